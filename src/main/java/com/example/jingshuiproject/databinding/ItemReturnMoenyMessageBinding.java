/*
 * Holds typed references into the item_return_moeny_message layout: a LinearLayout root with one
 * BLView and three TextViews, under the same child ids as the plain return-message item. inflate
 * builds the tree and may add it to a parent. bind checks the children in declaration order and
 * stops at the first one that is missing. Callers get either a fully populated holder or a
 * NullPointerException; there is no partially filled result.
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

public final class ItemReturnMoenyMessageBinding implements ViewBinding {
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

  private ItemReturnMoenyMessageBinding(@NonNull LinearLayout rootView,
      @NonNull BLView blViewRead, @NonNull TextView textTime, @NonNull TextView textTip,
      @NonNull TextView textTitle) {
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
  public static ItemReturnMoenyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The returned root is detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReturnMoenyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters and never for attaching.
    // attachToParent decides whether addView runs, and that step needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_return_moeny_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReturnMoenyMessageBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run bl_view_read, text_time, text_tip, text_title. Because id is overwritten before
    // each search, a break always leaves it equal to the first id that returned null.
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

      // The root must really be a LinearLayout; another root type throws ClassCastException here
      // rather than the missing-view error.
      return new ItemReturnMoenyMessageBinding((LinearLayout) rootView, blViewRead, textTime,
          textTip, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
