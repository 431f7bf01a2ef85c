/*
 * Binds six named child views of the activity_goods_inventory_manger layout to final fields.
 * inflate builds the layout and hands its root to bind, which finds each id in turn and calls the
 * constructor only once all six are found. A missing id stops bind with a NullPointerException
 * that names it, and the root must be a LinearLayout.
 */
package com.example.jingshuiproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jingshuiproject.R;

public final class ActivityGoodsInventoryMangerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * The only editable view here. The edit_sum element must be an EditText or a subclass for bind's
   * cast to hold.
   */
  @NonNull
  public final EditText editSum;

  @NonNull
  public final TextView loginBut;

  @NonNull
  public final TextView textAdd;

  @NonNull
  public final TextView textJian;

  @NonNull
  public final RelativeLayout titleLy;

  private ActivityGoodsInventoryMangerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull EditText editSum, @NonNull TextView loginBut,
      @NonNull TextView textAdd, @NonNull TextView textJian, @NonNull RelativeLayout titleLy) {
    this.rootView = rootView;
    this.back = back;
    this.editSum = editSum;
    this.loginBut = loginBut;
    this.textAdd = textAdd;
    this.textJian = textJian;
    this.titleLy = titleLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsInventoryMangerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, supplies layout parameters even though the inflater never attaches. With
   * attachToParent true it must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityGoodsInventoryMangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_goods_inventory_manger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsInventoryMangerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    // Lookups run back, edit_sum, login_but, text_add, text_jian, title_ly. If several ids are
    // absent, the error names the first one in this order.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.edit_sum;
      EditText editSum = ViewBindings.findChildViewById(rootView, id);
      if (editSum == null) {
        break missingId;
      }

      id = R.id.login_but;
      TextView loginBut = ViewBindings.findChildViewById(rootView, id);
      if (loginBut == null) {
        break missingId;
      }

      id = R.id.text_add;
      TextView textAdd = ViewBindings.findChildViewById(rootView, id);
      if (textAdd == null) {
        break missingId;
      }

      id = R.id.text_jian;
      TextView textJian = ViewBindings.findChildViewById(rootView, id);
      if (textJian == null) {
        break missingId;
      }

      id = R.id.title_ly;
      RelativeLayout titleLy = ViewBindings.findChildViewById(rootView, id);
      if (titleLy == null) {
        break missingId;
      }

      // Argument order must match the constructor. loginBut, textAdd and textJian are all
      // TextView, so mixing them up would still compile.
      return new ActivityGoodsInventoryMangerBinding((LinearLayout) rootView, back, editSum,
          loginBut, textAdd, textJian, titleLy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
