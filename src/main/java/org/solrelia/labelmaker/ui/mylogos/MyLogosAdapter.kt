/*
 * Shows saved draft thumbnails in a RecyclerView and handles opening, deleting, duplicating and
 * syncing the draft behind each one. Each row's thumbnail path (a ".png" under "Thumbs") maps to a
 * draft text file (a ".txt" under "File") that holds Base64-encoded JSON for an array of BaseClass
 * pages. Opening a draft shows a loader dialog, then runs a chain of asynchronous steps: parse the
 * page, fetch missing fonts one at a time, then the background, then image stickers and overlays,
 * and finally start EditingActivity. The fields draftIndex, draftCount, draftCategory,
 * draftFilePath and dialog are shared state that the chain reads and writes as it moves between
 * callbacks. Business card drafts repeat the chain once per page. Changes on disk are reported
 * back through RefreshAdapter.reloadAdapter.
 */
package org.solrelia.labelmaker.ui.mylogos

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import com.marcoscg.dialogsheet.DialogSheet

import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.Charset
import java.util.Locale

import org.apache.commons.io.IOUtils
import org.solrelia.labelmaker.App
import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.billing.Billing
import org.solrelia.labelmaker.common.PrefManager
import org.solrelia.labelmaker.databinding.DialogDraftCompletedBinding
import org.solrelia.labelmaker.editor.EditingActivity
import org.solrelia.labelmaker.editor.drafts.BaseClass
import org.solrelia.labelmaker.ui.activity.HomeActivity
import org.solrelia.labelmaker.utils.EditActivityUtils
import org.solrelia.labelmaker.utils.S3Utils
import org.solrelia.labelmaker.utils.Util

/**
 * Adapter for the draft list. paths holds thumbnail paths and listFiles holds draft files, and
 * both are read by the same position, so they must stay in step. The network checks cast mContext
 * to HomeActivity.
 */
class MyLogosAdapter(
    private val mContext: Context,
    internal var paths: ArrayList<String>,
    internal var listFiles: Array<File>,
    callback: RefreshAdapter,
    var showDialog: Boolean
) : RecyclerView.Adapter<MyLogosAdapter.ViewHolder>() {

    /**
     * Index of the page in the draft array whose assets are being fetched. It is set by
     * downloadAssets and advanced by goToEditing for multi-page drafts.
     */
    var draftIndex = 0
    private val mInflater: LayoutInflater
    var letters = arrayOf("a", "b")
    /**
     * Base folder of local storage, copied once when the adapter is built.
     */
    internal var sdCard = S3Utils.BASE_LOCAL_PATH
    /**
     * Snapshot of the list size at construction. Later removals from paths do not change it.
     */
    internal var count = paths.size
    /**
     * Loader dialog shown while assets download. It is kept in a field so that any later step in
     * the chain can close it through dismissDialog.
     */
    private var dialog: Dialog? = null
    internal var billing: Billing
    internal var callback: RefreshAdapter? = null
    var editActivityUtils: EditActivityUtils
    var prefManager: PrefManager
    /**
     * Draft path taken from listFiles when the user continues a draft. goToEditing reuses it to
     * load the next page.
     */
    var draftFilePath: String = ""
    /**
     * Category of the draft being opened. It is overwritten from the parsed page, and it decides
     * whether the pages are loaded one after another.
     */
    var draftCategory: String = "Business"
    /**
     * Number of pages in the opened draft, taken from the parsed array size.
     */
    var draftCount: Int = 1

    init {
        mInflater = LayoutInflater.from(mContext)

        // The non-null assertion throws if the preference singleton has not been created yet.
        prefManager = PrefManager.getInstance()!!

        editActivityUtils = EditActivityUtils(mContext)

        billing = Billing.getInstance(mContext)!!

        this.callback = callback
    }

    /**
     * Inflates one row from the finallistitem layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.finallistitem, parent, false)
        return ViewHolder(view)
    }

    /**
     * Binds one row: a spinner placeholder, the thumbnail, an optional sync icon and the click
     * handling.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Animated spinner that stands in for the thumbnail until Glide finishes loading.
        var progress_spinner = CircularProgressDrawable(mContext)
        progress_spinner.setStrokeWidth(5f)
        progress_spinner.setCenterRadius(10f)
        progress_spinner.start()

        Log.e("draft_l", paths[position])

        // The sync icon appears only when drive drafts are enabled. The icon picked depends on
        // whether the path contains "drive", ignoring case.
        if (prefManager.showDriveDraft) {
            if (paths[position].contains("drive", true))
            {
                holder.gDriveSync.visibility = View.VISIBLE
                holder.gDriveSync.setImageResource(R.drawable.sync_cloud_completed)
            }

            else
            {
                holder.gDriveSync.visibility = View.VISIBLE
                holder.gDriveSync.setImageResource(R.drawable.sync_cloud_local)
            }
        }
        else
        {
            holder.gDriveSync.visibility = View.GONE
        }

        // The disk cache is skipped, so the thumbnail is decoded from the file each time instead
        // of coming from Glide's disk cache.
        Glide.with(mContext)
            .load(paths[position])
            .placeholder(progress_spinner)
            .error(R.drawable.placeholder)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(holder.imageView)

        // Uses the draft's first page. It also records
        // draftCount and draftCategory as a side effect. Any failure, such as a missing or
        // unreadable draft, is ignored silently.
        holder.gDriveSync.setOnClickListener {
            try {
                if (prefManager.showDriveDraft) {
                    draftFilePath = listFiles[position].toString()
                    val p = getDraftObj(draftFilePath)
                    val baseClass = p.second.fromJson(p.first, Array<BaseClass>::class.java)
                    val draft = baseClass[0]

                    draftCount = baseClass.size
                    draftCategory = draft.category

                    // Sync is offered only for drafts whose thumbnail path does not already
                    // contain "drive". Drafts already on the drive side do nothing on tap.
                    if(!(File(paths[position]).absolutePath.contains("drive", true)))
                    {
                        AlertDialog.Builder(mContext)
                            .setMessage(App.context.getString(R.string.want_to_sync_draft))
                            .setCancelable(false)
                            .setPositiveButton(
                                App.context.getString(R.string.yes)
                            ) { dialog, which -> createDriveDraft(draft,position,dialog) }
                            .setNegativeButton(App.context.getString(R.string.no), null)
                            .show()
                    }
                }
            } catch (e: Exception) {
            }
        }

        // The whole row either asks for confirmation first, when showDialog is set, or opens the
        // draft action sheet directly.
        holder.itemView.setOnClickListener {
            if (showDialog)
                shapeEditDialog(position)
            else
                goToEditing(position)
        }
    }

    /**
     * Copies a draft's thumbnail and text file from the "/Draft Drive/" tree to the matching
     * "/Draft/" path and returns the source pair. For example ".../Draft
     * Drive/Complete/Thumbs/Draft-5.png" is copied to ".../Draft/Complete/Thumbs/Draft-5.png". A
     * failed copy throws IOException to the caller.
     */
    @Throws(IOException::class)
    private fun draftToLocal(position: Int): Pair<File,File> {
        val ThumbSource: String = paths[position]
        // The text path is derived by swapping every ".png" for ".txt" and every "Thumbs" for
        // "File", so ".../Thumbs/Draft-5.png" becomes ".../File/Draft-5.txt".
        val FileSource = ThumbSource.replace(".png",".txt").replace("Thumbs","File")

        val deletableThumb = File(ThumbSource)
        val deletableFileText = File(FileSource)

        if(deletableFileText.absolutePath.contains("drive",true))
        {
            deleteFromDrive(deletableFileText,deletableFileText,deletableThumb)
        }

        copy(deletableThumb, File(deletableThumb.absolutePath.replace("/Draft Drive/","/Draft/")))
        copy(deletableFileText, File(deletableFileText.absolutePath.replace("/Draft Drive/","/Draft/")))

        return Pair(deletableThumb, deletableFileText)
    }

    /**
     * Logs a "draftSynced" event, looks at the background path (when bgType is "2") and at each
     * image sticker's image and overlay paths, then asks the owner to reload the list. Any
     * Throwable is swallowed, and in that case the reload does not happen.
     */
    private fun createDriveDraft(draft: BaseClass, position: Int, dialog: DialogInterface) {
        try {
            editActivityUtils.logGeneralEvent(mContext,"draftSynced","")

            if (draft.bgType == "2") {
                Log.e("draft","bg available "+draft.imagePath+" ")
                // Backgrounds already under "BACKGROUNDSNEW" are left out of this check.
                if(!(draft.imagePath.contains("BACKGROUNDSNEW", true)))
                {
                    val file = File(draft.imagePath)
                }

            }

            if (draft.imageStickerViewDrafts.size > 0) {

                for (i in 0 until draft.imageStickerViewDrafts.size) {
                    val imageDraf = draft.imageStickerViewDrafts[i]

                    // Sticker images whose path contains "LOGOMAKER" or "svg" (the latter ignoring
                    // case) are left out.
                    if (!(imageDraf.imagePath.contains("LOGOMAKER") || (imageDraf.imagePath.contains("svg",true)))) {

                        Log.e("draftDrive",imageDraf.imagePath)

                        val file = File(imageDraf.imagePath)
                    }
                    if (!imageDraf.overlayImagePath.contains("LOGOMAKER")) {
                        val file = File(imageDraf.overlayImagePath)
                    }
                }
            }

            callback?.reloadAdapter()
        } catch (e: Throwable) {
        }
    }


    /**
     * Copies the thumbnail and text file from their "/Draft/" path to the matching "/Draft Drive/"
     * path and returns the originals, which stay where they are.
     */
    @Throws(IOException::class)
    private fun draftDelete(position: Int): Pair<File,File> {
        val ThumbSource: String = paths[position]
        val FileSource = ThumbSource.replace(".png",".txt").replace("Thumbs","File")

        val deletableThumb = File(ThumbSource)
        val deletableFileText = File(FileSource)

        copy(deletableThumb, File(deletableThumb.absolutePath.replace("/Draft/","/Draft Drive/")))
        copy(deletableFileText, File(deletableFileText.absolutePath.replace("/Draft/","/Draft Drive/")))

        return Pair(deletableThumb, deletableFileText)
    }

    private fun deleteFromDrive(deletableFileText: File, driveText: File, driveThumb: File) {
    }

    /**
     * Shows the action sheet for one row: continue, delete, duplicate or close. Each button
     * dismisses the sheet before it does its work.
     */
    private fun goToEditing(position: Int) {
        val v = View.inflate(mContext, R.layout.custom_dialog_for_drafts, null)
        val sheet = DialogSheet(mContext)
        sheet.setView(v)
        sheet.show()
        v.findViewById<Button>(R.id.continueButton).setOnClickListener {
            sheet.dismiss()
            // The draft path comes from listFiles rather than paths. getDraftObj later maps it to
            // the text file with the same ".png" to ".txt" and "Thumbs" to "File" swaps.
            draftFilePath = listFiles[position].toString()
            downloadAssets(draftFilePath)
        }
        v.findViewById<Button>(R.id.deleteBtn).setOnClickListener {

            sheet.dismiss()

            val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = inflater.inflate(R.layout.custom_dialog_layout, null)
            // Non-cancelable confirmation dialog, so it closes only through its yes or no buttons.
            val dialog = Dialog(mContext)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(view)
            dialog.setCancelable(false)
            dialog.show()

            val changeTextViesTV : TextView

            changeTextViesTV = view.findViewById<TextView>(R.id.txt)
            changeTextViesTV.text = mContext.getString(R.string.draft_delete_warning)

            val yesBtn: TextView = view.findViewById(R.id.btnYes)
            yesBtn.setOnClickListener {
                try {


                    val DeletableThumb: String = paths[position]
                    val Noextension = DeletableThumb.replace(".png",".txt")
                    val FilePath = Noextension.replace("Thumbs","File")


                    val deletableThumb = File(DeletableThumb)
                    val deletableFileText = File(FilePath)

                    // Paths containing "drive", ignoring case, first go through deleteFromDrive
                    // before the local files are removed.
                    if(deletableFileText.absolutePath.contains("drive", true))
                    {
                        deleteFromDrive(deletableFileText,deletableFileText,deletableThumb)
                    }

                    // The text file is removed, and the row dropped from paths, only when the
                    // thumbnail existed and was deleted. Otherwise the confirmation dialog stays
                    // open.
                    if (deletableThumb.exists()) {
                        if (deletableThumb.delete()) {
                            deletableFileText.delete()
                            paths.removeAt(position)
                            notifyDataSetChanged()
                            dialog.dismiss()
                        }
                    }

                    // Runs whether or not anything was deleted, so the owner can rebuild the list
                    // either way.
                    callback?.reloadAdapter()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            view.findViewById<TextView>(R.id.no_btn).setOnClickListener { v ->
                if (dialog.isShowing)
                    dialog.dismiss()
            }

        }

        v.findViewById<ImageView>(R.id.crossForDialogDraft).setOnClickListener {
            sheet.dismiss()
        }

        // Duplicates the draft as a new pair of files in the same category, named from a single
        // timestamp.
        v.findViewById<Button>(R.id.duplicateBtn).setOnClickListener {
            editActivityUtils.logGeneralEvent(mContext,"duplicateDraftClicked","")
            sheet.dismiss()

            try {

                val DeletableThumb: String = paths[position]
                val Noextension = DeletableThumb.replace(".png",".txt")

                var category = "InComplete"

                // The category comes from the thumbnail path: any path containing "incomplete",
                // ignoring case, stays "InComplete"; every other path becomes "Complete".
                if(DeletableThumb.lowercase(Locale.getDefault()).contains("incomplete"))
                {

                }
                else
                {
                    category = "Complete"
                }

                val FilePath = Noextension.replace("Thumbs","File")


                val deletableThumb = File(DeletableThumb)
                val deletableFileText = File(FilePath)

                val docCardPath = "Draft/"+category+"/File"
                // With drive drafts enabled, the copy goes under "Draft Drive/<category>/File"
                // instead of "Draft/<category>/File".
                val TempfolderPath = if (prefManager.showDriveDraft) "Draft Drive/"+category+"/File" else docCardPath

                // One timestamp is used for both names, so the copies stay paired. A time of 12345
                // gives "Draft-12345.txt" and "Draft-12345.png".
                val tsLong = System.currentTimeMillis()
                val fileFolder = File(S3Utils.BASE_LOCAL_PATH + TempfolderPath)

                fileFolder.mkdirs()
                val uniqueFileName = "Draft-$tsLong.txt"
                val saveTextFile = File(fileFolder, uniqueFileName)

                val ThumbFolderPath= "Draft/"+category+"/Thumbs"
                val TempCardfolderPath = if (prefManager.showDriveDraft) "Draft Drive/"+category+"/Thumbs" else ThumbFolderPath
                val fileCardFolder = File(S3Utils.BASE_LOCAL_PATH + TempCardfolderPath)

                fileCardFolder.mkdirs()
                val uniqueCardFileName = "Draft-$tsLong.png"
                val saveThumbFile = File(fileCardFolder, uniqueCardFileName)

                // The text file is copied before the thumbnail. If the second copy fails, the text
                // copy is left behind and the reload is skipped.
                copy(deletableFileText, saveTextFile)
                copy(deletableThumb, saveThumbFile)

                callback?.reloadAdapter()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            catch (error: Error) {
                error.printStackTrace()
            }
        }
    }

    /**
     * Copies src into dst in 1 KB chunks. dst is created or overwritten, and both streams are
     * closed by use even when a read or write throws. A missing src throws FileNotFoundException.
     */
    @Throws(IOException::class)
    fun copy(src: File, dst: File) {
        FileInputStream(src).use { `in` ->
            FileOutputStream(dst).use { out ->
                // transfer bytes from the input file to the output file
                val buffer = ByteArray(1024)
                var length: Int
                // read returns -1 at end of file, which ends the loop. Each pass writes only the
                // bytes actually read.
                while (`in`.read(buffer).also { length = it } > 0) {
                    out.write(buffer, 0, length)
                }
            }
        }
    }

    /**
     * The row count follows paths live, unlike the count field.
     */
    override fun getItemCount(): Int {
        Log.e("myLogos", "" + paths.size)
        return paths.size
    }

    /**
     * Starts loading the draft page at index. It shows the loader, parses the file and hands off
     * to the download chain. goToEditing calls it again with the next index for multi-page drafts.
     */
    private fun downloadAssets(draftPath: String, index : Int = 0) {

        draftIndex = index

        dialog = Dialog(mContext)
        // The loader cannot be cancelled by the user. Only dismissDialog closes it, either on
        // failure or right before the editor starts.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setContentView(R.layout.dilog_svg_loader)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.setCancelable(false)
        dialog!!.show()

        val gpair = getDraftObj(draftPath)
        val br = gpair.first
        val gResponse = gpair.second
        performDownloading(gResponse, br, draftPath)
    }

    /**
     * Reads the draft text file for a thumbnail or draft path and returns a reader over the
     * decoded JSON, together with the app's draft Gson. If the file is missing, the reader is
     * null, and performDownloading's catch blocks turn the failed parse into a toast. Other
     * failures, such as malformed Base64, propagate to the caller.
     */
    private fun getDraftObj(draftPath: String): Pair<BufferedReader?, Gson> {
        var br: BufferedReader? = null
        try {
            val filePath = draftPath.replace(".png",".txt").replace("Thumbs","File")

            val read = FileReader(filePath)
            br = BufferedReader(read)

            // the draft file holds Base64-encoded JSON
            var `is`: InputStream? = null
            // The whole file is read into a string, Base64-decoded, and turned back into UTF-8
            // bytes for a fresh reader. read.use closes the file once the string has been read.
            `is` = ByteArrayInputStream(
                Base64.decode(read.use { IOUtils.toString(br) }, Base64.DEFAULT).toString(
                    Charsets.UTF_8
                )
                    .toByteArray(Charset.forName("UTF-8"))
            )

            br = BufferedReader(InputStreamReader(`is`))
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }

        return Pair(br, Util.getGsonDraft())
    }

    /**
     * Parses the full page array, picks the page at draftIndex and records draftCount and
     * draftCategory before fetching fonts. A null reader, an index past the end, any other
     * exception, or running out of memory all end the same way: a "Draft loading failed" toast and
     * the loader closed.
     */
    private fun performDownloading(gson: Gson, br: BufferedReader?, path: String) {
        try {
            val baseClass = gson.fromJson(br, Array<BaseClass>::class.java)

            val draft = baseClass[draftIndex]

            draftCount = baseClass.size
            draftCategory = draft.category

            downloadFonts(draft, path)
        } catch (e: NullPointerException) {

            Toast.makeText(
                App.context,
                "Draft loading failed",
                Toast.LENGTH_LONG
            ).show()

            dismissDialog()
        } catch (e: Exception) {

            Toast.makeText(
                App.context,
                "Draft loading failed",
                Toast.LENGTH_LONG
            ).show()

            dismissDialog()
        } catch (e: OutOfMemoryError) {

            Toast.makeText(
                App.context,
                "Draft loading failed",
                Toast.LENGTH_LONG
            ).show()

            dismissDialog()
        }
    }

    /**
     * Starts the font chain at the first text sticker.
     */
    private fun downloadFonts(draft: BaseClass, draftPath: String) {

        downloadSingleFont(draft, draft.editTextStickerView.size, 0, draftPath)
    }

    /**
     * Fetches one text sticker's font, then recurses with index + 1. The next font is requested
     * only from the completion callback, so downloads run one at a time. After index totalText - 1
     * the chain moves on to downloadBgImage.
     */
    fun downloadSingleFont(
        baseClass: BaseClass, totalText: Int,
        index: Int, draftPath: String
    ) {
        // A draft with no text stickers goes straight to the background step.
        if (baseClass.editTextStickerView.size > 0) {

            val fontName =
                baseClass.editTextStickerView[index].fontName
            Log.e("draft", "downloadSingleFont - font name - $index - $fontName ---" + baseClass.editTextStickerView[index].fontFolder)
            val fontLocalPath = S3Utils.localPath(baseClass.editTextStickerView[index].fontFolder, fontName)
            Log.d("draft", "downloadSingleFont: $fontLocalPath")
            val fontS3Path = S3Utils.s3path(App.context, "font", fontName)
            Log.d("draft", "downloadSingleFonts3: $fontS3Path")
            // A font already on disk needs no network, so the chain moves to the next index at
            // once.
            if (!File(fontLocalPath).exists()) {
                Log.d(
                    "draft",
                    "downloadSingleFont: ************************* Not Exist "
                )

                // A missing font with no connection shows a toast, closes the loader and stops the
                // chain.
                if ((mContext as HomeActivity).isNetworkAvailable) {
                    S3Utils.download(
                        mContext,
                        fontLocalPath,
                        fontS3Path,
                        object : S3Utils.CompletionListener {
                            // The chain moves on whether or not exception is null. With three text
                            // stickers the indices run 0, 1, 2, and at index 2 (totalText - 1) it
                            // moves to the background.
                            override fun onCompleted(exception: java.lang.Exception?) {
                                if (index == totalText - 1) {
                                    downloadBgImage(baseClass, draftPath)
                                } else {
                                    downloadSingleFont(baseClass, totalText, index + 1, draftPath)
                                }
                            }
                        })
                } else {
                    editActivityUtils.showToast(App.context
                        .getString(R.string.no_internet_connection))
                    dismissDialog()
                }
            } else {
                if (index == totalText - 1) {
                    downloadBgImage(baseClass, draftPath)
                } else {
                    downloadSingleFont(baseClass, totalText, index + 1, draftPath)
                }
            }

        } else {
            downloadBgImage(baseClass, draftPath)
        }
    }

    /**
     * Makes sure the background image exists when bgType is "2", then moves on to the image
     * stickers. Any other bgType skips straight to them.
     */
    fun downloadBgImage(baseClass: BaseClass,draftPath: String) {
        if (baseClass.bgType == "2") {
            Log.e("draft","bg available "+baseClass.imagePath+" ")

            val bgFile = File(baseClass.imagePath)

            if (!bgFile.exists()) {

                if ((mContext as HomeActivity).isNetworkAvailable) {
                    Log.e("draft","bg not exist")
                    // Only the last path segment is kept: "/a/b/bg7.jpg" gives bgImgName "bg7.jpg"
                    // and the local target ".BACKGROUNDSNEW/bg7.jpg".
                    val name = baseClass.imagePath.split("/")
                    val bgImgName = name[name.size - 1]
                    // Despite the names, s3path holds the local path and lclpath holds the remote
                    // one. They are passed in the (local, remote) order that the other download
                    // calls in this adapter also use.
                    var s3path = S3Utils.localPath(".BACKGROUNDSNEW/$bgImgName")
                    var lclpath = S3Utils.s3path(App.context, "BACKGROUNDSNEW/$bgImgName")

                    Log.e("draft",bgImgName)
                    // Paths containing "Asset" instead take their local path from
                    // Util.changeOldPath and their remote key from the s3pathtemps_assets prefix
                    // plus the file name.
                    if (baseClass.imagePath.contains("Asset")) {
                        s3path = Util.changeOldPath(baseClass.imagePath)
                        lclpath = mContext
                            .getString(R.string.s3pathtemps_assets) + bgImgName
                    }

                    S3Utils.download(
                        mContext,
                        s3path,
                        lclpath,
                        object : S3Utils.CompletionListener {
                            // The sticker step runs after the callback whatever its outcome,
                            // because the exception argument is not checked.
                            override fun onCompleted(exception: java.lang.Exception?) {
                                ImageAssets(baseClass,draftPath)
                            }
                        })
                } else {
                    editActivityUtils.showToast(App.context
                        .getString(R.string.no_internet_connection))
                    dismissDialog()
                }
            } else {
                Log.e("draft","bg exist")
                ImageAssets(baseClass,draftPath)
            }

        } else {
            Log.e("draft","bg not available")
            ImageAssets(baseClass,draftPath)
        }

    }

    /**
     * Starts the image sticker chain at index 0. A draft with no image stickers goes straight to
     * goToEditing.
     */
    private fun ImageAssets(baseClass: BaseClass, draftPath: String) {
        val totalImages = baseClass.imageStickerViewDrafts.size
        if (totalImages > 0) {
            downloadImageAsset(baseClass, totalImages, 0, draftPath)
        } else {
            goToEditing(draftPath)
        }

    }

    /**
     * Handles the image sticker at index i: it first makes sure any overlay under "LABELMAKER" is
     * on disk, then hands the sticker image to performImageDownload. Exceptions and
     * OutOfMemoryError are swallowed without a toast.
     */
    fun downloadImageAsset(
        baseClass: BaseClass,
        totalImages: Int, i: Int, draftPath: String
    ) {
        try {
            if (i < baseClass.imageStickerViewDrafts.size) {
                val isd = baseClass.imageStickerViewDrafts[i]
                val imagePath = isd.imagePath
                val overlayPath = isd.overlayImagePath

                // Stored paths are rewritten by Util.changeOldPath before any existence check or
                // download.
                val tempImagePath = Util.changeOldPath(imagePath)
                val tempOverlayPath = Util.changeOldPath(overlayPath)

                // An overlay counts as present only when its path is not the literal text "null"
                // and is longer than four characters.
                if (tempOverlayPath != "null" && tempOverlayPath.length > 4) {

                    Log.e("draft", "overlay available")
                    Log.e("draft", "overlay path $tempOverlayPath")
                    val overlayFile = File(tempOverlayPath)

                    // Only overlay paths under the app's folder ("LABELMAKER") are downloaded when
                    // missing. Other overlays are not checked.
                    if (tempOverlayPath.contains("LABELMAKER")) {
                        if (!overlayFile.exists()) {
                            if ((mContext as HomeActivity).isNetworkAvailable) {
                                Log.e("draft", "overlay not exist")
                                // After the overlay arrives, downloadOverlayImage calls back into
                                // this method with the same i. The overlay then exists, so the
                                // sticker image is handled next.
                                downloadOverlayImage(baseClass,draftPath,tempOverlayPath,totalImages,i)
                            } else {
                                editActivityUtils.showToast(App.context
                                    .getString(R.string.no_internet_connection))
                                dismissDialog()
                            }
                        }else{
                            Log.e("draft", "overlay exist")
                            performImageDownload(tempImagePath,i,totalImages,baseClass,draftPath)
                        }
                    }
                    else{
                        performImageDownload(tempImagePath,i,totalImages,baseClass,draftPath)
                    }

                }
                else{
                    Log.e("draft", "overlay not available")
                    performImageDownload(tempImagePath,i,totalImages,baseClass,draftPath)
                }

            }
        } catch (e: Exception) {
        } catch (e: OutOfMemoryError) {
        }
    }

    /**
     * Downloads the sticker image at index i if it is missing, otherwise moves to the next
     * sticker. After the last index (totalImages - 1), the editor is opened.
     */
    private fun performImageDownload(
        tempImagePath: String,
        i: Int,
        totalImages: Int,
        baseClass: BaseClass,
        draftPath: String
    ) {
        val imageFile = File(tempImagePath )
        Log.e("draft", "downlaoding images, - $totalImages - $i")

        if (i < totalImages) {
            if (!imageFile.exists()) {

                if ((mContext as HomeActivity).isNetworkAvailable) {

                    var s3path: String
                    // The remote key depends on the local path. An "svg" path keeps only the file
                    // name under the template assets prefix: "/x/y/icon.svg" gives "icon.svg".
                    if (tempImagePath.contains("svg")) {

                        val name = tempImagePath.split("/")
                        val assetsName = name[name.size - 1]
                        s3path = mContext.getString(R.string.s3pathtemps_assets) + assetsName
                    } else if (tempImagePath.contains("TEMPLATE")) {
                        val name = tempImagePath.split("/")
                        // All dots and every "png" are removed from the name before ".png" is
                        // added back: "t1.png" becomes "t1png", then "t1", then "t1.png", and
                        // "a.b.png" becomes "ab.png".
                        val imageName =
                            name[name.size - 1].replace(".", "").replace("png", "") + ".png"
                        s3path = mContext.getString(R.string.s3pathtemps_assets) + imageName
                        Log.e(
                            "draft",
                            "imagePath " + mContext
                                .getString(R.string.s3pathtemps_assets) + imageName
                        )

                    } else {
                        val name = tempImagePath.split("/")
                        // Other images keep their parent folder: ".../cat/img.png" gives
                        // "cat/img.png" under the s3path prefix, after the same removal of dots
                        // and "png".
                        val imageName =
                            (name[name.size - 2] + "/" + name[name.size - 1]).replace(
                                ".",
                                ""
                            ).replace("png", "") + ".png"
                        s3path = mContext.getString(R.string.s3path) + imageName
                        Log.e(
                            "draft",
                            "imagePath " + mContext.getString(R.string.s3path) + imageName
                        )
                    }
                    downloadSingleImage(tempImagePath, s3path, baseClass, totalImages, i, draftPath)
                } else {
                    editActivityUtils.showToast(
                        App.context.getString(R.string.no_internet_connection))
                    dismissDialog()
                }
            }
            else {
                // An image already on disk needs no network. The last index opens the editor, and
                // any other index moves to the next sticker.
                if (i == totalImages - 1) {
                    goToEditing(draftPath)
                } else {
                    downloadImageAsset(baseClass, totalImages, i + 1, draftPath)
                }

            }
        }

    }

    /**
     * Downloads one missing overlay. The remote folder is the overlay templates prefix when the
     * sticker's own image path contains "svg", and the plain overlays prefix otherwise.
     */
    private fun downloadOverlayImage(
        baseClass: BaseClass,
        draftPath: String,
        tempOverlayPath: String,
        totalImages: Int,
        i: Int
    ) {

        val name = tempOverlayPath.split("/")
        val imageName = name[name.size - 1]
        Log.e("draft","overlayname $imageName")

        val s3path : String
        if (baseClass.imageStickerViewDrafts[i].imagePath.contains("svg"))
            s3path = mContext.getString(R.string.s3pathoverlaystemps) + imageName
        else
            s3path = mContext.getString(R.string.s3pathoverlays) + imageName

        Log.e("draft","overlay s3 path "+s3path)

        S3Utils.download(mContext, tempOverlayPath, s3path, object :
            S3Utils.CompletionListener {
            override fun onCompleted(exception: java.lang.Exception?) {
                // Unlike the font and image steps, a failed overlay download stops the chain with
                // a toast and closes the loader.
                if (exception != null) {
                    Toast.makeText(App.context, "Draft loading failed", Toast.LENGTH_LONG).show()
                    dismissDialog()
                    return
                }
                Log.e("draft","overlay downloaded")
                downloadImageAsset(baseClass, totalImages, i,draftPath)
            }
        })
    }

    /**
     * Downloads one sticker image, then either opens the editor after the last index or moves on
     * to index i + 1. The chain continues whatever the download's outcome.
     */
    private fun downloadSingleImage(
        imageLocalPath: String,
        imageS3Path: String,
        baseClass: BaseClass,
        totalImages: Int,
        i: Int,
        draftFilePath: String
    ){

        S3Utils.download(mContext, imageLocalPath, imageS3Path, object : S3Utils.CompletionListener {
            override fun onCompleted(exception: java.lang.Exception?) {
                if (i == totalImages - 1) {
                    goToEditing(draftFilePath)
                } else {
                    downloadImageAsset(baseClass, totalImages, i + 1,draftFilePath)
                }
            }
        })
    }

    /**
     * Ends the download chain for the current page. The loader is closed first, then either the
     * next page is loaded or EditingActivity starts with the draft path in the "forDraft" extra.
     */
    private fun goToEditing(draftPath: String) {
        dismissDialog()

        // business card drafts hold several pages; load the assets of each one before editing
        if(draftCategory.lowercase(Locale.ROOT).replace(" ","").contains("businesscard"))
        {
            // With draftCount 3, the pages load as index 0, 1, then 2, and only after page 2 does
            // the editor start. Each pass reopens the loader through downloadAssets.
            if(draftIndex < draftCount-1)
            {
                draftIndex += 1
                downloadAssets(draftFilePath, draftIndex)
            }
            else
            {
                val intent = Intent(mContext, EditingActivity::class.java)
                intent.putExtra("forDraft", draftPath)
                mContext.startActivity(intent)
            }
        }
        else
        {
            val intent = Intent(mContext, EditingActivity::class.java)
            intent.putExtra("forDraft", draftPath)
            mContext.startActivity(intent)
        }

    }

    /**
     * Closes the loader only if it exists and is showing. Exceptions from dismissing are ignored,
     * so callers can call this at any point in the chain.
     */
    private fun dismissDialog() {
        try {
            if (dialog != null && dialog!!.isShowing) dialog!!.dismiss()
        } catch (ignored: Exception) {
        }

    }

    /**
     * Users with the in-app purchase see a confirmation dialog first, and choosing yes opens the
     * action sheet. Everyone else goes straight to the sheet.
     */
    private fun shapeEditDialog(position: Int) {

        if (billing.isInAppPurchased) {
            val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            val binding = DialogDraftCompletedBinding.inflate(inflater)

            val dialog = Dialog(mContext)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(binding.root)
            dialog.setCancelable(false)
            val yesbtn = binding.root.findViewById<TextView>(R.id.yes_tv)
            yesbtn.setOnClickListener { v ->
                goToEditing(position)
                dialog.dismiss()
            }

            binding.cancelTv.setOnClickListener { v -> dialog.dismiss() }

            dialog.show()
        } else {
            goToEditing(position)
        }
    }

    /**
     * Lets the owner rebuild the list after a sync, delete or duplicate changes the files on disk.
     */
    interface RefreshAdapter {
        fun reloadAdapter()
    }

    /**
     * Holds the thumbnail view and the sync icon for one row.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        internal var imageView: ImageView
        internal var gDriveSync: ImageView

        init {

            imageView = itemView.findViewById(R.id.logosaved)
            gDriveSync = itemView.findViewById(R.id.gDriveSync)
        }
    }
}
