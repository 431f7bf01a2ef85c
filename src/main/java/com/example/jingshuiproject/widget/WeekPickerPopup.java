/*
 * Shows a bottom popup with a single non-cyclic wheel of strings and reports the chosen entry to a
 * listener. Callers chain the setters to supply title, data, starting index and wheel styling
 * before the popup is shown. onCreate reads those fields once, through initWheelData, to configure
 * the wheel. Confirm reads the wheel's current index, bounds-checks it against the list and calls
 * onItemSelected; cancel calls onCancel; both then dismiss, even when no listener is set.
 */
package com.example.jingshuiproject.widget;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.example.jingshuiproject.R;
import com.kongzue.baseframework.BaseActivity;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 通用选择器
 */
public class WeekPickerPopup extends BottomPopupView {

    private int itemsVisibleCount = 4;//选项卡显示数量
    private int itemTextSize = 16;
    public int dividerColor = 0xffd5d5d5;//分割线的颜色
    public float lineSpace = 2.8f;
    public int textColorOut = 0xffa8a8a8;
    public int textColorCenter = 0xff2a2a2a;
    public String title = "";

    /**
     * Replaced by reference in setPickerData, so the wheel shows the caller's list object itself.
     */
    List<String> list = new ArrayList<>();

    /**
     * Zero-based index of the row the wheel starts on, applied in initWheelData.
     */
    int currentItem = 0;

    private WeekPickerListener commonPickerListener;//回调接口
    TextView mTitle;
    private WheelView wheelView;

    ImageView btnCancel;
    TextView btnConfirm;

    BaseActivity activity;

    public WeekPickerPopup(BaseActivity context) {
        super(context);
        this.activity = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        btnCancel = findViewById(R.id.btnCancel);
        LinearLayout ll_outside = findViewById(R.id.ll_outside);
        mTitle      = findViewById(R.id.title);
        btnConfirm = findViewById(R.id.btnConfirm);
        wheelView =  findViewById(R.id.commonWheel);
        // Bottom padding equals the navigation bar height, so the buttons and wheel sit above the
        // system bar; without an activity no padding is added.
        if(activity!=null){
            ll_outside.setPadding(0,0,0,activity.getNavbarHeight());
        }

        //取消
        btnCancel.setOnClickListener(v -> {
            if (commonPickerListener != null) {
                commonPickerListener.onCancel();
            }
            dismiss();
        });

        //确认
        btnConfirm.setOnClickListener(v -> {
            int index = wheelView.getCurrentItem();
            // The guard makes confirm dismiss without a callback when the list is empty, e.g. size
            // 0 and index 0 fails index < 0 is false but index < list.size() is false.
            if (commonPickerListener != null && index >= 0 && index < list.size()) {
                commonPickerListener.onItemSelected(index, list.get(index));
            }
            dismiss();
        });
        initWheelData();
    }

    private void initWheelData(){
        //设置可见数量
        wheelView.setItemsVisibleCount(itemsVisibleCount);
        //是否开启透明度渐变
        wheelView.setAlphaGradient(true);
        //设置字体大小
        wheelView.setTextSize(itemTextSize);
        //不循环滚动
        wheelView.setCyclic(false);
        wheelView.setDividerColor(getResources().getColor(R.color.white));
        wheelView.setDividerType(WheelView.DividerType.FILL);
        wheelView.setLineSpacingMultiplier(lineSpace);
        wheelView.setTextColorOut(textColorOut);
        // In dark theme the centre text uses a fixed gray instead of textColorCenter; unselected
        // rows always use textColorOut.
        wheelView.setTextColorCenter(popupInfo.isDarkTheme ? Color.parseColor("#565C66") : textColorCenter);
        wheelView.isCenterLabel(false);

        wheelView.setCurrentItem(currentItem);
        // With an empty list no adapter is attached, so the wheel has no rows to show.
        if(list.size()>0){
            wheelView.setAdapter(new ArrayWheelAdapter2<>(list));
        }
        mTitle.setText(title);


        wheelView.setOnItemSelectedListener(index -> {
        });

        // Picks the background for the current theme after the wheel is set up.
        if (popupInfo.isDarkTheme) applyDarkTheme();
        else applyLightTheme();
    }

    public WeekPickerPopup setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    protected void applyDarkTheme() {
        super.applyDarkTheme();
        // Rounds only the two top corners (bottom radii are 0) so the sheet meets the screen's
        // bottom edge flush.
        getPopupImplView().setBackground(XPopupUtils.createDrawable(getResources().getColor(R.color.white),
                popupInfo.borderRadius, popupInfo.borderRadius, 0, 0));
    }

    @Override
    protected void applyLightTheme() {
        super.applyLightTheme();
        // Same white rounded-top background as the dark variant.
        getPopupImplView().setBackground(XPopupUtils.createDrawable(getContext().getResources().getColor(R.color.white),
                popupInfo.borderRadius, popupInfo.borderRadius, 0, 0));
    }

    public WeekPickerPopup setCommonPickerListener(WeekPickerListener commonPickerListener) {
        this.commonPickerListener = commonPickerListener;
        return this;
    }

    //******************************************初始化参数***********************************************//
    public WeekPickerPopup setItemTextSize(int itemTextSize) {
        this.itemTextSize = itemTextSize;
        return this;
    }

    public WeekPickerPopup setItemsVisibleCount(int itemsVisibleCount) {
        this.itemsVisibleCount = itemsVisibleCount;
        return this;
    }

    public WeekPickerPopup setLineSpace(float lineSpace) {
        this.lineSpace = lineSpace;
        return this;
    }

    public WeekPickerPopup setPickerData(List<String> list){
        this.list = list;
        return this;
    }

    public WeekPickerPopup setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        return this;
    }

    /**
     * index is the wheel position and weekStr the list entry at that position.
     */
    public interface WeekPickerListener {
        void onItemSelected(int index, String weekStr);

        void onCancel();
    }

    @Override
    protected int getImplLayoutId() {
        // This layout must contain btnCancel, ll_outside, title, btnConfirm and commonWheel, which
        // onCreate looks up by id.
        return R.layout.pop_common_picker;
    }

}
