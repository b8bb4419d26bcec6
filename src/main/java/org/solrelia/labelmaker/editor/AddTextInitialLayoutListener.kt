/*
 * Places and configures a text field once it has been laid out, so its measured width and height
 * can be used for centring. It attaches a MoveViewTouchListener that reports to EditingActivity
 * and applies the same input type, IME options and alignment as AddNewTextLayoutListener. It
 * positions the field from the centre of editingLayout and resets the font index tags to 0.
 */
package org.solrelia.labelmaker.editor

import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText

import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.editingModule.MoveViewTouchListener

class AddTextInitialLayoutListener(
    private val currentEditTextTemplate: EditText,
    private val activity: EditingActivity,
    private val runActivity: EditingActivity,
    private val textX: Float,
    private val textY: Float
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {

        // Unregistering on the first call keeps later layout passes from moving the field back to
        // this start position.
        currentEditTextTemplate.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        val touchListener = MoveViewTouchListener(
            activity,
            currentEditTextTemplate,
            activity,
            runActivity.prefManager
        )
        currentEditTextTemplate.setOnTouchListener(touchListener)
        touchListener.callBacks = activity
        currentEditTextTemplate.inputType = 917505
        currentEditTextTemplate.imeOptions = 1073741830
        currentEditTextTemplate.textAlignment = View.TEXT_ALIGNMENT_CENTER

        // Both widths are halved with integer division before the offset is added. An
        // editingLayout 1080 wide, a field 201 wide and textX 20 give 540 - 100 + 20 = 460.
        val initX = (runActivity.editingLayout.width / 2 -
                currentEditTextTemplate.width / 2).toFloat() + textX
        currentEditTextTemplate.x = initX
        val initY = (runActivity.editingLayout.height / 2 -
                currentEditTextTemplate.height / 2).toFloat() + textY
        currentEditTextTemplate.y = initY
        currentEditTextTemplate.setTag(R.id.fontIndex, 0)
        runActivity
            .binding
            .textControlsView
            .rootLayout
            .fontsRecycler
            .setTag(R.id.fontIndexRecycler, 0)
    }
}
