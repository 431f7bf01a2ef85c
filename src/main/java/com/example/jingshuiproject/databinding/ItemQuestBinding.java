/*
 * Binds the item_quest layout's views to typed fields: a LinearLayout root, six TextViews, an
 * ImageView and an inner LinearLayout. Both inflate overloads feed the new root into bind. bind
 * looks up the eight children in a fixed order and builds the binding only when every lookup
 * succeeds. If one fails, it throws with the first missing view's resource name. All fields are
 * final and belong to the single tree passed to bind.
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

public final class ItemQuestBinding implements ViewBinding {
    /**
     * bind casts the given root to LinearLayout, so the layout's outer element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView copyToUser;

    /**
     * The only ImageView in this row; it is looked up under image_wancheng.
     */
    @NonNull
    public final ImageView imageWancheng;

    /**
     * A LinearLayout nested in the root and distinct from it, looked up under ll_bottom_layout.
     */
    @NonNull
    public final LinearLayout llBottomLayout;

    @NonNull
    public final TextView putUser;

    @NonNull
    public final TextView questContent;

    @NonNull
    public final TextView questTag;

    @NonNull
    public final TextView questTitle;

    @NonNull
    public final TextView textRightState;

    private ItemQuestBinding(@NonNull LinearLayout rootView, @NonNull TextView copyToUser,
            @NonNull ImageView imageWancheng, @NonNull LinearLayout llBottomLayout,
            @NonNull TextView putUser, @NonNull TextView questContent, @NonNull TextView questTag,
            @NonNull TextView questTitle, @NonNull TextView textRightState) {
        this.rootView = rootView;
        this.copyToUser = copyToUser;
        this.imageWancheng = imageWancheng;
        this.llBottomLayout = llBottomLayout;
        this.putUser = putUser;
        this.questContent = questContent;
        this.questTag = questTag;
        this.questTitle = questTitle;
        this.textRightState = textRightState;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQuestBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQuestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached, and parent only supplies layout params. It is added to
        // the parent here only when attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.item_quest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQuestBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The lookups follow field order. Any null result breaks out with id at that view, so if
        // image_wancheng and quest_tag are both absent, copy_to_user is found first and the error
        // names image_wancheng alone.
        missingId: {
            id = R.id.copy_to_user;
            TextView copyToUser = ViewBindings.findChildViewById(rootView, id);
            if (copyToUser == null) {
                break missingId;
            }

            id = R.id.image_wancheng;
            ImageView imageWancheng = ViewBindings.findChildViewById(rootView, id);
            if (imageWancheng == null) {
                break missingId;
            }

            id = R.id.ll_bottom_layout;
            LinearLayout llBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (llBottomLayout == null) {
                break missingId;
            }

            id = R.id.put_user;
            TextView putUser = ViewBindings.findChildViewById(rootView, id);
            if (putUser == null) {
                break missingId;
            }

            id = R.id.quest_content;
            TextView questContent = ViewBindings.findChildViewById(rootView, id);
            if (questContent == null) {
                break missingId;
            }

            id = R.id.quest_tag;
            TextView questTag = ViewBindings.findChildViewById(rootView, id);
            if (questTag == null) {
                break missingId;
            }

            id = R.id.quest_title;
            TextView questTitle = ViewBindings.findChildViewById(rootView, id);
            if (questTitle == null) {
                break missingId;
            }

            id = R.id.text_right_state;
            TextView textRightState = ViewBindings.findChildViewById(rootView, id);
            if (textRightState == null) {
                break missingId;
            }

            // Reached only after all eight lookups; the cast throws ClassCastException if the root
            // is not a LinearLayout.
            return new ItemQuestBinding((LinearLayout) rootView, copyToUser, imageWancheng,
                    llBottomLayout, putUser, questContent, questTag, questTitle, textRightState);
        }
        // getResourceName maps the failed id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
