/*
 * These Canvas overloads draw one shape twice, once with each of a Paintx's two paints. Paths draw
 * the stroke first and then the fill, while circles and rectangles draw the fill first, so the
 * second paint lands on top.
 */
package com.talnoza.extensions

import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import com.talnoza.model.Paintx

fun Canvas.drawPath(path: Path, paintx: Paintx) {
    drawPath(path, paintx.stroke)
    drawPath(path, paintx.fill)
}

fun Canvas.drawCircle(x: Float, y: Float, radius: Float, pointPaint: Paintx) {
    drawCircle(x, y, radius, pointPaint.fill)
    drawCircle(x, y, radius, pointPaint.stroke)
}

fun Canvas.drawRect(rectF: RectF, pointPaint: Paintx) {
    drawRect(rectF, pointPaint.fill)
    drawRect(rectF, pointPaint.stroke)
}
