/*
 * Inflates the shop statistics layout and exposes its LinearLayout root and sixteen child views,
 * most of them TextViews, as final fields. The inflate overloads pass the inflated root to bind.
 * bind fetches each view by id in declaration order and stops at the first one missing. Only when
 * all are found does it build the binding, so a caller never receives one with a null field;
 * otherwise a NullPointerException names the missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jingshuiproject.R;

public final class ActivityShopStatisticsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * fxBut and yzBut are TextViews bound from ids fx_but and yz_but; yz_but is looked up last in
   * bind.
   */
  @NonNull
  public final TextView fxBut;

  @NonNull
  public final TextView textAll;

  @NonNull
  public final TextView textAllOrder;

  /**
   * The many price and profit TextViews are plain lookups; none has text set or any listener
   * attached here.
   */
  @NonNull
  public final TextView textBuyTotalPrice;

  @NonNull
  public final TextView textGrossProfitAcc;

  @NonNull
  public final TextView textMonth;

  @NonNull
  public final TextView textOrderGrossProfit;

  @NonNull
  public final TextView textProfitAcc;

  @NonNull
  public final TextView textTotalBudgetPrice;

  @NonNull
  public final TextView textTotalPrice;

  @NonNull
  public final TextView textTotalPriceCom;

  @NonNull
  public final TextView textTotalProfit;

  @NonNull
  public final TextView textYear;

  @NonNull
  public final RelativeLayout titleLy;

  @NonNull
  public final TextView yzBut;

  /**
   * Fourteen of the parameters are TextViews, so a misordered argument in bind's final call would
   * compile yet bind fields to the wrong views; keep the two lists in step.
   */
  private ActivityShopStatisticsBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView fxBut, @NonNull TextView textAll, @NonNull TextView textAllOrder,
      @NonNull TextView textBuyTotalPrice, @NonNull TextView textGrossProfitAcc,
      @NonNull TextView textMonth, @NonNull TextView textOrderGrossProfit,
      @NonNull TextView textProfitAcc, @NonNull TextView textTotalBudgetPrice,
      @NonNull TextView textTotalPrice, @NonNull TextView textTotalPriceCom,
      @NonNull TextView textTotalProfit, @NonNull TextView textYear,
      @NonNull RelativeLayout titleLy, @NonNull TextView yzBut) {
    this.rootView = rootView;
    this.back = back;
    this.fxBut = fxBut;
    this.textAll = textAll;
    this.textAllOrder = textAllOrder;
    this.textBuyTotalPrice = textBuyTotalPrice;
    this.textGrossProfitAcc = textGrossProfitAcc;
    this.textMonth = textMonth;
    this.textOrderGrossProfit = textOrderGrossProfit;
    this.textProfitAcc = textProfitAcc;
    this.textTotalBudgetPrice = textTotalBudgetPrice;
    this.textTotalPrice = textTotalPrice;
    this.textTotalPriceCom = textTotalPriceCom;
    this.textTotalProfit = textTotalProfit;
    this.textYear = textYear;
    this.titleLy = titleLy;
    this.yzBut = yzBut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the returned root has no parent and no parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is always told not to attach, so the parent only supplies layout params and never
    // receives the view twice.
    View root = inflater.inflate(R.layout.activity_shop_statistics, parent, false);
    // A true attachToParent with a null parent fails on addView, so callers asking to attach must
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopStatisticsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view jumps out of this labeled block to the throw, with id left at the failed
    // lookup.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.fx_but;
      TextView fxBut = ViewBindings.findChildViewById(rootView, id);
      if (fxBut == null) {
        break missingId;
      }

      id = R.id.text_all;
      TextView textAll = ViewBindings.findChildViewById(rootView, id);
      if (textAll == null) {
        break missingId;
      }

      id = R.id.text_all_order;
      TextView textAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (textAllOrder == null) {
        break missingId;
      }

      id = R.id.text_buy_total_price;
      TextView textBuyTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (textBuyTotalPrice == null) {
        break missingId;
      }

      id = R.id.text_gross_profit_acc;
      TextView textGrossProfitAcc = ViewBindings.findChildViewById(rootView, id);
      if (textGrossProfitAcc == null) {
        break missingId;
      }

      id = R.id.text_month;
      TextView textMonth = ViewBindings.findChildViewById(rootView, id);
      if (textMonth == null) {
        break missingId;
      }

      id = R.id.text_order_gross_profit;
      TextView textOrderGrossProfit = ViewBindings.findChildViewById(rootView, id);
      if (textOrderGrossProfit == null) {
        break missingId;
      }

      id = R.id.text_profit_acc;
      TextView textProfitAcc = ViewBindings.findChildViewById(rootView, id);
      if (textProfitAcc == null) {
        break missingId;
      }

      id = R.id.text_total_budget_price;
      TextView textTotalBudgetPrice = ViewBindings.findChildViewById(rootView, id);
      if (textTotalBudgetPrice == null) {
        break missingId;
      }

      // The text_total_price and text_total_price_com lookups are separate ids, each bound to its
      // own field.
      id = R.id.text_total_price;
      TextView textTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (textTotalPrice == null) {
        break missingId;
      }

      id = R.id.text_total_price_com;
      TextView textTotalPriceCom = ViewBindings.findChildViewById(rootView, id);
      if (textTotalPriceCom == null) {
        break missingId;
      }

      id = R.id.text_total_profit;
      TextView textTotalProfit = ViewBindings.findChildViewById(rootView, id);
      if (textTotalProfit == null) {
        break missingId;
      }

      id = R.id.text_year;
      TextView textYear = ViewBindings.findChildViewById(rootView, id);
      if (textYear == null) {
        break missingId;
      }

      id = R.id.title_ly;
      RelativeLayout titleLy = ViewBindings.findChildViewById(rootView, id);
      if (titleLy == null) {
        break missingId;
      }

      // Example: if only yz_but is absent, the fifteen earlier lookups all succeed, id becomes
      // R.id.yz_but, and the thrown message names yz_but.
      id = R.id.yz_but;
      TextView yzBut = ViewBindings.findChildViewById(rootView, id);
      if (yzBut == null) {
        break missingId;
      }

      // Needs the root view to be a LinearLayout; otherwise this cast throws a ClassCastException.
      return new ActivityShopStatisticsBinding((LinearLayout) rootView, back, fxBut, textAll,
          textAllOrder, textBuyTotalPrice, textGrossProfitAcc, textMonth, textOrderGrossProfit,
          textProfitAcc, textTotalBudgetPrice, textTotalPrice, textTotalPriceCom, textTotalProfit,
          textYear, titleLy, yzBut);
    }
    // The resource name gives package, type and entry, which is easier to trace than the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
