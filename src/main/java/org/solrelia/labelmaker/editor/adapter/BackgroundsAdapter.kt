/*
 * Shows a grid of background thumbnails: two fixed tiles ("none" and "import") come first,
 * followed by totalImages remote images, so adapter position p stands for image index p-1. Binding
 * picks, for each position, whether to show a free tag or a lock, based on Billing and Constants
 * flags. Clicking a tile sends it to an EditingActivity callback, a social-offer dialog, the
 * billing screen, or download(). download() reuses a cached file or fetches it from S3, then
 * finishWithSuccess() hands the index back to whichever activity hosts the adapter.
 */
package org.solrelia.labelmaker.editor.adapter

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
import org.solrelia.labelmaker.editor.EditingActivity
import org.solrelia.labelmaker.utils.EditActivityUtils
import org.solrelia.labelmaker.utils.FirebaseRemoteConfigUtils
import org.solrelia.labelmaker.utils.S3Utils
import org.solrelia.labelmaker.utils.Util
import org.solrelia.labelmaker.widget.ext.loadThumbnail

class BackgroundsAdapter(
    context: Context,
    private val totalImages: Int,
    folderNamee: String
) : RecyclerView.Adapter<BackgroundsAdapter.MyViewHolder>() {
    private val mFirebaseAnalytics: FirebaseAnalytics
    var prefManager: PrefManager
    /**
     * Overwritten with each position as it is bound, so it holds the most recently bound position,
     * not the clicked one.
     */
    var global_position: Int = 0
    /**
     * Folder name passed to S3Utils when building thumbnail URLs, separate from the BACKGROUNDSNEW
     * folder used for full-size downloads.
     */
    private val thumbsFolder = "BACKGROUNDSTHUMBNAILS"
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView = view.findViewById(R.id.thumb) as ImageView
        var placeHolder: ImageView = view.findViewById(R.id.placeHolder)
        var lockview: ImageView = view.findViewById(R.id.lock) as ImageView
        var freeTag: ImageView = view.findViewById(R.id.freeTag) as ImageView
    }
    internal var pref_for_bumper: SharedPreferences
    internal var editor_bumper: SharedPreferences.Editor
    var context: Context = context
    var editActivityUtils: EditActivityUtils = EditActivityUtils(this.context)
    /**
     * These defaults are replaced in init by remote config values.
     */
    var fb_url = "http://links.example/app_fb"
    var insta_url = "http://links.example/app_insta"

    private val dir: File = File(S3Utils.BASE_LOCAL_PATH + "." + folderNamee)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_view_for_overlay, parent, false)

        return MyViewHolder(itemView)
    }

    private lateinit var billing: Billing
    var firebaseRemoteConfigUtils: FirebaseRemoteConfigUtils? = null
    var isPremiumCountry = false

    /**
     * The !! on the remote config reads means a null value for fb_url, isPremiumCountry or
     * insta_url throws during construction.
     */
    init {

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        prefManager = PrefManager.getInstance()
        firebaseRemoteConfigUtils = FirebaseRemoteConfigUtils(context,null)
        fb_url = firebaseRemoteConfigUtils!!.getString("fb_url")!!
        isPremiumCountry = firebaseRemoteConfigUtils!!.getBoolean("isPremiumCountry")!!
        insta_url = firebaseRemoteConfigUtils!!.getString("insta_url")!!
        pref_for_bumper = context.getSharedPreferences(
            "prefForBumper",
            Context.MODE_PRIVATE
        )
        editor_bumper = pref_for_bumper.edit()
        billing = Billing.getInstance(this.context)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        global_position = position
        // Clears image, tags and visibility first, so that only the branches below decide what
        // this position shows.
        holder.imageView.setImageDrawable(null)
        holder.freeTag.visibility = View.INVISIBLE
        holder.lockview.visibility = View.INVISIBLE
        holder.imageView.visibility = View.INVISIBLE
        // Positions 0 and 1 are the fixed tiles; only positions 2 and above load remote
        // thumbnails.
        if (position > 1) {

            // Positions 5..11 form the social-offer tier, and the free tag appears only for unpaid
            // users while the offer is enabled.
            if (position in 5..11) {
                if (!billing.isInAppPurchased() && Constants.isSocialOfferEnabled()) {
                    holder.freeTag.visibility = View.VISIBLE
                }
            } else {
                holder.freeTag.visibility = View.INVISIBLE
            }


            // Positions 12 and above are premium and show a lock unless the user purchased, is
            // marked free, or is trying pro.
            if (position > 11) {
                if (!billing.isInAppPurchased() && !Constants.isUserFree() && !Constants.isTryingPro()) {
                    holder.lockview.visibility = View.VISIBLE
                } else {
                    holder.lockview.visibility = View.INVISIBLE
                }
            } else {
                holder.lockview.visibility = View.INVISIBLE

            }

            holder.placeHolder.visibility = View.GONE
            holder.imageView.visibility = View.VISIBLE
            // Thumbnail names follow the image index, e.g. position 5 loads "4.png".
            holder.imageView.loadThumbnail(
                S3Utils.s3BackgroundThumbnailUrl(
                    context,
                    thumbsFolder,
                    "${(position - 1)}.png"
                )
            )
        } else {
            holder.imageView.visibility = View.VISIBLE
            if (position == 0) holder.imageView.setImageResource(R.drawable.none_bg_icon)
            if (position == 1) holder.imageView.setImageResource(R.drawable.import_icon)
        }
        holder.itemView.setOnClickListener {
            Log.e("clicked", "BackgroundImagePosition")

            // The click uses the position captured at bind time.
            this.onItemClick(position)
        }
        // Keeps this holder out of the recycled pool, so RecyclerView does not reuse its view for
        // another position.
        holder.setIsRecyclable(false)
    }


    override fun getItemCount(): Int {
        // Two extra items for the "none" and "import" tiles ahead of the images.
        return totalImages + 2
    }

    /**
     * Routes a tile tap by tier, and every download tier passes position-1 as the image index.
     */
    fun onItemClick(position: Int) {
        Log.e("onBackgroundImage", position.toString())
        if (position == 0) {
            if (context is EditingActivity) { //when user click on None
                (context as EditingActivity).onBgNone()
            }
        } else if (position == 1) { // when user click on import
            if (context is EditingActivity) {
                (context as EditingActivity).onBgImport()
            }
        } else if (position < 12) {
            // Positions 2..4 are always free, e.g. position 3 downloads image 2.
            if (position <=4) {
                download(position-1)
            } else {
                // Unpaid users who are not marked free get the social-offer dialog while the offer
                // is enabled; anyone else downloads directly.
                if (!billing.isInAppPurchased() && !Constants.isUserFree() && Constants.isSocialOfferEnabled()) {
                    val lInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val layout = lInflater.inflate(R.layout.dilog_free_by_instagram, null)
                    val dialog = Dialog(context)
                    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    // requestWindowFeature must come before setContentView, or Android throws.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setContentView(layout)
                    dialog.setCancelable(false)
                    // Premium-country users see the Messenger wording, and the yes button then
                    // opens fb_url instead of Instagram.
                    if (isPremiumCountry) {
                        val inta = layout.findViewById(R.id.textMainInsta) as TextView
                        inta.text = "Subscribe us on Messenger to get this Background for free"
                        val button = layout.findViewById(R.id.yes_tv) as TextView
                        button.text = "Subscribe"
                        val subscribe = layout.findViewById(R.id.back) as TextView
                        subscribe.text = "Subscribe to Unlock"
                    }
                    layout.findViewById<View>(R.id.yes_tv).setOnClickListener {
                        try {
                            if (isPremiumCountry) {
                                context.startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(fb_url)
                                    )
                                )
                            } else {
                                // Sends the intent to the Instagram app first; if it is not
                                // installed, the same link is opened through any VIEW handler.
                                val uri = Uri.parse(insta_url)
                                val likeIng = Intent(Intent.ACTION_VIEW, uri)
                                likeIng.setPackage("com.instagram.android")
                                try {
                                    context.startActivity(likeIng)
                                } catch (e: ActivityNotFoundException) {
                                    context.startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse(insta_url)
                                        )
                                    )
                                }
                            }
                        } catch (e: ActivityNotFoundException) {
    
                        }
                        // Runs even when no activity could handle the link, because the outer
                        // catch swallows ActivityNotFoundException.
                        dialog.dismiss()
                    }
                    layout.findViewById<View>(R.id.cross).setOnClickListener { dialog.dismiss() }
                    dialog.show()
                } else {
                    download(position-1)
                }
            }
        } else {    // when user click on premium backgrounds
            // Premium tier: locked users get two analytics user properties recording the source
            // and the tapped position, then the billing screen.
            if (!billing.isInAppPurchased() && !Constants.isUserFree() && !Constants.isTryingPro()) {
                mFirebaseAnalytics.setUserProperty("inAppPurchased", "fromBackgrounds");
                mFirebaseAnalytics.setUserProperty("in_app_from_backgrounds", "BG_Position="+position);
                billing.startActivity(context)
            } else {

                download(position-1)

            }
        }
    }

    /**
     * Takes an image index, not an adapter position.
     */
    private fun download(position: Int) {
        val file = File(S3Utils.BASE_LOCAL_PATH + ".BACKGROUNDSNEW/"+position+".png")
        // A file already on disk skips the network and is returned at once.
        if (!file.exists()) {
            if (isNetworkAvailable()) {
                // Casts context to Activity, so the adapter must be created with an Activity
                // context here.
                val dialog = Util.downloadingDialog(
                    context as Activity,
                    context.getString(R.string.downloading_hd_image)
                )

                S3Utils.download(
                    context,
                    S3Utils.localPath(".BACKGROUNDSNEW/"+position+".png"),
                    S3Utils.s3path(context, "BACKGROUNDSNEW/"+position+".png"),
                    object : S3Utils.CompletionListener {
                        override fun onCompleted(e: Exception?) {
                            try {
                                // Wrapped in a try so that a failure while closing the dialog
                                // cannot stop the result from being handled below.
                                if (dialog.isShowing()) {
                                    dialog.dismiss()
                                    dialog.hide()
                                }
                            } catch (e1: Throwable) {
                            }
                            // A null exception means the download succeeded; any error only shows
                            // a toast, and nothing is returned.
                            if (e == null) {
                                finishWithSuccess(position)
                            } else {
                                editActivityUtils.showToast(context.getString(R.string.toast_internet_error))
                            }
                        }
                    })
            } else {
                Toast.makeText(context, context.getString(R.string.toast_internet_error), Toast.LENGTH_SHORT).show()
            }
        } else {
            finishWithSuccess(position)
        }
    }

    /**
     * In BackgroundImagesActivity the index goes back as the "BackgroundImagePosition" extra with
     * RESULT_OK and the activity finishes; in EditingActivity it is passed to onBackgroundImage;
     * other contexts get nothing.
     */
    internal fun finishWithSuccess(pos:Int) {
        val resultintnet = Intent()
        resultintnet.putExtra("BackgroundImagePosition",pos)
        if (context is BackgroundImagesActivity) {
            (context as BackgroundImagesActivity).setResult(Activity.RESULT_OK, resultintnet)
            (context as BackgroundImagesActivity).finish()
        } else {
            if (context is EditingActivity) {
                (context as EditingActivity).onBackgroundImage(pos)
            }
        }
    }

    fun isNetworkAvailable(): Boolean {
        val connectivityManager
                = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // Returns false when there is no active network, as well as when there is one that is not
        // connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    /**
     * IDs equal positions, so each tile's ID is its adapter position.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
