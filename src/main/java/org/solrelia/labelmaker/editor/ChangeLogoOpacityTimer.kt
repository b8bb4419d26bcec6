/*
 * After 50 ms, checks whether the logo opacity moved away from activity.prevValueInt. If it did,
 * it registers an undo event calling changeLogoOpacity with the earlier opacity. In every case it
 * resets prevCounter to 0.
 */
package org.solrelia.labelmaker.editor

import android.os.CountDownTimer

import org.solrelia.labelmaker.ui.customviews.ImageStickerView

class ChangeLogoOpacityTimer(
    private val opacity: Int,
    private val activity: EditingActivity,
    private val currentImageStickerView: ImageStickerView
) : CountDownTimer(50, 10) {

    override fun onTick(millisUntilFinished: Long) {

    }

    override fun onFinish() {
        if (opacity - activity.prevValueInt != 0) {

            // Copied into a local so the closure keeps this value.
            val prevOpacity = activity.prevValueInt
            activity.undoManager.registerEvent { activity.changeLogoOpacity(prevOpacity, currentImageStickerView) }
        }
        activity.prevCounter = 0
    }
}
