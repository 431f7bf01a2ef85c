/*
 * Binds the activity_select_employee layout and keeps its seven required children in final fields
 * for the lifetime of the binding. Inflating delegates to bind, which checks each id in turn and
 * throws on the first missing view, so a returned binding always holds every view. The root is
 * cast to LinearLayout, while the title bar here is a RelativeLayout.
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

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jingshuiproject.R;

/**
 * A view binding class for the file activity_select_employee.xml.
 */
public final class ActivitySelectEmployeeBinding implements ViewBinding {
  public final ImageView back;

  public final RecyclerView employeeRv;

  public final LinearLayout emptyLy;

  public final EditText searchEt;

  public final TextView textNames;

  public final TextView textSure;

  /**
   * Typed as RelativeLayout, so bind's lookup returns that type and the layout must declare
   * title_ly as one.
   */
  public final RelativeLayout titleLy;

  private ActivitySelectEmployeeBinding(LinearLayout rootView, ImageView back,
      RecyclerView employeeRv, LinearLayout emptyLy, EditText searchEt, TextView textNames,
      TextView textSure, RelativeLayout titleLy) {
    this.rootView = rootView;
    this.back = back;
    this.employeeRv = employeeRv;
    this.emptyLy = emptyLy;
    this.searchEt = searchEt;
    this.textNames = textNames;
    this.textSure = textSure;
    this.titleLy = titleLy;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private final LinearLayout rootView;

  public static ActivitySelectEmployeeBinding inflate(LayoutInflater inflater) {
    // Convenience form: there is no parent, so the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  public static ActivitySelectEmployeeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is deferred until after inflation. Calling with attachToParent true and a null
    // parent therefore fails at addView, not in the inflater.
    View root = inflater.inflate(R.layout.activity_select_employee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySelectEmployeeBinding bind(View rootView) {
    // Updated before every lookup, so it always names the last id tried when control jumps out of
    // the labelled block.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.employee_rv;
      RecyclerView employeeRv = ViewBindings.findChildViewById(rootView, id);
      if (employeeRv == null) {
        break missingId;
      }

      id = R.id.empty_ly;
      LinearLayout emptyLy = ViewBindings.findChildViewById(rootView, id);
      if (emptyLy == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.text_names;
      TextView textNames = ViewBindings.findChildViewById(rootView, id);
      if (textNames == null) {
        break missingId;
      }

      id = R.id.text_sure;
      TextView textSure = ViewBindings.findChildViewById(rootView, id);
      if (textSure == null) {
        break missingId;
      }

      id = R.id.title_ly;
      RelativeLayout titleLy = ViewBindings.findChildViewById(rootView, id);
      if (titleLy == null) {
        break missingId;
      }

      // Reached only if all seven lookups succeeded. It throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivitySelectEmployeeBinding((LinearLayout) rootView, back, employeeRv, emptyLy,
          searchEt, textNames, textSure, titleLy);
    }
    // Converts the numeric id into its resource name, for example a name ending in text_sure, so
    // the exception message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
