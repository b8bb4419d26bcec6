/*
 * Supplies a long strip of point views with no data, so binding does nothing and only the item
 * count and view type matter. Every fifth position, starting at 0, uses the blue layout and the
 * rest the gray one, so positions 0, 5 and 10 are blue.
 */
package org.solrelia.labelmaker.logomakerwith

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.utils.Util

class RotationAdapter(mContext: Context) :
    RecyclerView.Adapter<RotationAdapter.ViewHolder>() {
    private val mInflater: LayoutInflater = LayoutInflater.from(mContext)
    var context: Context = mContext

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var inflate: View? = null
        when (viewType) {
            0 -> inflate =
                mInflater.inflate(R.layout.rotation_point_view_blue, parent, false)
            1 -> inflate =
                mInflater.inflate(R.layout.rotation_point_view_gray, parent, false)
        }
        // getItemViewType returns only 0 or 1, so one of the two branches always inflates a view.
        return ViewHolder(inflate!!)
    }

    override fun getItemViewType(position: Int): Int {
        return if (position % 5 == 0) 0 else 1
    }

    override fun getItemCount(): Int {
        // The count depends on screen width: 720 or less gives 749, 721 to 1399 gives 750, and
        // 1400 or more gives 751.
        return if (Util.getScreenWidth(context) <= 720) 749 else if (Util.getScreenWidth(
                context
            ) < 1400
        ) 750 else 751
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {}

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
