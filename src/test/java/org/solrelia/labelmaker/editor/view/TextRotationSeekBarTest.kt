/*
 * Checks the text rotation StartPointSeekBar inside a TextControlsView laid out 800 pixels wide. A
 * java.lang.reflect.Proxy stands in for TextCallbacks and records only the angle passed to
 * onTextRotationHorizontal. Touches are placed at fractions of the track, so each position maps to
 * a known angle.
 */
package org.solrelia.labelmaker.editor.view

import android.view.MotionEvent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.editor.EditingActivity
import org.solrelia.labelmaker.ui.customviews.StartPointSeekBar
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class TextRotationSeekBarTest {

    @Test
    fun rotationBarStartsAtZeroAndSendsTheDraggedAngle() {
        val activity = Robolectric.buildActivity(EditingActivity::class.java).create().get()
        val controls = TextControlsView(activity)
        val rotations = mutableListOf<Float>()
        // A Proxy implements the whole TextCallbacks interface, so only the one method of interest
        // needs handling; every call returns null.
        controls.callBack = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TextCallbacks::class.java)) { _, method, args ->
            if (method.name == "onTextRotationHorizontal") rotations += args[0] as Float
            null
        } as TextCallbacks
        val bar = controls.findViewById<StartPointSeekBar>(R.id.seekbar_rotation_text)!!
        // The height is left unspecified so the bar sets its own height, and half of that height
        // is the thumb radius used below.
        bar.measure(
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        bar.layout(0, 0, bar.measuredWidth, bar.measuredHeight)
        assertEquals(0.0, bar.progress, 0.0)
        // The track runs between the thumb's centres at either end (-360 to 360), so its middle is 0.
        val thumbRadius = bar.measuredHeight / 2f
        val track = 800 - 2 * thumbRadius
        fun touch(action: Int, fraction: Float) =
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, thumbRadius + track * fraction, 10f, 0))
        // Fraction f maps to -360 + 720·f degrees, so 0.75 gives 180 and 0 gives -360.
        touch(MotionEvent.ACTION_DOWN, 0.75f)
        touch(MotionEvent.ACTION_MOVE, 0f)
        // Within 2 degrees of 0 the control sends 0 and puts the thumb back on the start point.
        touch(MotionEvent.ACTION_MOVE, 0.501f)
        // At fraction 0.501 the angle is 0.72 degrees, inside the 2-degree snap. The move sends 0,
        // and the up adds no fourth value to the list.
        touch(MotionEvent.ACTION_UP, 0.501f)
        // Rounding to three decimals absorbs float error in the pixel-to-angle mapping.
        assertEquals(listOf(180f, -360f, 0f), rotations.map { Math.round(it * 1000) / 1000f })
        assertEquals(0.0, bar.progress, 0.0)
    }
}
