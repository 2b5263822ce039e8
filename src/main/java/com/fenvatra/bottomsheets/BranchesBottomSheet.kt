/*
 * Shows a searchable, full-height bottom sheet listing branches, where the user picks one and
 * confirms it through a Next label that passes the branch to an OnInitListener. The host supplies
 * branches through setData into branchesList. Each keystroke in the search field runs
 * filterAirports, which matches English or Arabic names and pushes the result into the adapter's
 * separate filteredList. The adapter binds each row with a name and HTML-stripped opening hours in
 * the app's language, and highlights the tapped row as selected. It also offers dial and Google
 * Maps actions from each row's icons, which need the adapter's context to be set first.
 */
package com.fenvatra.bottomsheets

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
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

class BranchesBottomSheet : BottomSheetFragment() {
    private var recyclerView: RecyclerView? = null
    private var textNext: TextView? = null
    private var adapter: BranchesAdapter? = null
    /**
     * Full, unfiltered list owned by the fragment; setData replaces its contents and
     * filterAirports reads it, while the adapter shows its own separate list.
     */
    private val branchesList = ArrayList<Airportsmodel>()
    private var onInitListener: OnInitListener? = null
    var editBranchSearch: EditText? = null
    private var lastSelectedPosition = -1
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val rootView = inflater.inflate(R.layout.branches_layout, container, false)

        recyclerView = rootView.findViewById(R.id.recyclerbranches)
        textNext = rootView.findViewById(R.id.textNextBranches)
        editBranchSearch = rootView.findViewById(R.id.editBranchSearch)
        // Each row tap makes the Next label visible and rebinds its click, so Next always reports
        // the most recently tapped branch.
        adapter = BranchesAdapter(branchesList,object : BranchesAdapter.OnItemClickListener {
            override fun onItemClick(branch: Airportsmodel) {
                textNext = rootView.findViewById(R.id.textNextBranches)
                textNext!!.visibility = View.VISIBLE
                textNext!!.setOnClickListener { onInitListener!!.onInit(branch) }
            }
        })
        // The row icon handlers use this context with !! to start activities and show toasts, so
        // it is assigned right after the adapter is built, before any row can be tapped.
        adapter!!.context = activity
        editBranchSearch!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) { }
            // Filtering runs on every change, so the list follows the text as it is typed.
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                Log.i("text_chage____", "onTextChanged: charSequence" + charSequence)
                filterAirports(charSequence.toString())
            }
            override fun afterTextChanged(editable: Editable) {
                Log.i("text_chage____", "afterTextChanged: " + editable)
            }
        })
        recyclerView!!.layoutManager = LinearLayoutManager(context)
        recyclerView!!.adapter = adapter
        return rootView
    }

    /**
     * Keeps entries whose English or Arabic name contains the query, lowercasing both sides with
     * the default locale. An empty query matches every entry, so clearing the search shows the
     * full list; for example, "RIY" keeps a branch named "Riyadh Airport".
     */
    private fun filterAirports(query: String) {
        try {
            val filteredList = java.util.ArrayList<Airportsmodel>()

            for (location in branchesList) {
                if (location.engBranchName.lowercase(Locale.getDefault())
                        .contains(query.lowercase(
                                Locale.getDefault())) || location.arbBranchTitle.lowercase(Locale.getDefault()).contains(query.lowercase(
                                Locale.getDefault()))) {
                    filteredList.add(location)
                }
            }

            // If the adapter is still null or matching throws, the exception is caught and the
            // displayed list keeps its previous contents.
            adapter!!.filterList(filteredList)


        } catch (e: Exception) {
        }

    }

    private class BranchesAdapter(
        private val branchesList: ArrayList<Airportsmodel>,
        private val listener: OnItemClickListener
    ) :
        RecyclerView.Adapter<BranchesAdapter.ViewHolder>() {
        /**
         * Display copy taken once at construction; later changes to branchesList reach the screen
         * only through filterList, which is why setData re-runs the filter.
         */
        private val filteredList = ArrayList(branchesList)
        interface OnItemClickListener {
            fun onItemClick(branch: Airportsmodel)
        }

        var languagePref: String? = null
        private var lastSelectedPosition1 = -1
        var context: Context? = null
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.airorts_layout, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
             // This position is captured at bind time and reused by the click handlers below, so
             // the NO_POSITION checks test this captured value, not the position at tap time.
             val pos = holder.bindingAdapterPosition
            val airportsmodel = filteredList[pos]
            holder.bind(airportsmodel, listener)
            // ACTION_DIAL opens the dialer with the number filled in rather than placing the call;
            // TextUtils.isEmpty also treats a null phone as missing.
            holder.phonecall_icon.setOnClickListener {
                if (pos != RecyclerView.NO_POSITION) {
                    val phone = airportsmodel.phone

                    if (!TextUtils.isEmpty(phone)) {
                        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
                        context!!.startActivity(intent)
                    } else {
                        Toast.makeText(
                            context,
                            "Phone number not available",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            holder.location_icon.setOnClickListener {
                if (pos != RecyclerView.NO_POSITION) {
                    val lat = airportsmodel.latitude.toDouble()
                    val lng = airportsmodel.longitude.toDouble()
                    val name = airportsmodel.engBranchName

                    // Locale.ENGLISH keeps a dot decimal separator and Latin digits even when the
                    // app runs in Arabic; with lat 24.5 and lng 46.7 this yields
                    // geo:24.500000,46.700000?q=24.500000,46.700000(name), since %f gives six
                    // decimals.
                    val geoUri = String.format(
                        Locale.ENGLISH,
                        "geo:%f,%f?q=%f,%f(%s)",
                        lat, lng, lat, lng, name
                    )

                    val gmmIntentUri = Uri.parse(geoUri)

                    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                    // Restricting the intent to Google Maps means resolveActivity returns null
                    // when that app is absent, which leads to the toast instead of opening another
                    // map app.
                    mapIntent.setPackage("com.google.android.apps.maps")

                    if (mapIntent.resolveActivity(context!!.packageManager) != null) {
                        context!!.startActivity(mapIntent)
                    } else {
                        Toast.makeText(
                            context,
                            "Google Maps app not found",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            // Set after holder.bind, which also installs an itemView listener; this later call
            // replaces it, so taps go through selection tracking here before reaching the
            // listener.
            holder.itemView.setOnClickListener {
                // the stored position may be outside a list that was filtered since
                if (lastSelectedPosition1 != -1 && lastSelectedPosition1 < filteredList.size) {
                    filteredList[lastSelectedPosition1].isSelected = false
                }
                // Selection lives on the model object, which branchesList and filteredList share,
                // so a selected branch stays highlighted across filtering.
                airportsmodel.isSelected = true
                lastSelectedPosition1 = pos
                // A full refresh rebinds every row so both the old and the new selection
                // backgrounds are redrawn.
                notifyDataSetChanged()
                listener.onItemClick(airportsmodel)

            }

           if (airportsmodel.isSelected) {
                holder.Contrainsts_items.setBackgroundResource(R.drawable.bg_stroke_color)

            } else {
               holder.Contrainsts_items.setBackgroundResource(R.drawable.airports_bg)

            }

        }

        override fun getItemCount(): Int {
            return filteredList.size
        }

        /**
         * A null list is ignored; otherwise the contents are replaced in place, since filteredList
         * is a val.
         */
        fun filterList(filterllist: java.util.ArrayList<Airportsmodel>?) {
            if (filterllist  != null) {

                filteredList.clear()
                filteredList.addAll(filterllist)
                notifyDataSetChanged()
            }

        }


        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val branchNameTextView: TextView = itemView.findViewById(R.id.airports_branchename)
           var numBranchesIn_branch  : TextView = itemView.findViewById(R.id.numBranchesIn_branch)
            var phonecall_icon            : ImageView      = itemView.findViewById(R.id.phonecall_icon)
            var location_icon             : ImageView      = itemView.findViewById(R.id.location_icon)
            var Contrainsts_items         : ConstraintLayout = itemView.findViewById(R.id.Contrainsts_items)
            var currentLanguageMyAccount   : String?        = null
            var context: Context? = null

            /**
             * Any language status other than en, compared case-insensitively and including null,
             * selects the Arabic name and Arabic opening hours.
             */
            fun bind(branch: Airportsmodel, listener: OnItemClickListener) {
                currentLanguageMyAccount = LanguageHelper.getLanguageStatus(FacebookSdk.getApplicationContext())
                val branchOpeningHours : String?

                if (currentLanguageMyAccount.equals("en", ignoreCase = true)){
                    branchNameTextView.setText(branch.engBranchName)
                    branchOpeningHours = branch.branchOpeningHours
                }
                else {
                    branchNameTextView.setText(branch.arbBranchTitle)
                    branchOpeningHours = branch.branchOpeningHoursARb
                }
                numBranchesIn_branch.setText(stripAllHtmlTags(branchOpeningHours))
                itemView.setOnClickListener {
                    listener.onItemClick(branch)
                }
            }
        }
        companion object {
            /**
             * Example: <p>Sat\/Sun 9&amp;5<\/p> becomes <p>Sat/Sun 9&amp;5</p>, then Sat/Sun
             * 9&amp;5 once tags are removed, and Sat/Sun 9&5 after entity decoding. The final trim
             * drops leading and trailing spaces and control characters, and a null input gives an
             * empty string.
             */
            fun stripAllHtmlTags(html: String?): String {
                if (html == null) return ""

                // 1) فك الهروب الشائع
                var text = html
                    .replace("\\/", "/")      // إصلاح \/ إلى /
                    .replace("\\n", "")       // إزالة \n المرسلة كنص
                    .replace("\r\n", "")      // أسطر وهمية
                    .replace("\\\"", "\"")    // اقتباسات مهروبة

                // 2) أزِل كل الوسوم ثم فكّ الكيانات HTML
                text = text.replace("<[^>]+>".toRegex(), "")  // إزالة كل الوسوم
                // Entities are decoded after tags are stripped, so an encoded "&lt;b&gt;" comes
                // out as visible "<b>" text rather than being removed.
                text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString()

                // 3) trim نهائي
                return text.trim { it <= ' ' }
            }
        }






    }


    /**
     * Sizing waits for the show listener, when the dialog's sheet container exists and can be
     * resized.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)

        dialog.setOnShowListener {
            setupFullHeight(it as BottomSheetDialog)
        }
        return dialog
    }

    /**
     * Sets the sheet container to windowHeight and forces the expanded state, so the sheet opens
     * at that height instead of a partial peek. design_bottom_sheet is the container id of the
     * Material bottom sheet dialog, and bottomSheet!! throws if it is not found.
     */
    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet =
            bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from<FrameLayout>(bottomSheet!!)
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = windowHeight
        bottomSheet.layoutParams = layoutParams

        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Screen height in pixels minus the status bar and navigation bar heights read from system
     * dimension resources, where a missing resource counts as 0; for example, 2400 - 63 - 126
     * gives 2211.
     */
    private val windowHeight: Int
        get() {
            val displayMetrics = resources.displayMetrics
            val height = displayMetrics.heightPixels

            // حساب ارتفاع شريط الحالة
            val statusBarHeightId =
                resources.getIdentifier("status_bar_height", "dimen", "android")
            val statusBarHeight =
                if (statusBarHeightId > 0) resources.getDimensionPixelSize(statusBarHeightId) else 0

            // حساب ارتفاع شريط التنقل السفلي
            val navigationBarHeightId =
                resources.getIdentifier("navigation_bar_height", "dimen", "android")
            val navigationBarHeight =
                if (navigationBarHeightId > 0) resources.getDimensionPixelSize(
                    navigationBarHeightId
                ) else 0

            return height - statusBarHeight - navigationBarHeight
        }

    /**
     * newList must not be null, or !! throws. Once the adapter exists, its own copy is refreshed
     * here through the current search query.
     */
    fun setData(newList: ArrayList<Airportsmodel>?) {
        branchesList.clear()
        branchesList.addAll(newList!!)
        // Before onCreateView the adapter is null and nothing more is needed, because the adapter
        // copies branchesList when it is created.
        adapter?.let { filterAirports(editBranchSearch?.text?.toString() ?: "") }
    }

    /**
     * Saves the branch's English address under addressbranch in myPrefs and opens MainActivity;
     * apply writes the preference asynchronously, and requireContext throws if the fragment is
     * detached.
     */
    private fun handleItemClick(selectedAirport: Airportsmodel) {
        val sharedPreferences = requireContext().getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        val engAddress = selectedAirport.engAddress
        val editor = sharedPreferences.edit()
        editor.putString("addressbranch", engAddress)
        editor.apply()
        startActivity(Intent(requireActivity(), MainActivity::class.java))

    }

    /**
     * The Next click lambda reads this field at tap time, so replacing the listener takes effect
     * on the next tap. It must be set before the user taps Next, because that click dereferences
     * it with !!.
     */
    fun setOnInitListener(listener: OnInitListener?) {
        onInitListener = listener
    }

    companion object {
        @JvmStatic
        fun newInstance(): BranchesBottomSheet {
            return BranchesBottomSheet()
        }
    }
}
