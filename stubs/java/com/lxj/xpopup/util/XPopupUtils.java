// Stand-in for XPopup (com.lxj.xpopup): drawing helpers used by the popups.
package com.lxj.xpopup.util;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

public class XPopupUtils {

    private XPopupUtils() {
    }

    /**
     * A filled rectangle of the given colour, each corner rounded by its own radius in pixels
     * (top-left, top-right, bottom-right, bottom-left).
     */
    public static GradientDrawable createDrawable(int color, float tlRadius, float trRadius, float brRadius, float blRadius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        drawable.setCornerRadii(new float[]{tlRadius, tlRadius, trRadius, trRadius,
                brRadius, brRadius, blRadius, blRadius});
        return drawable;
    }

    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
