/*
 * Binds the five views of the activity_collect_money layout, including a TabLayout and a
 * ViewPager2, to typed final fields. The inflate overloads inflate that layout and send its root
 * to bind, which looks up each ID in turn, throws on the first one absent, and otherwise builds
 * the binding through the private constructor. getRoot returns the LinearLayout root for the
 * caller to display.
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

/**
 * The constructor is private, so bind is the only way to get an instance.
 */
public final class ActivityCollectMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addBut;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TabLayout collectTab;

  @NonNull
  public final ViewPager2 collectViewpage;

  @NonNull
  public final RelativeLayout titleLy;

  /**
   * bind has already checked every argument for null before this runs.
   */
  private ActivityCollectMoneyBinding(@NonNull LinearLayout rootView, @NonNull ImageView addBut,
      @NonNull ImageView back, @NonNull TabLayout collectTab,
      @NonNull ViewPager2 collectViewpage, @NonNull RelativeLayout titleLy) {
    this.rootView = rootView;
    this.addBut = addBut;
    this.back = back;
    this.collectTab = collectTab;
    this.collectViewpage = collectViewpage;
    this.titleLy = titleLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root; attaching, if requested,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_collect_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectMoneyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // add_but is checked first, so if it and back are both absent the error names add_but only.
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

      id = R.id.collect_tab;
      TabLayout collectTab = ViewBindings.findChildViewById(rootView, id);
      if (collectTab == null) {
        break missingId;
      }

      id = R.id.collect_viewpage;
      // The result is assigned to the androidx ViewPager2; an element of another class under
      // collect_viewpage throws ClassCastException here.
      ViewPager2 collectViewpage = ViewBindings.findChildViewById(rootView, id);
      if (collectViewpage == null) {
        break missingId;
      }

      id = R.id.title_ly;
      RelativeLayout titleLy = ViewBindings.findChildViewById(rootView, id);
      if (titleLy == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout for this cast to succeed.
      return new ActivityCollectMoneyBinding((LinearLayout) rootView, addBut, back, collectTab,
          collectViewpage, titleLy);
    }
    // Converts the first absent ID into its resource name so the message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
