package org.solrelia.labelmaker.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import org.solrelia.labelmaker.R

/**
 * Opens an email to write feedback about the app in, through the chooser of email apps.
 */
object FeedbackUtils {
    fun startFeedbackEmail(activity: Activity) {
        val email = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name) + " feedback")
        activity.startActivity(Intent.createChooser(email, null))
    }
}
