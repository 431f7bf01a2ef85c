/*
 * Binds the fragment_my_client layout: an inflate overload builds the tree and hands it to bind,
 * which resolves seven required views by id, among them a RecyclerView, a SmartRefreshLayout named
 * sweep and a LinearLayout named emptyLy, and only then constructs the binding. A missing id
 * aborts with a NullPointerException naming it.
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

public final class FragmentMyClientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView clientRv;

  @NonNull
  public final LinearLayout emptyLy;

  @NonNull
  public final TextView mangerBut;

  /**
   * The SmartRefreshLayout resolved from id sweep.
   */
  @NonNull
  public final SmartRefreshLayout sweep;

  @NonNull
  public final TextView textChangeOwner;

  @NonNull
  public final TextView textLeftView;

  @NonNull
  public final TextView textRightView;

  /**
   * Private, so instances exist only after bind has found all seven views.
   */
  private FragmentMyClientBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView clientRv,
      @NonNull LinearLayout emptyLy, @NonNull TextView mangerBut,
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
  public static FragmentMyClientBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves attaching to the caller; the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_my_client, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyClientBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still set to that view's id; lookups run from client_rv
    // to text_right_view, so the earliest absent one is reported.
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

      // The root is cast to LinearLayout here, after all lookups, so a root of another class
      // throws ClassCastException at this point.
      return new FragmentMyClientBinding((LinearLayout) rootView, clientRv, emptyLy, mangerBut,
          sweep, textChangeOwner, textLeftView, textRightView);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
