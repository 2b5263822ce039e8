/*
 * Lists the logged-in user's current bookings and lets each one be opened for management. onCreate
 * applies the saved locale, builds an 80-second retry policy and reads the user id, verify value
 * and user type from preferences, storing the type in the static UserProfileRes.Login_user_type
 * used in the request URL. loadBookings sends a Volley GET; status "0" shows the server message as
 * a no-record notice, "-1" logs out and closes the task's activities, and anything else is parsed
 * into BookingHistorymodel objects shown by BookingStatusAdapter. Tapping a row starts
 * ManageBooking for request 1010, and an OK result carrying finishWithOkResult reloads the list,
 * as does refreshData.
 */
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

import com.fenvatra.Utils.Urls;
import com.fenvatra.LanguageHelper;
import com.fenvatra.Utils.Constants;

import java.util.ArrayList;
import java.util.Locale;

import com.fenvatra.Controller.ISetUpOkBtnInterface;

import com.fenvatra.Activities.MainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.fenvatra.CustomAdapter.BookingStatusAdapter;
import com.fenvatra.DataUtil.BookingHistorymodel;

import com.fenvatra.ResponceDataUtil.UserProfileRes;

public class Bookingprofile extends Activity implements ISetUpOkBtnInterface {

    /**
     * Raw list whose elements are BookingHistorymodel, cast back on item click; it is replaced
     * with a new list on every successful load, so reloads never append to old entries.
     */
    ArrayList bookings;
    /**
     * Reused as the loop variable while parsing; a new object is created per booking, so list
     * entries are distinct.
     */
    BookingHistorymodel currentBooking;
    ListView bookingList;
    TextView noRecordText;
    SharedPreferences prefs;
    String userId, language, verifyValue;
    ProgressDialog progressDialog;
    private static final String TAG = Bookingprofile.class.getSimpleName();
    /**
     * Initial socket timeout in milliseconds; with Volley's default of one retry and a backoff
     * multiplier of 1, the retry waits 80000 + 80000 × 1 = 160000 ms.
     */
    int timeoutMs = 80000;


    RetryPolicy retryPolicy;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Locale locale = new Locale(LanguageHelper.getLanguageStatus(this));
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        setContentView(R.layout.activity_bookingprofile);
        language = LanguageHelper.getLanguageStatus(this);

        retryPolicy = new DefaultRetryPolicy(timeoutMs,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        prefs = getSharedPreferences("myPrefs", MODE_PRIVATE);

        // Both default to null when absent; a null id is concatenated into the URL as the text
        // "null".
        userId = prefs.getString(Constants.LOGIN_USERID, null);
        verifyValue = prefs.getString(Constants.VERIFY, null);
        // Written into a static field that other classes can read; "Individual" is used when no
        // type was stored.
        UserProfileRes.Login_user_type = prefs.getString(Constants.LOGIN_USER_TYPE, "Individual");


        bookingList = (ListView) findViewById(R.id.bookeditemlst);
        noRecordText = (TextView) findViewById(R.id.no_record);

        bookingList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long id) {
                Intent intent = new Intent(Bookingprofile.this, ManageBooking.class);
                // pos indexes the same list the adapter was built from, so the row position maps
                // to its booking's reservation code.
                intent.putExtra("Reference_value", ((BookingHistorymodel) bookings.get(pos)).reservation_code);
                intent.putExtra("Verify_value", verifyValue);
                // 1010 is the request code onActivityResult matches before deciding to reload.
                startActivityForResult(intent, 1010);
            }
        });

        if (isNetworkAvailable()) {
            // Parameters are concatenated without URL encoding, so user id and type are sent
            // exactly as stored.
            String url = Urls.BOOKINGS_URL + "&lang=" + language + "&user_id=" + userId+ "&type=current&customer_type="+UserProfileRes.Login_user_type;
            loadBookings(url);
        } else {
            String errorMessage = getResources().getString(R.string.networkError);
            showErrorDialog(errorMessage);
        }

    }

    private void loadBookings(String urlJsonObj) {

        // A new dialog is created per load; it is dismissed by both listeners and, if still
        // showing, by onDestroy.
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
                    // "0" is compared exactly and "-1" case-insensitively; any other status is
                    // parsed as a booking list.
                    if(status.equals("0")){
                        String message =  jObj.getString("message");
                        showServerMessage(message);
                        // The message is shown both in a dialog and in the no-record text, while
                        // the list keeps whatever adapter it already had.
                        noRecordText.setVisibility(View.VISIBLE);
                        noRecordText.setText(message);
                    }else
                    if(jObj.getString("status").equalsIgnoreCase("-1")){
                        // Session rejected by the server: clear stored data and close
                        String message =  jObj.getString("message");
                        showServerMessage(message);
                        // Logout runs before finishAffinity, which closes this activity and those
                        // below it in the same task.
                        Constants.Logout(getApplicationContext());
                        finishAffinity();
                    }else {
                        bookings = new ArrayList<>();
                        JSONArray bookeditem = jObj.getJSONObject("response").getJSONArray("bookings");

                        // A single missing key in any booking throws JSONException, which ends the
                        // loop before the adapter is set, so the toast appears and the list keeps
                        // its previous adapter.
                        for (int i = 0; i < bookeditem.length(); i++) {

                            JSONObject booker = bookeditem.getJSONObject(i);
                            currentBooking = new BookingHistorymodel();

                            currentBooking.reservation_code = booker.getString("reservation_code");
                            currentBooking.booking_id = booker.getString("id");
                            currentBooking.car_model_eng_title = booker.getString("car_eng_title");
                            currentBooking.car_model_arb_title = booker.getString("car_arb_title");
                            currentBooking.year = booker.getString("year");
                            currentBooking.car_category_eng_title = booker.getString("car_category_eng_title");
                            currentBooking.car_category_arb_title = booker.getString("car_category_arb_title");
                            currentBooking.car_type_eng_title = booker.getString("car_type_eng_title");
                            currentBooking.car_type_arb_title = booker.getString("car_type_arb_title");
                            currentBooking.no_of_passengers = booker.getString("no_of_passengers");
                            currentBooking.no_of_bags = booker.getString("no_of_bags");
                            currentBooking.transmission = booker.getString("transmission_type");
                            currentBooking.no_of_doors = booker.getString("no_of_doors");
                            currentBooking.min_age = booker.getString("min_age");
                            currentBooking.day_from_date = booker.getString("day_from_date");
                            currentBooking.date_from_date = booker.getString("date_from_date");
                            currentBooking.date_to_date = booker.getString("date_to_date");
                            currentBooking.day_to_date = booker.getString("day_to_date");
                            currentBooking.day_from_date = booker.getString("day_from_date");
                            currentBooking.branch_from_eng_title = booker.getString("branch_eng_from");
                            currentBooking.branch_from_arb_title = booker.getString("branch_arb_from");
                            currentBooking.branch_to_arb_title = booker.getString("branch_arb_to");
                            currentBooking.branch_to_eng_title = booker.getString("branch_eng_to");
                            currentBooking.no_of_days = booker.getString("no_of_days");
                            currentBooking.rent_price = booker.getString("rent_per_day");
                            currentBooking.from_time = booker.getString("from_time");
                            currentBooking.to_time = booker.getString("to_time");
                            currentBooking.image_path = booker.getString("image_path");
                            currentBooking.total_sum = booker.getString("total_sum");
                            currentBooking.print_url = booker.getString("print_url");
                            currentBooking.booking_status = booker.getString("booking_status");
                            currentBooking.color = booker.getString("color");
                            currentBooking.is_delivery_mode = booker.getString("is_delivery_mode");
                            bookings.add(currentBooking);


                        }
                        // An empty bookings array produces an empty list here; the no-record text
                        // is not made visible on this path.
                        bookingList.setAdapter(new BookingStatusAdapter(bookings, getApplicationContext(), Bookingprofile.this, Bookingprofile.this));

                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(),
                            "Error: " + e.getMessage(),
                            Toast.LENGTH_LONG).show();
                }

                // Outside the try, so the progress dialog closes after both successful and failed
                // parsing.
                progressDialog.dismiss();

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                VolleyLog.d(TAG, "Error: " + error.getMessage());

                // Request failures are only logged; no message is shown and the list keeps its
                // previous contents.
                progressDialog.dismiss();

            }
        });
        // Applies the 80-second policy from onCreate to every load, including reloads.
        jsonRequest.setRetryPolicy(retryPolicy);
        AppController.getInstance().addToRequestQueue(jsonRequest);
    }

    @Override
    protected void onDestroy() {
        dismissDialog();
        super.onDestroy();
    }

    private void dismissDialog() {
        // The null check covers starting offline, where no load ever created the dialog.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private boolean isNetworkAvailable() {
        // Checks only that the active network is connected, not that the booking server answers.
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Called through ISetUpOkBtnInterface; it uses the same URL and offline handling as onCreate.
     */
    @Override
    public void refreshData() {
        if (isNetworkAvailable()) {
            String url = Urls.BOOKINGS_URL + "&lang=" + language + "&user_id=" + userId+ "&type=current&customer_type="+UserProfileRes.Login_user_type;
            loadBookings(url);
        } else {
            String errorMessage = getResources().getString(R.string.networkError);
            showErrorDialog(errorMessage);
        }
    }

    /**
     * Uses the server_error layout and its error view for local network problems.
     */
    public void showErrorDialog(String errorMessage) {
        final Dialog dialog = new Dialog(Bookingprofile.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.server_error);
        dialog.setCancelable(true);
        dialog.show();
        TextView error_msg = (TextView) dialog.findViewById(R.id.error);
        error_msg.setText(errorMessage);
    }

    /**
     * Uses the separate servermessage layout and its error_msg view for messages returned by the
     * server.
     */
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

        // Reloads only for request 1010 with RESULT_OK and a true finishWithOkResult extra; data
        // is read without a null check, so ManageBooking must supply a result Intent whenever it
        // returns RESULT_OK.
        if (requestCode == 1010) {
            if (resultCode == Activity.RESULT_OK) {
                boolean result = data.getBooleanExtra("finishWithOkResult", false);
                if (result) {
                    if (isNetworkAvailable()) {
                        String url = Urls.BOOKINGS_URL + "&lang=" + language + "&user_id=" + userId+ "&type=current&customer_type="+UserProfileRes.Login_user_type;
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
        // Back always goes to MainActivity in a cleared task, so earlier screens can't be reached
        // through the back stack.
        Intent intent = new Intent(Bookingprofile.this, MainActivity.class);
        // CLEAR_TASK only takes effect together with NEW_TASK; NO_ANIMATION skips the transition.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        finish();
    }
}
