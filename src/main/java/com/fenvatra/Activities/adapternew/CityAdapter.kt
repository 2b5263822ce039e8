/*
 * Shows cities with branch counts in a RecyclerView, using English or Arabic names according to
 * the language setting. Selection is held only as an index into filteredList. A tap reports the
 * index to the listener, then redraws just the old and new rows through notifyItemChanged.
 * filterList swaps the rows shown.
 */
package com.fenvatra.Activities.adapternew

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenvatra.LanguageHelper
import com.fenvatra.models.City

import comcom.key.R

class CityAdapter
    (private val context: Context, private val cityList: ArrayList<City>, private val listener: OnItemClickListener?) :
    RecyclerView.Adapter<CityAdapter.ViewHolder>() {
    // -1 means nothing is selected; every bind compares its row index with this value to choose
    // the background.
    private var lastSelectedPosition = -1

    // Starts as a copy of cityList, so filtering never changes the caller's list.
    var filteredList: MutableList<City> = ArrayList(cityList)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.airports_layout, parent, false)
        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Shadows the position parameter; the background check and the click listener both use
        // this value.
        val position = holder.bindingAdapterPosition

        // Get the model
        val model: City = filteredList[position]

        // Any language code other than "en" shows arbCityName, while the branch count is shown the
        // same way in both cases.
        val greaterThanMdpi: Boolean = LanguageHelper.languageStatus(context).equals("en", ignoreCase = true)

        if (greaterThanMdpi) {
            holder.cityName.text = model.cityName
            holder.numBranchesIn.text = model.branchesCount.toString()

        } else {
            holder.cityName.text = model.arbCityName
            holder.numBranchesIn.text = model.branchesCount.toString()
        }



        // Set on every bind, so a recycled view drops a highlight left over from another row.
        holder.itemView.setBackgroundResource(
            if (position == lastSelectedPosition) R.drawable.city_bg_color
            else R.drawable.airports_bg

        )



        holder.itemView.setOnClickListener { view: View? ->
            // Notify the listener about the click event
            listener?.onItemClick(position)

            // Example: with row 2 selected, tapping row 5 stores 5 and rebinds rows 2 and 5, so
            // row 2 returns to airports_bg and row 5 gets city_bg_color.
            val previousPosition = lastSelectedPosition
            lastSelectedPosition = position

            // Notify changes for both the previous and current positions
            notifyItemChanged(previousPosition)
            notifyItemChanged(lastSelectedPosition)
        }
    }


    override fun getItemCount(): Int {
        return filteredList.size
    }

    fun filterList(filteredList: ArrayList<City>?) {
        if (filteredList != null) {
            this.filteredList.clear()
            this.filteredList.addAll(filteredList)
        } else {
            // A null argument replaces the field with a new empty list, so no rows are shown.
            this.filteredList = ArrayList()
        }
        notifyDataSetChanged()
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var cityName: TextView = itemView.findViewById(R.id.city_name)
        var numBranchesIn: TextView = itemView.findViewById(R.id.numBranchesIn)

    }


    // Receives the tapped row's index within filteredList.
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }


}
