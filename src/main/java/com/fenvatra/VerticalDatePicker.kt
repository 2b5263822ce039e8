/*
 * Provides a vertical scrolling date strip that reports the date under its middle row as the user
 * scrolls or taps. Construction inflates layout_ticker_date and builds a list of a blank entry,
 * thirty consecutive dates from today in "dd MMM yyyy" English format, and a closing blank entry.
 * It then hands the list to a DatePickerAdapter and scrolls to today. A scroll listener takes the
 * midpoint of the visible positions, reports that date and moves the adapter's highlight there.
 * Taps on entries report through the same listener, and both paths skip reporting until
 * setOnDateSelectedListener has been called.
 */
package com.fenvatra

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import comcom.key.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class VerticalDatePicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 3) :
    LinearLayout(context, attrs, defStyleAttr) {
    private var recyclerView_date: RecyclerView? = null
    /**
     * Index 0 and the last index are blank padding, so the first and last real dates can be
     * scrolled into the middle; real dates sit at indices 1 to 30.
     */
    var dateList: MutableList<String> = ArrayList()
    private var datePickerAdapter: DatePickerAdapter? = null
    private var onDateSelectedListener: OnDateSelectedListener? = null

    /**
     * The listener can be set at any time after construction; callbacks fired earlier are dropped
     * by the null checks.
     */
    fun setOnDateSelectedListener(listener: OnDateSelectedListener?) {
        this.onDateSelectedListener = listener
    }

    init {
        initialize(context)
    }

    private fun initialize(context: Context) {
        // attachToRoot is true, so the inflated views become children of this LinearLayout and
        // findViewById below can reach the RecyclerView.
        LayoutInflater.from(context).inflate(R.layout.layout_ticker_date, this, true)

        recyclerView_date = findViewById(R.id.recyclerView)

        // Load colors and drawables
        val selectedItemBackground = ContextCompat.getDrawable(context, R.drawable.selected_item_background)
        val selectedTextColor = ContextCompat.getColor(context, R.color.black) // Selected item color
        val defaultTextColor = ContextCompat.getColor(context, R.color.gray) // Default text color (gray)

        // Generate date list
        dateList = generateDateList()

        // Find the current date in the dateList
        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
        val currentDate = dateFormat.format(calendar.time)
        // Because the list starts with today right after the leading blank, this is normally index
        // 1.
        val currentPosition =
            dateList.indexOf(currentDate) // Find the index of the current date in the list

        // Initialize the adapter with the selected item background
        datePickerAdapter =
            DatePickerAdapter(dateList, selectedItemBackground!!, selectedTextColor, defaultTextColor)
        datePickerAdapter!!.setCenterPosition(currentPosition)

        // Initialize the RecyclerView
        initRecyclerView()

        // Scroll to the current date
        recyclerView_date!!.post(Runnable {
            Log.i("currentPosition___", "initialize: $currentPosition")
            recyclerView_date!!.scrollToPosition(currentPosition)
        })

    }

    /**
     * Must run after datePickerAdapter is created, because it dereferences the adapter with !!.
     */
    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(context)
        recyclerView_date!!.setLayoutManager(layoutManager)
        recyclerView_date!!.setAdapter(datePickerAdapter)
        recyclerView_date!!.addOnScrollListener(CenterScrollListener())

        // Set the click listener for date selection
        datePickerAdapter!!.setOnItemClickListener(object : DatePickerAdapter.OnItemClickListener {
            // Blank padding entries return without a callback, so only real date strings reach the
            // listener.
            override fun onItemClick(date: String) {
                if (onDateSelectedListener != null && date != null) {
                    // Ignore the blank padding entries
                    if (date.isEmpty()) {
                        return
                    }
                    onDateSelectedListener!!.onDateSelected(date)
                }
            }
        })
    }

    /**
     * Produces 32 entries; Calendar.add moves across month and year ends, so a start of 30 Dec
     * gives 30 Dec, 31 Dec, 01 Jan and so on.
     */
    private fun generateDateList(): MutableList<String> {
        val calendar = Calendar.getInstance()
        val dateList: MutableList<String> = ArrayList()
        dateList.add("")
        // Generate 30 dates starting from the current date
        for (i in 0..29) {
            val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
            val formattedDate = dateFormat.format(calendar.time)
            dateList.add(formattedDate)
            calendar.add(Calendar.DATE, 1)
        }
        dateList.add("")
        return dateList
    }

    private inner class CenterScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
            val firstVisibleItemPosition = layoutManager!!.findFirstVisibleItemPosition()
            val lastVisibleItemPosition =
                (recyclerView.layoutManager as LinearLayoutManager?)!!.findLastVisibleItemPosition()

            // Find the center item position
            val centerItemPosition = (firstVisibleItemPosition + lastVisibleItemPosition) / 2

            // Excludes index 0 and index size - 1 (31), the blank padding entries, so only real
            // dates are reported while scrolling.
            if (centerItemPosition > 0 && centerItemPosition < dateList.size - 1) {
                if (onDateSelectedListener != null) {
                    onDateSelectedListener!!.onDateSelected(dateList[centerItemPosition])
                }
            }

            // Update the center position in the adapter
            datePickerAdapter!!.setCenterPosition(centerItemPosition)
        }
    }

    interface OnDateSelectedListener {
        fun onDateSelected(selectedDate: String?)
    }
}
