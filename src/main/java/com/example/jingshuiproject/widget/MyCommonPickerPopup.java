/*
 * A bottom popup shows a titled WheelView over a list of JsonMaps, with cancel and confirm
 * buttons. The setters only store values, and initWheelData applies them once during onCreate.
 * setPickerData is the one setter that also updates an existing wheel. Cancel tells the
 * CommonPickerListener before dismissing. Confirm reports the wheel's index and matching map.
 */
package com.example.jingshuiproject.widget;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.example.jingshuiproject.R;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseokhttp.util.JsonMap;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 居底部的通用选择器
 */
public class MyCommonPickerPopup extends BottomPopupView {

    /**
     * Default wheel settings: 4 visible rows, text size 16 and a 2.8 line-spacing multiplier.
     */
    private int itemsVisibleCount = 4;

    private int itemTextSize = 16;

    public int dividerColor = 0xffd5d5d5;

    public float lineSpace = 2.8f;

   /**
   * 未选中项的文字颜色
   */
    public int textColorOut = 0xffa8a8a8;

   /**
   * 选中项的文字颜色
   */
    public int textColorCenter = 0xff2a2a2a;

    public String title ="";
    ImageView btnCancel;
    TextView btnConfirm,mTitle;
    private CommonPickerListener commonPickerListener;
    private WheelView wheelView;
    /**
     * Starts empty, so confirming before data is set reports nothing.
     */
    List<JsonMap> list =new ArrayList<>();
    /**
     * The initial wheel position, applied only once in initWheelData.
     */
    int currentItem=0;
    BaseActivity activity;
    public MyCommonPickerPopup(BaseActivity context) {
        super(context);
        this.activity =context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout llOutside =findViewById(R.id.ll_outside);
        btnCancel = findViewById(R.id.btnCancel);
        mTitle = findViewById(R.id.title);
        btnConfirm = findViewById(R.id.btnConfirm);
        wheelView = findViewById(R.id.commonWheel);
        // Pads the bottom by the navigation-bar height so the wheel and buttons stay clear of that
        // bar.
        if(activity!=null){
            llOutside.setPadding(0,0,0,activity.getNavbarHeight());
        }

        // The listener is notified before the popup dismisses.
        btnCancel.setOnClickListener(v -> {
            if (commonPickerListener != null) {
                commonPickerListener.onCancel();
            }
            dismiss();
        });

        // Dismisses first, then reads the wheel position. When the position has no entry in the
        // list, no item is reported.
        btnConfirm.setOnClickListener(v -> {
            dismiss();
            int index = wheelView.getCurrentItem();
            if (commonPickerListener != null && index >= 0 && index < list.size()) {
                commonPickerListener.onItemSelected(index,list.get(index));
            }
        });

        initWheelData();
    }

    private void initWheelData() {
        // Runs only from onCreate, so later changes to size, spacing, title or current item do not
        // reach the wheel.
        wheelView.setItemsVisibleCount(itemsVisibleCount);
        wheelView.setAlphaGradient(true);
        wheelView.setTextSize(itemTextSize);
        wheelView.setCyclic(false);
        wheelView.setDividerColor(getResources().getColor(R.color.white));
        wheelView.setDividerType(WheelView.DividerType.FILL);
        wheelView.setLineSpacingMultiplier(lineSpace);
        wheelView.setTextColorOut(textColorOut);
        // The dark theme uses a fixed grey for the centred text in place of textColorCenter.
        wheelView.setTextColorCenter(popupInfo.isDarkTheme ? Color.parseColor("#565C66") : textColorCenter);
        wheelView.isCenterLabel(false);
        wheelView.setCurrentItem(currentItem);
     // With an empty list no adapter is set.
     if(list.size()>0){
         wheelView.setAdapter(new ArrayWheelAdapter<>( list));
     }
        mTitle.setText(title);
        // The selection is read only on confirm through getCurrentItem, so scrolling alone reports
        // nothing.
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {

            }
        });

        // Both branches give the popup the same white background, with the first two corners
        // rounded by popupInfo.borderRadius.
        if (popupInfo.isDarkTheme) {
            applyDarkTheme();
        } else {
            applyLightTheme();
        }
    }

    public MyCommonPickerPopup setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    protected void applyDarkTheme() {
        super.applyDarkTheme();
        getPopupImplView().setBackground(XPopupUtils.createDrawable(getResources().getColor(R.color.white), popupInfo.borderRadius, popupInfo.borderRadius, 0, 0));
    }

    @Override
    protected void applyLightTheme() {
        super.applyLightTheme();
        getPopupImplView().setBackground(XPopupUtils.createDrawable(getResources().getColor(R.color.white), popupInfo.borderRadius, popupInfo.borderRadius, 0, 0));
    }

    @Override
    protected int getImplLayoutId() {
        // This layout must supply ll_outside, btnCancel, title, btnConfirm and commonWheel.
        return R.layout.pop_common_picker;
    }

    public MyCommonPickerPopup setCommonPickerListener(CommonPickerListener commonPickerListener) {
        this.commonPickerListener = commonPickerListener;
        return this;
    }

    public MyCommonPickerPopup setItemTextSize(int itemTextSize) {
        this.itemTextSize = itemTextSize;
        return this;
    }

    public MyCommonPickerPopup setItemsVisibleCount(int itemsVisibleCount) {
        this.itemsVisibleCount = itemsVisibleCount;
        return this;
    }

    public MyCommonPickerPopup setLineSpace(float lineSpace) {
        this.lineSpace = lineSpace;
        return this;
    }

    /**
     * The list must not be null, because its size is read here.
     */
    public MyCommonPickerPopup setPickerData(List<JsonMap> list){
        this.list =list;
        // A popup shown before keeps its wheel, so the wheel takes the new list too.
        if (wheelView != null && list.size() > 0) {
            wheelView.setAdapter(new ArrayWheelAdapter<>(list));
        }
        return this;
    }
    /**
     * Only stored. It reaches the wheel in initWheelData, so it must be set before the popup is
     * created.
     */
    public MyCommonPickerPopup setCurrentItem(int currentItem){
       this.currentItem =currentItem;
        return this;
    }
}
