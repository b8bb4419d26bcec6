/*
 * A LinearSmoothScroller that moves at five milliseconds per pixel, so a 100-pixel scroll takes
 * about half a second.
 */
package org.solrelia.labelmaker.billing;

import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class SlowSmoothScroller extends LinearSmoothScroller {

    // Fixed scroll speed regardless of screen density
    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return 5.0F;
    }

    public SlowSmoothScroller(NewPremiumActivity context) {
        super(context);
    }
}
