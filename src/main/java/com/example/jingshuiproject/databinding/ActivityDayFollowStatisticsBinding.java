/*
 * Binds the activity_day_follow_statistics layout's views to eight typed, final fields, plus the
 * LinearLayout root. Either inflate overload creates the view tree and passes it to bind; bind can
 * also be given a root inflated elsewhere. bind checks each id in declaration order and stops at
 * the first missing view, throwing with that id's resource name, so a returned binding always
 * holds every view. The RecyclerView, text views and layouts are simply held side by side; nothing
 * here sets their content or wires them together.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jingshuiproject.R;

public final class ActivityDayFollowStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView followRv;

  /**
   * Typed as plain View, so only View methods are available without a cast, and any view type
   * carrying id line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView submitUsersNum;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final RelativeLayout titleLy;

  @NonNull
  public final ConstraintLayout topLy;

  @NonNull
  public final TextView visitClientNum;

  private ActivityDayFollowStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull RecyclerView followRv, @NonNull View line,
      @NonNull TextView submitUsersNum, @NonNull TextView textTime,
      @NonNull RelativeLayout titleLy, @NonNull ConstraintLayout topLy,
      @NonNull TextView visitClientNum) {
    this.rootView = rootView;
    this.back = back;
    this.followRv = followRv;
    this.line = line;
    this.submitUsersNum = submitUsersNum;
    this.textTime = textTime;
    this.titleLy = titleLy;
    this.topLy = topLy;
    this.visitClientNum = visitClientNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDayFollowStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDayFollowStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. The explicit addView below does it instead,
    // and that call requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_day_follow_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDayFollowStatisticsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.follow_rv;
      RecyclerView followRv = ViewBindings.findChildViewById(rootView, id);
      if (followRv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.submit_users_num;
      TextView submitUsersNum = ViewBindings.findChildViewById(rootView, id);
      if (submitUsersNum == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        // Example: if back, follow_rv, line and submit_users_num are found but text_time is not,
        // id is R.id.text_time here, the block exits, and the message names text_time.
        break missingId;
      }

      id = R.id.title_ly;
      RelativeLayout titleLy = ViewBindings.findChildViewById(rootView, id);
      if (titleLy == null) {
        break missingId;
      }

      id = R.id.top_ly;
      ConstraintLayout topLy = ViewBindings.findChildViewById(rootView, id);
      if (topLy == null) {
        break missingId;
      }

      id = R.id.visit_client_num;
      TextView visitClientNum = ViewBindings.findChildViewById(rootView, id);
      if (visitClientNum == null) {
        break missingId;
      }

      // All eight lookups succeeded by this point. A root that is not a LinearLayout fails the
      // cast with ClassCastException instead of the NullPointerException below.
      return new ActivityDayFollowStatisticsBinding((LinearLayout) rootView, back, followRv, line,
          submitUsersNum, textTime, titleLy, topLy, visitClientNum);
    }
    // id holds whichever lookup broke out of the block, so the message names exactly one missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
