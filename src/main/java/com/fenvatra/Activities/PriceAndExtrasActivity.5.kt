package com.fenvatra.Activities

import android.app.ProgressDialog
import android.content.SharedPreferences
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenvatra.DataUtil.Filtercar
import com.fenvatra.ResponceDataUtil.CarsRes
import com.fenvatra.ResponceDataUtil.ParkingFeeModel
import com.fenvatra.ResponceDataUtil.TaamModel
import com.fenvatra.ResponceDataUtil.VatRes
import com.fenvatra.Utils.Constants
import com.fenvatra.Utils.Urls
import com.fenvatra.fragments.AccountFragment
import com.fenvatra.fragments.MyAccountFragment
import com.fenvatra.models.Airportsmodel
import com.fenvatra.models.PayAndExtrasModel
import comcom.key.R
import java.lang.reflect.Type
import java.util.ArrayList

// Price and extras calculation, saving checkout values to shared preferences, loading saved lists,
// and building the extras request on resume. These members are declared with the rest of the class:
//
//   private fun Extra_Charges_api(url: String)
//   companion object {
//       fun Total_ammount_addextra(str_ammount: String)
//       fun vat_tax(vattax_ammount: String)
//       fun clearItemsFromPrefs()
//   }
class PriceAndExtrasActivity : BaseActivity() {


    private var Totalvalue: Float? = null
    private var VatTotalValue: Float? = null
    private var Unit_2: String? = null

    private var regionId: String? = null
    private var cityId: String? = null
    private var toCityId: String? = null
    private var branchIdFrom: String? = null
    private var branchIdTo: String? = null
    private var dropoffDate: String? = null
    private var dropoffTime: String? = null
    private var no_off_days: String? = null
    private var progressDialog: ProgressDialog? = null
    private var qDialog: ProgressDialog? = null
    private var totalPriceString: String? = null
    private var formattedPercentagetotalpay: String? = null

    private var pickupDate: String? = null
    private var pickupTime: String? = null

    private var subscribeForMonths = ""
    private var languagePref: String? = null

    private var CustomerIdForCheckout_booking: String? = "0"
    private var lng: String? = null

    companion object {
        private var per_day_rate: String? = null
        private var outputTotal_checkout = 0f
        private var VatoutputTotal_checkout = 0f
        private var TotalvalueWithParkingFee = 0f
        @JvmField
        var per_day: String? = null
        private var Payment: String? = null
        private var VatPayment: String? = null

        private var user_id: String? = null
        private var car_id: String? = null
        @JvmField
        var rent_per_day_api: String? = null

        @JvmField
        var delivery_mode: String? = null
        @JvmField
        var deliverypref: String? = null
        @JvmField
        var drop_off_charge = "0"
        @JvmField
        var branch_delivery_charges = "10.0"

        @JvmField
        var Actual_price = 0f
        @JvmField
        var actual_loyalty_discount_percentage_boolking: String? = null

        private var sharedpreferences: SharedPreferences? = null
    }


    fun payment_values() {


        try {

            if (delivery_mode.equals("1", ignoreCase = true) && (deliverypref == "0"
                        || deliverypref == "2")) {


                if (VatRes.vat_mode.equals("1", ignoreCase = true)) {



                    Totalvalue =
                        (rent_per_day_api!!.toFloat() * per_day!!.toFloat()) + drop_off_charge.toFloat() + branch_delivery_charges.toFloat()
                    // This total adds parking fee, Taam fee and branch delivery charge on top of
                    // rent and drop-off; VAT is computed on it, while Totalvalue above leaves
                    // parking and Taam out. Example: rate 100, 3 days, drop-off 0, parking 20,
                    // Taam 5, delivery 10 gives 335.
                    var totalvalue =
                        (rent_per_day_api!!.toFloat() * per_day!!.toFloat()) + drop_off_charge.toFloat() + ParkingFeeModel._parkingFee.toFloat()+ branch_delivery_charges.toFloat()+ TaamModel._taamFee
                    TotalvalueWithParkingFee = totalvalue

                    // Despite the name, this is the VAT amount itself: percentage times one
                    // hundredth of the total. With 15 and 335 it is 15 * 3.35 = 50.25. The
                    // percentage string is truncated to an Int, so a fractional rate must not be
                    // stored there or toInt throws.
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




                    Totalvalue =
                        (rent_per_day_api!!.toFloat() * per_day!!.toFloat()) + drop_off_charge.toFloat()
                    // This branch multiplies by no_off_days, not per_day, so both must be set
                    // before calling; either being null throws and the whole method ends in the
                    // catch below with nothing saved.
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

            // VatTotalValue is only assigned in the VAT branches above, so this check must match
            // theirs exactly or the !! here throws.
            if (VatRes.vat_mode != null && VatRes.vat_mode.equals("1", ignoreCase = true)) {

                outputTotal_checkout = Constants.round(Totalvalue!!.toFloat(), 2)
                VatoutputTotal_checkout = Constants.round(VatTotalValue!!.toFloat(), 2)

            } else {

                outputTotal_checkout = Constants.round(Totalvalue!!.toFloat(), 2)

            }



            Unit_2 = getString(R.string.unit)

            // Payment ends in " /" so a period label can follow it on screen; it is also saved as
            // TOTAL_PERDAY_CHECKOUT, so readers of that key get the suffix too.
            Payment = outputTotal_checkout.toString() + " " + Unit_2 + " /"
            // When VAT is off, VatoutputTotal_checkout keeps whatever value an earlier call left
            // in the companion object, or 0 on first use.
            VatPayment = VatoutputTotal_checkout.toString() + " " + Unit_2


            if (!deliverypref.equals("2", ignoreCase = true)) {
                if (deliverypref.equals("4", ignoreCase = true)) {
                    // totalPriceString must hold a parseable number when deliverypref is "4",
                    // otherwise the exception aborts the remaining saves.
                    val total = totalPriceString!!.toFloat()
                    val percentage = Constants.round(total, 0)
                    val oneMonth: String = getString(R.string.oneMonth)
                }
            }



            if (VatRes.vat_mode != null && VatRes.vat_mode.equals("1", ignoreCase = true)) {


                // With VAT on, "vat_payment" gets formattedPercentagetotalpay, not VatPayment; the
                // value saved under this key depends on the VAT mode.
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
            // Runs last so the saved checkout values reflect the totals computed above; it needs
            // sharedpreferences to be set already.
            checkout_changeprice_save()


        } catch (e: Exception) {
            // Any failure, including a null from the !! reads or a bad number string, is only
            // logged, and the prefs and the extra total are left unchanged.
            Log.d("NullPointerException", "$e")



        }

    }

    fun checkout_changeprice_save() {

        // sharedpreferences is a companion field shared by every instance and must be assigned
        // before this runs, or the !! throws.
        val editor = sharedpreferences!!.edit()

        editor.putString(Constants.DISCOUNT_APPLY_PERDAYRATE, rent_per_day_api)
        editor.putString(Constants.TOTAL_PERDAY_CHECKOUT, Payment)
        // The raw rounded number is stored beside the labelled Payment string so callers can parse
        // it without stripping the unit.
        editor.putString(Constants.TOTAL_PERDAY_CHECKOUT_VALUE, "" + outputTotal_checkout)
        editor.apply()
    }


    /**
     * Returns null when "carList" was never saved, even though the declared type is non-null, so a
     * caller using it as a list fails.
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

    private val classDataFromSharedPreferences: List<Filtercar>?
        private get() {
            val sharedPreferences =
                getSharedPreferences("myPrefs", MODE_PRIVATE)
            val gson = Gson()
            val json = sharedPreferences.getString("classData", null)
            val type = object : TypeToken<List<Filtercar>>() {}.type
            // Malformed JSON yields null instead of throwing; a missing key also yields null
            // through Gson.
            return try {

                gson.fromJson(json, type)
            } catch (e: Exception) {
                null
            }
        }


    private fun dismissProgressDialog() {
        if (qDialog != null) {
            if (qDialog!!.isShowing) {
                qDialog!!.dismiss()
            }
        }
    }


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
     * A null code is passed to putString, which removes the promo code entry.
     */
    fun Code_save(code: String?) {
        val editor = sharedpreferences!!.edit()

        editor.putString(Constants.PROMO_CODE, code)
        editor.apply()
    }

    fun Default_Payment_type(payment_type: String?) {
        val editor = sharedpreferences!!.edit()
        editor.putString(Constants.PAYMENT_TYPE, payment_type)
        editor.apply()
    }



    /**
     * The saved items are cleared first on every resume, so later reads in this method see the
     * state after the clear.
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

        // "0" is the default meaning no checkout customer; the guest branch below only sends a
        // real id when this is non-empty and not "0".
        CustomerIdForCheckout_booking = sharedPreferences.getString("customer_id", "0")


        val user_id_muskan = sharedPreferences.getString("user__id", "0")
        // Read through the companion field, not the local preferences above, so the "myPrefs" file
        // and this one may differ.
        var loggedInUserType = sharedpreferences!!.getString(Constants.LOGIN_USER_TYPE, "Individual")


        Log.i("lng___", "onResume: $lng")
        // lng is logged before it is reassigned, so the log shows the value from the previous
        // resume.
        lng = languagePref
        // equals on a null user_id returns false, so a null user_id skips the guest branches and
        // falls through to the user type checks.
        if (user_id.equals("0", ignoreCase = true)) {
            if (!CustomerIdForCheckout_booking.isNullOrEmpty() && !CustomerIdForCheckout_booking.equals("0", ignoreCase = true)) {
                // All branches send customer_type=guest and category=0; only this one sends a
                // non-zero user_id. Null fields are appended as the text "null".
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
            // Nothing is requested when user_id is not "0" and the stored type is neither
            // Corporate nor Individual.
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


    private fun handleProfileClick() {


        // "0" means no logged-in user, so the sign-in screen is shown; any other value, including
        // null, opens the account screen.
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


    private val airportsListFromSharedPreferences: List<Airportsmodel?>
        private get() {
            val sharedPreferences =
                getSharedPreferences("myPrefs", MODE_PRIVATE)
            // The default is an empty string, for which Gson returns null, so an unsaved list
            // gives null despite the declared non-null type.
            val json = sharedPreferences.getString("airportsList", "")
            val gson = Gson()
            val type: Type = object : TypeToken<List<Airportsmodel?>>() {}.type
            return gson.fromJson(json, type)
        }


}
