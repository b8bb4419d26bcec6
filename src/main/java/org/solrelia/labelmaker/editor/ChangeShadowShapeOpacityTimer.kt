/*
 * After 50 ms, registers an undo event restoring the earlier shadow opacity when opacity differs
 * from activity.prevValueInt. The event keeps the stored shadow colour and radius. In every case
 * it resets prevCounter.
 */
package org.solrelia.labelmaker.editor

import android.os.CountDownTimer

import org.solrelia.labelmaker.views.BezierStickerView

class ChangeShadowShapeOpacityTimer(
    private val opacity: Int,
    private val activity: EditingActivity,
    private val bezierStickerView: BezierStickerView,
    private val shadowColor: Int,
    private val shadowRadius: Float
) : CountDownTimer(50, 10) {

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        if (opacity - activity.prevValueInt != 0) {

            // Captured so the event restores this opacity, not a later one.
            val prevOpacity = activity.prevValueInt
            activity.undoManager.registerEvent {
                activity.changeShadowShapeOpacity(prevOpacity, bezierStickerView, shadowColor, shadowRadius)
            }
        }
        activity.prevCounter = 0
    }
}
