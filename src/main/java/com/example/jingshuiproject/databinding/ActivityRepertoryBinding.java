/*
 * Binds the activity_repertory layout's fourteen child views, plus its LinearLayout root, to
 * public final fields. This gives callers typed handles to the list, refresh layout, sort headers
 * and summary text views. The inflate overloads build the tree and delegate to bind. bind looks up
 * each child by ID in a fixed order and constructs the object only when all are present. If one is
 * absent, it throws an exception that names the first absent ID. Each field points into the single
 * view tree returned by getRoot, so the fields remain valid only while that tree is in use.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jingshuiproject.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityRepertoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView brandSequence;

  @NonNull
  public final TextView classSequence;

  /**
   * Typed as RecyclerView because bind casts the lookup result to this class; the layout must
   * declare a RecyclerView or a subclass under goods_rv.
   */
  @NonNull
  public final RecyclerView goodsRv;

  @NonNull
  public final LinearLayout llBrand;

  @NonNull
  public final LinearLayout llFenlei;

  /**
   * Name kept as spelled in the layout ID smar_refresh_layout; renaming the ID changes both this
   * field and the lookup in bind.
   */
  @NonNull
  public final SmartRefreshLayout smarRefreshLayout;

  @NonNull
  public final TextView textExistingInventory;

  @NonNull
  public final TextView textGetNoOverPrie;

  @NonNull
  public final TextView textGetSaleNoOver;

  @NonNull
  public final TextView textNowTotalBuyPrice;

  @NonNull
  public final TextView textWithPrice;

  @NonNull
  public final TextView textWithStock;

  @NonNull
  public final RelativeLayout titleLy;

  /**
   * Private; every argument comes from bind after a non-null check, and the order of parameters
   * must match the call in bind exactly.
   */
  private ActivityRepertoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView brandSequence, @NonNull TextView classSequence,
      @NonNull RecyclerView goodsRv, @NonNull LinearLayout llBrand, @NonNull LinearLayout llFenlei,
      @NonNull SmartRefreshLayout smarRefreshLayout, @NonNull TextView textExistingInventory,
      @NonNull TextView textGetNoOverPrie, @NonNull TextView textGetSaleNoOver,
      @NonNull TextView textNowTotalBuyPrice, @NonNull TextView textWithPrice,
      @NonNull TextView textWithStock, @NonNull RelativeLayout titleLy) {
    this.rootView = rootView;
    this.back = back;
    this.brandSequence = brandSequence;
    this.classSequence = classSequence;
    this.goodsRv = goodsRv;
    this.llBrand = llBrand;
    this.llFenlei = llFenlei;
    this.smarRefreshLayout = smarRefreshLayout;
    this.textExistingInventory = textExistingInventory;
    this.textGetNoOverPrie = textGetNoOverPrie;
    this.textGetSaleNoOver = textGetSaleNoOver;
    this.textNowTotalBuyPrice = textNowTotalBuyPrice;
    this.textWithPrice = textWithPrice;
    this.textWithStock = textWithStock;
    this.titleLy = titleLy;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, the class the root is cast to in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the caller passes getRoot to
   * setContentView or adds it to a container.
   */
  @NonNull
  public static ActivityRepertoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false even when attachToParent is true, so bind always receives the
   * inflated layout root rather than the parent. The root is then added to the parent by hand,
   * which requires a non-null parent in that case.
   */
  @NonNull
  public static ActivityRepertoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_repertory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The whole layout is bound in one call. A layout edit that drops or renames any of the fourteen
   * IDs makes this throw at runtime, not at build time.
   */
  @NonNull
  public static ActivityRepertoryBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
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

      id = R.id.class_sequence;
      TextView classSequence = ViewBindings.findChildViewById(rootView, id);
      if (classSequence == null) {
        break missingId;
      }

      id = R.id.goods_rv;
      // findChildViewById returns a generic result that is cast to the declared local type. A view
      // of an unrelated class under goods_rv throws ClassCastException at this assignment and
      // never reaches the missing-ID message.
      RecyclerView goodsRv = ViewBindings.findChildViewById(rootView, id);
      if (goodsRv == null) {
        break missingId;
      }

      id = R.id.ll_brand;
      LinearLayout llBrand = ViewBindings.findChildViewById(rootView, id);
      if (llBrand == null) {
        break missingId;
      }

      id = R.id.ll_fenlei;
      LinearLayout llFenlei = ViewBindings.findChildViewById(rootView, id);
      if (llFenlei == null) {
        break missingId;
      }

      id = R.id.smar_refresh_layout;
      // Same cast rule: the layout must declare a SmartRefreshLayout here. That class comes from
      // the imported refresh library.
      SmartRefreshLayout smarRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smarRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text_existing_inventory;
      TextView textExistingInventory = ViewBindings.findChildViewById(rootView, id);
      if (textExistingInventory == null) {
        break missingId;
      }

      id = R.id.text_get_no_over_prie;
      TextView textGetNoOverPrie = ViewBindings.findChildViewById(rootView, id);
      if (textGetNoOverPrie == null) {
        break missingId;
      }

      id = R.id.text_get_sale_no_over;
      TextView textGetSaleNoOver = ViewBindings.findChildViewById(rootView, id);
      if (textGetSaleNoOver == null) {
        break missingId;
      }

      id = R.id.text_now_total_buy_price;
      TextView textNowTotalBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (textNowTotalBuyPrice == null) {
        break missingId;
      }

      id = R.id.text_with_price;
      TextView textWithPrice = ViewBindings.findChildViewById(rootView, id);
      if (textWithPrice == null) {
        break missingId;
      }

      id = R.id.text_with_stock;
      TextView textWithStock = ViewBindings.findChildViewById(rootView, id);
      if (textWithStock == null) {
        break missingId;
      }

      id = R.id.title_ly;
      RelativeLayout titleLy = ViewBindings.findChildViewById(rootView, id);
      if (titleLy == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout; a different root class throws
      // ClassCastException even when all children were found.
      return new ActivityRepertoryBinding((LinearLayout) rootView, back, brandSequence,
          classSequence, goodsRv, llBrand, llFenlei, smarRefreshLayout, textExistingInventory,
          textGetNoOverPrie, textGetSaleNoOver, textNowTotalBuyPrice, textWithPrice, textWithStock,
          titleLy);
    }
    // Example: if text_with_price and text_with_stock are both absent, the lookups stop at
    // text_with_price. The message names only that ID's resource name, such as
    // package:id/text_with_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
