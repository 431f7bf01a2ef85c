// Stand-in for XBanner (com.stx.xhb.androidx): holds the banner items, creates one ImageView per
// item (each handed to the adapter's loadBanner), shows the current one and reports clicks on it.
// No paging animation or auto play.
package com.stx.xhb.androidx;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.util.ArrayList;
import java.util.List;

public class XBanner extends FrameLayout {

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    private final List<BaseBannerInfo> data = new ArrayList<>();
    private XBannerAdapter adapter;
    private OnItemClickListener onItemClickListener;
    private int currentItem;

    public XBanner(Context context) {
        super(context);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Replaces the items; the first one is shown. */
    public void setBannerData(List<? extends BaseBannerInfo> models) {
        data.clear();
        if (models != null) {
            data.addAll(models);
        }
        // Nothing else ever changes currentItem, so only the first item is ever visible or
        // clickable here, whereas XBanner pages through all of its items.
        currentItem = 0;
        removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            final int position = i;
            ImageView view = new ImageView(getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setVisibility(i == currentItem ? VISIBLE : GONE);
            view.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(this, data.get(position), v, position);
                }
            });
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        loadAll();
    }

    public void loadImage(XBannerAdapter adapter) {
        this.adapter = adapter;
        loadAll();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    private void loadAll() {
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < getChildCount() && i < data.size(); i++) {
            adapter.loadBanner(this, data.get(i), getChildAt(i), i);
        }
    }
}
