/*
 * Shows a subscription paywall where the user picks a monthly or yearly plan, sees store prices
 * and the yearly saving, and starts a subscription through the shared Billing instance. onCreate
 * resolves both product ids from string resources, fills an auto-scrolling horizontal slider of
 * template categories and wires the buttons. onStart then runs initSelection, which highlights the
 * chosen plan card, requests prices asynchronously and stores selectedProductId. Plan clicks
 * change selectedPlan, which later calls read to choose the product id and the trial text, and
 * Billing reports back through onSuccess and onError, which set the activity result.
 */
package org.solrelia.labelmaker.billing

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.android.billingclient.api.SkuDetails

import java.util.ArrayList

import kotlin.math.roundToInt

import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.common.Constants
import org.solrelia.labelmaker.common.PrefManager
import org.solrelia.labelmaker.databinding.ActivitySubscription2Binding
import org.solrelia.labelmaker.myAdpaters.sliderAdapter
import org.solrelia.labelmaker.templates.models.SliderDataModel
import org.solrelia.labelmaker.utils.EditActivityUtils

/**
 * Registers itself as both purchase listeners, so the subscribe call in purchase hands this
 * activity to Billing for the success and failure callbacks.
 */
class SubscriptionActivity : AppCompatActivity(), Billing.PurchaseSuccessListener,
    Billing.PurchaseErrorListener {
    var editActivityUtils: EditActivityUtils

    /**
     * Runs when the activity object is constructed, before onCreate, so the helper receives the
     * activity before Android has attached its base context.
     */
    init {
        editActivityUtils = EditActivityUtils(this)
    }

    /**
     * Plan codes stored in selectedPlan; the number is also appended to the analytics event names
     * in purchase, e.g. btn_subscription_NewScreen2 for yearly.
     */
    val MONTHLY_PLAN = 1
    val YEARLY_PLAN = 2


    /**
     * Nullable: getProductID treats null as the monthly plan, while setTrialValues and
     * setSelectedView do nothing for it.
     */
    var selectedPlan: Int? = MONTHLY_PLAN
    var selectedPlanName: String = "month";

    lateinit var binding: ActivitySubscription2Binding
    lateinit var billing: Billing
    public var adapter: sliderAdapter? = null
    lateinit var layoutManager: LinearLayoutManager
    var scrollCount = 0
    /**
     * Set only by getProductID; purchase calls setSelectionNew first, so it is initialised before
     * billing.subscribe reads it.
     */
    lateinit var selectedProductId: String

    var newAssetsList: ArrayList<SliderDataModel> = arrayListOf()

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Uses plain startActivity, so the RESULT_OK or RESULT_CANCELED this activity sets is
            // not delivered to a caller on this path.
            var intent = Intent(context, SubscriptionActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubscription2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        billing = Billing.getInstance(this)
        // Must run before onStart calls initSelection, which reads both the resource ids and the
        // resolved id strings.
        setProductIDs()
        editActivityUtils.logGeneralEvent(this, "subscription_screen", "new_screen")
        binding.invoicesRipple.startRippleAnimation()
        // Eight slider cards, each with a background drawable, a caption string and a template
        // count label.
        newAssetsList.add(
            SliderDataModel(
                R.drawable.bg_address,
                getString(R.string.slide_address_text), "20+"
            )
        )


        newAssetsList.add(
            SliderDataModel(
                R.drawable.bg_rectangle,
                getString(R.string.slide_rectangle_text), "25+"
            )
        )
        newAssetsList.add(
            SliderDataModel(
                R.drawable.bg_candy,
                getString(R.string.slide_candies_text), "25+"
            )
        )
        newAssetsList.add(
            SliderDataModel(
                R.drawable.bg_canning,
                getString(R.string.slide_canning_text), "20+"
            )
        )
        newAssetsList.add(
            SliderDataModel(
                R.drawable.bg_babyshower,
                getString(R.string.slide_babyshower_text), "20+"
            )
        )
        newAssetsList.add(
            SliderDataModel(
                R.drawable.bg_valentine,
                getString(R.string.slide_valentine_text), "20+"
            )
        )
        newAssetsList.add(
            SliderDataModel(
                R.drawable.bg_kinds,
                getString(R.string.slide_kids_text), "20+"
            )
        )
        newAssetsList.add(
            SliderDataModel(
                R.drawable.bg_covid,
                getString(R.string.slide_covid_text), "20+"
            )
        )


        // Runs after the list is filled, because the adapter is given newAssetsList and autoScroll
        // measures against its size.
        initLayoutManager()
        // The flag picks one of two exits, a close button or a continue-free text; both only set
        // RESULT_CANCELED and finish.
        if (Constants.showSubscritionCross) {
            binding.closeBtn2.visibility = View.VISIBLE
            binding.tvContinuefreeplan.visibility = View.GONE
        } else {
            binding.closeBtn2.visibility = View.GONE
            binding.tvContinuefreeplan.visibility = View.VISIBLE
        }
        // A card click only updates state and the highlight, then refreshes the trial text and
        // product id; no purchase starts until purchaseBtn2 is tapped.
        binding.monthlyPlan.setOnClickListener {
            selectedPlan = MONTHLY_PLAN
            selectedPlanName = getString(R.string.month)
            setEnable(binding.monthlyPlan)
            setSelectionNew()

        }


        binding.yearlyPlan.setOnClickListener {
            selectedPlan = YEARLY_PLAN
            selectedPlanName = getString(R.string.year)
            setEnable(binding.yearlyPlan)
            setSelectionNew()

        }




        binding.purchaseBtn2.setOnClickListener {
            editActivityUtils.logGeneralEvent(this, "click_on_getSubscription_NewScreen", "Purchase")
            editActivityUtils.logUserProp(this, "click_on_getSubscription_NewScreen", "Purchase")
            setSelectionNew()
            purchase()

        }



        binding.closeBtn2.setOnClickListener {
            setResult(RESULT_CANCELED)
            this@SubscriptionActivity.finish()

        }







        binding.tvContinuefreeplan.setOnClickListener {

            setResult(RESULT_CANCELED)
            this@SubscriptionActivity.finish()

        }

        binding.btnPrivacy.setOnClickListener {

            gotoWebsite(Constants.PRIVACYPOLICY)
        }
        binding.btnTermCondition.setOnClickListener {

            gotoWebsite(Constants.TERMLINK)
        }
    }

    /**
     * The yearly request is nested inside the monthly callback, so monthlyPrice already holds the
     * store value when the saving is computed.
     */
    private fun setPricesNew() {
        getSubscriptionPrice(monthlyProductResID) { skuDetails ->
            monthlyPrice = getPriceValueFromMicros(skuDetails.priceAmountMicros).roundToInt()
            binding.monthlyPriceTv.text = skuDetails.price
            getSubscriptionPrice(yearlyProductResID) { skuDetails ->
                binding.yearlyPriceTv.text = skuDetails.price
                // Prices are rounded to whole units first. Example: monthly 4,990,000 micros gives
                // 4.99, rounded to 5; yearly 29,990,000 gives 30; 30 / 12 is integer division
                // giving 2; 2 / 5 × 100 = 40, so the label reads 60%.
                val yearPrice = getPriceValueFromMicros(skuDetails.priceAmountMicros).roundToInt()
                // Percentage saved by the yearly plan compared to twelve monthly payments
                val savings = 100.0 - (((yearPrice / 12).toDouble() / monthlyPrice) * 100.0)
                binding.tvSaveYearly.text = "" + savings.roundToInt() + "%"

            }

        }
    }


    /**
     * Re-derives selectedProductId from the current selectedPlan just before subscribing, then
     * passes it to Billing with this activity as listener.
     */
    private fun purchase(planId: Int = MONTHLY_PLAN) {
        setSelectionNew()

        editActivityUtils.logGeneralEvent(this, "btn_subscription_NewScreen" + selectedPlan, "Purchase")
        editActivityUtils.logUserProp(this, "btn_subscription_NewScreen" + selectedPlan, "Purchase")
        billing.subscribe(this, selectedProductId, this)

    }

    /**
     * The currently highlighted plan card; null until setEnable first runs.
     */
    var iv_temp: ConstraintLayout? = null
    /**
     * Finds child views by tag inside the card, so each plan layout needs the tags box, box_text,
     * box_text_save, grey_box and dot_selector; a missing tag is skipped by the safe calls. The
     * previous card is reset to the grey style before the new one gets the active style;
     * box_text_save is only changed on activation, so it stays white after deselection.
     */
    private fun setEnable(view: ConstraintLayout) {
        if (iv_temp != null) {

            iv_temp?.setBackgroundResource(R.drawable.layout_border_grey)
            iv_temp?.findViewWithTag<ConstraintLayout>("box")?.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        this, R.color.newPrimaryColor
                    )
                )
            iv_temp?.findViewWithTag<TextView>("box_text")
                ?.setTextColor(ContextCompat.getColor(this, R.color.white))
            iv_temp?.findViewWithTag<TextView>("grey_box")?.setTextColor(
                ContextCompat.getColor(
                    this, R.color.newPrimaryColor
                )
            )
            iv_temp?.findViewWithTag<ImageView>("dot_selector")?.isSelected = false
        }
        iv_temp = view

        iv_temp?.setBackgroundResource(R.drawable.layout_border_active)
        iv_temp?.findViewWithTag<ConstraintLayout>("box")?.backgroundTintList =
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    this, R.color.orange_premium
                )
            )
        iv_temp?.findViewWithTag<TextView>("box_text")
            ?.setTextColor(ContextCompat.getColor(this, R.color.white))
        iv_temp?.findViewWithTag<TextView>("box_text_save")
            ?.setTextColor(ContextCompat.getColor(this, R.color.white))
        iv_temp?.findViewWithTag<TextView>("grey_box")?.setTextColor(
            ContextCompat.getColor(
                this, R.color.orange_premium
            )
        )

        iv_temp?.findViewWithTag<ImageView>("dot_selector")?.isSelected = true


    }

    /**
     * Both steps read selectedPlan: the trial text arrives asynchronously, while the product id is
     * set immediately.
     */
    private fun setSelectionNew() {

        setTrialValues()

        getProductID()

    }


    /**
     * Any failure to open the link, such as no app handling the view intent, is caught and only
     * logged.
     */
    fun gotoWebsite(url: String) {
        try {
            val intent = Intent("android.intent.action.VIEW")
            intent.data = Uri.parse(url)
            startActivity(intent)
        } catch (e: Exception) {
            Log.d("Subscription", "gotoWebsite: " + e)
        }
    }

    /**
     * Resource ids feed the price lookups, which call getString themselves; the resolved strings
     * are what subscribe receives.
     */
    var yearlyProductResID: Int = 0
    var monthlyProductResID: Int = 0
    var monthlyProductID = ""
    var yearlyProductID = ""
    private fun setProductIDs() {
        monthlyProductResID = R.string.subscription_monthly
        yearlyProductResID = R.string.subscription_yearly
        monthlyProductID = getString(monthlyProductResID)
        yearlyProductID = getString(yearlyProductResID)
    }

    private fun getProductID(): String {
        // null and MONTHLY_PLAN pick monthly, YEARLY_PLAN picks yearly, and any other value falls
        // back to monthly.
        selectedProductId = if (selectedPlan == null || selectedPlan == MONTHLY_PLAN) {
            monthlyProductID
        } else if (selectedPlan == null || selectedPlan == YEARLY_PLAN) {
            yearlyProductID
        } else {
            monthlyProductID
        }
        return selectedProductId
    }


    private fun initSelection(view: View? = null) {
        setSelectionNew()

        setSelectedView()

        setPricesNew()
    }

    /**
     * Leaves the highlight unchanged when selectedPlan is null or any other value.
     */
    private fun setSelectedView() {
        if (selectedPlan == MONTHLY_PLAN) {
            setEnable(binding.monthlyPlan)
        } else if (selectedPlan == YEARLY_PLAN) {
            setEnable(binding.yearlyPlan)
        }
    }

    /**
     * Placeholder in whole currency units; setPricesNew overwrites it with the store price before
     * computing the yearly saving.
     */
    var monthlyPrice = 50

    /**
     * selectedPlan is checked when the details arrive, not when they were requested, so the text
     * follows the plan selected at callback time and shows the price of whichever product was
     * requested. For monthly the text is hidden with INVISIBLE, keeping its layout space.
     */
    private fun getTrialPeriod(priceStringRes: Int) {
        getSubscriptionPrice(priceStringRes) { skuDetails ->

            if (selectedPlan == YEARLY_PLAN) {
                binding.trialText.visibility = View.VISIBLE
                binding.trialText.text = "3 days free trial then ${skuDetails.price} yearly"
            } else {
                binding.trialText.visibility = View.INVISIBLE

            }
        }

    }

    private fun setTrialValues() {
        if (selectedPlan == MONTHLY_PLAN) {
            getTrialPeriod(monthlyProductResID)
        } else if (selectedPlan == YEARLY_PLAN) {
            getTrialPeriod(yearlyProductResID)
        }
    }

    private fun getInAppPrice(priceStringRes: Int, callback: (SkuDetails) -> Unit) {
        val productId = getString(priceStringRes)
        billing.getPurchaseListingDetails(productId, callback = {
            callback.invoke(it)
        })
    }

    /**
     * Resolves the resource to a product id and forwards Billing's subscription details unchanged
     * to the callback.
     */
    private fun getSubscriptionPrice(priceStringRes: Int, callback: (SkuDetails) -> Unit) {
        val productId = getString(priceStringRes)
        billing.getSubscriptionDetails(productId, callback = {
            callback.invoke(it)
        })
    }

    private fun initLayoutManager() {

        layoutManager = object : LinearLayoutManager(this@SubscriptionActivity) {
            override fun smoothScrollToPosition(
                recyclerView: RecyclerView, state: RecyclerView.State?, position: Int
            ) {
                // Slow, fixed-speed scroller for the auto-scrolling slider
                val smoothScroller: LinearSmoothScroller =
                    object : LinearSmoothScroller(this@SubscriptionActivity) {

                        // The value is milliseconds per pixel and ignores screen density, so a 300
                        // pixel move takes about 1.5 seconds.
                        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                            return kotlin.run { 5f }
                        }

                    }
                smoothScroller.targetPosition = position
                startSmoothScroll(smoothScroller)
            }
        }

        adapter = object : sliderAdapter(this, newAssetsList) {

            // Once the first visible card is past index 1, tells the RecyclerView that item 0
            // moved to the end; newAssetsList itself is not reordered here.
            override fun load() {
                if (layoutManager.findFirstVisibleItemPosition() > 1) {
                    adapter?.notifyItemMoved(0, newAssetsList.size - 1)
                }
            }


        }

        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.recyclerSlider.layoutManager = layoutManager
        binding.recyclerSlider.setHasFixedSize(true)
        // A cache of 10 covers all eight cards, so slides scrolled off screen can be reused
        // without rebinding.
        binding.recyclerSlider.setItemViewCacheSize(10)
        binding.recyclerSlider.adapter = adapter
        autoScroll()
    }

    /**
     * Bound to the main looper so the scroll runnable touches views on the UI thread; onDestroy
     * clears every message it holds.
     */
    internal val handler: Handler = Handler(Looper.getMainLooper())


    private fun autoScroll() {
        scrollCount = 0
        val scroll = object : Runnable {
            override fun run() {
                // With eight cards the threshold is index 4 (8 / 2).
                if (layoutManager.findFirstVisibleItemPosition() >= newAssetsList.size / 2) {

                    adapter?.load()

                }

                // The target grows by one every tick whether or not the previous scroll finished;
                // starting a new smooth scroll replaces a running one, which keeps the slider
                // moving.
                binding.recyclerSlider.smoothScrollToPosition(scrollCount++)




                // Reposts itself every 100 ms until onDestroy removes it.
                handler.postDelayed(this, 100)
            }
        }
        handler.postDelayed(scroll, 100)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every return to the foreground, re-requesting prices and reapplying the
        // highlight for the current selectedPlan.
        initSelection()

    }

    override fun onDestroy() {
        // Stops the self-reposting slider runnable so it no longer runs against a destroyed
        // activity.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }


    /**
     * Records the subscription in preferences before finishing with RESULT_OK.
     */
    override fun onSuccess(productId: String) {
        Log.d("Subscription", "onSuccess: " + productId)
        PrefManager.getInstance().setSubsribed(true)
        editActivityUtils.showToast("Subscription successful.")
        setResult(RESULT_OK)
        this@SubscriptionActivity.finish()
    }

    /**
     * Only sets the cancel result and keeps the screen open, so the user can choose a plan and try
     * again.
     */
    override fun onError(errorCode: Int, error: Throwable?) {
        Log.d("Subscription", "onError: " + errorCode + " ")
        setResult(RESULT_CANCELED)
    }

    //     sku.priceAmountMicros to price
    fun getPriceValueFromMicros(value: Long): Double {
        // Micros are millionths of a currency unit: 4,990,000 becomes 4.99.
        return (value / 1000000.0)
    }
}
