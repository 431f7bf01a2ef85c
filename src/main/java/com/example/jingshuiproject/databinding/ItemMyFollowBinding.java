/*
 * Binds the item_my_follow layout, a BLConstraintLayout root holding four TextViews for content,
 * tag, time and a show name, a RecyclerView, an ImageView, a user name TextView and a
 * BLLinearLayout. inflate creates the layout and passes its root to bind, which checks all eight
 * child IDs in a fixed order. An object is built only when every lookup succeeds, so each public
 * field is non-null on any returned binding.
 */
package com.example.jingshuiproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jingshuiproject.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;

public final class ItemMyFollowBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final TextView followContent;

  @NonNull
  public final RecyclerView followImgRv;

  @NonNull
  public final TextView followTag;

  @NonNull
  public final TextView followTime;

  @NonNull
  public final TextView textShowName;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userName;

  @NonNull
  public final BLLinearLayout userVisitLy;

  private ItemMyFollowBinding(@NonNull BLConstraintLayout rootView,
      @NonNull TextView followContent, @NonNull RecyclerView followImgRv,
      @NonNull TextView followTag, @NonNull TextView followTime,
      @NonNull TextView textShowName, @NonNull ImageView userIcon, @NonNull TextView userName,
      @NonNull BLLinearLayout userVisitLy) {
    this.rootView = rootView;
    this.followContent = followContent;
    this.followImgRv = followImgRv;
    this.followTag = followTag;
    this.followTime = followTime;
    this.textShowName = textShowName;
    this.userIcon = userIcon;
    this.userName = userName;
    this.userVisitLy = userVisitLy;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve the root's layout_ attributes and nothing
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the item root itself, which bind needs. Attachment is done
    // afterwards by addView, so attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_my_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFollowBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the return and lands on the throw, with id holding the last ID tried. For
    // example, if every view up to user_icon is found but user_name is absent, id is
    // R.id.user_name and user_visit_ly is never searched.
    missingId: {
      id = R.id.follow_content;
      TextView followContent = ViewBindings.findChildViewById(rootView, id);
      if (followContent == null) {
        break missingId;
      }

      id = R.id.follow_img_rv;
      RecyclerView followImgRv = ViewBindings.findChildViewById(rootView, id);
      if (followImgRv == null) {
        break missingId;
      }

      id = R.id.follow_tag;
      TextView followTag = ViewBindings.findChildViewById(rootView, id);
      if (followTag == null) {
        break missingId;
      }

      id = R.id.follow_time;
      TextView followTime = ViewBindings.findChildViewById(rootView, id);
      if (followTime == null) {
        break missingId;
      }

      id = R.id.text_show_name;
      TextView textShowName = ViewBindings.findChildViewById(rootView, id);
      if (textShowName == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_visit_ly;
      BLLinearLayout userVisitLy = ViewBindings.findChildViewById(rootView, id);
      if (userVisitLy == null) {
        break missingId;
      }

      // The cast requires the root to be a BLConstraintLayout and throws ClassCastException
      // otherwise.
      return new ItemMyFollowBinding((BLConstraintLayout) rootView, followContent, followImgRv,
          followTag, followTime, textShowName, userIcon, userName, userVisitLy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
