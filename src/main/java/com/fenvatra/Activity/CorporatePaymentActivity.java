/*
 * Runs the corporate checkout screen. It reads the booking summary that earlier screens saved in
 * the "myPrefs" shared preferences, shows it, and collects the driver's details and a payment
 * choice. It then submits the booking as one GET request and sends the user to the matching
 * payment or summary screen. onCreate loads the preferences first, then binds the views, requests
 * the ID-type list and payment-gateway settings, and registers the listeners. The payment tiles
 * write the chosen method into preferences, and submission reads it back from there. Form values
 * pass through static UserInfoNewReg fields and activity fields, which the text watchers,
 * validateInputs and the two submit methods all read and overwrite.
 */
package com.fenvatra.Activity;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.hbb20.CountryCodePicker;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.fenvatra.Controller.AppController;
import com.fenvatra.WebView.MadaWebView;
import com.fenvatra.WebView.PaymentCardView;
import com.fenvatra.WebView.TermConditions;

import comcom.key.R;

import com.fenvatra.Utils.Urls;
import com.fenvatra.LanguageHelper;
import com.fenvatra.Utils.Constants;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import eldeno.project.PayTabActivity;

import com.fenvatra.CustomAdapter.IDAdapter;

import com.fenvatra.DataUtil.UserInfoNewReg;
import com.fenvatra.DataUtil.DeliveryModeData;
import com.fenvatra.DataUtil.ModelSppiner;

import setup.AppInitializer;

import state.BookingInfo;
import com.fenvatra.ResponceDataUtil.DriverInfoProfile;
import com.fenvatra.ResponceDataUtil.VatRes;

/**
 * Activity that holds the whole checkout state in public and package fields. Most of these are
 * loaded once from shared preferences, then joined raw into the booking query string.
 */
public class CorporatePaymentActivity extends AppCompatActivity {

     /**
      * userId comes from LOGIN_USERID with default "0" and is what the URL sends. userIdentifier,
      * loyaltyType and rentingTypeId are re-read from preferences on every submit.
      */
     public String userId, rentingTypeId, loyaltyType, userIdentifier;
     /**
      * discountedPrice is the per-day checkout rate (PER_DAY_RATE_CHECKOUT). actualPrice ends up
      * holding ACTUAL_PRICE_CHECKOUT after loadBookingPrefs.
      */
     public String actualPrice, discountedPrice;
     public String carId;
     public String days;
     public String discountPerDay;
     public String promotionId;
     public String extraOption;
     public String cdwCharge;
     public String gpsCharge;
     public String extraDriverCharge;
     public String babySeatCharge;
     public String dropoffCharge;
     public String fromBranchId;
     public String toBranchId;
     public String dropoffAddress;
     public String pickupAddress;
     public String extraDriverId;
     public String pickupDate;
     public String pickupTime;
     public String dropoffTime;
     public String dropoffDate;
     public String paymentMethod;
     public String promoCode;
     /**
      * totalPrice (TOTAL_PRICE) is shown beside the day count. grandTotal (TOTAL_PRICE_CHECKOUT)
      * is the figure shown as the grand total and in the extras sheet.
      */
     public String totalPrice;
     public String grandTotal;
     public String branchName;
     public String carNameEn, carNameAr, carModel;
     public String ratePerDay;
     public String carClassEn, carClassAr;
     public String idType, sponsor;
     public String licenseNumber, phoneNumber, countryCode;
     public String gender;
     /**
      * The charge fields default to "0" when absent. showExtrasSheet uses the string "0" to decide
      * that a charge row stays hidden.
      */
     public String cdwPlusCharge, carImageUrl, vatCharge, doorCount, luggage, minAge, personCount, functionName;
     /**
      * Language code from LanguageHelper. It picks the Arabic or English car texts, the mada
      * payment URL variant, and the lang parameter sent to the server.
      */
     public String language;
     Button closeSheetButton, findDriverButton;
     SharedPreferences prefs;
     RelativeLayout ccMadaHideLayout, searchLayout, unselectMadaCreditLayout, madaCreditLayout, corporateCreditHideLayout, cashHideLayout, pointHideLayout, ccHideLayout, corporateCreditLayout, unselectCorporateCreditLayout, cashLayout,
             unselectCashLayout, creditLayout, unselectCreditLayout, sponsorLayout, payNowLayout, chargesPopupLayout;
     EditText firstNameEdit, lastNameEdit, mobileEdit, emailEdit, licenseEdit, idNumberEdit, driverSearchEdit, sponsorEdit;
     public TextView carNameView, carModelView, totalDaysLabelView, totalDaysPriceView, carClassView, ratePerDayView, grandTotalView;
     public TextView doorView, luggageView, minAgeView, personView, functionView, termsView, pickupTimeView, dropoffTimeView, pickupAddressView, dropoffAddressView, spinnerLabelView;
     /**
      * Per-attempt socket timeout for every Volley request here, 90000 ms = 90 s, used to build
      * retryPolicy.
      */
     int requestTimeoutMs = 90000;
     Spinner idTypeSpinner;
     /**
      * Holds the id type picked in the spinner, and the driver record filled in by searchDriver.
      */
     DriverInfoProfile customerInfo;
     /**
      * Receives the booking response: the reservation code, the url, and the card gateway
      * parameters when payment_method is "cc".
      */
     BookingInfo bookingInfo;
     RetryPolicy retryPolicy;
     MaterialSpinner genderSpinner;

     ImageView carImageView, minAgeIconView, downArrowView;
     BottomSheetDialog extrasSheet;
     ProgressDialog loadingDialog, searchDialog;
     TextView rentPerDayView;
     public TextView sheetTotalView;
     /**
      * String flags from preferences. Delivery-mode submission happens only when deliveryEnabled
      * is "1" and pickupOnly is "0".
      */
     String deliveryEnabled, pickupOnly;
     /**
      * Each flag equal to "1" makes the matching payment-option container visible in onCreate.
      */
     String ccHideFlag, cashHideFlag, corporateHideFlag;
     CheckBox termsCheckBox;
     CountryCodePicker countryCodePicker;
     /**
      * PAYMENT_TYPE as stored when the screen opened. It is used only to restore the credit-card
      * tile's selected look.
      */
     String savedPaymentMethod;
     FirebaseAnalytics analytics;
     /**
      * appVersion stays null if the package lookup fails. fcmToken stays null until the Firebase
      * token task completes successfully.
      */
     String appVersion, fcmToken;
     /**
      * Static list that backs the ID-type spinner. A spinner position indexes straight into it, so
      * its order must match the adapter's order.
      */
     public static ArrayList<ModelSppiner> idTypes;
     /**
      * Set from booking_details.booking_id in a successful createBooking response and used for the
      * transaction id sent to the card screens.
      */
     private String bookingId = "";
     /**
      * totalSum and mobileNo come from the same booking_details object and are passed to the mada
      * and card web views.
      */
     private String totalSum = "";
     private String mobileNo = "";
     /**
      * Gateway name, "sts" or "eldeno". It starts from preferences (default "0") and is
      * overwritten once the ID_TYPES response arrives.
      */
     private String paymentCompany;

     @Override
     protected void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);

          // The stored language builds a Locale that becomes the process default and is pushed
          // into the base resources. This happens before setContentView so the layout inflates
          // with the matching strings.
          String lang = LanguageHelper.getLanguageStatus(CorporatePaymentActivity.this);

          Locale mLocale = new Locale(lang);
          Locale.setDefault(mLocale);
          Configuration c = new Configuration();
          c.locale = mLocale;
          getBaseContext().getResources().updateConfiguration(c, getBaseContext().getResources().getDisplayMetrics());

          // Reads the same language status again, kept in a field for the URLs and the
          // Arabic/English choices made later.
          language = LanguageHelper.getLanguageStatus(CorporatePaymentActivity.this);

          setContentView(R.layout.activity_corporatepayment);

          analytics = FirebaseAnalytics.getInstance(this);

          customerInfo = new DriverInfoProfile();
          bookingInfo = new BookingInfo();

          // Every preference in this screen comes from "myPrefs" in private mode. Other screens
          // must write the checkout keys there before this activity starts.
          prefs = getSharedPreferences("myPrefs", MODE_PRIVATE);
          userId = prefs.getString(Constants.LOGIN_USERID, "0");
          corporateHideFlag = prefs.getString(Constants.CORPORATECREDIT, "");
          cashHideFlag = prefs.getString(Constants.CORPORATECASH, "");
          ccHideFlag = prefs.getString(Constants.CORPORATE_CREDITCARD, "");
          deliveryEnabled = prefs.getString(Constants.DELIVERY_ENABLED, "0");
          pickupOnly = prefs.getString(Constants.PICKUP_ONLY, "0");
          savedPaymentMethod = prefs.getString(Constants.PAYMENT_TYPE, "");
          // Also read again inside loadBookingPrefs, which assigns the same key to the same field.
          discountedPrice = prefs.getString(Constants.PER_DAY_RATE_CHECKOUT, null);
          // The value stored by an earlier run decides the mada tile's visibility below.
          // getStsSecurity refreshes it later, after the layout is already set up.
          paymentCompany = prefs.getString( Constants.PAYMENT_COMPANY, "0" );

          // Keeps Volley's default retry count and backoff multiplier and changes only the
          // timeout, so a slow server gets 90 s per attempt.
          retryPolicy = new DefaultRetryPolicy((int) requestTimeoutMs, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

          // Must run before bindSummaryViews, which reads every field it fills. It also re-assigns
          // prefs to the same preferences file.
          loadBookingPrefs();

          AppInitializer.initialize(this);
          // fcm token generate

          FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
               @Override
               public void onComplete(Task<String> task) {
                    // On failure the exception is logged and fcmToken is left as it was.
                    if (!task.isSuccessful()) {
                         Log.w(AppController.TAG, "Fetching FCM registration token failed", task.getException());
                         return;
                    }
                    String token = task.getResult();
                    Log.i("token_fcm", token);
                    fcmToken = token;
               }
          });
          // end of generate fcm token

          idTypes = new ArrayList<ModelSppiner>();

          termsCheckBox = findViewById(R.id.checkbox_condition);
          idTypeSpinner = findViewById(R.id.spinner_id);
          countryCodePicker = findViewById(R.id.ccp);
          carNameView = findViewById(R.id.car_name);
          carModelView = findViewById(R.id.car_model);
          totalDaysLabelView = findViewById(R.id.totaldays_staticsearch2);
          totalDaysPriceView = findViewById(R.id.totaldaysprice_dynamicsearch2);
          carClassView = findViewById(R.id.searchcar_class);
          ratePerDayView = findViewById(R.id.searchcar_rate_day);
          grandTotalView = findViewById(R.id.grand_total);
          carImageView = findViewById(R.id.car_image);
          doorView = findViewById(R.id.searchcar_door);
          luggageView = findViewById(R.id.searchcar_lougage);
          minAgeView = findViewById(R.id.searchcar_minagetxt);
          personView = findViewById(R.id.searchcar_person);
          functionView = findViewById(R.id.searchcar_function);
          minAgeIconView = findViewById(R.id.static_minage);
          termsView = findViewById(R.id.term_condition);
          madaCreditLayout = findViewById(R.id.rl_mada_credit);
          unselectMadaCreditLayout = findViewById(R.id.rlunselect_mada_credit);
          ccMadaHideLayout = findViewById(R.id.cc_mada_hide);
          pickupTimeView = findViewById(R.id.dynamic_time);
          pickupAddressView = findViewById(R.id.dynamic_addresspick);
          dropoffTimeView = findViewById(R.id.dynamic_timedrop);
          dropoffAddressView = findViewById(R.id.dynamic_addressdrop);
          spinnerLabelView = findViewById(R.id.sppinertxt);
          firstNameEdit = findViewById(R.id.firstnam);
          lastNameEdit = findViewById(R.id.second);
          mobileEdit = findViewById(R.id.Mobilenumber);
          emailEdit = findViewById(R.id.Email);
          licenseEdit = findViewById(R.id.licnum);
          idNumberEdit = findViewById(R.id.idnumber);
          driverSearchEdit = findViewById(R.id.finddriver_edittxt);
          sponsorEdit = findViewById(R.id.sponser_et);
          sponsorLayout = findViewById(R.id.sponser_rl);
          searchLayout = findViewById(R.id.search_rl);
          // Called only after both the preference fields and the summary views are set, because it
          // writes one into the other.
          bindSummaryViews();

          findDriverButton = findViewById(R.id.find_driver_bt);
          chargesPopupLayout = findViewById(R.id.rl_chargespopup);
          payNowLayout = findViewById(R.id.rl_paynow);
          creditLayout = findViewById(R.id.rl_credit);
          unselectCreditLayout = findViewById(R.id.rlunselect_credit);
          cashLayout = findViewById(R.id.rl_cash);
          unselectCashLayout = findViewById(R.id.rlunselect_cash);
          corporateCreditLayout = findViewById(R.id.rl_corporate_cr);
          unselectCorporateCreditLayout = findViewById(R.id.rlunselect_corporate_cr);
          ccHideLayout = findViewById(R.id.cc_hide);
          corporateCreditHideLayout = findViewById(R.id.corporate_cr_hide);
          cashHideLayout = findViewById(R.id.cash_hide);
          pointHideLayout = findViewById(R.id.point_hide);
          genderSpinner = (MaterialSpinner) findViewById(R.id.spinner_gender);
          // Index 0 is the "gender" prompt, 1 is male and 2 is female. Both submit methods accept
          // only index 1 or 2.
          genderSpinner.setItems(getResources().getString(R.string.gender), getResources().getString(R.string.male), getResources().getString(R.string.female));

          try {
               // versionName goes into the app_version query parameter. If the package can't be
               // found, the exception is printed and appVersion stays null.
               appVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
          } catch( PackageManager.NameNotFoundException e ) {
               e.printStackTrace();
          }
          // Starts from the picker's default code. The listener below keeps it in step with the
          // user's choice, and searchDriver can overwrite it.
          countryCode = countryCodePicker.getDefaultCountryCode();

          countryCodePicker.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
               @Override
               public void onCountrySelected() {
                    // The mobile watcher reads countryCode, so a change here alters the length
                    // rule applied to the next edit of the number.
                    countryCode = countryCodePicker.getSelectedCountryCode();
               }
          });

          genderSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {

               @Override
               public void onItemSelected(MaterialSpinner view, int position, long id, String item) {

                    // Stores the localized item text as gender. searchDriver instead stores the
                    // literal "male" or "female", so the value sent depends on which path set it
                    // last.
                    if( item.equals(getResources().getString(R.string.male)) ) {
                         gender = getResources().getString(R.string.male);
                    } else if( item.equals(getResources().getString(R.string.female)) ) {
                         gender = getResources().getString(R.string.female);
                    } else if( item.equals(getResources().getString(R.string.gender)) ) {
                         gender = getResources().getString(R.string.gender);
                    }

               }
          });

          // Loads the ID types and gateway settings asynchronously. The ID spinner has no adapter
          // until this response is parsed.
          getStsSecurity(Urls.ID_TYPES);

          idTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

               @Override
               public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The position indexes idTypes, the same list given to IDAdapter, so the
                    // ref_id matches the row shown.
                    idType = idTypes.get(position).id_type_ref_id;

                    customerInfo.id_type = idType;
                    // For 68 the sponsor row appears and the license field takes digits only. For
                    // 243 the sponsor row hides and the field is digits only. Both go on to attach
                    // the ID-number watcher.
                    if( customerInfo.id_type.equalsIgnoreCase("68") ) {
                         sponsorLayout.setVisibility(View.VISIBLE);
                         licenseEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
                    } else if( customerInfo.id_type.equalsIgnoreCase("243") ) {
                         licenseEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
                         sponsorLayout.setVisibility(View.GONE);
                    } else {
                         // Any other type returns before the watcher is attached. 69 and 29596
                         // also hide the sponsor row, while any other id leaves its visibility
                         // unchanged.
                         if( customerInfo.id_type.equalsIgnoreCase("69") || customerInfo.id_type.equalsIgnoreCase("29596") ) {
                              sponsorLayout.setVisibility(View.GONE);
                         }
                         return;
                    }
                    addIdNumberWatcher();
               }

               @Override
               public void onNothingSelected(AdapterView<?> parent) {
               }
          });

          // Attached once here, so first-name and mobile edits update the shared values from the
          // start.
          addInputWatchers();
          payNowLayout.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {

                    // The booking is sent only with the terms box ticked. Otherwise a dialog asks
                    // the user to select the terms.
                    if( termsCheckBox.isChecked() ) {

                         // Delivery-mode submission needs deliveryEnabled exactly "1" and
                         // pickupOnly exactly "0". Every other pair sends the booking with zero
                         // delivery coordinates and charges.
                         if (deliveryEnabled.equals("1") && pickupOnly.equals("0")) {
                              submitBookingWithDelivery();
                         } else {
                              submitBookingWithoutDelivery();
                         }


                    }else {
                         showServerMessage(getResources().getString(R.string.select) + " " + getResources().getString(R.string.Register_term_condition));
                    }


               }
          });
          termsView.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                    // Opens the terms screen without closing checkout, so back returns here with
                    // the form intact.
                    Intent termsIntent = new Intent(CorporatePaymentActivity.this, TermConditions.class);
                    startActivity(termsIntent);
               }
          });
          chargesPopupLayout.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                    // Builds a new bottom sheet on every tap. Nothing from a previous sheet is
                    // reused.
                    showExtrasSheet();

               }
          });
          findDriverButton.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                    // The trimmed query is Uri-encoded before it is appended, so spaces or '&' in
                    // it cannot break the search URL's parameters.
                    String searchQuery = driverSearchEdit.getText().toString().trim();
                    if( searchQuery.equals("") || searchQuery.equals(null) ) {
                         // An empty query only marks the field with an error and sends no request.
                         driverSearchEdit.setError("Please enter data for search");
                    } else {
                         searchDriver(Urls.SEARCH_DRIVER + "search_q=" + Uri.encode(searchQuery) + "&lng=" + language);
                    }

               }
          });

          // Restores the credit-card tile as selected when "cc" was stored. It also clears the
          // mada flag, so a saved mada choice comes back as plain card.
          if( savedPaymentMethod.equals("cc") ) {
               unselectCreditLayout.setVisibility( View.GONE );
               creditLayout.setVisibility( View.VISIBLE );
               saveMadaSelection( "" );
          }

          // Each "1" flag shows the container that holds that payment option's tiles. A flag that
          // is absent or any other value leaves the container with its layout default.
          if( corporateHideFlag.equals("1") ) {
               corporateCreditHideLayout.setVisibility(View.VISIBLE);
          }
          if( cashHideFlag.equals("1") ) {
               cashHideLayout.setVisibility(View.VISIBLE);
          }
          if( ccHideFlag.equals("1") ) {
               ccHideLayout.setVisibility(View.VISIBLE);

               // The mada tile is offered only when the card option is enabled and the gateway is
               // "sts".
               if( paymentCompany.equalsIgnoreCase("sts") ) {
                    ccMadaHideLayout.setVisibility(View.VISIBLE);
               } else {
                    ccMadaHideLayout.setVisibility(View.GONE);
               }
          }

          // The four tile handlers work as radio buttons. Each shows its own selected layout,
          // resets the other three to unselected, and writes both PAYMENT_TYPE and
          // PAYMENT_TYPE_MADA.
          unselectMadaCreditLayout.setOnClickListener( new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                    unselectMadaCreditLayout.setVisibility( View.GONE );
                    madaCreditLayout.setVisibility( View.VISIBLE );
                    unselectCreditLayout.setVisibility( View.VISIBLE );
                    creditLayout.setVisibility( View.GONE );
                    cashLayout.setVisibility( View.GONE );
                    unselectCashLayout.setVisibility( View.VISIBLE );
                    corporateCreditLayout.setVisibility( View.GONE );
                    unselectCorporateCreditLayout.setVisibility( View.VISIBLE );
                    // Mada is saved as payment type "cc" plus mada flag "mada". createBooking
                    // later turns this into is_mada=1, and the "cc" response branch reads it to
                    // choose the mada web view.
                    saveMadaSelection( "mada" );
                    savePaymentMethod( "cc" );
               }
          } );
          // The plain card tile stores "cc" with an empty mada flag, which gives is_mada=0 and
          // routes to the card view under "sts".
          unselectCreditLayout.setOnClickListener( new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                    unselectMadaCreditLayout.setVisibility( View.VISIBLE );
                    madaCreditLayout.setVisibility( View.GONE );
                    unselectCreditLayout.setVisibility( View.GONE );
                    creditLayout.setVisibility( View.VISIBLE );
                    cashLayout.setVisibility( View.GONE );
                    unselectCashLayout.setVisibility( View.VISIBLE );
                    corporateCreditLayout.setVisibility( View.GONE );
                    unselectCorporateCreditLayout.setVisibility( View.VISIBLE );
                    savePaymentMethod( "cc" );
                    saveMadaSelection( "" );
               }
          } );

          // The cash tile stores "cash" and clears the mada flag. The server's reply then names
          // the method the response branch acts on.
          unselectCashLayout.setOnClickListener( new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                    unselectMadaCreditLayout.setVisibility( View.VISIBLE );
                    madaCreditLayout.setVisibility( View.GONE );
                    unselectCashLayout.setVisibility( View.GONE );
                    cashLayout.setVisibility( View.VISIBLE );
                    creditLayout.setVisibility( View.GONE );
                    unselectCreditLayout.setVisibility( View.VISIBLE );
                    corporateCreditLayout.setVisibility( View.GONE );
                    unselectCorporateCreditLayout.setVisibility( View.VISIBLE );
                    savePaymentMethod( "cash" );
                    saveMadaSelection( "" );
               }
          } );

          // The corporate credit tile stores "corporate_credit". The response switch matches the
          // server's "Corporate Credit" value, not this stored key.
          unselectCorporateCreditLayout.setOnClickListener( new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                    unselectMadaCreditLayout.setVisibility( View.VISIBLE );
                    madaCreditLayout.setVisibility( View.GONE );
                    unselectCorporateCreditLayout.setVisibility( View.GONE );
                    corporateCreditLayout.setVisibility( View.VISIBLE );
                    creditLayout.setVisibility( View.GONE );
                    unselectCreditLayout.setVisibility( View.VISIBLE );
                    cashLayout.setVisibility( View.GONE );
                    unselectCashLayout.setVisibility( View.VISIBLE );
                    savePaymentMethod( "corporate_credit" );
                    saveMadaSelection( "" );
               }
          } );

     }

     @Override
     protected void onDestroy() {
          // Progress dialogs still showing when the activity is destroyed would leak their
          // windows, so they are dismissed before super.onDestroy.
          dismissDialogs();
          super.onDestroy();
     }

     private void dismissDialogs() {
          // Both dialogs may never have been created, for example when no search or booking ran,
          // hence the null checks.
          if( loadingDialog != null && loadingDialog.isShowing() ) {
               loadingDialog.dismiss();
          }
          if( searchDialog != null && searchDialog.isShowing() ) {
               searchDialog.dismiss();
          }
     }

     @Override
     public void onActivityResult(int requestCode, int resultCode, Intent data) {
          super.onActivityResult(requestCode, resultCode, data);
          SharedPreferences prefs1 = getSharedPreferences("myPrefs", MODE_PRIVATE);
          // Only response code "100" counts as success. It opens the booking summary and finishes
          // checkout so back does not return to payment. Any other code leaves the user on this
          // screen.
          String responseCode = prefs1.getString("pt_response_code", "");
          String transactionId = prefs1.getString("pt_transaction_id", "");
          if( responseCode.equals("100") ) {
               Intent successBookIntent = new Intent(CorporatePaymentActivity.this, Booksummary.class);
               startActivity(successBookIntent);
               finish();
          }
     }

     public void showServerMessage(String msg) {
          // A new cancelable, untitled dialog is built for each message. The text is set after
          // show on the layout's error_msg view.
          final Dialog alertDialog = new Dialog(CorporatePaymentActivity.this);
          alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
          alertDialog.setContentView(R.layout.servermessage);
          alertDialog.setCancelable(true);

          alertDialog.show();
          TextView textView_msg = (TextView) alertDialog.findViewById(R.id.error_msg);
          textView_msg.setText(msg);
     }

     public void showExtrasSheet() {

          extrasSheet = new BottomSheetDialog(CorporatePaymentActivity.this);
          extrasSheet.setContentView(R.layout.extra_charges_bottomsheet);
          extrasSheet.show();
          RelativeLayout babySeatLayout = extrasSheet.findViewById(R.id.babyseat_rl),
            cdwLayout = extrasSheet.findViewById(R.id.cdw_rl),
            cdwPlusLayout = extrasSheet.findViewById(R.id.cdw_plus_rl),
            gpsLayout = extrasSheet.findViewById(R.id.gps_rl),
            extraDriveLayout = extrasSheet.findViewById(R.id.extradriver_rl),
            payNowLayout = extrasSheet.findViewById(R.id.rl_b_paynow),
            dropoffLayout = extrasSheet.findViewById(R.id.dropoff_rl),
            deliveryLayout = extrasSheet.findViewById(R.id.delivery_rl),
            vatLayout = extrasSheet.findViewById(R.id.vat_rl);
          TextView cdwAmountView = extrasSheet.findViewById(R.id.cdw_ammounttxt),
            cdwPlusAmountView = extrasSheet.findViewById(R.id.cdw_plus_ammounttxt),
            gpsAmountView = extrasSheet.findViewById(R.id.gps_ammounttxt),
            extraDriverAmountView = extrasSheet.findViewById(R.id.extra_ammounttxt),
            babySeatAmountView = extrasSheet.findViewById(R.id.baby_seatammounttxt),
            dropoffAmountView = extrasSheet.findViewById(R.id.dropoff_txt),
            deliveryAmountView = extrasSheet.findViewById(R.id.delivery_txt),
            vatAmountView = extrasSheet.findViewById(R.id.vattax);
          rentPerDayView = extrasSheet.findViewById(R.id.rentperday);
          sheetTotalView = extrasSheet.findViewById(R.id.bootomsheet_total);
          closeSheetButton = extrasSheet.findViewById(R.id.close_extrasheet);
          downArrowView = extrasSheet.findViewById(R.id.downarrow);

          // Each optional charge row appears only when its stored amount is not the string "0".
          // The row reads "amount unit * days days"; for example, cdwCharge "25" and days "3" give
          // "25 <unit> * 3 <days>".
          if( !cdwCharge.equals("0") ) {
               cdwLayout.setVisibility(View.VISIBLE);
               cdwAmountView.setText(cdwCharge + " " + getResources().getString(R.string.unit) + " * " + days + " " + getResources().getString(R.string.days));
          }

          if( !cdwPlusCharge.equals("0") ) {
               cdwPlusLayout.setVisibility(View.VISIBLE);
               cdwPlusAmountView.setText(cdwPlusCharge + " " + getResources().getString(R.string.unit) + " * " + days + " " + getResources().getString(R.string.days));
          }

          if( !gpsCharge.equals("0") ) {
               gpsLayout.setVisibility(View.VISIBLE);
               gpsAmountView.setText(gpsCharge + " " + getResources().getString(R.string.unit) + " * " + days + " " + getResources().getString(R.string.days));
          }

          if( !extraDriverCharge.equals("0") ) {
               extraDriveLayout.setVisibility(View.VISIBLE);
               extraDriverAmountView.setText(extraDriverCharge + " " + getResources().getString(R.string.unit) + " * " + days + " " + getResources().getString(R.string.days));
          }

          if( !babySeatCharge.equals("0") ) {
               babySeatLayout.setVisibility(View.VISIBLE);
               babySeatAmountView.setText(babySeatCharge + " " + getResources().getString(R.string.unit) + " * " + days + " " + getResources().getString(R.string.days));
          }

          // The VAT row depends on the static VatRes.vat_mode being "1", and shows vatCharge as a
          // flat amount, not multiplied by days.
          if( VatRes.vat_mode.equals("1") ) {
               vatLayout.setVisibility(View.VISIBLE);
               vatAmountView.setText(vatCharge + " " + getResources().getString(R.string.unit));
          }

          // Re-read from the same key as discountedPrice, so the sheet shows the current stored
          // per-day rate.
          ratePerDay = prefs.getString(Constants.PER_DAY_RATE_CHECKOUT, null);
          rentPerDayView.setText(ratePerDay + " " + getResources().getString(R.string.unit) + " * " + days + " " + getResources().getString(R.string.days));

          // The drop-off fee is shown as a flat amount when it is not "0".
          if( !dropoffCharge.equals("0") ) {
               dropoffLayout.setVisibility(View.VISIBLE);
               dropoffAmountView.setText(dropoffCharge + " " + getResources().getString(R.string.unit));
          }

          // Shows the static DeliveryModeData.deliverycharges when delivery is on and the booking
          // is not pickup-only.
          if( !deliveryEnabled.equals("0") && !pickupOnly.equals("1") ) {
               deliveryLayout.setVisibility(View.VISIBLE);
               deliveryAmountView.setText(DeliveryModeData.deliverycharges + " " + getResources().getString(R.string.unit));
          }

          closeSheetButton.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                    // hide keeps the dialog object, but a new one is built on the next tap anyway.
                    extrasSheet.hide();
               }
          });

          downArrowView.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                    extrasSheet.hide();
               }
          });

          // Shows the same grandTotal string as the main summary, not a sum of the rows listed
          // above.
          sheetTotalView.setText(grandTotal + " " + getResources().getString(R.string.unit));

          payNowLayout.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                    // Uses the same delivery flags as the main pay button to choose between the
                    // two submit methods.
                    if( deliveryEnabled.equals("1") && pickupOnly.equals("0") ) {
                         submitBookingWithDelivery();
                    } else {
                         submitBookingWithoutDelivery();
                    }

               }
          });
     }

     /**
      * Builds and sends the booking with delivery mode off. It runs only when a real gender (index
      * 1 or 2) is selected; otherwise a dialog shows the gender prompt.
      */
     public void submitBookingWithoutDelivery() {

          if( genderSpinner.getSelectedIndex() == 1 || genderSpinner.getSelectedIndex() == 2 ) {
               // Refreshes the static name, email and ID fields plus phoneNumber and licenseNumber
               // with URL-encoded copies of the form, and marks empty fields with errors.
               validateInputs();

               userIdentifier = prefs.getString( Constants.LOGIN_USERID, "0" );
               loyaltyType = prefs.getString( Constants.LOYALITY_CARD_CHECKOUT, "" );
               rentingTypeId = prefs.getString( Constants.RENTING_TYPE_CHECKOUT, "" );
               promoCode = prefs.getString( Constants.PROMO_CODE, "" );
               // PAYMENT_TYPE is read here at submit time, so the tile last tapped decides
               // payment_method.
               paymentMethod = prefs.getString( Constants.PAYMENT_TYPE, "" );

               // Without READ_PHONE_STATE granted, the method returns silently, before logging
               // analytics or sending anything. No permission request is made from this code.
               int permissionCheck = ContextCompat.checkSelfPermission(CorporatePaymentActivity.this, Manifest.permission.READ_PHONE_STATE);

               if( permissionCheck != PackageManager.PERMISSION_GRANTED ) {
                    return;
               }

               // ... Analytics ...
               Bundle bundle = new Bundle();
               // The analytics bundle gets the URL-encoded values set by validateInputs. For
               // example, a first name "Ann Marie" is logged as "Ann+Marie".
               bundle.putString( "user_type", "Corporate" );
               bundle.putString( "user_id", userId );
               bundle.putString( "actual_price", actualPrice );
               bundle.putString( "discounted_price", discountedPrice );
               bundle.putString( "days", days );
               bundle.putString( "car_id", carId );
               bundle.putString( "cdw_charges", cdwCharge );
               bundle.putString( "gps_charges", gpsCharge );
               bundle.putString( "extra_driver_charges", extraDriverCharge );
               bundle.putString( "baby_seat_charges", babySeatCharge );
               bundle.putString( "dropoff_charges_amount", dropoffCharge );
               bundle.putString( "promo_code", promoCode );
               bundle.putString( "payment_method", paymentMethod );
               bundle.putString( "discount_amount_per_day", discountPerDay );
               bundle.putString( "promotion_id", promotionId );
               bundle.putString( "loyalty_type_used", loyaltyType );
               bundle.putString( "from_branch", fromBranchId );
               bundle.putString( "to_branch", toBranchId );
               bundle.putString( "first_name", UserInfoNewReg.Firstname );
               bundle.putString( "last_name", UserInfoNewReg.Lastname );
               bundle.putString( "mobile_no", countryCode + phoneNumber );
               bundle.putString( "email", UserInfoNewReg.Email );
               bundle.putString( "license_no", licenseNumber );
               bundle.putString( "id_type", idType );
               bundle.putString( "sponsor", sponsor );
               analytics.logEvent( "pay_now", bundle );

               // Values are joined raw, apart from those validateInputs encoded. mobile_no is
               // countryCode followed by phoneNumber, e.g. "966" + "501234567" gives
               // "966501234567". A null field becomes the text "null" in the query.
               String URL = Urls.CREATE_BOOKING + "&user_type=Corporate&" + "user_id=" + userId +
                 "&actual_price=" + actualPrice + "&discounted_price=" + discountedPrice + "&days=" + days +
                 "&car_id=" + carId + "&cdw_charges=" + cdwCharge + "&cdw_plus_charges=" + cdwPlusCharge +
                 "&gps_charges=" + gpsCharge + "&extra_driver_charges=" + extraDriverCharge +
                 "&baby_seat_charges=" + babySeatCharge + "&dropoff_charges_amount=" + dropoffCharge +
                 "&promo_code=" + promoCode + "&payment_method=" + paymentMethod +
                 "&discount_amount_per_day=" + discountPerDay + "&promotion_id=" + promotionId +
                 "&loyalty_type_used=" + loyaltyType + "&from_branch_id=" + fromBranchId +
                 "&to_branch_id=" + toBranchId + "&pickup_date=" + pickupDate + "&pickup_time=" + pickupTime +
                 "&dropoff_date=" + dropoffDate + "&dropoff_time=" + dropoffTime +
                 "&first_name=" + UserInfoNewReg.Firstname +
                 "&last_name=" + UserInfoNewReg.Lastname +
                 "&mobile_no=" + countryCode + phoneNumber + "&email=" + UserInfoNewReg.Email + "&license_no=" + licenseNumber
                 + "&id_type=" + idType + "&id_no=" + UserInfoNewReg.id_no +
                 "&renting_type_id=" + rentingTypeId +
                 "&is_delivery_mode=0&" +
                 "pickup_delivery_coordinate=0,0&" +
                 "dropoff_delivery_coordinate=0,0&" +
                 "delivery_charges=0&" +
                 "source=android" +
                 "&app_version=" + appVersion + "&token=" + fcmToken + "&device_unique_id=" + Constants.getDeviceId( this ) +
                 "&sponsor=" + sponsor + "&lang=" + language + "&gender=" + gender;
               // createBooking adds the is_mada flag before sending.
               createBooking( URL );
          } else {
               showServerMessage( getResources().getString( R.string.gender ) );
          }
     }

     /**
      * Same as the non-delivery submit, but it sets is_delivery_mode=1 and sends the delivery and
      * return coordinates and the delivery charge from the static DeliveryModeData.
      */
     public void submitBookingWithDelivery() {

          if( genderSpinner.getSelectedIndex() == 1 || genderSpinner.getSelectedIndex() == 2 ) {
               validateInputs();

               userIdentifier = prefs.getString( Constants.LOGIN_USERID, "0" );
               loyaltyType = prefs.getString( Constants.LOYALITY_CARD_CHECKOUT, "" );
               rentingTypeId = prefs.getString( Constants.RENTING_TYPE_CHECKOUT, "" );
               promoCode = prefs.getString( Constants.PROMO_CODE, "" );
               paymentMethod = prefs.getString( Constants.PAYMENT_TYPE, "" );

               int permissionCheck = ContextCompat.checkSelfPermission(CorporatePaymentActivity.this, Manifest.permission.READ_PHONE_STATE);

               if( permissionCheck != PackageManager.PERMISSION_GRANTED ) {
                    return;
               }

               // ... Analytics ...
               Bundle bundle = new Bundle();
               bundle.putString( "user_type", "Corporate" );
               bundle.putString( "user_id", userId );
               bundle.putString( "actual_price", actualPrice );
               bundle.putString( "discounted_price", discountedPrice );
               bundle.putString( "days", days );
               bundle.putString( "car_id", carId );
               bundle.putString( "cdw_charges", cdwCharge );
               // The analytics bundle here also carries cdw_plus_charges, which the non-delivery
               // bundle leaves out.
               bundle.putString( "cdw_plus_charges", cdwPlusCharge );
               bundle.putString( "gps_charges", gpsCharge );
               bundle.putString( "extra_driver_charges", extraDriverCharge );
               bundle.putString( "baby_seat_charges", babySeatCharge );
               bundle.putString( "dropoff_charges_amount", dropoffCharge );
               bundle.putString( "promo_code", promoCode );
               bundle.putString( "payment_method", paymentMethod );
               bundle.putString( "discount_amount_per_day", discountPerDay );
               bundle.putString( "promotion_id", promotionId );
               bundle.putString( "loyalty_type_used", loyaltyType );
               bundle.putString( "from_branch", fromBranchId );
               bundle.putString( "to_branch", toBranchId );
               bundle.putString( "first_name", UserInfoNewReg.Firstname );
               bundle.putString( "last_name", UserInfoNewReg.Lastname );
               bundle.putString( "mobile_no", countryCode + phoneNumber );
               bundle.putString( "email", UserInfoNewReg.Email );
               bundle.putString( "license_no", licenseNumber );
               bundle.putString( "id_type", idType );
               bundle.putString( "sponsor", sponsor );
               analytics.logEvent( "pay_now", bundle );

               String URL = Urls.CREATE_BOOKING + "&user_type=Corporate&" + "user_id=" + userId +
                 "&actual_price=" + actualPrice + "&discounted_price=" + discountedPrice + "&days=" + days +
                 "&car_id=" + carId + "&cdw_charges=" + cdwCharge + "&cdw_plus_charges=" + cdwPlusCharge +
                 "&gps_charges=" + gpsCharge + "&extra_driver_charges=" + extraDriverCharge +
                 "&baby_seat_charges=" + babySeatCharge + "&dropoff_charges_amount=" + dropoffCharge +
                 "&promo_code=" + promoCode + "&payment_method=" + paymentMethod +
                 "&discount_amount_per_day=" + discountPerDay + "&promotion_id=" + promotionId +
                 "&loyalty_type_used=" + loyaltyType + "&from_branch_id=" + fromBranchId +
                 "&to_branch_id=" + toBranchId + "&pickup_date=" + pickupDate + "&pickup_time=" + pickupTime +
                 "&dropoff_date=" + dropoffDate + "&dropoff_time=" + dropoffTime +
                 "&first_name=" + UserInfoNewReg.Firstname +
                 "&last_name=" + UserInfoNewReg.Lastname +
                 "&mobile_no=" + countryCode + phoneNumber + "&email=" + UserInfoNewReg.Email + "&license_no=" + licenseNumber
                 + "&id_type=" + idType + "&id_no=" + UserInfoNewReg.id_no +
                 "&renting_type_id=" + rentingTypeId +
                 "&is_delivery_mode=1&" +
                 "pickup_delivery_coordinate=" + DeliveryModeData.delivery_latitude + "," + DeliveryModeData.delivery_longitude + "&" +
                 "dropoff_delivery_coordinate=" + DeliveryModeData.return_latitude + "," + DeliveryModeData.return_longitude + "&" +
                 "delivery_charges=" + DeliveryModeData.deliverycharges + "&" +
                 "source=android" +
                 "&app_version=" + appVersion + "&token=" + fcmToken + "&device_unique_id=" + Constants.getDeviceId( this ) +
                 "&sponsor=" + sponsor + "&lang=" + language + "&gender=" + gender;
               createBooking( URL );
          } else {
               showServerMessage( getResources().getString( R.string.gender ) );
          }
     }

     // Pads the prefix with zeros up to 20 characters before the booking id
     private String buildTransactionId( String prefix, String bid ) {
          // Collects the zero padding that makes prefix, zeros and id total 20 characters.
          StringBuilder stringBuilder = new StringBuilder();

          // Example: prefix "KEY000" (6 chars) and id "1234" (4 chars) need 20 - 10 = 10 zeros. If
          // prefix and id already reach 20 characters, the loop adds none.
          for( int i = 0; i < 20 - ( prefix.length() + bid.length() ); i++ ) {
               stringBuilder.append( "0" );
          }

          // The result is "KEY000" + "0000000000" + "1234" = "KEY0000000000001234" for the example
          // above. The id part comes from the bookingId field.
          String val = prefix + stringBuilder + bookingId;
          return val;
     }
     private void loadingDialog() {
          // Creates a new dialog each call and stores it in loadingDialog, which onDestroy
          // dismisses. It is made non-cancelable after show, so back cannot close it while a
          // request runs.
          loadingDialog = new ProgressDialog(CorporatePaymentActivity.this);
          loadingDialog.setMessage("Loading...");
          loadingDialog.show();
          loadingDialog.setCancelable(false);
     }
     private void createBooking( final String url_ ) {

         // is_mada is "1" only when PAYMENT_TYPE_MADA equals "mada" (ignoring case). Plain card,
         // cash, corporate credit and an empty value all send "0".
         String finalUrl = url_ + "&is_mada=" + ( prefs.getString( Constants.PAYMENT_TYPE_MADA, "" ).equalsIgnoreCase( "mada" ) ? "1" : "0" );
         Log.e(AppController.TAG, finalUrl);
          loadingDialog();

          // Request a string response from the provided URL.
          StringRequest postRequest = new StringRequest(Request.Method.GET, finalUrl,
            new Response.Listener<String>() {
                 @Override
                 public void onResponse(String response) {
                      try {
                           // Status "0" shows the server message. Status "-1" logs the user out
                           // and closes every activity in the task. Any other status is taken as a
                           // created booking.
                           JSONObject regJson = new JSONObject(response);
                           String success = regJson.getString("status");

                           if( success.equals("0") ) {
                                String error_msg = regJson.getString("message");
                                showServerMessage(error_msg);
                                loadingDialog.dismiss();
                           } else if( regJson.getString( "status" ).equalsIgnoreCase( "-1" ) ) {
                                String error_msg = regJson.getString( "message" );
                                Toast.makeText(getApplicationContext(), error_msg, Toast.LENGTH_LONG).show();
                                Constants.Logout( getApplicationContext() );

                                // finishAffinity closes this activity and those below it in the
                                // task, so the app leaves the booking flow after the logout.
                                finishAffinity();
                           } else {
                                // Static flag read elsewhere. It is set before payment_method, so
                                // a missing user_already_has_account key sends the whole success
                                // path to the catch block.
                                BookingInfo.userAlreadyHasAccount = regJson.getString( "user_already_has_account" );
                                bookingInfo.paymentMethod = regJson.getJSONObject( "response" ).getString( "payment_method" );

                                // The gateway parameters are read from eldeno_params only for
                                // "cc". getString throws on any missing key, which lands in the
                                // catch block and shows a toast with no navigation.
                                if( bookingInfo.paymentMethod.equals( "cc" ) ) {
                                     bookingInfo.merchantEmail = regJson.getJSONObject( "eldeno_params" ).getString( "pt_merchant_email" );
                                     bookingInfo.secretKey = regJson.getJSONObject( "eldeno_params" ).getString( "pt_secret_key" );
                                     bookingInfo.transactionTitle = regJson.getJSONObject( "eldeno_params" ).getString( "pt_transaction_title" );
                                     bookingInfo.amount = regJson.getJSONObject( "eldeno_params" ).getString( "pt_amount" );
                                     bookingInfo.currencyCode = regJson.getJSONObject( "eldeno_params" ).getString( "pt_currency_code" );
                                     bookingInfo.customerEmail = regJson.getJSONObject( "eldeno_params" ).getString( "pt_customer_email" );
                                     bookingInfo.customerPhoneNumber = regJson.getJSONObject( "eldeno_params" ).getString( "pt_customer_phone_number" );
                                     bookingInfo.orderId = regJson.getJSONObject( "eldeno_params" ).getString( "pt_order_id" );
                                     bookingInfo.productName = regJson.getJSONObject( "eldeno_params" ).getString( "pt_product_name" );
                                }

                                // The reservation code, url and both booking ids come from
                                // response.booking_details. They are read for every payment
                                // method, not only for card payments.
                                bookingInfo.reservationCode = regJson.getJSONObject( "response" ).getJSONObject( "booking_details" ).getString( "reservation_code" );
                                bookingInfo.url = regJson.getJSONObject( "response" ).getString( "url" );
                                UserInfoNewReg.Booking_id = regJson.getJSONObject( "response" ).getJSONObject( "booking_details" ).getString( "id" );
                                bookingId = regJson.getJSONObject( "response" ).getJSONObject( "booking_details" ).getString( "booking_id" );
                                totalSum = regJson.getJSONObject( "response" ).getJSONObject( "booking_details" ).getString( "total_sum" );
                                mobileNo = regJson.getJSONObject( "response" ).getJSONObject( "booking_details" ).getString( "mobile_no" );

                                // Saved so later screens can read the reservation from
                                // preferences.
                                saveReservationCode( bookingInfo.reservationCode );

                                // ... Analytics ...
                                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance( CorporatePaymentActivity.this );
                                Bundle bundle = new Bundle();
                                bundle.putString( "gateway_type", bookingInfo.paymentMethod );
                                analytics.logEvent( "payment_gateway", bundle );

                                // The switch is case-sensitive on the server's value: "cc", "Cash"
                                // or "Corporate Credit". Any other value leaves the user here with
                                // the dialog dismissed.
                                switch( bookingInfo.paymentMethod ) {
                                     case "cc": {
                                          if( paymentCompany.equalsIgnoreCase("sts") ) {
                                               // Under "sts" the mada choice saved by the tiles
                                               // decides between the mada web view and the card web
                                               // view.
                                               String madaSelection = prefs.getString( Constants.PAYMENT_TYPE_MADA, "" );

                                               if( madaSelection.equalsIgnoreCase("mada") ) {
                                                    String url;

                                                    if( language.equalsIgnoreCase("ar") ) {
                                                         // Example with bookingId "1234": TransactionID
                                                         // becomes "KEY0000000000001234", and the same padded
                                                         // id is passed as booking_id to the web view.
                                                         url = Urls.MADA_PAYMENT_AR + "mobile=1&Language=arb&Amount=" + totalSum + "&TransactionID=" + buildTransactionId( "KEY000", bookingId );
                                                    } else {
                                                         url = Urls.MADA_PAYMENT_EN + "mobile=1&Language=eng&Amount=" + totalSum + "&TransactionID=" + buildTransactionId( "KEY000", bookingId );
                                                    }
                                                    Intent intent = new Intent( CorporatePaymentActivity.this, MadaWebView.class );
                                                    intent.putExtra( "url_mada", url );
                                                    intent.putExtra( "booking_id", buildTransactionId( "KEY000", bookingId ) );
                                                    intent.putExtra( "mobile_no", mobileNo );
                                                    startActivity( intent );
                                               } else {
                                                    // The card view gets the raw bookingId and totalSum
                                                    // without padding.
                                                    Intent intent = new Intent( CorporatePaymentActivity.this, PaymentCardView.class );
                                                    intent.putExtra( "amount", totalSum );
                                                    intent.putExtra( "transaction_id", bookingId );
                                                    intent.putExtra( "mobile_no", mobileNo );
                                                    startActivity( intent );
                                               }
                                          } else if( paymentCompany.equalsIgnoreCase("eldeno") ) {
                                               Intent intent = new Intent(CorporatePaymentActivity.this, PayTabActivity.class);
                                               intent.putExtra("pt_merchant_email", bookingInfo.merchantEmail);
                                               intent.putExtra("pt_secret_key", bookingInfo.secretKey);
                                               intent.putExtra("pt_transaction_title", bookingInfo.transactionTitle);
                                               intent.putExtra("pt_amount", bookingInfo.amount);
                                               intent.putExtra("pt_currency_code", bookingInfo.currencyCode);
                                               intent.putExtra("pt_shared_prefs_name", "myapp_shared");
                                               intent.putExtra("pt_customer_email", bookingInfo.customerEmail);
                                               intent.putExtra("pt_customer_phone_number", bookingInfo.customerPhoneNumber);
                                               intent.putExtra("pt_order_id", bookingInfo.orderId);
                                               intent.putExtra("pt_product_name", bookingInfo.productName);
                                               // Passed as a string extra, read as 300 seconds.
                                               intent.putExtra("pt_timeout_in_seconds", "300");

                                               // Billing Address
                                               intent.putExtra("pt_address_billing", "addr 1");
                                               intent.putExtra("pt_city_billing", "city 1");
                                               intent.putExtra("pt_state_billing", "state 1");
                                               intent.putExtra("pt_country_billing", "BHR");
                                               intent.putExtra("pt_postal_code_billing", "12345");

                                               intent.putExtra("pt_address_shipping", "");
                                               intent.putExtra("pt_city_shipping", "");
                                               intent.putExtra("pt_state_shipping", "");
                                               intent.putExtra("pt_country_shipping", "");
                                               intent.putExtra("pt_postal_code_shipping", "");

                                               startActivityForResult(intent, 0);
                                          }
                                          break;
                                     }
                                     // Cash and corporate credit go straight to the booking
                                     // summary. This activity is not finished, so it stays on the
                                     // back stack.
                                     case "Cash": {
                                          Intent intent = new Intent(CorporatePaymentActivity.this, Booksummary.class);
                                          startActivity(intent);
                                          break;
                                     }
                                     case "Corporate Credit": {
                                          Intent intent = new Intent(CorporatePaymentActivity.this, Booksummary.class);
                                          startActivity(intent);
                                          break;
                                     }
                                }
                           }
                      } catch (JSONException e) {
                           // A JSON error shows its message as a toast. Execution then still
                           // reaches the dismiss below.
                           e.printStackTrace();
                           Toast.makeText(getApplicationContext(), "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                      }

                      // Runs after every non-throwing path, including status "0", which already
                      // dismissed the dialog once.
                      loadingDialog.dismiss();
                 }
            },
            new Response.ErrorListener() {
                 @Override
                 public void onErrorResponse(VolleyError error) {
                      // Network or timeout failures are only logged. The dialog closes and the
                      // user gets no message.
                      VolleyLog.d(AppController.TAG, "Error: " + error.getMessage());
                      loadingDialog.dismiss();
                 }
            }
          );
          // Uses the 90-second retry policy and the app-wide queue from AppController.
          postRequest.setRetryPolicy(retryPolicy);
          AppController.getInstance().addToRequestQueue(postRequest);
     }

     /**
      * Looks up an existing driver and fills the form from the response. It shares the
      * loadingDialog field with createBooking.
      */
     private void searchDriver( String url ) {
          loadingDialog();

          StringRequest searchRequest = new StringRequest(Request.Method.GET, url,
            new Response.Listener<String>() {
                 @Override
                 public void onResponse(String response) {
                      Log.d(AppController.TAG, response);

                      try {
                           JSONObject driverJson = new JSONObject(response);

                           // Status "0" shows the server message and leaves the form unchanged.
                           if( driverJson.getString("status").equals("0") ) {
                                String error_msg = driverJson.getString("message");
                                showServerMessage(error_msg);
                           } else {
                                // Once a driver is found, the search row is hidden for the rest of
                                // this screen.
                                searchLayout.setVisibility(View.GONE);
                                customerInfo.first_name = driverJson.getJSONObject("response").getString("first_name");
                                customerInfo.last_name = driverJson.getJSONObject("response").getString("last_name");
                                customerInfo.id_no = driverJson.getJSONObject("response").getString("id_no");
                                customerInfo.id_type = driverJson.getJSONObject("response").getString("id_type");
                                customerInfo.license_no = driverJson.getJSONObject("response").getString("license_no");
                                customerInfo.email = driverJson.getJSONObject("response").getString("email");
                                customerInfo.gender = driverJson.getJSONObject("response").getString("gender");
                                customerInfo.sponsor = driverJson.getJSONObject("response").getString("sponsor");
                                // The mobile number comes split into number and country_code under
                                // mobile_no_seperated.
                                customerInfo.number = driverJson.getJSONObject("response").getJSONObject("mobile_no_seperated").getString("number");
                                customerInfo.country_code = driverJson.getJSONObject("response").getJSONObject("mobile_no_seperated").getString("country_code");

                                // The picker and countryCode are both updated, so the mobile
                                // watcher applies the driver's country rule to the text set next.
                                countryCodePicker.setCountryForPhoneCode(Integer.parseInt(customerInfo.country_code));
                                countryCode = customerInfo.country_code;
                                // setText triggers the watchers. The first-name watcher copies the
                                // name into UserInfoNewReg, and the mobile watcher may store
                                // phoneNumber.
                                firstNameEdit.setText(customerInfo.first_name);
                                lastNameEdit.setText(customerInfo.last_name);
                                mobileEdit.setText(customerInfo.number);
                                emailEdit.setText(customerInfo.email);
                                licenseEdit.setText(customerInfo.license_no);
                                idNumberEdit.setText(customerInfo.id_no);

                                // Selecting index 1 or 2 satisfies the gender check in both submit
                                // methods. Any other gender value leaves the spinner and gender
                                // unchanged.
                                if( customerInfo.gender.equals("male") ) {
                                     gender = "male";
                                     genderSpinner.setSelectedIndex(1);
                                } else if( customerInfo.gender.equals("female") ) {
                                     genderSpinner.setSelectedIndex(2);
                                     gender = "female";
                                }

                                // The fixed positions assume id_types arrived in the order 243,
                                // 68, 29596, 69 (positions 0 to 3). setSelection also fires the
                                // spinner listener, which updates idType.
                                switch( customerInfo.id_type ) {
                                     case "69":
                                          idTypeSpinner.setSelection(3);
                                          sponsorLayout.setVisibility(View.GONE);
                                          break;
                                     case "243":
                                          idTypeSpinner.setSelection(0);
                                          sponsorLayout.setVisibility(View.GONE);
                                          // Types 243 and 68 attach the ID-number watcher, which
                                          // caps the ID at 10 characters and copies it into the
                                          // license field.
                                          addIdNumberWatcher();
                                          break;
                                     case "68":
                                          idTypeSpinner.setSelection(1);
                                          sponsorLayout.setVisibility(View.VISIBLE);
                                          sponsorEdit.setText(customerInfo.sponsor);
                                          addIdNumberWatcher();
                                          try {
                                               // The sponsor is URL-encoded here, because it goes
                                               // into the booking URL as it stands.
                                               sponsor = URLEncoder.encode(sponsorEdit.getText().toString(), "UTF-8");
                                          } catch( UnsupportedEncodingException e ) {
                                               e.printStackTrace();
                                          }
                                          // An empty sponsor for type 68 only marks the field; the
                                          // search still completes.
                                          if( sponsor == null || sponsor.isEmpty() || sponsor.equals("") ) {
                                               sponsorEdit.setError("Enter Sponsor");
                                          }
                                          break;
                                     case "29596":
                                          idTypeSpinner.setSelection(2);
                                          sponsorLayout.setVisibility(View.GONE);
                                          break;
                                }
                           }
                      } catch (JSONException e) {
                           e.printStackTrace();
                           Toast.makeText(getApplicationContext(), "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                      }

                      loadingDialog.dismiss();
                 }
            },
            new Response.ErrorListener() {
                 @Override
                 public void onErrorResponse(VolleyError error) {
                      VolleyLog.d(AppController.TAG, "Error: " + error.getMessage());
                      Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT).show();
                      loadingDialog.dismiss();
                 }
            }
          );
          searchRequest.setRetryPolicy(retryPolicy);
          AppController.getInstance().addToRequestQueue(searchRequest);
     }

     /**
      * apply updates the in-memory preferences at once and writes to disk in the background, so
      * the next getString in this process already sees the new value.
      */
     public void savePaymentMethod( String ccCredit ) {
          SharedPreferences.Editor editor = prefs.edit();
          editor.putString( Constants.PAYMENT_TYPE, ccCredit );
          editor.apply();
     }

     /**
      * Stores "mada" or "". createBooking and the "cc" response branch both read this key.
      */
     public void saveMadaSelection( String madaSelection ) {
          SharedPreferences.Editor editor = prefs.edit();
          editor.putString( Constants.PAYMENT_TYPE_MADA, madaSelection );
          editor.apply();
     }

     /**
      * Keeps the latest reservation code under RESERVATION_CODE for screens opened after booking.
      */
     public void saveReservationCode( String reservationCode ) {
          SharedPreferences.Editor editor = prefs.edit();
          editor.putString( Constants.RESERVATION_CODE, reservationCode );
          editor.apply();
     }

     /**
      * Called from getStsSecurity so the next launch of this screen starts with the current
      * gateway name.
      */
     private void savePaymentCompany( String companyName ) {
          SharedPreferences.Editor editor = prefs.edit();
          editor.putString( Constants.PAYMENT_COMPANY, companyName );
          editor.apply();
     }
     /**
      * Attaches a watcher that acts only while idType is "68" or "243". It warns below 10
      * characters, limits the ID to 10, and mirrors it into the license field.
      */
     public void addIdNumberWatcher() {
          idNumberEdit.addTextChangedListener(new TextWatcher() {
               @Override
               public void beforeTextChanged(CharSequence s, int start, int count, int after) {
               }

               @Override
               public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Every change copies the ID text into licenseEdit, so for these types the
                    // license number always matches the ID number.
                    if( idType.equals( "68" ) || idType.equals( "243" ) ) {
                         if (s.length() < 10) {
                              idNumberEdit.setError(getResources().getString(R.string.invalidid));
                         }
                         licenseEdit.setText(s);
                    }
               }

               @Override
               public void afterTextChanged(Editable s) {
                    if( idType.equals( "68" ) || idType.equals( "243" ) ) {
                         // An 11th character is removed by deleting the last one. This edit calls
                         // the watcher again with 10 characters, which then stores id_no and
                         // licenseNumber.
                         if( s.length() > 10 ) {
                              idNumberEdit.getText().delete(idNumberEdit.getText().length() - 1, idNumberEdit.getText().length());
                         } else {
                              UserInfoNewReg.id_no = s.toString();
                              licenseNumber = s.toString();
                         }
                    }
               }
          });
     }

     /**
      * Watchers that limit first-name and mobile length and keep UserInfoNewReg.Firstname and
      * phoneNumber current as the user types.
      */
     public void addInputWatchers() {
          firstNameEdit.addTextChangedListener(new TextWatcher() {
               @Override
               public void beforeTextChanged(CharSequence s, int start, int count, int after) {

               }

               @Override
               public void onTextChanged(CharSequence s, int start, int before, int count) {

               }

               @Override
               public void afterTextChanged(Editable s) {
                    // A 20th character is deleted at once, so the first name holds at most 19
                    // characters. Only lengths of 19 or less are stored.
                    if (s.length() > 19) {
                         firstNameEdit.getText().delete(firstNameEdit.getText().length() - 1, firstNameEdit.getText().length());
                    } else {
                         UserInfoNewReg.Firstname = s.toString();
                    }
               }
          });
          mobileEdit.addTextChangedListener(new TextWatcher() {
               @Override
               public void beforeTextChanged(CharSequence s, int start, int count, int after) {

               }

               @Override
               public void onTextChanged(CharSequence s, int start, int before, int count) {

               }

               @Override
               public void afterTextChanged(Editable s) {
                    // With country code "966" only exactly 9 digits are stored. 8 or fewer get an
                    // error, and a 10th digit is deleted, which triggers the watcher again with 9.
                    if(  countryCode.equals( "966") ) {
                         // For example, "50123456" (8 digits) shows the phone error and leaves
                         // phoneNumber at its last stored value, while "501234567" is stored.
                         if( s.length() <= 8 ) {
                              mobileEdit.setError(getResources().getString(R.string.phoneerror));
                         } else if( s.length() > 9 ) {
                              mobileEdit.getText().delete(mobileEdit.getText().length() - 1, mobileEdit.getText().length());
                         } else {
                              phoneNumber = s.toString();
                         }
                    } else {
                         // Other country codes store any length, with no error shown.
                         phoneNumber = s.toString();
                    }

               }
          });
     }
     /**
      * URL-encodes the form into the shared fields, then returns true if none of them is empty.
      * Otherwise it sets an error on each empty field and returns false.
      */
     public boolean validateInputs() {

          try {
               UserInfoNewReg.Firstname = URLEncoder.encode( firstNameEdit.getText().toString(), "UTF-8" );
               UserInfoNewReg.Lastname = URLEncoder.encode( lastNameEdit.getText().toString(), "UTF-8" );
               phoneNumber = URLEncoder.encode( mobileEdit.getText().toString(), "UTF-8" );
               UserInfoNewReg.Email = URLEncoder.encode( emailEdit.getText().toString(), "UTF-8" );
               UserInfoNewReg.id_no = URLEncoder.encode( idNumberEdit.getText().toString(), "UTF-8" );
               licenseNumber = URLEncoder.encode( licenseEdit.getText().toString(), "UTF-8" );
          } catch( UnsupportedEncodingException e ) {
               e.printStackTrace();
          }

          // An empty field encodes to an empty string, so checking the encoded values gives the
          // same result as checking the raw text.
          if( UserInfoNewReg.Firstname != null && !UserInfoNewReg.Firstname.isEmpty() && !UserInfoNewReg.Firstname.equals("") &&
            UserInfoNewReg.Lastname != null && !UserInfoNewReg.Lastname.isEmpty() && !UserInfoNewReg.Lastname.equals("") &&
            phoneNumber != null && !phoneNumber.isEmpty() && !phoneNumber.equals("") &&
            UserInfoNewReg.Email != null && !UserInfoNewReg.Email.isEmpty() && !UserInfoNewReg.Email.equals("") &&
            UserInfoNewReg.id_no != null && !UserInfoNewReg.id_no.isEmpty() && !UserInfoNewReg.id_no.equals("") &&
            licenseNumber != null && !licenseNumber.isEmpty() && !licenseNumber.equals("") ) {
               return true;
          }
          if( UserInfoNewReg.Firstname == null || UserInfoNewReg.Firstname.isEmpty() || UserInfoNewReg.Firstname.equals("") ) {
               firstNameEdit.setError( getString( R.string.enter_first_name) );
          }
          if( UserInfoNewReg.Lastname == null || UserInfoNewReg.Lastname.isEmpty() || UserInfoNewReg.Lastname.equals("") ) {
               lastNameEdit.setError( getString( R.string.enter_last_name ) );
          }
          if( phoneNumber == null || phoneNumber.isEmpty() || phoneNumber.equals("") ) {
               mobileEdit.setError( getString( R.string.enter_mobile_number ) );
          }
          if( UserInfoNewReg.Email == null || UserInfoNewReg.Email.isEmpty() || UserInfoNewReg.Email.equals("") ) {
               emailEdit.setError( getString( R.string.enter_email_address ) );
          }
          if( UserInfoNewReg.id_no == null || UserInfoNewReg.id_no.isEmpty() || UserInfoNewReg.id_no.equals("") ) {
               idNumberEdit.setError("Enter IDNumber");
          }
          if( licenseNumber == null || licenseNumber.isEmpty() || licenseNumber.equals("") ) {
               licenseEdit.setError("Enter License No");
          }

          return false;
     }

     /**
      * Stored under AuthenticationTokenSave for other screens to read; no code here reads it back.
      */
     private void saveStsSecurityToken( String stsSecuritToken ) {
          SharedPreferences.Editor editor = prefs.edit();
          editor.putString( Constants.AuthenticationTokenSave, stsSecuritToken );
          editor.apply();
     }

     /**
      * Stored under MerchantIdSave alongside the token when the response names a card company.
      */
     private void saveStsMerchantId( String stsMerchantId ) {
          SharedPreferences.Editor editor = prefs.edit();
          editor.putString( Constants.MerchantIdSave, stsMerchantId );
          editor.apply();
     }

     public void setIdTypeAdapter() {

          // The adapter is given the same idTypes list the selection listener indexes, so
          // positions line up.
          IDAdapter adapter = new IDAdapter(this, R.layout.textview_sppiner, idTypes);
          idTypeSpinner.setAdapter(adapter);
     }

     /**
      * Fetches the ID types and the card gateway settings together, behind searchDialog, which
      * blocks the screen until the response or error arrives.
      */
     private void getStsSecurity( String url ) {
          searchDialog = new ProgressDialog(CorporatePaymentActivity.this);
          searchDialog.setMessage("Loading...");
          searchDialog.show();
          searchDialog.setCancelable(false);

          StringRequest getStsSecurityToken = new StringRequest(Request.Method.GET, url,
            new Response.Listener<String>() {
                 @Override
                 public void onResponse(String response) {
                      try {
                           JSONObject depoJson = new JSONObject(response);

                           // Without a non-null cc_company the gateway defaults to "eldeno". When
                           // cc_company is present, sts_security_token and sts_merchant_id must be
                           // present too, or the catch block skips the ID-type list.
                           String paymentGateway = "eldeno";
                           if( depoJson.has( "cc_company" ) && !depoJson.isNull( "cc_company" ) ) {
                                paymentGateway = depoJson.getString("cc_company");
                                String stsSecurityToken = depoJson.getString( "sts_security_token" );
                                String stsMerchantId = depoJson.getString( "sts_merchant_id" );
                                saveStsMerchantId( stsMerchantId );
                                saveStsSecurityToken( stsSecurityToken );
                           }
                           // The gateway is saved to preferences and the field is updated. The
                           // mada tile's visibility was already set in onCreate from the earlier
                           // stored value.
                           savePaymentCompany( paymentGateway );
                           paymentCompany = paymentGateway;

                           JSONArray typesArray = depoJson.getJSONArray("id_types");

                           // Each entry keeps ref_id plus English and Arabic titles. Its index in
                           // idTypes becomes its spinner position.
                           for (int i = 0; i < typesArray.length(); i++) {
                                JSONObject typeObj = typesArray.getJSONObject(i);

                                ModelSppiner type = new ModelSppiner();
                                type.id_type_ref_id = typeObj.getString("ref_id");
                                type.id_type_eng_title = typeObj.getString("eng_title");
                                type.id_type_arb_title = typeObj.getString("arb_title");

                                idTypes.add(type);
                           }

                           // The spinner gets its adapter only after every entry parses. A JSON
                           // error anywhere leaves the spinner empty.
                           setIdTypeAdapter();
                      } catch (JSONException e) {
                           e.printStackTrace();
                           Toast.makeText(getApplicationContext(), "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                      }

                      // Dismissed on both success and JSON error; the error listener below also
                      // dismisses it.
                      searchDialog.dismiss();
                 }
            },
            new Response.ErrorListener() {
                 @Override
                 public void onErrorResponse(VolleyError error) {
                      VolleyLog.d(AppController.TAG, "Error: " + error.getMessage());
                      searchDialog.dismiss();
                 }
            }
          );
          getStsSecurityToken.setRetryPolicy(retryPolicy);
          AppController.getInstance().addToRequestQueue(getStsSecurityToken);
     }

     public void loadBookingPrefs() {
          // Charge keys default to "0" so showExtrasSheet can test them with equals. Descriptive
          // and date/time keys default to null.
          prefs = getSharedPreferences("myPrefs", MODE_PRIVATE);
          cdwCharge = prefs.getString(Constants.CDW_AMMOUNT, "0");
          cdwPlusCharge = prefs.getString(Constants.CDW_Plus_AMMOUNT, "0");
          gpsCharge = prefs.getString(Constants.GPS_AMMOUNT, "0");
          extraDriverCharge = prefs.getString(Constants.EXTRA_DRIVER_AMMOUNT, "0");
          babySeatCharge = prefs.getString(Constants.BABY_SEAT_AMMOUNT, "0");
          vatCharge = prefs.getString(Constants.VAT_TAX_AMMOUNT, "0");
          carNameEn = prefs.getString(Constants.CAR_NAME_CHECKOUT, null);
          carNameAr = prefs.getString(Constants.CAR_NAME_AR_CHECKOUT, null);
          carModel = prefs.getString(Constants.CAR_YEAR_CHECKOUT, null);
          discountedPrice = prefs.getString(Constants.PER_DAY_RATE_CHECKOUT, null);
          carClassEn = prefs.getString(Constants.CAR_CLASS_CHECKOUT, null);
          carClassAr = prefs.getString(Constants.CAR_CLASS_AR_CHECKOUT, null);
          doorCount = prefs.getString(Constants.CAR_DOOR_CHECKOUT, null);
          luggage = prefs.getString(Constants.CAR_BAG_CHECKOUT, null);
          functionName = prefs.getString(Constants.CAR_FUNCTION_CHECKOUT, null);
          personCount = prefs.getString(Constants.CAR_PASSENGER_CHECKOUT, null);
          minAge = prefs.getString(Constants.CAR_MINAGE_CHECKOUT, null);
          carImageUrl = prefs.getString(Constants.CAR_IMAGE_CHECKOUT, null);
          days = prefs.getString(Constants.TOTAL_DAYS_CHECKOUT, null);
          pickupAddress = prefs.getString(Constants.PICK_ADDRESS_CHECKOUT, null);
          dropoffAddress = prefs.getString(Constants.DROP_ADDRESS_CHECKOUT, null);
          pickupTime = prefs.getString(Constants.PICKTIME_CHECKOUT, null);
          dropoffTime = prefs.getString(Constants.DROPTIME_CHECKOUT, null);
          pickupDate = prefs.getString(Constants.PICKDATE_CHECKOUT, null);
          dropoffDate = prefs.getString(Constants.DROPDATE_CHECKOUT, null);
          totalPrice = prefs.getString(Constants.TOTAL_PRICE, null);
          grandTotal = prefs.getString(Constants.TOTAL_PRICE_CHECKOUT, null);
          dropoffCharge = prefs.getString(Constants.DROPOFF_CHARGES, "0");
          extraOption = prefs.getString(Constants.EXTRA_OPTION, null);
          actualPrice = prefs.getString(Constants.DISPLAY_PRICE, null);
          // actualPrice ends up as ACTUAL_PRICE_CHECKOUT, the value that the URL and analytics
          // send as actual_price.
          actualPrice = prefs.getString(Constants.ACTUAL_PRICE_CHECKOUT, null);
          carId = prefs.getString(Constants.CAR_ID_CHECKOUT, null);
          fromBranchId = prefs.getString(Constants.PICK_BRANCH_ID_CHECKOUT, null);
          toBranchId = prefs.getString(Constants.DROP_BRANCH_ID_CHECKOUT, null);
          branchName = prefs.getString(Constants.BRANCH_NAME, null);
          extraDriverId = prefs.getString(Constants.EXTRA_DRIVER_ID, null);
     }

     public void bindSummaryViews() {
          // Arabic puts the '|' after the model and English puts it before, so the separator sits
          // between name and model in both reading directions. A model "X" shows as "X|" or "|X".
          if( language.equals("ar") ) {
               carNameView.setText(carNameAr);
               carClassView.setText(carClassAr);
               carModelView.setText(carModel + "|");
          } else {
               carNameView.setText(carNameEn);
               carClassView.setText(carClassEn);
               carModelView.setText("|" + carModel);
          }
          // Fields missing from preferences are null and show as the text "null" in these joined
          // strings.
          totalDaysLabelView.setText(days + " " + getResources().getString(R.string.days));
          grandTotalView.setText(grandTotal + " " + getResources().getString(R.string.unit));
          totalDaysPriceView.setText(totalPrice + " " + getResources().getString(R.string.unit));
          doorView.setText(doorCount);
          personView.setText(personCount);
          luggageView.setText(luggage);
          functionView.setText(functionName);
          ratePerDayView.setText(discountedPrice + " " + getResources().getString(R.string.unit));
          pickupTimeView.setText(pickupDate + " | " + pickupTime);
          dropoffTimeView.setText(dropoffDate + " | " + dropoffTime);
          pickupAddressView.setText(pickupAddress);
          dropoffAddressView.setText(dropoffAddress);
          // A minimum age of "0" hides both the icon and the text; any other value shows it.
          if( minAge.equals("0") ) {
               minAgeIconView.setVisibility( View.GONE );
               minAgeView.setVisibility( View.GONE );
          } else {
               minAgeIconView.setVisibility( View.VISIBLE );
               minAgeView.setVisibility( View.VISIBLE );
               minAgeView.setText(minAge);
          }

          // Glide loads the stored image URL into the car image, tied to this activity's
          // lifecycle.
          Glide.with( CorporatePaymentActivity.this ).load(carImageUrl).into( carImageView );
     }

}
