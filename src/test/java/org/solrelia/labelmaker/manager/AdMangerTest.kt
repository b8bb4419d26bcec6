/*
 * Checks the interstitial helper when no ad is available under Robolectric. A business adapter
 * must still start EditingActivity. showInterstial must still call the listener overload that
 * matches its last argument.
 */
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
import org.solrelia.labelmaker.business.BusinessRecyclerAdapter
import org.solrelia.labelmaker.editor.EditingActivity

@RunWith(RobolectricTestRunner::class)
class AdMangerTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun withNoAdServedATappedLogoOpensTheEditor() {
        val adapter = BusinessRecyclerAdapter(activity, 2, "BUSINESS", false, "fb", false, false, "tw", "insta")
        // After loading and draining the main looper, no interstitial is ready, so the next call
        // takes the no-ad path.
        AdManger.loadInterstial(activity, "interstitial-unit", adapter, 5)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(AdManger.isInterstialLoaded())

        // The tapped position 2 arrives as the extra "position" = 1, one less than the position
        // passed.
        adapter.goToEditorWithAD(2)
        val editor = shadowOf(activity).nextStartedActivity
        assertEquals(EditingActivity::class.java.name, editor.component!!.className)
        assertEquals(1, editor.getIntExtra("position", -1))
        assertEquals("BUSINESS", editor.getStringExtra("name"))
    }

    @Test
    fun anInterstitialThatCannotShowStillTellsTheCallerByItsType() {
        val closed = mutableListOf<String>()
        val listener = object : AdManger.AdManagerListener {
            override fun onAdClose(catName: String, pos: Int) { closed += "$catName $pos" }
            override fun onAdClose(pos: Int) { closed += "$pos" }
            override fun onAdCloseActivity() { closed += "activity" }
        }
        // A last argument of 2 leads to onAdClose(catName, pos), and 1 leads to onAdClose(pos).
        // Neither leads to onAdCloseActivity.
        AdManger.showInterstial(activity, 4, "Jars", listener, 2)
        AdManger.showInterstial(activity, 7, "create", listener, 1)
        assertEquals(listOf("Jars 4", "7"), closed)
    }
}
