/*
 * Shows each department JsonMap as one item_sector row whose only filled view is its name followed
 * by a count.
 */
package com.example.jingshuiproject.contacts.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.jingshuiproject.R;
import com.kongzue.baseokhttp.util.JsonMap;

/**
 * 部门列表 Adapter
 */
public class SectorAdapter extends BaseQuickAdapter<JsonMap, BaseViewHolder> {
    public SectorAdapter() {
        super(R.layout.item_sector);
    }

    @Override
    protected void convert(BaseViewHolder helper, JsonMap item) {
        // Name and num are joined as "name(num)", so name "Sales" with num "5" shows "Sales(5)".
        helper.setText(R.id.text_name, item.getString("name") + "(" + item.getString("num") + ")");//部门名称
    }

}
