/*
 * Binds a list of image URLs into item_record_img2 cells and opens an image dialog for that one
 * URL when a cell is tapped. The public tag field, set by the caller before binding, picks between
 * GlideUtils' rounded-corner loader and a plain Glide load.
 */
package com.example.jingshuiproject.home.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.jingshuiproject.R;
import com.example.jingshuiproject.utils.DialogUtils;
import com.example.jingshuiproject.utils.GlideUtils;

public class RecordImg2Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public int tag=0;//0圆角加载，其他直接加载

    public RecordImg2Adapter() {
        super(R.layout.item_record_img2);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        if (tag==0){
            GlideUtils.glideRoundedCorners(getContext(), item, ((ImageView) helper.getView(R.id.image_view)));
        }else {
            Glide.with(getContext()).load(item).into(((ImageView) helper.getView(R.id.image_view)));
        }
        // The listener is set again on every bind, so a recycled view opens the URL it currently
        // shows.
        helper.getView(R.id.image_view).setOnClickListener(v -> DialogUtils.showImageDialog(getContext(),item));
    }
}
