/*
 * After 50 ms, compares blurLevel with activity.prevValueFloat. If they differ, it registers an
 * undo event that calls changeShadowShapeBlur with the earlier blur and the stored shadow alpha
 * and colour. In every case it resets prevCounter to 0.
 */
package org.solrelia.labelmaker.editor

import android.os.CountDownTimer

import org.solrelia.labelmaker.views.BezierStickerView

class ChangeShadowShapeBlurTimer(
    private val blurLevel: Float,
    private val activity: EditingActivity,
    private val bezierStickerView: BezierStickerView,
    private val shadowAlpha: Int,
    private val shadowColor: Int
) : CountDownTimer(50, 10) {

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        if (blurLevel - activity.prevValueFloat != 0F) {

            // A local copy, so the event is unaffected by later writes to prevValueFloat.
            val prevBlur = activity.prevValueFloat
            activity.undoManager.registerEvent {
                activity.changeShadowShapeBlur(
                    prevBlur,
                    bezierStickerView,
                    shadowAlpha,
                    shadowColor
                )
            }
        }
        activity.prevCounter = 0
    }
}
