/*
 * Shows the user's saved branches in a list. On creation it reads the saved branch ids from
 * BranchRepository and joins them into one comma-separated query parameter. When a network is up,
 * it fetches those branches with a Volley GET and parses the JSON reply into the static branches
 * list that backs a LocationAdapter on the RecyclerView. Two header buttons open the full branch
 * list or the map; before opening the map it writes "0" to the shared map-selection preference.
 */
package com.fenvatra.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Criteria;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.fenvatra.Controller.AppController;

import comcom.key.R;

import com.fenvatra.Utils.Urls;
import com.fenvatra.LanguageHelper;
import com.fenvatra.Utils.Constants;

import com.fenvatra.CustomAdapter.LocationAdapter;

import session.SavedBranch;

import com.fenvatra.ResponceDataUtil.NearbyResList;

import storage.BranchRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BranchSavedActivity extends Activity {

	private static final String TAG = BranchSavedActivity.class.getSimpleName();
	RetryPolicy retryPolicy;
	/**
	 * Initial timeout in milliseconds; with DefaultRetryPolicy(timeout, 1, 1.0f) in onCreate a
	 * failed attempt is retried once, and with a backoff multiplier of 1.0 the retry also waits
	 * 30000 ms.
	 */
	int timeout = 30000;
	String language;
	/**
	 * Sent as the lat and long query values; nothing in this class assigns them, so the request
	 * carries 0.0 for both.
	 */
	double latitude = 0.0, longitude = 0.0;
	private RecyclerView recyclerView;
	private LocationAdapter adapter;
	/**
	 * Static, so other classes can reach it; onCreate replaces it with a new empty list before the
	 * request, and loadBranches appends each parsed branch to it.
	 */
	public static ArrayList<NearbyResList> branches;
	ProgressDialog progressDialog;
	ImageView mapButton, branchButton;
	BranchRepository savedStore;
	/**
	 * Raw list of saved branch id strings, built in onCreate from the repository records and then
	 * joined into branchIds.
	 */
	List savedBranches;
	String branchIds = "";
	SharedPreferences prefs;

	EditText searchEdit;
	ImageView pickupSearch;

	/**
	 * Shows a progress dialog, queues a GET for URL on the app-wide Volley queue with the
	 * 30-second retry policy, and fills the list when the reply arrives. A status of "0" shows the
	 * server's message in a dialog instead of data; any other status reads the "response" array.
	 * The progress dialog is dismissed on success, on a JSON parse error and on a network error.
	 */
	private void loadBranches(String URL) {
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("Loading...");
		progressDialog.show();
		StringRequest strReq = new StringRequest(Request.Method.GET, URL, new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {
				Log.d(TAG, response);
				try {
					JSONObject jObj = new JSONObject(response);
					if (jObj.getString("status").equals("0")) {
						String msg = jObj.getString("message");
						showServerMessage(msg);
					} else {
						// Each element is converted by LocationActivity.readBranch, so this list
						// is parsed the same way as the full branch screen.
						JSONArray opportunityarray = jObj.getJSONArray("response");
						for (int i = 0; i < opportunityarray.length(); i++) {
							JSONObject subjects = opportunityarray.getJSONObject(i);
							NearbyResList branch = LocationActivity.readBranch(subjects);
							branches.add(branch);
						}

						// The adapter and layout manager are attached only after the whole array
						// is parsed, so all branches appear in the list at once.
						adapter = new LocationAdapter(BranchSavedActivity.this, branches);
						recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
						recyclerView.setLayoutManager(new LinearLayoutManager(BranchSavedActivity.this));
						recyclerView.setAdapter(adapter);
					}
				} catch (JSONException e) {
					// Missing keys or malformed JSON end up here; the message is toasted and the
					// dialog is still dismissed below.
					e.printStackTrace();
					Toast.makeText(getApplicationContext(), "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
				}
				progressDialog.dismiss();
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				VolleyLog.d(TAG, "Error: " + error.getMessage());
				Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
				progressDialog.dismiss();
			}
		});

		// Must be set before queueing; onCreate assigns retryPolicy ahead of the loadBranches
		// call.
		strReq.setRetryPolicy(retryPolicy);
		AppController.getInstance().addToRequestQueue(strReq);
	}

	/**
	 * Called from onDestroy so that a dialog still showing while a request is pending is closed
	 * before the window goes away; the null check covers an activity destroyed before any request
	 * started.
	 */
	private void dismissProgress() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		// True only when an active network exists and is connected; a null active network counts
		// as no connection.
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}

	/**
	 * Stores the id under MAP_SELECTION in the "myPrefs" file that BranchesMapActivity reads on
	 * creation to choose its mode; apply writes asynchronously.
	 */
	public void saveSelectedBranch(String branch_id) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(Constants.MAP_SELECTION, branch_id);
		editor.apply();
	}

	/**
	 * Both dialog helpers inflate a title-less, cancelable layout and set the message after show,
	 * looking the TextView up inside the dialog's own content.
	 */
	public void showNetworkError(String msg) {
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.server_error);
		dialog.setCancelable(true);
		dialog.show();
		TextView errormsg = (TextView) dialog.findViewById(R.id.error);
		errormsg.setText(msg);
	}

	public void showServerMessage(String msg) {
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.servermessage);
		dialog.setCancelable(true);
		dialog.show();
		TextView errormsg = (TextView) dialog.findViewById(R.id.error_msg);
		errormsg.setText(msg);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The locale is applied to the base resources before setContentView so the inflated layout
		// and later getString calls use the chosen language.
		Locale myLocale = new Locale(LanguageHelper.getLanguageStatus(this));
		Locale.setDefault(myLocale);
		android.content.res.Configuration config = new android.content.res.Configuration();
		config.locale = myLocale;
		getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
		language = LanguageHelper.getLanguageStatus(this);
		setContentView(R.layout.branchsaved_location);

		prefs = getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
		mapButton = findViewById(R.id.map);
		branchButton = findViewById(R.id.branch);
		DefaultRetryPolicy defaultRetryPolicy = new DefaultRetryPolicy(timeout, 1, 1.0f);
		Criteria criteria = new Criteria();
		savedStore = new BranchRepository(this);
		retryPolicy = defaultRetryPolicy;
		branches = new ArrayList<NearbyResList>();
		recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
		searchEdit = (EditText) findViewById(R.id.search_editcar);
		pickupSearch = (ImageView) findViewById(R.id.pickup_serch);
		// Repository records are reduced to their branch ids; for example, saved ids 4 and 9
		// become branchIds "4,9", and no saved branches give an empty value.
		final List branchesTemp = savedStore.getSavedBranches();
		savedBranches = new ArrayList<String>();
		Iterator itr = branchesTemp.iterator();
		while (itr.hasNext()) {
			SavedBranch savedBranch = (SavedBranch) itr.next();
			String id = savedBranch.getBranchId();
			savedBranches.add(id);
		}
		branchIds = TextUtils.join(",", savedBranches);
		Log.i("Result", branchIds);

		// Example: language "en" with ids "4,9" appends &lang=en&lat=0.0&long=0.0&branches=4,9 to
		// BRANCHES_URL.
		if (isNetworkAvailable()) {
			String urlBranche = Urls.BRANCHES_URL + "&lang=" + language + "&lat=" + latitude + "&long=" + longitude
					+ "&branches=" + branchIds;
			loadBranches(urlBranche);
		} else {
			showNetworkError(getResources().getString(R.string.networkError));
		}

		branchButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(BranchSavedActivity.this, LocationActivity.class);
				startActivity(intent);
			}
		});

		mapButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Writing "0" before starting the map makes BranchesMapActivity take its
				// all-branches path instead of the single-branch path used for "1".
				saveSelectedBranch("0");
				Intent intent = new Intent(BranchSavedActivity.this, BranchesMapActivity.class);
				startActivity(intent);
			}
		});

	}

	@Override
	protected void onDestroy() {
		dismissProgress();
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		Log.v(getClass().getSimpleName(), "onPause()");
	}
}
