/*
 * Shows image URLs as rounded-corner thumbnails in item_record_img. Tapping one opens DialogUtils'
 * image dialog with the adapter's whole data list and the tapped image's index, so the dialog can
 * start on that image.
 */
package com.example.jingshuiproject.home.adapter;

import android.util.Log;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.jingshuiproject.R;
import com.example.jingshuiproject.utils.DialogUtils;
import com.example.jingshuiproject.utils.GlideUtils;

import java.util.List;

public class RecordImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public RecordImgAdapter() {
        super(R.layout.item_record_img);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        GlideUtils.glideRoundedCorners(getContext(), item, ((ImageView) helper.getView(R.id.image_view)));
        helper.getView(R.id.image_view).setOnClickListener(v -> {
            // The index is looked up from the item value when the click happens, not captured at
            // bind time, so it reflects the data list as it is at that moment.
            int  itemPosition= getItemPosition(item);
            Log.d("devtag","==========itemPosition========="+itemPosition);
            List<String> mList=getData();
            DialogUtils.showImageDialog(getContext(),mList,itemPosition);
        });
    }
}
