/*
 * Holds typed references to the activity_task_statistics views under a LinearLayout root. These
 * are a back ImageView, two MyPieChart widgets, four RecyclerViews, three TextViews and the title
 * RelativeLayout. Either inflate overload builds the tree and defers to bind. bind must find all
 * eleven children before it calls the private constructor, so every public field is non-null once
 * an instance exists. A child missing from the layout makes bind throw instead, naming the first
 * absent id.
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

public final class ActivityTaskStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * The custom MyPieChart is found by id like the platform views. If the view with id pieChart1 is
   * of another class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyPieChart pieChart1;

  @NonNull
  public final MyPieChart pieChart2;

  @NonNull
  public final RecyclerView recyclerBottom;

  @NonNull
  public final RecyclerView recyclerTop;

  @NonNull
  public final RecyclerView taskNoOver;

  @NonNull
  public final RecyclerView taskOver;

  @NonNull
  public final TextView textAll;

  @NonNull
  public final TextView textMonth;

  @NonNull
  public final TextView textYear;

  @NonNull
  public final RelativeLayout titleLy;

  /**
   * Parameters follow field order, and bind passes its locals in this same order.
   */
  private ActivityTaskStatisticsBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull MyPieChart pieChart1, @NonNull MyPieChart pieChart2,
      @NonNull RecyclerView recyclerBottom, @NonNull RecyclerView recyclerTop,
      @NonNull RecyclerView taskNoOver, @NonNull RecyclerView taskOver, @NonNull TextView textAll,
      @NonNull TextView textMonth, @NonNull TextView textYear, @NonNull RelativeLayout titleLy) {
    this.rootView = rootView;
    this.back = back;
    this.pieChart1 = pieChart1;
    this.pieChart2 = pieChart2;
    this.recyclerBottom = recyclerBottom;
    this.recyclerTop = recyclerTop;
    this.taskNoOver = taskNoOver;
    this.taskOver = taskOver;
    this.textAll = textAll;
    this.textMonth = textMonth;
    this.textYear = textYear;
    this.titleLy = titleLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller decides where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true, the root is added with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_task_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskStatisticsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Each failed lookup stops the sequence early. If text_month is missing, the eight views
    // before it (back through text_all) are found, id is left as R.id.text_month, and text_year
    // and title_ly are never checked.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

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

      id = R.id.task_no_over;
      RecyclerView taskNoOver = ViewBindings.findChildViewById(rootView, id);
      if (taskNoOver == null) {
        break missingId;
      }

      id = R.id.task_over;
      RecyclerView taskOver = ViewBindings.findChildViewById(rootView, id);
      if (taskOver == null) {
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

      // Only reached after all eleven lookups succeed. The cast requires the layout root to be a
      // LinearLayout, or ClassCastException is thrown.
      return new ActivityTaskStatisticsBinding((LinearLayout) rootView, back, pieChart1, pieChart2,
          recyclerBottom, recyclerTop, taskNoOver, taskOver, textAll, textMonth, textYear, titleLy);
    }
    // getResourceName maps the stored id to its full name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
