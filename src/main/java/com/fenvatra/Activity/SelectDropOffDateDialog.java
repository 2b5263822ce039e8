/*
 * Shows a dialog in which the user chooses a new pickup date and time for an existing booking,
 * then sends them to the server. newInstance puts the booking and a refresh callback in static
 * fields and the booking id in the arguments. onCreateView wires a DatePickerDialog whose negative
 * button opens a TimePickerDialog, and both dialogs write their choices into PICK_UP_DATE,
 * PICK_UP_TIME and the on-screen labels. The submit button builds a GET URL from those two fields
 * and sends it through the shared Volley queue. A status other than "0" dismisses the dialog and
 * triggers refreshData.
 */
package com.fenvatra.Activity;

import android.app.DatePickerDialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.fenvatra.Controller.AppController;
import com.fenvatra.Controller.CheckNetwork;
import com.fenvatra.Controller.ISetUpOkBtnInterface;
import com.fenvatra.ResponceDataUtil.ManageBookingRes;
import com.fenvatra.Utils.Urls;
import com.fenvatra.LanguageHelper;
import com.sdsmdg.tastytoast.TastyToast;

import comcom.key.R;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectDropOffDateDialog extends DialogFragment {
    private static final String TAG = "FullScreenDialog";
    private Button submitBtn;
    private static ManageBookingRes manageBookingRes;
    private static ISetUpOkBtnInterface iSetUpOkBtnInterface;
    /**
     * Timeout passed to Volley's DefaultRetryPolicy, in milliseconds, so 80 seconds.
     */
    private int socketTimeout = 80000;
    /**
     * Built in onCreateView and attached to every request made by submitEditedPickupTime.
     */
    private RetryPolicy policy ;
    private ProgressDialog pDialog;
    private String lng;
    private static Context mContext;

    private RelativeLayout pickdate_click;
    private DatePickerDialog dialogpick;
    private Date min;
    private TextView pickdate_txt, pickmonth_txt, pickday_txt,eReminderTime;
    private Animation animBlink;
    /**
     * Pickup date sent to the server as day-month-year with no zero padding. It is set by
     * pickdata_set, first for today and then for each date the user picks.
     */
    private String PICK_UP_DATE;
    /**
     * Pickup time sent to the server. It gets a default per language in onCreateView and is
     * replaced whenever the time dialog reports a choice.
     */
    private String PICK_UP_TIME;
    /**
     * Step between selectable minutes, so the minute wheel gets 60 / 15 = 4 entries: 00, 15, 30
     * and 45.
     */
    private static final int TIME_PICKER_INTERVAL = 15;
    private NumberPicker minutePicker;
    private List<String> displayedValues;
    private int pickDay, pickMonth, dropmonth, dropdaymonth;
    private int dropday;

    /**
     * The booking and callback are kept in static fields, so they are shared by every instance.
     * Only the booking id is also stored in the arguments, so it is restored if the fragment is
     * recreated.
     */
    public static SelectDropOffDateDialog newInstance(ManageBookingRes manageBookingRes,
                                                      ISetUpOkBtnInterface iSetUpOkBtnInterface) {
        Bundle args = new Bundle();
        SelectDropOffDateDialog.manageBookingRes = manageBookingRes;
        args.putString("booking_id", String.valueOf(manageBookingRes.booking_id));
        SelectDropOffDateDialog.iSetUpOkBtnInterface = iSetUpOkBtnInterface;
        SelectDropOffDateDialog fullScreenDialog = new SelectDropOffDateDialog();
        fullScreenDialog.setArguments(args);

        return fullScreenDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = getActivity().getLayoutInflater().inflate(R.layout.edit_order_dialog, container, false);
        setCancelable(true);

        lng = LanguageHelper.getLanguageStatus(getActivity());

        pickmonth_txt = (TextView) view.findViewById(R.id.month);
        pickdate_txt = (TextView) view.findViewById(R.id.date);
        pickmonth_txt = (TextView) view.findViewById(R.id.month);
        pickday_txt = (TextView) view.findViewById(R.id.day);
        eReminderTime = (TextView) view.findViewById(R.id.alternum);

        pickdate_click = (RelativeLayout) view.findViewById(R.id.pickdate);
        submitBtn = view.findViewById(R.id.id_reasons_proceedBtn);

        // The default time shown to the user and sent to the server depends on the language code
        // read from LanguageHelper.
        if (lng.equalsIgnoreCase("ar")){
            PICK_UP_TIME = "٠٠:٠٩ص";
            eReminderTime.setText("٠٩:٠٠ص");

        }else {
            PICK_UP_TIME ="9:00AM";
            eReminderTime.setText("9:00AM");

        }
        // Allows one retry after the first attempt, with a backoff multiplier of 1.0.
        policy = new DefaultRetryPolicy(socketTimeout, 1,
                1.0f);

        // Today's date seeds the labels, the pickup date field and the date dialog's starting and
        // minimum date.
        Calendar c = Calendar.getInstance();
        min = c.getTime();
        pickMonth = c.get(Calendar.MONTH);
        pickDay = c.get(Calendar.DAY_OF_YEAR);
        pick_date = c.get(Calendar.DATE);
        pick_w_year = c.get(Calendar.YEAR);
        pickdate_txt.setText(String.valueOf(pickDay));
        // Overwrites the day-of-year text set just above with the zero-padded day of the month,
        // and fills the weekday and month labels.
        pickdata_set(pick_date, pickMonth, pick_w_year, c);

        dialogpick = new DatePickerDialog(getActivity(), R.style.TimePickerTheme, new pickdataset(), pick_w_year, pickMonth, pick_date);
        // Days before today cannot be selected.
        dialogpick.getDatePicker().setMinDate(c.getTimeInMillis());
        dialogpick.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));
        dialogpick.setTitle("Select Pickup Date");
        // The negative button is relabelled to open the time picker instead of cancelling.
        // Choosing a time then reopens the date dialog, so the user goes date, time, and back to
        // date.
        dialogpick.setButton(DialogInterface.BUTTON_NEGATIVE , getString(R.string.timepicker), (dialog, which) -> {
            if (which == DialogInterface.BUTTON_NEGATIVE) {
                Calendar calendar = Calendar.getInstance();
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int minute = calendar.get(Calendar.MINUTE);

                // Receives the hour and the minute wheel's value. Because setTimePickerInterval
                // limits that wheel to indexes 0 to 3, the value is an index and not a real
                // minute.
                TimePickerDialog.OnTimeSetListener myTimeListener = (timePicker, hourOfDay, minute1) -> {
                    Calendar calendar1 = Calendar.getInstance();

                    // The minute picker reports an index into 15-minute steps
                    if (minute1 == 0) {
                        minute1 = 00;
                    } else if (minute1 == 1) {
                        minute1 = 15;
                    } else if (minute1 == 2) {
                        minute1 = 30;
                    } else if (minute1 == 3) {
                        minute1 = 45;
                    }

                    // Only the hour and minute matter here, since both formats below print just
                    // those and the AM/PM marker. For example, hour 14 with index 1 gives 02:15
                    // followed by the marker.
                    calendar1.set(0, 0, 0, hourOfDay, minute1);
                    if (lng.equalsIgnoreCase("ar")) {
                        eReminderTime.setText(DateFormat.format("hh:mmaaa", calendar1));
                        PICK_UP_TIME = (String) DateFormat.format("mm:hhaaa", calendar1);
                        dialogpick.show();
                    } else {
                        eReminderTime.setText(DateFormat.format("hh:mmaaa", calendar1));
                        PICK_UP_TIME = (String) DateFormat.format("hh:mmaaa", calendar1);
                        dialogpick.show();
                    }
                };

                // onTimeChanged is overridden so that every change of the wheels reapplies the
                // 15-minute display and records the picker in pick_tp.
                TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), TimePickerDialog.THEME_HOLO_LIGHT, myTimeListener, hour, minute, DateFormat.is24HourFormat(getActivity())) {

                    @Override
                    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                        setTimePickerInterval(view);
                        pick_tp = view;
                    }
                };

                // Applies the minute interval before the dialog is first shown. updateTime then
                // starts it at the current hour with minute index 0.
                timePickerDialog.onTimeChanged(pick_tp, hour, 00);
                timePickerDialog.updateTime(hour, 00);
                timePickerDialog.setTitle(getResources().getString(R.string.selecttimepick));
                timePickerDialog.show();
            }
        });


        pickdate_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogpick.show();
            }
        });
        // Without a connection only an error toast appears. Otherwise the URL combines the booking
        // id from the arguments with the current PICK_UP_DATE and PICK_UP_TIME, which hold today
        // and the default time if the user never changed them.
        submitBtn.setOnClickListener(view1 -> {
            if (CheckNetwork.isInternetAvailable(getActivity())) {

                submitEditedPickupTime(Urls.EDIT_BOOKING + "booking_id=" + getArguments().getString("booking_id") +
                        "&pickup_date=" + PICK_UP_DATE + "&pickup_time=" + PICK_UP_TIME+ "&type=android&lang=" + lng);
            } else {
                TastyToast.makeText(getActivity(), getResources().getString(R.string.err_no_internet), 2, 0).show();
            }

        });
        return view;
    }


    /**
     * Shows a non-cancelable progress dialog, sends the GET request, and hides the progress dialog
     * in both the success and the error listener.
     */
    private void submitEditedPickupTime(String urlsubmitPromoCode) {
        pDialog = new ProgressDialog(getActivity());
        pDialog.setMessage("Loading...");
        pDialog.show();
        pDialog.setCancelable(false);
        StringRequest sr = new StringRequest(Request.Method.GET,
                urlsubmitPromoCode, response -> {
            Log.d(TAG, response);
            pDialog.dismiss();
            try {
                JSONObject jsonObject = new JSONObject(response);
                // Status "0" only shows the server message and leaves the dialog open so the user
                // can try again. Any other status also dismisses the dialog and asks the caller to
                // refresh.
                if (jsonObject.getString("status").equalsIgnoreCase("0")) {
                    Toast.makeText(getActivity(), jsonObject.getString("message"),
                            Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getActivity(), jsonObject.getString("message"),
                            Toast.LENGTH_LONG).show();
                    dismiss();

                    if (iSetUpOkBtnInterface != null) {
                        iSetUpOkBtnInterface.refreshData();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(getActivity(),
                        "Error: " + e.getMessage(),
                        Toast.LENGTH_LONG).show();
            }
        }, error -> {
            VolleyLog.d(TAG, "Error: " + error.getMessage());
            // hide the progress dialog
            pDialog.dismiss();
            Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_LONG).show();
        });
        sr.setRetryPolicy(policy);
        AppController.getInstance().addToRequestQueue(sr);
    }

    /**
     * Finds the TimePicker's internal minute NumberPicker through a reflected platform resource
     * id. It then limits the picker to values 0 to 3 labelled 00, 15, 30 and 45. If any step
     * throws, the exception is printed and the picker keeps its normal minutes.
     */
    private void setTimePickerInterval(TimePicker timePicker) {
        try {
            Class<?> classForid = Class.forName("com.android.internal.R$id");
            Field timePickerField = classForid.getField("minute");

            minutePicker = (NumberPicker) timePicker.findViewById(
                    timePickerField.getInt(null));

            minutePicker.setMinValue(0);
            minutePicker.setMaxValue(3);
            displayedValues = new ArrayList<>();
            for (int i = 0; i < 60; i += TIME_PICKER_INTERVAL) {
                displayedValues.add(String.format("%02d", i));
            }
            minutePicker.setDisplayedValues(displayedValues.toArray(new String[ 0 ]));
            // Lets the wheel roll from 45 back to 00.
            minutePicker.setWrapSelectorWheel(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        if (getDialog() == null || getDialog().getWindow() == null)
            return;

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

    }

    @Override
    public void onResume() {
        // Sets the window to 90% of the screen width and a height of 80% of that same width. On a
        // 1080-pixel-wide screen that gives 972 by 864.
        Window window = getDialog().getWindow();
        Point size = new Point();
        Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(size);

        int width = (int) (size.x * 0.9);
        int height = (int) (size.x * 0.8);
        window.setLayout(width, height);
        window.setGravity(Gravity.CENTER);
        super.onResume();

    }

    /**
     * month is zero-based, as Calendar uses it, so 1 is added for the server string. Day 7 with
     * month index 2 yields "7-3-" followed by the year, while the day label shows "07". The
     * weekday label is taken from c rather than from the three numbers.
     */
    public void pickdata_set(int date, int month, int year, Calendar c) {
        this.PICK_UP_DATE = date + "-" + (month + 1) + "-" + year;
        // Uses the default locale, so the switch below shortens only English weekday names. Names
        // in any other locale keep the full text set just above.
        SimpleDateFormat simpleDate = new SimpleDateFormat("EEEE");
        String strDt = simpleDate.format(c.getTime());
        if (date < 10) {
            pickdate_txt.setText("0" + date);
        } else {
            pickdate_txt.setText(date + "");
        }
        pickday_txt.setText(strDt);
        switch (strDt) {
            case "Sunday":
                pickday_txt.setText("Sun");
                break;
            case "Monday":
                pickday_txt.setText("Mon");
                break;
            case "Tuesday":
                pickday_txt.setText("Tue");
                break;
            case "Wednesday":
                pickday_txt.setText("Wed");
                break;
            case "Thursday":
                pickday_txt.setText("Thu");
                break;
            case "Friday":
                pickday_txt.setText("Fri");
                break;
            case "Saturday":
                pickday_txt.setText("Sat");
                break;
        }
        // Month indexes 0 to 11 map to English abbreviations. Any other value leaves the month
        // label as it was.
        if (month == 0) {
            pickmonth_txt.setText("Jan");
        } else if (month == 1) {
            pickmonth_txt.setText("Feb");
        } else if (month == 2) {
            pickmonth_txt.setText("Mar");
        } else if (month == 3) {
            pickmonth_txt.setText("Apr");
        } else if (month == 4) {
            pickmonth_txt.setText("May");
        } else if (month == 5) {
            pickmonth_txt.setText("Jun");
        } else if (month == 6) {
            pickmonth_txt.setText("Jul");
        } else if (month == 7) {
            pickmonth_txt.setText("Aug");
        } else if (month == 8) {
            pickmonth_txt.setText("Sep");
        } else if (month == 9) {
            pickmonth_txt.setText("Oct");
        } else if (month == 10) {
            pickmonth_txt.setText("Nov");
        } else if (month == 11) {
            pickmonth_txt.setText("Dec");
        }
    }

    private int pick_date, pick_w_year, drop_date, drop_w_year;
    private TimePicker pick_tp;

    /**
     * Called when the user confirms a date in the date dialog. It refreshes PICK_UP_DATE and the
     * labels through pickdata_set, then stores a Date in min.
     */
    private class pickdataset implements DatePickerDialog.OnDateSetListener {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            Calendar c = Calendar.getInstance();
            // Passing c lets pickdata_set derive the weekday name for the chosen day.
            c.set(year, monthOfYear, dayOfMonth);
            pickdata_set(dayOfMonth, monthOfYear, year, c);
            c.set(year - 1900, monthOfYear, dayOfMonth);
            min = c.getTime();
        }
    }
}
