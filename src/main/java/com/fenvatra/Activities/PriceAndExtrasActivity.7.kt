package com.fenvatra.Activities

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.util.Log
import android.widget.TextView
import com.fenvatra.DataUtil.DeliveryModeData
import com.fenvatra.DataUtil.UserInfoNewReg
import com.fenvatra.ResponceDataUtil.ExtraRes
import com.fenvatra.ResponceDataUtil.ParkingFeeModel
import com.fenvatra.ResponceDataUtil.TaamModel
import com.fenvatra.ResponceDataUtil.VatRes
import com.fenvatra.Utils.Constants

class PriceAndExtrasActivity : BaseActivity() {
    private var sharedPreferences: SharedPreferences? = null

    private var hours: String? = null
    private var list_extra: java.util.ArrayList<ExtraRes>? = java.util.ArrayList()


    /**
     * Prices and one-time flags are held statically so the static item handlers and
     * calculateGrandTotal share one state across instances.
     */
    companion object{

        @JvmField
        var per_day: String? = null
        @JvmField
        var deliverypref: String? = null
        @JvmField
        var value_per_dayrate: Float = 0f
        @JvmField
        var BabySeat_value: Float = 0f
        @JvmField
        var CDW_value: Float = 0f
        @JvmField
        var CDW_Plus_value: Float = 0f
        @JvmField
        var Extra_value: Float = 0f
        @JvmField
        var GPS_value: Float = 0f
        @JvmField
        var Vattax_value: Float = 0f
        @JvmField
        var RETURN_value: Float = 0f

        @JvmField
        var Grand_total: TextView? = null
        @JvmField
        var baby_seat_is_one_time_applicable_on_booking = 0
        @JvmField
        var return_is_one_time_applicable_on_booking = 0
        @JvmField
        var cdw_plus_is_one_time_applicable_on_booking = 0
        @JvmField
        var cdw_is_one_time_applicable_on_booking = 0
        @JvmField
        var gps_is_one_time_applicable_on_booking = 0
        @JvmField
        var extra_driver_is_one_time_applicable_on_booking = 0

        @SuppressLint("ResourceAsColor")
        @JvmStatic
        fun Total_ammount_addextra(str_ammount: String): String {

            @SuppressLint("DefaultLocale")
            val formattedString =  String.format("%.2f", str_ammount.toDouble())


            return formattedString
        }

        @JvmStatic
        fun baby_seat(babyseat_ammount: String, babyseat: String) {
        }

        @JvmStatic
        fun cdw_item(cdw_ammount: String, cdw: String) {
        }

        @JvmStatic
        fun cdw_plus_item(cdw_plus_ammount: String, cdw_plus: String) {
        }

        @JvmStatic
        fun extra_item(extra_ammount: String, extra: String) {
        }

        @JvmStatic
        fun gps_item(gps_ammount: String, gps: String) {
        }

        @JvmStatic
        fun return_item(return_item_amount: String, return_item: String) {
        }

        @JvmStatic
        fun vat_tax(vattax_ammount: String) {
        }

    }


    /**
     * Sums the selected extras, fees, optional VAT, the base rate and delivery charges into one
     * total. Requires sharedPreferences, list_extra and per_day to be set, and hours when
     * deliverypref is "2".
     */
    fun calculateGrandTotal(addVat: Boolean): Float {
        val editor = sharedPreferences!!.edit()
        var grandTotal = 0.0f
        // Charges come from the static *_value fields, not from the list items; the list only
        // decides which extras apply and whether each is per day or per booking. An empty list
        // adds no extras but still adds the fees, VAT and day rate below.
        for (item in list_extra!!) {
            Log.i("`calculateGrandTotal_ch", "calculateGrandTotal: " + item.charge_element)
            when (item.charge_element) {
                "Baby Seat" -> {
                    // The one-time flag is saved to preferences and to the static field before the
                    // value check, so it is recorded even for unselected extras.
                    editor.putInt(
                        Constants.baby_seat_is_one_time_applicable_on_booking,
                        item.is_one_time_applicable_on_booking
                    )
                    baby_seat_is_one_time_applicable_on_booking =
                        item.is_one_time_applicable_on_booking
                    // An item is only added when its stored value is non-zero; a zero value means
                    // the extra was not selected and skips the charge even though the one-time
                    // flag is still saved.
                    if (BabySeat_value != 0.0f) {
                        // A flag of 0 means the charge is per day and is multiplied by per_day, so
                        // 15 over 4 days adds 60; any other flag adds the value once per booking.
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
                    if (RETURN_value != 0.0f) {
                        // Both branches add RETURN_value once, so the return charge is never
                        // multiplied by per_day whatever its one-time flag says.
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
                    // This charge is only added when positive, so zero or negative values leave
                    // the total unchanged.
                    if (UserInfoNewReg.moftahi_charges > 0) {
                        grandTotal += UserInfoNewReg.moftahi_charges.toFloat()
                    }
                }
            }
        }
        // The editor is applied once after the loop so all one-time flags are written together.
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
        if (deliverypref.equals("1", ignoreCase = true)) {
            grandTotal += DeliveryModeData.deliverycharges.toFloat()
            Log.d("grandtotal", "Delivery Charges Added " + DeliveryModeData.deliverycharges)
        }

        // This delivery charge is added whenever the stored "is_sub_value" flag is 1, which is
        // also its default when unset, independent of the delivery preference check above; with
        // deliverypref "1" and the flag at 1 the charge is counted twice.
        val isSubValue = getSharedPreferences("myPrefs", MODE_PRIVATE).getInt("is_sub_value", 1)
        Log.i("isSubValue", "Details_ammount: " + isSubValue)
        if (isSubValue == 1) {
            grandTotal += DeliveryModeData.deliverycharges.toFloat()
            Log.d("deliverycahreges", grandTotal.toString())
        }

        Log.d("grandTotal", "" + grandTotal)

        return grandTotal
    }

    /**
     * Grand_total must already be bound to a view, and Unit_2 is appended as-is, so a null unit
     * shows as "null".
     */
    fun updateGrandTotal() {
        // Calculate total grand total with VAT
        val grandTotal = calculateGrandTotal(true)

        // Update UI with formatted grand total
        Grand_total!!.text = "${Constants.round(grandTotal, 2)} $Unit_2"
    }
    private var Unit_2: String? = null

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
