/*
 * Host actions for saving or sharing, each given the same three flags.
 */
package org.solrelia.labelmaker.editor.view

interface SaveControlsCallbacks {
    fun onSave(isImageSave: Boolean, isHighRes: Boolean, hasTransparency: Boolean)
    fun onShare(isImageSave: Boolean, isHighRes: Boolean, hasTransparency: Boolean)
}
