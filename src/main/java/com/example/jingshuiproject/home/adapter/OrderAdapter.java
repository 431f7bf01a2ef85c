/*
 * Binds order rows in two layouts chosen by tagPage. Mode 0 shows the total amount, a debt line,
 * customer, order number, creation time, owner and a colored approval status. Any other mode
 * reuses the same views to show order number, amount, time and goods name, and hides the status,
 * time and debt views.
 */
package com.example.jingshuiproject.home.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.jingshuiproject.R;
import com.kongzue.baseokhttp.util.JsonMap;

public class OrderAdapter extends BaseQuickAdapter<JsonMap, BaseViewHolder> {

    /**
     * Zero selects the full order layout; every other value selects the compact one.
     */
    public int tagPage=0;
    public OrderAdapter() {
        super(R.layout.item_order);
    }

    @Override
    protected void convert(BaseViewHolder holder, JsonMap item) {
        if (tagPage==0) {
            holder.setText(R.id.order_money_num, "¥" + item.getString("price"))//总金额
                    .setText(R.id.text_burden_money, "欠：" + "¥" + item.getString("no_price"))
                    .setGone(R.id.text_burden_money, item.getInt("is_over") != 2)
                    .setText(R.id.order_client_nameornum, "所属客户：" + item.getString("show_name"))
                    .setText(R.id.order_num_nameornum, "订单编号：" + item.getString("order_num"))
                    .setText(R.id.create_time, "下单时间:" + item.getString("create_time"))//录入时间
                    .setText(R.id.ownership_nameornum, "归属人:" + item.getString("user_name"))
            ;
            TextView textview_status = holder.getView(R.id.item_status);
            // Status 0, 1 and 2 map to pending in blue, approved in grey and rejected in red;
            // other values keep the label's previous text and color.
            switch (item.getInt("status")) {
                case 0:
                    textview_status.setText("审批中");
                    textview_status.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_color));
                    break;
                case 1:
                    textview_status.setText("通过");
                    textview_status.setTextColor(ContextCompat.getColor(getContext(), R.color.gery_color));
                    break;
                case 2:
                    textview_status.setText("拒绝");
                    textview_status.setTextColor(ContextCompat.getColor(getContext(), R.color.red_color));
                    break;
            }
        }else {
            // The same views are relabeled rather than a second layout used: order_money_name
            // becomes the order-number caption and order_money_num holds the number itself.
            holder.setText(R.id.order_money_name,"订单编号")
                    .setText(R.id.order_money_num, item.getString("order_num"))
                    .setText(R.id.order_client_nameornum, "订单金额:" +item.getString("price"))
                    .setText(R.id.order_num_nameornum, "下单时间:" + item.getString("create_time"))
                    .setText(R.id.ownership_nameornum, "商品:" + item.getString("goods_name"))
                    .setGone(R.id.item_status,true)
                    .setGone(R.id.create_time,true)
                    .setGone(R.id.text_burden_money,true)
            ;
        }
    }


}
