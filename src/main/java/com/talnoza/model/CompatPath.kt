package com.talnoza.model

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Region
import android.util.Log
import android.view.MotionEvent
import com.talnoza.extensions.dp

/**
 * Utility class Holds parameters used to store each [Segment].
 * Defaults to a set of preset values to be as simple to use as possible.
 *
 *
 * @property controlLinePaint Paint used to draw the line between anchor point and handle.
 * @property controlPaint Paint used to draw the [Segment] handle.
 * @property pointPaint Paint used to display the anchor point for each [Segment].
 * @property selectedPointPaint Paint used to display the selected [Segment].
 *
 */
class CompatPath(private val segmentGroups: MutableList<PathGroup> = mutableListOf()) {
    val region = Region() // Current path boundary area
    val bounds = RectF() // Current path rect area
    private var updateCallback: (() -> Unit)? = null
    var rotation = 0.0f
    var padding = 0f

    private var needToScale = true
    var strokeColor = Color.parseColor("#999999")
        set(value) {
            field = value
            pointPaint.strokeColor = value
            selectedPointPaint.setColor(accentColor, value)
        }
    var accentColor = Color.parseColor("#FF360C")
        set(value) {
            field = value
            edgePaint.setColor(value)
            controlPaint.strokeColor = value
            controlLinePaint.setColor(value)
            selectedPointPaint.setColor(value, strokeColor)
        }

    private var pathPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    var controlLinePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    var controlPaint = Paintx(Color.WHITE, accentColor)
    var pointPaint = Paintx(Color.WHITE, strokeColor)
    var selectedPointPaint = Paintx(accentColor, strokeColor)
    var edgePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Until the first SegmentM is added, this group is not in segmentGroups, so buildPath, draw
     * and toPathString skip it.
     */
    private var targetGroup: PathGroup = PathGroup(this)

    init {
        controlPaint.fillColor = Color.WHITE
        controlLinePaint.setColor(accentColor)
        controlLinePaint.strokeWidth = 2f.dp
        controlLinePaint.style = Paint.Style.STROKE
        pathPaint.setColor(Color.parseColor("#DDDDEE"))
        pathPaint.strokeWidth = 7f
        pathPaint.style = Paint.Style.FILL
        edgePaint.setColor(accentColor)
        edgePaint.strokeWidth = 3.5f.dp
        edgePaint.style = Paint.Style.STROKE
    }

    /**
     * Currently selected [Segment].
     */
    var selectedSegment: Segment?
        get() = targetGroup.selectedSegment
        set(value) {
            targetGroup.selectedSegment = value
        }

    var selectedPoint: PointF?
        get() = targetGroup.selectedPoint
        set(value) {
            targetGroup.selectedPoint = value
        }

    /**
     * True only when the anchor is selected, not one of its handles.
     */
    fun isNodeSelected() = selectedSegment != null && selectedSegment?.point == selectedPoint

    fun onPathUpdated(update: () -> Unit) {
        this.updateCallback = update
    }

    fun remove(segment: Segment) {
        // The segment must be in the target group, because indexOf returns -1 otherwise and
        // removeAt(-1) throws.
        remove(targetGroup.indexOf(segment))
    }

    fun remove(index: Int) {
        targetGroup.removeAt(index)
    }

    /**
     * Adds a [Segment] following the last added [Segment].
     * If the [Segment] is a type of [SegmentM], it will start a new [PathGroup].
     *
     * @param segment New [Segment] to add.
     */
    fun add(segment: Segment) {
        // Every SegmentM opens a new group and makes it the target. Later segments join it until
        // the next SegmentM.
        if (segment is SegmentM) {
            targetGroup = PathGroup(this).also {
                segmentGroups.add(it)
            }
        }
        targetGroup.add(targetGroup.size, segment)
    }

    fun add(segment: Segment, bounds: RectF?, newBounds: RectF?) {
        Log.i(TAG, "PRE: $segment")
        segment.compatPath = this@CompatPath
        if (segment is SegmentM) {
            targetGroup = PathGroup(this).also {
                segmentGroups.add(it)
            }
        }
        // needToScale never changes here, so it is always true.
        targetGroup.add(segment, bounds, newBounds, needToScale)
    }

    fun setPositionOffset(dx: Float, dy: Float) {
        segmentGroups.forEach {
            it.setPositionOffset(dx, dy)
        }
        updateBounds()
    }

    fun setPosition(x: Float, y: Float) {
        // Puts the top-left at (padding, padding) first, so it ends at (x + padding, y + padding).
        alignStart()
        segmentGroups.forEach {
            it.setPositionOffset(x, y)
        }
        updateBounds()
    }

    /**
     * Checks if the finger click near a line between two anchors
     * point
     *
     * @param e A motion event, contains the pointer event
     * @return True, if a point was selected. False otherwise
     */
    fun isEdgeTapped(e: MotionEvent): Boolean {
        // A tap clears the selection when its edge was highlighted.
        if (selectedSegment?.edgeDetected == true) {
            selectedSegment = null
        }
        // The first group that reports a hit wins and becomes the target group.
        segmentGroups.forEach { group ->
            if (group.isEdgeTapped(e)) {
                targetGroup = group
                updateCallback?.invoke()
                return true
            }
        }

        return false
    }

    /**
     * Checks if the finger click near any point in the path
     *
     * @param e A motion event as a pointer
     * @return true if point was selected. False otherwise
     */
    fun selectTappedSegment(e: MotionEvent): Boolean {
        segmentGroups.forEach { group ->
            if (group.isNodeSelected(e)) {
                targetGroup = group
                updateCallback?.invoke()
                return true
            }
        }

        return false
    }

    /**
     * Add a new node to the target group
     * and update the curve
     */
    fun addNode() {
        if (targetGroup.addNode()) {
            updateCallback?.invoke()
        }
    }

    private fun refresh() {
        segmentGroups.forEach { group ->
            group.segments.forEachIndexed { index, segment ->
                segment.index = index
            }
        }
    }

    /**
     * Delete the currently selected node
     * and update the curve
     */
    fun deleteNode(): Boolean {
        if (targetGroup.deleteNode()) {
            updateCallback?.invoke()
            return true
        }
        return false
    }

    /**
     * Gather all the points to construct the [path]
     *
     * @param path The path to be drawn
     */
    fun buildPath(path: Path) {
        // Appends to the given path, so pass an empty one. updateBounds does this.
        segmentGroups.forEach { group ->
            group.buildPath(path)
        }
        path.computeBounds(bounds, true)
        // Any part of the path outside ±10000 is left out of region.
        val rect = Region(-10000, -10000, 10000, 10000)
        region.setEmpty()
        region.setPath(path, rect)
    }

    fun reset() {
        // Clears only the target group. Other groups stay.
        targetGroup.clear()
        selectedSegment = null
        selectedPoint = null
        updateCallback?.invoke()
    }

    fun draw(canvas: Canvas) {
        selectedSegment?.drawEdge(canvas)

        segmentGroups.forEach {
            it.draw(canvas)
        }

        selectedSegment?.drawSelection(canvas)
    }

    fun close(lastMoveSegment: Segment) {
        if (targetGroup.isNotEmpty()) {
            // Links the last segment and lastMoveSegment in both directions and marks the group
            // closed.
            targetGroup.last().apply {
                post = lastMoveSegment
                lastMoveSegment.pre = this
                isClosed = true
            }
        }
    }

    fun close() {
        if (targetGroup.isNotEmpty()) {
            targetGroup.close()
        }
    }

    fun moveTargetPoints(distanceX: Float, distanceY: Float): Boolean {
        if (targetGroup.moveTarget(distanceX, distanceY)) {
            updateCallback?.invoke()
            return true
        }
        return false
    }

    fun setJointType(jointType: JointType) {
        if (targetGroup.setJointType(jointType)) {
            updateCallback?.invoke()
        }
    }

    /**
     * Converts the point to points in string path format
     */
    fun toPathString(): List<String> {
        return mutableListOf<String>().also { pathList ->
            segmentGroups.forEach {
                var pathString = ""
                it.segments.forEach {
                    pathString += it
                }
                // Groups with no text are skipped, so the list can be shorter than segmentGroups.
                if (pathString.isNotEmpty()) {
                    pathList.add(pathString)
                }
            }
        }
    }

    /**
     * E.g. bounds of 200×100 with factor 1.5 scale to 300×150.
     */
    fun scale(factor: Float) {
        scale(bounds.width().times(factor), bounds.height().times(factor))
    }

    fun scale(newWidth: Float, newHeight: Float) {
        // Relies on bounds from the last buildPath.
        scale(newWidth, newHeight, bounds.width(), bounds.height())
    }

    fun scale(newWidth: Float, newHeight: Float, oldWidth: Float, olHeight: Float) {
        segmentGroups.forEach {
            it.scale(newWidth, newHeight, oldWidth, olHeight)
        }
        updateBounds()
    }

    private fun updateBounds() {
        buildPath(Path())
    }

    fun setColors(strokeColor: Int, accentColor: Int) {
        this.strokeColor = strokeColor
        this.accentColor = accentColor
    }

    /**
     * The 0° pass leaves the points in place but rebuilds bounds, so the second call pivots on the
     * current centre. The angle is added to the current orientation, and rotation is not updated.
     */
    fun setPathRotation(rotation: Float) {
        rotatePath(0f)
        rotatePath(rotation)
    }

    fun rotatePath(rotation: Float) {
        rotatePath(PointF(
                (bounds.left + bounds.right) / 2f,
                (bounds.top + bounds.bottom) / 2f
        ), rotation)
    }

    fun rotatePath(pivot: PointF, rotation: Float) {
        // Moves the pivot to the origin, rotates about the origin, then moves back. Both offsets
        // rebuild bounds.
        setPositionOffset(-pivot.x, -pivot.y)
        // Converts degrees to radians, e.g. 90 → about 1.5708.
        val rotationRadian = (rotation * Math.PI / 180).toFloat()

        segmentGroups.forEach {
            it.rotatePath(rotationRadian)
        }

        setPositionOffset(pivot.x, pivot.y)
    }

    /**
     * If a handle is selected, selects the segment's anchor instead and returns true.
     */
    fun clearControlSelection() =
            if (selectedSegment?.point != selectedPoint) {
                selectedPoint = selectedSegment?.point
                true
            } else {
                false
            }

    /**
     * Needs a selected segment. If its edge flag is off, selection moves to targetGroup.post and
     * returns 1. Otherwise it returns 0. Either way the flag of the segment then selected is
     * toggled.
     */
    fun moveToNext(): Int {
        var finish = 0
        val index = selectedSegment?.let { targetGroup.indexOf(it) }
        if (!selectedSegment!!.edgeDetected) {
            finish = 1
            selectedSegment = index?.let {
                targetGroup.post(it)
            }
        }
        selectedSegment!!.edgeDetected = !selectedSegment!!.edgeDetected
        updateCallback?.invoke()

        return finish
    }

    /**
     * Mirror of moveToNext: steps to pre and returns 0 only when the edge flag was set.
     */
    fun moveToPrevious(): Int {
        var finish = 1
        val index = selectedSegment?.let { targetGroup.indexOf(it) }
        if (selectedSegment!!.edgeDetected) {
            finish = 0
            selectedSegment = index?.let {
                targetGroup.pre(it)
            }
        }
        selectedSegment!!.edgeDetected = !selectedSegment!!.edgeDetected
        updateCallback?.invoke()

        return finish
    }

    fun alignStart() {
        // This reduces to region.bounds.left - padding. With a region left of 50 and padding 10,
        // points shift by -40, so the left edge lands at 10.
        val dx = bounds.left + (region.bounds.left - bounds.left) - padding
        val dy = bounds.top + (region.bounds.top - bounds.top) - padding
        segmentGroups.forEach {
            it.setPositionOffset(-dx, -dy)
        }
        updateBounds()
    }

    fun alignLeft() {
        val dx = bounds.left + (region.bounds.left - bounds.left) - padding
        segmentGroups.forEach {
            it.setPositionOffset(-dx, 0f)
        }
        updateBounds()
    }

    fun alignTop() {
        val dy = bounds.top + (region.bounds.top - bounds.top) - padding
        segmentGroups.forEach {
            it.setPositionOffset(0f, -dy)
        }
        updateBounds()
    }

    companion object {
        const val TAG = "CompatPath"

        /**
         * Create a path that contains a copy of each Segment from [other]
         */
        fun obtain(other: CompatPath): CompatPath {
            val segmentGroup = mutableListOf<PathGroup>()
            return CompatPath(segmentGroup).apply {
                other.segmentGroups.forEach {
                    PathGroup(this).apply {
                        it.segments.forEach { segment ->
                            add(segment.getCopy())
                        }
                        segmentGroup.add(this)
                    }
                }
                // The copy shares this Paint instance. The other paints and the colours keep their
                // defaults.
                pathPaint = other.pathPaint
            }
        }
    }
}
