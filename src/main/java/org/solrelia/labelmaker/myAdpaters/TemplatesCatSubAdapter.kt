/*
 * Feeds a RecyclerView with template thumbnails for one TemplateCategory. It picks a layout for
 * each kind of category and marks each item as free, locked or play-to-unlock. It also tracks
 * favourites. onBindViewHolder builds each thumbnail URL through S3Utils from the category's
 * orderArray and one of several Constants folder lists, then passes the same values to
 * templateClick and to the favourite listener. Favourite state lives in urlList, which is shared
 * by the whole adapter, rebuilt by holders from Constants.favouritesList and read by
 * setFavSelection during binding. Item clicks go to HomeActivity once read-storage permission is
 * held; otherwise the choice is parked in Constants and permission is requested.
 */
package org.solrelia.labelmaker.myAdpaters

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import java.util.Locale
import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.billing.Billing
import org.solrelia.labelmaker.common.Constants
import org.solrelia.labelmaker.common.PermissionHelper
import org.solrelia.labelmaker.common.PrefManager
import org.solrelia.labelmaker.templates.models.TemplateCategory
import org.solrelia.labelmaker.ui.activity.HomeActivity
import org.solrelia.labelmaker.utils.S3Utils
import org.solrelia.labelmaker.utils.Util
import org.solrelia.labelmaker.widget.ext.loadThumbnail

/**
 * count is the number of items shown and also the base of the fifty-percent free split. cat_index
 * picks the folder name from Constants.categories for ordinary categories. seeAll switches
 * onCreateViewHolder to the detail layouts.
 */
class TemplatesCatSubAdapter(
    private val context: Activity,
    private val category: TemplateCategory,
    private val cat_index: Int,
    private val count: Int,
    private val seeAll: Boolean
) :
    RecyclerView.Adapter<TemplatesCatSubAdapter.MyViewHolder>() {

    private val tag = "SubCategoryAdapter"
    /**
     * Purchase state is read through isInAppPurchased on every bind, so a purchase shows up as
     * items are rebound.
     */
    private val billing = Billing.getInstance(context)
    /**
     * Firebase Remote Config instance whose fetch settings are set again from each holder's init
     * block.
     */
    var mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
    var prefManager = PrefManager.getInstance()
    /**
     * Thumbnail URLs of every favourite. All holders share this list because MyViewHolder is an
     * inner class; refreshURLState fills it and setFavSelection reads it.
     */
    var urlList = arrayListOf<String>()
    /**
     * Holds the folder chosen by the last ordinary or trending bind. It keeps that value between
     * binds and is passed on to templateClick.
     */
    var catName = "Business"

    /**
     * Holds the thumbnail, the badge whose tag string records the lock state chosen at bind time,
     * and the favourite toggle.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView = view.findViewById(R.id.image)
        var proIcon: ImageView = view.findViewById(R.id.lock)
        var favicon: ImageView = view.findViewById(R.id.fav_icon)

        init {
            // Runs for every holder RecyclerView creates, so these settings, with a minimum fetch
            // interval of 1000 seconds, are applied again on each creation.
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(1000)
                .build()
            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
            // Fills urlList before the first bind so setFavSelection sees the current favourites.
            refreshURLState()
        }

        fun refreshURLState() {
            // Clearing first makes the list mirror Constants.favouritesList exactly, including
            // removals. A favourite whose thumb_url is null throws here.
            urlList.clear()
            val DataListCount = Constants.favouritesList.size
            if (DataListCount > 0) {
                var position = 0
                while (position < DataListCount) {
                    urlList.add(Constants.favouritesList[position].thumb_url!!)
                    position++
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView: View

        // The layout comes from the first match on the name, lowercased and with spaces removed,
        // so "Business Card" matches "businesscard". Invitations, flyers and categories whose
        // parent contains "flyer" share the invitation layout; every other category uses the
        // generic detail layout.
        if (seeAll) {
            Log.e(tag, "See all cat: ${category.displayName}")
            itemView =
                if (category.name!!.lowercase(Locale.ROOT).replace(" ", "")
                        .contains("businesscard")
                ) {
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.template_cat_detail_business, parent, false)
                } else if (category.name!!.lowercase(Locale.ROOT).replace(" ", "")
                        .contains("invitation")
                ) {
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.template_cat_detail_invi, parent, false)
                } else if (category.name!!.lowercase(Locale.ROOT).replace(" ", "")
                        .contains("flyer")
                ) {
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.template_cat_detail_invi, parent, false)
                } else if (category.parentcategory.lowercase(Locale.ROOT).replace(" ", "")
                        .contains("flyer")
                ) {
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.template_cat_detail_invi, parent, false)
                } else {
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.template_cat_detail_item, parent, false)
                }

        } else {
            // Outside See All, every category uses one compact item layout.
            itemView =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.template_sub_cat_item, parent, false)
            // Template layout
        }


        return MyViewHolder(itemView)
    }


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // Recomputed from the name on every bind, so a category named "Trending Now" counts as
        // trending whatever flag it arrived with.
        category.isTrendingCat = category.name!!.lowercase(Locale.ROOT).contains("trending")

        if (category.name!!.lowercase(Locale.ROOT).contains("trending")) {
            Log.e("trend 2", category.orderArray?.getOrNull(position).toString())
        }

        // Default file name from the adapter position, e.g. position 0 gives "1.png". It is
        // replaced by the orderArray entry wherever one is used below.
        var thumbName = "${position + 1}.png"
        // Clearing the recycled listener means an item that never reaches templateClick, for
        // example when orderArray is null or Constants.categories is empty, does nothing on click.
        holder.itemView.setOnClickListener(null)

        // Any exception in this block, such as an index past orderArray or a null hit by !!, is
        // logged and ends the bind early. The favourite listener below is still attached.
        try {

            // With no categories loaded, the badge and thumbnail stay as the recycled holder left
            // them.
            if (Constants.categories.size > 0) {

                // The first four positions (0 to 3) are always unlocked. In trending categories a
                // user without a purchase sees the play badge there instead.
                if (position < 4) {
                    holder.proIcon.tag = "emptytag"
                    holder.proIcon.visibility = View.INVISIBLE
                    Log.e(tag, "thumbName = $thumbName -- ${category.name}")
                    if (category.isTrendingCat && !billing.isInAppPurchased) {
                        playButttonVisible(holder)
                    }
                } else {
                    // Later positions unlock for buyers, free categories or free users. A free
                    // user without a purchase gets the play badge; everyone else sees the lock
                    // tagged "protag".
                    if (billing.isInAppPurchased || category.isCatFree || Constants.isUserFree) {

                        holder.proIcon.tag = "emptytag"
                        holder.proIcon.visibility = View.INVISIBLE
                        if (Constants.isUserFree && !billing.isInAppPurchased) {
                            playButttonVisible(holder)
                        }

                    } else {
                        holder.proIcon.tag = "protag"
                        holder.proIcon.visibility = View.VISIBLE
                    }
                }

                Log.e(tag, "inf0 = ${category.displayName} --- $count")
                Log.e(tag, "eng title = ${category.name} --- $count")

                if (category.orderArray != null) {
                    // When half the catalogue is free, this overrides the choice above using the
                    // template's stored order rather than its position. With count 10, an
                    // orderArray value of 3 is below 5 and unlocked, while 7 is locked.
                    if (Constants.fiftyPercentFree && !billing.isInAppPurchased) {

                        if (category.orderArray!![position] < count / 2) {
                            holder.proIcon.tag = "emptytag"
                            holder.proIcon.visibility = View.INVISIBLE

                        } else {
                            holder.proIcon.tag = "protag"
                            holder.proIcon.visibility = View.VISIBLE
                        }
                    }
                    // Extras categories read their folder from Constants.categoriesFlyers or
                    // Constants.categoriesCardMakersS3Folders at category.index. The file is the
                    // orderArray entry plus one, so an entry of 7 loads "8.png".
                    if (Util.isExtras(category.name!!)) {
                        if (category.name!!.lowercase(Locale.ROOT).contains("flyer")) {

                            Log.e(tag, "$thumbName --- $count")
                            thumbName =
                                "${category.orderArray!![position] + 1}.png"
                            val cat_folder =
                                S3Utils.s3TemplateThumbnailUrl(
                                    context,
                                    Constants.categoriesFlyers[category.index!!].name.toString(),
                                    thumbName
                                )
                            holder.imageView.loadThumbnail(cat_folder)
                            setFavSelection(holder, cat_folder)
                        } else {

                            Log.e(tag, "$thumbName --- $count")
                            thumbName =
                                "${category.orderArray!![position] + 1}.png"
                            val cat_folder =
                                S3Utils.s3TemplateThumbnailUrl(
                                    context,
                                    Constants.categoriesCardMakersS3Folders[category.index!!],
                                    thumbName
                                )
                            holder.imageView.loadThumbnail(cat_folder)
                            setFavSelection(holder, cat_folder)
                        }

                    } else {
                        // Only subcategories under a flyer parent get a URL, built as
                        // parent/subfolder. Other subcategories keep the recycled image and
                        // favourite state.
                        if (category.isSubCategory) {
                            if (category.parentcategory.lowercase(Locale.ROOT).contains("flyer")) {

                                Log.e(tag, "$thumbName --- $count")
                                thumbName =
                                    "${category.orderArray!![position] + 1}.png"
                                val cat_folder =
                                    S3Utils.s3TemplateThumbnailUrl(
                                        context,
                                        category.parentcategory + "/" + (Constants.categoriesFlyers[category.index!!]).name,
                                        thumbName
                                    )
                                holder.imageView.loadThumbnail(cat_folder)
                                setFavSelection(holder, cat_folder)
                            }
                        } else {
                            Log.e("elseThumb", "${category.name} ----- ")
                            // This bounds check keeps ordinary categories from indexing past
                            // orderArray, whereas the branches above rely on the surrounding
                            // catch.
                            if (category.orderArray != null && position < category.orderArray!!.size) {


                                thumbName =
                                    "${category.orderArray!![position] + 1}.png"
                                Log.e(tag, "thumbName = $thumbName")
                                // The first URL uses this adapter's own category folder. For
                                // trending categories it is replaced below, so setFavSelection
                                // runs twice and the second result wins.
                                catName = Constants.categories[cat_index].name!!
                                var dynamicURL = S3Utils.s3TemplateThumbnailUrl(
                                    context,
                                    catName,
                                    thumbName
                                )
                                setFavSelection(
                                    holder,
                                    dynamicURL
                                )
                                // At position 0 of a trending list the folder comes from
                                // Constants.categories[1]. An index past the end of that list
                                // throws, and the bind ends in the catch.
                                if (category.name!!.lowercase(Locale.ROOT)
                                        .contains("trending")
                                ) {
                                    // Trending items take their thumbnails from the following category
                                    catName = Constants.categories[position + 1].name!!
                                    Log.e("trend_cat", "$thumbName --- $catName")
                                    dynamicURL = S3Utils.s3TemplateThumbnailUrl(
                                        context,
                                        catName,
                                        thumbName
                                    )
                                    setFavSelection(
                                        holder,
                                        dynamicURL
                                    )
                                }
                                // Rebuilt from catName so the image matches whichever folder was
                                // chosen above.
                                dynamicURL = S3Utils.s3TemplateThumbnailUrl(
                                    context,
                                    catName,
                                    thumbName
                                )
                                holder.imageView.loadThumbnail(dynamicURL)
                            }
                        }
                    }

                    // Attached only when orderArray is present. It receives the final thumbName,
                    // so the template opened matches the image loaded.
                    templateClick(holder, position, category, catName, thumbName)
                }

            }

        } catch (e: Exception) {
            Log.e(tag, "bind error at $position", e)
            // Clearing the image and the favourite mark keeps a failed bind from showing the
            // recycled item's thumbnail.
            holder.imageView.setImageDrawable(null)
            holder.favicon.isSelected = false
        }


        // Rebuilds the URL with the same branch order as the bind (extras, subcategory, trending,
        // ordinary) and uses the final thumbName, so the stored favourite matches what
        // setFavSelection checks. The badge tag passed along is read at click time.
        holder.favicon.setOnClickListener {

            if (Util.isExtras(category.name!!)) {
                if (category.name!!.lowercase(Locale.ROOT).contains("flyer")) {
                    val cat_folder =
                        S3Utils.s3TemplateThumbnailUrl(
                            context,
                            Constants.categoriesFlyers[category.index!!].name.toString(),
                            thumbName
                        )
                    onFavouriteClick(holder, position, category.name!!, cat_folder, holder.proIcon.tag!!)
                } else {
                    val cat_folder =
                        S3Utils.s3TemplateThumbnailUrl(
                            context,
                            Constants.categoriesCardMakersS3Folders[category.index!!],
                            thumbName
                        )
                    onFavouriteClick(holder, position, category.name!!, cat_folder, holder.proIcon.tag!!)
                }
            } else if (category.isSubCategory) {
                // Subcategories whose parent is not a flyer ignore the click.
                if (category.parentcategory.lowercase(Locale.ROOT).contains("flyer")) {
                    // Flyer
                    val cat_folder =
                        S3Utils.s3TemplateThumbnailUrl(
                            context,
                            category.parentcategory + "/" + (Constants.categoriesFlyers[category.index!!]).name,
                            thumbName
                        )
                    onFavouriteClick(holder, position, category.name!!, cat_folder, holder.proIcon.tag!!)
                }
            } else if (category.name!!.lowercase(Locale.ROOT).contains("trending")) {

                val cat_folder =
                    S3Utils.s3TemplateThumbnailUrl(
                        context,
                        Constants.categories[position + 1].name!!,
                        thumbName
                    )

                onFavouriteClick(
                    holder,
                    position,
                    category.name!!,
                    cat_folder,
                    holder.proIcon.tag!!
                )
            } else {
                val cat_folder =
                    S3Utils.s3TemplateThumbnailUrl(
                        context,
                        Constants.categories[cat_index].name!!,
                        thumbName
                    )
                onFavouriteClick(holder, position, category.name!!, cat_folder, holder.proIcon.tag!!)
            }


        }
    }

    /**
     * Selecting adds the favourite and rebuilds urlList. Deselecting happens only when
     * favouritesList is non-empty and also rebuilds urlList.
     */
    fun onFavouriteClick(holder: MyViewHolder, cat_position: Int, cat_name: String, thumbnail_url: String, iconTag: Any) {
        Log.e("favclick", "click")
        // The toggle's current selected state decides the action, so it relies on setFavSelection
        // having set it during bind.
        if (!holder.favicon.isSelected) {
            holder.favicon.isSelected = true
            Util.addTofavourites(thumbnail_url, category, cat_position, iconTag)
            holder.refreshURLState()
        } else {
            if (Constants.favouritesList.size > 0) {
                holder.favicon.isSelected = false
                Util.removeFromFavourites(thumbnail_url)
                holder.refreshURLState()
            }
        }
    }

    /**
     * Marks the toggle only when the exact URL string is in urlList, so the URL must be built here
     * the same way as when the favourite was added.
     */
    fun setFavSelection(holder: MyViewHolder, thumbnail_url: String) {
        if (urlList.contains(thumbnail_url)) {
            holder.favicon.isSelected = true
        } else {
            holder.favicon.isSelected = false
        }
    }

    /**
     * Fixed by the constructor. For extras and flyer subcategories, orderArray and the Constants
     * lists must cover this many positions, or the bind for later positions ends in the catch.
     */
    override fun getItemCount() = count

    fun getFreePosition(): Int {
        // With fiftyPercentFree and count 10 this returns 5; otherwise it returns 3.
        return if (Constants.fiftyPercentFree) (count / 2) else 3
    }

    /**
     * Puts the play icon in the lock slot and tags it "playtag", which is the tag later passed to
     * onFavouriteClick.
     */
    private fun playButttonVisible(holder: MyViewHolder) {
        holder.proIcon.visibility = View.VISIBLE
        holder.proIcon.setImageResource(R.drawable.play_video_icon)
        holder.proIcon.tag = "playtag"
    }

    override fun getItemId(position: Int): Long {
        // The id is the position, so position 5 gets id 5.
        return position.toLong()
    }

    /**
     * extras is computed once at bind time and captured by the listener together with position,
     * thumbName and category. A direct launch casts context to HomeActivity, so the adapter must
     * be hosted there. Without storage permission, the choice is saved in Constants and permission
     * is requested with request code 12.
     */
    private fun templateClick(
        holder: TemplatesCatSubAdapter.MyViewHolder,
        position: Int,
        category: TemplateCategory,
        catName: String = category.name.toString(),
        thumbName: String
    ) {
        val extras = Util.isExtras(category.name!!)
        holder.itemView.setOnClickListener {
            Log.e(tag, "English = ${category.name}")

            if (PermissionHelper.isReadStorageAllowed(context)) {
                (context as HomeActivity).templateClick(position, thumbName, extras, category)
            } else {
                // Remember the pending template until storage permission is granted
                Constants.tempPosition = position
                Constants.tempExtras = extras
                Constants.tempCat = category
                Constants.thumbName = thumbName
                PermissionHelper.requestStoragePermission(context, 12)
            }
        }

    }
}
