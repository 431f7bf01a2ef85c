/*
 * Gives typed access to the views of activity_search_client: a back button, a search field with
 * its button, and a TabLayout paired with a ViewPager2. The root and title_ly are both
 * LinearLayouts. Callers obtain an instance from an inflate overload, which inflates and then
 * calls bind, or from bind on an existing root. bind checks all six children in order and throws
 * on the first one absent, so a returned binding always has every field set.
 */
package com.example.jingshuiproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.jingshuiproject.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivitySearchClientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TabLayout clientTab;

  @NonNull
  public final ViewPager2 clientViewpage;

  @NonNull
  public final TextView searchBut;

  @NonNull
  public final EditText searchEt;

  /**
   * Declared as LinearLayout, unlike the RelativeLayout title_ly in the other bindings shown. bind
   * casts to this type, so the element in this layout must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout titleLy;

  /**
   * Private; the only caller is bind, after every lookup has returned non-null.
   */
  private ActivitySearchClientBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TabLayout clientTab, @NonNull ViewPager2 clientViewpage,
      @NonNull TextView searchBut, @NonNull EditText searchEt, @NonNull LinearLayout titleLy) {
    this.rootView = rootView;
    this.back = back;
    this.clientTab = clientTab;
    this.clientViewpage = clientViewpage;
    this.searchBut = searchBut;
    this.searchEt = searchEt;
    this.titleLy = titleLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, leaving placement of getRoot to the caller.
   */
  @NonNull
  public static ActivitySearchClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false during inflation so the returned root is the layout itself, not the
   * parent. A true attachToParent adds the root manually and needs a non-null parent.
   */
  @NonNull
  public static ActivitySearchClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchClientBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.client_tab;
      TabLayout clientTab = ViewBindings.findChildViewById(rootView, id);
      if (clientTab == null) {
        break missingId;
      }

      id = R.id.client_viewpage;
      ViewPager2 clientViewpage = ViewBindings.findChildViewById(rootView, id);
      if (clientViewpage == null) {
        break missingId;
      }

      id = R.id.search_but;
      TextView searchBut = ViewBindings.findChildViewById(rootView, id);
      if (searchBut == null) {
        break missingId;
      }

      id = R.id.search_et;
      // Cast to EditText; a widget under search_et that is not an EditText, or a subclass of one,
      // throws ClassCastException instead of the missing-view error.
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.title_ly;
      LinearLayout titleLy = ViewBindings.findChildViewById(rootView, id);
      if (titleLy == null) {
        break missingId;
      }

      // Succeeds only if the root is a LinearLayout; otherwise the cast throws ClassCastException
      // after all children were found.
      return new ActivitySearchClientBinding((LinearLayout) rootView, back, clientTab,
          clientViewpage, searchBut, searchEt, titleLy);
    }
    // Example: if search_but is missing, the block breaks with id set to search_but's ID. The
    // message reads "Missing required view with ID: " followed by package:id/search_but.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
