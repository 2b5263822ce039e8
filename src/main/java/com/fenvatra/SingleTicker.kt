/*
 * Provides a ConstraintLayout-based picker that inflates its layout and fills a snapping
 * RecyclerView with the strings "1" to "31". When scrolling stops, it reports the item snapped to
 * the centre. The scroll listener stores that value in currentlySelectedMinute, moves
 * selectedPosition so the adapter redraws the old and new rows, and forwards the value to an
 * OnMinuteSelectedListener. doScroll nudges the list back and forth so this sequence runs without
 * user input.
 */
package com.fenvatra

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.fenvatra.Activities.adapternew.TickerTimeAdapter
import comcom.key.R

class SingleTicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Starts as a no-op, so selections made before a listener is registered are simply dropped.
     */
    private var onMinuteSelectedListener: OnMinuteSelectedListener? =
        object : OnMinuteSelectedListener {
            override fun onMinuteSelected(minute: String?) {
            }
        }


    private var rvMinutes: RecyclerView? = null
    private var minutesAdapter: TickerTimeAdapter? = null
    var currentlySelectedMinute: String? = ""
        private set

    /**
     * Runs for every constructor overload, so the list is filled as soon as the view exists.
     */
    init {
        initialize(context)
    }

    private fun initialize(context: Context) {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.layout_single_ticker, this, true)

        minutesAdapter = TickerTimeAdapter()

        initViews()
        initMinutesList()
    }


    private fun initViews() {
        rvMinutes = findViewById(R.id.rv_minuts)
    }

    private fun initMinutesList() {
        val minutesList: MutableList<String> = ArrayList()
        // Items are the strings "1" through "31", 31 in all.
        for (i in 1..31) {
            minutesList.add("" + i)
        }
        initTickerRecyclerView(rvMinutes, minutesAdapter, minutesList)
    }

    private fun initTickerRecyclerView(
        rv: RecyclerView?,
        adapter: TickerTimeAdapter?,
        unitsList: MutableList<String>?
    ) {
        // The !! requires the inflated layout to contain R.id.rv_minuts, since findViewById
        // returns null otherwise.
        rv!!.setLayoutManager(ZoomCenterWithBgItemLayoutManager(getContext()))
        rv.setAdapter(adapter)
        val snapHelper: LinearSnapHelper = LinearSnapHelper()

        // The snap helper keeps one item centred and is reused below to find that item once
        // scrolling stops.
        snapHelper.attachToRecyclerView(rv)
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Acts only on SCROLL_STATE_IDLE, after a drag or fling has settled. It returns
                // early if no snap view exists or the holder is of another type.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val centerView: View = snapHelper.findSnapView(recyclerView.layoutManager) ?: return
                    val viewHolder: TickerTimeAdapter.DefaultTickerViewHolder =
                        rv.getChildViewHolder(centerView) as? TickerTimeAdapter.DefaultTickerViewHolder ?: return

                    val timeString: String =
                        viewHolder.itemView.findViewById<TextView>(R.id.textda).text
                            .toString()
                    val position: Int = viewHolder.adapterPosition
                    if (selectedPosition == position) {
                        viewHolder.itemView.findViewById<TextView>(R.id.textda)
                            .setTextColor(Color.BLACK)
                    } else {
                        viewHolder.itemView.findViewById<TextView>(R.id.textda)
                            .setTextColor(Color.BLACK)
                    }

                    // The selection is moved before the value is forwarded, so anything reading
                    // selectedPosition from the listener sees the new position.
                    setSelectedPosition(position)

                    updateCurrentlySelectedValues(timeString)
                }
            }
        })
        adapter!!.submitList(unitsList as List<String?>?)
    }

    @JvmField
    var selectedPosition: Int = -1
    fun updateCurrentlySelectedValues(timeString: String) {
        currentlySelectedMinute = timeString
        onMinuteSelectedListener!!.onMinuteSelected(currentlySelectedMinute)
    }

    fun setOnMinuteSelectedListener(onMinuteSelectedListener: OnMinuteSelectedListener?) {
        this.onMinuteSelectedListener = onMinuteSelectedListener
    }

    interface OnMinuteSelectedListener {
        fun onMinuteSelected(minute: String?)
    }

    fun setSelectedPosition(position: Int) {
        // Both the previous and the new positions are rebound so the adapter redraws both rows; on
        // the first selection the previous position is -1.
        val previousSelectedPosition: Int = selectedPosition
        selectedPosition = position
        // Notify the adapter that the item has changed
        minutesAdapter!!.notifyItemChanged(previousSelectedPosition)
        minutesAdapter!!.notifyItemChanged(position)
    }

    fun doScroll() {
        // The no-argument Handler posts to the calling thread's Looper.
        val handler = Handler()
        // Scrolls 20 pixels down after 200 ms and back 20 pixels 200 ms later. Each smooth scroll
        // ends in the idle state, which runs the listener above and reports the centred value.
        handler.postDelayed({
            rvMinutes!!.smoothScrollBy(0, 20)

            handler.postDelayed({ rvMinutes!!.smoothScrollBy(0, -20) }, 200)
        }, 200)
    }
}
