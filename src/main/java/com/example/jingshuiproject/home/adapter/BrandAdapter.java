/*
 * Lists brands by their name field. Implementing LoadMoreModule enables BaseQuickAdapter's paged
 * load-more support.
 */
package com.example.jingshuiproject.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.jingshuiproject.R;
import com.kongzue.baseokhttp.util.JsonMap;

/**
 * Each row shows only the JsonMap's "name" value.
 */
public class BrandAdapter extends BaseQuickAdapter<JsonMap, BaseViewHolder> implements LoadMoreModule {

    public BrandAdapter() {
        super(R.layout.item_brand);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, JsonMap jsonMap) {
        baseViewHolder.setText(R.id.brand_name,jsonMap.getString("name"));
    }

}
