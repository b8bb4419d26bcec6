/*
 * After 50 ms, registers an undo event calling changeShapeSize with the earlier size when size
 * differs from activity.prevValueInt. In every case it resets prevCounter to 0.
 */
package org.solrelia.labelmaker.editor

import android.os.CountDownTimer

import org.solrelia.labelmaker.views.BezierStickerView

class ChangeShapeSizeTimer(
    private val size: Int,
    private val activity: EditingActivity,
    private val bezierStickerView: BezierStickerView
) : CountDownTimer(50, 10) {

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        if (size - activity.prevValueInt != 0) {

            // The local copy keeps the size the event restores fixed.
            val prevSize = activity.prevValueInt
            activity.undoManager.registerEvent { activity.changeShapeSize(prevSize, bezierStickerView) }
        }
        activity.prevCounter = 0
    }
}
