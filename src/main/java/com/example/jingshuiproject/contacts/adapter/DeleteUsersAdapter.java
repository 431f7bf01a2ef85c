/*
 * Binds one contact per row of item_select_contacts_delete: BaseQuickAdapter manages the list and
 * calls convert for each visible row, which reads that row's JsonMap and fills the avatar, name
 * and position views.
 */
package com.example.jingshuiproject.contacts.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.jingshuiproject.R;
import com.kongzue.baseokhttp.util.JsonMap;

/**
 * 选择用户Adapter
 */
public class DeleteUsersAdapter extends BaseQuickAdapter<JsonMap, BaseViewHolder> {
    public DeleteUsersAdapter() {
        super(R.layout.item_select_contacts_delete);
    }

    @Override
    protected void convert(BaseViewHolder helper, JsonMap item) {
        // Glide loads the head_pic URL off the main thread and circle-crops it into user_icon.
        Glide.with(getContext()).load(item.getString("head_pic")).apply(new RequestOptions().circleCrop()).into((ImageView) helper.getView(R.id.user_icon));//头像
        helper.setText(R.id.user_name, item.getString("name"))
                .setText(R.id.text_position, item.getString("position"));//联系人职位
    }

}
