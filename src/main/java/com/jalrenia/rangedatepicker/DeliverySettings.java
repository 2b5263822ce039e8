/*
 * Picks the list of "HH:mm" delivery times for a chosen date from one of three WeekTimings
 * schedules and, when that date is today, drops the times that are not later than now plus
 * ignoreHours. The flags applyDeliveryWeekTimings and isDateRangeEnabled, read as 1 or 0, choose
 * the schedule: deliveryWeek wins outright, dateRangeWeek applies only inside dateRange, and
 * normalWeek covers the rest. The weekday is found by its English name and passed to
 * WeekTimings.getDayTimingsByName, so the two must agree on spelling.
 */
package com.jalrenia.rangedatepicker;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DeliverySettings {
    private int applyDeliveryWeekTimings;     // 1 or 0
    private WeekTimings deliveryWeek;
    private int isDateRangeEnabled;           // 1 or 0
    private DateRange dateRange;
    private WeekTimings dateRangeWeek;
    private WeekTimings normalWeek;
    private int ignoreHours;                  // hours added to the current time before filtering today's times

    public int getApplyDeliveryWeekTimings() { return applyDeliveryWeekTimings; }
    public void setApplyDeliveryWeekTimings(int applyDeliveryWeekTimings) { this.applyDeliveryWeekTimings = applyDeliveryWeekTimings; }

    public WeekTimings getDeliveryWeek() { return deliveryWeek; }
    public void setDeliveryWeek(WeekTimings deliveryWeek) { this.deliveryWeek = deliveryWeek; }

    public int getIsDateRangeEnabled() { return isDateRangeEnabled; }
    public void setIsDateRangeEnabled(int isDateRangeEnabled) { this.isDateRangeEnabled = isDateRangeEnabled; }

    public DateRange getDateRange() { return dateRange; }
    public void setDateRange(DateRange dateRange) { this.dateRange = dateRange; }

    public WeekTimings getDateRangeWeek() { return dateRangeWeek; }
    public void setDateRangeWeek(WeekTimings dateRangeWeek) { this.dateRangeWeek = dateRangeWeek; }

    public WeekTimings getNormalWeek() { return normalWeek; }
    public void setNormalWeek(WeekTimings normalWeek) { this.normalWeek = normalWeek; }

    /**
     * Returns null when the chosen schedule has no list for that weekday; when no filtering
     * happens, the caller gets the schedule's own stored list object.
     */
    public List<String> getAvailableTimes(Date selectedDate) {
        String day = getWeekdayName(selectedDate);
        Log.i("isDateSelectable", "day =: " + day);
        List<String> dayTimings = null;
        if (applyDeliveryWeekTimings == 1) {
            Log.i("weeklyTimingApplied", "deliveryWeek");
            dayTimings = deliveryWeek.getDayTimingsByName(day);
        } else if (applyDeliveryWeekTimings == 0 && isDateRangeEnabled == 1) {
            // If either bound of dateRange comes back null from DateUtil.parseDate, the range is
            // ignored and normalWeek is used.
            Date from = DateUtil.parseDate(dateRange.getFrom());
            Date to = DateUtil.parseDate(dateRange.getTo());
            if (from == null || to == null) {
                Log.i("weeklyTimingApplied", "normalWeek by default");
                dayTimings = normalWeek.getDayTimingsByName(day);
            } else if (selectedDate.before(from) || selectedDate.after(to)) {
                Log.i("weeklyTimingApplied", "normalWeek");
                dayTimings = normalWeek.getDayTimingsByName(day);
            } else {
                Log.i("weeklyTimingApplied", "dateRangeWeek");
                dayTimings = dateRangeWeek.getDayTimingsByName(day);
            }
        } else {
            // Reached for any flag value other than 1 or 0, as well as for 0 with the range
            // disabled, so a value such as 2 also gets normalWeek.
            dayTimings = normalWeek.getDayTimingsByName(day);
        }

        // Check if selected date is today and handle accordingly
        Calendar currentCal = Calendar.getInstance();
        Calendar selectedCal = Calendar.getInstance();
        selectedCal.setTime(selectedDate);

        // Today is judged by year and day of year in the default time zone, so the clock time
        // inside selectedDate plays no part here.
        boolean isToday = currentCal.get(Calendar.YEAR) == selectedCal.get(Calendar.YEAR) &&
                currentCal.get(Calendar.DAY_OF_YEAR) == selectedCal.get(Calendar.DAY_OF_YEAR);


        Log.i("DeliverySettings", "isToday: " + isToday);

        if (isToday && dayTimings != null && !dayTimings.isEmpty()) {
            List<String> filteredTimings = new ArrayList<>();
            int ignoreHours = this.ignoreHours;
            // The cutoff is now plus ignoreHours, and adding can roll into the next day, in which
            // case every time for today is removed. Example: at 10:15 with ignoreHours 2 the
            // cutoff is 12:15, so "12:00" goes and "12:30" stays.
            currentCal.add(Calendar.HOUR_OF_DAY, ignoreHours);

            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.US);
            Log.i("DeliverySettings", "Current time + ignoreHours(" + ignoreHours + ") = " + String.format("%02d:%02d", currentCal.get(Calendar.HOUR_OF_DAY), currentCal.get(Calendar.MINUTE)));

            int removedTimes = 0;

            for (String time : dayTimings) {
                try {
                    String[] parts = time.split(":");
                    int hour = Integer.parseInt(parts[0]);
                    int minute = Integer.parseInt(parts[1]);

                    // Cloning keeps the selected date and replaces only the clock fields, so each
                    // slot is compared as a full instant against the cutoff.
                    Calendar timeCal = (Calendar) selectedCal.clone();
                    timeCal.set(Calendar.HOUR_OF_DAY, hour);
                    timeCal.set(Calendar.MINUTE, minute);
                    timeCal.set(Calendar.SECOND, 0);
                    timeCal.set(Calendar.MILLISECOND, 0);

                    // Only strictly later slots survive: a slot at the cutoff minute is removed,
                    // because the cutoff keeps its seconds while the slot's are zeroed.
                    if (timeCal.after(currentCal)) {
                        filteredTimings.add(time);
                        Log.i("DeliverySettings", "Keeping time: " + time);
                    } else {
                        removedTimes++;
                        Log.i("DeliverySettings", "Removing time: " + time);
                    }
                } catch (Exception e) {
                    // If parsing fails, keep the time
                    filteredTimings.add(time);
                    Log.w("DeliverySettings", "Failed to parse time: " + time + ", keeping it by default.");
                }
            }

            Log.i("DeliverySettings", "Total times removed: " + removedTimes);
            Log.i("DeliverySettings", "Total times kept: " + filteredTimings.size());
            Log.i("DeliverySettings", "Final times: " + filteredTimings);

            return filteredTimings;
        }

        Log.i("DeliverySettings", "Times returned (no filtering): " + dayTimings);
        return dayTimings;
    }

    /**
     * Locale.US keeps the name in English whatever the device language, matching the cases in
     * WeekTimings.getDayTimingsByName.
     */
    private String getWeekdayName(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("EEEE", Locale.US);
        return format.format(date); // "Monday", "Tuesday", etc.
    }

    public int getIgnoreHours() {
        return ignoreHours;
    }

    public void setIgnoreHours(int ignoreHours) {
        this.ignoreHours = ignoreHours;
    }
}
