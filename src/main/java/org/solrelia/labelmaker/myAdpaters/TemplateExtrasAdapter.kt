/*
 * Shows the card-maker categories kept in Constants as icon-and-title rows and sends a tapped row
 * to HomeActivity.seeAllClick. Binding changes the shared TemplateCategory entry: its name comes
 * from the parallel folder list and its index from the row position. The tap handler then passes
 * that same object and position on. One click timestamp on the adapter debounces taps across all
 * rows.
 */
package org.solrelia.labelmaker.myAdpaters

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.common.Constants
import org.solrelia.labelmaker.templates.models.TemplateCategory
import org.solrelia.labelmaker.ui.activity.HomeActivity
import org.solrelia.labelmaker.utils.EditActivityUtils

/**
 * Shows every entry of Constants.categoriesCardMakersS3 as an icon and title. Tapping one goes
 * through HomeActivity.seeAllClick, so the Activity passed in must be a HomeActivity.
 */
class TemplateExtrasAdapter(context: Activity) : RecyclerView.Adapter<TemplateExtrasAdapter.MyViewHolder>() {

    var context: Activity
    var count = 2
    var editActivityUtils: EditActivityUtils

    init {
        this.context = context
        count = 2
        editActivityUtils = EditActivityUtils(this.context as Context)
    }

    /**
     * Shared by every row, so a tap on one row also blocks taps on any other row for the next 1200
     * ms.
     */
    private var mLastClickTime: Long = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.template_extras_adapter, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {


        // categoriesCardMakersS3Folders is read at the same position, so it needs at least as many
        // entries as categoriesCardMakersS3 or binding throws.
        val itemModel: TemplateCategory = Constants.categoriesCardMakersS3[position]
        itemModel.name = Constants.categoriesCardMakersS3Folders[position]
        itemModel.index = position

        holder.imageView.setImageDrawable(null)
        holder.imageView.setImageResource(itemModel.iconId)
        // Throws if the entry's displayName is null.
        val title: String = Constants.categoriesCardMakersS3[position].displayName!!
        holder.textView.text = title

        Log.e("count_of_templates:$title", count.toString())

        holder.itemView.setOnClickListener {
            // Ignore clicks that come within 1200 ms of the previous one
            if (SystemClock.elapsedRealtime() - mLastClickTime > 1200) {
                (context as HomeActivity).seeAllClick(itemModel, position)
            }
            // The time is stored even for ignored taps, so the window runs from the previous tap,
            // not the last accepted one. For example, taps at 0, 1000 and 2000 ms open the
            // category only once.
            mLastClickTime = SystemClock.elapsedRealtime()
        }
    }

    override fun getItemCount(): Int {
        return Constants.categoriesCardMakersS3.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView
        var textView: TextView

        init {

            imageView = view.findViewById(R.id.image)
            textView = view.findViewById(R.id.text)

        }
    }
}
