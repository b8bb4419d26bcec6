/*
 * Straight-line segment from the previous segment's point to `point`, drawn with `lineTo`. It
 * samples 11 points for edge taps, splits at its midpoint, and turns into a quadratic on `smooth`.
 */
package com.talnoza.model

import android.graphics.Path
import android.graphics.PointF
import com.talnoza.extensions.mid
import com.talnoza.util.Casteljau

class SegmentL(compatPath: CompatPath) : PointSegment(compatPath) {

    /**
     * Empty when there is no `pre`, so a line with no predecessor can never be edge-tapped.
     */
    override fun getBoundaryPoints(): ArrayList<PointF> {
        return arrayListOf<PointF>().apply {
            pre?.also { previous ->
                (0..10).forEach {
                    val t = it / 10f
                    this.add(Casteljau(listOf(previous.point, point)).getPoint(t.toDouble()))
                }
            }
        }
    }

    /**
     * Null without `pre`. Otherwise the halves run pre→mid and mid→end, with no links set.
     */
    override fun split(): Pair<Segment, Segment>? =
        midPoint()?.run {
            Pair(
                    SegmentL(compatPath).apply {
                        this.point = this@run
                    },
                    SegmentL(compatPath).apply {
                        point = this@SegmentL.point
                    })
        }

    /**
     * The given control is used as the quadratic's control as-is; no links are copied.
     */
    override fun smooth(ctrlPoint: PointF, isReversed: Boolean) = SegmentQ(compatPath).apply {
        point = this@SegmentL.point
        ctrl1 = ctrlPoint
        this.isReversed = isReversed
    }

    /**
     * Shares the same neighbour objects, unlike the cubic copy.
     */
    override fun getCopy(): Segment = SegmentL(compatPath).apply {
        point = PointF(this@SegmentL.point.x, this@SegmentL.point.y)
        pre = this@SegmentL.pre
        post = this@SegmentL.post
        isClosed = this@SegmentL.isClosed
    }

    override fun build(path: Path) = path.run {
        lineTo(point.x, point.y)
    }

    override fun toString() = "L ${point.x},${point.y} "

    override fun midPoint(): PointF? = pre?.point?.mid(point)
}
