/*
 * Binds R.layout.item_follow_child, a LinearLayout root with two TextViews, submitNum and
 * submitTime. inflate builds the view tree and calls bind. bind finds both children by id and
 * throws a NullPointerException naming the first one that is absent.
 */
package com.example.jingshuiproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jingshuiproject.R;

public final class ItemFollowChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView submitNum;

  @NonNull
  public final TextView submitTime;

  private ItemFollowChildBinding(@NonNull LinearLayout rootView, @NonNull TextView submitNum,
      @NonNull TextView submitTime) {
    this.rootView = rootView;
    this.submitNum = submitNum;
    this.submitTime = submitTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent and unattached, for callers that add it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_follow_child, parent, false);
    // parent must not be null on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // submit_num is checked before submit_time, so if both are absent the message names
      // submit_num.
      id = R.id.submit_num;
      TextView submitNum = ViewBindings.findChildViewById(rootView, id);
      if (submitNum == null) {
        break missingId;
      }

      id = R.id.submit_time;
      TextView submitTime = ViewBindings.findChildViewById(rootView, id);
      if (submitTime == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout root is not a LinearLayout.
      return new ItemFollowChildBinding((LinearLayout) rootView, submitNum, submitTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
