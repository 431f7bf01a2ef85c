// Stand-in for NCalendar (com.necer): the background drawn behind a month page.
package com.necer.painter;

import android.graphics.drawable.Drawable;

import org.joda.time.LocalDate;

public interface CalendarBackground {

    /** localDate is the first day of the page's month; the distances are the shown and full heights. */
    Drawable getBackgroundDrawable(LocalDate localDate, int currentDistance, int totalDistance);
}
