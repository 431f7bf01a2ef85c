/*
 * Binds the item_sector layout, a LinearLayout root with three TextViews, to public final fields.
 * inflate builds the tree and then calls bind. bind looks up text_name, tv_collect and tv_delete
 * in that order and builds the holder only if all three exist; otherwise it throws naming the
 * absent one. Because every field is checked before the private constructor runs, code using a
 * returned holder never needs null checks on its views.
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

public final class ItemSectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDelete;

  private ItemSectorBinding(@NonNull LinearLayout rootView, @NonNull TextView textName,
      @NonNull TextView tvCollect, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.textName = textName;
    this.tvCollect = tvCollect;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout parameters suited to that parent.
    // The optional addView then attaches it, and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_sector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectorBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Example: if tv_collect is missing, the second lookup breaks out with id set to tv_collect,
    // and the thrown message names tv_collect. tv_delete is never searched.
    missingId: {
      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new ItemSectorBinding((LinearLayout) rootView, textName, tvCollect, tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
