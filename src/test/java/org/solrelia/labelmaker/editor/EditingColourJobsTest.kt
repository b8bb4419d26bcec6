/*
 * Checks the editor's colour work under Robolectric with native graphics: the page background as
 * none, image, plain colour and gradient, swapping gradient swatches, the eyedropper, a typed hex
 * code, the palettes shared by text and shapes, and shape border styles. Tests start from
 * Editor.scratch or a Basic shape opened by extras, act through panel views or the activity's
 * handlers, and read the result from the page's bgimg ImageView or from the element.
 * TextControlsView.from_text_color is set on the class itself rather than on an instance, so the
 * tests set it by hand before using a palette.
 */
package org.solrelia.labelmaker.editor

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.editor.Editor.elements
import org.solrelia.labelmaker.editor.Editor.idle
import org.solrelia.labelmaker.editor.Editor.typeNewText
import org.solrelia.labelmaker.editor.view.TextControlsView
import org.solrelia.labelmaker.views.BezierStickerView

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = Editor.SCREEN)
class EditingColourJobsTest {

    /**
     * The !! fails the test at once if the page has no bgimg view.
     */
    private fun background(editor: EditingActivity) = editor.editingLayout.findViewById<ImageView>(R.id.bgimg)!!

    @Test
    fun backgroundNoneImageColourAndGradient() {
        Editor.download("BACKGROUNDSNEW/1.png", Editor.local(".BACKGROUNDSNEW/1.png"))
        val editor = Editor.scratch()
        editor.binding.bottomControlsView.findViewById<View>(R.id.backgroundLayout)!!.performClick()
        assertEquals(View.VISIBLE, editor.binding.backgroundControlsView.visibility)
        // An image is held as bgimg's drawable and a colour as its background, so after choosing a
        // colour the drawable must be gone.
        editor.onBackgroundImage(1)
        assertTrue(background(editor).drawable is BitmapDrawable)
        editor.onBackgroundColor(Color.YELLOW, 2, 15)
        assertNull(background(editor).drawable)
        assertEquals(Color.YELLOW, (background(editor).background as ColorDrawable).color)
        // the angle bar of the gradient tab sends a 45-degree step
        val controls = editor.binding.backgroundControlsView
        // Setting progress fires the bar's listener; at 45 degrees a step, progress 3 asks for 135
        // degrees.
        controls.rootLayout.gradientDirectionSeekBar.progress = 3
        assertTrue(background(editor).background is GradientDrawable)
        // The gradient must start from the colour the panel shows as its start swatch.
        assertEquals(controls.startColorCode, editor.startColorForGradient)
        // None clears the background as well as the image.
        editor.onBgNone()
        assertNull(background(editor).background)
        // "Done" closes the panel
        controls.rootLayout.imageBgDone.performClick()
        assertEquals(View.GONE, controls.visibility)
    }

    @Test
    fun theGradientSwapArrowsSwapTheSwatchesWithTheColours() {
        val controls = Editor.scratch().binding.backgroundControlsView
        val panel = controls.rootLayout
        // Each swatch click picks which swatch the next onColorSelected fills, so red goes to the
        // start and blue to the end.
        panel.startColor.performClick()
        controls.onColorSelected(Color.RED)
        panel.endColor.performClick()
        controls.onColorSelected(Color.BLUE)
        panel.gradientArrows.performClick()
        assertEquals(Color.BLUE, (panel.startColor.background as ColorDrawable).color)
        assertEquals(Color.RED, (panel.endColor.background as ColorDrawable).color)
    }

    @Test
    fun theEyedropperPicksAColourFromThePage() {
        val editor = Editor.scratch()
        // A red page gives the eyedropper a known colour to sample at any point not covered by the
        // text.
        editor.onBackgroundColor(Color.RED, 2, 15)
        val text = editor.typeNewText("Pick")
        idle()
        editor.onEyeDropperTextClicked()
        assertEquals(View.VISIBLE, editor.binding.colorWheelDropper.visibility)
        val at = IntArray(2)
        // getLocationOnScreen gives the page's offset in the window, so the touch lands 3 px
        // inside its top-left corner.
        editor.editingLayout.getLocationOnScreen(at)
        val time = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Down and up are dispatched through the activity, as real touches would arrive, both
            // stamped with the same time.
            editor.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + 3f, at[1] + 3f, 0))
        }
        assertEquals(Color.RED, text.currentTextColor)
        assertEquals(View.GONE, editor.binding.colorWheelDropper.visibility)
        // After a pick the dropper is hidden and the editor must not be left in save mode.
        assertTrue(!editor.isInSaveMode)
    }

    @Test
    fun aColourCodeIsTypedIn() {
        val editor = Editor.scratch()
        val text = editor.typeNewText("Hex")
        // With the flag true, the typed code is expected to colour the text rather than its
        // shadow.
        TextControlsView.from_text_color = true
        editor.binding.textControlsView.rootLayout.customPaletteViewText.rootLayout.textView.performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        (shadowOf(dialog).view as EditText).setText("00FF00")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(Color.GREEN, text.currentTextColor)
    }

    @Test
    fun otherPalettesPickTheirColourAfterTheTextShadowPalette() {
        val editor = Editor.open("shape_position" to 1, "shape_cat" to "Basic")
        idle()
        val shape = elements(editor).filterIsInstance<BezierStickerView>().single()
        // the text-shadow palette leaves the shared flag at "shadow"
        TextControlsView.from_text_color = false
        val palette = editor.binding.shapeControlsView.rootLayout.customPaletteViewShapes
        palette.visibility = View.VISIBLE
        val before = shape.bezierView.fillColor
        palette.rootLayout.customColorPickerView.fireColorListener(Color.YELLOW, true)
        assertTrue(before != shape.bezierView.fillColor)
        // The fill is compared with the picker's own color rather than yellow, since the picker
        // decides the colour it reports.
        assertEquals(palette.rootLayout.customColorPickerView.color, shape.bezierView.fillColor)
        // "Done" closes it
        palette.rootLayout.colorPicked.performClick()
        assertEquals(View.GONE, palette.visibility)
    }

    @Test
    fun theBorderStyleTabOffersItsStyles() {
        val editor = Editor.open("shape_position" to 1, "shape_cat" to "Basic")
        idle()
        val shape = elements(editor).filterIsInstance<BezierStickerView>().single()
        editor.onBorderShapeStyle()
        editor.binding.shapeControlsView.rootLayout.btnBorderDashes.performClick()
        // Dashes need both a positive stroke width and a positive gap.
        assertTrue(shape.strokeWidth > 0f && shape.strokeSpace > 0f)
        editor.binding.shapeControlsView.rootLayout.btnBorderClose.performClick()
        // The closed style removes the gap.
        assertEquals(0f, shape.strokeSpace)
    }
}
