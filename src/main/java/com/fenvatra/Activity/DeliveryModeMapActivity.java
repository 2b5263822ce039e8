/*
 * Lets the user pick a delivery or return point on a Google map and checks that point against the
 * server before it can be confirmed. The device's last known location and every map tap both run
 * the same chain. The point is reverse-geocoded, loadBranchDetails asks for the nearest branch,
 * and loadBranchStatus then checks that branch for the same coordinates. Results go into the
 * static fields of DeliveryModeData and into the "myPrefs" SharedPreferences, which other screens
 * share. A status of "0" in either reply hides the confirm button. Confirming saves
 * currentAddress, sends a local "changeCounter" broadcast and closes the screen.
 */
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
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.tasks.OnSuccessListener;
import com.fenvatra.Controller.AppController;
import com.fenvatra.DataUtil.DeliveryModeData;
import com.fenvatra.LanguageHelper;
import com.fenvatra.Utils.Constants;
import com.fenvatra.Utils.Urls;
import com.sdsmdg.tastytoast.TastyToast;

import comcom.key.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class DeliveryModeMapActivity extends AppCompatActivity implements OnMapReadyCallback {
    private static final LatLngBounds BOUNDS = new LatLngBounds(new LatLng(37.398160, -122.180831), new LatLng(37.430610, -121.972090));
    private GoogleMap map;
    private Marker marker;
    private LocalBroadcastManager broadcastManager;
    private LatLng selectedLatLng;
    /**
     * Raw list of Geocoder results, filled only by moveToCurrentLocation; only its first entry is
     * read.
     */
    List addresses;
    /**
     * First address line of the most recently geocoded point. It stays null until a reverse
     * geocode returns a result, and it is the value the confirm button saves and broadcasts.
     */
    String currentAddress;
    TextView addressView;
    // Set once a location has been confirmed on this screen, so leaving it keeps the chosen branch
    private boolean m_bDelivery = false;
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
    private FusedLocationProviderClient locationClient;
    SupportMapFragment mapFragment;
    RetryPolicy retryPolicy;
    String language;
    ProgressDialog progressDialog;
    /**
     * Used by the retry policy built in onCreate. Volley adds timeout times multiplier on each
     * retry, so the first try waits 90000 ms and the single retry waits 90000 + 90000 * 1.0 =
     * 180000 ms.
     */
    int timeoutMs = 90000;

    /**
     * Does nothing unless fine or coarse location is granted (0 is
     * PackageManager.PERMISSION_GRANTED). It centres the map at zoom 15 on the coordinates stored
     * in DeliveryModeData, which the last-location callbacks may not have updated yet. It then
     * reverse-geocodes that point on the calling thread. On an IOException or an empty result the
     * address text is left unchanged.
     */
    private void moveToCurrentLocation() {
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0 ||
                ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            // Clearing removes every marker and overlay. onMapReady therefore adds its marker only
            // after this method returns.
            map.clear();
            map.setMyLocationEnabled(true);
            // Map type 1 is GoogleMap.MAP_TYPE_NORMAL; the satellite toggle switches between this
            // and 2.
            map.setMapType(1);
            map.getUiSettings().setMyLocationButtonEnabled(true);
            map.getUiSettings().setZoomControlsEnabled(true);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(DeliveryModeData.current_latitude,DeliveryModeData.current_longitude), 15));
            // Replaces the geocoder made in onCreate with one bound to the current default locale.
            // onCreate set that locale to the app language.
            geocoder = new Geocoder(this, Locale.getDefault());
            try {
                // maxResults 1, so at most one Address comes back and only its first line is
                // shown.
                addresses = geocoder.getFromLocation(DeliveryModeData.current_latitude,DeliveryModeData.current_longitude, 1);
                if (addresses != null && !addresses.isEmpty()) {
                    currentAddress = ((Address) addresses.get(0)).getAddressLine(0);
                    addressView.setText(currentAddress);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Requests the map asynchronously. Calls made while map is still null ask the fragment again,
     * and onMapReady later does the positioning.
     */
    private void initMap() {
        if (map == null) {
            mapFragment = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map));
            mapFragment.getMapAsync(this);
            // map is assigned only in onMapReady(), so this branch runs only if the map callback has
            // already fired; otherwise onMapReady() moves the camera itself once the map arrives.
            if (map != null) {
                moveToCurrentLocation();
            }
        }
    }

    /**
     * Stores showAddress under the pick-location key and address under the drop-location key. The
     * confirm button passes currentAddress for both. apply() writes to disk in the background, so
     * no result or failure is returned.
     */
    public void saveDeliveryLocation(String address, String showAddress) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(Constants.PICK_LOCATION_LABEL, showAddress);
        editor.putString(Constants.DROP_LOCATION_LABEL, address);
        editor.apply();
    }

    /**
     * Return mode updates only the pick-location label and leaves the drop-location label as it
     * was.
     */
    public void saveReturnLocation(String address) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(Constants.PICK_LOCATION_LABEL, address);
        editor.apply();
    }

    /**
     * Every branch-related key is overwritten in one apply(). deliveryRegionId is written under
     * every region key except PICKUP_REGION_ID. loadBranchDetails passes the delivery branch id
     * for all three branch arguments, so pickup branch, branch code and drop branch all end up
     * equal.
     */
    public void saveBranchPreferences(String branchId, String branchCode, String deliveryBranchId, String cityId, String deliveryCityId, String regionId, String deliveryRegionId) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(Constants.PICKUP_BRANCH_ID, branchId);
        editor.putString(Constants.BRANCH_CODE, branchCode);
        editor.putString(Constants.DROP_BRANCH_ID, deliveryBranchId);
        editor.putString(Constants.PICKUP_CITY_ID, cityId);
        editor.putString(Constants.DROP_CITY_ID, deliveryCityId);
        editor.putString(Constants.PICKUP_REGION_ID, regionId);
        editor.putString(Constants.DROP_REGION_ID, deliveryRegionId);
        editor.putString(Constants.BRANCH_REGION, deliveryRegionId);
        editor.putString(Constants.BRANCH_REGION_ALT, deliveryRegionId);
        editor.putString(Constants.DROP_REGION_ID, deliveryRegionId);
        editor.apply();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Storing the map first matters: moveToCurrentLocation and the button handlers all
        // dereference this field.
        map = googleMap;
        moveToCurrentLocation();
        // Added after moveToCurrentLocation because that method clears the map and would remove a
        // marker added earlier.
        marker = map.addMarker(new MarkerOptions().position(new LatLng(DeliveryModeData.current_latitude,DeliveryModeData.current_longitude)).title("Current Location").icon(BitmapDescriptorFactory.fromResource(R.drawable.near)));
        // Each tap clears the map and reverse-geocodes the tapped point. If geocoding fails or
        // finds nothing, it shows a warning, stores nothing and requests nothing, but still places
        // a marker with an empty title at the tap.
        map.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                map.clear();
                selectedLatLng = latLng;
                List<Address> listAddresses = new ArrayList<>();
                try {
                    // If this throws, listAddresses keeps the empty list created above, so the
                    // size check below takes the warning branch.
                    listAddresses = geocoder.getFromLocation(selectedLatLng.latitude, selectedLatLng.longitude, 1);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                String showLocationAddress = "";
                if (listAddresses.size() == 0) {
                    TastyToast.makeText(DeliveryModeMapActivity.this, "Please select proper location", Toast.LENGTH_SHORT, 2).show();
                } else {
                    currentAddress = listAddresses.get(0).getAddressLine(0);
                    showLocationAddress = listAddresses.get(0).getCountryName();
                    // These are the geocoded Address's own coordinates, which can differ from the
                    // tapped point. The stored values and the branch lookup use them, while the
                    // marker goes on the exact tap.
                    Double deliveryLat = listAddresses.get(0).getLatitude();
                    Double deliveryLong = listAddresses.get(0).getLongitude();
                    String sLat = String.valueOf(deliveryLat);
                    String sLong = String.valueOf(deliveryLong);
                    // Delivery mode records the point as both the delivery point (as strings) and
                    // the return point (as doubles). Return mode sets only the return point. Any
                    // other mode changes no DeliveryModeData field, but the branch lookup below
                    // still runs.
                    if(DeliveryModeData.mode_selection.equals("delivery")){
                        DeliveryModeData.flag_location_Delivery = "1";
                        // The branch id is reset to "1" before the lookup, so the request always
                        // carries branch_id=1 from a tap.
                        DeliveryModeData.delivery_branchid = "1";
                        DeliveryModeData.delivery_latitude = sLat;
                        DeliveryModeData.delivery_longitude = sLong;
                        DeliveryModeData.return_latitude = deliveryLat;
                        DeliveryModeData.return_longitude = deliveryLong;
                    }else if(DeliveryModeData.mode_selection.equals("return")){
                        DeliveryModeData.delivery_branchid = "1";
                        DeliveryModeData.return_latitude = deliveryLat;
                        DeliveryModeData.return_longitude = deliveryLong;
                    }
                    Log.d("", deliveryLat.toString());
                    // Doubles are appended with Double.toString. For example, lat 12.5 and long
                    // 77.25 give "...&branch_id=1&current_latitude=12.5&current_longitude=77.25".
                    loadBranchDetails(Urls.currentLocationUrl+"&lang="+language +"&branch_id="+ DeliveryModeData.delivery_branchid+"&current_latitude="+ deliveryLat +"&current_longitude="+deliveryLong , deliveryLat, deliveryLong);
                }
                if (marker != null) {
                    marker.remove();
                }
                // Added after the clear above, so at most one tap marker is on the map.
                marker = map.addMarker(new MarkerOptions().position(latLng).title(showLocationAddress).icon(BitmapDescriptorFactory.fromResource(R.drawable.near)));
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if(m_bDelivery == false) {
            DeliveryModeData.delivery_branchid = null;
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        locationClient = LocationServices.getFusedLocationProviderClient(this);

        // This local variable shadows the language field. The field is filled a few lines later
        // and is what the request URLs use.
        String language = LanguageHelper.getLanguageStatus(this);
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        // Updating the resources before setContentView makes the layout and the strings below
        // resolve in the app language.
        getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());

        setContentView(R.layout.deliverymodemap);
        this.language = LanguageHelper.getLanguageStatus(this);
        // 90 s initial timeout, one retry, backoff multiplier 1.0 (worked through at timeoutMs).
        // Both network requests share this policy.
        retryPolicy = new DefaultRetryPolicy(timeoutMs, 1, 1.0f);
        preferences = getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
        // Created here so map taps can geocode even if moveToCurrentLocation never ran because
        // permission was missing.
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
        // If mode_selection is null, equals throws. The catch keeps the layout's default label and
        // button texts, and the screen still opens.
        try {
            if(DeliveryModeData.mode_selection.equals("delivery")){
                locationLabel.setText(getResources().getString(R.string.Deliverylocation));
                confirmButton.setText(getResources().getString(R.string.Selectreturnlocation));
            }else if(DeliveryModeData.mode_selection.equals("return")){
                locationLabel.setText(getResources().getString(R.string.returnlocation));
                confirmButton.setText(getResources().getString(R.string.Confirm));
            }
        } catch (Exception e) {
            Log.d("NullPointerException", e.toString());
        }
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != 0) {
            ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION");
        }
        // This listener only refreshes the stored current coordinates. It is tied to this
        // activity, so Play services drops it when the activity stops.
        locationClient.getLastLocation().addOnSuccessListener(this, new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                if (location != null) {
                    DeliveryModeData.current_latitude = location.getLatitude();
                    DeliveryModeData.current_longitude = location.getLongitude();
                    Log.e("current_latitude", String.valueOf(location.getLatitude()));
                    Log.e("current_longitude", String.valueOf(location.getLongitude()));
                }
            }
        });
        initMap();
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set first so that a later back press keeps the delivery branch id. It is set
                // even when neither mode matches and the screen stays open.
                m_bDelivery = true;
                if(DeliveryModeData.mode_selection.equals("delivery")){
                    saveDeliveryLocation(currentAddress, currentAddress);
                    // Both modes send the same local broadcast. The chosen address goes under
                    // DROP_LOCATION_LABEL even in return mode, where the preferences store it
                    // under the pick label.
                    Intent intentCounter = new Intent("changeCounter");
                    intentCounter.putExtra(Constants.DROP_LOCATION_LABEL, currentAddress);
                    intentCounter.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                    broadcastManager = LocalBroadcastManager.getInstance(getApplicationContext());
                    broadcastManager.sendBroadcast(intentCounter);
                    finish();
                }else if(DeliveryModeData.mode_selection.equals("return")){
                    saveReturnLocation(currentAddress);
                    Intent intentCounter = new Intent("changeCounter");
                    intentCounter.putExtra(Constants.DROP_LOCATION_LABEL, currentAddress);
                    intentCounter.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                    broadcastManager = LocalBroadcastManager.getInstance(getApplicationContext());
                    broadcastManager.sendBroadcast(intentCounter);
                    finish();
                }
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(m_bDelivery == false) {
                    DeliveryModeData.delivery_branchid = null;
                }
                finish();
            }
        });
        mapChangeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Map type 2 is satellite. The two buttons swap visibility so that only the toggle
                // for the other type is shown.
                map.setMapType(2);
                mapChangeButton.setVisibility(View.GONE);
                mapNormalButton.setVisibility(View.VISIBLE);
            }
        });
        mapNormalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                map.setMapType(1);
                mapChangeButton.setVisibility(View.VISIBLE);
                mapNormalButton.setVisibility(View.GONE);
            }
        });
        // Second last-location request: it starts the branch check for the device's own position
        // without waiting for a tap. If no last location is known, nothing is requested and the
        // screen waits for a tap.
        locationClient.getLastLocation().addOnSuccessListener(this, new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                if (location != null) {
                    DeliveryModeData.current_latitude = location.getLatitude();
                    DeliveryModeData.current_longitude = location.getLongitude();
                    Log.e("current_latitude", String.valueOf(location.getLatitude()));
                    Log.e("current_longitude", String.valueOf(location.getLongitude()));
                    // In return mode the delivery coordinates chosen earlier are kept. The return
                    // coordinates are overwritten in every mode.
                    if (!"return".equals(DeliveryModeData.mode_selection)) {
                        DeliveryModeData.delivery_latitude = String.valueOf(location.getLatitude());
                        DeliveryModeData.delivery_longitude = String.valueOf(location.getLongitude());
                    }
                    DeliveryModeData.return_latitude = location.getLatitude();
                    DeliveryModeData.return_longitude = location.getLongitude();
                    // The branch id sent is whatever DeliveryModeData holds at this moment, for
                    // example one left by an earlier screen, unlike a tap, which resets it to "1".
                    loadBranchDetails(Urls.currentLocationUrl+"&lang="+DeliveryModeMapActivity.this.language +"&branch_id="+ DeliveryModeData.delivery_branchid+"&current_latitude="+ location.getLatitude() +"&current_longitude="+location.getLongitude() , location.getLatitude(), location.getLongitude());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Dismisses the dialog before the window goes away; a dialog still showing on a destroyed
        // activity leaks its window. Only the dialog most recently stored in progressDialog is
        // reachable here.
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
        // Second step of the chain. It replaces progressDialog, so the field then refers to this
        // request's dialog. A status of "0" shows the server message and the error button, hides
        // confirm and clears m_bDelivery. Any other status restores confirm and the address. Every
        // path ends by dismissing the dialog, and dismissing one already closed has no effect.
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
                    // getString throws JSONException if "status" is missing, which the catch below
                    // turns into an error toast.
                    if (json.getString("status").equals("0")) {
                        String message = json.getString("message");
                        errorButton.setVisibility(View.VISIBLE);
                        confirmButton.setVisibility(View.GONE);
                        addressView.setText(message);
                        progressDialog.dismiss();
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
     * First step of the chain. It asks for the branch serving the given point, copies its ids and
     * delivery charge into DeliveryModeData and the preferences, then checks that branch's status
     * for the same coordinates. A status of "0" shows the message and blocks confirmation.
     */
    private void loadBranchDetails(String url, double latitude, double longitude) {
        Log.e("APIURL:", url);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(AppController.TAG, response);
                progressDialog.dismiss();
                try {
                    JSONObject json = new JSONObject(response);
                    if (json.getString("status").equals("0")) {
                        addressView.setText(json.getString("message"));
                        errorButton.setVisibility(View.VISIBLE);
                        confirmButton.setVisibility(View.GONE);
                        m_bDelivery = false;
                    } else {
                        // getJSONObject and getInt throw JSONException when a key is missing or
                        // not numeric. In that case nothing is stored and no status request
                        // follows.
                        JSONObject obj = json.getJSONObject("branch");
                        int branchCode = obj.getInt("branch_id");
                        int cityCode = obj.getInt("city_id");
                        int regionCode = obj.getInt("region_id");
                        int deliveryCharge = obj.getInt("branch_delivery_charges");
                        DeliveryModeData.delivery_branchid = Integer.toString(branchCode);
                        DeliveryModeData.delivery_branchid = Integer.toString(branchCode);
                        DeliveryModeData.delivery_cityid = Integer.toString(cityCode);
                        DeliveryModeData.delivery_regionid = Integer.toString(regionCode);
                        DeliveryModeData.delivery_branchid = Integer.toString(branchCode);
                        DeliveryModeData.delivery_cityid = Integer.toString(cityCode);
                        DeliveryModeData.delivery_regionid = Integer.toString(regionCode);
                        // The charge is parsed as an int and kept as a string, so a value of 40
                        // becomes "40".
                        DeliveryModeData.deliverycharges = Integer.toString(deliveryCharge);
                        // The branch id fills all three branch arguments, and the city and region
                        // ids fill both their pickup and drop arguments.
                        saveBranchPreferences(DeliveryModeData.delivery_branchid, DeliveryModeData.delivery_branchid, DeliveryModeData.delivery_branchid, DeliveryModeData.delivery_cityid, DeliveryModeData.delivery_cityid, DeliveryModeData.delivery_regionid, DeliveryModeData.delivery_regionid);
                        // The coordinates sent here are the ones passed into loadBranchDetails,
                        // not the current device location. A reply after the screen has finished
                        // starts no second lookup: its loading dialog would have no window.
                        if (!isFinishing()) loadBranchStatus(Urls.branchDetailsUrl+"&lang="+language +"&branch_id="+ DeliveryModeData.delivery_branchid+"&latitude="+ latitude +"&longitude="+longitude);
                    }
                } catch (JSONException error) {
                    error.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Error: " + error.getMessage(), Toast.LENGTH_LONG).show();
                }
                // The dialog was already dismissed at the top of onResponse unless
                // loadBranchStatus replaced it. In that case this closes the new status dialog
                // before its request returns.
                progressDialog.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network failure or timeout the stored branch data is not updated and the
                // confirm button keeps its previous visibility.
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
        // asks the fragment for the map again; once onMapReady() has run, this does nothing.
        initMap();
    }
}
