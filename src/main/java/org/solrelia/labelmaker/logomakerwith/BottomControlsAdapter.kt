/*
 * Shows a row of control tabs, each an icon and a name, and marks the tab at index by enabling its
 * icon and making its text bold in the primary colour. Clicks do not change index within this
 * class. Every row shares one listener that hands the clicked view to
 * callbackBottomControlsAdapter, which must be set before the first click because the listener
 * dereferences it with !!. Any change of selection comes from outside, through the public index
 * and a rebind.
 */
package org.solrelia.labelmaker.logomakerwith

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.intuit.sdp.R

import org.solrelia.labelmaker.editor.ModelViewControl

class BottomControlsAdapter(
    private val mContext: Context,
    val arrayList: ArrayList<ModelViewControl>
) : RecyclerView.Adapter<BottomControlsAdapter.ViewHolder>() {
    interface CallbackBottomControlsAdapter {
        fun onItemClicked(view: View)
    }

    private val mInflater: LayoutInflater = LayoutInflater.from(mContext)

    var callbackBottomControlsAdapter: CallbackBottomControlsAdapter? = null
    var index = 0
    var clickListener =
        View.OnClickListener { view -> callbackBottomControlsAdapter!!.onItemClicked(view) }

    /**
     * Pixel size of the _75sdp dimension, truncated to Int, plus 2; a 150.6 px dimension gives
     * 152.
     */
    fun getWidth(): Int {
        return mContext.resources.getDimension(R.dimen._75sdp).toInt() + 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView: View = mInflater.inflate(
            org.solrelia.labelmaker.R.layout.item_text_controls_bottom_navigation,
            parent,
            false
        )
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val imageView = holder.imageView
        val image = arrayList[position].image
        // Every item must carry an image resource; a null image throws here.
        imageView.setImageResource(image!!)
        holder.imageView.isEnabled = false
        holder.textView.text = arrayList[position].name
        holder.textView.setTextColor(-0x1)
        if (this.index == position) {
            holder.imageView.isEnabled = true
            holder.textView.setTextColor(
                ContextCompat.getColor(
                    mContext, org.solrelia.labelmaker.R.color.newPrimaryColor
                )
            )
            holder.textView.setTypeface(holder.textView.typeface, Typeface.BOLD)
        } else {
            holder.imageView.isEnabled = false
            holder.textView.setTextColor(
                ContextCompat.getColor(
                    mContext, org.solrelia.labelmaker.R.color.newGrayColor
                )
            )
            // A recycled row may still hold the bold typeface from an earlier bind. Passing NORMAL
            // as setTypeface's style would keep that bold face, so a normal-style typeface is
            // derived from it instead.
            holder.textView.setTypeface(Typeface.create(holder.textView.typeface, Typeface.NORMAL))
        }
        // All rows share one listener, so the callback receives only the clicked view and must
        // work out the position itself.
        holder.itemView.setOnClickListener(clickListener)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var imageView: ImageView = itemView.findViewById(org.solrelia.labelmaker.R.id.icon)
        internal var textView: TextView = itemView.findViewById(org.solrelia.labelmaker.R.id.text)

    }
}
