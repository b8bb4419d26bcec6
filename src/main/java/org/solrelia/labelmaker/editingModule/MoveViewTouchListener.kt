/*
 * Lets the user move, resize and rotate a text element (an EditText) on the editing screen, and
 * opens it for editing on a double tap. Every touch event goes first to a tap GestureDetector and
 * a RotationGestureDetector, and is then routed by action; the ScaleGestureDetector only sees
 * two-pointer events and the pointer-down and up events. Drags feed the activity's undo manager:
 * ACTION_DOWN stores the start position in undoX/undoY, and the up handlers store the end in
 * redoX/redoY and pass both to setEditTextXY. A view tag R.id.isLock equal to "1" blocks moving,
 * scaling and rotating. The mode field switches between move, zoom and none, and it decides
 * whether drags move the view and whether pinches change the text size.
 */
package org.solrelia.labelmaker.editingModule

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.util.Log
import android.view.GestureDetector
import android.view.GestureDetector.OnGestureListener
import android.view.GestureDetector.SimpleOnGestureListener
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.ScaleGestureDetector.SimpleOnScaleGestureListener
import android.view.View
import android.widget.EditText
import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.common.PrefManager
import org.solrelia.labelmaker.editor.EditingActivity
import org.solrelia.labelmaker.manager.undoredomanager.UndoRedoCallBack
import org.solrelia.labelmaker.utils.RotationGestureDetector
import org.solrelia.labelmaker.utils.RotationGestureDetector.OnRotationGestureListener
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Works on a single EditText given at construction, and takes most of its state and actions from
 * the context when that context is an EditingActivity.
 */
class MoveViewTouchListener(
    context: Context,
    view: EditText,
    var mActivity: Activity,
    var prefManager: PrefManager
) : View.OnTouchListener, OnRotationGestureListener {
    /**
     * Offset from the finger's raw screen position to the view's position, taken at ACTION_DOWN,
     * so the view keeps its grab point while dragging; e.g. view x 100 with rawX 150 gives dX -50,
     * and a finger at rawX 200 then puts x at 150.
     */
    var dX = 0f
    var dY = 0f
    var initialRotation = 0f
    var doubleTapped = false
    var isTemplate = false
    val none = 0
    var zoomInProgress = false
    private var mLastClickTime: Long = 0
    var isMoveAble: Boolean = true
    /**
     * Single-element array used as a mutable flag: set by any one-finger move, and checked by the
     * up handlers so that a plain tap registers no undo step.
     */
    val isMoved: Array<Boolean> = arrayOf(false)
    /**
     * Running text size in pixels; init replaces the 100 with the view's textSize, and
     * ScaleListener keeps it between 24 and 499.
     */
    private var mScaleFactor = 100f
    /**
     * Mode values are move 1, zoom 2, rotate 3 and none 0; mode starts at move.
     */
    val zoom: Int = 2
    val move: Int = 1
    /**
     * Drag start (undo) and end (redo) positions, held in one-element arrays and reused for each
     * gesture.
     */
    val undoX = floatArrayOf(0f)
    val undoY = floatArrayOf(0f)
    val redoX = floatArrayOf(0f)
    val redoY = floatArrayOf(0f)
    private var mScaleGestureDetector: ScaleGestureDetector
    /**
     * Last size sent to the activity, so size updates are only pushed once the change exceeds 0.5.
     */
    private var mPreviousScaleFactor = 100f
    val rotate = 3
    var mode: Int = 1
    var zoomAble = true
    var rotateAble = true
    var callBacks: EditTextCallBacks? = null
    private val mRotationDetector: RotationGestureDetector
    /**
     * The double tap opens text editing only when the activity is in neither edit mode nor save
     * mode and the view is not locked; onTouch ignores the detector's return value.
     */
    private val mGestureListener: OnGestureListener = object : SimpleOnGestureListener() {
        override fun onDoubleTap(e: MotionEvent): Boolean {
            if (mContext is EditingActivity) {
                if (!(mContext as EditingActivity).isInEditMode) {
                    if (!(mContext as EditingActivity).isInSaveMode) {
                        if (mView.getTag(R.id.isLock) != "1") {
                            doubleTapped = true
                            (mContext as EditingActivity).hideLayers(false)
                            (mContext as EditingActivity).editText()
                            Log.e("textTouch", "onDoubleTap: $doubleTapped")
                        }
                    }
                }
            }
            return true
        }

        override fun onDown(e: MotionEvent): Boolean {
            return true
        }
    }
    private val mGestureDetector: GestureDetector
    private lateinit var mContext: Context
    private val mView: EditText

    /**
     * The tap detector can be built before mContext is assigned because its listener reads
     * mContext only when events arrive; the rotation detector forwards each update to OnRotation.
     */
    init {
        isMoveAble = true
        mScaleFactor = 100f
        mGestureDetector = GestureDetector(context, mGestureListener)
        mContext = context
        mActivity = mActivity
        mView = view
        this.prefManager = prefManager
        mode = move
        mScaleGestureDetector = ScaleGestureDetector(context, ScaleListener())
        mScaleFactor = view.textSize
        mRotationDetector =
            RotationGestureDetector(OnRotationGestureListener { rotationDetector ->
                OnRotation(rotationDetector)
            }, context)
    }

    /**
     * Registers one undo step for a drag and applies the stored position when that step is
     * replayed; the callback calls this method again with the same arguments, so undo and redo
     * both come back here.
     */
    fun setEditTextXY(
        redoX: Float,
        redoY: Float,
        undoX: Float,
        undoY: Float,
        paramContext: Context,
        editText: EditText
    ) {
        Log.e("UndoRedo", "setEditTextXY")
        // No step is recorded when the view ended where it started, e.g. a drag from (10,20) back
        // to (10,20).
        if (differenceInX(redoX, undoX) == 0f && differenceInY(redoY, undoY) == 0f) return
        val back = UndoRedoCallBack {
            setEditTextXY(
                redoX,
                redoY,
                undoX,
                undoY,
                paramContext,
                editText
            )
        }
        // Flags are checked in this order: redo applies the end position, undo applies the start
        // position, and a fresh drag applies the end position again, where the view already is;
        // e.g. for a drag from (10,20) to (60,20), an undo sets x back to 10.
        if ((paramContext as EditingActivity).undoManager.isRedoPerformed) {
            paramContext.undoManager.registerEvent(back)
            editText.x = redoX
            editText.y = redoY
            return
        }
        if (paramContext.undoManager.isUndoPerformed) {
            paramContext.undoManager.registerEvent(back)
            editText.x = undoX
            editText.y = undoY
        } else {
            paramContext.undoManager.registerEvent(back)
            editText.x = redoX
            editText.y = redoY
        }
    }

    /**
     * Returns true for the handled actions and false for any other action and for a two-pointer
     * ACTION_DOWN.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val pointerCount = event.pointerCount
        if (mContext is EditingActivity) {
            (mContext as EditingActivity).turnOffSelections()
            (mContext as EditingActivity).toolTipText()
        }
        mGestureDetector.onTouchEvent(event)
        mRotationDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // A new gesture starts as not moved until ACTION_MOVE says otherwise.
                isMoved[0] = false
                if (mContext is EditingActivity) {
                    if (pointerCount == 1) {
                        (mContext as EditingActivity).elementOnDown()
                        if (mView.getTag(R.id.isLock) != "1") {
                            if (!(mContext as EditingActivity).isInSaveMode) {
                                if (mView.getTag(R.id.isLock) != "1") {
                                    (mContext as EditingActivity).resetControls =
                                        mView !== (mContext as EditingActivity).currentView
                                    (mContext as EditingActivity).currentView = mView
                                    (mContext as EditingActivity).currentEditText = mView
                                }
                                // The lock check above has passed, so currentView is mView here
                                // and this records where the drag starts.
                                undoX[0] = (mContext as EditingActivity).currentView!!.x
                                undoY[0] = (mContext as EditingActivity).currentView!!.y
                                if (callBacks != null) {
                                    if (mView.getTag(R.id.isLock) != "1") {
                                        val xPos: Float = (v.x + (v.width / 2 - (mContext as EditingActivity).toolTipLayoutText!!.width / 2)).roundToInt().toFloat()
                                        if (mView.getTag(R.id.isLock) != "1") {
                                            (mContext as EditingActivity).bottomTextControls()
                                        }
                                        (mContext as EditingActivity).hideToolTips()
                                        (mContext as EditingActivity).disableLogo()
                                        (mContext as EditingActivity).disableBezierSticker()
                                        mView.setBackgroundResource(R.drawable.border_clipart)
                                        Log.e(
                                            "tooltip",
                                            v.y.toString() + ", " + (mContext as EditingActivity).editingWindowY.toString() + ", " + (mContext as EditingActivity).toolTipLayoutText!!.y.toString()
                                        )
                                    }
                                }
                                // Each new touch starts in move mode and gets a fresh scale
                                // detector, so no scale state from an earlier gesture is kept.
                                mode = move
                                if (mView.getTag(R.id.isLock) != "1") {
                                    mScaleGestureDetector =
                                        ScaleGestureDetector(mContext, ScaleListener())
                                }
                                // Keeps the layers list selection in step with the touched
                                // element; any exception from the list is ignored.
                                if ((mContext as EditingActivity).layersFirstRun) {
                                    try {
                                        (mContext as EditingActivity).mAdapter.setSelection((mContext as EditingActivity).currentViewIndex())
                                        (mContext as EditingActivity).recyclerViewLayers
                                            .scrollToPosition((mContext as EditingActivity).mAdapter.selectionN)
                                    } catch (e: Exception) {
                                    }
                                }
                                (mContext as EditingActivity).onViewDown()
                            }
                        }
                    } else if (pointerCount == 2) {
                        mScaleGestureDetector.onTouchEvent(event)
                        mRotationDetector.onTouchEvent(event)
                        return false
                    }
                }
                // The grab offset is taken on every ACTION_DOWN, including for locked views, which
                // then never use it.
                dX = mView.x - event.rawX
                dY = mView.y - event.rawY
                Log.e("textTouch", "ACTION_DOWN: " + mView.text)
            }

            MotionEvent.ACTION_MOVE -> {
                if (pointerCount == 1) {
                    isMoved[0] = true
                    if (mContext is EditingActivity) {
                        showTextToolTip(View.GONE)
                        if (mView.getTag(R.id.isLock) != "1") {
                            (mContext as EditingActivity).showGridLines()
                        }
                    }
                    // Dragging only moves the view while mode is move; onScaleEnd sets mode to
                    // none, and a later down or pointer-up event sets it back.
                    if (isMoveAble && mView.getTag(R.id.isLock) != "1") {
                        if (mode == move) {
                            // A zero-duration animation applies the new position at once,
                            // following the finger's raw position plus the offset from
                            // ACTION_DOWN.
                            mView.animate()
                                .x(event.rawX + dX)
                                .y(event.rawY + dY)
                                .setDuration(0)
                                .start()
                        }
                        mView.setBackgroundResource(R.drawable.border_clipart)
                    }
                } else if (pointerCount == 2) {
                    // With two fingers down, moves only feed the scale detector and leave the
                    // position alone.
                    mScaleGestureDetector.onTouchEvent(event)
                    return true
                }
                Log.e("textTouch", "ACTION_MOVE")
            }

            // A second finger landing records the current rotation for undo, then runs the same
            // finish steps as ACTION_UP, so any drag so far becomes its own undo step; mode is
            // left at move until onScaleBegin sets it to zoom.
            MotionEvent.ACTION_POINTER_DOWN -> {
                (mContext as EditingActivity).setUndoRoatation(
                    Math.round(
                        mView.rotation
                    ), mView
                )
                mode = zoom
                (mContext as EditingActivity).setUndoRoatation(
                    Math.round(
                        mView.rotation
                    ), mView
                )
                Log.e("scale", "ACTION_POINTER_DOWN")
                mode = move
                Log.e("textTouch", "ACTION_UP: $doubleTapped")
                mView.isCursorVisible = false
                if (mContext is EditingActivity) {
                    (mContext as EditingActivity).elementOnUp()
                    (mContext as EditingActivity).hideGridLines()
                    if (!(mContext as EditingActivity).isInSaveMode) {
                        if ((mContext as EditingActivity).currentView != null) {
                            try {
                                // A drag is only written to undo if a one-finger move happened
                                // since ACTION_DOWN; the flag is cleared so the same drag is not
                                // recorded twice.
                                if (isMoved[0]) {
                                    redoX[0] = (mContext as EditingActivity).currentView!!.x
                                    redoY[0] = (mContext as EditingActivity).currentView!!.y
                                    setEditTextXY(
                                        redoX[0],
                                        redoY[0],
                                        undoX[0],
                                        undoY[0],
                                        mContext,
                                        mView
                                    )
                                    isMoved[0] = false
                                }
                            } catch (e: Exception) {
                            }
                        }
                        if (!(mContext as EditingActivity).isInEditMode) {
                            if (mView.getTag(R.id.isLock) == "1") {
                            }
                        } else {
                            // In edit mode, a release over an unlocked view brings back the text
                            // controls through the registered callbacks.
                            if (mView.getTag(R.id.isLock) != "1") {
                                callBacks!!.showTextControls()
                            }
                        }
                        mView.setBackgroundResource(R.drawable.border_clipart)
                        // Passing this event on lets the scale detector see the second pointer;
                        // this happens only when the activity is not in save mode.
                        mScaleGestureDetector.onTouchEvent(event)
                        mRotationDetector.onTouchEvent(event)
                    }
                }
            }

            // The finish steps here also run when the activity is in save mode, except for the
            // undo step, the controls and the scale and rotation feed.
            MotionEvent.ACTION_UP -> {
                Log.e("textTouch", "ACTION_UP: $doubleTapped")
                mView.isCursorVisible = false
                if (mContext is EditingActivity) {
                    (mContext as EditingActivity).elementOnUp()
                    (mContext as EditingActivity).hideGridLines()
                    if (!(mContext as EditingActivity).isInSaveMode) {
                        if ((mContext as EditingActivity).currentView != null) {
                            try {
                                if (isMoved[0]) {
                                    redoX[0] = (mContext as EditingActivity).currentView!!.x
                                    redoY[0] = (mContext as EditingActivity).currentView!!.y
                                    setEditTextXY(
                                        redoX[0],
                                        redoY[0],
                                        undoX[0],
                                        undoY[0],
                                        mContext,
                                        mView
                                    )
                                    isMoved[0] = false
                                }
                            } catch (e: Exception) {
                            }
                        }
                        if (!(mContext as EditingActivity).isInEditMode) {
                            if (mView.getTag(R.id.isLock) == "1") {
                            }
                        } else {
                            // In edit mode, lifting the finger confirms the text controls' current
                            // edit before showing the controls again.
                            if (mView.getTag(R.id.isLock) != "1") {
                                (mContext as EditingActivity).binding.textControlsView.onDoneClicked()
                                callBacks!!.showTextControls()
                            }
                        }
                        if (mView.getTag(R.id.isLock) != "1") {
                            mView.setBackgroundResource(R.drawable.border_clipart)
                        }
                        // Feeding ACTION_UP lets the scale detector close any scale still running.
                        mScaleGestureDetector.onTouchEvent(event)
                        mRotationDetector.onTouchEvent(event)
                    }
                }
            }

            // A finger lifting out of a multi-touch gesture records the rotation for undo and
            // returns to move mode, so the finger still down can drag again.
            MotionEvent.ACTION_POINTER_UP -> {
                (mContext as EditingActivity).setUndoRoatation(
                    Math.round(
                        mView.rotation
                    ), mView
                )
                Log.e("scale", "ACTION_POINTER_DOWN")
                mode = move
                Log.e("textTouch", "ACTION_UP: $doubleTapped")
                mView.isCursorVisible = false
                if (mContext is EditingActivity) {
                    (mContext as EditingActivity).elementOnUp()
                    (mContext as EditingActivity).hideGridLines()
                    if (!(mContext as EditingActivity).isInSaveMode) {
                        if ((mContext as EditingActivity).currentView != null) {
                            try {
                                if (isMoved[0]) {
                                    redoX[0] = (mContext as EditingActivity).currentView!!.x
                                    redoY[0] = (mContext as EditingActivity).currentView!!.y
                                    setEditTextXY(
                                        redoX[0],
                                        redoY[0],
                                        undoX[0],
                                        undoY[0],
                                        mContext,
                                        mView
                                    )
                                    isMoved[0] = false
                                }
                            } catch (e: Exception) {
                            }
                        }
                        if (!(mContext as EditingActivity).isInEditMode) {
                            if (mView.getTag(R.id.isLock) == "1") {
                            }
                        } else {
                            if (mView.getTag(R.id.isLock) != "1") {
                                callBacks!!.showTextControls()
                            }
                        }
                        if (mView.getTag(R.id.isLock) != "1") {
                            mView.setBackgroundResource(R.drawable.border_clipart)
                        }
                        mScaleGestureDetector.onTouchEvent(event)
                        mRotationDetector.onTouchEvent(event)
                    }
                }
            }

            else -> return false
        }
        return true
    }

    /**
     * Takes a View visibility constant such as View.GONE or View.VISIBLE.
     */
    private fun showTextToolTip(visible: Int) {
        (mContext as EditingActivity).toolTipLayoutText!!.visibility = visible
    }

    /**
     * Rotation follows one seventh of the detector's angle, in the opposite direction; e.g. a view
     * at 30 degrees with an angle of 14 gives 28.
     */
    override fun OnRotation(rotationDetector: RotationGestureDetector) {
        val rotation: Float = mView.rotation - rotationDetector.angle / 7 // Fix too much rotate ability
        rotateAble = if (mView.getTag(R.id.isLock) != "1") {
            true
        } else {
            false
        }
        if (rotateAble) {
            if (!(mContext as EditingActivity).isInSaveMode) {
                // The new angle is applied only when it differs from the last applied one by more
                // than 1 degree; e.g. 28 against an initialRotation of 0 is applied.
                if (abs(rotation - initialRotation) > 1) {
                    initialRotation = rotation
                    // An undo snapshot of the rotation before the change is taken only after 100
                    // ms or more without an applied step; e.g. steps 40 ms apart record only the
                    // first, and a pause of 100 ms or more records again.
                    if (SystemClock.elapsedRealtime() - mLastClickTime >= 100) {
                        (mContext as EditingActivity).setUndoRoatation(
                            Math.round(
                                mView.rotation
                            ), mView
                        )
                    }
                    mLastClickTime = SystemClock.elapsedRealtime()
                    mView.rotation = initialRotation
                }
            }
            Log.e(
                "RotationGestureDetector",
                "Rotation Happened"
            )
            Log.e(
                "RotationGestureDetector",
                "Rotation: " + rotationDetector.angle
            )
        }
    }

    /**
     * Outside edit mode this shows the text tooltip; in edit mode it confirms the pending edit and
     * shows the text controls.
     */
    fun showContainerWithToolTip(paramContext: EditingActivity) {
        if (!paramContext.isInEditMode) {
            showTextToolTip(View.VISIBLE)
            return
        }
        (paramContext.binding.textControlsView).onDoneClicked()
        callBacks!!.showTextControls()
    }

    /**
     * Signed difference; setEditTextXY only tests whether it is zero.
     */
    fun differenceInX(newX: Float, oldX: Float): Float {
        return newX - oldX
    }

    fun differenceInY(newY: Float, oldY: Float): Float {
        return newY - oldY
    }

    /**
     * Implemented by the host to show the text controls after a touch ends in edit mode.
     */
    interface EditTextCallBacks {
        fun showTextControls()
    }

    /**
     * Turns pinch gestures into text-size changes on the host activity.
     */
    inner class ScaleListener : SimpleOnScaleGestureListener() {
        override fun onScale(scaleGestureDetector: ScaleGestureDetector): Boolean {
            if (mView.getTag(R.id.isLock) != "1") {
                // The detector's factor is relative to its previous event, so multiplying builds
                // up the total; e.g. 100 becomes 110 at 1.1, and 480 at 1.1 gives 528, clamped to
                // 499.
                mScaleFactor *= scaleGestureDetector.scaleFactor
                mScaleFactor =
                    max(24f, min(mScaleFactor, 499f)) // clamp font size between 24 and 499
                // A new size is sent only if it changed by more than 0.5 since the last one sent,
                // mode is zoom and the activity is not in save mode.
                if (abs(mScaleFactor - mPreviousScaleFactor) > 0.5) {
                    if (mode == zoom) {
                        if (!(mContext as EditingActivity).isInSaveMode) {
                            mPreviousScaleFactor = mScaleFactor
                            (mContext as EditingActivity).onTextSize(mScaleFactor.roundToInt())
                            mPreviousScaleFactor = mScaleFactor
                        }
                    }
                }
            }
            return true
        }

        /**
         * Pushes the current size to the activity as soon as a pinch starts, then switches to zoom
         * unless mode is rotate or the activity is in save mode.
         */
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            (mContext as EditingActivity).onTextSize(mScaleFactor.roundToInt())
            if (mode != rotate) {
                if (!(mContext as EditingActivity).isInSaveMode) {
                    mode = zoom
                    Log.e("scale", "begin")
                }
            }
            return true
        }

        /**
         * Mode none matches neither move nor zoom, so drags and size changes are ignored until a
         * down or pointer-up event resets mode; in save mode mode is left as it was.
         */
        override fun onScaleEnd(detector: ScaleGestureDetector) {
            zoomInProgress = false
            if (!(mContext as EditingActivity).isInSaveMode) {
                mode = none
                Log.e("scale", "end")
            }
        }
    }
}
