/*
 * Wraps the activity_registe layout: a ConstraintLayout root and twenty-two descendant views,
 * among them four EditText fields, text and image buttons, and four plain divider views. inflate
 * builds the tree and passes it to bind. bind can also be called on a tree inflated elsewhere, and
 * it checks each id in turn before calling the private constructor. A missing id stops
 * construction with an exception that names the view. The fields are final, so every reference
 * points into the tree that was bound.
 */
package com.example.jingshuiproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jingshuiproject.R;

public final class ActivityRegisteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView changePasswordBut;

  @NonNull
  public final TextView getCodeBut;

  @NonNull
  public final EditText invitationEt;

  @NonNull
  public final TextView invitationName;

  /**
   * line1 to line4 are typed as plain View, so any view class under those ids is accepted.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final LinearLayout llXieyi;

  @NonNull
  public final ImageView loginChecked;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final TextView passwordName;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView phoneName;

  @NonNull
  public final TextView registerBut;

  /**
   * Filled from R.id.tv_1; the field name drops the underscore.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final EditText verificationEt;

  @NonNull
  public final LinearLayout verificationLy;

  @NonNull
  public final TextView verificationName;

  @NonNull
  public final TextView yhxyBut;

  @NonNull
  public final TextView yszcBut;

  /**
   * Parameter order matches the field order; several adjacent TextView and EditText parameters
   * share a type, so a mix-up in bind's call would compile and bind the wrong views.
   */
  private ActivityRegisteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView changePasswordBut, @NonNull TextView getCodeBut,
      @NonNull EditText invitationEt, @NonNull TextView invitationName, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull LinearLayout llXieyi, @NonNull ImageView loginChecked, @NonNull EditText passwordEt,
      @NonNull TextView passwordName, @NonNull EditText phoneEt, @NonNull TextView phoneName,
      @NonNull TextView registerBut, @NonNull TextView tv1, @NonNull EditText verificationEt,
      @NonNull LinearLayout verificationLy, @NonNull TextView verificationName,
      @NonNull TextView yhxyBut, @NonNull TextView yszcBut) {
    this.rootView = rootView;
    this.back = back;
    this.changePasswordBut = changePasswordBut;
    this.getCodeBut = getCodeBut;
    this.invitationEt = invitationEt;
    this.invitationName = invitationName;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.llXieyi = llXieyi;
    this.loginChecked = loginChecked;
    this.passwordEt = passwordEt;
    this.passwordName = passwordName;
    this.phoneEt = phoneEt;
    this.phoneName = phoneName;
    this.registerBut = registerBut;
    this.tv1 = tv1;
    this.verificationEt = verificationEt;
    this.verificationLy = verificationLy;
    this.verificationName = verificationName;
    this.yhxyBut = yhxyBut;
    this.yszcBut = yszcBut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root neither receives parent-based layout params nor is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root itself is returned and handed to bind.
    View root = inflater.inflate(R.layout.activity_registe, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException; the view is added
      // before bind, so it remains in parent if bind later throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A null lookup breaks out to the code after this block, which throws; a successful run
    // returns from inside the block instead.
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

      id = R.id.get_code_but;
      TextView getCodeBut = ViewBindings.findChildViewById(rootView, id);
      if (getCodeBut == null) {
        break missingId;
      }

      id = R.id.invitation_et;
      // The EditText type is applied on assignment, so a plain TextView under invitation_et throws
      // ClassCastException rather than yielding null.
      EditText invitationEt = ViewBindings.findChildViewById(rootView, id);
      if (invitationEt == null) {
        break missingId;
      }

      id = R.id.invitation_name;
      TextView invitationName = ViewBindings.findChildViewById(rootView, id);
      if (invitationName == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.ll_xieyi;
      LinearLayout llXieyi = ViewBindings.findChildViewById(rootView, id);
      if (llXieyi == null) {
        break missingId;
      }

      id = R.id.login_checked;
      ImageView loginChecked = ViewBindings.findChildViewById(rootView, id);
      if (loginChecked == null) {
        break missingId;
      }

      id = R.id.password_et;
      EditText passwordEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.password_name;
      TextView passwordName = ViewBindings.findChildViewById(rootView, id);
      if (passwordName == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.phone_name;
      TextView phoneName = ViewBindings.findChildViewById(rootView, id);
      if (phoneName == null) {
        break missingId;
      }

      id = R.id.register_but;
      TextView registerBut = ViewBindings.findChildViewById(rootView, id);
      if (registerBut == null) {
        break missingId;
      }

      // The id is tv_1 while the field is tv1.
      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.verification_et;
      EditText verificationEt = ViewBindings.findChildViewById(rootView, id);
      if (verificationEt == null) {
        break missingId;
      }

      id = R.id.verification_ly;
      LinearLayout verificationLy = ViewBindings.findChildViewById(rootView, id);
      if (verificationLy == null) {
        break missingId;
      }

      id = R.id.verification_name;
      TextView verificationName = ViewBindings.findChildViewById(rootView, id);
      if (verificationName == null) {
        break missingId;
      }

      id = R.id.yhxy_but;
      TextView yhxyBut = ViewBindings.findChildViewById(rootView, id);
      if (yhxyBut == null) {
        break missingId;
      }

      // The last of the twenty-two lookups; reaching the return means all of them found a view.
      id = R.id.yszc_but;
      TextView yszcBut = ViewBindings.findChildViewById(rootView, id);
      if (yszcBut == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type fails with
      // ClassCastException.
      return new ActivityRegisteBinding((ConstraintLayout) rootView, back, changePasswordBut,
          getCodeBut, invitationEt, invitationName, line1, line2, line3, line4, llXieyi,
          loginChecked, passwordEt, passwordName, phoneEt, phoneName, registerBut, tv1,
          verificationEt, verificationLy, verificationName, yhxyBut, yszcBut);
    }
    // id holds the value that came back null. For example, if phone_et and yszc_but are both
    // absent, only phone_et is named, because the checks run in the fixed order above and stop at
    // the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
