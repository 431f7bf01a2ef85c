/*
 * Lists contacts with a circle-cropped avatar loaded by Glide from "head_pic", plus the contact's
 * name and position.
 */
package com.example.jingshuiproject.home.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.jingshuiproject.R;
import com.kongzue.baseokhttp.util.JsonMap;

public class ContactsAdapter extends BaseQuickAdapter<JsonMap, BaseViewHolder> {

    public ContactsAdapter() {
        super(R.layout.item_contacts);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, JsonMap jsonMap) {
        // Glide is tied to the adapter's context, and into() replaces any earlier load on the same
        // recycled ImageView.
        Glide.with(getContext()).load(jsonMap.getString("head_pic"))
                .apply(new RequestOptions().circleCrop())
                .into((ImageView) baseViewHolder.getView(R.id.user_icon));
        baseViewHolder.setText(R.id.user_name,jsonMap.getString("name"))
                .setText(R.id.text_position,jsonMap.getString("position"));
    }
}
