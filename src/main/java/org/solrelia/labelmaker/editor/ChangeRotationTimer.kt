/*
 * After 100 ms, registers an undo event restoring the earlier rotation of v when degree differs
 * from activity.prevValueInt. In every case it resets prevCounter to 0; v may be null and is
 * passed on as is.
 */
package org.solrelia.labelmaker.editor

import android.os.CountDownTimer
import android.view.View

class ChangeRotationTimer(
    private val degree: Int,
    private val activity: EditingActivity,
    private val v: View?
) : CountDownTimer(100, 100) {

    override fun onTick(millisUntilFinished: Long) {

    }

    override fun onFinish() {
        if (degree - activity.prevValueInt != 0) {

            // Captured so the event keeps this angle.
            val prevRotation = activity.prevValueInt
            activity.undoManager.registerEvent { activity.changeRotation(prevRotation, v) }
        }
        activity.prevCounter = 0
    }
}
