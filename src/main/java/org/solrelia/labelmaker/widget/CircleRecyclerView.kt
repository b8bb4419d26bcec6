package org.solrelia.labelmaker.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView whose ItemViewMode places every child after each layout and scroll (e.g. on an
 * arc). With center force, the child nearest the centre settles into the centre when a scroll
 * stops; with loop, a scroll that reaches one end of the list carries on from the other end.
 */
class CircleRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var viewMode: ItemViewMode? = null
    private var snapHelper: LinearSnapHelper? = null
    private var needLoop = false

    fun setViewMode(mode: ItemViewMode) {
        viewMode = mode
        requestLayout()
    }

    fun setNeedCenterForce(needCenterForce: Boolean) {
        if (needCenterForce && snapHelper == null) {
            snapHelper = LinearSnapHelper().also { it.attachToRecyclerView(this) }
        } else if (!needCenterForce && snapHelper != null) {
            snapHelper!!.attachToRecyclerView(null)
            snapHelper = null
        }
    }

    fun setNeedLoop(needLoop: Boolean) {
        this.needLoop = needLoop
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        applyViewMode()
    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        applyViewMode()
        val count = adapter?.itemCount ?: 0
        val manager = layoutManager ?: return
        if (!needLoop || count == 0) return
        val horizontal = manager.canScrollHorizontally()
        val delta = if (horizontal) dx else dy
        val canGoOn = if (horizontal) canScrollHorizontally(delta) else canScrollVertically(delta)
        if (delta == 0 || canGoOn) return
        stopScroll()
        if (manager !is LinearLayoutManager || childCount == 0) {
            scrollToPosition(if (delta > 0) 0 else count - 1)
            return
        }
        // The list lands a pixel short of the other end, so a scroll back that way can reach the
        // end and loop again.
        if (delta > 0) {
            manager.scrollToPositionWithOffset(0, -1)
        } else {
            val child = getChildAt(0)
            val space = if (horizontal) width - paddingLeft - paddingRight else height - paddingTop - paddingBottom
            val itemSize = if (horizontal) manager.getDecoratedMeasuredWidth(child) else manager.getDecoratedMeasuredHeight(child)
            manager.scrollToPositionWithOffset(count - 1, space - itemSize + 1)
        }
    }

    private fun applyViewMode() {
        val mode = viewMode ?: return
        for (i in 0 until childCount) {
            mode.applyToView(getChildAt(i), this)
        }
    }
}
