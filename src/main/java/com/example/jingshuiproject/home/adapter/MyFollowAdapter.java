/*
 * Binds follow-up records with text content, author name and round avatar, customer name, log type
 * tag and entry time, plus a nested five-column grid of attached pictures. The nested grid gets
 * its own adapter on every bind and is filled from the item's content_pic list.
 */
package com.example.jingshuiproject.home.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.jingshuiproject.R;
import com.kongzue.baseokhttp.util.JsonMap;

import java.util.ArrayList;

public class MyFollowAdapter extends BaseQuickAdapter<JsonMap, BaseViewHolder> {

    public MyFollowAdapter() {
        super(R.layout.item_my_follow);
    }

    @Override
    protected void convert(BaseViewHolder holder, JsonMap item) {
        holder.setText(R.id.follow_content,item.getString("follow_content"))//记录内容
                .setGone(R.id.follow_content,item.getString("follow_content").length()==0)
                .setText(R.id.user_name,item.getString("user_name"))//记录人姓名
                .setText(R.id.text_show_name,item.getString("show_name"))
                .setText(R.id.follow_tag,item.getString("log_type"))//跟进标签
                .setText(R.id.follow_time,item.getString("create_time"))//录入时间
        ;
        ImageView imageView = holder.getView(R.id.user_icon);
        Glide.with(getContext()).load(item.getString("user_head_pic"))//记录人头像
                .apply(new RequestOptions().circleCrop())
                .into(imageView);
        RecyclerView follow_img_rv=holder.getView(R.id.follow_img_rv);//顾客记录图片集合

        // A new RecordImgAdapter and GridLayoutManager are created on every bind, so the nested
        // grid only ever holds this item's pictures.
        RecordImgAdapter recordAdapter=new RecordImgAdapter();
        follow_img_rv.setAdapter(recordAdapter);
        follow_img_rv.setLayoutManager(new GridLayoutManager(getContext(),5));
        ArrayList<String> stringArrayList=item.getList("content_pic");
        recordAdapter.setList(stringArrayList);

    }


}
