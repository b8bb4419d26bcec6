/*
 * Logs a success message when an S3 download finishes, or the exception's message when one is
 * passed.
 */
package org.solrelia.labelmaker.utils

import android.util.Log

class JsonDownloadCompletionListener : S3Utils.CompletionListener {
    override fun onCompleted(exception: Exception?) {
        if (exception == null) {
            Log.e("jsonS3", "downloaded************************************")
        } else {
            Log.e("jsonS3", exception.localizedMessage.toString())
        }
    }
}
