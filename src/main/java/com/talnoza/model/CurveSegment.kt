/*
 * An editable curve segment that adds up to two optional control points to a Segment's end point,
 * for touch hit-testing, drawing and editing. When a touched point is dragged, controlPointsOffset
 * either carries the second control along with the end point or reshapes the matching control
 * across the joint on a following curve segment, as set by jointType. Splitting is not supported,
 * so split always returns null.
 */
package com.talnoza.model

import android.graphics.Canvas
import android.graphics.PointF
import android.graphics.RectF
import android.view.MotionEvent
import com.talnoza.extensions.drawRect
import com.talnoza.extensions.isTouched
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

abstract class CurveSegment : Segment {

    constructor(compatPath: CompatPath) : super(compatPath)

    abstract val firstControl: PointF?

    abstract val secondControl: PointF?

    override fun getTouchablePoints(): ArrayList<PointF> {
        // The list runs end point, first control, second control, and skips null controls, so it
        // holds one to three points.
        val list = arrayListOf(point)
        firstControl?.let { list.add(it) }
        secondControl?.let { list.add(it) }
        return list
    }

    /**
     * A true isNext gives the second control and a false one gives the first; either may be null.
     */
    override fun truncateControls(isNext: Boolean): PointF? =
            if (isNext) secondControl else firstControl

    fun controlPointsOffset(x: Float, y: Float, targetPoint: PointF) {
        // PointF equality compares coordinates, so a control lying exactly on the end point counts
        // as the end point here.
        if (targetPoint == point) {
            secondControl?.offset(x, y)
        } else {
            adjustControls(targetPoint)
        }
    }

    fun adjustControls(targetPoint: PointF) {
        otherHandler(targetPoint)?.let { adjustControls(targetPoint, it) }
    }

    // Returns the control on the other side of this segment's end point, if the next segment is a curve
    private fun otherHandler(targetPoint: PointF): PointF? = (post as? CurveSegment)?.let {
        // The match is by coordinates, and it needs the next segment to be a CurveSegment;
        // otherwise the result is null and nothing is adjusted.
        when (targetPoint) {
            secondControl -> it.firstControl
            it.firstControl -> secondControl
            else -> null
        }
    }

    /**
     * The angle points from the moved control toward the node, so the other control lands on the
     * opposite side, and distance keeps its current length. For example, with the node at (0,0),
     * the target at (1,0) and the other control at (0,2), SYMMETRICAL gives (-1,0) and
     * ASYMMETRICAL gives (-2,0). Other joint types leave it untouched.
     */
    private fun adjustControls(targetPoint: PointF, otherPoint: PointF): Unit = with(point) {
        val angle = atan2((this.y - targetPoint.y).toDouble(),
                (this.x - targetPoint.x).toDouble())
        val distance = Math.hypot((otherPoint.x - this.x).toDouble(),
                (otherPoint.y - this.y).toDouble())

        when {
            jointType === JointType.SYMMETRICAL -> otherPoint.set(this.x * 2 - targetPoint.x,
                    this.y * 2 - targetPoint.y)
            jointType === JointType.ASYMMETRICAL -> otherPoint.set(
                    (this.x + cos(angle) * distance).toFloat(),
                    (this.y + distance * sin(angle)).toFloat())
        }
    }

    abstract fun isControl(point: PointF): Boolean

    protected fun drawControlPoint(canvas: Canvas, point: PointF, control: PointF) {
        canvas.drawLine(control.x, control.y, point.x, point.y, linePaint)
        // A square of side 2*RADIUS is centred on the control, drawn over the handle line.
        canvas.drawRect(RectF(control.x - RADIUS, control.y - RADIUS,
                control.x + RADIUS, control.y + RADIUS), controlPaint)
    }

    abstract fun drawControls(canvas: Canvas)

    fun getTappedControl(e: MotionEvent) = when {
        // When both controls are hit, the first control wins.
        firstControl?.isTouched(e) == true -> firstControl
        secondControl?.isTouched(e) == true -> secondControl
        else -> null
    }

    override fun split(): Pair<Segment, Segment>? = null
}
