/*
 * Binds the fifteen child views of activity_add_client, a LinearLayout form with editable fields
 * such as phone_et, plot_name, building_num_et, user_name, user_nike_name and remake_et, alongside
 * a chooser_user row, a my_user_icon image and a save_but text. Construction goes inflate, then
 * bind, then the private constructor. bind checks each id in turn and builds the binding only when
 * none is missing, so every field is non-null afterwards.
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

public final class ActivityAddClientBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText buildingNumEt;

  @NonNull
  public final ImageView changeMyBut;

  @NonNull
  public final LinearLayout chooserUser;

  @NonNull
  public final ImageView myUserIcon;

  @NonNull
  public final TextView myUserName;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final EditText plotName;

  @NonNull
  public final EditText remakeEt;

  @NonNull
  public final TextView saveBut;

  @NonNull
  public final TextView sourceTv;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final RelativeLayout titleLy;

  @NonNull
  public final EditText userName;

  @NonNull
  public final EditText userNikeName;

  /**
   * Private and called only from bind, whose checks make every argument non-null even though
   * nothing is checked here.
   */
  private ActivityAddClientBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull EditText buildingNumEt, @NonNull ImageView changeMyBut,
      @NonNull LinearLayout chooserUser, @NonNull ImageView myUserIcon,
      @NonNull TextView myUserName, @NonNull EditText phoneEt, @NonNull EditText plotName,
      @NonNull EditText remakeEt, @NonNull TextView saveBut, @NonNull TextView sourceTv,
      @NonNull TextView textTitle, @NonNull RelativeLayout titleLy, @NonNull EditText userName,
      @NonNull EditText userNikeName) {
    this.rootView = rootView;
    this.back = back;
    this.buildingNumEt = buildingNumEt;
    this.changeMyBut = changeMyBut;
    this.chooserUser = chooserUser;
    this.myUserIcon = myUserIcon;
    this.myUserName = myUserName;
    this.phoneEt = phoneEt;
    this.plotName = plotName;
    this.remakeEt = remakeEt;
    this.saveBut = saveBut;
    this.sourceTv = sourceTv;
    this.textTitle = textTitle;
    this.titleLy = titleLy;
    this.userName = userName;
    this.userNikeName = userNikeName;
  }

  /**
   * Returns the root as LinearLayout, narrowing ViewBinding's View return so no cast is needed.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddClientBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, leaving the root without layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so its layout params are applied to the root, but attaching is
    // done separately so inflate returns the root that bind needs, not parent.
    View root = inflater.inflate(R.layout.activity_add_client, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; with null this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddClientBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks whichever lookup is running, in alphabetical order of resource name from back to
    // user_nike_name, and breaking out leaves it at the first view not found. For example, a
    // layout lacking both phone_et and source_tv reports phone_et, because phone_et is checked
    // first.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.building_num_et;
      EditText buildingNumEt = ViewBindings.findChildViewById(rootView, id);
      if (buildingNumEt == null) {
        break missingId;
      }

      id = R.id.change_my_but;
      ImageView changeMyBut = ViewBindings.findChildViewById(rootView, id);
      if (changeMyBut == null) {
        break missingId;
      }

      id = R.id.chooser_user;
      // chooser_user is taken as a LinearLayout; if the layout gives that id another view type,
      // this assignment fails at runtime with ClassCastException.
      LinearLayout chooserUser = ViewBindings.findChildViewById(rootView, id);
      if (chooserUser == null) {
        break missingId;
      }

      id = R.id.my_user_icon;
      ImageView myUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (myUserIcon == null) {
        break missingId;
      }

      id = R.id.my_user_name;
      TextView myUserName = ViewBindings.findChildViewById(rootView, id);
      if (myUserName == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.plot_name;
      EditText plotName = ViewBindings.findChildViewById(rootView, id);
      if (plotName == null) {
        break missingId;
      }

      id = R.id.remake_et;
      EditText remakeEt = ViewBindings.findChildViewById(rootView, id);
      if (remakeEt == null) {
        break missingId;
      }

      id = R.id.save_but;
      TextView saveBut = ViewBindings.findChildViewById(rootView, id);
      if (saveBut == null) {
        break missingId;
      }

      id = R.id.source_tv;
      TextView sourceTv = ViewBindings.findChildViewById(rootView, id);
      if (sourceTv == null) {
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

      id = R.id.user_name;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_nike_name;
      EditText userNikeName = ViewBindings.findChildViewById(rootView, id);
      if (userNikeName == null) {
        break missingId;
      }

      // All fifteen lookups passed; the root itself must be a LinearLayout or this cast throws.
      return new ActivityAddClientBinding((LinearLayout) rootView, back, buildingNumEt,
          changeMyBut, chooserUser, myUserIcon, myUserName, phoneEt, plotName, remakeEt, saveBut,
          sourceTv, textTitle, titleLy, userName, userNikeName);
    }
    // The numeric id is turned into its full resource name so the exception message reads like
    // package:id/phone_et instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
