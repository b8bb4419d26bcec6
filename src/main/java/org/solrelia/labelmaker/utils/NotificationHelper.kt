/*
 * Each call registers the channel on Android 8 and later, builds a PendingIntent that launches
 * HomeActivity, and posts under one fixed id, so a later call replaces the notification already
 * shown rather than adding a second one.
 */
package org.solrelia.labelmaker.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.ui.activity.HomeActivity

/**
 * Shows the app's reminder notification; a tap opens the home screen in a fresh task.
 */
object NotificationHelper {
    private const val CHANNEL_ID = "1"
    /**
     * Also the PendingIntent's request code, so every call reuses the same PendingIntent.
     */
    private const val NOTIFICATION_ID = 200

    /** ongoing keeps the notification until the app removes it; otherwise the user can dismiss it. */
    fun displayNotification(context: Context, title: String, message: String, ongoing: Boolean) {
        val manager = NotificationManagerCompat.from(context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists adds no second channel, so doing it on
            // every call keeps just one.
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        val launch = Intent(context, HomeActivity::class.java)
        // NEW_TASK lets a non-activity context start the activity; CLEAR_TASK first drops the
        // activities already in that task.
        launch.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // UPDATE_CURRENT refreshes the existing PendingIntent with this intent; FLAG_IMMUTABLE is
        // required when targeting Android 12 and later.
        val contentIntent = PendingIntent.getActivity(
            context, NOTIFICATION_ID, launch, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title)
            .setContentText(message)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(contentIntent)
            .setAutoCancel(!ongoing)
            .setOngoing(ongoing)
            .build()
        manager.notify(NOTIFICATION_ID, notification)
    }
}
