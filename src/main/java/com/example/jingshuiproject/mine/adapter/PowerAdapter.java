/*
 * Binds each JsonMap row to the item_power layout, showing its name and marking a check image as
 * selected or not.
 */
package com.example.jingshuiproject.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.jingshuiproject.R;
import com.kongzue.baseokhttp.util.JsonMap;

public class PowerAdapter extends BaseQuickAdapter<JsonMap, BaseViewHolder> {

    public PowerAdapter() {
        super(R.layout.item_power);
    }

    @Override
    protected void convert(BaseViewHolder holder, JsonMap item) {
        holder.setText(R.id.text_title, item.getString("name"));
        ((ImageView) holder.getView(R.id.checked_but)).setSelected(item.getInt("is_get")==1);
    }
}
