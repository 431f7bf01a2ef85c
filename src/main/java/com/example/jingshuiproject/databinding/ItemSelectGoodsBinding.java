/*
 * Binds the item_select_goods layout, a ConstraintLayout root with ten children, to public final
 * fields: ImageViews, TextViews and one LinearLayout. Either inflate method builds the tree and
 * passes it to bind. bind looks up the ten children in alphabetical id order and creates the
 * holder only when every lookup succeeds. Otherwise it throws naming the first missing child. The
 * constructor just stores the ten references in the order bind supplies them; a change to the
 * layout's ids or view types must be matched in both bind and the field list.
 */
package com.example.jingshuiproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jingshuiproject.R;

public final class ItemSelectGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkedGoods;

  @NonNull
  public final TextView goodsClass;

  @NonNull
  public final TextView goodsMoney;

  @NonNull
  public final TextView goodsName;

  /**
   * The only field whose type is a container rather than a leaf view. Its id must belong to a
   * LinearLayout in the layout.
   */
  @NonNull
  public final LinearLayout goodsNumLy;

  @NonNull
  public final TextView goodsSocket;

  @NonNull
  public final TextView goodsTag;

  @NonNull
  public final ImageView imageGoodSumAdd;

  @NonNull
  public final ImageView imageGoodSumJianjian;

  @NonNull
  public final TextView textGoodSum;

  /**
   * The parameter order must match the order of arguments in the call from bind. Several
   * neighbouring parameters share a type, so a swap would compile and silently put the wrong view
   * in a field.
   */
  private ItemSelectGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkedGoods, @NonNull TextView goodsClass, @NonNull TextView goodsMoney,
      @NonNull TextView goodsName, @NonNull LinearLayout goodsNumLy,
      @NonNull TextView goodsSocket, @NonNull TextView goodsTag, @NonNull ImageView imageGoodSumAdd,
      @NonNull ImageView imageGoodSumJianjian, @NonNull TextView textGoodSum) {
    this.rootView = rootView;
    this.checkedGoods = checkedGoods;
    this.goodsClass = goodsClass;
    this.goodsMoney = goodsMoney;
    this.goodsName = goodsName;
    this.goodsNumLy = goodsNumLy;
    this.goodsSocket = goodsSocket;
    this.goodsTag = goodsTag;
    this.imageGoodSumAdd = imageGoodSumAdd;
    this.imageGoodSumJianjian = imageGoodSumJianjian;
    this.textGoodSum = textGoodSum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is disabled in the inflater call, so the parent only sets the root's layout
    // parameters. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_select_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectGoodsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run from checked_goods to text_good_sum. Example: if goods_tag and text_good_sum are
    // both missing, the block breaks at goods_tag with id holding goods_tag. The error names
    // goods_tag, and the last three lookups never run.
    missingId: {
      id = R.id.checked_goods;
      ImageView checkedGoods = ViewBindings.findChildViewById(rootView, id);
      if (checkedGoods == null) {
        break missingId;
      }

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

      id = R.id.goods_num_ly;
      // findChildViewById is generic, so the assignment casts the found view to LinearLayout. A
      // view under goods_num_ly of another type throws ClassCastException here, not the
      // missing-view error.
      LinearLayout goodsNumLy = ViewBindings.findChildViewById(rootView, id);
      if (goodsNumLy == null) {
        break missingId;
      }

      id = R.id.goods_socket;
      TextView goodsSocket = ViewBindings.findChildViewById(rootView, id);
      if (goodsSocket == null) {
        break missingId;
      }

      id = R.id.goods_tag;
      TextView goodsTag = ViewBindings.findChildViewById(rootView, id);
      if (goodsTag == null) {
        break missingId;
      }

      id = R.id.image_good_sum_add;
      ImageView imageGoodSumAdd = ViewBindings.findChildViewById(rootView, id);
      if (imageGoodSumAdd == null) {
        break missingId;
      }

      id = R.id.image_good_sum_jianjian;
      ImageView imageGoodSumJianjian = ViewBindings.findChildViewById(rootView, id);
      if (imageGoodSumJianjian == null) {
        break missingId;
      }

      id = R.id.text_good_sum;
      TextView textGoodSum = ViewBindings.findChildViewById(rootView, id);
      if (textGoodSum == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned views, so none of these arguments is null. The
      // root must also be a ConstraintLayout for the cast to pass.
      return new ItemSelectGoodsBinding((ConstraintLayout) rootView, checkedGoods, goodsClass,
          goodsMoney, goodsName, goodsNumLy, goodsSocket, goodsTag, imageGoodSumAdd,
          imageGoodSumJianjian, textGoodSum);
    }
    // getResourceName converts the stored int into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
