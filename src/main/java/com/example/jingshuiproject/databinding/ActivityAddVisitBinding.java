/*
 * Binds the activity_add_visit layout, which has nine required child views. inflate creates the
 * tree and delegates to bind. bind searches under the root in declaration order, throws at the
 * first missing view, and otherwise hands all nine, together with the LinearLayout root, to the
 * private constructor. Because the constructor is private and only bind calls it, every instance
 * has all of its fields set.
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

public final class ActivityAddVisitBinding implements ViewBinding {
  /**
   * LinearLayout at the top of the tree; getRoot exposes it, and bind casts the root it is given
   * to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView chooserClient;

  @NonNull
  public final LinearLayout llChooser;

  @NonNull
  public final EditText remakeEt;

  @NonNull
  public final TextView saveBut;

  @NonNull
  public final RelativeLayout titleLy;

  @NonNull
  public final TextView visitTime;

  @NonNull
  public final TextView visitType;

  @NonNull
  public final RecyclerView visitUsers;

  /**
   * Stores what bind passes in; bind has already rejected nulls, so no check is needed here.
   */
  private ActivityAddVisitBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView chooserClient, @NonNull LinearLayout llChooser,
      @NonNull EditText remakeEt, @NonNull TextView saveBut, @NonNull RelativeLayout titleLy,
      @NonNull TextView visitTime, @NonNull TextView visitType,
      @NonNull RecyclerView visitUsers) {
    this.rootView = rootView;
    this.back = back;
    this.chooserClient = chooserClient;
    this.llChooser = llChooser;
    this.remakeEt = remakeEt;
    this.saveBut = saveBut;
    this.titleLy = titleLy;
    this.visitTime = visitTime;
    this.visitType = visitType;
    this.visitUsers = visitUsers;
  }

  /**
   * Covariant return of the root, so callers need no cast from View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment: the tree is returned detached, and the caller places it.
   */
  @NonNull
  public static ActivityAddVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that the returned view is this layout's root, which bind
   * needs. A true value would make the inflater return the parent instead.
   */
  @NonNull
  public static ActivityAddVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_visit, parent, false);
    // The caller must supply a non-null parent when asking for attachment, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks views up from back through visit_users and stops at the first one that is absent, so
   * later views are never searched after a miss.
   */
  @NonNull
  public static ActivityAddVisitBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // chooser_client, ll_chooser, remake_et, save_but and title_ly are ids that other bindings
      // also use. The search is scoped to rootView, so this layout's own views are the ones
      // returned.
      id = R.id.chooser_client;
      TextView chooserClient = ViewBindings.findChildViewById(rootView, id);
      if (chooserClient == null) {
        break missingId;
      }

      id = R.id.ll_chooser;
      LinearLayout llChooser = ViewBindings.findChildViewById(rootView, id);
      if (llChooser == null) {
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

      id = R.id.title_ly;
      RelativeLayout titleLy = ViewBindings.findChildViewById(rootView, id);
      if (titleLy == null) {
        break missingId;
      }

      id = R.id.visit_time;
      TextView visitTime = ViewBindings.findChildViewById(rootView, id);
      if (visitTime == null) {
        break missingId;
      }

      id = R.id.visit_type;
      TextView visitType = ViewBindings.findChildViewById(rootView, id);
      if (visitType == null) {
        break missingId;
      }

      id = R.id.visit_users;
      RecyclerView visitUsers = ViewBindings.findChildViewById(rootView, id);
      if (visitUsers == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the tree's top view is some other
      // type.
      return new ActivityAddVisitBinding((LinearLayout) rootView, back, chooserClient, llChooser,
          remakeEt, saveBut, titleLy, visitTime, visitType, visitUsers);
    }
    // id keeps the value of the lookup that failed. With visit_time absent, for example,
    // visit_type and visit_users are skipped, and visit_time's full resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here keeps bind's @NonNull result honest; one missing view is named per call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
