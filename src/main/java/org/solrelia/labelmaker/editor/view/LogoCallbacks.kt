/*
 * Events a logo-editing panel reports to its host: colour picking, flip, size, opacity, rotation,
 * nudge and overlay, plus a bitmap for colour sampling.
 */
package org.solrelia.labelmaker.editor.view

import android.graphics.Bitmap

interface LogoCallbacks {
    fun onEyeDropperLogoClicked()
    fun onAddLogoColor()
    fun onLogoColor(color: Int)
    fun colorPickerLogo()
    fun getBitmapForLogoColors(): Bitmap
    fun onLogoFlip(direction: Int)
    fun onLogoSize(progress: Int)
    fun onLogoOpacity(progress: Int)
    fun onRotation(rotation: Int)
    fun onNudge(direction: Int)
    fun onOverlay(isOverlay: Int)
}
