// Stand-in for the range date picker library's CalendarPickerView (the library can't be had),
// built in code and usable from XML. It shows one month as a grid between the dates given to
// init(), with buttons for the previous and the next month. A tap selects a date: in RANGE mode
// the first tap picks the start, a tap on a later date closes the range (an earlier one starts
// again, the start itself unselects it), and getSelectedDates() lists every day of the range.
// Which dates can be tapped: those between the init() dates that the delivery settings allow
// (the range start needs pickup times that day, the range end a drop-off time list), and any
// date there that the caller's DateSelectableFilter accepts. Selected dates are dark blue, the
// days between them light blue, dates that can't be tapped grey.
package com.jalrenia.rangedatepicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

public class CalendarPickerView extends LinearLayout {
    private static final int SELECTED_COLOR = 0xFF1565C0;
    private static final int IN_RANGE_COLOR = 0xFFBBDEFB;
    private static final int DISABLED_TEXT_COLOR = 0xFFBDBDBD;

    public enum SelectionMode { SINGLE, MULTIPLE, RANGE }

    public interface OnDateSelectedListener {
        void onDateSelected(Date date);

        void onDateUnselected(Date date);
    }

    public interface DateSelectableFilter {
        boolean isDateSelectable(Date date);
    }

    /** Returned by init() to set the selection mode. */
    public class FluentInitializer {
        public FluentInitializer inMode(SelectionMode mode) {
            selectionMode = mode;
            picked.clear();
            render();
            return this;
        }
    }

    private final Calendar month = Calendar.getInstance();
    private final TextView title;
    private final Button previous;
    private final Button next;
    private final TextView[] cells = new TextView[42];
    private final Date[] cellDates = new Date[42];
    /** Tapped dates (start of day); in RANGE mode the range start and, once closed, its end. */
    private final TreeSet<Date> picked = new TreeSet<>();
    private Date minDate;
    private Date maxDate;
    private SelectionMode selectionMode = SelectionMode.SINGLE;
    private OnDateSelectedListener listener;
    private DateSelectableFilter filter;
    private DeliverySettings pickupDeliverySettings;
    private DeliverySettings dropOffDeliverySettings;

    public CalendarPickerView(Context context) {
        this(context, null);
    }

    public CalendarPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        LinearLayout header = new LinearLayout(context);
        previous = new Button(context);
        previous.setText("<");
        previous.setOnClickListener(v -> showMonth(-1));
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        next = new Button(context);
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
        Calendar yearAhead = Calendar.getInstance();
        yearAhead.add(Calendar.YEAR, 1);
        init(new Date(), yearAhead.getTime());
    }

    /** Dates from minDate's day to maxDate's day can be shown and picked; clears the selection. */
    public FluentInitializer init(Date minDate, Date maxDate) {
        this.minDate = day(minDate);
        this.maxDate = day(maxDate);
        picked.clear();
        month.setTime(this.minDate);
        month.set(Calendar.DAY_OF_MONTH, 1);
        render();
        return new FluentInitializer();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public void setDateSelectableFilter(DateSelectableFilter filter) {
        this.filter = filter;
        render();
    }

    public DeliverySettings getPickupDeliverySettings() {
        return pickupDeliverySettings;
    }

    public void setPickupDeliverySettings(DeliverySettings pickupDeliverySettings) {
        this.pickupDeliverySettings = pickupDeliverySettings;
        render();
    }

    public DeliverySettings getDropOffDeliverySettings() {
        return dropOffDeliverySettings;
    }

    public void setDropOffDeliverySettings(DeliverySettings dropOffDeliverySettings) {
        this.dropOffDeliverySettings = dropOffDeliverySettings;
        render();
    }

    /** The selected days in order; in RANGE mode every day from the start to the end. */
    public List<Date> getSelectedDates() {
        List<Date> dates = new ArrayList<>();
        if (selectionMode == SelectionMode.RANGE && picked.size() == 2) {
            Calendar c = Calendar.getInstance();
            c.setTime(picked.first());
            while (!c.getTime().after(picked.last())) {
                dates.add(c.getTime());
                c.add(Calendar.DAY_OF_MONTH, 1);
            }
        } else {
            for (Date d : picked) {
                dates.add(new Date(d.getTime()));
            }
        }
        return dates;
    }

    /**
     * Selects the date as a tap would, without asking the delivery settings or the filter and
     * without telling the listener. False (and nothing changes) outside the init() dates.
     */
    public boolean selectDate(Date date) {
        Date d = day(date);
        if (d.before(minDate) || d.after(maxDate)) {
            return false;
        }
        pick(d);
        render();
        return true;
    }

    private void onDayTapped(Date date) {
        if (date == null || !isSelectable(date)) {
            return;
        }
        boolean unselect = picked.contains(date) && (selectionMode != SelectionMode.RANGE || picked.size() == 1);
        if (unselect) {
            picked.remove(date);
        } else {
            pick(date);
        }
        render();
        if (listener != null) {
            if (unselect) {
                listener.onDateUnselected(date);
            } else {
                listener.onDateSelected(date);
            }
        }
    }

    private void pick(Date date) {
        if (selectionMode == SelectionMode.SINGLE
                || (selectionMode == SelectionMode.RANGE && (picked.size() != 1 || date.before(picked.first())))) {
            picked.clear();
        }
        picked.add(date);
    }

    /** Whether the next tap would close a range at this date (else it starts one). */
    private boolean closesRange(Date date) {
        return selectionMode == SelectionMode.RANGE && picked.size() == 1 && date.after(picked.first());
    }

    private boolean isSelectable(Date date) {
        if (date.before(minDate) || date.after(maxDate)) {
            return false;
        }
        return allowedBySettings(date) || (filter != null && filter.isDateSelectable(date));
    }

    private boolean allowedBySettings(Date date) {
        if (closesRange(date)) {
            return dropOffDeliverySettings == null || dropOffDeliverySettings.getAvailableTimes(date) != null;
        }
        if (pickupDeliverySettings == null) {
            return true;
        }
        List<String> times = pickupDeliverySettings.getAvailableTimes(date);
        return times != null && !times.isEmpty();
    }

    private void showMonth(int step) {
        month.add(Calendar.MONTH, step);
        render();
    }

    private void render() {
        title.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(month.getTime()));
        Calendar first = Calendar.getInstance();
        first.setTime(minDate);
        first.set(Calendar.DAY_OF_MONTH, 1);
        previous.setEnabled(month.after(first));
        Calendar last = Calendar.getInstance();
        last.setTime(maxDate);
        last.set(Calendar.DAY_OF_MONTH, 1);
        next.setEnabled(month.before(last));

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
            Calendar c = (Calendar) month.clone();
            c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            Date date = c.getTime();
            cellDates[i] = date;
            cell.setText(String.valueOf(dayOfMonth));
            boolean selectable = isSelectable(date);
            cell.setEnabled(selectable);
            if (picked.contains(date)) {
                cell.setBackgroundColor(SELECTED_COLOR);
                cell.setTextColor(Color.WHITE);
            } else {
                boolean between = selectionMode == SelectionMode.RANGE && picked.size() == 2
                        && date.after(picked.first()) && date.before(picked.last());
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

    /** The start of the date's day in the device's time zone. */
    private static Date day(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }
}
