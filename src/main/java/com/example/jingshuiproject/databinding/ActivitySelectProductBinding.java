/*
 * Binds the activity_select_product layout and keeps six required children, with the LinearLayout
 * root, in final fields. The inflate overloads inflate the layout and delegate to bind. bind walks
 * the ids in a fixed order and leaves through a labelled break on the first null, then throws with
 * that id's resource name. Only a binding whose lookups all succeeded reaches the constructor.
 */
package com.example.jingshuiproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * A view binding class for the file activity_select_product.xml.
 */
public final class ActivitySelectProductBinding implements ViewBinding {
  public final ImageView back;

  public final RecyclerView recyclerView;

  /**
   * saveBut is bound as a TextView, so the layout entry with this id must be a TextView or a
   * subclass of it.
   */
  public final TextView saveBut;

  public final EditText searchEt;

  public final SmartRefreshLayout smarRefreshLayout;

  public final RelativeLayout titleLy;

  private ActivitySelectProductBinding(LinearLayout rootView, ImageView back,
      RecyclerView recyclerView, TextView saveBut, EditText searchEt,
      SmartRefreshLayout smarRefreshLayout, RelativeLayout titleLy) {
    // Assigned from bind's argument after all lookups have passed, so getRoot never returns null.
    this.rootView = rootView;
    this.back = back;
    this.recyclerView = recyclerView;
    this.saveBut = saveBut;
    this.searchEt = searchEt;
    this.smarRefreshLayout = smarRefreshLayout;
    this.titleLy = titleLy;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private final LinearLayout rootView;

  public static ActivitySelectProductBinding inflate(LayoutInflater inflater) {
    // A null parent and false flag give a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  public static ActivitySelectProductBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view. When attachToParent is true,
    // addView does the attaching, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_select_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySelectProductBinding bind(View rootView) {
    // Holds the latest id tried; if the block ends through a break, this is the id that was
    // missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.save_but;
      TextView saveBut = ViewBindings.findChildViewById(rootView, id);
      if (saveBut == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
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

      // Casting to LinearLayout throws ClassCastException for any other root type, even when all
      // six children exist.
      return new ActivitySelectProductBinding((LinearLayout) rootView, back, recyclerView, saveBut,
          searchEt, smarRefreshLayout, titleLy);
    }
    // Only the first missing view in lookup order is reported; with search_et and title_ly both
    // absent, the message names search_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
