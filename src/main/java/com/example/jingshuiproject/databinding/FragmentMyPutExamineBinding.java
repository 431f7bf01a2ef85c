/*
 * Binds the fragment_my_put_examine layout to an empty-state TextView, a MyRecyclerView and a
 * SmartRefreshLayout under a LinearLayout root. Its field names and IDs match those of the
 * fragment_my_examine binding except that no lc_but view is looked up. Construction runs inflate
 * into bind, which fills all three final fields at once or throws, so a live instance never holds
 * a null child.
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
import com.example.jingshuiproject.utils.MyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMyPutExamineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyLy;

  /**
   * Typed as MyRecyclerView, not the plain RecyclerView, so the view under examine_rv must be that
   * class or the lookup cast fails.
   */
  @NonNull
  public final MyRecyclerView examineRv;

  @NonNull
  public final SmartRefreshLayout smarRefreshLayout;

  private FragmentMyPutExamineBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyLy,
      @NonNull MyRecyclerView examineRv, @NonNull SmartRefreshLayout smarRefreshLayout) {
    this.rootView = rootView;
    this.emptyLy = emptyLy;
    this.examineRv = examineRv;
    this.smarRefreshLayout = smarRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPutExamineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPutExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent LayoutParams while keeping the
    // inflated root as the return value.
    View root = inflater.inflate(R.layout.fragment_my_put_examine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPutExamineBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.empty_ly;
      // Here empty_ly must be a TextView; a LinearLayout under that ID would throw
      // ClassCastException on assignment.
      TextView emptyLy = ViewBindings.findChildViewById(rootView, id);
      if (emptyLy == null) {
        break missingId;
      }

      id = R.id.examine_rv;
      MyRecyclerView examineRv = ViewBindings.findChildViewById(rootView, id);
      if (examineRv == null) {
        break missingId;
      }

      id = R.id.smar_refresh_layout;
      SmartRefreshLayout smarRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smarRefreshLayout == null) {
        break missingId;
      }

      // The unchecked root cast needs a LinearLayout at the top of the layout.
      return new FragmentMyPutExamineBinding((LinearLayout) rootView, emptyLy, examineRv,
          smarRefreshLayout);
    }
    // Lookup order is empty_ly, examine_rv, smar_refresh_layout, so with the last two missing the
    // reported name is examine_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
