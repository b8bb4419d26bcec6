package org.solrelia.labelmaker.manager

import android.app.Activity
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdMangerTest {
    private val closed = mutableListOf<String>()
    private val listener = object : AdManger.AdManagerListener {
        override fun onAdClose(catName: String, pos: Int) { closed += "$catName $pos" }
        override fun onAdClose(pos: Int) { closed += "$pos" }
        override fun onAdCloseActivity() { closed += "activity" }
    }

    @Test
    fun withNoAdServedTheInterstitialStillLetsTheUserGoOn() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        AdManger.loadInterstial(activity, "interstitial-unit", listener, 5)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(AdManger.isInterstialLoaded())

        AdManger.showInterstial(activity, 4, "Jars", listener, 2)
        AdManger.showInterstial(activity, 7, "create", listener, 1)
        assertEquals(listOf("Jars 4", "7"), closed)
    }
}
