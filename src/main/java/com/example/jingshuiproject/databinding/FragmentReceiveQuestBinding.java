/*
 * Binds the fragment_receive_quest layout, whose root and empty-state view are both FrameLayouts,
 * to those views plus a SmartRefreshLayout and a RecyclerView. inflate builds the tree and bind
 * resolves the three children in the order empty_ly, smart_refresh_layout, visit_rv. A complete
 * set yields an instance with final fields; the first gap throws a NullPointerException naming
 * that resource.
 */
package com.example.jingshuiproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jingshuiproject.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentReceiveQuestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as FrameLayout here, unlike the TextView or LinearLayout used for the same ID in other
   * layouts.
   */
  @NonNull
  public final FrameLayout emptyLy;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView visitRv;

  private FragmentReceiveQuestBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout emptyLy, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull RecyclerView visitRv) {
    this.rootView = rootView;
    this.emptyLy = emptyLy;
    this.smartRefreshLayout = smartRefreshLayout;
    this.visitRv = visitRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiveQuestBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent yet, so the caller must add it to a container for it to be
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiveQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using attach false makes the return value the layout root, not parent, which bind needs;
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_receive_quest, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiveQuestBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.empty_ly;
      // A non-FrameLayout view under empty_ly fails the cast on assignment with
      // ClassCastException.
      FrameLayout emptyLy = ViewBindings.findChildViewById(rootView, id);
      if (emptyLy == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.visit_rv;
      RecyclerView visitRv = ViewBindings.findChildViewById(rootView, id);
      if (visitRv == null) {
        break missingId;
      }

      // Constructor arguments follow the lookup order; the root cast needs a FrameLayout.
      return new FragmentReceiveQuestBinding((FrameLayout) rootView, emptyLy, smartRefreshLayout,
          visitRv);
    }
    // If smart_refresh_layout and visit_rv were both absent, id holds smart_refresh_layout, so
    // that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
