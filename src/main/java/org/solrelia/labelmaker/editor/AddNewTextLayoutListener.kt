/*
 * Finishes setting up a newly added text field after its first layout pass. It attaches a
 * MoveViewTouchListener wired to EditingActivity and makes the field the activity's current view
 * and current text. It then applies input settings, centred text, wrap-content size and a border.
 */
package org.solrelia.labelmaker.editor

import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.RelativeLayout

import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.editingModule.MoveViewTouchListener

class AddNewTextLayoutListener(
    private val tempEditText: EditText,
    private val activity: EditingActivity
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {

        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // Unregistering first means later layout passes skip this body, so the touch listener and
        // settings are applied only once.
        tempEditText.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val touchListener =
            MoveViewTouchListener(
                activity,
                tempEditText,
                activity,
                activity.prefManager
            )
        tempEditText.setOnTouchListener(touchListener)
        // currentView takes the newly added tempEditText,
        // so performMovements works on the new view.
        activity.currentView = tempEditText
        activity.performMovements()
        // Callbacks are attached only after performMovements has already run for the new view.
        touchListener.callBacks = activity
        tempEditText.inputType = 917505
        tempEditText.imeOptions = 1073741830
        tempEditText.textAlignment = View.TEXT_ALIGNMENT_CENTER
        tempEditText.layoutParams = layoutParams
        activity.currentEditText = tempEditText
        activity.currentEditText!!.setBackgroundResource(R.drawable.border_clipart)
    }
}
