/*
 * Mirrors or scales a bitmap around a pivot by copying it through a filtered post-scale matrix.
 */
@file:JvmName("BitmapKt")

package com.talnoza.extensions

import android.graphics.Bitmap
import android.graphics.Matrix

fun Bitmap.flip(x: Float, y: Float, cx: Float, cy: Float) : Bitmap
{
    val matrix = Matrix()
    matrix.postScale(x, y, cx, cy)
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}
