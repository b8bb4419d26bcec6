/*
 * Loads and shows one app-open full-screen ad, driven by the activity lifecycle callbacks it
 * registers on the application when constructed. When a SplashActivity starts, no load is in
 * flight and the Paper-stored "purchaseKey" reads false, fetchAd loads an ad with a first unit id,
 * and a failed load retries once with a second id. The loaded ad is cached in appOpenAd until
 * showAdIfAvailable shows it on the activity most recently started or resumed. The caller's
 * listener runs when the ad is dismissed, when it fails to show, or right away when nothing can be
 * shown.
 */
package org.solrelia.labelmaker.manager

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import io.paperdb.Paper
import org.solrelia.labelmaker.App
import org.solrelia.labelmaker.ui.activity.SplashActivity

class AppOpenAdManager(private val myApplication: App) : Application.ActivityLifecycleCallbacks,
    LifecycleObserver {
    /**
     * The cached ad. Non-null means an ad is available. It is set in onAdLoaded and cleared after
     * dismissal or a show failure, so each loaded ad is shown at most once.
     */
    private var appOpenAd: AppOpenAd? = null
    private var isShowingAd = false

    /**
     * Stops onActivityStarted from starting a second load while one is pending. It is cleared on a
     * successful load, on the final failed load, or when fetchAd finds an ad already cached.
     */
    var isFetchingAd = false
    /**
     * Counts retries within the current fetch. It is reset to 0 whenever a new fetch starts, so
     * each fetch gets exactly one fallback attempt.
     */
    var loadCounter = 0

    /**
     * The target for show(). It is updated in both onActivityStarted and onActivityResumed.
     */
    private var currentActivity: Activity? = null
    var TAG = "AppOpenManager"

    /**
     * Constructor
     */
    init {
        myApplication.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * Request an ad
     */
    private fun fetchAd(id: String) {
        if (isAdAvailable) {
            Log.e(
                TAG,
                "Ad Already Available"
            )
            // The caller already set isFetchingAd to true, and no load callback will arrive on
            // this path, so the flag has to be cleared here.
            isFetchingAd = false
            return
        }
        Log.e(TAG, "Ad Not Available, fetching")
        val loadCallback: AppOpenAd.AppOpenAdLoadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                appOpenAd = ad
                isFetchingAd = false
                Log.e(
                    TAG,
                    "Ad Loaded"
                )
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // Handle the error.
                Log.e(
                    TAG,
                    "Ad Loaded Failed $loadAdError"
                )
                // First failure: loadCounter is 0, so it becomes 1 and the second id is tried. If
                // that also fails, loadCounter is 1, the else branch runs and fetching ends.
                if (loadCounter == 0) {
                    loadCounter++
                    fetchAd("ca-app-pub-0000000000000000/0000000002")
                } else {
                    isFetchingAd = false
                }
            }
        }
        val request = adRequest
        // Loading is asynchronous and requests a portrait ad. Its result arrives only through
        // loadCallback, which updates appOpenAd and isFetchingAd.
        AppOpenAd.load(myApplication, id, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback)
    }

    /**
     * Creates and returns ad request.
     */
    private val adRequest: AdRequest
        get() {
            val r = AdRequest.Builder().build()
            return r
        }

    /**
     * Utility method that checks if ad exists and can be shown.
     */
    private val isAdAvailable: Boolean
        get() = appOpenAd != null
    // ActivityLifecycleCallback methods.
    /** ActivityLifecycleCallback methods.  */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Log.d(
            TAG,
            "Activity Created"
        )
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
        // The read defaults to true when the key is absent, so a fetch starts only when false has
        // been stored under "purchaseKey".
        if (!isFetchingAd && activity is SplashActivity && !Paper.book()
                .read("purchaseKey", true)!!
        ) {
            // The counter is reset before fetchAd so that this fetch has its own single retry.
            loadCounter = 0
            isFetchingAd = true
            fetchAd("ca-app-pub-0000000000000000/0000000001")
        }
        Log.d(
            TAG,
            "onStart"
        )
        Log.d(
            TAG,
            "Activity onStart"
        )
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
        Log.d(
            TAG,
            "Activity Resumed"
        )
    }

    override fun onActivityPaused(activity: Activity) {
        Log.d(
            TAG,
            "Activity Stopped"
        )
    }

    override fun onActivityStopped(activity: Activity) {
        Log.d(
            TAG,
            "Activity Stopped"
        )
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        Log.d(
            TAG,
            "Activity Save Instance"
        )
    }

    override fun onActivityDestroyed(activity: Activity) {
        Log.d(TAG, "Activity Destroy")
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    fun showAdIfAvailable(onShowAdCompleteListener: () -> Unit) {
        // If the app open ad is already showing, do not show the ad again.
        if (isShowingAd) {
            Log.e(
                TAG,
                "Ad Showing"
            )
            return
        }

        // If the app open ad is not available yet, invoke the callback.
        if (!isAdAvailable) {
            Log.e(
                TAG,
                "Ad Not Available not loading"
            )
            // The listener runs synchronously here, so the caller continues at once instead of
            // waiting for an ad.
            onShowAdCompleteListener()
            return
        }
        Log.d(TAG, "Will show ad.")
        val fullScreenContentCallback: FullScreenContentCallback =
            object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Set the reference to null so isAdAvailable() returns false.
                    appOpenAd = null
                    isShowingAd = false
                    Log.d(
                        TAG,
                        "Ad Dismissed"
                    )
                    onShowAdCompleteListener()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    Log.d(
                        TAG,
                        "Failed to show Fullscreen $adError"
                    )
                    // On a show failure, the ad is dropped so a later start can fetch a new one,
                    // and the listener runs.
                    appOpenAd = null
                    onShowAdCompleteListener()
                }

                override fun onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    Log.d(
                        TAG,
                        "Ad Showed on Full Screen"
                    )
                    isShowingAd = true
                }
            }
        Log.d(TAG, "Showing Ad")
        // With no known activity, the listener runs and the cached ad is kept for a later call.
        if (currentActivity == null) {
            onShowAdCompleteListener()
        } else {
            // The callback is attached before show() so that dismissal and failure events reach
            // this call's listener.
            appOpenAd!!.fullScreenContentCallback = fullScreenContentCallback
            appOpenAd!!.show(currentActivity!!)
        }
    }
}
