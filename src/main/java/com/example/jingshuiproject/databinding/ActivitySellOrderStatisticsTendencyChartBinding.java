/*
 * Inflates the sell-order tendency chart layout and gives typed access to its LinearLayout root
 * and six child views, among them a BarChart and a BLLinearLayout. Both inflate overloads end in
 * bind, which looks up every child by id in a fixed order and only then calls the private
 * constructor, so a returned binding holds all six views. If any view is absent, the lookup stops
 * and a NullPointerException names that id.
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
import com.github.mikephil.charting.charts.BarChart;
import com.noober.background.view.BLLinearLayout;

public final class ActivitySellOrderStatisticsTendencyChartBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLLinearLayout allUser;

  @NonNull
  public final ImageView back;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final TextView textAll;

  @NonNull
  public final TextView textYear;

  @NonNull
  public final RelativeLayout titleLy;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private ActivitySellOrderStatisticsTendencyChartBinding(@NonNull LinearLayout rootView,
      @NonNull BLLinearLayout allUser, @NonNull ImageView back, @NonNull BarChart barChart,
      @NonNull TextView textAll, @NonNull TextView textYear, @NonNull RelativeLayout titleLy) {
    this.rootView = rootView;
    this.allUser = allUser;
    this.back = back;
    this.barChart = barChart;
    this.textAll = textAll;
    this.textYear = textYear;
    this.titleLy = titleLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellOrderStatisticsTendencyChartBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-based layout params and is not attached, so the
    // caller has to place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellOrderStatisticsTendencyChartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching layout params; attaching is
    // always done by hand below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sell_order_statistics_tendency_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellOrderStatisticsTendencyChartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the throw, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.all_user;
      BLLinearLayout allUser = ViewBindings.findChildViewById(rootView, id);
      if (allUser == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.barChart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.text_all;
      TextView textAll = ViewBindings.findChildViewById(rootView, id);
      if (textAll == null) {
        break missingId;
      }

      // Example: if all_user, back, barChart and text_all are found but text_year is not, id is
      // R.id.text_year when the break runs, so the message names text_year and title_ly is never
      // looked up.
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

      // The cast needs the layout's root to be a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ActivitySellOrderStatisticsTendencyChartBinding((LinearLayout) rootView, allUser,
          back, barChart, textAll, textYear, titleLy);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
