/*
 * Holds typed handles to the activity_return_visit layout: an add button, a back button, a
 * TabLayout and a ViewPager2 under a title bar. The inflate overloads create the tree and pass it
 * to bind. bind resolves the five children in order and builds the binding only if all exist.
 * Otherwise it throws with the first missing ID. Linking the tabs to the pager is left to the
 * caller; this class only stores the references.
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

public final class ActivityReturnVisitBinding implements ViewBinding {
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

  /**
   * Private; callers go through bind, so no field can be null.
   */
  private ActivityReturnVisitBinding(@NonNull LinearLayout rootView, @NonNull ImageView addBut,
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

  /**
   * No parent is given, so the inflated root carries no container layout params until the caller
   * attaches it.
   */
  @NonNull
  public static ActivityReturnVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned root is the layout's own LinearLayout. When
   * attachToParent is true, it is added afterwards, and parent must then be non-null.
   */
  @NonNull
  public static ActivityReturnVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_return_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturnVisitBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // add_but is checked before back, so if both are missing only add_but appears in the
      // exception.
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
      TabLayout orderTab = ViewBindings.findChildViewById(rootView, id);
      if (orderTab == null) {
        break missingId;
      }

      id = R.id.order_viewpage;
      // The lookup result is cast to ViewPager2; any other widget class under order_viewpage
      // throws ClassCastException here.
      ViewPager2 orderViewpage = ViewBindings.findChildViewById(rootView, id);
      if (orderViewpage == null) {
        break missingId;
      }

      id = R.id.title_ly;
      RelativeLayout titleLy = ViewBindings.findChildViewById(rootView, id);
      if (titleLy == null) {
        break missingId;
      }

      // The root cast means the layout's top element must be a LinearLayout.
      return new ActivityReturnVisitBinding((LinearLayout) rootView, addBut, back, orderTab,
          orderViewpage, titleLy);
    }
    // id holds the ID of the lookup that returned null. getResourceName turns it into
    // package:type/entry form, for example package:id/order_tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
