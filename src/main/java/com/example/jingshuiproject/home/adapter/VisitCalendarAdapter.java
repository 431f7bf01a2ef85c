/*
 * Binds visit entries for the calendar view into item_visit_calendar rows with back type, content,
 * show_name and the full rem_time string. It colours the status line by exe_type, as the list
 * adapter does.
 */
package com.example.jingshuiproject.home.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.jingshuiproject.R;
import com.kongzue.baseokhttp.util.JsonMap;

public class VisitCalendarAdapter extends BaseQuickAdapter<JsonMap, BaseViewHolder> {

    public VisitCalendarAdapter() {
        super(R.layout.item_visit_calendar);
    }

    @Override
    protected void convert(BaseViewHolder helper, JsonMap item) {
        helper.setText(R.id.visit_tag_tv,item.getString("back_type"))
                .setText(  R.id.title,item.getString("content"))
                .setText(  R.id.text_show_name,item.getString("show_name"))
                .setText(R.id.text_time,item.getString("rem_time"));

        View visit_status_line=helper.getView(R.id.visit_status_line);
        // Reset to blue on every bind so a recycled row does not keep the orange left by an
        // earlier exe_type 2 entry.
        visit_status_line.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.bgBlue));
        if (item.getInt("exe_type")==2){
            visit_status_line.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.color_ff5006));
        }
    }
}
