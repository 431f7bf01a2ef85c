/*
 * Binds visit-reminder JsonMaps into item_visit rows. Both the reminder time and the creation time
 * are split into separate time and day fields, alongside the back type, content and show_name. A
 * status line on each row is coloured by the entry's exe_type.
 */
package com.example.jingshuiproject.home.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.jingshuiproject.R;
import com.kongzue.baseokhttp.util.JsonMap;

public class VisitAdapter extends BaseQuickAdapter<JsonMap, BaseViewHolder> {

    public VisitAdapter() {
        super(R.layout.item_visit);
    }

    @Override
    protected void convert(BaseViewHolder helper, JsonMap item) {
        helper.setText(R.id.time_hh,item.getString("rem_time_time"))
                .setText(R.id.time_yymm,item.getString("rem_time_day"))
                .setText(R.id.visit_tag_tv,item.getString("back_type"))
                .setText(  R.id.title,item.getString("content"))
                .setText(  R.id.user_info,item.getString("show_name"))
                .setText(R.id.text_create_top_time,item.getString("create_time_time"))
                .setText(R.id.text_create_bottom_year_time,item.getString("create_time_day"));

        View visit_status_line=helper.getView(R.id.visit_status_line);
        // The blue default is set on every bind because rows are recycled; without it, a view last
        // used for an exe_type 2 entry would keep the orange colour.
        visit_status_line.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.bgBlue));
        // Only exe_type 2 switches the line to orange; any other value keeps it blue.
        if (item.getInt("exe_type")==2){
            visit_status_line.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.color_ff5006));
        }
    }
}
