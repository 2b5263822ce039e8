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

/**
 * Screen for the price and extras step of a booking. Most state is nullable or lateinit, so each
 * view and value stays unset until it is assigned and must not be read before that.
 */
class PriceAndExtrasActivity : BaseActivity() {

    var car_img_icon : ImageView? = null
    var car_name_book : TextView? = null
    var age_extras : TextView? = null
    var no_of_doors_extras : TextView? = null
    var no_of_bags_extras : TextView? = null
    var transmission_extras : TextView? = null
    /**
     * Being lateinit, reading this before assignment throws UninitializedPropertyAccessException
     * instead of yielding null, unlike the nullable view fields around it.
     */
    private lateinit var monthly_rent_container : LinearLayout
    private lateinit var  share_new_priceExtrasLinear : LinearLayout
    private lateinit var txtSubscription_priceExtras:TextView
    private lateinit var txtSarDiscount_priceExtras:TextView
    var rentPerDayStatic:NativelyCustomTextView? = null

    var imgbackbookingprice_icon :ImageView? = null
    var pick_up_timeExtraz: TextView? = null
    var drop_off_timeExtraz: TextView? = null
    var pick_up_date : TextView?=null
    var drop_off_DateExtraz: TextView? = null
    var car_name : String? = null
    private var no_off_days : String? = null
    private var no_door : String? = null
    private var no_bags : String? = null
    var lang : String? = null
    private var imagePath: String? = null
    private var transmission: String? = null
    private var no_man: String? = null
    private var Total_amount: TextView? = null
    /**
     * Nullable Float, so any arithmetic on it needs a null check or a default first.
     */
    var Totalvalue: Float? = null
    var VatTotalValue: Float? = null
    var list_extra: ArrayList<ExtraRes>? = null
    var extra_adapter: ExtraItemAdapter? = null
    var total_man: TextView? = null
    private var car_name_ar: String? = null
    private var Drop_time : TextView?=null
    private var Drop_add: TextView? = null
    private var Pick_time : TextView?=null
    private var Pick_add: TextView? = null
    private var Days: TextView? = null
    private var Car_name: TextView? = null
    private var Car_class: TextView? = null
    var car_rate_is_with_additional_utilization_rate: String? = null
    var Unit: String? = null
    private var Rentperday: TextView? = null
    var total_amount_calculate: TextView? = null
    var total_amount_calculate1: RiyalTextView? = null
    private var Per_dayrate: TextView? = null
    private var Grand_total_bootomsheet: TextView? = null
    private var Car_year: TextView? = null
    var customerType: String? = null
    var branchIdFrom : String? = null
    var branchIdTo: String? = null
    private var extra_item_list: ListView? = null
    var pickupTime: String? = null
    var dropoffTime: String? = null
    var pickupDate: String? = null
    var dropoffDate: String? = null
    private var mBottomSheetDialog: BottomSheetDialog? = null
    private var checkbox: CheckBox? = null
    private var Closebottomsheet: ImageView? = null
    var idNoForLoyaltyCheck: String? = null
    private var age: String? = null
    private var id_typeText: TextView? = null

    private lateinit var qitafTxt:TextView

    private var vat_showing_value: TextView? = null
    private lateinit var  container1:LinearLayout

    /**
     * These price strings start as null, so each one needs a null check before it is parsed as a
     * number.
     */
    private var pricedata : String? = null
    private var pricedatas3 : String? = null
    private var pricedatas6 : String? = null
    private var pricedatas9 : String? = null
    private var pricedatas12 : String? = null

    private var priceMonth1 : TextView? = null
    private var priceMonth2 : TextView? = null
    private var priceMonth3 : TextView? = null
    private var priceMonth4 : TextView? = null
    private var priceMonth5 : TextView? = null
    private var priceMonth6 : TextView? = null
    private var priceMonth7 : TextView? = null
    private var priceMonth8 : TextView? = null
    private var priceMonth9 : TextView? = null
    private var priceMonth10 : TextView? = null
    private var priceMonth11 : TextView? = null
    private var priceMonth12 : TextView? = null
    private var monthly_desc : TextView? = null

    private var lng : String? = null
    private var carName : String? = null
    private var carnameArb : String? = null
    /**
     * Starts as an empty string rather than null, so a read before assignment gives "" and needs
     * no null check.
     */
    private var category = ""
    private var category_ar = ""
    private var car_function : TextView? = null
    private var car_min_age : TextView? = null
    private var car_door : TextView? = null
    private var car_passenger : TextView? = null
    private var car_bags : TextView? = null

    private var name : String? = null
    var cpdid : String? = null
    var carRes : CarsRes? = null

    private var car_year : String? = null
    /**
     * Starts at 0, paired with subscribeForMonths starting as "", so an unset subscription shows
     * as zero and empty rather than null.
     */
    private var isSubValue = 0
    private var subscribeForMonths = ""

    var twelve_month_subscription_price : String? = null
    var nine_month_subscription_price : String? = null
    var six_month_subscription_price : String? = null
    var three_month_subscription_price : String? = null
    var cityId : String? = null
    var regionId : String? = null
    var ForDays : String? = null
    private var days : String? = null
    private var hours : String? = null
    private var savedAddress : String? = null
    private var languagePref : String? = null
    private var delivery_mode_pref : String? =null
    /**
     * Kept as an Int, while the companion keeps drop_off_charge as a String, so moving a value
     * between the two needs a conversion.
     */
    private var dropOffCharge_ : Int = 0

    var textPayment: TextView? = null
    var pDialog: ProgressDialog? = null
    private var isLoaderShowing = false

    /*start for redeam*/
    private lateinit var apply_bt_redeem:ImageView
    private lateinit var apply_redeeem_textual:ImageView
    var maxRedeemAbleAmount : String? = null
    /**
     * Starts as "0" rather than null, so the redeem amount and points parse as zero when nothing
     * has been redeemed.
     */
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

    private var redeemoffer_id : String? = null

    private lateinit var term_con_click:TextView

    var toCityId : String? = null

    private var progressDialog: ProgressDialog? = null
    var textView9: TextView? = null

    /**
     * Starts as "0" rather than null, so the booking always has a customer id string to send.
     */
    private var CustomerIdForCheckout_booking : String = "0"
    var branchNameDrop : TextView? = null
    var branchNamePick : TextView? = null

    private var payAndExtrasAdapter : PayAndExtrasAdapter? = null
    private var payAndExtrasList : List<PayAndExtrasModel>? = null
    private lateinit var totalPaySar:ConstraintLayout
    var formattedPercentagetotalpay : String? = null
    private var totalPayment : Double? = null
    private var totalPriceString : String? = null
    private var total_amount : String? = null

    private var customerIdForCheckout : String? = null
    private var policy: RetryPolicy? = null

    private lateinit var sharedPreferences: SharedPreferences
    var pointsValue: String? = null
    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Everything here lives in one copy per process, not per screen. Values stay set after the
     * activity is closed and are shared by every instance, so a new booking sees the last
     * booking's values unless they are reset first.
     */
    companion object {
        @JvmField var rent_per_day_api: String? = null
        @JvmField var deliverypref: String? = null
        /**
         * The Float totals start at 0f, so a reader that runs before any price is set gets zero
         * rather than an error.
         */
        @JvmField var value = 0f
        @JvmField var Total = 0f
        /**
         * A static TextView keeps a reference to its Context, so the activity that owns it cannot
         * be garbage collected while this stays set.
         */
        @JvmField var Grand_total: TextView? = null
        /**
         * The charges are kept as strings, so each one is parsed before it takes part in
         * arithmetic. A parse of bad text throws NumberFormatException.
         */
        @JvmField var drop_off_charge = "0"
        @JvmField var branch_delivery_charges = "10.0"
        /**
         * The view in this static field outlives the screen that created it, so it has to be set
         * again for each new instance.
         */
        @JvmField var recyclerView: RecyclerView? = null
        @JvmField var value_per_dayrate = 0f
        @JvmField var actual_loyalty_discount_percentage_boolking : String? = null
        private var per_day_rate: String? = null
        @JvmField var Vattax_value = 0f
        @JvmField var Value_total = 0f
        private var sharedpreferences : SharedPreferences? = null
        @JvmField var Extra_value = 0f
        @JvmField var GPS_value = 0f
        @JvmField var CDW_value = 0f
        @JvmField var CDW_Plus_value = 0f
        @JvmField var BabySeat_value = 0f
        @JvmField var RETURN_value = 0f
        @JvmField var Actual_price = 0f
        @JvmField var per_day : String? = null
        /**
         * These flags are Int, not Boolean, and start at 0. Each one is tested by its value, and 0
         * is the state before any extra has been loaded.
         */
        @JvmField var extra_driver_is_one_time_applicable_on_booking : Int = 0
        @JvmField var cdw_is_one_time_applicable_on_booking : Int = 0
        @JvmField var cdw_plus_is_one_time_applicable_on_booking : Int = 0
        @JvmField var gps_is_one_time_applicable_on_booking : Int = 0
        @JvmField var return_is_one_time_applicable_on_booking : Int = 0
        @JvmField var baby_seat_is_one_time_applicable_on_booking : Int = 0
        @JvmField var delivery_mode : String? = null
        private var car_id : String? = null
        private var isDriverForThisBranchOrNot = false

        /**
         * lateinit on a companion field means the first instance has to assign it before use, and
         * later instances keep the views of the one that assigned it last.
         */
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
         * Payment and VatPayment are strings, so they are parsed before they are used as numbers.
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

        private lateinit var rl_vat:RelativeLayout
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
         * The checkout totals start at 0.0f and, being static, keep the previous booking's sums
         * until they are assigned again.
         */
        private var VatoutputTotal_checkout : Float = 0.0f
        private var outputTotal_checkout : Float = 0.0f
        private var TotalvalueWithParkingFee : Float = 0.0f
    }
}
