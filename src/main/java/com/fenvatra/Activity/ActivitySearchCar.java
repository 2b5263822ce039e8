/*
 * Shows the cars available for a rental search and passes the tapped car on to
 * PriceAndExtrasActivity. onCreate reads the search from the launching intent and from
 * SharedPreferences, and asks for an id number when neither the profile nor a saved login supplies
 * one. It then queues GET requests whose query strings mix those values with static fields of
 * UserInfoNewReg, UserProfileRes and DeliveryModeData. fetchCars turns each successful reply into
 * the static carList, a fresh SearchCarAdapter and the category list that the filter bottom sheet
 * shows later; the sort arrows, the filter and the month callbacks all build a new URL and lead
 * back to it. The adapter reports taps through CarItemClick.onItemClick, which must store the car
 * in carDetails before openPriceActivity reads it, and the renting type, chiefly "1", decides
 * whether URLs and outgoing extras use the intent's branch and city ids or DeliveryModeData's.
 */
package com.fenvatra.Activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.fenvatra.Activities.PriceAndExtrasActivity;
import com.fenvatra.Controller.AppController;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.appcompat.app.AppCompatActivity;

import comcom.key.R;

import com.fenvatra.Utils.Urls;
import com.fenvatra.LanguageHelper;
import com.fenvatra.Utils.Constants;


import com.fenvatra.Controller.CarItemClick;

import com.fenvatra.CustomAdapter.SearchCarAdapter;
import com.fenvatra.CustomAdapter.FilterCarclassAdapter;

import com.fenvatra.DataUtil.UserInfoNewReg;
import com.fenvatra.DataUtil.Filtercar;
import com.fenvatra.DataUtil.DeliveryModeData;

import com.fenvatra.ResponceDataUtil.CarsRes;
import com.fenvatra.ResponceDataUtil.UserProfileRes;

/**
 * Implements CarItemClick so that the SearchCarAdapter built in fetchCars can call back into this
 * activity with car taps and month selections; the activity is passed to the adapter as that
 * listener.
 */
public class ActivitySearchCar extends AppCompatActivity implements CarItemClick {
    ListView carListView;
    SharedPreferences prefs;
    String userId;
    String loyaltyState;
    FirebaseAnalytics analytics;
    String days;
    String carClass;
    String carClassAr;
    String dailyRate;
    String carYear;
    String carName;
    String carNameAr;
    String doorCount;
    String carFunction;
    String passengerCount;
    String bagCount;
    String minAge;
    String carImage;
    String selectedHours;
    //Place
    String pickDate;
    String dropDate;
    String pickTime;
    String dropTime;
    String pickBranch;
    String dropBranch;
    String regionFrom;
    String cityFrom;
    String rentingType;
    ProgressDialog progressDialog;
    /**
     * Public and static, so it outlives this instance and can be read from other classes;
     * fetchCars replaces it with a new list on every successful reply rather than appending to it.
     */
    public static ArrayList carList;
    /**
     * Filled only after a successful fetchCars reply, with the "All" entry first; until then it
     * stays null, and the filter sheet opens with no adapter.
     */
    ArrayList categories;
    ListView filterListView;
    private final static String TAG = "ActivitySearchCar";
    ImageView backButton;
    LinearLayout editLayout;
    CarsRes tempCar;
    RetryPolicy retryPolicy;
    /**
     * Used only to build retryPolicy, in milliseconds, so each request may wait up to 100 seconds
     * before Volley gives up or retries.
     */
    int timeoutMs = 100000;
    Dialog idDialog;
    EditText idEditText;
    /**
     * Sent as id_no_for_loyalty_check in the search URLs; "0" stays in place when neither the
     * profile nor the id dialog supplies a value.
     */
    String idNumber = "0";
    String selectedCarId;
    String language;
    LinearLayout filterLayout;
    /**
     * Static, so it holds the adapter from the latest successful reply of any instance;
     * getCarAdapter returns this same field.
     */
    private static SearchCarAdapter carAdapter;
    private static FilterCarclassAdapter filterAdapter;
    ImageView arrowUpButton, arrowDownButton;
    Boolean searchStarted = false;
    String pickLocation;
    String dropLocation, regionTo, cityTo, carId;
    String discount, actualLoyaltyPercent, actualPrice;
    String totalPriceWithUnit, totalAmount;
    /**
     * Sent as car_ids in the filter and id-dialog URLs; nothing in this class appends to it, so
     * those URLs end with an empty car_ids value.
     */
    StringBuilder carIds = new StringBuilder();
    /**
     * Captured in onPause and applied only after the next successful fetchCars reply, so the list
     * returns to its scroll position once it has been refilled.
     */
    Parcelable listState;
    /**
     * Static default "3", but onCreate overwrites it with the intent's subscribe_for_months extra,
     * which is null when the extra is absent; the month callbacks change it again.
     */
    public static String subscribeMonths = "3";
    /**
     * Sent as page by searchCars; nothing in this class changes it, so every request asks for page
     * 1.
     */
    int page = 1;

    /**
     * Returns the static adapter, which is null until the first successful reply has built one.
     */
    static SearchCarAdapter getCarAdapter() {
        return carAdapter;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the shared static flag on UserInfoNewReg before any other setup step.
        UserInfoNewReg.didUserLeftHome = true;
        carIds = new StringBuilder("");
        // The profile's id number takes priority over the default "0"; the branch at the end of
        // onCreate reads the same field again to choose how the first search starts.
        if (UserProfileRes.id_no != null) {
            idNumber = UserProfileRes.id_no;
        }
        // The locale is applied to the base resources before setContentView, so the inflated
        // layout and later getString calls use the stored language. Locale.setDefault also makes
        // the NumberFormat in openPriceActivity format with this locale.
        Locale locale = new Locale(LanguageHelper.getLanguageStatus(this));
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        setContentView(R.layout.activity_searchcarone);
        analytics = FirebaseAnalytics.getInstance(this);
        // The defaults matter downstream: userId "0" is what the id-number check at the end of
        // onCreate treats as not logged in, and an empty SEARCH_MODE matches none of the
        // renting-type branches.
        prefs = getSharedPreferences("myPrefs", MODE_PRIVATE);
        userId = prefs.getString(Constants.LOGIN_USERID, "0");
        loyaltyState = prefs.getString(Constants.LOYALTY_STATE, "0");
        rentingType = prefs.getString(Constants.SEARCH_MODE, "");
        // The stored user type is written into the static UserProfileRes field, which every URL
        // below sends as customer_type; with no saved value it becomes "Individual".
        UserProfileRes.Login_user_type = prefs.getString(Constants.LOGIN_USER_TYPE, "Individual");
        language = LanguageHelper.getLanguageStatus(this);
        // Volley's DefaultRetryPolicy adds timeout times multiplier after a timeout, so a request
        // waits 100000 ms, is retried once, and the retry waits 100000 + 100000 × 1.0 = 200000 ms.
        retryPolicy = new DefaultRetryPolicy(
                timeoutMs, 1,
                1.0f);
        // A blank CarsRes is needed here because fetchCars writes the loyalty fields into
        // carDetails before any car has been tapped; without it that write would throw a
        // NullPointerException.
        carDetails = new CarsRes();
        Intent i = getIntent();
        // Missing extras come back as null, and Java string concatenation then puts the text
        // "null" into the query strings built later.
        dropDate = i.getStringExtra("drop_date");
        pickDate = i.getStringExtra("pick_date");
        pickTime = i.getStringExtra("pick_time");
        dropTime = i.getStringExtra("drop_time");
        pickBranch = i.getStringExtra("pick_branch_from");
        dropBranch = i.getStringExtra("drop_branch_to");
        regionFrom = i.getStringExtra("regin_from");
        cityFrom = i.getStringExtra("city_id_from");
        regionTo = i.getStringExtra("region_to");
        cityTo = i.getStringExtra("city_id_to");
        pickLocation = i.getStringExtra("pick_location");
        dropLocation = i.getStringExtra("drop_location");
        selectedHours = i.getStringExtra("selected_hours");
        subscribeMonths = i.getStringExtra("subscribe_for_months");
        // prefs must already be assigned above, because saveSubscribeMonths edits it; moving this
        // call before getSharedPreferences would crash.
        saveSubscribeMonths(subscribeMonths);

        editLayout = (LinearLayout) findViewById(R.id.Edit_layout_bt);
        filterLayout = (LinearLayout) findViewById(R.id.FilterSearch);
        backButton = (ImageView) findViewById(R.id.back_btn_setect);
        carListView = (ListView) findViewById(R.id.search_car_booking);
        arrowDownButton = (ImageView) findViewById(R.id.imgArrowDown);
        arrowUpButton = (ImageView) findViewById(R.id.imgArrowUp);
        // The back arrow and the edit area both finish the activity, returning to whichever screen
        // started the search so it can be changed.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivitySearchCar.this.finish();
            }
        });
        editLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivitySearchCar.this.finish();
            }
        });
        //filter car list view
        filterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new bottom sheet is built on each tap. Because canceling on an outside touch
                // is turned off, only the close button or a category choice hides it.
                final BottomSheetDialog bottomSheet = new BottomSheetDialog(ActivitySearchCar.this);
                bottomSheet.setContentView(getLayoutInflater().inflate(R.layout.filter_car_bottomsheet, null));
                bottomSheet.setCanceledOnTouchOutside(false);
                bottomSheet.show();
                filterListView = (ListView) bottomSheet.findViewById(R.id.item_car_filter);
                // Before the first successful reply categories is null, so the list gets no
                // adapter and the sheet shows no rows.
                if (categories != null && categories.size() > 0) {
                    ActivitySearchCar.filterAdapter = new FilterCarclassAdapter(categories, ActivitySearchCar.this.getApplicationContext());
                    filterListView.setAdapter(filterAdapter);
                }
                Button close = (Button) bottomSheet.findViewById(R.id.close_filter);
                filterListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                        // The row's Filtercar id becomes the category parameter; the "All" row
                        // that fetchCars inserts carries id "0", the same value the unfiltered
                        // searches send.
                        Filtercar item = (Filtercar) parent.getItemAtPosition(position);
                        String cid = item.id;
                        if (isNetworkConnected()) {
                            String filteredCarUrl;
                            // Any renting type other than "1" uses the branch and city ids from
                            // the intent. Type "1" uses the delivery ids from DeliveryModeData and
                            // sends is_delivery_mode=1.
                            if (!rentingType.equalsIgnoreCase("1")) {
                                // Unlike searchCars, the filter URL carries no page or price_sort
                                // parameter, so a filtered list does not keep the sort chosen with
                                // the arrows.
                                filteredCarUrl = Urls.GetAllCars+"moftahi_contract_number="+ UserInfoNewReg.moftahi_contract_number +"&moftahi_contract_category="+ UserInfoNewReg.moftahi_contract_category +"&moftahi_contract_price="+ UserInfoNewReg.moftahi_contract_price +"&isMoftahi="+UserInfoNewReg.isMoftahi+"&lang=" + language + "&region_id=" + regionFrom + "&city_id=" + cityFrom + "&branch_id_from=" + pickBranch + "&branch_id_to=" + dropBranch + "&pickup_date=" + pickDate + "&pickup_time=" + pickTime + "&dropoff_date=" + dropDate + "&dropoff_time=" + dropTime + "&customer_type="+UserProfileRes.Login_user_type+"&user_id=" + userId + "&category=" + cid + "&id_no_for_loyalty_check=" + idNumber + "&is_delivery_mode="+rentingType+"&book_for_hours=" + selectedHours + "&subscribe_for_months=" + subscribeMonths + "&car_ids=" + carIds;
                                fetchCars(filteredCarUrl);

                            } else {
                                filteredCarUrl = Urls.GetAllCars+"moftahi_contract_number="+ UserInfoNewReg.moftahi_contract_number +"&moftahi_contract_category="+ UserInfoNewReg.moftahi_contract_category +"&moftahi_contract_price="+ UserInfoNewReg.moftahi_contract_price +"&isMoftahi="+UserInfoNewReg.isMoftahi+"&lang=" + language + "&region_id=" + DeliveryModeData.delivery_regionid + "&city_id=" + DeliveryModeData.delivery_cityid + "&branch_id_from=" + DeliveryModeData.delivery_branchid + "&branch_id_to=" + DeliveryModeData.return_branchid + "&pickup_date=" + pickDate + "&pickup_time=" + pickTime + "&dropoff_date=" + dropDate + "&dropoff_time=" + dropTime + "&customer_type="+UserProfileRes.Login_user_type+"&user_id=" + userId + "&category=" + cid + "&id_no_for_loyalty_check=" + idNumber + "&is_delivery_mode=1&book_for_hours=" + selectedHours + "&subscribe_for_months=" + subscribeMonths + "&car_ids=" + carIds;
                                fetchCars(filteredCarUrl);
                            }
                        } else {
                            showServerError(getResources().getString(R.string.networkError));
                        }
                        // The sheet is hidden whether or not a request was sent, so a network
                        // error still closes it behind the error dialog.
                        bottomSheet.hide();
                    }
                });
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bottomSheet.hide();
                    }
                });
            }
        });
        // Custom dialog
        idDialog = new Dialog(ActivitySearchCar.this);
        // The dialog is built once here and reused; it is shown only by the id-number check below
        // or again after a failed validation.
        idDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        idDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        idDialog.setContentView(R.layout.searchcarpopup);
        Button contBtn = idDialog.findViewById(R.id.cont_newcustomer);
        idEditText = idDialog.findViewById(R.id.already_edittxt_popup);
        Button already = idDialog.findViewById(R.id.Already_newcustomer);
        // Continuing dismisses the dialog without reading the field, so idNumber keeps whatever
        // value it already has, "0" by default.
        contBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                idDialog.dismiss();
            }
        });
        already.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // validateIdNumber stores the URL-encoded id number
                if (validateIdNumber(idEditText)) {
                    if (isNetworkConnected()) {
                        String getCarsUrl;
                        // Type "1" uses the delivery ids from DeliveryModeData. Every other type
                        // uses the intent's branch and city ids and passes rentingType through as
                        // the delivery mode.
                        if (rentingType.equalsIgnoreCase("1")) {
                            getCarsUrl = Urls.GetAllCars+""+"moftahi_contract_number="+ UserInfoNewReg.moftahi_contract_number +"&moftahi_contract_category="+ UserInfoNewReg.moftahi_contract_category +"&moftahi_contract_price="+ UserInfoNewReg.moftahi_contract_price +"&isMoftahi="+UserInfoNewReg.isMoftahi+"&lang=" + language + "&region_id=" + DeliveryModeData.delivery_regionid + "&city_id=" + DeliveryModeData.delivery_cityid + "&branch_id_from=" + DeliveryModeData.delivery_branchid + "&branch_id_to=" + DeliveryModeData.return_branchid + "&pickup_date=" + pickDate + "&pickup_time=" + pickTime + "&dropoff_date=" + dropDate + "&dropoff_time=" + dropTime + "&customer_type="+UserProfileRes.Login_user_type+"&user_id=" + userId + "&category=0&id_no_for_loyalty_check=" + idNumber + "&is_delivery_mode=1&book_for_hours=" + selectedHours + "&subscribe_for_months=" + subscribeMonths + "&car_ids=" + carIds;
                            fetchCars(getCarsUrl);
                        } else {
                            getCarsUrl = Urls.GetAllCars+""+"&moftahi_contract_number="+ UserInfoNewReg.moftahi_contract_number +"&moftahi_contract_category="+ UserInfoNewReg.moftahi_contract_category +"&moftahi_contract_price="+ UserInfoNewReg.moftahi_contract_price +"&isMoftahi="+UserInfoNewReg.isMoftahi+"&lang=" + language + "&region_id=" + regionFrom + "&city_id=" + cityFrom + "&branch_id_from=" + pickBranch + "&branch_id_to=" + dropBranch + "&pickup_date=" + pickDate + "&pickup_time=" + pickTime + "&dropoff_date=" + dropDate + "&dropoff_time=" + dropTime + "&customer_type="+UserProfileRes.Login_user_type+"&user_id=" + userId + "&category=0&id_no_for_loyalty_check=" + idNumber + "&is_delivery_mode="+rentingType+"&book_for_hours=" + selectedHours + "&subscribe_for_months=" + subscribeMonths + "&car_ids=" + carIds;
                            fetchCars(getCarsUrl);
                        }
                        // The entered id is also reported to USER_ID_URL; sendSilentRequest only
                        // logs the reply, so nothing on screen depends on it.
                        String silentCallUrl = Urls.USER_ID_URL + "&user_id_no=" + idNumber;
                        sendSilentRequest(silentCallUrl);
                    } else {
                        showServerError(getResources().getString(R.string.networkError));
                    }
                } else {
                    // validateIdNumber has already placed the error on the field and left the
                    // dialog open, so calling show here keeps it visible for another try.
                    idDialog.show();
                }
            }
        });
        // Three start-up cases: no profile id and userId "0" asks for an id through the dialog; no
        // profile id with a logged-in user takes the id saved in prefs and only sends the silent
        // call; a known profile id fetches cars at once and sends the silent call.
        if (UserProfileRes.id_no == null) {
            if (userId.equalsIgnoreCase("0")) {
                //Show alert dialog pop up
                idDialog.show();
            } else {
                // A logged-in user with no saved USER_ID_NO is sent with id "0", the same as the
                // field's default.
                String savedIdNumber = prefs.getString(Constants.USER_ID_NO, "0");
                idNumber = savedIdNumber;
                String silentCallUrl = Urls.USER_ID_URL + "&user_id_no=" + savedIdNumber;
                sendSilentRequest(silentCallUrl);
            }
        } else {
            idNumber = UserProfileRes.id_no;
            String getCarsUrl;
            if (rentingType.equalsIgnoreCase("1")) {
                getCarsUrl = Urls.GetAllCars+"&moftahi_contract_number="+ UserInfoNewReg.moftahi_contract_number +"&moftahi_contract_category="+ UserInfoNewReg.moftahi_contract_category +"&moftahi_contract_price="+ UserInfoNewReg.moftahi_contract_price +"&isMoftahi="+UserInfoNewReg.isMoftahi+"&lang=" + language + "&region_id=" + DeliveryModeData.delivery_regionid + "&city_id=" + DeliveryModeData.delivery_cityid + "&branch_id_from=" + DeliveryModeData.delivery_branchid + "&branch_id_to=" + DeliveryModeData.return_branchid + "&pickup_date=" + pickDate + "&pickup_time=" + pickTime + "&dropoff_date=" + dropDate + "&dropoff_time=" + dropTime + "&customer_type="+UserProfileRes.Login_user_type+"&user_id=" + userId + "&category=0&id_no_for_loyalty_check=" + idNumber + "&is_delivery_mode=1&book_for_hours=" + selectedHours + "&subscribe_for_months=" + subscribeMonths + "&car_ids=" + carIds;
                fetchCars(getCarsUrl);
            } else {
                getCarsUrl = Urls.GetAllCars+"&moftahi_contract_number="+ UserInfoNewReg.moftahi_contract_number +"&moftahi_contract_category="+ UserInfoNewReg.moftahi_contract_category +"&moftahi_contract_price="+ UserInfoNewReg.moftahi_contract_price +"&isMoftahi="+UserInfoNewReg.isMoftahi+"&lang=" + language + "&region_id=" + regionFrom + "&city_id=" + cityFrom + "&branch_id_from=" + pickBranch + "&branch_id_to=" + dropBranch + "&pickup_date=" + pickDate + "&pickup_time=" + pickTime + "&dropoff_date=" + dropDate + "&dropoff_time=" + dropTime + "&customer_type="+UserProfileRes.Login_user_type+"&user_id=" + userId + "&category=0&id_no_for_loyalty_check=" + idNumber + "&is_delivery_mode="+rentingType+"&book_for_hours=" + selectedHours + "&subscribe_for_months=" + subscribeMonths + "&car_ids=" + carIds;
                fetchCars(getCarsUrl);
            }
            String silentCallUrl = Urls.USER_ID_URL + "&user_id_no=" + idNumber;
            sendSilentRequest(silentCallUrl);
        }
        // This runs in all three cases above, so with a known profile id two car requests are
        // queued, and whichever reply arrives last fills the list.
        searchCars("asc");
        // The up arrow swaps itself for the down arrow and asks for a descending price sort. The
        // down arrow does the reverse and asks for ascending, so the visible arrow always offers
        // the opposite of the order last requested.
        arrowUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (arrowUpButton.getVisibility() == View.VISIBLE) {
                    arrowUpButton.setVisibility(View.GONE);
                    arrowDownButton.setVisibility(View.VISIBLE);
                } else {
                    arrowUpButton.setVisibility(View.VISIBLE);
                    arrowDownButton.setVisibility(View.GONE);
                }
                searchCars("desc");
            }
        });
        arrowDownButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (arrowDownButton.getVisibility() == View.VISIBLE) {
                    arrowUpButton.setVisibility(View.VISIBLE);
                    arrowDownButton.setVisibility(View.GONE);
                } else {
                    arrowUpButton.setVisibility(View.GONE);
                    arrowDownButton.setVisibility(View.VISIBLE);
                }
                searchCars("asc");
            }
        });
    }

    /**
     * Each call opens its own blocking progress dialog and queues a GET on the shared
     * AppController queue. The reply's status decides the outcome: "0" shows the server message,
     * "-1" logs out and closes the task, and anything else is parsed into the car list and
     * categories.
     */
    private void fetchCars(String urlCars) {
        Log.e(TAG, urlCars);
        // The field always points to the newest dialog, and each callback dismisses the dialog
        // that its own request opened.
        final ProgressDialog loadingDialog = new ProgressDialog(ActivitySearchCar.this);
        progressDialog = loadingDialog;
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        // Not cancelable, so the user cannot dismiss the spinner while the request is pending;
        // only the response or error callback closes it.
        progressDialog.setCancelable(false);
        StringRequest strReq = new StringRequest(Request.Method.GET, urlCars, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, response);
                try {
                    JSONObject obj = new JSONObject(response);
                    // The JSON status is compared as a string, so both 0 and "0" in the reply
                    // match here.
                    if (obj.getString("status").equalsIgnoreCase("0")) {
                        String msg = obj.getString("message");
                        String loyaltyAppliedStatus = obj.getString("loyalty_applied");
                        if(loyaltyAppliedStatus.equalsIgnoreCase("0")){
                            showServerMessage(msg);
                        }
                        showServerMessage(msg);

                    } else if (obj.getString("status").equalsIgnoreCase("-1")) {
                        String message = obj.getString("message");
                        showServerMessage(message);
                        // Logout runs before finishAffinity, which closes this activity and the
                        // ones below it in the same task.
                        Constants.Logout(getApplicationContext());
                        finishAffinity();
                    } else {
                        // A new list is created before parsing, so an earlier result is dropped
                        // even if parsing fails partway; the adapter is replaced only when the
                        // whole loop succeeds.
                        carList = new ArrayList<>();
                        // The three loyalty values go into the placeholder carDetails and into
                        // prefs through saveLoyaltyInfo; a later tap replaces carDetails, so the
                        // checkout screens depend on the prefs copy.
                        carDetails.loyalty_type = obj.getJSONObject("response").getString("loyalty_type");
                        carDetails.renting_type_id = obj.getJSONObject("response").getString("renting_type_id");
                        carDetails.customer_id = obj.getJSONObject("response").getString("customer_id");
                        saveLoyaltyInfo(carDetails.loyalty_type, carDetails.renting_type_id, carDetails.customer_id);

                        JSONArray carsArray = obj.getJSONObject("response").getJSONArray("cars");
                        JSONArray categoryList = obj.getJSONObject("response").getJSONArray("categories");
                        // getString throws JSONException on any missing key, which aborts the
                        // whole parse. For example, if the third car has no cpid, carList holds
                        // two cars, but the adapter and categories are not rebuilt and the catch
                        // shows a toast.
                        for (int i = 0; i < carsArray.length(); i++) {
                            JSONObject carObj = carsArray.getJSONObject(i);
                            tempCar = new CarsRes();
                            // Overwritten on each pass, so after the loop it holds the id of the
                            // last car in the reply.
                            selectedCarId = new String();
                            selectedCarId = carObj.getString("car_id");
                            tempCar.eng_car_type = carObj.getString("eng_car_type");
                            tempCar.car_id = carObj.getString("car_id");
                            tempCar.arb_car_type = carObj.getString("arb_car_type");
                            tempCar.eng_car_model = carObj.getString("eng_car_model");
                            tempCar.arb_car_model = carObj.getString("arb_car_model");
                            tempCar.model_year = carObj.getString("model_year");
                            tempCar.loyalty_discount_percentage = carObj.getString("loyalty_discount_percentage");
                            tempCar.actual_loyalty_discount_percentage = carObj.getString("actual_loyalty_discount_percentage");
                            tempCar.discounted_price = carObj.getString("discounted_price");
                            tempCar.actual_price = carObj.getString("actual_price");
                            tempCar.transmission_type = carObj.getString("transmission_type");
                            tempCar.no_of_bags = carObj.getString("no_of_bags");
                            tempCar.no_of_passengers = carObj.getString("no_of_passengers");
                            tempCar.no_of_doors = carObj.getString("no_of_doors");
                            tempCar.min_age = carObj.getString("min_age");
                            tempCar.eng_car_category = carObj.getString("eng_car_category");
                            tempCar.arb_car_category = carObj.getString("arb_car_category");
                            tempCar.no_of_days = carObj.getString("no_of_days");
                            tempCar.image_path = carObj.getString("image_path");
                            tempCar.redeem_offer_id = carObj.getString("redeem_offer_id");
                            tempCar.availability = carObj.getString("availability");
                            tempCar.avail_msg = carObj.getString("avail_msg");
                            tempCar.day_limit = carObj.getString("day_limit");
                            tempCar.day_limit_msg = carObj.getString("day_limit_msg");
                            tempCar.is_special_car = carObj.getString("is_special_car");
                            tempCar.eng_special_car_desc = carObj.getString("eng_special_car_desc");
                            tempCar.arb_special_car_desc = carObj.getString("arb_special_car_desc");
                            tempCar.promotion_offer_id = carObj.getString("promotion_offer_id");
                            tempCar.no_of_hours = carObj.getString("no_of_hours");
                            tempCar.three_month_subscription_price = carObj.getString("three_month_subscription_price");
                            tempCar.six_month_subscription_price = carObj.getString("six_month_subscription_price");
                            tempCar.nine_month_subscription_price = carObj.getString("nine_month_subscription_price");
                            tempCar.twelve_month_subscription_price = carObj.getString("twelve_month_subscription_price");
                            String cpid=carObj.getString("cpid");
                            tempCar.setCpid(cpid);
                            Log.d("cpid","cpid "+carObj.getString("cpid"));
                            carList.add(tempCar);
                        }
                        // Saved again after each successful reply because the month callbacks
                        // change subscribeMonths after onCreate's first save.
                        saveSubscribeMonths(subscribeMonths);
                        // A new adapter replaces the old one on every reply, with this activity
                        // passed as the CarItemClick listener so taps reach onItemClick.
                        carAdapter = new SearchCarAdapter(carList, getApplicationContext(), ActivitySearchCar.this,ActivitySearchCar.this);
                        carListView.setAdapter(carAdapter);
                        getCarAdapter().notifyDataSetChanged();
                        // Restores the scroll position captured in onPause, so returning from the
                        // price screen and refreshing does not jump back to the top.
                        if (listState != null) {
                            carListView.onRestoreInstanceState(listState);
                        }
                        // The categories are rebuilt with a synthetic "All" row (id "0") first; a
                        // reply with two categories therefore gives a three-row filter list.
                        categories = new ArrayList<>();
                        Filtercar item = new Filtercar();
                        item.id = "0";
                        item.eng_title = "All";
                        item.arb_title = "الكل";
                        categories.add(item);
                        for (int j = 0; j < categoryList.length(); j++) {
                            JSONObject catObj = categoryList.getJSONObject(j);
                            Filtercar catItem = new Filtercar();
                            catItem.id = catObj.getString("id");
                            catItem.eng_title = catObj.getString("eng_title");
                            catItem.arb_title = catObj.getString("arb_title");
                            categories.add(catItem);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                }
                // The local reference is dismissed rather than the field, so each reply closes the
                // spinner its own request opened, including after a JSON error.
                loadingDialog.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d(TAG, "Error: " + error.getMessage());
                // On network or timeout failure the old list stays on screen and only a short
                // toast with Volley's message appears.
                Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                loadingDialog.dismiss();
            }
        });
        strReq.setRetryPolicy(retryPolicy);
        AppController.getInstance().addToRequestQueue(strReq);
    }

    /**
     * Fire-and-forget GET with the same retry policy as fetchCars but no progress dialog; success
     * only logs the body and failure only logs the message.
     */
    private void sendSilentRequest(String urlCars) {
        StringRequest strReq = new StringRequest(Request.Method.GET, urlCars, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, response);

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d(TAG, "Error: " + error.getMessage());

            }
        });
        strReq.setRetryPolicy(retryPolicy);
        AppController.getInstance().addToRequestQueue(strReq);
    }

    /**
     * Only the newest spinner is reachable through the field; onDestroy calls this so a pending
     * spinner does not outlive the activity's window.
     */
    private void dismissLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Builds the full search URL from the loyalty state and renting type, adds the page and the
     * price_sort order ("asc" or "desc"), and hands it to fetchCars. Without a network it shows
     * the error dialog instead.
     */
    private void searchCars(String state) {
        searchStarted = true;
        if (isNetworkConnected()) {
            String silentCallUrl;
            // For loyalty state "0", only renting types "0", "1", "2", "3" and "4" build a URL.
            // Any other type returns without a request or a message.
            if (loyaltyState.equalsIgnoreCase("0")) {
                // With loyalty state "0", renting type "3" is sent as is_delivery_mode=0, the same
                // as type "0", while the other loyalty branch sends it as "3".
                if (rentingType.equalsIgnoreCase("0") || rentingType.equalsIgnoreCase("3")) {
                    silentCallUrl = Urls.GetAllCars+"moftahi_contract_number="+ UserInfoNewReg.moftahi_contract_number +"&moftahi_contract_category="+ UserInfoNewReg.moftahi_contract_category +"&moftahi_contract_price="+ UserInfoNewReg.moftahi_contract_price +"&isMoftahi="+UserInfoNewReg.isMoftahi+"&lang=" + language + "&region_id=" + regionFrom + "&city_id=" + cityFrom + "&branch_id_from=" + pickBranch + "&branch_id_to=" + dropBranch + "&pickup_date=" + pickDate + "&pickup_time=" + pickTime + "&dropoff_date=" + dropDate + "&dropoff_time=" + dropTime + "&customer_type="+UserProfileRes.Login_user_type+"&user_id=" + userId + "&category=0&id_no_for_loyalty_check=" + idNumber + "&is_delivery_mode=0&book_for_hours=" + selectedHours + "&subscribe_for_months=" + subscribeMonths + "&page=" + page + "&price_sort=" + state;
                } else if (rentingType.equalsIgnoreCase("2")) {
                    silentCallUrl = Urls.GetAllCars+"moftahi_contract_number="+ UserInfoNewReg.moftahi_contract_number +"&moftahi_contract_category="+ UserInfoNewReg.moftahi_contract_category +"&moftahi_contract_price="+ UserInfoNewReg.moftahi_contract_price +"&isMoftahi="+UserInfoNewReg.isMoftahi+"&lang=" + language + "&region_id=" + regionFrom + "&city_id=" + cityFrom + "&branch_id_from=" + pickBranch + "&branch_id_to=" + dropBranch + "&pickup_date=" + pickDate + "&pickup_time=" + pickTime + "&dropoff_date=" + dropDate + "&dropoff_time=" + dropTime + "&customer_type="+UserProfileRes.Login_user_type+"&user_id=" + userId + "&category=0&id_no_for_loyalty_check=" + idNumber + "&is_delivery_mode=2&book_for_hours=" + selectedHours + "&subscribe_for_months=" + subscribeMonths + "&page=" + page + "&price_sort=" + state;
                } else if (rentingType.equalsIgnoreCase("4")) {
                    silentCallUrl = Urls.GetAllCars+"moftahi_contract_number="+ UserInfoNewReg.moftahi_contract_number +"&moftahi_contract_category="+ UserInfoNewReg.moftahi_contract_category +"&moftahi_contract_price="+ UserInfoNewReg.moftahi_contract_price +"&isMoftahi="+UserInfoNewReg.isMoftahi+"&lang=" + language + "&region_id=" + regionFrom + "&city_id=" + cityFrom + "&branch_id_from=" + pickBranch + "&branch_id_to=" + dropBranch + "&pickup_date=" + pickDate + "&pickup_time=" + pickTime + "&dropoff_date=" + dropDate + "&dropoff_time=" + dropTime + "&customer_type="+UserProfileRes.Login_user_type+"&user_id=" + userId + "&category=0&id_no_for_loyalty_check=" + idNumber + "&is_delivery_mode=4&book_for_hours=" + selectedHours + "&subscribe_for_months=" + subscribeMonths + "&page=" + page + "&price_sort=" + state;
                } else if (rentingType.equalsIgnoreCase("1")) {
                    silentCallUrl = Urls.GetAllCars+"moftahi_contract_number="+ UserInfoNewReg.moftahi_contract_number +"&moftahi_contract_category="+ UserInfoNewReg.moftahi_contract_category +"&moftahi_contract_price="+ UserInfoNewReg.moftahi_contract_price +"&isMoftahi="+UserInfoNewReg.isMoftahi+"&lang=" + language + "&region_id=" + DeliveryModeData.delivery_regionid + "&city_id=" + DeliveryModeData.delivery_cityid + "&branch_id_from=" + DeliveryModeData.delivery_branchid + "&branch_id_to=" + DeliveryModeData.return_branchid + "&pickup_date=" + pickDate + "&pickup_time=" + pickTime + "&dropoff_date=" + dropDate + "&dropoff_time=" + dropTime + "&customer_type="+UserProfileRes.Login_user_type+"&user_id=" + userId + "&category=0&id_no_for_loyalty_check=" + idNumber + "&is_delivery_mode=1&book_for_hours=" + selectedHours + "&subscribe_for_months=" + subscribeMonths + "&page=" + page + "&price_sort=" + state;
                } else {
                    return;
                }
            } else {
                // For any loyalty state other than "0", the first branch passes rentingType
                // straight through as the delivery mode, so types "0", "3" and "4" send their own
                // value.
                if (rentingType.equalsIgnoreCase("0") || rentingType.equalsIgnoreCase("3") || rentingType.equalsIgnoreCase("4")) {
                    silentCallUrl = Urls.GetAllCars+"moftahi_contract_number="+ UserInfoNewReg.moftahi_contract_number +"&moftahi_contract_category="+ UserInfoNewReg.moftahi_contract_category +"&moftahi_contract_price="+ UserInfoNewReg.moftahi_contract_price +"&isMoftahi="+UserInfoNewReg.isMoftahi+"&lang=" + language + "&region_id=" + regionFrom + "&city_id=" + cityFrom + "&branch_id_from=" + pickBranch + "&branch_id_to=" + dropBranch + "&pickup_date=" + pickDate + "&pickup_time=" + pickTime + "&dropoff_date=" + dropDate + "&dropoff_time=" + dropTime + "&customer_type="+UserProfileRes.Login_user_type+"&user_id=" + userId + "&category=0&id_no_for_loyalty_check=" + idNumber + "&is_delivery_mode="+rentingType+"&book_for_hours=" + selectedHours + "&subscribe_for_months=" + subscribeMonths + "&page=" + page;
                } else if (rentingType.equalsIgnoreCase("2")) {
                    silentCallUrl = Urls.GetAllCars+"moftahi_contract_number="+ UserInfoNewReg.moftahi_contract_number +"&moftahi_contract_category="+ UserInfoNewReg.moftahi_contract_category +"&moftahi_contract_price="+ UserInfoNewReg.moftahi_contract_price +"&isMoftahi="+UserInfoNewReg.isMoftahi+"&lang=" + language + "&region_id=" + regionFrom + "&city_id=" + cityFrom + "&branch_id_from=" + pickBranch + "&branch_id_to=" + dropBranch + "&pickup_date=" + pickDate + "&pickup_time=" + pickTime + "&dropoff_date=" + dropDate + "&dropoff_time=" + dropTime + "&customer_type="+UserProfileRes.Login_user_type+"&user_id=" + userId + "&category=0&id_no_for_loyalty_check=" + idNumber + "&is_delivery_mode=2&book_for_hours=" + selectedHours + "&subscribe_for_months=" + subscribeMonths + "&page=" + page;
                } else if (rentingType.equalsIgnoreCase("4")) {
                    // never reached: "4" is already handled by the first branch
                    silentCallUrl = Urls.GetAllCars+"moftahi_contract_number="+ UserInfoNewReg.moftahi_contract_number +"&moftahi_contract_category="+ UserInfoNewReg.moftahi_contract_category +"&moftahi_contract_price="+ UserInfoNewReg.moftahi_contract_price +"&isMoftahi="+UserInfoNewReg.isMoftahi+"&lang=" + language + "&region_id=" + regionFrom + "&city_id=" + cityFrom + "&branch_id_from=" + pickBranch + "&branch_id_to=" + dropBranch + "&pickup_date=" + pickDate + "&pickup_time=" + pickTime + "&dropoff_date=" + dropDate + "&dropoff_time=" + dropTime + "&customer_type="+UserProfileRes.Login_user_type+"&user_id=" + userId + "&category=0&id_no_for_loyalty_check=" + idNumber + "&is_delivery_mode=4&book_for_hours=" + selectedHours + "&subscribe_for_months=" + subscribeMonths;
                } else {
                    // Here every renting type other than "0", "2", "3" and "4", such as "1" or
                    // "7", uses the DeliveryModeData ids with is_delivery_mode=1, unlike the
                    // loyalty "0" branch, which returns for unknown types.
                    silentCallUrl = Urls.GetAllCars+"moftahi_contract_number="+ UserInfoNewReg.moftahi_contract_number +"&moftahi_contract_category="+ UserInfoNewReg.moftahi_contract_category +"&moftahi_contract_price="+ UserInfoNewReg.moftahi_contract_price +"&isMoftahi="+UserInfoNewReg.isMoftahi+"&lang=" + language + "&region_id=" + DeliveryModeData.delivery_regionid + "&city_id=" + DeliveryModeData.delivery_cityid + "&branch_id_from=" + DeliveryModeData.delivery_branchid + "&branch_id_to=" + DeliveryModeData.return_branchid + "&pickup_date=" + pickDate + "&pickup_time=" + pickTime + "&dropoff_date=" + dropDate + "&dropoff_time=" + dropTime + "&customer_type="+UserProfileRes.Login_user_type+"&user_id=" + userId + "&category=0&id_no_for_loyalty_check=" + idNumber + "&is_delivery_mode=1&book_for_hours=" + selectedHours + "&subscribe_for_months=" + subscribeMonths + "&page=" + page;
                }
                // The sort is added once after the inner branches, so all four URLs in this branch
                // end with price_sort.
                silentCallUrl = silentCallUrl + "&price_sort=" + state;
            }
            fetchCars(silentCallUrl);

        } else {

            showServerError(getResources().getString(R.string.networkError));
        }
    }

    /**
     * True only when an active network exists and reports itself connected; a null NetworkInfo,
     * for example in airplane mode, gives false.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnected();
    }

    // Opens the price and extras screen for the selected car
    public void openPriceActivity(String hours) {
        // This reads everything from carDetails, so onItemClick must set it to the chosen car
        // first.
        Bundle bundle = new Bundle();
        days = carDetails.no_of_days;
        carClass = carDetails.eng_car_category;
        carClassAr = carDetails.arb_car_category;
        dailyRate = carDetails.discounted_price;
        carYear = carDetails.model_year;
        carName = carDetails.eng_car_type + " " + carDetails.eng_car_model;
        carNameAr = carDetails.arb_car_type + " " + carDetails.arb_car_model;
        carImage = carDetails.image_path;
        doorCount = carDetails.no_of_doors;
        passengerCount = carDetails.no_of_passengers;
        carFunction = carDetails.transmission_type;
        bagCount = carDetails.no_of_bags;
        minAge = carDetails.min_age;
        carId = carDetails.car_id;
        discount = carDetails.loyalty_discount_percentage;
        actualLoyaltyPercent = carDetails.actual_loyalty_discount_percentage;
        actualPrice = carDetails.actual_price;
        if (rentingType.equalsIgnoreCase("4")) {
            // Float.parseFloat throws on a null or non-numeric discounted_price or no_of_days,
            // which would crash the tap. For example, "150.5" × "3" gives 451.5 before rounding or
            // formatting.
            Float unformatedPrice = Float.parseFloat(dailyRate) * Float.parseFloat(days);
            NumberFormat formatter = NumberFormat.getNumberInstance();
            // Type "4" passes the total through Constants.round with 0 as the second argument,
            // and formatter is not used here.
            totalAmount = String.valueOf(Constants.round(unformatedPrice, 0));
            totalPriceWithUnit = totalAmount + " " + getString(R.string.unit);
        } else {
            // The two-decimal formatter uses the default locale set in onCreate, so 451.5 becomes
            // "451.50" and 1234.5 becomes "1,234.50" under an English locale, with grouping
            // separators.
            Float unformatedPrice = Float.parseFloat(dailyRate) * Float.parseFloat(days);
            NumberFormat formatter = NumberFormat.getNumberInstance();
            formatter.setMinimumFractionDigits(2);
            formatter.setMaximumFractionDigits(2);
            totalAmount = formatter.format(unformatedPrice);
            totalPriceWithUnit = totalAmount + " " + getString(R.string.unit);
        }
        // The intent carries the full car and trip details to PriceAndExtrasActivity, while the
        // analytics bundle below gets only a subset of the same values.
        Intent intent = new Intent(ActivitySearchCar.this, PriceAndExtrasActivity.class);
        intent.putExtra("car_id", carId);
        intent.putExtra("car_name", carName);
        intent.putExtra("car_name_ar", carNameAr);
        intent.putExtra("car_year", carYear);
        intent.putExtra("days", days);
        intent.putExtra("total_amount", totalAmount);
        intent.putExtra("car_class", carClass);
        intent.putExtra("car_class_ar", carClassAr);
        intent.putExtra("per_dayrate", dailyRate);
        intent.putExtra("car_image", carImage);
        intent.putExtra("no_door", doorCount);
        intent.putExtra("no_person", passengerCount);
        intent.putExtra("function", carFunction);
        intent.putExtra("bags", bagCount);
        intent.putExtra("minage", minAge);
        intent.putExtra("pick_date", pickDate);
        intent.putExtra("pick_time", pickTime);
        intent.putExtra("drop_date", dropDate);
        intent.putExtra("drop_time", dropTime);
        intent.putExtra("hours", hours);
        intent.putExtra("promotion_offer_id", carDetails.promotion_offer_id);
        bundle.putString("car_id", carId);
        bundle.putString("car_year", carYear);
        bundle.putString("days", days);
        bundle.putString("total_amount", totalAmount);
        bundle.putString("car_class", carClass);
        bundle.putString("per_dayrate", dailyRate);
        bundle.putString("pick_date", pickDate);
        bundle.putString("pick_time", pickTime);
        bundle.putString("drop_date", dropDate);
        bundle.putString("drop_time", dropTime);
        bundle.putString("discount", discount);
        bundle.putString("actual_loyalty_discount_percentage", actualLoyaltyPercent);
        bundle.putString("actual_price", actualPrice);
        // Log the booking event
        analytics.logEvent("book_car", bundle);
        // Type "1" sends the DeliveryModeData locations. Other types send the ids received in this
        // screen's intent.
        if (rentingType.equalsIgnoreCase("1")) {
            intent.putExtra("pick_address", pickLocation);
            intent.putExtra("drop_address", dropLocation);
            intent.putExtra("from_region", DeliveryModeData.delivery_regionid);
            intent.putExtra("from_branch", DeliveryModeData.delivery_branchid);
            intent.putExtra("from_city", DeliveryModeData.delivery_cityid);
            intent.putExtra("to_branch", DeliveryModeData.return_branchid);
            // The delivery case sends return_cityid as to_city; the other case sends the intent's
            // city_id_to value.
            intent.putExtra("to_city", DeliveryModeData.return_cityid);
        } else {
            intent.putExtra("pick_address", pickLocation);
            intent.putExtra("drop_address", dropLocation);
            intent.putExtra("from_region", regionFrom);
            intent.putExtra("from_branch", pickBranch);
            intent.putExtra("from_city", cityFrom);
            intent.putExtra("to_branch", dropBranch);
            intent.putExtra("to_city", cityTo);
        }
        intent.putExtra("selected_hours", selectedHours);
        intent.putExtra("discount", discount);
        intent.putExtra("actual_price", actualPrice);
        intent.putExtra("actual_loyalty_discount_percentage", actualLoyaltyPercent);
        startActivity(intent);
    }

    /**
     * apply writes asynchronously; the in-memory prefs see the new value at once, so a later read
     * in this process already gets it.
     */
    public void saveSubscribeMonths(String subscribeMonths) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(Constants.SUBSCRIBE_FOR_MONTHS, subscribeMonths);
        editor.apply();
    }

    /**
     * Encoding the input lets it go into the query strings: "12 34" becomes "12+34". idNumber is
     * assigned even when the input is empty, so a failed check leaves it "" rather than its
     * earlier value.
     */
    public boolean validateIdNumber(EditText editText) {
        try {
            idNumber = URLEncoder.encode(editText.getText().toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Returns true and closes the dialog for any non-empty input; on empty input it sets an
        // error on the field and leaves the dialog open.
        if (idNumber != null && !idNumber.isEmpty() && !idNumber.equalsIgnoreCase("")) {
            idDialog.dismiss();
            return true;
        } else {
            idEditText.setError(getResources().getString(R.string.enteryourid));
            return false;
        }
    }

    /**
     * A new cancelable dialog is built per call, so repeated taps on an unavailable car stack
     * separate dialogs.
     */
    public void showCarAlertMessage(String alertMessage) {
        Dialog myDialog = new Dialog(ActivitySearchCar.this);
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        myDialog.setContentView(R.layout.caralertmessage);
        myDialog.setCancelable(true);
        myDialog.show();
        TextView errorText = (TextView) myDialog.findViewById(R.id.msg);
        errorText.setText(alertMessage);
    }

    /**
     * Resets the stored search regions and cities to "0" after a car is accepted.
     */
    public void clearSearchPrefs() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(Constants.SEARCH_REGION_FROM, "0");
        editor.putString(Constants.SEARCH_CITY_FROM, "0");
        editor.putString(Constants.SEARCH_REGION_TO, "0");
        editor.putString(Constants.SEARCH_CITY_TO, "0");
        editor.apply();
    }

    /**
     * This stores the JSON of the car last tapped, whether or not
     * it can be booked.
     */
    public void savePrefValue(String rawData) {
        // Called from onItemClick before the availability checks, with the car serialized by Gson.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(Constants.SAVED_CAR_VALUE, rawData);
        editor.apply();
    }


    /**
     * Same pattern as showCarAlertMessage but with the server_error layout; used here for the
     * no-network case.
     */
    public void showServerError(String alertMessage) {
        Dialog myDialog = new Dialog(this);
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        myDialog.setContentView(R.layout.server_error);
        myDialog.setCancelable(true);
        myDialog.show();
        TextView errorText = (TextView) myDialog.findViewById(R.id.error);
        errorText.setText(alertMessage);
    }

    /**
     * Shows the status-"0" and status-"-1" messages from fetchCars in the servermessage layout.
     */
    public void showServerMessage(String alertMessage) {
        Dialog myDialog = new Dialog(this);
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        myDialog.setContentView(R.layout.servermessage);
        myDialog.setCancelable(true);
        myDialog.show();
        TextView errorText = (TextView) myDialog.findViewById(R.id.error_msg);
        errorText.setText(alertMessage);
    }

    /**
     * Stores the three values that fetchCars reads from the reply's response object, under the
     * checkout keys.
     */
    public void saveLoyaltyInfo(String loyaltyType, String rentingTypeId, String customerId) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(Constants.LOYALITY_CARD_CHECKOUT, loyaltyType);
        editor.putString(Constants.RENTING_TYPE_CHECKOUT, rentingTypeId);
        editor.putString(Constants.CUSTOMER_ID_FOR_CHECKOUT, customerId);
        editor.apply();
    }

    /**
     * Holds either the blank placeholder from onCreate, which only receives loyalty fields, or the
     * car from the latest tap; openPriceActivity reads from it.
     */
    CarsRes carDetails;

    /**
     * Decides by availability and day_limit: "0"/"0" shows avail_msg, "1"/"0" shows day_limit_msg,
     * and every other pair, including "1"/"1", saves the redeem offer id and opens the price
     * screen. A null in either field would throw at equalsIgnoreCase.
     */
    @Override
    public void onItemClick(CarsRes car, int position) {
        carDetails = car;
        String actualOfferId = carDetails.redeem_offer_id;
        String availability = carDetails.availability;
        String dayLimit = carDetails.day_limit;
        String availMsg = carDetails.avail_msg;
        String dayLimitMsg = carDetails.day_limit_msg;
        // The car JSON is saved before the checks, so it is stored even for cars that cannot be
        // booked.
        savePrefValue(new Gson().toJson(car));
        if (availability.equalsIgnoreCase("0") && dayLimit.equalsIgnoreCase("0")) {
            showCarAlertMessage(availMsg);
        } else if (availability.equalsIgnoreCase("0") && dayLimit.equalsIgnoreCase("1")) {
            // nothing happens for this combination
        } else if (availability.equalsIgnoreCase("1") && dayLimit.equalsIgnoreCase("0")) {
            showCarAlertMessage(dayLimitMsg);
        } else {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(Constants.REDEEM_OFFER_ID, actualOfferId);
            editor.apply();
            // startActivity does not block, so clearSearchPrefs runs right after the price screen
            // is launched, while this activity stays in the back stack.
            openPriceActivity(carDetails.no_of_hours);
            clearSearchPrefs();
        }
    }

    /**
     * Sets subscribeMonths to "3" and requests delivery mode 4 with the intent's branch ids.
     * Unlike searchCars, it ignores rentingType and loyalty state, sends
     * id_no_for_loyalty_check=0, and adds no page or sort.
     */
    @Override
    public void on1MonthPressed(View view) {
        subscribeMonths = "3";
        String getCarsUrl;
        getCarsUrl = Urls.GetAllCars+"moftahi_contract_number="+ UserInfoNewReg.moftahi_contract_number +"&moftahi_contract_category="+ UserInfoNewReg.moftahi_contract_category +"&moftahi_contract_price="+ UserInfoNewReg.moftahi_contract_price +"&isMoftahi="+UserInfoNewReg.isMoftahi+"&lang=" + language + "&region_id=" + regionFrom + "&city_id=" + cityFrom + "&branch_id_from=" + pickBranch + "&branch_id_to=" + dropBranch + "&pickup_date=" + pickDate + "&pickup_time=" + pickTime + "&dropoff_date=" + dropDate + "&dropoff_time=" + dropTime + "&customer_type="+UserProfileRes.Login_user_type+"&user_id=" + userId + "&category=0&id_no_for_loyalty_check=0&is_delivery_mode=4&book_for_hours=" + selectedHours + "&subscribe_for_months=" + subscribeMonths;
        fetchCars(getCarsUrl);
    }

    /**
     * Same request as on1MonthPressed with subscribeMonths "6".
     */
    @Override
    public void on3MonthPressed(View view) {
        subscribeMonths = "6";
        String getCarsUrl;
        getCarsUrl = Urls.GetAllCars+"moftahi_contract_number="+ UserInfoNewReg.moftahi_contract_number +"&moftahi_contract_category="+ UserInfoNewReg.moftahi_contract_category +"&moftahi_contract_price="+ UserInfoNewReg.moftahi_contract_price +"&isMoftahi="+UserInfoNewReg.isMoftahi+"&lang=" + language + "&region_id=" + regionFrom + "&city_id=" + cityFrom + "&branch_id_from=" + pickBranch + "&branch_id_to=" + dropBranch + "&pickup_date=" + pickDate + "&pickup_time=" + pickTime + "&dropoff_date=" + dropDate + "&dropoff_time=" + dropTime + "&customer_type="+UserProfileRes.Login_user_type+"&user_id=" + userId + "&category=0&id_no_for_loyalty_check=0&is_delivery_mode=4&book_for_hours=" + selectedHours + "&subscribe_for_months=" + subscribeMonths;
        fetchCars(getCarsUrl);
    }

    /**
     * Same request as on1MonthPressed with subscribeMonths "9".
     */
    @Override
    public void on6MonthPressed(View view) {
        subscribeMonths = "9";
        String getCarsUrl;
        getCarsUrl = Urls.GetAllCars+"moftahi_contract_number="+ UserInfoNewReg.moftahi_contract_number +"&moftahi_contract_category="+ UserInfoNewReg.moftahi_contract_category +"&moftahi_contract_price="+ UserInfoNewReg.moftahi_contract_price +"&isMoftahi="+UserInfoNewReg.isMoftahi+"&lang=" + language + "&region_id=" + regionFrom + "&city_id=" + cityFrom + "&branch_id_from=" + pickBranch + "&branch_id_to=" + dropBranch + "&pickup_date=" + pickDate + "&pickup_time=" + pickTime + "&dropoff_date=" + dropDate + "&dropoff_time=" + dropTime + "&customer_type="+UserProfileRes.Login_user_type+"&user_id=" + userId + "&category=0&id_no_for_loyalty_check=0&is_delivery_mode=4&book_for_hours=" + selectedHours + "&subscribe_for_months=" + subscribeMonths;
        fetchCars(getCarsUrl);
    }

    /**
     * Same request as on1MonthPressed with subscribeMonths "12".
     */
    @Override
    public void on9MonthPressed(View view) {
        subscribeMonths = "12";
        String getCarsUrl;
        getCarsUrl = Urls.GetAllCars+"moftahi_contract_number="+ UserInfoNewReg.moftahi_contract_number +"&moftahi_contract_category="+ UserInfoNewReg.moftahi_contract_category +"&moftahi_contract_price="+ UserInfoNewReg.moftahi_contract_price +"&isMoftahi="+UserInfoNewReg.isMoftahi+"&lang=" + language + "&region_id=" + regionFrom + "&city_id=" + cityFrom + "&branch_id_from=" + pickBranch + "&branch_id_to=" + dropBranch + "&pickup_date=" + pickDate + "&pickup_time=" + pickTime + "&dropoff_date=" + dropDate + "&dropoff_time=" + dropTime + "&customer_type="+UserProfileRes.Login_user_type+"&user_id=" + userId + "&category=0&id_no_for_loyalty_check=0&is_delivery_mode=4&book_for_hours=" + selectedHours + "&subscribe_for_months=" + subscribeMonths;
        fetchCars(getCarsUrl);
    }

    /**
     * The incoming month is shifted by one, so 0 gives "1" and 11 gives "12". The search then goes
     * through searchCars in ascending order, which, unlike the fixed month callbacks, follows the
     * current renting type and loyalty state.
     */
    @Override
    public void onAnyMonthSelected(int month, View view) {
        subscribeMonths = String.valueOf(month + 1);
        searchCars("asc");
    }

    @Override
    protected void onDestroy() {
        // Dismisses any spinner still shown before the activity is torn down; Volley callbacks
        // that arrive later still dismiss their own dialog.
        dismissLoading();
        super.onDestroy();
    }
    @Override
    protected void onPause() {
        // save ListView scroll state
        Log.d(TAG, "saving listview state");
        // Captured on every pause, so the latest position is ready for the restore in fetchCars
        // after the list is refilled.
        listState = carListView.onSaveInstanceState();
        super.onPause();
    }


}
