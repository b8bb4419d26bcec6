/*
 * Robolectric-backed tests of how a quadratic segment's direction picks its control slot and
 * split, of closing and copying a path, and of curving the node where an open path is closed.
 */
package com.talnoza.model

import android.graphics.PointF
import android.view.MotionEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CompatPathTest {

    /**
     * Builds a quadratic from (0,0) through control (10,20) to (20,0); reversed decides which
     * control slot the tests expect the control to show up in.
     */
    private fun quad(path: CompatPath, reversed: Boolean): SegmentQ {
        val start = SegmentM(path).apply { point = PointF(0f, 0f) }
        return SegmentQ(PointF(20f, 0f), PointF(10f, 20f), path).apply {
            pre = start
            isReversed = reversed
        }
    }

    @Test
    fun quadraticControlSideAndSplitFollowDirection() {
        val path = CompatPath()
        val forward = quad(path, false)
        assertNull(forward.firstControl)
        assertEquals(PointF(10f, 20f), forward.secondControl)
        val (sq, sc) = forward.split()
        assertTrue(sq is SegmentQ && sc is SegmentC)
        // The curve's halfway point: x = (0 + 2·10 + 20)/4 = 10 and y = (0 + 2·20 + 0)/4 = 10.
        assertEquals(PointF(10f, 10f), sq.point)
        // The end half's second control lies halfway between the control and the end point.
        assertEquals(PointF(15f, 10f), (sc as SegmentC).ctrl2)

        val reversed = quad(path, true)
        assertEquals(PointF(10f, 20f), reversed.firstControl)
        assertNull(reversed.secondControl)
        val (first, second) = reversed.split()
        assertTrue(first is SegmentC && second is SegmentQ)
        // The start half's first control lies halfway between the start (0,0) and the control
        // (10,20).
        assertEquals(PointF(5f, 10f), (first as SegmentC).ctrl1)
    }

    @Test
    fun closingMarksTheLastSegmentAndCopiesKeepThePoints() {
        val path = CompatPath()
        val move = SegmentM(path).apply { point = PointF(0f, 0f) }
        path.add(move, null, null)
        path.add(SegmentL(path).apply { point = PointF(10f, 0f) }, null, null)
        val last = SegmentL(path).apply { point = PointF(10f, 10f) }
        path.add(last, null, null)

        path.close(move)
        assertTrue(last.isClosed)
        assertSame(move, last.post)
        assertSame(last, move.pre)

        val copy = CompatPath.obtain(path)
        assertEquals(path.toPathString(), copy.toPathString())
        // The expected string holds no closing command for the closed path and ends in a space.
        assertEquals(listOf("M 0.0,0.0 L 10.0,0.0 L 10.0,10.0 "), copy.toPathString())
        copy.setPositionOffset(5f, 5f)
        // Offsetting the copy leaves the original's segment at (10,10), so the copy holds points
        // of its own.
        assertEquals(PointF(10f, 10f), last.point)
        assertNotEquals(path.toPathString(), copy.toPathString())
    }

    @Test
    fun theNodeWhereAnOpenEndedPathIsClosedCanBeCurved() {
        val path = CompatPath()
        path.add(SegmentM(path).apply { point = PointF(0f, 0f) }, null, null)
        path.add(SegmentL(path).apply { point = PointF(100f, 0f) }, null, null)
        path.add(SegmentL(path).apply { point = PointF(100f, 100f) }, null, null)
        // As for an SVG "Z": a line back to the start is added, then the move is dropped.
        path.close()
        // A tap at (0,0), where the closed path now starts and ends, must select a segment.
        assertTrue(path.selectTappedSegment(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0)))
        path.setJointType(JointType.SYMMETRICAL)
        // The symmetrical joint is expected to turn that node into a quadratic whose first point
        // is (0,0).
        assertTrue("Q 0.0,0.0 " in path.toPathString().single())
    }
}
