/*
 * Stateless extension helpers plus one shared Matrix; the touch tests compare actionMasked, so
 * pointer index bits carried by multi-touch events do not stop a match.
 */
package org.solrelia.labelmaker.eyedroper

import android.graphics.Bitmap
import android.graphics.Matrix
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView

/**
 * Accepts x in 0 until width and y in 0 until height.
 */
fun Bitmap.isValidCoordinate(x : Int, y : Int) : Boolean{
  return ((0 <= x) && (x < width) && (0 <= y) && (y < height))
}

/**
 * True only for a view that is not an ImageView and whose drawing cache is still off.
 */
fun View.shouldDrawingCacheBeEnabled() : Boolean{
  return (this !is ImageView) && !this.isDrawingCacheEnabled
}

val INVERT_MATRIX : Matrix =  Matrix()

private const val NO_COLOR : Int = 0x000000

fun MotionEvent.down() : Boolean {
  return this.actionMasked == MotionEvent.ACTION_DOWN
}

fun MotionEvent.up() : Boolean {
  return this.actionMasked == MotionEvent.ACTION_UP
}

fun MotionEvent.move() : Boolean {
  return this.actionMasked == MotionEvent.ACTION_MOVE
}
