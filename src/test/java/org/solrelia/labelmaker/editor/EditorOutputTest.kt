/*
 * Helpers build EditingActivity and HomeActivity with Robolectric, and waitFor advances real time
 * and the main looper together so that worker threads can finish and post back. A test opens the
 * editor through openEditor or open and adds texts with addText. It then saves through saveLowRes
 * or keeps a draft through the exit dialog. Finally it checks the files under Util and S3Utils
 * paths, or reopens them through myLogos. The Before method empties the Draft folder so that draft
 * counts start at zero in each test. Pictures and PDFs are checked by decoding them and scanning
 * pixels rather than by comparing whole images.
 */
package org.solrelia.labelmaker.editor

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.util.Base64
import android.view.View
import android.widget.EditText
import android.widget.GridLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.llollox.androidtoggleswitch.widgets.ToggleSwitch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.ui.activity.HomeActivity
import org.solrelia.labelmaker.ui.mylogos.FragmentDrafts
import org.solrelia.labelmaker.ui.mylogos.FragmentMyLogos
import org.solrelia.labelmaker.ui.mylogos.MyLogosAdapter
import org.solrelia.labelmaker.utils.S3Utils
import org.solrelia.labelmaker.utils.Util
import java.io.File
import java.time.Duration
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * What the editor makes leaves it: saved pictures, shares, drafts, label sheets, and the My Logos
 * lists of drafts. Each test opens the editor with the intent that its caller sends and presses
 * the editor's own controls.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditorOutputTest {
    /**
     * A getter, so each use reads the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Runs the main looper, letting worker threads (the save and share threads sleep 1 s) post to it. */
    private fun waitFor(seconds: Int = 1, done: () -> Boolean = { false }) {
        // seconds * 10 rounds of a 100 ms sleep followed by 100 ms of looper time. done is checked
        // after each round, and the loop ends quietly on timeout.
        for (i in 0 until seconds * 10) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
        }
    }

    /** HomeActivity's "from scratch" intent. */
    private fun openEditor(selection: Int = 0, vararg texts: String): EditingActivity {
        // Texts are added one after another through the add-text box, in the order given.
        val intent = Intent(app, EditingActivity::class.java).putExtra("scratch", "yes").putExtra("selection", selection)
        return open(intent).also { editor -> texts.forEach { addText(editor, it) } }
    }

    /**
     * setup runs the activity through create to resume; the waitFor after it lets the editor's
     * first posted work finish.
     */
    private fun open(intent: Intent): EditingActivity =
        Robolectric.buildActivity(EditingActivity::class.java, intent).setup().get().also { waitFor() }

    private fun addText(editor: EditingActivity, text: String) {
        // Uses the bottom bar's text button and tick as a user would, rather than calling the
        // activity's handlers.
        editor.binding.bottomControlsView.findViewById<View>(R.id.textLayout)!!.performClick()
        editor.binding.addText.setText(text)
        editor.binding.tick.performClick()
        waitFor()
    }

    /**
     * Only EditText children count, so logos and shapes are left out; the order is the page's
     * child order.
     */
    private fun texts(editor: EditingActivity): List<EditText> =
        (0 until editor.editingLayout.childCount).map { editor.editingLayout.getChildAt(it) }.filterIsInstance<EditText>()

    private fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    private fun Dialog.click(id: Int) = findViewById<View>(id)!!.performClick()

    /**
     * orEmpty covers a Saved folder that does not exist yet, for which listFiles returns null.
     */
    private fun savedFiles(): List<File> = File(Util.getRootPath(app) + "Saved").listFiles().orEmpty().toList()

    /**
     * folder is "Complete" or "InComplete"; a missing folder gives an empty list.
     */
    private fun draftThumbs(folder: String): List<File> =
        File(S3Utils.BASE_LOCAL_PATH, "Draft/$folder/Thumbs").listFiles().orEmpty().toList()

    /** Save panel, low resolution, then the dialog's save (or share) button. */
    private fun saveLowRes(editor: EditingActivity, share: Boolean = false) {
        editor.binding.txtFinish.performClick()
        val panel = editor.binding.saveControlsView
        panel.lowResBtn.performClick()
        (if (share) panel.customDialogView.shareButton else panel.customDialogView.saveButton).performClick()
    }

    /** The My Logos tab of the home screen, showing page 0 (drafts) or 1 (completed). */
    private fun myLogos(page: Int): Pair<HomeActivity, RecyclerView> {
        // Each call builds a new HomeActivity, opens My Logos and turns the pager, waiting after
        // each step.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitFor()
        home.findViewById<View>(R.id.my_gallaryLayout)!!.performClick()
        waitFor()
        home.findViewById<androidx.viewpager.widget.ViewPager>(R.id.pager_mylogos)!!.currentItem = page
        waitFor()
        // The tagged My Logos fragment holds the pager's pages as child fragments, and the one
        // whose type matches the page gives the list.
        val fragment = home.supportFragmentManager.findFragmentByTag("FRAG_MYLOGO")!!.childFragmentManager.fragments.first {
            if (page == 0) it is FragmentDrafts else it is FragmentMyLogos
        }
        return home to fragment.requireView().findViewById<RecyclerView>(R.id.recyclerTemplateMain)!!
    }

    /** The thumbnails that the list shows (MyLogosAdapter keeps them in its paths). */
    @Suppress("UNCHECKED_CAST")
    private fun paths(list: RecyclerView): List<String> = list.adapter?.let { adapter ->
        MyLogosAdapter::class.java.getDeclaredField("paths").apply { isAccessible = true }.get(adapter) as List<String>
    }.orEmpty()

    /** Taps the list's first item, which opens the draft sheet (continue, duplicate, delete). */
    private fun tapFirst(list: RecyclerView): Dialog {
        // Row 0 must be laid out, or the !! throws.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return latestDialog()
    }

    @org.junit.Before
    fun noDraftsYet() {
        // S3Utils keeps the folder of the first test's application.
        File(S3Utils.BASE_LOCAL_PATH, "Draft").deleteRecursively()
    }

    @Test
    fun aSaveWritesThePageAsAPictureOfItsSizeThatMyLogosLists() {
        val editor = openEditor(3, "Jam")
        val page = editor.editingLayout
        val text = texts(editor).single()
        // Rounded to hundredths so the comparison after the save ignores float noise.
        val before = listOf(text.x, text.y, text.textSize).map { (it * 100).roundToInt() }

        saveLowRes(editor)
        // Waits up to 10 s for the Complete thumbnail, which the test takes as the end of the
        // save.
        waitFor(10) { draftThumbs("Complete").isNotEmpty() }

        val picture = BitmapFactory.decodeFile(savedFiles().single().path)
        // Low resolution gives a width of 1000, and the height keeps the page's aspect: for
        // example, a 500 x 700 page gives 1000 x 1400.
        assertEquals(1000, picture.width)
        assertEquals((1000f * page.height / page.width).roundToInt(), picture.height)
        // Scans every second pixel for a red channel below 100, the dark text on the page.
        assertTrue("the text is drawn", (0 until picture.width step 2).any { x ->
            (0 until picture.height step 2).any { y -> Color.red(picture.getPixel(x, y)) < 100 }
        })
        // The elements go back to the page as they were.
        assertEquals(listOf(page), listOf(text.parent))
        assertEquals(before, listOf(text.x, text.y, text.textSize).map { (it * 100).roundToInt() })

        val thumb = draftThumbs("Complete").single()
        // My Logos page 1 must list exactly the one completed thumbnail.
        assertEquals(listOf(thumb.path), paths(myLogos(1).second))
    }

    @Test
    fun aTemplateSavedWithThePanelLaidOutShowsItsTextsAndKeepsThem() {
        // The template JSON, its two assets and its font are placed where the editor reads them
        // before it opens.
        Editor.download("Templates/Jars/json/0.json", S3Utils.localTemplatePath("Jars/json", "0.json"))
        for (asset in listOf("jarframe.svg", "kraftpaper.png")) Editor.download("Templates/assets/$asset", S3Utils.localTemplatePath("Assets", asset))
        Editor.download("font/DejaVuSerif.ttf", Editor.local("font/DejaVuSerif.ttf"))
        // HomeActivity's intent for the first Jars template ("Strawberry Jam"), and a blue text typed in.
        val editor = Editor.open("fromTemp" to "yes", "cat_name" to "Jars", "temp_id" to 0, "cat_index" to 0)
        addText(editor, "Jam")
        editor.onTextColor(Color.BLUE)
        val page = editor.editingLayout
        val before = texts(editor)
        editor.binding.txtFinish.performClick()
        waitFor() // the save panel is laid out before the user presses on
        editor.binding.saveControlsView.lowResBtn.performClick()
        editor.binding.saveControlsView.customDialogView.saveButton.performClick()
        // The saving dialog closing marks the end of the save here.
        waitFor(10) { !editor.dialogSaving!!.isShowing }

        val picture = BitmapFactory.decodeFile(savedFiles().single().path)
        // scale turns page pixels into picture pixels.
        val scale = picture.width / page.width.toFloat()
        for (text in before) {
            val colour = text.currentTextColor
            // The range of picture pixels a text covers along one axis, clamped to the picture's
            // bounds.
            fun across(from: Float, length: Int, end: Int) = ((from * scale).toInt().coerceAtLeast(0) until ((from + length) * scale).toInt().coerceAtMost(end))
            assertTrue("${text.text} drawn", across(text.x, text.width, picture.width).any { x ->
                across(text.y, text.height, picture.height).any { y ->
                    val c = picture.getPixel(x, y)
                    // A pixel matches when every channel is within 30 of the text's colour; for
                    // example, 0,0,255 matches 10,5,240.
                    maxOf(abs(Color.red(c) - Color.red(colour)), abs(Color.green(c) - Color.green(colour)), abs(Color.blue(c) - Color.blue(colour))) < 30
                }
            })
        }
        // The same EditText objects, in the same order, must remain on the page after the save.
        assertEquals(before, texts(editor))
    }

    @Test
    fun highResolutionUnpaidSavesNothingUntilARewardComes() {
        val editor = openEditor(0, "Jam")
        editor.binding.txtFinish.performClick()
        val panel = editor.binding.saveControlsView
        panel.highResBtn.performClick()
        // The rewarded video is offered; with no ad loaded, the pro screen is what remains.
        latestDialog().click(R.id.playVdoBtn)
        val noVideo = latestDialog()
        assertNotNull(noVideo.findViewById(R.id.buyPro))
        waitFor()
        // Waiting before the empty check gives any save thread time to write.
        assertEquals(emptyList<File>(), savedFiles())

        // Once giveHighResFree has run, the same save button writes a 2500 px wide picture.
        panel.giveHighResFree()
        panel.customDialogView.saveButton.performClick()
        waitFor(2)
        assertEquals(2500, BitmapFactory.decodeFile(savedFiles().single().path).width)
    }

    @Test
    fun shareSendsThePictureAsAContentUri() {
        val editor = openEditor(0, "Jam")
        saveLowRes(editor, share = true)
        var chooser: Intent? = null
        // also stores the started intent in chooser before the null check, so the loop both waits
        // for it and keeps it.
        waitFor(10) { shadowOf(editor).nextStartedActivity?.also { chooser = it } != null }

        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        assertEquals("org.solrelia.labelmaker.provider", uri.authority)
        // The Uri carries the app's provider authority, so the app's contentResolver reads the
        // shared picture back.
        val shared = app.contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
        assertEquals(1000, shared.width)
    }

    @Test
    fun aDraftKeptOnExitReopensFromMyLogosWithItsTextsAndPositions() {
        val editor = openEditor(0, "Jam", "Honey")
        val (jam, honey) = texts(editor)
        // Positions are set on the views directly, and continue on the exit dialog then keeps a
        // draft.
        jam.x = 12f
        jam.y = 30f
        honey.x = 40f
        honey.y = 150f
        editor.onBackPressed()
        latestDialog().click(R.id.continueButton)
        assertTrue(editor.isFinishing)

        val (home, list) = myLogos(0)
        // Continue on the draft sheet makes the home screen start the editor; that intent is
        // opened in a new editor below.
        tapFirst(list).click(R.id.continueButton)
        var intent: Intent? = null
        waitFor(10) { shadowOf(home).nextStartedActivity?.also { intent = it } != null }
        val reopened = open(intent!!)

        // Both texts must come back in order with their exact positions.
        assertEquals(listOf("Jam" to (12f to 30f), "Honey" to (40f to 150f)),
            texts(reopened).map { it.text.toString() to (it.x to it.y) })
    }

    @Test
    fun aDraftWhoseOverlayIsGoneGetsItBackWhenItContinues() {
        // CustomShape's intent: a picture of the app's own as the logo.
        val editor = open(Intent(app, EditingActivity::class.java).putExtra("assetPath", "CustomShapes/1.png"))
        val overlay = File(S3Utils.localPath(".OVERLAYSNEWHD", "1.png"))
        editor.onOverlay(2) // the first overlay tile of the logo panel
        // The overlay file is written when it arrives, so the test waits for it before leaving the
        // editor.
        waitFor(10) { overlay.exists() }
        editor.onBackPressed()
        latestDialog().click(R.id.continueButton)
        // Deleting the file after the draft is kept means continue has to fetch it again.
        assertTrue(overlay.delete())

        val (home, list) = myLogos(0)
        tapFirst(list).click(R.id.continueButton)
        var intent: Intent? = null
        waitFor(10) { shadowOf(home).nextStartedActivity?.also { intent = it } != null }
        // The file must be back before the reopened editor is even built.
        assertTrue(overlay.exists())
        val logo = open(intent!!).editingLayout.let { page ->
            (0 until page.childCount).map { page.getChildAt(it) }.filterIsInstance<org.solrelia.labelmaker.ui.customviews.ImageStickerView>().single()
        }
        assertEquals(overlay.path, logo.overlayPath)
    }

    @Test
    fun aDraftWhoseOverlayTheBucketLacksClosesItsLoaderWhenItContinues() {
        val editor = open(Intent(app, EditingActivity::class.java).putExtra("assetPath", "CustomShapes/1.png"))
        editor.onOverlay(2)
        waitFor(10) { File(S3Utils.localPath(".OVERLAYSNEWHD", "1.png")).exists() }
        editor.onBackPressed()
        latestDialog().click(R.id.continueButton)
        // the draft names an overlay that neither the device nor the bucket holds
        val draft = File(S3Utils.BASE_LOCAL_PATH, "Draft/InComplete/File").listFiles()!!.single()
        val json = String(Base64.decode(draft.readText(), Base64.DEFAULT)).replace(".OVERLAYSNEWHD/1.png", ".OVERLAYSNEWHD/gone.png")
        draft.writeText(Base64.encodeToString(json.toByteArray(), Base64.DEFAULT))

        val (home, list) = myLogos(0)
        tapFirst(list).click(R.id.continueButton)
        val loader = latestDialog()
        // The loader must close by itself; then a toast reports the failure and no editor is
        // started.
        waitFor(5) { !loader.isShowing }
        assertFalse(loader.isShowing)
        assertEquals("Draft loading failed", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(home).nextStartedActivity)
    }

    @Test
    fun dropOnExitKeepsNoDraft() {
        val editor = openEditor(0, "Jam")
        editor.onBackPressed()
        // noBtn on the exit dialog drops the draft, so no InComplete thumbnail is written.
        latestDialog().click(R.id.noBtn)
        assertTrue(editor.isFinishing)
        assertEquals(emptyList<File>(), draftThumbs("InComplete"))
    }

    @Test
    fun aLabelSheetPdfHoldsTheChosenGrid() {
        val editor = openEditor(0, "Jam")
        saveLowRes(editor)
        // btnSaveSheet on the dialog shown after the save opens the label sheet.
        latestDialog().click(R.id.btnSaveSheet)
        val sheet = latestDialog()
        // Paper A5 (5.8 x 8.3 in), labels of 2 in: 2 columns of 4.
        sheet.click(R.id.btnsetting)
        val paper = latestDialog()
        val sizes = paper.findViewById<ToggleSwitch>(R.id.papersizetoogle)!!
        (sizes.getChildAt(2)).performClick()
        paper.click(R.id.tvdone)
        // One minus press takes the labels from 3 in to 2 in.
        sheet.click(R.id.iv_btnMinus)
        waitFor()
        // imageView11 writes the PDF.
        sheet.click(R.id.imageView11)
        var pdf: File? = null
        // The first file to appear in the PDF folder is taken.
        waitFor(10) { File(Util.getPdfRootPath(app)).listFiles()?.firstOrNull()?.also { pdf = it } != null }

        val picture = pdfPicture(pdf!!.readBytes())
        // Dark groups counted across and down must give 2 columns and 4 rows.
        assertEquals(2 to 4, labelsAcross(picture, horizontal = true) to labelsAcross(picture, horizontal = false))
    }

    @Test
    fun theSheetsMinusArrowStopsAtOneInchLabels() {
        val editor = openEditor(0, "Jam")
        saveLowRes(editor)
        latestDialog().click(R.id.btnSaveSheet)
        val sheet = latestDialog()
        // From 3 in, one press past the end.
        repeat(3) { sheet.click(R.id.iv_btnMinus); waitFor() }
        assertEquals("1 inch", sheet.findViewById<TextView>(R.id.tv_width)!!.text.toString())
        // A4, 8.27 x 11.7 in: 8 columns of 11 labels.
        assertEquals(88, sheet.findViewById<GridLayout>(R.id.gridViewItem)!!.childCount)
        // The extra press must neither close the sheet nor finish the editor.
        assertTrue(sheet.isShowing && !editor.isFinishing)
    }

    /** The JPEG picture that fills the sheet's one page. */
    private fun pdfPicture(pdf: ByteArray): Bitmap {
        // ISO_8859_1 maps each byte to one char, so indexes into text equal byte offsets into pdf.
        val text = String(pdf, Charsets.ISO_8859_1)
        assertTrue(text.startsWith("%PDF-"))
        // /Count 1 in the page tree means a single page.
        assertTrue(text.contains("/Count 1"))
        // The image data starts after the "stream" line that follows /DCTDecode, the JPEG filter,
        // and ends before endstream.
        val start = text.indexOf("stream\n", text.indexOf("/DCTDecode")) + "stream\n".length
        val end = text.indexOf("\nendstream", start)
        return BitmapFactory.decodeByteArray(pdf, start, end - start)
    }

    /** Groups of dark pixels (the labels' text; not the light watermark) along one axis, split by gaps wider than 15 px. */
    private fun labelsAcross(picture: Bitmap, horizontal: Boolean): Int {
        val length = if (horizontal) picture.width else picture.height
        val other = if (horizontal) picture.height else picture.width
        var groups = 0
        // Starting gap at length makes the first dark line start a group.
        var gap = length
        for (i in 0 until length) {
            val dark = (0 until other).any { j ->
                val c = if (horizontal) picture.getPixel(i, j) else picture.getPixel(j, i)
                // Dark means below 170 on every channel.
                Color.red(c) < 170 && Color.green(c) < 170 && Color.blue(c) < 170
            }
            if (dark) {
                // A dark line after more than 15 light lines starts a new group. Dark 0-99, light
                // 100-110 and dark 111 stay one group; light up to 120 and dark at 121 make two.
                if (gap > 15) groups++
                gap = 0
            } else gap++
        }
        return groups
    }

    @Test
    fun duplicateAndDeleteInMyLogosChangeTheDraftFiles() {
        val editor = openEditor(0, "Jam")
        editor.onBackPressed()
        latestDialog().click(R.id.continueButton)
        // One kept draft gives one thumbnail.
        assertEquals(1, draftThumbs("InComplete").size)

        tapFirst(myLogos(0).second).click(R.id.duplicateBtn)
        waitFor()
        val both = draftThumbs("InComplete").map { it.path }.toSet()
        assertEquals(2, both.size)
        // The duplicate makes both a second thumbnail and a second draft file.
        assertEquals(2, File(S3Utils.BASE_LOCAL_PATH, "Draft/InComplete/File").listFiles()!!.size)

        // A new home screen, so that the list shows both drafts.
        val list = myLogos(0).second
        // Row 0's path is the draft the delete below removes.
        val first = paths(list)[0]
        tapFirst(list).click(R.id.deleteBtn)
        latestDialog().click(R.id.btnYes)
        waitFor()
        assertEquals(both - first, draftThumbs("InComplete").map { it.path }.toSet())
        // The draft's data file sits beside its thumbnail, with Thumbs turned into File and .png
        // into .txt.
        assertEquals(false, File(first.replace(".png", ".txt").replace("Thumbs", "File")).exists())
        // The same list, without being rebuilt, must drop the deleted path.
        assertEquals(listOf(both.single { it != first }), paths(list))
    }
}
