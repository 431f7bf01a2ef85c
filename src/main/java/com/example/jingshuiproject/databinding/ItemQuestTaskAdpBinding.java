/*
 * Binds the item_quest_task_adp layout, whose root is itself a TextView, so getRoot and textTitle
 * return the same object. bind only checks and casts the view it receives and looks up nothing by
 * id.
 */
package com.example.jingshuiproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.jingshuiproject.R;

public final class ItemQuestTaskAdpBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView textTitle;

    /**
     * Both arguments are the same view when built by bind.
     */
    private ItemQuestTaskAdpBinding(@NonNull TextView rootView, @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQuestTaskAdpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQuestTaskAdpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the root to parent only when attachToParent is true, which
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_quest_task_adp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQuestTaskAdpBinding bind(@NonNull View rootView) {
        // Explicit null check, because bind does no id lookup that would otherwise report a
        // missing view.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the given view is not a TextView.
        TextView textTitle = (TextView) rootView;

        return new ItemQuestTaskAdpBinding((TextView) rootView, textTitle);
    }
}
