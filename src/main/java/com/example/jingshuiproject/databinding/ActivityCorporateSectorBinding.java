/*
 * Binds the activity_corporate_sector layout to six typed, final view fields. Either inflate
 * overload inflates the layout unattached and calls bind. bind resolves the views by id in
 * alphabetical id order and reaches the private constructor only when all of them are present.
 * Otherwise it throws with the name of the first absent id, so a caller never holds a partly
 * filled binding.
 */
package com.example.jingshuiproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.widget.SlideRecyclerView;

public final class ActivityCorporateSectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addBut;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView contactsRv;

  @NonNull
  public final SlideRecyclerView sectorRv;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLy;

  /**
   * Reached only from bind once all six lookups have returned non-null views, so no public field
   * can be null.
   */
  private ActivityCorporateSectorBinding(@NonNull LinearLayout rootView, @NonNull ImageView addBut,
      @NonNull ImageView back, @NonNull RecyclerView contactsRv,
      @NonNull SlideRecyclerView sectorRv, @NonNull TextView title,
      @NonNull RelativeLayout titleLy) {
    this.rootView = rootView;
    this.addBut = addBut;
    this.back = back;
    this.contactsRv = contactsRv;
    this.sectorRv = sectorRv;
    this.title = title;
    this.titleLy = titleLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCorporateSectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout_ attributes
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCorporateSectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the return value as the inflated layout rather than parent; attachment
    // follows by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_corporate_sector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCorporateSectorBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    // A break from this labelled block skips the return, and id still holds the id that failed,
    // for the message below.
    missingId: {
      id = R.id.add_but;
      ImageView addBut = ViewBindings.findChildViewById(rootView, id);
      if (addBut == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.contacts_rv;
      RecyclerView contactsRv = ViewBindings.findChildViewById(rootView, id);
      if (contactsRv == null) {
        break missingId;
      }

      id = R.id.sector_rv;
      // Looked up with the app's own SlideRecyclerView type, so the view with this id in the
      // layout must be of that type for the assignment to hold.
      SlideRecyclerView sectorRv = ViewBindings.findChildViewById(rootView, id);
      if (sectorRv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_ly;
      RelativeLayout titleLy = ViewBindings.findChildViewById(rootView, id);
      if (titleLy == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ActivityCorporateSectorBinding((LinearLayout) rootView, addBut, back, contactsRv,
          sectorRv, title, titleLy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
