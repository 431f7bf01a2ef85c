/*
 * Binds activity_add_follow, whose root is a BLLinearLayout rather than a plain LinearLayout,
 * together with ten child views. These include two RecyclerViews (copy_users and quest_rv), the
 * quest_et input and the follow_client, follow_time and follow_type text views. Views are resolved
 * only by bind, which both inflate overloads call.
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
import com.noober.background.view.BLLinearLayout;

public final class ActivityAddFollowBinding implements ViewBinding {
  /**
   * Typed as BLLinearLayout to match the layout's root element; getRoot returns it with that type.
   */
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * copy_users and quest_rv are only located here; neither gets an adapter or layout manager from
   * this class.
   */
  @NonNull
  public final RecyclerView copyUsers;

  @NonNull
  public final TextView followClient;

  @NonNull
  public final TextView followTime;

  @NonNull
  public final TextView followType;

  @NonNull
  public final LinearLayout llChangeName;

  @NonNull
  public final EditText questEt;

  @NonNull
  public final RecyclerView questRv;

  @NonNull
  public final TextView saveBut;

  @NonNull
  public final RelativeLayout titleLy;

  /**
   * Only bind calls this, after every view was found non-null.
   */
  private ActivityAddFollowBinding(@NonNull BLLinearLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView copyUsers, @NonNull TextView followClient, @NonNull TextView followTime,
      @NonNull TextView followType, @NonNull LinearLayout llChangeName, @NonNull EditText questEt,
      @NonNull RecyclerView questRv, @NonNull TextView saveBut, @NonNull RelativeLayout titleLy) {
    this.rootView = rootView;
    this.back = back;
    this.copyUsers = copyUsers;
    this.followClient = followClient;
    this.followTime = followTime;
    this.followType = followType;
    this.llChangeName = llChangeName;
    this.questEt = questEt;
    this.questRv = questRv;
    this.saveBut = saveBut;
    this.titleLy = titleLy;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching at inflate time keeps the return value the new root, which bind needs; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_add_follow, parent, false);
    // A true flag with a null parent throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFollowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, in alphabetical order from back to title_ly, so
    // breaking out leaves id at the first absent view; if quest_et is missing, quest_rv, save_but
    // and title_ly are never checked.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.copy_users;
      RecyclerView copyUsers = ViewBindings.findChildViewById(rootView, id);
      if (copyUsers == null) {
        break missingId;
      }

      id = R.id.follow_client;
      TextView followClient = ViewBindings.findChildViewById(rootView, id);
      if (followClient == null) {
        break missingId;
      }

      id = R.id.follow_time;
      TextView followTime = ViewBindings.findChildViewById(rootView, id);
      if (followTime == null) {
        break missingId;
      }

      id = R.id.follow_type;
      TextView followType = ViewBindings.findChildViewById(rootView, id);
      if (followType == null) {
        break missingId;
      }

      id = R.id.ll_change_name;
      LinearLayout llChangeName = ViewBindings.findChildViewById(rootView, id);
      if (llChangeName == null) {
        break missingId;
      }

      id = R.id.quest_et;
      EditText questEt = ViewBindings.findChildViewById(rootView, id);
      if (questEt == null) {
        break missingId;
      }

      id = R.id.quest_rv;
      RecyclerView questRv = ViewBindings.findChildViewById(rootView, id);
      if (questRv == null) {
        break missingId;
      }

      id = R.id.save_but;
      TextView saveBut = ViewBindings.findChildViewById(rootView, id);
      if (saveBut == null) {
        break missingId;
      }

      id = R.id.title_ly;
      RelativeLayout titleLy = ViewBindings.findChildViewById(rootView, id);
      if (titleLy == null) {
        break missingId;
      }

      // Built only when all ten lookups succeeded; the root must be a BLLinearLayout, so a plain
      // LinearLayout root would fail this cast.
      return new ActivityAddFollowBinding((BLLinearLayout) rootView, back, copyUsers, followClient,
          followTime, followType, llChangeName, questEt, questRv, saveBut, titleLy);
    }
    // The id is resolved to its resource name so the message names the missing view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
