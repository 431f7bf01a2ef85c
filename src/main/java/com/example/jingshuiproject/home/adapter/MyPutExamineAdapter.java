/*
 * Binds the user's own submitted approval requests with title, time and a status label whose text
 * and color follow the status string, and supports paged loading.
 */
package com.example.jingshuiproject.home.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.jingshuiproject.R;
import com.kongzue.baseokhttp.util.JsonMap;

public class MyPutExamineAdapter extends BaseQuickAdapter<JsonMap, BaseViewHolder> implements LoadMoreModule {

    public MyPutExamineAdapter() {
        super(R.layout.item_my_put_examine);
    }

    @Override
    protected void convert(BaseViewHolder holder, JsonMap item) {
        holder.setText(R.id.put_examine_title,item.getString("title"));
        holder.setText(R.id.put_examine_time,item.getString("create_time"));
        // Status is matched as a string: "0" is pending in blue, "1" approved in grey, "2"
        // rejected in red with fail_content appended after the colon. Any other value leaves the
        // label text and color as the layout or an earlier bind set them.
        switch (item.getString("status")){
            case "0":
                holder.setText(R.id.put_examine_status,"待审核");
                holder.setTextColor(R.id.put_examine_status,ContextCompat.getColor(getContext(),R.color.blue_color));
                break;
            case "1":
                holder.setText(R.id.put_examine_status,"通过");
                holder.setTextColor(R.id.put_examine_status,ContextCompat.getColor(getContext(),R.color.gery_color));
                break;
            case "2":
                holder.setText(R.id.put_examine_status,"拒绝:"+ item.getString("fail_content"));
                holder.setTextColor(R.id.put_examine_status,ContextCompat.getColor(getContext(),R.color.red_color));
                break;
        }
    }
}
