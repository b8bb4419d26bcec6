/*
 * Evaluates a Bézier curve of any degree by repeated linear interpolation between neighbouring
 * control values, holding the x and y coordinates in separate arrays. getPoint runs evaluate once
 * for x and then once for y, and each run refills the same n-by-n table b before reading its
 * single final entry.
 */
package com.talnoza.util

import android.graphics.PointF

class Casteljau {
    private var x: DoubleArray = doubleArrayOf()
    private var y: DoubleArray = doubleArrayOf()
    private var n: Int = 0
    private var b: Array<DoubleArray> = arrayOf()

    constructor(x: DoubleArray, y: DoubleArray, n: Int) {
        this.x = x
        this.y = y
        this.n = n
        b = Array(n) { DoubleArray(n) }
    }

    constructor(points : List<PointF>) {
        var xx = DoubleArray(points.size)
        var yy = DoubleArray(points.size)
        (0 .. points.size-1).forEach {
            xx[it] = points[it].x.toDouble()
            yy[it] = points[it].y.toDouble()
        }

        x = xx
        y = yy
        n = points.size
        b = Array(n) { DoubleArray(n) }
    }

    private fun init(initialValues: DoubleArray) {
        (0 until n).forEach { j ->
            b[0][j] = initialValues[j]
        }
    }

    /**
     * Row i holds n − i values that blend neighbours of row i − 1; for x = [0, 1, 2] at t = 0.5,
     * row 1 is [0.5, 1.5] and row 2 is [1.0].
     */
    private fun evaluate(t: Double, initialValues: DoubleArray): Double {
        init(initialValues)
        (1 until n).forEach { i ->
            (0..(n - i-1)).forEach { j -> b[i][j] = b[i - 1][j] * (1 - t) + b[i - 1][j + 1] * t }
        }
        return b[n - 1][0]
    }

    fun getXYvalues(t: Double): DoubleArray {
        return doubleArrayOf(evaluate(t, this.x), evaluate(t, this.y))
    }

    fun getPoint(t : Double) : PointF {
        val xy = getXYvalues(t)
        return PointF(xy[0].toFloat(), xy[1].toFloat())
    }
}
