/*
 * Robolectric tests that drive the editor activity from a fresh blank page through Editor's
 * helpers. One test works the layers panel, one walks the undo manager's stack, and one follows
 * the high-resolution save for a user who has neither paid nor watched a video. Each test builds
 * its own activity with Editor.scratch and adds texts with typeNewText. It then presses the
 * activity's own views or calls its handlers, and checks the elements read back through elements.
 * Steps whose work is posted to the main looper are followed by idle, so that the assertions see
 * the settled views.
 */
package org.solrelia.labelmaker.editor

import android.graphics.Color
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
import org.solrelia.labelmaker.editingModule.adapter.LayersAdapter
import org.solrelia.labelmaker.editor.Editor.elements
import org.solrelia.labelmaker.editor.Editor.idle
import org.solrelia.labelmaker.editor.Editor.typeNewText
import org.solrelia.labelmaker.utils.receiver.NetworkStateReceiver

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = Editor.SCREEN)
class EditingLayersUndoTest {

    /**
     * Reads the page's elements as their words, in page order, which is the order the layers test
     * checks; the cast holds because these tests add only texts.
     */
    private fun texts(editor: EditingActivity) = elements(editor).map { (it as EditText).text.toString() }

    private fun row(editor: EditingActivity, position: Int): LayersAdapter.MyViewHolder {
        // Scrolling first makes the RecyclerView bind a holder for that position;
        // findViewHolderForAdapterPosition gives null for rows that are not laid out, and the cast
        // would then throw.
        editor.recyclerViewLayers.scrollToPosition(position)
        idle(50)
        return editor.recyclerViewLayers.findViewHolderForAdapterPosition(position) as LayersAdapter.MyViewHolder
    }

    @Test
    fun layersReorderHideAndLockTheirElements() {
        val editor = Editor.scratch()
        for (name in listOf("A", "B", "C")) editor.typeNewText(name)
        editor.binding.openLayers.performClick()
        idle(100)
        assertEquals(View.VISIBLE, editor.binding.layersLayout.visibility)
        assertEquals(3, editor.mAdapter.itemCount)
        // the top row is the top element; dragging it one row down puts it under B
        val dragged = row(editor, 0)
        // onRowMoved then onRowClear imitate a drag, and the page is checked only after both. The
        // page list runs bottom to top while the rows run top to bottom, so row 0 holds C; moving
        // it to row 1 leaves the page reading A, C, B.
        editor.mAdapter.onRowMoved(0, 1)
        editor.mAdapter.onRowClear(dragged)
        assertEquals(listOf("A", "C", "B"), texts(editor))
        // The whole reorder is one undo step, so a single undo brings back A, B, C.
        editor.undoManager.undo()
        idle(100)
        assertEquals(listOf("A", "B", "C"), texts(editor))
        // Row 0 is C, the last of the page list, so its eye hides elements[2]; row 1 is B at index
        // 1, whose lock tag becomes the string "1".
        row(editor, 0).item_eye.performClick()
        assertEquals(View.GONE, elements(editor)[2].visibility)
        row(editor, 1).item_lock.performClick()
        assertEquals("1", elements(editor)[1].getTag(R.id.isLock))
        // the panel's bin removes the chosen row's element
        row(editor, 2).itemView.performClick()
        editor.binding.layersView.itemDelete.performClick()
        assertEquals(listOf("B", "C"), texts(editor))
        editor.binding.layersView.doneLayers.performClick()
        assertEquals(View.GONE, editor.binding.layersLayout.visibility)
    }

    @Test
    fun undoThenRedoRestoresEachValue() {
        val editor = Editor.scratch()
        val text = editor.typeNewText("Undo")
        // Kept so that the undo can be compared against whatever colour the editor gave the new
        // text.
        val black = text.currentTextColor
        editor.onTextColor(Color.RED)
        editor.binding.undoButton.performClick()
        assertEquals(black, text.currentTextColor)
        editor.binding.redoButton.performClick()
        assertEquals(Color.RED, text.currentTextColor)
        // a slider settles into one step
        val size = text.textSize
        editor.onTextSize(30)
        // Two size changes with no wait between them, then idle(300). One undo must return the
        // size from before 30, and one redo must give 60, so the two calls form a single step.
        editor.onTextSize(60)
        idle(300)
        editor.undoManager.undo()
        assertEquals(size, text.textSize)
        editor.undoManager.redo()
        assertEquals(60f, text.textSize)
        // a new change after an undo goes on the undo stack and drops the redo steps
        editor.undoManager.undo()
        editor.onTextColor(Color.BLUE)
        assertFalse(editor.undoManager.canRedo)
        editor.undoManager.undo()
        assertEquals(Color.RED, text.currentTextColor)
        // adding the text is a step too
        editor.undoManager.undo()
        editor.undoManager.undo()
        assertTrue(elements(editor).isEmpty())
        editor.undoManager.redo()
        // Redo must put back the very same view object, so the list equals listOf(text).
        assertEquals(listOf<View>(text), elements(editor))
        // a drag is undone to where it started
        val x = text.x
        Editor.drag(text, 30f, 0f)
        editor.undoManager.undo()
        // Half a pixel of tolerance absorbs rounding in the drag.
        assertEquals(x, text.x, 0.5f)
        // reset takes back everything
        editor.onTextColor(Color.GREEN)
        // Reset follows a fresh colour change and must empty the page whatever the undo stack
        // holds.
        editor.binding.resetButtonTopBar.performClick()
        assertTrue(elements(editor).isEmpty())
    }

    @Test
    fun highResolutionWithoutPurchaseOrVideoLeadsToPro() {
        // the home screen has fetched the remote settings
        NetworkStateReceiver.isConfigurationFetching = false
        val editor = Editor.scratch()
        editor.typeNewText("Pro")
        editor.binding.txtFinish.performClick()
        assertTrue(editor.isInSaveMode)
        editor.binding.saveControlsView.findViewById<View>(R.id.highRes)!!.performClick()
        // getLatestDialog returns the last dialog shown, here the reward offer opened by the
        // highRes button.
        val reward = ShadowDialog.getLatestDialog()
        assertTrue(reward.isShowing)
        reward.findViewById<View>(R.id.playVdoBtn)!!.performClick()
        assertFalse(reward.isShowing)
        // no video: the pro screen is offered, the high-resolution save is not
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buyPro)!!.performClick()
        idle()
        // nextStartedActivity takes the next intent the activity started; its component must name
        // SubscriptionActivity.
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(editor).nextStartedActivity.component!!.className)
    }
}
