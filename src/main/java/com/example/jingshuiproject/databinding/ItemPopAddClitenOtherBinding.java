/*
 * Binds the item_pop_add_cliten_other layout to typed fields: a LinearLayout root, an ImageView,
 * an EditText and a TextView. It uses the same check_box and type_name ids as
 * ItemPopAddClitenBinding and adds the other_string_et EditText. Each inflate overload hands its
 * root to bind. bind requires all three child views and throws, naming the first one missing, if
 * any lookup fails.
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

import com.example.jingshuiproject.R;

public final class ItemPopAddClitenOtherBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * An ImageView despite its name, so any checked state has to be tracked outside this class.
     */
    @NonNull
    public final ImageView checkBox;

    /**
     * The one editable view in this row; callers read typed input from it.
     */
    @NonNull
    public final EditText otherStringEt;

    @NonNull
    public final TextView typeName;

    private ItemPopAddClitenOtherBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView checkBox, @NonNull EditText otherStringEt,
            @NonNull TextView typeName) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.otherStringEt = otherStringEt;
        this.typeName = typeName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPopAddClitenOtherBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPopAddClitenOtherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root; a parent, if given, only shapes the layout params.
        // The root is added afterwards when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_pop_add_cliten_other, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPopAddClitenOtherBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The three lookups run in order, and the first null one breaks out with id set to it; for
        // example, if only other_string_et is missing, check_box is found and the error names
        // other_string_et.
        missingId: {
            id = R.id.check_box;
            ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.other_string_et;
            EditText otherStringEt = ViewBindings.findChildViewById(rootView, id);
            if (otherStringEt == null) {
                break missingId;
            }

            id = R.id.type_name;
            TextView typeName = ViewBindings.findChildViewById(rootView, id);
            if (typeName == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ItemPopAddClitenOtherBinding((LinearLayout) rootView, checkBox, otherStringEt,
                    typeName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
