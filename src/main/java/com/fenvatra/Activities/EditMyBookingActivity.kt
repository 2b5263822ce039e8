/*
 * Lets the user move an existing booking's pickup to a new date and time and sends the change to
 * the server. onCreate reads the booked "from_date" from the launching intent, shows it as both
 * the current and the new pickup, and preselects it in the calendar and the time ticker. The
 * calendar and ticker listeners keep PICK_UP_DATE and PICK_UP_TIME, the values actually sent, in
 * step with the user's choices. The update button builds a GET URL from those fields and
 * submitEditedPickupTime sends it through the shared Volley queue. On a success status the
 * activity finishes with RESULT_OK.
 */
package com.fenvatra.Activities

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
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
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

/**
 * Screen for editing a booking; its state lives in mutable fields that the listeners set and the
 * update click reads.
 */
class EditMyBookingActivity : BaseActivity() {

    private var sharedPreferences: SharedPreferences? = null
    var currentLanguageFindBooking: String? = null
    var updateButton: TextView? = null
    var backButton: TextView? = null
    var calendarView: DateRangeCalendarView? = null

    /**
     * Pickup time as sent to the server, in 12-hour form with an AM/PM suffix, for example
     * "09:00AM".
     */
    var PICK_UP_TIME: String? = null
    /**
     * Pickup date as sent to the server, in day-month-year form without zero padding, for example
     * "5-3-2025".
     */
    var PICK_UP_DATE: String? = null
    var pDialog: ProgressDialog? = null

    var pick_date_cal: TextView? = null
    var current_pick_date: TextView? = null
    var pick_up_time_ticker: TimeTicker? = null

    var pick_up_time_cal: TextView? = null
    var current_pick_time: TextView? = null
    /**
     * Initial socket timeout in milliseconds, passed to DefaultRetryPolicy when the request is
     * built.
     */
    var socketTimeout: Int = 80000 // 80 seconds
    var policy: RetryPolicy? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        sharedPreferences = getSharedPreferences("myPrefs", Context.MODE_PRIVATE)

        currentLanguageFindBooking = LanguageHelper.getLanguageStatus(applicationContext)


        // The layout direction is set before setContentView, so the inflated views pick up
        // right-to-left for Arabic.
        if (currentLanguageFindBooking == "ar") {
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }
        setContentView(R.layout.activity_edit_my_booking)

        updateButton = findViewById(R.id.DoneCallendar)
        backButton = findViewById(R.id.backCallendar)
        calendarView = findViewById(R.id.calendar)
        pick_date_cal = findViewById(R.id.new_pickup_date)
        pick_up_time_ticker = findViewById(R.id.pick_up_time_ticker)
        pick_up_time_cal = findViewById(R.id.new_pickup_time)
        current_pick_date = findViewById(R.id.current_pickup_date)
        current_pick_time = findViewById(R.id.current_pickup_time)

        // Default pickup time of 09:00 AM, with Arabic-Indic digits for Arabic
        if (currentLanguageFindBooking.equals("ar", ignoreCase = true)) {
            // PICK_UP_TIME and the displayed time get defaults here; both are overwritten below
            // when the booked date parses.
            PICK_UP_TIME = "٠٠:٠٩ص"
            pick_up_time_cal!!.text = "٠٩:٠٠"
        } else {
            PICK_UP_TIME = "09:00AM"
            pick_up_time_cal!!.text = "09:00"
        }

        calendarView!!.setCalendarListener(object : CalendarListener {
            override fun onFirstDateSelected(startDate: Calendar) {
            }

            override fun onDateRangeSelected(startDate: Calendar, endDate: Calendar) {
                // The listener uses only startDate; endDate is ignored, so a range selection still
                // yields a single pickup day.
                val day = startDate.get(Calendar.DATE)
                // Calendar.MONTH is zero-based, so one is added; 5 March 2025 gives PICK_UP_DATE
                // "5-3-2025".
                val month = startDate.get(Calendar.MONTH) + 1
                val year = startDate.get(Calendar.YEAR)

                PICK_UP_DATE = "$day-$month-$year"
                // The on-screen text uses a separate, readable format, for example "5 Mar 2025",
                // while PICK_UP_DATE keeps the numeric form.
                val dateFormat = SimpleDateFormat("d MMM yyyy", Locale.getDefault())
                val formattedDate = dateFormat.format(startDate.time)

                // Update the UI to show the selected date
                pick_date_cal!!.text = formattedDate

            }


        })

        pick_up_time_ticker!!.setOnTimeSelectedListener(object : TimeTicker.OnTimeSelectedListener {
            override fun onTimeSelected(selectedTime: String) {
                pick_up_time_cal!!.text = selectedTime
                // The ticker reports 24-hour text; it is reparsed and reformatted into the 12-hour
                // form the request uses.
                val sourceFormat = SimpleDateFormat("HH:mm", Locale.getDefault()) // 24-hour format
                // With an English default locale, "14:30" becomes "02:30PM".
                val targetFormat = SimpleDateFormat("hh:mmaaa", Locale.getDefault()) // 12-hour format with AM/PM

                try {
                    val date: java.util.Date? = sourceFormat.parse(selectedTime)
                    val formattedTime = targetFormat.format(date!!)

                    if(currentLanguageFindBooking.equals("ar", ignoreCase = true)) {
                        StringBuilder(formattedTime).reverse()
                    }

                    PICK_UP_TIME=formattedTime

                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
        })

        backButton!!.setOnClickListener { finish() }
        val bookingID = intent.getStringExtra("BookingId")
        // "from_date" is expected in "yyyy-MM-dd HH:mm:ss" form, for example "2025-03-05
        // 14:30:00".
        val result = intent.getStringExtra("from_date")
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val dateOutputFormat = SimpleDateFormat("d MMM yyyy", Locale.getDefault())
            val timeOutputFormat24 = SimpleDateFormat("HH:mm", Locale.getDefault())

            // If parsing fails, the exception is only logged, and the 09:00 defaults and an unset
            // PICK_UP_DATE remain.
            try {
                // Parse the input string into a Date object
                val parsedDate = inputFormat.parse(result)

                // Format the date for display
                val date = dateOutputFormat.format(parsedDate)
                val time24 = timeOutputFormat24.format(parsedDate)

                // Set formatted values to your UI elements
                current_pick_time!!.text = time24
                current_pick_date!!.text = date
                pick_up_time_cal!!.text = time24
                pick_date_cal!!.text = date

                // Until the user picks a date in the calendar, the booked date is sent as
                // pickup_date in the same day-month-year form (e.g. "5-3-2025").
                PICK_UP_DATE = SimpleDateFormat("d-M-yyyy", Locale.ENGLISH).format(parsedDate)

                val parsedCalendar = Calendar.getInstance()
                parsedCalendar.time = parsedDate

                // Update the CalendarView to reflect this date
                calendarView!!.setSelectedDateRange(parsedCalendar, parsedCalendar)

                // Update the time ticker to show the formatted time (HH:mm)
                val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                val timeString = timeFormat.format(parsedDate)

                // This keeps the ticker's visible time in line with the booked time, since
                // PICK_UP_TIME still holds the default from above.
                pick_up_time_ticker!!.setSelectedTime(timeString)

            } catch (e: ParseException) {
                e.printStackTrace()
            }




        // Set the selectable date range from today up to 2 years from now
        val startCalendar = Calendar.getInstance()
        val endCalendar = Calendar.getInstance()
        endCalendar.time = Date()
        endCalendar.add(Calendar.YEAR, 2)  // Allow selection up to 2 years from now

        calendarView!!.setSelectableDateRange(startCalendar, endCalendar)


        updateButton!!.setOnClickListener {
            // The values are encoded with Uri.encode, so ":" in the time is sent as "%3A". An
            // example is
            // "...booking_id=12&pickup_date=5-3-2025&pickup_time=09%3A00AM&type=android&lang=en".
            val url =
                Urls.EDIT_BOOKING + "booking_id=" + bookingID + "&pickup_date=" + Uri.encode(PICK_UP_DATE) + "&pickup_time=" + Uri.encode(PICK_UP_TIME) +
                        "&type=android" + "&lang=" + currentLanguageFindBooking

            submitEditedPickupTime(url)
        }
        // policy is created at the end of onCreate; clicks arrive only after onCreate returns, so
        // it is set before any request uses it.
        policy = DefaultRetryPolicy(
            socketTimeout,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
    }


    /**
     * Sends the prepared edit URL as a GET request and reacts to the JSON reply while a progress
     * dialog blocks the screen.
     */
    private fun submitEditedPickupTime(urls: String) {
        pDialog = ProgressDialog(this@EditMyBookingActivity)
        // Showing progress dialog before making http request
        pDialog!!.setMessage("Loading...")
        pDialog!!.show()
        // The dialog cannot be cancelled, so only the success or error callbacks below close it.
        pDialog!!.setCancelable(false)
        Log.d("urlsse", urls)
        val stringRequest = StringRequest(
            Request.Method.GET, urls, { response ->
                // Log response
                Log.d(AppController.TAG, response)
                // The dialog is dismissed first, so it closes whether the JSON parse below
                // succeeds or throws.
                pDialog!!.dismiss()

                try {
                    val jsonResponse = JSONObject(response)
                    // A status of "0" means the server refused; its message is shown and the
                    // screen stays open so the user can retry.
                    if (jsonResponse.getString("status").equals("0", ignoreCase = true)) {
                        val message4 = jsonResponse.getString("message")
                        Toast.makeText(this@EditMyBookingActivity, message4, Toast.LENGTH_LONG)
                            .show()
                    } else {
                        val message = jsonResponse.getString("message")
                        Toast.makeText(this@EditMyBookingActivity, message, Toast.LENGTH_LONG)
                            .show()
                        // Any other status counts as success: the server's message is toasted and
                        // the activity closes with an OK result.
                        finishWithOkStatus()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    val errorMessage = "Error: " + e.message
                    Toast.makeText(this@EditMyBookingActivity, errorMessage, Toast.LENGTH_LONG)
                        .show()
                }
            }, { error ->
                VolleyLog.d(AppController.TAG, "Error: " + error.message)
                // On a network or server error the dialog is closed and the error is logged, with
                // no message shown to the user.
                pDialog!!.dismiss()

            })

        // Set retry policy for request
        stringRequest.retryPolicy = policy

        // Add the request to the RequestQueue
        val instance = AppController.instance
        instance?.addToRequestQueueWithLogging(stringRequest)

    }

    /**
     * Reports success to the caller that started this activity for a result, then closes the
     * screen.
     */
    private fun finishWithOkStatus() {
        val resultIntent = Intent()
        // The boolean extra rides along with RESULT_OK, so the caller can read either one.
        resultIntent.putExtra("finishWithOkResult", true)

        // Set the result code to OK (which is -1)
        setResult(RESULT_OK, resultIntent)
        finish()

    }


}
