/*
 * Binds the fragment_copy_to_me layout to typed fields. inflate builds the view tree from the
 * resource and passes it to bind. bind looks up empty_ly and then visit_rv beneath the root, and
 * returns a binding only when both exist. The root must be a LinearLayout, and the binding keeps
 * it alongside the two children.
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

public final class FragmentCopyToMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyLy;

  @NonNull
  public final RecyclerView visitRv;

  private FragmentCopyToMeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyLy,
      @NonNull RecyclerView visitRv) {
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
  public static FragmentCopyToMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCopyToMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_copy_to_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCopyToMeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label missingId and the String missingId below live in separate Java namespaces, so they
    // don't clash. Breaking out of this block skips the return and falls through to the exception.
    missingId: {
      id = R.id.empty_ly;
      // The declared type is LinearLayout, so the element with id empty_ly in this layout must be
      // a LinearLayout or subclass, or the assignment throws ClassCastException.
      LinearLayout emptyLy = ViewBindings.findChildViewById(rootView, id);
      if (emptyLy == null) {
        break missingId;
      }

      id = R.id.visit_rv;
      RecyclerView visitRv = ViewBindings.findChildViewById(rootView, id);
      if (visitRv == null) {
        break missingId;
      }

      return new FragmentCopyToMeBinding((LinearLayout) rootView, emptyLy, visitRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
