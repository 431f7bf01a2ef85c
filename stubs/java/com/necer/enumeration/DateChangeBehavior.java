// Stand-in for NCalendar (com.necer): what changed the selected date.
package com.necer.enumeration;

public enum DateChangeBehavior {
    /** The first report, once the calendar is shown. */
    INITIALIZE,
    /** A date of the shown month was tapped. */
    CLICK,
    /** A date of the month before or after was tapped and its month is shown. */
    CLICK_PAGE,
    /** The page was turned to another month. */
    PAGE
}
