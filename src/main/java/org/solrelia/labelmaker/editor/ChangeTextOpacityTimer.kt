/*
 * After 50 ms, registers an undo event restoring the earlier text opacity on the given field when
 * opacityValue differs from activity.prevValueFloat. In every case it resets prevCounter to 0.
 */
package org.solrelia.labelmaker.editor

import android.os.CountDownTimer
import android.widget.EditText

class ChangeTextOpacityTimer(
    private val opacityValue: Float,
    private val activity: EditingActivity,
    private val currentEditText: EditText
) : CountDownTimer(50, 10) {

    override fun onTick(millisUntilFinished: Long) {

    }

    override fun onFinish() {
        if (opacityValue - activity.prevValueFloat != 0F) {

            // Captured so later writes to prevValueFloat leave the event unchanged.
            val prevOpacity = activity.prevValueFloat
            activity.undoManager.registerEvent { activity.changeTextOpacity(prevOpacity, currentEditText) }
        }
        activity.prevCounter = 0
    }
}
