/*
 * Shows a scrolling list of notifications loaded by one Volley GET request to
 * Urls.GET_PUSH_NOTIFICATIONS. onCreate sets the layout direction from the stored language, binds
 * the RecyclerView to a DataAdapter over dataList, and then calls fetchData. The response listener
 * appends each entry of the response's "data" array to that same list and notifies the adapter, so
 * the adapter and the activity must share one list instance. JSON and network failures are shown
 * as short toasts.
 */
package com.fenvatra.Activities

import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.fenvatra.Utils.Urls

import comcom.key.R

import org.json.JSONException
import org.json.JSONObject

/**
 * Only the exact value "ar" selects right-to-left, both here and for the back icon; a missing
 * preference falls back to "en" and gives left-to-right.
 */
class NotificationActivity : BaseActivity() {
    private var recyclerView: RecyclerView? = null
    private var adapter: RecyclerView.Adapter<*>? = null
    private var dataList: MutableList<NotificationData?>? = null
    var imgBack: ImageView? = null
    private var sharedPreferences: SharedPreferences? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Check if the user has set a preference for the language
        sharedPreferences = getSharedPreferences("myPrefs", MODE_PRIVATE)
        val language = sharedPreferences?.getString("language", "en")
        if (language == "ar") {
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }
        setContentView(R.layout.activity_notification)
        recyclerView = findViewById(R.id.notification_rv)
        this.imgBack = findViewById(R.id.imgBack)
        recyclerView!!.setHasFixedSize(true)
        recyclerView!!.setLayoutManager(LinearLayoutManager(this))

        dataList = ArrayList()
        // The adapter keeps this exact list instance, so rows that fetchData adds later appear
        // once notifyDataSetChanged is called.
        adapter = DataAdapter(dataList as MutableList<NotificationData?>)
        recyclerView!!.adapter = adapter

        // The fetch runs only after dataList and adapter are set, because its response listener
        // dereferences both with !!.
        fetchData()

        this.imgBack!!.setOnClickListener(View.OnClickListener { v: View? -> finish() })

        if (language == "ar") {
            this.imgBack!!.setImageResource(R.drawable.flip_icon_back)
        } else {
            this.imgBack!!.setImageResource(R.drawable.back_whit_icon)
        }
    }

    private fun fetchData() {
        val apiUrl = Urls.GET_PUSH_NOTIFICATIONS

        val request: JsonObjectRequest =
            JsonObjectRequest(Request.Method.GET, apiUrl, null, { response ->
                try {
                    val `object` = response.getJSONArray("data")
                    // An empty "data" array runs the loop zero times and leaves the list empty.
                    for (i in 0..<`object`.length()) {
                        val book = `object`.getJSONObject(i)
                        // Despite their names, id holds the "text" value and title holds
                        // "created_at"; they fill NotificationData in that order.
                        val id = book.getString("text")
                        val title = book.getString("created_at")
                        // A missing key makes getString throw JSONException, which jumps to the
                        // catch and skips the notify call below.
                        dataList!!.add(NotificationData(id, title))
                    }
                    // One refresh after the loop redraws every row added by this response.
                    adapter!!.notifyDataSetChanged()
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Toast.makeText(this@NotificationActivity, "JSON Exception: " + e.message, Toast.LENGTH_SHORT)
                        .show()
                }
            }, { error ->
                Log.e(TAG, "Volley Error: " + error.message)
                Toast.makeText(this@NotificationActivity, "Volley Error: " + error.message, Toast.LENGTH_SHORT)
                    .show()
            })

        // Each fetchData call builds a new request queue; Volley delivers both listeners on the
        // main thread.
        val queue: RequestQueue = Volley.newRequestQueue(this)
        queue.add<JSONObject?>(request)
    }

    /**
     * Holds one row's message text and its creation-time string exactly as received.
     */
    private class NotificationData(val text: String, val createdAt: String)

    private class DataAdapter(private val dataList: MutableList<NotificationData?>) :
        RecyclerView.Adapter<DataAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view: View = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.notification_layout, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The position indexes straight into the shared dataList.
            holder.bindData(dataList.get(position))
        }

        override fun getItemCount(): Int {
            return dataList.size
        }

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val textViewText: TextView
            private val textViewDate: TextView

            init {
                textViewText = itemView.findViewById<TextView>(R.id.notificationTxt)
                textViewDate = itemView.findViewById<TextView>(R.id.textid)
            }

            fun bindData(data: NotificationData?) {
                // A null entry would throw here; fetchData only ever adds non-null rows.
                textViewText.setText(data!!.text)
                textViewDate.setText(data.createdAt)
            }
        }
    }

    companion object {
        /**
         * Used as the log tag for Volley errors in fetchData.
         */
        private const val TAG = "MainActivity"
    }
}
