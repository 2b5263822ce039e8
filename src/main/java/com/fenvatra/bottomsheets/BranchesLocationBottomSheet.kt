/*
 * Shows a full-height bottom sheet that lists branches and has a search box that filters them by
 * English or Arabic name. Branch data enters through setData into branchesList. Each keystroke
 * reruns filterAirports, which pushes the matching subset into the adapter's own filteredList.
 * Tapping a row marks it selected and reveals a next button, which passes the tapped branch to the
 * OnInitListener given through setOnInitListener. Each row can also dial the branch phone or open
 * its coordinates in Google Maps.
 */
package com.fenvatra.bottomsheets

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.FacebookSdk
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenvatra.Activities.MainActivity
import com.fenvatra.BottomSheetFragment
import com.fenvatra.LanguageHelper
import com.fenvatra.interfaces.OnInitListener
import com.fenvatra.models.Airportsmodel

import comcom.key.R

import java.util.Locale

class BranchesLocationBottomSheet : BottomSheetFragment() {
    /**
     * Holds the full, unfiltered set of branches; filtering never removes entries from it, only
     * from the adapter's copy.
     */
    private val branchesList: MutableList<Airportsmodel> = ArrayList()
    private var lastSelectedPosition = -1
    private var textNext: TextView? = null
    private var recyclerView: RecyclerView? = null
    private var onInitListener: OnInitListener? = null
    private var adapter: BranchesLocationAdapter? = null
    private var editBranchSearch: EditText? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The adapter is created here from a copy of branchesList, so data given to setData before
        // the view exists is still shown.
        val view: View = inflater.inflate(R.layout.branches_layout, container, false)
        recyclerView = view.findViewById(R.id.recyclerbranches)
        textNext = view.findViewById(R.id.textNextBranches)
        editBranchSearch = view.findViewById(R.id.editBranchSearch)

        // Initialize the adapter with data
        adapter = BranchesLocationAdapter(branchesList as ArrayList<Airportsmodel>,
            object : BranchesLocationAdapter.OnItemClickListener {
                // Each tap replaces the next button's click listener, so the button always passes
                // the most recently tapped branch; onInitListener must be set before the button is
                // pressed.
                override fun onItemClick(branch: Airportsmodel) {
                    // A tap shows the next button and binds it to the tapped branch.
                    textNext!!.visibility = View.VISIBLE
                    textNext!!.setOnClickListener { onInitListener!!.onInit(branch) }
                }
            })
        editBranchSearch!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Filtering runs on every text change, so clearing the box restores the full list
            // because every name contains the empty string.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                filterAirports(s.toString())
            }

            override fun afterTextChanged(s: Editable) {}
        })
        recyclerView!!.layoutManager = LinearLayoutManager(context)
        recyclerView!!.adapter = adapter
        // The adapter uses this context to start the dial and map activities and to show toasts.
        adapter!!.context = activity

        return view
    }

    /**
     * Matches case-insensitively on a substring of either the English or the Arabic branch name,
     * using the default locale for lowercasing; for example, the query "riy" keeps any branch
     * whose English name contains "Riy" in any case.
     */
    private fun filterAirports(query: String) {
        try {
            val filteredList: ArrayList<Airportsmodel> = ArrayList()
            for (airport in branchesList) {
                if (airport.getEngBranchName().lowercase(Locale.getDefault())
                        .contains(query.lowercase(Locale.getDefault())) ||
                    airport.getArbBranchTitle().lowercase(Locale.getDefault()).contains(
                        query.lowercase(
                            Locale.getDefault()
                        )
                    )
                ) {
                    filteredList.add(airport)
                }
            }

            // The new subset replaces what the adapter shows; branchesList itself stays unchanged.
            adapter!!.filterList(filteredList)
        } catch (e: Exception) {

        }
    }

    @SuppressLint("RestrictedApi")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Resizing waits for the show callback, so the dialog's sheet container has been looked up
        // and laid out when its height is changed.
        dialog.setOnShowListener { dialogInterface ->
            setupFullHeight(
                dialogInterface as BottomSheetDialog
            )
        }
        return dialog
    }

    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        // Gives the sheet the full display height and opens it fully expanded, instead of at the
        // default peek height.
        val bottomSheet =
            bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val behavior =
            BottomSheetBehavior.from<FrameLayout?>((bottomSheet)!!)
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = windowHeight
        bottomSheet.layoutParams = layoutParams
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private val windowHeight: Int
        get() {
            // Uses the raw display height in pixels, so the sheet covers the whole screen height.
            val displayMetrics: DisplayMetrics = resources.displayMetrics
            return displayMetrics.heightPixels
        }

    /**
     * The argument must be non-null. If the adapter already exists, the current search text is
     * reapplied so the visible list matches the new data; otherwise the adapter copies
     * branchesList when the view is created.
     */
    fun setData(data: ArrayList<Airportsmodel>?) {
        branchesList.clear()
        branchesList.addAll(data!!)
        adapter?.let {
            filterAirports(editBranchSearch?.text?.toString().orEmpty())
        }
    }

    /**
     * Shows filteredList, a separate copy of the branches, so narrowing the display never changes
     * the fragment's full list.
     */
    private class BranchesLocationAdapter(
        private val branchesList: ArrayList<Airportsmodel>,
        private val listener: OnItemClickListener
    ) : RecyclerView.Adapter<BranchesLocationAdapter.ViewHolder>() {
        private var filteredList: MutableList<Airportsmodel> = ArrayList(branchesList)

        @SuppressLint("NotifyDataSetChanged")
        fun filterList(filteredList: ArrayList<Airportsmodel>?) {
            if (filteredList != null) {
                this.filteredList.clear()
                this.filteredList.addAll(filteredList)
            } else {
                this.filteredList = ArrayList()
            }
            notifyDataSetChanged()
        }

        /**
         * Index into filteredList of the row last tapped, or -1 when none has been tapped.
         */
        private var lastSelectedPosition = -1
        var context: Context? = null
        var languagePref: String? = null
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.airorts_layout, parent, false)
            return ViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The holder's current adapter position is used instead of the parameter, and the
            // click handlers below capture it.
            val position = holder.bindingAdapterPosition
            val branch: Airportsmodel = filteredList[position]
            // bind sets a row click listener, but the listener set further down on the same
            // itemView replaces it, so row taps go through the selection logic.
            holder.bind(branch, listener)


            holder.phonecall_icon.setOnClickListener(View.OnClickListener {
                if (position == RecyclerView.NO_POSITION) return@OnClickListener
                val phoneNumber: String? = branch.getPhone()
                // Null and empty numbers both show the toast; otherwise ACTION_DIAL opens the
                // dialer with the number filled in and does not place the call.
                if (!TextUtils.isEmpty(phoneNumber)) {
                    val dialIntent =
                        Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
                    context!!.startActivity(dialIntent)
                } else {
                    Toast.makeText(
                        context,
                        "Phone number not available",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })

            holder.location_icon.setOnClickListener(View.OnClickListener {
                if (position == RecyclerView.NO_POSITION) return@OnClickListener
                val latitude: Double = branch.getLatitude().toDouble()
                val longitude: Double = branch.getLongitude().toDouble()
                val branchName: String? = branch.getEngBranchName()
                val geoBase = "geo:$latitude,$longitude"
                val geoQueryUri =
                    geoBase + "?q=" + Uri.encode("$latitude,$longitude($branchName)") + "&z=16"
                // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale,
                // and %f prints six decimals; latitude 24.5 and longitude 46.7 give
                // "geo:24.500000,46.700000?q=24.500000,46.700000(Name)".
                val geoUri = String.format(
                    Locale.ENGLISH,
                    "geo:%f,%f?q=%f,%f(%s)", latitude, longitude, latitude,
                    longitude, branchName
                )

                // Intent to open Google Maps
                val mapIntent =
                    Intent(Intent.ACTION_VIEW, Uri.parse(geoUri))
                // Restricting the intent to the Maps package means that resolveActivity returns
                // null when that app is missing, which leads to the toast instead of a crash from
                // an unresolved intent.
                mapIntent.setPackage("com.google.android.apps.maps")

                // Check if Google Maps app is available
                if (mapIntent.resolveActivity(context!!.packageManager) != null) {
                    context!!.startActivity(mapIntent)
                } else {
                    // Google Maps app is not installed
                    Toast.makeText(
                        context,
                        "Google Maps app not found",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })

            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // The size check guards against a stale index after filtering has shrunk the
                    // list; with a previous selection at 5 and only 3 rows left, no row is
                    // cleared.
                    if (lastSelectedPosition != -1 && lastSelectedPosition < filteredList.size) {
                        // Unselect the previously selected item
                        filteredList[lastSelectedPosition].isSelected =
                            false
                    }

                    // Select the newly clicked item
                    branch.isSelected = true
                    // Only one row stays flagged because the previous one is cleared first, and
                    // the full redraw then reflects both changes.
                    lastSelectedPosition = position

                    // Notify that the dataset has changed
                    notifyDataSetChanged()

                    // Trigger item click listener
                    listener.onItemClick(branch)
                }
            })
            branch.isSelected
        }

        override fun getItemCount(): Int {
            return filteredList.size
        }

        interface OnItemClickListener {
            fun onItemClick(branch: Airportsmodel)
        }

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(
            itemView
        ) {
            var phonecall_icon: ImageView
            var location_icon: ImageView
            var Contrainsts_items: ConstraintLayout
            var context: Context? = null
            private val branchNameTextView: TextView =
                itemView.findViewById(R.id.airports_branchename)
            var numBranchesIn_branch: TextView

            var currentLanguageMyAccount: String? = null
            /**
             * The language setting is read from the application context on every bind. "en" in any
             * case shows the English name and opening hours; any other value, including null,
             * shows the Arabic fields.
             */
            fun bind(branch: Airportsmodel, listener: OnItemClickListener) {
                val context =
                    FacebookSdk.getApplicationContext()
                currentLanguageMyAccount = LanguageHelper.getLanguageStatus(context)
                if (currentLanguageMyAccount.equals("en", ignoreCase = true)) {
                    branchNameTextView.text = branch.getEngBranchName()
                    numBranchesIn_branch.text = branch.getBranchOpeningHours()
                } else {
                    branchNameTextView.text = branch.getArbBranchTitle()
                    numBranchesIn_branch.text = branch.getBranchOpeningHoursARb()
                }

                itemView.setOnClickListener { listener.onItemClick(branch) }
            }

            init {
                phonecall_icon = itemView.findViewById(R.id.phonecall_icon)
                location_icon = itemView.findViewById(R.id.location_icon)
                numBranchesIn_branch =
                    itemView.findViewById(R.id.numBranchesIn_branch)
                Contrainsts_items = itemView.findViewById(R.id.Contrainsts_items)
            }
        }
    }

    /**
     * Stores the branch's English address under "addressbranch" in the "myPrefs" preferences and
     * then opens MainActivity; apply writes in the background, so the value is visible in memory
     * right away.
     */
    private fun handleItemClick(clickedBranch: Airportsmodel) {
        // Retrieve SharedPreferences instance
        val prefs = requireContext().getSharedPreferences("myPrefs", 0)

        // Get the English address
        val addressbranch = clickedBranch.getEngAddress()

        // Get the SharedPreferences Editor
        val editor = prefs.edit()
        editor.putString("addressbranch", addressbranch)

        // Apply the change asynchronously
        editor.apply()

        startActivity(Intent(requireActivity(), MainActivity::class.java))
    }

    fun setOnInitListener(onInitListener: OnInitListener?) {
        this.onInitListener = onInitListener
    }

    companion object {
        @JvmStatic
        fun newInstance(): BranchesLocationBottomSheet {
            return BranchesLocationBottomSheet()
        }
    }
}
