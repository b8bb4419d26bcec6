/*
 * Loads SVG assets into a BezierView and checks the resulting path. getShapeBounds must give the
 * shape's size placed at the view's corner, and the path must be closed. The second test lays out
 * a parent first, so the shape is scaled to fit the parent's height.
 */
package org.solrelia.labelmaker.labelViews.sharp

import android.graphics.PathMeasure
import android.view.View
import android.widget.FrameLayout
import com.talnoza.BezierView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SharpTest {

    @Test
    fun shapeAssetGivesClosedPathOfItsSize() {
        val view = BezierView(RuntimeEnvironment.getApplication())
        // The triangle M50 5 L89 72.5 L11 72.5 Z, moved to the view's corner (to the pixel).
        view.setSVG("svgs/Basic/1.svg")
        val bounds = view.getShapeBounds()
        assertEquals(0f, bounds.left, 1f)
        assertEquals(0f, bounds.top, 1f)
        // The width is 89 - 11 = 78 and the height is 72.5 - 5 = 67.5, both at a scale of one.
        assertEquals(78f, bounds.width(), 0.5f)
        assertEquals(67.5f, bounds.height(), 0.5f)
        // With forceClosed false, isClosed reports whether the path itself ends with a close.
        assertTrue(PathMeasure(view.path, false).isClosed)
    }

    @Test
    fun shapeFitsIntoItsParent() {
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        val view = BezierView(RuntimeEnvironment.getApplication())
        parent.addView(view)
        // The parent is measured and laid out before setSVG, so the view already has a size to fit
        // the shape into.
        parent.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(52, View.MeasureSpec.EXACTLY))
        parent.layout(0, 0, 300, 52)
        view.setSVG("svgs/Shapes/3.svg")
        // 52 less the shadow offset of 2 holds the 100-unit view box at 50, its 80-unit square at 40.
        val bounds = view.getShapeBounds()
        assertEquals(40f, bounds.width(), 0.5f)
        assertEquals(40f, bounds.height(), 0.5f)
        assertTrue(PathMeasure(view.path, false).isClosed)
    }
}
