/*
 * Binds the fragment_all_client layout: a LinearLayout root with seven required children,
 * including a RecyclerView, a SmartRefreshLayout from the scwang refresh library, a LinearLayout
 * and four TextViews. Both inflate overloads end in bind, which finds each child by id in field
 * order. The binding exists only if all seven are found; otherwise bind throws a
 * NullPointerException naming the first missing id. Callers reach the views through the final
 * public fields, and the root through getRoot.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAllClientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView clientRv;

  @NonNull
  public final LinearLayout emptyLy;

  @NonNull
  public final TextView mangerBut;

  @NonNull
  public final SmartRefreshLayout sweep;

  @NonNull
  public final TextView textChangeOwner;

  @NonNull
  public final TextView textLeftView;

  @NonNull
  public final TextView textRightView;

  private FragmentAllClientBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView clientRv, @NonNull LinearLayout emptyLy, @NonNull TextView mangerBut,
      @NonNull SmartRefreshLayout sweep, @NonNull TextView textChangeOwner,
      @NonNull TextView textLeftView, @NonNull TextView textRightView) {
    this.rootView = rootView;
    this.clientRv = clientRv;
    this.emptyLy = emptyLy;
    this.mangerBut = mangerBut;
    this.sweep = sweep;
    this.textChangeOwner = textChangeOwner;
    this.textLeftView = textLeftView;
    this.textRightView = textRightView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllClientBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. With attachToParent true it must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_all_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllClientBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    // findChildViewById checks the root's children and searches each of them at any depth with
    // findViewById, so a child nested inside sweep is still found. The root view itself is never
    // matched.
    missingId: {
      id = R.id.client_rv;
      RecyclerView clientRv = ViewBindings.findChildViewById(rootView, id);
      if (clientRv == null) {
        break missingId;
      }

      id = R.id.empty_ly;
      LinearLayout emptyLy = ViewBindings.findChildViewById(rootView, id);
      if (emptyLy == null) {
        break missingId;
      }

      id = R.id.manger_but;
      TextView mangerBut = ViewBindings.findChildViewById(rootView, id);
      if (mangerBut == null) {
        break missingId;
      }

      // Worked case: if clientRv, emptyLy and mangerBut are found but sweep is not, id holds
      // R.id.sweep at the break. The message names sweep, and the last three ids are never
      // searched.
      id = R.id.sweep;
      SmartRefreshLayout sweep = ViewBindings.findChildViewById(rootView, id);
      if (sweep == null) {
        break missingId;
      }

      id = R.id.text_change_owner;
      TextView textChangeOwner = ViewBindings.findChildViewById(rootView, id);
      if (textChangeOwner == null) {
        break missingId;
      }

      id = R.id.text_left_view;
      TextView textLeftView = ViewBindings.findChildViewById(rootView, id);
      if (textLeftView == null) {
        break missingId;
      }

      id = R.id.text_right_view;
      TextView textRightView = ViewBindings.findChildViewById(rootView, id);
      if (textRightView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws a ClassCastException. All seven
      // lookups have already succeeded by this point.
      return new FragmentAllClientBinding((LinearLayout) rootView, clientRv, emptyLy, mangerBut,
          sweep, textChangeOwner, textLeftView, textRightView);
    }
    // Converts the failing id into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
