/*
 * Callback reporting, by request code, whether a permission was granted.
 */
package org.solrelia.labelmaker.common

interface PermissionCallBacks {
    fun onPermission(requestCode:Int,granted:Boolean)
}
