/*
 * Binds one row per entry of Constants.colorArray, where positions 0, 2 and 4 are actions (no
 * colour, eye dropper, picker) and every other position is a colour swatch. Swatches tint their
 * image with the parsed colour and get a highlighted background when they match selection. Clicks
 * report through callBack: the no-colour slot sends Color.TRANSPARENT and swatches send their
 * colour, both also moving selection, while dropper and picker only notify. setSelection rebinds
 * every row so the highlight moves.
 */
package org.solrelia.labelmaker.editor.view

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.common.Constants

class ColorsAdapter : RecyclerView.Adapter<ColorsAdapter.ViewHolder>() {
    /**
     * Starts at 0, the no-colour slot, whose branch never draws a highlight, so no swatch is
     * highlighted at first.
     */
    private var selection = 0
    var callBack: ColorCallbacks? = null

    interface ColorCallbacks {
        fun onColor(fontColor: Int)
        fun oncolorPicker()

        fun onEyeDropperClicked()

    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var imageView: ImageView
        lateinit var  rl:RelativeLayout

        init {
            imageView = view.findViewById(R.id.color_img)
            rl = view.findViewById(R.id.bg_image)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_color, parent, false)
        )
    }

    fun setSelection(pos:Int){
        selection=pos
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Non-recyclable holders keep a swatch's highlight background from being reused by an
        // action row, whose branch never resets rl.
        holder.setIsRecyclable(false)

        when(position){
            0->{
                holder.imageView.setImageResource(R.drawable.null_icon)
            }
            2->{
                holder.imageView.setImageResource(R.drawable.color_dropper_icon)
            }
            4->{
                holder.imageView.setImageResource(R.drawable.color_picker_icon)
            }
            else->{
                if(position==selection){
                    holder.rl.setBackgroundResource(R.drawable.blue_shape)
                }else{
                    holder.rl.setBackgroundResource(R.color.transparent)
                }
                // Color.parseColor throws IllegalArgumentException for an unparseable entry;
                // entries at 0, 2 and 4 are never parsed.
                holder.imageView.setColorFilter(Color.parseColor(Constants.colorArray[position]))
            }
        }

        // The listener captures this bind's position, which stays correct because setSelection
        // rebinds all rows.
        holder.itemView.setOnClickListener {
            Log.e("color ","$position")

            when(position){
                0->{
                    setSelection(position)
                    callBack?.onColor(Color.TRANSPARENT)
                }
                2->{
                    callBack?.onEyeDropperClicked()
                }
                4->{
                    callBack?.oncolorPicker()
                }
                else->{
                    setSelection(position)
                    callBack?.onColor(Color.parseColor(Constants.colorArray[position]))
                }
            }

        }
    }

    override fun getItemCount(): Int {
        // The count includes the three action slots, so colorArray needs entries at those indexes
        // even though they are not parsed.
        return Constants.colorArray.size
    }
}
