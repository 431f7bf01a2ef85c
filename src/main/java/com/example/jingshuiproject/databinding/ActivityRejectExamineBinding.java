/*
 * Gives typed access to the views of the activity_reject_examine layout, so an activity can use
 * fields instead of repeated ID lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind finds the back, edit_text, save_but and title_ly children and throws if
 * one is absent. bind can also be called on a root inflated elsewhere. Every field is final and
 * non-null, because an instance is built only after all four lookups succeed.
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
import com.noober.background.view.BLEditText;

public final class ActivityRejectExamineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final BLEditText editText;

  @NonNull
  public final TextView saveBut;

  @NonNull
  public final RelativeLayout titleLy;

  /**
   * Private, so instances come only from bind, which passes each view only after its lookup has
   * returned non-null.
   */
  private ActivityRejectExamineBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull BLEditText editText, @NonNull TextView saveBut, @NonNull RelativeLayout titleLy) {
    this.rootView = rootView;
    this.back = back;
    this.editText = editText;
    this.saveBut = saveBut;
    this.titleLy = titleLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root gets no layout params from a container and must be
   * attached by the caller.
   */
  @NonNull
  public static ActivityRejectExamineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root itself when attachToParent is true;
   * parent still supplies layout params during inflation. attachToParent true with a null parent
   * fails at parent.addView.
   */
  @NonNull
  public static ActivityRejectExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reject_examine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRejectExamineBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.edit_text;
      BLEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.save_but;
      TextView saveBut = ViewBindings.findChildViewById(rootView, id);
      if (saveBut == null) {
        break missingId;
      }

      id = R.id.title_ly;
      RelativeLayout titleLy = ViewBindings.findChildViewById(rootView, id);
      if (titleLy == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root throws
      // ClassCastException here, not the missing-view error.
      return new ActivityRejectExamineBinding((LinearLayout) rootView, back, editText, saveBut,
          titleLy);
    }
    // Reached only through a break, so id still holds the ID whose lookup failed. If save_but is
    // absent, the message ends with its resource name, of the form package:id/save_but.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
