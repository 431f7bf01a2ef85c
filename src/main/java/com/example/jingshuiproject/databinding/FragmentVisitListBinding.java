/*
 * Binds the fragment_visit_list layout to seven children under a LinearLayout root: two labelled
 * pairs of a TextView and a LinearLayout under the brand_sequence and class_sequence IDs, a
 * SmartRefreshLayout, a TextView under text_null and a RecyclerView. inflate produces the tree and
 * passes its root to bind, which looks each child up in ID order and throws on the first one
 * absent. The only way to obtain an instance is through these factories, and once built, every
 * field is a non-null, final reference into the same tree.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentVisitListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * brand_sequence is looked up as a TextView and brand_sequence_but as a LinearLayout, so the two
   * IDs must keep those widget types in the layout.
   */
  @NonNull
  public final TextView brandSequence;

  /**
   * Declared as a LinearLayout container rather than a button widget; the layout's element under
   * brand_sequence_but must be a LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout brandSequenceBut;

  @NonNull
  public final TextView classSequence;

  @NonNull
  public final LinearLayout classSequenceBut;

  /**
   * Uses the ID smar_refresh_layout; the lookup finds nothing if the layout spells it
   * smart_refresh_layout.
   */
  @NonNull
  public final SmartRefreshLayout smarRefreshLayout;

  @NonNull
  public final TextView textNull;

  @NonNull
  public final RecyclerView visitRv;

  private FragmentVisitListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView brandSequence, @NonNull LinearLayout brandSequenceBut,
      @NonNull TextView classSequence, @NonNull LinearLayout classSequenceBut,
      @NonNull SmartRefreshLayout smarRefreshLayout, @NonNull TextView textNull,
      @NonNull RecyclerView visitRv) {
    this.rootView = rootView;
    this.brandSequence = brandSequence;
    this.brandSequenceBut = brandSequenceBut;
    this.classSequence = classSequence;
    this.classSequenceBut = classSequenceBut;
    this.smarRefreshLayout = smarRefreshLayout;
    this.textNull = textNull;
    this.visitRv = visitRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisitListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent LayoutParams; pass a container to the
    // three-argument form to keep its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call never attaches, keeping the returned view the layout root; the addView
    // below handles attachment and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_visit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisitListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.brand_sequence;
      // Each of the seven lookups casts on assignment, so a matching ID on the wrong widget type
      // throws ClassCastException rather than reaching the missingId path.
      TextView brandSequence = ViewBindings.findChildViewById(rootView, id);
      if (brandSequence == null) {
        break missingId;
      }

      id = R.id.brand_sequence_but;
      LinearLayout brandSequenceBut = ViewBindings.findChildViewById(rootView, id);
      if (brandSequenceBut == null) {
        break missingId;
      }

      id = R.id.class_sequence;
      TextView classSequence = ViewBindings.findChildViewById(rootView, id);
      if (classSequence == null) {
        break missingId;
      }

      id = R.id.class_sequence_but;
      LinearLayout classSequenceBut = ViewBindings.findChildViewById(rootView, id);
      if (classSequenceBut == null) {
        break missingId;
      }

      id = R.id.smar_refresh_layout;
      SmartRefreshLayout smarRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smarRefreshLayout == null) {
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

      // Arguments follow field order; the root cast requires a LinearLayout.
      return new FragmentVisitListBinding((LinearLayout) rootView, brandSequence, brandSequenceBut,
          classSequence, classSequenceBut, smarRefreshLayout, textNull, visitRv);
    }
    // If class_sequence_but and text_null were both missing, the first three lookups succeed and
    // id stops at class_sequence_but, so only that ID is named and the remaining lookups never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
