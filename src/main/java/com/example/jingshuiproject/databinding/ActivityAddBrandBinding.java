/*
 * Holds the five views of activity_add_brand under a LinearLayout root, including the brand_et
 * input and the sure_but text view. Both inflate overloads route through bind, which checks every
 * id and throws NullPointerException naming the first absent one, so callers can read the public
 * fields without null checks.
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

public final class ActivityAddBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText brandEt;

  @NonNull
  public final TextView sureBut;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final RelativeLayout titleLy;

  private ActivityAddBrandBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull EditText brandEt, @NonNull TextView sureBut, @NonNull TextView textTitle,
      @NonNull RelativeLayout titleLy) {
    this.rootView = rootView;
    this.back = back;
    this.brandEt = brandEt;
    this.sureBut = sureBut;
    this.textTitle = textTitle;
    this.titleLy = titleLy;
  }

  /**
   * Returns the same LinearLayout passed to bind, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the root then has no container-supplied layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, so the inflater returns the new root
    // rather than parent.
    View root = inflater.inflate(R.layout.activity_add_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBrandBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any failed lookup breaks out of this labeled block with id unchanged, skipping the
    // constructor call; if only sure_but is missing, back and brand_et pass and id ends at
    // R.id.sure_but.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.brand_et;
      EditText brandEt = ViewBindings.findChildViewById(rootView, id);
      if (brandEt == null) {
        break missingId;
      }

      id = R.id.sure_but;
      TextView sureBut = ViewBindings.findChildViewById(rootView, id);
      if (sureBut == null) {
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

      // Only reached when all five lookups succeeded; a root other than a LinearLayout fails this
      // cast.
      return new ActivityAddBrandBinding((LinearLayout) rootView, back, brandEt, sureBut,
          textTitle, titleLy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
