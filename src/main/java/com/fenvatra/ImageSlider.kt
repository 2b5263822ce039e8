/*
 * Loads home-slider images from the server and drives a ViewPager that moves to the next page
 * every three seconds. Construction reads the language at once and starts the fetch. When a
 * non-empty list arrives, setupViewPager installs the adapter and listeners, and a java.util.Timer
 * begins posting page changes. Dragging stops the timer and the idle state restarts it. Detaching
 * the pager from its window stops the timer, and reattaching restarts it.
 */
package com.fenvatra

import android.content.Context
import android.util.Log
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.android.volley.Request
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenvatra.Activities.adapternew.ImageSliderAdapter
import com.fenvatra.Utils.Urls
import com.fenvatra.models.SliderImage
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import org.json.JSONException

class ImageSlider(private val context: Context, private val viewPager: ViewPager) {

    private var timer: Timer? = null
    private val AUTO_SCROLL_DELAY: Long = 3000
    private var isAutoScrollEnabled: Boolean = true
    private var currentPosition: Int = 0
    private var dotsCount: Int = 0
    private var isUserScrolling: Boolean = false
    private val imageUrls: ArrayList<SliderImage> = ArrayList()
    var currentLang: String


    init {
        // The !! makes construction throw if LanguageHelper returns null.
        currentLang = LanguageHelper.getLanguageStatus(context)!!
        fetchSliderImages()
    }
    private fun fetchSliderImages() {
        // Each call makes its own queue, and both callbacks stop it after the single response.
        val queue = Volley.newRequestQueue(context)

        val url = Urls.BaseUrl + Urls.Services + "/get_home_slider_images?k=" + Urls.k + "&lang=" + currentLang

        val jsonObjectRequest = JsonObjectRequest(Request.Method.GET, url, null,
            { response ->
                queue.stop()
                try {
                    val jsonArray = response.getJSONArray("data")
                    Log.i("json_array", "onResponse: $jsonArray")
                    val type = object : TypeToken<ArrayList<SliderImage>>() {}.type
                    val tempImageUrls: ArrayList<SliderImage> = Gson().fromJson(jsonArray.toString(), type)
                    // Items are appended, not replaced. The pager is only set up when at least one
                    // image came back, so an empty list leaves it untouched.
                    imageUrls.addAll(tempImageUrls)

                    if (imageUrls.isNotEmpty()) {
                        setupViewPager()
                        startAutoSlide()
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }, { error -> queue.stop(); error.printStackTrace() })

        queue.add(jsonObjectRequest)
    }

    private fun setupViewPager() {
        val adapter = ImageSliderAdapter(context, imageUrls)
        viewPager.adapter = adapter
        adapter.notifyDataSetChanged()
        dotsCount = adapter.count

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // Keeps currentPosition in step with manual swipes, so the next automatic step
                // continues from the page the user chose.
                currentPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    ViewPager.SCROLL_STATE_DRAGGING -> {
                        isUserScrolling = true
                        pauseAutoScroll()
                    }
                    ViewPager.SCROLL_STATE_IDLE -> {
                        isUserScrolling = false
                        resumeAutoScroll()
                    }
                }
            }
        })

        viewPager.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                startAutoSlide()
            }

            override fun onViewDetachedFromWindow(v: View) {
                stopAutoSlide()
            }
        })

        startAutoSlide()
    }

    private fun pauseAutoScroll() {
        isAutoScrollEnabled = false
        stopAutoSlide()
    }

    private fun resumeAutoScroll() {
        if (!isUserScrolling) {
            isAutoScrollEnabled = true
            startAutoSlide()
        }
    }

    private fun startAutoSlide() {
        // Scheduling is skipped while paused or detached. A cancelled Timer cannot be reused, so
        // each start cancels the old one and creates a new one, which also keeps two timers from
        // running at once. The first tick comes after 3000 ms, then one every 3000 ms.
        if (isAutoScrollEnabled && viewPager.isAttachedToWindow) {
            timer?.cancel()
            timer = Timer()
            timer?.scheduleAtFixedRate(AutoSlideTask(), AUTO_SCROLL_DELAY, AUTO_SCROLL_DELAY)
        }
    }

    private fun stopAutoSlide() {
        timer?.cancel()
    }

    private inner class AutoSlideTask : TimerTask() {
        override fun run() {
            if (!isUserScrolling) {
                // This runs on the Timer thread, so the page change is posted to the view. The
                // modulo wraps around: with 4 images, position 3 moves to 0.
                currentPosition = (currentPosition + 1) % imageUrls.size
                viewPager.post { viewPager.setCurrentItem(currentPosition) }
            } else {
                // Reached only while a drag is flagged. pauseAutoScroll has then cleared
                // isAutoScrollEnabled, so this call schedules nothing.
                startAutoSlide()
            }
        }
    }
}
