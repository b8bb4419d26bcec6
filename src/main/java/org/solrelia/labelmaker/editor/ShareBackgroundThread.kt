/*
 * Waits about one second off the UI thread. It then, on the UI thread, saves drafts, stores the
 * PNG flag on the activity and calls saveAndShare with the given flags.
 */
package org.solrelia.labelmaker.editor

internal class ShareBackgroundThread(
    private val activity: EditingActivity,
    private var isPng: Boolean,
    private var isPro: Boolean,
    private var isTrans: Boolean
) : Thread() {
    override fun run() {
        try {
            // An interrupted sleep is ignored, and the UI work still runs.
            sleep(1000)
        } catch (e: Exception) {
        }
        activity.runOnUiThread {
            activity.saveDrafts(true)
            activity.png=isPng
            activity.saveAndShare(isPng, isPro, true, isTrans);
        }
    }
}
