/*
 * Checks that getInstance and instance give the very same PrefManager, and that writing
 * doubleTapGuide is read back through isDoubleTapped, so one stored flag backs both accessors.
 */
package org.solrelia.labelmaker.common

import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PrefManagerTest {

    @Test
    fun theDoubleTapGuideIsShownOnceAcrossBothAccessors() {
        val prefs = PrefManager.getInstance()
        // assertSame demands one shared object, not two equal ones.
        assertSame(PrefManager.instance, prefs)
        // The text listeners arm the guide through doubleTapGuide and check it through isDoubleTapped.
        prefs.doubleTapGuide = false
        assertFalse(PrefManager.instance.isDoubleTapped)
        prefs.doubleTapGuide = true
        assertTrue(PrefManager.instance.isDoubleTapped)
    }
}
