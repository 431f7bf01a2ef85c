/*
 * Binds the item_pop_add_cliten layout, a LinearLayout root holding an ImageView and a TextView,
 * to typed fields. The inflate overloads create the layout and hand the root to bind. bind looks
 * up check_box and then type_name, and it throws with the missing view's name if either is absent.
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

import com.example.jingshuiproject.R;

public final class ItemPopAddClitenBinding implements ViewBinding {
    /**
     * bind casts the given root to LinearLayout, so the layout's outer element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as an ImageView even though it is named a check box, so it has no checked state of
     * its own.
     */
    @NonNull
    public final ImageView checkBox;

    @NonNull
    public final TextView typeName;

    private ItemPopAddClitenBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkBox,
            @NonNull TextView typeName) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.typeName = typeName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPopAddClitenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPopAddClitenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is attached by hand only when asked; attachToParent true with a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_pop_add_cliten, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPopAddClitenBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A failed lookup breaks here with id left at that view; if check_box is missing,
        // type_name is never looked up.
        missingId: {
            id = R.id.check_box;
            ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.type_name;
            TextView typeName = ViewBindings.findChildViewById(rootView, id);
            if (typeName == null) {
                break missingId;
            }

            return new ItemPopAddClitenBinding((LinearLayout) rootView, checkBox, typeName);
        }
        // Names the missing view by its resource name before throwing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
