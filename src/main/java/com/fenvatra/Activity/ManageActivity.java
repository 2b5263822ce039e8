/*
 * Lets a user look up a booking by its reference plus an identity value, and moves to other
 * screens from a bottom row of image buttons. Tapping find reads the reference, then a
 * verification popup collects the second value. The popup's button builds a GET URL and passes it
 * through sendSearchRequest to fetchBookingDetails, which queues a Volley request on the shared
 * AppController queue. The fields bookingRef and idNumber are written by the click handlers and
 * read later by the response listener. That listener either shows the server's message or opens
 * ManageBooking with both values, while a blocking progress dialog covers each request.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.fenvatra.Controller.AppController;

import comcom.key.R;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import com.fenvatra.Activities.MainActivity;

import com.fenvatra.Utils.Urls;
import com.fenvatra.LanguageHelper;
import com.fenvatra.Utils.Constants;

public class ManageActivity extends Activity {
    EditText bookingRefInput;
    ImageView bookImage, accountImage, otherImage;
    Button findButton;
    /**
     * bookingRef and idNumber hold the last values entered; the response listener reads these
     * fields when the reply arrives.
     */
    String bookingRef, idNumber, userType,language;
    SharedPreferences prefs;
    ProgressDialog loadingDialog;
    TextView dataUsageView;
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Gives the anonymous listeners access to the private connectivity check; it simply delegates
     * to isNetworkAvailable.
     */
    static boolean hasNetworkConnection(final ManageActivity manageActivity) {
        return manageActivity.isNetworkAvailable();
    }

    /**
     * The argument is the full request URL, not just the reference. Each call creates a new
     * non-cancelable progress dialog, which is dismissed on both the success path and the error
     * path.
     */
    private void fetchBookingDetails(String refNum) {
        loadingDialog = new ProgressDialog(ManageActivity.this);
        loadingDialog.setMessage("Loading...");
        loadingDialog.show();
        loadingDialog.setCancelable(false);
        StringRequest strReq = new StringRequest(Request.Method.GET, refNum, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(AppController.TAG, response);
                try {
                    // A reply that is not JSON or has no "status" throws JSONException, which
                    // shows a toast with the parse error and does not navigate.
                    JSONObject searchResult = new JSONObject(response);
                    String search_status = searchResult.getString("status");
                    // Status "0" means the lookup failed, and the server's "message" is shown; any
                    // other status, including an unexpected one, opens ManageBooking.
                    if(search_status.equals("0"))
                    {
                        String message=searchResult.getString("message");
                        showServerMessage(message);
                    }
                    else{
                        Intent intent = new Intent(ManageActivity.this, ManageBooking.class);
                        // The extras keyed "Reference_value" and "Verify_value" carry the two
                        // entered values to ManageBooking.
                        intent.putExtra("Reference_value", bookingRef);
                        intent.putExtra("Verify_value", idNumber);
                        startActivity(intent);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(),
                            "Error: " + e.getMessage(),
                            Toast.LENGTH_LONG).show();
                }
                // Placed after the try/catch so the dialog closes whether parsing succeeded or
                // failed.
                loadingDialog.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or HTTP error, only a log line is written and the dialog is closed;
                // nothing else is shown.
                VolleyLog.d(AppController.TAG, "Error: " + error.getMessage());
                loadingDialog.dismiss();
            }
        });
        // The method returns as soon as the request is queued; the listeners run once the reply or
        // error arrives.
        AppController.getInstance().addToRequestQueue(strReq);

    }

    // Alert dialog message
    public void showErrorDialog(String mesage)
    {
        final Dialog alertDialog = new Dialog(ManageActivity.this);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(R.layout.server_error);
        alertDialog.setCancelable(true);
        alertDialog.show();
        TextView message=(TextView)alertDialog.findViewById(R.id.error);
        message.setText(mesage);
    }

    // Alert dialog message
    public void showServerMessage(String mesage)
    {
        // Follows the same pattern as showErrorDialog but uses the servermessage layout and its
        // error_msg view, for text that comes back from the server.
        final Dialog alertDialog = new Dialog(ManageActivity.this);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(R.layout.servermessage);
        alertDialog.setCancelable(true);
        alertDialog.show();
        TextView message=(TextView)alertDialog.findViewById(R.id.error_msg);
        message.setText(mesage);
    }
    /**
     * Back always leads to a fresh MainActivity and finishes this screen, so it never returns to
     * whatever was below in the stack.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(ManageActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Locale locale = new Locale(LanguageHelper.getLanguageStatus(this));
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        // The locale is set on the resources before the layout is inflated, so its strings use the
        // saved language.
        setContentView(R.layout.activity_manage);
        language = LanguageHelper.getLanguageStatus(this);
        otherImage = (ImageView) findViewById(R.id.set_other);
        accountImage = (ImageView) findViewById(R.id.set_account);
        bookImage = (ImageView) findViewById(R.id.set_book);
        bookingRefInput = (EditText) findViewById(R.id.bookref);
        findButton = (Button) findViewById(R.id.find_booking);
        dataUsageView=(TextView)findViewById(R.id.user_data_usage);
        prefs = getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
        userType = prefs.getString(Constants.LOGIN_USERID, "0");
        findButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed when find is tapped, before the popup opens; an empty field is passed on
                // as an empty parameter.
                bookingRef = bookingRefInput.getText().toString().trim();
                final Dialog dialog = new Dialog(ManageActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.verify_manage_popup);
                dialog.show();
                dialog.setCancelable(true);
                Button verifyBtn = (Button) dialog.findViewById(R.id.manage_verify_bt);
                final EditText inputIdNumber = (EditText) dialog.findViewById(R.id.idnumber);

                verifyBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        idNumber = inputIdNumber.getText().toString().trim();
                        // Example: reference "ABC123", id "987" and language "en" give
                        // MANAGE_BOOKING_URL +
                        // "&lang=en&booking_ref_no=ABC123&search_query=987&type=Android", with
                        // each value appended as typed after trimming.
                        sendSearchRequest(ManageActivity.this, Urls.MANAGE_BOOKING_URL+"&lang="+language+"&booking_ref_no="+ bookingRef +"&search_query="+idNumber+"&type=Android");
                        // The popup closes right after the request is queued, and the progress
                        // dialog from fetchBookingDetails takes over.
                        dialog.dismiss();
                    }
                });

            }
        });
        dataUsageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(ManageActivity.this,UserProfilePermissionsActivity.class);
                startActivity(intent);
            }
        });
        otherImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ManageActivity.this, OtherActivity.class);
                startActivity(i);
            }
        });
        accountImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i;
                // Re-read on every tap, so a login made elsewhere after onCreate decides between
                // Accounts and the profile screen.
                userType = prefs.getString(Constants.LOGIN_USERID, "0");
                if(userType.equals("0"))
                {
                    i=new Intent(ManageActivity.this,Accounts.class);
                    startActivity(i);
                }
                else
                if(hasNetworkConnection(ManageActivity.this))
                {
                    i=new Intent(ManageActivity.this,ParentProfileActivity.class);
                    startActivity(i);
                }
                else
                {
                    showErrorDialog(getResources().getString(R.string.networkError));
                }
            }
        });
        bookImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the loyalty screen, going to MainActivity from here requires an active
                // network.
                if(hasNetworkConnection(ManageActivity.this))
                {
                    Intent intent = new Intent(ManageActivity.this, MainActivity.class);
                    startActivity(intent);
                }
                else
                {
                    showErrorDialog(getResources().getString(R.string.networkError));
                }
            }
        });
    }
    /**
     * Static entry point that forwards the URL to the given instance's fetchBookingDetails.
     */
    static void sendSearchRequest(ManageActivity manageActivity, String serviceUrl) {
        manageActivity.fetchBookingDetails(serviceUrl);
    }
}
