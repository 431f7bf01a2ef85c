/*
 * Holds typed references to the views of the activity_client_statistics layout, so a screen reads
 * them as fields instead of looking each one up itself. Either inflate overload builds the view
 * tree from that layout and hands its root to bind, which resolves twelve child views by ID in a
 * fixed order. If all are found, bind passes them with the root to the private constructor. Every
 * field is final and set once there, so a binding always reflects the one tree it was built from
 * and a new tree needs a new bind call.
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
import com.noober.background.view.BLLinearLayout;

/**
 * Instances come only from bind, since the constructor is private; getRoot returns the same
 * LinearLayout that bind received.
 */
public final class ActivityClientStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView fxBut;

  @NonNull
  public final BLLinearLayout llMonth;

  @NonNull
  public final BLLinearLayout llYear;

  @NonNull
  public final MyPieChart pieChart1;

  @NonNull
  public final RecyclerView recyclerTab;

  @NonNull
  public final TextView textAll;

  @NonNull
  public final TextView textMonth;

  @NonNull
  public final TextView textNewAddCus;

  @NonNull
  public final TextView textTotalCus;

  @NonNull
  public final TextView textYear;

  @NonNull
  public final RelativeLayout titleLy;

  private ActivityClientStatisticsBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView fxBut, @NonNull BLLinearLayout llMonth, @NonNull BLLinearLayout llYear,
      @NonNull MyPieChart pieChart1, @NonNull RecyclerView recyclerTab, @NonNull TextView textAll,
      @NonNull TextView textMonth, @NonNull TextView textNewAddCus, @NonNull TextView textTotalCus,
      @NonNull TextView textYear, @NonNull RelativeLayout titleLy) {
    this.rootView = rootView;
    this.back = back;
    this.fxBut = fxBut;
    this.llMonth = llMonth;
    this.llYear = llYear;
    this.pieChart1 = pieChart1;
    this.recyclerTab = recyclerTab;
    this.textAll = textAll;
    this.textMonth = textMonth;
    this.textNewAddCus = textNewAddCus;
    this.textTotalCus = textTotalCus;
    this.textYear = textYear;
    this.titleLy = titleLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClientStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent gives the root no layout params from a container and attaches it
    // nowhere; the caller places it, for example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClientStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params built for it; attaching here would
    // make the inflater return the parent instead of the layout root, and bind would then search
    // the wrong view.
    View root = inflater.inflate(R.layout.activity_client_statistics, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClientStatisticsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the exception names the first
      // one here: with both back and fx_but missing, the message names back.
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

      id = R.id.ll_month;
      BLLinearLayout llMonth = ViewBindings.findChildViewById(rootView, id);
      if (llMonth == null) {
        break missingId;
      }

      id = R.id.ll_year;
      BLLinearLayout llYear = ViewBindings.findChildViewById(rootView, id);
      if (llYear == null) {
        break missingId;
      }

      id = R.id.pieChart1;
      MyPieChart pieChart1 = ViewBindings.findChildViewById(rootView, id);
      if (pieChart1 == null) {
        break missingId;
      }

      id = R.id.recycler_tab;
      RecyclerView recyclerTab = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTab == null) {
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

      id = R.id.text_new_add_cus;
      TextView textNewAddCus = ViewBindings.findChildViewById(rootView, id);
      if (textNewAddCus == null) {
        break missingId;
      }

      id = R.id.text_total_cus;
      TextView textTotalCus = ViewBindings.findChildViewById(rootView, id);
      if (textTotalCus == null) {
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

      // The cast requires the view given to bind to be a LinearLayout; any other type throws
      // ClassCastException here, even after all twelve lookups succeed.
      return new ActivityClientStatisticsBinding((LinearLayout) rootView, back, fxBut, llMonth,
          llYear, pieChart1, recyclerTab, textAll, textMonth, textNewAddCus, textTotalCus,
          textYear, titleLy);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, such as one ending in
    // id/title_ly, so the error names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
