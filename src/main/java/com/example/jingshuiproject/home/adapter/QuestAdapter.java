/*
 * Binds task rows with a tag built from parent and optional child category, a title of time and
 * customer, the content, the publisher and the members. Completed tasks (is_over 1) are greyed out
 * and show a completion mark with 已处理; the rest use blue and grey tones with 未处理. Mode tagPage 1
 * or 2 shows the bottom section, while any other value hides it together with the state label.
 */
package com.example.jingshuiproject.home.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.jingshuiproject.R;
import com.kongzue.baseokhttp.util.JsonMap;

public class QuestAdapter extends BaseQuickAdapter<JsonMap, BaseViewHolder> {

    /**
     * Only the values 1 and 2 keep the bottom layout visible; every other value hides it.
     */
    public int tagPage=0;
    public QuestAdapter() {
        super(R.layout.item_quest);
    }

    @Override
    protected void convert(BaseViewHolder holder, JsonMap item) {
        String child_name=item.getString("child_name");
        // The child part is added only when non-empty, e.g. parent "A" and child "B" give "A-B",
        // and an empty child gives just "A".
        holder.setText(R.id.quest_tag,item.getString("parent_name")+(child_name.length()>0?"-"+item.getString("child_name"):""))//标签
                .setText(R.id.quest_title,item.getString("create_time")+"-"+item.getString("show_name"))//标题
                .setText(R.id.quest_content,item.getString("content"))//任务内容
                .setText(R.id.put_user,"发布人："+item.getString("publisher"))//发布人
                .setText(R.id.copy_to_user,"任务成员："+item.getString("appoint"))//抄送人
        ;


        // Both branches set every color, the tag background and the completion image, so a
        // recycled row never keeps the other state's styling.
        if (item.getInt("is_over")==1){//已完成
            holder.setGone(R.id.image_wancheng,false)
                    .setTextColor(R.id.quest_tag,ContextCompat.getColor(getContext(), R.color.gery_color))
                    .setBackgroundResource(R.id.quest_tag, R.drawable.bl_item_gary_tag_bg)//标签背景
                    .setTextColor(R.id.quest_title,ContextCompat.getColor(getContext(), R.color.gery_color))
                    .setTextColor(R.id.quest_content,ContextCompat.getColor(getContext(), R.color.gery_color))
                    .setTextColor(R.id.put_user,ContextCompat.getColor(getContext(), R.color.gery_color))
                    .setTextColor(R.id.copy_to_user,ContextCompat.getColor(getContext(), R.color.gery_color))
                    .setTextColor(R.id.text_right_state,ContextCompat.getColor(getContext(), R.color.gery_color))
                    .setText(R.id.text_right_state,"已处理")
            ;
        }else {
            holder.setText(R.id.text_right_state,"未处理")
                    .setGone(R.id.image_wancheng, true)
                    .setTextColor(R.id.quest_tag,ContextCompat.getColor(getContext(), R.color.blue_color))
                    .setBackgroundResource(R.id.quest_tag, R.drawable.bl_item_record_tag_bg)//标签背景
                    .setTextColor(R.id.quest_title,ContextCompat.getColor(getContext(), R.color.blue_color))
                    .setTextColor(R.id.quest_content,ContextCompat.getColor(getContext(), R.color.gery_ff616166))
                    .setTextColor(R.id.put_user,ContextCompat.getColor(getContext(), R.color.gery_ff616166))
                    .setTextColor(R.id.copy_to_user,ContextCompat.getColor(getContext(), R.color.gery_ff616166))
                    .setTextColor(R.id.text_right_state,ContextCompat.getColor(getContext(), R.color.blue_color))
                    ;
        }


        if (tagPage==1||tagPage==2){
            holder.setGone(R.id.ll_bottom_layout,false);
        }else {
            holder.setGone(R.id.ll_bottom_layout,true);
            holder.getView(R.id.text_right_state).setVisibility(View.GONE);

        }
    }


}
