/*
 * Binds the fragment_order_list layout, with a FrameLayout root, to a LinearLayout empty state, a
 * RecyclerView and a SmartRefreshLayout. The inflate overloads build the view tree and hand its
 * root to bind, which finds each child in ID order and either returns a full binding or throws.
 * The three public fields are final, so a binding keeps pointing at the same views for its whole
 * life.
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

public final class FragmentOrderListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout emptyLy;

  @NonNull
  public final RecyclerView orderRv;

  /**
   * Spelled with the ID smar_refresh_layout, not smart_refresh_layout; a layout using the other
   * spelling would fail the lookup.
   */
  @NonNull
  public final SmartRefreshLayout smarRefreshLayout;

  private FragmentOrderListBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout emptyLy,
      @NonNull RecyclerView orderRv, @NonNull SmartRefreshLayout smarRefreshLayout) {
    this.rootView = rootView;
    this.emptyLy = emptyLy;
    this.orderRv = orderRv;
    this.smarRefreshLayout = smarRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes take effect only once a container
    // adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call never attaches, keeping the returned view the layout root; attaching is
    // done just below when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.empty_ly;
      // The assignment casts to LinearLayout, so a different widget under empty_ly throws
      // ClassCastException rather than breaking out.
      LinearLayout emptyLy = ViewBindings.findChildViewById(rootView, id);
      if (emptyLy == null) {
        break missingId;
      }

      id = R.id.order_rv;
      RecyclerView orderRv = ViewBindings.findChildViewById(rootView, id);
      if (orderRv == null) {
        break missingId;
      }

      id = R.id.smar_refresh_layout;
      SmartRefreshLayout smarRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smarRefreshLayout == null) {
        break missingId;
      }

      // Assumes the layout's top element is a FrameLayout, else ClassCastException.
      return new FragmentOrderListBinding((FrameLayout) rootView, emptyLy, orderRv,
          smarRefreshLayout);
    }
    // If only order_rv were missing, empty_ly would pass and id would end on order_rv, the name
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
