/*
 * Gives typed access to the views of the activity_follow_up_reminder layout: a LinearLayout root
 * with two ImageViews, three TextViews, two LinearLayouts, a SmartRefreshLayout, a RelativeLayout
 * and a RecyclerView. Both inflate overloads inflate without attaching, optionally add the root to
 * the parent, then call bind. bind checks all ten children in a fixed order before the constructor
 * runs. A binding therefore exists only when every child was found, and each field stays the same
 * for the life of the object.
 */
package com.example.jingshuiproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jingshuiproject.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFollowUpReminderBinding implements ViewBinding {
    /**
     * Private and returned by getRoot; because it is declared as a LinearLayout, bind must cast
     * the root it receives.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView addBut;

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView brandSequence;

    @NonNull
    public final LinearLayout brandSequenceBut;

    @NonNull
    public final TextView classSequence;

    @NonNull
    public final LinearLayout classSequenceBut;

    @NonNull
    public final SmartRefreshLayout smarRefreshLayout;

    @NonNull
    public final TextView textNull;

    @NonNull
    public final RelativeLayout titleLy;

    @NonNull
    public final RecyclerView visitRv;

    private ActivityFollowUpReminderBinding(@NonNull LinearLayout rootView, @NonNull ImageView addBut,
            @NonNull ImageView back, @NonNull TextView brandSequence, @NonNull LinearLayout brandSequenceBut,
            @NonNull TextView classSequence, @NonNull LinearLayout classSequenceBut,
            @NonNull SmartRefreshLayout smarRefreshLayout, @NonNull TextView textNull,
            @NonNull RelativeLayout titleLy, @NonNull RecyclerView visitRv) {
        this.rootView = rootView;
        this.addBut = addBut;
        this.back = back;
        this.brandSequence = brandSequence;
        this.brandSequenceBut = brandSequenceBut;
        this.classSequence = classSequence;
        this.classSequenceBut = classSequenceBut;
        this.smarRefreshLayout = smarRefreshLayout;
        this.textNull = textNull;
        this.titleLy = titleLy;
        this.visitRv = visitRv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFollowUpReminderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFollowUpReminderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the inflated root as the return value; attaching
        // happens by hand below, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_follow_up_reminder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFollowUpReminderBinding bind(@NonNull View rootView) {
        // Look up each required child; leave the block with the id of the first one that is missing.
        int id;
        missingId: {
            // Children are checked in declaration order, add_but first and visit_rv last; the
            // first null ends the block with id naming that child.
            id = R.id.add_but;
            ImageView addBut = ViewBindings.findChildViewById(rootView, id);
            if (addBut == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.brand_sequence;
            TextView brandSequence = ViewBindings.findChildViewById(rootView, id);
            if (brandSequence == null) {
                break missingId;
            }

            id = R.id.brand_sequence_but;
            LinearLayout brandSequenceBut = ViewBindings.findChildViewById(rootView, id);
            if (brandSequenceBut == null) {
                break missingId;
            }

            id = R.id.class_sequence;
            TextView classSequence = ViewBindings.findChildViewById(rootView, id);
            if (classSequence == null) {
                break missingId;
            }

            id = R.id.class_sequence_but;
            LinearLayout classSequenceBut = ViewBindings.findChildViewById(rootView, id);
            if (classSequenceBut == null) {
                break missingId;
            }

            // findChildViewById is generic, so the result is cast to the declared local type; if
            // the view with this id were of another class, the assignment would throw
            // ClassCastException rather than reach the null check.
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

            id = R.id.title_ly;
            RelativeLayout titleLy = ViewBindings.findChildViewById(rootView, id);
            if (titleLy == null) {
                break missingId;
            }

            id = R.id.visit_rv;
            RecyclerView visitRv = ViewBindings.findChildViewById(rootView, id);
            if (visitRv == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned non-null views; the LinearLayout cast
            // fails if the layout root has another type.
            return new ActivityFollowUpReminderBinding((LinearLayout) rootView, addBut, back, brandSequence,
                    brandSequenceBut, classSequence, classSequenceBut, smarRefreshLayout, textNull, titleLy, visitRv);
        }
        // id is the first missing child's id, e.g. R.id.text_null when every earlier lookup
        // succeeded, and its full resource name makes up the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
