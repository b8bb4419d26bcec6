/*
 * Turns a Drawable into a Bitmap. A bitmap drawable's own bitmap is returned directly; any other
 * drawable is rendered into a new ARGB_4444 bitmap sized to its intrinsic dimensions.
 */
package com.talnoza.extensions

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

fun Drawable.toBitmap(): Bitmap? {

    if (this is BitmapDrawable) {
        if (this.bitmap != null)
            return this.bitmap

    }

    // Drawables without an intrinsic size are rendered into a 1x1 bitmap
    val bitmap: Bitmap = if (intrinsicWidth > 0 && intrinsicHeight > 0)
        Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_4444) else
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_4444)

    val canvas = Canvas(bitmap)
    // Bounds must match the canvas, or draw() paints wherever the drawable's previous bounds lie.
    setBounds(0, 0, canvas.width, canvas.height)
    draw(canvas)
    return bitmap
}
