/*
 * Binds nine views of the activity_goods_statistics layout, among them a RecyclerView and a
 * BLTextView, to final fields. inflate creates the view tree and passes its root to bind. bind
 * looks up each id in a fixed order, and the private constructor runs only when all nine are
 * found, so no public field is null. The first missing id stops bind with a NullPointerException
 * carrying that id's resource name.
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

public final class ActivityGoodsStatisticsBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView goodsStaistics;

  @NonNull
  public final TextView textAll;

  @NonNull
  public final TextView textConGoodsNum;

  @NonNull
  public final TextView textGoodsNum;

  /**
   * Declared BLTextView, unlike the other text views here, so the text_month element must be of
   * that class for the lookup's cast to succeed.
   */
  @NonNull
  public final BLTextView textMonth;

  @NonNull
  public final TextView textSwitchGoods;

  @NonNull
  public final TextView textYear;

  @NonNull
  public final RelativeLayout titleLy;

  private ActivityGoodsStatisticsBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView goodsStaistics, @NonNull TextView textAll,
      @NonNull TextView textConGoodsNum, @NonNull TextView textGoodsNum,
      @NonNull BLTextView textMonth, @NonNull TextView textSwitchGoods, @NonNull TextView textYear,
      @NonNull RelativeLayout titleLy) {
    this.rootView = rootView;
    this.back = back;
    this.goodsStaistics = goodsStaistics;
    this.textAll = textAll;
    this.textConGoodsNum = textConGoodsNum;
    this.textGoodsNum = textGoodsNum;
    this.textMonth = textMonth;
    this.textSwitchGoods = textSwitchGoods;
    this.textYear = textYear;
    this.titleLy = titleLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching. The caller places the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Passing false keeps root as the layout's
    // own top view, which bind requires, and the addView call below does the attaching.
    View root = inflater.inflate(R.layout.activity_goods_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsStatisticsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    // For a layout that has back but lacks goods_staistics, the second lookup returns null and id
    // holds R.id.goods_staistics. The exception message then names that id.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.goods_staistics;
      RecyclerView goodsStaistics = ViewBindings.findChildViewById(rootView, id);
      if (goodsStaistics == null) {
        break missingId;
      }

      id = R.id.text_all;
      TextView textAll = ViewBindings.findChildViewById(rootView, id);
      if (textAll == null) {
        break missingId;
      }

      id = R.id.text_con_goods_num;
      TextView textConGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (textConGoodsNum == null) {
        break missingId;
      }

      id = R.id.text_goods_num;
      TextView textGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (textGoodsNum == null) {
        break missingId;
      }

      id = R.id.text_month;
      BLTextView textMonth = ViewBindings.findChildViewById(rootView, id);
      if (textMonth == null) {
        break missingId;
      }

      id = R.id.text_switch_goods;
      TextView textSwitchGoods = ViewBindings.findChildViewById(rootView, id);
      if (textSwitchGoods == null) {
        break missingId;
      }

      id = R.id.text_year;
      TextView textYear = ViewBindings.findChildViewById(rootView, id);
      if (textYear == null) {
        break missingId;
      }

      id = R.id.title_ly;
      RelativeLayout titleLy = ViewBindings.findChildViewById(rootView, id);
      if (titleLy == null) {
        break missingId;
      }

      // Arguments must stay in constructor order. textAll, textConGoodsNum, textGoodsNum,
      // textSwitchGoods and textYear are all TextView, so a swap among them compiles but binds the
      // wrong view.
      return new ActivityGoodsStatisticsBinding((LinearLayout) rootView, back, goodsStaistics,
          textAll, textConGoodsNum, textGoodsNum, textMonth, textSwitchGoods, textYear, titleLy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
