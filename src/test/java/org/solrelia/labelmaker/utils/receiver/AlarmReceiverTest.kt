package org.solrelia.labelmaker.utils.receiver

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.solrelia.labelmaker.ui.activity.SplashActivity

@RunWith(RobolectricTestRunner::class)
class AlarmReceiverTest {

    @Test
    fun draftReminderShowsANotificationThatOpensTheApp() {
        val app = RuntimeEnvironment.getApplication()
        AlarmReceiver().onReceive(app, Intent().putExtra("draft", true))
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Your drafts are waiting for you!", notification.extras.getString(NotificationCompat.EXTRA_TEXT))
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, opened.component!!.className)
    }
}
