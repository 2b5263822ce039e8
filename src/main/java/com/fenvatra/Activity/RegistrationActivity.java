/*
 * Collects and validates account details, either for a new registration or for editing the
 * logged-in user's profile. The mode comes from the user id kept in shared preferences, where "0"
 * means registration. onCreate applies the saved language, binds views and listeners, then starts
 * Volley requests. loadIdTypes fills the shared idTypes list and the ID spinner, and in edit mode
 * loadUserProfile fills the form and moves the spinner to the stored ID type. Text watchers cap
 * field lengths and keep the string fields current while typing. A button press runs
 * validateRegistration or validateEdit, which URL-encode every field; sendRegistration then posts
 * a query-string URL with the passwords in the form body and shows a dialog chosen by the response
 * status.
 */
package com.fenvatra.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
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
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.fenvatra.Controller.AppController;
import com.fenvatra.WebView.TermConditions;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.fenvatra.CustomAdapter.IDAdapter;

import comcom.key.R;

import com.fenvatra.DataUtil.ModelSppiner;
import com.fenvatra.DataUtil.UserInfoNewReg;

import com.fenvatra.ResponceDataUtil.UserProfileRes;

import com.fenvatra.Utils.Constants;
import com.fenvatra.Utils.Urls;
import com.fenvatra.LanguageHelper;

//Activity to register and edit the User Account Details

public class RegistrationActivity extends Activity {

    /**
     * Matches 1 to 256 local-part characters from letters, digits and + . _ % -, then an @, a
     * domain label of 1 to 65 characters starting with a letter or digit, then one or more
     * dot-prefixed labels of 1 to 26 characters each.
     */
    public static final Pattern emailPattern = Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
            "\\@" +
            "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
            "(" +
            "\\." +
            "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
            ")+"
    );
    /**
     * Holds the ID types in the order the server lists them, so spinner position pos maps to
     * idTypes.get(pos). The field is static and shared, and onCreate replaces it with a new empty
     * list before each load.
     */
    public static ArrayList<ModelSppiner> idTypes;

    String message;
    String firstName;
    String lastName;
    String mobileNumber;
    String email;
    String idNumber;
    String password;
    String confirmPassword;
    String licenseNumber;
    String gender;
    String sponsor;
    String countryCode;
    /**
     * Reference id of the chosen ID type, set by the spinner listener or by loadUserProfile. It
     * stays null until one of them runs, which is why the watchers test it for null first.
     */
    String idTypeId;
    /**
     * Server values captured in loadUserProfile and sent back as old_email and old_id_no beside
     * the edited values, even after the user changes the email or ID fields.
     */
    String oldEmail;
    String oldIdNumber;
    String language;

    /**
     * Read from LOGIN_USERID with default "0". The value "0" selects registration mode for the
     * buttons, the password checks, the confirm_password parameter and the success dialog.
     */
    String userId;
    /**
     * Read from CREATE_LOGIN_USER. When it is not "0", onCreate loads the profile for that id as
     * well.
     */
    String storedUserId;
    String uid;

    /**
     * Filled by loadUserProfile. The validators read id_type through the class name, so id_type is
     * a static field shared by every instance, and the spinner listener writes that same field.
     */
    UserProfileRes userProfile;

    SharedPreferences prefs;
    /**
     * A single policy built in onCreate and set on all three requests this activity sends.
     */
    RetryPolicy retryPolicy;

    Button registerButton;

    Button editProfileButton;

    ImageView backRegistration;
    ImageView backEdit;

    EditText firstNameEdit;

    EditText lastNameEdit;

    EditText mobileEdit;

    EditText emailEdit;

    EditText idNumberEdit;

    EditText licenseEdit;

    EditText sponsorEdit;

    EditText passwordEdit;

    EditText passwordConfirmEdit;

    MaterialSpinner genderSpinner;

    CountryCodePicker countryPicker;

    CheckBox termsCheckBox;

    TextView termsText;

    TextView editLabel;

    TextView selectText;

    TextView nowText;

    RelativeLayout hideUpdateLayout;

    RelativeLayout sponsorLayout;

    Spinner idTypeSpinner;


    IDAdapter idTypeAdapter;
    /**
     * Spinner position that matches the loaded profile's ID type. The selection listener restores
     * it whenever a selection arrives while userSelectingIdType is false.
     */
    int lastIdTypeIndex;
    /**
     * Starts true, is cleared by loadUserProfile after it sets a selection, and is set true again
     * by any touch on the spinner.
     */
    private boolean userSelectingIdType = true;//for maintaining spinner selection state

    /**
     * Each dialog is replaced whenever its request starts and is dismissed by that request's
     * listeners, or by onDestroy if still showing.
     */
    ProgressDialog registrationDialog;
    ProgressDialog idTypesDialog;
    ProgressDialog userDataDialog;

    /**
     * 800000 ms is 800 seconds, used as the initial per-attempt timeout of the retry policy.
     */
    int requestTimeoutMs = 800000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The chosen locale is applied to the base context's resources before setContentView, so
        // the layout and every later getString call use the saved language.
        Locale myLocale = new Locale(LanguageHelper.getLanguageStatus(RegistrationActivity.this));
        Locale.setDefault(myLocale);
        android.content.res.Configuration config = new android.content.res.Configuration();
        config.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

        setContentView(R.layout.activity_registration_activity);
        userProfile = new UserProfileRes();

        // Sent as the lang parameter on both the registration and the edit request.
        language = LanguageHelper.getLanguageStatus(RegistrationActivity.this);

        prefs = getSharedPreferences("myPrefs", MODE_PRIVATE);
        userId = prefs.getString(Constants.LOGIN_USERID, "0");
        storedUserId = prefs.getString(Constants.CREATE_LOGIN_USER, "0");
        // Volley's default retry count and backoff multiplier are kept; only the initial timeout
        // is widened.
        retryPolicy = new DefaultRetryPolicy(requestTimeoutMs,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

        countryPicker = findViewById(R.id.ccp);
        termsText = findViewById(R.id.tearm_con);
        editLabel = findViewById(R.id.edit_txt);
        selectText = findViewById(R.id.select);
        nowText = findViewById(R.id.now);
        licenseEdit = findViewById(R.id.licnum);
        firstNameEdit = findViewById(R.id.firstnam);
        lastNameEdit = findViewById(R.id.second);
        idNumberEdit = findViewById(R.id.idnumber);
        mobileEdit = findViewById(R.id.Mobilenumber);
        emailEdit = findViewById(R.id.Email);
        passwordEdit = findViewById(R.id.password);
        passwordConfirmEdit = findViewById(R.id.passwordconfirm);
        sponsorEdit = findViewById(R.id.sponsor);
        termsCheckBox = findViewById(R.id.checkbox_condition);
        hideUpdateLayout = findViewById(R.id.rl_hide_update);
        sponsorLayout = findViewById(R.id.sponsor_rl);

        // Starts as the male string, matching the spinner's first item, so the license field is
        // required until female is chosen.
        gender= getString(R.string.male);

        genderSpinner = findViewById(R.id.spinner);
        genderSpinner.setItems(getResources().getString(R.string.male),getResources().getString(R.string.female));

        // countryCode holds the dial-code digits without a plus sign. It is compared with "966" in
        // the mobile watcher and in isPhoneValid, and prefixed to the mobile number in both
        // requests.
        countryPicker.setDefaultCountryUsingNameCode("SA");
        countryCode = countryPicker.getDefaultCountryCode();
        countryPicker.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                countryCode = countryPicker.getSelectedCountryCode();
            }
        });

        genderSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {

                String  itemValue = (String) item;
                selectGender(view, position, id, itemValue);
            }

            // Compares against the same localized strings that fill the spinner: male shows the
            // license field and female hides it. Any other text returns early and leaves gender as
            // it was.
            public void selectGender(MaterialSpinner view, int position, long id, String item) {

                int genderRes;
                if(item.equalsIgnoreCase(getResources().getString(R.string.male))) {
                    licenseEdit.setVisibility(View.VISIBLE);
                    genderRes = R.string.male;
                }else if(item.equalsIgnoreCase(getResources().getString(R.string.female))){
                    licenseEdit.setVisibility(View.GONE);
                    genderRes = R.string.female;

                }else{
                    return;
                }

                gender= getResources().getString(genderRes);

            }
        });


        // A fresh list on each creation, so that loadIdTypes appends only this load's entries.
        idTypes = new ArrayList<>();

        idTypeSpinner = findViewById(R.id.spinner_id);
        backRegistration = findViewById(R.id.back_registration);
        backEdit = findViewById(R.id.back_edit);
        registerButton = findViewById(R.id.registerable);
        editProfileButton = findViewById(R.id.edit_profile);

        backRegistration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(RegistrationActivity.this, Accounts.class);
                startActivity(i);
                finish();
            }
        });

        backEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(RegistrationActivity.this, ParentProfileActivity.class);
                startActivity(i);
                finish();
            }
        });

        termsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(RegistrationActivity.this, TermConditions.class);
                startActivity(i);
            }
        });

        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The terms box must be ticked before validation runs; otherwise an error dialog
                // asks the user to select the terms.
                if (termsCheckBox.isChecked()){
                    if (validateRegistration()) {
                        // validateRegistration has already URL-encoded these fields, so they are
                        // joined here without further encoding. mobile_no joins the dial code and
                        // the local number with no separator; for example, a 3-digit code and a
                        // 9-digit number make 12 digits.
                        String registrationString =
                                Urls.registrationUrl
                                        + "&lang=" + language
                                        + "&email=" + email
                                        + "&id_no=" + idNumber
                                        + "&id_type=" + idTypeId
                                        + "&first_name=" + firstName
                                        + "&last_name=" + lastName
                                        + "&mobile_no=" + countryCode + mobileNumber
                                        + "&gender=" + gender
                                        + "&license_no=" + licenseNumber
                                        + "&sponsor=" + sponsor
                                        + "&extra_info=0"
                                        + "&type=Android";


                         sendRegistration(registrationString);
                    }

                }else
                    showErrorDialog(getResources().getString(R.string.select) +" "+getResources().getString(R.string.Register_term_condition));

            }
        });

        editProfileButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (termsCheckBox.isChecked()){

                if (validateEdit()) {

                    // Unlike registration, this request also carries user_id, uid, old_id_no and
                    // old_email, and it omits gender and license_no. If the profile response has
                    // not arrived yet, uid and the old values are null, and Java concatenation
                    // writes them as the text null.
                    String editString =
                            Urls.editProfileUrl
                                    + "&lang=" + language
                                    + "&email=" + email
                                    + "&user_id=" + userId
                                    + "&id_no=" + idNumber
                                    + "&uid=" + uid
                                    + "&old_id_no=" + oldIdNumber
                                    + "&old_email=" + oldEmail
                                    + "&id_type=" + idTypeId
                                    + "&first_name=" + firstName
                                    + "&last_name=" + lastName
                                    + "&mobile_no=" + countryCode + mobileNumber
                                    + "&sponsor=" + sponsor
                                    + "&extra_info=0";

                    sendRegistration(editString);
                }
                }else
                    showErrorDialog(getResources().getString(R.string.select) +" "+getResources().getString(R.string.Register_term_condition));

            }
        });

        // Returns false so the spinner still handles the touch and opens. Its only job is to mark
        // the next selection as made by the user.
        idTypeSpinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                userSelectingIdType = true;
                return false;
            }
        });

        idTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent,
                                       View view, int pos, long id) {
                // A user-made pick drives the form: "68" shows the sponsor field; "68" and "243"
                // switch both ID fields to numeric input and attach the ID watcher; any other type
                // uses text input. Writing userProfile.id_type also sets the static field that the
                // validators read for the sponsor rule.
                if (userSelectingIdType) {
                    idTypeId = idTypes.get(pos).id_type_ref_id;
                    userProfile.id_type = idTypeId;
                    if (userProfile.id_type.equalsIgnoreCase("68")) {
                        sponsorLayout.setVisibility(View.VISIBLE);

                        addIdNumberWatcher();
                        idNumberEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
                        licenseEdit.setInputType(InputType.TYPE_CLASS_NUMBER);

                    } else if (idTypeId.equalsIgnoreCase("243")) {
                        sponsorLayout.setVisibility(View.GONE);
                        addIdNumberWatcher();
                        idNumberEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
                        licenseEdit.setInputType(InputType.TYPE_CLASS_NUMBER);


                        } else {
                        sponsorLayout.setVisibility(View.GONE);
                        idNumberEdit.setInputType(InputType.TYPE_CLASS_TEXT);
                        licenseEdit.setInputType(InputType.TYPE_CLASS_TEXT);

                    }
                } else {
                    // Selections that do not come from a touch, such as those caused by
                    // loadUserProfile's setSelection, are pinned back to the profile's index.
                    idTypeSpinner.setSelection(lastIdTypeIndex);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // This check is independent of the edit-mode check below, so both may request a profile.
        if (!storedUserId.equalsIgnoreCase("0")) {
            String userProfileUrl = Urls.userProfileUrl + "&user_id=" + storedUserId;
            loadUserProfile(userProfileUrl);
        }

        // Both modes load ID types. Edit mode also loads the profile, locks the ID number and ID
        // type, swaps the register button for the edit button, hides the confirm-password field
        // and the back-to-accounts arrow, and shows the edit label.
        if (userId.equalsIgnoreCase("0")) {

            loadIdTypes(Urls.idTypesUrl);
            idNumberEdit.setFocusable(true);
            idNumberEdit.setEnabled(true);



        } else {

            loadIdTypes(Urls.idTypesUrl);



            String userInfoUrl = Urls.userProfileUrl + "&user_id=" + userId;
            loadUserProfile(userInfoUrl);
            idNumberEdit.setFocusable(false);
            idNumberEdit.setEnabled(false);
            idTypeSpinner.setEnabled(false);
            registerButton.setVisibility(View.GONE);
            editProfileButton.setVisibility(View.VISIBLE);
            hideUpdateLayout.setVisibility(View.GONE);
            passwordConfirmEdit.setVisibility(View.GONE);
            editLabel.setVisibility(View.VISIBLE);
            nowText.setVisibility(View.GONE);
            selectText.setVisibility(View.GONE);

            backRegistration.setVisibility(View.GONE);
            backEdit.setVisibility(View.VISIBLE);

        }

        // The watchers are attached last, so loadUserProfile's later setText calls fire them and
        // fill firstName, lastName, mobileNumber and licenseNumber from the loaded values.
        addTextWatchers();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any dialog still showing so its window is not left attached to a destroyed
        // activity.
        if (registrationDialog != null && registrationDialog.isShowing()) {
            registrationDialog.dismiss();
        }
        if (idTypesDialog != null && idTypesDialog.isShowing()) {
            idTypesDialog.dismiss();
        }
        if (userDataDialog != null && userDataDialog.isShowing()) {
            userDataDialog.dismiss();
        }
    }

    /**
     * Serves both registration and edit. The URL carries the profile fields, and the overridden
     * getParams puts the password fields in the POST body.
     */
    private void sendRegistration(String registrationUrl) {

        registrationDialog = new ProgressDialog(RegistrationActivity.this);
        registrationDialog.setMessage("Loading...");
        registrationDialog.show();
        // Not cancelable, so the dialog stays until this request's response or error listener
        // dismisses it.
        registrationDialog.setCancelable(false);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, registrationUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(AppController.TAG, response);

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Status "0" shows the server message in an error dialog. Status "-1"
                            // shows it as a toast, logs out and closes every activity in the task.
                            // Any other status is success, and the dialog depends on the mode.
                            if (jsonObject.getString("status").equalsIgnoreCase("0")) {
                                message = jsonObject.getString("message");
                                showErrorDialog(message);
                            } else if (jsonObject.getString("status").equalsIgnoreCase("-1")) {
                                String errorMessage = jsonObject.getString("message");
                                Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                                Constants.Logout(getApplicationContext());
                                finishAffinity();
                            } else {

                                if (userId.equalsIgnoreCase("0")) {
                                    message = jsonObject.getString("message");
                                    showThankYouDialog(message);
                                } else {
                                    message = jsonObject.getString("message");
                                    showForgotSuccessDialog(message);
                                }


                            }

                        } catch (JSONException e) {
                            // Unparseable JSON is only logged. No dialog appears, and the progress
                            // dialog is still dismissed below.
                            e.printStackTrace();

                        }

                        // Runs after parsing whether it succeeded or failed, so the progress
                        // dialog always closes on a response.
                        if (registrationDialog != null && registrationDialog.isShowing()) {
                            registrationDialog.dismiss();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure is only logged; the user sees the progress dialog close with
                // no message.
                VolleyLog.d(AppController.TAG, "Error: " + error.getMessage());
                registrationDialog.dismiss();
            }
        }) {
            // The passwords go in the form body, not in the URL that servers and proxies log
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("password", passwordEdit.getText().toString());
                // confirm_password is sent only in registration mode, the same case in which
                // validateRegistration checks it.
                if (userId.equalsIgnoreCase("0")) params.put("confirm_password", passwordConfirmEdit.getText().toString());
                return params;
            }
        };
        stringRequest.setRetryPolicy(retryPolicy);

        // Queued on the application-wide Volley queue, which delivers both callbacks on the main
        // thread, so the UI can be touched directly.
        AppController.getInstance().addToRequestQueue(stringRequest);

    }

    /**
     * Fetches a profile by the user id in the URL, copies its fields into userProfile and the
     * form, and records the values the edit request needs.
     */
    private void loadUserProfile(String userInfoUrl) {

        userDataDialog = new ProgressDialog(RegistrationActivity.this);
        userDataDialog.setMessage("Loading...");
        userDataDialog.show();
        userDataDialog.setCancelable(false);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, userInfoUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(AppController.TAG, response);

                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            // Status "0" leaves the form unchanged.
                            if (jsonObject.getString("status").equalsIgnoreCase("0")) {

                            } else if (jsonObject.getString("status").equalsIgnoreCase("-1")) {
                                String errorMessage = jsonObject.getString("message");
                                showErrorDialog(errorMessage);
                                Constants.Logout(getApplicationContext());
                                finishAffinity();
                            } else {

                                // Every field comes from response.user_data, and mobile_no is a
                                // nested object holding number and country_code. A missing key
                                // throws JSONException, which stops the fill at that point and
                                // shows a toast.
                                userProfile.first_name = jsonObject.getJSONObject("response").getJSONObject("user_data").getString("first_name");
                                userProfile.last_name = jsonObject.getJSONObject("response").getJSONObject("user_data").getString("last_name");
                                userProfile.eng_id_title = jsonObject.getJSONObject("response").getJSONObject("user_data").getString("eng_id_title");
                                userProfile.arb_id_title = jsonObject.getJSONObject("response").getJSONObject("user_data").getString("arb_id_title");
                                userProfile.id_no = jsonObject.getJSONObject("response").getJSONObject("user_data").getString("id_no");
                                userProfile.id_type = jsonObject.getJSONObject("response").getJSONObject("user_data").getString("id_type");
                                userProfile.license_expiry_date = jsonObject.getJSONObject("response").getJSONObject("user_data").getString("license_expiry_date");
                                userProfile.id_expiry_date = jsonObject.getJSONObject("response").getJSONObject("user_data").getString("id_expiry_date");
                                userProfile.eng_nationality = jsonObject.getJSONObject("response").getJSONObject("user_data").getString("eng_nationality");
                                userProfile.arb_nationality = jsonObject.getJSONObject("response").getJSONObject("user_data").getString("arb_nationality");
                                userProfile.id_image = jsonObject.getJSONObject("response").getJSONObject("user_data").getString("id_image");
                                userProfile.license_image = jsonObject.getJSONObject("response").getJSONObject("user_data").getString("license_image");
                                userProfile.email = jsonObject.getJSONObject("response").getJSONObject("user_data").getString("email");
                                userProfile.sponsor = jsonObject.getJSONObject("response").getJSONObject("user_data").getString("sponsor");
                                userProfile.uid = jsonObject.getJSONObject("response").getJSONObject("user_data").getString("uid");
                                userProfile.license_no = jsonObject.getJSONObject("response").getJSONObject("user_data").getString("license_no");
                                userProfile.number_single = jsonObject.getJSONObject("response").getJSONObject("user_data").getJSONObject("mobile_no").getString("number");
                                userProfile.country_code = jsonObject.getJSONObject("response").getJSONObject("user_data").getJSONObject("mobile_no").getString("country_code");


                                // country_code arrives as text and is parsed to an int to select
                                // the picker's country.
                                countryPicker.setCountryForPhoneCode(Integer.parseInt(userProfile.country_code));
                                firstNameEdit.setText(userProfile.first_name);
                                lastNameEdit.setText(userProfile.last_name);
                                mobileEdit.setText(userProfile.number_single);
                                emailEdit.setText(userProfile.email);
                                oldEmail = userProfile.email;
                                oldIdNumber = userProfile.id_no;
                                idNumberEdit.setText(userProfile.id_no);
                                uid = userProfile.uid;
                                if (userProfile.license_no != null) {
                                    licenseEdit.setText(userProfile.license_no);
                                }


                                // Maps each known type to a hard-coded spinner index, which
                                // assumes the server lists id_types in a matching order. A type
                                // not in the switch leaves the spinner, lastIdTypeIndex and the
                                // flag untouched.
                                idTypeId = userProfile.id_type;
                                switch (userProfile.id_type) {



                                    case "68":
                                        lastIdTypeIndex = 1;
                                        idTypeSpinner.setSelection(1);
                                        sponsorLayout.setVisibility(View.VISIBLE);
                                        sponsorEdit.setText(userProfile.sponsor);
                                        addIdNumberWatcher();
                                        // Encoded the same way the validators encode it. An empty
                                        // sponsor is flagged on the field right away.
                                        sponsor = URLEncoder.encode(sponsorEdit.getText().toString(), "UTF-8");
                                        if (sponsor == null || sponsor.isEmpty() || sponsor.equalsIgnoreCase("")) {
                                            sponsorEdit.setError("Enter Sponsor");
                                        }
                                        // Clearing the flag after setSelection makes the listener
                                        // treat the resulting selection event as programmatic and
                                        // hold the spinner at lastIdTypeIndex.
                                        userSelectingIdType = false;
                                        break;
                                    case "29596":
                                        lastIdTypeIndex = 2;
                                        idTypeSpinner.setSelection(2);
                                        sponsorLayout.setVisibility(View.GONE);
                                        userSelectingIdType = false;

                                        break;
                                    case "69":
                                        lastIdTypeIndex = 3;
                                        idTypeSpinner.setSelection(3);
                                        sponsorLayout.setVisibility(View.GONE);
                                        userSelectingIdType = false;
                                        break;
                                    case "243":
                                        lastIdTypeIndex = 0;
                                        idTypeSpinner.setSelection(0);
                                        sponsorLayout.setVisibility(View.GONE);
                                        addIdNumberWatcher();
                                        userSelectingIdType = false;
                                        break;
                                }

                                Log.d("id", userProfile.id_type);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(),
                                    "Error: " + e.getMessage(),
                                    Toast.LENGTH_LONG).show();
                        } catch (UnsupportedEncodingException e) {
                            // Only the sponsor encoding can throw this, and UTF-8 is a charset
                            // every Java platform must support.
                            e.printStackTrace();
                        }

                        // Runs after every parse outcome, so the dialog closes whether the fill
                        // succeeded or failed.
                        userDataDialog.dismiss();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d(AppController.TAG, "Error: " + error.getMessage());
                userDataDialog.dismiss();
            }
        });
        stringRequest.setRetryPolicy(retryPolicy);

        AppController.getInstance().addToRequestQueue(stringRequest);

    }

    /**
     * Loads the ID types into idTypes and the spinner, and stores the payment settings that arrive
     * in the same response.
     */
    private void loadIdTypes(String idTypesUrl) {
        idTypesDialog = new ProgressDialog(RegistrationActivity.this);
        idTypesDialog.setMessage("Loading...");
        idTypesDialog.show();
        idTypesDialog.setCancelable(false);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, idTypesUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            // This fixed default name is saved when cc_company is absent or null.
                            // The token and merchant id are saved only when cc_company is present;
                            // otherwise any earlier values stay in preferences.
                            String companyName = "eldeno";


                            if(jsonObject.has("cc_company") && !jsonObject.isNull("cc_company")){
                                companyName    = jsonObject.getString("cc_company");
                                String token   = jsonObject.getString("sts_security_token");
                                String merchantId = jsonObject.getString("sts_merchant_id");

                                saveMerchantId(merchantId);
                                saveSecurityToken(token);
                            }

                            saveCompanyName(companyName);



                            // Each id_types entry becomes a ModelSppiner with its ref_id and both
                            // titles. A missing key throws before setIdTypeAdapter runs, so the
                            // spinner stays without an adapter.
                            JSONArray idTypesArray = jsonObject.getJSONArray("id_types");

                            for (int i = 0; i < idTypesArray.length(); i++) {
                                JSONObject idTypeObject = idTypesArray.getJSONObject(i);

                                ModelSppiner idType = new ModelSppiner();

                                idType.id_type_ref_id = idTypeObject.getString("ref_id");
                                idType.id_type_eng_title = idTypeObject.getString("eng_title");
                                idType.id_type_arb_title = idTypeObject.getString("arb_title");

                                idTypes.add(idType);
                            }

                            // Attaching the adapter makes the spinner select position 0 while the
                            // flag is still true, so in registration mode idTypeId takes the first
                            // entry's ref_id.
                            setIdTypeAdapter();

                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(),
                                    "Error: " + e.getMessage(),
                                    Toast.LENGTH_LONG).show();
                        }

                        if (idTypesDialog != null && idTypesDialog.isShowing()) {
                            idTypesDialog.dismiss();
                        }


                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d(AppController.TAG, "Error: " + error.getMessage());
                idTypesDialog.dismiss();
            }
        });

        stringRequest.setRetryPolicy(retryPolicy);



        AppController.getInstance().addToRequestQueue(stringRequest);

    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background.
     */
    private void saveCompanyName(String companyName){

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(Constants.PAYMENT_COMPANY, companyName);
        editor.apply();
    }


    /**
     * Stored under AuthenticationTokenSave in the same preferences file.
     */
    private void saveSecurityToken(String token){

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(Constants.AuthenticationTokenSave, token);
        editor.apply();
    }


    /**
     * Stored under MerchantIdSave in the same preferences file.
     */
    private void saveMerchantId(String merchantId){

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(Constants.MerchantIdSave, merchantId);
        editor.apply();
    }



    /**
     * For types "68" and "243", keeps the ID number at no more than 10 characters, flags it while
     * it is shorter than 10, and copies it into the license field.
     */
    public void addIdNumberWatcher() {

        idNumberEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


                // idTypeId is tested on every change, so the watcher does nothing while any other
                // type is selected.
                if (idTypeId != null) {
                    if (idTypeId.equalsIgnoreCase("68") || idTypeId.equalsIgnoreCase("243")) {
                        if (charSequence.length() < 10 ) {
                            idNumberEdit.setError(getResources().getString(R.string.invalidid));


                        }
                        // The copy fires licenseEdit's watcher, which applies its own cap of 10
                        // for these types and stores licenseNumber.
                        licenseEdit.setText(charSequence);
                    }

                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (idTypeId != null) {
                    if (idTypeId.equalsIgnoreCase("68") || idTypeId.equalsIgnoreCase("243")) {
                        // Typing an 11th character first copies 11 characters into the license
                        // field, where its watcher trims them to 10. The final character is then
                        // deleted here, even if the new one was typed mid-text, and the watcher
                        // fires again with 10 characters and stores them.
                        if (editable.length() > 10) {
                            idNumberEdit.getText().delete(idNumberEdit.getText().length() - 1, idNumberEdit.getText().length());
                        }  else {
                            // Also written to the static UserInfoNewReg.id_no.
                            UserInfoNewReg.id_no = editable.toString();
                            licenseNumber= editable.toString();
                        }
                    }

                }

            }
        });
    }

    /**
     * Attaches length caps and value tracking to the name, mobile and license fields.
     */
    public void addTextWatchers() {

        firstNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {


                // A 20th character is deleted from the end, and the deletion re-enters this method
                // with 19 characters, which are stored. firstName holds raw text until a validator
                // replaces it with the encoded form.
                if (editable.length() > 19) {
                    firstNameEdit.getText().delete(firstNameEdit.getText().length() - 1, firstNameEdit.getText().length());
                } else {
                    firstName = editable.toString();
                }
            }
        });

        lastNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {


                if (editable.length() > 19) {
                    lastNameEdit.getText().delete(lastNameEdit.getText().length() - 1, lastNameEdit.getText().length());
                } else {
                    lastName = editable.toString();
                }
            }
        });


        mobileEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only dial code 966 is checked: exactly 9 characters are stored, and any other
                // length sets an error and keeps the previous value. Other dial codes never update
                // mobileNumber here, but the validators reread the field anyway.
                if(countryCode.equalsIgnoreCase("966")) {
                    Log.d(AppController.TAG, "checkPhoneValidation: Phone Number Length " + mobileEdit.length());
                    if (editable.length() == 9 ) {
                        mobileNumber = editable.toString();
                    } else {
                        mobileEdit.setError(getResources().getString(R.string.phoneerror));
                    }
                }

            }
        });

        licenseEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {


                // The cap is 10 characters for types "243" and "68", and 19 for any other type or
                // when no type is set; each excess character is trimmed from the end.
                if(idTypeId != null) {
                    if (idTypeId.equalsIgnoreCase("243") || idTypeId.equalsIgnoreCase("68")) {

                        if (editable.length() > 10) {
                            licenseEdit.getText().delete(licenseEdit.getText().length() - 1, licenseEdit.getText().length());
                        } else {
                            licenseNumber = editable.toString();
                        }
                    } else{
                        if (editable.length() > 19) {
                            licenseEdit.getText().delete(licenseEdit.getText().length() - 1, licenseEdit.getText().length());
                        } else {
                            licenseNumber = editable.toString();
                        }

                    }
                }else{
                        if (editable.length() > 19) {
                            licenseEdit.getText().delete(licenseEdit.getText().length() - 1, licenseEdit.getText().length());
                        } else {
                            licenseNumber = editable.toString();
                        }
                }
            }
        });

    }


    /**
     * Encodes every field, then checks them in a fixed order. The first failure sets an error on
     * its field and returns false, so only one problem is reported per press. On success, the
     * encoded fields are what the click handler joins into the URL.
     */
    public boolean validateRegistration() {


        try {
            // URLEncoder turns spaces into + and escapes reserved characters, for example "Anna
            // Maria" becomes "Anna+Maria". Empty text encodes to an empty string, so the emptiness
            // checks below still apply.
            firstName = URLEncoder.encode(firstNameEdit.getText().toString(), "UTF-8");
            lastName = URLEncoder.encode(lastNameEdit.getText().toString(), "UTF-8");
            mobileNumber = URLEncoder.encode(mobileEdit.getText().toString(), "UTF-8");
            email = URLEncoder.encode(emailEdit.getText().toString(), "UTF-8");
            idNumber = URLEncoder.encode(idNumberEdit.getText().toString(), "UTF-8");
            password = URLEncoder.encode(passwordEdit.getText().toString(), "UTF-8");
            confirmPassword = URLEncoder.encode(passwordConfirmEdit.getText().toString(), "UTF-8");
            licenseNumber = URLEncoder.encode(licenseEdit.getText().toString(), "UTF-8");
            sponsor = URLEncoder.encode(sponsorEdit.getText().toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }


        if (firstName == null || firstName.isEmpty() || firstName.equalsIgnoreCase(""))
        {
            firstNameEdit.setError(getResources().getString(R.string.firstname));
            return false;
        }

        if(lastName == null || lastName.isEmpty() || lastName.equalsIgnoreCase(""))
        {
            lastNameEdit.setError(getResources().getString(R.string.lastname));
            return false;
        }
        if (mobileNumber == null || mobileNumber.isEmpty() || mobileNumber.equalsIgnoreCase(""))
        {
            mobileEdit.setError(getResources().getString(R.string.mobilenumber));
            return false;
        }
        if(email == null || email.isEmpty() || email.equalsIgnoreCase("") )
        {
            emailEdit.setError(getResources().getString(R.string.email));
            return false;
        }

        if(idNumber == null || idNumber.isEmpty() || idNumber.equalsIgnoreCase("") )
        {
            idNumberEdit.setError(getResources().getString(R.string.idnumber));
            return false;
        }
        // A sponsor is required only when the shared id_type is "68", as set by the spinner
        // listener or by loadUserProfile.
        if(UserProfileRes.id_type != null && UserProfileRes.id_type.equalsIgnoreCase("68")) {

                if (sponsor == null || sponsor.isEmpty() || sponsor.equalsIgnoreCase("")) {
                    sponsorEdit.setError(getResources().getString(R.string.sponser));
                    return false;
                }

        }else{

            Toast.makeText(this, "null object Ref", Toast.LENGTH_LONG).show();
        }
        // A license is required only when gender equals the male string in the current language.
        if(gender != null && gender.equalsIgnoreCase(getString(R.string.male))) {
                if(licenseNumber == null || licenseNumber.isEmpty()) {
                    licenseEdit.setError(getResources().getString(R.string.drivingln));
                    return false;
                }
        }else {

                Log.d(AppController.TAG, "ValidGender: Female");
        }
        // Passwords are checked only in registration mode. Both are encoded the same way, so equal
        // encodings mean the typed texts are equal.
        if(userId.equalsIgnoreCase("0")) {
            if(password == null || password.isEmpty() || password.equalsIgnoreCase("")) {
                passwordEdit.setError(getResources().getString(R.string.password));
                return false;
            }
            if(confirmPassword == null || confirmPassword.isEmpty() || confirmPassword.equalsIgnoreCase("")) {
                passwordConfirmEdit.setError(getResources().getString(R.string.password));
                return false;
            }
            if(password.isEmpty() || !password.equals(confirmPassword)){
                showErrorDialog("Password & Confirm Password do not Match");
                return false;
            }
        }

        // The phone length rule runs last, after every field check has passed.
        return isPhoneValid();
    }

    /**
     * Uses the same encoding and the same order of checks as validateRegistration, but has no
     * gender, license or confirm-password check.
     */
    public boolean validateEdit() {


        try {
            firstName = URLEncoder.encode(firstNameEdit.getText().toString(), "UTF-8");
            lastName = URLEncoder.encode(lastNameEdit.getText().toString(), "UTF-8");
            mobileNumber = URLEncoder.encode(mobileEdit.getText().toString(), "UTF-8");
            email = URLEncoder.encode(emailEdit.getText().toString(), "UTF-8");
            idNumber = URLEncoder.encode(idNumberEdit.getText().toString(), "UTF-8");
            password = URLEncoder.encode(passwordEdit.getText().toString(), "UTF-8");
            confirmPassword = URLEncoder.encode(passwordConfirmEdit.getText().toString(), "UTF-8");
            licenseNumber = URLEncoder.encode(licenseEdit.getText().toString(), "UTF-8");
            sponsor = URLEncoder.encode(sponsorEdit.getText().toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }


        if (firstName == null || firstName.isEmpty() || firstName.equalsIgnoreCase(""))
         {
            firstNameEdit.setError(getResources().getString(R.string.firstname));
            return false;
        }

        if(lastName == null || lastName.isEmpty() || lastName.equalsIgnoreCase(""))
        {
            lastNameEdit.setError(getResources().getString(R.string.lastname));
            return false;
        }
        if (mobileNumber == null || mobileNumber.isEmpty() || mobileNumber.equalsIgnoreCase(""))
         {
            mobileEdit.setError(getResources().getString(R.string.mobilenumber));
            return false;
        }
        if(email == null || email.isEmpty() || email.equalsIgnoreCase("") )
        {
            emailEdit.setError(getResources().getString(R.string.email));
            return false;
        }
        if(idNumber == null || idNumber.isEmpty() || idNumber.equalsIgnoreCase("") )
        {
            idNumberEdit.setError(getResources().getString(R.string.idnumber));
            return false;
        }
        if(UserProfileRes.id_type != null && UserProfileRes.id_type.equalsIgnoreCase("68")) {
            if (sponsor == null || sponsor.isEmpty() || sponsor.equalsIgnoreCase(""))
             {
                sponsorEdit.setError(getResources().getString(R.string.sponser));
                return false;
            }



        }else{

            Toast.makeText(this, "null object Ref", Toast.LENGTH_LONG).show();
        }

        if(userId.equalsIgnoreCase("0")) {
            if (password == null || password.isEmpty() || password.equalsIgnoreCase("")) {
                passwordEdit.setError(getResources().getString(R.string.password));
                return false;
            }
        }

        // A non-empty password is required in edit mode too, so an edit cannot be sent with the
        // password field blank.
        if(password == null || password.isEmpty() || password.equalsIgnoreCase("")) {

            passwordEdit.setError(getResources().getString(R.string.password));
            return false;
        }

        return isPhoneValid();
    }


    /**
     * For dial code 966 the number must be exactly 9 characters; for example, 10 characters
     * returns false. This method sets no field error itself, since the mobile watcher has already
     * set one. Any other dial code passes.
     */
    private boolean isPhoneValid() {
        if(countryCode.equalsIgnoreCase("966")) {
            Log.d(AppController.TAG, "checkPhoneValidation: Phone Number Length " + mobileEdit.length());
            return (mobileEdit.length() == 9);
        }else
            return (true);

    }

    /**
     * Built over the shared idTypes list, so positions line up with the indices used by the
     * listener and by loadUserProfile.
     */
    public void setIdTypeAdapter() {
        idTypeAdapter = new IDAdapter(this, R.layout.textview_sppiner, idTypes);
        idTypeSpinner.setAdapter(idTypeAdapter);
    }

    /**
     * The content view is set before the lookup so that error_msg exists when the message is
     * written; tapping outside the dialog closes it.
     */
    public void showErrorDialog(String message) {
        Dialog dialog = new Dialog(RegistrationActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.servermessage);
        dialog.setCancelable(true);
        dialog.show();
        TextView errorText = dialog.findViewById(R.id.error_msg);
        errorText.setText(message);

    }

    /**
     * Shown after a successful registration. Its button opens Accounts and finishes this activity.
     */
    public void showThankYouDialog(String message) {
        Dialog dialog = new Dialog(RegistrationActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.thanku_registration_popup);
        dialog.setCancelable(true);
        dialog.show();

        Button ok = dialog.findViewById(R.id.reg_thanku_bt);
        TextView response = (TextView) dialog.findViewById(R.id.reg_sucess);
        response.setText(message);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(RegistrationActivity.this, Accounts.class);

                startActivity(i);
                finish();
            }
        });

    }

    /**
     * Shown after a successful profile edit. It only displays the server message and leaves this
     * activity open.
     */
    public void showForgotSuccessDialog(String message) {
        Dialog dialog = new Dialog(RegistrationActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.forgot_sucess_popup);
        dialog.setCancelable(true);
        dialog.show();
        TextView forgotPasswordTextview = dialog.findViewById(R.id.forgot_responce_txt);
        forgotPasswordTextview.setText(message);
    }

}
