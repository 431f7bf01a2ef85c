/*
 * Wraps one inflated fragment_message layout and exposes thirty of its descendant views, arranged
 * as five item groups of six views each, together with the root, as public final fields. Callers
 * either use an inflate overload, which builds the view tree and passes it to bind, or call bind
 * on a tree they already hold. bind resolves every required id in a fixed order and calls the
 * private constructor only when all are found, so a returned binding never has an unset field. A
 * missing id stops the lookups and surfaces as a NullPointerException naming that id.
 */
package com.example.jingshuiproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jingshuiproject.R;

/**
 * Fields hold references to the live views rather than copies, so text, images or listeners set
 * through them act on the inflated layout itself.
 */
public final class FragmentMessageBinding implements ViewBinding {
  /**
   * The LinearLayout that bind received; kept private and reached through getRoot from the
   * ViewBinding interface.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of five groups, item1 through item5, that each repeat the same six views (Context, Icon,
   * Ly, Time, Title, Weidu), resolved from the ids item_N_context through item_N_weidu.
   */
  @NonNull
  public final TextView item1Context;

  @NonNull
  public final ImageView item1Icon;

  @NonNull
  public final ConstraintLayout item1Ly;

  @NonNull
  public final TextView item1Time;

  @NonNull
  public final TextView item1Title;

  @NonNull
  public final ImageView item1Weidu;

  /**
   * Second group; same six-view shape and id pattern as item1, using the item_2_ ids.
   */
  @NonNull
  public final TextView item2Context;

  @NonNull
  public final ImageView item2Icon;

  @NonNull
  public final ConstraintLayout item2Ly;

  @NonNull
  public final TextView item2Time;

  @NonNull
  public final TextView item2Title;

  @NonNull
  public final ImageView item2Weidu;

  @NonNull
  public final TextView item3Context;

  @NonNull
  public final ImageView item3Icon;

  @NonNull
  public final ConstraintLayout item3Ly;

  @NonNull
  public final TextView item3Time;

  @NonNull
  public final TextView item3Title;

  @NonNull
  public final ImageView item3Weidu;

  @NonNull
  public final TextView item4Context;

  @NonNull
  public final ImageView item4Icon;

  @NonNull
  public final ConstraintLayout item4Ly;

  @NonNull
  public final TextView item4Time;

  @NonNull
  public final TextView item4Title;

  @NonNull
  public final ImageView item4Weidu;

  /**
   * Fifth and last group, resolved from the item_5_ ids.
   */
  @NonNull
  public final TextView item5Context;

  @NonNull
  public final ImageView item5Icon;

  @NonNull
  public final ConstraintLayout item5Ly;

  @NonNull
  public final TextView item5Time;

  @NonNull
  public final TextView item5Title;

  @NonNull
  public final ImageView item5Weidu;

  /**
   * Filled by bind with the root view itself rather than a child lookup, so llMessage and
   * getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout llMessage;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null;
   * each parameter is stored in the field of the same name.
   */
  private FragmentMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView item1Context,
      @NonNull ImageView item1Icon, @NonNull ConstraintLayout item1Ly, @NonNull TextView item1Time,
      @NonNull TextView item1Title, @NonNull ImageView item1Weidu, @NonNull TextView item2Context,
      @NonNull ImageView item2Icon, @NonNull ConstraintLayout item2Ly, @NonNull TextView item2Time,
      @NonNull TextView item2Title, @NonNull ImageView item2Weidu, @NonNull TextView item3Context,
      @NonNull ImageView item3Icon, @NonNull ConstraintLayout item3Ly, @NonNull TextView item3Time,
      @NonNull TextView item3Title, @NonNull ImageView item3Weidu, @NonNull TextView item4Context,
      @NonNull ImageView item4Icon, @NonNull ConstraintLayout item4Ly, @NonNull TextView item4Time,
      @NonNull TextView item4Title, @NonNull ImageView item4Weidu, @NonNull TextView item5Context,
      @NonNull ImageView item5Icon, @NonNull ConstraintLayout item5Ly, @NonNull TextView item5Time,
      @NonNull TextView item5Title, @NonNull ImageView item5Weidu, @NonNull LinearLayout llMessage) {
    this.rootView = rootView;
    this.item1Context = item1Context;
    this.item1Icon = item1Icon;
    this.item1Ly = item1Ly;
    this.item1Time = item1Time;
    this.item1Title = item1Title;
    this.item1Weidu = item1Weidu;
    this.item2Context = item2Context;
    this.item2Icon = item2Icon;
    this.item2Ly = item2Ly;
    this.item2Time = item2Time;
    this.item2Title = item2Title;
    this.item2Weidu = item2Weidu;
    this.item3Context = item3Context;
    this.item3Icon = item3Icon;
    this.item3Ly = item3Ly;
    this.item3Time = item3Time;
    this.item3Title = item3Title;
    this.item3Weidu = item3Weidu;
    this.item4Context = item4Context;
    this.item4Icon = item4Icon;
    this.item4Ly = item4Ly;
    this.item4Time = item4Time;
    this.item4Title = item4Title;
    this.item4Weidu = item4Weidu;
    this.item5Context = item5Context;
    this.item5Icon = item5Icon;
    this.item5Ly = item5Ly;
    this.item5Time = item5Time;
    this.item5Title = item5Title;
    this.item5Weidu = item5Weidu;
    this.llMessage = llMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the top of the tree that bind was given, the same object held in llMessage.
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no layout params derived
    // from a parent and the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so a given parent only supplies layout params for the
    // root; attaching, when wanted, is done by the explicit addView below instead.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must be non-null because it is
      // dereferenced here; with false, parent may be null.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing-id failure is thrown with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Resolves each required view beneath rootView with ViewBindings.findChildViewById and builds
   * the binding only when all thirty are found; rootView must be a LinearLayout, otherwise the
   * casts at the end throw ClassCastException.
   */
  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is a single exit: each null lookup breaks out with id still holding the id
    // that failed. Lookups run from item1 to item5, so only the first absent id is reported; if
    // item_3_time and item_5_icon are both absent, id ends as R.id.item_3_time.
    missingId: {
      // id is assigned before each lookup, not after, so a break reports the view that failed
      // rather than the one before it.
      id = R.id.item_1_context;
      TextView item1Context = ViewBindings.findChildViewById(rootView, id);
      if (item1Context == null) {
        break missingId;
      }

      id = R.id.item_1_icon;
      ImageView item1Icon = ViewBindings.findChildViewById(rootView, id);
      if (item1Icon == null) {
        break missingId;
      }

      id = R.id.item_1_ly;
      ConstraintLayout item1Ly = ViewBindings.findChildViewById(rootView, id);
      if (item1Ly == null) {
        break missingId;
      }

      id = R.id.item_1_time;
      TextView item1Time = ViewBindings.findChildViewById(rootView, id);
      if (item1Time == null) {
        break missingId;
      }

      id = R.id.item_1_title;
      TextView item1Title = ViewBindings.findChildViewById(rootView, id);
      if (item1Title == null) {
        break missingId;
      }

      id = R.id.item_1_weidu;
      ImageView item1Weidu = ViewBindings.findChildViewById(rootView, id);
      if (item1Weidu == null) {
        break missingId;
      }

      // Second group, looked up in the same six-step order as item1.
      id = R.id.item_2_context;
      TextView item2Context = ViewBindings.findChildViewById(rootView, id);
      if (item2Context == null) {
        break missingId;
      }

      id = R.id.item_2_icon;
      ImageView item2Icon = ViewBindings.findChildViewById(rootView, id);
      if (item2Icon == null) {
        break missingId;
      }

      id = R.id.item_2_ly;
      ConstraintLayout item2Ly = ViewBindings.findChildViewById(rootView, id);
      if (item2Ly == null) {
        break missingId;
      }

      id = R.id.item_2_time;
      TextView item2Time = ViewBindings.findChildViewById(rootView, id);
      if (item2Time == null) {
        break missingId;
      }

      id = R.id.item_2_title;
      TextView item2Title = ViewBindings.findChildViewById(rootView, id);
      if (item2Title == null) {
        break missingId;
      }

      id = R.id.item_2_weidu;
      ImageView item2Weidu = ViewBindings.findChildViewById(rootView, id);
      if (item2Weidu == null) {
        break missingId;
      }

      id = R.id.item_3_context;
      TextView item3Context = ViewBindings.findChildViewById(rootView, id);
      if (item3Context == null) {
        break missingId;
      }

      id = R.id.item_3_icon;
      ImageView item3Icon = ViewBindings.findChildViewById(rootView, id);
      if (item3Icon == null) {
        break missingId;
      }

      id = R.id.item_3_ly;
      ConstraintLayout item3Ly = ViewBindings.findChildViewById(rootView, id);
      if (item3Ly == null) {
        break missingId;
      }

      id = R.id.item_3_time;
      TextView item3Time = ViewBindings.findChildViewById(rootView, id);
      if (item3Time == null) {
        break missingId;
      }

      id = R.id.item_3_title;
      TextView item3Title = ViewBindings.findChildViewById(rootView, id);
      if (item3Title == null) {
        break missingId;
      }

      id = R.id.item_3_weidu;
      ImageView item3Weidu = ViewBindings.findChildViewById(rootView, id);
      if (item3Weidu == null) {
        break missingId;
      }

      id = R.id.item_4_context;
      TextView item4Context = ViewBindings.findChildViewById(rootView, id);
      if (item4Context == null) {
        break missingId;
      }

      id = R.id.item_4_icon;
      ImageView item4Icon = ViewBindings.findChildViewById(rootView, id);
      if (item4Icon == null) {
        break missingId;
      }

      id = R.id.item_4_ly;
      ConstraintLayout item4Ly = ViewBindings.findChildViewById(rootView, id);
      if (item4Ly == null) {
        break missingId;
      }

      id = R.id.item_4_time;
      TextView item4Time = ViewBindings.findChildViewById(rootView, id);
      if (item4Time == null) {
        break missingId;
      }

      id = R.id.item_4_title;
      TextView item4Title = ViewBindings.findChildViewById(rootView, id);
      if (item4Title == null) {
        break missingId;
      }

      id = R.id.item_4_weidu;
      ImageView item4Weidu = ViewBindings.findChildViewById(rootView, id);
      if (item4Weidu == null) {
        break missingId;
      }

      // Fifth group; once its six lookups pass, all thirty children have been found.
      id = R.id.item_5_context;
      TextView item5Context = ViewBindings.findChildViewById(rootView, id);
      if (item5Context == null) {
        break missingId;
      }

      id = R.id.item_5_icon;
      ImageView item5Icon = ViewBindings.findChildViewById(rootView, id);
      if (item5Icon == null) {
        break missingId;
      }

      id = R.id.item_5_ly;
      ConstraintLayout item5Ly = ViewBindings.findChildViewById(rootView, id);
      if (item5Ly == null) {
        break missingId;
      }

      id = R.id.item_5_time;
      TextView item5Time = ViewBindings.findChildViewById(rootView, id);
      if (item5Time == null) {
        break missingId;
      }

      id = R.id.item_5_title;
      TextView item5Title = ViewBindings.findChildViewById(rootView, id);
      if (item5Title == null) {
        break missingId;
      }

      id = R.id.item_5_weidu;
      ImageView item5Weidu = ViewBindings.findChildViewById(rootView, id);
      if (item5Weidu == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, because findChildViewById skips the view it is
      // given and searches only beneath it.
      LinearLayout llMessage = (LinearLayout) rootView;

      // The same root object is passed twice, once as rootView and once as llMessage.
      return new FragmentMessageBinding((LinearLayout) rootView, item1Context, item1Icon, item1Ly,
          item1Time, item1Title, item1Weidu, item2Context, item2Icon, item2Ly, item2Time,
          item2Title, item2Weidu, item3Context, item3Icon, item3Ly, item3Time, item3Title,
          item3Weidu, item4Context, item4Icon, item4Ly, item4Time, item4Title, item4Weidu,
          item5Context, item5Icon, item5Ly, item5Time, item5Title, item5Weidu, llMessage);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name, such as one ending in id/item_3_time, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so bind and inflate declare no throws clause, and no partly filled
    // binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
