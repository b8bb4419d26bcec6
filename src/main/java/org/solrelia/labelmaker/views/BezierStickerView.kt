/*
 * A sticker that hosts an editable shape: a BezierView placed inside a ConstraintLayout inflated
 * from LayoutStickerBezierBinding. Reading contentView inflates the layout, fills the lateinit
 * bezierView and bezierParent, and wires a BezierView.Callback. The assetPath and stroke setters
 * forward straight to bezierView, so they work only after contentView has been read. When the
 * shape resizes, the aspect-ratio constraint is updated and the sticker is resized with padding.
 * Bitmap export mirrors the shape when the sticker's rotationY is not a multiple of 360.
 */
package org.solrelia.labelmaker.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.intuit.sdp.R
import com.talnoza.BezierView
import com.talnoza.extensions.applySize
import com.talnoza.extensions.bitmap
import com.talnoza.extensions.flip
import com.talnoza.model.Segment
import org.solrelia.labelmaker.databinding.LayoutStickerBezierBinding

class BezierStickerView constructor(
    context: Context,
    attrSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    baseWidth: Float,
    baseHeight: Float
) : StickerView(context, attrSet, defStyleAttr, baseWidth, baseHeight) {

    lateinit var bezierView: BezierView
    lateinit var bezierParent: ConstraintLayout

    /**
     * Segment and edge selection events from bezierView are relayed here; while this is null they
     * are dropped.
     */
    var callback: BezierView.Callback? = null

    var assetPath: String? = null
        set(value) {
            field = value
            // The setter reads bezierView immediately, so contentView must have been read first or
            // the lateinit access throws. Posting defers setSVG to the view's message queue.
            value?.let { assetPath ->
                bezierView.post {
                    bezierView.setSVG(assetPath)
                }
            }
        }


    var strokeWidth: Float = 0f
        set(value) {
            field = value
            // exportStroke is on for any non-zero width; for example, 0f turns it off even though
            // an editable shape still draws the default stroke.
            bezierView.exportStroke = value != 0f
            // A zero width keeps a visible default stroke while the shape is being edited
            if (value == 0f && bezierView.editable) {
                bezierView.strokeWidth = BezierView.DEFAULT_STROKE_WIDTH
            } else {
                bezierView.strokeWidth = value
            }
        }

    var strokeDash: Float = 4f
        set(value) {
            field = value
            bezierView.strokeDash = value
        }

    var strokeSpace: Float = 0f
        set(value) {
            field = value
            bezierView.strokeSpace = value
        }

    var strokeColor: Int = BezierView.DEFAULT_STROKE_COLOR
        set(value){
            field = value
            bezierView.strokeColor = value
        }

    /**
     * Toggled on every call to flipBezierBitmap, so it tracks how many horizontal flips that
     * method has made, as odd or even, and does not reflect rotationY.
     */
    var isShapeFlipped: Boolean = false

    var isShapeFlippedVertically: Boolean = false

    constructor(context: Context, baseWidth: Float, baseHeight: Float) : this (context, null, 0, baseWidth, baseHeight)
    constructor(context: Context, attrSet: AttributeSet?, baseWidth: Float, baseHeight: Float) : this (context, attrSet, 0, baseWidth, baseHeight)

    fun getShapeBounds(): RectF {
        return bezierView.getShapeBounds()


    }


    /**
     * Each read inflates a fresh layout and reassigns bezierView and bezierParent, so a second
     * read repoints these fields to new views.
     */
    override val contentView: View get() {
        LayoutStickerBezierBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            null,
            false
        ).let {
            bezierView = it.bezierView
            bezierParent = it.bezierParent
            bezierView.callback = object : BezierView.Callback() {
                override fun onSegmentSelectionChange(segment: Segment?) {
                    callback?.onSegmentSelectionChange(segment)
                }

                override fun onResize(newW: Int, newH: Int, oldW: Int, oldH: Int) {
                    applyBezierRatio(newW, newH)
                    // Adds _4sdp on each side; for example, a 100×50 shape with _4sdp at 8px gives
                    // a 116×66 sticker.
                    val offset = resources.getDimension(R.dimen._4sdp) * 2

                    setSize(newW + offset, newH + offset)
                }

                override fun onEdgeSelectionChange(segment: Segment?) {
                    callback?.onEdgeSelectionChange(segment)
                }
            }

            return it.root
        }
    }

    fun applyBezierRatio(newW: Int, newH: Int) {
        ConstraintSet().let {
            it.clone(bezierParent)
            // The set is cloned from bezierParent's current constraints, so only bezierView's
            // ratio changes; for example, newW 300 and newH 150 set the ratio "300:150".
            it.setDimensionRatio(bezierView.id, "$newW:$newH")
            it.applyTo(bezierParent)
            bezierView.applySize(0, 0)
        }
    }

    override fun preResize() {
        // postResize does not reset this, so scaleOnResize stays true after the first resize.
        bezierView.scaleOnResize = true
    }


    override fun postResize() {
    }

    fun resizeToWrap(){
        bezierView.resizeToWrap()
    }

    fun getBezierBitmap(): Bitmap {
        // A rotationY of 0 or 360 gives a remainder of 0 and returns the bitmap as drawn. Any
        // other value, such as 180, returns a mirrored copy and also toggles isShapeFlipped.
        return if(rotationY % 360 == 0f)
            bezierView.bitmap
        else{
            flipBezierBitmap()
        }
    }

    fun flipBezierBitmap(): Bitmap{
        isShapeFlipped = !isShapeFlipped
        // Passes an x factor of -1 and the bitmap's centre as the pivot; for example, a 200×100
        // bitmap pivots at (100, 50).
        val flip = bezierView.bitmap.width.toFloat() / 2
        val flop = bezierView.bitmap.height.toFloat() / 2
        return bezierView.bitmap.flip(-1f, 1f, flip, flop)
    }

    fun flipBezierBitmapV(): Bitmap{
        isShapeFlippedVertically = !isShapeFlippedVertically
        // Same as flipBezierBitmap but with a y factor of -1, and it toggles
        // isShapeFlippedVertically instead.
        val flip = bezierView.bitmap.width.toFloat() / 2
        val flop = bezierView.bitmap.height.toFloat() / 2
        return bezierView.bitmap.flip(1f, -1f, flip, flop)
    }

    fun rotateSvg(angle: Float){
        // Rotation is handed to bezierView as is; no flip flag or ratio here is updated.
        bezierView.rotateSvg(angle)
    }

}
