/*
 * Runs payment for a car booking, or for a balance or day extension on a contract, through a
 * hosted card checkout. onCreate reads intent extras and shared preferences to choose between the
 * booking path and the contract-extension path. It shows the payment buttons enabled by
 * UserInfoNewReg flags and records the chosen method in preferences. Pressing pay maps the stored
 * brand to an isMada code, Pay_nowapi fetches a checkout id and launches the checkout, and
 * handleCheckoutResult hands the resource path to checkPaymentStatus, which opens
 * CarPaymentActivity on success. totalAmount, isMada, bookingId, Reference_value and numOfDays are
 * shared state read by every URL builder, so they must be set before pay is pressed.
 */
package com.fenvatra.Activities

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.cardview.widget.CardView

import com.afollestad.materialdialogs.MaterialDialog
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyLog
import com.android.volley.toolbox.StringRequest
import com.google.gson.Gson
import com.fenvatra.Activity.CarPaymentActivity
import com.fenvatra.Controller.AppController
import com.fenvatra.DataUtil.UserInfoNewReg
import com.fenvatra.LanguageHelper
import com.fenvatra.ResponceDataUtil.ManageBookingRes
import com.fenvatra.Utils.Constants
import com.fenvatra.Utils.Urls
import com.zentero.mobile.connect.checkout.meta.CheckoutActivityResult
import com.zentero.mobile.connect.checkout.meta.CheckoutActivityResultContract
import com.zentero.mobile.connect.checkout.meta.CheckoutSettings
import com.zentero.mobile.connect.provider.Connect

import comcom.key.R

import java.util.LinkedHashSet

import org.json.JSONException
import org.json.JSONObject

/**
 * Each request sent from this screen replaces pDialog with a new progress dialog, and the
 * callbacks later dismiss whichever dialog pDialog holds at that moment.
 */
class PayNowActivity : BaseActivity() {

    var res_number: TextView? = null

    var currentLanguageBookCar: String? = null

    var sharedpreferences: SharedPreferences? = null
    var credict_type: String? = null
    var cancelLinear: LinearLayout? = null
    var editLinear: LinearLayout? = null
    var printLinear: LinearLayout? = null
    var reservationNumber: TextView? = null
    var imageBack: ImageView? = null
    var tvAmountPerDay: TextView? = null
    var edtAmount: EditText? = null
    var pDialog: ProgressDialog? = null
    /**
     * Overwritten in onCreate from UserInfoNewReg. In Pay_nowapi, "1" (any case) picks the TEST
     * provider mode and any other value picks LIVE.
     */
    private var hyper_pay_test_mode: String? = "1"
    var BookingStatus: String? = null
    /**
     * Timeout in milliseconds for Volley's DefaultRetryPolicy: 900000 ms is 15 minutes. Only
     * checkPaymentStatus applies it.
     */
    var socketTimeout = 900000
    var mobile_no: String? = ""
    var totalAmount: String? = null
    var currentLanguage: String? = null
    var numOfDays: String? = null
    var dayAndAmount: TextView? = null
    /**
     * Pay_nowapi reads daysArray[daysArrayIndex] on the booking path. This class only reads
     * daysArrayIndex, so it stays 0 and the booking URL sends number_of_days=1.
     */
    var daysArray = arrayOf(
        "1", "2", "3", "4", "5", "6", "7", "8", "9",
        "10", "11", "12", "13", "14", "15", "16", "17", "18", "19",
        "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30"
    )
    var daysArrayIndex = 0
    var tvCurrentBookingId: TextView? = null
    var shareLink: String? = ""
    var resourcePath: String? = null
    /**
     * The server code for the chosen brand. The pay button resets it on every press, and it is
     * then sent in both the checkout-id URL and the status URL.
     */
    var isMada: String = ""
    var tvCounterText: TextView? = null
    var progressDialog: ProgressDialog? = null
    /**
     * Guards creation of progressDialog in the edit click handler.
     */
    private var isLoaderShowing = false
    /**
     * Loaded in onCreate from the "bookingpay" key. The default "0" is what gets sent when no
     * booking id was saved.
     */
    var bookingId: String? = "0"
    var paymentOptions: RadioGroup? = null
    var paymentBtn: TextView? = null
    var show_coupon_option: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay_now_extend)

        // The presence of "balance_amount" alone switches the screen to the contract-extension
        // path. isExtendContract then selects the contract URLs in Pay_nowapi and
        // checkPaymentStatus and skips AddPaymentApi.
        if (intent.hasExtra("balance_amount")) {
            Reference_value = intent.getStringExtra("Reference_value")
            Verify_value = intent.getStringExtra("Verify_value")
            balance_amount = intent.getStringExtra("balance_amount")
            total_amount_per_day = intent.getStringExtra("total_amount_per_day")
            show_coupon_option = intent.getStringExtra("show_coupon_option")
            isDaysExtend = intent.getBooleanExtra("isDaysExtend", false)
            isExtendContract = true
        }

        paymentOptions = findViewById<RadioGroup>(R.id.payment_radios)
        paymentBtn = findViewById<TextView>(R.id.txtGoPayment)
        val cardBooking = findViewById<CardView>(R.id.card_booking)

        // "myPrefs" holds the payment-type keys that the radio group writes and the pay button
        // reads.
        sharedpreferences = getSharedPreferences("myPrefs", MODE_PRIVATE)
        credict_type = sharedpreferences!!.getString(Constants.CREDIT_TYPE, "0")
        mobile_no = sharedpreferences!!.getString(Constants.PHONENUM, "0")
        shareLink = sharedpreferences!!.getString(Constants.SHAREURL, "0")
        BookingStatus = sharedpreferences!!.getString(Constants.BOOKING_STATUS, "0")
        currentLanguageBookCar = LanguageHelper.getLanguageStatus(applicationContext)
        val mySharedPreferenceSingleton = getSharedPreferences("myPrefs", MODE_PRIVATE)
        // Same "myPrefs" store as above. The booking id comes from "bookingpay" and falls back to
        // "0".
        bookingId = mySharedPreferenceSingleton.getString("bookingpay", "0")

        // Both payment keys are reset to "nothing" so a selection left from an earlier visit does
        // not count. The pay button refuses to proceed while PAYMENT_TYPE is still "nothing".
        this.Payment_type("nothing")
        this.Payment_type_Mada("nothing")

        cancelLinear = findViewById<LinearLayout>(R.id.cancelLinear)
        editLinear = findViewById<LinearLayout>(R.id.editLinear)
        printLinear = findViewById<LinearLayout>(R.id.printLinear)
        reservationNumber = findViewById<TextView>(R.id.reservation_number)
        imageBack = findViewById<ImageView>(R.id.imgBack)
        imageBack!!.setOnClickListener { onBackPressed() }


        // "MyPrefs" with a capital M is a different file from "myPrefs", because preference names
        // are case-sensitive. It carries the amount, language, days and the booking JSON under
        // "data".
        val sharedPreference = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
        totalAmount = sharedPreference.getString("totalAmount", "")
        currentLanguage = sharedPreference.getString("currentLanguage", "")
        numOfDays = sharedPreference.getString("numOfDays", "")
        // "Pay now" on the balance passes the typed amount, and numOfDays null: no days are paid for.
        if (intent.hasExtra("totalAmount")) {
            // When this extra is present it overrides the stored amount and days. A missing
            // "numOfDays" extra leaves numOfDays null, which string concatenation later writes as
            // "null" in the URLs.
            totalAmount = intent.getStringExtra("totalAmount")
            numOfDays = intent.getStringExtra("numOfDays")
        }

        if (currentLanguage == "ar") {
            imageBack!!.setImageResource(R.drawable.flip_icon_back)
        } else {
            imageBack!!.setImageResource(R.drawable.back_whit_icon)
        }

        // On the extension path the amount becomes the balance unless this is a day extension. For
        // example, balance_amount "250" with isDaysExtend false makes totalAmount "250" whatever
        // the extras said.
        if (isExtendContract) {
            reservationNumber!!.setText(Reference_value)
            if (!isDaysExtend)
                totalAmount = balance_amount
            cardBooking.visibility = View.GONE
        } else {
            // The booking path requires an earlier screen to have saved ManageBookingRes JSON
            // under "data". With nothing stored, booking_item is null and the !! below throws.
            val get_booking_item_data = sharedPreference.getString("data", "")
            booking_item = Gson().fromJson(get_booking_item_data, ManageBookingRes::class.java)
            reservationNumber!!.setText(booking_item!!.reservation_code)
            val url_child =
                Urls.CHECK_IS_EDIT_ALLOWED_IN_BOOKING + "booking_id=" + booking_item!!.booking_id
            // This call is asynchronous, so the edit action's final visibility is set only when
            // the response arrives, after the status-based hiding below.
            checkIsEditAllowedOrNot(url_child)
            // Hides cancel or edit actions according to booking status. "Not Picked" and any
            // unlisted status keep all actions visible.
            when (booking_item!!.booking_status) {
                "Expired" -> cancelLinear!!.visibility = View.GONE

                "Cancelled" -> {
                    cancelLinear!!.visibility = View.GONE
                    editLinear!!.visibility = View.GONE
                    cancelLinear!!.visibility = View.GONE
                }

                "Picked" -> cancelLinear!!.visibility = View.GONE

                "Not Picked" -> {
                }

                "Completed" -> cancelLinear!!.visibility = View.GONE

                "Completed with Overdue" -> cancelLinear!!.visibility = View.GONE
            }
        }

        // Opens the edit screen with request code 2020. onActivityResult matches that code to
        // dismiss the progress dialog shown here.
        editLinear!!.setOnClickListener {
            if (!isLoaderShowing) {
                progressDialog = ProgressDialog(this)
                progressDialog!!.setMessage("Loading...")
                progressDialog!!.setCancelable(true)
                isLoaderShowing = false
            }
            progressDialog!!.show()
            val intent = Intent(this, EditMyBookingActivity::class.java)
            intent.putExtra("BookingId", booking_item!!.booking_id)
            intent.putExtra("from_date", booking_item!!.from_date)
            startActivityForResult(intent, 2020)
        }

        // Any failure here, such as a null booking_item, a bad URL or no app to handle it, ends in
        // the generic error toast.
        printLinear!!.setOnClickListener {
            try {
                val str = booking_item!!.print_url
                startActivity(
                    Intent.createChooser(
                        Intent(Intent.ACTION_VIEW, Uri.parse(str)),
                        this.getString(R.string.open_link_with)
                    )
                )
            } catch (E: Exception) {
                Toast.makeText(this, this.getString(R.string.error), Toast.LENGTH_SHORT).show()
            }
        }

        val show_pay_current_balance_option =
            UserInfoNewReg.show_pay_current_balance_option // show hide pay current balance option
        val show_pay_by_number_of_days_option =
            UserInfoNewReg.show_pay_by_number_of_days_option // show pay by days option
        // The test-mode flag comes from server-provided config, so the provider mode can switch
        // without an app change.
        hyper_pay_test_mode = UserInfoNewReg.hyper_pay_test_mode
        val coupon = UserInfoNewReg.data_show_pay_by_promo_code_in_extend_payment
        try {
            coupon!!.toInt()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }

        // Only the booking path registers the payment with the server before checkout. The
        // extension path goes straight to the walk-in checkout URLs.
        if (!isExtendContract) AddPaymentApi(Urls.add_payment_for_booking + "&lang=" + currentLanguage + "&booking_id=" + bookingId)

        paymentBtn!!.setOnClickListener(View.OnClickListener {

            // PAYMENT_TYPE still equal to "nothing" means no radio was checked since onCreate
            // reset it, so only a note dialog appears.
            if (sharedpreferences!!.getString(Constants.PAYMENT_TYPE, "")
                    .equals("nothing", ignoreCase = true)
            ) {
                val dialog = MaterialDialog(this@PayNowActivity)
                dialog.title(R.string.note)
                dialog.message(R.string.select_payment_method)
                dialog.positiveButton(R.string.ok, click = {
                })
                dialog.show()
                return@OnClickListener
            }
            isMada = ""
            val isMadaString: String? = sharedpreferences!!.getString(Constants.PAYMENT_TYPE_MADA, "")

            // map the chosen payment brand to the server's isMada code
            if (isMadaString.equals("mada", true)) {
                isMada = "1"
            } else if (isMadaString.equals("STC_PAY", true)) {
                isMada = "3"
            } else if (isMadaString.equals("AMEX", true)) {
                isMada = "4"
            } else if (isMadaString.equals("CASh", true)) {
                isMada = "5"
            } else {
                // Visa and sadad store an empty brand, so they fall through to "0". Pay_nowapi
                // turns "0" into the VISA and MASTER brands.
                isMada = "0"
            }

            // Pay_nowapi only queues a request, so the preferences below are written before its
            // response arrives.
            Pay_nowapi()

            // Saves the amount, isMada code, language and booking JSON to "MyPrefs" for later
            // screens. On the extension path booking_item is null and Gson stores the text "null".
            val sharedPreference2 = this.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
            val editor = sharedPreference2.edit()
            editor.putString("totalAmount", totalAmount)
            editor.putString("isMada", isMada)
            editor.putString("currentLanguage", currentLanguage)
            val data = Gson().toJson(booking_item)
            editor.putString("data", data)
            editor.apply()

        })

        val mada = this.findViewById<View>(R.id.mada_button)
        // Each payment button appears only when its UserInfoNewReg flag equals "1", compared
        // ignoring case; any other value removes it.
        setVisible(mada, UserInfoNewReg.mada)

        val visa = this.findViewById<View>(R.id.visa_button)
        setVisible(visa, UserInfoNewReg.cc)

        val cash = this.findViewById<View>(R.id.cash_button)
        setVisible(cash, UserInfoNewReg.cash)

        val sadad = this.findViewById<View>(R.id.sadad_button)
        setVisible(sadad, UserInfoNewReg.sadad)

        val stc = this.findViewById<View>(R.id.stc_button)
        setVisible(stc, UserInfoNewReg.stc_pay)

        val amex = this.findViewById<View>(R.id.amex_button)
        setVisible(amex, UserInfoNewReg.amex)

        // Each option writes two keys: PAYMENT_TYPE ("cc" or "cash") and PAYMENT_TYPE_MADA, the
        // brand the pay button maps to an isMada code. Visa and sadad write identical values.
        paymentOptions!!.setOnCheckedChangeListener { group: RadioGroup?, optionId: Int ->
            when (optionId) {
                R.id.visa_button -> {
                    this@PayNowActivity.Payment_type("cc")
                    this@PayNowActivity.Payment_type_Mada("")
                }

                R.id.cash_button -> {
                    this@PayNowActivity.Payment_type("cash")
                    this@PayNowActivity.Payment_type_Mada("CASh")
                }

                R.id.sadad_button -> {
                    this@PayNowActivity.Payment_type("cc")
                    this@PayNowActivity.Payment_type_Mada("")
                }

                R.id.mada_button -> {
                    this@PayNowActivity.Payment_type_Mada("mada")
                    this@PayNowActivity.Payment_type("cc")
                }

                R.id.stc_button -> {
                    this@PayNowActivity.Payment_type("cc")
                    this@PayNowActivity.Payment_type_Mada("STC_PAY")
                }

                R.id.amex_button -> {
                    this@PayNowActivity.Payment_type("cc")
                    this@PayNowActivity.Payment_type_Mada("AMEX")
                }
            }
        }

    }

    /**
     * Issues a GET that shows or hides the edit action. When status is not "0", an is_edit_allowed
     * of "0" hides edit and any other value shows it. A status of "0" leaves visibility as it was.
     */
    private fun checkIsEditAllowedOrNot(url: String) {
        val jsonObjectRequest: StringRequest = StringRequest(Request.Method.GET, url, Response.Listener { response ->
            Log.d(AppController.TAG, response)
            try {
                val jsonObject = JSONObject(response)
                val status = jsonObject.getString("status")
                if (!status.equals("0", ignoreCase = true)) {
                    if (jsonObject.getString("is_edit_allowed")
                            .equals("0", ignoreCase = true)
                    ) editLinear!!.visibility =
                        View.GONE else editLinear!!.visibility = View.VISIBLE
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                Toast.makeText(
                    applicationContext,
                    "Error: " + e.message, Toast.LENGTH_LONG
                ).show()
            }
            // pDialog here is the dialog that AddPaymentApi created later in the same onCreate.
            // Both responses arrive after onCreate returns, so it is set by then.
            pDialog!!.dismiss()
        }, Response.ErrorListener { error ->
            pDialog!!.dismiss()
            VolleyLog.d(AppController.TAG, "Error: " + error.message)
            // Only the optional chain reads the status code, so an error without a network
            // response gives null instead of throwing.
            val statusCode = error.networkResponse?.statusCode
        })
        AppController.getInstance()?.addToRequestQueueWithLogging(jsonObjectRequest)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 2020 is the edit-booking request, and its progress dialog is dismissed whatever the
        // result code.
        if (requestCode == 2020) progressDialog?.dismiss()
        val mySharedPreferenceSingleton = this.getSharedPreferences("myapp_shared", MODE_PRIVATE)
        val pt_response_code = mySharedPreferenceSingleton.getString("pt_response_code", "")
        val pt_transaction_id = mySharedPreferenceSingleton.getString("pt_transaction_id", "")
        if (pt_response_code.equals("100", ignoreCase = true)) {
        }
    }

    /**
     * Builds the checkout-id URL from the shared fields. For example, totalAmount "300", bookingId
     * "55" and isMada "1" give "...amount=300&booking_id=55&isMada=1&number_of_days=1".
     */
    private fun Pay_nowapi() {

        var url: String

        url = (Urls.generateCheckOutIdForPayment
                + "amount=" + totalAmount + "&booking_id=" + bookingId
                + "&isMada=" + isMada + "&number_of_days=" + daysArray[daysArrayIndex])

        // The contract variant sends contract_number from Reference_value and the days from
        // numOfDays instead of the booking id and days array.
        if (isExtendContract == true) {
            url =
                (Urls.hp_generate_checkout_id_for_add_payment_for_walkin + "amount=" + totalAmount + "&contract_number="
                        + Reference_value + "&isMada=" + isMada + "&number_of_days=" + numOfDays)
        }
        Log.e(AppController.TAG, url)
        val finalUrl: String = url
        Log.d("original_url", finalUrl)

        // A non-cancelable loader blocks a second press until the response or error callback
        // dismisses it.
        pDialog = ProgressDialog(this)
        pDialog!!.setMessage("Loading...")
        pDialog!!.show()
        pDialog!!.setCancelable(false)

        val jsonRequest: StringRequest = StringRequest(Request.Method.GET, finalUrl, Response.Listener { response ->
            Log.d(AppController.TAG, response)
            pDialog!!.dismiss()
            try {
                val jsonObject = JSONObject(response)
                // getInt throws JSONException when status is missing or not a number. That case
                // ends in the toast below instead of a popup.
                val status = jsonObject.getInt("status")
                if (status != 0) {
                    val checkoutId = jsonObject.getString("checkout_id")
                    // The brands follow the isMada code: "0" gives VISA and MASTER, "1" gives
                    // MADA, "3" gives STC_PAY and "4" gives AMEX. Cash, code "5", adds no brand,
                    // so the set stays empty. LinkedHashSet keeps insertion order.
                    val paymentBrands: MutableSet<String?> = LinkedHashSet<String?>()
                    if (isMada.equals("0", ignoreCase = true)) {
                        paymentBrands.add("VISA") // Supported payment brand
                        paymentBrands.add("MASTER") // Supported payment brand
                    } else if (isMada.equals("1", ignoreCase = true)) {
                        paymentBrands.add("MADA") // Supported payment brand
                    } else if (isMada.equals("3", ignoreCase = true)) {
                        paymentBrands.add("STC_PAY") // Supported payment brand
                    }
                    if (isMada.equals("4", ignoreCase = true)) {
                        paymentBrands.add("AMEX") // Supported payment brand
                    }

                    var checkoutSettings: CheckoutSettings
                    if (hyper_pay_test_mode.equals("1", ignoreCase = true)) {
                        checkoutSettings =
                            CheckoutSettings(
                                checkoutId,
                                paymentBrands,
                                Connect.ProviderMode.TEST
                            )
                    } else {
                        checkoutSettings =
                            CheckoutSettings(
                                checkoutId,
                                paymentBrands,
                                Connect.ProviderMode.LIVE
                            )
                    }

                    // The checkout is asked to show the total amount and an STC Pay QR code. The
                    // locale follows currentLanguage, with only "ar" choosing Arabic.
                    checkoutSettings.setTotalAmountRequired(true)
                    checkoutSettings.setSTCPayQrCodeRequired(true)
                    if (currentLanguage.equals("ar", ignoreCase = true)) {
                        checkoutSettings.setLocale("ar_AR")
                    } else {
                        checkoutSettings.setLocale("en_US")
                    }
                    // The checkout result comes back through checkoutLauncher into
                    // handleCheckoutResult.
                    checkoutLauncher.launch(checkoutSettings)
                } else {
                    // A zero status carries a server message, which is shown in the popup instead
                    // of opening the checkout.
                    val message = jsonObject.getString("message")
                    error_popup(message)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                Toast.makeText(
                    applicationContext,
                    "Error: " + e.message, Toast.LENGTH_LONG
                ).show()
            }
        }, Response.ErrorListener { error ->
            error.printStackTrace()
            pDialog!!.dismiss() // Hide progress dialog on error
            // Any Volley failure, such as a timeout or an HTTP error, shows the generic network
            // message.
            error_popup(getString(R.string.networkError))
        })
        AppController.getInstance()?.addToRequestQueue(jsonRequest)
    }

    /**
     * Registered in a property initializer, so it is set up while the activity is constructed. The
     * Activity Result API requires registration before the activity reaches STARTED.
     */
    private val checkoutLauncher: ActivityResultLauncher<CheckoutSettings> =
        registerForActivityResult(
            CheckoutActivityResultContract()
        ) { result: CheckoutActivityResult ->
            this.handleCheckoutResult(
                result
            )
        }


    /**
     * These hold the contract context that onCreate copies from the intent. Reference_value is the
     * contract number sent on the extension path.
     */
    private var isDaysExtend: Boolean = false
    private var isExtendContract: Boolean = false
    var Reference_value: String? = ""
    var Verify_value: String? = ""
    var balance_amount: String? = ""
    var total_amount_per_day: String? = ""
    var booking_item: ManageBookingRes? = null
    /**
     * A cancelled checkout does nothing. A resource path triggers server verification, and an
     * error without a path shows the provider's message. The booking id is passed along, but the
     * contract URL uses Reference_value instead.
     */
    private fun handleCheckoutResult(result: CheckoutActivityResult) {
        if (!result.isCanceled) {
            val resourcePath = result.resourcePath
            if (resourcePath != null) {
                // check if the payment was successful
                checkPaymentStatus(resourcePath, bookingId)
            } else if (result.isErrored()) {
                // payment error occurred
                val paymentError = result.paymentError
                val errorMessage = paymentError!!.errorMessage
                error_popup(errorMessage)
            }
        }
    }

    /**
     * Asks the server to confirm the payment identified by resourcePath, repeating amount, brand
     * code and days so the server can match it. The extension path swaps booking_id for
     * contract_number.
     */
    private fun checkPaymentStatus(resourcePath: String, bookingId: String?) {
        var url =
            Urls.checkPaymentStatusForPayment + "resource_path=" + resourcePath + "&isMada=" + isMada + "&booking_id=" + bookingId + "&amount=" + totalAmount + "&number_of_days=" + numOfDays
        if (isExtendContract == true) {
            url =
                (Urls.hp_check_payment_status_for_add_payment_for_walkin + "resource_path=" + resourcePath + "&isMada=" + isMada
                        + "&contract_number=" + Reference_value + "&amount=" + totalAmount + "&number_of_days=" + numOfDays)
        }
        Log.e(AppController.TAG, url)
        pDialog = ProgressDialog(this)
        pDialog!!.setMessage("Loading...")
        pDialog!!.show()
        pDialog!!.setCancelable(false)

        val finalUrl: String = url
        val jsonObjectRequest: StringRequest = StringRequest(Request.Method.GET, url, Response.Listener { response ->
            Log.d("Response_payment_status", response)
            Log.d("paymentstatus", response)
            Log.d("paymentstatus_url", finalUrl)
            pDialog!!.dismiss()
            try {
                val jsonObject = JSONObject(response)
                val status = jsonObject.getInt("status")
                // On success the amount and contract reference go to CarPaymentActivity. finish()
                // removes this screen so back does not return to a paid checkout.
                if (status != 0) {
                    val navTo = Intent(this@PayNowActivity, CarPaymentActivity::class.java)
                    navTo.putExtra("totalSumForSummary", totalAmount)
                    navTo.putExtra("Reference_value", Reference_value)
                    startActivity(navTo)
                    finish()
                } else {
                    // A zero status means the server did not confirm the payment, and its message
                    // is shown.
                    var message: String? = ""
                    message = jsonObject.getString("message")
                    error_popup(message)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                Toast.makeText(
                    applicationContext,
                    "Error: " + e.message, Toast.LENGTH_LONG
                ).show()
            }
        }, Response.ErrorListener { error ->
            VolleyLog.d(AppController.TAG, "Error: " + error.message)
            val toast =
                Toast.makeText(applicationContext, "Something went wrong111", Toast.LENGTH_SHORT)
            toast.show()
            pDialog!!.dismiss()
        })

        // Verification may wait up to the 15-minute socket timeout before Volley retries, because
        // confirming a payment can take long.
        jsonObjectRequest.setRetryPolicy(
            DefaultRetryPolicy(
                socketTimeout,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            )
        )
        AppController.getInstance()?.addToRequestQueue(jsonObjectRequest)
    }

    /**
     * Registers the payment for the booking and shows a non-cancelable loader meanwhile. Only a
     * status of "0" produces the message popup; any other status passes silently.
     */
    private fun AddPaymentApi(url: String) {
        pDialog = ProgressDialog(this)
        pDialog!!.setMessage("Loading...")
        pDialog!!.show()
        pDialog!!.setCancelable(false)

        val jsonObjectRequest: StringRequest = StringRequest(Request.Method.GET, url, Response.Listener { response ->
            Log.d(AppController.TAG, response)
            pDialog!!.dismiss()
            try {
                val jsonObject = JSONObject(response)
                val status = jsonObject.getString("status")
                if (status.equals("0", ignoreCase = true)) {
                    val message = jsonObject.getString("message")
                    error_popup(message)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                Toast.makeText(
                    applicationContext,
                    "Error: " + e.message, Toast.LENGTH_LONG
                ).show()
            }
        }, Response.ErrorListener { error ->
            VolleyLog.d(AppController.TAG, "Error: " + error.message)
            val statusCode = error.networkResponse?.statusCode
            pDialog!!.dismiss()
        })
        AppController.getInstance()?.addToRequestQueue(jsonObjectRequest)
    }

    /**
     * Shows a server or error message in a cancelable, untitled dialog. The layout is set before
     * the lookup, which is why findViewById on the dialog finds error_msg.
     */
    private fun error_popup(server_message: String) {
        val dialog = Dialog(this@PayNowActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.servermessage)
        dialog.setCancelable(true)
        dialog.show()
        val msg = dialog.findViewById<TextView>(R.id.error_msg)
        msg.text = server_message
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk later, so the pay
     * button's getString sees the new value immediately.
     */
    private fun Payment_type(type: String) {
        val editor = sharedpreferences!!.edit()
        editor.putString(Constants.PAYMENT_TYPE, type)
        editor.apply()
    }

    /**
     * Stores the brand string ("mada", "STC_PAY", "AMEX", "CASh" or empty) that the pay button
     * maps to an isMada code.
     */
    private fun Payment_type_Mada(type: String) {
        val editor = sharedpreferences!!.edit()
        editor.putString(Constants.PAYMENT_TYPE_MADA, type)
        editor.apply()
    }


    /**
     * Only "1", compared ignoring case, shows the view. Any other value sets GONE, which also
     * removes the view's space from the layout.
     */
    private fun setVisible(v: View, isVisible: String) {
        if (isVisible.equals("1", ignoreCase = true)) {
            v.visibility = View.VISIBLE
        } else {
            v.visibility = View.GONE
        }
    }


    companion object {
        var device: String = "android"
    }
}
