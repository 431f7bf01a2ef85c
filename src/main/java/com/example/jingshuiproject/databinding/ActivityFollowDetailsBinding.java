/*
 * Binds R.layout.activity_follow_details, whose root must be a LinearLayout, to ten final typed
 * view fields, one of them a RecyclerView. The inflate overloads inflate the layout and pass its
 * root to bind. bind looks up each required ID in order and throws NullPointerException naming the
 * first one not found; only when all are present does it call the private constructor. The fields
 * point into the inflated hierarchy, and getRoot returns its root.
 */
package com.example.jingshuiproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityFollowDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView clientName;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final TextView followContent;

  @NonNull
  public final RecyclerView followImgRv;

  @NonNull
  public final TextView followTag;

  @NonNull
  public final TextView putTime;

  @NonNull
  public final RelativeLayout titleLy;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userTitle;

  /**
   * Argument order mirrors the return statement in bind; several parameters are TextView, so
   * reordering would still compile but would bind the wrong views.
   */
  private ActivityFollowDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView clientName, @NonNull TextView deleteTv, @NonNull TextView followContent,
      @NonNull RecyclerView followImgRv, @NonNull TextView followTag, @NonNull TextView putTime,
      @NonNull RelativeLayout titleLy, @NonNull ImageView userIcon, @NonNull TextView userTitle) {
    this.rootView = rootView;
    this.back = back;
    this.clientName = clientName;
    this.deleteTv = deleteTv;
    this.followContent = followContent;
    this.followImgRv = followImgRv;
    this.followTag = followTag;
    this.putTime = putTime;
    this.titleLy = titleLy;
    this.userIcon = userIcon;
    this.userTitle = userTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the layout root is returned, then adds it to parent only
    // when asked. attachToParent true with a null parent throws NullPointerException at addView,
    // and bind runs only after that step.
    View root = inflater.inflate(R.layout.activity_follow_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ID is assigned before each lookup so that, after a break out of this block, id still
    // names the view that was not found.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.client_name;
      TextView clientName = ViewBindings.findChildViewById(rootView, id);
      if (clientName == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      TextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.follow_content;
      TextView followContent = ViewBindings.findChildViewById(rootView, id);
      if (followContent == null) {
        break missingId;
      }

      // followImgRv must be a RecyclerView or a subclass; a different view class under this ID
      // throws ClassCastException instead of the missing-view error.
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

      id = R.id.put_time;
      TextView putTime = ViewBindings.findChildViewById(rootView, id);
      if (putTime == null) {
        break missingId;
      }

      id = R.id.title_ly;
      RelativeLayout titleLy = ViewBindings.findChildViewById(rootView, id);
      if (titleLy == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_title;
      TextView userTitle = ViewBindings.findChildViewById(rootView, id);
      if (userTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast; the child lookups above do not check
      // the root's type.
      return new ActivityFollowDetailsBinding((LinearLayout) rootView, back, clientName, deleteTv,
          followContent, followImgRv, followTag, putTime, titleLy, userIcon, userTitle);
    }
    // Reached only by a break; converts the saved ID into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
