package com.example.jingshuiproject.widget;

import com.contrarywind.adapter.WheelAdapter;
import com.kongzue.baseokhttp.util.JsonMap;

import java.util.List;

/**
 * Wheel adapter for MyCommonPickerPopup: one row per item, showing a JsonMap's "name" (any other
 * item is shown as its text).
 */
public class ArrayWheelAdapter<T> implements WheelAdapter<String> {

    private List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public String getItem(int index) {
        if (index < 0 || index >= items.size()) {
            return "";
        }
        T item = items.get(index);
        return item instanceof JsonMap ? ((JsonMap) item).getString("name") : String.valueOf(item);
    }

    @Override
    public int indexOf(String o) {
        for (int i = 0; i < items.size(); i++) {
            if (getItem(i).equals(o)) {
                return i;
            }
        }
        return -1;
    }
}
