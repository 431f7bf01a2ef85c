/*
 * Binds the activity_examine layout's views: a back ImageView, a TabLayout, a ViewPager2 and a
 * RelativeLayout, under a LinearLayout root. The inflate overloads produce the view tree and pass
 * it to bind. bind fetches the four views by id in order and throws naming the first one that is
 * absent. Nothing here connects examineTab to examineViewpage; the binding only holds both.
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

public final class ActivityExamineBinding implements ViewBinding {
  /**
   * Set from the root passed to bind after a cast, so the layout's top element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TabLayout examineTab;

  @NonNull
  public final ViewPager2 examineViewpage;

  @NonNull
  public final RelativeLayout titleLy;

  private ActivityExamineBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TabLayout examineTab, @NonNull ViewPager2 examineViewpage,
      @NonNull RelativeLayout titleLy) {
    this.rootView = rootView;
    this.back = back;
    this.examineTab = examineTab;
    this.examineViewpage = examineViewpage;
    this.titleLy = titleLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params during inflation. Attaching is done by
    // addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_examine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.examine_tab;
      TabLayout examineTab = ViewBindings.findChildViewById(rootView, id);
      if (examineTab == null) {
        break missingId;
      }

      id = R.id.examine_viewpage;
      ViewPager2 examineViewpage = ViewBindings.findChildViewById(rootView, id);
      if (examineViewpage == null) {
        // If examine_viewpage is absent, id stays R.id.examine_viewpage and the message names it;
        // title_ly is not looked up.
        break missingId;
      }

      id = R.id.title_ly;
      RelativeLayout titleLy = ViewBindings.findChildViewById(rootView, id);
      if (titleLy == null) {
        break missingId;
      }

      // All four views were found; the cast fails with ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityExamineBinding((LinearLayout) rootView, back, examineTab, examineViewpage,
          titleLy);
    }
    // Only reached after a break, so id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
