/*
 * Holds typed references to the views of the association-order list screen. Either inflate
 * overload inflates R.layout.activity_association_order_list and then hands the inflated view to
 * bind. bind finds five child views one after another and stops at the first absent one, throwing
 * with that view's resource name. The returned object wraps a ConstraintLayout root, and getRoot
 * exposes it. The list, its refresh container and an empty-state layout are all exposed together,
 * so the caller decides which of them to show.
 */
package com.example.jingshuiproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jingshuiproject.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances are created only through bind, so a caller never sees a partially filled binding.
 */
public final class ActivityAssociationOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout emptyLy;

  @NonNull
  public final RecyclerView orderRv;

  /**
   * The field name follows the id smar_refresh_layout exactly; renaming either one alone breaks
   * the lookup or the callers.
   */
  @NonNull
  public final SmartRefreshLayout smarRefreshLayout;

  @NonNull
  public final RelativeLayout titleLy;

  private ActivityAssociationOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull LinearLayout emptyLy, @NonNull RecyclerView orderRv,
      @NonNull SmartRefreshLayout smarRefreshLayout, @NonNull RelativeLayout titleLy) {
    this.rootView = rootView;
    this.back = back;
    this.emptyLy = emptyLy;
    this.orderRv = orderRv;
    this.smarRefreshLayout = smarRefreshLayout;
    this.titleLy = titleLy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent there is nothing to attach to, and the root gets no parent layout params.
   */
  @NonNull
  public static ActivityAssociationOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the inflated root itself. Attaching is done
   * afterwards by addView, and only when attachToParent is true; in that case parent must not be
   * null.
   */
  @NonNull
  public static ActivityAssociationOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_association_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssociationOrderListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.empty_ly;
      LinearLayout emptyLy = ViewBindings.findChildViewById(rootView, id);
      if (emptyLy == null) {
        break missingId;
      }

      id = R.id.order_rv;
      RecyclerView orderRv = ViewBindings.findChildViewById(rootView, id);
      if (orderRv == null) {
        break missingId;
      }

      id = R.id.smar_refresh_layout;
      SmartRefreshLayout smarRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smarRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_ly;
      RelativeLayout titleLy = ViewBindings.findChildViewById(rootView, id);
      if (titleLy == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityAssociationOrderListBinding((ConstraintLayout) rootView, back, emptyLy,
          orderRv, smarRefreshLayout, titleLy);
    }
    // Turns the numeric id left over from the failed lookup into its resource name. For example,
    // if order_rv is missing, the message names order_rv, and the refresh layout and title lookups
    // are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
