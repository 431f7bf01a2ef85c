/*
 * Binds customer follow-up log rows with a rounded author avatar, log type tag, content, author
 * name and date. Each row also gets a nested five-column grid of content_pic images, which is
 * hidden when that list is empty.
 */
package com.example.jingshuiproject.home.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.jingshuiproject.R;
import com.example.jingshuiproject.utils.GlideUtils;
import com.kongzue.baseokhttp.util.JsonMap;

import java.util.ArrayList;

public class RecordAdapter extends BaseQuickAdapter<JsonMap, BaseViewHolder> {

    public RecordAdapter() {
        super(R.layout.item_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, JsonMap item) {
        GlideUtils.glideRoundedCorners(getContext(),item.getString("user_head_pic"),(ImageView) holder.getView(R.id.record_user_icon));

        // A fresh inner adapter and layout manager on every bind keep one row's images from
        // showing in a recycled row.
        RecordImgAdapter recordAdapter=new RecordImgAdapter();

        RecyclerView record_img_rv=holder.getView(R.id.record_img_rv);
        record_img_rv.setLayoutManager(new GridLayoutManager(getContext(),5));

        ArrayList<String> picUrls= item.getList("content_pic");
        recordAdapter.setList(picUrls);
        record_img_rv.setAdapter(recordAdapter);
        // An empty picture list sets the grid to GONE so it takes no space; calling size() needs
        // content_pic to come back as a list.
        record_img_rv.setVisibility(picUrls.size()==0?View.GONE:View.VISIBLE);

        holder.setText(R.id.item_tag, item.getString("log_type"))//标签内容
                .setText(R.id.record_content, item.getString("follow_content"))//跟进内容
                .setGone(R.id.record_content,item.getString("follow_content").length()<=0)
                .setText(R.id.text_user_name, item.getString("user_name"))
                .setText(R.id.create_time, item.getString("create_time"))//日期
        ;
    }


}
