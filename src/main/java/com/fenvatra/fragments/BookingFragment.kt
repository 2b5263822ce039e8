/*
 * Shows the signed-in user's current bookings in a list and shows or hides a share-and-earn entry.
 * onCreateView reads the language and the stored user values and wires the share and profile
 * clicks. If a network is connected, it builds a query URL and passes it to Current_booking;
 * otherwise it shows the server-error dialog. Current_booking shows a blocking progress dialog and
 * fetches the URL through the app's Volley queue. A "0" or "-1" status in the reply goes to
 * error_popup (plus a logout for "-1"); any other status parses each booking row, binds the rows
 * to the RecyclerView and saves a booking id in the "myPrefs" preferences.
 */
package com.fenvatra.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyLog
import com.android.volley.toolbox.StringRequest
import com.facebook.FacebookSdk
import com.fenvatra.Activities.MainActivity
import com.fenvatra.Activities.adapternew.BookingAdapter
import com.fenvatra.Activity.ShareActivity
import com.fenvatra.Controller.AppController
import com.fenvatra.DataUtil.UserInfoNewReg
import com.fenvatra.LanguageHelper
import com.fenvatra.ResponceDataUtil.ManageBookingRes
import com.fenvatra.ResponceDataUtil.UserProfileRes
import com.fenvatra.Utils.Constants
import com.fenvatra.Utils.Urls

import comcom.key.R

import org.json.JSONException
import org.json.JSONObject

class BookingFragment : Fragment() {


    var imgBack: ImageView? = null




    private var bookingrecyclerView: RecyclerView? = null
    private var bookingList: List<ManageBookingRes>? = null
    private var bookingAdapter: BookingAdapter? = null

    var total_bookings: TextView? = null

    private var sharedPreferences: SharedPreferences? = null

    var user_id_no: String? = null

    var currentLanguageBookCar: String? = null

    var booking_item: ManageBookingRes? = null
    var statusModels: ArrayList<ManageBookingRes>? = null

    var item_data: UserProfileRes? = null

    var pDialog: ProgressDialog? = null

    var user_Id: String? = null

    var registration: TextView? = null
    var profileBook: LinearLayout? = null

    var txtSubscription_Account: TextView? = null
    var share_new_AccountLinear: LinearLayout? = null

    var category: TextView? = null


    @SuppressLint("SetTextI18n", "CommitPrefEdits")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_booking, container, false)

         profileBook = view.findViewById(R.id.profileBook);




        // MANAGED FOR LANGUAGE
        val context = FacebookSdk.getApplicationContext()
        // The language code picks the label text below and is also sent as the lang parameter of
        // the booking URL.
        currentLanguageBookCar = LanguageHelper.getLanguageStatus(context)

        sharedPreferences = requireActivity().getSharedPreferences(
            "myPrefs", Context.MODE_PRIVATE
        )

        // These are two separate keys: LOGIN_USERID goes into the URL and the share intent, while
        // ID_LOGIN_USER is only kept in user_id_no. Either one is null if it was never saved, and
        // string concatenation then puts "null" into the URL.
        user_Id = sharedPreferences!!.getString(Constants.LOGIN_USERID, null)
        user_id_no = sharedPreferences!!.getString(Constants.ID_LOGIN_USER, null)

        // This writes a field on UserProfileRes itself rather than on an instance. It falls back
        // to "Individual" when no type is saved and is later sent as customer_type.
        UserProfileRes.Login_user_type = sharedPreferences!!.getString(
            Constants.LOGIN_USER_TYPE, "Individual"
        )



        txtSubscription_Account = view.findViewById(R.id.txtSubscription_Account)
        share_new_AccountLinear = view.findViewById(R.id.share_new_AccountLinear)

        item_data = UserProfileRes()
        booking_item = ManageBookingRes()

        val referEarnOption = UserInfoNewReg.refer_and_earn_option

        // The option is parsed as an integer, and only the value 1 shows the share entry; 0 or any
        // other number hides it.
        val reffer_Earn_Opt = Integer.valueOf(referEarnOption).toInt()

        // The match ignores case, so "EN" also counts as English. Any other value, including null,
        // takes the second branch, which differs only in the label text.
        if (currentLanguageBookCar.equals("en", ignoreCase = true)) {
            if (1 == reffer_Earn_Opt) {
                txtSubscription_Account!!.visibility = View.VISIBLE
                txtSubscription_Account!!.text = "Share & Earn on Subscription"
                share_new_AccountLinear!!.setOnClickListener {
                    val intent = Intent(requireContext(), ShareActivity::class.java)
                    intent.putExtra("user_id", user_Id)
                    startActivity(intent)
                }
            } else {
                // The whole clickable row is hidden along with its label, so no click listener is
                // attached in this case.
                txtSubscription_Account!!.visibility = View.GONE
                share_new_AccountLinear!!.visibility = View.GONE
            }
        } else {
            if (1 == reffer_Earn_Opt) {
                txtSubscription_Account!!.visibility = View.VISIBLE
                txtSubscription_Account!!.text = "شارك واكسب مع حجوزات الاشتراك"
                share_new_AccountLinear!!.setOnClickListener {
                    val intent = Intent(requireContext(), ShareActivity::class.java)
                    intent.putExtra("user_id", user_Id)
                    startActivity(intent)
                }
            } else {
                txtSubscription_Account!!.visibility = View.GONE
                share_new_AccountLinear!!.visibility = View.GONE
            }
        }

        profileBook!!.setOnClickListener(View.OnClickListener {
            // The extra asks MainActivity to open its account-creation screen.
            val intent = Intent(FacebookSdk.getApplicationContext(), MainActivity::class.java)
            intent.putExtra("fragment_to_openAccountCreate", "desired_fragment_tagaccountCreate")
            startActivity(intent)
        })


        bookingrecyclerView = view.findViewById(R.id.booking_rv)

        // BOOKING API
        if (isNetworkAvailable) {
            // With the language "en", a user id of 42 and the default type, the suffix is
            // "&lang=en&user_id=42&type=current&customer_type=Individual", added after the base
            // URL.
            Current_booking(
                Urls.get_current_history_Booking +
                        "&lang=" + currentLanguageBookCar + "&user_id=" + user_Id +
                        "&type=current" + "&customer_type=" + UserProfileRes.Login_user_type
            )

        } else {
            // With no connection the request is never made, so the list stays empty behind the
            // dialog.
            error_Server(resources.getString(R.string.networkError))
        }

        return view
    }


    private fun Current_booking(url: String) {
        // A new dialog is made on each call. Turning off cancel after show keeps the user from
        // closing it while the request runs; both listeners below dismiss it.
        pDialog = ProgressDialog(requireContext())
        pDialog!!.setMessage("Loading...")
        pDialog!!.show()
        pDialog!!.setCancelable(false)

        Log.d("bookingHistory", url)
        val stringRequest = StringRequest(Request.Method.GET, url, Response.Listener { response ->
            Log.d(AppController.TAG, response)
            // The reply can arrive after the fragment has been detached, and requireContext or
            // requireActivity below would throw then, so only the dialog is closed.
            if (!isAdded) {
                pDialog?.dismiss()
                return@Listener
            }
            try {
                val jsonObject = JSONObject(response)

                // A status of "0" only shows the server's message. A status of "-1" (matched
                // ignoring case) shows the message and also logs the user out. Any other status is
                // treated as success.
                if (jsonObject.getString("status") == "0") {

                    error_popup(jsonObject.getString("message"))

                } else if (jsonObject.getString("status").equals("-1", ignoreCase = true)) {

                    error_popup(jsonObject.getString("message"))
                    Constants.Logout(FacebookSdk.getApplicationContext())

                } else {
                    // A fresh list is made for each reply, so rows from earlier calls never pile
                    // up.
                    statusModels = ArrayList()
                    val jsonObject1 = jsonObject.getJSONObject("response")
                    // The reply must hold response.bookings as an array. A missing key or a
                    // missing field in any row throws JSONException, which the catch below turns
                    // into a toast.
                    val jsonArray = jsonObject1.getJSONArray("bookings")
                    val length: Int = jsonArray.length()

                    for (i in 0 until length) {

                        val row: JSONObject = jsonArray.getJSONObject(i)

                        //SETTING DATA
                        booking_item = ManageBookingRes()

                        booking_item!!.reservation_code = row.getString("reservation_code")

                        booking_item!!.booking_id = row.getString("id")

                        booking_item!!.car_model_eng_title = row.getString("car_eng_title")

                        booking_item!!.car_model_arb_title = row.getString("car_arb_title")

                        booking_item!!.year = row.getString("year")

                        booking_item!!.car_category_eng_title =
                            row.getString("car_category_eng_title")

                        booking_item!!.car_category_arb_title =
                            row.getString("car_category_arb_title")

                        booking_item!!.car_type_eng_title = row.getString("car_type_eng_title")

                        booking_item!!.car_type_arb_title = row.getString("car_type_arb_title")

                        booking_item!!.no_of_passengers = row.getString("no_of_passengers")

                        booking_item!!.no_of_bags = row.getString("no_of_bags")

                        booking_item!!.transmission = row.getString("transmission_type")

                        booking_item!!.no_of_doors = row.getString("no_of_doors")

                        booking_item!!.min_age = row.getString("min_age")

                        booking_item!!.day_from_date = row.getString("day_from_date")

                        booking_item!!.date_from_date = row.getString("date_from_date")

                        booking_item!!.date_to_date = row.getString("date_to_date")

                        booking_item!!.day_to_date = row.getString("day_to_date")

                        booking_item!!.day_from_date = row.getString("day_from_date")

                        booking_item!!.branch_from_eng_title = row.getString("branch_eng_from")

                        booking_item!!.branch_from_arb_title = row.getString("branch_arb_from")

                        booking_item!!.branch_to_arb_title = row.getString("branch_arb_to")

                        booking_item!!.branch_to_eng_title = row.getString("branch_eng_to")

                        booking_item!!.no_of_days = row.getString("no_of_days")

                        booking_item!!.rent_price = row.getString("rent_per_day")

                        booking_item!!.from_time = row.getString("from_time")

                        booking_item!!.to_time = row.getString("to_time")

                        booking_item!!.image_path = row.getString("image_path")

                        booking_item!!.total_sum = row.getString("total_sum")

                        booking_item!!.print_url = row.getString("print_url")

                        booking_item!!.booking_status = row.getString("booking_status")

                        booking_item!!.color = row.getString("color")

                        booking_item!!.is_delivery_mode = row.getString("is_delivery_mode")

                        statusModels!!.add(booking_item!!)
                    }
                    // The adapter is only built after the loop, once the full list is ready, so a
                    // parse error partway through leaves the list unbound.
                    bookingAdapter = BookingAdapter(statusModels, requireContext())
                    bookingrecyclerView!!.layoutManager = LinearLayoutManager(requireContext())
                    bookingrecyclerView!!.adapter = bookingAdapter
                    bookingrecyclerView!!.setHasFixedSize(true)

                    ///// SHARED PREFERENCES FOR SENDING ID'S
                    val sharedPreferences = requireActivity().getSharedPreferences(
                        "myPrefs", Context.MODE_PRIVATE
                    )
                    val editor = sharedPreferences.edit()
                    // After the loop booking_item holds the last row, so the id saved is that of
                    // the last booking in the reply. With zero rows it is still the item created
                    // in onCreateView.
                    editor.putString("bookingId", booking_item!!.booking_id)
                    // commit the edits!
                    editor.apply()
                }
            } catch (e: JSONException) {
                // Only JSON errors are caught here, and their message is shown to the user in a
                // long toast.
                e.printStackTrace()
                Toast.makeText(
                    FacebookSdk.getApplicationContext(),
                    "Error: " + e.message, Toast.LENGTH_LONG
                ).show()
            }
            // The dialog is dismissed after the try/catch, so this runs on every status path and
            // after a caught parse error.
            pDialog!!.dismiss()
        },
            Response.ErrorListener { error ->
                VolleyLog.d(AppController.TAG, "Error: " + error.message)


                // Network and HTTP failures are only logged and close the dialog, and no message
                // reaches the user.
                pDialog!!.dismiss()
            })

        // The request runs on the app's shared Volley queue. The safe call skips queuing when
        // getInstance returns null.
        AppController.getInstance()?.addToRequestQueue(stringRequest)
    }


    private val isNetworkAvailable: Boolean
        get() {
            // This returns true only when an active network exists and reports that it is
            // connected.
            val connectivityManager = requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            return networkInfo != null && networkInfo.isConnected
        }



    //SERVER ERROR
    fun error_Server(msg: String?) {
        // Each call builds a new untitled dialog from server_error and puts the message into its
        // error view. Back or an outside tap can close it.
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.server_error)
        dialog.setCancelable(true)
        dialog.show()
        val error = dialog.findViewById<View>(R.id.error) as TextView
        error.text = msg
    }


    //POPUP MESSAGE
    fun error_popup(msg: String?) {
        // This works like error_Server but uses the servermessage layout and its error_msg view.
        // It shows the message that the server sent with status "0" or "-1".
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.servermessage)
        dialog.setCancelable(true)
        dialog.show()

        val error = dialog.findViewById<View>(R.id.error_msg) as TextView
        error.text = msg
    }
}
