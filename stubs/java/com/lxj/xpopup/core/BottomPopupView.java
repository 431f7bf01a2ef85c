// Stand-in for XPopup (com.lxj.xpopup): a popup at the bottom of the screen, as wide as the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;


public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected void setPopupImplView(View view) {
        super.setPopupImplView(view);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
        if (getPopupWidth() <= 0) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        lp.gravity = Gravity.BOTTOM;
        view.setLayoutParams(lp);
    }

    /**
     * The window spans the screen width at the bottom, but this stub cannot be dragged down to
     * close, unlike XPopup's bottom popup.
     */
    @Override
    protected void setupWindow(Window window) {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }
}
