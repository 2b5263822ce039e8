/*
 * Holds the app's shared key names, mostly for SharedPreferences entries, as fields of one object,
 * together with a few helpers. The rounding helpers all round half-up through BigDecimal. The two
 * network helpers block the calling thread while they open an HttpURLConnection, stream the JSON
 * reply with Gson's JsonReader, and return one named string field or null. getDeviceId chooses an
 * identifier source by API level. Logout resets the stored login entries to guest defaults and
 * then starts MainActivity.
 */
package com.fenvatra.Utils

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log
import android.view.WindowManager
import com.google.gson.stream.JsonReader
import com.fenvatra.Activities.MainActivity
import comcom.key.R
import java.io.InputStreamReader
import java.math.BigDecimal
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

object Constants {


    /**
     * Tag for the log lines that requestCheckoutId writes on failure.
     */
    const val TAG = "tag"

    /**
     * These fields, up to KEY_VAR_LENTH, hold values themselves rather than key names. Callers
     * read them as defaults and may overwrite them.
     */
    @JvmField var MessageID = "9"
    var Language = "Ar"
    var Amount = "100"
    @JvmField var CurrencyISOCode = "682"
    @JvmField var PaymentMethod = "1"
    @JvmField var ItemID = "185"
    @JvmField var Channel = "0"
    @JvmField var FrameworkInfo = "Android 7.0"
    var CREDIT_TYPE = "credit_card"
    @JvmField var LOCAL_IP_ADDRESS = "ip_address"
    @JvmField var AuthenticationTokenSave = "authenToken"
    @JvmField var MerchantIdSave = "merchantId"
    var DIGIT_LENTH = 20
    var KEY_VAR_LENTH = 6

    /**
     * These hold the names under which a token, URL and entity IDs are looked up, not the token,
     * URL or IDs themselves.
     */
    var HYPER_PAY_BEARER_TOKEN = "hyper_pay_bearer_token"
    var SPLASH_CONFIG_JSON = "splash_config_json"
    var HYPER_PAY_END_POINT = "hyper_pay_endpoint_url"
    var HYPER_PAY_ENTITY_ID_MADA = "hyper_pay_entity_id_mada"
    var HYPER_PAY_ENTITY_ID_MASTER_VISA = "hyper_pay_entity_id_master_visa"
    var HYPER_PAY_TEST_MODE = "hyper_pay_test_mode"


    /**
     * Its value "Constants" is not the "myPrefs" file that PREFS_NAME names and Logout clears.
     * Entries written to a file opened with this name survive Logout.
     */
    var MYPREFS = "Constants"
    @JvmField var PICK_UP = "pickup"
    @JvmField var DELIVERY_LAT = "delivery_lat"
    /**
     * The stored key is "delivery_lang", so code must go through this field rather than retype a
     * key that matches the field name.
     */
    @JvmField var DELIVER_LONG = "delivery_lang"
    @JvmField var DROP_OFF = "dropoff"
    @JvmField var PICKUP_BRANCH_ID = "pick_branch"
    @JvmField var DROP_BRANCH_ID = "drop_branch"
    @JvmField var DROP_REGION_ID = "drop_region"
    @JvmField var DROP_CITY_ID = "drop_city"
    @JvmField var PICKUP_REGION_ID = "pick_region"
    @JvmField var PICKUP_CITY_ID = "pick_city"

    /**
     * Logout writes "0" here, not an empty string, so "0" is the logged-out value this file
     * produces.
     */
    @JvmField var LOGIN_USERID = "Log_userid"
    @JvmField var LOGIN_USER_BOOKING_COUNT = "Log_bookcount"
    @JvmField var LOGIN_USER_TYPE = "Log_user_type"
    @JvmField var LOGIN_USER_TYPE_FLAG = "Log_user_type_flag"
    @JvmField var LOGIN_USER_REG_ID = "Log_regid"

    @JvmField var LOAYALTY_CARD = "userid_card"
    @JvmField var LOAYALTY_POINT = "userid_point"
    @JvmField var LOAYALTY_CARD_URL = "loayality_cardurl"

    @JvmField var EMAIL_LOGIN_USER = "email_user"

    var ID_LOGIN_USER = "id_user"
    @JvmField var CREATE_LOGIN_USER = "create_id_user"

    @JvmField var USER_TYPE = "usertype"
    @JvmField var USER_EMAIL = "useremail"
    @JvmField var USER_ID_NO = "userid_no"

    @JvmField var TOTAL_PRICE_CHECKOUT = "tp_checkout"
    @JvmField var TOTAL_DAYS_CHECKOUT = "days_checkout"
    @JvmField var CAR_NAME_CHECKOUT = "carname_checkout"
    @JvmField var CAR_NAME_AR_CHECKOUT = "carname_ar_checkout"
    @JvmField var CAR_YEAR_CHECKOUT = "caryear_checkout"
    var TOTAL_PERDAY_CHECKOUT = "tpd_checkout"
    var TOTAL_PERDAY_CHECKOUT_VALUE = "tpd_checkout_value"
    @JvmField var CAR_CLASS_CHECKOUT = "carclass_checkout"
    @JvmField var CAR_CLASS_AR_CHECKOUT = "carclassar_checkout"
    @JvmField var PER_DAY_RATE_CHECKOUT = "pdrc_checkout"
    @JvmField var CAR_IMAGE_CHECKOUT = "ci_checkout"
    @JvmField var CAR_DOOR_CHECKOUT = "cd_checkout"
    @JvmField var CAR_BAG_CHECKOUT = "cb_checkout"
    @JvmField var CAR_PASSENGER_CHECKOUT = "cp_checkout"
    @JvmField var CAR_FUNCTION_CHECKOUT = "cf_checkout"
    @JvmField var CAR_MINAGE_CHECKOUT = "cm_checkout"

    @JvmField var PICKDATE_CHECKOUT = "pd_checkout"
    @JvmField var PICKTIME_CHECKOUT = "pt_checkout"
    @JvmField var DROPDATE_CHECKOUT = "dd_checkout"
    @JvmField var DROPTIME_CHECKOUT = "dt_checkout"

    @JvmField var PICK_ADDRESS_CHECKOUT = "pa_checkout"
    @JvmField var DROP_ADDRESS_CHECKOUT = "da_checkout"

    @JvmField var CAR_ID_CHECKOUT = "cic_checkout"
    @JvmField var PICK_REGION_ID_CHECKOUT = "pri_checkout"
    @JvmField var PICK_BRANCH_ID_CHECKOUT = "pbi_checkout"
    @JvmField var PICK_CITY_ID_CHECKOUT = "pci_checkout"
    @JvmField var DROP_BRANCH_ID_CHECKOUT = "dbi_checkout"
    @JvmField var DROP_CITY_ID_CHECKOUT = "dci_checkout"
    @JvmField var DISCOUNT_CHECKOUT = "dc_checkout"
    @JvmField var ACTUAL_PRICE_CHECKOUT = "apc_checkout"
    /**
     * Differs from ACTUAL_PRICE_CHECKOUT only by the trailing "2". The two must stay distinct or
     * one entry would overwrite the other.
     */
    @JvmField var ACTUAL_LOYALTY_DISCOUNT_PERCENTAGE = "apc_checkout2"
    @JvmField var LOYALITY_CARD_CHECKOUT = "loyality_card"
    @JvmField var RENTING_TYPE_CHECKOUT = "renting_type"
    @JvmField var DROPOFF_CHARGES = "drop_offcharges"

    var VISIBILITY_PROMO = "promo_visibility"
    var VISIBILITY_QITAF = "qitaf_visibility"
    var VISIBILITY_NIQATY = "niqaty_visibility"
    var VISIBILITY_ANB = "anb_visibility"
    var VISIBILITY_MOKAFAA = "mokafaa_visibility"
    var MOBILE_APP_SPLASH_SCREEN = "mobile_app_splash_screen"

    var CDW = "cdw"
    var CDW_Plus = "cdw_plus"
    /**
     * Unlike their neighbours, these keys are upper case. Preference keys are case-sensitive, so
     * "parking" would be a different entry.
     */
    var PARKING = "PARKING"
    var PARKING_FEE = "PARKING_FEE"
    var GPS = "gps"
    var EXTRA_DRIVER = "extra_driver"
    var BABY_SEAT = "baby_seat"
    @JvmField var CDW_AMMOUNT = "cdw_ammount"
    @JvmField var CDW_Plus_AMMOUNT = "cdw_plus_ammount"
    @JvmField var GPS_AMMOUNT = "gps_ammount"
    @JvmField var EXTRA_DRIVER_AMMOUNT = "extra_driver_ammount"
    @JvmField var BABY_SEAT_AMMOUNT = "baby_seat_ammount"
    @JvmField var VAT_TAX_AMMOUNT = "vat_tax_ammount"
    /**
     * A const val is inlined at compile time and cannot be reassigned, unlike the var keys around
     * it.
     */
    const val RETURN = "RETURN"
    const val RETURN_AMMOUNT = "RETURN_AMMOUNT"
    /**
     * Each extra has a flag key here next to its amount key above. The two are separate entries
     * and must be written under matching names.
     */
    var cdw_is_one_time_applicable_on_booking = "cdw_is_one_time_applicable_on_booking"
    var cdw_plus_is_one_time_applicable_on_booking = "cdw_plus_is_one_time_applicable_on_booking"
    var gps_is_one_time_applicable_on_booking = "gps_is_one_time_applicable_on_booking"
    var extra_driver_is_one_time_applicable_on_booking = "extra_driver_is_one_time_applicable_on_booking"
    var baby_seat_is_one_time_applicable_on_booking = "baby_seat_is_one_time_applicable_on_booking"
    var return_is_one_time_applicable_on_booking = "return_is_one_time_applicable_on_booking"

    @JvmField var PROMO_CODE = "promo"
    var DISCOUNT_APPLY_PERDAYRATE = "dis_rate"
    @JvmField var PAYMENT_TYPE = "payment"
    @JvmField var PAYMENT_TYPE_MADA = "payment_mada"
    var RESERVATION_NUMBER = "res_num"
    const val HOURS = "hours"

    @JvmField var MAP_SELECTION = "mapselection"
    @JvmField var DELIVERY_MODE = "delivery"
    @JvmField var RENT_MODE = "rent_mode"
    @JvmField var SUBSCRIPTION_RENTING_MODE = "subscription_renting_mode"
    @JvmField var MONTHLY_RENT_MODE = "monthly_rent_mode"
    const val WEEKLY_RENTING_MODE = "WEEKLY_RENTING_MODE"
    const val WEEKLY_WITH_DELIVERY_FLOW = "WEEKLY_WITH_DELIVERY_FLOW"
    @JvmField var PREF_DELIVERY = "prefdelivery"
    @JvmField var DELIVERY_ADDRESS = "address_delivery"
    @JvmField var RETURN_ADDRESS = "address_return"
    @JvmField var DELIVERY_ID = "delivery_id"
    @JvmField var SUBSCRIBE_FOR_MONTHS = "subscribe_for_months"

    var CPID = "cpid"
    @JvmField var HOME_IMAGE = "image"
    @JvmField var SurveyActivity = "option"
    @JvmField var ANDROID_VERSION = "version"

    @JvmField var CUSTOMER_ID_FOR_CHECKOUT = "customerid"

    @JvmField var COMPAIGN_PREF = "campaign_pref"
    @JvmField var COMPAIGN_SUBMIT = "campaign_submit"

    @JvmField var CORPORATE_CREDITCARD = "corporate_card"
    @JvmField var CORPORATECASH = "corporate_cash"
    @JvmField var CORPORATECREDIT = "corporate_credit"
    @JvmField var VATSTATUS = "statusvat"
    @JvmField var VATVALUE = "vatvalue"
    @JvmField var REDEEM_OFFER_ID = "redeem_id"
    var AMOUNT_SUMMARY_REDEEM_OFFER_ID = "amount_redeem"

    @JvmField var BOOKINGID = "bookingid"
    @JvmField var PHONENUM = "phone"
    @JvmField var SHAREURL = "shareUrl"
    @JvmField var RESERVATION_CODE = "reservation_code"
    @JvmField var BOOKING_STATUS = "booking_status"


    // legacy account, manage and info screens
    @JvmField var VERIFY = "verify_value"
    @JvmField var SELECTED_BRANCH = "selected_branch"
    @JvmField var USER_PHONE = "user_phone"
    @JvmField var PAYMENT_COMPANY = "cc_company"

    // legacy booking screens
    /** The file every screen keeps its settings in. */
    @JvmField var PREFS_NAME = "myPrefs"
    /** The renting mode of the search (0 pick-up, 1 delivery, 2 hourly, 3 monthly, 4 subscription). */
    @JvmField var SEARCH_MODE = "isDeliveryMode"
    @JvmField var PICK_LOCATION_LABEL = "pick_location_label"
    @JvmField var DROP_LOCATION_LABEL = "drop_location_label"
    @JvmField var SAVED_FLAG_PRIMARY = "saved_flag_primary"
    @JvmField var SAVED_FLAG_SECONDARY = "saved_flag_secondary"
    @JvmField var LOYALTY_STATE = "loyalty_state"
    @JvmField var SEARCH_REGION_FROM = "search_region_from"
    @JvmField var SEARCH_CITY_FROM = "search_city_from"
    @JvmField var SEARCH_REGION_TO = "search_region_to"
    @JvmField var SEARCH_CITY_TO = "search_city_to"
    @JvmField var SAVED_CAR_VALUE = "saved_car_value"
    @JvmField var PICKUP_MODE = "pickup_mode"
    @JvmField var TOTAL_AMOUNT = "total_amount"
    @JvmField var DISPLAY_PRICE = "display_price"
    @JvmField var TOTAL_PRICE = "total_price"
    @JvmField var DELIVERY_ENABLED = "delivery_enabled"
    @JvmField var PICKUP_ONLY = "pickup_only"
    @JvmField var EXTRA_OPTION = "extra_option"
    @JvmField var BRANCH_NAME = "branch_name"
    @JvmField var EXTRA_DRIVER_ID = "extra_driver_id"
    @JvmField var USER_FLAG = "user_flag"
    @JvmField var EXTRA_FEE = "extra_fee"
    @JvmField var PRICE_FLAG = "price_flag"
    @JvmField var EXTRA_INFO = "extra_info"
    @JvmField var BRANCH_CODE = "branch_code"
    @JvmField var BRANCH_REGION = "branch_region"
    @JvmField var BRANCH_REGION_ALT = "branch_region_alt"
    /** Which end of the rental the branch screens are choosing: "pick" or "drop". */
    @JvmField var PICK_DROP_STATUS = "pickdrop"

    /**
     * Builds the BigDecimal from d.toString(), so rounding starts from the float's shortest
     * decimal text rather than its exact binary value. For example, 2.675f becomes "2.675" and
     * rounds to 2.68 at scale 2, whereas its binary value lies just below 2.675 and would give
     * 2.67. The result is converted back to Float, so it may not print with exactly decimalPlace
     * digits. NaN or infinity makes the BigDecimal constructor throw NumberFormatException.
     */
    @JvmStatic fun round(d: Float, decimalPlace: Int): Float {
        var bd = BigDecimal(d.toString())
        bd = bd.setScale(decimalPlace, BigDecimal.ROUND_HALF_UP)
        return bd.toFloat()
    }


    // Rounds to the given scale; a fractional part of exactly .10 or .90 is then rounded to a whole number.
    fun roundToNearestIntIfNecessary(d: BigDecimal, decimalPlace: Int): BigDecimal {
        // Example at scale 2: 12.096 rounds to 12.10, whose remainder 0.10 matches, so the result
        // becomes 12. 12.9 becomes 12.90 and then 13. Negative input works through abs(): -3.90
        // rounds half-up away from zero to -4. BigDecimal equality also compares scale, so a match
        // happens only when decimalPlace is 2. At scale 1 the remainder 0.1 never equals 0.10.
        var bd = d.setScale(decimalPlace, BigDecimal.ROUND_HALF_UP)
        Log.d("carRes", "rounded$bd")
        // remainder keeps the scale of bd: 12.10 gives 0.10, not 0.1, which is what the scale-2
        // comparison below relies on.
        var remainder = bd.remainder(BigDecimal.ONE).abs()
        Log.d("carRes", "remainder$remainder")
        if (remainder == BigDecimal("0.10") || remainder == BigDecimal("0.90")) {
            bd = bd.setScale(0, BigDecimal.ROUND_HALF_UP)
        }
        return bd
    }
     /**
      * Plain half-up rounding with no whole-number adjustment: 2.345 at scale 2 gives 2.35, and
      * -2.345 gives -2.35.
      */
     fun round(d: BigDecimal, decimalPlace: Int): BigDecimal {
        var bd = d.setScale(decimalPlace, BigDecimal.ROUND_HALF_UP)


        return bd
    }


    /**
     * show() runs the dialog's onCreate, which installs the standard progress layout. Calling
     * setContentView afterwards replaces it with R.layout.progressdialog. Setting the layout
     * before show would have been overwritten by that install step.
     */
    fun createProgressDialog(mContext: Context): ProgressDialog {
        val dialog: ProgressDialog

        dialog = ProgressDialog(mContext)

        try {
            // show() throws BadTokenException when the Context's window can no longer host a
            // dialog. The exception is swallowed, so the dialog is still configured and returned,
            // but it is not on screen.
            dialog.show()
        } catch (e: WindowManager.BadTokenException) {

        }

        dialog.setCancelable(false)
        // ColorDrawable(0) is fully transparent, so only the custom layout is visible and the
        // default dialog frame is not.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))

        dialog.setContentView(R.layout.progressdialog)


        return dialog

    }

    // Takes the leading number of a space-separated amount and subtracts the VAT value from it.
    fun cropSARvalue(total: String, vatValue: String?): String {
        // total must begin with the number, as in "115 SAR". With vatValue "15" that gives
        // "100.0". A leading space makes the first word empty, which throws NumberFormatException.
        // An empty total leaves no words, so indexing fails. A null vatValue makes Float.valueOf
        // throw NullPointerException.
        val words: List<String> = total.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
        val numbers = words.toTypedArray()
        return (numbers[0].toFloat() - java.lang.Float.valueOf(vatValue)).toString()

    }


    /**
     * Returns the string under "checkoutId" from the JSON object served at urlPath, or null when
     * the URL, connection, HTTP response or parse fails. amount is appended to the query without
     * URL encoding, so callers must pass a value that is already safe in a URL.
     */
    fun requestCheckoutId(urlPath: String, amount: String): String? {
        var checkoutId: String? = null
        val url: URL = try {
            URL("$urlPath?amount=$amount")
        } catch (e: Exception) {
            Log.d(TAG, "requestCheckoutId: " + e.message)
            return checkoutId
        }

        val connection: HttpURLConnection = try {
            url.openConnection() as HttpURLConnection

        } catch (e: Exception) {
            Log.d(TAG, "requestCheckoutId: " + e.message)
            return checkoutId
        }

        try {
            // Reading connection.inputStream sends the request. An error HTTP status throws here
            // and is handled by the catch below.
            val reader = JsonReader(InputStreamReader(connection.inputStream, "UTF-8"))
            reader.beginObject()
            while (reader.hasNext()) {
                val name = reader.nextName()
                if (name == "checkoutId") {
                    checkoutId = reader.nextString()
                    break
                }
            }
            reader.endObject()
            reader.close()
        } catch (e: Exception) {
            Log.d(TAG, "requestCheckoutId: " + e.message)
            // Returning checkoutId rather than null keeps a value already read even if endObject
            // then fails on fields left after the break.
            return checkoutId

        } finally {
            // Runs on both the normal path and the early return inside the catch, so the
            // connection is always released once it has been opened.
            connection.disconnect()
        }

        return checkoutId
    }

    /**
     * Returns the "paymentResult" string from the object served at urlPath/paymentStatus, or null.
     * Every exception is printed and swallowed. resourcePath is URL-encoded, and a null
     * resourcePath makes URLEncoder throw, which also ends in null.
     */
    fun requestPaymentStatus(urlPath: String, resourcePath: String?): String? {
        var paymentResult: String? = null
        // Nullable because the failure can occur before the connection is assigned, and the
        // finally block must then skip disconnect.
        var connection: HttpURLConnection? = null

        try {
            val urlString = urlPath + "/paymentStatus?resourcePath=" + URLEncoder.encode(resourcePath, "UTF-8")
            val url = URL(urlString)
            connection = url.openConnection() as HttpURLConnection
            val reader = JsonReader(InputStreamReader(connection.getInputStream(), "UTF-8"))
            reader.beginObject()
            while (reader.hasNext()) {
                val name = reader.nextName()
                if (name == "paymentResult") {
                    paymentResult = reader.nextString()
                    break
                }
            }
            reader.endObject()
            reader.close()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            connection?.disconnect()
        }

        return paymentResult
    }

    @SuppressLint("MissingPermission")
    @JvmStatic
    fun getDeviceId(context: Context): String? {
        // From API 29 only ANDROID_ID is read. The two branches return different kinds of
        // identifier, so a device that crosses API 29 through an OS upgrade can report a different
        // value.
        return if (Build.VERSION.SDK_INT >= 29) {
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        } else {
            // Below API 29, getDeviceId needs READ_PHONE_STATE; the lint warning is suppressed.
            // When getDeviceId returns null or throws for a missing permission, ANDROID_ID is used
            // as the fallback.
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

            val id = try { tm.deviceId } catch (e: SecurityException) { null }
            if (id != null) {
                id
            } else {
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            }
        }
    }

    /**
     * Opens the "myPrefs" file by literal, the same string PREFS_NAME holds. Reassigning
     * PREFS_NAME does not change which file is cleared here.
     */
    @JvmStatic fun Logout(context: Context) {
        val sharedPreferences = context.getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        // Entries are overwritten with guest defaults rather than removed, so later reads get
        // these values instead of the readers' own defaults.
        editor.putString(LOGIN_USERID, "0")

        editor.putString(LOGIN_USER_BOOKING_COUNT, "")
        editor.putString(LOGIN_USER_REG_ID, "")
        editor.putString(LOAYALTY_CARD, "")
        editor.putString(LOAYALTY_POINT, "")
        editor.putString(LOAYALTY_CARD_URL, "")
        editor.putString(EMAIL_LOGIN_USER, "")
        editor.putString(ID_LOGIN_USER, "")
        // USER_TYPE becomes "guest" and LOGIN_USER_TYPE becomes "Individual". The other user
        // entries become empty strings.
        editor.putString(USER_TYPE, "guest")
        editor.putString(USER_EMAIL, "")
        editor.putString(USER_ID_NO, "")
        editor.putString(LOGIN_USER_TYPE, "Individual")
        editor.putString(LOGIN_USER_TYPE_FLAG, "")
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so MainActivity already sees the reset values when it starts.
        editor.apply()
        val intent = Intent(context, MainActivity::class.java)
        // FLAG_ACTIVITY_NEW_TASK is required when the Context is not an Activity, and it allows
        // this call from any Context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)

    }

}
