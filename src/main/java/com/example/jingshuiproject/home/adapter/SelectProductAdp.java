/*
 * Binds product JsonMaps into layout_select_product rows. Each row shows brand, name, the sale
 * price with a yuan sign, the purchase price, the goods type tag and three stock figures: current
 * stock, installed-but-unsold and finance stock. Every value is read with getString and joined to
 * its label, so the text shows the field exactly as the map stores it.
 */
package com.example.jingshuiproject.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.jingshuiproject.R;
import com.kongzue.baseokhttp.util.JsonMap;

public class SelectProductAdp extends BaseQuickAdapter<JsonMap, BaseViewHolder> {

    public SelectProductAdp() {
        super(R.layout.layout_select_product);
    }

    @Override
    protected void convert(BaseViewHolder helper, JsonMap item) {
        helper.setText( R.id.goods_name,item.getString("brand"));
        helper.setText(  R.id.goods_class, item.getString("name"));
        helper.setText(  R.id.goods_money,"￥"+item.getString("sale_price"));
        helper.setText(  R.id.text_buying_price,"进货价 ￥"+item.getString("buy_price"));
        helper.setText(  R.id.goods_socket_1,"现有库存："+item.getString("stock"));
        helper.setText(  R.id.goods_socket_2,"已装未卖："+item.getString("sale_no_get"));
        helper.setText( R.id.goods_socket_3,"财务库存："+item.getString("finance_get")).setText( R.id.goods_tag,item.getString("goods_type"));
        helper.setText(  R.id.goods_name,item.getString("brand"));
        helper.setText(  R.id.goods_class, item.getString("name"));
    }
}
