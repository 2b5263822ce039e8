/*
 * Lists rental branches, fetched from the server when a network is connected and otherwise read
 * from a local BranchRepository cache. onCreate applies the stored language and wires the bottom
 * navigation buttons. It then creates the two static branch lists and either clears the repository
 * and calls loadBranches, or fills the list from the repository through populateBranches.
 * loadBranches parses each branch with readBranch, appends it to branchList, writes it to the
 * repository and binds a LocationAdapter. The search button clears branchList and the repository,
 * then loads the search endpoint with the typed keyword. The latitude and longitude sent stay at
 * their starting 0.0 in this class.
 */
package com.fenvatra.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Criteria;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.fenvatra.Controller.AppController;

import comcom.key.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.fenvatra.Activities.MainActivity;

import com.fenvatra.CustomAdapter.LocationAdapter;

import com.fenvatra.ResponceDataUtil.NearbyResList;

import database.BranchRepository;

import com.fenvatra.Utils.Urls;
import com.fenvatra.LanguageHelper;
import com.fenvatra.Utils.Constants;

public class LocationActivity extends Activity {
    private static final String TAG = LocationActivity.class.getSimpleName();
    /**
     * Public static and recreated in each onCreate: branchList holds branches parsed from the
     * server, filteredBranchList holds rows read back from the repository on the offline path.
     */
    public static ArrayList<NearbyResList> branchList, filteredBranchList;
    ImageView bookButton, manageButton, accountButton, otherButton, mapButton, searchButton, savedButton;
    String userType, languageCode;
    ProgressDialog progressDialog;
    RetryPolicy retryPolicy;
    SharedPreferences prefs;
    /**
     * 30 seconds, so 30000 ms, used as the initial timeout of the retry policy.
     */
    int timeoutMs = (int) TimeUnit.SECONDS.toMillis(30);
    /**
     * Both are 0.0 and are sent as "&lat=0.0&long=0.0" in every request URL built here.
     */
    double latitude = 00.0, longitude = 00.0;
    EditText searchEdit;
    private RecyclerView recyclerView;
    private LocationAdapter branchAdapter;
    /**
     * Local branch cache; it is cleared before each online load and refilled as branches are
     * parsed.
     */
    private BranchRepository branchData;

    /** One branch of the branches endpoint's answer; NearbysearchActivity and BranchSavedActivity read it too. */
    static NearbyResList readBranch(JSONObject branch) throws JSONException {
        NearbyResList sbranch = new NearbyResList();
        // Every key is read with getString, so a missing key throws JSONException to the caller;
        // "distance" is stored as branch_dist.
        sbranch.branch_id = branch.getString("branch_id");
        sbranch.city_id = branch.getString("city_id");
        sbranch.region_id = branch.getString("region_id");
        sbranch.arb_branch_title = branch.getString("arb_branch_name");
        sbranch.arb_city_name = branch.getString("arb_city_name");
        sbranch.arb_address = branch.getString("arb_address");
        sbranch.phone = branch.getString("phone1");
        sbranch.alter_phone = branch.getString("phone2");
        sbranch.branch_opening_hours = branch.getString("branch_opening_hours");
        sbranch.latitude = branch.getString("latitude");
        sbranch.longitude = branch.getString("longitude");
        sbranch.eng_branch_name = branch.getString("eng_branch_name");
        sbranch.eng_address = branch.getString("eng_address");
        sbranch.eng_city_name = branch.getString("eng_city_name");
        sbranch.branch_dist = branch.getString("distance");
        return sbranch;
    }

    private void loadBranches(String url) {
        // Made non-cancelable so only the listeners below, which both call dismiss, close it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        progressDialog.setCancelable(false);

        StringRequest jsArrayReq = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, response);
                        try {
                            JSONObject jsObj = new JSONObject(response);
                            // Here "response" is the branch array itself. When status is "0",
                            // nothing is parsed and the dialog just closes, leaving the current
                            // list as it was.
                            if (!jsObj.getString("status").equals("0")) {

                                NearbyResList sbranch;
                                JSONArray jsonArray = jsObj.getJSONArray("response");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject branch = jsonArray.getJSONObject(i);
                                    sbranch = readBranch(branch);
                                    // Appends rather than replaces; callers start from an empty
                                    // list, since onCreate makes a new one and the search handler
                                    // clears it first.
                                    branchList.add(sbranch);
                                    // Only ten fields reach the repository; ids, region and
                                    // coordinates are not stored, so the offline list lacks them.
                                    branchData.addBranch(sbranch.eng_branch_name, sbranch.arb_branch_title, sbranch.eng_city_name, sbranch.arb_city_name, sbranch.branch_dist,
                                            sbranch.phone, sbranch.alter_phone, sbranch.branch_opening_hours, sbranch.eng_address, sbranch.arb_address);

                                }

                                // Kept in the field so the search handler can notify it. If a
                                // branch fails to parse mid-loop, the earlier branches stay in
                                // branchList and the repository, but this adapter is not rebuilt.
                                branchAdapter = new LocationAdapter(LocationActivity.this, branchList);
                                recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
                                recyclerView.setLayoutManager(new LinearLayoutManager(LocationActivity.this));
                                recyclerView.setAdapter(branchAdapter);
                                branchAdapter.notifyDataSetChanged();

                            }

                        } catch (JSONException e) {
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
                VolleyLog.d(TAG, "Error: " + error.getMessage());
                // Unlike the history screen, a failed request is also shown to the user as a short
                // toast.
                Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }
        });

        jsArrayReq.setRetryPolicy(retryPolicy);
        AppController.getInstance().addToRequestQueue(jsArrayReq);
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Copies each repository row into a new NearbyResList with the same ten fields and appends it
     * to filteredBranchList. The adapter is a local variable, so the branchAdapter field stays
     * null on this path and the search handler skips its notify call.
     */
    public void populateBranches() {
        List<NearbyResList> branches = branchData.getAllBranches();
        for (NearbyResList branchh : branches) {
            NearbyResList sbranch = new NearbyResList();
            sbranch.eng_branch_name = branchh.getEng_branch_name();
            sbranch.arb_branch_title = branchh.getArb_branch_title();
            sbranch.eng_city_name = branchh.getEng_city_name();
            sbranch.arb_city_name = branchh.getArb_city_name();
            sbranch.branch_dist = branchh.getBranch_dist();
            sbranch.phone = branchh.getPhone();
            sbranch.alter_phone = branchh.getAlter_phone();
            sbranch.branch_opening_hours = branchh.getBranch_opening_hours();
            sbranch.eng_address = branchh.getEng_address();
            sbranch.arb_address = branchh.getArb_address();
            filteredBranchList.add(sbranch);
        }

        LocationAdapter branchAdapter = new LocationAdapter(LocationActivity.this, filteredBranchList);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(LocationActivity.this));
        recyclerView.setAdapter(branchAdapter);
    }

    /**
     * apply() writes to the preferences in the background; the map button stores "0" here before
     * opening the map screen.
     */
    public void saveSelectedBranch(String selBranch) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(Constants.SELECTED_BRANCH, selBranch);
        editor.apply();
    }

    /**
     * Cancelable dialog with the given text; used for every no-network case on this screen.
     */
    public void showServerError(String error) {

        final Dialog dialog = new Dialog(this);
        // setting custom layout to dialog
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.server_error);
        dialog.setCancelable(true);
        dialog.show();
        TextView errorMessage = dialog.findViewById(R.id.error);
        errorMessage.setText(error);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, which is called further down.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Locale myLocale = new Locale(LanguageHelper.getLanguageStatus(this));
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        LocationActivity.this.getBaseContext().getResources().updateConfiguration(config,
                LocationActivity.this.getBaseContext().getResources().getDisplayMetrics());
        languageCode = LanguageHelper.getLanguageStatus(this);
        // Created before any load path runs, since both loadBranches and populateBranches use it.
        branchData = new BranchRepository(this);
        setContentView(R.layout.branchlocations);
        bookButton = findViewById(R.id.locbt_book);
        manageButton = findViewById(R.id.locbt_manage);
        accountButton = findViewById(R.id.locbt_account);
        otherButton = findViewById(R.id.locbt_other);
        mapButton = findViewById(R.id.map);
        savedButton = findViewById(R.id.savedbr);
        prefs = getSharedPreferences("myPrefs", MODE_PRIVATE);
        // Read from LOGIN_USERID with "0" as fallback; the account button treats "0" as not logged
        // in.
        userType = prefs.getString(Constants.LOGIN_USERID, "0");
        retryPolicy = new DefaultRetryPolicy(timeoutMs, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        Criteria criteria = new Criteria();
        bookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LocationActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });

        manageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Managing bookings needs the server, so this screen is opened only with a
                // connected network.
                if (isNetworkAvailable()) {
                    Intent intent = new Intent(LocationActivity.this, ManageActivity.class);
                    startActivity(intent);
                } else {
                    showServerError(getResources().getString(R.string.networkError));
                }

            }
        });
        mapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveSelectedBranch("0");
                Intent intent = new Intent(LocationActivity.this, BranchesMapActivity.class);
                startActivity(intent);
            }
        });
        savedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LocationActivity.this, BranchSavedActivity.class);
                startActivity(intent);
            }
        });
        accountButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                // Read again on each click so a login made after onCreate is seen.
                userType = prefs.getString(Constants.LOGIN_USERID, "0");
                // Not logged in goes to Accounts without a network check. Logged in needs a
                // network for ParentProfileActivity; otherwise it shows the error dialog and
                // returns before startActivity.
                if (userType.equals("0")) {
                    intent = new Intent(LocationActivity.this, Accounts.class);
                } else {
                    if (isNetworkAvailable()) {
                        intent = new Intent(LocationActivity.this, ParentProfileActivity.class);
                    } else {
                        showServerError(getResources().getString(R.string.networkError));
                        return;
                    }
                }
                startActivity(intent);
            }
        });
        otherButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LocationActivity.this, OtherActivity.class);
                startActivity(intent);
            }
        });
        int fineLocationPermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION);

        if (fineLocationPermission != PackageManager.PERMISSION_GRANTED) {

            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);

        }
        // Fresh empty lists before either load path fills them, so entries from an earlier
        // instance do not carry over.
        branchList = new ArrayList<NearbyResList>();
        filteredBranchList = new ArrayList<NearbyResList>();
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        searchEdit = (EditText) findViewById(R.id.search_editcar);
        searchButton = (ImageView) findViewById(R.id.pickup_serch);
        if (isNetworkAvailable()) {
            // Cleared first so the cache mirrors the latest server answer instead of piling up;
            // the offline path later reads whatever this load left.
            branchData.deleteAll();
            loadBranches(Urls.BRANCHES_URL + "&lang=" + languageCode + "&lat=" + latitude + "&long=" + longitude + "&keyword=0&mode=0");
        } else {
            populateBranches();
        }
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears and refreshes the current list before checking the network, so with no
                // connection the screen is left empty behind the error dialog.
                branchList.clear();
                if (branchAdapter != null) {
                    branchAdapter.notifyDataSetChanged();
                }
                if (isNetworkAvailable()) {
                    branchData.deleteAll();
                    // Only the keyword is encoded, e.g. "Al Khobar" becomes "Al%20Khobar", and an
                    // empty box sends "&keyword=".
                    loadBranches(Urls.SEARCH_BRANCHES_URL + "&lang=" + languageCode + "&lat=" + latitude + "&long=" + longitude + "&keyword=" + Uri.encode(searchEdit.getText().toString()));
                } else {
                    showServerError(getResources().getString(R.string.networkError));
                }
            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only logs the pause; no state is saved here.
        Log.v(this.getClass().getSimpleName(), "onPause()");
    }

}
