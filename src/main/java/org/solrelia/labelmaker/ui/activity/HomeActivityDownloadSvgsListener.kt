/*
 * Handles the end of one step in HomeActivity's chained download of a category's SVG files. A
 * failure ends the chain: the dialog is dismissed, an analytics event is sent only when the
 * network is available, and a toast tells the user the template is not available. A success asks
 * the activity for the file at index + 1 until the last index, where the chain moves on to fonts.
 */
package org.solrelia.labelmaker.ui.activity

import android.os.Bundle
import android.util.Log
import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.utils.S3Utils
import org.solrelia.labelmaker.utils.Util

class HomeActivityDownloadSvgsListener(
    private val index: Int,
    private val total: Int,
    private val activity: HomeActivity,
    private val adapterPosition: Int,
    private val nameIndex: Int,
    private val catName: String,
    private val catTitle: String,
    private val imageName: String
) : S3Utils.CompletionListener {


    override fun onCompleted(exception: Exception?) {
        exception?.let {
            activity.dismissDialog()
            val bundle = Bundle()
            bundle.putString("exception",it.message);
            bundle.putString("class","SVGs: $catName: $imageName");
            if (Util.isNetworkAvailable(activity)) activity.firebaseAnalytics
                .logEvent("s3_download_failed", bundle)
            Log.d(
                activity.TAG,
                """Exception: SVGs: $catName: $imageName
${it.localizedMessage}"""
            )
            activity.editActivityUtils.showToast(activity.getString(R.string.toast_template_not_available))
            activity.dismissDialog()
        } ?: run {
            // For total 3, steps 0 and 1 request the next file, and step 2 falls through to the
            // block below.
            if (index < total - 1) {
                activity.downloadSVGS(
                    adapterPosition,
                    nameIndex,
                    catName,
                    total,
                    index + 1,
                    catTitle
                )
            }
            if (index == total - 1) {
                // Font download starts from the first font name, and with no font list the dialog
                // is simply closed.
                if (activity.allFontNames != null) {
                    activity.downloadSingleFont(
                        adapterPosition,
                        nameIndex,
                        catName,
                        activity.totalFonts,
                        activity.currentFont,
                        activity.allFontNames!![0].fontDescription.name
                    )
                } else {
                    activity.dismissDialog()
                }
                Log.d(activity.TAG, "SVG last2")
            }
            Log.i(activity.TAG, "SVG: downloadedSuccess")
            return
        }
    }
}
