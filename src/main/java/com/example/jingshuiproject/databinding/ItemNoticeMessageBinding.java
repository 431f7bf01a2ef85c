/*
 * Binds the item_notice_message layout's views to typed fields so callers reach them without their
 * own lookups. Either inflate overload creates the layout and passes its root to bind. bind finds
 * the five required child views, stops at the first one that is missing, and wraps the views found
 * together with the LinearLayout root. Every field is final and points into the one view tree
 * given to bind.
 */
package com.example.jingshuiproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jingshuiproject.R;
import com.noober.background.view.BLView;

public final class ItemNoticeMessageBinding implements ViewBinding {
    /**
     * Root of the tree; bind casts the given view to LinearLayout, so the layout's outermost
     * element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BLView blViewRead;

    @NonNull
    public final TextView messageTitle;

    @NonNull
    public final TextView textContent;

    @NonNull
    public final TextView textTime;

    @NonNull
    public final TextView textTitle;

    private ItemNoticeMessageBinding(@NonNull LinearLayout rootView, @NonNull BLView blViewRead,
            @NonNull TextView messageTitle, @NonNull TextView textContent, @NonNull TextView textTime,
            @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.blViewRead = blViewRead;
        this.messageTitle = messageTitle;
        this.textContent = textContent;
        this.textTime = textTime;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ItemNoticeMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNoticeMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false here so that a non-null parent still supplies layout
        // params, and the root is then added by hand only when asked; with attachToParent true and
        // a null parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_notice_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNoticeMessageBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A null lookup breaks out of this block and skips the return, leaving id at the view that
        // failed; for example, if text_time is absent, the first three lookups succeed and the
        // error names text_time.
        missingId: {
            id = R.id.bl_view_read;
            BLView blViewRead = ViewBindings.findChildViewById(rootView, id);
            if (blViewRead == null) {
                break missingId;
            }

            id = R.id.message_title;
            TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
            if (messageTitle == null) {
                break missingId;
            }

            id = R.id.text_content;
            TextView textContent = ViewBindings.findChildViewById(rootView, id);
            if (textContent == null) {
                break missingId;
            }

            id = R.id.text_time;
            TextView textTime = ViewBindings.findChildViewById(rootView, id);
            if (textTime == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the given root is not a LinearLayout.
            return new ItemNoticeMessageBinding((LinearLayout) rootView, blViewRead, messageTitle,
                    textContent, textTime, textTitle);
        }
        // getResourceName turns the numeric id into its resource name so the error message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
