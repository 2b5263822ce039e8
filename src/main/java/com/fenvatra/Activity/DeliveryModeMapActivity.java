package com.fenvatra.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.fenvatra.Controller.AppController;

import comcom.key.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class DeliveryModeMapActivity extends AppCompatActivity implements v6.e_2 {
    private static final LatLngBounds BOUNDS = new LatLngBounds(new LatLng(37.398160, -122.180831), new LatLng(37.430610, -121.972090));
    private v6.c_2 map;
    private x6.c_2 marker;
    private m0.a_2 broadcastManager;
    private LatLng selectedLatLng;
    List addresses;
    String currentAddress;
    TextView addressView;
    // Set once a location has been confirmed, so leaving the screen keeps the chosen branch
    private static boolean m_bDelivery = false;
    Geocoder geocoder;
    SharedPreferences preferences;
    TextView locationLabel;
    TextView selectLabel;
    Button confirmButton;
    Button searchButton;
    Button backButton;
    Button errorButton;
    Button mapChangeButton;
    Button mapNormalButton;
    private u6.b_2 locationClient;
    SupportMapFragment mapFragment;
    RetryPolicy retryPolicy;
    String language;
    ProgressDialog progressDialog;
    int timeoutMs = 90000;

    private void moveToCurrentLocation() {
        // 0 is PackageManager.PERMISSION_GRANTED, and either fine or coarse permission is enough
        // to enable the location layer.
        if (androidx.core.content.a_2.a(this, "android.permission.ACCESS_FINE_LOCATION") == 0 ||
                androidx.core.content.a_2.a(this, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            map.c();
            map.f(true);
            map.e(1);
            map.d().b(true);
            map.d().a(true);
            // Zoom level 15 centres the camera on the stored device position.
            map.b(v6.b_2.a(new LatLng(session.DeliveryConfig.currentLatitude,session.DeliveryConfig.currentLongitude), 15));
            geocoder = new Geocoder(this, Locale.getDefault());
            try {
                // This asks for at most one result, and only its first address line is shown.
                addresses = geocoder.getFromLocation(session.DeliveryConfig.currentLatitude,session.DeliveryConfig.currentLongitude, 1);
                if (addresses != null && !addresses.isEmpty()) {
                    currentAddress = ((Address) addresses.get(0)).getAddressLine(0);
                    addressView.setText(currentAddress);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void initMap() {
        if (map == null) {
            mapFragment = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map));
            mapFragment.getMapAsync(this);
            // map is assigned only in f(), so this branch runs only if the map callback has
            // already fired; otherwise f() moves the camera itself once the map arrives.
            if (map != null) {
                moveToCurrentLocation();
            }
        }
    }

    public void saveDeliveryLocation(String address, String showAddress) {
        SharedPreferences.Editor editor = preferences.edit();
        // The display key gets showAddress and the counter key gets the full address. The confirm
        // handler passes the same string for both.
        editor.putString(config.PrefKeys.locationKey, showAddress);
        editor.putString(config.PrefKeys.counterLocationKey, address);
        editor.apply();
    }

    /**
     * Return mode updates only the display key, so the counter location saved for delivery is
     * kept.
     */
    public void saveReturnLocation(String address) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(config.PrefKeys.locationKey, address);
        editor.apply();
    }

    /**
     * The caller passes branchCode as both branchId and branchCode, so both keys end up with the
     * same value.
     */
    public void saveBranchPreferences(String branchId, String branchCode, String deliveryBranchId, String cityId, String deliveryCityId, String regionId, String deliveryRegionId) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(config.PrefKeys.branchIdKey, branchId);
        editor.putString(config.PrefKeys.branchCodeKey, branchCode);
        editor.putString(config.PrefKeys.deliveryBranchIdKey, deliveryBranchId);
        editor.putString(config.PrefKeys.cityIdKey, cityId);
        editor.putString(config.PrefKeys.deliveryCityIdKey, deliveryCityId);
        editor.putString(config.PrefKeys.regionIdKey, regionId);
        editor.putString(config.PrefKeys.deliveryRegionIdKey, deliveryRegionId);
        // The delivery region id is written under several keys. deliveryRegionIdKey is written
        // twice with the same value, so the last write changes nothing.
        editor.putString(config.PrefKeys.branchRegionKey, deliveryRegionId);
        editor.putString(config.PrefKeys.branchRegionAltKey, deliveryRegionId);
        editor.putString(config.PrefKeys.deliveryRegionIdKey, deliveryRegionId);
        editor.apply();
    }

    @Override
    public void f(v6.c_2 googleMap) {
        map = googleMap;
        moveToCurrentLocation();
        marker = map.a(new x6.d_2().G(new LatLng(session.DeliveryConfig.currentLatitude,session.DeliveryConfig.currentLongitude)).I("Current Location").C(x6.b_2.b(2131232164)));
        map.g(new v6.c_2.a_2() {
            @Override
            public void a(LatLng latLng) {
                map.c();
                selectedLatLng = latLng;
                // The list starts empty, so an IOException from the geocoder ends in the "select
                // proper location" toast instead of a null dereference.
                List<Address> listAddresses = new ArrayList<>();
                try {
                    listAddresses = geocoder.getFromLocation(selectedLatLng.latitude, selectedLatLng.longitude, 1);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                String showLocationAddress = "";
                if (listAddresses.size() == 0) {
                    rc.d_2.a(DeliveryModeMapActivity.this, "Please select proper location", Toast.LENGTH_SHORT, 2).show();
                } else {
                    currentAddress = listAddresses.get(0).getAddressLine(0);
                    // The country name becomes the marker title. It stays "" when no address was
                    // found, so the marker is still placed at the tapped point.
                    showLocationAddress = listAddresses.get(0).getCountryName();
                    Double deliveryLat = listAddresses.get(0).getLatitude();
                    Double deliveryLong = listAddresses.get(0).getLongitude();
                    String sLat = String.valueOf(deliveryLat);
                    String sLong = String.valueOf(deliveryLong);
                    // Any mode other than "delivery" or "return" still triggers the branch lookup
                    // but leaves the session coordinates unchanged.
                    if(session.DeliveryConfig.mode.equals("delivery")){
                        session.DeliveryConfig.flag = "1";
                        session.DeliveryConfig.branchId = "1";
                        session.DeliveryConfig.latitudeString = sLat;
                        session.DeliveryConfig.longitudeString = sLong;
                        session.DeliveryConfig.latitudeValue = deliveryLat;
                        session.DeliveryConfig.longitudeValue = deliveryLong;
                    }else if(session.DeliveryConfig.mode.equals("return")){
                        session.DeliveryConfig.branchId = "1";
                        session.DeliveryConfig.latitudeValue = deliveryLat;
                        session.DeliveryConfig.longitudeValue = deliveryLong;
                    }
                    Log.d("", deliveryLat.toString());
                    // The coordinates are appended with Double.toString, for example 37.41 becomes
                    // "37.41" in the query.
                    loadBranchDetails(config.ApiUrls.currentLocationUrl+"&lang="+language +"&branch_id="+ session.DeliveryConfig.branchCode+"&current_latitude="+ deliveryLat +"&current_longitude="+deliveryLong , deliveryLat, deliveryLong);
                }
                // Removing the previous marker keeps a single marker on the map for the last
                // tapped point.
                if (marker != null) {
                    marker.d();
                }
                marker = map.a(new x6.d_2().G(latLng).I(showLocationAddress).C(x6.b_2.b(2131232164)));
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Without a confirmed location, leaving by the system back key clears deliveryBranchId,
        // while the on-screen back button clears branchCode instead.
        if(m_bDelivery == false) {
            session.DeliveryConfig.deliveryBranchId = null;
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        locationClient = u6.e_2.a(this);

        config.LocaleManager localeManager = config.LocaleManager.getInstance(this);
        String language = localeManager.getLanguage();
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());

        setContentView(R.layout.deliverymodemap);
        this.language = localeManager.getLanguage();
        // The timeout is 90000 ms with one retry and a backoff multiplier of 1.0, so the retry
        // gets the same 90 s and one request can take about 180 s before the error listener runs.
        retryPolicy = new DefaultRetryPolicy(timeoutMs, 1, 1.0f);
        preferences = getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
        geocoder = new Geocoder(this, Locale.getDefault());

        addressView = (TextView) findViewById(R.id.address);
        locationLabel = (TextView) findViewById(R.id.locationd);
        selectLabel = (TextView) findViewById(R.id.selectd);
        confirmButton = (Button) findViewById(R.id.confirm);
        searchButton = (Button) findViewById(R.id.search);
        backButton = (Button) findViewById(R.id.back);
        mapChangeButton = (Button) findViewById(R.id.mapchange);
        mapNormalButton = (Button) findViewById(R.id.mapchange_normal);
        errorButton = (Button) findViewById(R.id.error);
        mapChangeButton.bringToFront();
        // A null mode would throw here. The exception is logged, and the labels keep their layout
        // defaults.
        try {
            if(session.DeliveryConfig.mode.equals("delivery")){
                locationLabel.setText(getResources().getString(R.string.Deliverylocation));
                confirmButton.setText(getResources().getString(R.string.Selectreturnlocation));
            }else if(session.DeliveryConfig.mode.equals("return")){
                locationLabel.setText(getResources().getString(R.string.returnlocation));
                confirmButton.setText(getResources().getString(R.string.Confirm));
            }
        } catch (Exception e) {
            Log.d("NullPointerException", e.toString());
        }
        if (androidx.core.content.a_2.a(this, "android.permission.ACCESS_FINE_LOCATION") != 0) {
            androidx.core.content.a_2.a(this, "android.permission.ACCESS_COARSE_LOCATION");
        }
        locationClient.l().f(this, new f7.f_2<Location>() {
            @Override
            public void b(Location location) {
                if (location != null) {
                    session.DeliveryConfig.currentLatitude = location.getLatitude();
                    session.DeliveryConfig.currentLongitude = location.getLongitude();
                    Log.e("current_latitude", String.valueOf(location.getLatitude()));
                    Log.e("current_longitude", String.valueOf(location.getLongitude()));
                }
            }
        });
        // This runs before either location listener has answered, so the first camera move and
        // marker use whatever currentLatitude and currentLongitude the session held already.
        initMap();
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is set before saving so the selection is treated as confirmed even
                // though the activity finishes right after.
                m_bDelivery = true;
                if(session.DeliveryConfig.mode.equals("delivery")){
                    saveDeliveryLocation(currentAddress, currentAddress);
                    Intent intentCounter = new Intent("changeCounter");
                    intentCounter.putExtra(config.PrefKeys.counterLocationKey, currentAddress);
                    // The same "changeCounter" broadcast, carrying the address, is sent in both
                    // modes so listeners refresh the shown location.
                    intentCounter.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                    broadcastManager = m0.a_2.b(getApplicationContext());
                    broadcastManager.d(intentCounter);
                    finish();
                }else if(session.DeliveryConfig.mode.equals("return")){
                    saveReturnLocation(currentAddress);
                    Intent intentCounter = new Intent("changeCounter");
                    intentCounter.putExtra(config.PrefKeys.counterLocationKey, currentAddress);
                    intentCounter.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                    broadcastManager = m0.a_2.b(getApplicationContext());
                    broadcastManager.d(intentCounter);
                    finish();
                }
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(m_bDelivery == false) {
                    session.DeliveryConfig.branchCode = null;
                }
                finish();
            }
        });
        mapChangeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                map.e(2);
                mapChangeButton.setVisibility(View.GONE);
                mapNormalButton.setVisibility(View.VISIBLE);
            }
        });
        mapNormalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                map.e(1);
                mapChangeButton.setVisibility(View.VISIBLE);
                mapNormalButton.setVisibility(View.GONE);
            }
        });
        // This second listener also fills the coordinate strings and values and starts the branch
        // lookup, so a known last location leads to a branch check without any map tap.
        locationClient.l().f(this, new f7.f_2<Location>() {
            @Override
            public void b(Location location) {
                if (location != null) {
                    session.DeliveryConfig.currentLatitude = location.getLatitude();
                    session.DeliveryConfig.currentLongitude = location.getLongitude();
                    Log.e("current_latitude", String.valueOf(location.getLatitude()));
                    Log.e("current_longitude", String.valueOf(location.getLongitude()));
                    session.DeliveryConfig.latitudeString = String.valueOf(location.getLatitude());
                    session.DeliveryConfig.longitudeString = String.valueOf(location.getLongitude());
                    session.DeliveryConfig.latitudeValue = location.getLatitude();
                    session.DeliveryConfig.longitudeValue = location.getLongitude();
                    loadBranchDetails(config.ApiUrls.currentLocationUrl+"&lang="+DeliveryModeMapActivity.this.language +"&branch_id="+ session.DeliveryConfig.branchCode+"&current_latitude="+ location.getLatitude() +"&current_longitude="+location.getLongitude() , location.getLatitude(), location.getLongitude());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps a showing dialog from outliving its window.
        dismissProgressDialog();
        super.onDestroy();
    }

    private void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    // Method to load branch status
    private void loadBranchStatus(String url) {
        Log.e("APIURL:", url);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(AppController.TAG, response);
                try {
                    JSONObject json = new JSONObject(response);
                    // A "0" status shows the server message in place of the address and hides the
                    // confirm button, so a rejected location cannot be confirmed.
                    if (json.getString("status").equals("0")) {
                        String message = json.getString("message");
                        errorButton.setVisibility(View.VISIBLE);
                        confirmButton.setVisibility(View.GONE);
                        addressView.setText(message);
                        progressDialog.dismiss();
                        // Clearing the flag means back navigation after a rejected location resets
                        // the branch fields.
                        m_bDelivery = false;
                    } else {
                        errorButton.setVisibility(View.GONE);
                        confirmButton.setVisibility(View.VISIBLE);
                        addressView.setText(currentAddress);
                    }
                } catch (JSONException error) {
                    error.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Error: " + error.getMessage(), Toast.LENGTH_LONG).show();
                }
                progressDialog.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(DeliveryModeMapActivity.this, "Error", Toast.LENGTH_LONG).show();
                System.out.println("Something went wrong!");
                error.printStackTrace();
                progressDialog.dismiss();
            }
        });
        request.setRetryPolicy(retryPolicy);
        AppController.getInstance().addToRequestQueue(request);
    }

    /**
     * This is the first step of a two-step lookup. On success it stores the branch, city and
     * region ids, then chains loadBranchStatus with the same coordinates.
     */
    private void loadBranchDetails(String url, double latitude, double longitude) {
        Log.e("APIURL:", url);
        // progressDialog is a single field, so a new call replaces the reference, and
        // dismissProgressDialog can only reach the latest dialog.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(AppController.TAG, response);
                // The dialog is dismissed before parsing and again after, so it is gone whichever
                // branch or exception path is taken.
                progressDialog.dismiss();
                try {
                    JSONObject json = new JSONObject(response);
                    // A "0" status clears m_bDelivery, so a later back press drops the branch
                    // selection instead of keeping it.
                    if (json.getString("status").equals("0")) {
                        json.getString("message");
                        m_bDelivery = false;
                    } else {
                        JSONObject obj = json.getJSONObject("branch");
                        int branchCode = obj.getInt("branch_id");
                        int cityCode = obj.getInt("city_id");
                        int regionCode = obj.getInt("region_id");
                        int deliveryCharge = obj.getInt("branch_delivery_charges");
                        session.DeliveryConfig.branchId = Integer.toString(branchCode);
                        session.DeliveryConfig.branchCode = Integer.toString(branchCode);
                        session.DeliveryConfig.cityId = Integer.toString(cityCode);
                        session.DeliveryConfig.regionId = Integer.toString(regionCode);
                        // The branch, city and region values are copied into both the plain and
                        // the delivery fields, so both sets hold the same ids after a successful
                        // lookup.
                        session.DeliveryConfig.deliveryBranchId = Integer.toString(branchCode);
                        session.DeliveryConfig.deliveryCityId = Integer.toString(cityCode);
                        session.DeliveryConfig.deliveryRegionId = Integer.toString(regionCode);
                        session.DeliveryConfig.deliveryCharges = Integer.toString(deliveryCharge);
                        saveBranchPreferences(session.DeliveryConfig.branchCode, session.DeliveryConfig.branchCode, session.DeliveryConfig.deliveryBranchId, session.DeliveryConfig.cityId, session.DeliveryConfig.deliveryCityId, session.DeliveryConfig.regionId, session.DeliveryConfig.deliveryRegionId);
                        // The coordinates sent here are the ones passed into loadBranchDetails,
                        // not the current device location.
                        loadBranchStatus(config.ApiUrls.branchDetailsUrl+"&lang="+language +"&branch_id="+ session.DeliveryConfig.branchCode+"&latitude="+ latitude +"&longitude="+longitude);
                    }
                } catch (JSONException error) {
                    error.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Error: " + error.getMessage(), Toast.LENGTH_LONG).show();
                }
                progressDialog.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(DeliveryModeMapActivity.this, "Error", Toast.LENGTH_LONG).show();
                System.out.println("Something went wrong!");
                error.printStackTrace();
                progressDialog.dismiss();
            }
        });
        request.setRetryPolicy(retryPolicy);
        AppController.getInstance().addToRequestQueue(request);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initMap() is guarded by map == null, so every resume before the map callback has fired
        // asks the fragment for the map again; once f() has run, this does nothing.
        initMap();
    }
}
