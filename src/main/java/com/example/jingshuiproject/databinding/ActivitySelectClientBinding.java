/*
 * Wraps one inflated activity_select_client layout and exposes its seven required child views as
 * final fields, so callers do not have to look them up again. Both inflate overloads build the
 * view tree and pass it to bind. bind finds each child by id, stops at the first one that is
 * absent, and only then runs the private constructor. The root must be a LinearLayout, because
 * bind casts it to that type.
 */
package com.example.jingshuiproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jingshuiproject.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the file activity_select_client.xml.
 */
public final class ActivitySelectClientBinding implements ViewBinding {
  public final ImageView addBut;

  public final ImageView back;

  public final RecyclerView clientRv;

  public final LinearLayout emptyLy;

  public final EditText searchEt;

  public final SmartRefreshLayout smarRefreshLayout;

  public final LinearLayout titleLy;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the fields can be
   * null.
   */
  private ActivitySelectClientBinding(LinearLayout rootView, ImageView addBut, ImageView back,
      RecyclerView clientRv, LinearLayout emptyLy, EditText searchEt,
      SmartRefreshLayout smarRefreshLayout, LinearLayout titleLy) {
    this.rootView = rootView;
    this.addBut = addBut;
    this.back = back;
    this.clientRv = clientRv;
    this.emptyLy = emptyLy;
    this.searchEt = searchEt;
    this.smarRefreshLayout = smarRefreshLayout;
    this.titleLy = titleLy;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Holds the view that was passed to bind; getRoot returns this same object, not a copy of the
   * tree.
   */
  private final LinearLayout rootView;

  public static ActivitySelectClientBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToParent false means the layout is inflated without parent layout
    // params and left detached.
    return inflate(inflater, null, false);
  }

  public static ActivitySelectClientBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation always passes false, so the parent only supplies layout params; the view is
    // attached by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySelectClientBinding bind(View rootView) {
    // Holds the id of the lookup in progress, so that after a break the error names the exact view
    // that was not found.
    int id;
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

      id = R.id.client_rv;
      RecyclerView clientRv = ViewBindings.findChildViewById(rootView, id);
      if (clientRv == null) {
        break missingId;
      }

      id = R.id.empty_ly;
      LinearLayout emptyLy = ViewBindings.findChildViewById(rootView, id);
      if (emptyLy == null) {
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
      LinearLayout titleLy = ViewBindings.findChildViewById(rootView, id);
      if (titleLy == null) {
        break missingId;
      }

      return new ActivitySelectClientBinding((LinearLayout) rootView, addBut, back, clientRv,
          emptyLy, searchEt, smarRefreshLayout, titleLy);
    }
    // Lookups run in field order and stop at the first miss. If both add_but and back are absent,
    // only add_but is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
