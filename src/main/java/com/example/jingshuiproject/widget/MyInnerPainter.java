package com.example.jingshuiproject.widget;

import android.content.Context;

import com.kongzue.baseokhttp.util.JsonList;
import com.necer.calendar.ICalendar;
import com.necer.painter.InnerPainter;

import java.util.ArrayList;

import org.joda.time.LocalDate;

/**
 * Keeps all of InnerPainter's drawing. Only the context and calendar are passed through.
 */
public class MyInnerPainter extends InnerPainter {

    private ArrayList<LocalDate> mTaskList;
    private JsonList mMonthList = new JsonList();
    private ArrayList<String> mTaskOverList = new ArrayList<>();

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

}
