/*
 * Binds twelve views of the activity_invite_user layout to final fields, including a RecyclerView,
 * a SmartRefreshLayout and a BLTextView. inflate builds the view tree and passes its root to bind.
 * bind looks up each id in a fixed order and reaches the private constructor only after every
 * lookup returns a view, so each public field is non-null. A missing id ends bind with a
 * NullPointerException naming the first one not found. The root must be a LinearLayout.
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
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityInviteUserBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind after a cast, so the layout's top element
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final BLTextView blTextViewShareInter;

  @NonNull
  public final TextView copyBut;

  @NonNull
  public final LinearLayout daysLy;

  @NonNull
  public final TextView inviteDaysTv;

  @NonNull
  public final TextView inviteTitle;

  @NonNull
  public final TextView mineInviteCodeTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as SmartRefreshLayout, so the smar_refresh_layout element must be that class or a
   * subclass for bind's cast to succeed.
   */
  @NonNull
  public final SmartRefreshLayout smarRefreshLayout;

  @NonNull
  public final TextView textShareNum;

  @NonNull
  public final RelativeLayout titleLy;

  @NonNull
  public final TextView vipDays;

  /**
   * Called only from bind once all twelve views are found. It keeps the references as given.
   */
  private ActivityInviteUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull BLTextView blTextViewShareInter, @NonNull TextView copyBut,
      @NonNull LinearLayout daysLy, @NonNull TextView inviteDaysTv, @NonNull TextView inviteTitle,
      @NonNull TextView mineInviteCodeTv, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smarRefreshLayout, @NonNull TextView textShareNum,
      @NonNull RelativeLayout titleLy, @NonNull TextView vipDays) {
    this.rootView = rootView;
    this.back = back;
    this.blTextViewShareInter = blTextViewShareInter;
    this.copyBut = copyBut;
    this.daysLy = daysLy;
    this.inviteDaysTv = inviteDaysTv;
    this.inviteTitle = inviteTitle;
    this.mineInviteCodeTv = mineInviteCodeTv;
    this.recyclerView = recyclerView;
    this.smarRefreshLayout = smarRefreshLayout;
    this.textShareNum = textShareNum;
    this.titleLy = titleLy;
    this.vipDays = vipDays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so root is always the layout's own top view, even when parent is
   * given. That is what bind needs for its cast. With attachToParent true, parent must be non-null
   * for addView.
   */
  @NonNull
  public static ActivityInviteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invite_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteUserBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    // Each lookup sets id first so the error after the block names the view that failed. With back
    // present but bl_text_view_share_inter absent, id is R.id.bl_text_view_share_inter when the
    // block is left.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bl_text_view_share_inter;
      BLTextView blTextViewShareInter = ViewBindings.findChildViewById(rootView, id);
      if (blTextViewShareInter == null) {
        break missingId;
      }

      id = R.id.copy_but;
      TextView copyBut = ViewBindings.findChildViewById(rootView, id);
      if (copyBut == null) {
        break missingId;
      }

      id = R.id.days_ly;
      LinearLayout daysLy = ViewBindings.findChildViewById(rootView, id);
      if (daysLy == null) {
        break missingId;
      }

      id = R.id.invite_days_tv;
      TextView inviteDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteDaysTv == null) {
        break missingId;
      }

      id = R.id.invite_title;
      TextView inviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (inviteTitle == null) {
        break missingId;
      }

      id = R.id.mine_invite_code_tv;
      TextView mineInviteCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (mineInviteCodeTv == null) {
        break missingId;
      }

      // recycler_view and smar_refresh_layout are each found by id from the root. bind does not
      // check how they are nested in the layout.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smar_refresh_layout;
      SmartRefreshLayout smarRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smarRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text_share_num;
      TextView textShareNum = ViewBindings.findChildViewById(rootView, id);
      if (textShareNum == null) {
        break missingId;
      }

      id = R.id.title_ly;
      RelativeLayout titleLy = ViewBindings.findChildViewById(rootView, id);
      if (titleLy == null) {
        break missingId;
      }

      id = R.id.vip_days;
      TextView vipDays = ViewBindings.findChildViewById(rootView, id);
      if (vipDays == null) {
        break missingId;
      }

      // The order must match the constructor's parameters. Seven arguments are TextView or
      // BLTextView, so a swap among them may compile yet bind the wrong view.
      return new ActivityInviteUserBinding((LinearLayout) rootView, back, blTextViewShareInter,
          copyBut, daysLy, inviteDaysTv, inviteTitle, mineInviteCodeTv, recyclerView,
          smarRefreshLayout, textShareNum, titleLy, vipDays);
    }
    // Reached only after a break. getResourceName gives the id's package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
