/*
 * Binds the fragment_collect_my layout: a LinearLayout root with six required children, namely two
 * TextViews, a RecyclerView, a FrameLayout, an ImageView and a SmartRefreshLayout from the scwang
 * library. Both inflate overloads end in bind. bind finds the children by id in field order and
 * returns a binding only when all six are present, otherwise throwing a NullPointerException that
 * names the first missing id. The ids brand_sequence, class_sequence, collect_rv, empty_ly and
 * smar_refresh_layout are also bound by FragmentCollectAllBinding. Each binding searches only its
 * own root, so they do not interfere.
 */
package com.example.jingshuiproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jingshuiproject.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCollectMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView brandSequence;

  @NonNull
  public final TextView classSequence;

  @NonNull
  public final RecyclerView collectRv;

  @NonNull
  public final FrameLayout emptyLy;

  @NonNull
  public final ImageView imageRightXiala;

  @NonNull
  public final SmartRefreshLayout smarRefreshLayout;

  private FragmentCollectMyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView brandSequence, @NonNull TextView classSequence,
      @NonNull RecyclerView collectRv, @NonNull FrameLayout emptyLy,
      @NonNull ImageView imageRightXiala, @NonNull SmartRefreshLayout smarRefreshLayout) {
    this.rootView = rootView;
    this.brandSequence = brandSequence;
    this.classSequence = classSequence;
    this.collectRv = collectRv;
    this.emptyLy = emptyLy;
    this.imageRightXiala = imageRightXiala;
    this.smarRefreshLayout = smarRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. If attachToParent is true, a null parent makes
    // the addView call below throw.
    View root = inflater.inflate(R.layout.fragment_collect_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectMyBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    // Search order decides which id is reported. If both image_right_xiala and smar_refresh_layout
    // are absent, only image_right_xiala is named, because the break happens before the last
    // lookup.
    missingId: {
      id = R.id.brand_sequence;
      TextView brandSequence = ViewBindings.findChildViewById(rootView, id);
      if (brandSequence == null) {
        break missingId;
      }

      id = R.id.class_sequence;
      TextView classSequence = ViewBindings.findChildViewById(rootView, id);
      if (classSequence == null) {
        break missingId;
      }

      id = R.id.collect_rv;
      RecyclerView collectRv = ViewBindings.findChildViewById(rootView, id);
      if (collectRv == null) {
        break missingId;
      }

      id = R.id.empty_ly;
      // Unlike the LinearLayout bound to empty_ly in FragmentCollectAllBinding, this layout's
      // empty_ly must be a FrameLayout. A view of another class throws a ClassCastException here
      // rather than being reported as missing.
      FrameLayout emptyLy = ViewBindings.findChildViewById(rootView, id);
      if (emptyLy == null) {
        break missingId;
      }

      id = R.id.image_right_xiala;
      ImageView imageRightXiala = ViewBindings.findChildViewById(rootView, id);
      if (imageRightXiala == null) {
        break missingId;
      }

      id = R.id.smar_refresh_layout;
      SmartRefreshLayout smarRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smarRefreshLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException after all six
      // lookups have succeeded.
      return new FragmentCollectMyBinding((LinearLayout) rootView, brandSequence, classSequence,
          collectRv, emptyLy, imageRightXiala, smarRefreshLayout);
    }
    // Resolves the failing id into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
