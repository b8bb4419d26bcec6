/*
 * Turns an alarm broadcast into one reminder notification whose text depends on boolean extras
 * carried by the intent. onReceive picks one of four fixed messages and hands it to
 * NotificationHelper.displayNotification. The private sendNotification instead builds a
 * notification directly with NotificationCompat, which opens HomeActivity when tapped.
 */
package org.solrelia.labelmaker.utils.receiver

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.ui.activity.HomeActivity
import org.solrelia.labelmaker.utils.NotificationHelper

class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        Log.e("AlarmReceiver", "received")
        // save defaults to true, so an intent with no extras lands in the second branch. The
        // highres message is reached only when draft is false and save is explicitly false.
        val draft = intent.getBooleanExtra("draft", false)
        val save = intent.getBooleanExtra("save", true)
        val highres = intent.getBooleanExtra("highres", false)
        intent.getBooleanExtra("proFree", false)


        // Flags are checked in the order draft, save, highres, and the first true flag wins; for
        // example, draft=true with highres=true still shows the drafts message.
        if(draft) {
            NotificationHelper.displayNotification(
                context,
                "Label Maker",
                "Your drafts are waiting for you!",
                false
            )
        }else if(save){
            NotificationHelper.displayNotification(
                context,
                "Label Maker",
                "Explore the world of amazing Labels.",
                false
            )
        }else if(highres){
            NotificationHelper.displayNotification(
                context,
                "Label Maker",
                "Save Labels in pdf sheet.",
                false
            )


        }else{
            NotificationHelper.displayNotification(
                context,
                "Label Maker",
                "The Label Maker App",
                false
            )
        }

    }

    @Suppress("DEPRECATION")
    private fun sendNotification(context: Context, title: String, messageBody: String) {

        val notificationIntent = Intent(context, HomeActivity::class.java)
        // Clearing the task means a tap opens HomeActivity in a fresh task instead of on top of an
        // existing stack.
        notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Request code 200 identifies this PendingIntent, so a later call with the same code and
        // an equal intent refers to the same pending action.
        val intent = PendingIntent.getActivity(context, 200, notificationIntent, 0)

        // On API 26 and later the notification appears only if a channel with id "1" has been
        // created. setAutoCancel removes the notification once it is tapped.
        val builder = NotificationCompat.Builder(context, "1")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle("My notification")
            .setContentText("Hello World!")
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(intent)
            .setAutoCancel(true)


        val notificationManager = NotificationManagerCompat.from(context)

        // Because the id is fixed at 200, each call replaces the previous notification from this
        // method instead of adding another.
        notificationManager.notify(200, builder.build())

    }
}
