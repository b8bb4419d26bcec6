package org.solrelia.labelmaker.common

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Storage permission for the app's files. From Android Q on they live in the app's own external
 * directory (Util.getRootPath), which needs no permission; before Q they live in shared storage.
 */
object PermissionHelper {

    fun isReadStorageAllowed(context: Context): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED

    /** Asks for reading and writing storage; the answer comes to the activity's onRequestPermissionsResult. */
    fun requestStoragePermission(activity: Activity, requestCode: Int) {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
            requestCode
        )
    }

    /** Tells callBacks whether every permission of the request was granted. */
    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
        callBacks: PermissionCallBacks
    ) {
        val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        callBacks.onPermission(requestCode, granted)
    }
}
