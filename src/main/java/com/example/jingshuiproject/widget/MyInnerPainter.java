package com.example.jingshuiproject.widget;

import android.content.Context;

import com.necer.calendar.ICalendar;
import com.necer.painter.InnerPainter;

import java.util.ArrayList;

import org.joda.time.LocalDate;

/**
 * Keeps all of InnerPainter's drawing. Only the context and calendar are passed through.
 */
public class MyInnerPainter extends InnerPainter {

    private ArrayList<LocalDate> mTaskList;

    public MyInnerPainter(Context context, ICalendar iCalendar) {
        super(context, iCalendar);
    }

}
