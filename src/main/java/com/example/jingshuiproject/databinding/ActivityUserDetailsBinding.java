/*
 * Gives typed access to the user-details layout: inflate builds the view tree from
 * R.layout.activity_user_details and passes its root to bind, which looks up each required child
 * by id and stores the results through the private constructor. bind either returns a binding with
 * all 30 child fields set, or throws before any instance exists. Code that holds a binding
 * therefore never sees a null view field. The root itself is kept privately and handed out through
 * getRoot, typed as the RelativeLayout that bind casts it to.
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

/**
 * Instances come only from bind, because the constructor is private. Every field is final, so a
 * binding keeps pointing at the same views of one inflated tree for its whole life.
 */
public final class ActivityUserDetailsBinding implements ViewBinding {
  /**
   * Private, unlike the child fields, and read only through getRoot; it is the same view object
   * bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addRecordsBut;

  @NonNull
  public final LinearLayout addRecordsLy;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView callBut;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView flagNum;

  @NonNull
  public final LinearLayout followListBut;

  @NonNull
  public final TextView lastTime;

  @NonNull
  public final ImageView moreBut;

  @NonNull
  public final TextView openRemake;

  @NonNull
  public final RelativeLayout recordsListLy;

  @NonNull
  public final RecyclerView recordsRv;

  @NonNull
  public final TextView refundNum;

  @NonNull
  public final TextView refundTagNum;

  @NonNull
  public final TextView remakeContext;

  @NonNull
  public final ConstraintLayout remakeLy;

  @NonNull
  public final TextView remakeName;

  @NonNull
  public final LinearLayout returnMoneyListBut;

  @NonNull
  public final LinearLayout rvDataEmpty;

  @NonNull
  public final LinearLayout sellListBut;

  @NonNull
  public final TextView sellNum;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final LinearLayout tagLy;

  @NonNull
  public final LinearLayout taskMenuBut;

  @NonNull
  public final RelativeLayout titleLy;

  @NonNull
  public final LinearLayout userMenuLy;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userState;

  @NonNull
  public final LinearLayout userStateLy;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is already non-null.
   * Many parameters share a type (13 are TextView), so the argument order in bind's call must
   * match this list exactly, because a swap would still compile.
   */
  private ActivityUserDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addRecordsBut, @NonNull LinearLayout addRecordsLy,
      @NonNull ImageView back, @NonNull ImageView callBut, @NonNull TextView createTime,
      @NonNull TextView flagNum, @NonNull LinearLayout followListBut, @NonNull TextView lastTime,
      @NonNull ImageView moreBut, @NonNull TextView openRemake,
      @NonNull RelativeLayout recordsListLy, @NonNull RecyclerView recordsRv,
      @NonNull TextView refundNum, @NonNull TextView refundTagNum, @NonNull TextView remakeContext,
      @NonNull ConstraintLayout remakeLy, @NonNull TextView remakeName,
      @NonNull LinearLayout returnMoneyListBut, @NonNull LinearLayout rvDataEmpty,
      @NonNull LinearLayout sellListBut, @NonNull TextView sellNum, @NonNull TextView tag1,
      @NonNull TextView tag2, @NonNull LinearLayout tagLy, @NonNull LinearLayout taskMenuBut,
      @NonNull RelativeLayout titleLy, @NonNull LinearLayout userMenuLy, @NonNull TextView userName,
      @NonNull TextView userState, @NonNull LinearLayout userStateLy) {
    // These are plain reference copies; the views stay part of the root's tree, so holding the
    // binding keeps that whole tree reachable.
    this.rootView = rootView;
    this.addRecordsBut = addRecordsBut;
    this.addRecordsLy = addRecordsLy;
    this.back = back;
    this.callBut = callBut;
    this.createTime = createTime;
    this.flagNum = flagNum;
    this.followListBut = followListBut;
    this.lastTime = lastTime;
    this.moreBut = moreBut;
    this.openRemake = openRemake;
    this.recordsListLy = recordsListLy;
    this.recordsRv = recordsRv;
    this.refundNum = refundNum;
    this.refundTagNum = refundTagNum;
    this.remakeContext = remakeContext;
    this.remakeLy = remakeLy;
    this.remakeName = remakeName;
    this.returnMoneyListBut = returnMoneyListBut;
    this.rvDataEmpty = rvDataEmpty;
    this.sellListBut = sellListBut;
    this.sellNum = sellNum;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tagLy = tagLy;
    this.taskMenuBut = taskMenuBut;
    this.titleLy = titleLy;
    this.userMenuLy = userMenuLy;
    this.userName = userName;
    this.userState = userState;
    this.userStateLy = userStateLy;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get the concrete root
   * type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment, so no parent is consulted
   * for layout parameters and the caller must add the root to a hierarchy itself.
   */
  @NonNull
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater and attaches afterwards with addView, so the inflater
   * returns the layout's own root rather than parent, and bind runs on that root. parent is still
   * handed to the inflater so it can build layout params for the root.
   */
  @NonNull
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_details, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so a layout lacking any required id fails here with bind's
    // exception.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere; the view must be a RelativeLayout that contains all
   * 30 ids, or the call throws.
   */
  @NonNull
  public static ActivityUserDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Success returns from inside the block, so the statements after it run only when a break left
    // the block.
    missingId: {
      // Lookups run in alphabetical order of id name, and id is set before each one. If several
      // views are absent, the exception names the first in this order: with both tag_1 and back
      // absent, the break happens at back and tag_1 is never searched.
      id = R.id.add_records_but;
      ImageView addRecordsBut = ViewBindings.findChildViewById(rootView, id);
      if (addRecordsBut == null) {
        break missingId;
      }

      id = R.id.add_records_ly;
      LinearLayout addRecordsLy = ViewBindings.findChildViewById(rootView, id);
      if (addRecordsLy == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.call_but;
      ImageView callBut = ViewBindings.findChildViewById(rootView, id);
      if (callBut == null) {
        break missingId;
      }

      id = R.id.create_time;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.flag_num;
      TextView flagNum = ViewBindings.findChildViewById(rootView, id);
      if (flagNum == null) {
        break missingId;
      }

      id = R.id.follow_list_but;
      LinearLayout followListBut = ViewBindings.findChildViewById(rootView, id);
      if (followListBut == null) {
        break missingId;
      }

      id = R.id.last_time;
      TextView lastTime = ViewBindings.findChildViewById(rootView, id);
      if (lastTime == null) {
        break missingId;
      }

      id = R.id.more_but;
      ImageView moreBut = ViewBindings.findChildViewById(rootView, id);
      if (moreBut == null) {
        break missingId;
      }

      id = R.id.open_remake;
      TextView openRemake = ViewBindings.findChildViewById(rootView, id);
      if (openRemake == null) {
        break missingId;
      }

      id = R.id.records_list_ly;
      RelativeLayout recordsListLy = ViewBindings.findChildViewById(rootView, id);
      if (recordsListLy == null) {
        break missingId;
      }

      id = R.id.records_rv;
      // The assignment target fixes the expected class. A view of another class under this id is
      // returned unchecked by the generic lookup and fails here with ClassCastException, not with
      // a null and a break.
      RecyclerView recordsRv = ViewBindings.findChildViewById(rootView, id);
      if (recordsRv == null) {
        break missingId;
      }

      id = R.id.refund_num;
      TextView refundNum = ViewBindings.findChildViewById(rootView, id);
      if (refundNum == null) {
        break missingId;
      }

      id = R.id.refund_tag_num;
      TextView refundTagNum = ViewBindings.findChildViewById(rootView, id);
      if (refundTagNum == null) {
        break missingId;
      }

      id = R.id.remake_context;
      TextView remakeContext = ViewBindings.findChildViewById(rootView, id);
      if (remakeContext == null) {
        break missingId;
      }

      id = R.id.remake_ly;
      ConstraintLayout remakeLy = ViewBindings.findChildViewById(rootView, id);
      if (remakeLy == null) {
        break missingId;
      }

      id = R.id.remake_name;
      TextView remakeName = ViewBindings.findChildViewById(rootView, id);
      if (remakeName == null) {
        break missingId;
      }

      id = R.id.return_money_list_but;
      LinearLayout returnMoneyListBut = ViewBindings.findChildViewById(rootView, id);
      if (returnMoneyListBut == null) {
        break missingId;
      }

      id = R.id.rv_data_empty;
      LinearLayout rvDataEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rvDataEmpty == null) {
        break missingId;
      }

      id = R.id.sell_list_but;
      LinearLayout sellListBut = ViewBindings.findChildViewById(rootView, id);
      if (sellListBut == null) {
        break missingId;
      }

      id = R.id.sell_num;
      TextView sellNum = ViewBindings.findChildViewById(rootView, id);
      if (sellNum == null) {
        break missingId;
      }

      id = R.id.tag_1;
      TextView tag1 = ViewBindings.findChildViewById(rootView, id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.tag_2;
      TextView tag2 = ViewBindings.findChildViewById(rootView, id);
      if (tag2 == null) {
        break missingId;
      }

      id = R.id.tag_ly;
      LinearLayout tagLy = ViewBindings.findChildViewById(rootView, id);
      if (tagLy == null) {
        break missingId;
      }

      id = R.id.task_menu_but;
      LinearLayout taskMenuBut = ViewBindings.findChildViewById(rootView, id);
      if (taskMenuBut == null) {
        break missingId;
      }

      id = R.id.title_ly;
      RelativeLayout titleLy = ViewBindings.findChildViewById(rootView, id);
      if (titleLy == null) {
        break missingId;
      }

      id = R.id.user_menu_ly;
      LinearLayout userMenuLy = ViewBindings.findChildViewById(rootView, id);
      if (userMenuLy == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_state;
      TextView userState = ViewBindings.findChildViewById(rootView, id);
      if (userState == null) {
        break missingId;
      }

      // This is the last check; getting past it means all 30 lookups returned views.
      id = R.id.user_state_ly;
      LinearLayout userStateLy = ViewBindings.findChildViewById(rootView, id);
      if (userStateLy == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of another type with all ids
      // present throws ClassCastException here rather than the absent-view exception.
      return new ActivityUserDetailsBinding((RelativeLayout) rootView, addRecordsBut, addRecordsLy,
          back, callBut, createTime, flagNum, followListBut, lastTime, moreBut, openRemake,
          recordsListLy, recordsRv, refundNum, refundTagNum, remakeContext, remakeLy, remakeName,
          returnMoneyListBut, rvDataEmpty, sellListBut, sellNum, tag1, tag2, tagLy, taskMenuBut,
          titleLy, userMenuLy, userName, userState, userStateLy);
    }
    // The local String missingId does not clash with the block label, because Java keeps labels
    // and variables in separate namespaces. getResourceName turns the int left in id into its
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers are not made to handle it; it is raised only when the
    // layout lacks a required id, not because of a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
