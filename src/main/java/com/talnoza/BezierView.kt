/*
 * A custom Android View that shows a vector shape loaded from an asset, fills and strokes it,
 * draws an offset shadow behind it, and in editable mode lets touches select and drag parts of it.
 * setSVG loads the shape through Sharp into compatPath, which writes its outline into path. The
 * property setters push values into the two Paintx objects and then redraw. onDraw paints
 * shadowPath (an offset copy of path), then path, then compatPath's own overlay. Touches go
 * through a GestureDetector to compatPath, and selection changes are reported to callback. Members
 * that do not check isInitialized throw if setSVG has not run yet.
 */
package com.talnoza

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import com.talnoza.extensions.applySize
import com.talnoza.extensions.dp
import com.talnoza.model.CompatPath
import com.talnoza.model.JointType
import com.talnoza.model.Paintx
import com.talnoza.model.Segment

import kotlin.math.abs

import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.labelViews.sharp.Sharp

class BezierView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    val TAG = "BezierView"
    var callback: Callback? = null

    /**
     * Duration of vibration feedback. Set to zero to disable.
     */
    var vibDuration = DEFAULT_VIBRATION_DURATION
    /**
     * Assigned only in setSVG, so unguarded calls such as moveToNext, deleteNode or editable touch
     * handling throw UninitializedPropertyAccessException before a shape is loaded.
     */
    lateinit var compatPath: CompatPath
    private var canvas: Canvas? = null

    /**
     * Besides redrawing, this flag decides whether onTouchEvent feeds the gesture detector and
     * whether onDraw paints compatPath's overlay.
     */
    var editable = false
        set(value) {
            field = value
            invalidate()
        }

    /**
     * padding to add when building the svg shape.
     */
    @JvmField
    var mPadding: Float = 0.0f
    /**
     * Rebuilt from compatPath by rebuild(); onDraw fills and strokes it and also offsets it to
     * make the shadow.
     */
    var path = Path()

    private val shapeShadowPaint = Paintx(Color.BLACK, Color.BLACK)
    private val shapePaint = Paintx()
    /**
     * Used as the alpha channel of the shadow color in updateShapePaint (0–255), so the default 0
     * leaves the shadow invisible even when shadowRadius is above zero.
     */
    var shadowAlpha: Int = 0
        set(value) {
            field = value
            updateShapePaint()
            invalidate()
        }


    /**
     * Both this setter and strokeDash's pass the dash and space as a pair, so changing one keeps
     * the other's current value.
     */
    var strokeSpace =
        DEFAULT_STROKE_SPACE
        set(value) {
            field = value
            shapePaint.setDashedStroke(strokeDash, value)
            invalidate()
        }


    /**
     * isPointDetected is set in onDown and read in onSingleTapConfirmed, which the detector calls
     * later for the same gesture; a tap that began on a selected node is therefore not treated as
     * an edge tap.
     */
    private var listener: GestureDetector.OnGestureListener = object : GestureDetector.SimpleOnGestureListener() {
        var isPointDetected = false

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            if (!isPointDetected) {
                if (compatPath.isEdgeTapped(e)) {
                    vibrate(vibDuration)
                    callback?.onEdgeSelectionChange(compatPath.selectedSegment)
                    callback?.onSegmentSelectionChange(null)
                } else {
                    callback?.onEdgeSelectionChange(null)
                }
                refreshView()
            }
            return super.onSingleTapConfirmed(e)
        }

        override fun onDown(e: MotionEvent): Boolean {
            // && short-circuits, so isNodeSelected is only consulted after selectTappedSegment
            // reports a hit.
            isPointDetected = compatPath.selectTappedSegment(e) && compatPath.isNodeSelected()
            if (isPointDetected) {
                vibrate(vibDuration)
                callback?.onSegmentSelectionChange(compatPath.selectedSegment)
            } else {
                callback?.onSegmentSelectionChange(null)
            }
            refreshView()
            // Returning true makes the detector's onTouchEvent return true for ACTION_DOWN, so the
            // view keeps receiving the rest of the gesture.
            return true
        }

        override fun onScroll(
            event1: MotionEvent,
            event2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            // GestureDetector gives the distance as previous position minus current, so dragging
            // 10 px to the right passes distanceX = -10.
            return compatPath.moveTargetPoints(distanceX, distanceY)
        }
    }

    /**
     * This is used to pass the custom width and height
     *
     * @param context
     * @param width
     * @param height
     */
    constructor(context: Context, width: Int, height: Int) : this(context) {
        layoutParams = ViewGroup.LayoutParams(width, height)
    }

    /**
     * This returns the path's boundry.
     */
    fun getShapeBounds(): RectF {
        // Not guarded like the method below; reading it before setSVG throws.
        return compatPath.bounds
    }

    /**
     * This returns the rect of the shape without the nodes and control points.
     */
    fun getShapeBoundsExcludingControls(): Rect {
        return if (this::compatPath.isInitialized) {
            compatPath.region.bounds
        } else {
            Rect()
        }
    }

    /**
     * Returns the point at which rotation/scaling pivots. This is defined by View
     *
     * @return pivot point of view.
     */
    fun getPivot(): PointF {
        return PointF(pivotX, pivotY)
    }

    var fillColor = DEFAULT_FILL_COLOR
        set(value) {
            field = value
            shapePaint.fillColor = value
            invalidate()
        }

    var strokeJoin: Paint.Join = Paintx.DEFAULT_STROKE_JOIN
        set(value) {
            field = value
            shapePaint.stroke.strokeJoin = value
            invalidate()
        }

    fun strokeColor(value: Int) {
        shapePaint.strokeColor = value
        invalidate()
    }

    /**
     * Unlike the strokeColor(Int) function above, which changes only the paint, this setter also
     * stores the value and forwards it to compatPath; it requests a redraw only once a shape is
     * loaded.
     */
    var strokeColor: Int = DEFAULT_STROKE_COLOR
        set(value) {
            field = value
            shapePaint.strokeColor = value
            if (this::compatPath.isInitialized) {
                compatPath.strokeColor = value
                invalidate()
            }
        }

    private var svgRotation = 0f
    var scaleOnResize = true
    /**
     * The offset is applied at draw time in onDraw; rebuild() only regenerates path from
     * compatPath.
     */
    var shadowX: Float = DEFAULT_SHADOW_OFFSET
        set(value) {
            field = value
            rebuild()
            invalidate()
        }
    var shadowY: Float = DEFAULT_SHADOW_OFFSET
        set(value) {
            field = value
            rebuild()
            invalidate()
        }
    var shadowColor = DEFAULT_SHADOW_COLOR
        set(value) {
            field = value
            updateShapePaint()
            invalidate()
        }
    var shadowRadius: Float = DEFAULT_SHADOW_RADIUS
        set(value) {
            field = value
            updateShapePaint()
            invalidate()
        }
    private var scaleFactor = DEFAULT_SCALE
    var strokeWidth: Float = DEFAULT_STROKE_WIDTH
        set(value) {
            field = value
            shapePaint.strokeWidth = value
            invalidate()
        }
    /**
     * Before a shape is loaded only the field is stored; setSVG later passes it to compatPath
     * through setColors.
     */
    var accentColor = DEFAULT_ACCENT_COLOR
        set(value) {
            field = value
            if (this::compatPath.isInitialized) {
                compatPath.accentColor = value
                invalidate()
            }
        }

    private var detector: GestureDetector
    var exportStroke: Boolean = true
    var strokeDash: Float = DEFAULT_STROKE_DASH
        set(value) {
            field = value
            shapePaint.setDashedStroke(value, strokeSpace)
            invalidate()
        }

    /**
     * Each assignment goes through the property's custom setter, so the paints are updated as
     * values are read; with no attributes nothing changes and the defaults stay. scaleFactor is
     * only stored here and takes effect in setSVG.
     */
    private fun setupAttributes(attrs: AttributeSet?) {
        attrs?.let {
            // Obtain a typed array of attributes
            val typedArray: TypedArray =
                context.theme.obtainStyledAttributes(
                    it,
                    R.styleable.BezierView,
                    0,
                    0
                )
            // Extract custom attributes into member variables
            mPadding = typedArray.getDimension(R.styleable.BezierView_bezier_padding, 0f)
            scaleOnResize =
                typedArray.getBoolean(R.styleable.BezierView_bezier_scaleOnResize, true)
            accentColor = typedArray.getColor(
                R.styleable.BezierView_bezier_accentColor,
                Color.RED
            )
            editable = typedArray.getBoolean(R.styleable.BezierView_bezier_editable, false)
            fillColor = typedArray.getColor(
                R.styleable.BezierView_bezier_fillColor,
                Color.LTGRAY
            )
            strokeColor = typedArray.getColor(
                R.styleable.BezierView_bezier_strokeColor,
                DEFAULT_STROKE_COLOR
            )
            strokeDash =
                typedArray.getFloat(R.styleable.BezierView_bezier_strokeDash, 4f)
            strokeSpace =
                typedArray.getFloat(R.styleable.BezierView_bezier_strokeSpace, DEFAULT_STROKE_SPACE)
            strokeWidth =
                typedArray.getDimension(R.styleable.BezierView_bezier_strokeWidth, DEFAULT_STROKE_WIDTH)
            shadowColor =
                typedArray.getColor(R.styleable.BezierView_bezier_shadowColor, Color.BLACK)
            shadowRadius = typedArray.getFloat(R.styleable.BezierView_bezier_shadowRadius, 2f)
            shadowAlpha = typedArray.getInt(R.styleable.BezierView_bezier_shadowAlpha, 0)
            shadowX = typedArray.getFloat(R.styleable.BezierView_bezier_shadowX, 2f)
            shadowY = typedArray.getFloat(R.styleable.BezierView_bezier_shadowY, 2f)
            scaleFactor = typedArray.getFloat(R.styleable.BezierView_bezier_scale, 1f)
            vibDuration = typedArray.getInteger(
                R.styleable.BezierView_bezier_vibration,
                DEFAULT_VIBRATION_DURATION.toInt()
            ).toLong()
            // TypedArray must be recycled after use so the framework can reuse it.
            typedArray.recycle() // Don't forget to recycle
        }
    }

    fun moveToNext() {
        // A result of 0 is reported as a node selection change; any other result is reported as an
        // edge selection change. moveToPrevious follows the same rule.
        if (compatPath.moveToNext() == 0) {
            callback?.onSegmentSelectionChange(compatPath.selectedSegment)
        } else {
            callback?.onEdgeSelectionChange(compatPath.selectedSegment)
        }
    }

    fun moveToPrevious() {
        if (compatPath.moveToPrevious() == 0) {
            callback?.onSegmentSelectionChange(compatPath.selectedSegment)
        } else {
            callback?.onEdgeSelectionChange(compatPath.selectedSegment)
        }
    }

    /**
     * This sets the svg to the shape view.
     */
    fun setSVG(assetPath: String) {
        // Order matters: padding is set before the first buildPath, alignment and scaling follow,
        // and refreshView rebuilds path from the result. Registering refreshView with
        // onPathUpdated keeps path in sync after compatPath edits, and resizeToWrap then fits the
        // view to the shape.
        compatPath = Sharp.loadAsset(context.assets, assetPath).getcompatPath(this)
        compatPath.padding = mPadding
        compatPath.buildPath(path)
        compatPath.alignStart()
        compatPath.scale(scaleFactor)

        compatPath.setColors(strokeColor, accentColor)
        compatPath.onPathUpdated { refreshView() }
        refreshView()
        resizeToWrap()
    }

    fun setJointType(jointType: JointType) {
        compatPath.setJointType(jointType)
    }

    fun deleteNode() {
        if (compatPath.deleteNode()) {
            callback?.onSegmentSelectionChange(null)
        }
    }

    fun addNode() {
        compatPath.addNode()
        callback?.onSegmentSelectionChange(compatPath.selectedSegment)
    }

    fun resize(w: Int, h: Int) {
        // The old size is read before applySize so the callback can report both the old and the
        // new dimensions.
        val oldW = width
        val oldH = height
        applySize(w, h)
        callback?.onResize(w, h, oldW, oldH)
    }

    /**
     * Called when view is resized
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Scales the shape with the view at most once: the flag is cleared here and also by
        // refreshView, so the resize triggered by setSVG's resizeToWrap does not rescale the
        // shape.
        if (this::compatPath.isInitialized && scaleOnResize) {
            compatPath.scale(w.toFloat(), h.toFloat(), oldw.toFloat(), oldh.toFloat())
            refreshView()
            scaleOnResize = false
        }
    }

    /**
     * When not editable, false lets the parent handle the touch. When the detector does not
     * consume an event, a finger lift clears the control selection.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (editable) {
            if (detector.onTouchEvent(event)) {
                true
            } else {
                if (event.action == MotionEvent.ACTION_UP) {
                    compatPath.clearControlSelection()
                }
                return false
            }
        } else {
            false
        }
    }

    /**
     * Builds updated path from nodes
     */
    fun refreshView() {
        rebuild()
        invalidate()
        // Any explicit refresh turns off the one-time scaling in onSizeChanged.
        scaleOnResize = false
    }

    /**
     * Created once in init and reset on every draw, so drawing does not allocate a new Path.
     */
    val shadowPath: Path

    /**
     * Renders Updated path
     */
    override fun onDraw(canvas: Canvas) {
       this.canvas=canvas
        canvas.save()
        canvas.restore()
        shadowPath.reset()
        // draw shadow
        if (shadowRadius > 0f && this::compatPath.isInitialized) {
            // The offset grows with the view size relative to 230.dp: if width is twice 230.dp,
            // shadowX 2 gives a 4 px horizontal offset.
            val sX = shadowX * (width / 230.dp)
            val sY = shadowY * (this.height / 230.dp)
            // The three-argument offset writes the shifted copy into shadowPath and leaves path
            // unchanged.
            path.offset(sX, sY, shadowPath)
            canvas.drawPath(shadowPath, shapeShadowPaint.fill)
            // The outline is drawn while editing, or when exportStroke is on, so turning both off
            // draws only the fill.
            if (editable || exportStroke) {
                canvas.drawPath(shadowPath, shapeShadowPaint.stroke)
            }
        }
        canvas.drawPath(path, shapePaint.fill)
        if (editable || exportStroke) {
            canvas.drawPath(path, shapePaint.stroke)
        }
        if (editable && this::compatPath.isInitialized) {
            compatPath.draw(canvas)
        }
    }

    fun rebuild() {
        if (this::compatPath.isInitialized) {
            // Resetting first stops buildPath from adding contours on top of the previous outline.
            path.reset()
            compatPath.buildPath(path)
        }
    }

    /**
     * Resets the path.
     */
    fun reset() {
        compatPath.reset()
    }

    fun setCallbackListener(callback: Callback) {
        this.callback = callback
    }


    /**
     * This is used to set the x position of the svg shape
     *
     * @param positionX end position
     */

    private fun setPositionX(positionX: Float) {
        compatPath.alignLeft()
        setPositionOffset(positionX, 0f)
    }

    /**
     * This is used to set the y position of the svg shape
     *
     * @param positionY end position
     */
    private fun setPositionY(positionY: Float) {
        compatPath.alignTop()
        setPositionOffset(0f, positionY)
    }

    /**
     * This function is used to set the position of shape according to the coordinates.
     *
     * @param positionX horizontal offset
     * @param positionY vertical offset
     */
    fun setPositionOffset(positionX: Float, positionY: Float) {
        compatPath.setPositionOffset(positionX, positionY)
    }

    /**
     * Callbacks for selection and resize events.
     */
    public abstract class Callback {
        /**
         * Used when a node is selected or deselected.
         */
        public abstract fun onSegmentSelectionChange(segment: Segment?)

        /**
         * Used when edge is tapped.
         */
        public abstract fun onEdgeSelectionChange(segment: Segment?)

        /**
         * Used when board is resized.
         */
        public open fun onResize(newW: Int, newH: Int, oldW: Int, oldH: Int) {}
    }


    /**
     * This function is used to vibrate the mobile
     *
     * @param duration
     */
    fun vibrate(duration: Long) {
        // A duration of zero or less skips vibration. API 26 and later use a one-shot
        // VibrationEffect; older versions use the duration-only call. The app needs the VIBRATE
        // permission.
        if (duration > 0) {
            val v = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
            if (v != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    v.vibrate(VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE))
                } else {
                    v.vibrate(duration)
                }
            }
        }
    }

    /**
     * This method is used to rotate the compatPath around the view's pivot
     * @param rotation
     */
    fun rotateSvg(rotation: Float) {
        // The View pivot is the view's centre unless pivotX or pivotY has been set, so by default
        // the shape turns around the middle of the view.
        this.compatPath.rotatePath(getPivot(), rotation)
        refreshView()
    }

    /**
     * this function is used to align the svg shape to the start of view of first edge
     */
    fun alignPathStart() {
        compatPath.alignStart()
    }

    fun resizeToWrap() {
        // Example: bounds 100×50, shadowX 2, shadowY -3 and mPadding 8 give 100+2+16 = 118 by
        // 50+3+16 = 69. abs makes negative shadow offsets enlarge the view as well, and toInt
        // truncates fractions.
        if (this::compatPath.isInitialized) {
            val shapeBounds = getShapeBoundsExcludingControls()
            val width: Int =
                (shapeBounds.width() + abs(shadowX) + mPadding * 2).toInt()
            val height: Int =
                (shapeBounds.height() + abs(shadowY) + mPadding * 2).toInt()
            resize(width, height)
        }
    }


    private fun updateShapePaint() {
        // Only the RGB channels of shadowColor are kept; shadowAlpha replaces its alpha, so BLACK
        // with shadowAlpha 128 gives half-transparent black for both shadow fill and stroke.
        val color = Color.argb(
            shadowAlpha, Color.red(shadowColor),
            Color.green(shadowColor), Color.blue(shadowColor)
        )
        shapeShadowPaint.blur(shadowRadius)
        shapeShadowPaint.fillColor = color
        shapeShadowPaint.strokeColor = color
    }

    companion object {
        const val DEFAULT_FILL_COLOR = Color.LTGRAY
        val DEFAULT_STROKE_WIDTH = 1.5f.dp
        val DEFAULT_STROKE_COLOR = Color.parseColor("#2A383F")
        const val DEFAULT_SHADOW_COLOR = Color.BLACK
        const val DEFAULT_SHADOW_ALPHA = 0
        const val DEFAULT_SHADOW_RADIUS = 2f
        const val DEFAULT_SHADOW_OFFSET = 2f
        const val DEFAULT_ACCENT_COLOR = Color.RED
        const val DEFAULT_SCALE = 1f
        const val DEFAULT_STROKE_DASH = 4f
        const val DEFAULT_STROKE_SPACE = 0f
        const val DEFAULT_VIBRATION_DURATION = 35L
    }

    /**
     * Runs after every property initializer above, so listener and the paints already exist. The
     * explicit paint assignments cover the case where attrs is null and no setter has run. The
     * detector is created here because it needs listener.
     */
    init {
        setupAttributes(attrs)
        shapePaint.fillColor = fillColor
        shapePaint.strokeColor = strokeColor
        shapePaint.strokeJoin = strokeJoin
        shapePaint.strokeWidth = strokeWidth
        updateShapePaint()
        detector = GestureDetector(context, listener)
        shadowPath = Path()
    }
}
