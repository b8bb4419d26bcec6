/*
 * Abstract node in a doubly linked chain of path commands, where each segment owns its end `point`
 * and links to neighbours through `pre` and `post`. Subclasses append their own command in
 * `build`, and `getSegmentPath` and `buildPath` wrap that for standalone or contour drawing. Touch
 * handling hit-tests sampled boundary points and touchable points. `isEdgeTapped` stores its
 * outcome in `edgeDetected`, which `drawEdge` and `drawSelection` read, so it must run before
 * them. All paints are borrowed from the shared `compatPath`.
 */
package com.talnoza.model

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.util.Log
import android.view.MotionEvent
import com.talnoza.extensions.adjust
import com.talnoza.extensions.distance
import com.talnoza.extensions.drawCircle
import com.talnoza.extensions.dp
import com.talnoza.extensions.random
import com.talnoza.extensions.isTouched

abstract class Segment(var compatPath: CompatPath) {

    private var boundaryPath: Path? = null

    var isClosed = false

    /**
     * Assigning any value, even the current one, makes a curve segment pass its second control to
     * `adjustControls`.
     */
    var jointType = JointType.NONE
        set(value) {
            field = value
            if(this is CurveSegment) {
                secondControl?.apply {
                    adjustControls(this)
                }
            }
        }

    var pre: Segment? = null

    var post: Segment? = null

    lateinit var point: PointF

    /**
     * Subclasses override this to sample points along their own shape; this base list is the same
     * instance on every call.
     */
    open fun getBoundaryPoints(): ArrayList<PointF> = boundaryPoints

    /**
     * Starts at the previous segment's end so the command draws on its own; with no `pre`, it
     * starts wherever a fresh Path begins.
     */
    fun getSegmentPath() = Path().apply {
        pre?.let {
            moveTo(it.point.x, it.point.y)
        }
        build(this)
    }

    /**
     * Straight chord from the previous point, not arc length, so a curve reports less than its
     * true length; the first segment gives 0.
     */
    fun getDistance() = pre?.run { point.distance(this@Segment.point) } ?: 0f

    /**
     * Stops at the first sampled point within touch range, and the flag stays set until the next
     * call.
     */
    fun isEdgeTapped(event: MotionEvent): Boolean {
        edgeDetected = false
        for (x in getBoundaryPoints()) {
            if (x.isTouched(event)) {
                edgeDetected = true
                break
            }
        }
        return edgeDetected
    }

    /**
     * The close comes after `build` so the closing line runs from this segment's end back to the
     * contour start.
     */
    fun buildPath(path: Path) {
        Log.v("Segment", toString())
        build(path)
        if (isClosed) {
            path.close()
        }
    }

    protected abstract fun build(path: Path)

    @JvmField
    var edgeDetected: Boolean = false

    var textPaint: Paint = Paint().apply {
        color = Color.BLACK
        style = Paint.Style.FILL
        textSize = 30.0f
    }

    open fun drawPoints(canvas: Canvas) {
        canvas.drawCircle(point.x, point.y, RADIUS, pointPaint)
    }

    /**
     * The post segment's first control sits beside this node, so both curves' controls are shown.
     * The node itself is highlighted only when a node, not an edge, was picked.
     */
    fun drawSelection(canvas: Canvas) {
        if(this is CurveSegment) {
            drawControls(canvas)
        }
        if(post is CurveSegment) {
            (post as? CurveSegment)?.apply {
                drawControls(canvas)
            }
        }
        pre?.apply {
            drawNode(canvas)
        }
        post?.apply {
            drawNode(canvas)
        }

        if (!edgeDetected)
            drawSelectedNode(canvas)
    }

    private fun drawSelectedNode(canvas: Canvas) {
        // The extra 1 dp makes the selected node larger than the plain nodes drawn with `RADIUS`.
        canvas.drawCircle(point.x, point.y, RADIUS + 1.dp, selectedPointPaint)
    }

    private fun drawNode(canvas: Canvas) {
        drawNode(canvas, pointPaint)
    }

    private fun drawNode(canvas: Canvas, paint: Paintx) {
        canvas.drawCircle(point.x, point.y, RADIUS, paint)
    }

    fun getDebugPaint() = Paint().apply {
        strokeWidth = 4f.dp
        style = Paint.Style.FILL
        color = Color.rgb(255.random, 255.random, 255.random)
    }

    open fun adjustWithBounds(bound: RectF, newBounds: RectF) {
        point.adjust(bound, newBounds)
    }

    /**
     * Returns the actual PointF instance so callers can move it in place. Touchable points are
     * checked before the post curve's first control, so they win where both overlap.
     */
    fun getTarget(event: MotionEvent): PointF? {
        ArrayList<PointF>().also {
            it.addAll(getTouchablePoints())
            (this.post as? CurveSegment)?.firstControl?.apply {
                it.add(this)
            }

            it.forEach {
                if (it.isTouched(event))
                    return it
            }
        }
        return null
    }

    abstract fun getTouchablePoints(): ArrayList<PointF>

    private val boundaryPoints = ArrayList<PointF>()

    private val edgePaint get() = compatPath.edgePaint

    //TODO move it to paint object
    private val pointPaint get() = compatPath.pointPaint
    private val selectedPointPaint get() = compatPath.selectedPointPaint
    protected val controlPaint get() = compatPath.controlPaint
    protected val linePaint get() = compatPath.controlLinePaint

    /**
     * Draws only after `isEdgeTapped` found a hit.
     */
    fun drawEdge(canvas: Canvas) {
        if (edgeDetected) {
            canvas.drawPath(getSegmentPath(), edgePaint)
        }
    }

    var index: Int = 0

    override fun toString(): String {
        return "P(${point.x},${point.y})"
    }

    /**
     * Equality depends only on the end point's coordinates, because PointF compares x and y.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Segment) {
            point.equals(other.point)
        } else {
            super.equals(other)
        }
    }

    /**
     * Moves both ends of this edge together with the controls attached to them, meaning post's
     * first control at this point and pre's second control at pre's point. A drag of (5, 0) shifts
     * all four by 5.
     */
    open fun edgeOffset(x: Float, y: Float) {
        point.offset(x, y)
        pre?.point?.offset(x, y)
        (post as? CurveSegment)?.also {
            it.firstControl?.offset(x, y)
        }
        (pre as? CurveSegment)?.also {
            it.secondControl?.offset(x, y)
        }
    }

    /**
     * The target is moved in place. If it is this node's point, post's first control follows it,
     * and curves then adjust their own controls.
     */
    fun offset(distanceX: Float, distanceY: Float, target: PointF) {
        target.offset(distanceX, distanceY)
        if (point == target) {
            (post as? CurveSegment)?.also {
                it.firstControl?.offset(distanceX, distanceY)
            }
        }
        (this as? CurveSegment)?.controlPointsOffset(distanceX, distanceY, target)

    }

    open fun smooth(ctrlPoint: PointF, isReversed: Boolean = false): Segment = this

    open fun sharpen(isNext: Boolean = false): Segment = this

    /**
     * With `isNext` the end point comes first, followed by any control from `truncateControls`, so
     * the list may be empty.
     */
    open fun truncate(isNext: Boolean = false): List<PointF> {
        return arrayListOf<PointF>().apply {
            if (isNext) add(point)
            truncateControls(isNext)?.let {
                add(it)
            }
        }
    }

    abstract fun truncateControls(isNext: Boolean = false): PointF?

    abstract fun split(): Pair<Segment, Segment>?

    abstract fun getCopy(): Segment

    var breakDownGroup: List<Segment> = ArrayList()

    open fun midPoint(): PointF? = null

    companion object {
        @JvmStatic
        val RADIUS = 3.5f.dp
    }
}
