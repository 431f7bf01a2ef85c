/*
 * Binds the activity_edit_my_group layout's views to final fields: two EditTexts, a RecyclerView,
 * a TextView, an ImageView and a RelativeLayout. The inflate overloads create the view tree and
 * hand it to bind, which finds each view by id in declaration order. If any view is missing, bind
 * throws naming that view; otherwise it returns a binding whose fields are all non-null. Reading
 * or changing the views' contents is left to whoever holds the binding.
 */
package com.example.jingshuiproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityEditMyGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText collectMoneyEt;

  @NonNull
  public final EditText remakeEt;

  @NonNull
  public final RecyclerView remakeRv;

  @NonNull
  public final TextView saveBut;

  @NonNull
  public final RelativeLayout titleLy;

  /**
   * Private so that every instance passes through bind's complete set of lookups.
   */
  private ActivityEditMyGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull EditText collectMoneyEt, @NonNull EditText remakeEt,
      @NonNull RecyclerView remakeRv, @NonNull TextView saveBut,
      @NonNull RelativeLayout titleLy) {
    this.rootView = rootView;
    this.back = back;
    this.collectMoneyEt = collectMoneyEt;
    this.remakeEt = remakeEt;
    this.remakeRv = remakeRv;
    this.saveBut = saveBut;
    this.titleLy = titleLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditMyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and false, giving an unattached root without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditMyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout's own root rather than the parent; adding
    // to parent is done separately, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_my_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditMyGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.collect_money_et;
      EditText collectMoneyEt = ViewBindings.findChildViewById(rootView, id);
      if (collectMoneyEt == null) {
        break missingId;
      }

      id = R.id.remake_et;
      EditText remakeEt = ViewBindings.findChildViewById(rootView, id);
      if (remakeEt == null) {
        // If remake_et is missing while back and collect_money_et exist, the break leaves id at
        // R.id.remake_et and remake_rv and later views are never looked up.
        break missingId;
      }

      id = R.id.remake_rv;
      RecyclerView remakeRv = ViewBindings.findChildViewById(rootView, id);
      if (remakeRv == null) {
        break missingId;
      }

      id = R.id.save_but;
      TextView saveBut = ViewBindings.findChildViewById(rootView, id);
      if (saveBut == null) {
        break missingId;
      }

      id = R.id.title_ly;
      RelativeLayout titleLy = ViewBindings.findChildViewById(rootView, id);
      if (titleLy == null) {
        break missingId;
      }

      // Only runs after all six views were found; a non-LinearLayout root throws
      // ClassCastException at the cast.
      return new ActivityEditMyGroupBinding((LinearLayout) rootView, back, collectMoneyEt, remakeEt,
          remakeRv, saveBut, titleLy);
    }
    // The reported name comes from the id left by the last assignment before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
