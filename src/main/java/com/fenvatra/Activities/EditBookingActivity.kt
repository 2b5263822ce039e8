/*
 * Lets the user move the pickup date and time of an existing booking and sends the change to the
 * server. onCreate shows the booking's current pickup from the intent and seeds PICK_UP_DATE, and
 * the calendar and time ticker listeners then overwrite PICK_UP_DATE and PICK_UP_TIME as the user
 * chooses. The update button builds a GET query from the booking id, these two fields and the
 * language. submitEditedPickupTime sends that query through AppController's queue under an 80
 * second retry policy. Any reply that parses as JSON ends with a toast of the server's message and
 * a return to MainActivity.
 */
package com.fenvatra.Activities

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request.Method
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyLog
import com.android.volley.toolbox.StringRequest
import com.galnobex.calendardaterangepicker.customviews.CalendarListener
import com.galnobex.calendardaterangepicker.customviews.DateRangeCalendarView
import com.fenvatra.Controller.AppController
import com.fenvatra.LanguageHelper
import com.fenvatra.Utils.Urls
import com.fenvatra.fragmentnew.TimeTicker

import comcom.key.R

import java.text.ParseException
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

class EditBookingActivity : BaseActivity() {
    /**
     * Built at the end of onCreate and attached to each update request.
     */
    var policy: RetryPolicy? = null
    lateinit var calendarView: DateRangeCalendarView
    lateinit var pDialog: ProgressDialog
    /**
     * Time as sent to the server, in 12-hour form with a marker such as "02:30 PM". After the
     * defaults below, only the ticker listener changes it.
     */
    var PICK_UP_TIME: String? = null
    /**
     * Date as sent, in "d-M-yyyy" form without zero padding. It stays null if the intent's date
     * does not parse and no range is chosen.
     */
    var PICK_UP_DATE: String? = null
    var socketTimeout = 80000 // 80 seconds
    private var sharedPreferences: SharedPreferences? = null
    lateinit var updateButton: TextView
    lateinit var backButton: TextView
    lateinit var pick_date_cal: TextView
    lateinit var pick_up_time_cal: TextView
    lateinit var pick_up_time_ticker: TimeTicker
    lateinit var current_pick_date: TextView
    lateinit var current_pick_time: TextView
    /**
     * "ar" switches the layout direction and the default times, and the value is also sent as
     * lang.
     */
    var currentLanguageFindBooking: String?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_booking2)
        sharedPreferences = getSharedPreferences("myPrefs", MODE_PRIVATE)
        currentLanguageFindBooking = LanguageHelper.getLanguageStatus(applicationContext)

        if (currentLanguageFindBooking == "ar") {
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }

        updateButton = findViewById<TextView>(R.id.DoneCallendar)
        backButton = findViewById<TextView>(R.id.backCallendar)
        calendarView = findViewById(R.id.calendar)
        pick_date_cal = findViewById(R.id.new_pickup_date)
        pick_up_time_ticker = findViewById(R.id.pick_up_time_ticker)
        pick_up_time_cal = findViewById(R.id.new_pickup_time)
        current_pick_date = findViewById(R.id.current_pickup_date)
        current_pick_time = findViewById(R.id.current_pickup_time)
        // Fallback time before the intent's date is read: in Arabic the escaped strings below,
        // otherwise "09:00" is shown and "09:00AM" is sent. A parsable from_date replaces the
        // shown time but not PICK_UP_TIME.
        if (currentLanguageFindBooking.equals("ar", ignoreCase = true)) {
            PICK_UP_TIME = "\u0660\u0660:\u0660\u0669\u0635"
            pick_up_time_cal.text = "\u0660\u0669:\u0660\u0660"
        } else {
            PICK_UP_TIME = "09:00AM"
            pick_up_time_cal.text = "09:00"
        }
        calendarView.setCalendarListener(object : CalendarListener {
            // A single tap is ignored. PICK_UP_DATE changes only once a range is complete, and
            // only its start date is used.
            override fun onFirstDateSelected(startDate: Calendar) {
            }

            override fun onDateRangeSelected(startDate: Calendar, endDate: Calendar) {
                val day = startDate[Calendar.DAY_OF_MONTH]
                val month = startDate[Calendar.MONTH] + 1 // Months start from 0
                val year = startDate[Calendar.YEAR]
                // E.g. 5 March 2025 gives "5-3-2025": one is added because Calendar.MONTH is
                // zero-based, and no padding is added.
                val box_pickup_date = "$day-$month-$year"
                PICK_UP_DATE = box_pickup_date
                // Format the selected date
                val formattedDate =
                    SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format(startDate.time)
                // Shown as e.g. "5 Mar 2025", with the month name in the device locale.
                pick_date_cal.text = formattedDate // Display selected date
            }
        })

        pick_up_time_ticker.setOnTimeSelectedListener(object : TimeTicker.OnTimeSelectedListener {
            // The ticker reports 24-hour "HH:mm". The text box shows it as is, while PICK_UP_TIME
            // gets the 12-hour form, e.g. "14:30" becomes "02:30 PM" with the marker in the device
            // locale.
            override fun onTimeSelected(time: String) {
                pick_up_time_cal.text = time

                val inputFormat: SimpleDateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                val outputFormat: SimpleDateFormat =
                    SimpleDateFormat("hh:mm a", Locale.getDefault())
                try {
                    // A badly formed time makes parse fail, and PICK_UP_TIME keeps its last
                    // value.
                    val date: Date = inputFormat.parse(time) as Date
                    val formattedTime: String = outputFormat.format(date)
                    if (currentLanguageFindBooking.equals("ar", ignoreCase = true)) {
                        StringBuilder(formattedTime).reverse()
                    }
                    PICK_UP_TIME = formattedTime
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
        })

            // Set click listener for the back button
        backButton.setOnClickListener {
                // Handle back button click
                finish()
            }
        // A missing extra turns into the text "null" through toString. The booking id is then sent
        // as that text, and the date fails to parse.
        val intent = intent
        val booking_idfromintent = intent.getStringExtra("BookingId").toString()
        var from_date = intent.getStringExtra("from_date").toString()

        var currentformate = "yyyy-MM-dd HH:mm:ss"
        // The current pickup is expected as e.g. "2025-03-05 14:30:00". That shows as "5 Mar 2025"
        // and "14:30" in both the current and the new fields.
        val inputFormat = SimpleDateFormat(currentformate, Locale.getDefault())
        val outputDateFormat = SimpleDateFormat("d MMM yyyy", Locale.getDefault())
        val outputTimeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

        try {
            val date = inputFormat.parse(from_date)
            val formattedDate = outputDateFormat.format(date)
            val formattedTime = outputTimeFormat.format(date)
            current_pick_time.text = formattedTime
            current_pick_date.text= formattedDate
            pick_up_time_cal.text= formattedTime
            pick_date_cal.text= formattedDate
            // The current date is set here as "d-M-yyyy", e.g. "5-3-2025", the same form a
            // calendar choice sets.
            PICK_UP_DATE= SimpleDateFormat("d-M-yyyy", Locale.US).format(date)


            // Get the Calendar instance for the selected date
            val selectedCalendar = Calendar.getInstance()
            selectedCalendar.time = date

            val startCalendar = Calendar.getInstance()

            // Highlights a range from now to the booking's pickup date and moves the ticker to its
            // time.
            calendarView.setSelectedDateRange(startCalendar, selectedCalendar)
            pick_up_time_ticker.setSelectedTime(formattedTime)
        } catch (e: ParseException) {
            e.printStackTrace()
        }catch (e: Exception) {
            e.printStackTrace()
        }

        // Set date range from today to two years ahead
        val startDate = Calendar.getInstance() // Today
        val endDate = Calendar.getInstance()
        endDate.time = Date() // Reset to today
        endDate.add(Calendar.YEAR, 2) // Add two years to the current year

        calendarView.setSelectableDateRange(startDate, endDate)


        val booking_id = booking_idfromintent



        updateButton.setOnClickListener {
            // The date and time are URL encoded before being joined into the query, so spaces,
            // e.g. in "02:30 PM", are carried safely.
            val statusUrl_call = Urls.EDIT_BOOKING +
                    "booking_id=" + booking_id + "&" +
                    "pickup_date=" + URLEncoder.encode(PICK_UP_DATE.toString(), "UTF-8") + "&" +
                    "pickup_time=" + URLEncoder.encode(PICK_UP_TIME.toString(), "UTF-8") + "&" +
                    "type=" + "android" + "&" +
                    "lang=" + currentLanguageFindBooking

            submitEditedPickupTime(statusUrl_call) }


        // The click listener reads policy only when tapped, which is after onCreate has returned,
        // so each request gets this policy rather than null.
        policy = DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
    }



    /**
     * Each call creates a new dialog that cannot be cancelled, so the user waits until either
     * listener dismisses it.
     */
    private fun submitEditedPickupTime(requestUrl: String) {

        pDialog = ProgressDialog(this)

        pDialog!!.setMessage("Loading...")
        pDialog!!.show()
        pDialog!!.setCancelable(false)
        val strReq: StringRequest = StringRequest(Method.GET, requestUrl,
            Response.Listener { response ->
                Log.d(AppController.TAG, response)
                pDialog!!.dismiss()

                try {
                    val jObj = JSONObject(response)


                    // Both status branches act alike: the server's message is toasted and the
                    // screen leaves for MainActivity. A reply that is not JSON, or lacks status or
                    // message, throws JSONException; that only shows an error toast and leaves the
                    // user here.
                    if (jObj.getString("status").equals("0", ignoreCase = true)) {

                        Toast.makeText(
                            this@EditBookingActivity,
                            jObj.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                        goToNextActivity()

                    }else{
                        Toast.makeText(
                            this@EditBookingActivity,
                            jObj.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                        goToNextActivity()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    // JSON error
                    Toast.makeText(
                        this@EditBookingActivity,
                        "Error: " + e.message,
                        Toast.LENGTH_LONG
                    ).show()
                }
            },
            Response.ErrorListener { error ->
                VolleyLog.d(AppController.TAG, "Error: " + error.message)
                // A network or server error only closes the dialog, so the screen stays open with
                // the same choices for another try.
                pDialog!!.dismiss()
            })

        // Uses an 80 second initial timeout with Volley's default retry count and backoff
        // multiplier.
        strReq.retryPolicy = policy
        // Adding request to request queue
        AppController.getInstance()?.addToRequestQueueWithLogging(strReq)
    }
    /**
     * Opens MainActivity with an extra naming the fragment to show. It then finishes this screen
     * so Back does not return to it.
     */
    private fun goToNextActivity() {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("fragment_to_openAccountCreate", "desired_fragment_tagaccountCreate")
        startActivity(intent)
        finish()
    }
    /**
     * Returns RESULT_OK with the finishWithOkResult flag to a caller that started this screen for
     * a result.
     */
    private fun finishWithOkStatus() {
        val resultIntent = Intent()
        resultIntent.putExtra("finishWithOkResult", true)
        setResult(Activity.RESULT_OK, resultIntent)

        finish() // This will close the current activity
    }
}
