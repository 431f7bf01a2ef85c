/*
 * Lists approval items copied to the current user. Each shows the applicant's avatar, name, title
 * and time, plus a status label that is coloured by the string "status" field. The adapter is
 * paged through LoadMoreModule.
 */
package com.example.jingshuiproject.home.adapter;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.jingshuiproject.R;
import com.kongzue.baseokhttp.util.JsonMap;

public class CopyToMyExamineAdapter extends BaseQuickAdapter<JsonMap, BaseViewHolder> implements LoadMoreModule {
    public CopyToMyExamineAdapter() {
        super(R.layout.item_copy_to_me_examine);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, JsonMap jsonMap) {
        ImageView viewById = baseViewHolder.getView(R.id.user_icon);
        Glide.with(getContext()).load(jsonMap.getString("user_head_pic"))
                .apply(new RequestOptions().circleCrop())
                .into(viewById);

        baseViewHolder.setText(R.id.user_name,jsonMap.getString("user_name"));
        baseViewHolder.setText(R.id.examine_title,jsonMap.getString("title"));
        baseViewHolder.setText(R.id.examine_time,jsonMap.getString("create_time"));

        // Status is compared as a string. Only "0", "1" and "2" update the label, so any other
        // value leaves the text and colour from the row's previous binding.
        String status = jsonMap.getString("status");
        switch (status){
            case "0":
                baseViewHolder.setText(R.id.examine_status,"待审核");
                baseViewHolder.setTextColor(R.id.examine_status, ContextCompat.getColor(getContext(),R.color.blue_color));
                break;
            case "1":
                baseViewHolder.setTextColor(R.id.examine_status, ContextCompat.getColor(getContext(),R.color.gery_color));
                baseViewHolder.setText(R.id.examine_status,"通过");
                break;
            case "2":
                baseViewHolder.setTextColor(R.id.examine_status, ContextCompat.getColor(getContext(),R.color.gery_fffd0309));
                // A rejection shows the reason appended to the label. For example, fail_content
                // "资料不全" becomes "拒绝:资料不全".
                baseViewHolder.setText(R.id.examine_status,"拒绝:"+jsonMap.getString("fail_content"));
                break;
        }
    }
}
