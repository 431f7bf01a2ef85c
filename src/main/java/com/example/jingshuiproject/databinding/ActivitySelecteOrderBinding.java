/*
 * Binds the activity_selecte_order layout: a LinearLayout root with five required children.
 * inflate produces the tree and passes it to bind, which resolves each id in order and jumps to
 * the error path on the first null. A returned binding therefore has no null fields.
 */
package com.example.jingshuiproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jingshuiproject.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the file activity_selecte_order.xml.
 */
public final class ActivitySelecteOrderBinding implements ViewBinding {
  public final ImageView back;

  /**
   * A FrameLayout here, so the layout's empty_ly entry must be a FrameLayout and not a
   * LinearLayout.
   */
  public final FrameLayout emptyLy;

  public final RecyclerView orderRv;

  public final SmartRefreshLayout smarRefreshLayout;

  public final RelativeLayout titleLy;

  private ActivitySelecteOrderBinding(LinearLayout rootView, ImageView back,
      FrameLayout emptyLy, RecyclerView orderRv, SmartRefreshLayout smarRefreshLayout,
      RelativeLayout titleLy) {
    this.rootView = rootView;
    this.back = back;
    this.emptyLy = emptyLy;
    this.orderRv = orderRv;
    this.smarRefreshLayout = smarRefreshLayout;
    this.titleLy = titleLy;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private final LinearLayout rootView;

  public static ActivitySelecteOrderBinding inflate(LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and the caller must attach it.
    return inflate(inflater, null, false);
  }

  public static ActivitySelecteOrderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true, addView attaches the view, and
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_selecte_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySelecteOrderBinding bind(View rootView) {
    // Tracks the current lookup so that the error path can name the view that was missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.empty_ly;
      FrameLayout emptyLy = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.title_ly;
      RelativeLayout titleLy = ViewBindings.findChildViewById(rootView, id);
      if (titleLy == null) {
        break missingId;
      }

      // The cast accepts only a LinearLayout root and otherwise throws ClassCastException.
      return new ActivitySelecteOrderBinding((LinearLayout) rootView, back, emptyLy, orderRv,
          smarRefreshLayout, titleLy);
    }
    // If both order_rv and title_ly are absent, lookup order means only order_rv appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
