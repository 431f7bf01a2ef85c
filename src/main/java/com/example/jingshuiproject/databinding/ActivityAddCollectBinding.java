/*
 * Binds activity_add_collect: a LinearLayout root plus seventeen child views, among them the
 * collect_money_et and remake_et inputs, the remake_rv list, several collect_* text views and the
 * ll_change and ll_change_my rows. Either inflate overload inflates the layout and passes it to
 * bind. bind looks up each view and returns a fully populated binding, or throws
 * NullPointerException naming the first id it could not find.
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

public final class ActivityAddCollectBinding implements ViewBinding {
  /**
   * The layout root as given to bind; returned by getRoot and not exposed as a field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView changeMyBut;

  @NonNull
  public final TextView clientName;

  @NonNull
  public final TextView collectDays;

  @NonNull
  public final EditText collectMoneyEt;

  @NonNull
  public final TextView collectOrder;

  @NonNull
  public final TextView collectType;

  @NonNull
  public final ImageView collectZjImg;

  @NonNull
  public final LinearLayout contractLy;

  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final LinearLayout llChangeMy;

  @NonNull
  public final ImageView myUserIcon;

  @NonNull
  public final TextView myUserName;

  @NonNull
  public final EditText remakeEt;

  /**
   * Only found here, not configured: this class attaches no adapter or layout manager to
   * remake_rv.
   */
  @NonNull
  public final RecyclerView remakeRv;

  @NonNull
  public final TextView saveBut;

  @NonNull
  public final RelativeLayout titleLy;

  /**
   * Reachable only from bind, after all seventeen lookups returned non-null views.
   */
  private ActivityAddCollectBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView changeMyBut, @NonNull TextView clientName, @NonNull TextView collectDays,
      @NonNull EditText collectMoneyEt, @NonNull TextView collectOrder,
      @NonNull TextView collectType, @NonNull ImageView collectZjImg,
      @NonNull LinearLayout contractLy, @NonNull LinearLayout llChange,
      @NonNull LinearLayout llChangeMy, @NonNull ImageView myUserIcon, @NonNull TextView myUserName,
      @NonNull EditText remakeEt, @NonNull RecyclerView remakeRv, @NonNull TextView saveBut,
      @NonNull RelativeLayout titleLy) {
    this.rootView = rootView;
    this.back = back;
    this.changeMyBut = changeMyBut;
    this.clientName = clientName;
    this.collectDays = collectDays;
    this.collectMoneyEt = collectMoneyEt;
    this.collectOrder = collectOrder;
    this.collectType = collectType;
    this.collectZjImg = collectZjImg;
    this.contractLy = contractLy;
    this.llChange = llChange;
    this.llChangeMy = llChangeMy;
    this.myUserIcon = myUserIcon;
    this.myUserName = myUserName;
    this.remakeEt = remakeEt;
    this.remakeRv = remakeRv;
    this.saveBut = saveBut;
    this.titleLy = titleLy;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout so callers skip the cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent; the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityAddCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater hands back the new root; with true it would return
    // parent, and bind would receive the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.activity_add_collect, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCollectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in alphabetical order of resource name, each first writing its id into id. If
    // collect_type and save_but are both missing, the block breaks at collect_type, so the message
    // names collect_type and save_but is never looked up.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.change_my_but;
      ImageView changeMyBut = ViewBindings.findChildViewById(rootView, id);
      if (changeMyBut == null) {
        break missingId;
      }

      id = R.id.client_name;
      TextView clientName = ViewBindings.findChildViewById(rootView, id);
      if (clientName == null) {
        break missingId;
      }

      id = R.id.collect_days;
      TextView collectDays = ViewBindings.findChildViewById(rootView, id);
      if (collectDays == null) {
        break missingId;
      }

      id = R.id.collect_money_et;
      EditText collectMoneyEt = ViewBindings.findChildViewById(rootView, id);
      if (collectMoneyEt == null) {
        break missingId;
      }

      id = R.id.collect_order;
      TextView collectOrder = ViewBindings.findChildViewById(rootView, id);
      if (collectOrder == null) {
        break missingId;
      }

      id = R.id.collect_type;
      TextView collectType = ViewBindings.findChildViewById(rootView, id);
      if (collectType == null) {
        break missingId;
      }

      id = R.id.collect_zj_img;
      ImageView collectZjImg = ViewBindings.findChildViewById(rootView, id);
      if (collectZjImg == null) {
        break missingId;
      }

      id = R.id.contract_ly;
      // contract_ly must be a LinearLayout in the layout; another view type would fail this
      // assignment with ClassCastException.
      LinearLayout contractLy = ViewBindings.findChildViewById(rootView, id);
      if (contractLy == null) {
        break missingId;
      }

      id = R.id.ll_change;
      LinearLayout llChange = ViewBindings.findChildViewById(rootView, id);
      if (llChange == null) {
        break missingId;
      }

      id = R.id.ll_change_my;
      // ll_change and ll_change_my are separate ids, each needing its own LinearLayout in the
      // layout.
      LinearLayout llChangeMy = ViewBindings.findChildViewById(rootView, id);
      if (llChangeMy == null) {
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

      id = R.id.title_ly;
      RelativeLayout titleLy = ViewBindings.findChildViewById(rootView, id);
      if (titleLy == null) {
        break missingId;
      }

      // Every lookup succeeded; the root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ActivityAddCollectBinding((LinearLayout) rootView, back, changeMyBut, clientName,
          collectDays, collectMoneyEt, collectOrder, collectType, collectZjImg, contractLy,
          llChange, llChangeMy, myUserIcon, myUserName, remakeEt, remakeRv, saveBut, titleLy);
    }
    // Resolves the numeric id to its resource name so the exception names the view, for example
    // ending in id/collect_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
