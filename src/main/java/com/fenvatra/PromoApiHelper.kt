/*
 * Fetches promo details with a GET through the shared Volley queue and parses the JSON body. A
 * "status" of "0" routes the "message" to error_popup, while any other status builds a PromoData
 * from code, title, sub_title and description and passes it to the PromoDataCallback. A cancelable
 * progress dialog, held in pDialog, covers the request and is dismissed on every path, including
 * parse failures and network errors; on a network error a Toast is shown instead.
 */
package com.fenvatra

import android.app.ProgressDialog
import android.content.ClipboardManager
import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.android.volley.Request
import com.android.volley.toolbox.StringRequest
import com.fenvatra.Controller.AppController
import com.fenvatra.models.PromoData
import org.json.JSONException
import org.json.JSONObject

class PromoApiHelper(private val context: Context, private val fragment: Fragment) {
    private var pDialog: ProgressDialog? = null
    private val clipboardManager: ClipboardManager =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    fun hitApiPromoPopUp(url: String?, callback: PromoDataCallback) {
        pDialog = ProgressDialog(context)
        pDialog!!.setMessage("Loading...")
        pDialog!!.show()
        pDialog!!.setCancelable(true)

        val stringRequest: StringRequest = StringRequest(Request.Method.GET, url,
            { response ->
                Log.d(TAG, response)
                try {
                    val obj: JSONObject = JSONObject(response)
                    // The status check ignores case. A missing "status", or any missing field in
                    // the success branch, throws JSONException, so the callback is not called.
                    if (obj.getString("status").equals("0", ignoreCase = true)) {
                        val msg: String = obj.getString("message")
                        error_popup(msg)
                    } else {
                        val promoCode: String = obj.getString("code")
                        val promotitle: String = obj.getString("title")
                        val promosubtitle: String = obj.getString("sub_title")
                        val promodescription: String = obj.getString("description")

                        val promoData: PromoData = PromoData()
                        promoData.setPromoCode(promoCode)
                        promoData.setTitle(promotitle)
                        promoData.setSubtitle(promosubtitle)
                        promoData.setDescription(promodescription)

                        callback.onPromoDataReceived(promoData)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // Placed after the try/catch so the dialog closes whether parsing succeeded or
                // failed.
                pDialog!!.dismiss()
            }, { error ->
                Toast.makeText(context, "Error", Toast.LENGTH_LONG).show()
                Log.e(TAG, "Something went wrong!")
                error.printStackTrace()
                pDialog!!.dismiss()
            })

        AppController.getInstance()!!.addToRequestQueue(stringRequest)
    }

    private fun error_popup(msg: String) {}

    interface PromoDataCallback {
        fun onPromoDataReceived(promoData: PromoData?)
    }

    companion object {
        /**
         * Log tag taken from the class's simple name.
         */
        private val TAG: String = PromoApiHelper::class.java.getSimpleName()
    }
}
