/*
 * Binds the item_select_contacts layout, a ConstraintLayout root with two ImageViews and two
 * TextViews, to typed fields. Either inflate method produces the tree and passes it to bind. bind
 * resolves select_but, user_icon, user_name and user_position in order. A complete set yields a
 * holder whose four views and root stay fixed; the first gap raises a NullPointerException with
 * that view's resource name.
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

public final class ItemSelectContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once by bind and never null afterwards; the same holds for the three view fields below.
   */
  @NonNull
  public final ImageView selectBut;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPosition;

  private ItemSelectContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView selectBut, @NonNull ImageView userIcon, @NonNull TextView userName,
      @NonNull TextView userPosition) {
    this.rootView = rootView;
    this.selectBut = selectBut;
    this.userIcon = userIcon;
    this.userName = userName;
    this.userPosition = userPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView separately means parent must be
    // non-null only when attachToParent is true. With false, parent may be null.
    View root = inflater.inflate(R.layout.item_select_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectContactsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each step overwrites id before searching. Example: when user_name is absent, id is user_name
    // at the break, and user_position is never looked up.
    missingId: {
      id = R.id.select_but;
      ImageView selectBut = ViewBindings.findChildViewById(rootView, id);
      if (selectBut == null) {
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

      id = R.id.user_position;
      TextView userPosition = ViewBindings.findChildViewById(rootView, id);
      if (userPosition == null) {
        break missingId;
      }

      // The cast to ConstraintLayout requires the layout's root element to be one. Otherwise
      // ClassCastException is thrown instead of a missing-view error.
      return new ItemSelectContactsBinding((ConstraintLayout) rootView, selectBut, userIcon,
          userName, userPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
