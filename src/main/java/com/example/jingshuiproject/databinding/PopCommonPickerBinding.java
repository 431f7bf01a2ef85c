/*
 * Binds the pop_common_picker layout, whose LinearLayout root holds a cancel ImageView, a confirm
 * TextView, a WheelView and a title TextView. bind looks up those four children by id. llOutside
 * is not looked up at all but set to the root itself, so llOutside and getRoot refer to the same
 * view. inflate creates the tree and then delegates to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.example.jingshuiproject.R;

public final class PopCommonPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final WheelView commonWheel;

  @NonNull
  public final LinearLayout llOutside;

  @NonNull
  public final TextView title;

  private PopCommonPickerBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCancel,
      @NonNull TextView btnConfirm, @NonNull WheelView commonWheel, @NonNull LinearLayout llOutside,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.commonWheel = commonWheel;
    this.llOutside = llOutside;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCommonPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCommonPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching; attachToParent true adds the root through
    // addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_common_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCommonPickerBinding bind(@NonNull View rootView) {
    int id;
    // The id variable tracks the current lookup, so a break reports the first missing child; for
    // example, a missing commonWheel is reported after btnCancel and btnConfirm succeed, and title
    // is never searched.
    missingId: {
      id = R.id.btnCancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.commonWheel;
      WheelView commonWheel = ViewBindings.findChildViewById(rootView, id);
      if (commonWheel == null) {
        break missingId;
      }

      // No search is made for this field: the root is cast directly, so llOutside is the same
      // object as rootView and this step never breaks out of the block.
      LinearLayout llOutside = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PopCommonPickerBinding((LinearLayout) rootView, btnCancel, btnConfirm, commonWheel,
          llOutside, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
