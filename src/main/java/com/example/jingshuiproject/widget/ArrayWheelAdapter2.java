/*
 * Exposes a list to a WheelView by index. The list is kept by reference, so counts and lookups see
 * later changes to it on the next query.
 */
package com.example.jingshuiproject.widget;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

/**
 * Wheel adapter over a list of texts (WeekPickerPopup, MyTimePickerPopup).
 */
public class ArrayWheelAdapter2<T> implements WheelAdapter<T> {

    private List<T> items;

    public ArrayWheelAdapter2(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public T getItem(int index) {
        if (index < 0 || index >= items.size()) {
            // An out-of-range index answers null instead of throwing.
            return null;
        }
        return items.get(index);
    }

    @Override
    public int indexOf(T o) {
        return items.indexOf(o);
    }
}
