/*
 * Holds one template category, with seven Gson-annotated fields mapped to JSON keys of the same
 * names plus fields set only in code, such as the icon, parent and trending data. Both secondary
 * constructors chain into the no-arg one, and the wider one first sets isNew, displayName and
 * iconId through the narrower one. Parceling carries no field values: writeToParcel writes the
 * single int 1, and createFromParcel reads one int and returns a default instance.
 */
package org.solrelia.labelmaker.templates.models

import android.os.Parcel
import android.os.Parcelable
import kotlin.Array
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.solrelia.labelmaker.R

class TemplateCategory() : Parcelable {



    companion object CREATOR : Parcelable.Creator<TemplateCategory> {
        override fun createFromParcel(parcel: Parcel): TemplateCategory {
            parcel.readInt()
            return TemplateCategory()
        }

        override fun newArray(size: Int): Array<TemplateCategory?> {
            return arrayOfNulls(size)
        }
    }

    @SerializedName("displayName")
    @Expose
    var displayName: String? = null

    @SerializedName("index")
    @Expose
     var index: Int? = 0

    @SerializedName("name")
    @Expose
     var name: String? = null

    @SerializedName("count")
    @Expose
     var count: Int? = 0

    @SerializedName("isShuffle")
    @Expose
     var isShuffle: Boolean? = null

    @SerializedName("newAddedCount")
    @Expose
    var newAddedCount: Int? = 0

    @SerializedName("isNew")
    @Expose
     var isNew: Boolean? = false

    var parentcategory: String = "null"
    var iconId: Int = R.drawable.business_icon
    var isSubCategory: Boolean = false
    /**
     * No constructor here assigns tags, so reading it before a caller sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit  var tags: ArrayList<String>
    var orderArray: IntArray? = null
    var isCatFree: Boolean = false
    var isTrendingCat: Boolean = false
    var trendingCatArray: IntArray? = null


    constructor(newCat : Boolean, title: String , iconId : Int) : this() {
        this.isNew = newCat
        this.displayName = title
        this.iconId = iconId

    }

    constructor(title: String, count: Int, englishTitle: String, newCat : Boolean,
                position: Int, index: Int, isShuffle: Boolean, newAddedCount : Int,iconId: Int) : this(newCat , title , iconId) {
        // position is written to index and then overwritten by the next line, so only index is
        // kept.
        this.index = position
        this.index = index
        this.count = count
        this.name = englishTitle
        this.isShuffle = isShuffle
        this.newAddedCount = newAddedCount

    }

    /**
     * Concatenating with an empty string turns a null displayName into "null", and every ampersand
     * is replaced, so "Food & Drink" becomes "Food and Drink".
     */
    val s3Folder: String
        get() = ("" + displayName).replace("&", "and")


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)

    }

}
