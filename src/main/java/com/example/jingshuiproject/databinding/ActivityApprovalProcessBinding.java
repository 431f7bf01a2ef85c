/*
 * Holds typed references to the views of the approval-process screen, so callers do not repeat id
 * lookups. Either inflate overload inflates R.layout.activity_approval_process and passes the
 * result to bind. bind can also be called directly on a view that is already inflated. It resolves
 * five child views in a fixed order and throws on the first one it cannot find, so any binding it
 * returns has every field set. getRoot returns the same LinearLayout that was given to bind.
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

/**
 * Every reference is final and is assigned once by the private constructor, which only bind calls.
 */
public final class ActivityApprovalProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView examineRv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView textNull;

  @NonNull
  public final RelativeLayout titleLy;

  /**
   * Private, so instances come only from bind, after all five lookups have succeeded.
   */
  private ActivityApprovalProcessBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView examineRv, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView textNull, @NonNull RelativeLayout titleLy) {
    this.rootView = rootView;
    this.back = back;
    this.examineRv = examineRv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.textNull = textNull;
    this.titleLy = titleLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is neither attached to a parent nor given layout params by
   * one.
   */
  @NonNull
  public static ActivityApprovalProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so that the return value is the layout root rather than
   * parent, while parent still supplies layout params. The addView below then does the attaching.
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityApprovalProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_approval_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApprovalProcessBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.examine_rv;
      RecyclerView examineRv = ViewBindings.findChildViewById(rootView, id);
      if (examineRv == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text_null;
      TextView textNull = ViewBindings.findChildViewById(rootView, id);
      if (textNull == null) {
        break missingId;
      }

      id = R.id.title_ly;
      RelativeLayout titleLy = ViewBindings.findChildViewById(rootView, id);
      if (titleLy == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type raises
      // ClassCastException here instead of a missing-view error.
      return new ActivityApprovalProcessBinding((LinearLayout) rootView, back, examineRv,
          smartRefreshLayout, textNull, titleLy);
    }
    // id still holds the last value assigned before the break, which names the missing view. For
    // example, if the first three lookups succeed and text_null is absent, the message names
    // text_null, and title_ly is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
