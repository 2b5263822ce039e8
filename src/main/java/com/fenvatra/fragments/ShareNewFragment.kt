/*
 * Shows the referral "how it works" text fetched from the server for one customer. newInstance
 * stores the customer id in the arguments, and onCreateView reads it back, mirrors the views for
 * Arabic and sends a single Volley GET. The response fills in the title and the HTML-stripped
 * description. The fragment owns one request queue: it stops the old queue before creating a new
 * one and stops it again when the view is destroyed.
 */
package com.fenvatra.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.facebook.FacebookSdk
import com.fenvatra.Controller.AppController
import com.fenvatra.LanguageHelper
import com.fenvatra.Utils.Urls

import comcom.key.R

import org.json.JSONException
import org.json.JSONObject
import org.jsoup.Jsoup

class ShareNewFragment : Fragment() {


    lateinit var textShare : TextView
    lateinit var shareDescription : TextView
    lateinit var iconsShare : ImageView
    lateinit var close_icon : ImageView
    var currentLanguageBookCar: String? = null
    private var userId: String? = null
    private var requestQueue: RequestQueue? = null

    companion object {
        @JvmStatic
        fun newInstance(userId: String?): ShareNewFragment {
            val fragment = ShareNewFragment()
            val args = Bundle()
            args.putString("user_id", userId)
            fragment.arguments = args
            return fragment
        }

        /**
         * Returns only the visible text with tags removed and entities decoded, e.g. "<b>Earn</b>
         * &amp; share" becomes "Earn & share".
         */
        fun html2text(html: String?): String {
            return Jsoup.parse(html).text()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_share_new, container, false)
        textShare = view.findViewById(R.id.textShare)
        shareDescription = view.findViewById(R.id.shareDescription)
        iconsShare = view.findViewById(R.id.iconsShare)

        // Local value that shadows the userId field; a missing id becomes the text "null" when it
        // is concatenated into the URL below.
        val userId = arguments?.getString("user_id")

        val context = FacebookSdk.getApplicationContext()
        currentLanguageBookCar = LanguageHelper.getLanguageStatus(context)

        if (currentLanguageBookCar == "ar"){
            // A 180-degree rotation about the Y axis mirrors each view horizontally; the else
            // branch sets 0f to restore the normal orientation.
            textShare.rotationY = 180f
            shareDescription.rotationY = 180f
            iconsShare.rotationY = 180f

        }else{
            textShare.rotationY = 0f
            shareDescription.rotationY = 0f
            iconsShare.rotationY = 0f
        }
        // add_to_db is always sent as 1, together with the current language and the customer id.
        val shareurl : String = Urls.BaseUrl+"services/refer_and_earn?k="+Urls.k + "&lang=" +currentLanguageBookCar+ "&customer_id=" +userId +  "&add_to_db=" +1

        val stringRequest = StringRequest(Request.Method.GET,
            shareurl,
            { response ->
                try {
                    // Only the first how_it_works entry is used. A missing key or an empty array
                    // throws JSONException, which is caught, so the views keep their layout text.
                    // Volley delivers this callback on the main thread, so the views can be
                    // updated directly.
                    val jsonObject = JSONObject(response).getJSONObject("data").getJSONArray("how_it_works").getJSONObject(0)
                    val title = jsonObject.getString("title")
                    val description = jsonObject.getString("description")
                    val texts = html2text(description)
                    textShare.text = title
                    shareDescription.text = texts
                } catch (e: JSONException) {
                    // Handle JSON parsing errors
                    e.printStackTrace()
                }

            },
            { error ->
                Log.e(AppController.TAG, "Error: ${error.message}")
            })
        // Stops any queue left from an earlier onCreateView of this instance, so it stops
        // dispatching before the new queue takes over.
        requestQueue?.stop()
        requestQueue = Volley.newRequestQueue(requireContext())
        requestQueue?.add(stringRequest)

        return view
    }

    override fun onDestroyView() {
        // Stops dispatching and drops the queue, so a fresh one is created the next time the view
        // is built.
        requestQueue?.stop()
        requestQueue = null
        super.onDestroyView()
    }

    /**
     * Has an effect only when arguments were set, as newInstance does, and only before
     * onCreateView reads the id.
     */
    fun setUserId(userId: String?) {
        arguments?.putString("user_id", userId)
    }


}
