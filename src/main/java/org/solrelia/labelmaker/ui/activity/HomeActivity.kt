/*
 * Runs the home screen: it swaps the home, my-logos and see-all fragments in one container from
 * the bottom bar, and it turns a template tap into an editor launch. A tap goes from templateClick
 * to tempClick, which uses billing and Constants flags to choose between a pro sheet, a free-build
 * sheet or onItemClick. onItemClick reads the template JSON from disk, or first fetches it with
 * downloadJSON and then calls itself again. downloadTemplateData parses the JSON, downloadSVGS and
 * downloadSingleFont fetch its assets one at a time, and goToEditorWithAD, showAd and
 * goToEditorWithoutAD then start EditingActivity. These steps pass state through activity fields,
 * not arguments: category, templatePosition, extras, filePath, allowedToGo, the font and image
 * arrays and the loader dialog1.
 */
package org.solrelia.labelmaker.ui.activity

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.marcoscg.dialogsheet.DialogSheet
import java.io.File
import java.io.FileInputStream
import java.io.Serializable
import java.nio.channels.FileChannel
import java.nio.charset.Charset
import java.util.Locale
import kotlin.math.roundToInt
import org.solrelia.labelmaker.App
import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.billing.Billing
import org.solrelia.labelmaker.common.BaseActivity
import org.solrelia.labelmaker.common.Constants
import org.solrelia.labelmaker.common.PermissionCallBacks
import org.solrelia.labelmaker.common.PermissionHelper
import org.solrelia.labelmaker.common.PrefManager
import org.solrelia.labelmaker.databinding.ActivityContentHomeBinding
import org.solrelia.labelmaker.databinding.CustomDialogViewBinding
import org.solrelia.labelmaker.editor.EditingActivity
import org.solrelia.labelmaker.manager.AdManger
import org.solrelia.labelmaker.templates.models.Document
import org.solrelia.labelmaker.templates.models.ImageView
import org.solrelia.labelmaker.templates.models.Label
import org.solrelia.labelmaker.templates.models.TemplateCategory
import org.solrelia.labelmaker.ui.favourites.adapter.FavAdapter
import org.solrelia.labelmaker.ui.fragments.HomeFragment
import org.solrelia.labelmaker.ui.fragments.LabelHomeFragment
import org.solrelia.labelmaker.ui.fragments.TemplateCatDetail
import org.solrelia.labelmaker.ui.mylogos.DraftsMyLogosFragment
import org.solrelia.labelmaker.utils.EditActivityUtils
import org.solrelia.labelmaker.utils.FirebaseRemoteConfigUtils
import org.solrelia.labelmaker.utils.S3Utils
import org.solrelia.labelmaker.utils.Util
import org.solrelia.labelmaker.utils.networkmanager.Tovuti
import org.solrelia.labelmaker.utils.receiver.NetworkStateReceiver
import org.solrelia.labelmaker.widget.ext.loadThumbnail
import org.json.JSONObject

/**
 * The ad listener callbacks, onAdClose and onAdRewarded, are where the editor launch continues
 * after an interstitial or rewarded ad. The favourites callback sends a favourite tap through the
 * normal template-click path.
 */
class HomeActivity : BaseActivity(), AdManger.AdManagerListener, AdManger.RewardedAdManagerListener,
    FavAdapter.FavAdaptercallback {
    /**
     * Set when a see-all detail fragment is shown. onBackPressed reads it to return to home and
     * show the bottom bar again, instead of leaving the activity.
     */
    var seeAllClicked: Boolean = false
    private lateinit var binding: ActivityContentHomeBinding
    /**
     * The bottom-bar icon that is currently highlighted. setEnable tints it black again before it
     * highlights the next one.
     */
    var ivTemp: android.widget.ImageView? = null
    /**
     * Sent to editingScreen when an ad closes through onAdClose(pos), which opens the editor from
     * scratch with this selection.
     */
    var selection: Int = 0

    private var networkStateReceiver: NetworkStateReceiver? = null
    /**
     * The type constant (fragHome, fragLogo or fragSeeAll) of the fragment loadFragment last made
     * current. It starts at -1, which matches none of them.
     */
    private var currentFragment: Int = -1
    lateinit var category: TemplateCategory
    private var dialog1: Dialog? = null
    /**
     * Position of the last clicked template. goToEditorWithoutAD uses it to find the trending
     * category's real folder and to reload the template JSON with its "document1" key.
     */
    var templatePosition = 0
    /**
     * totalFonts and currentFont drive the font chain. downloadTemplateData resets them per
     * template, and downloadSingleFont moves currentFont forward as each font is found or
     * downloaded.
     */
    var totalFonts: Int = 1
    var currentFont: Int = 0
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics
    var adapterRefresh: AdapterRefresh? = null
    /**
     * Image entries of the template being opened. downloadSVGS walks this array by index, and the
     * width and height arrays below are filled in the same order.
     */
    private var allImageNames: Array<ImageView>? = null
    var allFontNames: Array<Label>? = null
    private var width: FloatArray? = null
    private var height: FloatArray? = null
    /**
     * The starting value is not a tag that any loaded fragment uses, so the first loadFragment
     * finds nothing to hide.
     */
    var currentFragmentTag = "currentFragment"
    val firebaseAnalytics = FirebaseAnalytics.getInstance(App.context)

    private var firebaseRemoteConfigUtils: FirebaseRemoteConfigUtils? = null

    val fragHOMETEMP = "FRAG_HOMETEMP"

    val fragMYLOGO = "FRAG_MYLOGO"

    val fragSEEALL = "FRAG_SEEALL"
    lateinit var editActivityUtils: EditActivityUtils
    var tempTextView: TextView? = null
    val TAG = "HomeActivity"
    /**
     * Local JSON path of the last template opened from disk. goToEditorWithoutAD passes it back to
     * downloadTemplateData when a second document key has to be read.
     */
    var filePath = ""
    /**
     * When false, goToEditorWithoutAD does not open the editor. It sets this back to true and
     * reloads the same file with the "document1" key. onItemClick sets it to false for
     * business-card extras.
     */
    private var allowedToGo = true
    /**
     * When false, showAd skips every ad and goes straight to goToEditorWithoutAD.
     */
    var showAd = true


    private val fragHome = 1
    private val fragLogo = 2
    private val fragSeeAll = 3
    private var currentFragmentObject: Fragment? = null
    private lateinit var billing: Billing
    /**
     * Whether the current template comes from an extras (card maker) category. onItemClick stores
     * it so the "document1" reload takes the same folder branches.
     */
    private var extras = false

    var dialogSheet: DialogSheet? = null

    var prefManager = PrefManager.getInstance()

    /**
     * True only when there is an active network and it reports itself as connected. Each read
     * queries ConnectivityManager again, so the value is never cached.
     */
    val isNetworkAvailable: Boolean
        get() {
            val connectivityManager = this.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            return activeNetworkInfo != null && activeNetworkInfo.isConnected
        }

    /**
     * The same check in the function form that some fragments call.
     */
    @JvmName("isNetworkAvailableNow")
    fun isNetworkAvailable(): Boolean = isNetworkAvailable


    /**
     * The binding has to be set as the content view before init, because loadHome and
     * clickListeners inside init reach the bottom bar through it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContentHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()

    }

    /**
     * Order matters here. billing, mFirebaseAnalytics and editActivityUtils are lateinit and are
     * used by the tap handlers, so they are assigned before loadHome shows the first fragment and
     * before clickListeners can start any click. The receiver registered here is unregistered in
     * onDestroy.
     */
    fun init() {
        billing = Billing(this)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)

        editActivityUtils = EditActivityUtils(this)
        // Billing opens the pro screen only after this receiver has seen a connectivity broadcast
        // and the remote config fetch it starts has ended.
        networkStateReceiver = NetworkStateReceiver()
        registerReceiver(networkStateReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        firebaseRemoteConfigUtils = FirebaseRemoteConfigUtils(this, null)
        loadHome()
        clickListeners()
        loadAds()

    }


    /**
     * The interstitial is requested for everyone with request code 5. The rewarded ad, code 6, is
     * requested only for free users. showAd later checks whether each one is loaded.
     */
    private fun loadAds() {
        AdManger.loadInterstial(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", this, 5)

        if (Constants.isUserFree) {
            AdManger.loadRewardedVdoGoogle(
                this,
                "YOUR_REWARDED_AD_UNIT_ID", this, 6
            )
        }
    }

    /**
     * The templates and my-logos entries switch fragments inside this activity. The custom-shape
     * entry starts a separate activity with a fade transition.
     */
    private fun clickListeners() {
        binding.bottomNav.btnTemplatesLayout.setOnClickListener {
            gotoTemplates()
        }

        binding.bottomNav.myGallaryLayout.setOnClickListener {
            loadMyLogos()
        }

        binding.bottomNav.ivBtncustomShape.setOnClickListener {
            gotoCustomShape()
        }
    }

    // Load Home Fragment and Enabled Templates Buttons
    fun loadHome() {
        // forceRefresh is false, so once a home fragment with this tag exists it is shown again
        // rather than rebuilt. The new LabelHomeFragment created on each call is only added the
        // first time.
        setEnable(binding.bottomNav.btnTemplates, binding.bottomNav.tvTemplates)
        loadFragment(LabelHomeFragment(), fragHome, fragHOMETEMP, false)
    }

    fun gotoTemplates() {
        loadHome()
    }


    private fun gotoCustomShape() {
        startActivity(Intent(this, CustomShape::class.java))
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    // Load My Logos Fragment and Enabled My Logos Buttons
    fun loadMyLogos() {
        // Without storage read permission, the tab is not opened and the request goes out with
        // code 11. onRequestPermissionsResult does not reopen the tab for code 11, so the user has
        // to tap it again.
        if (PermissionHelper.isReadStorageAllowed(this)) {

            Log.d(TAG, "loadMyLogos: Permission Checked")
            // forceRefresh is true, so an existing my-logos fragment is replaced with a new
            // instance and the list is rebuilt on every visit.
            loadFragment(DraftsMyLogosFragment(), fragLogo, fragMYLOGO, true)
            setEnable(binding.bottomNav.myGallary, binding.bottomNav.tvMyLogo)
        } else {
            PermissionHelper.requestStoragePermission(this, 11)
        }
    }

    /**
     * Moves the highlight from the previous tab to this one. The old icon and label go back to
     * black, with normal weight on the label, and the new ones get the accent colour and bold. On
     * the first call nothing was highlighted yet, so only the new tab changes.
     */
    private fun setEnable(iv_tab: android.widget.ImageView?, iv_color: TextView?) {

        ivTemp?.isSelected = false
        ivTemp?.setColorFilter(
            ContextCompat.getColor(App.context, R.color.newColorBlack),
            PorterDuff.Mode.SRC_IN
        )
        ivTemp = iv_tab
        ivTemp?.setColorFilter(
            ContextCompat.getColor(App.context, R.color.colorAccent),
            PorterDuff.Mode.SRC_IN
        )
        ivTemp?.isSelected = true
        val tf = ResourcesCompat.getFont(this, R.font.popin_bold)
        tempTextView?.setTextColor(ContextCompat.getColor(this, R.color.newColorBlack))
        tempTextView?.setTypeface(tf, Typeface.NORMAL)
        tempTextView = iv_color
        tempTextView?.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
        tempTextView?.setTypeface(tf, Typeface.BOLD)
    }

    // Load Different Fragments To main Container
    private fun loadFragment(
        fragment: Fragment = HomeFragment(),
        fragmentType: Int = 1,
        fragmentTag: String = "FRAG_HOMETEMP",
        forceRefresh: Boolean = false
    ): Boolean {
        // Returns true only when a fragment was added or replaced. Showing an existing fragment,
        // asking for the tag that is already current, or any exception returns false.
        try {
            if (forceRefresh) {
                Log.e("loadFragment", "new force refresh $fragmentTag")
                Constants.beginWithDelay = true
                // A see-all detail is drawn over the current fragment without hiding it. So when
                // back leads to loadHome, the detail is the fragment that gets hidden and home is
                // shown again.
                if (supportFragmentManager.findFragmentByTag(currentFragmentTag) != null && fragmentType != fragSeeAll) {
                    supportFragmentManager.beginTransaction().hide(
                        supportFragmentManager.findFragmentByTag(currentFragmentTag)!!
                    ).commit()
                    Log.d("loadFragment", "hiding $currentFragmentTag")
                }
                currentFragmentTag = fragmentTag
                currentFragment = fragmentType
                currentFragmentObject = fragment
                // With forceRefresh, a tag that already exists is replaced by the new instance,
                // and a new tag is added. Either way the fragment is built fresh.
                if (supportFragmentManager.findFragmentByTag(fragmentTag) != null) {
                    Log.d("loadFragment", "replace $fragmentTag")
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.fragment_container, fragment, fragmentTag)
                        .commit()
                } else {
                    Log.d("loadFragment", "new $fragmentTag")
                    supportFragmentManager.beginTransaction()
                        .add(R.id.fragment_container, fragment, fragmentTag)
                        .commit()
                }
                return true
            }
            // Without forceRefresh, asking for the tag that is already current does nothing. For
            // example, tapping the templates tab while home is showing leaves the fragments
            // untouched and returns false.
            if (currentFragmentTag != fragmentTag) {
                if (supportFragmentManager.findFragmentByTag(currentFragmentTag) != null && fragmentType != fragSeeAll) {
                    supportFragmentManager.beginTransaction().hide(
                        supportFragmentManager.findFragmentByTag(currentFragmentTag)!!
                    ).commit()
                    Log.d("loadFragment", "hiding $currentFragmentTag")
                }
                if (supportFragmentManager.findFragmentByTag(fragmentTag) == null) {
                    Log.d("loadFragment", "new $fragmentTag")
                    currentFragmentTag = fragmentTag
                    currentFragment = fragmentType
                    currentFragmentObject = fragment
                    supportFragmentManager.beginTransaction()
                        .add(R.id.fragment_container, fragment, fragmentTag).commit()
                    return true
                } else {
                    Log.d(
                        "loadFragment",
                        "already " + fragmentTag + " --- old " + currentFragmentTag
                    )
                    currentFragmentTag = fragmentTag
                    currentFragment = fragmentType
                    currentFragmentObject = fragment
                    Log.d("loadFragment", "showing $fragmentTag")
                    // The existing fragment is shown again with its state kept. The fresh instance
                    // that was passed in is only remembered in currentFragmentObject.
                    supportFragmentManager.beginTransaction().show(
                        supportFragmentManager.findFragmentByTag(currentFragmentTag)!!
                    ).commit()
                }
            }
        } catch (ignored: Exception) {
        }
        return false
    }

    /**
     * A null category makes the tap do nothing. catName defaults to the category's name, so most
     * callers give only position, thumbnail and extras.
     */
    fun templateClick(
        position: Int,
        thumbname: String,
        extras: Boolean,
        category: TemplateCategory? = null,
        catName: String = category?.name.toString()
    ) {
        if (category != null) {
            tempClick(extras, thumbname, category, position, catName)
        }
    }


    /**
     * With fiftyPercentFree and no purchase, a template is free when its order value is below half
     * the category count. For example, count 10 makes order values 0 to 4 free. Otherwise
     * positions 0 to 3 are free, and everything is free for purchasers, free users or a free
     * category. Any failure, such as a null orderArray or count, reports the template as pro.
     */
    private fun getTemplateFreeStatus(position: Int, category: TemplateCategory): Boolean {
        // count / 2 is integer division. A count of 9 gives 4, so order values 0 to 3 are free;
        // with count 10, an order value of 5 is already pro.
        return try {
            if (Constants.fiftyPercentFree && !billing.isInAppPurchased) {
                category.orderArray!![position] < category.count!! / 2
            } else
                position < 4 || billing.isInAppPurchased || Constants.isUserFree || category.isCatFree
        } catch (t: Throwable) {
            false
        }
    }

    /**
     * Ignores its argument and returns 3 for every category. proTemplateFifty compares positions
     * against it.
     */
    private fun getFreePosition(category: TemplateCategory): Int {
        return 3
    }

    /**
     * Routes one template tap. Positions 4 and up go to the pro sheet unless the user bought the
     * app, the category is free or the user is a free user. Anything getTemplateFreeStatus reports
     * as pro also goes there. Free taps are logged, then they open directly, or for trending
     * categories and for free users at position 4 or more without a purchase, they open through
     * the free-build sheet.
     */
    private fun tempClick(
        extras: Boolean,
        thumbName: String,
        category: TemplateCategory,
        position: Int,
        catName: String
    ) {
        val isSubCategory = category.isSubCategory
        val parentCategory = category.parentcategory
        templatePosition = position
        // A tap less than 1000 ms after the previous one is ignored. The timestamp is still
        // updated at the end, so a stream of fast taps keeps pushing the window forward.
        if (SystemClock.elapsedRealtime() - Constants.mLastClickTime > 1000) {
            Log.d(TAG, "clicked ${category.displayName}")

            // For example, a non-free user without a purchase tapping position 5 of a paid
            // category gets the pro sheet here, before getTemplateFreeStatus is consulted.
            when {
                ((position >= 4) && (!billing.isInAppPurchased && !category.isCatFree && !Constants.isUserFree)) -> {
                    proTemplateClick(
                        position,
                        category,
                        thumbName,
                        isSubCategory,
                        parentCategory,
                        extras,
                        catName
                    )
                    Constants.mLastClickTime = SystemClock.elapsedRealtime()
                    return
                }
            }

            // This catches templates below position 4 that the fifty-percent rule marks as pro,
            // and categories whose orderArray or count is missing, because getTemplateFreeStatus
            // reports those as pro.
            if (!getTemplateFreeStatus(position, category)) {
                Log.d(TAG, "tempClick: ********************************* Pro Status")
                proTemplateClick(
                    position,
                    category,
                    thumbName,
                    isSubCategory,
                    parentCategory,
                    extras,
                    catName
                )
            } else {
                // Cleared on a normal free open. Only the try-pro buttons on the two sheets set it
                // to true before opening.
                Constants.isTryingPro = false
                val bundle: Bundle
                // Esports taps are logged under their own event with only the position. Every
                // other category is logged with its name as well.
                if (category.displayName == "Esports") {
                    bundle = Bundle()
                    bundle.putString("temp_number", position.toString())
                    firebaseAnalytics.logEvent("EsportsClicked", bundle)
                } else {
                    bundle = Bundle()
                    bundle.putString("temp_number", position.toString())
                    bundle.putString("cate_name", category.name.toString())
                    firebaseAnalytics.logEvent("templateClickedNew", bundle)
                }
                when {
                    (category.isTrendingCat) -> {
                        if (!billing.isInAppPurchased) {
                            freeBuildTemplateClick(
                                position,
                                category,
                                thumbName,
                                isSubCategory,
                                parentCategory,
                                extras,
                                catName
                            )
                            Constants.mLastClickTime = SystemClock.elapsedRealtime()
                            return
                        }
                    }
                }
                when {
                    // Free users at position 4 or more without a purchase see the free-build
                    // sheet. Its play button opens the template, and showAd will then choose the
                    // rewarded ad. Everyone else opens the template directly.
                    Constants.isUserFree -> {
                        if (position >= 4) {
                            if (!billing.isInAppPurchased) {
                                freeBuildTemplateClick(
                                    position,
                                    category,
                                    thumbName,
                                    isSubCategory,
                                    parentCategory,
                                    extras,
                                    catName
                                )
                            } else {
                                onItemClick(position, extras, category, catName)
                            }
                        } else {
                            onItemClick(position, extras, category, catName)
                        }
                    }
                    else -> {
                        onItemClick(position, extras, category, catName)
                    }
                }

            }

        }
        // Runs on every tap, including ignored ones, and after both sheet paths. The
        // early-returning branches set it themselves.
        Constants.mLastClickTime = SystemClock.elapsedRealtime()
    }

    private fun proTemplateFifty(position: Int, category: TemplateCategory): Boolean {

        return if (Constants.fiftyPercentFree) {
            if (position >= getFreePosition(category)) {
                return !(billing.isInAppPurchased || category.isCatFree)
            }
            false
        } else
            false
    }

    /**
     * Shows the pro sheet straight away with the template's thumbnail. The play-video row is
     * hidden, and try-pro is shown only when Constants.canTryPro is set. Continue goes to the pro
     * screen, try-pro opens the template with isTryingPro set, and the cross just dismisses the
     * sheet.
     */
    private fun proTemplateClick(
        position: Int,
        category: TemplateCategory,
        thumbName: String,
        isSubCategory: Boolean,
        parentCategory: String?,
        extras: Boolean,
        catName: String
    ) {
        Log.d(TAG, "proTemplateClick: **************************** Pro Funcation")
        Log.d(
            TAG,
            "proTemplateClick: **************************** Pro " + position + "     thumbName " + thumbName
        )
        val bundle = Bundle()
        bundle.putString("temp_number", position.toString())
        bundle.putString("cate_name", category.name.toString())
        firebaseAnalytics.logEvent("templateClickedPro", bundle)
        firebaseAnalytics.setUserProperty("proScreenShown", "templates: ${category.name}")
        // Extras categories record their purchase source as card templates. All others record
        // templates, each with the category name in its own property.
        if (Util.isExtras(category.name!!)) {
            firebaseAnalytics.setUserProperty("inAppPurchased", "fromCardTemplates")
            firebaseAnalytics.setUserProperty("in_app_frm_card_template", category.name)
        } else {
            firebaseAnalytics.setUserProperty("inAppPurchased", "fromTemplates")
            firebaseAnalytics.setUserProperty("in_app_from_templates", category.name)
        }
        val binding = CustomDialogViewBinding.inflate(layoutInflater)
        val sheet = DialogSheet(this)
        sheet.setView(binding.root)
        sheet.show()

        binding.playVdoLayout.visibility = View.GONE
        if (Constants.canTryPro) {
            binding.tryProLayout.visibility = View.VISIBLE
        } else {
            binding.tryProLayout.visibility = View.GONE
        }
        // The thumbnail folder mirrors the download folders in onItemClick. Extras flyers use
        // their categoriesFlyers name, other extras use categoriesCardMakersS3Folders at the
        // category index, and plain categories use their own name.
        if (Util.isExtras(category.name!!)) {
            Log.d(TAG, "proTemplateClick:************** going into category  ")
            if (category.name!!.lowercase(Locale.ROOT).contains("flyer")) {
                loadThumbnail(
                    binding.imageForView,
                    S3Utils.s3TemplateThumbnailUrl(
                        App.context,
                        Constants.categoriesFlyers[category.index!!].name.toString(), thumbName
                    )
                )
            } else {
                Log.d(TAG, "proTemplateClick: *********************** Not a category flyer")
                loadThumbnail(
                    binding.imageForView,
                    S3Utils.s3TemplateThumbnailUrl(
                        App.context,
                        Constants.categoriesCardMakersS3Folders[category.index!!],
                        thumbName
                    )
                )
            }
        } else {
            // Only subcategories whose parent name contains "flyer" get a thumbnail. For any other
            // parent the sheet opens without a thumbnail image.
            if (isSubCategory) {
                Log.d(TAG, "proTemplateClick:******************************** sub category")
                if (parentCategory!!.lowercase(Locale.ROOT).contains("flyer")) {
                    loadThumbnail(
                        binding.imageForView,
                        S3Utils.s3TemplateThumbnailUrl(
                            App.context,
                            parentCategory + "/" + Constants.categoriesFlyers[category.index!!].name,
                            thumbName
                        )
                    )
                }
            } else {
                Log.d(TAG, "proTemplateClick: ************************************* Just load Thumbs")
                loadThumbnail(
                    binding.imageForView,
                    S3Utils.s3TemplateThumbnailUrl(
                        App.context,
                        category.name!!,
                        thumbName
                    )
                )
            }
        }
        binding.continueButton.setOnClickListener {
            sheet.dismiss()
            Util.goToProMethod(this, prefManager)

        }
        // Sets isTryingPro before onItemClick, so the editor opened by this path can tell it was
        // reached through try-pro.
        binding.tryProBtn.setOnClickListener {
            logGeneralEvent("isTryingPro", "isTryingPro")
            sheet.dismiss()
            Constants.isTryingPro = true
            onItemClick(position, extras, category, catName)
        }
        binding.playVdoBtn.setOnClickListener {
            sheet.dismiss()
            if (userCanGetProContent(position, category)) {
                onItemClick(position, extras, category, catName)
            } else {
                Util.goToProMethod(this, prefManager)
            }
        }
        binding.crossForDialog.setOnClickListener {
            sheet.dismiss()
        }
    }

    private fun userCanGetProContent(position: Int, category: TemplateCategory): Boolean {
        return false
    }

    /**
     * Builds the sheet used for trending templates and for free users past position 4. It logs the
     * same pro events as proTemplateClick, may also call proPopup first, and shows its sheet after
     * a one-second delay. Unlike the pro sheet, its play button opens the template directly, and
     * its continue button, labelled buy pro, calls proPopup.
     */
    private fun freeBuildTemplateClick(
        position: Int,
        category: TemplateCategory,
        thumbName: String,
        isSubCategory: Boolean,
        parentCategory: String?,
        extras: Boolean,
        catName: String
    ) {

        val bundle = Bundle()
        bundle.putString("temp_number", position.toString())
        bundle.putString("cate_name", category.name.toString())
        firebaseAnalytics.logEvent("templateClickedPro", bundle)
        firebaseAnalytics.setUserProperty("proScreenShown", "templates: ${category.name}")
        if (Util.isExtras(category.name!!)) {
            firebaseAnalytics.setUserProperty("inAppPurchased", "fromCardTemplates")
            firebaseAnalytics.setUserProperty("in_app_frm_card_template", category.name)
        } else {
            firebaseAnalytics.setUserProperty("inAppPurchased", "fromTemplates")
            firebaseAnalytics.setUserProperty("in_app_from_templates", category.name)
        }

        // In free-country mode, anyone without a purchase also gets proPopup straight away, in
        // addition to the delayed sheet below.
        if (Constants.showFreeCountries) {
            if (!billing.isInAppPurchased) {
                Util.proPopup(true, this, mFirebaseAnalytics, editActivityUtils)
            }
        }
        val binding = CustomDialogViewBinding.inflate(layoutInflater)
        dialogSheet = DialogSheet(this)
        dialogSheet!!.setView(binding.root)


        // The ticks do nothing. The timer only delays dialogSheet.show() by 1000 ms. dialogSheet
        // is a field, so a second free-build tap within that second replaces it before the first
        // timer fires.
        object : CountDownTimer(1000, 1) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                dialogSheet!!.show()
            }

        }.start()
        // The play-video row is shown and try-pro hidden, the reverse of the pro sheet's default.
        binding.playVdoLayout.visibility = View.VISIBLE
        binding.tryProLayout.visibility = View.GONE
        binding.continueButton.text = getString(R.string.buy_pro)
        if (Util.isExtras(category.name!!)) {
            if (category.name!!.lowercase(Locale.ROOT).contains("flyer")) {
                loadThumbnail(
                    binding.imageForView,
                    S3Utils.s3TemplateThumbnailUrl(
                        App.context,
                        Constants.categoriesFlyers[category.index!!].name.toString(), thumbName
                    )
                )
            } else {
                loadThumbnail(
                    binding.imageForView,
                    S3Utils.s3TemplateThumbnailUrl(
                        App.context,
                        Constants.categoriesCardMakersS3Folders[category.index!!],
                        thumbName
                    )
                )
            }
        } else {
            if (isSubCategory) {
                if (parentCategory!!.lowercase(Locale.ROOT).contains("flyer")) {
                    loadThumbnail(
                        binding.imageForView,
                        S3Utils.s3TemplateThumbnailUrl(
                            App.context,
                            parentCategory + "/" + Constants.categoriesFlyers[category.index!!].name,
                            thumbName
                        )
                    )
                }
            } else {

                Log.d("s3Folder", category.s3Folder)
                // This local catName shadows the parameter only inside this block. It changes the
                // thumbnail folder, but the button listeners below still pass the parameter to
                // onItemClick.
                var catName = category.name!!
                if (category.isTrendingCat) {
                    // A trending template at position 0 takes its thumbnail from
                    // Constants.categories[1], position 2 from categories[3], so index 0 of that
                    // list is never used as a source here.
                    catName = Constants.categories[position + 1].name.toString()
                }
                Log.d("s3Folder", catName)
                loadThumbnail(
                    binding.imageForView,
                    S3Utils.s3TemplateThumbnailUrl(
                        App.context,
                        catName,
                        thumbName
                    )
                )
            }
        }
        // Continue dismisses the sheet and calls proPopup, not goToProMethod as the pro sheet
        // does.
        binding.continueButton.setOnClickListener {
            dialogSheet!!.dismiss()
            Util.proPopup(true, this, mFirebaseAnalytics, editActivityUtils)
        }
        binding.tryProBtn.setOnClickListener {
            logGeneralEvent("isTryingPro", "isTryingPro")
            dialogSheet!!.dismiss()
            Constants.isTryingPro = true
            onItemClick(position, extras, category, catName)
        }
        // Opens the template with no purchase check. showAd then picks the rewarded ad for
        // trending templates and for free users past position 2.
        binding.playVdoBtn.setOnClickListener {
            dialogSheet!!.dismiss()
            onItemClick(position, extras, category, catName)
        }
        binding.crossForDialog.setOnClickListener {
            dialogSheet!!.dismiss()
        }
    }

    /**
     * Single-method callback. The activity holds one in adapterRefresh.
     */
    interface AdapterRefresh {
        fun onRefresh()
    }

    /**
     * Opens a template. If its JSON is already on disk, it goes on to downloadTemplateData. If
     * not, it shows the loader and downloads the JSON with downloadJSON, whose success callback
     * calls this method again so the second pass finds the file. It stores category, extras and
     * templatePosition in fields for the rest of the chain.
     */
    fun onItemClick(
        position: Int,
        extras: Boolean,
        category: TemplateCategory,
        catName: String
    ) {
        Log.d(TAG, "onItemClick: ************************************************ $position")
        this.category = category
        // Resets the notification flags so the logo-saved notice is the only one armed for the
        // editor session that follows.
        Constants.logoSavedNoti = true
        Constants.draftSavedNoti = false
        Constants.highResNoti = false
        templatePosition = position
        this.extras = extras
        // The monitor's callback, on a lost connection, reports the internet error and drops the
        // loader. dismissDialog stops the monitor again.
        Tovuti.from(this).monitor { connectionType: Int, isConnected: Boolean, isFast: Boolean ->
            if (!isConnected) {
                editActivityUtils.showToast(getString(R.string.toast_internet_error))
                dismissDialog()
            }
        }
        // Without read permission nothing loads and permission is requested with code 11. The
        // result handler does not replay the tap for that code.
        if (PermissionHelper.isReadStorageAllowed(this)) {
            var cat_name = ""
            var fileName = ""
            var fileJsonName = ""
            try {
                // The path is TEMPLATE_LOCAL_PATH plus the category folder plus "/json/" plus the
                // template id with ".json". The id is the orderArray entry at the position, so for
                // a category "Food" with orderArray [5, 2, 9], position 1 reads Food/json/2.json.
                if (extras) {
                    if (category.name!!.lowercase(Locale.ROOT).contains("flyer")) {
                        Log.d(TAG, Constants.categoriesFlyers[category.index!!].name!!)

                        cat_name =
                            (S3Utils.TEMPLATE_LOCAL_PATH + Constants.categoriesFlyers[category.index!!].name + "/json/")
                        fileJsonName = "${category.orderArray?.get(position)}.json"

                    } else {
                        cat_name =
                            (S3Utils.TEMPLATE_LOCAL_PATH + Constants.categoriesCardMakersS3Folders[category.index!!] + "/json/")
                        fileJsonName = "${category.orderArray?.get(position)}.json"

                    }
                } else {
                    if (category.isSubCategory) {
                        Log.d(
                            TAG,
                            " Else ***********************************" + Constants.categoriesFlyers[category.index!!].name
                        )
                        cat_name =
                            (S3Utils.TEMPLATE_LOCAL_PATH + category.parentcategory + "/" + Constants.categoriesFlyers[category.index!!].name + "/json/")
                        fileName = "${category.orderArray?.get(position)}.json"
                        Log.d("OderArray", Gson().toJson(category.orderArray).toString() + "\n" + fileName)
                    } else {
                        Log.d(
                            TAG,
                            "onItemClick: *************************** Not Sub Category "
                        )
                        cat_name = (S3Utils.TEMPLATE_LOCAL_PATH + category.name + "/json/")
                        // Past the end of orderArray the position itself is the id. With that
                        // three-entry array, position 3 reads 3.json.
                        fileName =
                            if (position >= category.orderArray!!.size) "${position}.json" else "${category.orderArray?.get(position)}.json"
                        // Trending templates are stored in another category's folder,
                        // Constants.categories[position + 1]. Position 0 reads from categories[1].
                        if (category.isTrendingCat) {
                            cat_name =
                                (S3Utils.TEMPLATE_LOCAL_PATH + Constants.categories[position + 1].name + "/json/")
                        }
                    }
                    fileJsonName = fileName
                }
            } catch (e: Exception) {
                e.printStackTrace()
                fileJsonName = fileName
            }


            try {
                val filePath = cat_name + fileJsonName
                this.filePath = filePath
                val file = File(filePath)
                Log.d(TAG, filePath)
                if (file.exists()) {
                    allowedToGo = true
                    // Business-card extras read the "document" key first. allowedToGo false later
                    // makes goToEditorWithoutAD reload the same file with "document1". The check
                    // lowercases the display name and removes spaces, so "Business Card" matches.
                    if (extras && category.displayName!!.lowercase(Locale.ROOT).replace(" ", "").contains("businesscard")) {
                        Log.d(TAG, "onItemClick: ***************************************** Paid Templates ")
                        allowedToGo = false
                    }
                    val name = category.name!!
                    // Trending templates pass the other category's folder name, so the image
                    // downloads look in the folder the JSON came from.
                    downloadTemplateData(
                        filePath,
                        position,
                        extras,
                        "document",
                        if (category.isTrendingCat) Constants.categories[position + 1].name.toString() else name
                    )

                } else {
                    Log.d(TAG, "onItemClick: ************************************* File not Exist")

                    //file doesn't exist so download from server
                    if (Util.isNetworkAvailable(this@HomeActivity)) {

                        val dialog = Dialog(this@HomeActivity)
                        dialog1 = dialog
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog1!!.setContentView(R.layout.dilog_svg_loader)
                        val window = dialog1!!.window
                        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        dialog1!!.setCancelable(false)
                        dialog1!!.show()
                        // Without an orderArray there is no id to download, so the loader is
                        // dropped and the template is reported as unavailable.
                        if (category.orderArray != null) {
                            var idx: Int
                            try {
                                if (extras) {
                                    if (category.name!!.lowercase(Locale.ROOT).contains("flyer")) {
                                        idx = category.orderArray!![position]
                                        downloadJSON(
                                            idx,
                                            Constants.categoriesFlyers[category.index!!].name.toString(),
                                            position,
                                            extras,
                                            catName
                                        )
                                    } else {
                                        idx = category.orderArray!![position]
                                        downloadJSON(
                                            idx,
                                            Constants.categoriesCardMakersS3Folders[category.index!!],
                                            position,
                                            extras,
                                            catName
                                        )
                                    }
                                } else if (category.isSubCategory) {
                                    idx = category.orderArray!![position]
                                    downloadJSON(
                                        idx,
                                        category.parentcategory + "/" + Constants.categoriesFlyers[category.index!!].name,
                                        position,
                                        extras,
                                        catName
                                    )
                                } else {

                                    val name = category.name!!
                                    val parentFolderName = if (category.isTrendingCat) {
                                        Constants.categories[position + 1].name.toString()
                                    } else
                                        name

                                    // Uses the same id rule as the path above, position past the
                                    // end of orderArray, so the downloaded file lands under the
                                    // name the second pass looks for.
                                    if (position >= category.orderArray!!.size) {
                                        downloadJSON(
                                            position,
                                            parentFolderName,
                                            position,
                                            extras,
                                            parentFolderName
                                        )
                                    } else {
                                        downloadJSON(
                                            category.orderArray!![position],
                                            parentFolderName,
                                            position,
                                            extras,
                                            parentFolderName
                                        )
                                    }
                                }
                            } catch (e: Throwable) {
                                // An error while starting the download, such as a position past
                                // the end of orderArray in the extras or subcategory branches,
                                // only drops the loader.
                                e.printStackTrace()
                                dialog1!!.dismiss()
                            }
                        } else {
                            dismissDialog()
                            editActivityUtils.showToast(getString(R.string.toast_template_not_available))
                        }
                    } else
                        editActivityUtils.showToast(this@HomeActivity.getString(R.string.toast_internet_error))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            PermissionHelper.requestStoragePermission(this, 11)
        }
    }

    /**
     * Parses the JSON object stored under documentS in the file, then collects the template's
     * labels and images. If there are images, it starts the downloadSVGS chain, which goes on to
     * fonts. With only labels, it starts the font chain directly. With neither, it only drops the
     * loader and no editor opens.
     */
    private fun downloadTemplateData(
        filePath: String,
        position: Int,
        extras: Boolean,
        documentS: String,
        catName: String
    ) {
        val document: Document?
        // Past the end of orderArray the position itself is the template id, as in onItemClick.
        val tempId = category.orderArray?.getOrNull(position) ?: position
        Log.d(TAG, "fileJson exist")
        val gson = Util.getGson()
        document = try {
            // The file is memory-mapped read-only and decoded with the platform default charset.
            // use closes the stream even when parsing fails.
            val stream = FileInputStream(File(filePath))
            val fileJson = stream.use {
                val fc = it.channel
                val bb = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size())
                JSONObject(Charset.defaultCharset().decode(bb).toString())
            }
            // onItemClick always asks for "document". goToEditorWithoutAD asks for "document1"
            // when allowedToGo was false, so a business card is read in two passes.
            val docJSON = fileJson.getJSONObject(documentS).toString()
            gson.fromJson(docJSON, Document::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d(TAG, "catch in json object - ${e.message}")
            Log.d(TAG, "catch in json object - ${e.stackTraceToString()}")
            editActivityUtils.showToast(getString(R.string.toast_template_not_available))
            dismissDialog()
            null
        }

        if (document != null) {
            Log.i(TAG, "Json not null")
            try {
                // check fonts and images exist
                val fontsSize: Int
                // An empty or missing label list leaves allFontNames null and totalFonts 0. Later
                // steps then skip the font chain entirely.
                if (document.objects.view.subviews.label.isNullOrEmpty()) {
                    allFontNames = null
                    fontsSize = 0
                    totalFonts = fontsSize
                    currentFont = 0
                    Log.i(TAG, "no label")
                } else {
                    fontsSize = document.objects.view.subviews.label.size
                    allFontNames = document.objects.view.subviews.label
                    totalFonts = fontsSize
                    currentFont = 0
                }
                Log.i(TAG, "fonts all: ${allFontNames?.size}")
                // With no images, the font chain starts at font 0. Its last step opens the editor.
                if (document.objects.view.subviews.imageView.isNullOrEmpty()) {
                    if (allFontNames != null) {
                        downloadSingleFont(
                            position,
                            tempId,
                            category.name,
                            totalFonts,
                            currentFont,
                            allFontNames!![0].fontDescription.name
                        )
                    } else {
                        //problem bcz no font and no svg
                        dismissDialog()
                        Log.i(TAG, "font array null")
                    }
                    Log.i(TAG, "SVG last2")
                } else {
                    // The sizes are copied into width and height in the same order as
                    // allImageNames. downloadSVGS uses them to choose each asset's file extension.
                    val svgSize = document.objects.view.subviews.imageView.size
                    allImageNames = document.objects.view.subviews.imageView
                    width = FloatArray(svgSize)
                    height = FloatArray(svgSize)
                    if (svgSize > 0) {
                        for (i in 0 until svgSize) {
                            width!![i] =
                                document.objects.view.subviews.imageView[i].rect.width.toFloat()
                            height!![i] =
                                document.objects.view.subviews.imageView[i].rect.height.toFloat()
                            Log.i(TAG, "sizesOfSVGs: $width, $height")
                        }
                    }
                    // The asset folder follows the same branches as the JSON path: extras flyer,
                    // other extras, subcategory under its parent, or plain category. Each chain
                    // starts only when orderArray is present.
                    if (extras) {
                        if (category.name!!.lowercase(Locale.ROOT).contains("flyer")) {
                            if (category.orderArray != null) {
                                downloadSVGS(
                                    position,
                                    tempId,
                                    Constants.categoriesFlyers[category.index!!].name.toString(),
                                    svgSize,
                                    0,
                                    catName
                                )
                            }
                        } else {
                            if (category.orderArray != null) {
                                downloadSVGS(
                                    position,
                                    tempId,
                                    Constants.categoriesCardMakersS3Folders[category.index!!],
                                    svgSize,
                                    0,
                                    catName
                                )
                            }
                        }
                    } else {
                        if (category.isSubCategory) {
                            if (category.orderArray != null) {
                                downloadSVGS(
                                    position,
                                    tempId,
                                    category.parentcategory + "/" + Constants.categoriesFlyers[category.index!!].name,
                                    svgSize,
                                    0,
                                    category.parentcategory + "/" + Constants.categoriesFlyers[category.index!!].name
                                )
                            }
                        } else {
                            if (category.orderArray != null) {
                                // catName is the folder the JSON came from, which for a trending
                                // template is another category's.
                                downloadSVGS(
                                    position,
                                    tempId,
                                    catName,
                                    svgSize,
                                    0,
                                    catName
                                )
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Failures while starting the asset chain are logged and drop the loader.
                Log.d(TAG, e.message.toString())
                dismissDialog()
                editActivityUtils.showToast(getString(R.string.toast_template_not_available))
            } catch (e: Error) {
                Log.d(TAG, e.message.toString())
            }
        } else
            Log.i(TAG, "Json is null")
    }

    /**
     * Downloads name.json from the remote folder cat_name/json to the matching local path. On
     * success it calls onItemClick again with the stored category, which now finds the file. On
     * failure it logs, reports the template unavailable and drops the loader.
     */
    fun downloadJSON(
        name: Int,
        cat_name: String,
        position: Int,
        extras: Boolean,
        catName: String
    ) {
        try {
            val jsonName = "${name}.json"
            val jsonPathLocal = S3Utils.localTemplatePath("$cat_name/json", jsonName)
            val jsonPathS3Bucket = S3Utils.s3TemplatePath(this, "$cat_name/json", jsonName)
            Log.d(TAG, "downloadJSON: ${jsonPathS3Bucket}")
            S3Utils.download(this, jsonPathLocal, jsonPathS3Bucket, object : S3Utils.CompletionListener {
                override fun onCompleted(exception: Exception?) {
                    if (exception == null) {
                        // Relies on the category field set by the onItemClick call that started
                        // this download.
                        onItemClick(position, extras, category, catName)
                    } else {
                        val bundle = Bundle()
                        bundle.putString("exception", exception.message)
                        bundle.putString("class", "JSON: $cat_name:$jsonName")
                        // The failure event is sent only while a network is available.
                        if (Util.isNetworkAvailable(this@HomeActivity))
                            firebaseAnalytics.logEvent("s3_download_failed", bundle)

                        Log.d(TAG, "failed Json: $cat_name-$jsonName,\n${exception.localizedMessage}")
                        editActivityUtils.showToast(getString(R.string.toast_template_not_available))
                        dismissDialog()
                    }
                }
            })
        } catch (ignored: Throwable) {
        }
    }

    /**
     * Fetches the template's image assets one at a time, starting at index and moving up to total
     * - 1. Each later index starts only after the current file exists or has finished downloading.
     * After the last image, it starts the font chain, or opens the editor with an ad if the
     * template has no labels.
     */
    fun downloadSVGS(
        adapterPosition: Int,
        name: Int,
        cat_name: String,
        total: Int,
        index: Int,
        catName: String
    ) {
        try {
            // An index past the image array ends the chain without opening the editor.
            if (index >= allImageNames!!.size)
                return
            val image = allImageNames!![index].image
            val width = width!![index].roundToInt()
            val height = height!![index].roundToInt()
            // Spaces are removed and "&" becomes "and", so an image named "Fish & Chips" is stored
            // as FishandChips.
            var svgName = "${image.replace(" ", "").replace("&", "and")}"
            // Sizes are rounded first, so 999.6 by 1000.2 counts as 1000 by 1000 and is fetched as
            // a png. Otherwise a catName containing "water" also gets png, and everything else
            // gets svg.
            if (height == 1000 && width == 1000) {
                svgName = "$svgName.png"//it is a image so it will be uploaded in png format
            } else {
                svgName = if (catName.lowercase(Locale.ROOT).contains("water"))
                    "$svgName.png"//it is a watermarkImage so it will be uploaded in png format
                else
                    "$svgName.svg"
            }
            Log.d("tempCat", "$cat_name -----$catName------ $width   ---- $height")
            // Assets go to one shared local Assets folder, not a per-category one. An image
            // already fetched for any template is reused.
            val svgPath = S3Utils.localTemplatePath("Assets", svgName)
            val svg = File(svgPath)
            if (svg.exists()) {
                // With total 3, index 0 and index 1 each start the next index, and only index 2
                // goes on to the fonts or the editor.
                if (index < total - 1)
                    downloadSVGS(adapterPosition, name, cat_name, total, index + 1, catName)
                if (index == total - 1) {

                    if (allFontNames != null) {
                        downloadSingleFont(
                            adapterPosition,
                            name,
                            catName,
                            totalFonts,
                            currentFont,
                            allFontNames!![0].fontDescription.name
                        )
                    } else {
                        dismissDialog()
                        Log.i(TAG, "font array null3")
                        goToEditorWithAD(adapterPosition, catName, name)
                    }
                }
            } else {
                //file doesn't exist so download it from server
                if (Util.isNetworkAvailable(this)) {
                    // The remote path uses the category folder plus "/assets", while the local
                    // copy goes to the shared folder.
                    val svgPathS3Bucket = S3Utils.s3TemplatePath(this, "$cat_name/assets", svgName)
                    Log.d(TAG, "downloadSVGS: ********************************* $svgPath, --- $svgPathS3Bucket")
                    S3Utils.download(
                        this,
                        svgPath,
                        svgPathS3Bucket,
                        object : S3Utils.CompletionListener {
                            override fun onCompleted(exception: Exception?) {
                                if (exception == null) {
                                    if (index < total - 1)
                                        downloadSVGS(adapterPosition, name, cat_name, total, index + 1, catName)
                                    // Same hand-off as the on-disk branch above, so it does not
                                    // matter whether the last image came from disk or from the
                                    // network.
                                    if (index == total - 1) {
                                        if (allFontNames != null) {
                                            downloadSingleFont(
                                                adapterPosition,
                                                name,
                                                catName,
                                                totalFonts,
                                                currentFont,
                                                allFontNames!![0].fontDescription.name
                                            )
                                        } else {
                                            dismissDialog()
                                            goToEditorWithAD(adapterPosition, catName, name)
                                        }
                                    }
                                } else {
                                    Log.d(TAG, "failedSvg: $svgName, ${exception.localizedMessage}")
                                    dismissDialog()
                                    editActivityUtils.showToast(getString(R.string.toast_template_not_available))
                                }
                            }
                        }
                    )
                } else {
                    dismissDialog()
                    editActivityUtils.showToast(getString(R.string.toast_internet_error))
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Walks the label fonts in order from currentFontThis to totalFontsThis - 1. Each font is
     * fetched as name.ttf into the local font folder unless already there. After the last one it
     * drops the loader and opens the editor.
     */
    fun downloadSingleFont(
        adapterPosition: Int,
        tempId: Int,
        cat_name: String?,
        totalFontsThis: Int,
        currentFontThis: Int,
        fontName: String
    ) {
        // Fonts come from the shared font folder, not the template's category folder, so one
        // download serves every template that uses that font.
        val fontName0 = "$fontName.ttf"
        val pathLocal = S3Utils.localPath("font", fontName0)
        val pathS3Bucket = S3Utils.s3path(this, "font", fontName0)
        Log.i(TAG, "FONT: $fontName")

        val fontFile = File(pathLocal)
        if (fontFile.exists()) {
            // The next font's name is looked up in allFontNames at the new index. With two fonts,
            // index 0 moves on to index 1, and index 1 is the last.
            if (currentFontThis < totalFontsThis - 1) {
                currentFont = currentFontThis + 1

                downloadSingleFont(
                    adapterPosition,
                    tempId,
                    cat_name,
                    totalFontsThis,
                    currentFont,
                    allFontNames!![currentFont].fontDescription.name
                )
            }
            // When the last font is already on disk, the editor path goes through showAd.
            // allowedToGo is still honoured later, in goToEditorWithoutAD.
            if (currentFontThis == totalFontsThis - 1) {
                dismissDialog()
                goToEditorWithAD(adapterPosition, cat_name, tempId)
                Log.i(TAG, "FONT: last")
            }

        } else {
            Log.i(TAG, "FONT: $fontName started")
            if (Util.isNetworkAvailable(this)) {
                S3Utils.download(this, pathLocal, pathS3Bucket, object : S3Utils.CompletionListener {
                    override fun onCompleted(exception: Exception?) {
                        if (exception == null) {
                            try {
                                Log.i(TAG, "FONT: $fontName downloaded")
                                if (currentFontThis < totalFontsThis - 1) {
                                    currentFont = currentFontThis + 1
                                    downloadSingleFont(
                                        adapterPosition,
                                        tempId, cat_name,
                                        totalFontsThis, currentFontThis + 1,
                                        allFontNames!![currentFont].fontDescription.name
                                    )
                                }
                                // After a downloaded last font, allowedToGo false skips the ad and
                                // goes straight to goToEditorWithoutAD, which then reloads with
                                // "document1".
                                if (currentFontThis == totalFontsThis - 1) {
                                    //last font downloaded
                                    dismissDialog()
                                    Log.i(TAG, category.displayName.toString())
                                    if (!allowedToGo) {
                                        goToEditorWithoutAD(cat_name, tempId)
                                    } else {
                                        goToEditorWithAD(adapterPosition, cat_name, tempId)
                                    }
                                    Log.i(TAG, "FONT: last")
                                }
                                Log.i(TAG, "FONT: downloadedSuccess")
                            } catch (ignored: Exception) {
                            }
                        } else {
                            // A failed font does not stop the template. The loader is dropped, the
                            // editor opens through the ad path, and the failure is logged as an
                            // analytics event.
                            dismissDialog()
                            goToEditorWithAD(adapterPosition, cat_name, tempId)
                            Log.i(TAG, "font: last")
                            val bundle = Bundle()
                            bundle.putString("exception", exception.message)
                            bundle.putString("class", "Fonts: $fontName")
                            firebaseAnalytics.logEvent("s3_download_failed", bundle)

                            Log.i(TAG, "failedSvg: ${exception.localizedMessage}")
                            Log.i(TAG, "FONT: $fontName failed")
                        }
                    }
                })
            } else {
                dismissDialog()
                editActivityUtils.showToast(getString(R.string.toast_internet_error))
            }
        }
    }

    /**
     * Does nothing unless the loader exists and is showing, so several steps in the chain can call
     * it in turn.
     */
    internal fun dismissDialog() {
        try {
            this.dialog1?.let {
                if (it.isShowing) {
                    Log.i(TAG, "dismissDialog")
                    dialog1!!.dismiss()
                    // The connection monitor started in onItemClick is stopped only here, together
                    // with the loader.
                    Tovuti.from(this@HomeActivity).stop()
                }
            }

        } catch (ignored: Exception) {
        }
    }

    /**
     * Common exit of the asset chain. The editor is opened after whatever ad showAd picks.
     */
    fun goToEditorWithAD(adapterPosition: Int, cat_name: String?, name: Int) {
        Log.d(TAG, "showingAd")
        showAd(adapterPosition, cat_name, name)
    }

    /**
     * Purchased users, ad-free users and showAd false skip ads. Otherwise a loaded rewarded ad is
     * used for trending templates, and for free users at position 3 or more. Everything else gets
     * an interstitial, including the case where the rewarded ad is not loaded.
     */
    fun showAd(adapterPosition: Int, cat_name: String?, name: Int) {

        if (!billing.isInAppPurchased)
            if (!prefManager.isAdFree()) {
                if (showAd) {
                    if (AdManger.isRewardedLoaded()) {
                        if (category.isTrendingCat) {
                            Log.d("templateNo", "temp n0. $name --- adapterPosition. : $adapterPosition")
                            showRewardedAD(cat_name, name)
                        } else {
                            // A free user opening position 3 sees the rewarded ad here, while
                            // position 2 gets the interstitial.
                            if (Constants.isUserFree && adapterPosition >= 3) {
                                Log.d("templateNo", "temp n0. $name --- adapterPosition. : $adapterPosition")
                                showRewardedAD(cat_name, name)
                            } else {
                                Log.d("templateNo", "temp n0. $name --- adapterPosition. : $adapterPosition")
                                showInterstisialAD(cat_name, name)
                            }
                        }
                    } else {
                        showInterstisialAD(cat_name, name)
                    }
                } else {
                    goToEditorWithoutAD(cat_name, name)
                }
            } else {
                goToEditorWithoutAD(cat_name, name)
            }
        else {
            goToEditorWithoutAD(cat_name, name)
        }
    }

    /**
     * If the interstitial is not loaded, the editor opens directly. When it is shown, the editor
     * opens from onAdClose(catname, pos) or onAdRewarded(catname, pos).
     */
    private fun showInterstisialAD(cat_name: String?, name: Int) {
        if (AdManger.isInterstialLoaded()) {
            if (cat_name != null)
                AdManger.showInterstial(this, name, cat_name, this, 2)
        } else {
            Log.d(TAG, "adNotLoaded")
            goToEditorWithoutAD(cat_name, name)
        }
    }

    /**
     * The editor opens when the ad is dismissed after a reward was earned, or when the ad fails to
     * show. Closing the ad early leaves the user on this screen.
     */
    private fun showRewardedAD(cat_name: String?, name: Int) {
        // Local flag captured by both the reward callback and the dismiss callback. The reward
        // callback sets it before the ad is dismissed, and dismissal reads it.
        var isRewardEarned = false
        if (cat_name != null && AdManger.isRewardedLoaded()) {
            val rewardedAd = AdManger.showRewarded(this)
            if (rewardedAd != null) {
                Log.d("rewarded", "vdo loaded")
                rewardedAd.fullScreenContentCallback = object : FullScreenContentCallback() {


                    override fun onAdDismissedFullScreenContent() {
                        // Called when ad is dismissed.
                        Log.d(TAG, "Ad was dismissed.")
                        if (isRewardEarned) {
                            isRewardEarned = false
                            allowedToGo = true
                            goToEditorWithoutAD(cat_name, name)
                        }
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        // Called when fullscreen content failed to show.
                        Log.d(TAG, "Ad failed to show.")
                        goToEditorWithoutAD(cat_name, name)
                    }

                    // Clearing AdManger.mRewardedAd when the ad shows means the same ad instance
                    // is not offered again.
                    override fun onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        AdManger.mRewardedAd = null
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        Log.d(TAG, "Ad showed fullscreen content.")
                    }
                }
                // The reward callback only records that the reward was earned. The editor opens
                // later, in onAdDismissedFullScreenContent.
                rewardedAd.show(this) {
                    // Handle the reward.
                    Log.d(TAG, "User earned reward.")
                    isRewardEarned = true
                }
            }
        }
    }

    /**
     * cat_name must not be null here. Names containing "trending" are swapped for
     * categories[templatePosition + 1], the folder the download paths used.
     */
    private fun goToEditorWithoutAD(cat_name0: String?, name: Int) {
        // Loading steps for trending templates pass "trending" names through, so the real folder
        // is found again from templatePosition. Position 2 maps to categories[3].
        var cat_name = cat_name0
        if (cat_name!!.lowercase(Locale.ROOT).contains("trending")) {
            cat_name = Constants.categories[templatePosition + 1].name
        }
        Log.d(TAG, "going to edit - $allowedToGo -- $cat_name --- $name")
        // When allowed, this drops the loader and logs the load. EditingActivity receives fromTemp
        // "yes", the folder as cat_name, the template id as temp_id and the category index as
        // cat_index.
        if (allowedToGo) {
            dismissDialog()
            editActivityUtils.logGeneralEvent(this, "templateLoaded", "$cat_name: $name")
            firebaseAnalytics.setUserProperty("templateLoaded", cat_name.toString())
            val intent = Intent(this, EditingActivity::class.java)
            intent.putExtra("fromTemp", "yes")
            intent.putExtra("cat_name", cat_name)
            intent.putExtra("temp_id", name)
            intent.putExtra("cat_index", category.index as Serializable?)
            startActivity(intent)
        } else {
            allowedToGo = true
            downloadTemplateData(filePath, templatePosition, extras, "document1", cat_name.toString())
        }

    }

    override fun onAdCloseActivity() {}

    /**
     * Interstitial dismissed: logs the close and opens the template that was queued with the ad.
     */
    override fun onAdClose(catname: String, pos: Int) {
        editActivityUtils.logGeneralEvent(this, "adCrossed", "TemplateScreen")
        firebaseAnalytics.setUserProperty("adCrossed", "TemplateScreen")
        goToEditorWithoutAD(catname, pos)
    }

    /**
     * The position-only close callback starts an editor from scratch with the current selection.
     */
    override fun onAdClose(pos: Int) {
        editingScreen(selection)
    }

    override fun onAdRewarded(pos: Int) {}

    override fun onAdRewardedActivity() {}

    /**
     * Rewarded completion through the ad manager: logs the reward and opens the queued template.
     */
    override fun onAdRewarded(catname: String, pos: Int) {
        editActivityUtils.logGeneralEvent(this, "adRewarded", "TemplateScreen")
        firebaseAnalytics.setUserProperty("adRewarded", "TemplateScreen")
        goToEditorWithoutAD(catname, pos)
    }

    /**
     * Creates a new EditActivityUtils on each call instead of using the activity's field.
     */
    fun logGeneralEvent(event_name: String, category: String) {
        val editActivityUtils = EditActivityUtils(this)
        editActivityUtils.logGeneralEvent(this, event_name, category)
    }

    /**
     * Starts the editor in scratch mode, with the selection as an extra and no template.
     */
    fun editingScreen(selection: Int) {
        logGeneralEvent("fromScratchClick", selection.toString())
        val intent = Intent(this, EditingActivity::class.java)
        intent.putExtra("scratch", "yes")
        intent.putExtra("selection", selection)
        startActivity(intent)
    }

    /**
     * Routes permission results through PermissionHelper. On a grant it replays a stored template
     * tap for request code 12 and runs the storage setup steps. On a denial it only reports it.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionHelper.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            object : PermissionCallBacks {
                override fun onPermission(requestCode: Int, granted: Boolean) {
                    if (granted) {
                        // Code 12 replays the tap saved in Constants.tempPosition, thumbName,
                        // tempExtras and tempCat. Code 11, from onItemClick and loadMyLogos,
                        // replays nothing.
                        if (requestCode == 12) {
                            templateClick(
                                Constants.tempPosition,
                                Constants.thumbName,
                                Constants.tempExtras,
                                Constants.tempCat
                            )
                        }
                        // These setup steps run on every granted request, including code 11 and
                        // code 12.
                        Util.downloadJsonFiles()
                        createDriveDraftFolders()
                        copyFontAssetsToSDCard()
                    } else {
                        editActivityUtils.showToast(resources.getString(R.string.message_storage_denied))
                    }
                }

            })
    }

    /**
     * Opens a category's detail list over the current fragment and hides the bottom bar. Advert
     * categories and extras with a count of 0 open nothing. The call is wrapped so any exception,
     * such as a null name, just leaves the screen as it was.
     */
    fun seeAllClick(category: TemplateCategory?, position: Int) {
        editActivityUtils.hideKeyboard(this)
        try {
            if (!Util.isAdvert(category?.name!!)) {
                if (Util.isExtras(category.name!!)) {
                    Log.e("extras", category.displayName.toString())
                    // Extras carry param5 = 0 and their own display name. Even with a count of 0,
                    // the click is still logged.
                    if (category.count!! > 0) {
                        val fragment = TemplateCatDetail()
                        val bundle = Bundle()
                        bundle.putParcelable("param2", category)
                        bundle.putInt("param3", position)
                        bundle.putString("param4", category.displayName)
                        bundle.putInt("param5", 0)
                        fragment.arguments = bundle
                        hideBottomNav()
                        loadFragment(fragment, fragSeeAll, category.displayName!!, true)
                        seeAllClicked = true
                    }
                    editActivityUtils.logGeneralEvent(
                        App.context,
                        "extraCategoriesClicked",
                        category.displayName.toString()
                    )
                    mFirebaseAnalytics.setUserProperty(
                        "extraCategoriesClicked",
                        category.displayName.toString()
                    )
                } else {
                    val fragment = TemplateCatDetail()
                    val bundle = Bundle()
                    bundle.putParcelable("param2", category)
                    bundle.putInt("param3", position)
                    // For plain categories, param4 comes from Constants.categories at position,
                    // not from the category passed in, so the two lists must line up.
                    bundle.putString("param4", Constants.categories[position].displayName)
                    fragment.arguments = bundle
                    hideBottomNav()
                    seeAllClicked = true
                    loadFragment(fragment, fragSeeAll, category.displayName!!, true)
                    editActivityUtils.logGeneralEvent(
                        App.context,
                        "seeAllClicked",
                        category.displayName.toString()
                    )
                    mFirebaseAnalytics.setUserProperty(
                        "seeAllClicked",
                        category.displayName.toString()
                    )
                    editActivityUtils.logGeneralEvent(
                        this,
                        "seeAllClicked",
                        category.displayName.toString()
                    )

                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Undoes the registerReceiver call in init before the activity is torn down.
     */
    override fun onDestroy() {
        networkStateReceiver?.let { unregisterReceiver(it) }
        super.onDestroy()
    }

    /**
     * Opens the pro screen through Billing, which first checks the network, the remote config
     * fetch and an existing purchase.
     */
    fun goToPro() {
        billing.startActivity(this)
    }

    /**
     * Goes to the pro screen through Util.goToProMethod, the same way the pro sheet's continue
     * button does, and not through Billing as goToPro does.
     */
    fun goToProSideMenu() {
        Util.goToProMethod(this, prefManager)
    }

    /**
     * Opens the invitation card maker's templates, as its entry in the card maker row does.
     */
    fun goToInvitation() {
        // Looks up the folder name's index and uses it in categoriesCardMakersS3 as well, so the
        // two lists must be in the same order.
        val index = Constants.categoriesCardMakersS3Folders.indexOf("Invitations")
        seeAllClick(Constants.categoriesCardMakersS3[index], index)
    }

    /**
     * A favourite opens as the same template does from its category list.
     */
    override fun onFavitemclick(pos: Int, category: TemplateCategory, fromTemp: Boolean, iconTag: Any?) {
        // The thumbnail is the template id plus one, as png. With orderArray [4, 7], position 1
        // gives 8.png, and position 5 (past the end) gives 6.png.
        val thumbName = "${(category.orderArray?.getOrNull(pos) ?: pos) + 1}.png"
        templateClick(pos, thumbName, Util.isExtras(category.name!!), category)
    }

    fun facebook() {
        try {
            // The link comes from remote config key fb_url. If no app can open it, the tap does
            // nothing.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(firebaseRemoteConfigUtils!!.getString("fb_url"))))
        } catch (ignored: ActivityNotFoundException) {
        }
    }

    /**
     * Tries the Instagram app first, then any handler of the link.
     */
    fun instagram() {
        val uri = Uri.parse(firebaseRemoteConfigUtils!!.getString("insta_url"))
        try {
            startActivity(Intent(Intent.ACTION_VIEW, uri).setPackage("com.instagram.android"))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    /**
     * This screen has no side drawer (see the README), so there is nothing to open.
     */
    fun openSideNav() {
    }

    /**
     * Both gotoHome and loadHomeFragment just run loadHome, which selects the templates tab and
     * shows the existing home fragment.
     */
    fun gotoHome() {
        loadHome()
    }

    fun loadHomeFragment() {
        loadHome()
    }

    /**
     * Each read launches the system image picker with request code 110.
     */
    val localImage: Unit
        get() {
            startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 110)
        }

    /**
     * showBottomNav and hideBottomNav toggle the whole bottom bar. seeAllClick hides it, and
     * onBackPressed shows it again.
     */
    fun showBottomNav() {
        binding.bottomNav.root.visibility = View.VISIBLE
    }

    fun hideBottomNav() {
        binding.bottomNav.root.visibility = View.GONE
    }

    /**
     * Back from a see-all detail returns to the home fragment inside this activity. Any other back
     * press uses the default behaviour.
     */
    override fun onBackPressed() {
        if (seeAllClicked) {
            Log.e("navigation", "seeAllClicked")
            seeAllClicked = false
            showBottomNav()
            loadHome()
        } else
            super.onBackPressed()
    }


}
