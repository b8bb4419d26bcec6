/*
 * Binds the names of a list of ModelViewControl items into a RecyclerView, drawing the row at
 * index in the primary colour and bold and every other row in gray at normal weight. A click on
 * any row is passed as its View to a CallBackControlsAdapter, which must be assigned before the
 * first click. Construction makes the first control's view visible, so arrayList must not be
 * empty.
 */
package org.solrelia.labelmaker.editor.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.intuit.sdp.R

import java.util.ArrayList

import org.solrelia.labelmaker.editor.ModelViewControl

class ControlsAdapter(
    private val mContext: Context,
    val arrayList: ArrayList<ModelViewControl>,
    val count: Int
) : RecyclerView.Adapter<ControlsAdapter.ViewHolder>() {
    private val mInflater: LayoutInflater
    /**
     * Position drawn as selected; rows already on screen keep their old style until the adapter is
     * notified to rebind.
     */
    var index = 0
    var currentView: View?
    var callBackControlsAdapter: CallBackControlsAdapter? = null

    fun getWidth(): Int {
        // Converts 110 sdp to pixels, truncated to Int.
        return mContext.resources.getDimension(R.dimen._110sdp).toInt()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            mInflater.inflate(
                org.solrelia.labelmaker.R.layout.gradient_view_layout,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textView.text = arrayList[position].name
        holder.textView.setTextColor(Color.WHITE)
        if (index == position) {
            holder.textView.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    org.solrelia.labelmaker.R.color.newPrimaryColor
                )
            )
            holder.textView.setTypeface(holder.textView.typeface, Typeface.BOLD)
        } else {
            holder.textView.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    org.solrelia.labelmaker.R.color.newGrayColor
                )
            )
            // Typeface.create with NORMAL clears the bold a recycled row may still carry from an
            // earlier binding.
            holder.textView.setTypeface(Typeface.create(holder.textView.typeface, Typeface.NORMAL))
        }
        holder.itemView.setOnClickListener(clickListener)
    }

    override fun getItemCount(): Int {
        return count
    }

    var clickListener: View.OnClickListener =
        View.OnClickListener { view -> callBackControlsAdapter!!.onItemClicked(view) }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var textView: TextView

        init {
            textView = itemView.findViewById(org.solrelia.labelmaker.R.id.textGradient)
        }
    }

    interface CallBackControlsAdapter {
        fun onItemClicked(view: View)
    }

    init {
        currentView = arrayList[0].view
        if (currentView != null) {
            currentView!!.visibility = View.VISIBLE
        }
        mInflater = LayoutInflater.from(mContext)
    }
}
