/*
 * Lists cities fetched from the server, filters them by English or Arabic name as the user types,
 * and on a city tap fetches nearby branches and shows that city's branches in a bottom sheet.
 * fetchCitiesData fills cityList and builds cityAdapter, and onItemClick then calls
 * nearbyLocationRequest, which fills airPortsList and hands off to showBottomSheet. Both requests
 * share the single pDialog field. When a branch is picked in the sheet it is passed to
 * onInitListener, so setOnInitListener must be called before the user can pick one.
 */
package com.fenvatra.fragmentnew

import android.app.ProgressDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenvatra.Activities.adapternew.CityAdapter
import com.fenvatra.Controller.AppController
import com.fenvatra.Utils.Urls
import com.fenvatra.bottomsheets.BranchesLocationBottomSheet
import com.fenvatra.interfaces.OnInitListener
import com.fenvatra.models.Airportsmodel
import com.fenvatra.models.City
import comcom.key.R
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

class BranchesLocationFragment : Fragment(), CityAdapter.OnItemClickListener {
    private var recyclerView: RecyclerView? = null
    private var pDialog: ProgressDialog? = null
    /**
     * Holds the full, unfiltered city list from the latest successful load; the adapter is built
     * over it, and typing only changes what the adapter shows.
     */
    private val cityList: ArrayList<City> = ArrayList()
    /**
     * Holds every branch from the latest nearby response, whatever its city; showBottomSheet
     * narrows it to one city.
     */
    private val airPortsList: ArrayList<Airportsmodel> = ArrayList()
    private var cityAdapter: CityAdapter? = null
    private var editSearch: EditText? = null
    /**
     * Sent as the lat and long query parameters of the nearby-branches URL built in onItemClick.
     */
    private var longitude: Double = 0.0
    private var latitude: Double = 0.0
    /**
     * Receives the branch chosen in the bottom sheet; it is dereferenced with !! there, so it must
     * be set first.
     */
    private var onInitListener: OnInitListener? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_branches_location, container, false)
        recyclerView = view.findViewById(R.id.recyclerAirPorts)
        editSearch = view.findViewById(R.id.editSearch)

        // The list is re-filtered on each keystroke from onTextChanged; the other two callbacks
        // are left empty.
        editSearch!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                filterAirports(s.toString())
            }

            override fun afterTextChanged(s: Editable) {
                // Do nothing
            }
        })

        // The city load starts as soon as the view is created, so cityAdapter stays null until the
        // response arrives.
        fetchCitiesData(Urls.allCities + "&lang=en")

        return view
    }

    /**
     * Keeps cities whose English or Arabic name contains the query, ignoring case; for example,
     * "RI" is lowercased to "ri" and matches "Riyadh". Any exception is caught and dropped, so
     * typing before cityAdapter exists has no effect.
     */
    private fun filterAirports(query: String) {
        try {
            val filteredList = ArrayList<City>()
            for (item in cityList) {
                if (item.cityName.lowercase(Locale.getDefault())
                        .contains(query.lowercase(Locale.getDefault())) ||
                    item.arbCityName.lowercase(Locale.getDefault())
                        .contains(query.lowercase(Locale.getDefault()))
                ) {
                    filteredList.add(item)
                }
            }
            cityAdapter!!.filterList(filteredList)
        } catch (e: java.lang.Exception) {
        }
    }


    /**
     * Shows a progress dialog that both the success and error listeners dismiss; cities are
     * reloaded into cityList, replacing what is already there.
     */
    private fun fetchCitiesData(url: String) {
        // Each call creates a new dialog and overwrites pDialog, so the listeners below dismiss
        // whichever dialog was shown most recently.
        pDialog = ProgressDialog(requireContext())
        pDialog!!.setMessage("Loading...")
        pDialog!!.show()

        val stringRequest = StringRequest(Request.Method.GET, url, Response.Listener { response ->
            Log.d(TAG, response)
            // If the fragment is no longer attached when the response arrives, requireContext
            // would throw, so the dialog is closed and the response is ignored.
            if (!isAdded) {
                pDialog?.dismiss()
                return@Listener
            }
            try {
                val obj = JSONObject(response)
                // A status of 1 means the list is in "response", 0 means the server sent a
                // "message" to show, and any other value is reported as unexpected.
                when (val statusCode = obj.getInt("status")) {
                    1 -> {
                        val jsonArray = obj.getJSONArray("response")
                        // Clearing first means a repeated load replaces the cities instead of
                        // appending duplicates.
                        cityList.clear()
                        for (i in 0 until jsonArray.length()) {
                            val jsonObject = jsonArray.getJSONObject(i)
                            val cityID = jsonObject.getString("id")
                            val title_eng = jsonObject.getString("eng_title")
                            val title_arb = jsonObject.getString("arb_title")
                            val branchesCount = jsonObject.getString("branches_count")

                            val city = City()
                            city.cityId = cityID
                            city.arbCityName = title_arb
                            city.cityName = title_eng
                            // branches_count arrives as a string and is stored as an Int.
                            city.branchesCount = branchesCount.toInt()
                            cityList.add(city)
                        }
                        // The adapter is rebuilt on every successful load, with this fragment as
                        // its click listener.
                        cityAdapter = CityAdapter(requireContext(), cityList, this)
                        recyclerView!!.layoutManager = LinearLayoutManager(requireContext())
                        recyclerView!!.adapter = cityAdapter
                    }

                    0 -> {
                        val message = obj.getString("message")
                        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
                    }

                    else -> {
                        Toast.makeText(
                            requireContext(),
                            "Unexpected status code: $statusCode",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            } catch (e: JSONException) {
                // A malformed response is reported in a toast; execution then continues to the
                // dismiss below.
                e.printStackTrace()
                Toast.makeText(requireContext(), "Error: " + e.message, Toast.LENGTH_LONG).show()
            }
            // Reached after every branch of the when and after a JSON error. Only the detached
            // early return skips it, and that path dismisses the dialog itself.
            pDialog!!.dismiss()
        }, Response.ErrorListener { error ->
            Log.e(TAG, "Error: " + error.message)
            if (!isAdded) {
                pDialog?.dismiss()
                return@ErrorListener
            }
            Toast.makeText(requireContext(), error.message, Toast.LENGTH_SHORT).show()
            pDialog!!.dismiss()
        })

        // The request only goes into the app-wide queue here; both listeners run later, when it
        // completes.
        AppController.getInstance()!!.addToRequestQueue(stringRequest)
    }

    fun setOnInitListener(listener: OnInitListener?) {
        onInitListener = listener
    }

    companion object {
        private const val TAG = "BranchesFragment"
    }

    override fun onItemClick(position: Int) {

        // The position is looked up in the adapter's filteredList, not in cityList.
        val cityId = cityAdapter!!.filteredList[position].cityId
        // For example, a latitude of 24.7 and a longitude of 46.6 give
        // "…&lang=en&lat=24.7&long=46.6&keyword=0&mode=0" after nearbyUrl.
        val url: String = Urls.nearbyUrl + "&lang=en&lat=" + latitude +
                "&long=" + longitude + "&keyword=0&mode=0"
        nearbyLocationRequest(url, cityId)
    }

    private fun nearbyLocationRequest(url: String, cityId: String) {
        //showing progressDialog
        pDialog = ProgressDialog(requireContext())
        pDialog!!.setMessage("Loading...")
        pDialog!!.show()
        // Cleared before sending, so the list holds only this response's branches.
        airPortsList.clear()
        val request = StringRequest(Request.Method.GET, url, Response.Listener { response ->
            Log.d(TAG, response)
            if (!isAdded) {
                pDialog?.dismiss()
                return@Listener
            }

            try {
                val obj = JSONObject(response)
                // Status is compared as the string "0" here. Any other value is treated as
                // success, and "response" is read as an array.
                if (obj.getString("status") == "0") {
                    val message = obj.getString("message")
                    error_popup(message)
                } else {
                    val list = obj.getJSONArray("response")
                    for (i in 0 until list.length()) {
                        val jObject = list.getJSONObject(i)

                        Log.i("json____", "onResponse: $jObject")

                        val airPorts = Airportsmodel()
                        airPorts.branchId = jObject.getString("branch_id")
                        airPorts.cityId = jObject.getString("city_id")
                        airPorts.regionId = jObject.getString("region_id")
                        airPorts.arbBranchTitle = jObject.getString("arb_branch_name")
                        airPorts.arbCityName = jObject.getString("arb_city_name")
                        airPorts.arbAddress = jObject.getString("arb_address")
                        airPorts.phone = jObject.getString("phone1")
                        airPorts.alterPhone = jObject.getString("phone2")
                        airPorts.branchOpeningHours = jObject.getString("branch_opening_hours")
                        airPorts.latitude = jObject.getString("latitude")
                        airPorts.longitude = jObject.getString("longitude")
                        airPorts.engBranchName = jObject.getString("eng_branch_name")
                        airPorts.engAddress = jObject.getString("eng_address")
                        airPorts.engCityName = jObject.getString("eng_city_name")
                        airPorts.branchDist = jObject.getString("distance")
                        airPorts.branchOpeningHours = jObject.getString("branch_opening_hours")
                        // Uses the Arabic opening hours when that key is present, and otherwise
                        // falls back to the English hours.
                        airPorts.branchOpeningHoursARb = if (jObject.has(
                                "branch_opening_hours_arb"
                            )
                        ) jObject.getString("branch_opening_hours_arb") else jObject.getString(
                            "branch_opening_hours"
                        )

                        airPortsList.add(airPorts)
                    }
                    // The sheet is shown only after every branch has been parsed; a JSON error
                    // part-way through skips it.
                    showBottomSheet(cityId)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                Toast.makeText(requireContext(), "Error: " + e.message, Toast.LENGTH_LONG).show()
            }
            pDialog!!.dismiss()
        }, Response.ErrorListener { error ->
            // Handle error response
            Log.e(TAG, "Error: " + error.message)
            if (!isAdded) {
                pDialog?.dismiss()
                return@ErrorListener
            }
            Toast.makeText(requireContext(), error.message, Toast.LENGTH_SHORT).show()
            pDialog!!.dismiss()
        })

        // Add the request to the RequestQueue
        AppController.getInstance()!!.addToRequestQueue(request)
    }


    private fun showBottomSheet(cityId: String) {
        // Only branches in the tapped city reach the sheet.
        val airportsList: ArrayList<Airportsmodel> = filterAirportsListByCityId(cityId)
        val branchesLocationBottomSheet: BranchesLocationBottomSheet =
            BranchesLocationBottomSheet.newInstance()

        //showing bottom sheet
        branchesLocationBottomSheet.setOnInitListener(object : OnInitListener {
            // Forwards the picked branch to the outer listener, then closes the sheet.
            override fun onInit(airportsmodel: Airportsmodel?) {
                onInitListener!!.onInit(airportsmodel)
                branchesLocationBottomSheet.dismiss()
            }
        })
        branchesLocationBottomSheet.setData(airportsList)
        branchesLocationBottomSheet.setStyle(
            BottomSheetDialogFragment.STYLE_NORMAL,
            R.style.BottomSheetDialogStyle
        )
        branchesLocationBottomSheet.show(
            requireActivity().supportFragmentManager,
            branchesLocationBottomSheet.getTag()
        )
    }

    /**
     * Compares city ids by exact string equality, so "12" keeps branches with city_id "12" but not
     * "120". Returns a new list and leaves airPortsList unchanged.
     */
    private fun filterAirportsListByCityId(cityId: String): ArrayList<Airportsmodel> {
        val filteredList = ArrayList<Airportsmodel>()
        for (airport in airPortsList) {
            if (airport.cityId == cityId) {
                filteredList.add(airport)
            }
        }
        return filteredList
    }

    private fun error_popup(message: String) {
    }
}
