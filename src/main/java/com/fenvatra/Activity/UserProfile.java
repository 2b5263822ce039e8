/*
 * Shows the signed-in user's profile, in either an individual or a corporate layout, from a server
 * response, alongside loyalty card values cached in shared preferences. onCreate binds views,
 * builds a retry policy and reads the user id, type values and loyalty values from the "myPrefs"
 * file. It then calls loadProfile with a GET URL built from those values. loadProfile sends the
 * request under a non-cancelable progress dialog; the reply fills profileData, the views and some
 * preference keys, or logs the user out when the server asks. The type flag read in onCreate
 * decides which branch of the reply is parsed, and buttons and two image links lead elsewhere.
 */
package com.fenvatra.Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.fenvatra.Controller.AppController;

import comcom.key.R;

import com.fenvatra.Utils.Urls;
import com.fenvatra.Utils.Constants;

import com.fenvatra.ResponceDataUtil.UserProfileRes;
import helper.ProfileNavigator;

import com.fenvatra.Activities.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class UserProfile extends Activity {
    TextView nameView, mobileView, emailView, dobView, cardNoView, idNumberView, licenseNumberView, idExpiryView, licenseExpiryView, nationalityView;
    TextView idImageLinkView, licenseImageLinkView;

    TextView companyCodeView,companyNameEnView,companyNameArView,primaryNameView,secondaryNameView,
    primaryPositionView,  secondaryPositionView,primaryEmailView,secondaryEmailView,primaryPhoneView,secondaryPhoneView;

    RelativeLayout individualLayout,corporateLayout;

    TextView secondaryNameLabel,secondaryPositionLabel,secondaryEmailLabel,secondaryPhoneLabel;


    ImageView bookButton,manageButton,otherButton,cardImageView;

    /**
     * Loyalty card image address and point texts, read from preferences in onCreate and shown as
     * they are; each is "" when its key is absent.
     */
    private String photoUrl = "";
    private String platPoints = "";
    private String accountPoints = "";
    /**
     * The log tag comes from LocationActivity, so this screen's log lines appear under that
     * name.
     */
    private static final String TAG =LocationActivity.class.getSimpleName();
    /**
     * Built in onCreate with timeoutMs as the first timeout and one retry, then attached to the
     * profile request.
     */
    RetryPolicy retryPolicy;
    int timeoutMs = 30000;
    /**
     * Static accessor for TAG, used from the anonymous Volley listeners.
     */
    static String getTag(){
        return TAG;
    }
    /**
     * Flag read from preferences: "0" selects the individual branch of the reply and "1" the
     * corporate one; any other value fills neither layout.
     */
    private String userType;
    /**
     * Holds parsed reply fields. The image link listeners read id_image and license_image from it
     * at click time, so they see whatever the latest individual reply stored.
     */
    UserProfileRes profileData;

    SharedPreferences prefs;

    TextView platPointsView, pointsAccountsView;
    TextView userNameView, userIdView;
    String userId;
    ProgressDialog progressDialog;


    /**
     * Sends one GET request for url, and Volley runs the listeners below on the main thread. The
     * dialog is shown before the request and dismissed in both the success and the error listener,
     * so the screen stays blocked until one of them runs.
     */
    private void loadProfile(String url) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        progressDialog.setCancelable(false);
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(getTag(), response);
                        try {
                            JSONObject object = new JSONObject(response);
                            // The status field drives the rest. "0" leaves the views untouched and
                            // only dismisses the dialog, "-1" ends the session, and any other
                            // value is treated as success.
                            if (!object.getString("status").equals("0")) {
                                if (object.getString("status").equalsIgnoreCase("-1")) {
                                   String status = object.getString("message");
                                    Toast.makeText(getApplicationContext(), status, Toast.LENGTH_LONG).show();
                                    // The server message is shown and stored login data is cleared
                                    // through Constants.Logout. finishAffinity then closes this
                                    // activity together with the ones below it in the task.
                                    Constants.Logout(getApplicationContext());
                                    finishAffinity();
                                } else {
                                    // The booking count is parsed for every user type, but it is
                                    // written to preferences only in the individual branch.
                                    profileData.bookingcounts = object.getJSONObject("response").getJSONObject("user_data").getString("user_bookings_count");

                                    if (userType.equals("0")) {
                                        individualLayout.setVisibility(View.VISIBLE);
                                        // Each getString throws JSONException when its key is
                                        // missing. The catch below then shows the message, and
                                        // views already filled keep their new text.
                                        profileData.first_name = object.getJSONObject("response").getJSONObject("user_data").getString("first_name");
                                        profileData.last_name = object.getJSONObject("response").getJSONObject("user_data").getString("last_name");
                                        profileData.dob = object.getJSONObject("response").getJSONObject("user_data").getString("dob");
                                        profileData.id_no = object.getJSONObject("response").getJSONObject("user_data").getString("id_no");
                                        profileData.license_no = object.getJSONObject("response").getJSONObject("user_data").getString("license_no");
                                        profileData.license_expiry_date = object.getJSONObject("response").getJSONObject("user_data").getString("license_expiry_date");
                                        profileData.id_expiry_date = object.getJSONObject("response").getJSONObject("user_data").getString("id_expiry_date");
                                        profileData.eng_nationality = object.getJSONObject("response").getJSONObject("user_data").getString("eng_nationality");
                                        profileData.arb_nationality = object.getJSONObject("response").getJSONObject("user_data").getString("arb_nationality");
                                        profileData.id_image = object.getJSONObject("response").getJSONObject("user_data").getString("id_image");
                                        profileData.license_image = object.getJSONObject("response").getJSONObject("user_data").getString("license_image");
                                        profileData.email = object.getJSONObject("response").getJSONObject("user_data").getString("email");
                                        profileData.number_single = object.getJSONObject("response").getJSONObject("user_data").getJSONObject("mobile_no").getString("number");
                                        profileData.country_code = object.getJSONObject("response").getJSONObject("user_data").getJSONObject("mobile_no").getString("country_code");
                                        nameView.setText(profileData.first_name + " " + profileData.last_name);
                                        // Shown as "+" followed by country code and number with no
                                        // separator; for example, code "44" and number "7000" give
                                        // "+447000".
                                        mobileView.setText("+" + profileData.country_code + profileData.number_single);
                                        emailView.setText(profileData.email);
                                        dobView.setText(profileData.dob);
                                        idNumberView.setText(profileData.id_no);
                                        licenseNumberView.setText(profileData.license_no);
                                        idExpiryView.setText(profileData.id_expiry_date);
                                        licenseExpiryView.setText(profileData.license_expiry_date);
                                        userNameView.setText(profileData.first_name + " " + profileData.last_name);
                                        userIdView.setText(profileData.id_no);
                                        // Caches email, ID number, booking count and a fixed user
                                        // type text under Constants keys; apply writes them in the
                                        // background.
                                        SharedPreferences.Editor editor = prefs.edit();
                                        editor.putString(Constants.USER_EMAIL, profileData.email);
                                        editor.putString(Constants.USER_ID_NO, profileData.id_no);
                                        editor.putString(Constants.LOGIN_USER_BOOKING_COUNT, profileData.bookingcounts);
                                        editor.putString(Constants.USER_ID_NO, profileData.id_no);
                                        editor.putString(Constants.USER_EMAIL, profileData.email);
                                        editor.putString(Constants.USER_TYPE, "individual_cutomer");
                                        editor.apply();
                                    } else if (userType.equals("1")) {
                                        // Corporate phones are shown as code plus number, without
                                        // the "+" prefix used for individuals.
                                        corporateLayout.setVisibility(View.VISIBLE);
                                        profileData.company_name_en = object.getJSONObject("response").getJSONObject("user_data").getString("company_name_en");
                                        profileData.company_name_ar = object.getJSONObject("response").getJSONObject("user_data").getString("company_name_ar");
                                        profileData.company_code = object.getJSONObject("response").getJSONObject("user_data").getString("company_code");
                                        profileData.primary_name = object.getJSONObject("response").getJSONObject("user_data").getString("primary_name");
                                        profileData.primary_email = object.getJSONObject("response").getJSONObject("user_data").getString("primary_email");
                                        profileData.primary_phone_code = object.getJSONObject("response").getJSONObject("user_data").getJSONObject("primary_phone").getString("country_code");
                                        profileData.primary_phone = object.getJSONObject("response").getJSONObject("user_data").getJSONObject("primary_phone").getString("number");
                                        profileData.primary_position = object.getJSONObject("response").getJSONObject("user_data").getString("primary_position");
                                        profileData.secondary_name = object.getJSONObject("response").getJSONObject("user_data").getString("secondary_name");
                                        profileData.secondary_email = object.getJSONObject("response").getJSONObject("user_data").getString("secondary_email");
                                        // The secondary phone is read as text first. When that
                                        // text is "null", the nested object is not read, the
                                        // secondary code and number are left as they were, and the
                                        // phone row is hidden further down.
                                        String sec = object.getJSONObject("response").getJSONObject("user_data").getString("secondary_phone");
                                        if (!sec.equals("null")) {
                                            profileData.secondary_phone_code = object.getJSONObject("response").getJSONObject("user_data").getJSONObject("secondary_phone").getString("country_code");
                                            profileData.secondary_phone = object.getJSONObject("response").getJSONObject("user_data").getJSONObject("secondary_phone").getString("number");
                                        }
                                        profileData.secondary_position = object.getJSONObject("response").getJSONObject("user_data").getString("secondary_position");
                                        companyCodeView.setText(profileData.company_code);
                                        companyNameEnView.setText(profileData.company_name_en);
                                        companyNameArView.setText(profileData.company_name_ar);
                                        primaryNameView.setText(profileData.primary_name);
                                        // For each optional secondary contact field, the text
                                        // "null" hides both the value and its label instead of
                                        // showing that word.
                                        if (!profileData.secondary_name.equals("null")) {
                                            secondaryNameView.setText(profileData.secondary_name);
                                        } else {
                                            secondaryNameView.setVisibility(View.GONE);
                                            secondaryNameLabel.setVisibility(View.GONE);
                                        }
                                        primaryPositionView.setText(profileData.primary_position);
                                        if (!profileData.secondary_position.equals("null")) {
                                            secondaryPositionView.setText(profileData.secondary_position);
                                        } else {
                                            secondaryPositionView.setVisibility(View.GONE);
                                            secondaryPositionLabel.setVisibility(View.GONE);
                                        }
                                        primaryEmailView.setText(profileData.primary_email);
                                        if (!profileData.secondary_email.equals("null")) {
                                            secondaryEmailView.setText(profileData.secondary_email);
                                        } else {
                                            secondaryEmailView.setVisibility(View.GONE);
                                            secondaryEmailLabel.setVisibility(View.GONE);
                                        }
                                        primaryPhoneView.setText(profileData.primary_phone_code + profileData.primary_phone);
                                        if (!sec.equals("null")) {
                                            secondaryPhoneView.setText(profileData.secondary_phone_code + profileData.secondary_phone);
                                        } else {
                                            secondaryPhoneView.setVisibility(View.GONE);
                                            secondaryPhoneLabel.setVisibility(View.GONE);
                                        }
                                    }
                                    // Runs once the reply is accepted, after either user branch
                                    // and also for an unrecognised type flag.
                                    ProfileNavigator navigator = new ProfileNavigator(UserProfile.this);
                                    navigator.refresh();

                                }
                            }

                        } catch (JSONException e) {
                            // A malformed or incomplete body lands here. The dialog is still
                            // dismissed because the dismiss call comes after the try block.
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(), "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                        progressDialog.dismiss();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network failures, timeouts after the single retry and error HTTP codes come
                // here; the error's message text is shown as a short toast.
                VolleyLog.d(getTag(), "Error: " + error.getMessage());
                Toast.makeText(getApplicationContext(),
                        error.getMessage(), Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }

        });
        // retryPolicy is built in onCreate before loadProfile is called; that order is needed for
        // this policy to be the one attached.
        stringRequest.setRetryPolicy(retryPolicy);
        AppController.getInstance().addToRequestQueue(stringRequest);
    }


    /**
     * Looks up the profile, loyalty and corporate views from activity_profile. It must run after
     * setContentView and before anything writes to these fields. The header name and id views and
     * the buttons are bound later in onCreate instead.
     */
    public void bindViews() {
        nameView = findViewById(R.id.dynamic_name);
        platPointsView = findViewById(R.id.platpoint);
        pointsAccountsView = findViewById(R.id.Points_accounts);

        mobileView = findViewById(R.id.dynamic_mobileno);
        emailView = findViewById(R.id.dynamic_email);
        dobView = findViewById(R.id.dynamic_dob);
        cardImageView = findViewById(R.id.card_image);
        idNumberView = findViewById(R.id.dynamic_idnum);
        licenseNumberView = findViewById(R.id.dynamic_licnum);
        idExpiryView = findViewById(R.id.dynamic_expiryid);
        licenseExpiryView = findViewById(R.id.dynamic_expirylic);
        nationalityView = findViewById(R.id.dynamic_national);
        idImageLinkView = findViewById(R.id.static_clickid);
        licenseImageLinkView = findViewById(R.id.static_clicklic);

        companyCodeView=findViewById(R.id.companycode_dynamic);
        companyNameEnView=findViewById(R.id.companyname_en_dynamic);
        companyNameArView=findViewById(R.id.companyname_ar_dynamic);
        primaryNameView=findViewById(R.id.primary_name_dynamic);
        secondaryNameView=findViewById(R.id.secondary_name_dynamic);
        primaryPositionView=findViewById(R.id.primary_positon_dynamic);
        secondaryPositionView=findViewById(R.id.secondary_position_dynamic);
        primaryEmailView=findViewById(R.id.primary_email_dynamic);
        secondaryEmailView=findViewById(R.id.secondary_email_dynamic);
        primaryPhoneView=findViewById(R.id.primary_phone_dynamic);
        secondaryPhoneView=findViewById(R.id.secondary_phone_dynamic);
        secondaryNameLabel=findViewById(R.id.secondary_name_static);
        secondaryPositionLabel=findViewById(R.id.secondary_position_static);
        secondaryPhoneLabel=findViewById(R.id.secondary_phone_static);
        secondaryEmailLabel=findViewById(R.id.secondary_email_static);

        individualLayout=findViewById(R.id.rl_ind);
        corporateLayout=findViewById(R.id.rl_corp);
    }


    /**
     * Starts a fresh MainActivity after the default back handling. NEW_TASK with CLEAR_TASK
     * removes every activity in the task, so MainActivity becomes its only entry, and it is shown
     * without a transition.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(UserProfile.this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        finish();
    }

    /**
     * Order matters here: profileData and the views exist before the request is sent, and the
     * retry policy and preference values are set before loadProfile reads them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        profileData = new UserProfileRes();
        bindViews();

        // 30000 ms initial timeout, one retry, and Volley's default backoff multiplier.
        retryPolicy = new DefaultRetryPolicy(timeoutMs,
                1,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

        // Private "myPrefs" file read with Constants keys; userId is null when no login id is
        // stored.
        prefs = getSharedPreferences("myPrefs", MODE_PRIVATE);
        userId = prefs.getString(Constants.LOGIN_USERID, null);
        photoUrl = prefs.getString(Constants.LOAYALTY_CARD_URL, "");
        platPoints = prefs.getString(Constants.LOAYALTY_CARD, "");
        accountPoints = prefs.getString(Constants.LOAYALTY_POINT, "");
        // The login user type, "Individual" by default, goes into the URL. The separate type flag,
        // "0" by default, chooses how the reply is parsed, so a missing flag falls back to the
        // individual layout.
        profileData.Login_user_type = prefs.getString(Constants.LOGIN_USER_TYPE, "Individual");
        userType=prefs.getString(Constants.LOGIN_USER_TYPE_FLAG,"0");

        // Glide loads the card image asynchronously, and the cached point texts are shown before
        // the profile request is made.
        Glide.with(this).load(photoUrl)
                .into(cardImageView);
        platPointsView.setText(platPoints);
        pointsAccountsView.setText(accountPoints);

        // Appends user_id and customer_type to USER_PROFILE without encoding. For example, id 42
        // and type Individual give USER_PROFILE + "&user_id=42&customer_type=Individual"; a null
        // id is joined in as the text "null".
        String urlJsonArry = Urls.USER_PROFILE + "&user_id=" + userId +
                "&customer_type=" + profileData.Login_user_type ;
        loadProfile(urlJsonArry);

        // These are bound after the request is queued. That works because Volley posts the
        // response to the main thread, so the success handler, which writes userNameView and
        // userIdView, can only run after onCreate returns.
        bookButton = findViewById(R.id.book);
        manageButton = findViewById(R.id.manage);
        otherButton = findViewById(R.id.other);
        userNameView = findViewById(R.id.user_name);
        userIdView = findViewById(R.id.user_id);


        // Opens MainActivity on top of this screen, without the task-clearing flags used by the
        // back handler.
        bookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserProfile.this, MainActivity.class);
                startActivity(intent);

            }
        });
        manageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserProfile.this, ManageActivity.class);
                startActivity(intent);
            }
        });
        otherButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserProfile.this, OtherActivity.class);
                startActivity(intent);
            }
        });

        // Set a click listener on the ID image link
        idImageLinkView.setOnClickListener(new View.OnClickListener() {
            // Opens the stored address with ACTION_VIEW so the system picks an app for it.
            // id_image is set only by the individual branch of the reply.
            @Override
            public void onClick(View v) {
                // Create an intent to view the URL
                Uri webpage = Uri.parse(profileData.id_image);
                Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                startActivity(intent);
            }
        });

        licenseImageLinkView.setOnClickListener(new View.OnClickListener() {
            // Works like the ID link, but uses license_image, which is also set only by the
            // individual branch.
            @Override
            public void onClick(View v) {
                // Create an intent to view the URL
                Uri webpage = Uri.parse(profileData.license_image);
                Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                startActivity(intent);
            }
        });
    }
}
