package org.solrelia.labelmaker.manager

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/**
 * Loads and shows the interstitial and rewarded ads. Callers ask isInterstialLoaded or
 * isRewardedLoaded first; an interstitial that can't be shown still ends in the caller's onAdClose,
 * so the user's action goes on.
 */
object AdManger {
    private const val TAG = "AdManger"

    private var mInterstitialAd: InterstitialAd? = null
    var mRewardedAd: RewardedAd? = null
    private var rewardedListener: RewardedAdManagerListener? = null

    fun init(app: Application) {
        MobileAds.initialize(app)
    }

    fun loadInterstial(activity: Activity, adUnitId: String, listener: AdManagerListener, requestType: Int) {
        InterstitialAd.load(activity, adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                mInterstitialAd = ad
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                Log.e(TAG, "interstitial request $requestType not loaded: $error")
                mInterstitialAd = null
            }
        })
    }

    fun loadRewardedVdoGoogle(activity: Activity, adUnitId: String, listener: RewardedAdManagerListener, requestType: Int) {
        rewardedListener = listener
        RewardedAd.load(activity, adUnitId, AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
            override fun onAdLoaded(ad: RewardedAd) {
                mRewardedAd = ad
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                Log.e(TAG, "rewarded request $requestType not loaded: $error")
                mRewardedAd = null
            }
        })
    }

    fun isInterstialLoaded(): Boolean = mInterstitialAd != null

    fun isRewardedLoaded(): Boolean = mRewardedAd != null

    /**
     * Shows the interstitial, then tells the listener: type 1 with onAdClose(pos), type 2 with
     * onAdClose(catName, pos), any other with onAdCloseActivity(). With no ad to show it tells it at
     * once.
     */
    fun showInterstial(context: Context, pos: Int, catName: String, listener: AdManagerListener, type: Int) {
        val ad = mInterstitialAd
        val activity = context as? Activity
        if (ad == null || activity == null) {
            adClosed(listener, type, catName, pos)
            return
        }
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                adClosed(listener, type, catName, pos)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                adClosed(listener, type, catName, pos)
            }

            override fun onAdShowedFullScreenContent() {
                // An interstitial shows once.
                mInterstitialAd = null
            }
        })
        ad.show(activity)
    }

    private fun adClosed(listener: AdManagerListener, type: Int, catName: String, pos: Int) {
        when (type) {
            1 -> listener.onAdClose(pos)
            2 -> listener.onAdClose(catName, pos)
            else -> listener.onAdCloseActivity()
        }
    }

    /** The loaded rewarded ad, for the caller to set its callback and show. */
    fun showRewarded(activity: Activity): RewardedAd? = mRewardedAd

    /** Shows the rewarded ad itself; an earned reward goes to the listener that loaded it. */
    fun showRewardedAD2(context: Context) {
        val ad = mRewardedAd ?: return
        val activity = context as? Activity ?: return
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                mRewardedAd = null
            }
        }
        ad.show(activity) { rewardedListener?.onAdRewardedActivity() }
    }

    interface AdManagerListener {
        fun onAdClose(catName: String, pos: Int)
        fun onAdClose(pos: Int)
        fun onAdCloseActivity()
    }

    interface RewardedAdManagerListener {
        fun onAdRewarded(catName: String, pos: Int)
        fun onAdRewarded(pos: Int)
        fun onAdRewardedActivity()
    }
}
