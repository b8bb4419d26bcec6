/*
 * Lists each given category as a row with its title, a new tag, a horizontal strip of templates
 * and a see-all link that calls HomeActivity.seeAllClick with the row position. Binding writes the
 * position into the category's index and reads titles from Constants.categories at that same
 * position, so the given list is expected to line up with that global list. All inner strips share
 * one recycled view pool owned by the adapter. Binding failures are caught inside onBindViewHolder
 * instead of reaching RecyclerView.
 */
package org.solrelia.labelmaker.myAdpaters

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.common.Constants
import org.solrelia.labelmaker.templates.models.TemplateCategory
import org.solrelia.labelmaker.ui.activity.HomeActivity
import org.solrelia.labelmaker.utils.EditActivityUtils

class TemplatesCatsAdapter(context: Activity, categories: ArrayList<TemplateCategory>) :
    RecyclerView.Adapter<TemplatesCatsAdapter.MyViewHolder>() {

    var context: Activity

    lateinit var  adapter: TemplatesCatSubAdapter

    var count = 5
    var editActivityUtils: EditActivityUtils

    init {
        this.context = context
        editActivityUtils = EditActivityUtils(this.context as Context)
    }

    private var categories: ArrayList<TemplateCategory> = categories
    /**
     * One pool for all rows, so a template view scrolled out of one strip can be reused by another
     * strip instead of being inflated again.
     */
    val viewPool = RecyclerView.RecycledViewPool()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.template_main_item, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // Any exception while binding is caught and logged. The row's template strip and see-all
        // action are cleared so no earlier category's content remains.
        try {
            val itemModel: TemplateCategory = categories[position]
            // Overwrites the index on the caller's object, so the change is seen by anything else
            // holding the same TemplateCategory.
            itemModel.index = position

            holder.imageView.setImageDrawable(null)
            // The category icon stays hidden in this list.
            holder.imageView.setVisibility(View.GONE)
            // If Constants.categories is shorter than the given list, later rows throw here, and
            // the catch below handles it.
            val title = Constants.categories[position].displayName
            holder.title.text = title

            if (itemModel.isNew!!) {
                holder.catNewTag.setVisibility(View.VISIBLE)
            } else {
                holder.catNewTag.setVisibility(View.GONE)
            }
            val title1 = Constants.categories[position].name

            // A null name throws here.
            if (itemModel.name!!.lowercase(Locale.ROOT).contains("trending")) {
                Log.e("trend 1", itemModel.orderArray?.getOrNull(position).toString())
            }

            // A null count throws; the count field keeps whatever the latest successful bind
            // stored.
            count = itemModel.count!!

            Log.e("count_of_templates:$title1",count.toString())

            // Builds a new strip adapter on every bind. The cast fails if the strip's context is
            // not an Activity, and that failure also lands in the catch.
            holder.recyclerView.setAdapter(TemplatesCatSubAdapter(holder.recyclerView.context as Activity,itemModel,position,count,false))
            holder.recyclerView.setRecycledViewPool(viewPool);
            holder.seeAll.setOnClickListener {
                (context as HomeActivity).seeAllClick(
                    itemModel,
                    position
                )
            }

        } catch (e: Exception) {
            // Only Exception subclasses are caught; Errors still propagate.
            Log.e("TemplatesCatsAdapter", "Failed to bind category at $position", e)
            holder.recyclerView.setAdapter(null)
            holder.seeAll.setOnClickListener(null)
        }
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class MyViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        var imageView: ImageView
        var catNewTag: ImageView
        var title: TextView
        var seeAll: TextView
        var recyclerView: RecyclerView
        var trendingImg: ImageView

        /**
         * The horizontal layout manager is created and set once per holder, not once per bind.
         */
        init {
            val layoutManagerHorizontal: RecyclerView.LayoutManager =
                LinearLayoutManager(context as Context?, RecyclerView.HORIZONTAL, false)
            imageView = view.findViewById(R.id.cat_img)
            catNewTag = view.findViewById(R.id.cat_img_new_tag)
            title = view.findViewById(R.id.cat_tittle)
            seeAll = view.findViewById(R.id.see_all)
            recyclerView = view.findViewById(R.id.recyclerTemplateMain)
            trendingImg = view.findViewById(R.id.trendingImg)
            recyclerView.setLayoutManager(layoutManagerHorizontal)


        }
    }

}
