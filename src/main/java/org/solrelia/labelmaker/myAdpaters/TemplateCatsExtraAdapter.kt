/*
 * Shows every template category except the first two as a tinted tile with its name, in a
 * RecyclerView hosted by HomeActivity. Row position p maps to categories[p + 2]. A click passes
 * that category and its list index to HomeActivity.seeAllClick, filtered by a 1200 ms debounce
 * that all rows share through mLastClickTime.
 */
package org.solrelia.labelmaker.myAdpaters

import android.app.Activity
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.templates.models.TemplateCategory
import org.solrelia.labelmaker.ui.activity.HomeActivity

class TemplateCatsExtraAdapter(var context: Activity, categories: ArrayList<TemplateCategory>) :
    RecyclerView.Adapter<TemplateCatsExtraAdapter.MyViewHolder>() {
    private var mLastClickTime: Long = 0
    private val categories: ArrayList<TemplateCategory>

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView
        var textView: TextView

        init {
            imageView = view.findViewById(R.id.image_bg)
            textView = view.findViewById(R.id.text)
        }
    }

    init {
        this.categories = categories
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.template_cats_extras_adapter, parent, false)
        return MyViewHolder(view)
    }

    // The first two categories are shown elsewhere, so items are offset by two
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        try {
            val ct: TemplateCategory = categories[position + 2]
            holder.imageView.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.newPrimaryColor
                )
            )
            holder.textView.text = categories[position + 2].displayName
            holder.itemView.setOnClickListener {
                // mLastClickTime is updated on every tap, accepted or not, so each tap restarts
                // the window. With taps at 0, 1000 and 2100 ms only the first runs, because each
                // later gap is under 1200 ms.
                if (SystemClock.elapsedRealtime() - mLastClickTime > 1200) {
                    (context as HomeActivity).seeAllClick(ct, position + 2)
                }
                mLastClickTime = SystemClock.elapsedRealtime()
            }
        } catch (e: Throwable) {
        }
    }

    override fun getItemCount(): Int {
        // Two fewer than the list size; with five categories, rows 0 to 2 show indices 2 to 4.
        return categories.size - 2
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
