/*
 * Lists collection records, showing the amount, client, payment type, owner, dates and a review
 * status whose text and colour follow the integer "status" field.
 */
package com.example.jingshuiproject.home.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.jingshuiproject.R;
import com.kongzue.baseokhttp.util.JsonMap;

public class CollectAdapter extends BaseQuickAdapter<JsonMap, BaseViewHolder> {

    public CollectAdapter() {
        super(R.layout.item_collect);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, JsonMap jsonMap) {
        String collectStatus="";
        TextView viewById = baseViewHolder.getView(R.id.collect_status);
        // The colour is reset to the red tone on every bind, because a recycled row may still
        // carry the grey that status 1 sets.
        viewById.setTextColor(ContextCompat.getColor(getContext(), R.color.gery_fffd0309));
        // Status 1 means passed and is shown in grey. Status 2 means failed, and any other value,
        // 0 included, means pending; both keep the red colour set above.
        switch (jsonMap.getInt("status")){
            default:
                collectStatus="待审核";
                break;
            case 1:
                viewById.setTextColor(ContextCompat.getColor(getContext(), R.color.gery_color));
                collectStatus="通过";
                break;
            case 2:
                collectStatus="审核失败";
                break;
        }
        baseViewHolder.setText(R.id.collect_money,"¥ "+jsonMap.getString("price"))
                .setText(R.id.client_user,"所属客户: "+jsonMap.getString("show_name"))
                .setText(R.id.pay_type,"支付方式："+ jsonMap.getString("return_pay_type"))
                .setText(R.id.have_user,"归属人："+jsonMap.getString("belong_user_name"))
                .setText(R.id.create_time_adp,"回款日期："+jsonMap.getString("return_time"))
                .setText(R.id.create_time_2,"创建时间："+jsonMap.getString("create_time"))
                .setText(R.id.collect_status,collectStatus);

    }
}
