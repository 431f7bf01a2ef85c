/*
 * Binds the activity_all_order layout, whose seven children include a RecyclerView, an emptyLy
 * container and a SmartRefreshLayout from the scwang refresh library. inflate creates the tree and
 * calls bind. bind resolves each child by id under the root, in order, and throws at the first
 * miss. Otherwise it constructs the binding, so a caller holds either every view or an exception.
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

public final class ActivityAllOrderBinding implements ViewBinding {
  /**
   * Root of the tree, exposed through getRoot; bind casts whatever root it receives to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout emptyLy;

  @NonNull
  public final RecyclerView orderRv;

  @NonNull
  public final TextView saveBut;

  @NonNull
  public final SmartRefreshLayout smarRefreshLayout;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final RelativeLayout titleLy;

  /**
   * Assignment only, because bind has already verified that each view exists.
   */
  private ActivityAllOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout emptyLy, @NonNull RecyclerView orderRv, @NonNull TextView saveBut,
      @NonNull SmartRefreshLayout smarRefreshLayout, @NonNull TextView textTitle,
      @NonNull RelativeLayout titleLy) {
    this.rootView = rootView;
    this.back = back;
    this.emptyLy = emptyLy;
    this.orderRv = orderRv;
    this.saveBut = saveBut;
    this.smarRefreshLayout = smarRefreshLayout;
    this.textTitle = textTitle;
    this.titleLy = titleLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent-derived layout params.
   */
  @NonNull
  public static ActivityAllOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so that the inflater's return value is the layout's own root, which
   * bind requires. The optional parent only supplies layout params until the manual attach below.
   */
  @NonNull
  public static ActivityAllOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_all_order, parent, false);
    // Needs a non-null parent when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches back, empty_ly, order_rv, save_but, smar_refresh_layout, text_title and title_ly in
   * turn, stopping at the first one missing.
   */
  @NonNull
  public static ActivityAllOrderBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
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

      id = R.id.save_but;
      TextView saveBut = ViewBindings.findChildViewById(rootView, id);
      if (saveBut == null) {
        break missingId;
      }

      id = R.id.smar_refresh_layout;
      // The lookup's generic result takes its type from this assignment, so a view with this id
      // that is not a SmartRefreshLayout would throw ClassCastException here rather than break
      // out.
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

      // The LinearLayout cast applies only after all seven lookups succeed; a root of another type
      // throws ClassCastException.
      return new ActivityAllOrderBinding((LinearLayout) rootView, back, emptyLy, orderRv, saveBut,
          smarRefreshLayout, textTitle, titleLy);
    }
    // For example, if order_rv were absent, id still holds it, the four later views are not
    // checked, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null return, so bind never yields a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
