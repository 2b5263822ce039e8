/*
 * Builds the home search form: one tab for each rent mode the stored config turns on, the pick-up
 * and return places, the dates and times, and a search button. Choosing a tab resets every place
 * and date field through selectMode. The place pickers fill the branch, city and region ids; these
 * are either a bottom sheet of airport, branch and map pages or a delivery map. The calendar or
 * subscription screen returns the dates through onActivityResult. search checks the fields, writes
 * the addresses and the delivery flag to myPrefs and passes everything to CarsSearchManager.
 */
package com.fenvatra.fragments

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.fenvatra.Activities.CallendarPickDrop
import com.fenvatra.Activities.SubscriptionActivity
import com.fenvatra.Activities.adapternew.ViewPagerFAdapter
import com.fenvatra.CarsSearchManager
import com.fenvatra.Controller.AppController
import com.fenvatra.CustomAdapter.HoursSpinner_Adapter
import com.fenvatra.DataUtil.UserInfoNewReg
import com.fenvatra.EventLogger
import com.fenvatra.ImageSlider
import com.fenvatra.LanguageHelper
import com.fenvatra.MapBottomSheetDelivery
import com.fenvatra.Utils.Constants
import com.fenvatra.Utils.Urls
import com.fenvatra.fragmentnew.AirPortLocationFragment
import com.fenvatra.fragmentnew.BranchesLocationFragment
import com.fenvatra.fragmentnew.MaplocationFragment
import com.fenvatra.interfaces.OnInitListener
import com.fenvatra.models.Airportsmodel
import com.jalrenia.rangedatepicker.DeliverySettings
import com.jalrenia.rangedatepicker.WeekTimings
import comcom.key.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The Home tab: the rent mode the app config enables (daily, weekly, monthly, hourly, subscription,
 * delivery), the pick-up and return places, the dates and times, and the search that opens the car
 * list.
 */
class HomeFragment : Fragment() {
    var sharedpreferences: SharedPreferences? = null
    var currentLanguage: String? = null
    var modeTabs: TabLayout? = null
    var pickUpLocation: TextView? = null
    var dropOffLocation: TextView? = null
    var pickUpDateText: TextView? = null
    var dropOffDateText: TextView? = null
    var hoursLayout: LinearLayout? = null
    var hoursSpinner: Spinner? = null
    var searchCars: TextView? = null
    var locationSheet: BottomSheetDialog? = null
    var sheetTitle: TextView? = null
    /**
     * Tells which end the open location sheet fills; it is set each time the sheet is shown and
     * read when a place comes back.
     */
    var pickingDropOff = false
    /**
     * Becomes true once the user picks a return place of their own, so later pick-up choices stop
     * copying into the return fields; selectMode clears it.
     */
    var returnChosen = false

    /** is_delivery_mode of each tab shown: 0 daily, 5 weekly, 3 monthly, 2 hourly, 4 subscription, 1 delivery. */
    private val modes = ArrayList<String>()
    /**
     * The mode of the selected tab, always one of the strings in modes; setup overwrites this
     * starting value through selectMode(modes[0]).
     */
    var isDeliveryMode = "0"

    /**
     * Filled by the pickers; an empty string means nothing is chosen yet, and search refuses to
     * run while either branch id is empty.
     */
    var regionId = ""
    var cityId = ""
    var toCityId = ""
    var branchIdFrom = ""
    var branchIdTo = ""
    var pickAddress = ""
    var dropAddress = ""
    /**
     * Stored exactly as the date screens return them; in hourly mode, returnAfterHours parses the
     * pick-up pair as dd MMM yyyy HH:mm.
     */
    var pickupDate = ""
    var pickupTime = ""
    var dropoffDate = ""
    var dropoffTime = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_home, container, false)
        currentLanguage = LanguageHelper.getLanguageStatus(requireContext())
        // myPrefs holds both the rent-mode switches that enabled reads and the values search
        // stores for the screens that follow.
        sharedpreferences = requireContext().getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        modeTabs = view.findViewById(R.id.rent_mode_tabs)
        pickUpLocation = view.findViewById(R.id.pick_up_location)
        dropOffLocation = view.findViewById(R.id.drop_off_location)
        pickUpDateText = view.findViewById(R.id.pick_up_date)
        dropOffDateText = view.findViewById(R.id.drop_off_date)
        hoursLayout = view.findViewById(R.id.hours_layout)
        hoursSpinner = view.findViewById(R.id.hours_spinner)
        searchCars = view.findViewById(R.id.search_cars)

        ImageSlider(requireContext(), view.findViewById<ViewPager>(R.id.home_slider))
        // setupModeTabs ends in selectMode, which writes to the views found above, so it must run
        // after they are looked up.
        setupModeTabs()
        // subscriptionValue lives in the companion and is shared by every instance, so a new view
        // clears any value left from an earlier one.
        subscriptionValue = ""

        pickUpLocation!!.setOnClickListener {
            // Delivery mode picks an address on a map; every other mode picks the pick-up branch
            // from the sheet.
            if (isDeliveryMode == "1") {
                showDeliveryMap()
            } else {
                showLocationSheet(false)
            }
        }
        dropOffLocation!!.setOnClickListener {
            // A delivery is returned where it was delivered, so only branch rentals choose a
            // return place.
            if (isDeliveryMode != "1") showLocationSheet(true)
        }
        // Both date fields open the same picker, which returns the pick-up and drop-off pair
        // together.
        pickUpDateText!!.setOnClickListener { chooseDates() }
        dropOffDateText!!.setOnClickListener { chooseDates() }
        searchCars!!.setOnClickListener { search() }
        return view
    }

    /**
     * Daily is always the first tab; each other mode is added, in this fixed order, only when its
     * config key reads "1". modes grows in step with the tabs, so a tab position indexes its mode:
     * with only monthly and delivery on, modes is [0, 3, 1] and tab 2 selects delivery.
     */
    private fun setupModeTabs() {
        val names = AppController.tabsNamingModel
        val ar = currentLanguage == "ar"
        modes.clear()
        // Both lists are cleared together so a tab position and its index in modes never drift
        // apart.
        modeTabs!!.removeAllTabs()
        addMode("0", if (ar) names.dailyTabArabicName else names.dailyTabEngName)
        if (enabled("WEEKLY_RENTING_MODE")) addMode("5", if (ar) names.weeklyTabArabicName else names.weeklyTabEngName)
        if (enabled(Constants.MONTHLY_RENT_MODE)) addMode("3", if (ar) names.monthlyTabArabicName else names.monthlyTabEngName)
        if (enabled(Constants.RENT_MODE)) addMode("2", if (ar) names.hourlyTabArabicName else names.hourlyTabEngName)
        if (enabled(Constants.SUBSCRIPTION_RENTING_MODE)) addMode("4", if (ar) names.subscriptionTabTitleArb else names.subscriptionTabTitleEng)
        if (enabled(Constants.DELIVERY_MODE)) addMode("1", if (ar) names.deliveryTabArabicName else names.deliveryTabEngName)
        modeTabs!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                selectMode(modes[tab.position])
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // The listener is attached only after the tabs are added, so the first tab's automatic
        // selection never reached it; the first mode is therefore applied here by hand.
        selectMode(modes[0])
    }

    /**
     * A key missing from myPrefs counts as off, because the default "0" never equals "1".
     */
    private fun enabled(key: String): Boolean {
        return sharedpreferences!!.getString(key, "0") == "1"
    }

    /**
     * The mode and its tab are appended together, which keeps modes[i] the mode of tab i.
     */
    private fun addMode(mode: String, title: String?) {
        modes.add(mode)
        modeTabs!!.addTab(modeTabs!!.newTab().setText(title))
    }

    /** A new mode starts a new choice: its places and dates are chosen again. */
    private fun selectMode(mode: String) {
        isDeliveryMode = mode
        regionId = ""
        cityId = ""
        toCityId = ""
        branchIdFrom = ""
        branchIdTo = ""
        // returnChosen is cleared too, so the next pick-up choice again fills the return place.
        returnChosen = false
        pickAddress = ""
        dropAddress = ""
        clearDates()
        // Delivery mode asks for a delivery address instead of a branch.
        pickUpLocation!!.text = getString(if (mode == "1") R.string.Deliverylocation else R.string.selectlocation)
        dropOffLocation!!.text = getString(R.string.Selectreturnlocation)
        // Only hourly mode shows the hours spinner. Its adapter is rebuilt on every entry from
        // UserInfoNewReg.select_hours_list, or from an empty list when that is null.
        hoursLayout!!.visibility = if (mode == "2") View.VISIBLE else View.GONE
        if (mode == "2") {
            hoursSpinner!!.adapter = HoursSpinner_Adapter(requireContext(), UserInfoNewReg.select_hours_list ?: ArrayList())
        }
    }

    /**
     * Also clears the subscription months, so a change of mode never carries dates or months over
     * from the mode before.
     */
    private fun clearDates() {
        pickupDate = ""
        pickupTime = ""
        dropoffDate = ""
        dropoffTime = ""
        subscriptionValue = ""
        pickUpDateText!!.text = getString(R.string.home_select_dates)
        dropOffDateText!!.text = getString(R.string.home_select_dates)
    }

    /** The airports, branches and map pickers in tabs; the branch chosen is the pick-up or the return place. */
    private fun showLocationSheet(dropOff: Boolean) {
        // Stored before the sheet opens, because the shared listener reads it in onPlaceChosen to
        // decide which end to fill.
        pickingDropOff = dropOff
        // The sheet and its three picker pages are built only once and then reused; later calls
        // just set the title and show the sheet again.
        if (locationSheet == null) {
            locationSheet = BottomSheetDialog(requireContext())
            val sheetView = layoutInflater.inflate(R.layout.new_daily_bottom_layout, null)
            locationSheet!!.setContentView(sheetView)
            sheetTitle = sheetView.findViewById(R.id.textSelect)
            sheetView.findViewById<ImageView>(R.id.imageBackBottomSheet).setOnClickListener { locationSheet!!.dismiss() }
            // One listener serves all three pages: any choice fills the current end and closes the
            // sheet.
            val listener = object : OnInitListener {
                override fun onInit(airportsmodel: Airportsmodel?) {
                    onPlaceChosen(airportsmodel!!)
                    locationSheet!!.dismiss()
                }
            }
            val airports = AirPortLocationFragment()
            airports.setOnInitListener(listener)
            val branches = BranchesLocationFragment()
            branches.setOnInitListener(listener)
            val map = MaplocationFragment()
            map.setOnInitListener(listener)
            // The pages are hosted by childFragmentManager and by this fragment's view lifecycle,
            // which ties them to this view rather than to the activity.
            val adapter = ViewPagerFAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
            adapter.addFragment(airports, getString(R.string.home_tab_airports))
            adapter.addFragment(branches, getString(R.string.home_tab_branches))
            adapter.addFragment(map, getString(R.string.home_tab_map))
            val viewPager = sheetView.findViewById<ViewPager2>(R.id.viewPager)
            // The map takes drags for itself, so pages change only by their tabs.
            viewPager.isUserInputEnabled = false
            viewPager.adapter = adapter
            // Each tab title comes from the adapter by page position, in the order the pages were
            // added.
            TabLayoutMediator(sheetView.findViewById(R.id.tabLayout), viewPager) { tab, position ->
                tab.text = adapter.getTitle(position)
            }.attach()
        }
        // The title is set on every show because the same sheet serves both ends.
        sheetTitle!!.text = getString(if (dropOff) R.string.Selectreturnlocation else R.string.selectlocation)
        locationSheet!!.show()
    }

    /**
     * Fills the end that pickingDropOff names. Picking up at branch B with no return place of the
     * user's own sets both ends to B. Choosing return place C afterwards sets only the return
     * fields and marks returnChosen, so a later pick-up change leaves C in place.
     */
    private fun onPlaceChosen(place: Airportsmodel) {
        val name = if (currentLanguage == "ar") place.arbBranchTitle else place.engBranchName
        // The map picker hands over the address in place of the name.
        val shown = name ?: place.engAddress
        if (!pickingDropOff) {
            // Region and city come only from the pick-up place; the return end keeps its own city
            // in toCityId.
            regionId = place.regionId
            cityId = place.cityId
            branchIdFrom = place.branchId
            pickAddress = shown
            pickUpLocation!!.text = shown
            // The car is returned where it was picked up unless another return place is chosen.
            if (!returnChosen) {
                setReturnPlace(place.branchId, place.cityId, shown)
            }
        } else {
            returnChosen = true
            setReturnPlace(place.branchId, place.cityId, shown)
        }
    }

    /**
     * The one method that writes the return branch, city and label; both pickers and the copy from
     * the pick-up place go through it.
     */
    private fun setReturnPlace(branchId: String, city: String, name: String) {
        branchIdTo = branchId
        toCityId = city
        dropAddress = name
        dropOffLocation!!.text = name
    }

    /**
     * Opens the delivery map sheet. The chosen address fills the pick-up fields and also the
     * return fields, because delivery mode never lets a return place be picked. Null values become
     * "", so a null branch id leaves branchIdFrom empty and search stops with the location
     * message.
     */
    private fun showDeliveryMap() {
        val sheet = MapBottomSheetDelivery()
        sheet.setOnLocationSelectedListener(object : MapBottomSheetDelivery.OnLocationSelectedListener {
            override fun onLocationSelected(address: String?, branchId: String?, cityId: String?, regionId: String?) {
                // this@HomeFragment is needed because the callback's parameters have the same
                // names as the fragment's fields and hide them.
                this@HomeFragment.regionId = regionId ?: ""
                this@HomeFragment.cityId = cityId ?: ""
                branchIdFrom = branchId ?: ""
                pickAddress = address ?: ""
                pickUpLocation!!.text = pickAddress
                setReturnPlace(branchIdFrom, this@HomeFragment.cityId, pickAddress)
            }
        })
        sheet.show(childFragmentManager, sheet.tag)
    }

    /**
     * Subscription mode opens SubscriptionActivity with the same any-time settings for both ends.
     * Every other mode opens CallendarPickDrop and tells it which mode it serves. The result comes
     * back to onActivityResult under the request code used here.
     */
    private fun chooseDates() {
        if (isDeliveryMode == "4") {
            val intent = Intent(requireContext(), SubscriptionActivity::class.java)
            val settings = Gson().toJson(anyTimeSettings())
            intent.putExtra("pickupSettingDetails", settings)
            intent.putExtra("dropOffSettingDetails", settings)
            startActivityForResult(intent, SUBSCRIPTION_REQUEST)
        } else {
            val intent = Intent(requireContext(), CallendarPickDrop::class.java)
            intent.putExtra("selectedOption", calendarOption())
            startActivityForResult(intent, CALENDAR_REQUEST)
        }
    }

    /**
     * Turns the mode string into the option name the calendar screen takes; any mode not listed,
     * such as "0", falls back to daily.
     */
    private fun calendarOption(): String {
        return when (isDeliveryMode) {
            "5" -> "weekly"
            "3" -> "monthly"
            "2" -> "hourly"
            "1" -> "delivery"
            else -> "daily"
        }
    }

    /** Settings that let every day and every quarter hour be chosen. */
    private fun anyTimeSettings(): DeliverySettings {
        // Four quarter steps for each of 24 hours give 96 entries, from 00:00 to 23:45.
        val times = ArrayList<String>()
        for (hour in 0..23) {
            for (minute in 0..45 step 15) {
                // Locale.ENGLISH keeps the digits ASCII whatever the device language is.
                times.add(String.format(Locale.ENGLISH, "%02d:%02d", hour, minute))
            }
        }
        val week = WeekTimings()
        // All seven days share the same list instance.
        week.monday = times
        week.tuesday = times
        week.wednesday = times
        week.thursday = times
        week.friday = times
        week.saturday = times
        week.sunday = times
        val settings = DeliverySettings()
        settings.normalWeek = week
        return settings
    }

    /**
     * Calendar results are taken only with the CALENDAR_RESULT code, and subscription results only
     * with RESULT_OK. Any other pairing, a cancel or a null intent leaves the form as it was. A
     * missing extra becomes "", which search later refuses.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CALENDAR_REQUEST && resultCode == CALENDAR_RESULT && data != null) {
            pickupDate = data.getStringExtra("pickupDate") ?: ""
            pickupTime = data.getStringExtra("pickupTime") ?: ""
            dropoffDate = data.getStringExtra("dropoffDate") ?: ""
            dropoffTime = data.getStringExtra("dropoffTime") ?: ""
            // In hourly mode, the drop-off from the calendar is replaced by the pick-up time plus
            // the spinner's hours.
            if (isDeliveryMode == "2") returnAfterHours()
            showDates()
        } else if (requestCode == SUBSCRIPTION_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            pickupDate = data.getStringExtra("pickupDatesub") ?: ""
            pickupTime = data.getStringExtra("pickupTimesub") ?: ""
            dropoffDate = data.getStringExtra("dropoffDatesub") ?: ""
            dropoffTime = data.getStringExtra("dropoffTimesub") ?: ""
            subscriptionValue = data.getStringExtra("month") ?: ""
            showDates()
        }
    }

    /** An hourly rental is returned the chosen number of hours after the pick-up. */
    private fun returnAfterHours() {
        // An empty spinner gives a null item, which leaves the calendar's drop-off unchanged.
        val hours = hoursSpinner!!.selectedItem as Int? ?: return
        val format = SimpleDateFormat("dd MMM yyyy HH:mm", Locale.ENGLISH)
        val calendar = Calendar.getInstance()
        // The pick-up strings must match this format, or parse throws ParseException. Adding hours
        // rolls past midnight: a 22:30 pick-up plus 3 hours gives 01:30 on the next day.
        calendar.time = format.parse("$pickupDate $pickupTime")!!
        calendar.add(Calendar.HOUR_OF_DAY, hours)
        dropoffDate = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(calendar.time)
        dropoffTime = SimpleDateFormat("HH:mm", Locale.ENGLISH).format(calendar.time)
    }

    private fun showDates() {
        pickUpDateText!!.text = "$pickupDate  $pickupTime"
        dropOffDateText!!.text = "$dropoffDate  $dropoffTime"
    }

    /**
     * Checks run in this order: both branch ids, then the hours in hourly mode, then all four date
     * and time strings. The first gap shows its message and stops. Only after all checks pass are
     * the places written to myPrefs and the search started.
     */
    private fun search() {
        if (branchIdFrom.isEmpty() || branchIdTo.isEmpty()) {
            error_popup(getString(R.string.message_locationnotselect))
            return
        }
        if (isDeliveryMode == "2" && hoursSpinner!!.selectedItem == null) {
            error_popup(getString(R.string.please_select_hours))
            return
        }
        if (pickupDate.isEmpty() || dropoffDate.isEmpty() || pickupTime.isEmpty() || dropoffTime.isEmpty()) {
            error_popup(getString(R.string.please_select_all_date_and_time_values))
            return
        }
        val delivery = isDeliveryMode == "1"
        val editor = sharedpreferences!!.edit()
        // The screens after the car list show these places and charge delivery when it was chosen.
        editor.putString("pickAddress", pickAddress)
        editor.putString("dropAddress", dropAddress)
        editor.putString("deliveryLocation", if (delivery) pickAddress else "")
        editor.putString(Constants.PREF_DELIVERY, if (delivery) "1" else "0")
        editor.putInt("is_sub_value", if (delivery) 1 else 0)
        // Stored even when empty, so a search outside subscription mode overwrites months left
        // from an earlier one.
        editor.putString(Constants.SUBSCRIBE_FOR_MONTHS, subscriptionValue)
        editor.apply()

        // A missing login id reads as "0", the same as signed out, which gives customerType
        // "guest".
        val loginId = sharedpreferences!!.getString(Constants.LOGIN_USERID, "0")
        val customerType = if (loginId == "0") "guest" else sharedpreferences!!.getString(Constants.LOGIN_USER_TYPE, "Individual")
        EventLogger(requireContext()).logSearchEvent(isDeliveryMode, if (delivery) "1" else "0", loginId)
        // The arguments are positional and must keep searchCars' order; the mode is also passed as
        // a flag that is true only for hourly mode.
        CarsSearchManager(requireActivity()).searchCars(
            Urls.k, currentLanguage, "android", regionId, cityId, branchIdFrom, branchIdTo,
            pickupDate, pickupTime, dropoffDate, dropoffTime, customerType, 0, 0, "0",
            isDeliveryMode, isDeliveryMode == "2", subscriptionValue, 0, "asc", toCityId
        )
    }

    /**
     * Shows msg in a cancelable dialog with no title, built from the servermessage layout; each
     * call makes a new dialog.
     */
    fun error_popup(msg: String?) {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.servermessage)
        dialog.setCancelable(true)
        dialog.show()
        val errorMsg = dialog.findViewById<TextView>(R.id.error_msg)
        errorMsg.text = msg
    }

    companion object {
        /**
         * CALENDAR_REQUEST tags the outgoing request, and CALENDAR_RESULT is the result code the
         * calendar screen must set; the two share one value.
         */
        private const val CALENDAR_REQUEST = 1122
        private const val CALENDAR_RESULT = 1122
        private const val SUBSCRIPTION_REQUEST = 1123

        /** The months of the subscription chosen, "" for the other modes; the car list starts on it. */
        @JvmField
        var subscriptionValue: String = ""
    }
}
