/*
 * Binds the item_sell_order_message layout to typed fields. inflate builds the view tree and hands
 * its root to bind, which finds four child views by id and keeps them in final fields, so callers
 * reach them without repeated findViewById calls. bind can also be called on its own for a view
 * tree inflated elsewhere, and getRoot returns the LinearLayout the lookups were made under.
 */
package com.example.jingshuiproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jingshuiproject.R;
import com.noober.background.view.BLView;

public final class ItemSellOrderMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLView blViewRead;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final TextView textTitle;

  private ItemSellOrderMessageBinding(@NonNull LinearLayout rootView, @NonNull BLView blViewRead,
      @NonNull TextView textTime, @NonNull TextView textTip, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.blViewRead = blViewRead;
    this.textTime = textTime;
    this.textTip = textTip;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSellOrderMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSellOrderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater still builds layout params
    // for the root from the parent while adding the view is left to the explicit addView below; a
    // null parent is only allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.item_sell_order_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSellOrderMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this labelled block leaves id
    // naming the first view that was not found and skips the remaining lookups.
    missingId: {
      id = R.id.bl_view_read;
      BLView blViewRead = ViewBindings.findChildViewById(rootView, id);
      if (blViewRead == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_tip;
      TextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemSellOrderMessageBinding((LinearLayout) rootView, blViewRead, textTime,
          textTip, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
