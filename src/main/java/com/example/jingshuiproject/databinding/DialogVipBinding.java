/*
 * Binds the dialog_vip layout: a FrameLayout root and three ImageView children found by id. Both
 * inflate overloads pass the new view to bind, so every binding, however it was created, has gone
 * through the same lookup of all three children. When the layout lacks one of them, bind throws
 * instead of returning a binding with a null field.
 */
package com.example.jingshuiproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jingshuiproject.R;

public final class DialogVipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageBottom;

  @NonNull
  public final ImageView imageFinish;

  @NonNull
  public final ImageView imageTop;

  private DialogVipBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageBottom,
      @NonNull ImageView imageFinish, @NonNull ImageView imageTop) {
    this.rootView = rootView;
    this.imageBottom = imageBottom;
    this.imageFinish = imageFinish;
    this.imageTop = imageTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the view stays detached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView call below rather than by the inflater. That call
    // needs a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.dialog_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    // Worked case: if image_bottom is found but image_finish is not, id holds R.id.image_finish
    // when the break happens, and image_top is never looked up.
    missingId: {
      id = R.id.image_bottom;
      ImageView imageBottom = ViewBindings.findChildViewById(rootView, id);
      if (imageBottom == null) {
        break missingId;
      }

      id = R.id.image_finish;
      ImageView imageFinish = ViewBindings.findChildViewById(rootView, id);
      if (imageFinish == null) {
        break missingId;
      }

      id = R.id.image_top;
      ImageView imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout. Any other root type throws a
      // ClassCastException.
      return new DialogVipBinding((FrameLayout) rootView, imageBottom, imageFinish, imageTop);
    }
    // Uses the id of the failed lookup to produce a readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
