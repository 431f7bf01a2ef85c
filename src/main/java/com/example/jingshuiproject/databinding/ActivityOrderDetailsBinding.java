/*
 * Holds typed references to the 31 identified children of the activity_order_details layout, under
 * a LinearLayout root. These are TextViews, ImageViews, LinearLayouts, a RecyclerView, a
 * ConstraintLayout, a RelativeLayout and four plain Views. inflate builds the tree and passes it
 * to bind, which looks up every child in a fixed order and stops at the first one that is absent.
 * The private constructor is reached only after all lookups succeed, so each public field is final
 * and non-null for the life of the binding. bind sets no text, adapter or listener; callers fill
 * the views through these fields.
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

public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * Not found by id: this is the view handed to bind, cast to LinearLayout, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView clientUser;

  @NonNull
  public final ImageView contractImg;

  @NonNull
  public final LinearLayout contractLy;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView createTimeName;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final LinearLayout emptyLy;

  @NonNull
  public final RecyclerView goodsRv;

  @NonNull
  public final TextView goodsTv;

  /**
   * line1, line3, line4 and line5 are typed as plain View, so bind only requires that a view with
   * each id exists, whatever its class.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final TextView ofOrderTimeName;

  @NonNull
  public final TextView orderHave;

  @NonNull
  public final TextView orderHaveName;

  /**
   * Declared as ConstraintLayout, so the view with id order_info_ly must be that class or a
   * subclass.
   */
  @NonNull
  public final ConstraintLayout orderInfoLy;

  @NonNull
  public final TextView orderMoneyNum;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView orderNumName;

  @NonNull
  public final TextView orderOfTime;

  @NonNull
  public final ImageView orderStatus;

  @NonNull
  public final LinearLayout remakeLy;

  @NonNull
  public final TextView remakeTv;

  @NonNull
  public final TextView statusDetails;

  @NonNull
  public final TextView statusFukuan;

  @NonNull
  public final TextView statusQian;

  @NonNull
  public final RelativeLayout titleLy;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView updateTv;

  /**
   * Private, so the only way to obtain an instance is through bind or inflate, which keeps every
   * reference non-null.
   */
  private ActivityOrderDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView clientUser, @NonNull ImageView contractImg,
      @NonNull LinearLayout contractLy, @NonNull TextView createTime,
      @NonNull TextView createTimeName, @NonNull TextView deleteTv, @NonNull LinearLayout emptyLy,
      @NonNull RecyclerView goodsRv, @NonNull TextView goodsTv, @NonNull View line1,
      @NonNull View line3, @NonNull View line4, @NonNull View line5,
      @NonNull TextView ofOrderTimeName, @NonNull TextView orderHave,
      @NonNull TextView orderHaveName, @NonNull ConstraintLayout orderInfoLy,
      @NonNull TextView orderMoneyNum, @NonNull TextView orderNum,
      @NonNull TextView orderNumName, @NonNull TextView orderOfTime,
      @NonNull ImageView orderStatus, @NonNull LinearLayout remakeLy, @NonNull TextView remakeTv,
      @NonNull TextView statusDetails, @NonNull TextView statusFukuan, @NonNull TextView statusQian,
      @NonNull RelativeLayout titleLy, @NonNull TextView unit, @NonNull TextView updateTv) {
    this.rootView = rootView;
    this.back = back;
    this.clientUser = clientUser;
    this.contractImg = contractImg;
    this.contractLy = contractLy;
    this.createTime = createTime;
    this.createTimeName = createTimeName;
    this.deleteTv = deleteTv;
    this.emptyLy = emptyLy;
    this.goodsRv = goodsRv;
    this.goodsTv = goodsTv;
    this.line1 = line1;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.ofOrderTimeName = ofOrderTimeName;
    this.orderHave = orderHave;
    this.orderHaveName = orderHaveName;
    this.orderInfoLy = orderInfoLy;
    this.orderMoneyNum = orderMoneyNum;
    this.orderNum = orderNum;
    this.orderNumName = orderNumName;
    this.orderOfTime = orderOfTime;
    this.orderStatus = orderStatus;
    this.remakeLy = remakeLy;
    this.remakeTv = remakeTv;
    this.statusDetails = statusDetails;
    this.statusFukuan = statusFukuan;
    this.statusQian = statusQian;
    this.titleLy = titleLy;
    this.unit = unit;
    this.updateTv = updateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching; the caller must place getRoot() in a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and added below only on request. The returned
    // root is therefore always the layout's own LinearLayout, and a given parent only contributes
    // layout params. A null parent with attachToParent true fails in addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in this order and each writes id first, so a break leaves id at the first absent
    // view. For example, if every view up to create_time_name exists but delete_tv does not, the
    // seven earlier checks pass, the check for delete_tv breaks, and the exception names
    // delete_tv. Views after it are never searched.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.client_user;
      TextView clientUser = ViewBindings.findChildViewById(rootView, id);
      if (clientUser == null) {
        break missingId;
      }

      id = R.id.contract_img;
      ImageView contractImg = ViewBindings.findChildViewById(rootView, id);
      if (contractImg == null) {
        break missingId;
      }

      id = R.id.contract_ly;
      LinearLayout contractLy = ViewBindings.findChildViewById(rootView, id);
      if (contractLy == null) {
        break missingId;
      }

      id = R.id.create_time;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.create_time_name;
      TextView createTimeName = ViewBindings.findChildViewById(rootView, id);
      if (createTimeName == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      TextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.empty_ly;
      LinearLayout emptyLy = ViewBindings.findChildViewById(rootView, id);
      if (emptyLy == null) {
        break missingId;
      }

      id = R.id.goods_rv;
      // Returned as found; bind attaches no adapter or layout manager to this RecyclerView.
      RecyclerView goodsRv = ViewBindings.findChildViewById(rootView, id);
      if (goodsRv == null) {
        break missingId;
      }

      id = R.id.goods_tv;
      TextView goodsTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsTv == null) {
        break missingId;
      }

      id = R.id.line_1;
      // The line_ lookups assign to View, so no class check applies; only presence matters.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line_4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line_5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.of_order_time_name;
      TextView ofOrderTimeName = ViewBindings.findChildViewById(rootView, id);
      if (ofOrderTimeName == null) {
        break missingId;
      }

      id = R.id.order_have;
      TextView orderHave = ViewBindings.findChildViewById(rootView, id);
      if (orderHave == null) {
        break missingId;
      }

      id = R.id.order_have_name;
      TextView orderHaveName = ViewBindings.findChildViewById(rootView, id);
      if (orderHaveName == null) {
        break missingId;
      }

      id = R.id.order_info_ly;
      // findChildViewById is generic, so a view with this id that is not a ConstraintLayout throws
      // ClassCastException on this assignment rather than the missing-view exception.
      ConstraintLayout orderInfoLy = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoLy == null) {
        break missingId;
      }

      id = R.id.order_money_num;
      TextView orderMoneyNum = ViewBindings.findChildViewById(rootView, id);
      if (orderMoneyNum == null) {
        break missingId;
      }

      id = R.id.order_num;
      TextView orderNum = ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.order_num_name;
      TextView orderNumName = ViewBindings.findChildViewById(rootView, id);
      if (orderNumName == null) {
        break missingId;
      }

      id = R.id.order_of_time;
      TextView orderOfTime = ViewBindings.findChildViewById(rootView, id);
      if (orderOfTime == null) {
        break missingId;
      }

      id = R.id.order_status;
      ImageView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.remake_ly;
      LinearLayout remakeLy = ViewBindings.findChildViewById(rootView, id);
      if (remakeLy == null) {
        break missingId;
      }

      id = R.id.remake_tv;
      TextView remakeTv = ViewBindings.findChildViewById(rootView, id);
      if (remakeTv == null) {
        break missingId;
      }

      id = R.id.status_details;
      TextView statusDetails = ViewBindings.findChildViewById(rootView, id);
      if (statusDetails == null) {
        break missingId;
      }

      id = R.id.status_fukuan;
      TextView statusFukuan = ViewBindings.findChildViewById(rootView, id);
      if (statusFukuan == null) {
        break missingId;
      }

      id = R.id.status_qian;
      TextView statusQian = ViewBindings.findChildViewById(rootView, id);
      if (statusQian == null) {
        break missingId;
      }

      id = R.id.title_ly;
      RelativeLayout titleLy = ViewBindings.findChildViewById(rootView, id);
      if (titleLy == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.update_tv;
      TextView updateTv = ViewBindings.findChildViewById(rootView, id);
      if (updateTv == null) {
        break missingId;
      }

      // Many parameters share the type TextView, so a reordered argument would compile but wire
      // the wrong view to a field. The argument list must stay in the constructor's parameter
      // order, which here matches the lookup order. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityOrderDetailsBinding((LinearLayout) rootView, back, clientUser, contractImg,
          contractLy, createTime, createTimeName, deleteTv, emptyLy, goodsRv, goodsTv, line1, line3,
          line4, line5, ofOrderTimeName, orderHave, orderHaveName, orderInfoLy, orderMoneyNum,
          orderNum, orderNumName, orderOfTime, orderStatus, remakeLy, remakeTv, statusDetails,
          statusFukuan, statusQian, titleLy, unit, updateTv);
    }
    // getResourceName turns the id into package:type/entry form, for example
    // com.example.jingshuiproject:id/delete_tv, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
