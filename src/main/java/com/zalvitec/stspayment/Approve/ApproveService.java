/*
 * Runs one approve request end to end. process checks the network, loads the Generic.txt asset
 * into the request's generic values and picks an authentication token. It then sends a hashed
 * query through SmartApprovePayment, checks the reply's hash and copies the reply into an
 * ApproveResponse. Failures never throw out of process; each one records an execCode, and most
 * steps add a code only when none is set, so the first code usually survives. The reply comes back
 * through SmartApprovePayment's static approveResSm and timeOutList, which every instance shares
 * and each smartRoute call clears first.
 */
package com.zalvitec.stspayment.Approve;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.zalvitec.stspayment.StsSdk.PaymentGatway.SmartApprovePayment;
import com.zalvitec.stspayment.Utils.Utility;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ExecutionException;

public class ApproveService {

    private Context context;
    private ApproveRequest req;
    private ApproveResponse response;
    private Utility utility;
    /**
     * Chosen during process from the fetched token or the request's token; secureHashForRequest
     * and secureHashForResponse both use it, so the request hash and the reply hash share one key.
     */
    private String authenticationToken;

    /**
     * Downloads the text found at the generic value MerchantAuthenticationTokenFetchURL on a
     * worker thread and returns it with line breaks dropped. A bad URL or a read error is only
     * logged, and the result is whatever was read before the error, often an empty string.
     */
    private class GetMerchantUrl extends AsyncTask<String, Integer, String> {
        @Override
        protected String doInBackground(String... params) {
            String stringResult = "";
            try {
                // This key is loaded from Generic.txt, so the task has to run after
                // readGenericFile.
                URL apiURL = new URL(req.getGenericKeyValue().get("MerchantAuthenticationTokenFetchURL"));
                BufferedReader in = new BufferedReader(new InputStreamReader(apiURL.openStream()));
                String inputLine;
                while ((inputLine = in.readLine()) != null) {
                    stringResult += inputLine;
                }
                in.close();

            } catch (MalformedURLException e) {
                if (req.getLogging())
                    Log.d("Error", e.toString());

            } catch (IOException e) {
                if (req.getLogging())
                    Log.d("Error", e.toString());

            }
            return stringResult;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
        }
    }

    /**
     * Starts with an empty request and an empty token; process replaces the request on every call.
     */
    public ApproveService(Context context) {
        this.authenticationToken = "";
        this.req = new ApproveRequest();
        this.context = context;
    }

    /**
     * Builds a new ApproveResponse on each call. The execCode values set here are 1 for no network
     * or no usable reply, 4 for missing configuration, 3 for an exception, 5 for no token, 6 for a
     * payment type other than smartRoute, 2 for a timeout entry and 0 for a usable reply.
     */
    public ApproveResponse process(ApproveRequest request) {
        this.req = request;
        this.response = new ApproveResponse();

        utility = new Utility(context);
        // Checked before anything is read, so an offline call returns only execCode 1 and
        // ResponseHashMatch M.
        if (!utility.isNetworkAvailable()) {
            if (!response.getResponse().containsKey("execCode")) {
                response.addResponse("execCode", "1");
                response.addResponse("ResponseHashMatch", "M");
            }
            System.out.println("Response object contain: " + response.getResponse().toString());
            return response;
        }

        // Evaluated left to right, so readGenericFile runs first and loads the generic values that
        // the ByPassSecureHashValidationForResponse and ApproveURL tests read. An empty asset
        // returns an empty string rather than null, so it passes the first test.
        if (readGenericFile() == null || utility.readWordExcludedParameterFromSecureHash() == null
                || utility.readWordParameterToEncodeForSecureHash() == null || utility.readWordsFromParameterToEncode() == null
                || !req.getGenericKeyValue().containsKey("ByPassSecureHashValidationForResponse")
                || req.getGenericKeyValue().get("ByPassSecureHashValidationForResponse").isEmpty()
                || req.getGenericKeyValue().get("ApproveURL") == null || !req.getGenericKeyValue().containsKey("ApproveURL")
                || req.getGenericKeyValue().get("ApproveURL").isEmpty()) {
            if (!response.getResponse().containsKey("execCode")) {
                response.addResponse("execCode", "4");
                response.addResponse("ResponseHashMatch", "M");
            }
            System.out.println("Response object contain: " + response.getResponse().toString());
            return response;
        }

        // realToken is read before the blocking fetch. If the fetch is interrupted or fails,
        // execCode 3 is recorded but processing continues, and the request's token can still be
        // used.
        String realToken = "", cloudToken = "";
        try {
            realToken = req.getSecKey().get("AuthenticationToken");
            System.out.println("Authentication token from request: " + (realToken == null || realToken.isEmpty() ? "missing" : "present"));
            // get() blocks the calling thread until doInBackground has finished.
            cloudToken = new GetMerchantUrl().execute().get();
            System.out.println("Authentication token from resource file: " + (cloudToken == null || cloudToken.isEmpty() ? "missing" : "present"));
        } catch (InterruptedException e) {
            if (!response.getResponse().containsKey("execCode")) {
                response.addResponse("execCode", "3");
                response.addResponse("ResponseHashMatch", "M");
            }
            if (req.getLogging())
                Log.d("Error", e.toString());
        } catch (ExecutionException e) {
            if (!response.getResponse().containsKey("execCode")) {
                response.addResponse("execCode", "3");
                response.addResponse("ResponseHashMatch", "M");
            }
            if (req.getLogging())
                Log.d("Error", e.toString());
        }

        // A fetched token takes precedence over the request's AuthenticationToken; for example, a
        // fetched "" and a request value "abc" give "abc".
        if (cloudToken != null && !cloudToken.isEmpty())
            authenticationToken = cloudToken;
        else if (realToken != null && !realToken.isEmpty())
            authenticationToken = realToken;
        // Stops with execCode 5 when neither source gave a token, because both hash steps below
        // need one.
        if (authenticationToken == null || authenticationToken.isEmpty()) {
            if (!response.getResponse().containsKey("execCode")) {
                response.addResponse("execCode", "5");
                response.addResponse("ResponseHashMatch", "M");
            }
            System.out.println("Response object contain: " + response.getResponse().toString());
            return response;
        }

        try {
            if (req.getPaymentType() != null && req.getPaymentType().equals("smartRoute")) {
                // Clears the shared static reply and timeout collections, so the result step sees
                // only what this call leaves in them.
                if (SmartApprovePayment.approveResSm != null)
                    SmartApprovePayment.approveResSm.clear();

                if (SmartApprovePayment.timeOutList != null)
                    SmartApprovePayment.timeOutList.clear();

                // Must run before secureHashValidation, which reads approveResSm.
                sendDataToServer();
                secureHashValidation();
            } else {
                // Only smartRoute is handled; any other payment type, or a null one, gives
                // execCode 6.
                if (!response.getResponse().containsKey("execCode")) {
                    response.addResponse("execCode", "6");
                    response.addResponse("ResponseHashMatch", "M");
                }
            }

            try {
                if (req.getPaymentType().equals("smartRoute")) {
                    // A non-empty timeout list sets execCode 2 without the containsKey guard, so
                    // it replaces any earlier code, and the reply entries are not copied.
                    if (SmartApprovePayment.timeOutList != null && SmartApprovePayment.timeOutList.size() != 0) {
                        response.addResponse("execCode", "2");
                        response.addResponse("ResponseHashMatch", "M");
                    } else if (SmartApprovePayment.approveResSm != null && !SmartApprovePayment.approveResSm.containsKey("") && SmartApprovePayment.approveResSm.size() != 0) {
                        // Code 0 is added only if no earlier code was recorded, such as 3 from a
                        // failed send.
                        if (!response.getResponse().containsKey("execCode"))
                            response.addResponse("execCode", "0");
                        // Each reply entry is copied under its own key, so a reply key named
                        // execCode or ResponseHashMatch would replace the value set above.
                        for (Map.Entry<String, String> entry : SmartApprovePayment.approveResSm.entrySet()) {
                            String key = entry.getKey();
                            String value = entry.getValue();
                            response.addResponse(key, value);
                        }
                    } else {
                        if (!response.getResponse().containsKey("execCode")) {
                            response.addResponse("execCode", "1");
                            response.addResponse("ResponseHashMatch", "M");
                        }
                    }
                }
            } catch (Exception e) {
                if (!response.getResponse().containsKey("execCode")) {
                    response.addResponse("execCode", "3");
                    response.addResponse("ResponseHashMatch", "M");
                }
                if (req.getLogging())
                    Log.d("Error", e.toString());
            }
        } catch (Exception e) {
            if (!response.getResponse().containsKey("execCode")) {
                response.addResponse("execCode", "3");
                response.addResponse("ResponseHashMatch", "M");
            }
            if (req.getLogging())
                Log.d("Error", e.toString());
        }
        System.out.println("Response object contain: " + response.getResponse().toString());
        return response;
    }

    /**
     * Sets ResponseHashMatch by recomputing the reply hash with the chosen token and comparing it
     * with Response.SecureHash. When ByPassSecureHashValidationForResponse is Y it sets M without
     * checking, and for any value other than N or Y it sets nothing. Any exception, for example
     * from a null approveResSm or a missing Response.StatusCode, reaches the catch, which sets N
     * and sets execCode 3 if no code is set yet.
     */
    private void secureHashValidation() {

        try {
            if (!req.getPaymentType().equals("smartRoute"))
                return;

            if (req.getGenericKeyValue().get("ByPassSecureHashValidationForResponse").equals("N")) {

                // Reached when the status code is not 00000 or the reply has an empty-string key.
                // An empty-string key, an empty map or a missing Response.SecureHash gives N;
                // otherwise the two hashes are compared.
                if (SmartApprovePayment.approveResSm.containsKey("") || !SmartApprovePayment.approveResSm.get("Response.StatusCode").equals("00000")) {
                    if (SmartApprovePayment.approveResSm != null && !SmartApprovePayment.approveResSm.containsKey("") && SmartApprovePayment.approveResSm.size() != 0) {
                        if (!SmartApprovePayment.approveResSm.containsKey("Response.SecureHash")) {
                            response.addResponse("ResponseHashMatch", "N");
                        } else {
                            String secureHash = utility.secureHashForResponse(authenticationToken, SmartApprovePayment.approveResSm);
                            System.out.println("Generated secureHash: " + secureHash);
                            String secureHash1 = SmartApprovePayment.approveResSm.get("Response.SecureHash");
                            System.out.println("Received secureHash: " + secureHash1);
                            System.out.println("Message ID: " + SmartApprovePayment.approveResSm.get("Response.MessageID") + " - transaction ID: " + SmartApprovePayment.approveResSm.get("Response.TransactionID") + ", Generated secureHash: " + secureHash);
                            System.out.println("Message ID: " + SmartApprovePayment.approveResSm.get("Response.MessageID") + " - transaction ID: " + SmartApprovePayment.approveResSm.get("Response.TransactionID") + ", Received secureHash: " + secureHash1);
                            // The comparison is an exact string match, so hashes that differ only
                            // in letter case count as a mismatch and give N.
                            if (!secureHash1.equals(secureHash)) {
                                System.out.println("Received secure hash does not equal with generated secure hash");
                                response.addResponse("ResponseHashMatch", "N");
                            } else {
                                System.out.println("Received secure hash is equal with generated secure hash");
                                String resNo = SmartApprovePayment.approveResSm.get("Response.StatusCode");
                                System.out.println("Approve status: " + resNo);
                                response.addResponse("ResponseHashMatch", "M");
                            }
                        }
                    } else {
                        response.addResponse("ResponseHashMatch", "N");
                    }
                } else {
                    // Branch for status code 00000, where the hashes are compared directly. A
                    // reply without Response.SecureHash leaves secureHash1 null, so the equals
                    // call throws into the catch, which sets N.
                    String secureHash = utility.secureHashForResponse(authenticationToken, SmartApprovePayment.approveResSm);
                    System.out.println("Generated secureHash: " + secureHash);
                    String secureHash1 = SmartApprovePayment.approveResSm.get("Response.SecureHash");
                    System.out.println("Received secureHash: " + secureHash1);
                    System.out.println("Message ID: " + SmartApprovePayment.approveResSm.get("Response.MessageID") + " - transaction ID: " + SmartApprovePayment.approveResSm.get("Response.TransactionID") + ", Generated secureHash: " + secureHash);
                    System.out.println("Message ID: " + SmartApprovePayment.approveResSm.get("Response.MessageID") + " - transaction ID: " + SmartApprovePayment.approveResSm.get("Response.TransactionID") + ", Received secureHash: " + secureHash1);
                    if (!secureHash1.equals(secureHash)) {
                        System.out.println("Received secure hash does not equal with generated secure hash");
                        response.addResponse("ResponseHashMatch", "N");
                    } else {
                        System.out.println("Received secureHash is equal with generated secureHash");
                        String resNo = SmartApprovePayment.approveResSm.get("Response.StatusCode");
                        System.out.println("Approve status: " + resNo);
                        response.addResponse("ResponseHashMatch", "M");
                    }
                }
            } else {
                if (req.getGenericKeyValue().get("ByPassSecureHashValidationForResponse").equals("Y")) {
                    response.addResponse("ResponseHashMatch", "M");
                }
            }
        } catch (Exception e) {
            if (!response.getResponse().containsKey("execCode")) {
                response.addResponse("execCode", "3");
            }
            response.addResponse("ResponseHashMatch", "N");
            if (req.getLogging())
                Log.d("Error", e.toString());
        }
    }

    // Loads the key=value lines of the Generic.txt asset into the request's generic values
    private String readGenericFile() {
        // Returns all the lines joined without separators. After an IOException, such as a missing
        // asset, it returns null and records execCode 4 if no code is set.
        StringBuilder text = new StringBuilder();
        try {
            String line;
            ArrayList<String> lines = new ArrayList<>();
            try {
                InputStream inputStream = context.getAssets().open("Generic.txt");

                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF8"));

                while ((line = bufferedReader.readLine()) != null) {
                    lines.add(line);
                    text.append(line);
                }
                bufferedReader.close();

                for (String temp : lines) {
                    line = temp;
                    // Splits at the first = only, so a value may itself contain =. For example, "A
                    // = b=c" gives key A and value b=c, and a line with no = gives the trimmed
                    // line as the key with an empty value.
                    String[] key_value = line.split("=", 2);
                    String key = key_value[0].trim();
                    String value = "";
                    try {
                        value = key_value[1].trim();
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                        req.addGeneric(key, "");
                    }
                    req.addGeneric(key, value);
                }
                return text.toString();
            } catch (IndexOutOfBoundsException e) {
                // Sets execCode 3 without the guard. Returning null then stops process at its
                // configuration check, which keeps this 3 because a code is already set.
                response.addResponse("execCode", "3");
                response.addResponse("ResponseHashMatch", "M");
                if (req.getLogging())
                    Log.d("Error", e.toString());
                return null;
            }
        } catch (IOException e) {
            if (!response.getResponse().containsKey("execCode")) {
                response.addResponse("execCode", "4");
                response.addResponse("ResponseHashMatch", "M");
            }
            if (req.getLogging())
                Log.d("Error", e.toString());
        }

        return null;
    }

    /**
     * Hashes the request parameters with the chosen token, builds the query string through Utility
     * and passes it with ApproveURL to SmartApprovePayment.sendRequest. A failure records execCode
     * 3 if no code is set, but process still goes on to run secureHashValidation and the result
     * step.
     */
    private void sendDataToServer() {

        String approveURL = req.getGenericKeyValue().get("ApproveURL");
        System.out.println("ApproveURL: " + approveURL);

        try {
            String secureHash = utility.secureHashForRequest(authenticationToken, req.getParameters());
            System.out.println("SecureHash for request: " + secureHash);
            StringBuffer requestBuf = utility.requestQuery(secureHash, req.getParameters());
            System.out.println("RequestQuery for server: " + requestBuf);
            SmartApprovePayment.sendRequest(context, authenticationToken, requestBuf, approveURL);
        } catch (Exception e) {
            if (!response.getResponse().containsKey("execCode")) {
                response.addResponse("execCode", "3");
                response.addResponse("ResponseHashMatch", "M");
            }
            if (req.getLogging())
                Log.d("Error", e.toString());
        }
    }
}
