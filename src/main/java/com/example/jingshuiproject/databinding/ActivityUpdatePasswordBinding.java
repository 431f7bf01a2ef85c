/*
 * Binds the ten required views of the activity_update_password layout, below a LinearLayout root,
 * to public final fields. These include two EditTexts, two ImageViews named as buttons, a TextView
 * named as a button, and two views typed only as View. The inflate overloads build the tree and
 * pass it to bind. bind checks each id in turn and constructs the binding only when all ten are
 * present, so callers may use every field without null checks.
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

public final class ActivityUpdatePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView changePasswordBut;

  /**
   * Typed as plain View, so bind requires only that a view with id line2 exists, whatever its
   * class; the same holds for newLine2.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final TextView loginBut;

  @NonNull
  public final ImageView newChangePasswordBut;

  @NonNull
  public final View newLine2;

  @NonNull
  public final EditText newPasswordEt;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLy;

  /**
   * Private: bind is the single path to an instance, and it supplies arguments in this field
   * order.
   */
  private ActivityUpdatePasswordBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView changePasswordBut, @NonNull View line2, @NonNull TextView loginBut,
      @NonNull ImageView newChangePasswordBut, @NonNull View newLine2,
      @NonNull EditText newPasswordEt, @NonNull EditText passwordEt, @NonNull TextView title,
      @NonNull RelativeLayout titleLy) {
    this.rootView = rootView;
    this.back = back;
    this.changePasswordBut = changePasswordBut;
    this.line2 = line2;
    this.loginBut = loginBut;
    this.newChangePasswordBut = newChangePasswordBut;
    this.newLine2 = newLine2;
    this.newPasswordEt = newPasswordEt;
    this.passwordEt = passwordEt;
    this.title = title;
    this.titleLy = titleLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, helps resolve the root's layout attributes, but is used for attaching
    // only through addView. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_update_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // The first absent id ends the search. For instance, if the first eight views are present but
    // title is not, id remains R.id.title and title_ly is never looked up.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.change_password_but;
      ImageView changePasswordBut = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordBut == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.login_but;
      TextView loginBut = ViewBindings.findChildViewById(rootView, id);
      if (loginBut == null) {
        break missingId;
      }

      id = R.id.new_change_password_but;
      ImageView newChangePasswordBut = ViewBindings.findChildViewById(rootView, id);
      if (newChangePasswordBut == null) {
        break missingId;
      }

      id = R.id.new_line2;
      View newLine2 = ViewBindings.findChildViewById(rootView, id);
      if (newLine2 == null) {
        break missingId;
      }

      id = R.id.new_password_et;
      EditText newPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEt == null) {
        break missingId;
      }

      id = R.id.password_et;
      EditText passwordEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_ly;
      RelativeLayout titleLy = ViewBindings.findChildViewById(rootView, id);
      if (titleLy == null) {
        break missingId;
      }

      // Reached only when all ten views were found. The cast to LinearLayout throws
      // ClassCastException if the layout root is another type.
      return new ActivityUpdatePasswordBinding((LinearLayout) rootView, back, changePasswordBut,
          line2, loginBut, newChangePasswordBut, newLine2, newPasswordEt, passwordEt, title,
          titleLy);
    }
    // Resolves the stored integer id to its resource name, so the thrown exception identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
