/*
 * Fills ranking rows of item_goos_statistics with a name, a count and a percentage, drawing the
 * percentage both as text and as a progress bar. The public tag picks the count field: tags 0 and
 * 1 use deal_goods_num and all other tags use get_num. Tag 1 strips the last character from the
 * percentage text and tag 4 hides that text. The progress value is parsed from get_num_acc the
 * same way for every tag.
 */
package com.example.jingshuiproject.home.adapter;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.jingshuiproject.R;
import com.kongzue.baseokhttp.util.JsonMap;

public class GoodsStatisticsAdapter extends BaseQuickAdapter<JsonMap, BaseViewHolder> {

    /**
     * Mode selector read on each bind, so set it before the list is shown or refresh after
     * changing it.
     */
    public int tag=0;
    public GoodsStatisticsAdapter() {
        super(R.layout.item_goos_statistics);
    }

    @Override
    protected void convert(BaseViewHolder holder, JsonMap item) {
        // The name field wins when it is non-empty; otherwise user_name is kept, e.g. name "" and
        // user_name "abc" gives "abc".
        String user_name = item.getString("user_name").length()>0?item.getString("user_name"):"";
        user_name=item.getString("name").length()>0?item.getString("name"):user_name;
        if(tag == 0){
            holder.setText(R.id.textx_deal_goods_num,item.getString("deal_goods_num"))
                    .setText(R.id.text_get_num_acc,item.getString("get_num_acc"));//百分比
        }else if(tag == 1){
            holder.setText(R.id.textx_deal_goods_num,item.getString("deal_goods_num"));
            // Tag 1 drops the last character of get_num_acc, e.g. "45%" shows "45". An empty
            // value clears the text.
            if (item.getString("get_num_acc").length()>0)
                holder.setText(R.id.text_get_num_acc, item.getString("get_num_acc").substring(0, item.getString("get_num_acc").length() - 1));
            else
                holder.setText(R.id.text_get_num_acc, "");
        }else if (tag == 2){
            // Tags 2, 3, 5 and any unlisted value bind the same two fields; tag 4 differs only in
            // hiding the percentage text.
            holder.setText(R.id.textx_deal_goods_num,item.getString("get_num"))
                    .setText(R.id.text_get_num_acc,item.getString("get_num_acc"));//百分比
        }else if (tag == 3){
            holder.setText(R.id.textx_deal_goods_num,item.getString("get_num"))
                    .setText(R.id.text_get_num_acc,item.getString("get_num_acc"));//百分比
        }else if (tag == 4){
            holder.setText(R.id.textx_deal_goods_num,item.getString("get_num"))
                    .setText(R.id.text_get_num_acc,item.getString("get_num_acc"))//百分比
                    .setGone(R.id.text_get_num_acc,true);
        }else if (tag == 5){
            holder.setText(R.id.textx_deal_goods_num,item.getString("get_num"))
                    .setText(R.id.text_get_num_acc,item.getString("get_num_acc"));//百分比
        }
        else {
            holder.setText(R.id.textx_deal_goods_num,item.getString("get_num"))
                    .setText(R.id.text_get_num_acc,item.getString("get_num_acc"));//百分比
        }
        holder.setText(R.id.text_name,user_name);

        ProgressBar progress_bar=holder.getView(R.id.progress_bar);

        // get_num_acc is a number plus one trailing character, e.g. "45%" sets progress 45 and
        // "12.5%" sets 12. A value of one character or fewer sets progress 0.
        if (item.getString("get_num_acc")!=null&&item.getString("get_num_acc").length()>1){
            // The substring before the last character must parse as a float, otherwise
            // Float.parseFloat throws NumberFormatException.
            progress_bar.setProgress((int) Float.parseFloat(item.getString("get_num_acc").substring(0, item.getString("get_num_acc").length() - 1)));
        }else {
            progress_bar.setProgress(0);
        }

    }


}
