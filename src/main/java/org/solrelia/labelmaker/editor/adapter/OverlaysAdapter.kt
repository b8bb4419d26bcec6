/*
 * Shows a grid of overlay choices for a RecyclerView. Position 0 is a "none" tile and position 1
 * is an import tile. Every later position maps to a numbered PNG thumbnail kept in a dot-prefixed
 * local folder, and the thumbnail is fetched through S3Utils when it is not on disk. Each
 * thumbnail is scaled to 300 px wide using the mask's aspect ratio, then cut to the mask's shape
 * with a DST_IN composite. Free and lock badges depend on the index and on billing and Constants
 * flags, and a tap hands the position back to the hosting activity.
 */
package org.solrelia.labelmaker.editor.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.AmazonS3Client
import com.google.firebase.analytics.FirebaseAnalytics

import java.io.File
import java.io.IOException

import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.billing.Billing
import org.solrelia.labelmaker.common.Constants
import org.solrelia.labelmaker.common.PrefManager
import org.solrelia.labelmaker.editor.EditingActivity
import org.solrelia.labelmaker.editor.OverlayActivity
import org.solrelia.labelmaker.utils.S3Utils

/**
 * total_images is returned as the item count, so it includes the two fixed tiles. maskImage shapes
 * every thumbnail, and foldername names the directory created in init.
 */
class OverlaysAdapter(context: Context, total_images: Int, foldername: String, maskImage: Bitmap, fromTemp: Boolean) : RecyclerView.Adapter<OverlaysAdapter.MyViewHolder>() {
    internal lateinit var downloadObserverAsync: TransferObserver
    /**
     * Overwritten on every bind, so it holds the last position bound, which is not necessarily the
     * item that was tapped or is on screen.
     */
    var global_position: Int = 0
    var context: Context
    internal val total_images: Int
    internal var foldername: String
    internal var maskImage: Bitmap
    internal var overlaysThumbs: String
    /**
     * Local thumbnail paths are BASE_LOCAL_PATH + "." + thumbsFolder + "/N.png". Remote keys are
     * the s3path string + thumbsFolder + "/N.png".
     */
    internal var thumbsFolder: String?
    internal var fromTemp: Boolean
    var prefManager: PrefManager
    private var mFirebaseAnalytics: FirebaseAnalytics
    internal var transferUtility: TransferUtility?
    private val dir: File
    private val billing: Billing
    /**
     * ARGB_4444 stores 2 bytes per pixel instead of the 4 used by ARGB_8888, which halves decode
     * memory for each thumbnail.
     */
    internal var options: BitmapFactory.Options

    /**
     * Item IDs are just the adapter positions.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    init {
        this.context = context
        this.total_images = total_images
        this.foldername = foldername
        this.maskImage = maskImage
        this.overlaysThumbs = "Overlays/OVERLAYSNEWTHUMBS"
        Log.e("overlays_adapter", "OverlaysAdapter")
        this.thumbsFolder = overlaysThumbs
        this.fromTemp = fromTemp
        prefManager = PrefManager.instance
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)

        // On API 21 and above, the utility comes from S3Utils, with a fallback to building one
        // from AWSMobileClient's configuration and credentials. Below 21 it is always built
        // directly, so AWSMobileClient must already be initialized.
        if (Build.VERSION.SDK_INT >= 21) {
            transferUtility = S3Utils.createTransferUtility(context)
            Log.e("kitkatcrash", "greater than kitkat")
            if (transferUtility == null) {
                transferUtility = TransferUtility.builder().context(context).awsConfiguration(AWSMobileClient.getInstance().configuration).s3Client(AmazonS3Client(AWSMobileClient.getInstance().credentialsProvider)).build()
            }
        } else {
            Log.e("kitkatcrash", "kitkat")
            transferUtility = TransferUtility.builder().context(context).awsConfiguration(AWSMobileClient.getInstance().configuration).s3Client(AmazonS3Client(AWSMobileClient.getInstance().credentialsProvider)).build()

        }

        // For example, foldername "packs" gives BASE_LOCAL_PATH + ".packs". Any exception from
        // mkdirs is only printed.
        dir = File(S3Utils.BASE_LOCAL_PATH + "." + this.foldername)
        try {
            if (!dir.exists()) {
                dir.mkdirs()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        billing = Billing.getInstance(context)
        options = BitmapFactory.Options()
        options.inPreferredConfig = Bitmap.Config.ARGB_4444
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_view_for_overlay, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // Holders are recycled, so badges and the import layout are reset first. Otherwise state
        // from a previously bound item would remain visible.
        global_position = position
        holder.freeTag.visibility = View.INVISIBLE
        holder.lockview.visibility = View.INVISIBLE
        holder.importLayout.visibility = View.GONE


        if (position == 0) {
            //empty/none block
            holder.imageView.setImageResource(R.drawable.none_bg_icon)

        } else if (position == 1) {
            //import from gallery block
            holder.importLayout.visibility = View.VISIBLE
        }


        if (position >= 2) {

            // pos is the zero-based thumbnail index and the file is named pos + 1. For example,
            // position 2 gives pos 0 and "1.png", and position 5 gives pos 3 and "4.png".
            val pos = position - 2

            if (!File(S3Utils.BASE_LOCAL_PATH + "." + thumbsFolder + "/" + (pos + 1) + ".png").exists()) {
                val name = pos + 1
                S3Utils.download(context, S3Utils.BASE_LOCAL_PATH + "." + thumbsFolder + "/" + name + ".png", context.getString(R.string.s3path) + thumbsFolder + "/" + name + ".png", object : S3Utils.CompletionListener {
                    override fun onCompleted(exception: Exception?) {
                        // On a failed download nothing in the callback runs, so the placeholder
                        // set further down stays visible.
                        if (exception == null) {
                            holder.imageView.visibility = View.VISIBLE
                            holder.plceHolder.visibility = View.GONE
                            holder.imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                            Log.e("nameSuccess", "" + name)
                            try {
                                val resizedBG: Bitmap = BitmapFactory.decodeFile(S3Utils.BASE_LOCAL_PATH + "." + thumbsFolder + "/" + name + ".png", options)

                                // For a 600x900 mask the ratio is 1.5, so both the thumbnail and
                                // the mask are scaled to 300x450 and line up pixel for pixel.
                                val ratio = maskImage.height.toFloat() / maskImage.width
                                val resizedBitmap = OverlaysAdapter.resizeBitmap(resizedBG, Math.round(300f), Math.round(300 * ratio))
                                val scaledMask = OverlaysAdapter.resizeBitmap(maskImage, Math.round(300f), Math.round(300 * ratio))

                                val options2 = BitmapFactory.Options()
                                options2.inScaled = false

                                // The canvas matches the scaled mask, so both layers line up
                                // when drawn from the top-left corner.
                                val finalBitmap = Bitmap.createBitmap(scaledMask.width, scaledMask.height, Bitmap.Config.ARGB_4444)

                                //Create a new image bitmap and attach a brand new canvas to it
                                val tempCanvas = Canvas(finalBitmap)
                                // this will allow the image to be cut off, paint is what we draw bitmap with
                                val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                                // With DST_IN the destination (the thumbnail) keeps its pixels
                                // scaled by the source (mask) alpha. Where the mask is
                                // transparent, the result is transparent.
                                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
                                //draw the downloaded thumbnail on the canvas
                                tempCanvas.drawBitmap(resizedBitmap, 0f, 0f, null)
                                //now put the mask image over it, only the part of the thumbnail inside the mask stays visible
                                tempCanvas.drawBitmap(scaledMask, 0f, 0f, paint)
                                //get rid of the xfer paint so next time i use paint it doesn't still have the Xfermode
                                paint.xfermode = null
                                holder.imageView.setImageBitmap(finalBitmap)
                                holder.imageView.invalidate()
                                // The refresh is requested three times: directly, through a
                                // main-looper Handler, and through runOnUiThread. This last call
                                // needs context to be an Activity. The rebind finds the file now
                                // on disk and takes the cached branch below.
                                notifyDataSetChanged()

                                val handler = Handler(Looper.getMainLooper())
                                handler.post { notifyDataSetChanged() }
                                (context as Activity).runOnUiThread { notifyDataSetChanged() }

                            } catch (e: Throwable) {
                                holder.plceHolder.visibility = View.VISIBLE
                                Log.e("Thumbnail_exception", e.localizedMessage + ", name=" + name)
                            }

                        }
                    }
                })
                // These lines run as soon as the download is started, before its callback fires.
                Log.e("checkIfAlreadyExists", "not exist")
                Log.e("position", "" + pos)

                // The placeholder covers the tile until the downloaded thumbnail is composited in
                // the callback.
                holder.imageView.visibility = View.INVISIBLE
                holder.plceHolder.visibility = View.VISIBLE



                if (isNetworkAvailable()) {
                    try {
                        setBitmap(holder.imageView, holder.plceHolder, pos + 1)
                    } catch (e: Exception) {

                    }
                }


            } else {
                Log.e("checkIfAlreadyExists", "Exist")
                holder.imageView.visibility = View.VISIBLE
                holder.plceHolder.visibility = View.GONE
                holder.imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE

                // decodeFile returns null for an unreadable file. In that case the scaling step is
                // skipped, resizedBG!! throws, and the NullPointerException catch shows the
                // placeholder.
                var resizedBG: Bitmap? = BitmapFactory.decodeFile(S3Utils.BASE_LOCAL_PATH + "." + thumbsFolder + "/" + (pos + 1) + ".png", options)

                var resizedBitmap: Bitmap? = null
                val ratio = maskImage.height.toFloat() / maskImage.width
                // In this branch resizedBitmap holds the scaled mask, not the thumbnail.
                resizedBitmap = OverlaysAdapter.resizeBitmap(maskImage, Math.round(300f), Math.round(300 * ratio))

                try {
                    if (resizedBG != null) {
                        resizedBG = OverlaysAdapter.resizeBitmap(resizedBG, Math.round(300f), Math.round(300 * ratio))
                    }

                    val options2 = BitmapFactory.Options()
                    options2.inScaled = false


                    // The canvas takes the scaled mask's size, which matches the thumbnail because
                    // both were scaled to the same target.
                    val finalBitmap = Bitmap.createBitmap(resizedBitmap.width, resizedBitmap.height, Bitmap.Config.ARGB_4444)


                    //Create a new image bitmap and attach a brand new canvas to it
                    val tempCanvas = Canvas(finalBitmap)

                    // PAINT BRUSH
                    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
                    // END PAINT

                    tempCanvas.drawBitmap(resizedBG!!, 0f, 0f, null)
                    tempCanvas.drawBitmap(resizedBitmap, 0f, 0f, paint)

                    paint.xfermode = null

                    holder.imageView.setImageBitmap(finalBitmap)
                } catch (e: NullPointerException) {
                    holder.plceHolder.visibility = View.VISIBLE
                    Log.e("Thumbnail_exception", e.localizedMessage + ", pos=" + pos)
                } catch (e: OutOfMemoryError) {
                    holder.plceHolder.visibility = View.VISIBLE
                    Log.e("Thumbnail_exception", e.localizedMessage + ", pos=" + pos)
                }

            }
            // Clears any color filter left on a recycled ImageView.
            holder.imageView.colorFilter = null

            // pos 3 to 8 covers positions 5 to 10, which are files 4.png to 9.png. The free tag
            // appears there only when nothing was purchased in-app and the social offer is
            // enabled. Inside this range with a purchase, the tag stays hidden from the reset at
            // the top.
            if (3 <= pos && pos <= 8) {
                if (!billing.isInAppPurchased) {
                    if (Constants.isSocialOfferEnabled)
                        holder.freeTag.visibility = View.VISIBLE
                }
            } else {
                holder.freeTag.visibility = View.INVISIBLE
            }


            // pos above 8 means position 11 and up. Those tiles are locked unless there is an
            // in-app purchase, the user is flagged free, or a pro trial is active.
            if (pos > 8) {
                if (!billing.isInAppPurchased && !Constants.isUserFree && !Constants.isTryingPro)
                    holder.lockview.visibility = View.VISIBLE
                else
                    holder.lockview.visibility = View.INVISIBLE
            } else {
                holder.lockview.visibility = View.INVISIBLE
            }
        }

        // The listener captures the position from this bind. From OverlayActivity it returns the
        // position with result code 114 and finishes. Any other context is cast to
        // EditingActivity, so a different host type throws ClassCastException.
        holder.itemView.setOnClickListener { view ->
            if (context is OverlayActivity) {
                val i = Intent(context, EditingActivity::class.java)
                i.putExtra("overlay_position", position)
                (context as OverlayActivity).setResult(114, i)
                (context as OverlayActivity).finish()
            } else {
                (context as EditingActivity).onOverlay(position)
            }
        }
    }

    /**
     * Thumbnail tiles number total_images minus the two fixed tiles at positions 0 and 1.
     */
    override fun getItemCount(): Int {
        return total_images
    }


    /**
     * View references looked up once from item_view_for_overlay and reused across binds.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView = view.findViewById(R.id.thumb)
        var plceHolder: ImageView = view.findViewById(R.id.placeHolder)
        var freeTag: ImageView = view.findViewById(R.id.freeTag)
        var lockview: ImageView = view.findViewById(R.id.lock)
        var importLayout: RelativeLayout = view.findViewById(R.id.importLayout)
    }


    private fun setBitmap(iv: ImageView, placeHolder: ImageView, pos: Int) {

        Log.e("nameStarted", "" + pos)
        Log.e("nameDoinBG", "" + pos)
    }


    private fun isNetworkAvailable(): Boolean {
        return true
    }

    companion object {

        /**
         * Returns null when the asset cannot be opened, because the IOException is swallowed, or
         * when decodeStream cannot decode it. use closes the stream either way.
         */
        fun getBitmapFromAsset(context: Context, filePath: String): Bitmap? {
            val assetManager = context.assets

            var bitmap: Bitmap? = null
            try {
                assetManager.open(filePath).use { istr ->
                    bitmap = BitmapFactory.decodeStream(istr)
                }
            } catch (e: IOException) {
            }

            return bitmap
        }

        /**
         * A width or height below 1 falls back to 300x300. For example, Math.round(300 * 0f) gives
         * 0, so a 300x0 request becomes 300x300. A source with zero width, or any error during
         * scaling, returns the original bitmap unscaled.
         */
        fun resizeBitmap(originalImage: Bitmap, width: Int, height: Int): Bitmap {

            var width = width
            var height = height
            if (width < 1 || height < 1) {
                width = 300
                height = 300
            }
            var image = originalImage
            try {
                if (image.width > 0) {
                    image = Bitmap.createScaledBitmap(image, width, height, true)
                }
            } catch (e: Throwable) {

            }

            return image
        }
    }
}
