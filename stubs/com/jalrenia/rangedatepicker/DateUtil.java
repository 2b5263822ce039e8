// Stand-in for the range date picker library's DateUtil (the library can't be had): reads the
// dates of the delivery settings JSON, written as the server writes dates, "yyyy-MM-dd" (a
// trailing time such as " 10:00:00" is ignored).
package com.jalrenia.rangedatepicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /** The start of that day in the device's time zone, or null when the text isn't such a date. */
    public static Date parseDate(String text) {
        if (text == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setLenient(false);
        try {
            return format.parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }
}
