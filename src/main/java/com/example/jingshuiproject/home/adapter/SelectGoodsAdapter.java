/*
 * Lists goods JsonMaps in item_select_goods rows with brand, name, sale price, count, type and a
 * stock label. The checked_goods view is marked selected when the entry is in selectList.
 */
package com.example.jingshuiproject.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.jingshuiproject.R;
import com.kongzue.baseokhttp.util.JsonMap;

import java.util.ArrayList;
import java.util.List;

public class SelectGoodsAdapter extends BaseQuickAdapter<JsonMap, BaseViewHolder> {

    public int tag=0;

    /**
     * Holds the chosen entries. The caller adds or removes maps here and then rebinds, since
     * convert only reads the list. Membership uses List.contains, so an entry counts as chosen
     * when it equals a map in the list.
     */
    public List<JsonMap> selectList=new ArrayList<>();

    public SelectGoodsAdapter() {
        super(R.layout.item_select_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, JsonMap item) {
        helper.setText(R.id.goods_name,item.getString("brand"))
                .setText(R.id.goods_class,item.getString("name"))
                .setText(R.id.goods_money,item.getString("sale_price"))
                .setText(R.id.text_good_sum,item.getString("count"))
                .setText(R.id.goods_tag,item.getString("goods_type"))
                .setText(R.id.goods_socket,"现有库存："+item.getInt("stock"));
        helper.getView(R.id.checked_goods).setSelected(selectList.contains(item));
    }
}
