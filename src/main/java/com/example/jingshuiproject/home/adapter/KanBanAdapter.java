/*
 * Binds customer follow-up cards showing the customer name, the goods names joined by commas, the
 * last install or filter-change time and the communication status.
 */
package com.example.jingshuiproject.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.jingshuiproject.R;
import com.kongzue.baseokhttp.util.JsonMap;

import java.util.List;

public class KanBanAdapter extends BaseQuickAdapter<JsonMap, BaseViewHolder>{

    public KanBanAdapter() {
        super(R.layout.item_kanban);
    }

    @Override
    protected void convert(BaseViewHolder holder, JsonMap item) {
        List<String> goodsList = item.getList("goods_name");
        String goodsName = "";
        // Each name is appended with a comma and the trailing comma is cut afterwards, e.g.
        // ["A","B"] builds "A,B," and then "A,B". An empty list leaves an empty string, which the
        // length check skips.
        for (int i=0;i<goodsList.size();i++){
            goodsName  += goodsList.get(i)+ ",";
        }
        if (goodsName.length() > 0){
            goodsName = goodsName.substring(0,goodsName.length() - 1);
        }
        holder.setText(R.id.title, item.getString("show_name"))//客户名
                .setText(R.id.item_tag, goodsName)//商品名
                .setText(R.id.time_tv, "上次安装（换芯）时间："+item.getString("last_look_time"))//安装时间
                .setText(R.id.content_tv, "沟通情况："+item.getString("type"));//沟通情况
    }

}
