/*
 * After 50 ms, compares opacity with activity.prevValueFloat. If they differ, it registers an undo
 * event that passes the earlier opacity to changeShapeOpacity. In every case it resets prevCounter
 * to 0.
 */
package org.solrelia.labelmaker.editor

import android.os.CountDownTimer

import org.solrelia.labelmaker.views.BezierStickerView

class ChangeShapeOpacityTimer(
    private val opacity: Float,
    private val activity: EditingActivity,
    private val bezierStickerView: BezierStickerView
) : CountDownTimer(50, 10) {

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        if (opacity - activity.prevValueFloat != 0F) {

            val prevOpacity = activity.prevValueFloat
            // The stored value is multiplied by 100 before being passed on, so a prevValueFloat of
            // 0.4 becomes 40.
            activity.undoManager.registerEvent { activity.changeShapeOpacity(prevOpacity * 100, bezierStickerView) }
        }
        activity.prevCounter = 0
    }
}
