/*
 * Shows the "about us" page text in English or Arabic, fetched from the server when a network is
 * available and otherwise read from the local database. onCreate sets layout direction, title and
 * back icon from the stored "language" preference, applies any saved locale, then takes one of two
 * paths. The online path shows a blocking progress dialog and sends a Volley GET. On success it
 * replaces the cached row with the new English and Arabic text and image path, and renders the
 * text for the current language. Both paths render through colorizeHeaders, which colours heading
 * text and turns the HTML into a Spanned.
 */
package com.fenvatra.Activities

import android.app.Dialog
import android.app.ProgressDialog
import android.content.SharedPreferences
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyLog
import com.android.volley.toolbox.StringRequest
import com.fenvatra.Controller.AppController
import com.fenvatra.LanguageHelper
import com.fenvatra.SqliteDB.DatabaseHandler
import com.fenvatra.Utils.Constants
import com.fenvatra.Utils.Urls

import comcom.key.R

import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

class AboutUsActivity : BaseActivity() {
    var imgBack: ImageView? = null
    var About_UsTxt: TextView? = null
    var Aboutus_data: TextView? = null
    var pDialog: ProgressDialog? = null
    var login_id: String? = null
    var sharedPreferences: SharedPreferences? = null
    var sharedpreferences: SharedPreferences? = null
    var db: DatabaseHandler? = null
    var img: String? = null
    var url_pref: String? = null
    var eng_desc: String? = null
    var arb_desc: String? = null
    var banner_image_path: String? = null
    var currentLanguageBookCar: String? =null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The body text language comes from LanguageHelper, while layout direction and the title
        // below use the "language" preference, so the two are read from separate sources.
        currentLanguageBookCar =
            LanguageHelper.getLanguageStatus(applicationContext)

        sharedPreferences = getSharedPreferences("myPrefs", MODE_PRIVATE)
        // The default "en" means any value other than exactly "ar", including a missing key, gives
        // left-to-right layout and the English title.
        val languageCode = sharedPreferences!!.getString("language", "en")
        if (languageCode == "ar") {
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }
        setContentView(R.layout.activity_about_us)
        imgBack = findViewById(R.id.imgBack)
        About_UsTxt = findViewById(R.id.About_UsTxt)
        Aboutus_data = findViewById<View>(R.id.Aboutus_data) as TextView
        sharedpreferences = getSharedPreferences("myPrefs", MODE_PRIVATE)

        // "0" is returned when no user id has been stored.
        login_id = sharedpreferences!!.getString(Constants.LOGIN_USERID, "0")
        db = DatabaseHandler(this@AboutUsActivity)

        imgBack?.setOnClickListener { finish() }

        if (languageCode == "ar") {
            imgBack?.setImageResource(R.drawable.flip_icon_back)
            About_UsTxt?.text = "معلومات عنا"
        } else {
            imgBack?.setImageResource(R.drawable.back_whit_icon)
            About_UsTxt?.text = "About Us"
        }
        sharedPreferences =
            getSharedPreferences("myPrefs", MODE_PRIVATE)
        // Here the default is "", so setLocale below runs only when a language was actually saved.
        val savedLanguage =
            sharedPreferences?.getString("language", "")

        if (!savedLanguage!!.isEmpty()) {

            setLocale(savedLanguage)
        }

        if (isNetworkAvailable) {
            // The page selector is joined with "&", so it is added as an extra query parameter to
            // the base URL.
            About_us_api(Urls.get_Page_Content + "&page=about_us")
        } else {

            val contacts =
                db!!.Get_All_aboutus()

            if (contacts != null) {
                // Each row overwrites the TextView, so the last row's text is what stays on
                // screen; the online path deletes before inserting, which normally leaves a single
                // row.
                for (cn in contacts) {
                    val About_us_data: String = cn!!.aboutus_data
                    val about_usdataar: String = cn.about_usdataar

                    // equals on the nullable String returns false for null, so a missing language
                    // status falls through to the English text.
                    if (currentLanguageBookCar.equals("ar", ignoreCase = true)) {

                        val coloredHtmlContent =
                            colorizeHeaders(about_usdataar)
                        Aboutus_data!!.text = coloredHtmlContent
                    } else {

                        val coloredHtmlContent =
                            colorizeHeaders(About_us_data)
                        Aboutus_data!!.text = coloredHtmlContent
                    }

                    Log.d(
                        "Name: ",
                        About_us_data
                    )
                }
            }
        }


    }

    /**
     * The progress dialog cannot be dismissed by the user; it is closed only by the success or
     * error listener below.
     */
    private fun About_us_api(url: String) {

        pDialog = ProgressDialog(this)
        pDialog!!.setMessage("Loading...")
        pDialog!!.show()
        pDialog!!.setCancelable(false)

        val jsonReq = StringRequest(
            Request.Method.GET, url, Response.Listener { response ->
                Log.d("tag", response!!)
                try {
                    val jsonObject = JSONObject(response)


                    // Any status other than "0" counts as success; a missing "status" or
                    // "response" key makes getString/getJSONObject throw a JSONException, handled
                    // by the catch below.
                    if (jsonObject.getString("status") != "0") {

                        eng_desc =
                            jsonObject.getJSONObject("response").getString("eng_desc")
                        arb_desc =
                            jsonObject.getJSONObject("response").getString("arb_desc")
                        // image_base_path is read from the top level of the reply, not from
                        // "response", and is kept only in url_pref; only banner_image_path is
                        // written to the database.
                        url_pref = jsonObject.getString("image_base_path")
                        banner_image_path =
                            jsonObject.getJSONObject("response")
                                .getString("image_phone")

                        // Clearing first means the cache holds only the latest content instead of
                        // piling up rows across visits.
                        db?.deleteAll_aboutus()

                        if (currentLanguageBookCar.equals("ar", ignoreCase = true)) {
                            Log.i("html___", "onResponse: " + colorizeHeaders(arb_desc))
                            val coloredHtmlContent =
                                colorizeHeaders(arb_desc)
                            Aboutus_data!!.text = coloredHtmlContent
                        } else {
                            val coloredHtmlContent =
                                colorizeHeaders(eng_desc)
                            Aboutus_data!!.text = coloredHtmlContent
                        }



                        db?.addAboutus(
                            "aboutus",
                            eng_desc,
                            arb_desc,
                            banner_image_path
                        )

                    }
                } catch (e: JSONException) {
                    // On a parse failure the text view keeps whatever it showed before and the
                    // cache is left as it was, or empty if the delete already ran.
                    e.printStackTrace()
                    Toast.makeText(
                        applicationContext,
                        "Error: " + e.message,
                        Toast.LENGTH_LONG
                    )
                        .show()
                }
                // This line sits after the try/catch, so the dialog closes both on success and on
                // a JSON error.
                pDialog!!.dismiss()
            },
            Response.ErrorListener { error ->
                VolleyLog.d("tag", "Error: " + error.message)
                // A network or server failure shows the Volley message and does not touch the
                // cache or the text view.
                Toast.makeText(
                    applicationContext,
                    error.message,
                    Toast.LENGTH_SHORT
                ).show()

                pDialog!!.dismiss()
            })

        // Adding request to request queue
        AppController.instance?.addToRequestQueue(jsonReq)
    }

    /**
     * Computed again on every read; it is true only when an active network exists and reports that
     * it is connected.
     */
    private val isNetworkAvailable: Boolean
        get() {
            val connectivityManager =
                getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            return activeNetworkInfo != null && activeNetworkInfo.isConnected
        }

    /**
     * The TextView is looked up after show(); findViewById works because setContentView has
     * already inflated server_error into the dialog.
     */
    fun error_Server(msg: String?) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.server_error)
        dialog.setCancelable(true)
        dialog.show()

        val error = dialog.findViewById<View>(R.id.error) as TextView
        error.text = msg


    }

    /**
     * A fresh Configuration holding only the given locale is applied to this activity's resources,
     * so later resource lookups use that language.
     */
    private fun setLocale(language: String) {
        val locale = Locale(language)
        val config = Configuration()
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    companion object {
        /**
         * Returns null for null input. Otherwise each lowercase heading tag gets a font tag inside
         * it, e.g. "<h2>Team</h2>" becomes "<h2><font color='#fe7e00'>Team</font></h2>". Tags with
         * attributes or in uppercase, such as "<h2 class='x'>" or "<H2>", do not match and stay
         * uncoloured.
         */
        fun colorizeHeaders(html: String?): Spanned? {
            if (html == null) return null

            // Wrap the text of <h1> to <h6> headers in an orange font tag
            var updatedHtml = html.replace("<h1>".toRegex(), "<h1><font color='#fe7e00'>")
            updatedHtml = updatedHtml.replace("</h1>".toRegex(), "</font></h1>")
            updatedHtml = updatedHtml.replace("<h2>".toRegex(), "<h2><font color='#fe7e00'>")
            updatedHtml = updatedHtml.replace("</h2>".toRegex(), "</font></h2>")
            updatedHtml = updatedHtml.replace("<h3>".toRegex(), "<h3><font color='#fe7e00'>")
            updatedHtml = updatedHtml.replace("</h3>".toRegex(), "</font></h3>")
            updatedHtml = updatedHtml.replace("<h4>".toRegex(), "<h4><font color='#fe7e00'>")
            updatedHtml = updatedHtml.replace("</h4>".toRegex(), "</font></h4>")
            updatedHtml = updatedHtml.replace("<h5>".toRegex(), "<h5><font color='#fe7e00'>")
            updatedHtml = updatedHtml.replace("</h5>".toRegex(), "</font></h5>")
            updatedHtml = updatedHtml.replace("<h6>".toRegex(), "<h6><font color='#fe7e00'>")
            updatedHtml = updatedHtml.replace("</h6>".toRegex(), "</font></h6>")

            // Convert the updated HTML string to Spanned for rendering
            return Html.fromHtml(updatedHtml, Html.FROM_HTML_MODE_LEGACY)
        }
    }
}
