/*
 * Gives typed access to the four views of the activity_creat_group layout. Callers inflate through
 * inflate, or wrap an existing tree through bind. bind finds each view by id and constructs the
 * binding only when all four exist, throwing otherwise.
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

public final class ActivityCreatGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView chooseImg;

  @NonNull
  public final EditText groupNameEt;

  @NonNull
  public final TextView startBut;

  /**
   * Called only by bind with four views that were all found; the fields are final and never
   * reassigned.
   */
  private ActivityCreatGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView chooseImg, @NonNull EditText groupNameEt, @NonNull TextView startBut) {
    this.rootView = rootView;
    this.back = back;
    this.chooseImg = chooseImg;
    this.groupNameEt = groupNameEt;
    this.startBut = startBut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is the layout itself; when attachToParent is true,
    // parent must not be null for the addView below.
    View root = inflater.inflate(R.layout.activity_creat_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatGroupBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    // The label lets any failed lookup jump past the return with id still set to the id that was
    // being searched for.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.choose_img;
      ImageView chooseImg = ViewBindings.findChildViewById(rootView, id);
      if (chooseImg == null) {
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

      // All four views were found; the cast requires the given root to be a LinearLayout, or
      // ClassCastException is thrown.
      return new ActivityCreatGroupBinding((LinearLayout) rootView, back, chooseImg, groupNameEt,
          startBut);
    }
    // If group_name_et were absent, id would be R.id.group_name_et and the message would end with
    // its package:id/group_name_et name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
