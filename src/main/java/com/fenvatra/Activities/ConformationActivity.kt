/*
 * Shows the confirmation screen after a car booking. onCreate fills the views first from the
 * "myPrefs" preferences, then from Intent extras, then from preferences again, so the last write
 * to each view is what the user sees. It also queues four GET requests that send the booking's
 * reservation code to the Urls.clear* endpoints, each using the retry policy built earlier in
 * onCreate. It logs a purchase event through EventLogger. Share and print both use the payment URL
 * passed as the "paymentUrl" extra, while back, done and the system back key start MainActivity.
 */
package com.fenvatra.Activities

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RetryPolicy
import com.android.volley.VolleyLog
import com.android.volley.toolbox.StringRequest
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenvatra.Controller.AppController
import com.fenvatra.DataUtil.UserInfoNewReg
import com.fenvatra.EventLogger
import com.fenvatra.LanguageHelper
import com.fenvatra.ResponceDataUtil.CarsRes
import com.fenvatra.ResponceDataUtil.ManageBookingRes
import com.fenvatra.ResponceDataUtil.ReportCarsRes
import com.fenvatra.Utils.Urls
import com.fenvatra.models.Airportsmodel

import comcom.key.R

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

/**
 * Holds references to the layout's views, all assigned in onCreate; they are nullable and
 * dereferenced with !!, so every method that reads them assumes onCreate has already run.
 */
class ConformationActivity : BaseActivity() {

    /**
     * Payment URL from the "paymentUrl" extra; shareLinear sends it as plain text and printData
     * opens it through a chooser, and a null or empty value makes the share click do nothing.
     */
    var print: String? = null
    /**
     * First request timeout in milliseconds handed to DefaultRetryPolicy; 90000 is 90 seconds.
     */
    val socketTimeout = 90000
    /**
     * Created in onCreate before the four send* calls, which assign it to their requests, so those
     * calls must stay after its creation.
     */
    var policy: RetryPolicy? = null


    var imgbackbooking_icon: ImageView? = null
    var done: TextView? = null
    var Totalamount: String? = null


    var car_img_icon: ImageView? = null
    private var textView9: TextView? = null
    var car_name_book: TextView? = null
    var pick_up_location_name: TextView? = null
    var pick_up_date: TextView? = null
    var pick_up_time: TextView? = null

    var drop_off_location_name: TextView? = null
    var drop_off_date: TextView? = null
    var drop_off_date_con: TextView? = null

    var no_of_age: TextView? = null
    var no_of_bags: TextView? = null
    var no_of_doors: TextView? = null
    var transmission_type: TextView? = null
    var no_of_man: TextView? = null
    var bookingNo: TextView? = null
    var total_payment_confirmation: TextView? = null
    var textTotalAmount: TextView? = null
    var shareLinear: LinearLayout? = null
    var printlinearIcon: LinearLayout? = null
    var moftahiText: LinearLayout? = null

    /**
     * Read from the "payment_url" key of the separate "payment_data" preferences file, apart from
     * print, which comes from the intent.
     */
    var paymentUrl: String? = null
    /**
     * Deserialized once in onCreate from the JSON stored under "carList".
     */
    var carList: List<CarsRes>? = null
    private var sharedPreferences: SharedPreferences? = null


    private var category: String? = null
    private var category_ar: String? = null

    var booking_item: ManageBookingRes? = null

    /**
     * Language code from LanguageHelper; text choices compare it with "en" ignoring case, so any
     * other value selects the Arabic strings, while layout direction is decided separately from
     * the "language" preference.
     */
    var currentLanguageBookCar: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read the saved language preference
        sharedPreferences = getSharedPreferences("myPrefs", MODE_PRIVATE)

        // Defaults to "en" when nothing is saved, which gives a left-to-right layout.
        val language = sharedPreferences!!.getString("language", "en")

        // Set the layout direction based on the selected language
        if (language == "ar") {
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }
        currentLanguageBookCar = LanguageHelper.getLanguageStatus(applicationContext)
        setContentView(R.layout.activity_conformation)
        // Volley's default retry count and backoff multiplier, with a 90 second first timeout.
        policy = DefaultRetryPolicy(
            socketTimeout, DefaultRetryPolicy
                .DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )

        car_img_icon = findViewById(R.id.car_img_icon)
        textView9 = findViewById(R.id.textView9)
        imgbackbooking_icon = findViewById(R.id.imgbackbooking_icon)
        car_name_book = findViewById(R.id.car_name_book)
        pick_up_location_name = findViewById(R.id.pick_up_location_name)
        pick_up_date = findViewById(R.id.pick_up_date)
        pick_up_time = findViewById(R.id.pick_up_time)
        drop_off_location_name = findViewById(R.id.drop_off_location_name)
        drop_off_date = findViewById(R.id.drop_off_date)
        drop_off_date_con = findViewById(R.id.drop_off_date_con)
        no_of_age = findViewById(R.id.no_of_age)
        no_of_bags = findViewById(R.id.no_of_bags)
        no_of_doors = findViewById(R.id.no_of_doors)
        transmission_type = findViewById(R.id.transmission_type)
        no_of_man = findViewById(R.id.no_of_man)
        total_payment_confirmation = findViewById(R.id.total_payment_confirmation)
        textTotalAmount = findViewById(R.id.textTotalAmount)
        printlinearIcon = findViewById(R.id.printlinearIcon)
        moftahiText = findViewById(R.id.moftahiText)

        shareLinear = findViewById(R.id.shareLinear)

        bookingNo = findViewById(R.id.bookingNo)

        booking_item = ManageBookingRes()

        // Delivery mode is stored as text; only "1", ignoring case, counts as on.
        val isDeliveryMode = getSharedPreferences("myPrefs", MODE_PRIVATE)
            .getString("isDeliveryMode", "0")

        printlinearIcon!!.setOnClickListener {
            printData()
        }

        val savedAddressDelivery: String? = getSharedPreferences("myPrefs", MODE_PRIVATE)
            .getString("savedAddressDelivery", "")

        // First location text only; later writes in onCreate replace it with the "branchName"
        // extra and finally with the "pickAddress" and "dropAddress" preferences.
        pick_up_location_name!!.text = savedAddressDelivery
        drop_off_location_name!!.text = savedAddressDelivery
        Totalamount = intent.getStringExtra("totalSumForSummary")
        category = intent.getStringExtra("category")
        category_ar = intent.getStringExtra("category_ar")
        Log.d("fgfh", savedAddressDelivery!!)
        // Both language branches write the same delivery address, and the later writes in onCreate
        // overwrite it.
        if (isDeliveryMode.equals("1", true)) {
            if (currentLanguageBookCar.equals("en", true)) {
                pick_up_location_name!!.text = savedAddressDelivery
                drop_off_location_name!!.text = savedAddressDelivery
            } else {
                pick_up_location_name!!.text = savedAddressDelivery
                drop_off_location_name!!.text = savedAddressDelivery
            }
        }

        // Retrieve the data from SharedPreferences
        val sharedPreferences = getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        // Values read from preferences; several are shown right away and then overwritten by the
        // matching intent extras further down.
        val imagePath = sharedPreferences.getString("image_path", "")
        val carName = sharedPreferences.getString("car_name", "")
        // The value stored under "no_bags" is what goes into no_of_bags here.
        val carName_AR = sharedPreferences.getString("no_bags", "")
        val ageCar = sharedPreferences.getString("age", "")
        val no_door = sharedPreferences.getString("no_door", "")
        val transmission = sharedPreferences.getString("transmission", "")
        val no_man = sharedPreferences.getString("no_man", "")
        val car_id = sharedPreferences.getString("car_id", "")

        val no_of_days = sharedPreferences.getString("no_of_days", "")
        val actual_price = sharedPreferences.getString("actual_price", "")
        val actual_loaylitydiscount = sharedPreferences.getString("actual_loaylitydiscount", "")
        val customer_id_extras = sharedPreferences.getString("customer_id_extras", "")
        val discountedPrice = sharedPreferences.getString("discountedPrice", "")
        val promotion_id = sharedPreferences.getString("promotion_id", "")
        // The !! needs a non-null value; the "" default satisfies it when the key is absent.
        Log.d("car_id", car_id!!)

        // Set the data in respective views
        Glide.with(this)
            .load(imagePath)
            .placeholder(R.drawable.loading)
            .centerInside()
            .into(car_img_icon!!)
        // English shows the "category" extra and any other language shows "category_ar"; the car
        // name set here is replaced later by the language-specific extra.
        if (currentLanguageBookCar.equals("en", true)) {

            car_name_book!!.text = carName
            textView9!!.text = category
        } else {
            car_name_book!!.text = carName
            textView9!!.text = category_ar
        }

        no_of_age!!.text = ageCar
        no_of_bags!!.text = carName_AR
        no_of_doors!!.text = no_door
        no_of_man!!.text = no_man
        transmission_type!!.text = transmission


        // Receive the data from the Intent
        val intent = intent
        val imageResourceId = intent.getStringExtra("image_path")

        val carNameExtra = intent.getStringExtra("car_name")
        val carNameExtra_Aprbic = intent.getStringExtra("car_nameArbic")
        val pickUpLocationExtra = intent.getStringExtra("pick_up_location_name")
        val pickUpDateExtra = intent.getStringExtra("pick_up_date")
        val pickUpTimeExtra = intent.getStringExtra("pick_up_time")
        val dropOffLocationExtra = intent.getStringExtra("drop_off_location_name")
        val dropOffDateExtra = intent.getStringExtra("drop_off_date")
        val dropOffDateExtramanage = intent.getStringExtra("drop_off_date_con")
        val noOfAgeExtra = intent.getStringExtra("age")
        val noOfBagsExtra = intent.getStringExtra("no_bags")
        val noOfDoorsExtra = intent.getStringExtra("no_door")
        val noOfManExtra = intent.getStringExtra("no_man")
        // The booking number arrives under the "branchNameBook" key and is required, because it is
        // dereferenced with !! when logged.
        val bookIdExtra = intent.getStringExtra("branchNameBook")
        val branchNameExtra = intent.getStringExtra("branchName")
        print = intent.getStringExtra("paymentUrl")
        Log.d("urlprintconf", "" + print)
        val perdExtra = intent.getStringExtra("perd")
        val transmissionExtra = intent.getStringExtra("transmission")
        intent.getDoubleExtra("total_payment_confirmation", 0.0)
        val vatPayment =
            getSharedPreferences("myPrefs", MODE_PRIVATE).getString("vat_payment", "default_value_if_not_found")
        val bookingId = bookIdExtra

        Log.d("bookingId", bookIdExtra!!)
        bookingNo!!.text = bookingId

        // Each URL appends reservation_code=<id> to its base, so id "A17" gives base +
        // "reservation_code=A17"; the four requests are queued without waiting on one another, and
        // their results only reach the log or a toast.
        val url = Urls.clearQitafAfterBooking + "reservation_code=" +bookingId
        sendReservationCode(url)
        val url_niqaty = Urls.clearNiqatyAfterBookingConfirmed + "reservation_code=" +bookingId
        sendReservationCodeNiqaty(url_niqaty)
        val url_anb = Urls.clearAnbAfterBookingConfirmed + "reservation_code=" +bookingId
        sendReservationCodeAnb(url_anb)
        val url_mokafaa = Urls.clearMokafaaAfterBookingConfirmed + "reservation_code=" +bookingId
        sendReservationCodeMokafaa(url_mokafaa)

        // Loads the image from the "image_path" extra into the same view; Glide replaces the
        // earlier preference-based request for that target, so the intent image is the one shown.
        Glide.with(this)
            .load(imageResourceId)
            .placeholder(R.drawable.loading)
            .centerInside().into(car_img_icon!!)

        pick_up_location_name!!.text = branchNameExtra


        // The early return keeps the chooser from opening with no text to share.
        shareLinear!!.setOnClickListener {
            if (print.isNullOrEmpty()) {
                return@setOnClickListener
            }
            // Share button clicked
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, print)
            }
            startActivity(Intent.createChooser(shareIntent, "Share Payment URL"))
        }


        // Create a SimpleDateFormat with the input format
        val dateFormat = SimpleDateFormat("dd MMM yy", Locale.ENGLISH)

        // Specify the desired format for the output
        val desiredFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)

        try {
            // Convert the pick-up date to the desired format
            val date = dateFormat.parse(pickUpDateExtra)
            val formattedPickUpDate = desiredFormat.format(date)
            pick_up_date!!.text = formattedPickUpDate
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // Create a SimpleDateFormat with the input format
        val dateFormat_con = SimpleDateFormat("dd MMM yy", Locale.ENGLISH)

        // Specify the desired format for the output
        val desiredFormat_con = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)

        // Same conversion for the drop-off date; the result goes to drop_off_date_con, while
        // drop_off_date gets the raw "drop_off_date_con" extra below.
        try {
            // Convert the drop-off date to the desired format
            val date_con = dateFormat_con.parse(dropOffDateExtra)
            val formattedDropOffDate = desiredFormat_con.format(date_con)
            drop_off_date_con!!.text = formattedDropOffDate
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // Intent extras now overwrite the preference values set earlier; a missing extra gives
        // null, which TextView shows as empty text.
        pick_up_time!!.text = pickUpTimeExtra
        drop_off_date!!.text = dropOffDateExtramanage
        no_of_age!!.text = noOfAgeExtra
        no_of_bags!!.text = noOfBagsExtra
        no_of_doors!!.text = noOfDoorsExtra
        no_of_man!!.text = noOfManExtra
        // The total payment shown comes from the "vat_payment" preference, not from the intent.
        total_payment_confirmation!!.text = vatPayment
        transmission_type!!.text = transmissionExtra
        drop_off_location_name!!.text = branchNameExtra
        if (currentLanguageBookCar.equals("en", true)) {
            // English reads as "Total <amount>/<days> Day(s)". The Arabic branch uses the same
            // order, with the day label following the days.
            textTotalAmount!!.text = "Total ${Totalamount}/${"$perdExtra Day(s)"}"
        } else {
            textTotalAmount!!.text = "المجموع ${Totalamount}/${perdExtra + " يوم "}"
        }

        // English uses the "car_name" extra, and any other language uses "car_nameArbic".
        if (currentLanguageBookCar.equals("en", true)) {
            car_name_book!!.text = carNameExtra
        } else {
            car_name_book!!.text = carNameExtra_Aprbic

        }

        // Last location writes: "pickAddress" for pick-up and "dropAddress" for drop-off, which
        // override the delivery address and branch name set above.
        val sharedPreferencesLocation =
            getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        val LocationpickUpLocationExtra =
            sharedPreferencesLocation.getString("dropAddress", "")
        val Location_name = sharedPreferencesLocation.getString("pickAddress", "")

        pick_up_location_name!!.text = Location_name
        drop_off_location_name!!.text = LocationpickUpLocationExtra

        done = findViewById(R.id.done)
        val sharedPrefsUrl = getSharedPreferences("payment_data", MODE_PRIVATE)
        paymentUrl = sharedPrefsUrl.getString("payment_url", "")

        carList = getCarListFromSharedPreferences()

        // The back icon and Done open MainActivity without finishing this activity.
        imgbackbooking_icon!!.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
        }

        done!!.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
        }

        // Arabic uses a mirrored back icon to match the right-to-left layout.
        if (language == "ar") {
            imgbackbooking_icon!!.setImageResource(R.drawable.flip_icon_back)
        } else {
            imgbackbooking_icon!!.setImageResource(R.drawable.back_whit_icon)
        }

        // Purchase event with one item; the car_name, branchName and category extras must be
        // present because of the !! dereferences, and Totalamount must parse as a double, for
        // example "900" gives 900.0.
        val eventLogger = EventLogger(this)
        val itemsList = ArrayList<ReportCarsRes>()
        val reportCarsRes = ReportCarsRes()
        reportCarsRes.id = car_id
        reportCarsRes.item_name = carNameExtra!!
        reportCarsRes.item_brand = branchNameExtra!!
        reportCarsRes.item_category = category!!
        reportCarsRes.price_ = vatPayment!!
        itemsList.add(reportCarsRes)
        eventLogger.logPurchaseEvent(bookIdExtra, itemsList, Totalamount!!.toDouble())

        // In the moftahi flow the moftahiText block takes the place of the total line; INVISIBLE
        // keeps the total's space in the layout.
        if (UserInfoNewReg.moftahi_flow==1)
        {
            moftahiText!!.visibility=View.VISIBLE
            textTotalAmount!!.visibility=View.INVISIBLE
        }
    }

    // Method to get the list of cars from SharedPreferences
    private fun getCarListFromSharedPreferences(): List<CarsRes> {
        val sharedPreferences = getSharedPreferences("myPrefs", MODE_PRIVATE)
        val gson = Gson()
        val json = sharedPreferences.getString("carList", null)
        // TypeToken keeps the List<CarsRes> generic type at runtime, which Gson needs to build
        // CarsRes objects instead of generic maps.
        val type = object : TypeToken<List<CarsRes>>() {}.type
        return gson.fromJson(json, type)

    }

    /**
     * Opens the payment URL in whatever app the user picks from a chooser; any exception while
     * parsing or launching shows a short error toast instead.
     */
    private fun printData() {
        try {
            val intent =
                Intent(Intent.ACTION_VIEW, Uri.parse(print))
            startActivity(Intent.createChooser(intent, getString(R.string.open_link_with)))
        } catch (e: Exception) {
            Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show()
        }

    }

    // Builds a plain-text summary of the booking details shown on screen
    private fun getSharedData(): String {
        // Reads the views' current text, so the result reflects the final values written in
        // onCreate and is only meaningful after it has run.
        return "Car Name: ${car_name_book!!.text}\n" +
                "Pick-Up Location: ${pick_up_location_name!!.text}\n" +
                "Pick-Up Date: ${pick_up_date!!.text}\n" +
                "Pick-Up Time: ${pick_up_time!!.text}\n" +
                "Drop-Off Location: ${drop_off_location_name!!.text}\n" +
                "Drop-Off Date: ${drop_off_date!!.text}\n" +
                "Drop-Off Time: ${drop_off_date_con!!.text}\n" +
                "Number of Age: ${no_of_age!!.text}\n" +
                "Number of Bags: ${no_of_bags!!.text}\n" +
                "Number of Doors: ${no_of_doors!!.text}\n" +
                "Transmission Type: ${transmission_type!!.text}\n" +
                "Number of Man: ${no_of_man!!.text}\n" +
                "Total Payment Confirmation: ${total_payment_confirmation!!.text}\n" +
                "Total Amount: ${textTotalAmount!!.text}\n"
    }




    /**
     * Reads the JSON under "airportsList", with an empty string as the default, and deserializes
     * it to Airportsmodel objects the same way as the car list.
     */
    private fun getAirportsListFromSharedPreferences(): List<Airportsmodel> {
        val sharedPreferences = getSharedPreferences("myPrefs", MODE_PRIVATE)
        val gson = Gson()
        val json = sharedPreferences.getString("airportsList", "")
        val type = object : TypeToken<List<Airportsmodel>>() {}.type
        return gson.fromJson(json, type)
    }
    /**
     * Sends the reservation code with GET and the shared retry policy. A "status" of "0" is logged
     * as an error and anything else as info. A body without "status" or "message" throws
     * JSONException and shows a long toast, and network failures are only written to VolleyLog.
     */
    private fun sendReservationCode(url: String) {
        Log.d(AppController.TAG, "sendReservationCode: $url")

        val jsonObjectRequest = StringRequest(
            Request.Method.GET, url,
            { response ->
                Log.d(AppController.TAG, response!!)
                try {

                    val jsonObject = JSONObject(response)

                    if (jsonObject.getString("status").equals("0", ignoreCase = true)) {
                        val statusMessage = jsonObject.getString("message")
                        Log.e(AppController.TAG, "onResponse: $statusMessage")
                    } else {
                        val statusMessage = jsonObject.getString("message")
                        Log.i(AppController.TAG, "onResponse: $statusMessage")

                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                    Toast.makeText(
                        applicationContext,
                        "Error: " + e.message,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        ) { error ->
            VolleyLog.d(AppController.TAG, "Error: " + error.message)

        }
        // Adding request to request queue
        jsonObjectRequest.retryPolicy = policy
        // With the safe call, a null AppController instance means the request is not queued and
        // nothing is reported.
        AppController.getInstance()?.addToRequestQueue(jsonObjectRequest)
    }
    /**
     * Same flow as sendReservationCode, differing only in its log label and the URL it is given.
     */
    private fun sendReservationCodeNiqaty(url: String) {
        Log.d(AppController.TAG, "sendReservationCodeNiqaty: $url")

        val jsonObjectRequest = StringRequest(
            Request.Method.GET, url,
            { response ->
                Log.d(AppController.TAG, response!!)
                try {

                    val jsonObject = JSONObject(response)

                    if (jsonObject.getString("status").equals("0", ignoreCase = true)) {
                        val statusMessage = jsonObject.getString("message")
                        Log.e(AppController.TAG, "onResponse: $statusMessage")
                    } else {
                        val statusMessage = jsonObject.getString("message")
                        Log.i(AppController.TAG, "onResponse: $statusMessage")

                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                    Toast.makeText(
                        applicationContext,
                        "Error: " + e.message,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        ) { error ->
            VolleyLog.d(AppController.TAG, "Error: " + error.message)

        }
        // Adding request to request queue
        jsonObjectRequest.retryPolicy = policy
        AppController.getInstance()?.addToRequestQueue(jsonObjectRequest)
    }

    /**
     * Same flow as sendReservationCode, differing only in its log label and the URL it is given.
     */
    private fun sendReservationCodeAnb(url: String) {
        Log.d(AppController.TAG, "sendReservationCodeAnb: $url")

        val jsonObjectRequest = StringRequest(
            Request.Method.GET, url,
            { response ->
                Log.d(AppController.TAG, response!!)
                try {

                    val jsonObject = JSONObject(response)

                    if (jsonObject.getString("status").equals("0", ignoreCase = true)) {
                        val statusMessage = jsonObject.getString("message")
                        Log.e(AppController.TAG, "onResponse: $statusMessage")
                    } else {
                        val statusMessage = jsonObject.getString("message")
                        Log.i(AppController.TAG, "onResponse: $statusMessage")

                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                    Toast.makeText(
                        applicationContext,
                        "Error: " + e.message,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        ) { error ->
            VolleyLog.d(AppController.TAG, "Error: " + error.message)

        }
        // Adding request to request queue
        jsonObjectRequest.retryPolicy = policy
        AppController.getInstance()?.addToRequestQueue(jsonObjectRequest)
    }

    /**
     * Same flow as sendReservationCode, differing only in its log label and the URL it is given.
     */
    private fun sendReservationCodeMokafaa(url: String) {
        Log.d(AppController.TAG, "sendReservationCodeMokafaa: $url")

        val jsonObjectRequest = StringRequest(
            Request.Method.GET, url,
            { response ->
                Log.d(AppController.TAG, response!!)
                try {

                    val jsonObject = JSONObject(response)

                    if (jsonObject.getString("status").equals("0", ignoreCase = true)) {
                        val statusMessage = jsonObject.getString("message")
                        Log.e(AppController.TAG, "onResponse: $statusMessage")
                    } else {
                        val statusMessage = jsonObject.getString("message")
                        Log.i(AppController.TAG, "onResponse: $statusMessage")

                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                    Toast.makeText(
                        applicationContext,
                        "Error: " + e.message,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        ) { error ->
            VolleyLog.d(AppController.TAG, "Error: " + error.message)

        }
        // Adding request to request queue
        jsonObjectRequest.retryPolicy = policy
        AppController.getInstance()?.addToRequestQueue(jsonObjectRequest)
    }
    /**
     * After the default back handling, MainActivity is started explicitly.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val intentBack = Intent(this, MainActivity::class.java)
        startActivity(intentBack)
    }

}
