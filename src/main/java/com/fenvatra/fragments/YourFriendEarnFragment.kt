/*
 * Fetches the same refer-and-earn service response as the other referral fragment, but shows its
 * third "how it works" entry. The title and description are shown as plain text, with the
 * description's HTML stripped by html2text. As in the other fragment, the user id comes from the
 * arguments bundle written by newInstance, and Arabic mirrors the views. Here only rotation is
 * applied; no text direction is set. The request queue is created in onCreateView and stopped in
 * onDestroyView.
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

class YourFriendEarnFragment : Fragment() {
    var textShare: TextView? = null
    var shareDescription: TextView? = null
    var iconshare: ImageView? = null
    var currentLanguageBookCar: String? = null
    private var userId: String? = null
    private var requestQueue: RequestQueue? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_your_friend_earn, container, false)

        textShare = view.findViewById(R.id.textShare)
        shareDescription = view.findViewById(R.id.textYourEarnTxt)
        iconshare = view.findViewById(R.id.iconsShare)
        // Null when newInstance was not used, in which case the query carries the text "null".
        val userId = arguments?.getString("user_id")
        currentLanguageBookCar= LanguageHelper.getLanguageStatus(FacebookSdk.getApplicationContext())
        // Arabic flips all three views horizontally; any other value, including null, resets the
        // rotation to zero.
        if(currentLanguageBookCar=="ar")
        {
            textShare!!.rotationY= 180F
            shareDescription!!.rotationY= 180F
            iconshare!!.rotationY= 180F
        }
        else {
            textShare!!.rotationY= 0F
            shareDescription!!.rotationY= 0F
            iconshare!!.rotationY= 0F
        }
        // Identical to the other fragment's request, including add_to_db=1, so each fragment sends
        // its own call.
        val url = "${Urls.BaseUrl}services/refer_and_earn?k=${Urls.k}&lang=${currentLanguageBookCar}&customer_id=${userId}&add_to_db=1"
        val stringRequest = StringRequest(
            Request.Method.GET, url,
            { response ->

                try {
                    val jsonObject = JSONObject(response)
                    val data = jsonObject.getJSONObject("data")
                    // Index 2 means the array needs at least three entries. Otherwise
                    // JSONException is thrown and caught below.
                    val howItWorks = data.getJSONArray("how_it_works").getJSONObject(2)
                    val title= howItWorks.getString("title")
                    val description= howItWorks.getString("description")

                    // Uses html2text from this class's companion, so line breaks in the
                    // description collapse into spaces.
                    val formattedText = html2text(description)
                    textShare!!.text= title
                    shareDescription!!.text= formattedText
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }, { error ->
                Log.e(AppController.TAG, "Error: " + error.message)
            })
        // Stops any queue already held before replacing it, so a second onCreateView on the same
        // instance does not leave the earlier queue running.
        requestQueue?.stop()
        requestQueue = Volley.newRequestQueue(requireContext())
        requestQueue!!.add(stringRequest)

        return view
    }

    /**
     * Stops the queue so no further request dispatch happens once the view is destroyed.
     */
    override fun onDestroyView() {
        requestQueue?.stop()
        requestQueue = null
        super.onDestroyView()
    }

    fun setUserId(userId: String?) {
        this.userId = userId
    }

    companion object {
        @JvmStatic
        fun newInstance( userId:String?) =
            YourFriendEarnFragment().apply {
                // The id is kept in the arguments bundle so it survives recreation of the
                // fragment.
                arguments = Bundle().apply {

                    putString("user_id", userId)
                }
            }
        /**
         * Jsoup parses the markup and returns its text content with tags removed and whitespace
         * collapsed.
         */
        fun html2text(html: String): String {
            return Jsoup.parse(html).text()
        }
    }
}
