/*
 * Shows the save controls under the logo editor and turns a tap on a resolution button into a save
 * or share request to the hosting EditingActivity. Construction inflates one of two layouts,
 * chosen by Constants.highResNewDesign, into this view. It also builds a bottom dialog sheet and
 * wires the buttons. The low-res button always opens the dialog. High-res opens it only for
 * purchasers; other users see a rewarded video or the pro screen, and giveHighResFree opens it
 * once the reward is earned. The chosen flags (isPng, high-res, isTrans) reach
 * SaveControlsCallbacks, and non-purchasers also get an adaptive banner ad.
 */
package org.solrelia.labelmaker.editor.view

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.firebase.analytics.FirebaseAnalytics
import com.llollox.androidtoggleswitch.widgets.ToggleSwitch
import com.marcoscg.dialogsheet.DialogSheet

import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.billing.Billing
import org.solrelia.labelmaker.common.Constants
import org.solrelia.labelmaker.common.PrefManager
import org.solrelia.labelmaker.databinding.CustomiseSaveDialogBinding
import org.solrelia.labelmaker.editor.EditingActivity
import org.solrelia.labelmaker.utils.EditActivityUtils
import org.solrelia.labelmaker.utils.FirebaseRemoteConfigUtils
import org.solrelia.labelmaker.utils.Util

/**
 * The context passed in must be an EditingActivity that also implements SaveControlsCallbacks,
 * because initSave casts it to both and a wrong type throws ClassCastException during
 * construction.
 */
class SaveControlsView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    ConstraintLayout(context, attrs, defStyleAttr), ToggleSwitch.OnChangeListener, EditingActivity.RewardedAdCallBacks {
    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    lateinit var prefManager: PrefManager
    /**
     * Holds the return of inflate with attachToRoot true, which is this view itself, so
     * findViewById here searches the inflated layout's children.
     */
    lateinit var rootLayout: View
    /**
     * Dialog content binding; its three button listeners are replaced on every resolution tap, so
     * the most recent tap decides which callback and flags a later Save or Share sends.
     */
    lateinit var customDialogView: CustomiseSaveDialogBinding
    internal lateinit var mAdView: AdView
    lateinit var lowResBtn: View
    lateinit var highResBtn: View
    /**
     * Assigned only in the old design; reading it when highResNewDesign is true throws
     * UninitializedPropertyAccessException, which is why its listener is guarded by the same flag.
     */
    lateinit var highResBtnTransparent: View
    lateinit var adLayout: RelativeLayout
    lateinit var pro_image: View
    internal var billing: Billing? = null
    var firebaseRemoteConfigUtils: FirebaseRemoteConfigUtils? = null
    lateinit var callBack: SaveControlsCallbacks
    lateinit var main_Layout: View
    /**
     * Becomes true only through the transparent high-res button and is passed as the third
     * argument of onSave and onShare.
     */
    var isTrans = false
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    lateinit var editActivityUtils: EditActivityUtils
    var isPng = true

    /**
     * Assigned in init before initSave runs, because initSave gives it the dialog view and the
     * button listeners capture it.
     */
    val dialogSheet: DialogSheet

    init {
        dialogSheet = DialogSheet(context)
        initSave(context)
    }

    /**
     * Order matters: the root layout must be inflated before any findViewById, and adLayout and
     * pro_image must be assigned before refresh and adaptiveBannerAd use them.
     */
    fun initSave(context: Context) {
        setRootLayout()
        val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        customDialogView = CustomiseSaveDialogBinding.inflate(inflater)

        rootLayout.findViewById<ToggleSwitch>(R.id.togglebutton2).setOnChangeListener(this)
        // Puts the toggle back on its first position each time the view is built.
        rootLayout.findViewById<ToggleSwitch>(R.id.togglebutton2).checkedPosition = 0
        setTogglesSwitches()

        prefManager = PrefManager.getInstance()
        billing = Billing.Companion.getInstance(context)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        firebaseRemoteConfigUtils = FirebaseRemoteConfigUtils(context, null)
        editActivityUtils = EditActivityUtils(context)
        // The two designs use different view ids for the same roles, and the new design never
        // shows the PNG toggle.
        if (Constants.highResNewDesign) {
            adLayout = rootLayout.findViewById<View>(R.id.ads_layout_new) as RelativeLayout
            pro_image = rootLayout.findViewById<View>(R.id.proTag)
            lowResBtn = rootLayout.findViewById<View>(R.id.lowResNew)
            highResBtn = rootLayout.findViewById<View>(R.id.highResNew)
            rootLayout.findViewById<LinearLayout>(R.id.png_toggle_layout).visibility = View.GONE

        } else {
            adLayout = rootLayout.findViewById<View>(R.id.ads_layout_old) as RelativeLayout
            pro_image = rootLayout.findViewById<View>(R.id.pro_image)
            lowResBtn = rootLayout.findViewById<View>(R.id.lowRes)
            highResBtn = rootLayout.findViewById<View>(R.id.highRes)
            highResBtnTransparent = rootLayout.findViewById<View>(R.id.highResTransparent)
        }

        // For purchasers in the new design the pro tag is hidden and the guideline is moved to the
        // midpoint, which pro() also repeats.
        if (billing!!.isInAppPurchased() && Constants.highResNewDesign) {
            pro_image.visibility = View.GONE
            rootLayout.findViewById<Guideline>(R.id.guideline11).setGuidelinePercent(0.5f)
        }
        refresh(context)
        adaptiveBannerAd(rootLayout)
        (context as EditingActivity).setRewardedAdCallBack(this)
        dialogSheet.setView(customDialogView.root)
        callBack = context as SaveControlsCallbacks
        // Low-res path, which needs no purchase: it resets the transparency flag, logs the tap,
        // then opens the dialog with false as the high-res argument.
        lowResBtn.setOnClickListener {
            isTrans = false
            editActivityUtils.logGeneralEvent(context, "lowResClicked", "")
            mFirebaseAnalytics?.setUserProperty("SaveLogo", "lowRes")
            Log.e("lowres save", " -- $isPng")
            if (!billing!!.isInAppPurchased()
                && firebaseRemoteConfigUtils!!.getBoolean(Constants.pngNotFree)!!) {
                isPng = false
            }
            isPng = false
            Constants.logoSavedNoti = false
            Constants.draftSavedNoti = false
            // Low-res sets highResNoti before scheduling, whereas highRes sets logoSavedNoti
            // instead.
            Constants.highResNoti = true
            Util.scheduleNotification(
                10000,
                false,
                0,
                (context as EditingActivity).applicationContext
            )
            dialogSheet.show()
            customDialogView.shareButton.setOnClickListener(OnClickListener {
                dialogSheet.dismiss()
                hideAdForLogoRatio(context)
                callBack.onShare(isPng, false, isTrans)
            })
            customDialogView.saveButton.setOnClickListener { _ ->
                Log.e("saveLogo", "onSaveLowRes")
                dialogSheet.dismiss()
                hideAdForLogoRatio(context)
                callBack.onSave(isPng, false, isTrans)
            }
            customDialogView.cancel.setOnClickListener { _ ->
                dialogSheet.dismiss()
            }
        }
        // isTrans and isPng are set before the purchase check, so if a rewarded ad later triggers
        // giveHighResFree, the dialog reuses these values.
        highResBtn.setOnClickListener {
            isTrans = false
            editActivityUtils.logGeneralEvent(context, "highResClicked", "")
            mFirebaseAnalytics?.setUserProperty("SaveLogo", "highRes")
            Log.e("hires save", " -- $isPng")
            isPng = true
            if (billing!!.isInAppPurchased()) {
                highRes(context, dialogSheet, customDialogView)
            } else {
                mFirebaseAnalytics?.setUserProperty("inAppPurchased", "fromHighRes")
                // Non-purchasers are split by Constants.isUserFree: those users get a rewarded
                // video, all others go to the pro screen.
                if (Constants.isUserFree()) {
                    (context as EditingActivity).showRewardedVideoAD("fromHighRes")
                } else {
                    (context as EditingActivity).goToPro()
                }
            }
        }

        if (!Constants.highResNewDesign) {
            // Same flow as the plain high-res button except that isTrans becomes true.
            highResBtnTransparent.setOnClickListener {
                isTrans = true
                editActivityUtils.logGeneralEvent(context, "highResClicked", "")
                mFirebaseAnalytics?.setUserProperty("SaveLogo", "highRes")
                Log.e("hires save", " -- $isPng")
                isPng = true
                if (billing!!.isInAppPurchased()) {
                    highRes(context, dialogSheet, customDialogView)
                } else {
                    mFirebaseAnalytics?.setUserProperty("inAppPurchased", "fromHighRes")
                    if (Constants.isUserFree()) {
                        (context as EditingActivity).showRewardedVideoAD("fromHighRes")
                    } else {
                        (context as EditingActivity).goToPro()
                    }
                }
            }
        }
    }

    /**
     * Relies on mAdView, which adaptiveBannerAd always creates during initSave, so both this and
     * showAd work any time after construction.
     */
    fun hideAd() {
        mAdView.visibility = GONE
        adLayout.visibility = GONE
    }

    fun showAd() {
        mAdView.visibility = VISIBLE
        adLayout.visibility = VISIBLE
    }

    fun setTogglesSwitches() {

    }

    fun setRootLayout() {
        val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        if (Constants.highResNewDesign) {
            rootLayout = inflater.inflate(R.layout.controls_view_save_new, this, true)
        } else {
            rootLayout = inflater.inflate(R.layout.controls_view_save, this, true)
        }
    }

    override fun onToggleSwitchChanged(position: Int) {
        Log.e("toggle save b4", "$position -- $isPng")
        Log.e("toggle save aftr", "$position -- $isPng")
    }

    /**
     * Sets the notification flags, shows the dialog, and makes Share and Save first hide the
     * activity's save buttons and then pass true as the high-res argument.
     */
    private fun highRes(
        context: EditingActivity,
        dialogSheet: DialogSheet,
        customDialogView: CustomiseSaveDialogBinding
    ) {
        Constants.logoSavedNoti = true
        Constants.draftSavedNoti = false
        Constants.highResNoti = false
        Util.scheduleNotification(
            10000,
            false,
            0,
            context.applicationContext
        )
        dialogSheet.show()
        customDialogView.shareButton.setOnClickListener { _ ->
            context.hideSaveButtons()
            dialogSheet.dismiss()
            hideAdForLogoRatio(context)
            callBack.onShare(isPng, true, isTrans)
        }
        customDialogView.saveButton.setOnClickListener { _ ->
            context.hideSaveButtons()
            Log.e("saveLogo", "onSaveHighRes")
            dialogSheet.dismiss()
            hideAdForLogoRatio(context)
            callBack.onSave(isPng, true, isTrans)
        }
        customDialogView.cancel.setOnClickListener { _ ->
            dialogSheet.dismiss()
        }
    }

    /**
     * Only the old design hides the ad container before saving; in the new design it stays as it
     * was.
     */
    private fun hideAdForLogoRatio(context: Context) {
        Log.e("saveLogo", "hideAdForLogoRatio")
        if (!Constants.highResNewDesign) {
            adLayout.visibility = GONE
        }
    }

    /**
     * Three outcomes. A user who has not purchased and is not free, with remote config pngNotFree
     * true, has the PNG toggle hidden and the old-design button texts switched. The same user with
     * the flag false sees no change. A purchaser or free user is given the pro look. A null
     * remote-config result makes the !! throw.
     */
    fun refresh(context: Context) {
        if (!billing!!.isInAppPurchased() && !Constants.isUserFree()) {
            if (firebaseRemoteConfigUtils!!.getBoolean(Constants.pngNotFree)!!) {
                Log.e("save refresh", "png not free")
                rootLayout.findViewById<LinearLayout>(R.id.png_toggle_layout).visibility = GONE
                if (!Constants.highResNewDesign) {
                    rootLayout.findViewById<TextView>(R.id.lowRes).text =
                        context.resources.getString(R.string.text_low_resolution_old)
                    rootLayout.findViewById<TextView>(R.id.highRes).text =
                        context.resources.getString(R.string.text_high_resolution_old)
                }
            }
        } else {
            Log.e("saveLogo", "refresh pro")
            pro(context)
        }
    }

    /**
     * Removes the pro marker and sets the button texts. In the new design it centres the guideline
     * and hides the PNG toggle; in the old design it shows the toggle.
     */
    fun pro(context: Context) {
        rootLayout.invalidate()
        pro_image.visibility = View.GONE
        if (!Constants.highResNewDesign) {
            rootLayout.findViewById<TextView>(R.id.lowRes).text =
                context.resources.getString(R.string.text_low_resolution)
            rootLayout.findViewById<TextView>(R.id.highRes).text =
                context.resources.getString(R.string.text_high_resolution)
        }
        if (Constants.highResNewDesign) {
            pro_image.visibility = GONE
            rootLayout.findViewById<Guideline>(R.id.guideline11).setGuidelinePercent(0.5f)
            rootLayout.findViewById<LinearLayout>(R.id.png_toggle_layout).visibility = GONE
        } else {
            rootLayout.findViewById<LinearLayout>(R.id.png_toggle_layout).visibility = VISIBLE
        }

    }

    private fun adaptiveBannerAd(rootView: View) {
        // Created even for purchasers so that mAdView is always initialised for hideAd and showAd,
        // but it is attached to the layout only when no purchase exists.
        mAdView = AdView(context)
        if (!billing!!.isInAppPurchased()) {
            adLayout.addView(mAdView)
            (0..6).random()
            mAdView.adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
            mAdView.setAdSize(adSize)
            // The ad loads only with no purchase, no ad-free preference and an available network.
            // With no network, visibility keeps whatever the layout XML sets.
            if (!billing!!.isInAppPurchased() && !prefManager.isAdFree()) {
                if ((context as EditingActivity).isNetworkAvailable()) {
                    val adRequest = AdRequest.Builder().build()
                    mAdView.loadAd(adRequest)
                    mAdView.visibility = View.VISIBLE
                    adLayout.visibility = View.VISIBLE
                }
            } else {
                mAdView.visibility = GONE
                adLayout.visibility = GONE
            }
        } else {
            adLayout.visibility = GONE
        }
    }

    /**
     * Returns an anchored adaptive banner size whose width is in dp, computed as the container
     * width in pixels divided by density.
     */
    private val adSize: AdSize
        get() {
            val bannerActivityContext = context as EditingActivity
            // Step 2 - Determine the screen width (less decorations) to use for the ad width.
            val display = bannerActivityContext.windowManager?.defaultDisplay
            val outMetrics = DisplayMetrics()
            display?.getMetrics(outMetrics)

            val density = outMetrics.density

            var adWidthPixels = adLayout.width.toFloat()

            // If the ad hasn't been laid out, default to the full screen width.
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }

            val adWidth = (adWidthPixels / density).toInt()

            // Step 3 - Get adaptive ad size and return for setting on the ad view.
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(bannerActivityContext, adWidth)
        }

    /**
     * Runs after the rewarded ad completes and opens the high-res dialog with whatever isPng and
     * isTrans the last tapped high-res button set.
     */
    override fun giveHighResFree() {
        Log.e("vungle rewarded", "give user high res free")
        highRes(context as EditingActivity, dialogSheet, customDialogView)
    }
}
