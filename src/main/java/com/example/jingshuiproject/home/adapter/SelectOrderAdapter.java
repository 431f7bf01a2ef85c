/*
 * Binds order JsonMaps into item_select_order rows. It shows order_num as plain text, price after
 * an order-amount label and yuan sign, create_time after an order-time label, and the goods string
 * as given.
 */
package com.example.jingshuiproject.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.jingshuiproject.R;
import com.kongzue.baseokhttp.util.JsonMap;

public class SelectOrderAdapter extends BaseQuickAdapter<JsonMap, BaseViewHolder> {

    public SelectOrderAdapter() {
        super(R.layout.item_select_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, JsonMap item) {
        helper.setText(R.id.order_num,item.getString("order_num"))
                .setText(R.id.order_money,"订单金额：￥"+item.getString("price"))
                .setText(R.id.order_create_time,"下单时间: "+item.getString("create_time"))
                .setText(R.id.order_goods,item.getString("goods"));
    }
}
