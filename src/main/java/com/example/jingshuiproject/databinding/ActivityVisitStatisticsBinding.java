/*
 * Gathers the visit statistics layout's 11 required child views (one ImageView, nine TextViews and
 * a RelativeLayout) under a LinearLayout root. inflate creates the tree and passes its root to
 * bind. bind looks up each child by id and either builds the binding through the private
 * constructor or throws, naming the first absent id. getRoot returns the root with its
 * LinearLayout type.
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

public final class ActivityVisitStatisticsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the view bind was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView textAll;

  @NonNull
  public final TextView textMonth;

  @NonNull
  public final TextView textNoOverPriceOrder;

  @NonNull
  public final TextView textOverPriceOrder;

  @NonNull
  public final TextView textReturnNum;

  @NonNull
  public final TextView textReturnPrice;

  @NonNull
  public final TextView textTotalNoPrice;

  @NonNull
  public final TextView textTotalPrice;

  @NonNull
  public final TextView textYear;

  @NonNull
  public final RelativeLayout titleLy;

  /**
   * Only bind calls this, after confirming every view is non-null. Nine of the parameters are
   * TextView, so the order of bind's arguments must match exactly; a swap would compile and bind
   * text to the wrong view.
   */
  private ActivityVisitStatisticsBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView textAll, @NonNull TextView textMonth,
      @NonNull TextView textNoOverPriceOrder, @NonNull TextView textOverPriceOrder,
      @NonNull TextView textReturnNum, @NonNull TextView textReturnPrice,
      @NonNull TextView textTotalNoPrice, @NonNull TextView textTotalPrice,
      @NonNull TextView textYear, @NonNull RelativeLayout titleLy) {
    this.rootView = rootView;
    this.back = back;
    this.textAll = textAll;
    this.textMonth = textMonth;
    this.textNoOverPriceOrder = textNoOverPriceOrder;
    this.textOverPriceOrder = textOverPriceOrder;
    this.textReturnNum = textReturnNum;
    this.textReturnPrice = textReturnPrice;
    this.textTotalNoPrice = textTotalNoPrice;
    this.textTotalPrice = textTotalPrice;
    this.textYear = textYear;
    this.titleLy = titleLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no layout params come from a parent and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true, the root is added with addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_visit_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable directly on a tree inflated elsewhere, as long as its root is a LinearLayout and
   * all 11 ids are inside it.
   */
  @NonNull
  public static ActivityVisitStatisticsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Ids are checked alphabetically with id updated first, so if text_month and text_year are
      // both absent, the break happens at text_month and the error names it.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.text_all;
      TextView textAll = ViewBindings.findChildViewById(rootView, id);
      if (textAll == null) {
        break missingId;
      }

      id = R.id.text_month;
      TextView textMonth = ViewBindings.findChildViewById(rootView, id);
      if (textMonth == null) {
        break missingId;
      }

      id = R.id.text_no_over_price_order;
      TextView textNoOverPriceOrder = ViewBindings.findChildViewById(rootView, id);
      if (textNoOverPriceOrder == null) {
        break missingId;
      }

      id = R.id.text_over_price_order;
      TextView textOverPriceOrder = ViewBindings.findChildViewById(rootView, id);
      if (textOverPriceOrder == null) {
        break missingId;
      }

      id = R.id.text_return_num;
      TextView textReturnNum = ViewBindings.findChildViewById(rootView, id);
      if (textReturnNum == null) {
        break missingId;
      }

      id = R.id.text_return_price;
      TextView textReturnPrice = ViewBindings.findChildViewById(rootView, id);
      if (textReturnPrice == null) {
        break missingId;
      }

      id = R.id.text_total_no_price;
      TextView textTotalNoPrice = ViewBindings.findChildViewById(rootView, id);
      if (textTotalNoPrice == null) {
        break missingId;
      }

      id = R.id.text_total_price;
      // Assigning to TextView checks the found view's class, so a view of another type under this
      // id fails with ClassCastException rather than a break.
      TextView textTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (textTotalPrice == null) {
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

      // Reached only when all 11 lookups succeed; the root cast comes last, so a non-LinearLayout
      // root throws ClassCastException only after every child is found.
      return new ActivityVisitStatisticsBinding((LinearLayout) rootView, back, textAll, textMonth,
          textNoOverPriceOrder, textOverPriceOrder, textReturnNum, textReturnPrice,
          textTotalNoPrice, textTotalPrice, textYear, titleLy);
    }
    // Runs only on the break path, turning the int id of the first absent view into a resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
