/*
 * Holds one category. Gson fills the @Expose fields from the matching JSON keys, while the icon,
 * parent, flag, order and tag fields are set only in code. writeToParcel writes only a marker int,
 * and CREATOR reads that int back and returns a new default instance. As a result, a parcelled
 * instance arrives carrying none of its field values.
 */
package org.solrelia.labelmaker.templates.models

import android.os.Parcel
import android.os.Parcelable
import kotlin.Array

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import org.solrelia.labelmaker.R

class CategoryModell : Parcelable {

    @SerializedName("isNew")
    @Expose
    var isNew: Boolean? = false

    @SerializedName("index")
    @Expose
    var index: Int? = 0

    /**
     * The default is the four-letter string "null", not a null reference.
     */
    var parentcategory = "null"

    var iconId: Int = R.drawable.business_icon

    @SerializedName("count")
    @Expose
    var count: Int? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("isShuffle")
    @Expose
    var isShuffle: Boolean? = null

    @SerializedName("newAddedCount")
    @Expose
    var newAddedCount: Int? = null

    @SerializedName("displayName")
    @Expose
    var displayName: String? = null
    var isCatFree: Boolean = false
    var isSubCategory: Boolean = false
    var orderArray: IntArray? = null
    /**
     * No constructor assigns tags, so reading it before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tags: ArrayList<String>

    constructor() {
    }

    override
     fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    /**
     * Prefixing "" turns a null displayName into "null", and each "&" becomes "and"; for example,
     * "Food & Drink" gives "Food and Drink".
     */
    val s3Folder: String
        get() = ("" + displayName).replace("&", "and")


    @JvmOverloads
    constructor(
        newCat: Boolean, title: String, iconId: Int
    ) : this() {
        this.isNew = newCat
        this.displayName = title
        this.iconId = iconId

    }

    /**
     * title goes to displayName through the chained constructor, and englishTitle goes to name.
     */
    @JvmOverloads
    constructor(
        title: String,
        count: Int,
        englishTitle: String,
        newCat: Boolean,
        position: Int,
        index: Int,
        isShuffle: Boolean,
        newAddedCount: Int,
        iconId: Int
    ) : this(newCat, title, iconId) {
        this.index = position
        // index ends up with the index argument, because this assignment follows the one from
        // position.
        this.index = index
        this.count = count
        this.name = englishTitle
        this.isShuffle = isShuffle
        this.newAddedCount = newAddedCount

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryModell> = object : Parcelable.Creator<CategoryModell> {
            override fun createFromParcel(parcel: Parcel): CategoryModell {

                // Consumes the single int that writeToParcel wrote, keeping the parcel's read
                // position in step.
                parcel.readInt()
                return CategoryModell()
            }

            override fun newArray(size: Int): Array<CategoryModell?> {
                return arrayOfNulls(size)
            }
        }
    }


}
