/*
 * Lays out a vertical list in which each visible item shrinks with its distance from the list's
 * vertical centre, and the first completely visible item gets a highlight background. Every
 * vertical scroll first lets LinearLayoutManager move the children, then rescales them and resets
 * each one's background. After each layout pass a zero-distance scroll re-runs the same pass. The
 * manager must be attached to a RecyclerView first, because the pass reads adapter positions
 * through the stored view.
 */
package com.fenvatra

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import comcom.key.R

import kotlin.math.abs
import kotlin.math.min

class ZoomCenterWithBgItemLayoutManager(context: Context) :
    LinearLayoutManager(context) {
    /**
     * Set in onAttachedToWindow; scrollVerticallyBy dereferences it with !!, so it must not run
     * before attachment.
     */
    private var recyclerView: RecyclerView? = null
    private val shrinkAmount = 0.8f // How much items shrink at the far end of the range
    private val shrinkDistance = 0.9f // Fraction of half the height over which items shrink

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // super runs first so the decorated positions read below already reflect this scroll.
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        val midpoint = height / 2f
        // With height 1000, midpoint is 500, the range is 450 and minScale is 0.2; a child centred
        // at 500 gets scale 1, one centred at 275 gets 0.6, and one 450 or more away gets 0.2.
        val distanceToChangeScale = shrinkDistance * midpoint
        val maxScale = 1f
        val minScale = maxScale - shrinkAmount

        // The highlight follows the topmost fully visible item's adapter position, chosen
        // separately from the distance-based scale.
        val centerPosition = findFirstCompletelyVisibleItemPosition() // Item that gets the highlight background

        for (i in 0 until childCount) {
            val child: View? = getChildAt(i)
            if (child == null) continue

            val childMidpoint = (getDecoratedBottom(child) + getDecoratedTop(child)) / 2f
            val d = min(distanceToChangeScale, abs(midpoint - childMidpoint))
            val scale = map(
                d, 0f, distanceToChangeScale, maxScale, minScale
            )
            child.scaleX = scale
            child.scaleY = scale

            // Compares adapter positions rather than child indices, since child index 0 is not
            // adapter position 0 once the list has scrolled.
            if (recyclerView!!.getChildAdapterPosition(child) == centerPosition) {
                child.background = ContextCompat.getDrawable(
                    child.context,
                    R.drawable.my_background
                )
            } else {
                child.background = ContextCompat.getDrawable(child.context, R.drawable.white_back)
            }
        }
        return scrolled
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        // A dy of 0 moves nothing, but the pass in scrollVerticallyBy still reapplies scale as
        // well as background to the newly laid out children.
        scrollVerticallyBy(0, recycler, state) // Ensure background updates after layout
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
    }

    /**
     * Linear interpolation from the input range to the output range; with inMin 0, inMax 450,
     * outMin 1 and outMax 0.2, an input of 225 gives 0.6.
     */
    private fun map(x: Float, inMin: Float, inMax: Float, outMin: Float, outMax: Float): Float {
        return (x - inMin) * (outMax - outMin) / (inMax - inMin) + outMin
    }
}
