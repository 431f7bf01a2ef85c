/*
 * Binds the fragment_copy_to_me_examine layout. inflate builds the views from the resource,
 * optionally attaches them, and calls bind. bind resolves empty_ly, examine_rv and
 * smar_refresh_layout in that order and fails on the first absent one. The list is the project's
 * MyRecyclerView type rather than a plain RecyclerView, and the refresh container is a
 * SmartRefreshLayout.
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

public final class FragmentCopyToMeExamineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here empty_ly is a TextView, whereas the copy-to-me binding treats the same id name as a
   * LinearLayout; each binding follows only its own layout's element type.
   */
  @NonNull
  public final TextView emptyLy;

  @NonNull
  public final MyRecyclerView examineRv;

  @NonNull
  public final SmartRefreshLayout smarRefreshLayout;

  private FragmentCopyToMeExamineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyLy, @NonNull MyRecyclerView examineRv,
      @NonNull SmartRefreshLayout smarRefreshLayout) {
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
  public static FragmentCopyToMeExamineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout
    // parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCopyToMeExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_copy_to_me_examine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCopyToMeExamineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.empty_ly;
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

      return new FragmentCopyToMeExamineBinding((LinearLayout) rootView, emptyLy, examineRv,
          smarRefreshLayout);
    }
    // getResourceName yields the full package:type/entry form, so a missing examine_rv reports
    // com.example.jingshuiproject:id/examine_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
