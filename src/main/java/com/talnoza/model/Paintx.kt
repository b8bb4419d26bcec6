/*
 * Pairs a stroke Paint with a fill Paint and keeps mirror properties for colour, width and join.
 * Each setter writes its value straight through to the matching Paint. The constructors set the
 * paint styles and defaults, while blur and setDashedStroke apply effects directly to the paints.
 */
package com.talnoza.model

import android.graphics.BlurMaskFilter
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import com.talnoza.extensions.dp

class Paintx {

    companion object {
        private val DEFAULT_STROKE_WIDTH = 1.5F.dp
        private val DEFAULT_STROKE_COLOR = Color.LTGRAY
        val DEFAULT_STROKE_JOIN = Paint.Join.MITER
        private val DEFAULT_FILL_COLOR = Color.WHITE
    }

    /**
     * The initializer writes only the backing field, so stroke's own join changes only once this
     * property is assigned.
     */
    var strokeJoin: Paint.Join = DEFAULT_STROKE_JOIN
        get() = field
        set(value) {
            field = value
            stroke.strokeJoin = value
        }


    /**
     * Paint for the stroke.
     *
     * DEFAULT_STROKE_WIDTH = 1.5dp
     *
     * DEFAULT_STROKE_COLOR = LTGRAY as integer
     *
     * paint.style = STROKE
     *
     * with antiAlias = true
     */
    var stroke: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Paint for the fill.
     *
     * DEFAULT_FILL_COLOR = WHITE
     *
     * paint.style = FILL
     *
     * with antiAlias = true
     */
    var fill: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * The field starts at 0, but both constructors assign it through the setter, so it matches
     * stroke.color once construction finishes.
     */
    var strokeColor: Int = 0
        set(value) {
            field = value
            stroke.color = value
        }
        get() = field

    var fillColor: Int = 0
        set(value) {
            field = value
            fill.color = value
        }
        get() = field

    var strokeWidth: Float = 0f

        set(value) {
            field = value
            stroke.strokeWidth = value
        }
        get() = field


    constructor() {
        this.strokeColor = DEFAULT_STROKE_COLOR
        this.fillColor = DEFAULT_FILL_COLOR
        this.strokeWidth = DEFAULT_STROKE_WIDTH

        // Style is not covered by any setter, so it must be set here; the width and colour lines
        // repeat what the setters above already did.
        this.stroke.style = Paint.Style.STROKE
        this.stroke.strokeWidth = DEFAULT_STROKE_WIDTH
        this.stroke.color = DEFAULT_STROKE_COLOR

        this.fill.style = Paint.Style.FILL
        this.fill.color = DEFAULT_FILL_COLOR

        this.fillColor = DEFAULT_FILL_COLOR
        this.strokeColor = DEFAULT_STROKE_COLOR
    }

    /**
     * Defaults are applied first, then the given colours overwrite both the fields and the paints
     * through their setters.
     */
    constructor(fillColor: Int, strokeColor: Int) {
        this.strokeColor = DEFAULT_STROKE_COLOR
        this.fillColor = DEFAULT_FILL_COLOR
        this.strokeWidth = DEFAULT_STROKE_WIDTH

        this.stroke.style = Paint.Style.STROKE
        this.stroke.strokeWidth = DEFAULT_STROKE_WIDTH
        this.stroke.color = DEFAULT_STROKE_COLOR

        this.fill.style = Paint.Style.FILL
        this.fill.color = DEFAULT_FILL_COLOR

        this.fillColor = fillColor
        this.strokeColor = strokeColor
    }

    fun blur(radius: Float) {
        // A radius of zero removes any mask filter from both paints; any other radius replaces it
        // with a NORMAL blur on both.
        if (radius == 0f) {
            this.stroke.maskFilter = null
            this.fill.maskFilter = null
            return
        }

        this.stroke.maskFilter = BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL)
        this.fill.maskFilter = BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL)
    }

    fun setColor(fillColor: Int, strokeColor: Int) {
        // Going through the setters updates the underlying paints as well as the fields.
        this.fillColor = fillColor
        this.strokeColor = strokeColor
    }

    /**
     * float strokeDash - the length of the dash (ON)
     * float strokeSpace - the length of the gap (OFF)
     */
    fun setDashedStroke(strokeDash: Float, strokeSpace: Float) {
        // One on/off interval pair with phase 0 affects only the stroke and replaces any earlier
        // path effect.
        this.stroke.pathEffect = DashPathEffect(floatArrayOf(strokeDash, strokeSpace), 0f)
    }

}
