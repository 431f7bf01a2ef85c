/*
 * Wraps the activity_quest layout, holding a typed reference to its LinearLayout root and to five
 * child views looked up by id. An instance comes from inflate, which inflates the layout and
 * passes the result to bind, or from calling bind on an already inflated view. bind either finds
 * every required id and builds the object through the private constructor, or throws. The fields
 * never change after construction, so each instance stays tied to the one view tree it was built
 * from.
 */
package com.example.jingshuiproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.jingshuiproject.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityQuestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addBut;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TabLayout questTab;

  @NonNull
  public final ViewPager2 questViewpage;

  @NonNull
  public final RelativeLayout titleLy;

  private ActivityQuestBinding(@NonNull LinearLayout rootView, @NonNull ImageView addBut,
      @NonNull ImageView back, @NonNull TabLayout questTab, @NonNull ViewPager2 questViewpage,
      @NonNull RelativeLayout titleLy) {
    this.rootView = rootView;
    this.addBut = addBut;
    this.back = back;
    this.questTab = questTab;
    this.questViewpage = questViewpage;
    this.titleLy = titleLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent while still returning the inflated root itself, not parent, which is the view bind
    // must receive.
    View root = inflater.inflate(R.layout.activity_quest, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null; the view is
      // added before bind runs, so it stays in parent even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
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

      id = R.id.quest_tab;
      TabLayout questTab = ViewBindings.findChildViewById(rootView, id);
      if (questTab == null) {
        break missingId;
      }

      id = R.id.quest_viewpage;
      ViewPager2 questViewpage = ViewBindings.findChildViewById(rootView, id);
      if (questViewpage == null) {
        break missingId;
      }

      id = R.id.title_ly;
      RelativeLayout titleLy = ViewBindings.findChildViewById(rootView, id);
      if (titleLy == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityQuestBinding((LinearLayout) rootView, addBut, back, questTab,
          questViewpage, titleLy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
