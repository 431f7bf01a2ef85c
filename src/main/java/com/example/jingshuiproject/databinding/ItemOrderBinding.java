/*
 * Binds the item_order layout's views to typed fields: a ConstraintLayout root and eight
 * TextViews. Both inflate overloads end in bind, which looks the views up in a fixed order and
 * returns a binding only when all eight are found. If a lookup fails, it throws with the resource
 * name of the first missing view. The fields are final and set once by the private constructor, so
 * a binding always reflects the tree it was built from.
 */
package com.example.jingshuiproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jingshuiproject.R;

public final class ItemOrderBinding implements ViewBinding {
    /**
     * Holds the root passed to bind after a cast to ConstraintLayout; getRoot returns this same
     * object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * All eight text fields are public and final, so callers can set text on them directly but
     * cannot swap a view for another one.
     */
    @NonNull
    public final TextView createTime;

    @NonNull
    public final TextView itemStatus;

    @NonNull
    public final TextView orderClientNameornum;

    @NonNull
    public final TextView orderMoneyName;

    @NonNull
    public final TextView orderMoneyNum;

    @NonNull
    public final TextView orderNumNameornum;

    @NonNull
    public final TextView ownershipNameornum;

    @NonNull
    public final TextView textBurdenMoney;

    private ItemOrderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView createTime,
            @NonNull TextView itemStatus, @NonNull TextView orderClientNameornum,
            @NonNull TextView orderMoneyName, @NonNull TextView orderMoneyNum,
            @NonNull TextView orderNumNameornum, @NonNull TextView ownershipNameornum,
            @NonNull TextView textBurdenMoney) {
        this.rootView = rootView;
        this.createTime = createTime;
        this.itemStatus = itemStatus;
        this.orderClientNameornum = orderClientNameornum;
        this.orderMoneyName = orderMoneyName;
        this.orderMoneyNum = orderMoneyNum;
        this.orderNumNameornum = orderNumNameornum;
        this.ownershipNameornum = ownershipNameornum;
        this.textBurdenMoney = textBurdenMoney;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent; the root gets no container layout params and stays
     * detached.
     */
    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not given to the inflater, so a parent only supplies layout params;
        // adding the view is a separate step below, and it needs a non-null parent or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.item_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The lookups run in the order the fields are declared. Any null lookup jumps past the
        // return to the error path with id still set to the failed lookup, so a layout missing
        // both order_money_name and text_burden_money reports only order_money_name, the earlier
        // of the two.
        missingId: {
            id = R.id.create_time;
            TextView createTime = ViewBindings.findChildViewById(rootView, id);
            if (createTime == null) {
                break missingId;
            }

            id = R.id.item_status;
            TextView itemStatus = ViewBindings.findChildViewById(rootView, id);
            if (itemStatus == null) {
                break missingId;
            }

            id = R.id.order_client_nameornum;
            TextView orderClientNameornum = ViewBindings.findChildViewById(rootView, id);
            if (orderClientNameornum == null) {
                break missingId;
            }

            id = R.id.order_money_name;
            TextView orderMoneyName = ViewBindings.findChildViewById(rootView, id);
            if (orderMoneyName == null) {
                break missingId;
            }

            id = R.id.order_money_num;
            TextView orderMoneyNum = ViewBindings.findChildViewById(rootView, id);
            if (orderMoneyNum == null) {
                break missingId;
            }

            id = R.id.order_num_nameornum;
            TextView orderNumNameornum = ViewBindings.findChildViewById(rootView, id);
            if (orderNumNameornum == null) {
                break missingId;
            }

            id = R.id.ownership_nameornum;
            TextView ownershipNameornum = ViewBindings.findChildViewById(rootView, id);
            if (ownershipNameornum == null) {
                break missingId;
            }

            id = R.id.text_burden_money;
            TextView textBurdenMoney = ViewBindings.findChildViewById(rootView, id);
            if (textBurdenMoney == null) {
                break missingId;
            }

            // Reached only when all eight views were found; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new ItemOrderBinding((ConstraintLayout) rootView, createTime, itemStatus,
                    orderClientNameornum, orderMoneyName, orderMoneyNum, orderNumNameornum,
                    ownershipNameornum, textBurdenMoney);
        }
        // Converts the last id tried into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
