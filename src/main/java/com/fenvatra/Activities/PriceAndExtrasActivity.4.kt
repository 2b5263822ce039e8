package com.fenvatra.Activities

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.SharedPreferences
import android.text.Html
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast

import com.android.volley.Request
import com.android.volley.VolleyLog
import com.android.volley.toolbox.StringRequest
import com.fenvatra.Controller.AppController
import com.fenvatra.CustomAdapter.ExtraItemAdapter
import com.fenvatra.DataUtil.DeliveryModeData
import com.fenvatra.DataUtil.UserInfoNewReg
import com.fenvatra.ResponceDataUtil.ExtraRes
import com.fenvatra.ResponceDataUtil.ParkingFeeModel
import com.fenvatra.ResponceDataUtil.TaamModel
import com.fenvatra.ResponceDataUtil.VatRes
import com.fenvatra.Utils.Constants

import comcom.key.R
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class PriceAndExtrasActivity : BaseActivity() {
    private var extra_adapter: ExtraItemAdapter? = null
    private var extra_item_list: ListView? = null
    private var monthly_desc: TextView? = null



  override fun onDestroy() {



        super.onDestroy()



    }

    /**
     * This sizes the ListView to the sum of its row heights so it does not scroll on its own,
     * presumably because it sits inside an outer scrolling layout. It must be called again after
     * every adapter change.
     */
    fun setFullHeight(list: ListView) {
        val mAdapter = list.adapter ?: return
        val numberOfItems = mAdapter.count

        // Get total height of all items.
        var totalItemsHeight = 0
        for (itemPos in 0 until numberOfItems) {
            val item = mAdapter.getView(itemPos, null, list)
            // Measuring with (0, 0) is the same as MeasureSpec.UNSPECIFIED, so each row reports
            // its natural height rather than one limited by the list.
            item.measure(0, 0)
            totalItemsHeight += item.measuredHeight
        }
        val params = list.layoutParams
        // This adds one divider between each pair of rows, so 3 rows of 50px with a 2px divider
        // give 150 + 2*2 = 154. With an empty adapter the count is 0, so this adds one negative
        // divider height.
        params.height = totalItemsHeight + list.dividerHeight * (mAdapter.count - 1)

        // Set list height.
        list.layoutParams = params
    }

    private var pDialog: ProgressDialog? = null

    private fun Extra_Charges_api(url: String?) {
        Log.e(AppController.TAG, url)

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

                        // A status of "0" means the server rejected the request and its message is
                        // shown; "-1" logs the user out and closes every activity in the task; any
                        // other status is treated as success.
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
                            // The list is rebuilt from scratch on every successful response. Rows
                            // are added in this order: dropoff, VAT, parking, taam, delivery,
                            // server extras, then moftahi.
                            list_extra = ArrayList()
                            val insurance_idList = JSONArray()
                            // The subscription text is optional. If it is missing or fails to
                            // render, the description is left as it was.
                            try {
                                val monthly_desc_data = responseJsonObj.getJSONObject("response").getString("extras_page_subscription_table_text")
                                monthly_desc!!.text = Html.fromHtml(monthly_desc_data, 0)
                            } catch (e: Exception) {

                            }
                            // In delivery mode "4" the daily rent comes from Actual_price instead
                            // of from the response.
                            if (delivery_mode.equals("4", ignoreCase = true)) {
                                rent_per_day_api = Actual_price.toString()
                            } else {
                                val rentPerDayData = responseJsonObj.getJSONObject("response").getString("rent_per_day")
                                rent_per_day_api = rentPerDayData
                            }
                            ParkingFeeModel._parkingFee = responseJsonObj.getJSONObject("response").getString("parking_fee")
                            val fineAtBranchJson = responseJsonObj.getJSONObject("response").getString("tamm_charges_for_branch")
                            // This throws NumberFormatException, which the JSONException catch
                            // does not handle, if "tamm_charges_for_branch" is not numeric.
                            TaamModel._taamFee = fineAtBranchJson.toFloat()

                           val dropOffPriceApiResponse = responseJsonObj.getJSONObject("response").getInt("dropoff_charges_price");
                            if(dropOffPriceApiResponse>0){
                                dropOffCharge_=dropOffPriceApiResponse
                                val extraResDropoff = ExtraRes()
                                extraResDropoff.charge_element = "return"
                                extraResDropoff.price = dropOffPriceApiResponse.toFloat()
                                extraResDropoff.isSelected = true
                                list_extra!!.add(extraResDropoff)

                            }
                            isDriverForThisBranchOrNot =  responseJsonObj.getJSONObject("response").getBoolean("is_driver_available_for_this_branch")

                            val extra_charges_response = responseJsonObj.getJSONObject("response").getJSONArray("extra_charges")

                            // payment_values() runs before the VAT row is built, which reads
                            // TotalvalueWithParkingFee.
                            payment_values()

                            if (VatRes.vat_mode != null && VatRes.vat_mode.equals("1", ignoreCase = true)) {

                                // vat amount price and details insert to List (VAT)
                                val extraResVat = ExtraRes()
                                extraResVat.charge_element = "vat"
                                // The total is divided by 100 before the percentage is applied.
                                // For example, 500 / 100 * 15 = 75. toInt() truncates a fractional
                                // percentage, so 15.5 is treated as 15.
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
                            val issuburbview = subscriptionjsonobj.getInt("is_sub_value", 1)
                            // "is_sub_value" defaults to 1, so the delivery row is added unless
                            // the stored value says otherwise. If the delivery charge is null, the
                            // row keeps ExtraRes's default price.
                            if (issuburbview == 1) {
                                // delivery charges price and details insert to List (DELIVERY)
                                val extraResVat = ExtraRes()
                                extraResVat.charge_element = "deliverycharges"

                                if (DeliveryModeData.deliverycharges != null) {
                                    extraResVat.price = DeliveryModeData.deliverycharges.toFloat()
                                    Log.d("delgfdgdhy", DeliveryModeData.deliverycharges.toString())
                                }

                                extraResVat.isSelected = true
                                list_extra!!.add(extraResVat)
                            }
                            // This check is independent of the one above, so both can add a
                            // "deliverycharges" row for the same booking.
                            if (deliverypref.equals("1", ignoreCase = true)) {
                                // delivery charges price and details insert to List (DELIVERY)
                                val extraResVat = ExtraRes()
                                extraResVat.charge_element = "deliverycharges"
                                extraResVat.price = DeliveryModeData.deliverycharges.toFloat()
                                extraResVat.isSelected = true
                                list_extra!!.add(extraResVat)
                            }
                            // Server extras start unselected. The fixed charges added above start
                            // selected.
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
                            // The moftahi charge is added only when it is positive and is marked
                            // as a one-time charge that is selected on both levels.
                            if(UserInfoNewReg.moftahi_charges>0) {
                                val extraResDropoff = ExtraRes()
                                extraResDropoff.charge_element = "moftahi"
                                extraResDropoff.price = UserInfoNewReg.moftahi_charges
                                extraResDropoff.is_one_time_applicable_on_booking = 1
                                extraResDropoff.isSelected = true
                                extraResDropoff.isInnerSelected = true
                                list_extra!!.add(extraResDropoff)
                            }

                            // This throws if the "no_of_days" extra is missing from the launching
                            // intent, and the JSONException catch below does not handle that.
                            extra_adapter = ExtraItemAdapter(list_extra!!, intent.getStringExtra("no_of_days")!!, this)

                            extra_item_list!!.adapter = extra_adapter
                            extra_adapter!!.notifyDataSetChanged()
                            setFullHeight(extra_item_list!!)
                            val sharedPreferenceDropoff: SharedPreferences = getSharedPreferences("myPrefs", MODE_PRIVATE)
                            val dropOffEditor = sharedPreferenceDropoff.edit()
                            // This saves drop_off_charge, not dropOffCharge_, which is the value
                            // read from this response.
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

                    // The dialog is dismissed and the totals are recomputed even when parsing
                    // failed, so the totals may then reflect a partly built list.
                    this.pDialog!!.dismiss()

                    Log.d("grandtotal","Called after response")
                    updateGrandTotal()
                    Details_ammount(false);

                }, {
            VolleyLog.d(AppController.TAG, "Error: " + it.message)
            // hide the progress dialog
            this.pDialog!!.dismiss()
        })
        // If AppController.getInstance() returns null, the request is never queued and the
        // progress dialog stays on screen. It cannot be cancelled.
        AppController.getInstance()?.addToRequestQueueWithLogging(extraCharges)


    }

    private var list_extra:

    ArrayList<ExtraRes>? = null

    private var dropOffCharge_: Int = 0

    private fun saveIpToPrefrences(ip: String) {
        val editor = sharedpreferences!!.edit()
        editor.putString(Constants.LOCAL_IP_ADDRESS, ip)  // Saving string
        editor.apply()
    }


    /**
     * These values live in the companion object, so they are shared across instances and outlive
     * this activity. Values from a previous screen stay until they are overwritten.
     */
    companion object {




        private var isDriverForThisBranchOrNot: Boolean = false

        private var sharedpreferences: SharedPreferences? = null

        @JvmField
        var Actual_price = 0f

        @JvmField
        var drop_off_charge: String = "0"

        @JvmField
        var deliverypref: String? = null
        @JvmField
        var delivery_mode: String? = null

        @JvmField
        var rent_per_day_api: String? = null

        private var TotalvalueWithParkingFee = 0f


    }
    override fun onPause() {
        super.onPause()
        try {
            // The adapter's dialog is dismissed on pause so that it is not left attached to a
            // window that is going away.
            if (ExtraItemAdapter.dialog2 !=null) {
                if (ExtraItemAdapter.dialog2!!.isShowing){
                    ExtraItemAdapter.dialog2!!.dismiss()
                }
            }

        } catch (e: Exception) {
            // A failure here is rethrown and crashes the app rather than being ignored.
            throw RuntimeException(e)
        }

    }
    // shows a server message; closes the screen on OK when shouldClose is set
    fun error_popup(msg: String, shouldClose: Boolean = true) {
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
}
