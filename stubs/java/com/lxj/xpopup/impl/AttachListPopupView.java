// Stand-in for XPopup (com.lxj.xpopup): the list popup of Builder.asAttachList, placed below the
// watch view. Its rows are TextViews built in code; tapping one reports it and closes the popup.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.XPopupUtils;

public class AttachListPopupView extends BasePopupView {

    private String[] data = new String[0];
    private int[] iconIds;
    private OnSelectListener selectListener;

    public AttachListPopupView(Context context) {
        super(context);
    }

    public AttachListPopupView setStringData(String[] data, int[] iconIds) {
        this.data = data != null ? data : new String[0];
        this.iconIds = iconIds;
        return this;
    }

    public AttachListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    protected void initPopupContent() {
        Context context = getContext();
        int padH = XPopupUtils.dp2px(context, 16);
        int padV = XPopupUtils.dp2px(context, 12);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView item = new TextView(context);
            item.setText(data[i]);
            item.setTextSize(15);
            item.setGravity(Gravity.CENTER_VERTICAL);
            item.setPadding(padH, padV, padH, padV);
            item.setTextColor(popupInfo.isDarkTheme ? Color.WHITE : Color.parseColor("#333333"));
            if (iconIds != null && i < iconIds.length && iconIds[i] != 0) {
                item.setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
                item.setCompoundDrawablePadding(XPopupUtils.dp2px(context, 8));
            }
            item.setOnClickListener(v -> {
                if (selectListener != null) {
                    selectListener.onSelect(position, data[position]);
                }
                dismiss();
            });
            list.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        list.setBackground(XPopupUtils.createDrawable(
                popupInfo.isDarkTheme ? Color.parseColor("#333333") : Color.WHITE,
                popupInfo.borderRadius, popupInfo.borderRadius, popupInfo.borderRadius, popupInfo.borderRadius));
        setPopupImplView(list);
    }

    /**
     * Below the watch view: lined up with its left edge, or with its right edge when the view sits
     * in the right half of the screen. Centred when there is no watch view.
     */
    @Override
    protected void setupWindow(Window window) {
        View atView = popupInfo.atView;
        if (atView == null) {
            super.setupWindow(window);
            return;
        }
        int[] location = new int[2];
        atView.getLocationOnScreen(location);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // This stub always places the list below the watch view. XPopup's attach popup instead
        // opens above the view when there is too little room below it.
        boolean alignRight = location[0] + atView.getWidth() / 2 > screenWidth / 2;
        window.setGravity(Gravity.TOP | (alignRight ? Gravity.END : Gravity.START));
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.x = alignRight ? screenWidth - location[0] - atView.getWidth() : location[0];
        attributes.y = location[1] + atView.getHeight();
        window.setAttributes(attributes);
    }
}
