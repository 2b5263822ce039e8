/*
 * Shows a signed-in user's account summary and current bookings. onCreate reads the user ids and
 * customer type from the "myPrefs" preferences, and the booking count, registration number and
 * loyalty value from the launching Intent. It then wires the back, profile and share buttons and,
 * if a network is connected, calls Current_booking. Current_booking fetches the current bookings
 * with Volley, turns each JSON entry into a ManageBookingRes, shows them through BookingAdapter
 * and writes the last booking id back to "myPrefs". A row click reaches onItemClick, which opens
 * ExtendContractFragment through loadFragment; server and network errors go to one of two dialog
 * helpers.
 */
package com.fenvatra.Activities

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyLog
import com.android.volley.toolbox.StringRequest
import com.fenvatra.Activities.adapternew.BookingAdapter
import com.fenvatra.Activity.ShareActivity
import com.fenvatra.Controller.AppController
import com.fenvatra.DataUtil.UserInfoNewReg
import com.fenvatra.LanguageHelper
import com.fenvatra.ResponceDataUtil.ManageBookingRes
import com.fenvatra.ResponceDataUtil.UserProfileRes
import com.fenvatra.Utils.Constants
import com.fenvatra.Utils.Urls
import com.fenvatra.fragmentnew.ExtendContractFragment

import comcom.key.R

import org.json.JSONException
import org.json.JSONObject

/**
 * Implements BookingAdapter.OnItemClickListener so the adapter built in Current_booking, which
 * receives this activity as its second argument, can report row clicks back here.
 */
class MyAccountCreationActivity : BaseActivity(), BookingAdapter.OnItemClickListener {
    /**
     * Login user id from "myPrefs", or null when none is stored; it is put into the booking URL
     * and into the "user_id" extra for ShareActivity.
     */
    var user_Id: String? = null
    var user_id_no: String? = null
    var currentLanguageBookCar: String? = null
    var imgBack: ImageView? = null
    var txtSubscription_Account: TextView? = null
    var profileBook: LinearLayout? = null
    var share_new_AccountLinear: LinearLayout? = null
    /**
     * A new dialog is created on each Current_booking call, and both the success and the error
     * listener dismiss it.
     */
    var pDialog: ProgressDialog? = null
    private var sharedPreferences: SharedPreferences? = null
    private var bookingList: List<ManageBookingRes>? = null

    private var bookingrecyclerView: RecyclerView? = null
    var item_data: UserProfileRes? = null
    private var bookingAdapter: BookingAdapter? = null
    var total_bookings: TextView? = null
    var registration: TextView? = null
    var category: TextView? = null
    /**
     * Replaced with a fresh list on each successful response and then handed to BookingAdapter.
     */
    var statusModels: ArrayList<ManageBookingRes>? = null
    /**
     * Holds the entry being filled during parsing; after the loop it points to the last booking,
     * whose id is then saved to preferences.
     */
    var booking_item: ManageBookingRes? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_account_creation)
        total_bookings = findViewById(R.id.total_bookings)
        registration = findViewById(R.id.registration)
        category = findViewById(R.id.category)
        profileBook = findViewById(R.id.profileBook)
        currentLanguageBookCar = LanguageHelper.getLanguageStatus(
            applicationContext
        )
        // Current_booking reopens the same "myPrefs" file to write bookingId.
        val sharedPreference = getSharedPreferences("myPrefs", MODE_PRIVATE)
        sharedPreferences = sharedPreference
        user_Id = sharedPreference.getString(Constants.LOGIN_USERID, null)
        user_id_no = sharedPreference.getString(Constants.ID_LOGIN_USER, null)
        // Kept in a shared field of UserProfileRes and defaults to "Individual" when no type was
        // saved; it is sent as customer_type in the booking request.
        UserProfileRes.Login_user_type =
            sharedPreference.getString(Constants.LOGIN_USER_TYPE, "Individual")
        txtSubscription_Account = this.findViewById(R.id.txtSubscription_Account)
        share_new_AccountLinear = findViewById(R.id.share_new_AccountLinear)

        val intent = intent
        val stringExtra = intent.getStringExtra("bookingCounts") // Retrieve booking count
        val regNumber = intent.getStringExtra("reg_number") // Retrieve REG number
        val loyalityPoint = intent.getStringExtra("loyalityPoint")
        item_data = UserProfileRes()

        total_bookings!!.text = stringExtra
        // Adds the REG prefix to the extra, so reg_number "1042" shows "REG1042"; a missing extra
        // shows "REGnull", because a Kotlin string template prints null as that text.
        registration!!.text = "REG$regNumber"

        category!!.text = loyalityPoint
        profileBook!!.setOnClickListener {
            val intent = Intent(this, MyAccountActivity::class.java)
            startActivity(intent)
        }
        booking_item = ManageBookingRes()
        imgBack = this.findViewById(R.id.imgBack)
        imgBack!!.setOnClickListener { finish() }
        // Only "ar" gets the mirrored back icon; every other value, null included, gets the
        // default icon.
        if (currentLanguageBookCar == "ar") {
            imgBack!!.setImageResource(R.drawable.flip_icon_back)
        } else {
            imgBack!!.setImageResource(R.drawable.back_whit_icon)
        }
        val refer_and_earn_option =
            UserInfoNewReg.refer_and_earn_option

        // A value of 1 shows the share option; any other number hides both the label and its row.
        val is_referied = refer_and_earn_option.toInt()
        // Only "en" gets the English label; every other language, null included, falls into the
        // branch with the Arabic text. Both branches set the same click handler.
        if (currentLanguageBookCar.equals("en", ignoreCase = true)) {
            if (1 == is_referied) {
                txtSubscription_Account!!.visibility = View.VISIBLE
                txtSubscription_Account!!.text = "Share & Earn on Subscription"
                share_new_AccountLinear!!.setOnClickListener {
                    val intent = Intent(this, ShareActivity::class.java)
                    intent.putExtra("user_id", user_Id)
                    startActivity(intent)
                }
            } else {
                // When the option is hidden, no click listener is attached to the row.
                txtSubscription_Account!!.visibility = View.GONE
                share_new_AccountLinear!!.visibility = View.GONE
            }
        } else {
            if (1 == is_referied) {
                txtSubscription_Account!!.visibility = View.VISIBLE
                txtSubscription_Account!!.text = "شارك واكسب عند الاشتراك"
                share_new_AccountLinear!!.setOnClickListener {
                    val intent = Intent(this, ShareActivity::class.java)
                    intent.putExtra("user_id", user_Id)
                    startActivity(intent)
                }
            } else {
                txtSubscription_Account!!.visibility = View.GONE
                share_new_AccountLinear!!.visibility = View.GONE
            }
        }
        bookingrecyclerView = findViewById(R.id.booking_rv)

        // The request is sent only when a network is connected; otherwise the network error dialog
        // appears and the list stays empty.
        if (isNetworkAvailable) {
            // For example, with language "en", user id "57" and type "Individual", the URL ends
            // with "&lang=en&user_id=57&type=current&customer_type=Individual".
            Current_booking(
                Urls.get_current_history_Booking + "&lang=" + currentLanguageBookCar + "&user_id=" + user_Id + "&type=current&customer_type=" + UserProfileRes.Login_user_type
            )
        } else {
            error_Server(resources.getString(R.string.networkError))
        }

    }


    /**
     * Loads the current bookings from url and fills the RecyclerView. The response's "status"
     * field decides the case: "0" shows the server message, "-1" shows it and logs the user out,
     * and any other value is parsed as a booking list. Malformed JSON or a missing key is caught
     * and shown as a Toast.
     */
    private fun Current_booking(url: String) {
        // The dialog is made non-cancelable, so the user waits until one of the listeners
        // dismisses it.
        pDialog = ProgressDialog(this)
        pDialog?.setMessage("Loading...")
        pDialog?.show()
        (pDialog as ProgressDialog).setCancelable(false)

        Log.d("bookingHistory", url)

        val stringRequest = StringRequest(
            Request.Method.GET, url,
            { response ->
                Log.d(AppController.TAG, response)
                try {
                    val jsonObject = JSONObject(response)
                    val res_code = jsonObject.getString("status")
                    if (res_code == "0") {
                        error_popup(jsonObject.getString("message"))
                    } else if (jsonObject.getString("status")
                            .equals("-1", ignoreCase = true)
                    ) {
                        val message = jsonObject.getString("message")
                        error_popup(message)
                        // Clears the login through Constants.Logout, then finishAffinity closes
                        // this activity and the ones below it in the same task.
                        Constants.Logout(applicationContext)
                        finishAffinity()
                    } else {
                        statusModels = ArrayList()
                        val responseObject = jsonObject.getJSONObject("response")
                        val jsonArray = responseObject.getJSONArray("bookings")

                        // Each key is read with getString, so one booking that lacks a key throws
                        // JSONException and stops the whole list from being shown.
                        for (i in 0 until jsonArray.length()) {
                            val data = jsonArray.getJSONObject(i)
                            booking_item = ManageBookingRes()
                            booking_item!!.reservation_code = data.getString("reservation_code")
                            booking_item!!.booking_id = data.getString("id")
                            booking_item!!.car_model_eng_title = data.getString("car_eng_title")
                            booking_item!!.car_model_arb_title = data.getString("car_arb_title")
                            booking_item!!.year = data.getString("year")
                            booking_item!!.car_category_eng_title =
                                data.getString("car_category_eng_title")
                            booking_item!!.car_category_arb_title =
                                data.getString("car_category_arb_title")
                            booking_item!!.car_type_eng_title = data.getString("car_type_eng_title")
                            booking_item!!.car_type_arb_title = data.getString("car_type_arb_title")
                            booking_item!!.no_of_passengers = data.getString("no_of_passengers")
                            booking_item!!.no_of_bags = data.getString("no_of_bags")
                            booking_item!!.transmission = data.getString("transmission_type")
                            booking_item!!.no_of_doors = data.getString("no_of_doors")
                            booking_item!!.min_age = data.getString("min_age")
                            booking_item!!.day_from_date = data.getString("day_from_date")
                            // Extract date_from_date
                            booking_item!!.date_from_date = data.getString("date_from_date")

                            // Extract date_to_date
                            booking_item!!.date_to_date = data.getString("date_to_date")
                            booking_item!!.day_to_date = data.getString("day_to_date")
                            booking_item!!.day_from_date = data.getString("day_from_date")
                            booking_item!!.branch_from_eng_title =
                                data.getString("branch_eng_from")
                            booking_item!!.branch_from_arb_title =
                                data.getString("branch_arb_from")
                            booking_item!!.branch_to_arb_title = data.getString("branch_arb_to")
                            booking_item!!.branch_to_eng_title = data.getString("branch_eng_to")
                            booking_item!!.no_of_days = data.getString("no_of_days")
                            booking_item!!.rent_price = data.getString("rent_per_day")
                            booking_item!!.from_time = data.getString("from_time")
                            booking_item!!.to_time = data.getString("to_time")
                            booking_item!!.image_path = data.getString("image_path")
                            booking_item!!.total_sum = data.getString("total_sum")
                            booking_item!!.print_url = data.getString("print_url")
                            booking_item!!.booking_status = data.getString("booking_status")
                            booking_item!!.color = data.getString("color")
                            booking_item!!.is_delivery_mode = data.getString("is_delivery_mode")
                            // The object added here stays in booking_item until the next pass
                            // replaces it.
                            statusModels!!.add(booking_item!!)
                        }


                        // The adapter receives the parsed list and this activity as its click
                        // listener.
                        bookingAdapter = BookingAdapter(statusModels, this)
                        bookingrecyclerView!!.layoutManager = LinearLayoutManager(this)
                        bookingrecyclerView!!.adapter = bookingAdapter
                        // setHasFixedSize tells RecyclerView that changes to its items do not
                        // change its own size.
                        bookingrecyclerView!!.setHasFixedSize(true)
                        val preferences = getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
                        val editor = preferences.edit()
                        // After the loop booking_item is the last booking, so with ids 11, 12 and
                        // 15 the stored value is "15". With an empty array it is still the object
                        // created in onCreate.
                        val booking_id = booking_item!!.booking_id
                        editor.putString("bookingId", booking_id)
                        editor.apply()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Toast.makeText(applicationContext, "Error: " + e.message, Toast.LENGTH_LONG)
                        .show()
                }
                // This runs after the try/catch, so the dialog closes both on success and on a
                // parse failure.
                pDialog!!.dismiss()
            },
            Response.ErrorListener { error ->
                VolleyLog.d(AppController.TAG, "Error: " + error.message)
                // Network or HTTP failures are only logged and close the dialog; the user sees no
                // message.
                pDialog!!.dismiss()
            }
        )

        val account = AppController.getInstance()
        // If getInstance returns null, nothing is queued and no listener runs to dismiss the
        // dialog.
        account?.addToRequestQueue(stringRequest)
    }

    /**
     * Evaluated again on each read. It returns false when there is no active network or when that
     * network is not connected.
     */
    private val isNetworkAvailable: Boolean
        get() {
            val connectivityManager =
                getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            return activeNetworkInfo != null && activeNetworkInfo.isConnected
        }

    /**
     * Shows msg in the server_error layout and is used for the no-network case. The text is set
     * after show, which still updates the visible dialog.
     */
    fun error_Server(msg: String?) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.server_error)
        dialog.setCancelable(true)
        dialog.show()
        val textView = dialog.findViewById<TextView>(R.id.error)
        textView.text = msg
    }

    /**
     * Works like error_Server but uses the servermessage layout and its error_msg view; it is
     * called for "0" and "-1" status replies.
     */
    fun error_popup(msg: String?) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.servermessage)
        dialog.setCancelable(true)
        dialog.show()
        val textView = dialog.findViewById<TextView>(R.id.error_msg)
        textView.text = msg
    }

    /**
     * Replaces whatever is in the bookingModel container and adds the change to the back stack, so
     * Back removes the fragment before it leaves the activity. fragment must not be null.
     */
    fun loadFragment(fragment: Fragment?) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.bookingModel, fragment!!)
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }


    /**
     * BookingAdapter calls this on a row click, and the bundle it supplies becomes the arguments
     * of ExtendContractFragment.
     */
    override fun onItemClick(bundle: Bundle) {
        val fragment = ExtendContractFragment()
        fragment.arguments = bundle // Pass the bundle to the fragment
        loadFragment(fragment)
    }
}
