/*
 * Lets the user pick a new pickup date and quarter-hour time for an existing booking and submits
 * them to the server. onCreate applies the stored app language, shows today with a default time of
 * 9:00 AM, and wires the date dialog, whose negative button opens a time dialog that reopens the
 * date dialog once a time is set. The picked values live in the pickupDate and pickupTime fields
 * until Proceed sends them with the booking id in a GET request. A non-"0" status from the server
 * closes the screen with RESULT_OK.
 */
package com.fenvatra.Activity;

import static java.util.Calendar.DATE;
import static java.util.Calendar.DAY_OF_YEAR;
import static java.util.Calendar.MONTH;
import static java.util.Calendar.YEAR;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.fenvatra.Controller.AppController;

import comcom.key.R;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import com.fenvatra.Utils.Urls;
import com.fenvatra.LanguageHelper;
import com.fenvatra.Controller.CheckNetwork;
import com.sdsmdg.tastytoast.TastyToast;

public class EditBookingActivity extends AppCompatActivity {
    /**
     * Initial socket timeout of 80 seconds, fed into the retry policy with Volley's default retry
     * count and backoff multiplier.
     */
    private int requestTimeoutMs = 80000;

    /**
     * Minute spinner found inside the time dialog by setupMinutePicker, and the four labels it
     * shows instead of 0 to 59.
     */
    private NumberPicker minutePicker;
    private List minuteValues;

    private RelativeLayout pickDateLayout;
    private TextView monthText;
    private TextView dateText;
    private TextView dayText;
    private TextView timeText;
    private Button proceedButton;
    private ImageView closeButton;
    private String language;
    private RetryPolicy retryPolicy;
    private ProgressDialog progressDialog;
    /**
     * Read from the launching intent's "BookingId" extra and sent unchanged as the booking_id
     * query parameter.
     */
    private String bookingId;

    /**
     * Today's calendar fields, taken in onCreate and used to seed the date dialog and the first
     * display.
     */
    private int month;
    private int dayOfYear;
    private Date selectedDate;
    private int dayOfMonth;
    private int year;
    private DatePickerDialog datePickerDialog;

    /**
     * pickupDate is written only by updateDateDisplay as day-month-year; pickupTime starts at the
     * default 9:00 and is replaced when the time dialog is confirmed.
     */
    private String pickupDate;
    private String pickupTime;
    /**
     * Last picker view handed to TimeChangeDialog.onTimeChanged; it stays null until that method
     * has run once.
     */
    private TimePicker timePicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The locale is applied to the base resources before setContentView, so the layout
        // inflates with strings for the stored language.
        Locale locale = new Locale(LanguageHelper.getLanguageStatus(this));

        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config,getBaseContext().getResources().getDisplayMetrics());
        setContentView(R.layout.activity_edit_booking);
        language = LanguageHelper.getLanguageStatus(EditBookingActivity.this);
        monthText = (TextView) findViewById(R.id.month);
        dateText = (TextView) findViewById(R.id.date);
        monthText = (TextView) findViewById(R.id.month);
        dayText = (TextView) findViewById(R.id.day);
        timeText = (TextView) findViewById(R.id.alternum);
        pickDateLayout = (RelativeLayout) findViewById(R.id.pickdate);
        proceedButton = findViewById(R.id.id_reasons_proceedBtn);
        closeButton = (ImageView) findViewById(R.id.close);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Default pickup time shown and sent until the user picks another; the Arabic branch uses
        // Arabic-Indic digits.
        if (language.equalsIgnoreCase("ar")){

            pickupTime="٠٠:٠٩ص";
            timeText.setText("٠٩:٠٠ص");
        }else{
            pickupTime="9:00AM";
            timeText.setText("9:00AM");
        }
        Intent intent = getIntent();
        bookingId = intent.getStringExtra("BookingId");
        retryPolicy = new DefaultRetryPolicy(requestTimeoutMs, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        // Today's date and time, used for the initial fields and as the earliest date the dialog
        // allows.
        Calendar calendar = Calendar.getInstance();
        selectedDate = calendar.getTime();
        month = calendar.get(MONTH);
        dayOfYear = calendar.get(DAY_OF_YEAR);
        dayOfMonth = calendar.get(DATE);
        year = calendar.get(YEAR);
        dateText.setText(String.valueOf(dayOfYear));
        // Fills the date fields and pickupDate with today, so pressing Proceed without opening the
        // dialog still sends a date.
        updateDateDisplay(dayOfMonth,month,year,calendar);
        // Create the pickup date picker dialog
        datePickerDialog = new DatePickerDialog(EditBookingActivity.this,R.style.TimePickerTheme, new PickupDateListener(), year, month, dayOfMonth );
        // Dates before the current moment are disabled in the picker.
        datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
        datePickerDialog.updateDate(calendar.get(DATE), calendar.get(MONTH), calendar.get(DATE));
        datePickerDialog.setTitle("Select Pickup Date");
        // The negative button is used as the opener for the time picker rather than as a cancel
        // action.
        datePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.timepicker), (dialog, which) -> {
            if (which == DialogInterface.BUTTON_NEGATIVE) {
                Calendar c = Calendar.getInstance();
                // The dialog starts on the current hour; the minute is reset to 0 below.
                int mHour = c.get(Calendar.HOUR_OF_DAY);
                int mMinute = c.get(Calendar.MINUTE);


                // Launch Time Picker Dialog

                TimeChangeDialog mTimePicker = new TimeChangeDialog(EditBookingActivity.this ,AlertDialog.THEME_HOLO_LIGHT,
                        (timePicker, hourOfDay, minutesValueIndex) -> {
                            // The minute spinner reports an index into the quarter-hour values
                            int minutes;
                            // With the spinner limited by setupMinutePicker, the callback reports
                            // the spinner index, not minutes: index 2 becomes 30. Any other value
                            // is used as the minute unchanged.
                            switch (minutesValueIndex) {
                                case 0:
                                    minutes = 0;
                                    break;
                                case 1:
                                    minutes = 15;
                                    break;
                                case 2:
                                    minutes = 30;
                                    break;
                                case 3:
                                    minutes = 45;
                                    break;
                                default:
                                    minutes = minutesValueIndex;
                                    break;
                            }

                            // Only hour and minute are read by the format patterns below, so the
                            // date fields set here do not affect the text.
                            final Calendar cal = Calendar.getInstance();
                            cal.set(Calendar.YEAR,0);
                            cal.set(Calendar.MONTH, 0);
                            cal.set(Calendar.DATE, 0);
                            cal.set(Calendar.HOUR_OF_DAY, hourOfDay);
                            cal.set(Calendar.MINUTE, minutes);
                            if (language.equalsIgnoreCase("ar")){

                                timeText.setText(DateFormat.format("hh:mmaaa",cal));
                                pickupTime=((String) DateFormat.format("mm:hhaaa",cal));

                            }else {

                                // With an English locale, hour 14 and minutes 30 format as
                                // "02:30PM".
                                timeText.setText(DateFormat.format("hh:mmaaa",cal));
                                pickupTime = ((String) DateFormat.format("hh:mmaaa",cal));
                            }

                            // Reopens the date dialog so the user returns to confirming the date
                            // after choosing a time.
                            datePickerDialog.show();

                        }, mHour, mMinute, DateFormat.is24HourFormat(this));
                // Calling onTimeChanged directly runs setupMinutePicker before the dialog is
                // shown; the time is then set to the current hour with minute 0.
                mTimePicker.onTimeChanged(timePicker, mHour, 0);
                mTimePicker.updateTime(mHour, 0);
                mTimePicker.setTitle(getResources().getString(R.string.selecttimepick));
                mTimePicker.show();

            }


        });

        // Tapping the date area opens the date dialog, which keeps its last selection between
        // openings.
        pickDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                datePickerDialog.show();
            }
        });
        proceedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The request is built only when a connection is available; otherwise a
                // no-internet message is shown and nothing is sent.
                if (CheckNetwork.isInternetAvailable(EditBookingActivity.this)){

                    // Query string carries the booking id, the picked date and time, a fixed
                    // platform type, and the app language.
                    String url = Urls.EDIT_BOOKING+"booking_id="+bookingId+"&pickup_date="+pickupDate+"&pickup_time="+pickupTime+"&type=android&lang="+language;

                    StringRequest stringRequest = new StringRequest(Request.Method.GET,
                            url, response -> {
                        Log.d("FullScreenDialog", response);
                        progressDialog.dismiss();
                        try {
                            JSONObject object = new JSONObject(response);
                            String status = object.getString("status");
                            // Status "0" keeps the screen open so the user can choose again; any
                            // other status returns the result to the caller.
                            if (status.equalsIgnoreCase("0")){

                                Toast.makeText(EditBookingActivity.this, object.getString("message"), Toast.LENGTH_LONG).show();

                            }else{
                                Toast.makeText(EditBookingActivity.this, object.getString("message"), Toast.LENGTH_LONG).show();
                                finishWithResult();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(EditBookingActivity.this, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                        }

                    }, error -> {
                        // On a network or server error the dialog is dismissed and the error
                        // message is shown; the screen stays open.
                        VolleyLog.d("FullScreenDialog", "Error: " + error.getMessage());
                        progressDialog.dismiss();
                        Toast.makeText(EditBookingActivity.this, error.getMessage(), Toast.LENGTH_LONG).show();
                    });
                    stringRequest.setRetryPolicy(retryPolicy);
                    AppController.getInstance().addToRequestQueue(stringRequest);
                    // Non-cancelable progress dialog that blocks input until one of the request
                    // callbacks above dismisses it.
                    progressDialog = new ProgressDialog(EditBookingActivity.this);
                    progressDialog.setMessage("Loading...");
                    progressDialog.show();
                    progressDialog.setCancelable(false);
                }else{
                    TastyToast.makeText(EditBookingActivity.this, getResources().getString(R.string.err_no_internet), 2, 0).show();
                }
            }
        });

    }

    // Stores the picked pickup date and refreshes the date fields
    private class PickupDateListener implements DatePickerDialog.OnDateSetListener {

        /**
         * Receives the zero-based month from the picker and passes it on unchanged;
         * updateDateDisplay adds 1 when it builds pickupDate.
         */
        public void onDateSet(DatePicker view, int year,int month, int day) {

            Calendar cal = Calendar.getInstance();
            cal.set(year, month, day);
            updateDateDisplay(day,month,year,cal);

            cal.set(year - 1900, month, day);
            selectedDate = cal.getTime();
        }
    }

    /**
     * Writes pickupDate and the day, weekday and month labels. month is zero-based, and cal must
     * hold the same date, because the weekday is taken from it.
     */
    public void updateDateDisplay(int date,int month,int year, Calendar cal) {

        // No zero padding: day 5 with month index 2 gives "5-3-" followed by the year.
        pickupDate =  date+ "-" + (month + 1) + "-"+(year);

        // The weekday name uses the default locale, which onCreate set to the app language.
        String dateString = new SimpleDateFormat("EEEE").format(cal.getTime());
        // The day label is padded to two digits, so 7 shows as "07".
        if ( date< 10) {
            dateText.setText("0"+ date);
        }else {
            dateText.setText("" + date);
        }
        dayText.setText(dateString);
        // Only English weekday names are shortened; in another locale the full name set just above
        // stays.
        switch (dateString){

            case "Sunday":

                dayText.setText("Sun");

                break;
            case "Monday":

                dayText.setText("Mon");
                break;
            case "Tuesday":

                dayText.setText("Tue");
                break;
            case "Wednesday":

                dayText.setText("Wed");
                break;
            case "Thursday":

                dayText.setText("Thu");
                break;
            case "Friday":

                dayText.setText("Fri");
                break;
            case "Saturday":

                dayText.setText("Sat");
                break;
        }
        // Zero-based month index mapped to an English three-letter label; 0 gives "Jan", 11 gives
        // "Dec".
        if (month == 0) {

            monthText.setText("Jan");
        }
        if (month == 1) {

            monthText.setText("Feb");
        }
        if (month == 2) {

            monthText.setText("Mar");
        }
        if (month == 3) {

            monthText.setText("Apr");
        }
        if (month == 4) {

            monthText.setText("May");
        }
        if (month == 5) {

            monthText.setText("Jun");
        }
        if (month == 6) {

            monthText.setText("Jul");
        }if (month == 7) {

            monthText.setText("Aug");
        }
        if (month == 8) {

            monthText.setText("Sep");
        }
        if (month == 9) {

            monthText.setText("Oct");
        }
        if (month == 10) {

            monthText.setText("Nov");
        }if (month == 11) {

            monthText.setText("Dec");
        }

    }

    // Limits the dialog's minute spinner to quarter-hour steps
    private void setupMinutePicker(TimePicker timePicker){
        try {
            // The platform's internal id for the TimePicker's minute spinner is looked up by
            // reflection, since it is not public API.
            Class<?> clazz = Class.forName("com.android.internal.R$id");
            Field field = clazz.getField("minute");
            int timePickerMinuteId = field.getInt(null);

            minutePicker = timePicker.findViewById(timePickerMinuteId);
            // The spinner range becomes the indexes 0 to 3, one per quarter hour, which the time
            // callback maps back to minutes.
            minutePicker.setMinValue(0);
            minutePicker.setMaxValue(3);

            minuteValues = new ArrayList();
            // Builds the labels "00", "15", "30", "45"; their count must match the maximum value
            // of 3 set above.
            for (int i = 0; i < 60; i +=15) {
                minuteValues.add(String.format("%02d", i));
            }

            minutePicker.setDisplayedValues((String[]) minuteValues.toArray(new String[0]));
            minutePicker.setWrapSelectorWheel(true);


        } catch (Exception e) {
            // If the id or view cannot be found, the spinner keeps its normal 0 to 59 range and
            // only a stack trace is printed.
            e.printStackTrace();
        }
    }

    /**
     * Time dialog that re-applies the quarter-hour spinner setup whenever its picker reports a
     * change.
     */
    class TimeChangeDialog extends TimePickerDialog {
        TimeChangeDialog(Context context, int themeResId, OnTimeSetListener onTimeSetListener, int mHour, int mMinute, boolean is24HourView) {

            super(context,themeResId,onTimeSetListener, mHour, mMinute,is24HourView);

        }

        /**
         * Invoked by the picker on each change and once directly before the dialog shows; it
         * reconfigures the minute spinner and remembers the view.
         */
        @Override
        public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
            setupMinutePicker(view);
            timePicker = view;
        }


    }


    /**
     * Returns RESULT_OK with a "finishWithOkResult" flag to the caller and closes the screen.
     */
    private void finishWithResult()
    {
        Bundle conData = new Bundle();
        conData.putBoolean("finishWithOkResult", true);
        Intent intent = new Intent();
        intent.putExtras(conData);
        setResult(RESULT_OK, intent);
        finish();
    }



}
