/*
 * Binds the item_record layout's views to typed fields: a ConstraintLayout root, four TextViews, a
 * RecyclerView and an ImageView. The inflate overloads create the layout and call bind with its
 * root. bind looks up the six children in declaration order and builds the binding only if all are
 * found. Otherwise it throws with the resource name of the first missing view.
 */
package com.example.jingshuiproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jingshuiproject.R;

public final class ItemRecordBinding implements ViewBinding {
    /**
     * bind casts the given root to ConstraintLayout, so the layout's outer element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView createTime;

    @NonNull
    public final TextView itemTag;

    @NonNull
    public final TextView recordContent;

    /**
     * Only found here; this class sets no adapter or layout manager on it, so the caller must
     * supply both.
     */
    @NonNull
    public final RecyclerView recordImgRv;

    @NonNull
    public final ImageView recordUserIcon;

    @NonNull
    public final TextView textUserName;

    private ItemRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView createTime,
            @NonNull TextView itemTag, @NonNull TextView recordContent,
            @NonNull RecyclerView recordImgRv, @NonNull ImageView recordUserIcon,
            @NonNull TextView textUserName) {
        this.rootView = rootView;
        this.createTime = createTime;
        this.itemTag = itemTag;
        this.recordContent = recordContent;
        this.recordImgRv = recordImgRv;
        this.recordUserIcon = recordUserIcon;
        this.textUserName = textUserName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only supplies layout params at inflation. The root is attached
        // afterwards only if attachToParent is true, and a null parent then throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecordBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A null lookup breaks out with id at the failing view. For example, if record_img_rv is
        // missing, the first three lookups succeed, the last two are skipped and the error names
        // record_img_rv.
        missingId: {
            id = R.id.create_time;
            TextView createTime = ViewBindings.findChildViewById(rootView, id);
            if (createTime == null) {
                break missingId;
            }

            id = R.id.item_tag;
            TextView itemTag = ViewBindings.findChildViewById(rootView, id);
            if (itemTag == null) {
                break missingId;
            }

            id = R.id.record_content;
            TextView recordContent = ViewBindings.findChildViewById(rootView, id);
            if (recordContent == null) {
                break missingId;
            }

            id = R.id.record_img_rv;
            RecyclerView recordImgRv = ViewBindings.findChildViewById(rootView, id);
            if (recordImgRv == null) {
                break missingId;
            }

            id = R.id.record_user_icon;
            ImageView recordUserIcon = ViewBindings.findChildViewById(rootView, id);
            if (recordUserIcon == null) {
                break missingId;
            }

            id = R.id.text_user_name;
            TextView textUserName = ViewBindings.findChildViewById(rootView, id);
            if (textUserName == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemRecordBinding((ConstraintLayout) rootView, createTime, itemTag,
                    recordContent, recordImgRv, recordUserIcon, textUserName);
        }
        // Resolves the failed id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
