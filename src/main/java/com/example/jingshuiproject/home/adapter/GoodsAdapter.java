/*
 * Binds goods rows from JsonMap records into item_goods views, choosing which server fields fill
 * the price, stock and type texts from the tagPage mode set by the caller. Mode 1 shows a unit
 * price and a quantity and hides the stock block. Modes 2 and 4 and the default show sale price,
 * purchase price and three stock figures, with mode 4 reading its stock figures from different
 * keys.
 */
package com.example.jingshuiproject.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.jingshuiproject.R;
import com.kongzue.baseokhttp.util.JsonMap;

public class GoodsAdapter extends BaseQuickAdapter<JsonMap, BaseViewHolder> implements LoadMoreModule {

    /**
     * Selects the field layout in convert and is read again on every bind, so set it before rows
     * are bound or refresh the list after changing it. Values other than 1, 2 and 4 take the
     * default branch.
     */
    public int tagPage=0;
    public GoodsAdapter() {
        super(R.layout.item_goods);
    }

    @Override
    protected void convert(BaseViewHolder holder, JsonMap item) {
        holder.setText(R.id.goods_name, item.getString("brand"))//所属哪一级品牌
                .setText(R.id.goods_class,item.getString("name"))
                ;
        if (tagPage==1){
            // Price falls back to sale_price when price is an empty string, e.g. price "" and
            // sale_price "99" shows ￥99. The num field is shown after an x as a quantity.
            holder.setText(R.id.goods_price,"￥"+(item.getString("price").length() > 0 ? item.getString("price") : item.getString("sale_price")))
                    .setText(R.id.buy_goods_price,"x"+item.getString("num"))
                    .setGone(R.id.goods_repertory_ly,true)
                    .setText(R.id.text_type,item.getString("goods_type"));
        }else if (tagPage==2){
            holder.setText(R.id.goods_price,"￥"+item.getString("sale_price"))
                    .setText(R.id.buy_goods_price,"进货价 ￥"+item.getString("buy_price"))
                    .setText(R.id.kc_tv,"现有库存："+item.getString("stock"))//现有库存
                    .setText(R.id.text_type,item.getString("goods_type"))
                    .setText(R.id.yzwm_tv,"已卖未装："+item.getString("sale_no_get"))
                    .setText(R.id.cwkc_tv,"财务库存："+item.getString("finance_get"))//财务库存
            ;
        }else if (tagPage==4){
            // Same texts as mode 2, but the three stock figures come from now_total_stock,
            // get_sale_no_over and with_stock.
            holder.setText(R.id.goods_price,"￥"+item.getString("sale_price"))
                    .setText(R.id.buy_goods_price,"进货价 ￥"+item.getString("buy_price"))
                    .setText(R.id.kc_tv,"现有库存："+item.getString("now_total_stock"))//现有库存
                    .setText(R.id.text_type,item.getString("goods_type"))
                    .setText(R.id.yzwm_tv,"已卖未装："+item.getString("get_sale_no_over"))
                    .setText(R.id.cwkc_tv,"财务库存："+item.getString("with_stock"))//财务库存
            ;
        } else {
            holder.setText(R.id.goods_price,"￥"+item.getString("sale_price"))
                    .setText(R.id.buy_goods_price,"进货价 ￥"+item.getString("buy_price"))
                    .setText(R.id.kc_tv,"现有库存："+item.getString("stock"))//现有库存

                    .setText(R.id.yzwm_tv,"已卖未装："+item.getString("sale_no_get"))
                    .setText(R.id.cwkc_tv,"财务库存："+item.getString("finance_get"))//财务库存
                    .setText(R.id.text_type,item.getString("goods_type"));
        }

    }


}
