/*
 * Lets the user pick a delivery or return location on a Google map, then asks the server for the
 * nearest branch and whether that spot is served. onCreateView applies the saved language, reads
 * the last known device location to seed the shared DeliveryModeData coordinates, and fires the
 * first branch and location checks. When the map is ready, onMapReady centres it, marks the
 * current location and, on each tap, reverse-geocodes the point, writes coordinates to
 * DeliveryModeData according to mode_selection, and repeats the two requests. A found branch is
 * copied to both delivery and return ids and saved to the "myPrefs" preferences through
 * ValueDelivery.
 */
package com.fenvatra.fragmentnew

import android.Manifest
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RetryPolicy
import com.android.volley.toolbox.StringRequest
import com.facebook.FacebookSdk
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.fenvatra.Controller.AppController
import com.fenvatra.DataUtil.DeliveryModeData
import com.fenvatra.Utils.Constants
import com.fenvatra.Utils.Urls
import com.fenvatra.LanguageHelper
import com.sdsmdg.tastytoast.TastyToast

import comcom.key.R

import java.io.IOException
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.Executor

import org.json.JSONException
import org.json.JSONObject

class LocationMapFragment : Fragment(), OnMapReadyCallback{
    /**
     * Last point tapped on the map handled by onMapReady's click listener.
     */
    private var latLng: LatLng? = null
    var Address: TextView? = null
    var location: TextView? = null
    var selecttxt: TextView? = null
    var confirm: Button? = null
    var search: Button? = null
    var back: Button? = null
    var notselected: Button? = null
    var mapchange: Button? = null
    var mapchange_normal: Button? = null
    var geocoder: Geocoder? = null
    /**
     * Result of the last reverse geocode in setUpMap; holds at most one entry because only one is
     * requested.
     */
    var addresse: List<Address>? = null
    var sharedpreferences: SharedPreferences? = null
    /**
     * First address line of the latest geocode; Checklocation puts it back into the Address view
     * when the server accepts the location.
     */
    var address: String? = null
    /**
     * Language code sent as the lang parameter on every request URL.
     */
    var lng: String? = null
    /**
     * Milliseconds each Volley attempt may wait before timing out, used for the shared retry
     * policy.
     */
    var socketTimeout = 90000
    var policy: RetryPolicy? = null
    /**
     * Loading dialog of fetchNearestDeliveryBranch; a new call replaces the reference, unlike
     * Checklocation, which keeps its dialog local.
     */
    var pDialog: ProgressDialog? = null
    var fm: SupportMapFragment? = null

    private var fusedLocationClient: FusedLocationProviderClient? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Needs a context, so it is created here rather than at field initialisation.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        // The default locale and the activity's base resources are switched before inflating, so
        // the layout and the strings read below resolve in the saved language.
        val locale = Locale(LanguageHelper.getLanguageStatus(requireContext()))
        Locale.setDefault(locale)
        val configuration = Configuration()
        configuration.locale = locale
        requireActivity().getBaseContext().getResources().updateConfiguration(
            configuration, requireActivity().getBaseContext().getResources().getDisplayMetrics()
        )
        // R.layout.fragment_location_map must contain locationd, confirm, linear_map and the child
        // map fragment map_google, which are looked up below.
        var view: View =inflater.inflate(R.layout.fragment_location_map, container, false)
        location = view.findViewById(R.id.locationd)
        confirm = view.findViewById(R.id.confirm)
        lng = LanguageHelper.getLanguageStatus(requireContext())
        // Each request waits up to 90000 ms and then retries with Volley's default retry count and
        // backoff multiplier.
        policy = DefaultRetryPolicy(
            socketTimeout,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        sharedpreferences =requireActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        // Built after Locale.setDefault, so address lines come back in the chosen language.
        geocoder = Geocoder(requireContext(), Locale.getDefault())
        try{
            // Labels depend on the mode chosen earlier: "delivery" asks next for the return
            // location, "return" just confirms; any other value keeps the layout's text.
            if(DeliveryModeData.mode_selection.equals("delivery")){
                location!!.text =resources.getString(R.string.Deliverylocation)
                confirm!!.text =resources.getString(R.string.Selectreturnlocation)
            } else if(DeliveryModeData.mode_selection.equals("return")) {
                location!!.text =resources.getString(R.string.returnlocation)
                confirm!!.text =resources.getString(R.string.Confirm)
            } }catch (e:Exception){
            Log.d("NullPointerException",e.toString())  }

        // Without fine or coarse location permission the view is returned bare: no location read,
        // no map setup, no listeners.
        if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return view
        }
        // Location callbacks touch views and dialogs, so they run on the main thread
        val executor: Executor = ContextCompat.getMainExecutor(requireContext())
        // Records the device position only; delivery and return coordinates are left untouched
        // here.
        fusedLocationClient!!.lastLocation.addOnSuccessListener(
            executor
        ) { location: Location? ->
            if (location != null) {
                DeliveryModeData.current_latitude=location.latitude
                DeliveryModeData.current_longitude =location.longitude
                Log.d("current_ln", DeliveryModeData.current_latitude.toString())
                Log.d("current_long", DeliveryModeData.current_longitude.toString())

                Log.e("current_latitude", location.latitude.toString())
                Log.e("current_longitude", location.longitude.toString())
            }
        }
        // Asks the activity's map fragment for its map; the map arrives later through onMapReady.
        setUpMapIfNeeded()
        // Toggles the map between satellite and normal, keeping exactly one of the two buttons
        // visible; nothing is attached while a button reference is null.
        mapchange?.setOnClickListener {
            mMap!!.mapType=GoogleMap.MAP_TYPE_SATELLITE
            mapchange!!.visibility=View.GONE
            mapchange_normal!!.visibility=View.VISIBLE
        }
        mapchange_normal?.setOnClickListener {
            mMap!!.mapType=GoogleMap.MAP_TYPE_NORMAL
            mapchange!!.visibility=View.VISIBLE
            mapchange_normal!!.visibility=View.GONE
        }

        // Second read of the last location: besides the current position it seeds both delivery
        // and return coordinates, then asks for the nearest branch and checks the spot against the
        // branch already stored. With a null location nothing is sent.
        fusedLocationClient!!.lastLocation
            .addOnSuccessListener(executor) { location: Location? ->
                if (location != null) {
                    DeliveryModeData.current_latitude = location.latitude
                    DeliveryModeData.current_longitude = location.longitude
                    Log.e("current_latitude", location.latitude.toString())
                    Log.e("current_longitude", location.longitude.toString())
                    DeliveryModeData.delivery_latitude = location.latitude.toString()
                    DeliveryModeData.delivery_longitude = location.longitude.toString()
                    DeliveryModeData.return_latitude = location.latitude
                    DeliveryModeData.return_longitude = location.longitude
                    // Example: lng "en", stored branch "7" and a fix at 21.5, 39.2 append
                    // "&lang=en&branch_id=7&current_latitude=21.5&current_longitude=39.2" to the
                    // base URL.
                    fetchNearestDeliveryBranch(
                        Urls.FETCH_NEAREST_DELIVERY_BRANCH + "&lang=" + lng + "&branch_id=" + DeliveryModeData.delivery_branchid + "&current_latitude=" + location.latitude + "&current_longitude=" + location.longitude,
                        location.latitude,
                        location.longitude
                    )
                    Checklocation(Urls.Check_Location + "&lang=" + lng + "&branch_id=" + DeliveryModeData.delivery_branchid + "&latitude=" + location.latitude + "&longitude=" + location.longitude)
                }
            }
        // The child map fragment has its own GoogleMap, separate from mMap, with a simple
        // tap-to-mark behaviour.
        linear_map = view.findViewById(R.id.linear_map)
        (childFragmentManager.findFragmentById(R.id.map_google) as SupportMapFragment)
            .getMapAsync { googleMap ->
                googleMap.setOnMapClickListener { latLng ->
                    val markerOptions = MarkerOptions()
                    markerOptions.position(latLng)
                    markerOptions.title(latLng.latitude.toString() + " : " + latLng.longitude)
                    // Clearing first keeps a single marker on this map; zoom 100 lies above the
                    // map's maximum and is clamped to it.
                    googleMap.clear()
                    googleMap.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            latLng,
                            100f
                        )
                    )
                    googleMap.addMarker(markerOptions)
                }
                // Returning true consumes the click, so the default marker behaviour does not run;
                // the tap only reveals linear_map.
                googleMap.setOnMarkerClickListener {
                    linear_map!!.visibility=View.VISIBLE
                    true
                }
            }
        return view
    }


    private fun setUpMapIfNeeded() {
        if (mMap == null) {
            // Looks up R.id.map in the activity's fragment manager, not the child manager; the
            // cast yields null if it is absent, and the next line then throws.
            fm = requireActivity().supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
            fm!!.getMapAsync(this)
            // getMapAsync delivers asynchronously, so mMap is set and setUpMap is run later from
            // onMapReady.
            if (mMap != null) {
                setUpMap()
            }
        }
    }

    /**
     * Requires mMap and DeliveryModeData.current_latitude and current_longitude to be non-null;
     * the !! calls throw otherwise.
     */
    private fun setUpMap() {
        if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        ) {
            mMap!!.clear()
            // Allowed here because the permission check above passed; it adds the blue my-location
            // dot.
            mMap!!.isMyLocationEnabled=true
            mMap!!.mapType=GoogleMap.MAP_TYPE_NORMAL
            mMap!!.uiSettings.isMapToolbarEnabled=true
            mMap!!.uiSettings.setAllGesturesEnabled(true)
            // Zoom 15 centres closely on the device position recorded in onCreateView.
            mMap!!.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        DeliveryModeData.current_latitude!!, DeliveryModeData.current_longitude!!
                    ), 15f))
            geocoder = Geocoder(requireContext(), Locale.getDefault())
            try {
                // Only one result is requested; with none, the address is left as it was.
                addresse = geocoder!!.getFromLocation(
                    DeliveryModeData.current_latitude!!,
                    DeliveryModeData.current_longitude!!,
                    1
                )
                if (!addresse.isNullOrEmpty()) {
                    address = addresse!![0].getAddressLine(0)
                    Address?.text=address
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

    }

    /* delivery nearest branch List */
    private fun fetchNearestDeliveryBranch(url: String, latitude: Double, longitude: Double) {
        Log.e("APIURL:", url)
        pDialog = ProgressDialog(requireContext())
        pDialog!!.setMessage("Loading...")
        pDialog!!.show()
        // Status "0" means no branch was found. In that case no stored ids change, and confirm is
        // hidden with the server message shown, as a rejected location does.
        val stringRequest = StringRequest(Request.Method.GET, url, { response ->
            Log.d(AppController.TAG, response!!)
            pDialog!!.dismiss()
            try {
                val obj = JSONObject(response)
                if (obj.getString("status") == "0") {
                    notselected?.visibility=View.VISIBLE
                    confirm?.visibility=View.GONE
                    Address?.text=obj.getString("message")
                    pDialog!!.dismiss()
                    STATUS_TAG = false
                } else {
                    // The branch object must hold integer branch_id, city_id, region_id and
                    // branch_delivery_charges; a missing key throws a JSONException, caught below
                    // before any later field is written.
                    val branch = obj.getJSONObject("branch")
                    var branch_id = branch.getInt("branch_id")
                    var city_id = branch.getInt("city_id")
                    var region_id = branch.getInt("region_id")
                    var deliverycharges = branch.getInt("branch_delivery_charges")
                    DeliveryModeData.flag_location_Return=branch_id.toString()

                    // One branch serves both legs, so delivery and return ids, cities and regions
                    // are set to the same values.
                    DeliveryModeData.delivery_branchid= branch_id.toString()
                    DeliveryModeData.delivery_cityid= city_id.toString()
                    DeliveryModeData.delivery_regionid= region_id.toString()

                    DeliveryModeData.return_branchid= branch_id.toString()
                    DeliveryModeData.return_cityid= city_id.toString()
                    DeliveryModeData.return_regionid= region_id.toString()
                    DeliveryModeData.deliverycharges= deliverycharges.toString()

                    // The branch id is passed twice, landing in both DELIVERY_ID and
                    // PICKUP_BRANCH_ID.
                    ValueDelivery(DeliveryModeData.delivery_branchid,
                        DeliveryModeData.delivery_branchid,
                        DeliveryModeData.return_branchid,
                        DeliveryModeData.delivery_cityid,
                        DeliveryModeData.return_cityid,
                        DeliveryModeData.delivery_regionid,
                        DeliveryModeData.return_regionid
                    )
                    Checklocation(
                        Urls.Check_Location + "&lang=" + lng + "&branch_id=" + DeliveryModeData.delivery_branchid + "&latitude=" + latitude + "&longitude=" + longitude
                    )
                    pDialog!!.dismiss()
                }
                pDialog!!.dismiss()
            } catch (e: JSONException) {
                e.printStackTrace()
                // The application context from the Facebook SDK is used so the toast does not
                // depend on the fragment still being attached.
                Toast.makeText(
                    FacebookSdk.getApplicationContext(),
                    "Error: " + e.message,
                    Toast.LENGTH_LONG
                ).show()
            }
            pDialog!!.dismiss()
        }, com.android.volley.Response.ErrorListener { error ->
            context?.let { Toast.makeText(it, "Error", Toast.LENGTH_LONG).show() }
            println("Something went wrong!")
            error.printStackTrace()
            pDialog!!.dismiss()
        })
        stringRequest.retryPolicy = policy
        AppController.getInstance()!!.addToRequestQueue(stringRequest)

    }

    /**
     * Asks the server whether the given coordinates are served by the branch in the URL. Status
     * "0" hides confirm and shows the server message; any other status shows confirm again and
     * restores the last geocoded address.
     */
    private fun  Checklocation(url: String) {
        Log.e("APIURL:", url)
        // Kept local, so each check owns and dismisses its own dialog, in both the success and the
        // error listener.
        val dialog = ProgressDialog(requireContext())
        dialog.setMessage("Loading...")
        dialog.show()
        val stringRequest = StringRequest(Request.Method.GET, url, { response ->
            Log.d(AppController.TAG, response!!)
            try {
                val obj = JSONObject(response)
                if (obj.getString("status") == "0") {
                    val msg = obj.getString("message")
                    notselected?.visibility=View.VISIBLE
                    confirm?.visibility=View.GONE
                    Address?.text=msg
                    STATUS_TAG = false
                } else {
                    notselected?.visibility=View.GONE
                    confirm?.visibility=View.VISIBLE
                    Address?.text =address
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                Toast.makeText(
                    FacebookSdk.getApplicationContext(),
                    "Error: " + e.message,
                    Toast.LENGTH_LONG
                ).show()
            }
            dialog.dismiss()
        }, com.android.volley.Response.ErrorListener { error ->
            context?.let { Toast.makeText(it, "Error", Toast.LENGTH_LONG).show() }
            Log.e(AppController.TAG, "Volley Error: " + error.message)
            dialog.dismiss()
        })
        stringRequest.retryPolicy = policy
        AppController.getInstance()!!.addToRequestQueue(stringRequest)
    }

    /**
     * Saves a single return address; needs sharedpreferences, which onCreateView sets.
     */
    fun Return(no_value: String?) {
        val editor = sharedpreferences!!.edit()
        editor.putString(Constants.RETURN_ADDRESS, no_value)
        editor.apply()
    }

    /**
     * Note the argument order: the first value goes to DELIVERY_ADDRESS and the second to
     * RETURN_ADDRESS.
     */
    fun Delivery(no_value: String?, re_value: String?) {
        val editor = sharedpreferences!!.edit()
        editor.putString(Constants.RETURN_ADDRESS, re_value)
        editor.putString(Constants.DELIVERY_ADDRESS, no_value)
        editor.apply()
    }

    /**
     * Shows msg in the servermessage layout, untitled and cancellable; the text is set after show,
     * which is allowed because setContentView already created the views.
     */
    fun error_popup(msg: String?) {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.servermessage)
        dialog.setCancelable(true)
        dialog.show()
        val data = dialog.findViewById<TextView>(R.id.error_msg)
        data.text = msg
    }

    /**
     * Dismisses the loading dialog if it is showing.
     */

    private fun dismissProgressDialog() {
        if (pDialog != null) {
            if (pDialog!!.isShowing) {
                pDialog!!.dismiss()
            }
        }
    }

    /**
     * Writes the branch, city and region ids for pickup and drop in one edit; apply saves them in
     * the background, so a reader in the same process sees the new values at once.
     */
    fun ValueDelivery(
        value:String?,
        pickUpBranch: String?,
        s: String?,
        deliveryCityId: String?,
        returnCityId: String?,
        deliveryRegionId: String?,
        returnRegionId: String?
    ) {
        val editor = sharedpreferences!!.edit()
        editor.putString(Constants.DELIVERY_ID, value)
        editor.putString(Constants.PICKUP_BRANCH_ID, pickUpBranch)
        editor.putString(Constants.DROP_BRANCH_ID, s)

        editor.putString(Constants.PICKUP_CITY_ID, deliveryCityId)
        editor.putString(Constants.DROP_CITY_ID, returnCityId)

        editor.putString(Constants.PICKUP_REGION_ID, deliveryRegionId)
        editor.putString(Constants.DROP_REGION_ID, returnRegionId)
        editor.apply()
    }

    /**
     * Map from the activity's fragment; null until onMapReady, and every use after that relies on
     * !!.
     */
    private var mMap: GoogleMap? =null;
    private var localBroadcastManager: LocalBroadcastManager? = null
    private var marker: Marker? =null
    var linear_map: LinearLayout?=null;
    /**
     * Runs setUpMap first, then starts a wider camera move, so the zoom 6 view is the one
     * requested last.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap;
        setUpMap()
        val centerOfNavy = LatLng(23.8859, 45.0792)
        val cameraPosition = CameraPosition.Builder().target(centerOfNavy)
            .zoom(6f) // Sets the zoom
            .build() // Creates a CameraPosition from the builder
        googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        // Needs current_latitude and current_longitude already set; the !! throws if the
        // last-location listener has not stored them yet.
        marker= mMap!!.addMarker(
            MarkerOptions().position(LatLng(
                com.fenvatra.DataUtil.DeliveryModeData.current_latitude!!, com.fenvatra.DataUtil.DeliveryModeData.current_longitude!!))
                .title("Current Location")
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.userpointer)))
        // Each tap wipes the map, geocodes the tapped point and, if an address is found, updates
        // DeliveryModeData and sends both server requests.
        mMap!!.setOnMapClickListener { point ->
            mMap!!.clear()
            latLng = point
            // Starts as an empty list, so a geocoder IOException falls through to the size-0
            // warning instead of failing.
            var addressList: List<Address>? = ArrayList()
            var addressName: String? = ""
            try {
                addressList = geocoder!!.getFromLocation(
                    point.latitude, point.longitude, 1
                )

            } catch (e1: IOException) {
                e1.printStackTrace()
            }

            if (addressList!!.size == 0) {
                TastyToast.makeText(requireContext(), "Please select proper location", TastyToast.LENGTH_SHORT, TastyToast.WARNING)
                    .show()
            } else {
                // Coordinates come from the geocoded address, not the tapped point; the two can
                // differ, and the server gets the geocoded ones.
                address = addressList[0].getAddressLine(0)
                addressName = addressList[0].getCountryName()
                var latitude = addressList[0].latitude.toString()
                var longitude =addressList[0].longitude.toString()
                // Delivery mode sets both legs and both flags to "1", so return defaults to the
                // delivery spot; return mode changes only the return leg.
                if (com.fenvatra.DataUtil.DeliveryModeData.mode_selection == "delivery") {
                    com.fenvatra.DataUtil.DeliveryModeData.flag_location_Delivery = "1"
                    com.fenvatra.DataUtil.DeliveryModeData.flag_location_Return = "1"
                    com.fenvatra.DataUtil.DeliveryModeData.delivery_latitude = latitude
                    com.fenvatra.DataUtil.DeliveryModeData.delivery_longitude = longitude
                    com.fenvatra.DataUtil.DeliveryModeData.return_latitude = addressList[0].latitude
                    com.fenvatra.DataUtil.DeliveryModeData.return_longitude = addressList[0].longitude
                } else if (com.fenvatra.DataUtil.DeliveryModeData.mode_selection == "return") {
                    com.fenvatra.DataUtil.DeliveryModeData.flag_location_Return = "1"
                    com.fenvatra.DataUtil.DeliveryModeData.return_latitude = addressList[0].latitude
                    com.fenvatra.DataUtil.DeliveryModeData.return_longitude = addressList[0].longitude
                }
                Log.d("", latitude)
                // Both requests go out together: this Checklocation uses the branch id stored
                // before the lookup, and fetchNearestDeliveryBranch later runs a second check with
                // the new branch.
                fetchNearestDeliveryBranch(
                    Urls.FETCH_NEAREST_DELIVERY_BRANCH + "&lang=" + lng + "&branch_id=" + DeliveryModeData.delivery_branchid + "&current_latitude=" + latitude + "&current_longitude=" + longitude,
                    latitude.toDouble(),
                    longitude.toDouble()
                )
                Checklocation(Urls.Check_Location + "&lang=" + lng + "&branch_id=" + DeliveryModeData.delivery_branchid + "&latitude=" + latitude + "&longitude=" + longitude)
            }
            // mMap.clear() above has already removed the old marker, so this remove only drops the
            // stale reference.
            if (marker != null) {
                marker!!.remove()
            }
            // The marker sits on the tapped point, titled with the country name, or blank when the
            // geocoder found nothing.
            marker = mMap!!.addMarker(MarkerOptions().position(point).title(addressName).icon(BitmapDescriptorFactory.fromResource(R.drawable.userpointer)))
        }
    }
    companion object {
        private const val LOG_TAG = "Map"
        private const val REQUEST_SELECT_PLACE = 1000
        /**
         * Shared by all instances through the companion object; set to false whenever the server
         * rejects a location.
         */
        private var STATUS_TAG = false
        private val BOUNDS_MOUNTAIN_VIEW = LatLngBounds(LatLng(37.398160, -122.180831), LatLng(37.430610, -121.972090))
    }
}
