/*
 * Shows a searchable list of airport branches fetched from a nearby-branches endpoint, and hands
 * the chosen one to a listener. onCreateView fires two GET requests to the same URL built from
 * Latitude, Langitude and the current language. The first parses every branch into airPortsList
 * and stores it as JSON in the "myPrefs" preferences. The second keeps only entries whose
 * is_airport is "1" in airPortsListf and builds the adapter from them. Typing filters
 * airPortsListf into airPortsShown, item clicks resolve positions against that list, and the Next
 * button passes the airport to the OnInitListener registered through setOnInitListener and saves a
 * localized "address" string.
 */
package com.fenvatra.fragmentnew

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.facebook.FacebookSdk
import com.google.gson.Gson
import com.fenvatra.Activities.adapternew.AirPortsAdapters
import com.fenvatra.Controller.AppController
import com.fenvatra.LanguageHelper
import com.fenvatra.Utils.Urls
import com.fenvatra.interfaces.AirportsInterface
import com.fenvatra.interfaces.OnInitListener
import com.fenvatra.models.Airportsmodel

import comcom.key.R

import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

/**
 * Implements AirportsInterface so the adapter, which receives this fragment, can report taps
 * through onItemAirportsClick.
 */
class AirPortsFragment : Fragment(), AirportsInterface {
    /**
     * Both coordinates start at 0.0 and are read only when onCreateView builds the request URLs,
     * so a caller must set them before the view is created for them to reach the query.
     */
    var Latitude = 0.0
    var Langitude = 0.0
    private var isBottomSheetOpen = false
    private var localBroadcastManager: LocalBroadcastManager? = null
    /**
     * Holds every branch from the first response, airports or not, and is used only to persist the
     * list.
     */
    private var airPortsList: ArrayList<Airportsmodel>? = null
    /**
     * Airport-only entries; backs the adapter and is the source every search filters from.
     */
    private var airPortsListf: ArrayList<Airportsmodel>? = null
    /**
     * Stays null until the first search, after which click positions are resolved against this
     * list rather than airPortsListf.
     */
    private var airPortsShown: ArrayList<Airportsmodel>? = null
    private var airPortsRecyclerview: RecyclerView? = null
    private var airPortsAdapters: AirPortsAdapters? = null

    var mContext: Context? = null
    var dialogeError: Dialog? = null
    private var pDialog: ProgressDialog? = null
    var sharedpreferences: SharedPreferences? = null
    var bestProvider: String? = null
    var lng: String? = null


    /**
     * Must be set through setOnInitListener before Next is pressed, because the click handler
     * dereferences it with !!.
     */
    private var onInitListener: OnInitListener? = null
    var textNext: TextView? = null
    /**
     * Sent as the lang parameter and compared with "en" to choose between the English and Arabic
     * branch name saved as the address.
     */
    var currentLanguageBookCar: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_air_ports, container, false)
        currentLanguageBookCar = LanguageHelper.getLanguageStatus(FacebookSdk.getApplicationContext())
        airPortsRecyclerview = view.findViewById(R.id.recyclerAirPorts)
        textNext = view.findViewById(R.id.textNext)
        val editSearch: EditText = view.findViewById(R.id.editSearch)
        // Both lists are recreated on every view creation, so responses for a new view start from
        // empty lists.
        airPortsList = ArrayList<Airportsmodel>()
        airPortsListf = ArrayList<Airportsmodel>()

        // Both requests use the same URL with keyword and mode fixed at 0; with lang "en" and
        // default coordinates the tail reads "&lang=en&lat=0.0&long=0.0&keyword=0&mode=0".
        NearbyLocationRequest(Urls.nearbyUrl + "&lang=${currentLanguageBookCar}&lat=" + Latitude + "&long=" + Langitude + "&keyword=0" + "&mode=0")
        // Responses arrive asynchronously and in either order; the adapter exists only after this
        // second request succeeds.
        NearbyLocationRequestsret(Urls.nearbyUrl + "&lang=${currentLanguageBookCar}&lat=" + Latitude + "&long=" + Langitude + "&keyword=0" + "&mode=0")

        // Every keystroke refilters from the full airport list, so deleting characters widens the
        // results again.
        editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                filterAirports(s.toString())
            }

            override fun afterTextChanged(s: Editable) {}
        })

        return view
    }


    /**
     * Case-insensitive substring match on engBranchName using the default locale; an empty query
     * matches every airport, and a query "jed" would match a name like "Jeddah Airport". If typing
     * happens before the adapter exists, the !! throws and the empty catch leaves everything
     * unchanged.
     */
    private fun filterAirports(query: String) {
        try {
            val filteredList = ArrayList<Airportsmodel>()
            for (user in airPortsListf!!) {
                if (user.engBranchName.lowercase(Locale.getDefault()).contains(query.lowercase(
                        Locale.getDefault()))) {
                    filteredList.add(user)
                }
            }
            airPortsAdapters!!.filterList(filteredList)
            // Stored after the adapter receives the same list, so later click positions index the
            // filtered order.
            airPortsShown = filteredList

        } catch (ex: Exception) {
        }
    }

    /**
     * Parses every branch in the response into airPortsList and persists it; a status of "0" means
     * a server-side error whose message is shown in a popup.
     */
    private fun NearbyLocationRequest(sendUrl: String) {
        pDialog = ProgressDialog(requireContext())
        pDialog!!.setMessage("Loading...")
        pDialog!!.show()
        pDialog!!.setCancelable(true)
        val stringRequest = StringRequest(
            Request.Method.GET, sendUrl,
            Response.Listener { response ->
                Log.d(TAG, response)
                try {
                    val object1 = JSONObject(response)
                    val app_status = object1.getString("status")
                    // Status is compared as a string; any value other than "0" is treated as
                    // success, while a missing key throws JSONException and leads to the toast
                    // below.
                    if (app_status == "0") {
                        val error = object1.getString("message")
                        error_popup(error)
                    } else {
                        val jsonArray = object1.getJSONArray("response")
                        for (i in 0 until jsonArray.length()) {
                            val object2 = jsonArray.getJSONObject(i)
                            val airportsmodel = Airportsmodel()
                            airportsmodel.branchId = object2.getString("branch_id")
                            airportsmodel.cityId = object2.getString("city_id")
                            airportsmodel.regionId = object2.getString("region_id")
                            airportsmodel.arbBranchTitle = object2.getString("arb_branch_name")
                            airportsmodel.arbCityName = object2.getString("arb_city_name")
                            airportsmodel.arbAddress = object2.getString("arb_address")
                            airportsmodel.phone = object2.getString("phone1")
                            airportsmodel.alterPhone = object2.getString("phone2")
                            airportsmodel.branchOpeningHours = object2.getString("branch_opening_hours")
                            airportsmodel.latitude = object2.getString("latitude")
                            airportsmodel.longitude = object2.getString("longitude")
                            airportsmodel.engBranchName = object2.getString("eng_branch_name")
                            airportsmodel.engAddress = object2.getString("eng_address")
                            airportsmodel.engCityName = object2.getString("eng_city_name")
                            // getString throws on any missing key, which ends the loop early while
                            // entries already added stay in the list.
                            airportsmodel.branchDist = object2.getString("distance")
                            airportsmodel.airport = object2.getString("is_airport")
                            // Falls back to the general opening hours when the response lacks an
                            // Arabic-specific field.
                            airportsmodel.branchOpeningHoursARb = if (object2.has("branch_opening_hours_arb")) object2.getString("branch_opening_hours_arb") else object2.getString("branch_opening_hours")

                            airPortsList!!.add(airportsmodel)

                            // Each call rewrites the whole list under one key, so after the loop
                            // the stored JSON holds every entry parsed so far.
                            saveAirportsListToSharedPreferences(airPortsList!!)


                        }


                    }
                } catch (e: JSONException) {
                    // Only JSON errors reach the user as a toast; any other exception is just
                    // printed.
                    e.printStackTrace()
                    // Handle JSON parsing errors
                    Toast.makeText(
                        requireContext(),
                        "Error: " + e.message,
                        Toast.LENGTH_LONG
                    ).show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Dismiss the progress dialog
                pDialog!!.dismiss()
            }, Response.ErrorListener { error ->
                Log.e(TAG, "Error: " + error.message)
            })

        // Dismiss the progress dialog before adding the request to the queue
        pDialog!!.dismiss()

        // Add the stringRequest to your RequestQueue
        AppController.getInstance()!!.addToRequestQueueWithLogging(stringRequest)
    }
    /**
     * Same parsing as NearbyLocationRequest, but only entries flagged as airports are kept, and
     * the adapter is built once the loop finishes.
     */
    private fun NearbyLocationRequestsret(sendUrl: String) {
        pDialog = ProgressDialog(requireContext())
        pDialog!!.setMessage("Loading...")
        pDialog!!.show()
        pDialog!!.setCancelable(true)
        val stringRequest = StringRequest(
            Request.Method.GET, sendUrl,
            Response.Listener { response ->
                Log.d(TAG, response)
                try {
                    val object1 = JSONObject(response)
                    val app_status = object1.getString("status")
                    if (app_status == "0") {
                        val error = object1.getString("message")
                        error_popup(error)
                    } else {
                        val jsonArray = object1.getJSONArray("response")
                        for (i in 0 until jsonArray.length()) {
                            val object2 = jsonArray.getJSONObject(i)
                            val airport = object2.getString("is_airport")
                            // Exact string comparison, so values such as "0" or "true" are
                            // skipped.
                            if(airport.equals("1"))
                            {
                                val airportsmodel = Airportsmodel()
                                airportsmodel.branchId = object2.getString("branch_id")
                                airportsmodel.cityId = object2.getString("city_id")
                                airportsmodel.regionId = object2.getString("region_id")
                                airportsmodel.arbBranchTitle = object2.getString("arb_branch_name")
                                airportsmodel.arbCityName = object2.getString("arb_city_name")
                                airportsmodel.arbAddress = object2.getString("arb_address")
                                airportsmodel.phone = object2.getString("phone1")
                                airportsmodel.alterPhone = object2.getString("phone2")
                                airportsmodel.branchOpeningHours = object2.getString("branch_opening_hours")
                                airportsmodel.latitude = object2.getString("latitude")
                                airportsmodel.longitude = object2.getString("longitude")
                                airportsmodel.engBranchName = object2.getString("eng_branch_name")
                                airportsmodel.engAddress = object2.getString("eng_address")
                                airportsmodel.engCityName = object2.getString("eng_city_name")
                                airportsmodel.branchDist = object2.getString("distance")
                                airportsmodel.airport = object2.getString("is_airport")
                                airportsmodel.branchOpeningHoursARb = if (object2.has("branch_opening_hours_arb")) object2.getString("branch_opening_hours_arb") else object2.getString("branch_opening_hours")

                                airPortsListf!!.add(airportsmodel)

                            }


                        }
                        // A new adapter is created on each successful response, and this fragment
                        // is passed as the AirportsInterface that receives item clicks.
                        airPortsAdapters = AirPortsAdapters(requireContext(), airPortsListf as List<Airportsmodel>,this)
                        airPortsRecyclerview!!.layoutManager = LinearLayoutManager(requireContext())
                        airPortsRecyclerview!!.adapter = airPortsAdapters
                        // Tells the RecyclerView that adapter content changes do not alter its own
                        // size, avoiding relayout of the list container.
                        airPortsRecyclerview!!.setHasFixedSize(true)


                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    // Handle JSON parsing errors
                    Toast.makeText(
                        requireContext(),
                        "Error: " + e.message,
                        Toast.LENGTH_LONG
                    ).show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Dismiss the progress dialog
                pDialog!!.dismiss()
            }, Response.ErrorListener { error ->
                Log.e(TAG, "Error: " + error.message)
            })

        // Dismiss the progress dialog before adding the request to the queue
        pDialog!!.dismiss()

        // Add the stringRequest to your RequestQueue
        AppController.getInstance()!!.addToRequestQueueWithLogging(stringRequest)
    }

    /**
     * Serializes the list with Gson to a JSON string under "airportsList" in the private "myPrefs"
     * file; apply writes it asynchronously.
     */
    private fun saveAirportsListToSharedPreferences(airportsList: List<Airportsmodel>) {
        val sharedPreferences: SharedPreferences =
            requireContext().getSharedPreferences("myPrefs", MODE_PRIVATE)
        val editor: SharedPreferences.Editor = sharedPreferences.edit()

        val gson = Gson()
        val json: String = gson.toJson(airportsList)

        editor.putString("airportsList", json)
        editor.apply()
    }

    /**
     * Same serialization as saveAirportsListToSharedPreferences, but under the
     * "airportsListairports" key.
     */
    private fun saveAirportsListToSharedPreferencesAirports(airportsList: List<Airportsmodel>) {
        val sharedPreferences: SharedPreferences =
            requireContext().getSharedPreferences("myPrefs", MODE_PRIVATE)
        val editor: SharedPreferences.Editor = sharedPreferences.edit()

        val gson = Gson()
        val json: String = gson.toJson(airportsList)

        editor.putString("airportsListairports", json)
        editor.apply()
    }

    override fun onItemAirportsClick(position: Int) {

        // Uses the filtered list once a search has run, otherwise the full airport list; getOrNull
        // yields null for an out-of-range position. After filtering down to 3 items, position 2
        // picks the third filtered airport, not the third overall.
        val selectedAirport: Airportsmodel? = (airPortsShown ?: airPortsListf)?.getOrNull(position)

        if (selectedAirport != null) {
            textNext!!.visibility = View.VISIBLE

            // Forces every visible row to rebind after the tap.
            airPortsAdapters!!.notifyDataSetChanged()

            val airportsmodel: Airportsmodel = selectedAirport
            // Each tap replaces the Next listener, so only the latest selection is passed on when
            // Next is pressed.
            textNext!!.setOnClickListener(View.OnClickListener {

                // The listener receives the airport before the address is saved.
                onInitListener!!.onInit(airportsmodel)
                // A null language makes this comparison false, so it falls to the Arabic branch
                // name.
                if (currentLanguageBookCar.equals("en", ignoreCase = true)) {
                    val sharedPreferences: SharedPreferences =
                        requireContext().getSharedPreferences("myPrefs", MODE_PRIVATE)
                    val editor: SharedPreferences.Editor = sharedPreferences.edit()

                    editor.putString("address", airportsmodel.engBranchName)
                    editor.apply()
                }
                else
                {
                    val sharedPreferences: SharedPreferences =
                        requireContext().getSharedPreferences("myPrefs", MODE_PRIVATE)
                    val editor: SharedPreferences.Editor = sharedPreferences.edit()
                    editor.putString("address", airportsmodel.arbBranchTitle)
                    editor.apply()
                }
                val sharedPreferences: SharedPreferences =
                    requireContext().getSharedPreferences("myPrefs", MODE_PRIVATE)
                val dropDateAddress = sharedPreferences.getInt("dropdataadress", 0)
            })

        } else {
            // requireContext throws once the fragment is detached, so the toast is guarded.
            try {
                Toast.makeText(requireContext(), "Error Happened please try again later", Toast.LENGTH_LONG).show()
            } catch (ex: Exception) {
            }
        }
    }
    fun setOnInitListener(listener: OnInitListener) {
        this.onInitListener = listener
    }


    // send error message in popup
    fun error_popup(msg: String?) {
        // Creates a new untitled dialog on every call; the message is set after show by locating
        // error_msg in the servermessage layout, and a null msg leaves the text empty.
        dialogeError = Dialog(requireContext())
        dialogeError!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogeError!!.setContentView(R.layout.servermessage)
        dialogeError!!.setCancelable(true)
        dialogeError!!.show()
        val error_message = dialogeError!!.findViewById<TextView>(R.id.error_msg)
        error_message.text = msg
    }
    companion object {
        /**
         * Tag used for the response and error log lines of both requests.
         */
        private const val TAG = "YourFragment"
    }
}
