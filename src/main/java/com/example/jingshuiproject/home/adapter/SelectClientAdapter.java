/*
 * Fills item_select_client rows from a client JsonMap: show_name as the title, plus create_time,
 * log_last_time and belong_user_name. Each of the last three gets a Chinese label (creation time,
 * last follow-up, owner) and is shown as one string per TextView.
 */
package com.example.jingshuiproject.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.jingshuiproject.R;
import com.kongzue.baseokhttp.util.JsonMap;

public class SelectClientAdapter extends BaseQuickAdapter<JsonMap, BaseViewHolder> {

    public SelectClientAdapter() {
        super(R.layout.item_select_client);
    }

    @Override
    protected void convert(BaseViewHolder helper, JsonMap item) {
        helper.setText(R.id.select_client_title,item.getString("show_name"))
                .setText(R.id.select_time,"创建时间:"+item.getString("create_time"))
                .setText(R.id.select_end_time,"最后跟进:"+item.getString("log_last_time"))
                .setText(R.id.text_guishuren,"归属人:"+item.getString("belong_user_name"));
    }
}
