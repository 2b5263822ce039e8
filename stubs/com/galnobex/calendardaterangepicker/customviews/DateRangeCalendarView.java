// Stand-in for the calendar range library's DateRangeCalendarView (the library can't be had),
// built in code and usable from XML. It shows one month as a grid, with buttons for the previous
// and the next month. The first tap picks the start of a range, a tap on the same or a later date
// closes it (a tap on an earlier date starts again). Dates outside the selectable range are greyed
// out and can't be tapped. The range start and end are drawn dark blue, the dates between light
// blue.
package com.galnobex.calendardaterangepicker.customviews;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnobex.calendardaterangepicker.models.DateTiming;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateRangeCalendarView extends LinearLayout {
    private static final int RANGE_END_COLOR = 0xFF1565C0;
    private static final int IN_RANGE_COLOR = 0xFFBBDEFB;
    private static final int DISABLED_TEXT_COLOR = 0xFFBDBDBD;

    private final Calendar month = day(Calendar.getInstance());
    private final TextView title;
    private final TextView[] cells = new TextView[42];
    private final Calendar[] cellDates = new Calendar[42];
    private Calendar selectableStart;
    private Calendar selectableEnd;
    private Calendar start;
    private Calendar end;
    private CalendarListener listener;

    public DateRangeCalendarView(Context context) {
        this(context, null);
    }

    public DateRangeCalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attrs go only to LinearLayout, so calendar attributes set in XML have no effect here.
     * The library reads attributes such as colors and fonts from XML, but this view always uses
     * the fixed colors declared above.
     */
    public DateRangeCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        month.set(Calendar.DAY_OF_MONTH, 1);

        LinearLayout header = new LinearLayout(context);
        Button previous = new Button(context);
        previous.setText("<");
        previous.setOnClickListener(v -> showMonth(-1));
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        Button next = new Button(context);
        next.setText(">");
        next.setOnClickListener(v -> showMonth(1));
        header.addView(previous);
        header.addView(title, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        header.addView(next);
        addView(header);

        int firstDay = month.getFirstDayOfWeek();
        String[] names = new DateFormatSymbols().getShortWeekdays();
        LinearLayout weekdays = new LinearLayout(context);
        for (int i = 0; i < 7; i++) {
            weekdays.addView(cell(context, names[(firstDay - 1 + i) % 7 + 1]), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekdays);

        for (int row = 0; row < 6; row++) {
            LinearLayout week = new LinearLayout(context);
            for (int col = 0; col < 7; col++) {
                final int index = row * 7 + col;
                cells[index] = cell(context, "");
                cells[index].setOnClickListener(v -> onDayTapped(cellDates[index]));
                week.addView(cells[index], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            addView(week);
        }
        render();
    }

    public void setCalendarListener(CalendarListener calendarListener) {
        listener = calendarListener;
    }

    /** Shows the range (earlier date first) without telling the listener, on the start's month. */
    public void setSelectedDateRange(Calendar startDate, Calendar endDate) {
        Calendar a = day(startDate);
        Calendar b = day(endDate);
        start = a.after(b) ? b : a;
        end = a.after(b) ? a : b;
        month.setTimeInMillis(start.getTimeInMillis());
        month.set(Calendar.DAY_OF_MONTH, 1);
        render();
    }

    /** Only the dates from startDate to endDate (whole days, both included) can be tapped. */
    public void setSelectableDateRange(Calendar startDate, Calendar endDate) {
        selectableStart = day(startDate);
        selectableEnd = day(endDate);
        render();
    }

    private void onDayTapped(Calendar date) {
        if (date == null || !isSelectable(date)) {
            return;
        }
        boolean closesRange = start != null && end == null && !date.before(start);
        if (closesRange) {
            end = date;
        } else {
            start = date;
            end = null;
        }
        render();
        if (listener != null) {
            if (closesRange) {
                listener.onDateRangeSelected((Calendar) start.clone(), (Calendar) end.clone());
            } else {
                listener.onFirstDateSelected((Calendar) start.clone());
            }
        }
    }

    private void showMonth(int step) {
        month.add(Calendar.MONTH, step);
        render();
    }

    private boolean isSelectable(Calendar date) {
        return (selectableStart == null || !date.before(selectableStart))
                && (selectableEnd == null || !date.after(selectableEnd));
    }

    private DateTiming timing(Calendar date) {
        if (start != null && date.getTimeInMillis() == start.getTimeInMillis()) {
            return DateTiming.START;
        }
        if (end != null && date.getTimeInMillis() == end.getTimeInMillis()) {
            return DateTiming.END;
        }
        return DateTiming.NONE;
    }

    private void render() {
        title.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(month.getTime()));
        int offset = (month.get(Calendar.DAY_OF_WEEK) - month.getFirstDayOfWeek() + 7) % 7;
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < cells.length; i++) {
            int dayOfMonth = i - offset + 1;
            TextView cell = cells[i];
            if (dayOfMonth < 1 || dayOfMonth > days) {
                cellDates[i] = null;
                cell.setText("");
                cell.setEnabled(false);
                cell.setBackgroundColor(Color.TRANSPARENT);
                continue;
            }
            Calendar date = (Calendar) month.clone();
            date.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            cellDates[i] = date;
            cell.setText(String.valueOf(dayOfMonth));
            boolean selectable = isSelectable(date);
            cell.setEnabled(selectable);
            if (timing(date) != DateTiming.NONE) {
                cell.setBackgroundColor(RANGE_END_COLOR);
                cell.setTextColor(Color.WHITE);
            } else {
                boolean between = start != null && end != null && date.after(start) && date.before(end);
                cell.setBackgroundColor(between ? IN_RANGE_COLOR : Color.TRANSPARENT);
                cell.setTextColor(selectable ? Color.BLACK : DISABLED_TEXT_COLOR);
            }
        }
    }

    private static TextView cell(Context context, String text) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(0, pad, 0, pad);
        view.setText(text);
        return view;
    }

    /** The same calendar at the start of its day. */
    private static Calendar day(Calendar calendar) {
        Calendar day = (Calendar) calendar.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }
}
