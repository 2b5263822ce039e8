package com.fenvatra.Activities

import android.content.SharedPreferences
import android.widget.RelativeLayout
import com.fenvatra.ResponceDataUtil.ParkingFeeModel
import com.fenvatra.ResponceDataUtil.TaamModel
import com.fenvatra.Utils.Constants
import kotlin.jvm.JvmStatic

class PriceAndExtrasActivity : BaseActivity() {

    companion object {
        var Select_Cash: RelativeLayout? = null
        var Unselect_cash: RelativeLayout? = null
        var car_id: String? = null
        var per_day_rate: String? = null
        var user_id: String? = null
        var promotion_offer_id: String? = null
        var VatPayment: String? = ""
        var Payment: String? = ""
        /**
         * Shared through the companion object, so these values outlive any one activity instance
         * and stay until changed here or in clearItemsFromPrefs.
         */
        @JvmField
        var Total: Float = 0F
        var VatoutputTotal_checkout = 0.0f
        @JvmField
        var Vattax_value = 0.0f
        @JvmField
        var CDW_value = 0.0f

        @JvmField
        var CDW_Plus_value = 0.0f

        @JvmField
        var GPS_value = 0.0f

        @JvmField
        var BabySeat_value = 0.0f

        @JvmField
        var RETURN_value = 0.0f

        @JvmField
        var Extra_value = 0.0f

        var TotalvalueWithParkingFee = 0.0f

        var outputTotal_checkout = 0.0f
        var isDriverForThisBranchOrNot = false
        var Charges_popup: RelativeLayout? = null
        var sharedpreferences: SharedPreferences? = null
        var Paynow: RelativeLayout? = null
        var paymentRelativeLayout: RelativeLayout? = null
        var paymentMethodsRelativeLayout: RelativeLayout? = null
        var qitafRelativeLayout: RelativeLayout? = null
        var niqatyRelativeLayout: RelativeLayout? = null
        var addressRelativeLayout: RelativeLayout? = null
        var Login_layout: RelativeLayout? = null
        var Promo_layout: RelativeLayout? = null
        var Select_sadad: RelativeLayout? = null
        var Unselect_sadad: RelativeLayout? = null
        var Select_mada_credit: RelativeLayout? = null
        var Unselect_mada_credit: RelativeLayout? = null
        var sadad_hide: RelativeLayout? = null
        var cc_mada_hide: RelativeLayout? = null
        var cash_hide: RelativeLayout? = null
        var credit_hide: RelativeLayout? = null
        var sts_hide: RelativeLayout? = null
        var Select_credit: RelativeLayout? = null
        var Unselect_credit: RelativeLayout? = null
        var point_hide: RelativeLayout? = null
        var rl_vat: RelativeLayout? = null

        var stcPaySelectRaletiveLayout: RelativeLayout? = null
        var stcPayUnSelectRaletiveLayout: RelativeLayout? = null
        var stcPayShowHide: RelativeLayout? = null

        var amexSelectRaletiveLayout: RelativeLayout? = null
        var amexUnSelectRaletiveLayout: RelativeLayout? = null
        var amexShowHide: RelativeLayout? = null

        //---------------Loyality Programm -----------
        var rlAnb: RelativeLayout? = null
        var rlKeyRedeem: RelativeLayout? = null
        var rlMokafaa: RelativeLayout? = null


        var loyaltyProgramShowhide: RelativeLayout? = null
        var rl_applied: RelativeLayout? = null


        var rl_hide_textual: RelativeLayout? = null

        var rl_hide_redeem: RelativeLayout? = null
        //---------------Loyality Programm -----------

        @JvmStatic
        fun cdw_item(cdw_ammount: String, cdw: String?) {
            // Throws if sharedpreferences has not been set before the first call; every item
            // setter in this object needs it set first.
            val editor = sharedpreferences!!.edit()
            editor.putString(Constants.CDW, cdw)
            editor.putString(Constants.CDW_AMMOUNT, cdw_ammount)
            // toFloat() throws NumberFormatException on an empty or non-numeric amount, but only
            // after both strings are staged in the editor, which is then never applied.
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

        /**
         * Unlike the other item setters, this one writes the literal keys "RETURN" and
         * "RETURN_AMMOUNT" rather than Constants entries; readers must use the same strings.
         */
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
         * Resets every extra to "0" in prefs (each call applies its own edit, so six writes) and
         * then zeroes the in-memory figures, including Total and the parking and Taam fees.
         */
        fun clearItemsFromPrefs() {
            cdw_item("0", "0")
            cdw_plus_item("0", "0")
            gps_item("0", "0")
            return_item("0", "0")
            baby_seat("0", "0")
            extra_item("0", "0")
            // VAT is zeroed in memory only; its stored VAT_TAX_AMMOUNT keeps its last value.
            Vattax_value = 0f
            // These repeat what the setter calls above already did, since "0".toFloat() is 0f;
            // RETURN_value is set the same way.
            CDW_value = 0f
            CDW_Plus_value = 0f
            GPS_value = 0f
            Extra_value = 0f
            BabySeat_value = 0f
            RETURN_value = 0f
            Total = 0f
            // The parking fee is held as a String, so it is cleared to an empty string rather than
            // a number.
            ParkingFeeModel._parkingFee = ""
            TaamModel._taamFee = 0f
        }
    }
}
