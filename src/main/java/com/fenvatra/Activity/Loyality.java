/*
 * Shows the loyalty programme page in a WebView loaded from the server. When offline, it first
 * fills the tier title and detail text views from rows in the local database, choosing Arabic or
 * English text by the app language. onCreate applies the saved language, binds the views, wires a
 * bottom row of image buttons to other screens, and then loads the page URL while a blocking
 * progress dialog covers the load. The WebViewClient ties that dialog to page start and finish and
 * reports load errors in a reused dialog. The WebView is cleared and destroyed both on back and on
 * destroy.
 */
package com.fenvatra.Activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RetryPolicy;

import comcom.key.R;

import com.fenvatra.Utils.Urls;
import com.fenvatra.LanguageHelper;
import com.fenvatra.Utils.Constants;

import com.fenvatra.SqliteDB.DatabaseHandler;

import com.fenvatra.Activities.MainActivity;

import com.fenvatra.DataUtil.LoyaltyLocalModel;

import java.util.List;
import java.util.Locale;

public class Loyality extends AppCompatActivity {
	/**
	 * The disclaimer and tier views are filled only on the offline path, from database rows;
	 * online, the WebView carries the content.
	 */
	TextView disclaimerView, silverTitle, silverDetails, goldenTitle, goldenDetails, platinumTitle, platinumDetails, bronzeTitle, bronzeDetails;
	ImageView loyaltyImage, silverImage, goldenImage, platinumImage, bronzeImage,otherImage,bookImage,accountImage,manageImage;
	DatabaseHandler database;
	ProgressDialog loadingDialog, errorDialog;
	String language,userType;
	SharedPreferences prefs;
	private WebView webView;

	/**
	 * Lets the anonymous click listeners check connectivity through the activity instance; it
	 * simply delegates to isNetworkAvailable.
	 */
	static boolean hasNetworkConnection(Loyality loyality) {
		return loyality.isNetworkAvailable();
	}

	/**
	 * Returns false when no network is active (getActiveNetworkInfo gives null) or when the active
	 * one is not connected; it does not tell whether the server itself can be reached.
	 */
	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}
	// Alert dialog message
	public void showErrorDialog(String mesage)
	{
		// Builds a title-less dialog from the server_error layout that back or an outside tap can
		// dismiss; the message goes into that layout's error view.
		final Dialog alertDialog = new Dialog(Loyality.this);
		alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		alertDialog.setContentView(R.layout.server_error);
		alertDialog.setCancelable(true);
		alertDialog.show();
		TextView message=(TextView)alertDialog.findViewById(R.id.error);
		message.setText(mesage);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Runs after the superclass back handling; clearCache(true) also drops disk-cached files
		// before the view is destroyed.
		webView.clearCache(true);
		webView.clearHistory();
		webView.destroy();
	}

	@Override
	public boolean onSupportNavigateUp() {
		onBackPressed();
		return true;
	}

	/**
	 * Timeout in milliseconds, so 90000 is 90 seconds; onCreate combines it with one retry and the
	 * default backoff multiplier.
	 */
	int timeoutMs = 90000;
	RetryPolicy retryPolicy;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The locale has to be applied to the base context resources before setContentView, so
		// that strings inflated from the layout come out in the saved language.
		Locale locale = new Locale(LanguageHelper.getLanguageStatus(this));
		Locale.setDefault(locale);
		Configuration config = new Configuration();
		config.locale = locale;
		getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
		// Holds the same language code as the locale; it is compared with "ar" for the offline
		// text and with "en" when the page URL is built.
		language = LanguageHelper.getLanguageStatus(this);
		setContentView(R.layout.activity_loyality);
		retryPolicy = new DefaultRetryPolicy(timeoutMs,
				1,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
		webView = findViewById(R.id.loyality_webView);
		prefs = getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
		// A stored value of "0", which is also the default when nothing is stored, is what the
		// account button treats as not logged in.
		userType=prefs.getString(Constants.LOGIN_USERID, "0");
		bookImage=(ImageView)findViewById(R.id.set_book);
		manageImage=(ImageView)findViewById(R.id.set_manage);
		accountImage=(ImageView) findViewById(R.id.set_account);
		otherImage = (ImageView) findViewById(R.id.set_other);
		loyaltyImage = (ImageView) findViewById(R.id.loyalty_image);
		silverImage = (ImageView) findViewById(R.id.silver_img);
		goldenImage = (ImageView) findViewById(R.id.golden_img);
		platinumImage = (ImageView) findViewById(R.id.platinum_img);
		bronzeImage = (ImageView) findViewById(R.id.bronze_img);
		disclaimerView = (TextView) findViewById(R.id.dis);
		silverTitle = (TextView) findViewById(R.id.silver);
		silverDetails = (TextView) findViewById(R.id.silver_details);
		goldenTitle = (TextView) findViewById(R.id.golden);
		goldenDetails = (TextView) findViewById(R.id.golden_details);
		platinumTitle = (TextView) findViewById(R.id.platinum);
		platinumDetails = (TextView) findViewById(R.id.platinum_details);
		bronzeTitle = (TextView) findViewById(R.id.bronze);
		bronzeDetails = (TextView) findViewById(R.id.bronze_details);
		database = new DatabaseHandler(this);
		// Opens MainActivity without a connectivity check, unlike the manage and profile paths.
		bookImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i=new Intent(Loyality.this,MainActivity.class);
				startActivity(i);
			}
		});
		manageImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(hasNetworkConnection(Loyality.this))
				{
					Intent i=new Intent(Loyality.this,ManageActivity.class);
					startActivity(i);
				}
				else {
					showErrorDialog(getResources().getString(R.string.networkError));
				}
			}
		});
		accountImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i;
				// Re-read on every tap, so a login or logout made on another screen since onCreate
				// is seen here.
				userType=prefs.getString(Constants.LOGIN_USERID, "0");
				// Example: with no stored id the value is "0" and Accounts opens even offline;
				// with a stored id, ParentProfileActivity opens only when a network is active,
				// otherwise the network error dialog appears.
				if(userType.equals("0"))
				{
					i=new Intent(Loyality.this,Accounts.class);
					startActivity(i);
				}
				else
				if(hasNetworkConnection(Loyality.this))
				{
					i=new Intent(Loyality.this,ParentProfileActivity.class);
					startActivity(i);
				}
				else
				{
					showErrorDialog(getResources().getString(R.string.networkError));
				}
			}
		});
		otherImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i=new Intent(Loyality.this,OtherActivity.class);
				startActivity(i);
			}
		});
		// The offline text is set before the WebView load is tried. Each database row overwrites
		// the same views, so with several rows the last one stays shown, and an empty list leaves
		// the layout's own text.
		if (!isNetworkAvailable()) {
			List<LoyaltyLocalModel> loyaltyInfos = database.Get_All_loyalty();
			for (LoyaltyLocalModel loyaltyInfo : loyaltyInfos) {
				String disclaimerEng = loyaltyInfo.getLoyalty_data();
				String disclaimerAr = loyaltyInfo.getLoyalty_usdataar();

				String silverTitleEng = loyaltyInfo.getSilver_title();
				String silverTitleAr = loyaltyInfo.getSilver_title_ar();
				String silverDetailsEng = loyaltyInfo.getSilver_details();
				String silverDetailsAr = loyaltyInfo.getSilver_details_ar();

				String goldenTitleEng = loyaltyInfo.getGolden_title();
				String goldenTitleAr = loyaltyInfo.getGolden_title_ar();
				String goldenDetailsEng = loyaltyInfo.getGolden_details();
				String goldenDetailsAr = loyaltyInfo.getGolden_details_ar();

				String platinumTitleEng = loyaltyInfo.getPlatinum_title();
				String platinumTitleAr = loyaltyInfo.getPlatinum_title_ar();
				String platinumDetailsEng = loyaltyInfo.getPlatinum_details();
				String platinumDetailsAr = loyaltyInfo.getPlatinum_details_ar();

				String bronzeTitleEng = loyaltyInfo.getBronze_title();
				String bronzeTitleAr = loyaltyInfo.getBronze_title_ar();
				String bronzeDetailsEng = loyaltyInfo.getBronze_details();
				String bronzeDetailsAr = loyaltyInfo.getBronze_details_ar();
				//set text according to the language selection of app in offline
				if (language.equals("ar")) {
					disclaimerView.setText(Html.fromHtml(disclaimerAr));
					silverTitle.setText(Html.fromHtml(silverTitleAr));
					silverDetails.setText(Html.fromHtml(silverDetailsAr));
					goldenTitle.setText(Html.fromHtml(goldenTitleAr));
					goldenDetails.setText(Html.fromHtml(goldenDetailsAr));
					platinumTitle.setText(Html.fromHtml(platinumTitleAr));
					platinumDetails.setText(Html.fromHtml(platinumDetailsAr));
					bronzeTitle.setText(Html.fromHtml(bronzeTitleAr));
					bronzeDetails.setText(Html.fromHtml(bronzeDetailsAr));
				} else {
					disclaimerView.setText(Html.fromHtml(disclaimerEng));
					silverTitle.setText(Html.fromHtml(silverTitleEng));
					silverDetails.setText(Html.fromHtml(silverDetailsEng));
					goldenTitle.setText(Html.fromHtml(goldenTitleEng));
					goldenDetails.setText(Html.fromHtml(goldenDetailsEng));
					platinumTitle.setText(Html.fromHtml(platinumTitleEng));
					platinumDetails.setText(Html.fromHtml(platinumDetailsEng));
					bronzeTitle.setText(Html.fromHtml(bronzeTitleEng));
					bronzeDetails.setText(Html.fromHtml(bronzeDetailsEng));
				}
			}
		}
		// Shown before the load starts and made non-cancelable, so the user stays blocked until
		// onPageFinished dismisses it.
		loadingDialog = new ProgressDialog(this);
		loadingDialog.setMessage("Loading...");
		loadingDialog.show();
		loadingDialog.setCancelable(false);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().getUseWideViewPort();
		webView.getSettings().setDomStorageEnabled(true);
		webView.getSettings().setAllowFileAccess(true);
		webView.getSettings().setAllowContentAccess(true);

		// Example: language "en" gives BaseUrl + "en/" + LOYALTY_PAGE +
		// "?accessed_from_mobile=yes"; any other language, such as "ar", leaves out the "en/"
		// segment.
		String url=Urls.BaseUrl+("en".equals(language)?"en/":"")+Urls.LOYALTY_PAGE+"?accessed_from_mobile=yes";
		Log.d("webview___",url);
		webView.loadUrl(url);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				loadingDialog.dismiss();
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap facIcon) {
				super.onPageStarted(view, url, facIcon);
				// Shown again for every navigation inside the WebView and closed by the matching
				// dismiss in onPageFinished.
				loadingDialog.show();
			}

			@Override
			public void onReceivedError(WebView view, int errorCode,
										String description, String failingUrl) {
				// A single error dialog is created lazily and reused. Its title and message are
				// replaced on each failure, so after repeated errors only the latest description
				// is shown.
				if (errorDialog == null) {
					errorDialog = new ProgressDialog(Loyality.this);
				}
				errorDialog.setTitle("Error");
				errorDialog.setMessage(description);
				errorDialog.setButton("OK",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {

							}
						});

				errorDialog.show();
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Runs after the superclass teardown; the WebView's cache and history are cleared before
		// it is destroyed.
		webView.clearCache(true);
		webView.clearHistory();
		webView.destroy();
	}
}
