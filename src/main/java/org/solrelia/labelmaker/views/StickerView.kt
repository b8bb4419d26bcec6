/*
 * A movable sticker built on RelativeLayout: it wraps a content view, supplied by a subclass, in
 * an inflated layout that has scale, rotate, lock and delete handles. Dragging the body moves the
 * sticker. The position at touch-down and the position at release are recorded, so a finished move
 * can be registered with the host EditingActivity's undo manager. Each handle's touch listener
 * resizes, rotates, toggles the lock or reports a delete through CallBack. Subclasses supply
 * contentView and the preResize/postResize hooks, which are called around size changes.
 */
package org.solrelia.labelmaker.views

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.RelativeLayout
import com.talnoza.extensions.applyMargin
import com.talnoza.extensions.dp
import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.databinding.LayoutStickerBinding
import org.solrelia.labelmaker.editor.EditingActivity
import org.solrelia.labelmaker.manager.undoredomanager.UndoRedoCallBack
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * baseWidth and baseHeight are the reference size for percentage sizing; the first
 * setWidthHeightByPercentage call overwrites them with the current size.
 */
abstract class StickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,var baseWidth:Float,var baseHeight:Float) : RelativeLayout(context, attrs, defStyleAttr) {
    abstract val contentView: View?
    abstract fun preResize()
    abstract fun postResize()
    /**
     * undoX/undoY hold the current view's position captured on ACTION_DOWN, and redoX/redoY hold
     * its position on ACTION_UP after a move; together they form one undo step.
     */
    var undoX = 0f
    var undoY = 0f
    var redoX = 0f
    var redoY = 0f
    /**
     * Set by any ACTION_MOVE on the body and cleared only after a move has been registered for
     * undo.
     */
    var isMoved = false
    private val TAG = "StickerView"
    private lateinit var editorLayout: ViewGroup
    /**
     * Sticker centre in editorLayout coordinates, computed when the rotate handle is pressed.
     */
    var pivx = 0
    var pivy = 0
    var startDegree = 0f
    /**
     * Shared by three gestures with different meanings: finger-to-origin offset for dragging,
     * pivot-to-finger vector (y flipped) for rotating, and raw start point for scaling.
     */
    private var dx = 0f
    private var dy = 0f
    var isLocked = false
    /**
     * Width and height at the moment the scale handle is pressed; each scale step adds the drag to
     * these values rather than to the current size.
     */
    var basew = 0
    var baseh = 0
    private val rootLayout: LayoutStickerBinding
    var inSaveWindow = false
    var callBack: CallBack? = null

    /**
     * Raw screen coordinates are shifted into editorLayout's frame so they match this.x/this.y.
     * The angle of the starting vector minus the angle of the current one is normalised to [0,360)
     * and added to the rotation saved at down. For example, a start vector pointing right (0°)
     * with the finger moved straight below the centre gives angle2 = -90 and r = 90, a clockwise
     * turn on screen.
     */
    protected open val rotateTouchListener: View.OnTouchListener
        get() = View.OnTouchListener { v, event ->
            if (!isLocked) {
                val loc = IntArray(2)
                editorLayout.getLocationOnScreen(loc)
                val x = event.rawX - loc[0]
                val y = event.rawY - loc[1]
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        invalidate()
                        startDegree = rotation
                        // width/2 is integer division, and the sum is truncated to Int, so the
                        // pivot can be off by up to a pixel.
                        pivx = (this.x + width / 2).toInt()
                        pivy = (this.y + height / 2).toInt()
                        dx = x - pivx
                        dy = pivy - y
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val angle1 = Math.toDegrees(
                            atan2(
                                dy.toDouble(),
                                dx.toDouble()
                            )
                        )
                        val angle2 = Math.toDegrees(
                            atan2(
                                (pivy - y).toDouble(),
                                (x - pivx).toDouble()
                            )
                        )
                        var r = (angle1 - angle2).toFloat()
                        if (r < 0) r += 360.toFloat()
                        // With startDegree and r both non-negative, the modulo keeps rotation in
                        // [0,360).
                        rotation = (startDegree + r) % 360.toFloat()
                        Log.v(TAG, "rotation:$rotation")
                    }
                }

            }
            // Returns true even when locked, so the handle consumes the whole gesture.
            true
        }

    /**
     * The drag vector is projected onto the sticker's rotated axes: its length times
     * cos(r−rotation) is added to the width and times sin to the height. For example, with
     * rotation 0, a drag 30 right and 40 down gives r ≈ 53.13°, length 50 and additions
     * floor(30)=30 and floor(40)=40.
     */
    private val scaleTouchListener: View.OnTouchListener = View.OnTouchListener { v, event ->
        if (!isLocked) {
            val x = event.rawX
            val y: Float = event.rawY
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    invalidate()
                    dx = x
                    dy = y
                    basew = width
                    baseh = height
                    val location = IntArray(2)
                    getLocationOnScreen(location)
                }
                MotionEvent.ACTION_MOVE -> {
                    preResize()
                    var r: Float =
                        Math.toDegrees(atan2((y - dy).toDouble(), (x - dx).toDouble())).toFloat()
                    if (r < 0) r += 360.toFloat()
                    var newW: Float =
                        floor(sqrt(((x - dx) * (x - dx) + (y - dy) * (y - dy)).toDouble()) * cos(Math.toRadians((r - rotation).toDouble())))
                            .toFloat()
                    var newH: Float =
                        floor(sqrt(((x - dx) * (x - dx) + (y - dy) * (y - dy)).toDouble()) * sin(Math.toRadians((r - rotation).toDouble())))
                            .toFloat()
                    newW += basew.toFloat()
                    newH += baseh.toFloat()
                    // setSize skips any axis at or below 60dp, so shrinking stops there per axis.
                    setSize(newW,newH)

                    postResize()
                    // A long click is performed on every move step of the scale handle.
                    performLongClick()
                }
            }

        }
        true
    }

    // Registers the move with the undo manager and places the sticker for the current undo/redo state
    private fun setStickerViewXY(redoX: Float, redoY: Float, undoX: Float, undoY: Float,paramContext:Context,stickerView: StickerView) {
        Log.e("UndoRedo", "setStickerViewXY")
        // A zero-distance move registers nothing, which keeps the undo stack free of no-op steps.
        if (differenceInX(redoX, undoX) != 0f || differenceInY(redoY, undoY) != 0f) {
            // The callback re-invokes this method with the same four coordinates, so each undo or
            // redo replays it and picks a position from the manager's flags at that moment.
            val back = UndoRedoCallBack {
                setStickerViewXY(redoX,redoY,undoX,undoY,paramContext,stickerView)
            }
            // The context must be an EditingActivity, otherwise the cast throws. A fresh move,
            // when neither flag is set, keeps the release position.
            if ((paramContext as EditingActivity).undoManager.isRedoPerformed){
                paramContext.undoManager.registerEvent(back)
                stickerView.x = redoX
                stickerView.y = redoY
            }else if (paramContext.undoManager.isUndoPerformed){
                paramContext.undoManager.registerEvent(back)
                stickerView.x = undoX
                stickerView.y = undoY
            } else{
                paramContext.undoManager.registerEvent(back)
                stickerView.x = redoX
                stickerView.y = redoY
            }
        }
    }
    /**
     * Toggles the lock on ACTION_DOWN, notifies the callback, and swaps the button icon to match
     * the new state.
     */
    private val lockTouchListener = View.OnTouchListener { v, event ->
        when {
            event.action == MotionEvent.ACTION_DOWN -> {
                this@StickerView.isLocked = !isLocked
                if (callBack != null){
                    this@StickerView.callBack!!.onLocked(this@StickerView,isLocked)
                }
                if (isLocked){
                    (v as ImageButton).setImageResource(R.drawable.ic_lock_icon)
                }
                else{
                    (v as ImageButton).setImageResource(R.drawable.ic_unlock_icon)
                }
                true
            }
        }
        true
    }
    /**
     * Only notifies the callback; this view does not remove itself.
     */
    private val delTouchListener = View.OnTouchListener { v, event ->
        when {
            event.action == MotionEvent.ACTION_DOWN -> {
                if (callBack != null){
                    this@StickerView.callBack!!.onDelPressed(this@StickerView)
                }
            }
        }
        true
    }
    /**
     * Centres the sticker within v's size, assuming the sticker's coordinates are relative to v's
     * origin. For example, v 1000 wide and a sticker 301 wide gives 500−150=350.
     */
    fun alignCenter(v: View){
        this.x = (v.width/2-this.width/2).toFloat()
        this.y = (v.height/2-this.height/2).toFloat()
    }
    /**
     * When no layout params exist, the new params already carry the requested size, so the 60dp
     * minimum is applied only to existing params.
     */
    open fun setSize(width:Float, height:Float){
        var params = layoutParams
        if (params == null) {
            params = ViewGroup.LayoutParams(width.toInt(), height.toInt())
        }
        val maxDrag = 60.dp
        if (width > maxDrag) params.width = width.toInt()
        if (height > maxDrag) params.height = height.toInt()
        layoutParams = params
    }
    /**
     * Sizes the inner content frame directly, with no minimum.
     */
    fun setContentSize(width:Float, height:Float){
        var params = rootLayout.frameLayout.layoutParams
        if (params == null) {
            params = ViewGroup.LayoutParams(width.toInt(), height.toInt())
        }
        params.width = width.toInt()
        params.height = height.toInt()
        rootLayout.frameLayout.layoutParams = params
    }

    /**
     * Lets the host react to selection, delete presses and lock changes.
     */
    interface CallBack {
        fun onSelection(v: StickerView)
        fun onDelPressed(v: StickerView)
        fun onLocked(v: StickerView,isLocked:Boolean)
    }
    /**
     * The body handles dragging and keeps the activity's selection, tooltips and grid lines in
     * sync.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val x = ev.rawX.toInt()
        val y = ev.rawY.toInt()
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                if (context is EditingActivity) {
                    (context as EditingActivity).elementOnDown()
                    if (!(context as EditingActivity).isInSaveMode) {
                        // Raw screen coordinates minus the parent-relative position; ACTION_MOVE
                        // subtracts the same offset, so the sticker follows the finger by the raw
                        // delta.
                        dx = x - this.x
                        dy = y - this.y
                        if (!isLocked) {
                            callBack?.onSelection(this@StickerView)
                        }
                        // The undo start is read from the activity's currentView, which the
                        // onSelection callback above may have just set.
                        undoX = (context as EditingActivity).currentView!!.x
                        undoY = (context as EditingActivity).currentView!!.y
                    }
                    if (!isLocked) {
                        (context as EditingActivity).hideToolTips()
                        (context as EditingActivity).disableEditText()
                        (context as EditingActivity).shapeBottomControls()
                    } else {
                        (context as EditingActivity).disableBezierSticker()
                    }
                    // Failures while syncing the layer list selection are swallowed so the touch
                    // still completes.
                    try {
                        (context as EditingActivity).mAdapter.setSelection(
                            (context as EditingActivity).currentViewIndex()
                        )
                        (context as EditingActivity).recyclerViewLayers
                            .scrollToPosition((context as EditingActivity).mAdapter.selectionN)
                    } catch (ignored: Exception) {
                    }
                    (context as EditingActivity).onViewDown()
                }
            }
            MotionEvent.ACTION_UP -> if (context is EditingActivity) {
                (context as EditingActivity).elementOnUp()
                if (!(context as EditingActivity).isInSaveMode) {
                    if (isMoved) {
                        if ((context as EditingActivity).currentView != null) {
                            try {
                                redoX = (context as EditingActivity).currentView!!.x
                                redoY = (context as EditingActivity).currentView!!.y
                                setStickerViewXY(redoX,redoY,undoX,undoY,context,this)
                                isMoved = false

                            } catch (e: NullPointerException) {
                            }
                        }
                    }
                    (context as EditingActivity).hideGridLines()
                    if (!isLocked) {
                        (context as EditingActivity).toolTipShape()
                        if ((context as EditingActivity).isInEditMode || (context as EditingActivity).isInSaveMode) {
                            (context as EditingActivity).turnAllBezierSelectionOff()
                            (context as EditingActivity).showShapeControls()
                        } else {
                            (context as EditingActivity).toolTipLayoutShape!!.visibility = VISIBLE
                        }
                    } else {
                        // A locked sticker hides its handles on release.
                        showControls(false)
                    }
                }
            }
            MotionEvent.ACTION_MOVE -> {
                isMoved = true
                if (!isLocked) {
                    if (!(context as EditingActivity).isInSaveMode) {
                        this@StickerView.x = x - dx
                        this@StickerView.y = y - dy
                    }
                }
                if (context is EditingActivity) {
                    if (!isLocked) {
                        (context as EditingActivity).toolTipShape()
                        (context as EditingActivity).toolTipLayoutShape!!.visibility = GONE
                        (context as EditingActivity).showGridLines()
                    } else {
                        showControls(false)
                    }
                }
            }
        }
        // All events are consumed, so touches never pass to views beneath.
        return true
    }
    fun showControls(show: Boolean) {
        rootLayout.controlsLayout.visibility = if (show) VISIBLE else GONE
    }

    fun setContentMargin(margin: Int) {
        rootLayout.frameLayout.applyMargin(margin)
    }

    /**
     * Starts at 100 (set in init) and afterwards records the last applied percentage of 26 or
     * more.
     */
    internal var previousPercent = 0
    var counter = 0
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The rotate handle reads editorLayout, so rotating before attachment throws an
        // uninitialized-property exception.
        editorLayout = parent as ViewGroup
    }
    private fun differenceInX(newX: Float, oldX: Float) = newX - oldX
    private fun differenceInY(newY: Float, oldY: Float) = newY - oldY
    /**
     * Inflates the sticker layout into this view, places the content view in its frame and wires
     * each handle to its listener.
     */
    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        rootLayout = LayoutStickerBinding.inflate(inflater, this, true)
        rootLayout.frameLayout.addView(contentView)
        rootLayout.scaleButton.setOnTouchListener(scaleTouchListener)
        rootLayout.rotateButton.setOnTouchListener(rotateTouchListener)
        rootLayout.lockButton.setOnTouchListener(lockTouchListener)
        rootLayout.deleteBtn.setOnTouchListener(delTouchListener)
        previousPercent = 100
    }
    /**
     * The first call captures the current size as the base, and later calls scale from that base
     * rather than compounding. Values below 26 are ignored but still counted. For example, base
     * 400×200 at 50 gives 200×100, which is still subject to setSize's 60dp minimum.
     */
    fun setWidthHeightByPercentage(percentage: Int){
        Log.e("shapesize",percentage.toString())
        preResize()
        if (counter == 0){
            baseHeight = this.height.toFloat()
            baseWidth = this.width.toFloat()
        }
        if (percentage >= 26){
            val w = ((percentage.toFloat()*baseWidth)/100)
            val h = ((percentage.toFloat()*baseHeight)/100)
            Log.e("shapeSize set",previousPercent.toString())
            previousPercent = percentage
            setSize(w,h)
        }
        counter++
    }
}
