/*
 * Binds one message row from a JsonMap into the row layout, and the public type field picks which
 * set of views is filled. The item's own "type" sets the heading used in cases 1, 4 and 5: 3 gives
 * the sales heading, 4 the payment heading, and any other value the system heading. Every case
 * hides the bl_view_read marker when is_read is 1.
 */
package com.example.jingshuiproject.message.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.jingshuiproject.R;
import com.kongzue.baseokhttp.util.JsonMap;

public class MessageAdapter extends BaseQuickAdapter<JsonMap, BaseViewHolder> {

    /**
     * Picks the binding branch. Branch 1 fills message_title and text_content, while branches 3 to
     * 6 fill text_tip, so the row layout must contain the ids that the chosen branch uses. Values
     * other than 1 and 3 to 6 reach default and bind nothing.
     */
    public int type=1;

    public MessageAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, JsonMap item) {

        // This local shadows the field; the switch below reads this.type, not the item's value.
        int type = item.getInt("type");
        String title ="";
        if(type==3){
            title = "销售消息";
        }else if(type==4){
            title = "回款消息";
        }else {
            title = "系统消息";
        }
        switch (this.type) {
            case 1:
                helper.setText(R.id.text_title,title)
                        .setText(R.id.message_title,item.getString("title"))
                        .setText(R.id.text_time,item.getString("past_time"))
                        .setText(R.id.text_content,item.getString("content"))
                        .setGone(R.id.bl_view_read,item.getInt("is_read")==1?true:false);

                break;

            case 3:
                // Cases 3 and 6 show fixed headings and ignore the item's type.
                helper.setText(R.id.text_title,"销售订单提醒")
                        .setText(R.id.text_tip,item.getString("content"))
                        .setText(R.id.text_time,item.getString("past_time"))
                        .setGone(R.id.bl_view_read,item.getInt("is_read")==1?true:false);
                break;


            case 4:
                helper.setText(R.id.text_title,title)
                        .setText(R.id.text_tip,item.getString("content"))
                        .setText(R.id.text_time,item.getString("past_time"))
                        .setGone(R.id.bl_view_read,item.getInt("is_read")==1?true:false);

                break;

            case 5:
                helper.setText(R.id.text_title,title)
                        .setText(R.id.text_tip,item.getString("content"))
                        .setText(R.id.text_time,item.getString("past_time"))
                        .setGone(R.id.bl_view_read,item.getInt("is_read")==1?true:false);

                break;

            case 6:
                helper.setText(R.id.text_title,"工单任务提醒")
                        .setText(R.id.text_tip,item.getString("content"))
                        .setText(R.id.text_time,item.getString("past_time"))
                        .setGone(R.id.bl_view_read,item.getInt("is_read")==1?true:false);
                break;
            default:
                break;

        }
    }
}
