/*
 * Shows every branch in the static LocationActivity.branchList as a marker on a Google map.
 * onCreate applies the saved language and takes the first branch as the initial place. Only when
 * Google Play services are available does it request the map asynchronously; onMapReady then adds
 * the markers and a click handler. Each marker title packs the branch details into one
 * ':'-separated string, which the click handler splits back into fields. The map fragment is
 * hidden on pause, shown on resume and removed on destroy.
 */
package com.fenvatra.Activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import comcom.key.R;

import java.util.Locale;

import com.fenvatra.LanguageHelper;

import com.fenvatra.SqliteDB.DatabaseHandler;

import navigation.LocationHelper;

public class NearbyMapActivity extends FragmentActivity implements OnMapReadyCallback {
    GoogleMap googleMap;
    LocationHelper locationHelper;
    SupportMapFragment mapFragment;
    NearbysearchActivity nearbySearchActivity;
    DatabaseHandler database;
    SharedPreferences prefs2, prefs;
    /**
     * Set from the first branch in onCreate and overwritten by marker clicks, where phone, fax and
     * website receive the fourth, fifth and sixth title fields.
     */
    String placeName, latitude, longitude, language, placeId,phone,fax,website;
    MarkerOptions markerOptions;
    int locationCount = 0;

    /**
     * The placeId argument becomes the marker title, which carries the packed branch data. Title
     * and snippet are joined with newlines, so address "Main St" and hours "9-5" give the snippet
     * "Main St\n9-5\n".
     */
    private void addMarker(LatLng point, String placeId, String title, String snippet) {
        markerOptions = new MarkerOptions();
        googleMap.addMarker(new MarkerOptions()
                .position(point)
                .title(placeId)
                .snippet(title + "\n" + snippet + "\n")
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.near)));
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // the marker title packs the branch details separated by ':' for the click handler
        for (int i=0;i<LocationActivity.branchList.size();i++)
        {
            // Both branches pack the English branch name, and only the city and address switch to
            // the Arabic columns for "ar". Latitude and longitude strings must parse as doubles,
            // or NumberFormatException stops the loop.
            if (language.equals("ar")) {
                addMarker(new LatLng(Double.parseDouble(LocationActivity.branchList.get(i).latitude),Double.parseDouble(LocationActivity.branchList.get(i).longitude)), LocationActivity.branchList.get(i).eng_branch_name + ":" + LocationActivity.branchList.get(i).latitude + ":" + LocationActivity.branchList.get(i).longitude + ":" + LocationActivity.branchList.get(i).phone + ":" + LocationActivity.branchList.get(i).alter_phone + ":" + LocationActivity.branchList.get(i).arb_city_name + " " + LocationActivity.branchList.get(i).arb_address,LocationActivity.branchList.get(i).arb_address,LocationActivity.branchList.get(i).branch_opening_hours + "");
            } else {
                addMarker(new LatLng(Double.parseDouble(LocationActivity.branchList.get(i).latitude), Double.parseDouble(LocationActivity.branchList.get(i).longitude)), LocationActivity.branchList.get(i).eng_branch_name + ":" + LocationActivity.branchList.get(i).latitude + ":" + LocationActivity.branchList.get(i).longitude + ":" + LocationActivity.branchList.get(i).phone + ":" + LocationActivity.branchList.get(i).alter_phone + ":" + LocationActivity.branchList.get(i).eng_city_name + " " + LocationActivity.branchList.get(i).eng_address,LocationActivity.branchList.get(i).eng_address,LocationActivity.branchList.get(i).branch_opening_hours + "");
            }
        }
        this.googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                String info = marker.getTitle().trim();
                // Example: the title "Central:24.7:46.6:111:222:City Main St" splits into
                // "Central", "24.7", "46.6", "111", "222" and "City Main St". These indexes assume
                // no packed field itself contains ':'.
                String[] placeinfo = info.split(":");
                placeId = placeinfo[0];
                String markerLatitude = placeinfo[1];
                String markerLongitude = placeinfo[2];
                phone = placeinfo[3];
                fax = placeinfo[4];
                website = placeinfo[5];
                // Returning true marks the click as handled, so the map skips its default of
                // centring on the marker and opening its info window.
                return true;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Locale locale = new Locale(LanguageHelper.getLanguageStatus(this));
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        language = LanguageHelper.getLanguageStatus(this);
        setContentView(R.layout.anearbymap_main);
        prefs2 = getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
        locationHelper = LocationHelper.getInstance(this);
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        nearbySearchActivity = new NearbysearchActivity();
        database = new DatabaseHandler(this);
        // LocationActivity.branchList must already hold at least one branch, or get(0) throws
        // before the map loads. The first branch supplies the initial place name and coordinates.
        latitude = LocationActivity.branchList.get(0).latitude;
        longitude = LocationActivity.branchList.get(0).longitude;
        placeName = LocationActivity.branchList.get(0).eng_branch_name;
        // When Play services are missing or out of date, the library's error dialog is shown with
        // request code 10 and the map is never requested, so no markers appear.
        int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getBaseContext());
        if (status != ConnectionResult.SUCCESS) {
            GooglePlayServicesUtil.getErrorDialog(status, this, 10).show();
        } else {
            // onMapReady runs later, once the map is ready, and adds the markers and the click
            // handler there.
            mapFragment.getMapAsync(this);
            if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0 || ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            }
            prefs = getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
            // Defaults to 0 when nothing is stored under "locationCount"; prefs and prefs2 point
            // at the same "myPrefs" file.
            locationCount = prefs.getInt("locationCount", 0);
            prefs.getString("zoom", "0");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FragmentManager manager = getSupportFragmentManager();
        Fragment fragment = manager.findFragmentById(R.id.map);
        if (fragment != null) {
            // commitAllowingStateLoss lets the removal go through even after the activity state
            // has been saved, where a plain commit would throw.
            manager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        FragmentManager manager = getSupportFragmentManager();
        Fragment fragment = manager.findFragmentById(R.id.map);
        if (fragment != null) {
            // Hiding on pause and showing on resume keep the same fragment instance and its
            // markers instead of rebuilding them.
            manager.beginTransaction().hide(fragment).commitAllowingStateLoss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        FragmentManager manager = getSupportFragmentManager();
        Fragment fragment = manager.findFragmentById(R.id.map);
        if (fragment != null) {
            manager.beginTransaction().show(fragment).commitAllowingStateLoss();
        }
    }
}
