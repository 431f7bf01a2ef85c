/*
 * Binds the fragment_mine layout: an inflate overload creates the tree and passes it to bind, and
 * bind looks up twenty required descendants by id in declaration order before the private
 * constructor stores them alongside the root. The fields include a SmartRefreshLayout, a plain
 * View named line, two ConstraintLayout sections and several LinearLayout rows, all fixed once the
 * binding exists. The first id that cannot be found ends the lookups and is reported by name in a
 * NullPointerException, and no binding is returned in that case.
 */
package com.example.jingshuiproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jingshuiproject.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Fields reference the live inflated views, so changes made through them show in the layout.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; unlike FragmentMessageBinding, no public field here aliases the
   * root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupLy;

  @NonNull
  public final LinearLayout gywmLy;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llWaimian;

  @NonNull
  public final LinearLayout llYinsizhengce;

  @NonNull
  public final LinearLayout llYonghuxieyi;

  @NonNull
  public final TextView logoutBut;

  /**
   * The SmartRefreshLayout resolved from id smar_refresh_layout.
   */
  @NonNull
  public final SmartRefreshLayout smarRefreshLayout;

  @NonNull
  public final TextView textContentJieshao;

  @NonNull
  public final TextView textVision;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final ConstraintLayout userInfoLy;

  @NonNull
  public final ConstraintLayout userMealLy;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userOccupation;

  @NonNull
  public final TextView userPhone;

  @NonNull
  public final ImageView vipLevelImg;

  @NonNull
  public final LinearLayout xgmmLy;

  @NonNull
  public final LinearLayout yqqyLy;

  @NonNull
  public final LinearLayout zxzhLy;

  /**
   * Private so that every instance comes from bind with all twenty views already checked for null.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout groupLy,
      @NonNull LinearLayout gywmLy, @NonNull View line, @NonNull LinearLayout llWaimian,
      @NonNull LinearLayout llYinsizhengce, @NonNull LinearLayout llYonghuxieyi,
      @NonNull TextView logoutBut, @NonNull SmartRefreshLayout smarRefreshLayout,
      @NonNull TextView textContentJieshao, @NonNull TextView textVision, @NonNull ImageView userIcon,
      @NonNull ConstraintLayout userInfoLy, @NonNull ConstraintLayout userMealLy,
      @NonNull TextView userName, @NonNull TextView userOccupation, @NonNull TextView userPhone,
      @NonNull ImageView vipLevelImg, @NonNull LinearLayout xgmmLy, @NonNull LinearLayout yqqyLy,
      @NonNull LinearLayout zxzhLy) {
    this.rootView = rootView;
    this.groupLy = groupLy;
    this.gywmLy = gywmLy;
    this.line = line;
    this.llWaimian = llWaimian;
    this.llYinsizhengce = llYinsizhengce;
    this.llYonghuxieyi = llYonghuxieyi;
    this.logoutBut = logoutBut;
    this.smarRefreshLayout = smarRefreshLayout;
    this.textContentJieshao = textContentJieshao;
    this.textVision = textVision;
    this.userIcon = userIcon;
    this.userInfoLy = userInfoLy;
    this.userMealLy = userMealLy;
    this.userName = userName;
    this.userOccupation = userOccupation;
    this.userPhone = userPhone;
    this.vipLevelImg = vipLevelImg;
    this.xgmmLy = xgmmLy;
    this.yqqyLy = yqqyLy;
    this.zxzhLy = zxzhLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller adds getRoot() to a container itself, and the root
    // gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent, when given, only supplies layout params
    // for the root.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since parent is dereferenced
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view beneath rootView and returns a binding only when all twenty are
   * present; rootView must be a LinearLayout.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every null lookup breaks out with id holding the failing id, so the code after the block
    // names the first missing view in this order, e.g. group_ly is reported before zxzh_ly when
    // both are absent.
    missingId: {
      id = R.id.group_ly;
      LinearLayout groupLy = ViewBindings.findChildViewById(rootView, id);
      if (groupLy == null) {
        break missingId;
      }

      id = R.id.gywm_ly;
      LinearLayout gywmLy = ViewBindings.findChildViewById(rootView, id);
      if (gywmLy == null) {
        break missingId;
      }

      // Looked up as View, so a view of any class with this id satisfies it.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_waimian;
      LinearLayout llWaimian = ViewBindings.findChildViewById(rootView, id);
      if (llWaimian == null) {
        break missingId;
      }

      id = R.id.ll_yinsizhengce;
      LinearLayout llYinsizhengce = ViewBindings.findChildViewById(rootView, id);
      if (llYinsizhengce == null) {
        break missingId;
      }

      id = R.id.ll_yonghuxieyi;
      LinearLayout llYonghuxieyi = ViewBindings.findChildViewById(rootView, id);
      if (llYonghuxieyi == null) {
        break missingId;
      }

      id = R.id.logout_but;
      TextView logoutBut = ViewBindings.findChildViewById(rootView, id);
      if (logoutBut == null) {
        break missingId;
      }

      // A view of another class under this id fails with ClassCastException at this assignment
      // rather than taking the missing-id path.
      id = R.id.smar_refresh_layout;
      SmartRefreshLayout smarRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smarRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text_content_jieshao;
      TextView textContentJieshao = ViewBindings.findChildViewById(rootView, id);
      if (textContentJieshao == null) {
        break missingId;
      }

      id = R.id.text_vision;
      TextView textVision = ViewBindings.findChildViewById(rootView, id);
      if (textVision == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_info_ly;
      ConstraintLayout userInfoLy = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLy == null) {
        break missingId;
      }

      id = R.id.user_meal_ly;
      ConstraintLayout userMealLy = ViewBindings.findChildViewById(rootView, id);
      if (userMealLy == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_occupation;
      TextView userOccupation = ViewBindings.findChildViewById(rootView, id);
      if (userOccupation == null) {
        break missingId;
      }

      id = R.id.user_phone;
      TextView userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      id = R.id.vip_level_img;
      ImageView vipLevelImg = ViewBindings.findChildViewById(rootView, id);
      if (vipLevelImg == null) {
        break missingId;
      }

      id = R.id.xgmm_ly;
      LinearLayout xgmmLy = ViewBindings.findChildViewById(rootView, id);
      if (xgmmLy == null) {
        break missingId;
      }

      id = R.id.yqqy_ly;
      LinearLayout yqqyLy = ViewBindings.findChildViewById(rootView, id);
      if (yqqyLy == null) {
        break missingId;
      }

      id = R.id.zxzh_ly;
      LinearLayout zxzhLy = ViewBindings.findChildViewById(rootView, id);
      if (zxzhLy == null) {
        break missingId;
      }

      // rootView is cast only here, so a root that is not a LinearLayout passes every lookup and
      // then throws ClassCastException.
      return new FragmentMineBinding((LinearLayout) rootView, groupLy, gywmLy, line, llWaimian,
          llYinsizhengce, llYonghuxieyi, logoutBut, smarRefreshLayout, textContentJieshao,
          textVision, userIcon, userInfoLy, userMealLy, userName, userOccupation, userPhone,
          vipLevelImg, xgmmLy, yqqyLy, zxzhLy);
    }
    // Converts the failing numeric id into its resource name so the exception message names the
    // missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
