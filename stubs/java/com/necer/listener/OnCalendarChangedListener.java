// Stand-in for NCalendar (com.necer): reports the shown year and month and the selected date.
package com.necer.listener;

import com.necer.calendar.ICalendar;
import com.necer.enumeration.DateChangeBehavior;

import org.joda.time.LocalDate;

public interface OnCalendarChangedListener {

    void onCalendarChange(ICalendar calendar, int year, int month, LocalDate localDate, DateChangeBehavior dateChangeBehavior);
}
