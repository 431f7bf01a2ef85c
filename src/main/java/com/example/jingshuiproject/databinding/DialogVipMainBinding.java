/*
 * Binds the dialog_vip_main layout: a FrameLayout root and two ImageView children. Every inflate
 * path ends in bind, which builds the binding only when both children are found and otherwise
 * throws a NullPointerException naming the first missing id.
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

public final class DialogVipMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageContent;

  @NonNull
  public final ImageView imageFinish;

  private DialogVipMainBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageContent,
      @NonNull ImageView imageFinish) {
    this.rootView = rootView;
    this.imageContent = imageContent;
    this.imageFinish = imageFinish;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, leaving the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. When attachToParent is true, the
    // parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.dialog_vip_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipMainBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    // image_content is searched first. If it is missing, the message names image_content even when
    // image_finish is missing too.
    missingId: {
      id = R.id.image_content;
      ImageView imageContent = ViewBindings.findChildViewById(rootView, id);
      if (imageContent == null) {
        break missingId;
      }

      // R.id.image_finish is the same id constant that DialogVipBinding looks up. The search is
      // limited to this rootView, so the two layouts do not interfere with each other.
      id = R.id.image_finish;
      ImageView imageFinish = ViewBindings.findChildViewById(rootView, id);
      if (imageFinish == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws a ClassCastException.
      return new DialogVipMainBinding((FrameLayout) rootView, imageContent, imageFinish);
    }
    // id holds the value of the lookup that failed. It is turned into a package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
