// Stand-in for XPopup (com.lxj.xpopup): base of every popup. The popup is a FrameLayout holding
// the view inflated from getImplLayoutId(); show() puts it as the content view of an
// android.app.Dialog (the public field dialog), created on the first show and reused after.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;


import com.lxj.xpopup.util.XPopupUtils;

public class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo;

    /** The dialog showing this popup; null until the first show(). */
    public Dialog dialog;

    private View popupImplView;

    private boolean created = false;

    public BasePopupView(Context context) {
        super(context);
        popupInfo = new PopupInfo();
        popupInfo.borderRadius = XPopupUtils.dp2px(context, 15);
    }

    /** Layout of the popup's content; 0 when the popup builds its content in code. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Width in pixels of the content; 0 leaves the layout's own width. */
    protected int getPopupWidth() {
        return 0;
    }

    /** Height in pixels of the content; 0 leaves the layout's own height. */
    protected int getPopupHeight() {
        return 0;
    }

    /** The content view: the root of the inflated getImplLayoutId() layout. */
    public View getPopupImplView() {
        return popupImplView;
    }

    /** Called once, after the content is in place, before the popup is first shown. */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected void applyDarkTheme() {
    }

    protected void applyLightTheme() {
    }

    /** Puts the content into this view; the default inflates getImplLayoutId(). */
    protected void initPopupContent() {
        int layoutId = getImplLayoutId();
        if (layoutId != 0) {
            setPopupImplView(LayoutInflater.from(getContext()).inflate(layoutId, this, false));
        }
    }

    protected void setPopupImplView(View view) {
        if (popupImplView != null) {
            removeView(popupImplView);
        }
        popupImplView = view;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        FrameLayout.LayoutParams lp = params instanceof FrameLayout.LayoutParams
                ? (FrameLayout.LayoutParams) params
                : new FrameLayout.LayoutParams(params != null ? params.width : ViewGroup.LayoutParams.WRAP_CONTENT,
                params != null ? params.height : ViewGroup.LayoutParams.WRAP_CONTENT);
        if (getPopupWidth() > 0) {
            lp.width = getPopupWidth();
        }
        if (getPopupHeight() > 0) {
            lp.height = getPopupHeight();
        }
        addView(view, lp);
    }

    /** Size and place of the dialog window; the default centres it. */
    protected void setupWindow(Window window) {
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    public BasePopupView show() {
        if (!created) {
            created = true;
            initPopupContent();
            onCreate();
        }
        if (dialog == null) {
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
            dialog.setContentView(this);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setOnDismissListener(d -> onDismiss());
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        Window window = dialog.getWindow();
        if (window != null) {
            setupWindow(window);
        }
        if (!dialog.isShowing()) {
            dialog.show();
            onShow();
        }
        return this;
    }

    /** Closes the dialog; onDismiss() follows. */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
