/*
 * Shows a searchable list of cities loaded from the server. Tapping a city requests nearby
 * branches, keeps only those in that city, and shows them in a bottom sheet. The branch the user
 * picks there is passed to a listener set from outside. cityList holds the full server result.
 * cityFilteredList holds the rows currently shown and turns click positions back into cities.
 * airPortsList holds the latest branch response. The adapter exists only after the first
 * successful city response, so searching before then has no effect.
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

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Request
import com.android.volley.toolbox.StringRequest
import com.fenvatra.Activities.adapternew.CityAdapter
import com.fenvatra.Controller.AppController
import com.fenvatra.Utils.Urls
import com.fenvatra.bottomsheets.BranchesBottomSheet
import com.fenvatra.interfaces.OnInitListener
import com.fenvatra.models.Airportsmodel
import com.fenvatra.models.City

import comcom.key.R

import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

class BranchesFragment : Fragment(), CityAdapter.OnItemClickListener {
    private var pDialog: ProgressDialog? = null

    private var recyclerView: RecyclerView? = null
    private var editSearch: EditText? = null
    /**
     * Full city list from the latest status-1 response. It is cleared and refilled on each such
     * response and is the data the adapter is built with.
     */
    private val cityList: ArrayList<City> = ArrayList()
    private var cityAdapter: CityAdapter? = null
    /**
     * Neither coordinate is reassigned in this class, so the nearby request sends 0.0 for both.
     */
    private var longitude = 0.0
    private var latitude = 0.0
    /**
     * Holds the cities matching the current search, in display order. onItemClick reads click
     * positions from this list, so it has to match the adapter's rows.
     */
    private var cityFilteredList: ArrayList<City>? = null
    private var onInitListener: OnInitListener? = null




    /**
     * Branches from the most recent nearby response, before they are filtered by city.
     */
    private val airPortsList: ArrayList<Airportsmodel> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val v = inflater.inflate(R.layout.fragment_branches, container, false)

        // Initialize RecyclerView
        recyclerView = v.findViewById(R.id.recyclerAirPorts)


        // Initialize EditText for search
        editSearch = v.findViewById(R.id.editSearch)

        // Initialize filtered city list and filter functionality
        cityFilteredList = ArrayList()
        // Each keystroke reruns the filter over the whole cityList.
        editSearch!!.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // Filter the city list based on user input
                filterAirports(s.toString())
            }

            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        })

        // Fetch city data from API
        val url: String = Urls.allCities + "&lang=en"
        // The request is asynchronous, so the view is returned before any cities arrive and the
        // recycler starts with no adapter.
        fetchCitiesData(url)
        return v
    }

    // Filter the city list based on the search query
    private fun filterAirports(text: String) {
        // Before the cities load, cityAdapter is null and the !! throws. The empty catch absorbs
        // this, so the search has no visible effect.
        try {
            // This clear runs before the adapter check, so an early search leaves the list empty.
            // The later addAll in fetchCitiesData refills it.
            cityFilteredList!!.clear()

            // Filter based on city name or city name in Arabic
            for (city in cityList) {
                // Both sides are lowercased, so the match ignores case: a query of "AB" becomes
                // "ab" and matches any name containing "ab". An empty query matches every city
                // because contains("") is true, so clearing the box restores the full list.
                if (city.cityName.lowercase(Locale.getDefault()).contains(text.lowercase(Locale.getDefault())) ||
                    city.arbCityName.lowercase(Locale.getDefault())
                        .contains(text.lowercase(Locale.getDefault()))
                ) {
                    cityFilteredList!!.add(city)
                }
            }

            // Update the adapter with the filtered list
            cityAdapter!!.filterList(cityFilteredList)
            cityAdapter!!.notifyDataSetChanged()
            Log.d("BranchesFragment", "Filtered list size: ${cityFilteredList!!.size}")
        } catch (e: Exception) {
        }
    }

    // Fetch city data from the API using Volley
    private fun fetchCitiesData(url: String) {
        val stringRequest = StringRequest(Request.Method.GET, url,
            { response ->
                Log.d("BranchesFragment", response)
                try {
                    val jsonObject = JSONObject(response)
                    // The status is read as an Int. 1 builds the list, 0 shows the server's
                    // message, and any other value shows a generic toast.
                    when (val status = jsonObject.getInt("status")) {
                        1 -> {
                            val jsonArray = jsonObject.getJSONArray("response")
                            cityList.clear()
                            for (iPointer in 0 until jsonArray.length()) {
                                val cityJsonObject = jsonArray.getJSONObject(iPointer)
                                val cityId = cityJsonObject.getString("id")
                                val cityengtitle = cityJsonObject.getString("eng_title")
                                val cityAraBtitle = cityJsonObject.getString("arb_title")
                                val count = cityJsonObject.getString("branches_count")
                                val city = City()
                                city.cityId = cityId
                                city.arbCityName = cityAraBtitle
                                city.cityName = (cityengtitle)
                                // A non-numeric branches_count makes toInt throw
                                // NumberFormatException. The final catch swallows it, so the whole
                                // load stops and no list appears.
                                city.branchesCount = (count.toInt())
                                cityList.add(city)
                            }
                            // Seeds the filtered list with every city, so before any search the
                            // click positions line up with the adapter's rows, which come from
                            // cityList.
                            cityFilteredList!!.addAll(cityList)
                            // The adapter is created here, the first point at which filterAirports
                            // can work. Passing this routes row clicks to onItemClick.
                            cityAdapter = CityAdapter(requireContext(), cityList, this)
                            recyclerView!!.layoutManager = LinearLayoutManager(requireContext())
                            recyclerView!!.adapter = cityAdapter
                            recyclerView!!.setHasFixedSize(true)

                        }

                        0 -> {
                            val successMessage = jsonObject.getString("message")
                            Toast.makeText(
                                requireContext(),
                                successMessage,
                                Toast.LENGTH_LONG
                            ).show()
                        }

                        else -> {
                            // Unexpected status code
                            Toast.makeText(
                                requireContext(),
                                "Unexpected status code: $status",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                }
            }
        ) { error -> // Handle error


            Log.e("BranchesFragment", "Error: " + error.message)

            // The context is null if the fragment is no longer attached when the error arrives,
            // and the toast is then skipped.
            context?.let { Toast.makeText(it, error.message, Toast.LENGTH_SHORT).show() }
        }

        // Add the request to the RequestQueue
        AppController.getInstance()!!.addToRequestQueue(stringRequest)
    }

    /**
     * The listener field is read only when the user picks a branch, so it can be set at any time
     * before then. If it is null, the pick only closes the sheet.
     */
    fun setOnInitListener(listener: OnInitListener?) {
        onInitListener = listener
    }

    // Handle item click from the adapter
    override fun onItemClick(position: Int) {
        // The position indexes cityFilteredList, not cityList. A position past its end throws
        // IndexOutOfBoundsException.
        val cityId = cityFilteredList!![position].cityId
        // With the default coordinates this appends "&lang=en&lat=0.0&long=0.0&keyword=0&mode=0".
        // The city id is not sent and is applied locally once the response arrives.
        val url: String =  Urls.nearbyUrl+ "&lang=en&lat=" + latitude + "&long=" + longitude + "&keyword=0&mode=0"
        nearbyLocationRequest(url,cityId)
    }



    // Fetch nearby locations data from the API using Volley
    private fun nearbyLocationRequest(url: String, cityId: String) {
        // The list is cleared when the request is queued rather than when the response comes back,
        // so a failed request leaves it empty.
        airPortsList.clear()

        val stringRequest = StringRequest(Request.Method.GET, url,
            { response ->
                Log.d("BranchesFragment", response)
                try {
                    val jsonObject = JSONObject(response)
                    // getString turns a numeric status into text, so a number 0 and the string "0"
                    // both match. Any other status goes to the parsing branch.
                    if (jsonObject.getString("status") == "0") {
                        val message = jsonObject.getString("message")
                        error_popup(message)
                    } else {
                        val jsonArray = jsonObject.getJSONArray("response")
                        for (i in 0 until jsonArray.length()) {
                            val airportsmodel = Airportsmodel()
                            val airport = jsonArray.getJSONObject(i)
                            airportsmodel.branchId = airport.getString("branch_id")
                            airportsmodel.cityId = airport.getString("city_id")
                            airportsmodel.regionId = airport.getString("region_id")
                            airportsmodel.arbBranchTitle = airport.getString("arb_branch_name")
                            airportsmodel.arbCityName = airport.getString("arb_city_name")
                            airportsmodel.arbAddress = airport.getString("arb_address")
                            airportsmodel.phone = airport.getString("phone1")
                            airportsmodel.alterPhone = airport.getString("phone2")
                            airportsmodel.branchOpeningHours = airport.getString("branch_opening_hours")
                            airportsmodel.latitude = airport.getString("latitude")
                            airportsmodel.longitude = airport.getString("longitude")
                            airportsmodel.engBranchName = airport.getString("eng_branch_name")
                            airportsmodel.engAddress = airport.getString("eng_address")
                            airportsmodel.engCityName = airport.getString("eng_city_name")
                            airportsmodel.branchDist = airport.getString("distance")

                            // If the Arabic hours key is missing, the English hours are used
                            // instead, so every parsed branch gets a value here.
                            if (airport.has("branch_opening_hours_arb")) {
                                airportsmodel.branchOpeningHoursARb = airport.getString("branch_opening_hours_arb")
                            } else {
                                airportsmodel.branchOpeningHoursARb = airport.getString("branch_opening_hours")
                            }
                            airPortsList.add(airportsmodel)
                        }
                        // Show the bottom sheet with filtered airports
                        showBottomSheet(cityId)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    // Unlike the city load, a parse failure here shows its message in a toast.
                    Toast.makeText(
                        requireContext(),
                        "Error: " + e.message,
                        Toast.LENGTH_LONG
                    ).show()
                }
            },
            { error ->
                // Handle error
                Log.e("BranchesFragment", "Error: " + error.message)
                try {
                    // requireContext throws IllegalStateException once the fragment is detached,
                    // and the empty catch absorbs it.
                    Toast.makeText(requireContext(), error.message, Toast.LENGTH_SHORT).show()
                } catch (e: Exception) {
                }
            })

        // Add the request to the RequestQueue
        AppController.getInstance()!!.addToRequestQueue(stringRequest)
    }

    private fun error_popup(message: String) {
    }

    // Show the bottom sheet with filtered airport list based on city ID
    private fun showBottomSheet(cityId: String) {
        try{
            val filteredList = filterAirportsListByCityId(cityId)
            val bottomSheet = BranchesBottomSheet.newInstance()
            // The wrapper forwards the pick and then dismisses the sheet, so it closes after every
            // selection even when no outer listener is set.
            bottomSheet.setOnInitListener(object : OnInitListener {
                override fun onInit(airportModel: Airportsmodel) {

                    onInitListener?.onInit(airportModel)

                    bottomSheet.dismiss()
                }
            })
            bottomSheet.setData(filteredList)
            // The style is set before show, because DialogFragment applies it when it creates the
            // dialog.
            bottomSheet.setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogStyle)
            // requireActivity throws if the fragment is detached. The surrounding catch drops
            // that, and no sheet appears.
            bottomSheet.show(requireActivity().supportFragmentManager, bottomSheet.tag)
        }catch (e:Exception){}
    }

    // Filter airports based on city ID
    private fun filterAirportsListByCityId(cityId: String): ArrayList<Airportsmodel> {
        // A new list, so clearing airPortsList on the next city tap does not empty this one.
        val filteredList: ArrayList<Airportsmodel> = ArrayList()
        for (airport in airPortsList) {
            // Uses exact string equality. If no branch matches, the list is empty and the sheet is
            // still shown with no entries.
            if (airport.cityId == cityId) {
                filteredList.add(airport)
            }
        }
        return filteredList
    }

    companion object {
        private const val TAG = "BranchesFragment"
    }
}
