/*
 * Holds typed references to the activity_select_brand layout. These are an add and a back button,
 * a SlideRecyclerView inside a SmartRefreshLayout, three text views and a title bar. The root is a
 * LinearLayout. The inflate overloads inflate the layout and delegate to bind, which resolves the
 * eight children in order. A binding is returned only when every child is found; otherwise bind
 * throws with the first missing ID. The caller wires list data, refresh callbacks and the
 * text_null view; this class stores the references only.
 */
package com.example.jingshuiproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.widget.SlideRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySelectBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addBut;

  @NonNull
  public final ImageView back;

  /**
   * Typed as the project's SlideRecyclerView, so the layout must declare that class under
   * brand_rv; bind casts the lookup result to it.
   */
  @NonNull
  public final SlideRecyclerView brandRv;

  /**
   * Holds the SmartRefreshLayout declared under the ID sweep; bind casts the lookup result to this
   * class.
   */
  @NonNull
  public final SmartRefreshLayout sweep;

  @NonNull
  public final TextView textAll;

  @NonNull
  public final TextView textNull;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLy;

  /**
   * Private; bind is the only caller and passes views that were each checked for null.
   */
  private ActivitySelectBrandBinding(@NonNull LinearLayout rootView, @NonNull ImageView addBut,
      @NonNull ImageView back, @NonNull SlideRecyclerView brandRv,
      @NonNull SmartRefreshLayout sweep, @NonNull TextView textAll, @NonNull TextView textNull,
      @NonNull TextView title, @NonNull RelativeLayout titleLy) {
    this.rootView = rootView;
    this.addBut = addBut;
    this.back = back;
    this.brandRv = brandRv;
    this.sweep = sweep;
    this.textAll = textAll;
    this.textNull = textNull;
    this.title = title;
    this.titleLy = titleLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller places getRoot.
   */
  @NonNull
  public static ActivitySelectBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so the returned root is the layout's LinearLayout.
   * When attachToParent is true the root is added by hand, which fails if parent is null.
   */
  @NonNull
  public static ActivitySelectBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectBrandBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // add_but is looked up first, so when several views are absent the exception always names
      // add_but if it is among them.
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

      id = R.id.brand_rv;
      // findChildViewById's generic result is cast to SlideRecyclerView. A plain RecyclerView
      // under brand_rv would throw ClassCastException here, not the missing-view error.
      SlideRecyclerView brandRv = ViewBindings.findChildViewById(rootView, id);
      if (brandRv == null) {
        break missingId;
      }

      id = R.id.sweep;
      SmartRefreshLayout sweep = ViewBindings.findChildViewById(rootView, id);
      if (sweep == null) {
        break missingId;
      }

      id = R.id.text_all;
      TextView textAll = ViewBindings.findChildViewById(rootView, id);
      if (textAll == null) {
        break missingId;
      }

      id = R.id.text_null;
      TextView textNull = ViewBindings.findChildViewById(rootView, id);
      if (textNull == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_ly;
      RelativeLayout titleLy = ViewBindings.findChildViewById(rootView, id);
      if (titleLy == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; otherwise construction fails after all
      // eight lookups have passed.
      return new ActivitySelectBrandBinding((LinearLayout) rootView, addBut, back, brandRv, sweep,
          textAll, textNull, title, titleLy);
    }
    // Only reached after a break, with id holding the failed ID. If title is missing,
    // getResourceName yields package:id/title and the exception message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
