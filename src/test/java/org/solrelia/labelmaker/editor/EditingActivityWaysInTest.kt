/*
 * Drives EditingActivity under Robolectric with native graphics through each way a design can
 * start: a blank page of a chosen ratio, a two-sided business card, a template, a saved draft, a
 * category logo, an asset image, a shape, and replies from picker screens and the gallery. Files
 * the activity reads are first placed with Editor.download at local paths from S3Utils or
 * Editor.local, and the activity is then opened with extras through Editor.open or Editor.scratch.
 * Picker flows are played by taking the activity's next started-for-result intent and answering it
 * through receiveResult with the request code the editor handles.
 */
package org.solrelia.labelmaker.editor

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import com.llollox.androidtoggleswitch.widgets.ToggleSwitch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.editor.Editor.elements
import org.solrelia.labelmaker.editor.Editor.idle
import org.solrelia.labelmaker.editor.Editor.typeNewText
import org.solrelia.labelmaker.ui.customviews.ImageStickerView
import org.solrelia.labelmaker.utils.S3Utils
import org.solrelia.labelmaker.views.BezierStickerView

/**
 * The qualifiers fix the device configuration, so page sizes and ratios come out the same on each
 * run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = Editor.SCREEN)
class EditingActivityWaysInTest {

    @Test
    fun scratchGivesAPageOfTheChosenRatio() {
        // selection 1 is the story ratio 1 : 1.777
        val editor = Editor.scratch(1)
        val page = editor.editingLayout
        assertTrue(page.width > 0)
        // The 0.02 slack absorbs pixel rounding: a 600 px wide page gives 1066 px of height, a
        // ratio of 1.7767.
        assertEquals(1.777, page.height.toDouble() / page.width, 0.02)
        // A blank page starts with no elements.
        assertTrue(elements(editor).isEmpty())
    }

    @Test
    fun businessCardHasAFrontAndABackPage() {
        val editor = Editor.scratch(4)
        val front = editor.editingLayout
        // Text on the front gives the back something to differ from: after the switch the back
        // must show no elements, so elements belong to a page.
        editor.typeNewText("Front")
        val toggle = editor.binding.togglebutton
        assertEquals(View.VISIBLE, toggle.visibility)
        (toggle as ToggleSwitch).setCheckedPosition(1)
        toggle.getChildAt(1).performClick()
        idle()
        // An identity check: editingLayout must now be another view, and the front is hidden
        // rather than cleared.
        assertTrue(front !== editor.editingLayout)
        assertEquals(View.GONE, front.visibility)
        assertTrue(elements(editor).isEmpty())
    }

    @Test
    fun templateTextsAndImagesLandAtTheirRects() {
        // The template JSON, its star asset and its font must all be in place before the editor
        // opens the template.
        Editor.download("Templates/Invitations/json/0.json", S3Utils.localTemplatePath("Invitations/json", "0.json"))
        Editor.download("Templates/assets/star.svg", S3Utils.localTemplatePath("Assets", "star.svg"))
        Editor.download("font/DejaVuSerif.ttf", Editor.local("font/DejaVuSerif.ttf"))
        val editor = Editor.open("fromTemp" to "yes", "cat_name" to "Invitations", "temp_id" to 0, "cat_index" to 1)
        idle(500)
        val page = editor.editingLayout
        // Template rects are on a 1000-unit wide page; factor maps them to pixels, so on a 720 px
        // page factor is 0.72 and the star at x 420 lands at 302.4 px.
        val factor = page.width / 1000f
        val star = elements(editor).filterIsInstance<ImageStickerView>().single()
        assertEquals(420 * factor, star.x, 1f)
        assertEquals(150 * factor, star.y, 1f)
        // The width gets 1.5 px of slack, the position 1 px.
        assertEquals(160 * factor, star.width.toFloat(), 1.5f)
        assertNotNull(star.image.drawable)
        val text = elements(editor).filterIsInstance<EditText>().single()
        assertEquals("You are invited", text.text.toString())
        // the text is fitted into its rect (80, 420, 840 x 160) and centred on it
        assertEquals((80 + 420) * factor, text.x + text.width / 2f, 0.05f * page.width)
        // The text must lie between the rect's top 420 and bottom 580 (420 plus height 160), with
        // 5% of the page height as slack on either side.
        assertTrue(text.y >= 420 * factor - 0.05f * page.height && text.y + text.height <= 580 * factor + 0.05f * page.height)
    }

    @Test
    fun aDraftReopensWithItsElements() {
        val first = Editor.scratch(0)
        val text = first.typeNewText("Keep me")
        text.x = 12f
        // Kotlin reads 0xFF112233 as a Long, so toInt gives the ARGB Int colour with full alpha.
        first.onTextColor(0xFF112233.toInt())
        first.onBackgroundColor(0xFF445566.toInt(), 2, 15)
        first.saveDrafts(false)
        // single fails if saving left no thumbnail or several, so exactly one draft must exist
        // here; its path is what the forDraft extra takes.
        val thumbs = java.io.File(Editor.local("Draft/InComplete/Thumbs")).listFiles()!!
        val again = Editor.open("forDraft" to thumbs.single().absolutePath)
        idle()
        val restored = elements(again).filterIsInstance<EditText>().single()
        assertEquals("Keep me", restored.text.toString())
        assertEquals(0xFF112233.toInt(), restored.currentTextColor)
        // Position is checked with 1 px of slack, the text and colour exactly.
        assertEquals(12f, restored.x, 1f)
        // The page colour is read back from bgimg's background as a ColorDrawable.
        val background = again.editingLayout.findViewById<android.widget.ImageView>(R.id.bgimg)!!.background
        assertEquals(0xFF445566.toInt(), (background as android.graphics.drawable.ColorDrawable).color)
        assertTrue(again.fromDraft)
    }

    @Test
    fun aLogoFromACategoryOpensOnItsCanvas() {
        // The logo at position 1 reads file 2.png: the tests here expect position n to pick file n
        // + 1.
        Editor.download("categories/icon/assets/BUSINESS/2.png", S3Utils.localPath(".BUSINESS", "2.png"))
        val editor = Editor.open("position" to 1, "name" to "BUSINESS")
        val logo = elements(editor).filterIsInstance<ImageStickerView>().single()
        assertTrue(logo.imagePath.endsWith(".BUSINESS/2.png"))
        assertNotNull(logo.image.drawable)
    }

    @Test
    fun aCustomShapeAssetOpensAsAnImage() {
        // The asset path is kept as the image path exactly as given.
        val editor = Editor.open("assetPath" to "CustomShapes/4.png")
        val image = elements(editor).filterIsInstance<ImageStickerView>().single()
        assertEquals("CustomShapes/4.png", image.imagePath)
        assertNotNull(image.image.drawable)
    }

    @Test
    fun aShapeOpensWithItsSvg() {
        // Shapes have no offset: shape_position 2 opens svgs/Basic/2.svg.
        val editor = Editor.open("shape_position" to 2, "shape_cat" to "Basic")
        idle()
        val shape = elements(editor).filterIsInstance<BezierStickerView>().single()
        assertEquals("svgs/Basic/2.svg", shape.assetPath)
        // A positive bounds width shows the SVG path was read and laid out.
        assertTrue(shape.getShapeBounds().width() > 0)
    }

    @Test
    fun pickersAddWhatTheyReturn() {
        // Position 0 of the logo reply below picks 1.png; background index 2 picks 2.png with no
        // offset.
        Editor.download("categories/icon/assets/BUSINESS/1.png", S3Utils.localPath(".BUSINESS", "1.png"))
        Editor.download("BACKGROUNDSNEW/2.png", Editor.local(".BACKGROUNDSNEW/2.png"))
        val editor = Editor.scratch()
        // logo: the bottom bar opens the category screen, which answers 115
        editor.binding.bottomControlsView.findViewById<View>(R.id.logoLayout)!!.performClick()
        // nextStartedActivityForResult takes the recorded request off the queue, so each later
        // call sees the next request.
        val logoRequest = shadowOf(editor).nextStartedActivityForResult
        assertEquals(SingleCategoryActivity::class.java.name, logoRequest.intent.component!!.className)
        assertNotNull(logoRequest.intent.getStringExtra("cat"))
        // receiveResult delivers the reply as if the category screen had answered with code 115.
        shadowOf(editor).receiveResult(logoRequest.intent, 115,
            Intent().putExtra("position", 0).putExtra("name", "BUSINESS"))
        assertEquals(1, elements(editor).filterIsInstance<ImageStickerView>().size)
        // shape: the bottom bar opens the shape screen, which answers 116
        editor.binding.bottomControlsView.findViewById<View>(R.id.shapeLayout)!!.performClick()
        val shapeRequest = shadowOf(editor).nextStartedActivityForResult
        assertEquals(SingleShapeCategoryActivity::class.java.name, shapeRequest.intent.component!!.className)
        shadowOf(editor).receiveResult(shapeRequest.intent, 116,
            Intent().putExtra("shape_position", 3).putExtra("shape_cat", "Basic"))
        idle()
        assertEquals("svgs/Basic/3.svg", elements(editor).filterIsInstance<BezierStickerView>().single().assetPath)
        // background: the full-screen list answers RESULT_OK with a file index
        editor.addBackground()
        val bgRequest = shadowOf(editor).nextStartedActivityForResult
        assertEquals(BackgroundImagesActivity::class.java.name, bgRequest.intent.component!!.className)
        shadowOf(editor).receiveResult(bgRequest.intent, Activity.RESULT_OK, Intent().putExtra("BackgroundImagePosition", 2))
        assertTrue(editor.bgImagePath.endsWith(".BACKGROUNDSNEW/2.png"))
        // "import logo" on the category screen (118) asks the gallery
        shadowOf(editor).receiveResult(logoRequest.intent, 118, Intent())
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(editor).nextStartedActivityForResult.intent.action)
    }

    @Test
    fun galleryPicturesAndTheOverlayScreenReachTheCanvas() {
        // The downloaded PNG doubles as the gallery picture; its File is handed over as a file
        // Uri.
        val picture = Editor.download("BACKGROUNDSNEW/1.png", Editor.local("picked/photo.png"))
        Editor.download("Overlays/OVERLAYSNEWHD/2.png", S3Utils.localPath(".OVERLAYSNEWHD", "2.png"))
        val editor = Editor.scratch()
        editor.importLogoStorage()
        val pick = shadowOf(editor).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // The picked picture is expected to end up under an .Imported/ path before it becomes the
        // logo.
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        val logo = elements(editor).filterIsInstance<ImageStickerView>().single()
        assertTrue(logo.imagePath.contains(".Imported/"))
        // the overlay screen gets the logo's picture and answers 114 with a tile position
        editor.goToOverlays()
        val overlays = shadowOf(editor).nextStartedActivityForResult
        assertEquals(OverlayActivity::class.java.name, overlays.intent.component!!.className)
        // The overlay screen must receive the logo's picture as a non-empty byte array extra.
        assertTrue(overlays.intent.getByteArrayExtra("image")!!.isNotEmpty())
        // Overlay positions pick file n - 1: position 3 reads .OVERLAYSNEWHD/2.png.
        shadowOf(editor).receiveResult(overlays.intent, 114, Intent().putExtra("overlay_position", 3))
        assertTrue(logo.overlayPath.endsWith(".OVERLAYSNEWHD/2.png"))
        // a background from the gallery
        editor.onBgImport()
        val background = shadowOf(editor).nextStartedActivityForResult
        shadowOf(editor).receiveResult(background.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // A gallery background also goes through an .Imported/ path.
        assertTrue(editor.bgImagePath.contains(".Imported/"))
    }
}
