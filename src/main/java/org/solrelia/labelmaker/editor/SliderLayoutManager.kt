/*
 * Lays out a RecyclerView horizontally, snaps the nearest item into place when a fling ends, and
 * reports which item sits closest to the center once scrolling stops. Attaching to the window
 * installs the snap helper and stores the RecyclerView that onScrollStateChanged and
 * recyclerViewCenterX read. Callers receive the result by setting callback.
 */
package org.solrelia.labelmaker.editor

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

class SliderLayoutManager (context: Context) : LinearLayoutManager(context) {

    init {
        orientation = RecyclerView.HORIZONTAL
    }

    /**
     * Receives the layout position of the centered item. When it is null, nothing is reported.
     */
    var callback: OnItemSelectedListener? = null
    private lateinit var recyclerView: RecyclerView

    interface OnItemSelectedListener {
        fun onItemSelected(layoutPosition: Int)
    }

    /**
     * The layout manager keeps its own reference to the RecyclerView here, and any failure while
     * attaching, such as a null view, is swallowed.
     */
    override fun onAttachedToWindow(view: RecyclerView?) {
        super.onAttachedToWindow(view)
        try {
            recyclerView = view!!
            val helper = LinearSnapHelper()
            helper.attachToRecyclerView(recyclerView)
        } catch (e: Throwable) {
        }
    }

    /**
     * Returns 0, meaning no scroll happens, if orientation has been changed away from horizontal.
     */
    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        return if (orientation == RecyclerView.HORIZONTAL) super.scrollHorizontallyBy(
                dx,
                recycler,
                state
        ) else 0
    }


    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            // -1 means no child has been chosen yet. It stays -1 when there are no children, and
            // then the callback is skipped.
            var newChosenViewVisibleCenterYPos = -1
            val recyclerViewCenterX = recyclerViewCenterX
            // Starting the minimum at the full width means a child whose center lies that far or
            // farther from the middle is never chosen.
            var minDistanceFromCenter = recyclerView.width
            var i = 0
            val len = recyclerView.childCount
            while (i < len) {
                val view = recyclerView.getChildAt(i)
                // Center of the child including its decorations. With left 100 and right 300 this
                // is 100 + 200 / 2 = 200, which lies 340 from a center of 540.
                val childViewCenterX =
                        getDecoratedLeft(view) + (getDecoratedRight(view) - getDecoratedLeft(
                                view
                        )) / 2
                val newDistanceFromCenter = Math.abs(childViewCenterX - recyclerViewCenterX)
                // The strict comparison keeps the earlier child when two children are equally
                // close.
                if (newDistanceFromCenter < minDistanceFromCenter) {
                    minDistanceFromCenter = newDistanceFromCenter
                    newChosenViewVisibleCenterYPos = recyclerView.getChildLayoutPosition(view)
                }
                i++
            }
            if (newChosenViewVisibleCenterYPos != -1) {
                callback?.onItemSelected(newChosenViewVisibleCenterYPos)
            }

        }
    }

    /**
     * This is half the width, in the list's own coordinates. For example, left 0 and right 1080 give 540.
     */
    private val recyclerViewCenterX: Int
        private get() = (recyclerView.right - recyclerView.left) / 2
}
