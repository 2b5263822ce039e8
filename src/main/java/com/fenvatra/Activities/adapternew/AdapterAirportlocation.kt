/*
 * Lists airport branches in a RecyclerView, each row showing a localized name, HTML opening hours,
 * and buttons to dial or open the map. Rows are drawn from filteredList, a mutable copy of the
 * constructor list that filterList replaces. The Airportsmodel objects themselves are shared, so
 * isSelected changes are visible to anyone holding them. A row tap clears the previous selection,
 * marks the tapped item, redraws all rows and reports the position to the AirportsInterface
 * listener. lastSelectedPosition2 indexes into filteredList, so filterList re-finds the selected
 * object by identity after replacing the contents.
 */
package com.fenvatra.Activities.adapternew

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.fenvatra.LanguageHelper
import com.fenvatra.interfaces.AirportsInterface
import com.fenvatra.models.Airportsmodel
import comcom.key.R
import java.util.Locale

class AdapterAirportlocation(
    private val context: Context,
    private val airPortsList: List<Airportsmodel>,
    private val listener: AirportsInterface
) :
    RecyclerView.Adapter<AdapterAirportlocation.ViewHolder>() {

    /**
     * Index into filteredList of the selected item, or -1 when nothing is selected.
     */
    private var lastSelectedPosition2 = -1
    /**
     * Copied so filtering never alters airPortsList itself, though the elements are the same
     * objects.
     */
    private val filteredList: MutableList<Airportsmodel> = ArrayList(airPortsList)

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var cityNameTextView: TextView
        var timeDailyTextView: TextView

        var Contrainsts_items: ConstraintLayout
        var phonecall_icon: ImageView
        var location_icon: ImageView

        init {
            cityNameTextView = itemView.findViewById<TextView>(R.id.airports_branchename)
            timeDailyTextView = itemView.findViewById<TextView>(R.id.numBranchesIn_branch)
            Contrainsts_items = itemView.findViewById(R.id.Contrainsts_items)
            phonecall_icon = itemView.findViewById(R.id.phonecall_icon)
            location_icon = itemView.findViewById(R.id.location_icon)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.airorts_layout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Read once at bind time and captured by all three click handlers, so they act on the
        // position this row had when it was bound.
        val adapterPosition = holder.bindingAdapterPosition
        val airportsModel = filteredList[adapterPosition]

        // Handle language status check for appropriate title and opening hours
        if (LanguageHelper.languageStatus(context).equals("en", ignoreCase = true)) {
            // Any language status other than "en" (in any case) shows the Arabic fields; trim
            // strips leading and trailing characters at or below a space.
            holder.cityNameTextView.text = airportsModel.engBranchName.trim { it <= ' ' }
            // FROM_HTML_MODE_COMPACT renders the markup in the hours text, separating block
            // elements with single line breaks.
            holder.timeDailyTextView.text = Html.fromHtml(airportsModel.branchOpeningHours.trim { it <= ' ' }, Html.FROM_HTML_MODE_COMPACT)
        } else {
            holder.cityNameTextView.text = airportsModel.arbBranchTitle.trim { it <= ' ' }
            holder.timeDailyTextView.text =  Html.fromHtml(airportsModel.branchOpeningHoursARb.trim { it <= ' ' }, Html.FROM_HTML_MODE_COMPACT)
        }

        holder.phonecall_icon.setOnClickListener {
            if (adapterPosition != RecyclerView.NO_POSITION) {

                // Handle phone call action
                val phoneNumber  = filteredList[adapterPosition].phone
                // Null and "" both count as empty and show the toast.
                if (!TextUtils.isEmpty(phoneNumber)) {

                    // ACTION_DIAL only opens the dialer with the number filled in; it does not
                    // place the call.
                    val dialIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
                    context.startActivity(dialIntent)
                } else {
                    Toast.makeText(context, "Phone number not available", Toast.LENGTH_SHORT).show()
                }

            }
        }

        // Handle location icon click
        holder.location_icon.setOnClickListener {
            if (adapterPosition != RecyclerView.NO_POSITION) {
                // Open location in Google Maps
                val airportsmodel = filteredList[adapterPosition]
                val lat = airportsmodel.latitude.toDouble()
                val lng = airportsmodel.longitude.toDouble()
                val label = airportsmodel.engBranchName

                val uriBegin = "geo:$lat,$lng"
                val query = "$lat,$lng($label)"
                var encodedQuery = Uri.encode(query)
                val zoom = 16
                val uriString = "$uriBegin?q=$encodedQuery&z=$zoom"
                // Locale.ENGLISH keeps '.' as the decimal separator, and %f prints six decimals,
                // e.g. 24.5 becomes "24.500000" even on a device using decimal commas.
                val labeledUri = String.format(Locale.ENGLISH, "geo:%f,%f?q=%f,%f(%s)", lat, lng, lat, lng, label)
                var mapIntent:Intent = Intent(Intent.ACTION_VIEW, Uri.parse(labeledUri))
                // Limits resolution to the Google Maps app, so resolveActivity returns null when
                // it is missing and the toast is shown instead of the launch failing.
                mapIntent.setPackage("com.google.android.apps.maps")
                if (mapIntent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(mapIntent)
                } else {
                    Toast.makeText(context, "Google Maps app not found", Toast.LENGTH_SHORT).show()
                }
            }
        }



        holder.itemView.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View) {

                // Deselect the previous item
                if (lastSelectedPosition2 != -1) {
                    // Uses the stored index into filteredList; e.g. tapping row 2 then row 5 sets
                    // item 2 false, item 5 true and lastSelectedPosition2 to 5.
                    filteredList[lastSelectedPosition2].isSelected = false
                }
                // Update the selected state of the clicked item
                airportsModel.isSelected = true
                lastSelectedPosition2 = adapterPosition
                // Notify the adapter of the changes
                notifyDataSetChanged()
                // Trigger the listener event
                listener.onItemAirportsClick(adapterPosition)
            }
        })

        val isSelected = airportsModel.isSelected
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }

    // Method to filter the list
    fun filterList(filteredList: ArrayList<Airportsmodel>?) {
        // Update the filteredList with the filtered results
        if (filteredList != null) {
            // A null argument leaves the list and selection untouched; otherwise the selected
            // object is saved first because its index is meaningless once the contents change.
            val selected = if (lastSelectedPosition2 != -1) this.filteredList[lastSelectedPosition2] else null
            this.filteredList.clear()
            this.filteredList.addAll(filteredList)
            // Matches by identity, so a selected item moving from index 4 to 1 gives 1, and an
            // item that is only equal gives -1.
            lastSelectedPosition2 = this.filteredList.indexOfFirst { it === selected }
            // Clears the flag of a selected item that was filtered out so it is not shown as
            // selected when it comes back.
            if (lastSelectedPosition2 == -1) selected?.isSelected = false
            notifyDataSetChanged()
        }


    }

}
