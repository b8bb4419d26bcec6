/*
 * Shows a two-tab pager of drafts and completed logos under an adaptive banner ad, inside the
 * host's home screen. onCreateView gets the shared singletons, builds the AdView, adds the tabs
 * and calls viewPagerSetUp, which connects tabs and pager in both directions. onResume and
 * onPurchase then decide whether the banner is shown, based on Constants.hideBannerAd, purchase
 * state and network. Two elapsedRealtime stamps limit how often the pager is rebuilt. onCreateView
 * must run before onResume, onPurchase or onDestroyView, because those read the lateinit mAdView
 * and the adapter made there.
 */
package org.solrelia.labelmaker.ui.mylogos

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.billing.Billing
import org.solrelia.labelmaker.common.Constants
import org.solrelia.labelmaker.common.PrefManager
import org.solrelia.labelmaker.databinding.FragmentDraftsMylogosBinding
import org.solrelia.labelmaker.ui.activity.HomeActivity
import org.solrelia.labelmaker.utils.EditActivityUtils
import org.solrelia.labelmaker.utils.FirebaseRemoteConfigUtils
import org.solrelia.labelmaker.utils.Util

class DraftsMyLogosFragment : Fragment(), FirebaseRemoteConfigUtils.remoteConfigCallBacks, Util.PremiumCallbacksDrafts {

    /**
     * Set in onCreateView before adaptiveBannerAd runs, because that method adds the banner
     * through rootView!!.
     */
    var rootView: FragmentDraftsMylogosBinding? = null
    private var mParam1: String? = null
    private var mParam2: String? = null
    private var mListener: OnFragmentInteractionListener? = null
    private var adLayout: View? = null
    private var mainLayout: View? = null
    var prefManager: PrefManager? = null
    var billing: Billing? = null
    var mContext: Context? = null
    var editActivityUtils: EditActivityUtils? = null
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    var firebaseRemoteConfigUtils: FirebaseRemoteConfigUtils? = null
    private var viewPager: ViewPager? = null
    /**
     * Throttle stamp for viewPagerSetUp. It is rewritten on every call, even a skipped one, so
     * calls at 5000 ms and 5800 ms leave it at 5800, and a call at 6500 ms is skipped too.
     */
    private var mLastClickTime: Long = 0
    /**
     * Same kind of stamp for refreshMethod, kept apart so that method's window does not share
     * viewPagerSetUp's window.
     */
    private var mLastClickTime2: Long = 0

    private var mAdapter: PageAdapterForMyLogos? = null
    var tabLayout: TabLayout? = null
    var navigationLayout: RelativeLayout? = null
    var isNavigationOpened: Boolean = false
    /**
     * Created in adaptiveBannerAd. onResume, onPurchase and onDestroyView use it, so touching it
     * before onCreateView throws UninitializedPropertyAccessException.
     */
    internal lateinit var mAdView: AdView
    lateinit var listView: ListView
    var gDriveSyncLayout: RelativeLayout? = null
    var gDriveToggleLayout: RelativeLayout? = null

    /**
     * Both params stay null when the fragment was created without arguments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            mParam1 = requireArguments().getString(ARG_PARAM1)
            mParam2 = requireArguments().getString(ARG_PARAM2)
        }
    }

    /**
     * Gets the banner width in dp from the ad container's pixel width divided by density. For
     * example, a width of 0 falls back to a 1080 px screen, and at density 2.75 that gives 392 dp.
     * A null adLayout makes adWidth null, and the final !! then throws.
     */
    private fun getAdSize(): AdSize {
        // Step 2 - Determine the screen width (less decorations) to use for the ad width.
        val display = activity?.windowManager?.run {
            defaultDisplay
        }
        val outMetrics = DisplayMetrics()
        display?.getMetrics(outMetrics)

        val density = outMetrics.density

        var adWidthPixels = adLayout?.width?.toFloat()
        // An unmeasured container reports 0, and the screen width is used in its place.
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }

        val adWidth = (adWidthPixels?.div(density))?.toInt()

        val adSize = if (adWidth != null)
            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(mContext!!, adWidth)
        else
            null
        return adSize!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Later code casts this to HomeActivity, while refreshMethod casts activity to
        // HomeActivity. The host must match whichever cast is reached.
        mContext = activity
        // Inflated without attaching to container; the fragment manager attaches the returned
        // root.
        val binding = FragmentDraftsMylogosBinding.inflate(inflater, container, false)
        rootView = binding

        prefManager = PrefManager.getInstance()
        billing = Billing.getInstance(mContext!!)
        editActivityUtils = EditActivityUtils(mContext!!)
        firebaseRemoteConfigUtils = FirebaseRemoteConfigUtils(mContext!!, this)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext!!)

        adLayout = binding.root.findViewById(R.id.ads_layout)
        mainLayout = binding.root.findViewById(R.id.main_Layout)
        // Must come after rootView is assigned and adLayout is looked up, because getAdSize reads
        // adLayout's width.
        adaptiveBannerAd()

        // With the cross icon enabled, free users go to Util.proPopup and other users go to
        // Util.goToProMethod; otherwise the icon is hidden.
        if (Constants.adsCrossIconEnable) {
            binding.crossAdBackground.setOnClickListener {
                if (Constants.isUserFree()) {
                    mFirebaseAnalytics!!.setUserProperty("sideMenuAction", "isUserFreeBuy")
                    Util.proPopup(true, mContext!!, mFirebaseAnalytics!!, editActivityUtils!!)
                } else {
                    prefManager?.let {
                        Util.goToProMethod(mContext as FragmentActivity, it)
                    }

                }
            }
        } else {
            binding.crossAdBackground.visibility = View.GONE
        }

        // Hands the toggle tap to the host's back handling, which needs mContext to be a
        // HomeActivity.
        binding.layoutToggle!!.setOnClickListener {
            (mContext as HomeActivity?)!!.onBackPressed()
        }

        // Both tabs use one layout and differ only in text. Insertion order makes drafts position
        // 0 and completed position 1, matching pager pages through tab.position.
        val tabOne =
            layoutInflater.inflate(R.layout.tab_item_layout_mylogos, null)
        tabOne.findViewById<TextView>(R.id.logo_text).text = getString(R.string.drafts)

        val tabFive =
            layoutInflater.inflate(R.layout.tab_item_layout_mylogos, null)
        tabFive.findViewById<TextView>(R.id.logo_text).text = getString(R.string.completed)

        tabLayout = binding.root.findViewById(R.id.tablayout_social)
        tabLayout!!.addTab(tabLayout!!.newTab().setCustomView(tabOne))

        tabLayout!!.addTab(tabLayout!!.newTab().setCustomView(tabFive))
        rootView = binding
        viewPagerSetUp(binding.root)

        // viewPagerSetUp has just stamped mLastClickTime, so the nested call inside refreshMethod
        // falls in its 1-second window and rebuilds nothing. When offline, the toast is the
        // visible result.
        if (Constants.restoreLogos) {
            refreshMethod(binding.root)
        }

        return binding.root
    }

    private fun adaptiveBannerAd() {
        mAdView = AdView(mContext!!)

        rootView!!.adsLayout.addView(mAdView)
        // Step 1 - Create an AdView and set the ad unit ID on it.
        mAdView.adUnitId = "YOUR_ADMOB_BANNER_AD_UNIT_ID"
        mAdView.adSize = getAdSize()
    }

    /**
     * Rebuilds the pager when the network is available, at most once per second.
     */
    fun refreshMethod(rootView: View) {
        // Acts only when more than 1000 ms have passed since the previous call, whether that call
        // acted or not.
        if (SystemClock.elapsedRealtime() - mLastClickTime2 > 1000) {
            if ((activity as HomeActivity?)!!.isNetworkAvailable()){
                viewPagerSetUp(rootView)
            }else{
                editActivityUtils!!.showToast(getString(R.string.no_internet_connection))
            }
        }
        mLastClickTime2 = SystemClock.elapsedRealtime()
    }

    private fun viewPagerSetUp(view: View) {

        // Handle viewpager and related tab layout
        if (SystemClock.elapsedRealtime() - mLastClickTime > 1000) {
            // Each rebuild makes a new adapter on childFragmentManager, so page fragments are
            // owned by this fragment.
            viewPager = view.findViewById(R.id.pager_mylogos)
            mAdapter = PageAdapterForMyLogos(childFragmentManager)
            Log.e("draftdelete", "viewpager setup")
            // setOnTabSelectedListener replaces the one legacy listener, while the addOn...
            // listeners below build up with each rebuild.
            tabLayout!!.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    viewPager!!.currentItem = tab.position
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {

                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                    viewPager!!.currentItem = tab.position
                }
            })
            try {
                viewPager!!.adapter = mAdapter
            } catch (e: IllegalStateException) {
            }

            viewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                // Keeps the selected tab in step when the user swipes pages.
                override fun onPageSelected(position: Int) {
                    val tab = tabLayout!!.getTabAt(position)
                    tab!!.select()
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
            // Also moves the tab indicator while a swipe is in progress, not just when it ends.
            viewPager!!.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout!!))
            // Tab taps and reselects move the pager to the matching page index.
            tabLayout!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    viewPager!!.currentItem = tab.position
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {

                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                    viewPager!!.currentItem = tab.position

                }
            })
        }

        mLastClickTime = SystemClock.elapsedRealtime()

    }


    /**
     * Registers as Util.premiumCallbacksDrafts so a purchase can reach onPurchase while this
     * screen is active. A null mAdapter makes the !! throw, and a non-empty adapter is notified so
     * its pages can refresh.
     */
    override fun onResume() {
        super.onResume()

        Log.e("draftmylogos", "onresume")
        Util.premiumCallbacksDrafts = this
        if (!Constants.hideBannerAd) {
            refreshLayout()
        } else {
            mAdView.visibility = View.GONE
            mainLayout!!.visibility = View.GONE
        }

        if (mAdapter!!.count!=0) {
            viewPager!!.adapter!!.notifyDataSetChanged()
        }

    }

    /**
     * Releases the banner before the view hierarchy goes away.
     */
    override fun onDestroyView() {
        mAdView.destroy()
        super.onDestroyView()
    }



    /**
     * A null billing throws on the !!. A purchased user has the banner and its container hidden.
     * An unpurchased user loads and shows the ad only when HomeActivity reports a network; when
     * offline, visibility is left as it was.
     */
    private fun refreshLayout() {

        val purchased = (billing?.isInAppPurchased())!!
        if (!purchased) {
            if ((mContext as HomeActivity).isNetworkAvailable()) {
                val adRequest = AdRequest.Builder().build()
                mAdView.loadAd(adRequest)
                mAdView.visibility = View.VISIBLE
                mainLayout!!.visibility = View.VISIBLE
            }

        } else {

            mAdView.visibility = View.GONE
            mainLayout!!.visibility = View.GONE
        }
    }

    /**
     * Does nothing while mListener is null.
     */
    fun onButtonPressed(uri: Uri?) {
        mListener?.onFragmentInteraction(uri)
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri?)
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
    }

    /**
     * Reruns the onResume banner decision, so a completed purchase hides the ad without leaving
     * the screen.
     */
    override fun onPurchase() {

        if (!Constants.hideBannerAd) {
            refreshLayout()
        } else {
            mAdView.visibility = View.GONE
            mainLayout!!.visibility = View.GONE
        }

    }

    /**
     * Both remote-config callbacks are empty, so neither outcome changes this screen.
     */
    override fun remoteConfigInitilized(firebaseRemoteConfig: FirebaseRemoteConfig) {


    }

    override fun remoteConfigFailed(firebaseRemoteConfig: FirebaseRemoteConfig) {

    }
}
