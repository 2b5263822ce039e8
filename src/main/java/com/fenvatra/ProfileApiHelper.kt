/*
 * Runs one GET request through the shared AppController Volley queue, showing a non-cancelable
 * progress dialog meanwhile. It hands either the raw response body or the error message to a
 * ProfileApiCallback.
 */
package com.fenvatra

import android.app.ProgressDialog
import android.content.Context
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.toolbox.StringRequest
import com.fenvatra.Controller.AppController

class ProfileApiHelper(private val context: Context) {
    fun fetchUserProfile(url: String?, callback: ProfileApiCallback) {
        val progressDialog: ProgressDialog = ProgressDialog(context)
        progressDialog.setMessage("Loading...")
        progressDialog.show()
        progressDialog.setCancelable(false)

        // Both listeners dismiss the dialog before calling back, so the callback runs with it
        // already closed; onError can receive null because error.message is nullable.
        val stringRequest: StringRequest =
            StringRequest(Request.Method.GET, url, Response.Listener { response ->
                progressDialog.dismiss()
                callback.onSuccess(response)
            }, Response.ErrorListener { error ->
                progressDialog.dismiss()
                callback.onError(error.message)
            })

        // A timeout of 0 goes into Volley's retry policy alongside its default retry count and
        // backoff multiplier.
        val socketTimeout = 0
        val policy: RetryPolicy =
            DefaultRetryPolicy(
                socketTimeout,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            )
        stringRequest.retryPolicy = policy

        // Add the request to the request queue
        AppController.getInstance()!!.addToRequestQueue(stringRequest)
    }

    interface ProfileApiCallback {
        fun onSuccess(response: String?)
        fun onError(errorMessage: String?)
    }
}
