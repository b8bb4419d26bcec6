/*
 * A horizontal ruler: a RecyclerView of SizeAdapter items whose scroll position becomes a value,
 * shown in sizePercentage and passed to callBacks. Increment and decrement buttons smooth-scroll
 * five items per step. Five items make one unit, and scrolling, setProgress and the buttons all
 * use that factor. A tap moves one step, while a long press starts RptUpdater, which repeats every
 * REP_DELAY ms until the touch ends. The current item and the pressed button live in the top-level
 * position and type, which every RulerView instance shares.
 */
package org.solrelia.labelmaker.editor.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.os.Handler
import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.databinding.RulerViewLayoutBinding
import org.solrelia.labelmaker.logomakerwith.SizeAdapter

class RulerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    private var rootLayout: RulerViewLayoutBinding
    private var mAutoIncrement = false
    private var mAutoDecrement = false
    var callBacks: RulerViewCallBacks? = null
    var bound = 0
    /**
     * Item count for the adapter; the styled attribute at index 0 replaces the default 1027 before
     * the adapter is built.
     */
    var count = 1027

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        rootLayout = RulerViewLayoutBinding.inflate(inflater, this, true)

        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.RulerView, 0, 0)
        try {
            count = ta.getInteger(0, 1027)
        } finally {
            ta.recycle()
        }

        val adapter = SizeAdapter(context, count)
        rootLayout.rulerViewRecyclerView.adapter = adapter
        val mid = 0

        rootLayout.rulerViewRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                position = layoutManager.findFirstCompletelyVisibleItemPosition()

                // Five items per unit, truncated: position 37 gives 7, shown as bound + 7;
                // position -1 (no fully visible item) gives -1/5 = 0.
                val value = -(mid - position) / 5
                if (value >= 0) {
                    rootLayout.sizePercentage.text = "${bound + value} %"
                    callBacks?.getHorizontalRulerValue(bound +value)
                } else {
                    Log.e("textSize", "came")
                    rootLayout.sizePercentage.text = "${0}%"
                    callBacks?.getHorizontalRulerValue(0)
                }
            }
        })

        // Returning false lets the click and long-click listeners still run; lifting or cancelling
        // clears the repeat flag, so RptUpdater stops at its next run.
        rootLayout.increment.setOnTouchListener { v, event ->
            type = INCREMENT_BUTTON
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                if (mAutoIncrement) {
                    mAutoIncrement = false
                }
            }

            false
        }

        // Returning false leaves the long press unconsumed, so the click listener can also fire on
        // release and add one more step.
        rootLayout.increment.setOnLongClickListener { v ->
            type = INCREMENT_BUTTON
            mAutoIncrement = true
            repeatUpdateHandler.post(RptUpdater())
            false
        }

        rootLayout.increment.setOnClickListener { v ->
            type = INCREMENT_BUTTON
            val layoutManager = rootLayout.rulerViewRecyclerView.layoutManager as LinearLayoutManager
            val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            if (lastVisibleItem >= 0) {
                incrementDecrementValue(lastVisibleItem, type)
            }
        }

        rootLayout.decrement.setOnTouchListener { v, event ->
            type = DECREMENT_BUTTON
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                if (mAutoIncrement) {
                    mAutoIncrement = false
                }
            }

            false
        }

        rootLayout.decrement.setOnLongClickListener { v ->
            type = DECREMENT_BUTTON
            // Decrement also sets mAutoIncrement; increment() reads the shared type, so the
            // repeats still scroll backward.
            mAutoIncrement = true
            repeatUpdateHandler.post(RptUpdater())
            false
        }
        rootLayout.decrement.setOnClickListener { v ->
            type = DECREMENT_BUTTON
            val layoutManager = rootLayout.rulerViewRecyclerView.layoutManager as LinearLayoutManager
            val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
            // Requiring at least 5 keeps position - 5 from going below the first item.
            if (firstVisibleItem >= 5) {
                incrementDecrementValue(firstVisibleItem, type)
            }
        }
    }

    /**
     * Scrolls so the ruler reads value: value 20 targets item 100. If that item lies past the last
     * visible one, the visible span is added (first 0, last 10 gives 110), because
     * scrollToPosition only brings a later item to the trailing edge; the extra span moves item
     * 100 toward the leading edge, where onScrolled reads it.
     */
    fun setProgress(value: Int) {
        Log.e("textSize", "${value} RulerView")
        Log.e("rulerView", "setProgress $value")
        val layoutManager = rootLayout.rulerViewRecyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
        val mid = 0
        var pos = (value * 5) + mid

        if (pos > lastVisibleItem) {
            pos += (lastVisibleItem - firstVisibleItem)
        }

        rootLayout.rulerViewRecyclerView.scrollToPosition(pos)
    }

    var mValue = 0

    fun decrement() {
        mValue--
    }

    /**
     * One repeat step. Going up, it uses the last visible item, and going down the first, chosen
     * from the shared type, then scrolls five items. It returns early if no layout manager is
     * attached, and any exception ends only this step.
     */
    fun increment() {
        try {
            if (rootLayout.rulerViewRecyclerView.layoutManager == null) {
                return
            }
            val layoutManager = rootLayout.rulerViewRecyclerView.layoutManager as LinearLayoutManager
            var itemPostion = 0
            if (type == INCREMENT_BUTTON) {
                itemPostion = layoutManager.findLastVisibleItemPosition()
            } else if (type == DECREMENT_BUTTON) {
                itemPostion = layoutManager.findFirstVisibleItemPosition()
            }
            incrementDecrementValue(itemPostion, type)
            mValue++
        } catch (e: Exception) {
            // a failed step is skipped
        }
    }

    /**
     * Each run posts a fresh instance after REP_DELAY ms while the flag is set; once the flag is
     * cleared, nothing is posted and the repeats stop.
     */
    inner class RptUpdater : Runnable {
        override fun run() {
            if (mAutoIncrement) {
                increment()
                repeatUpdateHandler.postDelayed(RptUpdater(), REP_DELAY.toLong())
            } else if (mAutoDecrement) {
                decrement()
                repeatUpdateHandler.postDelayed(RptUpdater(), REP_DELAY.toLong())
            }
        }
    }

    /**
     * Declared after init, but the listeners reach it only after construction, by which time it is
     * set.
     */
    private val repeatUpdateHandler = Handler()

    /**
     * Scrolls five items from position only when the adapter holds more than position + 4 items:
     * with 1027 items, position 1021 passes (1027 > 1025) and scrolls to 1026.
     */
    private fun incrementDecrementValue(position: Int, whichButton: Int) {
        if (rootLayout.rulerViewRecyclerView.adapter?.itemCount!! > 0 &&
                rootLayout.rulerViewRecyclerView.adapter?.itemCount!! > position + 4) {
            when (whichButton) {
                INCREMENT_BUTTON -> rootLayout.rulerViewRecyclerView.smoothScrollToPosition(position + 5)
                DECREMENT_BUTTON -> rootLayout.rulerViewRecyclerView.smoothScrollToPosition(position - 5)
            }
        }
    }

}
