// Stand-in for NCalendar (com.necer): what a painter may ask of the calendar it paints.
package com.necer.calendar;

import com.necer.painter.CalendarPainter;

public interface ICalendar {

    CalendarPainter getCalendarPainter();

    void setCalendarPainter(CalendarPainter calendarPainter);

    /** Redraws the dates, e.g. after a painter's markers changed. */
    void notifyCalendar();
}
