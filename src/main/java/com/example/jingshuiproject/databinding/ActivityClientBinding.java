/*
 * Binds the client screen: a title LinearLayout with add and back ImageViews, a TabLayout above a
 * ViewPager2, two count TextViews and a TextView named searchEt. Either inflate overload inflates
 * R.layout.activity_client and passes the root to bind. bind finds eight child views in order and
 * throws a NullPointerException naming the first absent one. Only the view references are held
 * here. Connecting the tabs to the pager, or filling the counts, happens in the caller.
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
import androidx.viewpager2.widget.ViewPager2;

import com.example.jingshuiproject.R;
import com.google.android.material.tabs.TabLayout;

/**
 * A binding is either complete or not created at all, because the private constructor is called
 * only after every lookup succeeds.
 */
public final class ActivityClientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addBut;

  @NonNull
  public final ImageView back;

  /**
   * The TabLayout and the ViewPager2 are held as separate references. Nothing in this class links
   * them to each other.
   */
  @NonNull
  public final TabLayout clientTab;

  @NonNull
  public final ViewPager2 clientViewpage;

  @NonNull
  public final TextView inServiceNum;

  @NonNull
  public final TextView overNum;

  /**
   * Despite its name, searchEt is typed as TextView, and bind looks it up with that type.
   */
  @NonNull
  public final TextView searchEt;

  /**
   * Unlike the title_ly fields of the other screens, this one is a LinearLayout, so the layout
   * must declare title_ly with that type.
   */
  @NonNull
  public final LinearLayout titleLy;

  /**
   * The eight view parameters follow the order of the lookups in bind and are stored as given.
   */
  private ActivityClientBinding(@NonNull LinearLayout rootView, @NonNull ImageView addBut,
      @NonNull ImageView back, @NonNull TabLayout clientTab, @NonNull ViewPager2 clientViewpage,
      @NonNull TextView inServiceNum, @NonNull TextView overNum, @NonNull TextView searchEt,
      @NonNull LinearLayout titleLy) {
    this.rootView = rootView;
    this.addBut = addBut;
    this.back = back;
    this.clientTab = clientTab;
    this.clientViewpage = clientViewpage;
    this.inServiceNum = inServiceNum;
    this.overNum = overNum;
    this.searchEt = searchEt;
    this.titleLy = titleLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root is not attached and receives no parent layout params.
   */
  @NonNull
  public static ActivityClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached, so the returned view is the layout root and not parent. When
   * attachToParent is true, it is then added to parent, which must be non-null.
   */
  @NonNull
  public static ActivityClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClientBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.add_but;
      ImageView addBut = ViewBindings.findChildViewById(rootView, id);
      if (addBut == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.client_tab;
      TabLayout clientTab = ViewBindings.findChildViewById(rootView, id);
      if (clientTab == null) {
        break missingId;
      }

      id = R.id.client_viewpage;
      ViewPager2 clientViewpage = ViewBindings.findChildViewById(rootView, id);
      if (clientViewpage == null) {
        break missingId;
      }

      // in_service_num and over_num are each looked up on their own, so either one can be the
      // reported missing view.
      id = R.id.in_service_num;
      TextView inServiceNum = ViewBindings.findChildViewById(rootView, id);
      if (inServiceNum == null) {
        break missingId;
      }

      id = R.id.over_num;
      TextView overNum = ViewBindings.findChildViewById(rootView, id);
      if (overNum == null) {
        break missingId;
      }

      id = R.id.search_et;
      TextView searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.title_ly;
      LinearLayout titleLy = ViewBindings.findChildViewById(rootView, id);
      if (titleLy == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityClientBinding((LinearLayout) rootView, addBut, back, clientTab,
          clientViewpage, inServiceNum, overNum, searchEt, titleLy);
    }
    // For example, if client_tab is absent, add_but and back have been found, and the message
    // names client_tab. The ViewPager2 and the five later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
