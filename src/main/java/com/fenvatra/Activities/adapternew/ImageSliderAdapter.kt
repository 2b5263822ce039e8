/*
 * Builds ViewPager pages from a list of SliderImage. Each page is inflated from image_slider and
 * its picture is loaded by Glide from the slide's image. A play icon shows only when the slide has
 * a link, and tapping the page opens that link with an ACTION_VIEW intent.
 */
package com.fenvatra.Activities.adapternew

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.fenvatra.models.SliderImage
import comcom.key.R

/** The home slider's pages: one image each; a page with a link opens it when tapped. */
class ImageSliderAdapter(private val context: Context, private val images: ArrayList<SliderImage>) :
    PagerAdapter() {

    override fun getCount(): Int = images.size

    /**
     * A page is identified by its own root view, the object that instantiateItem returns as its
     * key.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(context).inflate(R.layout.image_slider, container, false)
        val slide = images[position]
        val sliderImage = view.findViewById<ImageView>(R.id.slider_image)
        val playButton = view.findViewById<ImageView>(R.id.play_button)
        Glide.with(context).load(slide.image).into(sliderImage)
        val link = slide.link
        // A null or empty link hides the play icon and also makes the tap listener do nothing.
        playButton.visibility = if (link.isNullOrEmpty()) View.GONE else View.VISIBLE
        view.setOnClickListener {
            if (!link.isNullOrEmpty()) {
                // FLAG_ACTIVITY_NEW_TASK lets startActivity run even when context is not an
                // Activity.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Removes the same root view that instantiateItem added, cast back from its key.
        container.removeView(`object` as View)
    }
}
