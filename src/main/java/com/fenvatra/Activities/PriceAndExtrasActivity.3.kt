package com.fenvatra.Activities

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.fenvatra.DataUtil.UserInfoNewReg
import com.fenvatra.EventLogger
import com.fenvatra.LanguageHelper
import com.fenvatra.ResponceDataUtil.CarsRes
import com.fenvatra.ResponceDataUtil.ReportCarsRes
import com.fenvatra.ResponceDataUtil.UserProfileRes
import com.fenvatra.Utils.Constants
import com.fenvatra.Utils.RiyalTextView

import comcom.key.R

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

/**
 * Booking summary screen shown before payment. It reads the booking from intent extras and
 * "myPrefs", shows the price for the chosen plan, and on the payment button opens
 * PaymentAndSummaryActivity with the same values passed on.
 */
class PriceAndExtrasActivity : BaseActivity() {
    private lateinit var car_img_icon : ImageView
    private lateinit var car_name_book : TextView
    private lateinit var pick_up_date : TextView
    private lateinit var pick_up_timeExtraz : TextView
    private lateinit var drop_off_DateExtraz : TextView
    private lateinit var drop_off_timeExtraz : TextView
    private lateinit var imgbackbookingprice_icon : ImageView
    private lateinit var textPayment : TextView

    private lateinit var textView9 : TextView
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics
    private var imagePath : String? = null
    private var carName : String? = null
    private var category : String? = ""
    private var category_ar : String? = ""
    private var no_bags : String? = null
    private var age : String? = null
    private var no_door : String? = null
    private var transmission : String? = null
    private var no_man : String? = null
    private var CustomerIdForCheckout_booking : String? = "0"

    private lateinit var no_of_bags_extras : TextView
    private lateinit var age_extras : TextView
    private lateinit var no_of_doors_extras : TextView
    private lateinit var transmission_extras : TextView
    private lateinit var branchNamePick : TextView
    private lateinit var branchNameDrop : TextView
    private lateinit var totalPaySar : ConstraintLayout
    private var isSubValue: Int = 0

    private  var  redeemoffer_id : String? = null
    private lateinit var sharedPreferences: SharedPreferences
    private var carnameArb : String? = null
    private var lng : String? = null
    private var savedAddress : String? = null
    private var delivery_mode_pref : String? = null

    private lateinit var share_new_priceExtrasLinear: LinearLayout
    private lateinit var txtSarDiscount_priceExtras: TextView
    private lateinit var txtSubscription_priceExtras: TextView
    private lateinit var total_man : TextView

    private var discount : String? = null
    private var pickupDate : String? = null
    private var pickupTime : String? = null
    private var dropoffDate : String? = null
    private var dropoffTime : String? = null
    private var regionId : String? = null
    private var cityId : String? = null
    private var toCityId : String? = null
    private var branchIdFrom : String? = null
    private var branchIdTo : String? = null


    private lateinit var total_amount_calculate : TextView
    private lateinit var total_amount_calculate1 : RiyalTextView
    private var total_amount : String? = null
    private var totalPayment: Double? = null
    private var totalPriceString: String? = null
    private var name : String? = null
    private lateinit var pDialog : ProgressDialog
    private lateinit var extra_item_list : ListView

    private var cpdid : String? = null
    private var lang : String? = null
    private var subscribeForMonths: String? = ""
    private  var  three_month_subscription_price : String? = null
    private  var  six_month_subscription_price : String? = null
    private  var  nine_month_subscription_price : String? = null
    private  var  twelve_month_subscription_price : String? = null
    private  var  car_rate_is_with_additional_utilization_rate : String? = null
    private var carRes: CarsRes? = null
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
    private lateinit var checkbox: CheckBox
    private lateinit var container1: LinearLayout
    private lateinit var monthly_rent_container: LinearLayout

    private var languagePref: String? = null
    private  var  formattedPercentagetotalpay : String? = null
    private  var  no_off_days : String? = null
    private  var  pricedata : String? = null
    private  var  pricedatas3 : String? = null
    private  var  pricedatas6 : String? = null
    private  var  pricedatas9 : String? = null
    private  var  pricedatas12 : String? = null

    private  var  dropOffCharge_ : Int = 0

    /**
     * The order here matters. The layout direction is set before setContentView so views inflate
     * RTL or LTR. The companion fields (delivery_mode, Actual_price, the add-on amounts) are
     * filled before the payment click handler reads them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedPreferences = getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        val language = sharedPreferences.getString("language", "en") // Retrieve the saved language code
        // Only the exact stored value "ar" gives RTL. Any other value, or a missing one (default
        // "en"), gives LTR.
        if (language == "ar") {
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL // Set layout direction to right-to-left
        } else {
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR // Set layout direction to left-to-right
        }
        setContentView(R.layout.activity_price_and_extras)

        container1 = findViewById(R.id.monthly_option_container)
        checkbox = findViewById(R.id.monthly_checkbox)
        // Tapping anywhere on the monthly option row flips the checkbox. For delivery mode "4" the
        // payment button only proceeds while this box is checked.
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
        // This reads the same extra as the line above, so the second read changes nothing.
        twelve_month_subscription_price = intent.getStringExtra("twelve_month_subscription_price")
        car_rate_is_with_additional_utilization_rate = intent.getStringExtra("car_rate_is_with_additional_utilization_rate")
        // If "car_details" is absent, Gson returns null for a null string. Then carRes stays null
        // and the carRes!! reads in the subscription branch throw.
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
        // Grand_total is a companion field, so it outlives this instance and keeps pointing at
        // this view after the activity is gone. The payment click reads its text with !!.
        Grand_total = findViewById(R.id.grand_total)
        txtSarDiscount_priceExtras = findViewById(R.id.txtSarDiscount_priceExtras)

        languagePref = LanguageHelper.languageStatus(this@PriceAndExtrasActivity)
        share_new_priceExtrasLinear = findViewById(R.id.share_new_priceExtrasLinear)
        totalPaySar = findViewById(R.id.totalPaySar)
        share_new_priceExtrasLinear.setOnClickListener {
            handleProfileClick()
        }
        extra_item_list = findViewById(R.id.priceAndEx_rv)
        pDialog = ProgressDialog(this@PriceAndExtrasActivity)

        // Retrieve the values using the same shared preferences file name
        val addressPrefs = getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        val savedPickAddress = addressPrefs.getString("pickAddress", "")
        val savedDropAddress = addressPrefs.getString("dropAddress", "")
        branchNameDrop.text = savedDropAddress
        branchNamePick.text = savedPickAddress

        getCarListFromSharedPreferences()
        getClassDataFromSharedPreferences()

        sharedPreferences = getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        savedAddress = sharedPreferences.getString("deliveryLocation", "")
        val sharedPref = getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        // "isDeliveryMode" equal to "4" marks the subscription flow. It controls the
        // share-and-earn banner here and the monthly pricing and terms checkbox further down.
        deliverypref = sharedPref.getString("isDeliveryMode", "0")
        // The months come from a static on BookingCarActivity rather than the intent. They hold
        // whatever that screen last set, and may be "" if it set nothing.
        subscribeForMonths = BookingCarActivity.subscribeForMonths
        sharedPreferences = getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        sharedpreferences = getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        user_id =sharedpreferences!!.getString(Constants.LOGIN_USERID, "0")
        delivery_mode =sharedpreferences!!.getString(Constants.DELIVERY_MODE, "0")

        txtSubscription_priceExtras = findViewById(R.id.txtSubscription_priceExtras)

        sharedpreferences = getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        redeemoffer_id =sharedpreferences!!.getString(Constants.REDEEM_OFFER_ID, "0")

        // The default is 1 when the key was never written.
        isSubValue = getSharedPreferences("myPrefs", MODE_PRIVATE).getInt("is_sub_value", 1)

        sharedpreferences = getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        total_amount  = sharedpreferences!!.getString(Constants.TOTAL_PERDAY_CHECKOUT_VALUE, null)
        discount = sharedpreferences!!.getString(Constants.DISCOUNT_CHECKOUT ,null)

        sharedpreferences  = getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        // These amounts are stored as strings and parsed with toFloat. A stored non-numeric or
        // empty string throws NumberFormatException here. A missing key falls back to "0" and
        // gives 0f.
        CDW_value = sharedpreferences!!.getString(Constants.CDW_AMMOUNT, "0")!!.toFloat()
        CDW_Plus_value = sharedpreferences!!.getString(Constants.CDW_Plus_AMMOUNT, "0")!!.toFloat()
        GPS_value = sharedpreferences!!.getString(Constants.GPS_AMMOUNT, "0")!!.toFloat()
        Extra_value = sharedpreferences!!.getString(Constants.EXTRA_DRIVER_AMMOUNT, "0")!!.toFloat()
        BabySeat_value = sharedpreferences!!.getString(Constants.BABY_SEAT_AMMOUNT, "0")!!.toFloat()
        Vattax_value = sharedpreferences!!.getString(Constants.VAT_TAX_AMMOUNT, "0")!!.toFloat()
        value_per_dayrate = sharedpreferences!!.getString(Constants.DISCOUNT_APPLY_PERDAYRATE, "0")!!.toFloat()
        delivery_mode_pref =sharedpreferences!!.getString(Constants.PREF_DELIVERY, "")
        // This writes a static on UserProfileRes. It decides which branch the payment click takes:
        // "0" or "" go one way, anything except "1" goes the other.
        UserProfileRes.Login_user_type_flag =sharedpreferences!!.getString(Constants.LOGIN_USER_TYPE_FLAG, "")

        sharedPreferences = getSharedPreferences("myPrefs", MODE_PRIVATE)
        getSharedPreferences("myPrefs", MODE_PRIVATE)

        totalPaySar.setOnClickListener{
          Details_ammount(true)
        }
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

        // toInt throws if refer_and_earn_option is not an integer string. Only the value 1 shows
        // the share-and-earn banner.
        val is_redeem_option = UserInfoNewReg.refer_and_earn_option.toInt()

        // The banner is only changed for delivery mode "4". For other modes, the share views keep
        // whatever visibility the layout gives them.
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


        // From here on, the code assumes the launching screen supplied "actual_price",
        // "no_of_days" and "pricetotaloneDay".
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
            // A missing "actual_price" throws on !!. A non-numeric value throws
            // NumberFormatException.
            Actual_price = value!!.toFloat()
            actual_loyalty_discount_percentage_boolking = intent.getStringExtra("actual_loaylitydiscount")
            CustomerIdForCheckout_booking = intent.getStringExtra("customer_id_extras")
            per_day_rate = intent.getStringExtra("discountedPrice")
            promotion_offer_id = intent.getStringExtra("promotion_id")
            carnameArb= intent.getStringExtra("car_name_arb")
            pricedata= intent.getStringExtra("pricetotaloneDay")
            pricedatas3= intent.getStringExtra("pricetotal3Months")
            pricedatas6= intent.getStringExtra("pricetotal6Months")
            pricedatas9= intent.getStringExtra("pricetotal9Months")
            pricedatas12= intent.getStringExtra("pricetotal12Months")
            // A missing "total_payment" gives 0.0, which makes totalPriceString "0.0" for any day
            // count.
            totalPayment =intent.getDoubleExtra("total_payment", 0.00)
             no_off_days = intent.getStringExtra("no_of_days") // Get the string value

            // "no_of_days" must parse as a number. For example, "3" gives 3.0, and with
            // total_payment 150.0 totalPriceString becomes "450.0".
            val daysDouble = no_off_days!!.toDouble()

            totalPriceString = (daysDouble * totalPayment!!).toString()
            val requestBuilder = Glide.with(this@PriceAndExtrasActivity)
                .load(imagePath)
                .placeholder(R.drawable.loading)
                .centerInside()
                .into(car_img_icon)

            if (language.equals("en", ignoreCase = true)) {
                car_name_book.text = carName
                textView9.text = category

            } else {
                car_name_book.text = carnameArb
                textView9.text = category_ar

            }
            // pricedata.toString() turns a null extra into the text "null", which then fails
            // toFloat. The extra has to be present and numeric.
            val totalPaySAR = pricedata.toString().toFloat()
            val symbols = DecimalFormatSymbols(Locale.ENGLISH)
            // The pattern "#.##" with English symbols keeps at most two decimals and always uses
            // '.' as the separator whatever the device locale. For example, 120.456 gives "120.46"
            // and 120.0 gives "120".
            val decimalFormat = DecimalFormat("#.##", symbols)
            formattedPercentagetotalpay = decimalFormat.format(totalPaySAR)
            val sharedPref = getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
            delivery_mode =sharedPref.getString("isDeliveryMode", "0")
            Log.d("deleiverydata", delivery_mode!!)
            // "MyPrefs" differs in case from "myPrefs", so it is a separate preferences file. The
            // value read is not used.
            val sharedPre = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
            sharedPre.getString("price_key", "0")
            total_amount_calculate1 = findViewById(R.id.total_amount_calculate1)
            total_amount_calculate1.text = "SAR/Day"
            // This check uses the value just re-read from "isDeliveryMode", not
            // Constants.DELIVERY_MODE read earlier.
            if (delivery_mode.equals("4", true)) {
                val oneDay = if (appLanguage.equals("en", ignoreCase = true)) {
                    " SAR/one month "
                }else{
                    " ريال للشهر "

                }
                // These are all prices for a whole-month plan. The !! on carRes throws if
                // "car_details" was missing.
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

                // The monthly rent list stays hidden for users with isMoftahi == 1.
                if (UserInfoNewReg.isMoftahi != 1) monthly_rent_container.visibility = View.VISIBLE

                // Only 3, 6 and 9 months show their own total. Every other month value, 1 to 12
                // except 3, 6 and 9, shows the 12-month total pricedatas12. Any other value leaves
                // the text as the layout set it.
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
                // Outside subscription mode, the rounded one-day price is shown next to the
                // "SAR/Day" unit.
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
                // A pickupDate that fails to parse leaves the layout text in place. Only
                // ParseException is caught.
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

            pick_up_timeExtraz.text = pickupTime
            drop_off_timeExtraz.text = dropoffTime

        }
        imgbackbookingprice_icon.setOnClickListener {
                finish()
        }
        if (language == "ar") {
            imgbackbookingprice_icon.setImageResource(R.drawable.flip_icon_back);
        } else {
            imgbackbookingprice_icon.setImageResource(R.drawable.back_whit_icon);
        }
        // This handler computes the total, logs a select-item event, checks that terms are
        // accepted for subscriptions, opens payment, and then saves the car details to "myPrefs".
        textPayment.setOnClickListener {
            checkout_changeprice_save()
            // This call's result is thrown away. The next lines call Total_ammount_addextra again
            // and keep the result.
            Total_ammount_addextra(Grand_total!!.text.toString())
            val grandTotalValue = Grand_total!!.text.toString()
            val totalamountForKey = Total_ammount_addextra(grandTotalValue)

            // Log.d is given totalamountForKey!!, which throws if Total_ammount_addextra returned
            // null.
            Log.d("totalamountForKey" , totalamountForKey!!)
            var context = this@PriceAndExtrasActivity
            val eventLogger = EventLogger(this)

            val itemList = ArrayList<ReportCarsRes>()
            val res = ReportCarsRes()
            // carName, category and car_id must be non-null, or the !! throws before navigation.
            // The Grand_total text is passed both as the price and as the currency argument.
            res.item_name = carName!!
            res.item_brand = category!!
            res.item_category = category!!
            res.id = car_id!!
            res.price_ = Grand_total!!.text.toString()
            val currency = Grand_total!!.text.toString()
            itemList.add(res)
            eventLogger.logSelectItemEvent(itemList, currency)

            // Both branches build the same payment intent. The first also calls Code_save("") and
            // Default_Payment_type("cc") first. A flag of "1" matches neither branch, so no screen
            // opens, but the prefs below are still saved.
            if (UserProfileRes.Login_user_type_flag.equals("0", ignoreCase = true) || UserProfileRes.Login_user_type_flag.equals("", ignoreCase = true)) {
                Code_save("")
                Default_Payment_type("cc")
                val i = Intent(context, PaymentAndSummaryActivity::class.java)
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
                // VatPayment is a private companion field that nothing here assigns, so this extra
                // is whatever it already held, null unless set elsewhere.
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

                val isMoftahi = UserInfoNewReg.isMoftahi == 1
                val isViaMoftahi = UserInfoNewReg.moftahi_flow == 1

                // Subscription bookings for users with isMoftahi != 1 need the terms checkbox. If
                // it is unchecked, the handler returns early, so the prefs below are not saved.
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
                // In the automated flow this screen closes after launching payment, so Back does
                // not return here.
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
            // This edit is never applied or committed, so "adresssdeivery" is not saved by this
            // line.
            preferences.edit().putString("adresssdeivery", savedAddress)
            // The values saved here under the same keys used as extras let the booking be rebuilt
            // from "myPrefs". This only happens once the click got past the terms check.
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
            // Actual_price is a Float, so it is saved in its toString form, for example "250.0".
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

    /**
     * These statics are shared across instances and with other classes. A new instance of this
     * screen overwrites them, and they keep their last values after the screen closes.
     */
    companion object {
        @JvmField var Actual_price: Float = 0f
        @JvmField var BabySeat_value: Float = 0f
        @JvmField var CDW_Plus_value: Float = 0f
        @JvmField var CDW_value: Float = 0f
        @JvmField var Extra_value: Float = 0f
        @JvmField var GPS_value: Float = 0f
        @JvmField var Grand_total: TextView? = null
        private var VatPayment: String? = null
        @JvmField var Vattax_value: Float = 0f
        @JvmField var actual_loyalty_discount_percentage_boolking: String? = null
        private var car_id: String? = null
        @JvmField var delivery_mode: String? = null
        @JvmField var deliverypref: String? = null
        @JvmField var per_day: String? = null
        private var per_day_rate: String? = null
        private var promotion_offer_id: String? = null
        private var sharedpreferences: SharedPreferences? = null
        private var user_id: String? = null
        @JvmField var value_per_dayrate: Float = 0f
    }

}
