/*
 * Gives typed access to the views of the activity_goods layout: a LinearLayout root with two
 * ImageViews, two TextViews, four LinearLayouts, a RecyclerView, an EditText and a
 * SwipeRefreshLayout. Inflation passes through inflate, which optionally attaches the root, and
 * then bind, which can also take an already inflated tree. bind looks up all eleven children
 * before calling the private constructor, so a binding holds only non-null views. The first
 * missing child ends binding with an exception naming its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jingshuiproject.R;

public final class ActivityGoodsBinding implements ViewBinding {
    /**
     * Private and returned by getRoot; its LinearLayout type means bind's argument must be a
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView addBut22222;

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
    public final LinearLayout emptyLy;

    @NonNull
    public final RecyclerView goodsRv;

    @NonNull
    public final EditText searchEt;

    @NonNull
    public final SwipeRefreshLayout sweep;

    @NonNull
    public final LinearLayout titleLy;

    private ActivityGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView addBut22222,
            @NonNull ImageView back, @NonNull TextView brandSequence, @NonNull LinearLayout brandSequenceBut,
            @NonNull TextView classSequence, @NonNull LinearLayout classSequenceBut, @NonNull LinearLayout emptyLy,
            @NonNull RecyclerView goodsRv, @NonNull EditText searchEt, @NonNull SwipeRefreshLayout sweep,
            @NonNull LinearLayout titleLy) {
        this.rootView = rootView;
        this.addBut22222 = addBut22222;
        this.back = back;
        this.brandSequence = brandSequence;
        this.brandSequenceBut = brandSequenceBut;
        this.classSequence = classSequence;
        this.classSequenceBut = classSequenceBut;
        this.emptyLy = emptyLy;
        this.goodsRv = goodsRv;
        this.searchEt = searchEt;
        this.sweep = sweep;
        this.titleLy = titleLy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false because with true inflate would return the parent instead of
        // this root; a true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGoodsBinding bind(@NonNull View rootView) {
        // Look up each required child; leave the block with the id of the first one that is missing.
        int id;
        missingId: {
            // Lookups run from add_but_22222 to title_ly, so the reported id is the earliest
            // missing one in that order.
            id = R.id.add_but_22222;
            ImageView addBut22222 = ViewBindings.findChildViewById(rootView, id);
            if (addBut22222 == null) {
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

            id = R.id.empty_ly;
            LinearLayout emptyLy = ViewBindings.findChildViewById(rootView, id);
            if (emptyLy == null) {
                break missingId;
            }

            id = R.id.goods_rv;
            RecyclerView goodsRv = ViewBindings.findChildViewById(rootView, id);
            if (goodsRv == null) {
                break missingId;
            }

            id = R.id.search_et;
            EditText searchEt = ViewBindings.findChildViewById(rootView, id);
            if (searchEt == null) {
                break missingId;
            }

            // The result is cast to SwipeRefreshLayout on assignment, so a view of another class
            // under this id throws ClassCastException instead of reaching the null check.
            id = R.id.sweep;
            SwipeRefreshLayout sweep = ViewBindings.findChildViewById(rootView, id);
            if (sweep == null) {
                break missingId;
            }

            // title_ly is a LinearLayout in this layout but a RelativeLayout in other bindings;
            // the shared R.id value is resolved per layout, so each class types it for its own
            // layout.
            id = R.id.title_ly;
            LinearLayout titleLy = ViewBindings.findChildViewById(rootView, id);
            if (titleLy == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed; the cast fails if the layout root is
            // not a LinearLayout.
            return new ActivityGoodsBinding((LinearLayout) rootView, addBut22222, back, brandSequence,
                    brandSequenceBut, classSequence, classSequenceBut, emptyLy, goodsRv, searchEt, sweep, titleLy);
        }
        // id holds the failed lookup, e.g. R.id.goods_rv if everything before it was found, and
        // getResourceName expands it into the full name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
