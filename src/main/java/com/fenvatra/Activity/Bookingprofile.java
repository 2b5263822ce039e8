package com.fenvatra.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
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
import com.fenvatra.Controller.AppController;

import comcom.key.R;

import config.ApiUrls;
import config.LocaleManager;
import config.PrefKeys;

import java.util.ArrayList;
import java.util.Locale;

import listeners.BookingListener;

import navigation.HomeActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import session.Booking;

import state.UserProfile;

/**
 * Lists the user's current bookings and opens ManageBooking for a chosen one, reloading the list
 * when that screen reports a change.
 */
public class Bookingprofile extends Activity implements BookingListener {

    ArrayList bookings;
    Booking currentBooking;
    ListView bookingList;
    TextView noRecordText;
    SharedPreferences prefs;
    String userId, language, verifyValue;
    ProgressDialog progressDialog;
    private static final String TAG = Bookingprofile.class.getSimpleName();
    /**
     * Timeout in milliseconds (80 s) for the bookings request, used with Volley's default retry
     * count and backoff.
     */
    int timeoutMs = 80000;


    RetryPolicy retryPolicy;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LocaleManager localeManager = LocaleManager.getInstance(this);
        Locale locale = new Locale(localeManager.getLanguage());
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        setContentView(R.layout.activity_bookingprofile);
        language = localeManager.getLanguage();

        retryPolicy = new DefaultRetryPolicy(timeoutMs,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        prefs = getSharedPreferences("myPrefs", MODE_PRIVATE);

        // userId and verifyValue may be null here; the null is then concatenated into the request
        // URL as the text "null".
        userId = prefs.getString(PrefKeys.USER_ID, null);
        verifyValue = prefs.getString(PrefKeys.VERIFY, null);
        // This sets the shared static value that the URLs below read, defaulting to "Individual".
        UserProfile.customerType = prefs.getString(PrefKeys.CUSTOMER_TYPE, "Individual");


        bookingList = (ListView) findViewById(R.id.bookeditemlst);
        noRecordText = (TextView) findViewById(R.id.no_record);

        bookingList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long id) {
                Intent intent = new Intent(Bookingprofile.this, ManageBooking.class);
                // The position indexes the bookings list built by the most recent successful load.
                intent.putExtra("Reference_value", ((Booking) bookings.get(pos)).reservationCode);
                intent.putExtra("Verify_value", verifyValue);
                // Request code 1010 must match the check in onActivityResult for the list to
                // refresh.
                startActivityForResult(intent, 1010);
            }
        });

        if (isNetworkAvailable()) {
            String url = ApiUrls.BOOKINGS_URL + "&lang=" + language + "&user_id=" + userId+ "&type=current&customer_type="+UserProfile.customerType;
            loadBookings(url);
        } else {
            String errorMessage = getResources().getString(R.string.networkError);
            showErrorDialog(errorMessage);
        }

    }

    private void loadBookings(String urlJsonObj) {

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        progressDialog.setCancelable(false);
        StringRequest jsonRequest = new StringRequest(Request.Method.GET, urlJsonObj, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                Log.d(TAG, response);

                try {
                    JSONObject jObj = new JSONObject(response);
                    String status =  jObj.getString("status");
                    // Status "0" means no bookings to show; the server message goes both to a
                    // dialog and to the empty-list label.
                    if(status.equals("0")){
                        String message =  jObj.getString("message");
                        showServerMessage(message);
                        noRecordText.setVisibility(View.VISIBLE);
                        noRecordText.setText(message);
                    }else
                    if(jObj.getString("status").equalsIgnoreCase("-1")){
                        // Session rejected by the server: clear stored data and close
                        String message =  jObj.getString("message");
                        showServerMessage(message);
                        PrefKeys.clearSession(getApplicationContext());
                        finishAffinity();
                    }else {
                        // A new list is created on each load, so earlier results never pile up
                        // across refreshes.
                        bookings = new ArrayList<>();
                        JSONArray bookeditem = jObj.getJSONObject("response").getJSONArray("bookings");

                        // Any missing field makes getString throw, which abandons the rest of the
                        // loop; bookings already added stay in the list.
                        for (int i = 0; i < bookeditem.length(); i++) {

                            JSONObject booker = bookeditem.getJSONObject(i);
                            currentBooking = new Booking();

                            currentBooking.reservationCode = booker.getString("reservation_code");
                            currentBooking.id = booker.getString("id");
                            currentBooking.carEngTitle = booker.getString("car_eng_title");
                            currentBooking.carArbTitle = booker.getString("car_arb_title");
                            currentBooking.year = booker.getString("year");
                            currentBooking.carCategoryEngTitle = booker.getString("car_category_eng_title");
                            currentBooking.carCategoryArbTitle = booker.getString("car_category_arb_title");
                            currentBooking.carTypeEngTitle = booker.getString("car_type_eng_title");
                            currentBooking.carTypeArbTitle = booker.getString("car_type_arb_title");
                            currentBooking.noOfPassengers = booker.getString("no_of_passengers");
                            currentBooking.noOfBags = booker.getString("no_of_bags");
                            currentBooking.transmissionType = booker.getString("transmission_type");
                            currentBooking.noOfDoors = booker.getString("no_of_doors");
                            currentBooking.minAge = booker.getString("min_age");
                            currentBooking.dayFromDate = booker.getString("day_from_date");
                            currentBooking.dateFromDate = booker.getString("date_from_date");
                            currentBooking.dateToDate = booker.getString("date_to_date");
                            currentBooking.dayToDate = booker.getString("day_to_date");
                            currentBooking.dayFromDate = booker.getString("day_from_date");
                            currentBooking.branchEngFrom = booker.getString("branch_eng_from");
                            currentBooking.branchArbFrom = booker.getString("branch_arb_from");
                            currentBooking.branchArbTo = booker.getString("branch_arb_to");
                            currentBooking.branchEngTo = booker.getString("branch_eng_to");
                            currentBooking.noOfDays = booker.getString("no_of_days");
                            currentBooking.rentPerDay = booker.getString("rent_per_day");
                            currentBooking.fromTime = booker.getString("from_time");
                            currentBooking.toTime = booker.getString("to_time");
                            currentBooking.imagePath = booker.getString("image_path");
                            currentBooking.totalSum = booker.getString("total_sum");
                            currentBooking.printUrl = booker.getString("print_url");
                            currentBooking.bookingStatus = booker.getString("booking_status");
                            currentBooking.color = booker.getString("color");
                            currentBooking.isDeliveryMode = booker.getString("is_delivery_mode");
                            bookings.add(currentBooking);


                        }

                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(),
                            "Error: " + e.getMessage(),
                            Toast.LENGTH_LONG).show();
                }

                // This is reached after the catch too, so the dialog closes even on a parse error.
                progressDialog.dismiss();

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                VolleyLog.d(TAG, "Error: " + error.getMessage());

                // Network errors only close the dialog; no message is shown to the user.
                progressDialog.dismiss();

            }
        });
        jsonRequest.setRetryPolicy(retryPolicy);
        AppController.getInstance().addToRequestQueue(jsonRequest);
    }

    @Override
    protected void onDestroy() {
        // Dismissing before destruction keeps a showing dialog from outliving its window.
        dismissDialog();
        super.onDestroy();
    }

    private void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Called through BookingListener; it uses the same URL and offline handling as onCreate.
     */
    @Override
    public void refresh() {
        if (isNetworkAvailable()) {
            String url = ApiUrls.BOOKINGS_URL + "&lang=" + language + "&user_id=" + userId+ "&type=current&customer_type="+UserProfile.customerType;
            loadBookings(url);
        } else {
            String errorMessage = getResources().getString(R.string.networkError);
            showErrorDialog(errorMessage);
        }
    }

    public void showErrorDialog(String errorMessage) {
        final Dialog dialog = new Dialog(Bookingprofile.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.server_error);
        dialog.setCancelable(true);
        dialog.show();
        TextView error_msg = (TextView) dialog.findViewById(R.id.error);
        error_msg.setText(errorMessage);
    }

    public void showServerMessage(String errorMessage) {
        final Dialog dialog = new Dialog(Bookingprofile.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.servermessage);
        dialog.setCancelable(true);
        dialog.show();
        TextView error_msg = (TextView) dialog.findViewById(R.id.error_msg);
        error_msg.setText(errorMessage);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1010) {
            if (resultCode == Activity.RESULT_OK) {
                // The list only reloads when ManageBooking returns RESULT_OK with
                // finishWithOkResult set to true.
                boolean result = data.getBooleanExtra("finishWithOkResult", false);
                if (result) {
                    if (isNetworkAvailable()) {
                        String url = ApiUrls.BOOKINGS_URL + "&lang=" + language + "&user_id=" + userId+ "&type=current&customer_type="+UserProfile.customerType;
                        loadBookings(url);
                    } else {
                        String errorMessage = getResources().getString(R.string.networkError);
                        showErrorDialog(errorMessage);
                    }

                }

            }

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back always goes to HomeActivity in a cleared task, so earlier screens can't be reached
        // through the back stack.
        Intent intent = new Intent(Bookingprofile.this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        finish();
    }
}
