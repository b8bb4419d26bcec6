/*
 * Stores the app's flags, counters and short strings in the SharedPreferences file named by
 * PREF_NAME, which init opens through App.context, so App.context must be set before the first
 * instance is built. Every setter in the class writes through the one shared editor and then calls
 * commit, which saves to disk before returning. Every getter reads pref and falls back to a fixed
 * default when the key is absent. The companion builds one instance on first access and hands back
 * that same instance afterwards. setSelect and getSelect use the default preferences of the
 * Context passed in, which is a different file from PREF_NAME.
 */
package org.solrelia.labelmaker.common

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import org.solrelia.labelmaker.App

class PrefManager {
    private val PREF_NAME = "LABEL_MAKER"
    private val PREF_LAYER = "PREF_LAYER"
    private val IS_MIRATE = "IS_MIRATE"
    private val SHOW_LOADER = "SHOW_LOADER"
    private val POINTING_VIEW = "POINTING_VIEW"
    private val EDITING_POINTING_VIEW = "EDITING_POINTING_VIEW"
    private val TAGS_LIST = "TAGS_LIST"

    private val IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch"
    private val IS_RATED = "IS_RATED"
    private val IS_LATER = "IS_LATER"
    private val IS_SHOW_CASED = "IS_SHOW_CASED"
    private val IS_SHOW_CASED_FIRST = "IS_SHOW_CASED_FIRST"
    private val IS_DOUBLE_TAPPED = "IS_DOUBLE_TAPPED"
    private val AD_FREE = "AD_FREE"
    private val BUSINESS_POPUP = "BUSINESS_POPUP"
    private val FLYER_POPUP = "FLYER_POPUP"
    private val LANG = "LANGUAGE"
    private val FREE_PRO = "FREE_PRO"
    private val IS_SUBSCRIBED = "IS_SUBSCRIBED"
    private val FREE_PRO_ELIGIBLE = "FREE_PRO_ELIGIBLE"
    private val PRO_COUNTER = "PRO_COUNTER"
    private val IS_INDIAN = "IS_INDIAN"
    private val IS_INDIAN_DIALOG_SHOWEN = "IS_INDIAN_DIALOG_SHOWEN"
    private val SHOW_DRIVE_DRAFT="SHOW_DRIVE_DRAFT"
    private val IS_KOREAN_OR_IRANIAN = "IS_KOREAN_OR_IRANIAN"

    /**
     * Equal to Context.MODE_PRIVATE, which is 0; init passes it as the open mode.
     */
    var PRIVATE_MODE = 0

    var pref: SharedPreferences
    /**
     * Created once in init and reused by every setter. Values put on it stay pending until the
     * next commit, so a setter that puts several keys saves them all in one commit.
     */
    var editor: SharedPreferences.Editor

    /**
     * Reads true on a fresh install and keeps reading true until a caller stores false.
     */
    var isFirstTimeLaunch: Boolean
        get() = pref.getBoolean(IS_FIRST_TIME_LAUNCH, true)

        set(isFirstTime) {
            editor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime)
            editor.commit()
        }

    fun setRating(isRated: Boolean) {
        editor.putBoolean(IS_RATED, isRated)
        editor.commit()
    }

    fun isRated(): Boolean {
        return pref.getBoolean(IS_RATED, false)
    }

    fun isLater(): Boolean {
        return pref.getBoolean(IS_LATER, false)
    }

    fun setLater(isIndianUser: Boolean) {
        editor.putBoolean(IS_LATER, isIndianUser)
        editor.commit()
    }

    fun setShowCase(isShowCased: Boolean) {
        editor.putBoolean(IS_SHOW_CASED, isShowCased)
        editor.commit()
    }

    fun isShowCased(): Boolean {
        return pref.getBoolean(IS_SHOW_CASED, false)
    }

    /**
     * The getter gives the same value as isDoubleTapped. The setter also stores false under
     * IS_SHOW_CASED_FIRST, and both keys are saved by a single commit.
     */
    var doubleTapGuide: Boolean
        get() = isDoubleTapped
        set(isDoubleTapped) {
        editor.putBoolean(IS_DOUBLE_TAPPED, isDoubleTapped)
        editor.putBoolean(IS_SHOW_CASED_FIRST, false)
        editor.commit()
    }

    val isDoubleTapped: Boolean
        get() = pref.getBoolean(IS_DOUBLE_TAPPED, false)

    fun isAdFree(): Boolean {
        return pref.getBoolean(AD_FREE, false)
    }

    fun setAdFree(isAdFree: Boolean) {
        editor.putBoolean(AD_FREE, isAdFree)
        editor.commit()
    }

    var isBusinessPopupShown: Boolean
        get() = pref.getBoolean(BUSINESS_POPUP, false)
        set(isBusinessPopupShown) {
        editor.putBoolean(BUSINESS_POPUP, isBusinessPopupShown)
        editor.commit()
    }

    var isFlyerPopupShown: Boolean
        get() = pref.getBoolean(FLYER_POPUP, false)
        set(isBusinessPopupShown) {
        editor.putBoolean(FLYER_POPUP, isBusinessPopupShown)
        editor.commit()
    }

    fun isProFree(): Boolean {
        return pref.getBoolean(FREE_PRO, false)
    }

    fun setProFree(isProFree: Boolean) {
        editor.putBoolean(FREE_PRO, isProFree)
        editor.commit()
    }

    fun isSubsribed(): Boolean {
        return pref.getBoolean(IS_SUBSCRIBED, false)
    }

    fun setSubsribed(isSubsribed: Boolean) {
        editor.putBoolean(IS_SUBSCRIBED, isSubsribed)
        editor.commit()
    }

    /**
     * Nullable because getString is declared as returning String?; when nothing has been stored,
     * the getter returns the empty-string default.
     */
    var appLanguage: String?
        get() = pref.getString(LANG, "")
        set(getLanguage) {
        editor.putString(LANG, getLanguage)
        editor.commit()
    }

    // Free Pro users eligibility
    var isProFreeEligible: Boolean
        get() = pref.getBoolean(FREE_PRO_ELIGIBLE, false)
        set(isProFreeEligible) {
        editor.putBoolean(FREE_PRO_ELIGIBLE, isProFreeEligible)
        editor.commit()
    }

    // Free Pro counter
    var proCounter: Int
        get() = pref.getInt(PRO_COUNTER, 0)
        set(proCounter) {
        editor.putInt(PRO_COUNTER, proCounter)
        editor.commit()
    }

    fun isIndianUser(): Boolean {
        return pref.getBoolean(IS_INDIAN, false)
    }

    fun setIndianUser(isIndianUser: Boolean) {
        editor.putBoolean(IS_INDIAN, isIndianUser)
        editor.commit()
    }

    var showDriveDraft: Boolean
        get() = pref.getBoolean(SHOW_DRIVE_DRAFT, false)
        set(showDriveDraft) {
        editor.putBoolean(SHOW_DRIVE_DRAFT, showDriveDraft)
        editor.commit()
    }

    fun getSpeceficCountryDialog(): Boolean {
        return pref.getBoolean(IS_INDIAN_DIALOG_SHOWEN, false)
    }

    fun setSpeceficCountryDialog(isIndianUserDialogShowen: Boolean) {
        editor.putBoolean(IS_INDIAN_DIALOG_SHOWEN, isIndianUserDialogShowen)
        editor.commit()
    }

    fun isKoreanOrIranian(): Boolean {
        return pref.getBoolean(IS_KOREAN_OR_IRANIAN, false)
    }

    fun setKoreanOrIranian(isKoreanOrIranian: Boolean) {
        editor.putBoolean(IS_KOREAN_OR_IRANIAN, isKoreanOrIranian)
        editor.commit()
    }

    fun getLayerDialog(): Boolean {
        return pref.getBoolean(PREF_LAYER, false)
    }

    fun setLayerDialog(layerDialog: Boolean) {
        editor.putBoolean(PREF_LAYER, layerDialog)
        editor.commit()
    }

    fun isMigrate(): Boolean {
        return pref.getBoolean(IS_MIRATE, false)
    }

    fun setMigrate(isMigrate: Boolean) {
        editor.putBoolean(IS_MIRATE, isMigrate)
        editor.commit()
    }

    fun getShowLoading(): Boolean {
        return pref.getBoolean(SHOW_LOADER, false)
    }

    fun setShowLoading(showLoading: Boolean) {
        editor.putBoolean(SHOW_LOADER, showLoading)
        editor.commit()
    }

    fun getPointingView(): Boolean {
        return pref.getBoolean(POINTING_VIEW, false)
    }

    fun setPointingView(pointingView: Boolean) {
        editor.putBoolean(POINTING_VIEW, pointingView)
        editor.commit()
    }

    fun getEditingPointingView(): Boolean {
        return pref.getBoolean(EDITING_POINTING_VIEW, false)
    }

    fun setEditingPointingView(pointingView: Boolean) {
        editor.putBoolean(EDITING_POINTING_VIEW, pointingView)
        editor.commit()
    }

    /**
     * Before setTags is ever called this returns a single space, not an empty string, so callers
     * that test for emptiness see a value that is not empty.
     */
    fun getTags(): String{
        return pref.getString(TAGS_LIST," ").toString()
    }
    fun setTags(list: String) {
        editor.putString(TAGS_LIST, list)
        editor.commit()
    }

    /**
     * Uses an inline key that is not among the constants above, so renaming a constant does not
     * affect it.
     */
    fun getEveryThirdlaunch(): Int {
        return pref.getInt("everyThirdlaunch", 0)
    }

    fun setEveryThirdlaunch(every3rdLaunch: Int) {
        editor.putInt("everyThirdlaunch", every3rdLaunch)
        editor.commit()
    }





    /**
     * Opens the app's default preferences file for ctx. That file is separate from the PREF_NAME
     * file that pref uses, so values stored here are not visible through pref.
     */
    fun getSharedPreferences(ctx: Context?): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(ctx)
    }

    /**
     * Uses a new local editor that shadows the class editor, so pending puts on the shared editor
     * are not committed by this call.
     */
    fun setSelect(ctx: Context?, isFirstTime: Int) {
        val editor = getSharedPreferences(ctx).edit()
        editor.putInt("selected_text", isFirstTime) // Storing integer
        editor.commit()
    }

    fun getSelect(ctx: Context?): Int {
        return getSharedPreferences(ctx).getInt("selected_text", 0)
    }


    companion object {

        private var prefManager: PrefManager? = null

        @JvmStatic
        fun getInstance() = instance

        val instance: PrefManager
            /**
             * In a companion object the getter of instance would otherwise get the JVM name
             * getInstance, the same as the function above. Renaming the getter to instance keeps
             * the two signatures distinct.
             */
            @JvmName("instance") get() {
                // The first access constructs the object and stores it; every later access returns
                // that stored object.
                if (prefManager == null) {
                    prefManager = PrefManager()
                }
                return prefManager!!
            }
    }
    private var preferences: SharedPreferences? = null
    /**
     * Caches the handle from the first call and ignores the context of later calls. It opens the
     * same PREF_NAME file that pref reads, through a separate handle.
     */
    fun instance(context: Context): SharedPreferences? {
        if (preferences == null) {
            preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        }
        return preferences
    }

    /**
     * Uses path itself as the key and returns false for any path that was never saved.
     */
    fun isSaved(context: Context, path: String?): Boolean {
        val preferences = instance(context)
        return preferences!!.getBoolean(path, false)
    }

    /**
     * Only ever stores true. Nothing in this class sets the flag back to false or removes it.
     */
    fun setSaved(context: Context, path: String?) {
        val preferences = instance(context)
        val editor = preferences!!.edit()
        editor.putBoolean(path, true)
        editor.commit()
    }

    /**
     * Initializers run in the order they are written, so PREF_NAME and PRIVATE_MODE are already
     * set when this block reads them. If they were declared below this block, they would not yet
     * be set when it runs.
     */
    init {
        pref = App.context.getSharedPreferences(PREF_NAME, PRIVATE_MODE)

        editor = pref.edit()
    }
}
