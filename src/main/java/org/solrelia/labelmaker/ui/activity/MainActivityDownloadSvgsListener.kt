/*
 * Receives the result of each SVG download that MainActivity runs in sequence for a category, and
 * decides whether the sequence continues. On an exception it closes the dialog, sends an
 * s3_download_failed event when a network is available, logs at error level and shows a toast, and
 * requests nothing further. On success it requests the next index until index reaches total - 1.
 */
package org.solrelia.labelmaker.ui.activity

import android.os.Bundle
import android.util.Log
import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.utils.S3Utils
import org.solrelia.labelmaker.utils.Util

class MainActivityDownloadSvgsListener(
    private val index: Int,
    private val total: Int,
    private val activity: MainActivity,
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
                    // The event bundle carries the exception message along with the category and
                    // image name.
                    if (Util.isNetworkAvailable(activity)) activity.firebaseAnalytics
                        .logEvent("s3_download_failed", bundle)
                    Log.e(
                        activity.TAG,
                        """Exception: SVGs: $catName: $imageName
${it.localizedMessage}"""
                    )
                    activity.editActivityUtils.showToast(activity.getString(R.string.toast_template_not_available))
                    activity.dismissDialog()
        } ?: run{
            // Each step starts the next one, so the files download one at a time in index order.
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
                // After the final SVG, fonts follow, starting from the first font name, when a
                // font list exists. Otherwise the dialog is closed.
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
