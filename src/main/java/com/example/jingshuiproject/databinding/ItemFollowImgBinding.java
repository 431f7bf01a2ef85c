/*
 * Binds R.layout.item_follow_img, whose root is a single ImageView with no children. bind checks
 * only that rootView is not null and uses it as both the root and followImg, so no child lookup
 * can fail.
 */
package com.example.jingshuiproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.jingshuiproject.R;

public final class ItemFollowImgBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * The same object as rootView, so getRoot() and followImg can be used interchangeably.
   */
  @NonNull
  public final ImageView followImg;

  private ItemFollowImgBinding(@NonNull ImageView rootView, @NonNull ImageView followImg) {
    this.rootView = rootView;
    this.followImg = followImg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_follow_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowImgBinding bind(@NonNull View rootView) {
    // There is no child lookup that could report a missing id, so this explicit check gives the
    // only clear message for a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView makes this cast throw a ClassCastException.
    ImageView followImg = (ImageView) rootView;

    return new ItemFollowImgBinding((ImageView) rootView, followImg);
  }
}
