/*
 * Builds a BottomControlsView on its own and clicks its text, logo, shape and background entries
 * in turn. Each click must reach its own BottomControlsCallbacks method, and the recorded list
 * shows the calls arrive once each, in the order clicked.
 */
package org.solrelia.labelmaker.editor.view

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.solrelia.labelmaker.R

@RunWith(RobolectricTestRunner::class)
class BottomControlsViewTest {
    @Test
    fun eachTabCallsItsCallback() {
        val view = BottomControlsView(RuntimeEnvironment.getApplication())
        val calls = mutableListOf<String>()
        view.callBack = object : BottomControlsCallbacks {
            override fun onLogo() { calls += "logo" }
            override fun onText() { calls += "text" }
            override fun onShape() { calls += "shape" }
            override fun onBackground() { calls += "background" }
        }
        for (id in intArrayOf(R.id.textLayout, R.id.logoLayout, R.id.shapeLayout, R.id.backgroundLayout)) {
            view.findViewById<android.view.View>(id)!!.performClick()
        }
        assertEquals(listOf("text", "logo", "shape", "background"), calls)
    }
}
