/*
 * Shows a grid of overlay thumbnails, each one clipped to the shape of a mask bitmap and marked as
 * free or locked by the purchase state. For each position it reads a numbered PNG from a local
 * dot-prefixed cache folder. If the file is missing, it first downloads it from the S3 path and
 * then redraws the grid. Both load paths scale the thumbnail and the mask to a width of 192 with
 * the mask's aspect ratio, then composite them with DST_IN. A tap either returns the chosen
 * overlay as an activity result or passes it straight to the editor, so the context must be an
 * OverlayActivity or an EditingActivity.
 */
package org.solrelia.labelmaker.editingModule.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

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
 * count is the item count, maskImage gives both the clipping shape and the thumbnail aspect ratio,
 * and folderNamee only names the local directory created in init.
 */
class OverlaysAdapterRecycler(
    c: Context,
    count: Int,
    folderNamee: String,
    maskImage: Bitmap,
    fromTemp: Boolean
) : RecyclerView.Adapter<OverlaysAdapterRecycler.MyViewHolder>() {
    var context: Context
    var total_images: Int
    var pref_for_bumper: SharedPreferences
    var editor_bumper: SharedPreferences.Editor


    var prefManager: PrefManager
    var foldername: String
    /**
     * Used for two paths: the local cache path (BASE_LOCAL_PATH + "." + this) and the remote key
     * (the s3path string + this).
     */
    var overlaysThumbs = "Overlays/OVERLAYSNEWTHUMBS"
    var thumbsFolder: String?

    var fromTemp = false
    private val billing: Billing
    private val dir: File
    var maskImage: Bitmap
    /**
     * ARGB_4444 decoding uses half the memory per pixel of ARGB_8888 and still keeps an alpha
     * channel; the options declared inside onBindViewHolder shadow this field and are never passed
     * to a decode.
     */
    var options: BitmapFactory.Options

    /**
     * Instantiates a new Recyler adapter.
     *
     * @param c the Context
     */
    init {
        Log.e("overlays_adapter", "OverlaysAdapterRecycler")
        context = c
        foldername = folderNamee
        thumbsFolder = overlaysThumbs
        total_images = count
        this.fromTemp = fromTemp
        this.maskImage = maskImage
        prefManager = PrefManager.getInstance()
        pref_for_bumper = context.getSharedPreferences("prefForBumper", Context.MODE_PRIVATE)
        editor_bumper = pref_for_bumper.edit()

        // Failures while creating the directory are only printed, so construction goes on even if
        // the folder cannot be made.
        dir = File(S3Utils.BASE_LOCAL_PATH + "." + folderNamee)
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
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_view_for_overlay_bgs, parent, false)
        return MyViewHolder(view)
    }

    /**
     * Set on every bind, and RecyclerView binds in any order and repeatedly, so this holds the
     * last position bound, not a visible or selected one.
     */
    var global_position: Int = 0

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        global_position = position
        // Holders are recycled, so the previous item's bitmap is cleared before the new one is
        // loaded.
        holder.imageView.setImageDrawable(null)

        if (position < total_images) {
            // Files are numbered from 1, so adapter position 0 maps to 1.png.
            val i = position + 1
            val file_to_store: String
            file_to_store = S3Utils.BASE_LOCAL_PATH + "." + thumbsFolder + "/" + i + ".png"
            val checkIfAlreadyExists = File(file_to_store)
            // Until the download completes, the placeholder is shown; if the listener gets a
            // non-null exception, nothing changes and the placeholder stays up.
            if (!checkIfAlreadyExists.exists()) {
                holder.imageView.visibility = View.INVISIBLE
                holder.plceHolder.visibility = View.VISIBLE
                S3Utils.download(context, file_to_store, context.getString(R.string.s3path) + thumbsFolder + "/" + i + ".png", object : S3Utils.CompletionListener {
                    override fun onCompleted(exception: Exception?) {
                        if (exception == null) {
                            holder.imageView.visibility = View.VISIBLE
                            holder.plceHolder.visibility = View.GONE
                            holder.imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                            try {
                                val bmp =
                                    BitmapFactory.decodeFile(S3Utils.BASE_LOCAL_PATH + "." + thumbsFolder + "/" + i + ".png", options)
                                // Scaled as in the cached branch: the thumbnail and the mask both
                                // take the mask's aspect ratio at a width of 192, so they line up.
                                val mask_aspect_ratio = maskImage.height.toFloat() / maskImage.width
                                val newBitmap = resizeBitmap(
                                    bmp,
                                    192,
                                    Math.round(192 * mask_aspect_ratio)
                                )
                                val scaledMask = resizeBitmap(maskImage, 192, Math.round(192 * mask_aspect_ratio))


                                val options = BitmapFactory.Options()
                                options.inScaled = false
                                val resultBitmap: Bitmap
                                // The result canvas takes the scaled mask's size; for example, a
                                // 400x600 mask gives a ratio of 1.5 and a 192x288 result.
                                resultBitmap = Bitmap.createBitmap(
                                    scaledMask.width,
                                    scaledMask.height, Bitmap.Config.ARGB_4444
                                ) //create a mutable bmp of same size
                                val mCanvas = Canvas(resultBitmap)
                                val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                                // DST_IN keeps the destination (thumbnail) pixels only where the
                                // source (mask) has alpha, and scales their alpha by the mask's
                                // alpha.
                                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)


                                mCanvas.drawBitmap(newBitmap, 0f, 0f, null)
                                // The order matters: the thumbnail must already be on the canvas
                                // as the destination before the mask is drawn with DST_IN.
                                mCanvas.drawBitmap(scaledMask, 0f, 0f, paint)


                                paint.xfermode = null
                                holder.imageView.setImageBitmap(resultBitmap)
                                holder.imageView.invalidate()
                                (context as Activity).runOnUiThread { notifyDataSetChanged() }
                            } catch (e: Exception) {
                                holder.plceHolder.visibility = View.VISIBLE
                                Log.e("Thumbnail_exception", e.localizedMessage + ", pos=" + position)
                            }
                        }
                    }
                })
            } else {
                Log.e("checkIfAlreadyExists", "Exist")
                holder.imageView.visibility = View.VISIBLE
                holder.plceHolder.visibility = View.GONE
                holder.imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE

                // decodeFile gives null if the cached file cannot be decoded; the bmp!! below then
                // throws a NullPointerException, which the catch turns into the placeholder.
                var bmp: Bitmap? =
                    BitmapFactory.decodeFile(S3Utils.BASE_LOCAL_PATH + "." + thumbsFolder + "/" + i + ".png", options)

                val newBitmap: Bitmap
                // the mask is scaled to a fixed thumbnail width, keeping its aspect ratio
                val THUMBMASKSIZE = 192f
                // For example, a 300x150 mask gives a ratio of 0.5, so both the mask and the
                // thumbnail become 192x96.
                val mask_aspect_ratio = maskImage.height.toFloat() / maskImage.width
                newBitmap = resizeBitmap(
                    maskImage,
                    Math.round(THUMBMASKSIZE),
                    Math.round(THUMBMASKSIZE * mask_aspect_ratio)
                )
                try {
                    if (bmp != null) {
                        bmp = resizeBitmap(
                            bmp,
                            Math.round(THUMBMASKSIZE),
                            Math.round(THUMBMASKSIZE * mask_aspect_ratio)
                        )
                    }

                    val options = BitmapFactory.Options()
                    options.inScaled = false
                    val resultBitmap = Bitmap.createBitmap(
                        newBitmap.width,
                        newBitmap.height, Bitmap.Config.ARGB_4444
                    ) //create a mutable bmp of same size
                    val mCanvas = Canvas(resultBitmap)
                    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)


                    mCanvas.drawBitmap(bmp!!, 0f, 0f, null)
                    mCanvas.drawBitmap(newBitmap, 0f, 0f, paint)


                    paint.xfermode = null
                    holder.imageView.setImageBitmap(resultBitmap)
                } catch (e: NullPointerException) {
                    holder.plceHolder.visibility = View.VISIBLE
                    Log.e("Thumbnail_exception", e.localizedMessage + ", pos=" + position)
                }
            }
            // Clears any color filter left on the recycled ImageView.
            holder.imageView.colorFilter = null


            // overlays 3..8 get a free tag while the social offer runs
            if (3 <= position && position <= 8) {
                // Inside 3..8 the tag is only ever made visible, when there is no purchase and the
                // offer is on; otherwise this branch leaves its visibility unchanged.
                if (!billing.isInAppPurchased() && Constants.isSocialOfferEnabled) {
                    holder.freeTag.visibility = View.VISIBLE
                }
            } else {
                holder.freeTag.visibility = View.INVISIBLE
            }

            // Positions 0..8 are never locked. Higher positions are unlocked by any one of these:
            // an in-app purchase, a free user, the "black_friday_offer" preference, or trying pro.
            if (position > 8) {
                if (billing.isInAppPurchased() || Constants.isUserFree
                    || pref_for_bumper.getBoolean("black_friday_offer",false)
                    || Constants.isTryingPro
                ) {
                    holder.lockview.visibility = View.INVISIBLE
                } else {
                    holder.lockview.visibility = View.VISIBLE
                }
            } else {
                holder.lockview.visibility = View.INVISIBLE
            }
        }

        // The listener is set again on every bind and captures this position. Receivers get
        // position + 2, so position 0 arrives as 2; 114 is the result code set for
        // OverlayActivity.
        holder.itemView.setOnClickListener(View.OnClickListener { view ->
            if (context is OverlayActivity) {
                val intent_overlay = Intent(context, EditingActivity::class.java)
                intent_overlay.putExtra("overlay_position", position + 2)
                (context as OverlayActivity).setResult(114, intent_overlay)
                (context as OverlayActivity).finish()
            } else {
                (context as EditingActivity).onOverlay(position + 2)
            }
        })
    }

    /**
     * The layout supplies the thumbnail, a lock icon, a free tag and a placeholder; bind sets the
     * visibility of each.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView = view.findViewById(R.id.thumb)

        var lockview: ImageView = view.findViewById(R.id.lock)
        var freeTag: ImageView = view.findViewById(R.id.freeTag)
        var plceHolder: ImageView = view.findViewById(R.id.placeHolder)
    }

    override fun getItemCount(): Int {
        return total_images
    }

    private fun isNetworkAvailable(): Boolean {
        return true
    }

    /**
     * Each id equals its position, so ids follow positions rather than the items.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    companion object {
        /**
         * An IOException gives null. A null filePath throws at filePath!!, and that is not caught,
         * because only IOException is.
         */
        fun getBitmapFromAsset(context: Context, filePath: String?): Bitmap? {
            val assetManager = context.assets
            var bitmap: Bitmap? = null
            try {
                val istr = assetManager.open(filePath!!)
                bitmap = istr.use { BitmapFactory.decodeStream(it) }
            } catch (e: IOException) {
            }
            return bitmap
        }

        /**
         * Makes a new bitmap filled to the exact requested size, so the aspect ratio is not
         * preserved.
         */
        fun resizeBitmap(originalImage: Bitmap, iWidth: Int, iHeight: Int): Bitmap {
            var xWidth = iWidth
            var xHeight = iHeight
            // A non-positive size falls back to 192x192. For example, a 1000x2 mask gives
            // round(192*0.002)=0, so the result becomes a square.
            if (xWidth < 1 || xHeight < 1) {
                xWidth = 192
                xHeight = 192
            }
            // A transparent bitmap of the target size is returned as is when the original has zero
            // width.
            var resizedBitmap = Bitmap.createBitmap(xWidth, xHeight, Bitmap.Config.ARGB_4444)
            try {
                if (originalImage.width > 0) {
                    // The filter flag is true, so downscaling uses bilinear filtering.
                    resizedBitmap = Bitmap.createScaledBitmap(originalImage, xWidth, xHeight, true)
                }
            } catch (e: NullPointerException) {
            }
            return resizedBitmap
        }
    }
}
