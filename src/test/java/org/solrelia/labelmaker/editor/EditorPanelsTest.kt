/*
 * Robolectric tests that drive the editor's panels the way a user does and check what each tap or
 * drag changes on the page. Each test opens its own editor through the Editor helper, types a
 * text, and opens the text panel with showControls. Strips are worked through Editor's
 * RecyclerView.tap, which clicks edge rows until the wanted row is laid out and then clicks it.
 * Rulers are worked through Editor.drag, which sends down, two moves and up from the ruler's
 * middle. The steps must run in order, because each strip is reached through a tab of the strip
 * before it.
 */
package org.solrelia.labelmaker.editor

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.common.Constants
import org.solrelia.labelmaker.editor.Editor.idle
import org.solrelia.labelmaker.editor.Editor.textPanel
import org.solrelia.labelmaker.editor.Editor.typeNewText
import org.solrelia.labelmaker.editor.Editor.tap

/** The editor panels' lists, rulers and tab strips, driven as a user does. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = Editor.SCREEN)
class EditorPanelsTest {

    /** Each tapped tab shows its own panel (Off last, as the strip starts on it). */
    private fun RecyclerView.tabsOpen(vararg panels: View) {
        // Visits the tabs 1, 2, …, n-1 and then 0; for four panels that is 1, 2, 3, 0. Tapping 0
        // first would leave an already visible panel visible and prove nothing.
        for (i in (1 until panels.size) + 0) {
            tap(i)
            // Only the tapped tab's panel is checked to be visible; the test does not check that
            // the other panels are hidden.
            assertEquals("tab $i", View.VISIBLE, panels[i].visibility)
        }
    }

    @Test
    fun theSizeRulerSwatchesAndBackgroundTilesShowAndApply() {
        // The background image is copied into the app's local download folder before the editor
        // opens.
        Editor.download("BACKGROUNDSNEW/1.png", Editor.local(".BACKGROUNDSNEW/1.png"))
        val editor = Editor.scratch()
        val text = editor.typeNewText("Size")
        val panel = editor.textPanel()
        // Tab 2 of the text strip brings up the size ruler that is looked up next.
        panel.bottomControlsText.tap(2)
        val ruler = panel.textRulerView.findViewById<RecyclerView>(R.id.rulerViewRecyclerView)!!
        // A ruler with no laid-out rows would ignore the drag, so the rows are checked to exist
        // first.
        assertTrue(ruler.childCount > 0)
        val size = text.textSize
        // A 150-pixel leftward drag; the assertion only needs the size to differ, not to move in a
        // set direction.
        Editor.drag(ruler, -150f, 0f)
        assertTrue(text.textSize != size)
        panel.bottomControlsText.tap(4)
        panel.bgColorRecycler.tap(3)
        // The swatch at position 3 must give exactly the colour that Constants.colorArray holds at
        // index 3.
        assertEquals(Color.parseColor(Constants.colorArray[3]), text.currentTextColor)

        // The text edit is closed first so that the bottom bar's Background entry opens the
        // background panel.
        editor.binding.doneEditingTick.performClick()
        editor.binding.bottomControlsView.findViewById<View>(R.id.backgroundLayout)!!.performClick()
        idle()
        val background = editor.editingLayout.findViewById<ImageView>(R.id.bgimg)!!
        val bg = editor.binding.backgroundControlsView.rootLayout
        bg.recyclerViewBackgroundImage.tap(2)
        // A picked tile is shown as a bitmap drawable on the bgimg view.
        assertTrue(background.drawable is BitmapDrawable)
        // Tab 1 of the background strip shows colour swatches. Swatch 5 sets the view's
        // background, not its drawable, to a ColorDrawable.
        bg.bottomControlsBg.tap(1)
        bg.bgColorRecycler.tap(5)
        assertEquals(Color.parseColor(Constants.colorArray[5]), (background.background as ColorDrawable).color)
    }

    @Test
    fun theBackgroundImageTilesShowTheirThumbnails() {
        val editor = Editor.scratch()
        editor.binding.bottomControlsView.findViewById<View>(R.id.backgroundLayout)!!.performClick()
        idle()
        val tiles = editor.binding.backgroundControlsView.rootLayout.recyclerViewBackgroundImage
        // Row 2 must already be bound on the SCREEN configuration, or the non-null assertion fails
        // before its thumbnail can be checked.
        val thumb = tiles.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<ImageView>(R.id.thumb)!!
        assertEquals(View.VISIBLE, thumb.visibility)
    }

    @Test
    fun theRotationRulerHasItsWidthAndTurnsTheText() {
        val editor = Editor.scratch()
        val text = editor.typeNewText("Turn")
        val panel = editor.textPanel()
        panel.bottomControlsText.tap(7)
        val ruler = panel.textCircularRulerView.findViewById<RecyclerView>(R.id.circle_rv)!!
        // The circular ruler must span the whole text controls panel.
        assertEquals(editor.binding.textControlsView.width, ruler.width)
        val turn = text.rotation
        Editor.drag(ruler, -100f, 0f)
        assertTrue(text.rotation != turn)
    }

    @Test
    fun onlyTheChosenTabOfAStripIsBold() {
        val editor = Editor.scratch()
        editor.typeNewText("Bold")
        val panel = editor.textPanel()
        // Only attached children are read, so a bold row that has been scrolled out of view is not
        // counted.
        fun RecyclerView.boldRows(label: Int) = (0 until childCount).map { getChildAt(it) }
            .filter { it.findViewById<TextView>(label)!!.typeface?.isBold == true }.map { getChildLayoutPosition(it) }
        panel.bottomControlsText.tap(5)
        assertEquals(listOf(5), panel.bottomControlsText.boldRows(R.id.text))
        // Tapping 3 and then 0 checks that the bold mark moves back rather than piling up on both
        // rows.
        panel.recyclerViewShadow.tap(3)
        panel.recyclerViewShadow.tap(0)
        assertEquals(listOf(0), panel.recyclerViewShadow.boldRows(R.id.textGradient))
    }

    @Test
    fun eachTappedTabOfTheShadowBorderAndGradientStripsOpensItsPanel() {
        val editor = Editor.scratch()
        editor.typeNewText("Tabs")
        val text = editor.textPanel()
        text.bottomControlsText.tap(5)
        // The panels are given in tab order, so panels[i] is the panel that tab i should open.
        text.recyclerViewShadow.tabsOpen(text.ShadowOff, text.ShadowAngle, text.ShadowBlur, text.ShadowColor)

        editor.binding.doneEditingTick.performClick()
        editor.binding.bottomControlsView.findViewById<View>(R.id.backgroundLayout)!!.performClick()
        idle()
        val bg = editor.binding.backgroundControlsView.rootLayout
        bg.bottomControlsBg.tap(2)
        bg.recyclerViewBackgroundGradient.tabsOpen(bg.backgroundGradientOff, bg.backgroundGradientColor, bg.backgroundGradientAngle)

        // Border and shape-shadow strips need a shape on the page, so a second editor is opened
        // with shape extras.
        val withShape = Editor.open("shape_position" to 1, "shape_cat" to "Basic")
        withShape.binding.showControlsShape.performClick()
        idle()
        val shape = withShape.binding.shapeControlsView.rootLayout
        shape.bottomControls.tap(1)
        shape.recyclerViewBorder.tabsOpen(shape.BorderOff, shape.BorderStyle, shape.BorderSize, shape.BorderColor)
        // Tab 4 gives a five-tab shadow strip, one tab more than the text shadow strip, with
        // opacity added.
        shape.bottomControls.tap(4)
        shape.recyclerViewShadowShape.tabsOpen(shape.ShadowShapeOff, shape.ShadowShapeAngle, shape.ShadowShapeBlur,
            shape.ShadowShapeColor, shape.ShadowShapeOpacity)
    }
}
