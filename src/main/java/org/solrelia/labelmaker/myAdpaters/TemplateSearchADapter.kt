/*
 * Binds a caller-supplied list of categories. Each row shows an icon, a title, an optional new
 * tag, a horizontal strip filled by a fresh TemplatesCatSubAdapter, and a see-all link. Each bind
 * builds the strip adapter from the category's count and stores both in the adapter's fields, so
 * after any bind those fields hold the latest bound row's values. The logged title and the see-all
 * call go through the category's index into Constants.categories rather than its row position, so
 * every category here must already carry an index.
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

import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.S3ObjectSummary

import java.util.ArrayList

import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.common.Constants
import org.solrelia.labelmaker.common.SpacesItemDecoration
import org.solrelia.labelmaker.templates.models.TemplateCategory
import org.solrelia.labelmaker.ui.activity.HomeActivity
import org.solrelia.labelmaker.utils.EditActivityUtils

/**
 * Shows the given categories. Each row has a horizontal strip of templates from
 * TemplatesCatSubAdapter and a "see all" link, which needs the Activity to be a HomeActivity.
 */
class TemplateSearchADapter(context: Activity, categories: ArrayList<TemplateCategory>) :
    RecyclerView.Adapter<TemplateSearchADapter.MyViewHolder>() {

    var context: Activity

    var firstRun: Boolean = false

    var adapter: TemplatesCatSubAdapter? = null
    var count = 5
    var editActivityUtils: EditActivityUtils

    init {
        this.context = context
        count = 5
        editActivityUtils = EditActivityUtils(this.context as Context)
    }

    var amazonS3Client: AmazonS3Client? = null


    private lateinit var s3ObjList: List<S3ObjectSummary>
    private var categories: ArrayList<TemplateCategory> = categories
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.template_main_item, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {


        // Positions at or past the end of the list leave the holder as it was instead of throwing.
        if (categories.size > 0) {
            if (position < categories.size) {

                val itemModel: TemplateCategory = categories[position]
                holder.imageView.setImageDrawable(null)
                holder.imageView.setImageResource(itemModel.iconId)
                holder.title.text = itemModel.displayName
                // isNew must be non-null; a null value throws here.
                if (!itemModel.isNew!!) {
                    holder.catNewTag.setVisibility(View.GONE)
                } else {
                    holder.catNewTag.setVisibility(View.VISIBLE)
                }
                // index must be non-null and within Constants.categories, since it indexes that
                // list directly.
                val title = Constants.categories[itemModel.index!!].name
                EditActivityUtils(context as Context)

                // A null count throws before the strip adapter is built.
                count = itemModel.count!!

                Log.e("count_of_templates:$title",count.toString())

                adapter = TemplatesCatSubAdapter(context, itemModel, position, count, false)
                holder.recyclerView.setAdapter(adapter)


                // Passes index rather than position, so this row's place in the list does not
                // reach seeAllClick.
                holder.see_all.setOnClickListener {
                    (context as HomeActivity).seeAllClick(
                        itemModel,
                        itemModel.index!!
                    )
                }

            }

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
        var see_all: TextView
        var recyclerView: RecyclerView

        /**
         * Runs once per holder, so the spacing decoration and layout manager are added once and
         * not stacked again on each rebind.
         */
        init {
            val layoutManagerHorizontal: RecyclerView.LayoutManager =
                LinearLayoutManager(context as Context?, RecyclerView.HORIZONTAL, false)
            imageView = view.findViewById(R.id.cat_img)
            catNewTag = view.findViewById(R.id.cat_img_new_tag)
            title = view.findViewById(R.id.cat_tittle)
            see_all = view.findViewById(R.id.see_all)
            recyclerView = view.findViewById(R.id.recyclerTemplateMain)


            // Spacing comes from the sdp library's _2sdp dimension, truncated to whole pixels.
            val spacingInPixels: Int = context.resources.getDimension(com.intuit.sdp.R.dimen._2sdp).toInt()

            recyclerView.addItemDecoration(SpacesItemDecoration(spacingInPixels))
            recyclerView.setLayoutManager(layoutManagerHorizontal)

            // Keeps up to 20 off-screen template views per strip before they go back to the pool.
            recyclerView.setItemViewCacheSize(20)
            recyclerView.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_AUTO
            recyclerView.isDrawingCacheEnabled = true
            // The strip does not join nested scrolling with its parent list.
            recyclerView.setNestedScrollingEnabled(false)


        }
    }

}
