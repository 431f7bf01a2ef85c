/*
 * Binds the fragment_search layout to a RecyclerView, three TextViews under rv_name, rv_size and
 * text_null, and a SmartRefreshLayout, all under a LinearLayout root. Both inflate overloads end
 * in bind, which resolves the five children in ID order and builds the binding only when every one
 * is found. Unlike most bindings in this package it has no empty_ly view; text_null is the only
 * text view whose ID is not rv_name or rv_size. All fields are final and assigned once in the
 * private constructor.
 */
package com.example.jingshuiproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jingshuiproject.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView clientRv;

  /**
   * Despite the rv prefix, rv_name and rv_size are bound as TextViews; a RecyclerView under either
   * ID fails the cast.
   */
  @NonNull
  public final TextView rvName;

  @NonNull
  public final TextView rvSize;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView textNull;

  private FragmentSearchBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView clientRv,
      @NonNull TextView rvName, @NonNull TextView rvSize,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView textNull) {
    this.rootView = rootView;
    this.clientRv = clientRv;
    this.rvName = rvName;
    this.rvSize = rvSize;
    this.smartRefreshLayout = smartRefreshLayout;
    this.textNull = textNull;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the returned root lacks parent LayoutParams until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root comes back for bind; when attachToParent is true the root
    // is added below and parent must not be null.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.client_rv;
      // Lookup starts at client_rv; each step overwrites id before searching, which is what lets
      // the exception below name the failing child.
      RecyclerView clientRv = ViewBindings.findChildViewById(rootView, id);
      if (clientRv == null) {
        break missingId;
      }

      id = R.id.rv_name;
      TextView rvName = ViewBindings.findChildViewById(rootView, id);
      if (rvName == null) {
        break missingId;
      }

      id = R.id.rv_size;
      TextView rvSize = ViewBindings.findChildViewById(rootView, id);
      if (rvSize == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text_null;
      TextView textNull = ViewBindings.findChildViewById(rootView, id);
      if (textNull == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or ClassCastException is thrown.
      return new FragmentSearchBinding((LinearLayout) rootView, clientRv, rvName, rvSize,
          smartRefreshLayout, textNull);
    }
    // With rv_size and text_null both absent, the first three lookups leave id at rv_size after
    // its failure, so rv_size is named and text_null is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
