/*
 * Binds the activity_day_follow_list layout's views to typed, final fields in a single pass. Both
 * inflate overloads end in bind, and a caller that already has an inflated root can call bind
 * directly. bind looks up six views by id in a fixed order. It either builds the holder or throws
 * naming the first id it could not find, so no instance exists with a null view. The fields are
 * assigned only in the private constructor and never change afterward.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDayFollowListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView followRv;

  @NonNull
  public final SmartRefreshLayout smarRefreshLayout;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final RelativeLayout titleLy;

  @NonNull
  public final LinearLayout tongjiLy;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityDayFollowListBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView followRv, @NonNull SmartRefreshLayout smarRefreshLayout,
      @NonNull TextView textTitle, @NonNull RelativeLayout titleLy,
      @NonNull LinearLayout tongjiLy) {
    this.rootView = rootView;
    this.back = back;
    this.followRv = followRv;
    this.smarRefreshLayout = smarRefreshLayout;
    this.textTitle = textTitle;
    this.titleLy = titleLy;
    this.tongjiLy = tongjiLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDayFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout_ attributes have no parent to be resolved
    // against, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDayFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here.
    // Attaching happens below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_day_follow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDayFollowListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        // Breaking here leaves id equal to R.id.back, so the exception names back and the
        // remaining five lookups never run.
        break missingId;
      }

      id = R.id.follow_rv;
      RecyclerView followRv = ViewBindings.findChildViewById(rootView, id);
      if (followRv == null) {
        break missingId;
      }

      id = R.id.smar_refresh_layout;
      SmartRefreshLayout smarRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smarRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.title_ly;
      RelativeLayout titleLy = ViewBindings.findChildViewById(rootView, id);
      if (titleLy == null) {
        break missingId;
      }

      id = R.id.tongji_ly;
      LinearLayout tongjiLy = ViewBindings.findChildViewById(rootView, id);
      if (tongjiLy == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityDayFollowListBinding((LinearLayout) rootView, back, followRv,
          smarRefreshLayout, textTitle, titleLy, tongjiLy);
    }
    // Only reachable through a break, when id still holds the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
