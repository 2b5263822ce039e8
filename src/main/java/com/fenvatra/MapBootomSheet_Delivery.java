/*
 * Bottom-sheet map screen where the user taps a point to choose a delivery or return location.
 * onCreateView applies the saved language, reads the device's last known position into
 * DeliveryModeData and asks for the map; once it is ready, onMapReady centres on that position and
 * installs a tap handler. Each tap reverse-geocodes the point, stores its coordinates in
 * DeliveryModeData according to mode_selection, then asks the server for the nearest branch and
 * checks the location. The branch reply writes branch, city, region and charge ids into
 * DeliveryModeData and SharedPreferences, whose static fields are the state this screen shares
 * with the rest of the app.
 */
package com.fenvatra;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.StringRequest;
import com.facebook.FacebookSdk;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.fenvatra.Controller.AppController;
import com.fenvatra.DataUtil.DeliveryModeData;
import com.fenvatra.Utils.Constants;
import com.fenvatra.Utils.Urls;
import com.fenvatra.LanguageHelper;
import com.sdsmdg.tastytoast.TastyToast;

import comcom.key.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class MapBootomSheet_Delivery extends BottomSheetFragment implements OnMapReadyCallback {

    /**
     * Built in onCreateView and attached to every Volley request here: a 90000 ms socket timeout
     * with Volley's default retry count and backoff multiplier.
     */
    RetryPolicy policy;
    /**
     * Language code from LanguageHelper, sent as the lang query parameter of both server URLs;
     * local lat/lng variables in the tap handler shadow it, hence the qualified
     * MapBootomSheet_Delivery.this.lng there.
     */
    String lng;
    int socketTimeout = 90000;
    SupportMapFragment fm;
    private GoogleMap mMap;
    private Marker marker;
    /**
     * Progress dialog of the nearest-branch request; Checklocation shows its own local dialog, so
     * dismissProgressDialog only reaches this one.
     */
    ProgressDialog pDialog;
    private LatLng latLng;
    private static final LatLngBounds BOUNDS_MOUNTAIN_VIEW = new LatLngBounds(
            new LatLng(37.398160, -122.180831), new LatLng(37.430610, -121.972090));
    /**
     * Static, so its value is shared by all instances of this sheet; each server reply with status
     * "0" sets it to false.
     */
    private static boolean STATUS_TAG = false;

    private static final int REQUEST_SELECT_PLACE = 1000;
    TextView Address;
    private static final String LOG_TAG = "Map";
    /**
     * Last address line produced by geocoding, either of the current position in setUpMap or of
     * the tapped point.
     */
    String address;

    Button back;
    TextView selecttxt;
    TextView location;
    Button confirm;
    List<Address> addresse;
    Geocoder geocoder;
    /**
     * The "myPrefs" file opened in onCreateView; Return, Delivery and ValueDelivery all write
     * through it, so they must run only after onCreateView.
     */
    SharedPreferences sharedpreferences;
    Button mapchange;
    Button mapchange_normal;
    Button notselected;
    Button search;
    private LocalBroadcastManager localBroadcastManager;
    private FusedLocationProviderClient fusedLocationClient;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext());
        // The language is made the JVM default and pushed into the activity's base resources
        // before inflating, so the layout's strings and the Geocoder created below both use it.
        Locale locale = new Locale(LanguageHelper.getLanguageStatus(requireContext()));
        Locale.setDefault(locale);

        Configuration config = new Configuration();
        config.locale = locale;
        requireActivity().getBaseContext().getResources().updateConfiguration(config,
                requireActivity().getBaseContext().getResources().getDisplayMetrics());
        View view = inflater.inflate(R.layout.delivery_layout_location, container, false);

      ImageView img_back  = view.findViewById(R.id.imgLocationBack);

      img_back.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              MapBootomSheet_Delivery.this.dismiss();
          }
      });

        lng = LanguageHelper.getLanguageStatus(requireContext());
        policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        sharedpreferences = requireActivity().getSharedPreferences("myPrefs",
                Context.MODE_PRIVATE);
        geocoder = new Geocoder(requireContext(), Locale.getDefault());

        // The labels depend on DeliveryModeData.mode_selection; any exception in this block is
        // only logged and the view is still built, and a mode other than "delivery" or "return"
        // leaves the labels as the layout set them.
        try {
            if (DeliveryModeData.mode_selection.equals("delivery")) {
                location.setText(getResources().getString(R.string.Deliverylocation));
                confirm.setText(getResources().getString(R.string.Selectreturnlocation));
            } else if (DeliveryModeData.mode_selection.equals("return")) {
                location.setText(getResources().getString(R.string.returnlocation));
                confirm.setText(getResources().getString(R.string.Confirm));
            }
        } catch (Exception e) {
            Log.d("NullPointerException", e.toString());
        }

        // Without fine or coarse location permission the view is returned early: the last location
        // is not read and the map callback is never registered, so taps are not handled.
        if (ActivityCompat.checkSelfPermission(requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return view;
        }
        // Asynchronous: the coordinates reach DeliveryModeData only when the task succeeds, which
        // may be after onMapReady has already centred the map on the earlier values.
        fusedLocationClient.getLastLocation().addOnSuccessListener(requireActivity(), new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                // Got last known location. In some rare situations this can be null.
                if (location != null) {
                    Location locationb = location;
                    DeliveryModeData.current_latitude = locationb.getLatitude();
                    DeliveryModeData.current_longitude =locationb.getLongitude();
                    Log.d("current_ln", String.valueOf(DeliveryModeData.current_latitude));
                    Log.d("current_long", String.valueOf(DeliveryModeData.current_longitude));
                    Log.e("current_latitude", String.valueOf(location.getLatitude()));
                    Log.e("current_longitude", String.valueOf(location.getLongitude()));

                }
            }
        });
        FragmentManager fragmentManager= getChildFragmentManager();
        // Looked up in the child fragment manager, so the map fragment must be declared in
        // delivery_layout_location with id map_google; if it is absent the getMapAsync call below
        // throws NullPointerException.
        SupportMapFragment mapFragment = (SupportMapFragment) fragmentManager.findFragmentById(R.id.map_google);
        // This callback then hands the map to this fragment's onMapReady, whose tap listener
        // geocodes the point and contacts the server.
        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {

                // Short-lived: onMapReady, called at the end of this callback, sets another click
                // listener on the same map, and a GoogleMap keeps only one, so taps end up handled
                // there.
                googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                    @Override
                    public void onMapClick(LatLng latLng) {
                        MarkerOptions options = new MarkerOptions();
                        options.position(latLng);
                        options.title(latLng.latitude + " : " + latLng.longitude);
                        googleMap.clear();
                        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng,100));
                        googleMap.addMarker(options);
                    }
                });

                // Returning true consumes marker taps, so the map skips its default behaviour of
                // centring on the marker and opening its info window.
                googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                    @Override
                    public boolean onMarkerClick(Marker marker) {

                        return true;
                    }
                });
                MapBootomSheet_Delivery.this.onMapReady(googleMap);
            }
        });
        return view;

    }


    /**
     * Needs mMap to have been assigned by onMapReady. Returns without touching the map unless fine
     * or coarse location permission is granted.
     */
    private void setUpMap() {
        if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        mMap.clear();
        mMap.setMyLocationEnabled(true);
        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        mMap.getUiSettings().setMapToolbarEnabled(true);
        mMap.getUiSettings().setAllGesturesEnabled(true);
        // Centres at zoom 15 on whatever DeliveryModeData holds for the current position; if the
        // last-location task has not succeeded yet these are earlier values.
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(DeliveryModeData.current_latitude, DeliveryModeData.current_longitude), 15));
        geocoder = new Geocoder(requireContext(), Locale.getDefault());

        try {
            // Reverse-geocodes the current position synchronously, asking for at most one result;
            // a null or empty result leaves address unchanged, and an IOException is only printed.
            addresse = geocoder.getFromLocation(DeliveryModeData.current_latitude, DeliveryModeData.current_longitude, 1);
            if (addresse != null && !addresse.isEmpty()) {
                address = addresse.get(0).getAddressLine(0);
                if (Address != null) {
                    Address.setText(address);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }


    /**
     * Requests the nearest branch for a chosen point. A reply with status "0" only clears
     * STATUS_TAG; any other status must carry a branch object, whose ids are copied into
     * DeliveryModeData, saved through ValueDelivery and followed by a Checklocation call for the
     * same point. A missing key throws JSONException, which is shown as a toast.
     */
    private void fetchNearestDeliveryBranch(String url, double lat, double lng) {
        Log.e("APIURL:", url);

        pDialog = new ProgressDialog(requireContext());
        pDialog.setMessage("Loading...");
        pDialog.show();

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                response -> {
                    Log.d(AppController.TAG, response);
                    pDialog.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(response);

                        if (jsonObject.getString("status").equals("0")) {
                            final String message = jsonObject.getString("message");
                            pDialog.dismiss();
                            STATUS_TAG = false;
                        } else {
                            JSONObject branchObject = jsonObject.getJSONObject("branch");
                            int branchId = branchObject.getInt("branch_id");
                            int cityId = branchObject.getInt("city_id");
                            int regionId = branchObject.getInt("region_id");
                            int branchDeliveryCharges = branchObject.getInt("branch_delivery_charges");

                            // The same branch, city and region serve as both delivery and return
                            // location. For a branch object with branch_id 7, city_id 2 and
                            // region_id 3, every delivery_* and return_* id becomes "7", "2" or
                            // "3", and flag_location_Return also becomes "7".
                            DeliveryModeData.flag_location_Return = Integer.toString(branchId);
                            DeliveryModeData.delivery_branchid = Integer.toString(branchId);
                            DeliveryModeData.delivery_cityid = Integer.toString(cityId);
                            DeliveryModeData.delivery_regionid = Integer.toString(regionId);
                            DeliveryModeData.return_branchid = Integer.toString(branchId);
                            DeliveryModeData.return_cityid = Integer.toString(cityId);
                            DeliveryModeData.return_regionid = Integer.toString(regionId);
                            DeliveryModeData.deliverycharges = Integer.toString(branchDeliveryCharges);

                            // delivery_branchid is passed twice, so DELIVERY_ID and
                            // PICKUP_BRANCH_ID hold the same value; in the example above all three
                            // branch keys hold "7".
                            ValueDelivery(DeliveryModeData.delivery_branchid, DeliveryModeData.delivery_branchid, DeliveryModeData.return_branchid, DeliveryModeData.delivery_cityid, DeliveryModeData.return_cityid, DeliveryModeData.delivery_regionid, DeliveryModeData.return_regionid);
                            // Runs after delivery_branchid has been updated, so this check uses
                            // the branch just returned, unlike the check sent directly from the
                            // tap handler.
                            Checklocation(Urls.Check_Location + "lang=" + MapBootomSheet_Delivery.this.lng + "&branch_id=" + DeliveryModeData.delivery_branchid + "&latitude=" + lat + "&longitude=" + lng);
                            pDialog.dismiss();
                        }
                        pDialog.dismiss();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(FacebookSdk.getApplicationContext(), "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                    pDialog.dismiss();
                },
                error -> {
                    Toast.makeText(FacebookSdk.getApplicationContext(), "Error", Toast.LENGTH_LONG).show();
                    System.out.println("Something went wrong!");
                    error.printStackTrace();
                    pDialog.dismiss();
                });

        stringRequest.setRetryPolicy(policy);
        AppController.getInstance().addToRequestQueue(stringRequest);
    }

    /**
     * Asks the server whether the point is served by the branch in the URL. Only a status "0"
     * reply is acted on: its message replaces the Address text when that view exists. Uses its own
     * progress dialog, dismissed after either outcome.
     */
    private void Checklocation(String url) {
        Log.e("APIURL:", url);
        ProgressDialog pDialog = new ProgressDialog(requireContext());
        pDialog.setMessage("Loading...");
        pDialog.show();

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                response -> {
                    Log.d(AppController.TAG, response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getString("status").equals("0")) {
                            final String message = jsonObject.getString("message");

                            if (Address != null) {
                                Address.setText(message);
                            }
                            STATUS_TAG = false;

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(FacebookSdk.getApplicationContext(), "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                    pDialog.dismiss();
                },
                error -> {
                    Toast.makeText(FacebookSdk.getApplicationContext(), "Error", Toast.LENGTH_LONG).show();
                    Log.e(AppController.TAG, "Volley Error: " + error.getMessage());
                    pDialog.dismiss();
                });

        stringRequest.setRetryPolicy(policy);
        AppController.getInstance().addToRequestQueue(stringRequest);
    }


    /**
     * Saves only the return address under Constants.RETURN_ADDRESS; apply writes to disk
     * asynchronously.
     */
    public void Return(String return_address) {

        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(Constants.RETURN_ADDRESS, return_address);
        editor.apply();
    }

    /**
     * Saves both addresses through one editor, so they are applied together.
     */
    public void Delivery(String delivery_address, String return_address) {

        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(Constants.RETURN_ADDRESS, return_address);
        editor.putString(Constants.DELIVERY_ADDRESS, delivery_address);
        editor.apply();
    }

    /**
     * Shows a cancelable untitled dialog with msg in its error_msg view; that view can be found
     * only because setContentView ran first.
     */
    public void error_popup(String msg) {
        final Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.servermessage);
        dialog.setCancelable(true);
        dialog.show();
        TextView error_msg = dialog.findViewById(R.id.error_msg);
        error_msg.setText(msg);
    }

    private void dismissProgressDialog() {
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }

    /**
     * Stores the seven ids through one editor, so they are applied together and overwrite earlier
     * values under the same keys.
     */
    public void ValueDelivery(String delivery_id, String pickup_branch_id, String drop_branch_id,
                              String pickup_city_id, String drop_city_id, String pickup_reigon_id, String drop_region_id) {

        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(Constants.DELIVERY_ID, delivery_id);
        editor.putString(Constants.PICKUP_BRANCH_ID, pickup_branch_id);
        editor.putString(Constants.DROP_BRANCH_ID, drop_branch_id);
        editor.putString(Constants.PICKUP_CITY_ID, pickup_city_id);
        editor.putString(Constants.DROP_CITY_ID, drop_city_id);
        editor.putString(Constants.PICKUP_REGION_ID, pickup_reigon_id);
        editor.putString(Constants.DROP_REGION_ID, drop_region_id);
        editor.apply();
    }


    /**
     * Called from the map callback registered in onCreateView; it sets up the map, marks the
     * current position and geocodes each tap.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        setUpMap();
        // The starting marker sits at the stored current position; it is added after setUpMap
        // because setUpMap clears the map.
        marker = mMap.addMarker(new MarkerOptions().position(new LatLng(DeliveryModeData.current_latitude, DeliveryModeData.current_longitude)).title("Current Location").icon(BitmapDescriptorFactory.fromResource(R.drawable.userpointer)));
        mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latlng) {

                // Clearing removes every marker, including the one held in marker, before a new
                // one is placed for this tap.
                mMap.clear();
                latLng = latlng;
                List<Address> addresses = new ArrayList<>();
                try {
                    // At most one result; a null result becomes an empty list and an IOException
                    // leaves the list empty, so both lead to the toast below.
                    addresses = geocoder.getFromLocation(latlng.latitude, latlng.longitude, 1);
                    if (addresses == null) {
                        addresses = new ArrayList<>();
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }


                String city = "";
                if (addresses.size() == 0) {
                    TastyToast.makeText(requireContext(), "Please select proper location", TastyToast.LENGTH_SHORT, 2).show();
                } else {
                    address = addresses.get(0).getAddressLine(0);
                    city = addresses.get(0).getCountryName();
                    // These coordinates come from the geocoded address, not from the tapped point,
                    // so they can differ slightly from latlng.
                    Double lat = addresses.get(0).getLatitude();
                    Double lng = addresses.get(0).getLongitude();


                    // In delivery mode the tapped place also becomes the return place: both flags
                    // are set and both coordinate pairs receive it, delivery as strings and return
                    // as Doubles. Return mode updates only the return coordinates; any other mode
                    // stores nothing but still queries the server.
                    if (DeliveryModeData.mode_selection.equals("delivery")) {
                        DeliveryModeData.flag_location_Delivery = "1";
                        DeliveryModeData.flag_location_Return = "1";
                        DeliveryModeData.return_latitude = lat;
                        DeliveryModeData.delivery_latitude = String.valueOf(lat);
                        DeliveryModeData.delivery_longitude = String.valueOf(lng);
                        DeliveryModeData.return_longitude = lng;


                    } else if (DeliveryModeData.mode_selection.equals("return")) {

                        DeliveryModeData.flag_location_Return = "1";
                        DeliveryModeData.return_latitude = lat;
                        DeliveryModeData.return_longitude = lng;

                    }
                    Log.d("", lat.toString());
                    // Both requests use delivery_branchid as it stands before this tap's branch
                    // reply; the direct Checklocation call therefore checks against the previous
                    // branch, while fetchNearestDeliveryBranch repeats the check once the new
                    // branch arrives.
                    MapBootomSheet_Delivery.this.fetchNearestDeliveryBranch(Urls.FETCH_NEAREST_DELIVERY_BRANCH + "lang=" + MapBootomSheet_Delivery.this.lng + "&branch_id=" + DeliveryModeData.delivery_branchid + "&current_latitude=" + lat + "&current_longitude=" + lng, lat, lng);
                    MapBootomSheet_Delivery.this.Checklocation(Urls.Check_Location + "lang=" + MapBootomSheet_Delivery.this.lng + "&branch_id=" + DeliveryModeData.delivery_branchid + "&latitude=" + lat + "&longitude=" + lng);

                }

                if (marker != null) {
                    marker.remove();
                }
                // The marker is placed at the tapped point even when geocoding found nothing; its
                // title is the geocoded country name, or empty in that case.
                marker = mMap.addMarker(new MarkerOptions().position(latlng).title(city).icon(BitmapDescriptorFactory.fromResource(R.drawable.userpointer)));
            }

        });


    }
}
