/*
 * Wraps R.layout.item_copy_to_me_examine in a holder with a ConstraintLayout root, exposing
 * status, time and title TextViews plus a user icon and a user name. Every instance is created
 * through bind, either directly or from one of the inflate overloads. bind checks the five
 * children in declaration order before building the object. Once built, an instance keeps the same
 * view references for its lifetime, because all of its fields are final.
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

public final class ItemCopyToMeExamineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView examineStatus;

  @NonNull
  public final TextView examineTime;

  @NonNull
  public final TextView examineTitle;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userName;

  /**
   * bind has already checked every argument for null before calling this.
   */
  private ItemCopyToMeExamineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView examineStatus, @NonNull TextView examineTime,
      @NonNull TextView examineTitle, @NonNull ImageView userIcon, @NonNull TextView userName) {
    this.rootView = rootView;
    this.examineStatus = examineStatus;
    this.examineTime = examineTime;
    this.examineTitle = examineTitle;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCopyToMeExamineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCopyToMeExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_copy_to_me_examine, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCopyToMeExamineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // The block can't finish normally because its last statement returns, so the code after it
    // runs only after a break.
    missingId: {
      id = R.id.examine_status;
      TextView examineStatus = ViewBindings.findChildViewById(rootView, id);
      if (examineStatus == null) {
        break missingId;
      }

      id = R.id.examine_time;
      TextView examineTime = ViewBindings.findChildViewById(rootView, id);
      if (examineTime == null) {
        break missingId;
      }

      id = R.id.examine_title;
      TextView examineTitle = ViewBindings.findChildViewById(rootView, id);
      if (examineTitle == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ItemCopyToMeExamineBinding((ConstraintLayout) rootView, examineStatus, examineTime,
          examineTitle, userIcon, userName);
    }
    // Example: if examine_time is absent, the first lookup succeeds, id becomes R.id.examine_time,
    // the second lookup returns null, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
