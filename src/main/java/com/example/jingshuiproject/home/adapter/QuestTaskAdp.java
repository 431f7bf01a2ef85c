/*
 * Renders category chips in which the chip whose id equals parent_type_id is highlighted with a
 * blue background and white text, while every other chip gets a white background and black text.
 * The highlight is decided on bind, so after changing parent_type_id the list must be refreshed
 * for the chips to restyle.
 */
package com.example.jingshuiproject.home.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.jingshuiproject.R;
import com.kongzue.baseframework.BaseApp;
import com.kongzue.baseokhttp.util.JsonMap;
import com.noober.background.drawable.DrawableCreator;

public class QuestTaskAdp extends BaseQuickAdapter<JsonMap, BaseViewHolder> {
    public QuestTaskAdp() {
        super(R.layout.item_quest_task_adp);
    }
    /**
     * Id of the selected chip; the default 0 highlights nothing unless an item's id is 0.
     */
    public int parent_type_id = 0;
    /**
     * Both backgrounds are built once per adapter and each row gets its own copy: a blue fill for the
     * selected chip and white for the rest, each with 3dp corners.
     */
    Drawable drawable1 = new DrawableCreator.Builder()
            .setCornersRadius(BaseApp.dip2px(3))
            .setRipple(true, Color.parseColor("#ff1564ff"))
            .setSolidColor(Color.parseColor("#ff1564ff"))
            .setStrokeColor(Color.parseColor("#ff1564ff"))
            .setStrokeWidth(BaseApp.dip2px(0))
            .build();
    Drawable drawable2 = new DrawableCreator.Builder()
            .setCornersRadius(BaseApp.dip2px(3))
            .setRipple(true, Color.parseColor("#ffffff"))
            .setSolidColor(Color.parseColor("#ffffff"))
            .setStrokeColor(Color.parseColor("#ffffff"))
            .setStrokeWidth(BaseApp.dip2px(0))
            .build();
    @Override
    protected void convert(BaseViewHolder holder, JsonMap item) {
        TextView text_title = holder.getView(R.id.text_title);
        text_title.setText(item.getString("name"));
        if (parent_type_id==item.getInt("id")){
            // A Drawable keeps bounds and state for one view, so each row gets a fresh instance
            // from the constant state instead of the shared object.
            text_title.setBackground(drawable1.getConstantState().newDrawable());
            text_title.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        }else {
            text_title.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            text_title.setBackground(drawable2.getConstantState().newDrawable());
        }
    }

}
