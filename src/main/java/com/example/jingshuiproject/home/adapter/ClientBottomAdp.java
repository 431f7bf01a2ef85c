/*
 * Renders a row in one of several statistics lists, chosen by tag. The adapter draws a ring-shaped
 * colour marker and fills a title and a number from fields that depend on the chosen tag.
 */
package com.example.jingshuiproject.home.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.jingshuiproject.R;
import com.kongzue.baseframework.BaseApp;
import com.kongzue.baseokhttp.util.JsonMap;
import com.noober.background.drawable.DrawableCreator;
import com.noober.background.view.BLView;

public class ClientBottomAdp extends BaseQuickAdapter<JsonMap, BaseViewHolder> {
    /**
     * Selects which JsonMap fields are shown, using values 0 to 5. It must be set before the data
     * is bound, and changing it later needs a refresh. Any value outside 0 to 5 leaves text_title
     * and text_num unchanged, so recycled rows keep their old text.
     */
    public int tag=0;

    public ClientBottomAdp() {
        super(R.layout.item_client_bottom_adp);
    }

    @Override
    protected void convert(BaseViewHolder holder, JsonMap jsonMap) {
        // The hex in "color" is stored without the leading '#'. For example, "ff0000" becomes
        // "#ff0000" for both the ripple and the stroke. A missing or malformed value makes
        // Color.parseColor throw IllegalArgumentException.
        Drawable bl = new DrawableCreator.Builder()
                .setCornersRadius(BaseApp.dip2px(50))
                .setRipple(true, Color.parseColor("#" + jsonMap.getString("color"))) //设置波纹
                .setSolidColor(Color.parseColor("#ffffff"))
                .setStrokeColor(Color.parseColor("#" + jsonMap.getString("color")))
                .setStrokeWidth(BaseApp.dip2px(3))
                .build();
        BLView viewById = holder.getView(R.id.dian_8);
        viewById.setBackground(bl);

        switch (tag){
            case 0:
                holder.setText(R.id.text_title,jsonMap.getString("name"))
                        .setText(R.id.text_num,jsonMap.getString("deal_cus_num"));
                break;
            case 1:
                holder.setText(R.id.text_title,jsonMap.getString("name"))
                        .setText(R.id.text_num,jsonMap.getString("sou_cus_num"));
                break;
            case 2:
                // Tag 2 is the only case that reads a different title field and prefixes the
                // number with "¥". For example, deal_cus_price "120" shows as "¥120".
                holder.setText(R.id.text_title,jsonMap.getString("deal_cus_sou"))
                        .setText(R.id.text_num,"¥"+jsonMap.getString("deal_cus_price"));
                break;
            case 3:
                holder.setText(R.id.text_title,jsonMap.getString("user_name"))
                        .setText(R.id.text_num,jsonMap.getString("over_num"));
                break;
            case 4:
                holder.setText(R.id.text_title,jsonMap.getString("name"))
                        .setText(R.id.text_num,jsonMap.getString("get_num"));
                break;
            case 5:
                holder.setText(R.id.text_title,jsonMap.getString("name"))
                        .setText(R.id.text_num,jsonMap.getString("log_type_num"));
                break;
            default:
                break;
        }
    }
}
