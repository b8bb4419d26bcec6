/*
 * Shows a list of fonts in a RecyclerView, each row previewing the font in its own typeface or,
 * for a pro font not yet on disk, an image thumbnail from the app assets. getItemViewType splits
 * rows into pro and free kinds, which picks the layout in onCreateViewHolder and the preview path
 * in onBindViewHolder. Clicks go through the holder's listener: a pro font without purchase opens
 * the purchase flow, and a purchased pro font missing locally is downloaded through S3Utils before
 * it is applied. Every applied font reaches the host through CallbackTextFontAdapter with its
 * position, folder and file name.
 */
package org.solrelia.labelmaker.editingModule.adapter

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.analytics.FirebaseAnalytics
import com.intuit.sdp.R

import java.io.File
import java.io.IOException
import java.io.InputStream

import org.solrelia.labelmaker.billing.Billing
import org.solrelia.labelmaker.common.PrefManager
import org.solrelia.labelmaker.editingModule.model.FontModel
import org.solrelia.labelmaker.utils.S3Utils
import org.solrelia.labelmaker.utils.Util

/**
 * Row positions index straight into fontList, so the list must not change without a matching
 * notify call, or clicks and binds read the wrong entry.
 */
class FontsAdapter(val fontList: ArrayList<FontModel>, val context: Context) :
    RecyclerView.Adapter<FontsAdapter.MyViewHolder>() {
    var callbackTextFontAdapter: CallbackTextFontAdapter? = null
    /**
     * Only the row at this position gets the accent text colour; it starts at the first row.
     */
    private var selectedPosition = 0
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    private val billing = Billing.getInstance(context)
    private var prefManager: PrefManager? = PrefManager.getInstance()
    /**
     * Set to the clicked row when a locked pro font sends the user to the purchase screen; nothing
     * in this adapter reads it back.
     */
    var tempPosition = 0
    /**
     * The dimension is read in pixels and truncated to a whole number.
     */
    val size : Int
        get() = context.resources.getDimension(R.dimen._100sdp).toInt()

    /**
     * Rebinds every row, because the old highlighted row must lose its accent colour too.
     */
    fun setSelection(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        // A view type of 1 comes from getItemViewType for pro fonts; every other value gets the
        // free layout.
        val view: View = if (viewType == 1) {
            LayoutInflater.from(parent.context)
                .inflate(org.solrelia.labelmaker.R.layout.item_view_fonts_premium, parent, false)
        } else {
            LayoutInflater.from(parent.context)
                .inflate(org.solrelia.labelmaker.R.layout.item_view_fonts, parent, false)
        }
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        if (position == selectedPosition) holder.textView.setTextColor(
            ContextCompat.getColor(
                context,
                org.solrelia.labelmaker.R.color.colorAccent
            )
        ) else holder.textView.setTextColor(
            ContextCompat.getColor(
                context,
                org.solrelia.labelmaker.R.color.textColorDark
            )
        )

        val fontFileName = fontList[position].fontFileName

        if (fontList[position].isPro) {
            if (!billing.isInAppPurchased) {
                holder.proIcon.visibility = View.VISIBLE
            } else {
                holder.proIcon.visibility = View.GONE
            }
            // Pro entries store a thumbnail name, so "Abc.png" becomes "Abc" and the font file
            // looked for is "Abc.ttf".
            val fontName = fontFileName.replace(".png", "")
            Log.e("fontNameOr", "font-pro : $fontName")
            // appPath and fontFolder are joined as plain strings, so one of them must supply the
            // path separator.
            val file: File = File(appPath + fontList[position].fontFolder, "$fontName.ttf")
            if (file.exists()) {
                Log.e("fontName", "font-path-exits: $file")
                holder.textView.visibility = View.VISIBLE
                holder.fontImage.visibility = View.GONE
                holder.downloadIcon.visibility = View.GONE
                createTextTypeface(holder, fontName, file)
            } else {
                Log.e("fontName", "font-path-notExists: $file")
                holder.textView.visibility = View.GONE
                holder.fontImage.visibility = View.VISIBLE
                // The pro icon marks a locked font, while the download icon marks a purchased font
                // that is not yet on disk.
                if (billing.isInAppPurchased) {
                    holder.downloadIcon.visibility = View.VISIBLE
                } else {
                    holder.downloadIcon.visibility = View.GONE
                }
                Log.e("fontPath", "thumb-Name :" + fontList[position].fontFileName)
                // The thumbnail keeps the ".png" name; if the asset cannot be opened the bitmap is
                // null and the image is cleared.
                holder.fontImage.setImageBitmap(
                    getBitmapFromAsset(
                        context,
                        "fontsThumbs/" + fontList[position].fontFileName
                    )
                )
            }
        } else {
            holder.textView.visibility = View.VISIBLE

            // Only these four exact spellings are removed, so "Roboto.TTF" shows as "Roboto" but
            // "Roboto.Ttf" keeps its extension.
            var fontName = fontFileName
            fontName = fontName.replace(".ttf", "")
                .replace(".TTF", "")
                .replace(".otf", "")
                .replace(".OTF", "")

            Log.e("fontNameOr", "font-non-pro : $fontName")

            // Here the path is built with an explicit "/" and the full stored file name, unlike
            // the pro branch.
            createTextTypeface(
                holder,
                fontName,
                File(appPath + fontList[position].fontFolder + "/" + fontList[position].fontFileName)
            )
        }
    }

    /**
     * Does nothing when no callback has been registered.
     */
    private fun applyFont(view: View, position: Int, fontName: String) {
        if (callbackTextFontAdapter != null) {
            callbackTextFontAdapter!!.onFontItemClicked(
                position,
                fontList[position].fontFolder,
                fontName
            )
        }
    }

    /**
     * Typeface.createFromFile throws a RuntimeException for a missing or unreadable file; the row
     * then shows a message instead of the font name.
     */
    private fun createTextTypeface(holder: MyViewHolder, fontName: String, path: File) {
        holder.textView.text = fontName
        Log.e("fontPath", path.toString())


        try {
          val tf = Typeface.createFromFile(path)
            holder.textView.typeface = tf
        } catch (e: RuntimeException) {
            Log.e("fontPath", "RuntimeException :$e")
            holder.textView.text = "Font not supported."
        }
    }

    override fun getItemCount(): Int {
        return fontList.size
    }

    /**
     * Pro rows return 1 and free rows return 2, which drives both the layout choice and the
     * binding branch.
     */
    override fun getItemViewType(position: Int): Int {
        return if (fontList[position].isPro) {
            1
        } else {
            2
        }
    }

    /**
     * The click listener is attached once per holder and reads absoluteAdapterPosition at click
     * time, so a recycled holder always acts on the row it currently shows.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var textView: TextView
        var fontImage: ImageView
        var proIcon: ImageView
        var downloadIcon: ImageView

        init {
            textView = view.findViewById(org.solrelia.labelmaker.R.id.font_text)
            fontImage = view.findViewById(org.solrelia.labelmaker.R.id.font_image)
            proIcon = view.findViewById(org.solrelia.labelmaker.R.id.pro_icon)
            downloadIcon = view.findViewById(org.solrelia.labelmaker.R.id.download_icon)

            view.setOnClickListener {
                try {
                    // Guards against indexing an empty list.
                    if (fontList.size > 0) {
                        val isPro = fontList[absoluteAdapterPosition].isPro
                        var fontFileName = fontList[absoluteAdapterPosition].fontFileName
                        if (isPro) {
                            if (!billing.isInAppPurchased) {
                                // The analytics instance is created in onCreateViewHolder, so it
                                // exists before any row can be clicked.
                                if (mFirebaseAnalytics != null) mFirebaseAnalytics!!.setUserProperty(
                                    "inAppPurchased",
                                    "ProFont"
                                )
                                tempPosition = absoluteAdapterPosition
                                prefManager?.let {
                                    Util.goToProMethod(
                                        context as Activity,
                                        it
                                    )
                                }
                            } else {

                                // Reverses the thumbnail naming: "Abc.png" becomes "Abc.ttf", and
                                // a name without ".png" passes through unchanged.
                                fontFileName =
                                    if (fontFileName.contains(".png")) fontFileName.replace(
                                        ".png",
                                        ".ttf"
                                    ) else fontFileName

                                val fontPath =
                                    File(appPath + fontList[absoluteAdapterPosition].fontFolder, fontFileName)
                                if (!fontPath.exists()) {
                                    // Connectivity is checked here to show the network message
                                    // without opening a dialog; downloadFont checks again with its
                                    // own message.
                                    if (Util.isNetworkAvailable(context)) {
                                        val dialog =
                                            Util.downloadingDialog(
                                                context as Activity,
                                                "Downloading Font"
                                            )
                                        // The position and names are captured now, so the callback
                                        // after the download uses the row that was clicked even if
                                        // the list scrolls meanwhile.
                                        downloadFont(
                                            dialog,
                                            it,
                                            fontFileName,
                                            fontList[absoluteAdapterPosition].fontFolder,
                                            absoluteAdapterPosition
                                        )
                                    } else {
                                        Toast.makeText(
                                            context,
                                            context.getString(org.solrelia.labelmaker.R.string.network_down),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                } else {
                                    // The ".ttf" name is passed, not the stored thumbnail name.
                                    applyFont(it, absoluteAdapterPosition, fontFileName)
                                }
                            }
                        } else {
                            Log.e("fontPth", "fontPth: $fontFileName ---- ${fontList[absoluteAdapterPosition].fontFolder}")
                            applyFont(it, absoluteAdapterPosition, fontFileName)
                        }
                    }
                } catch (e: Exception) {
                    // Any failure while handling the click, such as a stale position, is only
                    // printed, so the tap has no visible effect.
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Declared as a fun interface so the host can register a lambda.
     */
    fun interface CallbackTextFontAdapter {
        fun onFontItemClicked(position: Int, fontFolder: String, fontFileName: String)
    }


    // Returns null when the asset cannot be opened
    private fun getBitmapFromAsset(context: Context, filePath: String): Bitmap? {
        val assetManager = context.assets
        val `is`: InputStream
        var bitmap: Bitmap? = null
        try {
            `is` = assetManager.open(filePath)
            // use closes the asset stream after decoding, whether or not decoding succeeds.
            bitmap = `is`.use { BitmapFactory.decodeStream(it) }
        } catch (e: IOException) {
        }
        return bitmap
    }

    /**
     * Saves the file to the local path for the folder and file name, fetching it from the
     * "proFonts" remote location. Both outcomes close the dialog; only success applies the font,
     * while failure shows a generic error toast.
     */
    private fun downloadFont(downloadingDialog: Dialog, view: View, fontFileName: String, fontFolder: String, position: Int){
        val filePath: String = S3Utils.localPath(
            fontFolder, fontFileName
        )

        if (Util.isNetworkAvailable(context)){
            val remotePath: String =
                S3Utils.s3path(context, "proFonts", fontFileName)
            Log.e("filePath", "$filePath, --- $remotePath")
            // The completion listener handles both outcomes, so the dialog stays open until it
            // runs.
            S3Utils.download(
                context,
                filePath,
                remotePath,
                object : S3Utils.CompletionListener {
                    override fun onCompleted(e: Exception?) {
                        if (e == null) {
                            dismissDialog(downloadingDialog)
                            Log.e("fontStatus", "download successful")
                            applyFont(view, position, fontFileName)
                        } else {
                            Log.e("fontStatus", e.localizedMessage ?: e.toString())
                            dismissDialog(downloadingDialog)
                            Toast.makeText(context, context.getString(org.solrelia.labelmaker.R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            )
        }else{
            Toast.makeText(
                context,
                context.getString(org.solrelia.labelmaker.R.string.toast_internet_error),
                Toast.LENGTH_SHORT
            ).show()
        }

    }

    private fun dismissDialog(downloadingDialog: Dialog) {
        // Checks isShowing first, because the dialog may already be gone by the time the download
        // finishes.
        if (downloadingDialog.isShowing) {
            downloadingDialog.dismiss()
        }
    }

    override fun getItemId(position: Int): Long {
        // Item ids equal positions, so an id follows the slot rather than the font if the list is
        // reordered.
        return position.toLong()
    }

    /**
     * Evaluated once when the adapter is built; the file lookups in binding and clicks run only
     * after construction, so its place at the end of the class does not matter.
     */
    val appPath: String = Util.getRootPath(context)
}
