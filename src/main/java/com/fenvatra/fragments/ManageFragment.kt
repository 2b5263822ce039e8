/*
 * Lets a user look up a booking by its reference number and an ID number or email, then opens
 * FindMyBookingActivity with those values. A button click reads both fields and sends a GET
 * through the app's Volley queue. The reply's status and type decide the next step: either open
 * the booking screen directly, or first fetch walk-in contract details with a second GET and pass
 * the payment figures along. The entered values are kept in fields so the response callbacks can
 * forward them as extras. Replies with status "0" show the server message in a dialog, and
 * unparsable replies show a toast.
 */
package com.fenvatra.fragments

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment

import com.android.volley.Request
import com.android.volley.VolleyLog
import com.android.volley.toolbox.StringRequest
import com.facebook.FacebookSdk
import com.fenvatra.Activities.FindMyBookingActivity
import com.fenvatra.Controller.AppController
import com.fenvatra.LanguageHelper
import com.fenvatra.Utils.Constants
import com.fenvatra.Utils.Urls

import comcom.key.R

import org.json.JSONException
import org.json.JSONObject

class ManageFragment : Fragment() {

    var sharedpreferences: SharedPreferences? = null
    var pDialog: ProgressDialog? = null
    var btnFindBooking: AppCompatButton? = null
    var etBookingNumber: EditText? = null
    var etIdNumberOrEmail: EditText? = null
    var loginId: String? = null
    /**
     * Read in onCreateView from LanguageHelper and sent as the lang query parameter of both
     * requests.
     */
    var currentLanguage: String? = null
    /**
     * Both input fields are overwritten on every click, and the callbacks read them when a reply
     * arrives, so the values forwarded are the latest ones entered.
     */
    var bookingNumber: String? = null
    var idNumberOrEmail: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The application context from the Facebook SDK is used only to read the language setting,
        // so no attached activity is needed here.
        val context: Context = FacebookSdk.getApplicationContext()
        currentLanguage = LanguageHelper.getLanguageStatus(context)
        val view: View = inflater.inflate(R.layout.fragment_manage, container, false)
        btnFindBooking = view.findViewById(R.id.btnFindMyBooking)
        etBookingNumber = view.findViewById(R.id.et_booking_number)
        etIdNumberOrEmail = view.findViewById(R.id.et_id_number_or_email)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        super.onCreate(savedInstanceState)
        sharedpreferences = requireActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        // Falls back to "0" when nothing is stored under Constants.LOGIN_USERID.
        loginId = sharedpreferences!!.getString(Constants.LOGIN_USERID, "0")

        btnFindBooking!!.setOnClickListener {
            // This trims every character with a code at or below a space, which covers ASCII
            // control characters as well as spaces.
            idNumberOrEmail = etIdNumberOrEmail!!.text.toString().trim { it <= ' ' }
            bookingNumber = etBookingNumber!!.text.toString().trim { it <= ' ' }
            Managebooking_check(Urls.booking_manage + "lang=" + currentLanguage + "&booking_ref_no=" + Uri.encode(bookingNumber) + "&search_query=" + Uri.encode(idNumberOrEmail) + "&type=Android")
        }
    }

    private fun Managebooking_check(url: String) {
        pDialog = ProgressDialog(requireActivity())
        pDialog!!.setMessage("Loading...")
        pDialog!!.show()
        pDialog!!.setCancelable(false)
        val jsonObjectRequest = StringRequest(Request.Method.GET, url,
                { response ->
                    Log.d(AppController.TAG, response)
                    pDialog!!.dismiss()
                    // The dialog is closed before this check, so it closes even after the fragment
                    // is detached. Returning here keeps requireActivity() from throwing when no
                    // activity is attached.
                    if (!isAdded) return@StringRequest
                    try {
                        val jsonResponse = JSONObject(response)
                        val statusResponse = jsonResponse.getString("status")
                        // The status is compared as a string; any value other than "0", not just
                        // "1", takes the success branch.
                        if (statusResponse == "0") {
                              error_popup(jsonResponse.getString("message"))

                        }
                        else {
                            val type = jsonResponse.getString("type")
                            // The match ignores case. Any other type value falls through to the
                            // contract lookup, not only addPaymentForWalkinFlow.
                            if (type.equals("manageBookingFlow", ignoreCase = true)) {
                                Log.i("typeeee__", "onResponse: type = manageBookingFlow")
                                val intent = Intent(requireActivity(), FindMyBookingActivity::class.java)
                                intent.putExtra("Reference_value", bookingNumber)
                                intent.putExtra("Verify_value", idNumberOrEmail)
                                startActivity(intent)
                            } else {
                                Log.i("typeeee__", "onResponse: type = addPaymentForWalkinFlow")
                                // The same booking number and ID are sent again, this time as
                                // contract_number and customer_id.
                                getContractDetails(Urls.add_payment_for_walkin + "lang=" + currentLanguage + "&contract_number=" + Uri.encode(bookingNumber) + "&customer_id=" + Uri.encode(idNumberOrEmail) + "&type=Android")


                            }


                        }

                    } catch (e: JSONException) {
                        // getString throws JSONException when a key is missing, so absent fields
                        // end up here as well as invalid JSON.
                        e.printStackTrace()
                        Toast.makeText(requireActivity(), "Error: " + e.message, Toast.LENGTH_LONG).show()
                    }
                },
                { error ->
                    VolleyLog.d(AppController.TAG, "Error: " + error.message)
                    // Network and HTTP errors only close the dialog; the user sees no message.
                    pDialog!!.dismiss()
                })

        // Adding request to volley request queue
        AppController.getInstance()!!.addToRequestQueueWithLogging(jsonObjectRequest)
    }

    /**
     * Runs after a lookup reply whose type is not manageBookingFlow. It reads three values from
     * the nested "data" object and adds them, with the two inputs, as string extras for
     * FindMyBookingActivity.
     */
    private fun getContractDetails(url: String) {
        pDialog = ProgressDialog(requireActivity())
        pDialog!!.setMessage("Loading...")
        pDialog!!.show()
        pDialog!!.setCancelable(false)
        val jsonObjectRequest = StringRequest(Request.Method.GET, url,
                { response ->
                    Log.d(AppController.TAG, response)
                    try {
                        pDialog!!.dismiss()
                        if (!isAdded) return@StringRequest
                        val jsonResponse = JSONObject(response)
                        val statusResponse = jsonResponse.getString("status")
                        if (statusResponse == "0") {
                            error_popup(jsonResponse.getString("message"))

                        }
                        else {
                            Log.i("typeeee__", "onResponse: type = addPaymentForWalkinFlow")
                            val intent = Intent(requireActivity(), FindMyBookingActivity::class.java)
                            // A missing "data" object or key throws and is caught below, so no
                            // activity is started in that case.
                            val balanceAmount = jsonResponse.getJSONObject("data").getString("balance_amount")
                            val totalAmountPerDay = jsonResponse.getJSONObject("data").getString("total_amount_per_day")
                            // Passed on as the raw string from the reply, not converted to a
                            // boolean.
                            val showCouponOption = jsonResponse.getJSONObject("data").getString("show_coupon_option")
                            intent.putExtra("Reference_value", bookingNumber)
                            intent.putExtra("Verify_value", idNumberOrEmail)
                            intent.putExtra("balance_amount", balanceAmount)
                            intent.putExtra("total_amount_per_day", totalAmountPerDay)
                            intent.putExtra("show_coupon_option", showCouponOption)
                            startActivity(intent)

                        }

                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Toast.makeText(requireActivity(), "Error: " + e.message, Toast.LENGTH_LONG).show()
                    }
                    pDialog!!.dismiss()
                },
                { error ->
                    VolleyLog.d(AppController.TAG, "Error: " + error.message)
                    pDialog!!.dismiss()
                })

        // Adding request to volley request queue
        AppController.getInstance()!!.addToRequestQueueWithLogging(jsonObjectRequest)
    }
    /**
     * Shows a message in the server_error layout as a title-less dialog that the user can dismiss
     * with the back button.
     */
    fun error_Server(msg: String?) {
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.server_error)
        dialog.setCancelable(true)
        dialog.show()
        val error_msg = dialog.findViewById<TextView>(R.id.error)
        // The view is looked up after show(), which works because setContentView has already
        // inflated the layout.
        error_msg.text = msg

    }

    /**
     * Shows the server's "message" text for status "0" replies, using the same title-less,
     * cancelable dialog pattern with the servermessage layout.
     */
    fun error_popup(msg: String?) {
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.servermessage)
        dialog.setCancelable(true)
        dialog.show()
        val error_msg = dialog.findViewById<TextView>(R.id.error_msg)
        error_msg.text = msg
    }

}
