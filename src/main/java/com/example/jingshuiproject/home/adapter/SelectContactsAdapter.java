/*
 * Binds contact entries into item_select_contacts rows, showing name, position and a
 * circle-cropped head_pic avatar. The select_but selected state is read from each entry's isSelect
 * flag, so the caller marks a contact as chosen by changing that flag and notifying the adapter,
 * not by touching the view.
 */
package com.example.jingshuiproject.home.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.jingshuiproject.R;
import com.kongzue.baseokhttp.util.JsonMap;

public class SelectContactsAdapter extends BaseQuickAdapter<JsonMap, BaseViewHolder> {

    public SelectContactsAdapter() {
        super(R.layout.item_select_contacts);
    }

    @Override
    protected void convert(BaseViewHolder helper, JsonMap item) {
        helper.setText(R.id.user_name,item.getString("name"));
        ImageView userIcon=helper.getView(R.id.user_icon);
        ImageView but=helper.getView(R.id.select_but);
        but.setSelected(item.getBoolean("isSelect"));
        Glide.with(getContext()).load(item.getString("head_pic")).apply(new RequestOptions().circleCrop()).into(userIcon);
        helper.setText(R.id.user_position,item.getString("position"));
    }
}
