/*
 * RecyclerView adapter that shows date strings and highlights one row, centeredPosition, by
 * marking its view selected and giving its text selectedTextColor, while every other row gets
 * defaultTextColor.
 */
package com.fenvatra

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import comcom.key.R

class DatePickerAdapter(var dateList: List<String>, private val selectedDrawable: Drawable,private val selectedTextColor: Int,private val defaultTextColor:Int) :
    RecyclerView.Adapter<DatePickerAdapter.DateViewHolder>() {
    private var onItemClickListener: OnItemClickListener? = null


    var centeredPosition: Int=0

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(date: String)
    }

    /**
     * Rebinds every row, so both the previous and the new centered row repaint. A position outside
     * the list leaves no row highlighted.
     */
    fun setCenterPosition(position: Int) {
        centeredPosition = position
        notifyDataSetChanged()

        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_date, parent, false)
        return DateViewHolder(view)
    }

    override fun onBindViewHolder(holder: DateViewHolder, position: Int) {
        // dateList is a public var, and assigning a new list does not notify the adapter, so
        // callers must refresh it themselves.
        val date = dateList[position]
        holder.textView.text = date
        // Setting isSelected on every bind also clears it on recycled views that were highlighted
        // before.
        holder.itemView.isSelected = position == centeredPosition

        if (position == centeredPosition) {

            holder.textView.setTextColor(selectedTextColor)
        } else {

            holder.textView.setTextColor(defaultTextColor)
        }

    }

    override fun getItemCount(): Int {
        return dateList.size
    }

    class DateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textView: TextView = itemView.findViewById(R.id.tv_date)

    }

}
