/*
 * Lists shape categories with an icon and a name and keeps the selected position in index. A click
 * selects the row and rebinds the list, so only that row keeps its layout text colour. When the
 * adapter is hosted by EditingActivity, the click also asks it to add shapes for the category
 * title at the same position.
 */
package org.solrelia.labelmaker.logomakerwith

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.editor.EditingActivity
import org.solrelia.labelmaker.editor.ModelViewControl

class ShapeAddAdapter(private val mContext: Context, val arrayList: ArrayList<ModelViewControl>) :
    RecyclerView.Adapter<ShapeAddAdapter.ViewHolder>() {
    private val mInflater: LayoutInflater = LayoutInflater.from(mContext)
    public var index: Int = -1
    /**
     * Titles are looked up by adapter position, so they must follow the order of arrayList; a
     * click on any position past the tenth title throws.
     */
    var catTitles = arrayOf( "Basic", "Shapes", "Business", "Banners", "Elements", "Objects","Ornaments", "Symbols", "Animal", "Halloween")


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = mInflater.inflate(R.layout.cat_item, parent, false)
        return ViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val image = arrayList[position].image
        if (image != null) {
            holder.imageView.setImageResource(image)
        }
        holder.textView.text = arrayList[position].name
        // Non-selected items are recoloured grey; the selected one is given back the colour from
        // the layout.
        if (index!=position){
            holder.textView.setTextColor(mContext.resources.getColor(R.color.greyColorDark))
        } else {
            holder.textView.setTextColor(holder.defaultTextColors)
        }
       holder.itemView.setOnClickListener {
            index=position
           notifyDataSetChanged()
           if (mContext is EditingActivity) {
               mContext.addShape(catTitles[position],position)
           }
        }
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var imageView: ImageView = itemView.findViewById(R.id.icon)
        internal var textView: TextView = itemView.findViewById(R.id.logo_text)
        /**
         * Read once from the freshly inflated layout, before any recolouring, so a recycled holder
         * that was greyed can get its original colours back.
         */
        internal val defaultTextColors = textView.textColors

    }
}
