/*
 * Compound view that shows a horizontally scrolling list of fixed values and a text label. A
 * LinearSnapHelper makes each fling settle with one item aligned, and when scrolling stops the
 * label is set from the adapter's centre item. Every constructor runs init, which inflates the
 * layout into this view and then wires up the RecyclerView.
 */
package com.fenvatra;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvatra.Activities.adapternew.PickerAdapter;

import comcom.key.R;

import java.util.ArrayList;
import java.util.List;

public class HorizontalPickerView extends ConstraintLayout {

    private RecyclerView rvPicker;
    private TextView tvSelectedValue;
    private PickerAdapter pickerAdapter;

    public HorizontalPickerView(Context context) {
        super(context);
        init(context, null);
    }

    public HorizontalPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public HorizontalPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // attachToRoot is true, so the layout's views become children of this ConstraintLayout and
        // can be found with this view's own findViewById.
        LayoutInflater.from(context).inflate(R.layout.horizontal_picker_view, this, true);
        rvPicker = findViewById(R.id.rvPicker);
        tvSelectedValue = findViewById(R.id.tvSelectedValue);

        initRecyclerView(context);
    }

    private void initRecyclerView(Context context) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        rvPicker.setLayoutManager(layoutManager);

        pickerAdapter = new PickerAdapter(generateData());
        rvPicker.setAdapter(pickerAdapter);

        LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
        // The snap helper makes a scroll end with an item aligned in the list, which is the item
        // the label is then read from.
        linearSnapHelper.attachToRecyclerView(rvPicker);

        rvPicker.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the idle state triggers an update, so the label changes once per settled
                // scroll rather than on every frame; before the first scroll it keeps the layout's
                // initial text.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateSelectedValue();
                }
            }
        });
    }

    private void updateSelectedValue() {
        int centerItemPosition = pickerAdapter.getCenterItemPosition();
        // The label shows the adapter's item id for the centre position, not the list value at
        // that position.
        long selectedId = pickerAdapter.getItemId(centerItemPosition);
        tvSelectedValue.setText(String.valueOf(selectedId));
    }

    private List<Integer> generateData() {
        // Fixed picker values 3, 6, 9 and 12, in display order.
        List<Integer> data = new ArrayList<>();
        data.add(3);
        data.add(6);
        data.add(9);
        data.add(12);
        return data;
    }
}
