/*
 * Builds the booking from two sources, the car passed in the intent and the search, extras and
 * prices saved in the "myPrefs" preferences, shows them as a summary, and collects the driver's
 * details before sending a single create-booking request. The payment radio choice is not held in
 * a field: the listener writes it to preferences, and createBooking reads it back. A loyalty
 * redemption fills the redeem fields through the RedeemOptions callback, and createBooking sends
 * them with the booking. After the booking exists, the payment method the server returns decides
 * the path: "cc" goes through Pay_nowapi, the checkout launcher and checkPaymentStatus to
 * openConfirmation, and anything else opens the confirmation at once. Every request shares the
 * 90-second retry policy and the one progress dialog handled by showLoader and dismissLoader.
 */
package com.fenvatra.Activities

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RetryPolicy
import com.android.volley.VolleyLog
import com.android.volley.toolbox.StringRequest
import com.bumptech.glide.Glide
import com.fenvatra.Controller.AppController
import com.fenvatra.Controller.RedeemOptions
import com.fenvatra.CustomAdapter.LoyaltyOptionAdapter
import com.fenvatra.CustomAdapter.NiqatyRedeemOptions_RecyclerAdapter
import com.fenvatra.DataUtil.LoyaltyProgramModel
import com.fenvatra.DataUtil.NiqatyRedeemOptionModel
import com.fenvatra.DataUtil.UserInfoNewReg
import com.fenvatra.EventLogger
import com.fenvatra.LanguageHelper
import com.fenvatra.ResponceDataUtil.ReportCarsRes
import com.fenvatra.Utils.Constants
import com.fenvatra.Utils.Urls
import com.zentero.mobile.connect.checkout.meta.CheckoutActivityResult
import com.zentero.mobile.connect.checkout.meta.CheckoutActivityResultContract
import com.zentero.mobile.connect.checkout.meta.CheckoutSettings
import com.zentero.mobile.connect.provider.Connect

import comcom.key.BuildConfig
import comcom.key.R

import java.net.URLEncoder
import java.util.LinkedHashSet

import org.json.JSONException
import org.json.JSONObject

/**
 * The payment step of a booking: the summary of what PriceAndExtrasActivity put together (car, branches, dates,
 * extras, total), the driver's details, an in-page login and password reset for guests, the payment method and
 * loyalty-points redemption the config offers, and the booking itself (Urls.CREATE_BOOKING). A card payment
 * goes through the checkout SDK; cash books at once. Both end on ConformationActivity.
 */
class PaymentAndSummaryActivity : BaseActivity(), RedeemOptions {

    /**
     * The main driver's ID and licence. idnumber2 and licnum2 belong to the additional driver, and
     * createBooking always sends them as whatever they hold, even when their panel is hidden.
     */
    var id_number: EditText? = null
    var lic_number: EditText? = null
    var idnumber2: EditText? = null
    var licnum2: EditText? = null
    var first_name: EditText? = null
    var last_name: EditText? = null
    var email_address: EditText? = null
    var mobile_number: EditText? = null
    /**
     * Read only by loginClicked, for the in-page login a guest sees.
     */
    var et_username: EditText? = null
    var et_password: EditText? = null

    /**
     * The language code from LanguageHelper. It picks the English or Arabic names, goes to the
     * server as lang and sets the checkout locale.
     */
    var currentLanguageBookCar: String? = null
    var sharedpreferences: SharedPreferences? = null
    /**
     * Only the most recent loader is kept here, because showLoader creates a new dialog on each
     * call.
     */
    var pDialog: ProgressDialog? = null
    /**
     * Built once in onCreate and given to every request on this screen.
     */
    var policy: RetryPolicy? = null

    var imgBack: ImageView? = null
    var car_img_icon: ImageView? = null
    var car_name_book: TextView? = null
    var textView9: TextView? = null
    var branchNamePick: TextView? = null
    var branchNameDrop: TextView? = null
    var pick_up_summary: TextView? = null
    var drop_off_summary: TextView? = null
    var days_summary: TextView? = null
    var extras_summary: TextView? = null
    var vat_summary: TextView? = null
    var total_summary: TextView? = null
    var redeem_summary: TextView? = null
    var login_layout: LinearLayout? = null
    var extra_driver_layout: LinearLayout? = null
    var loyalty_layout: LinearLayout? = null
    var loyalty_recycler: RecyclerView? = null
    var redeem_options_recycler: RecyclerView? = null
    var paymentOptions: RadioGroup? = null
    var txtBookNow: TextView? = null

    var image_path: String? = null
    var car_name: String? = null
    var car_name_arb: String? = null
    var category: String? = null
    var category_ar: String? = null
    var car_id: String? = null
    var no_of_days: String? = null
    /**
     * "0" marks a guest. After an in-page login it holds the jwt_token the server returned, and
     * that token is what createBooking sends as user_id.
     */
    var user_id: String? = "0"
    /**
     * A plain number with no unit. It is the amount sent as total_amount, the amount the
     * redemption options are requested for, and the base the redeemed amount is subtracted from.
     */
    var totalAmount: String = "0"
    var pickupDate: String? = null
    var pickupTime: String? = null
    var dropoffDate: String? = null
    var dropoffTime: String? = null
    var pickAddress: String? = null
    var dropAddress: String? = null

    /** The booking the server created: its record id, its reference and the amount it charges. */
    var bookingId: String? = null
    var reservationCode: String? = null
    var totalSum: String? = null
    /**
     * Taken from the "url" in the booking response. It is stored in the separate "payment_data"
     * preferences and passed on to the confirmation screen.
     */
    var paymentUrl: String? = null
    /**
     * The card-brand code set by createBooking: "1" for mada, "3" for STC_PAY, "4" for AMEX and
     * "0" otherwise. Pay_nowapi and checkPaymentStatus send it unchanged and use it to pick the
     * checkout brands.
     */
    var isMada: String = "0"

    /** The loyalty program and the redemption option the user chose; empty when none. */
    var loyaltyPrograms: MutableList<LoyaltyProgramModel> = ArrayList()
    var redeemProgram: String = ""
    /**
     * Amounts and points stay "0", and the code and token stay empty, until an option is picked.
     * createBooking sends them either way.
     */
    var redeemAmount: String = "0"
    var redeemPoints: String = "0"
    var redeemCode: String = ""
    var redeemToken: String = ""

    /**
     * True only when an active network exists and reports itself connected. A null
     * activeNetworkInfo counts as offline.
     */
    val isNetworkAvailable: Boolean
        get() {
            val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            return activeNetworkInfo != null && activeNetworkInfo.isConnected
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedpreferences = getSharedPreferences("myPrefs", MODE_PRIVATE)
        // Only the stored value "ar" gives a right-to-left window. Any other value, including the
        // "en" default, gives left-to-right.
        val language = sharedpreferences!!.getString("language", "en")
        if (language == "ar") {
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }
        currentLanguageBookCar = LanguageHelper.getLanguageStatus(applicationContext)
        setContentView(R.layout.activity_payment_and_summary)
        // A 90000 ms timeout per attempt, with Volley's default retry count and backoff
        // multiplier.
        policy = DefaultRetryPolicy(90000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)

        imgBack = findViewById(R.id.imgBack)
        car_img_icon = findViewById(R.id.car_img_icon)
        car_name_book = findViewById(R.id.car_name_book)
        textView9 = findViewById(R.id.textView9)
        branchNamePick = findViewById(R.id.branchNamePick)
        branchNameDrop = findViewById(R.id.branchNameDrop)
        pick_up_summary = findViewById(R.id.pick_up_summary)
        drop_off_summary = findViewById(R.id.drop_off_summary)
        days_summary = findViewById(R.id.days_summary)
        extras_summary = findViewById(R.id.extras_summary)
        vat_summary = findViewById(R.id.vat_summary)
        total_summary = findViewById(R.id.total_summary)
        redeem_summary = findViewById(R.id.redeem_summary)
        login_layout = findViewById(R.id.login_layout)
        et_username = findViewById(R.id.et_username)
        et_password = findViewById(R.id.et_password)
        first_name = findViewById(R.id.first_name)
        last_name = findViewById(R.id.last_name)
        email_address = findViewById(R.id.email_address)
        mobile_number = findViewById(R.id.mobile_number)
        id_number = findViewById(R.id.id_number)
        lic_number = findViewById(R.id.lic_number)
        extra_driver_layout = findViewById(R.id.extra_driver_layout)
        idnumber2 = findViewById(R.id.idnumber2)
        licnum2 = findViewById(R.id.licnum2)
        loyalty_layout = findViewById(R.id.loyalty_layout)
        loyalty_recycler = findViewById(R.id.loyalty_recycler)
        redeem_options_recycler = findViewById(R.id.redeem_options_recycler)
        paymentOptions = findViewById(R.id.payment_radios)
        txtBookNow = findViewById(R.id.txtBookNow)

        imgBack!!.setOnClickListener { finish() }
        if (language == "ar") {
            imgBack!!.setImageResource(R.drawable.flip_icon_back)
        } else {
            imgBack!!.setImageResource(R.drawable.back_whit_icon)
        }

        // The car comes with the intent; branches and dates from what the search saved in "myPrefs".
        image_path = intent.getStringExtra("image_path")
        car_name = intent.getStringExtra("car_name")
        category = intent.getStringExtra("category")
        category_ar = intent.getStringExtra("category_ar")
        car_id = intent.getStringExtra("car_id")
        no_of_days = intent.getStringExtra("no_of_days")
        // Falls back to the English name from the intent when no Arabic name was saved.
        car_name_arb = sharedpreferences!!.getString("car_nameArbic", car_name)
        pickupDate = sharedpreferences!!.getString("pickupDate", "")
        pickupTime = sharedpreferences!!.getString("pickupTime", "")
        dropoffDate = sharedpreferences!!.getString("dropoffDate", "")
        dropoffTime = sharedpreferences!!.getString("dropoffTime", "")
        pickAddress = sharedpreferences!!.getString("pickAddress", "")
        dropAddress = sharedpreferences!!.getString("dropAddress", "")
        user_id = sharedpreferences!!.getString(Constants.LOGIN_USERID, "0")

        Glide.with(this).load(image_path).placeholder(R.drawable.loading).centerInside().into(car_img_icon!!)
        // String?.equals returns false for null, so a missing language code shows the Arabic name
        // and category.
        if (currentLanguageBookCar.equals("en", true)) {
            car_name_book!!.text = car_name
            textView9!!.text = category
        } else {
            car_name_book!!.text = car_name_arb
            textView9!!.text = category_ar
        }
        branchNamePick!!.text = pickAddress
        branchNameDrop!!.text = dropAddress
        pick_up_summary!!.text = "$pickupDate $pickupTime"
        drop_off_summary!!.text = "$dropoffDate $dropoffTime"
        days_summary!!.text = no_of_days + " " + getString(R.string.days)

        // The total PriceAndExtrasActivity saved carries the unit ("517.5 SAR"); only the number is sent.
        val savedTotal = sharedpreferences!!.getString(Constants.TOTAL_PRICE_CHECKOUT, "0")
        // Keeps only digits and dots, so "1,035.00 SAR" becomes "1035.00". A value with no digits
        // left, or the "0" default, ends as "0".
        totalAmount = savedTotal!!.replace(Regex("[^0-9.]"), "").ifEmpty { "0" }
        total_summary!!.text = totalAmount + " " + getString(R.string.unit)
        vat_summary!!.text = sharedpreferences!!.getString(Constants.VAT_TAX_AMMOUNT, "0") + " " + getString(R.string.unit)
        extras_summary!!.text = chosenExtrasText()

        // A guest sees the login panel; a logged-in user books under the account.
        if (user_id.equals("0", ignoreCase = true) || user_id.isNullOrEmpty()) {
            login_layout!!.visibility = View.VISIBLE
            id_number!!.addTextChangedListener(IdNumberWatcher(this))
            lic_number!!.addTextChangedListener(LicNumberWatcher(this))
        } else {
            login_layout!!.visibility = View.GONE
            // A logged-in user gets the ID number saved at login. Guests and logged-in users get
            // different watcher classes on the ID and licence fields.
            id_number!!.setText(sharedpreferences!!.getString(Constants.USER_ID_NO, ""))
            id_number!!.addTextChangedListener(IdNumberWatcherAlt(this))
            lic_number!!.addTextChangedListener(LicNumberWatcherAlt(this))
        }
        findViewById<TextView>(R.id.txtLogin).setOnClickListener { loginClicked() }
        findViewById<TextView>(R.id.forgetpasswordTxt).setOnClickListener(ForgotPasswordClickListener(this))

        // The additional driver's ID and licence are asked only when that extra was chosen.
        if (!sharedpreferences!!.getString(Constants.EXTRA_DRIVER_AMMOUNT, "0").equals("0", true)) {
            extra_driver_layout!!.visibility = View.VISIBLE
            idnumber2!!.addTextChangedListener(IdNumber2Watcher(this))
        } else {
            extra_driver_layout!!.visibility = View.GONE
        }

        setPaymentMethods()
        setLoyaltyPrograms()

        // One analytics item is built from this car, with brand and category both set to the
        // category and the cleaned total as its price.
        val eventLogger = EventLogger(this)
        val itemList = ArrayList<ReportCarsRes>()
        val res = ReportCarsRes()
        res.id = car_id ?: ""
        res.item_name = car_name ?: ""
        res.item_brand = category ?: ""
        res.item_category = category ?: ""
        res.price = totalAmount
        res.price_ = totalAmount
        itemList.add(res)
        eventLogger.logStartBookingEvent(itemList, totalAmount)

        // Nothing is sent unless every driver check passes. The booking then uses whichever
        // payment type the preferences hold at that moment.
        txtBookNow!!.setOnClickListener {
            if (validateDriver()) {
                createBooking()
            }
        }
    }

    /** The extras PriceAndExtrasActivity saved as chosen, one a line with their unit price. */
    private fun chosenExtrasText(): String {
        // Each amount is shown as saved, and its title comes from the string resource paired with
        // its key.
        val unit = getString(R.string.unit)
        val lines = ArrayList<String>()
        // A linked map keeps the lines in this fixed order: CDW, CDW plus, GPS, extra driver, baby
        // seat.
        val chosen = linkedMapOf(
            R.string.lost_damage to Constants.CDW_AMMOUNT,
            R.string.lost_damage_plus to Constants.CDW_Plus_AMMOUNT,
            R.string.gps to Constants.GPS_AMMOUNT,
            R.string.extra_driver to Constants.EXTRA_DRIVER_AMMOUNT,
            R.string.baby_protection to Constants.BABY_SEAT_AMMOUNT
        )
        for ((title, key) in chosen) {
            val amount = sharedpreferences!!.getString(key, "0")
            // Missing, empty and zero amounts are skipped. If CDW is "50" and every other extra is
            // "0", the result is the one line for CDW, 50 and the unit. When nothing was chosen,
            // the result is an empty string.
            if (!amount.isNullOrEmpty() && amount.toFloat() != 0f) lines.add(getString(title) + ": " + amount + " " + unit)
        }
        return lines.joinToString("\n")
    }

    private fun setPaymentMethods() {
        // Each radio button appears only when its config flag is "1", so a method the config
        // leaves off cannot be checked.
        setVisible(findViewById(R.id.visa_button), UserInfoNewReg.cc)
        setVisible(findViewById(R.id.mada_button), UserInfoNewReg.mada)
        setVisible(findViewById(R.id.cash_button), UserInfoNewReg.cash)
        setVisible(findViewById(R.id.sadad_button), UserInfoNewReg.sadad)
        setVisible(findViewById(R.id.stc_button), UserInfoNewReg.stc_pay)
        setVisible(findViewById(R.id.amex_button), UserInfoNewReg.amex)

        // As on PayNowActivity: every card brand is payment type "cc", told apart by the Mada field; cash is "cash".
        paymentOptions!!.setOnCheckedChangeListener { group: RadioGroup?, optionId: Int ->
            when (optionId) {
                R.id.visa_button -> { Payment_type("cc"); Payment_type_Mada("") }
                R.id.cash_button -> { Payment_type("cash"); Payment_type_Mada("") }
                // Sadad is stored exactly like Visa: type "cc" with an empty brand field.
                R.id.sadad_button -> { Payment_type("cc"); Payment_type_Mada("") }
                R.id.mada_button -> { Payment_type("cc"); Payment_type_Mada("mada") }
                R.id.stc_button -> { Payment_type("cc"); Payment_type_Mada("STC_PAY") }
                R.id.amex_button -> { Payment_type("cc"); Payment_type_Mada("AMEX") }
            }
        }
    }

    /** The programs whose config flag is "1", each redeemable up to its configured percentage of the total. */
    private fun setLoyaltyPrograms() {
        // Each program is added only when its config flag is "1", checked in this fixed order, so
        // the list holds up to four entries.
        if (UserInfoNewReg.qitaf.equals("1", true)) loyaltyPrograms.add(LoyaltyProgramModel("qitaf", "Qitaf", "قطاف", "loyalty/qitaf.png"))
        if (UserInfoNewReg.niqaty.equals("1", true)) loyaltyPrograms.add(LoyaltyProgramModel("niqaty", "Niqaty", "نقاطي", "loyalty/niqaty.png"))
        if (UserInfoNewReg.anb.equals("1", true)) loyaltyPrograms.add(LoyaltyProgramModel("anb", "ANB", "العربي", "loyalty/anb.png"))
        if (UserInfoNewReg.mokafaa.equals("1", true)) loyaltyPrograms.add(LoyaltyProgramModel("mokafaa", "Mokafaa", "مكافأة", "loyalty/mokafaa.png"))
        if (loyaltyPrograms.isEmpty()) {
            loyalty_layout!!.visibility = View.GONE
            return
        }
        loyalty_layout!!.visibility = View.VISIBLE
        loyalty_recycler!!.layoutManager = GridLayoutManager(this, 2)
        // A tap passes the program's key to redeemOptionsApi. The options list below gets its
        // adapter only once that request succeeds.
        loyalty_recycler!!.adapter = LoyaltyOptionAdapter(this, loyaltyPrograms, object : LoyaltyOptionAdapter.LoyaltyClick {
            override fun onClick(pos: Int) {
                redeemOptionsApi(loyaltyPrograms[pos].key)
            }
        })
        redeem_options_recycler!!.layoutManager = LinearLayoutManager(this)
    }

    /** Asks the server what the driver's mobile number can redeem in the program against this total. */
    private fun redeemOptionsApi(program: String) {
        // The options are tied to the driver's mobile number, so the request is refused until that
        // field is filled.
        val mobile = mobile_number!!.text.toString().trim()
        if (mobile.isEmpty()) {
            mobile_number!!.error = getString(R.string.enter_mobile_number)
            error_popup(getString(R.string.enter_mobile_number))
            return
        }
        // The mobile number is URL-encoded. The program key, the language and the cleaned total go
        // in as they are.
        val url = Urls.getRedeemOptions + "lang=" + currentLanguageBookCar + "&program=" + program +
                "&amount=" + totalAmount + "&mobile=" + URLEncoder.encode(mobile, "UTF-8")
        showLoader()
        val request = StringRequest(Request.Method.GET, url, { response ->
            Log.d(AppController.TAG, response)
            dismissLoader()
            try {
                val jsonObject = JSONObject(response)
                // Status "0" shows the server's message and leaves any earlier selection as it
                // was.
                if (jsonObject.getString("status").equals("0", ignoreCase = true)) {
                    error_popup(jsonObject.getString("message"))
                } else {
                    val options = jsonObject.getJSONObject("response").getJSONArray("options")
                    val list = ArrayList<NiqatyRedeemOptionModel>()
                    for (i in 0 until options.length()) {
                        // Each option needs all five keys. One missing key raises a JSONException,
                        // which the catch below turns into a toast.
                        val o = options.getJSONObject(i)
                        list.add(NiqatyRedeemOptionModel(o.getString("amount"), o.getString("points"),
                            o.getString("code"), o.getString("token"), o.getString("mobile")))
                    }
                    // Loading options for a program clears any redemption picked before, so an old
                    // code or token is never sent with a new program, and the displayed total goes
                    // back to the full amount.
                    redeemProgram = program
                    redeemAmount = "0"
                    redeemPoints = "0"
                    redeemCode = ""
                    redeemToken = ""
                    redeem_summary!!.visibility = View.GONE
                    total_summary!!.text = totalAmount + " " + getString(R.string.unit)
                    redeem_options_recycler!!.adapter = NiqatyRedeemOptions_RecyclerAdapter(this, list)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                Toast.makeText(applicationContext, "Error: " + e.message, Toast.LENGTH_LONG).show()
            }
        }, { error ->
            VolleyLog.d(AppController.TAG, "Error: " + error.message)
            dismissLoader()
        })
        request.retryPolicy = policy
        AppController.getInstance()?.addToRequestQueue(request)
    }

    /** The redemption option picked: its amount comes off the total the booking pays. */
    override fun redeemOptionResultForNiqaty(amount: String, code: String, points: String, token: String, mobile: String) {
        // Called through the RedeemOptions interface this activity implements, once per option
        // picked, and each call overwrites the previous one.
        redeemAmount = amount
        redeemPoints = points
        redeemCode = code
        redeemToken = token
        // Only the display shows the reduced figure: 517.5 less a redeemed 100 gives 417.5 before
        // Constants.round. totalAmount keeps 517.5, and the booking sends the full total and the
        // redeemed amount separately.
        val toPay = Constants.round(totalAmount.toFloat() - amount.toFloat(), 2)
        redeem_summary!!.visibility = View.VISIBLE
        redeem_summary!!.text = "- " + amount + " " + getString(R.string.unit) + " (" + points + ")"
        total_summary!!.text = toPay.toString() + " " + getString(R.string.unit)
    }

    /** The driver's details the booking needs; the first missing or wrong one is shown and stops it. */
    private fun validateDriver(): Boolean {
        // The checks run in screen order and stop at the first failure. The ID must have at least
        // 10 characters, while the email and licence only have to be non-empty. The additional
        // driver's fields are not part of this check.
        val idNo = id_number!!.text.toString().trim()
        val licNo = lic_number!!.text.toString().trim()
        if (first_name!!.text.toString().trim().isEmpty()) {
            return fieldError(first_name!!, getString(R.string.enter_first_name))
        }
        if (last_name!!.text.toString().trim().isEmpty()) {
            return fieldError(last_name!!, getString(R.string.enter_last_name))
        }
        if (email_address!!.text.toString().trim().isEmpty()) {
            return fieldError(email_address!!, getString(R.string.enter_email_address))
        }
        if (mobile_number!!.text.toString().trim().isEmpty()) {
            return fieldError(mobile_number!!, getString(R.string.enter_mobile_number))
        }
        if (idNo.isEmpty()) {
            return fieldError(id_number!!, getString(R.string.enteryourid))
        }
        if (idNo.length < 10) {
            return fieldError(id_number!!, getString(R.string.invalidid))
        }
        if (licNo.isEmpty()) {
            return fieldError(lic_number!!, getString(R.string.pas_enter_licence_number))
        }
        return true
    }

    /**
     * Returns false so a check can end with return fieldError(...) in one line. The message
     * appears both on the field and in a popup.
     */
    private fun fieldError(field: EditText, message: String): Boolean {
        field.error = message
        error_popup(message)
        return false
    }

    private fun createBooking() {
        val prefs = sharedpreferences!!
        val paymentMethod = prefs.getString(Constants.PAYMENT_TYPE, "cc")
        val isMadaString = prefs.getString(Constants.PAYMENT_TYPE_MADA, "")
        // Matching ignores case. Any other brand value, including the empty string that Visa,
        // Sadad and cash store, gives "0".
        isMada = if (isMadaString.equals("mada", true)) {
            "1"
        } else if (isMadaString.equals("STC_PAY", true)) {
            "3"
        } else if (isMadaString.equals("AMEX", true)) {
            "4"
        } else {
            "0"
        }
        // The device's ANDROID_ID goes with the booking as device_unique_id.
        val deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        // Read at booking time, so a customer type saved by an in-page login is the one sent.
        val userType = prefs.getString(Constants.LOGIN_USER_TYPE, "Individual")
        val mobile = mobile_number!!.text.toString().trim()
        // Text the user typed and the dates and times are URL-encoded. Values from preferences and
        // fields go in as stored. is_mada is "1" only for mada, so STC_PAY and AMEX send "0" here
        // while isMada keeps "3" or "4" for the checkout.
        val url = Urls.CREATE_BOOKING + "user_type=" + userType + "&user_id=" + user_id +
                "&actual_price=" + prefs.getString("actual_price", "") + "&discounted_price=" + prefs.getString("discountedPrice", "") +
                "&days=" + no_of_days + "&car_id=" + car_id +
                "&cdw_charges=" + prefs.getString(Constants.CDW_AMMOUNT, "0") + "&cdw_plus_charges=" + prefs.getString(Constants.CDW_Plus_AMMOUNT, "0") +
                "&gps_charges=" + prefs.getString(Constants.GPS_AMMOUNT, "0") + "&extra_driver_charges=" + prefs.getString(Constants.EXTRA_DRIVER_AMMOUNT, "0") +
                "&baby_seat_charges=" + prefs.getString(Constants.BABY_SEAT_AMMOUNT, "0") + "&dropoff_charges_amount=" + prefs.getString("RETURN_AMMOUNT", "0") +
                "&promo_code=" + prefs.getString(Constants.PROMO_CODE, "") + "&payment_method=" + paymentMethod +
                "&discount_amount_per_day=" + prefs.getString(Constants.DISCOUNT_APPLY_PERDAYRATE, "0") +
                "&promotion_id=" + prefs.getString("promotion_id", "") + "&loyalty_type_used=" + prefs.getString("loyalty_type", "") +
                "&from_branch_id=" + prefs.getString("branchIdFrom", "") + "&to_branch_id=" + prefs.getString("branchIdTo", "") +
                "&from_city_id=" + prefs.getString("cityId", "") + "&to_city_id=" + prefs.getString("toCityId", "") +
                "&pickup_date=" + URLEncoder.encode(pickupDate, "UTF-8") + "&pickup_time=" + URLEncoder.encode(pickupTime, "UTF-8") +
                "&dropoff_date=" + URLEncoder.encode(dropoffDate, "UTF-8") + "&dropoff_time=" + URLEncoder.encode(dropoffTime, "UTF-8") +
                "&first_name=" + URLEncoder.encode(first_name!!.text.toString().trim(), "UTF-8") +
                "&last_name=" + URLEncoder.encode(last_name!!.text.toString().trim(), "UTF-8") +
                "&mobile_no=" + URLEncoder.encode(mobile, "UTF-8") +
                "&email=" + URLEncoder.encode(email_address!!.text.toString().trim(), "UTF-8") +
                "&license_no=" + URLEncoder.encode(lic_number!!.text.toString().trim(), "UTF-8") +
                "&id_no=" + URLEncoder.encode(id_number!!.text.toString().trim(), "UTF-8") +
                "&extra_driver_id_no=" + URLEncoder.encode(idnumber2!!.text.toString().trim(), "UTF-8") +
                "&extra_driver_license_no=" + URLEncoder.encode(licnum2!!.text.toString().trim(), "UTF-8") +
                "&renting_type_id=" + prefs.getString("renting_type_id", "") +
                "&is_delivery_mode=" + prefs.getString("isDeliveryMode", "0") +
                "&delivery_charges=" + prefs.getString("delivery_charges", "0") +
                "&subscribe_for_months=" + prefs.getString("subscribeForMonths", "") +
                "&total_amount=" + totalAmount + "&vat_amount=" + prefs.getString(Constants.VAT_TAX_AMMOUNT, "0") +
                "&redeem_program=" + redeemProgram + "&redeem_amount=" + redeemAmount + "&redeem_points=" + redeemPoints +
                "&redeem_code=" + redeemCode + "&redeem_token=" + redeemToken +
                "&source=android&app_version=" + BuildConfig.VERSION_NAME + "&device_unique_id=" + deviceId +
                "&lang=" + currentLanguageBookCar + "&is_mada=" + (if (isMada == "1") "1" else "0")
        Log.e(AppController.TAG, url)
        showLoader()
        val request = StringRequest(Request.Method.GET, url, { response ->
            Log.d(AppController.TAG, response)
            dismissLoader()
            try {
                val jsonObject = JSONObject(response)
                // "0" shows the server's message and keeps the user here to correct the input.
                if (jsonObject.getString("status").equals("0", ignoreCase = true)) {
                    error_popup(jsonObject.getString("message"))
                } else if (jsonObject.getString("status").equals("-1", ignoreCase = true)) {
                    Toast.makeText(applicationContext, jsonObject.getString("message"), Toast.LENGTH_LONG).show()
                    Constants.Logout(applicationContext)
                    finishAffinity()
                } else {
                    val responseObj = jsonObject.getJSONObject("response")
                    val details = responseObj.getJSONObject("booking_details")
                    bookingId = details.getString("booking_id")
                    reservationCode = details.getString("reservation_code")
                    totalSum = details.getString("total_sum")
                    paymentUrl = responseObj.getString("url")
                    // "bookingpay" holds the booking id, and "vat_payment" holds the server's
                    // total_sum with the unit appended.
                    val editor = sharedpreferences!!.edit()
                    editor.putString("bookingpay", bookingId)
                    editor.putString("vat_payment", totalSum + " " + getString(R.string.unit))
                    editor.apply()
                    getSharedPreferences("payment_data", MODE_PRIVATE).edit().putString("payment_url", paymentUrl).apply()
                    // The server's payment method, not the radio choice, decides whether the card
                    // checkout runs.
                    if (responseObj.getString("payment_method").equals("cc", ignoreCase = true)) {
                        Pay_nowapi()
                    } else {
                        openConfirmation()
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                Toast.makeText(applicationContext, "Error: " + e.message, Toast.LENGTH_LONG).show()
            }
        }, { error ->
            VolleyLog.d(AppController.TAG, "Error: " + error.message)
            dismissLoader()
            error_popup(getString(R.string.networkError))
        })
        request.retryPolicy = policy
        AppController.getInstance()?.addToRequestQueue(request)
    }

    /** A checkout id for the booking's amount, then the checkout SDK for the card, as PayNowActivity does. */
    private fun Pay_nowapi() {
        // Charges the total_sum the server returned, not the total shown on this screen, and sends
        // isMada with its raw code.
        val url = (Urls.generateCheckOutIdForPayment + "amount=" + totalSum + "&booking_id=" + bookingId
                + "&isMada=" + isMada + "&number_of_days=" + no_of_days)
        Log.e(AppController.TAG, url)
        showLoader()
        val request = StringRequest(Request.Method.GET, url, { response ->
            Log.d(AppController.TAG, response)
            dismissLoader()
            try {
                val jsonObject = JSONObject(response)
                // getInt throws for a status that is not numeric, and the catch below turns that
                // into a toast.
                if (jsonObject.getInt("status") != 0) {
                    val checkoutId = jsonObject.getString("checkout_id")
                    val paymentBrands: MutableSet<String?> = LinkedHashSet<String?>()
                    // The brand code becomes the checkout brand set: MADA, STC_PAY or AMEX alone,
                    // or VISA and MASTER together for "0".
                    if (isMada.equals("1", ignoreCase = true)) {
                        paymentBrands.add("MADA")
                    } else if (isMada.equals("3", ignoreCase = true)) {
                        paymentBrands.add("STC_PAY")
                    } else if (isMada.equals("4", ignoreCase = true)) {
                        paymentBrands.add("AMEX")
                    } else {
                        paymentBrands.add("VISA")
                        paymentBrands.add("MASTER")
                    }
                    // A config flag of "1" runs the checkout in test mode. Any other value, null
                    // included, runs it live.
                    val mode = if (UserInfoNewReg.hyper_pay_test_mode.equals("1", ignoreCase = true)) {
                        Connect.ProviderMode.TEST
                    } else {
                        Connect.ProviderMode.LIVE
                    }
                    val checkoutSettings = CheckoutSettings(checkoutId, paymentBrands, mode)
                    checkoutSettings.setTotalAmountRequired(true)
                    if (currentLanguageBookCar.equals("ar", ignoreCase = true)) {
                        checkoutSettings.setLocale("ar_AR")
                    } else {
                        checkoutSettings.setLocale("en_US")
                    }
                    checkoutLauncher.launch(checkoutSettings)
                } else {
                    error_popup(jsonObject.getString("message"))
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                Toast.makeText(applicationContext, "Error: " + e.message, Toast.LENGTH_LONG).show()
            }
        }, { error ->
            VolleyLog.d(AppController.TAG, "Error: " + error.message)
            dismissLoader()
            error_popup(getString(R.string.networkError))
        })
        request.retryPolicy = policy
        AppController.getInstance()?.addToRequestQueue(request)
    }

    /**
     * Registered as a property initializer, so the launcher exists before the activity starts,
     * which registerForActivityResult requires.
     */
    private val checkoutLauncher: ActivityResultLauncher<CheckoutSettings> =
        registerForActivityResult(CheckoutActivityResultContract()) { result: CheckoutActivityResult ->
            handleCheckoutResult(result)
        }

    private fun handleCheckoutResult(result: CheckoutActivityResult) {
        // A cancelled checkout does nothing, so the booking already created stays unpaid and the
        // user can start again.
        if (!result.isCanceled) {
            val resourcePath = result.resourcePath
            // A resource path means the checkout finished, but the payment is confirmed only by
            // the server check. paymentError is read only when the result says it errored.
            if (resourcePath != null) {
                checkPaymentStatus(resourcePath)
            } else if (result.isErrored()) {
                error_popup(result.paymentError!!.errorMessage)
            }
        }
    }

    /** The server asks the gateway whether the checkout was paid; only then is the booking confirmed. */
    private fun checkPaymentStatus(resourcePath: String) {
        // The resource path is URL-encoded. The booking id, amount and brand code repeat those of
        // the checkout request.
        val url = Urls.checkPaymentStatusForPayment + "resource_path=" + URLEncoder.encode(resourcePath, "UTF-8") +
                "&isMada=" + isMada + "&booking_id=" + bookingId + "&amount=" + totalSum + "&number_of_days=" + no_of_days
        Log.e(AppController.TAG, url)
        showLoader()
        val request = StringRequest(Request.Method.GET, url, { response ->
            Log.d(AppController.TAG, response)
            dismissLoader()
            try {
                val jsonObject = JSONObject(response)
                // Any non-zero status counts as paid. Status 0 leaves the user here with the
                // server's message.
                if (jsonObject.getInt("status") != 0) {
                    openConfirmation()
                } else {
                    error_popup(jsonObject.getString("message"))
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                Toast.makeText(applicationContext, "Error: " + e.message, Toast.LENGTH_LONG).show()
            }
        }, { error ->
            VolleyLog.d(AppController.TAG, "Error: " + error.message)
            dismissLoader()
            error_popup(getString(R.string.networkError))
        })
        request.retryPolicy = policy
        AppController.getInstance()?.addToRequestQueue(request)
    }

    /** ConformationActivity with the extras it reads; this screen closes so Back does not book again. */
    private fun openConfirmation() {
        val i = Intent(this, ConformationActivity::class.java)
        // The keys are the ones the confirmation screen reads: "branchNameBook" carries the
        // reservation code and "drop_off_date_con" carries the drop-off time.
        i.putExtra("branchNameBook", reservationCode)
        i.putExtra("paymentUrl", paymentUrl)
        i.putExtra("totalSumForSummary", totalSum)
        i.putExtra("perd", no_of_days)
        i.putExtra("image_path", image_path)
        i.putExtra("car_name", car_name)
        i.putExtra("car_nameArbic", car_name_arb)
        i.putExtra("category", category ?: "")
        i.putExtra("category_ar", category_ar ?: "")
        i.putExtra("branchName", pickAddress ?: "")
        i.putExtra("pick_up_location_name", pickAddress)
        i.putExtra("drop_off_location_name", dropAddress)
        i.putExtra("pick_up_date", pickupDate)
        i.putExtra("pick_up_time", pickupTime)
        i.putExtra("drop_off_date", dropoffDate)
        i.putExtra("drop_off_date_con", dropoffTime)
        // Car specs are forwarded from this screen's own intent, and a missing one arrives as
        // null.
        i.putExtra("age", intent.getStringExtra("age"))
        i.putExtra("no_bags", intent.getStringExtra("no_bags"))
        i.putExtra("no_door", intent.getStringExtra("no_door"))
        i.putExtra("no_man", intent.getStringExtra("no_man"))
        i.putExtra("transmission", intent.getStringExtra("transmission"))
        // Sent as a Double, parsed from the server's total_sum.
        i.putExtra("total_payment_confirmation", totalSum!!.toDouble())
        startActivity(i)
        finish()
    }

    private fun loginClicked() {
        val userId = et_username!!.text.toString().trim()
        val password = et_password!!.text.toString().trim()
        // Either field empty shows the same password message.
        if (userId.isEmpty() || password.isEmpty()) {
            error_Server(getString(R.string.enter_password))
            return
        }
        // Only the username goes in the URL, URL-encoded, and the password is handed on separately
        // for the request body.
        Login_api(Urls.login_Account + "&lang=" + currentLanguageBookCar + "&username=" + URLEncoder.encode(userId, "UTF-8") + "&type=Android", password)
    }

    /** Logs in as AccountFragment does, then books under the account without leaving this screen. */
    private fun Login_api(url: String, password: String) {
        showLoader()
        val request = object : StringRequest(Request.Method.POST, url, { response ->
            dismissLoader()
            try {
                val jsonObject = JSONObject(response)
                if (jsonObject.getString("status").equals("0", ignoreCase = true)) {
                    error_popup(jsonObject.getString("message"))
                } else {
                    // Success needs both "response" and "user_data", and any key missing from them
                    // lands in the JSONException toast.
                    val responseObj = jsonObject.getJSONObject("response")
                    val userData = jsonObject.getJSONObject("user_data")
                    // From here on the token stands in for the guest "0", both in this field and
                    // under LOGIN_USERID.
                    user_id = userData.getString("jwt_token")
                    val editor = sharedpreferences!!.edit()
                    editor.putString(Constants.LOGIN_USERID, user_id)
                    editor.putString(Constants.LOGIN_USER_REG_ID, userData.getString("uid"))
                    editor.putString(Constants.USER_ID_NO, userData.getString("id_no"))
                    editor.putString(Constants.LOAYALTY_CARD, userData.getString("loyalty_card_type"))
                    editor.putString(Constants.LOGIN_USER_BOOKING_COUNT, responseObj.getString("user_bookings_count"))
                    editor.putString(Constants.LOGIN_USER_TYPE, responseObj.getString("logged_in_customer_type"))
                    editor.putString(Constants.LOGIN_USER_TYPE_FLAG, responseObj.getString("customer_type_flag"))
                    editor.apply()
                    // The guest watchers added in onCreate stay on the ID and licence fields after
                    // this.
                    login_layout!!.visibility = View.GONE
                    id_number!!.setText(userData.getString("id_no"))
                    Toast.makeText(applicationContext, jsonObject.getString("message"), Toast.LENGTH_SHORT).show()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                Toast.makeText(applicationContext, "Error: " + e.message, Toast.LENGTH_LONG).show()
            }
        }, { error ->
            VolleyLog.d(AppController.TAG, "Error: " + error.message)
            dismissLoader()
        }) {
            // The password goes in the form body, not in the URL that servers and proxies log
            override fun getParams(): MutableMap<String, String> = hashMapOf("password" to password)
        }
        request.retryPolicy = policy
        AppController.getInstance()?.addToRequestQueueWithLogging(request)
    }

    /**
     * Public, unlike the other request methods. Status "0" shows the server-error dialog, and any
     * other status shows the check-mail popup.
     */
    fun Forgot_api(url: String) {
        showLoader()
        val request = StringRequest(Request.Method.GET, url, { response ->
            Log.d(AppController.TAG, response)
            dismissLoader()
            try {
                val jsonObject = JSONObject(response)
                if (jsonObject.getString("status").equals("0", ignoreCase = true)) {
                    error_Server(jsonObject.getString("message"))
                } else {
                    forgotmsg_popup(jsonObject.getString("message"))
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }, { error ->
            VolleyLog.d(AppController.TAG, "Error: " + error.message)
            dismissLoader()
        })
        request.retryPolicy = policy
        AppController.getInstance()?.addToRequestQueueWithLogging(request)
    }

    private fun forgotmsg_popup(messageResponce: String?) {
        val dialogBuilder = AlertDialog.Builder(this)
        val dialogView = layoutInflater.inflate(R.layout.check_mail_sms_layout, null)
        dialogBuilder.setView(dialogView)
        // A colour of 0 is fully transparent, so only the inflated layout's own background shows.
        val alertDialog = dialogBuilder.create()
        dialogView.findViewById<TextView>(R.id.tv_message).text = messageResponce
        dialogView.findViewById<TextView>(R.id.txt_done).setOnClickListener { alertDialog.dismiss() }
        if (alertDialog.window != null) {
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        }
        alertDialog.show()
    }

    /**
     * Uses the server_error layout with no button, closed by Back or a tap outside.
     */
    fun error_Server(msg: String?) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.server_error)
        dialog.setCancelable(true)
        dialog.show()
        dialog.findViewById<TextView>(R.id.error).text = msg
    }

    /**
     * Uses the servermessage layout and turns on its OK button, which closes the dialog.
     */
    fun error_popup(msg: String?) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.servermessage)
        dialog.setCancelable(true)
        dialog.show()
        dialog.findViewById<TextView>(R.id.error_msg).text = msg
        val ok = dialog.findViewById<Button>(R.id.id_deilaog_ok)
        ok.visibility = View.VISIBLE
        ok.setOnClickListener { dialog.dismiss() }
    }

    private fun showLoader() {
        // Not cancelable, so the user cannot dismiss it while a request is running. Each response
        // handler calls dismissLoader before it can start another request.
        pDialog = ProgressDialog(this)
        pDialog!!.setMessage("Loading...")
        pDialog!!.setCancelable(false)
        pDialog!!.show()
    }

    private fun dismissLoader() {
        // Safe to call with no loader shown, and it closes only the dialog stored last.
        if (pDialog != null && pDialog!!.isShowing) pDialog!!.dismiss()
    }

    private fun Payment_type(type: String) {
        // apply writes to disk later, but getString sees the new value at once, so a tap on Book
        // Now right after choosing still reads it.
        val editor = sharedpreferences!!.edit()
        editor.putString(Constants.PAYMENT_TYPE, type)
        editor.apply()
    }

    private fun Payment_type_Mada(type: String) {
        val editor = sharedpreferences!!.edit()
        editor.putString(Constants.PAYMENT_TYPE_MADA, type)
        editor.apply()
    }

    /** Config flags arrive as strings: "1" shows the option, anything else hides it. */
    private fun setVisible(v: View, isVisible: String?) {
        // A null flag compares false and hides the view.
        if (isVisible.equals("1", ignoreCase = true)) {
            v.visibility = View.VISIBLE
        } else {
            v.visibility = View.GONE
        }
    }
}
