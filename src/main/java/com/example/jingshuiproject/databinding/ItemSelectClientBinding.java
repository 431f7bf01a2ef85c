/*
 * Binds the item_select_client layout, a LinearLayout root with four TextViews, to typed fields.
 * inflate builds the view tree, may add it to a given parent, and then delegates to bind. bind
 * searches for select_client_title, select_end_time, select_time and text_guishuren in that order,
 * and either returns a holder with every field set or throws naming the first id not found.
 * getRoot hands back the LinearLayout that bind received.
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

public final class ItemSelectClientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView selectClientTitle;

  @NonNull
  public final TextView selectEndTime;

  @NonNull
  public final TextView selectTime;

  @NonNull
  public final TextView textGuishuren;

  private ItemSelectClientBinding(@NonNull LinearLayout rootView,
      @NonNull TextView selectClientTitle, @NonNull TextView selectEndTime,
      @NonNull TextView selectTime, @NonNull TextView textGuishuren) {
    this.rootView = rootView;
    this.selectClientTitle = selectClientTitle;
    this.selectEndTime = selectEndTime;
    this.selectTime = selectTime;
    this.textGuishuren = textGuishuren;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectClientBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent only shapes the root's layout
    // parameters. Attaching happens in the next step, and only when requested.
    View root = inflater.inflate(R.layout.item_select_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectClientBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The search order is fixed, so with both select_end_time and select_time missing, the error
    // names select_end_time, the earlier of the two.
    missingId: {
      id = R.id.select_client_title;
      TextView selectClientTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectClientTitle == null) {
        break missingId;
      }

      id = R.id.select_end_time;
      TextView selectEndTime = ViewBindings.findChildViewById(rootView, id);
      if (selectEndTime == null) {
        break missingId;
      }

      id = R.id.select_time;
      TextView selectTime = ViewBindings.findChildViewById(rootView, id);
      if (selectTime == null) {
        break missingId;
      }

      id = R.id.text_guishuren;
      TextView textGuishuren = ViewBindings.findChildViewById(rootView, id);
      if (textGuishuren == null) {
        break missingId;
      }

      return new ItemSelectClientBinding((LinearLayout) rootView, selectClientTitle, selectEndTime,
          selectTime, textGuishuren);
    }
    // id still holds the id whose lookup failed, so getResourceName reports that one child and no
    // other.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
