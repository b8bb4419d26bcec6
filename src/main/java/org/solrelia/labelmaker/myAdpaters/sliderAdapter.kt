/*
 * Shows a list of SliderDataModel entries in a RecyclerView, one item_slider row per entry.
 * onCreateViewHolder inflates a row, and the ViewHolder looks up its two text views and its image
 * once. onBindViewHolder then fills those views from the entry at the bound position. Subclasses
 * must supply load(), which nothing here calls.
 */
package org.solrelia.labelmaker.myAdpaters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.templates.models.SliderDataModel

abstract class sliderAdapter (

    var context: Context,
    var newAssetsList: ArrayList<SliderDataModel>

) :
    RecyclerView.Adapter<sliderAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed only so the row's layout params resolve.
        val itemLayout =
            LayoutInflater.from(parent.context).inflate(R.layout.item_slider, parent, false)
        return ViewHolder(itemLayout)
    }

    abstract fun load()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // main fills tv1 and main3 fills tv0, so the field order does not match the view order;
        // imgpath is set as a drawable resource id.
        holder.tv1.text = newAssetsList[position].main
        holder.tv0.text = newAssetsList[position].main3
        holder.image.setImageResource(newAssetsList[position].imgpath)

    }

    override fun getItemCount(): Int {
        // The count is read from the list each time, so it always matches the list's current size.
        return newAssetsList.size

    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


        internal var tv1: TextView = itemView.findViewById(R.id.tv1)
        internal var tv0: TextView = itemView.findViewById(R.id.tv0)
        internal var image: ImageView = itemView.findViewById(R.id.imageslide)

    }

}
