/*
 * Binds the fragment_home layout, whose root is a ConstraintLayout, to typed fields for its menu
 * entries, counters, user header, refresh container and XBanner carousel. inflate turns the layout
 * resource into a view tree, adds it to a parent only when asked, and passes it to bind. bind
 * looks up 33 child ids in a fixed order and constructs the binding only when every one is found.
 * The first missing id ends the search and is reported by resource name in a NullPointerException,
 * so later ids are never checked. All fields are final and hold the references captured at bind
 * time.
 */
package com.example.jingshuiproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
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
import com.stx.xhb.androidx.XBanner;

/**
 * 首页
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The root is typed as ConstraintLayout and bind casts to it. Changing the root element of
   * fragment_home to another type means changing this field, getRoot and the cast together.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Entries one to three each have a button, an icon and a ConstraintLayout container. item23Ly is
   * a separate LinearLayout with id item_2_3_ly.
   */
  @NonNull
  public final LinearLayout item1But;

  @NonNull
  public final ImageView item1Icon;

  @NonNull
  public final ConstraintLayout item1Ly;

  @NonNull
  public final LinearLayout item23Ly;

  @NonNull
  public final LinearLayout item2But;

  @NonNull
  public final ImageView item2Icon;

  @NonNull
  public final ConstraintLayout item2Ly;

  @NonNull
  public final LinearLayout item3But;

  @NonNull
  public final ImageView item3Icon;

  @NonNull
  public final ConstraintLayout item3Ly;

  @NonNull
  public final LinearLayout item4But;

  @NonNull
  public final LinearLayout item5But;

  @NonNull
  public final LinearLayout item6But;

  /**
   * Unlike the other item buttons, item7But is a FrameLayout, so the layout element with id
   * item_7_but must be a FrameLayout or subclass.
   */
  @NonNull
  public final FrameLayout item7But;

  @NonNull
  public final LinearLayout item8But;

  @NonNull
  public final TextView ksssBut;

  @NonNull
  public final LinearLayout llNewClient;

  @NonNull
  public final LinearLayout llNewOrder;

  @NonNull
  public final LinearLayout llNewTask;

  /**
   * This is the platform android.widget.GridLayout, not the AndroidX class, and the element with
   * id main_menu must be an instance of it.
   */
  @NonNull
  public final GridLayout mainMenu;

  @NonNull
  public final TextView newClient;

  @NonNull
  public final TextView newOrder;

  @NonNull
  public final TextView newTask;

  @NonNull
  public final SmartRefreshLayout smarRefreshLayout;

  @NonNull
  public final TextView textFollowUpNum;

  @NonNull
  public final TextView textLookBoard;

  @NonNull
  public final TextView textTaskNum;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final ConstraintLayout userInfoLy;

  @NonNull
  public final TextView userName;

  /**
   * Declared as a TextView, so the element with id weidu_img must be a TextView or subclass
   * despite the field name ending in Img.
   */
  @NonNull
  public final TextView weiduImg;

  /**
   * XBanner comes from the com.stx.xhb.androidx library; like every field here it is non-null once
   * bind returns.
   */
  @NonNull
  public final XBanner xbanner;

  /**
   * Private and only called from bind, with arguments in the same order as the fields. Many
   * arguments share a type (LinearLayout, TextView), so swapping two of them would still compile
   * yet bind views to the wrong fields.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout item1But,
      @NonNull ImageView item1Icon, @NonNull ConstraintLayout item1Ly,
      @NonNull LinearLayout item23Ly, @NonNull LinearLayout item2But,
      @NonNull ImageView item2Icon, @NonNull ConstraintLayout item2Ly,
      @NonNull LinearLayout item3But, @NonNull ImageView item3Icon,
      @NonNull ConstraintLayout item3Ly, @NonNull LinearLayout item4But,
      @NonNull LinearLayout item5But, @NonNull LinearLayout item6But,
      @NonNull FrameLayout item7But, @NonNull LinearLayout item8But, @NonNull TextView ksssBut,
      @NonNull LinearLayout llNewClient, @NonNull LinearLayout llNewOrder,
      @NonNull LinearLayout llNewTask, @NonNull GridLayout mainMenu, @NonNull TextView newClient,
      @NonNull TextView newOrder, @NonNull TextView newTask,
      @NonNull SmartRefreshLayout smarRefreshLayout, @NonNull TextView textFollowUpNum,
      @NonNull TextView textLookBoard, @NonNull TextView textTaskNum, @NonNull TextView timeTv,
      @NonNull ImageView userIcon, @NonNull ConstraintLayout userInfoLy,
      @NonNull TextView userName, @NonNull TextView weiduImg, @NonNull XBanner xbanner) {
    this.rootView = rootView;
    this.item1But = item1But;
    this.item1Icon = item1Icon;
    this.item1Ly = item1Ly;
    this.item23Ly = item23Ly;
    this.item2But = item2But;
    this.item2Icon = item2Icon;
    this.item2Ly = item2Ly;
    this.item3But = item3But;
    this.item3Icon = item3Icon;
    this.item3Ly = item3Ly;
    this.item4But = item4But;
    this.item5But = item5But;
    this.item6But = item6But;
    this.item7But = item7But;
    this.item8But = item8But;
    this.ksssBut = ksssBut;
    this.llNewClient = llNewClient;
    this.llNewOrder = llNewOrder;
    this.llNewTask = llNewTask;
    this.mainMenu = mainMenu;
    this.newClient = newClient;
    this.newOrder = newOrder;
    this.newTask = newTask;
    this.smarRefreshLayout = smarRefreshLayout;
    this.textFollowUpNum = textFollowUpNum;
    this.textLookBoard = textLookBoard;
    this.textTaskNum = textTaskNum;
    this.timeTv = timeTv;
    this.userIcon = userIcon;
    this.userInfoLy = userInfoLy;
    this.userName = userName;
    this.weiduImg = weiduImg;
    this.xbanner = xbanner;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, which is either the view inflate
   * produced or one the caller supplied.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not turned into layout
    // parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build the root's layout parameters. Attaching is done
    // separately below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup first stores its id in id, so when a break leaves the block, id names the view
      // that was missing. With item_1_but and item_1_icon present but item_1_ly absent, the
      // message ends with com.example.jingshuiproject:id/item_1_ly.
      id = R.id.item_1_but;
      // findChildViewById returns a generic type, so the assignment casts. If the layout element
      // for an id is a different widget class than the declared local, a ClassCastException is
      // thrown rather than the null branch being taken.
      LinearLayout item1But = ViewBindings.findChildViewById(rootView, id);
      if (item1But == null) {
        break missingId;
      }

      id = R.id.item_1_icon;
      ImageView item1Icon = ViewBindings.findChildViewById(rootView, id);
      if (item1Icon == null) {
        break missingId;
      }

      id = R.id.item_1_ly;
      ConstraintLayout item1Ly = ViewBindings.findChildViewById(rootView, id);
      if (item1Ly == null) {
        break missingId;
      }

      id = R.id.item_2_3_ly;
      LinearLayout item23Ly = ViewBindings.findChildViewById(rootView, id);
      if (item23Ly == null) {
        break missingId;
      }

      id = R.id.item_2_but;
      LinearLayout item2But = ViewBindings.findChildViewById(rootView, id);
      if (item2But == null) {
        break missingId;
      }

      id = R.id.item_2_icon;
      ImageView item2Icon = ViewBindings.findChildViewById(rootView, id);
      if (item2Icon == null) {
        break missingId;
      }

      id = R.id.item_2_ly;
      ConstraintLayout item2Ly = ViewBindings.findChildViewById(rootView, id);
      if (item2Ly == null) {
        break missingId;
      }

      id = R.id.item_3_but;
      LinearLayout item3But = ViewBindings.findChildViewById(rootView, id);
      if (item3But == null) {
        break missingId;
      }

      id = R.id.item_3_icon;
      ImageView item3Icon = ViewBindings.findChildViewById(rootView, id);
      if (item3Icon == null) {
        break missingId;
      }

      id = R.id.item_3_ly;
      ConstraintLayout item3Ly = ViewBindings.findChildViewById(rootView, id);
      if (item3Ly == null) {
        break missingId;
      }

      id = R.id.item_4_but;
      LinearLayout item4But = ViewBindings.findChildViewById(rootView, id);
      if (item4But == null) {
        break missingId;
      }

      id = R.id.item_5_but;
      LinearLayout item5But = ViewBindings.findChildViewById(rootView, id);
      if (item5But == null) {
        break missingId;
      }

      id = R.id.item_6_but;
      LinearLayout item6But = ViewBindings.findChildViewById(rootView, id);
      if (item6But == null) {
        break missingId;
      }

      id = R.id.item_7_but;
      FrameLayout item7But = ViewBindings.findChildViewById(rootView, id);
      if (item7But == null) {
        break missingId;
      }

      id = R.id.item_8_but;
      LinearLayout item8But = ViewBindings.findChildViewById(rootView, id);
      if (item8But == null) {
        break missingId;
      }

      id = R.id.ksss_but;
      TextView ksssBut = ViewBindings.findChildViewById(rootView, id);
      if (ksssBut == null) {
        break missingId;
      }

      id = R.id.ll_new_client;
      LinearLayout llNewClient = ViewBindings.findChildViewById(rootView, id);
      if (llNewClient == null) {
        break missingId;
      }

      id = R.id.ll_new_order;
      LinearLayout llNewOrder = ViewBindings.findChildViewById(rootView, id);
      if (llNewOrder == null) {
        break missingId;
      }

      id = R.id.ll_new_task;
      LinearLayout llNewTask = ViewBindings.findChildViewById(rootView, id);
      if (llNewTask == null) {
        break missingId;
      }

      id = R.id.main_menu;
      GridLayout mainMenu = ViewBindings.findChildViewById(rootView, id);
      if (mainMenu == null) {
        break missingId;
      }

      id = R.id.new_client;
      TextView newClient = ViewBindings.findChildViewById(rootView, id);
      if (newClient == null) {
        break missingId;
      }

      id = R.id.new_order;
      TextView newOrder = ViewBindings.findChildViewById(rootView, id);
      if (newOrder == null) {
        break missingId;
      }

      id = R.id.new_task;
      TextView newTask = ViewBindings.findChildViewById(rootView, id);
      if (newTask == null) {
        break missingId;
      }

      // smar_refresh_layout is the same id name the contacts and examine bindings look up.
      // Resource ids are shared across layouts, so each binding finds the one inside its own tree.
      id = R.id.smar_refresh_layout;
      SmartRefreshLayout smarRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smarRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text_follow_up_num;
      TextView textFollowUpNum = ViewBindings.findChildViewById(rootView, id);
      if (textFollowUpNum == null) {
        break missingId;
      }

      id = R.id.text_look_board;
      TextView textLookBoard = ViewBindings.findChildViewById(rootView, id);
      if (textLookBoard == null) {
        break missingId;
      }

      id = R.id.text_task_num;
      TextView textTaskNum = ViewBindings.findChildViewById(rootView, id);
      if (textTaskNum == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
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

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.weidu_img;
      TextView weiduImg = ViewBindings.findChildViewById(rootView, id);
      if (weiduImg == null) {
        break missingId;
      }

      id = R.id.xbanner;
      XBanner xbanner = ViewBindings.findChildViewById(rootView, id);
      if (xbanner == null) {
        break missingId;
      }

      // Reached only when all 33 lookups succeeded. The root cast happens last, so a root that is
      // not a ConstraintLayout surfaces as a ClassCastException only after every child was found.
      return new FragmentHomeBinding((ConstraintLayout) rootView, item1But, item1Icon, item1Ly,
          item23Ly, item2But, item2Icon, item2Ly, item3But, item3Icon, item3Ly, item4But, item5But,
          item6But, item7But, item8But, ksssBut, llNewClient, llNewOrder, llNewTask, mainMenu,
          newClient, newOrder, newTask, smarRefreshLayout, textFollowUpNum, textLookBoard,
          textTaskNum, timeTv, userIcon, userInfoLy, userName, weiduImg, xbanner);
    }
    // getResourceName turns the numeric id into package:type/entry text for the message. The
    // exception is thrown from bind, so inflate, which calls bind, passes it on unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
