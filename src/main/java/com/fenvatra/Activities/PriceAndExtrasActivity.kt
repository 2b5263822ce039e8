/*
 * Shows the price and extras step of a car booking. It reads booking details from the launching
 * intent and the "myPrefs" preferences, fetches extras and fees from the server, lists them,
 * totals the price and hands everything on to PaymentAndSummaryActivity. onCreate binds views,
 * fills the car, date and price header and wires the buttons. onResume zeroes the selected extras
 * and calls Extra_Charges_api, whose response builds list_extra, runs payment_values, then
 * updateGrandTotal and Details_ammount. Selected extra amounts and one-time flags live in
 * companion fields, written with preferences by static setters such as cdw_item, whose preferences
 * handle onCreate sets.
 */
package com.fenvatra.Activities

import android.app.ProgressDialog
import android.content.SharedPreferences
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.RetryPolicy
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.fenvatra.Activities.adapternew.PayAndExtrasAdapter
import com.fenvatra.CustomAdapter.ExtraItemAdapter
import com.fenvatra.CustomFont.NativelyCustomTextView
import com.fenvatra.ResponceDataUtil.CarsRes
import com.fenvatra.ResponceDataUtil.ExtraRes
import com.fenvatra.Utils.RiyalTextView
import com.fenvatra.models.PayAndExtrasModel
import java.util.ArrayList
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.fenvatra.DataUtil.UserInfoNewReg
import com.fenvatra.EventLogger
import com.fenvatra.LanguageHelper
import com.fenvatra.ResponceDataUtil.ReportCarsRes
import com.fenvatra.ResponceDataUtil.UserProfileRes
import com.fenvatra.Utils.Constants
import comcom.key.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import android.app.Dialog
import android.text.Html
import android.view.Window
import android.widget.Button
import android.widget.Toast
import com.android.volley.Request
import com.android.volley.VolleyLog
import com.android.volley.toolbox.StringRequest
import com.fenvatra.Controller.AppController
import com.fenvatra.DataUtil.DeliveryModeData
import com.fenvatra.ResponceDataUtil.ParkingFeeModel
import com.fenvatra.ResponceDataUtil.TaamModel
import com.fenvatra.ResponceDataUtil.VatRes
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import com.google.gson.reflect.TypeToken
import com.fenvatra.DataUtil.Filtercar
import com.fenvatra.Utils.Urls
import com.fenvatra.fragments.AccountFragment
import com.fenvatra.fragments.MyAccountFragment
import com.fenvatra.models.Airportsmodel
import java.lang.reflect.Type
import android.annotation.SuppressLint

/**
 * Screen state is split in two. Per-screen values live in instance fields filled by onCreate and
 * onResume. Amounts, flags and views that the static setters or outside callers touch live in the
 * companion object and persist while the process lives.
 */
class PriceAndExtrasActivity : BaseActivity() {

    private lateinit var car_img_icon : ImageView
    private lateinit var car_name_book : TextView
    private lateinit var age_extras : TextView
    private lateinit var no_of_doors_extras : TextView
    private lateinit var no_of_bags_extras : TextView
    private lateinit var transmission_extras : TextView
    private lateinit var monthly_rent_container: LinearLayout
    private lateinit var share_new_priceExtrasLinear: LinearLayout
    private lateinit var txtSubscription_priceExtras: TextView
    private lateinit var txtSarDiscount_priceExtras: TextView
    /**
     * Caption of the base-rate row in the payment sheet. Details_ammount binds it on each call and
     * sets it to the per-month, per-day or per-hour caption, so it stays null until that method
     * has run once.
     */
    var rentPerDayStatic:NativelyCustomTextView? = null

    private lateinit var imgbackbookingprice_icon : ImageView
    private lateinit var pick_up_timeExtraz : TextView
    private lateinit var drop_off_timeExtraz : TextView
    private lateinit var pick_up_date : TextView
    private lateinit var drop_off_DateExtraz : TextView
    var car_name : String? = null
    private  var  no_off_days : String? = null
    private var no_door : String? = null
    private var no_bags : String? = null
    private var lang : String? = null
    private var imagePath : String? = null
    private var transmission : String? = null
    private var no_man : String? = null
    private var Total_amount: TextView? = null
    /**
     * Rent times days plus the drop-off charge, plus branch delivery charges in the first
     * payment_values branch. It never includes parking, Taam fee or VAT, and only payment_values
     * writes it.
     */
    var Totalvalue: Float? = null
    /**
     * Written only when VAT mode is "1": the total with parking and Taam fees plus the rounded VAT
     * amount. With VAT off it keeps whatever it held before.
     */
    var VatTotalValue: Float? = null
    /**
     * Rows shown in the extras ListView, rebuilt from scratch on each successful extras response.
     * It is null until the first response, and calculateGrandTotal reads it with list_extra!!, so
     * it must not run before then.
     */
    var list_extra: ArrayList<ExtraRes>? = null
    var extra_adapter: ExtraItemAdapter? = null
    private lateinit var total_man : TextView
    private var car_name_ar: String? = null
    private var Drop_time : TextView?=null
    private var Drop_add: TextView? = null
    private var Pick_time : TextView?=null
    private var Pick_add: TextView? = null
    private var Days: TextView? = null
    private var Car_name: TextView? = null
    private var Car_class: TextView? = null
    /**
     * Read from the launching intent and handed on unchanged to PaymentAndSummaryActivity; nothing
     * on this screen reads its value.
     */
    private  var  car_rate_is_with_additional_utilization_rate : String? = null
    var Unit: String? = null
    private var Rentperday: TextView? = null
    /**
     * Headline price. In mode "4" it shows a subscription price with a per-month suffix; otherwise
     * it shows the one-day total from pricedata, formatted to at most two decimals.
     */
    private lateinit var total_amount_calculate : TextView
    /**
     * Per-day unit suffix next to the headline price; hidden for the subscription lengths handled
     * in onCreate.
     */
    private lateinit var total_amount_calculate1 : RiyalTextView
    private var Per_dayrate: TextView? = null
    /**
     * Grand total inside the payment sheet; Details_ammount writes the same rounded figure here
     * and into the screen's Grand_total.
     */
    private var Grand_total_bootomsheet: TextView? = null
    private var Car_year: TextView? = null
    var customerType: String? = null
    private var branchIdFrom : String? = null
    private var branchIdTo : String? = null
    private lateinit var extra_item_list : ListView
    private var pickupTime : String? = null
    private var dropoffTime : String? = null
    private var pickupDate : String? = null
    private var dropoffDate : String? = null
    /**
     * Replaced by a fresh BottomSheetDialog on every Details_ammount call; the close and
     * go-to-payment buttons act on whichever sheet was built last.
     */
    private var mBottomSheetDialog: BottomSheetDialog? = null
    /**
     * Payment-terms checkbox for subscription bookings. In mode "4" the payment click refuses to
     * continue unless it is checked, except for users flagged isMoftahi.
     */
    private lateinit var checkbox: CheckBox
    private var Closebottomsheet: ImageView? = null
    var idNoForLoyaltyCheck: String? = null
    private var age : String? = null
    private var id_typeText: TextView? = null

    private lateinit var qitafTxt:TextView

    private var vat_showing_value: TextView? = null
    private lateinit var container1: LinearLayout

    /**
     * Price strings from the launching intent. pricedata is parsed as a float in onCreate, so it
     * must be numeric. The three-to-twelve-month values are shown as text and passed on to the
     * payment screen.
     */
    private  var  pricedata : String? = null
    private  var  pricedatas3 : String? = null
    private  var  pricedatas6 : String? = null
    private  var  pricedatas9 : String? = null
    private  var  pricedatas12 : String? = null

    private lateinit var priceMonth1: TextView
    private lateinit var priceMonth2: TextView
    private lateinit var priceMonth3: TextView
    private lateinit var priceMonth4: TextView
    private lateinit var priceMonth5: TextView
    private lateinit var priceMonth6: TextView
    private lateinit var priceMonth7: TextView
    private lateinit var priceMonth8: TextView
    private lateinit var priceMonth9: TextView
    private lateinit var priceMonth10: TextView
    private lateinit var priceMonth11: TextView
    private lateinit var priceMonth12: TextView
    private  var monthly_desc: TextView? = null

    private var lng : String? = null
    private var carName : String? = null
    private var carnameArb : String? = null
    private var category : String? = ""
    private var category_ar : String? = ""
    private var car_function : TextView? = null
    private var car_min_age : TextView? = null
    private var car_door : TextView? = null
    private var car_passenger : TextView? = null
    private var car_bags : TextView? = null

    private var name : String? = null
    private var cpdid : String? = null
    /**
     * Car details parsed from the "car_details" JSON extra. Only the subscription branch of
     * onCreate reads it, through carRes!!, so that mode needs the extra.
     */
    private var carRes: CarsRes? = null

    private var car_year : String? = null
    /**
     * Cached "is_sub_value" flag, default 1. The delivery-charge checks in Extra_Charges_api,
     * Details_ammount and calculateGrandTotal read the preference again rather than this field.
     */
    private var isSubValue: Int = 0
    /**
     * Subscription length copied from BookingCarActivity.subscribeForMonths. It picks the headline
     * subscription price and is sent as subscribe_for_months in the extras request.
     */
    private var subscribeForMonths: String? = ""

    private  var  twelve_month_subscription_price : String? = null
    private  var  nine_month_subscription_price : String? = null
    private  var  six_month_subscription_price : String? = null
    private  var  three_month_subscription_price : String? = null
    private var cityId : String? = null
    private var regionId : String? = null
    var ForDays : String? = null
    private var days : String? = null
    /**
     * Hour count that multiplies the rate and the per-use extras when deliverypref is "2"; those
     * paths read it with hours!!.
     */
    private var hours : String? = null
    /**
     * Delivery address from the "deliveryLocation" preference, passed to the payment screen as
     * "adresssdeivery".
     */
    private var savedAddress : String? = null
    private var languagePref: String? = null
    private var delivery_mode_pref : String? = null
    /**
     * Drop-off charge from the last positive dropoff_charges_price in a response. It keeps its
     * previous value, 0 at first, when the server sends zero or less, and is sent on as the
     * "drop_off_charges" extra.
     */
    private  var  dropOffCharge_ : Int = 0

    private lateinit var textPayment : TextView
    /**
     * Loader for the extras request. Extra_Charges_api replaces it on each call so that its
     * response and error handlers dismiss the dialog it showed.
     */
    private lateinit var pDialog : ProgressDialog
    private var isLoaderShowing = false

    /*start for redeam*/
    private lateinit var apply_bt_redeem:ImageView
    private lateinit var apply_redeeem_textual:ImageView
    var maxRedeemAbleAmount : String? = null
    private var amount_value : String = "0"
    private var point_value : String = "0"
    var maxPointRedeem : String? = null
    var PopUpRedeamableAmount : String? = null
    var popUpRedeamablePoints : String? = null

    /*end for redeam*/

    /*start for textual promo*/
    private lateinit var textual_txt:TextView
    private lateinit var niqaty_txt:TextView
    private var tvCode: TextView? = null
    private var tvCodeApplied: TextView? = null
    private var tvAnb: TextView? = null
    private var tvMokafaa: TextView? = null

    private var discount : String? = null
    private var qDialog: ProgressDialog? = null

    private  var  redeemoffer_id : String? = null

    private lateinit var term_con_click:TextView

    private var toCityId : String? = null

    private var progressDialog: ProgressDialog? = null
    private lateinit var textView9 : TextView

    /**
     * Customer id for the extras request. It starts as "0", is overwritten by the
     * "customer_id_extras" intent extra in onCreate, then by the "customer_id" preference in
     * onResume, which decides which URL onResume builds.
     */
    private var CustomerIdForCheckout_booking : String? = "0"
    private lateinit var branchNameDrop : TextView
    private lateinit var branchNamePick : TextView

    private var payAndExtrasAdapter : PayAndExtrasAdapter? = null
    private var payAndExtrasList : List<PayAndExtrasModel>? = null
    private lateinit var totalPaySar : ConstraintLayout
    private  var  formattedPercentagetotalpay : String? = null
    /**
     * Per-day payment from the "total_payment" extra, default 0.0. onCreate multiplies it by the
     * day count into totalPriceString, and the payment screen receives it as "paymentdd".
     */
    private var totalPayment: Double? = null
    /**
     * Day count times totalPayment as a string: 3 days and 120.5 give "361.5". payment_values
     * parses it back only in subscription mode.
     */
    private var totalPriceString: String? = null
    private var total_amount : String? = null

    private var customerIdForCheckout : String? = null
    private var policy: RetryPolicy? = null

    private lateinit var sharedPreferences: SharedPreferences
    var pointsValue: String? = null
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics

    /**
     * Currency unit text from R.string.unit, set by payment_values and appended to Payment,
     * VatPayment and both grand total labels.
     */
    private var Unit_2: String? = null

    /**
     * Runs once per instance. It applies layout direction from the saved "language" before
     * inflating, binds views, copies intent extras and preferences into fields and companion
     * values, then fills the header and wires the buttons. The extras request is made in onResume,
     * which follows, not here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedPreferences = getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        val language = sharedPreferences.getString("language", "en") // Retrieve the saved language code
        if (language == "ar") {
            // Set on the window's decor view before setContentView so the inflated layout mirrors
            // for Arabic from its first layout pass.
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL // Set layout direction to right-to-left
        } else {
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR // Set layout direction to left-to-right
        }
        setContentView(R.layout.activity_price_and_extras)

        container1 = findViewById(R.id.monthly_option_container)
        checkbox = findViewById(R.id.monthly_checkbox)
        // The whole option row toggles the checkbox, so a tap anywhere on it ticks or unticks the
        // terms.
        container1.setOnClickListener {
            checkbox.isChecked = !checkbox.isChecked
        }

        priceMonth1 = findViewById(R.id.price_month_1)
        priceMonth2 = findViewById(R.id.price_month_2)
        priceMonth3 = findViewById(R.id.price_month_3)
        priceMonth4 = findViewById(R.id.price_month_4)
        priceMonth5 = findViewById(R.id.price_month_5)
        priceMonth6 = findViewById(R.id.price_month_6)
        priceMonth7 = findViewById(R.id.price_month_7)
        priceMonth8 = findViewById(R.id.price_month_8)
        priceMonth9 = findViewById(R.id.price_month_9)
        priceMonth10 = findViewById(R.id.price_month_10)
        priceMonth11 = findViewById(R.id.price_month_11)
        priceMonth12 = findViewById(R.id.price_month_12)
        monthly_desc = findViewById(R.id.monthly_desc)
        monthly_rent_container = findViewById(R.id.monthly_rent_container)
        cpdid = intent.getStringExtra("cpdid")
        three_month_subscription_price = intent.getStringExtra("three_month_subscription_price")
        six_month_subscription_price = intent.getStringExtra("six_month_subscription_price")
        nine_month_subscription_price = intent.getStringExtra("nine_month_subscription_price")
        twelve_month_subscription_price = intent.getStringExtra("twelve_month_subscription_price")
        twelve_month_subscription_price = intent.getStringExtra("twelve_month_subscription_price")
        car_rate_is_with_additional_utilization_rate = intent.getStringExtra("car_rate_is_with_additional_utilization_rate")
        // Gson gives null for a null string, so a missing "car_details" extra leaves carRes null.
        carRes  = Gson().fromJson(intent.getStringExtra("car_details"), CarsRes::class.java)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        lng = "en"
        textPayment  = findViewById(R.id.goPayment)
        textView9  = findViewById(R.id.textView9)
        imgbackbookingprice_icon  = findViewById(R.id.imgbackbookingprice_icon)
        car_img_icon  = findViewById(R.id.car_img_icon)
        car_name_book = findViewById(R.id.car_name_book)
        total_amount_calculate = findViewById(R.id.total_amount_calculate)
        pick_up_date  = findViewById(R.id.pick_up_date)
        pick_up_timeExtraz = findViewById(R.id.pick_up_timeExtraz)
        drop_off_DateExtraz = findViewById(R.id.drop_off_DateExtraz)
        drop_off_timeExtraz = findViewById(R.id.drop_off_timeExtraz)
        no_of_bags_extras = findViewById(R.id.no_of_bags_extras)
        age_extras = findViewById(R.id.age_extras)
        no_of_doors_extras = findViewById(R.id.no_of_doors_extras)
        transmission_extras = findViewById(R.id.transmission_extras)
        total_man = findViewById(R.id.total_man)
        branchNameDrop = findViewById(R.id.branchNameDrop)
        branchNamePick = findViewById(R.id.branchNamePick)
        // Grand_total is a companion view, so the static setters and updateGrandTotal write to the
        // TextView of the most recently created instance.
        Grand_total = findViewById(R.id.grand_total)
        txtSarDiscount_priceExtras = findViewById(R.id.txtSarDiscount_priceExtras)

        languagePref = LanguageHelper.languageStatus(this@PriceAndExtrasActivity)
        share_new_priceExtrasLinear = findViewById(R.id.share_new_priceExtrasLinear)
        totalPaySar = findViewById(R.id.totalPaySar)
        // Opens an account fragment in the extras_frag container: the sign-in fragment for guests,
        // the profile fragment otherwise.
        share_new_priceExtrasLinear.setOnClickListener {
            handleProfileClick()
        }
        extra_item_list = findViewById(R.id.priceAndEx_rv)
        pDialog = ProgressDialog(this@PriceAndExtrasActivity)

        // Retrieve the values using the same shared preferences file name
        val addressPrefs = getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        // Branch names come from the "pickAddress" and "dropAddress" preferences and show empty
        // when unset.
        val savedPickAddress = addressPrefs.getString("pickAddress", "")
        val savedDropAddress = addressPrefs.getString("dropAddress", "")
        branchNameDrop.text = savedDropAddress
        branchNamePick.text = savedPickAddress

        // Reading these properties parses the stored "carList" and "classData" JSON; the results
        // are not kept here.
        carListFromSharedPreferences
        classDataFromSharedPreferences

        sharedPreferences = getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        savedAddress = sharedPreferences.getString("deliveryLocation", "")
        val sharedPref = getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        // deliverypref, and delivery_mode further down, are both read from "isDeliveryMode" with
        // default "0". Mode "4" is subscription, "2" is hourly and "1" adds a delivery charge to
        // the totals.
        deliverypref = sharedPref.getString("isDeliveryMode", "0")
        subscribeForMonths = BookingCarActivity.subscribeForMonths
        sharedPreferences = getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        sharedpreferences = getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        // user_id "0" marks a guest; onResume and handleProfileClick branch on it.
        user_id =sharedpreferences!!.getString(Constants.LOGIN_USERID, "0")
        // Provisional value: when the intent is present, delivery_mode is read again below from
        // "isDeliveryMode", which replaces this one.
        delivery_mode =sharedpreferences!!.getString(Constants.DELIVERY_MODE, "0")

        txtSubscription_priceExtras = findViewById(R.id.txtSubscription_priceExtras)

        sharedpreferences = getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        redeemoffer_id =sharedpreferences!!.getString(Constants.REDEEM_OFFER_ID, "0")

        isSubValue = getSharedPreferences("myPrefs", MODE_PRIVATE).getInt("is_sub_value", 1)

        sharedpreferences = getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        total_amount  = sharedpreferences!!.getString(Constants.TOTAL_PERDAY_CHECKOUT_VALUE, null)
        discount = sharedpreferences!!.getString(Constants.DISCOUNT_CHECKOUT ,null)

        sharedpreferences  = getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        // Selected extra amounts are stored as strings and parsed here, so a stored non-numeric
        // value throws. onResume then calls clearItemsFromPrefs, which zeroes all of them before
        // the extras request.
        CDW_value = sharedpreferences!!.getString(Constants.CDW_AMMOUNT, "0")!!.toFloat()
        CDW_Plus_value = sharedpreferences!!.getString(Constants.CDW_Plus_AMMOUNT, "0")!!.toFloat()
        GPS_value = sharedpreferences!!.getString(Constants.GPS_AMMOUNT, "0")!!.toFloat()
        Extra_value = sharedpreferences!!.getString(Constants.EXTRA_DRIVER_AMMOUNT, "0")!!.toFloat()
        BabySeat_value = sharedpreferences!!.getString(Constants.BABY_SEAT_AMMOUNT, "0")!!.toFloat()
        Vattax_value = sharedpreferences!!.getString(Constants.VAT_TAX_AMMOUNT, "0")!!.toFloat()
        // value_per_dayrate is the discounted base rate. Details_ammount reloads it from the same
        // key after checkout_changeprice_save has stored rent_per_day_api there.
        value_per_dayrate = sharedpreferences!!.getString(Constants.DISCOUNT_APPLY_PERDAYRATE, "0")!!.toFloat()
        delivery_mode_pref =sharedpreferences!!.getString(Constants.PREF_DELIVERY, "")
        // Stored user type flag. For "0" or "" the payment click launches the payment screen with
        // a cleared promo code and card as the default type. Any other value except "1" launches
        // it without those resets, and "1" launches nothing.
        UserProfileRes.Login_user_type_flag =sharedpreferences!!.getString(Constants.LOGIN_USER_TYPE_FLAG, "")

        sharedPreferences = getSharedPreferences("myPrefs", MODE_PRIVATE)
        getSharedPreferences("myPrefs", MODE_PRIVATE)

        // Tapping the total opens the payment sheet. The same method also runs with showSheet
        // false after each response to refresh the totals.
        totalPaySar.setOnClickListener{
          Details_ammount(true)
        }
        // Route, branch and time fields that onResume puts into the extras request URL, each
        // defaulting to an empty string.
        lang = sharedPreferences.getString("lang","")
        regionId = sharedPreferences.getString("regionId","")
        cityId =sharedPreferences.getString("cityId","")
        toCityId =sharedPreferences.getString("toCityId","")
        branchIdFrom =sharedPreferences.getString("branchIdFrom","")
        branchIdTo =sharedPreferences.getString("branchIdTo","")
        pickupDate =sharedPreferences.getString("pickupDate","")
        pickupTime =sharedPreferences.getString("pickupTime","")
        dropoffDate =sharedPreferences.getString("dropoffDate","")
        dropoffTime =sharedPreferences.getString("dropoffTime","")

        // toInt throws if refer_and_earn_option is not a whole number. In subscription mode "4"
        // the share-and-earn banner is shown only when this option is 1 and hidden otherwise; in
        // other modes its layout default stands.
        val is_redeem_option = UserInfoNewReg.refer_and_earn_option.toInt()

        if (deliverypref.equals("4", ignoreCase = true) ) {
            if (language.equals("ar", ignoreCase = true)) {
                if (1 == is_redeem_option) {
                    txtSarDiscount_priceExtras.text = UserInfoNewReg.arb_share_and_earn_button_amount_text
                    txtSarDiscount_priceExtras.visibility = View.VISIBLE
                    share_new_priceExtrasLinear.visibility = View.VISIBLE
                    txtSubscription_priceExtras.text = "شارك واكسب مع حجوزات الاشتراك"
                } else {
                    txtSarDiscount_priceExtras.visibility = View.GONE
                    share_new_priceExtrasLinear.visibility = View.GONE
                }
            } else {
                if (1 == is_redeem_option) {
                    txtSarDiscount_priceExtras.text = UserInfoNewReg.eng_share_and_earn_button_amount_text
                    txtSarDiscount_priceExtras.visibility = View.VISIBLE
                    share_new_priceExtrasLinear.visibility = View.VISIBLE
                    txtSubscription_priceExtras.text = "Share & Earn on Subscription"
                } else {
                    txtSarDiscount_priceExtras.visibility = View.GONE
                    share_new_priceExtrasLinear.visibility = View.GONE
                }
            }
        }
        val appLanguage = LanguageHelper.languageStatus(this@PriceAndExtrasActivity)


        val intent = intent
        if (intent != null) {
            imagePath = intent.getStringExtra("image_path")
            carName = intent.getStringExtra("car_name")
            no_bags = intent.getStringExtra("no_bags")
            age = intent.getStringExtra("age")
            no_door = intent.getStringExtra("no_door")
            transmission = intent.getStringExtra("transmission")
            no_man = intent.getStringExtra("no_man")
            car_id = intent.getStringExtra("car_id")
            category = intent.getStringExtra("category")
            category_ar = intent.getStringExtra("category_ar")
            per_day = intent.getStringExtra("no_of_days")
            val value = intent.getStringExtra("actual_price")
            // The "actual_price" extra is required: value!! throws when it is missing and toFloat
            // when it is not numeric. Actual_price is a companion value sent in the extras request
            // and used as the rent in subscription mode.
            Actual_price = value!!.toFloat()
            actual_loyalty_discount_percentage_boolking = intent.getStringExtra("actual_loaylitydiscount")
            CustomerIdForCheckout_booking = intent.getStringExtra("customer_id_extras")
            // per_day_rate keeps the "discountedPrice" extra; onResume sends it as
            // discounted_price and the payment click stores it.
            per_day_rate = intent.getStringExtra("discountedPrice")
            promotion_offer_id = intent.getStringExtra("promotion_id")
            carnameArb= intent.getStringExtra("car_name_arb")
            pricedata= intent.getStringExtra("pricetotaloneDay")
            pricedatas3= intent.getStringExtra("pricetotal3Months")
            pricedatas6= intent.getStringExtra("pricetotal6Months")
            pricedatas9= intent.getStringExtra("pricetotal9Months")
            pricedatas12= intent.getStringExtra("pricetotal12Months")
            totalPayment =intent.getDoubleExtra("total_payment", 0.00)
             no_off_days = intent.getStringExtra("no_of_days") // Get the string value

            // The day count must parse as a number: "3" becomes 3.0 before it is multiplied by
            // totalPayment.
            val daysDouble = no_off_days!!.toDouble()

            totalPriceString = (daysDouble * totalPayment!!).toString()
            // Glide loads the car image asynchronously and shows the loading drawable until it
            // arrives; the returned target is not used further.
            val requestBuilder = Glide.with(this@PriceAndExtrasActivity)
                .load(imagePath)
                .placeholder(R.drawable.loading)
                .centerInside()
                .into(car_img_icon)

            // Only an exact "en" shows the English name and category; any other saved language
            // shows the Arabic ones.
            if (language.equals("en", ignoreCase = true)) {
                car_name_book.text = carName
                textView9.text = category

            } else {
                car_name_book.text = carnameArb
                textView9.text = category_ar

            }
            // Formats with at most two decimals and English digits whatever the locale: "250.456"
            // shows as "250.46" and "250.0" as "250". The same string is later stored as
            // "carPayment" and, with VAT on, as "vat_payment".
            val totalPaySAR = pricedata.toString().toFloat()
            val symbols = DecimalFormatSymbols(Locale.ENGLISH)
            val decimalFormat = DecimalFormat("#.##", symbols)
            formattedPercentagetotalpay = decimalFormat.format(totalPaySAR)
            val sharedPref = getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
            // delivery_mode now mirrors "isDeliveryMode", the same key as deliverypref, so both
            // hold the same mode for the rest of the screen.
            delivery_mode =sharedPref.getString("isDeliveryMode", "0")
            Log.d("deleiverydata", delivery_mode!!)
            val sharedPre = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
            sharedPre.getString("price_key", "0")
            total_amount_calculate1 = findViewById(R.id.total_amount_calculate1)
            total_amount_calculate1.text = "SAR/Day"
            // Subscription mode: every monthly price from carRes is filled in and the headline
            // shows the price for the chosen length.
            if (delivery_mode.equals("4", true)) {
                val oneDay = if (appLanguage.equals("en", ignoreCase = true)) {
                    " SAR/one month "
                }else{
                    " ريال للشهر "

                }
                priceMonth1.text = "${carRes!!.one_month_subscription_price} SAR"
                priceMonth2.text = "${carRes!!.two_month_subscription_price} SAR"
                priceMonth3.text = "${carRes!!.three_month_subscription_price} SAR"
                priceMonth4.text = "${carRes!!.four_month_subscription_price} SAR"
                priceMonth5.text = "${carRes!!.five_month_subscription_price} SAR"
                priceMonth6.text = "${carRes!!.six_month_subscription_price} SAR"
                priceMonth7.text = "${carRes!!.seven_month_subscription_price} SAR"
                priceMonth8.text = "${carRes!!.eight_month_subscription_price} SAR"
                priceMonth9.text = "${carRes!!.nine_month_subscription_price} SAR"
                priceMonth10.text = "${carRes!!.ten_month_subscription_price} SAR"
                priceMonth11.text = "${carRes!!.eleven_month_subscription_price} SAR"
                priceMonth12.text = "${carRes!!.twelve_month_subscription_price} SAR"

                // The monthly price table is shown to every user except those with isMoftahi equal
                // to 1; otherwise its visibility comes from the layout.
                if (UserInfoNewReg.isMoftahi != 1) monthly_rent_container.visibility = View.VISIBLE

                // Lengths "3", "6", "9" and "12" show their own price string followed by the
                // per-month label. A value matching none of the branches leaves the headline as
                // the layout sets it.
                if ( subscribeForMonths.equals("3",ignoreCase = true)){
                    total_amount_calculate.text = pricedatas3 + oneDay
                    total_amount_calculate1.visibility = View.GONE
                }
                else if ( subscribeForMonths.equals("6",ignoreCase = true)){
                    total_amount_calculate.text = pricedatas6 + oneDay
                    total_amount_calculate1.visibility = View.GONE
                }
                else if ( subscribeForMonths.equals("9",ignoreCase = true)){
                    total_amount_calculate.text =  pricedatas9 + oneDay
                    total_amount_calculate1.visibility = View.GONE
                }
                else if ( subscribeForMonths.equals("12",ignoreCase = true)){
                    total_amount_calculate.text =  pricedatas12 + oneDay
                    total_amount_calculate1.visibility = View.GONE
                }

                else if ( subscribeForMonths.equals("1",ignoreCase = true)){
                    total_amount_calculate.text =  pricedatas12 + oneDay
                    total_amount_calculate1.visibility = View.GONE
                }

                else if ( subscribeForMonths.equals("2",ignoreCase = true)){
                    total_amount_calculate.text =  pricedatas12 + oneDay
                    total_amount_calculate1.visibility = View.GONE
                }

                else if ( subscribeForMonths.equals("4",ignoreCase = true)){
                    total_amount_calculate.text =  pricedatas12 + oneDay
                    total_amount_calculate1.visibility = View.GONE
                }
                else if ( subscribeForMonths.equals("5",ignoreCase = true)){
                    total_amount_calculate.text =  pricedatas12 + oneDay
                    total_amount_calculate1.visibility = View.GONE
                }
                else if ( subscribeForMonths.equals("7",ignoreCase = true)){
                    total_amount_calculate.text =  pricedatas12 + oneDay
                    total_amount_calculate1.visibility = View.GONE
                }
                else if ( subscribeForMonths.equals("8",ignoreCase = true)){
                    total_amount_calculate.text =  pricedatas12 + oneDay
                    total_amount_calculate1.visibility = View.GONE
                }

                else if ( subscribeForMonths.equals("10",ignoreCase = true)){
                    total_amount_calculate.text =  pricedatas12 + oneDay
                    total_amount_calculate1.visibility = View.GONE
                }

                else if ( subscribeForMonths.equals("11",ignoreCase = true)){
                    total_amount_calculate.text =  pricedatas12 + oneDay
                    total_amount_calculate1.visibility = View.GONE
                }
            }
            else{
                // Outside subscription mode the headline is the formatted one-day total and the
                // per-day suffix stays visible.
                total_amount_calculate.text =  formattedPercentagetotalpay.toString()
            }
            age_extras.text = age
            no_of_bags_extras.text = no_bags
            no_of_doors_extras.text = no_door
            transmission_extras.text = transmission
            total_man.text = no_man

            // Original date-time format
            val originalsubscriptionDateFormat = SimpleDateFormat("dd MMM yy", Locale.ENGLISH)
            // Desired date-time format
            val newsubscriptionDateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
            try {
                val date = originalsubscriptionDateFormat.parse(pickupDate)
                val subscribedateformat = newsubscriptionDateFormat.format(date)
                pick_up_date.text = subscribedateformat
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // Original date-time format
            val originalDropDateFormat = SimpleDateFormat("dd MMM yy", Locale.ENGLISH)
            // Desired date-time format
            val newDropDateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
            try {
                val date = originalDropDateFormat.parse(dropoffDate)
                val dropoffdateformat = newDropDateFormat.format(date)
                drop_off_DateExtraz.text = dropoffdateformat
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            // Times are shown exactly as stored, without reformatting.
            pick_up_timeExtraz.text = pickupTime
            drop_off_timeExtraz.text = dropoffTime

        }
        imgbackbookingprice_icon.setOnClickListener {
                finish()
        }
        if (language == "ar") {
            // The back arrow image is swapped for Arabic so it points the right way in a
            // right-to-left layout.
            imgbackbookingprice_icon.setImageResource(R.drawable.flip_icon_back);
        } else {
            imgbackbookingprice_icon.setImageResource(R.drawable.back_whit_icon);
        }
        // Payment button. It saves the checkout figures, records the grand total and logs a
        // select-item analytics event. Then, depending on the stored user type flag, it launches
        // PaymentAndSummaryActivity. Finally it stores the car details in preferences, unless the
        // terms check returned early.
        textPayment.setOnClickListener {
            checkout_changeprice_save()
            Total_ammount_addextra(Grand_total!!.text.toString())
            // Total_ammount_addextra stores the text under TOTAL_PRICE_CHECKOUT and returns it
            // unchanged, so totalamountForKey is the label text itself, such as "450.0" followed
            // by the unit. It is never null, because a TextView's text converts to a non-null
            // string.
            val grandTotalValue = Grand_total!!.text.toString()
            val totalamountForKey = Total_ammount_addextra(grandTotalValue)

            Log.d("totalamountForKey" , totalamountForKey!!)
            var context = this@PriceAndExtrasActivity
            val eventLogger = EventLogger(this)

            // The analytics item needs carName, category and car_id from the intent. Each is read
            // with !!, so a missing one throws before any navigation. The grand total text is
            // passed as the price and as the currency argument.
            val itemList = ArrayList<ReportCarsRes>()
            val res = ReportCarsRes()
            res.item_name = carName!!
            res.item_brand = category!!
            res.item_category = category!!
            res.id = car_id!!
            res.price_ = Grand_total!!.text.toString()
            res.price = res.price_
            val currency = Grand_total!!.text.toString()
            itemList.add(res)
            eventLogger.logSelectItemEvent(itemList, currency)

            // Guest or unset flag: the promo code is cleared to "" and the payment type set to
            // "cc" before the payment screen starts.
            if (UserProfileRes.Login_user_type_flag.equals("0", ignoreCase = true) || UserProfileRes.Login_user_type_flag.equals("", ignoreCase = true)) {
                Code_save("")
                Default_Payment_type("cc")
                val i = Intent(context, PaymentAndSummaryActivity::class.java)
                // The payment screen gets the intent values plus VatPayment, totalPayment and the
                // drop-off charge, which payment_values and the extras response computed.
                i.putExtra("promotion_offer_id", promotion_offer_id)

                i.putExtra("cpdid", cpdid)
                i.putExtra("three_month_subscription_price", three_month_subscription_price)
                i.putExtra("six_month_subscription_price", six_month_subscription_price)
                i.putExtra("nine_month_subscription_price", nine_month_subscription_price)
                i.putExtra("twelve_month_subscription_price", twelve_month_subscription_price)
                i.putExtra("car_rate_is_with_additional_utilization_rate", car_rate_is_with_additional_utilization_rate)

                i.putExtra("image_path", imagePath)
                i.putExtra("car_name", carName)
                i.putExtra("category", category)
                i.putExtra("category_ar", category_ar)
                i.putExtra("no_bags", no_bags)
                i.putExtra("age", age)
                i.putExtra("no_door", no_door)
                i.putExtra("transmission", transmission)
                i.putExtra("no_man", no_man)
                i.putExtra("no_of_days", no_off_days)
                i.putExtra("car_id", car_id)
                i.putExtra("TOTAL_PAYMENT", VatPayment)
                i.putExtra("totalDays", no_off_days)
                i.putExtra("paymentdd", totalPayment)
                i.putExtra("adresssdeivery", savedAddress)
                i.putExtra("subscriptionwithmonths", subscribeForMonths)
                i.putExtra("drop_off_charges", "" + dropOffCharge_)
                i.putExtra("pricetotaloneDay", pricedata)
                i.putExtra("pricetotal3Months", pricedatas3)
                i.putExtra("pricetotal6Months", pricedatas6)
                i.putExtra("pricetotal9Months", pricedatas9)
                i.putExtra("pricetotal12Months", pricedatas12)

                // isMoftahi skips the terms check; moftahi_flow 1 also closes this screen after
                // launching the next one.
                val isMoftahi = UserInfoNewReg.isMoftahi == 1
                val isViaMoftahi = UserInfoNewReg.moftahi_flow == 1

                // In subscription mode the terms box must be ticked. Otherwise a popup that only
                // closes itself is shown, and the early return skips the preference writes below.
                if (delivery_mode.equals("4", true) && !isMoftahi) {
                    if (checkbox != null && checkbox.isChecked) {
                        startActivity(i)
                    } else {
                        // Display a popup dialog box
                        error_popup(getString(R.string.please_accept_the_payment_terms), false)
                        return@setOnClickListener
                    }
                } else {
                    startActivity(i)
                }
                if (isViaMoftahi) finish()

            } else if (!UserProfileRes.Login_user_type_flag.equals("1", ignoreCase = true)) {
                val context = this@PriceAndExtrasActivity
                val i = Intent(context, PaymentAndSummaryActivity::class.java)

                i.putExtra("cpdid", cpdid)
                i.putExtra("three_month_subscription_price", three_month_subscription_price)
                i.putExtra("six_month_subscription_price", six_month_subscription_price)
                i.putExtra("nine_month_subscription_price", nine_month_subscription_price)
                i.putExtra("twelve_month_subscription_price", twelve_month_subscription_price)
                i.putExtra("car_rate_is_with_additional_utilization_rate", car_rate_is_with_additional_utilization_rate)

                i.putExtra("pricetotaloneDay", pricedata)
                i.putExtra("pricetotal3Months", pricedatas3)
                i.putExtra("pricetotal6Months", pricedatas6)
                i.putExtra("pricetotal9Months", pricedatas9)
                i.putExtra("pricetotal12Months", pricedatas12)

                i.putExtra("image_path", imagePath)
                i.putExtra("car_name", carName)
                i.putExtra("category", category)
                i.putExtra("category_ar", category_ar)
                i.putExtra("no_bags", no_bags)
                i.putExtra("age", age)
                i.putExtra("no_door", no_door)
                i.putExtra("transmission", transmission)
                i.putExtra("no_man", no_man)
                i.putExtra("no_of_days", no_off_days)
                i.putExtra("car_id", car_id)
                i.putExtra("TOTAL_PAYMENT", VatPayment)
                i.putExtra("totalDays", no_off_days)
                i.putExtra("drop_off_charges", "" + dropOffCharge_)
                i.putExtra("paymentdd", totalPayment)
                i.putExtra("adresssdeivery", savedAddress)
                i.putExtra("subscriptionwithmonths", subscribeForMonths)
                val isMoftahi = UserInfoNewReg.isMoftahi == 1
                val isViaMoftahi = UserInfoNewReg.moftahi_flow == 1

                if (delivery_mode.equals("4", true) && !isMoftahi) {
                    if (checkbox != null && checkbox.isChecked) {
                        startActivity(i)
                    } else {
                        // Display a popup dialog box
                        error_popup(getString(R.string.please_accept_the_payment_terms), false)
                        return@setOnClickListener
                    }
                } else {
                    startActivity(i)
                }
                if (isViaMoftahi) finish()
            }

            val preferences = getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
            preferences.edit().putString("adresssdeivery", savedAddress)
            // Car and pricing details are saved for later screens. "no_of_days" here comes from
            // per_day, which was filled from the same intent extra as no_off_days.
            val editor = getSharedPreferences("myPrefs", Context.MODE_PRIVATE).edit()
            editor.putString("image_path", imagePath)
            editor.putString("car_name", carName)
            editor.putString("car_nameArbic", carnameArb)
            editor.putString("no_bags", no_bags)
            editor.putString("age", age)
            editor.putString("no_door", no_door)
            editor.putString("transmission", transmission)
            editor.putString("no_man", no_man)
            editor.putString("car_id", car_id)
            editor.putString("no_of_days", per_day)
            editor.putString("actual_price", Actual_price.toString())
            editor.putString("actual_loaylitydiscount", actual_loyalty_discount_percentage_boolking)
            editor.putString("customer_id_extras", CustomerIdForCheckout_booking)
            editor.putString("discountedPrice", per_day_rate)
            editor.putString("promotion_id", promotion_offer_id)
            editor.putString("nameBranch", name)
            editor.putString("category", category)
            editor.putString("category_ar", category_ar)
            editor.putString("carPayment", formattedPercentagetotalpay)
            editor.apply()
        }

        // Handle Moftahi automatic flow
        textPayment.post {
            if (UserInfoNewReg.moftahi_flow == 1) textPayment.performClick()
        }
    }




  override fun onDestroy() {



        super.onDestroy()



    }

    /**
     * Makes a ListView tall enough to show every row at once by measuring each row unconstrained
     * and summing the heights. Three rows of 80 px with a 2 px divider give 240 + 2 * 2 = 244 px.
     * Does nothing when the list has no adapter.
     */
    fun setFullHeight(list: ListView) {
        val mAdapter = list.adapter ?: return
        val numberOfItems = mAdapter.count

        // Get total height of all items.
        var totalItemsHeight = 0
        for (itemPos in 0 until numberOfItems) {
            // Passing null as convertView makes the adapter build a fresh row for measuring
            // instead of reusing a shown one.
            val item = mAdapter.getView(itemPos, null, list)
            // measure(0, 0) passes MeasureSpec.UNSPECIFIED for both sides, so each row reports its
            // natural height.
            item.measure(0, 0)
            totalItemsHeight += item.measuredHeight
        }
        val params = list.layoutParams
        params.height = totalItemsHeight + list.dividerHeight * (mAdapter.count - 1)

        // Set list height.
        list.layoutParams = params
    }

    /**
     * Sends a GET for extras and fees, then builds list_extra from the response in a fixed order:
     * drop-off, VAT, parking, Taam, delivery, server extras, then the moftahi charge.
     * payment_values runs between the fee rows and the VAT row because the VAT row needs its
     * result.
     */
    private fun Extra_Charges_api(url: String?) {
        Log.e(AppController.TAG, url)

        // A new non-cancelable loader replaces this.pDialog, which both callbacks dismiss.
        val pDialog = ProgressDialog(this)
        this.pDialog = pDialog
        pDialog.setMessage("Loading...")
        this.pDialog!!.show()
        pDialog.setCancelable(false)

        // Request the extra charges and fill the extras list from the response
        val activityReference = this
        val extraCharges = StringRequest(Request.Method.GET, url,
                { responseStringRes: String ->
                    Log.d("responsedata", responseStringRes)
                    try {
                        val responseJsonObj = JSONObject(responseStringRes)

                        // Status "0" carries a message for the user; error_popup's default makes
                        // its OK button finish this screen.
                        if (responseJsonObj.getString("status").equals("0", ignoreCase = true)) {
                            val message = responseJsonObj.getString("message")
                            if (responseJsonObj.getString("loyalty_applied").equals("0", ignoreCase = true)) {
                                error_popup(message)
                            }
                            error_popup(message)
                        } else if (responseJsonObj.getString("status").equals("-1", ignoreCase = true)) {
                            error_popup(responseJsonObj.getString("message"))
                            Constants.Logout(applicationContext)
                            finishAffinity()
                        } else {
                            // A new list is built each time, so rows from an earlier response
                            // never carry over.
                            list_extra = ArrayList()
                            val insurance_idList = JSONArray()
                            try {
                                // The subscription description is optional. If the key is missing
                                // or anything fails, the exception is swallowed and the text is
                                // left as it was.
                                val monthly_desc_data = responseJsonObj.getJSONObject("response").getString("extras_page_subscription_table_text")
                                monthly_desc!!.text = Html.fromHtml(monthly_desc_data, 0)
                            } catch (e: Exception) {

                            }
                            // In subscription mode the rent is the intent's Actual_price;
                            // otherwise it is the server's rent_per_day. payment_values multiplies
                            // this value by the day count.
                            if (delivery_mode.equals("4", ignoreCase = true)) {
                                rent_per_day_api = Actual_price.toString()
                            } else {
                                val rentPerDayData = responseJsonObj.getJSONObject("response").getString("rent_per_day")
                                rent_per_day_api = rentPerDayData
                            }
                            // Parking fee and Taam fee are kept in shared models, which
                            // payment_values, Details_ammount and calculateGrandTotal read; the
                            // Taam value must parse as a float.
                            ParkingFeeModel._parkingFee = responseJsonObj.getJSONObject("response").getString("parking_fee")
                            val fineAtBranchJson = responseJsonObj.getJSONObject("response").getString("tamm_charges_for_branch")
                            TaamModel._taamFee = fineAtBranchJson.toFloat()

                           // Only a positive drop-off price adds a preselected "return" row and
                           // updates dropOffCharge_. The totals do not read this row's price; they
                           // read RETURN_value.
                           val dropOffPriceApiResponse = responseJsonObj.getJSONObject("response").getInt("dropoff_charges_price");
                            if(dropOffPriceApiResponse>0){
                                dropOffCharge_=dropOffPriceApiResponse
                                val extraResDropoff = ExtraRes()
                                extraResDropoff.charge_element = "return"
                                extraResDropoff.price = dropOffPriceApiResponse.toFloat()
                                extraResDropoff.isSelected = true
                                list_extra!!.add(extraResDropoff)

                            }
                            // Decides below whether the server's "Extra Driver" element is
                            // offered. getBoolean throws a JSONException when the key is missing,
                            // which aborts the rest of the list.
                            isDriverForThisBranchOrNot =  responseJsonObj.getJSONObject("response").getBoolean("is_driver_available_for_this_branch")

                            val extra_charges_response = responseJsonObj.getJSONObject("response").getJSONArray("extra_charges")

                            // Must run at this point: it needs rent_per_day_api and the parking
                            // and Taam fees set just above, and it sets TotalvalueWithParkingFee,
                            // which the VAT row just below reads.
                            payment_values()

                            if (VatRes.vat_mode != null && VatRes.vat_mode.equals("1", ignoreCase = true)) {

                                // vat amount price and details insert to List (VAT)
                                val extraResVat = ExtraRes()
                                extraResVat.charge_element = "vat"
                                // VAT row amount: with TotalvalueWithParkingFee at 1000 and
                                // vat_percentage "15", 1000 / 100 * 15 gives 150. vat_percentage
                                // must be a whole-number string for toInt.
                                extraResVat.price = ((TotalvalueWithParkingFee / 100)*(VatRes.vat_percentage.toInt()))
                                extraResVat.isSelected = true
                                list_extra!!.add(extraResVat)

                            }
                            //parking fee price and details insert to List (PARKING)
                            if (ParkingFeeModel._parkingFee.length != 0 && !ParkingFeeModel._parkingFee.equals("0", ignoreCase = true)) {
                                val extraResVat = ExtraRes()
                                extraResVat.charge_element = "parkingfee"
                                extraResVat.price = ParkingFeeModel._parkingFee.toFloat()
                                extraResVat.isSelected = true
                                list_extra!!.add(extraResVat)
                            }
                            // taam price and details insert to List (TAAM)
                            if (TaamModel._taamFee!=0.0f) {
                                val extraResVat = ExtraRes()
                                extraResVat.charge_element = "taamFee"
                                extraResVat.price = TaamModel._taamFee
                                extraResVat.isSelected = true
                                list_extra!!.add(extraResVat)
                            }

                            val subscriptionjsonobj = getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
                            // is_sub_value defaults to 1, so the delivery row is added unless the
                            // preference was saved as another value.
                            val issuburbview = subscriptionjsonobj.getInt("is_sub_value", 1)
                            if (issuburbview == 1) {
                                // delivery charges price and details insert to List (DELIVERY)
                                val extraResVat = ExtraRes()
                                extraResVat.charge_element = "deliverycharges"

                                // With no delivery charge known, the row keeps ExtraRes's default
                                // price.
                                if (DeliveryModeData.deliverycharges != null) {
                                    extraResVat.price = DeliveryModeData.deliverycharges.toFloat()
                                    Log.d("delgfdgdhy", DeliveryModeData.deliverycharges.toString())
                                }

                                extraResVat.isSelected = true
                                list_extra!!.add(extraResVat)
                            }
                            // Only adds the "deliverycharges" row when the check above has not
                            // already added it.
                            if (deliverypref.equals("1", ignoreCase = true) && issuburbview != 1) {
                                // delivery charges price and details insert to List (DELIVERY)
                                val extraResVat = ExtraRes()
                                extraResVat.charge_element = "deliverycharges"
                                extraResVat.price = DeliveryModeData.deliverycharges.toFloat()
                                extraResVat.isSelected = true
                                list_extra!!.add(extraResVat)
                            }
                            // Each server element becomes an unselected row with its discounted
                            // price and one-time flag; "Extra Driver" is skipped unless the branch
                            // has one available.
                            for (i in 0 until extra_charges_response.length()) {
                                val element = extra_charges_response.getJSONObject(i)
                                val extraRes = ExtraRes()
                                // the extra driver is only offered when the branch has one available
                                if (element.getString("charge_element") == "Extra Driver" && isDriverForThisBranchOrNot) {
                                    extraRes.charge_element = element.getString("charge_element")
                                    extraRes.is_one_time_applicable_on_booking = element.getInt("is_one_time_applicable_on_booking")
                                    extraRes.price = element.getString("discounted_price").toFloat()
                                    extraRes.isSelected = false
                                    extraRes.isInnerSelected = false
                                    list_extra!!.add(extraRes)

                                }
                                 else if (element.getString("charge_element") != "Extra Driver") {
                                    extraRes.charge_element = element.getString("charge_element")
                                    extraRes.price = element.getString("discounted_price").toFloat()
                                    extraRes.is_one_time_applicable_on_booking = element.getInt("is_one_time_applicable_on_booking")
                                    extraRes.isSelected = false
                                    extraRes.isInnerSelected = false
                                    list_extra!!.add(extraRes)
                                }
                            }
                            Log.i("moftahi_flow", "onResponse: "+UserInfoNewReg.moftahi_flow)
                            Log.i("moftahi_flow", "onResponse: "+UserInfoNewReg.moftahi_charges)
                            // A positive moftahi charge adds a preselected one-time row;
                            // Details_ammount and calculateGrandTotal add the same charge when
                            // they meet this row.
                            if(UserInfoNewReg.moftahi_charges>0) {
                                val extraResDropoff = ExtraRes()
                                extraResDropoff.charge_element = "moftahi"
                                extraResDropoff.price = UserInfoNewReg.moftahi_charges.toFloat()
                                extraResDropoff.is_one_time_applicable_on_booking = 1
                                extraResDropoff.isSelected = true
                                extraResDropoff.isInnerSelected = true
                                list_extra!!.add(extraResDropoff)
                            }

                            // The adapter receives the raw "no_of_days" extra from this screen's
                            // intent, which must be present.
                            extra_adapter = ExtraItemAdapter(list_extra!!, intent.getStringExtra("no_of_days")!!, this)

                            extra_item_list!!.adapter = extra_adapter
                            extra_adapter!!.notifyDataSetChanged()
                            // The height is fixed after the adapter is set, because only now are
                            // the list's rows known.
                            setFullHeight(extra_item_list!!)
                            val sharedPreferenceDropoff: SharedPreferences = getSharedPreferences("myPrefs", MODE_PRIVATE)
                            val dropOffEditor = sharedPreferenceDropoff.edit()
                            // Stores the companion drop_off_charge string, the same value
                            // payment_values adds into the totals, under "drop_off_charges".
                            val dropOffChargeString = drop_off_charge
                            dropOffEditor.putString("drop_off_charges", dropOffChargeString)
                            Log.d("gbhfhtsjm", dropOffChargeString)
                            dropOffEditor.apply()
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Toast.makeText(applicationContext,
                                "Error: " + e.message,
                                Toast.LENGTH_LONG).show()

                    }

                    // Runs after every parsed response, whatever its status. It dismisses the
                    // loader, writes the VAT-inclusive total through updateGrandTotal, then
                    // rebuilds the sheet without showing it. Details_ammount writes Grand_total
                    // last, so its figure is the one the screen shows.
                    this.pDialog!!.dismiss()

                    Log.d("grandtotal","Called after response")
                    updateGrandTotal()
                    Details_ammount(false);

                }, {
            // On a network error only the loader is dismissed; list_extra and the totals keep
            // their previous values.
            VolleyLog.d(AppController.TAG, "Error: " + it.message)
            // hide the progress dialog
            this.pDialog!!.dismiss()
        })
        AppController.getInstance()?.addToRequestQueueWithLogging(extraCharges)


    }

    /**
     * Writes ip under Constants.LOCAL_IP_ADDRESS; it needs the companion sharedpreferences, which
     * onCreate sets.
     */
    private fun saveIpToPrefrences(ip: String) {
        val editor = sharedpreferences!!.edit()
        editor.putString(Constants.LOCAL_IP_ADDRESS, ip)  // Saving string
        editor.apply()
    }

    /**
     * Closes the adapter's shared dialog2 when this screen pauses, so that dialog does not stay
     * open over another activity.
     */
    override fun onPause() {
        super.onPause()
        try {
            if (ExtraItemAdapter.dialog2 !=null) {
                if (ExtraItemAdapter.dialog2!!.isShowing){
                    ExtraItemAdapter.dialog2!!.dismiss()
                }
            }

        } catch (e: Exception) {
            throw RuntimeException(e)
        }

    }
    // shows a server message; closes the screen on OK when shouldClose is set
    fun error_popup(msg: String, shouldClose: Boolean = true) {
        // The dialog is not cancelable, so the OK button is the only way out. OK finishes the
        // screen when shouldClose is true, as for server status "0", and only dismisses the dialog
        // for the terms prompt.
        val mDialog = Dialog(this)
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setContentView(R.layout.servermessage)
        mDialog.setCancelable(false)
        mDialog.show()
        val error_msg = mDialog.findViewById(R.id.error_msg) as TextView
        val ok = mDialog.findViewById(R.id.id_deilaog_ok) as Button

        error_msg.text = msg
        ok.visibility = View.VISIBLE
        ok.setOnClickListener {
            if (shouldClose) {
                finish()
            } else {
                mDialog.dismiss()
            }
        }
    }

    /**
     * Works out the base totals and VAT from rent_per_day_api, the day count and the drop-off,
     * parking, Taam and branch delivery charges. It stores the VAT amount through vat_tax and
     * saves the checkout figures. Any exception, such as a null day count or an empty parking fee
     * in a branch that parses it, is only logged and leaves earlier values in place.
     */
    fun payment_values() {


        try {

            // Delivery mode "1" with preference "0" or "2" also adds branch_delivery_charges,
            // default "10.0", into Totalvalue.
            if (delivery_mode.equals("1", ignoreCase = true) && (deliverypref == "0"
                        || deliverypref == "2")) {


                if (VatRes.vat_mode.equals("1", ignoreCase = true)) {



                    // Example: rent "100", per_day "3", drop-off "0", branch charge "10.0",
                    // parking "20", Taam 0 and VAT 15. These give Totalvalue 310, totalvalue 330,
                    // VAT 15 * 3.3 = 49.5 and VatTotalValue 379.5.
                    Totalvalue =
                        (rent_per_day_api!!.toFloat() * per_day!!.toFloat()) + drop_off_charge.toFloat() + branch_delivery_charges.toFloat()
                    var totalvalue =
                        (rent_per_day_api!!.toFloat() * per_day!!.toFloat()) + drop_off_charge.toFloat() + ParkingFeeModel._parkingFee.toFloat()+ branch_delivery_charges.toFloat()+ TaamModel._taamFee
                    TotalvalueWithParkingFee = totalvalue

                    val priceExcludingVAT = VatRes.vat_percentage.toInt() * (totalvalue / 100)
                    val vatAmount = Constants.round(priceExcludingVAT, 2)
                    vat_tax("" + vatAmount)

                    VatTotalValue = totalvalue + vatAmount

                }else{

                    Totalvalue =
                        (rent_per_day_api!!.toFloat() * per_day!!.toFloat()) + drop_off_charge.toFloat() + branch_delivery_charges.toFloat()
                }

            }else{


                if (VatRes.vat_mode != null && VatRes.vat_mode.equals("1", ignoreCase = true)) {




                    // Here Totalvalue leaves out branch delivery charges, while the VAT base below
                    // adds them and takes no_off_days as the day count.
                    Totalvalue =
                        (rent_per_day_api!!.toFloat() * per_day!!.toFloat()) + drop_off_charge.toFloat()
                    var totalvalue =
                        (rent_per_day_api!!.toFloat() * no_off_days!!.toFloat()) + drop_off_charge.toFloat()+ ParkingFeeModel._parkingFee.toFloat()+TaamModel._taamFee+ branch_delivery_charges.toFloat()
                    TotalvalueWithParkingFee = totalvalue

                    val priceExcludingVAT = VatRes.vat_percentage.toInt() * (totalvalue / 100)
                    val vatAmount = Constants.round(priceExcludingVAT, 2)
                    vat_tax("" + vatAmount)

                    VatTotalValue = totalvalue + vatAmount

                } else {
                    Totalvalue =
                        (rent_per_day_api!!.toFloat() * per_day!!.toFloat()) + drop_off_charge.toFloat()
                }

            }

            // Both totals are rounded to two places through Constants.round;
            // VatoutputTotal_checkout changes only when VAT mode is "1".
            if (VatRes.vat_mode != null && VatRes.vat_mode.equals("1", ignoreCase = true)) {

                outputTotal_checkout = Constants.round(Totalvalue!!.toFloat(), 2)
                VatoutputTotal_checkout = Constants.round(VatTotalValue!!.toFloat(), 2)

            } else {

                outputTotal_checkout = Constants.round(Totalvalue!!.toFloat(), 2)

            }



            Unit_2 = getString(R.string.unit)

            // Payment reads like "310.0 <unit> /" and VatPayment like "379.5 <unit>"; VatPayment
            // goes to the payment screen as "TOTAL_PAYMENT".
            Payment = outputTotal_checkout.toString() + " " + Unit_2 + " /"
            VatPayment = VatoutputTotal_checkout.toString() + " " + Unit_2


            if (!deliverypref.equals("2", ignoreCase = true)) {
                if (deliverypref.equals("4", ignoreCase = true)) {
                    val total = totalPriceString!!.toFloat()
                    val percentage = Constants.round(total, 0)
                    val oneMonth: String = getString(R.string.oneMonth)
                }
            }



            // With VAT on, "vat_payment" receives the one-day price text from onCreate and the
            // stored checkout total is the VAT-inclusive figure. With VAT off, "vat_payment"
            // receives VatPayment and the total excludes VAT.
            if (VatRes.vat_mode != null && VatRes.vat_mode.equals("1", ignoreCase = true)) {


                val sharedPreferences =
                    getSharedPreferences("myPrefs", MODE_PRIVATE)
                val editor = sharedPreferences.edit()
                editor.putString("vat_payment", formattedPercentagetotalpay)
                editor.apply()


                Total_ammount_addextra("" + VatoutputTotal_checkout)
            } else {



                val sharedPreferences =
                    getSharedPreferences("myPrefs", MODE_PRIVATE)
                val editor = sharedPreferences.edit()
                editor.putString("vat_payment", VatPayment)
                editor.apply()

                Total_ammount_addextra("" + outputTotal_checkout)
            }
            // checkout_changeprice_save stores rent_per_day_api as the rate that Details_ammount
            // reloads into value_per_dayrate, so it must follow the rent assignment made in the
            // response.
            checkout_changeprice_save()


        } catch (e: Exception) {
            Log.d("NullPointerException", "$e")



        }

    }

    /**
     * Stores the rate, the Payment text and the rounded total for later screens. It uses the
     * companion sharedpreferences, so onCreate must have run first.
     */
    fun checkout_changeprice_save() {

        val editor = sharedpreferences!!.edit()

        // Details_ammount reads this key back as value_per_dayrate, so the base rate shown there
        // is the rent from the latest response.
        editor.putString(Constants.DISCOUNT_APPLY_PERDAYRATE, rent_per_day_api)
        editor.putString(Constants.TOTAL_PERDAY_CHECKOUT, Payment)
        editor.putString(Constants.TOTAL_PERDAY_CHECKOUT_VALUE, "" + outputTotal_checkout)
        editor.apply()
    }


    /**
     * Parses the stored "carList" JSON; the TypeToken supplies the generic List<CarsRes> type that
     * Gson cannot get from a class literal.
     */
    private val carListFromSharedPreferences: List<CarsRes>
        private get() {

            val sharedPreferences =
                getSharedPreferences("myPrefs", MODE_PRIVATE)
            val json = sharedPreferences.getString("carList", null)
            val gson = Gson()

            val type: Type = object : TypeToken<List<CarsRes>>() {}.type


            return gson.fromJson(json, type)
        }

    /**
     * Parses "classData" the same way, but any parse failure yields null instead of throwing.
     */
    private val classDataFromSharedPreferences: List<Filtercar>?
        private get() {
            val sharedPreferences =
                getSharedPreferences("myPrefs", MODE_PRIVATE)
            val gson = Gson()
            val json = sharedPreferences.getString("classData", null)
            val type = object : TypeToken<List<Filtercar>>() {}.type
            return try {

                gson.fromJson(json, type)
            } catch (e: Exception) {
                null
            }
        }


    /**
     * Hides qDialog only when it exists and is showing, so it can be called whether or not the
     * dialog was ever created.
     */
    private fun dismissProgressDialog() {
        if (qDialog != null) {
            if (qDialog!!.isShowing) {
                qDialog!!.dismiss()
            }
        }
    }


    /**
     * Returns four fixed rows built from literal labels and prices; nothing in its output depends
     * on the booking.
     */
    private fun generatePayAndExtrasList(): List<PayAndExtrasModel> {
        val payAndExtrasList: MutableList<PayAndExtrasModel> = ArrayList()

        // Add hardcoded items
        payAndExtrasList.add(
            PayAndExtrasModel(
                R.drawable.vat_icon, "Vat Applicable (15%)", "50.23 SAR", true
            )
        )
        payAndExtrasList.add(
            PayAndExtrasModel(
                R.drawable.baby_seat_icon, "Baby Seat", "50.23 SAR / Day", true
            )
        )
        payAndExtrasList.add(
            PayAndExtrasModel(
                R.drawable.insurance_icon, "Full Insurance (CDW)", "15 SAR / Day", true
            )
        )
        payAndExtrasList.add(
            PayAndExtrasModel(
                R.drawable.open_km_icon, "Open KM", "40 SAR / Day", true
            )
        )

        return payAndExtrasList
    }


    /**
     * Stores the promo code; the payment click passes "" for guests so that no earlier code
     * carries into the payment screen.
     */
    fun Code_save(code: String?) {
        val editor = sharedpreferences!!.edit()

        editor.putString(Constants.PROMO_CODE, code)
        editor.apply()
    }

    /**
     * Stores the default payment type; the guest path sets "cc".
     */
    fun Default_Payment_type(payment_type: String?) {
        val editor = sharedpreferences!!.edit()
        editor.putString(Constants.PAYMENT_TYPE, payment_type)
        editor.apply()
    }



    /**
     * Runs after onCreate and whenever the screen returns to the front. It zeroes every stored
     * extra with clearItemsFromPrefs, then requests extras again, so selections made before
     * leaving are not kept.
     */
    override fun onResume() {
        super.onResume()

        clearItemsFromPrefs()

        progressDialog?.dismiss()
        var loyalty_type: String? = ""
        var renting_type_id: String? = ""

        val sharedPreferences =
            getSharedPreferences("myPrefs", MODE_PRIVATE)
        loyalty_type = sharedPreferences.getString("loyalty_type", "")
        renting_type_id = sharedPreferences.getString("renting_type_id", "")

        // The stored "customer_id" replaces the intent value; onResume uses it only for guests.
        CustomerIdForCheckout_booking = sharedPreferences.getString("customer_id", "0")


        // The "user__id" preference is sent as id_no_for_loyalty_check in every request variant.
        val user_id_muskan = sharedPreferences.getString("user__id", "0")
        var loggedInUserType = sharedpreferences!!.getString(Constants.LOGIN_USER_TYPE, "Individual")


        Log.i("lng___", "onResume: $lng")
        // lng switches from its "en" start value to the app language before it goes into the URL.
        lng = languagePref
        // Guests (user_id "0") send their stored customer id as user_id when it is set and not
        // "0", otherwise "0". Logged-in Corporate and Individual users send the same guest
        // parameters with user_id "0"; any other user type makes no request.
        if (user_id.equals("0", ignoreCase = true)) {
            if (!CustomerIdForCheckout_booking.isNullOrEmpty() && !CustomerIdForCheckout_booking.equals("0", ignoreCase = true)) {
                // Parameters are joined onto Urls.get_Extra_Carges as plain text without encoding,
                // and a null field appears as the text "null".
                Extra_Charges_api(
                    Urls.get_Extra_Carges + "&lang=" + lng + "&car_id=" + car_id +
                            "&from_region_id=" + regionId + "&from_city_id=" + cityId + "&from_branch_id=" + branchIdFrom +
                            "&to_city_id=" + toCityId + "&to_branch_id=" + branchIdTo + "&days=" + per_day + "&pickup_date=" + pickupDate + "&pickup_time=" + pickupTime +
                            "&dropoff_date=" + dropoffDate + "&dropoff_time=" + dropoffTime + "&customer_type=" + "guest" + "&user_id=" + CustomerIdForCheckout_booking + "&category=" + "0" +
                            "&id_no_for_loyalty_check=" + user_id_muskan + "&discounted_price=" + per_day_rate + "&actual_price=" + Actual_price + "&loyalty_discount_percent=" + actual_loyalty_discount_percentage_boolking +
                            "&is_delivery_mode=" + deliverypref + "&subscribe_for_months=" + subscribeForMonths
                )
            } else {
                Extra_Charges_api(
                    Urls.get_Extra_Carges + "&lang=" + lng + "&car_id=" + car_id +
                            "&from_region_id=" + regionId + "&from_city_id=" + cityId + "&from_branch_id=" + branchIdFrom +
                            "&to_city_id=" + toCityId + "&to_branch_id=" + branchIdTo + "&days=" + per_day + "&pickup_date=" + pickupDate + "&pickup_time=" + pickupTime +
                            "&dropoff_date=" + dropoffDate + "&dropoff_time=" + dropoffTime +
                            "&customer_type=" + "guest" + "&user_id=" + "0" + "&category=" + "0" + "&id_no_for_loyalty_check=" + user_id_muskan + "&discounted_price=" + per_day_rate + "&actual_price=" + Actual_price + "&loyalty_discount_percent=" + actual_loyalty_discount_percentage_boolking +
                            "&is_delivery_mode=" + deliverypref + "&subscribe_for_months=" + subscribeForMonths
                )
            }
        } else if (loggedInUserType != null && loggedInUserType.equals("Corporate", ignoreCase = true)) {
            Extra_Charges_api(Urls.get_Extra_Carges + "&lang=" + lng + "&car_id=" + car_id +
                    "&from_region_id=" + regionId + "&from_city_id=" + cityId + "&from_branch_id=" + branchIdFrom +
                    "&to_city_id=" + toCityId + "&to_branch_id=" + branchIdTo + "&days=" + per_day + "&pickup_date=" + pickupDate + "&pickup_time=" + pickupTime +
                    "&dropoff_date=" + dropoffDate + "&dropoff_time=" + dropoffTime +
                    "&customer_type=" + "guest" + "&user_id=" + "0" + "&category=" + "0" + "&id_no_for_loyalty_check=" + user_id_muskan + "&discounted_price=" + per_day_rate + "&actual_price=" + Actual_price + "&loyalty_discount_percent=" + actual_loyalty_discount_percentage_boolking +
                    "&is_delivery_mode=" + deliverypref + "&subscribe_for_months=" + subscribeForMonths)
        } else if (loggedInUserType != null && loggedInUserType.equals("Individual", ignoreCase = true)) {
            Extra_Charges_api(Urls.get_Extra_Carges + "&lang=" + lng + "&car_id=" + car_id +
                    "&from_region_id=" + regionId + "&from_city_id=" + cityId + "&from_branch_id=" + branchIdFrom +
                    "&to_city_id=" + toCityId + "&to_branch_id=" + branchIdTo + "&days=" + per_day + "&pickup_date=" + pickupDate + "&pickup_time=" + pickupTime +
                    "&dropoff_date=" + dropoffDate + "&dropoff_time=" + dropoffTime +
                    "&customer_type=" + "guest" + "&user_id=" + "0" + "&category=" + "0" + "&id_no_for_loyalty_check=" + user_id_muskan + "&discounted_price=" + per_day_rate + "&actual_price=" + Actual_price + "&loyalty_discount_percent=" + actual_loyalty_discount_percentage_boolking +
                    "&is_delivery_mode=" + deliverypref + "&subscribe_for_months=" + subscribeForMonths)
        }

    }


    /**
     * Replaces whatever is in extras_frag without adding to the back stack, so Back leaves the
     * activity instead of removing the fragment.
     */
    private fun handleProfileClick() {


        if (user_id == "0") {
            val fragment = AccountFragment()
            val fragmentManager = supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            transaction.replace(R.id.extras_frag, fragment)
            transaction.commit()
        } else {
            val fragment = MyAccountFragment()
            val fragmentManager = supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            transaction.replace(R.id.extras_frag, fragment)
            transaction.commit()
        }
    }


    /**
     * Parses "airportsList" the same way, with an empty string as the default.
     */
    private val airportsListFromSharedPreferences: List<Airportsmodel?>
        private get() {
            val sharedPreferences =
                getSharedPreferences("myPrefs", MODE_PRIVATE)
            val json = sharedPreferences.getString("airportsList", "")
            val gson = Gson()
            val type: Type = object : TypeToken<List<Airportsmodel?>>() {}.type
            return gson.fromJson(json, type)
        }


    /**
     * Builds the payment bottom sheet, fills in each charge line and works out the grand total.
     */
    fun Details_ammount(showSheet: Boolean) {
        // A new sheet is inflated on every call, so its views are bound afresh. With showSheet
        // false the sheet is built only so that the labels and totals below are computed and
        // Grand_total is updated.
        mBottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialogStyle)
        val sheetView =
            layoutInflater.inflate(R.layout.payment_bottom_layout, null)
        mBottomSheetDialog!!.setContentView(sheetView)
        if (showSheet) {
            mBottomSheetDialog!!.show()
        }
        // Lookups on the dialog find views in the inflated sheet. Each charge row is made visible
        // only when its charge applies; otherwise it keeps its layout visibility.
        val rl_baby_seat =
            mBottomSheetDialog!!.findViewById<RelativeLayout>(R.id.babyseat_rl)
        var rl_moftahi =
            mBottomSheetDialog!!.findViewById<RelativeLayout>(R.id.moftahi)
        val rl_cdw =
            mBottomSheetDialog!!.findViewById<RelativeLayout>(R.id.cdw_rl)
        val rl_cdw_plus =
            mBottomSheetDialog!!.findViewById<RelativeLayout>(R.id.cdw_plus_rl)
        val rl_parking =
            mBottomSheetDialog!!.findViewById<RelativeLayout>(R.id.parking_rl)
        val rl_taam = mBottomSheetDialog!!.findViewById<RelativeLayout>(R.id.taam_rl)
        val rl_gps =
            mBottomSheetDialog!!.findViewById<RelativeLayout>(R.id.gps_rl)
        val rl_extra_driver =
            mBottomSheetDialog!!.findViewById<RelativeLayout>(R.id.extradriver_rl)
        val gopaymentpage =
            mBottomSheetDialog!!.findViewById<TextView>(R.id.textPaymentGo)
        val rl_dropoff =
            mBottomSheetDialog!!.findViewById<RelativeLayout>(R.id.dropoff_rl)
        val rl_delivery_pickup =
            mBottomSheetDialog!!.findViewById<RelativeLayout>(R.id.delivery_rl)
        rl_vat = mBottomSheetDialog!!.findViewById(R.id.vat_rl)
        val rl_redeem =
            mBottomSheetDialog!!.findViewById<RelativeLayout>(R.id.redeem_discount_rl)
        val cdw_ammounttxt = mBottomSheetDialog!!.findViewById<TextView>(R.id.cdw_ammounttxt)
        val moftahi_ammounttxt =
            mBottomSheetDialog!!.findViewById<TextView>(R.id.moftahi_ammounttxt)
        val cdw_plus_ammounttxt =
            mBottomSheetDialog!!.findViewById<TextView>(R.id.cdw_plus_ammounttxt)
        val parkingtax = mBottomSheetDialog!!.findViewById<TextView>(R.id.parkingtax)
        val taamtax = mBottomSheetDialog!!
            .findViewById<TextView>(R.id.taamtax)
        val gps_ammounttxt = mBottomSheetDialog!!.findViewById<TextView>(R.id.gps_ammounttxt)
        val extra_ammounttxt =
            mBottomSheetDialog!!.findViewById<TextView>(R.id.extra_ammounttxt)
        val baby_seatammounttxt =
            mBottomSheetDialog!!.findViewById<TextView>(R.id.baby_seatammounttxt)
        val dropoff_txt = mBottomSheetDialog!!.findViewById<TextView>(R.id.dropoff_txt)
        val delivery_txt =
            mBottomSheetDialog!!.findViewById<TextView>(R.id.delivery_txt)
        vat_showing_value = mBottomSheetDialog!!.findViewById(R.id.vattax)
        val redeem_ammount_txt =
            mBottomSheetDialog!!.findViewById<TextView>(R.id.redeem_ammount_txt)
        Rentperday = mBottomSheetDialog!!.findViewById(R.id.rentperday)
        rentPerDayStatic = mBottomSheetDialog!!.findViewById(R.id.rentperdayStatic)
        Grand_total_bootomsheet = mBottomSheetDialog!!.findViewById(R.id.sar4days)
        Closebottomsheet = mBottomSheetDialog!!.findViewById(R.id.imgClosebottom)
        // Running sum of all extras, fees and VAT; the base rate is added after the loop.
        var extras_ammount = 0f
        // Each extra's amount comes from its static *_value field, not from the ExtraRes entry;
        // the entry only supplies the name match and the one-time flag. Names not listed in the
        // when are ignored, and an unset list_extra adds no extras.
        for (resp in list_extra.orEmpty()) {
            when (resp.charge_element) {
                "CDW" -> if (CDW_value != 0f) {
                    cdw_plus_is_one_time_applicable_on_booking =
                        resp.is_one_time_applicable_on_booking
                    rl_cdw!!.visibility = View.VISIBLE
                    // A one-time flag of 0 means per-day: CDW_value 25 with per_day "4" shows
                    // "25.0 <unit> * 4 <days>" and adds 100. Any other flag adds 25 once.
                    if (resp.is_one_time_applicable_on_booking == 0) {
                        if (deliverypref.equals("2", ignoreCase = true)) {
                            if (deliverypref.equals("4", ignoreCase = true)) {
                                cdw_ammounttxt!!.text =
                                    CDW_value.toString() + " " + resources
                                        .getString(R.string.unit) + " * " + per_day +
                                            " " + resources
                                        .getString(R.string.monthly)
                                extras_ammount = extras_ammount + CDW_value * per_day!!.toFloat()
                            } else {
                                // In hourly mode "2", CDW is multiplied by hours.
                                cdw_ammounttxt!!.text =
                                    CDW_value.toString() + " " + resources
                                        .getString(R.string.unit) + " * " + hours +
                                            " " + resources
                                        .getString(R.string.hours)
                                extras_ammount = extras_ammount + CDW_value * hours!!.toFloat()
                            }
                        } else {
                            cdw_ammounttxt!!.text =
                                CDW_value.toString() + " " + resources
                                    .getString(R.string.unit) + " * " + per_day +
                                        " " + resources
                                    .getString(R.string.days)
                            extras_ammount =
                                extras_ammount + CDW_value * per_day!!.toFloat()
                        }
                    } else {
                        cdw_ammounttxt!!.text =
                            CDW_value.toString() + " " + resources
                                .getString(R.string.unit)
                        extras_ammount = extras_ammount + CDW_value
                    }
                }
                "CDW Plus" -> if (CDW_Plus_value != 0f) {
                    rl_cdw_plus!!.visibility = View.VISIBLE
                    cdw_plus_is_one_time_applicable_on_booking =
                        resp.is_one_time_applicable_on_booking
                    // CDW Plus follows the same rule: hourly mode multiplies by hours, other modes
                    // by per_day, and a one-time flag adds it once.
                    if (resp.is_one_time_applicable_on_booking == 0) {
                        if (deliverypref.equals("2", ignoreCase = true)) {
                            cdw_plus_ammounttxt!!.text =
                                CDW_Plus_value.toString() + " " + getResources()
                                    .getString(R.string.unit) + " * " + hours +
                                        " " + getResources().getString(R.string.hours)
                            extras_ammount =
                                extras_ammount + CDW_Plus_value * hours!!.toFloat()
                        } else {
                            cdw_plus_ammounttxt!!.text =
                                CDW_Plus_value.toString() + " " + getResources()
                                    .getString(R.string.unit) + " * " + per_day +
                                        " " + getResources().getString(R.string.days)
                            extras_ammount =
                                extras_ammount + CDW_Plus_value * per_day!!.toFloat()
                        }
                    } else {
                        cdw_plus_ammounttxt!!.text =
                            CDW_Plus_value.toString() + " " + getResources().getString(R.string.unit)
                        extras_ammount = extras_ammount + CDW_Plus_value
                    }
                }
                "GPS" -> if (GPS_value != 0f) {
                    rl_gps!!.visibility = View.VISIBLE
                    gps_is_one_time_applicable_on_booking = resp.is_one_time_applicable_on_booking
                    if (resp.is_one_time_applicable_on_booking == 0) {
                        // GPS, Extra Driver and Baby Seat check for non-hourly mode first: they
                        // use per_day outside mode "2" and hours inside it.
                        if (!deliverypref.equals("2", ignoreCase = true)) {
                            gps_ammounttxt!!.text =
                                GPS_value.toString() + " " + resources
                                    .getString(R.string.unit) + " * " + per_day +
                                        " " + resources
                                    .getString(R.string.days)
                            extras_ammount = extras_ammount + GPS_value * per_day!!.toFloat()
                        } else {
                            gps_ammounttxt!!.text =
                                GPS_value.toString() + " " + resources
                                    .getString(R.string.unit) + " * " + hours +
                                        " " + resources
                                    .getString(R.string.hours)
                            extras_ammount = extras_ammount + GPS_value * hours!!.toFloat()
                        }
                    } else {
                        gps_ammounttxt!!.text =
                            GPS_value.toString() + " " + resources
                                .getString(R.string.unit)
                        extras_ammount = extras_ammount + GPS_value
                    }
                }
                "Extra Driver" -> if (Extra_value != 0f) {
                    rl_extra_driver!!.visibility = View.VISIBLE
                    extra_driver_is_one_time_applicable_on_booking =
                        resp.is_one_time_applicable_on_booking
                    if (resp.is_one_time_applicable_on_booking == 0) {
                        if (!deliverypref.equals("2", ignoreCase = true)) {
                            extra_ammounttxt!!.text =
                                Extra_value.toString() + " " + resources
                                    .getString(R.string.unit) + " * " + per_day +
                                        " " + resources
                                    .getString(R.string.days)
                            extras_ammount = extras_ammount + Extra_value * per_day!!.toFloat()
                        } else {
                            extra_ammounttxt!!.text =
                                Extra_value.toString() + " " + resources
                                    .getString(R.string.unit) + " * " + hours +
                                        " " + resources
                                    .getString(R.string.hours)
                            extras_ammount = extras_ammount + Extra_value * hours!!.toFloat()
                        }
                    } else {
                        extra_ammounttxt!!.text =
                            Extra_value.toString() + " " + resources
                                .getString(R.string.unit)
                        extras_ammount = extras_ammount + Extra_value
                    }
                }
                "Baby Seat" -> if (BabySeat_value != 0f) {
                    rl_baby_seat!!.visibility = View.VISIBLE
                    baby_seat_is_one_time_applicable_on_booking =
                        resp.is_one_time_applicable_on_booking
                    if (resp.is_one_time_applicable_on_booking == 0) {
                        if (!deliverypref.equals("2", ignoreCase = true)) {
                            baby_seatammounttxt!!.text =
                                BabySeat_value.toString() + " " + resources
                                    .getString(R.string.unit) + " * " + per_day +
                                        " " + resources
                                    .getString(R.string.days)
                            extras_ammount =
                                extras_ammount + BabySeat_value * per_day!!.toFloat()
                        } else {
                            baby_seatammounttxt!!.text =
                                BabySeat_value.toString() + " " + resources
                                    .getString(R.string.unit) + " * " + hours +
                                        " " + resources
                                    .getString(R.string.hours)
                            extras_ammount = extras_ammount + BabySeat_value * hours!!.toFloat()
                        }
                    } else {
                        baby_seatammounttxt!!.text =
                            BabySeat_value.toString() + " " + resources
                                .getString(R.string.unit)
                        extras_ammount = extras_ammount + BabySeat_value
                    }
                }
                "return" -> {
                    return_is_one_time_applicable_on_booking = resp.is_one_time_applicable_on_booking
                    rl_dropoff!!.visibility = View.VISIBLE
                    if (resp.is_one_time_applicable_on_booking == 0) {
                        dropoff_txt!!.text =
                            RETURN_value.toString() + " " + resources
                                .getString(R.string.unit) + " / " + resources.getString(
                                R.string.booking_pay_number
                            )
                        extras_ammount = extras_ammount + RETURN_value
                    } else {
                        dropoff_txt!!.text =
                            RETURN_value.toString() + " " + resources
                                .getString(R.string.unit)
                        extras_ammount = extras_ammount + RETURN_value
                    }
                }
                "moftahi" ->
                    if (UserInfoNewReg.moftahi_charges > 0) {
                        rl_moftahi!!.visibility = View.VISIBLE
                        moftahi_ammounttxt!!.text =
                            UserInfoNewReg.moftahi_charges.toString() + " " + resources.getString(R.string.unit);
                        extras_ammount = extras_ammount + UserInfoNewReg.moftahi_charges
                    }
            }
        }
        // Parking and Taam fees are added from the shared models, independent of list_extra.
        if (ParkingFeeModel._parkingFee.length != 0 && !ParkingFeeModel._parkingFee.equals(
                "0",
                ignoreCase = true
            )
        ) {
            rl_parking!!.visibility = View.VISIBLE
            parkingtax!!.text = ParkingFeeModel._parkingFee + " " + resources.getString(R.string.unit)
            extras_ammount = extras_ammount + ParkingFeeModel._parkingFee.toFloat()
        }
        if (TaamModel._taamFee != 0f) {
            rl_taam!!.visibility = View.VISIBLE
            taamtax!!.text = TaamModel._taamFee.toString() + " " + resources.getString(R.string.unit)
            extras_ammount = extras_ammount + TaamModel._taamFee
        }
        // The VAT figure is the one payment_values stored through vat_tax; it was worked out from
        // the base and fees, not from the chosen extras.
        if (VatRes.vat_mode != null && VatRes.vat_mode.equals("1", ignoreCase = true)) {
            rl_vat!!.visibility = View.VISIBLE
            vat_showing_value!!.text =
                Vattax_value.toString() + " " + resources.getString(R.string.unit)
            extras_ammount = extras_ammount + Vattax_value
        }
        // Reloaded here because checkout_changeprice_save may have written a newer rate since
        // onCreate.
        value_per_dayrate =
            sharedpreferences!!.getString(Constants.DISCOUNT_APPLY_PERDAYRATE, "0")!!.toFloat()
        val rateOut: Float
        val rateParse: Float
        if (!deliverypref.equals("2", ignoreCase = true)) {
            // Subscription mode: the caption becomes per month. The Arabic text puts the
            // whole-number total first, so 3000.0 * "1" shows "3000 <unit> * 1 <month>". Other
            // languages show the rate, unit and day count.
            if (deliverypref.equals("4", ignoreCase = true)) {
                rentPerDayStatic!!.text = getString(R.string.rate_per_month)
                if (sharedPreferences!!.getString("language", "en") == "ar") {
                    // Construct the string dynamically using values from resources
                    val rentWeeklyText =
                        resources.getString(R.string.unit) + " * 1 " + resources.getString((R.string.one_month))
                    val rentWeeklyTotalAmount = (value_per_dayrate * per_day!!.toFloat()).toInt()
                    val ltr = "$rentWeeklyTotalAmount $rentWeeklyText"
                    Rentperday!!.text = ltr
                } else {
                    Rentperday!!.text =
                        value_per_dayrate.toString() + " " + resources.getString(R.string.unit) + " * " + per_day + " " + resources.getString(
                            R.string.days
                        )
                }
                rateOut = value_per_dayrate
                rateParse = per_day!!.toFloat()
            } else {
                // Daily mode multiplies the rate by per_day; the Arabic text only places the rate
                // before the unit and day count.
                rentPerDayStatic!!.text = getString(R.string.rateperday)
                if (sharedPreferences!!.getString("language", "en") == "ar") {
                    // Construct the string dynamically using values from resources
                    val rentWeeklyText =
                        resources.getString(R.string.unit) + " * " + per_day + " " + resources.getString(
                            (R.string.days)
                        )
                    val ltr = "$value_per_dayrate $rentWeeklyText"
                    Rentperday!!.text = ltr
                } else {
                    Rentperday!!.text =
                        value_per_dayrate.toString() + " " + resources.getString(R.string.unit)+ " * " + per_day + " " + resources.getString(
                            R.string.days
                        )
                }
                rateOut = value_per_dayrate
                rateParse = per_day!!.toFloat()
            }
        } else {
            // Hourly mode "2" multiplies the rate by hours.
            rentPerDayStatic!!.text = getString(R.string.rent_per_hour)
            Rentperday!!.text =
                value_per_dayrate.toString() + " " + resources.getString(R.string.unit) + " * " + hours + " " + resources.getString(
                    R.string.hours
                )
            rateOut = value_per_dayrate
            rateParse = hours!!.toFloat()
        }
        // Example: extras of 150 and a rate of 100 over 3 days give 150 + 300 = 450 before
        // delivery charges.
        var wholeTotal = extras_ammount + (rateOut * rateParse)

        val is_sub_value = this.getSharedPreferences("myPrefs", MODE_PRIVATE)
            .getInt("is_sub_value", 1)
        Log.i("isSubValue", "Details_ammount: " + is_sub_value)
        // The delivery row is shown and charged when is_sub_value is 1, so 450 plus a charge of
        // "25" gives 475.
        if (is_sub_value == 1) {
            rl_delivery_pickup!!.visibility = View.VISIBLE
            delivery_txt!!.text =
                DeliveryModeData.deliverycharges + " " + resources.getString(R.string.unit)
            wholeTotal += DeliveryModeData.deliverycharges.toFloat()
            Log.d("deliverycahreges", wholeTotal.toString())
        }
        // This check is independent of is_sub_value; the charge is only added here when the
        // block above has not already added it.
        if (deliverypref.equals("1", ignoreCase = true)) {
            rl_delivery_pickup!!.visibility = View.VISIBLE
            delivery_txt!!.text =
                DeliveryModeData.deliverycharges + " " + resources.getString(R.string.unit)

            // Delivery preference "1" also stores the charge under "delivery_charges" for later
            // screens.
            val saveddeliveryamout = getSharedPreferences("myPrefs", MODE_PRIVATE)
            val editor = saveddeliveryamout.edit()
            editor.putString("delivery_charges", DeliveryModeData.deliverycharges)
            editor.apply()
            Log.d("yuftyf", DeliveryModeData.deliverycharges)
            if (is_sub_value != 1) wholeTotal += DeliveryModeData.deliverycharges.toFloat()
        }
        // Both labels get the same two-decimal figure and unit, which is why Grand_total holds
        // this value after each response.
        Grand_total_bootomsheet!!.text = Constants.round(wholeTotal, 2)
            .toString() + " " + Unit_2
        Grand_total!!.text = Constants.round(wholeTotal, 2).toString() + " " + Unit_2
        Closebottomsheet!!.setOnClickListener { mBottomSheetDialog!!.hide() }
        // Go-to-payment hides the sheet and reuses the screen's payment button handler.
        gopaymentpage!!.setOnClickListener {
            mBottomSheetDialog!!.hide()
            textPayment!!.performClick()
        }
    }


    /**
     * Sums the same charges as Details_ammount without touching views, and stores each extra's
     * one-time flag in preferences. Unlike Details_ammount, it multiplies per-day extras by
     * per_day in every mode, and it adds VAT only when addVat is true. list_extra!! requires a
     * finished extras response.
     */
    fun calculateGrandTotal(addVat: Boolean): Float {
        val editor = sharedPreferences!!.edit()
        var grandTotal = 0.0f
        for (item in list_extra!!) {
            Log.i("`calculateGrandTotal_ch", "calculateGrandTotal: " + item.charge_element)
            when (item.charge_element) {
                "Baby Seat" -> {
                    editor.putInt(
                        Constants.baby_seat_is_one_time_applicable_on_booking,
                        item.is_one_time_applicable_on_booking
                    )
                    baby_seat_is_one_time_applicable_on_booking =
                        item.is_one_time_applicable_on_booking
                    // A zero amount means the extra is not selected, so nothing is added.
                    // BabySeat_value 15 with per_day "3" adds 45 per-day, or 15 when one-time.
                    if (BabySeat_value != 0.0f) {
                        if (item.is_one_time_applicable_on_booking == 0) {
                            grandTotal += (BabySeat_value * per_day!!.toFloat())
                            Log.d(
                                "grandtotal",
                                "Baby Seat Added per day " + (BabySeat_value * per_day!!.toFloat())
                            )
                        } else {
                            grandTotal += BabySeat_value
                            Log.d("grandtotal", "Baby Seat Added per booking " + BabySeat_value)
                        }
                    }
                }

                "return" -> {
                    editor.putInt(
                        Constants.return_is_one_time_applicable_on_booking,
                        item.is_one_time_applicable_on_booking
                    )
                    return_is_one_time_applicable_on_booking =
                        item.is_one_time_applicable_on_booking
                    // The return charge is added once on both branches.
                    if (RETURN_value != 0.0f) {
                        if (item.is_one_time_applicable_on_booking == 0) {
                            grandTotal += RETURN_value
                            Log.d(
                                "grandtotal",
                                "Return value Added per BOOKing " + RETURN_value
                            )
                        } else {
                            grandTotal += RETURN_value
                            Log.d("grandtotal", "Return Added per booking " + RETURN_value)
                        }
                    }
                }

                "CDW Plus" -> {
                    editor.putInt(
                        Constants.cdw_plus_is_one_time_applicable_on_booking,
                        item.is_one_time_applicable_on_booking
                    )
                    cdw_plus_is_one_time_applicable_on_booking =
                        item.is_one_time_applicable_on_booking
                    if (CDW_Plus_value != 0.0f) {
                        if (item.is_one_time_applicable_on_booking == 0) {
                            grandTotal += (CDW_Plus_value * per_day!!.toFloat())
                            Log.d(
                                "grandtotal",
                                "CDW Plus Added per day " + (CDW_Plus_value * per_day!!.toFloat())
                            )
                        } else {
                            grandTotal += CDW_Plus_value
                            Log.d("grandtotal", "CDW Plus Added per booking " + CDW_Plus_value)
                        }
                    }
                }

                "CDW" -> {
                    editor.putInt(
                        Constants.cdw_is_one_time_applicable_on_booking,
                        item.is_one_time_applicable_on_booking
                    )
                    cdw_is_one_time_applicable_on_booking =
                        item.is_one_time_applicable_on_booking
                    if (CDW_value != 0.0f) {
                        if (item.is_one_time_applicable_on_booking == 0) {
                            grandTotal += (CDW_value * per_day!!.toFloat())
                            Log.d(
                                "grandtotal",
                                "CDW Added per day " + (CDW_value * per_day!!.toFloat())
                            )
                        } else {
                            grandTotal += CDW_value
                            Log.d("grandtotal", "CDW Added per booking " + CDW_value)
                        }
                    }
                }

                "GPS" -> {
                    editor.putInt(
                        Constants.gps_is_one_time_applicable_on_booking,
                        item.is_one_time_applicable_on_booking
                    )
                    gps_is_one_time_applicable_on_booking =
                        item.is_one_time_applicable_on_booking
                    if (GPS_value != 0.0f) {
                        if (item.is_one_time_applicable_on_booking == 0) {
                            grandTotal += (GPS_value * per_day!!.toFloat())
                            Log.d(
                                "grandtotal",
                                "GPS Added per day " + (GPS_value * per_day!!.toFloat())
                            )
                        } else {
                            grandTotal += GPS_value
                            Log.d("grandtotal", "GPS Added per booking " + GPS_value)
                        }
                    }
                }

                "Extra Driver" -> {
                    editor.putInt(
                        Constants.extra_driver_is_one_time_applicable_on_booking,
                        item.is_one_time_applicable_on_booking
                    )
                    extra_driver_is_one_time_applicable_on_booking =
                        item.is_one_time_applicable_on_booking
                    if (Extra_value != 0.0f) {
                        if (item.is_one_time_applicable_on_booking == 0) {
                            grandTotal += (Extra_value * per_day!!.toFloat())
                            Log.d(
                                "grandtotal",
                                "Extra Driver Added per day " + (Extra_value * per_day!!.toFloat())
                            )
                        } else {
                            grandTotal += Extra_value
                            Log.d(
                                "grandtotal",
                                "Extra Driver Added per booking " + Extra_value
                            )
                        }
                    }
                }
                "moftahi" -> {
                    // The moftahi charge is added whenever it is positive, as in Details_ammount.
                    if (UserInfoNewReg.moftahi_charges > 0) {
                        grandTotal += UserInfoNewReg.moftahi_charges.toFloat()
                    }
                }
            }
        }
        // All one-time flags are written in one apply after the loop.
        editor.apply()

        // Add Parking Fee
        if (ParkingFeeModel._parkingFee.isNotEmpty() && !ParkingFeeModel._parkingFee.equals("0", ignoreCase = true)) {
            grandTotal += ParkingFeeModel._parkingFee.toFloat()
            Log.d("grandtotal", "Parking Fee Added " + ParkingFeeModel._parkingFee)
        }

        // Add Taam Fee
        if (TaamModel._taamFee != 0.0f) {
            grandTotal += TaamModel._taamFee
            Log.d("grandtotal", "Taam Fee Added " + TaamModel._taamFee)
        }

        // Add VAT
        if (addVat) {
            if (VatRes.vat_mode != null) {
                if (VatRes.vat_mode.equals("1", ignoreCase = true)) {
                    grandTotal += Vattax_value
                    Log.d("grandtotal", "VAT Added " + Vattax_value)
                }
            }
        }

        // Add Day Rate
        if (!deliverypref.equals("2", ignoreCase = true)) {
            // Base rate: value_per_dayrate times per_day, or times hours in mode "2"; 100 * "3"
            // adds 300.
            grandTotal += (value_per_dayrate * per_day!!.toFloat())
            Log.d(
                "grandtotal", "value_per_dayrate Added " + (value_per_dayrate * per_day!!.toFloat())
            )
        } else {
            grandTotal += (value_per_dayrate * hours!!.toFloat())
            Log.d(
                "grandtotal", "value_per_dayrate Added " + (value_per_dayrate * hours!!.toFloat())
            )
        }
        // Delivery preference "1" adds the delivery charge, which must parse as a float.
        if (deliverypref.equals("1", ignoreCase = true)) {
            grandTotal += DeliveryModeData.deliverycharges.toFloat()
            Log.d("grandtotal", "Delivery Charges Added " + DeliveryModeData.deliverycharges)
        }

        // This delivery charge is added when the stored "is_sub_value" flag is 1, which is
        // also its default when unset, unless the delivery preference check above already
        // added it.
        val isSubValue = getSharedPreferences("myPrefs", MODE_PRIVATE).getInt("is_sub_value", 1)
        Log.i("isSubValue", "Details_ammount: " + isSubValue)
        if (isSubValue == 1 && !deliverypref.equals("1", ignoreCase = true)) {
            grandTotal += DeliveryModeData.deliverycharges.toFloat()
            Log.d("deliverycahreges", grandTotal.toString())
        }

        Log.d("grandTotal", "" + grandTotal)

        return grandTotal
    }

    /**
     * Called after each response. It writes the VAT-inclusive total with two decimals and Unit_2,
     * which Details_ammount(false) then overwrites in the same handler.
     */
    fun updateGrandTotal() {
        // Calculate total grand total with VAT
        val grandTotal = calculateGrandTotal(true)

        // Update UI with formatted grand total
        Grand_total!!.text = "${Constants.round(grandTotal, 2)} $Unit_2"
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Companion values are shared by every instance and by outside callers such as the static item
     * setters. They persist in the process across screen instances until clearItemsFromPrefs or a
     * new response changes them.
     */
    companion object {
        /**
         * Base rent per unit as a string, set by the extras response; payment_values parses it and
         * checkout_changeprice_save stores it.
         */
        @JvmField var rent_per_day_api: String? = null
        @JvmField var deliverypref: String? = null
        @JvmField var value = 0f
        @JvmField var Total = 0f
        /**
         * Reference to the current screen's total label, replaced in each onCreate.
         */
        @JvmField var Grand_total: TextView? = null
        /**
         * Drop-off charge string added in payment_values and stored as "drop_off_charges"; only
         * its "0" start value is set in this class.
         */
        @JvmField var drop_off_charge = "0"
        /**
         * Default branch delivery charge added in payment_values; in non-delivery modes it goes
         * only into the VAT base.
         */
        @JvmField var branch_delivery_charges = "10.0"
        @JvmField var recyclerView: RecyclerView? = null
        @JvmField var value_per_dayrate = 0f
        @JvmField var actual_loyalty_discount_percentage_boolking : String? = null
        private var per_day_rate: String? = null
        @JvmField var Vattax_value = 0f
        @JvmField var Value_total = 0f
        /**
         * Preferences handle set in onCreate. Every static setter and checkout_changeprice_save
         * use it with !!, so calling them before any onCreate throws.
         */
        private var sharedpreferences : SharedPreferences? = null
        /**
         * Selected extra amounts, where 0 means not selected and adds nothing to any total. The
         * matching static setters set them and clearItemsFromPrefs zeroes them.
         */
        @JvmField var Extra_value = 0f
        @JvmField var GPS_value = 0f
        @JvmField var CDW_value = 0f
        @JvmField var CDW_Plus_value = 0f
        @JvmField var BabySeat_value = 0f
        @JvmField var RETURN_value = 0f
        @JvmField var Actual_price = 0f
        /**
         * Day count from the "no_of_days" extra, multiplied into the rent, the per-day extras and
         * the base rate.
         */
        @JvmField var per_day : String? = null
        /**
         * One-time flags copied from list_extra: 0 means charged per day, any other value means
         * charged once per booking.
         */
        @JvmField var extra_driver_is_one_time_applicable_on_booking : Int = 0
        @JvmField var cdw_is_one_time_applicable_on_booking : Int = 0
        @JvmField var cdw_plus_is_one_time_applicable_on_booking : Int = 0
        @JvmField var gps_is_one_time_applicable_on_booking : Int = 0
        @JvmField var return_is_one_time_applicable_on_booking : Int = 0
        @JvmField var baby_seat_is_one_time_applicable_on_booking : Int = 0
        /**
         * Copy of the "isDeliveryMode" preference; "4" turns on the subscription display, the rent
         * source and the terms check.
         */
        @JvmField var delivery_mode : String? = null
        private var car_id : String? = null
        private var isDriverForThisBranchOrNot = false

        private lateinit var cc_mada_hide:RelativeLayout
        private lateinit var sts_hide:RelativeLayout
        private lateinit var sadad_hide:RelativeLayout
        private lateinit var cash_hide:RelativeLayout
        private lateinit var credit_hide:RelativeLayout
        private lateinit var point_hide:RelativeLayout

        private lateinit var Paynow:RelativeLayout
        private lateinit var Login_layout:RelativeLayout
        private lateinit var addressRelativeLayout:RelativeLayout

        /*for payment type*/
        private lateinit var Select_mada_credit:RelativeLayout
        private lateinit var Select_credit:RelativeLayout
        private lateinit var Select_Cash:RelativeLayout
        private lateinit var Select_sadad:RelativeLayout
        private lateinit var amexSelectRaletiveLayout:RelativeLayout
        private lateinit var stcPaySelectRaletiveLayout:RelativeLayout
        private lateinit var Unselect_mada_credit:RelativeLayout
        private lateinit var Unselect_credit:RelativeLayout
        private lateinit var Unselect_cash:RelativeLayout
        private lateinit var Unselect_sadad:RelativeLayout
        private lateinit var amexUnSelectRaletiveLayout:RelativeLayout
        private lateinit var stcPayUnSelectRaletiveLayout:RelativeLayout
        /**
         * Checkout texts built by payment_values; VatPayment is sent to the payment screen as
         * "TOTAL_PAYMENT".
         */
        private var Payment: String? = null
        private var VatPayment: String? = null
        private lateinit var paymentRelativeLayout:RelativeLayout
        private lateinit var Promo_layout:RelativeLayout
        private lateinit var paymentMethodsRelativeLayout:RelativeLayout
        private lateinit var amexShowHide:RelativeLayout
        private lateinit var stcPayShowHide:RelativeLayout

        /*CHARGES POPUP*/
        private lateinit var Charges_popup:RelativeLayout

        private var rl_vat: RelativeLayout? = null
        private lateinit var rl_applied:RelativeLayout
        private lateinit var rl_hide_redeem:RelativeLayout
        private lateinit var rl_hide_textual:RelativeLayout

        private lateinit var niqatyRelativeLayout:RelativeLayout
        private lateinit var qitafRelativeLayout:RelativeLayout
        private lateinit var rlKeyRedeem:RelativeLayout
        private lateinit var rlAnb:RelativeLayout
        private lateinit var rlMokafaa:RelativeLayout

        private var promotion_offer_id : String? = null

        /*for loyaltye program key points, redeam*/
        private lateinit var loyaltyProgramShowhide:RelativeLayout

        private var user_id: String? = null

        /**
         * Rounded totals and the VAT base from payment_values; they keep their values between
         * calls because they live in the companion.
         */
        private var VatoutputTotal_checkout : Float = 0.0f
        private var outputTotal_checkout : Float = 0.0f
        private var TotalvalueWithParkingFee : Float = 0.0f

        /**
         * Each item setter writes the name and amount keys and updates the in-memory amount. The
         * amount string must be numeric: toFloat runs before apply, so a bad value throws and
         * nothing is stored.
         */
        @JvmStatic
        fun cdw_item(cdw_ammount: String, cdw: String?) {
            val editor = sharedpreferences!!.edit()
            editor.putString(Constants.CDW, cdw)
            editor.putString(Constants.CDW_AMMOUNT, cdw_ammount)
            CDW_value = cdw_ammount.toFloat()
            editor.apply()
        }

        @JvmStatic
        fun cdw_plus_item(cdw_plus_ammount: String, cdw_plus: String?) {
            val editor = sharedpreferences!!.edit()
            editor.putString(Constants.CDW_Plus, cdw_plus)
            editor.putString(Constants.CDW_Plus_AMMOUNT, cdw_plus_ammount)
            CDW_Plus_value = cdw_plus_ammount.toFloat()
            editor.apply()
        }

        @JvmStatic
        fun vat_tax(vattax_ammount: String) {
            val editor = sharedpreferences!!.edit()
            editor.putString(Constants.VAT_TAX_AMMOUNT, vattax_ammount)
            Vattax_value = vattax_ammount.toFloat()
            editor.apply()
        }

        @JvmStatic
        fun Total_ammount_addextra(totalAmount: String?): String? {
            val editor = sharedpreferences!!.edit()
            editor.putString(Constants.TOTAL_PRICE_CHECKOUT, totalAmount)
            editor.apply()
            return totalAmount
        }

        @JvmStatic
        fun gps_item(gps_ammount: String, gps: String?) {
            val editor = sharedpreferences!!.edit()
            editor.putString(Constants.GPS, gps)
            editor.putString(Constants.GPS_AMMOUNT, gps_ammount)
            GPS_value = gps_ammount.toFloat()
            editor.apply()
        }

        @JvmStatic
        fun return_item(return_item_amount: String, return_item: String?) {
            val editor = sharedpreferences!!.edit()
            editor.putString("RETURN", return_item)
            editor.putString("RETURN_AMMOUNT", return_item_amount)
            RETURN_value = return_item_amount.toFloat()
            editor.apply()
        }

        @JvmStatic
        fun extra_item(extra_ammount: String, extra: String?) {
            val editor = sharedpreferences!!.edit()
            editor.putString(Constants.EXTRA_DRIVER, extra)
            editor.putString(Constants.EXTRA_DRIVER_AMMOUNT, extra_ammount)
            Extra_value = extra_ammount.toFloat()
            editor.apply()
        }

        @JvmStatic
        fun baby_seat(babyseat_ammount: String, babyseat: String?) {
            val editor = sharedpreferences!!.edit()
            editor.putString(Constants.BABY_SEAT, babyseat)
            editor.putString(Constants.BABY_SEAT_AMMOUNT, babyseat_ammount)
            BabySeat_value = babyseat_ammount.toFloat()
            editor.apply()
        }

        /**
         * Zeroes every extra in preferences and memory and clears the parking and Taam fees, so
         * the next extras response starts from nothing. It is called from onResume and needs
         * sharedpreferences.
         */
        fun clearItemsFromPrefs() {
            cdw_item("0", "0")
            cdw_plus_item("0", "0")
            gps_item("0", "0")
            return_item("0", "0")
            baby_seat("0", "0")
            extra_item("0", "0")
            // Only the in-memory VAT is reset; the stored VAT_TAX_AMMOUNT keeps its old text until
            // vat_tax runs again.
            Vattax_value = 0f
            CDW_value = 0f
            CDW_Plus_value = 0f
            GPS_value = 0f
            Extra_value = 0f
            BabySeat_value = 0f
            RETURN_value = 0f
            Total = 0f
            // An empty parking fee makes every parking check skip until a response sets it.
            ParkingFeeModel._parkingFee = ""
            TaamModel._taamFee = 0f
        }
    }
}
