/*
 * Drives the home screen that lists label template categories, with a banner ad and an upgrade
 * crown above the lists. onCreateView binds the views and creates the ad view. onResume then picks
 * any one-time popup, loads categories and sets ad visibility. While Constants.categories or
 * Constants.categoriesFlyers is empty, the main list shows a shimmer placeholder and Util.loadData
 * is started; onLoaded later swaps in the real adapters. The fragment registers itself as the
 * callback in HomeActivity.adapterRefresh, Util.loadTemplates, Util.premiumCallbacks and
 * FavAdapter.callbackNotify, so refreshes, load completion, purchases and favourite changes all
 * come back through its overrides.
 */
package org.solrelia.labelmaker.ui.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.SkuDetails
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.firebase.analytics.FirebaseAnalytics
import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.billing.Billing
import org.solrelia.labelmaker.common.Constants
import org.solrelia.labelmaker.common.PrefManager
import org.solrelia.labelmaker.databinding.FragmentTemplateHomeBinding
import org.solrelia.labelmaker.myAdpaters.TemplateCatsExtraAdapter
import org.solrelia.labelmaker.myAdpaters.TemplateExtrasAdapter
import org.solrelia.labelmaker.myAdpaters.TemplateSearchADapter
import org.solrelia.labelmaker.myAdpaters.TemplatesCatsAdapter
import org.solrelia.labelmaker.ui.activity.HomeActivity
import org.solrelia.labelmaker.ui.dialogs.BusinessCard_Popup
import org.solrelia.labelmaker.ui.dialogs.NewRateUsDialog
import org.solrelia.labelmaker.ui.favourites.adapter.FavAdapter
import org.solrelia.labelmaker.utils.EditActivityUtils
import org.solrelia.labelmaker.utils.Util

/**
 * Each implemented interface maps to one override below: onRefresh, onLoaded, onPurchase and
 * notifyItems; the premium callbacks come from Util.premiumCallbacks being set in onResume.
 */
class LabelHomeFragment : Fragment(), HomeActivity.AdapterRefresh, Util.LoadTemplates,
    Util.PremiumCallbacks, Billing.PurchaseListener, FavAdapter.CallbackNotify {

    /**
     * Set in onCreateView, and most methods force-unwrap it, so they assume onCreateView has
     * already run.
     */
    var mContext: Activity? = null
    lateinit var rootView: FragmentTemplateHomeBinding
    lateinit var recyclerView: ShimmerRecyclerView
    private lateinit var extrasRecyclerView: RecyclerView
    lateinit var logoText: TextView
    lateinit var adapterForCatsExtras: TemplateCatsExtraAdapter
    lateinit var adapter: TemplatesCatsAdapter
    /**
     * Nullable handle to the ad container; the adSize getter reads its width.
     */
    private var adLayout: View? = null
    /**
     * Read only by getTrialPeriod.
     */
    var selectedPlanName = "month"
    lateinit var adLayoutMain: View

    private lateinit var mAdView: AdView

    private var billing: Billing? = null
    private lateinit var toggleBtn: ImageView
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics
    lateinit var crown: ImageView
    lateinit var editingUtils: EditActivityUtils
    lateinit var prefManager: PrefManager


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The container must exist and its context must be an Activity, and the next line further
        // requires it to be a HomeActivity; otherwise the cast or the !! throws.
        mContext = container!!.context as Activity
        (mContext as HomeActivity).adapterRefresh = this
        editingUtils = EditActivityUtils(mContext)
        // Billing is fetched as a shared instance from the activity, and refreshLayout later
        // force-unwraps it.
        billing = mContext?.let { Billing.getInstance(it) }

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        rootView = FragmentTemplateHomeBinding.inflate(inflater, container, false)
        prefManager = PrefManager.getInstance()
        adLayoutMain = rootView.root.findViewById(R.id.main_Layout)
        toggleBtn = rootView.root.findViewById(R.id.toggle_btn)
        adLayout = rootView.root.findViewById(R.id.ads_layout)
        crown = rootView.root.findViewById(R.id.crown)
        // Runs before the ads layout has been laid out, so its width is still 0 and adSize falls
        // back to the full screen width.
        adaptiveBannerAd()
        logoText = rootView.root.findViewById(R.id.logoText)
        recyclerView = rootView.root.findViewById(R.id.recyclerTemplateMain)
        extrasRecyclerView = rootView.root.findViewById(R.id.extras_recycler_view)

        val manager = LinearLayoutManager(
            mContext, RecyclerView.VERTICAL, false
        )

        recyclerView.layoutManager = manager

        // With the cross icon enabled, a free user tapping it gets the pro popup and any other
        // user goes straight to the pro flow; with it disabled the icon is hidden.
        if (Constants.adsCrossIconEnable) {
            rootView.crossAdBackground.setOnClickListener {
                if (Constants.isUserFree) {
                    Util.proPopup(true, mContext!!, mFirebaseAnalytics, editingUtils)
                } else {
                    Util.goToProMethod(mContext!!, prefManager)
                }
            }
        } else
            rootView.crossAdBackground.visibility = View.GONE

        sideNavigationBar()
        // Force-unwraps the adapter, so a null mContext throws here.
        rootView.extrasRecyclerView.adapter =
            mContext?.let { TemplateExtrasAdapter(it) }!!
        // Both lists pass nested scrolling to their parent instead of scrolling on their own.
        ViewCompat.setNestedScrollingEnabled(rootView.extrasRecyclerView, false)
        ViewCompat.setNestedScrollingEnabled(rootView.recyclerTemplateMain, false)

        crown.setOnClickListener {
            if (Constants.isUserFree) {
                Util.proPopup(true, mContext!!, mFirebaseAnalytics, editingUtils)
            } else {
                Util.goToProMethod(mContext!!, prefManager)
            }
        }
        // The crown keeps tilting until refreshLayout clears the animation for paying users.
        val myAnim: Animation =
            AnimationUtils.loadAnimation(mContext, R.anim.tilt_anim)
        crown.setAnimation(myAnim)
        crown.startAnimation(myAnim)
        return rootView.root
    }

    /**
     * Rebuilds both adapters from Constants.categories. If the main list already holds a
     * TemplatesCatsAdapter, only that existing adapter is notified. Otherwise the new adapter
     * replaces whatever is attached, for example a search adapter. The swap is posted with
     * runOnUiThread.
     */
    private fun setDefaultAdapter() {
        Log.e("search", "default adapter")
        val activity = mContext
        if (activity != null) {
            adapter = TemplatesCatsAdapter(activity, Constants.categories)
            adapterForCatsExtras = TemplateCatsExtraAdapter(activity, Constants.categories)
            activity.runOnUiThread {

                if (recyclerView.adapter is TemplatesCatsAdapter) {
                    recyclerView.adapter?.notifyDataSetChanged()
                } else {
                    recyclerView.adapter = adapter
                }
            }
        }
    }

    // Adds an adaptive banner ad view to the ads layout
    private fun adaptiveBannerAd() {

        // Created once per view. onDestroyView destroys it and refreshLayout loads it, so both
        // rely on this having run.
        mAdView = AdView(mContext!!)
        val adsLayout = rootView.adsLayout
        adsLayout.addView(mAdView)
        // Unit id and size must both be set before refreshLayout calls loadAd.
        mAdView.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        mAdView.adSize = adSize
    }

    override fun onResume() {
        super.onResume()


        // The callback field is static on FavAdapter, so favourite changes notify whichever
        // fragment resumed last.
        FavAdapter.callbackNotify = this

        // Only the first matching category is handled. A flyer save only marks the flyer popup as
        // shown. A business card save marks the business popup and offers the flyer popup once. A
        // logo save offers the business card popup once. Example: the first resume after saving a
        // logo shows the business card popup; after that the flag suppresses it.
        if (Constants.savingCategory.contains("flyer")) {
            prefManager.isFlyerPopupShown = true


        } else if (Constants.savingCategory.contains("BusinessCard")) {
            prefManager.isBusinessPopupShown = true

            if (!prefManager.isFlyerPopupShown) {

                editingUtils.logGeneralEvent(
                    mContext, "savingPopUp",
                    "BusinessCard"
                )
                BusinessCard_Popup(
                    mContext!!,
                    "flyer"
                ).showDialog()
                prefManager.isFlyerPopupShown = true

                editingUtils.logGeneralEvent(mContext, "PopupShown", "flyer")
            }

        } else if (Constants.savingCategory.contains("logo")) {


            if (!prefManager.isBusinessPopupShown) {
                editingUtils.logGeneralEvent(
                    mContext, "savingPopUp",
                    "logo"
                )
                BusinessCard_Popup(
                    mContext!!,
                    "businessCard"
                ).showDialog()
                prefManager.isBusinessPopupShown = true
                editingUtils.logGeneralEvent(mContext, "PopupShown", "businessCard")
            }
        }


        // After a draft save the rate dialog appears only if the user hasn't rated yet, and
        // isSaveDraft is reset only in that case.
        if (Constants.isSaveDraft) {

            if (!prefManager.isRated()) {
                NewRateUsDialog(mContext as HomeActivity).showDialog()
                Constants.isSaveDraft = false
                prefManager.setRating(true)
            }


        }
        // Data is loaded before refreshLayout, which notifies whatever adapter loadData attached.
        loadData()
        refreshLayout()
        Util.premiumCallbacks = this
    }

    /**
     * Destroys the ad before the view goes away; mAdView must already exist, or the lateinit
     * access throws.
     */
    override fun onDestroyView() {
        mAdView.destroy()
        super.onDestroyView()
    }

    /**
     * If either category list is empty, the fragment registers for onLoaded, shows the shimmer,
     * hides the extras and starts the load. If both are filled, the adapters are attached at once.
     */
    private fun loadData() {
        val activity = mContext
        if (activity != null) {
            if (Constants.categories.size == 0 || Constants.categoriesFlyers.size == 0) {
                Util.loadTemplates = this
                recyclerView.showShimmerAdapter()
                extrasRecyclerView.visibility = View.GONE
                logoText.visibility = View.GONE
                rootView.catsExtrasRecyclerView.visibility = View.GONE
                Util.loadData(Constants.fromUserOrShape)

            } else {
                recyclerView.hideShimmerAdapter()
                logoText.visibility = View.VISIBLE
                adapter = TemplatesCatsAdapter(activity, Constants.categories)
                adapterForCatsExtras = TemplateCatsExtraAdapter(activity, Constants.categories)
                recyclerView.setAdapter(adapter)
                rootView.catsExtrasRecyclerView.setAdapter(adapterForCatsExtras)

            }
        }
    }

    // get adaptive ad size
    private val adSize: AdSize
        get() {
            // Determine the screen width (less decorations) to use for the ad width.
            val display: Display? = activity?.windowManager?.defaultDisplay
            val outMetrics = DisplayMetrics()
            display?.getMetrics(outMetrics)

            val density = outMetrics.density

            // getWidth is 0 until layout. Example: 1080 px wide at density 2.75 gives 392 dp
            // (392.7 truncated by toInt), which is the width passed to the anchored adaptive size.
            var adWidthPixels: Float? = adLayout?.width?.toFloat()


            // If the ad hasn't been laid out, default to the full screen width.
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }
            // If adLayout is null the width stays null and the !! below throws.
            val adWidth = adWidthPixels?.div(density)?.toInt()
            return adWidth?.let {
                AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                    mContext!!,
                    it
                )
            }!!
        }

    /**
     * Decides banner visibility and then refreshes the lists. hideBannerAd hides every ad view. An
     * in-app purchase without the ad-free pref hides the ads and the crown. Otherwise a new ad
     * request is made on every call, as long as the network is available. With no network the
     * views keep their previous visibility.
     */
    private fun refreshLayout() {
        Log.e("adFree", prefManager.isAdFree().toString() + "")
        if (!Constants.hideBannerAd) {
            var canShowAd = !(billing!!.isInAppPurchased && prefManager.isAdFree())
            Log.e("adFree", canShowAd.toString() + "")
            // Hides ads only when the purchase flag is set and isAdFree() is false.
            if (billing!!.isInAppPurchased && !prefManager.isAdFree()) {

                Log.d("Adfree", "refreshLayout:&&&&&&&&&&&&&&&&&&&&&&&")
                mAdView.visibility = View.GONE
                adLayoutMain.visibility = View.GONE
                rootView.crossAdBackground.visibility = View.GONE
                crown.visibility = View.GONE
                crown.clearAnimation()

            } else {

                if ((mContext as HomeActivity).isNetworkAvailable()) {

                    val adRequest = AdRequest.Builder().build()
                    mAdView.loadAd(adRequest)
                    mAdView.visibility = View.VISIBLE
                    adLayoutMain.visibility = View.VISIBLE
                    if (Constants.adsCrossIconEnable) rootView.crossAdBackground.visibility =
                        View.VISIBLE

                }

            }
        } else {
            mAdView.visibility = View.GONE
            adLayoutMain.visibility = View.GONE
            rootView.crossAdBackground.visibility = View.GONE
        }

        // Redraws whichever adapter is attached before deciding whether to swap it.
        recyclerView.adapter?.notifyDataSetChanged()

        // A search result adapter is replaced by the category list; otherwise new adapter
        // instances are built and notified.
        if (recyclerView.adapter is TemplateSearchADapter) {
            setDefaultAdapter()

        } else {

            val activity = mContext
            if (activity != null) {
                adapter = TemplatesCatsAdapter(activity, Constants.categories)
                adapterForCatsExtras = TemplateCatsExtraAdapter(activity, Constants.categories)
                adapter.notifyDataSetChanged()
            }
        }
    }


    /**
     * Opens the privacy page in any app handling ACTION_VIEW; startActivity throws
     * ActivityNotFoundException if none exists.
     */
    fun privacy() {
        val browserIntent =
            Intent(Intent.ACTION_VIEW, Uri.parse("http://www.labelapp.example/privacy"))
        startActivity(browserIntent)
    }

    /**
     * The toggle button acts as back navigation, and only when hosted by HomeActivity.
     */
    private fun sideNavigationBar() {
        rootView.toggleBtn.setOnClickListener {
            if (activity is HomeActivity)
                (activity as HomeActivity).onBackPressed()

        }

    }

    companion object {
        /**
         * Creates a new instance of this fragment with empty arguments.
         *
         * @return A new instance of fragment LabelHomeFragment.
         */
        fun newInstance(): LabelHomeFragment {
            // Arguments are set to an empty Bundle, so nothing is read from them.
            return LabelHomeFragment().apply {
                arguments = Bundle().apply {
                }
            }
        }


    }

    // refresh Layout
    override fun onRefresh() {
        // Called by HomeActivity through adapterRefresh; it rebuilds and reattaches both adapters
        // from the current categories.
        adapter = TemplatesCatsAdapter(mContext!!, Constants.categories)

        adapterForCatsExtras = TemplateCatsExtraAdapter(mContext!!, Constants.categories)
        recyclerView.setAdapter(adapter)
        rootView.catsExtrasRecyclerView.setAdapter(adapterForCatsExtras)
    }

    // remove ads on purchase
    override fun onPurchase() {

        // When the home banner is enabled, refreshLayout re-evaluates the ads from the billing
        // state; otherwise the ad area is simply hidden.
        if (Constants.showHomeBanner) {
            refreshLayout()
        } else {
            adLayoutMain.visibility = View.GONE
        }

    }

    /**
     * Member extension, callable only inside this fragment. SNAP_TO_START aligns the target item
     * with the list start on both axes. With no layout manager it does nothing.
     */
    fun RecyclerView.smoothSnapToPosition(position: Int, snapMode: Int = LinearSmoothScroller.SNAP_TO_START) {
        val smoothScroller = object : LinearSmoothScroller(this.context) {
            override fun getVerticalSnapPreference(): Int = snapMode
            override fun getHorizontalSnapPreference(): Int = snapMode
        }
        smoothScroller.targetPosition = position
        layoutManager?.startSmoothScroll(smoothScroller)
    }




    /**
     * Posting to Util's handler creates the CountDownTimer on that handler's thread, whose looper
     * then runs onFinish. onTick is empty, so the timer only delays by 1000 ms before the lists
     * become visible.
     */
    override fun onLoaded() {

        Log.e("shimmer", "gone")
        Util.getHandler().post {
            val timer = object : CountDownTimer(1000, 1) {
                override fun onTick(millisUntilFinished: Long) {

                }

                override fun onFinish() {
                    recyclerView.hideShimmerAdapter()
                    logoText.visibility = View.VISIBLE
                    extrasRecyclerView.visibility = View.VISIBLE
                    rootView.catsExtrasRecyclerView.visibility = View.VISIBLE
                    adapter = TemplatesCatsAdapter(mContext!!, Constants.categories)
                    adapterForCatsExtras =
                        TemplateCatsExtraAdapter(mContext!!, Constants.categories)
                    recyclerView.setAdapter(adapter)

                    rootView.catsExtrasRecyclerView.setAdapter(adapterForCatsExtras)

                    // After loading, the rate dialog is shown again if the user chose "later"
                    // earlier.
                    if (prefManager.isLater()) {

                        val rateUsDialog = NewRateUsDialog(mContext!!)
                        rateUsDialog.showDialog(true)
                    }

                }
            }
            timer.start()
        }


    }

    /**
     * A trial is present when the SKU's freeTrialPeriod is non-empty.
     */
    private fun getTrialPeriod(priceStringRes: Int) {
        var hasTrial = true
        getSubscriptionPrice(priceStringRes) { sku ->

            hasTrial = !TextUtils.isEmpty(sku.freeTrialPeriod)
            if (hasTrial) {
                val then: String = mContext!!.getString(R.string.then)
                val price: String = sku.price
                val plan = selectedPlanName
            }
        }
    }

    private fun getSubscriptionPrice(priceStringRes: Int, callback: (SkuDetails) -> Unit) {

    }

    /**
     * Turns an ISO 8601 period such as the SKU's freeTrialPeriod into a trial label. The number
     * comes first, then the days_free_trial string. The unit string picked into freeTrial appears
     * only in the log.
     */
    fun getSubscriptionTextNew(trialDetails: String): String {


        // Empty input returns an empty string before any parsing.
        if (trialDetails == "") return ""
        // Keeps only digits and dots, so "P7D" becomes "7" and "P1Y2M" becomes "12".
        var freeTrialD = trialDetails.replace(Regex("[^0-9.]"), "")
        Log.e("trialDetails", trialDetails)
        var size = 0
        // Counts how many distinct unit letters appear; two or more means a mixed period that is
        // summed into days.
        if (trialDetails.contains("D")) size++
        if (trialDetails.contains("W")) size++
        if (trialDetails.contains("M")) size++
        if (trialDetails.contains("Y")) size++
        var freeTrial = "---"
        if (size > 1) {
            // Drops the leading P. Example "P1Y2M" leaves "1Y2M".
            val details = trialDetails.split("P").toTypedArray()[1]
            var detail = details
            var days = 0
            if (details.contains("Y")) {
                detail = detail.split("Y").toTypedArray()[1]
                // Years count 365 days each: "1Y2M" adds 365 and leaves "2M".
                days = days + (details.split("Y").toTypedArray()[0].toInt()) * 365
            }
            if (detail.contains("M")) {
                val detailsMonth = detail.split("M").toTypedArray()
                freeTrialD = detailsMonth[0]
                detail = detailsMonth[1]
                // Months count 30 days: "2M" adds 60, giving 425 in total.
                days = days + 30 * freeTrialD.toInt()
            }
            if (detail.contains("W")) {
                val detailsWeek = detail.split("W").toTypedArray()
                freeTrialD = detailsWeek[0]
                detail = detailsWeek[1]
                // Weeks count 7 days each.
                days = days + 7 * freeTrialD.toInt()
            }
            if (detail.contains("D")) {
                val detailsDays = detail.split("D").toTypedArray()
                freeTrialD = detailsDays[0]
                days = days + freeTrialD.toInt()
            }
            // The summed days replace the digit string, so "P1Y2M" returns "425" followed by the
            // days_free_trial text.
            freeTrialD = days.toString()
            if (freeTrialD == "1") {
                freeTrial = getString(R.string.day)
            } else {
                freeTrial = getString(R.string.str_days)
            }
        } else if (trialDetails.contains("D")) {
            if (freeTrialD == "1") {
                freeTrial = getString(R.string.day)
            } else {
                freeTrial = getString(R.string.str_days)
            }
        } else if (trialDetails.contains("M")) {
            if (freeTrialD == "1") {
                freeTrial = getString(R.string.str_month)
            } else {
                freeTrial = getString(R.string.str_months)
            }
        } else if (trialDetails.contains("Y")) {
            if (freeTrialD == "1") {
                freeTrial = getString(R.string.str_year)
            } else {
                freeTrial = getString(R.string.str_years)
            }
        } else if (trialDetails.contains("W")) {
            if (freeTrialD == "1") {
                freeTrial = getString(R.string.str_week)
            } else {
                freeTrial = "$freeTrialD ${getString(R.string.day)}"
            }
        }
        val str_try_free_for = getString(R.string.str_try_free_for)
        val str_then = getString(R.string.str_then)
        Log.e("freeTrialN", "$freeTrialD $freeTrial ${getString(R.string.free_trial)}")
        return "$freeTrialD ${getString(R.string.days_free_trial)}"
    }

    /**
     * Reloads favourites through Util and then redraws the whole main list; the position argument
     * is ignored.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun notifyItems(position: Int) {
        Util.getFavourites()
        recyclerView.adapter!!.notifyDataSetChanged()
    }
}
