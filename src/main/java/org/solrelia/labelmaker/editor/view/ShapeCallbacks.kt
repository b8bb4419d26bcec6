/*
 * Shape-editing panel events sent to the host: fill, border and shadow colours with their
 * eyedroppers and colour-code entry, size, opacity, rotation, nudge, border style and width, and
 * shadow blur, angle and opacity. The host also supplies a bitmap for colour sampling. Opacity,
 * border width and blur arrive as Float, while size and shadow opacity arrive as Int.
 */
package org.solrelia.labelmaker.editor.view

import android.graphics.Bitmap

interface ShapeCallbacks {
    fun onEyeDropperShapeClicked()
    fun onAddColorCodeShape()
    fun onShapeColor(color: Int)
    val bitmapForShapesColors: Bitmap
    fun onRotation(rotation: Int)
    fun onShapeStartEditing()
    fun onShapeSize(progress: Int)
    fun onShapeOpacity(progress: Float)
    fun onBorderShapeStyle()
    fun onBorderShapeOff()
    fun onBorderShapeSize(progress: Float)
    fun onBorderShapeColor(selectedColor: Int)
    fun onAddColorCodeShadowShape()
    fun onEyeDropperShapeBorderClicked()
    fun onAddColorCodeShapeBorder()
    fun onNudge(direction: Int)
    fun onShadowShapeOff()
    fun onShadowShapeBlur(progress: Float)
    fun onShadowShapeAngle(angle: Int)
    fun onShadowShapeColor(color: Int)
    fun onShadowShapeOpacity(progress: Int)
    fun onEyeDropperShapeShadowClicked()
}
