/*
 * Shows 25 logo categories as a scrollable tab strip linked to a ViewPager fed by
 * LogosPagerAdapter, with an adaptive banner ad below and buttons that call back into the host
 * activity. onCreate turns the category name from the arguments into a start index. onCreateView
 * inflates the layout, builds the localized tab titles, creates the ad view, wires the buttons and
 * then calls setupViewPager. Tabs and pages stay in step both ways: choosing a tab moves the page,
 * and swiping a page selects its tab. onResume and onPurchase both go through refreshLayout to
 * decide whether the banner is shown, and they rely on fields that onCreateView assigns first.
 */
package org.solrelia.labelmaker.ui.fragments

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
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

import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.billing.Billing
import org.solrelia.labelmaker.business.LogosPagerAdapter
import org.solrelia.labelmaker.common.Constants
import org.solrelia.labelmaker.common.PrefManager
import org.solrelia.labelmaker.editor.EditingActivity
import org.solrelia.labelmaker.editor.SingleCategoryActivity
import org.solrelia.labelmaker.ui.activity.HomeActivity
import org.solrelia.labelmaker.utils.EditActivityUtils
import org.solrelia.labelmaker.utils.Util

/**
 * Implementing Util.PremiumCallbacksCreate lets this fragment register itself in onResume, so a
 * purchase calls onPurchase and hides or shows the banner at once.
 */
class ViewPagerFragment : Fragment(), Util.PremiumCallbacksCreate {

    private lateinit var btnPickFromGalerry: TextView

    lateinit var listView: ListView

    private lateinit var navigationLayout: RelativeLayout
    var mainLayout: RelativeLayout? = null
    lateinit var toggleBtn: ImageView
    var isNavigationOpened = false

    private var mParam1: String? = null
    /**
     * After onCreate this holds the page index to open first, not the raw position argument.
     */
    private var mParam2: Int? = null
    var rewarded = false

    private lateinit var mFirebaseAnalytics: FirebaseAnalytics
    var plusButton: ImageView? = null
    var rateUs: ImageView? = null

    var mContext: Context? = null

    private lateinit var editActivityUtils: EditActivityUtils

    lateinit var mAdView: AdView
    lateinit var prefManager: PrefManager

    private var billing: Billing? = null

    private var tabLayout: TabLayout? = null
    private var tabPosition: Int = 0
    var viewPager: ViewPager? = null


    private var pagerAdapter: LogosPagerAdapter? = null


    /**
     * Localized labels filled in onCreateView in the same order as catTitlesS3; setupViewPager
     * makes one tab per entry.
     */
    var catTitles: Array<String?>? = null
    lateinit var tabNames: Array<String>
    /**
     * English category names that callers pass as the category argument. A name's index here is
     * used as the page index, so this order must match the localized titles and the adapter's
     * pages.
     */
    private var catTitlesS3 =
        arrayOf("Business", "Architecture", "Makeup", "Black & White", "Food & Drink", "Fashion", "Animals & Birds",
            "Creative", "Alphanumeric", "Law & Attorney", "Health", "Water colors", "Art", "Iconic",
            "Sports", "Barber", "Cars", "Lifestyle", "Colorful", "Birthday",
            "Education", "Hearts", "Abstract", "New Year", "Music")


    var catIcons = intArrayOf( R.drawable.business_icon)

    /**
     * When the user swipes, this selects the matching tab. That selection fires onTabSelected,
     * which sets the same page again.
     */
    private val pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            tabLayout!!.getTabAt(position)!!.select()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments != null) {
            mParam1 = requireArguments().getString(ARG_PARAM1)
            // getInt returns 0 when the key is missing, so mParam2 is never null here and only an
            // explicit -1 skips the name lookup.
            mParam2 = requireArguments().getInt(ARG_PARAM3)
            Log.e("ARGS", "$mParam1  ?------?   ${catTitlesS3.indexOf(mParam1)}")
            // A position of -1 opens the first tab, otherwise the tab is looked up by category name
            mParam2 = if (mParam2 != null && mParam2!! == -1) {
                0
            } else {
                // Example: ("Food & Drink", 3) gives 4 because the stored position is ignored. An
                // unknown name gives -1, and ViewPager clamps that to the first page when it is
                // applied.
                catTitlesS3.indexOf(mParam1)

            }
        }
    }

    fun support() {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.labelstudio.example/privacy"))
        startActivity(browserIntent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The host activity. Later code casts it to HomeActivity, EditingActivity or
        // FragmentActivity depending on which screen holds the fragment.
        mContext = activity
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext!!)
        editActivityUtils = EditActivityUtils(mContext)
        
        val view: View = inflater.inflate(R.layout.fragment_viewpager, container, false)
        mainLayout = view.findViewById(R.id.main_layout)
        navigationLayout = view.findViewById(R.id.navigation_layout)
        toggleBtn = view.findViewById(R.id.toggle_btn)


        btnPickFromGalerry = view.findViewById(R.id.imageButton)


        tabLayout = view.findViewById(R.id.tabs)
        viewPager = view.findViewById(R.id.viewpager_categories)

        // The array has 25 slots to match the 25 pages given to LogosPagerAdapter. Slot i must
        // name the same category as catTitlesS3[i].
        val titles = arrayOfNulls<String>(25)
        titles[0] = mContext!!.getString(R.string.business)
        titles[1] = mContext!!.getString(R.string.architecture)
        titles[2] = mContext!!.getString(R.string.makeup)
        titles[3] = mContext!!.getString(R.string.black_and_white)
        titles[4] = mContext!!.getString(R.string.food_and_drink)
        titles[5] = mContext!!.getString(R.string.fashion)
        titles[6] = mContext!!.getString(R.string.animals_and_birds)
        titles[7] = mContext!!.getString(R.string.creative)
        titles[8] = mContext!!.getString(R.string.alphanumeric)
        titles[9] = mContext!!.getString(R.string.law_and_attorney)
        titles[10] = mContext!!.getString(R.string.health)
        titles[11] = mContext!!.getString(R.string.water_colors)
        titles[12] = mContext!!.getString(R.string.art)
        titles[13] = mContext!!.getString(R.string.iconic)
        titles[14] = mContext!!.getString(R.string.sports)
        titles[15] = mContext!!.getString(R.string.barber)
        titles[16] = mContext!!.getString(R.string.cars)
        titles[17] = mContext!!.getString(R.string.lifestyle)
        titles[18] = mContext!!.getString(R.string.colorful)
        titles[19] = mContext!!.getString(R.string.birthday)
        titles[20] = mContext!!.getString(R.string.education)
        titles[21] = mContext!!.getString(R.string.hearts)
        titles[22] = mContext!!.getString(R.string.abstract_cat)
        titles[23] = mContext!!.getString(R.string.new_year)
        titles[24] = mContext!!.getString(R.string.music)
        catTitles = titles

        // Inside SingleCategoryActivity only the tabs and pager stay visible. The top bar, gallery
        // button and navigation are hidden.
        if (mContext is SingleCategoryActivity) {

            view.findViewById<View>(R.id.top_bar).visibility = View.GONE
            btnPickFromGalerry.visibility = View.GONE
            toggleBtn.visibility = View.GONE
            navigationLayout.visibility = View.GONE
        }

        // Free users get the pro popup and an analytics user property. Other users go straight to
        // the pro flow. prefManager is assigned further down in this method, before any click can
        // arrive.
        view.findViewById<ImageView>(R.id.crossAd_background).setOnClickListener {

                if (Constants.isUserFree()) {
                    mFirebaseAnalytics.setUserProperty("sideMenuAction", "isUserFreeBuy")
                    Util.proPopup(true, mContext!!, mFirebaseAnalytics, editActivityUtils)
                } else {
                    Util.goToProMethod(mContext as FragmentActivity, prefManager)
                }
        }

        // The gallery button hands off to the host: HomeActivity's localImage getter or
        // EditingActivity's storage import. Any exception is only logged.
        btnPickFromGalerry.setOnClickListener {
            try {
                if (mContext != null && activity != null) {
                    if (mContext is HomeActivity) {

                        (activity as HomeActivity).localImage
                    } else if (mContext is EditingActivity) {
                        (activity as EditingActivity).importLogoStorage()
                    }
                }
            }catch (e:Exception){
                Log.e("Error",e.toString())
            }

        }



        // These must be assigned before adaptiveBannerAd and onResume run: getAdSize reads
        // adLayout, and refreshLayout reads billing, prefManager and main_Layout.
        prefManager = PrefManager.getInstance()
        billing = Billing.getInstance(mContext!!)
        adLayout = view.findViewById(R.id.ads_layout) as View

        main_Layout = view.findViewById(R.id.main_Layout)

        adaptiveBannerAd(view)

        sideNavigationBar(view)

        // If building the pager fails, the error is swallowed and the view is still returned,
        // without tabs.
        try {
            setupViewPager()
        } catch (e: Exception) {

        } catch (e: Error) {

        }
        return view
    }

    /**
     * Each call sends a new ad request. Because onResume calls this through refreshLayout, every
     * resume reloads the banner. Any failure leaves the views as they were.
     */
    private fun showBannerAD() {
        try {
            val adRequest = AdRequest.Builder().build()
            mAdView.loadAd(adRequest)
            mAdView.visibility = View.VISIBLE
            main_Layout.visibility = View.VISIBLE
        } catch (e: Exception) {
        } catch (e: Error) {

        }
    }

    private lateinit var adLayout: View
    private lateinit var main_Layout: View
    /**
     * The ad width is measured in dp. Example: an ads_layout not yet laid out reports width 0, so
     * a 1080 px screen at density 2.625 gives 1080 / 2.625 ≈ 411 dp for the anchored adaptive
     * size.
     */
    private fun getAdSize(): AdSize {
        // Determine the screen width (less decorations) to use for the ad width.
        val display = activity?.windowManager?.defaultDisplay
        val outMetrics = DisplayMetrics()
        display?.getMetrics(outMetrics)

        val density = outMetrics.density

        var adWidthPixels = adLayout.width.toFloat()

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }

        val adWidth = (adWidthPixels / density).toInt()

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(mContext!!, adWidth)
    }

    /**
     * Only builds and sizes the AdView inside ads_layout. No request is made here, so loading
     * waits for refreshLayout. The size is set before any loadAd call, as the ads library
     * requires.
     */
    private fun adaptiveBannerAd(rootView: View) {

        mAdView = AdView(mContext!!)

        val relativeLayout = rootView.findViewById<RelativeLayout>(R.id.ads_layout)
        relativeLayout.addView(mAdView)

        (0..6).random()
        mAdView.adUnitId = "YOUR_AD_UNIT_ID"
        mAdView.adSize = getAdSize()

    }

    private fun setupViewPager() {

        // Keeps one page on each side of the current page alive.
        viewPager!!.offscreenPageLimit = 1
        pagerAdapter = LogosPagerAdapter(childFragmentManager, 25)
        viewPager!!.adapter = pagerAdapter

        val views = arrayOfNulls<View>(catTitles!!.size)

        // create tab icon and title programatically
        for (i in 0..catTitles!!.size - 1) {

            views[i] =
                layoutInflater.inflate(R.layout.tab_l, null)

            val imageView = views[i]?.findViewById<ImageView>(R.id.icon)
            imageView?.scaleType = ImageView.ScaleType.CENTER_INSIDE
            val textView = views[i]?.findViewById<TextView>(R.id.logo_text)
            textView?.text = catTitles?.get(i)

            tabLayout!!.addTab(tabLayout!!.newTab().setCustomView(views[i]))
        }

        tabLayout!!.tabGravity = TabLayout.GRAVITY_FILL

        tabLayout!!.tabMode = TabLayout.MODE_SCROLLABLE

        // The indicator height is in pixels.
        tabLayout!!.setSelectedTabIndicatorHeight(5)
        // The first child of TabLayout is its internal tab strip. Dividers are applied only if it
        // is a LinearLayout: a 1×1 white drawable with 35 px padding between tabs.
        val tabStrip = tabLayout!!.getChildAt(0)
        if (tabStrip is LinearLayout) {
            tabStrip.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            val drawable = GradientDrawable()
            drawable.setColor(Color.parseColor("#FFFFFF"))
            drawable.setSize(1, 1)
            tabStrip.dividerPadding = 35
            tabStrip.dividerDrawable = drawable
        }

        tabLayout!!.setBackgroundColor(Color.parseColor("#FFFFFF"))

        tabLayout!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updatePagePosition(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                updatePagePosition(tab)
            }
        })

        viewPager!!.addOnPageChangeListener(pageChangeListener)

        // Posting defers the initial page change until the pager has been attached and laid out.
        // pageChangeListener then selects the matching tab.
        viewPager!!.post(Runnable {
            if (mParam2 != null) {
                viewPager!!.currentItem = mParam2!!
            } else {
                viewPager!!.currentItem = 0
            }
        })

        // tabPosition is set at once, while the visible page only changes when the posted runnable
        // runs.
        tabPosition = 0
        if (mParam2 != null) {

            tabPosition = mParam2!!
        }
    }

    /**
     * Shared by selection and reselection, so tapping the current tab also re-applies its page.
     */
    private fun updatePagePosition(tab: TabLayout.Tab) {
        viewPager!!.currentItem = tab.position
        tabPosition = tab.position
    }

    /**
     * Wires the social buttons and the drawer toggle. The toggle only acts when the host is
     * HomeActivity.
     */
    private fun sideNavigationBar(rootView: View) {

        rootView.findViewById<LinearLayout>(R.id.socialLayout1).setOnClickListener{
            (mContext as HomeActivity).facebook()
        }
        rootView.findViewById<LinearLayout>(R.id.socialLayout2).setOnClickListener{
            (mContext as HomeActivity).instagram()
        }
        listView = rootView.findViewById(R.id.lvdrawer)

        rootView.findViewById<RelativeLayout>(R.id.layout_toggle).setOnClickListener {

            if (activity is HomeActivity) {
                (activity as HomeActivity).openSideNav()
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Registers again on every resume, so the most recently resumed instance receives purchase
        // callbacks.
        Util.premiumCallbacksCreate = this
        // The global hideBannerAd flag overrides billing state and hides both the ad and its
        // container.
        if (!Constants.hideBannerAd) {
            refreshLayout()
        } else {
            mAdView?.visibility = View.GONE
            main_Layout.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        // The AdView is created again in the next onCreateView, so it is destroyed together with
        // its view here.
        mAdView.destroy()
        super.onDestroyView()
    }

    private fun refreshLayout() {
        // The banner is requested only when there is no in-app purchase and the ad-free preference
        // is off. Otherwise both views are hidden.
        if (!billing!!.isInAppPurchased() && prefManager.isAdFree() == false) {
            if (mContext is HomeActivity) {
                // Inside HomeActivity the banner waits for a network connection. Other hosts
                // request it unconditionally.
                if ((mContext as HomeActivity).isNetworkAvailable) {
                    showBannerAD()
                }
            } else {
                showBannerAD()
            }
        } else {
            main_Layout.visibility = View.GONE
            mAdView?.visibility = View.GONE

        }
    }

    /**
     * Opens the store app's publisher search first. If no activity can handle that scheme, it
     * opens the same search in a web browser.
     */
    fun moreApps() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://search?q=pub:Sample+Studio+Apps")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/developer?id=Sample+Studio+Apps")
                )
            )

        }
    }

    fun privacy() {

        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.labelstudio.example/privacy"))
        startActivity(browserIntent)

    }

    /**
     * Reading this property has a side effect: it launches the image picker with request code 110,
     * and the result goes to this fragment's onActivityResult.
     */
    val localImage: Unit
        get() {
            startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 110)
        }

    /**
     * Runs when a purchase is reported. It takes the same branch as onResume, so the banner
     * disappears without waiting for a resume.
     */
    override fun onPurchase() {
        if (!Constants.hideBannerAd) {
            refreshLayout()
        } else {
            mAdView?.visibility = View.GONE
            main_Layout.visibility = View.GONE

        }
    }

    companion object {
        const val MEDIA_TYPE_IMAGE = 1
        /**
         * Argument keys. ARG_PARAM1 carries the category name and ARG_PARAM3 the position read in
         * onCreate.
         */
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        private const val ARG_PARAM3 = "param3"


        private const val TAG = "Logos"

        /**
         * Builds a LabelHomeFragment with two string arguments under ARG_PARAM1 and ARG_PARAM2.
         */
        fun newInstance(param1: String?, param2: String?): LabelHomeFragment {
            val fragment = LabelHomeFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }

        /**
         * Pass pos = -1 to open the first tab whatever the name. Any other value opens the tab
         * found by looking up cat in catTitlesS3.
         */
        fun newInstance(cat: String, pos: Int): ViewPagerFragment {
            val fragment = ViewPagerFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, cat)
            args.putInt(ARG_PARAM3, pos)
            fragment.arguments = args
            return fragment
        }
    }



}
