// Stand-in for XPopup (com.lxj.xpopup): the options a builder gives its popups.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public boolean isDarkTheme = false;
    /** Corner radius in pixels of the popup's background. */
    public float borderRadius;
    public boolean hasStatusBar = true;
    public boolean autoFocusEditText = true;
    /** The view an attached popup is placed against (Builder.watchView). */
    public View atView;
}
