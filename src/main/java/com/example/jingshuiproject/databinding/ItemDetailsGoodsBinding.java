/*
 * Binds R.layout.item_details_goods, a ConstraintLayout root with five TextViews: goods_class,
 * goods_money, goods_name, goods_num and goods_tag. Both inflate overloads inflate the layout and
 * pass the root to bind, which looks up the five children in that order and builds the holder. The
 * fields are public and final, so callers set text on them directly but cannot swap in other
 * views.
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

public final class ItemDetailsGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goodsClass;

  @NonNull
  public final TextView goodsMoney;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final TextView goodsTag;

  /**
   * The five parameters are all TextViews, so their order must match the call in bind exactly. The
   * compiler cannot catch a swap.
   */
  private ItemDetailsGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView goodsClass, @NonNull TextView goodsMoney, @NonNull TextView goodsName,
      @NonNull TextView goodsNum, @NonNull TextView goodsTag) {
    this.rootView = rootView;
    this.goodsClass = goodsClass;
    this.goodsMoney = goodsMoney;
    this.goodsName = goodsName;
    this.goodsNum = goodsNum;
    this.goodsTag = goodsTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. Attaching is done by the explicit addView, so bind
    // always receives the item root.
    View root = inflater.inflate(R.layout.item_details_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // id tracks the current lookup so the error path can name the view that failed.
    missingId: {
      id = R.id.goods_class;
      TextView goodsClass = ViewBindings.findChildViewById(rootView, id);
      if (goodsClass == null) {
        break missingId;
      }

      id = R.id.goods_money;
      TextView goodsMoney = ViewBindings.findChildViewById(rootView, id);
      if (goodsMoney == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_num;
      TextView goodsNum = ViewBindings.findChildViewById(rootView, id);
      if (goodsNum == null) {
        break missingId;
      }

      id = R.id.goods_tag;
      TextView goodsTag = ViewBindings.findChildViewById(rootView, id);
      if (goodsTag == null) {
        break missingId;
      }

      // Reached only after all five children were found.
      return new ItemDetailsGoodsBinding((ConstraintLayout) rootView, goodsClass, goodsMoney,
          goodsName, goodsNum, goodsTag);
    }
    // Converts id to its resource name, for example goods_tag's name when that view is the one
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
