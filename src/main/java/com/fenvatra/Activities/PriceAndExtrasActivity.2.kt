package com.fenvatra.Activities

import android.app.ProgressDialog
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.android.volley.RetryPolicy
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Screen state for price and extras. Every view reference is nullable and starts null, so each use
 * needs a null check or safe call until the view is bound.
 */
class PriceAndExtrasActivity : BaseActivity() {

    var languagePref: String? = null
    var lng: String? = null
    var imagePath: String? = null
    var carName: String?= null
    var hours: String?= null
    var days: String?= null
    var delivery_mode_pref: String?= null
    var total_amount: String?= null
    var name: String?= null
    var car_name_ar: String?=null
    var carnameArb: String? = null
    var age: String?= null
    var car_year: String? = null
    var transmission: String? = null
    var qDialog: ProgressDialog? = null
    var progressDialog: ProgressDialog? = null
    var no_off_days: String? = null
    var policy: RetryPolicy? = null
    var no_man: String? = null
    var no_bags: String? = null
    var no_door: String? = null
    var savedAddress: String? = null
    var mFirebaseAnalytics: FirebaseAnalytics? = null

    var share_new_priceExtrasLinear: LinearLayout? = null
    var container1 : LinearLayout? = null
    var Pick_add : TextView? = null
    var Drop_add : TextView? = null
    var Pick_time : TextView? = null
    var Drop_time : TextView? = null
    var vat_showing_value : TextView? = null
    var totalPaySar : ConstraintLayout? = null
    var Rentperday : TextView? = null
    var Days : TextView? = null
    var Car_class : TextView? = null
    var Car_name : TextView? = null
    var Car_year : TextView? = null
    var car_bags : TextView? = null
    var car_passenger : TextView? = null
    var car_door : TextView? = null
    var car_min_age : TextView? = null
    var car_function : TextView? = null
    var txtSarDiscount_priceExtras : TextView? = null
    var txtSubscription_priceExtras : TextView? = null
    var niqaty_txt : TextView? = null

    var Grand_total_bootomsheet : TextView? = null
    var term_con_click :TextView? = null
    var Per_dayrate : TextView? = null
    var id_typeText : TextView? = null

    var tvCode: TextView?=null
    var tvCodeApplied: TextView?=null
    var tvMokafaa: TextView?=null
    var tvAnb: TextView? = null
    var mBottomSheetDialog: BottomSheetDialog? = null
    var redeemoffer_id: String?= null
    var apply_redeeem_textual : ImageView? = null
    var apply_bt_redeem : ImageView? = null
    var textual_txt : TextView? = null
    var qitafTxt : TextView? = null
    var checkbox : CheckBox? = null
    var extra_item_list : ListView? = null

    /**
     * Starts as the string "0" rather than null, so code reading it before a customer id is
     * assigned gets "0", not null.
     */
    var CustomerIdForCheckout_booking: String? = "0"

    var Closebottomsheet : ImageView? = null
    /**
     * Non-null and set to "0", so it can be read or parsed before any points are set without a
     * null check.
     */
    var point_value : String = "0"
    /**
     * Same default as point_value: a non-null "0" until a real amount is stored.
     */
    var amount_value : String = "0"

    var discount: String?= null
    var Total_amount : TextView? = null
    /**
     * The total is kept both as text here and as a number in totalPayment. Nothing here keeps the
     * two in sync.
     */
    var totalPriceString : String? = null
    var totalPayment: Double? = null
    /**
     * Starts as an empty string, not null, so null checks alone will not catch the unset case.
     */
    var subscribeForMonths : String? = ""
}
