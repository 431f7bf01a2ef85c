/*
 * Binds approval rows showing the submitter's round avatar, name, title and creation time, and
 * takes part in paged loading through LoadMoreModule.
 */
package com.example.jingshuiproject.home.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.jingshuiproject.R;
import com.kongzue.baseokhttp.util.JsonMap;

public class MyExamineAdapter extends BaseQuickAdapter<JsonMap, BaseViewHolder> implements LoadMoreModule {

    public MyExamineAdapter() {
        super(R.layout.item_my_examine);
    }

    @Override
    protected void convert(BaseViewHolder holder, JsonMap item) {
        ImageView imageView = holder.getView(R.id.user_icon);
        // Glide loads the avatar URL with a circular crop; loading into the same ImageView again
        // on a recycled row replaces the earlier request.
        Glide.with(getContext()).load(item.getString("user_head_pic"))
                .apply(new RequestOptions().circleCrop())
                .into(imageView);
        holder.setText(R.id.user_name,item.getString("user_name"))
                .setText(R.id.examine_title,item.getString("title"))
                .setText(R.id.examine_time,item.getString("create_time"))
        ;

    }
}
