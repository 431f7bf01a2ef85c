/*
 * Binds the activity_select_belonger layout's back button, search field, RecyclerView, save
 * button, two text views and title bar to final fields. The root is a LinearLayout. Each inflate
 * overload builds the view tree and passes its root to bind. bind finds the seven children by ID
 * in a fixed order, builds the object only when all are present, and otherwise throws with the
 * first missing ID. All fields refer into the one tree returned by getRoot.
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

public final class ActivitySelectBelongerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Name follows the layout ID beloger_rv; changing that ID changes both this field and its lookup
   * in bind.
   */
  @NonNull
  public final RecyclerView belogerRv;

  @NonNull
  public final TextView saveBut;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TextView textAll;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final RelativeLayout titleLy;

  /**
   * Private so that construction always follows the non-null checks in bind; the argument order
   * must match the call in bind.
   */
  private ActivitySelectBelongerBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView belogerRv, @NonNull TextView saveBut, @NonNull EditText searchEt,
      @NonNull TextView textAll, @NonNull TextView textTitle, @NonNull RelativeLayout titleLy) {
    this.rootView = rootView;
    this.back = back;
    this.belogerRv = belogerRv;
    this.saveBut = saveBut;
    this.searchEt = searchEt;
    this.textAll = textAll;
    this.textTitle = textTitle;
    this.titleLy = titleLy;
  }

  /**
   * Returns the same LinearLayout passed into the constructor, typed more narrowly than
   * ViewBinding requires.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach; the caller decides where the root goes.
   */
  @NonNull
  public static ActivitySelectBelongerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so bind receives the layout's own root. When attachToParent is true
   * the root is added by addView afterwards, and that step needs parent to be non-null.
   */
  @NonNull
  public static ActivitySelectBelongerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_belonger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectBelongerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and its ID is reported.
    int id;
    // A labeled block lets each failed lookup jump straight to the throw with id set. The
    // constructor call at the end runs only if no break happened.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.beloger_rv;
      // The result is cast to RecyclerView; an unrelated widget class under beloger_rv throws
      // ClassCastException rather than the missing-view error.
      RecyclerView belogerRv = ViewBindings.findChildViewById(rootView, id);
      if (belogerRv == null) {
        break missingId;
      }

      id = R.id.save_but;
      TextView saveBut = ViewBindings.findChildViewById(rootView, id);
      if (saveBut == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.text_all;
      TextView textAll = ViewBindings.findChildViewById(rootView, id);
      if (textAll == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.title_ly;
      RelativeLayout titleLy = ViewBindings.findChildViewById(rootView, id);
      if (titleLy == null) {
        break missingId;
      }

      // Needs a LinearLayout root; any other top element fails with ClassCastException here.
      return new ActivitySelectBelongerBinding((LinearLayout) rootView, back, belogerRv, saveBut,
          searchEt, textAll, textTitle, titleLy);
    }
    // id is the ID of the first lookup that returned null. If text_all and text_title are both
    // absent, only text_all is reported, as package:id/text_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
