/*
 * Two test classes drive placed elements under Robolectric with native graphics.
 * EditingElementJobsTest moves, locks, taps, nudges, flips, duplicates and deletes texts, logos
 * and shapes and sets their colour, size, opacity, rotation, overlay, border and shadow;
 * EditingTouchScaleRotateTest plays multi-touch sequences through Fingers.gesture to turn and
 * scale them. Elements come from Editor.scratch with typeNewText, or from withLogo and withShape,
 * which give an editor paired with its element. Results are read from view properties such as x,
 * rotation, scaleX and width, with a pixel or so of slack where layout rounds.
 */
package org.solrelia.labelmaker.editor

import android.graphics.Color
import android.view.View
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.editor.Editor.elements
import org.solrelia.labelmaker.editor.Editor.idle
import org.solrelia.labelmaker.editor.Editor.typeNewText
import org.solrelia.labelmaker.editor.Editor.withLogo
import org.solrelia.labelmaker.editor.Editor.withShape
import org.solrelia.labelmaker.ui.customviews.ImageStickerView
import org.solrelia.labelmaker.utils.S3Utils

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = Editor.SCREEN)
class EditingElementJobsTest {

    @Test
    fun dragMovesEachKindOfElementAndALockedOneStays() {
        val editor = Editor.scratch()
        val text = editor.typeNewText("Move")
        val x = text.x
        Editor.drag(text, 40f, 20f)
        // Only x is checked; y moves by 20 as well.
        assertEquals(x + 40f, text.x, 1f)
        // lock it from the layers panel: it no longer follows the finger
        editor.layersMethod(true)
        idle()
        // lockView gets index 1 and a throwaway ImageView; the test expects this to lock the text,
        // so the second drag leaves x where the first one put it.
        editor.lockView(1, android.widget.ImageView(editor))
        Editor.drag(text, 40f, 20f)
        assertEquals(x + 40f, text.x, 1f)

        val (logoEditor, logo) = withLogo()
        val lx = logo.x
        Editor.drag(logo, 30f, 0f)
        assertEquals(lx + 30f, logo.x, 1f)
        logoEditor.layersMethod(true)
        logoEditor.lockView(1, android.widget.ImageView(logoEditor))
        Editor.drag(logo, 30f, 0f)
        assertEquals(lx + 30f, logo.x, 1f)

        // A shape is dragged along y and locked through isLocked directly instead of the layers
        // panel.
        val (_, shape) = withShape()
        val sx = shape.y
        Editor.drag(shape, 0f, 25f)
        assertEquals(sx + 25f, shape.y, 1f)
        shape.isLocked = true
        Editor.drag(shape, 0f, 25f)
        assertEquals(sx + 25f, shape.y, 1f)
    }

    @Test
    fun tapShowsTheTooltipAndItsControlsOpenThePanel() {
        val editor = Editor.scratch()
        val text = editor.typeNewText("Tip")
        // The tap comes after disableEditText, and it must show the tooltip rather than start
        // typing.
        editor.disableEditText()
        Editor.tap(text)
        assertEquals(View.VISIBLE, editor.binding.toolTipLayout.visibility)
        // The tooltip's controls button enters edit mode, shows the text panel and hides the
        // bottom bar; the done tick undoes all of this.
        editor.binding.showControls.performClick()
        assertTrue(editor.isInEditMode())
        assertEquals(View.VISIBLE, editor.binding.textControlsView.visibility)
        assertEquals(View.GONE, editor.binding.bottomControlsView.visibility)
        editor.binding.doneEditingTick.performClick()
        assertFalse(editor.isInEditMode())
        assertEquals(View.VISIBLE, editor.binding.bottomControlsView.visibility)
    }

    @Test
    fun nudgeFlipDuplicateAndDeleteFromTheTextPanel() {
        val editor = Editor.scratch()
        val text = editor.typeNewText("Twice")
        editor.binding.showControls.performClick()
        val panel = editor.binding.textControlsView.rootLayout
        val x = text.x
        panel.arrowControlRight.performClick()
        panel.arrowControlDown.performClick()
        // A nudge is 1 px; the down arrow changes only y, so x is x + 1 after both clicks.
        assertEquals(x + 1f, text.x)
        panel.flip.performClick()
        // Flipping mirrors the text by setting scaleX to -1.
        assertEquals(-1f, text.scaleX)
        panel.duplicate.performClick()
        idle()
        val copies = elements(editor).filterIsInstance<EditText>()
        assertEquals(2, copies.size)
        assertEquals("Twice", copies[1].text.toString())
        // The copy is placed 16 px to the right of the original.
        assertEquals(text.x + 16f, copies[1].x)
        panel.delete.performClick()
        // Only the original remains, so delete acts on the copy, which the duplicate left
        // selected.
        assertEquals(listOf<View>(text), elements(editor))
    }

    @Test
    fun logoColourSizeOpacityRotationFlipAndDuplicate() {
        val (editor, logo) = withLogo()
        editor.onLogoColor(Color.GREEN)
        // The colour is kept as a tag string "#00FF00" without alpha digits.
        assertEquals("#00FF00", logo.image.getTag(R.id.imageColorCode))
        val width = logo.logo_width
        editor.onLogoSize(150)
        // Size is a percentage: 150 turns a 200 px logo into 300 px, with 2 px of slack.
        assertEquals(width * 1.5f, logo.logo_width.toFloat(), 2f)
        editor.onLogoOpacity(100)
        assertEquals(100, logo.image.imageAlpha)
        // Opacity 100 is applied as imageAlpha on the 0 to 255 scale and kept as the same number.
        assertEquals(100f, logo.opacity)
        editor.onRotation(45)
        assertEquals(45f, logo.rotation)
        editor.onLogoFlip(1)
        // The logo flip mirrors the image inside the sticker, not the sticker.
        assertEquals(-1f, logo.image.scaleX)
        editor.duplicateToolTipLogo()
        assertEquals(2, elements(editor).filterIsInstance<ImageStickerView>().size)
        editor.binding.deleteToolTipLogo.performClick()
        // Deleting from the tooltip removes the copy and leaves the original.
        assertEquals(listOf<View>(logo), elements(editor))
    }

    @Test
    fun anOverlayIsMaskedIntoTheLogoAndNoneTakesItOff() {
        Editor.download("Overlays/OVERLAYSNEWHD/1.png", S3Utils.localPath(".OVERLAYSNEWHD", "1.png"))
        val (editor, logo) = withLogo()
        val plain = logo.image.drawable
        // Overlay 2 reads file 1.png, and 0 means no overlay, which clears overlayPath to an empty
        // string.
        editor.onOverlay(2)
        assertTrue(logo.overlayPath.endsWith(".OVERLAYSNEWHD/1.png"))
        // assertNotSame shows the drawable was replaced by a masked one, not changed in place.
        assertNotSame(plain, logo.image.drawable)
        editor.onOverlay(0)
        assertEquals("", logo.overlayPath)
    }

    @Test
    fun shapeFillBorderShadowOpacityAndSize() {
        val (editor, shape) = withShape()
        val bezier = shape.bezierView
        editor.onShapeColor(Color.MAGENTA)
        assertEquals(Color.MAGENTA, bezier.fillColor)
        editor.onBorderShapeSize(50f)
        assertTrue(shape.strokeWidth > 0f)
        editor.onBorderShapeColor(Color.CYAN)
        assertEquals(Color.CYAN, shape.strokeColor)
        editor.onBorderShapeOff()
        assertEquals(0f, shape.strokeWidth)
        editor.onShadowShapeColor(Color.BLACK)
        editor.onShadowShapeOpacity(120)
        editor.onShadowShapeBlur(10f)
        editor.onShadowShapeAngle(1)
        // Shadow alpha and blur are kept as given; the angle is not checked.
        assertEquals(listOf(120f, 10f), listOf(bezier.shadowAlpha.toFloat(), bezier.shadowRadius))
        editor.onShadowShapeOff()
        assertEquals(0, bezier.shadowAlpha)
        editor.onShapeOpacity(40f)
        // Shape opacity is a percentage: 40 gives alpha 0.4.
        assertEquals(0.4f, shape.alpha, 0.001f)
        val width = shape.width
        editor.onShapeSize(150)
        // The new width is only read after an idle, once layout has run again.
        idle()
        assertEquals(width * 1.5f, shape.width.toFloat(), 2f)
    }

    @Test
    fun customizingAShapeEditsItsPath() {
        val (editor, shape) = withShape()
        editor.binding.customizeToolTipShape.performClick()
        // Customizing makes the path editable and opens the path editing panel; pathDone ends
        // editing.
        assertTrue(shape.bezierView.editable)
        val controls = editor.binding.shapeControlsView.rootLayout
        assertEquals(View.VISIBLE, controls.pathEditing.visibility)
        controls.pathDone.performClick()
        assertFalse(shape.bezierView.editable)
    }
}

/**
 * Gestures here are lists of pointer coordinates per step, handed to Fingers.gesture on the
 * touched view.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = Editor.SCREEN)
class EditingTouchScaleRotateTest {

    @Test
    fun twoFingersTurnATextByASeventhOfTheirTurn() {
        val text = Editor.scratch().typeNewText("Twist")
        // the second finger turns 35 degrees about the first
        Fingers.gesture(text, floatArrayOf(50f, 200f), floatArrayOf(50f, 200f, 250f, 200f),
            floatArrayOf(50f, 200f, 213.8f, 85.3f), floatArrayOf(50f, 200f), floatArrayOf(50f, 200f))
        // The second finger's offset goes from (200, 0) to (163.8, -114.7): -35 degrees at the
        // same 200 px span, so no scaling, and a seventh of the turn gives the -5 expected.
        assertEquals(-5f, text.rotation, 0.5f)
    }

    @Test
    fun pinchScalesATextAndTheLogoHandlesScaleAndTurnIt() {
        val editor = Editor.scratch()
        val text = editor.typeNewText("Pinch")
        val size = text.textSize
        // two fingers spread wider than the smallest span a pinch needs
        Fingers.gesture(text, floatArrayOf(50f, 20f), floatArrayOf(50f, 20f, 250f, 20f),
            floatArrayOf(40f, 20f, 260f, 20f), floatArrayOf(20f, 20f, 300f, 20f), floatArrayOf(0f, 20f, 340f, 20f),
            floatArrayOf(0f, 20f), floatArrayOf(0f, 20f))
        // The span grows 200, 220, 280, 340 px, so the text size must rise.
        assertTrue(text.textSize > size)

        Editor.download("categories/icon/assets/BUSINESS/1.png", S3Utils.localPath(".BUSINESS", "1.png"))
        // Position 0 opens the 1.png downloaded just above.
        val logoEditor = Editor.open("position" to 0, "name" to "BUSINESS")
        val logo = elements(logoEditor).filterIsInstance<ImageStickerView>().single()
        val width = logo.width
        // the scale handle: the finger moves from 100 to 150 px off the logo's centre
        val scale = logo.findViewById<View>(R.id.sacle)!!
        val cx = logo.pivotX
        val cy = logo.pivotY
        // The handle moves from 100 to 150 px off the centre, a ratio of 1.5, so a 200 px logo
        // should reach 300 px within 3 px.
        Fingers.gesture(scale, floatArrayOf(cx + 100f, cy), floatArrayOf(cx + 150f, cy), floatArrayOf(cx + 150f, cy))
        idle(50)
        assertEquals(width * 1.5f, logo.width.toFloat(), 3f)
        // the rotate handle: a quarter turn around the logo's centre
        val rotate = logo.findViewById<View>(R.id.rotate)!!
        val at = IntArray(2)
        logoEditor.editingLayout.getLocationOnScreen(at)
        // The centre in screen coordinates is the page's offset plus the logo's position plus half
        // its size.
        val px = at[0] + logo.x + logo.width / 2f
        val py = at[1] + logo.y + logo.height / 2f
        // From 80 px right of the centre to 80 px below it is a +90 degree turn, because screen y
        // points down.
        Fingers.gesture(rotate, floatArrayOf(px + 80f, py), floatArrayOf(px, py + 80f), floatArrayOf(px, py + 80f))
        assertEquals(90f, logo.rotation, 2f)
    }

    @Test
    fun aTurnedShapeGrowsAlongItsHeightByItsHandle() {
        val (_, shape) = withShape()
        shape.rotation = 90f
        val width = shape.width
        val height = shape.height
        // a quarter turn puts the shape's height along the screen's x axis, growing leftwards
        Fingers.gesture(shape.findViewById<View>(R.id.scaleButton)!!, floatArrayOf(300f, 300f), floatArrayOf(250f, 300f), floatArrayOf(250f, 300f))
        idle(50)
        // The handle move of 50 px must add exactly 50 to the height and leave the width
        // unchanged.
        assertEquals(width to height + 50, shape.width to shape.height)
    }
}
