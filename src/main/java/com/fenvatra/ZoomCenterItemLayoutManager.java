/*
 * A vertical LinearLayoutManager that, after every layout and scroll, scales each visible child by
 * its distance from the list's vertical centre, so the middle item shows largest.
 */
package com.fenvatra;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ZoomCenterItemLayoutManager extends LinearLayoutManager {

    private final float shrinkAmount = 0.8f;
    private final float falloffRatio = 0.9f;

    public ZoomCenterItemLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // A zero scroll moves nothing but applies the scaling to the freshly laid out children.
        scrollVerticallyBy(0, recycler, state);
    }

    // Scrolls, then shrinks each child according to its distance from the center
    @Override
    public int scrollVerticallyBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(delta, recycler, state);

        float midpoint = getHeight() / 2f;
        float maxScaleDistance = midpoint * falloffRatio;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != null) {
                float childCenter = (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f;
                float distance = Math.abs(midpoint - childCenter);

                // Scale falls linearly from 1 at the centre to 0.2 at 90% of half the height and
                // beyond. Example: height 400 gives midpoint 200 and limit 180, so a child 90 px
                // off centre is scaled to 0.6.
                float scale = 1f - shrinkAmount * (Math.min(maxScaleDistance, distance) - 0f) / (maxScaleDistance - 0f);
                child.setScaleX(scale);
                child.setScaleY(scale);
            }
        }

        return scrolled;
    }
}
