/*
 * Reacts to full-screen events of a rewarded ad shown from EditingActivity. Dismissing the ad or
 * failing to show it both close the pro-feature reward dialog. Showing the ad clears the shared ad
 * reference in AdManger.
 */
package org.solrelia.labelmaker.editor

import android.app.Dialog
import android.util.Log

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

import org.solrelia.labelmaker.manager.AdManger

internal class RewardedAdCallback(
    private val activity: EditingActivity,
    private val proFeatureRewardDialog: Dialog
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        Log.d(activity.TAG, "Ad was dismissed.")
        proFeatureRewardDialog.dismiss()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Log.d(activity.TAG, "Ad failed to show.")
        proFeatureRewardDialog.dismiss()
    }

    override fun onAdShowedFullScreenContent() {
        // The reference is cleared as soon as the ad is shown, so it no longer points at an ad
        // that has already been used.
        AdManger.mRewardedAd = null
        Log.d(activity.TAG, "Ad showed fullscreen content.")
    }
}
