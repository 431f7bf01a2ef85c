/*
 * Wraps the activity_corporate_sector_user_manger layout in eight typed view fields, reached
 * through inflate or directly through bind. bind checks each required id in alphabetical order and
 * builds the instance only after all eight resolve. A missing view ends the call with a
 * NullPointerException that names that view's resource, not with a binding holding nulls. getRoot
 * exposes the LinearLayout that owns every view stored here.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCorporateSectorUserMangerBinding implements ViewBinding {
  /**
   * The layout's top view, taken from bind's argument by a cast; every other field is a descendant
   * of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView employeeRv;

  @NonNull
  public final TextView saveBut;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final SmartRefreshLayout smarRefreshLayout;

  @NonNull
  public final TextView textNull;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final RelativeLayout titleLy;

  /**
   * Private so that bind is the sole way in; it runs only after every lookup has succeeded.
   */
  private ActivityCorporateSectorUserMangerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull RecyclerView employeeRv, @NonNull TextView saveBut,
      @NonNull EditText searchEt, @NonNull SmartRefreshLayout smarRefreshLayout,
      @NonNull TextView textNull, @NonNull TextView textTitle, @NonNull RelativeLayout titleLy) {
    this.rootView = rootView;
    this.back = back;
    this.employeeRv = employeeRv;
    this.saveBut = saveBut;
    this.searchEt = searchEt;
    this.smarRefreshLayout = smarRefreshLayout;
    this.textNull = textNull;
    this.textTitle = textTitle;
    this.titleLy = titleLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCorporateSectorUserMangerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no container and no attachment; the caller then places getRoot()
    // where it wants it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCorporateSectorUserMangerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attachment it would return parent
    // and bind would search the wrong view. The manual addView that follows needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_corporate_sector_user_manger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCorporateSectorUserMangerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    // id is updated before every lookup, so when a break jumps out, id is exactly the resource
    // that returned null.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.employee_rv;
      RecyclerView employeeRv = ViewBindings.findChildViewById(rootView, id);
      if (employeeRv == null) {
        break missingId;
      }

      id = R.id.save_but;
      TextView saveBut = ViewBindings.findChildViewById(rootView, id);
      if (saveBut == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.smar_refresh_layout;
      SmartRefreshLayout smarRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smarRefreshLayout == null) {
        break missingId;
      }

      // text_null and text_title are both required here: a layout variant lacking either of them
      // makes bind throw, even though every other view exists.
      id = R.id.text_null;
      TextView textNull = ViewBindings.findChildViewById(rootView, id);
      if (textNull == null) {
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

      // Throws ClassCastException when rootView is not a LinearLayout, since getRoot promises that
      // type.
      return new ActivityCorporateSectorUserMangerBinding((LinearLayout) rootView, back, employeeRv,
          saveBut, searchEt, smarRefreshLayout, textNull, textTitle, titleLy);
    }
    // For example, if save_but is missing, id is still R.id.save_but here, and getResourceName
    // yields a package:id/save_but name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
