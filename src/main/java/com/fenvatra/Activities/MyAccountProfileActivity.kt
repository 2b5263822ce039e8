/*
 * Shows and edits the signed-in user's profile, and lets the user log out or delete the account.
 * onCreate reads the saved language, user ids and booking labels from the "myPrefs" preferences
 * and intent extras, wires the click handlers, and starts checkUserProfileApi. User_profileApi
 * copies the GET response into the static UserProfileRes fields, fills the form, and saves id_no,
 * countryCode and id_typeUpdate back to preferences. The save button later reads those three
 * values, validates the form through ValidAdress2, and sends Registration_update_api. Logout and a
 * successful delete reset the same set of preference keys, and every request shares the pDialog
 * property.
 */
package com.fenvatra.Activities

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyLog
import com.android.volley.toolbox.StringRequest
import com.fenvatra.Controller.AppController
import com.fenvatra.DataUtil.UserInfoNewReg
import com.fenvatra.LanguageHelper
import com.fenvatra.ResponceDataUtil.UserProfileRes
import com.fenvatra.Utils.Constants
import com.fenvatra.Utils.Urls
import com.fenvatra.fragments.AccountFragment

import comcom.key.R

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

import org.json.JSONException
import org.json.JSONObject

class MyAccountProfileActivity : BaseActivity() {
    var ID_numbe: String? = null
    var Id_type_id: String? = null
    var Lic_numbe: String? = null
    /**
     * Email_addres, Mobilenumbe, FirstNam and Last_nam hold URL-encoded form text, and passwor
     * holds raw text. ValidAdress2 fills them, and the save handler and Registration_update_api
     * read them afterwards, so ValidAdress2 must run first.
     */
    var Email_addres: String? = null
    var Mobilenumbe: String? = null
    var FirstNam: String? = null
    var Last_nam: String? = null
    var passwor: String? = null
    /**
     * message, error and sucess keep the last "message" string from a server response so it can be
     * passed to the matching popup.
     */
    var message: String? = null
    var error: String? = null
    var sucess: String? = null
    /**
     * Read from LOGIN_USERID with default "0". Registration_update_api treats "0" as the
     * registration case and any other value as an update.
     */
    var user_id: String? = null
    var editpassword: String? = null
    var UID: String? = null
    var Uid: String? = null
    var country_code: String? = null
    var phoneNumber: String? = null
    var imgBack: ImageView? = null
    var txtSave: TextView? = null
    var bookingslinear: LinearLayout? = null
    var User_id_createlogin: String? = null
    var deleteLinear: LinearLayout? = null
    var editMyAccountLinear: LinearLayout? = null
    var firstName: EditText? = null
    var lastNameEdit: EditText? = null
    var emailEdit: EditText? = null
    var mobileNum: EditText? = null
    var editPassword: EditText? = null
    var dpDialog: ProgressDialog? = null
    /**
     * Each request method assigns a new ProgressDialog to pDialog. A later request therefore
     * replaces the reference an earlier one may still dismiss.
     */
    var pDialog: ProgressDialog? = null
    var upDialog: ProgressDialog? = null
    var nationality: TextView? = null
    var id_number: TextView? = null
    var licenceNum: TextView? = null
    var regNum: TextView? = null
    var cardCategory: TextView? = null
    var LogoutLinear: LinearLayout? = null
    /**
     * Assigned in onCreate before any listener can run. Delete_account uses this property, not the
     * local val of the same name declared later in onCreate.
     */
    private var sharedPreferences: SharedPreferences? = null
    var item_data: UserProfileRes? = null
    var email: String? = null
    var idNumber: String? = null
    var firstname: String? = null
    var lastname: String? = null
    var mobiEdit: String? = null
    var nationalityEdit: String? = null
    var emailEditText: String? = null
    var firstnameEdit: String? = null
    var secondNameEdit: String? = null
    var drivingLicence: String? = null
    var conf_passwor: String? = null
    var regestration: String? = null
    var totalBookingsEd: TextView? = null
    var carsLoaylity: String? = null
    var totalBookings: String? = null
    var customer_id: String? = null
    /**
     * login_id and customer_id each trigger a profile request in checkUserProfileApi unless they
     * equal "0".
     */
    var login_id: String? = null
    var old_email: String? = null
    var old_id: String? = null
    /**
     * Language code from LanguageHelper, sent as the lang parameter of the delete URL.
     */
    var currentLanguageMyAccount: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

         // "language" defaults to "en". Only "ar" selects right-to-left, and every other value,
         // including the default, selects left-to-right.
         sharedPreferences = this.getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        val savedLanguage = sharedPreferences!!.getString("language", "en")

        if (savedLanguage == "ar") {
            // Set RTL layout direction
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            // Set LTR layout direction
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }

        // The layout is inflated before any findViewById call; the lookups below return null
        // without it, and the !! uses would then throw.
        setContentView(R.layout.activity_my_account_profile)
        txtSave = findViewById(R.id.txtSave)
        bookingslinear = findViewById(R.id.bookingslinear)
        imgBack = findViewById(R.id.imgBack)
        firstName = findViewById(R.id.firstName)
        lastNameEdit = findViewById(R.id.lastNameEdit)
        emailEdit = findViewById(R.id.emailEdit)
        mobileNum = findViewById(R.id.mobileNum)
        editPassword = findViewById(R.id.editPassword)
        nationality = findViewById(R.id.nationality)
        id_number = findViewById(R.id.id_number)
        licenceNum = findViewById(R.id.licenceNum)
        totalBookingsEd = findViewById(R.id.totalBookingsEd)
        regNum = findViewById(R.id.regNum)
        cardCategory = findViewById(R.id.cardCategory)
        LogoutLinear = findViewById(R.id.LogoutLinear)
        editMyAccountLinear = findViewById(R.id.editMyAccountLinear)
        deleteLinear = findViewById(R.id.deleteLinear)
        sharedPreferences = getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        // user_id and login_id read the same key. "0" is the not-logged-in default that
        // checkUserProfileApi skips.
        user_id = sharedPreferences!!.getString(Constants.LOGIN_USERID, "0")
        User_id_createlogin = sharedPreferences!!.getString(Constants.CREATE_LOGIN_USER, "0")

        login_id = sharedPreferences!!.getString(Constants.LOGIN_USERID, "0")
        // Customer id stored under CUSTOMER_ID_FOR_CHECKOUT. When it is not "0", it gets its own
        // profile request.
        customer_id = sharedPreferences!!.getString(Constants.CUSTOMER_ID_FOR_CHECKOUT, "0")
        val appContext = applicationContext
        currentLanguageMyAccount = LanguageHelper.getLanguageStatus(appContext)

        // From here to the end of onCreate, including the logout lambda, sharedPreferences names
        // this non-null local, not the property.
        val sharedPreferences = getSharedPreferences("myPrefs", MODE_PRIVATE)

        // These preference values are shown first. The intent extras read further down overwrite
        // all three fields whenever the activity is started.
        val bookingCount = sharedPreferences.getString("bookingCount", "")
        val bookingReg = sharedPreferences.getString("bookingReg", "")
        val bookingLoyalty = sharedPreferences.getString("bookingLoyalty", "")

        totalBookingsEd!!.setText(bookingCount)
        regNum!!.setText(bookingReg)
        cardCategory!!.setText(bookingLoyalty)
        // Logout writes the logged-out defaults: LOGIN_USERID "0", USER_TYPE "guest",
        // LOGIN_USER_TYPE "Individual", and empty strings elsewhere. It then opens MainActivity
        // and closes this screen. Delete_account resets the same keys on success.
        LogoutLinear!!.setOnClickListener {
            val editor = sharedPreferences!!.edit()
            editor.putString(Constants.LOGIN_USERID, "0")
            editor.putString(Constants.LOGIN_USER_BOOKING_COUNT, "")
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
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so MainActivity sees the reset values as soon as it starts.
            editor.apply()
            val intent = Intent(this@MyAccountProfileActivity, MainActivity::class.java)
            intent.putExtra("fragment_to_openAccount", "desired_fragment_tagaccount")
            startActivity(intent)
            finish()
        }

        val intent = intent
        // A missing extra gives null, and setText(null) then shows an empty field.
        totalBookings = intent.getStringExtra("bookings")
        regestration = intent.getStringExtra("regestrationNumber")
        carsLoaylity = intent.getStringExtra("cardCate")




        totalBookingsEd!!.setText(totalBookings)
        // The registration number is prefixed with "REG": extra "1234" shows "REG1234". A missing
        // extra produces "REGnull", because the template prints the null.
        regNum!!.setText("REG$regestration")
        cardCategory!!.setText(carsLoaylity)

        // Opens a new instance of this same activity with the three booking extras, so its labels
        // match. This instance is left running underneath.
        editMyAccountLinear!!.setOnClickListener {
            val intent =
                Intent(this@MyAccountProfileActivity, MyAccountProfileActivity::class.java)
            intent.putExtra("bookings", totalBookings)
            intent.putExtra("regestrationNumber", regestration)
            intent.putExtra("cardCate", carsLoaylity)
            startActivity(intent)
        }
        // Shows a confirm dialog. Cancel only dismisses it, and OK deletes the account when a
        // network is available or shows the network error otherwise.
        deleteLinear!!.setOnClickListener {
            val alertDialog = AlertDialog.Builder(this@MyAccountProfileActivity).create()
            alertDialog.setMessage(resources.getString(R.string.delete_your_account))
            alertDialog.setButton(
                AlertDialog.BUTTON_NEGATIVE,
                resources.getString(R.string.cancel)
            ) { dialog, which -> dialog.dismiss() }
            alertDialog.setButton(
                AlertDialog.BUTTON_POSITIVE,
                resources.getString(R.string.ok)
            ) { dialog, which ->
                Log.d("IdNumber__",id_number.toString())
                if (isNetworkAvailable) {
                    // id_number comes from the static UserProfileRes.id_no, which User_profileApi
                    // sets only after a successful profile response.
                    Delete_account(Urls.Delete_Account + "lang=" + currentLanguageMyAccount +
                            "&id_number=" + UserProfileRes.id_no)
                } else {
                    error_Server(resources.getString(R.string.networkError))
                }

                dialog.dismiss()
            }
            alertDialog.show()
        }
        // UID takes the static UserProfileRes.uid as it stands now, before the profile request
        // started on the next line can return.
        item_data = UserProfileRes()
        UID = UserProfileRes.uid
        // The request is asynchronous, so the form fields stay empty until a response arrives.
        checkUserProfileApi()
        // The back icon and the bookings row both open MainActivity with the same extra, but
        // neither finishes this activity; onBackPressed does.
        imgBack!!.setOnClickListener {
            val intent = Intent(this@MyAccountProfileActivity, MainActivity::class.java)
            intent.putExtra("fragment_to_openAccountCreate", "desired_fragment_tagaccountCreate")
            startActivity(intent)
        }

        // Uses the same "ar" test as the layout direction, so the back arrow points the right way
        // in right-to-left layouts.
        if(savedLanguage=="ar")
        {
            imgBack!!.setImageResource(R.drawable.flip_icon_back)
        }
        else{
            imgBack!!.setImageResource(R.drawable.back_whit_icon)
        }
        bookingslinear!!.setOnClickListener {
            val intent = Intent(this@MyAccountProfileActivity, MainActivity::class.java)
            intent.putExtra("fragment_to_openAccountCreate", "desired_fragment_tagaccountCreate")
            startActivity(intent)
        }

        val sharedPreferences1 = this.getSharedPreferences("myPrefs", Context.MODE_PRIVATE)

        // Set the OnClickListener for txtSave
        txtSave!!.setOnClickListener {
            // read on each save: the profile response stores these after onCreate
            val storedIdNo = sharedPreferences1.getString("id_no", "default_value_if_not_found")
            // Each of the three values falls back to "default_value_if_not_found" when no profile
            // response has been stored, and that text then goes into the URL.
            val storedCountryCode = sharedPreferences1.getString("countryCode", "default_value_if_not_found")
            val storedIdType = sharedPreferences1.getString("id_typeUpdate", "default_value_if_not_found")
            // ValidAdress2 also fills FirstNam, Last_nam, Mobilenumbe, Email_addres and passwor.
            // That is why it has to run before the URL is built.
            if ((ValidAdress2()==true))
            {
                // The stored id number fills both id_no and old_id_no, and the typed email fills
                // both email and old_email. mobile_no joins the stored country code to the encoded
                // number, so "44" and "7000" give "447000". lang is always "en", uid and sponsor
                // are empty, and extra_info is 0.
                val topupURL_Api = Urls.update_user + "lang=" + "en" + "&email=" + Email_addres + "&user_id=" + user_id +
                        "&id_no=" + storedIdNo + "&uid=&old_id_no=" + storedIdNo + "&old_email=" + Email_addres + "&id_type=" +
                        storedIdType+ "&first_name=" + FirstNam + "&last_name=" + Last_nam + "&mobile_no=" +
                        storedCountryCode + Mobilenumbe + "&sponsor=&extra_info=0"
                Registration_update_api(topupURL_Api)

            }
        }

        }

        /**
         * False when there is no active network (activeNetworkInfo is null) or the network is not
         * connected.
         */
        val isNetworkAvailable: Boolean
        get() {
            val connectivityManager =
                this.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            return activeNetworkInfo != null && activeNetworkInfo.isConnected
        }

    fun error_Server(msg: String) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(
            Window.FEATURE_NO_TITLE
        )
        dialog.setContentView(R.layout.server_error)
        dialog.setCancelable(true)
        dialog.show()

        // The message view is looked up after setContentView, so it is found in the dialog's own
        // layout.
        val txt_msg_server = dialog.findViewById<TextView>(R.id.error)
        txt_msg_server.text = msg
    }

    /**
     * Sends a GET to the delete URL and shows a progress dialog until the response or error
     * arrives.
     */
    fun Delete_account(url: String) {
        pDialog = ProgressDialog(this)
        pDialog!!.setMessage("Loading...")
        pDialog!!.show()
        val strReq =
            StringRequest(Request.Method.GET, url, Response.Listener { response ->
                Log.d(AppController.TAG, response)
                try {
                    val jObj = JSONObject(response)
                    val status = jObj.getString("status")
                    // Only status "0" counts as failure and shows the server message. Any other
                    // status is handled as a successful delete.
                    if (status.equals("0", ignoreCase = true)) {
                        error = jObj.getString("message")
                        error_popup(error!!)
                    } else {
                        sucess = jObj.getString("message")

                        // Uses the property assigned in onCreate. The reset keys and values are
                        // identical to the logout handler's.
                        val editor = sharedPreferences!!.edit()
                        editor.putString(Constants.LOGIN_USERID, "0")
                        editor.putString(Constants.LOGIN_USER_BOOKING_COUNT, "")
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

                        val fragment: Fragment = AccountFragment()
                        val fragmentManager = this@MyAccountProfileActivity.supportFragmentManager
                        val fragmentTransaction = fragmentManager.beginTransaction()
                        // replace needs a view with id container_myFragment in this activity's
                        // hierarchy. addToBackStack lets back undo the swap.
                        fragmentTransaction.replace(R.id.container_myFragment, fragment)
                        fragmentTransaction.addToBackStack(null)
                        fragmentTransaction.commit()

                    }
                } catch (e: JSONException) {
                    // JSON error
                    e.printStackTrace()
                    Toast.makeText(
                        this@MyAccountProfileActivity,
                        "Error: " + e.message,
                        Toast.LENGTH_LONG
                    ).show()
                }
                // Runs after both the success path and a JSONException, so the dialog is closed
                // either way. The error listener closes it separately.
                pDialog!!.dismiss()
            }, Response.ErrorListener { error ->
                VolleyLog.d(AppController.TAG, "Error: " + error.message)
                Toast
                    .makeText(this@MyAccountProfileActivity, error.message, Toast.LENGTH_SHORT)
                    .show()
                pDialog!!.dismiss()
            })
        // Adding request to request queue
        AppController.instance?.addToRequestQueue(strReq)
    }

    /**
     * Fetches one user's profile, copies it into the static UserProfileRes fields, fills the form,
     * and stores the id number, country code and id type for the save handler.
     */
    private fun User_profileApi(url: String) {
        Log.e(AppController.TAG, url)
        pDialog = ProgressDialog(this)
        // progress keeps this call's dialog. checkUserProfileApi can start two requests, and the
        // second one reassigns pDialog, but each response still dismisses its own dialog.
        val progress = pDialog!!
        pDialog!!.setMessage("Loading...")
        pDialog!!.show()
        // Not cancelable, so the form stays blocked until a response or error dismisses it.
        pDialog!!.setCancelable(false)
        val strReq =
            StringRequest(Request.Method.GET, url, Response.Listener { response ->
                Log.d(AppController.TAG, response)
                try {
                    val jObj = JSONObject(response)
                    val status = jObj.getString("status")
                    // Status "0" changes nothing. "-1" shows the message, logs out through
                    // Constants.Logout, and finishAffinity closes every activity in this task. Any
                    // other value is read as profile data.
                    if (status.equals("0", ignoreCase = true)) {
                    } else if (jObj.getString("status").equals("-1", ignoreCase = true)) {
                        error_popup(jObj.getString("message"))
                        Constants.Logout(applicationContext)
                        finishAffinity()
                    } else {
                        // Each line walks response.user_data again. A missing key makes getString
                        // throw, which jumps to the catch: fields parsed before it keep their new
                        // values, later ones keep old values, and the form is not filled.
                        UserProfileRes.bookingcounts = jObj.getJSONObject("response").getJSONObject("user_data").getString("user_bookings_count")
                        UserProfileRes.first_name = jObj.getJSONObject("response").getJSONObject("user_data").getString("first_name")
                        UserProfileRes.last_name = jObj.getJSONObject("response").getJSONObject("user_data").getString("last_name")
                        UserProfileRes.dob = jObj.getJSONObject("response").getJSONObject("user_data").getString("dob")
                        UserProfileRes.id_no = jObj.getJSONObject("response").getJSONObject("user_data").getString("id_no")
                        UserProfileRes.id_type = jObj.getJSONObject("response").getJSONObject("user_data").getString("id_type")
                        UserProfileRes.license_no = jObj.getJSONObject("response").getJSONObject("user_data").getString("license_no")
                        UserProfileRes.license_expiry_date = jObj.getJSONObject("response").getJSONObject("user_data").getString("license_expiry_date")
                        UserProfileRes.id_expiry_date = jObj.getJSONObject("response").getJSONObject("user_data").getString("id_expiry_date")
                        UserProfileRes.eng_nationality = jObj.getJSONObject("response").getJSONObject("user_data").getString("eng_nationality")
                        UserProfileRes.arb_nationality = jObj.getJSONObject("response").getJSONObject("user_data").getString("arb_nationality")
                        UserProfileRes.id_image = jObj.getJSONObject("response").getJSONObject("user_data").getString("id_image")
                        UserProfileRes.license_image = jObj.getJSONObject("response").getJSONObject("user_data").getString("license_image")
                        UserProfileRes.address_street = jObj.getJSONObject("response").getJSONObject("user_data").getString("address_street")
                        UserProfileRes.address_city = jObj.getJSONObject("response").getJSONObject("user_data").getString("address_city")
                        UserProfileRes.address_state = jObj.getJSONObject("response").getJSONObject("user_data").getString("address_state")
                        UserProfileRes.address_post_code = jObj.getJSONObject("response").getJSONObject("user_data").getString("address_post_code")
                        UserProfileRes.address_country = jObj.getJSONObject("response").getJSONObject("user_data").getString("address_country")
                        UserProfileRes.email = jObj.getJSONObject("response").getJSONObject("user_data").getString("email")
                        UserProfileRes.gender = jObj.getJSONObject("response").getJSONObject("user_data").getString("gender")
                        UserProfileRes.sponsor = jObj.getJSONObject("response").getJSONObject("user_data").getString("sponsor")
                        // mobile_no is a nested object with separate number and country_code
                        // strings.
                        UserProfileRes.number_single = jObj.getJSONObject("response").getJSONObject("user_data").getJSONObject("mobile_no").getString("number")
                        UserProfileRes.country_code = jObj.getJSONObject("response").getJSONObject("user_data").getJSONObject("mobile_no").getString("country_code")
                        firstName!!.setText(UserProfileRes.first_name)
                        lastNameEdit!!.setText(UserProfileRes.last_name)
                        mobileNum!!.setText(UserProfileRes.number_single)
                        emailEdit!!.setText(UserProfileRes.email)
                        licenceNum!!.setText(UserProfileRes.license_no)
                        Log.d(AppController.TAG, "onResponse:" + licenceNum!!.text)
                        id_number!!.setText(UserProfileRes.id_no)
                        // The id and licence fields are shown but disabled, so they cannot be
                        // edited here.
                        id_number!!.setEnabled(false)
                        licenceNum!!.setEnabled(false)
                        // These three keys are what the save handler reads later. A profile must
                        // load before a save sends real values.
                        val savePreferences = getSharedPreferences("myPrefs", MODE_PRIVATE).edit()
                        savePreferences.putString("id_no", UserProfileRes.id_no)
                        savePreferences.putString("countryCode", UserProfileRes.country_code)
                        savePreferences.putString("id_typeUpdate", UserProfileRes.id_type)
                        savePreferences.apply()
                        // Id types "68" and "243" make the licence field numeric and add the
                        // AutoFillLic watcher. "32396" and "69" only set the licence text. Any
                        // other type keeps the text set a few lines above.
                        when (UserProfileRes.id_type) {
                            "68" -> {
                                licenceNum!!.inputType = InputType.TYPE_CLASS_NUMBER
                                AutoFillLic()
                                if (UserProfileRes.license_no != null) {
                                    licenceNum!!.setText(UserProfileRes.license_no)
                                } else {
                                    licenceNum!!.setText("")
                                }
                            }
                            "243" -> {
                                licenceNum!!.inputType = InputType.TYPE_CLASS_NUMBER
                                AutoFillLic()
                                if (UserProfileRes.license_no != null) {
                                    licenceNum!!.setText(UserProfileRes.license_no)
                                } else {
                                    licenceNum!!.setText("")
                                }
                            }
                            "32396" -> if (UserProfileRes.license_no != null) {
                                licenceNum!!.setText(UserProfileRes.license_no)
                            } else {
                                licenceNum!!.setText("")
                            }
                            "69" -> if (UserProfileRes.license_no != null) {
                                licenceNum!!.setText(UserProfileRes.license_no)
                            } else {
                                licenceNum!!.setText("")
                            }
                        }
                    }
                } catch (e: JSONException) {
                    // A parse failure is shown as a long toast. The form stays as it was before
                    // the request.
                    e.printStackTrace()
                    Toast.makeText(
                        applicationContext,
                        "Error: " + e.message,
                        Toast.LENGTH_LONG
                    ).show()
                }
                progress.dismiss()
            }, Response.ErrorListener { error ->
                VolleyLog.d(AppController.TAG, "Error: " + error.message)
                Toast
                    .makeText(applicationContext, error.message, Toast.LENGTH_SHORT)
                    .show()
                progress.dismiss()
            })
        // Adding request to request queue
        AppController.instance?.addToRequestQueue(strReq)
    }

    /**
     * URL-encodes the four text fields and checks them in order: first name, last name, mobile,
     * email. Only the first empty one gets an error and the method returns false. If all four are
     * filled, the result is checkPhoneValidation's. For example, "Ann Lee" is stored as "Ann+Lee".
     */
    fun ValidAdress2(): Boolean {
        try {
            FirstNam = URLEncoder.encode(firstName!!.text.toString(), "UTF-8")
            Last_nam = URLEncoder.encode(lastNameEdit!!.text.toString(), "UTF-8")
            Mobilenumbe = URLEncoder.encode(mobileNum!!.text.toString(), "UTF-8")
            Email_addres = URLEncoder.encode(emailEdit!!.text.toString(), "UTF-8")
            // The password is kept raw because it travels in the POST form body, and Volley
            // encodes parameters when it builds that body.
            passwor = editPassword!!.text.toString()
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        if (FirstNam == null || FirstNam!!.isEmpty() || FirstNam.equals("", ignoreCase = true)
        ) {
            firstName!!.error = resources.getString(R.string.firstname)
        } else if (Last_nam == null || Last_nam!!.isEmpty() || Last_nam.equals("", ignoreCase = true)
        ) {
            lastNameEdit!!.error = resources.getString(R.string.lastname)
        } else if (Mobilenumbe == null || Mobilenumbe!!.isEmpty() || Mobilenumbe.equals("", ignoreCase = true)
        ) {
            mobileNum!!.error = resources.getString(R.string.mobilenumber)
        } else if (Email_addres == null || Email_addres!!.isEmpty() || Email_addres.equals("", ignoreCase = true)
        ) {
            emailEdit!!.error = resources.getString(R.string.email)
        }
        else {
            // The only path that can return true; every path that sets a field error falls through
            // to false.
            return checkPhoneValidation()
        }
        return false
    }

    /**
     * Always returns true, so the form passes as soon as the four fields are non-empty.
     */
    private fun checkPhoneValidation(): Boolean {
        return true
    }

    /**
     * Starts one request per id that is not "0". With login_id "12" and customer_id "0", only user
     * 12 is fetched. When both are set, two requests run and whichever response arrives last fills
     * UserProfileRes and the form.
     */
    private fun checkUserProfileApi() {
        val login_URL = Urls.get_user_info.toString() + "&user_id=" + login_id
        if (!login_id.equals("0", ignoreCase = true)) {
            User_profileApi(login_URL)
        }
        val customer_URL = Urls.get_user_info.toString() + "&user_id=" + customer_id
        if (!customer_id.equals("0", ignoreCase = true)) {
            User_profileApi(customer_URL)
        }
    }

    /**
     * Adds a watcher to id_number and disables licenceNum. Each call adds another watcher to the
     * same field.
     */
    fun AutoFillLic() {
        id_number!!.addTextChangedListener(object : TextWatcher {
            // Acts only when the id text equals "68" or "243". Under 10 characters, it sets the
            // invalid-id error and returns before copying the text into licenceNum.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString()
                        .equals("68", ignoreCase = true) || s.toString()
                        .equals("243", ignoreCase = true)
                ) {
                    if (s.length < 10) {
                        id_number!!.error = resources.getString(R.string.invalidid)
                        return
                    } else {
                        licenceNum!!.setText(s)
                    }
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // For the same two texts, at most 20 characters long, the text is copied into the
            // static UserInfoNewReg.id_no.
            override fun afterTextChanged(s: Editable) {
                if ((s.toString().equals("68", ignoreCase = true) || s.toString()
                        .equals("243", ignoreCase = true)) && s.length <= 20
                ) {
                    UserInfoNewReg.id_no=s.toString()

                }
            }
        })
        licenceNum!!.isEnabled = false
    }

    /**
     * Shows the server-message popup. Tapping outside closes it because the dialog is cancelable.
     */
    fun error_popup(msg: String) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(
            Window.FEATURE_NO_TITLE
        )
        dialog.setContentView(R.layout.servermessage)
        dialog.setCancelable(true)
        dialog.show()

        val txt_msg = dialog.findViewById<TextView>(R.id.error_msg)
        txt_msg.text = msg
    }

    /**
     * Shown after a save while user_id is "0". Its button opens MyAccountActivity and finishes
     * this screen.
     */
    fun sucess_reg(msg: String) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(
            Window.FEATURE_NO_TITLE
        )
        dialog.setContentView(R.layout.thanku_registration_popup)
        dialog.setCancelable(true)
        dialog.show()
        val btn_sucess_reg = dialog.findViewById<Button>(R.id.reg_thanku_bt)
        val txt_sucess_msg = dialog.findViewById<TextView>(R.id.reg_sucess)
        txt_sucess_msg.text = msg
        btn_sucess_reg.setOnClickListener {
            val intent = Intent(this@MyAccountProfileActivity, MyAccountActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Shown after an update for a logged-in user. It only displays the message and leaves this
     * screen open.
     */
    fun sucess_update(msg: String) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.forgot_sucess_popup)
        dialog.setCancelable(true)
        dialog.show()
        val txt_sucess_update_msg = dialog.findViewById<TextView>(R.id.forgot_responce_txt)
        txt_sucess_update_msg.text = msg
    }

    /**
     * POSTs the update URL with the password as a form field and picks a popup from the response
     * status.
     */
    private fun Registration_update_api(url: String) {
        pDialog = ProgressDialog(this)
        pDialog!!.setMessage("Loading...")
        pDialog!!.show()
        pDialog!!.setCancelable(false)
        val strReq = object : StringRequest(
            Request.Method.POST,
            url,
            Response.Listener { response ->
                Log.d(AppController.TAG, response)
                try {
                    val jObj = JSONObject(response)
                    val status = jObj.getString("status")
                    // "0" shows the message as an error. "-1" shows a toast, logs out and closes
                    // every activity in this task. Any other status is success, routed by whether
                    // user_id is "0".
                    if (status.equals("0", ignoreCase = true)) {
                        message = jObj.getString("message")
                        error_popup(message!!)
                    } else if (jObj.getString("status").equals("-1", ignoreCase = true)) {
                        val responseMessage = jObj.getString("message")
                        Toast.makeText(applicationContext, responseMessage, Toast.LENGTH_LONG).show()
                        Constants.Logout(applicationContext)
                        finishAffinity()
                    } else {
                        if (user_id.equals("0", ignoreCase = true)) {
                            message = jObj.getString("message")
                            this.sucess_reg(message!!)
                        } else {
                            message = jObj.getString("message")
                            sucess_update(message!!)
                        }
                    }
                } catch (e: JSONException) {
                    // JSON error
                    e.printStackTrace()
                }
                // The dismiss is guarded here, so a dialog that was never shown or is already
                // closed is skipped.
                if (pDialog != null && pDialog!!.isShowing) {
                    pDialog!!.dismiss()
                }
            },
            Response.ErrorListener { error ->
                VolleyLog.d(AppController.TAG, "Error: " + error.message)
                // On a network error the dialog closes with no message shown to the user.
                pDialog!!.dismiss()
            }) {
            // The password goes in the form body, not in the URL that servers and proxies log
            override fun getParams(): MutableMap<String, String> = hashMapOf("password" to passwor!!)
        }
        AppController.instance?.addToRequestQueue(strReq)
    }

    /**
     * After the default back handling, opens MainActivity with the same extra as the back icon and
     * closes this screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(this@MyAccountProfileActivity, MainActivity::class.java)
        intent.putExtra("fragment_to_openAccountCreate", "desired_fragment_tagaccountCreate")
        startActivity(intent)
        finish()
    }
}
