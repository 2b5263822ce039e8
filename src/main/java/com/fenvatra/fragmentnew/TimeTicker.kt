/*
 * A custom view that shows a snapping list of times in a RecyclerView and reports the time that
 * settles under the snap point. Building the view inflates the layout, finds the RecyclerView,
 * fills the list from generateTimeList and then calls setDefaultTime. Once scrolling stops, the
 * scroll listener reads the snapped item's text and passes it to updateCurrentlySelectedValues.
 * That method sets currentlySelectedTime and calls the listener, but only when the value changes.
 * Setting timelist replaces the default times the next time a list is generated, and
 * setSelectedTime moves the list near a given HH:mm time.
 */
package com.fenvatra.fragmentnew

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.fenvatra.Activities.adapternew.TickerTimeAdapter
import com.fenvatra.ZoomCenterWithBgItemLayoutManager

import comcom.key.R

import java.util.Calendar
import java.util.Locale

class TimeTicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var rvTime: RecyclerView? = null
    private var timeAdapter: TickerTimeAdapter? = null
    /**
     * Starts empty, the same value as the blank padding entries, and only this class can write it.
     */
    var currentlySelectedTime = ""
        private set
    private var onTimeSelectedListener : OnTimeSelectedListener? = null
    init {
        initialize(context)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initialize(context: Context){
        // Installs a no-op listener so that the non-null assertion in
        // updateCurrentlySelectedValues holds before a caller sets a real one.
        onTimeSelectedListener = object :OnTimeSelectedListener{
            override fun onTimeSelected(time: String) {

            }}
        // Because attachToRoot is true, the layout's children join this view, so the findViewById
        // call in initViews can find rv_time.
        LayoutInflater.from(context).inflate(R.layout.layout_time_ticker, this, true)
        timeAdapter = TickerTimeAdapter()
        initViews()
        initTimeList()
    }
    private fun initViews(){
        rvTime = findViewById(R.id.rv_time)
    }



    @SuppressLint("NotifyDataSetChanged")
    fun initTimeList() {
        val list = generateTimeList()
        initTickerRecyclerView(rvTime, timeAdapter, list)
    }


    @SuppressLint("NotifyDataSetChanged")
    fun refreshAvailableTimes() {

        if(timeAdapter != null && rvTime != null){
            val list = generateTimeList()
            timeAdapter!!.submitList(list)

            // After one second, index 1 is chosen because index 0 is the blank padding entry.
            // currentlySelectedTime is set directly here, so the listener is not called.
            rvTime!!.postDelayed({
                currentlySelectedTime = list[1]
                rvTime!!.smoothScrollToPosition(1)
            }, 1000)
        }


    }

    // Uses the supplied time list, or every quarter hour of the day, padded with a blank entry at each end
    private fun generateTimeList(): MutableList<String> {
        val tList: MutableList<String> = ArrayList()
        tList.add("")

        if (timelist != null){
            tList.addAll(timelist!!)
        }else{
            // Hours 0 to 23 times minutes 0, 15, 30 and 45 give 96 entries, so the list holds 98
            // with the two blanks.
            for (element in 0 .. 23){
                for (element2 in 0 .. 45 step 15){
                    val sd = String.format(Locale.getDefault(), "%02d:%02d", element, element2)

                    tList.add(sd)
                }
            }
        }

        tList.add("")
        return tList
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initTickerRecyclerView(
        rv: RecyclerView?,
        adapter: TickerTimeAdapter?,
        timeList: List<String>
    ) {

        rv!!.layoutManager = ZoomCenterWithBgItemLayoutManager(context)
        rv.adapter = adapter
        val helper: SnapHelper = LinearSnapHelper()
        try {
            // attachToRecyclerView throws IllegalStateException when an OnFlingListener is already
            // set, so the helper is attached only if none exists.
            if (rv.onFlingListener == null) helper.attachToRecyclerView(rv)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Reports the time of the snapped item once scrolling stops
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val snapView: View? = helper.findSnapView(recyclerView.layoutManager)
                    if (snapView != null) {
                        val viewHolder: RecyclerView.ViewHolder = rv.getChildViewHolder(snapView)
                        // Only DefaultTickerViewHolder items are read, and the reported value is
                        // the text shown in their textda TextView.
                        if (viewHolder is TickerTimeAdapter.DefaultTickerViewHolder) {
                            val time: String =
                                viewHolder.itemView.findViewById<TextView>(R.id.textda).getText()
                                    .toString()
                            updateCurrentlySelectedValues(time)
                        }
                    }
                }
            }
        })
        adapter!!.submitList(timeList)
        setDefaultTime()
    }

    fun updateCurrentlySelectedValues(
        timeString: String
    ) {
        if (currentlySelectedTime != timeString){
            currentlySelectedTime = timeString
            onTimeSelectedListener!!.onTimeSelected(currentlySelectedTime)
        }
    }

    fun setOnTimeSelectedListener(onTimeSelectedListener: OnTimeSelectedListener?) {
        this.onTimeSelectedListener = onTimeSelectedListener
    }

    fun interface OnTimeSelectedListener {
        fun onTimeSelected(
            time: String
        )
    }

    fun setDefaultTime() {


        // Jumps straight to index 1, then smooth-scrolls back to index 0 after 500 ms.
        rvTime!!.scrollToPosition(1)
        Handler().postDelayed({
            rvTime!!.smoothScrollToPosition(0)
        }, 500)

    }

    /**
     * When non-null, replaces the quarter-hour times. Only generateTimeList reads it, so a change
     * takes effect on the next initTimeList, refreshAvailableTimes or setSelectedTime call.
     */
    var timelist: List<String>? =
        null

    fun setSelectedTime(defaultTime: String) {


        // Expects HH:mm input. Without a colon, timeValue[1] throws, and non-numeric parts throw
        // NumberFormatException.
        val timeValue =  defaultTime.split(":").dropLastWhile { it.isEmpty() }.toTypedArray()
        val hours = timeValue[0].toInt()
        val mins = timeValue[1].toInt()
        // The default Calendar is lenient, so overflow rolls over. For example, "09:75" becomes
        // 10:15 before rounding.
        val temp = Calendar.getInstance()
        temp[Calendar.HOUR_OF_DAY] = hours
        temp[Calendar.MINUTE] = mins
        val hour: Int = temp[Calendar.HOUR_OF_DAY]
        // Round down to the nearest quarter hour
        val min: Int = temp[Calendar.MINUTE] / 15 * 15
        val sd =String.format(Locale.getDefault(),"%02d:%02d", hour, min)

        val tiemlst = generateTimeList()
        var position = -1
        for((index, value) in tiemlst.withIndex()){
            // Zero-padded HH:mm strings compare correctly as text, so this finds the first entry
            // equal to or later than sd. For example, "14:30" sits at index 1 + 14×4 + 2 = 59 in
            // the default list. The blank at index 0 never matches.
            if(value == sd || value > sd){
                position = index
                break
            }
        }
        if(position != -1 && position != 0){
        rvTime!!.scrollToPosition(position - 1)
            // The rounded sd is reported even when only a later entry in a custom timelist
            // matched.
            updateCurrentlySelectedValues(sd)
        }
        // Scrolls down 100 pixels and then back up after 500 ms.
        rvTime!!.smoothScrollBy(0,100)
        Handler().postDelayed({
            rvTime!!.smoothScrollBy(0,-100)
        }, 500)
    }

}
