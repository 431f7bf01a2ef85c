/*
 * Binds the item_goods layout, a ConstraintLayout root with eight TextViews and one
 * BLLinearLayout, to final fields so callers can reach each view without their own lookups.
 * inflate creates the layout and hands its root to bind. bind searches the root's descendants for
 * nine IDs in a fixed order and builds the object only when every one is found; otherwise it
 * throws with the name of the first ID that failed.
 */
package com.example.jingshuiproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jingshuiproject.R;
import com.noober.background.view.BLLinearLayout;

public final class ItemGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buyGoodsPrice;

  @NonNull
  public final TextView cwkcTv;

  @NonNull
  public final TextView goodsClass;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final BLLinearLayout goodsRepertoryLy;

  @NonNull
  public final TextView kcTv;

  @NonNull
  public final TextView textType;

  @NonNull
  public final TextView yzwmTv;

  private ItemGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buyGoodsPrice,
      @NonNull TextView cwkcTv, @NonNull TextView goodsClass, @NonNull TextView goodsName,
      @NonNull TextView goodsPrice, @NonNull BLLinearLayout goodsRepertoryLy,
      @NonNull TextView kcTv, @NonNull TextView textType, @NonNull TextView yzwmTv) {
    this.rootView = rootView;
    this.buyGoodsPrice = buyGoodsPrice;
    this.cwkcTv = cwkcTv;
    this.goodsClass = goodsClass;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
    this.goodsRepertoryLy = goodsRepertoryLy;
    this.kcTv = kcTv;
    this.textType = textType;
    this.yzwmTv = yzwmTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: nothing is attached, and the root's layout_
    // attributes have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here, because inflating with attach true would return the
    // parent instead of the layout root, and bind must receive the root.
    View root = inflater.inflate(R.layout.item_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a shared failure exit: every break jumps past the return to the
    // throw below. id is updated before each search, so after a break it holds the ID that failed.
    // With buy_goods_price and cwkc_tv present but goods_class absent, id ends as
    // R.id.goods_class.
    missingId: {
      id = R.id.buy_goods_price;
      TextView buyGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (buyGoodsPrice == null) {
        break missingId;
      }

      id = R.id.cwkc_tv;
      TextView cwkcTv = ViewBindings.findChildViewById(rootView, id);
      if (cwkcTv == null) {
        break missingId;
      }

      id = R.id.goods_class;
      TextView goodsClass = ViewBindings.findChildViewById(rootView, id);
      if (goodsClass == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.goods_repertory_ly;
      BLLinearLayout goodsRepertoryLy = ViewBindings.findChildViewById(rootView, id);
      if (goodsRepertoryLy == null) {
        break missingId;
      }

      id = R.id.kc_tv;
      TextView kcTv = ViewBindings.findChildViewById(rootView, id);
      if (kcTv == null) {
        break missingId;
      }

      id = R.id.text_type;
      TextView textType = ViewBindings.findChildViewById(rootView, id);
      if (textType == null) {
        break missingId;
      }

      id = R.id.yzwm_tv;
      TextView yzwmTv = ViewBindings.findChildViewById(rootView, id);
      if (yzwmTv == null) {
        break missingId;
      }

      // Reached only when all nine lookups have succeeded; the cast throws ClassCastException if
      // the supplied root is not a ConstraintLayout.
      return new ItemGoodsBinding((ConstraintLayout) rootView, buyGoodsPrice, cwkcTv, goodsClass,
          goodsName, goodsPrice, goodsRepertoryLy, kcTv, textType, yzwmTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
