/*
 * Runs the main booking screen. The user picks a rental tab, pickup and dropoff branches or
 * delivery points, dates, times, hours or months, and the search button sends these to the server
 * and opens the results screen. State moves through SharedPreferences (search mode, branch ids,
 * location labels, feature flags) and through static holders such as DeliveryModeData, SurveyRes,
 * QuestioneraRes and UserInfoCompaign. onCreate reads the preferences, gates the screen behind a
 * version check, a campaign popup and a post-rental survey, then wires every click handler. A
 * local "changeCounter" broadcast refreshes the location fields when another screen saves new
 * choices. Network calls are Volley GET requests that share one retry policy, and most show a
 * ProgressDialog that their response or error handler dismisses.
 */
package com.fenvatra.Activity;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationSettingsRequest;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.pm.PackageInfoCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.hbb20.CountryCodePicker;
import com.fenvatra.Controller.AppController;
import com.fenvatra.Controller.MyGridView;
import com.scottyab.rootbeer.RootBeer;
import com.sdsmdg.tastytoast.TastyToast;

import comcom.key.R;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;


import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;

import com.fenvatra.CustomAdapter.HoursSpinner_Adapter;
import com.fenvatra.CustomAdapter.SurveyOptionsAdapter;
import com.fenvatra.CustomAdapter.QuestionOptionsAdapter;
import com.fenvatra.Utils.Urls;
import com.fenvatra.Utils.Constants;
import com.fenvatra.LanguageHelper;
import helper.TrackingHelper;
import com.fenvatra.ResponceDataUtil.UserProfileRes;
import model.SavedFlags;
import com.fenvatra.ResponceDataUtil.SurveyRes;
import com.fenvatra.ResponceDataUtil.ParentSurveyRes;
import com.fenvatra.ResponceDataUtil.QuestioneraRes;
import com.fenvatra.Controller.CheckNetwork;
import com.fenvatra.DataUtil.UserInfoNewReg;
import com.fenvatra.DataUtil.FilterBranches;
import com.fenvatra.DataUtil.UserInfoCompaign;
import com.fenvatra.DataUtil.DeliveryModeData;

/**
 * Keeps all screen state in instance fields assigned in onCreate. A few fields are static so that
 * other classes and the static setCrashlyticsUser can reach them, which also means their values
 * outlive this instance and carry over to the next one in the same process.
 */
public class BookcarActivity extends AppCompatActivity {

	/**
	 * Used only by onDestroy, to write the pickup and dropoff address keys back to the main
	 * preference file.
	 */
	SharedPreferences appPrefs;

	/**
	 * Becomes true only when the monthly tab is tapped, and the other tabs set it back to false.
	 * While it is true, updatePickDateViews moves the dropoff tiles one month past each newly
	 * picked pickup date.
	 */
	private boolean adjustMonthIndex = false;
	/**
	 * Static so that setCrashlyticsUser can read it. Filled from preferences in onCreate and again
	 * on each changeCounter broadcast.
	 */
	public static String userEmail;

	SharedPreferences.Editor prefsEditor;
	SharedPreferences prefs;
	public static String userIdNo;
	String language;
	/**
	 * Installed version code, narrowed from long to int. Compared against minAppVersion in
	 * onCreate and onRestart to decide whether only the update dialog is shown.
	 */
	public static int appVersionCode;
	String languageEn = "en";
	String languageAr = "ar";
	/**
	 * Minimum version as stored in preferences, with a default of "0". It is parsed with
	 * Integer.parseInt, so it must hold a decimal integer, otherwise onCreate and onRestart throw
	 * NumberFormatException.
	 */
	String minAppVersion;
	String homeImageUrl;
	String dropTimeStr;
	/**
	 * Hours confirmed in the hours dialog. "00" means none chosen, and the search button refuses
	 * an hourly search while it holds that value. It is sent as book_for_hours in every mode.
	 */
	String selectedHours = "00";
	String pickTimeStr;
	String pickDateStr;
	String dropDateStr;
	Date pickDate;
	Date dropDate;
	/**
	 * Month count sent as subscribe_for_months. It starts at "3" and is replaced by
	 * monthNames[monthIndex] when a mode "4" search runs.
	 */
	String subscriptionMonths = "3";
	/**
	 * Month counts offered by the up and down arrows. monthIndex indexes into this array, so the
	 * valid indexes are 0 to 3.
	 */
	String[] monthNames = {"3", "6", "9", "12"};
	/**
	 * Current position in monthNames. The up arrow adds one and hides itself at index 3; the down
	 * arrow subtracts one and hides itself at index 0.
	 */
	int monthIndex = 0;

	/**
	 * Hints passed to the branch picker as the "pick" or "drop" extra. The English pair is used
	 * unless the language is "ar".
	 */
	String pickHintEn = " a pickup";
	String dropHintEn = " a dropoff";
	String pickHintAr = " \u0627\u0644\u0625\u0633\u062a\u0644\u0627\u0645";
	String dropHintAr = " \u0627\u0644\u062a\u0633\u0644\u064a\u0645";

	/**
	 * Boxed so that it stays null until onCreate reads the customPopUp preference. onPopupAccepted
	 * unboxes it, so the accept button must not fire before that read.
	 */
	private Boolean customPopUpShown = null;
	/**
	 * Hours picked in the spinner but not yet confirmed. The proceed button copies it into
	 * selectedHours only when it is non-empty and not "00".
	 */
	private String pickedHours = "00";

	/**
	 * Calendar parts for the two date pickers. Months are zero-based, as Calendar returns them.
	 */
	int pickDayOfYear, dropDayOfYear, dropDayOfMonth, pickMonth, dropMonth, pickYear, dropYear, pickDayOfMonth, dropStartDay;
	FirebaseAnalytics firebaseAnalytics;

	TrackingHelper trackingHelper;

	private LinearLayout deliveryModeOnLayout;
	RelativeLayout pickDateLayout,dropDateLayout;
	RelativeLayout pickupSearchLayout, dropoffSearchLayout, returnSearchLayout, deliverySearchLayout;
	RelativeLayout deliveryModeOffLayout,dropoffRootLayout, hoursRootLayout;
	RelativeLayout monthRootLayout, searchCarLayout, returnNewLayout;

	/**
	 * Values mirrored from SharedPreferences in onCreate. bookingMode, pickTimeSaved and
	 * returnFlagSaved together choose which tabs and rows appear, and the branch, region and city
	 * ids feed the search query.
	 */
	String returnLocationFlag,pickTimeSaved,monthlyFlagSaved,bookingMode,searchMode,userId,pickBranchFrom,dropBranchTo;
	String cityTo,cityFrom,regionFrom, regionTo,pickLocationValue,dropLocationValue,pickLocationLabel,dropLocationLabel,campaignEnabled,campaignFlag,returnFlagSaved,savedPickLocation,savedDropLocation;
	Button pickUpButton,hourlyButton, getItButton, monthlyButton, monthlyNewButton,promoButton,ukButton,saudiButton;
	TextView pickupLocationText,dropLocationText;

	/**
	 * Static list that fetchBranches appends to. onCreate replaces it with an empty list before
	 * any fetch, so each creation of this screen starts from no branches.
	 */
	public static ArrayList<FilterBranches> branches;

	ListView branchFilterList;

	/**
	 * Static so that the free-text box of the question dialog is reachable outside this instance.
	 * It is reassigned each time that dialog opens.
	 */
	public static EditText feedbackInput;
	EditText verifyTokenInput;
	String promoCode;
	Dialog surveyDialog,surveyQuestionDialog,permissionsDialog,promoDialog,campaignDialog,verifyDialog;
	/**
	 * Three separate progress dialogs, so that requests of different kinds each dismiss their own.
	 * dismissLoadingDialogs closes any that are still showing.
	 */
	ProgressDialog loadingDialog,popupLoadingDialog,surveyLoadingDialog;
	SurveyRes selectedCategory;
	ParentSurveyRes currentEmojiGroup;
	/**
	 * Survey data parsed by fetchSurveyDetails. emojiGroups holds the rating faces in server
	 * order, categories holds every category of every face, and surveyOptions holds the answers of
	 * one question. All three lists are created in onCreate.
	 */
	public List<ParentSurveyRes> emojiGroups;
	public List<SurveyRes> categories;
	public List<QuestioneraRes> surveyOptions;
	/**
	 * Last category row parsed by fetchSurveyDetails. That method stores the face captions on it,
	 * and showSurveyDialog reads them back.
	 */
	SurveyRes categoryRow;
	QuestioneraRes currentOption;

	ImageView manageImage,accountImage,bookOtherImage,badImage,averageImage,goodImage,veryGoodImage;
	ImageView homeImage;

	TextView hoursText;
	ImageView arrowUpImage,arrowDownImage;
	TextView deliveryUpText,returnUpText;

	TextView selectedMonthText;

	TextView dateText, dayText, monthText, dropDayText, dropDateText, dropMonthText, pickTimeText, dropTimeText;

	DatePickerDialog pickDateDialog;
	DatePickerDialog dropDateDialog;
	/**
	 * Shared by every request in this class. It is built in onCreate, so no request may be queued
	 * before that.
	 */
	RetryPolicy retryPolicy;
	TimePicker pickTimePicker, dropTimePicker ;
	NumberPicker minutePicker;
	List<String> minuteLabels;

	/**
	 * Initial request timeout in milliseconds, which is 90 seconds.
	 */
	int retryTimeoutMs = 90000;
	/**
	 * Most recent fix from the fused provider, written by handleLocationTask and locationCallback.
	 */
	private Location lastLocation;
	private FusedLocationProviderClient locationClient;
	Locale appLocale;
	String fcmToken;
	String countryCode;

	/**
	 * Request codes passed to requestPermissions and matched in onRequestPermissionsResult.
	 */
	private static final int PERMISSION_REQUEST_READ_PHONE_STATE = 202;
	private static final int LOCATION_PERMISSION_REQUEST_CODE = 10000;

	private void hideHourlyButton() {
		hourlyButton.setVisibility(View.GONE);
	}

	private void showHourlyButton() {
		hourlyButton.setVisibility(View.VISIBLE);
	}

	/**
	 * Sends the search query. If the server answers status "0", its message is shown and the
	 * screen stays put. Otherwise the results screen opens: bookingMode "0" goes through
	 * openSearchCarFallback and any other value goes through openSearchCarActivity, which differ
	 * in which extras they pass.
	 */
	private void fetchBookingStatus(String getUrl) {
		Log.e(AppController.TAG, getUrl);

		loadingDialog = new ProgressDialog(
				BookcarActivity.this);
		loadingDialog.setMessage("Loading...");
		loadingDialog.show();

		// Set after show, so from then on the user cannot cancel the dialog; only the response or
		// error handler below dismisses it.
		loadingDialog.setCancelable(false);

		// Method 0 is Volley's GET, so the whole query travels in the URL.
		Request<String> strReq = new StringRequest(0,
				getUrl, new Response.Listener<String>() {

			@Override
			public void onResponse(String response) {

				Log.d(AppController.TAG, response);
				try {
					JSONObject obj = new JSONObject(response);
					if (obj.getString("status").equalsIgnoreCase("0")) {

						String message = obj.getString("message");
						showServerMessageDialog(message);

					} else if (bookingMode.equalsIgnoreCase("0")) {
						// bookingMode comes from the DELIVERY_MODE preference, read in onCreate or
						// by the broadcast receiver.
						openSearchCarFallback();
					} else {
						openSearchCarActivity();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}

				// Placed outside the try, so the dialog is dismissed even when the body is not
				// valid JSON.
				loadingDialog.dismiss();
			}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {

				Toast.makeText(BookcarActivity.this, "Error",
						Toast.LENGTH_LONG).show();

				System.out.println("Something went wrong!");

				error.printStackTrace();
				loadingDialog.dismiss();
			}
		});
		// With DefaultRetryPolicy(90000, 1, 1f), a timed-out request is tried once more with a
		// timeout of 90000 + 90000 × 1 = 180000 ms.
		strReq.setRetryPolicy(retryPolicy);
		AppController.getInstance().addToRequestQueue(strReq);
	}

	/**
	 * Same value as PERMISSION_REQUEST_READ_PHONE_STATE, so the answer to a request made with this
	 * code is handled by that case in onRequestPermissionsResult.
	 */
	private static final int REQUEST_PHONE_STATE_PERMISSION = 202;

	/**
	 * On Android 10 (Q) and later, sends the FCM token at once. On older versions it sends only if
	 * READ_PHONE_STATE is granted; otherwise it asks for that permission, and
	 * onRequestPermissionsResult sends the token after a grant.
	 */
	private void registerDevice() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			sendRegistration();
		} else {
			boolean hasPermission = (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED);
			if (hasPermission) {
				sendRegistration();
			} else {
				ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, REQUEST_PHONE_STATE_PERMISSION);
			}
		}
	}

	/**
	 * Routes permission answers by request code. A phone-state grant sends the FCM token, a
	 * location grant restarts startLocationFlow, and a location denial shows a toast. A
	 * phone-state denial does nothing, so in that case the token is never sent.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		switch (requestCode) {
			case PERMISSION_REQUEST_READ_PHONE_STATE:
				// An empty grantResults array, which the platform delivers when the request is
				// interrupted, is treated the same as a denial.
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					sendRegistration();
				}
				break;
			case LOCATION_PERMISSION_REQUEST_CODE:
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					startLocationFlow();
				} else {
					Toast.makeText(this, "App requires some permission, please enable them", Toast.LENGTH_SHORT).show();
				}
				break;
		}
	}

	/**
	 * Loads the latest rental that can be rated. It copies the booking fields into SurveyRes
	 * statics, rebuilds emojiGroups and categories, and labels the first three faces. It then
	 * either opens the survey dialog or first asks whether to skip it.
	 */
	private void fetchSurveyDetails(String getUrl) {

		surveyLoadingDialog = new ProgressDialog(BookcarActivity.this);
		surveyLoadingDialog.setMessage("Loading...");
		surveyLoadingDialog.show();

		surveyLoadingDialog.setCancelable(false);

		Request<String> strReq = new StringRequest(0,
				getUrl, new Response.Listener<String>() {

			@Override
			public void onResponse(String response) {

				Log.d(AppController.TAG, response);
				try {
					JSONObject obj = new JSONObject(response);
					// Status "0" means there is nothing to rate. The dialog is dismissed here and
					// again after the try; the second dismiss has no further effect.
					if (obj.getString("status").equalsIgnoreCase("0")) {
						surveyLoadingDialog.dismiss();

					} else {

						// All of these fields are static, so the survey dialog, the question
						// dialog and its back button read the same booking without passing it
						// around.
						SurveyRes.booking_id_for_survey = obj.getJSONObject("response").getString("booking_id_for_survey");
						SurveyRes.customer_id_for_survey = obj.getJSONObject("response").getString("customer_id_for_survey");
						SurveyRes.survey_mode = obj.getJSONObject("response").getString("survey_mode");

						SurveyRes.reservation_code = obj.getJSONObject("response").getJSONObject("booking_detail").getString("reservation_code");
						SurveyRes.created_at = obj.getJSONObject("response").getJSONObject("booking_detail").getString("created_at");

						SurveyRes.from_time = obj.getJSONObject("response").getJSONObject("booking_detail").getString("from_time");
						SurveyRes.to_time = obj.getJSONObject("response").getJSONObject("booking_detail").getString("to_time");

						SurveyRes.month_from_date = obj.getJSONObject("response").getJSONObject("booking_detail").getString("month_from_date");
						SurveyRes.month_to_date = obj.getJSONObject("response").getJSONObject("booking_detail").getString("month_to_date");

						SurveyRes.branch_from_eng_title = obj.getJSONObject("response").getJSONObject("booking_detail").getString("branch_from_eng_title");
						SurveyRes.branch_from_arb_title = obj.getJSONObject("response").getJSONObject("booking_detail").getString("branch_from_arb_title");
						SurveyRes.branch_to_eng_title = obj.getJSONObject("response").getJSONObject("booking_detail").getString("branch_to_eng_title");
						SurveyRes.branch_to_arb_title = obj.getJSONObject("response").getJSONObject("booking_detail").getString("branch_to_arb_title");

						SurveyRes.car_image = obj.getJSONObject("response").getJSONObject("booking_detail").getString("image_path");

						// Joins the date and time for display, so a date D and a time T give "D |
						// T".
						SurveyRes.from_date = SurveyRes.month_from_date + " | " + SurveyRes.from_time;
						SurveyRes.to_date = SurveyRes.month_to_date + " | " + SurveyRes.to_time;

						JSONArray emoji_arr = obj.getJSONObject("response").getJSONArray("survey_data");

						// Cleared before filling, so that a repeated fetch, such as the one from
						// onRestart, does not duplicate rows.
						emojiGroups.clear();
						categories.clear();

						// Each face object carries its own categories array. The categories from
						// all faces go into one flat list and are tied back to their face by
						// emoji_id.
						for (int i = 0; i < emoji_arr.length(); i++) {
							JSONObject emoji_object = emoji_arr.getJSONObject(i);

							currentEmojiGroup = new ParentSurveyRes();
							currentEmojiGroup.emoji_id = emoji_object.getString("emoji_id");
							currentEmojiGroup.emoji_arb_title = emoji_object.getString("emoji_arb_title");
							currentEmojiGroup.emoji_eng_title = emoji_object.getString("emoji_eng_title");
							currentEmojiGroup.class_name = emoji_object.getString("class_name");
							currentEmojiGroup.show_submit_button = emoji_object.getString("show_submit_button");

							emojiGroups.add(currentEmojiGroup);

							JSONArray inner_arr = emoji_object.getJSONArray("categories");

							for (int j = 0; j < inner_arr.length(); j++) {

								JSONObject child_object = inner_arr.getJSONObject(j);

								categoryRow = new SurveyRes();
								categoryRow.eng_title = child_object.getString("eng_title");
								categoryRow.arb_title = child_object.getString("arb_title");
								categoryRow.emoji_id = child_object.getString("emoji_id");
								categoryRow.id = child_object.getString("id");
								categories.add(categoryRow);

							}

						}

						// Needs at least three faces, since indexes 0 to 2 are read. With fewer,
						// get throws IndexOutOfBoundsException, which the JSONException catch does
						// not handle. The captions are stored on categoryRow, the last category
						// parsed.
						if (language.equalsIgnoreCase("ar")) {

							categoryRow.bad = emojiGroups.get(0).emoji_arb_title;
							categoryRow.average = emojiGroups.get(1).emoji_arb_title;
							categoryRow.verygood = emojiGroups.get(2).emoji_arb_title;

						} else {

							categoryRow.bad = emojiGroups.get(0).emoji_eng_title;
							categoryRow.average = emojiGroups.get(1).emoji_eng_title;
							categoryRow.verygood = emojiGroups.get(2).emoji_eng_title;

						}

						// survey_mode "1" opens the survey directly. Any other value first shows a
						// prompt to skip or continue.
						if (SurveyRes.survey_mode.equalsIgnoreCase("1")) {

							showSurveyDialog(SurveyRes.booking_id_for_survey, SurveyRes.customer_id_for_survey, SurveyRes.reservation_code, SurveyRes.created_at, SurveyRes.from_date, SurveyRes.to_date, SurveyRes.branch_from_eng_title, SurveyRes.branch_from_arb_title, SurveyRes.branch_to_eng_title, SurveyRes.branch_to_arb_title, SurveyRes.car_image);

						} else {
							final androidx.appcompat.app.AlertDialog alertDialog = new androidx.appcompat.app.AlertDialog.Builder(BookcarActivity.this).create();
							alertDialog.setMessage(getResources().getString(R.string.skipsurveytitle));

							alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getResources().getString(R.string.skip),
									new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int which) {
											// A skip sends only the language and the customer id.
											String getUrl = Urls.SKIP_SURVEY + "lang=" + language + "&customer_id=" + SurveyRes.customer_id_for_survey;
											sendSurveyResponse(getUrl);

											dialog.dismiss();
										}
									});

							alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(R.string.continueval),
									new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int which) {

											showSurveyDialog(SurveyRes.booking_id_for_survey, SurveyRes.customer_id_for_survey, SurveyRes.reservation_code, SurveyRes.created_at, SurveyRes.from_date, SurveyRes.to_date, SurveyRes.branch_from_eng_title, SurveyRes.branch_from_arb_title, SurveyRes.branch_to_eng_title, SurveyRes.branch_to_arb_title, SurveyRes.car_image);

											dialog.dismiss();
										}
									});

							alertDialog.show();
						}

					}
				} catch (JSONException e) {
					e.printStackTrace();
				}

				surveyLoadingDialog.dismiss();
			}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				// On a network error the survey is silently not shown; only the spinner is closed.
				VolleyLog.d(AppController.TAG, "Error: " + error.getMessage());
				surveyLoadingDialog.dismiss();
			}
		});
		strReq.setRetryPolicy(retryPolicy);
		AppController.getInstance().addToRequestQueue(strReq);
	}

	/**
	 * Finds the minute wheel inside a TimePicker through the platform's internal resource id named
	 * "minute", looked up by reflection. It then limits the wheel to four quarter-hour labels.
	 * After this, the picker reports the wheel index 0 to 3 as its minute, and onTimeSet maps that
	 * index back to minutes.
	 */
	private void setupMinutePicker(TimePicker timePicker) {
		try {
			Class<?> timePickerClass = Class.forName("com.android.internal.R$id");
			Field minuteField = timePickerClass.getField("minute");

			minutePicker = (NumberPicker) timePicker.findViewById(minuteField.getInt(null));
			minutePicker.setMinValue(0);
			minutePicker.setMaxValue(3);  // Since we will show 0, 15, 30, 45
			minuteLabels = new ArrayList<>();

			// Builds the labels "00", "15", "30" and "45" for i = 0, 15, 30 and 45.
			for (int i = 0; i < 60; i += 15) {
				minuteLabels.add(String.format("%02d", i));
			}

			minutePicker.setDisplayedValues(minuteLabels.toArray(new String[0]));
			minutePicker.setWrapSelectorWheel(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Shows a dialog that cannot be cancelled while the customPopUp preference is true. Only its
	 * accept button, through onPopupAccepted, can close it.
	 */
	private void showPermissionsDialog() {

		permissionsDialog = new Dialog(this);
		// Feature 1 is Window.FEATURE_NO_TITLE. The other dialogs in this class request it in the
		// same way.
		permissionsDialog.requestWindowFeature(1);
		permissionsDialog.setContentView(R.layout.user_profile_permissions);
		permissionsDialog.setCancelable(true);
		permissionsDialog.show();
		// Width fills the screen and height is fixed at 1000 pixels. This is set after show, when
		// the dialog window exists.
		permissionsDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, 1000);

		Button btn = (Button) permissionsDialog.findViewById(R.id.btnAccept);
		btn.setOnClickListener(this::onPopupAccepted);

		permissionsDialog.setCanceledOnTouchOutside(false);
		permissionsDialog.setCancelable(false);

	}

	/**
	 * Reads only the static userIdNo and userEmail. In onCreate it runs before the preferences are
	 * read, so there it sees the values left by an earlier instance in the same process, or null
	 * on the first one.
	 */
	public static void setCrashlyticsUser() {
		FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

		FirebaseCrashlytics.getInstance().setUserId(userIdNo);

		FirebaseCrashlytics.getInstance().setCustomKey("Email", userEmail);

		// The UserName key joins the email, the word Version and the code; for example, email "x"
		// and code 120 give "xVersion120".
		FirebaseCrashlytics.getInstance().setCustomKey("UserName", userEmail + "Version" + appVersionCode);

	}

	/**
	 * Opens the promo popup and immediately requests the code. fetchPromoCode fills the popup's
	 * text views when the answer arrives, so the dialog must exist before that call.
	 */
	private void showPromoDialog() {

		promoDialog = new Dialog(this);
		promoDialog.requestWindowFeature(1);
		promoDialog.setContentView(R.layout.promo_pop_up);
		promoDialog.setCancelable(true);
		promoDialog.show();

		promoDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		Button promoCloseBtn = (Button) promoDialog.findViewById(R.id.btnClose);

		String getUrl1 = Urls.PROMO_CODE + "lang=" + language + "&device_id=" + Constants.getDeviceId(BookcarActivity.this);

		// Issued after show, so the response handler finds the popup's views in place.
		fetchPromoCode(getUrl1);

		promoCloseBtn.setOnClickListener(this::onPromoCloseClicked);

		promoDialog.setCanceledOnTouchOutside(false);
		promoDialog.setCancelable(false);

	}

	/**
	 * Switches the middle row to the hours selector and clears any earlier choice back to "00".
	 * When each row is either VISIBLE or GONE, the dropoff and month rows end GONE and the hours
	 * row ends VISIBLE.
	 */
	private void resetHoursSelection() {
		selectedHours = "00";
		hoursText.setText(selectedHours);
		if (dropoffRootLayout.getVisibility() == View.VISIBLE || monthRootLayout.getVisibility() == View.VISIBLE) {
			dropoffRootLayout.setVisibility(View.GONE);
		}
		monthRootLayout.setVisibility(View.GONE);
		if (dropoffRootLayout.getVisibility() == View.GONE) {
			hoursRootLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Switches the middle row to the month selector. When each row is either VISIBLE or GONE, the
	 * dropoff and hours rows end GONE and the month row ends VISIBLE.
	 */
	private void showMonthSelection() {
		if (dropoffRootLayout.getVisibility() == View.VISIBLE || hoursRootLayout.getVisibility() == View.VISIBLE) {
			dropoffRootLayout.setVisibility(View.GONE);
		}
		hoursRootLayout.setVisibility(View.GONE);
		if (monthRootLayout.getVisibility() == View.GONE) {
			monthRootLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Appends each branch of a successful response to the static branches list. Status "0" or a
	 * parse failure adds nothing, and in every case the spinner closes.
	 */
	private void fetchBranches(String getUrl) {

		loadingDialog = new ProgressDialog(this);
		loadingDialog.setMessage("Loading...");
		loadingDialog.show();

		loadingDialog.setCancelable(false);

		Request<String> strReq = new StringRequest(0,
				getUrl, new Response.Listener<String>() {

			@Override
			public void onResponse(String response) {

				Log.d(AppController.TAG, response);
				try {
					JSONObject obj = new JSONObject(response);
					if (!obj.getString("status").equalsIgnoreCase("0")) {

						JSONArray branch_arr = obj.getJSONArray("response");

						for (int i = 0; i < branch_arr.length(); i++) {
							JSONObject branch_object = branch_arr.getJSONObject(i);

							FilterBranches branch = new FilterBranches();

							branch.branch_id = branch_object.getString("branch_id");
							branch.city_id = branch_object.getString("city_id");
							branch.region_id = branch_object.getString("region_id");
							branch.eng_branch_name = branch_object.getString("eng_branch_name");
							branch.arb_branch_name = branch_object.getString("arb_branch_name");
							branch.is_delivery_branch = branch_object.getString("is_delivery_branch");
							branch.branch_delivery_charges = branch_object.getString("branch_delivery_charges");

							// Appended rather than replaced, so the caller must reset the list
							// first, as onCreate does.
							branches.add(branch);

						}

					}
				} catch (JSONException e) {
					e.printStackTrace();
				}

				loadingDialog.dismiss();
			}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				VolleyLog.d(AppController.TAG, "Error: " + error.getMessage());
				loadingDialog.dismiss();
			}
		});
		strReq.setRetryPolicy(retryPolicy);
		AppController.getInstance().addToRequestQueue(strReq);

	}

	/**
	 * Switches the middle row back to the dropoff selector. When each row is either VISIBLE or
	 * GONE, the dropoff row ends VISIBLE and the hours and month rows end GONE.
	 */
	private void showDropoffSelection() {
		if (dropoffRootLayout.getVisibility() == View.GONE || monthRootLayout.getVisibility() == View.GONE) {
			dropoffRootLayout.setVisibility(View.VISIBLE);
		}
		if (hoursRootLayout.getVisibility() == View.VISIBLE || monthRootLayout.getVisibility() == View.VISIBLE) {
			hoursRootLayout.setVisibility(View.GONE);
		}
		monthRootLayout.setVisibility(View.GONE);
	}

	/**
	 * Loads the question and answers for one category chosen in the survey grid, closes the survey
	 * dialog and opens the question dialog. The response has no status check, so a missing key
	 * ends in the JSONException catch and no question dialog appears.
	 */
	private void fetchSurveyOptions(String getUrl) {

		popupLoadingDialog = new ProgressDialog(BookcarActivity.this);
		popupLoadingDialog.setMessage("Loading...");
		popupLoadingDialog.show();

		popupLoadingDialog.setCancelable(false);

		Request<String> strReq = new StringRequest(0,
				getUrl, new Response.Listener<String>() {

			@Override
			public void onResponse(String response) {

				Log.d(AppController.TAG, response);
				try {
					JSONObject obj = new JSONObject(response);

					// Closed only after the body has parsed as JSON, so if parsing fails the
					// survey dialog stays open.
					surveyDialog.dismiss();

					// Stored as static fields so that the question dialog's submit button shares
					// one current question with every other reader.
					QuestioneraRes.category_title = obj.getString("category_title");
					QuestioneraRes.question_title = obj.getString("question_title");
					QuestioneraRes.emoji_id = obj.getString("emoji_id");
					QuestioneraRes.emoji_title = obj.getString("emoji_title");
					QuestioneraRes.category_id = obj.getString("category_id");

					surveyOptions.clear();

					JSONArray option_arr = obj.getJSONArray("options");

					for (int i = 0; i < option_arr.length(); i++) {
						JSONObject option_object = option_arr.getJSONObject(i);

						currentOption = new QuestioneraRes();
						currentOption.eng_title = option_object.getString("eng_title");
						currentOption.arb_title = option_object.getString("arb_title");
						currentOption.value = option_object.getString("id");

						surveyOptions.add(currentOption);

					}

					showSurveyQuestionDialog(QuestioneraRes.question_title, QuestioneraRes.emoji_title, QuestioneraRes.emoji_id, QuestioneraRes.category_id, QuestioneraRes.category_title, surveyOptions);

				} catch (JSONException e) {
					e.printStackTrace();
				}

				popupLoadingDialog.dismiss();
			}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				VolleyLog.d(AppController.TAG, "Error: " + error.getMessage());
				popupLoadingDialog.dismiss();
			}
		});
		strReq.setRetryPolicy(retryPolicy);
		AppController.getInstance().addToRequestQueue(strReq);

	}

	/**
	 * Final campaign step, reached after the code matched. It registers the name and number and,
	 * on success, shows the returned reference number and stores the campaign as submitted.
	 */
	private void fetchVehicleRegistration(String getUrl) {

		popupLoadingDialog = new ProgressDialog(BookcarActivity.this);
		popupLoadingDialog.setMessage("Loading...");
		popupLoadingDialog.show();

		popupLoadingDialog.setCancelable(false);

		Request<String> strReq = new StringRequest(0,
				getUrl, new Response.Listener<String>() {

			@Override
			public void onResponse(String response) {

				Log.d(AppController.TAG, response);
				try {
					JSONObject obj = new JSONObject(response);

					if (obj.getString("status").equalsIgnoreCase("0")) {

						String obj2 = obj.getString("message");
						showServerMessageDialog(obj2);

					} else {

						String message = obj.getString("message");
						String mregNo = obj.getJSONObject("response").getString("mreg_no");

						// verifyMobile already dismissed this dialog on the way here, so
						// dismissing it again has no effect.
						campaignDialog.dismiss();

						showThankYouDialog(message, mregNo);

						// Saves COMPAIGN_SUBMIT as "1", so the next onCreate reads campaignFlag
						// "1" and skips the campaign popup.
						saveCampaignFlag("1");
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}

				popupLoadingDialog.dismiss();
			}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				VolleyLog.d(AppController.TAG, "Error: " + error.getMessage());
				popupLoadingDialog.dismiss();
			}
		});
		strReq.setRetryPolicy(retryPolicy);
		AppController.getInstance().addToRequestQueue(strReq);

	}

	/**
	 * Registers the FCM token with the server. It runs without a progress dialog, and its response
	 * is only logged and parsed.
	 */
	private void sendFcmToken(String getUrl) {

		Log.d(AppController.TAG, "SendFCMToken url: " + getUrl);
		Request<String> strReq = new StringRequest(0,
				getUrl, new Response.Listener<String>() {

			@Override
			public void onResponse(String response) {

				Log.d(AppController.TAG, response);
				try {
					JSONObject obj = new JSONObject(response);
					obj.getString("status").equalsIgnoreCase("0");
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				VolleyLog.d(AppController.TAG, "Error: " + error.getMessage());

				Toast.makeText(getApplicationContext(),
						"", Toast.LENGTH_SHORT).show();

			}
		});
		strReq.setRetryPolicy(retryPolicy);
		AppController.getInstance().addToRequestQueue(strReq);

	}

	/**
	 * Reports that the survey was skipped. The response is only logged, and the spinner closes
	 * either way.
	 */
	private void sendSurveyResponse(String getUrl) {

		loadingDialog = new ProgressDialog(
				BookcarActivity.this);
		loadingDialog.setMessage("Loading...");
		loadingDialog.show();

		loadingDialog.setCancelable(false);

		Request<String> strReq = new StringRequest(0,
				getUrl, new Response.Listener<String>() {

			@Override
			public void onResponse(String response) {

				Log.d(AppController.TAG, response);
				try {
					JSONObject obj = new JSONObject(response);
					obj.getString("status").equalsIgnoreCase("0");
				} catch (JSONException e) {
					e.printStackTrace();
				}

				loadingDialog.dismiss();
			}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				VolleyLog.d(AppController.TAG, "Error: " + error.getMessage());

				loadingDialog.dismiss();
			}
		});
		strReq.setRetryPolicy(retryPolicy);
		AppController.getInstance().addToRequestQueue(strReq);

	}

	/**
	 * Submits a survey answer, either a face alone or a full question answer, and shows the server
	 * message in a TastyToast. Both statuses close the survey dialog; they differ only in the
	 * toast type argument and, for a non-zero status, in centring the toast.
	 */
	private void submitFeedback(String getUrl) {

		popupLoadingDialog = new ProgressDialog(BookcarActivity.this);
		popupLoadingDialog.setMessage("Loading...");
		popupLoadingDialog.show();

		popupLoadingDialog.setCancelable(false);

		Request<String> strReq = new StringRequest(0,
				getUrl, new Response.Listener<String>() {

			@Override
			public void onResponse(String response) {

				Log.d(AppController.TAG, response);
				try {
					JSONObject obj = new JSONObject(response);

					Toast toast;
					if (obj.getString("status").equalsIgnoreCase("0")) {

						String obj2 = obj.getString("message");

						surveyDialog.dismiss();

						toast = TastyToast.makeText(BookcarActivity.this, obj2, Toast.LENGTH_SHORT, 2);

					} else {

						String message = obj.getString("message");
						surveyDialog.dismiss();

						toast = TastyToast.makeText(BookcarActivity.this, message,
								Toast.LENGTH_SHORT, 5);
						toast.setGravity(Gravity.CENTER, 0, 0);
					}
					toast.show();
				} catch (JSONException e) {
					e.printStackTrace();
				}

				popupLoadingDialog.dismiss();
			}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				VolleyLog.d(AppController.TAG, "Error: " + error.getMessage());
				popupLoadingDialog.dismiss();
			}
		});
		strReq.setRetryPolicy(retryPolicy);
		AppController.getInstance().addToRequestQueue(strReq);

	}

	/**
	 * Asks the server to issue a verification code for the number. On success it stores the
	 * returned code and number in UserInfoCompaign and replaces the campaign popup with the
	 * code-entry dialog.
	 */
	private void verifyMobile(String getUrl) {

		popupLoadingDialog = new ProgressDialog(BookcarActivity.this);
		popupLoadingDialog.setMessage("Loading...");
		popupLoadingDialog.show();

		popupLoadingDialog.setCancelable(false);

		Request<String> strReq = new StringRequest(0,
				getUrl, new Response.Listener<String>() {

			@Override
			public void onResponse(String response) {

				Log.d(AppController.TAG, response);
				try {
					JSONObject obj = new JSONObject(response);
					if (obj.getString("status").equalsIgnoreCase("0")) {

						String obj2 = obj.getString("message");
						showServerMessageDialog(obj2);

					} else {

						UserInfoCompaign.verification_code = obj.getJSONObject("response").getString("verification_code");
						UserInfoCompaign.mobile_nocampaign = obj.getJSONObject("response").getString("mobile_no");

						campaignDialog.dismiss();

						// The empty pin leaves the entry box blank for the user to type into.
						showVerifyCodeDialog(UserInfoCompaign.verification_code, UserInfoCompaign.mobile_nocampaign, "");

					}
				} catch (JSONException e) {
					e.printStackTrace();
				}

				popupLoadingDialog.dismiss();
			}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				VolleyLog.d(AppController.TAG, "Error: " + error.getMessage());
				popupLoadingDialog.dismiss();
			}
		});
		strReq.setRetryPolicy(retryPolicy);
		AppController.getInstance().addToRequestQueue(strReq);

	}

	/**
	 * Checks fine location only. When it is missing, this also fires the permission request and
	 * returns false; a later grant re-enters startLocationFlow from onRequestPermissionsResult.
	 */
	private boolean hasLocationPermission() {
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
			return true;
		} else {
			requestLocationPermission();
			return false;
		}
	}

	/**
	 * Highlights tab 0 (pick up), 1 (get it), 2 (hourly), 3 (monthly) or 4 (monthly new) and greys
	 * the other four. Option 1 returns early, showing the delivery and return rows and keeping
	 * DeliveryModeData. Options 0, 2, 3 and 4 reach the shared tail. Any other value changes
	 * nothing.
	 */
	private void selectBookingOption(int option) {
		switch (option) {
			case 0:
				pickUpButton.setBackground(getResources().getDrawable(R.drawable.option_selected));
				pickUpButton.setTextColor(getResources().getColor(R.color.white));
				hourlyButton.setBackground(getResources().getDrawable(R.drawable.option_unselected));
				hourlyButton.setTextColor(getResources().getColor(R.color.black));
				monthlyNewButton.setBackground(getResources().getDrawable(R.drawable.option_unselected));
				monthlyNewButton.setTextColor(getResources().getColor(R.color.black));
				getItButton.setBackground(getResources().getDrawable(R.drawable.option_unselected));
				getItButton.setTextColor(getResources().getColor(R.color.black));
				monthlyButton.setBackground(getResources().getDrawable(R.drawable.option_unselected));
				monthlyButton.setTextColor(getResources().getColor(R.color.black));
				break;

			case 1:
				getItButton.setBackground(getResources().getDrawable(R.drawable.option_selected));
				getItButton.setTextColor(getResources().getColor(R.color.white));
				hourlyButton.setBackground(getResources().getDrawable(R.drawable.option_unselected));
				hourlyButton.setTextColor(getResources().getColor(R.color.black));
				monthlyNewButton.setBackground(getResources().getDrawable(R.drawable.option_unselected));
				monthlyNewButton.setTextColor(getResources().getColor(R.color.black));
				pickUpButton.setBackground(getResources().getDrawable(R.drawable.option_unselected));
				pickUpButton.setTextColor(getResources().getColor(R.color.black));
				monthlyButton.setBackground(getResources().getDrawable(R.drawable.option_unselected));
				monthlyButton.setTextColor(getResources().getColor(R.color.black));
				pickupSearchLayout.setVisibility(View.GONE);
				dropoffSearchLayout.setVisibility(View.GONE);
				returnSearchLayout.setVisibility(View.VISIBLE);
				deliverySearchLayout.setVisibility(View.VISIBLE);
				// delivery mode keeps the selected branches
				return;

			case 2:
				hourlyButton.setBackground(getResources().getDrawable(R.drawable.option_selected));
				hourlyButton.setTextColor(getResources().getColor(R.color.white));
				monthlyNewButton.setBackground(getResources().getDrawable(R.drawable.option_unselected));
				monthlyNewButton.setTextColor(getResources().getColor(R.color.black));
				monthlyButton.setBackground(getResources().getDrawable(R.drawable.option_unselected));
				monthlyButton.setTextColor(getResources().getColor(R.color.black));
				pickUpButton.setBackground(getResources().getDrawable(R.drawable.option_unselected));
				pickUpButton.setTextColor(getResources().getColor(R.color.black));
				getItButton.setBackground(getResources().getDrawable(R.drawable.option_unselected));
				getItButton.setTextColor(getResources().getColor(R.color.black));
				break;

			case 3:
				monthlyButton.setBackground(getResources().getDrawable(R.drawable.option_selected));
				monthlyButton.setTextColor(getResources().getColor(R.color.white));
				hourlyButton.setBackground(getResources().getDrawable(R.drawable.option_unselected));
				hourlyButton.setTextColor(getResources().getColor(R.color.black));
				monthlyNewButton.setBackground(getResources().getDrawable(R.drawable.option_unselected));
				monthlyNewButton.setTextColor(getResources().getColor(R.color.black));
				pickUpButton.setBackground(getResources().getDrawable(R.drawable.option_unselected));
				pickUpButton.setTextColor(getResources().getColor(R.color.black));
				getItButton.setBackground(getResources().getDrawable(R.drawable.option_unselected));
				getItButton.setTextColor(getResources().getColor(R.color.black));
				break;

			case 4:
				monthlyNewButton.setBackground(getResources().getDrawable(R.drawable.option_selected));
				monthlyNewButton.setTextColor(getResources().getColor(R.color.white));
				hourlyButton.setBackground(getResources().getDrawable(R.drawable.option_unselected));
				hourlyButton.setTextColor(getResources().getColor(R.color.black));
				monthlyButton.setBackground(getResources().getDrawable(R.drawable.option_unselected));
				monthlyButton.setTextColor(getResources().getColor(R.color.black));
				pickUpButton.setBackground(getResources().getDrawable(R.drawable.option_unselected));
				pickUpButton.setTextColor(getResources().getColor(R.color.black));
				getItButton.setBackground(getResources().getDrawable(R.drawable.option_unselected));
				getItButton.setTextColor(getResources().getColor(R.color.black));
				break;

			default:
				return;
		}

		// Shared tail for options 0, 2, 3 and 4. It restores the pickup and dropoff rows and
		// discards the delivery, return, city and region ids chosen on the map.
		pickupSearchLayout.setVisibility(View.VISIBLE);
		dropoffSearchLayout.setVisibility(View.VISIBLE);
		returnSearchLayout.setVisibility(View.GONE);
		deliverySearchLayout.setVisibility(View.GONE);

		DeliveryModeData.delivery_branchid = null;
		DeliveryModeData.delivery_cityid = null;
		DeliveryModeData.delivery_regionid = null;
		DeliveryModeData.return_branchid = null;
	}

	/**
	 * Closes whichever progress dialogs are still showing. The null checks cover dialogs never
	 * created in this instance.
	 */
	private void dismissLoadingDialogs() {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}

		if (popupLoadingDialog != null && popupLoadingDialog.isShowing()) {
			popupLoadingDialog.dismiss();
		}

		if (surveyLoadingDialog != null && surveyLoadingDialog.isShowing()) {
			surveyLoadingDialog.dismiss();
		}
	}

	/**
	 * Store link for this package, opened by the update dialog.
	 */
	private String getMarketUrl() {
		return "market://details?id=" + getApplicationInfo().packageName;
	}

	/**
	 * Gets a location in steps. First the permission, otherwise it requests it and stops. Then the
	 * location providers, otherwise it goes to checkLocationSettings and stops. Finally it takes
	 * the last known fix, which handleLocationTask either stores or replaces with a fresh one-shot
	 * request.
	 */
	private void startLocationFlow() {
		if (!hasLocationPermission()) return;

		if (!isLocationEnabled()) {
			checkLocationSettings();
			return;
		}

		// Checked again right before the fused-provider call. If neither fine nor coarse location
		// is granted, it goes to checkLocationSettings instead.
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
				ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
			checkLocationSettings();
			return;
		}

		locationClient.getLastLocation().addOnCompleteListener(this::handleLocationTask);
	}

	/**
	 * Fills the promo popup with the code, its title, subtitle and description, and attaches the
	 * copy button's listener. Status "0" shows the server message instead, and the popup's fields
	 * keep their layout text.
	 */
	private void fetchPromoCode(String getUrl) {

		Log.e(AppController.TAG, getUrl);

		loadingDialog = new ProgressDialog(BookcarActivity.this);
		loadingDialog.setMessage("Loading...");
		loadingDialog.show();

		loadingDialog.setCancelable(false);
		Request<String> strReq = new StringRequest(0,
				getUrl, new Response.Listener<String>() {

			@Override
			public void onResponse(String response) {

				Log.d(AppController.TAG, response);
				try {
					JSONObject obj = new JSONObject(response);

					if (obj.getString("status").equalsIgnoreCase("0")) {

						String obj2 = obj.getString("message");
						showServerMessageDialog(obj2);

					} else {

						// Kept in a field so that the copy button's lambda copies the latest code.
						promoCode = obj.getString("code");
						String percent = obj.getString("title");

						String offer = obj.getString("sub_title");
						String getCodeEnjoy = obj.getString("description");

						TextView percentText, offerText, getCodeEnjoyText, promoText;
						Button copyBtn;

						// Looked up in promoDialog, so showPromoDialog must have created that
						// dialog before this request was sent.
						percentText = (TextView) promoDialog.findViewById(R.id.tvPercent);
						offerText = (TextView) promoDialog.findViewById(R.id.tvOfferName);
						getCodeEnjoyText = (TextView) promoDialog.findViewById(R.id.tvGetTheCodeEnjoy);
						promoText = (TextView) promoDialog.findViewById(R.id.tvPromo);

						copyBtn = (Button) promoDialog.findViewById(R.id.btnCopy);

						percentText.setText(percent);
						offerText.setText(offer);
						getCodeEnjoyText.setText(getCodeEnjoy);
						promoText.setText(promoCode);

						copyBtn.setOnClickListener(view -> {
							// Get the clipboard manager
							ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

							// Create a clip data object with the promo code text
							ClipData clip = ClipData.newPlainText("label", promoCode);

							// Set the clipboard content to the promo code
							clipboard.setPrimaryClip(clip);

							// Show a toast to indicate the promo code has been copied
							Toast.makeText(BookcarActivity.this, R.string.promo_code_copied, Toast.LENGTH_SHORT).show();
						});
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}

				loadingDialog.dismiss();
			}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {

				Toast.makeText(BookcarActivity.this, "Error",
						Toast.LENGTH_LONG).show();

				System.out.println("Something went wrong!");

				error.printStackTrace();
				loadingDialog.dismiss();
			}
		});
		strReq.setRetryPolicy(retryPolicy);
		AppController.getInstance().addToRequestQueue(strReq);
	}

	/**
	 * True when either the GPS or the network provider is on; having only one of them enabled is
	 * enough.
	 */
	private boolean isLocationEnabled() {
		LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
	}

	/**
	 * A null NetworkInfo, meaning there is no default network, counts as offline. A network that
	 * exists but is not connected also returns false.
	 */
	private boolean isNetworkAvailable(){
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
		if(activeNetworkInfo != null){
			return activeNetworkInfo.isConnected();
		}

		return false;
	}

	/**
	 * Receives the last-known-location task. A null result triggers a single fresh request through
	 * requestLocationUpdates; otherwise the fix is stored at once.
	 */
	private void handleLocationTask(Task<Location> task) {
		Location location = (Location) task.getResult();
		if (location == null) {
			requestLocationUpdates();
		} else {
			lastLocation = location;
			updateLocation(lastLocation);
		}
	}

	/**
	 * Called once the instance id task succeeds. It stores the token before registerDevice, so
	 * sendRegistration builds its URL with the token whether it runs now or after a permission
	 * grant.
	 */
	private void onFcmTokenReceived(InstanceIdResult task) {
		String token = task.getToken();
		Log.i("token_fcm", token);
		fcmToken = token;
		registerDevice();
	}

	/**
	 * Opens the spinner's dropdown, then hides and disables the hint row that covered it. It
	 * presets pickedHours to the first entry of select_hours_list; for example, a list starting
	 * with 2 gives "2". The hours row opens the dialog only for a non-empty list, so this first
	 * entry always exists.
	 */
	private void openHoursSpinner(Spinner spinner, LinearLayout linearLayout, View view) {

		spinner.performClick();
		linearLayout.setVisibility(View.INVISIBLE);
		linearLayout.setEnabled(false);

		String h = String.valueOf(UserInfoNewReg.select_hours_list.get(0));

		pickedHours = h;

		spinner.setOnItemSelectedListener(new SpinnerItemListener(this, spinner, linearLayout));
	}

	/**
	 * Static entry that sets pickedHours on the given activity. That is the value the proceed
	 * button in showHoursDialog later checks.
	 */
	static void dayText(BookcarActivity activity, String hours) {
		activity.pickedHours = hours;
	}

	/**
	 * Dismisses the permissions dialog and stores false under customPopUp, so onCreate no longer
	 * shows it. It relies on customPopUpShown having been read in onCreate, which is true whenever
	 * the dialog was shown.
	 */
	private void onPopupAccepted(View view) {
		SharedPreferences prefs = getSharedPreferences("customPopUp", MODE_PRIVATE);

		if (customPopUpShown) {
			permissionsDialog.dismiss();

			SharedPreferences.Editor editor = prefs.edit();
			editor.putBoolean("customPopUp", false);
			editor.apply();
		}

	}

	private void onPromoCloseClicked(View view) {

		promoDialog.dismiss();

	}

	private void hideMonthlyButton() {
		monthlyButton.setVisibility(View.GONE);
	}

	private void showMonthlyButton() {
		monthlyButton.setVisibility(View.VISIBLE);
	}

	/**
	 * Requests fine location only. The answer comes back under LOCATION_PERMISSION_REQUEST_CODE.
	 */
	private void requestLocationPermission() {
		boolean shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION);

		String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION};

		if (shouldShowRationale) {
			ActivityCompat.requestPermissions(this, permissions, LOCATION_PERMISSION_REQUEST_CODE);
		} else {
			ActivityCompat.requestPermissions(this, permissions, LOCATION_PERMISSION_REQUEST_CODE);
		}
	}

	/**
	 * Asks for one high-accuracy fix with zero intervals. setNumUpdates(1) ends the updates after
	 * the first result, which locationCallback stores.
	 */
	private void requestLocationUpdates() {
		LocationRequest request = new LocationRequest();
		request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
		request.setInterval(0L);
		request.setFastestInterval(0L);
		request.setNumUpdates(1);
		// Recreates the client before use, replacing the one created in onCreate.
		locationClient = LocationServices.getFusedLocationProviderClient(this);
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
				ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
			return;
		}
		// Looper.myLooper() is the calling thread's looper, so locationCallback runs on the thread
		// that made this request.
		locationClient.requestLocationUpdates(request, locationCallback, Looper.myLooper());
	}

	/**
	 * Builds the SEND_FCM_TOKEN query from the language, the token, the device id and the type
	 * "android". It repeats registerDevice's permission gate because it is also reached directly
	 * from onRequestPermissionsResult.
	 */
	private void sendRegistration() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ) {
			String getUrl1 = Urls.SEND_FCM_TOKEN + "lang=" + language + "&fcm_token=" + fcmToken + "&device_unique_id=" + Constants.getDeviceId(BookcarActivity.this) + "&device_type=" + "android";
			sendFcmToken(getUrl1);
		} else {
			if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
				String getUrl1 = Urls.SEND_FCM_TOKEN + "lang=" + language + "&fcm_token=" + fcmToken + "&device_unique_id=" + Constants.getDeviceId(BookcarActivity.this) + "&device_type=" + "android";
				sendFcmToken(getUrl1);
			}
		}
	}

	/**
	 * Receives the one-shot fix from requestLocationUpdates and stores it in lastLocation and
	 * DeliveryModeData.
	 */
	private LocationCallback locationCallback = new LocationCallback() {
		@Override
		public void onLocationResult(LocationResult result) {
			Location location = result.getLastLocation();
			lastLocation = location;
			updateLocation(location);
		}
	};

	/**
	 * Registered in onCreate for the local "changeCounter" action and unregistered in onDestroy.
	 * It re-reads the same preferences as onCreate so that the text fields show choices saved by
	 * other screens while this one stays alive. It does not re-read SUBSCRIPTION_RENTING_MODE or
	 * MONTHLY_RENT_MODE, and it does not change tab visibility.
	 */
	private BroadcastReceiver changeCounterReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			Log.d(AppController.TAG, "Message data: broadcast call ///////////////////////////////");
			prefs = getSharedPreferences(Constants.PREFS_NAME, 0);
			userId = prefs.getString(Constants.LOGIN_USERID, "0");
			UserProfileRes.Login_user_type = prefs.getString(Constants.LOGIN_USER_TYPE, "Individual");
			pickLocationValue = prefs.getString(Constants.PICK_UP, null);
			dropLocationValue = prefs.getString(Constants.DROP_OFF, null);
			pickBranchFrom = prefs.getString(Constants.PICKUP_BRANCH_ID, "");
			dropBranchTo = prefs.getString(Constants.DROP_BRANCH_ID, "");
			regionFrom = prefs.getString(Constants.PICKUP_REGION_ID, "");
			cityFrom = prefs.getString(Constants.PICKUP_CITY_ID, "");
			regionTo = prefs.getString(Constants.DROP_REGION_ID, "");
			cityTo = prefs.getString(Constants.DROP_CITY_ID, "");
			bookingMode = prefs.getString(Constants.DELIVERY_MODE, "");
			pickTimeSaved = prefs.getString(Constants.RENT_MODE, "");
			searchMode = prefs.getString(Constants.SEARCH_MODE, "");
			pickLocationLabel = prefs.getString(Constants.PICK_LOCATION_LABEL, "0");
			dropLocationLabel = prefs.getString(Constants.DROP_LOCATION_LABEL, "0");
			homeImageUrl = prefs.getString(Constants.HOME_IMAGE, "");
			userEmail = prefs.getString(Constants.USER_EMAIL, "");
			userIdNo = prefs.getString(Constants.USER_ID_NO, "");
			returnLocationFlag = prefs.getString(Constants.RETURN_ADDRESS, "0");
			minAppVersion = prefs.getString(Constants.ANDROID_VERSION, "0");
			campaignEnabled = prefs.getString(Constants.COMPAIGN_PREF, "0");
			campaignFlag = prefs.getString(Constants.COMPAIGN_SUBMIT, "0");
			SavedFlags.primary = prefs.getString(Constants.SAVED_FLAG_PRIMARY, "0");
			SavedFlags.secondary = prefs.getString(Constants.SAVED_FLAG_SECONDARY, "0");

			if (pickLocationValue != null) {
				pickupLocationText.setText(pickLocationValue);
			}
			// The label defaults to "0" rather than null, so this check also passes when the key
			// is missing, and the field then shows "0".
			if (pickLocationLabel != null) {
				deliveryUpText.setText(pickLocationLabel);
			}
			if (dropLocationValue != null) {
				dropLocationText.setText(dropLocationValue);
			}
		}
	};

	/**
	 * Shows one survey question with its answers in a two-column grid. Back returns to the survey
	 * only for a logged-in user. Submit sends the chosen answer together with the face, the
	 * category and the free text.
	 */
	public void showSurveyQuestionDialog(final String surveyQuestion, final String emojiName, final String emojiId, final String categoryId, final String categoryName, List<QuestioneraRes> surveyOptions) {
		surveyQuestionDialog = new Dialog(this);
		surveyQuestionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		surveyQuestionDialog.requestWindowFeature(1);
		surveyQuestionDialog.setContentView(R.layout.surveyquestionpopup);
		surveyQuestionDialog.setCancelable(false);
		surveyQuestionDialog.show();

		final TextView question = (TextView) surveyQuestionDialog.findViewById(R.id.question);

		final TextView questionCategory = (TextView) surveyQuestionDialog.findViewById(R.id.questioncat);

		final MyGridView questiongridView = (MyGridView) surveyQuestionDialog.findViewById(R.id.gridView1);

		Button backButton = (Button) surveyQuestionDialog.findViewById(R.id.back);

		final Button submitQuestion = (Button) surveyQuestionDialog.findViewById(R.id.submitquestion);

		feedbackInput = (EditText) surveyQuestionDialog.findViewById(R.id.txtquestion);

		questiongridView.setNumColumns(2);

		questiongridView.setFocusable(false);
		ArrayAdapter<QuestioneraRes> adapter1 = new QuestionOptionsAdapter(surveyOptions, this);
		questiongridView.setAdapter(adapter1);
		adapter1.notifyDataSetChanged();

		question.setText(surveyQuestion);

		questionCategory.setText(categoryName);

		backButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// userId "0" is the logged-out default from preferences. In that case back does
				// nothing and the dialog stays open.
				if (!userId.equalsIgnoreCase("0")) {
					surveyQuestionDialog.dismiss();

					showSurveyDialog(SurveyRes.booking_id_for_survey, SurveyRes.customer_id_for_survey, SurveyRes.reservation_code, SurveyRes.created_at, SurveyRes.from_date, SurveyRes.to_date, SurveyRes.branch_from_eng_title, SurveyRes.branch_from_arb_title, SurveyRes.branch_to_eng_title, SurveyRes.branch_to_arb_title, SurveyRes.car_image);
				}

			}
		});

		submitQuestion.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// Submit does nothing until an answer has been chosen and
				// QuestioneraRes.option_des holds its text.
				if (QuestioneraRes.option_des != null) {

					String txtNote = feedbackInput.getText().toString();
					// Only spaces are escaped; for example, "too slow" becomes "too%20slow". The
					// same treatment is applied to the face, question, category and answer texts
					// below.
					txtNote = txtNote.replace(" ", "%20");
					String emojiNote = emojiName;
					emojiNote = emojiNote.replace(" ", "%20");
					String questionNote = surveyQuestion.replace(" ", "%20");
					String categoryNote = categoryName.replace(" ", "%20");
					String answerNote = QuestioneraRes.option_des.replace(" ", "%20");

					surveyQuestionDialog.dismiss();

					// The option id is read from the static QuestioneraRes.selected_option. The
					// customer and booking ids come from the SurveyRes statics set by
					// fetchSurveyDetails.
					String getUrl = Urls.SUBMIT_SURVEY + "&customer_id=" + SurveyRes.customer_id_for_survey
							+ "&booking_id=" + SurveyRes.booking_id_for_survey + "&emoji_desc=" + emojiNote
							+ "&emoji_id=" + emojiId + "&category_id=" + categoryId + "&option_id=" + QuestioneraRes.selected_option + "&question_desc=" + questionNote
							+ "&answer_desc=" + answerNote + "&category_desc=" + categoryNote + "&feedback_textfield=" + txtNote;

					submitFeedback(getUrl);
				}

			}
		});

	}

	/**
	 * Lets the user choose a number of hours from select_hours_list. The hint row opens the
	 * spinner, and proceed copies a valid pickedHours into selectedHours and the hours text.
	 */
	public void showHoursDialog() {

		Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(Color.TRANSPARENT));

		dialog.setContentView(R.layout.hours_list_dialog);
		dialog.show();

		dialog.setCancelable(true);

		Spinner hoursSpinner = dialog.findViewById(R.id.id_select_hours_spinner);
		Button proceedButton = dialog.findViewById(R.id.id_select_hours_proceedBtn);
		LinearLayout spinnerHintView = dialog.findViewById(R.id.id_select_hours_hint_spinner);

		HoursSpinner_Adapter adapter = new HoursSpinner_Adapter(BookcarActivity.this, UserInfoNewReg.select_hours_list);

		hoursSpinner.setAdapter(adapter);

		spinnerHintView.setOnClickListener(view -> openHoursSpinner(hoursSpinner, spinnerHintView, view));

		proceedButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// Rejects null, empty and "00", so proceeding without a real choice leaves the
				// dialog open.
				if ((pickedHours != null && !pickedHours.isEmpty()) && !pickedHours.equalsIgnoreCase("00")) {

					selectedHours = pickedHours;
					dialog.dismiss();
					hoursText.setText(selectedHours);
				}
			}
		});
	}

	/**
	 * Writes the two labels to preferences, and also writes the pick label into both the
	 * DROP_BRANCH_ID and PICKUP_BRANCH_ID keys. All calls here pass empty strings, so both saved
	 * ids become empty. The in-memory branch fields and the pickup and dropoff texts are left as
	 * they are; only the delivery and return texts are cleared.
	 */
	public void clearLocationSelection(String pickLocationLabel, String dropLocationLabel){
		prefs = getSharedPreferences(Constants.PREFS_NAME, 0);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(Constants.DROP_LOCATION_LABEL, dropLocationLabel);
		editor.putString(Constants.PICK_LOCATION_LABEL, pickLocationLabel);
		editor.putString(Constants.DROP_BRANCH_ID, pickLocationLabel);
		editor.putString(Constants.PICKUP_BRANCH_ID, pickLocationLabel);
		editor.apply();
		try {
			if(deliveryUpText != null && returnUpText != null){
				deliveryUpText.setText("");
				returnUpText.setText("");
				}
		}catch (NullPointerException e){
			e.printStackTrace();
		}
	}

	/**
	 * Blocks the screen with an alert that cannot be cancelled. Its only button sends the user to
	 * the home screen and finishes this activity.
	 */
	public void showRootedDeviceAlert(String msg) {
		androidx.appcompat.app.AlertDialog alertDialog = new androidx.appcompat.app.AlertDialog.Builder(this).create();
		alertDialog.setTitle("Alert");
		alertDialog.setMessage(msg);
		alertDialog.setCancelable(false);
		alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.ok), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int ii) {
				dialog.dismiss();
				Intent intent = new Intent(Intent.ACTION_MAIN);
				intent.addCategory(Intent.CATEGORY_HOME);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
				finish();
			}
		});

		alertDialog.show();
	}

	/**
	 * Collects a name and a phone number and starts campaign verification. countryCode starts at
	 * the picker's default and follows each selection.
	 */
	public void showCampaignPopup() {

		campaignDialog = new Dialog(this);
		campaignDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		campaignDialog.requestWindowFeature(1);
		campaignDialog.setContentView(R.layout.campaign_popup);
		campaignDialog.setCancelable(false);
		campaignDialog.show();

		final CountryCodePicker ccp = (CountryCodePicker) campaignDialog.findViewById(R.id.ccp);
		final EditText nameEdt = (EditText) campaignDialog.findViewById(R.id.id_user);
		final EditText mobileEdt = (EditText) campaignDialog.findViewById(R.id.mobile_popup);
		Button verifyBtn = (Button) campaignDialog.findViewById(R.id.verify_bt);

		countryCode = ccp.getDefaultCountryCode();

		ccp.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {

			@Override
			public void onCountrySelected() {

				countryCode = ccp.getSelectedCountryCode();

			}
		});

		verifyBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				UserInfoCompaign.name = nameEdt.getText().toString().trim();
				UserInfoCompaign.mobile = mobileEdt.getText().toString().trim();

				// Only the first empty field gets an error. Because of trim(), a field of spaces
				// counts as empty.
				if (UserInfoCompaign.name == null || UserInfoCompaign.name.isEmpty() || UserInfoCompaign.name.equalsIgnoreCase("")) {
					nameEdt.setError("Enter Name");
				}
				else if (UserInfoCompaign.mobile == null || UserInfoCompaign.mobile.isEmpty() || UserInfoCompaign.mobile.equalsIgnoreCase("")) {

					mobileEdt.setError("Enter Phone Number");

				} else {

					// The dial code is prefixed with no separator; for example, code "44" and
					// number "7000" send mobile_no=447000.
					String getUrl = Urls.CAMPAIGN_USER + "lang=" + language + "&mobile_no=" + countryCode + UserInfoCompaign.mobile;
					verifyMobile(getUrl);
				}

			}
		});

	}

	/**
	 * Shows the delivery and return rows in place of the pickup and dropoff rows, and keeps both
	 * the pick-up and get-it tab buttons visible.
	 */
	public void showReturnPanel() {
		pickupSearchLayout.setVisibility(View.GONE);
		dropoffSearchLayout.setVisibility(View.GONE);
		returnSearchLayout.setVisibility(View.VISIBLE);
		deliverySearchLayout.setVisibility(View.VISIBLE);
		pickUpButton.setVisibility(View.VISIBLE);
		getItButton.setVisibility(View.VISIBLE);
	}

	/**
	 * Clears the saved pickup and dropoff entries in preferences, then opens the search results
	 * with the values still held in fields. Modes "0", "2" and "3" pass address values; any other
	 * mode passes the location labels plus the month count. The extra key names, including
	 * "regin_from", are the names the results screen receives.
	 */
	public void openSearchCarActivity() {

		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(Constants.PICK_UP, "");
		editor.putString(Constants.PICKUP_BRANCH_ID, "");
		editor.putString(Constants.PICKUP_REGION_ID, "");
		editor.putString(Constants.PICKUP_CITY_ID, "");

		editor.putString(Constants.DROP_OFF, "");
		editor.putString(Constants.DROP_BRANCH_ID, "");
		editor.putString(Constants.DROP_REGION_ID, "");
		editor.putString(Constants.DROP_CITY_ID, "");
		// apply() writes asynchronously, but the fields used below were read earlier, so the
		// extras still carry the chosen values.
		editor.apply();

		Intent intent = new Intent(BookcarActivity.this, ActivitySearchCar.class);

		if (searchMode.equalsIgnoreCase("0") || searchMode.equalsIgnoreCase("2") || searchMode.equalsIgnoreCase("3")) {
			//Date Params
			intent.putExtra("pick_date", pickDateStr);
			intent.putExtra("selected_hours", selectedHours);
			intent.putExtra("pick_time", pickTimeStr);
			intent.putExtra("drop_date", dropDateStr);
			intent.putExtra("drop_time", dropTimeStr);

			//Branch Params
			intent.putExtra("drop_branch_to", dropBranchTo);
			intent.putExtra("pick_branch_from", pickBranchFrom);
			intent.putExtra("regin_from", regionFrom);
			intent.putExtra("region_to", regionTo);
			intent.putExtra("city_id_from", cityFrom);
			intent.putExtra("city_id_to", cityTo);

			//Location Address
			intent.putExtra("pick_location", pickLocationValue);
			intent.putExtra("drop_location", dropLocationValue);

		} else {
			//Date Labels

			intent.putExtra("pick_date", pickDateStr);
			intent.putExtra("pick_time", pickTimeStr);
			intent.putExtra("drop_date", dropDateStr);
			intent.putExtra("drop_time", dropTimeStr);

			//Branch Params
			intent.putExtra("drop_branch_to", dropBranchTo);
			intent.putExtra("pick_branch_from", pickBranchFrom);
			intent.putExtra("regin_from", regionFrom);
			intent.putExtra("region_to", regionTo);
			intent.putExtra("city_id_from", cityFrom);
			intent.putExtra("city_id_to", cityTo);

			//Subscribe For Months Label
			intent.putExtra("subscribe_for_months", subscriptionMonths);

			//Location Labels
			intent.putExtra("pick_location", pickLocationLabel);
			intent.putExtra("drop_location", dropLocationLabel);
			intent.putExtra("selected_hours", selectedHours);
		}

		startActivity(intent);
	}

	/**
	 * Branch-based layout: the pickup and dropoff rows are shown, the delivery, return and
	 * delivery-off rows are hidden, and the get-it tab is removed.
	 */
	public void showSearchPanel() {
		pickupSearchLayout.setVisibility(View.VISIBLE);
		dropoffSearchLayout.setVisibility(View.VISIBLE);
		returnSearchLayout.setVisibility(View.GONE);
		deliverySearchLayout.setVisibility(View.GONE);
		deliveryModeOffLayout.setVisibility(View.GONE);
		getItButton.setVisibility(View.GONE);
	}

	/**
	 * Prompt to update that cannot be cancelled. Its only button opens the store listing, and a
	 * failure to start that activity is logged.
	 */
	public void showUpdateDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(getResources().getString(R.string.app_name));
		builder.setCancelable(false);
		builder.setMessage(getResources().getString(R.string.updatelatesversion));
		builder.create();

		builder.setCancelable(false);

		builder.setPositiveButton(getResources().getString(R.string.updatenow), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {

				try {
					Uri uri = Uri.parse(getMarketUrl());
					Intent i = new Intent(Intent.ACTION_VIEW, uri);
					startActivity(i);
				} catch (Exception e) {
					Log.e("bookcar activity", "is update url correct?" + e);
				}

			}
		});

		builder.create();
		builder.show();
	}

	/**
	 * Delivery layout: the delivery and return rows are shown, the delivery-off block is hidden
	 * and the delivery-on block is shown.
	 */
	public void showDeliveryModePanel() {
		pickupSearchLayout.setVisibility(View.GONE);
		dropoffSearchLayout.setVisibility(View.GONE);
		returnSearchLayout.setVisibility(View.VISIBLE);
		deliverySearchLayout.setVisibility(View.VISIBLE);
		deliveryModeOffLayout.setVisibility(View.GONE);
		deliveryModeOnLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * Shows the rating dialog for the booking passed in, with the booking details, four faces and
	 * a category grid. Tapping a face highlights it and then either offers a direct submit, when
	 * that face's show_submit_button is "1", or fills the grid with that face's categories.
	 * Tapping a category loads its question through fetchSurveyOptions.
	 */
	public void showSurveyDialog(final String booking_id, final String customerid, final String reservation_no, final String reservation_created_date_time,
								 final String pick_date_time, final String drop_date_time, final String branch_eng_pick, final String branch_arb_pick,
								 final String branch_eng_drop, final String branch_arb_drop, final String car_image) {
		surveyDialog = new Dialog(this);
		surveyDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		surveyDialog.requestWindowFeature(1);
		surveyDialog.setContentView(R.layout.surveypopup);
		surveyDialog.setCancelable(false);
		surveyDialog.show();

		ImageView carImage = (ImageView) surveyDialog.findViewById(R.id.car_image);
		Button submitButton = (Button) surveyDialog.findViewById(R.id.submit);

		TextView dateTimeText = (TextView) surveyDialog.findViewById(R.id.datetime);
		TextView reservationText = (TextView) surveyDialog.findViewById(R.id.reservation_no);
		TextView pickTime1 = (TextView) surveyDialog.findViewById(R.id.dynamic_time);
		TextView dropTime2 = (TextView) surveyDialog.findViewById(R.id.dynamic_timedrop);
		TextView pickAddress3 = (TextView) surveyDialog.findViewById(R.id.dynamic_addresspick);
		TextView dropAddress4 = (TextView) surveyDialog.findViewById(R.id.dynamic_addressdrop);
		TextView bad_text = (TextView) surveyDialog.findViewById(R.id.txtbad);
		TextView average_text = (TextView) surveyDialog.findViewById(R.id.txtaverage);
		TextView good_text = (TextView) surveyDialog.findViewById(R.id.txtgood);
		TextView very_good_text = (TextView) surveyDialog.findViewById(R.id.txtverygood);
		final TextView note_txt = (TextView) surveyDialog.findViewById(R.id.notetxt);
		final MyGridView grid_category = (MyGridView) surveyDialog.findViewById(R.id.gridView1);

		badImage = (ImageView) surveyDialog.findViewById(R.id.un_bad);
		averageImage = (ImageView) surveyDialog.findViewById(R.id.un_average);
		goodImage = (ImageView) surveyDialog.findViewById(R.id.un_good);
		veryGoodImage = (ImageView) surveyDialog.findViewById(R.id.un_verygood);

		dateTimeText.setText(reservation_created_date_time);
		reservationText.setText(reservation_no);
		pickTime1.setText(pick_date_time);
		dropTime2.setText(drop_date_time);

		if (language.equalsIgnoreCase("ar")) {

			pickAddress3.setText(branch_arb_pick);
			dropAddress4.setText(branch_arb_drop);

		} else {

			pickAddress3.setText(branch_eng_pick);
			dropAddress4.setText(branch_eng_drop);

		}

		// The face captions come from categoryRow, which fetchSurveyDetails labelled.
		bad_text.setText(categoryRow.bad);
		average_text.setText(categoryRow.average);
		good_text.setText(categoryRow.good);
		very_good_text.setText(categoryRow.verygood);

		String carUrl = car_image;

		// Glide loads the car image asynchronously into the view.
		Glide.with(this)
				.load(carUrl)
				.into(carImage);

		badImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// Index 0 is the first face sent by the server; the face buttons map to
				// emojiGroups by position.
				String surveyId = emojiGroups.get(0).emoji_id;

				String submit = emojiGroups.get(0).show_submit_button;
				note_txt.setVisibility(View.GONE);

				String surveyEmojiName;

				if (language.equalsIgnoreCase("ar")) {

					surveyEmojiName = emojiGroups.get(0).emoji_arb_title;

				} else {

					surveyEmojiName = emojiGroups.get(0).emoji_eng_title;

				}

				badImage.setImageResource(R.drawable.badselect);
				averageImage.setImageResource(R.drawable.averageunselect);
				goodImage.setImageResource(R.drawable.goodunselect);
				veryGoodImage.setImageResource(R.drawable.verygoodunselect);

				// Each tap replaces the submit listener, so submit always sends the face tapped
				// last.
				if (submit.equalsIgnoreCase("1")) {

					submitButton.setVisibility(View.VISIBLE);
					grid_category.setVisibility(View.GONE);

					submitButton.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {

							String emojiNote = surveyEmojiName;
							emojiNote = emojiNote.replace(" ", "%20");

							// A face-only submission carries no category, option or free-text
							// fields.
							String getUrl = Urls.SUBMIT_SURVEY + "&customer_id=" + customerid
									+ "&booking_id=" + booking_id + "&emoji_desc=" + emojiNote
									+ "&emoji_id=" + surveyId;

							submitFeedback(getUrl);

						}
					});
				} else {

					submitButton.setVisibility(View.GONE);
					grid_category.setVisibility(View.VISIBLE);

					// Copies the matching categories into child_* fields, which the grid click
					// reads back. For example, with face id "1", only the categories whose
					// emoji_id is "1" appear.
					ArrayList<SurveyRes> categories2_bad = new ArrayList<SurveyRes>();
					for (int j = 0; j < categories.size(); j++) {

						//Collect category details
						SurveyRes ct = new SurveyRes();

						Log.d("id", categories.get(j).emoji_id);

						if (surveyId.equals(categories.get(j).emoji_id)) {

							ct.child_emoji_id = categories.get(j).emoji_id;

							ct.child_id = categories.get(j).id;
							ct.child_eng_title = categories.get(j).eng_title;
							ct.child_arb_title = categories.get(j).arb_title;

							//Add category into a list
							categories2_bad.add(ct);

						}

					}

					grid_category.setNumColumns(2);

					grid_category.setFocusable(false);
					ArrayAdapter<SurveyRes> adapter1 = new SurveyOptionsAdapter(categories2_bad, BookcarActivity.this);
					grid_category.setAdapter(adapter1);
					adapter1.notifyDataSetChanged();

					Log.d("id", surveyId);
				}

			}
		});

		averageImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// Index 1 drives the second face, with the same flow as the first handler.
				String surveyId = emojiGroups.get(1).emoji_id;

				String submit = emojiGroups.get(1).show_submit_button;
				note_txt.setVisibility(View.GONE);
				String surveyEmojiName;

				if (language.equalsIgnoreCase("ar")) {

					surveyEmojiName = emojiGroups.get(1).emoji_arb_title;

				} else {

					surveyEmojiName = emojiGroups.get(1).emoji_eng_title;

				}

				badImage.setImageResource(R.drawable.badunselect);
				averageImage.setImageResource(R.drawable.averageselect);
				goodImage.setImageResource(R.drawable.goodunselect);
				veryGoodImage.setImageResource(R.drawable.verygoodunselect);

				if (submit.equalsIgnoreCase("1")) {

					submitButton.setVisibility(View.VISIBLE);
					grid_category.setVisibility(View.GONE);

					submitButton.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {

							String emojiNote = surveyEmojiName;
							emojiNote = emojiNote.replace(" ", "%20");

							String getUrl = Urls.SUBMIT_SURVEY + "&customer_id=" + customerid
									+ "&booking_id=" + booking_id + "&emoji_desc=" + emojiNote
									+ "&emoji_id=" + surveyId;

							submitFeedback(getUrl);

						}
					});
				} else {

					submitButton.setVisibility(View.GONE);
					grid_category.setVisibility(View.VISIBLE);

					ArrayList<SurveyRes> categories2_average = new ArrayList<SurveyRes>();
					for (int j = 0; j < categories.size(); j++) {

						//Collect category details
						SurveyRes ct = new SurveyRes();

						Log.d("id", categories.get(j).emoji_id);

						if (surveyId.equals(categories.get(j).emoji_id)) {

							ct.child_emoji_id = categories.get(j).emoji_id;

							ct.child_id = categories.get(j).id;
							ct.child_eng_title = categories.get(j).eng_title;
							ct.child_arb_title = categories.get(j).arb_title;

							//Add category into a list
							categories2_average.add(ct);

						}

					}

					grid_category.setNumColumns(2);

					grid_category.setFocusable(false);
					ArrayAdapter<SurveyRes> adapter1 = new SurveyOptionsAdapter(categories2_average, BookcarActivity.this);
					grid_category.setAdapter(adapter1);
					adapter1.notifyDataSetChanged();

					Log.d("id", surveyId);
				}

			}
		});

		goodImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// Index 2 drives the third face. The caption is copied into badText, and the
				// submit listener below uses that copy.
				String surveyId = emojiGroups.get(2).emoji_id;

				String submit = emojiGroups.get(2).show_submit_button;
				note_txt.setVisibility(View.GONE);
				String surveyEmojiName;

				if (language.equalsIgnoreCase("ar")) {

					surveyEmojiName = emojiGroups.get(2).emoji_arb_title;

				} else {

					surveyEmojiName = emojiGroups.get(2).emoji_eng_title;

				}

				String badText = surveyEmojiName;

				Log.d("value", badText);

				badImage.setImageResource(R.drawable.badunselect);
				averageImage.setImageResource(R.drawable.averageunselect);
				goodImage.setImageResource(R.drawable.goodselect);
				veryGoodImage.setImageResource(R.drawable.verygoodunselect);

				if (submit.equalsIgnoreCase("1")) {

					submitButton.setVisibility(View.VISIBLE);
					grid_category.setVisibility(View.GONE);

					submitButton.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {

							String emojiNote = badText;
							emojiNote = emojiNote.replace(" ", "%20");

							String getUrl = Urls.SUBMIT_SURVEY + "&customer_id=" + customerid
									+ "&booking_id=" + booking_id + "&emoji_desc=" + emojiNote
									+ "&emoji_id=" + surveyId;

							submitFeedback(getUrl);

						}
					});

				} else {
					submitButton.setVisibility(View.GONE);
					grid_category.setVisibility(View.VISIBLE);

					ArrayList<SurveyRes> categories2_good = new ArrayList<SurveyRes>();
					for (int j = 0; j < categories.size(); j++) {

						//Collect category details
						SurveyRes ct = new SurveyRes();

						Log.d("id", categories.get(j).emoji_id);

						if (surveyId.equals(categories.get(j).emoji_id)) {

							ct.child_emoji_id = categories.get(j).emoji_id;

							ct.child_id = categories.get(j).id;
							ct.child_eng_title = categories.get(j).eng_title;
							ct.child_arb_title = categories.get(j).arb_title;

							//Add category into a list
							categories2_good.add(ct);

						}

					}

					grid_category.setNumColumns(2);

					grid_category.setFocusable(false);
					ArrayAdapter<SurveyRes> adapter1 = new SurveyOptionsAdapter(categories2_good, BookcarActivity.this);
					grid_category.setAdapter(adapter1);
					adapter1.notifyDataSetChanged();

					Log.d("id", surveyId);

				}

			}
		});

		veryGoodImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				String surveyId = emojiGroups.get(2).emoji_id;

				String submit = emojiGroups.get(2).show_submit_button;
				note_txt.setVisibility(View.GONE);
				String surveyEmojiName;

				if (language.equalsIgnoreCase("ar")) {

					surveyEmojiName = emojiGroups.get(2).emoji_arb_title;

				} else {

					surveyEmojiName = emojiGroups.get(2).emoji_eng_title;

				}

				badImage.setImageResource(R.drawable.badunselect);
				averageImage.setImageResource(R.drawable.averageunselect);
				goodImage.setImageResource(R.drawable.goodunselect);
				veryGoodImage.setImageResource(R.drawable.verygoodselect);

				if (submit.equalsIgnoreCase("1")) {

					submitButton.setVisibility(View.VISIBLE);
					grid_category.setVisibility(View.GONE);

					submitButton.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {

							String emojiNote = surveyEmojiName;
							emojiNote = emojiNote.replace(" ", "%20");

							String getUrl = Urls.SUBMIT_SURVEY + "&customer_id=" + customerid
									+ "&booking_id=" + booking_id + "&emoji_desc=" + emojiNote
									+ "&emoji_id=" + surveyId;

							submitFeedback(getUrl);

						}
					});

				} else {
					submitButton.setVisibility(View.GONE);
					grid_category.setVisibility(View.VISIBLE);

					ArrayList<SurveyRes> categories2_very_good = new ArrayList<SurveyRes>();
					for (int j = 0; j < categories.size(); j++) {

						//Collect category details
						SurveyRes ct = new SurveyRes();

						Log.d("id", categories.get(j).emoji_id);

						if (surveyId.equals(categories.get(j).emoji_id)) {

							ct.child_emoji_id = categories.get(j).emoji_id;

							ct.child_id = categories.get(j).id;
							ct.child_eng_title = categories.get(j).eng_title;
							ct.child_arb_title = categories.get(j).arb_title;

							//Add category into a list
							categories2_very_good.add(ct);

						}

					}

					grid_category.setNumColumns(2);

					grid_category.setFocusable(false);
					ArrayAdapter<SurveyRes> adapter1 = new SurveyOptionsAdapter(categories2_very_good, BookcarActivity.this);
					grid_category.setAdapter(adapter1);
					adapter1.notifyDataSetChanged();

					Log.d("id", surveyId);

				}

			}
		});

		// Grid items are the SurveyRes copies built by the face handlers; child_id selects the
		// category whose question is fetched.
		grid_category.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

				selectedCategory = (SurveyRes) parent.getItemAtPosition(position);

				String selectedCategoryId = selectedCategory.child_id;

				String getUrl = Urls.SURVEY_OPTIONS + "category_id=" + selectedCategoryId + "&lang=" + language;

				fetchSurveyOptions(getUrl);

			}
		});

	}

	/**
	 * Stores the current screen's name under Constants.SurveyActivity. It uses the prefs field,
	 * which onCreate assigns before calling this.
	 */
	public void saveCurrentScreen(String currentScreen) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(Constants.SurveyActivity, currentScreen);
		editor.apply();
	}

	/**
	 * Does the same preference clearing as openSearchCarActivity, but always passes the address
	 * values together with the hours and months. fetchBookingStatus uses it when bookingMode is
	 * "0".
	 */
	public void openSearchCarFallback() {

		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(Constants.PICK_UP, "");
		editor.putString(Constants.PICKUP_BRANCH_ID, "");
		editor.putString(Constants.PICKUP_REGION_ID, "");
		editor.putString(Constants.PICKUP_CITY_ID, "");

		editor.putString(Constants.DROP_OFF, "");
		editor.putString(Constants.DROP_BRANCH_ID, "");
		editor.putString(Constants.DROP_REGION_ID, "");
		editor.putString(Constants.DROP_CITY_ID, "");
		editor.apply();

		Intent intent = new Intent(BookcarActivity.this, ActivitySearchCar.class);

		//Date Params
		intent.putExtra("pick_date", pickDateStr);
		intent.putExtra("pick_time", pickTimeStr);
		intent.putExtra("drop_date", dropDateStr);
		intent.putExtra("drop_time", dropTimeStr);

		//Branch Params
		intent.putExtra("drop_branch_to", dropBranchTo);
		intent.putExtra("pick_branch_from", pickBranchFrom);
		intent.putExtra("regin_from", regionFrom);
		intent.putExtra("region_to", regionTo);
		intent.putExtra("city_id_from", cityFrom);
		intent.putExtra("city_id_to", cityTo);

		//Location Address
		intent.putExtra("pick_location", pickLocationValue);
		intent.putExtra("drop_location", dropLocationValue);

		//Selected Hours
		intent.putExtra("selected_hours", selectedHours);

		intent.putExtra("subscribe_for_months", subscriptionMonths);

		startActivity(intent);
	}

	/**
	 * Stores COMPAIGN_SUBMIT. fetchVehicleRegistration passes "1" after a successful registration.
	 */
	public void saveCampaignFlag(String currentFlag) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(Constants.COMPAIGN_SUBMIT, currentFlag);
		editor.apply();
	}

	/**
	 * Cancelable dialog showing the server message and the returned reference number.
	 */
	public void showThankYouDialog(final String message1, final String message2) {
		Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(1);
		dialog.setContentView(R.layout.thankyou);
		dialog.setCancelable(true);
		dialog.show();

		TextView msg = (TextView) dialog.findViewById(R.id.msg);
		TextView ref = (TextView) dialog.findViewById(R.id.ref);

		msg.setText(message1);
		ref.setText(message2);
	}

	/**
	 * Code-entry dialog for the campaign. The typed code is compared on the device with the code
	 * the server returned. A match registers the user, a mismatch shows an error and keeps the
	 * dialog open, and resend closes the dialog and asks verifyMobile for a new code.
	 */
	public void showVerifyCodeDialog(final String code, final String mobile, final String pin) {

		verifyDialog = new Dialog(this);
		verifyDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		verifyDialog.requestWindowFeature(1);
		verifyDialog.setContentView(R.layout.campaign_verify_popup);
		verifyDialog.setCancelable(false);
		verifyDialog.show();

		Button verifyBtn = (Button) verifyDialog.findViewById(R.id.verify_bt);
		TextView resendText = (TextView) verifyDialog.findViewById(R.id.resend);
		TextView textDefine = (TextView) verifyDialog.findViewById(R.id.txt_define);
		verifyTokenInput = (EditText) verifyDialog.findViewById(R.id.verify_token);
		textDefine.setText(getResources().getString(R.string.verification) + " " + mobile);
		verifyTokenInput.setText(pin);

		verifyBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// The input is trimmed and compared ignoring case, so " ab12 " matches "AB12".
				if (verifyTokenInput.getText().toString().trim().equalsIgnoreCase(code)) {

					verifyDialog.dismiss();

					// Registers with the mobile number the server returned and the name typed in
					// the campaign popup.
					String getUrl = Urls.CAMPAIGN_REGISTER + "lang=" + language + "&name=" + UserInfoCompaign.name + "&mobile_no=" + mobile + "&device_type=android";
					fetchVehicleRegistration(getUrl);

				} else {

					showServerMessageDialog(getResources().getString(R.string.msg_notmatchedcode));

				}

			}
		});

		resendText.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				verifyDialog.dismiss();
				String getUrl = Urls.CAMPAIGN_USER + "lang=" + language + "&mobile_no=" + UserInfoCompaign.mobile;
				verifyMobile(getUrl);

			}
		});
	}

   /**
    * Fills the dropoff date tiles and dropDateStr from a day, a zero-based month and a year. cal
    * must hold the same date, because the weekday name is taken from it.
    */
   public void updateDropDateViews(int day, int month, int year, Calendar cal) {

		// Not zero-padded, with the month shifted to 1-based, so day 5, month 0 and year Y give
		// "5-1-Y".
		dropDateStr = day + "-" + (month+1) + "-" + year;

		// Formats in the default locale that onCreate set. For English names the switch below
		// shortens them; otherwise the full name from the formatter stays.
		String nameOfDay = new SimpleDateFormat("EEEE").format(cal.getTime());

		// Display only; day 5 shows as "05".
		if (day < 10) {
			dropDateText.setText("0" + day);
		} else {
			dropDateText.setText("" + day);
		}

		dropDayText.setText(nameOfDay);

		switch (nameOfDay) {

			case "Saturday":
				dropDayText.setText("Sat");
				break;

			case "Sunday":
				dropDayText.setText("Sun");
				break;

			case "Monday":
				dropDayText.setText("Mon");
				break;

			case "Tuesday":
				dropDayText.setText("Tue");
				break;

			case "Wednesday":
				dropDayText.setText("Wed");
				break;

			case "Thursday":
				dropDayText.setText("Thu");
				break;

			case "Friday":
				dropDayText.setText("Fri");
				break;

		}

		// The month abbreviations are fixed English text whatever the language.
		if (month == 0) {
			dropMonthText.setText("Jan");
		} else if (month == 1) {
			dropMonthText.setText("Feb");
		} else if (month == 2) {
			dropMonthText.setText("Mar");
		} else if (month == 3) {
			dropMonthText.setText("Apr");
		} else if (month == 4) {
			dropMonthText.setText("May");
		} else if (month == 5) {
			dropMonthText.setText("Jun");
		} else if (month == 6) {
			dropMonthText.setText("Jul");
		} else if (month == 7) {
			dropMonthText.setText("Aug");
		} else if (month == 8) {
			dropMonthText.setText("Sep");
		} else if (month == 9) {
			dropMonthText.setText("Oct");
		} else if (month == 10) {
			dropMonthText.setText("Nov");
		} else if (month == 11) {
			dropMonthText.setText("Dec");
		}

	}
   protected void checkLocationSettings() {
	   LocationRequest locationRequest = LocationRequest.create()
			   .setInterval(0L)
			   .setFastestInterval(0L)
			   .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

	   new LocationSettingsRequest.Builder()
			   .addLocationRequest(locationRequest);

   }

	/**
	 * Cancelable dialog for connection problems, showing the given text.
	 */
	public void showServerErrorDialog(String errorMessage) {
		Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(1);
		dialog.setContentView(R.layout.server_error);
		dialog.setCancelable(true);
		dialog.show();

		TextView errorMessageText = (TextView) dialog.findViewById(R.id.error);
		errorMessageText.setText(errorMessage);
	}

	/**
	 * Cancelable dialog that shows a server or validation message.
	 */
	public void showServerMessageDialog(String errorMessage) {
		Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(1);
		dialog.setContentView(R.layout.servermessage);
		dialog.setCancelable(true);
		dialog.show();
		TextView errorMessageText = (TextView) dialog.findViewById(R.id.error_msg);
		errorMessageText.setText(errorMessage);
	}

	/**
	 * Callers set DeliveryModeData.mode_selection to "delivery" or "return" first; the map screen
	 * is opened with no extras.
	 */
	public void openDeliveryMapActivity() {
		Intent intent = new Intent(BookcarActivity.this,DeliveryModeMapActivity.class);
		startActivity(intent);
	}

	/**
	 * Uses the RootBeer library's checks; onStart runs this on every start.
	 */
	public boolean isDeviceRooted(){

		RootBeer rootChecker = new RootBeer(BookcarActivity.this);

		return rootChecker.isRooted();
	}

	/**
	 * Clears the saved labels and branch ids, then ends the whole process with System.exit(0).
	 * Lifecycle callbacks such as onDestroy do not run on this path.
	 */
	@Override
	public void onBackPressed() {
		clearLocationSelection("","");
		System.exit(0);
	}

	/**
	 * Sets up the screen in a fixed order: the locale before setContentView so that inflated text
	 * uses it, the retry policy before any request, the preferences before the gating checks, then
	 * the views, tab layout, click handlers and date pickers.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// Enable Crashlytics
		FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
		// Runs before the preferences are read, with the static values described at the method.
		setCrashlyticsUser();

		// Only "ar" is kept as it is; every other stored language falls back to English.
		appLocale = new Locale(LanguageHelper.getLanguageStatus(BookcarActivity.this));

		if (LanguageHelper.getLanguageStatus(BookcarActivity.this).equalsIgnoreCase(languageAr)) {
			appLocale = new Locale(languageAr);
		} else {
			appLocale = new Locale(languageEn);
		}

		// Also changes Locale.getDefault, which the SimpleDateFormat in the date tiles uses.
		Locale.setDefault(appLocale);
		Configuration configuration = new Configuration();
		configuration.locale = appLocale;
		getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());

		//Firebase Analytics Object
		firebaseAnalytics = FirebaseAnalytics.getInstance(BookcarActivity.this);

		language = LanguageHelper.getLanguageStatus(BookcarActivity.this);


		setContentView(R.layout.bookcar_activity);

		// 90-second initial timeout, one retry and a backoff multiplier of 1.
		retryPolicy = new DefaultRetryPolicy(
				retryTimeoutMs,
				1,
				1f);

		try {
			// The long version code is cut to int. A NameNotFoundException leaves the previous
			// static value in place, which is 0 on a first run.
			appVersionCode = (int) PackageInfoCompat.getLongVersionCode(getPackageManager().getPackageInfo(getPackageName(), 0));
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		// Lets other screens trigger changeCounterReceiver while this activity lives; onDestroy
		// unregisters it.
		LocalBroadcastManager.getInstance(this).registerReceiver(changeCounterReceiver,
				new IntentFilter("changeCounter"));

		trackingHelper = TrackingHelper.getInstance(this);

		new Criteria();

		if (lastLocation != null) {
			DeliveryModeData.current_latitude = lastLocation.getLatitude();
			DeliveryModeData.current_longitude = lastLocation.getLongitude();

			if (!DeliveryModeData.flag_location_Delivery.equalsIgnoreCase("1")) {
				DeliveryModeData.delivery_latitude = String.valueOf(lastLocation.getLatitude());
				DeliveryModeData.delivery_longitude = String.valueOf(lastLocation.getLongitude());
				DeliveryModeData.return_latitude = lastLocation.getLatitude();
				DeliveryModeData.return_longitude = lastLocation.getLongitude();
			}

			if(!DeliveryModeData.flag_location_Return.equalsIgnoreCase("1"))
			{
				DeliveryModeData.return_latitude = lastLocation.getLatitude();
				DeliveryModeData.return_longitude = lastLocation.getLongitude();
			}

		}

		FirebaseApp.initializeApp(this);

		// The token arrives asynchronously, and onFcmTokenReceived then registers the device.
		FirebaseInstanceId.getInstance().getInstanceId()
				.addOnSuccessListener(this::onFcmTokenReceived);

		prefs = getSharedPreferences(Constants.PREFS_NAME,
				0);
		// Defaults: "0" for userId means logged out, "" for the branch ids means none chosen, and
		// null for the pickup and dropoff addresses means those text fields keep their layout
		// text.
		userId = prefs.getString(Constants.LOGIN_USERID, "0");
		UserProfileRes.Login_user_type = prefs.getString(Constants.LOGIN_USER_TYPE, "Individual");
		pickLocationValue = prefs.getString(Constants.PICK_UP, null);
		dropLocationValue = prefs.getString(Constants.DROP_OFF, null);
		pickBranchFrom = prefs.getString(Constants.PICKUP_BRANCH_ID, "");
		dropBranchTo = prefs.getString(Constants.DROP_BRANCH_ID, "");
		regionFrom = prefs.getString(Constants.PICKUP_REGION_ID, "");
		cityFrom = prefs.getString(Constants.PICKUP_CITY_ID, "");
		regionTo = prefs.getString(Constants.DROP_REGION_ID, "");
		cityTo = prefs.getString(Constants.DROP_CITY_ID, "");
		bookingMode = prefs.getString(Constants.DELIVERY_MODE, "");
		pickTimeSaved = prefs.getString(Constants.RENT_MODE, "");
		// SUBSCRIPTION_RENTING_MODE, with default "0", controls the subscription tab.
		// MONTHLY_RENT_MODE controls the monthly tab.
		monthlyFlagSaved = prefs.getString(Constants.SUBSCRIPTION_RENTING_MODE, "0");
		returnFlagSaved = prefs.getString(Constants.MONTHLY_RENT_MODE, "");
		searchMode = prefs.getString(Constants.SEARCH_MODE, "");
		pickLocationLabel = prefs.getString(Constants.PICK_LOCATION_LABEL, "0");
		dropLocationLabel = prefs.getString(Constants.DROP_LOCATION_LABEL, "0");
		homeImageUrl = prefs.getString(Constants.HOME_IMAGE, "");
		userEmail = prefs.getString(Constants.USER_EMAIL, "");
		userIdNo = prefs.getString(Constants.USER_ID_NO, "");
		returnLocationFlag = prefs.getString(Constants.RETURN_ADDRESS, "0");
		minAppVersion = prefs.getString(Constants.ANDROID_VERSION, "0");
		campaignEnabled = prefs.getString(Constants.COMPAIGN_PREF, "0");
		campaignFlag = prefs.getString(Constants.COMPAIGN_SUBMIT, "0");

		SavedFlags.primary = prefs.getString(Constants.SAVED_FLAG_PRIMARY, "0");
		SavedFlags.secondary = prefs.getString(Constants.SAVED_FLAG_SECONDARY, "0");

		bookOtherImage = (ImageView) findViewById(R.id.book_other);
		dropoffRootLayout = (RelativeLayout) findViewById(R.id.id_dropoff_root_layout);
		hoursText = (TextView) findViewById(R.id.id_hoursSelect_hoursTxt);
		hoursRootLayout = (RelativeLayout) findViewById(R.id.id_hoursSelect_root_layout);
		arrowUpImage = (ImageView) findViewById(R.id.imgArrowUp);
		arrowDownImage = (ImageView) findViewById(R.id.imgArrowDown);
		monthRootLayout = (RelativeLayout) findViewById(R.id.rlSelectMonth);
		selectedMonthText = (TextView) findViewById(R.id.tvMonthTxt);
		manageImage = (ImageView) findViewById(R.id.book_manage);
		accountImage = (ImageView) findViewById(R.id.book_account);
		homeImage = (ImageView) findViewById(R.id.home_image);
		pickDateLayout = (RelativeLayout) findViewById(R.id.pickdate);
		dropDateLayout = (RelativeLayout) findViewById(R.id.dropdate);
		pickupSearchLayout = (RelativeLayout) findViewById(R.id.pickup_rl_search);
		dropoffSearchLayout = (RelativeLayout) findViewById(R.id.dropoff_rl_search);
		deliverySearchLayout = (RelativeLayout) findViewById(R.id.delivery_rl_search);
		returnSearchLayout = (RelativeLayout) findViewById(R.id.return_rl_search);
		deliveryModeOffLayout = (RelativeLayout) findViewById(R.id.deliverymodeoff);
		deliveryModeOnLayout = (LinearLayout) findViewById(R.id.deliverymodeon);
		pickupLocationText = (TextView) findViewById(R.id.editpickup);
		dropLocationText = (TextView) findViewById(R.id.editdropup);
		dayText = (TextView) findViewById(R.id.day);
		dateText = (TextView) findViewById(R.id.date);
		monthText = (TextView) findViewById(R.id.month);
		dropDayText = (TextView) findViewById(R.id.dday);
		dropDateText = (TextView) findViewById(R.id.ddate);
		dropMonthText = (TextView) findViewById(R.id.dmonth);
		pickTimeText = (TextView) findViewById(R.id.alternum);
		dropTimeText = (TextView) findViewById(R.id.dtime);
		deliveryUpText = (TextView) findViewById(R.id.editdeliveryup);
		returnUpText = (TextView) findViewById(R.id.editreturnup);

		returnNewLayout = (RelativeLayout) findViewById(R.id.return_new);

		getItButton = (Button) findViewById(R.id.select_getit);
		pickUpButton = (Button) findViewById(R.id.select_pickitup);
		hourlyButton = (Button) findViewById(R.id.select_houryl);
		monthlyNewButton = (Button) findViewById(R.id.monthlyNew);
		monthlyButton = (Button) findViewById(R.id.select_monthly);
		saudiButton = (Button) findViewById(R.id.ksa);
		ukButton = (Button) findViewById(R.id.uk);
		promoButton = (Button) findViewById(R.id.promo);

		locationClient = LocationServices.getFusedLocationProviderClient(this);

		// Shows the button for the other language: English mode shows the one that switches to
		// Arabic, and Arabic mode shows the one that switches to English.
		if(language.equalsIgnoreCase("en")){

			saudiButton.setVisibility(View.VISIBLE);
			ukButton.setVisibility(View.GONE);

		}else{

			saudiButton.setVisibility(View.GONE);
			ukButton.setVisibility(View.VISIBLE);
		}

		branchFilterList = (ListView) findViewById(R.id.item_branch_filter);

		// Created before the survey fetch below, whose handler clears and fills them.
		emojiGroups = new ArrayList<ParentSurveyRes>();
		categories = new ArrayList<SurveyRes>();
		surveyOptions = new ArrayList<QuestioneraRes>();

		//Save current screen
		saveCurrentScreen("BookcarActivity");

		// Gate order: an outdated version shows only the update dialog. Otherwise an enabled but
		// unsubmitted campaign shows its popup. Otherwise a logged-in user gets the survey check.
		// minAppVersion must be numeric here.
		if (appVersionCode < Integer.parseInt(minAppVersion)) {

			showUpdateDialog();

		} else {

			if (campaignEnabled.equalsIgnoreCase("1") && campaignFlag.equalsIgnoreCase("0")) {

				showCampaignPopup();

			} else {

				if (!userId.equalsIgnoreCase("0")) {

					//Fetch Survey Details
					String getUrl = Urls.SURVEY_DETAILS + "lang=" + language + "&email=" + userEmail + "&id_no=" + userIdNo;
					fetchSurveyDetails(getUrl);

				}

			}

		}

		// The tab titles come from AppController.tabsNamingModel, in the chosen language.
		if (LanguageHelper.getLanguageStatus(BookcarActivity.this).equalsIgnoreCase(languageAr)) {

			monthlyButton.setText(AppController.tabsNamingModel.getMonthlyTabArabicName());
			pickUpButton.setText(AppController.tabsNamingModel.getDailyTabArabicName());
			hourlyButton.setText(AppController.tabsNamingModel.getHourlyTabArabicName());
			getItButton.setText(AppController.tabsNamingModel.getDeliveryTabArabicName());
			monthlyNewButton.setText(AppController.tabsNamingModel.getSubscriptionTabTitleArb());

		} else {

			monthlyButton.setText(AppController.tabsNamingModel.getMonthlyTabEngName());
			pickUpButton.setText(AppController.tabsNamingModel.getDailyTabEngName());
			hourlyButton.setText(AppController.tabsNamingModel.getHourlyTabEngName());
			getItButton.setText(AppController.tabsNamingModel.getDeliveryTabEngName());
			monthlyNewButton.setText(AppController.tabsNamingModel.getSubscriptionTabTitleEng());

		}

		// A fresh list, before fetchBranches below appends to it.
		branches = new ArrayList<FilterBranches>();

		searchCarLayout = (RelativeLayout) findViewById(R.id.rl_Searhcar);

		// Shows the loading drawable until the home image URL has loaded.
		Glide.with(this)
				.load(this.homeImageUrl)
				.apply(RequestOptions.placeholderOf(R.drawable.loading))
				.into(homeImage);

		// Hiding Subscription buttons as per flags
		if (monthlyFlagSaved.equalsIgnoreCase("0")) {

			monthlyNewButton.setVisibility(View.GONE);

		} else {
			monthlyNewButton.setVisibility(View.VISIBLE);

		}

		// Uses whatever coordinates DeliveryModeData holds at this moment.
		String branchesUrl = Urls.BRANCHES + "lang=" + language + "&lat=" + DeliveryModeData.current_latitude + "&long=" + DeliveryModeData.current_longitude + "&keyword=0&mode=1";

		// DELIVERY_MODE (bookingMode), RENT_MODE (pickTimeSaved) and MONTHLY_RENT_MODE
		// (returnFlagSaved) choose the layout. "1" for the first gives the delivery panel and
		// loads branches; "0" gives the branch search panel. Each block shows the hourly tab
		// exactly when RENT_MODE is "1" and the monthly tab exactly when MONTHLY_RENT_MODE is "1".
		// The two leading ifs and the else-if chain never match the same combination, so at most
		// one block runs.
		if ((bookingMode.equalsIgnoreCase("1")) && (pickTimeSaved.equalsIgnoreCase("1")) && (returnFlagSaved.equalsIgnoreCase("1"))) {

			// The delivery and return labels are shown only when a return branch id is already
			// stored.
			if (pickLocationLabel != null) {
				if (DeliveryModeData.return_branchid != null) {
					deliveryUpText.setText(pickLocationLabel);
					returnUpText.setText(dropLocationLabel);
				} else {
					deliveryUpText.setText("");
					returnUpText.setText("");
				}
			}

			showDeliveryModePanel();
			showHourlyButton();
			showMonthlyButton();
			fetchBranches(branchesUrl);
			saveSearchMode("0");
			// Runs last in each block, so its changes take effect over the panel call above: the
			// pick-up tab is highlighted, the pickup and dropoff rows become visible and the
			// delivery ids are cleared.
			selectBookingOption(0);
		}

		if ((bookingMode.equalsIgnoreCase("1")) && (pickTimeSaved.equalsIgnoreCase("1")) && (returnFlagSaved.equalsIgnoreCase("0"))) {

			if (pickLocationLabel != null) {
				if (DeliveryModeData.return_branchid != null) {
					deliveryUpText.setText(pickLocationLabel);
					returnUpText.setText(dropLocationLabel);
				} else {
					deliveryUpText.setText("");
					returnUpText.setText("");
				}
			}

			showDeliveryModePanel();
			showHourlyButton();
			hideMonthlyButton();
			fetchBranches(branchesUrl);
			saveSearchMode("0");
			selectBookingOption(0);
		}

		if ((bookingMode.equalsIgnoreCase("1")) && (pickTimeSaved.equalsIgnoreCase("0")) && (returnFlagSaved.equalsIgnoreCase("1"))) {

			if (pickLocationLabel != null) {
				if (DeliveryModeData.return_branchid != null) {
					deliveryUpText.setText(pickLocationLabel);
					returnUpText.setText(dropLocationLabel);
				} else {
					deliveryUpText.setText("");
					returnUpText.setText("");
				}
			}

			showDeliveryModePanel();
			hideHourlyButton();
			showMonthlyButton();
			fetchBranches(branchesUrl);
			saveSearchMode("0");
			selectBookingOption(0);

		} else if ((bookingMode.equalsIgnoreCase("1")) && (pickTimeSaved.equalsIgnoreCase("0")) && (returnFlagSaved.equalsIgnoreCase("0"))) {

			if (pickLocationLabel != null) {
				if (DeliveryModeData.return_branchid != null) {
					deliveryUpText.setText(pickLocationLabel);
					returnUpText.setText(dropLocationLabel);
				} else {
					deliveryUpText.setText("");
					returnUpText.setText("");
				}
			}

			saveSearchMode("0");
			showReturnPanel();
			showDeliveryModePanel();
			hideHourlyButton();
			hideMonthlyButton();
			fetchBranches(branchesUrl);
			selectBookingOption(0);

		} else if ((bookingMode.equalsIgnoreCase("0")) && (pickTimeSaved.equalsIgnoreCase("1")) && (returnFlagSaved.equalsIgnoreCase("1"))) {

			showSearchPanel();
			showHourlyButton();
			showMonthlyButton();
			saveSearchMode("0");
			// Empties the saved labels and branch ids before the branch-based start.
			clearLocationSelection("", "");
			selectBookingOption(0);

		} else if ((bookingMode.equalsIgnoreCase("0")) && (pickTimeSaved.equalsIgnoreCase("0")) && (returnFlagSaved.equalsIgnoreCase("1"))) {

			showSearchPanel();
			hideHourlyButton();
			showMonthlyButton();
			saveSearchMode("0");
			clearLocationSelection("", "");
			selectBookingOption(0);

		} else if ((bookingMode.equalsIgnoreCase("0")) && (pickTimeSaved.equalsIgnoreCase("1")) && (returnFlagSaved.equalsIgnoreCase("0"))) {

			showSearchPanel();
			showHourlyButton();
			hideMonthlyButton();
			saveSearchMode("0");
			clearLocationSelection("", "");
			selectBookingOption(0);

		} else if ((bookingMode.equalsIgnoreCase("0")) && (returnFlagSaved.equalsIgnoreCase("0"))) {

			showSearchPanel();
			hideMonthlyButton();
			hideHourlyButton();
			saveSearchMode("0");
			clearLocationSelection("", "");
			selectBookingOption(0);

		}

		// Stores the language and restarts this screen, because the locale is applied only in
		// onCreate.
		ukButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				LanguageHelper.setLanguageStatus(BookcarActivity.this, languageEn);
				Intent intent = new Intent(BookcarActivity.this, BookcarActivity.class);
				startActivity(intent);
				finish();
				saudiButton.setVisibility(View.VISIBLE);
				ukButton.setVisibility(View.GONE);
			}
		});

		saudiButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				LanguageHelper.setLanguageStatus(BookcarActivity.this, languageAr);
				Intent intent = new Intent(BookcarActivity.this, BookcarActivity.class);
				startActivity(intent);
				finish();
				saudiButton.setVisibility(View.GONE);
				ukButton.setVisibility(View.VISIBLE);
			}
		});

		promoButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				showPromoDialog();
			}
		});

		// Opens the hours dialog only when select_hours_list has entries, which openHoursSpinner
		// relies on.
		hoursRootLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				List<Integer> hoursList = UserInfoNewReg.select_hours_list;
				if (hoursList != null && !hoursList.isEmpty()) {
					showHoursDialog();
				}
			}
		});

		// For example, from index 2 a tap moves to 3; 3 + 1 equals the length 4, so the up arrow
		// hides and "12" shows.
		arrowUpImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				monthIndex = monthIndex + 1;
				if (monthIndex + 1 == monthNames.length) {
					arrowUpImage.setVisibility(View.GONE);
					selectedMonthText.setText(monthNames[monthIndex]);
				} else {
					selectedMonthText.setText(monthNames[monthIndex]);
					arrowDownImage.setVisibility(View.VISIBLE);
				}
			}
		});

		// For example, from index 1 a tap moves to 0, so the down arrow hides and "3" shows.
		arrowDownImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				monthIndex = monthIndex - 1;
				if (monthIndex == 0) {
					arrowDownImage.setVisibility(View.GONE);
					selectedMonthText.setText(monthNames[monthIndex]);
				} else {
					selectedMonthText.setText(monthNames[monthIndex]);
					arrowUpImage.setVisibility(View.VISIBLE);
				}
			}
		});

		// Needs a network and a stored current latitude other than 0.0. Without a latitude it
		// starts the location flow instead of opening the map, and the user must tap again.
		deliverySearchLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (CheckNetwork.isInternetAvailable(BookcarActivity.this)) {
					Log.e("current_latitude", String.valueOf(DeliveryModeData.current_latitude));
					if (DeliveryModeData.current_latitude != 0.0) {
						DeliveryModeData.mode_selection = "delivery";
						openDeliveryMapActivity();
					} else {
						startLocationFlow();
					}
				} else {
					showServerErrorDialog(getResources().getString(R.string.networkError));
				}
			}
		});

		// returnLocationFlag "0", the default from RETURN_ADDRESS, blocks choosing a return point
		// and shows a prompt instead.
		returnSearchLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (CheckNetwork.isInternetAvailable(BookcarActivity.this)) {
					if (returnLocationFlag.equalsIgnoreCase("0")) {
						showServerMessageDialog(getResources().getString(R.string.selectlocation));
					} else {
						DeliveryModeData.mode_selection = "return";
						openDeliveryMapActivity();
					}
				} else {
					showServerErrorDialog(getResources().getString(R.string.networkError));
				}
			}
		});

		// Each tab handler saves its search mode, wipes the saved labels and branch ids,
		// highlights itself and picks the middle row. Get it saves mode "1".
		getItButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				saveSearchMode("1");
				clearLocationSelection("", "");
				showReturnPanel();
				selectBookingOption(1);
				showDropoffSelection();
				// Only this mode makes the return row unclickable and shows the return_new block;
				// the other tabs undo both.
				returnSearchLayout.setClickable(false);
				returnNewLayout.setVisibility(View.VISIBLE);
				adjustMonthIndex = false;
			}
		});

		pickUpButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				saveSearchMode("0");
				clearLocationSelection("", "");
				selectBookingOption(0);
				showDropoffSelection();
				returnSearchLayout.setClickable(true);
				returnNewLayout.setVisibility(View.GONE);
				adjustMonthIndex = false;
			}
		});

		hourlyButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				saveSearchMode("2");
				clearLocationSelection("", "");
				selectBookingOption(2);
				resetHoursSelection();
				returnSearchLayout.setClickable(true);
				returnNewLayout.setVisibility(View.GONE);
				adjustMonthIndex = false;
			}
		});

		monthlyNewButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				saveSearchMode("4");
				clearLocationSelection("", "");
				selectBookingOption(4);
				showMonthSelection();
				returnSearchLayout.setClickable(true);
				returnNewLayout.setVisibility(View.GONE);
				adjustMonthIndex = false;
			}
		});

		monthlyButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				saveSearchMode("3");
				clearLocationSelection("", "");
				selectBookingOption(3);
				showDropoffSelection();
				returnSearchLayout.setClickable(true);
				returnNewLayout.setVisibility(View.GONE);
				// Only the monthly tab sets this flag, so pickup dates picked afterwards move the
				// dropoff one month ahead.
				adjustMonthIndex = true;
			}
		});

		if (pickLocationValue != null) {
			pickupLocationText.setText(pickLocationValue);
		}
		if (dropLocationValue != null) {
			dropLocationText.setText(dropLocationValue);
		}

		// Both times start at the default time text for the chosen language. These strings are
		// what the search sends until a time is picked.
		if (language.equalsIgnoreCase("ar")) {
			pickTimeText.setText("\u0660\u0669:\u0660\u0660\u0635");
			pickTimeStr = "\u0660\u0660:\u0660\u0669\u0635";
			dropTimeText.setText("\u0660\u0669:\u0660\u0660\u0635");
			dropTimeStr = "\u0660\u0660:\u0660\u0669\u0635";
		} else {
			pickTimeText.setText("9:00AM");
			pickTimeStr = "9:00AM";
			dropTimeText.setText("9:00AM");
			dropTimeStr = "9:00AM";
		}

		// Both pickers start on today; Calendar months are zero-based.
		Calendar calendar = Calendar.getInstance();
		pickMonth = calendar.get(Calendar.MONTH);
		pickDayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
		pickDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
		pickYear = calendar.get(Calendar.YEAR);
		pickDate = calendar.getTime();
		dateText.setText(String.valueOf(pickDayOfYear));
		updatePickDateViews(pickDayOfMonth, pickMonth, pickYear, calendar);
		dropMonth = calendar.get(Calendar.MONTH);
		dropDayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
		dropDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
		dropStartDay = calendar.get(Calendar.DAY_OF_MONTH);
		dropYear = calendar.get(Calendar.YEAR);
		updateDropDateViews(dropStartDay, dropMonth, dropYear, calendar);

		pickDateDialog = new DatePickerDialog(this, R.style.TimePickerTheme, new PickDateListener(), pickYear, pickMonth, pickDayOfMonth);
		// Past days cannot be picked for pickup.
		pickDateDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
		pickDateDialog.updateDate(calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
		pickDateDialog.setTitle("Select Pickup Date");

		dropDateDialog = new DatePickerDialog(this, R.style.TimePickerTheme, new DropDateListener(), dropYear, dropMonth, dropDayOfYear);
		int minYear;
		int minMonth;
		// During onCreate no tab click can have run yet, so the flag is false here and the dropoff
		// minimum is today.
		if (adjustMonthIndex) {
			minYear = dropYear;
			minMonth = dropMonth + 1;
		} else {
			minYear = dropYear;
			minMonth = dropMonth;
		}
		// The calendar still holds the current time of day, so the dropoff minimum is this moment.
		calendar.set(minYear, minMonth, dropStartDay);
		dropDate = calendar.getTime();
		dropDateDialog.getDatePicker().setMinDate(0L);
		dropDateDialog.getDatePicker().setMinDate(dropDate.getTime());
		dropDateDialog.updateDate(dropYear, dropMonth, dropDayOfMonth);
		dropDateDialog.setTitle("Select Dropoff Date");

		// Date taps require both branches when bookingMode is "0", go straight through when it is
		// "1", and are ignored for any other bookingMode. The three date handlers below use the
		// same guard.
		pickDateLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (bookingMode.equalsIgnoreCase("0")) {
					if (pickBranchFrom.equalsIgnoreCase("") || dropBranchTo.equalsIgnoreCase("")) {
						showServerMessageDialog(getResources().getString(R.string.message_locationnotselect));
						return;
					}
				} else if (!bookingMode.equalsIgnoreCase("1")) {
					return;
				}
				pickDateDialog.show();
			}
		});

		dropDateLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (bookingMode.equalsIgnoreCase("0")) {
					if (pickBranchFrom.equalsIgnoreCase("") || dropBranchTo.equalsIgnoreCase("")) {
						showServerMessageDialog(getResources().getString(R.string.message_locationnotselect));
						return;
					}
				} else if (!bookingMode.equalsIgnoreCase("1")) {
					return;
				}
				dropDateDialog.show();
			}
		});

		dateText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (bookingMode.equalsIgnoreCase("0")) {
					if (pickBranchFrom.equalsIgnoreCase("") || dropBranchTo.equalsIgnoreCase("")) {
						showServerMessageDialog(getResources().getString(R.string.message_locationnotselect));
						return;
					}
				} else if (!bookingMode.equalsIgnoreCase("1")) {
					return;
				}
				pickDateDialog.show();
			}
		});

		dropDateText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (bookingMode.equalsIgnoreCase("0")) {
					if (pickBranchFrom.equalsIgnoreCase("") || dropBranchTo.equalsIgnoreCase("")) {
						showServerMessageDialog(getResources().getString(R.string.message_locationnotselect));
						return;
					}
				} else if (!bookingMode.equalsIgnoreCase("1")) {
					return;
				}
				dropDateDialog.show();
			}
		});

		// Validates the choices for the saved search mode, logs a search_car analytics event with
		// them, builds the branch part of the query and calls fetchBookingStatus.
		searchCarLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (!isNetworkAvailable()) {
					showServerErrorDialog(getResources().getString(R.string.networkError));
					return;
				}

				// Re-read because the tab handlers save the mode to preferences without updating
				// this field.
				prefs = getSharedPreferences(Constants.PREFS_NAME, 0);
				searchMode = prefs.getString(Constants.SEARCH_MODE, "");

				String branchQuery;
				// Branch-based modes: pick up "0", hourly "2", monthly "3" and subscription "4".
				if (searchMode.equalsIgnoreCase("0") || searchMode.equalsIgnoreCase("2")
						|| searchMode.equalsIgnoreCase("3") || searchMode.equalsIgnoreCase("4")) {

					if (pickBranchFrom.equalsIgnoreCase("") || dropBranchTo.equalsIgnoreCase("")) {
						showServerMessageDialog(getResources().getString(R.string.message_locationnotselect));
						return;
					}
					// An hourly search needs a confirmed hour count; "00" is the unset value.
					if (searchMode.equalsIgnoreCase("2") && selectedHours.equalsIgnoreCase("00")) {
						showServerMessageDialog(getResources().getString(R.string.please_select_hours));
						return;
					}
					// hourly bookings return on the pickup date and time
					if (searchMode.equalsIgnoreCase("2")) {
						// For example, a pickup of "5-1-Y" at "9:00AM" is also sent as the
						// dropoff, and book_for_hours carries the length of the rental.
						dropDateStr = pickDateStr;
						dropTimeStr = pickTimeStr;
					}
					if (searchMode.equalsIgnoreCase("4") || searchMode.equalsIgnoreCase("1")) {
						// For example, monthIndex 2 sends "9" months.
						subscriptionMonths = monthNames[monthIndex];
					}

					Bundle params = new Bundle();
					params.putString("region_id", regionFrom);
					params.putString("city_id", cityFrom);
					params.putString("branch_id_from", pickBranchFrom);
					params.putString("branch_id_to", dropBranchTo);
					params.putString("pickup_date", pickDateStr);
					params.putString("pickup_time", pickTimeStr);
					params.putString("dropoff_date", dropDateStr);
					params.putString("dropoff_time", dropTimeStr);
					params.putString("customer_type", UserProfileRes.Login_user_type);
					params.putString("user_id", userId);
					params.putString("category", "0");
					params.putString("id_no_for_loyalty_check", "0");
					params.putString("is_delivery_mode", searchMode);
					params.putString("book_for_hours", selectedHours);
					params.putString("subscribe_for_months", subscriptionMonths);
					firebaseAnalytics.logEvent("search_car", params);

					branchQuery = "&region_id=" + regionFrom + "&city_id=" + cityFrom
							+ "&branch_id_from=" + pickBranchFrom + "&branch_id_to=" + dropBranchTo;

				} else if (searchMode.equalsIgnoreCase("1")) {

					// Mode "1" from the get-it tab also searches by branch ids, and its analytics
					// event logs is_delivery_mode "0".
					if (pickBranchFrom.equalsIgnoreCase("") || dropBranchTo.equalsIgnoreCase("")) {
						showServerMessageDialog(getResources().getString(R.string.message_locationnotselect));
						return;
					}

					Bundle params = new Bundle();
					params.putString("region_id", regionFrom);
					params.putString("city_id", cityFrom);
					params.putString("branch_id_from", pickBranchFrom);
					params.putString("branch_id_to", dropBranchTo);
					params.putString("pickup_date", pickDateStr);
					params.putString("pickup_time", pickTimeStr);
					params.putString("dropoff_date", dropDateStr);
					params.putString("dropoff_time", dropTimeStr);
					params.putString("customer_type", UserProfileRes.Login_user_type);
					params.putString("user_id", userId);
					params.putString("category", "0");
					params.putString("id_no_for_loyalty_check", "0");
					params.putString("is_delivery_mode", "0");
					params.putString("book_for_hours", selectedHours);
					params.putString("subscribe_for_months", subscriptionMonths);
					firebaseAnalytics.logEvent("search_car", params);

					branchQuery = "&region_id=" + regionFrom + "&city_id=" + cityFrom
							+ "&branch_id_from=" + pickBranchFrom + "&branch_id_to=" + dropBranchTo;

				} else {

					// Any other mode, including the empty default, searches by the delivery and
					// return branches chosen on the map and needs both of them.
					if (DeliveryModeData.delivery_branchid == null || DeliveryModeData.return_branchid == null) {
						showServerMessageDialog(getResources().getString(R.string.selectlocation));
						return;
					}

					Bundle params = new Bundle();
					params.putString("region_id", DeliveryModeData.delivery_regionid);
					params.putString("city_id", DeliveryModeData.delivery_cityid);
					params.putString("branch_id_from", DeliveryModeData.delivery_branchid);
					params.putString("branch_id_to", DeliveryModeData.return_branchid);
					params.putString("pickup_date", pickDateStr);
					params.putString("pickup_time", pickTimeStr);
					params.putString("dropoff_date", dropDateStr);
					params.putString("dropoff_time", dropTimeStr);
					params.putString("customer_type", UserProfileRes.Login_user_type);
					params.putString("user_id", userId);
					params.putString("category", "0");
					params.putString("id_no_for_loyalty_check", "0");
					params.putString("is_delivery_mode", "1");
					params.putString("book_for_hours", selectedHours);
					params.putString("subscribe_for_months", subscriptionMonths);
					firebaseAnalytics.logEvent("search_car", params);

					branchQuery = "&region_id=" + DeliveryModeData.delivery_regionid + "&city_id=" + DeliveryModeData.delivery_cityid
							+ "&branch_id_from=" + DeliveryModeData.delivery_branchid + "&branch_id_to=" + DeliveryModeData.return_branchid;
				}

				// The URL's is_delivery_mode is the raw search mode, while the analytics event
				// above may log a different value.
				fetchBookingStatus(Urls.SEARCH_CAR + "lang=" + language + branchQuery
						+ "&pickup_date=" + pickDateStr + "&pickup_time=" + pickTimeStr
						+ "&dropoff_date=" + dropDateStr + "&dropoff_time=" + dropTimeStr
						+ "&customer_type=" + UserProfileRes.Login_user_type + "&user_id=" + userId
						+ "&category=0&id_no_for_loyalty_check=0&is_delivery_mode=" + searchMode
						+ "&book_for_hours=" + selectedHours + "&subscribe_for_months=" + subscriptionMonths);
			}
		});

		// Records which end is being chosen in TrackingHelper before opening the branch picker
		// with a hint extra in the chosen language.
		dropoffSearchLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (isNetworkAvailable()) {
					TrackingHelper.getInstance(BookcarActivity.this).setSelectionType("drop");
					Intent intent = new Intent(BookcarActivity.this, TopTabNearby.class);
					if (language.equalsIgnoreCase("ar")) {
						intent.putExtra("drop", dropHintAr);
					} else {
						intent.putExtra("drop", dropHintEn);
					}
					startActivity(intent);
				} else {
					showServerErrorDialog(getResources().getString(R.string.networkError));
				}
			}
		});

		pickupSearchLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (isNetworkAvailable()) {
					TrackingHelper.getInstance(BookcarActivity.this).setSelectionType("pick");
					Intent intent = new Intent(BookcarActivity.this, TopTabNearby.class);
					if (language.equalsIgnoreCase("ar")) {
						intent.putExtra("pick", pickHintAr);
					} else {
						intent.putExtra("pick", pickHintEn);
					}
					startActivity(intent);
				} else {
					showServerErrorDialog(getResources().getString(R.string.networkError));
				}
			}
		});

		// The date dialog's negative button opens a time picker. After a time is set, the date
		// dialog reopens so that the user can confirm the date.
		pickDateDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.timepicker), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (which == DialogInterface.BUTTON_NEGATIVE) {
					Calendar now = Calendar.getInstance();
					int hour = now.get(Calendar.HOUR_OF_DAY);
					int minute = now.get(Calendar.MINUTE);
					TimePickerDialog.OnTimeSetListener timeSetListener = new TimePickerDialog.OnTimeSetListener() {
						@Override
						public void onTimeSet(TimePicker picker, int hourOfDay, int minuteIndex) {
							Calendar time = Calendar.getInstance();
							// the minute wheel shows quarter hours, so its index is turned back into minutes
							if (minuteIndex == 0) {
								minuteIndex = 0;
							} else if (minuteIndex == 1) {
								minuteIndex = 15;
							} else if (minuteIndex == 2) {
								minuteIndex = 30;
							} else if (minuteIndex == 3) {
								minuteIndex = 45;
							}
							// Only the hour and minute matter; hour 14 with wheel index 2 becomes
							// minute 30 and formats as "02:30PM".
							time.set(0, 0, 0, hourOfDay, minuteIndex);
							String timeFormat = "hh:mmaaa";
							if (language.equalsIgnoreCase("ar")) {
								pickTimeText.setText(DateFormat.format("hh:mmaaa", time));
								// In Arabic the display keeps hours first, but the string sent to
								// the server puts minutes first, for example "30:02" followed by
								// the AM/PM marker.
								timeFormat = "mm:hhaaa";
							} else {
								pickTimeText.setText(DateFormat.format("hh:mmaaa", time));
							}
							pickTimeStr = (String) DateFormat.format(timeFormat, time);
							pickDateDialog.show();
						}
					};
					TimePickerDialog timeDialog = new TimePickerDialog(BookcarActivity.this, 3, timeSetListener, hour, minute,
							DateFormat.is24HourFormat(BookcarActivity.this)) {
						@Override
						public void onTimeChanged(TimePicker view, int hourOfDay, int minuteOfHour) {
							// Re-applied on every time change, each time rebuilding the four
							// minute labels on the dialog's picker.
							setupMinutePicker(view);
							pickTimePicker = view;
						}
					};
					// On the first opening pickTimePicker is still null. setupMinutePicker then
					// fails inside its own try and only prints the error.
					timeDialog.onTimeChanged(pickTimePicker, hour, 0);
					// Starts at the current hour with minute index 0, that is, on the hour.
					timeDialog.updateTime(hour, 0);
					timeDialog.setTitle(getResources().getString(R.string.selecttimepick));
					timeDialog.show();
				}
			}
		});

		dropDateDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.timepicker), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (which == DialogInterface.BUTTON_NEGATIVE) {
					Calendar now = Calendar.getInstance();
					int hour = now.get(Calendar.HOUR_OF_DAY);
					int minute = now.get(Calendar.MINUTE);
					TimePickerDialog timeDialog = new TimePickerDialog(BookcarActivity.this, 3,
							new TimePickerDialog.OnTimeSetListener() {
						@Override
						public void onTimeSet(TimePicker picker, int hourOfDay, int minuteIndex) {
							Calendar time = Calendar.getInstance();
							// the minute wheel shows quarter hours, so its index is turned back into minutes
							if (minuteIndex == 0) {
								minuteIndex = 0;
							} else if (minuteIndex == 1) {
								minuteIndex = 15;
							} else if (minuteIndex == 2) {
								minuteIndex = 30;
							} else if (minuteIndex == 3) {
								minuteIndex = 45;
							}
							time.set(0, 0, 0, hourOfDay, minuteIndex);
							String timeFormat = "hh:mmaaa";
							if (language.equalsIgnoreCase("ar")) {
								dropTimeText.setText(DateFormat.format("hh:mmaaa", time));
								timeFormat = "mm:hhaaa";
							} else {
								dropTimeText.setText(DateFormat.format("hh:mmaaa", time));
							}
							dropTimeStr = (String) DateFormat.format(timeFormat, time);
							dropDateDialog.show();
						}
					}, hour, minute, DateFormat.is24HourFormat(BookcarActivity.this)) {
						@Override
						public void onTimeChanged(TimePicker view, int hourOfDay, int minuteOfHour) {
							super.onTimeChanged(view, hourOfDay, minuteOfHour);
							setupMinutePicker(view);
							dropTimePicker = view;
						}
					};
					timeDialog.onTimeChanged(dropTimePicker, hour, 0);
					timeDialog.updateTime(hour, 0);
					timeDialog.setTitle(getResources().getString(R.string.selecttimedrop));
					timeDialog.show();
				}
			}
		});

		bookOtherImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(BookcarActivity.this, OtherActivity.class);
				startActivity(intent);
			}
		});

		manageImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (isNetworkAvailable()) {
					Intent intent = new Intent(BookcarActivity.this, ManageActivity.class);
					startActivity(intent);
				} else {
					showServerErrorDialog(getResources().getString(R.string.networkError));
				}
			}
		});

		// Logged-out users ("0") go to the account screen without a network check; logged-in users
		// need a network to reach the profile screen.
		accountImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent;
				if (userId.equalsIgnoreCase("0")) {
					intent = new Intent(BookcarActivity.this, Accounts.class);
				} else {
					if (!isNetworkAvailable()) {
						showServerErrorDialog(getResources().getString(R.string.networkError));
						return;
					}
					intent = new Intent(BookcarActivity.this, ParentProfileActivity.class);
				}
				startActivity(intent);
			}
		});

		// The default is true, so a first run shows the permissions dialog until its accept button
		// stores false.
		customPopUpShown = getSharedPreferences("customPopUp", 0).getBoolean("customPopUp", true);
		if (customPopUpShown) {
			showPermissionsDialog();
		}

		// A static flag equal to 1 shows the promo button; any other value hides it.
		if (UserInfoNewReg.show_promo_code_popup_in_apps == 1) {
			promoButton.setVisibility(View.VISIBLE);
		} else {
			promoButton.setVisibility(View.GONE);
		}

	}

	/**
	 * After the dialogs are closed, writes the values held in savedPickLocation and
	 * savedDropLocation to the PICK_UP and DROP_OFF keys and unregisters the broadcast receiver.
	 */
	@Override
	protected void onDestroy() {
		// Dismiss any active loading dialogs before finishing
		dismissLoadingDialogs();
		super.onDestroy();

		appPrefs = getSharedPreferences(
				Constants.PREFS_NAME,
				MODE_PRIVATE);

		prefsEditor = appPrefs.edit();
		prefsEditor.putString(Constants.PICK_UP, savedPickLocation);
		prefsEditor.putString(Constants.DROP_OFF, savedDropLocation);
		prefsEditor.apply();

		if (changeCounterReceiver != null) {
			LocalBroadcastManager.getInstance(BookcarActivity.this).unregisterReceiver(changeCounterReceiver);
		}
	}

	@Override
	protected void onPause() {
		Log.v(this.getClass().getSimpleName(), "onPause()");
		super.onPause();

	}

	/**
	 * Repeats onCreate's gate when the user comes back to this screen, using the flags read in
	 * onCreate. For a logged-in user the survey check therefore runs again after each return.
	 */
	@Override
	protected void onRestart() {
		super.onRestart();

		try {
			appVersionCode = (int) PackageInfoCompat.getLongVersionCode(getPackageManager().getPackageInfo(getPackageName(), 0));
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		if (appVersionCode < Integer.parseInt(minAppVersion)) {

			showUpdateDialog();

		} else {

			if (campaignEnabled.equalsIgnoreCase("1") && campaignFlag.equalsIgnoreCase("0")) {

				showCampaignPopup();

			} else {

				if (!userId.equalsIgnoreCase("0")) {

					//Fetch Survey Details

					String getUrl = Urls.SURVEY_DETAILS + "lang=" + language + "&email=" + userEmail + "&id_no=" + userIdNo;
					fetchSurveyDetails(getUrl);

				}

			}

		}
	}

	/**
	 * The root check runs on every start, so coming back to the app shows the alert again.
	 */
	@Override
	protected void onStart() {
		super.onStart();

		boolean isDeviceRooted = isDeviceRooted();
		if (isDeviceRooted) {
			showRootedDeviceAlert(getString(R.string.rooted_device_alert));
		}

	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	/**
	 * Saved to preferences, not to the searchMode field; the search button reads it back from
	 * there.
	 */
	public void saveSearchMode(String searchMode) {
		prefs = getSharedPreferences(Constants.PREFS_NAME,
				0);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(Constants.SEARCH_MODE, searchMode);
		editor.apply();
	}

	/**
	 * Stores the fix in the static DeliveryModeData, which the delivery row and the branches URL
	 * read.
	 */
	public void updateLocation(Location location) {
		DeliveryModeData.current_latitude = location.getLatitude();
		DeliveryModeData.current_longitude = location.getLongitude();
	}

	/**
	 * Fills the pickup date tiles and pickDateStr in the same way as updateDropDateViews. On the
	 * monthly tab it also moves the dropoff tiles one calendar month ahead.
	 */
	@SuppressLint("SetTextI18n")
	public void updatePickDateViews(int day, int month, int year, Calendar cal) {

		int displayMonth = month + 1;
		// For example, day 31, month 0 and year Y give "31-1-Y".
		pickDateStr = day + "-" + displayMonth + "-" + year;
		String nameOfDay = new SimpleDateFormat("EEEE").format(cal.getTime());

		if (day < 10) {
			dateText.setText("0" + day);
		} else {
			dateText.setText("" + day);
		}

		dayText.setText(nameOfDay);

		switch (nameOfDay) {

			case "Saturday":
				dayText.setText("Sat");
				break;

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

		}

		if (month == 0) {
			monthText.setText("Jan");
		} else if (month == 1) {
			monthText.setText("Feb");
		} else if (month == 2) {
			monthText.setText("Mar");
		} else if (month == 3) {
			monthText.setText("Apr");
		} else if (month == 4) {
			monthText.setText("May");
		} else if (month == 5) {
			monthText.setText("Jun");
		} else if (month == 6) {
			monthText.setText("Jul");
		} else if (month == 7) {
			monthText.setText("Aug");
		} else if (month == 8) {
			monthText.setText("Sep");
		} else if (month == 9) {
			monthText.setText("Oct");
		} else if (month == 10) {
			monthText.setText("Nov");
		} else if (month == 11) {
			monthText.setText("Dec");
		}

		if (adjustMonthIndex) {
			// The monthly tab drops off a month after the pickup; the calendar rolls December into January
			Calendar dropCal = (Calendar) cal.clone();
			// Calendar.add clamps to the last day of the month, so a pickup on day 31 of month 0
			// gives a dropoff on day 28 or 29 of month 1.
			dropCal.add(Calendar.MONTH, 1);
			updateDropDateViews(dropCal.get(Calendar.DAY_OF_MONTH), dropCal.get(Calendar.MONTH), dropCal.get(Calendar.YEAR), dropCal);
		}

	}

	/**
	 * Applies a picked pickup date and makes it the earliest allowed dropoff date. The dropoff
	 * tiles keep their value unless the monthly tab shifts them.
	 */
	class PickDateListener implements DatePickerDialog.OnDateSetListener {

		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear,
					  int dayOfMonth) {

			Calendar cal = Calendar.getInstance();
			// Calendar.getInstance keeps the current time of day, so the new dropoff minimum is
			// the picked day at this time.
			cal.set(year, monthOfYear, dayOfMonth);

			updatePickDateViews(dayOfMonth, monthOfYear, year, cal);

			cal.set(year, monthOfYear, dayOfMonth);
			Date curr = cal.getTime();

			dropDate = curr;

			dropDateDialog.getDatePicker().setMinDate(0L);
			dropDateDialog.getDatePicker().setMinDate(dropDate.getTime());
		}
	}

	/**
	 * Applies a picked dropoff date to its tiles and dropDateStr. The picker's minimum date keeps
	 * it from falling before the pickup.
	 */
	class DropDateListener implements DatePickerDialog.OnDateSetListener {

		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear,
					  int dayOfMonth) {

			Calendar cal = Calendar.getInstance();
			cal.set(year, monthOfYear, dayOfMonth);

			updateDropDateViews(dayOfMonth, monthOfYear, year, cal);

		}
	}

}
