/*
 * Binds the activity_add_quest layout: fifteen child views, three of them RecyclerViews, are found
 * once and held in public final fields. inflate builds the tree and delegates to bind. bind
 * searches under the given root in declaration order, aborts with an exception at the first absent
 * view, and otherwise passes everything to the private constructor. Instances therefore hold
 * either all views or never exist.
 */
package com.example.jingshuiproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityAddQuestBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot exposes it, and all fields below are found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView chooserClient;

  @NonNull
  public final TextView chooserGoods;

  @NonNull
  public final TextView chooserOrder;

  @NonNull
  public final RecyclerView copyUsers;

  @NonNull
  public final LinearLayout llChooser;

  @NonNull
  public final EditText orderMoneyEt;

  @NonNull
  public final TextView orderUser;

  @NonNull
  public final EditText questEt;

  @NonNull
  public final RecyclerView questRv;

  @NonNull
  public final TextView questTime;

  @NonNull
  public final TextView questType;

  @NonNull
  public final RecyclerView recyclerTask1;

  @NonNull
  public final TextView saveBut1;

  @NonNull
  public final RelativeLayout titleLy;

  /**
   * Plain assignment of what bind found. No validation happens here, because bind has already
   * ensured that none of these is null.
   */
  private ActivityAddQuestBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView chooserClient, @NonNull TextView chooserGoods,
      @NonNull TextView chooserOrder, @NonNull RecyclerView copyUsers,
      @NonNull LinearLayout llChooser, @NonNull EditText orderMoneyEt, @NonNull TextView orderUser,
      @NonNull EditText questEt, @NonNull RecyclerView questRv, @NonNull TextView questTime,
      @NonNull TextView questType, @NonNull RecyclerView recyclerTask1,
      @NonNull TextView saveBut1, @NonNull RelativeLayout titleLy) {
    this.rootView = rootView;
    this.back = back;
    this.chooserClient = chooserClient;
    this.chooserGoods = chooserGoods;
    this.chooserOrder = chooserOrder;
    this.copyUsers = copyUsers;
    this.llChooser = llChooser;
    this.orderMoneyEt = orderMoneyEt;
    this.orderUser = orderUser;
    this.questEt = questEt;
    this.questRv = questRv;
    this.questTime = questTime;
    this.questType = questType;
    this.recyclerTask1 = recyclerTask1;
    this.saveBut1 = saveBut1;
    this.titleLy = titleLy;
  }

  /**
   * Returns the LinearLayout root, satisfying ViewBinding with a more specific type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the tree with no parent, so it is detached and has no parent-derived layout params.
   */
  @NonNull
  public static ActivityAddQuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent only for layout params and keeps attachToRoot false. The returned view is
   * then the layout's own top view, which bind and its LinearLayout cast depend on. Attachment
   * happens afterwards and only on request.
   */
  @NonNull
  public static ActivityAddQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_quest, parent, false);
    // Requires a non-null parent whenever attachToParent is true; a null parent would make addView
    // throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves back, then the three chooser views, and so on down to titleLy, stopping at the first
   * miss.
   */
  @NonNull
  public static ActivityAddQuestBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.chooser_client;
      TextView chooserClient = ViewBindings.findChildViewById(rootView, id);
      if (chooserClient == null) {
        break missingId;
      }

      id = R.id.chooser_goods;
      TextView chooserGoods = ViewBindings.findChildViewById(rootView, id);
      if (chooserGoods == null) {
        break missingId;
      }

      id = R.id.chooser_order;
      TextView chooserOrder = ViewBindings.findChildViewById(rootView, id);
      if (chooserOrder == null) {
        break missingId;
      }

      id = R.id.copy_users;
      RecyclerView copyUsers = ViewBindings.findChildViewById(rootView, id);
      if (copyUsers == null) {
        break missingId;
      }

      id = R.id.ll_chooser;
      LinearLayout llChooser = ViewBindings.findChildViewById(rootView, id);
      if (llChooser == null) {
        break missingId;
      }

      // order_money_et and title_ly are the same ids that the add-order binding looks up. Each
      // lookup stays inside its own rootView, so the two layouts do not collide.
      id = R.id.order_money_et;
      EditText orderMoneyEt = ViewBindings.findChildViewById(rootView, id);
      if (orderMoneyEt == null) {
        break missingId;
      }

      id = R.id.order_user;
      TextView orderUser = ViewBindings.findChildViewById(rootView, id);
      if (orderUser == null) {
        break missingId;
      }

      id = R.id.quest_et;
      EditText questEt = ViewBindings.findChildViewById(rootView, id);
      if (questEt == null) {
        break missingId;
      }

      id = R.id.quest_rv;
      RecyclerView questRv = ViewBindings.findChildViewById(rootView, id);
      if (questRv == null) {
        break missingId;
      }

      id = R.id.quest_time;
      TextView questTime = ViewBindings.findChildViewById(rootView, id);
      if (questTime == null) {
        break missingId;
      }

      id = R.id.quest_type;
      TextView questType = ViewBindings.findChildViewById(rootView, id);
      if (questType == null) {
        break missingId;
      }

      id = R.id.recycler_task_1;
      RecyclerView recyclerTask1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTask1 == null) {
        break missingId;
      }

      id = R.id.save_but_1;
      TextView saveBut1 = ViewBindings.findChildViewById(rootView, id);
      if (saveBut1 == null) {
        break missingId;
      }

      id = R.id.title_ly;
      RelativeLayout titleLy = ViewBindings.findChildViewById(rootView, id);
      if (titleLy == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout assumes the layout's top element has that type; a
      // different root fails with ClassCastException.
      return new ActivityAddQuestBinding((LinearLayout) rootView, back, chooserClient, chooserGoods,
          chooserOrder, copyUsers, llChooser, orderMoneyEt, orderUser, questEt, questRv, questTime,
          questType, recyclerTask1, saveBut1, titleLy);
    }
    // id is left at the lookup that broke out. If quest_et were absent, for example, quest_rv and
    // the five later views are never looked up, and only quest_et's full resource name appears in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller never receives a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
