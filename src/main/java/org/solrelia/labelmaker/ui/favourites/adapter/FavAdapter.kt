/*
 * Shows favourite templates as thumbnails, choosing the item layout from the adapter's category
 * string, and lets the user open or unfavourite each one. onCreateViewHolder stores the parent's
 * context and builds Billing and EditActivityUtils, which onBindViewHolder then reads, so binding
 * needs a holder to have been created first. A thumbnail tap is passed to callBack2, which each
 * holder sets to the hosting activity. Confirming a removal edits Constants.favouritesList, saves
 * it with Paper and signals callBacks and the companion's callbackNotify.
 */
package org.solrelia.labelmaker.ui.favourites.adapter

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import io.paperdb.Paper
import java.util.ArrayList
import java.util.Locale
import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.billing.Billing
import org.solrelia.labelmaker.common.Constants
import org.solrelia.labelmaker.common.PermissionHelper
import org.solrelia.labelmaker.templates.models.TemplateCategory
import org.solrelia.labelmaker.ui.activity.HomeActivity
import org.solrelia.labelmaker.ui.favourites.model.FavouriteModel
import org.solrelia.labelmaker.utils.EditActivityUtils

/**
 * favouriteList supplies the rows shown, but removals act on Constants.favouritesList, not on this
 * list.
 */
class FavAdapter(private val category: String, val favouriteList: ArrayList<FavouriteModel>) :
    RecyclerView.Adapter<FavAdapter.ViewHolder>() {
    var callBack2: FavAdaptercallback? = null
    var callBacks: CallbackFavAdapter? = null
    lateinit var billing: Billing
    var editActivityUtils: EditActivityUtils? = null
    var mcontext: Context? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The category is lowercased with Locale.ROOT and stripped of spaces, so "Business Card"
        // matches "businesscard". Checks run in order: a name containing both "businesscard" and
        // "flyer" gets the business layout. Invitation and flyer share one layout, and anything
        // else gets the search item layout.
        val view = if (category.lowercase(Locale.ROOT).replace(" ","").contains("businesscard")) {
            LayoutInflater.from(parent.context)
                .inflate(R.layout.template_cat_detail_business, parent, false)
        } else if (category.lowercase(Locale.ROOT).replace(" ","").contains("invitation")) {
            LayoutInflater.from(parent.context)
                .inflate(R.layout.template_cat_detail_invi, parent, false)
        } else if (category.lowercase(Locale.ROOT).replace(" ","").contains("flyer")) {
            LayoutInflater.from(parent.context)
                .inflate(R.layout.template_cat_detail_invi, parent, false)
        } else {
            LayoutInflater.from(parent.context)
                .inflate(R.layout.search_template_item, parent, false)
        }
        // Each call overwrites the context and helpers with the latest parent's context.
        mcontext=parent.context
        billing = Billing(mcontext!!)
        editActivityUtils = EditActivityUtils(mcontext)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reset first because holders are recycled, so a badge from an earlier row is not left on
        // a row that shows none.
        holder.proIcon.visibility=View.GONE
        if (favouriteList.size > 0) {
            Log.e("iconTag", favouriteList[position].iconTag.toString() + "")
            val category = favouriteList[position].category!!
            Log.e("iconTag", "category: "+category.name+" ----- "+category)
            holder.favIcon.isSelected=true
            val iconTag = favouriteList[position].iconTag
            // Purchased users never see a badge. Otherwise "playtag" shows the video icon and
            // "protag" the pro icon, and any other tag keeps the badge hidden.
            if (billing.isInAppPurchased) holder.proIcon.visibility=View.GONE else if (iconTag == "playtag") playButttonVisible(
                holder
            ) else if (iconTag == "protag") proIconVisible(holder) else if (iconTag == "emptytag") holder.proIcon.visibility=
                View.GONE

            val catPos =favouriteList[position].category_position
            Log.e("thumb_url", "${favouriteList[position].thumb_url}")
            // The placeholder is shown while the image loads and also when loading fails.
            Glide.with(mcontext!!).load(favouriteList[position].thumb_url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder).into(holder.imageView)

            // Because the dialog is not cancelable, it closes only through Yes or No.
            holder.favIcon.setOnClickListener {
                AlertDialog.Builder(mcontext)
                    .setMessage(mcontext!!.getString(R.string.add_fav))
                    .setCancelable(false)
                    .setPositiveButton(mcontext!!.getString(R.string.yes)) { _, _ ->
                        removeFromFavourites(favouriteList[position].thumb_url!!)
                    }
                    .setNegativeButton(mcontext!!.getString(R.string.no), null)
                    .show()
            }

            holder.imageView.setOnClickListener {
                if (it == null) {
                    return@setOnClickListener
                }
                try {
                    // ignore taps within a second of the previous one
                    if (SystemClock.elapsedRealtime() - Constants.mLastClickTime!! < 1000) {
                        return@setOnClickListener
                    }
                    Constants.mLastClickTime = SystemClock.elapsedRealtime()
                    // The context is cast to Activity for the permission helpers, and request code
                    // 11 is what the activity receives back with the permission result.
                    if (PermissionHelper.isReadStorageAllowed(mcontext as Activity)) {
                        if (callBack2 != null) {
                            callBack2!!.onFavitemclick(
                                favouriteList[position].category_position,
                                favouriteList[position].category!!,
                                true,
                                iconTag
                            )
                        }
                    } else {
                        PermissionHelper.requestStoragePermission(
                            mcontext as Activity, 11
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }

    override fun getItemCount(): Int {
        return favouriteList.size
    }

    /**
     * Removes the first entry in Constants.favouritesList whose thumb_url equals the argument,
     * writes the whole list to Paper under "fav_list", then notifies both callbacks, passing the
     * removed entry's catIndex to callbackNotify. break stops after one match, before the loop can
     * index past the shortened list. For example, in a list of 3 with a match at index 1, that
     * entry is removed and the size drops to 2. If nothing matches, nothing is saved or notified.
     */
    private fun removeFromFavourites(thumbnail_url: String) {
        val size = Constants.favouritesList.size
        if (size > 0) {
            for (i in 0 until size) {
                if (Constants.favouritesList[i].thumb_url.equals(thumbnail_url)) {
                    val catIndex = Constants.favouritesList[i].catIndex
                    Constants.favouritesList.removeAt(i)
                    Paper.book().write("fav_list", Constants.favouritesList)
                    if (callBacks != null) {
                        callBacks!!.refreshFavAdapter()
                    }
                    if (callbackNotify != null) {
                        callbackNotify!!.notifyItems(catIndex)
                    }
                    break
                }
            }
        }
    }

    /**
     * Every layout chosen in onCreateViewHolder must contain image, lock and fav_icon ids.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView = view.findViewById(R.id.image)
        var proIcon: ImageView = view.findViewById(R.id.lock)
        var favIcon: ImageView = view.findViewById(R.id.fav_icon)

        init {
            // The context must be a HomeActivity, or creating any holder throws
            // ClassCastException.
            callBack2 = mcontext as HomeActivity
        }
    }

    private fun playButttonVisible(holder: ViewHolder) {
        holder.proIcon.visibility=View.VISIBLE
        holder.proIcon.setImageResource(R.drawable.play_video_icon)
    }

    private fun proIconVisible(holder: ViewHolder) {
        holder.proIcon.visibility=View.VISIBLE
        holder.proIcon.setImageResource(R.drawable.pro_icon)
    }

    interface FavAdaptercallback {
        fun onFavitemclick(
            pos: Int,
            category: TemplateCategory,
            fromTemp: Boolean,
            iconTag: Any?
        )
    }

    interface CallbackNotify {
        fun notifyItems(position: Int)
    }

    interface CallbackFavAdapter {
        fun refreshFavAdapter()
    }

    /**
     * Because callbackNotify lives in the companion object, one listener is shared by every
     * FavAdapter and stays set until it is replaced.
     */
    companion object {
        var callbackNotify: CallbackNotify? = null
    }
}
