/*
 * Shows one icon per JsonMap in item_visit_user_icon. Type "2" and type "3" each get a fixed
 * mipmap icon, and any other type loads head_pic as a circle-cropped avatar.
 */
package com.example.jingshuiproject.home.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.jingshuiproject.R;
import com.kongzue.baseokhttp.util.JsonMap;

public class VisitUserAdapter extends BaseQuickAdapter<JsonMap, BaseViewHolder> {

    public VisitUserAdapter() {
        super(R.layout.item_visit_user_icon);
    }

    @Override
    protected void convert(BaseViewHolder helper, JsonMap item) {
        ImageView userIcon=helper.getView(R.id.user_icon);
        // Cancels any Glide load still pending on this recycled view, so an earlier avatar request
        // cannot finish later and replace the fixed icon set below.
        Glide.with(getContext()).clear(userIcon);
        if (item.getString("type").equals("2")){
            userIcon.setImageResource(R.mipmap.icon_tixing_jia);
        }else if (item.getString("type").equals("3")){
            userIcon.setImageResource(R.mipmap.icon_tixing_jian);
        }else {
            Glide.with(getContext()).load(item.getString("head_pic")).apply(new RequestOptions().circleCrop()).into(userIcon);
        }
    }
}
