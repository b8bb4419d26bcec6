/*
 * Holds process-wide settings for the app in one Kotlin object. String keys, request codes and
 * path names are compile-time constants. Beside them sit mutable flags that other code reads and
 * overwrites at runtime, and lists and color tables built when the object first loads. Many key
 * strings match the name of a flag declared near them, such as SHOW_HOME_BANNER and
 * showHomeBanner. The flags live only in memory and have no locking, so their values last for the
 * process and every caller sees the last write. Several lists are built with
 * App.context.getString, so the application context must exist before any non-const member is
 * read.
 */
package org.solrelia.labelmaker.common

import java.util.Random
import org.solrelia.labelmaker.App
import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.editingModule.model.FontModel
import org.solrelia.labelmaker.templates.models.FlyerCategory
import org.solrelia.labelmaker.templates.models.RatioItems
import org.solrelia.labelmaker.templates.models.TemplateCategory
import org.solrelia.labelmaker.ui.favourites.model.FavouriteModel

/**
 * As an object, the initializers below run once, in declaration order, the first time a non-const
 * member is touched; const vals are inlined at compile time and do not trigger that
 * initialization.
 */
object Constants {

    var hideBannerAd: Boolean = false
    var getProFree: Boolean = false
    var isFreeCountrySubscription: Boolean = false
    var SHOW_HOME_BANNER: String = "showHomeBanner"
    var showHomeBanner: Boolean = true

    const val IS_PREMIUM_COUNTRY: String = "isPremiumCountry"
    const val FREE_BUILD: String = "freeBuild"
    const val CAN_TRY_PRO: String = "canTryPro"
    const val EXTRA_ADS: String = "extraAds"
    const val EDITING_AD: String = "editingAd"
    const val API_VERSIONS_AD_FREE: String = "api_versions_ad_free"

    const val CUSTOM_LOGO_URL: String = "customLogoUrl"
    const val SHOW_CUSTOM_LOGO: String = "showCustomLogo"
    const val CUSTOM_LOGO_DISTCOUNT: String = "custom_logo_discount"

    const val UPGRADE_TEXT: String = "upgradeText"

    const val RC_KEY_OFFER = "offer"
    const val RC_KEY_BILLING = "isSubscriptionCountry"

    var pid: String = ""
    const val S3_CONFIG = "s3_config"
    var bucketName: String = ""
    var region: String = ""

    /**
     * A fixed JSON text with a credentials provider section and a transfer utility section, each
     * with a region; being a compile-time constant it changes only with a rebuild, whereas
     * bucketName and region above are plain vars that can be set at runtime.
     */
    const val S3CONFIG: String =
        "{\n" +
                "  \"Version\": \"1.0\",\n" +
                "  \"CredentialsProvider\": {\n" +
                "    \"CognitoIdentity\": {\n" +
                "      \"Default\": {\n" +
                "        \"PoolId\": \"YOUR_COGNITO_IDENTITY_POOL_ID\",\n" +
                "        \"Region\": \"us-east-2\"\n" +
                "      }\n" +
                "    }\n" +
                "  },\n" +
                "  \"IdentityManager\": {\n" +
                "    \"Default\": {}\n" +
                "  },\n" +
                "  \"S3TransferUtility\": {\n" +
                "    \"Default\": {\n" +
                "      \"Bucket\": \"YOUR_S3_BUCKET_NAME\",\n" +
                "      \"Region\": \"us-east-2\"\n" +
                "    }\n" +
                "  }\n" +
                "}"

    /**
     * Left without an initializer because the init block below assigns it, and that block
     * completes before the object finishes loading, so readers always see the six presets.
     */
    var ratioList: ArrayList<RatioItems>

    var lastClickTime: Long = 0

    init {
        // Six presets, each a pair of numbers, a localized label and a drawable. The pairs mix Int
        // and Double, as in Pair(1, 1.0), Pair(1, 1) and Pair(1.75, 1), so they are not all the
        // same Pair type; logo and insta_post give equal sides written in two forms, and flyers
        // and invitation share the same 1 and 1.414 pair.
        ratioList =
            arrayListOf(
                RatioItems(
                    Pair(1, 1.0),
                    App.context.getString(R.string.logo),
                    R.drawable.ic_logo_un
                ), RatioItems(
                    Pair(1, 1.777),
                    App.context.getString(R.string.insta_story),
                    R.drawable.ic_insta_un
                ), RatioItems(
                    Pair(1, 1),
                    App.context.getString(R.string.insta_post),
                    R.drawable.insta_logo_un
                ), RatioItems(
                    Pair(1, 1.414),
                    App.context.getString(R.string.flyers),
                    R.drawable.ic_flyer_un
                ), RatioItems(
                    Pair(1.75, 1),
                    App.context.getString(R.string.business_card),
                    R.drawable.ic_business_un
                ), RatioItems(
                    Pair(1, 1.414),
                    App.context.getString(R.string.invitation),
                    R.drawable.invitation_un
                )
            )

    }

    const val DATABASE_PATH_UPLOADS = "uploads"
    const val STORAGE_PATH_UPLOADS = "uploads/"
    const val REQUEST_CODE_SIGN_IN = 1
    const val REQUEST_CODE_OPEN_DOCUMENT = 2
    const val REQUEST_CODE_SIGN_IN_FOR_PICKER = 3
    @JvmStatic
    var REQUEST_GALLERY_IMAGE = 0

    val TERMLINK: String = "https://www.studio.example/usageterms"
    val PRIVACYPOLICY: String = "https://www.studio.example/labelmaker-privacy-policy"

    var customLogoDiscount: Boolean = false
    var testMode: Boolean = false

    /**
     * billingModel starts at BILLING_DEFAULT; BILLING_WESTERN, declared further down, is the other
     * billing value named in this object.
     */
    const val BILLING_DEFAULT = "default"
    var billingModel: String = BILLING_DEFAULT

    const val DATABASE_PATH_USERS = "users"
    const val DATABASE_PATH_UPLOADS_LIKED = "uploads_liked"
    const val DATABASE_PATH_UPLOADS_DISLIKED = "uploads_disliked"

    var freeCountries: Boolean = true
    var showHighResPopup: String = "showHighResPopup"

    var showLogoExitAD: Boolean = true
    var logoExitAD = "logoExitAD"

    const val OLD_PATH_USER = "/storage/emulated/0/LabelMaker/"

    const val getfreeCountries = "freeCountries"
    const val pro = "pro"
    const val free = "free"
    const val ad = "ad"
    const val fiftyFree = "fiftyFree"
    const val proFontsFolder = "proFonts"
    const val fontsFolder = "font"


    const val indianUserTagType = "indianUserTagType"
    var highResNewDesign: Boolean = false
    var highResNoti: Boolean = false
    var draftSavedNoti: Boolean = false
    var logoSavedNoti: Boolean = false
    var isUserIndian = false
    var SOCIAL_OFFER = "social_offer"
    var isSocialOfferEnabled = false
    /**
     * The property's own JVM getter is already named isSocialOfferEnabled, so this function is
     * renamed to socialOfferEnabled for Java to avoid a clashing signature; from Kotlin both
     * return the same flag.
     */
    @JvmName("socialOfferEnabled") fun isSocialOfferEnabled() = isSocialOfferEnabled
    var HIDE_BANNER_AD = "hideBannerAd"
    const val SHOW_FREE_COUNTRIES = "showFreeCountries"
    const val SHOW_INTERSTITIAL = "showInterstitial"
    const val FB_URL = "fb_url"
    const val insta_url = "insta_url"
    const val twitter_url = "twitterUrl"
    const val interAd = "interAd"
    const val isTwitterOn = "isTwitterOn"
    /**
     * INSTA_URL and insta_url hold the same string, so either constant names the same entry.
     */
    const val INSTA_URL = "insta_url"
    const val SHOW_R1ATEUS_POPUP = "showRateUs"
    const val SHOW_CROSS_BTN_SUBSCRIPTION = "showSubscriptionCross"
    const val rewardedAd = "rewardedAd"
    var FREE_COUNTRY_SUBSCRIPTION_KEY = "freeCountrySubscription"
    const val freeCountryShuffleKey = "freeCountryShuffle"
    var nonPotentialIndianBuyerKey = "nonPotentialIndianBuyer"
    var freeCountryShuffle: Boolean = false
    var shuffled: Boolean = false
    var getProFreeKey = "getProFree"
    var nonPotentialIndianBuyer = false
    var showRewardedAdsTemplates = false
    const val getTemplatesByRewarded = "getTemplatesByRewarded"

    var tempCat: TemplateCategory? = null
    var tempExtras: Boolean = false
    var tempPosition: Int = 0
    var fiftyPercentFree: Boolean = false
    var showNoti = false
    var isKoreanOrIranian = false
    const val SHOW_UPDATE = "show_update"
    const val UPDATE_KEY = "update_type"
    const val UPDATE_OJB_KEY = "versions"
    const val UPDATE_CUR_VER_KEY = "current_version"
    const val UPDATE_VERSIONS_KEY = "update_versions"
    const val UPDATE_NORMAL = "normal"
    const val UPDATE_FORCE = "force"
    const val UPDATE_NONE = "none"
    const val UPDATE_VERSIONS_EQUAL = "equal"
    const val UPDATE_VERSIONS_LESS = "less"
    var pngNotFree = "pngNotFree"

    var freeBuild = true
    var showInterstitial = true
    var showSubscritionCross = true
    var showFreeCountries = false
    var proUser = false

    /**
     * One shared Random; counterCheck draws from it once while the object initializes, so its
     * value stays fixed for the whole process unless something reassigns it.
     */
    var r = Random()
    // Random value between 3 and 7
    var counterCheck = r.nextInt(5) + 3

    var isSaveDraft = false
    var restoreLogos = false
    var canTryPro = true
    var adsCrossIconEnable = true
    var extraAds = true

    var savingCategory = ""
    const val BILLING_WESTERN = "west"

    /**
     * Recomputed on every read as the OR of four flags, so any one of them set true makes the user
     * free. With the defaults, freeBuild is true, so this reads true until freeBuild is set false
     * while the other three stay false.
     */
    val isUserFree: Boolean
        get() =
            nonPotentialIndianBuyer
                    || freeBuild
                    || isKoreanOrIranian
                    || fiftyPercentFree
    /**
     * Renamed for Java because of the same getter clash as socialOfferEnabled.
     */
    @JvmName("userFree") fun isUserFree() = isUserFree

    var upgradeBtnText = "C o n t i n u e"

    var thumbName = ""
    /**
     * Starts empty; this and the other collections below are shared mutable containers, so an
     * addition made by any caller is seen by every other reader in the process.
     */
    var categories = java.util.ArrayList<TemplateCategory>()
    var fontListEnglish: ArrayList<FontModel> = ArrayList()
    var mLastClickTime: Long = 0
    val favouritesList: ArrayList<FavouriteModel> = ArrayList()

    var showRateUsPopUp = true
    var fromUserOrShape = false
    /**
     * An outer array of length zero; the lambda would build each inner array but never runs for
     * size zero.
     */
    var arrays = Array<Array<String>>(0) {
        emptyArray()
    }

    /**
     * Four card-maker categories, each created with false as its first argument, a localized name
     * and a drawable; categoriesCardMakersS3Folders further down lists four names in the same
     * order, business cards first and thumbnails last.
     */
    var categoriesCardMakersS3 = arrayOf(
        TemplateCategory(
            false, App.context.getString(R.string.business_card),
            R.drawable.business_icon
        ),
        TemplateCategory(
            false, App.context.getString(R.string.cat_invitation_card_maker),
            R.drawable.invitation_selector
        ),
        TemplateCategory(
            false, App.context.getString(R.string.cat_flayer_card_maker),
            R.drawable.flyers_selector
        ),
        TemplateCategory(
            false, App.context.getString(R.string.cat_thumbnail_maker),
            R.drawable.thumbnail_card_selector,
        ),
    )

    var categoriesFlyers: ArrayList<FlyerCategory> = ArrayList()

    var categoriesCardMakersS3Folders = arrayOf(
        "BusinessCards", "Invitations", "Flyers", "Thumbnail"
    )

    var localizeFontList = arrayListOf("English", "Arabic", "Japanese", "Korean")
    /**
     * favTabList holds fixed English labels while favTabTitle holds localized strings for the same
     * four tabs in the same order, so an index into one matches the other.
     */
    var favTabList = arrayListOf("Templates", "Business Cards", "Flyers", "Invitations")
    var favTabTitle = arrayListOf(
        App.context.getString(R.string.templates),
        App.context.getString(R.string.business_card),
        App.context.getString(R.string.flyers),
        App.context.getString(R.string.invitations)
    )

    var showEditingAd = false
    const val templateRewardBy = "templateRewardBy"
    var isTryingPro = false
    @JvmName("tryingPro") fun isTryingPro() = isTryingPro

    var beginWithDelay = false
    /**
     * Thirty-eight entries in which indices 0, 2 and 4 are empty strings rather than hex colors,
     * so code reading this array by index has to allow for those slots.
     */
    var colorArray = arrayOf(
        "", "#b9b5b5",
        "", "#9c9a9a",
        "", "#5c5b5b",
        "#454444", "#302f2f", "#d9ead3",
        "#acc2a2", "#85a477", "#678759",
        "#556c4b", "#ffa6a1", "#ff8c8c",
        "#dc6262", "#b62e2e", "#990000",
        "#b0a2d4", "#8c7bc1", "#674fa6",
        "#3a1f7c", "#221351", "#96bfe6",
        "#65a1d7", "#3880c1", "#12518b",
        "#00305b", "#fff2cb", "#ffe497",
        "#ffd862", "#efc030", "#ca9900",
        "#f4c596", "#f7b168", "#e69139",
        "#e97f10", "#ae5800"
    )
    /**
     * startcolor and endcolor both hold 28 entries that begin with two empty strings, and their
     * positions line up, for example index 2 is #EF7676 here and #783B3B in endcolor.
     */
    var startcolor = arrayOf(
        "", "", "#EF7676", "#6ACCFF", "#53072D", "#F00F5D", "#555207", "#438612",
        "#32AED3", "#63FA92", "#F2B224", "#FD73D8",
        "#FCB830", "#3DB2FF", "#F74C29", "#000000", "#F60675", "#77D970",
        "#A2416B", "#1D97E5", "#113CFC", "#664E88", "#2C394B", "#FFBCBC",
        "#D62AD0", "#865439", "#C68B59", "#C490E4"
    )
    /**
     * Keep this array the same length as startcolor; reading both at an index past the end of the
     * shorter one would throw ArrayIndexOutOfBoundsException.
     */
    var endcolor = arrayOf(
        "", "", "#783B3B", "#356680", "#110109", "#78082F", "#111001", "#224309",
        "#19576A", "#327D49", "#795912", "#7F3A6C", "#FCB830", "#1F5980",
        "#7C2615", "#545454", "#7B033B", "#3C6D38",
        "#512136", "#0F4C73", "#091E7E", "#332744", "#090B0F",
        "#805E5E", "#6B1568", "#432A1D", "#63462D", "#624872"
    )
}
