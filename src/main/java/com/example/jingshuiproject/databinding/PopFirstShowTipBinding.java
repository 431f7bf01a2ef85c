/*
 * Binds the pop_first_show_tip layout, whose root is a BLLinearLayout from the
 * com.noober.background library, to four TextView fields. inflate creates the tree and passes its
 * root to bind, which fills the fields or throws if any of them is absent, so every constructed
 * instance has all four set.
 */
package com.example.jingshuiproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jingshuiproject.R;
import com.noober.background.view.BLLinearLayout;

public final class PopFirstShowTipBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final TextView cancelBut;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView sureBut;

  @NonNull
  public final TextView title;

  private PopFirstShowTipBinding(@NonNull BLLinearLayout rootView, @NonNull TextView cancelBut,
      @NonNull TextView contentTv, @NonNull TextView sureBut, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelBut = cancelBut;
    this.contentTv = contentTv;
    this.sureBut = sureBut;
    this.title = title;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFirstShowTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFirstShowTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while attachment is left to addView below, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_first_show_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFirstShowTipBinding bind(@NonNull View rootView) {
    int id;
    // The four searches run in field order, and the first null breaks out with id pointing at it;
    // for example, a missing sure_but is reported even if title is also missing.
    missingId: {
      id = R.id.cancel_but;
      TextView cancelBut = ViewBindings.findChildViewById(rootView, id);
      if (cancelBut == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.sure_but;
      TextView sureBut = ViewBindings.findChildViewById(rootView, id);
      if (sureBut == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the bound view to be a BLLinearLayout, matching the type getRoot
      // declares.
      return new PopFirstShowTipBinding((BLLinearLayout) rootView, cancelBut, contentTv, sureBut,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
