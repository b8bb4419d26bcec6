/*
 * Shows a grid of logo thumbnails for one asset folder and decides what a tap does: open the
 * editor, download the full image first, show an ad or offer, or send the user to the purchase
 * screen. Binding puts a placeholder in each cell and then loads a thumbnail that is already
 * cached on the device; loadThumbs or downloadBitmap fetch missing thumbnails through S3Utils. A
 * tap goes through onItemClickViewPager, then openIcon, the optional download, goToEditorWithAD
 * and goToEditingWindow. Item positions start at 0, while file names and the editor index start at
 * 1, so each step adds or subtracts one.
 */
package org.solrelia.labelmaker.business

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.billing.Billing
import org.solrelia.labelmaker.common.Constants
import org.solrelia.labelmaker.common.PrefManager
import org.solrelia.labelmaker.editor.EditingActivity
import org.solrelia.labelmaker.editor.SingleCategoryActivity
import org.solrelia.labelmaker.manager.AdManger
import org.solrelia.labelmaker.utils.EditActivityUtils
import org.solrelia.labelmaker.utils.S3Utils
import org.solrelia.labelmaker.utils.Util
import org.solrelia.labelmaker.widget.ext.loadThumbnail

/**
 * Takes the item count, the asset folder and the social and premium settings, and also serves as
 * the listener for AdManger's interstitial and rewarded callbacks.
 */
class BusinessRecyclerAdapter(
    context: Context,
    count: Int,
    folderName: String,
    cameFromActivity: Boolean,
    fb_url: String,
    isPremiumCountry: Boolean,
    isTwitterOn: Boolean,
    twitterUrl: String,
    instaUrl: String
) : RecyclerView.Adapter<BusinessRecyclerAdapter.MyViewHolder>(),
    AdManger.AdManagerListener, AdManger.RewardedAdManagerListener {

    /**
     * Holds the position most recently bound, which is not always the one the user tapped.
     */
    var globalPosition: Int = 0
    var context: Context
    var editActivityUtils: EditActivityUtils?
    private val billing: Billing
    var prefManager: PrefManager
    var cameFromActivity: Boolean
    private val folderName: String
    private val thumbFolder: String
    var isPremiumCountry: Boolean
    private val totalImages: Int
    private val firebaseRemoteConfig: FirebaseRemoteConfig
    var isTwitterOn: Boolean
    var fbUrl = "http://links.example/brand_fb"
    internal val mFirebaseAnalytics: FirebaseAnalytics
    var pref: SharedPreferences
    var twitterUrl = "https://links.example/brand_twitter"
    var instaUrl = "http://links.example/brand_insta"
    /**
     * Positions below this count are unlocked in the grid, and positions free - 5 up to free - 1
     * (5 to 9) can carry the social offer icon.
     */
    val free = 10

    /**
     * The item id equals the adapter position, so the same index always gives the same id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onAdClose(catName: String, pos: Int) {}

    /**
     * The ad was shown with the editor index minus one, so adding one here gives back the 1-based
     * index. For example, position 12 opens 13.png and the editor gets position 12.
     */
    override fun onAdClose(pos: Int) {
        Log.e("AdManager", "onAdClose LM:")
        goToEditingWindow(pos + 1)
    }

    override fun onAdRewardedActivity() {}

    override fun onAdRewarded(catName: String, pos: Int) {}

    /**
     * Uses the same plus-one step as onAdClose, so a rewarded callback carrying a position opens
     * that logo.
     */
    override fun onAdRewarded(pos: Int) {
        goToEditingWindow(pos + 1)
    }

    override fun onAdCloseActivity() {}

    /**
     * Starts a thumbnail task for each on-screen row, downloading thumbnails that are not cached.
     * If the list is empty, both visible positions are -1, findViewByPosition returns null and the
     * loop skips. A layout manager that is not a LinearLayoutManager fails the cast, and a null
     * one returns early.
     */
    fun loadThumbs(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager? ?: return
        for (i in layoutManager.findFirstVisibleItemPosition()..layoutManager.findLastVisibleItemPosition()) {
            val view = layoutManager.findViewByPosition(i) ?: continue

            val imageView = view.findViewById<ImageView>(R.id.thumb)
            val currentBitmapTask = DownloadBitmapTask(imageView, i)
            currentBitmapTask.execute()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        // infalte the item Layout

        val v: View
        // The editor screen and the standalone screen use different item layouts with the same
        // view ids, so MyViewHolder works with both.
        if (cameFromActivity) {
            v = LayoutInflater.from(parent.context)
                .inflate(R.layout.logo_item_for_recycler_view_editor, parent, false)
        } else {
            v = LayoutInflater.from(parent.context)
                .inflate(R.layout.logo_item_recycler_view, parent, false)
        }
        return MyViewHolder(v)// pass the view to View Holder
    }

    /**
     * True only for positions 5 to 9 when the user has not bought the app. For example, position 7
     * returns true and position 10 returns false.
     */
    private fun isSocialOffer(position: Int): Boolean {
        val isInAppPurchased = billing.isInAppPurchased
        val isSocialOffer = position < free && position >= free - 5

        return isSocialOffer && !isInAppPurchased && !isInAppPurchased
    }

    /**
     * Binding only reads cached thumbnails; a missing thumbnail shows the placeholder until a
     * download task fills it in.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val isSocialOffer = isSocialOffer(position)

        // set the data in items
        globalPosition = position
        val filename = folderName + position

        try {
            // Clears the old bitmap of a recycled holder so it does not flash the previous logo
            // while the new one loads.
            holder.imageView.setImageDrawable(null)
            holder.imageView.setImageResource(R.drawable.placeholder)
            setBitmap(holder.imageView, position)

            holder.freeIcon.visibility =
                if (isSocialOffer && Constants.isSocialOfferEnabled()) View.VISIBLE else View.GONE

            // The lock badge hides below the free count and also for buyers or free users; above
            // it, everyone else sees the pro icon.
            if (position < free) {
                holder.lockview.visibility = View.INVISIBLE
            } else {
                if (!billing.isInAppPurchased && !Constants.isUserFree) {
                    holder.lockview.setPadding(0, 0, 0, 0)
                    holder.lockview.setImageResource(R.drawable.pro_icon)
                    holder.lockview.visibility = View.VISIBLE
                } else {
                    holder.lockview.visibility = View.INVISIBLE
                }

            }

        } catch (o: OutOfMemoryError) {
        }


        // The click handler uses the position captured at bind time, and it is still attached if
        // an OutOfMemoryError ended the image setup early.
        holder.itemView.setOnClickListener { onItemClickViewPager(position) }

    }

    override fun getItemCount(): Int {
        return totalImages
    }

    /**
     * Looks up the thumbnail, lock and free-offer views once, so binding does not search the
     * layout each time.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView
        var lockview: ImageView
        var freeIcon: ImageView

        init {
            imageView = view.findViewById(R.id.thumb)
            lockview = view.findViewById(R.id.lock)
            freeIcon = view.findViewById(R.id.freeIcons)
        }
    }


    /**
     * Fetches the full-size image for a 1-based index from
     * categories/icon/assets/<folder>/<index>.png into the local .<folder> directory. A
     * non-cancelable loader covers the wait.
     */
    private fun downloadWithTransferUtility(logo_naming_index: Int) {
        try {
            val dialog = Dialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dilog_svg_loader)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
            dialog.setCancelable(false)
            dialog.show()

            val path = folderName
            val folder = "categories/icon/assets/$path"

            val fileName = logo_naming_index.toString() + ".png"
            val localPath = S3Utils.localPath(".$folderName", "$fileName")
            val s3path = S3Utils.s3path(context, "$folder", "$fileName")
            S3Utils.download(context, localPath, s3path, object : S3Utils.CompletionListener{
                override fun onCompleted(exception: Exception?) {

                    Log.e("downloadLogo", "exception=$exception")
                    try {
                        // The dialog may no longer be attached to a window when the download ends,
                        // so an IllegalArgumentException from dismiss is ignored.
                        dialog.dismiss()
                    } catch (e: IllegalArgumentException) {

                    }

                    // On success the flow continues through the ad check. On failure the app sends
                    // an analytics event only when online, then always shows the no-connection
                    // toast.
                    if (exception == null) {
                        goToEditorWithAD(logo_naming_index)
                    } else {
                        val bundle = Bundle()
                        bundle.putString("exception", exception.message)
                        bundle.putString("class", "View Pager Screen")
                        if (isNetworkAvailable) {
                            mFirebaseAnalytics.logEvent("s3_download_failed", bundle)
                        }


                        editActivityUtils!!.showToast(context.getString(R.string.no_internet_connection))


                    }
                }
            })
        } catch (e: Exception) {

        }

    }

    /**
     * Buyers, users with the ad-free preference, and cases with no interstitial loaded go straight
     * to the editor. Otherwise the ad is shown, and onAdClose continues the flow.
     */
    fun goToEditorWithAD(logo_naming_index: Int) {


        if (!billing.isInAppPurchased) {
            Log.e("downloadLogo", "not pro user");

            Log.e("downloadLogo", "adfree");
            if (prefManager.isAdFree()) {
                Log.e("downloadLogo", "adfree low 5");
                goToEditingWindow(logo_naming_index)
            } else {
                Log.e("downloadLogo", "show ad");
                if (AdManger.isInterstialLoaded()) {
                    // The index is passed as index minus one because onAdClose adds one back.
                    AdManger.showInterstial(
                        context,
                        logo_naming_index - 1,
                        "create",
                        this as AdManger.AdManagerListener, 1
                    );
                } else {
                    goToEditingWindow(logo_naming_index)
                }
            }
        } else {
            goToEditingWindow(logo_naming_index);
        }
    }

    /**
     * Converts the 1-based index back to the 0-based position extra. Inside
     * SingleCategoryActivity, the intent becomes result code 115 and that activity finishes, so
     * its caller opens the editor; any other context starts EditingActivity directly.
     */
    private fun goToEditingWindow(logo_naming_index: Int) {

        Log.e("AdManager", "goToEditingWindow LM:" + logo_naming_index)
        val go = Intent(context, EditingActivity::class.java)
        go.putExtra("position", logo_naming_index - 1)
        go.putExtra("name", folderName)
        if (context is SingleCategoryActivity) {
            (context as SingleCategoryActivity).setResult(115, go)
            (context as SingleCategoryActivity).finish()
        } else {
            context.startActivity(go)
        }

    }

    /**
     * Reports true only when an active network exists and is connected, so it is false in airplane
     * mode or with no network.
     */
    internal val isNetworkAvailable: Boolean
        get() {
            val connectivityManager =
                context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            return activeNetworkInfo != null && activeNetworkInfo.isConnected
        }




    /**
     * Works out the local path of the full image, using position + 1 as the file number, then
     * branches on the free-logos resource count.
     */
    fun onItemClickViewPager(position: Int) {

        val path = S3Utils.localPath(".$folderName", "" + (position + 1) + ".png")
        val file = File(path)
        val filename = folderName + position

        // Free logos in the social offer range open the follow dialog instead of the logo while
        // the offer is enabled.
        if (position < context.resources.getInteger(R.integer.freelogos)) {
            //is Free
            if (isSocialOffer(position) && Constants.isSocialOfferEnabled()) {
                // Show the social follow offer dialog.
                socialOfferDialog()
            } else {
                openIcon(position, path, file)
            }
        } else if (position >= context.resources.getInteger(R.integer.freelogos)) {
            //Is Locked
            if (billing.isInAppPurchased || Constants.isUserFree) {
                openIcon(position, path, file)
            } else {
                if (Constants.isKoreanOrIranian) {
                    val str = context.getString(R.string.rewardedVdoIdVungle)
                    if (AdManger.isRewardedLoaded()) {
                        val inflater =
                            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        val convertView = inflater.inflate(R.layout.pro_feature_reward, null)

                        val dialog = Dialog(context)
                        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog.setContentView(convertView)
                        dialog.setCancelable(false)
                        dialog.show()
                        convertView.findViewById<View>(R.id.playVdoBtn)
                            .setOnClickListener {
                                dialog.dismiss()
                                showVideoAd()
                            }

                        convertView.findViewById<View>(R.id.buyPro)
                            .setOnClickListener {
                                dialog.dismiss()
                                buyPro()
                            }

                        convertView.findViewById<View>(R.id.cancelBtn)
                            .setOnClickListener { dialog.dismiss() }
                    } else {
                        buyPro()
                    }
                } else {
                    buyPro()
                }
            }
        }
    }

    /**
     * Does nothing unless a rewarded ad is loaded; the event is logged before the ad is shown.
     */
    fun showVideoAd() {
        if (AdManger.isRewardedLoaded()) {
            editActivityUtils!!.logGeneralEvent(
                context,
                "rewardedVdoPlayedCreateSection",
                "create"
            )
            AdManger.showRewardedAD2(context)
        }
    }

    /**
     * Stores the folder name in lower case as a user property before opening the pro screen. The
     * cast needs the context to be an Activity and throws ClassCastException otherwise.
     */
    fun buyPro() {
        mFirebaseAnalytics.setUserProperty("inAppPurchased", "fromCreate")
        mFirebaseAnalytics.setUserProperty("in_app_from_create", folderName.toLowerCase(Locale.ROOT))

        Util.goToProMethod(context as Activity, prefManager)
    }

    /**
     * A missing full image is downloaded only when online, with position + 1 as the file number;
     * offline, the user gets a toast. An image already on disk opens the editor with no ad check.
     */
    fun openIcon(position: Int, logoPath: String?, logoFile: File) {
        val logoUri = Uri.parse(logoPath)
        if (!logoFile.exists()) {
            if (isNetworkAvailable) {
                downloadWithTransferUtility(position + 1)
            } else {
                editActivityUtils!!.showToast(context.getString(R.string.no_internet_connection))


            }
        } else {
            goToEditingWindow(position + 1)
        }
    }


    /**
     * isPremiumCountry picks both the texts and the link: fbUrl when true, instaUrl when false.
     */
    private fun socialOfferDialog(): Dialog {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val convertView = inflater.inflate(R.layout.dialog_free_facebook, null)
        val dialog = Dialog(context)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(convertView)
        dialog.setCancelable(false)
        val textMain = convertView.findViewById<TextView>(R.id.textMain)
        val yes_tv = convertView.findViewById<TextView>(R.id.yes_tv)
        if (isPremiumCountry) {
            textMain.text = context.getString(R.string.subscribe_messanger)
            yes_tv.text =
                context.getString(R.string.subscribe)
            val backView = convertView.findViewById<TextView>(R.id.back)
            backView.text = context.getString(R.string.subscribe_to_unlock)
        } else {
            textMain.text = context.getString(R.string.subscribe_insta)
            yes_tv.text =
                context.getString(R.string.follow_and_get_free)
            val backView = convertView.findViewById<TextView>(R.id.back)
            backView.text = context.getString(R.string.follow_to_unlock)

        }

        val cross = convertView.findViewById<ImageView>(R.id.cross)
        yes_tv.setOnClickListener {
            // dismiss comes after startActivity, so if no app can handle the link,
            // ActivityNotFoundException skips the dismiss and the dialog stays open.
            try {
                if (isPremiumCountry) {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(fbUrl)))
                } else {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(instaUrl)))
                }

                dialog.dismiss()
            } catch (e: ActivityNotFoundException) {

            }
        }
        cross.setOnClickListener { dialog.dismiss() }
        dialog.show()
        return dialog
    }


    /**
     * Checks for the thumbnail off the main thread and downloads it if it is missing. Tagging the
     * view with its position lets the download callback notice that the view was recycled for
     * another item.
     */
    inner class DownloadBitmapTask(var imageView: ImageView, var position: Int) :
        AsyncTask<Int, Void, Boolean>() {
        internal var localPath: String? = null
        private var s3Path: String? = null

        init {
            imageView.setTag(R.id.thumb, position)
        }

        override fun doInBackground(vararg ints: Int?): Boolean? {
            val fileName = "" + (position + 1) + ".png"
            // Thumbnails are stored under thumbnail/icon/<folder>THUMBNAILS, with the same 1-based
            // file name as the full image.
            val folder = "thumbnail/icon/$folderName" + "THUMBNAILS"
            localPath = S3Utils.localPath(".$folder", fileName)
            s3Path = S3Utils.s3path(context, "$folder", "$fileName")

            return File(localPath!!).exists()
        }

        override fun onPostExecute(exists: Boolean) {
            super.onPostExecute(exists)
            if (exists) {
                imageView.loadThumbnail(localPath!!)
            } else {
                imageView.setImageDrawable(null)
                if (s3Path != null) {
                    S3Utils.download(
                        context,
                        localPath,
                        s3Path!!,
                        object : S3Utils.CompletionListener {
                            override fun onCompleted(exception: Exception?) {
                                // Loads the image only if the view's tag still shows this
                                // position, so a late download does not overwrite a recycled cell.
                                if (exception == null && imageView.getTag(R.id.thumb) == position) {
                                    imageView.loadThumbnail(localPath!!)
                                }
                            }
                        })
                }
            }
        }
    }

    fun downloadBitmap(iv: ImageView, position: Int) {
        DownloadBitmapTask(iv, position).execute()
    }


    /**
     * Like DownloadBitmapTask but never downloads: it shows the cached thumbnail or leaves the
     * placeholder.
     */
    inner class SetImageTask(
        var imageView: ImageView,
        var position: Int
    ) : AsyncTask<Int, Void, Boolean>() {
        private var localPath: String? = null
        private var s3Path: String? = null

        override fun doInBackground(vararg ints: Int?): Boolean? {
            val fileName = "" + (position + 1) + ".png"
            val folder = "thumbnail/icon/$folderName" + "THUMBNAILS"
            localPath = S3Utils.localPath(".$folder", fileName)
            s3Path = S3Utils.s3path(context, "$folder", "$fileName")
            Log.d(TAG, "doInBackground: $s3Path")
            return File(localPath!!).exists()
        }

        override fun onPostExecute(exists: Boolean) {
            super.onPostExecute(exists)
            if (exists) {
                imageView.loadThumbnail(localPath!!)
            } else {
                imageView.setImageResource(R.drawable.placeholder)
            }
        }
    }

    /**
     * The tag is set before the task runs, so a later DownloadBitmapTask on the same view sees the
     * current position.
     */
    fun setBitmap(iv: ImageView, position: Int) {
        iv.setTag(R.id.thumb, position)
        SetImageTask(iv, position).execute()
    }

    /**
     * Copies the constructor arguments and gets the shared billing, preference, remote config and
     * analytics instances used by the click and bind paths.
     */
    init {

        this.context = context
        editActivityUtils = EditActivityUtils(context)
        billing = Billing.getInstance(context)
        prefManager = PrefManager.getInstance()
        this.cameFromActivity = cameFromActivity
        this.folderName = folderName
        this.thumbFolder = folderName + "THUMBNAILS"
        this.fbUrl = fb_url
        this.twitterUrl = twitterUrl
        this.isPremiumCountry = isPremiumCountry
        this.totalImages = count
        this.firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        this.isTwitterOn = isTwitterOn
        this.instaUrl = instaUrl

        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)

        // The ad preferences file is opened in private mode, so only this app can read it.
        this.pref = context.getSharedPreferences("prefForAds", Context.MODE_PRIVATE)

    }

    companion object {

        const val TAG = " logosAdapter"


        /**
         * Parses two dd-MM-yyyy strings and returns the whole days between them. For two dates
         * three days apart, 72 hours / 24 gives 3. If the second date is earlier the result is
         * negative, and if parsing fails the null date makes the !! throw.
         */
        fun getdatsBetweenDateRange(firstDate: String?, secondDate: String?): Int {

            val myFormat = "dd-MM-yyyy"

            val sdf = SimpleDateFormat(myFormat)
            var date1: Date? = null
            var date2: Date? = null

            try {
                date1 = sdf.parse(firstDate!!)
                date2 = sdf.parse(secondDate!!)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            val difference = date2!!.time - date1!!.time
            TimeUnit.MILLISECONDS.toSeconds(difference)
            TimeUnit.MILLISECONDS.toMinutes(difference)
            return (TimeUnit.MILLISECONDS.toHours(difference) / 24).toInt()
        }
    }

}
