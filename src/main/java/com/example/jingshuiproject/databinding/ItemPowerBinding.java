/*
 * Binds the item_power layout to typed fields: a LinearLayout root with an ImageView, a nested
 * LinearLayout and a TextView. The inflate overloads create the layout and pass the root to bind.
 * bind looks the children up in a fixed order and returns a binding only if all three are present,
 * and otherwise it throws with the missing view's resource name.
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

public final class ItemPowerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * An ImageView found under checked_but; nothing in this class stores a checked state.
     */
    @NonNull
    public final ImageView checkedBut;

    /**
     * A LinearLayout inside the root, separate from the root itself; bind's lookup searches below
     * the root.
     */
    @NonNull
    public final LinearLayout selectBut;

    @NonNull
    public final TextView textTitle;

    private ItemPowerBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkedBut,
            @NonNull LinearLayout selectBut, @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.checkedBut = checkedBut;
        this.selectBut = selectBut;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPowerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPowerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false the inflater only borrows parent for layout params; the
        // addView below needs a non-null parent or it throws NullPointerException.
        View root = inflater.inflate(R.layout.item_power, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPowerBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The first null lookup breaks out of the block with id still naming that view, so the
        // later lookups are skipped and the error reports that single id.
        missingId: {
            id = R.id.checked_but;
            ImageView checkedBut = ViewBindings.findChildViewById(rootView, id);
            if (checkedBut == null) {
                break missingId;
            }

            id = R.id.select_but;
            LinearLayout selectBut = ViewBindings.findChildViewById(rootView, id);
            if (selectBut == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ItemPowerBinding((LinearLayout) rootView, checkedBut, selectBut, textTitle);
        }
        // Turns the failed id into its resource name so the message says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
