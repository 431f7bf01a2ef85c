/*
 * Inflates or wraps the R.layout.item_belonger view tree and holds typed references to its
 * ConstraintLayout root and four children: two ImageViews and two TextViews. Both inflate
 * overloads lead to bind, which looks up each child by id once, so callers can then read the
 * public fields without calling findViewById again. The fields are final and set only in the
 * private constructor, so an instance either holds all four children or is never created.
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

public final class ItemBelongerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView selectBut;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPosition;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * child has been found.
   */
  private ItemBelongerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView selectBut,
      @NonNull ImageView userIcon, @NonNull TextView userName, @NonNull TextView userPosition) {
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
  public static ItemBelongerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBelongerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater make layout params for parent but still
    // return the inflated root itself. Attaching happens separately below.
    View root = inflater.inflate(R.layout.item_belonger, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBelongerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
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

      // Reached only when all four lookups succeed. The cast throws a ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ItemBelongerBinding((ConstraintLayout) rootView, selectBut, userIcon, userName,
          userPosition);
    }
    // Example: if user_name is absent, id still holds R.id.user_name, so the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
