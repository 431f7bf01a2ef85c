/*
 * Binds the fourteen views of the activity_create_goods layout to typed final fields, so the
 * screen can read its text inputs, list and buttons directly. inflate builds the view tree without
 * attaching it unless asked, then defers to bind. bind checks the ids one by one in alphabetical
 * order and calls the private constructor only when all fourteen were found. A missing view stops
 * the call at once with an exception that names it. getRoot returns the top LinearLayout, and
 * every field belongs to that tree.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jingshuiproject.R;

public final class ActivityCreateGoodsBinding implements ViewBinding {
  /**
   * The top view passed to bind; it is cast to LinearLayout, which is also the type of the
   * separate contractLy field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText buyGoodsPriceEt;

  @NonNull
  public final LinearLayout contractLy;

  @NonNull
  public final TextView goodsClass;

  @NonNull
  public final EditText goodsContentEt;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final RecyclerView goodsRv;

  @NonNull
  public final TextView goodsType;

  @NonNull
  public final TextView goodsUnit;

  @NonNull
  public final EditText inventoryMoneyEt;

  @NonNull
  public final EditText orderMoneyEt;

  @NonNull
  public final TextView saveBut;

  @NonNull
  public final EditText sellGoodsPriceEt;

  @NonNull
  public final RelativeLayout titleLy;

  private ActivityCreateGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull EditText buyGoodsPriceEt, @NonNull LinearLayout contractLy,
      @NonNull TextView goodsClass, @NonNull EditText goodsContentEt, @NonNull ImageView goodsImg,
      @NonNull RecyclerView goodsRv, @NonNull TextView goodsType, @NonNull TextView goodsUnit,
      @NonNull EditText inventoryMoneyEt, @NonNull EditText orderMoneyEt, @NonNull TextView saveBut,
      @NonNull EditText sellGoodsPriceEt, @NonNull RelativeLayout titleLy) {
    this.rootView = rootView;
    this.back = back;
    this.buyGoodsPriceEt = buyGoodsPriceEt;
    this.contractLy = contractLy;
    this.goodsClass = goodsClass;
    this.goodsContentEt = goodsContentEt;
    this.goodsImg = goodsImg;
    this.goodsRv = goodsRv;
    this.goodsType = goodsType;
    this.goodsUnit = goodsUnit;
    this.inventoryMoneyEt = inventoryMoneyEt;
    this.orderMoneyEt = orderMoneyEt;
    this.saveBut = saveBut;
    this.sellGoodsPriceEt = sellGoodsPriceEt;
    this.titleLy = titleLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the new tree has no container until the
    // caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the layout's own root rather than
    // parent, which is the view bind must search. attachToParent is honoured separately, and needs
    // a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_create_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateGoodsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    // The id variable always holds the id being searched for, so a break reports the first missing
    // view in this alphabetical sequence.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The five EditText fields (buy_goods_price_et, goods_content_et, inventory_money_et,
      // order_money_et, sell_goods_price_et) must all be EditText in the layout, or the assignment
      // at that step throws ClassCastException.
      id = R.id.buy_goods_price_et;
      EditText buyGoodsPriceEt = ViewBindings.findChildViewById(rootView, id);
      if (buyGoodsPriceEt == null) {
        break missingId;
      }

      id = R.id.contract_ly;
      LinearLayout contractLy = ViewBindings.findChildViewById(rootView, id);
      if (contractLy == null) {
        break missingId;
      }

      id = R.id.goods_class;
      TextView goodsClass = ViewBindings.findChildViewById(rootView, id);
      if (goodsClass == null) {
        break missingId;
      }

      id = R.id.goods_content_et;
      EditText goodsContentEt = ViewBindings.findChildViewById(rootView, id);
      if (goodsContentEt == null) {
        break missingId;
      }

      id = R.id.goods_img;
      ImageView goodsImg = ViewBindings.findChildViewById(rootView, id);
      if (goodsImg == null) {
        break missingId;
      }

      id = R.id.goods_rv;
      RecyclerView goodsRv = ViewBindings.findChildViewById(rootView, id);
      if (goodsRv == null) {
        break missingId;
      }

      id = R.id.goods_type;
      TextView goodsType = ViewBindings.findChildViewById(rootView, id);
      if (goodsType == null) {
        break missingId;
      }

      id = R.id.goods_unit;
      TextView goodsUnit = ViewBindings.findChildViewById(rootView, id);
      if (goodsUnit == null) {
        break missingId;
      }

      id = R.id.inventory_money_et;
      EditText inventoryMoneyEt = ViewBindings.findChildViewById(rootView, id);
      if (inventoryMoneyEt == null) {
        break missingId;
      }

      id = R.id.order_money_et;
      EditText orderMoneyEt = ViewBindings.findChildViewById(rootView, id);
      if (orderMoneyEt == null) {
        break missingId;
      }

      id = R.id.save_but;
      TextView saveBut = ViewBindings.findChildViewById(rootView, id);
      if (saveBut == null) {
        break missingId;
      }

      id = R.id.sell_goods_price_et;
      EditText sellGoodsPriceEt = ViewBindings.findChildViewById(rootView, id);
      if (sellGoodsPriceEt == null) {
        break missingId;
      }

      id = R.id.title_ly;
      RelativeLayout titleLy = ViewBindings.findChildViewById(rootView, id);
      if (titleLy == null) {
        break missingId;
      }

      // Reached only when the fourteen lookups all returned views; the cast of rootView requires a
      // LinearLayout at the root.
      return new ActivityCreateGoodsBinding((LinearLayout) rootView, back, buyGoodsPriceEt,
          contractLy, goodsClass, goodsContentEt, goodsImg, goodsRv, goodsType, goodsUnit,
          inventoryMoneyEt, orderMoneyEt, saveBut, sellGoodsPriceEt, titleLy);
    }
    // Builds the message from the failing id. For instance, with goods_rv absent and every earlier
    // id present, id is R.id.goods_rv and the message names package:id/goods_rv. Views after
    // goods_rv are never looked up in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
