/*
 * Lists the entries of Constants.ratioList as icon-and-name rows and keeps exactly one row
 * highlighted. setEnable moves the highlight: it restores the previously stored row to a grey
 * border and light text, then marks the new row with a blue border and primary-colour text, and
 * stores its views in ivTemp and tvView. The first bind of tempPosition highlights that row. Later
 * taps on a different row move the highlight and report the position through onItemClick.
 */
package org.solrelia.labelmaker.myAdpaters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.common.Constants

class ItemsAdapter(val mContext: Context) : RecyclerView.Adapter<ItemsAdapter.MyViewHolder>() {

    var onItemClick : ItemCallbacks?=null
    var ivTemp: LinearLayout? = null
    var tvView: TextView? = null
    var tempView: View? = null
    /**
     * Starts at -1 so that the very first tap fires the callback, even a tap on row 0.
     */
    private var tempClickPosition = -1

    interface ItemCallbacks{
        fun onItemClick(position: Int)
    }

    /**
     * The row highlighted on its first bind, row 0 by default. After use it becomes 99999, so
     * rebinding that row later does not highlight it again.
     */
    var tempPosition = 0
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView = itemView.findViewById(R.id.icon)
        var iconName: TextView = itemView.findViewById(R.id.iconName)
        var itemChange: LinearLayout = itemView.findViewById(R.id.itemChange)}

    fun getWidth():Int{
        // The _75sdp dimension in pixels, truncated to an Int, plus 2.
        return mContext.resources.getDimension(com.intuit.sdp.R.dimen._75sdp).toInt() + 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.scratch_item, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        if (tempPosition == position) {
            setEnable(holder.itemChange,holder.iconName)
            // A value that matches no realistic position, so the initial highlight happens only
            // once.
            tempPosition = 99999
        }
        // Every ratioList entry must have a non-null image, or the !! throws.
        holder.imageView.setImageResource(Constants.ratioList[position].image!!)
        holder.iconName.text = Constants.ratioList[position].name
        holder.itemView.setOnClickListener {
            // Tapping the row that was last tapped again does nothing. The callback fires only
            // when a different row is tapped.
            if(tempClickPosition != position) {
                setEnable(holder.itemChange, holder.iconName)
                onItemClick?.onItemClick(position)
            }
            // Recorded even on a repeated tap, so tempView and tempClickPosition always refer to
            // the last row tapped.
            tempView= it
            tempClickPosition = position
        }
    }


    fun setEnable(view: LinearLayout,tv:TextView) {
        // Both references are null before the first call, so the first call only highlights the
        // new row and has nothing to restore.
        ivTemp?.setBackgroundResource(R.drawable.layout_border_grey)
        tvView?.setTextColor(ContextCompat.getColor(mContext, R.color.gray_light))
        ivTemp = view
        tvView=tv
        view.setBackgroundResource(R.drawable.layout_border_active_blue)
        tvView?.setTextColor(ContextCompat.getColor(mContext, R.color.newPrimaryColor))

    }

    override fun getItemCount(): Int {
        return Constants.ratioList.size
    }
}
