/*
 * Displays car filter options as a toggleable list whose check image follows each Filtercar's
 * isSelected flag. Tapping a row first reports its position to the registered OnItemClickListener,
 * then flips the flag and redraws only that row's image; with no listener set, taps do nothing.
 * getSelectedCategories collects both titles of every flagged item, and clearSelectedCategories
 * resets all flags. The flags live on the Filtercar objects passed in, so they survive rebinding
 * and are shared with the caller's list.
 */
package com.fenvatra.Activities.adapternew

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.FacebookSdk
import com.fenvatra.DataUtil.Filtercar
import com.fenvatra.LanguageHelper
import comcom.key.R

class AdapterFilter(
    private val context: Context,
    private val itemList: ArrayList<Filtercar>,
    selectedCategories: List<String>
) : RecyclerView.Adapter<AdapterFilter.ViewHolder>() {
    var currentLanguageBookCar: String? = null


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textView: TextView
        var imageView1: ImageView
        var imageView2: ImageView

        init {
            textView = itemView.findViewById<TextView>(R.id.txtFilter_items)
            imageView1 = itemView.findViewById<ImageView>(R.id.check_filter)
            imageView2 = itemView.findViewById<ImageView>(R.id.line_filter)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.filter_items_layout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]
        // The language is re-read on every bind, so a change appears as rows rebind.
        val context: Context = FacebookSdk.getApplicationContext()
        currentLanguageBookCar = LanguageHelper.getLanguageStatus(context)
        // "ar" in any case shows the Arabic title; anything else, including null, shows the
        // English one.
        if (currentLanguageBookCar.equals("ar", ignoreCase = true)){
            holder.textView.text = item.arb_title
        }else {
            holder.textView.text = item.eng_title
        }

        // Set image resource based on whether the item is selected or not
        holder.imageView1.setImageResource(if (item.isSelected) R.drawable.rectangle_filter_icon else R.drawable.check_filter)

        holder.itemView.setOnClickListener {
            // Guards both the callback and the toggle, so with no listener the row cannot be
            // toggled.
            if (listener != null) {
                // Taken at tap time; if it is NO_POSITION the callback is skipped but the toggle
                // below still runs.
                val position = holder.adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    listener!!.onItemClick(position)
                }
                // Toggle the selection state and update the image
                item.isSelected = !item.isSelected
                // Redraws only this holder's image rather than notifying the adapter.
                holder.imageView1.setImageResource(if (item.isSelected) R.drawable.rectangle_filter_icon else R.drawable.check_filter)
            }
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Adds the English then the Arabic title per selected item, e.g. two selected items give four
     * entries; empty when none are selected.
     */
    fun getSelectedCategories(): MutableList<String> {
        val selectedCategories: MutableList<String> = ArrayList()
        for (item in itemList) {
            if (item.isSelected) {
                selectedCategories.add(item.eng_title)
                selectedCategories.add(item.arb_title)
            }
        }
        return selectedCategories
    }

    //clear the selection state for all items in the list
    fun clearSelectedCategories() {
        // Resets the shared Filtercar flags, so getSelectedCategories returns an empty list
        // afterwards.
        for (item in itemList) {
            item.isSelected = false
        }
        notifyDataSetChanged() // Refresh the RecyclerView
    }


    // Interface to handle item click events
    interface OnItemClickListener {
        /**
         * Called before the item's flag is toggled, so code reading isSelected here sees the
         * previous state.
         */
        fun onItemClick(position: Int)
    }

    // Listener instance
    private var listener: OnItemClickListener? = null

    // Set the listener for item click events
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        // Passing null removes the listener and with it the ability to toggle rows.
        this.listener = listener
    }
}
