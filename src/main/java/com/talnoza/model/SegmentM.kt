/*
 * Move command that starts a contour at `point`, closing at once when `isClosed` is set. It has no
 * length, so it cannot be split.
 */
package com.talnoza.model

import android.graphics.Path
import android.graphics.PointF

class SegmentM(compatPath: CompatPath) : PointSegment(compatPath) {

    override fun getCopy(): Segment = SegmentM(compatPath).apply {
        point = PointF(this@SegmentM.point.x, this@SegmentM.point.y)
        isClosed = this@SegmentM.isClosed
    }

    override fun build(path: Path) = path.run {
        moveTo(point.x, point.y)
        if (isClosed)
            close()
    }

    override fun toString() = "M ${point.x},${point.y} "

    override fun split(): Pair<Segment, Segment>? = null
}
