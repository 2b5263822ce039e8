/*
 * Lets the user pay an outstanding booking amount. onCreate reads the booking, language, day count
 * and total from the fragment arguments. onCreateView and onViewCreated bind the payment-method
 * radio buttons, and each choice is stored as a pair of strings in the "myPrefs" preferences.
 * Tapping the pay button turns that pair into an isMada code, and Pay_nowapi then asks the server
 * for a checkout id and launches checkout through checkoutLauncher. handleCheckoutResult passes
 * the returned resource path to checkPaymentStatus, which opens PaymentSuccessFragment on success.
 * A separate coupon dialog sends a code on a background task and shows the server's reply.
 */
package com.fenvatra.fragmentnew

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import com.afollestad.materialdialogs.MaterialDialog
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyLog
import com.android.volley.toolbox.StringRequest
import com.facebook.FacebookSdk
import com.fenvatra.Activities.FindMyBookingActivity
import com.fenvatra.Activities.MainActivity
import com.fenvatra.Controller.AppController
import com.fenvatra.DataUtil.UserInfoNewReg
import com.fenvatra.LanguageHelper
import com.fenvatra.ResponceDataUtil.ManageBookingRes
import com.fenvatra.Utils.Constants
import com.fenvatra.Utils.Urls
import com.zentero.mobile.connect.checkout.meta.CheckoutActivityResult
import com.zentero.mobile.connect.checkout.meta.CheckoutActivityResultContract
import com.zentero.mobile.connect.checkout.meta.CheckoutSettings
import com.zentero.mobile.connect.provider.TransactionType

import comcom.key.R

import java.io.InputStream
import java.io.IOException
import java.io.BufferedInputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.Scanner

import org.json.JSONException
import org.json.JSONObject

class PayNowFragment : Fragment() {

    /**
     * Booking read from the arguments under "data"; it is passed unchanged to
     * PaymentSuccessFragment on every success path.
     */
    var booking_item: ManageBookingRes? = null
    /**
     * Day count from the arguments. Only checkPaymentStatus sends it; Pay_nowapi and the coupon
     * request send daysArray[daysArrayIndex] instead.
     */
    var numOfDays: String? = null
    var res_number: TextView? = null

    var dayAndAmount: TextView? = null

    var tvAmountPerDay: TextView? = null
    var tvCurrentBookingId: TextView? = null
    var tvCounterText: TextView? = null

    /**
     * "1" selects the TEST provider mode in Pay_nowapi and any other value selects LIVE;
     * onCreateView overwrites it from UserInfoNewReg.
     */
    private var hyper_pay_test_mode:String? = "1"

    var sharedpreferences: SharedPreferences? = null

    var BookingStatus:String? = null
    var credict_type:String? = null
    var mobile_no:String? = ""
    var shareLink:String? = ""
    var policy: RetryPolicy? = null
    /**
     * Milliseconds for the Volley timeout in policy: 900000 ms is 15 minutes.
     */
    var socketTimeout = 900000
    /**
     * Shared by Pay_nowapi, AddPaymentApi and checkPaymentStatus. Each call replaces it, and each
     * response listener dismisses whichever dialog it holds when the response arrives.
     */
    var pDialog: ProgressDialog? = null
    var currentLanguageBookCar : String? = null
    var paymentOptions: RadioGroup? = null
    var paymentBtn: TextView? = null
    var madaButton: ImageRadioButton? = null
    var visaButton: ImageRadioButton? = null
    var cashButton: ImageRadioButton? = null
    var sadadButton: ImageRadioButton? = null
    var stcButton: ImageRadioButton? = null
    var amexButton: ImageRadioButton? = null
    var resourcePath: String? = null
    /**
     * Method code worked out when the pay button is tapped: "1" mada, "3" STC_PAY, "4" AMEX, "5"
     * CASh, "0" anything else. It is sent to both server calls and also chooses the checkout
     * brands.
     */
    var isMada:String=""
    /**
     * Read from the "bookingpay" key of "myPrefs" in onCreateView, with "0" when that key is
     * absent.
     */
    var bookingId: String? = "0"
    var totalAmount:String? = null
    var rlunselect_mada_credit_new: ImageRadioButton? = null

    /**
     * Day counts 1 to 30 as strings, indexed by daysArrayIndex; at its initial index 0 the
     * requests carry "1".
     */
    var daysArray = arrayOf("1","2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30")
    companion object {
        // Sent unencoded as booking_source in the coupon request.
        var device = "android"
    }

    var daysArrayIndex: Int = 0
    var currentLanguage: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When there are no arguments, every field keeps its declared default, so totalAmount and
        // numOfDays stay null.
        arguments?.let {
            // The nullable cast turns a missing key into null. A value of another type would throw
            // ClassCastException.
            booking_item = it.getSerializable("data") as ManageBookingRes?
            currentLanguage = it.getString("currentLanguage")
            numOfDays = it.getString("numOfDays")
            totalAmount= it.getString("totalAmount")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_go_payment, container, false)
        paymentOptions = view.findViewById(R.id.payment_radios)
        paymentBtn = view.findViewById(R.id.txtGoPayment)
        madaButton = view.findViewById(R.id.mada_button)
        visaButton = view.findViewById(R.id.visa_button)
        cashButton = view.findViewById(R.id.cash_button)
        sadadButton = view.findViewById(R.id.sadad_button)
        stcButton = view.findViewById(R.id.stc_button)
        amexButton = view.findViewById(R.id.amex_button)
        rlunselect_mada_credit_new = view.findViewById(R.id.rlunselect_mada_credit_new)

        // The same "myPrefs" file holds the payment selection written by Payment_type and
        // Payment_type_Mada, and the booking id read below.
        sharedpreferences = requireActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        credict_type = sharedpreferences!!.getString(Constants.CREDIT_TYPE, "0")
        mobile_no = sharedpreferences!!.getString(Constants.PHONENUM, "0")
        shareLink = sharedpreferences!!.getString(Constants.SHAREURL, "0")
        BookingStatus =  sharedpreferences!!.getString(Constants.BOOKING_STATUS, "0")
        currentLanguageBookCar = LanguageHelper.getLanguageStatus(FacebookSdk.getApplicationContext())
        // One retry with a 1.0 backoff multiplier: Volley adds timeout × multiplier, so the retry
        // waits 1800000 ms.
        policy = DefaultRetryPolicy(socketTimeout, 1, 1.0f)
        bookingId= requireActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getString("bookingpay", "0")

        // Both keys are reset to "nothing" so the pay button refuses to proceed until a method is
        // picked, even if an earlier visit left a choice behind.
        Payment_type("nothing")
        Payment_type_Mada("nothing")

        val show_pay_current_balance_option = UserInfoNewReg.show_pay_current_balance_option
        val show_pay_by_number_of_days_option = UserInfoNewReg.show_pay_by_number_of_days_option
        hyper_pay_test_mode = UserInfoNewReg.hyper_pay_test_mode

        val data_show_pay_by_promo_code_in_extend_payment =  UserInfoNewReg.data_show_pay_by_promo_code_in_extend_payment
        try {
            // "1" shows the coupon row and any other number hides it. A non-numeric value is
            // caught below and leaves the layout's own visibility.
            if(1 == Integer.parseInt(data_show_pay_by_promo_code_in_extend_payment!!)) {
                rlunselect_mada_credit_new!!.visibility = View.VISIBLE
            }else{
                rlunselect_mada_credit_new!!.visibility = View.GONE
            }
        } catch (e1: NumberFormatException) {
            e1.printStackTrace()
        }

        // Tapping the coupon row opens the coupon dialog and also preselects mada (see the end of
        // this listener).
        rlunselect_mada_credit_new!!.setOnClickListener {
            val dialog = Dialog(requireContext())
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.new_custom_payment_layout)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
            dialog.setCancelable(true)

            val  manage_verify_bt = dialog.findViewById<Button>(R.id.manage_verify_bt)
            val  Couponnumber = dialog.findViewById<EditText>(R.id.Couponnumber)
            // Arabic texts are used when the language status is "ar". Otherwise only the button
            // text changes and the hint stays as the layout sets it.
            if (currentLanguageBookCar.equals("ar")) {
                manage_verify_bt.text = "إضافة؟"
                Couponnumber.hint = "أدخل رمز القسيمة"
            }else{
                manage_verify_bt.text = "Apply"
            }
            manage_verify_bt.setOnClickListener {
                dialog.dismiss()
                // Taken from daysArray, not from numOfDays, so this matches what Pay_nowapi sends.
                var number_of_days = daysArray[daysArrayIndex]
                // trim { it <= ' ' } strips spaces and control characters from both ends, the same
                // as Java's String.trim.
                var coupon_code_for_add_payment = Couponnumber.text.toString().trim { it <= ' ' }

                val url = Urls.BaseUrl + Urls.Services
                // URLEncoder.encode(String, Charset) needs API 33
                val original_url2 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    url + "apply_coupon_for_add_payment?k=" + Urls.k +
                            "&lang=" + URLEncoder.encode(currentLanguageBookCar, StandardCharsets.UTF_8) +
                            "&coupon_code_for_add_payment=" + URLEncoder.encode(coupon_code_for_add_payment, StandardCharsets.UTF_8) +
                            "&booking_id=" + URLEncoder.encode(bookingId, StandardCharsets.UTF_8) +
                            "&number_of_days=" + URLEncoder.encode(number_of_days, StandardCharsets.UTF_8) +
                            "&booking_source=" + device

                } else {
                   ""
                }

                Log.d("urlpayment", original_url2)

                // Non-cancelable, so the user waits until onPostExecute dismisses it, whatever the
                // outcome.
                val loadingDialog = ProgressDialog(requireContext()).apply {
                    setMessage("Loading...")
                    setCancelable(false)
                    show()
                }

                // doInBackground runs off the main thread; onPostExecute runs on the main thread
                // and may touch views and dialogs.
                object : AsyncTask<Void, Void, JSONObject?>() {
                    override fun doInBackground(vararg p0: Void?): JSONObject? {
                        try {
                            val url = URL(original_url2)
                            val connection = url.openConnection() as HttpURLConnection
                            // Only an HTTP 200 body is parsed. Other codes, I/O failures and
                            // malformed JSON all return null, which shows the "Failed to get JSON
                            // response" toast.
                            if (connection.responseCode == 200) {
                                val inputStream = BufferedInputStream(connection.inputStream)
                                val responseString = convertInputStreamToString(inputStream)
                                return JSONObject(responseString)
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        return null
                    }

                    override fun onPostExecute(result: JSONObject?) {
                        loadingDialog.dismiss()

                        result?.let { jsonResponse ->
                            try {
                                // A missing status or message key throws JSONException and shows
                                // the parsing toast instead of either dialog.
                                val status = jsonResponse.getInt("status")
                                val message = jsonResponse.getString("message")

                                // Status 0 leads to the error dialog and 1 to the success dialog;
                                // the OK button of both starts MainActivity.
                                when (status) {
                                    0 -> {
                                        showPaymentErrorDialog("", message)

                                    }
                                    1 -> {
                                        showPaymentsuccessDialog("", message)
                                    }
                                    else -> {
                                        Toast.makeText(requireContext(), "Unexpected status: $status", Toast.LENGTH_SHORT).show()
                                    }
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                                Toast.makeText(requireContext(), "Error parsing JSON response", Toast.LENGTH_SHORT).show()
                            }
                        } ?: run {
                            Toast.makeText(requireContext(), "Failed to get JSON response", Toast.LENGTH_SHORT).show()
                        }
                    }

                }.execute()

            }

            // Writes "mada" and "cc" as the selection, so a later pay tap sends isMada "1" even if
            // no radio button was checked.
            rlunselect_mada_credit_new!!.visibility = View.VISIBLE
            Payment_type_Mada("mada")
            Payment_type("cc")
        }

        return view
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Each method button is shown only when its UserInfoNewReg flag is "1"; any other value
        // hides it.
        setVisible(madaButton, UserInfoNewReg.mada)
        setVisible(visaButton, UserInfoNewReg.cc)
        setVisible(cashButton, UserInfoNewReg.cash)
        setVisible(sadadButton, UserInfoNewReg.sadad)
        setVisible(stcButton, UserInfoNewReg.stc_pay)
        setVisible(amexButton, UserInfoNewReg.amex)

        // Each button writes the pair that the pay button decodes. Visa and sadad both write
        // ("cc", "") and so both end up as isMada "0". Cash writes "CASh", which is later compared
        // ignoring case.
        paymentOptions!!.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.mada_button -> {
                    Payment_type_Mada("mada")
                    Payment_type("cc")

                }
                R.id.visa_button -> {
                    Payment_type("cc")
                    Payment_type_Mada("")

                }
                R.id.amex_button -> {
                    Payment_type("cc")
                    Payment_type_Mada("AMEX")

                }
                R.id.cash_button -> {
                    Payment_type("cash")
                    Payment_type_Mada("CASh")

                }
                R.id.sadad_button -> {
                    Payment_type("cc")
                    Payment_type_Mada("")

                }
                R.id.stc_button -> {
                    Payment_type("cc")
                    Payment_type_Mada("STC_PAY")

                }
            }
        }

        paymentBtn!!.setOnClickListener {
            // "nothing" means no method has been chosen since the reset in onCreateView; an empty
            // string means the key was never written.
            val payment_type: String? = sharedpreferences!!.getString(Constants.PAYMENT_TYPE, "")
            if (payment_type.equals("nothing", ignoreCase = true)) {
                MaterialDialog(requireActivity()).show {
                    title(R.string.note)
                    message(R.string.select_payment_method)
                    positiveButton(R.string.ok) { dialog : MaterialDialog ->

                    }
                }
            } else {
                isMada = ""
                val payment_mada_type: String? = sharedpreferences!!.getString(Constants.PAYMENT_TYPE_MADA, "")

                // Example: the amex button stored "AMEX", which gives isMada "4"; visa's empty
                // string falls through to "0". No branch produces "2".
                if (payment_mada_type.equals("mada", ignoreCase = true)) {
                    isMada = "1"
                } else if (payment_mada_type.equals("STC_PAY", ignoreCase = true)) {
                    isMada = "3"
                } else if (payment_mada_type.equals("AMEX", ignoreCase = true)) {
                    isMada = "4"
                } else if (payment_mada_type.equals("CASh", ignoreCase = true)) {
                    isMada = "5"
                } else {
                    isMada = "0"
                }
                // Pay_nowapi reads isMada, so it has to be set before this call.
                Pay_nowapi()
            }
        }

    }

    /**
     * Only the string "1" makes the view visible. The view must be non-null because of the !!.
     */
    private fun setVisible(v: View?, isVisible: String) {
        if (isVisible.equals("1", ignoreCase = true)) {
            v!!.visibility = View.VISIBLE
        } else {
            v!!.visibility = View.GONE
        }
    }

    private fun Pay_nowapi() {

        // Values are joined without encoding, so the base URL must already end with its query
        // separator.
        val url = (Urls.generateCheckOutIdForPayment
                + "amount=" +  totalAmount
                + "&booking_id=" + bookingId
                + "&isMada=" + isMada
                + "&number_of_days=" + daysArray[daysArrayIndex]
                )

        Log.e(AppController.TAG, url)

        Log.d("original_url", url)

        // Dismissed by whichever Volley listener runs; Volley delivers both on the main thread.
        pDialog = ProgressDialog(requireContext())
        pDialog!!.setMessage("Loading...")
        pDialog!!.show()
        pDialog!!.setCancelable(false)

        val jsObjRequest = StringRequest(Request.Method.GET, url,
            { response ->
                Log.d(AppController.TAG, response)
                pDialog!!.dismiss()
                try {
                    val jObj = JSONObject(response)
                    val status: Int = jObj.getInt("status")

                    // Any non-zero status needs a "checkout_id" key; without it a JSONException
                    // shows an error toast.
                    if (status == 0) {
                        val message: String = jObj.getString("message")
                        error_popup(message)
                    } else {
                        val checkout_id : String = jObj.getString("checkout_id")
                        // LinkedHashSet keeps the order in which brands are added. "0" gives VISA
                        // then MASTER, "1" MADA, "3" STC_PAY and "4" AMEX, while "5" adds no
                        // brand.
                        val paymentBrands: MutableSet<String> = LinkedHashSet()

                        if (isMada.equals("0", ignoreCase = true)) {
                            paymentBrands.add("VISA")
                            paymentBrands.add("MASTER")
                        } else if (isMada.equals("1", ignoreCase = true)) {
                            paymentBrands.add("MADA")
                        } else if (isMada.equals("3", ignoreCase = true)) {
                            paymentBrands.add("STC_PAY")
                        }

                        if (isMada.equals("4", ignoreCase = true)) {
                            paymentBrands.add("AMEX")
                        }

                        val checkoutSettings: CheckoutSettings

                        // Compared ignoring case, so only the value "1" selects TEST mode.
                        if (hyper_pay_test_mode.equals("1", ignoreCase = true)) {
                            checkoutSettings = CheckoutSettings(
                                checkout_id, paymentBrands, com.zentero.mobile.connect.provider.Connect.ProviderMode.TEST
                            )
                        }else{
                            checkoutSettings = CheckoutSettings(
                                checkout_id, paymentBrands, com.zentero.mobile.connect.provider.Connect.ProviderMode.LIVE
                            )
                        }
                        checkoutSettings.setTotalAmountRequired(true)
                        checkoutSettings.setSTCPayQrCodeRequired(true)

                        // Uses currentLanguage from the arguments, not the stored language status
                        // used by the coupon dialog.
                        if (currentLanguage.equals("ar", ignoreCase = true)) {
                            checkoutSettings.setLocale("ar_AR")
                        }else{
                            checkoutSettings.setLocale("en_US")
                        }

                        // The checkout result comes back through checkoutLauncher to
                        // handleCheckoutResult.
                        checkoutLauncher.launch(checkoutSettings)

                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Toast.makeText(FacebookSdk.getApplicationContext(), "Error: " + e.message, Toast.LENGTH_LONG).show()
                }
            },
            Response.ErrorListener { error ->
                VolleyLog.d(AppController.TAG, "Error: " + error.message)
                pDialog!!.dismiss()
                error_popup(getString(R.string.networkError))
            }
        )
        jsObjRequest.setRetryPolicy(policy)
        AppController.getInstance()!!.addToRequestQueue(jsObjRequest)
    }

    /**
     * Registered in a property initializer, so registration happens when the fragment is built,
     * before it starts, as the Activity Result API requires.
     */
    private val checkoutLauncher =
        registerForActivityResult(CheckoutActivityResultContract()) { result: CheckoutActivityResult ->
            handleCheckoutResult(result)
        }

    /**
     * A canceled checkout does nothing. A result with a resource path is verified through
     * checkPaymentStatus, except for STC_PAY; SYNC and ASYNC transactions take the same call, and
     * other types do nothing. A result with no resource path that is errored shows the provider's
     * error message.
     */
    private fun handleCheckoutResult(result: CheckoutActivityResult) {
        if (result.isCanceled) {
            return
        }

        val resourcePath = result.resourcePath

        if (resourcePath != null) {
            // The transaction and its payment brand are assumed to be present whenever a resource
            // path is returned.
            val tx = result.transaction!!
            val paymentBrand = tx.paymentParams.paymentBrand!!

            // STC Pay transactions are not checked here
            if (paymentBrand.isNotEmpty() && paymentBrand.equals("STC_PAY", ignoreCase = true)) {

            } else {
                if (tx.transactionType == TransactionType.SYNC) {
                    checkPaymentStatus(resourcePath, bookingId)
                } else if (tx.transactionType == TransactionType.ASYNC) {
                    Log.d(AppController.TAG, "onActivityResult: ------------TransactionType.ASYNC")
                    checkPaymentStatus(resourcePath, bookingId)
                }
            }
        } else if (result.isErrored) {
            val paymentError = result.paymentError

            error_popup(paymentError!!.errorMessage)
        }
    }



    /**
     * Takes a complete request URL from the caller. A status string of "0" shows the server
     * message; any other status opens PaymentSuccessFragment. The host activity must be
     * FindMyBookingActivity for the cast to succeed.
     */
    private fun AddPaymentApi(url: String) {
        pDialog = ProgressDialog(requireContext())
        pDialog!!.setMessage("Loading...")
        pDialog!!.show()
        pDialog!!.setCancelable(false)

        val jsObjRequest = StringRequest(Request.Method.GET, url,
            { response ->
                Log.d(AppController.TAG, response)

                pDialog!!.dismiss()
                try {
                    val jObj = JSONObject(response)

                    // Read as a string here, whereas checkPaymentStatus reads the status as an
                    // int.
                    val status = jObj.getString("status")

                    if (status.equals("0", ignoreCase = true)) {
                        val message = jObj.getString("message")
                        error_popup(message)
                    } else {
                        val activity = requireActivity() as FindMyBookingActivity
                        val args = Bundle().apply {
                            putString("totalAmount", totalAmount)
                            putSerializable("data", booking_item)
                        }

                        val fragment = PaymentSuccessFragment().apply {
                            arguments = args
                        }

                        activity.loadFragment(fragment)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Toast.makeText(
                        FacebookSdk.getApplicationContext(),
                        "Error: " + e.message,
                        Toast.LENGTH_LONG
                    )
                        .show()
                }
            },
            { error ->
                error.printStackTrace()
                pDialog!!.dismiss()
            })
        jsObjRequest.retryPolicy = policy
        AppController.getInstance()!!.addToRequestQueueWithLogging(jsObjRequest)
    }

    /**
     * Shows msg in the servermessage layout. The text is set after show, which still updates the
     * visible dialog.
     */
    fun error_popup(msg: String?) {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.servermessage)
        dialog.setCancelable(true)
        dialog.show()
        val Error_msg = dialog.findViewById<TextView>(R.id.error_msg)
        Error_msg.text = msg
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk later, so the pay
     * button's next read already sees this value.
     */
    fun Payment_type(text: String?) {
        val editor = sharedpreferences!!.edit()
        editor.putString(Constants.PAYMENT_TYPE, text)
        editor.apply()
    }

    /**
     * Holds the detailed method that the pay button decodes into isMada.
     */
    fun Payment_type_Mada(text: String?) {
        val editor = sharedpreferences!!.edit()
        editor.putString(Constants.PAYMENT_TYPE_MADA, text)
        editor.apply()
    }

    /**
     * Sends the checkout resource path with isMada, txId as booking_id, totalAmount and numOfDays.
     * A status of 0 shows the message; any other status opens PaymentSuccessFragment. The host
     * must be FindMyBookingActivity.
     */
    private fun checkPaymentStatus(resourcePath: String, txId: String?) {
        // To check the server side payment status.

        val url = (Urls.checkPaymentStatusForPayment +
                "resource_path=" + resourcePath +
                "&isMada=" + isMada +
                "&booking_id=" + txId +
                "&amount=" + totalAmount +
                "&number_of_days=" + numOfDays
                )

        Log.e(AppController.TAG, url)

        pDialog = ProgressDialog(requireContext())
        pDialog!!.setMessage("Loading...")
        pDialog!!.show()
        pDialog!!.setCancelable(false)

        val jsObjRequest = StringRequest(Request.Method.GET, url,
            Response.Listener { response ->
                Log.d("Response_payment_status", response)
                Log.d("paymentstatus", response)
                Log.d("paymentstatus_url", url)
                pDialog!!.dismiss()
                try {
                    val jObj = JSONObject(response)


                    val status: Int = jObj.getInt("status")

                    if (status == 0) {
                        error_popup(jObj.getString("message"))
                    } else {

                        val activity = requireActivity() as FindMyBookingActivity
                        val args = Bundle().apply {
                            putString("totalAmount", totalAmount)
                            putSerializable("data", booking_item)
                        }

                        val fragment = PaymentSuccessFragment().apply {
                            arguments = args
                        }

                        activity.loadFragment(fragment)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Toast.makeText(
                        FacebookSdk.getApplicationContext(),
                        "Error: " + e.message,
                        Toast.LENGTH_LONG
                    )
                        .show()
                }
            },
            Response.ErrorListener { error ->
                VolleyLog.d(AppController.TAG, "Error: " + error.message)
                // A network failure shows a generic toast rather than the error dialog used by
                // Pay_nowapi.
                Toast.makeText(
                    FacebookSdk.getApplicationContext(),
                    "Something went wrong",
                    Toast.LENGTH_SHORT
                ).show()
                pDialog!!.dismiss()
            })
        // Adding request to request queue
        jsObjRequest.setRetryPolicy(policy);
        AppController.getInstance()!!.addToRequestQueue(jsObjRequest)
    }

    /**
     * The "\\A" delimiter matches only the start of input, so next() returns the whole stream as
     * one token; an empty stream gives "". The Scanner decodes bytes with the platform default
     * charset.
     */
    fun convertInputStreamToString(inputStream: InputStream?): String {
        val s = Scanner(inputStream).useDelimiter("\\A")
        return if (s.hasNext()) s.next() else ""
    }

    /**
     * The title is empty when called from the coupon flow. OK starts MainActivity with a
     * "fragment_to_open" extra and then dismisses.
     */
    fun showPaymentErrorDialog(title: String, message: String) {
        AlertDialog.Builder(requireContext()).setTitle(title).setMessage(message)
            .setPositiveButton("OK") { d: DialogInterface, i: Int ->
                val intent = Intent(FacebookSdk.getApplicationContext(), MainActivity::class.java)
                intent.putExtra("fragment_to_open", "desired_fragment_tag")
                startActivity(intent)
                d.dismiss()
            }
            .show()
    }

    /**
     * Acts the same as showPaymentErrorDialog; only the caller decides whether the message is a
     * success.
     */
    fun showPaymentsuccessDialog(title: String, message: String) {
        AlertDialog.Builder(requireContext()).setTitle(title).setMessage(message)
            .setPositiveButton("OK") { d: DialogInterface, i: Int ->
                val intent = Intent(FacebookSdk.getApplicationContext(), MainActivity::class.java)
                intent.putExtra("fragment_to_open", "desired_fragment_tag")
                startActivity(intent)
                d.dismiss()
            }
            .show()
    }

    /**
     * Ignores requestCode and resultCode. Any result delivered here opens PaymentSuccessFragment
     * when "pt_response_code" in "myPrefs" is "100", and the host must be FindMyBookingActivity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val sharedPreferences = requireActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        val response_code = sharedPreferences.getString("pt_response_code", "")

        @Suppress("UNUSED_VARIABLE")
        val transaction_id = sharedPreferences.getString("pt_transaction_id", "")

        if (response_code.equals("100", ignoreCase = true)) {
            val activity = requireActivity() as FindMyBookingActivity

            val args = Bundle().apply {
                putString("totalAmount", totalAmount)
                putSerializable("data", booking_item)
            }

            val fragment = PaymentSuccessFragment().apply {
                arguments = args
            }

            activity.loadFragment(fragment)
        }
    }

}
