package org.solrelia.labelmaker.billing;

import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class SpeedScroller extends LinearSmoothScroller {

    public SpeedScroller(PremiumActivity activity) {
        super(activity);
    }

    // This returns the milliseconds it takes to
    // scroll one pixel.
    @Override
    public float calculateSpeedPerPixel
    (DisplayMetrics displayMetrics) {
        return 5.0F;
    }
}
