/*
 * Shows airport branches in a RecyclerView, with a name and HTML opening hours chosen by the
 * language setting, and icons that open the dialer or a map. The adapter works on its own mutable
 * copy of the given list, and filterList replaces that copy, so every row index refers to the
 * filtered rows. Selection is kept on each model's isSelected flag. A row tap clears the flags,
 * sets the tapped model, redraws all rows and passes the index to the listener. Binding then reads
 * the flag to pick the row background.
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

class AirPortsAdapters(
    private val context: Context,
    private val airPortsList: List<Airportsmodel>,
    private val listener: AirportsInterface // Listener for item clicks
) : RecyclerView.Adapter<AirPortsAdapters.ViewHolder>() {

    /**
     * Starts as a new list holding the same model objects as airPortsList, so filtering never
     * changes the caller's list but isSelected changes show through both.
     */
    private val filteredList: MutableList<Airportsmodel> = airPortsList.toMutableList()
    /**
     * -1 means no row has been tapped yet; it only decides whether the click handler clears old
     * flags, while the background comes from isSelected.
     */
    private var lastSelectedPosition1 = -1


    /**
     * Looks up the row's views once per holder, so binding only sets text, listeners and
     * background.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var cityNameTextView: TextView = itemView.findViewById(R.id.airports_branchename)
        var timeDailyTextView: TextView = itemView.findViewById(R.id.numBranchesIn_branch)
        var Contrainsts_items: ConstraintLayout = itemView.findViewById(R.id.Contrainsts_items)
        var phonecall_icon: ImageView = itemView.findViewById(R.id.phonecall_icon)
        var location_icon: ImageView = itemView.findViewById(R.id.location_icon)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.airorts_layout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindingAdapterPosition
        // position indexes filteredList, so after filterList the same index can name a different
        // model than in airPortsList.
        val airportsmodel = filteredList[position]

        // Set city name based on language
        if (LanguageHelper.languageStatus(context).equals("en", ignoreCase = true)) {
            // trim with it <= ' ' strips spaces and control characters from both ends.
            holder.cityNameTextView.text = airportsmodel.engBranchName.trim { it <= ' ' }
            // Opening hours are stored as HTML markup; FROM_HTML_MODE_COMPACT separates block
            // elements with a single line break.
            holder.timeDailyTextView.text = Html.fromHtml(
                airportsmodel.branchOpeningHours.trim { it <= ' ' },
                Html.FROM_HTML_MODE_COMPACT
            )
        } else {
            // Any language code other than "en", case ignored, shows the Arabic title and hours.
            holder.cityNameTextView.text = airportsmodel.arbBranchTitle.trim { it <= ' ' }
            holder.timeDailyTextView.text = Html.fromHtml(
                airportsmodel.branchOpeningHoursARb.trim { it <= ' ' },
                Html.FROM_HTML_MODE_COMPACT
            )
        }

        holder.phonecall_icon.setOnClickListener(View.OnClickListener {
            // position is the value captured when this row was bound, not read again at click
            // time.
            if (position != RecyclerView.NO_POSITION) {
                val branch = filteredList[position]
                val phoneNumber = branch.phone

                // A null or empty number shows a toast instead; ACTION_DIAL only fills in the
                // number and the user still has to place the call.
                if (!TextUtils.isEmpty(phoneNumber)) {
                    val dialIntent = Intent(
                        Intent.ACTION_DIAL,
                        Uri.parse("tel:$phoneNumber")
                    )
                    context.startActivity(dialIntent)
                } else {
                    Toast.makeText(context, "Phone number not available", Toast.LENGTH_SHORT).show()
                }
            }
        })

        holder.location_icon.setOnClickListener(View.OnClickListener {
            if (position != RecyclerView.NO_POSITION) {
                val branch = filteredList[position]
                val latitude = branch.latitude.toDouble()
                val longitude = branch.longitude.toDouble()
                val branchName = branch.engBranchName

                val geoUri = "geo:$latitude,$longitude" +
                        "?q=${Uri.encode("$latitude,$longitude($branchName)")}" +
                        "&z=16"

                // Try launching Google Maps directly
                val mapIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        String.format(
                            Locale.ENGLISH,
                            "geo:%f,%f?q=%f,%f(%s)",
                            latitude, longitude,
                            latitude, longitude,
                            branchName
                        )
                    )
                ).apply {
                    // Locale.ENGLISH keeps a dot as decimal separator so the lat,long pair in the
                    // URI is not broken by commas; %f prints six decimals, e.g. 24.7136 becomes
                    // 24.713600.
                    setPackage("com.google.android.apps.maps") // Try to use Google Maps
                }

                // Check if Google Maps is available
                if (mapIntent.resolveActivity(context.packageManager) != null) {
                    // Reached only when resolveActivity found a handler in the package set above,
                    // which resolves to nothing when that app is not installed.
                    context.startActivity(mapIntent)
                } else {
                    // Tell the user Google Maps is missing
                    Toast.makeText(context, "Google Maps app not found", Toast.LENGTH_SHORT).show()
                }
            }
        })


        // Set click listener for item click
        holder.itemView.setOnClickListener {


            // Deselect the previously selected item
            if (lastSelectedPosition1 != -1) {
                // The old flag is cleared on every model, since the stored index may not match the
                // current filtered rows.
                airPortsList.forEach { it.isSelected = false }
                // Models passed in through filterList need not be in airPortsList, so clearing
                // only that list could leave a flag set.
                filteredList.forEach { it.isSelected = false }
            }

            // Select the new item
            airportsmodel.isSelected = true
            // notifyDataSetChanged rebinds every visible row so the old selection loses its
            // highlight; the listener gets the index within the filtered rows.
            lastSelectedPosition1 = position

            // Notify the adapter that the data has changed
            notifyDataSetChanged()

            // Notify the listener about the item click

            listener.onItemAirportsClick(position)
        }

        // Set background color based on selection
        if (airportsmodel.isSelected) {
            // Runs on every bind, so a recycled holder never keeps another row's highlight.
            holder.Contrainsts_items.setBackgroundResource(R.drawable.bg_stroke_color) // Selected state
        } else {
            holder.Contrainsts_items.setBackgroundResource(R.drawable.airports_bg) // Default state
        }
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }

    /**
     * A null argument leaves the rows unchanged; otherwise the contents are copied in, so later
     * changes to the passed list do not reach the adapter, and an empty list clears every row.
     */
    fun filterList(filteredList: ArrayList<Airportsmodel>?) {
        if (filteredList != null) {
            this.filteredList.clear()
            this.filteredList.addAll(filteredList)
            notifyDataSetChanged()
        }
    }
}
