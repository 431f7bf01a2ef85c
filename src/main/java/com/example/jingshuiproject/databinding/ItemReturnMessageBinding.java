/*
 * Holds typed references into the item_return_message layout: a LinearLayout root with a BLView
 * and three TextViews. inflate creates the tree, optionally adds it to a parent, and passes it to
 * bind. bind resolves the four children in a fixed order and throws on the first id it cannot
 * find. A successful bind yields an object whose fields are all non-null and never reassigned, and
 * getRoot returns the same LinearLayout each time.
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

public final class ItemReturnMessageBinding implements ViewBinding {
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

  private ItemReturnMessageBinding(@NonNull LinearLayout rootView, @NonNull BLView blViewRead,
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
  public static ItemReturnMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout parameters declared on the XML root have no container to be
    // built against. Use the three-argument form when the target parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReturnMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_return_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReturnMessageBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block straight to the throw, with id still
    // holding the id just tried. For example, if text_tip is absent, the message names text_tip
    // even though bl_view_read and text_time were already found.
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

      return new ItemReturnMessageBinding((LinearLayout) rootView, blViewRead, textTime, textTip,
          textTitle);
    }
    // getResourceName turns the int id into the package:type/entry form, so the message shows a
    // readable name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
