/*
 * Inflates the shop statistics tendency chart layout and keeps typed references to its
 * LinearLayout root and four children: an ImageView, a BarChart, a TextView and a RelativeLayout.
 * Each inflate path hands the root to bind, which must find all four ids before the private
 * constructor runs. A missing id raises a NullPointerException naming it.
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

public final class ActivityShopStatisticsTendencyChartBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final TextView textYear;

  @NonNull
  public final RelativeLayout titleLy;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private ActivityShopStatisticsTendencyChartBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull BarChart barChart, @NonNull TextView textYear,
      @NonNull RelativeLayout titleLy) {
    this.rootView = rootView;
    this.back = back;
    this.barChart = barChart;
    this.textYear = textYear;
    this.titleLy = titleLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopStatisticsTendencyChartBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopStatisticsTendencyChartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params; attaching happens in the branch below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shop_statistics_tendency_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopStatisticsTendencyChartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id naming the view not found.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The view at R.id.barChart must be a BarChart; another class there gives a
      // ClassCastException on assignment.
      id = R.id.barChart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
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

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityShopStatisticsTendencyChartBinding((LinearLayout) rootView, back, barChart,
          textYear, titleLy);
    }
    // Example: with back and barChart present but text_year absent, id is R.id.text_year here and
    // title_ly is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
