/*
 * Shows the signed-in user's account screen: profile details, loyalty card, a referral entry, and
 * a tab for current bookings, with options to log out or delete the account. onCreateView reads
 * the stored login data from the "myPrefs" SharedPreferences, binds the views and wires the
 * buttons, then starts the profile request. User_profileApi, Current_booking and Delete_account
 * each send a Volley GET through AppController's queue, show a progress dialog held in the shared
 * pDialog field, and handle the JSON reply on the main thread. The profile reply is written into
 * the static fields of UserProfileRes, which the edit, delete and bookings actions read later.
 * Logout and a successful delete reset the same preference keys and swap in AccountFragment.
 */
package com.fenvatra.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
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

import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyLog
import com.android.volley.toolbox.StringRequest
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.facebook.FacebookSdk
import com.fenvatra.Activities.MyAccountProfileActivity
import com.fenvatra.Activities.adapternew.BookingAdapter
import com.fenvatra.Activity.ShareActivity
import com.fenvatra.Controller.AppController
import com.fenvatra.DataUtil.UserInfoNewReg
import com.fenvatra.LanguageHelper
import com.fenvatra.ProfileApiHelper
import com.fenvatra.ResponceDataUtil.ManageBookingRes
import com.fenvatra.ResponceDataUtil.UserProfileRes
import com.fenvatra.Utils.Constants
import com.fenvatra.Utils.Urls

import comcom.key.R

import java.util.ArrayList

import org.json.JSONException
import org.json.JSONObject

class MyAccountFragment : Fragment() {
    /**
     * Language code read from LanguageHelper in onCreateView; "ar" switches the layout to
     * right-to-left and picks the Arabic tier labels, and it is also sent as the lang parameter of
     * the delete request.
     */
    var currentLanguageMyAccount: String? = null
    var totalBookings: TextView? = null
    var cardImage: ImageView? = null
    var textCardName: TextView? = null
    var textCardPoints: TextView? = null
    var id_number: TextView? = null
    /**
     * Declared but never assigned or read in this class; the ID number shown and sent comes from
     * UserProfileRes.id_no.
     */
    var user_id_no: String? = null
    var drivingLicence: TextView? = null
    var registrationNum: TextView? = null
    var imgBack: ImageView? = null
    /**
     * Both this and login_id come from the same LOGIN_USERID preference, but with different
     * defaults: this one is null when the key is absent, login_id falls back to "0". This one goes
     * into the bookings URL; login_id goes into the profile URL and the share intent.
     */
    var user_Id: String? = null
    var login_id: String? = null
    var profile_linear: LinearLayout? = null
    var BookingsLinear: LinearLayout? = null
    var LogOutAccount: LinearLayout? = null
    var deleteAccount: LinearLayout? = null
    var bookingCard: CardView? = null
    var dataProfileCard: CardView? = null
    var profileBook: LinearLayout? = null
    var profile_linearBook: LinearLayout? = null
    var editLineaProfileLinear: LinearLayout? = null
    var currentLanguageBookCar: String? = null
    var profileTxt: TextView? = null
    var error: String? = null
    var sucess: String? = null
    /**
     * Holds the most recently parsed booking. It is a field rather than a local, so after the loop
     * it points at the last booking of the list, and that booking's id is the one saved under
     * "bookingId".
     */
    var booking_item: ManageBookingRes? = null
    /**
     * Rebuilt as a fresh list on every successful bookings reply and handed to a new
     * BookingAdapter, so an earlier result is replaced, not appended to.
     */
    var statusModels: ArrayList<ManageBookingRes>? = null
    private var bookingAdapter: BookingAdapter? = null
    private var bookingList: List<ManageBookingRes>? = null
    private var bookingrecyclerView: RecyclerView? = null
    var txtSubscription_Account: TextView? = null
    var share_new_AccountLinear: LinearLayout? = null
    var total_bookings: TextView? = null
    var idNumberDelete: String? = null
    var item_data: UserProfileRes? = null
    var profileName: TextView? = null
    var email: TextView? = null
    var phone_number: TextView? = null
    var nationality: TextView? = null
    var category: TextView? = null
    var registration: TextView? = null
    /**
     * Shared by all three requests: each request assigns a new ProgressDialog here, and its
     * listeners dismiss whatever this field points to when the reply arrives.
     */
    var pDialog: ProgressDialog? = null
    private var Loyalty_points: String? = null
    private var Loyalty_card: String? = null
    /**
     * The "myPrefs" store used for login state; it is assigned twice in onCreateView, before and
     * after inflation, and the logout and delete handlers write through it.
     */
    private var sharedPreferences: SharedPreferences? = null
    /**
     * Built in onCreate because requireContext is available there; no other method here uses it.
     */
    private lateinit var profileApiHelper: ProfileApiHelper
     var dpDialog: ProgressDialog? = null
     var rDialog: ProgressDialog? = null
    /**
     * Read from LOGIN_USER_TYPE_FLAG with a default of "0"; logout and delete reset that key to an
     * empty string.
     */
    var Login_user_type_flag: String? = null
    /**
     * Loyalty card image URL from preferences, empty if absent; the card image itself is loaded
     * from the URL in the profile reply, not from this value.
     */
    private var card_url_pref: String? = ""
    /**
     * Creates the ProfileApiHelper before any view exists; the fragment must already be attached,
     * or requireContext throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Initialize APIs
        profileApiHelper = ProfileApiHelper(requireContext())
    }
    @SuppressLint("MissingInflatedId")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The language and text direction are set before inflation so that the views are laid out
        // with the chosen direction.
        sharedPreferences = requireActivity().getSharedPreferences("myPrefs", MODE_PRIVATE)
        var context = FacebookSdk.getApplicationContext()
        // The context comes from the Facebook SDK's application context, so that SDK must be
        // initialised before this fragment is shown.
        currentLanguageMyAccount = LanguageHelper.getLanguageStatus(context)
        // Only the exact code "ar" flips the activity's decor view to right-to-left; any other
        // value, including null, gives left-to-right.
        if (currentLanguageMyAccount== "ar") {
            requireActivity().window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {

            requireActivity().window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }

        var view = inflater.inflate(R.layout.fragment_my_account, container, false)
        profileTxt=view.findViewById(R.id.profileTxt)
        imgBack=view.findViewById(R.id.imgBack)
        cardImage=view.findViewById(R.id.cardImage)
        editLineaProfileLinear=view.findViewById(R.id.editLineaProfileLinear)
        BookingsLinear=view.findViewById(R.id.BookingsLinear)
        profileBook=view.findViewById(R.id.profileBook)
        profileName=view.findViewById(R.id.profileName)
        email=view.findViewById(R.id.email)
        phone_number=view.findViewById(R.id.phone_number)
        nationality=view.findViewById(R.id.nationality)
        id_number=view.findViewById(R.id.id_number)
        drivingLicence=view.findViewById(R.id.drivingLicence)
        totalBookings=view.findViewById(R.id.totalBookings)
        registrationNum=view.findViewById(R.id.registrationNum)
        textCardName=view.findViewById(R.id.textCardName)
        textCardPoints=view.findViewById(R.id.textCardPoints)
        LogOutAccount=view.findViewById(R.id.LogOutAccount)
        deleteAccount=view.findViewById(R.id.deleteAccount)
        profile_linear=view.findViewById(R.id.profile_linear)
        profile_linearBook=view.findViewById(R.id.profile_linearBook)
        bookingCard=view.findViewById(R.id.bookingCard)
        dataProfileCard=view.findViewById(R.id.dataProfileCard)
        txtSubscription_Account=view.findViewById(R.id.txtSubscription_Account)
        share_new_AccountLinear=view.findViewById(R.id.share_new_AccountLinear)
        editLineaProfileLinear=view.findViewById(R.id.editLineaProfileLinear)
        sharedPreferences = requireActivity().getSharedPreferences("myPrefs", MODE_PRIVATE)
        // "0" is the logged-out value; logout and delete write the same "0" back into this key.
        login_id = sharedPreferences!!.getString(Constants.LOGIN_USERID, "0")
        user_Id = sharedPreferences!!.getString(Constants.LOGIN_USERID, null)
        card_url_pref = sharedPreferences!!.getString(Constants.LOAYALTY_CARD_URL, "")

        Loyalty_card= sharedPreferences!!.getString(Constants.LOAYALTY_CARD, "")
        Loyalty_points= sharedPreferences!!.getString(Constants.LOAYALTY_POINT, "")

        // Stored on UserProfileRes's static field and later sent as customer_type in the bookings
        // URL; "Individual" is the default when the key is missing and the value logout restores.
        UserProfileRes.Login_user_type = sharedPreferences!!.getString(Constants.LOGIN_USER_TYPE, "Individual")
        Login_user_type_flag = sharedPreferences!!.getString(Constants.LOGIN_USER_TYPE_FLAG, "0")

        item_data = UserProfileRes()
        // Reads the static id_no as it stands now; the profile request started below has not
        // answered yet, so this holds the value from any earlier profile load, or none.
        idNumberDelete= UserProfileRes.id_no
        // Logout runs only after the user confirms in the dialog; Cancel just closes it.
        LogOutAccount!!.setOnClickListener {
            val ad: AlertDialog =
                AlertDialog.Builder(requireContext()).create()
            ad.setMessage(getResources().getString(R.string.logout_from_your_account))

            ad.setButton(
                DialogInterface.BUTTON_NEGATIVE,
                getResources().getString(R.string.cancel),
                { dialog, which ->
                    dialog.dismiss()
                })
            ad.setButton(
                DialogInterface.BUTTON_POSITIVE,
                getResources().getString(R.string.ok),
                { dialog, which ->
                    val sharedPreferences: SharedPreferences = sharedPreferences!!
                    // The same thirteen keys are reset in Delete_account; the two lists must stay
                    // in step so that logout and account deletion leave identical state, with the
                    // user id back to "0" and the user type back to "guest".
                    val editor = sharedPreferences.edit()
                    editor.putString(Constants.LOGIN_USERID, "0")
                    editor.putString(Constants.LOGIN_USER_BOOKING_COUNT,"")
                    editor.putString(Constants.LOGIN_USER_REG_ID, "")
                    editor.putString(Constants.LOAYALTY_CARD, "")
                    editor.putString(Constants.LOAYALTY_POINT, "")
                    editor.putString(Constants.LOAYALTY_CARD_URL, "")
                    editor.putString(Constants.EMAIL_LOGIN_USER, "")
                    editor.putString(Constants.ID_LOGIN_USER, "")
                    editor.putString(Constants.USER_TYPE, "guest")
                    editor.putString(Constants.USER_EMAIL, "")
                    editor.putString(Constants.USER_ID_NO, "")
                    editor.putString(Constants.LOGIN_USER_TYPE, "Individual")
                    editor.putString(Constants.LOGIN_USER_TYPE_FLAG, "")
                    // apply writes asynchronously, so the fragment swap below does not wait for
                    // the disk write; readers of the in-memory preferences still see the new
                    // values at once.
                    editor.apply()

                    // Replaces the container with AccountFragment and keeps this screen on the
                    // back stack, so Back returns to this fragment.
                    val fragmant: Fragment = AccountFragment()
                    var fragmentManager = requireActivity().supportFragmentManager
                    var transaction = fragmentManager.beginTransaction()
                    transaction.replace(R.id.container_myFragment, fragmant)
                    transaction.addToBackStack(null)
                    transaction.commit()
                    dialog.dismiss()
                })
            ad.show()
        }

        // Deleting also asks for confirmation first, and the server is called only when a
        // connection is reported.
        deleteAccount!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val ad: AlertDialog =
                    AlertDialog.Builder(requireContext()).create()
                ad.setMessage(getResources().getString(R.string.delete_your_account))
                ad.setButton(DialogInterface.BUTTON_NEGATIVE,getResources().getString(R.string.cancel),
                    DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() })
                ad.setButton(
                    DialogInterface.BUTTON_POSITIVE,
                    getResources().getString(R.string.ok),
                    { dialog, which ->
                        Log.d("IdNumber__", java.lang.String.valueOf(id_number))
                        if (isNetworkAvailable()) {
                            // The ID number comes from UserProfileRes.id_no, which User_profileApi
                            // fills; for id_no "1010" and language "en" the URL ends with
                            // "lang=en&id_number=1010".
                            Delete_account(
                                Urls.Delete_Account + "lang=" + currentLanguageMyAccount + "&id_number=" + UserProfileRes.id_no
                            )
                        } else {
                            error_Server(getResources().getString(R.string.networkError))
                        }
                        dialog.dismiss()
                    })
                ad.show()
            }
        })
        // Starts loading the profile as soon as the views are bound; the reply fills the text
        // views and the loyalty card.
        User_profileApi(Urls.get_user_info + "&user_id=" + login_id)

        imgBack!!.setOnClickListener {
            // Back closes the whole host activity rather than popping this fragment.
            requireActivity().finish()
        }
        // The back arrow image follows the text direction chosen above.
        if (currentLanguageMyAccount == "ar") {
            imgBack!!.setImageResource(R.drawable.flip_icon_back)

        }else{
            imgBack!!.setImageResource(R.drawable.back_whit_icon)
        }

        var refer_and_earn_option=UserInfoNewReg.refer_and_earn_option
        // Integer.parseInt needs a numeric string here; only the value 1 shows the referral entry,
        // for example "1" makes it visible and "0" hides it.
        var refer_InInt: Int =  Integer.parseInt(refer_and_earn_option)
        // English is matched ignoring case; every other language, Arabic or not, gets the Arabic
        // referral text.
        if (currentLanguageMyAccount.equals("en", ignoreCase = true)) {
            if (1==refer_InInt){
                txtSubscription_Account!!.visibility=View.VISIBLE
                txtSubscription_Account!!.text="Share & Earn on Subscription"

                // The share screen receives the stored login id as "user_id"; the click listener
                // is attached only when the referral option is on.
                share_new_AccountLinear!!.setOnClickListener {
                    val intent = Intent(requireContext(), ShareActivity::class.java)
                    intent.putExtra("user_id", login_id)
                    startActivity(intent)
                }
            }else{
                // When referral is off, both the label and its row are hidden, so the row cannot
                // be tapped.
                txtSubscription_Account!!.visibility=View.GONE
                share_new_AccountLinear!!.visibility=View.GONE

            }

        } else {
            if (1==refer_InInt){
                txtSubscription_Account!!.visibility=View.VISIBLE
                txtSubscription_Account!!.text="شارك واكسب مع حجوزات الاشتراك"
                share_new_AccountLinear!!.setOnClickListener {
                    val intent = Intent(requireContext(), ShareActivity::class.java)
                    intent.putExtra("user_id", login_id)
                    startActivity(intent)
                }
            }else{
                txtSubscription_Account!!.visibility=View.GONE
                share_new_AccountLinear!!.visibility=View.GONE

            }
        }
        bookingrecyclerView = view.findViewById(R.id.booking_rv)
        editLineaProfileLinear!!.setOnClickListener {
            // The edit screen is filled from the static UserProfileRes fields, so it shows
            // whatever the last profile reply stored; the loyalty points go in under the
            // "cardCate" key.
            val intent = Intent(requireContext(), MyAccountProfileActivity::class.java)
            intent.putExtra("firstname", UserProfileRes.first_name)
            intent.putExtra("lastname", UserProfileRes.last_name)
            intent.putExtra("phoneNumber", UserProfileRes.number_single)
            intent.putExtra("email", UserProfileRes.email)
            intent.putExtra("drivingLicence", UserProfileRes.license_no)
            intent.putExtra("nationality", UserProfileRes.address_country)
            intent.putExtra("id_number", UserProfileRes.id_no)
            intent.putExtra("bookings", UserProfileRes.bookingcounts)
            intent.putExtra("regestrationNumber", UserProfileRes.user_reg_id)
            intent.putExtra("cardCate", UserProfileRes.loyalty_point)
            startActivity(intent)
            // After launching the edit screen, the booking count, registration id and loyalty
            // points are also copied into preferences under plain string keys.
            val editor =
                requireActivity().getSharedPreferences("myPrefs", MODE_PRIVATE).edit()
            editor.putString("bookingCount", UserProfileRes.bookingcounts)
            editor.putString("bookingReg", UserProfileRes.user_reg_id)
            editor.putString("bookingloyality", UserProfileRes.loyalty_point)
            editor.apply()
        }

        // Switches from the profile tab to the bookings tab by toggling four containers, then
        // fetches the current bookings.
        BookingsLinear!!.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
                profile_linearBook!!.visibility=View.VISIBLE
                dataProfileCard!!.visibility=View.GONE
                profile_linear!!.visibility=View.GONE
                bookingCard!!.visibility=View.VISIBLE
                if (isNetworkAvailable()) {
                    // For user id "42" and customer type "Individual" the URL ends with
                    // "&user_id=42&type=current&customer_type=Individual"; the lang value comes
                    // from currentLanguageBookCar.
                    Current_booking(Urls.get_current_history_Booking + "&lang=" + currentLanguageBookCar+ "&user_id=" + user_Id + "&type=" + "current"+ "&customer_type=" + UserProfileRes.Login_user_type)

                } else {
                    error_Server(getResources().getString(R.string.networkError))
                }
            }
        })

        // Reverses the bookings-tab toggle: the profile containers become visible and the bookings
        // card is hidden, with no network call.
        profileBook!!.setOnClickListener {
            profile_linearBook!!.visibility=View.GONE
            dataProfileCard!!.visibility=View.VISIBLE
            profile_linear!!.visibility=View.VISIBLE
            bookingCard!!.visibility=View.GONE

        }

        return view
    }
    /**
     * Fetches the user's current bookings and shows them in the bookings RecyclerView through a
     * new BookingAdapter.
     */
    private fun Current_booking(url: String) {
        pDialog = ProgressDialog(requireContext())
        pDialog!!.setMessage("Loading...")
        pDialog!!.show()
        pDialog!!.setCancelable(false)
        Log.d("bookingHistory", url)

        val strReq = StringRequest(
            Request.Method.GET,
            url,
            Response.Listener { response ->
                Log.d(AppController.Companion.TAG, response)
                // The reply can come back after the fragment has left its activity; then only the
                // dialog is closed, because requireContext and requireActivity below would throw.
                if (!isAdded) {
                    pDialog?.dismiss()
                    return@Listener
                }

                try {
                    val jsonObject = JSONObject(response)
                    // The contact details are read from response.user_info before the status is
                    // checked, so a reply without that object goes straight to the JSONException
                    // branch.
                    var mobileNumber: String =jsonObject.getJSONObject("response").getJSONObject("user_info").getString("mobile_no")
                    var email: String =jsonObject.getJSONObject("response").getJSONObject("user_info").getString("email")
                    // Status "0" shows the server's message; "-1" shows it and also calls
                    // Constants.Logout; anything else is treated as success.
                    if (jsonObject.getString("status") == "0") {
                        error_popup(jsonObject.getString("message"))
                    } else {
                        if (jsonObject.getString("status").equals("-1", ignoreCase = true)) {
                            error_popup(jsonObject.getString("message"))
                            val context = FacebookSdk.getApplicationContext()
                            Constants.Logout(context)
                        } else {
                            statusModels = ArrayList()
                            val response_json = jsonObject.getJSONObject("response")
                            val bookings = response_json.getJSONArray("bookings")
                            // Each booking object must have every key read below; a single missing
                            // key throws JSONException, and the list is not shown.
                            for (k in 0 until bookings.length()) {
                                val c = bookings.getJSONObject(k)
                                booking_item = ManageBookingRes()
                                booking_item!!.reservation_code = c.getString("reservation_code")
                                booking_item!!.booking_id = c.getString("id")
                                booking_item!!.car_model_eng_title = c.getString("car_eng_title")
                                booking_item!!.car_model_arb_title = c.getString("car_arb_title")
                                booking_item!!.year = c.getString("year")
                                booking_item!!.car_category_eng_title = c.getString("car_category_eng_title")
                                booking_item!!.car_category_arb_title = c.getString("car_category_arb_title")
                                booking_item!!.car_type_eng_title = c.getString("car_type_eng_title")
                                booking_item!!.car_type_arb_title = c.getString("car_type_arb_title")
                                booking_item!!.no_of_passengers = c.getString("no_of_passengers")
                                booking_item!!.no_of_bags = c.getString("no_of_bags")
                                booking_item!!.transmission = c.getString("transmission_type")
                                booking_item!!.no_of_doors = c.getString("no_of_doors")
                                booking_item!!.min_age = c.getString("min_age")
                                booking_item!!.day_from_date = c.getString("day_from_date")
                                booking_item!!.date_from_date = c.getString("from_date")
                                booking_item!!.date_to_date = c.getString("to_date")
                                booking_item!!.day_to_date = c.getString("day_to_date")
                                booking_item!!.day_from_date = c.getString("day_from_date")
                                booking_item!!.branch_from_eng_title = c.getString("branch_eng_from")
                                booking_item!!.branch_from_arb_title = c.getString("branch_arb_from")
                                booking_item!!.branch_to_arb_title = c.getString("branch_arb_to")
                                booking_item!!.branch_to_eng_title = c.getString("branch_eng_to")
                                booking_item!!.no_of_days = c.getString("no_of_days")
                                booking_item!!.rent_price = c.getString("rent_per_day")
                                booking_item!!.from_time = c.getString("from_time")
                                booking_item!!.to_time = c.getString("to_time")
                                booking_item!!.image_path = c.getString("image_path")
                                booking_item!!.total_sum = c.getString("total_sum")
                                booking_item!!.print_url = c.getString("print_url")
                                booking_item!!.booking_status = c.getString("booking_status")
                                booking_item!!.color = c.getString("color")
                                booking_item!!.is_delivery_mode = c.getString("is_delivery_mode")
                                statusModels!!.add(booking_item!!)
                            }
                            // The adapter also receives the phone number and email read from the
                            // reply, for use alongside the rows.
                            bookingAdapter = BookingAdapter(statusModels, requireContext())
                            bookingAdapter!!.mobileNumber = mobileNumber
                            bookingAdapter!!.email = email
                            bookingrecyclerView!!.setLayoutManager(LinearLayoutManager(requireContext()))
                            bookingrecyclerView!!.setAdapter(bookingAdapter)
                            // setHasFixedSize tells the RecyclerView that item changes do not
                            // change its own size, so it can skip relayout of the list view
                            // itself.
                            bookingrecyclerView!!.setHasFixedSize(true)
                            var editor =
                                requireActivity().getSharedPreferences("myPrefs", MODE_PRIVATE).edit()
                            // an empty booking list leaves no booking to remember
                            if (booking_item != null) {
                                editor.putString("bookingId", booking_item!!.booking_id)
                            }
                            editor.apply()
                        }
                    }
                } catch (e: JSONException) {
                    // A parse failure shows a long toast with the exception message and then falls
                    // through to the dismiss below.
                    e.printStackTrace()
                    Toast.makeText(
                        FacebookSdk.getApplicationContext(),
                        "Error: " + e.message,
                        Toast.LENGTH_LONG
                    ).show()
                }
                // Reached after success, error status and parse failure alike; only the early
                // return above skips it.
                pDialog!!.dismiss()
            },
            Response.ErrorListener { error ->
                VolleyLog.d(AppController.Companion.TAG, "Error: " + error.message)
                // Network failures are only logged; no message is shown before the dialog closes.
                pDialog!!.dismiss()
            })

        // Adding request to request queue
        AppController.Companion.getInstance()!!.addToRequestQueue(strReq)
    }

    /**
     * Sends the delete request; on a non-"0" status it clears the login state and shows
     * AccountFragment, the same way logout does.
     */
    private fun Delete_account(url: String) {
        pDialog = ProgressDialog(requireContext())
        pDialog!!.setMessage("Loading...")
        // Unlike the other two requests, this dialog stays cancellable, so the user can close it
        // while the request runs.
        pDialog!!.show()
        val strReq = StringRequest(
            Request.Method.GET,
            url,
            Response.Listener { response ->
                Log.d(AppController.Companion.TAG, response)
                try{
                    val jsonObject = JSONObject(response)
                    // Only status "0" counts as failure here; any other status, "-1" included,
                    // clears the login data.
                    if (jsonObject.getString("status").equals("0", ignoreCase = true)) {
                        error = jsonObject.getString("message")
                        error_popup(error)
                    }
                    else {
                        // The success message is kept in the sucess field but not shown.
                        sucess = jsonObject.getString("message")
                            val sharedPreferences: SharedPreferences = sharedPreferences!!
                            val editor = sharedPreferences.edit()
                            editor.putString(Constants.LOGIN_USERID, "0")
                            editor.putString(Constants.LOGIN_USER_BOOKING_COUNT,"")
                            editor.putString(Constants.LOGIN_USER_REG_ID, "")
                            editor.putString(Constants.LOAYALTY_CARD, "")
                            editor.putString(Constants.LOAYALTY_POINT, "")
                            editor.putString(Constants.LOAYALTY_CARD_URL, "")
                            editor.putString(Constants.EMAIL_LOGIN_USER, "")
                            editor.putString(Constants.ID_LOGIN_USER, "")
                            editor.putString(Constants.USER_TYPE, "guest")
                            editor.putString(Constants.USER_EMAIL, "")
                            editor.putString(Constants.USER_ID_NO, "")
                            editor.putString(Constants.LOGIN_USER_TYPE, "Individual")
                            editor.putString(Constants.LOGIN_USER_TYPE_FLAG, "")
                            editor.apply()
                            // The fragment swap runs inside the reply listener; it uses
                            // requireActivity, so the fragment must still be attached when the
                            // reply arrives.
                            val fragmant: Fragment = AccountFragment()
                            var fragmentManager = requireActivity().supportFragmentManager
                            var transaction = fragmentManager.beginTransaction()
                            transaction.replace(R.id.container_myFragment, fragmant)
                            transaction.addToBackStack(null)
                            transaction.commit()
                    }

                }
                catch(e: JSONException){
                    e.printStackTrace()
                    // Here the toast uses requireContext, while the error listener below uses the
                    // Facebook SDK context, which does not need the fragment to be attached.
                    Toast.makeText(requireContext(), "Error: " + e.message, Toast.LENGTH_LONG)
                        .show()
                }

                // hiding the progress bar
                pDialog!!.dismiss()
            }, Response.ErrorListener { error ->
                VolleyLog.d(AppController.Companion.TAG, "Error: " + error.message)
                Toast.makeText(FacebookSdk.getApplicationContext(), error.message, Toast.LENGTH_SHORT).show()
                pDialog!!.dismiss()
            })

        // Adding request to request queue
        AppController.Companion.getInstance()!!.addToRequestQueue(strReq)
    }

    /**
     * Shows a message dialog built from the servermessage layout, writing the text into its
     * error_msg view.
     */
    fun error_popup(msg: String?) {
        val dialog = Dialog(
            requireContext()!!
        )
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The content view must be set before findViewById, which searches only the dialog's own
        // layout.
        dialog.setContentView(R.layout.servermessage)
        dialog.setCancelable(true)
        dialog.show()
        val close = dialog.findViewById<TextView>(R.id.error_msg)
        close.text = msg
    }

    /**
     * Counts the device as online only when an active network exists and reports itself connected;
     * with no active network the result is false.
     */
    private fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo and isConnected are deprecated on newer API levels but still return
        // values.
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    /**
     * Same as error_popup but with the server_error layout and its error view; used here for the
     * no-network message.
     */
    fun error_Server(msg: String?) {
        val dialog = Dialog(
            requireContext()!!
        )
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.server_error)
        dialog.setCancelable(true)
        dialog.show()
        val close = dialog.findViewById<TextView>(R.id.error)
        close.text = msg
    }


    /**
     * Loads the user's profile, stores every field in the static members of UserProfileRes, and
     * fills the profile text views and loyalty card.
     */
    private fun User_profileApi(url: String) {
        Log.e(AppController.Companion.TAG, url)
        pDialog = ProgressDialog(requireActivity())
        pDialog!!.setMessage("Loading...")
        pDialog!!.show()
        // The dialog cannot be cancelled, so it stays until one of the listeners below dismisses
        // it.
        pDialog!!.setCancelable(false)
        val strReq = StringRequest(
            Request.Method.GET,
            url,
            Response.Listener { response ->
                Log.d(AppController.Companion.TAG, response)

                try {
                    val jsonObject = JSONObject(response)
                    // Status "0" and status "-1" both leave the screen unchanged; the "-1" message
                    // is read but not shown.
                    if (jsonObject.getString("status").equals("0", ignoreCase = true)) {

                    }
                    else{
                        if (jsonObject.getString("status")
                                .equals("-1", ignoreCase = true)
                        ) {
                            jsonObject.getString("message")

                        }else{

                            var response_json = jsonObject.getJSONObject("response")
                            // Every key read below must be present in user_data; one missing key
                            // throws, and the remaining fields and views are left as they were.
                            val user_data = response_json.getJSONObject("user_data")
                            UserProfileRes.bookingcounts = user_data.getString("user_bookings_count")
                            UserProfileRes.user_reg_id = user_data.getString("uid")
                            UserProfileRes.loyalty_card = user_data.getString("loyalty_card_type")
                            UserProfileRes.loyalty_point = user_data.getString("loyalty_points")
                            UserProfileRes.first_name = user_data.getString("first_name")
                            UserProfileRes.last_name = user_data.getString("last_name")
                            UserProfileRes.dob = user_data.getString("dob")
                            UserProfileRes.id_no = user_data.getString("id_no")
                            UserProfileRes.id_type = user_data.getString("id_type")
                            UserProfileRes.license_no = user_data.getString("license_no")
                            UserProfileRes.license_expiry_date = user_data.getString("license_expiry_date")
                            UserProfileRes.id_expiry_date = user_data.getString("id_expiry_date")
                            UserProfileRes.eng_nationality = user_data.getString("eng_nationality")
                            UserProfileRes.arb_nationality = user_data.getString("arb_nationality")
                            UserProfileRes.id_image = user_data.getString("id_image")
                            UserProfileRes.license_image = user_data.getString("license_image")
                            UserProfileRes.address_street = user_data.getString("address_street")
                            UserProfileRes.address_city = user_data.getString("address_city")
                            UserProfileRes.address_state = user_data.getString("address_state")
                            UserProfileRes.address_post_code = user_data.getString("address_post_code")
                            UserProfileRes.address_country = user_data.getString("address_country")
                            UserProfileRes.loyalty_card_url = user_data.getString("loyalty_card_url")
                            UserProfileRes.email = user_data.getString("email")
                            UserProfileRes.gender = user_data.getString("gender")
                            UserProfileRes.sponsor = user_data.getString("sponsor")
                            // The phone number comes as a nested object; its number and country
                            // code are stored separately.
                            UserProfileRes.number_single = user_data.getJSONObject("mobile_no").getString("number")
                            UserProfileRes.country_code = user_data.getJSONObject("mobile_no").getString("country_code")

                            // The displayed name joins first and last names with one space, for
                            // example "Sara" and "Ali" give "Sara Ali".
                            var fullname = UserProfileRes.first_name + " " + UserProfileRes.last_name
                            profileName!!.setText(fullname)
                            phone_number!!.setText(UserProfileRes.number_single)
                            email!!.setText(UserProfileRes.email)
                            drivingLicence!!.setText(UserProfileRes.license_no)
                            id_number!!.setText(UserProfileRes.id_no)
                            totalBookings!!.setText(UserProfileRes.bookingcounts)
                            // The registration number gets a fixed "REG" prefix, so a uid of
                            // "1234" is shown as "REG1234".
                            registrationNum!!.setText("REG"+UserProfileRes.user_reg_id)
                            // Glide loads the card image from the URL in the reply into cardImage,
                            // using the activity for its lifecycle.
                            val builder: RequestBuilder<Drawable> =
                                Glide.with(requireActivity()).load(UserProfileRes.loyalty_card_url)
                            builder.into(cardImage!!)
                            // The tier name is translated only for Arabic, through
                            // getUserTypeLabel.
                            textCardName!!.setText(getUserTypeLabel(UserProfileRes.loyalty_card, currentLanguageMyAccount))
                            textCardPoints!!.setText(UserProfileRes.loyalty_point)
                            // Disables the ID number view so it cannot be edited on this screen.
                            id_number!!.isEnabled = false

                        }
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                    Toast.makeText(
                        requireActivity().getApplicationContext(),
                        "Error: " + e.message,
                        Toast.LENGTH_LONG
                    ).show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // hiding the progress bar
                pDialog!!.dismiss()
            },
            Response.ErrorListener { error ->
                VolleyLog.d(AppController.Companion.TAG, "Error: " + error.message)
                // A network error shows Volley's message as a short toast; this needs the fragment
                // to still be attached.
                Toast.makeText(
                    requireActivity().getApplicationContext(),
                    error.message,
                    Toast.LENGTH_SHORT
                ).show()
                pDialog!!.dismiss()
            })

        // Adding request to request queue
        AppController.Companion.getInstance()!!.addToRequestQueue(strReq)
    }

    /**
     * Maps an English loyalty tier name to its Arabic label when the language is Arabic. With
     * "ar", "Silver" gives the Arabic silver label and a name not in the map, such as "Gold",
     * gives the fixed Arabic fallback text; with "en", "Silver" comes back unchanged.
     */
    private fun getUserTypeLabel(loyaltyPoint: String, currentLanguageMyAccount: String?): String {
        val languageMap = mapOf(
            "Bronze" to "البرونزية",
            "Silver" to "الفضية",
            "Golden" to "الذهبية",
            "Platinum" to "البلاتينية",
            "Diamond" to "الماسي"
        )

        return if (currentLanguageMyAccount == "ar") {
            // Map.getOrDefault needs API level 24 or newer on Android.
            languageMap.getOrDefault(loyaltyPoint, "غير معروف")
        } else {
            loyaltyPoint // English and any other language keep the original label
        }
    }
    /**
     * Puts a BookingFragment into this fragment's child container through the child fragment
     * manager, so Back first removes the child; nothing in this class calls it.
     */
    private fun loadChildFragment() {
        val childFragment = BookingFragment()

        // Load the child fragment into the container
        val childFragmentManager = childFragmentManager
        childFragmentManager.beginTransaction()
            .replace(R.id.child_fragment_container, childFragment)
            .addToBackStack(null)
            .commit()
    }
    /**
     * Adds nothing to the base behaviour; the profile is fetched only in onCreateView, so
     * returning to this screen does not reload it.
     */
    override fun onResume() {
        super.onResume()
    }



}
