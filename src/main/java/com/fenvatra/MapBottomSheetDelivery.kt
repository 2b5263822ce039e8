/*
 * A full-height bottom sheet where the user taps a point on a Google map and, after two server
 * checks, confirms it as the delivery address. onMapReady installs a click handler that
 * reverse-geocodes the tapped point, saves its coordinates to the "myPrefs" preferences and calls
 * fetchNearestDeliveryBranch. That method stores the returned branch, city and region ids in
 * DeliveryModeData and preferences, then chains into Checklocation. Only when that second answer
 * has a status other than "0" does the choose-location button appear. Tapping the button hands the
 * address and ids to the registered listener. Both requests share the pDialog progress field and
 * the Volley retry policy created in onCreateView.
 */
package com.fenvatra

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationRequest
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RetryPolicy
import com.android.volley.toolbox.StringRequest
import com.facebook.FacebookSdk
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenvatra.Controller.AppController
import com.fenvatra.DataUtil.DeliveryModeData
import com.fenvatra.Utils.Constants
import com.fenvatra.Utils.Urls
import com.sdsmdg.tastytoast.TastyToast

import comcom.key.R

import java.io.IOException
import java.util.ArrayList

import org.json.JSONException
import org.json.JSONObject

class MapBottomSheetDelivery : BottomSheetFragment(), OnMapReadyCallback {
     /**
      * Row that holds the server message or the chosen address; it is made visible by either
      * server answer.
      */
     var location_text: LinearLayout? = null
     var currentLanguage: String? = null
     var fm: SupportMapFragment? = null
     var addresse: List<Address>? = null
    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var locationCallback: LocationCallback? = null
    private var locationRequest: LocationRequest? = null
    private var geocoder: Geocoder? = null
    private var latLng: LatLng? = null
    private var marker: Marker? = null
    var address: String? = null
    var textChoseLocation: TextView? = null
    var textShowMsg: TextView? = null
    private var policy: RetryPolicy? = null
    private var pDialog: ProgressDialog? = null
    private var sharedpreferences: SharedPreferences? = null
    var responseStatus = 0
    /**
     * Last known device position from onStart and onViewCreated; both stay 0.0 until a non-null
     * fix arrives.
     */
    var currentlat = 0.0
    var currentLong = 0.0
    private var mMap: GoogleMap? = null

    /**
     * Receives one confirmed selection, with the branch, city and region ids passed as strings
     * taken from DeliveryModeData.
     */
    interface OnLocationSelectedListener {
        fun onLocationSelected(address: String?,branchId:String?,cityId:String?,regionId:String?)
    }

    /**
     * Set by the host before the user confirms; if it is still null at that point, the selection
     * is dropped without notice.
     */
    private var mListener: OnLocationSelectedListener? = null

    fun setOnLocationSelectedListener(listener: OnLocationSelectedListener?) {
        mListener = listener
    }

    /**
     * The safe call makes this a no-op when no listener has been registered.
     */
    private fun sendDataToFragment(address: String?, branchId:String,cityId:String,regionId:String) {
        mListener?.onLocationSelected(address,branchId,cityId,regionId)
    }

    companion object {
        private const val LOCATION_PERMISSION_REQUEST_CODE = 1
        private const val REQUEST_LOCATION_PERMISSION = 1001
        private const val TAG = "Map"

    }

    /**
     * Prepares the location client, language, preferences and retry policy before anything that
     * needs them can run, because onMapReady and the request methods read these fields without
     * null checks.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.delivery_layout_location, container, false)

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        val context = FacebookSdk.getApplicationContext()
        // The language code is read once here and later appended to both request URLs as the lang
        // parameter.
        currentLanguage = LanguageHelper.getLanguageStatus(context)

        sharedpreferences = requireActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE)

        // Volley policy: 90000 ms timeout, one retry, backoff multiplier 1.0, so the retry waits
        // 90000 + 90000 × 1.0 = 180000 ms. A request can therefore take about four and a half
        // minutes before the error callback runs.
        policy = DefaultRetryPolicy(90000, 1, 1.0f)
        // The map is looked up in the child fragment manager; if it is not found, onMapReady never
        // runs and no click handling is installed.
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map_google) as SupportMapFragment?
        mapFragment?.getMapAsync(this)
        // Initialize views
        val imgLocationBack = view.findViewById<ImageView>(R.id.imgLocationBack)
        textShowMsg = view.findViewById<TextView>(R.id.textShowMsg)
        location_text = view.findViewById<LinearLayout>(R.id.location_text)
        textChoseLocation = view.findViewById<TextView>(R.id.textChoseLocation)

        imgLocationBack.setOnClickListener { dismiss() }

        return view
    }

    /**
     * Returns quietly when neither fine nor coarse location is granted; it does not request the
     * permission.
     */
    override fun onStart() {
        super.onStart()
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // The listener is scoped to the activity, so Play Services drops it if the activity stops
        // before the fix arrives.
        fusedLocationClient!!.lastLocation
            .addOnSuccessListener(requireActivity()) { location: Location? ->
                if (location != null) {
                    currentlat = location.latitude.toString().toDouble()
                    currentLong = location.longitude.toString().toDouble()
                    Log.e("current_latitude", location.latitude.toString())
                    Log.e("current_longitude", location.longitude.toString())
                }
            }
    }

    /**
     * Runs before onStart in the fragment lifecycle, so the same last-location lookup is normally
     * issued twice per showing.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        fusedLocationClient!!.lastLocation
            .addOnSuccessListener(requireActivity()) { location: Location? ->
                if (location != null) {
                    currentlat = location.latitude.toString().toDouble()
                    currentLong = location.longitude.toString().toDouble()
                    Log.e("current_latitude", location.latitude.toString())
                    Log.e("current_longitude", location.longitude.toString())
                }
            }
    }

    override fun onResume() {
        super.onResume()
        setUpMapIfNeeded()
    }

    /**
     * Runs on every resume. While no map has been delivered yet, it only stores the map fragment
     * found in the activity's fragment manager in fm.
     */
    private fun setUpMapIfNeeded() {
        if (mMap == null) {
            fm =
                requireActivity().supportFragmentManager.findFragmentById(R.id.map_google) as SupportMapFragment?
            if (mMap != null) setUpMap()
        }
    }

    /**
     * Each tap replaces the previous marker and address, then starts the branch lookup. A second
     * tap before the first answer arrives starts a second request chain, and whichever answer
     * comes last sets the shared fields.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        setUpMap()
        // Set onMapClickListener to the map
        mMap!!.setOnMapClickListener { latLng: LatLng ->
            // Clear the map first
            mMap!!.clear()
            this.latLng = latLng
            // Starting with an empty list means an IOException from the geocoder still reaches the
            // size check below and produces the warning instead of a crash.
            var addresses: List<Address>? = ArrayList()
            geocoder = Geocoder(requireContext())
            try {
                // get address from latLng
                addresses = geocoder!!.getFromLocation(latLng.latitude, latLng.longitude, 1)
                val lat = latLng.latitude
                val lng = latLng.longitude
                val context = FacebookSdk.getApplicationContext()
                val sharedPreferences = context.getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
                val editor = sharedPreferences.edit()
                // The tapped point is saved twice: as floats, which keep about 7 significant
                // digits (for example, 24.7136123 becomes about 24.713612), and as full-precision
                // strings under the Constants keys. Neither is written if getFromLocation throws.
                editor.putFloat("latitude", lat.toFloat())
                editor.putFloat("longitude", lng.toFloat())
                editor.putString(Constants.DELIVERY_LAT, latLng.latitude.toString())
                editor.putString(Constants.DELIVER_LONG, latLng.longitude.toString())
                editor.apply()

            } catch (e: IOException) {
                e.printStackTrace()
            }

            var detail: String? = ""
            // With no geocoding result, no request is sent, but a marker with an empty title is
            // still placed below.
            if (addresses!!.size == 0) {
                TastyToast.makeText(
                    requireContext(),
                    "Please select proper location",
                    TastyToast.LENGTH_SHORT,
                    TastyToast.WARNING
                ).show()
            } else {
                // The first address line is kept in the field so that Checklocation can show it
                // and the confirm button can send it later.
                address = addresses!![0].getAddressLine(0)

                detail = addresses!![0].getCountryName()
                // These coordinates come from the geocoded address, not the raw tap, so the server
                // sees the address position.
                val lat: Double = addresses!![0].getLatitude()
                val lon: Double = addresses!![0].getLongitude()
                val latitude = lat.toString()
                Log.d("", latitude)
                // The branch_id sent is whatever an earlier lookup left in DeliveryModeData.
                // Values are joined into the query string without URL encoding.
                val url =
                    Urls.FETCH_NEAREST_DELIVERY_BRANCH + "lang=" + currentLanguage + "&branch_id=" + DeliveryModeData.delivery_branchid + "&current_latitude=" + lat + "&current_longitude=" + lon
                fetchNearestDeliveryBranch(url, lat, lon)
            }
            if (marker != null) {
                marker!!.remove()
            }
            marker = mMap!!.addMarker(
                MarkerOptions()
                    .position(latLng)
                    .title(detail)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.near_transparent))
            )
        }
    }

    /**
     * Shows a progress dialog and queues a GET request. On a status other than "0", it resolves
     * the branch, stores it and then starts Checklocation with the same coordinates.
     */
    private fun fetchNearestDeliveryBranch(url: String, lat: Double, lon: Double) {
        Log.e("APIURL:", url)
        pDialog = ProgressDialog(requireContext())
        pDialog!!.setMessage("Loading...")
        pDialog!!.show()

        val stringRequest = StringRequest(Request.Method.GET, url, { response ->
            Log.d(TAG, response)
            pDialog!!.dismiss()
            try {
                val jsonObject = JSONObject(response)

                val statusCode = jsonObject.getString("status")
                // The status is compared as a string, so a numeric 0 in the JSON is read through
                // getString and still matches "0".
                if (statusCode == "0") {
                      val message = jsonObject.getString("message")
                      location_text!!.setVisibility(VISIBLE)
                      textShowMsg!!.setText(message)
                      textChoseLocation!!.setVisibility(GONE)
                } else {
                    // Any missing branch key makes getInt or getDouble throw a JSONException,
                    // which skips all of the writes below and shows the error toast.
                    val branch = jsonObject.getJSONObject("branch")
                    val branch_id = branch.getInt("branch_id")
                    val city_id = branch.getInt("city_id")
                    val region_id = branch.getInt("region_id")
                    val branch_latitude = branch.getDouble("latitude")
                    val branch_longitude = branch.getDouble("longitude")
                    val branch_delivery_charges = branch.getInt("branch_delivery_charges")

                    // One branch serves as both the delivery side and the return side, so the
                    // delivery and return ids are set to the same values.
                    DeliveryModeData.flag_location_Return = branch_id.toString()
                    DeliveryModeData.delivery_branchid = branch_id.toString()
                    DeliveryModeData.delivery_cityid = city_id.toString()
                    DeliveryModeData.delivery_regionid = region_id.toString()

                    DeliveryModeData.return_branchid = branch_id.toString()
                    DeliveryModeData.return_cityid = city_id.toString()
                    DeliveryModeData.return_regionid = region_id.toString()
                    DeliveryModeData.deliverycharges = branch_delivery_charges.toString()
                    DeliveryModeData.delivery_latitude = branch_latitude.toString()
                    DeliveryModeData.delivery_longitude = branch_longitude.toString()

                    // The delivery branch id fills both the delivery and the pickup slots, and the
                    // return ids fill the drop slots.
                    ValueDelivery(
                        DeliveryModeData.delivery_branchid, DeliveryModeData.delivery_branchid,
                        DeliveryModeData.return_branchid, DeliveryModeData.delivery_cityid,
                        DeliveryModeData.return_cityid, DeliveryModeData.delivery_regionid,
                        DeliveryModeData.return_regionid, branch_latitude, branch_longitude
                    )
                    // The location check starts only after a branch has been resolved. A status
                    // "0" answer above hides the choose-location button; a network error leaves it
                    // in whatever state it was in before.
                    var Url = Urls.Check_Location + "lang=" + currentLanguage + "&branch_id=" + DeliveryModeData.delivery_branchid + "&latitude=" + lat + "&longitude=" + lon
                    Checklocation(Url)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                Toast.makeText(requireContext(), "Error: " + e.message, Toast.LENGTH_LONG).show()
            }
            pDialog!!.dismiss()
        }) { error -> // Handle error here
            context?.let { Toast.makeText(it, "Error", Toast.LENGTH_LONG).show() }
            println("Something went wrong!")
            error.printStackTrace()
            pDialog!!.dismiss()
        }
        // Add the request to the RequestQueue.
        stringRequest.setRetryPolicy(policy)
        // The request is run by the app-wide Volley queue, so its callbacks can fire after the
        // sheet has been dismissed.
        AppController.getInstance()!!.addToRequestQueue(stringRequest)
    }


    /**
     * Copies the ids into the fragment's "myPrefs" preferences with apply, which writes
     * asynchronously. The entries keep only the last resolved branch.
     */
    fun ValueDelivery(
        delivery_branchid: String?, pickup_branchid: String?,
        drop_branchid: String?, pickup_cityid: String?,
        drop_cityid: String?, pickup_regionid: String?,
        drop_regionid: String?, latitude: Double,
        longitude: Double
    ) {
        val editor = sharedpreferences!!.edit()
        editor.putString(Constants.DELIVERY_ID, delivery_branchid)
        editor.putString(Constants.PICKUP_BRANCH_ID, pickup_branchid)
        editor.putString(Constants.DROP_BRANCH_ID, drop_branchid)
        editor.putString(Constants.PICKUP_CITY_ID, pickup_cityid)
        editor.putString(Constants.DROP_CITY_ID, drop_cityid)
        editor.putString(Constants.PICKUP_REGION_ID, pickup_regionid)
        editor.putString(Constants.DROP_REGION_ID, drop_regionid)
        editor.putString(Constants.DROP_REGION_ID, drop_regionid)
        editor.apply()
    }

    /**
     * Second step of the chain: the server decides whether the point can be served by the resolved
     * branch. Only a status other than "0" shows and wires the confirm button.
     */
    private fun Checklocation(url: String) {

        // Any exception while building or queuing the request, such as requireActivity on a
        // detached fragment, is caught here with no message, and the sheet stays as it was.
        try {
            Log.e("APIURL:", url)
            // This replaces the reference to the dialog from fetchNearestDeliveryBranch, which
            // that method's response handler has already dismissed.
            pDialog = ProgressDialog(requireActivity())
            pDialog!!.setMessage("Loading...")
            pDialog!!.show()

            val stringRequest = StringRequest(Request.Method.GET, url, { response ->
                Log.d(TAG, response)
                try {
                    val jsonObject = JSONObject(response)

                    val statusCode = jsonObject.getString("status")
                    if (statusCode == "0") {

                        val message = jsonObject.getString("message")
                        location_text!!.setVisibility(VISIBLE)
                        textShowMsg!!.setText(message)
                        pDialog!!.dismiss()
                        textChoseLocation!!.setVisibility(GONE)
                    } else {

                        // On success, the message row shows the geocoded address instead of a
                        // server message.
                        location_text!!.setVisibility(VISIBLE)
                        textShowMsg!!.setText(address)
                        textChoseLocation!!.setVisibility(VISIBLE)
                        // The click handler reads address and DeliveryModeData when the button is
                        // tapped, not when this response arrives, so a newer map tap changes what
                        // is sent.
                        textChoseLocation!!.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View) {
                                Log.i("address___", "onClick: $address")
                                val context = requireActivity()
                                val sharedPreferences = context.getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
                                val editor = sharedPreferences.edit()
                                editor.putString("savedAddressDelivery", address)
                                // The activity and the editor were obtained before dismiss, so
                                // apply and the listener call still run after the sheet closes.
                                dismiss()
                                editor.apply()
                                sendDataToFragment(address,DeliveryModeData.delivery_branchid,DeliveryModeData.delivery_cityid,DeliveryModeData.delivery_regionid);
                            }
                        })
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Toast.makeText(requireContext(), "Error: " + e.message, Toast.LENGTH_LONG).show()
                }
                pDialog!!.dismiss()
            }) { error -> // Handle error here
                context?.let { Toast.makeText(it, "Error", Toast.LENGTH_LONG).show() }
                println("Something went wrong!")
                error.printStackTrace()
                pDialog!!.dismiss()
            }
            // Add the request to the RequestQueue.
            stringRequest.setRetryPolicy(policy)
            AppController.getInstance()!!.addToRequestQueue(stringRequest)
        } catch (e: Exception) {
        }
    }

    /**
     * On show, the dialog is cast to BottomSheetDialog, so the dialog returned by the superclass
     * must be of that type.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { dialog: DialogInterface ->
            setupFullHeight(
                dialog as BottomSheetDialog
            )
        }
        return dialog
    }

    /**
     * Makes the sheet as tall as the window, opens it fully and turns off dragging, so vertical
     * swipes cannot collapse or dismiss it.
     */
    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        val layout =
            bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from<FrameLayout>(layout!!)
        val layoutParams = layout.layoutParams
        layoutParams.height = windowHeight
        layout.layoutParams = layoutParams
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isDraggable = false
    }

    /**
     * Screen height minus the system bar sizes; for example, 2400 − 63 − 126 = 2211 px. A bar
     * dimension that getIdentifier cannot find returns 0 and is not subtracted.
     */
    private val windowHeight: Int
        private get() {
            val displayMetrics = this.resources.displayMetrics
            val screenHeight = displayMetrics.heightPixels
            // Calculate height for status bar
            val statusBarHeight = resources.getIdentifier("status_bar_height", "dimen", "android")
            val statusBarHeightValue =
                if (statusBarHeight > 0) resources.getDimensionPixelSize(statusBarHeight) else 0
            // Calculate height for navigation bar
            val navigationBarHeight =
                resources.getIdentifier("navigation_bar_height", "dimen", "android")
            val navigationBarHeightValue =
                if (navigationBarHeight > 0) resources.getDimensionPixelSize(navigationBarHeight) else 0
            return screenHeight - statusBarHeightValue - navigationBarHeightValue
        }

    /**
     * Without either location permission, the map keeps its defaults: no my-location layer and no
     * camera move.
     */
    @SuppressLint("MissingPermission")
    private fun setUpMap() {
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // Removes anything drawn earlier before the my-location layer and gestures are enabled.
        mMap!!.clear()
        mMap!!.setMyLocationEnabled(true)
        mMap!!.setMapType(GoogleMap.MAP_TYPE_NORMAL)
        // Enable the map toolbar for the map
        mMap!!.getUiSettings().setMapToolbarEnabled(true)
        // Enable all gestures for the map
        mMap!!.getUiSettings().setAllGesturesEnabled(true)

        // Move the camera to the last known location
        fusedLocationClient!!.lastLocation.addOnCompleteListener(
            requireActivity()
        ) { task: Task<Location?> ->
            if (task.isSuccessful && null != task.getResult()) {
                val location = task.getResult()!!
                val lat = location.latitude
                val lng = location.longitude
                val latLng = LatLng(lat, lng)
                mMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
            }
        }
    }
}
