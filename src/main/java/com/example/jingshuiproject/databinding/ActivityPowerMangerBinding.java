/*
 * Holds typed references to the activity_power_manger layout: a back ImageView, a RecyclerView,
 * two TextViews and a RelativeLayout under a LinearLayout root. inflate builds the tree and passes
 * it to bind, which confirms each child by id before calling the private constructor. The fields
 * are final and set once, so a binding never holds a null view.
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

public final class ActivityPowerMangerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView powerRv;

  @NonNull
  public final TextView saveBut;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLy;

  private ActivityPowerMangerBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView powerRv, @NonNull TextView saveBut, @NonNull TextView title,
      @NonNull RelativeLayout titleLy) {
    this.rootView = rootView;
    this.back = back;
    this.powerRv = powerRv;
    this.saveBut = saveBut;
    this.title = title;
    this.titleLy = titleLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPowerMangerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPowerMangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the explicit addView does it on request, and it throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_power_manger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPowerMangerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup writes its id before searching, so when a check breaks out, id names the first
    // view that was not found and later views are skipped.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.power_rv;
      RecyclerView powerRv = ViewBindings.findChildViewById(rootView, id);
      if (powerRv == null) {
        break missingId;
      }

      id = R.id.save_but;
      // save_but is assigned to a TextView, so the layout may declare it as TextView or a subclass
      // such as Button; any other class throws ClassCastException here.
      TextView saveBut = ViewBindings.findChildViewById(rootView, id);
      if (saveBut == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_ly;
      RelativeLayout titleLy = ViewBindings.findChildViewById(rootView, id);
      if (titleLy == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; title and saveBut are both TextView,
      // so swapping them would compile but wire the wrong views.
      return new ActivityPowerMangerBinding((LinearLayout) rootView, back, powerRv, saveBut, title,
          titleLy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
