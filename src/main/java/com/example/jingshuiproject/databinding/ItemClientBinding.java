/*
 * Wraps the R.layout.item_client view tree: a ConstraintLayout root with two ImageViews and four
 * TextViews, exposed as final public fields. The static inflate overloads create the tree and pass
 * it to bind. bind can also be called directly on a root that was already inflated. Lookups run in
 * a fixed order, and the exception reports the earliest missing id in that order, even when later
 * ones are missing too.
 */
package com.example.jingshuiproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jingshuiproject.R;

public final class ItemClientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView callBut;

  @NonNull
  public final TextView itemCreateTime;

  @NonNull
  public final TextView itemEndTime;

  @NonNull
  public final TextView itemTitleName;

  @NonNull
  public final TextView moveUsername;

  @NonNull
  public final ImageView selectBut;

  /**
   * Takes every child as non-null. Only bind calls it, after checking each lookup result.
   */
  private ItemClientBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView callBut,
      @NonNull TextView itemCreateTime, @NonNull TextView itemEndTime,
      @NonNull TextView itemTitleName, @NonNull TextView moveUsername,
      @NonNull ImageView selectBut) {
    this.rootView = rootView;
    this.callBut = callBut;
    this.itemCreateTime = itemCreateTime;
    this.itemEndTime = itemEndTime;
    this.itemTitleName = itemTitleName;
    this.moveUsername = moveUsername;
    this.selectBut = selectBut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClientBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_client, parent, false);
    // addView runs after inflation because inflate itself was told not to attach, so the root is
    // added only here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Each step sets id before its lookup, so after a break id names the view that failed.
    missingId: {
      id = R.id.call_but;
      ImageView callBut = ViewBindings.findChildViewById(rootView, id);
      if (callBut == null) {
        break missingId;
      }

      id = R.id.item_create_time;
      TextView itemCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (itemCreateTime == null) {
        break missingId;
      }

      id = R.id.item_end_time;
      TextView itemEndTime = ViewBindings.findChildViewById(rootView, id);
      if (itemEndTime == null) {
        break missingId;
      }

      id = R.id.item_title_name;
      TextView itemTitleName = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleName == null) {
        break missingId;
      }

      id = R.id.move_username;
      TextView moveUsername = ViewBindings.findChildViewById(rootView, id);
      if (moveUsername == null) {
        break missingId;
      }

      // select_but is looked up last. If both call_but and select_but are missing, the message
      // names call_but.
      id = R.id.select_but;
      ImageView selectBut = ViewBindings.findChildViewById(rootView, id);
      if (selectBut == null) {
        break missingId;
      }

      return new ItemClientBinding((ConstraintLayout) rootView, callBut, itemCreateTime, itemEndTime,
          itemTitleName, moveUsername, selectBut);
    }
    // Converts the numeric id into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
