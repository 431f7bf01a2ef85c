/*
 * Holds typed references to the views of the activity_corporate_sector_add_user layout so callers
 * can reach them without looking them up again. Both inflate overloads end in bind, which finds
 * seven child views by id and passes them to the private constructor. An instance therefore exists
 * only when every one of those views was found. All fields point into the single view tree whose
 * top is returned by getRoot, and none of them changes after construction.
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

public final class ActivityCorporateSectorAddUserBinding implements ViewBinding {
  /**
   * Filled by bind's cast of the view it is given, so it is the same object getRoot hands back.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView employeeRv;

  @NonNull
  public final TextView emptyLy;

  @NonNull
  public final TextView saveBut;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final SmartRefreshLayout smarRefreshLayout;

  @NonNull
  public final RelativeLayout titleLy;

  private ActivityCorporateSectorAddUserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull RecyclerView employeeRv, @NonNull TextView emptyLy,
      @NonNull TextView saveBut, @NonNull EditText searchEt,
      @NonNull SmartRefreshLayout smarRefreshLayout, @NonNull RelativeLayout titleLy) {
    this.rootView = rootView;
    this.back = back;
    this.employeeRv = employeeRv;
    this.emptyLy = emptyLy;
    this.saveBut = saveBut;
    this.searchEt = searchEt;
    this.smarRefreshLayout = smarRefreshLayout;
    this.titleLy = titleLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCorporateSectorAddUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCorporateSectorAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater on purpose: with true it would return parent rather than the
    // new layout, and bind needs the layout's own top view. Attaching is then done by hand, so
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_corporate_sector_add_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCorporateSectorAddUserBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    // Each step writes the id it is about to search for into id before the lookup, so a break
    // leaves id naming the view that was not found. ViewBindings.findChildViewById searches below
    // rootView, not rootView itself.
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

      id = R.id.empty_ly;
      TextView emptyLy = ViewBindings.findChildViewById(rootView, id);
      if (emptyLy == null) {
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

      id = R.id.title_ly;
      RelativeLayout titleLy = ViewBindings.findChildViewById(rootView, id);
      if (titleLy == null) {
        break missingId;
      }

      return new ActivityCorporateSectorAddUserBinding((LinearLayout) rootView, back, employeeRv,
          emptyLy, saveBut, searchEt, smarRefreshLayout, titleLy);
    }
    // getResourceName gives package:type/entry form. If back is found but employee_rv is not, the
    // message ends in id/employee_rv. When two views are missing, the one earlier in the order
    // above is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
