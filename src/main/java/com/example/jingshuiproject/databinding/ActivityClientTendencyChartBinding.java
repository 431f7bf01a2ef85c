/*
 * Gives typed access to six views of the activity_client_tendency_chart layout, among them a
 * BarChart and a BLLinearLayout. The inflate overloads build the tree and pass its root to bind.
 * Bind looks up each view by ID and stops at the first one that is absent; otherwise it builds the
 * binding through the private constructor. getRoot later returns the LinearLayout root.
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

/**
 * Each field is final and assigned once in the constructor, so one instance always refers to the
 * views of a single inflated tree.
 */
public final class ActivityClientTendencyChartBinding implements ViewBinding {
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
   * Only bind calls this, after confirming that every argument is non-null.
   */
  private ActivityClientTendencyChartBinding(@NonNull LinearLayout rootView,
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
  public static ActivityClientTendencyChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClientTendencyChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false in the inflater call so it returns the layout root itself;
    // the parent only supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_client_tendency_chart, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClientTendencyChartBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // all_user is checked first, so if it and back are both absent only all_user appears in the
      // exception message.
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
      // The result is assigned to a BarChart, so an element of another class under barChart fails
      // here with ClassCastException rather than with the missing-view error.
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.text_all;
      TextView textAll = ViewBindings.findChildViewById(rootView, id);
      if (textAll == null) {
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
      return new ActivityClientTendencyChartBinding((LinearLayout) rootView, allUser, back,
          barChart, textAll, textYear, titleLy);
    }
    // Converts the ID of the first absent view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
