/*
 * Binds person entries into item_belonger rows: name and position as text, head_pic as a
 * circle-cropped avatar, and the select_but selected state from the entry's isSelect flag.
 * Selection lives in the JsonMap data itself, so toggling it means updating isSelect and rebinding
 * the row.
 */
package com.example.jingshuiproject.home.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.jingshuiproject.R;
import com.kongzue.baseokhttp.util.JsonMap;

public class SelectBelongerAdapter extends BaseQuickAdapter<JsonMap, BaseViewHolder> {

    public SelectBelongerAdapter() {
        super(R.layout.item_belonger);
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
