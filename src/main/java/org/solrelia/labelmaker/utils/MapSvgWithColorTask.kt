package org.solrelia.labelmaker.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.AsyncTask
import android.util.Log
import android.widget.ImageView
import java.io.File
import org.solrelia.labelmaker.editor.EditingActivity
import org.solrelia.labelmaker.ui.customviews.ImageStickerView

/*
* Renders an svg into a clip art template and applies its color and overlay.
* @param clipArtTemplate: template view that receives the rendered bitmap
* @param name: path of the svg file
* @param mContext: reference to editingActivity object
* @param iv: ImageView used to display clip art contents
* @param colorCode: color to apply, or "null" for none
* */
class MapSvgWithColorTask(
    private val clipArtTemplate: ImageStickerView,
    private val name: String,
    private val mContext: Context,
    private val iv: ImageView,
    private val colorCode: String
) : AsyncTask<Void, Void, Bitmap>() {
    /**
     * imagePath is set before parsing. A null SVG gives a null bitmap, and onPostExecute then does
     * nothing.
     */
    override fun doInBackground(vararg params: Void?): Bitmap? {
        clipArtTemplate.imagePath = name
        val mSVG = Util.pathsToSvg(name)
                if (mSVG != null) {
                    return Util.svgToBitmap(mSVG, null)
                }
        return null
    }

    override fun onPostExecute(result: Bitmap?) {
        super.onPostExecute(result)
        if (result != null) {
            try {
                val options = BitmapFactory.Options()
                options.inPreferredConfig = Bitmap.Config.ARGB_4444
                // This decode runs before the existence check and yields null when the file is
                // missing.
                var bm1: Bitmap? = BitmapFactory.decodeFile(clipArtTemplate.overlayPath, options)
                val file = File(clipArtTemplate.overlayPath)
                // An existing overlay is applied here and applied again after setColor below.
                if (file.exists()) {
                    bm1 = BitmapFactory.decodeFile(clipArtTemplate.overlayPath, options)
                    Util.overlayTemplates(
                        mContext,
                        bm1,
                        clipArtTemplate.overlayPath,
                        clipArtTemplate
                    )
                } else if (clipArtTemplate.overlayPath != "") {
                    // Fall back to the draft assets folder, keeping the file name
                    val splits: List<String> = clipArtTemplate.overlayPath.split("/")
                    // Keeps only the file name. For example, "a/b/c.png" gives "c.png", and a path
                    // with no "/" is kept whole.
                    val lastDir: String = splits.last()
                    clipArtTemplate.overlayPath = (mContext as EditingActivity).draftDriveAssetsPath + "/" + lastDir
                    // In this branch bm1 comes from the draft folder and is overlaid only by the
                    // second check below.
                    bm1 = BitmapFactory.decodeFile(clipArtTemplate.overlayPath, options)
                    Log.e("draft image", "overlay path " + clipArtTemplate.overlayPath)
                }
                iv.setImageBitmap(result)
                clipArtTemplate.setImageBitmap(result)
                (mContext as EditingActivity).currentClipArtTempaletView =
                    clipArtTemplate
                (mContext as EditingActivity).currentClipArtTempaletView.setImageBitmap(
                    result
                )
                // The literal string "null" means no color. An unparsable code makes
                // Color.parseColor throw, and the catch below logs it.
                if (colorCode != "null")
                    clipArtTemplate.setColor(Color.parseColor(colorCode))
                // An empty overlayPath skips the overlay entirely.
                if (clipArtTemplate.overlayPath != "") {
                    val file = File(clipArtTemplate.overlayPath)
                    if (file.exists()) {
                        Util.overlayTemplates(
                            mContext,
                            bm1,
                            clipArtTemplate.overlayPath,
                            clipArtTemplate
                        )
                    } else {
                        // Rewriting a path already moved to the draft folder gives the same path,
                        // since only the last segment is kept.
                        val splits: List<String> = clipArtTemplate.overlayPath.split("/")
                        val lastDir: String = splits.last()
                        clipArtTemplate.overlayPath = (mContext as EditingActivity).draftDriveAssetsPath + "/" + lastDir
                        Log.e("draft image", "overlay path " + clipArtTemplate.overlayPath)
                    }
                }
            } catch (e: java.lang.Exception) {
                Log.e("MapSvgWithColorTask", "failed to apply clip art", e)
            } catch (e: Error) {
                Log.e("MapSvgWithColorTask", "failed to apply clip art", e)
            }
        }
    }

}
