/*
 * Binds the item_select_contacts_delete layout, a ConstraintLayout root with two ImageViews and
 * two TextViews, to typed fields. inflate creates the tree and hands it to bind. bind checks
 * select_but, text_position, user_icon and user_name in that order before building the holder.
 * Unlike the plain contacts item, the text child here is found under text_position rather than
 * user_position, so the two layouts cannot be bound with each other's class.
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

public final class ItemSelectContactsDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView selectBut;

  @NonNull
  public final TextView textPosition;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userName;

  private ItemSelectContactsDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView selectBut, @NonNull TextView textPosition, @NonNull ImageView userIcon,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.selectBut = selectBut;
    this.textPosition = textPosition;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectContactsDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the result is a free-standing root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectContactsDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters, because attaching is always turned off
    // in this call. The following addView is the only place the root joins the parent.
    View root = inflater.inflate(R.layout.item_select_contacts_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectContactsDeleteBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A missing child ends the block at once. With text_position absent, the message names
    // text_position and user_icon is never searched.
    missingId: {
      id = R.id.select_but;
      ImageView selectBut = ViewBindings.findChildViewById(rootView, id);
      if (selectBut == null) {
        break missingId;
      }

      id = R.id.text_position;
      TextView textPosition = ViewBindings.findChildViewById(rootView, id);
      if (textPosition == null) {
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

      // All four children were found, so every field passed here is non-null. The cast still
      // demands a ConstraintLayout root.
      return new ItemSelectContactsDeleteBinding((ConstraintLayout) rootView, selectBut,
          textPosition, userIcon, userName);
    }
    // Reached only by a break, so id is always an id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
