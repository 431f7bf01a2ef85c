/*
 * Binds each JsonMap row to the item_invite_user layout for a RecyclerView, copying the
 * company_name, create_time and open_time strings into three text views.
 */
package com.example.jingshuiproject.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.jingshuiproject.R;
import com.kongzue.baseokhttp.util.JsonMap;

public class InviteUserAdp extends BaseQuickAdapter<JsonMap, BaseViewHolder> {

    public InviteUserAdp() {
        super(R.layout.item_invite_user);
    }

    @Override
    protected void convert(BaseViewHolder holder, JsonMap item) {
        // The values are shown exactly as JsonMap.getString returns them, with no formatting of
        // the two time fields.
        holder.setText(R.id.text_company_name, item.getString("company_name"))
                .setText(R.id.text_create_time, item.getString("create_time"))
        .setText(R.id.text_open_time, item.getString("open_time"));
    }
}
