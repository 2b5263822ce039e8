/*
 * Shows a login screen that signs the user in against a remote server, and offers sign-up
 * navigation and a password-reset dialog. When the view is created, it sets the layout direction
 * from the stored language, wires the buttons, and fires a background loyalty request keyed by the
 * stored ID number. Login trims both fields and sends the username in the URL. On success it
 * writes the returned session and account details to the "myPrefs" preferences, then opens
 * MainActivity. Login and reset requests share one retry policy and the pDialog field: each
 * request replaces pDialog and its callbacks dismiss it.
 */
package com.fenvatra.fragments

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.VolleyLog
import com.android.volley.toolbox.StringRequest
import com.facebook.FacebookSdk
import com.fenvatra.Activities.MainActivity
import com.fenvatra.Activities.SignUpActivity
import com.fenvatra.Controller.AppController
import com.fenvatra.LanguageHelper
import com.fenvatra.Utils.Constants
import com.fenvatra.Utils.Urls

import comcom.key.R

import org.json.JSONException
import org.json.JSONObject

import java.net.URLEncoder

class AccountFragment : Fragment() {
    var txt_login: AppCompatButton? = null
    var txtSignup: AppCompatButton? = null
    var txtForgotPassword: TextView? = null
    var forgetpasswordTxtLinear: LinearLayout? = null
    var et_username: EditText? = null
    var et_password: EditText? = null
    /**
     * sucess, error and Message_responce keep the text of the most recent server message,
     * overwritten by each response.
     */
    var sucess: String? = null
    var error: String? = null
    var Message_responce: String? = null
    /**
     * Set by the login click handler just before Login_api runs, and read later by the request's
     * getParams, so it must be non-null by the time Volley builds the body.
     */
    var password_string: String? = null
    var intent_edit: String? = null
    var userId: String? = null
    var user_bookings_count: String? = null
    var logged_in_customer_type: String? = null
    var customer_type_flag: String? = null
    var loyalty_card_: String? = null
    var jwt_token: String? = null
    var sharedpreferences: SharedPreferences? = null
    var Reg_id: String? = null
    var user_id: String? = null
    var Booking_counts: String? = null
    var loyalty_point: String? = null
    var CorpCreditCard: String? = null
    var Id_type_id: String? = null
    var Loyalty_card: String? = null
    var Loyalty_points: String? = null
    var id_number: String? = null
    var user_reg_id: String? = null
    var CorporateCredit: String? = null
    var CorpCash: String? = null
    var pDialog: ProgressDialog? = null
    /**
     * Milliseconds, so 900000 is 15 minutes for the first attempt.
     */
    var socketTimeout = 900000
    var policy: RetryPolicy? = null
    var card_url: String? = null
    var card_url_pref: String? = null
    var currentLanguage: String?= null

    /**
     * Everything here runs on each view creation, including the loyalty request, so recreating the
     * view sends that request again.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The language comes from the application context. Only "ar" switches to right-to-left;
        // any other value, including null, gives left-to-right. The direction is set on the
        // activity's decor view, so it affects the whole window, not just this fragment.
        val context = FacebookSdk.getApplicationContext()
        currentLanguage = LanguageHelper.getLanguageStatus(context)
        if (currentLanguage == "ar") {
            requireActivity().window.decorView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL)
        } else {
            requireActivity().window.decorView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR)
        }

        val view = inflater.inflate(R.layout.fragment_account, container, false)
        // With one retry and multiplier 1.0, Volley grows the timeout by itself before retrying:
        // 900000 ms for the first try, then 1800000 ms for the retry. It is created here, before
        // the loyalty request below uses it.
        policy = DefaultRetryPolicy(socketTimeout, 1, 1.0f)
        txtSignup = view.findViewById(R.id.txtSignup)
        txtForgotPassword = view.findViewById(R.id.txtForgotPassword)
        forgetpasswordTxtLinear = view.findViewById(R.id.forgetpasswordTxtLinear)
        txtForgotPassword!!.setPaintFlags(txtForgotPassword!!.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
        txt_login = view.findViewById(R.id.txt_login)
        et_username = view.findViewById(R.id.et_username)
        et_password = view.findViewById(R.id.et_password)
        sharedpreferences = requireActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        // When no ID is stored the default "0" is used, so the loyalty request still goes out with
        // user_id_no=0.
        id_number = sharedpreferences!!.getString(Constants.ID_LOGIN_USER, "0")
        // Fire-and-forget; its response is ignored and it does not block the rest of the setup.
        LoyaltyCronJobRequest(Urls.loyaltyCronJob + "&user_id_no=" + id_number)
        sharedpreferences = requireActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE)

        txtSignup!!.setOnClickListener {
            val intent = Intent(requireContext(), SignUpActivity::class.java)
            startActivity(intent)
        }

        txt_login!!.setOnClickListener {
            // strip leading and trailing characters up to and including space
            val et_user_text: String = et_username!!.getText().toString()
            // Walks start forward past characters with code 32 or below, then walks i backward the
            // same way. For "  ab " this gives start 2 and i 3, so userId is "ab". For
            // all-whitespace or empty input, start ends past i and the result is "".
            var i = et_user_text.length - 1
            var startFound = false
            var start = 0
            while (start <= i) {
                val value1 = et_user_text[if (!startFound) start else i].code
                val startIsWhitespace = value1 <= 32
                if (!startFound) {
                    if (!startIsWhitespace) startFound = true else start++
                } else {
                    if (!startIsWhitespace) break
                    i--
                }
            }
            userId = et_user_text.subSequence(start, i + 1).toString()

            // The password is trimmed the same way, so leading or trailing spaces typed in a
            // password are not sent.
            val user_password_text: String = et_password!!.getText().toString()
            var l = user_password_text.length - 1
            var startFound_orginal = false
            var start_orginal = 0
            while (start_orginal <= l) {
                val value = user_password_text[if (!startFound_orginal) start_orginal else l].code
                val startIsWhitespace_original = value <= 32
                if (!startFound_orginal) {
                    if (!startIsWhitespace_original) startFound_orginal = true else start_orginal++
                } else {
                    if (!startIsWhitespace_original) break
                    l--
                }
            }
            password_string = user_password_text.subSequence(start_orginal, l + 1).toString()
            // Both trimmed values must be non-empty. The username is URL-encoded as UTF-8, and the
            // current language and "type=Android" are added to the query.
            if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(password_string)) {
                Login_api(Urls.login_Account+"&lang="+currentLanguage+"&username="+URLEncoder.encode(userId, "UTF-8")+"&type=Android")
            }else{
                // Only "en" (any case) gets the English message. Every other language, including
                // null, gets the Arabic text.
                if ("en".equals(currentLanguage, ignoreCase = true)){
                    Toast.makeText(requireContext(), "please Fill the user Name and Password", Toast.LENGTH_SHORT).show()
                }else{
                    val text = "الرجاء تعبئة اسم المستخدم وكلمة المرور"
                    Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
                }
            }

        }

        // Only the gravity differs between languages; the padding is the same in both branches.
        if ("en".equals(currentLanguage, ignoreCase = true)){
            et_password!!.gravity = Gravity.LEFT
            et_password!!.setPadding(10,40,20,0)
            et_username!!.gravity = Gravity.LEFT
            et_username!!.setPadding(10,40,20,0)
        }else{
            et_password!!.gravity = Gravity.RIGHT
            et_password!!.setPadding(10,40,20,0)
            et_username!!.gravity = Gravity.RIGHT
            et_username!!.setPadding(10,40,20,0)
        }

        // A new reset dialog is inflated on every tap, so no state carries over between openings.
        forgetpasswordTxtLinear!!.setOnClickListener {
            val dialogBuilder =
                AlertDialog.Builder(requireContext())
            val inflater = layoutInflater
            val dialogView: View =
                inflater.inflate(R.layout.reset_password_layout, null)
            dialogBuilder.setView(dialogView)
            val alertDialog = dialogBuilder.create()
            val dialogButton1 = dialogView.findViewById<View>(R.id.close_icon) as ImageView
            dialogButton1.setOnClickListener { alertDialog.dismiss() }
            val txtReset = dialogView.findViewById<TextView>(R.id.txtReset)
            val et_reset_email = dialogView.findViewById<EditText>(R.id.et_reset_email)
            txtReset.setOnClickListener {
                // Connectivity is checked first; when offline, the network error dialog appears
                // and the reset dialog stays open.
                if (isNetworkAvailable()) {
                    // strip leading and trailing characters up to and including space
                    val et_reset_email_text: String = et_reset_email.text.toString()
                    var i = et_reset_email_text.length - 1
                    var startFound = false
                    var start = 0
                    while (start <= i) {
                        val value1 = et_reset_email_text[if (!startFound) start else i].code
                        val startIsWhitespace = value1 <= 32
                        if (!startFound) {
                            if (!startIsWhitespace) startFound = true else start++
                        } else {
                            if (!startIsWhitespace) break
                            i--
                        }
                    }
                    // Trimmed with the same loop as the login fields, so an address of only spaces
                    // becomes empty.
                    val reset_email_text = et_reset_email_text.subSequence(start, i + 1).toString()
                    // An empty address shows the forgotemail message and keeps the dialog open.
                    // Otherwise the request is queued and the dialog closes at once, before any
                    // response arrives.
                    if (reset_email_text.equals("",ignoreCase = true)){
                        error_Server(resources.getString(R.string.forgotemail))
                    }else{
                        Forgot_api(Urls.forgot_password+"&lang="+currentLanguage+"&email="+URLEncoder.encode(reset_email_text, "UTF-8")+"&type=Android")
                        alertDialog.dismiss()
                    }
                } else {
                    error_Server(resources.getString(R.string.networkError))
                }
            }
            if (alertDialog.window != null) {
                // A color value of 0 is fully transparent, so only the inflated layout's own
                // background shows.
                alertDialog.window!!.setBackgroundDrawable(ColorDrawable(0))
            }
            alertDialog.show()
        }
        return view
    }

    /**
     * True only when there is an active network and it reports being connected.
     */
    private fun isNetworkAvailable(): Boolean {
        val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    /**
     * Plain untitled dialog with the server_error layout. The text is set after show(), which
     * works because the content view is already in place.
     */
    fun error_Server(msg: String?) {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.server_error)
        dialog.setCancelable(true)
        dialog.show()
        val error = dialog.findViewById<TextView>(R.id.error)
        error.text = msg
    }


    /**
     * Sends a POST to the given URL. The response handler parses JSON, saves the session on
     * success, and always dismisses the progress dialog it created here.
     */
    private fun Login_api(url: String) {
        pDialog = ProgressDialog(requireActivity())
        pDialog!!.setMessage("Loading...")
        pDialog!!.show()
        val stringRequest = object : StringRequest(Request.Method.POST, url,
            { response ->
                Log.d(TAG, "Login response received")
                try {
                    val jsonObject = JSONObject(response)
                    // Status "0" is the only failure value. Any other status, including unexpected
                    // ones, is treated as success.
                    if (jsonObject.getString("status").equals("0", ignoreCase = true)) {
                        error = jsonObject.getString("message")
                        error_popup(error)
                    } else {
                        sucess = jsonObject.getString("message")

                        // Any missing key throws JSONException, which is caught below and shown as
                        // a toast. Fields assigned before the missing key keep their new values,
                        // and the main preferences block is not written.
                        user_id = jsonObject.getJSONObject("response").getString("user_id")
                        logged_in_customer_type =
                            jsonObject.getJSONObject("response").getString("logged_in_customer_type")
                        customer_type_flag =
                            jsonObject.getJSONObject("response").getString("customer_type_flag")
                        user_bookings_count =
                            jsonObject.getJSONObject("response").getString("user_bookings_count")
                        user_reg_id = jsonObject.getJSONObject("user_data").getString("uid")
                        val user_id_no = jsonObject.getJSONObject("user_data").getString("id_no")
                        loyalty_card_ =
                            jsonObject.getJSONObject("user_data").getString("loyalty_card_type")
                        jwt_token = jsonObject.getJSONObject("user_data").getString("jwt_token")
                        // Flag "0" reads loyalty points, and flag "1" reads the corporate payment
                        // fields. Any other value reads neither, so loyalty_point keeps whatever
                        // this instance held before (initially null), and that value is saved
                        // below.
                        if (customer_type_flag.equals("0", ignoreCase = true)) {
                            loyalty_point =
                                jsonObject.getJSONObject("user_data").getString("loyalty_points")
                        }
                        if (customer_type_flag.equals("1", ignoreCase = true)) {
                            CorpCreditCard =
                                jsonObject.getJSONObject("user_data").getString("credit_card")
                            CorpCash = jsonObject.getJSONObject("user_data").getString("cash")
                            CorporateCredit =
                                jsonObject.getJSONObject("user_data").getString("corporate_credit")
                            // The corporate values are applied in their own edit. If a later key
                            // is missing, they stay saved while the main block below is not.
                            val editor = sharedpreferences!!.edit()
                            editor.putString(Constants.CORPORATE_CREDITCARD, CorpCreditCard)
                            editor.putString(Constants.CORPORATECASH, CorpCash)
                            editor.putString(Constants.CORPORATECREDIT, CorporateCredit)
                            editor.apply()
                        }
                        card_url =
                            jsonObject.getJSONObject("user_data").getString("loyalty_card_url")

                        val editor = sharedpreferences!!.edit()
                        // The key LOGIN_USERID receives the JWT token. The response's user_id is
                        // kept only in the field.
                        editor.putString(Constants.LOGIN_USERID, jwt_token)
                        editor.putString(Constants.LOGIN_USER_REG_ID, user_reg_id)
                        editor.putString(Constants.LOAYALTY_CARD, loyalty_card_)
                        editor.putString(Constants.USER_ID_NO, user_id_no)
                        editor.putString(Constants.LOAYALTY_POINT, loyalty_point)
                        editor.putString(Constants.LOAYALTY_CARD_URL, card_url)
                        editor.putString(Constants.LOGIN_USER_BOOKING_COUNT, user_bookings_count)
                        editor.putString(Constants.LOGIN_USER_TYPE, logged_in_customer_type)
                        editor.putString(Constants.LOGIN_USER_TYPE_FLAG, customer_type_flag)
                        // apply() writes asynchronously, so the values are in memory for readers
                        // right away even if not yet on disk.
                        editor.apply()

                        // Starts MainActivity with a fixed extra pair; this fragment does not
                        // finish or pop itself.
                        val intent =
                            Intent(FacebookSdk.getApplicationContext(), MainActivity::class.java)
                        intent.putExtra(
                            "fragment_to_openAccountCreate",
                            "desired_fragment_tagaccountCreate"
                        )
                        startActivity(intent)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Toast.makeText(
                        FacebookSdk.getApplicationContext(), "Error: " + e.message,
                        Toast.LENGTH_LONG
                    ).show()
                }
                // Reached after both a normal success and a caught parse error, so the spinner
                // closes in either case.
                pDialog!!.dismiss()
            }, { error ->
                VolleyLog.d(TAG, "Error: " + error.message)
                // Network or server errors show Volley's message as a short toast, with a trailing
                // space added.
                Toast.makeText(FacebookSdk.getApplicationContext(), error.message + " ", Toast.LENGTH_SHORT).show()
                // hide the progress dialog
                pDialog!!.dismiss()
            }) {
            // The password goes in the form body, not in the URL that servers and proxies log
            override fun getParams(): MutableMap<String, String> = hashMapOf("password" to password_string!!)
        }
        // Uses the shared retry policy, so a login can wait up to 15 minutes on the first attempt.
        stringRequest.retryPolicy = policy
        AppController.getInstance()?.addToRequestQueueWithLogging(stringRequest)
    }

    /**
     * GET request with the email in the query string. Status "0" shows the server message in the
     * error dialog, and any other status shows it in the check-mail dialog.
     */
    private fun Forgot_api(url: String) {
        pDialog = ProgressDialog(requireActivity())
        pDialog!!.setMessage("Loading...")
        pDialog!!.show()
        val stringRequest = StringRequest(Request.Method.GET, url,
            { response ->
                Log.d(TAG, response)
                try {
                    val jsonObject = JSONObject(response)
                    if (jsonObject.getString("status").equals("0", ignoreCase = true)) {
                        Message_responce = jsonObject.getString("message")
                        error_Server(Message_responce)
                    } else {
                        Message_responce = jsonObject.getString("message")
                        forgotmsg_popup(Message_responce)
                    }
                } catch (e: JSONException) {
                    // A malformed response is only printed; the user sees no message, but the
                    // spinner is still dismissed.
                    e.printStackTrace()
                }
                pDialog!!.dismiss()
            }, { error ->
                VolleyLog.d(TAG, "Error: " + error.message)
                // hide the progress dialog
                pDialog!!.dismiss()
            })
        stringRequest.retryPolicy = policy
        AppController.getInstance()?.addToRequestQueueWithLogging(stringRequest)
    }

    /**
     * Shows the server's reset message in the check_mail_sms_layout dialog, which the done button
     * closes.
     */
    private fun forgotmsg_popup(messageResponce: String?) {
        val dialogBuilder = AlertDialog.Builder(requireContext())
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.check_mail_sms_layout, null)
        dialogBuilder.setView(dialogView)
        val alertDialog = dialogBuilder.create()
        val txt_done = dialogView.findViewById<TextView>(R.id.txt_done)
        val tv_message = dialogView.findViewById<TextView>(R.id.tv_message)
        tv_message.text = messageResponce

        txt_done.setOnClickListener {
            alertDialog.dismiss()
        }

        // Same transparent-background treatment as the reset dialog.
        if (alertDialog.window != null) {
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        }
        alertDialog.show()
    }

    /**
     * Same pattern as error_Server but with the servermessage layout and the activity as context;
     * login failures use this one.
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

    /**
     * Fire-and-forget GET: the success callback does nothing and errors are only logged. It is
     * queued with addToRequestQueue, unlike the login and reset requests.
     */
    private fun LoyaltyCronJobRequest(url: String) {
        val stringRequest =
            StringRequest(Request.Method.GET, url, { response: String? -> },
                { error: VolleyError ->
                    VolleyLog.d(
                        "Tag",
                        "Error: " + error.message
                    )
                })
        // Reads the shared policy, so it must be called after the policy is created in
        // onCreateView.
        stringRequest.retryPolicy = policy
        AppController.getInstance()?.addToRequestQueue(stringRequest)
    }

    companion object {
        /**
         * Log tag for the login and reset requests; the loyalty request logs under "Tag".
         */
        private val TAG = "AccountFragment"
    }
}
