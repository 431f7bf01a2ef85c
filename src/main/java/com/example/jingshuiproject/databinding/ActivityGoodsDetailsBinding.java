/*
 * Ties the views of the activity_goods_details layout to typed, final fields so callers can reach
 * them without their own id lookups. Callers get an instance from inflate, which builds the layout
 * and passes its root on, or from bind, given a root that is already built. bind looks up twenty
 * child views by id in a fixed order and calls the private constructor only when every one is
 * found, so no public field of an instance is null. The first id not found ends the lookup with a
 * NullPointerException naming that id. The root itself must be a LinearLayout for the final cast.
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

public final class ActivityGoodsDetailsBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot. It is the same view object that bind
   * received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView flagNum;

  @NonNull
  public final TextView goodsBuyPrice;

  /**
   * Declared as BLTextView rather than TextView, so the goods_class element in the layout must be
   * that class or a subclass, or the assignment in bind fails its cast.
   */
  @NonNull
  public final BLTextView goodsClass;

  @NonNull
  public final TextView goodsContent;

  @NonNull
  public final ImageView goodsDelet;

  @NonNull
  public final ImageView goodsEdit;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsSellPrice;

  @NonNull
  public final BLTextView goodsType;

  @NonNull
  public final LinearLayout llKucunSum;

  @NonNull
  public final ImageView mangerBut;

  @NonNull
  public final RelativeLayout recordsListLy;

  @NonNull
  public final RecyclerView recordsRv;

  @NonNull
  public final TextView refundNum;

  @NonNull
  public final LinearLayout rvDataEmpty;

  @NonNull
  public final TextView sellNum;

  @NonNull
  public final RelativeLayout titleLy;

  @NonNull
  public final LinearLayout userMenuLy;

  /**
   * Only bind calls this, after all twenty lookups have succeeded. It stores the views as given
   * and checks nothing itself.
   */
  private ActivityGoodsDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView flagNum, @NonNull TextView goodsBuyPrice, @NonNull BLTextView goodsClass,
      @NonNull TextView goodsContent, @NonNull ImageView goodsDelet, @NonNull ImageView goodsEdit,
      @NonNull ImageView goodsImg, @NonNull TextView goodsName, @NonNull TextView goodsSellPrice,
      @NonNull BLTextView goodsType, @NonNull LinearLayout llKucunSum, @NonNull ImageView mangerBut,
      @NonNull RelativeLayout recordsListLy, @NonNull RecyclerView recordsRv,
      @NonNull TextView refundNum, @NonNull LinearLayout rvDataEmpty, @NonNull TextView sellNum,
      @NonNull RelativeLayout titleLy, @NonNull LinearLayout userMenuLy) {
    this.rootView = rootView;
    this.back = back;
    this.flagNum = flagNum;
    this.goodsBuyPrice = goodsBuyPrice;
    this.goodsClass = goodsClass;
    this.goodsContent = goodsContent;
    this.goodsDelet = goodsDelet;
    this.goodsEdit = goodsEdit;
    this.goodsImg = goodsImg;
    this.goodsName = goodsName;
    this.goodsSellPrice = goodsSellPrice;
    this.goodsType = goodsType;
    this.llKucunSum = llKucunSum;
    this.mangerBut = mangerBut;
    this.recordsListLy = recordsListLy;
    this.recordsRv = recordsRv;
    this.refundNum = refundNum;
    this.rvDataEmpty = rvDataEmpty;
    this.sellNum = sellNum;
    this.titleLy = titleLy;
    this.userMenuLy = userMenuLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. Layout parameters on the layout's top element
   * are therefore not resolved against any parent, and the caller must add the returned root where
   * it belongs.
   */
  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout's own top view rather than
   * parent, which bind needs for finding the children and casting the root. Passing parent still
   * lets the inflater build layout parameters for that parent's type. When attachToParent is true,
   * parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_goods_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy already holds these ids. Each ViewBindings.findChildViewById
   * call searches the views below rootView, and the declared type of each local decides the cast
   * applied to the view found.
   */
  @NonNull
  public static ActivityGoodsDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      // id is set before each lookup so a break reports exactly the view that failed. For example,
      // if back is found but flag_num is not, id holds R.id.flag_num when the block is left.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.flag_num;
      TextView flagNum = ViewBindings.findChildViewById(rootView, id);
      if (flagNum == null) {
        break missingId;
      }

      id = R.id.goods_buy_price;
      TextView goodsBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsBuyPrice == null) {
        break missingId;
      }

      id = R.id.goods_class;
      BLTextView goodsClass = ViewBindings.findChildViewById(rootView, id);
      if (goodsClass == null) {
        break missingId;
      }

      id = R.id.goods_content;
      TextView goodsContent = ViewBindings.findChildViewById(rootView, id);
      if (goodsContent == null) {
        break missingId;
      }

      id = R.id.goods_delet;
      ImageView goodsDelet = ViewBindings.findChildViewById(rootView, id);
      if (goodsDelet == null) {
        break missingId;
      }

      id = R.id.goods_edit;
      ImageView goodsEdit = ViewBindings.findChildViewById(rootView, id);
      if (goodsEdit == null) {
        break missingId;
      }

      id = R.id.goods_img;
      ImageView goodsImg = ViewBindings.findChildViewById(rootView, id);
      if (goodsImg == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_sell_price;
      TextView goodsSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsSellPrice == null) {
        break missingId;
      }

      id = R.id.goods_type;
      BLTextView goodsType = ViewBindings.findChildViewById(rootView, id);
      if (goodsType == null) {
        break missingId;
      }

      id = R.id.ll_kucun_sum;
      LinearLayout llKucunSum = ViewBindings.findChildViewById(rootView, id);
      if (llKucunSum == null) {
        break missingId;
      }

      id = R.id.manger_but;
      ImageView mangerBut = ViewBindings.findChildViewById(rootView, id);
      if (mangerBut == null) {
        break missingId;
      }

      id = R.id.records_list_ly;
      RelativeLayout recordsListLy = ViewBindings.findChildViewById(rootView, id);
      if (recordsListLy == null) {
        break missingId;
      }

      id = R.id.records_rv;
      RecyclerView recordsRv = ViewBindings.findChildViewById(rootView, id);
      if (recordsRv == null) {
        break missingId;
      }

      id = R.id.refund_num;
      TextView refundNum = ViewBindings.findChildViewById(rootView, id);
      if (refundNum == null) {
        break missingId;
      }

      id = R.id.rv_data_empty;
      LinearLayout rvDataEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rvDataEmpty == null) {
        break missingId;
      }

      id = R.id.sell_num;
      TextView sellNum = ViewBindings.findChildViewById(rootView, id);
      if (sellNum == null) {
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

      // Arguments follow the constructor's parameter order. Many share the TextView, ImageView or
      // LinearLayout type, so swapping two of the same type would still compile yet bind the wrong
      // views.
      return new ActivityGoodsDetailsBinding((LinearLayout) rootView, back, flagNum, goodsBuyPrice,
          goodsClass, goodsContent, goodsDelet, goodsEdit, goodsImg, goodsName, goodsSellPrice,
          goodsType, llKucunSum, mangerBut, recordsListLy, recordsRv, refundNum, rvDataEmpty,
          sellNum, titleLy, userMenuLy);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/entry name, such as one ending in id/flag_num, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
