/*
 * When its 50 ms countdown ends, compares the final border size with activity.prevValueFloat. If
 * they differ, it registers an undo event that reapplies the earlier size with the stored stroke
 * space, dash and colour. In every case it resets prevCounter to 0.
 */
package org.solrelia.labelmaker.editor

import android.os.CountDownTimer

import org.solrelia.labelmaker.views.BezierStickerView

class ChangeBorderShapeSizeTimer(
    private val size: Float,
    private val activity: EditingActivity,
    private val bezierStickerView: BezierStickerView,
    private val strokeSpace: Float,
    private val strokeDash: Float,
    private val strokeColor: Int
) : CountDownTimer(50, 10) {

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        if (size - activity.prevValueFloat != 0F) {

            // The local copy fixes the size the event restores, even if prevValueFloat changes
            // before the event runs.
            val prevSize = activity.prevValueFloat
            activity.undoManager.registerEvent {
                activity.changeBorderShapeSize(
                    prevSize,
                    bezierStickerView,
                    strokeSpace,
                    strokeDash,
                    strokeColor
                )
            }
        }
        activity.prevCounter = 0
    }
}
