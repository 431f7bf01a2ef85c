/*
 * Binds the fragment_calendar layout: a LinearLayout root with six required children, namely a
 * Miui9Calendar from the necer calendar library, four TextViews and a RecyclerView. Both inflate
 * overloads end in bind. bind searches the root's descendants for each id in field order and
 * builds the binding only if all six are present. Otherwise it throws a NullPointerException
 * naming the first id it failed to find.
 */
package com.example.jingshuiproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jingshuiproject.R;
import com.necer.calendar.Miui9Calendar;

public final class FragmentCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Miui9Calendar miui9Calendar;

  @NonNull
  public final TextView mothAdd;

  @NonNull
  public final TextView mothDecrease;

  @NonNull
  public final TextView mothTv;

  @NonNull
  public final TextView textNull;

  @NonNull
  public final RecyclerView visitRv;

  private FragmentCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull Miui9Calendar miui9Calendar, @NonNull TextView mothAdd,
      @NonNull TextView mothDecrease, @NonNull TextView mothTv, @NonNull TextView textNull,
      @NonNull RecyclerView visitRv) {
    this.rootView = rootView;
    this.miui9Calendar = miui9Calendar;
    this.mothAdd = mothAdd;
    this.mothDecrease = mothDecrease;
    this.mothTv = mothTv;
    this.textNull = textNull;
    this.visitRv = visitRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. If attachToParent is true, a null parent makes
    // the addView call below throw.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    // Lookups stop at the first miss. For example, if moth_tv and visit_rv are both absent, id is
    // R.id.moth_tv when the break happens, so only moth_tv appears in the message.
    missingId: {
      id = R.id.miui9Calendar;
      // The Miui9Calendar type comes from the assignment, so a view with this id of another class
      // throws a ClassCastException instead of taking the missing-view path.
      Miui9Calendar miui9Calendar = ViewBindings.findChildViewById(rootView, id);
      if (miui9Calendar == null) {
        break missingId;
      }

      id = R.id.moth_add;
      TextView mothAdd = ViewBindings.findChildViewById(rootView, id);
      if (mothAdd == null) {
        break missingId;
      }

      id = R.id.moth_decrease;
      TextView mothDecrease = ViewBindings.findChildViewById(rootView, id);
      if (mothDecrease == null) {
        break missingId;
      }

      id = R.id.moth_tv;
      TextView mothTv = ViewBindings.findChildViewById(rootView, id);
      if (mothTv == null) {
        break missingId;
      }

      id = R.id.text_null;
      TextView textNull = ViewBindings.findChildViewById(rootView, id);
      if (textNull == null) {
        break missingId;
      }

      id = R.id.visit_rv;
      RecyclerView visitRv = ViewBindings.findChildViewById(rootView, id);
      if (visitRv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException after all six
      // lookups have succeeded.
      return new FragmentCalendarBinding((LinearLayout) rootView, miui9Calendar, mothAdd,
          mothDecrease, mothTv, textNull, visitRv);
    }
    // Resolves the failing id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
