/*
 * Loads a corporate account's profile from the server into an edit form, lets the user change the
 * company names and two contact people, and posts the changes back. onCreate applies the saved
 * language, reads the user id and type from shared preferences, binds the views and starts a GET
 * through loadProfile, whose reply fills the fields and the two country pickers. On the edit
 * button, validateInputs URL-encodes every field into member strings and checks that none is
 * empty; only then does the click handler build a query string from those strings and the current
 * picker codes and pass it to submitUpdate. Both requests share one retry policy and one progress
 * dialog field, and a status of "-1" in either reply logs the user out and closes the task's
 * activities.
 */
package com.fenvatra.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.hbb20.CountryCodePicker;
import com.fenvatra.Controller.AppController;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import comcom.key.R;

import com.fenvatra.ResponceDataUtil.UserProfileRes;

import com.fenvatra.Utils.Constants;
import com.fenvatra.Utils.Urls;
import com.fenvatra.LanguageHelper;

public class CorporateEditActivity extends Activity{
    /**
     * Form inputs; their text is read into the string fields below only when validateInputs runs.
     */
    EditText usernameField,passwordField, companyNameEnField, companyNameArField;
    EditText secondaryEmailField, secondaryPhoneField, secondaryPositionField, secondaryNameField;
    EditText primaryEmailField, primaryPhoneField, primaryPositionField, primaryNameField;
    Button editButton, discardButton;
    String languageCode;

    /**
     * Hold the URL-encoded form values written by validateInputs and read by the edit click
     * handler, except the two country codes, which track the pickers as raw digits, and
     * serverMessage, which keeps the last message from an update reply.
     */
    String username, password, companyNameAr, companyNameEn,primaryCountryCode,secondaryCountryCode,serverMessage,
            secondaryPosition, secondaryEmail, secondaryPhone,secondaryName;
    String primaryPosition, primaryEmail, primaryPhone,primaryName;
    /**
     * Read from preferences with a null default and concatenated as is into both the profile and
     * the update URLs.
     */
    String userId;
    ImageView backButton;
    /**
     * Receives the parsed profile values in loadProfile before they are copied into the views.
     */
    UserProfileRes userProfile;
    CountryCodePicker primaryCountryPicker,secondaryCountryPicker;
    SharedPreferences prefs;
    /**
     * Shared by both requests: each call replaces it with a new dialog, and the listeners dismiss
     * whichever dialog was created last.
     */
    ProgressDialog progressDialog;
    /**
     * Built in onCreate before either request is queued, and attached to both.
     */
    RetryPolicy retryPolicy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userProfile = new UserProfileRes();

        // The locale is set before setContentView so the layout inflates with resources for the
        // saved language.
        Locale locale = new Locale(LanguageHelper.getLanguageStatus(this));
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());

        // Each attempt may take up to 30 seconds, with Volley's default retry count and backoff
        // multiplier.
        int timeoutMs = 30000;
        retryPolicy = new DefaultRetryPolicy(timeoutMs, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        setContentView(R.layout.activity_corporate_info_edit);
        languageCode=LanguageHelper.getLanguageStatus(this);
        prefs = getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
        userId = prefs.getString(Constants.LOGIN_USERID, null);
        // The stored type, defaulting to "Individual", goes into a static field on UserProfileRes
        // and is sent as customer_type in the profile URL.
        UserProfileRes.Login_user_type = prefs.getString(Constants.LOGIN_USER_TYPE, "Individual");
        primaryCountryPicker = findViewById(R.id.p_ccp);
        secondaryCountryPicker = findViewById(R.id.s_ccp);
        companyNameEnField = findViewById(R.id.companynameen);
        companyNameArField = findViewById(R.id.companynamear);
        primaryPhoneField = findViewById(R.id.primarynumber);
        primaryEmailField = findViewById(R.id.primaryEmail);
        primaryPositionField = findViewById(R.id.primary_position);
        primaryNameField= findViewById(R.id.primarycontactname);
        secondaryEmailField = findViewById(R.id.secondaryEmail);
        secondaryPhoneField = findViewById(R.id.secondarynumber);
        secondaryPositionField = findViewById(R.id.secondary_position);
        secondaryNameField= findViewById(R.id.secondarycontactname);
        usernameField=findViewById(R.id.user);
        passwordField=findViewById(R.id.password);
        editButton = (Button) findViewById(R.id.edit_profile);
        discardButton=(Button)findViewById(R.id.discard_profile);
        backButton=findViewById(R.id.back_registration);
        // Queued only after every view is bound, because its reply writes into them; Volley
        // delivers the reply on the main thread after onCreate returns, so the picker listeners
        // below are already registered by then.
        loadProfile(Urls.profileUrl+"&user_id="+userId+"&customer_type="+UserProfileRes.Login_user_type);
        // Seeded from the picker's default so a number submitted without touching the picker still
        // gets a prefix; the listener keeps it in step with later choices, e.g. code "44" and
        // phone "7700900000" are sent as primary_phone=447700900000.
        primaryCountryCode=primaryCountryPicker.getDefaultCountryCode();
        primaryCountryPicker.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                primaryCountryCode = primaryCountryPicker.getSelectedCountryCode();
            }
        });
        secondaryCountryCode=secondaryCountryPicker.getDefaultCountryCode();
        secondaryCountryPicker.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                secondaryCountryCode = secondaryCountryPicker.getSelectedCountryCode();
            }
        });
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // validateInputs writes the member strings as a side effect, so the URL below is
                // built only after it returns true and the values are current; the password is
                // left out of the URL and sent by submitUpdate in the body.
                if(validateInputs()) {
                        submitUpdate(Urls.updateUrl +"username="+username+"&company_name_en="+companyNameEn
                                +"&company_name_ar="+companyNameAr +"&primary_name="+primaryName+ "&primary_position="+
                                primaryPosition+"&primary_email="+primaryEmail+"&primary_phone="+primaryCountryCode+
                                primaryPhone+"&secondary_name="+secondaryName
                                + "&secondary_position="+secondaryPosition+"&secondary_email="+secondaryEmail+
                                "&secondary_phone="+secondaryCountryCode+secondaryPhone+
                                "&user_id="+userId);
                    }
            }

        });
        // Discard and back both open ParentProfileActivity without saving anything and without
        // finishing this activity.
        discardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(CorporateEditActivity.this, ParentProfileActivity.class);
                startActivity(intent);
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CorporateEditActivity.this, ParentProfileActivity.class);
                startActivity(intent);
            }
        });
    }
    /**
     * Fetches the profile with a GET; the caller has already put the user id and customer type
     * into the URL.
     */
    private void loadProfile(String url) {
        progressDialog = new ProgressDialog(CorporateEditActivity.this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        // Non-cancelable so the form cannot be used while it is still empty; each listener path
        // below dismisses it.
        progressDialog.setCancelable(false);
        StringRequest strReq = new StringRequest(Request.Method.GET,
                url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(AppController.TAG, response.toString());
                try {
                    JSONObject jObj = new JSONObject(response);
                    // A status of "0" leaves the form unfilled and shows no message; the dialog is
                    // still dismissed after the branch.
                    if (jObj.getString("status").equalsIgnoreCase("0")) {

                    } else if (jObj.getString("status").equalsIgnoreCase("-1")) {
                        String msg=jObj.getString("message");
                        showErrorDialog(msg);
                        Constants.Logout(getApplicationContext());
                        finishAffinity();
                    } else {
                        // Every value comes from response.user_data; getString throws
                        // JSONException on a missing key, and since all values are parsed before
                        // any view is set, one missing key leaves the whole form empty.
                        userProfile.company_name_en = jObj.getJSONObject("response").getJSONObject("user_data").getString("company_name_en");
                        userProfile.company_name_ar = jObj.getJSONObject("response").getJSONObject("user_data").getString("company_name_ar");
                        userProfile.primary_name = jObj.getJSONObject("response").getJSONObject("user_data").getString("primary_name");
                        userProfile.primary_email = jObj.getJSONObject("response").getJSONObject("user_data").getString("primary_email");
                        userProfile.primary_phone_code = jObj.getJSONObject("response").getJSONObject("user_data").getJSONObject("primary_phone").getString("country_code");
                        userProfile.primary_phone = jObj.getJSONObject("response").getJSONObject("user_data").getJSONObject("primary_phone").getString("number");
                        userProfile.primary_position = jObj.getJSONObject("response").getJSONObject("user_data").getString("primary_position");
                        userProfile.secondary_name = jObj.getJSONObject("response").getJSONObject("user_data").getString("secondary_name");
                        userProfile.secondary_email = jObj.getJSONObject("response").getJSONObject("user_data").getString("secondary_email");
                        userProfile.secondary_phone_code = jObj.getJSONObject("response").getJSONObject("user_data").getJSONObject("secondary_phone").getString("country_code");
                        userProfile.secondary_phone = jObj.getJSONObject("response").getJSONObject("user_data").getJSONObject("secondary_phone").getString("number");
                        userProfile.secondary_position = jObj.getJSONObject("response").getJSONObject("user_data").getString("secondary_position");
                        userProfile.username = jObj.getJSONObject("response").getJSONObject("user_data").getString("username");

                        // Country codes arrive as strings and are parsed to int for the picker,
                        // e.g. "44" becomes 44.
                        primaryCountryPicker.setCountryForPhoneCode(Integer.parseInt(userProfile.primary_phone_code));
                        secondaryCountryPicker.setCountryForPhoneCode(Integer.parseInt(userProfile.secondary_phone_code));
                        companyNameEnField.setText(userProfile.company_name_en);
                        companyNameArField.setText(userProfile.company_name_ar);
                        primaryNameField.setText(userProfile.primary_name);
                        secondaryNameField.setText(userProfile.secondary_name);
                        primaryPositionField.setText(userProfile.primary_position);
                        secondaryPositionField.setText(userProfile.secondary_position);
                        primaryEmailField.setText(userProfile.primary_email);
                        secondaryEmailField.setText(userProfile.secondary_email);
                        primaryPhoneField.setText(userProfile.primary_phone);
                        secondaryPhoneField.setText(userProfile.secondary_phone);
                        usernameField.setText(userProfile.username);
                        }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(),
                            "Error: " + e.getMessage(),
                            Toast.LENGTH_LONG).show();
                }
                // Reached after both the status branches and the catch, so the dialog closes in
                // every case that gets a reply.
                progressDialog.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network failure the Volley message is logged and shown as a short toast,
                // then the dialog is closed.
                VolleyLog.d(AppController.TAG, "Error: " + error.getMessage());
                Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }
        });
        strReq.setRetryPolicy(retryPolicy);
        AppController.getInstance().addToRequestQueue(strReq);
    }
    /**
     * Works in two phases: first encodes all twelve fields into member strings, then checks them
     * in a fixed order, marking only the first empty field with setError and returning false;
     * returns true only when every field is non-empty.
     */
    public boolean validateInputs() {
        try {
            // URLEncoder turns spaces into "+" and reserved characters into percent escapes, e.g.
            // "A&B Co" becomes "A%26B+Co", so the value can sit in the query string; an empty
            // field stays empty, so the checks below still catch blank input.
            companyNameEn= URLEncoder.encode(companyNameEnField.getText().toString(),"UTF-8");
            companyNameAr= URLEncoder.encode(companyNameArField.getText().toString(),"UTF-8");
            primaryEmail=URLEncoder.encode(primaryEmailField.getText().toString(),"UTF-8");
            secondaryEmail=URLEncoder.encode(secondaryEmailField.getText().toString(),"UTF-8");
            primaryPhone=URLEncoder.encode(primaryPhoneField.getText().toString(),"UTF-8");
            secondaryPhone=URLEncoder.encode(secondaryPhoneField.getText().toString(),"UTF-8");
            primaryPosition=URLEncoder.encode(primaryPositionField.getText().toString(),"UTF-8");
            secondaryPosition=URLEncoder.encode(secondaryPositionField.getText().toString(),"UTF-8");
            secondaryName=URLEncoder.encode(secondaryNameField.getText().toString(),"UTF-8");
            primaryName=URLEncoder.encode(primaryNameField.getText().toString(),"UTF-8");
            username=URLEncoder.encode(usernameField.getText().toString(),"UTF-8");
            password=URLEncoder.encode(passwordField.getText().toString(),"UTF-8");

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // One field is flagged per click: the user fixes it, clicks again, and the next empty
        // field in this order gets its error.
        if (companyNameEn == null || companyNameEn.isEmpty() || companyNameEn.equalsIgnoreCase("")) {
            companyNameEnField.setError("Enter Company Name English");
            return false;
        }
        if (companyNameAr == null || companyNameAr.isEmpty() || companyNameAr.equalsIgnoreCase("")) {
            companyNameArField.setError("Enter Company Name Arabic");
            return false;
        }
        if (primaryEmail == null || primaryEmail.isEmpty() || primaryEmail.equalsIgnoreCase("")) {
            primaryEmailField.setError("Enter Primary Email");
            return false;
        }
        if (secondaryEmail == null || secondaryEmail.isEmpty() || secondaryEmail.equalsIgnoreCase("")) {
            secondaryEmailField.setError("Enter Secondary Eamil");
            return false;
        }
        if (primaryPhone == null || primaryPhone.isEmpty() || primaryPhone.equalsIgnoreCase("")) {
            primaryPhoneField.setError("Enter Primary Phone");
            return false;
        }
        if (secondaryPhone == null || secondaryPhone.isEmpty() || secondaryPhone.equalsIgnoreCase("")) {
            secondaryPhoneField.setError("Enter Secondary Phone");
            return false;
        }
        if (primaryPosition == null || primaryPosition.isEmpty() || primaryPosition.equalsIgnoreCase("")) {
            primaryPositionField.setError("Enter Primary Position");
            return false;
        }
        if (secondaryPosition == null || secondaryPosition.isEmpty() || secondaryPosition.equalsIgnoreCase("")) {
            secondaryPositionField.setError("Enter Secondary Position");
            return false;
        }
        if (secondaryName == null || secondaryName.isEmpty() || secondaryName.equalsIgnoreCase("")) {
            secondaryNameField.setError("Enter Secondary Contact Name");
            return false;
        }
        if (primaryName == null || primaryName.isEmpty() || primaryName.equalsIgnoreCase("")) {
            primaryNameField.setError("Enter Primary Contact Name");
            return false;
        }
        if (username == null || username.isEmpty() || username.equalsIgnoreCase("")) {
            usernameField.setError("Enter User Name");
            return false;
        }
        // Only this check takes its message from a string resource; the encoded password is used
        // just for this emptiness check, since submitUpdate sends the raw field text.
        if (password == null || password.isEmpty() || password.equalsIgnoreCase("")) {
            passwordField.setError(getString(R.string.enter_password));
            return false;
        }
        else {
            return true;
        }
    }
    /**
     * Posts the update; every field except the password travels in the query string the caller
     * built.
     */
    private void submitUpdate(String url) {
        progressDialog = new ProgressDialog(CorporateEditActivity.this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        progressDialog.setCancelable(false);
        StringRequest strReq = new StringRequest(Request.Method.POST,
                url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(AppController.TAG, response.toString());
                try {
                    JSONObject jObj = new JSONObject(response);
                    // Here "0" means the update was refused and its message is shown in the error
                    // dialog, unlike loadProfile, which ignores "0".
                    if (jObj.getString("status").equalsIgnoreCase("0")) {
                        serverMessage=jObj.getString("message");
                        showErrorDialog(serverMessage);
                    }else if (jObj.getString("status").equalsIgnoreCase("-1")) {
                        String msg=jObj.getString("message");
                        // A toast is used instead of a dialog because the activity is closed right
                        // after.
                        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                        Constants.Logout(getApplicationContext());
                        finishAffinity();
                    }else {
                        serverMessage=jObj.getString("message");
                        showSuccessDialog(serverMessage);
                        }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(),
                            "Error: " + e.getMessage(),
                            Toast.LENGTH_LONG).show();
                }
                progressDialog.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network failures are only logged and the dialog closed; the user sees no
                // message.
                VolleyLog.d(AppController.TAG, "Error: " + error.getMessage());
                progressDialog.dismiss();
            }
        }) {
            // The password goes in the form body, not in the URL that servers and proxies log
            @Override
            protected Map<String, String> getParams() {
                // Sends the raw field text, because Volley URL-encodes form parameters itself when
                // it builds the body.
                return Collections.singletonMap("password", passwordField.getText().toString());
            }
        };
        strReq.setRetryPolicy(retryPolicy);
        AppController.getInstance().addToRequestQueue(strReq);
    }
    /**
     * Shows a server message in a title-less, cancelable dialog; the text view is looked up after
     * setContentView, so it exists by then.
     */
    public void showErrorDialog(String error_message) {
        Dialog dialog = new Dialog(CorporateEditActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.servermessage);
        dialog.setCancelable(true);
        dialog.show();
        TextView error_txt = (TextView) dialog.findViewById(R.id.error_msg);
        error_txt.setText(error_message);
    }
    /**
     * Same pattern with the success layout; the user closes it by cancelling, and nothing here
     * navigates away.
     */
    public void showSuccessDialog(String updated_message) {
        final Dialog dialog = new Dialog(CorporateEditActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.forgot_sucess_popup);
        dialog.setCancelable(true);
        dialog.show();
        TextView success_txt = dialog.findViewById(R.id.forgot_responce_txt);
        success_txt.setText(updated_message);
    }
    }
