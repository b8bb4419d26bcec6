/*
 * Manages the favourites screen's header buttons and its adaptive banner ad. onCreateView inflates
 * the binding and caches the context, billing, preferences, analytics and editing helpers. It then
 * wires the side-nav toggle and the cross-ad button, creates the AdView and sizes it to the ads
 * layout. mAdView is a lateinit created in onCreateView, so onResume, onPause and onDestroyView
 * rely on that creation having run first. On each resume, refreshLayout checks the purchase state
 * and the ad-free preference to decide whether to request a banner or to hide the ad area
 * entirely.
 */
package org.solrelia.labelmaker.ui.favourites

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.firebase.analytics.FirebaseAnalytics

import org.solrelia.labelmaker.billing.Billing
import org.solrelia.labelmaker.common.Constants
import org.solrelia.labelmaker.common.PrefManager
import org.solrelia.labelmaker.databinding.FavouriteViewpagerBinding
import org.solrelia.labelmaker.ui.activity.HomeActivity
import org.solrelia.labelmaker.utils.EditActivityUtils
import org.solrelia.labelmaker.utils.Util

class FavViewPager : Fragment() {

    /**
     * Container of the ad area, hidden together with the AdView whenever ads are turned off.
     */
    lateinit var main_Layout: View
    private var adLayout: View? = null
    private var billing: Billing? = null
    lateinit var mainView: FavouriteViewpagerBinding
    lateinit var mContext: Context
    lateinit var editingUtils: EditActivityUtils
    private lateinit var prefManager: PrefManager
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics
    private lateinit var mAdView: AdView
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mainView = FavouriteViewpagerBinding.inflate(inflater, container, false)
        // Takes its context from the container, which must be non-null. That context is then
        // shared by billing, analytics, the editing helpers and the AdView.
        mContext = container!!.context
        main_Layout = mainView.mainLayout
        adLayout = mainView.adsLayout
        billing = Billing.getInstance(mContext)
        prefManager = PrefManager.getInstance()
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext)
        editingUtils = EditActivityUtils(mContext)


        mainView.toggBtn3.setOnClickListener {
            // Assumes the host activity is HomeActivity; any other host makes this cast throw.
            val mainActivity = context as HomeActivity
            mainActivity.openSideNav()
        }

        // When the cross-icon flag is off, the button is hidden and gets no listener.
        if (Constants.adsCrossIconEnable) {
            mainView.crossAdBackground.setOnClickListener {
                // Free users get the pro popup, and an analytics user property records the action.
                // Other users go straight to the pro flow, which needs the context to be an
                // Activity.
                val isUserFree: Boolean = Constants.isUserFree()
                if (isUserFree) {
                    mFirebaseAnalytics.setUserProperty(
                        "sideMenuAction",
                        "isUserFreeBuy"
                    )
                    Util.proPopup(true, mContext, mFirebaseAnalytics, editingUtils)
                } else {
                    Util.goToProMethod(mContext as Activity, prefManager)
                }
            }
        } else {
            mainView.crossAdBackground.visibility = View.GONE
        }

        adaptiveBannerAd(mainView)
        return mainView.root
    }

    /**
     * Works out the banner width in dp from the ads layout width, or from the full screen width if
     * that is zero.
     */
    private fun getAdSize(): AdSize {
        // Determine the screen width (less decorations) to use for the ad width.
        val windowManager= activity?.windowManager
        val display = windowManager?.defaultDisplay

        val outMetrics = DisplayMetrics()
        display?.getMetrics(outMetrics)

        val density = outMetrics.density

        var adWidthPixels = adLayout?.width?.toFloat()

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }

        // Converts pixels to dp and truncates. For example, 1080 px at density 2.75 gives 392.7,
        // which becomes 392 dp.
        val adWidth = (adWidthPixels?.div(density))?.toInt()
        return adWidth?.let {
            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                mContext, adWidth
            )
        }!!
    }

    /**
     * Only creates, attaches and sizes the AdView. Loading waits for refreshLayout on resume.
     */
    private fun adaptiveBannerAd(rootView: FavouriteViewpagerBinding) {
        mAdView = AdView(mContext)
        rootView.adsLayout.addView(mAdView)
        (0..6).random()
        mAdView.adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        mAdView.adSize = getAdSize()
    }

    override fun onResume() {
        super.onResume()
        mAdView.resume()
        // Runs on every resume, so a purchase or an ad-free change made elsewhere hides the banner
        // when the user returns.
        refreshLayout()
    }

    override fun onPause() {
        mAdView.pause()
        super.onPause()
    }

    override fun onDestroyView() {
        mAdView.destroy()
        super.onDestroyView()
    }

    /**
     * On HomeActivity the banner also needs a network connection; other hosts load without that
     * check. Each resume sends a fresh ad request.
     */
    private fun refreshLayout() {
        // Either an in-app purchase or the ad-free preference hides the ad area. Only when neither
        // applies does the code go on to request a banner.
        if (!billing!!.isInAppPurchased()) {
            if (!prefManager.isAdFree()) {
                if (mContext is HomeActivity) {
                    if ((mContext as HomeActivity).isNetworkAvailable) {
                        showBannerAD()
                    }
                } else { showBannerAD()
                }
            } else {
                mAdView.visibility = View.GONE
                main_Layout.visibility = View.GONE
            }
        } else {
            mAdView.visibility = View.GONE
            main_Layout.visibility = View.GONE
        }
    }

    /**
     * Sends a default ad request and makes the ad area visible right away, without waiting for the
     * load to finish.
     */
    private fun showBannerAD() {
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
        mAdView.visibility = View.VISIBLE
        main_Layout.visibility = View.VISIBLE
    }
}
