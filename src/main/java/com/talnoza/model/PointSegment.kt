/*
 * Base for single-point segments: only the end point is touchable, and truncation yields no
 * control point.
 */
package com.talnoza.model

import android.graphics.PointF

abstract class PointSegment(compatPath: CompatPath):Segment(compatPath) {
    override fun getTouchablePoints(): ArrayList<PointF> {
        return arrayListOf(point)
    }

    override fun truncateControls(isNext: Boolean): PointF? {
        return null
    }

}
