/*
 * Horizontal picker of aspect ratios whose chosen entry reshapes a preview view. onCreateView
 * looks up the views, builds an ItemsAdapter, pads the RecyclerView sideways and registers itself
 * as the adapter's click callback. A click scrolls to that item, and setRatio formats
 * Constants.ratioList[position] into a "w:h" string. It applies that string to mainView through a
 * ConstraintSet and plays the button animation. The cross button returns to HomeActivity's home
 * fragment.
 */
package org.solrelia.labelmaker.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.common.Constants
import org.solrelia.labelmaker.myAdpaters.ItemsAdapter
import org.solrelia.labelmaker.ui.activity.HomeActivity
import org.solrelia.labelmaker.utils.Util

class ScratchFragment : Fragment(), ItemsAdapter.ItemCallbacks {

    private lateinit var itemsRecycler: RecyclerView
    private lateinit var itemsAdapter: ItemsAdapter
    private lateinit var crossBtn: ImageView
    private lateinit var mainView: ConstraintLayout
    private lateinit var mainContainer: ConstraintLayout
    private lateinit var startBtn: Button
    private lateinit var mContext: Context
    /**
     * Index of the last ratio applied by setRatio; starts at 0.
     */
    private var position = 0


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        val rootView = inflater.inflate(R.layout.fragment_scratch, container, false)

        itemsRecycler = rootView.findViewById(R.id.itemsRecycler)
        crossBtn = rootView.findViewById(R.id.crossBtn)
        mainView = rootView.findViewById(R.id.mainView)
        mainContainer = rootView.findViewById(R.id.constraintLayoutScratch)
        startBtn = rootView.findViewById(R.id.startBtn)

        // This context is later cast to HomeActivity by the cross button.
        mContext = container!!.context

        crossBtn.setOnClickListener {
            (mContext as HomeActivity).loadHomeFragment()
        }
        startBtn.setOnClickListener {

        }
        itemsAdapter = ItemsAdapter(mContext)

        val screenWidth = Util.getScreenWidth(mContext) / 2

        // Integer math: a 1080px screen gives 540, and an item width of 200 gives padding 540 -
        // 100 = 440 per side, so the first and last items can reach the centre.
        val padding = (screenWidth) - itemsAdapter.getWidth() / 2

        itemsRecycler.adapter = itemsAdapter
        itemsRecycler.setPadding(padding, 0, padding, 0)
        itemsAdapter.onItemClick = this
        return rootView

    }

    override fun onItemClick(position: Int) {
        itemsRecycler.smoothScrollToPosition(position)
        setRatio(position)
    }

    fun setRatio(position: Int) {
        // A pair of (16, 9) yields "16:9"; position must be a valid index into ratioList and pair
        // must be non-null.
        val ratioSTR = "${Constants.ratioList[position].pair!!.first}:${Constants.ratioList[position].pair!!.second}"
        setConstraints(ratioSTR)
        this.position = position
        val animation: Animation = AnimationUtils.loadAnimation(mContext, R.anim.button)
        mainView.animation = animation
        mainView.startAnimation(animation)
    }

    private fun setConstraints(ratio: String) {
        val set = ConstraintSet()
        // Cloning copies the container's current constraints, so applyTo changes only mainView's
        // ratio.
        set.clone(mainContainer)
        set.setDimensionRatio(R.id.mainView, ratio)
        set.applyTo(mainContainer)
    }
}
