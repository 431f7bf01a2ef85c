/*
 * Holds typed references to the views of the activity_order layout: two ImageViews, a TabLayout, a
 * ViewPager2 and a RelativeLayout under a LinearLayout root. inflate builds the tree and hands it
 * to bind, which checks every child by id before the private constructor stores them. The
 * references are final and set once, so callers can use them without null checks.
 */
package com.example.jingshuiproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.jingshuiproject.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addBut;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TabLayout orderTab;

  @NonNull
  public final ViewPager2 orderViewpage;

  @NonNull
  public final RelativeLayout titleLy;

  private ActivityOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView addBut,
      @NonNull ImageView back, @NonNull TabLayout orderTab, @NonNull ViewPager2 orderViewpage,
      @NonNull RelativeLayout titleLy) {
    this.rootView = rootView;
    this.addBut = addBut;
    this.back = back;
    this.orderTab = orderTab;
    this.orderViewpage = orderViewpage;
    this.titleLy = titleLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens only through the explicit addView,
    // which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id of the first
    // view that was not found.
    missingId: {
      id = R.id.add_but;
      ImageView addBut = ViewBindings.findChildViewById(rootView, id);
      if (addBut == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.order_tab;
      // findChildViewById is generic, so if the view with id order_tab is not a TabLayout, this
      // assignment throws ClassCastException instead of the missing-view error.
      TabLayout orderTab = ViewBindings.findChildViewById(rootView, id);
      if (orderTab == null) {
        break missingId;
      }

      id = R.id.order_viewpage;
      ViewPager2 orderViewpage = ViewBindings.findChildViewById(rootView, id);
      if (orderViewpage == null) {
        break missingId;
      }

      id = R.id.title_ly;
      RelativeLayout titleLy = ViewBindings.findChildViewById(rootView, id);
      if (titleLy == null) {
        break missingId;
      }

      return new ActivityOrderBinding((LinearLayout) rootView, addBut, back, orderTab, orderViewpage,
          titleLy);
    }
    // getResourceName gives the package:type/entry form, so the message reads, for example,
    // Missing required view with ID: com.example.jingshuiproject:id/add_but.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
