/*
 * Builds the app's pickers, VIP dialogs and image previews. The picker methods fill a
 * WeekPickerPopup with labels, preselect the entry equal to the given text, show it through XPopup
 * and hand the selection to the caller's listener. The VIP dialogs are DialogX CustomDialogs with
 * cancel disabled. vipMainDialog leads into vipDialog, which first fetches company data and then
 * shows images from it. Image previews start through ImagePreview's shared instance.
 */
package com.example.jingshuiproject.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import cc.shinichi.library.ImagePreview;

import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.widget.WeekPickerPopup;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.R;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonMap;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DialogUtils {

    public  static void  timeData(BaseActivity activity, int timeType,String time, WeekPickerPopup.WeekPickerListener listener){
        WeekPickerPopup popup = new WeekPickerPopup(activity);
        popup.setTitle("选择日期");
        Calendar calendar = Calendar.getInstance();
        int nowYear = calendar.get(Calendar.YEAR);
        List<String> timeList = new ArrayList<>();
        // timeType 0 counts years down from the current one to the year after 2020, so a year N
        // years past 2020 gives N entries and 2020 itself gives an empty list; any other timeType
        // gives the twelve months.
        if (timeType==0){
            for (int i=0;i<nowYear-2020;i++){
                timeList.add(nowYear-i+"年");
            }
        }else{
            for (int i=0;i<12;i++){
                timeList.add((i+1)+"月");
            }
        }
        // A null or unmatched time leaves the first entry selected.
        int currentItem = 0;
        for (int i=0;i<timeList.size();i++){
            if (timeList.get(i).equals(time)){
                currentItem = i;
            }
        }
        popup.setPickerData(timeList).setCurrentItem(currentItem).setCommonPickerListener(listener);
        new XPopup.Builder(activity).asCustom(popup).show();
    }


    public  static void  timeData2(BaseActivity activity, int timeType,String time, WeekPickerPopup.WeekPickerListener listener){
        WeekPickerPopup popup = new WeekPickerPopup(activity);
        popup.setTitle("选择日期");
        Calendar calendar = Calendar.getInstance();
        int nowYear = calendar.get(Calendar.YEAR);
        List<String> timeList = new ArrayList<>();
        // Same as timeData but with a catch-all entry at index 0, so every real label sits one
        // position later than in timeData and an unmatched time selects the catch-all.
        if (timeType==0){
            timeList.add("全部年份");
            for (int i=0;i<nowYear-2020;i++){
                timeList.add(nowYear-i+"年");
            }
        }else{
            timeList.add("全年");
            for (int i=0;i<12;i++){
                timeList.add((i+1)+"月");
            }
        }
        int currentItem = 0;
        for (int i=0;i<timeList.size();i++){
            if (timeList.get(i).equals(time)){
                currentItem = i;
            }
        }
        popup.setPickerData(timeList).setCurrentItem(currentItem).setCommonPickerListener(listener);
        new XPopup.Builder(activity).asCustom(popup).show();
    }

    public  static void  getLogTime(BaseActivity activity, List<String> logTime,String time, WeekPickerPopup.WeekPickerListener listener){
        WeekPickerPopup popup = new WeekPickerPopup(activity);
        popup.setTitle("选择时间类型");
        // The caller supplies the labels; an unmatched time selects index 0, and if several labels
        // equal time the last one is chosen.
        int currentItem = 0;
        for (int i=0;i<logTime.size();i++){
            if (logTime.get(i).equals(time)){
                currentItem = i;
            }
        }
        popup.setPickerData(logTime).setCurrentItem(currentItem).setCommonPickerListener(listener);
        new XPopup.Builder(activity).asCustom(popup).show();
    }


    public static void vipDialog(BaseActivity me){
        // The dialog appears only when the request returns with no error and code 1; otherwise
        // nothing is shown to the user.
        HttpDataRequest.getInstance().getContext(me).companycompany(new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap response, Exception error) {
                if(error==null &&response.getInt("code")==1) {
                    JsonMap  data  =  response.getJsonMap("data");
                    CustomDialog.show(new OnBindView<CustomDialog>(com.example.jingshuiproject.R.layout.dialog_vip) {
                        @Override
                        public void onBind(CustomDialog dialog, View v) {
                            // con_log goes to the top image and pay_log to the bottom one, both
                            // center-cropped with rounded corners through GlideUtils.
                            GlideUtils.glideRoundedCorners(v.getContext(), data.getString("con_log"), v.findViewById(com.example.jingshuiproject.R.id.image_top));
                            GlideUtils.glideRoundedCorners(v.getContext(), data.getString("pay_log"), v.findViewById(com.example.jingshuiproject.R.id.image_bottom));
                            // With cancel disabled, this close button is the only way to dismiss
                            // that is bound here.
                            v.findViewById(com.example.jingshuiproject.R.id.image_finish).setOnClickListener( v1 -> dialog.dismiss());
                        }
                    }).setMaskColor(ContextCompat.getColor(me, R.color.black20)).setCancelable(false);
                }

            }
        });

    }

    public static void vipMainDialog(BaseActivity me,int tagPage,int vip_free_type){
        CustomDialog.show(new OnBindView<CustomDialog>(com.example.jingshuiproject.R.layout.dialog_vip_main) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                ImageView image_content = v.findViewById(com.example.jingshuiproject.R.id.image_content);
                ImageView image_finish  = v.findViewById(com.example.jingshuiproject.R.id.image_finish);
                // When tagPage is 1, vip_free_type 1 hides the close button, 2 picks
                // img_pop_huiyuan1 and any other value img_pop_huiyuan3; any other tagPage shows
                // img_pop_huiyuan2 and leaves the close button as laid out.
                if (tagPage==1){
                  image_finish.setVisibility(vip_free_type==1?View.GONE:View.VISIBLE);
                  image_content.setImageResource(vip_free_type==2?com.example.jingshuiproject.R.mipmap.img_pop_huiyuan1:com.example.jingshuiproject.R.mipmap.img_pop_huiyuan3);
                }else {
                  image_content.setImageResource(com.example.jingshuiproject.R.mipmap.img_pop_huiyuan2);
                }
                image_finish.setOnClickListener( v1 -> dialog.dismiss());
                // Tapping the image dismisses this dialog before vipDialog starts its request, so
                // the two never stack; when the close button is hidden, this tap is the only way
                // out.
                image_content.setOnClickListener( v1 -> {
                    dialog.dismiss();
                    vipDialog(me);
                });

            }
        }).setMaskColor(ContextCompat.getColor(me, com.kongzue.dialogx.R.color.black80)).setCancelable(false);
    }


    /**
     * Opens the preview on a single URL, so the start index is always 0.
     */
    public static  void showImageDialog(Context mContext,String imgUrl){
        ImagePreview.getInstance()
                // 上下文
                .setContext(mContext)
                // 设置从第几张开始看（索引从0开始）
                .setIndex(0)
                .setShowDownButton(false)
                // 直接设置图片地址
               .setImage(imgUrl)
                // 开启底部按钮（是否显示下载按钮）
                .setShowDownButton(true)
                .start();
    }



    /**
     * index is zero-based into imageList and selects the first image shown.
     */
    public static  void showImageDialog(Context mContext,List<String> imageList,int index){
        ImagePreview.getInstance()
                // 上下文
                .setContext(mContext)
                // 设置从第几张开始看（索引从0开始）
                .setIndex(index)
                .setShowDownButton(false)
                // 直接设置图片地址的List集合
               .setImageList(imageList)
                // 开启底部按钮（是否显示下载按钮）
                .setShowDownButton(true)
                .start();
    }

}
