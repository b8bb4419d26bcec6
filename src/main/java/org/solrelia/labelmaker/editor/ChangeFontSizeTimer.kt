/*
 * After 100 ms, registers an undo event restoring the previous font size on the given field if
 * fontSize differs from activity.prevValueInt. In every case it clears prevCounter.
 */
package org.solrelia.labelmaker.editor

import android.os.CountDownTimer
import android.widget.EditText

class ChangeFontSizeTimer(
    private val fontSize: Int,
    private val activity: EditingActivity,
    private val currentEditText: EditText
) : CountDownTimer(100, 100) {

    override fun onTick(millisUntilFinished: Long) {

    }

    override fun onFinish() {
        if (fontSize - activity.prevValueInt != 0) {

            // Captured now so a later update to prevValueInt can't alter what the event restores.
            val prevSize = activity.prevValueInt
            activity.undoManager.registerEvent { activity.changeFontSize(prevSize, currentEditText) }
        }
        activity.prevCounter = 0
    }
}
