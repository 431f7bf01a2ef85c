/*
 * A bottom sheet picks a date, and optionally a time, on six WheelViews backed by
 * ArrayWheelAdapter2 lists of zero-padded labels. onCreate turns the stored default Calendar into
 * wheel positions, with the year clamped to START_YEAR..END_YEAR. Every selection runs
 * onWheelChanged, which refits the day wheel after a year or month move and reports
 * getSelectedDate to the listener. Positions map back to fields by offset: year index plus
 * START_YEAR, month index as Calendar's 0-based month, day index plus 1.
 */
package com.example.jingshuiproject.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.contrarywind.view.WheelView;
import com.example.jingshuiproject.R;
import com.kongzue.baseframework.BaseActivity;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopupext.listener.TimePickerListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Description: 居底部的时间选择器（年月日 / 年月日时分 / 年月日时分秒），带标题
 * Title, mode, default date and listener must be set before the popup is shown; onCreate reads them.
 * Confirm reports the picked time through onTimeConfirm and dismisses; Cancel calls onCancel.
 */
public class MyTimePickerPopup extends BottomPopupView {

    public enum Mode {
        YMD, YMDHM, YMDHMS
    }

    /**
     * The year wheel spans 1970 to 2100 inclusive, 131 entries, with index 0 being 1970.
     */
    private static final int START_YEAR = 1970;
    private static final int END_YEAR = 2100;

    private int itemsVisibleCount = 5;
    private int itemTextSize = 16;
    /**
     * These styling fields are read only by initWheel during onCreate, so setting them after the
     * popup is built leaves the wheels unchanged.
     */
    public float lineSpace = 2.8f;
    public int textColorOut = 0xffa8a8a8;
    public int textColorCenter = 0xff2a2a2a;

    private String title = "";
    private Mode mode = Mode.YMD;
    /**
     * Defaults to the current time; setDefaultDate replaces it with a copy.
     */
    private Calendar date = Calendar.getInstance();
    private TimePickerListener timePickerListener;

    TextView mTitle;
    ImageView btnCancel;
    TextView btnConfirm;
    WheelView year, month, day, hour, min, second;

    public MyTimePickerPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_my_time_picker;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mTitle = findViewById(R.id.title);
        btnCancel = findViewById(R.id.btnCancel);
        btnConfirm = findViewById(R.id.btnConfirm);
        year = findViewById(R.id.year);
        month = findViewById(R.id.month);
        day = findViewById(R.id.day);
        hour = findViewById(R.id.hour);
        min = findViewById(R.id.min);
        second = findViewById(R.id.second);
        if (getContext() instanceof BaseActivity) {
            // Keeps the buttons above the system navigation bar.
            getPopupImplView().setPadding(0, 0, 0, ((BaseActivity) getContext()).getNavbarHeight());
        }
        mTitle.setText(title);

        btnCancel.setOnClickListener(v -> {
            if (timePickerListener != null) {
                timePickerListener.onCancel();
            }
            dismiss();
        });
        btnConfirm.setOnClickListener(v -> {
            if (timePickerListener != null) {
                timePickerListener.onTimeConfirm(getSelectedDate(), v);
            }
            dismiss();
        });

        // A year outside the wheel's range is clamped: a default in 1965 opens on 1970, and one in
        // 2150 opens on 2100. The clamped year also sizes the day wheel.
        int y = Math.min(Math.max(date.get(Calendar.YEAR), START_YEAR), END_YEAR);
        initWheel(year, numbers(START_YEAR, END_YEAR, "年"), y - START_YEAR);
        // Calendar.MONTH is 0-based and serves directly as the index, so MONTH 1 selects 02月.
        initWheel(month, numbers(1, 12, "月"), date.get(Calendar.MONTH));
        // The day wheel is sized for the clamped year, so a day past its end is pulled back by
        // initWheel. For example, 29 Feb 2104 clamps to 2100, whose February has 28 days, so index
        // 28 becomes 27.
        initWheel(day, numbers(1, daysOf(y, date.get(Calendar.MONTH)), "日"), date.get(Calendar.DAY_OF_MONTH) - 1);
        initWheel(hour, numbers(0, 23, "时"), date.get(Calendar.HOUR_OF_DAY));
        initWheel(min, numbers(0, 59, "分"), date.get(Calendar.MINUTE));
        initWheel(second, numbers(0, 59, "秒"), date.get(Calendar.SECOND));
        // The time wheels are built even in YMD mode but hidden, and getSelectedDate ignores them
        // there.
        hour.setVisibility(mode == Mode.YMD ? View.GONE : View.VISIBLE);
        min.setVisibility(mode == Mode.YMD ? View.GONE : View.VISIBLE);
        second.setVisibility(mode == Mode.YMDHMS ? View.VISIBLE : View.GONE);

        // A year or month change resizes the day wheel (28 to 31 days).
        year.setOnItemSelectedListener(index -> onWheelChanged(true));
        month.setOnItemSelectedListener(index -> onWheelChanged(true));
        // Day and time wheels only report the new time; they never resize anything.
        day.setOnItemSelectedListener(index -> onWheelChanged(false));
        hour.setOnItemSelectedListener(index -> onWheelChanged(false));
        min.setOnItemSelectedListener(index -> onWheelChanged(false));
        second.setOnItemSelectedListener(index -> onWheelChanged(false));

        if (popupInfo.isDarkTheme) applyDarkTheme();
        else applyLightTheme();
    }

    private void initWheel(WheelView wheelView, List<String> items, int currentItem) {
        wheelView.setItemsVisibleCount(itemsVisibleCount);
        wheelView.setAlphaGradient(true);
        wheelView.setTextSize(itemTextSize);
        wheelView.setCyclic(false);
        wheelView.setDividerColor(getResources().getColor(R.color.white));
        wheelView.setDividerType(WheelView.DividerType.FILL);
        wheelView.setLineSpacingMultiplier(lineSpace);
        wheelView.setTextColorOut(textColorOut);
        // In the dark theme a fixed center text color replaces textColorCenter.
        wheelView.setTextColorCenter(popupInfo.isDarkTheme ? Color.parseColor("#565C66") : textColorCenter);
        wheelView.isCenterLabel(false);
        wheelView.setAdapter(new ArrayWheelAdapter2<>(items));
        // Clamps the start index into the list, so an out-of-range position lands on the nearest
        // end.
        wheelView.setCurrentItem(Math.max(0, Math.min(currentItem, items.size() - 1)));
    }

    private void onWheelChanged(boolean resizeDays) {
        if (resizeDays) {
            int days = daysOf(START_YEAR + year.getCurrentItem(), month.getCurrentItem());
            // Keeps the chosen day within the new month. For example, moving from 31 March to
            // February 2023 gives 28 days, so day index 30 drops to 27.
            int current = Math.min(day.getCurrentItem(), days - 1);
            day.setAdapter(new ArrayWheelAdapter2<>(numbers(1, days, "日")));
            day.setCurrentItem(current);
        }
        if (timePickerListener != null) {
            timePickerListener.onTimeChanged(getSelectedDate());
        }
    }

    /**
     * The time the wheels show; hidden wheels count as 0.
     */
    private Date getSelectedDate() {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time's fields, milliseconds included, so any part not set
        // below is zero rather than now.
        calendar.clear();
        // For example, year index 54, month index 1 and day index 28 in YMD mode give 29 Feb 2024
        // 00:00:00.
        calendar.set(START_YEAR + year.getCurrentItem(), month.getCurrentItem(), day.getCurrentItem() + 1,
                mode == Mode.YMD ? 0 : hour.getCurrentItem(),
                mode == Mode.YMD ? 0 : min.getCurrentItem(),
                mode == Mode.YMDHMS ? second.getCurrentItem() : 0);
        return calendar.getTime();
    }

    /**
     * Length of a 0-based month in a given year, taken from getActualMaximum; (2024, 1) gives 29.
     */
    private static int daysOf(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Builds labels from..to inclusive, padded to two digits, so numbers(1, 12, 月) gives 01月
     * through 12月; four-digit years are never padded.
     */
    private static List<String> numbers(int from, int to, String label) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add((i < 10 ? "0" + i : String.valueOf(i)) + label);
        }
        return list;
    }

    @Override
    protected void applyDarkTheme() {
        super.applyDarkTheme();
        // Both themes set the same white sheet, with only the top corners rounded by borderRadius.
        getPopupImplView().setBackground(XPopupUtils.createDrawable(getResources().getColor(R.color.white),
                popupInfo.borderRadius, popupInfo.borderRadius, 0, 0));
    }

    @Override
    protected void applyLightTheme() {
        super.applyLightTheme();
        getPopupImplView().setBackground(XPopupUtils.createDrawable(getResources().getColor(R.color.white),
                popupInfo.borderRadius, popupInfo.borderRadius, 0, 0));
    }

    /**
     * Each setter returns this so calls can be chained before showing the popup.
     */
    public MyTimePickerPopup setTimePickerListener(TimePickerListener timePickerListener) {
        this.timePickerListener = timePickerListener;
        return this;
    }

    public MyTimePickerPopup setTitle(String title) {
        this.title = title;
        return this;
    }

    public MyTimePickerPopup setMode(Mode mode) {
        this.mode = mode;
        return this;
    }

    /**
     * The calendar is copied, so the caller's instance is not changed by the wheels.
     */
    public MyTimePickerPopup setDefaultDate(Calendar date) {
        // A null calendar keeps the current default.
        if (date != null) {
            this.date = (Calendar) date.clone();
        }
        return this;
    }
}
