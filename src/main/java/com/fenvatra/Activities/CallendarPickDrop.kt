/*
 * Lets the user pick a pickup and drop-off date range on a range-mode CalendarPickerView and a
 * time for each on two TimeTicker widgets, then returns all four values to the caller with result
 * code 1122. Each date tap runs updateSelectedDateRange, which writes the first and last selected
 * dates into the static TextViews, shows the day count and loads each ticker with the times its
 * DeliverySettings allow, defaulting each time field to the first slot. The tickers' listeners
 * overwrite those time fields when the user picks. The Done handler reads the four TextViews back,
 * checks the minimum span for monthly and weekly options, and finishes.
 */
package com.fenvatra.Activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.galnobex.calendardaterangepicker.customviews.DateRangeCalendarView
import com.google.gson.Gson
import com.fenvatra.fragmentnew.TimeTicker
import com.jalrenia.rangedatepicker.CalendarPickerView
import com.jalrenia.rangedatepicker.DeliverySettings
import comcom.key.R
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class CallendarPickDrop : BaseActivity() {
    private var sharedPreferences: SharedPreferences? = null
    /**
     * Replaced in onCreate by the "isDeliveryMode" preference, which falls back to an empty string
     * when the key is absent.
     */
    var isDeliveryMode: String? = "0"
    var secondDate: String? = null
    var firstDate: String? = null
    var DicountedPrice: String? = null
    var pick_date_cal_gone:TextView?=null
    var drop_of_date_cal_gone:TextView?=null

    /**
     * Comes from the "selectedOption" intent extra; it chooses both the automatic range end on the
     * first tap and the minimum span checked on Done.
     */
    var selectedOption: String? = null
    var calendarView: CalendarPickerView? = null
    private val disabledDateColor = Color.GRAY

    var ticker: TimeTicker? = null
    var pick_up_time_ticker: TimeTicker? = null
    var drop_off_time_ticker: TimeTicker? = null
    var drop_off_time_ticker_label: TextView? = null
    /**
     * Both settings stay null unless the intent carries "pickupSettingDetails"; while
     * pickupDeliverySettings is null, updateSelectedDateRange shows the pickup ticker but never
     * fills either ticker's time list or default time.
     */
    var pickupDeliverySettings: DeliverySettings? = null
    var dropOffDeliverySettings: DeliverySettings? = null


    /**
     * These views are held statically, so other classes can reach them through CallendarPickDrop,
     * and every onCreate overwrites them with the newest instance's views.
     */
    companion object {
        var DoneCallendar: TextView? = null
        var backCallendar: TextView? = null
        var pick_date_cal: TextView? = null
        var drop_of_date_cal: TextView? = null
        var duration_days: TextView? = null
        var drop_off_time_cal: TextView? = null
        var pick_up_time_cal: TextView? = null
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_callender_pick_drop)


        DoneCallendar = findViewById(R.id.DoneCallendar)
        backCallendar = findViewById(R.id.backCallendar)
        pick_date_cal = findViewById(R.id.pick_date_cal)
        drop_of_date_cal = findViewById(R.id.drop_of_date_cal)
        duration_days = findViewById(R.id.duration_days)
        pick_up_time_ticker = findViewById(R.id.pick_up_time_ticker)
        drop_off_time_ticker = findViewById(R.id.drop_off_time_ticker)
        drop_off_time_ticker_label = findViewById(R.id.drop_off_time_ticker_label)
        // The tickers and the drop-off label start hidden; updateSelectedDateRange shows them once
        // at least one date is selected.
        pick_up_time_ticker!!.visibility = View.INVISIBLE
        drop_off_time_ticker!!.visibility = View.INVISIBLE
        drop_off_time_ticker_label!!.visibility = View.INVISIBLE
        drop_off_time_cal = findViewById(R.id.drop_off_time_cal)
        pick_up_time_cal = findViewById(R.id.pick_up_time_cal)

        sharedPreferences = getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        isDeliveryMode = sharedPreferences!!.getString("isDeliveryMode", "")
        calendarView = findViewById(R.id.calendar_view)
        val intent = intent
        selectedOption = intent.getStringExtra("selectedOption")
        // The drop-off JSON is read inside the same branch without checking its own extra, so both
        // settings objects are set together or not at all.
        if (intent.hasExtra("pickupSettingDetails")) {
            val pickupSettingDetails = intent.getStringExtra("pickupSettingDetails")
            val dropOffSettingDetails = intent.getStringExtra("dropOffSettingDetails")
            pickupDeliverySettings = Gson().fromJson(pickupSettingDetails, DeliverySettings::class.java)
            dropOffDeliverySettings = Gson().fromJson(dropOffSettingDetails, DeliverySettings::class.java)
            // The calendar view also receives both settings objects, so it can use them on its own
            // side.
            calendarView!!.pickupDeliverySettings = pickupDeliverySettings
            calendarView!!.dropOffDeliverySettings = dropOffDeliverySettings

        }

        calendarView!!.setDateSelectableFilter { date ->
            false
        }

        val handler = Handler(Looper.getMainLooper())
        Thread { handler.post { val view = findViewById<DateRangeCalendarView>(R.id.calendar) } }.start()

        backCallendar!!.setOnClickListener {
            finish()
        }

        // This looks up the same R.id.calendar_view as calendarView, so both names refer to one
        // widget; the listener reads selectedDates through calendarView and updates through
        // calendarPickerView.
        val calendarPickerView = findViewById<CalendarPickerView>(R.id.calendar_view)
        val calendar = Calendar.getInstance()
        // Selectable dates run from now until ten years ahead.
        calendar.add(Calendar.YEAR, 10)
        val nextYear = calendar.time

        calendarPickerView
            .init(
                Date(),
                nextYear
            )
            .inMode(CalendarPickerView.SelectionMode.RANGE);

        calendarPickerView.setOnDateSelectedListener(object : CalendarPickerView.OnDateSelectedListener {
            override fun onDateSelected(date: Date) {
                // A size of one means this tap started a new range, so monthly and weekly options
                // add the range end themselves. Example: with "monthly", tapping day D also
                // selects D plus 30 days, which gives a 30-day span and passes the Done check of
                // more than 29. The option match here ignores case, while the Done handler
                // compares exactly.
                if (calendarView!!.selectedDates.size == 1) {
                    if (selectedOption.equals("monthly", true)) { // month
                        val calendar = Calendar.getInstance()
                        calendar.time = date
                        calendar.add(Calendar.DAY_OF_MONTH, 30)
                        val endDate = calendar.time
                        calendarView!!.selectDate(endDate)
                    } else if (calendarView!!.selectedDates.size == 1) {
                        // Weekly adds 7 days, so a first tap on day D selects D to D plus 7, which
                        // passes the Done check of more than 6 days.
                        if (selectedOption.equals("weekly", true)) { // weekly
                            val calendar = Calendar.getInstance()
                            calendar.time = date
                            calendar.add(Calendar.DAY_OF_MONTH, 7)
                            val endDate = calendar.time
                            calendarView!!.selectDate(endDate)
                        }
                    }
                }

                // Runs after any automatic end date has been added, so the labels and tickers show
                // the full range.
                updateSelectedDateRange(calendarPickerView!!)

            }

            override fun onDateUnselected(date: Date) {
                updateSelectedDateRange(calendarPickerView!!)
            }
        })


        // Called once before any tap; with nothing selected it only hides both tickers.
        updateSelectedDateRange(calendarPickerView!!)
        // An empty pick clears and hides the pickup time, which makes Done refuse with the "please
        // select" toast.
        pick_up_time_ticker!!.setOnTimeSelectedListener { pick_uo_value ->
            if (pick_uo_value != null && pick_uo_value.isNotEmpty()) {
                pick_up_time_cal!!.text = pick_uo_value
                pick_up_time_cal!!.visibility = View.VISIBLE
            }
            else {
                // Code to execute when an empty time is selected
                pick_up_time_cal!!.text = null
                pick_up_time_cal!!.visibility = View.GONE
            }

        }

        // An empty pick hides the drop-off time but leaves "00:00" in it, so the Done check for a
        // non-empty drop-off time still passes.
        drop_off_time_ticker!!.setOnTimeSelectedListener { drop_off_selectedTime ->
            if (drop_off_selectedTime != null && drop_off_selectedTime.isNotEmpty()) {
                drop_off_time_cal!!.text = drop_off_selectedTime
                drop_off_time_cal!!.visibility = View.VISIBLE
            } else {
                // Code to execute when an empty time is selected
                drop_off_time_cal!!.text =  "00:00"
                drop_off_time_cal!!.visibility = View.GONE
            }
        }

        DoneCallendar!!.setOnClickListener {
            val pickupDate = pick_date_cal!!.text.toString()
            val dropoffDate = drop_of_date_cal!!.text.toString()
            val pickupTime = pick_up_time_cal!!.text.toString()
            val dropoffTime = drop_off_time_cal!!.text.toString()

            // The dates must also differ from the literal "dd MMM yyyy" text, which
            // updateSelectedDateRange replaces with a real date only after a selection.
            if (pickupDate.isNotEmpty() && dropoffDate.isNotEmpty() && pickupTime.isNotEmpty() && dropoffTime.isNotEmpty()
                && !pickupDate.equals("dd MMM yyyy", ignoreCase = true)
                && !dropoffDate.equals("dd MMM yyyy", ignoreCase = true)
            ) {
                if (selectedOption == "monthly") {
                    // The pattern and Locale.ENGLISH match the SimpleDateFormat in
                    // updateSelectedDateRange, so the short month names written there parse back
                    // here.
                    val formatter = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)
                    val pickup = LocalDate.parse(pickupDate, formatter)
                    val dropoff = LocalDate.parse(dropoffDate, formatter)
                    // Counts whole calendar days. Example: a drop-off 30 days after pickup gives
                    // 30, which is more than 29 and passes.
                    val daysDifference = ChronoUnit.DAYS.between(pickup, dropoff)
                    if (daysDifference > 29) {
                        // Valid selection

                        val intent = Intent()
                        intent.putExtra("pickupDate", pickupDate)
                        intent.putExtra("dropoffDate", dropoffDate)
                        intent.putExtra("pickupTime", pickupTime)
                        intent.putExtra("dropoffTime", dropoffTime)
                        // Every accepted branch returns the same four string extras, "pickupDate",
                        // "dropoffDate", "pickupTime" and "dropoffTime", under result code 1122.
                        setResult(1122, intent)
                        finish()
                    } else {
                        // Invalid selection
                        Toast.makeText(
                            this,
                            "The difference in pickup and dropoff date should be 30 or more.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else if (selectedOption == "weekly") {
                    val formatter = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)
                    val pickup = LocalDate.parse(pickupDate, formatter)
                    val dropoff = LocalDate.parse(dropoffDate, formatter)
                    val daysDifference = ChronoUnit.DAYS.between(pickup, dropoff)
                    // Seven or more days pass. Example: pickup day D with drop-off D plus 6 gives
                    // 6 and shows the toast.
                    if (daysDifference > 6) {
                        val intent = Intent()
                        intent.putExtra("pickupDate", pickupDate)
                        intent.putExtra("dropoffDate", dropoffDate)
                        intent.putExtra("pickupTime", pickupTime)
                        intent.putExtra("dropoffTime", dropoffTime)
                        setResult(1122, intent)
                        finish()
                    } else {
                        // Invalid selection
                        Toast.makeText(
                            this,
                            "The difference in pickup and dropoff date should be 7 days as a week.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    // Any other option, including a missing one, is returned with no minimum span
                    // check.
                    val intent = Intent()
                    intent.putExtra("pickupDate", pickupDate)
                    intent.putExtra("dropoffDate", dropoffDate)
                    intent.putExtra("pickupTime", pickupTime)
                    intent.putExtra("dropoffTime", dropoffTime)
                    setResult(1122, intent)
                    finish()
                }
            }

            else {
                Toast.makeText(
                    applicationContext,
                    R.string.please_select_all_date_and_time_values, Toast.LENGTH_SHORT
                ).show()
            }
        }


    }

    private fun extendDateRange(calendarPickerView: CalendarPickerView) {
        val selectedDates = calendarPickerView.selectedDates
        if (selectedDates.size > 0) {
            val pickupDate = selectedDates[selectedDates.size - 1]
            val calendar = Calendar.getInstance()
            calendar.time = pickupDate
            calendar.add(Calendar.DAY_OF_MONTH, 30)

            updateSelectedDateRange(calendarPickerView)
        }
    }

    /**
     * Uses the first selected date as the pickup and the last as the drop-off. Both are written as
     * a two-digit day, a short English month name and a four-digit year, the same form the Done
     * handler parses.
     */
    @SuppressLint("SetTextI18n")
    private fun updateSelectedDateRange(calendarPickerView: CalendarPickerView) {
        val selectedDates = calendarPickerView.selectedDates
        if (selectedDates.size > 0) {
            val pickupDate = selectedDates[0]
            val dropoffDate = selectedDates[selectedDates.size - 1]
            val formatter = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
            val formattedPickupDate = formatter.format(pickupDate)
            pick_date_cal!!.visibility = View.VISIBLE
            pick_date_cal!!.text = "$formattedPickupDate"

            val formattedDropoffDate = formatter.format(dropoffDate)
            drop_of_date_cal!!.visibility = View.VISIBLE
            drop_of_date_cal!!.text = "$formattedDropoffDate"

            // Calculate the difference in days between pickup and dropoff dates
            duration_days!!.visibility = View.VISIBLE
            // TimeUnit.DAYS.convert truncates milliseconds to whole days. Example: dates 7 days
            // apart give 604800000 ms, which becomes 7. A single selected date gives 0, which is
            // shown as 1.
            val diff = dropoffDate.time - pickupDate.time
            val days = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
            if (days > 0L) {
                duration_days!!.text = days.toString()
            } else {
                duration_days!!.text = "1"
            }
            pick_up_time_ticker!!.visibility = View.VISIBLE
            // This branch assumes dropOffDeliverySettings is set whenever the pickup settings are,
            // as onCreate fills both in the same block.
            if (pickupDeliverySettings != null) {
                // The ticker's list is replaced first and then refreshAvailableTimes is called so
                // that the widget shows the new slots.
                pick_up_time_ticker!!.timelist = pickupDeliverySettings!!.getAvailableTimes(pickupDate)
                pick_up_time_ticker!!.refreshAvailableTimes()
                // The first available slot becomes the default pickup time, so Done can pass
                // without touching the ticker. With no slot the time is cleared.
                pick_up_time_cal!!.text = pickupDeliverySettings!!.getAvailableTimes(pickupDate).firstOrNull() ?: ""

                // No drop-off times on the drop-off date: hide the ticker and show its label
                if (dropOffDeliverySettings!!.getAvailableTimes(dropoffDate).isEmpty()) {
                    // With the time cleared, Done shows the "please select" toast until a drop-off
                    // date with available times is chosen.
                    drop_off_time_ticker!!.visibility = View.INVISIBLE
                    drop_off_time_ticker_label!!.visibility = View.VISIBLE
                    drop_off_time_cal!!.text = ""
                } else {
                    drop_off_time_ticker_label!!.visibility = View.INVISIBLE


                    // Like the pickup ticker, the list is set before the refresh so that the shown
                    // slots match the drop-off date.
                    drop_off_time_ticker!!.timelist = dropOffDeliverySettings!!.getAvailableTimes(dropoffDate)
                    drop_off_time_ticker!!.refreshAvailableTimes()

                    drop_off_time_ticker!!.visibility = View.VISIBLE

                    val availableTimes = dropOffDeliverySettings!!.getAvailableTimes(dropoffDate)

                    Log.i("time____", "updateSelectedDateRange: set drop time ==== ${availableTimes[0]}")

                    // This branch runs only after the same call returned a non-empty list, and the
                    // first slot becomes the default drop-off time, so Done can pass without the
                    // ticker being touched.
                    drop_off_time_cal!!.text = availableTimes[0]


                }
            }
        } else {
            // With no dates selected, only the tickers are hidden; the date, duration and time
            // TextViews keep their last values.
            drop_off_time_ticker!!.visibility = View.INVISIBLE
            pick_up_time_ticker!!.visibility = View.INVISIBLE
        }
    }
}
