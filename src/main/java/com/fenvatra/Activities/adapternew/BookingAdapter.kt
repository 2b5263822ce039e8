/*
 * Lists a user's car bookings in a RecyclerView and runs the cancel, edit, print and extend
 * actions that each row offers. Each row is filled by CarViewHolder.bind from one
 * ManageBookingRes, and a background request then decides whether its edit button stays visible.
 * Cancelling runs a fixed chain: fetch reasons, choose one in a dialog, request a verification
 * code, check the six typed digits against the stored token, then send the cancel request. Editing
 * uses the same code step but then opens EditBookingActivity. The Volley requests share the
 * adapter's single progress dialog, retry policy, token holder manageBookingRes and the selected
 * reason modelSppiner.
 */
package com.fenvatra.Activities.adapternew

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyLog
import com.android.volley.toolbox.StringRequest
import com.bumptech.glide.Glide
import com.facebook.FacebookSdk
import com.fenvatra.Activities.EditBookingActivity
import com.fenvatra.Activities.FindMyBookingActivity
import com.fenvatra.Activities.VerifyPopupTimer
import com.fenvatra.Controller.AppController
import com.fenvatra.CustomAdapter.ReasonsSpinner_Adapter
import com.fenvatra.DataUtil.BookingHistorymodel
import com.fenvatra.DataUtil.ModelSppiner
import com.fenvatra.LanguageHelper
import com.fenvatra.ResponceDataUtil.ManageBookingRes
import com.fenvatra.Utils.Constants
import com.fenvatra.Utils.Urls
import comcom.key.R
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

/**
 * Adapter over a nullable list that the code treats as required: getItemCount and onBindViewHolder
 * both dereference carList with !!. The context is used both to inflate views and to start
 * activities and show dialogs, so it has to be able to host dialogs.
 */
class BookingAdapter(private val carList: ArrayList<ManageBookingRes>?, private val context: Context) :
    RecyclerView.Adapter<BookingAdapter.CarViewHolder>() {
    /**
     * Opened in onCreateViewHolder, so it stays null until the first row holder exists;
     * saveBookingDataInSharedPref depends on that having happened.
     */
    private var sharedPreferences: SharedPreferences? = null
    /**
     * Language code sent as the lang parameter on every verification and cancel URL; it is
     * refreshed each time a holder is created.
     */
    var currentLanguageBookCar: String? = null
    /**
     * Holds the verification tokens returned by the cancel and edit code requests until
     * verify_popup compares the typed digits with them. onCreateViewHolder replaces it with a
     * fresh instance each time it runs.
     */
    var manageBookingRes: ManageBookingRes? = null
    /**
     * One progress dialog shared by all requests; every request method assigns a new one here
     * before sending and dismisses it in its callbacks.
     */
    var pDialog: ProgressDialog? = null
    /**
     * Sent as is_send_otp. It starts at 0 and is set to 1 by the cancel flow and its resend; the
     * edit URL reads the current value, so it is 1 once any cancel has been started.
     */
    private var is_send_otp = 0
    /**
     * The adapter never assigns these two fields itself. When both are set, email is preferred
     * over mobileNumber as the Verify_value extra in the item-click and extend intents.
     */
    @JvmField
    var mobileNumber: String? = null
    @JvmField
    var email: String? = null
    /**
     * Read from the myPrefs preferences in onCreateViewHolder; an empty string is stored when the
     * key is missing.
     */
    var bookingId: String? = null
    /**
     * Together with Ref_value, these are the only extras that Sucess passes to
     * FindMyBookingActivity after a cancel.
     */
    var verify_value: String? = null
    var Ref_value: String? = null
    var registrationId: String? = null
    var bookingHistorymodel: BookingHistorymodel? = null
    var listener: OnItemClickListener? = null

    /**
     * Built in onCreateViewHolder from socketTimeout and attached to most requests. It stays null
     * until a holder has been created.
     */
    var policy: RetryPolicy? = null
    /**
     * Request timeout in milliseconds (90 seconds). With one retry and a backoff multiplier of
     * 1.0, Volley's DefaultRetryPolicy doubles the timeout for the retry, so the second attempt
     * waits 180000 ms.
     */
    var socketTimeout = 90000

    /**
     * Set only by the resend link in the cancel popup, so that the next cancel-verification
     * response refreshes the token without opening a second verify popup.
     */
    private var isResendClick: Boolean = false

    interface OnItemClickListener {
        fun onItemClick(data: Bundle)
    }

    // Create a static variable to hold the ModelSppiner list
    companion object {
        /**
         * Lives in the companion object, so every adapter instance sees the same reasons, and each
         * reasons fetch replaces it.
         */
        private var idtype_list: ArrayList<ModelSppiner>? = null
    }

    /**
     * The cancellation reason chosen in the spinner. It is a field so that verify_popup can read
     * its id after the cancel dialog has closed, and it keeps its value between dialogs.
     */
    private var modelSppiner: ModelSppiner? = null
    var bookId: String? = null





    /**
     * Holds the views of one booking row. bind fills them from a ManageBookingRes and shows the
     * status badge and action buttons that fit that booking's status.
     */
    class CarViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)  {

        /**
         * Turns an "h:mm AM/PM" string into "HH:mm". For example, "12:30 AM" gives 00:30, "1:05
         * PM" gives 13:05 and "12:15 PM" stays 12:15. Any malformed input, such as a missing AM/PM
         * part or non-numeric digits, throws inside the try and yields null, which leaves the
         * TextView empty.
         */
        private fun convertTo24HourFormatWithoutSeconds(time12Hour: String): String? {
            return try {
                // Split time and AM/PM
                val timeParts = time12Hour.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                // Splitting on a space and then on ":" expects exactly one space between the time
                // and the marker; seconds, if present, sit in hourMinute[2] and are ignored.
                val hourMinute = timeParts[0].split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                // Any marker other than AM or PM, such as "XX", falls through to the else branch
                // and keeps the hour unchanged.
                val amPm = timeParts[1]

                val hour = hourMinute[0].toInt()
                val minute = hourMinute[1].toInt()

                // Convert hour to 24-hour format
                val hour24 = when {
                    // Only hours 1 to 11 are shifted by 12, so "12 PM" stays noon.
                    amPm.equals("PM", ignoreCase = true) && hour < 12 -> hour + 12
                    // Midnight case: an hour of 12 with AM becomes 0, which is then formatted as
                    // "00".
                    amPm.equals("AM", ignoreCase = true) && hour == 12 -> 0
                    else -> hour
                }

                // Format with leading zeros for hour and minute
                String.format(Locale("en"), "%02d:%02d", hour24, minute)
            } catch (e: Exception) {
                // Errors from indexing or toInt all end here; callers get null, not an exception.
                e.printStackTrace()
                null
            }
        }



        /**
         * Filled by Glide in onBindViewHolder, not by bind.
         */
        val carImageView: ImageView = itemView.findViewById(R.id.car_img_icon)
        var not_Picked: TextView = itemView.findViewById(R.id.not_Picked)
        var completed: TextView = itemView.findViewById(R.id.completed)
        var expired: TextView = itemView.findViewById(R.id.expired)
        var car_name_book: TextView = itemView.findViewById(R.id.car_name_book)
        var bookingNo: TextView = itemView.findViewById(R.id.bookingNo)
        var book_pick_up: TextView = itemView.findViewById(R.id.book_pick_up)
        var book_pick_up_date: TextView = itemView.findViewById(R.id.book_pick_up_date)
        var book_pick_up_time: TextView = itemView.findViewById(R.id.book_pick_up_time)
        var book_drop_off: TextView = itemView.findViewById(R.id.book_drop_off)
        /**
         * Unit label beside total_day; it switches between month and day wording according to
         * is_delivery_mode.
         */
        private val month_or_day = itemView.findViewById<TextView>(R.id.month_or_day)
        var book_dro_off_date: TextView = itemView.findViewById(R.id.book_dro_off_date)
        var book_dro_off_time: TextView = itemView.findViewById(R.id.book_dro_off_time)
        var book_age: TextView = itemView.findViewById(R.id.book_age)
        var book_no_bags: TextView = itemView.findViewById(R.id.book_no_bags)
        var book_total_door: TextView = itemView.findViewById(R.id.book_total_door)
        var book_transmission: TextView = itemView.findViewById(R.id.book_transmission)
        var total_man: TextView = itemView.findViewById(R.id.total_man)
        var totalPayment_book: TextView = itemView.findViewById(R.id.totalPayment_book)
        var total_day: TextView = itemView.findViewById(R.id.total_day)
        var textView9: TextView = itemView.findViewById(R.id.textView9)
        var cancelled: TextView = itemView.findViewById(R.id.cancelled)
        var linearBookNow: LinearLayout? = null
        var cancellLinear: LinearLayout = itemView.findViewById(R.id.cancellLinear)
        var editLinear: LinearLayout = itemView.findViewById(R.id.editLinear)
        var printLinear: LinearLayout = itemView.findViewById(R.id.printLinear)
        var extendLinear: LinearLayout = itemView.findViewById(R.id.extendLinear)
        var picked: TextView = itemView.findViewById(R.id.picked)
        var completewithoverdue: TextView = itemView.findViewById(R.id.completewithoverdue)
        /**
         * Chooses English or Arabic titles by the stored language, then formats the pickup and
         * drop-off dates and times, then sets the visibility of the status badges and of the
         * cancel, edit, print and extend buttons. The visibility sets have to cover every view,
         * because RecyclerView reuses holders and a recycled row would otherwise keep the state of
         * the last booking it showed.
         */
        fun bind(bookingModel: ManageBookingRes) {
            // The holder is a nested class with no adapter context, so it reads the language
            // through the SDK's application context; the !! below requires a non-null language
            // status.
            val currentLanguage =
                LanguageHelper.getLanguageStatus(FacebookSdk.getApplicationContext())
            // Only "en", compared without regard to case, picks the English fields; every other
            // value picks the Arabic fields.
            if (currentLanguage!!.equals("en", true)) {
                car_name_book.text =
                    bookingModel.car_type_eng_title + " " + bookingModel.car_model_eng_title + " " + bookingModel.year
                bookingNo.text = bookingModel.reservation_code
                book_pick_up.text = bookingModel.branch_from_eng_title
                book_drop_off.text = bookingModel.branch_to_eng_title
                book_age.text = bookingModel.min_age
                book_no_bags.text = bookingModel.no_of_bags
                book_total_door.text = bookingModel.no_of_doors
                book_transmission.text = bookingModel.transmission
                total_man.text = bookingModel.no_of_passengers
                // The currency suffix is appended to the raw total_sum string as it is, with no
                // number formatting.
                totalPayment_book.text = bookingModel.total_sum + " SAR/"
                total_day.text = bookingModel.no_of_days
                textView9.text = bookingModel.car_category_eng_title
                val bookingStatus = bookingModel.booking_status
                Log.d("bookingStatus", bookingStatus)

                // date_from_date, from_time, date_to_date and to_time must all be non-null; the !!
                // throws during binding otherwise.
                book_pick_up_date.text = getDate( bookingModel.date_from_date!!)
                book_pick_up_time.text = convertTo24HourFormatWithoutSeconds(bookingModel.from_time!!)
                book_dro_off_date.text = getDate(bookingModel.date_to_date!!)
                book_dro_off_time.text = convertTo24HourFormatWithoutSeconds(bookingModel.to_time!!)

                // The String? equals extension returns false for a null mode, so a booking without
                // a mode is shown as day-based. Subscriptions always show "1" with a month label
                // instead of no_of_days.
                if (bookingModel.is_delivery_mode.equals("subscription", ignoreCase = true)) {
                    total_day.text = "1"
                    month_or_day.text = "Month"
                } else {
                    total_day.text = bookingModel.no_of_days
                    month_or_day.text = "Day"
                }

                Log.d("bookingStatus", "${bookingModel.booking_id} $bookingStatus")
                // Cancel and edit are offered only for "Not Picked"; extend only for Picked,
                // Completed and Completed with Overdue; print for every known status. An unknown
                // status leaves all visibilities as the recycled view had them.
                when (bookingStatus) {
                    "Not Picked" -> {
                        picked.visibility = View.GONE
                        completed.visibility = View.GONE
                        expired.visibility = View.GONE
                        cancelled.visibility = View.GONE
                        not_Picked.visibility = View.VISIBLE
                        cancellLinear.visibility = View.VISIBLE
                        completewithoverdue.visibility = View.GONE
                        extendLinear.visibility = View.GONE
                        editLinear.visibility = View.VISIBLE
                        printLinear.visibility = View.VISIBLE
                    }
                    "Cancelled" -> {
                        picked.visibility = View.GONE
                        not_Picked.visibility = View.GONE
                        completed.visibility = View.GONE
                        expired.visibility = View.GONE
                        cancelled.visibility = View.VISIBLE
                        cancellLinear.visibility = View.GONE
                        extendLinear.visibility = View.GONE
                        completewithoverdue.visibility = View.GONE
                        editLinear.visibility = View.GONE
                        printLinear.visibility = View.VISIBLE
                    }
                    "Picked" -> {
                        not_Picked.visibility = View.GONE
                        picked.visibility = View.VISIBLE
                        completed.visibility = View.GONE
                        expired.visibility = View.GONE
                        cancelled.visibility = View.GONE
                        cancellLinear.visibility = View.GONE
                        extendLinear.visibility = View.VISIBLE
                        completewithoverdue.visibility = View.GONE
                        editLinear.visibility = View.GONE
                        printLinear.visibility = View.VISIBLE
                    }
                    "Completed" -> {
                        picked.visibility = View.GONE
                        completed.visibility = View.VISIBLE
                        not_Picked.visibility = View.GONE
                        cancelled.visibility = View.GONE
                        expired.visibility = View.GONE
                        completewithoverdue.visibility = View.GONE
                        cancellLinear.visibility = View.GONE
                        extendLinear.visibility = View.VISIBLE
                        editLinear.visibility = View.GONE
                        printLinear.visibility = View.VISIBLE
                    }
                    "Completed with Overdue" -> {
                        picked.visibility = View.GONE
                        not_Picked.visibility = View.GONE
                        completed.visibility = View.GONE
                        expired.visibility = View.GONE
                        cancelled.visibility = View.GONE
                        completewithoverdue.visibility = View.VISIBLE
                        cancellLinear.visibility = View.GONE
                        extendLinear.visibility = View.VISIBLE
                        editLinear.visibility = View.GONE
                        printLinear.visibility = View.VISIBLE
                    }
                    "Expired" -> {
                        picked.visibility = View.GONE
                        expired.visibility = View.VISIBLE
                        not_Picked.visibility = View.GONE
                        completed.visibility = View.GONE
                        cancelled.visibility = View.GONE
                        completewithoverdue.visibility = View.GONE
                        cancellLinear.visibility = View.GONE
                        extendLinear.visibility = View.GONE
                        editLinear.visibility = View.GONE
                        printLinear.visibility = View.VISIBLE
                    }
                    else -> {

                    }
                }
            } else {
                // Mirrors the English branch, using the Arabic title fields, currency suffix and
                // month and day labels.
                car_name_book.text =
                    bookingModel.car_type_arb_title + " " + bookingModel.car_model_arb_title + " " + bookingModel.year
                bookingNo.text = bookingModel.reservation_code
                book_pick_up.text = bookingModel.branch_from_arb_title
                book_drop_off.text = bookingModel.branch_to_arb_title
                // These two drop-off values are overwritten a few lines below by the getDate and
                // convertTo24HourFormatWithoutSeconds results.
                book_dro_off_date.text = bookingModel.date_to_date
                book_dro_off_time.text = bookingModel.to_time
                book_age.text = bookingModel.min_age
                book_no_bags.text = bookingModel.no_of_bags
                book_total_door.text = bookingModel.no_of_doors
                book_transmission.text = bookingModel.transmission
                total_man.text = bookingModel.no_of_passengers
                totalPayment_book.text = bookingModel.total_sum + " ريال/"
                total_day.text = bookingModel.no_of_days
                textView9.text = bookingModel.car_category_arb_title
                val bookingStatus = bookingModel.booking_status

                book_pick_up_date.text = getDate( bookingModel.date_from_date!!)
                book_pick_up_time.text = convertTo24HourFormatWithoutSeconds(bookingModel.from_time!!)
                book_dro_off_date.text = getDate(bookingModel.date_to_date!!)
                book_dro_off_time.text = convertTo24HourFormatWithoutSeconds(bookingModel.to_time!!)

                if (bookingModel.is_delivery_mode.equals("subscription", ignoreCase = true)) {
                    total_day.text = "1"
                    month_or_day.text = "شهر"
                } else {
                    total_day.text = bookingModel.no_of_days
                    month_or_day.text = "يوم"
                }

                Log.d("bookingStatus", "${bookingModel.booking_id} $bookingStatus")
                // Same status-to-visibility table as in the English branch.
                when (bookingStatus) {
                    "Not Picked" -> {
                        picked.visibility = View.GONE
                        completed.visibility = View.GONE
                        expired.visibility = View.GONE
                        cancelled.visibility = View.GONE
                        not_Picked.visibility = View.VISIBLE
                        cancellLinear.visibility = View.VISIBLE
                        completewithoverdue.visibility = View.GONE
                        extendLinear.visibility = View.GONE
                        editLinear.visibility = View.VISIBLE
                        printLinear.visibility = View.VISIBLE
                    }
                    "Cancelled" -> {
                        picked.visibility = View.GONE
                        not_Picked.visibility = View.GONE
                        completed.visibility = View.GONE
                        expired.visibility = View.GONE
                        cancelled.visibility = View.VISIBLE
                        cancellLinear.visibility = View.GONE
                        extendLinear.visibility = View.GONE
                        completewithoverdue.visibility = View.GONE
                        editLinear.visibility = View.GONE
                        printLinear.visibility = View.VISIBLE
                    }
                    "Picked" -> {
                        not_Picked.visibility = View.GONE
                        picked.visibility = View.VISIBLE
                        completed.visibility = View.GONE
                        expired.visibility = View.GONE
                        cancelled.visibility = View.GONE
                        cancellLinear.visibility = View.GONE
                        extendLinear.visibility = View.VISIBLE
                        completewithoverdue.visibility = View.GONE
                        editLinear.visibility = View.GONE
                        printLinear.visibility = View.VISIBLE
                    }
                    "Completed" -> {
                        picked.visibility = View.GONE
                        completed.visibility = View.VISIBLE
                        not_Picked.visibility = View.GONE
                        cancelled.visibility = View.GONE
                        expired.visibility = View.GONE
                        completewithoverdue.visibility = View.GONE
                        cancellLinear.visibility = View.GONE
                        extendLinear.visibility = View.VISIBLE
                        editLinear.visibility = View.GONE
                        printLinear.visibility = View.VISIBLE
                    }
                    "Completed with Overdue" -> {
                        picked.visibility = View.GONE
                        not_Picked.visibility = View.GONE
                        completed.visibility = View.GONE
                        expired.visibility = View.GONE
                        cancelled.visibility = View.GONE
                        completewithoverdue.visibility = View.VISIBLE
                        cancellLinear.visibility = View.GONE
                        extendLinear.visibility = View.VISIBLE
                        editLinear.visibility = View.GONE
                        printLinear.visibility = View.VISIBLE
                    }
                    "Expired" -> {
                        picked.visibility = View.GONE
                        expired.visibility = View.VISIBLE
                        not_Picked.visibility = View.GONE
                        completed.visibility = View.GONE
                        cancelled.visibility = View.GONE
                        completewithoverdue.visibility = View.GONE
                        cancellLinear.visibility = View.GONE
                        extendLinear.visibility = View.GONE
                        editLinear.visibility = View.GONE
                        printLinear.visibility = View.VISIBLE
                    }
                    else -> {

                    }
                }
            }
        }
        /**
         * getDate sits in a companion object so that bind can call it without an instance.
         */
        companion object {
            /**
             * Returns the text before the first space, which removes a time part from a "date
             * time" string. A string without spaces comes back unchanged. An empty string splits
             * to [""], the trailing empty entry is dropped, and indexing the empty array throws,
             * so the catch returns the original string.
             */
            fun getDate(date:String): String {
                val dateList =  date.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                var str = date
                // A leading space makes the first token empty, and an empty string is then
                // returned, because dropLastWhile trims only trailing empty tokens.
                try {
                    str = dateList[0]
                } catch (e: Exception) {
                }
                return str
            }
        }
    }

    /**
     * Asks the server whether this booking may still be edited and caches the answer on the row's
     * model, so that onBindViewHolder does not ask again for that row.
     */
    private fun checkIsEditAllowedOrNot(url: String?, bookingRes: ManageBookingRes, position: Int) {
        // The base URL is concatenated directly with the query text built by the caller; this
        // request runs without showing the progress dialog.
        val stringRequest = StringRequest(Request.Method.GET, url,
            Response.Listener { response ->
                Log.d(AppController.TAG, response)
                try {
                    val jsonObject = JSONObject(response)
                    val status = jsonObject.getString("status")
                    // A status of "0" returns early without setting isChecked, so the next bind of
                    // this row sends the request again.
                    if (status.equals("0", ignoreCase = true)) {
                        return@Listener
                    } else {
                        // getString throws JSONException when is_edit_allowed is missing; it is
                        // caught below and the row stays unchecked.
                        if (jsonObject.getString("is_edit_allowed")
                                .equals("0", ignoreCase = true)
                        ) {
                            // Only the disallowed case triggers a rebind, because that is the one
                            // that has to hide editLinear. The position is the one captured when
                            // the row was bound, so it assumes the list has not shifted since.
                            bookingRes.isEditAllowed = false
                            notifyItemChanged(position)
                        } else {
                            bookingRes.isEditAllowed = true
                        }
                        // From here on, onBindViewHolder skips the network check for this model.
                        bookingRes.isChecked = true
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            },
            Response.ErrorListener { error ->
                pDialog?.dismiss()
                VolleyLog.d(AppController.TAG, "Error: " + error.message)
                val statusCode = error.networkResponse?.statusCode
            })
        // Uses the shared 90-second policy created in onCreateViewHolder.
        stringRequest.retryPolicy = policy
        AppController.getInstance()?.addToRequestQueue(stringRequest)
    }

    /**
     * Besides inflating the row, it repeats the adapter-wide setup on every holder creation:
     * language, preferences, registration and booking ids, retry policy, and a new token holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.bookings_latyout, parent, false)
        currentLanguageBookCar = LanguageHelper.getLanguageStatus(FacebookSdk.getApplicationContext())
        sharedPreferences = context.getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        registrationId = sharedPreferences!!.getString(Constants.LOGIN_USER_REG_ID, "")
        // Timeout 90000 ms, one retry, backoff multiplier 1.0.
        policy = DefaultRetryPolicy(socketTimeout, 1, 1.0f)
        bookingId = context.getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
            .getString("bookingId", "")
        // A new instance here drops any verification token stored in the previous one.
        manageBookingRes = ManageBookingRes()
        return CarViewHolder(view)
    }

    /**
     * Binds the row, loads its image and wires every click handler with the booking captured for
     * this position. The edit-allowed check runs after bind so that it has the last word on
     * editLinear.
     */
    override fun onBindViewHolder(holder: CarViewHolder, position: Int) {
        val bookingModel = carList!![position]
        // bind sets the status-based visibilities first; the isEditAllowed block below can then
        // hide editLinear again.
        holder.bind(bookingModel)

        // The loading drawable is shown until the image_path load finishes.
        Glide.with(context)
            .load(bookingModel.image_path).placeholder(R.drawable.loading)
            .centerInside()
            .into(holder.carImageView)

        LanguageHelper.getLanguageStatus(context)
        // Tapping the whole row opens FindMyBookingActivity with the reservation code and, when
        // one is set, the email or phone number used for lookup.
        holder.itemView.setOnClickListener {
            val intent = Intent(context, FindMyBookingActivity::class.java)
            intent.putExtra("Reference_value", bookingModel.reservation_code)
            // When both email and mobileNumber are null, no Verify_value extra is added.
            if (email != null) {
                intent.putExtra("Verify_value", email)
            } else if (mobileNumber != null) {
                intent.putExtra("Verify_value", mobileNumber)
            }
            context.startActivity(intent)
        }


        // Starts the cancel chain: reasons fetch, reason dialog, code request, verify popup,
        // cancel request. booking_id must be non-null.
        holder.cancellLinear.setOnClickListener {
            request_reasons(bookingModel.booking_id!!, mobileNumber)
        }

        // isChecked keeps the edit-permission request to one successful answer per model, even
        // though rows are rebound while scrolling.
        if (!bookingModel.isChecked) {
            // Request the server only if already not checked for is edit allowed
            checkIsEditAllowedOrNot(Urls.CHECK_IS_EDIT_ALLOWED_IN_BOOKING + "booking_id=" + bookingModel.booking_id, bookingModel, position)
        }

        holder.editLinear.setOnClickListener {
            // is_send_otp is read when the click happens, not when the row is bound.
            val urlEdit =
                Urls.BookingEdit_manage_verification + "&lang=" + currentLanguageBookCar + "&booking_id=" + bookingModel.booking_id + "&is_send_otp=" + is_send_otp
            manageBookingEditVerification(urlEdit, mobileNumber, bookingModel.booking_id!!, bookingModel.date_from_date!!)
        }

        // Overrides the visibility that bind chose from the status, so a "Not Picked" row still
        // loses its edit button when the server has disallowed edits.
        if (bookingModel.isEditAllowed) {
            holder.editLinear.visibility = View.VISIBLE
        } else {
            holder.editLinear.visibility = View.GONE
        }

        holder.printLinear.setOnClickListener(View.OnClickListener {
            try {
                val print_url = bookingModel.print_url
                // Opens print_url through a chooser. Any failure while parsing or launching falls
                // into the catch and shows a toast.
                val intent = Intent.createChooser(Intent(Intent.ACTION_VIEW, Uri.parse(print_url)), context.getString(R.string.open_link_with))
                context.startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(context, context.getString(R.string.error), Toast.LENGTH_SHORT).show()
            }
        })

        // Same intent as the row click, plus the isExtend flag.
        holder.extendLinear.setOnClickListener {
            val intent = Intent(context, FindMyBookingActivity::class.java)
            intent.putExtra("Reference_value", bookingModel.reservation_code)
            if (email != null) {
                intent.putExtra("Verify_value", email)
            } else if (mobileNumber != null) {
                intent.putExtra("Verify_value", mobileNumber)
            }
            intent.putExtra("isExtend", true)
            context.startActivity(intent)
        }
    }


    /**
     * Requires a non-null carList; an empty list gives 0 rows.
     */
    override fun getItemCount(): Int {
        return carList!!.size
    }

    /**
     * Fetches the cancellation reasons, rebuilds the shared idtype_list from them, and only then
     * opens the reason dialog, so the dialog always has freshly loaded reasons.
     */
    fun request_reasons(bookingId1: String, mobileNumber: String?) {
        // The dialog is shown before the request is queued and is dismissed in both callbacks, in
        // the success path before the JSON is parsed.
        pDialog = ProgressDialog(context)
        pDialog!!.setMessage("Loading...")
        pDialog!!.show()
        pDialog!!.setCancelable(false)

        // Each array entry must have id, cancellation_reason_en and cancellation_reason_ar; a
        // missing key throws JSONException, which shows a toast and skips the dialog.
        val stringRequest = StringRequest(Request.Method.GET, Urls.BookingCancelationReasons,
            { response ->
                Log.d(AppController.TAG, response)
                pDialog!!.dismiss()
                try {
                    val jsonObject = JSONObject(response)
                    val array = jsonObject.getJSONArray("cancellation_reasons")

                    // Reset the list before filling it
                    idtype_list = ArrayList()
                    // The list is rebuilt from scratch on every fetch, so the reasons from an
                    // earlier fetch never stay mixed in.
                    for (i in 0 until array.length()) {
                        val jsonobj = array.getJSONObject(i)
                        val modelSppiner = ModelSppiner()
                        modelSppiner.id_type_ref_id = jsonobj.getString("id")
                        modelSppiner.id_type_eng_title = jsonobj.getString("cancellation_reason_en")
                        modelSppiner.id_type_arb_title = jsonobj.getString("cancellation_reason_ar")

                        // Add to the static idtype_list
                        idtype_list!!.add(modelSppiner)
                    }

                    // Show dialog after data is fetched
                    showCancellationDialog(bookingId1, mobileNumber)

                } catch (e: JSONException) {
                    e.printStackTrace()
                    Toast.makeText(context, "Error: " + e.message, Toast.LENGTH_LONG).show()
                }
            },
            { error ->
                VolleyLog.d(AppController.TAG, "Error: " + error.message)
                // A network error only closes the progress dialog, and no reason dialog appears.
                pDialog!!.dismiss()
            })

        // Uses the logging variant of the AppController queue, unlike checkIsEditAllowedOrNot.
        stringRequest.retryPolicy = policy
        AppController.getInstance()?.addToRequestQueueWithLogging(stringRequest)
    }


    // Function to create and show the cancellation dialog
    private fun showCancellationDialog(bookingId_cancel: String, mobileNumber: String?) {
        // Shows the reason picker. A hint layout covers the spinner until it is tapped, and the
        // visibility of that hint is also how the confirm button knows whether a reason has been
        // picked.
        val builder = AlertDialog.Builder(context)
        val view = LayoutInflater.from(context).inflate(R.layout.cancel_booking_layout, null)

        builder.setView(view)
        val alertDialog = builder.create()

        val imgCloseDialog = view.findViewById<ImageView>(R.id.close_icon)
        val cancel_textt = view.findViewById<TextView>(R.id.cancelTxt)

        // Initialize spinner and adapter
        val adapter = ReasonsSpinner_Adapter(context, idtype_list!!)

        // The spinner gets its adapter only when the hint is tapped, not when the dialog is built.
        val spinner = view.findViewById<Spinner>(R.id.id_reasons_spinner)

        val llHintSpinner = view.findViewById<LinearLayout>(R.id.ll_hint_spinner)

        // Tapping the hint attaches the adapter, opens the spinner and hides the hint, making the
        // first reason the default choice.
        llHintSpinner.setOnClickListener {
            spinner.adapter = adapter
            spinner.performClick()
            llHintSpinner.visibility = View.GONE

            // Sets the first reason as the choice before the user touches the spinner, so
            // confirming right away cancels with reason index 0.
            modelSppiner = idtype_list!![0]
        }

        // Set spinner item selection listener
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Keeps modelSppiner in step with the spinner and hides the hint whenever a real
            // selection arrives.
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                try {
                    if (idtype_list != null && idtype_list!!.isNotEmpty()) {
                        modelSppiner = idtype_list!![position]
                        llHintSpinner.visibility = View.GONE
                        // Sets the same position that was just reported.
                        spinner.setSelection(position)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Bringing the hint back makes the confirm button refuse again until a reason is
            // chosen.
            override fun onNothingSelected(parent: AdapterView<*>?) {
                llHintSpinner.visibility = View.VISIBLE
            }
        }

        // Confirming closes this dialog and asks the server to send a code.
        cancel_textt.setOnClickListener {
            // While the hint is visible, no reason counts as chosen, and a toast is shown instead.
            if (llHintSpinner.visibility == View.VISIBLE) {
                Toast.makeText(context, context.getString(R.string.select_reason), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // The reason id is needed later, when verify_popup builds the cancellation_reason
            // parameter.
            if (modelSppiner != null && modelSppiner!!.id_type_ref_id != null) {
                alertDialog.dismiss()
                // is_send_otp = 1 together with isResendClick = false makes the
                // cancel-verification response open the verify popup.
                is_send_otp = 1
                isResendClick = false
                val url = Urls.Bookingcancel_manage_verification + "&lang=" + currentLanguageBookCar + "&booking_id=" + bookingId_cancel + "&is_send_otp=" + is_send_otp
                Managebooking_cancelverification(url, mobileNumber, bookingId_cancel)
            }
        }


        // Close dialog when close icon is clicked
        imgCloseDialog.setOnClickListener {
            alertDialog.dismiss()
        }

        // Make alert dialog background transparent
        if (alertDialog.window != null) {
            // A transparent window background lets the layout's own shape show.
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        }

        // Show the dialog
        alertDialog.show()
    }


    /**
     * Requests a verification code for cancelling and stores the returned token in
     * manageBookingRes. It opens the verify popup only on a first request, not on a resend.
     */
    private fun Managebooking_cancelverification(url: String, mobileNumber: String?, bookingId_cancel: String) {
        pDialog = ProgressDialog(context)
        pDialog!!.setMessage("Loading...")
        pDialog!!.show()
        pDialog!!.setCancelable(false)
        // Called both from the reason dialog and from the popup's resend link; isResendClick tells
        // the two apart.
        val stringRequest = StringRequest(Request.Method.GET, url,
            Response.Listener { response ->
                Log.d(AppController.TAG, response)
                pDialog!!.dismiss()
                try {
                    val jsonObject = JSONObject(response)
                    val status = jsonObject.getString("status")
                    // A status of "0" shows the server's own message and stores no token.
                    if (status.equals("0", ignoreCase = true)) {
                        val message = jsonObject.getString("message")
                        error_popup(message, false)
                        return@Listener
                    } else {
                        val jsonObject1 = jsonObject.getJSONObject("response")
                        // Replaces any earlier token, so after a resend only the newest code
                        // matches.
                        manageBookingRes!!.verification_token = jsonObject1.getString("verification_token")
                        // On a resend the popup is already open, so only the token is refreshed.
                        if (is_send_otp == 1 && !isResendClick) {
                            verify_popup(mobileNumber, bookingId_cancel, true, "")
                        }
                        return@Listener
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Toast.makeText(context, "Error: " + e.message, Toast.LENGTH_LONG).show()
                }
            },
            Response.ErrorListener { error ->
                VolleyLog.d(AppController.TAG, "Error: " + error.message)
                // HTTP 500 gets the missing-field message; any other failure appends the status
                // code. When there is no network response, such as a timeout, the appended code is
                // the text "null".
                if (error.networkResponse?.statusCode == 500) {
                    error_Server(context.resources.getString(R.string.errormissingfiled))
                } else {
                    error_Server(context.resources.getString(R.string.formalerror) + error.networkResponse?.statusCode)
                }
                pDialog!!.dismiss()
            })
        stringRequest.retryPolicy = policy
        AppController.getInstance()?.addToRequestQueueWithLogging(stringRequest)
    }


    /**
     * Edit counterpart of Managebooking_cancelverification. It stores the token in
     * edit_verification_token and always opens verify_popup in edit mode on success. The dates are
     * passed through so that EditBookingActivity receives from_date.
     */
    private fun manageBookingEditVerification(url: String, mobileNumber: String?, bookingId_cancel: String, date_from_date: String) {
        pDialog = ProgressDialog(context)
        pDialog!!.setMessage("Loading...")
        pDialog!!.show()
        pDialog!!.setCancelable(false)
        val stringRequest = StringRequest(Request.Method.GET, url,
            Response.Listener { response ->
                Log.d(AppController.TAG, response)
                pDialog!!.dismiss()
                try {
                    val jsonObject = JSONObject(response)
                    val status = jsonObject.getString("status")
                    if (status.equals("0", ignoreCase = true)) {
                        val message = jsonObject.getString("message")
                        error_popup(message, false)
                        return@Listener
                    } else {
                        val jsonObject1 = jsonObject.getJSONObject("response")
                        // The edit token is kept apart from the cancel token, so the two flows do
                        // not overwrite each other.
                        manageBookingRes!!.edit_verification_token = jsonObject1.getString("verification_token")
                        // The popup's resend link calls this method again, and each success opens
                        // a verify popup.
                        verify_popup(mobileNumber, bookingId_cancel, false, date_from_date)
                    }

                    return@Listener
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Toast.makeText(context, "Error: " + e.message, Toast.LENGTH_LONG).show()
                }
            },
            Response.ErrorListener { error ->
                VolleyLog.d(AppController.TAG, "Error: " + error.message)
                if (error.networkResponse?.statusCode == 500) {
                    error_Server(context.resources.getString(R.string.errormissingfiled))
                } else {
                    error_Server(context.resources.getString(R.string.formalerror) + error.networkResponse?.statusCode)
                }
                pDialog!!.dismiss()
            })
        stringRequest.retryPolicy = policy
        AppController.getInstance()?.addToRequestQueueWithLogging(stringRequest)
    }


    /**
     * Shows a cancellable, untitled dialog from the server_error layout with the given text.
     */
    fun error_Server(msg: String?) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.server_error)
        dialog.setCancelable(true)
        dialog.show()
        val error = dialog.findViewById<TextView>(R.id.error)
        error.text = msg
    }

    /**
     * Shows a server-supplied or local message in the servermessage layout; when shouldFinish is
     * true, an empty dismiss listener is set.
     */
    fun error_popup(msg: String?, shouldFinish: Boolean) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.servermessage)
        dialog.setCancelable(true)
        dialog.show()
        val text = dialog.findViewById<TextView>(R.id.error_msg)
        text.text = msg
        if (shouldFinish) {
            dialog.setOnDismissListener { }
        }
    }


    /**
     * Shows the six-digit code entry. isCancel decides which stored token the code is checked
     * against and what happens on a match: the cancel request, or EditBookingActivity. A resend
     * link, gated by VerifyPopupTimer, asks for a new code through the matching verification
     * method.
     */
    fun verify_popup(mobileNumber: String?, bookingId_cancel: String, isCancel: Boolean, date_from_date: String) {
        val builder = AlertDialog.Builder(context)
        val view = LayoutInflater.from(context).inflate(R.layout.verfication_layout, null)
        builder.setView(view)
        val alertDialog = builder.create()
        if (alertDialog.window != null) {
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        }
        val imgCloseDialog = view.findViewById<ImageView>(R.id.close_icon)
        imgCloseDialog.setOnClickListener { alertDialog.dismiss() }
        // The resend link starts disabled; it and the countdown text are both handed to
        // VerifyPopupTimer.
        val textView17: TextView = view.findViewById<TextView>(R.id.txtRecendCode).apply {
            isEnabled = false
        }
        val txtRecendCodeTimer1: TextView = view.findViewById(R.id.txtTimerCount)
        val timer: VerifyPopupTimer = VerifyPopupTimer(txtRecendCodeTimer1, textView17)
        timer.start()

        // Each resend restarts the timer, so the countdown begins again.
        textView17.setOnClickListener(View.OnClickListener {
            // Only the cancel path sets isResendClick, which stops
            // Managebooking_cancelverification from opening a second popup.
            if (isCancel) {
                is_send_otp = 1
                isResendClick = true
                val url = Urls.Bookingcancel_manage_verification + "&lang=" + currentLanguageBookCar + "&booking_id=" + bookingId_cancel + "&is_send_otp=" + is_send_otp
                Managebooking_cancelverification(url, mobileNumber, bookingId_cancel)
            } else {
                // The edit resend uses the current is_send_otp, which is 0 unless a cancel flow
                // has already set it to 1.
                manageBookingEditVerification(Urls.BookingEdit_manage_verification + "&lang=" + currentLanguageBookCar + "&booking_id=" + bookingId_cancel + "&is_send_otp=" + is_send_otp, mobileNumber, bookingId_cancel, date_from_date)
            }
            timer.cancel()
            timer.start()
        })
        val textView5: TextView = view.findViewById(R.id.textView15)
        // The prompt is filled with mobileNumber even when email was used for lookup; a null
        // number is formatted as the text "null".
        textView5.text = context.getString(R.string.enter_6_digit_verification_code_sent_to_your_phone_number_num, mobileNumber)
        val txtVerify = view.findViewById<AppCompatButton>(R.id.txtVerify)
        val d1 = view.findViewById<EditText>(R.id.digit1)
        val d2 = view.findViewById<EditText>(R.id.digit2)
        val d3 = view.findViewById<EditText>(R.id.digit3)
        val d4 = view.findViewById<EditText>(R.id.digit4)
        val d5 = view.findViewById<EditText>(R.id.digit5)
        val d6 = view.findViewById<EditText>(R.id.digit6)
        // Ordered so that each field's DigitWatcher gets the next field; the sixth gets null.
        val allEditTexts = arrayOf(d1, d2, d3, d4, d5, d6)
        for (i in 0..5) {
            val currentEditText = allEditTexts[i]
            val nextEditText = if (i < 5) allEditTexts[i + 1] else null
            currentEditText.inputType = InputType.TYPE_CLASS_NUMBER
            // A length filter of 1 keeps exactly one numeric digit per field.
            currentEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(1))
            currentEditText.addTextChangedListener(DigitWatcher(nextEditText))
        }

        txtVerify.setOnClickListener {
            // Joins the six fields after trimming whitespace and control characters; an empty
            // field makes the code shorter and so fails the comparison.
            val finalcode = d1.text.toString().trim { it <= ' ' } + d2.text.toString()
                .trim { it <= ' ' } + d3.text.toString().trim { it <= ' ' } + d4.text.toString()
                .trim { it <= ' ' } + d5.text.toString().trim { it <= ' ' } + d6.text.toString()
                .trim { it <= ' ' }
            if (isCancel) {
                // The code is compared with the token saved by Managebooking_cancelverification,
                // ignoring case.
                if (finalcode.equals(manageBookingRes!!.verification_token, ignoreCase = true)) {
                    alertDialog.dismiss()
                    // Needs modelSppiner to be set, which the reason dialog guaranteed before this
                    // popup could open.
                    Managebooking_cancel(Urls.Booking_manage_cancel + "&lang=" + currentLanguageBookCar + "&booking_id=" + bookingId_cancel + "&cancellation_reason=" + modelSppiner!!.id_type_ref_id)
                } else {
                    error_popup(context.resources.getString(R.string.msg_notmatchedcode), false)
                }
            } else {
                // The edit path checks against edit_verification_token, which was set by
                // manageBookingEditVerification.
                if (finalcode.equals(manageBookingRes!!.edit_verification_token, ignoreCase = true)) {
                    alertDialog.dismiss()
                    // The booking id and the pickup date go to EditBookingActivity as BookingId
                    // and from_date.
                    val intent = Intent(context, EditBookingActivity::class.java)
                    intent.putExtra("BookingId", bookingId_cancel)
                    intent.putExtra("from_date", date_from_date)
                    context.startActivity(intent)
                } else {
                    error_popup(context.resources.getString(R.string.msg_notmatchedcode), false)
                }
            }
        }
        alertDialog.show()
    }

    /**
     * Sends the final cancel request and shows the server's message as either an error or a
     * success dialog.
     */
    private fun Managebooking_cancel(url: String) {
        pDialog = ProgressDialog(context)
        pDialog!!.setMessage("Loading...")
        pDialog!!.show()
        pDialog!!.setCancelable(false)
        val stringRequest = StringRequest(Request.Method.GET, url,
            Response.Listener { response ->
                Log.d(AppController.TAG, response)
                pDialog!!.dismiss()
                try {
                    val jsonObject = JSONObject(response)
                    val status = jsonObject.getString("status")
                    // Both outcomes read message, so a response without it ends in the
                    // JSONException toast.
                    if (status.equals("0", ignoreCase = true)) {
                        val message = jsonObject.getString("message")
                        error_popup(message, false)
                        return@Listener
                    } else {
                        val message = jsonObject.getString("message")
                        // Sucess shows the confirmation with the reservation code from
                        // manageBookingRes.
                        Sucess(message)
                        return@Listener
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Toast.makeText(context, "Error: " + e.message, Toast.LENGTH_LONG).show()
                }
            },
            Response.ErrorListener { error ->
                VolleyLog.d(AppController.TAG, "Error: " + error.message)
                pDialog!!.dismiss()
            })
        stringRequest.retryPolicy = policy
        AppController.getInstance()?.addToRequestQueueWithLogging(stringRequest)
    }


    /**
     * Shows the cancellation confirmation. Done reopens FindMyBookingActivity with Ref_value and
     * verify_value as the lookup extras.
     */
    fun Sucess(msg: String?) {
        val builder = AlertDialog.Builder(context)
        val view = LayoutInflater.from(context).inflate(R.layout.canceled_layout, null)
        builder.setView(view)
        val alertDialog = builder.create()
        val reservation_code = view.findViewById<TextView>(R.id.reservation_coded)
        reservation_code.text = manageBookingRes!!.reservation_code
        val done = view.findViewById<TextView>(R.id.txtDone)
        // Dismissing before starting the activity keeps the dialog from outliving the screen
        // change.
        done.setOnClickListener {
            alertDialog.dismiss()
            context.startActivity(Intent(context, FindMyBookingActivity::class.java).putExtra("Reference_value", Ref_value).putExtra("Verify_value", verify_value))
        }
        if (alertDialog.window != null) {
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        }
        alertDialog.show()
    }



    /**
     * Checks a booking and opens FindMyBookingActivity with no extras when the status is not "0".
     * No retry policy is set, so Volley's default timeout applies.
     */
    private fun Managebooking_check(url: String) {
        pDialog = ProgressDialog(context)
        pDialog!!.setMessage("Loading...")
        pDialog!!.show()
        pDialog!!.setCancelable(false)
        val stringRequest = StringRequest(Request.Method.GET, url,
            Response.Listener { response ->
                Log.d(AppController.TAG, response)
                try {
                    val jsonObject = JSONObject(response)
                    val status = jsonObject.getString("status")
                    // A status of "0" reads the message but leaves it unused, so the only visible
                    // effect is that the progress dialog closes.
                    if (status == "0") {
                        jsonObject.getString("message")
                    } else {
                        val intent = Intent(context, FindMyBookingActivity::class.java)
                        context.startActivity(intent)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Toast.makeText(context, "Error: " + e.message, Toast.LENGTH_LONG).show()
                }
                // Dismissed after parsing in every success case, including after a JSONException.
                pDialog!!.dismiss()
            },
            Response.ErrorListener { error ->
                VolleyLog.d(AppController.TAG, "Error: " + error.message)
                pDialog!!.dismiss()
            })
        AppController.getInstance()?.addToRequestQueueWithLogging(stringRequest)
    }


    /**
     * Stores five booking values under the Constants keys in myPrefs. sharedPreferences must
     * already be opened by onCreateViewHolder, or the !! throws.
     */
    private fun saveBookingDataInSharedPref(
        bookingId: String,
        phone: String,
        shareUrl: String,
        reservation_code: String,
        booking_status: String
    ) {
        val editor = sharedPreferences!!.edit()
        editor.putString(Constants.BOOKINGID, bookingId)
        editor.putString(Constants.PHONENUM, phone)
        editor.putString(Constants.SHAREURL, shareUrl)
        editor.putString(Constants.RESERVATION_CODE, reservation_code)
        editor.putString(Constants.BOOKING_STATUS, booking_status)
        // apply commits to memory at once and writes to disk in the background, without returning
        // a success result.
        editor.apply()
    }




}
