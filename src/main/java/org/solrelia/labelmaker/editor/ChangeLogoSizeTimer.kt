/*
 * After 50 ms, registers an undo event restoring the logo's earlier size when size differs from
 * activity.prevValueInt. In every case it resets prevCounter.
 */
package org.solrelia.labelmaker.editor

import android.os.CountDownTimer

import org.solrelia.labelmaker.ui.customviews.ImageStickerView

class ChangeLogoSizeTimer(
    private val size: Int,
    private val activity: EditingActivity,
    private val imageStickerView: ImageStickerView
) : CountDownTimer(50, 50) {

    override fun onTick(millisUntilFinished: Long) {

    }

    override fun onFinish() {
        if (size - activity.prevValueInt != 0) {
            val prevSize = activity.prevValueInt
            // For a draft, the first size change is not registered. With draftCount 0 the event is
            // skipped and the count becomes 1; the next differing size is registered and the count
            // becomes 2. Equal sizes leave draftCount unchanged.
            if (!activity.fromDraft) {
                activity.undoManager.registerEvent { activity.changeLogoSize(prevSize, imageStickerView) }
            } else {
                if (activity.draftCount != 0) {
                    activity.undoManager.registerEvent { activity.changeLogoSize(prevSize, imageStickerView) }
                }
                activity.draftCount = activity.draftCount + 1
            }
        }
        activity.prevCounter = 0
    }
}
