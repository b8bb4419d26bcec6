package org.solrelia.labelmaker.editor

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.EditText
import org.junit.Assert.assertEquals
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

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = Editor.SCREEN)
class EditingTextJobsTest {

    @Test
    fun addATextThenEditItsContent() {
        val editor = Editor.scratch()
        val text = editor.typeNewText("Hello")
        assertEquals(listOf("Hello"), elements(editor).map { (it as EditText).text.toString() })
        // centred on the page
        assertEquals(editor.editingLayout.width / 2f, text.x + text.width / 2f, 2f)
        editor.binding.editToolTip.performClick()
        assertEquals(View.VISIBLE, editor.binding.addNewText.visibility)
        assertEquals("Hello", editor.binding.addText.text.toString())
        editor.binding.addText.setText("Bye")
        editor.binding.tick.performClick()
        assertEquals("Bye", text.text.toString())
        assertEquals(View.GONE, editor.binding.addNewText.visibility)
    }

    @Test
    fun aFontFromTheStripChangesTheTypefaceAndItsTags() {
        Editor.download("font/DejaVuSansMono.ttf", Editor.local("font/DejaVuSansMono.ttf"))
        val editor = Editor.scratch()
        val text = editor.typeNewText("Font")
        val before = text.typeface
        editor.onTextFont(3, "English", "font", "DejaVuSansMono.ttf")
        assertTrue(before !== text.typeface)
        assertEquals("DejaVuSansMono.ttf", text.getTag(R.id.fontName))
        assertEquals("font", text.getTag(R.id.fontFolder))
        assertEquals(3, text.getTag(R.id.fontIndex))
        // a font that is not on disk changes nothing
        editor.onTextFont(4, "English", "font", "Missing.ttf")
        assertEquals("DejaVuSansMono.ttf", text.getTag(R.id.fontName))
    }

    @Test
    fun styleSizeColourAndShadow() {
        val editor = Editor.scratch()
        val text = editor.typeNewText("Style me")
        editor.onTextStyleChange(0)
        editor.onTextStyleChange(2)
        assertTrue(text.typeface.isBold && text.typeface.isItalic)
        editor.onTextStyleChange(1)
        assertTrue(text.paintFlags and Paint.UNDERLINE_TEXT_FLAG != 0)
        editor.onTextStyleChange(3)
        assertEquals("STYLE ME", text.text.toString())
        editor.onTextStyleChange(4)
        assertEquals("style me", text.text.toString())
        editor.onTextSize(55)
        assertEquals(55f, text.textSize)
        editor.onTextColor(Color.RED)
        assertEquals(Color.RED, text.currentTextColor)
        editor.onTextShadow(2f, 3f, 4f, Color.BLUE)
        assertEquals(listOf(2f, 3f, 4f), listOf(text.shadowDx, text.shadowDy, text.shadowRadius))
        assertEquals(Color.BLUE, text.shadowColor)
        // the shadow's "Off" tab sends a zero shadow
        editor.onTextShadow(0f, 0f, 0f, Color.BLACK)
        assertEquals(0f, text.shadowRadius)
    }

    @Test
    fun opacitySpacingRotationAnd3dFromThePanel() {
        val editor = Editor.scratch()
        val text = editor.typeNewText("Turn")
        editor.binding.showControls.performClick()
        val panel = editor.binding.textControlsView.rootLayout
        panel.seekbarOpacityText.progress = 5
        assertEquals(0.5f, text.alpha)
        editor.onTextSpacing(0.1f)
        assertEquals(0.1f, text.letterSpacing, 0.001f)
        editor.onRotation(30)
        assertEquals(30f, text.rotation)
        editor.onTextRotationHorizontal(40f)
        editor.onTextRotationVertical(-20f)
        assertEquals(40f, text.rotationY)
        assertEquals(-20f, text.rotationX)
        // the 3D tab reads them back into its bars
        editor.setText3dRotationValues(text)
        assertEquals(40.0, panel.seekbarRotationText.progress, 0.01)
        assertEquals(-20.0, panel.seekbarRotationTextVertical.progress, 0.01)
        idle(300)
        // each bar left one undo step
        repeat(5) { editor.undoManager.undo() }
        assertEquals(listOf(1f, 0f, 0f, 0f), listOf(text.alpha, text.rotationY, text.rotationX, text.letterSpacing))
    }
}
