/*
 * Binds the item_all_follow layout to a RecyclerView under all_follow_child and a title TextView,
 * both beneath a LinearLayout root. inflate creates a fresh view tree and bind resolves the two
 * children, so each call yields an independent binding. A missing child throws a
 * NullPointerException naming its resource, and a wrong root type throws ClassCastException.
 */
package com.example.jingshuiproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jingshuiproject.R;

public final class ItemAllFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested list inside the item; the item's own adapter and layout manager are not set by the
   * binding.
   */
  @NonNull
  public final RecyclerView allFollowChild;

  @NonNull
  public final TextView allFollowTitle;

  private ItemAllFollowBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView allFollowChild, @NonNull TextView allFollowTitle) {
    this.rootView = rootView;
    this.allFollowChild = allFollowChild;
    this.allFollowTitle = allFollowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no LayoutParams; the
    // three-argument form with the list as parent keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When the parent is a RecyclerView, attachToParent must be false because RecyclerView adds
    // item views itself; addView below runs only for a true flag.
    View root = inflater.inflate(R.layout.item_all_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllFollowBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.all_follow_child;
      RecyclerView allFollowChild = ViewBindings.findChildViewById(rootView, id);
      if (allFollowChild == null) {
        break missingId;
      }

      id = R.id.all_follow_title;
      TextView allFollowTitle = ViewBindings.findChildViewById(rootView, id);
      if (allFollowTitle == null) {
        break missingId;
      }

      // The cast requires the item layout's root to be a LinearLayout.
      return new ItemAllFollowBinding((LinearLayout) rootView, allFollowChild, allFollowTitle);
    }
    // id is left at all_follow_child if that lookup fails first, so a layout missing both children
    // reports all_follow_child only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
