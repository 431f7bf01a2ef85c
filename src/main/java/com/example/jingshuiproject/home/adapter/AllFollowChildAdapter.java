/*
 * Renders one row per day, showing the day text and the number of people who submitted that day.
 */
package com.example.jingshuiproject.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.jingshuiproject.R;
import com.kongzue.baseokhttp.util.JsonMap;

public class AllFollowChildAdapter extends BaseQuickAdapter<JsonMap, BaseViewHolder> {

    public AllFollowChildAdapter() {
        super(R.layout.item_follow_child);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, JsonMap jsonMap) {
        baseViewHolder.setText(R.id.submit_time,jsonMap.getString("day"))
                .setText(R.id.submit_num,jsonMap.getString("num")+ "人提交");
    }
}
