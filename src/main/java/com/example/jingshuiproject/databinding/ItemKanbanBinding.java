/*
 * Binds the item_kanban layout, a BLConstraintLayout root with an ImageView, two TextViews and
 * three BLTextViews, to public final fields. inflate creates the layout and forwards its root to
 * bind. bind looks up the six child IDs in turn and builds the object only when all are found;
 * otherwise it throws.
 */
package com.example.jingshuiproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jingshuiproject.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class ItemKanbanBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final ImageView callBut;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final BLTextView itemTag;

  @NonNull
  public final BLTextView okBut;

  @NonNull
  public final BLTextView timeTv;

  @NonNull
  public final TextView title;

  private ItemKanbanBinding(@NonNull BLConstraintLayout rootView, @NonNull ImageView callBut,
      @NonNull TextView contentTv, @NonNull BLTextView itemTag, @NonNull BLTextView okBut,
      @NonNull BLTextView timeTv, @NonNull TextView title) {
    this.rootView = rootView;
    this.callBut = callBut;
    this.contentTv = contentTv;
    this.itemTag = itemTag;
    this.okBut = okBut;
    this.timeTv = timeTv;
    this.title = title;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKanbanBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached item: no parent is given, so the root is not added anywhere and its
    // layout_ attributes are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKanbanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false at this call so that the returned View is the item root. Attaching,
    // when requested, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_kanban, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKanbanBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it on the missing view's ID. For example,
    // with call_but, content_tv and item_tag present but ok_but absent, id is R.id.ok_but and
    // time_tv and title are not looked up.
    missingId: {
      id = R.id.call_but;
      ImageView callBut = ViewBindings.findChildViewById(rootView, id);
      if (callBut == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.item_tag;
      BLTextView itemTag = ViewBindings.findChildViewById(rootView, id);
      if (itemTag == null) {
        break missingId;
      }

      id = R.id.ok_but;
      BLTextView okBut = ViewBindings.findChildViewById(rootView, id);
      if (okBut == null) {
        break missingId;
      }

      id = R.id.time_tv;
      BLTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a BLConstraintLayout; any other type makes the cast throw
      // ClassCastException.
      return new ItemKanbanBinding((BLConstraintLayout) rootView, callBut, contentTv, itemTag,
          okBut, timeTv, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
