/*
 * Gives typed access to the item_task_message layout. Either inflate method creates the view tree
 * and passes its root to bind, which resolves one BLView and three TextViews by id and fixes them
 * in final fields. getRoot hands back the LinearLayout those views were found under, which is the
 * view to place in a container.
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

public final class ItemTaskMessageBinding implements ViewBinding {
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

  private ItemTaskMessageBinding(@NonNull LinearLayout rootView, @NonNull BLView blViewRead,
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
  public static ItemTaskMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent even though attach is false here; the view is added only by
    // the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_task_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskMessageBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and stop at the first null; for example, if text_tip is
    // absent, id equals R.id.text_tip at the break and text_title is never searched.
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

      return new ItemTaskMessageBinding((LinearLayout) rootView, blViewRead, textTime, textTip,
          textTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // reads like "Missing required view with ID: ...:id/text_tip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
