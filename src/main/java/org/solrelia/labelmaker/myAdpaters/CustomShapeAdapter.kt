/*
 * A RecyclerView adapter for a fixed grid of ten shape drawables. Each row is inflated from
 * rv_custom_item, shows its drawable through CustomShapeHolder, and reports taps to the hosting
 * CustomShape activity.
 */
package org.solrelia.labelmaker.myAdpaters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.ui.activity.CustomShape

class CustomShapeAdapter(var context: Context) : RecyclerView.Adapter<CustomShapeHolder>() {
    /**
     * The array order fixes the number reported on tap. For example, ic_circle is reported as 1
     * and custome_shape4 as 10.
     */
    var listItem: Array<Int> = arrayOf(
        R.drawable.ic_circle,
        R.drawable.ic_oval,
        R.drawable.custom_shape5,
        R.drawable.custom_shape6,
        R.drawable.custom_shape7,
        R.drawable.custom_shape8,
        R.drawable.custom_shape9,
        R.drawable.custom_shape10,
        R.drawable.ic_rectangal,
        R.drawable.custome_shape4,
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomShapeHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.rv_custom_item, parent, false)
        return CustomShapeHolder(view)
    }

    override fun onBindViewHolder(holder: CustomShapeHolder, position: Int) {
        holder.ivShape.setImageResource(listItem[position])
        // The index passed on is 1-based: the third row (position 2) passes 3. The context must be
        // a CustomShape, or the cast throws a ClassCastException on tap.
        holder.itemView.setOnClickListener { (context as CustomShape).onCustomShapeClick(position + 1) }
    }

    override fun getItemCount(): Int {
        return listItem.size
    }


}
