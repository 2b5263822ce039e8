package com.fenvatra.Activities

import android.content.SharedPreferences
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenvatra.CustomFont.NativelyCustomTextView
import com.fenvatra.DataUtil.DeliveryModeData
import com.fenvatra.DataUtil.UserInfoNewReg
import com.fenvatra.ResponceDataUtil.ExtraRes
import com.fenvatra.ResponceDataUtil.ParkingFeeModel
import com.fenvatra.ResponceDataUtil.TaamModel
import com.fenvatra.ResponceDataUtil.VatRes
import com.fenvatra.Utils.Constants
import comcom.key.R

/**
 * Pricing state lives in companion fields so other screens can set values and flags before
 * Details_ammount reads them.
 */
class PriceAndExtrasActivity : BaseActivity() {
    private var Closebottomsheet: ImageView? = null
    private var sharedPreferences: SharedPreferences? = null
    private var list_extra: java.util.ArrayList<ExtraRes>? = null

    companion object {
        @JvmField
        var per_day: String? = ""
        private var sharedpreferences: SharedPreferences? = null
        private var rl_vat: RelativeLayout? = null
        @JvmField
        var CDW_value = 0f
        @JvmField
        var CDW_Plus_value = 0f
        @JvmField
        var RETURN_value = 0f
        @JvmField
        var GPS_value = 0f
        @JvmField
        var Extra_value = 0f
        @JvmField
        var BabySeat_value = 0f
        @JvmField
        var Vattax_value = 0f
        @JvmField
        var value_per_dayrate = 0f
        @JvmField
        var Grand_total: TextView? = null
        /**
         * These flags hold each extra's is_one_time_applicable_on_booking from the last build of
         * the sheet; 0 means the charge is multiplied by the rental length.
         */
        @JvmField
        var cdw_plus_is_one_time_applicable_on_booking = 0
        @JvmField
        var gps_is_one_time_applicable_on_booking = 0
        @JvmField
        var baby_seat_is_one_time_applicable_on_booking = 0
        @JvmField
        var return_is_one_time_applicable_on_booking = 0
        @JvmField
        var extra_driver_is_one_time_applicable_on_booking = 0
        @JvmField
        var deliverypref = ""
    }

    private var Unit_2: String? = null
    private var days: String? = null
    private var hours: String? = null

    private var textPayment: TextView? = null
    private var mBottomSheetDialog: BottomSheetDialog? = null
    private var Rentperday: TextView? = null
    private var Grand_total_bootomsheet: TextView? = null
    private var vat_showing_value: TextView? = null
    private var rentPerDayStatic: NativelyCustomTextView? = null

    /**
     * Builds the payment bottom sheet, fills in each charge line and works out the grand total.
     */
    fun Details_ammount(showSheet: Boolean) {
        // A new dialog and view are built on every call, so every row starts from the layout
        // defaults and the visibility set below never carries over from an earlier call.
        mBottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialogStyle)
        val sheetView =
            layoutInflater.inflate(R.layout.payment_bottom_layout, null)
        mBottomSheetDialog!!.setContentView(sheetView)
        // The sheet can be filled without being shown, which still updates Grand_total on the main
        // screen.
        if (showSheet) {
            mBottomSheetDialog!!.show()
        }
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
        // rl_vat lives in the companion, so it keeps pointing at the latest sheet's row after this
        // call returns.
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
        var extras_ammount = 0f
        // Each extra's amount comes from its static *_value field, not from the ExtraRes entry;
        // the entry only supplies the name match and the one-time flag. Names not listed in the
        // when are ignored, and list_extra must be set before this call or the !! throws.
        for (resp in list_extra!!) {
            // A per-booking extra (flag non-zero) adds its value once; otherwise it is multiplied
            // by hours or per_day, e.g. GPS 10 over 4 days adds 40.
            when (resp.charge_element) {
                "CDW" -> if (CDW_value != 0f) {
                    cdw_plus_is_one_time_applicable_on_booking =
                        resp.is_one_time_applicable_on_booking
                    rl_cdw!!.visibility = View.VISIBLE
                    if (resp.is_one_time_applicable_on_booking == 0) {
                        // deliverypref is a code string compared case-insensitively; "2" selects
                        // the hourly branch for CDW.
                        if (deliverypref.equals("2", ignoreCase = true)) {
                            if (deliverypref.equals("4", ignoreCase = true)) {
                                cdw_ammounttxt!!.text =
                                    CDW_value.toString() + " " + resources
                                        .getString(R.string.unit) + " * " + per_day +
                                            " " + resources
                                        .getString(R.string.monthly)
                                // per_day and hours are strings parsed at each use; null throws on
                                // !! and non-numeric text throws on toFloat.
                                extras_ammount = extras_ammount + CDW_value * per_day!!.toFloat()
                            } else {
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
        // The parking fee is a string, so both the empty and the "0" cases are excluded before
        // parsing; any other non-numeric text would still throw on toFloat.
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
        // VAT is only shown and added when vat_mode is exactly "1" (case ignored); a null mode is
        // treated the same as "off".
        if (VatRes.vat_mode != null && VatRes.vat_mode.equals("1", ignoreCase = true)) {
            rl_vat!!.visibility = View.VISIBLE
            vat_showing_value!!.text =
                Vattax_value.toString() + " " + resources.getString(R.string.unit)
            extras_ammount = extras_ammount + Vattax_value
        }
        // The rate is read as a string and parsed, so a saved value that is not numeric throws
        // NumberFormatException here; with no saved value it falls back to "0", so the rent
        // contributes nothing.
        value_per_dayrate =
            sharedpreferences!!.getString(Constants.DISCOUNT_APPLY_PERDAYRATE, "0")!!.toFloat()
        val rateOut: Float
        val rateParse: Float
        // The base rate always comes from the saved discounted per-day rate; deliverypref only
        // chooses the label and whether it is multiplied by per_day or by hours ("2" means hours,
        // "4" a monthly label, anything else days).
        if (!deliverypref.equals("2", ignoreCase = true)) {
            if (deliverypref.equals("4", ignoreCase = true)) {
                rentPerDayStatic!!.text = getString(R.string.rate_per_month)
                if (sharedPreferences!!.getString("language", "en") == "ar") {
                    // Construct the string dynamically using values from resources
                    val rentWeeklyText =
                        resources.getString(R.string.unit) + " * 1 " + resources.getString((R.string.one_month))
                    // In Arabic the monthly line shows the product rate * per_day truncated to an
                    // Int, e.g. 99.5 * 3 shows 298, while the total below still uses the unrounded
                    // float.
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
            rentPerDayStatic!!.text = getString(R.string.rent_per_hour)
            Rentperday!!.text =
                value_per_dayrate.toString() + " " + resources.getString(R.string.unit) + " * " + hours + " " + resources.getString(
                    R.string.hours
                )
            rateOut = value_per_dayrate
            rateParse = hours!!.toFloat()
        }
        // Grand total before delivery is every extra plus the base rate times its count, e.g.
        // extras 120 with a rate of 100 over 3 days gives 120 + 100 * 3 = 420.
        var wholeTotal = extras_ammount + (rateOut * rateParse)

        val is_sub_value = this.getSharedPreferences("myPrefs", MODE_PRIVATE)
            .getInt("is_sub_value", 1)
        Log.i("isSubValue", "Details_ammount: " + is_sub_value)
        // is_sub_value defaults to 1 when never stored, so the delivery charge is added unless
        // something has explicitly saved another value.
        if (is_sub_value == 1) {
            rl_delivery_pickup!!.visibility = View.VISIBLE
            delivery_txt!!.text =
                DeliveryModeData.deliverycharges + " " + resources.getString(R.string.unit)
            // deliverycharges is a string and is parsed here; an empty or non-numeric value throws
            // instead of counting as zero.
            wholeTotal += DeliveryModeData.deliverycharges.toFloat()
            Log.d("deliverycahreges", wholeTotal.toString())
        }
        // This check is independent of is_sub_value, so when both hold, the delivery charge is
        // added to wholeTotal twice while the row is shown once.
        if (deliverypref.equals("1", ignoreCase = true)) {
            rl_delivery_pickup!!.visibility = View.VISIBLE
            delivery_txt!!.text =
                DeliveryModeData.deliverycharges + " " + resources.getString(R.string.unit)

            val saveddeliveryamout = getSharedPreferences("myPrefs", MODE_PRIVATE)
            val editor = saveddeliveryamout.edit()
            // The delivery charge is stored as the raw string so later screens can read it back
            // from "myPrefs" without recomputing.
            editor.putString("delivery_charges", DeliveryModeData.deliverycharges)
            editor.apply()
            Log.d("yuftyf", DeliveryModeData.deliverycharges)
            wholeTotal += DeliveryModeData.deliverycharges.toFloat()
        }
        // Both totals are rounded to 2 places through Constants.round and suffixed with Unit_2, so
        // the sheet and the main screen always show the same figure.
        Grand_total_bootomsheet!!.text = Constants.round(wholeTotal, 2)
            .toString() + " " + Unit_2
        Grand_total!!.text = Constants.round(wholeTotal, 2).toString() + " " + Unit_2
        // hide() keeps the dialog instance, but the next call replaces mBottomSheetDialog with a
        // fresh one.
        Closebottomsheet!!.setOnClickListener { mBottomSheetDialog!!.hide() }
        // Going to payment hides the sheet first, then triggers the existing payment button's
        // click so both paths share one handler.
        gopaymentpage!!.setOnClickListener {
            mBottomSheetDialog!!.hide()
            // textPayment must already be set when this is tapped or the !! throws.
            textPayment!!.performClick()
        }
    }
}
