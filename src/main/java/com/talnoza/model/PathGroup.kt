/*
 * Keeps the segments of one editable subpath as an ordered list and also as a pre/post linked
 * chain, and turns touch gestures into edits of that chain. isNodeSelected and isEdgeTapped record
 * the hit segment and point in the selection fields. deleteNode, addNode, setJointType and
 * moveTarget then act on that selection, so a hit test must come first. close links the last
 * segment back to the start and may drop a leading SegmentM, which buildPath makes up for with a
 * moveTo.
 */
package com.talnoza.model

import android.graphics.Canvas
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.util.Log
import android.view.MotionEvent
import com.talnoza.extensions.distance
import com.talnoza.extensions.divideDistance
import com.talnoza.extensions.minus
import com.talnoza.extensions.plus
import com.talnoza.extensions.reflection
import kotlin.math.cos
import kotlin.math.sin

/**
 * start lies outside the list and only scale touches it here; after close the pre/post links wrap
 * around, so walking them can loop.
 */
class PathGroup(val compatPath: CompatPath, var start: SegmentM? = null, var segments: MutableList<Segment> = mutableListOf())  {



    fun indexOf(segment: Segment): Int {
        return segments.indexOf(segment)
    }

    operator fun get(key: Int): Segment {
        return segments[key]
    }

    /**
     * Neighbours are joined to each other only while more than two segments remain; otherwise just
     * the list entry goes. A negative index, such as -1 from indexOf, does nothing.
     */
    fun removeAt(index: Int) {
        if (index < 0) return
        if (size > 2) {
            val segment = get(index)
            val pre = segment.pre
            val post = segment.post
            pre?.let {
                it.post = post
            }
            post?.let {
                it.pre = pre
            }
        }
        segments.removeAt(index)
    }

    /**
     * The new segment takes over the old one's closed flag and both links, and the neighbours are
     * pointed at it; a negative index leaves the group unchanged.
     */
    operator fun set(index: Int, segment: Segment) {
        if (index < 0) return
        segment.compatPath = compatPath
        val old = this[index]
        segment.isClosed =  old.isClosed
        segment.pre = old.pre
        segment.post = old.post
        segment.pre?.post = segment
        segment.post?.pre = segment
        segments[index] = segment
    }

    fun first(): Segment {
        return segments.first()
    }

    fun last(): Segment {
        return segments.last()
    }

    fun isNotEmpty(): Boolean {
        return segments.isNotEmpty()
    }

    fun isEmpty(): Boolean {
        return segments.isEmpty()
    }

    fun add(segment: Segment):Boolean {
        return segments.add(segment)
    }

    /**
     * Links the segment between pre(index), which wraps to the last segment for index 0, and the
     * segment now at index, so on a non-empty list index must be below size.
     */
    fun add(index: Int, segment: Segment) {
        segment.compatPath = compatPath
        if (isNotEmpty()) {
            val next = this[index]
            segment.pre = pre(index)
            segment.post = next
            segment.pre?.post = segment
            next.pre = segment
        }
        segments.add(index, segment)
    }

    /**
     * The segment is chained after the last one unless that one is closed, so nothing is linked
     * onto a closed subpath.
     */
    fun add(segment: Segment, bounds: RectF?, newBounds: RectF?, needToScale: Boolean) {
        if (newBounds != null && bounds != null && needToScale)
            segment.adjustWithBounds(bounds, newBounds)

        if (this.isNotEmpty()) {
            segment.index = this.size
            val lastSegment = this.last()
            if (!lastSegment.isClosed) {
                segment.pre = lastSegment
                lastSegment.post = segment
            }
        }
        Log.i("CompatPath", "POST: $segment")
        add(segment)
    }

    fun clear() {
        segments.clear()
    }

    val size: Int get() = segments.size

    /**
     * Set by close when the leading SegmentM is removed; buildPath then starts with a moveTo at
     * the last point, which close made equal to that move's point.
     */
    private var isMoved = false

    fun clearEdgeDetection() {
        for (segment in segments)
            segment.edgeDetected = false
    }

    fun buildPath(path: Path) {
        if (isMoved) {
            val segment = last()
            path.moveTo(segment.point.x, segment.point.y)
        }
        if (segments.size == 2 && segments[0] is SegmentL && segments[1] is SegmentL) {
            // A path of two lines is drawn as a thin closed quad around the line
            val startPoint = segments[0].point
            val endPoint = segments[1].point
            // Corners sit half of wire_width on each side of both ends along the unit
            // perpendicular. For (0,0) to (10,0): vector (-10,0), perpendicular (0,10), unit
            // (0,1), giving A (0,3), B (0,-3), C (10,-3), D (10,3).
            val vector = startPoint - endPoint
            val perpendicularVector = PointF(vector.y, -vector.x)
            val norm = perpendicularVector.length()
            val normalizedPerpendicular = PointF(perpendicularVector.x / norm, perpendicularVector.y / norm)

            val wire_width = 6f
            val offsetA = PointF(startPoint.x + normalizedPerpendicular.x * wire_width / 2,
                startPoint.y + normalizedPerpendicular.y * wire_width / 2);
            val offsetB = PointF(startPoint.x - normalizedPerpendicular.x * wire_width / 2,
                startPoint.y - normalizedPerpendicular.y * wire_width / 2);
            val offsetC = PointF(endPoint.x - normalizedPerpendicular.x * wire_width / 2,
                endPoint.y - normalizedPerpendicular.y * wire_width / 2);
            val offsetD = PointF(endPoint.x + normalizedPerpendicular.x * wire_width / 2,
                endPoint.y + normalizedPerpendicular.y * wire_width / 2);

            path.moveTo(offsetA.x, offsetA.y)
            path.lineTo(offsetB.x, offsetB.y)
            path.lineTo(offsetC.x, offsetC.y)
            path.lineTo(offsetD.x, offsetD.y)
            path.lineTo(offsetA.x, offsetA.y)
            path.moveTo(endPoint.x, endPoint.y)

        } else {
            for (segment in segments)
                segment.buildPath(path)
        }
    }

    /**
     * Rotates points in place about the origin (0,0); with radians = π/2, (1,0) becomes (0,1).
     */
    fun rotatePath(radians: Float) {
       segments.forEach {
           it.getTouchablePoints().forEach {
               val x = it.x * cos(radians) - it.y * sin(radians);
               val y = it.y * cos(radians) + it.x * sin(radians);
               it.set(x,y)
           }
       }
    }

    fun setPositionOffset(dx: Float, dy: Float) {
        segments.forEach {
            it.getTouchablePoints().forEach {
                it.y = it.y + dy
                it.x = it.x + dx
            }
        }
    }

    /**
     * The first segment in list order that reports a hit wins; selectedPoint becomes its end
     * point.
     */
    fun isEdgeTapped(e: MotionEvent): Boolean {
        for (segment in segments) {
            if (segment.isEdgeTapped(e)) {
                selectedSegment = segment
                selectedPoint = segment.point
                return true
            }
        }
        return false
    }

    fun draw(canvas: Canvas) {
        for (segment in segments)
            segment.drawPoints(canvas)
    }

    fun scale(newWidth: Float, newHeight: Float, oldWidth: Float, olHeight: Float) {
        val oldBounds = RectF(0f, 0f, oldWidth, olHeight)
        val newBounds = RectF(0f, 0f, newWidth, newHeight)
        start?.adjustWithBounds(oldBounds, newBounds)
        for (segment in segments)
            segment.adjustWithBounds(oldBounds, newBounds)
    }

    /**
     * Resetting edge detection makes moveTarget move the chosen point rather than an edge.
     */
    fun isNodeSelected(e: MotionEvent): Boolean {
        for (segment in segments) {
            val target = segment.getTarget(e)
            if (target != null) {
                selectedSegment = segment
                selectedPoint = target
                clearEdgeDetection()
                return true
            }
        }
        return false
    }

    fun deleteNode(): Boolean {
        // Needs a selection, more than two segments and both neighbours; otherwise nothing changes
        // and false is returned.
        if (selectedSegment != null && size > 2) {
            val pre = selectedSegment!!.pre
            val post = selectedSegment!!.post
            if (post != null && pre != null) {

                // The kept points of the selected and following segments are merged into one
                // segment by count: two make a quadratic, three a cubic, any other count a line,
                // or a move if a move was deleted.
                val preTruncated = selectedSegment!!.truncate()
                val postTruncated = post.truncate(true).toMutableList()

                if(selectedSegment is SegmentM && postTruncated.size > 1)
                    postTruncated.removeAt(1)
                val total = preTruncated.size + postTruncated.size
                val segment = when (total) {
                    2 -> {
                        val segmentQ = SegmentQ(compatPath)
                        if (preTruncated.isEmpty()) {
                            segmentQ.ctrl1 = postTruncated[0].reflection(postTruncated[1])
                        } else {
                            segmentQ.ctrl1 = pre.point.reflection(preTruncated[0])
                            segmentQ.isReversed = true
                        }
                        segmentQ.point = postTruncated[0]
                        segmentQ
                    }
                    3 -> {
                        val segmentC = SegmentC(compatPath)
                        segmentC.ctrl1 = pre.point.reflection(preTruncated[0])
                        segmentC.ctrl2 = postTruncated[0].reflection(postTruncated[1])
                        segmentC.point = postTruncated[0]
                        segmentC
                    }
                    else -> {
                        lateinit var segmentL: PointSegment
                        if (selectedSegment is SegmentM) {
                            segmentL = SegmentM(compatPath)
                        } else {
                            segmentL = SegmentL(compatPath)
                        }
                        // A closing previous segment is moved onto the new end so the closure
                        // still meets it.
                        if (pre.isClosed) {
                            pre.point = PointF(postTruncated[0].x, postTruncated[0].y)
                        }
                        segmentL.point = postTruncated[0]
                        segmentL
                    }
                }
                segment.compatPath = compatPath
                segment.isClosed = selectedSegment?.isClosed ?: false
                val preIndex = indexOf(pre)
                val insertionIndex = indexOf(selectedSegment!!)
                val postIndex = indexOf(post)
                // After removal the slot holds the next list entry, which set replaces, so the
                // merged segment inherits its links and closed flag. Deleting the last of five
                // gives size 4, so newIndex wraps to 0.
                removeAt(insertionIndex)
                val newIndex = if (insertionIndex != size) insertionIndex else 0
                selectedSegment = null
                selectedPoint = null
                set(newIndex, segment)
                return true
            }
        }
        return false
    }

    var selectedSegment: Segment? = null
    var selectedPoint: PointF? = null
    var selectedControl: PointF? = null

    /**
     * Wrap-around neighbours by list position: pre(0) is the last segment, post(size - 1) the
     * first; both throw on an empty list.
     */
    fun pre(index: Int): Segment {
        return if(index <= 0) last() else get(index - 1)
    }
    fun post(index:Int):Segment {
        return if(index >= size - 1) get(0) else get(index + 1)
    }

    /**
     * A closing line is appended only when the last point differs, by coordinates, from the start
     * point.
     */
    fun close(lastMoveSegment: Segment? = null ) {
        val firstSegment = lastMoveSegment?: first()
        var segment = first()
        val lastSegment = last()
        val p1 = PointF(lastSegment.point.x, lastSegment.point.y)
        if (firstSegment.point != p1) {
            segment = SegmentL(compatPath)
            segment.point = firstSegment.point
            add(segment, null, null, false)
        }
        // A starting SegmentM is then removed from the list, and removeAt joins its neighbours so
        // the chain skips it.
        val cP = last()
        cP.post = firstSegment
        firstSegment.pre = cP
        cP.isClosed = true
        if (firstSegment is SegmentM) {
            isMoved = true
            removeAt(indexOf(firstSegment))
        } else isMoved = false
    }

    /**
     * NONE and SHARP count as plain. Plain to non-plain smooths with distance 220, SHARP sharpens,
     * and any other change only stores the type.
     */
    fun setJointType(jointType: JointType): Boolean {
        if (selectedSegment != null) {
            val isCurrentPlain = if (selectedSegment!!.jointType != JointType.NONE) {
                selectedSegment!!.jointType == JointType.SHARP
            } else true
            val plain = if (jointType != JointType.NONE) jointType == JointType.SHARP
            else true
            if (isCurrentPlain && !plain) {
                smooth(220f)
            } else if (jointType == JointType.SHARP) {
                sharpen()
            }
            selectedSegment!!.jointType = jointType
            return true
        }
        return false
    }

    /**
     * Needs both neighbours. A point is placed from the selected one along the previous-to-next
     * direction via divideDistance, and its reflection against the selected point becomes the next
     * segment's control.
     */
    fun smooth(distance: Float) {
        val selectedSegment = selectedSegment!!
        if (selectedSegment.pre != null && selectedSegment.post != null) {
            val post = selectedSegment.post!!
            val pre = selectedSegment.pre!!
            val diff = post.point - pre.point
            val point = (selectedSegment.point + diff).divideDistance(selectedSegment.point, distance)
            val preCtrl = point.reflection(selectedSegment.point)
            val smooth = selectedSegment.smooth(point)
            val postSmooth = post.smooth(preCtrl, true)
            // set ignores -1, so a returned segment missing from the list leaves that slot
            // unchanged.
            val preIndex = indexOf(smooth)
            val postIndex = indexOf(postSmooth)
            this[preIndex] = smooth
            this[postIndex] = postSmooth
            this.selectedSegment = smooth
        }
    }

    fun sharpen() {
        // Taken before replacement because the sharpened copy is written back into this slot at
        // the end.
        val segmentIndex = indexOf(selectedSegment!!)
        val postSegment = selectedSegment?.post
        selectedSegment?.let {
            selectedSegment = it.sharpen()
            selectedSegment!!.pre?.let {
                it.post = selectedSegment
            }
        }
        if (postSegment != null) {
            // Find the last segment sitting on the following segment's point
            var index = -1
            for (i in size - 1 downTo 0) {
                val segment = this[i]
                if (segment.point.x == postSegment.point.x && segment.point.y == postSegment.point.y) {
                    index = i
                    break
                }
            }
            // set copies the old entry's links, so the link between both sharpened segments is set
            // explicitly afterwards.
            val sharpenedSegment = postSegment.sharpen(true)
            if (index > -1) this[index] = sharpenedSegment
            sharpenedSegment.pre = selectedSegment
            selectedSegment!!.post = sharpenedSegment
        }
        selectedSegment?.let {
            // This write bypasses set, which is why the previous segment's post link was repointed
            // above.
            segments[segmentIndex] = it
        }
    }

    /**
     * The second half takes the selected slot and the first is inserted before it; selection moves
     * to the first half. False when split returns null or the segment is not listed.
     */
    fun addNode(): Boolean {
        val pair = selectedSegment?.split()
        if (pair != null) {
            val index = indexOf(selectedSegment!!)
            if (index != -1) {
                this[index] = pair.second
                add(index, pair.first)
                selectedSegment = pair.first
                selectedPoint = selectedSegment!!.point
                return true
            }
        }
        return false
    }

    /**
     * Deltas are applied negated; an edge hit moves the edge, otherwise only selectedPoint moves.
     */
    fun moveTarget(distanceX: Float, distanceY: Float): Boolean {
        if (selectedPoint != null) {
            if (selectedSegment != null) {
                if (selectedSegment!!.edgeDetected) {
                    selectedSegment!!.edgeOffset(-distanceX, -distanceY)
                } else selectedSegment!!.offset(-distanceX, -distanceY, selectedPoint!!)
                return true
            }
        }
        return false
    }

}
