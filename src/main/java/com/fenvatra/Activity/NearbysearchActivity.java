/*
 * Loads branches from the server into the static LocationActivity.branchList and shows them
 * through a PickDropAdapter. onCreate first replaces that list with a fresh one and requests every
 * branch; the search button sends the typed keyword to the search URL. Both go through
 * loadBranches, which queues a Volley GET on AppController's queue and, on success, parses each
 * entry with LocationActivity.readBranch. Because the list is static, the map tab sees whatever
 * the latest successful response left there.
 */
package com.fenvatra.Activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.fenvatra.Controller.AppController;

import comcom.key.databinding.NearbyBinding;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.fenvatra.CustomAdapter.PickDropAdapter;

import com.fenvatra.ResponceDataUtil.NearbyResList;

import com.fenvatra.Utils.Urls;
import com.fenvatra.LanguageHelper;

/**
 * First tab of TopTabNearby: the branches, searched by keyword; a tap chooses the branch for the pick-up or the
 * return (PickDropAdapter). It keeps them in LocationActivity.branchList, the list the map tab marks.
 */
public class NearbysearchActivity extends Activity {
    private static final String TAG = NearbysearchActivity.class.getSimpleName();
    NearbyBinding binding;
    /**
     * Read once in onCreate; both the initial and the search URLs send it as lang.
     */
    String languageCode;

    /** Replaces the list with the server's branches; on status "0" the list is left as it was. */
    private void loadBranches(String url) {
        StringRequest request = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Volley delivers responses on the main thread, so the adapter and Toasts
                        // are touched here directly.
                        Log.d(TAG, response);
                        try {
                            JSONObject jsObj = new JSONObject(response);
                            // Any status other than the string "0", such as "1", counts as
                            // success. A missing status or response key throws JSONException and
                            // ends in the catch below.
                            if (!jsObj.getString("status").equals("0")) {
                                // If an entry fails to parse partway through, the list keeps the
                                // entries added so far, and the setAdapter call is skipped by the
                                // exception.
                                LocationActivity.branchList.clear();
                                JSONArray jsonArray = jsObj.getJSONArray("response");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    LocationActivity.branchList.add(LocationActivity.readBranch(jsonArray.getJSONObject(i)));
                                }
                                // A new adapter is made on each success, always over the same
                                // static list object.
                                binding.recyclerView.setAdapter(new PickDropAdapter(NearbysearchActivity.this, LocationActivity.branchList));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(), "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP failures leave both the list and the adapter as they were and
                // only show the message.
                Log.d(TAG, "Error: " + error.getMessage());
                Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        AppController.getInstance().addToRequestQueue(request);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        languageCode = LanguageHelper.getLanguageStatus(this);
        binding = NearbyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A fresh list on each creation, so branches from an earlier instance are not shown or
        // marked before the first response arrives.
        LocationActivity.branchList = new ArrayList<NearbyResList>();
        // The first load sends fixed lat, long, keyword and mode values with BRANCHES_URL. A
        // search sends the typed keyword to SEARCH_BRANCHES_URL and no mode.
        loadBranches(Urls.BRANCHES_URL + "&lang=" + languageCode + "&lat=0.0&long=0.0&keyword=0&mode=0");
        binding.pickupSerch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uri.encode percent-encodes the text so spaces and non-ASCII letters survive in
                // the query, e.g. "north gate" becomes "north%20gate". An empty box sends
                // "keyword=" with nothing after it.
                loadBranches(Urls.SEARCH_BRANCHES_URL + "&lang=" + languageCode + "&lat=0.0&long=0.0&keyword=" + Uri.encode(binding.searchEditcar.getText().toString()));
            }
        });
    }
}
