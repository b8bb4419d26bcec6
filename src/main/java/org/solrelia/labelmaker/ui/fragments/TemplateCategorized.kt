/*
 * Builds a screen that pairs a swipeable pager of template category pages with a scrollable row of
 * custom tabs, one tab per entry in Constants.categoriesFlyers, each showing a thumbnail and a
 * display name. onCreateView inflates the layout and caches the host activity in mContext. It then
 * wires the side navigation links and finally the pager; setupViewPager must run after mContext is
 * set because the thumbnail URLs need it. Tabs and pages stay in step both ways: picking a tab
 * moves the pager and records tabPosition, and swiping the pager selects the matching tab. The
 * starting page is the int that newInstance stores under ARG_PARAM3.
 */
package org.solrelia.labelmaker.ui.fragments

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import androidx.viewpager.widget.ViewPager.OnPageChangeListener
import androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener

import com.google.android.gms.ads.AdView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab

import java.util.Locale

import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.billing.Billing
import org.solrelia.labelmaker.common.Constants
import org.solrelia.labelmaker.common.PrefManager
import org.solrelia.labelmaker.myAdpaters.TemplateCategorizedAdapter
import org.solrelia.labelmaker.templates.models.TemplateCategory
import org.solrelia.labelmaker.ui.activity.HomeActivity
import org.solrelia.labelmaker.utils.S3Utils
import org.solrelia.labelmaker.widget.ext.loadThumbnail

class TemplateCategorized : Fragment() {
    lateinit var navigationLayout: RelativeLayout
    lateinit var prefManager: PrefManager
    lateinit var toggleBtn: ImageView
    var isNavigationOpened = false
    var rateUs: ImageView? = null

    private var category: TemplateCategory? = null
    var catTitle: String? = null
    private var catIndex = 0
    var catType: Int = 1
    var viewPager: ViewPager? = null
    private var tabLayout: TabLayout? = null
    lateinit var mAdView: AdView
    private var billing: Billing? = null
    var mainLayout: RelativeLayout? = null
    private var tabPosition = 0
    private var pagerAdapter: TemplateCategorizedAdapter? = null
    /**
     * Swiping selects the matching tab, which fires onTabSelected and calls setCurrentItem with
     * the page already shown. The tab count equals the adapter's page count, so getTabAt finds a
     * tab for every position.
     */
    private val pageChangeListener: OnPageChangeListener = object : SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            tabLayout!!.getTabAt(position)!!.select()
        }
    }

    /**
     * Each argument is optional. catType falls back to 1 when ARG_PARAM4 is absent, and catIndex
     * falls back to 0 when ARG_PARAM2 is absent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            category = requireArguments().getParcelable<TemplateCategory>(ARG_PARAM1)
            catIndex = requireArguments().getInt(ARG_PARAM2)
            catTitle = requireArguments().getString(ARG_PARAM3)
            catType = requireArguments().getInt(ARG_PARAM4, 1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // mContext must be assigned before Billing.getInstance and setupViewPager, because both
        // dereference it with !!.
        mContext = activity
        val readView: View = inflater.inflate(R.layout.fragment_template_categorized, container, false)
        mainLayout = readView.findViewById(R.id.main_layout)
        navigationLayout = readView.findViewById(R.id.navigation_layout)
        toggleBtn = readView.findViewById(R.id.toggle_btn)
        tabLayout = readView.findViewById(R.id.tabs)
        viewPager = readView.findViewById(R.id.viewpager_categories)

        prefManager = PrefManager.getInstance()
        billing = Billing.getInstance(mContext!!)

        sideNavigationBar(readView)

        setupViewPager()
        return readView
    }

    fun gotoTemplates() {
        Log.d("load_fragments", "gotoTemplates: ********************")

        if (context is HomeActivity) {
            (context as HomeActivity?)!!.onBackPressed()
        }
    }


    /**
     * The adapter and the tab loop are both sized from Constants.categoriesFlyers, so tab i always
     * corresponds to page i.
     */
    private fun setupViewPager() {
        // The pager keeps one page built on each side of the visible page.
        viewPager!!.offscreenPageLimit = 1

        pagerAdapter = TemplateCategorizedAdapter(childFragmentManager, Constants.categoriesFlyers.size)
        viewPager!!.adapter = pagerAdapter

        // build custom tab list
        val views: Array<View?> = arrayOfNulls<View>(Constants.categoriesFlyers.size)
        for (i in 0 until Constants.categoriesFlyers.size) {
            // repeat(1) runs its block exactly once, so it only scopes the per-tab locals.
            repeat(1) {
                views[i] = layoutInflater.inflate(R.layout.tab_l, null)
                val view: View? = views[i]
                val icon: ImageView? = view?.findViewById(R.id.icon)
                icon?.scaleType = ImageView.ScaleType.CENTER_INSIDE
                // The name is lowercased with Locale.ROOT so the result does not change with the
                // device language, and all spaces are removed. For example, "Yard Sale" becomes
                // "yardsale", which is then used to build the category thumbnail URL.
                val thumbName = Constants.categoriesFlyers.get(i).name!!.lowercase(Locale.ROOT).replace(" ", "")

                icon?.loadThumbnail(
                    thumbnail = S3Utils.s3CategoryThumbnailUrl(context = mContext!!, category = thumbName)
                )
                val text: TextView? = views[i]?.findViewById(R.id.logo_text)
                text?.text = Constants.categoriesFlyers.get(i).displayName
            }
            tabLayout!!.addTab(tabLayout!!.newTab().setCustomView(views[i]))
        }
        // MODE_SCROLLABLE lets the tab row scroll sideways when the categories do not fit the
        // screen width.
        tabLayout!!.tabGravity = TabLayout.GRAVITY_FILL
        tabLayout!!.tabMode = TabLayout.MODE_SCROLLABLE
        // The tab strip is reached as the TabLayout's first child. Dividers are only applied if
        // that child is a LinearLayout; otherwise this styling is skipped.
        val tabStrip: View? = tabLayout!!.getChildAt(0)
        if (tabStrip is LinearLayout) {
            tabStrip.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            val drawable = GradientDrawable()
            drawable.setColor(Color.parseColor("#FFFFFF"))
            // The 1x1 size gives the divider drawable a one-pixel width. The padding of 35 insets
            // the divider from the top and bottom of the strip.
            drawable.setSize(1, 1)
            tabStrip.dividerPadding = 35
            tabStrip.dividerDrawable = drawable
        }

        tabLayout!!.setBackgroundColor(Color.parseColor("#FFFFFF"))
        tabLayout!!.addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                updatePagePosition(tab)
            }

            // Reselecting a tab also calls updatePagePosition, so tapping the current tab
            // re-applies its page position.
            override fun onTabReselected(tab: Tab) {
                updatePagePosition(tab)
            }

            override fun onTabUnselected(tab: Tab) {
            }
        })

        viewPager!!.addOnPageChangeListener(pageChangeListener)
        // select the requested start page once the pager has been laid out
        viewPager!!.post {
            // The post defers setCurrentItem until after the pager has been laid out. As a result,
            // the start page is applied after setupViewPager returns.
            if (arguments != null) {
                viewPager!!.setCurrentItem(
                    requireArguments().getInt(
                        ARG_PARAM3,
                        0
                    )
                )
            }
        }
        // tabPosition is set right away from the same argument, so it holds the start index before
        // the deferred page change actually runs.
        tabPosition = 0
        if (arguments != null) {
            tabPosition = requireArguments().getInt(
                ARG_PARAM3,
                0
            )
        }
    }

    /**
     * The pager and tabPosition both follow the tab's index. Swipes only update tabPosition
     * through the tab selection they trigger.
     */
    private fun updatePagePosition(tab: Tab) {
        viewPager!!.setCurrentItem(tab.position)
        tabPosition = tab.position
    }

    private fun sideNavigationBar(rootView: View) {
        val socialLayout1 = rootView.findViewById<RelativeLayout>(R.id.socialLayout1)
        val socialLayout2 = rootView.findViewById<RelativeLayout>(R.id.socialLayout2)
        val lvdrawer = rootView.findViewById<View>(R.id.lvdrawer)
        val toggle = rootView.findViewById<RelativeLayout>(R.id.layout_toggle)

        // Assumes the host is HomeActivity. The cast fails for any other activity.
        socialLayout1.setOnClickListener { (mContext as HomeActivity?)!!.facebook() }
        socialLayout2.setOnClickListener { (mContext as HomeActivity?)!!.instagram() }

        // The toggle does not open or close the drawer here. It calls gotoTemplates, which defers
        // to the host's back handling when the host is a HomeActivity.
        toggle.setOnClickListener { gotoTemplates() }
    }


    /**
     * This holds the activity captured in onCreateView. Because it is only set there, code that
     * runs earlier sees null.
     */
    var mContext: Context? = null

    companion object {
        const val ARG_PARAM1 = "param1"
        const val ARG_PARAM2 = "param2"
        const val ARG_PARAM3 = "param3"
        const val ARG_PARAM4 = "param4"
        /**
         * Only the start position is stored, under ARG_PARAM3 as an int. ARG_PARAM1, ARG_PARAM2
         * and ARG_PARAM4 are left unset, so onCreate uses its defaults for them.
         */
        fun newInstance(pos: Int): TemplateCategorized {
            val fragment = TemplateCategorized()
            val args = Bundle()
            args.putInt(ARG_PARAM3, pos)
            fragment.arguments = args
            return fragment
        }
    }
}
