/*
 * Drives Tovuti's network monitor through Robolectric's ConnectivityManager shadow. monitor must
 * register exactly one network callback. The test calls that callback by hand with wifi
 * capabilities twice and then a loss, and idles the main looper so the reports arrive. Stopping
 * through a fresh from() instance must then unregister the callback.
 */
package org.solrelia.labelmaker.utils.networkmanager

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class TovutiTest {

    @Test
    fun reportsConnectionChangesUntilStopped() {
        val app = RuntimeEnvironment.getApplication()
        val connectivity = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        val reports = mutableListOf<Triple<Int, Boolean, Boolean>>()
        Tovuti.from(app).monitor { type, connected, fast -> reports += Triple(type, connected, fast) }
        // single() also fails the test if monitor registered no callback or more than one.
        val callback = connectivity.networkCallbacks.single()
        val network = ShadowNetwork.newInstance(7)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        callback.onCapabilitiesChanged(network, wifi)
        // A repeated identical wifi change must add no second report, since only two triples are
        // expected in all.
        callback.onCapabilitiesChanged(network, wifi)
        callback.onLost(network)
        shadowOf(Looper.getMainLooper()).idle()
        // After onLost the listener gets type -1 with connected and fast both false.
        assertEquals(listOf(Triple(ConnectivityManager.TYPE_WIFI, true, true), Triple(-1, false, false)), reports)
        // stop() on a later from() ends the monitor started before.
        Tovuti.from(app).stop()
        assertTrue(connectivity.networkCallbacks.isEmpty())
    }
}
