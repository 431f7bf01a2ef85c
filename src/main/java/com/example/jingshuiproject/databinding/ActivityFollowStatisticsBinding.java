/*
 * Binds R.layout.activity_follow_statistics, whose root must be a LinearLayout, to nine final view
 * fields. These include two RecyclerViews and a MyPieChart from the app's widget package. inflate
 * produces the root and passes it to bind. bind finds each required ID in a fixed order, throws
 * NullPointerException naming the first missing one, and otherwise builds the instance through the
 * private constructor. The fields stay tied to the inflated hierarchy returned by getRoot.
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

public final class ActivityFollowStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView goodsStaistics;

  @NonNull
  public final MyPieChart pieChart1;

  @NonNull
  public final RecyclerView recyclerTab;

  @NonNull
  public final TextView textMonth;

  @NonNull
  public final TextView textTotalCus;

  @NonNull
  public final TextView textTotalLog;

  @NonNull
  public final TextView textYear;

  @NonNull
  public final RelativeLayout titleLy;

  /**
   * Parameter order must match the argument list at the return in bind; the two RecyclerView and
   * four TextView parameters could be swapped without a compile error.
   */
  private ActivityFollowStatisticsBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView goodsStaistics, @NonNull MyPieChart pieChart1,
      @NonNull RecyclerView recyclerTab, @NonNull TextView textMonth,
      @NonNull TextView textTotalCus, @NonNull TextView textTotalLog, @NonNull TextView textYear,
      @NonNull RelativeLayout titleLy) {
    this.rootView = rootView;
    this.back = back;
    this.goodsStaistics = goodsStaistics;
    this.pieChart1 = pieChart1;
    this.recyclerTab = recyclerTab;
    this.textMonth = textMonth;
    this.textTotalCus = textTotalCus;
    this.textTotalLog = textTotalLog;
    this.textYear = textYear;
    this.titleLy = titleLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the root to parent only when attachToParent is
    // true, which needs a non-null parent; bind therefore always receives the layout root itself.
    View root = inflater.inflate(R.layout.activity_follow_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowStatisticsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is stored in id before its lookup, so a break leaves id pointing at the first view
    // that was not found.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.goods_staistics;
      RecyclerView goodsStaistics = ViewBindings.findChildViewById(rootView, id);
      if (goodsStaistics == null) {
        break missingId;
      }

      id = R.id.pieChart1;
      // pieChart1 must be a MyPieChart instance in the layout. Its ID is spelled pieChart1, so
      // renaming it in the layout changes R.id.pieChart1 and breaks this line at compile time.
      MyPieChart pieChart1 = ViewBindings.findChildViewById(rootView, id);
      if (pieChart1 == null) {
        break missingId;
      }

      id = R.id.recycler_tab;
      RecyclerView recyclerTab = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTab == null) {
        break missingId;
      }

      id = R.id.text_month;
      TextView textMonth = ViewBindings.findChildViewById(rootView, id);
      if (textMonth == null) {
        break missingId;
      }

      id = R.id.text_total_cus;
      TextView textTotalCus = ViewBindings.findChildViewById(rootView, id);
      if (textTotalCus == null) {
        break missingId;
      }

      id = R.id.text_total_log;
      TextView textTotalLog = ViewBindings.findChildViewById(rootView, id);
      if (textTotalLog == null) {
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

      // The root must itself be a LinearLayout; otherwise this cast throws ClassCastException even
      // though every lookup succeeded.
      return new ActivityFollowStatisticsBinding((LinearLayout) rootView, back, goodsStaistics,
          pieChart1, recyclerTab, textMonth, textTotalCus, textTotalLog, textYear, titleLy);
    }
    // Runs only after a break; the saved ID is turned into its resource name so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
