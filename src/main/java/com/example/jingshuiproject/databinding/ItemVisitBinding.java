/*
 * Holds the nine child views of the item_visit layout, found once by id under a ConstraintLayout
 * root. inflate creates the tree, optionally adds it to a parent, and always ends in bind, which
 * performs the lookups in field order and builds the instance only when every one succeeds. The
 * fields are public and final, so callers set texts and visibility on them directly, and getRoot
 * returns the root that was passed to bind.
 */
package com.example.jingshuiproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jingshuiproject.R;

public final class ItemVisitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llLeftTime;

  @NonNull
  public final TextView textCreateBottomYearTime;

  @NonNull
  public final TextView textCreateTopTime;

  @NonNull
  public final TextView timeHh;

  @NonNull
  public final TextView timeYymm;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userInfo;

  /**
   * This field is bound as a plain View, so the layout may use any view class for this id without
   * failing the lookup.
   */
  @NonNull
  public final View visitStatusLine;

  @NonNull
  public final TextView visitTagTv;

  private ItemVisitBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llLeftTime,
      @NonNull TextView textCreateBottomYearTime, @NonNull TextView textCreateTopTime,
      @NonNull TextView timeHh, @NonNull TextView timeYymm, @NonNull TextView title,
      @NonNull TextView userInfo, @NonNull View visitStatusLine, @NonNull TextView visitTagTv) {
    this.rootView = rootView;
    this.llLeftTime = llLeftTime;
    this.textCreateBottomYearTime = textCreateBottomYearTime;
    this.textCreateTopTime = textCreateTopTime;
    this.timeHh = timeHh;
    this.timeYymm = timeYymm;
    this.title = title;
    this.userInfo = userInfo;
    this.visitStatusLine = visitStatusLine;
    this.visitTagTv = visitTagTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but never attached by the inflater; attachment happens
    // only through addView, so passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search so that, on a break, it still holds the id that failed;
    // with nine lookups, a missing time_yymm, for example, means the first four succeeded and the
    // last four never run.
    missingId: {
      id = R.id.ll_left_time;
      LinearLayout llLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (llLeftTime == null) {
        break missingId;
      }

      id = R.id.text_create_bottom_year_time;
      TextView textCreateBottomYearTime = ViewBindings.findChildViewById(rootView, id);
      if (textCreateBottomYearTime == null) {
        break missingId;
      }

      id = R.id.text_create_top_time;
      TextView textCreateTopTime = ViewBindings.findChildViewById(rootView, id);
      if (textCreateTopTime == null) {
        break missingId;
      }

      id = R.id.time_hh;
      TextView timeHh = ViewBindings.findChildViewById(rootView, id);
      if (timeHh == null) {
        break missingId;
      }

      id = R.id.time_yymm;
      TextView timeYymm = ViewBindings.findChildViewById(rootView, id);
      if (timeYymm == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_info;
      TextView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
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

      // Reached only when all nine lookups returned non-null views; the cast needs the bound view
      // to be a ConstraintLayout.
      return new ItemVisitBinding((ConstraintLayout) rootView, llLeftTime,
          textCreateBottomYearTime, textCreateTopTime, timeHh, timeYymm, title, userInfo,
          visitStatusLine, visitTagTv);
    }
    // The failing id is turned into its resource name for the message, so the exception identifies
    // the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
