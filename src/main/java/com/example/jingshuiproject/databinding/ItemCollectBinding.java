/*
 * Holds typed views for R.layout.item_collect: a LinearLayout root, seven TextViews found by id,
 * and llItemContent, which is the root itself. inflate creates the tree and calls bind. bind finds
 * the TextViews in a fixed order, throws on the first missing one, and otherwise builds the
 * instance through the private constructor. Because llItemContent and getRoot() return the same
 * object, a change made through one, such as padding or a click listener, shows through the other.
 */
package com.example.jingshuiproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jingshuiproject.R;

public final class ItemCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clientUser;

  @NonNull
  public final TextView collectMoney;

  @NonNull
  public final TextView collectMoneyName;

  @NonNull
  public final TextView collectStatus;

  @NonNull
  public final TextView createTime2;

  @NonNull
  public final TextView createTimeAdp;

  @NonNull
  public final TextView haveUser;

  /**
   * The same object as rootView. bind assigns it from the root instead of searching the children.
   */
  @NonNull
  public final LinearLayout llItemContent;

  @NonNull
  public final TextView payType;

  /**
   * Argument order must match the call in bind. Nine parameters share only two types, so swapping
   * two TextViews would compile but bind the wrong views.
   */
  private ItemCollectBinding(@NonNull LinearLayout rootView, @NonNull TextView clientUser,
      @NonNull TextView collectMoney, @NonNull TextView collectMoneyName,
      @NonNull TextView collectStatus, @NonNull TextView createTime2,
      @NonNull TextView createTimeAdp, @NonNull TextView haveUser,
      @NonNull LinearLayout llItemContent, @NonNull TextView payType) {
    this.rootView = rootView;
    this.clientUser = clientUser;
    this.collectMoney = collectMoney;
    this.collectMoneyName = collectMoneyName;
    this.collectStatus = collectStatus;
    this.createTime2 = createTime2;
    this.createTimeAdp = createTimeAdp;
    this.haveUser = haveUser;
    this.llItemContent = llItemContent;
    this.payType = payType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container. Same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collect, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.client_user;
      TextView clientUser = ViewBindings.findChildViewById(rootView, id);
      if (clientUser == null) {
        break missingId;
      }

      id = R.id.collect_money;
      TextView collectMoney = ViewBindings.findChildViewById(rootView, id);
      if (collectMoney == null) {
        break missingId;
      }

      id = R.id.collect_money_name;
      TextView collectMoneyName = ViewBindings.findChildViewById(rootView, id);
      if (collectMoneyName == null) {
        break missingId;
      }

      id = R.id.collect_status;
      TextView collectStatus = ViewBindings.findChildViewById(rootView, id);
      if (collectStatus == null) {
        break missingId;
      }

      id = R.id.create_time_2;
      TextView createTime2 = ViewBindings.findChildViewById(rootView, id);
      if (createTime2 == null) {
        break missingId;
      }

      id = R.id.create_time_adp;
      TextView createTimeAdp = ViewBindings.findChildViewById(rootView, id);
      if (createTimeAdp == null) {
        break missingId;
      }

      id = R.id.have_user;
      TextView haveUser = ViewBindings.findChildViewById(rootView, id);
      if (haveUser == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, so this step can never break out of the
      // block, and id is not updated for it.
      LinearLayout llItemContent = (LinearLayout) rootView;

      id = R.id.pay_type;
      TextView payType = ViewBindings.findChildViewById(rootView, id);
      if (payType == null) {
        break missingId;
      }

      return new ItemCollectBinding((LinearLayout) rootView, clientUser, collectMoney,
          collectMoneyName, collectStatus, createTime2, createTimeAdp, haveUser, llItemContent,
          payType);
    }
    // If pay_type is missing, id was last set to R.id.pay_type, so the message names pay_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
