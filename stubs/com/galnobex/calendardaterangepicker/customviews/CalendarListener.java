// Stand-in for the calendar range library's listener (the library can't be had): told when the
// user taps the first date of a range and when the user closes the range with the last date.
package com.galnobex.calendardaterangepicker.customviews;

import java.util.Calendar;

public interface CalendarListener {
    void onFirstDateSelected(Calendar startDate);

    void onDateRangeSelected(Calendar startDate, Calendar endDate);
}
