/*
 * Sends each booking-funnel step (search, car list, item selection, checkout start, purchase) to
 * Firebase Analytics, Facebook App Events, the TikTok Business SDK and a backend conversion
 * endpoint. Each of the five event methods reads the current user from static fields on
 * UserProfileRes and the device from Urls.device, and takes one timestamp. It then builds a
 * Firebase bundle, a Facebook bundle with SHA-256-hashed personal fields, and TikTok events. Last,
 * it builds a GET URL on Urls.callConversionAPIs from the Google and Facebook client ids, an event
 * type and car or amount data, and passes it to callConversionAPIs, which queues it on the
 * app-wide Volley queue. Between calls the methods keep only the SDK loggers and the preferences
 * opened at construction, so they can be called in any order.
 */
package com.fenvatra

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.fenvatra.Controller.AppController
import com.fenvatra.DataUtil.UserInfoNewReg
import com.fenvatra.ResponceDataUtil.ReportCarsRes
import com.fenvatra.ResponceDataUtil.UserProfileRes
import com.fenvatra.Utils.Constants
import com.fenvatra.Utils.Urls
import com.tiktok.TikTokBusinessSdk
import com.tiktok.appevents.base.TTBaseEvent
import java.security.MessageDigest
import java.util.Date

/**
 * Create one instance per Context. Both SDK loggers and the preferences are bound to that Context
 * when the instance is built.
 */
class EventLogger(context: Context) {
    /**
     * Assigned in the init block and read with !! only in logCarListPageEvent, which uses it to
     * pick the customer id.
     */
    var sharedPreferences: SharedPreferences?=null

    /**
     * Obtained once per EventLogger and reused by every event method.
     */
    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    /**
     * An App Events logger created once per instance. Each Facebook bundle below is logged through
     * it.
     */
    private val facebookLogger = AppEventsLogger.newLogger(context)
    /**
     * Passed to DefaultRetryPolicy as its initial timeout in milliseconds, so each conversion
     * request attempt waits up to 90 seconds.
     */
    val socketTimeout = 90000

    // SHA-256 hex digest; null is hashed as an empty string
    private fun hashValue(value: String?): String {
        // A null value becomes an empty string before hashing. This means a missing profile field
        // still yields a fixed-length digest instead of throwing.
        val bytes = (value ?: "").toByteArray()
        val messageDigest = MessageDigest.getInstance("SHA-256")
        val digest = messageDigest.digest(bytes)
        // Each digest byte is formatted as two lowercase hex digits. Negative bytes are formatted
        // as unsigned, so the 32-byte SHA-256 result is always 64 characters.
        return digest.joinToString("") { "%02x".format(it) }
    }

    /**
     * Keeps only digits and dots, in their original order. For example, "SAR 1,250.50" becomes
     * "1250.50". Char.isDigit also accepts non-Latin Unicode digits, and those are kept as they
     * are.
     */
    fun extractNumbers(input: String): String {
        val stringBuilder = StringBuilder()
        for (char in input) {
            if (char.isDigit() || char == '.') {
                stringBuilder.append(char)
            }
        }
        return stringBuilder.toString()
    }

    /**
     * Opens the "myPrefs" store in private mode. logCarListPageEvent later reads the login and
     * customer ids from it.
     */
    init {

        sharedPreferences=
            context.getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
    }


    /**
     * Logs a search for a rental plan. The two string codes select a readable plan label, which is
     * sent to all three SDKs. The raw codes themselves go to the conversion URL.
     */
    fun logSearchEvent(is_delivery_mode:String,is_subscription_with_delivery_flow:String,externalId: String?) {
        Log.i("EventLogger","logSearchEvent")

     // Only eight code pairs are mapped. is_delivery_mode "0", "5", "3" and "4" give Daily,
     // Weekly, Monthly and Subscription. The flow flag "0" or "1" adds Pickup or Delivery, so
     // ("5", "1") gives "Weekly - Delivery". Any other combination leaves the label blank.
     var planTyoe:String=""
        if(is_delivery_mode=="0" && is_subscription_with_delivery_flow=="0"){
            planTyoe="Daily - Pickup"

        }
        else if(is_delivery_mode=="0" && is_subscription_with_delivery_flow=="1"){
            planTyoe="Daily - Delivery"

        }
        else if(is_delivery_mode=="5" && is_subscription_with_delivery_flow=="0"){
            planTyoe="Weekly - Pickup"

        }
        else if(is_delivery_mode=="5" && is_subscription_with_delivery_flow=="1"){
            planTyoe="Weekly - Delivery"

        }
        else if(is_delivery_mode=="3" && is_subscription_with_delivery_flow=="0"){
            planTyoe="Monthly - Pickup"

        }
        else if(is_delivery_mode=="3" && is_subscription_with_delivery_flow=="1"){
            planTyoe="Monthly - Delivery"

        }
        else if(is_delivery_mode=="4" && is_subscription_with_delivery_flow=="0"){
            planTyoe="Subscription - Pickup"

        }
        else if(is_delivery_mode=="4" && is_subscription_with_delivery_flow=="1"){
            planTyoe="Subscription - Delivery"

        }

        // Takes a snapshot of the shared profile statics at call time, so every sink in this call
        // receives the same user values.
        val user_type= UserProfileRes.Login_user_type
        val email = UserProfileRes.email
        val phone = UserProfileRes.number_single
        val deviceID = Urls.device
        val country = UserProfileRes.address_country
        val city = UserProfileRes.address_city
        val fbLoginFirst = UserProfileRes.first_name
        val fbLoginLast = UserProfileRes.last_name
        // dob holds the country code. It is sent hashed under the "postcode" key further down.
        val dob = UserProfileRes.country_code
        // A single timestamp is used for the Firebase and Facebook bundles, so both carry the same
        // event_time for this event.
        val currentTimeMillis = Date().time;

        // Log search event to Firebase Analytics (GA)
        val gbundle = Bundle().apply {
            putString("event", "search")
            putLong("event_time", currentTimeMillis)
            putString("action_source", deviceID)
            putString("user_type", user_type)
            putString("search_term", planTyoe)
        }
        firebaseAnalytics.logEvent("search", gbundle)

        // Log search event to Facebook Analytics (FB)
        val fbBundle = Bundle().apply {
            putString("event", "search")
            putLong("event_time", currentTimeMillis)
            putString("action_source", deviceID)
            putString("user_type", user_type)
            putString("search_term", planTyoe)
            putString("external_id", hashValue(externalId))
            putString("email", hashValue(email))
            putString("phone_number", hashValue(phone))
            putString("postcode", hashValue(dob))
            putString("date_of_birth", hashValue(""))
            putString("first_name", hashValue(fbLoginFirst))
            putString("surname", hashValue(fbLoginLast))
            putString("town", hashValue(city))
            putString("county", hashValue(country))
        }
        facebookLogger.logEvent("Search", fbBundle)

        // The plan label fills both query and content_type, and the device id is used as
        // content_id.
        val ttSearchEvent = TTBaseEvent.newBuilder("search")
            .addProperty("currency", "")
            .addProperty("value", "")
            .addProperty("query",planTyoe)
            .addProperty("content_id", deviceID)
            .addProperty("content_type", planTyoe)
            .build();

        TikTokBusinessSdk.trackTTEvent(ttSearchEvent)


        // Any exception while building or queuing the conversion request is caught and dropped, so
        // the analytics calls above are not affected and the caller sees no error.
        try {
            // type=search is sent together with the raw mode and flow codes rather than the label,
            // so the backend receives, for example, is_delivery_mode=5 rather than "Weekly".
            val url1 = Urls.callConversionAPIs + "google_client_id=" + UserInfoNewReg.google_client_id + "&facebook_client_id=" + UserInfoNewReg.facebook_client_id + "&type=" + "search" +
                    "&is_delivery_mode=" + is_delivery_mode + "&is_subscription_with_delivery_flow=" + is_subscription_with_delivery_flow+"&customer_id_no="+ UserProfileRes.user_reg_id

            callConversionAPIs(url1)

        }
        catch (e:Exception){

        }


    }


    /**
     * Fires a GET request to the given URL and ignores the response body. Success and failure are
     * only written to the log. If AppController.getInstance() returns null, the safe call skips
     * queuing and the request is never sent.
     */
    private fun callConversionAPIs(url: String) {
        Log.d(AppController.TAG, "callConversionAPIs url: $url")
        val stringRequest: StringRequest = StringRequest(
            Request.Method.GET, url,
            Response.Listener { response ->
                Log.d("callConversionAPIs", "Success url: $url")
            },
            Response.ErrorListener { volleyError: VolleyError ->
                Log.d("callConversionAPIs", "failed url: $url")
            })
        // Overrides only the timeout. The retry count and backoff multiplier stay at the Volley
        // defaults.
        stringRequest.setRetryPolicy(
            DefaultRetryPolicy(
                socketTimeout,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            )
        )
        AppController.getInstance()?.addToRequestQueue(stringRequest)

    }

    /**
     * Logs a view of a list of cars. Every car is reported to Firebase as an item and to TikTok as
     * its own event. The cars also go to the conversion endpoint as id-price pairs.
     */
    fun logCarListPageEvent(items: ArrayList<ReportCarsRes>, externalId: String?) {
        Log.i("EventLogger","logCarListPageEvent")

        val user_type= UserProfileRes.Login_user_type
        val email = UserProfileRes.email
        val phone = UserProfileRes.number_single
        val deviceID = Urls.device
        val country = UserProfileRes.address_country
        val city = UserProfileRes.address_city
        val fbLoginFirst = UserProfileRes.first_name
        val fbLoginLast = UserProfileRes.last_name
        val dob = UserProfileRes.country_code
        val currentTimeMillis = Date().time;

        // Log car list page event to Firebase Analytics (GA)
        val gbundle = Bundle()
        gbundle.putLong("event_time", currentTimeMillis);
        gbundle.putString("action_source", deviceID);
        gbundle.putString("user_type", user_type);
        val gaItemsBundles = ArrayList<Bundle>()

        // Each car becomes a nested Bundle with the standard item fields, collected under "items"
        // as a parcelable list.
        for (car in items) {
            val gaItem = Bundle().apply {
                putString("item_id", car.id)
                putString("item_name", car.item_name)
                putString("item_brand", car.item_brand)
                putString("item_category", car.item_category)
            }
            gaItemsBundles.add(gaItem)
        }
        gbundle.putParcelableArrayList("items", gaItemsBundles)
        firebaseAnalytics.logEvent("view_item_list", gbundle)

        // Log car list page event to Facebook Analytics (FB)
        val fbItemsArray = items
        val fbBundle = Bundle().apply {
            putLong("event_time", currentTimeMillis)
            putString("action_source", deviceID)
            putString("user_type", user_type)
            putString("external_id", hashValue(externalId))
            putString("email", hashValue(email))
            putString("phone_number", hashValue(phone))
            putString("postcode", hashValue(dob))
            putString("date_of_birth", hashValue(""))
            putString("first_name", hashValue(fbLoginFirst))
            putString("surname", hashValue(fbLoginLast))
            putString("town", hashValue(city))
            putString("county", hashValue(country))
            // Serialises the whole ReportCarsRes list with Gson, so every field of the model is
            // included in the Facebook event.
            putString("contents", Gson().toJson(items))
            putString("content_type", "product_group")
            // Wraps each id in double quotes and joins them with commas. For example, ids 12 and
            // 34 give "12","34". An empty list gives an empty string, and this method never
            // indexes into the list.
            putString("content_ids", fbItemsArray.joinToString(",") { "\"${it.id}\"" })
        }
        facebookLogger.logEvent("ViewContent", fbBundle)


        // One TikTok event is sent per car. A list of five cars therefore produces five
        // view_item_list events, and an empty list produces none.
        for (car in items){

            val ttAddToCartEvent = TTBaseEvent.newBuilder("view_item_list")
                .addProperty("content_id", car.id)
                .addProperty("content_type", "product")
                .build();

            TikTokBusinessSdk.trackTTEvent(ttAddToCartEvent)


        }

        try {
            // Builds id-price pairs and trims the trailing comma. For example, cars (12, "100")
            // and (34, "200") give "12-100,34-200".
            var idsItems = ""
            for (car in items) {
                idsItems += "${car.id}-${car.price},"
            }

           if (idsItems.endsWith(",")) {
                idsItems = idsItems.dropLast(1)
            }
            Log.i("logCarListPageEvent","logCarListPageEvent: "+idsItems)
            var customerId: String?=""
            // The stored login id wins. Only when it is missing or still the default "0" does the
            // method fall back to the stored "customer_id".
            val pref = sharedPreferences!!.getString(
                Constants.LOGIN_USERID,
                "0"
            )
            val customerPref =sharedPreferences!!.getString(
                "customer_id",
                ""
            )
            if (pref.equals("0")) {
                customerId = customerPref
            } else {
                customerId = pref
            }

            // The customer id here comes from preferences, unlike the other event methods, which
            // send UserProfileRes.user_reg_id.
            val url1 = Urls.callConversionAPIs + "google_client_id=" + UserInfoNewReg.google_client_id + "&facebook_client_id=" + UserInfoNewReg.facebook_client_id + "&type=" + "cars_list" + "&car_ids=" + idsItems+"&customer_id_no="+ customerId

            callConversionAPIs(url1)

        }
        catch (e:Exception){

        }
}

    /**
     * Logs the selection of cars, sent to Facebook as AddToCart. externalId must be non-null,
     * because of !!, and items must be non-empty, because the first element is read for
     * content_ids.
     */
    fun logSelectItemEvent(items: ArrayList<ReportCarsRes>, externalId: String?) {
        Log.i("EventLogger","logSelectItemEvent")

        val user_type= UserProfileRes.Login_user_type
        val email = UserProfileRes.email
        val phone = UserProfileRes.number_single
        val deviceID = Urls.device
        val country = UserProfileRes.address_country
        val city = UserProfileRes.address_city
        val fbLoginFirst = UserProfileRes.first_name
        val fbLoginLast = UserProfileRes.last_name
        val dob = UserProfileRes.country_code
        val currentTimeMillis = Date().time;
        // externalId is reduced to its digits and dots. The result is hashed as external_id for
        // Facebook and also sent as total_amount in the conversion URL.
        val ttExternalId = extractNumbers(externalId!!);
        // Log select item event to Firebase Analytics (GA)
        val gbundle = Bundle()
        gbundle.putLong("event_time", currentTimeMillis);
        gbundle.putString("action_source", deviceID);
        gbundle.putString("user_type", user_type);
        val gaItemsBundles = ArrayList<Bundle>()

        for (car in items) {
            val gaItem = Bundle().apply {
                putString("item_id", car.id)
                putString("item_name", car.item_name)
                putString("item_brand", car.item_brand)
                putString("item_category", car.item_category)
            }
            gaItemsBundles.add(gaItem)
        }
        gbundle.putParcelableArrayList("items", gaItemsBundles)
        firebaseAnalytics.logEvent("select_item", gbundle)

        // Log select item event to Facebook Analytics (FB)
        val fbItemsArray = items
        val fbBundle = Bundle()
        fbBundle.putLong("event_time", currentTimeMillis);
        fbBundle.putString("action_source", deviceID);
        fbBundle.putString("user_type", user_type);
        fbBundle.putString("external_id", hashValue(ttExternalId))
        fbBundle.putString("email", hashValue(email))
        fbBundle.putString("phone_number", hashValue(phone))
        fbBundle.putString("postcode", hashValue(dob))
        fbBundle.putString("date_of_birth", hashValue(""))
        fbBundle.putString("first_name", hashValue(fbLoginFirst))
        fbBundle.putString("surname", hashValue(fbLoginLast))
        fbBundle.putString("town", hashValue(city))
        fbBundle.putString("county", hashValue(country))
        // Only the first car's id is sent, wrapped in brackets. For example, id 12 gives "[12]".
        fbBundle.putString("content_ids", "["+fbItemsArray[0].id+"]")
        fbBundle.putString("contents", Gson().toJson(items))
        fbBundle.putString("content_type", "product")
        facebookLogger.logEvent("AddToCart", fbBundle)

        for (car in items){

            // Each car gets its own AddToCart event with quantity 1 in SAR. Its value is the
            // digits and dots of that car's price string.
            val ttAddToCartEvent = TTBaseEvent.newBuilder("AddToCart")
                .addProperty("currency", "SAR")
                .addProperty("value", extractNumbers(car.price))
                .addProperty("content_id", car.id)
                .addProperty("content_type", "product")
                .addProperty("quantity", 1)
                .build();

            TikTokBusinessSdk.trackTTEvent(ttAddToCartEvent)


        }


        try {
            var idsItems = ""
            for (car in items) {
                idsItems += "${car.id},"
            }

            if (idsItems.endsWith(",")) {
                idsItems = idsItems.dropLast(1)
            }

            // type=extra_charges sends the comma-joined car ids. For example, ids 12 and 34 give
            // car_id=12,34.
            val url1 = Urls.callConversionAPIs + "google_client_id=" + UserInfoNewReg.google_client_id + "&facebook_client_id=" + UserInfoNewReg.facebook_client_id + "&type=" + "extra_charges" + "&car_id=" + idsItems + "&total_amount=" + ttExternalId +"&customer_id_no="+ UserProfileRes.user_reg_id


            callConversionAPIs(url1)

        }
        catch (e:Exception){

        }
}

    /**
     * Logs the start of checkout. items must be non-empty, because the first element is read for
     * content_ids. total may contain any text, since only its digits and dots reach the conversion
     * URL.
     */
    fun logStartBookingEvent(items: ArrayList<ReportCarsRes>,total:String) {
        Log.i("EventLogger","logStartBookingEvent")

        val user_type= UserProfileRes.Login_user_type
        val email = UserProfileRes.email
        val phone = UserProfileRes.number_single
        val deviceID = Urls.device
        val country = UserProfileRes.address_country
        val city = UserProfileRes.address_city
        val fbLoginFirst = UserProfileRes.first_name
        val fbLoginLast = UserProfileRes.last_name
        val dob = UserProfileRes.country_code
        val currentTimeMillis =  Date().time;

        // Log begin checkout event to Firebase Analytics (GA)
        val gbundle = Bundle()
        // event_time is stored as a decimal string here, not as a long as in the search and list
        // events.
        gbundle.putString("event_time", currentTimeMillis.toString());
        gbundle.putString("action_source", deviceID);
        gbundle.putString("user_type", user_type);
        val gaItemsBundles = ArrayList<Bundle>()

        for (car in items) {
            val gaItem = Bundle().apply {
                putString("item_id", car.id)
                putString("item_name", car.item_name)
                putString("item_brand", car.item_brand)
                putString("item_category", car.item_category)
            }
            gaItemsBundles.add(gaItem)
        }
        gbundle.putParcelableArrayList("items", gaItemsBundles)
        firebaseAnalytics.logEvent("begin_checkout", gbundle)

        // Log initiate checkout event to Facebook Analytics (FB)
        val fbItemsArray = items
        val fbBundle = Bundle()
        fbBundle.putString("event_time", currentTimeMillis.toString());
        fbBundle.putString("action_source", deviceID);
        fbBundle.putString("user_type", user_type);
        fbBundle.putString("email", hashValue(email))
        fbBundle.putString("phone_number", hashValue(phone))
        fbBundle.putString("postcode", hashValue(dob))
        fbBundle.putString("date_of_birth", hashValue(""))
        fbBundle.putString("first_name", hashValue(fbLoginFirst))
        fbBundle.putString("surname", hashValue(fbLoginLast))
        fbBundle.putString("town", hashValue(city))
        fbBundle.putString("county", hashValue(country))
        // content_data and contents below both serialise the same cars. The ArrayList copy only
        // wraps the same elements.
        fbBundle.putString("content_data", Gson().toJson(ArrayList(items)))
        fbBundle.putString("content_ids", "["+fbItemsArray[0].id+"]")
        fbBundle.putString("contents", Gson().toJson(items))
        fbBundle.putString("content_type", "product")
        facebookLogger.logEvent("InitiateCheckout", fbBundle)


        for (car in items){

            // One InitiateCheckout event is sent per car, each valued at that car's own price
            // digits rather than at total.
            val ttAddToCartEvent = TTBaseEvent.newBuilder("InitiateCheckout")
                .addProperty("currency", "SAR")
                .addProperty("value", extractNumbers(car.price))
                .addProperty("content_id", car.id)
                .addProperty("content_type", "product")
                .addProperty("quantity", 1)
                .build();

            TikTokBusinessSdk.trackTTEvent(ttAddToCartEvent)


        }

        try {
            var idsItems = ""
            for (car in items) {
                idsItems += "${car.id},"
            }

            if (idsItems.endsWith(",")) {
                idsItems = idsItems.dropLast(1)
            }

            // type=payment. For example, a total of "SAR 1,250.50" is sent as
            // total_amount=1250.50.
            val url1 = Urls.callConversionAPIs + "google_client_id=" + UserInfoNewReg.google_client_id + "&facebook_client_id=" + UserInfoNewReg.facebook_client_id + "&type=" + "payment" + "&car_id=" + idsItems + "&total_amount=" + extractNumbers(total)+"&customer_id_no="+ UserProfileRes.user_reg_id

            callConversionAPIs(url1)

        }
        catch (e:Exception){

        }
}

    /**
     * Logs a completed booking. orderId identifies the order in every sink, and value is the order
     * total. items must be non-empty, because the first element is read for content_ids.
     */
    fun logPurchaseEvent(orderId: String, items: ArrayList<ReportCarsRes>, value: Double) {
        Log.i("EventLogger","logPurchaseEvent")
        val user_type = UserProfileRes.Login_user_type
        val email = UserProfileRes.email
        val phone = UserProfileRes.number_single
        val deviceID = Urls.device
        val country = UserProfileRes.address_country
        val city = UserProfileRes.address_city
        val fbLoginFirst = UserProfileRes.first_name
        val fbLoginLast = UserProfileRes.last_name
        val dob = UserProfileRes.country_code
        val currentTimeMillis = Date().time;

        // Log purchase event to Firebase Analytics (GA)
        val gbundle = Bundle().apply {
            putString("event_time", currentTimeMillis.toString())
            putString("action_source", deviceID)
            putString("user_type", user_type)
            putString("order_id", orderId)
            // Firebase receives the total as a double, while Facebook and TikTok receive a
            // digits-only string built from value.toString().
            putDouble("value", value)
            putString("currency", "SAR")
        }

        // Same item mapping as in the other events, produced with map and copied into an ArrayList
        // because putParcelableArrayList requires one.
        val gaItemsBundles = items.map { car ->
            Bundle().apply {
                putString("item_id", car.id)
                putString("item_name", car.item_name)
                putString("item_brand", car.item_brand)
                putString("item_category", car.item_category)
            }
        }
        gbundle.putParcelableArrayList("items", ArrayList(gaItemsBundles))

        firebaseAnalytics.logEvent("purchase", gbundle)

        // Log purchase event to Facebook Analytics (FB)
        val fbItemsArray = items
        val fbBundle = Bundle()
        fbBundle.putString("event_time", currentTimeMillis.toString());
        fbBundle.putString("action_source", deviceID);
        fbBundle.putString("user_type", user_type);
        fbBundle.putString("order_id", orderId);
        // The Double is turned into a string and then filtered. For example, 1250.5 becomes
        // "1250.5".
        fbBundle.putString("value", extractNumbers(value.toString()));
        fbBundle.putString("email", hashValue(email))
        fbBundle.putString("phone_number", hashValue(phone))
        fbBundle.putString("postcode", hashValue(dob))
        fbBundle.putString("date_of_birth", hashValue(""))
        fbBundle.putString("first_name", hashValue(fbLoginFirst))
        fbBundle.putString("surname", hashValue(fbLoginLast))
        fbBundle.putString("town", hashValue(city))
        fbBundle.putString("county", hashValue(country))
        fbBundle.putString("content_data", Gson().toJson(ArrayList(items)))
        fbBundle.putString("content_ids", "["+fbItemsArray[0].id+"]")
        fbBundle.putString("contents", Gson().toJson(items))
        fbBundle.putString("content_type", "product")
        fbBundle.putString("currency", "SAR")

        facebookLogger.logEvent("Purchase", fbBundle)
        // One PlaceAnOrder event is sent per car, and each carries the full order value with
        // orderId as content_id. A two-car order therefore produces two identical events.
        for (car in items){

            val ttAddToCartEvent = TTBaseEvent.newBuilder("PlaceAnOrder")
                .addProperty("currency", "SAR")
                .addProperty("value", extractNumbers(value.toString()))
                .addProperty("content_id", orderId)
                .addProperty("content_type", "product")
                .addProperty("quantity", 1)
                .build();

            TikTokBusinessSdk.trackTTEvent(ttAddToCartEvent)


        }

        try {
            var idsItems = ""
            for (car in items) {
                idsItems += "${car.id},"
            }

            if (idsItems.endsWith(",")) {
                idsItems = idsItems.dropLast(1)
            }

            // type=booked adds the order id as booking_reservation_code, next to the joined car
            // ids and the filtered total.
            var url2 = Urls.callConversionAPIs + "google_client_id=" + UserInfoNewReg.google_client_id + "&facebook_client_id=" + UserInfoNewReg.facebook_client_id + "&type=" + "booked" + "&car_id=" + idsItems + "&total_amount=" + extractNumbers(value.toString())+ "&booking_reservation_code=" + orderId +"&customer_id_no="+ UserProfileRes.user_reg_id


            callConversionAPIs(url2)

        }
        catch (e:Exception){

        }

    }

    /**
     * Registers the current user with TikTok only. No Firebase, Facebook or conversion request is
     * made here.
     */
    fun logUserData() {
        val user_type = UserProfileRes.Login_user_type
        val email = UserProfileRes.email
        val phone = UserProfileRes.number_single
        val deviceID = Urls.device
        val country = UserProfileRes.address_country
        val city = UserProfileRes.address_city
        val fbLoginFirst = UserProfileRes.first_name
        val fbLoginLast = UserProfileRes.last_name
        val dob = UserProfileRes.country_code
        val currentTimeMillis = Date().time;
// Identifies the user by registration id and sends the first and last name joined by a space,
// together with the phone number and email.
TikTokBusinessSdk.identify(UserProfileRes.user_reg_id, fbLoginFirst + " " + fbLoginLast, phone, email)
}

}
