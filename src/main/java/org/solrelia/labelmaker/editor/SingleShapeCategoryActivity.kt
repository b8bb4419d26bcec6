/*
 * Shows shape stickers in a swipeable pager with one scrollable tab per category, opening on the
 * page index passed in the intent, with an anchored adaptive banner below. onCreate builds the
 * localized tab labels, looks up Billing and PrefManager, creates the AdView and then either loads
 * it or hides it, and finally calls initilizeStickers. That method builds the tabs at once but
 * attaches the pager adapter only after a background thread sleeps half a second and hands control
 * back to the UI thread. Listeners keep tabs and pages in step in both directions, and the
 * stickersClickFirst flag limits that wiring to the first run.
 */
package org.solrelia.labelmaker.editor

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.material.tabs.TabLayout

import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.billing.Billing
import org.solrelia.labelmaker.common.Constants
import org.solrelia.labelmaker.common.PrefManager
import org.solrelia.labelmaker.databinding.ActivitySingleShapeCategoryBinding
import org.solrelia.labelmaker.editingModule.stickers.fragment_adapter_stickers

class SingleShapeCategoryActivity : AppCompatActivity() {

    /**
     * Page index to open, read from the shape_position extra; it is 0 when the extra is absent.
     */
    var pos=0
    lateinit var binding: ActivitySingleShapeCategoryBinding
    internal lateinit var viewpagerStickers: ViewPager
    internal lateinit var tabLayout: TabLayout
    /**
     * True until the first delayed setup has attached the adapter and listeners, so a later run
     * takes the other branch instead of adding listeners a second time.
     */
    internal var stickersClickFirst = true
    /**
     * Fixed English category names handed to the sticker adapter, in the same order as the
     * localized labels in stickerCats, so tab i and page i name the same category.
     */
    var catTitles = arrayOf("Basic",
        "Shapes",
        "Business",
        "Banners",
        "Elements",
        "Objects",
        "Ornaments",
        "Symbols",
        "Animal",
        "Halloween")
    /**
     * Localized tab labels, filled in onCreate because getString needs the Activity's resources.
     */
    lateinit var stickerCats : Array<String>
    lateinit var mAdView : AdView
    lateinit var prefManager: PrefManager
    private var billing: Billing? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySingleShapeCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //stickers
        stickerCats = arrayOf(getString(R.string.shape_cat_basic), getString(
            R.string.shape_cat_shapes), getString(R.string.shape_cat_busi), getString(
            R.string.shape_cat_banners), getString(R.string.shape_cat_elements), getString(
            R.string.shape_cat_objects), getString(R.string.shape_cat_ornaments), getString(
            R.string.shape_cat_symbols), getString(R.string.shape_cat_animal), getString(
            R.string.shape_cat_halloween))
        //init Billing
        billing = Billing.getInstance(this)
        //init Prefs
        prefManager = PrefManager.getInstance()

        binding.back.setOnClickListener { finish() }
        // The !! makes a missing shape_cat extra throw, so every launching intent has to carry it.
        val shapeCat = intent.getStringExtra("shape_cat")!!
        pos = intent.getIntExtra("shape_position",0)
        // The AdView must exist before the branch below, since each of its three paths touches
        // mAdView.
        adaptiveBannerAd()
        // A purchase or the ad-free preference wins over the hideBannerAd flag; a banner is
        // requested only when neither applies and the flag is off.
        if (billing!!.isInAppPurchased || prefManager.isAdFree()) {
            mAdView.visibility = View.GONE
            binding.adsLayout.visibility = View.GONE

        } else if (!Constants.hideBannerAd) {
            showBannerAD()
        } else {
            mAdView.visibility = View.GONE
            binding.adsLayout.visibility = View.GONE

        }
        initilizeStickers()
    }
    fun initilizeStickers(){
        viewpagerStickers = findViewById(R.id.viewpager_stickers)
        // Keeps one page on each side of the current page alive.
        viewpagerStickers.setOffscreenPageLimit(1)

        tabLayout = findViewById(R.id.tabs_stickers)
        tabLayout.removeAllTabs()
        // One custom tab view per label, inflated from tab_sticker with the label written into its
        // logo_text view.
        val tabViews = arrayOfNulls<View>(stickerCats.size)
        for (i in stickerCats.indices) {
            val inflater = layoutInflater
            tabViews[i] = inflater.inflate(R.layout.tab_sticker, null)
            val logoTextView: TextView? = tabViews[i]?.findViewById(R.id.logo_text)
            logoTextView?.setText(stickerCats[i])
            tabLayout.addTab(tabLayout.newTab().setCustomView(tabViews[i]))
        }
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL)
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE)
        tabLayout.setSelectedTabIndicatorHeight(4)

        // The TabLayout's first child is the strip holding the tab views; with SHOW_DIVIDER_MIDDLE
        // and a 1x1 white drawable it draws thin separators between tabs only, inset 35 px at both
        // ends.
        val linearLayout = tabLayout.getChildAt(0)
        if (linearLayout is LinearLayout) {
            linearLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            val drawable = GradientDrawable()
            drawable.setColor(Color.parseColor("#FFFFFF"))
            drawable.setSize(1, 1)
            linearLayout.dividerPadding = 35
            linearLayout.dividerDrawable = drawable
        }


        // Set up the pager a little later, on the UI thread
        val thread: Thread = object : Thread() {
            override fun run() {
                try {
                    sleep(500)
                } catch (ignored: InterruptedException) {
                }
                runOnUiThread {
                    try {
                        if (stickersClickFirst) {
                            val fragment_adapter_stickers =
                                fragment_adapter_stickers(
                                    supportFragmentManager,
                                    catTitles
                                )
                            viewpagerStickers.setAdapter(fragment_adapter_stickers as PagerAdapter)
                            // Tapping a tab moves the pager to it, and reselecting a tab also
                            // jumps back to its page.
                            tabLayout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                                override fun onTabSelected(tab: TabLayout.Tab) {
                                    viewpagerStickers.currentItem = tab.position
                                }

                                override fun onTabUnselected(tab: TabLayout.Tab) {
                                }

                                override fun onTabReselected(tab: TabLayout.Tab) {
                                    viewpagerStickers.currentItem = tab.position
                                }
                            })
                            viewpagerStickers.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                                override fun onPageScrolled(
                                    position: Int,
                                    positionOffset: Float,
                                    positionOffsetPixels: Int
                                ) {
                                }

                                // A swipe selects the tab at the same index as the new page.
                                override fun onPageSelected(position: Int) {
                                    val tabs = tabLayout.getTabAt(position)
                                    tabs!!.select()
                                }

                                override fun onPageScrollStateChanged(state: Int) {}
                            })
                            // Lets the tab indicator follow the swipe offset while a page is
                            // dragged.
                            viewpagerStickers.addOnPageChangeListener(
                                TabLayout.TabLayoutOnPageChangeListener(
                                    tabLayout
                                )
                            )
                            stickersClickFirst = false
                        } else {
                            val fragment_adapter_stickers =
                                fragment_adapter_stickers(
                                    supportFragmentManager,
                                    catTitles
                                )
                            fragment_adapter_stickers.notifyDataSetChanged()
                        }
                        viewpagerStickers.adapter?.notifyDataSetChanged()
                        // The 10 ms post lets the pager apply the refreshed adapter before it
                        // scrolls smoothly to pos.
                        viewpagerStickers.postDelayed({
                            viewpagerStickers.setCurrentItem(pos, true)
                            tabLayout.getTabAt(pos)
                            viewpagerStickers.adapter?.notifyDataSetChanged()
                        }, 10)
                    } catch (ignored: Exception) {
                    }
                }
            }
        }
        thread.start()
    }
    /**
     * Creates the banner, adds it to adsLayout and sets its unit id and size. No ad is requested
     * here; loading is left to showBannerAD.
     */
    private fun adaptiveBannerAd() {
        mAdView = AdView(this)
        binding.adsLayout.addView(mAdView)
        val devID = (0..6).random()
        var testDevice: String? = null
        val cfTest = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        testDevice = cfTest
        mAdView.setAdUnitId(testDevice)
        val adSize = adSize
        mAdView.setAdSize(adSize)

    }
    private fun showBannerAD() {
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
        mAdView.visibility = View.VISIBLE
        binding.adsLayout.visibility = View.VISIBLE

    }
    /**
     * Banner width in dp: the ad container's width once it has been laid out, otherwise the full
     * screen width, which is the case during onCreate. For example, a 1080 px screen at density
     * 2.75 gives 1080 / 2.75 ≈ 392.7, truncated to 392.
     */
    private val adSize: AdSize
        get() {

            val display = this.windowManager?.defaultDisplay
            val outMetrics = DisplayMetrics()
            display?.getMetrics(outMetrics)

            val density = outMetrics.density

            var adWidthPixels = binding.adsLayout.width.toFloat()
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }

            val adWidth = (adWidthPixels / density).toInt()

            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
        }
}
