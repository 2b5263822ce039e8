/*
 * Feeds a ListAdapter of strings to a time ticker and diffs by string equality, so submitList
 * rebinds only rows that changed. Null or empty entries get the blank view type and the others get
 * the value type. Both types inflate the same layout_default_ticker_time row and both get their
 * text set, so a blank row shows empty text.
 */
package com.fenvatra.Activities.adapternew

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import comcom.key.R

/**
 * The rows of a time ticker: one value ("10:00", "15", ...) per row; an empty value is a blank
 * padding row at either end.
 */
class TickerTimeAdapter : ListAdapter<String, RecyclerView.ViewHolder>(DIFF) {

    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).isNullOrEmpty()) TYPE_BLANK else TYPE_VALUE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_default_ticker_time, parent, false)
        return if (viewType == TYPE_VALUE) DefaultTickerViewHolder(view) else BlankViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The elvis operator turns a null entry into empty text, keeping blank rows empty instead
        // of stale from reuse.
        holder.itemView.findViewById<TextView>(R.id.textda).text = getItem(position) ?: ""
    }

    class DefaultTickerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class BlankViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
        private const val TYPE_BLANK = 0
        private const val TYPE_VALUE = 1

        private val DIFF = object : DiffUtil.ItemCallback<String>() {
            // The string is the whole item, so two rows holding the same text count as the same
            // item for DiffUtil.
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
        }
    }
}
