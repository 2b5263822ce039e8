/*
 * Runs the car-selection step of a booking. It reads the saved search (region, city, branches,
 * dates, times, language and delivery mode) from the "myPrefs" file and the intent extras, then
 * sends a Volley GET for the car list. The JSON reply is parsed into CarsRes rows that a
 * SelectCarAdapter shows. From there the user can sort by price, filter by category, pick a
 * subscription length or tap a car. Every search, whether from onCreate, the loyalty-id popup or
 * the month handlers, goes through CarsSearchRequest_loyalityid, which replaces the companion
 * list_cars and the classdata categories on success. Sorting and filtering then work on those
 * shared lists. The "myPrefs" keys written here carry the chosen ids and amounts forward.
 */
package com.fenvatra.Activities

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyLog
import com.android.volley.toolbox.StringRequest
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenvatra.Activities.adapternew.AdapterFilter
import com.fenvatra.Activities.adapternew.SelectCarAdapter
import com.fenvatra.Controller.AppController
import com.fenvatra.Controller.CarItemClick
import com.fenvatra.DataUtil.DeliveryModeData.delivery_branchid
import com.fenvatra.DataUtil.DeliveryModeData.delivery_cityid
import com.fenvatra.DataUtil.DeliveryModeData.delivery_regionid
import com.fenvatra.DataUtil.DeliveryModeData.return_branchid
import com.fenvatra.DataUtil.Filtercar
import com.fenvatra.DataUtil.UserInfoNewReg
import com.fenvatra.EventLogger
import com.fenvatra.LanguageHelper
import com.fenvatra.ResponceDataUtil.CarsRes
import com.fenvatra.ResponceDataUtil.ReportCarsRes
import com.fenvatra.ResponceDataUtil.UserProfileRes
import com.fenvatra.Utils.Constants
import com.fenvatra.Utils.Urls
import com.fenvatra.fragments.AccountFragment
import com.fenvatra.fragments.MyAccountFragment

import comcom.key.R

import java.io.UnsupportedEncodingException
import java.net.MalformedURLException
import java.net.URL
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.ArrayList

import org.json.JSONException
import org.json.JSONObject

/**
 * The activity is handed to each new SelectCarAdapter as its third argument. The CarItemClick
 * overrides further down handle a car tap and the subscription-month choices.
 */
class BookingCarActivity : BaseActivity(),
    CarItemClick {
    /**
     * Volley timeout in milliseconds, so 100000 gives each attempt 100 seconds before the retry
     * policy takes over.
     */
    var socketTimeout: Int = 100000
    var policy: RetryPolicy? = null
    var dialog: Dialog? = null
    lateinit var sharedpreferences: SharedPreferences
    /**
     * Id number sent as id_no_for_loyalty_check by the popup and month searches, and stored under
     * "user__id". It starts as "0" and is replaced by UserInfoNewReg.user_id in onCreate when that
     * is set, or by the text typed into the id popup.
     */
    var ID_loyalty_check: String? = "0"
    /**
     * Category selections for the filter dialog. They are cleared each time the dialog opens and
     * replaced by the adapter's selection when Submit is pressed.
     */
    private var selectedCategories: MutableList<String> = mutableListOf()
    var caritemInt: String? = null
    var dialogpopup: AlertDialog? = null
    private var recyclerView: RecyclerView? = null
    var state: Parcelable? = null
    var already_member_txt: EditText? = null
    var imgbackbooking_icon: ImageView? = null
    var imgshuffle: ImageView? = null
    var textVFirst: TextView? = null
    var txt2l: TextView? = null
    var checkout_values: CarsRes? = null
    var caritem: CarsRes? = null
    var classdata: ArrayList<Filtercar>? = null
    var pDialog: ProgressDialog? = null
    private var messageTextView: TextView? = null
    /**
     * Sent as book_for_hours by the popup and month searches. The first search in onCreate sends
     * an empty book_for_hours instead.
     */
    var selectedHours: String = "0"
    /**
     * Sent as the type parameter, which only the two onCreate searches include.
     */
    var device: String = "android"
    var loadingMore: Boolean = false
    var outputTotal: String? = null
    var bookForHours: Boolean? = null
    /**
     * Builds a new dialog and a new AdapterFilter over classdata on each call; classdata is an
     * empty list if no search has succeeded yet. Submit filters the shown cars through
     * filterCarList and dismisses the dialog. Submit dereferences selectcarAdapter with !!, so it
     * needs a search response to have arrived first.
     */
    private fun showFilterList() {
        val context = this
        val dialogView = LayoutInflater.from(context).inflate(R.layout.filter_dialogue, null)
        loadSelectedCategoriesFromSharedPreferences()
        dialogView.setBackgroundColor(Color.TRANSPARENT)
        val recyclerView = dialogView.findViewById<RecyclerView>(R.id.filter_rv)

// Clear the previous selections
        selectedCategories.clear()

// Create a new adapter and set it to the RecyclerView
        filterAdapter = AdapterFilter(context, classdata ?: ArrayList(), selectedCategories)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = filterAdapter

        val builder = AlertDialog.Builder(context)
        builder.setView(dialogView)

        val dialog = builder.create()

        val btnClearAll = dialogView.findViewById<TextView>(R.id.clear_all)
        val btnSubmit = dialogView.findViewById<TextView>(R.id.filterTxt)

        val img_close = dialogView.findViewById<ImageView>(R.id.imgClose)

        img_close.setOnClickListener {
            dialog.dismiss()
        }

        // Clears the activity's selectedCategories and asks the adapter to redraw. Nothing is
        // saved or filtered until Submit.
        btnClearAll.setOnClickListener {
            selectedCategories.clear()
            filterAdapter!!.notifyDataSetChanged()
        }

        // Takes the adapter's selection, stores it comma-joined under "selected_categories" and
        // filters from the full list. For example, cars in categories [A, B, A] with [A] selected
        // leave two cars.
        btnSubmit.setOnClickListener {
            selectedCategories = filterAdapter!!.getSelectedCategories()
            saveSelectedCategoriesToSharedPreferences(selectedCategories)

            val filteredList = filterCarList(selectedCategories)
            // Both branches push the result, possibly empty, into the car adapter. The empty case
            // also shows a toast.
            if (filteredList.isNotEmpty()) {
                selectcarAdapter!!.updateData(filteredList)
                selectcarAdapter!!.setMessageTextView(messageTextView)
                selectcarAdapter!!.notifyDataSetChanged()
            } else {
                // Handle case where selected categories have no data
                selectcarAdapter!!.updateData(filteredList)
                selectcarAdapter!!.notifyDataSetChanged()

                selectcarAdapter!!.setMessageTextView(messageTextView)
                Toast.makeText(
                    applicationContext, "No data found for selected categories",
                    Toast.LENGTH_SHORT
                ).show()
            }
            // Dismiss the dialog
            dialog.dismiss()
        }

        filterAdapter!!.setOnItemClickListener(object : AdapterFilter.OnItemClickListener {
            override fun onItemClick(position: Int) {
            }
        })
        dialog.show()
    }

    /**
     * A value of "1" makes every search use the DeliveryModeData ids with is_delivery_mode=1. Any
     * other value, including the "" default, uses the stored region, city and branch ids.
     */
    var delivery_mode_pref: String? = null
    var delivery_mode: String? = null
    var filterAdapter: AdapterFilter? = null
    // JVM names of its own: Context has a getUserId() of its own in the framework.
    @get:JvmName("getSearchUserId") @set:JvmName("setSearchUserId")
    var userId = 0
    private var carList: List<CarsRes>? = null
    private var carAdapter: SelectCarAdapter? = null
    /**
     * Rebuilt on each successful response and null until then. The sort button and the filter
     * Submit use it with !!.
     */
    private var selectcarAdapter: SelectCarAdapter? = null
    /**
     * Logged-in user id, with "0" as the default meaning not logged in. It decides whether the id
     * popup opens and which account fragment is shown. CarsSearchRequest_loyalityid also writes it
     * into each URL's user_id.
     */
    var login_id: String? = null
    var category = 0
    /**
     * A value of "4" enables the share tile. For non-delivery searches it is sent as
     * is_delivery_mode.
     */
    var isDeliveryMode: String? = null
    /**
     * Opened on the same "myPrefs" file as sharedpreferences. Both are lateinit, so a method using
     * them before onCreate throws.
     */
    lateinit var sharedPreferences: SharedPreferences
    var imfLowHigh: ImageView? = null
    var currentLanguageBookCar: String? = null
    /**
     * Flipped before each sort, so the first tap of the sort icon orders prices high to low.
     */
    private var isAscendingOrder = true
    var share_new_one_Linear: LinearLayout? = null
    var txtSarDiscount: TextView? = null
    var txtSubscription: TextView? = null
    var sub: String? = ""
    /**
     * Reads the saved search, wires the sort, filter, back and share controls, and builds the
     * loyalty-id popup. It then starts the loyalty request and the first car search. Both requests
     * are asynchronous, so the list appears only when the response listener runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //For Arabic and English Layout
        sharedPreferences = getSharedPreferences("myPrefs", MODE_PRIVATE)

        val context: Context = applicationContext
        currentLanguageBookCar = LanguageHelper.getLanguageStatus(context)
        // Arabic ("ar") mirrors the whole window right to left; any other language stays left to
        // right.
        if (currentLanguageBookCar == "ar") {
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }

        // car_ids is sent as the text of sb, which is empty at this point.
        sb = StringBuilder("")
        setContentView(R.layout.activity_booking_car)
        sharedPreferences = getSharedPreferences("myPrefs", MODE_PRIVATE)
        sharedpreferences = getSharedPreferences("myPrefs", MODE_PRIVATE)
        // A missing login id reads as "0", the not-logged-in value used by the popup and profile
        // checks below.
        login_id = sharedpreferences.getString(Constants.LOGIN_USERID, "0")
        delivery_mode = sharedPreferences.getString(Constants.DELIVERY_MODE, "0")

        // The "" default selects the non-delivery search URLs.
        delivery_mode_pref = sharedPreferences!!.getString(Constants.PREF_DELIVERY, "")




        // Stored in companion statics, so these values outlive this activity instance and are
        // readable from other classes. Missing keys become "".
        regionId = sharedPreferences!!.getString("regionId", "")
        cityId = sharedPreferences!!.getString("cityId", "")
        pickupDate = sharedPreferences!!.getString("pickupDate", "")
        pickupTime = sharedPreferences!!.getString("pickupTime", "")
        dropoffDate = sharedPreferences!!.getString("dropoffDate", "")
        dropoffTime = sharedPreferences!!.getString("dropoffTime", "")
        customerType = sharedPreferences!!.getString("customerType", "")
        // Read as an int with 0 as the default. It is put in the first search URL, where
        // modifyUserId then replaces user_id with login_id.
        userId = sharedPreferences!!.getInt("userId", 0)
        idNoForLoyaltyCheck = sharedPreferences!!.getString("idNoForLoyaltyCheck", "")
        // A registered id in UserInfoNewReg overrides both the stored idNoForLoyaltyCheck and
        // ID_loyalty_check.
        if (UserInfoNewReg.user_id != null) {
            idNoForLoyaltyCheck = UserInfoNewReg.user_id
            ID_loyalty_check = UserInfoNewReg.user_id
        }
        isDeliveryMode = sharedPreferences!!.getString("isDeliveryMode", "")
        textVFirst = findViewById(R.id.text1L)
        txt2l = findViewById(R.id.text2L)
        imgshuffle = findViewById(R.id.imgshuffle)
        imgbackbooking_icon = findViewById(R.id.imgbackbooking_icon)
        imfLowHigh = findViewById(R.id.imfLowHigh)
        messageTextView = findViewById(R.id.messageTextView)

        // This is null when the intent has no "subscriptionmonth" extra. Android's putString with
        // a null value removes the key, so a later read of "subscription_month" falls back to "".
        subscribeForMonths = intent.getStringExtra("subscriptionmonth")
        sub = subscribeForMonths
        val sharedPref = getSharedPreferences("myPrefs", MODE_PRIVATE)
        val editor = sharedPref.edit()
        editor.putString("subscription_month", sub)
        editor.apply()

        share_new_one_Linear = findViewById(R.id.share_new_one_Linear)
        txtSarDiscount = findViewById(R.id.txtSarDiscount)
        txtSubscription = findViewById(R.id.txtSubscription)

        // Opens the account or profile fragment, depending on login_id.
        share_new_one_Linear?.setOnClickListener {
            handleProfileClick()
        }

        val bundle: Intent = intent


        // A missing extra leaves null, which string concatenation turns into the text "null" in
        // the URL.
        branchIdFrom = bundle.getStringExtra("branchIdFrom")
        branchIdTo = bundle.getStringExtra("branchIdTo")

        // Placeholder until a car is tapped; onItemClick then replaces it with the tapped row.
        checkout_values = CarsRes()

        imgbackbooking_icon?.setOnClickListener { finish() }


        // For Arabic and English Imgae
        if (currentLanguageBookCar == "ar") {
            imgbackbooking_icon?.setImageResource(R.drawable.flip_icon_back)
        } else {
            imgbackbooking_icon?.setImageResource(R.drawable.back_whit_icon)
        }

        recyclerView = findViewById(R.id.select_car_rv)

        txt2l?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
            }
        })

        val referEarnAmount: String = UserInfoNewReg.refer_and_earn_option
        // Integer.valueOf throws NumberFormatException if the refer-and-earn option is not
        // numeric, which ends onCreate.
        val refer_and_earn_option: Int = Integer.valueOf(referEarnAmount).toInt()

        // Only delivery mode "4" can show the share tile, and only when the option equals 1. The
        // label comes from UserInfoNewReg in the current language. All other modes hide the tile.
        if (isDeliveryMode == "4") {
            share_new_one_Linear = findViewById(R.id.share_new_one_Linear)
            if (currentLanguageBookCar.equals("ar", ignoreCase = true)) {
                if (1 == refer_and_earn_option) {
                    txtSarDiscount?.text =
                        UserInfoNewReg.arb_share_and_earn_button_amount_text
                    txtSarDiscount?.visibility = View.VISIBLE
                    share_new_one_Linear?.visibility = View.VISIBLE
                    txtSubscription?.text = "شارك واكسب مع حجوزات الاشتراك"
                } else {
                    txtSarDiscount?.visibility = View.GONE
                    share_new_one_Linear?.visibility = View.GONE
                }
            } else {
                if (1 == refer_and_earn_option) {
                    txtSarDiscount?.text =
                        UserInfoNewReg.eng_share_and_earn_button_amount_text
                    txtSarDiscount?.visibility = View.VISIBLE
                    share_new_one_Linear?.visibility = View.VISIBLE
                    txtSubscription?.text = "Share & Earn on Subscription"

                } else {
                    txtSarDiscount?.visibility = View.GONE
                    share_new_one_Linear?.visibility = View.GONE
                }
            }


        } else {
            share_new_one_Linear = findViewById(R.id.share_new_one_Linear)
            share_new_one_Linear?.visibility = View.GONE
        }

        // Sorts list_cars in place by discounted_price, then notifies the adapter. For example,
        // prices 150, 90, 200 become 200, 150, 90 on the first tap and 90, 150, 200 on the second.
        imfLowHigh?.setOnClickListener {
            isAscendingOrder = !isAscendingOrder
            if (!list_cars.isNullOrEmpty()) {
                // Sort the list of cars based on price
                if (isAscendingOrder) {
                    list_cars?.sortWith { car1, car2 -> car1.discounted_price.toDouble().compareTo(car2.discounted_price.toDouble()) }
                } else {
                    list_cars?.sortWith { car1, car2 -> car2.discounted_price.toDouble().compareTo(car1.discounted_price.toDouble()) }
                }
                // Notify the adapter about the change in data
                selectcarAdapter!!.notifyDataSetChanged()
            }
            // Update the image resource based on the current order
            if (isAscendingOrder) {

                imfLowHigh?.setImageResource(R.drawable.low_high_icon) // Set low to high image
            } else {

                imfLowHigh?.setImageResource(R.drawable.low_high_icon)
            }
        }

        // Stores the current loyalty id as "user__id" before opening the filter dialog.
        imgshuffle?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val sharedPreferences = getSharedPreferences("myPrefs", MODE_PRIVATE)
                val editor = sharedPreferences.edit()
                editor.putString("user__id", ID_loyalty_check)
                editor.apply()
                showFilterList()
            }
        })

        // The id-entry popup is built once here. It is shown when the user is not logged in, and
        // shown again when the entered id is empty.
        val builder1 = AlertDialog.Builder(this@BookingCarActivity)
        val inflater = layoutInflater
        val customLayout: View =
            inflater.inflate(R.layout.booking_car_adapter_layout, null as ViewGroup?)
        builder1.setView(customLayout)

        dialogpopup = builder1.create()
        val btnContinue = customLayout.findViewById<TextView>(R.id.textContinue)
        already_member_txt = customLayout.findViewById<View>(R.id.id_number) as EditText
        val btnContinueSecond = customLayout.findViewById<TextView>(R.id.textContinueSecond)

        // The first button only closes the popup without searching.
        btnContinue.setOnClickListener(View.OnClickListener { dialogpopup!!.dismiss() })
        btnContinueSecond.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // ValidAdress stores a URL-encoded copy of the text in ID_loyalty_check. On empty
                // text it shows the error popup and returns false.
                if (ValidAdress(already_member_txt)) {
                    if (isNetworkAvailable()) {

                        val sharedPreferences = getSharedPreferences("myPrefs", MODE_PRIVATE)
                        // This is "" when onCreate stored a null subscription month.
                        val months_data = sharedPreferences.getString("subscription_month", "")
                        Log.d("months_data", months_data.toString())
                        // Overwrites the encoded value from ValidAdress with the raw text, so the
                        // id goes into the query as typed.
                        ID_loyalty_check = already_member_txt!!.text.toString()
                        if (!delivery_mode_pref.equals("1", ignoreCase = true)) {
                            CarsSearchRequest_loyalityid(Urls.GetAllCars + "moftahi_contract_number=" + UserInfoNewReg.moftahi_contract_number + "&moftahi_contract_category=" + UserInfoNewReg.moftahi_contract_category + "&moftahi_contract_price=" + UserInfoNewReg.moftahi_contract_price + "&isMoftahi=" + UserInfoNewReg.isMoftahi + "&lang=" + currentLanguageBookCar + "&region_id=" + regionId + "&city_id=" + cityId + "&branch_id_from=" + branchIdFrom + "&branch_id_to=" + branchIdTo + "&pickup_date=" + pickupDate + "&pickup_time=" + pickupTime + "&dropoff_date=" + dropoffDate + "&dropoff_time=" + dropoffTime + "&customer_type=" + UserProfileRes.Login_user_type + "&user_id=" + login_id + "&category=" + 0 + "&id_no_for_loyalty_check=" + ID_loyalty_check + "&is_delivery_mode=" + isDeliveryMode + "&book_for_hours=" + selectedHours+ "&subscribe_for_months=" + months_data + "&car_ids=" + sb)
                        } else {
                            CarsSearchRequest_loyalityid(Urls.GetAllCars + "moftahi_contract_number=" + UserInfoNewReg.moftahi_contract_number + "&moftahi_contract_category=" + UserInfoNewReg.moftahi_contract_category + "&moftahi_contract_price=" + UserInfoNewReg.moftahi_contract_price + "&isMoftahi=" + UserInfoNewReg.isMoftahi + "&lang=" + currentLanguageBookCar + "&region_id=" + delivery_regionid + "&city_id=" + delivery_cityid + "&branch_id_from=" + delivery_branchid + "&branch_id_to=" + return_branchid + "&pickup_date=" + pickupDate + "&pickup_time=" + pickupTime + "&dropoff_date=" + dropoffDate + "&dropoff_time=" + dropoffTime + "&customer_type=" + UserProfileRes.Login_user_type + "&user_id=" + login_id + "&category=" + 0 + "&id_no_for_loyalty_check=" + ID_loyalty_check + "&is_delivery_mode=" + 1 + "&book_for_hours=" + selectedHours+ "&subscribe_for_months=" + months_data + "&car_ids=" + sb)
                        }
                        // Stores the entered id, sends the loyalty request for it and closes the
                        // popup. The search above is already queued.
                        val editor1 = sharedPreferences.edit()
                        editor1.putString("user__id", ID_loyalty_check)
                        editor1.apply()
                        LoyaltyCronJobRequest(Urls.loyaltyCronJob + "&user_id_no=" + ID_loyalty_check)
                        dialogpopup!!.dismiss()
                    } else {
                        // The popup stays open under the network error dialog, so the user can
                        // retry.
                        error_Server(resources.getString(R.string.networkError))
                    }
                } else {
                    dialogpopup!!.show()
                }
            }
        })


        // For Showing Loyalty pop up on UserId
        if (UserInfoNewReg.user_id != null && UserInfoNewReg.user_id != "") {
            // There are three cases. A registered id in UserInfoNewReg sends the loyalty request
            // directly. Otherwise, a login_id of "0" opens the id popup. Otherwise, the id stored
            // under ID_LOGIN_USER (default "0") is sent.
            LoyaltyCronJobRequest(Urls.loyaltyCronJob + "&user_id_no=" + UserInfoNewReg.user_id)
        } else if (login_id.equals("0", ignoreCase = true)) {
            dialogpopup!!.show()
        } else {
            sharedpreferences = getSharedPreferences("myPrefs", MODE_PRIVATE)
            val user_id =
                sharedpreferences.getString(Constants.ID_LOGIN_USER, "0") // for the logged user
            LoyaltyCronJobRequest(Urls.loyaltyCronJob + "&user_id_no=" + user_id)
        }

        // The first branch uses the stored region, city and branch values; like the id popup and
        // month handlers, the delivery branch switches to the delivery ids.
        if (!delivery_mode_pref.equals("1", ignoreCase = true)) {
            // This first search is the only one that adds type=, sends an empty book_for_hours,
            // and takes customerType, userId and idNoForLoyaltyCheck from the stored values. The
            // others use UserProfileRes.Login_user_type, login_id and ID_loyalty_check.
            CarsSearchRequest_loyalityid(
                Urls.GetAllCars + "moftahi_contract_number=" + UserInfoNewReg.moftahi_contract_number + "&moftahi_contract_category=" + UserInfoNewReg.moftahi_contract_category + "&moftahi_contract_price=" + UserInfoNewReg.moftahi_contract_price + "&isMoftahi=" + UserInfoNewReg.isMoftahi + "&type=" + device + "&lang=" + currentLanguageBookCar + "&region_id=" + regionId + "&city_id=" + cityId + "&branch_id_from=" + branchIdFrom + "&branch_id_to=" + branchIdTo + "&pickup_date=" + pickupDate + "&pickup_time=" + pickupTime + "&dropoff_date=" + dropoffDate + "&dropoff_time=" + dropoffTime + "&customer_type=" + customerType + "&user_id=" + userId + "&category=" + 0 + "&id_no_for_loyalty_check=" + idNoForLoyaltyCheck + "&is_delivery_mode=" + isDeliveryMode + "&book_for_hours=" + "&subscribe_for_months=" + subscribeForMonths + "&car_ids=" + sb // for the non logged user
            )
        } else {
            CarsSearchRequest_loyalityid(Urls.GetAllCars + "moftahi_contract_number=" + UserInfoNewReg.moftahi_contract_number + "&moftahi_contract_category=" + UserInfoNewReg.moftahi_contract_category + "&moftahi_contract_price=" + UserInfoNewReg.moftahi_contract_price + "&isMoftahi=" + UserInfoNewReg.isMoftahi + "&type=" + device + "&lang=" + currentLanguageBookCar + "&region_id=" + delivery_regionid + "&city_id=" + delivery_cityid + "&branch_id_from=" + delivery_branchid + "&branch_id_to=" + return_branchid + "&pickup_date=" + pickupDate + "&pickup_time=" + pickupTime + "&dropoff_date=" + dropoffDate + "&dropoff_time=" + dropoffTime + "&customer_type=" + customerType + "&user_id=" + userId + "&category=" + 0 + "&id_no_for_loyalty_check=" + idNoForLoyaltyCheck + "&is_delivery_mode=" + 1 + "&book_for_hours=" + "&subscribe_for_months=" + subscribeForMonths + "&car_ids=" + sb)
        }


        // ID_loyalty_check here is "0", or UserInfoNewReg.user_id when that was set above.
        val editor2 = sharedPref.edit()
        editor2.putString("user__id", ID_loyalty_check)
        editor2.apply()


        //Function for Set Default Filter Icon on First Time

        imfLowHigh!!.setImageResource(R.drawable.low_high_icon)
        // Sets both toolbar icons to their defaults once the layout is ready.
        imgshuffle!!.setImageResource(R.drawable.shuffle_icon)

    }

    /**
     * Fire-and-forget GET. There is no progress dialog and no custom retry policy, and the reply
     * or error is only logged. If AppController.getInstance() returns null, the safe call skips
     * queueing.
     */
    private fun LoyaltyCronJobRequest(urlpass: String) {
        val jsonObjReq = StringRequest(Request.Method.GET,
            urlpass,
            Response.Listener { response ->
                Log.d(AppController.TAG, response)
            },
            Response.ErrorListener { error ->
                VolleyLog.d(
                    AppController.TAG,
                    "Error: " + error.message
                )
            })


        AppController.getInstance()?.addToRequestQueue(jsonObjReq)
    }


    /**
     * Returns true for any non-empty text. For example, "12 34" is stored as "12+34", and even
     * whitespace-only "  " becomes "++" and passes. Only empty text shows the enteryourid popup
     * and returns false. The EditText is dereferenced with !!.
     */
    fun ValidAdress(et: EditText?): Boolean {
        try {
            ID_loyalty_check = java.net.URLEncoder.encode(et!!.text.toString(), "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

        if (ID_loyalty_check == null || ID_loyalty_check!!.isEmpty() || ID_loyalty_check.equals(
                "",
                ignoreCase = true
            )
        ) {
            error_popup(
                resources.getString(R.string.enteryourid)
            )

            return false
        }
        return true
    }

    /**
     * Its text is appended as car_ids to every search URL. onCreate resets it to empty.
     */
    var sb: StringBuilder = StringBuilder()


    /**
     * Shared search path. It appends is_subscription_with_delivery_flow, rewrites user_id to
     * login_id, shows a blocking progress dialog and queues the GET. On a successful reply it
     * stores loyalty details, rebuilds list_cars, reportList_cars, classdata and the car adapter,
     * and saves the list as JSON. Status "0" shows the server message, and status "-1" logs out
     * and closes the task.
     */
    fun CarsSearchRequest_loyalityid(url: String) {
        val sharedPref = getSharedPreferences("myPrefs", MODE_PRIVATE)
        // A missing "is_sub_value" sends 0.
        val is_subscription = sharedPref.getInt("is_sub_value", 0)
        var url = url


        url += "&is_subscription_with_delivery_flow="+is_subscription


        var modifiedUrl2: String? = null
        try {
            // For example, ...&user_id=0&... with login_id "57" becomes ...&user_id=57&.... If
            // modifyUserId throws (no query, or a null login_id), the original URL is used
            // unchanged.
            modifiedUrl2 = modifyUserId(url, login_id)
            println(modifiedUrl2)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (modifiedUrl2 != null) {
            url = modifiedUrl2
        }

        Log.e(AppController.TAG, url)
        // A new non-cancelable dialog is made per call. Both the success and error listeners
        // dismiss it.
        pDialog = ProgressDialog(this)
        pDialog!!.setMessage("Loading...")
        pDialog!!.show()
        pDialog!!.setCancelable(false)
        Log.d("printurl", url)
        val jsonObjReq: StringRequest =
            StringRequest(
                Request.Method.GET, url,
                Response.Listener { response ->
                    Log.d("responsedata", response)
                    try {
                        val jObj = JSONObject(response)
                        // Status "0" shows the server message. Reading loyalty_applied throws if
                        // that key is missing, which lands in the outer catch.
                        if (jObj.getString("status").equals("0", ignoreCase = true)) {
                            val message =
                                jObj.getString("message")
                            if (jObj.getString("loyalty_applied")
                                    .equals("0", ignoreCase = true)
                            ) {
                                error_popup(message)
                            }
                            error_popup(message)
                        } else if (jObj.getString("status")
                                .equals("-1", ignoreCase = true)
                        ) {
                            // Status "-1" shows the message, clears the session through
                            // Constants.Logout and finishes every activity in the task.
                            error_popup(jObj.getString("message"))
                            Constants.Logout(this@BookingCarActivity.applicationContext)
                            this@BookingCarActivity.finishAffinity()
                        } else {
                            // Loyalty fields have their own try, so a reply without them still
                            // goes on to parse the cars.
                            try {
                                val getLoyalty_card = jObj.getJSONObject("response")
                                val iamloyal_card_no =
                                    getLoyalty_card.getString("loyalty_type")
                                val iamrentingtype_id =
                                    getLoyalty_card.getString("renting_type_id")
                                val iamcustomer_id =
                                    getLoyalty_card.getString("customer_id")
                                val pref =
                                    applicationContext.getSharedPreferences(
                                        "myPrefs",
                                        MODE_PRIVATE
                                    )
                                val edit = pref.edit()
                                edit.putString("loyalty_type", iamloyal_card_no)
                                edit.putString("renting_type_id", iamrentingtype_id)
                                edit.putString("customer_id", iamcustomer_id)
                                // LOAYALTY_CARD holds the same value as "loyalty_type".
                                edit.putString(Constants.LOAYALTY_CARD, iamloyal_card_no)
                                Log.d("idiesqwerrff", iamloyal_card_no)
                                Log.d("idiesqwerrff", iamrentingtype_id)
                                Log.d("idiesqwerrff", iamcustomer_id)
                                edit.apply()
                            } catch (jue: JSONException) {
                                jue.printStackTrace()
                            }
                            try {
                                val jsonArray1 =
                                    jObj.getJSONObject("response").getJSONArray("cars")
                                // Fresh lists replace the previous response. Setting allList to
                                // null makes the next filterCarList capture this new full list.
                                list_cars = ArrayList()
                                reportList_cars = ArrayList()
                                allList = null

                                // Parse the JSON array data and add it to the list
                                val categories =
                                    jObj.getJSONObject("response").getJSONArray("categories")
                                // Every field is read with getString, getInt or getDouble, which
                                // throw on a missing key or wrong type. One bad car ends the loop,
                                // leaving list_cars partly filled and the adapter unchanged, and
                                // the catch below shows a toast. A reply without "categories"
                                // fails before any car is read.
                                for (i in 0..<jsonArray1.length()) {

                                    val jsonObject = jsonArray1.getJSONObject(i)
                                    val carsRes = CarsRes()
                                    val reportCarsRes = ReportCarsRes()
                                    carsRes.eng_car_type = jsonObject.getString("eng_car_type")
                                    val car_id = jsonObject.getString("car_id")
                                    carsRes.car_id = car_id

                                    // Each car also gets a ReportCarsRes row (id, category, brand,
                                    // model and discounted price) for the event log.
                                    reportCarsRes.id = car_id
                                    reportCarsRes.item_category =
                                        jsonObject.getString("eng_car_category")
                                    reportCarsRes.item_brand = jsonObject.getString("eng_car_type")
                                    reportCarsRes.item_name = jsonObject.getString("eng_car_model")
                                    carsRes.image_path = jsonObject.getString("image_path")
                                    carsRes.no_of_bags = jsonObject.getString("no_of_bags")
                                    carsRes.arb_car_type = jsonObject.getString("arb_car_type")
                                    carsRes.eng_car_model = jsonObject.getString("eng_car_model")
                                    carsRes.arb_car_model = jsonObject.getString("arb_car_model")
                                    carsRes.model_year = jsonObject.getString("model_year")
                                    carsRes.loyalty_discount_percentage =
                                        jsonObject.getString("loyalty_discount_percentage")
                                    carsRes.actual_loyalty_discount_percentage =
                                        jsonObject.getString("actual_loyalty_discount_percentage")
                                    carsRes.discounted_price =
                                        jsonObject.getString("discounted_price")
                                    carsRes.actual_price = jsonObject.getString("actual_price")
                                    reportCarsRes.price = jsonObject.getString("discounted_price")
                                    carsRes.transmission_type =
                                        jsonObject.getString("transmission_type")
                                    carsRes.no_of_passengers =
                                        jsonObject.getString("no_of_passengers")
                                    carsRes.no_of_doors = jsonObject.getString("no_of_doors")
                                    carsRes.min_age = jsonObject.getString("min_age")
                                    carsRes.eng_car_category =
                                        jsonObject.getString("eng_car_category")
                                    carsRes.arb_car_category =
                                        jsonObject.getString("arb_car_category")
                                    carsRes.no_of_days = jsonObject.getString("no_of_days")
                                    carsRes.redeem_offer_id =
                                        jsonObject.getString("redeem_offer_id")
                                    carsRes.availability = jsonObject.getString("availability")
                                    carsRes.avail_msg = jsonObject.getString("avail_msg")
                                    carsRes.day_limit = jsonObject.getString("day_limit")
                                    carsRes.day_limit_msg = jsonObject.getString("day_limit_msg")
                                    carsRes.is_special_car = jsonObject.getString("is_special_car")
                                    carsRes.eng_special_car_desc =
                                        jsonObject.getString("eng_special_car_desc")
                                    carsRes.arb_special_car_desc =
                                        jsonObject.getString("arb_special_car_desc")
                                    carsRes.promotion_offer_id =
                                        jsonObject.getString("promotion_offer_id")
                                    carsRes.no_of_hours = jsonObject.getString("no_of_hours")
                                    carsRes.isForDisabled = jsonObject.getInt("is_for_disabled")

                                    // Subscription prices for each month count are copied as
                                    // strings.
                                    carsRes.three_month_subscription_price =
                                        jsonObject.getString("three_month_subscription_price")
                                    carsRes.six_month_subscription_price =
                                        jsonObject.getString("six_month_subscription_price")
                                    carsRes.nine_month_subscription_price =
                                        jsonObject.getString("nine_month_subscription_price")
                                    carsRes.twelve_month_subscription_price =
                                        jsonObject.getString("twelve_month_subscription_price")

                                    carsRes.one_month_subscription_price =
                                        jsonObject.getString("one_month_subscription_price")
                                    carsRes.two_month_subscription_price =
                                        jsonObject.getString("two_month_subscription_price")
                                    carsRes.three_month_subscription_price =
                                        jsonObject.getString("three_month_subscription_price")
                                    carsRes.four_month_subscription_price =
                                        jsonObject.getString("four_month_subscription_price")
                                    carsRes.five_month_subscription_price =
                                        jsonObject.getString("five_month_subscription_price")
                                    carsRes.six_month_subscription_price =
                                        jsonObject.getString("six_month_subscription_price")
                                    carsRes.seven_month_subscription_price =
                                        jsonObject.getString("seven_month_subscription_price")
                                    carsRes.eight_month_subscription_price =
                                        jsonObject.getString("eight_month_subscription_price")
                                    carsRes.nine_month_subscription_price =
                                        jsonObject.getString("nine_month_subscription_price")
                                    carsRes.ten_month_subscription_price =
                                        jsonObject.getString("ten_month_subscription_price")
                                    carsRes.eleven_month_subscription_price =
                                        jsonObject.getString("eleven_month_subscription_price")
                                    carsRes.twelve_month_subscription_price =
                                        jsonObject.getString("twelve_month_subscription_price")
                                   Log.i("CarsSearchRequest_loyalityid", "CarsSearchRequest_loyalityid: "+carsRes.twelve_month_subscription_price)

                                    // Moftahi
                                    carsRes.car_rate_is_with_additional_utilization_rate =
                                        jsonObject.getString("car_rate_is_with_additional_utilization_rate")
                                    // Moftahi values are read as numbers and throw if the server
                                    // sends text.
                                    carsRes.moftahi_charges = jsonObject.getInt("moftahi_charges")
                                    carsRes.moftahi_flow = jsonObject.getInt("moftahi_flow")

                                    carsRes.discounted_price_before_moftahi =
                                        jsonObject.getDouble("discounted_price_before_moftahi")
                                    carsRes.cpid = jsonObject.getString("cpid")
                                    Log.d("cpid", "cpid " + jsonObject.getString("cpid"))

                                    list_cars!!.add(carsRes)
                                    reportList_cars!!.add(reportCarsRes)
                                }
                                // Logs the report rows through EventLogger once for each fully
                                // parsed response.
                                EventLogger(this@BookingCarActivity).logCarListPageEvent(
                                    reportList_cars!!, "-12"
                                )

                                // classdata here still holds the previous response's categories
                                // (null on the first), since it is rebuilt further down.
                                saveCarSearchDataToSharedPreferences(list_cars, classdata)


                                // The adapter and layout manager are recreated on each response,
                                // which resets any sort or filter on screen.
                                selectcarAdapter = SelectCarAdapter(
                                    list_cars,
                                    applicationContext,
                                    this@BookingCarActivity
                                )
                                recyclerView!!.setLayoutManager(LinearLayoutManager(this@BookingCarActivity))
                                recyclerView!!.adapter = selectcarAdapter

                                // classdata is only set after a successful response; the filter
                                // dialog falls back to an empty list before the first load.
                                classdata = ArrayList<Filtercar>()
                                //Create Arraylist for filter category
                                for (i in 0..<categories.length()) {

                                    // Each category needs id, eng_title and arb_title. These
                                    // become the rows of the filter dialog.
                                    val jsonObject = categories.getJSONObject(i)
                                    val item = Filtercar()
                                    item.id = jsonObject.getString("id")
                                    item.eng_title = jsonObject.getString("eng_title")
                                    item.arb_title = jsonObject.getString("arb_title")

                                    classdata!!.add(item)
                                }
                            } catch (jue: JSONException) {
                                jue.printStackTrace()
                                // Shows the JSON error text as a toast. The progress dialog is
                                // still dismissed below.
                                Toast.makeText(
                                    applicationContext,
                                    "Error: " + jue.message,
                                    Toast.LENGTH_LONG
                                )
                                    .show()
                            }
                        }
                    } catch (e: JSONException) {
                        // Reached when the body is not JSON, or when status, message or
                        // loyalty_applied is missing.
                        e.printStackTrace()
                        Toast.makeText(
                            applicationContext,
                            "Error: " + e.message,
                            Toast.LENGTH_LONG
                        )
                            .show()
                    }
                    // Runs after every handled path, including status "-1", so the dialog never
                    // stays up after a parsed reply.
                    pDialog!!.dismiss()
                },
                Response.ErrorListener { error ->
                    VolleyLog.d(AppController.TAG, "Error: " + error.message)
                    // Network or server failures show Volley's message, which may be null, and
                    // close the dialog.
                    Toast.makeText(applicationContext, error.message, Toast.LENGTH_SHORT).show()
                    // hide the progress dialog
                    pDialog!!.dismiss()
                })


        // Uses the 100-second timeout with Volley's default retry count and backoff multiplier.
        jsonObjReq.setRetryPolicy(
            DefaultRetryPolicy(
                socketTimeout,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            )
        )

        // Adding request to request queue
        AppController.getInstance()?.addToRequestQueue(jsonObjReq)

    }

    /**
     * Shows a cancelable, untitled dialog with the server_error layout. The message is set after
     * show().
     */
    fun error_Server(msg: String?) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.server_error)
        dialog.setCancelable(true)
        dialog.show()
        val errormessage = dialog.findViewById<TextView>(R.id.error)
        errormessage.text = msg
    }

    /**
     * Stores both lists as Gson JSON under "carList" and "classData". A null list is stored as the
     * text "null".
     */
    private fun saveCarSearchDataToSharedPreferences(
        carList: List<CarsRes>?,
        classData: List<Filtercar>?
    ) {
        val sharedPref = getSharedPreferences("myPrefs", MODE_PRIVATE)
        val editor = sharedPref.edit()

        val gson = Gson()
        val carListJson = gson.toJson(carList)
        editor.putString("carList", carListJson)

        val classDataJson = gson.toJson(classData)
        editor.putString("classData", classDataJson)

        editor.apply()
    }

    /**
     * Same pattern as error_Server but with the servermessage layout and its error_msg field.
     */
    fun error_popup(msg: String?) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.servermessage)
        dialog.setCancelable(true)
        dialog.show()
        val errormessage = dialog.findViewById<TextView>(R.id.error_msg)
        errormessage.text = msg
    }

    /**
     * Returns false when there is no active network, or when the active network is not connected.
     */
    private fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    /**
     * Writes the loyalty card, renting type and customer id under the checkout keys.
     */
    fun loyalty_valuescheckout(iamloyalty: String?, iamrentingtype: String?, iamcustomer: String?) {
        val editor = sharedPreferences.edit()
        editor.putString(Constants.LOYALITY_CARD_CHECKOUT, iamloyalty)
        editor.putString(Constants.RENTING_TYPE_CHECKOUT, iamrentingtype)
        editor.putString(Constants.CUSTOMER_ID_FOR_CHECKOUT, iamcustomer)
        editor.apply()
    }


    /**
     * Full, unfiltered car list for filterCarList. It is null until the first filter after each
     * response.
     */
    private var allList: ArrayList<CarsRes>? = null
    fun getAllList(): ArrayList<CarsRes>? {
        return allList
    }

    fun setAllList(allList: ArrayList<CarsRes>?) {
        this.allList = allList
    }


    /**
     * allList is captured from list_cars on the first call after each search response and used as the unfiltered source
     * afterwards, so later filters start from the full list rather than the last filtered one. An
     * empty category list returns every car.
     */
    private fun filterCarList(selectedCategories: List<String?>): ArrayList<CarsRes> {
        // list_cars must be non-null. After the first call, list_cars is refilled in place from
        // allList, so the sort and other readers see the full list again. Matching compares
        // eng_car_category exactly against the selected strings.
        val filteredList = ArrayList<CarsRes>()
        if (allList == null) {
            allList = ArrayList<CarsRes>()
            allList!!.addAll(list_cars!!)
        } else {
            list_cars!!.clear()
            list_cars!!.addAll(allList!!)
        }

        if (selectedCategories.size > 0) {
            for (carsRes in list_cars!!) {
                if (selectedCategories.contains(carsRes.eng_car_category)) {
                    filteredList.add(carsRes)
                }
            }
        } else {
            filteredList.addAll(list_cars!!)
        }

        Log.i("filterCarList", "filterCarList: " + filteredList.size)
        Log.i("filterCarList", "selectedCategories: " + selectedCategories.size)

        return filteredList
    }

    /**
     * Rebuilds the shown list from the JSON saved by saveCarSearchDataToSharedPreferences. It does
     * nothing if either key is missing. It requires filterAdapter, which only showFilterList
     * creates. With no selection, every saved car is shown.
     */
    private fun showCarsForSelectedCategories() {
        val sharedPref = getSharedPreferences("myPrefs", MODE_PRIVATE)
        val gson = Gson()
        val carListJson = sharedPref.getString("carList", null)
        val classDataJson = sharedPref.getString("classData", null)
        if (carListJson != null && classDataJson != null) {
            val savedCars: ArrayList<CarsRes>? =
                gson.fromJson(carListJson, object : TypeToken<ArrayList<CarsRes>>() {}.type)
            val savedClassData: List<Filtercar>? =
                gson.fromJson(classDataJson, object : TypeToken<List<Filtercar>>() {}.type)
            val selectedCategoryIds = filterAdapter!!.getSelectedCategories()
            if (!selectedCategoryIds.isNullOrEmpty()) {
                val filteredCars =
                    filterCarsByCategories(savedCars!!, selectedCategoryIds, savedClassData!!)
                selectcarAdapter!!.updateData(filteredCars)
                return
            }
            selectcarAdapter!!.updateData(savedCars)
        }
    }

    // Walks the cars and selected categories without collecting any matches
    private fun filterCarsByCategories(
        classDataList: List<CarsRes>,
        selectedCategoryIds: List<String?>,
        carList: List<Filtercar>
    ): ArrayList<CarsRes> {
        val filteredList = ArrayList<CarsRes>()
        for (carsRes in classDataList) {
            for (selectedCategoryId in selectedCategoryIds) {
            }
        }
        return filteredList
    }

    companion object {
        /**
         * Current car rows, shared through the companion. Each successful response replaces the
         * list, the sort button reorders it in place and filterCarList restores it from allList.
         */
        @JvmField
        var list_cars: ArrayList<CarsRes>? = null
        /**
         * Analytics rows built in step with list_cars for the same response.
         */
        var reportList_cars: ArrayList<ReportCarsRes>? = null
        var subscrip: String? = null
        /**
         * Search parameters loaded in onCreate. They stay set after this activity finishes.
         */
        var customerType: String? = null
        var regionId: String? = null
        var cityId: String? = null
        var pickupDate: String? = null
        var pickupTime: String? = null
        var dropoffDate: String? = null
        var dropoffTime: String? = null
        var idNoForLoyaltyCheck: String? = null
        /**
         * Branch ids from the intent extras, used by the non-delivery searches.
         */
        @JvmField
        var branchIdFrom: String? = null
        @JvmField
        var branchIdTo: String? = null
        /**
         * Month count sent as subscribe_for_months. It is set from the intent and then by each
         * month handler.
         */
        @JvmField
        var subscribeForMonths: String? = ""

        @Throws(UnsupportedEncodingException::class, MalformedURLException::class)
        fun modifyUserId(url: String?, newUserId: String?): String {
            val parsedUrl = URL(url)
            val query = parsedUrl.query
            val pairs =
                query!!.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val updatedQuery = StringBuilder()

            for (pair in pairs) {
                val keyValues =
                    pair.split("=".toRegex(), limit = 2).toTypedArray()
                if (keyValues.size == 2 && keyValues[0] == "user_id") {
                    // Only the replacement is URL-encoded. The other values are copied as they
                    // arrived.
                    keyValues[1] =
                        URLEncoder.encode(newUserId, StandardCharsets.UTF_8.toString())
                }
                updatedQuery.append(keyValues[0]).append("=")
                if (keyValues.size == 2) {
                    updatedQuery.append(keyValues[1])
                }
                updatedQuery.append("&")
            }

            // Each pair adds a trailing "&", so the last one is removed before rebuilding.
            if (updatedQuery.length > 0) {
                // Remove the trailing '&'
                updatedQuery.setLength(updatedQuery.length - 1)
            }

            // A URL without an explicit port has port -1, which URL treats as the protocol's
            // default port.
            val updatedUrl = URL(
                parsedUrl.protocol,
                parsedUrl.host,
                parsedUrl.port,
                parsedUrl.path + "?" + updatedQuery
            )

            return updatedUrl.toString()
        }

        private const val PREF_NAME = "MyPrefsBookingCar"
        private const val KEY_CARS_LIST = "carsList"
        private const val KEY_FILTER_LIST = "filterList"


        /**
         * Maps a zero-based month index to its count: index 0 gives "1" and index 11 gives "12".
         */
        var values: Array<String> =
            arrayOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12")

    }

    /**
     * Shows the car's availability or day-limit message in a cancelable, untitled dialog.
     */
    @SuppressLint("MissingInflatedId")
    fun caralert_message(avail_msg_text: String?) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.caralertmessage)
        dialog.setCancelable(true)
        dialog.show()
        val showalertMessage = dialog.findViewById<TextView>(R.id.msg)
        showalertMessage.text = avail_msg_text
    }

    /**
     * Resets the CDW, GPS, extra-driver and baby-seat amounts to "0" for a new car choice.
     */
    fun clear_save_valuescheckout() {
        val editor1 = sharedpreferences.edit()
        editor1.putString(Constants.CDW_AMMOUNT, "0")
        editor1.putString(Constants.GPS_AMMOUNT, "0")
        editor1.putString(Constants.EXTRA_DRIVER_AMMOUNT, "0")
        editor1.putString(Constants.BABY_SEAT_AMMOUNT, "0")
        editor1.apply()
    }

    /**
     * Stores the tapped car's cpid under Constants.CPID.
     */
    fun cpidValue(value: String?) {
        val `val` = sharedpreferences.edit()
        `val`.putString(Constants.CPID, value)
        `val`.apply()
    }


    /**
     * Blocks unavailable or over-limit cars. Otherwise it stores the car's redeem offer id and
     * clears the extras amounts. With a null car every field is null, the checks below are all
     * false, and the method goes on to store a null redeem offer id.
     */
    override fun onItemClick(v: CarsRes?, position: Int) {
        checkout_values = v
        val redeem_offer_id = v?.redeem_offer_id
        val availability = v?.availability
        val day_limit = v?.day_limit
        val avail_msg = v?.avail_msg
        val day_limit_msg = v?.day_limit_msg
        val promotion_offer_id = v?.promotion_offer_id
        val cpId = v?.cpid
        val disount_price = v?.discounted_price
        // Written before the checks, so even a blocked car replaces the stored cpid.
        cpidValue(cpId)

        // The (availability, day_limit) pairs are handled as follows. ("0", "0") shows avail_msg.
        // ("0", "1") returns silently. ("1", "0") shows day_limit_msg. Anything else, such as
        // ("1", "1"), proceeds.
        if (availability.equals("0", ignoreCase = true) && day_limit.equals(
                "0",
                ignoreCase = true
            )
        ) {
            caralert_message(avail_msg)
            return
        } else if (availability.equals("0", ignoreCase = true) && day_limit.equals(
                "1",
                ignoreCase = true
            )
        ) {
            return

        } else if (availability.equals("1", ignoreCase = true) && day_limit.equals(
                "0",
                ignoreCase = true
            )
        ) {
            caralert_message(day_limit_msg)
            return
        }

        // Reached only for a car that passed the checks above.
        val editor = sharedpreferences.edit()
        editor.putString(Constants.REDEEM_OFFER_ID, redeem_offer_id)
        editor.apply()
        clear_save_valuescheckout()

    }


    /**
     * SelectCarAdapter's 12-month tile calls this handler, so it sets subscribeForMonths to "12".
     */
    override fun on1MonthPressed(v: View?) {
        subscribeForMonths = "12"
        val editor = sharedPreferences.edit()
        editor.putString("user__id", ID_loyalty_check)
        editor.apply()
        // Like the other month handlers, it stores "user__id" and then reruns the search with the
        // new subscribe_for_months, using the same delivery or non-delivery URL as the popup.
        if (!delivery_mode_pref.equals("1", ignoreCase = true)) {
            CarsSearchRequest_loyalityid(Urls.GetAllCars + "moftahi_contract_number=" + UserInfoNewReg.moftahi_contract_number + "&moftahi_contract_category=" + UserInfoNewReg.moftahi_contract_category + "&moftahi_contract_price=" + UserInfoNewReg.moftahi_contract_price + "&isMoftahi=" + UserInfoNewReg.isMoftahi + "&lang=" + currentLanguageBookCar + "&region_id=" + regionId + "&city_id=" + cityId + "&branch_id_from=" + branchIdFrom + "&branch_id_to=" + branchIdTo + "&pickup_date=" + pickupDate + "&pickup_time=" + pickupTime + "&dropoff_date=" + dropoffDate + "&dropoff_time=" + dropoffTime + "&customer_type=" + UserProfileRes.Login_user_type + "&user_id=" + login_id + "&category=" + 0 + "&id_no_for_loyalty_check=" + ID_loyalty_check + "&is_delivery_mode=" + isDeliveryMode + "&book_for_hours=" + selectedHours+ "&subscribe_for_months=" + subscribeForMonths + "&car_ids=" + sb)
        } else {
            CarsSearchRequest_loyalityid(Urls.GetAllCars + "moftahi_contract_number=" + UserInfoNewReg.moftahi_contract_number + "&moftahi_contract_category=" + UserInfoNewReg.moftahi_contract_category + "&moftahi_contract_price=" + UserInfoNewReg.moftahi_contract_price + "&isMoftahi=" + UserInfoNewReg.isMoftahi + "&lang=" + currentLanguageBookCar + "&region_id=" + delivery_regionid + "&city_id=" + delivery_cityid + "&branch_id_from=" + delivery_branchid + "&branch_id_to=" + return_branchid + "&pickup_date=" + pickupDate + "&pickup_time=" + pickupTime + "&dropoff_date=" + dropoffDate + "&dropoff_time=" + dropoffTime + "&customer_type=" + UserProfileRes.Login_user_type + "&user_id=" + login_id + "&category=" + 0 + "&id_no_for_loyalty_check=" + ID_loyalty_check + "&is_delivery_mode=" + 1 + "&book_for_hours=" + selectedHours+ "&subscribe_for_months=" + subscribeForMonths + "&car_ids=" + sb)
        }
    }

    override fun on3MonthPressed(v: View?) {
        subscribeForMonths = "3"
        val editor = sharedPreferences.edit()
        editor.putString("user__id", ID_loyalty_check)
        editor.apply()
        if (!delivery_mode_pref.equals("1", ignoreCase = true)) {
            CarsSearchRequest_loyalityid(Urls.GetAllCars + "moftahi_contract_number=" + UserInfoNewReg.moftahi_contract_number + "&moftahi_contract_category=" + UserInfoNewReg.moftahi_contract_category + "&moftahi_contract_price=" + UserInfoNewReg.moftahi_contract_price + "&isMoftahi=" + UserInfoNewReg.isMoftahi + "&lang=" + currentLanguageBookCar + "&region_id=" + regionId + "&city_id=" + cityId + "&branch_id_from=" + branchIdFrom + "&branch_id_to=" + branchIdTo + "&pickup_date=" + pickupDate + "&pickup_time=" + pickupTime + "&dropoff_date=" + dropoffDate + "&dropoff_time=" + dropoffTime + "&customer_type=" + UserProfileRes.Login_user_type + "&user_id=" + login_id + "&category=" + 0 + "&id_no_for_loyalty_check=" + ID_loyalty_check + "&is_delivery_mode=" + isDeliveryMode + "&book_for_hours=" + selectedHours+ "&subscribe_for_months=" + subscribeForMonths + "&car_ids=" + sb)
        } else {
            CarsSearchRequest_loyalityid(Urls.GetAllCars + "moftahi_contract_number=" + UserInfoNewReg.moftahi_contract_number + "&moftahi_contract_category=" + UserInfoNewReg.moftahi_contract_category + "&moftahi_contract_price=" + UserInfoNewReg.moftahi_contract_price + "&isMoftahi=" + UserInfoNewReg.isMoftahi + "&lang=" + currentLanguageBookCar + "&region_id=" + delivery_regionid + "&city_id=" + delivery_cityid + "&branch_id_from=" + delivery_branchid + "&branch_id_to=" + return_branchid + "&pickup_date=" + pickupDate + "&pickup_time=" + pickupTime + "&dropoff_date=" + dropoffDate + "&dropoff_time=" + dropoffTime + "&customer_type=" + UserProfileRes.Login_user_type + "&user_id=" + login_id + "&category=" + 0 + "&id_no_for_loyalty_check=" + ID_loyalty_check + "&is_delivery_mode=" + 1 + "&book_for_hours=" + selectedHours+ "&subscribe_for_months=" + subscribeForMonths + "&car_ids=" + sb)
        }
    }

    override fun on6MonthPressed(v: View?) {
        subscribeForMonths = "6"
        val editor = sharedPreferences.edit()
        editor.putString("user__id", ID_loyalty_check)
        editor.apply()
        if (!delivery_mode_pref.equals("1", ignoreCase = true)) {
            CarsSearchRequest_loyalityid(Urls.GetAllCars + "moftahi_contract_number=" + UserInfoNewReg.moftahi_contract_number + "&moftahi_contract_category=" + UserInfoNewReg.moftahi_contract_category + "&moftahi_contract_price=" + UserInfoNewReg.moftahi_contract_price + "&isMoftahi=" + UserInfoNewReg.isMoftahi + "&lang=" + currentLanguageBookCar + "&region_id=" + regionId + "&city_id=" + cityId + "&branch_id_from=" + branchIdFrom + "&branch_id_to=" + branchIdTo + "&pickup_date=" + pickupDate + "&pickup_time=" + pickupTime + "&dropoff_date=" + dropoffDate + "&dropoff_time=" + dropoffTime + "&customer_type=" + UserProfileRes.Login_user_type + "&user_id=" + login_id + "&category=" + 0 + "&id_no_for_loyalty_check=" + ID_loyalty_check + "&is_delivery_mode=" + isDeliveryMode + "&book_for_hours=" + selectedHours+ "&subscribe_for_months=" + subscribeForMonths + "&car_ids=" + sb)
        } else {
            CarsSearchRequest_loyalityid(Urls.GetAllCars + "moftahi_contract_number=" + UserInfoNewReg.moftahi_contract_number + "&moftahi_contract_category=" + UserInfoNewReg.moftahi_contract_category + "&moftahi_contract_price=" + UserInfoNewReg.moftahi_contract_price + "&isMoftahi=" + UserInfoNewReg.isMoftahi + "&lang=" + currentLanguageBookCar + "&region_id=" + delivery_regionid + "&city_id=" + delivery_cityid + "&branch_id_from=" + delivery_branchid + "&branch_id_to=" + return_branchid + "&pickup_date=" + pickupDate + "&pickup_time=" + pickupTime + "&dropoff_date=" + dropoffDate + "&dropoff_time=" + dropoffTime + "&customer_type=" + UserProfileRes.Login_user_type + "&user_id=" + login_id + "&category=" + 0 + "&id_no_for_loyalty_check=" + ID_loyalty_check + "&is_delivery_mode=" + 1 + "&book_for_hours=" + selectedHours+ "&subscribe_for_months=" + subscribeForMonths + "&car_ids=" + sb)
        }    }

    override fun on9MonthPressed(v: View?) {
        subscribeForMonths = "9"
        val editor = sharedPreferences.edit()
        editor.putString("user__id", ID_loyalty_check)
        editor.apply()
        if (!delivery_mode_pref.equals("1", ignoreCase = true)) {
            // This URL sends user_id=0, but CarsSearchRequest_loyalityid rewrites it to login_id
            // unless modifyUserId throws.
            CarsSearchRequest_loyalityid(Urls.GetAllCars + "moftahi_contract_number=" + UserInfoNewReg.moftahi_contract_number + "&moftahi_contract_category=" + UserInfoNewReg.moftahi_contract_category + "&moftahi_contract_price=" + UserInfoNewReg.moftahi_contract_price + "&isMoftahi=" + UserInfoNewReg.isMoftahi + "&lang=" + currentLanguageBookCar + "&region_id=" + regionId + "&city_id=" + cityId + "&branch_id_from=" + branchIdFrom + "&branch_id_to=" + branchIdTo + "&pickup_date=" + pickupDate + "&pickup_time=" + pickupTime + "&dropoff_date=" + dropoffDate + "&dropoff_time=" + dropoffTime + "&customer_type=" + UserProfileRes.Login_user_type + "&user_id=" + 0 + "&category=" + 0 + "&id_no_for_loyalty_check=" + ID_loyalty_check + "&is_delivery_mode=" + isDeliveryMode + "&book_for_hours=" + selectedHours+ "&subscribe_for_months=" + subscribeForMonths + "&car_ids=" + sb)
        } else {
            CarsSearchRequest_loyalityid(Urls.GetAllCars + "moftahi_contract_number=" + UserInfoNewReg.moftahi_contract_number + "&moftahi_contract_category=" + UserInfoNewReg.moftahi_contract_category + "&moftahi_contract_price=" + UserInfoNewReg.moftahi_contract_price + "&isMoftahi=" + UserInfoNewReg.isMoftahi + "&lang=" + currentLanguageBookCar + "&region_id=" + delivery_regionid + "&city_id=" + delivery_cityid + "&branch_id_from=" + delivery_branchid + "&branch_id_to=" + return_branchid + "&pickup_date=" + pickupDate + "&pickup_time=" + pickupTime + "&dropoff_date=" + dropoffDate + "&dropoff_time=" + dropoffTime + "&customer_type=" + UserProfileRes.Login_user_type + "&user_id=" + 0 + "&category=" + 0 + "&id_no_for_loyalty_check=" + ID_loyalty_check + "&is_delivery_mode=" + 1 + "&book_for_hours=" + selectedHours+ "&subscribe_for_months=" + subscribeForMonths + "&car_ids=" + sb)
        }    }


    override fun onAnyMonthSelected(month: Int, v: View?) {
        // The month is a zero-based index. For example, 2 gives "3". Indexes outside 0..11 throw
        // ArrayIndexOutOfBoundsException.
        subscribeForMonths = values[month]
        val editor = sharedPreferences.edit()
        editor.putString("user__id", ID_loyalty_check)
        editor.apply()
        if (!delivery_mode_pref.equals("1", ignoreCase = true)) {
            CarsSearchRequest_loyalityid(Urls.GetAllCars + "moftahi_contract_number=" + UserInfoNewReg.moftahi_contract_number + "&moftahi_contract_category=" + UserInfoNewReg.moftahi_contract_category + "&moftahi_contract_price=" + UserInfoNewReg.moftahi_contract_price + "&isMoftahi=" + UserInfoNewReg.isMoftahi + "&lang=" + currentLanguageBookCar + "&region_id=" + regionId + "&city_id=" + cityId + "&branch_id_from=" + branchIdFrom + "&branch_id_to=" + branchIdTo + "&pickup_date=" + pickupDate + "&pickup_time=" + pickupTime + "&dropoff_date=" + dropoffDate + "&dropoff_time=" + dropoffTime + "&customer_type=" + UserProfileRes.Login_user_type + "&user_id=" + 0 + "&category=" + 0 + "&id_no_for_loyalty_check=" + ID_loyalty_check + "&is_delivery_mode=" + isDeliveryMode + "&book_for_hours=" + selectedHours+ "&subscribe_for_months=" + subscribeForMonths + "&car_ids=" + sb)
        } else {
            CarsSearchRequest_loyalityid(Urls.GetAllCars + "moftahi_contract_number=" + UserInfoNewReg.moftahi_contract_number + "&moftahi_contract_category=" + UserInfoNewReg.moftahi_contract_category + "&moftahi_contract_price=" + UserInfoNewReg.moftahi_contract_price + "&isMoftahi=" + UserInfoNewReg.isMoftahi + "&lang=" + currentLanguageBookCar + "&region_id=" + delivery_regionid + "&city_id=" + delivery_cityid + "&branch_id_from=" + delivery_branchid + "&branch_id_to=" + return_branchid + "&pickup_date=" + pickupDate + "&pickup_time=" + pickupTime + "&dropoff_date=" + dropoffDate + "&dropoff_time=" + dropoffTime + "&customer_type=" + UserProfileRes.Login_user_type + "&user_id=" + 0 + "&category=" + 0 + "&id_no_for_loyalty_check=" + ID_loyalty_check + "&is_delivery_mode=" + 1 + "&book_for_hours=" + selectedHours+ "&subscribe_for_months=" + subscribeForMonths + "&car_ids=" + sb)
        }

    }

    /**
     * Not logged in ("0") shows AccountFragment and any other id shows MyAccountFragment, each
     * replacing the fragment_cars container. commit() runs the change asynchronously.
     */
    private fun handleProfileClick() {
        if (login_id == "0") {
            val accountFragment = AccountFragment()
            val fragmentManager = supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            transaction.replace(R.id.fragment_cars, accountFragment)
            transaction.commit()
        } else {
            val myAccountFragment = MyAccountFragment()
            val fragmentManager = supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            transaction.replace(R.id.fragment_cars, myAccountFragment)
            transaction.commit()
        }
    }

    /**
     * Saves the selections as one comma-joined string. For example, [A, B] is stored as "A,B".
     */
    private fun saveSelectedCategoriesToSharedPreferences(selectedCategories: List<String>) {
        val sharedPref = getSharedPreferences("myPrefs", MODE_PRIVATE)
        val editor = sharedPref.edit()
        editor.putString("selected_categories", TextUtils.join(",", selectedCategories))
        editor.apply()
    }

    /**
     * An empty stored string splits to [""], and dropLastWhile removes it, giving an empty list.
     * "A,B" gives [A, B].
     */
    private fun loadSelectedCategoriesFromSharedPreferences(): List<String> {
        val sharedPref = getSharedPreferences("myPrefs", MODE_PRIVATE)
        val selectedCategoriesString = sharedPref.getString("selected_categories", "")
        return selectedCategoriesString!!.split(",").dropLastWhile { it.isEmpty() }
    }


}
