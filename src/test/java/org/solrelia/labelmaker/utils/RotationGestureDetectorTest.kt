package org.solrelia.labelmaker.utils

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
class RotationGestureDetectorTest {

    private fun event(action: Int, vararg points: Float): MotionEvent {
        val count = points.size / 2
        val properties = Array(count) { i -> MotionEvent.PointerProperties().apply { id = i; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val coords = Array(count) { i -> MotionEvent.PointerCoords().apply { x = points[2 * i]; y = points[2 * i + 1] } }
        return MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
    }

    private val secondDown = MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT)

    @Test
    fun twoFingerTurnGivesTheAngleCounterclockwisePositive() {
        val angles = mutableListOf<Float>()
        val detector = RotationGestureDetector(
            RotationGestureDetector.OnRotationGestureListener { angles += it.angle },
            RuntimeEnvironment.getApplication()
        )
        detector.onTouchEvent(event(MotionEvent.ACTION_DOWN, 100f, 100f))
        detector.onTouchEvent(event(secondDown, 100f, 100f, 200f, 100f))
        // The second finger goes from right of the first to above it: a quarter turn counterclockwise.
        detector.onTouchEvent(event(MotionEvent.ACTION_MOVE, 100f, 100f, 100f, 0f))
        // ... then to below it: a quarter turn clockwise from the start.
        detector.onTouchEvent(event(MotionEvent.ACTION_MOVE, 100f, 100f, 100f, 200f))
        // One finger alone turns nothing.
        detector.onTouchEvent(event(MotionEvent.ACTION_UP, 100f, 100f))
        detector.onTouchEvent(event(MotionEvent.ACTION_DOWN, 100f, 100f))
        detector.onTouchEvent(event(MotionEvent.ACTION_MOVE, 0f, 0f))
        assertEquals(2, angles.size)
        assertEquals(90f, angles[0], 1e-3f)
        assertEquals(-90f, angles[1], 1e-3f)
    }

    @Test
    fun aViewTurningItselfDoesNotFeedItsRotationBack() {
        val view = View(RuntimeEnvironment.getApplication())
        view.layout(0, 0, 200, 200)
        var angle = Float.NaN
        val detector = RotationGestureDetector({ angle = it.angle }, view.context, view)
        detector.onTouchEvent(event(MotionEvent.ACTION_DOWN, 50f, 100f))
        detector.onTouchEvent(event(secondDown, 50f, 100f, 150f, 100f))
        // The view turns 90° clockwise about its centre while the fingers stay put on screen, so
        // in the view's own coordinates they now lie on a vertical line.
        view.rotation = 90f
        detector.onTouchEvent(event(MotionEvent.ACTION_MOVE, 100f, 150f, 100f, 50f))
        assertEquals(0f, angle, 1e-3f)
    }
}
