/*
 * Loads images into ImageViews with Glide and rounds their corners. The resource loader rounds by
 * a fixed 5 pixels. The two glideRoundedCorners overloads, for a URL and for a resource ID,
 * center-crop first and then round by MyApp.dip2px(11).
 */
package com.example.jingshuiproject.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.jingshuiproject.MyApp;
import com.example.jingshuiproject.R;

public class GlideUtils {


    public static void glideRoundeCorners( Context context, int resourcesID, ImageView imageView) {
        RequestOptions options=new RequestOptions().placeholder(R.mipmap.ic_launcher); //占位图
        RequestOptions optionss= RequestOptions.bitmapTransform(new RoundedCorners(5)); //圆角
        Glide.with(context)
                .asBitmap() //asBitmap() 返回对象不能做动画处理
                .load(resourcesID)
                .apply (optionss)
                .into(imageView);
    }


    public static  void glideRoundedCorners(final Context mContext, String url, final ImageView image_top) {
        Glide.with(mContext)
                .load(url)
                .transform(new CenterCrop(), new RoundedCorners(MyApp.dip2px(11)))
                .into(image_top);
    }
    public static  void glideRoundedCorners(final Context mContext, int url, final ImageView image_top) {
        Glide.with(mContext)
                .load(url)
                .transform(new CenterCrop(), new RoundedCorners(MyApp.dip2px(11)))
                .into(image_top);
    }
}
