/*
 * Binds the item_follow_statistics layout: a ConstraintLayout root holding a progress bar, a
 * position label, a BLTextView sum, a user icon and a user name. Both inflate methods create the
 * layout and pass its root to bind, which can also take a root that was inflated elsewhere. bind
 * either returns an object with all five views found or throws, so no field of a returned instance
 * is null.
 */
package com.example.jingshuiproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jingshuiproject.R;
import com.noober.background.view.BLTextView;

public final class ItemFollowStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textPosition;

  @NonNull
  public final BLTextView textSum;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userName;

  private ItemFollowStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView textPosition,
      @NonNull BLTextView textSum, @NonNull ImageView userIcon, @NonNull TextView userName) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.textPosition = textPosition;
    this.textSum = textSum;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that the returned View is the layout root, which bind
    // needs, and not the parent. Attaching is then done by hand, and with attachToParent true and
    // a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_follow_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the search, so a break leaves id naming the first
    // missing view. For example, if progress_bar and text_position are found but text_sum is not,
    // the block exits with id equal to R.id.text_sum and the later views are never searched.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_position;
      TextView textPosition = ViewBindings.findChildViewById(rootView, id);
      if (textPosition == null) {
        break missingId;
      }

      id = R.id.text_sum;
      BLTextView textSum = ViewBindings.findChildViewById(rootView, id);
      if (textSum == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ItemFollowStatisticsBinding((ConstraintLayout) rootView, progressBar, textPosition,
          textSum, userIcon, userName);
    }
    // Turns the failed ID into its full resource name, ending in id/text_sum in the example above,
    // so the exception names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
