/*
 * Robolectric tests of the notification that AlarmReceiver posts. The first test calls onReceive
 * directly. The second fires the alarm that Util.scheduleNotification sets after HomeActivity
 * opens a template. Both read the posted notifications back from Robolectric's shadow
 * NotificationManager. The second test's steps must run in order: set up the activity, set the
 * static Constants flags, open the item, schedule, fire the alarm, and idle the main looper before
 * reading.
 */
package org.solrelia.labelmaker.utils.receiver

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.core.app.NotificationCompat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.common.Constants
import org.solrelia.labelmaker.templates.models.TemplateCategory
import org.solrelia.labelmaker.ui.activity.HomeActivity
import org.solrelia.labelmaker.utils.Util

@RunWith(RobolectricTestRunner::class)
class AlarmReceiverTest {

    @Test
    fun draftReminderShowsANotificationThatOpensTheApp() {
        val app = RuntimeEnvironment.getApplication()
        AlarmReceiver().onReceive(app, Intent().putExtra("draft", true))
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() throws unless exactly one notification was posted, so onReceive must post one
        // and only one.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Your drafts are waiting for you!", notification.extras.getString(NotificationCompat.EXTRA_TEXT))
        // The shadow of the content PendingIntent keeps the Intent it was built from, which names
        // the activity a tap would start.
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(HomeActivity::class.java.name, opened.component!!.className)
    }

    @Test
    fun openingATemplateResetsTheReminderThatTheAlarmShows() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // A draft saved earlier left the drafts reminder armed.
        Constants.draftSavedNoti = true
        Constants.logoSavedNoti = false
        val category = TemplateCategory(false, "Jars", R.drawable.business_icon).apply {
            name = "Jars"
            index = 0
            count = 2
            orderArray = intArrayOf(0, 1)
        }

        home.onItemClick(0, false, category, "Jars")
        Util.scheduleNotification(0, false, 0, home)
        val alarms = shadowOf(home.getSystemService(AlarmManager::class.java))
        // peekNextScheduledAlarm gives the earliest alarm that is set, and firing it sends that
        // alarm's PendingIntent as a broadcast.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm())
        // The broadcast is delivered through the main looper, so idling it runs the receiver
        // before the notifications are read.
        shadowOf(Looper.getMainLooper()).idle()

        val shown = shadowOf(home.getSystemService(NotificationManager::class.java)).allNotifications
        // Comparing the whole list also fails if a drafts reminder was posted alongside; the
        // expected text is not the drafts text checked in the first test.
        assertEquals(listOf("Explore the world of amazing Labels."),
            shown.map { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() })
    }
}
