/*
 * Shows branches as custom markers on an embedded MapView and centres the camera on the device's
 * last known location. Tapping a marker fills a detail panel, and from there the user can dial the
 * branch, open it in the Google Maps app, or pass it to the host. Branch records reach
 * airPortsListOnly in two ways: a JSON list cached in SharedPreferences is loaded in
 * onViewCreated, and a Volley request started in onCreateView appends the branches it returns.
 * onMapReady draws whatever is in that list at that moment, and the request callback draws later
 * arrivals once the map exists. Each marker's title packs the branch fields joined by colons and
 * its tag holds the Airportsmodel; the click handler unpacks both into fields that the button
 * listeners read later.
 */
package com.fenvatra.fragmentnew

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.facebook.FacebookSdk
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GooglePlayServicesUtil
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenvatra.Activity.YourPreference
import com.fenvatra.Controller.AppController
import com.fenvatra.LanguageHelper
import com.fenvatra.SqliteDB.DatabaseHandler
import com.fenvatra.Utils.Urls
import com.fenvatra.interfaces.OnInitListener
import com.fenvatra.models.Airportsmodel

import comcom.key.R

import java.util.ArrayList
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

/**
 * Implementing OnMapReadyCallback lets getMapAsync in onCreateView hand the GoogleMap to
 * onMapReady. Most fields are either view references or the current selection, which the marker
 * click handler writes.
 */
class MapsFragment: Fragment(), OnMapReadyCallback {

    var Details_br: TextView? = null
    var Title_br: TextView? = null
    var Navigation: ImageView? = null
    var Share_location: Button? = null
    var Save_location: TextView? = null
    var Branch_select: Button? = null
    var db: DatabaseHandler? = null

    var title: String? = null
    var yourPrefrence: YourPreference? = null
    var sharedPreferences: SharedPreferences? = null

    var pointer: MarkerOptions? = null
    private var googleMap: GoogleMap? = null
    var sharedpreferences: SharedPreferences? = null
    var currentLanguageBookCar: String? = null
    var lng: String? = null

    var latitudes: List<Double> = ArrayList()
    var longitudes: List<Double> = ArrayList()
    var locationCount = 0

     var fm: SupportMapFragment? = null
    private var mapView: MapView? = null

    // Client for the device's last known location
    private var fusedLocationClient: FusedLocationProviderClient? = null

    private var pDialog: ProgressDialog? = null
    /**
     * Holds the branches shared by the cache loader, the network callback and onMapReady. The
     * loader replaces the list object, the network callback appends to it, and the "next"
     * listeners only test whether it is empty.
     */
    private var airPortsListOnly = ArrayList<Airportsmodel>()
    /**
     * Sent as lat and long in the nearby request URL; setUpMap moves the camera without writing to
     * these two fields.
     */
    var Latitude: Double = 0.0
    var Langitude: Double = 0.0
    var textNextmap: TextView? = null
    var airports_mapd: TextView? = null
    var linear_map: LinearLayout? = null
    var numBranchesIn_mapd: TextView? = null
    var branchesInmao: TextView? = null
    /**
     * The selection fields from here to branchid are filled from the tapped marker's title. They
     * are read at click time by the navigation and "next" listeners.
     */
    var latitude: String? = null
    var longitude: String? = null
    var regionid: String? = null
    var cityid: String? = null
    var branchid: String? = null
    private var onInitListener: OnInitListener? = null
    var location_icon: ImageView? = null

    var phonecall_icon: ImageView? = null
    /**
     * Stays empty until a marker is tapped, so pressing the call icon before any selection shows
     * the toast.
     */
    var phonenumber: String = ""

    var mBottomSheetDialog: BottomSheetDialog? = null
    var id:String? = null

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View? {
        // lng is set here and nowhere else in this class, so onMapReady builds its marker titles
        // from the English names.
        lng = "en"
        val view = inflater.inflate(R.layout.fragment_maps, container, false)
        mapView = view.findViewById(R.id.map_google)
        linear_map = view.findViewById(R.id.linear_map)
        textNextmap = view.findViewById(R.id.textNextmap)
        airports_mapd = view.findViewById(R.id.airports_mapd)
        numBranchesIn_mapd = view.findViewById(R.id.numBranchesIn_mapd)
        branchesInmao = view.findViewById(R.id.branchesInmao)
        phonecall_icon = view.findViewById(R.id.phonecall_icon)
        location_icon = view.findViewById(R.id.location_icon)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())


        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed. The number comes from getPhone() alone; the alternate phone is not used.
        phonecall_icon!!.setOnClickListener {
            val phone = phonenumber
            if (!TextUtils.isEmpty(phone)) {
                val dialIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
                requireContext().startActivity(dialIntent)
            } else {
                Toast.makeText(requireContext(), "Phone number not available", Toast.LENGTH_SHORT).show()
            }
        }

        currentLanguageBookCar = LanguageHelper.getLanguageStatus(context = (FacebookSdk.getApplicationContext()))
        // The request goes out before any location has been read, so Latitude and Langitude are
        // still 0.0 here. Its results are appended to airPortsListOnly whenever the response
        // arrives, and are drawn as markers then if onMapReady has already run.
        NearbyLocationRequestAirports(Urls.nearbyUrl + "&lang=" + currentLanguageBookCar + "&lat=" + Latitude + "&long=" + Langitude + "&keyword=0&mode=0")
        // Reads latitude, longitude and title when the user clicks, so the intent reflects the
        // most recent marker tap.
        location_icon!!.setOnClickListener {
            val locationName = title
            val geoLocation = "geo:$latitude,${this.longitude}"
            val geoUri = "$geoLocation?q=${Uri.encode("${latitude},${this.longitude}($locationName)")}&z=16"
            // Locale.ENGLISH keeps a decimal point in %f whatever the device locale. With the
            // default six decimals, a latitude of "24.7136" becomes "24.713600" in the geo URI.
            val uri = String.format(Locale.ENGLISH, "geo:%f,%f?q=%f,%f(%s)", latitude?.toFloat(),  this.longitude?.toFloat(),  latitude?.toFloat(), this.longitude?.toFloat(), title)
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            intent.setPackage("com.google.android.apps.maps")
            // If no activity can handle the intent with the Maps package set, a toast is shown
            // instead of starting an activity.
            if (intent.resolveActivity(requireContext().packageManager) != null) {
                requireContext().startActivity(intent)
            } else {
                Toast.makeText(requireContext(), "Google Maps app not found", Toast.LENGTH_SHORT).show()
            }

        }
        // MapView needs onCreate forwarded before getMapAsync; onMapReady then runs later on the
        // main thread.
        mapView!!.onCreate(savedInstanceState)
        mapView!!.getMapAsync(this)
        if (mapView != null) {
            mapView!!.setScrollContainer(true)
            mapView!!.isClickable = true
            mapView!!.isFocusable = true
            mapView!!.isFocusableInTouchMode = true
        }

        sharedpreferences = requireContext().getSharedPreferences("myPrefs" ,0)
        yourPrefrence = YourPreference.getInstance(requireContext())

        // When Play Services is unavailable, an error dialog with request code 10 is shown and the
        // view is returned early. The early return skips the preference reads below, but the
        // request and map setup have already been started by then.
        val checkGooglePlayServices = GooglePlayServicesUtil
            .isGooglePlayServicesAvailable(requireActivity().baseContext)

        if (checkGooglePlayServices != ConnectionResult.SUCCESS) {
            val googlePlayServicesErrorDialog = GooglePlayServicesUtil
                .getErrorDialog(checkGooglePlayServices,
                    requireActivity(), 10)
            googlePlayServicesErrorDialog!!.show()
            return view
        }

        if (ActivityCompat.checkSelfPermission(requireContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(requireContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Continues without location permission; setUpMap checks it again
        }

        val sharedPreferences = requireContext().getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        this.sharedPreferences = sharedPreferences

        // Defaults to 0 when the key has never been written.
        locationCount = sharedPreferences!!.getInt("locationCount", 0)
        val key = sharedPreferences!!.getString("zoom", "0")

        return view
    }

    /**
     * Builds a marker whose title carries the colon-joined branch data and whose snippet is the
     * opening hours. The model goes into the marker tag so the click handler can reach the full
     * record.
     */
    private fun drawMarker(
        point: LatLng, title: String, snippet: String, phone: String, airportsmodel: Airportsmodel) {
        // Creating an instance of MarkerOptions
        pointer = MarkerOptions()
            val w = 65
            val h = 80
            // Adding marker on the Google Map
            val icon: BitmapDescriptor
            val imageBitmap: Bitmap
            // Decodes the drawable on every call and scales it to 65 by 80 pixels. Passing false
            // skips bilinear filtering.
            imageBitmap = BitmapFactory.decodeResource(resources, R.drawable.near)
            icon =
                BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(imageBitmap, w, h, false)
                    )
            val markerOptions = MarkerOptions()
            .position(point)
            .title(title)
            .snippet(snippet)
            .icon(icon)
        // addMarker's result is asserted non-null before the tag is set.
        val marker = googleMap!!.addMarker(markerOptions)
        marker!!.tag = airportsmodel
    }

    /**
     * After the fragment's own destroy, looks up the fragment with id map in the activity's
     * fragment manager and removes it in a committed transaction, if one is found.
     */
    override fun onDestroy() {
        super.onDestroy()
        val supportFragmentManager = requireActivity().supportFragmentManager
        val fragment = supportFragmentManager.findFragmentById(R.id.map)
        if (fragment != null) {
            supportFragmentManager.beginTransaction()
                .remove(fragment)
                .commit()
        }
    }

    /**
     * Shows the server message in a cancelable dialog without a title bar. The text is set after
     * show, on the view found inside the dialog's content.
     */
    fun error_popup(msg: String?) {
        val dialog = Dialog(requireContext())
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.servermessage)
        dialog!!.setCancelable(true)
        dialog!!.show()
        val error_msg = dialog!!.findViewById<View>(R.id.error_msg) as TextView
        error_msg!!.text = msg
    }

    /**
     * Opens a bottom sheet with the given title and details. The transparent window background
     * lets the layout's own background show through.
     */
    fun Details_branchinfo(title: String?, details: String?) {
        mBottomSheetDialog = BottomSheetDialog(requireContext())
        mBottomSheetDialog!!.setContentView(R.layout.branch_map_info_layout)
        mBottomSheetDialog!!.window?.setBackgroundDrawableResource(android.R.color.transparent)
        mBottomSheetDialog!!.show()
        val textNextmapd = mBottomSheetDialog!!.findViewById<View>(R.id.textNextmapd) as TextView?
        Title_br = mBottomSheetDialog!!.findViewById<View>(R.id.airports_branch) as TextView?
        Details_br = mBottomSheetDialog!!.findViewById<View>(R.id.numBranchesIn_branch) as TextView?
        Save_location = mBottomSheetDialog!!.findViewById<View>(R.id.branchesIn) as TextView?
        Title_br!!.text = title
        Details_br!!.text = details

        // Builds a model from the selection fields at click time and hands it to the host.
        // setOnInitListener must have been called first, because the listener is asserted
        // non-null.
        textNextmapd!!.setOnClickListener {
            if (airPortsListOnly != null && !airPortsListOnly.isEmpty()) {
                val airportsmodel = Airportsmodel()
                airportsmodel.engAddress = this.title
                airportsmodel.latitude = this.latitude
                airportsmodel.longitude = this.longitude
                airportsmodel.regionId = this.regionid
                airportsmodel.cityId = this.cityid
                airportsmodel.branchId = this.branchid
                onInitListener!!.onInit(airportsmodel)
            } else {
                Toast.makeText(requireContext(), "No address available", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * setUpMap runs first because, when permission is granted, it clears the map; markers drawn
     * after it are therefore kept.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        setUpMap()
        for (i in airPortsListOnly.indices) {
            if (lng == "en") {

                Log.d("fgh", airPortsListOnly.toString());
                val lat = LatLng(
                    airPortsListOnly[i].latitude.toDouble(),
                    airPortsListOnly[i].longitude.toDouble()
                )
                // The title has the form branchId:lat:lng:regionId:cityId:name city. For example,
                // branch 12 at 24.7, 46.6 in region 1 and city 3 gives "12:24.7:46.6:1:3:Main
                // North".
                val data =
                    airPortsListOnly[i].branchId + ":" + airPortsListOnly[i].latitude + ":" + airPortsListOnly[i].longitude + ":" + airPortsListOnly[i].regionId + ":" + airPortsListOnly[i].cityId + ":" + airPortsListOnly[i].engBranchName + " " + airPortsListOnly[i].engCityName
                val datas = airPortsListOnly[i].branchOpeningHours
                val phone = airPortsListOnly[i].phone + " " + airPortsListOnly[i].alterPhone
                val airports = airPortsListOnly[i]
                drawMarker(lat, data, datas, phone, airports)
            } else {
                val lat = LatLng(
                    airPortsListOnly[i].latitude.toDouble(),
                    airPortsListOnly[i].longitude.toDouble()
                )
                val data =
                    airPortsListOnly[i].branchId + ":" + airPortsListOnly[i].latitude + ":" + airPortsListOnly[i].longitude + ":" + airPortsListOnly[i].regionId + ":" + airPortsListOnly[i].cityId + ":" + airPortsListOnly[i].arbBranchTitle + " " + airPortsListOnly[i].arbCityName
                val datas = airPortsListOnly[i].branchOpeningHours
                val phone = airPortsListOnly[i].phone + " " + airPortsListOnly[i].alterPhone
                val airports = airPortsListOnly[i]
                drawMarker(lat, data, datas, phone, airports)
            }


        }
        // Returning true at the end consumes the tap, so the map does not show its default info
        // window or move the camera.
        googleMap.setOnMarkerClickListener { marker ->
            // Title format: branchId:latitude:longitude:regionId:cityId:name
            val array = marker.title!!.trim().split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            branchid = array[0]
            latitude = array[1]
            longitude = array[2]
            regionid = array[3]
            cityid = array[4]
            val language = LanguageHelper.languageStatus(requireContext())
            // Relies on every marker having been made by drawMarker, which always sets the tag.
            val airportsmodel = (marker.tag as Airportsmodel?)!!
            phonenumber = airportsmodel.getPhone()

            // The panel language follows LanguageHelper, not lng. For "ar" it shows the Arabic
            // title and the Arabic hours, which the request falls back to filling with the English
            // hours.
            if (language.equals("ar", ignoreCase = true)) {
                title = airportsmodel.getArbBranchTitle()
                airports_mapd!!.text = airportsmodel.getArbBranchTitle()
                val jsonobjct = airportsmodel.getBranchOpeningHoursARb()

                numBranchesIn_mapd!!.text = jsonobjct
                Log.i("arb_branch2", "onResponse: ${jsonobjct}")
            } else {
                title = airportsmodel.getEngBranchName()
                airports_mapd!!.text = airportsmodel.getEngBranchName()
                numBranchesIn_mapd!!.text = airportsmodel.getBranchOpeningHours()
            }
            linear_map!!.visibility = View.VISIBLE
            textNextmap!!.visibility = View.VISIBLE
            // Each tap replaces this listener. Because it reads title and the ids when clicked, it
            // always uses the latest selection.
            textNextmap!!.setOnClickListener {
                if (airPortsListOnly != null && !airPortsListOnly.isEmpty()) {
                    val airportsmodel = Airportsmodel()
                    // The one title string is copied into all four name and address fields,
                    // whichever language it came from.
                    airportsmodel.setEngAddress(title)
                    airportsmodel.setEngBranchName(title)
                    airportsmodel.setArbBranchTitle(title)
                    airportsmodel.setArbAddress(title)
                    airportsmodel.setLatitude(latitude)
                    airportsmodel.setLongitude(longitude)
                    airportsmodel.setRegionId(regionid)
                    airportsmodel.setCityId(cityid)
                    airportsmodel.setBranchId(branchid)
                    onInitListener!!.onInit(airportsmodel)
                } else {
                    Toast.makeText(requireContext(), "No address available", Toast.LENGTH_SHORT).show()
                }
            }
            true
        }

    }

    /**
     * The host must call this before the user presses either "next" control, since both listeners
     * assert the listener is non-null.
     */
    fun setOnInitListener(onInitListener: OnInitListener?) {
        this.onInitListener = onInitListener
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Load airportsList from SharedPreferences
        loadAirportsListFromSharedPreferences()
        // onResume forwards to the MapView as well, so it is resumed here as soon as the view
        // exists.
        mapView!!.onResume()
    }
    /**
     * Replaces the list instead of merging into it. When nothing is stored, fromJson yields null
     * and the elvis supplies an empty list.
     */
    private fun loadAirportsListFromSharedPreferences() {
        val sharedPref = requireContext().getSharedPreferences("myPrefs" ,0)
        val airportsListJson = sharedPref.getString("airportsList", "")
        airPortsListOnly = Gson().fromJson(airportsListJson, object : TypeToken<ArrayList<Airportsmodel>>() {}.type) ?: arrayListOf()
    }
    /**
     * The MapView lifecycle calls from here to onLowMemory mirror the fragment's callbacks, as
     * MapView requires; the map view is destroyed together with the fragment's view.
     */
    override fun onResume() {
        super.onResume()
        mapView!!.onResume()

    }

    override fun onPause() {
        super.onPause()
        mapView!!.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mapView!!.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView!!.onLowMemory()
    }
    /**
     * Sends a GET through Volley and parses the reply on the main thread. A status of "0" shows
     * the server message only while the fragment is attached. Otherwise each element of "response"
     * becomes one Airportsmodel.
     */
    private fun NearbyLocationRequestAirports(url: String) {
        val stringRequest = StringRequest(Request.Method.GET, url,
            Response.Listener { response ->
                Log.d("tag", response)

                try {
                    val jsonObj = JSONObject(response)
                    val status = jsonObj.getString("status")

                    if (status == "0") {
                        if (isAdded) error_popup(jsonObj.getString("message"))
                        return@Listener
                    }

                    val responseArray = jsonObj.getJSONArray("response")

                    // getString throws JSONException for a missing key. That aborts the rest of
                    // the loop and leaves the branches added so far in the list and on the map.
                    for (i in 0 until responseArray.length()) {
                        val jsonObject = responseArray.getJSONObject(i)
                        val airportsmodel = Airportsmodel()
                        airportsmodel.branchId = jsonObject.getString("branch_id")
                        airportsmodel.cityId = jsonObject.getString("city_id")
                        airportsmodel.regionId = jsonObject.getString("region_id")
                        airportsmodel.arbBranchTitle = jsonObject.getString("arb_branch_name")
                        airportsmodel.arbCityName = jsonObject.getString("arb_city_name")
                        airportsmodel.arbAddress = jsonObject.getString("arb_address")
                        airportsmodel.phone = jsonObject.getString("phone1")
                        airportsmodel.alterPhone = jsonObject.getString("phone2")
                        airportsmodel.branchOpeningHours =
                            jsonObject.getString("branch_opening_hours")
                        airportsmodel.latitude = jsonObject.getString("latitude")
                        airportsmodel.longitude  = jsonObject.getString("longitude")
                        airportsmodel.engBranchName =
                            jsonObject.getString("eng_branch_name")
                        airportsmodel.engAddress = jsonObject.getString("eng_address")
                        airportsmodel.arbAddress = jsonObject.getString("arb_address")
                        airportsmodel.engCityName = jsonObject.getString("eng_city_name")
                        airportsmodel.arbCityName = jsonObject.getString("arb_city_name")
                        airportsmodel.branchDist = jsonObject.getString("distance")
                        airportsmodel.setAirport(jsonObject.getString("is_airport"))
                        // When branch_opening_hours_arb is absent, the English hours are used for
                        // the Arabic field too.
                        airportsmodel.branchOpeningHoursARb = if (jsonObject.has("branch_opening_hours_arb")) jsonObject.getString("branch_opening_hours_arb") else jsonObject.getString("branch_opening_hours")
                        // Appended to what the cache loaded. Markers drawn from this callback
                        // always use the English name and city in their titles.
                        airPortsListOnly.add(airportsmodel)
                        // When the map is already drawn, the new branch gets its marker here.
                        if (googleMap != null && isAdded) drawMarker(LatLng(airportsmodel.latitude.toDouble(), airportsmodel.longitude.toDouble()), airportsmodel.branchId + ":" + airportsmodel.latitude + ":" + airportsmodel.longitude + ":" + airportsmodel.regionId + ":" + airportsmodel.cityId + ":" + airportsmodel.engBranchName + " " + airportsmodel.engCityName, airportsmodel.branchOpeningHours, airportsmodel.phone + " " + airportsmodel.alterPhone, airportsmodel)
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                    // Only JSON errors reach this toast; Volley network failures go to the error
                    // listener below, which just logs them.
                    Toast.makeText(requireContext(), "Error: " + e.message, Toast.LENGTH_LONG).show()
                }
            },
            Response.ErrorListener { error ->
                Log.e("tag", "Error: " + error.message)
            }
        )

        // Queued on the AppController singleton's request queue.
        AppController.getInstance()!!.addToRequestQueueWithLogging(stringRequest)
    }


    /**
     * The lint suppression covers setMyLocationEnabled and lastLocation. Both are reached only in
     * the branch where at least one location permission is held.
     */
    @SuppressLint("MissingPermission")
    private fun setUpMap() {
        if (ActivityCompat.checkSelfPermission(requireContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(requireContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Without either permission the map is neither cleared nor configured, the my-location
            // layer stays off and the camera is not moved.
            return
        } else {
            googleMap!!.clear()
            googleMap!!.setMyLocationEnabled(true)
            googleMap!!.mapType = GoogleMap.MAP_TYPE_NORMAL
            googleMap!!.uiSettings.isMapToolbarEnabled = true
            googleMap!!.uiSettings.setAllGesturesEnabled(true)

            // lastLocation can complete with no result when no fix is cached, and then the camera
            // stays where it was. Scoping the listener to the activity drops it when the activity
            // stops.
            fusedLocationClient!!.lastLocation.addOnCompleteListener(requireActivity()) { task ->
                if (task.isSuccessful && task.result != null) {
                val location: Location = task.result!!
                val latLng = LatLng(location.getLatitude(), location.getLongitude())
                // Zoom 15 frames the area at about street level around the device.
                googleMap!!.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        latLng, 15f
                    )
                )
                }
            }
        }
    }
}
