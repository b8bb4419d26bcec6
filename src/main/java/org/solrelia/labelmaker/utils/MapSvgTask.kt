/*
 * Parses the SVG named finalName from the activity's template assets folder and renders it to a
 * bitmap on a background thread. On the UI thread, the result is shown in both the ImageView and
 * the sticker view, and then setImageId is called. Any exception or out-of-memory error is logged,
 * and the task yields null, so nothing is updated.
 */
package org.solrelia.labelmaker.utils

import android.content.Context
import android.graphics.Bitmap
import android.os.AsyncTask
import android.util.Log
import android.widget.ImageView
import com.caverock.androidsvg.SVG
import org.solrelia.labelmaker.editor.EditingActivity
import org.solrelia.labelmaker.ui.customviews.ImageStickerView

class MapSvgTask(
    private val clipArtTemplate: ImageStickerView,
    private val mContext: Context,
    private val finalName: String,
    private val iv: ImageView
) : AsyncTask<Void, Void, Bitmap>() {
    override fun doInBackground(vararg params: Void?): Bitmap? {
        try {
            // The sticker records this path before parsing, so it keeps the path even if loading
            // fails.
            clipArtTemplate.imagePath = (mContext as EditingActivity).templateAssetsPath + finalName + ".svg"
            val mSVG: SVG? = Util.pathsToSvg((mContext as EditingActivity).templateAssetsPath + finalName + ".svg")
            if (mSVG != null) {
                Log.e("ImageStickerView", "svg not null")
                return Util.svgToBitmap(mSVG, null)
            }
        } catch (e: java.lang.Exception) {
            Log.e("ImageStickerViewSvg", e.localizedMessage.toString())
        } catch (e: OutOfMemoryError) {
            Log.e("ImageStickerViewSvg", e.localizedMessage.toString())
        }
        // A null result means either the SVG could not be parsed or an error was caught.
        return null
    }

    override fun onPostExecute(result: Bitmap?) {
        super.onPostExecute(result)
        // The setters are only reached on the UI thread, and only with a rendered bitmap.
        if(result!=null){
            try {
                Log.e("ImageStickerView", "InTry")
                iv.setImageBitmap(result)
                clipArtTemplate.setImageBitmap(result)
                clipArtTemplate.setImageId()
            } catch (e: java.lang.Exception) {
                Log.e("ImageStickerViewSvg", e.localizedMessage.toString())
            } catch (e: OutOfMemoryError) {
                Log.e("ImageStickerViewSvg", e.localizedMessage.toString())
            }
        }
    }

}
