/*
 * Runs the account screen, where the user can log in, start account creation by verifying an ID
 * number, request a password reset, or move to other screens. Each server call is a Volley
 * StringRequest with the shared 30-second retry policy. Each call opens a fresh progress dialog
 * and answers with a JSON object whose "status" of "0" means failure. Account creation takes three
 * steps: opening the create dialog loads ID types into its spinner, submitting sends the ID for
 * verification, and a successful reply stores a user id and code in fields for the verify dialog.
 * Login and ID-type results are written to the "myPrefs" SharedPreferences before the next screen
 * is started.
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
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.fenvatra.Controller.AppController;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import comcom.key.R;
import com.fenvatra.Activities.MainActivity;
import com.fenvatra.CustomAdapter.IDAdapter;
import sc.PopupBuilder;
import sc.PopupHelper;
import com.fenvatra.DataUtil.ModelSppiner;
import com.fenvatra.Utils.Urls;
import com.fenvatra.LanguageHelper;
import com.fenvatra.Utils.Constants;

public class Accounts extends Activity {
    /**
     * Log tag used by every Log and VolleyLog call in this activity.
     */
    private static final String TAG = Accounts.class.getSimpleName();
    SharedPreferences prefs;
    EditText usernameInput,passwordInput,idNumberInput;
    Button loginButton;
    EditText verifyTokenInput;
    TextView forgotPasswordLink,userDataUsageView;
    ImageView regHelpIcon,logHelpIcon;
    Button createAccountButton,registrationButton;
    /**
     * Rebuilt from the server on each ID-types response; list index i matches spinner position i,
     * which the spinner listener relies on to read the chosen ref id.
     */
    public  static ArrayList<ModelSppiner> idTypes;
    PopupHelper popupHelper;
    Spinner idTypeSpinner;
    /**
     * Filled from the login response. loyaltyPoints is read only when the type flag is "0", so for
     * other flags it keeps its earlier value, null on a first login, and that value is still
     * written to preferences.
     */
    String username, password,loyaltyCardUrl,loyaltyPoints,selectedIdType, loyaltyCardType,creditCard,cash,corporateCredit;
    String loggedInCustomerType, customerTypeFlag,uid,bookingsCount,userId,jwtToken,enteredVerifyToken,responseMessage,message,serverMessage;
    /**
     * Shared by all request methods: each one replaces it with a new dialog, its callbacks dismiss
     * it through this field, and onDestroy closes whatever it holds at that point.
     */
    ProgressDialog progressDialog;
    String language;
    ImageView accountOtherIcon,accountManageIcon,accountBookIcon;
    /**
     * Set by a successful ID verification or resend reply and read by the verify dialog, which
     * compares the typed code against verificationToken.
     */
    public String verifyUserId,verificationToken;
    /**
     * Trimmed ID number from the last create-account submit; the resend link in the verify dialog
     * sends it again.
     */
    String idNumber;
    /**
     * 30 * 1000 = 30000 milliseconds, used as the initial socket timeout of the retry policy.
     */
    int timeoutMs = 30 * 1000;
    RetryPolicy retryPolicy;

    @Override
    public void onBackPressed() {
        // Back does not simply pop this screen: it starts MainActivity explicitly and finishes
        // this activity so it leaves the back stack.
        super.onBackPressed();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stored language is applied to the resources before setContentView, so the layout
        // inflated below uses the localized strings. Moving this after inflation would show the
        // default language.
        Locale locale = new Locale(LanguageHelper.getLanguageStatus(this));
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        // The same language code is appended as the "lang" query parameter to the login,
        // verification, resend and forgot-password URLs.
        language = LanguageHelper.getLanguageStatus(this);
        setContentView(R.layout.activity_accounts);
         // Built once here with a 30000 ms timeout and Volley's default retry count and backoff
         // multiplier, then attached to each request this activity sends.
         retryPolicy = new DefaultRetryPolicy(timeoutMs, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
         popupHelper = new PopupHelper(this);
         usernameInput = findViewById(R.id.id_user);
         passwordInput = findViewById(R.id.id_pass);
         forgotPasswordLink = findViewById(R.id.forgot_click);
         accountOtherIcon = findViewById(R.id.account_other);
         accountManageIcon = findViewById(R.id.account_manage);
         accountBookIcon = findViewById(R.id.account_book);
         regHelpIcon = findViewById(R.id.reghelp);
         createAccountButton = findViewById(R.id.Logincreate);
         registrationButton = findViewById(R.id.Registration);
         logHelpIcon = findViewById(R.id.loghelp);
         loginButton = findViewById(R.id.login_account);
         userDataUsageView = findViewById(R.id.user_data_usage);

        // Private preference file that receives the login profile, the corporate balances, the
        // payment company details and the create-login marker.
        prefs = getSharedPreferences("myPrefs", MODE_PRIVATE);

        //OnCreate the Registration button
        registrationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkNetworkConnection()) {
                    SharedPreferences.Editor prefsEditor = prefs.edit();
                    // Direct registration writes "0" under the same key that the verify dialog
                    // fills with the verified user id before it opens RegistrationActivity.
                    prefsEditor.putString(Constants.CREATE_LOGIN_USER, "0");
                    prefsEditor.apply();
                    Intent intent = new Intent(Accounts.this, RegistrationActivity.class);
                    startActivity(intent);
                } else {
                    showErrorDialog(getResources().getString(R.string.networkError));
                }
            }
        });
        //OnCreate the Registration helpicon button
        regHelpIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String popup_text = getResources().getString(R.string.newcust);
                // Builds a help popup holding the new-customer text and shows it anchored to the
                // tapped icon v.
                PopupBuilder builder = new PopupBuilder()
                        .setText(popup_text)
                        .setPosition(-1)
                        .setSource(PopupBuilder.PopupSource.FROM_MASTER_VIEW)
                        .build();
                        popupHelper.show(builder, v);

            }
        });
        //OnCreate the Login helpicon button
        logHelpIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String popup_text = getResources().getString(R.string.alreadycust);
                // Same popup setup as the registration help icon, but with the existing-customer
                // text.
                PopupBuilder builder = new PopupBuilder()
                        .setText(popup_text)
                        .setPosition(-1)
                        .setSource(PopupBuilder.PopupSource.FROM_MASTER_VIEW)
                        .build();
                popupHelper.show(builder, v);
            }
        });

        //OnCreate the User Data Usage button
        userDataUsageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               Intent i = new Intent(Accounts.this, UserProfilePermissionsActivity.class);
                startActivity(i);
            }
        });

        //OnCreate the Create account button
        createAccountButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkNetworkConnection()) {
                    // The ID-types request starts before the dialog exists. Its response handler
                    // fills idTypeSpinner, which is assigned from the dialog a few lines below in
                    // this same click handler.
                    fetchIdTypes(Urls.idTypesUrl);
                    final Dialog popup = new Dialog(Accounts.this);
                    popup.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    popup.setContentView(R.layout.create_accountspopup);
                    popup.setCancelable(true);
                    idTypeSpinner = popup.findViewById(R.id.spinner_id);
                    idNumberInput = popup.findViewById(R.id.idnumber);
                    idTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView parent, View view, int position, long id) {
                            // Reads the ref id from idTypes at the same position, which only holds
                            // because populateIdTypeSpinner builds the adapter from that list.
                            selectedIdType = idTypes.get(position).id_type_ref_id;
                        }

                        @Override
                        public void onNothingSelected(AdapterView parent) {
                        }
                    });
                    Button SubmitCreate = popup.findViewById(R.id.search);
                    SubmitCreate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // An empty ID number shows a field error. A filled number with no ID
                            // type chosen yet does nothing and leaves the dialog open.
                            if (!idNumberInput.getText().toString().isEmpty()) {
                                if (selectedIdType != null && !selectedIdType.isEmpty()) {
                                    // Trimmed and kept in the field so the resend link can send
                                    // the same number later.
                                    idNumber = idNumberInput.getText().toString().trim();
                                    // The number is URL-encoded, so "A 12" becomes "A+12" in the
                                    // query. The selected type is appended as it is.
                                    String url = Urls.idVerificationUrl + "&lang=" + language + "&id_no=" + encodeQueryParam(idNumber)+"&id_type="+selectedIdType;
                                    requestIdVerification(url);
                                    // The dialog closes once the request is queued; the verify
                                    // dialog comes later, from the response handler.
                                    popup.dismiss();
                                }
                            } else {
                                idNumberInput.setError(getString(R.string.account_creatpopupnumber));
                            }
                        }
                    });
                    popup.show();
                } else {
                    showErrorDialog(getResources().getString(R.string.networkError));
                }
            }
        });
        //Login parent user onclick
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values are trimmed, so leading or trailing spaces typed in either field are
                // never sent.
                username = usernameInput.getText().toString().trim();
                password = passwordInput.getText().toString().trim();

                //Checking network connection
                if (checkNetworkConnection()) {
                    // Only the encoded username travels in the query string; the password is
                    // supplied separately through the request's getParams override.
                    String url = Urls.loginUrl + "&lang=" + language + "&username=" + encodeQueryParam(username) +"&type=Android";
                    sendLoginRequest(url);

                } else {
                    showErrorDialog(getResources().getString(R.string.networkError));
                }

            }
        });
        //Intent to view other list of activity.
        accountOtherIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Accounts.this, OtherActivity.class);
                startActivity(intent);
            }
        });
        //Intent to manage of activity.
        accountManageIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkNetworkConnection()) {
                    Intent intent = new Intent(Accounts.this, ManageActivity.class);
                    startActivity(intent);
                } else {
                    showErrorDialog(getResources().getString(R.string.networkError));
                }
            }
        });
        //Intent to home activity.
        accountBookIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkNetworkConnection()) {
                    Intent intent = new Intent(Accounts.this, MainActivity.class);
                    startActivity(intent);
                } else {
                    showErrorDialog(getResources().getString(R.string.networkError));
                }
            }
        });
        //on click for forgot password
        forgotPasswordLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkNetworkConnection()) {
                    showForgotPasswordDialog();
                } else {
                    showErrorDialog(getResources().getString(R.string.networkError));
                }
            }
        });
    }
    //Encodes a user-entered value for use in a URL query string.
    private static String encodeQueryParam(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
    //Login request Retrive data from Api.
    private void sendLoginRequest(String url) {
        // A new progress dialog replaces whatever the field held; both callbacks below dismiss it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();

        StringRequest jsonObjReq = new StringRequest(Request.Method.POST,url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String  response) {
                        Log.d(TAG, "Login response received");
                        try {
                            JSONObject obj = new JSONObject(response);
                            // Only a status equal to "0" (case-insensitive) counts as failure and
                            // shows the server message. Any other value is treated as a successful
                            // login.
                            if (obj.getString("status").equalsIgnoreCase("0")) {
                                serverMessage = obj.getString("message");
                                showServerMessage(serverMessage);
                            } else {
                                responseMessage = obj.getString("message");
                                // getString throws JSONException when a key is missing. The catch
                                // below then shows a toast, fields already set here keep their
                                // values, and no preferences are written.
                                userId = obj.getJSONObject("response").getString("user_id");
                                loggedInCustomerType = obj.getJSONObject("response").getString("logged_in_customer_type");
                                customerTypeFlag = obj.getJSONObject("response").getString("customer_type_flag");
                                bookingsCount = obj.getJSONObject("response").getString("user_bookings_count");
                                uid = obj.getJSONObject("user_data").getString("uid");
                                loyaltyCardType = obj.getJSONObject("user_data").getString("loyalty_card_type");
                                String idNo = obj.getJSONObject("user_data").getString("id_no");
                                jwtToken = obj.getJSONObject("user_data").getString("jwt_token");
                                // Flag "0" reads loyalty points. Flag "1" reads and stores the
                                // credit card, cash and corporate credit values. Any other flag
                                // reads neither.
                                if (customerTypeFlag.equalsIgnoreCase("0")) {
                                    loyaltyPoints = obj.getJSONObject("user_data").getString("loyalty_points");
                                }
                                if (customerTypeFlag.equalsIgnoreCase("1")) {
                                    creditCard = obj.getJSONObject("user_data").getString("credit_card");
                                    cash = obj.getJSONObject("user_data").getString("cash");
                                    corporateCredit = obj.getJSONObject("user_data").getString("corporate_credit");
                                    SharedPreferences.Editor prefsEditor = prefs.edit();
                                    prefsEditor.putString(Constants.CORPORATE_CREDITCARD, creditCard);
                                    prefsEditor.putString(Constants.CORPORATECASH, cash);
                                    prefsEditor.putString(Constants.CORPORATECREDIT, corporateCredit);
                                    prefsEditor.apply();
                                }
                                loyaltyCardUrl = obj.getJSONObject("user_data").getString("loyalty_card_url");
                                SharedPreferences.Editor prefsEditor = prefs.edit();
                                // The jwt token is stored under LOGIN_USERID and uid under
                                // LOGIN_USER_REG_ID. All profile values go in one editor and one
                                // apply().
                                prefsEditor.putString(Constants.LOGIN_USERID, jwtToken);
                                prefsEditor.putString(Constants.LOGIN_USER_REG_ID, uid);
                                prefsEditor.putString(Constants.LOAYALTY_CARD, loyaltyCardType);
                                prefsEditor.putString(Constants.LOAYALTY_POINT, loyaltyPoints);
                                prefsEditor.putString(Constants.USER_ID_NO, idNo);
                                prefsEditor.putString(Constants.LOAYALTY_CARD_URL, loyaltyCardUrl);
                                prefsEditor.putString(Constants.LOGIN_USER_BOOKING_COUNT, bookingsCount);
                                prefsEditor.putString(Constants.LOGIN_USER_TYPE, loggedInCustomerType);
                                prefsEditor.putString(Constants.LOGIN_USER_TYPE_FLAG, customerTypeFlag);
                                prefsEditor.apply();
                                // This activity is not finished here, so it stays beneath the
                                // profile screen on the back stack.
                                Intent i = new Intent(Accounts.this, ParentProfileActivity.class);
                                startActivity(i);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A malformed or incomplete response shows the JSONException message
                            // in a long toast instead of opening the profile.
                            Toast.makeText(getApplicationContext(),
                                    "Error: " + e.getMessage(),
                                    Toast.LENGTH_LONG).show();
                        }
                        // Runs after the failure path, the success path and the parse-error path
                        // alike, so the progress dialog closes in each case.
                        progressDialog.dismiss();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d(TAG, "Error: " + error.getMessage());
                // Network and HTTP failures show Volley's error message in a short toast and close
                // the progress dialog.
                Toast.makeText(getApplicationContext(),
                        error.getMessage(), Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }
        }) {
            // The password goes in the form body, not in the URL that servers and proxies log
            @Override
            protected Map<String, String> getParams() {
                // Volley sends these params as a form-encoded POST body. The map holds the trimmed
                // password read in the login click handler.
                return Collections.singletonMap("password", password);
            }
        };
jsonObjReq.setRetryPolicy(retryPolicy);
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjReq);
    }
    //Resend Verification code to Api.
    private void sendResendRequest(String url) {
        // Resend expects the same reply shape as ID verification. On success it replaces
        // verifyUserId and verificationToken, then opens a fresh verify dialog.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();

        StringRequest jsonObjReq = new StringRequest(Request.Method.GET,url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String  response) {
                        Log.d(TAG, "Resend response received");
                        try {
                            JSONObject obj = new JSONObject(response);
                            // A status of "0" shows the server message in the servermessage
                            // dialog, and the old verify dialog stays closed.
                            if (obj.getString("status").equalsIgnoreCase("0")) {
                                serverMessage = obj.getString("message");
                                showServerMessage(serverMessage);
                            } else {
                                // A missing response object or key throws into the catch below, so
                                // the verify dialog is not reopened.
                                verifyUserId = obj.getJSONObject("response").getString("user_id");
                                verificationToken = obj.getJSONObject("response").getString("verification_token");
                                showVerifyDialog();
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
                VolleyLog.d(TAG, "Error: " + error.getMessage());
                Toast.makeText(getApplicationContext(),
                        error.getMessage(), Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }
        });
jsonObjReq.setRetryPolicy(retryPolicy);
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjReq);
    }
    //Id Verifiaction request Retrive data from Api.
    private void requestIdVerification(String url) {
        // Sent as a GET with the ID number and type in the query. The reply decides whether the
        // verify dialog opens.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();

        StringRequest jsonObjReq = new StringRequest(Request.Method.GET,url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, "Id verification response received");
                        try {
                            JSONObject obj = new JSONObject(response);
                            // A rejected ID shows the server's message. Otherwise the user id and
                            // verification code are kept for showVerifyDialog.
                            if (obj.getString("status").equalsIgnoreCase("0")) {
                                serverMessage = obj.getString("message");
                                showServerMessage(serverMessage);
                            } else {
                                verifyUserId = obj.getJSONObject("response").getString("user_id");
                                verificationToken = obj.getJSONObject("response").getString("verification_token");
                                // verificationToken is assigned just before this call, which
                                // showVerifyDialog's comparison depends on.
                                showVerifyDialog();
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
                VolleyLog.d(TAG, "Error: " + error.getMessage());
                Toast.makeText(getApplicationContext(),
                        error.getMessage(), Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }
        });
jsonObjReq.setRetryPolicy(retryPolicy);
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjReq);
    }
    //Forgot Password request Retrive data from Api.
    private void sendForgotPasswordRequest(String url) {
        // Sent as a GET carrying the encoded email. Both outcomes are shown in a dialog built from
        // the server's message.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();

        StringRequest jsonObjReq = new StringRequest(Request.Method.GET,url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String  response) {
                        // The whole response body is written to the debug log.
                        Log.d(TAG, response);
                        try {
                            JSONObject obj = new JSONObject(response);
                            // Status "0" shows the message in the error dialog; any other status
                            // shows it in the success dialog.
                            if (obj.getString("status").equalsIgnoreCase("0")) {
                                message = obj.getString("message");
                                showErrorDialog(message);
                            } else {
                                message = obj.getString("message");
                                showForgotSuccessDialog(message);
                            }
                        } catch (JSONException e) {
                            // A parse failure is only printed, with no dialog or toast, and the
                            // progress dialog still closes below.
                            e.printStackTrace();
                        }
                        progressDialog.dismiss();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors are only logged; the user sees no message, just the progress
                // dialog closing.
                VolleyLog.d(TAG, "Error: " + error.getMessage());
                progressDialog.dismiss();
            }
        });
jsonObjReq.setRetryPolicy(retryPolicy);
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjReq);
    }
    @Override
    protected void onDestroy() {
        // Closes a still-visible progress dialog before the activity goes away, so a late request
        // does not leave it attached to a destroyed window.
        dismissProgressDialog();
        super.onDestroy();
    }
    /**
     * to check for the Network Connection
     *
     * @return true if there is a Network connection
     */
    private boolean checkNetworkConnection() {
        // Every network-dependent action asks this first and shows the networkError dialog when it
        // returns false.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, and the null check turns
        // that into false.
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Needs idTypeSpinner to be set, which happens when the create-account dialog is built. Each
     * call replaces the adapter with a new IDAdapter over the current idTypes list.
     */
    public void populateIdTypeSpinner(){
        BaseAdapter adapter = new IDAdapter(this, R.layout.textview_sppiner, idTypes);
        idTypeSpinner.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /***
     * dismisses the ProgressDialog if its displayed
     */
    private void dismissProgressDialog() {
        // Safe to call when no request has run yet (field still null) or when a callback already
        // dismissed the dialog.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
    //Id Types request Retrive data from Api.
    private void fetchIdTypes(String url){
        // Called each time the create-account dialog opens, so the ID types and payment settings
        // are fetched again on each open.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();

        StringRequest jsonObjReq = new StringRequest(Request.Method.GET,url,new Response.Listener<String>()  {

            @Override
            public void onResponse(String response) {
                Log.d(TAG, "Id types response received");
                // A new list replaces the static one before parsing, so a failed parse leaves
                // idTypes empty or partly filled.
                idTypes = new ArrayList<>();
                idTypes.clear();
                try {
                    JSONObject jsonResponse = new JSONObject(response);

                    // Check if 'cc_company' exists, if not, default to "eldeno"
                    String ccCompany = "eldeno";
                    // When cc_company is present and non-null, the security token and merchant id
                    // must also be present, or the throw skips everything below. When cc_company
                    // is absent, the fixed default name is stored.
                    if (jsonResponse.has("cc_company") && !jsonResponse.isNull("cc_company")) {
                        ccCompany = jsonResponse.getString("cc_company");
                        String security_token = jsonResponse.getString("sts_security_token");
                        String merchantId = jsonResponse.getString("sts_merchant_id");
                        storeMerchantId(merchantId);
                        storeSecurityToken(security_token);
                    }
                    // Stored before id_types is read, so the payment company is saved even if the
                    // ID-type array is missing or malformed.
                    storeCardCompany(ccCompany);

                    // A missing "id_types" array throws; the toast shows the message and the
                    // spinner keeps its old adapter or none.
                    JSONArray idTypesArray = jsonResponse.getJSONArray("id_types");
                    for (int i = 0; i < idTypesArray.length(); i++) {
                        JSONObject idTypeObject = idTypesArray.getJSONObject(i);
                        ModelSppiner idType = new ModelSppiner(); // Create a new ModelSppiner object for each iteration
                        // Each entry must carry ref_id, eng_title and arb_title. A missing key
                        // stops the loop, and the entries added so far stay in idTypes without
                        // reaching the spinner.
                        idType.id_type_ref_id = idTypeObject.getString("ref_id");
                        idType.id_type_eng_title = idTypeObject.getString("eng_title");
                        idType.id_type_arb_title = idTypeObject.getString("arb_title");
                        idTypes.add(idType);
                    }
                    populateIdTypeSpinner();
                } catch (JSONException e) {
                    // Handle JSON parsing error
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
                VolleyLog.d(TAG, "Error: " + error.getMessage());
                // Any network failure shows the errormissingfiled string in the error dialog
                // rather than Volley's message.
                showErrorDialog(getResources().getString(R.string.errormissingfiled));
                progressDialog.dismiss();
            }
        });
jsonObjReq.setRetryPolicy(retryPolicy);
        AppController.getInstance().addToRequestQueue(jsonObjReq);
    }

    /**
     * Each store helper opens its own editor and applies a single key asynchronously.
     */
    private void storeCardCompany(String ccCompany) {
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putString(Constants.PAYMENT_COMPANY, ccCompany);
        prefsEditor.apply();
    }

    private void storeSecurityToken(String security_token) {
        SharedPreferences.Editor prefsEditor = prefs.edit();
        // Receives the value of sts_security_token from the ID-types response.
        prefsEditor.putString(Constants.AuthenticationTokenSave, security_token);
        prefsEditor.apply();
    }

    private void storeMerchantId(String merchantId) {
        SharedPreferences.Editor prefsEditor = prefs.edit();
        // Receives the value of sts_merchant_id from the ID-types response.
        prefsEditor.putString(Constants.MerchantIdSave, merchantId);
        prefsEditor.apply();
    }

    /**
     * Shows the email dialog. Its button checks the network again, because the connection can drop
     * between opening the dialog and tapping reset.
     */
    public void showForgotPasswordDialog() {
        final Dialog popup = new Dialog(Accounts.this);
        popup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popup.setContentView(R.layout.forgotpassword_popup);
        popup.setCancelable(true);
        popup.show();
        Button VerifyCreate = popup.findViewById(R.id.reset_bt);
        final EditText emailInput = (EditText) popup.findViewById(R.id.email_forgot);

        VerifyCreate.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                //Checking for networkConnection
                if (checkNetworkConnection()) {
                    String email = emailInput.getText().toString().trim();
                    // An empty trimmed email keeps the dialog open and shows the forgotemail
                    // error.
                    if(!email.equalsIgnoreCase("")) {
                        String url = Urls.forgotPasswordUrl + "&lang=" + language + "&email=" + encodeQueryParam(email)+"&type=Android";
                        sendForgotPasswordRequest(url);
                        // The dialog closes once the request is queued; the result appears later
                        // in a separate dialog.
                        popup.dismiss();
                    }else {
                        showErrorDialog(getResources().getString(R.string.forgotemail));
                    }
                } else {
                    showErrorDialog(getResources().getString(R.string.networkError));
                }
            }

        });
    }

    /**
     * Both callers assign verificationToken and verifyUserId before opening this dialog. The
     * dialog reads the fields when the button is tapped, not when it is built.
     */
    public void showVerifyDialog() {
        final Dialog popup = new Dialog(Accounts.this);
        popup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popup.setContentView(R.layout.verify_popup);
        popup.setCancelable(true);
        popup.show();
        Button VerifyCreate = popup.findViewById(R.id.verify_bt);
        verifyTokenInput = popup.findViewById(R.id.verify_token);
        TextView ResendButton = popup.findViewById(R.id.resend);

        VerifyCreate.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                enteredVerifyToken = verifyTokenInput.getText().toString().trim();
                // The typed code is trimmed and compared ignoring case, so "ab12" matches a server
                // code of "AB12".
                if (verificationToken.equalsIgnoreCase(enteredVerifyToken)) {
                    SharedPreferences.Editor prefsEditor = prefs.edit();
                    // The verified user id replaces the "0" that direct registration writes under
                    // this key, then registration opens. The dialog itself is not dismissed.
                    prefsEditor.putString(Constants.CREATE_LOGIN_USER, verifyUserId);
                    prefsEditor.apply();
                    Intent i = new Intent(Accounts.this, RegistrationActivity.class);
                    startActivity(i);
                } else {
                    // A wrong code leaves the verify dialog open so the user can try again or tap
                    // resend.
                    showServerMessage("Verification code you entered is not valid");
                }
            }
        });
        ResendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reuses the ID number from the last create-account submit; the ID type is not
                // sent with a resend.
                String url = Urls.resendVerificationUrl + "&lang=" + language + "&id_no=" + encodeQueryParam(idNumber);
                sendResendRequest(url);
                // This dialog closes at once; a successful resend reply opens a new verify dialog
                // with the new code.
                popup.dismiss();
            }
        });
    }
    /**
     * Shows the message in the server_error layout; network errors, empty-field errors and
     * forgot-password failures use it.
     */
    public void showErrorDialog(String meesage){
        final Dialog popup = new Dialog(Accounts.this);
        popup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popup.setContentView(R.layout.server_error);
        popup.setCancelable(true);
        popup.show();
        TextView receivedMessage = popup.findViewById(R.id.error);
        receivedMessage.setText(meesage);
    }
    /**
     * Shows the message in the servermessage layout; rejected login, rejected verification and
     * wrong-code messages use it.
     */
    public void showServerMessage(String meesage){
        final Dialog popup = new Dialog(Accounts.this);
        popup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popup.setContentView(R.layout.servermessage);
        popup.setCancelable(true);
        popup.show();
        TextView receivedMessage = popup.findViewById(R.id.error_msg);
        receivedMessage.setText(meesage);
    }
    /**
     * Shows the server's forgot-password success message in its own layout; the dialog can be
     * dismissed by tapping outside it or pressing back.
     */
    public void showForgotSuccessDialog(String meesage){
        final Dialog popup = new Dialog(Accounts.this);
        popup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popup.setContentView(R.layout.forgot_sucess_popup);
        popup.setCancelable(true);
        popup.show();
        TextView forgotmessage = popup.findViewById(R.id.forgot_responce_txt);
        forgotmessage.setText(meesage);
    }
}
