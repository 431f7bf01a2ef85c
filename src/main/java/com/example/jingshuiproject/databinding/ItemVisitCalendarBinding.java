/*
 * Binds the item_visit_calendar layout. bind searches the given root for five child views and
 * stores each in a final field, and inflate is a front end that first creates the tree from the
 * layout resource. Any missing view aborts binding with an exception naming it, so a successfully
 * built instance always has every field set.
 */
package com.example.jingshuiproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jingshuiproject.R;

public final class ItemVisitCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textShowName;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView title;

  /**
   * Typed as View, so only the id matters for this lookup, not the widget class.
   */
  @NonNull
  public final View visitStatusLine;

  @NonNull
  public final TextView visitTagTv;

  private ItemVisitCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textShowName, @NonNull TextView textTime, @NonNull TextView title,
      @NonNull View visitStatusLine, @NonNull TextView visitTagTv) {
    this.rootView = rootView;
    this.textShowName = textShowName;
    this.textTime = textTime;
    this.title = title;
    this.visitStatusLine = visitStatusLine;
    this.visitTagTv = visitTagTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params for the root, while false keeps the inflater from
    // attaching it; attachToParent true then adds the root once through addView and needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.item_visit_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Searches run in declaration order, and the first null breaks out with id still set; for
    // example, a layout lacking title fails on R.id.title after text_show_name and text_time were
    // found.
    missingId: {
      id = R.id.text_show_name;
      TextView textShowName = ViewBindings.findChildViewById(rootView, id);
      if (textShowName == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.visit_status_line;
      View visitStatusLine = ViewBindings.findChildViewById(rootView, id);
      if (visitStatusLine == null) {
        break missingId;
      }

      id = R.id.visit_tag_tv;
      TextView visitTagTv = ViewBindings.findChildViewById(rootView, id);
      if (visitTagTv == null) {
        break missingId;
      }

      // The cast assumes the bound root is a ConstraintLayout; getRoot returns this same object.
      return new ItemVisitCalendarBinding((ConstraintLayout) rootView, textShowName, textTime,
          title, visitStatusLine, visitTagTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
