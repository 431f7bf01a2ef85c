/*
 * Binds the activity_select_task layout: a LinearLayout root with seven required children,
 * including a FrameLayout empty area and a RecyclerView. Inflation is always followed by bind,
 * which resolves each id in order and throws a NullPointerException naming the first view it
 * cannot find. The private constructor runs only on full success, so every public field refers to
 * a view inside this root.
 */
package com.example.jingshuiproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jingshuiproject.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the file activity_select_task.xml.
 */
public final class ActivitySelectTaskBinding implements ViewBinding {
  public final ImageView back;

  public final FrameLayout emptyLy;

  /**
   * Named smartRefreshLayout, matching the smart_refresh_layout id that bind looks up. The other
   * select screens use the smar_refresh_layout id and the field smarRefreshLayout.
   */
  public final SmartRefreshLayout smartRefreshLayout;

  public final TextView textAll;

  public final TextView textTitle;

  public final RelativeLayout titleLy;

  public final RecyclerView visitRv;

  private ActivitySelectTaskBinding(LinearLayout rootView, ImageView back, FrameLayout emptyLy,
      SmartRefreshLayout smartRefreshLayout, TextView textAll, TextView textTitle,
      RelativeLayout titleLy, RecyclerView visitRv) {
    // Reached only from bind with a root already checked by the cast, so the stored root is a
    // LinearLayout.
    this.rootView = rootView;
    this.back = back;
    this.emptyLy = emptyLy;
    this.smartRefreshLayout = smartRefreshLayout;
    this.textAll = textAll;
    this.textTitle = textTitle;
    this.titleLy = titleLy;
    this.visitRv = visitRv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private final LinearLayout rootView;

  public static ActivitySelectTaskBinding inflate(LayoutInflater inflater) {
    // Gives a root that is not attached and carries no parent layout params, since no parent is
    // passed.
    return inflate(inflater, null, false);
  }

  public static ActivitySelectTaskBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to addView below; passing attachToParent true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.activity_select_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySelectTaskBinding bind(View rootView) {
    // Each assignment precedes its lookup, so when a break leaves the block, this id is the one
    // that could not be found.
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

      // Must be smart_refresh_layout in this layout. A layout that uses the smar_refresh_layout
      // spelling fails here.
      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text_all;
      TextView textAll = ViewBindings.findChildViewById(rootView, id);
      if (textAll == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.title_ly;
      RelativeLayout titleLy = ViewBindings.findChildViewById(rootView, id);
      if (titleLy == null) {
        break missingId;
      }

      id = R.id.visit_rv;
      RecyclerView visitRv = ViewBindings.findChildViewById(rootView, id);
      if (visitRv == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other type throws ClassCastException after every child
      // lookup has succeeded.
      return new ActivitySelectTaskBinding((LinearLayout) rootView, back, emptyLy,
          smartRefreshLayout, textAll, textTitle, titleLy, visitRv);
    }
    // Only the first missing id in lookup order is reported, for example empty_ly ahead of
    // visit_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
