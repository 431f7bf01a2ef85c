/*
 * Binds the fragment_my_put_quest layout to a LinearLayout empty state and a RecyclerView, both
 * under a LinearLayout root and with no refresh layout. inflate produces the view tree and bind
 * resolves the two children in order, throwing on the first absent one. The two public fields are
 * final and set once in the private constructor.
 */
package com.example.jingshuiproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jingshuiproject.R;

public final class FragmentMyPutQuestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyLy;

  /**
   * Shares the ID visit_rv with other layouts, but the lookup is scoped to this binding's root, so
   * only this layout's list is found.
   */
  @NonNull
  public final RecyclerView visitRv;

  private FragmentMyPutQuestBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyLy, @NonNull RecyclerView visitRv) {
    this.rootView = rootView;
    this.emptyLy = emptyLy;
    this.visitRv = visitRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPutQuestBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root that carries no parent LayoutParams until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPutQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflate call so the return value is the layout root; a true
    // attachToParent adds it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_put_quest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPutQuestBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.empty_ly;
      LinearLayout emptyLy = ViewBindings.findChildViewById(rootView, id);
      if (emptyLy == null) {
        break missingId;
      }

      id = R.id.visit_rv;
      RecyclerView visitRv = ViewBindings.findChildViewById(rootView, id);
      if (visitRv == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind receives a root of another
      // type.
      return new FragmentMyPutQuestBinding((LinearLayout) rootView, emptyLy, visitRv);
    }
    // With both children missing, id still holds empty_ly, the first tried, so only that name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
