/*
 * Inflates a layout holding a looping, center-snapping horizontal CircleRecyclerView fed by a
 * RotationAdapter, plus a degree label. Screen width picks the item view mode sizes, the starting
 * index, and whether partly visible items count as visible. Each scroll turns the first visible
 * adapter position into a degree value, shows it and sends it to callBacks. setProgress goes the
 * other way, turning a degree into a target position relative to the same base index that init
 * scrolls to.
 */
package org.solrelia.labelmaker.editor.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.logomakerwith.RotationAdapter
import org.solrelia.labelmaker.utils.Util
import org.solrelia.labelmaker.widget.CircleRecyclerView
import org.solrelia.labelmaker.widget.CircularHorizontalBTTMode
import org.solrelia.labelmaker.widget.ItemViewMode

/**
 * This view provides a circular scale view which can be used for rotation
 */
class CircularRulerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {


    /**
     * Rewritten on every scroll with the degree value and a degree sign.
     */
    lateinit var sizeDegree: TextView
    private lateinit var mItemViewMode: ItemViewMode
    private lateinit var mLayoutManager: LinearLayoutManager
    private var mCircleRecyclerView: CircleRecyclerView? = null
    private var rootLayout: View? = null
    /**
     * Gets each degree value computed in onScrolled; null skips notification.
     */
    var callBacks: CircularRulerViewCallBacks? = null
    /**
     * Its item count fixes the base index used by init and setProgress, so both must use the same
     * formula.
     */
    val adapter = RotationAdapter(context)

    init {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        rootLayout = inflater.inflate(R.layout.circular_ruler_view_layout, this, true)
        mCircleRecyclerView = findViewById(R.id.circle_rv)
        sizeDegree = findViewById(R.id.sizeDegree)
        // Item view mode, which tells the layout manager what transformations to apply
        mItemViewMode =
            if (Util.getScreenWidth(context) <= 720) CircularHorizontalBTTMode(
                Util.getScreenWidth(context) / 7f,
                false,
                (Util.getScreenWidth(context) / 1.5).toInt()
            )
            else if (Util.getScreenWidth(context) < 1000) CircularHorizontalBTTMode(
                Util.getScreenWidth(context) / 7f,
                false,
                Util.getScreenWidth(context) / 3
            )
            else if (Util.getScreenWidth(context) < 1400) CircularHorizontalBTTMode(
                Util.getScreenWidth(context) / 7f,
                false,
                (Util.getScreenWidth(context) / 3.5).toInt()
            )
            else CircularHorizontalBTTMode(
                Util.getScreenWidth(context) / 7f,
                false,
                (Util.getScreenWidth(context) / 5)
            )


        // Standard Linear Layout Manager
        mLayoutManager = LinearLayoutManager(
            context,
            RecyclerView.HORIZONTAL,
            false
        )
        mCircleRecyclerView?.layoutManager = mLayoutManager

        mCircleRecyclerView?.setViewMode(mItemViewMode)

        // Determine if we need to scroll to the center
        mCircleRecyclerView?.setNeedCenterForce(true)

        // Determine if we need to loop our contents
        mCircleRecyclerView?.setNeedLoop(true)
        // Base index is half the item count minus 15 on screens 1400 wide or more, minus 14
        // otherwise; with 720 items and a 1080-wide screen it is 346.
        val saveIndex =
            if (Util.getScreenWidth(context) >= 1400) (adapter.itemCount / 2) - 15
            else if (Util.getScreenWidth(context) <= 720) (adapter.itemCount / 2) - 14
            else (adapter.itemCount / 2) - 14

        // Attach adapter
        mCircleRecyclerView?.setAdapter(adapter)

        // Scroll to the initial position
        mCircleRecyclerView?.scrollToPosition(saveIndex)


        mCircleRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val manager = recyclerView.layoutManager as LinearLayoutManager

                // Wider screens use the first partly visible item, narrower ones the first fully
                // visible; the latter gives RecyclerView.NO_POSITION (-1) when none is fully
                // shown, which yields -361.
                val firstPos =
                    if (Util.getScreenWidth(context) > 720) manager.findFirstVisibleItemPosition()
                    else manager.findFirstCompletelyVisibleItemPosition()
                val temp = firstPos
                // Equals firstPos - 360: position 400 gives 40, position 300 gives -60.
                val vall = -(360 - temp)
                sizeDegree.text = "$vall\u00B0"
                // Fires on every onScrolled call, so repeated values reach the callback during one
                // fling.
                callBacks?.getCircularRulerValue(vall)


            }
        })

    }

    /**
     * @param vall rotation in degrees, taken modulo 360
     */
    fun setProgress(vall: Int) {
        Log.e("ruler", "before=$vall")
        var valu = vall
        // Kotlin's % keeps the sign of the dividend: 725 becomes 5, -370 becomes -10, so valu
        // stays within -359..359.
        valu %= 360
        Log.e("ruler", "after=$valu")

        if (Math.abs(valu) > 360) {
            return
        } else {
            if (valu < -360 || valu > 360) throw IllegalArgumentException("Enter value greater or equal to zero")

            val manager = mCircleRecyclerView?.layoutManager as LinearLayoutManager

            // Same width rule as onScrolled, so the visible range matches how the displayed value
            // is read.
            val firstCompletelyVisibleItemPosition =
                if (Util.getScreenWidth(context) > 720) manager.findFirstVisibleItemPosition()
                else manager.findFirstCompletelyVisibleItemPosition()
            val lastCompletelyVisibleItemPosition =
                if (Util.getScreenWidth(context) > 720) manager.findLastVisibleItemPosition()
                else manager.findLastCompletelyVisibleItemPosition()

            // Width of the visible span in positions, used to push forward scrolls further.
            val diff = lastCompletelyVisibleItemPosition - firstCompletelyVisibleItemPosition

            val saveIndex =
                if (Util.getScreenWidth(context) >= 1400) (adapter.itemCount / 2) - 15
                else if (Util.getScreenWidth(context) <= 720) (adapter.itemCount / 2) - 14
                else (adapter.itemCount / 2) - 14

            // Offset from the base index; base 346 and valu 30 give 376.
            val indexGeneric = saveIndex + valu
            // A target past the last visible item is advanced by diff before scrolling; otherwise
            // the target position is scrolled to as is.
            if (indexGeneric > lastCompletelyVisibleItemPosition) {
                mCircleRecyclerView?.scrollToPosition(indexGeneric + diff)
            } else {
                mCircleRecyclerView?.scrollToPosition(indexGeneric)
            }

        }


    }
}
