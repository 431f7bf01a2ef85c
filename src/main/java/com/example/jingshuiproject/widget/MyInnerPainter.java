package com.example.jingshuiproject.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.kongzue.baseokhttp.util.JsonList;
import com.necer.calendar.ICalendar;
import com.necer.painter.InnerPainter;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * Keeps all of InnerPainter's drawing and adds a dot under each day of the shown month that holds
 * visits: red when one of them is overdue.
 */
public class MyInnerPainter extends InnerPainter {

    private ArrayList<LocalDate> mTaskList;
    private JsonList mMonthList = new JsonList();
    private ArrayList<String> mTaskOverList = new ArrayList<>();
    private final Paint mPointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MyInnerPainter(Context context, ICalendar iCalendar) {
        super(context, iCalendar);
    }

    /** The month's days that hold visits, as /back/calendar answers them. */
    public void setTaskList(JsonList monthList) {
        mMonthList = monthList;
        mCalendar.notifyCalendar();
    }

    /** The days ("month-day") that hold an overdue visit. */
    public void setTasKOverList(ArrayList<String> taskOverList) {
        mTaskOverList = taskOverList;
        mCalendar.notifyCalendar();
    }

    @Override
    public void onDrawToday(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> checkedDateList) {
        super.onDrawToday(canvas, rectF, localDate, checkedDateList);
        drawPoint(canvas, rectF, localDate);
    }

    @Override
    public void onDrawCurrentMonthOrWeek(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> checkedDateList) {
        super.onDrawCurrentMonthOrWeek(canvas, rectF, localDate, checkedDateList);
        drawPoint(canvas, rectF, localDate);
    }

    private void drawPoint(Canvas canvas, RectF rectF, LocalDate localDate) {
        for (int i = 0; i < mMonthList.size(); i++) {
            if (mMonthList.getJsonMap(i).getInt("day") == localDate.getDayOfMonth()) {
                mPointPaint.setColor(mTaskOverList.contains(localDate.toString()) ? 0xffff4d4f : mAccentColor);
                canvas.drawCircle(rectF.centerX(), rectF.bottom - rectF.height() / 6, rectF.height() / 16, mPointPaint);
                return;
            }
        }
    }

}
