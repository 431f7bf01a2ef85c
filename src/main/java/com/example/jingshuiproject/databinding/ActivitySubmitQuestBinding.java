/*
 * Binds the views of the activity_submit_quest layout to typed fields, so callers reach them
 * without looking each one up. Both inflate overloads build the view tree and pass it to bind.
 * bind finds the seven required children in a fixed order and hands them, with the LinearLayout
 * root, to the private constructor. An instance exists only when every view was found; otherwise
 * bind throws before anything is constructed.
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

public final class ActivitySubmitQuestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView copyUsers;

  @NonNull
  public final EditText questEt;

  @NonNull
  public final RecyclerView questRv;

  @NonNull
  public final TextView questTime;

  @NonNull
  public final TextView saveBut;

  @NonNull
  public final RelativeLayout titleLy;

  /**
   * Private, so instances come only from bind, which has already rejected a null for each of these
   * arguments.
   */
  private ActivitySubmitQuestBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView copyUsers, @NonNull EditText questEt, @NonNull RecyclerView questRv,
      @NonNull TextView questTime, @NonNull TextView saveBut, @NonNull RelativeLayout titleLy) {
    this.rootView = rootView;
    this.back = back;
    this.copyUsers = copyUsers;
    this.questEt = questEt;
    this.questRv = questRv;
    this.questTime = questTime;
    this.saveBut = saveBut;
    this.titleLy = titleLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitQuestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays unattached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so attributes on the root can be resolved against it. Attaching
    // is always left false here and done by addView instead. If attachToParent is true, parent
    // must not be null, since it is dereferenced.
    View root = inflater.inflate(R.layout.activity_submit_quest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitQuestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups follow field order. For example, if back and copy_users are found but quest_et is
    // absent, id holds R.id.quest_et at the break, and quest_rv, quest_time, save_but and title_ly
    // are never searched.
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

      id = R.id.quest_time;
      TextView questTime = ViewBindings.findChildViewById(rootView, id);
      if (questTime == null) {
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

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivitySubmitQuestBinding((LinearLayout) rootView, back, copyUsers, questEt,
          questRv, questTime, saveBut, titleLy);
    }
    // Converts the integer id back into its full resource name, so the exception names the absent
    // view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
