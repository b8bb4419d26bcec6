/*
 * Geometry helpers for PointF: rescaling between rectangles, midpoints, arithmetic operators,
 * distance, reflection and a touch hit test. adjust changes the receiver in place; the other
 * helpers return new points.
 */
package com.talnoza.extensions

import android.graphics.PointF
import android.graphics.RectF
import android.view.MotionEvent
import kotlin.math.hypot
import kotlin.math.sqrt

/**
 * Uses only the size ratios and ignores rectangle positions. For example, with widths going from
 * 100 to 200, x 30 becomes 60.
 */
fun PointF.adjust(oldBounds: RectF, newBounds: RectF) {
    val oldWidth = oldBounds.width()
    val oldHeight = oldBounds.height()

    val newHeight = newBounds.height()
    val newWidth = newBounds.width()

    y *= newHeight / oldHeight
    x *= newWidth / oldWidth
}


/**
 * Halves toward point until within distance. From (0,0) to (8,0) with distance 3, the point moves
 * to (4,0) and then (6,0), which is 2 away, so (6,0) is returned.
 */
fun PointF.divideDistance(point: PointF, distance: Float): PointF {
    var mid = this
    if (mid.distance(point) > distance) {
        mid = PointF((mid.x + point.x) / 2, (mid.y + point.y) / 2).divideDistance(point, distance)
    }
    return mid
}

fun PointF.mid(point: PointF): PointF {
    return PointF((x + point.x) / 2, (y + point.y) / 2)
}

operator fun PointF.times(times: Float): PointF {
    return PointF(x * times, y * times)
}

operator fun PointF.plus(point: PointF): PointF {
    return PointF(x + point.x, y + point.y)
}

operator fun PointF.minus(point: PointF): PointF {
    // The order is reversed: a - b yields b's coordinates minus a's, which is the vector from a to
    // b.
    return PointF(point.x - x, point.y - y)
}

operator fun PointF.div(divider: Float): PointF {
    return PointF(x / divider, y / divider)
}

fun PointF.distance(point: PointF) : Float
{
    val dx = x - point.x
    val dy = y - point.y
    return sqrt(dx * dx + dy * dy)
}

fun PointF.reflection(pivot: PointF) : PointF
{
    return PointF(2 * pivot.x - x,2 * pivot.y - y)
}

fun PointF.isTouched(event: MotionEvent) : Boolean
{
    // The hit radius is 15 scaled by display density, measured against the event's first pointer.
    return hypot((x - event.x).toDouble(),(y - event.y).toDouble()) < 15.dp
}

/**
 * Compares exact float coordinates; null never matches.
 */
fun PointF.equals(other: PointF?): Boolean
{
    if (other == null) return false
    return x == other.x && y == other.y
}
