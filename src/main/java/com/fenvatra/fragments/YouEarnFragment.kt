/*
 * Fetches the refer-and-earn service response when the view is built and shows the second "how it
 * works" entry: its title as plain text and its description as HTML reduced to line breaks. The
 * language from LanguageHelper decides whether the three views are mirrored for Arabic and is also
 * sent as the lang query value. The user id travels in the arguments bundle set by newInstance and
 * is read back in onCreateView. The Volley queue created there is kept in a field so onDestroyView
 * can stop it.
 */
package com.fenvatra.fragments

import android.os.Bundle
import android.text.Html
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
import org.jsoup.safety.Whitelist

class YouEarnFragment : Fragment() {
    var textYouEarn: TextView? = null
    var textSecYouEarn: TextView? = null
    var imageIcon: ImageView? = null
    var currentLanguageBookCar:String? = null
    private var userId:String? = null
    private var requestQueue: RequestQueue? = null


    /**
     * Turns each closing paragraph tag into a line break and drops the opening ones, then lets
     * Jsoup keep only br tags. For example, "<p>A</p><p><b>B</b></p>" ends up as A and B separated
     * by line breaks, with all other markup removed.
     */
    fun clean(unsafe: String): String { //used in textview
        var safe = unsafe.replace("</p>", "<br>")
        safe = safe.replace("<p>", "")
        val whitelist = Whitelist.none()
        whitelist.addTags("br")
        return Jsoup.clean(safe, whitelist)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_you_earn, container, false)

        textYouEarn = view.findViewById(R.id.textYouEarn)
        textSecYouEarn = view.findViewById(R.id.textSecYouEarn)
        imageIcon= view.findViewById(R.id.iconsShare)
        // Reads the id stored by newInstance. If the fragment was created without it, this is null
        // and the literal text "null" goes into the query.
        val userId = arguments?.getString("user_id")
        currentLanguageBookCar= LanguageHelper.getLanguageStatus(FacebookSdk.getApplicationContext())


        // For Arabic, each view is flipped 180 degrees around its vertical axis and the
        // description gets right-to-left text direction. Every other language, including null,
        // gets an explicit zero rotation.
        if(currentLanguageBookCar=="ar")
        {
            textYouEarn!!.rotationY= 180F
            textSecYouEarn!!.rotationY= 180F
            imageIcon!!.rotationY= 180F
            textSecYouEarn!!.textDirection= View.TEXT_DIRECTION_RTL

        } else {
            textYouEarn!!.rotationY= 0F
            textSecYouEarn!!.rotationY= 0F
            imageIcon!!.rotationY= 0F
        }

        // add_to_db=1 is sent every time this view is created.
        val url = "${Urls.BaseUrl}services/refer_and_earn?k=${Urls.k}&lang=${currentLanguageBookCar}&customer_id=${userId}&add_to_db=1"
        val stringRequest = StringRequest(
            Request.Method.GET, url,
            { response ->
                try {
                    val jsonObject = JSONObject(response)
                    val data = jsonObject.getJSONObject("data")
                    // Index 1 selects the second entry. A shorter array, or a missing key below,
                    // throws JSONException, which is caught, so the views keep their layout text.
                    val howItWorks = data.getJSONArray("how_it_works").getJSONObject(1)
                    val title= howItWorks.getString("title")
                    Log.i("html___","onResponse: " + howItWorks.getString("description"))
                    val description= howItWorks.getString("description")
                    val word2 = clean(description)
                    val desc: CharSequence = ""
                    // Renders the remaining br tags as line breaks. This flags overload of
                    // fromHtml exists from API 24.
                    val formattedText = Html.fromHtml(word2, Html.FROM_HTML_MODE_COMPACT)
                    textYouEarn!!.text= title
                    textSecYouEarn!!.text= formattedText

                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }, { error ->
                Log.e(AppController.TAG, "Error: " + error.message)
            })
        // Keeps the queue so onDestroyView can stop its dispatchers.
        requestQueue = Volley.newRequestQueue(requireContext()).also { it.add(stringRequest) }

        return view
    }

    fun setUserId(userId: String?) {
        this.userId = userId
    }

    override fun onDestroyView() {
        requestQueue?.stop()
        requestQueue = null
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance( userId:String?) =
            YouEarnFragment().apply {
                // The id is placed in the arguments bundle so it survives fragment recreation by
                // the framework.
                arguments = Bundle().apply {

                    putString("user_id", userId)
                }
            }
        /**
         * Returns only the visible text: all tags are dropped and whitespace is collapsed.
         */
        fun html2text(html: String): String {
            return Jsoup.parse(html).text()
        }
    }
    /**
     * The cast throws ClassCastException if the view's parent does not supply margin layout
     * params. Assigning layoutParams back requests a new layout.
     */
    private fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(left, top, right, bottom)
        view.layoutParams = params
    }
}
