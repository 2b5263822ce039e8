/*
 * Shows one booking fetched from the server and lets the user call the branch, share or open the
 * booking's print link, add a payment, edit or cancel. onCreate applies the saved language, builds
 * the shared retry policy and sends the detail request. That response fills bookingDetails, saves
 * key values to shared preferences and decides which actions are visible. Cancelling chains a
 * token request, a reason list, a second token request, a code dialog and the cancel call, steered
 * by otpMode and resendRequested. Editing chains a token request, the same code dialog and
 * EditBookingActivity, and both flows end by returning RESULT_OK.
 */
package com.fenvatra.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.bumptech.glide.Glide;
import com.fenvatra.Controller.AppController;
import com.fenvatra.CustomFont.NativelyCustomTextView;

import comcom.key.R;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.fenvatra.Activities.PayNowActivity;

import com.fenvatra.CustomAdapter.ReasonsSpinner_Adapter;

import com.fenvatra.DataUtil.UserInfoNewReg;
import com.fenvatra.DataUtil.ModelSppiner;

import com.fenvatra.ResponceDataUtil.ManageBookingRes;

import com.fenvatra.Utils.Urls;
import com.fenvatra.LanguageHelper;
import com.fenvatra.Utils.Constants;

/**
 * Every network call here is a GET through the AppController queue using retryPolicy. Volley runs
 * the listeners on the main thread, so they touch views and fields directly. Each call puts a new
 * dialog in the progressDialog field, and each listener dismisses whatever that field holds when
 * the response arrives.
 */
public class ManageBooking extends Activity {

    private NativelyCustomTextView rateLabelText;
    /**
     * Filled from bookingDetails once the detail response arrives. The fee rows are only ever made
     * visible here, never hidden, and registrationLabel and registrationNumberText are hidden when
     * no registration id is stored.
     */
    TextView registrationNumberText,statusText,carNameText,carClassText,reservationNumberText,pickupTimeText,
    dropoffTimeText,paymentText,pickupAddressText,dropoffAddressText,totalAmountText,totalLabel,dailyRateText,
    transmissionText,doorsText,vatText,redeemText,passengersText,luggageText,minAgeText,dropoffChargesText,extraDetailText,
    parkingFeeText,taamFeeText,lossDamageText,gpsText,extraDriverText,babySeatText,registrationLabel;

    /**
     * cancelLayout is hidden for every listed status except "Not Picked". editLayout's visibility
     * is set only by the edit-permission response, and addPaymentLayout's only by the
     * payment-option flags in the detail response.
     */
    RelativeLayout callLayout,printLayout,cancelLayout,shareLayout,colorLayout,editLayout,addPaymentLayout;
    ImageView minAgeImage,manageImage,carImage,paymentImage,closeImage;
    /**
     * Holds the parsed booking and the two verification tokens. Every action URL reads booking_id
     * from here at click time, so the actions depend on the detail response having arrived first.
     */
    ManageBookingRes bookingDetails;
    RetryPolicy retryPolicy;
    /**
     * Per-attempt timeout in milliseconds for retryPolicy, so 80000 is 80 seconds.
     */
    int timeoutMs=80000;
    ProgressDialog progressDialog;
    /**
     * Static, so the list outlives this activity instance. It is rebuilt from scratch on every
     * successful reasons response, and spinner positions index straight into it.
     */
    private static ArrayList cancellationReasons;
    /**
     * Reason the cancel call sends. It gets a fresh object when cancel starts, the first reason
     * when the spinner opens, and each picked item after that.
     */
    private ModelSppiner selectedReason;
    /**
     * enteredToken first holds the intent's "Verify_value", which the detail lookup sends as
     * search_query. Later it is overwritten with whatever the user types in the code dialog.
     * responseMessage keeps the last server message shown.
     */
    String language,referenceValue,enteredToken,registrationNumber,responseMessage;
    SharedPreferences preferences;
    /**
     * Set to true only by the resend link in the cancel code dialog. The token response then only
     * refreshes verification_token and opens no second dialog; the open dialog reads the token on
     * every click. The cancel button resets it to false.
     */
    private boolean resendRequested = false;
    /**
     * Sent as is_send_otp. A value of 0 marks the first token request from the cancel button, and
     * its success loads the reasons. A value of 1 marks the request after a reason is chosen, and
     * its success opens the code dialog.
     */
    private int otpMode = 0;
    /**
     * Copy of the booking's show_add_payment_option_for_booking from the last detail response.
     */
    int showPaymentOption =0;

    /**
     * Opens the dropdown, then hides and disables the hint overlay so it no longer intercepts
     * touches. It preselects the first reason so proceed has an id even if the user never changes
     * the selection. This needs at least one loaded reason, because get(0) throws on an empty
     * list.
     */
    private void openReasonSpinner(Spinner reasonSpinner, LinearLayout hintLayout, View clickedView) {
        reasonSpinner.performClick();
        hintLayout.setVisibility(View.INVISIBLE);
        hintLayout.setEnabled(false);
        selectedReason = (ModelSppiner) cancellationReasons.get(0);
        reasonSpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this, reasonSpinner, hintLayout));
    }

    /**
     * Writes the picked reason back to the owning activity's selectedReason. It shows the hint
     * overlay again when the spinner ends up with no selection.
     */
    class SpinnerItemSelectedListener implements android.widget.AdapterView.OnItemSelectedListener {
        final Spinner spinner;
        final LinearLayout layout;
        final ManageBooking booking;

        SpinnerItemSelectedListener(ManageBooking activity, Spinner spinner, LinearLayout layout) {
            this.booking = activity;
            this.spinner = spinner;
            this.layout = layout;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            try {
                // Guards against a list that is null or empty. position indexes the same list the
                // adapter was built from; for example, position 2 picks the third reason.
                if (cancellationReasons != null && !cancellationReasons.isEmpty()) {
                    booking.selectedReason = (ModelSppiner) cancellationReasons.get(position);
                    // Setting the position that is already selected does not fire the listener
                    // again, so this call does not loop.
                    spinner.setSelection(position);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Brings the hint overlay back, so the user can reopen the spinner through
            // openReasonSpinner.
            layout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Fetches the edit code token. On success it stores the token in edit_verification_token and
     * opens the code dialog in edit mode; a "0" status shows the server's message instead. The
     * edit button and the dialog's resend link in edit mode both call this. On a resend, the
     * successful response opens a second code dialog over the first.
     */
    private void requestEditVerification(String url) {
        progressDialog = new ProgressDialog(ManageBooking.this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        // Not cancelable, so back cannot close the spinner; only the response or error listener
        // dismisses it.
        progressDialog.setCancelable(false);

        StringRequest request=new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // the response carries the verification token, so it is not logged
                Log.d(AppController.TAG, "verification response received");
                progressDialog.dismiss();

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String statusValue =  jsonObject.getString("status");
                    // A status of "0" is the server's failure flag here and in every other
                    // response in this class. Any other value counts as success.
                    if(statusValue.equalsIgnoreCase("0"))
                    {
                        String message = jsonObject.getString("message");
                        showMessageDialog(message);
                    }
                    else
                    {
                        JSONObject jsonObj = jsonObject.getJSONObject("response");
                        // The stored token is the value the code dialog compares against in edit
                        // mode. A missing "response" object or "verification_token" key throws,
                        // which the catch below reports as a toast.
                        bookingDetails.edit_verification_token = jsonObj.getString("verification_token");
                        showVerifyDialog(false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(),"Error: " + e.getMessage(),Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d(AppController.TAG, "Error: " + error.getMessage());
                // A null networkResponse, such as a timeout or no connection, shows no dialog and
                // only closes the progress dialog. HTTP 500 maps to errormissingfiled. Any other
                // code is appended to formalerror; for example, 404 shows that text followed by
                // "404".
                if (error.networkResponse != null)
                {
                    if (error.networkResponse.statusCode==500)
                    {
                        showErrorDialog(getResources().getString(R.string.errormissingfiled));
                    }
                    else
                    {
                        showErrorDialog(getResources().getString(R.string.formalerror)+error.networkResponse.statusCode);
                    }
                }
                progressDialog.dismiss();
            }
        });

        // Applies the shared policy from onCreate instead of Volley's shorter default timeout.
        request.setRetryPolicy(retryPolicy);
        AppController.getInstance().addToRequestQueue(request);
    }

   /**
    * Writes the loaded booking's id, branch phone, print link, reservation code and status to
    * "myPrefs" under the Constants keys, replacing the previous booking's values. apply updates
    * the in-memory values at once and writes to disk in the background.
    */
   private void savePreferences(String bookingId,String callNumber,String shareLink,String reservationCode,String bookingStatus)
    {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(Constants.BOOKINGID,bookingId);
        editor.putString(Constants.PHONENUM,callNumber);
        editor.putString(Constants.SHAREURL,shareLink);
        editor.putString(Constants.RESERVATION_CODE,reservationCode);
        editor.putString(Constants.BOOKING_STATUS,bookingStatus);
        editor.apply();
    }

    /**
     * Puts print_url inside a plain-text message with a subject and offers it through the system
     * chooser. Any exception from building or starting the chooser is dropped, and the screen
     * stays as it was.
     */
    private void shareBookingLink() {
        try {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.SUBJECT", "Link is genrated from Northwind booking App");
            intent.putExtra("android.intent.extra.TEXT", "\n" + "Northwind Booking Link " + "\n\n" + bookingDetails.print_url + "\n" + "Follow this link " + " \n\n");
            startActivity(Intent.createChooser(intent, "choose one"));
        } catch (Exception e) {
            //ignore
        }
    }

    /**
     * Shows the reason picker backed by cancellationReasons; the hint overlay opens the spinner.
     * Proceed sends the second token request with otpMode 1, and its success opens the code dialog
     * in cancel mode.
     */
    private void showCancelReasonDialog() {
        final Dialog phoneDialog = new Dialog(ManageBooking.this);
        phoneDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        phoneDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        phoneDialog.setContentView(R.layout.cancel_order_reason_dialog);
        phoneDialog.show();
        // Back or an outside touch closes the picker without any cancel call, leaving the booking
        // as it is.
        phoneDialog.setCancelable(true);
        final Spinner reasonSpinner = (Spinner) phoneDialog.findViewById(R.id.id_reasons_spinner);
        final Button proceedButton = (Button)  phoneDialog.findViewById(R.id.id_reasons_proceedBtn);
        final LinearLayout hintLayout = (LinearLayout)  phoneDialog.findViewById(R.id.ll_hint_spinner);
        reasonSpinner.setAdapter(new ReasonsSpinner_Adapter(this,cancellationReasons));
        hintLayout.setOnClickListener(v -> openReasonSpinner(reasonSpinner, hintLayout, v));
        proceedButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Proceed does nothing, and the picker stays open, until selectedReason carries a
                // non-null id from openReasonSpinner or a spinner pick.
                if (selectedReason != null && selectedReason.getId_type_ref_id() != null) {
                    phoneDialog.dismiss();
                    // otpMode must be set before the request goes out, because the response reads
                    // it to open the code dialog instead of reloading the reasons.
                    otpMode = 1;
                    requestVerificationToken(
                            Urls.cancelOtpUrl + "&lang=" + language
                                    + "&booking_id=" + bookingDetails.booking_id
                                    + "&is_send_otp=" + otpMode
                    );
                }
            }
        });
    }
    /**
     * Fetches the reason list and rebuilds cancellationReasons with each entry's id and its
     * English and Arabic titles, then opens the reason picker. A "0" status or a network error
     * only closes the progress dialog, so the cancel flow stops there without any message.
     */
    public void loadCancellationReasons() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        progressDialog.setCancelable(false);

        StringRequest request = new StringRequest(Request.Method.GET, Urls.cancellationReasonsUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(AppController.TAG, response);
                progressDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (!jsonObject.getString("status").equalsIgnoreCase("0")) {
                        JSONArray jsonReasonCancel = jsonObject.getJSONArray("cancellation_reasons");
                        // A new list on each load, so repeated cancels never pile up duplicate
                        // reasons.
                        cancellationReasons = new ArrayList();
                        for (int j = 0; j < jsonReasonCancel.length(); j++) {
                            JSONObject jsonArrayObj = jsonReasonCancel.getJSONObject(j);
                            ModelSppiner inputObj = new ModelSppiner();
                            // An entry missing any of the three keys throws JSONException. The
                            // list is then left partly filled, no picker opens and a toast shows
                            // the error.
                            inputObj.setId_type_ref_id(jsonArrayObj.getString("id"));
                            inputObj.setId_type_eng_title(jsonArrayObj.getString("cancellation_reason_en"));
                            inputObj.setId_type_arb_title(jsonArrayObj.getString("cancellation_reason_ar"));
                            cancellationReasons.add(inputObj);
                        }
                        showCancelReasonDialog();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(ManageBooking.this, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d(AppController.TAG, "Error: " + error.getMessage());
                progressDialog.dismiss();
            }
        });
        request.setRetryPolicy(retryPolicy);
        AppController.getInstance().addToRequestQueue(request);
    }

    /**
     * Finishes with RESULT_OK and finishWithOkResult set to true. onActivityResult looks for this
     * same extra from the edit screen, so a caller that checks it can close in turn.
     */
    private void returnToCaller() {
        Intent intent = new Intent();
        intent.putExtra("finishWithOkResult", true);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Fetches the cancel code token; is_send_otp in the URL carries otpMode. On success the token
     * replaces verification_token, and otpMode and resendRequested then choose the next step.
     */
    private void requestVerificationToken(String url) {
        progressDialog = new ProgressDialog(ManageBooking.this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        progressDialog.setCancelable(false);

        StringRequest request=new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // the response carries the verification token, so it is not logged
                Log.d(AppController.TAG, "verification response received");
                progressDialog.dismiss();

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String statusValue =  jsonObject.getString("status");
                    if(statusValue.equalsIgnoreCase("0"))
                    {
                        responseMessage = jsonObject.getString("message");
                        showMessageDialog(responseMessage);
                    }
                    else
                    {
                        JSONObject jsonObj = jsonObject.getJSONObject("response");
                        bookingDetails.verification_token = jsonObj.getString("verification_token");
                        // Trace of the three callers: the cancel button sends otpMode 0 with no
                        // resend, so the reasons load. Proceed sends otpMode 1 with no resend, so
                        // the code dialog opens. Resend sends otpMode 1 with resendRequested true,
                        // so neither branch runs and only the token changes.
                        if (otpMode == 0) {
                            if (!resendRequested) {
                                loadCancellationReasons();
                            }
                        } else if (otpMode == 1 && !resendRequested) {
                            showVerifyDialog(true);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(),"Error: " + e.getMessage(),Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d(AppController.TAG, "Error: " + error.getMessage());
                if (error.networkResponse != null)
                {
                    if (error.networkResponse.statusCode==500)
                    {
                        showErrorDialog(getResources().getString(R.string.errormissingfiled));
                    }
                    else
                    {
                        showErrorDialog(getResources().getString(R.string.formalerror)+error.networkResponse.statusCode);
                    }
                }
                progressDialog.dismiss();
            }
        });

        request.setRetryPolicy(retryPolicy);
        AppController.getInstance().addToRequestQueue(request);
    }


    /**
     * Code entry dialog shared by cancel (isCancel true) and edit (isCancel false). The typed code
     * is trimmed and compared, ignoring case, with the token stored by the matching request. On a
     * match, the cancel call goes out or EditBookingActivity opens. Otherwise a mismatch message
     * shows and the dialog stays open for another try.
     */
    public void showVerifyDialog(Boolean isCancel) {

        final Dialog dialog = new Dialog(ManageBooking.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.verify_popup);
        dialog.show();
        dialog.setCancelable(true);
        final Button verifyBtn = (Button) dialog.findViewById(R.id.verify_bt);
        final TextView resendBtn=(TextView)dialog.findViewById(R.id.resend);
        final EditText verifyToken=(EditText)dialog.findViewById(R.id.verify_token);

        verifyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enteredToken=verifyToken.getText().toString().trim();
                if (isCancel) {
                    // verification_token is read at click time, so after a resend the refreshed
                    // token is the one compared and the earlier code no longer matches.
                    if (enteredToken.equalsIgnoreCase(bookingDetails.verification_token)) {
                        dialog.dismiss();
                        // The reason id goes into cancellation_reason. Proceed already checked
                        // that it is non-null before this dialog could open.
                        sendCancelRequest(
                                Urls.cancelBookingUrl + "&lang=" + language
                                        + "&booking_id=" + bookingDetails.booking_id
                                        + "&cancellation_reason=" + selectedReason.getId_type_ref_id()
                        );
                        // Both match branches must return here, or the mismatch message below
                        // would also show.
                        return;
                    }
                } else {
                    if (enteredToken.equalsIgnoreCase(bookingDetails.edit_verification_token)) {
                        dialog.dismiss();
                        Intent intent = new Intent(ManageBooking.this, EditBookingActivity.class);
                        intent.putExtra("BookingId", bookingDetails.booking_id);
                        // 2020 is the request code onActivityResult checks to pass an edit success
                        // back to this screen's caller.
                        startActivityForResult(intent, 2020);
                        return;
                    }
                }
                showMessageDialog(getResources().getString(R.string.msg_notmatchedcode));
            }
        });

        // In cancel mode, resend sets otpMode to 1 and resendRequested to true, so the response
        // only refreshes the token. In edit mode it reruns the edit token request with the current
        // otpMode as is_send_otp.
        resendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCancel) {
                    otpMode = 1;
                    resendRequested = true;
                    requestVerificationToken(
                            Urls.cancelOtpUrl + "&lang=" + language
                                    + "&booking_id=" + bookingDetails.booking_id
                                    + "&is_send_otp=" + otpMode
                    );
                } else {
                    requestEditVerification(
                            Urls.editOtpUrl + "&lang=" + language
                                    + "&booking_id=" + bookingDetails.booking_id
                                    + "&is_send_otp=" + otpMode
                    );
                }
            }
        });
    }

    /**
     * Sends the cancel with the chosen reason id. On success the server's message shows in a
     * dialog whose OK returns RESULT_OK. A "0" status shows the message in a plain dialog and
     * leaves this screen open. A network error only closes the progress dialog.
     */
    private void sendCancelRequest(String url) {
        progressDialog = new ProgressDialog(ManageBooking.this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        progressDialog.setCancelable(false);

        StringRequest request=new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(AppController.TAG, response);
                progressDialog.dismiss();

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String statusValue =  jsonObject.getString("status");
                    if(statusValue.equalsIgnoreCase("0"))
                    {
                        responseMessage = jsonObject.getString("message");
                        showMessageDialog(responseMessage);
                    }
                    else
                    {
                        responseMessage = jsonObject.getString("message");
                        showSuccessDialog(responseMessage);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(),"Error: " + e.getMessage(),Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d(AppController.TAG, "Error: " + error.getMessage());
                progressDialog.dismiss();
            }
        });

        request.setRetryPolicy(retryPolicy);
        AppController.getInstance().addToRequestQueue(request);
    }


    /**
     * Not cancelable, so the user must press OK. That button is the only path from a successful
     * cancel to returnToCaller.
     */
    public void showSuccessDialog(    String message)
    {
        final Dialog dialog = new Dialog(ManageBooking.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.forgot_sucess_popup);
        dialog.setCancelable(false);
        dialog.show();
        final TextView responseText = dialog.findViewById(R.id.forgot_responce_txt);
        final Button okBtn = dialog.findViewById(R.id.forgot_okBtn);
        okBtn.setVisibility(View.VISIBLE);
        responseText.setText(message);

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                returnToCaller();

            }
        });
    }
    /**
     * Asks the server whether the booking may be edited. editLayout is shown when is_edit_allowed
     * is anything other than "0" and hidden when it is "0". A "0" status leaves editLayout's
     * visibility unchanged. Only the "Not Picked" branch of the detail response calls this.
     */
    private void requestEditPermission(String url) {
        progressDialog = new ProgressDialog(ManageBooking.this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        progressDialog.setCancelable(false);

        StringRequest stringRequest=new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(AppController.TAG, response);
                progressDialog.dismiss();

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String statusValue =  jsonObject.getString("status");
                    if(statusValue.equalsIgnoreCase("0"))
                    {

                    }
                    else
                    {
                        String  isEditAllowed=jsonObject.getString("is_edit_allowed");
                        if (isEditAllowed.equalsIgnoreCase("0")){
                            editLayout.setVisibility(View.GONE);
                        }
                        else {
                            editLayout.setVisibility(View.VISIBLE);
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(),"Error: " + e.getMessage(),Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                VolleyLog.d(AppController.TAG, "Error: " + error.getMessage());

                if (error.networkResponse != null)
                {
                    if (error.networkResponse.statusCode==500)
                    {
                        showErrorDialog(getResources().getString(R.string.errormissingfiled));
                    }
                    else
                    {
                        showErrorDialog(getResources().getString(R.string.formalerror)+error.networkResponse.statusCode);
                    }
                }
            }
        });

        stringRequest.setRetryPolicy(retryPolicy);
        AppController.getInstance().addToRequestQueue(stringRequest);
    }

/**
 * Shows transport and HTTP errors. showMessageDialog below does the same for server messages that
 * come with a "0" status. Both dialogs can be cancelled and hold no callbacks.
 */
public void showErrorDialog(String message)
{
    final Dialog dialog = new Dialog(ManageBooking.this);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(R.layout.server_error);
    dialog.setCancelable(true);
    dialog.show();
    final TextView responseText = (TextView) dialog.findViewById(R.id.error);
    responseText.setText(message);
}
    public void showMessageDialog(    String message)
    {
        final Dialog dialog = new Dialog(ManageBooking.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.servermessage);
        dialog.setCancelable(true);
        dialog.show();
        final TextView responseText = (TextView) dialog.findViewById(R.id.error_msg);
        responseText.setText(message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2020 together with RESULT_OK counts. A RESULT_OK from the edit screen
        // must come with a data Intent, because data is read directly. That Intent must also carry
        // finishWithOkResult set to true before this screen returns RESULT_OK.
        if (requestCode == 2020 && resultCode == RESULT_OK) {
            if (data.getBooleanExtra("finishWithOkResult", false)) {
                returnToCaller();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The language is applied to the base context before setContentView, so the inflated
        // layout and later getString calls use the saved language. The same language value goes
        // into every URL as lang.
        Locale myLocale = new Locale(LanguageHelper.getLanguageStatus(this));
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

        setContentView(R.layout.activity_manage_booking);
        preferences = getSharedPreferences("myPrefs", MODE_PRIVATE);
        bookingDetails=new ManageBookingRes();
        language=LanguageHelper.getLanguageStatus(this);
        // Built before the first request is sent. The retry count and backoff multiplier are
        // Volley's defaults; only the timeout is set here.
        retryPolicy = new DefaultRetryPolicy(timeoutMs,
        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

        // Empty when the key is missing, which later hides the registration label and value.
        registrationNumber=preferences.getString(Constants.LOGIN_USER_REG_ID,"");
        Intent intent=getIntent();
        // Both intent extras feed the detail lookup URL, as booking_ref_no and search_query.
        referenceValue=intent.getStringExtra("Reference_value");
        enteredToken=intent.getStringExtra("Verify_value");
        reservationNumberText=(TextView)findViewById(R.id.res_number);
        registrationLabel=(TextView)findViewById(R.id.statictxt_registration);
        registrationNumberText=(TextView)findViewById(R.id.reg_number);
        statusText=(TextView)findViewById(R.id.status_booking);
        carNameText=(TextView)findViewById(R.id.car_name);
        carClassText=(TextView)findViewById(R.id.searchcar_class);
        pickupTimeText=(TextView)findViewById(R.id.dynamic_time);
        dropoffTimeText=(TextView)findViewById(R.id.dynamic_timedrop);
        pickupAddressText=(TextView)findViewById(R.id.dynamic_addresspick);
        dropoffAddressText=(TextView)findViewById(R.id.dynamic_addressdrop);
        totalLabel=(TextView)findViewById(R.id.totalammount);
        totalAmountText=(TextView)findViewById(R.id.Dynamic_totalammount);
        dailyRateText=(TextView)findViewById(R.id.searchcar_rate_day);
        doorsText=(TextView)findViewById(R.id.searchcar_door);
        transmissionText=(TextView)findViewById(R.id.searchcar_function);
        luggageText=(TextView)findViewById(R.id.searchcar_lougage);
        passengersText=(TextView)findViewById(R.id.searchcar_person);
        minAgeText=(TextView)findViewById(R.id.searchcar_minagetxt);
        carImage=(ImageView) findViewById(R.id.car_image);
        minAgeImage=(ImageView) findViewById(R.id.static_minage);
        paymentImage=(ImageView) findViewById(R.id.Dynamic_paymentimage);
        manageImage=(ImageView) findViewById(R.id.manage_image);
        paymentText=(TextView)findViewById(R.id.Dynamic_paymenttxt);
        parkingFeeText=(TextView) findViewById(R.id.static_parkingfee);
        taamFeeText=(TextView) findViewById(R.id.static_taam);
        lossDamageText=(TextView) findViewById(R.id.static_loss);
        gpsText=(TextView) findViewById(R.id.static_gps);
        extraDriverText=(TextView) findViewById(R.id.static_extradriver);
        babySeatText=(TextView) findViewById(R.id.static_babyseats);
        vatText=(TextView) findViewById(R.id.static_vat);
        redeemText=(TextView) findViewById(R.id.static_redeem);
        dropoffChargesText=(TextView) findViewById(R.id.static_dropoff);
        extraDetailText=(TextView) findViewById(R.id.static_extra_detail);
        rateLabelText=(NativelyCustomTextView)findViewById(R.id.rate_day);

    // This is sent before the action views below are looked up. It still works because Volley
    // delivers the response on the main thread, which is busy until onCreate returns, so the
    // listener finds those fields set.
    loadBookingDetails(Urls.bookingDetailsUrl + "&lang=" + language + "&booking_ref_no=" + referenceValue + "&search_query=" + enteredToken + "&type=Android");

    callLayout=(RelativeLayout)findViewById(R.id.rl_callbutton);
    shareLayout=(RelativeLayout)findViewById(R.id.rl_sharebutton);
    printLayout=(RelativeLayout)findViewById(R.id.rl_print);
    cancelLayout=(RelativeLayout)findViewById(R.id.rl_cancel);
    addPaymentLayout=(RelativeLayout)findViewById(R.id.rlAddPayment);
    colorLayout=(RelativeLayout)findViewById(R.id.color_rl);
    editLayout=(RelativeLayout)findViewById(R.id.rl_edit);
    closeImage=(ImageView) findViewById(R.id.close);

    // Starts the cancel chain from a clean state: a new reason object, no resend and otpMode 0.
    // The first token response therefore loads the reasons.
    cancelLayout.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            selectedReason = new ModelSppiner();
            resendRequested = false;
            otpMode = 0;
            requestVerificationToken(
                    Urls.cancelOtpUrl + "&lang=" + language
                            + "&booking_id=" + bookingDetails.booking_id
                            + "&is_send_otp=" + otpMode
            );
        }
    });

    addPaymentLayout.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Opens PayNowActivity with no extras.
            Intent paymentIntent=new Intent(ManageBooking.this,PayNowActivity.class);
            startActivity(paymentIntent);
        }
    });

    callLayout.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // ACTION_DIAL only fills branch_mobile into the dialer; the user still places the
            // call.
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            callIntent.setData(Uri.parse("tel:" + bookingDetails.branch_mobile));
            startActivity(callIntent);
        }
    });
    shareLayout.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            shareBookingLink();
        }
    });
    closeImage.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Opens ManageActivity on top of this screen without finishing it.
            Intent intent=new Intent(ManageBooking.this, ManageActivity.class);
            startActivity(intent);
        }
    });
    printLayout.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Opens print_url in whichever app handles the link.
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(bookingDetails.print_url));
            startActivity(i);
        }
    });
    editLayout.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Sends the current otpMode as is_send_otp. It is 0 until a cancel proceed or a cancel
            // resend has set it to 1.
            requestEditVerification(
                    Urls.editOtpUrl + "&lang=" + language
                            + "&booking_id=" + bookingDetails.booking_id
                            + "&is_send_otp=" + otpMode
            );
        }
    });

}

    /**
     * Loads the booking by reference and search query and copies each response field into
     * bookingDetails. It then saves key values, fills the views and sets which actions are
     * visible. A "0" status shows nothing. Any missing key makes getString throw JSONException,
     * which stops the copying with a toast and leaves the remaining fields and all views unfilled.
     */
    private void loadBookingDetails(String url) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        progressDialog.setCancelable(false);

        // making fresh volley request and getting json
        StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.d(AppController.TAG, response);
                progressDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String statusValue =  jsonObject.getString("status");

                    if(statusValue.equalsIgnoreCase("0"))
                    {


                    }
                    else {
                        // Each line looks up the "response" object again. All keys must be
                        // present; a JSON null arrives as text rather than as a Java null.
                        bookingDetails.reservation_code =jsonObject.getJSONObject("response").getString("reservation_code");
                        bookingDetails.booking_id =jsonObject.getJSONObject("response").getString("booking_id");
                        bookingDetails.car_model_eng_title =jsonObject.getJSONObject("response").getString("car_model_eng_title");
                        bookingDetails.car_model_arb_title =jsonObject.getJSONObject("response").getString("car_model_arb_title");
                        bookingDetails.year=jsonObject.getJSONObject("response").getString("year");
                        bookingDetails.car_category_eng_title =jsonObject.getJSONObject("response").getString("car_category_eng_title");
                        bookingDetails.car_category_arb_title =jsonObject.getJSONObject("response").getString("car_category_arb_title");
                        bookingDetails.car_type_eng_title =jsonObject.getJSONObject("response").getString("car_type_eng_title");
                        bookingDetails.car_type_arb_title =jsonObject.getJSONObject("response").getString("car_type_arb_title");
                        bookingDetails.no_of_passengers =jsonObject.getJSONObject("response").getString("no_of_passengers");
                        bookingDetails.no_of_bags=jsonObject.getJSONObject("response").getString("no_of_bags");
                        bookingDetails.transmission=jsonObject.getJSONObject("response").getString("transmission_type");
                        bookingDetails.no_of_doors=jsonObject.getJSONObject("response").getString("no_of_doors");
                        bookingDetails.min_age =jsonObject.getJSONObject("response").getString("min_age");
                        bookingDetails.day_from_date =jsonObject.getJSONObject("response").getString("day_from_date");
                        bookingDetails.date_from_date =jsonObject.getJSONObject("response").getString("date_from_date");
                        bookingDetails.date_to_date =jsonObject.getJSONObject("response").getString("date_to_date");
                        bookingDetails.day_to_date =jsonObject.getJSONObject("response").getString("day_to_date");
                        bookingDetails.day_from_date =jsonObject.getJSONObject("response").getString("day_from_date");
                        bookingDetails.branch_from_eng_title=jsonObject.getJSONObject("response").getString("branch_from_eng_title");
                        bookingDetails.branch_from_arb_title=jsonObject.getJSONObject("response").getString("branch_from_arb_title");
                        bookingDetails.branch_to_arb_title =jsonObject.getJSONObject("response").getString("branch_to_arb_title");
                        bookingDetails.branch_to_eng_title =jsonObject.getJSONObject("response").getString("branch_to_eng_title");
                        bookingDetails.branch_to_eng_title =jsonObject.getJSONObject("response").getString("branch_to_eng_title");
                        bookingDetails.no_of_days =jsonObject.getJSONObject("response").getString("no_of_days");
                        bookingDetails.rent_price =jsonObject.getJSONObject("response").getString("rent_price");
                        bookingDetails.from_time =jsonObject.getJSONObject("response").getString("from_time");
                        bookingDetails.to_time =jsonObject.getJSONObject("response").getString("to_time");
                        bookingDetails.image_path =jsonObject.getJSONObject("response").getString("image_path");
                        bookingDetails.total_sum =jsonObject.getJSONObject("response").getString("total_sum");
                        bookingDetails.payment_method =jsonObject.getJSONObject("response").getString("payment_method");
                        bookingDetails.branch_mobile =jsonObject.getJSONObject("response").getString("branch_mobile");
                        bookingDetails.print_url =jsonObject.getJSONObject("response").getString("print_url");
                        bookingDetails.booking_status =jsonObject.getJSONObject("response").getString("booking_status");
                        bookingDetails.color =jsonObject.getJSONObject("response").getString("color");
                        bookingDetails.cdw_price =jsonObject.getJSONObject("response").getString("cdw_price");
                        bookingDetails.gps_price =jsonObject.getJSONObject("response").getString("gps_price");
                        bookingDetails.extra_driver_price =jsonObject.getJSONObject("response").getString("extra_driver_price");
                        bookingDetails.baby_seat_price =jsonObject.getJSONObject("response").getString("baby_seat_price");
                        bookingDetails.vat_applied =jsonObject.getJSONObject("response").getString("vat_applied");
                        bookingDetails.vat_percentage =jsonObject.getJSONObject("response").getString("vat_percentage");
                        bookingDetails.dropoff_charges =jsonObject.getJSONObject("response").getString("dropoff_charges");
                        bookingDetails.city_image =jsonObject.getJSONObject("response").getString("pickup_city_image_path");
                        bookingDetails.redeem_discount_availed=jsonObject.getJSONObject("response").getString("redeem_discount_availed");
                        bookingDetails.is_delivery_mode =jsonObject.getJSONObject("response").getString("is_delivery_mode");
                        bookingDetails.parking_fee =jsonObject.getJSONObject("response").getString("parking_fee");
                        bookingDetails.tamm_charges_for_branch =jsonObject.getJSONObject("response").getString("tamm_charges_for_branch");
                        // Read with getInt, so the value must be numeric or the whole parse ends
                        // in the catch.
                        bookingDetails.show_add_payment_option_for_booking =jsonObject.getJSONObject("response").getInt("show_add_payment_option_for_booking");
                        showPaymentOption =bookingDetails.show_add_payment_option_for_booking;
                        // Add-payment is shown only when both the app-wide UserInfoNewReg flag and
                        // this booking's flag are 1. For example, 1 and 0 hides it.
                        if (UserInfoNewReg.show_add_payment_option ==1&&showPaymentOption==1){
                            addPaymentLayout.setVisibility(View.VISIBLE);
                        }
                        else {
                            addPaymentLayout.setVisibility(View.GONE);
                        }
                        // Saved as soon as every field has parsed, before any view is filled.
                        savePreferences(bookingDetails.booking_id,bookingDetails.branch_mobile, bookingDetails.print_url,bookingDetails.reservation_code,bookingDetails.booking_status);


                        reservationNumberText.setText(bookingDetails.reservation_code);
                        passengersText.setText(bookingDetails.no_of_passengers);
                        luggageText.setText(bookingDetails.no_of_bags);
                        transmissionText.setText(bookingDetails.transmission);
                        doorsText.setText(bookingDetails.no_of_doors);
                        statusText.setText(bookingDetails.booking_status);
                        // The status text picks the banner colour. "Not Picked" also asks the
                        // server about editing and keeps cancel visible, and every other listed
                        // status hides cancel. Matching is exact and case-sensitive, and an
                        // unlisted status changes neither the colour nor the cancel button.
                        switch (bookingDetails.booking_status)
                        {
                            case "Not Picked":{
                                requestEditPermission(Urls.editAllowedUrl + "booking_id=" + bookingDetails.booking_id);
                                colorLayout.setBackgroundColor(getResources().getColor(R.color.ac_blue));
                            } break;
                            case "Picked": {
                                colorLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                cancelLayout.setVisibility(View.GONE);

                            }break;
                            case "Completed": {
                                colorLayout.setBackgroundColor(getResources().getColor(R.color.Serch_home));
                                cancelLayout.setVisibility(View.GONE);


                            } break;
                            case "Completed with Overdue": {
                                colorLayout.setBackgroundColor(getResources().getColor(R.color.Serch_home));
                                cancelLayout.setVisibility(View.GONE);

                            } break;
                            case "Cancelled": {
                                colorLayout.setBackgroundColor(getResources().getColor(R.color.redcolor));
                                cancelLayout.setVisibility(View.GONE);

                            }break;
                            case "Expired": {
                                colorLayout.setBackgroundColor(getResources().getColor(R.color.redcolor));
                                cancelLayout.setVisibility(View.GONE);
                            } break;


                        }
                        // A stored id is prefixed directly; for example, "42" is shown as "REG42".
                        if(registrationNumber.equalsIgnoreCase("")) {
                            registrationLabel.setVisibility(View.GONE);
                            registrationNumberText.setVisibility(View.GONE);
                        }else {
                            registrationNumberText.setText("REG" + registrationNumber);
                        }

                        // The text "0" means no age limit and leaves the row untouched; any other
                        // value shows the icon and the value.
                        if(!bookingDetails.min_age.equalsIgnoreCase("0"))
                        {
                            minAgeImage.setVisibility(View.VISIBLE);
                            minAgeText.setVisibility(View.VISIBLE);
                            minAgeText.setText(bookingDetails.min_age);
                        }
                        // For example, is_delivery_mode "hourly" with no_of_days "5" gives the
                        // total text, "  5  " and the hours text, plus the per-hour rate label.
                        // Any other mode uses days and the per-day label.
                        if(!bookingDetails.is_delivery_mode.equalsIgnoreCase("hourly"))
                        {
                            totalLabel.setText(getResources().getString(R.string.search2Total_static)+"  "+bookingDetails.no_of_days+"  "+getResources().getString(R.string.days));
                            rateLabelText.setText(getString(R.string.rateperday));
                        }
                        else
                        {totalLabel.setText(getResources().getString(R.string.search2Total_static)+"  "+bookingDetails.no_of_days+"  "+getResources().getString(R.string.hours));
                            rateLabelText.setText(getString(R.string.rent_per_hour));
                        }
                        dailyRateText.setText(bookingDetails.rent_price+" "+getResources().getString(R.string.unit));
                        totalAmountText.setText(bookingDetails.total_sum+" "+getResources().getString(R.string.unit));
                        pickupTimeText.setText(bookingDetails.date_from_date +"  "+bookingDetails.day_from_date+" | "+bookingDetails.from_time);
                        dropoffTimeText.setText(bookingDetails.date_to_date +"  "+bookingDetails.day_to_date+" | "+bookingDetails.to_time);
                        String carImagePath=bookingDetails.image_path;
                        String cityImagePath=bookingDetails.city_image;
                        // Glide loads both URLs in the background and sets each image when it
                        // arrives.
                        Glide.with(ManageBooking.this).load(carImagePath).into(carImage);
                        Glide.with(ManageBooking.this).load(cityImagePath).into(manageImage);

                        // Credit Card and Cash appear as text, and the other matched method shows
                        // the payment image instead. Any other method shows neither.
                        if(bookingDetails.payment_method.equalsIgnoreCase("Credit Card")||bookingDetails.payment_method.equalsIgnoreCase("Cash"))
                        {
                            paymentText.setVisibility(View.VISIBLE);
                            paymentText.setText(bookingDetails.payment_method);
                        }
                        else if(bookingDetails.payment_method.equalsIgnoreCase("Sadad"))
                        {paymentImage.setVisibility(View.VISIBLE);}

                        // "ar" selects the Arabic titles and any other language the English ones.
                        // The car name is type, a space, model, "|" and year.
                        if(language.equalsIgnoreCase("ar"))
                        {
                            carClassText.setText(bookingDetails.car_category_arb_title);
                            carNameText.setText(bookingDetails.car_type_arb_title+" "+bookingDetails.car_model_arb_title +"|"+bookingDetails.year);
                            pickupAddressText.setText(bookingDetails.branch_from_arb_title);
                            dropoffAddressText.setText(bookingDetails.branch_to_arb_title);
                        }
                        else
                        {
                            carClassText.setText(bookingDetails.car_category_eng_title);
                            carNameText.setText(bookingDetails.car_type_eng_title+" "+bookingDetails.car_model_eng_title +"|"+bookingDetails.year);
                            pickupAddressText.setText(bookingDetails.branch_from_eng_title);
                            dropoffAddressText.setText(bookingDetails.branch_to_eng_title);
                        }
                        // Each charge row treats the exact text "0.00" as no charge; any other
                        // text shows the row and hides extraDetailText. extraDetailText therefore
                        // stays only when every charge matches, with redeem below checked against
                        // "0". For example, vat_percentage "15" and vat_applied "30.00" give the
                        // vat_extra text, then "(15% ) 30.00" and the unit.
                        if(!bookingDetails.vat_applied.equalsIgnoreCase("0.00"))
                        {
                            extraDetailText.setVisibility(View.GONE);
                            vatText.setVisibility(View.VISIBLE);
                            vatText.setText(getResources().getString(R.string.vat_extra)+"("+bookingDetails.vat_percentage+"% ) "+bookingDetails.vat_applied+" "+getResources().getString(R.string.unit));
                        }

                        if(!bookingDetails.redeem_discount_availed.equalsIgnoreCase("0"))
                        {
                            extraDetailText.setVisibility(View.GONE);
                            redeemText.setVisibility(View.VISIBLE);
                            redeemText.setText(getResources().getString(R.string.Redeem_avail)+" "+bookingDetails.redeem_discount_availed+" "+getResources().getString(R.string.unit));
                        }

                        if(!bookingDetails.cdw_price.equalsIgnoreCase("0.00"))
                        {
                            extraDetailText.setVisibility(View.GONE);
                            lossDamageText.setVisibility(View.VISIBLE);
                            // Loss-damage, GPS, extra-driver and baby-seat amounts are per-day
                            // prices, so their rows end with "/ day". The drop-off, taam and
                            // parking rows further down are flat amounts.
                            lossDamageText.setText(getResources().getString(R.string.lost_damage)+" "+bookingDetails.cdw_price+" "+getResources().getString(R.string.unit)+" / "+getResources().getString(R.string.day));
                        }
                        if(!bookingDetails.gps_price.equalsIgnoreCase("0.00"))
                        {
                            extraDetailText.setVisibility(View.GONE);
                            gpsText.setVisibility(View.VISIBLE);
                            gpsText.setText(getResources().getString(R.string.gps)+" "+bookingDetails.gps_price+" "+getResources().getString(R.string.unit)+" / "+getResources().getString(R.string.day));
                        }

                        if(!bookingDetails.extra_driver_price.equalsIgnoreCase("0.00"))
                        {
                            extraDetailText.setVisibility(View.GONE);
                            extraDriverText.setVisibility(View.VISIBLE);
                            extraDriverText.setText(getResources().getString(R.string.extra_driver)+" "+bookingDetails.extra_driver_price+" "+getResources().getString(R.string.unit)+" / "+getResources().getString(R.string.day));
                        }


                        if(!bookingDetails.baby_seat_price.equalsIgnoreCase("0.00"))
                        {
                            extraDetailText.setVisibility(View.GONE);
                            babySeatText.setVisibility(View.VISIBLE);
                            babySeatText.setText(getResources().getString(R.string.baby_protection)+" "+bookingDetails.baby_seat_price+" "+getResources().getString(R.string.unit)+" / "+getResources().getString(R.string.day));
                        }

                        if(!bookingDetails.dropoff_charges.equalsIgnoreCase("0.00"))
                        {
                            extraDetailText.setVisibility(View.GONE);
                            dropoffChargesText.setVisibility(View.VISIBLE);
                            dropoffChargesText.setText(getResources().getString(R.string.dropoff_charges)+" "+bookingDetails.dropoff_charges+" "+getResources().getString(R.string.unit));
                        }

                        if(!bookingDetails.tamm_charges_for_branch.equalsIgnoreCase("0.00"))
                        {
                            extraDetailText.setVisibility(View.GONE);
                            taamFeeText.setVisibility(View.VISIBLE);
                            taamFeeText.setText(getResources().getString(R.string.taam_fee)+" "+bookingDetails.tamm_charges_for_branch+" "+getResources().getString(R.string.unit));
                        }

                        if(!bookingDetails.parking_fee.equalsIgnoreCase("0.00"))
                        {
                            extraDetailText.setVisibility(View.GONE);
                            parkingFeeText.setVisibility(View.VISIBLE);
                            parkingFeeText.setText(getResources().getString(R.string.parking_charges)+" "+bookingDetails.parking_fee+" "+getResources().getString(R.string.unit));
                        }

                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(),"Error: " + e.getMessage(),Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d(AppController.TAG, "Error: " + error.getMessage());
                // Same mapping as the other error listeners: no response shows nothing, 500 shows
                // errormissingfiled, and any other code is appended to formalerror.
                if (error.networkResponse != null)
                {
                    if (error.networkResponse.statusCode==500)
                    {
                        showErrorDialog(getResources().getString(R.string.errormissingfiled));
                    }
                    else
                    {
                        showErrorDialog(getResources().getString(R.string.formalerror)+error.networkResponse.statusCode);
                    }
                }
                progressDialog.dismiss();
            }
        });
        request.setRetryPolicy(retryPolicy);
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(request);

    }


}
