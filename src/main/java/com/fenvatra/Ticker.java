/*
 * A time picker view built from two vertical RecyclerViews: one lists hours 0 to 23, the other the
 * four quarter-hour minutes, and each uses a zooming layout manager and a LinearSnapHelper.
 * Construction inflates the layout, finds the lists, records the current hour, then fills both
 * lists and scrolls them near the current time. When a list changes scroll state, the item at the
 * snap point is coloured and its text is stored in selectedHour or selectedMinute. The pair is
 * then sent to the listener joined with a colon. Scroll positions are restored by calls posted 100
 * ms later.
 */
package com.fenvatra;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import adapters.NumberAdapter;
import comcom.key.R;

public class Ticker extends ConstraintLayout {

    private RecyclerView hoursRecycler;
    private RecyclerView minutesRecycler;
    private NumberAdapter hoursAdapter;
    private NumberAdapter minutesAdapter;

    /**
     * Text of the item last found at each list's snap point. Both start empty, and loadCurrentTime
     * first sets the hour as a two-digit string.
     */
    private String selectedHour = "";
    private String selectedMinute = "";

    private boolean initialized = false;

    /**
     * Receives the time built by formatTime("HH:MM") from the two selected texts.
     */
    public interface TimeSelectedListener {
        void onTimeSelected(String time);
    }

    private TimeSelectedListener timeListener;

    public Ticker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initView runs here, so the child lists and adapters exist as soon as construction returns.
     */
    public Ticker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    boolean enabled = true;



    private void scrollToCurrentTime() {
        List<Integer> hours = new ArrayList<>();
        List<Integer> minutes = new ArrayList<>();

        Calendar calendar = Calendar.getInstance();
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        int currentMinuteActual = calendar.get(Calendar.MINUTE);

        // Snap the minute down to a quarter hour
        int currentMinute = (Math.round(currentMinuteActual / 15)) * 15;

        // From minute 45 on, the hour is moved one ahead, and 23 wraps to 0. The minute is
        // reset, so 23:50 yields hour 0 with minute 0 at the front of the minutes list.
        if (currentMinuteActual >= 45) {
            currentMinute = 0;
            currentHour++;
            if (currentHour > 23) {
                currentHour = 0;
            }
        }

        // Hours run from 0 to 23, so position equals hour.
        for (int i = 0; i <= 23; i++) {
            hours.add(i);
        }

        // Minutes list starts at the current quarter and wraps around
        for (int i = currentMinute; i < 60; i += 15) {
            minutes.add(i);
        }
        // Example: at 10:37 the quarter is 30, so the first loop gives 30 and 45 and this loop
        // adds 0 and 15, making 30, 45, 0, 15. With a quarter of 0, the first loop already holds
        // all four.
        if (currentMinute != 0) {
            for (int i = 0; i < currentMinute; i += 15) {
                minutes.add(i);
            }
        }

        // Both lists share setupPicker; the boolean decides which selected field a snap result
        // updates.
        setupPicker(hoursRecycler, hoursAdapter, hours,true);
        setupPicker(minutesRecycler, minutesAdapter, minutes,false);

        // Positions equal the hour because the hours list starts at 0. Example: hour 14 sits at
        // position 14.
        hoursRecycler.scrollToPosition(currentHour);

        // Copied into a final local because the lambda cannot capture currentHour, which is
        // reassigned above. The scroll is repeated 100 ms later through scrollHoursTo.
        int finalCurrentHour = currentHour;
        hoursRecycler.postDelayed(() -> scrollHoursTo(finalCurrentHour), 100);

        // The minutes list starts with the current quarter, so this index is always 0.
        minutesRecycler.scrollToPosition(minutes.indexOf(currentMinute));
        addPaddingListener();
    }



    private void setupPicker(RecyclerView recyclerView, NumberAdapter adapter, List<Integer> numbers,boolean isHoursPicker) {
        recyclerView.setLayoutManager(new com.fenvatra.ZoomCenterItemLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Idle means the snap has settled, so the snapped item gets the selected colour;
                // while dragging or settling it gets the unselected colour. The stored time is
                // updated on every state change either way.
                int colorId = (newState == RecyclerView.SCROLL_STATE_IDLE)
                        ? R.color.time_unit_selected_color
                        : R.color.time_unit_unselected_color;
                highlightCenter(recyclerView, colorId, isHoursPicker);
            }

            private void highlightCenter(RecyclerView recyclerView, int colorId, boolean isHoursPicker) {
                // findSnapView returns the child the snap helper would centre, or null when there
                // is none, in which case nothing changes.
                View snapView = snapHelper.findSnapView(recyclerView.getLayoutManager());
                if (snapView != null) {
                    RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(snapView);
                    if (viewHolder instanceof NumberAdapter.ViewHolder) {
                        NumberAdapter.ViewHolder vh = (NumberAdapter.ViewHolder) viewHolder;
                        TextView textView = vh.itemView.findViewById(R.id.textda);
                        textView.setTextColor(ContextCompat.getColor(getContext(), colorId));

                        String time = textView.getText().toString();

                        if (isHoursPicker) {
                            selectedHour = time;
                        } else {
                            selectedMinute = time;
                        }

                        // The time is reported when both texts are non-empty and a listener is
                        // set, or when both texts are empty.
                        if ((!selectedHour.isEmpty() && !selectedMinute.isEmpty() && timeListener != null) ||
                                (selectedHour.isEmpty() && selectedMinute.isEmpty())){
                            // Example: selectedHour "14" and selectedMinute "30" give "14:30".
                            String _24HourTime = formatTime("HH:MM");
                            timeListener.onTimeSelected(_24HourTime);
                        }
                    }
                }
            }

        });

        // Items are set after the listener is attached; restorePosition then posts a scroll that
        // runs 100 ms later.
        adapter.setItems(numbers);
        restorePosition(recyclerView, isHoursPicker);
    }

    private void findViews() {
        hoursRecycler = findViewById(R.id.rv_hours_car);
        minutesRecycler = findViewById(R.id.rv_minutes_car);
    }

    private void initView(Context context) {
        // attachToRoot true makes the layout's children children of this Ticker, so findViews can
        // look them up right after.
        LayoutInflater.from(context).inflate(R.layout.layout_ticker, this, true);

        hoursAdapter = new NumberAdapter();
        minutesAdapter = new NumberAdapter();

        // Must come before loadCurrentTime, whose restorePosition calls post on both lists.
        findViews();

        loadCurrentTime();

        // Runs after loadCurrentTime, so selectedHour already holds the current hour when
        // setupPicker calls restorePosition.
        scrollToCurrentTime();

    }

    /**
     * Because the hours list starts at 0, the hour value is used directly as the position for both
     * scroll calls.
     */
    private void scrollHoursTo(int hour) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) hoursRecycler.getLayoutManager();
        int scrolledHour = hour;
        layoutManager.scrollToPositionWithOffset(scrolledHour,0);
        layoutManager.scrollToPosition(scrolledHour);
    }

    private static void scrollToValue(RecyclerView recyclerView, Integer value) {
        recyclerView.smoothScrollToPosition(value);
    }

    private static void scrollToDefault(RecyclerView recyclerView){
        // A 20 px smooth scroll produces scroll state changes, so the listener colours and records
        // whatever item is at the snap point.
        recyclerView.smoothScrollBy(0, 20);
    }

    private static void scrollToValueOrDefault(Integer value, RecyclerView recyclerView) {
        if (value != null) {
            recyclerView.smoothScrollToPosition(value);
        } else {
            recyclerView.smoothScrollBy(0, 20);
        }
    }

    /**
     * Returns null for empty or non-numeric text, such as selectedMinute before any minute item
     * has been snapped.
     */
    private Integer parseNumber(String input) {
        try {
            return Integer.parseInt(input);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * An hour that parses scrolls smoothly to that position; otherwise the list is nudged by 20
     * px. The minute list follows the same rule through scrollToValueOrDefault. Either action is
     * posted to run 100 ms later rather than run now.
     */
    private void restorePosition(RecyclerView recyclerView, boolean isHoursPicker) {
        Runnable action;

        if (isHoursPicker) {
            Integer hour = parseNumber(selectedHour);
            action = hour != null ? () -> scrollToValue(recyclerView, hour) : () -> scrollToDefault(recyclerView);
        } else {
            Integer minute = parseNumber(selectedMinute);
            action = () -> scrollToValueOrDefault(minute, recyclerView);
        }

        recyclerView.postDelayed(action, 100);
    }

    // Pads both lists by half the view height so the first and last items can reach the center
    private void addPaddingListener() {
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Example: a view 400 px tall gives 180 px of padding above and below each list.
                int padding = getHeight() / 2 - 20;
                hoursRecycler.setPadding(0, padding, 0, padding);
                minutesRecycler.setPadding(0, padding, 0, padding);
                // Removing itself means the padding is computed once, on the first global layout
                // after registration.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    private void loadCurrentTime() {
        Calendar calendar = Calendar.getInstance();
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        int currentMinute = calendar.get(Calendar.MINUTE);

        // Zero-padded with the default locale, so hour 9 is stored as "09".
        selectedHour = String.format(Locale.getDefault(), "%02d", currentHour);

        if (timeListener != null) {

            String currentTime = formatTime("HH:MM");
            timeListener.onTimeSelected(currentTime);

        }

        restorePosition(hoursRecycler,true);
        restorePosition(minutesRecycler,false);
    }

    private Drawable getRoundedBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.YELLOW);
        drawable.setCornerRadius(8f);
        return drawable;
    }

    /**
     * Each HH becomes the hour text and each MM the minute text, so with hour "09" and an empty
     * minute, "HH:MM" gives "09:".
     */
    public String formatTime(String pattern) {
        pattern = pattern.replace("HH", selectedHour);
        pattern = pattern.replace("MM", selectedMinute);
        return pattern;
    }

    /**
     * Only the last listener set is kept.
     */
    public void setOnTimeSelectedListener(TimeSelectedListener listener) {
        this.timeListener = listener;
    }



}
