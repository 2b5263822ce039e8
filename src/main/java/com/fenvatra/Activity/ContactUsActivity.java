/*
 * Shows a contact page with office addresses, a banner image and a form that sends an inquiry to a
 * server. onCreate applies the stored language, binds the views and listeners, then either loads
 * the page through fetchContactPage or, when offline, fills the address texts from rows saved in
 * the local database. A successful load replaces the saved row, fills the static country and
 * inquiry lists and attaches the spinner adapters, whose selection listeners then set the chosen
 * country name and inquiry id. On submit, validateForm URL-encodes the inputs into fields, a GET
 * query is built from them and the picker code, and postInquiry shows the server's reply in a
 * dialog. Both requests share one Volley retry policy and one progress dialog field.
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
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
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
import com.bumptech.glide.Glide;
import com.hbb20.CountryCodePicker;
import com.fenvatra.Controller.AppController;

import comcom.key.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.fenvatra.Utils.Urls;
import com.fenvatra.LanguageHelper;
import com.fenvatra.Utils.Constants;

import com.fenvatra.Activities.MainActivity;

import com.fenvatra.CustomAdapter.CountryAdapter;
import com.fenvatra.CustomAdapter.EnquiryAdapter;

import com.fenvatra.DataUtil.ContactusLocalModel;
import com.fenvatra.DataUtil.ModelSppiner;

import com.fenvatra.SqliteDB.DatabaseHandler;

public class ContactUsActivity extends Activity {
    EditText firstNameInput, lastNameInput, emailInput, messageInput;
    Spinner countrySpinner, inquirySpinner;
    ProgressDialog progressDialog;
    SharedPreferences prefs;
    ImageView manageImage, accountImage, bookImage, contactImage, otherImage;
    Button submitButton;
    /**
     * Form values shared between the listeners, validateForm and the URL builder; the encoded ones
     * are only filled by validateForm, and message is also overwritten with the server's reply
     * text in postInquiry.
     */
    String selectedCountry, selectedInquiryType, encodedFirstName, encodedLastName,
            encodedEmail, message, countryCode, loginStatus;
    /**
     * Raw lists of ModelSppiner items, created anew on each successful page load and passed
     * straight to the spinner adapters, so a spinner position indexes the same entry in these
     * lists; they stay null until the first load succeeds.
     */
    public static ArrayList countryItems;
    public static ArrayList inquiryItems;
    private static final String TAG = ContactUsActivity.class.getSimpleName();
    /**
     * Built once in onCreate and set on both the page request and the inquiry request.
     */
    RetryPolicy retryPolicy;
    /**
     * Request timeout in milliseconds, 30 seconds, used as the initial timeout of the retry
     * policy.
     */
    int timeoutMs = 30000;
    /**
     * Address texts, image path and banner name read from the last page response; language holds
     * the code from LanguageHelper and selects Arabic or English text.
     */
    String language, engAddress1, arbAddress1, engAddress2, arbAddress2, engAddress3,
            arbAddress3, imageBasePath, bannerImage;
    TextView headerText, regOffice1Text, regOffice2Text;
    CountryCodePicker countryCodePicker;
    /**
     * Local table holding the contact addresses, read when offline and rewritten after each
     * successful load.
     */
    DatabaseHandler contentStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The locale is replaced before setContentView so that the layout and the string resources
        // below resolve in the stored language.
        super .onCreate(savedInstanceState);
        String appLanguage = LanguageHelper.getLanguageStatus(this);
        Locale locale = new Locale(appLanguage);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        language = LanguageHelper.getLanguageStatus(this);
        // setting view
        setContentView(R.layout.activity_contactus);
        // assigning time out values
        retryPolicy = new DefaultRetryPolicy(timeoutMs, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        this.contentStore = new DatabaseHandler(this);
        countryCodePicker = (CountryCodePicker) findViewById(R.id.ccp);
        countrySpinner = (Spinner) findViewById(R.id.spinner_country);
        inquirySpinner = (Spinner) findViewById(R.id.spinner_enq);
        bookImage = (ImageView) findViewById(R.id.set_book);
        manageImage = (ImageView) findViewById(R.id.set_manage);
        contactImage = (ImageView) findViewById(R.id.contact_image);
        otherImage = (ImageView) findViewById(R.id.set_other);
        accountImage = (ImageView) findViewById(R.id.set_account);
        headerText = (TextView) findViewById(R.id.hd_txt);
        regOffice1Text = (TextView) findViewById(R.id.regoffice1_txt);
        regOffice2Text = (TextView) findViewById(R.id.regoffice2_txt);
        firstNameInput = (EditText) findViewById(R.id.firstnam);
        lastNameInput = (EditText) findViewById(R.id.Mobilenumber);
        emailInput = (EditText) findViewById(R.id.Email);
        messageInput = (EditText) findViewById(R.id.message);
        submitButton = (Button) findViewById(R.id.submitable);
        // Login state comes from the private "myPrefs" file; a missing user id reads as "0", which
        // is treated as not logged in.
        prefs = this.getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
        loginStatus = prefs.getString(Constants.LOGIN_USERID, "0");
        // This is the initial value; the submit handler reads the picker again, so a code
        // picked later in the picker reaches the request.
        countryCode = countryCodePicker.getSelectedCountryCode();
        bookImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentHome = new Intent(ContactUsActivity.this, MainActivity.class);
                startActivity(intentHome);
            }
        });
        manageImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentTrip = new Intent(ContactUsActivity.this, ManageActivity.class);
                startActivity(intentTrip);
            }
        });
        accountImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read again on every click, so a login or logout made in another screen since
                // onCreate is taken into account.
                loginStatus = prefs.getString(Constants.LOGIN_USERID, "0");
                // With no stored user id the account screen opens; a logged-in user goes to the
                // profile screen, but only while a network is connected, otherwise the network
                // error dialog is shown.
                if (loginStatus.equalsIgnoreCase("0")) {
                    Intent intentAccount = new Intent(ContactUsActivity.this, Accounts.class);
                    startActivity(intentAccount);
                } else {
                    if (isNetworkConnected()) {
                        Intent intentParent = new Intent(ContactUsActivity.this, ParentProfileActivity.class);
                        startActivity(intentParent);
                    } else {
                        showErrorDialog(getResources().getString(R.string.networkError));
                    }
                }
            }
        });
        otherImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentOther = new Intent(ContactUsActivity.this, OtherActivity.class);
                startActivity(intentOther);
            }
        });
        countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The stored country name follows the app language, so an Arabic session sends the
                // Arabic name; position indexes countryItems, which is the same list the adapter
                // was built from.
                if (language.equalsIgnoreCase("ar"))
                    selectedCountry = ((ModelSppiner) countryItems.get(position)).arb_country;
                else
                    selectedCountry = ((ModelSppiner) countryItems.get(position)).eng_country;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        inquirySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                    int position, long id) {
                // Sends the server's id for the inquiry type, not its title.
                selectedInquiryType = ((ModelSppiner) inquiryItems.get(position)).inquiry_types_id;

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // The network check runs before validation, so offline the form is not checked
                    // and only the network error dialog appears.
                    if (isNetworkConnected()) {
                        if (!validateForm()) {
                            return;
                        }
                        // Read again here so the request carries the dialling code currently
                        // selected in the picker.
                        countryCode = countryCodePicker.getSelectedCountryCode();
                        // Each value is spliced into the query string as is; validateForm fills
                        // the encoded name, number, email and message fields that this URL reads,
                        // so it must run before the string is built. The country and inquiry type
                        // come from the spinner listeners; the country is encoded here and the
                        // inquiry type is added without encoding. The
                        // mobile value is the picker's dialling code followed directly by the
                        // encoded number, with no separator.
                        String url = Urls.SUBMIT_INQUIRY + "&name=" + encodedFirstName + "&email=" + encodedEmail + "&mobile=" + countryCode + encodedLastName + "&country=" + Uri.encode(selectedCountry) + "&inquiry_type=" + selectedInquiryType + "&message=" + message;
                        // For example, dialling code 966 and a number field holding 501234567 give
                        // mobile=966501234567.
                        postInquiry(url);
                    } else {
                        showErrorDialog(getResources().getString(R.string.networkError));
                    }
            }
        });
        // Read before the network check; the rows are only used in the offline branch.
        List <ContactusLocalModel> contactCountList = contentStore.Get_All_contactus();
        if (isNetworkConnected()) {
            // The page name is appended to the base address with an ampersand, so the query
            // continues whatever parameters the base already holds.
            String contactUrl = Urls.CONTACT_PAGE + "&page=" + "contact_us";
            fetchContactPage(contactUrl);
        } else {
            // offline: show the addresses saved from the last successful load
            for (ContactusLocalModel cnt : contactCountList) {
                // With one saved row, its texts are shown; if the table held several rows, each
                // would overwrite the views and the last one read stays visible.
                String engAddress1 = cnt.getContactus_enadd1();
                String arbAddress1 = cnt.getContactus_aradd1();
                String engAddress2 = cnt.getContactus_enadd2();
                String arbAddress2 = cnt.getContactus_aradd2();
                String engAddress3 = cnt.getContactus_enadd3();
                String arbAddress3 = cnt.getContactus_aradd3();
                // The page text is HTML, rendered into styled text rather than shown as raw
                // markup.
                if (language.equalsIgnoreCase("ar")) {
                    headerText.setText(Html.fromHtml(arbAddress1));
                    regOffice1Text.setText(Html.fromHtml(arbAddress2));
                    regOffice2Text.setText(Html.fromHtml(arbAddress3));
                } else {
                    headerText.setText(Html.fromHtml(engAddress1));
                    regOffice1Text.setText(Html.fromHtml(engAddress2));
                    regOffice2Text.setText(Html.fromHtml(engAddress3));
                }
            }
        }
    }

    /**
     * Loads the contact page, shows the addresses and banner, caches the addresses and builds both
     * spinners; the spinners only get adapters through this method.
     */
    private void fetchContactPage (String url) {
        progressDialog = new ProgressDialog(ContactUsActivity.this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        // Not cancelable, so the dialog stays until one of the two callbacks below dismisses it.
        progressDialog.setCancelable(false);
        StringRequest contactRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener <String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, response);
                        try {
                            JSONObject jsonObj = new JSONObject(response);
                            // A status of "0" means the server declined; the views, cache and
                            // spinners are then left unchanged and only the dialog is dismissed.
                            if (!jsonObj.getString("status").equalsIgnoreCase("0")) {
                                engAddress1 = jsonObj.getJSONObject("response").getJSONObject("page_content").getString("eng_address_1");
                                arbAddress1 = jsonObj.getJSONObject("response").getJSONObject("page_content").getString("arb_address_1");
                                engAddress2 = jsonObj.getJSONObject("response").getJSONObject("page_content").getString("eng_address_2");
                                arbAddress2 = jsonObj.getJSONObject("response").getJSONObject("page_content").getString("arb_address_2");
                                engAddress3 = jsonObj.getJSONObject("response").getJSONObject("page_content").getString("eng_address_3");
                                arbAddress3 = jsonObj.getJSONObject("response").getJSONObject("page_content").getString("arb_address_3");
                                imageBasePath = jsonObj.getString("image_base_path");
                                bannerImage = jsonObj.getJSONObject("response").getJSONObject("page_content").getString("banner_image");
                                // The old row is deleted before the new one is added, keeping a
                                // single saved row for the offline branch of onCreate.
                                contentStore.deleteAll_contactus();
                                if (language.equalsIgnoreCase("ar")) {
                                    headerText.setText(Html.fromHtml(arbAddress1));
                                    regOffice1Text.setText(Html.fromHtml(arbAddress2));
                                    regOffice2Text.setText(Html.fromHtml(arbAddress3));
                                } else {
                                    headerText.setText(Html.fromHtml(engAddress1));
                                    regOffice1Text.setText(Html.fromHtml(engAddress2));
                                    regOffice2Text.setText(Html.fromHtml(engAddress3));
                                }
                                // The addresses are shown and saved before the country and inquiry
                                // arrays are read, so a missing array still leaves them in place
                                // but sets no spinner adapter.
                                contentStore.addcontactus("contactus", engAddress1, arbAddress1, engAddress2, arbAddress2, engAddress3, arbAddress3);
                                // The banner address is the base path and file name joined with no
                                // separator, so the base path must end where the name begins:
                                // "img/" plus "banner.png" gives "img/banner.png".
                                Glide.with(ContactUsActivity.this)
                                        .load(imageBasePath + bannerImage)
                                        .into(contactImage);
                                countryItems = new ArrayList();
                                inquiryItems = new ArrayList();
                                JSONArray jsonCountryList = jsonObj.getJSONObject("response").getJSONArray("countries");
                                JSONArray jsonInquiryList = jsonObj.getJSONObject("response").getJSONArray("inquiry_types");
                                // Each country keeps both names and its code; the code is what
                                // selectDefaultCountry matches on.
                                for (int x = 0; x < jsonCountryList.length(); x++) {
                                    JSONObject jsonObject = jsonCountryList.getJSONObject(x);
                                    ModelSppiner item = new ModelSppiner();
                                    item.eng_country = jsonObject.getString("eng_country");
                                    item.arb_country = jsonObject.getString("arb_country");
                                    Log.i("country_code", "onResponse: " + jsonObject.getString("country_code"));
                                    item.country_code = jsonObject.getString("country_code");
                                    countryItems.add(item);
                                }
                                // Each inquiry type keeps its id, which the submit request sends,
                                // and both titles for the adapter.
                                for (int y = 0; y < jsonInquiryList.length(); y++) {
                                    JSONObject inquryItem = jsonInquiryList.getJSONObject(y);
                                    ModelSppiner inquiryItem = new ModelSppiner();
                                    inquiryItem.inquiry_types_id = inquryItem.getString("id");
                                    inquiryItem.inquiry_types_eng = inquryItem.getString("eng_title");
                                    inquiryItem.inquiry_types_ar = inquryItem.getString("arb_title");
                                    inquiryItems.add(inquiryItem);
                                }
                                setupInquirySpinner();
                                setupCountrySpinner();
                            }
                        } catch(JSONException e) {
                            // A parse error is reported in a toast; the dismiss below sits outside
                            // the try, so the progress dialog is closed on both paths.
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(),
                                    "Error: " + e.getMessage(),
                                    Toast.LENGTH_LONG).show();
                        }
                        progressDialog.dismiss();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        VolleyLog.d(TAG, "Error: " + error.getMessage());
                        // Transport failures, such as the 30 second timeout after the retries,
                        // show Volley's message in a short toast.
                        Toast.makeText(getApplicationContext(),
                                error.getMessage(), Toast.LENGTH_SHORT).show();
                        // hide the progress dialog
                        progressDialog.dismiss();
                    }
                });
        //Adding request to the queue
        contactRequest.setRetryPolicy(retryPolicy);
        AppController.getInstance().addToRequestQueue(contactRequest);
    }

    /**
     * Sends the inquiry as a GET request, with all form data already in the URL, and reports the
     * outcome in a dialog.
     */
    private void postInquiry (String url) {
        progressDialog = new ProgressDialog(ContactUsActivity.this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        progressDialog.setCancelable(false);
        StringRequest contactRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener <String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, response.toString());
                        try {
                            JSONObject jsonObj = new JSONObject(response);
                            // Status "0" shows the server's text in the server message dialog; any
                            // other status shows it in the success popup.
                            if (jsonObj.getString("status").equalsIgnoreCase("0")) {
                                message = jsonObj.getString("message");
                                showServerMessage(message);
                            } else {
                                message = jsonObj.getString("message");
                                showSuccessDialog(message);
                            }
                        } catch(JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(),
                                    "Error: " + e.getMessage(),
                                    Toast.LENGTH_LONG).show();
                        }
                        progressDialog.dismiss();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        VolleyLog.d(TAG, "Error: " + error.getMessage());
                        // A failed request shows a fixed resource string rather than the Volley
                        // error text.
                        showErrorDialog(getResources().getString(R.string.errormissingfiled));
                        progressDialog.dismiss();
                    }
                });
        //Adding request to the queue
        contactRequest.setRetryPolicy(retryPolicy);
        AppController.getInstance().addToRequestQueue(contactRequest);
    }

    /**
     * Selects the first country whose code equals "SA", ignoring case; when none matches, the
     * spinner keeps its current selection.
     */
    private void selectDefaultCountry() {
        for(int x = 0; x < countryItems.size(); x++) {
            if (((ModelSppiner) countryItems.get(x)).country_code.equalsIgnoreCase("SA")) {
                // Must run after the adapter is set, since setSelection picks a position among the
                // adapter's items.
                countrySpinner.setSelection(x);
                break;
            }
        }
    }

    /**
     * Returns false when no network is active, otherwise whether the active one is connected; it
     * does not test whether the server can be reached.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni == null) {
            // There are no active networks.
            return false;
        } else
            return ni.isConnected();
    }

    /**
     * Encodes the four inputs into the fields the submit URL reads, then checks them in order
     * first name, the Mobilenumber field, email and message, marking only the first empty one with
     * an error.
     */
    public boolean validateForm() {
        try {
            // URLEncoder turns spaces into "+", so a field holding only spaces encodes to a
            // non-empty string such as "++" and passes the checks below.
            encodedFirstName = URLEncoder.encode(firstNameInput.getText().toString(), "UTF-8");
            encodedLastName = URLEncoder.encode(lastNameInput.getText().toString(), "UTF-8");
            encodedEmail = URLEncoder.encode(emailInput.getText().toString(), "UTF-8");
            message = URLEncoder.encode(messageInput.getText().toString(), "UTF-8");
        } catch(UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this catch is not reached in
            // practice.
            e.printStackTrace();
        }
        // The checks run on the encoded text, which is empty exactly when the input is empty.
        if (encodedFirstName == null || encodedFirstName.isEmpty() || encodedFirstName.equalsIgnoreCase("")) {
            firstNameInput.setError(getString(R.string.enter_first_name));
            return false;
        } else if (encodedLastName == null || encodedLastName.isEmpty() || encodedLastName.equalsIgnoreCase("")) {
            lastNameInput.setError(getString(R.string.enter_last_name));
            return false;
        } else if (encodedEmail == null || encodedEmail.isEmpty() || encodedEmail.equalsIgnoreCase("")) {
            emailInput.setError(getString(R.string.enter_mobile_number));
            return false;
        } else if (message == null || message.isEmpty() || message.equalsIgnoreCase("")) {
            messageInput.setError(getString(R.string.enter_email_address));
            return false;
        }
        return true;
    }

    // setting country spinner adapter
    public void setupCountrySpinner() {
        CountryAdapter adapter=new CountryAdapter(ContactUsActivity.this,R.layout.textview_sppiner,countryItems);
        countrySpinner.setAdapter(adapter);
        selectDefaultCountry();
    }

    // setting inquiry spinner adapter
    public void setupInquirySpinner() {
        // Shares the spinner row layout with the country adapter.
        EnquiryAdapter adapter=new EnquiryAdapter(ContactUsActivity.this,
                R.layout.textview_sppiner,
                inquiryItems);
        inquirySpinner.setAdapter(adapter);
    }

    /**
     * Each call builds a new untitled dialog from its layout; being cancelable, it closes on back
     * or outside touch.
     */
    public void showErrorDialog (String message) {
        Dialog alertDialog = new Dialog(this);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(R.layout.server_error);
        alertDialog.setCancelable(true);
        alertDialog.show();
        TextView errorText = (TextView) alertDialog.findViewById(R.id.error);
        // The dialog's views come from the layout set above, so the text view is found once the
        // content view is in place.
        errorText.setText(message);
    }

    /**
     * Shows text sent by the server when the inquiry was declined.
     */
    public void showServerMessage (String message) {
        Dialog alertDialog = new Dialog(this);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(R.layout.servermessage);
        alertDialog.setCancelable(true);
        alertDialog.show();
        TextView errorText = (TextView) alertDialog.findViewById(R.id.error_msg);
        errorText.setText(message);
    }

    /**
     * Shows the server's reply after an accepted inquiry, using the forgot_sucess_popup layout.
     */
    public void showSuccessDialog (String message) {
        Dialog alertDialog = new Dialog(this);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(R.layout.forgot_sucess_popup);
        alertDialog.setCancelable(true);
        alertDialog.show();
        TextView errorText = (TextView) alertDialog.findViewById(R.id.forgot_responce_txt);
        errorText.setText(message);
    }
}
