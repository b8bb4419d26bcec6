/*
 * Runs a 50 ms countdown whose 10 ms ticks do nothing. When it ends, it records one undo step that
 * restores the previous letter spacing of the given EditText.
 */
package org.solrelia.labelmaker.editor

import android.os.CountDownTimer
import android.widget.EditText

class SpacingTimer(
    private var letterSpacing: Float,
    private val activity: EditingActivity,
    private val currentEditText: EditText
) : CountDownTimer(50, 10) {
    override fun onTick(millisUntilFinished: Long) {}
    override fun onFinish() {
        // Registers an undo step only when the spacing actually changed
        if (letterSpacing - activity.prevValueFloat != 0f) {
            // The value is captured now so that undo restores the spacing from before this change.
            val prevValueFloat: Float = activity.prevValueFloat
            activity.undoManager.registerEvent {
                activity.changeTextSpacing(
                    prevValueFloat,
                    currentEditText
                )
            }
        }
        activity.prevCounter = 0
    }

}
