/*
 * Shows a Google MapView with one marker for each branch in a Gson-encoded list stored in the
 * "myPrefs" SharedPreferences, and lets the user dial or navigate to a tapped branch. onCreateView
 * wires the views and click handlers and starts the async map load. onMapReady then waits 1.5
 * seconds, reloads the list, draws markers whose titles pack branch id, coordinates, region and
 * city joined by colons, and installs a marker click listener. That listener unpacks the title
 * into the shared fields branchid, latitude, longitude, regionid, cityid and title, which the
 * dial, navigation and bottom-sheet handlers read later. The MapView receives the fragment's
 * lifecycle callbacks through the overrides at the end.
 */
package com.fenvatra.fragmentnew

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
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

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GooglePlayServicesUtil
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenvatra.Activity.YourPreference
import com.fenvatra.LanguageHelper
import com.fenvatra.SqliteDB.DatabaseHandler
import com.fenvatra.interfaces.OnInitListener
import com.fenvatra.models.Airportsmodel

import comcom.key.R

import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Locale

/**
 * Implementing OnMapReadyCallback lets getMapAsync(this) in onCreateView deliver the GoogleMap to
 * onMapReady. Most view and string fields start as null and are filled in later, so handlers rely
 * on non-null assertions.
 */
class MaplocationFragment : Fragment(), OnMapReadyCallback {
    var airports_mapd: TextView? = null
    var numBranchesIn_mapd: TextView? = null
    var Save_location: TextView? = null
    var textNextmap: TextView? = null
    var linear_map: LinearLayout? = null
    var title: String? = null
    var regionid: String? = null
    var cityid: String? = null
    var branchid: String? = null
    private var mapView: MapView? = null
    var pointer: MarkerOptions? = null
    private var googleMap: GoogleMap? = null
    var db: DatabaseHandler? = null
    var sharedPreferences: SharedPreferences? = null
    var branchesInmao: TextView? = null
    var location_icon: ImageView? = null
    var phonecall_icon: ImageView? = null
    /**
     * Set by the marker click listener from the tapped marker's title. The navigation button reads
     * these as text, and the bottom sheet copies them into the Airportsmodel it sends.
     */
    var latitude: String? = null
    var longitude: String? = null
    private var phoneNumber: String? = null

    /**
     * Replaced on each call to loadAirportsListFromSharedPreferences and falls back to an empty
     * list when decoding yields null.
     */
    private var airPortsList: ArrayList<Airportsmodel>? = null
    var sharedpreferences: SharedPreferences? = null

    var lng: String? = null
    var id: String? = null
    var mBottomSheetDialog: BottomSheetDialog? = null

    var Navigation: ImageView? = null

    private var onInitListener: OnInitListener? = null

    /**
     * The anonymous TypeToken subclass keeps the generic element type, so Gson builds
     * Airportsmodel objects rather than generic maps.
     */
    private fun loadAirportsListFromSharedPreferences() {
        val sharedPreferences =
            requireContext().getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        val gson = Gson()
        val json = sharedPreferences.getString("airportsList", "")
        val type: Type = object : TypeToken<ArrayList<Airportsmodel>>() {}.type
        airPortsList = gson.fromJson<ArrayList<Airportsmodel>>(json, type) ?: ArrayList()
    }


    /**
     * Read from the "locationCount" key in onCreateView and defaults to 0 when that key was never
     * written.
     */
    var locationCount = 0

    var Details_br: TextView? = null
    var Title_br: TextView? = null
    var Lat: String? = null
    var b: String? = null
    var Share_location: Button? = null
    var Branch_select: Button? = null
    var yourPrefrence: YourPreference? = null

    var latitudes: List<Double> = ArrayList()
    var longitudes: List<Double> = ArrayList()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_maplocation, container, false)
        // Fixed to "en" here, so onMapReady builds marker titles from the English name fields; its
        // else branch applies to any other value.
        lng = "en"
        mapView = view.findViewById<View>(R.id.map_google) as MapView
        linear_map = view.findViewById(R.id.linear_map)
        textNextmap = view.findViewById(R.id.textNextmap)
        airports_mapd = view.findViewById(R.id.airports_mapd)
        numBranchesIn_mapd = view.findViewById(R.id.numBranchesIn_mapd)
        branchesInmao = view.findViewById(R.id.branchesInmao);
        phonecall_icon = view.findViewById(R.id.phonecall_icon);
        location_icon = view.findViewById(R.id.location_icon);

        // phoneNumber stays null until a marker is tapped, so before that isEmpty is true and the
        // toast shows. ACTION_DIAL only opens the dialer with the number filled in and places no
        // call itself.
        phonecall_icon!!.setOnClickListener {
            if (!TextUtils.isEmpty(phoneNumber)) {
                val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
                requireContext().startActivity(callIntent)
            } else {
                Toast.makeText(requireContext(), "Phone number not available", Toast.LENGTH_SHORT)
                    .show()
            }
        }

        // Builds a geo: URI from the tapped branch's coordinates with its title as the label and
        // sends it only to the Google Maps package. latitude and longitude are asserted non-null,
        // so this handler expects a marker to have been tapped first.
        location_icon!!.setOnClickListener {
            val label = title
            val uriBegin = "geo:$latitude,$longitude"
            val query = "$latitude,$longitude($label)"
            val zoom = 16
            val encodedQuery = Uri.encode(query)
            val uriString = "$uriBegin?q=$encodedQuery&z=$zoom"
            // Locale.ENGLISH keeps a dot as the decimal separator, and %f prints six decimals; for
            // example, latitude "24.5" becomes "24.500000" in the URI.
            val uri = String.format(
                Locale.ENGLISH,
                "geo:%f,%f?q=%f,%f(%s)",
                latitude!!.toFloat(),
                longitude!!.toFloat(),
                latitude!!.toFloat(),
                longitude!!.toFloat(),
                label
            )
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            intent.setPackage("com.google.android.apps.maps")
            // resolveActivity returns null when no installed activity in that package handles the
            // URI, which selects the toast branch.
            if (intent.resolveActivity(requireContext().packageManager) != null) {
                requireContext().startActivity(intent)
            } else {
                Toast.makeText(requireContext(), "Google Maps app not found", Toast.LENGTH_SHORT)
                    .show()
            }
        }

        // Set up MapView
        mapView!!.onCreate(savedInstanceState)
        // The GoogleMap arrives later through onMapReady, so nothing else in onCreateView touches
        // googleMap.
        mapView!!.getMapAsync(this)

        // Configure MapView settings
        if (mapView != null) {
            mapView!!.isScrollContainer = true
            mapView!!.isClickable = true
            mapView!!.isFocusable = true
            mapView!!.isFocusableInTouchMode = true
        }

        // Initialize SharedPreferences
        sharedpreferences = requireContext().getSharedPreferences("myPrefs", Context.MODE_PRIVATE)

        yourPrefrence = YourPreference.getInstance(requireContext())


        // Check if Google Play Services are available
        val status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(
            requireActivity()
                .getBaseContext()
        )
        // On any result other than SUCCESS, the fragment shows the Play Services error dialog and
        // returns early. The preference reads below are then skipped, and locationCount keeps its
        // default.
        if (status != ConnectionResult.SUCCESS) {
            // Google Play services are not available
            val requestCode = 10
            val dialog = GooglePlayServicesUtil.getErrorDialog(
                status, requireActivity(), requestCode
            )
            // Request code 10 identifies the resolution result that comes back to the activity if
            // the user follows the dialog.
            dialog!!.show()
            return view
        }

        // Check location permissions
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
        }

        // Initialize SharedPreferences
        sharedPreferences =
            requireContext().getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        locationCount = sharedPreferences!!.getInt("locationCount", 0)

        // Retrieve the zoom level from SharedPreferences or default to 0
        val savedZoom = sharedPreferences!!.getString("zoom", "0")

        return view
    }


    /**
     * Adds one marker at point, with s as its title and datas as its snippet, using the near
     * drawable scaled to 65 by 80 pixels without filtering. The bitmap is decoded and scaled again
     * on every call.
     */
    private fun drawMarker(point: LatLng, s: String?, datas: String?, phone: String?, mData: Airportsmodel) {
        pointer = MarkerOptions()

        var bitmap: Bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.near)
        var smallMarker: Bitmap = Bitmap.createScaledBitmap(bitmap,65,80, false)
        var markerIcon: BitmapDescriptor = BitmapDescriptorFactory.fromBitmap(smallMarker)

        // Add the marker to the map
        val ss = googleMap!!.addMarker(MarkerOptions().position(point).title(s).snippet(datas).icon(markerIcon))

        // Tagging the marker with its Airportsmodel lets the click listener in onMapReady recover
        // the full record, such as phone and opening hours, without parsing them from the title.
        ss!!.tag = mData
    }

    /**
     * Looks up the fragment with id map in the activity's fragment manager and removes it if
     * present. The MapView of this layout is shut down separately in onDestroyView.
     */
    override fun onDestroy() {
        super.onDestroy()

        // Remove the map fragment when this fragment is destroyed
        val fragmentManager = requireActivity().supportFragmentManager
        val mapFragment = fragmentManager.findFragmentById(R.id.map)

        if (mapFragment != null) {
            fragmentManager.beginTransaction().remove(mapFragment).commit()
        }
    }

    /**
     * Shows a cancelable, titleless dialog with the servermessage layout and puts msg into its
     * error_msg view. The text can be set after show() because the content view exists once
     * setContentView has run.
     */
    fun error_popup(msg: String?) {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.servermessage)
        dialog.setCancelable(true)
        dialog.show()
        val error_msg = dialog.findViewById<View>(R.id.error_msg) as TextView
        error_msg.setText(msg);
    }


    /**
     * Opens a bottom sheet with the given name and details. Its next button packs the fields last
     * set by the marker click listener into a new Airportsmodel and hands it to onInitListener.
     * The list check only confirms that some branches were loaded; the values sent come from the
     * shared fields, not from the list.
     */
    fun Details_branchinfo(namebr: String?, det: String?) {
        mBottomSheetDialog = BottomSheetDialog(requireContext())
        mBottomSheetDialog!!.setContentView(R.layout.branch_map_info_layout)

        // Set the background of the window to be transparent
        val window = mBottomSheetDialog!!.window
        // A transparent window background lets the sheet layout's own background show in place of
        // the dialog window's default.
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }

        mBottomSheetDialog!!.show()

        val Next_details = mBottomSheetDialog!!.findViewById<TextView>(R.id.textNextmapd)
        Title_br = mBottomSheetDialog!!.findViewById(R.id.airports_branch)
        Details_br = mBottomSheetDialog!!.findViewById(R.id.numBranchesIn_branch)
        Save_location = mBottomSheetDialog!!.findViewById(R.id.branchesIn)

        Title_br!!.setText(namebr)
        Details_br!!.setText(det)


        Next_details!!.setOnClickListener {
            if (airPortsList != null && !airPortsList!!.isEmpty()) {
                val selectedAirport = Airportsmodel()

                selectedAirport.engAddress = title
                selectedAirport.latitude = latitude
                selectedAirport.longitude = longitude
                selectedAirport.regionId = regionid
                selectedAirport.cityId = cityid
                selectedAirport.branchId = branchid


                val listener = onInitListener

                // setOnInitListener must have been called with a non-null listener before this
                // button is pressed.
                listener!!.onInit(selectedAirport)

            } else {
                Toast.makeText(requireContext(), "No address available", Toast.LENGTH_SHORT).show()
            }

        }

    }


    override fun onMapReady(map: GoogleMap) {

        this.googleMap = map;
        val handler = Handler(Looper.getMainLooper())
        // The delayed block runs on the main looper. The isAdded check stops the work if the
        // fragment was detached in the meantime, because the loader calls requireContext, which
        // would otherwise throw.
        handler.postDelayed({
            if (!isAdded) return@postDelayed
            // Executed after 1.5 seconds

            loadAirportsListFromSharedPreferences()

            // If no list was saved, the default "" gives an empty list and no markers are drawn.
            for (i in airPortsList!!.indices) {
                val point: LatLng
                val branchinfo: String
                if (lng == "en") {
                    point = LatLng(
                        airPortsList!![i].latitude.toDouble(),
                        airPortsList!![i].longitude.toDouble()
                    )
                    // For example, branchId 12, latitude 24.5, longitude 46.6, regionId 3 and
                    // cityId 7 give the title "12:24.5:46.6:3:7:Name City". The click listener
                    // later splits this title back on its colons by position.
                    branchinfo =
                        (airPortsList!![i].branchId + ":" + airPortsList!![i].latitude + ":" + airPortsList!![i].longitude + ":" + airPortsList!![i].regionId + ":" + airPortsList!![i].cityId + ":" + airPortsList!![i].engBranchName + " " + airPortsList!![i].engCityName)

                    // Add a new marker whose title carries the branch info
                    drawMarker(
                        point,
                        branchinfo,
                        airPortsList!![i].branchOpeningHours,
                        airPortsList!![i].phone + " " + airPortsList!![i].alterPhone,
                        airPortsList!![i]
                    )

                } else {
                    point = LatLng(
                        airPortsList!![i].latitude.toDouble(),
                        airPortsList!![i].longitude.toDouble()
                    )
                    // Uses the same colon layout with the Arabic title and city name, but branchId
                    // is converted with toString first.
                    branchinfo =
                        (airPortsList!![i].branchId.toString() + ":" + airPortsList!![i].latitude + ":" + airPortsList!![i].longitude + ":" + airPortsList!![i].regionId + ":" + airPortsList!![i].cityId + ":" + airPortsList!![i].arbBranchTitle + " " + airPortsList!![i].arbCityName)

                    // Add a new marker whose title carries the branch info
                    drawMarker(
                        point,
                        branchinfo,
                        airPortsList!![i].branchOpeningHours,
                        airPortsList!![i].phone + " " + airPortsList!![i].alterPhone,
                        airPortsList!![i]
                    )

                }
            }
            // Set a marker click listener
            this@MaplocationFragment.googleMap!!.setOnMarkerClickListener { marker ->
                val markerTitleString: String = marker.title!!.trim { it <= ' ' }
                // trim with it <= ' ' strips spaces and control characters. dropLastWhile removes
                // trailing empty pieces, and indices 0 to 4 then hold id, latitude, longitude,
                // region and city as packed above.
                val ss = markerTitleString.split(":".toRegex())
                    .dropLastWhile { it.isEmpty() }.toTypedArray()
                // Extract information from the marker title
                branchid = ss[0]
                latitude = ss[1]
                longitude = ss[2]
                regionid = ss[3]
                cityid = ss[4]

                // The panel language comes from LanguageHelper and does not depend on lng, which
                // was used when drawing the markers.
                val status = LanguageHelper.languageStatus(requireContext())
                val data = marker.tag as Airportsmodel?
                phoneNumber = data!!.phone

                // The title set here is the label the navigation button uses and the value sent on
                // from the bottom sheet. The panel text fills the in-layout views shown by making
                // linear_map visible.
                if (status.equals("ar", ignoreCase = true)) {
                    title = data.arbBranchTitle
                    airports_mapd!!.text = data.arbBranchTitle
                    numBranchesIn_mapd!!.text = data.branchOpeningHoursARb
                    linear_map!!.visibility = View.VISIBLE
                    Log.i("arb_branch2", "onResponse: " + data.branchOpeningHoursARb)
                } else  {
                    title = data.engBranchName
                    airports_mapd!!.text = data.engBranchName
                    numBranchesIn_mapd!!.text = data.branchOpeningHours
                    linear_map!!.visibility = View.VISIBLE
                }

                // Returning true consumes the click, so the map's default behaviour of moving the
                // camera and opening the info window does not run.
                true
            }

        }, 1500)

    }

    /**
     * Stores the callback that receives the branch selected in the bottom sheet.
     */
    fun setOnInitListener(listener: OnInitListener?) {
        onInitListener = listener
    }


    /**
     * Loads the list as soon as the view exists; onMapReady loads it again after its delay, so the
     * marker pass reads the latest stored value.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadAirportsListFromSharedPreferences()

        // The MapView also gets the fragment's lifecycle events through the overrides below.
        mapView!!.onResume() // Needed to get the map to display immediately
    }

    override fun onResume() {
        super.onResume()
        // Forwarded after super so the MapView resumes once the fragment has.
        mapView?.onResume()
    }

    override fun onPause() {
        // Forwarded before super, the mirror of the order used in onResume.
        mapView?.onPause()
        super.onPause()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Lets the MapView release its cached map data when the system is low on memory.
        mapView?.onLowMemory()
    }

    override fun onDestroyView() {
        // The MapView is destroyed with the view rather than in onDestroy because onCreateView
        // creates a new view and MapView each time.
        mapView?.onDestroy()
        super.onDestroyView()
    }
}
