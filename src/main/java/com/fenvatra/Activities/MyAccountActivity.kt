/*
 * Shows the signed-in user's account screen and handles logout and account deletion. onCreate
 * reads the login state from the "myPrefs" SharedPreferences and starts a Volley GET for the
 * profile. The response handler copies each profile field into static fields on UserProfileRes and
 * fills the text views. Later clicks read those same static fields, so values sent before the
 * response arrives are whatever UserProfileRes already held. Logout and a successful delete both
 * reset the same set of preference keys and then finish the activity.
 */
package com.fenvatra.Activities

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyLog
import com.android.volley.toolbox.StringRequest
import com.fenvatra.Controller.AppController
import com.fenvatra.DataUtil.UserInfoNewReg
import com.fenvatra.LanguageHelper
import com.fenvatra.ProfileApiHelper
import com.fenvatra.ResponceDataUtil.UserProfileRes
import com.fenvatra.Utils.Constants.CREATE_LOGIN_USER
import com.fenvatra.Utils.Constants.EMAIL_LOGIN_USER
import com.fenvatra.Utils.Constants.ID_LOGIN_USER
import com.fenvatra.Utils.Constants.LOAYALTY_CARD
import com.fenvatra.Utils.Constants.LOAYALTY_CARD_URL
import com.fenvatra.Utils.Constants.LOAYALTY_POINT
import com.fenvatra.Utils.Constants.LOGIN_USERID
import com.fenvatra.Utils.Constants.LOGIN_USER_BOOKING_COUNT
import com.fenvatra.Utils.Constants.LOGIN_USER_REG_ID
import com.fenvatra.Utils.Constants.LOGIN_USER_TYPE
import com.fenvatra.Utils.Constants.LOGIN_USER_TYPE_FLAG
import com.fenvatra.Utils.Constants.USER_EMAIL
import com.fenvatra.Utils.Constants.USER_ID_NO
import com.fenvatra.Utils.Constants.USER_TYPE
import com.fenvatra.Utils.Urls.Delete_Account
import com.fenvatra.Utils.Urls.get_user_info

import comcom.key.R

import org.json.JSONException
import org.json.JSONObject

class MyAccountActivity : BaseActivity() {
    /**
     * View references are nullable vars filled by findViewById in onCreate and dereferenced with
     * !! afterwards, so they must not be used before setContentView has run.
     */
    var BookingsLinear: LinearLayout? = null
    var profileTxt: TextView? = null
    var profileName: TextView? = null
    var email: TextView? = null
    var phone_number: TextView? = null
    var imgBack: ImageView? = null
    var nationality: TextView? = null
    var registrationNum: TextView? = null
    var id_number: TextView? = null
    var drivingLicence: TextView? = null
    var totalBookings: TextView? = null
    var categoryCount: TextView? = null
    var LogOutAccount: LinearLayout? = null
    var error: String? = null
    var sucess: String? = null
    var deleteAccount: LinearLayout? = null
    var Login_user_type_flag: String? = null
    var editLineaProfileLinear: LinearLayout? = null
    var sharedpreferences: SharedPreferences? = null
    var txtSubscription_Account: TextView? = null
    var currentLanguageBookCar: String? = null
    var user_Id: String? = null
    var item_data: UserProfileRes? = null
    var share_new_AccountLinear: LinearLayout? = null
    /**
     * Loaded from preferences in onCreate with an empty-string default, like the two loyalty
     * fields below.
     */
    private var card_url_pref: String? = ""
    private var Loyalty_card: String? = null
    private var Loyalty_points: String? = null
    /**
     * Only pDialog is used; both network calls assign a new ProgressDialog to it, so whichever
     * request started last owns the reference that gets dismissed.
     */
    var dpDialog: ProgressDialog? = null
    var rDialog: ProgressDialog? = null
    var pDialog: ProgressDialog? = null
    private var profileApiHelper: ProfileApiHelper? = null
    private var sharedPreferences: SharedPreferences? = null
    var login_id: String? = null
    @SuppressLint("SetTextI18n")
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before any view setup because the language decides the back icon, the delete URL
        // and which share-and-earn text is used.
        currentLanguageBookCar = LanguageHelper.getLanguageStatus(applicationContext)
        setContentView(R.layout.activity_my_account)
        profileTxt = findViewById(R.id.profileTxt)
        imgBack = findViewById(R.id.imgBack)
        txtSubscription_Account = findViewById(R.id.txtSubscription_Account)
        editLineaProfileLinear = findViewById(R.id.editLineaProfileLinear)
        BookingsLinear = findViewById(R.id.BookingsLinear)
        profileName = findViewById(R.id.profileName)
        email = findViewById(R.id.email)
        phone_number = findViewById(R.id.phone_number)
        nationality = findViewById(R.id.nationality)
        id_number = findViewById(R.id.id_number)
        drivingLicence = findViewById(R.id.drivingLicence)
        totalBookings = findViewById(R.id.totalBookings)
        registrationNum = findViewById(R.id.registrationNum)
        categoryCount = findViewById(R.id.textCardPoints)
        LogOutAccount = findViewById(R.id.LogOutAccount)
        deleteAccount = findViewById(R.id.deleteAccount)
        share_new_AccountLinear= findViewById(R.id.share_new_AccountLinear)
        // Both SharedPreferences fields exist, but only sharedPreferences is assigned and used;
        // every read and reset in this activity goes through the "myPrefs" file.
        sharedPreferences = getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        // login_id defaults to "0" when no login is stored. That matches the value logout writes,
        // so a logged-out user still triggers a profile request with user_id=0.
        login_id = sharedPreferences!!.getString(LOGIN_USERID, "0")
        // Same key as the line above, but with a null default.
        user_Id = sharedPreferences!!.getString(LOGIN_USERID, null)
        card_url_pref = sharedPreferences!!.getString(LOAYALTY_CARD_URL, "")
        Loyalty_card = sharedPreferences!!.getString(LOAYALTY_CARD, "")
        Loyalty_points = sharedPreferences!!.getString(LOAYALTY_POINT, "")
        // Stored on UserProfileRes rather than in this activity. The "Individual" default is the
        // same value that logout and delete write back.
        UserProfileRes.Login_user_type = sharedPreferences!!.getString(LOGIN_USER_TYPE, "Individual")
        Login_user_type_flag = sharedPreferences!!.getString(LOGIN_USER_TYPE_FLAG, "0")
        item_data = UserProfileRes()
        // The query is appended to get_user_info as it stands; for example, login_id "42" adds
        // "&user_id=42" to the end of that URL.
        User_profileApi("$get_user_info&user_id=$login_id")
        // MainActivity is started without finishing this screen, so this activity stays on the
        // back stack behind it.
        imgBack!!.setOnClickListener { v -> startActivity(Intent(this@MyAccountActivity, MainActivity::class.java)) }
        // An exact "ar" match picks the mirrored back icon; every other language gets the default
        // icon.
        if (currentLanguageBookCar == "ar") {
            imgBack!!.setImageResource(R.drawable.flip_icon_back)
        } else {
            imgBack!!.setImageResource(R.drawable.back_whit_icon)
        }
        // This checks the static UserProfileRes.Login_user_type_flag, not the Login_user_type_flag
        // field loaded from preferences above. Flag "0" also writes CREATE_LOGIN_USER as "0"
        // before opening the profile screen. Flag "1" opens it without writing anything. Null or
        // any other value makes the click do nothing.
        editLineaProfileLinear!!.setOnClickListener { v ->
            if (UserProfileRes.Login_user_type_flag != null && UserProfileRes.Login_user_type_flag.equals("0")) {
                val editor = sharedPreferences!!.edit()
                editor.putString(CREATE_LOGIN_USER, "0")
                editor.apply()
                val myAccountProfile =
                        Intent(this@MyAccountActivity, MyAccountProfileActivity::class.java)
                // The profile screen receives the booking count, registration id and loyalty
                // points under these extra keys.
                myAccountProfile.putExtra("bookings", UserProfileRes.bookingcounts)
                myAccountProfile.putExtra("regestrationNumber", UserProfileRes.user_reg_id)
                myAccountProfile.putExtra("cardCate", UserProfileRes.loyalty_point)
                startActivity(myAccountProfile)
            } else if (UserProfileRes.Login_user_type_flag != null && UserProfileRes.Login_user_type_flag.equals("1")) {
                val myAccountProfile =
                        Intent(this@MyAccountActivity, MyAccountProfileActivity::class.java)
                myAccountProfile.putExtra("bookings", UserProfileRes.bookingcounts)
                myAccountProfile.putExtra("regestrationNumber", UserProfileRes.user_reg_id)
                myAccountProfile.putExtra("cardCate", UserProfileRes.loyalty_point)
                startActivity(myAccountProfile)
            }
        }
        // Logout sets LOGIN_USERID back to "0", USER_TYPE to "guest", LOGIN_USER_TYPE to
        // "Individual", and every other listed key to an empty string. apply() writes in the
        // background, and finish() then closes the screen without opening another.
        LogOutAccount!!.setOnClickListener { v ->
            val editor2 = sharedPreferences!!.edit()
            editor2.putString(LOGIN_USERID, "0")
            editor2.putString(LOGIN_USER_BOOKING_COUNT, "")
            editor2.putString(LOGIN_USER_REG_ID, "")
            editor2.putString(LOAYALTY_CARD, "")
            editor2.putString(LOAYALTY_POINT, "")
            editor2.putString(LOAYALTY_CARD_URL, "")
            editor2.putString(EMAIL_LOGIN_USER, "")
            editor2.putString(ID_LOGIN_USER, "")
            editor2.putString(USER_TYPE, "guest")
            editor2.putString(USER_EMAIL, "")
            editor2.putString(USER_ID_NO, "")
            editor2.putString(LOGIN_USER_TYPE, "Individual")
            editor2.putString(LOGIN_USER_TYPE_FLAG, "")
            editor2.apply()
            finish()
        }
        deleteAccount!!.setOnClickListener(View.OnClickListener {
            // Deletion happens only after the positive button is pressed; the negative button just
            // closes the dialog.
            val ad = AlertDialog.Builder(this@MyAccountActivity).create()
            ad.setMessage(resources.getString(R.string.delete_your_account))
            ad.setButton(DialogInterface.BUTTON_NEGATIVE, resources.getString(R.string.cancel)) { dialog, which -> dialog.dismiss() }
            ad.setButton(DialogInterface.BUTTON_POSITIVE, resources.getString(R.string.ok)) { dialog, which ->
                Log.d("IdNumber__", id_number.toString())
                // Without an active connected network, the request is never made and the
                // server-error dialog shows the network message instead.
                if (isNetworkAvailable()) {
                    // Built from Delete_Account followed by the query; for example, language "en"
                    // and id_no "123" append "lang=en&id_number=123". The id number comes from the
                    // profile response, so before that response it is whatever
                    // UserProfileRes.id_no already held.
                    val urlForProfile = Delete_Account + "lang=" + currentLanguageBookCar + "&id_number=" + UserProfileRes.id_no
                    Delete_account(urlForProfile)
                }
                else {
                    error_Server(resources.getString(R.string.networkError))
                }
                // The confirmation dialog closes in both branches; the delete request keeps
                // running on its own.
                dialog.dismiss()
            }
            ad.show()
        })
        // The bookings screen gets the same three values as the profile screen, but under
        // different extra names.
        BookingsLinear!!.setOnClickListener { v ->
            val myAccountCreation =
                    Intent(this@MyAccountActivity, MyAccountCreationActivity::class.java)
            myAccountCreation.putExtra("bookingCounts", UserProfileRes.bookingcounts)
            myAccountCreation.putExtra("reg_number", UserProfileRes.user_reg_id)
            myAccountCreation.putExtra("loyalityPoint", UserProfileRes.loyalty_point)
            startActivity(myAccountCreation)
        }
        val isReferralVisible: String = UserInfoNewReg.refer_and_earn_option
        // refer_and_earn_option must hold an integer string, because toInt() throws on anything
        // else. A value of 1 shows the share row and label; any other number hides both.
        val isVisible: Int = isReferralVisible.toInt()

        // Unlike the icon check above, this language test ignores case, so "AR" also takes the
        // Arabic branch.
        if (currentLanguageBookCar.equals("ar", ignoreCase = true)) {
            if (1 == isVisible) {
                txtSubscription_Account!!.setText(UserInfoNewReg.arb_share_and_earn_button_amount_text)
                txtSubscription_Account!!.visibility = View.VISIBLE
                share_new_AccountLinear!!.visibility = View.VISIBLE
                txtSubscription_Account!!.text = "شارك واكسب مع حجوزات الاشتراك"

            } else {
                txtSubscription_Account!!.visibility = View.GONE
                share_new_AccountLinear!!.visibility = View.GONE
            }
        } else {
            if (1 == isVisible) {
                txtSubscription_Account!!.setText(UserInfoNewReg.eng_share_and_earn_button_amount_text)
                txtSubscription_Account!!.visibility = View.VISIBLE
                share_new_AccountLinear!!.visibility = View.VISIBLE
                txtSubscription_Account!!.text = "Share & Earn on Subscription"
            } else {
                txtSubscription_Account!!.visibility = View.GONE
                share_new_AccountLinear!!.visibility = View.GONE
            }
        }
    }

    /**
     * Shows a non-cancellable progress dialog, then sends a GET through the shared AppController
     * queue. A status of "0" or "-1" leaves the screen unchanged. Any other status parses
     * response.user_data into UserProfileRes and the views. The dialog is dismissed after a parsed
     * response, after a JSON failure, and in the error listener.
     */
    private fun User_profileApi(url: String) {
        Log.e(AppController.TAG, url)
        pDialog = ProgressDialog(this@MyAccountActivity)
        // Showing progress dialog before making http request
        pDialog!!.setMessage("Loading...")
        pDialog!!.show()
        pDialog!!.setCancelable(false)
        val jsonObjReq = StringRequest(Request.Method.GET, url,
                Response.Listener { response ->
                    Log.d(AppController.TAG, response)
                    try {
                        val jObj = JSONObject(response)
                        // Status is compared as a string, so a numeric or string "0" in the JSON
                        // both match.
                        if (jObj.getString("status").equals("0", ignoreCase = true)) {
                            // status 0: nothing to show
                        } else if (jObj.getString("status").equals("-1", ignoreCase = true)) {
                            // The message is read into a local and not shown, so status "-1"
                            // leaves the screen as it was.
                            val message = jObj.getString("message")
                        } else {
                            // Every getString and getJSONObject throws JSONException when a key is
                            // missing. Fields assigned before the missing key keep their new
                            // values, and the views are updated only when every key is present.
                            val jo = jObj.getJSONObject("response")
                            val user_data = jo.getJSONObject("user_data")
                            UserProfileRes.bookingcounts = (user_data.getString("user_bookings_count"))
                            UserProfileRes.user_reg_id = (user_data.getString("uid"))
                            UserProfileRes.loyalty_card = (user_data.getString("loyalty_card_type"))
                            UserProfileRes.loyalty_point = (user_data.getString("loyalty_points"))

                            UserProfileRes.first_name = (user_data.getString("first_name"))
                            UserProfileRes.last_name = (user_data.getString("last_name"))
                            UserProfileRes.dob = (user_data.getString("dob"))
                            UserProfileRes.id_no = (user_data.getString("id_no"))
                            UserProfileRes.id_type = (user_data.getString("id_type"))
                            UserProfileRes.license_no = (user_data.getString("license_no"))
                            UserProfileRes.license_expiry_date = (user_data.getString("license_expiry_date"))
                            UserProfileRes.id_expiry_date = (user_data.getString("id_expiry_date"))
                            UserProfileRes.eng_nationality = (user_data.getString("eng_nationality"))
                            UserProfileRes.arb_nationality = (user_data.getString("arb_nationality"))
                            UserProfileRes.id_image = (user_data.getString("id_image"))
                            UserProfileRes.license_image = (user_data.getString("license_image"))
                            UserProfileRes.address_street = (user_data.getString("address_street"))
                            UserProfileRes.address_city = (user_data.getString("address_city"))
                            UserProfileRes.address_state = (user_data.getString("address_state"))
                            UserProfileRes.address_post_code = (user_data.getString("address_post_code"))
                            UserProfileRes.address_country = (user_data.getString("address_country"))
                            UserProfileRes.email = (user_data.getString("email"))
                            UserProfileRes.gender = (user_data.getString("gender"))
                            UserProfileRes.sponsor = (user_data.getString("sponsor"))

                            // The phone number is nested in its own object holding "number" and
                            // "country_code"; only the number is displayed.
                            val joo = user_data.getJSONObject("mobile_no")
                            UserProfileRes.number_single = (joo.getString("number"))
                            UserProfileRes.country_code = (joo.getString("country_code"))
                            val name = UserProfileRes.first_name + " " + UserProfileRes.last_name
                            profileName!!.text = name
                            phone_number!!.text = UserProfileRes.number_single
                            email!!.text = UserProfileRes.email
                            drivingLicence!!.text = UserProfileRes.license_no
                            id_number!!.text = UserProfileRes.id_no
                            totalBookings!!.text = UserProfileRes.bookingcounts

                            // The displayed id gets a literal "REG" prefix; for example, uid "15"
                            // shows as "REG15".
                            registrationNum!!.text = "REG" + UserProfileRes.user_reg_id

                            // The id field is shown but disabled, so the user cannot edit it here.
                            id_number!!.isEnabled = false
                        }
                    } catch (e: JSONException) {
                        // JSON error
                        e.printStackTrace()
                        // A response that is not JSON at all also ends up here, because the
                        // JSONObject constructor throws the same exception.
                        Toast.makeText(applicationContext, "Error: " + e.message, Toast.LENGTH_LONG).show()
                    }
                    // Placed after the try/catch so the dialog closes for every response the
                    // listener receives, whatever its status.
                    pDialog!!.dismiss()
                    // hide the progress dialog
                }, Response.ErrorListener { error ->
            VolleyLog.d(AppController.TAG, "Error: " + error.message)
            // Network and HTTP failures only show the Volley message; the views keep their layout
            // defaults.
            Toast.makeText(applicationContext, error.message, Toast.LENGTH_SHORT).show()
            pDialog!!.dismiss()
        })

        // Adding request to request queue
        AppController.getInstance()?.addToRequestQueue(jsonObjReq)
    }

    /**
     * The parent implementation finishes this activity, and MainActivity is then started fresh
     * instead of the user returning to the previous screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(this@MyAccountActivity, MainActivity::class.java))
    }
    /**
     * Sends the delete request built in onCreate. A status of "0" counts as failure and shows the
     * server's message in a popup. Any other status counts as success: it clears the same
     * preference keys as logout and closes the screen. Unlike the profile request, this progress
     * dialog stays cancellable.
     */
    internal fun Delete_account(url:String)
    {
        pDialog = ProgressDialog(this@MyAccountActivity)
        // Showing progress dialog before making http request
        pDialog!!.setMessage("Loading...")
        pDialog!!.show()
        val jsonObjReq = StringRequest(com.android.volley.Request.Method.GET, url,
                Response.Listener { response ->
                    Log.d(AppController.TAG, response)
                    try {
                        val jObj = JSONObject(response)
                        if (jObj.getString("status").equals("0", ignoreCase = true)) {
                            // The failure message is kept in the error field and then passed to
                            // the popup.
                            error = jObj.getString("message")
                            error_popup(error)
                        } else {
                            sucess = jObj.getString("message")

                            // The reset values are identical to the logout handler, so after a
                            // deletion the app sees the user as a logged-out guest.
                            val editor2 = sharedPreferences!!.edit()
                            editor2.putString(LOGIN_USERID, "0")
                            editor2.putString(LOGIN_USER_BOOKING_COUNT, "")
                            editor2.putString(LOGIN_USER_REG_ID, "")
                            editor2.putString(LOAYALTY_CARD, "")
                            editor2.putString(LOAYALTY_POINT, "")
                            editor2.putString(LOAYALTY_CARD_URL, "")
                            editor2.putString(EMAIL_LOGIN_USER, "")
                            editor2.putString(ID_LOGIN_USER, "")
                            editor2.putString(USER_TYPE, "guest")
                            editor2.putString(USER_EMAIL, "")
                            editor2.putString(USER_ID_NO, "")
                            editor2.putString(LOGIN_USER_TYPE, "Individual")
                            editor2.putString(LOGIN_USER_TYPE_FLAG, "")
                            editor2.apply()
                            finish()
                        }
                    } catch (e: JSONException) {
                        // JSON error
                        e.printStackTrace()
                        Toast.makeText(this@MyAccountActivity, "Error: " + e.message, Toast.LENGTH_LONG).show()
                    }
                    // Runs after both outcomes and after a JSON failure. On success, finish() has
                    // already been called, but the dialog is still dismissed here.
                    pDialog!!.dismiss()
                }, Response.ErrorListener { error ->
            VolleyLog.d(AppController.TAG, "Error: " + error.message)
            Toast.makeText(this@MyAccountActivity, error.message, Toast.LENGTH_SHORT).show()
            pDialog!!.dismiss()
        })
        // The request goes out only if AppController.getInstance() returns non-null, because of
        // the safe call.
        AppController.getInstance()?.addToRequestQueue(jsonObjReq)
    }
    /**
     * Shows the server's rejection text in the servermessage layout. The text view is looked up
     * and filled after show(), and the dialog can be dismissed with back or by touching outside
     * it.
     */
    fun error_popup(msg: String?) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.servermessage)
        dialog.setCancelable(true)
        dialog.show()
        val x = dialog.findViewById<TextView>(R.id.error_msg)
        x.text = msg
    }
    /**
     * Same pattern as error_popup, but uses the server_error layout and its "error" text view. It
     * is used for the no-network case before deletion.
     */
    fun error_Server(msg: String?) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.server_error)
        dialog.setCancelable(true)
        dialog.show()
        val x = dialog.findViewById<TextView>(R.id.error)
        x.text = msg

    }
    /**
     * Returns false when there is no active network, because activeNetworkInfo is then null. It
     * returns true only when that network also reports itself as connected.
     */
    internal fun isNetworkAvailable(): Boolean {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }
}
