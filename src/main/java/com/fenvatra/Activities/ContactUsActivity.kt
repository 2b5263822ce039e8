/*
 * Runs a bilingual contact screen: it loads office addresses, a phone number and the country and
 * inquiry lists from the server, caches the addresses in the local database, and sends the user's
 * form back to the server. onCreate binds the views, sets layout direction and field alignment
 * from the stored language, and wires the listeners. When online it then calls Contact_us_api;
 * when offline it fills the addresses from the database cache. Contact_us_api fills the shared
 * country_list and inq_type, which the spinner adapters and selection listeners both index into.
 * On submit, ValidAdress checks and URL-encodes the inputs, they are joined into a query string,
 * and Contact_us_form_api reports the server's answer in a dialog.
 */
package com.fenvatra.Activities

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.InputType
import android.text.Spanned
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import com.afollestad.materialdialogs.MaterialDialog
import com.android.volley.AuthFailureError
import com.android.volley.VolleyError
import com.android.volley.VolleyLog
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.hbb20.CountryCodePicker
import com.fenvatra.Controller.AppController
import com.fenvatra.CustomAdapter.CountryAdapter
import com.fenvatra.CustomAdapter.EnquiryAdapter
import com.fenvatra.DataUtil.ModelSppiner
import com.fenvatra.LanguageHelper
import com.fenvatra.SqliteDB.DatabaseHandler
import com.fenvatra.Utils.Urls

import comcom.key.R

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

import org.json.JSONException
import org.json.JSONObject
import org.jsoup.Jsoup
import org.jsoup.safety.Whitelist

/**
 * All view and form state lives in nullable fields that onCreate assigns before any listener can
 * fire, which is why the rest of the class dereferences them with !!.
 */
class ContactUsActivity : BaseActivity() {

    var Contact_UsTxt: TextView? = null

    var Full_name: EditText? = null

    var Mobile_number: EditText? = null

    var Emai_add: EditText? = null

    var Message: EditText? = null

    var country: Spinner? = null

    var inquiry: Spinner? = null

    /**
     * Id of the chosen inquiry type, copied from inq_type by the inquiry spinner listener and put
     * into the submit URL without encoding.
     */
    var enq_type: String? = null

    /**
     * Local part of the phone number; once ValidAdress returns true this holds the URL-encoded
     * text rather than the raw input.
     */
    var Mobile_no: String? = null

    /**
     * Like Mobile_no, URL-encoded by ValidAdress before it is used in the submit URL.
     */
    var full_name: String? = null

    var email: String? = null

    var login_id: String? = null

    /**
     * Message body, URL-encoded by ValidAdress before it is used in the submit URL.
     */
    var msgEdit: String? = null

    var message: String? = null

    /**
     * Country name in the app language for the selected spinner row; it is encoded only when the
     * submit URL is built.
     */
    var country_value: String? = null

    /**
     * Dialling code from the picker, set once in onCreate and kept current by the change listener;
     * it is prefixed to Mobile_no on submit.
     */
    var country_code: String? = null

    var imgBack: ImageView? = null

    var sharedPreferences: SharedPreferences? = null

    var picker_code: CountryCodePicker? = null

    /**
     * Language from LanguageHelper; it picks Arabic or English addresses and country names,
     * separately from the "language" preference that sets layout direction.
     */
    var currentLanguageBookCar: String? = null

    var db: DatabaseHandler? = null

    var url_pref: String? = null

    /**
     * Raw address strings from the last page load; clean() turns them into display text, while the
     * database receives them unchanged.
     */
    var Address_en1: String? = null

    var Address_en2: String? = null

    var Address_en3: String? = null

    var Address_ar1: String? = null

    var Address_ar2: String? = null

    var Address_ar3: String? = null

    var banner_image_path: String? = null

    var Hd_office: TextView? = null

    var Rg1_office: TextView? = null

    var Rg2_office: TextView? = null

    var Submit: TextView? = null

    var wa_contact_numeer: TextView? = null

    var contact_numeer: TextView? = null

    /**
     * Shared by both requests: each call replaces it with a new non-cancelable dialog that the
     * response or error handler dismisses.
     */
    var pDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        sharedPreferences = getSharedPreferences("myPrefs", Context.MODE_PRIVATE)

        currentLanguageBookCar = LanguageHelper.getLanguageStatus(applicationContext)

        val lang = sharedPreferences!!.getString("language", "en")

        // Direction is applied to the decor view before setContentView, so "ar" lays out the whole
        // screen right to left.
        if (lang == "ar") {
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }

        setContentView(R.layout.activity_contact_us)

        picker_code = findViewById(R.id.ccp)
        imgBack = findViewById(R.id.imgBack)
        Contact_UsTxt = findViewById(R.id.Contact_UsTxt)
        Full_name = findViewById(R.id.firstnam)
        Mobile_number = findViewById(R.id.Mobilenumber)
        Emai_add = findViewById(R.id.Email)
        Message = findViewById(R.id.messaged)

        country = findViewById(R.id.spinner_country)
        inquiry = findViewById(R.id.spinner_enq)
        Submit = findViewById(R.id.Submit)
        Hd_office = findViewById(R.id.hd_txt)
        wa_contact_numeer = findViewById(R.id.wa_contact_numeer)
        contact_numeer = findViewById(R.id.contact_numeer)
        Rg1_office = findViewById(R.id.regoffice1_txt)
        Rg2_office = findViewById(R.id.regoffice2_txt)


        // Read the picker's default now so the submit URL has a code even if the user never
        // changes country.
        country_code = picker_code!!.selectedCountryCode

        db = DatabaseHandler(this)

        // Leaves "IL" out of the picker's list of countries.
        picker_code!!.setExcludedCountries("IL")
        Mobile_number!!.inputType = InputType.TYPE_CLASS_PHONE

        imgBack!!.setOnClickListener { finish() }

        if (lang == "ar") {
            imgBack!!.setImageResource(R.drawable.flip_icon_back)
        } else {

            imgBack!!.setImageResource(R.drawable.back_whit_icon)
        }


        // Any value other than "en" (ignoring case) right-aligns the number field, so "ar" gets
        // right alignment.
        if (lang.equals(
                "en",
                ignoreCase = true
            )) {
            Mobile_number!!.gravity = Gravity.LEFT
        } else {
            Mobile_number!!.gravity = Gravity.RIGHT
        }





        picker_code!!.setOnCountryChangeListener{

            country_code = picker_code!!.selectedCountryCode
        }

        // Positions match because the country adapter is built from this same country_list in
        // addItemsOnSpinnerCountry.
        country!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                country_value = if (currentLanguageBookCar.equals("ar", ignoreCase = true)) {
                    country_list!![position].arb_country
                } else {
                    country_list!![position].eng_country
                }


            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        Mobile_number!!.addTextChangedListener(object : TextWatcher {



            // Trims whitespace and control characters before counting; pasting "1234567890"
            // becomes "123456789" with the cursor at the end. That setText call runs this watcher
            // again, and the 9-character text then clears the error.
            override fun afterTextChanged(s: Editable) {

                // Limit the number to 9 digits and flag shorter input
                val input = s.toString()
                if (input.trim { it <= ' ' }.length > 9) {
                    Mobile_number!!.setText(input.trim { it <= ' ' }.substring(0, 9))
                    Mobile_number!!.setSelection(9)
                } else if (input.trim { it <= ' ' }.length < 9) {
                    Mobile_number!!.error = "Mobile number should be 9 digits"
                } else {
                    Mobile_number!!.error = null
                }




            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })



        // Stores only the id; the titles in inq_type are used for display by EnquiryAdapter.
        inquiry!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                enq_type = inq_type!![position].inquiry_types_id


            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        Submit!!.setOnClickListener {

            // Network is checked before validation, so offline users get the network error even
            // when fields are empty.
            if (isNetworkAvailable()) {
                if (ValidAdress()) {

                    // The mobile value is the dialling code followed by the local number, so code
                    // "44" and number "123456789" are sent as "44123456789".
                    Contact_us_form_api(
                        Urls.save_ContactUsForm + "&name=" + full_name + "&email=" + email + "&mobile=" + country_code + Mobile_no + "&country=" + URLEncoder.encode(country_value.toString(), "UTF-8") + "&inquiry_type=" + enq_type + "&message=" + msgEdit
                    )
                } else {

                    error_Server(resources.getString(R.string.check_input))

                }
            } else {

                error_Server(resources.getString(R.string.networkError))
            }

        }

        // The cache is read in both cases but only used when there is no network.
        val get_all_data = db!!.Get_All_contactus()
        if (isNetworkAvailable()) {
            Contact_us_api(Urls.get_Page_Content + "&page=contact_us")
        } else {
            // Offline: show the addresses cached from the last successful load
            for (cn in get_all_data) {


                val addressEn1Local = cn.contactus_enadd1
                val addressAr1Local = cn.contactus_aradd1
                val addressEn2Local = cn.contactus_enadd2
                val addressAr2Local = cn.contactus_aradd2
                val addressEn3Local = cn.contactus_enadd3
                val addressAr3Local = cn.contactus_aradd3

                // Each cached row overwrites the three views, so with more than one row the last
                // one stays visible.
                if (currentLanguageBookCar.equals("ar", ignoreCase = true)) {
                    Hd_office!!.text = addressAr1Local
                    Rg1_office!!.text = addressAr2Local
                    Rg2_office!!.text = addressAr3Local
                } else {
                    Hd_office!!.text = addressEn1Local
                    Rg1_office!!.text = addressEn2Local
                    Rg2_office!!.text = addressEn3Local
                }


            }
        }


    }


    /**
     * Fetches the contact page content, shows the addresses and phone number, refreshes the
     * database cache and fills both spinners; runs only from onCreate when online.
     */
    private fun Contact_us_api(url: String) {
        pDialog = ProgressDialog(this)
        pDialog!!.setMessage("Loading...")
        pDialog!!.show()

        // Non-cancelable means Back cannot close the dialog; only the handlers below dismiss it.
        pDialog!!.setCancelable(false)

        val stringRequest = StringRequest(com.android.volley.Request.Method.GET, url,
            Response.Listener<String> { response ->
                Log.d("tag", response)
                try {

                    val `object` = JSONObject(response)


                    // A status of "0" skips all parsing; only the dialog dismissal further down
                    // runs.
                    if (`object`.getString("status").equals(
                            "0", ignoreCase = true
                        )) {


                    } else {


                        // Every key is read with getString, which throws JSONException when
                        // missing; the catch then shows a toast, and any fields already assigned
                        // keep their new values.
                        Address_en1 =
                                `object`.getJSONObject("response").getJSONObject("page_content")
                                    .getString("eng_address_1")

                        Address_ar1 =
                                `object`.getJSONObject("response").getJSONObject("page_content")
                                    .getString("arb_address_1")
                        Address_en2 =
                                `object`.getJSONObject("response").getJSONObject("page_content")
                                    .getString("eng_address_2")
                        Address_ar2 =
                                `object`.getJSONObject("response").getJSONObject("page_content")
                                    .getString("arb_address_2")

                        Address_en3 =
                                `object`.getJSONObject("response").getJSONObject("page_content")
                                    .getString("eng_address_3")
                        Address_ar3 =
                                `object`.getJSONObject("response").getJSONObject("page_content")
                                    .getString("arb_address_3")

                        // The same number feeds both views and is captured by both click listeners
                        // below.
                        var number = `object`.getJSONObject("response").getJSONObject("page_content")
                            .getString("toll_free_no")


                        wa_contact_numeer!!.text=number
                        contact_numeer!!.text=number
                        // ACTION_DIAL opens the dialer with the number filled in; it does not
                        // place the call.
                        contact_numeer!!.setOnClickListener {
                            val intent = Intent(Intent.ACTION_DIAL)
                            intent.data = Uri.parse("tel:" + number)
                            startActivity(intent)
                        }
                        // Builds a wa.me link from a fixed prefix plus the number and opens it
                        // with ACTION_VIEW.
                        wa_contact_numeer!!.setOnClickListener {
                            val url = "https://wa.me/966"+number
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse(url)
                            startActivity(intent)
                        }

                        url_pref = `object`.getString("image_base_path")
                        banner_image_path =
                                `object`.getJSONObject("response").getJSONObject("page_content")
                                    .getString("banner_image")


                        // The cache is cleared here, before addcontactus stores the six addresses
                        // read in this response.
                        db!!.deleteAll_contactus()



                        if (currentLanguageBookCar.equals("ar", ignoreCase = true)) {
                            Log.i("Address_ar1____", "onResponse: "+ Address_ar1)
                            Log.i("Address_ar1____", "onResponse: "+ Address_ar2)
                            Log.i("Address_ar1____", "onResponse: "+ Address_ar3)
                            // Arabic addresses are shown when currentLanguageBookCar is "ar",
                            // ignoring case; any other value shows English.
                            Hd_office!!.text = clean(Address_ar1) //set html text to textview
                            Rg1_office!!.text = clean(Address_ar2) //set html text to textview
                            Rg2_office!!.text = clean(Address_ar3) //set html text to textview
                        }


                        else {
                            Hd_office!!.text = clean(Address_en1) //set html text to textview
                            Rg1_office!!.text = clean(Address_en2) //set html text to textview
                            Rg2_office!!.text = clean(Address_en3) //set html text to textview
                        }


                        // The raw server strings are stored, not the cleaned text, so the offline
                        // path sets the views straight from them.
                        db!!.addcontactus(
                            "contactus",
                            Address_en1,
                            Address_ar1,
                            Address_en2,
                            Address_ar2,
                            Address_en3,
                            Address_ar3
                        )


                        // Fresh lists replace the shared ones; the adapters below are rebuilt so
                        // positions match the new lists.
                        country_list = ArrayList()
                        inq_type = ArrayList()

                        val jsonArray1 =
                                `object`.getJSONObject("response").getJSONArray("countries")
                        val jsonArray2 =
                                `object`.getJSONObject("response").getJSONArray("inquiry_types")


                        var i = 0
                        // Each country entry carries English and Arabic names and a country_code;
                        // addCountryDataToSpinner matches on that code.
                        while (i < jsonArray1.length()) {
                            val jsonObject = jsonArray1.getJSONObject(i)
                            val modelSppiner = ModelSppiner()
                            modelSppiner.eng_country=jsonObject.getString("eng_country")
                            modelSppiner.arb_country=jsonObject.getString("arb_country")

                            modelSppiner.country_code=jsonObject.getString("country_code")
                            country_list!!.add(modelSppiner)
                            i++

                        }

                        var j = 0
                        while (j < jsonArray2.length()) {
                            // Each inquiry type keeps its id for submission and both titles for
                            // display.
                            val jsonObject = jsonArray2.getJSONObject(j)
                            val modelSppiner_inq = ModelSppiner()
                            modelSppiner_inq.inquiry_types_id=jsonObject.getString("id")
                            modelSppiner_inq.inquiry_types_eng=jsonObject.getString("eng_title")
                            modelSppiner_inq.inquiry_types_ar=jsonObject.getString("arb_title")
                            inq_type!!.add(modelSppiner_inq)
                            j++

                        }



                        // Called only after both lists are complete; the country call also
                        // preselects the "SA" entry.
                        addItemsOnSpinnerinquiry()
                        addItemsOnSpinnerCountry()



                    }
                } catch (e: JSONException) {
                    // A malformed response or missing key ends parsing here, leaving the spinners
                    // as they were.
                    e.printStackTrace()
                    Toast.makeText(applicationContext,
                        "Error: " + e.message,
                        Toast.LENGTH_LONG).show()
                }


                // Reached after success, a "0" status, or a JSON error, so the dialog is dismissed
                // in each of those cases.
                pDialog!!.dismiss()
            }, Response.ErrorListener { error ->
            VolleyLog.d("tag", "Error: " + error.message)


            // Transport or HTTP failures show Volley's error message in a short toast.
            Toast.makeText(applicationContext, error.message, Toast.LENGTH_SHORT).show()

            pDialog!!.dismiss()
        })


        // The request goes on the shared AppController queue; the safe call skips queuing when
        // getInstance returns null.
        AppController.getInstance()?.addToRequestQueue(stringRequest)
    }


    /**
     * Turns server address HTML into display text: "<h2>Head Office</h2><p>Street 1</p>" becomes
     * "Head Office<br>Street 1", so each heading ends in a line break and every other tag is
     * dropped while its text is kept. A null argument throws because of !!.
     */
    fun clean(unsafe: String?): Spanned {
        val str1 = unsafe!!.replace("</h2>", "<br>")

        val str = str1.replace("<h2>", "")

        // Whitelist.none allows no tags at all; adding "br" keeps line breaks as the only markup
        // that survives.
        val whitelist = Whitelist.none()



        whitelist.addTags("br")


        // Html.fromHtml turns the remaining <br> tags into real line breaks in the Spanned result.
        return Html.fromHtml(Jsoup.clean(str, whitelist), Html.FROM_HTML_MODE_COMPACT)
    }


    /**
     * These lists live in the companion, so they are shared by all instances and outlive the
     * activity that filled them.
     */
    companion object {


        var country_list: ArrayList<ModelSppiner>? = null

        var inq_type: ArrayList<ModelSppiner>? = null

        /**
         * Returns only the visible text of the parsed HTML, with every tag removed.
         */
        fun html2text(html: String): String {
            return Jsoup.parse(html).text()
        }
    }


    /**
     * Sends the contact form as a GET request whose parameters are already in the URL, then
     * reports the server's verdict.
     */
    private fun Contact_us_form_api(url: String) {
        pDialog = ProgressDialog(this)
        pDialog!!.setMessage("Loading...")
        pDialog!!.show()

        pDialog!!.setCancelable(false)

        val stringRequest = StringRequest(com.android.volley.Request.Method.GET, url,
            Response.Listener<String> { response ->
                Log.d("tag", response)


                try {

                    val `object` = JSONObject(response)

                    // Status "0" shows the server's message in the error popup and leaves the form
                    // filled so the user can correct it.
                    if (`object`.getString("status").equals(
                            "0", ignoreCase = true
                        )) {

                        // Server rejected the request: show its message
                        message=`object`.getString("message")

                        error_popup(message)



                    } else {


                        message=`object`.getString("message")

                        // On success the four text fields are emptied; the dialling code,
                        // Mobile_no and the other stored values are not reset.
                        Full_name!!.setText("")
                        Mobile_number!!.setText("")
                        Emai_add!!.setText("")
                        Message!!.setText("")


                        // This reuses country_list and inq_type from the last page load. If that
                        // load never succeeded, the spinners are left as they are.
                        if (inq_type != null) addItemsOnSpinnerinquiry()
                        if (country_list != null) addItemsOnSpinnerCountry()
                        sucess_frm(message)

                    }


                } catch (e: JSONException) {
                    e.printStackTrace()
                    Toast.makeText(applicationContext,
                        "Error: " + e.message,
                        Toast.LENGTH_LONG).show()
                }


                pDialog!!.dismiss()
            }, object : Response.ErrorListener {
            // Any Volley failure shows the same missing-field text from resources, whatever the
            // real cause.
            override fun onErrorResponse(error: VolleyError) {
                VolleyLog.d("tag", "Error: " + error.message)
                error_Server(resources.getString(R.string.errormissingfiled))
                pDialog!!.dismiss()
            }

            @Throws(AuthFailureError::class)
            fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                return headers
            }
        })
        AppController.getInstance()?.addToRequestQueue(stringRequest)
    }

    /**
     * activeNetworkInfo is null when there is no default network, which counts as offline here.
     */
    private fun isNetworkAvailable(): Boolean {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    /**
     * Needs inq_type to be filled first, since !! throws on null.
     */
    fun addItemsOnSpinnerinquiry() {

        val dataAdapter = EnquiryAdapter(this, R.layout.textview_sppiner, inq_type!!)
        inquiry!!.adapter = dataAdapter
    }

    /**
     * forEach is inline, so the return leaves this function at the first entry whose code equals
     * "SA", ignoring case; with no match the selection is left unchanged.
     */
    private fun addCountryDataToSpinner() {
        (0 until country_list!!.size).forEach { i ->


            if (country_list!![i].country_code.equals("SA", true)) {

                country!!.setSelection(i)

                return



            }
        }
    }


    /**
     * Assigning the adapter before calling addCountryDataToSpinner matters: setSelection needs the
     * rows to exist.
     */
    fun addItemsOnSpinnerCountry() {


        val dataAdapter = CountryAdapter(this, R.layout.textview_sppiner, country_list!!)
        country!!.adapter = dataAdapter
        addCountryDataToSpinner()
    }


    /**
     * Reads the four text fields, checks them in order (name, mobile, email, message), and returns
     * false at the first blank one with an error shown on that field. On success it overwrites the
     * stored values with their URL-encoded forms, so they must not be shown back to the user.
     */
    fun ValidAdress(): Boolean {


        full_name = Full_name!!.text.toString()
        Mobile_no = Mobile_number!!.text.toString()
        email = Emai_add!!.text.toString()
        msgEdit = Message!!.text.toString()


        // A field holding only spaces counts as empty because the trim drops whitespace and
        // control characters.
        if (full_name!!.trim { it <= ' ' }.length == 0) {
            Full_name!!.error = "Enter Full Name"
            return false
        } else {
            Full_name!!.error = null
        }

        if (Mobile_no!!.trim { it <= ' ' }.length == 0) {
            Mobile_number!!.error = getString(R.string.enter_mobile_number)
            return false
        } else {
            Mobile_number!!.error = null
        }

        if (email!!.trim { it <= ' ' }.length == 0) {
            Emai_add!!.error = getString(R.string.enter_email_address)
            return false
        } else {
            Emai_add!!.error = null
        }


        if (msgEdit!!.trim { it <= ' ' }.length == 0) {
            Message!!.error = "Enter Message"
            return false
        } else {
            Message!!.error = null
        }



        // URLEncoder turns spaces into "+" and escapes reserved characters, so "Ali Hassan" is
        // sent as "Ali+Hassan".
        try {


            full_name = URLEncoder.encode(full_name, "UTF-8")

            Mobile_no = URLEncoder.encode(Mobile_no, "UTF-8")

            email = URLEncoder.encode(email, "UTF-8")

            msgEdit = URLEncoder.encode(msgEdit, "UTF-8")

        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }


        return true


    }

    /**
     * Shows a server-provided message in the servermessage layout; the user can dismiss it by
     * tapping outside or pressing Back.
     */
    fun error_popup(msg: String?) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.servermessage)
        dialog.setCancelable(true)
        dialog.show()
        val error_msg = dialog.findViewById<TextView>(R.id.error_msg)
        error_msg.text = msg


    }

    /**
     * Like error_popup but uses the server_error layout; used for local validation, network and
     * request errors.
     */
    fun error_Server(msg: String?) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.server_error)
        dialog.setCancelable(true)
        dialog.show()
        val error = dialog.findViewById<TextView>(R.id.error)
        error.text = msg


    }

    /**
     * Success dialog with the note title and an OK button; a null message throws because of !!.
     */
    fun sucess_frm(msg: String?) {
        val dialog = MaterialDialog(this)
        dialog.title(R.string.note)
        dialog.message(null, msg!!)
        dialog.positiveButton(R.string.ok)

        dialog.show()

    }


}
