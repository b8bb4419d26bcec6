/*
 * Checks Casteljau on a quadratic from (0,0) via (10,20) to (20,0).
 */
package com.talnoza.util

import android.graphics.PointF
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CasteljauTest {
    @Test
    fun quadraticMidpointAndEnds() {
        val curve = Casteljau(listOf(PointF(0f, 0f), PointF(10f, 20f), PointF(20f, 0f)))
        // At t = 0.5 the weights are 1/4, 1/2 and 1/4, giving (0+5+5, 0+10+0) = (10,10); the 1e-4
        // tolerance absorbs float rounding.
        val mid = curve.getPoint(0.5)
        assertEquals(10f, mid.x, 1e-4f)
        assertEquals(10f, mid.y, 1e-4f)
        // At t = 1 the curve reaches its last point, (20,0).
        val end = curve.getPoint(1.0)
        assertEquals(20f, end.x, 1e-4f)
        assertEquals(0f, end.y, 1e-4f)
    }
}
