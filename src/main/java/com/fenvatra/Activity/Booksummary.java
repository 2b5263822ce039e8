/*
 * Shows a finished car booking, read back from saved preferences, sends its reservation code to
 * four server endpoints, and lets a guest register an account with a password. onCreate applies
 * the saved language, then loadPreferences copies stored values into string fields, then the views
 * are bound, and then populateViews formats the values into them. After that, onCreate queues the
 * four sendReservationCode* GET requests, each carrying the code as a query parameter. Whether the
 * registration block is shown depends on BookingInfo.userId. The register button stores
 * URL-encoded passwords through validatePasswords, builds a URL from class-level UserInfoNewReg
 * fields, and requestBookingInfo posts it and shows an error or success dialog based on the JSON
 * status. The single progressDialog field is reassigned by every request method and dismissed in
 * onDestroy.
 */
package com.fenvatra.Activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.fenvatra.Controller.AppController;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import comcom.key.R;

import com.fenvatra.Utils.Urls;
import com.fenvatra.LanguageHelper;
import com.fenvatra.Utils.Constants;

import com.fenvatra.Activities.MainActivity;

import com.fenvatra.DataUtil.UserInfoNewReg;

import state.BookingInfo;

public class Booksummary extends AppCompatActivity {

    /**
     * Filled by loadPreferences, so each is null when its key was never saved. The exceptions are
     * priceFlag, rentalType and userFlag, which default to "0", and extraInfo, which defaults to
     * "". languageCode is set separately in onCreate.
     */
    public String userFlag, carClassEn, carClassAr, doorCount, luggageCount, carFunction, carModel, carNameEn, personCount, minAgeText, carImageUrl, dayCount,pickAddress,dropAddress,pickTime,dropTime,
            pickDate,dropDate,priceFlag,basePrice,carNameAr,reservationCode,extraInfo,languageCode,extraFee ,hourCount,rentalType;
    /**
     * Bound by id in onCreate before populateViews runs, because populateViews writes to every one
     * of them.
     */
    public TextView personView,carNameView,carClassView,carModelView,daysView,priceView,doorView,luggageView,functionView,
            minAgeView,pickTimeView,dropTimeView,pickAddressView,dropAddressView,reservationView;

    /**
     * switchOnPass and switchOffPass act as a toggle pair: each click hides the icon that was
     * clicked and shows the other one.
     */
    ImageView carImage,minAgeIcon,switchOnPass,switchOffPass;
    Button noThanksButton,registerButton;
    RelativeLayout passRowOne,passRowTwo,loginLayout;
    EditText passwordInput,passwordConfirmInput;
    /**
     * Taken from the "totalSumForSummary" intent extra; it is null when the caller did not pass
     * that extra, and populateViews checks for that case.
     */
    private String totalSum;

    /**
     * Shared by all five request methods, and each one replaces it with a new dialog. A dismiss
     * call in any callback therefore acts on whichever dialog was created last.
     */
    ProgressDialog progressDialog;

    RetryPolicy policy;
    /**
     * 90000 ms gives each attempt 90 seconds before Volley times it out and applies the default
     * retry count.
     */
    final int MY_SOCKET_TIMEOUT_MS = 90000;

    /**
     * Private preferences file "myPrefs". It must be assigned before loadPreferences runs, because
     * every read goes through it.
     */
    SharedPreferences prefs;
    /**
     * A fresh instance. The register flow below reads class-level fields of UserInfoNewReg rather
     * than this object.
     */
    UserInfoNewReg bookingData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Get language
        String lang = LanguageHelper.getLanguageStatus(Booksummary.this);
        // The default locale and the base context's resource configuration are updated before
        // setContentView, so the layout inflates with strings for the saved language.
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        android.content.res.Configuration configuration = new android.content.res.Configuration();
        configuration.locale = locale;
        getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());
        // Kept for populateViews, which compares it with "ar" to choose the Arabic or English car
        // name and class.
        languageCode = LanguageHelper.getLanguageStatus(Booksummary.this);

        setContentView(R.layout.bookingsummary);
        // Built once and attached to every request this activity sends.
        policy = new DefaultRetryPolicy(MY_SOCKET_TIMEOUT_MS,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

        //Shared Preference
        prefs = getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
        // "0" is returned when no flag has been stored yet.
        userFlag = prefs.getString(Constants.USER_FLAG, "0");

        bookingData=new UserInfoNewReg();

        // This must run before populateViews and before the URLs below, because both read
        // reservationCode and the other fields it fills.
        loadPreferences();

        //Car details
        carNameView = (TextView) findViewById(R.id.car_name);
        carModelView = (TextView) findViewById(R.id.car_model);
        daysView=(TextView)findViewById(R.id.totaldays_staticsearch2);
        priceView=(TextView)findViewById(R.id.totaldaysprice_dynamicsearch2);
        carClassView=(TextView)findViewById(R.id.searchcar_class);
        doorView=(TextView)findViewById(R.id.searchcar_door);
        luggageView=(TextView)findViewById(R.id.searchcar_lougage);
        minAgeView=(TextView)findViewById(R.id.searchcar_minagetxt);
        personView=(TextView)findViewById(R.id.searchcar_person);
        functionView=(TextView)findViewById(R.id.searchcar_function);
        pickTimeView=(TextView)findViewById(R.id.dynamic_time);
        pickAddressView=(TextView)findViewById(R.id.dynamic_addresspick);
        dropTimeView=(TextView)findViewById(R.id.dynamic_timedrop);
        dropAddressView=(TextView)findViewById(R.id.dynamic_addressdrop);
        reservationView=(TextView)findViewById(R.id.reservationno);
        carImage = (ImageView) findViewById(R.id.car_image);
        minAgeIcon = (ImageView) findViewById(R.id.static_minage);

        switchOnPass = (ImageView) findViewById(R.id.switch_on_pass);
        switchOffPass = (ImageView) findViewById(R.id.switch_off_pass);

        noThanksButton = (Button) findViewById(R.id.nothanks_book);
        registerButton = (Button) findViewById(R.id.registerable);

        passRowOne = (RelativeLayout) findViewById(R.id.rl_book12);
        passRowTwo = (RelativeLayout) findViewById(R.id.rl_book13);
        loginLayout = (RelativeLayout) findViewById(R.id.rl_book11);

        passwordInput = (EditText) findViewById(R.id.password);
        passwordConfirmInput = (EditText) findViewById(R.id.passwordconfirm);

        Intent intent = getIntent();
        // May be null. populateViews falls back to basePrice when it is null and priceFlag is "0".
        totalSum = intent.getStringExtra("totalSumForSummary");

        //populate views
        populateViews();

        // The query is appended directly to the constant with no separator added. A null
        // reservationCode becomes the text "null" through string concatenation.
        String carReservationCode = Urls.RESERVATION_CODE + "reservation_code=" + reservationCode;

        // All four requests are queued asynchronously and onCreate does not wait for them, so
        // their responses can arrive in any order.
        sendReservationCode(carReservationCode);

        String carReservationCodeNiqaty = Urls.RESERVATION_CODE_NIQATY + "reservation_code=" + reservationCode;
        sendReservationCodeNiqaty(carReservationCodeNiqaty);

        String carReservationCodeAnb = Urls.RESERVATION_CODE_ANB + "reservation_code=" + reservationCode;
        sendReservationCodeAnb(carReservationCodeAnb);

        String carReservationCodeMokafaa = Urls.RESERVATION_CODE_MOKAFAA + "reservation_code=" + reservationCode;
        sendReservationCodeMokafaa(carReservationCodeMokafaa);

        // A non-null userId other than "0" (compared case-insensitively) hides the registration
        // layout. A null userId or "0" shows it.
        if (BookingInfo.userId!=null &&!BookingInfo.userId.equalsIgnoreCase("0")) {
            loginLayout.setVisibility(View.GONE);
        } else {
            loginLayout.setVisibility(View.VISIBLE);
        }

        switchOnPass.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Turning the switch off hides both password rows.
                switchOnPass.setVisibility(View.GONE);
                switchOffPass.setVisibility(View.VISIBLE);
                passRowOne.setVisibility(View.GONE);
                passRowTwo.setVisibility(View.GONE);
            }
        });

        switchOffPass.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Turning the switch on brings back both password rows.
                switchOnPass.setVisibility(View.VISIBLE);
                switchOffPass.setVisibility(View.GONE);
                passRowOne.setVisibility(View.VISIBLE);
                passRowTwo.setVisibility(View.VISIBLE);
            }
        });

        // no thanks button to navigate to home page
        noThanksButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // NEW_TASK together with CLEAR_TASK empties the back stack, so MainActivity
                // becomes the new root; finish() then closes this screen.
                Intent i = new Intent(Booksummary.this, MainActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(i);
                finish();
            }
        });

        /**
         * Register button click functionality
         */
        registerButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Stores URL-encoded copies of both password fields in UserInfoNewReg and puts an
                // error marker on any field that is empty.
                validatePasswords();

                // Urls.REGISTER is followed by "&"-joined pairs taken from UserInfoNewReg. For
                // example, Firstname "Sam" adds "&first_name=Sam". These values are concatenated
                // exactly as stored, and a null field becomes "null".
                String url = Urls.REGISTER + "&first_name=" + UserInfoNewReg.Firstname + "&last_name=" + UserInfoNewReg.Lastname + "&email=" +
                        UserInfoNewReg.Email + "&id_no=" + UserInfoNewReg.id_no +
                        "&booking_id=" + UserInfoNewReg.Booking_id + "&type=Android";

                // Sends the URL as a POST; the passwords travel separately through getParams.
                requestBookingInfo(url);
            }
        });
    }

    /**
     * Every key is read with a null default except PRICE_FLAG and SEARCH_MODE ("0") and EXTRA_INFO
     * (""). The hour count uses the literal key "hours" instead of a Constants entry.
     */
    public void loadPreferences() {
        carNameEn = prefs.getString(Constants.CAR_NAME_CHECKOUT, null);
        carNameAr=prefs.getString(Constants.CAR_NAME_AR_CHECKOUT,null);
        carModel=prefs.getString(Constants.CAR_YEAR_CHECKOUT,null);
        carClassEn =prefs.getString(Constants.CAR_CLASS_CHECKOUT,null);
        carClassAr=prefs.getString(Constants.CAR_CLASS_AR_CHECKOUT,null);
        doorCount=prefs.getString(Constants.CAR_DOOR_CHECKOUT,null);
        luggageCount =prefs.getString(Constants.CAR_BAG_CHECKOUT,null);
        carFunction=prefs.getString(Constants.CAR_FUNCTION_CHECKOUT,null);
        personCount=prefs.getString(Constants.CAR_PASSENGER_CHECKOUT,null);
        minAgeText=prefs.getString(Constants.CAR_MINAGE_CHECKOUT,null);
        carImageUrl=prefs.getString(Constants.CAR_IMAGE_CHECKOUT,null);
        dayCount =prefs.getString(Constants.TOTAL_DAYS_CHECKOUT,null);
        hourCount =prefs.getString("hours",null);
        pickAddress=prefs.getString(Constants.PICK_ADDRESS_CHECKOUT,null);
        dropAddress=prefs.getString(Constants.DROP_ADDRESS_CHECKOUT,null);
        pickTime=prefs.getString(Constants.PICKTIME_CHECKOUT,null);
        dropTime=prefs.getString(Constants.DROPTIME_CHECKOUT,null);
        pickDate=prefs.getString(Constants.PICKDATE_CHECKOUT,null);
        dropDate=prefs.getString(Constants.DROPDATE_CHECKOUT,null);
        basePrice=prefs.getString(Constants.TOTAL_PRICE_CHECKOUT,null);
        extraFee=prefs.getString(Constants.EXTRA_FEE,null);
        reservationCode=prefs.getString(Constants.RESERVATION_CODE,null);
        priceFlag=prefs.getString(Constants.PRICE_FLAG,"0");
        extraInfo=prefs.getString(Constants.EXTRA_INFO,"");
        rentalType=prefs.getString(Constants.SEARCH_MODE,"0");
    }

    /**
     * Depends on the fields filled by loadPreferences, on totalSum and on languageCode, so it must
     * be called after all three are set.
     */
    public void populateViews() {
        if (languageCode.equalsIgnoreCase("ar")) {
            carNameView.setText(carNameAr);
            carClassView.setText(carClassAr);
            // For Arabic the separator goes after the model and otherwise before it, to match
            // reading direction. With carModel "2020" this gives "2020|" for Arabic and "|2020"
            // otherwise.
            carModelView.setText(carModel + "|");
        } else {
            carNameView.setText(carNameEn);
            carClassView.setText(carClassEn);
            carModelView.setText("|" + carModel);
        }

        // Search mode "2" shows an hour count; any other mode shows a day count, each followed by
        // its localized unit.
        if (!rentalType.equalsIgnoreCase("2")) {
            daysView.setText(dayCount+" "+getResources().getString(R.string.days));
        } else {
            daysView.setText(hourCount+" "+getResources().getString(R.string.hours));
        }

        // Price is chosen in three steps. A priceFlag other than "0" shows totalSum as it is. A
        // flag of "0" with a non-null totalSum, for example "350", shows "350" plus a space and
        // the SAR string. Otherwise basePrice is shown.
        if(!priceFlag.equalsIgnoreCase("0")){
            priceView.setText(totalSum);
        }
        else if(totalSum!=null){
            priceView.setText(totalSum+" "+getResources().getString(R.string.SAR));
        }
        else {
            priceView.setText(basePrice);
        }
        doorView.setText(doorCount);
        personView.setText(personCount);
        luggageView.setText(luggageCount);
        functionView.setText(carFunction);
        // Each date and time is joined as "date | time"; a missing value prints as "null".
        pickTimeView.setText(pickDate + " | " + pickTime);
        dropTimeView.setText(dropDate + " | " + dropTime);
        pickAddressView.setText(pickAddress);
        dropAddressView.setText(dropAddress);
        reservationView.setText(reservationCode);

        // minAgeText needs to be non-null here because it is read with a null default. A value of
        // "0" hides both the icon and the text.
        if (minAgeText.equalsIgnoreCase("0")) {
            minAgeIcon.setVisibility(View.GONE);
            minAgeView.setVisibility(View.GONE);
        } else {
            minAgeIcon.setVisibility(View.VISIBLE);
            minAgeView.setVisibility(View.VISIBLE);
            minAgeView.setText(minAgeText);
        }
        // Glide loads the image URL asynchronously into carImage, bound to this activity's
        // lifecycle.
        Glide.with(this).load(carImageUrl).into(carImage);
    }

    /**
     * Sends a GET request with the reservation code and only logs the server reply. A status of
     * "0" logs the message at error level and any other status logs it at info level.
     */
    private void sendReservationCode(String finalUrl) {
        Log.d(AppController.TAG, "sendReservationCode: "+finalUrl);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);

        final String reservationRequest = finalUrl;
        StringRequest strReq = new StringRequest(Request.Method.GET,
                reservationRequest, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.d(AppController.TAG, response.toString());
                try {
                    JSONObject jObj = new JSONObject(response);
                    // getString throws JSONException when "status" or "message" is missing; the
                    // catch turns that into a toast.
                    String status = jObj.getString("status");
                    if (status.equalsIgnoreCase("0")) {
                        String responsemsg = jObj.getString("message");
                        Log.e(AppController.TAG, "onResponse: "+responsemsg );
                        progressDialog.dismiss();
                    }else {
                        String responseMsg=jObj.getString("message");
                        Log.i(AppController.TAG, "onResponse: "+responseMsg );
                        progressDialog.dismiss();
                    }
                } catch (JSONException e) {
                    // JSON error
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Error: " + e.getMessage(),
                            Toast.LENGTH_LONG).show();

                }
                // Called again after the try block, so the dialog is also closed when parsing
                // fails.
                progressDialog.dismiss();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure or timeout, once the retries are used up, is only logged
                // before the dialog is dismissed.
                VolleyLog.d(AppController.TAG, "Error: " + error.getMessage());
                progressDialog.dismiss();
            }
        });
        strReq.setRetryPolicy(policy);
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(strReq);
    }

    /**
     * Same handling as sendReservationCode, but the caller passes a URL built on
     * Urls.RESERVATION_CODE_ANB.
     */
    private void sendReservationCodeAnb(String finalUrl) {
        Log.d(AppController.TAG, "sendReservationCodeAnb: "+finalUrl);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);

        final String reservationRequest = finalUrl;
        StringRequest strReq = new StringRequest(Request.Method.GET,
                reservationRequest, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.d(AppController.TAG, response.toString());
                try {
                    JSONObject jObj = new JSONObject(response);
                    String status = jObj.getString("status");
                    if (status.equalsIgnoreCase("0")) {
                        String responsemsg = jObj.getString("message");
                        Log.e(AppController.TAG, "onResponse: "+responsemsg );
                        progressDialog.dismiss();
                    }else {
                        String responseMsg=jObj.getString("message");
                        Log.i(AppController.TAG, "onResponse: "+responseMsg );
                        progressDialog.dismiss();
                    }
                } catch (JSONException e) {
                    // JSON error
                    e.printStackTrace();
                    // A malformed reply shows the parser's message in a long toast instead of
                    // failing silently.
                    Toast.makeText(getApplicationContext(), "Error: " + e.getMessage(),
                            Toast.LENGTH_LONG).show();

                }
                progressDialog.dismiss();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d(AppController.TAG, "Error: " + error.getMessage());
                progressDialog.dismiss();
            }
        });
        strReq.setRetryPolicy(policy);
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(strReq);
    }

    /**
     * Same handling as sendReservationCode, but the caller passes a URL built on
     * Urls.RESERVATION_CODE_MOKAFAA.
     */
    private void sendReservationCodeMokafaa(String finalUrl) {
        Log.d(AppController.TAG, "sendReservationCodeMokafaa: "+finalUrl);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);

        final String reservationRequest = finalUrl;
        StringRequest strReq = new StringRequest(Request.Method.GET,
                reservationRequest, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.d(AppController.TAG, response.toString());
                try {
                    JSONObject jObj = new JSONObject(response);
                    String status = jObj.getString("status");
                    if (status.equalsIgnoreCase("0")) {
                        String responsemsg = jObj.getString("message");
                        Log.e(AppController.TAG, "onResponse: "+responsemsg );
                        progressDialog.dismiss();
                    }else {
                        String responseMsg=jObj.getString("message");
                        Log.i(AppController.TAG, "onResponse: "+responseMsg );
                        progressDialog.dismiss();
                    }
                } catch (JSONException e) {
                    // JSON error
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Error: " + e.getMessage(),
                            Toast.LENGTH_LONG).show();

                }
                // Dismisses the dialog whichever branch ran, including the JSON error branch.
                progressDialog.dismiss();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d(AppController.TAG, "Error: " + error.getMessage());
                progressDialog.dismiss();
            }
        });
        strReq.setRetryPolicy(policy);
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(strReq);
    }

    /**
     * Same handling as sendReservationCode, but the caller passes a URL built on
     * Urls.RESERVATION_CODE_NIQATY.
     */
    private void sendReservationCodeNiqaty(String finalUrl) {
        Log.d(AppController.TAG, "sendReservationCodeNiqaty: "+finalUrl);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);

        final String reservationRequest = finalUrl;
        StringRequest strReq = new StringRequest(Request.Method.GET,
                reservationRequest, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.d(AppController.TAG, response.toString());
                try {
                    JSONObject jObj = new JSONObject(response);
                    String status = jObj.getString("status");
                    if (status.equalsIgnoreCase("0")) {
                        String responsemsg = jObj.getString("message");
                        Log.e(AppController.TAG, "onResponse: "+responsemsg );
                        progressDialog.dismiss();
                    }else {
                        String responseMsg=jObj.getString("message");
                        Log.i(AppController.TAG, "onResponse: "+responseMsg );
                        progressDialog.dismiss();
                    }
                } catch (JSONException e) {
                    // JSON error
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Error: " + e.getMessage(),
                            Toast.LENGTH_LONG).show();

                }
                progressDialog.dismiss();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Like the other three senders, this only logs the failure; nothing is shown to
                // the user.
                VolleyLog.d(AppController.TAG, "Error: " + error.getMessage());
                progressDialog.dismiss();
            }
        });
        strReq.setRetryPolicy(policy);
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(strReq);
    }

    /**
     * Shows a cancelable progress dialog while the registration POST runs, then reports the
     * outcome through a dialog.
     */
    private void requestBookingInfo(String finalURL) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();

        progressDialog.setCancelable(true);
        final String finalURL1 = finalURL;
        StringRequest strReq = new StringRequest(Request.Method.POST,
                finalURL1, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

                Log.d(AppController.TAG, response.toString());
                try {
                    JSONObject jObj = new JSONObject(response);
                    String status = jObj.getString("status");
                    // Status "0" shows the server message in the error dialog; any other status
                    // goes through the success dialog, which also opens MainActivity.
                    if (status.equalsIgnoreCase("0")) {
                        String responsemsg = jObj.getString("message");
                        showErrorDialog(responsemsg);
                    }else {
                        String responseMsg=jObj.getString("message");
                        showSuccessDialog(responseMsg);
                    }
                } catch (JSONException e) {
                    // JSON error
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Error: " + e.getMessage(),
                            Toast.LENGTH_LONG).show();

                }
                // Runs after either branch or a parse error, closing the dialog shown at the
                // start.
                progressDialog.dismiss();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d(AppController.TAG, "Error: " + error.getMessage());
                // On a network error the dialog is closed with only a log entry, so the user sees
                // no message.
                progressDialog.dismiss();
            }
        }) {
            // The passwords go in the form body, not in the URL that servers and proxies log
            @Override
            protected Map<String, String> getParams() {
                // Volley calls this while building the body, so the EditText contents are read at
                // that moment. These are the raw texts, not the encoded copies in UserInfoNewReg,
                // and Volley form-encodes them itself.
                Map<String, String> params = new HashMap<>();
                params.put("password", passwordInput.getText().toString());
                params.put("confirm_password", passwordConfirmInput.getText().toString());
                return params;
            }
        };
        strReq.setRetryPolicy(policy);
        AppController.getInstance().addToRequestQueue(strReq);
    }

    /**
     * Checks for null and isShowing so it does nothing before any request has run or after the
     * dialog has already closed.
     */
    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * URLEncoder turns spaces into "+" and escapes other reserved characters, so "a b" is stored
     * as "a+b". An empty field encodes to "", which the checks below catch.
     */
    public void validatePasswords() {
        try {
            UserInfoNewReg.password = URLEncoder.encode(passwordInput.getText().toString(),"UTF-8");
            UserInfoNewReg.conf_password = URLEncoder.encode(passwordConfirmInput.getText().toString(),"UTF-8");
        }catch (UnsupportedEncodingException e) {
            // Every Java platform is required to support UTF-8, so this catch is never reached in
            // practice.
            e.printStackTrace();
        }
        if (UserInfoNewReg.password == null || UserInfoNewReg.password.isEmpty() || UserInfoNewReg.password.equalsIgnoreCase("")) {
            // Marks the field with a localized error; the confirm field below uses a fixed English
            // message.
            passwordInput.setError(getString(R.string.enter_password));
        }
        if (UserInfoNewReg.conf_password == null || UserInfoNewReg.conf_password.isEmpty() || UserInfoNewReg.conf_password.equalsIgnoreCase("")) {
            passwordConfirmInput.setError("Enter Password Again");
        }
    }

    /**
     * Inflates the servermessage layout in an untitled, cancelable dialog and puts the server text
     * in error_msg.
     */
    public void showErrorDialog(String responseMessage) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.servermessage);
        dialog.setCancelable(true);
        dialog.show();
        TextView errorText = (TextView) dialog.findViewById(R.id.error_msg);
        errorText.setText(responseMessage);
    }
    /**
     * Shows the reply in the forgot_sucess_popup layout and then opens MainActivity straight away.
     * No flags are added and finish() is not called, so this activity stays on the back stack.
     */
    public void showSuccessDialog(String responseMessage) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.forgot_sucess_popup);
        dialog.setCancelable(true);
        dialog.show();
        TextView errorText = (TextView) dialog.findViewById(R.id.forgot_responce_txt);
        errorText.setText(responseMessage);

        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity first; MainActivity is then started with the same
        // stack-clearing flags as the no-thanks button.
        super.onBackPressed();
        Intent i = new Intent(this, MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(i);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Closes a dialog that is still showing before the activity goes away, which avoids
        // Android's leaked-window error.
        dismissProgress();
        super.onDestroy();
    }
}
