/*
 * Inflates the sell statistics order layout and holds typed references to its LinearLayout root
 * and sixteen child views: two MyPieChart views, two RecyclerViews, an ImageView, a RelativeLayout
 * and ten TextViews. Callers go through either inflate overload or call bind on an already
 * inflated view. bind checks each id in turn before the constructor runs, so no field of a
 * returned binding is null. The first id not found stops the checks and raises a
 * NullPointerException carrying that id's resource name.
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
import com.example.jingshuiproject.widget.MyPieChart;

public final class ActivitySellStatisticsOrderBinding implements ViewBinding {
  /**
   * Not public; callers read it through getRoot, which keeps the LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView fxBut;

  /**
   * bind requires the view at R.id.pieChart1 to be a MyPieChart, because the generic result of
   * findChildViewById is cast when it is assigned; another view class there fails with a
   * ClassCastException.
   */
  @NonNull
  public final MyPieChart pieChart1;

  @NonNull
  public final MyPieChart pieChart2;

  /**
   * Both RecyclerViews are only looked up here; this code sets no adapter or layout manager on
   * them.
   */
  @NonNull
  public final RecyclerView recyclerBottom;

  @NonNull
  public final RecyclerView recyclerTop;

  @NonNull
  public final TextView textAll;

  /**
   * The num and price TextViews come in pairs for con, sale and total, bound from ids
   * text_<prefix>_order_num and text_<prefix>_order_price.
   */
  @NonNull
  public final TextView textConOrderNum;

  @NonNull
  public final TextView textConOrderPrice;

  @NonNull
  public final TextView textMonth;

  @NonNull
  public final TextView textSaleOrderNum;

  @NonNull
  public final TextView textSaleOrderPrice;

  @NonNull
  public final TextView textTotalOrderNum;

  @NonNull
  public final TextView textTotalOrderPrice;

  @NonNull
  public final TextView textYear;

  @NonNull
  public final RelativeLayout titleLy;

  /**
   * Only stores references. Many neighbouring parameters share the TextView type, so the argument
   * order at the end of bind must match this list: a swap would still compile but would wire
   * fields to the wrong views.
   */
  private ActivitySellStatisticsOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView fxBut, @NonNull MyPieChart pieChart1, @NonNull MyPieChart pieChart2,
      @NonNull RecyclerView recyclerBottom, @NonNull RecyclerView recyclerTop,
      @NonNull TextView textAll, @NonNull TextView textConOrderNum,
      @NonNull TextView textConOrderPrice, @NonNull TextView textMonth,
      @NonNull TextView textSaleOrderNum, @NonNull TextView textSaleOrderPrice,
      @NonNull TextView textTotalOrderNum, @NonNull TextView textTotalOrderPrice,
      @NonNull TextView textYear, @NonNull RelativeLayout titleLy) {
    this.rootView = rootView;
    this.back = back;
    this.fxBut = fxBut;
    this.pieChart1 = pieChart1;
    this.pieChart2 = pieChart2;
    this.recyclerBottom = recyclerBottom;
    this.recyclerTop = recyclerTop;
    this.textAll = textAll;
    this.textConOrderNum = textConOrderNum;
    this.textConOrderPrice = textConOrderPrice;
    this.textMonth = textMonth;
    this.textSaleOrderNum = textSaleOrderNum;
    this.textSaleOrderPrice = textSaleOrderPrice;
    this.textTotalOrderNum = textTotalOrderNum;
    this.textTotalOrderPrice = textTotalOrderPrice;
    this.textYear = textYear;
    this.titleLy = titleLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellStatisticsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellStatisticsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to LayoutInflater only for layout params, with attach always false; the
    // manual addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_sell_statistics_order, parent, false);
    // With attachToParent true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellStatisticsOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves this labeled block early, skipping the constructor, and id holds
    // the id that failed.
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

      // Like every lookup here, a null result means no descendant of rootView has this id.
      id = R.id.pieChart1;
      MyPieChart pieChart1 = ViewBindings.findChildViewById(rootView, id);
      if (pieChart1 == null) {
        break missingId;
      }

      id = R.id.pieChart2;
      MyPieChart pieChart2 = ViewBindings.findChildViewById(rootView, id);
      if (pieChart2 == null) {
        break missingId;
      }

      id = R.id.recycler_bottom;
      RecyclerView recyclerBottom = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBottom == null) {
        break missingId;
      }

      id = R.id.recycler_top;
      RecyclerView recyclerTop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTop == null) {
        break missingId;
      }

      id = R.id.text_all;
      TextView textAll = ViewBindings.findChildViewById(rootView, id);
      if (textAll == null) {
        break missingId;
      }

      id = R.id.text_con_order_num;
      TextView textConOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (textConOrderNum == null) {
        break missingId;
      }

      id = R.id.text_con_order_price;
      TextView textConOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (textConOrderPrice == null) {
        break missingId;
      }

      id = R.id.text_month;
      TextView textMonth = ViewBindings.findChildViewById(rootView, id);
      if (textMonth == null) {
        break missingId;
      }

      // Example: if the layout lacks text_sale_order_num, the first ten lookups (back through
      // text_month) succeed, id becomes R.id.text_sale_order_num, the break runs, and the five
      // later ids are never checked.
      id = R.id.text_sale_order_num;
      TextView textSaleOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (textSaleOrderNum == null) {
        break missingId;
      }

      id = R.id.text_sale_order_price;
      TextView textSaleOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (textSaleOrderPrice == null) {
        break missingId;
      }

      id = R.id.text_total_order_num;
      TextView textTotalOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (textTotalOrderNum == null) {
        break missingId;
      }

      id = R.id.text_total_order_price;
      TextView textTotalOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (textTotalOrderPrice == null) {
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

      // The cast assumes the layout root is a LinearLayout; bind called on any other view fails
      // here with a ClassCastException.
      return new ActivitySellStatisticsOrderBinding((LinearLayout) rootView, back, fxBut,
          pieChart1, pieChart2, recyclerBottom, recyclerTop, textAll, textConOrderNum,
          textConOrderPrice, textMonth, textSaleOrderNum, textSaleOrderPrice, textTotalOrderNum,
          textTotalOrderPrice, textYear, titleLy);
    }
    // Converts the failing numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException whose message is the fixed prefix
    // followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
