/*
 * Lets the user pay on a booking in one of two ways: by typing an amount, prefilled with the
 * balance, or by picking a number of days priced at a per-day rate. Either way the user is sent to
 * PayNowActivity. The amounts come from the fragment arguments when they include "balance_amount".
 * Otherwise onViewCreated fetches them with a GET request in AddPaymentApi, whose response fills
 * the amount field and the per-day label. Views are bound in onCreateView, and onViewCreated
 * null-asserts them, so that order is required. The day picker's listener stores the computed
 * total, language, day count and booking JSON in "MyPrefs" shared preferences.
 */
package com.fenvatra.fragmentnew

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.afollestad.materialdialogs.MaterialDialog
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.VolleyLog
import com.android.volley.toolbox.StringRequest
import com.google.gson.Gson
import com.fenvatra.Activities.FindMyBookingActivity
import com.fenvatra.Activities.PayNowActivity
import com.fenvatra.Controller.AppController
import com.fenvatra.DataUtil.UserInfoNewReg
import com.fenvatra.ResponceDataUtil.ManageBookingRes
import com.fenvatra.SingleTicker
import com.fenvatra.Utils.Constants
import com.fenvatra.Utils.Urls

import comcom.key.R

import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

/**
 * Nearly all state lives in nullable mutable fields that the lifecycle callbacks, click listeners
 * and Volley callbacks read and write on the main thread.
 */
class ExtendContractFragment : Fragment() {
    var ll_pay_current_balance: LinearLayout? = null
    var ll_pay_current_balance_top: LinearLayout? = null
    var ll_pay_current_balance_expanded: LinearLayout? = null
    var ll_pay_by_number_of_days: LinearLayout? = null
    var ll_pay_by_number_of_days_top: LinearLayout? = null
    var ll_pay_by_number_of_days_expanded: LinearLayout? = null
    var txt_pay_now: AppCompatTextView? = null
    var txt_pay_now_days: AppCompatTextView? = null
    var total_price: AppCompatTextView? = null
    var per_day_price: AppCompatTextView? = null
    var ticker: SingleTicker? = null
    var et_amount: AppCompatEditText? = null
    var sharedpreferences: SharedPreferences? = null
    var resourcePath: String? = null
    var pDialog: ProgressDialog? = null
    var policy: RetryPolicy? = null
    var currentLanguage: String? = null
    var booking_item: ManageBookingRes? = null
    /**
     * Set only in onCreate. When true, the server fetch is skipped and both pay buttons add the
     * extension extras to the PayNowActivity intent.
     */
    var isExtendContract = false
    /**
     * Empty until the day picker first reports a selection. AddPaymentApi checks for empty to
     * decide whether to recompute the total.
     */
    var totalDays = ""
    /**
     * Request timeout in milliseconds: 15 * 60 * 1000 = 900000, passed to DefaultRetryPolicy in
     * onViewCreated.
     */
    var socketTimeout = 15 * 60 * 1000
    var shareLink: String? = ""
    var totalAmount: String? = null
    var totalAmountPerDay: String? = null
    var isMada = ""
    var registrationId: String? = null
    var credict_type: String? = null
    var price: String? = null
    var BookingStatus: String? = null
    /**
     * Overwritten in onViewCreated from the "bookingpay" preference and appended to the
     * AddPaymentApi URL.
     */
    var bookingId: String? = "0"
    var mobile_no: String? = ""
    var show_coupon_option: String? = ""
    var Reference_value: String? = ""
    var Verify_value: String? = ""
    var balance_amount: String? = ""
    var total_amount_per_day: String? = ""

    /**
     * Extension mode depends only on the presence of the "balance_amount" key. With plain booking
     * arguments, only the booking and language are read.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments != null) {
            // The cast is to a nullable type, so a missing "data" entry leaves booking_item null
            // rather than throwing.
            booking_item = arguments!!.getSerializable("data") as ManageBookingRes?
            currentLanguage = arguments!!.getString("currentLanguage")

            if (arguments!!.containsKey("balance_amount")) {
                Reference_value = arguments!!.getString("Reference_value")
                Verify_value = arguments!!.getString("Verify_value")
                balance_amount = arguments!!.getString("balance_amount")
                // The balance and per-day rate are copied into totalAmount and totalAmountPerDay,
                // so the prefill and the day-price calculation use the same values as a server
                // response would.
                totalAmount = balance_amount
                total_amount_per_day = arguments!!.getString("total_amount_per_day")
                totalAmountPerDay = total_amount_per_day
                show_coupon_option = arguments!!.getString("show_coupon_option")

                isExtendContract = true
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // This only inflates and binds views. Every later `!!` on these fields assumes this ran
        // first.
        val view = inflater.inflate(R.layout.fragment_extend_contract, container, false)
        ll_pay_current_balance = view.findViewById(R.id.ll_pay_current_balance)
        ll_pay_current_balance_top = view.findViewById(R.id.ll_pay_current_balance_top)
        ll_pay_current_balance_expanded = view.findViewById(R.id.ll_pay_current_balance_expanded)
        ll_pay_by_number_of_days = view.findViewById(R.id.ll_pay_by_number_of_days)
        ll_pay_by_number_of_days_top = view.findViewById(R.id.ll_pay_by_number_of_days_top)
        ll_pay_by_number_of_days_expanded =
                view.findViewById(R.id.ll_pay_by_number_of_days_expanded)
        et_amount = view.findViewById(R.id.et_amount)
        txt_pay_now = view.findViewById(R.id.txt_pay_now)
        per_day_price = view.findViewById(R.id.per_day_price)
        total_price = view.findViewById(R.id.total_price)
        txt_pay_now_days = view.findViewById(R.id.txt_pay_now_days)
        ticker = view.findViewById(R.id.ticker)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These flags are read from static fields on UserInfoNewReg. A value of 0 hides the
        // matching option; any other value shows it.
        val show_pay_current_balance_option =
                UserInfoNewReg.show_pay_current_balance_option
        val show_pay_by_number_of_days_option =
                UserInfoNewReg.show_pay_by_number_of_days_option

        // In extension mode the fields are prefilled at once. In the other mode AddPaymentApi
        // fills them when its response arrives.
        if (isExtendContract) {
            et_amount!!.setText(totalAmount)
            per_day_price!!.setText("" + totalAmountPerDay + " " + resources.getString(R.string.SARPerDay))
        }
        policy = DefaultRetryPolicy(
                socketTimeout,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )

        // Missing preference values fall back to "0", so bookingId becomes "0" in the request URL
        // if "bookingpay" was never stored.
        sharedpreferences = requireActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE)

        credict_type = sharedpreferences!!.getString(Constants.CREDIT_TYPE, "0")
        mobile_no = sharedpreferences!!.getString(Constants.PHONENUM, "0")
        shareLink = sharedpreferences!!.getString(Constants.SHAREURL, "0")
        BookingStatus = sharedpreferences!!.getString(Constants.BOOKING_STATUS, "0")
        bookingId =
                requireActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
                        .getString("bookingpay", "0")

        if (show_pay_current_balance_option == 0) {
            ll_pay_current_balance!!.visibility = View.GONE
            ll_pay_current_balance_expanded!!.visibility = View.GONE
        } else {
            ll_pay_current_balance!!.visibility = View.VISIBLE
        }

        // The day option needs a nonzero flag and a status other than "Completed with Overdue".
        // For example, flag 1 with that status still hides the row and its panel.
        if (show_pay_by_number_of_days_option != 0 && BookingStatus != "Completed with Overdue") {
            ll_pay_by_number_of_days!!.visibility = View.VISIBLE
        } else {
            ll_pay_by_number_of_days!!.visibility = View.GONE
            ll_pay_by_number_of_days_expanded!!.visibility = View.GONE
        }

        // The two options behave as an accordion. Tapping a collapsed row swaps it for its
        // expanded panel and closes the other panel. The other row is re-shown only if its panel
        // was open, so a row hidden by the option checks stays hidden.
        ll_pay_current_balance!!.setOnClickListener {
            ll_pay_current_balance!!.visibility = View.GONE
            ll_pay_current_balance_expanded!!.visibility = View.VISIBLE
            if (ll_pay_by_number_of_days_expanded!!.visibility == View.VISIBLE) ll_pay_by_number_of_days!!.visibility = View.VISIBLE
            ll_pay_by_number_of_days_expanded!!.visibility = View.GONE
        }
        ll_pay_by_number_of_days!!.setOnClickListener {
            ll_pay_by_number_of_days!!.visibility = View.GONE
            ll_pay_by_number_of_days_expanded!!.visibility = View.VISIBLE
            if (ll_pay_current_balance_expanded!!.visibility == View.VISIBLE) ll_pay_current_balance!!.visibility = View.VISIBLE
            ll_pay_current_balance_expanded!!.visibility = View.GONE
            // The picker is scrolled whenever the day panel opens.
            ticker!!.doScroll()
        }

        // Tapping the header inside an expanded panel collapses it back to its row.
        ll_pay_by_number_of_days_top!!.setOnClickListener {
            ll_pay_by_number_of_days_expanded!!.visibility = View.GONE
            ll_pay_by_number_of_days!!.visibility = View.VISIBLE
        }

        ll_pay_current_balance_top!!.setOnClickListener {
            ll_pay_current_balance_expanded!!.visibility = View.GONE
            ll_pay_current_balance!!.visibility = View.VISIBLE
        }

        // This block runs after the option checks above and leaves the collapsed rows as they set
        // them, so both expanded panels always start hidden.
        ll_pay_current_balance_expanded!!.visibility = View.GONE
        ll_pay_by_number_of_days_expanded!!.visibility = View.GONE

        // The picker starts at position 1 before the listener is attached.
        ticker!!.selectedPosition = 1
        ticker!!.setOnMinuteSelectedListener(object : SingleTicker.OnMinuteSelectedListener {
            override fun onMinuteSelected(minute: String?) {
                // The selected value is used as the day count and must be an integer string for
                // the multiplication below.
                totalDays = minute!!

                // price stays 0.0 if either value fails to parse. A null per-day rate becomes ""
                // and throws NumberFormatException, which is caught. Example: "3" days × "150.5"
                // per day gives 451.5.
                var price = 0.0
                try {
                    price = totalDays.toInt() * (totalAmountPerDay ?: "").toDouble()
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }

                val sharedpreferences =
                        requireActivity().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
                val editor = sharedpreferences.edit()
                // The stored total is the raw Double text, for example "451.5". The label below
                // shows it formatted to two decimals, "451.50".
                editor.putString("totalAmount", "$price")
                editor.putString("currentLanguage", currentLanguage)
                editor.putString("numOfDays", totalDays)
                val myData = Gson().toJson(booking_item)
                editor.putString("data", myData)
                editor.apply()

                total_price!!.text = getString(
                        R.string.total_for_num_day_s_num_sar,
                        minute,
                        String.format(Locale.US, "%.2f", price)
                )

            }
        })
        // The amount payment takes whatever is in the edit field, which the user may have changed
        // from the prefilled balance.
        txt_pay_now!!.setOnClickListener {
            totalAmount = et_amount!!.text.toString()
            var floatAmount = 0F
            try {
                // Empty or non-numeric text fails to parse and leaves 0, so it falls into the
                // "greater than zero" toast branch below.
                floatAmount = totalAmount!!.toFloat()
            } catch (e: NumberFormatException) {
                println("Could not parse $e")
            }
            if (floatAmount <= 0) {
                Toast.makeText(
                        requireActivity(),
                        getString(R.string.enter_amount_greater_than_zero),
                        Toast.LENGTH_SHORT
                ).show()
            } else {
                // This cast requires the host activity to be FindMyBookingActivity; any other host
                // throws ClassCastException on tap.
                val activity = requireActivity() as FindMyBookingActivity
                // Despite its name, this is a Bundle of extras that is copied onto the real Intent
                // before launch.
                val intent = Bundle()

                intent.putString("totalAmount", et_amount!!.text.toString())
                intent.putString("currentLanguage", currentLanguage)
                intent.putSerializable("data", booking_item)


                val myData = Gson().toJson(booking_item)
                val sharedpreferences =
                        requireActivity().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
                val editor = sharedpreferences.edit()
                editor.putString("data", myData)
                editor.apply()

                // The key is present but holds null, which sets this amount payment apart from a
                // day-based one.
                intent.putString("numOfDays", null)
                intent.putString("registrationId", registrationId)
                if (isExtendContract) {
                    intent.putString("Reference_value", Reference_value)
                    intent.putString("Verify_value", Verify_value)
                    // The extension balance sent is the current field text, not the balance_amount
                    // received in the arguments.
                    intent.putString("balance_amount", et_amount!!.text.toString())
                    intent.putString("total_amount_per_day", total_amount_per_day)
                    intent.putString("show_coupon_option", show_coupon_option)
                    intent.putBoolean("isDaysExtend", true)
                }

                val startIntent =
                        Intent(
                                requireContext(),
                                PayNowActivity::class.java
                        )
                startIntent.putExtras(intent)
                requireContext().startActivity(startIntent)
            }
        }

        // This launch puts no amount or day count in the intent. The latest picker selection
        // exists only in the "MyPrefs" values written by the ticker listener.
        txt_pay_now_days!!.setOnClickListener {
            val activity = requireActivity() as FindMyBookingActivity
            val intent = Intent(
                    requireContext(),
                    PayNowActivity::class.java
            )
            if (isExtendContract) {
                intent.putExtra("Reference_value", Reference_value)
                intent.putExtra("Verify_value", Verify_value)
                intent.putExtra("balance_amount", et_amount!!.text.toString())
                intent.putExtra("total_amount_per_day", total_amount_per_day)
                intent.putExtra("show_coupon_option", show_coupon_option)
                intent.putExtra("isDaysExtend", true)

            }
            requireContext().startActivity(intent)
        }

        // Without extension data from the arguments, the balance is loaded from the server
        if (!isExtendContract) {
            AddPaymentApi(
                    Urls.add_payment_for_booking + "&booking_id=" + bookingId + "&lang=" + currentLanguage
            )
        }
    }


    /**
     * Dismissing here keeps a progress dialog from staying attached to a window whose view is
     * gone.
     */
    override fun onDestroyView() {
        pDialog?.dismiss()
        super.onDestroyView()
    }

    /**
     * The retry button re-issues the same URL with the current bookingId and language. A null
     * message throws at `str!!`.
     */
    fun showTryAgainMessage(str: String?) {
        MaterialDialog(requireActivity()).show {
            title(R.string.note)
            message(text = str!!)
            positiveButton(R.string.try_again) {
                AddPaymentApi(
                        Urls.add_payment_for_booking + "&booking_id=" + bookingId + "&lang=" + currentLanguage
                )
            }
        }
    }

    /**
     * The progress dialog cannot be cancelled, so it blocks the screen until one of the two
     * callbacks dismisses it. Each call replaces pDialog, so onDestroyView dismisses only the
     * latest one.
     */
    private fun AddPaymentApi(url: String) {
        pDialog = ProgressDialog(requireActivity())
        pDialog!!.setMessage("Loading...")
        pDialog!!.show()
        pDialog!!.setCancelable(false)
        val stringRequest = StringRequest(
                Request.Method.GET,
                url,
                Response.Listener { response ->
                    Log.d(AppController.TAG, response!!)
                    pDialog!!.dismiss()
                    // The response can arrive after the fragment is detached. Returning here
                    // avoids requireActivity and resources calls that would throw without a host.
                    if (!isAdded) return@Listener
                    try {
                        val jObj = JSONObject(response)
                        val status = jObj.getString("status")
                        when {
                            // A status of "0" means the server refused the request. Its message is
                            // shown with a retry option. Any other status is treated as success.
                            status.equals("0", ignoreCase = true) -> {
                                val message = jObj.getString("message")
                                showTryAgainMessage(message)
                            }
                            else -> {
                                // A missing "data" object or field throws JSONException. That is
                                // caught below and shown as a long toast instead of crashing.
                                val balanceAmount = jObj.getJSONObject("data").getString("balance_amount")
                                et_amount!!.setText(balanceAmount)
                                totalAmountPerDay = jObj.getJSONObject("data").getString("total_amount_per_day")
                                per_day_price!!.setText("" + totalAmountPerDay + " " + resources.getString(R.string.SARPerDay))

                                // If the user already chose a day count before the response
                                // arrived, the total is recomputed with the server's per-day rate.
                                // Example: "2" days at "100" per day gives "200.00".
                                if (totalDays.isEmpty()) {
                                    return@Listener
                                }
                                try {
                                    val price = totalDays.toInt() * totalAmountPerDay!!.toDouble()
                                    // The value is formatted with Locale.US so the decimal
                                    // separator is always a dot, whatever the device language.
                                    this.price = String.format(Locale.US, "%.2f", price)
                                    Log.d("abcdef", this.price!!)

                                    total_price!!.text = getString(
                                            R.string.total_for_num_day_s_num_sar,
                                            totalDays,
                                            this.price
                                    )
                                } catch (e: NumberFormatException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Toast.makeText(
                                requireActivity(), "Error: " + e.message,
                                Toast.LENGTH_LONG
                        )
                                .show()
                    }
                },
                object : Response.ErrorListener {
                    // On failure, status 500 gets the missing-field message. Any other status
                    // appends its code to the generic error. With no network response, such as a
                    // timeout, nothing is appended.
                    override fun onErrorResponse(error: VolleyError) {
                        VolleyLog.d(AppController.TAG, "Error: " + error.message)
                        if (!isAdded) return
                        if (error.networkResponse?.statusCode == 500)
                            error_Server(resources.getString(R.string.errormissingfiled))
                        else
                            error_Server(
                                    resources.getString(R.string.formalerror) + (error.networkResponse?.statusCode ?: "")
                            )
                        // The dialog is dismissed only after the isAdded check, so a request that
                        // fails after the fragment detaches leaves it to onDestroyView.
                        pDialog!!.dismiss()
                    }
                }
        )
        // The policy is created in onViewCreated before the first call. Retries from
        // showTryAgainMessage reuse the same 900000 ms timeout.
        stringRequest.retryPolicy = policy
        AppController.getInstance()!!.addToRequestQueueWithLogging(stringRequest)
    }

    /**
     * Shows a title-less, cancelable dialog using the servermessage layout. The message text is
     * set after show, once the content view exists.
     */
    fun error_popup(msg: String?) {
        Dialog(requireActivity()).apply {
            this.requestWindowFeature(Window.FEATURE_NO_TITLE)
            this.setContentView(R.layout.servermessage)
            this.setCancelable(true)
            this.show()
            findViewById<TextView>(R.id.error_msg).text = msg
        }
    }

    /**
     * Same pattern with the server_error layout. The Volley error listener above uses it for both
     * the 500 and the generic error cases.
     */
    fun error_Server(msg: String?) {
        Dialog(requireActivity()).apply {
            this.requestWindowFeature(Window.FEATURE_NO_TITLE)
            this.setContentView(R.layout.server_error)
            this.setCancelable(true)
            this.show()
            findViewById<TextView>(R.id.error).text = msg
        }
    }
}
