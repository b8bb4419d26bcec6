// Stand-in for Google Mobile Ads' LoadAdError: what every load reports here, since no ad is served.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** The only load result of this stand-in: there is no ad to fill the request. */
    static LoadAdError noFill() {
        return new LoadAdError(3, "No fill: no ad service on this machine.", "com.google.android.gms.ads");
    }

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
