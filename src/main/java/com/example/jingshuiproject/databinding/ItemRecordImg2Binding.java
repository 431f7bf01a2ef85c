/*
 * Binds the item_record_img2 layout, whose root is a bare ImageView, so getRoot and imageView are
 * the same object. bind needs no id lookup and only checks for null and casts the view it
 * receives.
 */
package com.example.jingshuiproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.jingshuiproject.R;

public final class ItemRecordImg2Binding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView imageView;

    /**
     * bind passes the same view as both arguments.
     */
    private ItemRecordImg2Binding(@NonNull ImageView rootView, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecordImg2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecordImg2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the root to parent only when attachToParent is true, so a
        // null parent then fails at addView.
        View root = inflater.inflate(R.layout.item_record_img2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecordImg2Binding bind(@NonNull View rootView) {
        // Explicit null check, since no id lookup runs that could report a missing view.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the given view is not an ImageView.
        ImageView imageView = (ImageView) rootView;

        return new ItemRecordImg2Binding((ImageView) rootView, imageView);
    }
}
