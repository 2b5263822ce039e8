/*
 * Shows a chosen car with its pickup and drop-off details, fetches a price quote, lists fixed and
 * optional extra charges, and stores what the payment screens read. onCreate loads preferences and
 * Intent extras and fills the views, then IpFetchTask reads the device's public IP and, once done,
 * builds the quote URL for a guest, Individual or Corporate user. The quote response fills static
 * price fields, updatePriceDisplay computes the totals, and only then are charge rows built for
 * ExtraChargesAdapter. Tapping the payment bar writes totals and booking data to the static prefs
 * before opening a payment screen.
 */
package com.fenvatra.Activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.fenvatra.Activities.PriceAndExtrasActivity;
import com.fenvatra.Controller.AppController;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import adapters.ExtraChargesAdapter;

import comcom.key.R;

import com.fenvatra.Utils.Urls;
import com.fenvatra.LanguageHelper;
import com.fenvatra.Utils.Constants;
import com.fenvatra.DataUtil.DeliveryModeData;
import com.fenvatra.ResponceDataUtil.ExtraRes;
import com.fenvatra.ResponceDataUtil.ParkingFeeModel;
import com.fenvatra.ResponceDataUtil.TaamModel;
import com.fenvatra.ResponceDataUtil.UserProfileRes;
import com.fenvatra.ResponceDataUtil.VatRes;

/**
 * Screen that fetches the price quote from the API and displays the
 * selected car details, pickup/drop-off info and extra charges list.
 */
public class ExtraPriceActivity extends AppCompatActivity {
    /**
     * Log tag for the quote URL, the raw response and Volley errors; getTag returns it to static
     * callers.
     */
    private static final String TAG = ExtraPriceActivity.class.getSimpleName();

    // --------------------------------------------------------------------------------------
    // Constants / static state
    // --------------------------------------------------------------------------------------
    public static float totalPrice;
    /**
     * Set only when VAT mode is "1"; being static, it otherwise keeps whatever an earlier
     * calculation left (0 on first load), and vatTotalLabel is still built from it.
     */
    public static float totalWithVat;
    /**
     * Read from the Intent and passed on only to CarPaymentActivity, not to the corporate payment
     * screen.
     */
    public static String promotionOfferId;
    /**
     * userId reads the same LOGIN_USERID key as userIdValue but defaults to "" instead of "0", and
     * getUserId exposes it to onPostExecute. hours comes from the Intent, is shown in hourly mode
     * and is saved under the "hours" key.
     */
    private String userId, hours;
    /**
     * The "0" default is replaced in onCreate by the Intent's selected_hours; requestPriceQuote
     * sends it as book_for_hours, and the guest or individual payment Intent carries it on.
     */
    public static String selectedHours = "0";
    public static String vatTotalLabel;
    /**
     * Daily rent from the quote response; every total in updatePriceDisplay multiplies it by days,
     * and it is saved as the checkout per-day rate.
     */
    public static String rentPerDay;
    /**
     * Built in updatePriceDisplay as totalPrice followed by the unit string and a trailing " /".
     */
    public static String displayPrice;
    public static String subscribeMonths;
    /**
     * Pickup mode from preferences, default "0"; a value of "1" together with rent type "0" or "2"
     * selects the first branch of updatePriceDisplay.
     */
    public static String pickupModeFlag;

    /**
     * Set from the quote response; when false, server extras named exactly "Extra Driver" are left
     * out of the charge list.
     */
    public static Boolean driverAvailable = false;
    /**
     * Raw dropoff_charges_price string from the quote. It is parsed into every total, compared
     * with the exact text "0" to decide the return row, and saved to prefs and analytics with the
     * booking.
     */
    public static String dropoffCharges;
    // Total Price
   Float baseAmount, baseAmountWithVat;
    /**
     * Assigned only when VAT mode is "1": rent times days plus drop-off, parking, Taam and branch
     * delivery charges. Both the saved VAT amount and the VAT row in the charge list are
     * percentages of it, so updatePriceDisplay must run before that row is built.
     */
    public static float subtotal;

    // --------------------------------------------------------------------------------------
    // Views
    // --------------------------------------------------------------------------------------
    public static TextView daysView;
    public static TextView dropDateTimeView;
    public static TextView pickDateTimeView;
    public static TextView dailyPriceView;
    public static TextView rateDayStaticView;
    ImageView minAgeIcon;
    public static TextView rateDayView;
    public static TextView personView, luggageView, minAgeView, pickAddressView,
            dropAddressView, functionView, carNameView, doorView, carClassView, carModelView;
    /**
     * Recreated on each successful quote with the freshly built list and the day count.
     */
    ExtraChargesAdapter extrasAdapter;
    /**
     * List of ExtraRes rows, replaced with a new list on each successful quote so rows never pile
     * up across responses.
     */
    ArrayList extraCharges;
    RelativeLayout gotoPaymentLayout;
    ListView extraItemList;
    String language;
    public static String carNameAr;
    public static String carClassAr;
    FirebaseAnalytics analytics;
    // Car info passed via Intent
    public static String carName;
    public static String carYear;
    public static String totalAmount;
    public static String days;
    public static String pickDate;
    public static String pickTime;
    public static String dropDate;
    public static String dropTime;
    public static String pickAddress;
    public static String dropAddress;
    public static String carId;
    public static String fromRegion;
    public static String fromBranch;
    public static String fromCity;
    public static String toBranch;
    public static String toCity;
    public static String discount;
    public static String actualPrice;
    public static String loyaltyPercent;
    public static String carClass;
    public static String perDayRate;
    public static String carImageUrl;
    public static String doorCount;
    public static String bagCount;
    public static String minAge;
    public static String passengerCount;
    public static String functionName;

    String rentalType;

    /**
     * Passed as the maximum retry count of DefaultRetryPolicy, so a timed-out quote request is
     * sent once more.
     */
    private static final int VOLLEY_RETRY_POLICY = 1;
    /**
     * Static and assigned in onCreate; the static saveTotal and saveVat write through it, so they
     * depend on onCreate having run first.
     */
    static SharedPreferences prefs;
    /**
     * LOGIN_USERID with a default of "0"; "0" sends onPostExecute down the guest branch, any other
     * value down the customer-type branches.
     */
    public static String userIdValue;
    public static float savedTotal;
    /**
     * loadingDialog is created when the IP task starts and dismissed after a quote response or
     * error, or in onDestroy; priceDialog is created in onCreate and dismissed on a status "0"
     * response.
     */
    ProgressDialog loadingDialog, priceDialog;
    ImageView carImageView;

    /**
     * Built in onCreate from timeoutMs (100000 ms, 100 s), one retry and a backoff multiplier of
     * 1.0; Volley adds the current timeout times the multiplier on retry, so the second attempt
     * gets 200 s.
     */
    RetryPolicy retryPolicy;
    int timeoutMs = 100000;

    @Override
    public void onBackPressed() {

        super.onBackPressed();
        // Runs after super.onBackPressed and clears the static savedTotal so a later instance does
        // not start with it.
        savedTotal = 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the stored language to the resources before setContentView, so the layout and
        // every getString call below use that locale's strings.
        Locale myLocale = new Locale(LanguageHelper.getLanguageStatus(this));
        Resources res = getBaseContext().getResources();
        Locale.setDefault(myLocale);
        android.content.res.Configuration resConf = new android.content.res.Configuration();
        resConf.locale = myLocale;
        res.updateConfiguration(resConf, res.getDisplayMetrics());
        // Kept for the quote's lang parameter and for choosing the Arabic car name and class in
        // populateBookingViews.
        language = LanguageHelper.getLanguageStatus(this);
        setContentView(R.layout.activity_searchcartwo);
        analytics = FirebaseAnalytics.getInstance(this);
        retryPolicy = new DefaultRetryPolicy(timeoutMs, VOLLEY_RETRY_POLICY, 1.0f);
        // Every preference read and write in this activity goes to this private "myPrefs" file.
        prefs = getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
        userIdValue = prefs.getString(Constants.LOGIN_USERID, "0");
        pickupModeFlag = prefs.getString(Constants.PICKUP_MODE, "0");
        // Same key as userIdValue with a different default: a missing key gives "0" there and ""
        // here.
        userId = prefs.getString(Constants.LOGIN_USERID, "");
        subscribeMonths = prefs.getString(Constants.SUBSCRIBE_FOR_MONTHS, "");
        rentalType = prefs.getString(Constants.SEARCH_MODE, "");
        // Copies the stored search mode into the shared static that the delivery-charge choice,
        // the quote URL, updatePriceDisplay and the delivery row all read; the values tested in
        // this activity are "0", "1", "2" and "4".
        PriceAndExtrasActivity.delivery_mode = rentalType;
        // The stored user type flag later decides which payment screen the payment bar opens.
        UserProfileRes.Login_user_type_flag = prefs.getString(Constants.LOGIN_USER_TYPE_FLAG, "");
        gotoPaymentLayout = (RelativeLayout) findViewById(R.id.rl_gotopayment);
        extraItemList = (ListView) findViewById(R.id.extra_item_list);

        priceDialog = new ProgressDialog(this);

        // Get the values from the previous screen
        Intent in = getIntent();
        // getStringExtra returns null for a missing key; populateBookingViews calls
        // equalsIgnoreCase on minAge, so that extra must be present.
        carName = in.getStringExtra("car_name");
        carNameAr = in.getStringExtra("car_name_ar");
        carYear = in.getStringExtra("car_year");
        days = in.getStringExtra("days");
        hours = in.getStringExtra("hours");
        totalAmount = in.getStringExtra("total_amount");
        carClass = in.getStringExtra("car_class");
        carClassAr = in.getStringExtra("car_class_ar");
        perDayRate = in.getStringExtra("per_dayrate");
        carImageUrl = in.getStringExtra("car_image");
        doorCount = in.getStringExtra("no_door");
        bagCount = in.getStringExtra("bags");
        passengerCount = in.getStringExtra("no_person");
        functionName = in.getStringExtra("function");
        minAge = in.getStringExtra("minage");

        pickDate = in.getStringExtra("pick_date");
        pickTime = in.getStringExtra("pick_time");

        pickAddress = in.getStringExtra("pick_address");

        dropDate = in.getStringExtra("drop_date");
        dropTime = in.getStringExtra("drop_time");

        dropAddress = in.getStringExtra("drop_address");
        carId = in.getStringExtra("car_id");
        fromRegion = in.getStringExtra("from_region");
        fromBranch = in.getStringExtra("from_branch");
        fromCity = in.getStringExtra("from_city");
        toBranch = in.getStringExtra("to_branch");
        toCity = in.getStringExtra("to_city");
        // discount is what the quote URL sends as loyalty_discount_percent; loyaltyPercent is only
        // saved to prefs.
        discount = in.getStringExtra("discount");
        actualPrice = in.getStringExtra("actual_price");
        selectedHours = in.getStringExtra("selected_hours");
        loyaltyPercent = in.getStringExtra("actual_loyalty_discount_percentage");
        promotionOfferId = in.getStringExtra("promotion_offer_id");
        // Car
        carNameView = (TextView) findViewById(R.id.car_name);
        carModelView = (TextView) findViewById(R.id.car_model);
        daysView = (TextView) findViewById(R.id.totaldays_staticsearch2);
        dailyPriceView = (TextView) findViewById(R.id.totaldaysprice_dynamicsearch2);
        carClassView = (TextView) findViewById(R.id.searchcar_class);
        rateDayView = (TextView) findViewById(R.id.searchcar_rate_day);
        // The grand-total view is kept in a static field of PriceAndExtrasActivity;
        // populateBookingViews and updatePriceDisplay both write to it through that field.
        PriceAndExtrasActivity.Grand_total = (TextView) findViewById(R.id.grand_total);
        carImageView = (ImageView) findViewById(R.id.car_image);
        doorView = (TextView) findViewById(R.id.searchcar_door);
        luggageView = (TextView) findViewById(R.id.searchcar_lougage);
        minAgeView = (TextView) findViewById(R.id.searchcar_minagetxt);
        personView = (TextView) findViewById(R.id.searchcar_person);
        functionView = (TextView) findViewById(R.id.searchcar_function);
        minAgeIcon = (ImageView) findViewById(R.id.static_minage);
        // pick
        pickDateTimeView = (TextView) findViewById(R.id.dynamic_time);
        pickAddressView = (TextView) findViewById(R.id.dynamic_addresspick);
        // drop
        dropDateTimeView = (TextView) findViewById(R.id.dynamic_timedrop);
        dropAddressView = (TextView) findViewById(R.id.dynamic_addressdrop);
        rateDayStaticView = (TextView) findViewById(R.id.searchcar_rate_day_static);

        // Fills the views from the Intent values first, so the Intent's total_amount is shown and
        // saved until the quote replaces it.
        populateBookingViews();


        // Must run before the quote arrives: the delivery row and updatePriceDisplay parse
        // branch_delivery_charges, which is "0.0" for every rent type other than "1".
        if (PriceAndExtrasActivity.delivery_mode.equalsIgnoreCase("1"))
            PriceAndExtrasActivity.branch_delivery_charges = DeliveryModeData.deliverycharges;
        else
            PriceAndExtrasActivity.branch_delivery_charges = "0.0";

        // Both branches start from the same saves. A flag of "0" or empty opens CarPaymentActivity
        // with card payment, no payment company and the promotion and hours extras; "1" opens
        // CorporatePaymentActivity with card payment. Any other flag only saves the totals and
        // stays on this screen.
        gotoPaymentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The value saved here is the numeric total last stored. This may be the intent's
                // total_amount, or the total computed after the quote arrives.
                saveTotal(prefs.getString(Constants.TOTAL_PRICE_CHECKOUT, totalAmount));
                // If the quote has not arrived yet, rentPerDay and displayPrice still hold null or
                // values from an earlier load and are written as they are.
                savePriceToPrefs();

                if (UserProfileRes.Login_user_type_flag.equalsIgnoreCase("0") || UserProfileRes.Login_user_type_flag.equalsIgnoreCase("")) {

                    saveBookingToPrefs();
                    savePaymentCompany("");
                    savePaymentMethod("cc");
                    Intent intent = new Intent(ExtraPriceActivity.this, CarPaymentActivity.class);
                    intent.putExtra("promotion_offer_id",promotionOfferId);
                    intent.putExtra("selected_hours",selectedHours);
                    startActivity(intent);
                } else if (UserProfileRes.Login_user_type_flag.equalsIgnoreCase("1")) {

                    // User has a corporate account type
                    saveBookingToPrefs();
                    savePaymentMethod("cc");
                    Intent intent = new Intent(ExtraPriceActivity.this, CorporatePaymentActivity.class);
                    startActivity(intent);
                }

            }
        });

        // Fetch the client's public IP address asynchronously before making the API call
        new ExtraPriceActivity.IpFetchTask().execute();
    }

    /**
     * AsyncTask to fetch the public IP address of the client
     */
    public class IpFetchTask extends AsyncTask<Void, Void, String> {

        /**
         * Shows a non-cancellable spinner that blocks the screen until the quote request started
         * from onPostExecute finishes.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loadingDialog = new ProgressDialog(ExtraPriceActivity.this);
            loadingDialog.setMessage("Loading...");
            loadingDialog.show();
            loadingDialog.setCancelable(false);
        }

        @Override
        protected String doInBackground(Void... voids) {
            StringBuilder response = new StringBuilder();
            HttpURLConnection connection = null;
            try {
                // Plain GET to a public IP echo service; the body lines are joined into one string
                // with no separators.
                URL url = new URL("http://checkip.amazonaws.com/");
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestProperty("User-Agent", "Android-device");
                connection.setReadTimeout(15000);
                connection.setConnectTimeout(15000);
                connection.setRequestMethod("GET");
                connection.setRequestProperty("Content-type", "application/json");
                connection.connect();

                // A non-200 response yields an empty string and any exception yields null;
                // onPostExecute stores either one as the client IP.
                int responseCode = connection.getResponseCode();
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    BufferedInputStream inputStream = new BufferedInputStream(connection.getInputStream());
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        response.append(line);
                    }
                }
                connection.disconnect();

                return response.toString();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        /**
         * Runs on the main thread after the IP fetch, whether or not it succeeded, and is the only
         * place the quote request is started.
         */
        @Override
        protected void onPostExecute(String clientIp) {
            saveClientIp(clientIp);

            // Used only for signed-in users; it defaults to "Individual" when the key is absent.
            String customerType = prefs.getString(Constants.LOGIN_USER_TYPE, "Individual");

            String url;
            // userIdValue "0" means no signed-in user was stored, so the quote is requested as a
            // guest unless getUserId yields an id other than empty or "0".
            if (userIdValue.equalsIgnoreCase("0")) {
                if (getUserId(ExtraPriceActivity.this) == null ||
                        getUserId(ExtraPriceActivity.this).isEmpty() ||
                        getUserId(ExtraPriceActivity.this).equalsIgnoreCase("0")) {
                    // Guest quote: customer_type=guest and user_id=0. The per-day rate is sent as
                    // discounted_price and the discount extra as loyalty_discount_percent, with
                    // the delivery mode and subscription months appended last.
                    url = Urls.PRICE_QUOTE_URL + "&lang=" + language + "&car_id=" + carId
                            + "&from_region_id=" + fromRegion
                            + "&from_city_id=" + fromCity + "&from_branch_id=" + fromBranch
                            + "&to_city_id=" + toCity + "&to_branch_id=" + toBranch + "&days=" + days
                            + "&pickup_date=" + pickDate + "&pickup_time=" + pickTime
                            + "&dropoff_date=" + dropDate + "&dropoff_time=" + dropTime
                            + "&customer_type=guest&user_id=0"
                            + "&category=0&id_no_for_loyalty_check=0&discounted_price=" + perDayRate
                            + "&actual_price=" + actualPrice + "&loyalty_discount_percent=" + discount
                            + "&is_delivery_mode=" + PriceAndExtrasActivity.delivery_mode
                            + "&subscribe_for_months=" + subscribeMonths;
                } else {
                    url = Urls.PRICE_QUOTE_URL + "&lang=" + language + "&car_id=" + carId
                            + "&from_region_id=" + fromRegion
                            + "&from_city_id=" + fromCity + "&from_branch_id=" + fromBranch
                            + "&to_city_id=" + toCity + "&to_branch_id=" + toBranch + "&days=" + days
                            + "&pickup_date=" + pickDate + "&pickup_time=" + pickTime
                            + "&dropoff_date=" + dropDate + "&dropoff_time=" + dropTime
                            + "&customer_type=Individual&user_id=" + getUserId(ExtraPriceActivity.this)
                            + "&category=0&id_no_for_loyalty_check=0&discounted_price=" + perDayRate
                            + "&actual_price=" + actualPrice + "&loyalty_discount_percent=" + discount
                            + "&is_delivery_mode=" + PriceAndExtrasActivity.delivery_mode
                            + "&subscribe_for_months=" + subscribeMonths;
                }
                sendPriceRequest(ExtraPriceActivity.this, url);
            } else {
                // Signed-in URLs differ from the guest one only in customer_type, taken from the
                // stored type, and user_id, taken from userIdValue. The Corporate and Individual
                // URLs are built the same way; a type matching neither sends no request, leaving
                // loadingDialog up until onDestroy.
                if (customerType != null && customerType.equalsIgnoreCase("Corporate")) {
                    url = Urls.PRICE_QUOTE_URL + "&lang=" + language + "&car_id=" + carId
                            + "&from_region_id=" + fromRegion
                            + "&from_city_id=" + fromCity + "&from_branch_id=" + fromBranch
                            + "&to_city_id=" + toCity + "&to_branch_id=" + toBranch + "&days=" + days
                            + "&pickup_date=" + pickDate + "&pickup_time=" + pickTime
                            + "&dropoff_date=" + dropDate + "&dropoff_time=" + dropTime
                            + "&customer_type=" + customerType + "&user_id=" + userIdValue
                            + "&category=0&id_no_for_loyalty_check=0&discounted_price=" + perDayRate
                            + "&actual_price=" + actualPrice + "&loyalty_discount_percent=" + discount
                            + "&is_delivery_mode=" + PriceAndExtrasActivity.delivery_mode
                            + "&subscribe_for_months=" + subscribeMonths;
                    sendPriceRequest(ExtraPriceActivity.this, url);
                } else if (customerType != null && customerType.equalsIgnoreCase("Individual")) {
                    url = Urls.PRICE_QUOTE_URL + "&lang=" + language + "&car_id=" + carId
                            + "&from_region_id=" + fromRegion
                            + "&from_city_id=" + fromCity + "&from_branch_id=" + fromBranch
                            + "&to_city_id=" + toCity + "&to_branch_id=" + toBranch + "&days=" + days
                            + "&pickup_date=" + pickDate + "&pickup_time=" + pickTime
                            + "&dropoff_date=" + dropDate + "&dropoff_time=" + dropTime
                            + "&customer_type=" + customerType + "&user_id=" + userIdValue
                            + "&category=0&id_no_for_loyalty_check=0&discounted_price=" + perDayRate
                            + "&actual_price=" + actualPrice + "&loyalty_discount_percent=" + discount
                            + "&is_delivery_mode=" + PriceAndExtrasActivity.delivery_mode
                            + "&subscribe_for_months=" + subscribeMonths;

                    sendPriceRequest(ExtraPriceActivity.this, url);
                }
            }
        }
    }

    /**
     * Static bridge from the inner task to the private instance method.
     */
    static void sendPriceRequest(ExtraPriceActivity extraPriceActivity, String url) {
        extraPriceActivity.requestPriceQuote(url);
    }

    /**
     * Requests the price quote from the server and fills the extra charges list
     *
     * @param url the API URL
     */

    private void requestPriceQuote(String url) {
        // Every quote URL gets book_for_hours appended here, so callers build the rest without it.
        url = url + "&book_for_hours=" + selectedHours;
        Log.d(TAG, url);
        StringRequest strReq = new StringRequest(Request.Method.GET,
                url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, response);

                try {
                    JSONObject jsonObj = new JSONObject(response);
                    // Status "0" shows the server message in a dialog whose OK button closes this
                    // screen.
                    if (jsonObj.getString("status").equalsIgnoreCase("0")) {

                        String message = jsonObj.getString("message");
                        showServerMessage(message);
                        priceDialog.dismiss();
                    } else if
                            (jsonObj.getString("status").equalsIgnoreCase("-1")) {
                        // Status "-1" shows the message, logs the user out, and finishAffinity
                        // finishes this activity and those below it with the same affinity.
                        String message = jsonObj.getString("message");
                        Toast.makeText(getApplicationContext(), message,
                                Toast.LENGTH_LONG).show();
                        Constants.Logout(getApplicationContext());
                        finishAffinity();
                    } else {
                        // Any other status is success. The response object's fields are copied
                        // into statics and shared models before any totals are computed.
                        extraCharges = new ArrayList();
                        final JSONArray chargesItemArray = new JSONArray();


                        rentPerDay = jsonObj.getJSONObject("response").getString("rent_per_day");
                        ParkingFeeModel._parkingFee = jsonObj.getJSONObject("response").getString("parking_fee");

                        // The Taam fee is kept as a float, so a zero fee is detected numerically
                        // below, unlike the string checks used for parking and drop-off.
                        TaamModel._taamFee = Float.parseFloat(jsonObj.getJSONObject("response").getString("tamm_charges_for_branch"));

                        dropoffCharges = jsonObj.getJSONObject("response").getString("dropoff_charges_price");

                        // getBoolean requires this field to be present; a missing field throws
                        // JSONException, which the handler below shows in a toast.
                        driverAvailable = jsonObj.getJSONObject("response").getBoolean("is_driver_available_for_this_branch");
                        JSONArray chargesArray = jsonObj.getJSONObject("response").getJSONArray("extra_charges");

                        // Must run before the VAT row: it sets subtotal from the values just
                        // parsed.
                        updatePriceDisplay();
                        // Fixed rows come first, all pre-selected, in the order VAT, parking,
                        // Taam, return and delivery; server extras follow unselected.
                        if (VatRes.vat_mode!=null && VatRes.vat_mode.equalsIgnoreCase("1")) {
                            ExtraRes vatCharge = new ExtraRes();
                            vatCharge.charge_element = "vat";
                            // The VAT row is a percentage of the subtotal. For example, a subtotal
                            // of 500 at a rate of "15" gives (500 / 100) * 15 = 75. VatRes.vat_percentage
                            // must parse as a whole number, or the resulting exception falls to
                            // the JSONException handler only if it is one, otherwise it
                            // propagates. This row is not rounded here, unlike the VAT figure
                            // saved in updatePriceDisplay.
                            vatCharge.setPrice(((subtotal / 100) * Integer.parseInt(VatRes.vat_percentage)));
                            vatCharge.setSelected(true);
                            extraCharges.add(vatCharge);
                        }

                        // Skipped only for an empty string or exactly "0"; a value such as "0.0"
                        // still adds a parking row priced 0.
                        if (!ParkingFeeModel._parkingFee.isEmpty() && !ParkingFeeModel._parkingFee.equalsIgnoreCase("0")) {
                            ExtraRes parkingCharge = new ExtraRes();
                            parkingCharge.charge_element = "parkingfee";
                            parkingCharge.setPrice(Float.parseFloat(ParkingFeeModel._parkingFee));
                            parkingCharge.setSelected(true);
                            extraCharges.add(parkingCharge);
                        }

                        if (TaamModel._taamFee != 0) {
                            ExtraRes tammCharge = new ExtraRes();
                            tammCharge.charge_element = "taamFee";
                            tammCharge.setPrice(TaamModel._taamFee);
                            tammCharge.setSelected(true);
                            extraCharges.add(tammCharge);
                        }

                        // Checks the exact text: "0" skips the row, while "0.00" adds a return row
                        // priced 0.0.
                        if (!dropoffCharges.equalsIgnoreCase("0")) {
                            ExtraRes dropoffChargesTemp = new ExtraRes();
                            dropoffChargesTemp.charge_element = "return";
                            dropoffChargesTemp.setPrice(Float.parseFloat(dropoffCharges));
                            dropoffChargesTemp.setSelected(true);
                            extraCharges.add(dropoffChargesTemp);
                        }

                        // The delivery row appears only for rent type "1". onCreate sets
                        // branch_delivery_charges to DeliveryModeData.deliverycharges in that case, so the parse
                        // uses that value.
                        if (PriceAndExtrasActivity.delivery_mode.equalsIgnoreCase("1")) {
                            ExtraRes deliveryCharges = new ExtraRes();
                            deliveryCharges.charge_element = "deliverycharges";
                            deliveryCharges.setPrice(Float.parseFloat(PriceAndExtrasActivity.branch_delivery_charges));
                            deliveryCharges.setSelected(true);
                            extraCharges.add(deliveryCharges);
                        }

                        // Server extras keep their discounted_price and one-time flag. A row whose
                        // charge_element is exactly "Extra Driver" is added only when
                        // driverAvailable is true; every other element is always added.
                        for (int i = 0; i < chargesArray.length(); i++) {
                            JSONObject temp = chargesArray.getJSONObject(i);
                            final ExtraRes extra = new ExtraRes();
                            if(temp.getString("charge_element").equals("Extra Driver") && driverAvailable == true) {
                                extra.charge_element = temp.getString("charge_element");
                                extra.is_one_time_applicable_on_booking = temp.getInt("is_one_time_applicable_on_booking");
                                extra.setPrice(Float.parseFloat(temp.getString("discounted_price")));
                                extra.setSelected(false);
                                extra.setInnerSelected(false);
                                extraCharges.add(extra);
                            }
                            else if(!temp.getString("charge_element").equals("Extra Driver")) {
                                extra.charge_element = temp.getString("charge_element");
                                extra.setPrice(Float.parseFloat(temp.getString("discounted_price")));
                                extra.is_one_time_applicable_on_booking = temp.getInt("is_one_time_applicable_on_booking");
                                extra.setSelected(false);
                                extra.setInnerSelected(false);
                                extraCharges.add(extra);
                            }
                        }

                        // The adapter receives the same day count as the price arithmetic.
                        extrasAdapter = new ExtraChargesAdapter(extraCharges, days,ExtraPriceActivity.this);
                        extraItemList.setAdapter(extrasAdapter);
                        extrasAdapter.notifyDataSetChanged();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                }
                // Reached after every status and after a JSONException, so the spinner closes in
                // each of those cases.
                loadingDialog.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors, or a timeout after the one retry, land here; the quote is not
                // requested again and no charge list is shown.
                VolleyLog.d(TAG, "Error: " + error.getMessage());
                Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                loadingDialog.dismiss();
            }
        });

        // Applies the shared retry policy before queuing on the app-wide Volley queue.
        strReq.setRetryPolicy(retryPolicy);
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(strReq);
    }

    /**
     * Guards on null and isShowing so onDestroy does nothing when the dialog was never created or
     * is already gone.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        dismissLoadingDialog();
        super.onDestroy();
    }

    /**
     * Save the client IP address to SharedPreferences
     */
    private void saveClientIp(String clientIp) {
        // apply writes in the background; a null clientIp from a failed fetch removes the key
        // rather than storing text.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(Constants.LOCAL_IP_ADDRESS, clientIp);
        editor.apply();
    }


    /**
     * Saving the user selected Payment Company in the Preferences
     * @param paymentCompany Type of Payment Company thus selected
     */



    public void savePaymentCompany(final String paymentCompany) {


        // Only the guest or individual payment path calls this, always with an empty string.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(
                Constants.PAYMENT_COMPANY,
                paymentCompany
        );
        editor.apply();

    }

    /**
     * Saving the user selected Payment Method in the Preferences
     * @param paymentMethod Type of Payment Method thus selected
     */

   public void savePaymentMethod(final String paymentMethod) {
        // Both payment paths store "cc" here before starting their payment screen.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(
                Constants.PAYMENT_TYPE,
                paymentMethod
        );
        editor.apply();
    }

    /**
     * Saving all the pickup and dropoff details related to the booking (Car, location, timings etc.) inside the app Prefs
     */

    public void saveBookingToPrefs() {

        // Copies the Intent values, the quote's drop-off charges and hours into the checkout keys
        // the payment screens read. A null value removes its key instead of storing text.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(
                Constants.CAR_NAME_CHECKOUT,
                carName
        );
        editor.putString(
                Constants.TOTAL_DAYS_CHECKOUT,
                days
        );
        editor.putString(
                Constants.CAR_NAME_AR_CHECKOUT,
                carNameAr
        );
        editor.putString(
                Constants.CAR_YEAR_CHECKOUT,
                carYear
        );
        editor.putString(
                Constants.CAR_CLASS_CHECKOUT,
                carClass
        );
        editor.putString(
                Constants.CAR_CLASS_AR_CHECKOUT,
                carClassAr
        );
        editor.putString(
                Constants.CAR_IMAGE_CHECKOUT,
                carImageUrl
        );
        editor.putString(
                Constants.CAR_DOOR_CHECKOUT,
                doorCount
        );
        editor.putString(
                Constants.CAR_BAG_CHECKOUT,
                bagCount
        );
        editor.putString(
                Constants.CAR_PASSENGER_CHECKOUT,
                passengerCount
        );
        editor.putString(
                Constants.CAR_FUNCTION_CHECKOUT,
                functionName
        );
        editor.putString(
                Constants.CAR_MINAGE_CHECKOUT,
                minAge
        );
        editor.putString(
                Constants.PICKDATE_CHECKOUT,
                pickDate
        );
        editor.putString(
                Constants.PICKTIME_CHECKOUT,
                pickTime
        );
        editor.putString(
                Constants.DROPDATE_CHECKOUT,
                dropDate
        );
        editor.putString(
                Constants.DROPTIME_CHECKOUT,
                dropTime
        );
        editor.putString(
                Constants.PICK_ADDRESS_CHECKOUT,
                pickAddress
        );
        editor.putString(
                Constants.DROP_ADDRESS_CHECKOUT,
                dropAddress
        );
        editor.putString(
                Constants.CAR_ID_CHECKOUT,
                carId
        );
        editor.putString(
                Constants.PICK_REGION_ID_CHECKOUT,
                fromRegion
        );
        editor.putString(
                Constants.PICK_BRANCH_ID_CHECKOUT,
                fromBranch
        );
        editor.putString(
                Constants.PICK_CITY_ID_CHECKOUT,
                fromCity
        );
        editor.putString(
                Constants.DROP_BRANCH_ID_CHECKOUT,
                toBranch
        );
        editor.putString(
                Constants.DROP_CITY_ID_CHECKOUT,
                toCity
        );
        editor.putString(
                Constants.DISCOUNT_CHECKOUT,
                discount
        );
        editor.putString(
                Constants.ACTUAL_PRICE_CHECKOUT,
                actualPrice
        );
        editor.putString(
                Constants.ACTUAL_LOYALTY_DISCOUNT_PERCENTAGE,
                loyaltyPercent
        );

        editor.putString(
                Constants.DROPOFF_CHARGES,
                dropoffCharges
        );

        // Stored under a literal "hours" key rather than a Constants key.
        editor.putString("hours",hours);
        editor.apply();
        // store to Firebase analytics
        final Bundle params = new Bundle();
        // After the prefs write, a goto_payment analytics event records a subset of the same
        // values: car, days, year, class, ids, discount, actual price and drop-off charges.
        params.putString("car_name_checkout", carName);
        params.putString("days_checkout", days);
        params.putString("car_year_checkout", carYear);

        params.putString("car_classes_checkout", carClass);

        params.putString("car_id_checkout", carId);


        params.putString("pickup_region_checkout", fromRegion);

        params.putString("pickup_branch_checkout", fromBranch);
        params.putString("pickup_city_checkout", fromCity);
        params.putString("drop_branch_checkout", toBranch);
        params.putString("drop_city_checkout", toCity);
        params.putString("discount_checkout", discount);
        params.putString("actual_price_checkout", actualPrice);
        params.putString("drop_charges", dropoffCharges);

        analytics.logEvent("goto_payment", params);

    }

    /**
     * Storing total prices in Shared Preferences
     */

    public void savePriceToPrefs() {

        // TOTAL_AMOUNT keeps the Intent's total_amount while the other keys hold quote-derived
        // values; called from both updatePriceDisplay and the payment click.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(
                Constants.TOTAL_AMOUNT,
                totalAmount
        );
        editor.putString(
                Constants.PER_DAY_RATE_CHECKOUT,
                rentPerDay
        );

        editor.putString(
                Constants.DISPLAY_PRICE,
                displayPrice
        );

        // Written as the float's string form, so 350 becomes "350.0".
        editor.putString(
                Constants.TOTAL_PRICE,
                totalPrice + ""
        );


        editor.apply();

    }

    /**
     * Show a server message to the user using a dialog box
     *
     * @param message The message to be shown to the user
     */

    public void showServerMessage(String message) {
        // The dialog cannot be closed by back or outside taps; its only exit is the OK button,
        // which finishes the activity.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.servermessage);
        dialog.setCancelable(false);
        dialog.show();
        final TextView errorMsg = (TextView) dialog.findViewById(R.id.error_msg);

        final Button okButton = (Button) dialog.findViewById(R.id.id_deilaog_ok);
        errorMsg.setText(message);

        okButton.setVisibility(View.VISIBLE);
        okButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Update the Displayed Price after a value is returned from the server
     */
    public void updatePriceDisplay()
    {
        // Any exception, such as a null or non-numeric rentPerDay, days or fee string, stops the
        // rest of this method; it is logged and the previous totals and texts stay.
        try {
            // With VAT on, the delivery fee is added to baseAmount only when pickup mode is "1" and
            // rent type is "0" or "2". The VAT subtotal, and baseAmount with VAT off, always include it.
            if (pickupModeFlag.equalsIgnoreCase("1") && (PriceAndExtrasActivity.delivery_mode.equals("0") || PriceAndExtrasActivity.delivery_mode.equals("2"))) {

                // Example with rent 100, days 3, drop-off 50, parking 20, Taam 10, delivery 0.0
                // and VAT "15": baseAmount = 350, subtotal = 380, VAT = 380 / 100 * 15 = about
                // 57.0, baseAmountWithVat = 437. Parking and Taam are in the VAT total but not in
                // baseAmount.
                if (VatRes.vat_mode != null && VatRes.vat_mode.equalsIgnoreCase("1")) {
                    baseAmount = (Float.parseFloat(rentPerDay)) * (Float.parseFloat(days))
                            + Float.parseFloat(dropoffCharges) + Float.parseFloat(PriceAndExtrasActivity.branch_delivery_charges);
                    subtotal = (Float.parseFloat(rentPerDay)) * (Float.parseFloat(days))   + Float.parseFloat(dropoffCharges)
                            + Float.parseFloat(ParkingFeeModel._parkingFee) + Float.parseFloat(PriceAndExtrasActivity.branch_delivery_charges) + TaamModel._taamFee;
                    Float vatTemp = ((subtotal / 100) * Integer.parseInt(VatRes.vat_percentage));
                    Float vatAmount = (Constants.round(vatTemp, 2));
                    saveVat(vatAmount + "");
                    baseAmountWithVat = subtotal + vatAmount;
                    rateDayView.setText(rentPerDay + " " + getResources().getString(R.string.SARPerDay));
                } else {
                    // Without VAT every fee, parking and Taam included, goes into baseAmount: with
                    // the same figures it is 380.
                    baseAmount = (Float.parseFloat(rentPerDay)) * (Float.parseFloat(days))
                            + Float.parseFloat(dropoffCharges) + Float.parseFloat(PriceAndExtrasActivity.branch_delivery_charges)
                            + Float.parseFloat(ParkingFeeModel._parkingFee) + TaamModel._taamFee;
                    rateDayView.setText(rentPerDay + " " + getResources().getString(R.string.SARPerDay));
                }
            }
            else
                {
                // Like the pickup-mode branch above, a null VAT mode counts as VAT off.
                if (VatRes.vat_mode != null && VatRes.vat_mode.equalsIgnoreCase("1")) {
                    // Here baseAmount leaves out delivery as well. With rent type "1", delivery 30
                    // and the figures above: baseAmount = 350, subtotal = 410, VAT about 61.5
                    // after rounding, baseAmountWithVat = 471.5.
                    baseAmount = (Float.parseFloat(rentPerDay)) * (Float.parseFloat(days))
                            + Float.parseFloat(dropoffCharges);
                    subtotal = (Float.parseFloat(rentPerDay)) * (Float.parseFloat(days))   + Float.parseFloat(dropoffCharges)
                            + Float.parseFloat(ParkingFeeModel._parkingFee) + TaamModel._taamFee + Float.parseFloat(PriceAndExtrasActivity.branch_delivery_charges);
                    Float vatTemp = ((subtotal / 100) * Integer.parseInt(VatRes.vat_percentage));
                    Float vatAmount = (Constants.round(vatTemp, 2));
                    saveVat(vatAmount + "");
                    baseAmountWithVat = subtotal + vatAmount;
                    rateDayView.setText(rentPerDay + " " + getResources().getString(R.string.SARPerDay));
                } else {
                    // Without VAT every fee goes into baseAmount, so with the rent type "1"
                    // figures above it would be 410.
                    baseAmount = (Float.parseFloat(rentPerDay)) * (Float.parseFloat(days))
                            + Float.parseFloat(dropoffCharges)
                            + Float.parseFloat(ParkingFeeModel._parkingFee) + TaamModel._taamFee + Float.parseFloat(PriceAndExtrasActivity.branch_delivery_charges);
                    rateDayView.setText(rentPerDay + " " + getResources().getString(R.string.SARPerDay));
                }
            }

            // totalPrice is always the rounded baseAmount; totalWithVat is only updated when VAT
            // is on.
            if (VatRes.vat_mode !=null && VatRes.vat_mode.equalsIgnoreCase("1")) {
                totalPrice = Constants.round(baseAmount, 2);
                totalWithVat = Constants.round(baseAmountWithVat, 2);
            }
            else {
                totalPrice = Constants.round(baseAmount, 2);
            }

            //Show Total Amount
            String unitTemp=getString(R.string.unit);
            // displayPrice shows totalPrice even with VAT on, so then it leaves out VAT and some
            // fees; the VAT-inclusive figure appears only in the grand total.
            displayPrice = totalPrice + " " + unitTemp + " /";
            vatTotalLabel = totalWithVat + " "+ unitTemp;

            // Rent type "2" is hourly: the hour count and per-hour label replace the day fields,
            // while rateDayView keeps the per-day text set above.
            if (PriceAndExtrasActivity.delivery_mode.equalsIgnoreCase("2"))
            {
                String hourTemp=getResources().getString(R.string.hours);
                daysView.setText(hours + " "+hourTemp);
                rateDayStaticView.setText(getResources().getString(R.string.rent_per_hour));
            }
            else if(PriceAndExtrasActivity.delivery_mode.equalsIgnoreCase("4")) {

                // Subscription: the Intent's total_amount rounded to 0 places is shown per month
                // and the day views are hidden, as in populateBookingViews.
                Float total = Constants.round(Float.parseFloat(totalAmount),0);
                String unit=getString(R.string.unit);
                String subscribeMonth = getString(R.string.oneMonth);
                rateDayView.setText(total + " " + unit + " /"+subscribeMonth);
                dailyPriceView.setVisibility(View.GONE);
                daysView.setVisibility(View.GONE);
            }
            else
            {
                String dayTemp=getResources().getString(R.string.days);
                daysView.setText(days + " " +dayTemp);
                rateDayStaticView.setText(getResources().getString(R.string.rateperday));
                rateDayView.setText(rentPerDay + " " + getResources().getString(R.string.SARPerDay));
            }
            // The grand total and the saved checkout total use totalWithVat when VAT is on and
            // totalPrice otherwise; dailyPriceView shows displayPrice either way.
            if (VatRes.vat_mode !=null && VatRes.vat_mode.equalsIgnoreCase("1")) {
                PriceAndExtrasActivity.Grand_total.setText(vatTotalLabel);
                dailyPriceView.setText(displayPrice);
                saveTotal(totalWithVat+"");

            }
            else {
                PriceAndExtrasActivity.Grand_total.setText(displayPrice);
                dailyPriceView.setText(displayPrice);
                saveTotal(totalPrice+"");
            }
            // Persists the new rent, display and total prices next to the checkout total just
            // saved.
            savePriceToPrefs();
        }
        catch (Exception e)
        {
            Log.d("NullPointerException",e+"");
        }



    }

    /**
     * After getting the details of the selected Car from the previous Activity, populate the values inside their belonging TextViews
     */
    public void populateBookingViews(){
        // Arabic uses the _ar name and class extras; every other language uses the plain ones.
        if (language.equalsIgnoreCase("ar")) {
            carNameView.setText(carNameAr + " " + carYear + "  - " + carClassAr);
            carClassView.setText(" - " + carClassAr);
            carModelView.setText(carYear + " ");
        } else {
            carNameView.setText(carName + " " + carYear + " - " + carClass);
            carClassView.setText(" - " + carClass);
            carModelView.setText(" " + carYear);
        }


        // This reads the rental type saved in preferences, whereas updatePriceDisplay checks
        // PriceAndExtrasActivity.delivery_mode. Both use "4" for subscriptions.
        if(rentalType.equalsIgnoreCase("4"))
        {

            // Subscriptions show the Intent total rounded to 0 places per month and skip the door,
            // passenger, luggage, date and address fields.
            Float total = Constants.round(Float.parseFloat(totalAmount),0);
            String unit=getString(R.string.unit);
            String subscribeMonth = getString(R.string.oneMonth);
            rateDayView.setText(total + " " + unit + " /"+subscribeMonth);
            dailyPriceView.setVisibility(View.GONE);
            daysView.setVisibility(View.GONE);
        }
        else
        {
            String dayTemp=getResources().getString(R.string.days);
            daysView.setText(days + " " +dayTemp);
            // Until the quote arrives, the grand total and the saved checkout total are the raw
            // Intent total_amount string.
            PriceAndExtrasActivity.Grand_total.setText(totalAmount);
            saveTotal(totalAmount);
            dailyPriceView.setText(totalAmount);
            daysView.setText(days + " " +dayTemp);
            doorView.setText(doorCount);
            personView.setText(passengerCount);
            luggageView.setText(bagCount);
            functionView.setText((functionName));


            rateDayView.setText(perDayRate + " " + getResources().getString(R.string.SARPerDay));
            pickDateTimeView.setText(pickDate + " | " + pickTime);
            dropDateTimeView .setText(dropDate + " | " + dropTime);
            pickAddressView.setText(pickAddress);
            dropAddressView.setText(dropAddress);
        }

        // A minimum age of "0" hides both the age icon and its text.
        if (minAge.equalsIgnoreCase("0")) {
            minAgeIcon.setVisibility(View.GONE);
            minAgeView.setVisibility(View.GONE);
        } else {
            minAgeIcon.setVisibility(View.VISIBLE);
            minAgeView.setVisibility(View.VISIBLE);
            minAgeView.setText(minAge);
        }
        // Glide loads the car image URL asynchronously into the image view.
        Glide.with(ExtraPriceActivity.this).load(carImageUrl).into(carImageView);
    }

    /** Keeps the grand total where the payment and summary screens read it. */
    static void saveTotal(String total) {
        // Static so the inner task and listener can call it; each call overwrites the previous
        // checkout total.
        prefs.edit().putString(Constants.TOTAL_PRICE_CHECKOUT, total).apply();
    }

    /** Keeps the VAT amount where the payment screen reads it. */
    static void saveVat(String vat) {
        // Called only from updatePriceDisplay's VAT branches, with the rounded VAT amount as a
        // string.
        prefs.edit().putString(Constants.VAT_TAX_AMMOUNT, vat).apply();
    }

    /**
     * Static accessor that IpFetchTask.onPostExecute uses to read the instance userId.
     */
    static String getUserId(ExtraPriceActivity extraPriceActivity) {
        return extraPriceActivity.userId;
    }

    /**
     * Static wrapper that stores an IP through saveClientIp.
     */
    static void storeClientIp(ExtraPriceActivity extraPriceActivity, String ip) {
        extraPriceActivity.saveClientIp( ip);
    }

    /**
     * Exposes the log tag to static callers.
     */
    static String getTag() {
        return TAG;
    }
}
