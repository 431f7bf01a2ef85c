/*
 * Wraps the activity_add_order layout so callers reach its eighteen named child views through
 * final fields instead of repeated lookups. A caller either uses inflate, which builds the tree
 * and passes it to bind, or calls bind on a tree it already has. bind resolves every child in a
 * fixed order and is the only caller of the private constructor, so an instance exists only once
 * all eighteen views were found. bind only reads the tree; the single change to any view hierarchy
 * is inflate's optional addView.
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

public final class ActivityAddOrderBinding implements ViewBinding {
  /**
   * Top view of the tree, returned by getRoot; every public field below is a view that bind found
   * under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView changeMyBut;

  @NonNull
  public final TextView clientGoods;

  @NonNull
  public final TextView clientName;

  @NonNull
  public final ImageView contractImg;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final LinearLayout llChangeMy;

  @NonNull
  public final LinearLayout llClient;

  @NonNull
  public final ImageView myUserIcon;

  @NonNull
  public final TextView myUserName;

  @NonNull
  public final TextView orderDays;

  @NonNull
  public final EditText orderMoneyEt;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final EditText remakeEt;

  @NonNull
  public final RecyclerView remakeRv;

  @NonNull
  public final TextView saveBut;

  @NonNull
  public final TextView textOrderTitle;

  @NonNull
  public final RelativeLayout titleLy;

  /**
   * Stores references exactly as given and checks nothing itself; bind has already rejected any
   * missing view, so every field is non-null in any instance.
   */
  private ActivityAddOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView changeMyBut, @NonNull TextView clientGoods, @NonNull TextView clientName,
      @NonNull ImageView contractImg, @NonNull ImageView deleteImg, @NonNull LinearLayout llChangeMy,
      @NonNull LinearLayout llClient, @NonNull ImageView myUserIcon, @NonNull TextView myUserName,
      @NonNull TextView orderDays, @NonNull EditText orderMoneyEt, @NonNull TextView orderType,
      @NonNull EditText remakeEt, @NonNull RecyclerView remakeRv, @NonNull TextView saveBut,
      @NonNull TextView textOrderTitle, @NonNull RelativeLayout titleLy) {
    this.rootView = rootView;
    this.back = back;
    this.changeMyBut = changeMyBut;
    this.clientGoods = clientGoods;
    this.clientName = clientName;
    this.contractImg = contractImg;
    this.deleteImg = deleteImg;
    this.llChangeMy = llChangeMy;
    this.llClient = llClient;
    this.myUserIcon = myUserIcon;
    this.myUserName = myUserName;
    this.orderDays = orderDays;
    this.orderMoneyEt = orderMoneyEt;
    this.orderType = orderType;
    this.remakeEt = remakeEt;
    this.remakeRv = remakeRv;
    this.saveBut = saveBut;
    this.textOrderTitle = textOrderTitle;
    this.titleLy = titleLy;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root gets no layout params from a parent and the
   * caller decides where the tree goes.
   */
  @NonNull
  public static ActivityAddOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent with attachToRoot false, so the parent still supplies the root's
   * layout params, and then attaches by hand. Inflating with attachToRoot true would make the
   * inflater return the parent, and bind would then search the wrong view.
   */
  @NonNull
  public static ActivityAddOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_order, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree that was inflated elsewhere from this layout. Lookups run from back to
   * titleLy and stop at the first view that is absent, so no partly filled binding is ever built.
   */
  @NonNull
  public static ActivityAddOrderBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.back;
      // R.id.back is also looked up by other bindings; because the search is scoped to rootView,
      // each layout resolves its own view with that id.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.change_my_but;
      ImageView changeMyBut = ViewBindings.findChildViewById(rootView, id);
      if (changeMyBut == null) {
        break missingId;
      }

      id = R.id.client_goods;
      TextView clientGoods = ViewBindings.findChildViewById(rootView, id);
      if (clientGoods == null) {
        break missingId;
      }

      id = R.id.client_name;
      TextView clientName = ViewBindings.findChildViewById(rootView, id);
      if (clientName == null) {
        break missingId;
      }

      id = R.id.contract_img;
      ImageView contractImg = ViewBindings.findChildViewById(rootView, id);
      if (contractImg == null) {
        break missingId;
      }

      id = R.id.delete_img;
      ImageView deleteImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.ll_change_my;
      LinearLayout llChangeMy = ViewBindings.findChildViewById(rootView, id);
      if (llChangeMy == null) {
        break missingId;
      }

      id = R.id.ll_client;
      LinearLayout llClient = ViewBindings.findChildViewById(rootView, id);
      if (llClient == null) {
        break missingId;
      }

      id = R.id.my_user_icon;
      ImageView myUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (myUserIcon == null) {
        break missingId;
      }

      id = R.id.my_user_name;
      TextView myUserName = ViewBindings.findChildViewById(rootView, id);
      if (myUserName == null) {
        break missingId;
      }

      id = R.id.order_days;
      TextView orderDays = ViewBindings.findChildViewById(rootView, id);
      if (orderDays == null) {
        break missingId;
      }

      id = R.id.order_money_et;
      EditText orderMoneyEt = ViewBindings.findChildViewById(rootView, id);
      if (orderMoneyEt == null) {
        break missingId;
      }

      id = R.id.order_type;
      TextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.remake_et;
      EditText remakeEt = ViewBindings.findChildViewById(rootView, id);
      if (remakeEt == null) {
        break missingId;
      }

      id = R.id.remake_rv;
      RecyclerView remakeRv = ViewBindings.findChildViewById(rootView, id);
      if (remakeRv == null) {
        break missingId;
      }

      id = R.id.save_but;
      TextView saveBut = ViewBindings.findChildViewById(rootView, id);
      if (saveBut == null) {
        break missingId;
      }

      id = R.id.text_order_title;
      TextView textOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (textOrderTitle == null) {
        break missingId;
      }

      id = R.id.title_ly;
      RelativeLayout titleLy = ViewBindings.findChildViewById(rootView, id);
      if (titleLy == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root would throw
      // ClassCastException here, after every lookup has succeeded.
      return new ActivityAddOrderBinding((LinearLayout) rootView, back, changeMyBut, clientGoods,
          clientName, contractImg, deleteImg, llChangeMy, llClient, myUserIcon, myUserName,
          orderDays, orderMoneyEt, orderType, remakeEt, remakeRv, saveBut, textOrderTitle, titleLy);
    }
    // Only a break reaches this line, so id still holds the failed lookup. For example, if back is
    // found but change_my_but is not, the second id is reported and the sixteen later ids are
    // never checked. getResourceName expands the id to its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull promise. Only the first missing
    // view is named, so fixing one id can expose the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
