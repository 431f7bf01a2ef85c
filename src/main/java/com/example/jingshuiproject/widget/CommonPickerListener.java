/*
 * Callbacks a picker uses to report either a confirmed position with its JsonMap, or a cancel.
 */
package com.example.jingshuiproject.widget;

import com.kongzue.baseokhttp.util.JsonMap;

public interface CommonPickerListener {

    /**
     * 点击确认的回调
     */
    void onItemSelected(int selectedItem, JsonMap jsonMap);

    /**
     * 点击取消的回调
     */
    void onCancel();
}
