/*
 * Collects typed references to the twenty-nine views of the activity_collect_details layout, from
 * text fields and images to containers and plain View dividers. Either inflate overload inflates
 * that layout and passes its root to bind. Bind checks every ID in declaration order and gives up
 * at the first view it cannot find, so no partly filled binding can exist. Once all are present it
 * calls the private constructor, which stores them in final fields alongside the LinearLayout root
 * that getRoot returns. Callers then read and update the views through these fields for as long as
 * that tree is in use.
 */
package com.example.jingshuiproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jingshuiproject.R;

/**
 * Field names follow the view IDs with underscores removed and the next letter capitalised, e.g.
 * order_money_num becomes orderMoneyNum and line_1 becomes line1; renaming an ID therefore renames
 * its field.
 */
public final class ActivityCollectDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout collectMoneyLy;

  @NonNull
  public final TextView collectMoneyStatusTv;

  @NonNull
  public final TextView collectStatusTv;

  @NonNull
  public final TextView collectTime;

  @NonNull
  public final TextView collectTv;

  @NonNull
  public final TextView collectType;

  @NonNull
  public final ImageView contractImg;

  @NonNull
  public final LinearLayout contractLy;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ImageView imagePricContent;

  @NonNull
  public final View line1;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final TextView orderHave;

  @NonNull
  public final TextView orderHaveName;

  @NonNull
  public final ConstraintLayout orderInfoLy;

  @NonNull
  public final TextView orderMoneyNum;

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
  public final RelativeLayout titleLy;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView updateTv;

  /**
   * Argument order must match the call in bind exactly; many parameters share the type TextView,
   * so swapping two would still compile and silently bind the wrong views.
   */
  private ActivityCollectDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout collectMoneyLy, @NonNull TextView collectMoneyStatusTv,
      @NonNull TextView collectStatusTv, @NonNull TextView collectTime, @NonNull TextView collectTv,
      @NonNull TextView collectType, @NonNull ImageView contractImg,
      @NonNull LinearLayout contractLy, @NonNull TextView createTime, @NonNull TextView deleteTv,
      @NonNull FrameLayout flBottom, @NonNull ImageView imagePricContent, @NonNull View line1,
      @NonNull View line3, @NonNull View line4, @NonNull View line5, @NonNull TextView orderHave,
      @NonNull TextView orderHaveName, @NonNull ConstraintLayout orderInfoLy,
      @NonNull TextView orderMoneyNum, @NonNull TextView orderOfTime,
      @NonNull ImageView orderStatus, @NonNull LinearLayout remakeLy, @NonNull TextView remakeTv,
      @NonNull TextView statusDetails, @NonNull RelativeLayout titleLy, @NonNull TextView unit,
      @NonNull TextView updateTv) {
    this.rootView = rootView;
    this.back = back;
    this.collectMoneyLy = collectMoneyLy;
    this.collectMoneyStatusTv = collectMoneyStatusTv;
    this.collectStatusTv = collectStatusTv;
    this.collectTime = collectTime;
    this.collectTv = collectTv;
    this.collectType = collectType;
    this.contractImg = contractImg;
    this.contractLy = contractLy;
    this.createTime = createTime;
    this.deleteTv = deleteTv;
    this.flBottom = flBottom;
    this.imagePricContent = imagePricContent;
    this.line1 = line1;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.orderHave = orderHave;
    this.orderHaveName = orderHaveName;
    this.orderInfoLy = orderInfoLy;
    this.orderMoneyNum = orderMoneyNum;
    this.orderOfTime = orderOfTime;
    this.orderStatus = orderStatus;
    this.remakeLy = remakeLy;
    this.remakeTv = remakeTv;
    this.statusDetails = statusDetails;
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
  public static ActivityCollectDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither given container layout params nor attached; the
    // caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the return value as the layout root, which bind
    // needs; the parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_collect_details, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // The order of these checks fixes which view the error names when several are absent; with
      // back and unit both missing, the message names back.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.collect_money_ly;
      LinearLayout collectMoneyLy = ViewBindings.findChildViewById(rootView, id);
      if (collectMoneyLy == null) {
        break missingId;
      }

      id = R.id.collect_money_status_tv;
      TextView collectMoneyStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (collectMoneyStatusTv == null) {
        break missingId;
      }

      id = R.id.collect_status_tv;
      TextView collectStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (collectStatusTv == null) {
        break missingId;
      }

      id = R.id.collect_time;
      TextView collectTime = ViewBindings.findChildViewById(rootView, id);
      if (collectTime == null) {
        break missingId;
      }

      id = R.id.collect_tv;
      TextView collectTv = ViewBindings.findChildViewById(rootView, id);
      if (collectTv == null) {
        break missingId;
      }

      id = R.id.collect_type;
      TextView collectType = ViewBindings.findChildViewById(rootView, id);
      if (collectType == null) {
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

      id = R.id.delete_tv;
      TextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.image_pric_content;
      ImageView imagePricContent = ViewBindings.findChildViewById(rootView, id);
      if (imagePricContent == null) {
        break missingId;
      }

      id = R.id.line_1;
      // A View-typed lookup accepts any element carrying line_1, so apart from the null check no
      // type is enforced here.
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
      // The lookup result is assigned to ConstraintLayout, so a different class under
      // order_info_ly throws ClassCastException here rather than the missing-view error.
      ConstraintLayout orderInfoLy = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoLy == null) {
        break missingId;
      }

      id = R.id.order_money_num;
      TextView orderMoneyNum = ViewBindings.findChildViewById(rootView, id);
      if (orderMoneyNum == null) {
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

      // Reached only after all twenty-nine lookups return non-null; the root cast requires a
      // LinearLayout, and the argument list follows the constructor's parameter order.
      return new ActivityCollectDetailsBinding((LinearLayout) rootView, back, collectMoneyLy,
          collectMoneyStatusTv, collectStatusTv, collectTime, collectTv, collectType, contractImg,
          contractLy, createTime, deleteTv, flBottom, imagePricContent, line1, line3, line4, line5,
          orderHave, orderHaveName, orderInfoLy, orderMoneyNum, orderOfTime, orderStatus, remakeLy,
          remakeTv, statusDetails, titleLy, unit, updateTv);
    }
    // getResourceName gives the package:type/entry form of the first absent ID, so the message
    // ends in something like id/update_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
