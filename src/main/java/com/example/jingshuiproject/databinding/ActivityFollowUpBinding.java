/*
 * Gives typed access to the views of the activity_follow_up layout: a LinearLayout root holding
 * two ImageViews, a RelativeLayout, a TabLayout and a ViewPager2. Both inflate methods end in
 * bind, and a caller that already has the inflated tree can call bind directly. bind finds every
 * child before the private constructor runs, so a binding exists only when all five were found;
 * otherwise bind throws.
 */
package com.example.jingshuiproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.jingshuiproject.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityFollowUpBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView addBut;

    @NonNull
    public final ImageView back;

    @NonNull
    public final TabLayout followTab;

    @NonNull
    public final ViewPager2 followViewpage;

    @NonNull
    public final RelativeLayout titleLy;

    private ActivityFollowUpBinding(@NonNull LinearLayout rootView, @NonNull ImageView addBut,
            @NonNull ImageView back, @NonNull TabLayout followTab, @NonNull ViewPager2 followViewpage,
            @NonNull RelativeLayout titleLy) {
        this.rootView = rootView;
        this.addBut = addBut;
        this.back = back;
        this.followTab = followTab;
        this.followViewpage = followViewpage;
        this.titleLy = titleLy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFollowUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFollowUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false because with true LayoutInflater returns the parent instead of
        // the new root, and bind needs the root; parent only supplies layout params, and
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_follow_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFollowUpBinding bind(@NonNull View rootView) {
        // Look up each required child; leave the block with the id of the first one that is missing.
        int id;
        missingId: {
            // Lookups run in a fixed order, so when several children are absent only the first one
            // in this sequence is reported.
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

            id = R.id.follow_tab;
            TabLayout followTab = ViewBindings.findChildViewById(rootView, id);
            if (followTab == null) {
                break missingId;
            }

            id = R.id.follow_viewpage;
            ViewPager2 followViewpage = ViewBindings.findChildViewById(rootView, id);
            if (followViewpage == null) {
                break missingId;
            }

            id = R.id.title_ly;
            RelativeLayout titleLy = ViewBindings.findChildViewById(rootView, id);
            if (titleLy == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed; the cast throws ClassCastException if
            // the layout's root is not a LinearLayout.
            return new ActivityFollowUpBinding((LinearLayout) rootView, addBut, back, followTab, followViewpage,
                    titleLy);
        }
        // id still holds the failed lookup, e.g. with add_but found but back absent it is
        // R.id.back, which getResourceName turns into a package:id/back style name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
