/*
 * Looks up one rental booking from a reference and an ID or email, shows it in a fragment, and
 * runs cancel and edit flows that are gated by a six-digit code. onCreate takes one of two paths.
 * If the intent carries balance_amount, it loads ExtendContractFragment directly. Otherwise
 * Car_booking_details fills booking_item, wires the print, edit and cancel buttons, and loads
 * MyBookingDetailsFragment. Cancelling runs request_reasons, then showCancellationDialog, then
 * Managebooking_cancelverification, then verify_popup(true), then Managebooking_cancel, and
 * finally Sucess, which restarts the activity. Editing runs manageBookingEditVerification, then
 * verify_popup(false), then EditMyBookingActivity, and a successful result recreates the activity.
 * All these steps share booking_item, modelSppiner, is_send_otp, isResendClick and the one pDialog
 * field.
 */
package com.fenvatra.Activities

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyLog
import com.android.volley.toolbox.StringRequest
import com.fenvatra.Controller.AppController
import com.fenvatra.CustomAdapter.ReasonsSpinner_Adapter
import com.fenvatra.DataUtil.ModelSppiner
import com.fenvatra.LanguageHelper
import com.fenvatra.ResponceDataUtil.ManageBookingRes
import com.fenvatra.Utils.Constants
import com.fenvatra.Utils.Urls
import com.fenvatra.fragmentnew.ExtendContractFragment
import com.fenvatra.fragmentnew.MyBookingDetailsFragment
import com.fenvatra.fragmentnew.PaymentSuccessFragment

import comcom.key.R

import org.json.JSONException
import org.json.JSONObject

/**
 * Every network method here builds a Volley GET with the shared policy and queues it through
 * AppController. Each response handler parses a JSON object whose "status" of "0" means failure
 * and whose "message" is shown to the user.
 */
class FindMyBookingActivity : BaseActivity() {

    /**
     * Every request method assigns a new dialog to this field before sending. A callback dismisses
     * whichever dialog the field holds at the moment it runs.
     */
    lateinit var pDialog: ProgressDialog
    /**
     * Comes from the "Reference_value" extra and is sent as booking_ref_no. Sucess passes it again
     * when it restarts the activity.
     */
    var Ref_value: String? = null
    /**
     * Read from preferences in onCreate, with an empty-string default when no value is stored. It
     * is only forwarded to the fragments.
     */
    var registrationId: String? = null
    /**
     * Comes from the "Verify_value" extra and is sent as search_query in the lookup URL.
     */
    var verify_value: String? = null
    /**
     * Appended to both verification URLs. The cancel-code response checks it: 0 reopens the
     * reasons list and 1 opens the code dialog. Only the cancel paths set it, to 1, so edit
     * requests send 0 until a cancel flow has run.
     */
    private var is_send_otp: Int = 0
    lateinit var imageBack: ImageView
    /**
     * The value "ar" switches the window to right-to-left and picks the flipped back icon. The
     * value is also sent as the lang parameter of every URL.
     */
    lateinit var currentLanguageFindBooking: String
    /**
     * Built once in onCreate and attached to every request. It must exist before any request
     * method runs, which is why onCreate builds it before the lookup.
     */
    lateinit var policy: RetryPolicy
    /**
     * Initial socket timeout in milliseconds, passed to DefaultRetryPolicy.
     */
    var socketTimeout: Int = 80000
    lateinit var card_booking: CardView
    lateinit var reservationNumber: TextView
    /**
     * Opened in onCreate on "myPrefs" in private mode. It is used to read the registration ID and
     * to save the booking summary.
     */
    private var sharedPreferences: SharedPreferences? = null
    lateinit var cancelLinear: LinearLayout
    /**
     * Read only in the edit branch of verify_popup. Nothing here sets it to true, so every
     * accepted edit code builds a new progressDialog.
     */
    private var isLoaderShowing: Boolean = false
    lateinit var editLinear: LinearLayout
    lateinit var printLinear: LinearLayout
    /**
     * Filled field by field by Car_booking_details. The verification responses also write their
     * tokens here. verify_popup and Sucess read from it later.
     */
    var booking_item: ManageBookingRes? = null
    /**
     * The cancellation reason the user picked. Its id becomes the cancellation_reason parameter in
     * the final cancel URL.
     */
    private var modelSppiner: ModelSppiner? = null
    /**
     * True when the resend link started a cancel-code request. The response then only refreshes
     * the stored token and does not open another dialog.
     */
    private var isResendClick: Boolean = false
    /**
     * Shown just before EditMyBookingActivity starts, and dismissed in onResume when this activity
     * comes back to the front.
     */
    lateinit var progressDialog: ProgressDialog
    /**
     * Starts from the "isExtend" extra and is forwarded once to MyBookingDetailsFragment. It is
     * then cleared.
     */
    private var isExtend = false

    /**
     * Looked up in onCreate, but loadFragment targets R.id.container by its id and does not use
     * this field.
     */
    lateinit var fragmentContainer: FrameLayout

    /**
     * The order of steps matters here. The language must be known before the layout direction and
     * the URLs are built, and the retry policy must exist before Car_booking_details queues its
     * request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_find_my_booking)
        sharedPreferences = getSharedPreferences("myPrefs", Context.MODE_PRIVATE)

        // Get the saved language code
        currentLanguageFindBooking = LanguageHelper.getLanguageStatus(applicationContext)!!
        // Apply the correct layout direction based on the language
        if (currentLanguageFindBooking == "ar") {
            // If the language is Arabic, set the layout direction to RTL
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            // If the language is not Arabic (e.g., English), set the layout direction to LTR
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }

        // Falls back to an empty string when no registration ID has been saved.
        registrationId =
            sharedPreferences!!.getString(Constants.LOGIN_USER_REG_ID, "")

        // Uses the 80000 ms timeout with Volley's default retry count and backoff multiplier, so
        // slow lookups are retried instead of failing on the first timeout.
        policy = DefaultRetryPolicy(
            socketTimeout,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )

        // A missing extra leaves these null. String concatenation then writes the text "null" into
        // the lookup URL.
        Ref_value = intent.getStringExtra("Reference_value")
        verify_value = intent.getStringExtra("Verify_value")
        // Defaults to false when the caller did not ask for the extend view.
        isExtend = intent.getBooleanExtra("isExtend", false)

        imageBack = findViewById(R.id.imgBack)
        cancelLinear = findViewById(R.id.cancelLinear)
        editLinear = findViewById(R.id.editLinear)
        printLinear = findViewById(R.id.printLinear)
        reservationNumber = findViewById(R.id.reservation_number)
        fragmentContainer= findViewById(R.id.container)
        card_booking = findViewById(R.id.card_booking)

        // An empty model is created up front so the response handler can assign into it with !!.
        booking_item = ManageBookingRes()

        // When opened for a balance payment, the back icon closes the activity at once. Otherwise
        // it goes through onBackPressed, which pops the fragment back stack first.
        imageBack.setOnClickListener {
            if (intent.hasExtra("balance_amount")) {
                finish()
            } else {
                onBackPressed()
            }
        }

        // Picks the back arrow that matches the layout direction chosen above.
        if (currentLanguageFindBooking == "ar") {
            imageBack.setImageResource(R.drawable.flip_icon_back)
        } else {
            imageBack.setImageResource(R.drawable.back_whit_icon)
        }

        // Check if intent contains balance_amount
        if (intent.hasExtra("balance_amount") ) {
            // The extend path skips the booking lookup entirely. The card is hidden, and the
            // intent values go straight into ExtendContractFragment's arguments.
            val bundle = Bundle()
            bundle.putString("currentLanguage", currentLanguageFindBooking)
            bundle.putString("registrationId", registrationId)

            // Hide the card_booking view
            card_booking.visibility = View.GONE
            bundle.putString("Reference_value", intent.getStringExtra("Reference_value"))
            // The fragment's Verify_value comes from the "idNumberOrEmail" extra, not from the
            // "Verify_value" extra read earlier.
            bundle.putString("Verify_value", intent.getStringExtra("idNumberOrEmail"))
            bundle.putString("balance_amount", intent.getStringExtra("balance_amount"))
            bundle.putString("total_amount_per_day", intent.getStringExtra("total_amount_per_day"))
            bundle.putString("show_coupon_option", intent.getStringExtra("show_coupon_option"))
            val fragment = ExtendContractFragment()
            fragment.arguments = bundle
            // loadFragment adds this fragment to the back stack because it is neither the details
            // nor the success fragment. The system back button therefore pops it before the
            // activity can close.
            loadFragment(fragment)
        } else {
            // Appends the query to Urls.booking_manage. For example, Arabic with reference R1 and
            // value V1 appends "lang=ar&booking_ref_no=R1&search_query=V1&type=Android".
            Car_booking_details(Urls.booking_manage + "lang=" + currentLanguageFindBooking + "&booking_ref_no=" + Ref_value + "&search_query=" + verify_value + "&type=Android")
        }
    }

    /**
     * Fetches the cancellation reasons and opens the cancel dialog only after the list is built. A
     * network error only dismisses the loader and shows nothing.
     */
    fun request_reasons() {
        pDialog = ProgressDialog(this)
        pDialog.setMessage("Loading...")
        pDialog.show()
        pDialog.setCancelable(false)
        val stringRequest = StringRequest(Request.Method.GET, Urls.BookingCancelationReasons,
            Response.Listener { response ->
                Log.d(AppController.TAG, response)
                // disable progress dialog
                pDialog.dismiss()
                try {
                    val jsonObject = JSONObject(response)
                    val signupStep3Array = jsonObject.getJSONArray("cancellation_reasons")
                    // A new list replaces the old one on every fetch, so opening the dialog again
                    // does not duplicate reasons.
                    idtype_list = ArrayList<ModelSppiner>()
                    // Parse each object and add to the list
                    for (i in 0 until signupStep3Array.length()) {
                        val pojoObject = signupStep3Array.getJSONObject(i)
                        val pojo = ModelSppiner()
                        // Stores the reason id and both language titles in ModelSppiner's id-type
                        // fields, which the spinner adapter then displays.
                        pojo.setId_type_ref_id(pojoObject.getString("id"))
                        pojo.setId_type_eng_title(pojoObject.getString("cancellation_reason_en"))
                        pojo.setId_type_arb_title(pojoObject.getString("cancellation_reason_ar"))
                        idtype_list!!.add(pojo)
                    }
                    // Must run after the loop, because showCancellationDialog reads idtype_list
                    // with !!.
                    showCancellationDialog()
                } catch (e: JSONException) {
                    // Any reason that lacks one of the three keys aborts the whole parse. No
                    // dialog opens, and the user sees a toast instead.
                    e.printStackTrace()
                    // Show error message to the user
                    Toast.makeText(this, "Error: " + e.message, Toast.LENGTH_LONG).show()
                }
            },
            Response.ErrorListener { error ->
                VolleyLog.d(AppController.TAG, "Error: " + error.message)
                pDialog.dismiss()
            })
        stringRequest.retryPolicy = policy
        AppController.getInstance()?.addToRequestQueueWithLogging(stringRequest)
    }

    /**
     * Lives in the companion object, so the reasons list is shared across instances and outlives
     * any single activity.
     */
    companion object{
        private var idtype_list: ArrayList<ModelSppiner>? = null
    }

    /**
     * Builds the reason picker. The Cancel button stays blocked until a reason is chosen, and it
     * then asks the server to send a cancel code.
     */
    private fun showCancellationDialog() {
        val builder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.cancel_booking_layout, null)
        builder.setView(dialogView)
        val alertDialog = builder.create()
        val close = dialogView.findViewById<ImageView>(R.id.close_icon)
        // The dialog is always left-to-right, even when the activity is in Arabic.
        dialogView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        val txtCancel = dialogView.findViewById<TextView>(R.id.cancelTxt)
        // If the server returned an empty list, the hint tap below fails on index 0.
        val idTypeList: List<ModelSppiner> =
            idtype_list!!
        val cancelSpinner: Spinner
        var adapterView: ReasonsSpinner_Adapter?
        adapterView = ReasonsSpinner_Adapter(this, idTypeList)
        cancelSpinner = dialogView.findViewById(R.id.id_reasons_spinner)
        val llHintSpinner: LinearLayout = dialogView.findViewById(R.id.ll_hint_spinner)

        // The hint tap attaches the adapter, opens the dropdown and hides the hint. It also
        // preselects the first reason, so closing the dropdown without choosing still leaves a
        // reason set.
        llHintSpinner.setOnClickListener {
            cancelSpinner.adapter = adapterView
            cancelSpinner.performClick()
            llHintSpinner.visibility = View.GONE
            modelSppiner = idTypeList[0]
        }
        // Reads from the same companion list the adapter was built on, so a position maps directly
        // to a reason.
        cancelSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parentView: AdapterView<*>?,
                                        selectedItemView: View,
                                        position: Int, id: Long)
            {
                try {
                    if (idtype_list != null && !idtype_list!!.isEmpty()) {
                        modelSppiner = idtype_list!![position]
                        llHintSpinner.visibility = View.GONE
                        // Selects the position that was just reported, so the spinner stays where
                        // the user left it.
                        cancelSpinner.setSelection(position)
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            // Shows the hint again, and a visible hint makes the Cancel button refuse with a
            // toast.
            override fun onNothingSelected(parentView: AdapterView<*>?) {
                llHintSpinner.visibility = View.VISIBLE
            }
        }

        // There are two guards here. A visible hint shows a toast, and a reason without an id
        // returns silently. Only after both pass does the dialog close and the code request go
        // out.
        txtCancel.setOnClickListener {
            if (llHintSpinner.visibility == View.VISIBLE) {
                Toast.makeText(this, getString(R.string.select_reason), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (modelSppiner == null || modelSppiner!!.getId_type_ref_id() == null) {
                return@setOnClickListener
            }
            alertDialog.dismiss()
            // This value makes the cancel-code response open verify_popup(true) instead of
            // reloading the reasons.
            is_send_otp=1 // 1 for send code on cancel dialog
            // Cleared so that this first request is not mistaken for a resend and does open the
            // code dialog.
            isResendClick=false
            // The URL appends "&lang=..&booking_id=..&is_send_otp=1" to the cancel-verification
            // endpoint.
            Managebooking_cancelverification(
                Urls.Bookingcancel_manage_verification + "&lang="+currentLanguageFindBooking+"&booking_id="+booking_item!!.booking_id+"&is_send_otp="+is_send_otp)
        }

        close.setOnClickListener {
            alertDialog.dismiss()
        }

        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        if (alertDialog.window != null) {
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        alertDialog.show()
    }

    /**
     * Main lookup. It copies the "response" object into booking_item, wires the action buttons,
     * saves a summary to preferences, starts the edit-allowed check, hides actions by status and
     * loads the details fragment.
     */
    private fun Car_booking_details(url: String) {
        pDialog = ProgressDialog(this)
        pDialog.setMessage("Loading...")
        pDialog.show()
        pDialog.setCancelable(false)

        val stringRequest = StringRequest(Request.Method.GET, url,
            Response.Listener { response ->
                Log.d(AppController.TAG, response)

                // disable progress dialog
                pDialog.dismiss()

                try {
                    val jsonObject = JSONObject(response)
                    // A status of "0" shows the server's message with finish set to true, so
                    // dismissing that popup closes the activity.
                    val jsonStatus = jsonObject.getString("status")

                    if (jsonStatus.equals("0", ignoreCase = true)) {
                        error_popup(jsonObject.getString("message"), true)
                        return@Listener
                    }

                    //Pickup data
                    booking_item!!.redeem_points = jsonObject.getJSONObject("response").getString("redeem_points")
                    // Every field uses getString or getInt. The first missing key throws
                    // JSONException, and the catch then shows a toast, leaving booking_item partly
                    // filled and loading no fragment.
                    booking_item!!.reservation_code = jsonObject.getJSONObject("response").getString("reservation_code")
                    booking_item!!.cancel_charges = jsonObject.getJSONObject("response").getString("cancel_charges")
                    booking_item!!.booking_id = jsonObject.getJSONObject("response").getString("booking_id")
                    booking_item!!.car_model_eng_title = jsonObject.getJSONObject("response").getString("car_model_eng_title")
                    booking_item!!.car_model_arb_title = jsonObject.getJSONObject("response").getString("car_model_arb_title")
                    booking_item!!.year = jsonObject.getJSONObject("response").getString("year")
                    booking_item!!.car_category_eng_title = jsonObject.getJSONObject("response").getString("car_category_eng_title")
                    booking_item!!.car_category_arb_title = jsonObject.getJSONObject("response").getString("car_category_arb_title")
                    booking_item!!.car_type_eng_title = jsonObject.getJSONObject("response").getString("car_type_eng_title")
                    booking_item!!.car_type_arb_title = jsonObject.getJSONObject("response").getString("car_type_arb_title")
                    booking_item!!.no_of_passengers = jsonObject.getJSONObject("response").getString("no_of_passengers")
                    booking_item!!.no_of_bags = jsonObject.getJSONObject("response").getString("no_of_bags")
                    // The model's transmission field is filled from the "transmission_type" key.
                    booking_item!!.transmission = jsonObject.getJSONObject("response").getString("transmission_type")
                    booking_item!!.no_of_doors = jsonObject.getJSONObject("response").getString("no_of_doors")
                    booking_item!!.min_age = jsonObject.getJSONObject("response").getString("min_age")
                    booking_item!!.day_from_date = jsonObject.getJSONObject("response").getString("day_from_date")
                    booking_item!!.date_from_date = jsonObject.getJSONObject("response").getString("date_from_date")
                    booking_item!!.date_to_date = jsonObject.getJSONObject("response").getString("date_to_date")
                    booking_item!!.to_date = jsonObject.getJSONObject("response").getString("to_date")
                    booking_item!!.from_date = jsonObject.getJSONObject("response").getString("from_date")
                    booking_item!!.day_to_date = jsonObject.getJSONObject("response").getString("day_to_date")
                    booking_item!!.day_from_date = jsonObject.getJSONObject("response").getString("day_from_date")


                    //Locations
                    booking_item!!.branch_from_eng_title = jsonObject.getJSONObject("response").getString("branch_from_eng_title")
                    booking_item!!.branch_from_arb_title = jsonObject.getJSONObject("response").getString("branch_from_arb_title")
                    booking_item!!.branch_to_arb_title = jsonObject.getJSONObject("response").getString("branch_to_arb_title")
                    booking_item!!.branch_to_eng_title = jsonObject.getJSONObject("response").getString("branch_to_eng_title")
                    booking_item!!.branch_to_eng_title = jsonObject.getJSONObject("response").getString("branch_to_eng_title")

                    booking_item!!.no_of_days = jsonObject.getJSONObject("response").getString("no_of_days")
                    booking_item!!.rent_price = jsonObject.getJSONObject("response").getString("rent_price")
                    booking_item!!.from_time = jsonObject.getJSONObject("response").getString("from_time")
                    booking_item!!.mobile_no = jsonObject.getJSONObject("response").getString("mobile_no")
                    booking_item!!.to_time = jsonObject.getJSONObject("response").getString("to_time")

                    booking_item!!.image_path = jsonObject.getJSONObject("response").getString("image_path")
                    booking_item!!.total_sum = jsonObject.getJSONObject("response").getString("total_sum")
                    booking_item!!.payment_method = jsonObject.getJSONObject("response").getString("payment_method")
                    booking_item!!.branch_mobile = jsonObject.getJSONObject("response").getString("branch_mobile")
                    booking_item!!.print_url = jsonObject.getJSONObject("response").getString("print_url")
                    booking_item!!.booking_status = jsonObject.getJSONObject("response").getString("booking_status")
                    booking_item!!.color = jsonObject.getJSONObject("response").getString("color")

                    //Extra field
                    booking_item!!.cdw_price = jsonObject.getJSONObject("response").getString("cdw_price")
                    booking_item!!.gps_price = jsonObject.getJSONObject("response").getString("gps_price")
                    booking_item!!.extra_driver_price = jsonObject.getJSONObject("response").getString("extra_driver_price")
                    booking_item!!.baby_seat_price = jsonObject.getJSONObject("response").getString("baby_seat_price")
                    booking_item!!.vat_applied = jsonObject.getJSONObject("response").getString("vat_applied")
                    booking_item!!.vat_percentage = jsonObject.getJSONObject("response").getString("vat_percentage")
                    booking_item!!.dropoff_charges = jsonObject.getJSONObject("response").getString("dropoff_charges")
                    // city_image is filled from "pickup_city_image_path".
                    booking_item!!.city_image = jsonObject.getJSONObject("response").getString("pickup_city_image_path")
                    booking_item!!.redeem_discount_availed = jsonObject.getJSONObject("response").getString("redeem_discount_availed")
                    booking_item!!.is_delivery_mode = jsonObject.getJSONObject("response").getString("is_delivery_mode")
                    booking_item!!.parking_fee = jsonObject.getJSONObject("response").getString("parking_fee")
                    booking_item!!.tamm_charges_for_branch = jsonObject.getJSONObject("response").getString("tamm_charges_for_branch")
                    // This is the only integer field. A non-numeric value throws and ends the
                    // parse like a missing key does.
                    booking_item!!.show_add_payment_option_for_booking = jsonObject.getJSONObject("response").getInt("show_add_payment_option_for_booking")
                    //Save Delivery status
                    booking_item!!.delivery_booking_status = jsonObject.getJSONObject("response").getString("delivery_booking_status")

                    // Opens print_url through a chooser. Any exception from building or starting
                    // the intent becomes a short error toast.
                    printLinear.setOnClickListener {
                        try {
                            val url = booking_item!!.print_url
                            val i = Intent(Intent.ACTION_VIEW)
                            i.data = Uri.parse(url)
                            startActivity(Intent.createChooser(i, getString(R.string.open_link_with)))
                        } catch (e: java.lang.Exception) {
                            Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show()
                        }
                    }
                    // Requests an edit code, sending whatever value is_send_otp holds at the time
                    // of the click.
                    editLinear.setOnClickListener {
                        manageBookingEditVerification(Urls.BookingEdit_manage_verification  + "&lang="+currentLanguageFindBooking+"&booking_id="+booking_item!!.booking_id+"&is_send_otp="+is_send_otp)
                    }
                    // Cancelling always starts by fetching fresh reasons, and that fetch opens the
                    // picker.
                    cancelLinear.setOnClickListener {
                        request_reasons()
                    }

                    //Save data in sharedPref
                    val bookingId=booking_item!!.booking_id
                    val phoneNum=booking_item!!.branch_mobile
                    val url=booking_item!!.print_url
                    val reservation_Code=booking_item!!.reservation_code
                    val bookingStatus=booking_item!!.booking_status
                    // Writes the booking id, branch phone, print URL, reservation code and status
                    // under the Constants keys, replacing any earlier booking's values.
                    saveBookingDataInSharedPref(bookingId,phoneNum,url,reservation_Code,bookingStatus)

                    reservationNumber.text = booking_item!!.reservation_code

                    //Check isEditAllowed
                    checkIsEditAllowedOrNot(Urls.CHECK_IS_EDIT_ALLOWED_IN_BOOKING+ "booking_id=" + booking_item!!.booking_id)
                    // "Not Picked" and any status not listed here keep both actions. Completed,
                    // Expired, Completed with Overdue and Picked hide only Cancel, and Cancelled
                    // hides Edit too.
                    when (booking_item!!.booking_status) {
                        "Not Picked" -> {
                        }
                        "Completed" -> {
                            cancelLinear.visibility = View.GONE
                        }
                        "Cancelled" -> {
                            editLinear.visibility = View.GONE
                            cancelLinear.visibility = View.GONE
                            cancelLinear.visibility = View.GONE
                        }
                        "Expired" -> {
                            cancelLinear.visibility = View.GONE
                        }
                        "Completed with Overdue" -> {
                            cancelLinear.visibility = View.GONE
                        }
                        "Picked" -> {
                            cancelLinear.visibility = View.GONE
                        }
                    }

                    // The root view becomes visible only after a full successful parse.
                    findViewById<View>(R.id.root).setVisibility(View.VISIBLE)
                    val bundle = Bundle()

                    // Pass the response data to the fragment
                    bundle.putSerializable("data", booking_item)
                    bundle.putString("currentLanguage", currentLanguageFindBooking)
                    bundle.putString("registrationId", registrationId)
                    bundle.putBoolean("isExtend", isExtend)
                    val fragment = MyBookingDetailsFragment()
                    fragment.arguments = bundle
                    // Cleared after it is handed over, so a later load of the details fragment in
                    // this instance opens without the extend flag.
                    isExtend=false
                    // Because this is a MyBookingDetailsFragment, loadFragment clears the back
                    // stack and makes it the root.
                    loadFragment(fragment)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    // Show error message to the user
                    Toast.makeText(applicationContext, "Error: " + e.message, Toast.LENGTH_LONG)
                        .show()

                }
            },
            Response.ErrorListener { error ->
                VolleyLog.d(AppController.TAG, "Error: " + error.message)
                // The status code is null when no HTTP response arrived, such as a timeout. A 500
                // shows the missing-field message. Anything else appends the code, so a 404 shows
                // formalerror followed by "404", and null appends nothing.
                val statusCode = error.networkResponse?.statusCode
                if (statusCode == 500) {
                    error_Server(resources.getString(R.string.errormissingfiled))
                } else {
                    error_Server(
                        resources.getString(R.string.formalerror) +
                                (statusCode ?: "")
                    )
                }

                // disable progress dialog
                pDialog.dismiss()
            })
        stringRequest.retryPolicy = policy
        AppController.getInstance()?.addToRequestQueueWithLogging(stringRequest)
    }

    /**
     * Asks the server to send an edit code. On success it stores verification_token as
     * edit_verification_token and opens verify_popup(false). A status of "0" shows the message
     * without closing the activity.
     */
    private fun manageBookingEditVerification(url: String) {
        pDialog = ProgressDialog(this)
        pDialog.setMessage("Loading...")
        pDialog.show()
        pDialog.setCancelable(false)

        val stringRequest = StringRequest(Request.Method.GET, url,
            Response.Listener { response ->
                Log.d(AppController.TAG, response)

                // disable progress dialog
                pDialog.dismiss()

                try {
                    val jsonObject = JSONObject(response)
                    val jsonStatus = jsonObject.getString("status")

                    if (jsonStatus.equals("0", ignoreCase = true)) {
                        error_popup(jsonObject.getString("message"), false)
                        return@Listener
                    }

                    // The token sits inside the "response" object. If it is missing, the catch
                    // shows a toast and the code dialog never opens.
                    val responseDataObj = jsonObject.getJSONObject("response")
                        booking_item!!.edit_verification_token = (responseDataObj.getString("verification_token"))
                        verify_popup(false)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    // Show error message to the user
                    Toast.makeText(applicationContext, "Error: " + e.message, Toast.LENGTH_LONG)
                        .show()

                }
            },
            Response.ErrorListener { error ->
                VolleyLog.d(AppController.TAG, "Error: " + error.message)
                val statusCode = error.networkResponse?.statusCode
                if (statusCode == 500) {
                    error_Server(resources.getString(R.string.errormissingfiled))
                } else {
                    error_Server(
                        resources.getString(R.string.formalerror) +
                                (statusCode ?: "")
                    )
                }

                // disable progress dialog
                pDialog.dismiss()
            })
        stringRequest.retryPolicy = policy
        AppController.getInstance()?.addToRequestQueueWithLogging(stringRequest)
    }

    /**
     * Sets only editLinear's visibility. A failed status leaves the current visibility alone,
     * while network errors show the server-error dialog.
     */
    private fun checkIsEditAllowedOrNot(url: String) {
        pDialog = ProgressDialog(this)
        pDialog.setMessage("Loading...")
        pDialog.show()
        pDialog.setCancelable(false)

        val stringRequest = StringRequest(Request.Method.GET, url,
            Response.Listener { response ->
                Log.d(AppController.TAG, response)

                // disable progress dialog
                pDialog.dismiss()

                try {
                    val jsonObject = JSONObject(response)
                    val jsonStatus = jsonObject.getString("status")

                    if (jsonStatus.equals("0", ignoreCase = true)) {
                       return@Listener
                    }

                    // Reads "is_edit_allowed" at the top level, not inside "response". The value
                    // "0" hides Edit, and any other value shows it.
                    if (jsonObject.getString("is_edit_allowed").equals("0", ignoreCase = true)) {
                        editLinear.visibility = View.GONE
                    }else{
                        editLinear.visibility = View.VISIBLE

                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                    // Show error message to the user
                    Toast.makeText(applicationContext, "Error: " + e.message, Toast.LENGTH_LONG)
                        .show()

                }
            },
            Response.ErrorListener { error ->
                pDialog.dismiss()
                // Unlike the other handlers, this one dismisses the loader before logging and
                // showing the error.
                VolleyLog.d(AppController.TAG, "Error: " + error.message)
                val statusCode = error.networkResponse?.statusCode
                if (statusCode == 500) {
                    error_Server(resources.getString(R.string.errormissingfiled))
                } else {
                    error_Server(
                        resources.getString(R.string.formalerror) +
                                (statusCode ?: "")
                    )
                }
            })
        stringRequest.retryPolicy = policy
        AppController.getInstance()?.addToRequestQueueWithLogging(stringRequest)
    }


    /**
     * Sends the final cancel request with the reason id. Success passes the server's message to
     * Sucess, a "0" status shows it in a popup, and a network error only dismisses the loader.
     */
    private fun Managebooking_cancel(url: String) {
        pDialog = ProgressDialog(this)
        pDialog.setMessage("Loading...")
        pDialog.show()
        pDialog.setCancelable(false)

        val stringRequest = StringRequest(Request.Method.GET, url,
            Response.Listener { response ->
                Log.d(AppController.TAG, response)
                // disable progress dialog
                pDialog.dismiss()
                try {
                    val jsonObject = JSONObject(response)
                    val jsonStatus = jsonObject.getString("status")
                    when {

                        jsonStatus.equals("0", ignoreCase = true) -> {
                            error_popup(jsonObject.getString("message"), false)
                            return@Listener
                        }
                        else -> {
                            // The message is passed in, but Sucess shows only the stored
                            // reservation code.
                            Sucess( jsonObject.getString("message"))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    // Show error message to the user
                    Toast.makeText(applicationContext, "Error: " + e.message, Toast.LENGTH_LONG)
                        .show()
                }
            },
            Response.ErrorListener { error ->
                VolleyLog.d(AppController.TAG, "Error: " + error.message)

                // disable progress dialog
                pDialog.dismiss()
            })
        stringRequest.retryPolicy = policy
        AppController.getInstance()?.addToRequestQueueWithLogging(stringRequest)
    }

    /**
     * Requests a cancel code and stores its token. is_send_otp and isResendClick pick what comes
     * next: (0, false) reloads the reasons, (1, false) opens the code dialog, and any resend only
     * refreshes the token, because the dialog is already open.
     */
    private fun Managebooking_cancelverification(url: String) {
        pDialog = ProgressDialog(this)
        // The full request URL is logged under "cancell_booking".
        Log.d("cancell_booking",url)
        pDialog.setMessage("Loading...")
        pDialog.show()
        pDialog.setCancelable(false)
        val stringRequest = StringRequest(Request.Method.GET, url,
            Response.Listener { response ->
                Log.d(AppController.TAG, response)
                // disable progress dialog
                pDialog.dismiss()
                try {
                    val jsonObject = JSONObject(response)
                    val jsonStatus = jsonObject.getString("status")
                    when {
                        jsonStatus.equals("0", ignoreCase = true) -> {
                            error_popup(jsonObject.getString("message"),false)
                            return@Listener
                        }
                        else -> {
                            val responseData = jsonObject.getJSONObject("response")
                           booking_item!!.verification_token = (responseData.getString("verification_token"))
                            if(is_send_otp==0){
                                if (!isResendClick) {
                                    request_reasons()
                                }
                            }
                            else if(is_send_otp==1){
                                if(!isResendClick) {
                                    verify_popup(true)
                                }
                            }

                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    // Show error message to the user
                    Toast.makeText(applicationContext, "Error: " + e.message, Toast.LENGTH_LONG)
                        .show()
                }
            },
            Response.ErrorListener { error ->
                VolleyLog.d(AppController.TAG, "Error: " + error.message)
                val statusCode = error.networkResponse?.statusCode
                if (statusCode == 500) {
                    error_Server(resources.getString(R.string.errormissingfiled))
                } else {
                    error_Server(
                        resources.getString(R.string.formalerror) +
                                (statusCode ?: "")
                    )
                }

                // disable progress dialog
                pDialog.dismiss()
            })
        stringRequest.retryPolicy = policy
        AppController.getInstance()?.addToRequestQueueWithLogging(stringRequest)
    }

    /**
     * Shows a cancellable dialog with the given text. It is used for HTTP failures and leaves the
     * activity open.
     */
    fun error_Server(msg: String?) {
        val custom = Dialog(this@FindMyBookingActivity)
        custom.requestWindowFeature(Window.FEATURE_NO_TITLE)
        custom.setContentView(R.layout.server_error)
        custom.setCancelable(true)
        custom.show()
        val error = custom.findViewById<TextView>(R.id.error)
        error.text = msg
    }

    /**
     * Shows the server's message in a dialog. With finish set to true, any way of dismissing it
     * closes the activity, which happens only when the lookup itself fails.
     */
    fun error_popup(msg: String?,finish:Boolean) {
        val custom = Dialog(this@FindMyBookingActivity)
        custom.requestWindowFeature(Window.FEATURE_NO_TITLE)
        custom.setContentView(R.layout.servermessage)
        custom.setCancelable(true)
        custom.show()
        val error = custom.findViewById<TextView>(R.id.error_msg)
        error.text = msg
        if(finish) {
            custom.setOnDismissListener {
                finish()

            }
        }
    }

    /**
     * Builds the six-box code dialog. The entered code is compared on the device with the token
     * saved by the matching verification request: verification_token for cancel and
     * edit_verification_token for edit.
     */
    fun verify_popup(isCancel:Boolean) {
        val builder = AlertDialog.Builder(this)
        val inflater: LayoutInflater = layoutInflater
        val dialogView: View = inflater.inflate(R.layout.verfication_layout, null)
        builder.setView(dialogView)
        val alertDialog: AlertDialog = builder.create()
        if (alertDialog.window != null) {
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val close = dialogView.findViewById<ImageView>(R.id.close_icon)
        close.setOnClickListener {
            alertDialog.dismiss()
        }
        val txtRecendCode = dialogView.findViewById<TextView>(R.id.txtRecendCode)
        // Resend starts disabled. VerifyPopupTimer gets the countdown and resend views and is
        // started immediately.
        txtRecendCode.setEnabled(false)
        val txtTimerCount = dialogView.findViewById<TextView>(R.id.txtTimerCount)
        txtRecendCode.setEnabled(false)
        val codeTimer = VerifyPopupTimer(txtTimerCount, txtRecendCode)
        codeTimer.start()
        // In cancel mode, the resend refreshes the cancel token without a new dialog and restarts
        // the timer. In edit mode, it calls the edit request, and that request's success handler
        // opens verify_popup(false) again.
        txtRecendCode.setOnClickListener {
            if(isCancel) {
                is_send_otp=1
                isResendClick=true
                Managebooking_cancelverification(
                    Urls.Bookingcancel_manage_verification + "&lang=" + currentLanguageFindBooking + "&booking_id=" + booking_item!!.booking_id + "&is_send_otp=" + is_send_otp)
                // Cancelling before starting restarts the countdown from its beginning instead of
                // running two timers.
                codeTimer.cancel()
                codeTimer.start()
            }
            else{
                manageBookingEditVerification(Urls.BookingEdit_manage_verification  + "&lang="+currentLanguageFindBooking+"&booking_id="+booking_item!!.booking_id+"&is_send_otp="+is_send_otp)
            }
        }
        val txtVerifyDescription = dialogView.findViewById<TextView>(R.id.textView15)
        // Inserts the booking's mobile_no into the localized "sent to your phone" text.
        txtVerifyDescription.text = getString(R.string.enter_6_digit_verification_code_sent_to_your_phone_number_num, booking_item!!.mobile_no)
        val verfication = dialogView.findViewById<AppCompatButton>(R.id.txtVerify)
        val d1 = dialogView.findViewById<EditText>(R.id.digit1)
        val d2 = dialogView.findViewById<EditText>(R.id.digit2)
        val d3 = dialogView.findViewById<EditText>(R.id.digit3)
        val d4 = dialogView.findViewById<EditText>(R.id.digit4)
        val d5 = dialogView.findViewById<EditText>(R.id.digit5)
        val d6 = dialogView.findViewById<EditText>(R.id.digit6)
        val digits = arrayOf(d1, d2, d3, d4, d5, d6) // Array of EditText views for digits
        for (i in digits.indices) {
            val digit = digits[i]
            // The last box has no next box, so typing there leaves focus in place.
            val nextDigit = if (i < digits.size - 1) digits[i + 1] else null

            digit.inputType = InputType.TYPE_CLASS_NUMBER // Set input type as number
            // The single-character filter together with the number type keeps one digit per box.
            digit.filters =
                arrayOf<InputFilter>(InputFilter.LengthFilter(1)) // Allow only one digit per EditText

            digit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    // Not used
                }
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Not used
                }
                override fun afterTextChanged(editable: Editable) {
                    // Moves forward only when a box gains its digit. Clearing a box does not move
                    // focus back.
                    if (editable.length == 1) {
                        if (nextDigit != null) {
                            nextDigit.requestFocus() // Move focus to the next EditText if available
                        }
                    }
                }
            })
        }
        verfication.setOnClickListener {
            // Joins the trimmed boxes in order, so 1,2,3,4,5,6 becomes "123456". Empty boxes add
            // nothing, which makes a partly filled code shorter.
            val enteredCode = (d1.text.toString().trim { it <= ' ' } + d2.text.toString().trim { it <= ' ' }
                    + d3.text.toString().trim { it <= ' ' } + d4.text.toString().trim { it <= ' ' } +
                    d5.text.toString().trim { it <= ' ' } + d6.text.toString().trim { it <= ' ' })
          if(isCancel){
              // The comparison ignores case. A mismatch keeps the dialog open and shows the
              // not-matched message.
              if(enteredCode.equals(booking_item!!.verification_token,true)){
                  alertDialog.dismiss()
                  // modelSppiner is set at this point, because the cancel dialog would not request
                  // a code without a chosen reason.
                  Managebooking_cancel(Urls.Booking_manage_cancel+ "&lang=" + currentLanguageFindBooking + "&booking_id=" + booking_item!!.booking_id + "&cancellation_reason=" + modelSppiner!!.getId_type_ref_id())
              }
              else{
                  error_popup(resources.getString(R.string.msg_notmatchedcode),false)
              }
          }
          else{
              // The edit path checks the token from manageBookingEditVerification, not the cancel
              // token.
              if(enteredCode.equals(booking_item!!.edit_verification_token,true)){
                  alertDialog.dismiss()
                  // The new dialog can be cancelled by the user, and onResume also dismisses it
                  // when the edit screen returns.
                  if (!isLoaderShowing) {
                      progressDialog = ProgressDialog(this)
                      progressDialog.setMessage("Loading...")
                      progressDialog.setCancelable(true)
                      isLoaderShowing=false
                  }
                  progressDialog.show()
                  val intent=Intent(this,EditMyBookingActivity::class.java)
                  intent.putExtra("BookingId",booking_item!!.booking_id)
                  intent.putExtra("from_date",booking_item!!.from_date)
                  // Request code 2020 is what onActivityResult matches. The booking id and
                  // from_date tell the edit screen which booking to load.
                  startActivityForResult(intent, 2020)

              }
              else{
                  error_popup(resources.getString(R.string.msg_notmatchedcode),false)

              }
          }

            }
            // The dialog is shown only after every listener is attached, so the first click
            // already has a handler.
            alertDialog.show()

        }

    /**
     * Shows the cancelled booking's reservation code. Done starts a fresh copy of this activity
     * with the same reference and value, then finishes, so the details reload with the new status.
     */
    fun Sucess(msg: String?) {
        val builder = AlertDialog.Builder(this)
        val inflater: LayoutInflater = layoutInflater
        val dialogView: View = inflater.inflate(R.layout.canceled_layout, null)
        builder.setView(dialogView)
        val alertDialog: AlertDialog = builder.create()
        val reservationNumber = dialogView.findViewById<TextView>(R.id.reservation_coded)
        reservationNumber.text = booking_item!!.reservation_code
        val text = dialogView.findViewById<TextView>(R.id.txtDone)
        text.setOnClickListener {
            alertDialog.dismiss()
            val intent = Intent(this, FindMyBookingActivity::class.java)
            intent.putExtra("Reference_value", Ref_value)
            intent.putExtra("Verify_value", verify_value)
            // The restart passes only the two lookup extras, so it always takes the lookup path,
            // never the extend path.
            startActivity(intent)
            finish()
        }
        if (alertDialog.window != null) {
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        alertDialog.show()
    }

    private fun finishWithOkStatus() {
        // recreate reruns onCreate with the same intent, which repeats the lookup and shows the
        // edited booking.
        this@FindMyBookingActivity.recreate()

    }

    /**
     * Reacts only to request 2020 with RESULT_OK and a true "finishWithOkResult" extra. An OK
     * result that carries no intent makes data!! throw.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2020 && resultCode == Activity.RESULT_OK) {
            val finishWithOkResult = data!!.getBooleanExtra("finishWithOkResult", false)
            if (finishWithOkResult) {
                finishWithOkStatus()
            }
        }
    }


    /**
     * Stores the latest booking summary. The write is asynchronous and overwrites values from any
     * earlier booking.
     */
    private fun saveBookingDataInSharedPref(
        bookingId: String,
        phone: String,
        shareUrl: String,
        reservation_code:String,
        booking_status:String
    ) {
        val editor = sharedPreferences!!.edit()
        // The outer apply is Kotlin's scope function. The inner apply() is the editor's own
        // method, and it is what actually saves the values.
        editor.apply {
            putString(Constants.BOOKINGID, bookingId)
            putString(Constants.PHONENUM, phone)
            putString(Constants.SHAREURL, shareUrl)
            putString(Constants.RESERVATION_CODE,reservation_code)
            putString(Constants.BOOKING_STATUS,booking_status)
            apply()
        }
    }


    /**
     * The details and success fragments become the root with an empty back stack, while any other
     * fragment is pushed onto the stack so back returns from it.
     */
    fun loadFragment(fragment: Fragment) {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()

        // Pop the entire back stack and add the MyBookingDetailsFragment if it's the target fragment
        if (fragment is MyBookingDetailsFragment || fragment is PaymentSuccessFragment) {
            // Clear the back stack and add the MyBookingDetailsFragment as the root
            fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else {
          //  to allow popping back to it later.
            transaction.addToBackStack(null)
        }
        // The success screen also hides the booking card, just as the extend path does.
        if (fragment is PaymentSuccessFragment){
            card_booking.visibility=View.GONE
        }
        // replace removes whatever fragment the container held before adding the new one.
        transaction.replace(R.id.container, fragment)
        transaction.commit()
    }

    /**
     * Pops one fragment while the back stack has entries. With an empty stack, the activity's
     * default back handling runs.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            // Pop the back stack to go back to the previous fragment
            supportFragmentManager.popBackStack()
        } else {
            // If there are no fragments in the back stack, finish the activity
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // lateinit would throw if read before assignment, and progressDialog is assigned only in
        // the edit-code path, so this check guards onResume before that path has run.
        if (this::progressDialog.isInitialized) {
            progressDialog.dismiss()
        }
    }
}
