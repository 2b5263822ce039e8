/*
 * Holds one list of time strings per weekday, Monday to Sunday, and looks a day's list up either
 * by a zero-based index starting at Monday or by a full English day name. Both lookups return the
 * stored list itself, which is null for a day never set, and throw IllegalArgumentException for
 * anything outside the seven days.
 */
package com.jalrenia.rangedatepicker;

import java.util.List;

public class WeekTimings {

    private List<String> Monday;
    private List<String> Tuesday;
    private List<String> Wednesday;
    private List<String> Thursday;
    private List<String> Friday;
    private List<String> Saturday;
    private List<String> Sunday;

    // Getters and Setters
    public List<String> getMonday() { return Monday; }
    public void setMonday(List<String> monday) { Monday = monday; }

    public List<String> getTuesday() { return Tuesday; }
    public void setTuesday(List<String> tuesday) { Tuesday = tuesday; }

    public List<String> getWednesday() { return Wednesday; }
    public void setWednesday(List<String> wednesday) { Wednesday = wednesday; }

    public List<String> getThursday() { return Thursday; }
    public void setThursday(List<String> thursday) { Thursday = thursday; }

    public List<String> getFriday() { return Friday; }
    public void setFriday(List<String> friday) { Friday = friday; }

    public List<String> getSaturday() { return Saturday; }
    public void setSaturday(List<String> saturday) { Saturday = saturday; }

    public List<String> getSunday() { return Sunday; }
    public void setSunday(List<String> sunday) { Sunday = sunday; }

    // Method to fetch timings by index (0=Monday, 6=Sunday)
    public List<String> getDayTimingsByIndex(int dayIndex) {
        // Unlike Calendar.DAY_OF_WEEK, which counts Sunday as 1, this index counts Monday as 0, so
        // Calendar values cannot be passed in directly.
        switch (dayIndex) {
            case 0: return Monday;
            case 1: return Tuesday;
            case 2: return Wednesday;
            case 3: return Thursday;
            case 4: return Friday;
            case 5: return Saturday;
            case 6: return Sunday;
            default: throw new IllegalArgumentException("Invalid index. Use 0 (Monday) to 6 (Sunday).");
        }
    }

    // Method to fetch timings by day name (string)
    public List<String> getDayTimingsByName(String dayName) {

        // A null name yields null instead of an exception, which callers see the same way as an
        // unset day.
        if (dayName == null) return null;

        // Lower-casing makes the match case-insensitive, so "MONDAY" and "monday" both work, but
        // abbreviations like "Mon" still throw.
        switch (dayName.toLowerCase()) {
            case "monday": return Monday;
            case "tuesday": return Tuesday;
            case "wednesday": return Wednesday;
            case "thursday": return Thursday;
            case "friday": return Friday;
            case "saturday": return Saturday;
            case "sunday": return Sunday;
            default: throw new IllegalArgumentException("Invalid day name. Use full day names like 'Monday'.");
        }
    }
}
