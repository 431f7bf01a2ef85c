/*
 * Binds the item_select_order layout, a LinearLayout root with five TextViews, to typed fields.
 * inflate creates the view tree, may attach it to a parent, and then calls bind. bind searches for
 * order_create_time, order_goods, order_money, order_num and order_num_name in that order. A
 * holder is built only when all five are present; the first absent id is named in a
 * NullPointerException. Fields are final, so one holder always refers to the same views.
 */
package com.example.jingshuiproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jingshuiproject.R;

public final class ItemSelectOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderCreateTime;

  @NonNull
  public final TextView orderGoods;

  @NonNull
  public final TextView orderMoney;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView orderNumName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemSelectOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView orderCreateTime, @NonNull TextView orderGoods,
      @NonNull TextView orderMoney, @NonNull TextView orderNum, @NonNull TextView orderNumName) {
    this.rootView = rootView;
    this.orderCreateTime = orderCreateTime;
    this.orderGoods = orderGoods;
    this.orderMoney = orderMoney;
    this.orderNum = orderNum;
    this.orderNumName = orderNumName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout parameters, and the inflater is
    // told not to attach. Attaching happens in the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectOrderBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Example: with order_num missing but order_num_name present, the fourth lookup breaks out, id
    // equals order_num, and order_num_name is never checked.
    missingId: {
      id = R.id.order_create_time;
      TextView orderCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (orderCreateTime == null) {
        break missingId;
      }

      id = R.id.order_goods;
      TextView orderGoods = ViewBindings.findChildViewById(rootView, id);
      if (orderGoods == null) {
        break missingId;
      }

      id = R.id.order_money;
      TextView orderMoney = ViewBindings.findChildViewById(rootView, id);
      if (orderMoney == null) {
        break missingId;
      }

      id = R.id.order_num;
      TextView orderNum = ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.order_num_name;
      TextView orderNumName = ViewBindings.findChildViewById(rootView, id);
      if (orderNumName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other top element makes this cast throw.
      return new ItemSelectOrderBinding((LinearLayout) rootView, orderCreateTime, orderGoods,
          orderMoney, orderNum, orderNumName);
    }
    // Only reached through a break, so id names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
