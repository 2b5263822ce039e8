/*
 * Serves as the app's Application object and owns one shared Volley queue. onCreate publishes the
 * instance in the companion so code without a context can reach it through getInstance, which
 * returns null before onCreate runs. The queue is created on the first request, and every request
 * is tagged with TAG, so all of them can be cancelled together by that tag. tabsNamingModel is a
 * mutable global that starts as a default-constructed TabsNamingModel.
 */
package com.fenvatra.Controller

import android.app.Application
import android.util.Log
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.fenvatra.DataUtil.TabsNamingModel

/** The Application: holds the app-wide Volley queue and the tab names from the app config. */
class AppController : Application() {

    private var requestQueue: RequestQueue? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    private fun getRequestQueue(): RequestQueue {
        if (requestQueue == null) {
            // The queue is built on the application context, so it does not hold on to any
            // activity.
            requestQueue = Volley.newRequestQueue(applicationContext)
        }
        return requestQueue!!
    }

    fun <T> addToRequestQueue(req: Request<T>) {
        req.tag = TAG
        getRequestQueue().add(req)
    }

    fun <T> addToRequestQueueWithLogging(req: Request<T>) {
        Log.d(TAG, "request: " + req.url)
        addToRequestQueue(req)
    }

    companion object {
        @JvmField
        val TAG: String = AppController::class.java.simpleName

        @JvmField
        var instance: AppController? = null

        @JvmField
        var tabsNamingModel = TabsNamingModel()

        @JvmStatic
        fun getInstance(): AppController? = instance
    }
}
