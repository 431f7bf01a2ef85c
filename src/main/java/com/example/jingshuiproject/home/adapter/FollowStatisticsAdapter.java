/*
 * Lists per-person follow-up statistics, each with an avatar, name, position, a count and a
 * progress bar.
 */
package com.example.jingshuiproject.home.adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.jingshuiproject.R;
import com.kongzue.baseokhttp.util.JsonMap;

public class FollowStatisticsAdapter extends BaseQuickAdapter<JsonMap, BaseViewHolder> {

    public FollowStatisticsAdapter() {
        super(R.layout.item_follow_statistics);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, JsonMap jsonMap) {
        ProgressBar viewById = baseViewHolder.getView(R.id.progress_bar);
        // get_num_acc is treated as a fraction and scaled by 100. The cast truncates rather than
        // rounds, so 0.456 gives progress 45, and a value above 1 gives more than 100.
        viewById.setProgress((int) (jsonMap.getDouble("get_num_acc") * 100));

        baseViewHolder.setText(R.id.user_name,jsonMap.getString("user_name"))
                .setText(R.id.text_position,jsonMap.getString("user_position"))
                .setText(R.id.text_sum,jsonMap.getString("get_num")+"位");

        Glide.with(getContext()).load(jsonMap.getString("user_head_pic"))
                .apply(new RequestOptions().circleCrop())
                .into((ImageView) baseViewHolder.getView(R.id.user_icon));
    }
}
