// Stand-in for Google Mobile Ads' FullScreenContentCallback: events of a full-screen ad. No ad is
// ever shown here, so the stand-in never calls these.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
