/*
 * Binds the item_my_examine layout, a ConstraintLayout root with two BLTextViews, three TextViews
 * and an ImageView, to typed fields. inflate creates the view tree and passes its root to bind,
 * which can also be given a root inflated elsewhere. bind requires every one of the six child IDs
 * and throws on the first one it cannot find.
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
import com.noober.background.view.BLTextView;

public final class ItemMyExamineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView cancelBut;

  @NonNull
  public final TextView examineTime;

  @NonNull
  public final TextView examineTitle;

  @NonNull
  public final BLTextView okBut;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userName;

  private ItemMyExamineBinding(@NonNull ConstraintLayout rootView, @NonNull BLTextView cancelBut,
      @NonNull TextView examineTime, @NonNull TextView examineTitle, @NonNull BLTextView okBut,
      @NonNull ImageView userIcon, @NonNull TextView userName) {
    this.rootView = rootView;
    this.cancelBut = cancelBut;
    this.examineTime = examineTime;
    this.examineTitle = examineTitle;
    this.okBut = okBut;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Covariant return of the private root, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemMyExamineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attaching, giving a free-standing root that the
    // caller must place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the layout root. Passing attachToParent through
    // would return parent when it is true, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_my_examine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyExamineBinding bind(@NonNull View rootView) {
    int id;
    // Searches run cancel_but, examine_time, examine_title, ok_but, user_icon, user_name, and the
    // first null breaks out with id still holding that ID. For example, a missing examine_title
    // throws after two successful lookups, before ok_but is tried.
    missingId: {
      id = R.id.cancel_but;
      BLTextView cancelBut = ViewBindings.findChildViewById(rootView, id);
      if (cancelBut == null) {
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

      id = R.id.ok_but;
      BLTextView okBut = ViewBindings.findChildViewById(rootView, id);
      if (okBut == null) {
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

      return new ItemMyExamineBinding((ConstraintLayout) rootView, cancelBut, examineTime,
          examineTitle, okBut, userIcon, userName);
    }
    // Maps the failed ID to its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
