/*
 * Wraps the item_visit_user_icon layout, whose RelativeLayout root must contain an ImageView with
 * id user_icon; inflate creates the tree, and bind finds that single child and keeps it in
 * userIcon.
 */
package com.example.jingshuiproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jingshuiproject.R;

public final class ItemVisitUserIconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView userIcon;

  private ItemVisitUserIconBinding(@NonNull RelativeLayout rootView, @NonNull ImageView userIcon) {
    this.rootView = rootView;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitUserIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitUserIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, and needs parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_visit_user_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitUserIconBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the only way to reach the exception below is a missing user_icon, so the
    // message always names that id.
    missingId: {
      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a RelativeLayout.
      return new ItemVisitUserIconBinding((RelativeLayout) rootView, userIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
