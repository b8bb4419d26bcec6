package org.solrelia.labelmaker.ui.customviews

import android.view.MotionEvent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // until App joins the build
class StartPointSeekBarTest {

    @Test
    fun thumbStartsAtZeroAndTouchMapsAcrossTheRange() {
        val bar = StartPointSeekBar(RuntimeEnvironment.getApplication())
        bar.progress = 0.0
        bar.setAbsoluteMinMaxValue(-360.0, 360.0)
        bar.measure(
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        bar.layout(0, 0, bar.measuredWidth, bar.measuredHeight)
        assertEquals(0.0, bar.progress, 0.0)
        val values = mutableListOf<Double>()
        bar.setOnSeekBarChangeListener { _, value ->
            values += value
            // As the text controls do: snapping back from code tells no one.
            if (value < 2 && value > -2) bar.progress = 0.0
        }
        fun touch(action: Int, x: Float) =
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 10f, 0))
        // The track runs between the thumb's centres at either end, so its middle is 0.
        val thumbRadius = bar.measuredHeight / 2f
        val left = thumbRadius
        val track = 800 - 2 * thumbRadius
        touch(MotionEvent.ACTION_DOWN, left + track / 2)
        touch(MotionEvent.ACTION_MOVE, left + track * 3 / 4)
        touch(MotionEvent.ACTION_MOVE, 0f)
        touch(MotionEvent.ACTION_UP, 0f)
        assertEquals(listOf(0.0, 180.0, -360.0), values.map { Math.round(it * 1000) / 1000.0 })
        assertEquals(-360.0, bar.progress, 0.0)
    }
}
