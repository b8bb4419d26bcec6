/*
 * Shows the templates of one category as a two-column grid with a banner ad area beneath it.
 * onCreate reads the category, index, title and type from the arguments, and onCreateView builds
 * the grid, the title bar, the optional upgrade icon and the AdView. The AdView's size comes from
 * the adSize getter. refreshAd shows or hides the banner based on the Billing purchase flag and
 * HomeActivity's network check. onResume and onPurchase call it again, so the banner follows
 * purchase changes, and onResume also registers this fragment as Util.premiumCallbacksDetail.
 */
package org.solrelia.labelmaker.ui.fragments

import android.app.Activity
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale
import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.billing.Billing
import org.solrelia.labelmaker.common.Constants
import org.solrelia.labelmaker.common.PrefManager
import org.solrelia.labelmaker.common.SpacesItemDecoration
import org.solrelia.labelmaker.databinding.TemplateCatDetailBinding
import org.solrelia.labelmaker.myAdpaters.TemplatesCatSubAdapter
import org.solrelia.labelmaker.templates.models.TemplateCategory
import org.solrelia.labelmaker.ui.activity.HomeActivity
import org.solrelia.labelmaker.utils.EditActivityUtils
import org.solrelia.labelmaker.utils.Util

// This fragment shows the templates of one category.


class TemplateCatDetail : Fragment(), Util.PremiumCallbacksDetail {

    var catTitle: String? = null

    var adapter: TemplatesCatSubAdapter? = null

    var mContext: Activity? = null
    var recyclerView: RecyclerView? = null
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics
    private var category: TemplateCategory? = null
    var count = 0
    var catType = 1
    private var catIndex = 0
    private lateinit var editActivityUtils: EditActivityUtils
    var billing: Billing? = null
    lateinit var prefManager: PrefManager
    private var mainLayout: View? = null
    private var adLayout: View? = null
    private var mAdView: AdView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Values come from the ARG_PARAM keys in the companion object; catType falls back to 1
            // when its key is absent.
            category = requireArguments().getParcelable(ARG_PARAM2)
            catIndex = requireArguments().getInt(ARG_PARAM3)
            catTitle = requireArguments().getString(ARG_PARAM4)
            catType = requireArguments().getInt(ARG_PARAM5, 1)


        }
    }

    /**
     * Converts the banner container's pixel width to dp for the adaptive banner. For example, 1080
     * px at density 2.625 gives 411 dp. It reads adLayout, so it must only run after adLayout is
     * assigned in onCreateView.
     */
    private val adSize: AdSize
        get() {
            val display = activity
                ?.windowManager
                ?.defaultDisplay

            val outMetrics = DisplayMetrics()
            display?.getMetrics(outMetrics)

            val density = outMetrics.density

            var adWidthPixels = adLayout?.width?.toFloat()
            // The container measures 0 before its first layout pass, so the full screen width is
            // used instead.
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }

            val adWidth = adWidthPixels?.let { (it / density).toInt() }

            return adWidth?.let {
                AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                    mContext!!,
                    it
                )
            }!!

        }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mContext = activity
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext!!)
        editActivityUtils = EditActivityUtils(mContext)

        val rootView = TemplateCatDetailBinding.inflate(inflater, container, false)
        // The title is required here; a fragment created without ARG_PARAM4 fails at this point.
        Log.e("cat_name", catTitle!!)

        // Titles containing "invi" show the im view, which opens invitations in HomeActivity.
        // Other titles hide the top bar only for subcategories, and that branch requires a
        // category argument.
        if (catTitle!!.lowercase(Locale.ROOT).contains("invi")) {
            rootView.root.findViewById<View>(R.id.im).visibility = View.VISIBLE
            rootView.root.findViewById<View>(R.id.im).setOnClickListener {
                (mContext as HomeActivity?)!!.goToInvitation()
            }
        } else {
            if (category!!.isSubCategory) {
                rootView.root.findViewById<View>(R.id.top_bar).visibility = View.GONE
            }
        }
        billing = Billing.getInstance(mContext!!)
        adLayout = rootView.root.findViewById(R.id.ads_layout)
        mainLayout = rootView.root.findViewById(R.id.main_Layout)
        // A free user gets the pro popup and any other user goes to the pro screen. prefManager is
        // only assigned further down, but the click can only happen after this method has
        // returned.
        if (Constants.adsCrossIconEnable) {
            rootView.crossAdBackground.setOnClickListener {
                if (Constants.isUserFree) {
                    mFirebaseAnalytics.setUserProperty("sideMenuAction", "isUserFreeBuy")
                    Util.proPopup(true, mContext!!, mFirebaseAnalytics, editActivityUtils)
                } else {
                    Util.goToProMethod(mContext as FragmentActivity, prefManager)
                }
            }
        } else {
            rootView.crossAdBackground.visibility = View.GONE
        }
        // This must run before the refresh-or-hide step below, because both branches dereference
        // mAdView.
        adaptiveBannerAd(rootView)

        if (!Constants.hideBannerAd) {
            refreshAd()
        } else {
            mAdView!!.visibility = View.GONE
            mainLayout!!.visibility = View.GONE
        }

        prefManager = PrefManager.getInstance()
        recyclerView = rootView.root.findViewById(R.id.recyclerTemplateMain)

        val manager: RecyclerView.LayoutManager = GridLayoutManager(mContext, 2)
        val spaceInPixels = mContext!!.resources.getDimension(com.intuit.sdp.R.dimen._4sdp).toInt()
        recyclerView!!.addItemDecoration(SpacesItemDecoration(spaceInPixels))
        recyclerView!!.layoutManager = manager

        // Keeps up to 20 off-screen rows bound, so scrolling back does not rebind them.
        recyclerView!!.setItemViewCacheSize(20)
        recyclerView!!.isNestedScrollingEnabled = false
        if (category != null) {
            // Templates to show when the category gives no count
            count = if (category!!.count == null) {
                25
            } else category!!.count!!
            Log.e("count_of_detail:" + category, count.toString())

            // Set the adapter
            adapter = TemplatesCatSubAdapter(mContext!!, category!!, catIndex, count, true)
            val name: String = category!!.isSubCategory.toString() + "-------------" + category!!.parentcategory + "  -------- " + category!!.name
            Log.e("CATEGORY_VAL", name)
            recyclerView!!.adapter = adapter
        }
        val cat_name = rootView.root.findViewById<TextView>(R.id.cat_name)
        cat_name.text = catTitle
        val back = rootView.root.findViewById<View>(R.id.back)
        back.setOnClickListener { v: View? -> gotoTemplates() }
        return rootView.root
    }

    /**
     * Closes this screen through the activity's back handling, and does nothing unless the host is
     * HomeActivity.
     */
    fun gotoTemplates() {
        if (mContext is HomeActivity) {
            (mContext as HomeActivity?)!!.onBackPressed()
        }
    }

    private fun adaptiveBannerAd(rootView: TemplateCatDetailBinding) {
        // Step 1: Create an AdView and set the ad unit ID.
        mAdView = AdView(mContext!!)
        rootView.adsLayout.addView(mAdView)
        mAdView!!.adUnitId = "ca-app-pub-0000000000000000/0000000000"

        // Step 2: Set the ad size.
        mAdView!!.adSize = adSize
    }

    override fun onResume() {
        super.onResume()
        // Re-registers on every resume, so this fragment is the one notified when a purchase
        // completes.
        Util.premiumCallbacksDetail = this
        if (!Constants.hideBannerAd) {
            refreshAd()
        } else {
            mAdView!!.visibility = View.GONE
            mainLayout!!.visibility = View.GONE
        }
        // Rebinds every visible template, so any state that changed while paused is redrawn.
        adapter?.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        // Releases the AdView together with the view hierarchy that holds it.
        mAdView?.destroy()
        super.onDestroyView()
    }

    private fun refreshAd() {
        // billing is set in onCreateView, and the purchase flag must be non-null here. When the
        // user has not purchased but the network is down, the banner keeps its current visibility.
        val purchase = billing?.isInAppPurchased
        if (!purchase!!) {
            if ((mContext as HomeActivity).isNetworkAvailable) {
                val adRequest = AdRequest.Builder()
                    .build()
                mAdView!!.loadAd(adRequest)
                mAdView!!.visibility = View.VISIBLE
                mainLayout!!.visibility = View.VISIBLE
            }
        } else {
            mAdView!!.visibility = View.GONE
            mainLayout!!.visibility = View.GONE
        }
    }

    /**
     * Applies the same show-or-hide decision as onResume once a purchase is reported.
     */
    override fun onPurchase() {
        if (!Constants.hideBannerAd) {
            refreshAd()
        } else {
            mAdView!!.visibility = View.GONE
            mainLayout!!.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Bundle keys that onCreate reads. Callers must use these same constants when building the
         * arguments.
         */
        const val ARG_PARAM2 = "param2"
        const val ARG_PARAM3 = "param3"
        const val ARG_PARAM4 = "param4"
        const val ARG_PARAM5 = "param5"
    }
}
