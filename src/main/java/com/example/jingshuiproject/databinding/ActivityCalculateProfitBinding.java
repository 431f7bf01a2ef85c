/*
 * Binds the calculate-profit screen: a back ImageView, a title RelativeLayout, fifteen EditText
 * inputs and a TextView named textJisuan. Either inflate overload inflates
 * R.layout.activity_calculate_profit and passes the root to bind. bind checks eighteen ids in
 * alphabetical order and throws on the first one that is absent. A returned binding therefore has
 * every input available. Reading or validating what is typed into the inputs is left to the
 * caller, because this class only holds the view references.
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

/**
 * Fields are listed alphabetically by id, and bind and the constructor use the same order.
 */
public final class ActivityCalculateProfitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * The fifteen EditText fields share one type, so a field can only be told apart from the others
   * by its name and its id.
   */
  @NonNull
  public final EditText editAzshfy;

  @NonNull
  public final EditText editClfy;

  @NonNull
  public final EditText editCpcb;

  @NonNull
  public final EditText editDdtc;

  @NonNull
  public final EditText editDmfz;

  @NonNull
  public final EditText editGgtr;

  @NonNull
  public final EditText editGjfy;

  @NonNull
  public final EditText editHdfy;

  @NonNull
  public final EditText editKqwh;

  @NonNull
  public final EditText editLpfy;

  @NonNull
  public final EditText editQtfy;

  @NonNull
  public final EditText editRczx;

  @NonNull
  public final EditText editSdf;

  @NonNull
  public final EditText editXsgztc;

  @NonNull
  public final EditText editZshc;

  @NonNull
  public final TextView textJisuan;

  @NonNull
  public final RelativeLayout titleLy;

  /**
   * Arguments are positional and fifteen of them have the same type. If two EditText arguments are
   * swapped here or in the call in bind, the code still compiles, but each of those two fields
   * then holds the other view.
   */
  private ActivityCalculateProfitBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull EditText editAzshfy, @NonNull EditText editClfy, @NonNull EditText editCpcb,
      @NonNull EditText editDdtc, @NonNull EditText editDmfz, @NonNull EditText editGgtr,
      @NonNull EditText editGjfy, @NonNull EditText editHdfy, @NonNull EditText editKqwh,
      @NonNull EditText editLpfy, @NonNull EditText editQtfy, @NonNull EditText editRczx,
      @NonNull EditText editSdf, @NonNull EditText editXsgztc, @NonNull EditText editZshc,
      @NonNull TextView textJisuan, @NonNull RelativeLayout titleLy) {
    this.rootView = rootView;
    this.back = back;
    this.editAzshfy = editAzshfy;
    this.editClfy = editClfy;
    this.editCpcb = editCpcb;
    this.editDdtc = editDdtc;
    this.editDmfz = editDmfz;
    this.editGgtr = editGgtr;
    this.editGjfy = editGjfy;
    this.editHdfy = editHdfy;
    this.editKqwh = editKqwh;
    this.editLpfy = editLpfy;
    this.editQtfy = editQtfy;
    this.editRczx = editRczx;
    this.editSdf = editSdf;
    this.editXsgztc = editXsgztc;
    this.editZshc = editZshc;
    this.textJisuan = textJisuan;
    this.titleLy = titleLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root is left detached and gets no parent layout params.
   */
  @NonNull
  public static ActivityCalculateProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false returns the layout root rather than parent. attachToParent true
   * then calls addView, so it needs a non-null parent.
   */
  @NonNull
  public static ActivityCalculateProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_calculate_profit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalculateProfitBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The fifteen edit_ lookups run in alphabetical order, from edit_azshfy to edit_zshc.
      id = R.id.edit_azshfy;
      EditText editAzshfy = ViewBindings.findChildViewById(rootView, id);
      if (editAzshfy == null) {
        break missingId;
      }

      id = R.id.edit_clfy;
      EditText editClfy = ViewBindings.findChildViewById(rootView, id);
      if (editClfy == null) {
        break missingId;
      }

      id = R.id.edit_cpcb;
      EditText editCpcb = ViewBindings.findChildViewById(rootView, id);
      if (editCpcb == null) {
        break missingId;
      }

      id = R.id.edit_ddtc;
      EditText editDdtc = ViewBindings.findChildViewById(rootView, id);
      if (editDdtc == null) {
        break missingId;
      }

      id = R.id.edit_dmfz;
      EditText editDmfz = ViewBindings.findChildViewById(rootView, id);
      if (editDmfz == null) {
        break missingId;
      }

      id = R.id.edit_ggtr;
      EditText editGgtr = ViewBindings.findChildViewById(rootView, id);
      if (editGgtr == null) {
        break missingId;
      }

      id = R.id.edit_gjfy;
      EditText editGjfy = ViewBindings.findChildViewById(rootView, id);
      if (editGjfy == null) {
        break missingId;
      }

      id = R.id.edit_hdfy;
      EditText editHdfy = ViewBindings.findChildViewById(rootView, id);
      if (editHdfy == null) {
        break missingId;
      }

      id = R.id.edit_kqwh;
      EditText editKqwh = ViewBindings.findChildViewById(rootView, id);
      if (editKqwh == null) {
        break missingId;
      }

      id = R.id.edit_lpfy;
      EditText editLpfy = ViewBindings.findChildViewById(rootView, id);
      if (editLpfy == null) {
        break missingId;
      }

      id = R.id.edit_qtfy;
      EditText editQtfy = ViewBindings.findChildViewById(rootView, id);
      if (editQtfy == null) {
        break missingId;
      }

      id = R.id.edit_rczx;
      EditText editRczx = ViewBindings.findChildViewById(rootView, id);
      if (editRczx == null) {
        break missingId;
      }

      // This is the fourteenth lookup. If edit_sdf is absent, the thirteen before it have
      // succeeded and the four after it are skipped.
      id = R.id.edit_sdf;
      EditText editSdf = ViewBindings.findChildViewById(rootView, id);
      if (editSdf == null) {
        break missingId;
      }

      id = R.id.edit_xsgztc;
      EditText editXsgztc = ViewBindings.findChildViewById(rootView, id);
      if (editXsgztc == null) {
        break missingId;
      }

      id = R.id.edit_zshc;
      EditText editZshc = ViewBindings.findChildViewById(rootView, id);
      if (editZshc == null) {
        break missingId;
      }

      id = R.id.text_jisuan;
      TextView textJisuan = ViewBindings.findChildViewById(rootView, id);
      if (textJisuan == null) {
        break missingId;
      }

      id = R.id.title_ly;
      RelativeLayout titleLy = ViewBindings.findChildViewById(rootView, id);
      if (titleLy == null) {
        break missingId;
      }

      // The argument order here must match the constructor's parameter order exactly. The cast
      // requires the root to be a LinearLayout.
      return new ActivityCalculateProfitBinding((LinearLayout) rootView, back, editAzshfy, editClfy,
          editCpcb, editDdtc, editDmfz, editGgtr, editGjfy, editHdfy, editKqwh, editLpfy, editQtfy,
          editRczx, editSdf, editXsgztc, editZshc, textJisuan, titleLy);
    }
    // Only the first missing id is reported. For example, if both edit_sdf and edit_zshc are
    // absent, the message names edit_sdf, because the check stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
