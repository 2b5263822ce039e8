/*
 * Runs a car availability search against the server and, when the server accepts it, opens the
 * booking screen. searchCars reads the stored login id and has buildUrl turn the arguments into a
 * GET query string. It then shows a blocking progress dialog and queues a Volley StringRequest.
 * The response listener checks the JSON status: on "1" it saves the search through
 * saveDataToSharedPreferences and starts BookingCarActivity with the chosen places and times, and
 * otherwise it shows the server message through error_popup. A successful reply, a parse failure
 * and a network error each end by dismissing the progress dialog.
 */
package com.fenvatra

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.text.Html
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.TextView
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.fenvatra.Activities.BookingCarActivity
import com.fenvatra.Controller.AppController
import com.fenvatra.DataUtil.UserInfoNewReg
import com.fenvatra.Utils.Constants
import com.fenvatra.Utils.Urls
import com.fenvatra.fragments.HomeFragment
import comcom.key.R
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds one Context that is used for preferences, dialogs and starting activities. pDialog is
 * replaced on every searchCars call, so an instance tracks only its latest dialog.
 */
class CarsSearchManager(private val context: Context) {
    var delivery_mode_pref: String? = null
    private var pDialog: ProgressDialog? = null
    var sharedpreferences: SharedPreferences? = null
    /**
     * Request timeout in milliseconds, passed to Volley's retry policy, which gives 90 seconds per
     * attempt.
     */
    val socketTimeout = 90000

    /**
     * The user_id that is sent is the login id stored in preferences, while the userId argument is
     * only saved after a successful reply. Nullable String arguments pass through toString(), so a
     * null becomes the text "null" in the query and in the saved values, while null dates and
     * times are left out of the query.
     */
    fun searchCars(
        k: String,
        lang: String?,
        type: String?,
        regionId: String?,
        cityId: String?,
        branchIdFrom: String?,
        branchIdTo: String?,
        pickupDate: String?,
        pickupTime: String?,
        dropoffDate: String?,
        dropoffTime: String?,
        customerType: String?,
        userId: Int,
        category: Int,
        idNoForLoyaltyCheck: String?,
        isDeliveryMode: String?,
        bookForHours: Boolean,
        subscribeForMonths: String?,
        paginate: Int,
        priceSort: String?,
        toCityid: String?
    ) {
        // The "myPrefs" file is also used by buildUrl and saveDataToSharedPreferences, and a
        // missing login id falls back to "0".
        sharedpreferences = context.getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        val regId = sharedpreferences!!.getString(Constants.LOGIN_USERID, "0")


        val url = buildUrl(
            k, lang.toString(), type.toString(), regionId.toString(), cityId.toString(),
            branchIdFrom.toString(), branchIdTo.toString(), pickupDate, pickupTime,
            dropoffDate, dropoffTime, customerType.toString(), regId, category, idNoForLoyaltyCheck.toString(),
            isDeliveryMode.toString(), bookForHours, subscribeForMonths.toString(), paginate, priceSort.toString()
        )

        Log.d("URL", "url print in the format $url")

        // A new dialog is created for each search and made non-cancelable, so the user cannot
        // dismiss it while the request runs. Only the listeners below close it.
        pDialog = ProgressDialog(context)
        pDialog!!.setMessage("Loading...")
        pDialog!!.show()
        pDialog!!.setCancelable(false)
        delivery_mode_pref = sharedpreferences!!.getString(Constants.PREF_DELIVERY, "")

        val request = StringRequest(Request.Method.GET, url, Response.Listener { response ->
            Log.d(TAG, response)
            try {
                val `object` = JSONObject(response)
                // The message is read before the status, so a reply without a message key throws
                // JSONException and ends in the catch with no navigation and no popup, even when
                // status is "1".
                val `val` = `object`.getString("message")

                // The status is compared as text, ignoring case, and getString also turns a
                // numeric 1 into "1", so that form passes too.
                if (`object`.getString("status").equals("1", ignoreCase = true)) {
                    // Save the search to SharedPreferences
                    saveDataToSharedPreferences(
                        k, lang.toString(), type.toString(), regionId.toString(), cityId.toString(),
                        branchIdFrom.toString(), branchIdTo.toString(),
                        pickupDate.toString(), pickupTime.toString(), dropoffDate.toString(),
                        dropoffTime.toString(), customerType.toString(),
                        userId, category, idNoForLoyaltyCheck.toString(), isDeliveryMode.toString(), bookForHours,
                        subscribeForMonths.toString(), paginate, priceSort.toString(), toCityid.toString()
                    )
                    // Only places, dates and times travel as extras. The subscription month comes
                    // from HomeFragment's static subscriptionValue, not from the
                    // subscribeForMonths argument.
                    val intent = Intent(context, BookingCarActivity::class.java)
                    intent.putExtra("subscriptionmonth", HomeFragment.subscriptionValue.toString())
                    intent.putExtra("regionId", regionId)
                    intent.putExtra("cityId", cityId)
                    intent.putExtra("toCityId", toCityid)
                    intent.putExtra("branchIdFrom", branchIdFrom)
                    intent.putExtra("branchIdTo", branchIdTo)
                    intent.putExtra("pickupDate", pickupDate)
                    intent.putExtra("pickupTime", pickupTime)
                    intent.putExtra("dropoffDate", dropoffDate)
                    intent.putExtra("dropoffTime", dropoffTime)
                    intent.putExtra("dropoffDate", dropoffDate)
                    // The flag is set before startActivity, so it is already true when the booking
                    // screen starts.
                    UserInfoNewReg.didUserLeftHome = true
                    context.startActivity(intent)
                } else {
                    error_popup(`val`)
                }
            } catch (e: JSONException) {
                // Parse failures are only printed, and execution falls through so the dialog below
                // still closes.
                e.printStackTrace()
            }
            pDialog!!.dismiss()
        },
            Response.ErrorListener { error ->
                Log.e(TAG, "Something went wrong!")
                error.printStackTrace()
                // Network and HTTP errors show nothing to the user, and closing the dialog is the
                // only visible effect.
                pDialog!!.dismiss()
            })


        // Each attempt waits up to 90 seconds and uses Volley's default retry count and backoff
        // multiplier.
        request.retryPolicy = DefaultRetryPolicy(
            socketTimeout,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        // Queuing starts the request, and searchCars returns at once, so all later work happens in
        // the listeners.
        AppController.getInstance()!!.addToRequestQueue(request)
    }

    /**
     * Appends name=value pairs joined by "&" directly after Urls.GetAllCars, and the last pair has
     * no trailing separator. lang, dates, times, customer type, id number, price sort and the
     * subscription flag are URL-encoded. Ids, user id, delivery mode and subscription months are
     * added raw, so they must already be safe in a query. Example: lang "en", bookForHours true
     * and paginate 2 give "lang=en&...&book_for_hours=1&...&paginate=2&...". If an
     * UnsupportedEncodingException is thrown, the partly built string is returned.
     */
    private fun buildUrl(
        k: String,
        lang: String,
        type: String,
        regionId: String,
        cityId: String,
        branchIdFrom: String,
        branchIdTo: String,
        pickupDate: String?,
        pickupTime: String?,
        dropoffDate: String?,
        dropoffTime: String?,
        customerType: String,
        userId: String?,
        category: Int,
        idNoForLoyaltyCheck: String,
        isDeliveryMode: String,
        bookForHours: Boolean,
        subscribeForMonths: String,
        paginate: Int,
        priceSort: String
    ): String {
        val urlBuilder = StringBuilder()
        val sharedPreferences =
            context.getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        // Integer flag read from preferences, 0 when unset, and sent as
        // is_subscription_with_delivery_flow.
        val isSubValuePref  = sharedPreferences.getInt("is_sub_value", 0)
        Log.i("moftahiii", "onResponse: moftahi_contract_number "+ UserInfoNewReg.moftahi_contract_number )
        Log.i("moftahiii", "onResponse: moftahi_contract_price "+ UserInfoNewReg.moftahi_contract_price )
        Log.i("moftahiii", "onResponse: moftahi_contract_category "+ UserInfoNewReg.moftahi_contract_category )
        Log.i("moftahiii", "buildUrl: "+ Urls.GetAllCars)
        Log.i("moftahiii", "onResponse: moftahi_contract_number "+ UserInfoNewReg.moftahi_contract_number )
        Log.i("moftahiii", "onResponse: moftahi_contract_price "+ UserInfoNewReg.moftahi_contract_price )
        Log.i("moftahiii", "onResponse: moftahi_contract_category "+ UserInfoNewReg.moftahi_contract_category )
        urlBuilder.append(Urls.GetAllCars)
        try {
            urlBuilder.append("lang=").append(URLEncoder.encode(lang, "UTF-8")).append("&")
            urlBuilder.append("region_id=").append(regionId).append("&")
            urlBuilder.append("city_id=").append(cityId).append("&")
            urlBuilder.append("branch_id_from=").append(branchIdFrom).append("&")
            urlBuilder.append("branch_id_to=").append(branchIdTo).append("&")
            // A null date or time leaves out the whole pair instead of sending an empty value.
            pickupDate?.let { urlBuilder.append("pickup_date=").append(URLEncoder.encode(it, "UTF-8")).append("&") }
            pickupTime?.let { urlBuilder.append("pickup_time=").append(URLEncoder.encode(it, "UTF-8")).append("&") }
            dropoffDate?.let { urlBuilder.append("dropoff_date=").append(URLEncoder.encode(it, "UTF-8")).append("&") }
            dropoffTime?.let { urlBuilder.append("dropoff_time=").append(URLEncoder.encode(it, "UTF-8")).append("&") }
            urlBuilder.append("customer_type=").append(URLEncoder.encode(customerType, "UTF-8")).append("&")
            urlBuilder.append("user_id=").append(userId).append("&")
            urlBuilder.append("category=").append(category).append("&")
            urlBuilder.append("id_no_for_loyalty_check=").append(URLEncoder.encode(idNoForLoyaltyCheck, "UTF-8")).append("&")
            urlBuilder.append("is_delivery_mode=").append(isDeliveryMode).append("&")
            // The boolean is sent as 1 or 0.
            urlBuilder.append("book_for_hours=").append(if (bookForHours) 1 else 0).append("&")
            urlBuilder.append("subscribe_for_months=").append(subscribeForMonths).append("&")
            urlBuilder.append("paginate=").append(paginate).append("&")
            urlBuilder.append("price_sort=").append(URLEncoder.encode(priceSort, "UTF-8")).append("&")
            urlBuilder.append("is_subscription_with_delivery_flow=").append(URLEncoder.encode( "$isSubValuePref", "UTF-8"))

        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return urlBuilder.toString()
    }

    /**
     * Writes the last successful search into "myPrefs" under fixed keys. apply() updates the
     * in-memory preferences at once and writes to disk in the background. Because searchCars
     * converts nullable arguments with toString(), a null pickup date is stored here as "null"
     * rather than being left out.
     */
    private fun saveDataToSharedPreferences(
        k: String,
        lang: String,
        type: String,
        regionId: String,
        cityId: String,
        branchIdFrom: String,
        branchIdTo: String,
        pickupDate: String,
        pickupTime: String,
        dropoffDate: String,
        dropoffTime: String,
        customerType: String,
        userId: Int,
        category: Int,
        idNoForLoyaltyCheck: String,
        isDeliveryMode: String,
        bookForHours: Boolean,
        subscribeForMonths: String,
        paginate: Int,
        priceSort: String,
        toCityid: String
    ) {
        val sharedPreferences =
            context.getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString("k", k)
        editor.putString("lang", lang)
        editor.putString("type", type)
        editor.putString("regionId", regionId)
        editor.putString("cityId", cityId)
        editor.putString("toCityId", toCityid)
        editor.putString("branchIdFrom", branchIdFrom)
        editor.putString("branchIdTo", branchIdTo)
        editor.putString("pickupDate", pickupDate)
        editor.putString("pickupTime", pickupTime)
        editor.putString("dropoffDate", dropoffDate)
        editor.putString("dropoffTime", dropoffTime)
        editor.putString("customerType", customerType)
        editor.putInt("userId", userId)
        editor.putInt("category", category)
        editor.putString("idNoForLoyaltyCheck", idNoForLoyaltyCheck)
        editor.putString("isDeliveryMode", isDeliveryMode)
        editor.putBoolean("bookForHours", bookForHours)
        editor.putString("subscribeForMonths", subscribeForMonths)
        editor.putInt("paginate", paginate)
        editor.putString("priceSort", priceSort)
        editor.apply()
    }

    /**
     * Shows msg in a cancelable dialog with no title, using the servermessage layout, and renders
     * it as HTML into the error_msg TextView. The view lookup has to come after setContentView, or
     * error_msg would not be found.
     */
    fun error_popup(msg: String) {
        // Use context for creating the dialog
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.servermessage)
        dialog.setCancelable(true)
        dialog.show()

        val txt = dialog.findViewById<View>(R.id.error_msg) as TextView

        var eror_msg_fix: String

        eror_msg_fix = msg

        // Removes JSON-style escaping left in the text: "\/" becomes "/", and literal backslash-n
        // sequences and CRLF pairs are dropped. Example: "<p>Bad date<\/p>\n" becomes "<p>Bad
        // date</p>" before Html.fromHtml.
        eror_msg_fix = eror_msg_fix.replace("\\/", "/")
        eror_msg_fix = eror_msg_fix.replace("<\\/strong>", "</strong>")
        eror_msg_fix = eror_msg_fix.replace("<\\/p>", "</p>")
        eror_msg_fix = eror_msg_fix.replace("\\n", "")
        eror_msg_fix = eror_msg_fix.replace("\r\n", "")

        txt.text = Html.fromHtml(eror_msg_fix, Html.FROM_HTML_MODE_LEGACY)
    }

    companion object {
        private const val TAG = "CarsSearchManager"
    }
}
