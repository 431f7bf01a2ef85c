/*
 * Binds the identity-choice screen: two ImageViews, but1 and but2, plus an icon and a TextView for
 * each of two groups, group and user, all under a LinearLayout root. The inflate overloads inflate
 * R.layout.activity_choose_identity and delegate to bind. bind looks up the six ids in order and
 * throws with the resource name of the first id that has no view. Only after all six lookups
 * succeed does it construct the binding.
 */
package com.example.jingshuiproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jingshuiproject.R;

/**
 * Fields are final and set once; callers read the public views directly.
 */
public final class ActivityChooseIdentityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * but1 and but2 are declared as ImageView, and bind looks them up with that type.
   */
  @NonNull
  public final ImageView but1;

  @NonNull
  public final ImageView but2;

  @NonNull
  public final ImageView groupIcon;

  @NonNull
  public final TextView groupTv1;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userTv1;

  private ActivityChooseIdentityBinding(@NonNull LinearLayout rootView, @NonNull ImageView but1,
      @NonNull ImageView but2, @NonNull ImageView groupIcon, @NonNull TextView groupTv1,
      @NonNull ImageView userIcon, @NonNull TextView userTv1) {
    this.rootView = rootView;
    this.but1 = but1;
    this.but2 = but2;
    this.groupIcon = groupIcon;
    this.groupTv1 = groupTv1;
    this.userIcon = userIcon;
    this.userTv1 = userTv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater does not attach, so the returned view is the layout root. It is then added to
   * parent only when attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static ActivityChooseIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choose_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are looked up in this order: but_1, but_2, group_icon, group_tv_1, user_icon, user_tv_1.
   */
  @NonNull
  public static ActivityChooseIdentityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.but_1;
      ImageView but1 = ViewBindings.findChildViewById(rootView, id);
      if (but1 == null) {
        break missingId;
      }

      id = R.id.but_2;
      ImageView but2 = ViewBindings.findChildViewById(rootView, id);
      if (but2 == null) {
        break missingId;
      }

      id = R.id.group_icon;
      ImageView groupIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupIcon == null) {
        break missingId;
      }

      id = R.id.group_tv_1;
      TextView groupTv1 = ViewBindings.findChildViewById(rootView, id);
      if (groupTv1 == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_tv_1;
      TextView userTv1 = ViewBindings.findChildViewById(rootView, id);
      if (userTv1 == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityChooseIdentityBinding((LinearLayout) rootView, but1, but2, groupIcon,
          groupTv1, userIcon, userTv1);
    }
    // For example, if but_2 is missing, but_1 has already been found, the four later lookups never
    // run, and the message names but_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
