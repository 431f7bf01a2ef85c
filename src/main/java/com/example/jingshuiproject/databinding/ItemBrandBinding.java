/*
 * Binds the R.layout.item_brand row, a LinearLayout root holding three TextViews. Either inflate
 * overload inflates the layout, adds it to a parent if asked, and hands the root to bind. bind
 * finds brand_name, tv_collect and tv_delete in that order and stops at the first one that is
 * absent.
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

public final class ItemBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDelete;

  private ItemBrandBinding(@NonNull LinearLayout rootView, @NonNull TextView brandName,
      @NonNull TextView tvCollect, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.brandName = brandName;
    this.tvCollect = tvCollect;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the item root rather than parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.item_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.brand_name;
      TextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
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

      // The unchecked cast needs the layout's root to be a LinearLayout. Any other root type makes
      // this throw a ClassCastException.
      return new ItemBrandBinding((LinearLayout) rootView, brandName, tvCollect, tvDelete);
    }
    // getResourceName turns the integer id into its full resource name for the message. For
    // example, a missing tv_delete is reported by the tv_delete id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
