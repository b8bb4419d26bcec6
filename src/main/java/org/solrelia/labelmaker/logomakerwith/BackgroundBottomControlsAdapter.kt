/*
 * Shows a row of controls, each with an icon and a name, and keeps one selected index. Binding the
 * selected row highlights its text and shows its attached control view, while each other bound row
 * greys its text and hides its view. A click stores that row's position and rebinds the whole
 * list, so the earlier selection loses its highlight and its view is hidden.
 */
package org.solrelia.labelmaker.logomakerwith

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.editor.ModelViewControl

class BackgroundBottomControlsAdapter(private val mContext: Context, val arrayList: ArrayList<ModelViewControl>) :
    RecyclerView.Adapter<BackgroundBottomControlsAdapter.ViewHolder>() {
    /**
     * -1 means no selection, so at first every bound row's control view is hidden.
     */
    var index = -1
    private val mInflater: LayoutInflater

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            mInflater.inflate(R.layout.item_text_controls_bottom_navigation, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // If the image load runs out of memory, the error is swallowed, the icon is left unchanged
        // and binding continues with the text.
        try {
            Glide.with(mContext).load(arrayList[position].image).diskCacheStrategy(
                DiskCacheStrategy.ALL
            ).into(holder.imageView)
        } catch (e: OutOfMemoryError) {
        }
        holder.textView.text = arrayList[position].name
        holder.textView.setTextColor(-0x1)
        if (index == position) {
            holder.textView.setTextColor(mContext.resources.getColor(R.color.theme_primary))
            val controlView = arrayList[position].view
            controlView?.visibility = View.VISIBLE
        } else {
            holder.textView.setTextColor(mContext.resources.getColor(R.color.greyColorDark))
            val controlView = arrayList[position].view
            controlView?.visibility = View.GONE
        }
        holder.itemView.setOnClickListener {
            // The position captured at bind time becomes the selection; notifyDataSetChanged
            // rebinds every row so the old one is cleared.
            index = position
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var imageView: ImageView = itemView.findViewById(R.id.icon)
        internal var textView: TextView = itemView.findViewById(R.id.text)

    }

    init {
        mInflater = LayoutInflater.from(mContext)
    }
}
