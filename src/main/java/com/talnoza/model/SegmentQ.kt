/*
 * Represents a quadratic Bézier piece of an editable path, storing an end point and one control
 * point while taking its start from the point of the pre segment. isReversed decides whether that
 * control is reported as the first or second control and from which end its handle is drawn. Curve
 * queries such as boundary sampling and the midpoint go through Casteljau with [pre.point, ctrl1,
 * point], so pre must be linked first. split and smooth turn the curve into cubic SegmentC pieces,
 * and sharpen swaps it for a straight SegmentL in the pre/post chain.
 */
package com.talnoza.model

import android.graphics.Canvas
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import com.talnoza.extensions.div
import com.talnoza.extensions.plus
import com.talnoza.util.Casteljau

class SegmentQ : CurveSegment {

    /**
     * When true, the control counts as the one next to the start point, taken from pre; when
     * false, it counts as the one next to this segment's own point.
     */
    var isReversed: Boolean = false
    lateinit var ctrl1: PointF

    /**
     * Leaves point and the lateinit ctrl1 unassigned, so callers such as getCopy and split set
     * them before any other use.
     */
    constructor(compatPath: CompatPath): super(compatPath) {}

    /**
     * Copies the coordinates into new PointF objects so later in-place edits of ctrl1 or point
     * leave the caller's points unchanged.
     */
    constructor(p: PointF, ctrl: PointF, compatPath: CompatPath): this(compatPath) {
        ctrl1 = PointF(ctrl.x, ctrl.y)
        point = PointF(p.x, p.y)
    }

    /**
     * The copy gets its own PointF objects, but pre and post are not assigned here, so it is not
     * linked into the chain.
     */
    override fun getCopy(): Segment {
        val copy = SegmentQ(compatPath)
        copy.point = PointF(point.x, point.y)
        copy.ctrl1 = PointF(ctrl1.x, ctrl1.y)
        copy.isReversed = isReversed
        copy.isClosed = isClosed
        return copy
    }

    override val firstControl: PointF? get() {
        return if(isReversed) { ctrl1 } else { null }
    }

    override val secondControl: PointF? get() {
        return if(isReversed) { null } else { ctrl1 }
    }

    /**
     * After the base class adjusts its own state, ctrl1 is scaled by new size over old size; for
     * example, a bound 100 wide mapped to one 200 wide doubles ctrl1.x.
     */
    override fun adjustWithBounds(bound: RectF, newBounds: RectF) {
        super.adjustWithBounds(bound, newBounds)

        val w = bound.width()
        val h = bound.height()
        val wd = newBounds.width()
        val hd = newBounds.height()

        ctrl1.x *= wd/w
        ctrl1.y *= hd/h
    }

    override fun build(path: Path) {
        path.quadTo(ctrl1.x, ctrl1.y, point.x, point.y)
    }

    /**
     * Also matches the control of a following quadratic segment, so a hit on that handle is found
     * through this segment too.
     */
    override fun isControl(point: PointF): Boolean {
        return if(point == ctrl1) {true} else {
            val nextQ = post
            if(nextQ == null || nextQ !is SegmentQ) {
                false
            }else{
                if(nextQ.ctrl1 == point) {true}else{false}
            }
        }
    }

    override fun drawControls(canvas: Canvas) {

        // A reversed segment draws its handle from the start point, so pre must be non-null here.
        val startPoint = if(isReversed) {
            pre!!.point!!
        } else {
            point
        }
        drawControlPoint(canvas, startPoint, ctrl1)
        Segment.RADIUS
    }

    /**
     * Samples 11 points at t = 0, 0.1, …, 1.0 along the curve from pre.point through ctrl1 to
     * point.
     */
    override fun getBoundaryPoints(): ArrayList<PointF> {
        var points = arrayListOf<PointF>()

        (0..10).forEach {
            var t = it.toFloat() / 10.toFloat()

            val previewPoints = arrayListOf(pre!!.point, ctrl1, point)
            val result = Casteljau(previewPoints).getPoint(t.toDouble())
            points.add(result)
        }

        return points
    }

    override fun midPoint() : PointF {
        return Casteljau(arrayListOf(pre!!.point, ctrl1, point)).getPoint(0.5)
    }

    /**
     * Cuts at t = 0.5 into a cubic and a quadratic half, cubic first when reversed and quadratic
     * first otherwise; neither half is linked to pre or post.
     */
    override fun split() : Pair<Segment, Segment> {

        val startPoint = pre!!.point
        val endPoint = point

        // Both points lie on the tangent through the curve midpoint, one before it and one after,
        // and they become the controls next to the split point.
        var smooth1 = controlPoint(0.35f, startPoint, endPoint)
        var smooth2 = controlPoint(0.65f, startPoint, endPoint)


        if(isReversed) {
            var sc = SegmentC(compatPath)
            sc.point = midPoint()
            sc.ctrl1 = (ctrl1 + startPoint) / 2f
            sc.ctrl2 = smooth1

            var sq = SegmentQ(compatPath)
            sq.point = endPoint
            sq.ctrl1 = smooth2
            sq.isReversed = isReversed

            return Pair(sc, sq)
        }else{
            var sq = SegmentQ(compatPath)
            sq.point = midPoint()
            sq.ctrl1 = smooth1
            sq.isReversed = isReversed

            var sc = SegmentC(compatPath)
            sc.point = endPoint
            sc.ctrl1 = smooth2
            sc.ctrl2 = (ctrl1 + point) / 2f

            return Pair(sq, sc)
        }
    }


    //Bezier curve with P1, CTRL, and P2
    private fun controlPoint(t : Float, startPoint : PointF, endPoint : PointF) : PointF {
        // Adds (t − 0.5) times the chord to the curve midpoint (start + 2·ctrl1 + end)/4, and the
        // chord equals the derivative at t = 0.5; for start (0,0), ctrl1 (1,2), end (2,0) and t =
        // 0.35, this gives (1,1) − 0.15·(2,0) = (0.7,1).
        var px = ((endPoint.x - startPoint.x) * (t - 0.5) + (startPoint.x + (2 * ctrl1.x) + endPoint.x) * 0.25).toFloat()
        var py = ((endPoint.y - startPoint.y) * (t - 0.5) + (startPoint.y + (2 * ctrl1.y) + endPoint.y) * 0.25).toFloat()
        return PointF(px, py)
    }

    /**
     * Builds a cubic ending at point that keeps ctrl1 at the end chosen by this.isReversed and
     * puts ctrlPoint at the other; ctrl1 and point are shared with the new segment, not copied.
     */
    override fun smooth(ctrlPoint: PointF, isReversed: Boolean): SegmentC {
        var sc = SegmentC(compatPath)

        sc.point = point

        if(this.isReversed) {
            sc.ctrl1 = ctrl1
            sc.ctrl2 = ctrlPoint
        }else{
            sc.ctrl1 = ctrlPoint
            sc.ctrl2 = ctrl1
        }

        return sc
    }

    override fun edgeOffset(x: Float, y: Float) {
        super.edgeOffset(x, y)
        ctrl1.offset(x, y)
    }

    /**
     * Links both neighbours to a new straight segment at the same end point, which drops this
     * segment from the chain.
     */
    override fun sharpen(isNext: Boolean): Segment {

        var new = SegmentL(compatPath)

        if(post !== null) { post!!.pre = new }
        if(pre !== null) { pre!!.post = new }

        new.point = point
        new.pre = pre
        new.post = post
        new.isClosed = isClosed
        return new
    }

    //DEBUG
    override fun toString(): String {
        return "Q ${point.x},${point.y} ${ctrl1.x},${ctrl1.y} "
    }


}
