/*
 * Applies the saved language to the base context's resources before inflating the layout, wires
 * four image buttons to other screens, then fills a text view with the about-us page. With a
 * connected network, fetchAboutUs sends a Volley GET through the AppController queue; on a status
 * other than "0" it loads the header image with Glide, shows the Arabic or English HTML, and
 * replaces the rows cached in DatabaseHandler. Without a network the cached rows are read back and
 * only their text is rendered. Manage and account navigation also check connectivity and report
 * failure through showServerError.
 */
package com.fenvatra.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.fenvatra.Controller.AppController;

import comcom.key.R;

import com.fenvatra.Utils.Urls;
import com.fenvatra.LanguageHelper;
import com.fenvatra.Utils.Constants;

import com.fenvatra.SqliteDB.DatabaseHandler;

import com.bumptech.glide.request.RequestOptions;

import java.util.List;
import java.util.Locale;

import com.fenvatra.Activities.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

import com.fenvatra.DataUtil.AboutusLocalModel;

/**
 * Shows the about-us page: fetches it from the server when a network is available, otherwise
 * renders the copy last stored by DatabaseHandler.
 */
public class Aboutus extends Activity {

    TextView aboutText;
    ProgressDialog progressDialog;
    DatabaseHandler databaseHelper;
    ImageView aboutImage, bookButton, manageButton, acountButton, otherButton;
    String   imagePhone, imageBasePath, englishDesc, arabicDesc, userId;
    SharedPreferences prefs;
    private static final String TAG = Aboutus.class.getSimpleName();
    String language;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The locale is pushed into the base context's resources before setContentView, so the
        // inflated layout and later getString calls resolve in the chosen language; language keeps
        // the same code for the "ar" checks below.
        Locale locale = new Locale(LanguageHelper.getLanguageStatus(this));
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        language = LanguageHelper.getLanguageStatus(this);


        setContentView(R.layout.activity_aboutus);
        prefs = getSharedPreferences("myPrefs", MODE_PRIVATE);
        // "0" is the stored default meaning no logged-in user.
        userId = prefs.getString(Constants.LOGIN_USERID,"0");


        aboutImage = (ImageView) findViewById(R.id.image_about);
        aboutText = (TextView) findViewById(R.id.Aboutus_data);

        bookButton = (ImageView) findViewById(R.id.set_book);
        manageButton = (ImageView) findViewById(R.id.set_manage);
        acountButton = (ImageView) findViewById(R.id.set_account);
        otherButton = (ImageView) findViewById(R.id.other);

        databaseHelper = new DatabaseHandler(this);

        bookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Aboutus.this, MainActivity.class);
                startActivity(intent);
            }
        });


        manageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // ManageActivity is only opened while a network is connected; otherwise the
                // network error dialog is shown instead.
                if (isNetworkAvailable()) {
                    Intent intent = new Intent(Aboutus.this, ManageActivity.class);
                    startActivity(intent);
                }else
                {
                    String errorMessage = getResources().getString(R.string.networkError);
                    showServerError(errorMessage);
                }

            }
        });

        acountButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = null;

                // The id is read again on every click rather than trusting the value from
                // onCreate, because a login or logout may have happened while this screen stayed
                // in the back stack.
                userId = prefs.getString(Constants.LOGIN_USERID,"0");
                // No user goes to Accounts whether online or not; a logged-in user goes to
                // ParentProfileActivity only when online; otherwise the dialog is shown and the
                // early return keeps startActivity from receiving the null intent.
                if(userId.equals("0")){
                    intent = new Intent(Aboutus.this, Accounts.class);
                }else if(isNetworkAvailable()){
                    intent = new Intent(Aboutus.this, ParentProfileActivity.class);
                }else {
                    String errorMessage = getResources().getString(R.string.networkError);
                    showServerError(errorMessage);
                    return;
                }

                startActivity(intent);

            }
        });
        otherButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Aboutus.this, OtherActivity.class);
                startActivity(intent);
            }
        });

        if (isNetworkAvailable()) {
            // The page selector is added to the base URL as an extra "&page=about_us" query
            // parameter.
            String url = Urls.PAGES_URL + "&page=about_us";
            fetchAboutUs(url);

        } else {

            // Offline: show the page text stored locally
            List<AboutusLocalModel> pageEntries = databaseHelper.Get_All_aboutus();
            // Each row overwrites the text, so with several stored rows the last one is what stays
            // visible; with no rows the text view keeps its layout content. The stored image name
            // is not used here, so no image is loaded offline.
            for (AboutusLocalModel pageEntry : pageEntries) {
                String log = pageEntry.getAboutus_data();
                String arbi = pageEntry.getAbout_usdataar();
                // Any language code other than "ar" falls back to the English copy.
                if (language.equals("ar")) {
                    aboutText.setText(Html.fromHtml(arbi));
                } else {
                    aboutText.setText(Html.fromHtml(log));
                }
                Log.d("Name: ", log);
            }


        }
    }
    /**
     * Shows a non-cancelable progress dialog that both Volley listeners dismiss, so the user
     * cannot interact until the request completes or fails.
     */
    private void fetchAboutUs(String urlJsonObj) {

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        progressDialog.setCancelable(false);


        StringRequest jsonRequest = new StringRequest(Request.Method.GET, urlJsonObj, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                Log.d(TAG, response);


                try {
                    JSONObject jobj = null;
                    jobj = new JSONObject(response);
                    String status =  jobj.getString("status");
                    // A "0" status leaves the page and cache untouched; any other value, including
                    // something like "-1", is treated as success.
                    if(status.equals("0")){

                    }else {
                        englishDesc = jobj.getJSONObject("response").getString("eng_desc");
                        arabicDesc = jobj.getJSONObject("response").getString("arb_desc");
                        imageBasePath = jobj.getString("image_base_path");
                        imagePhone = jobj.getJSONObject("response").getString("image_phone");
                        // The image URL is the base path followed directly by the file name, with
                        // no separator added; the aboutback drawable shows while it loads.
                        Glide.with(Aboutus.this)
                                .load(imageBasePath + imagePhone)
                                .apply(RequestOptions.placeholderOf(R.drawable.aboutback))
                                .into(aboutImage);
                        // Old rows are deleted only after all four fields parsed, so a response
                        // missing a field leaves the previous cache intact; after a successful
                        // fetch exactly one about-us row is stored.
                        databaseHelper.deleteAll_aboutus();
                        if (language.equals("ar")) {
                            aboutText.setText(Html.fromHtml(arabicDesc));
                        } else {
                            aboutText.setText(Html.fromHtml(englishDesc));
                        }
                        databaseHelper.addAboutus("aboutus", englishDesc, arabicDesc, imagePhone);
                    }


                } catch (JSONException e) {
                    // The dismiss below sits outside the try, so the dialog closes even when
                    // parsing fails.
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(),
                            "Error: " + e.getMessage(),
                            Toast.LENGTH_LONG).show();
                }

                progressDialog.dismiss();

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Network or HTTP failures only show a toast; nothing falls back to the cached
                // copy at this point.
                VolleyLog.d(TAG, "Error: " + error.getMessage());

                Toast.makeText(getApplicationContext(),
                        error.getMessage(), Toast.LENGTH_SHORT).show();

                progressDialog.dismiss();

            }
        });

        AppController.getInstance().addToRequestQueue(jsonRequest);

    }
    /**
     * Reports whether the active network is connected, not whether the server is reachable.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
    /**
     * A new dialog is built on each call; the message is set on the server_error layout's error
     * view after showing.
     */
    public void showServerError(String errorMessage) {
        final Dialog dialog = new Dialog(Aboutus.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.server_error);
        dialog.setCancelable(true);
        dialog.show();
        TextView error_msg = (TextView)dialog.findViewById(R.id.error);
        error_msg.setText(errorMessage);
    }
}
