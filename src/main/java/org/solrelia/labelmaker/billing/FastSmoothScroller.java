/*
 * Smooth scroller that takes a flat 5 ms per pixel of travel, so a 200-pixel scroll runs roughly
 * 1000 ms on any screen.
 */
package org.solrelia.labelmaker.billing;

import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class FastSmoothScroller extends LinearSmoothScroller {
    public FastSmoothScroller(UsaPremiumActivity activity) {
        super(activity);
    }

    // Fixed scroll speed, independent of screen density
    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return 5.0f;
    }
}
