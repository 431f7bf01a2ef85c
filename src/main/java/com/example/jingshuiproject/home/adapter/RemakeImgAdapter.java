/*
 * Renders JsonMap entries as image cells in item_remake_img. An entry flagged isAdd acts as the
 * upload tile, and every other entry shows the image at imgPath with an optional delete icon. The
 * public tag decides whether those delete icons appear.
 */
package com.example.jingshuiproject.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.jingshuiproject.R;
import com.example.jingshuiproject.utils.GlideUtils;
import com.kongzue.baseokhttp.util.JsonMap;

public class RemakeImgAdapter extends BaseQuickAdapter<JsonMap, BaseViewHolder> {

    /**
     * 0, the constructor default, shows the delete icon on image entries; any other value hides it
     * on all of them.
     */
    public int tag;

    public RemakeImgAdapter() {
        super(R.layout.item_remake_img);
        tag=0;

    }

    @Override
    protected void convert(BaseViewHolder helper, JsonMap item) {
        ImageView img_view=helper.getView(R.id.remake_img);
        ImageView delete_img=helper.getView(R.id.delete_img);
        boolean isAdd=item.getBoolean("isAdd");
        // The upload tile always hides its delete icon, whatever tag is.
        if (isAdd){
            img_view.setImageResource(R.mipmap.img_shangchuan);
            delete_img.setVisibility(View.GONE);
        }else {
            GlideUtils.glideRoundedCorners(getContext(),item.getString("imgPath"),img_view);
            delete_img.setVisibility(tag==0?View.VISIBLE:View.GONE);
        }
    }
}
