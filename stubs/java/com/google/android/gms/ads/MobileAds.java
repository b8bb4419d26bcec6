// Stand-in for Google Mobile Ads' MobileAds (no ad service here): starting the SDK does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
