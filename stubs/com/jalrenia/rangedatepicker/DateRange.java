// Stand-in for the range date picker library's DateRange (the library can't be had): the
// "dateRange" of the delivery settings JSON, {"from": "...", "to": "..."}, filled by Gson.
package com.jalrenia.rangedatepicker;

public class DateRange {
    private String from;
    private String to;

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }
}
