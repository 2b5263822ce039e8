/*
 * Collects card details from CardEditActivity, charges them through PaymentGateway and reports the
 * outcome to the booking server. onCreate reads the amount, booking id and mobile number from the
 * launching intent and opens the card editor. onActivityResult then queues submitCard on the
 * shared TaskQueue behind a progress dialog. submitCard builds a transaction id, sends the payment
 * and logs the raw reply. On success it posts the booking summary and moves to Booksummary; on
 * failure it reports the attempt and shows a popup that reopens the card editor. hasPriorAttempt,
 * lastKey and stsAttempts carry the attempt count from one failure to the next submission, so each
 * retry after a reported failure gets a new transaction id.
 */
package com.fenvatra.WebView;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.cooltechworks.creditcarddesign.CardEditActivity;
import com.google.gson.Gson;
import com.fenvatra.Activity.Booksummary;

import comcom.key.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import ma.CardBrand;

import o4.PaymentGateway;
import o4.PaymentRequest;
import com.zalvitec.stspayment.Approve.ApproveResponse;

import org.json.JSONException;
import org.json.JSONObject;

import com.fenvatra.Utils.Urls;
import com.fenvatra.LanguageHelper;
import com.fenvatra.Utils.Constants;
import xa.TaskQueue;

public class PaymentCardView extends AppCompatActivity {
    private static final String TAG = PaymentCardView.class.getSimpleName();
    private String amount = "";
    private String transactionId = "";
    private String mobileNo = "";
    private String clientIp;

    /**
     * Holds the localized failure text; only the Arabic branch of submitCard sets it, and that
     * text is what the popup then shows.
     */
    private  String errorMessage = "";
    private String language;
    /**
     * Prefix for the next submission, produced by nextCardKey after a failed attempt and read by
     * submitCard once hasPriorAttempt is true.
     */
    private String lastKey;

    /**
     * Last card number returned by the card editor; sendBookingSummary reads this field, not the
     * gateway's reply, to detect the card brand.
     */
    private String cardNumber = "";
    /**
     * Id of the current attempt; nextCardKey reads its first six characters, so it must be set by
     * submitCard before a failure is handled.
     */
    private String fullTransactionId = "";
    /**
     * False until the first failed reply, so the first submission uses the fixed starting prefix.
     */
    boolean hasPriorAttempt = false;
    /**
     * Attempt marker sent to both the failure URL and the booking summary, taken from the last
     * character of the current prefix.
     */
    private String stsAttempts = "";
    /**
     * Created only in onActivityResult, so it is null until a card has been returned.
     */
    ProgressDialog progressDialog;
    /**
     * Static and assigned in onCreate; submitCard and sendBookingSummary read it, so they rely on
     * onCreate having run first.
     */
    static SharedPreferences prefs;
    private String transactionPrefix;


    /**
     * Static, so every instance of this activity shares one queue; card submissions are handed to
     * it instead of running directly in onActivityResult.
     */
    public static volatile TaskQueue requestQueue = new TaskQueue("globalQueue");



    // Pads the gap between prefix and booking id with zeros up to 20 characters
    private String buildTransactionId(String codeforAttempt, String transactionId) {
        StringBuilder builder = new StringBuilder();

        // The zero count is 20 minus both lengths: "KEY000" with booking id "12345" gives 20 - (6
        // + 5) = 9 zeros, so the result is "KEY000" + "000000000" + "12345", twenty characters in
        // all.
        for (int i = 0; i < 20 - (codeforAttempt.length() + transactionId.length()); i++) {
            builder.append("0");
        }
        // When prefix and id already reach 20 characters the loop adds nothing, and the result is
        // their plain concatenation.
        String fullCode = codeforAttempt + builder + transactionId;
        return fullCode;
    }


    private String nextCardKey() {
        // Reads the attempt number from the last three characters of the six-character prefix and
        // adds one. For example "KEY000..." gives "000", parsed as 0, then 1, padded to "001", so
        // the next key is "KEY001".
        String transactionPrefix = fullTransactionId.substring(0, 6);
        String numberPart = transactionPrefix.substring(transactionPrefix.length() - 3);
        int cardKey = Integer.parseInt(numberPart) + 1;
        // Width comes from the length of the digits read, here 3, so the counter keeps its leading
        // zeros.
        String paddedString = String.format(Locale.US, "%0" + numberPart.length() + "d", cardKey);
        return "KEY" + paddedString;
    }

    private String detectCardBrand(String firstSixDigits) {
        // The brand list is rebuilt on every call. Each pattern is tested against the whole string
        // it is given, which here is the full card number from the field.
        ArrayList<CardBrand> pattern = new ArrayList<>();

        CardBrand visa = new CardBrand();
        visa.setPattern("^4[0-9]{6,}$");
        visa.setName("ST_Visa");
        pattern.add(visa);


        CardBrand master = new CardBrand();
        master.setPattern("^5[1-5][0-9]{5,}|222[1-9][0-9]{3,}|22[3-9][0-9]{4,}|2[3-6][0-9]{5,}|27[01][0-9]{4,}|2720[0-9]{3,}$");
        master.setName("ST_MC");
        pattern.add(master);

        CardBrand electron = new CardBrand();
        electron.setPattern("^(4026|417500|4405|4508|4844|4913|4917)\\d+$");
        electron.setName("Electron");
        pattern.add(electron);

        CardBrand amex = new CardBrand();
        amex.setPattern("^3[47][0-9]{5,}$");
        amex.setName("Amex");
        pattern.add(amex);

        CardBrand maestro = new CardBrand();
        maestro.setPattern("^(5018|5020|5038|5612|5893|6304|6759|6761|6762|6763|0604|6390)\\d+$");
        maestro.setName("Maestro");
        pattern.add(maestro);

        CardBrand dinnerClub = new CardBrand();
        dinnerClub.setPattern("^3(?:0[0-5]|[68][0-9])[0-9]{11}$");
        dinnerClub.setName("Diners Club");
        pattern.add(dinnerClub);


        CardBrand jcb = new CardBrand();
        jcb.setPattern("^(?:2131|1800|35[0-9]{3})[0-9]{3,}$");
        jcb.setName("JCB");
        pattern.add(jcb);

        CardBrand discover = new CardBrand();
        discover.setPattern("^6(?:011|5[0-9]{2})[0-9]{3,}$");
        discover.setName("Discover");
        pattern.add(discover);

        CardBrand unionpay = new CardBrand();
        unionpay.setPattern("^(62|88)\\d+$");
        unionpay.setName("UnionPay");
        pattern.add(unionpay);

        CardBrand dankort = new CardBrand();
        dankort.setPattern("^(5019)\\d+$");
        dankort.setName("Dankort");
        pattern.add(dankort);

        CardBrand rupay = new CardBrand();
        rupay.setPattern("^(6061|6062|6063|6064|6065|6066|6067|6068|6069|607|608)\\d+$");
        rupay.setName("RuPay");
        pattern.add(rupay);


        String cardName="";

        // There is no break, so a later match overrides an earlier one and the last matching entry
        // wins. A number starting "4026" matches Visa and then Electron, so "Electron" is
        // returned. When nothing matches, the empty string is returned.
        for (int i=0; i<pattern.size(); i++){
            if (firstSixDigits.matches(pattern.get(i).getPattern())){
                cardName=pattern.get(i).getName();
            }
    }
        return cardName;
    }

    private void dismissProgress() {
        // Guards both the case where no card was ever submitted and a dialog that is already gone.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    /**
     * Runs one payment attempt: it picks the prefix, builds the transaction id, sends the request,
     * logs the reply, then branches to the booking summary or to failure reporting.
     */
    private void submitCard(String cardHolderName,final String cardNumber, final String expMonth,final String expYear,final String cvv ) {
        String merchantId = prefs.getString(Constants.MerchantIdSave, "0");
        String authToken = prefs.getString(Constants.AuthenticationTokenSave, "0");
        // The first attempt always starts from "KEY000"; later ones use the key that nextCardKey
        // produced after the previous failure.
        if (!hasPriorAttempt) {
            transactionPrefix = "KEY000";
        } else {
            transactionPrefix = lastKey;
        }
        // Takes only the last character of the prefix, so "KEY000" gives "0" and "KEY001" gives
        // "1".
        stsAttempts = transactionPrefix.substring(transactionPrefix.length() - 1);

        fullTransactionId = buildTransactionId(transactionPrefix, transactionId);

        PaymentRequest request=new PaymentRequest();
        request.setOperation("smartRoute");
        request.setHeader("AuthenticationToken",authToken);
        request.setSignRequired(false);
        request.addParam("MessageID", Constants.MessageID);
        request.addParam("TransactionID", fullTransactionId);
        request.addParam("MerchantID", merchantId);
        // Converts the decimal amount string to minor units by multiplying by 100 and rounding:
        // "12.50" becomes 1250.
        request.addParam("Amount", String.valueOf(Math.round(Float.parseFloat(amount)*100)));
        request.addParam("CurrencyISOCode",Constants.CurrencyISOCode);
        request.addParam("PaymentMethod",Constants.PaymentMethod);
        request.addParam("CardNumber",cardNumber);
        request.addParam("ExpiryDateYear",expYear);
        request.addParam("ExpiryDateMonth",expMonth);
        request.addParam("SecurityCode",cvv);
        request.addParam("ClientIPaddress",clientIp);
        request.addParam("CardHolderName",cardHolderName);
        request.addParam("ItemID",Constants.ItemID);
        request.addParam("Channel",Constants.Channel);
        request.addParam("FrameworkInfo",Constants.FrameworkInfo);
        PaymentGateway gateway=new PaymentGateway(PaymentCardView.this);
        // A null reply skips both logging and the popup and goes straight to the else branch at
        // the end.
        ApproveResponse response=gateway.send(request);
        if (response!= null){
            String statusCode=response.get("Response.StatusCode");
            String statusDescription=response.get("Response.StatusDescription");
            // These locals shadow the amount and transactionId fields, which is why the failure
            // URL and the booking summary use this.transactionId for the booking id.
            String amount=response.get("Response.Amount");
            String currencyCode=response.get("Response.CurrencyISOCode");
            String replyMerchantId=response.get("Response.MerchantID");
            String transactionId=response.get("Response.TransactionID");
            String messageId=response.get("Response.MessageID");
            String paymentMethod=response.get("Response.PaymentMethod");
            String gatewayStatusCode=response.get("Response.GatewayStatusCode");
            String gatewayStatusDescription=response.get("Response.GatewayStatusDescription");
            String gatewayName=response.get("Response.GatewayName");
            String rRN=response.get("Response.RRN");
            String execCode=response.get("execCode");
            String responseHashMatch=response.get("ResponseHashMatch");
            String approvalCode=response.get("Response.ApprovalCode");
            String replyCardNumber=response.get("Response.CardNumber");

            Gson gson=new Gson();
            // Logging happens before the branch, so both approved and failed replies are recorded
            // under the attempt's full transaction id.
            logTransaction(fullTransactionId,"android", gson.toJson(response));
            // Success needs both the top-level status "00000" and the gateway status "0000";
            // anything else falls into failure handling.
            if (statusCode!= null && statusCode.equalsIgnoreCase("00000") && gatewayStatusCode.equalsIgnoreCase("0000")){
                // Passes the gateway's transaction id and card number, not the ones built locally.
                sendBookingSummary(transactionId,replyCardNumber,response);

            }else {
                // Only in Arabic are known status codes mapped to string resources; any unmatched
                // code, and every code in other languages, falls back to the gateway's own
                // description.
                if (language.equalsIgnoreCase("ar")){



                    if (statusCode!= null && statusCode.equalsIgnoreCase("00008")){
                        errorMessage=getResources().getString(R.string.invalid_amount);
                    }else if (statusCode!= null && statusCode.equalsIgnoreCase("00015")){
                        errorMessage=getResources().getString(R.string.merchant_not_available);
                    }
                    else if (statusCode!= null && statusCode.equalsIgnoreCase("00017")){
                        errorMessage=getResources().getString(R.string.duplicate_transaction_id);
                    }
                    else if (statusCode!= null && statusCode.equalsIgnoreCase("00018")){
                        errorMessage=getResources().getString(R.string.secure_hash_doesnt_match);
                    }
                    else if (statusCode!= null && statusCode.equalsIgnoreCase("00019")){
                        errorMessage=getResources().getString(R.string.abnormal_error);
                    }
                    else if (statusCode!= null && statusCode.equalsIgnoreCase("00020")){
                        errorMessage=getResources().getString(R.string.message_not_supported);
                    }
                    else if (statusCode!= null && statusCode.equalsIgnoreCase("00023")){
                        errorMessage=getResources().getString(R.string.original_transaction_not_found);
                    }
                    else if (statusCode!= null && statusCode.equalsIgnoreCase("00024")){
                        errorMessage=getResources().getString(R.string.Original_transaction_requires_reversal);
                    }
                    else if (statusCode!= null && statusCode.equalsIgnoreCase("00028")){
                        errorMessage=getResources().getString(R.string.Original_transaction_already_reversed);
                    }
                    else if (statusCode!= null && statusCode.equalsIgnoreCase("00031")){
                        errorMessage=getResources().getString(R.string.transaction_timeout);
                    }
                    else if (statusCode!= null && statusCode.equalsIgnoreCase("00034")){
                        errorMessage=getResources().getString(R.string.missing_expiry_date);
                    }
                    else if (statusCode!= null && statusCode.equalsIgnoreCase("00035")){
                        errorMessage=getResources().getString(R.string.missing_security_code);
                    }
                    else if (statusCode!= null && statusCode.equalsIgnoreCase("00036")){
                        errorMessage=getResources().getString(R.string.missing_card_number);
                    }
                    else if (statusCode!= null && statusCode.equalsIgnoreCase("00037")){
                        errorMessage=getResources().getString(R.string.expiry_date_format_invalid);
                    }
                    else if (statusCode!= null && statusCode.equalsIgnoreCase("00038")){
                        errorMessage=getResources().getString(R.string.invalid_card_number);
                    }
                    else if (statusCode!= null && statusCode.equalsIgnoreCase("00040")){
                        errorMessage=getResources().getString(R.string.invalid_security_code);
                    }
                    else if (statusCode!= null && statusCode.equalsIgnoreCase("00053")){
                        errorMessage=getResources().getString(R.string.card_is_expired);
                    }
                    else if (statusCode!= null && statusCode.equalsIgnoreCase("01111")){
                        errorMessage=getResources().getString(R.string.gateway_communication_error);
                    }
                    else if (statusCode!= null && statusCode.equalsIgnoreCase("10001")){
                        errorMessage=getResources().getString(R.string.payment_failed);
                    }
                    else if (statusCode!= null && statusCode.equalsIgnoreCase("10002")){
                        errorMessage=getResources().getString(R.string.fraud_validation_error);
                    }else{
                        errorMessage=statusDescription;
                    }
                    // The key is advanced before reporting, so the next submission from the popup
                    // uses a new transaction id; stsAttempts still holds the value for the attempt
                    // that just failed.
                    hasPriorAttempt = true;
                    lastKey = nextCardKey();
                    // Query parameters are appended directly to stsFailureUrl, so that URL must
                    // already end where "booking_id=" can follow.
                    String urlToSend = Urls.stsFailureUrl + "booking_id=" + this.transactionId + "&sts_attempts=" + stsAttempts;
                    requestStsStatus(urlToSend, fullTransactionId, errorMessage);

                }else {
                    // Same bookkeeping as the Arabic branch, but the gateway's status description
                    // is passed through unchanged.
                    hasPriorAttempt = true;
                    lastKey = nextCardKey();
                    String urlToSend = Urls.stsFailureUrl + "booking_id=" + this.transactionId + "&sts_attempts=" + stsAttempts;
                    requestStsStatus(urlToSend, fullTransactionId, statusDescription);
                }
            }
        } else {
            // With no reply the attempt key is not advanced and no popup appears, so the user
            // stays on this screen.
            dismissProgress();
        }

    }


    /**
     * Non-cancelable dialog showing the booking title, the transaction id and the failure message.
     */
    private void showPopup(final String transactionId, String message) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_popup_sts);
        dialog.setCancelable(false);
        dialog.show();

        final Button closeButton = (Button) dialog.findViewById(R.id.close_btn);
        TextView titleTextView = dialog.findViewById(R.id.title_text);
        TextView detailTextView = dialog.findViewById(R.id.detail_text);
        ImageView iv_cross = dialog.findViewById(R.id.iv_cross);
        String title = getResources().getString(R.string.booking_record);
        titleTextView.setText(title + "\n" + transactionId);
        detailTextView.setText(message);
        iv_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Reopens the card editor with request code 2, so its result returns to
                // onActivityResult and triggers another submission with the advanced key.
                Intent intent = new Intent(PaymentCardView.this, CardEditActivity.class);
                intent.putExtra("amount", amount);
                startActivityForResult(intent, 2);
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Same action as the cross icon, so both controls lead back to card entry.
                Intent intent = new Intent(PaymentCardView.this, CardEditActivity.class);
                intent.putExtra("amount", amount);
                startActivityForResult(intent, 2);
            }
        });

    }

    /**
     * Reports a failed attempt to the server, then shows the popup whatever the server answers.
     */
    private void requestStsStatus(final String url, final String transactionId, final String message) {

        Log.e(TAG, "sts_failure_attempt_url: " + url);
        StringRequest stringRequest1 = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // progressDialog is non-null here because this runs only after
                        // onActivityResult created it.
                        progressDialog.dismiss();
                        Log.d(TAG, "success_response: " + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String status = jsonObject.getString("status");
                            String resultMessage = jsonObject.getString("message");

                            // Both outcomes show the same popup with the gateway message; the
                            // server's status only picks the branch.
                            if (status.equalsIgnoreCase("1")) {
                                showPopup(transactionId, message);
                            } else {
                                showPopup(transactionId, message);
                            }
                        } catch (JSONException e) {
                            // If the body is not JSON with "status" and "message", no popup is
                            // shown and the dialog is already dismissed.
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                showPopup(transactionId, message);
            }
        });

        // Volley arguments: initial timeout 0 ms, one retry, backoff multiplier 1.0.
        stringRequest1.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        // A new Volley RequestQueue is created for every call of this method.
        RequestQueue requestQueue1 = Volley.newRequestQueue(this);
        requestQueue1.add(stringRequest1);
    }

    /**
     * Posts the approved booking to the server and then opens Booksummary; both the success and
     * the error callbacks navigate there.
     */
    private void sendBookingSummary(final String transactionId, final String cardNumber, final ApproveResponse paymentResponse) {

        // Null when no pickup branch was saved.
        String fromBranchId = prefs.getString(Constants.PICK_BRANCH_ID_CHECKOUT, null);
        // Both values come from the gateway's reply card number, which must therefore have at
        // least six characters.
        final String first4Digits = cardNumber.substring(0, 6);
        final String last4Digits = cardNumber.substring(cardNumber.length() - 4);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Urls.stsBookingUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {


                // dismiss the dialog
                progressDialog.dismiss();
                Log.d(TAG, "success_response: " + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Navigation happens only when the body parses as JSON; otherwise the dialog
                    // closes and the user stays on this screen.
                    Intent intent = new Intent(PaymentCardView.this, Booksummary.class);
                    startActivity(intent);
                    finish();

                } catch (JSONException e) {
                    e.printStackTrace();

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error still leads to Booksummary, since the payment itself was already
                // approved.
                progressDialog.dismiss();
                Intent intent = new Intent(PaymentCardView.this, Booksummary.class);
                startActivity(intent);
                finish();
            }
        }) {
            @Override
            protected Map getParams() {
                Map params = new HashMap();
                params.put("k", Urls.k);
                params.put("lang", language);
                // The booking id comes from the launching intent, while transaction_id is the
                // gateway's id passed in as a parameter.
                params.put("booking_id", PaymentCardView.this.transactionId);
                params.put("from_branch_id", fromBranchId);
                params.put("transaction_id", transactionId);
                params.put("user_mobile_no", mobileNo);
                params.put("first_4_digits", first4Digits);
                params.put("last_4_digits", last4Digits);
                // Brand is detected from the card number the user entered, not the one from the
                // gateway reply.
                params.put("card_brand", detectCardBrand(PaymentCardView.this.cardNumber));
                params.put("sts_attempts", stsAttempts);


                return params;
            }
        };


        stringRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        // Adding the request to request queue
        RequestQueue requestQueue = Volley.newRequestQueue(PaymentCardView.this);
        requestQueue.add(stringRequest);


    }

    /**
     * Fire-and-forget POST of the serialized gateway reply; the payment flow does not wait for it.
     */
    private void logTransaction(final String transactionId, final String type, final String response) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Urls.logUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "success_response_log: " + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);


                } catch (JSONException e) {
                    e.printStackTrace();

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Failures are only logged and do not affect the payment or the navigation.
                Log.d(TAG, "success_response_log_error: "+error.getMessage());
            }
        }) {
            @Override
            protected Map getParams() {
                Map params = new HashMap();
                params.put("k", Urls.k);
                params.put("transaction_id", transactionId);
                params.put("type", type);
                params.put("response", response);

                return params;
            }
        };



        stringRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        // Adding the request to request queue
        RequestQueue requestQueue = Volley.newRequestQueue(PaymentCardView.this);
        requestQueue.add(stringRequest);


    }




    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // requestCode is not checked, so any OK result is treated as card details from the editor.
        if (resultCode == Activity.RESULT_OK) {
            final String cardHolderName = data.getStringExtra("card_holder_name");
            cardNumber = data.getStringExtra("card_number");
            String expiry = data.getStringExtra("card_expiry");
            final String cvv = data.getStringExtra("card_cvv");

            // The expiry is split on "/": "08/27" gives month "08" and year "27". An expiry
            // without "/" does nothing, so no dialog is shown and no submission is made.
            if (expiry != null && expiry.contains("/")) {
                try {
                    final String parts[] = expiry.split("/");
                    // The dialog is shown before queuing so the user cannot act while the payment
                    // runs; the network callbacks or the null-reply path dismiss it.
                    progressDialog = new ProgressDialog(this);
                    progressDialog.setMessage("Loading...");
                    progressDialog.show();
                    progressDialog.setCancelable(false);

                    // The submission runs through the shared static TaskQueue rather than inline.
                    requestQueue.enqueue(new Runnable() {
                        @Override
                        public void run() {
                            submitCard(cardHolderName, cardNumber, parts[0], parts[1], cvv);
                        }
                    });
                } catch (ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                }

            }

        } else {
            // Leaving the card editor without a result closes this screen as well.
            finish();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // get current language code
        String currentLanguageCode = LanguageHelper.getLanguageStatus(this);

        // The chosen locale is applied before setContentView so the layout and later getString
        // calls resolve in that language.
        Locale locale = new Locale(currentLanguageCode);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
        language=LanguageHelper.getLanguageStatus(this);
        setContentView(R.layout.activity_payment_card_view);



        Intent intent=getIntent();
        amount=intent.getStringExtra("amount");
        transactionId=intent.getStringExtra("transaction_id");
        mobileNo=intent.getStringExtra("mobile_no");
        // prefs must be set here before any submission, because submitCard reads the merchant id
        // and auth token from it.
        prefs = getSharedPreferences("myPrefs", MODE_PRIVATE);
        clientIp = prefs.getString(Constants.LOCAL_IP_ADDRESS, "0");

        // Card entry starts immediately; this activity only shows the progress dialog and popups
        // around it.
        Intent intent1=new Intent(this, CardEditActivity.class);
        intent1.putExtra("amount",amount);
        startActivityForResult(intent1, 2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any progress dialog still showing, since Android reports a leaked window when an
        // activity is destroyed with a dialog still open.
        dismissProgress();
    }
}
