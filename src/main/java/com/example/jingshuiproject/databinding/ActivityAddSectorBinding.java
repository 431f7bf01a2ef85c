/*
 * Binds the small activity_add_sector layout: five views under a LinearLayout root are resolved
 * once by bind and kept as final fields. Both inflate overloads end in bind, which checks each
 * view in order, throws on the first one missing, and otherwise builds the binding through the
 * private constructor.
 */
package com.example.jingshuiproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jingshuiproject.R;

public final class ActivityAddSectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView sureBut;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLy;

  /**
   * Receives only views that bind has already verified, so it stores them without checks.
   */
  private ActivityAddSectorBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull EditText editText, @NonNull TextView sureBut, @NonNull TextView title,
      @NonNull RelativeLayout titleLy) {
    this.rootView = rootView;
    this.back = back;
    this.editText = editText;
    this.sureBut = sureBut;
    this.title = title;
    this.titleLy = titleLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Keeps attachToRoot false so the inflater returns the layout's own root rather than the parent;
   * the parent, when given, still shapes the root's layout params.
   */
  @NonNull
  public static ActivityAddSectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_sector, parent, false);
    // attachToParent true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks back, edit_text, sure_but, title and title_ly in that order; the first absent one ends
   * the search.
   */
  @NonNull
  public static ActivityAddSectorBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.sure_but;
      TextView sureBut = ViewBindings.findChildViewById(rootView, id);
      if (sureBut == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_ly;
      RelativeLayout titleLy = ViewBindings.findChildViewById(rootView, id);
      if (titleLy == null) {
        break missingId;
      }

      // The LinearLayout cast holds only for a tree whose top view has that type.
      return new ActivityAddSectorBinding((LinearLayout) rootView, back, editText, sureBut, title,
          titleLy);
    }
    // For example, a missing sure_but leaves id at that value, so title and title_ly are not
    // checked, and the message carries sure_but's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
