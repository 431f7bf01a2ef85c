/*
 * Shows one card per month with a nested list of that month's daily submission counts. Tapping a
 * day opens DayFollowListActivity for that day.
 */
package com.example.jingshuiproject.home.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.jingshuiproject.R;
import com.example.jingshuiproject.home.aty.follow.DayFollowListActivity;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.util.JsonList;
import com.kongzue.baseokhttp.util.JsonMap;

public class AllFollowAdapter extends BaseQuickAdapter<JsonMap, BaseViewHolder> {
    /**
     * The hosting activity, used only to navigate. It must be assigned before any day row is
     * clicked, or the click handler dereferences null.
     */
    public BaseActivity me;

    public AllFollowAdapter() {
       super(R.layout.item_all_follow);

    }

    @Override
    protected void convert(BaseViewHolder holder, JsonMap jsonMap) {
        holder.setText(R.id.all_follow_title,jsonMap.getString("month") +"客户跟进统计");

        // A fresh child adapter and layout manager are created on every bind. A recycled row
        // therefore never shows the previous month's day_list.
        AllFollowChildAdapter allFollowChildAdapter = new AllFollowChildAdapter();
        JsonList dayList = jsonMap.getList("day_list");

        RecyclerView viewById = holder.getView(R.id.all_follow_child);
        viewById.setLayoutManager(new LinearLayoutManager(getContext()));
        viewById.setAdapter(allFollowChildAdapter);

        allFollowChildAdapter.setList(dayList);

        // holderPosition indexes the child adapter's data. The clicked day's post_day is passed as
        // "value", together with a fixed type of "1".
        allFollowChildAdapter.setOnItemClickListener((adapter, view, holderPosition) -> {

            me.jump(DayFollowListActivity.class, new JumpParameter()
                    .put("value",allFollowChildAdapter.getData().get(holderPosition).getString("post_day"))
                    .put("type","1")
            );
        });

    }

}
