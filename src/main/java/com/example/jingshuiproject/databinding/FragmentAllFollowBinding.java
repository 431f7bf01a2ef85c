/*
 * Binds the fragment_all_follow layout: a FrameLayout root with three required children, namely a
 * LinearLayout, a RecyclerView and a SmartRefreshLayout from the scwang library. Both inflate
 * overloads end in bind, which looks the children up by id in field order. It returns a binding
 * only when all three are found and otherwise throws a NullPointerException naming the first
 * missing id.
 */
package com.example.jingshuiproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jingshuiproject.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAllFollowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout emptyLy;

  @NonNull
  public final RecyclerView followRv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentAllFollowBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout emptyLy,
      @NonNull RecyclerView followRv, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.emptyLy = emptyLy;
    this.followRv = followRv;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_all_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllFollowBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.empty_ly;
      // The type comes from the assignment, so a view with id empty_ly that is not a LinearLayout
      // throws a ClassCastException here instead of being reported as missing.
      // FragmentCollectMyBinding binds the same id as a FrameLayout in its own layout.
      LinearLayout emptyLy = ViewBindings.findChildViewById(rootView, id);
      if (emptyLy == null) {
        break missingId;
      }

      id = R.id.follow_rv;
      RecyclerView followRv = ViewBindings.findChildViewById(rootView, id);
      if (followRv == null) {
        break missingId;
      }

      // Checked last, so when several children are missing the reported id is never
      // smart_refresh_layout.
      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws a ClassCastException.
      return new FragmentAllFollowBinding((FrameLayout) rootView, emptyLy, followRv,
          smartRefreshLayout);
    }
    // id still holds the value of the lookup that failed, resolved here to a package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
