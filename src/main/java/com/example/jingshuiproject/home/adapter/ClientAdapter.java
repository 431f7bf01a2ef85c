/*
 * Lists clients, each with a creation time, a last follow-up time and an owner. The adapter has
 * two display modes that trade the call button for a selection checkbox.
 */
package com.example.jingshuiproject.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.jingshuiproject.R;
import com.kongzue.baseokhttp.util.JsonMap;

public class ClientAdapter extends BaseQuickAdapter<JsonMap, BaseViewHolder> implements LoadMoreModule {
    /**
     * The mode flag is read in every convert. Changing it directly does not redraw rows that are
     * already bound, whereas isEdit(boolean) does.
     */
    public boolean isEdit=false;

    public ClientAdapter() {
        super(R.layout.item_client);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, JsonMap jsonMap) {
        // setGone(id, true) hides the view. In edit mode the call button is hidden and the select
        // button is shown, and outside edit mode the reverse.
        baseViewHolder
                .setGone(R.id.call_but,isEdit)
                .setGone(R.id.select_but,!isEdit);

        ImageView viewById = baseViewHolder.getView(R.id.select_but);
        // The selection state lives in each JsonMap under "isCheck", not in the view, so it
        // survives recycling.
        viewById.setSelected(jsonMap.getBoolean("isCheck"));
        baseViewHolder
                .setText(R.id.item_title_name,jsonMap.getString("show_name"))
                .setText(R.id.item_create_time,"创建时间："+jsonMap.getString("create_time"))
                .setText(R.id.item_end_time,"最后跟进："+jsonMap.getString("log_last_time"))
                .setText(R.id.item_end_time,"最后跟进："+jsonMap.getString("log_last_time"))
                .setText(R.id.move_username,"归属人："+jsonMap.getString("belong_user_name"));
    }

    /**
     * 切换选择模式并刷新列表
     */
    public void isEdit(boolean isEdit){
        this.isEdit=isEdit;
        // Rebinds every row so the new isEdit value reaches all visible items.
        notifyDataSetChanged();
    }
}
