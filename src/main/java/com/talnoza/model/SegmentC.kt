/*
 * Cubic Bézier segment running from the previous segment's point through `ctrl1` and `ctrl2` to
 * `point`, drawn with `cubicTo`. Both controls are lateinit and must be set before drawing,
 * copying or moving. Hit-testing and the midpoint evaluate the curve with Casteljau. `split`
 * halves it at t = 0.5, and `sharpen` swaps it in the chain for a quadratic that keeps one
 * control.
 */
package com.talnoza.model

import android.graphics.Canvas
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import com.talnoza.extensions.div
import com.talnoza.extensions.plus
import com.talnoza.util.Casteljau

class SegmentC(compatPath: CompatPath) : CurveSegment(compatPath) {

    /**
     * Also counts the next cubic's first control, matching the extra point that `getTarget` tests.
     */
    override fun isControl(point: PointF): Boolean {
        if (point == firstControl || point == secondControl) {
            return true
        }
        (post as? SegmentC)?.apply {
            if (firstControl == point) {
                return true
            }
        }
        return false
    }

    lateinit var ctrl1: PointF

    override val firstControl: PointF?
        get() = ctrl1

    lateinit var ctrl2: PointF

    override val secondControl: PointF?
        get() = ctrl2

    /**
     * Samples 11 points at t = 0, 0.1 … 1, and needs a `pre` segment.
     */
    override fun getBoundaryPoints(): ArrayList<PointF> {
        return arrayListOf<PointF>().apply {
            (0..10).forEach {
                val t = it / 10f
                this.add(Casteljau(listOf(pre!!.point, ctrl1, ctrl2, point)).getPoint(t.toDouble()))
            }
        }
    }

    /**
     * Controls are scaled about the origin by the size ratio, not about the bounds' corner. Width
     * 100→200 moves a control from x = 30 to x = 60.
     */
    override fun adjustWithBounds(bound: RectF, newBounds: RectF) {
        super.adjustWithBounds(bound, newBounds)
        val oldWidth = bound.width()
        val oldHeight = bound.height()

        val newWidth = newBounds.width()
        val newHeight = newBounds.height()

        ctrl1.y *= newHeight / oldHeight
        ctrl1.x *= newWidth / oldWidth

        ctrl2.y *= newHeight / oldHeight
        ctrl2.x *= newWidth / oldWidth
    }

    /**
     * New PointF instances keep the copy independent; links and `jointType` are not copied.
     */
    override fun getCopy(): Segment = SegmentC(compatPath).apply {
        point = PointF(this@SegmentC.point.x, this@SegmentC.point.y)
        ctrl1 = PointF(this@SegmentC.ctrl1.x, this@SegmentC.ctrl1.y)
        ctrl2 = PointF(this@SegmentC.ctrl2.x, this@SegmentC.ctrl2.y)
        isClosed = this@SegmentC.isClosed
    }

    override fun build(path: Path) = path.run {
        cubicTo(ctrl1.x, ctrl1.y,
                ctrl2.x, ctrl2.y,
                point.x, point.y)
    }

    override fun drawControls(canvas: Canvas) = canvas.run {
        pre?.apply {
            drawControlPoint(this@run, this.point, ctrl1)
        }
        drawControlPoint(this@run, point, ctrl2)
    }

    override fun edgeOffset(x: Float, y: Float) {
        super.edgeOffset(x, y)
        ctrl1.offset(x, y)
        ctrl2.offset(x, y)
    }

    override fun toString() = "C ${point.x},${point.y} ${ctrl1.x},${ctrl1.y} ${ctrl2.x},${ctrl2.y} "

    /**
     * Keeps `secondControl` when `isNext`, otherwise `firstControl`, and sets `isReversed` when
     * the first was kept. The neighbours are relinked to point at the new segment.
     */
    override fun sharpen(isNext: Boolean): Segment {
        return SegmentQ(point, if (isNext) secondControl!! else firstControl!!, compatPath).apply {
            this@SegmentC.post?.pre = this
            this@SegmentC.pre?.post = this
            pre = this@SegmentC.pre
            post = this@SegmentC.post
            isReversed = !isNext
            isClosed = this@SegmentC.isClosed
        }
    }

    /**
     * De Casteljau at t = 0.5 on pre (0,0), ctrl1 (0,4), ctrl2 (4,4), point (4,0) gives a1 (0,2),
     * b (2,4), a2 (4,2), a3 (1,3), a4 (3,3) and the split point a (2,3). The halves come back
     * unlinked.
     */
    override fun split(): Pair<Segment, Segment> {
        val a1 = pre!!.point.plus(ctrl1).div(2f)

        val b = ctrl1.plus(ctrl2).div(2f)

        val a2 = ctrl2.plus(point).div(2f)


        val a3 = a1.plus(b).div(2f)

        val a4 = b.plus(a2).div(2f)


        val a = a3.plus(a4).div(2f)
        return Pair(
                SegmentC(compatPath).apply {
                    point = a
                    ctrl1 = a1
                    ctrl2 = a3
                }, SegmentC(compatPath).apply {
            point = this@SegmentC.point
            ctrl1 = a4
            ctrl2 = a2
        })
    }

    /**
     * Null when there is no previous point to start the curve.
     */
    override fun midPoint(): PointF? = pre?.point?.let {
        Casteljau(listOf(it, ctrl1, ctrl2, point)).getPoint(0.5)
    }
}
