/*
 * Binds the audit screen's two TextViews, audit_content and back_but, to a LinearLayout root. The
 * inflate overloads inflate R.layout.activity_audit and delegate to bind. bind looks up both views
 * in that order and throws a NullPointerException naming the first one it cannot find.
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

public final class ActivityAuditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView auditContent;

  /**
   * backBut is typed as TextView, so only the TextView API is available on it without a cast.
   */
  @NonNull
  public final TextView backBut;

  private ActivityAuditBinding(@NonNull LinearLayout rootView, @NonNull TextView auditContent,
      @NonNull TextView backBut) {
    this.rootView = rootView;
    this.auditContent = auditContent;
    this.backBut = backBut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added to it by hand
   * after an unattached inflate.
   */
  @NonNull
  public static ActivityAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuditBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.audit_content;
      TextView auditContent = ViewBindings.findChildViewById(rootView, id);
      if (auditContent == null) {
        break missingId;
      }

      id = R.id.back_but;
      TextView backBut = ViewBindings.findChildViewById(rootView, id);
      if (backBut == null) {
        break missingId;
      }

      // Reached only when both lookups returned views; the cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityAuditBinding((LinearLayout) rootView, auditContent, backBut);
    }
    // If audit_content is missing, back_but is never looked up, and the message names
    // audit_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
