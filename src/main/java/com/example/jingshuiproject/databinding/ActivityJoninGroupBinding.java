/*
 * Binds six views of the activity_jonin_group layout to final fields. inflate builds the layout
 * and passes its root to bind, which finds each id in a fixed order. The constructor runs only
 * once every lookup returns a view, so no public field is null. A missing id ends bind with a
 * NullPointerException naming it, and the root must be a LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jingshuiproject.R;

public final class ActivityJoninGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView chooseBmBut;

  /**
   * One of three EditText fields, with userNameEt and userZwEt. Each matching layout element must
   * be an EditText or a subclass for bind's cast to hold.
   */
  @NonNull
  public final EditText groupNameEt;

  @NonNull
  public final TextView startBut;

  @NonNull
  public final EditText userNameEt;

  @NonNull
  public final EditText userZwEt;

  private ActivityJoninGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView chooseBmBut, @NonNull EditText groupNameEt, @NonNull TextView startBut,
      @NonNull EditText userNameEt, @NonNull EditText userZwEt) {
    this.rootView = rootView;
    this.back = back;
    this.chooseBmBut = chooseBmBut;
    this.groupNameEt = groupNameEt;
    this.startBut = startBut;
    this.userNameEt = userNameEt;
    this.userZwEt = userZwEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoninGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching, so root is the layout's own top view for bind. parent only
   * shapes the layout parameters, and it must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityJoninGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_jonin_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoninGroupBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    // Lookups run back, choose_bm_but, group_name_et, start_but, user_name_et, user_zw_et. If
    // several ids are missing, the error names the first in this order.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.choose_bm_but;
      TextView chooseBmBut = ViewBindings.findChildViewById(rootView, id);
      if (chooseBmBut == null) {
        break missingId;
      }

      id = R.id.group_name_et;
      EditText groupNameEt = ViewBindings.findChildViewById(rootView, id);
      if (groupNameEt == null) {
        break missingId;
      }

      id = R.id.start_but;
      TextView startBut = ViewBindings.findChildViewById(rootView, id);
      if (startBut == null) {
        break missingId;
      }

      id = R.id.user_name_et;
      EditText userNameEt = ViewBindings.findChildViewById(rootView, id);
      if (userNameEt == null) {
        break missingId;
      }

      id = R.id.user_zw_et;
      EditText userZwEt = ViewBindings.findChildViewById(rootView, id);
      if (userZwEt == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. The three EditText fields and the two TextView
      // fields could each be swapped among themselves without a compile error.
      return new ActivityJoninGroupBinding((LinearLayout) rootView, back, chooseBmBut, groupNameEt,
          startBut, userNameEt, userZwEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
