/*
 * Binds the fragment_my_examine layout to typed references: an empty-state text view, a
 * MyRecyclerView, a text view under the ID lc_but, and a SmartRefreshLayout. Both inflate
 * overloads funnel into bind, so every instance comes from one lookup pass over a LinearLayout
 * root. The fields are final and set only in the private constructor, so an instance is obtained
 * through inflate or bind and its references never change afterwards.
 */
package com.example.jingshuiproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.utils.MyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMyExamineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyLy;

  @NonNull
  public final MyRecyclerView examineRv;

  @NonNull
  public final TextView lcBut;

  @NonNull
  public final SmartRefreshLayout smarRefreshLayout;

  private FragmentMyExamineBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyLy,
      @NonNull MyRecyclerView examineRv, @NonNull TextView lcBut,
      @NonNull SmartRefreshLayout smarRefreshLayout) {
    this.rootView = rootView;
    this.emptyLy = emptyLy;
    this.examineRv = examineRv;
    this.lcBut = lcBut;
    this.smarRefreshLayout = smarRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyExamineBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no parent LayoutParams; use the
    // three-argument form when the view will sit in a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false even when attachToParent is true keeps the return value the
    // layout's own root rather than the parent, so bind receives the right view; parent only
    // supplies LayoutParams here.
    View root = inflater.inflate(R.layout.fragment_my_examine, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyExamineBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.empty_ly;
      // The generic lookup is cast to TextView on assignment, so a view with this ID of another
      // widget type throws ClassCastException instead of yielding null.
      TextView emptyLy = ViewBindings.findChildViewById(rootView, id);
      if (emptyLy == null) {
        break missingId;
      }

      id = R.id.examine_rv;
      MyRecyclerView examineRv = ViewBindings.findChildViewById(rootView, id);
      if (examineRv == null) {
        break missingId;
      }

      id = R.id.lc_but;
      TextView lcBut = ViewBindings.findChildViewById(rootView, id);
      if (lcBut == null) {
        break missingId;
      }

      id = R.id.smar_refresh_layout;
      SmartRefreshLayout smarRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smarRefreshLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; binding a view of any other
      // type throws ClassCastException here.
      return new FragmentMyExamineBinding((LinearLayout) rootView, emptyLy, examineRv, lcBut,
          smarRefreshLayout);
    }
    // id still holds the ID tried last, so if examine_rv and lc_but were both absent, the message
    // names examine_rv only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
