/*
 * Shows a grid of background thumbnails and turns a tap into a chosen background for the hosting
 * screen. Binding shows each thumbnail and sets its free tag and lock from where it sits in the
 * list and from the billing and offer state. A tap passes a 1-based item number to onItemClick,
 * which picks one of three paths: download at once, show a social follow dialog, or open the
 * purchase flow. download fetches the full image into local storage if it is not there yet, then
 * finishWithSuccess returns the number as the activity result and closes the activity.
 */
package org.solrelia.labelmaker.editingModule.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.analytics.FirebaseAnalytics

import java.io.File

import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.billing.Billing
import org.solrelia.labelmaker.common.Constants
import org.solrelia.labelmaker.common.PrefManager
import org.solrelia.labelmaker.editor.BackgroundImagesActivity
import org.solrelia.labelmaker.utils.FirebaseRemoteConfigUtils
import org.solrelia.labelmaker.utils.S3Utils
import org.solrelia.labelmaker.utils.Util
import org.solrelia.labelmaker.widget.ext.loadThumbnail

/**
 * The totalImages argument fixes the item count, and folderNamee only sets dir. Every cast in
 * download assumes the context is a BackgroundImagesActivity.
 */
class BackgroundsAdapterRecycler(
    var context: Context,
    private val totalImages: Int,
    folderNamee: String
) : RecyclerView.Adapter<BackgroundsAdapterRecycler.MyViewHolder>() {
    /**
     * Holds the adapter position bound most recently, not the one that was tapped.
     */
    var global_position = 0
    /**
     * These three URLs are only defaults, because init replaces them with remote config values.
     */
    var fb_url = "http://social.example/fb"
    var insta_url = "http://social.example/insta"
    var twitterUrl = "https://social.example/twitter"
    /**
     * Remote folder that holds the small preview images, while full images come from
     * BACKGROUNDSNEW.
     */
    private var thumbsFolder: String? = "BACKGROUNDSTHUMBNAILS"
    private val mFirebaseAnalytics: FirebaseAnalytics
    var prefManager: PrefManager
    var firebaseRemoteConfigUtils: FirebaseRemoteConfigUtils? = null
    var isPremiumCountry = false
    private val dir: File
    internal var pref_for_bumper: SharedPreferences = context.getSharedPreferences("prefForBumper", Context.MODE_PRIVATE)
    internal var editor_bumper: SharedPreferences.Editor = pref_for_bumper.edit()
    /**
     * Assigned in init, which runs after all the property initializers above, so it is set before
     * any bind or click.
     */
    private lateinit var billing: Billing

    /**
     * Uses the position as a stable id, which holds only while the list never reorders.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_view_for_bgs, parent, false)
        return MyViewHolder(itemView)
    }

    @SuppressLint("RecyclerView")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Records the last bound position, which is not necessarily the visible or tapped one.
        global_position = position
        val imageView = holder.imageView
        // Clears the old bitmap so a recycled holder does not briefly show another background
        // while the new thumbnail loads.
        imageView.setImageDrawable(null)
        val imageURL = "BACKGROUNDSNEW$position"

        // Adapter positions 3 to 9 are items 4 to 10 in the 1-based numbering that onItemClick
        // uses, which is the range gated by the social offer.
        if (position in 3..9) {
            if (!billing.isInAppPurchased && Constants.isSocialOfferEnabled()) {
                holder.freeTag.visibility = VISIBLE
            }
        } else {
            holder.freeTag.visibility = INVISIBLE
        }

        // Positions from 10 up are items 11 and later, locked unless the user has purchased, is
        // free, or is trying pro.
        if (position > 9) {
            if (billing.isInAppPurchased || Constants.isUserFree() || Constants.isTryingPro()) {
                holder.lockview.visibility = INVISIBLE
            } else {
                holder.lockview.visibility = VISIBLE
            }
        } else {
            holder.lockview.visibility = INVISIBLE
        }
        holder.placeHolder.visibility = View.GONE
        // Thumbnail files are numbered from 1, so position 0 loads "1.png".
        imageView.loadThumbnail(S3Utils.s3BackgroundThumbnailUrl(context, thumbsFolder!!, "${position + 1}.png"))
        holder.itemView.setOnClickListener {
            Log.e("clicked", "BackgroundImagePosition")
            // Converts to 1-based here, so adapter position 10 becomes item 11 and takes the
            // purchase branch.
            onItemClick(position + 1)
        }
    }

    override fun getItemCount(): Int {
        return totalImages
    }

    /**
     * Expects a 1-based item number. Items 1 to 3 always download. Items 4 to 10 show the follow
     * dialog only when the user has not purchased, is not free, and the offer is enabled. Items 11
     * and up open billing unless the user has purchased, is free, or is trying pro.
     */
    fun onItemClick(position: Int) {
        Log.e("onBackgroundImage", position.toString())
        if (position < 11) {
            if (position <= 3) {
                download(position)
            } else {
                if (!billing.isInAppPurchased && !Constants.isUserFree() && Constants.isSocialOfferEnabled()) {
                    val inflator = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val alertLayout =
                        inflator.inflate(R.layout.dilog_free_by_instagram, null)
                    val dilog = Dialog(context)
                    dilog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dilog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dilog.setContentView(alertLayout)
                    // The dialog cannot be dismissed by back or an outside tap, so only the yes or
                    // cross buttons close it.
                    dilog.setCancelable(false)
                    // The remote config flag chooses both the dialog wording and which link the
                    // yes button opens.
                    if (isPremiumCountry) {
                        alertLayout.findViewById<TextView>(R.id.textMainInsta)
                            .text = context.getString(R.string.messanger_dialogue_main_text)
                        alertLayout.findViewById<TextView>(R.id.yes_tv)
                            .text = context.getString(R.string.subscribe)
                        alertLayout.findViewById<TextView>(R.id.back)
                            .text = context.getString(R.string.subscribe_to_unlock)
                    } else {
                        alertLayout.findViewById<TextView>(R.id.textMainInsta)
                            .text = context.getString(R.string.subscribe_twitter)
                        alertLayout.findViewById<TextView>(R.id.yes_tv)
                            .text = context.getString(R.string.follow_and_get_free)
                        alertLayout.findViewById<TextView>(R.id.back)
                            .text = context.getString(R.string.follow_to_unlock)
                    }
                    // Opens the external link and then always dismisses the dialog. It does not
                    // download the background or unlock anything itself.
                    alertLayout.findViewById<View>(R.id.yes_tv).setOnClickListener {
                        try {
                            if (isPremiumCountry) {
                                context.startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(fb_url)
                                    )
                                )
                            } else {
                                val uri: Uri = Uri.parse(twitterUrl)
                                val likeIng = Intent(Intent.ACTION_VIEW, uri)
                                // Limits the intent to one app package. If that app is missing,
                                // the inner catch retries the same URL with any handler that can
                                // view it.
                                likeIng.setPackage("com.twitter.android")
                                try {
                                    context.startActivity(likeIng)
                                } catch (e: ActivityNotFoundException) {
                                    context.startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse(twitterUrl)
                                        )
                                    )
                                }
                            }
                        } catch (e: ActivityNotFoundException) {
                        }
                        dilog.dismiss()
                    }
                    alertLayout.findViewById<View>(R.id.cross).setOnClickListener {
                        dilog.dismiss()
                    }
                    dilog.show()
                } else {
                    download(position)
                }
            }
        } else {
            // Records where the purchase started as analytics user properties before the billing
            // screen opens.
            if (!billing.isInAppPurchased && !Constants.isUserFree() && !Constants.isTryingPro()) {
                mFirebaseAnalytics.setUserProperty("inAppPurchased", "fromBackgrounds")
                mFirebaseAnalytics.setUserProperty("in_app_from_backgrounds", "BG_Position=$position")
                billing.startActivity(context)
            } else {
                download(position)
            }
        }
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView = view.findViewById(R.id.thumb)
        var placeHolder: ImageView = view.findViewById(R.id.placeHolder)
        var lockview: ImageView = view.findViewById(R.id.lock)
        var freeTag: ImageView = view.findViewById(R.id.freeTag)
    }

    /**
     * Downloads only when the local copy is missing, so a later tap on the same item returns at
     * once without network access.
     */
    private fun download(position: Int){
        // This path is the same file that S3Utils.localPath builds below, so a finished download
        // is found on the next tap.
        if (!File("${S3Utils.BASE_LOCAL_PATH}.BACKGROUNDSNEW/$position.png").exists()) {
            if (isNetworkAvailable) {
                // Casts the context to the activity, so the adapter must be hosted by
                // BackgroundImagesActivity or this throws ClassCastException.
                val dialog = Util.downloadingDialog(
                    context as BackgroundImagesActivity,
                    context.getString(R.string.downloading_hd_image)
                )
                S3Utils.download(
                    context,
                    S3Utils.localPath(".BACKGROUNDSNEW/$position.png"),
                    S3Utils.s3path(context, "BACKGROUNDSNEW/$position.png"),
                    object : S3Utils.CompletionListener {
                        override fun onCompleted(exception: Exception?) {
                            try {
                                // Dismisses only while the dialog is showing and the activity is
                                // not finishing, to avoid touching a window that is being torn
                                // down.
                                if (dialog.isShowing && !(context as BackgroundImagesActivity).isFinishing) {
                                    dialog.dismiss()
                                }
                                // A null exception means success. Any exception leads to the
                                // generic internet error toast instead.
                                if (exception == null) {
                                    finishWithSuccess(position)
                                } else {
                                    Toast.makeText(context, context.getString(R.string.toast_internet_error), Toast.LENGTH_SHORT).show()
                                }
                            } catch (e: Throwable) {
                            }
                        }
                    }
                )
            } else {
                Toast.makeText(context, context.getString(R.string.toast_internet_error), Toast.LENGTH_SHORT).show()
            }
        } else {
            finishWithSuccess(position)
        }
    }

    // Logic for returning back
    private fun finishWithSuccess(position: Int) {
        // The result extra carries the 1-based item number, which is also the file name under
        // BACKGROUNDSNEW.
        val return_intent = Intent()
        return_intent.putExtra("BackgroundImagePosition", position)
        // Does nothing for any other context type, so the screen stays open.
        if(context is BackgroundImagesActivity) {
            (context as BackgroundImagesActivity).setResult(Activity.RESULT_OK, return_intent)
            (context as BackgroundImagesActivity).finish()
        }

    }

    /**
     * Reports false when there is no active network, and otherwise whether that network is
     * connected, and is read again on each access.
     */
    val isNetworkAvailable: Boolean
        get() {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            return activeNetworkInfo != null && activeNetworkInfo.isConnected
        }

    init {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        prefManager = PrefManager.getInstance()
        firebaseRemoteConfigUtils = FirebaseRemoteConfigUtils(context, null)
        // The !! operators throw if remote config returns null for any of these keys, which would
        // fail construction of the adapter.
        fb_url = firebaseRemoteConfigUtils!!.getString("fb_url")!!
        isPremiumCountry = firebaseRemoteConfigUtils!!.getBoolean("isPremiumCountry")!!
        insta_url = firebaseRemoteConfigUtils!!.getString("insta_url")!!
        twitterUrl = firebaseRemoteConfigUtils!!.getString("twitterUrl")!!
        val folderName = folderNamee
        // Builds a hidden directory name by placing a dot before the folder name under the base
        // local path.
        dir = File("${S3Utils.BASE_LOCAL_PATH}.$folderName")
        billing = Billing.getInstance(context)
    }
}
