/*
 * Loads nearby branches from a server, keeps only those flagged as airports, and lists them in a
 * RecyclerView that a search box narrows as the user types. onCreateView starts the request and
 * wires the search box. The response callback fills airPortsList, builds the adapter and saves the
 * list as JSON in SharedPreferences. The adapter reports taps back through AirportsInterface, and
 * the Next button then hands the selected airport to the OnInitListener, which must be set through
 * setOnInitListener before Next is tapped.
 */
package com.fenvatra.fragmentnew

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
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
import com.android.volley.toolbox.StringRequest
import com.google.gson.Gson
import com.fenvatra.Activities.adapternew.AdapterAirportlocation
import com.fenvatra.Controller.AppController
import com.fenvatra.Utils.Urls
import com.fenvatra.interfaces.AirportsInterface
import com.fenvatra.interfaces.OnInitListener
import com.fenvatra.models.Airportsmodel

import comcom.key.R

import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

/**
 * Passes itself to the adapter as the AirportsInterface, so row taps come back to
 * onItemAirportsClick.
 */
class AirPortLocationFragment : Fragment(), AirportsInterface {
    /**
     * These two values go straight into the lat and long query parameters of the nearby request.
     */
    var Latitude: Double = 0.0
    var Langitude: Double = 0.0
    private var localBroadcastManager: LocalBroadcastManager? = null
    var bestProvider: String? = null

    /**
     * Holds only the most recent error dialog, because each error_popup call replaces it with a
     * new one.
     */
    var dialogeError: Dialog? = null
    // on below line we are creating variables for our array list,
    // adapter, recycler and text view.
    private var airPortsList: ArrayList<Airportsmodel>? = null
    /**
     * Stays null until the first successful response builds the adapter.
     */
    private var airPortsAdapters: AdapterAirportlocation? = null
    private var airPortsRecyclerview: RecyclerView? = null
    /**
     * onItemAirportsClick makes this visible and binds its click action.
     */
    var textNext: TextView? = null
    private var isBottomSheetOpen = false // Track bottom sheet state
    private var onInitListener: OnInitListener? = null

    /**
     * Created per request and dismissed either by the response callback or by onDestroyView.
     */
    private var pDialog: ProgressDialog? = null
    var lng: String? = ""
    var sharedpreferences: SharedPreferences? = null
    var mContext: Context? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_air_port_location, container, false)

        // on below line we are initializing our variables.
        airPortsRecyclerview = view.findViewById(R.id.recyclerAirPorts)
        textNext = view.findViewById(R.id.textNext)
        var searchEditText: EditText = view.findViewById(R.id.editSearch)

        // on below line we are creating a new array list
        airPortsList = ArrayList()
        val s: String = ""
        if (s.equals("ar", ignoreCase = true)) {
            // The request starts while the view is being created, so the progress dialog appears
            // as soon as the fragment shows.
            NearbyLocationRequest(Urls.nearbyUrl + "&lang=" + "" + "&lat=" + Latitude + "&long=" + Langitude + "&keyword=0" + "&mode=" + 0)
        } else {
            NearbyLocationRequest(Urls.nearbyUrl + "&lang=" + "" + "&lat=" + Latitude + "&long=" + Langitude + "&keyword=0" + "&mode=" + 0)
        }

        // Filters on every keystroke, so the list follows the box text without any submit action.
        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                filterAirports(s.toString())
            }

            override fun afterTextChanged(s: Editable) {}
        })
        return view
    }

    /**
     * Builds a fresh subset of the full airPortsList on each call, so deleting characters widens
     * the results again. Until the response has created the adapter, the !! throws and the catch
     * discards it, so typing before then changes nothing. Matching lowercases both sides with the
     * default locale. For example, the query "AIR" becomes "air" and matches an English name
     * "North Airport".
     */
    private fun filterAirports(query: String) {
        try {
            val filteredList = ArrayList<Airportsmodel>()

            // Keep airports whose English or Arabic name contains the query
            for (item in airPortsList!!) {
                if (item.engBranchName.lowercase(Locale.getDefault())
                        .contains(query.lowercase(Locale.getDefault())) ||
                    item.arbBranchTitle.lowercase(Locale.getDefault())
                        .contains(query.lowercase(Locale.getDefault()))
                ) {
                    filteredList.add(item)
                }
            }

            // Update the adapter with the filtered list
            airPortsAdapters!!.filterList(filteredList)

        } catch (e: Exception) {
            // Ignored
        }
    }



    // on below line we are creating a string request to get our data from API.
    private fun NearbyLocationRequest(baseURL: String) {
        // Needs an attached context, so this runs only while the fragment is attached.
        pDialog = ProgressDialog(requireContext()) // Use requireContext() within a fragment
        pDialog!!.setMessage("Loading...")
        pDialog!!.show()
        // The user can back out of the dialog, but the request keeps running.
        pDialog!!.setCancelable(true)


        val stringRequest = StringRequest(Request.Method.GET, baseURL, { response ->
            Log.d("YourFragment", response) // Log the response
            // Skips all UI work once the fragment is detached, and it also skips the dismiss at
            // the end of this callback.
            if (!isAdded) return@StringRequest

            try {
                // Parse the JSON string into a JSONObject
                val jsonObject = JSONObject(response)

                // A status of "0" means the server sent no list, and its message is shown in the
                // error popup.
                if (jsonObject.getString("status") == "0") {
                    error_popup(jsonObject.getString("message"))
                } else {
                    val jsonArray = jsonObject.getJSONArray("response")
                    // on below line we are getting the length of our array.
                    val arrayLength = jsonArray.length()

                    for (i in 0 until arrayLength) {
                        val statesObj = jsonArray.getJSONObject(i)

                        // Branches whose is_airport is anything other than "1" are dropped, so
                        // only airports reach the list.
                        if (statesObj.getString("is_airport") == "1") {
                            // on below line we are adding data from
                            // our json array to our array list.
                            val airportsmodel = Airportsmodel()
                            // getString throws JSONException when a key is missing, so one bad
                            // entry stops the loop and the catch shows a toast instead of the
                            // list.
                            airportsmodel.setBranchId(statesObj.getString("branch_id"))
                            airportsmodel.setCityId(statesObj.getString("city_id"))
                            airportsmodel.setRegionId(statesObj.getString("region_id"))
                            airportsmodel.setArbBranchTitle(statesObj.getString("arb_branch_name"))
                            airportsmodel.setArbCityName(statesObj.getString("arb_city_name"))
                            airportsmodel.setArbAddress(statesObj.getString("arb_address"))
                            airportsmodel.setPhone(statesObj.getString("phone1"))
                            airportsmodel.setAlterPhone(statesObj.getString("phone2"))
                            airportsmodel.setBranchOpeningHours(statesObj.getString("branch_opening_hours"))
                            airportsmodel.setLatitude(statesObj.getString("latitude"))
                            airportsmodel.setLongitude(statesObj.getString("longitude"))
                            airportsmodel.setEngBranchName(statesObj.getString("eng_branch_name"))
                            airportsmodel.setEngAddress(statesObj.getString("eng_address"))
                            airportsmodel.setEngCityName(statesObj.getString("eng_city_name"))
                            airportsmodel.setBranchDist(statesObj.getString("distance"))
                            airportsmodel.setAirport(statesObj.getString("is_airport"))
                            // Uses the Arabic opening hours when the server sends them, otherwise
                            // it falls back to the English hours.
                            airportsmodel.setBranchOpeningHoursARb(
                                if (statesObj.has("branch_opening_hours_arb")) {
                                    statesObj.getString("branch_opening_hours_arb")
                                } else {
                                    statesObj.getString("branch_opening_hours")
                                }
                            )

                            airPortsList!!.add(airportsmodel)
                        }
                    }
                    // on below line we are passing our array list to our adapter class.
                    airPortsAdapters =
                        AdapterAirportlocation(requireContext(), airPortsList as List<Airportsmodel>, this)
                    airPortsRecyclerview!!.layoutManager = LinearLayoutManager(requireContext())
                    airPortsRecyclerview!!.adapter = airPortsAdapters
                    airPortsRecyclerview!!.setHasFixedSize(true)
                    // Saves only the airport entries that passed the filter above.
                    saveAirportsListToSharedPreferences(airPortsList!!)

                }
            } catch (e: JSONException) {
                e.printStackTrace()
                // Handle the error
                Toast.makeText(requireContext(), "Error: ${e.message}", Toast.LENGTH_LONG).show()
            }
            // Runs after both success and parse failure. The error listener below only logs, so
            // after a network error the dialog stays until the user cancels it or the view is
            // destroyed.
            pDialog!!.dismiss()

        }, { error ->
            Log.e("YourFragment", "Error: ${error.message}") // Log any errors
        })
        // on below line we are calling a request queue method
        // and adding our string request to it.
        AppController.getInstance()!!.addToRequestQueueWithLogging(stringRequest)
    }

    /**
     * Gson turns the list into a JSON array stored under "airportsList" in the private "myPrefs"
     * file. apply writes it asynchronously, replacing any earlier copy.
     */
    private fun saveAirportsListToSharedPreferences(airportsList: List<Airportsmodel>) {
        val sharedPreferences = requireContext().getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        val gson = Gson()
        val jsonString = gson.toJson(airportsList)
        editor.putString("airportsList", jsonString)
        editor.apply()
    }
    /**
     * Must be called before the user taps Next, because the Next click handler dereferences this
     * listener with !!.
     */
    fun setOnInitListener(listener: OnInitListener?) {
        onInitListener = listener
    }

    /**
     * setContentView has to run before findViewById, otherwise error_msg would not be found in the
     * dialog.
     */
    fun error_popup(msg: String?) {
        dialogeError = Dialog(requireContext())
        dialogeError!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogeError!!.setContentView(R.layout.servermessage)
        dialogeError!!.setCancelable(true)
        dialogeError!!.show()
        val tvText = dialogeError!!.findViewById<TextView>(R.id.error_msg)
        tvText.text = msg
    }
    override fun onDestroyView() {
        // Closes a loading dialog that the response callback never dismissed, for example when
        // isAdded returned early.
        pDialog?.dismiss()
        super.onDestroyView()
    }

    companion object {

        private const val TAG = "YourFragment"
    }

    /**
     * position is not used. The airport is found by its isSelected flag in the full list, so the
     * lookup works the same way when the visible list is filtered. If no item is selected, first
     * throws NoSuchElementException.
     */
    override fun onItemAirportsClick(position: Int) {
        // The adapter has just marked the tapped airport selected; Next hands it to the listener.
        val airport = airPortsList!!.first { it.isSelected }
        textNext!!.visibility = View.VISIBLE
        // Each tap replaces the previous click listener, so Next always sends the airport from the
        // latest tap.
        textNext!!.setOnClickListener { onInitListener!!.onInit(airport) }
    }


}
