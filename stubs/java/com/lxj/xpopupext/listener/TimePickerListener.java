// Stand-in for XPopupExt (com.lxj.xpopupext): callback of a date/time picker popup.
package com.lxj.xpopupext.listener;

import android.view.View;

import java.util.Date;

public interface TimePickerListener {

    /** The wheels moved to a new date. */
    void onTimeChanged(Date date);

    /** The confirm button was tapped with this date. */
    void onTimeConfirm(Date date, View view);

    /** The popup was closed without a choice. */
    void onCancel();
}
