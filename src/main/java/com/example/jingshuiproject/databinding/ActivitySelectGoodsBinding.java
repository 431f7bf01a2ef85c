/*
 * Binds the activity_select_goods layout, whose root is a FrameLayout, and keeps thirteen required
 * child views as final fields. inflate creates the tree and bind resolves every child by id in a
 * fixed order. On the first miss bind throws a NullPointerException naming that id; otherwise it
 * builds the binding through the private constructor. Callers must use inflate or bind, since the
 * constructor cannot be reached from outside.
 */
package com.example.jingshuiproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jingshuiproject.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the file activity_select_goods.xml.
 */
public final class ActivitySelectGoodsBinding implements ViewBinding {
  public final ImageView addBut;

  public final ImageView back;

  /**
   * A TextView distinct from brandSequenceBut; the two are separate views with separate ids, and
   * both must be present.
   */
  public final TextView brandSequence;

  public final LinearLayout brandSequenceBut;

  /**
   * Pairs with classSequenceBut in the same way: the TextView and its LinearLayout are looked up
   * independently.
   */
  public final TextView classSequence;

  public final LinearLayout classSequenceBut;

  public final RecyclerView goodsRv;

  public final EditText searchEt;

  public final SmartRefreshLayout smarRefreshLayout;

  public final TextView textSearch;

  public final TextView textSumPrice;

  public final TextView textSure;

  public final LinearLayout titleLy;

  /**
   * Arguments follow the alphabetical field order that bind uses, so adding a view means changing
   * both the parameter list and the call in bind.
   */
  private ActivitySelectGoodsBinding(FrameLayout rootView, ImageView addBut, ImageView back,
      TextView brandSequence, LinearLayout brandSequenceBut, TextView classSequence,
      LinearLayout classSequenceBut, RecyclerView goodsRv, EditText searchEt,
      SmartRefreshLayout smarRefreshLayout, TextView textSearch, TextView textSumPrice,
      TextView textSure, LinearLayout titleLy) {
    this.rootView = rootView;
    this.addBut = addBut;
    this.back = back;
    this.brandSequence = brandSequence;
    this.brandSequenceBut = brandSequenceBut;
    this.classSequence = classSequence;
    this.classSequenceBut = classSequenceBut;
    this.goodsRv = goodsRv;
    this.searchEt = searchEt;
    this.smarRefreshLayout = smarRefreshLayout;
    this.textSearch = textSearch;
    this.textSumPrice = textSumPrice;
    this.textSure = textSure;
    this.titleLy = titleLy;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Declared as FrameLayout, unlike the LinearLayout roots of the other select screens, so getRoot
   * returns that narrower type.
   */
  private final FrameLayout rootView;

  public static ActivitySelectGoodsBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent; the resulting root has no parent layout params and must be attached
    // by the caller.
    return inflate(inflater, null, false);
  }

  public static ActivitySelectGoodsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the view itself; attachment happens only through addView when
    // attachToParent is true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.activity_select_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySelectGoodsBinding bind(View rootView) {
    // Set just before each lookup; after a break it still holds the failing id, for use in the
    // error message.
    int id;
    missingId: {
      // The first check; a layout without add_but fails here before any other view is examined.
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

      id = R.id.brand_sequence;
      TextView brandSequence = ViewBindings.findChildViewById(rootView, id);
      if (brandSequence == null) {
        break missingId;
      }

      id = R.id.brand_sequence_but;
      LinearLayout brandSequenceBut = ViewBindings.findChildViewById(rootView, id);
      if (brandSequenceBut == null) {
        break missingId;
      }

      id = R.id.class_sequence;
      TextView classSequence = ViewBindings.findChildViewById(rootView, id);
      if (classSequence == null) {
        break missingId;
      }

      id = R.id.class_sequence_but;
      LinearLayout classSequenceBut = ViewBindings.findChildViewById(rootView, id);
      if (classSequenceBut == null) {
        break missingId;
      }

      id = R.id.goods_rv;
      RecyclerView goodsRv = ViewBindings.findChildViewById(rootView, id);
      if (goodsRv == null) {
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

      id = R.id.text_search;
      TextView textSearch = ViewBindings.findChildViewById(rootView, id);
      if (textSearch == null) {
        break missingId;
      }

      id = R.id.text_sum_price;
      TextView textSumPrice = ViewBindings.findChildViewById(rootView, id);
      if (textSumPrice == null) {
        break missingId;
      }

      id = R.id.text_sure;
      TextView textSure = ViewBindings.findChildViewById(rootView, id);
      if (textSure == null) {
        break missingId;
      }

      id = R.id.title_ly;
      LinearLayout titleLy = ViewBindings.findChildViewById(rootView, id);
      if (titleLy == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new ActivitySelectGoodsBinding((FrameLayout) rootView, addBut, back, brandSequence,
          brandSequenceBut, classSequence, classSequenceBut, goodsRv, searchEt, smarRefreshLayout,
          textSearch, textSumPrice, textSure, titleLy);
    }
    // With thirteen lookups, only the first absent view is named. A layout missing both goods_rv
    // and text_sure reports goods_rv alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
