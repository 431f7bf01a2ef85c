/*
 * Binds the item_remake_img layout, a ConstraintLayout root holding two ImageViews, to typed
 * fields. Both inflate methods build the view tree and hand it to bind. bind finds each child by
 * id and either builds the holder or throws if a child is absent. A caller that already has an
 * inflated view can call bind directly. After construction the root and both image fields are
 * fixed and are not null, since bind checks each one before calling the private constructor.
 */
package com.example.jingshuiproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jingshuiproject.R;

public final class ItemRemakeImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final ImageView remakeImg;

  private ItemRemakeImgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView deleteImg,
      @NonNull ImageView remakeImg) {
    this.rootView = rootView;
    this.deleteImg = deleteImg;
    this.remakeImg = remakeImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemakeImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemakeImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false, so parent only supplies layout parameters for the root.
    // Attaching is done by addView below, which requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_remake_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemakeImgBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.delete_img;
      ImageView deleteImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.remake_img;
      ImageView remakeImg = ViewBindings.findChildViewById(rootView, id);
      if (remakeImg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. A view with any other root
      // type fails here with ClassCastException even when both children were found.
      return new ItemRemakeImgBinding((ConstraintLayout) rootView, deleteImg, remakeImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
