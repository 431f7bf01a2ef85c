/*
 * Binds the visit details layout to typed fields: inflate creates the view tree from
 * R.layout.activity_visit_details and passes its root to bind. bind finds 13 required children by
 * id and builds the binding through the private constructor. The root is a LinearLayout and
 * getRoot returns it with that type. A binding exists only with every child present; otherwise
 * bind throws, naming the first absent id, so the fields need no null checks.
 */
package com.example.jingshuiproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jingshuiproject.R;

public final class ActivityVisitDetailsBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which keeps the LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final TextView jujueBut;

  @NonNull
  public final LinearLayout statusLy;

  @NonNull
  public final TextView textZhixingTime;

  @NonNull
  public final TextView tgBut;

  @NonNull
  public final RelativeLayout titleLy;

  @NonNull
  public final TextView userShowName;

  @NonNull
  public final ImageView visitStatus;

  @NonNull
  public final TextView visitTag;

  @NonNull
  public final TextView visitTime;

  @NonNull
  public final TextView visitTitle;

  @NonNull
  public final TextView visitUsers;

  /**
   * Private, so that instances come only from bind's checked lookups. Nine parameters are
   * TextView, so their order must match bind's call, because a swap would compile and silently
   * bind the wrong views.
   */
  private ActivityVisitDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView deleteTv, @NonNull TextView jujueBut, @NonNull LinearLayout statusLy,
      @NonNull TextView textZhixingTime, @NonNull TextView tgBut, @NonNull RelativeLayout titleLy,
      @NonNull TextView userShowName, @NonNull ImageView visitStatus, @NonNull TextView visitTag,
      @NonNull TextView visitTime, @NonNull TextView visitTitle, @NonNull TextView visitUsers) {
    this.rootView = rootView;
    this.back = back;
    this.deleteTv = deleteTv;
    this.jujueBut = jujueBut;
    this.statusLy = statusLy;
    this.textZhixingTime = textZhixingTime;
    this.tgBut = tgBut;
    this.titleLy = titleLy;
    this.userShowName = userShowName;
    this.visitStatus = visitStatus;
    this.visitTag = visitTag;
    this.visitTime = visitTime;
    this.visitTitle = visitTitle;
    this.visitUsers = visitUsers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attachment; the caller adds the root to a
   * hierarchy.
   */
  @NonNull
  public static ActivityVisitDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attachment is done afterwards with addView, so the
    // inflater returns the layout's root, not parent, and that root is what bind receives.
    View root = inflater.inflate(R.layout.activity_visit_details, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a LinearLayout holding all 13 ids.
   */
  @NonNull
  public static ActivityVisitDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves the right one: with delete_tv
      // absent, id still holds R.id.delete_tv when control leaves the block. Lookups follow
      // alphabetical id order.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      TextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.jujue_but;
      TextView jujueBut = ViewBindings.findChildViewById(rootView, id);
      if (jujueBut == null) {
        break missingId;
      }

      id = R.id.status_ly;
      LinearLayout statusLy = ViewBindings.findChildViewById(rootView, id);
      if (statusLy == null) {
        break missingId;
      }

      id = R.id.text_zhixing_time;
      TextView textZhixingTime = ViewBindings.findChildViewById(rootView, id);
      if (textZhixingTime == null) {
        break missingId;
      }

      id = R.id.tg_but;
      TextView tgBut = ViewBindings.findChildViewById(rootView, id);
      if (tgBut == null) {
        break missingId;
      }

      id = R.id.title_ly;
      RelativeLayout titleLy = ViewBindings.findChildViewById(rootView, id);
      if (titleLy == null) {
        break missingId;
      }

      id = R.id.user_show_name;
      TextView userShowName = ViewBindings.findChildViewById(rootView, id);
      if (userShowName == null) {
        break missingId;
      }

      id = R.id.visit_status;
      // Assigning to ImageView checks the found view's class, so a view of another type under this
      // id throws ClassCastException instead of breaking.
      ImageView visitStatus = ViewBindings.findChildViewById(rootView, id);
      if (visitStatus == null) {
        break missingId;
      }

      id = R.id.visit_tag;
      TextView visitTag = ViewBindings.findChildViewById(rootView, id);
      if (visitTag == null) {
        break missingId;
      }

      id = R.id.visit_time;
      TextView visitTime = ViewBindings.findChildViewById(rootView, id);
      if (visitTime == null) {
        break missingId;
      }

      id = R.id.visit_title;
      TextView visitTitle = ViewBindings.findChildViewById(rootView, id);
      if (visitTitle == null) {
        break missingId;
      }

      id = R.id.visit_users;
      TextView visitUsers = ViewBindings.findChildViewById(rootView, id);
      if (visitUsers == null) {
        break missingId;
      }

      // The cast runs after all 13 lookups succeed, so a wrongly typed root is reported as
      // ClassCastException, not as an absent view.
      return new ActivityVisitDetailsBinding((LinearLayout) rootView, back, deleteTv, jujueBut,
          statusLy, textZhixingTime, tgBut, titleLy, userShowName, visitStatus, visitTag, visitTime,
          visitTitle, visitUsers);
    }
    // Resolves the int id left by the break into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
