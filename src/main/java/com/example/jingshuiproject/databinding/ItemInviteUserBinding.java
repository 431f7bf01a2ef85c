/*
 * Binds the item_invite_user layout, a BLLinearLayout root holding three TextViews for a company
 * name, a create time and an open time. inflate builds the view tree and passes its root to bind.
 * bind either finds all three children or throws, so callers never receive a binding with a null
 * view.
 */
package com.example.jingshuiproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jingshuiproject.R;
import com.noober.background.view.BLLinearLayout;

public final class ItemInviteUserBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final TextView textCompanyName;

  @NonNull
  public final TextView textCreateTime;

  @NonNull
  public final TextView textOpenTime;

  private ItemInviteUserBinding(@NonNull BLLinearLayout rootView,
      @NonNull TextView textCompanyName, @NonNull TextView textCreateTime,
      @NonNull TextView textOpenTime) {
    this.rootView = rootView;
    this.textCompanyName = textCompanyName;
    this.textCreateTime = textCreateTime;
    this.textOpenTime = textOpenTime;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    // Returned as BLLinearLayout, so callers can use its own methods without casting.
    return rootView;
  }

  @NonNull
  public static ItemInviteUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout root that bind expects. The optional addView
    // below does the attaching and throws if parent is null.
    View root = inflater.inflate(R.layout.item_invite_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteUserBinding bind(@NonNull View rootView) {
    int id;
    // If text_company_name is found but text_create_time is not, the break leaves id at
    // R.id.text_create_time, text_open_time is skipped, and the exception below names
    // text_create_time.
    missingId: {
      id = R.id.text_company_name;
      TextView textCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (textCompanyName == null) {
        break missingId;
      }

      id = R.id.text_create_time;
      TextView textCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (textCreateTime == null) {
        break missingId;
      }

      id = R.id.text_open_time;
      TextView textOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (textOpenTime == null) {
        break missingId;
      }

      return new ItemInviteUserBinding((BLLinearLayout) rootView, textCompanyName, textCreateTime,
          textOpenTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
