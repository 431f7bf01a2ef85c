/*
 * Binds the fragment_collect_all layout: a LinearLayout root with five required children, namely
 * two TextViews, a RecyclerView, a LinearLayout and a SmartRefreshLayout from the scwang library.
 * Every inflate path ends in bind, which looks each child up by id in field order. It returns a
 * binding only when all five are found and otherwise throws a NullPointerException naming the
 * first missing id.
 */
package com.example.jingshuiproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jingshuiproject.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCollectAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView brandSequence;

  @NonNull
  public final TextView classSequence;

  @NonNull
  public final RecyclerView collectRv;

  @NonNull
  public final LinearLayout emptyLy;

  @NonNull
  public final SmartRefreshLayout smarRefreshLayout;

  private FragmentCollectAllBinding(@NonNull LinearLayout rootView,
      @NonNull TextView brandSequence, @NonNull TextView classSequence,
      @NonNull RecyclerView collectRv, @NonNull LinearLayout emptyLy,
      @NonNull SmartRefreshLayout smarRefreshLayout) {
    this.rootView = rootView;
    this.brandSequence = brandSequence;
    this.classSequence = classSequence;
    this.collectRv = collectRv;
    this.emptyLy = emptyLy;
    this.smarRefreshLayout = smarRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true it must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_collect_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectAllBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    // Lookups search the root's descendants at any depth but never the root itself. Worked case:
    // if collect_rv is missing, id holds R.id.collect_rv at the break, and empty_ly and
    // smar_refresh_layout are not searched.
    missingId: {
      id = R.id.brand_sequence;
      TextView brandSequence = ViewBindings.findChildViewById(rootView, id);
      if (brandSequence == null) {
        break missingId;
      }

      id = R.id.class_sequence;
      TextView classSequence = ViewBindings.findChildViewById(rootView, id);
      if (classSequence == null) {
        break missingId;
      }

      id = R.id.collect_rv;
      RecyclerView collectRv = ViewBindings.findChildViewById(rootView, id);
      if (collectRv == null) {
        break missingId;
      }

      id = R.id.empty_ly;
      // Here empty_ly is expected to be a LinearLayout. A view with that id of another class
      // throws a ClassCastException at this assignment rather than being reported as missing.
      LinearLayout emptyLy = ViewBindings.findChildViewById(rootView, id);
      if (emptyLy == null) {
        break missingId;
      }

      id = R.id.smar_refresh_layout;
      SmartRefreshLayout smarRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smarRefreshLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new FragmentCollectAllBinding((LinearLayout) rootView, brandSequence, classSequence,
          collectRv, emptyLy, smarRefreshLayout);
    }
    // id is the value of the lookup that failed, turned into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
