/*
 * Holds typed references to the activity_order_remake layout: a back ImageView, a RecyclerView, a
 * TextView and a RelativeLayout under a LinearLayout root. inflate builds the tree and hands it to
 * bind, which verifies each child by id before the private constructor stores it. Because
 * construction happens only after all four lookups succeed, each field is final and non-null.
 */
package com.example.jingshuiproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jingshuiproject.R;

public final class ActivityOrderRemakeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView remakeRv;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final RelativeLayout titleLy;

  private ActivityOrderRemakeBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView remakeRv, @NonNull TextView textContent,
      @NonNull RelativeLayout titleLy) {
    this.rootView = rootView;
    this.back = back;
    this.remakeRv = remakeRv;
    this.textContent = textContent;
    this.titleLy = titleLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderRemakeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderRemakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the layout's own view; addView below throws
    // NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.activity_order_remake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderRemakeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before every lookup, so a break leaves id at the first absent view. For example, a
    // layout without remake_rv fails on the second check and the message names remake_rv.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.remake_rv;
      RecyclerView remakeRv = ViewBindings.findChildViewById(rootView, id);
      if (remakeRv == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.title_ly;
      RelativeLayout titleLy = ViewBindings.findChildViewById(rootView, id);
      if (titleLy == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityOrderRemakeBinding((LinearLayout) rootView, back, remakeRv, textContent,
          titleLy);
    }
    // The id becomes a package:type/entry name such as com.example.jingshuiproject:id/remake_rv
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
