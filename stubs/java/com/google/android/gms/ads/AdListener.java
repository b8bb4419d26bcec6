// Stand-in for Google Mobile Ads' AdListener: told of a banner's load result.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
