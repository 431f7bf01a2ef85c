/*
 * Wraps the views of the add-client popup layout so callers reach them as typed fields instead of
 * repeated lookups. It can be built two ways: inflate creates the layout and passes its root to
 * bind, or bind is called on a view that was already inflated. bind finds each required child by
 * id and throws at once if any is absent, so a binding that exists always holds all its views. The
 * root LinearLayout serves as both getRoot() and llOutside.
 */
package com.example.jingshuiproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jingshuiproject.R;

public final class PopItemAddClitenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBut;

  @NonNull
  public final LinearLayout llOutside;

  @NonNull
  public final TextView sureBut;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final RecyclerView typeRv;

  /**
   * Private so that instances come only from bind, which has already checked every view.
   */
  private PopItemAddClitenBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBut,
      @NonNull LinearLayout llOutside, @NonNull TextView sureBut, @NonNull TextView titleName,
      @NonNull RecyclerView typeRv) {
    this.rootView = rootView;
    this.closeBut = closeBut;
    this.llOutside = llOutside;
    this.sureBut = sureBut;
    this.titleName = titleName;
    this.typeRv = typeRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. The root therefore gets no parent-derived layout params and is not
   * attached.
   */
  @NonNull
  public static PopItemAddClitenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopItemAddClitenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens on the next lines instead.
    // If attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.pop_item_add_cliten, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopItemAddClitenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets each failed lookup jump to one shared throw. Because id is set
    // before each search, the exception names the first child that was not found.
    missingId: {
      id = R.id.close_but;
      ImageView closeBut = ViewBindings.findChildViewById(rootView, id);
      if (closeBut == null) {
        break missingId;
      }

      // llOutside is not searched for. It is the root itself cast to LinearLayout, so the root
      // view must be a LinearLayout or the cast throws ClassCastException.
      LinearLayout llOutside = (LinearLayout) rootView;

      id = R.id.sure_but;
      TextView sureBut = ViewBindings.findChildViewById(rootView, id);
      if (sureBut == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.type_rv;
      RecyclerView typeRv = ViewBindings.findChildViewById(rootView, id);
      if (typeRv == null) {
        break missingId;
      }

      return new PopItemAddClitenBinding((LinearLayout) rootView, closeBut, llOutside, sureBut,
          titleName, typeRv);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
