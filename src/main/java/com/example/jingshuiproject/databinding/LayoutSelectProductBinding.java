/*
 * Binds the layout_select_product layout under a ConstraintLayout root and exposes nine child
 * views as public final fields: eight TextViews and the goodsNumLy LinearLayout. inflate builds
 * the view tree and passes it to bind. bind searches for each child in turn and returns an
 * instance only after all nine are found; otherwise it throws, naming the first absent id. Callers
 * can also call bind directly on an already inflated view of this layout.
 */
package com.example.jingshuiproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jingshuiproject.R;

public final class LayoutSelectProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goodsClass;

  @NonNull
  public final TextView goodsMoney;

  @NonNull
  public final TextView goodsName;

  /**
   * The view with id goods_num_ly is cast to LinearLayout on assignment in bind, so another class
   * there throws ClassCastException.
   */
  @NonNull
  public final LinearLayout goodsNumLy;

  @NonNull
  public final TextView goodsSocket1;

  @NonNull
  public final TextView goodsSocket2;

  @NonNull
  public final TextView goodsSocket3;

  @NonNull
  public final TextView goodsTag;

  @NonNull
  public final TextView textBuyingPrice;

  private LayoutSelectProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView goodsClass, @NonNull TextView goodsMoney, @NonNull TextView goodsName,
      @NonNull LinearLayout goodsNumLy, @NonNull TextView goodsSocket1,
      @NonNull TextView goodsSocket2, @NonNull TextView goodsSocket3, @NonNull TextView goodsTag,
      @NonNull TextView textBuyingPrice) {
    this.rootView = rootView;
    this.goodsClass = goodsClass;
    this.goodsMoney = goodsMoney;
    this.goodsName = goodsName;
    this.goodsNumLy = goodsNumLy;
    this.goodsSocket1 = goodsSocket1;
    this.goodsSocket2 = goodsSocket2;
    this.goodsSocket3 = goodsSocket3;
    this.goodsTag = goodsTag;
    this.textBuyingPrice = textBuyingPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here; the root joins the parent solely through the
    // addView call, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_select_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectProductBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss with id still set to it; for example, if goods_socket_2 is
    // missing, goods_socket_1 and the four ids before it were found, and goods_socket_3, goods_tag
    // and text_buying_price are never searched.
    missingId: {
      id = R.id.goods_class;
      TextView goodsClass = ViewBindings.findChildViewById(rootView, id);
      if (goodsClass == null) {
        break missingId;
      }

      id = R.id.goods_money;
      TextView goodsMoney = ViewBindings.findChildViewById(rootView, id);
      if (goodsMoney == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_num_ly;
      LinearLayout goodsNumLy = ViewBindings.findChildViewById(rootView, id);
      if (goodsNumLy == null) {
        break missingId;
      }

      id = R.id.goods_socket_1;
      TextView goodsSocket1 = ViewBindings.findChildViewById(rootView, id);
      if (goodsSocket1 == null) {
        break missingId;
      }

      id = R.id.goods_socket_2;
      TextView goodsSocket2 = ViewBindings.findChildViewById(rootView, id);
      if (goodsSocket2 == null) {
        break missingId;
      }

      id = R.id.goods_socket_3;
      TextView goodsSocket3 = ViewBindings.findChildViewById(rootView, id);
      if (goodsSocket3 == null) {
        break missingId;
      }

      id = R.id.goods_tag;
      TextView goodsTag = ViewBindings.findChildViewById(rootView, id);
      if (goodsTag == null) {
        break missingId;
      }

      id = R.id.text_buying_price;
      TextView textBuyingPrice = ViewBindings.findChildViewById(rootView, id);
      if (textBuyingPrice == null) {
        break missingId;
      }

      // All nine views exist at this point; the root is cast to ConstraintLayout, the type getRoot
      // declares.
      return new LayoutSelectProductBinding((ConstraintLayout) rootView, goodsClass, goodsMoney,
          goodsName, goodsNumLy, goodsSocket1, goodsSocket2, goodsSocket3, goodsTag,
          textBuyingPrice);
    }
    // Resolving the id to its resource name puts a readable id such as ...:id/goods_socket_2 in
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
