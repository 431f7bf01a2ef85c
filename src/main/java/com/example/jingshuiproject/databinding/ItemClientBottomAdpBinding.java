/*
 * Binds R.layout.item_client_bottom_adp, whose LinearLayout root holds a BLView from the
 * com.noober.background library and two TextViews. Callers get an instance through inflate or bind
 * and then use dian8, textNum and textTitle directly. bind throws a NullPointerException naming
 * the first child it cannot find.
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

public final class ItemClientBottomAdpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as BLView, so the generic findChildViewById call in bind returns it as that type.
   */
  @NonNull
  public final BLView dian8;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final TextView textTitle;

  private ItemClientBottomAdpBinding(@NonNull LinearLayout rootView, @NonNull BLView dian8,
      @NonNull TextView textNum, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.dian8 = dian8;
    this.textNum = textNum;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClientBottomAdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientBottomAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_client_bottom_adp, parent, false);
    // parent may be null only when attachToParent is false. Otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientBottomAdpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.dian_8;
      // findChildViewById returns the view with this id under rootView, or null, which sends
      // control to the error path below.
      BLView dian8 = ViewBindings.findChildViewById(rootView, id);
      if (dian8 == null) {
        break missingId;
      }

      id = R.id.text_num;
      TextView textNum = ViewBindings.findChildViewById(rootView, id);
      if (textNum == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // getRoot() later returns this same rootView object, cast to LinearLayout.
      return new ItemClientBottomAdpBinding((LinearLayout) rootView, dian8, textNum, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
