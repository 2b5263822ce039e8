/*
 * Shows a user's bookings as list rows and runs the in-row cancellation flow against the server. A
 * cancel tap requests a verification with is_send_otp=0. That success stores the returned token
 * and loads cancellation reasons into a spinner dialog. Proceeding repeats the verification with
 * is_send_otp=1, and that success opens a code-entry popup. A matching code sends the cancel
 * request with the chosen reason id, and the success dialog's OK calls refreshData on the host.
 * All steps share the adapter's fields for progress dialog, OTP flags, chosen reason and token, so
 * starting a second cancellation overwrites the first one's state.
 */
package com.fenvatra.CustomAdapter;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
import com.fenvatra.Controller.ISetUpOkBtnInterface;
import com.fenvatra.CustomFont.NativelyCustomTextView;
import com.fenvatra.DataUtil.BookingHistorymodel;
import com.fenvatra.DataUtil.ModelSppiner;
import com.fenvatra.ResponceDataUtil.ManageBookingRes;
import com.fenvatra.Utils.Constants;
import com.fenvatra.Utils.Urls;
import com.fenvatra.LanguageHelper;

import comcom.key.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Rows come from the list given to the constructor; ArrayAdapter's getItem reads them by position.
 */
public class BookingStatusAdapter extends ArrayAdapter<BookingHistorymodel> {
    String message;
    ProgressDialog pDialog;
    Context mContext;
    private ArrayList<BookingHistorymodel> dataSet;
    private int lastPosition = -1;
    String lng;
    /**
     * Holds the token from the latest successful verification response, which verify_popup
     * compares typed codes against. Inside getView a local of the same name hides this field.
     */
    ManageBookingRes booking_item = new ManageBookingRes();
    String verify_value;
    /**
     * Reasons from the latest reasons response. Being static, every instance of this adapter reads
     * and replaces the same list.
     */
    private static ArrayList<ModelSppiner> idtype_list;
    /**
     * Reason for the current cancellation: replaced by a new empty model on every cancel tap, then
     * set from the spinner, and its id goes into the cancel URL.
     */
    private ModelSppiner modelSppiner;
    SharedPreferences sharedpreferences;
    String delivery_mode_pref;

    /*Volley request*/
    int socketTimeout = 400000;
    /**
     * Each request waits up to 400000 ms (400 seconds) per attempt, with Volley's default retry
     * count and backoff multiplier.
     */
    RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
    /**
     * True after a resend tap, so the next verification success only refreshes the token and opens
     * no dialog; cleared on each cancel tap and on any cancel response.
     */
    private boolean isResendClick = false;
    /**
     * Sent as is_send_otp. 0 on the first verification leads to the reasons dialog; 1, set after a
     * reason is chosen or on resend, leads to the code popup.
     */
    private int is_otp_send = 0;
    Activity activity;
    /**
     * May be null; SucessWithLoad checks it before calling refreshData.
     */
    private ISetUpOkBtnInterface iSetUpOkBtnInterface;

    /**
     * Caches a row's child views so recycled rows skip findViewById; kept as the row view's tag.
     */
    private static class ViewHolder {
        TextView car_name, no_daystotal, no_daystotalammount, rate_perday, no_passenger, no_door, transmition, no_bags, minage, car_class;
        TextView res_number,pick_add,pick_time,drop_time,drop_add,book_status;
        ImageView car_image,min_age;
        RelativeLayout status_color;
        RelativeLayout cancle,print;
        NativelyCustomTextView staticDays;
    }

    /**
     * The language is read once here, so rows switch between Arabic and English titles only when a
     * new adapter is built. The activity hosts every dialog and the print intent.
     */
    public BookingStatusAdapter(ArrayList<BookingHistorymodel> data, Context context, Activity activity, ISetUpOkBtnInterface iSetUpOkBtnInterface) {
        super(context, R.layout.custom_ac_bookings, data);
        lng = LanguageHelper.getLanguageStatus(context);
        this.dataSet = data;
        this.mContext = context;
        this.activity = activity;
        sharedpreferences = mContext.getSharedPreferences("myPrefs",
                Context.MODE_PRIVATE);
        this.delivery_mode_pref = sharedpreferences.getString(Constants.PREF_DELIVERY,"");
        this.iSetUpOkBtnInterface = iSetUpOkBtnInterface;
    }

    //Error_popup
    public void error_popup(String msg){
        // Cancelable, untitled dialog showing a server message; used for status "0" replies and
        // for code mismatches.
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.servermessage);
        dialog.setCancelable(true);
        dialog.show();
        TextView error_txt = (TextView) dialog.findViewById(R.id.error_msg);
        error_txt.setText(msg);
    }

/**
 * The caller builds the URL, including is_send_otp. What follows a success depends on is_otp_send
 * and isResendClick as they stand when the response arrives, not when the request was sent.
 */
private void Managebooking_cancelverification(String urlJsonObj,final String booking_id) {

    pDialog = new ProgressDialog(activity);
    Log.e(AppController.TAG, "Managebooking_cancelverification: -----------"+urlJsonObj);
    // Showing progress dialog before making http request
    pDialog.setMessage("Loading...");
    pDialog.show();
    // Not cancelable, so the user cannot dismiss the loader while the request runs; only the
    // callbacks close it.
    pDialog.setCancelable(false);
    StringRequest request = new StringRequest(Request.Method.GET, urlJsonObj,new Response.Listener<String>() {

        @Override
        public void onResponse(String response) {
            Log.d(AppController.TAG, response);
            // Dismissed before parsing, so request_reasons can put its own progress dialog into
            // the shared pDialog field.
            pDialog.dismiss();
            try {
                JSONObject jObj = new JSONObject(response);
                String status = jObj.getString("status");
                // Status "0" means failure. Any other value counts as success and must carry
                // response.verification_token, or the JSONException branch shows a toast and the
                // flow stops.
                if(status.equals("0")){
                    message = jObj.getString("message");
                    error_popup(message);
                }else{
                    JSONObject payments_obj = jObj.getJSONObject("response");
                    booking_item.verification_token = payments_obj.getString("verification_token");
                    // Example: the first cancel tap sends 0 and opens the reasons dialog; proceed
                    // sends 1 and opens the code popup; resend sends 1 with isResendClick true and
                    // only replaces the token.
                    if(is_otp_send == 0){
                        if(!isResendClick)
                            request_reasons(booking_id);
                    }else if(is_otp_send == 1){
                        if(!isResendClick)
                            verify_popup(booking_id);
                    }
                }

            } catch (JSONException e) {
                // JSON error
                e.printStackTrace();
                Toast.makeText(mContext, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }, new Response.ErrorListener() {

        @Override
        public void onErrorResponse(VolleyError error) {
            VolleyLog.d(AppController.TAG, "Error: " + error.getMessage());
            // Network failures only log and close the loader; the user sees no message and the
            // flow stops.
            pDialog.dismiss();
        }
    });

    request.setRetryPolicy(policy);
    AppController.getInstance().addToRequestQueue(request);

}

    /**
     * Sends the final cancellation. A success status shows the server message in a dialog whose OK
     * triggers refreshData.
     */
    private void Managebooking_cancel(String urlJsonObj) {

        pDialog = new ProgressDialog(activity);
        // Showing progress dialog before making http request
        pDialog.setMessage("Loading...");
        pDialog.show();
        pDialog.setCancelable(false);
        StringRequest request = new StringRequest(Request.Method.GET, urlJsonObj,new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.d(AppController.TAG, response);
                // Cleared on any response, so a verification after an earlier resend is not
                // suppressed.
                isResendClick = false;
                try {
                    JSONObject jObj = new JSONObject(response);
                    String status = jObj.getString("status");
                    if(status.equals("0")){
                        message = jObj.getString("message");
                        error_popup(message);
                    }else{
                        message = jObj.getString("message");
                        SucessWithLoad(message);
                    }

                } catch (JSONException e) {
                    // JSON error
                    e.printStackTrace();
                    Toast.makeText(mContext, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                }
                // Dismissed after parsing, so the loader stays up until the result dialog has been
                // shown.
                pDialog.dismiss();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d(AppController.TAG, "Error: " + error.getMessage());
                // Example: a timeout with no networkResponse, or HTTP 500, shows nothing. HTTP 404
                // shows the formalerror text followed by 404.
                if (error.networkResponse == null || error.networkResponse.statusCode == 500) {

                } else {
                    error_Server(getContext().getString(R.string.formalerror) + error.networkResponse.statusCode);
                }
                pDialog.dismiss();
            }
        });
        request.setRetryPolicy(policy);
        AppController.getInstance().addToRequestQueue(request);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // This local hides the ManageBookingRes field of the same name for the whole method,
        // including the click listeners below.
        final BookingHistorymodel booking_item = getItem(position);
        final ViewHolder viewHolder; // view lookup cache stored in tag

        // Inflates and caches child views only for a new row; a recycled row gets its holder back
        // from the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.custom_ac_bookings, parent, false);
            viewHolder.book_status = (TextView) convertView.findViewById(R.id.pick_status);
            viewHolder.car_name = (TextView) convertView.findViewById(R.id.car_name);
            viewHolder.no_daystotal = (TextView) convertView.findViewById(R.id.static_totaldays);
            viewHolder.no_daystotalammount = (TextView) convertView.findViewById(R.id.static_totalammount);
            viewHolder.rate_perday = (TextView) convertView.findViewById(R.id.rate_value);
            viewHolder.no_passenger = (TextView) convertView.findViewById(R.id.searchcar_person);
            viewHolder.no_door = (TextView) convertView.findViewById(R.id.searchcar_door);
            viewHolder.transmition = (TextView) convertView.findViewById(R.id.searchcar_function);
            viewHolder.no_bags = (TextView) convertView.findViewById(R.id.searchcar_lougage);
            viewHolder.minage = (TextView) convertView.findViewById(R.id.searchcar_minagetxt);
            viewHolder.car_class = (TextView) convertView.findViewById(R.id.searchcar_class);
            viewHolder.res_number = (TextView) convertView.findViewById(R.id.res_number);
            viewHolder.pick_time = (TextView) convertView.findViewById(R.id.dynamic_time);
            viewHolder.drop_time = (TextView) convertView.findViewById(R.id.dynamic_timedrop);
            viewHolder.pick_add = (TextView) convertView.findViewById(R.id.dynamic_addresspick);
            viewHolder.drop_add = (TextView) convertView.findViewById(R.id.dynamic_addressdrop);
            viewHolder.car_image = (ImageView) convertView.findViewById(R.id.car_image);
            viewHolder.min_age = (ImageView) convertView.findViewById(R.id.static_minage);
            viewHolder.status_color = (RelativeLayout) convertView.findViewById(R.id.rl_color);
            viewHolder.cancle = (RelativeLayout) convertView.findViewById(R.id.rl_cancel);
            viewHolder.print = (RelativeLayout) convertView.findViewById(R.id.rl_print);
            viewHolder.staticDays = convertView.findViewById(R.id.searchcar_rate_day);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();

        }

        lastPosition = position;
        // A min_age of "0" hides both the age text and its icon; any other value is written into
        // the text view.
        if(booking_item!=null && booking_item.min_age.equals("0")){
            viewHolder.minage.setVisibility(View.GONE);
            viewHolder.min_age.setVisibility(View.GONE);
        }else{
            viewHolder.minage.setText(booking_item.min_age);
        }

        viewHolder.car_class.setText(booking_item.car_category_eng_title);
        viewHolder.no_passenger.setText(booking_item.no_of_passengers);
        viewHolder.no_door.setText(booking_item.no_of_doors);
        viewHolder.transmition.setText(booking_item.transmission);
        viewHolder.no_bags.setText(booking_item.no_of_bags);
        viewHolder.book_status.setText(booking_item.booking_status);

        // Status text is matched exactly, in English, and only "Not Picked" shows the cancel
        // button. Both completed states share one color, and Cancelled and Expired share red.
        switch(booking_item.booking_status) {
            case "Not Picked":
                viewHolder.status_color.setBackgroundColor(getContext().getResources().getColor(R.color.ac_blue));
                viewHolder.cancle.setVisibility(View.VISIBLE);
                break;
            case "Completed":
                viewHolder.status_color.setBackgroundColor(getContext().getResources().getColor(R.color.Serch_home));
                viewHolder.cancle.setVisibility(View.GONE);
                break;
            case "Cancelled":
                viewHolder.status_color.setBackgroundColor(getContext().getResources().getColor(R.color.redcolor));
                viewHolder.cancle.setVisibility(View.GONE);
                break;
            case "Completed with Overdue":
                viewHolder.status_color.setBackgroundColor(getContext().getResources().getColor(R.color.Serch_home));
                viewHolder.cancle.setVisibility(View.GONE);
                break;
            case "Expired":
                viewHolder.status_color.setBackgroundColor(getContext().getResources().getColor(R.color.redcolor));
                viewHolder.cancle.setVisibility(View.GONE);
                break;
            case "Picked":
                viewHolder.status_color.setBackgroundColor(getContext().getResources().getColor(R.color.green));
                viewHolder.cancle.setVisibility(View.GONE);
                break;
        }

       // Arabic titles are used only when the stored language is exactly "ar"; any other value
       // falls back to English.
       if(lng.equals("ar")){
           viewHolder.car_name.setText(booking_item.car_type_arb_title+" "+booking_item.car_model_arb_title+" | "+booking_item.year);
           viewHolder.pick_add.setText(booking_item.branch_from_arb_title);
           viewHolder.drop_add.setText(booking_item.branch_to_arb_title);
       }else{
           viewHolder.car_name.setText(booking_item.car_type_eng_title+" "+booking_item.car_model_eng_title+" | "+booking_item.year);
           viewHolder.pick_add.setText(booking_item.branch_from_eng_title);
           viewHolder.drop_add.setText(booking_item.branch_to_eng_title);
       }

       // Any delivery mode other than "hourly" (ignoring case) is treated as daily. Example:
       // no_of_days "5" in hourly mode shows the total label, 5 and the hours string, and the rate
       // is labelled per hour.
       if(!booking_item.is_delivery_mode.equalsIgnoreCase("hourly")){
           viewHolder.no_daystotal.setText(getContext().getString(R.string.search2Total_static)+" "+booking_item.no_of_days+" "+getContext().getString(R.string.days));
           viewHolder.staticDays.setText(getContext().getString(R.string.rateperday));
       }else{
           viewHolder.no_daystotal.setText(getContext().getString(R.string.search2Total_static)+" "+booking_item.no_of_days+" "+getContext().getString(R.string.hours));
           viewHolder.staticDays.setText(getContext().getString(R.string.rent_per_hour));
       }
        // Amounts are shown as received, followed by the unit string, with no formatting or
        // rounding.
        viewHolder.no_daystotalammount.setText(booking_item.total_sum+" "+getContext().getString(R.string.unit));
        viewHolder.rate_perday.setText(booking_item.rent_price+" "+getContext().getString(R.string.unit));
         viewHolder.res_number.setText(booking_item.reservation_code);
         viewHolder.pick_time.setText(booking_item.date_from_date+"  "+booking_item.day_from_date+" | "+booking_item.from_time);
         viewHolder.drop_time.setText(booking_item.date_to_date+"  "+booking_item.day_to_date+" | "+ booking_item.to_time);
        final String image_path =booking_item.image_path;
        // Glide loads the image in the background, and a new load into a recycled ImageView
        // replaces the one already pending for that view.
        Glide.with(getContext()).load(image_path).into(viewHolder.car_image);

        viewHolder.print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands print_url to whatever app handles ACTION_VIEW for it.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(booking_item.print_url));
                activity.startActivity(i);
            }
        });

        viewHolder.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each cancel tap restarts the flow: it resets both flags and the chosen reason,
                // then requests verification with is_send_otp=0.
                String book_id = booking_item.booking_id;
                is_otp_send = 0 ;
                isResendClick = false;
                modelSppiner = new ModelSppiner();
                String otp_url = Urls.Bookingcancel_manage_verification + "&lang=" + lng + "&booking_id=" + book_id + "&is_send_otp=" + is_otp_send;
                Managebooking_cancelverification(otp_url, book_id);

            }
        });

        // Return the completed view to render on screen
        return convertView;
    }

    /**
     * Shows the HTTP error text from Managebooking_cancel in its own cancelable layout.
     */
    public void error_Server(String msg){
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.server_error);
        dialog.setCancelable(true);
        dialog.show();
        TextView error_txt = (TextView) dialog.findViewById(R.id.error);
        error_txt.setText(msg);

    }
    /**
     * Not cancelable, so the user must tap OK; that closes the dialog and asks the host to reload
     * its data.
     */
    public void SucessWithLoad(String msg) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.forgot_sucess_popup);
        dialog.setCancelable(false);
        dialog.show();
        TextView Msgtxt = (TextView) dialog.findViewById(R.id.forgot_responce_txt);
        Button ok_btn = (Button) dialog.findViewById(R.id.forgot_okBtn);
        ok_btn.setVisibility(View.VISIBLE);
        Msgtxt.setText(msg);
        ok_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                if(iSetUpOkBtnInterface != null){
                    iSetUpOkBtnInterface.refreshData();
                }
            }
        });
    }

    //verify_popup
    public void verify_popup(String value_book){
        // Code-entry popup for one booking. It stays open on a mismatch so the user can retry or
        // resend.
        final String  book_value = value_book;
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.verify_popup);
        dialog.show();
        dialog.setCancelable(true);
        Button verify_bt = (Button) dialog.findViewById(R.id.verify_bt);
        TextView resend = (TextView) dialog.findViewById(R.id.resend);
        final EditText verify_id = (EditText) dialog.findViewById(R.id.verify_token);

        verify_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                verify_value = verify_id.getText().toString().trim();
                // Exact, case-sensitive match of the trimmed input against the latest token. A
                // resend replaces the token, so an older code stops matching.
                if(verify_value.equals(booking_item.verification_token)){
                    dialog.dismiss();
                    // The reason id comes from the spinner choice made in showCancellationDialog.
                    String otp_url = Urls.Booking_manage_cancel + "&lang=" + lng + "&booking_id=" + book_value + "&cancellation_reason=" + modelSppiner.getId_type_ref_id();
                    Managebooking_cancel(otp_url);

                }else{
                    error_popup(activity.getResources().getString(R.string.msg_notmatchedcode));
                }
            }
        });

        resend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks for a new code with is_send_otp=1 while this popup stays open;
                // isResendClick keeps the response from opening a second popup.
                isResendClick = true;
                is_otp_send = 1;
                String otp_url = Urls.Bookingcancel_manage_verification + "&lang=" + lng + "&booking_id=" + book_value + "&is_send_otp=" + is_otp_send;
                Managebooking_cancelverification(otp_url, book_value);
            }
        });

    }
    //Get_cancellation_reasons
    public void request_reasons(String bookingID){

        // Loads the reasons from one URL shared by all bookings, rebuilds idtype_list from
        // scratch, then opens the reasons dialog for bookingID.
        pDialog = new ProgressDialog(activity);
        // Showing progress dialog before making http request
        pDialog.setMessage("Loading...");
        pDialog.show();
        pDialog.setCancelable(false);
        StringRequest request = new StringRequest(Request.Method.GET, Urls.BookingCancelationReasons,new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.d(AppController.TAG, response);
                try {
                    JSONObject jObj = new JSONObject(response);
                    JSONArray array_res = jObj.getJSONArray("cancellation_reasons");
                    idtype_list = new ArrayList<ModelSppiner>();
                    // Each entry needs id, cancellation_reason_en and cancellation_reason_ar. One
                    // missing key ends the whole load with a toast and no dialog.
                    for (int i = 0; i < array_res.length(); i++) {
                        JSONObject obj = array_res.getJSONObject(i);
                        ModelSppiner categorylist_items = new ModelSppiner();
                        categorylist_items.setId_type_ref_id(obj.getString("id"));
                        categorylist_items.setId_type_eng_title(obj.getString("cancellation_reason_en"));
                        categorylist_items.setId_type_arb_title(obj.getString("cancellation_reason_ar"));
                        idtype_list.add(categorylist_items);
                    }
                    // Opens only after the whole list has been parsed.
                    showCancellationDialog(bookingID);

                } catch (JSONException e) {
                    // JSON error
                    e.printStackTrace();
                    Toast.makeText(mContext, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                }
                pDialog.dismiss();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d(AppController.TAG, "Error: " + error.getMessage());

                // Failure only logs, and no reasons dialog opens.
                pDialog.dismiss();
            }
        });

        request.setRetryPolicy(policy);
        // Adding String request to request queue
        AppController.getInstance().addToRequestQueue(request);
    }

    /**
     * Reason picker whose spinner lists idtype_list. Proceed then moves the flow to the
     * code-sending verification.
     */
    private void showCancellationDialog(String bookingID) {
        final Dialog dialog1 = new Dialog(activity); // Context, this, etc.
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog1.setContentView(R.layout.cancel_order_reason_dialog);
        dialog1.show();
        dialog1.setCancelable(true);
        Spinner id_reasons = (Spinner) dialog1.findViewById(R.id.id_reasons_spinner);
        Button proceedBtn = (Button) dialog1.findViewById(R.id.id_reasons_proceedBtn);
        LinearLayout ll_hint_spinner = (LinearLayout) dialog1.findViewById(R.id.ll_hint_spinner);
        ReasonsSpinner_Adapter adapter = new ReasonsSpinner_Adapter(mContext,idtype_list);
        id_reasons.setAdapter(adapter);

        // The hint overlay sits over the spinner. Tapping it opens the spinner, hides and disables
        // the hint, preselects the first reason and only then attaches the selection listener.
        // Until then, modelSppiner is still the empty model from the cancel tap.
        ll_hint_spinner.setOnClickListener(v1 -> {
            id_reasons.performClick();
            ll_hint_spinner.setVisibility(View.INVISIBLE);
            ll_hint_spinner.setEnabled(false);
            // start with default model
            modelSppiner = idtype_list.get(0);
            // change id if some other selected
            id_reasons.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    try {
                        if (idtype_list != null) {
                            if (!idtype_list.isEmpty()) {
                                // Keeps modelSppiner in step with the spinner, whose adapter is
                                // built from idtype_list, so positions match list indexes.
                                modelSppiner = idtype_list.get(i);
                                id_reasons.setSelection(i);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                    // Shows the hint again when the spinner reports no selection.
                    ll_hint_spinner.setVisibility(View.VISIBLE);
                }
            });
        });

        proceedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Proceed does nothing until the chosen reason has a non-null id. Otherwise it
                // closes this dialog and sends verification with is_send_otp=1, whose success
                // opens verify_popup.
                if (modelSppiner != null) {
                    if (modelSppiner.getId_type_ref_id() != null) {
                        dialog1.dismiss();
                        is_otp_send = 1;
                        String otp_url = Urls.Bookingcancel_manage_verification + "&lang=" + lng + "&booking_id=" + bookingID + "&is_send_otp=" + is_otp_send;
                        Managebooking_cancelverification(otp_url, bookingID);
                    }
                }
            }
        });
    }
}
