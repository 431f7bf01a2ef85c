/*
 * Binds the item_my_put_examine layout, a ConstraintLayout root holding three TextViews for a
 * status, a time and a title. inflate creates the layout and gives its root to bind. bind finds
 * the three children by ID and returns the binding, or throws, naming the first missing one.
 */
package com.example.jingshuiproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jingshuiproject.R;

public final class ItemMyPutExamineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView putExamineStatus;

  @NonNull
  public final TextView putExamineTime;

  @NonNull
  public final TextView putExamineTitle;

  private ItemMyPutExamineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView putExamineStatus, @NonNull TextView putExamineTime,
      @NonNull TextView putExamineTitle) {
    this.rootView = rootView;
    this.putExamineStatus = putExamineStatus;
    this.putExamineTime = putExamineTime;
    this.putExamineTitle = putExamineTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPutExamineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPutExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout root that bind expects. When attachToParent
    // is true, root is added to parent here, which must then be non-null.
    View root = inflater.inflate(R.layout.item_my_put_examine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPutExamineBinding bind(@NonNull View rootView) {
    int id;
    // The order is status, time, title. If put_examine_status is found and put_examine_time is
    // not, id stays at R.id.put_examine_time and put_examine_title is never looked up.
    missingId: {
      id = R.id.put_examine_status;
      TextView putExamineStatus = ViewBindings.findChildViewById(rootView, id);
      if (putExamineStatus == null) {
        break missingId;
      }

      id = R.id.put_examine_time;
      TextView putExamineTime = ViewBindings.findChildViewById(rootView, id);
      if (putExamineTime == null) {
        break missingId;
      }

      id = R.id.put_examine_title;
      TextView putExamineTitle = ViewBindings.findChildViewById(rootView, id);
      if (putExamineTitle == null) {
        break missingId;
      }

      return new ItemMyPutExamineBinding((ConstraintLayout) rootView, putExamineStatus,
          putExamineTime, putExamineTitle);
    }
    // Builds the exception message from the full resource name of the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
