/*
 * Robolectric tests of the editor's text jobs: adding and editing a text, fonts from the strip,
 * pro and imported fonts, localized font downloads, and the style, shadow, opacity, spacing and
 * rotation controls. Each test opens a blank editor with Editor.scratch and adds a text with
 * typeNewText. It then either calls the activity's handlers, such as onTextFont or onTextSize,
 * directly, or works the panel views opened by textPanel and fontPanel. Font files are first
 * placed with Editor.download at the paths Editor.local names. Results are read back from the
 * EditText's typeface, paint, view tags and the undo manager.
 */
package org.solrelia.labelmaker.editor

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.billing.SubscriptionActivity
import org.solrelia.labelmaker.common.Constants
import org.solrelia.labelmaker.databinding.ViewTextControlsBinding
import org.solrelia.labelmaker.editor.Editor.elements
import org.solrelia.labelmaker.editor.Editor.idle
import org.solrelia.labelmaker.editor.Editor.textPanel
import org.solrelia.labelmaker.editor.Editor.typeNewText
import org.solrelia.labelmaker.editor.Editor.tap
import org.solrelia.labelmaker.utils.receiver.NetworkStateReceiver
import java.io.File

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
        // The edit tool tip reopens the add-text box filled with the current words; tick writes
        // the box back into the same EditText and hides the box.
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
        // The font is copied to the local font folder before the editor asks for it; the
        // missing-file case below shows that a name with no file on disk is not applied.
        Editor.download("font/DejaVuSansMono.ttf", Editor.local("font/DejaVuSansMono.ttf"))
        val editor = Editor.scratch()
        val text = editor.typeNewText("Font")
        val before = text.typeface
        // The arguments are strip index, language, folder and file name, and each lands in its own
        // tag. The check is for a new Typeface object, not for a different look.
        editor.onTextFont(3, "English", "font", "DejaVuSansMono.ttf")
        assertTrue(before !== text.typeface)
        assertEquals("DejaVuSansMono.ttf", text.getTag(R.id.fontName))
        assertEquals("font", text.getTag(R.id.fontFolder))
        assertEquals(3, text.getTag(R.id.fontIndex))
        // a font that is not on disk changes nothing
        editor.onTextFont(4, "English", "font", "Missing.ttf")
        assertEquals("DejaVuSansMono.ttf", text.getTag(R.id.fontName))
    }

    /** Shows the text panel's Font tab. */
    private fun EditingActivity.fontPanel(): ViewTextControlsBinding {
        val panel = textPanel()
        // Index 1 of bottomControlsText is the Font tab; the binding is returned so tests can
        // reach fontsRecycler and localizeRecycler.
        panel.bottomControlsText.tap(1)
        return panel
    }

    @Test
    fun aProFontStaysLockedForAnUnpaidUserAndOpensThePlans() {
        NetworkStateReceiver.isConfigurationFetching = false
        val editor = Editor.scratch()
        val text = editor.typeNewText("Pro")
        val before = text.typeface
        val strip = editor.fontPanel().fontsRecycler
        // The first pro entry of the English list; the test needs at least one such entry, since
        // indexOfFirst gives -1 when none matches.
        val pro = Constants.fontListEnglish.indexOfFirst { it.isPro }
        // Scrolling and idling bind the row before it is tapped and its pro_icon is read.
        strip.scrollToPosition(pro)
        idle()
        strip.tap(pro)
        // An unpaid tap opens the plans instead of applying the font: the typeface object stays
        // the same, the name tag stays "", and no proFonts folder is made.
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(editor).nextStartedActivity.component!!.className)
        assertEquals(View.VISIBLE, strip.findViewHolderForAdapterPosition(pro)!!.itemView.findViewById<View>(R.id.pro_icon)!!.visibility)
        assertTrue(before === text.typeface)
        assertEquals("", text.getTag(R.id.fontName))
        assertFalse(File(Editor.local("proFonts")).exists())
        // the import button's listener asks the gallery for a font file, which then applies at once
        editor.binding.textControlsView.rootLayout.importFont.performClick()
        // The gallery request is captured so that receiveResult can answer it with a file Uri, as
        // the picker would.
        val pick = shadowOf(editor).nextStartedActivityForResult
        val picked = Editor.download("font/DejaVuSansMono.ttf", Editor.local("picked/Imported.ttf"))
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        assertEquals("Imported.ttf", text.getTag(R.id.fontName))
        // The picked file is copied into the local font folder under its own name.
        assertTrue(File(Editor.local("font/Imported.ttf")).exists())
    }

    @Test
    fun aLocalizedFontIsDownloadedOnceAskedThenAppliesFromItsFolder() {
        val editor = Editor.scratch()
        val text = editor.typeNewText("Font")
        val before = text.typeface
        val panel = editor.fontPanel()
        // "Arabic", next to "English" in the language slider
        panel.localizeRecycler.tap(1)
        // btnYes accepts the download offer.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes)!!.performClick()
        // Polls at most 50 times, about 5 s, until the strip shows the one downloaded font. Each
        // round sleeps so that real time passes for the download, then idles so that its results
        // posted to the looper are run.
        for (i in 0 until 50) {
            if (panel.fontsRecycler.adapter?.itemCount == 1) break
            Thread.sleep(100)
            idle(100)
        }
        panel.fontsRecycler.tap(0)
        assertTrue(before !== text.typeface)
        // The tags now name the localized folder and language instead of the English ones.
        assertEquals("DejaVuSerif.ttf", text.getTag(R.id.fontName))
        assertEquals("Localized Fonts/ar", text.getTag(R.id.fontFolder))
        assertEquals("Arabic", text.getTag(R.id.fontLanguage))
    }

    @Test
    fun localizedFontsAskedForOfflineLeaveNoDownloadingDialog() {
        val editor = Editor.scratch()
        editor.typeNewText("Font")
        val panel = editor.fontPanel()
        // With no active network, ConnectivityManager reports offline before the download is asked
        // for.
        shadowOf(editor.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        // "Korean", whose fonts no other test downloads
        panel.localizeRecycler.tap(3)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes)!!.performClick()
        // Offline, customDialog must not be left showing.
        assertFalse(editor.customDialog.isShowing)
    }

    @Test
    fun styleSizeColourAndShadow() {
        val editor = Editor.scratch()
        val text = editor.typeNewText("Style me")
        // Style indices as the assertions show them: 0 bold and 2 italic combine, 1 sets the
        // underline paint flag, 3 upper-cases and 4 lower-cases the words themselves.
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
        // Arguments run dx, dy, radius and colour, the same order as the check below.
        editor.onTextShadow(2f, 3f, 4f, Color.BLUE)
        assertEquals(listOf(2f, 3f, 4f), listOf(text.shadowDx, text.shadowDy, text.shadowRadius))
        assertEquals(Color.BLUE, text.shadowColor)
        // the shadow's "Off" tab sends a zero shadow
        editor.onTextShadow(0f, 0f, 0f, Color.BLACK)
        assertEquals(0f, text.shadowRadius)
    }

    @Test
    fun theShadowOffTabRemovesAShadowSetWithTheBars() {
        val editor = Editor.scratch()
        val text = editor.typeNewText("Shade")
        val panel = editor.textPanel()
        // Tab 5 opens the shadow controls. Tile 1 of recyclerViewShadow turns a shadow on, and
        // moving seekbarXShadow gives a radius above 0.
        panel.bottomControlsText.tap(5)
        panel.recyclerViewShadow.tap(1)
        panel.seekbarXShadow.progress = 10
        assertTrue(text.shadowRadius > 0f)
        // Tile 0, the Off tab, must bring the radius back to 0 even though the bars set it.
        panel.recyclerViewShadow.tap(0)
        assertEquals(0f, text.shadowRadius)
    }

    @Test
    fun opacitySpacingRotationAnd3dFromThePanel() {
        val editor = Editor.scratch()
        val text = editor.typeNewText("Turn")
        editor.binding.showControls.performClick()
        val panel = editor.binding.textControlsView.rootLayout
        // Opacity progress 5 maps to alpha 0.5.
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
        // Lets the last changes settle into their undo steps before undoing.
        idle(300)
        // each bar left one undo step
        repeat(5) { editor.undoManager.undo() }
        assertEquals(listOf(1f, 0f, 0f, 0f), listOf(text.alpha, text.rotationY, text.rotationX, text.letterSpacing))
    }
}
