// Stand-in for NCalendar (com.necer): the default painter. Draws the day number of each date, the
// selected date in a filled circle, today in the accent colour and other months' dates in grey.
package com.necer.painter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;

import com.necer.calendar.ICalendar;

import org.joda.time.LocalDate;

import java.util.List;

/**
 * Unlike NCalendar's own InnerPainter, which can also draw lunar dates, holidays and point markers
 * and takes its colours and sizes from the calendar's attributes, this one draws only the day
 * number, with fixed colours and a 15sp text size.
 */
public class InnerPainter implements CalendarPainter {
    protected final Context mContext;
    protected final ICalendar mCalendar;
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int mTextColor = 0xff333333;
    protected int mOtherMonthTextColor = 0xffbbbbbb;
    protected int mAccentColor = 0xff1564ff;
    protected int mCheckedTextColor = 0xffffffff;

    public InnerPainter(Context context, ICalendar calendar) {
        mContext = context;
        mCalendar = calendar;
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15,
                context.getResources().getDisplayMetrics()));
        mCirclePaint.setStyle(Paint.Style.FILL);
        mCirclePaint.setColor(mAccentColor);
    }

    @Override
    public void onDrawToday(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> checkedDateList) {
        drawDay(canvas, rectF, localDate, checkedDateList.contains(localDate), mAccentColor);
    }

    @Override
    public void onDrawCurrentMonthOrWeek(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> checkedDateList) {
        drawDay(canvas, rectF, localDate, checkedDateList.contains(localDate), mTextColor);
    }

    @Override
    public void onDrawLastOrNextMonth(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> checkedDateList) {
        drawDay(canvas, rectF, localDate, false, mOtherMonthTextColor);
    }

    protected void drawDay(Canvas canvas, RectF rectF, LocalDate localDate, boolean checked, int textColor) {
        if (checked) {
            float radius = Math.min(rectF.width(), rectF.height()) * 0.35f;
            canvas.drawCircle(rectF.centerX(), rectF.centerY(), radius, mCirclePaint);
        }
        mTextPaint.setColor(checked ? mCheckedTextColor : textColor);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float baseline = rectF.centerY() - (fm.ascent + fm.descent) / 2;
        canvas.drawText(String.valueOf(localDate.getDayOfMonth()), rectF.centerX(), baseline, mTextPaint);
    }
}
