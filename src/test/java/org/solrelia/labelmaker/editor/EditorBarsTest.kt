/*
 * Robolectric tests that move each panel's SeekBars to their ends and check the values reaching
 * the text, gradient, logo and shape, step the shape's path arrows, and load the logo's overlay
 * strip. Bars are driven by setting progress, which fires their change listeners. withLogo and
 * Editor.withShape open a logo or shape editor, and tap picks the panel's tabs and tiles. waitFor
 * polls with real sleeps and looper runs, for work that loads images or files off the main thread.
 */
package org.solrelia.labelmaker.editor

import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.editor.Editor.idle
import org.solrelia.labelmaker.editor.Editor.typeNewText
import org.solrelia.labelmaker.editor.Editor.tap
import org.solrelia.labelmaker.editor.Editor.withShape
import org.solrelia.labelmaker.ui.customviews.ImageStickerView
import org.solrelia.labelmaker.utils.S3Utils

/** The panels' bars, the path arrows and the logo's overlay strip. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = Editor.SCREEN)
class EditorBarsTest {

    /** Drags the bar from its near end to its far end. */
    private fun SeekBar.across() {
        // Setting min first means the move to max is always a change, and the listener fires even
        // when the bar already sat at max.
        progress = min
        progress = max
    }

    private fun waitFor(done: () -> Boolean) {
        // At most 50 rounds of a 100 ms sleep plus 100 ms of looper time. It returns silently on
        // timeout, so the caller's assertion reports the failure.
        for (i in 0 until 50) {
            if (done()) return
            Thread.sleep(100)
            idle(100)
        }
    }

    /** A logo in the editor, its panel open. */
    private fun withLogo(): Pair<EditingActivity, ImageStickerView> = Editor.withLogo().also { (editor, _) ->
        editor.binding.showControlsLogo.performClick()
        // Lets the opened logo panel lay out before the test reaches its bars and strips.
        idle()
    }

    @Test
    fun eachBarRunsOverTheRangeItsListenerReads() {
        val editor = Editor.scratch()
        val text = editor.typeNewText("Far")
        editor.binding.showControls.performClick()
        val textPanel = editor.binding.textControlsView.rootLayout
        idle()
        // At its far end the text opacity bar gives alpha 1f.
        textPanel.seekbarOpacityText.across()
        // Tab 5 brings up the text's shadow bars.
        textPanel.bottomControlsText.tap(5)
        textPanel.seekBarShadowOpacityText.across()
        val gradient = editor.binding.backgroundControlsView.rootLayout
        // At its far end the gradient direction bar shows 360° in angleText.
        gradient.gradientDirectionSeekBar.across()

        // A second editor for the logo; the text editor's values are read only at the end and stay
        // as set.
        val (logoEditor, logo) = withLogo()
        val logoPanel = logoEditor.binding.logoControlsView.rootLayout
        logoPanel.bottomControlsLogo.tap(4)
        logoPanel.seekBarOpacity.across()

        val (shapeEditor, shape) = withShape()
        shapeEditor.binding.showControlsShape.performClick()
        idle()
        val shapePanel = shapeEditor.binding.shapeControlsView.rootLayout
        shapePanel.bottomControls.tap(4)
        // Tile 4 of the shadow strip brings up the opacity bar and tile 2 the blur bar, and each
        // bar is driven to its end.
        shapePanel.recyclerViewShadowShape.tap(4)
        shapePanel.shadowShapeOpacitySeekBar.across()
        shapePanel.recyclerViewShadowShape.tap(2)
        shapePanel.shadowShapeBlurSeekBar.across()

        // Expected far ends: text alpha 1, text shadow alpha 255, gradient 360°, logo image alpha
        // 255, shape shadow alpha 255 and shape shadow radius 45.
        assertEquals(listOf(1f, 255, "360°", 255, 255, 45f),
            listOf(text.alpha, Color.alpha(text.shadowColor), gradient.angleText.text.toString(),
                logo.image.imageAlpha, shape.bezierView.shadowAlpha, shape.bezierView.shadowRadius))
        // the bars whose listeners start at 10 start there too: the near end gives that lowest value
        shapePanel.bottomControls.tap(5)
        shapePanel.bottomControls.tap(1)
        shapePanel.recyclerViewBorder.tap(2)
        // Going to max first makes 0 a real change. At 0 each listener gives its floor: logo alpha
        // 10, shape alpha 0.1, stroke width 1.
        for (bar in listOf(logoPanel.seekBarOpacity, shapePanel.seekBarOpacity, shapePanel.seekBaBorderSize)) {
            bar.progress = bar.max
            bar.progress = 0
        }
        assertEquals(listOf(10, 0.1f, 1f), listOf(logo.image.imageAlpha, shape.alpha, shape.strokeWidth))
    }

    @Test
    fun pathArrowsStepOnlyFromAChosenPoint() {
        val (editor, shape) = withShape()
        editor.binding.customizeToolTipShape.performClick()
        val controls = editor.binding.shapeControlsView.rootLayout
        // selectedSegment on compatPath is what the arrows move.
        val path = shape.bezierView.compatPath
        controls.btnUpperPath.performClick()
        controls.btnLowerPath.performClick()
        // With no point chosen, both arrows leave selectedSegment null.
        assertNull(path.selectedSegment)
        // a finger on the path's first point chooses it
        val (x, y) = Regex("""([-\d.]+),([-\d.]+)""").find(path.toPathString()[0])!!.destructured
        val time = SystemClock.uptimeMillis()
        // A DOWN then an UP at the same point and time make a tap, sent straight to the bezier
        // view.
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            shape.bezierView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x.toFloat(), y.toFloat(), 0))
        }
        val chosen = path.selectedSegment!!
        // The upper arrow steps to the chosen segment's post, and the lower arrow steps back to
        // the chosen segment itself.
        controls.btnUpperPath.performClick()
        assertSame(chosen.post, path.selectedSegment)
        controls.btnLowerPath.performClick()
        assertSame(chosen, path.selectedSegment)
    }

    @Test
    fun theOverlayStripShowsTheBucketsOverlaysAndATappedOneMasksTheLogo() {
        val (editor, logo) = withLogo()
        val panel = editor.binding.logoControlsView.rootLayout
        panel.bottomControlsLogo.tap(2)
        val strip = panel.overlayRecycler
        // Four tiles: the none and import tiles plus two overlays.
        assertEquals(4, strip.adapter!!.itemCount)
        // after the none and import tiles, each overlay shows its thumbnail masked by the logo
        for (position in 2..3) {
            strip.scrollToPosition(position)
            // A lambda, so each poll looks the holder up again, since a holder can be rebound
            // while its thumbnail loads.
            val thumb = { strip.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<ImageView>(R.id.thumb) }
            waitFor { thumb()?.drawable != null }
            assertEquals(View.VISIBLE, thumb()!!.visibility)
        }
        // Position 3 is the second overlay, so the logo's overlayPath must become the local copy
        // of 2.png once it has been fetched.
        strip.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        waitFor { logo.overlayPath.endsWith(".OVERLAYSNEWHD/2.png") }
        assertEquals(S3Utils.localPath(".OVERLAYSNEWHD", "2.png"), logo.overlayPath)
        // the full-screen grid offers the same two overlays
        panel.goToFullScreen.performClick()
        // The grid activity is built from the intent the editor started, so it receives the same
        // extras.
        val grid = Robolectric.buildActivity(OverlayActivity::class.java, shadowOf(editor).nextStartedActivity).setup().get()
        assertEquals(2, grid.binding.overlayRecycler.adapter!!.itemCount)
    }
}
