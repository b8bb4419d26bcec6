/*
 * Waits about one second off the UI thread. It then calls saveDrafts(true) on the UI thread and
 * dismisses the saving dialog if one is set; the png flag is only logged.
 */
package org.solrelia.labelmaker.editor

import android.util.Log

internal class SaveBackgroundThread(private val activity: EditingActivity, var png: Boolean) :
    Thread() {
    override fun run() {
        try {
            sleep(1000)
        } catch (e: Exception) {
        }
        activity.runOnUiThread {
            Log.e("onSave", png.toString())
            activity.saveDrafts(true)
            activity.dialogSaving?.dismiss()
        }
    }
}
