/*
 * Shows the logged-in user's past bookings and opens a booking's management screen when a row is
 * tapped. onCreate applies the stored language, reads the user id, verify value and customer type
 * from the "myPrefs" preferences, and wires the row click. If a network is connected, it then
 * calls loadBookings; otherwise it shows a network error dialog. loadBookings shows a blocking
 * progress dialog and queues a Volley GET on the shared AppController queue. Its listener either
 * shows the server's message or parses the bookings into the list adapter. A tap passes that row's
 * reservation code and the verify value to ManageBooking.
 */
package com.fenvatra.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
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

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.fenvatra.Activities.MainActivity;

import com.fenvatra.Controller.ISetUpOkBtnInterface;

import com.fenvatra.CustomAdapter.BookingStatusAdapter;

import com.fenvatra.DataUtil.BookingHistorymodel;

import com.fenvatra.ResponceDataUtil.UserProfileRes;

import com.fenvatra.Utils.Urls;
import com.fenvatra.LanguageHelper;
import com.fenvatra.Utils.Constants;

/**
 * Implements ISetUpOkBtnInterface so the adapter can call back into this activity; refreshData is
 * that callback, and its body leaves the list as it is.
 */
public class HistoryProfile extends Activity implements ISetUpOkBtnInterface {
    private static final String TAG = HistoryProfile.class.getSimpleName();
    /**
     * Static, so it is shared by every instance of this activity; each successful load replaces it
     * with a new adapter over the new list.
     */
    private static BookingStatusAdapter adapter;
    ListView listView;
    ProgressDialog progressDialog;
    String userId, languageCode, verifyValue;
    RetryPolicy retryPolicy;
    /**
     * 80 seconds, so 80000 ms; onCreate turns it into the initial timeout of the retry policy.
     */
    int timeoutMs = (int) TimeUnit.SECONDS.toMillis(80);
    /**
     * Raw list of BookingHistorymodel objects; the item click handler casts each element back to BookingHistorymodel by
     * position.
     */
    ArrayList bookings;
    /**
     * Scratch reference reused while parsing; after the loop it points at the last booking parsed,
     * and it is unchanged when the array is empty.
     */
    BookingHistorymodel selectedBooking;
    SharedPreferences prefs;

    @Override
    public void refreshData() {

    }

    /**
     * Goes back to MainActivity as the root of a fresh task, so back from history never returns to
     * whatever screen opened it.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        finish();
    }

    /**
     * The null check covers the offline path, where loadBookings never ran and no dialog exists;
     * the isShowing check skips dialogs the listeners already closed.
     */
    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private void loadBookings(String url) {

        // A new dialog is made per call; setCancelable(false) keeps the user from dismissing it
        // while the request runs, so only the two listeners close it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        progressDialog.setCancelable(false);

        StringRequest jsArrayReq = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        // Volley delivers this callback on the main thread, so the views and
                        // dialogs below can be touched directly.
                        Log.d(TAG, response);
                        try {
                            JSONObject jsObj = new JSONObject(response);
                            // A status of "0" means the server sent a message instead of data; any
                            // other value is read as success. A missing "status" key throws and is
                            // handled by the catch below.
                            if (jsObj.getString("status").equals("0")) {
                                String getMsg;
                                getMsg = jsObj.getString("message");
                                showServerMessage(getMsg);
                            } else {
                                // A fresh list per successful load, so a reload replaces the
                                // earlier bookings instead of appending to them.
                                bookings = new ArrayList();
                                // Expected shape: {"status": ..., "response": {"bookings": [
                                // {...}, ... ]}}.
                                JSONArray jsonArray = jsObj.getJSONObject("response").getJSONArray("bookings");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject book = jsonArray.getJSONObject(i);
                                    // Each key is read with getString, so one missing key in any
                                    // booking throws JSONException, skips setting the adapter and
                                    // ends in the toast below.
                                    selectedBooking = new BookingHistorymodel();
                                    selectedBooking.reservation_code = book.getString("reservation_code");
                                    selectedBooking.booking_id = book.getString("id");
                                    selectedBooking.car_model_eng_title = book.getString("car_eng_title");
                                    selectedBooking.car_model_arb_title = book.getString("car_arb_title");
                                    selectedBooking.year = book.getString("year");
                                    selectedBooking.car_category_eng_title = book.getString("car_category_eng_title");
                                    selectedBooking.car_category_arb_title = book.getString("car_category_arb_title");
                                    selectedBooking.car_type_eng_title = book.getString("car_type_eng_title");
                                    selectedBooking.car_type_arb_title = book.getString("car_type_arb_title");
                                    selectedBooking.no_of_passengers = book.getString("no_of_passengers");
                                    selectedBooking.no_of_bags = book.getString("no_of_bags");
                                    selectedBooking.transmission = book.getString("transmission_type");
                                    selectedBooking.no_of_doors = book.getString("no_of_doors");
                                    selectedBooking.min_age = book.getString("min_age");
                                    selectedBooking.day_from_date = book.getString("day_from_date");
                                    selectedBooking.date_from_date = book.getString("date_from_date");
                                    selectedBooking.date_to_date = book.getString("date_to_date");
                                    selectedBooking.day_to_date = book.getString("day_to_date");
                                    selectedBooking.day_from_date = book.getString("day_from_date");
                                    selectedBooking.branch_from_eng_title = book.getString("branch_eng_from");
                                    selectedBooking.branch_from_arb_title = book.getString("branch_arb_from");
                                    selectedBooking.branch_to_arb_title = book.getString("branch_arb_to");
                                    selectedBooking.branch_to_eng_title = book.getString("branch_eng_to");
                                    selectedBooking.no_of_days = book.getString("no_of_days");
                                    selectedBooking.rent_price = book.getString("rent_per_day");
                                    selectedBooking.from_time = book.getString("from_time");
                                    selectedBooking.to_time = book.getString("to_time");
                                    selectedBooking.image_path = book.getString("image_path");
                                    selectedBooking.total_sum = book.getString("total_sum");
                                    selectedBooking.print_url = book.getString("print_url");
                                    selectedBooking.booking_status = book.getString("booking_status");
                                    selectedBooking.color = book.getString("color");
                                    selectedBooking.is_delivery_mode = book.getString("is_delivery_mode");
                                    bookings.add(selectedBooking);
                                }

                                // The activity is passed twice, once as a Context-holding owner
                                // and once as the ISetUpOkBtnInterface.
                                adapter = new BookingStatusAdapter(bookings, getApplicationContext(), HistoryProfile.this, HistoryProfile.this);
                                listView.setAdapter(adapter);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(),
                                    "Error: " + e.getMessage(),
                                    Toast.LENGTH_LONG).show();
                        }

                        // Runs after the success, message and catch paths alike, so the dialog
                        // closes even when the JSON could not be parsed.
                        progressDialog.dismiss();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and timeout failures are only logged; the dialog closes and the list
                // stays empty with no message to the user.
                VolleyLog.d(TAG, "Error: " + error.getMessage());
                progressDialog.dismiss();
            }
        });

        // Uses the policy built in onCreate, so loadBookings must run after retryPolicy is set, as
        // onCreate does.
        jsArrayReq.setRetryPolicy(retryPolicy);
        AppController.getInstance().addToRequestQueue(jsArrayReq);
    }

    /**
     * False both when there is no active network and when one exists but is not yet connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Cancelable, so back or an outside tap closes it; nothing else here closes it.
     */
    public void showServerError(String error) {
        final Dialog dialog = new Dialog(this);
        // setting custom layout to dialog
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.server_error);
        dialog.setCancelable(true);
        dialog.show();
        TextView errorMessage = dialog.findViewById(R.id.error);
        errorMessage.setText(error);
    }

    /**
     * Shows text sent by the server when status is "0", in a layout whose text view id differs
     * from the one used by showServerError.
     */
    public void showServerMessage(String msg) {
        final Dialog dialog = new Dialog(this);
        // setting custom layout to dialog
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.servermessage);
        dialog.setCancelable(true);
        dialog.show();
        TextView errorMessage = dialog.findViewById(R.id.error_msg);
        errorMessage.setText(msg);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale is applied to the default and to the base context's resources before
        // setContentView, so the layout inflates with strings in the stored language.
        Locale myLocale = new Locale(LanguageHelper.getLanguageStatus(this));
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        HistoryProfile.this.getBaseContext().getResources().updateConfiguration(config, HistoryProfile.this.getBaseContext().getResources().getDisplayMetrics());
        setContentView(R.layout.activity_historyprofile);
        languageCode = LanguageHelper.getLanguageStatus(this);
        // Initial timeout of 80000 ms, with Volley's default retry count and backoff multiplier.
        retryPolicy = new DefaultRetryPolicy(timeoutMs, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        prefs = getSharedPreferences("myPrefs", MODE_PRIVATE);
        // Null when no one has logged in; string concatenation then puts the text "null" into the
        // request URL.
        userId = prefs.getString(Constants.LOGIN_USERID, null);
        verifyValue = prefs.getString(Constants.VERIFY, null);
        // Stored in a static field of UserProfileRes, falling back to "Individual", so other code
        // reading that field sees this value too.
        UserProfileRes.Login_user_type = prefs.getString(Constants.LOGIN_USER_TYPE, "Individual");
        listView = (ListView) findViewById(R.id.historyitemlst);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent histIntent = new Intent(HistoryProfile.this, ManageBooking.class);
                // bookings is only set after a successful load, so a row position always maps to a
                // loaded BookingHistorymodel here.
                histIntent.putExtra("Reference_value", ((BookingHistorymodel) bookings.get(position)).reservation_code);
                histIntent.putExtra("Verify_value", verifyValue);
                // Request code 1010 identifies this launch when ManageBooking returns a result.
                startActivityForResult(histIntent, 1010);

            }
        });

        if (isNetworkAvailable()) {

            // Parameters are joined with "&" and not encoded, e.g. BOOKINGS_URL +
            // "&lang=en&user_id=42&type=history&customer_type=Individual".
            loadBookings(Urls.BOOKINGS_URL + "&lang=" + languageCode + "&user_id=" + userId + "&type=history&customer_type=" + UserProfileRes.Login_user_type);

        } else {
            // No request is made on this path, so the list stays empty and bookings stays null.
            showServerError(getResources().getString(R.string.networkError));
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so no dialog window is left attached to a destroyed
        // activity.
        dismissProgress();
        super.onDestroy();
    }
}
