/*
 * Caches the shape ImageView of one row, found once when the holder is created.
 */
package org.solrelia.labelmaker.myAdpaters

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import org.solrelia.labelmaker.R

class CustomShapeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var ivShape: ImageView = itemView.findViewById(R.id.iv_customImage)

}
