/*
 * Binds the item_goos_statistics layout, whose root is a LinearLayout holding a progress bar and
 * three TextViews, to typed final fields. inflate creates the layout and passes the root to bind.
 * bind finds each child by ID in order and either returns a fully populated object or throws,
 * naming the first absent view.
 */
package com.example.jingshuiproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jingshuiproject.R;

public final class ItemGoosStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textGetNumAcc;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textxDealGoodsNum;

  private ItemGoosStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView textGetNumAcc,
      @NonNull TextView textName, @NonNull TextView textxDealGoodsNum) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.textGetNumAcc = textGetNumAcc;
    this.textName = textName;
    this.textxDealGoodsNum = textxDealGoodsNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoosStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoosStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout's own root. When attachToParent is true, root
    // is added to parent afterwards, and a null parent in that case throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_goos_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoosStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order progress_bar, text_get_num_acc, text_name, textx_deal_goods_num and
    // stop at the first miss. If only text_name is missing, id is R.id.text_name at the throw and
    // textx_deal_goods_num is never searched.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_get_num_acc;
      TextView textGetNumAcc = ViewBindings.findChildViewById(rootView, id);
      if (textGetNumAcc == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textx_deal_goods_num;
      TextView textxDealGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (textxDealGoodsNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout here, since the cast throws ClassCastException for any
      // other view type.
      return new ItemGoosStatisticsBinding((LinearLayout) rootView, progressBar, textGetNumAcc,
          textName, textxDealGoodsNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
