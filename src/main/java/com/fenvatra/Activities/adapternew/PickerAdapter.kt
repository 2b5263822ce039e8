/*
 * Backs a horizontal RecyclerView picker of integers: each row shows its value as text and reports
 * that value as its item id. getCenterItemPosition reads which row sits under the picker's centre,
 * using the RecyclerView captured when the adapter is attached.
 */
package com.fenvatra.Activities.adapternew

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import comcom.key.R

/** The values of a horizontal picker; a row's item id is its value. */
class PickerAdapter(private val values: List<Int>) : RecyclerView.Adapter<PickerAdapter.ViewHolder>() {
    /**
     * Set in onAttachedToRecyclerView; until then it is null and the centre lookup returns 0.
     */
    private var recyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_picker, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvValue.text = values[position].toString()
    }

    override fun getItemCount(): Int = values.size

    /**
     * Equal values in the list give equal item ids.
     */
    override fun getItemId(position: Int): Long = values[position].toLong()

    /** The position of the row nearest the picker's horizontal centre, 0 when none is laid out. */
    fun getCenterItemPosition(): Int {
        val rv = recyclerView ?: return 0
        val center = rv.width / 2
        var best = 0
        var bestDistance = Int.MAX_VALUE
        // Only rows currently laid out are children, so this scans the visible rows rather than
        // the whole list.
        for (i in 0 until rv.childCount) {
            val child = rv.getChildAt(i)
            // Example: a 1080-px-wide picker has its centre at 540. A child spanning 500 to 620
            // has midpoint 560 and distance 20, so it beats a child spanning 380 to 500, whose
            // distance is 100.
            val distance = Math.abs((child.left + child.right) / 2 - center)
            val position = rv.getChildAdapterPosition(child)
            // Rows without an adapter position are skipped. The strict less-than keeps the first
            // of two equally close rows.
            if (position != RecyclerView.NO_POSITION && distance < bestDistance) {
                bestDistance = distance
                best = position
            }
        }
        return best
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvValue: TextView = itemView.findViewById(R.id.tvValue)
    }
}
