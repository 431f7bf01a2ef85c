/*
 * Holds typed references to the views of the fragment_contacts layout. inflate turns the layout
 * resource into a view tree, adds it to a parent only when asked, and passes it to bind. bind
 * looks up each required child id in turn and builds the binding only when all are found. The
 * first absent id stops the search and is reported by resource name in a NullPointerException.
 */
package com.example.jingshuiproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jingshuiproject.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 通讯录
 */
public final class FragmentContactsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText contactsEt;

  @NonNull
  public final RecyclerView contactsRv;

  @NonNull
  public final LinearLayout selectBut;

  @NonNull
  public final SmartRefreshLayout smarRefreshLayout;

  @NonNull
  public final TextView textNull;

  /**
   * Private, so instances come only from bind, and every field is known to be non-null once the
   * object exists.
   */
  private FragmentContactsBinding(@NonNull LinearLayout rootView, @NonNull EditText contactsEt,
      @NonNull RecyclerView contactsRv, @NonNull LinearLayout selectBut,
      @NonNull SmartRefreshLayout smarRefreshLayout, @NonNull TextView textNull) {
    this.rootView = rootView;
    this.contactsEt = contactsEt;
    this.contactsRv = contactsRv;
    this.selectBut = selectBut;
    this.smarRefreshLayout = smarRefreshLayout;
    this.textNull = textNull;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent to build the root's
    // layout parameters without adding it. The add happens on the next line only when asked, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it still holds the id that was not
      // found. If contacts_et is present but contacts_rv is absent, the exception names
      // com.example.jingshuiproject:id/contacts_rv.
      id = R.id.contacts_et;
      EditText contactsEt = ViewBindings.findChildViewById(rootView, id);
      if (contactsEt == null) {
        break missingId;
      }

      id = R.id.contacts_rv;
      RecyclerView contactsRv = ViewBindings.findChildViewById(rootView, id);
      if (contactsRv == null) {
        break missingId;
      }

      id = R.id.select_but;
      LinearLayout selectBut = ViewBindings.findChildViewById(rootView, id);
      if (selectBut == null) {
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

      // The cast runs only after every child was found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentContactsBinding((LinearLayout) rootView, contactsEt, contactsRv,
          selectBut, smarRefreshLayout, textNull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
