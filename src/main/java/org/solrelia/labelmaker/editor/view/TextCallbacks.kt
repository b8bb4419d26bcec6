/*
 * Text-editing panel events sent to the host: font choice by position and file path, font import
 * and folder switching, style, size, colour, opacity, rotations, spacing, nudge and shadow. Shadow
 * changes and the shadow eyedropper both carry offset x, offset y, radius and colour together.
 */
package org.solrelia.labelmaker.editor.view

import android.graphics.Bitmap

interface TextCallbacks {
    fun onEyeDropperTextClicked()
    fun onTextFont(position: Int, path: String, fontFolder: String, fontFileName: String)
    fun onTextStyleChange(number: Int)
    fun onTextSize(progress: Int)
    fun onAddColorCodeForText()
    fun onTextColor(fontColor: Int)
    fun getBitmapForTextColors(): Bitmap
    fun onRotation(rotation: Int)
    fun onTextOpacity(progress: Float)
    fun onTextRotationHorizontal(progress: Float)
    fun onTextRotationVertical(progress: Float)
    fun onTextFontImport()
    fun changeFontsFolder(fontFolder: String)
    fun onNudge(direction: Int)
    fun onTextShadow(shadowX:Float,shadowY:Float,shadowRadius:Float,shadowColor:Int)
    fun onEyeDropperTextShadowClicked(shadowX: Float, shadowY: Float, shadowRadius: Float, shadowColor: Int)
    fun onTextSpacing(spacingProgress: Float)

}
