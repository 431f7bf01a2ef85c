/*
 * Binds the fragment_my_follow layout, whose root is a FrameLayout, to a LinearLayout empty state,
 * a RecyclerView and a SmartRefreshLayout. The one-argument inflate delegates to the
 * three-argument one, which delegates to bind, so all three children are found in one pass and
 * never reassigned. A missing child aborts construction with a NullPointerException naming its
 * resource rather than leaving a null field behind.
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

public final class FragmentMyFollowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * In this layout the view under empty_ly is a LinearLayout; other bindings type the same ID as a
   * TextView or FrameLayout, so the type follows each layout separately.
   */
  @NonNull
  public final LinearLayout emptyLy;

  @NonNull
  public final RecyclerView followRv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentMyFollowBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout emptyLy,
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
  public static FragmentMyFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root's layout_ attributes are not turned into LayoutParams
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflate call so the returned view is the layout root;
    // attaching happens just below only when requested.
    View root = inflater.inflate(R.layout.fragment_my_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyFollowBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.empty_ly;
      // A view found under empty_ly that is not a LinearLayout fails the implicit cast with
      // ClassCastException.
      LinearLayout emptyLy = ViewBindings.findChildViewById(rootView, id);
      if (emptyLy == null) {
        break missingId;
      }

      id = R.id.follow_rv;
      RecyclerView followRv = ViewBindings.findChildViewById(rootView, id);
      if (followRv == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Requires the bound view to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new FragmentMyFollowBinding((FrameLayout) rootView, emptyLy, followRv,
          smartRefreshLayout);
    }
    // If, say, only smart_refresh_layout is absent, the first two lookups succeed and id ends on
    // that ID, which is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
