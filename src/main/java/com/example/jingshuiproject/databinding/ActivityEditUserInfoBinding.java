/*
 * Binds the activity_edit_user_info layout's views to seven typed, final fields and a LinearLayout
 * root. Callers inflate through either overload or pass an existing root to bind, which is the
 * only place a binding is constructed. bind looks up each id in a fixed order and, on the first
 * miss, throws with that id's resource name, so callers can rely on every field being non-null.
 * The two ImageViews, the EditText and the TextViews are only held here; no values are read or
 * set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jingshuiproject.R;

public final class ActivityEditUserInfoBinding implements ViewBinding {
  /**
   * Filled by casting bind's argument, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText collectMoneyEt;

  @NonNull
  public final ImageView imageHead;

  @NonNull
  public final TextView saveBut;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final TextView textSex;

  @NonNull
  public final RelativeLayout titleLy;

  /**
   * Reachable only from bind once every lookup has returned a view.
   */
  private ActivityEditUserInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull EditText collectMoneyEt, @NonNull ImageView imageHead, @NonNull TextView saveBut,
      @NonNull TextView textNum, @NonNull TextView textSex, @NonNull RelativeLayout titleLy) {
    this.rootView = rootView;
    this.back = back;
    this.collectMoneyEt = collectMoneyEt;
    this.imageHead = imageHead;
    this.saveBut = saveBut;
    this.textNum = textNum;
    this.textSex = textSex;
    this.titleLy = titleLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout_ attributes are not applied and the view is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, so it returns the layout's root itself. Any
    // attaching happens below, and attachToParent true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_edit_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserInfoBinding bind(@NonNull View rootView) {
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

      id = R.id.image_head;
      ImageView imageHead = ViewBindings.findChildViewById(rootView, id);
      if (imageHead == null) {
        break missingId;
      }

      id = R.id.save_but;
      TextView saveBut = ViewBindings.findChildViewById(rootView, id);
      if (saveBut == null) {
        break missingId;
      }

      id = R.id.text_num;
      TextView textNum = ViewBindings.findChildViewById(rootView, id);
      if (textNum == null) {
        break missingId;
      }

      id = R.id.text_sex;
      TextView textSex = ViewBindings.findChildViewById(rootView, id);
      if (textSex == null) {
        // Example: with every earlier view present but text_sex absent, id equals R.id.text_sex
        // when the block is left, and title_ly is never searched for.
        break missingId;
      }

      id = R.id.title_ly;
      RelativeLayout titleLy = ViewBindings.findChildViewById(rootView, id);
      if (titleLy == null) {
        break missingId;
      }

      // Runs only when all seven lookups succeeded. If rootView is not a LinearLayout, the cast
      // throws ClassCastException.
      return new ActivityEditUserInfoBinding((LinearLayout) rootView, back, collectMoneyEt,
          imageHead, saveBut, textNum, textSex, titleLy);
    }
    // Reached only by a break, with id set to the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
