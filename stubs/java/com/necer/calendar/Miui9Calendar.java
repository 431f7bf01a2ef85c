// Stand-in for NCalendar (com.necer): a month calendar. It draws the shown month as a 6 x 7 grid
// (weeks from Sunday) through its painter, above its child views, if any. It holds the shown month
// and the selected date and reports both to the changed listener: once when first shown (today),
// on a tap on a date, and on turning the page (today in the current month, else the 1st).
package com.necer.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.CalendarBackground;
import com.necer.painter.CalendarPainter;
import com.necer.painter.InnerPainter;

import org.joda.time.LocalDate;

import java.util.Collections;
import java.util.List;

/**
 * The month grid has a fixed height, and the child views stay below it. Unlike NCalendar's
 * Miui9Calendar, this stub never folds the month into a single week row as a child scrolls. It
 * also never turns the page on a horizontal swipe: only toNextPager() and toLastPager() change the
 * month.
 */
public class Miui9Calendar extends FrameLayout implements ICalendar {
    private static final int ROWS = 6;
    private static final int COLUMNS = 7;

    private final int monthHeight;
    private final RectF cell = new RectF();
    private CalendarPainter calendarPainter;
    private CalendarBackground monthCalendarBackground;
    private OnCalendarChangedListener onCalendarChangedListener;
    private LocalDate pageMonth;
    private LocalDate selectedDate;
    private boolean initialReported;

    public Miui9Calendar(Context context) {
        this(context, null);
    }

    public Miui9Calendar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Miui9Calendar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        monthHeight = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300,
                context.getResources().getDisplayMetrics()));
        calendarPainter = new InnerPainter(context, this);
        selectedDate = new LocalDate();
        pageMonth = selectedDate.withDayOfMonth(1);
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.onCalendarChangedListener = listener;
    }

    public void setMonthCalendarBackground(CalendarBackground calendarBackground) {
        this.monthCalendarBackground = calendarBackground;
        invalidate();
    }

    @Override
    public CalendarPainter getCalendarPainter() {
        return calendarPainter;
    }

    @Override
    public void setCalendarPainter(CalendarPainter calendarPainter) {
        this.calendarPainter = calendarPainter;
        invalidate();
    }

    @Override
    public void notifyCalendar() {
        invalidate();
    }

    public void toNextPager() {
        toPage(pageMonth.plusMonths(1));
    }

    public void toLastPager() {
        toPage(pageMonth.minusMonths(1));
    }

    private void toPage(LocalDate month) {
        LocalDate today = new LocalDate();
        pageMonth = month;
        selectedDate = today.withDayOfMonth(1).equals(month) ? today : month;
        invalidate();
        notifyChanged(DateChangeBehavior.PAGE);
    }

    private void onClickDate(LocalDate date) {
        boolean otherMonth = !date.withDayOfMonth(1).equals(pageMonth);
        pageMonth = date.withDayOfMonth(1);
        selectedDate = date;
        invalidate();
        notifyChanged(otherMonth ? DateChangeBehavior.CLICK_PAGE : DateChangeBehavior.CLICK);
    }

    private void notifyChanged(DateChangeBehavior behavior) {
        if (onCalendarChangedListener != null) {
            onCalendarChangedListener.onCalendarChange(this, pageMonth.getYear(), pageMonth.getMonthOfYear(),
                    selectedDate, behavior);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!initialReported) {
            initialReported = true;
            post(() -> notifyChanged(DateChangeBehavior.INITIALIZE));
        }
    }

    /** The first date of the grid: the Sunday on or before the 1st of the shown month. */
    private LocalDate firstCellDate() {
        return pageMonth.minusDays(pageMonth.getDayOfWeek() % 7);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? getResources().getDisplayMetrics().widthPixels : MeasureSpec.getSize(widthMeasureSpec);
        int childrenHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, monthHeight);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            childrenHeight = Math.max(childrenHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        int height = resolveSize(monthHeight + childrenHeight, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int childTop = monthHeight + lp.topMargin;
            child.layout(lp.leftMargin, childTop, lp.leftMargin + child.getMeasuredWidth(),
                    childTop + child.getMeasuredHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (monthCalendarBackground != null) {
            Drawable background = monthCalendarBackground.getBackgroundDrawable(pageMonth, monthHeight, monthHeight);
            if (background != null) {
                background.setBounds(0, 0, getWidth(), monthHeight);
                background.draw(canvas);
            }
        }
        LocalDate today = new LocalDate();
        List<LocalDate> checked = Collections.singletonList(selectedDate);
        LocalDate date = firstCellDate();
        float cellWidth = getWidth() / (float) COLUMNS;
        float cellHeight = monthHeight / (float) ROWS;
        for (int row = 0; row < ROWS; row++) {
            for (int column = 0; column < COLUMNS; column++) {
                cell.set(column * cellWidth, row * cellHeight, (column + 1) * cellWidth, (row + 1) * cellHeight);
                if (!date.withDayOfMonth(1).equals(pageMonth)) {
                    calendarPainter.onDrawLastOrNextMonth(canvas, cell, date, checked);
                } else if (date.equals(today)) {
                    calendarPainter.onDrawToday(canvas, cell, date, checked);
                } else {
                    calendarPainter.onDrawCurrentMonthOrWeek(canvas, cell, date, checked);
                }
                date = date.plusDays(1);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getY() >= monthHeight || getWidth() == 0) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int column = Math.min(COLUMNS - 1, (int) (event.getX() * COLUMNS / getWidth()));
            int row = Math.min(ROWS - 1, (int) (event.getY() * ROWS / monthHeight));
            performClick();
            onClickDate(firstCellDate().plusDays(row * COLUMNS + column));
        }
        return true;
    }
}
