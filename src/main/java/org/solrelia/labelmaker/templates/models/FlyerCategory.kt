/*
 * Holds one flyer category. Gson maps the @Expose fields from JSON, while code sets the icon,
 * subcategory flag, parent name, order and tags. The long constructor chains to the three-argument
 * one, which sets isNew, displayName and iconId, then fills the rest. Parcelling keeps only a
 * marker int, so createFromParcel yields a default instance with every field at its initial value.
 */
package org.solrelia.labelmaker.templates.models

import android.os.Parcel
import android.os.Parcelable
import kotlin.Array

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import org.solrelia.labelmaker.R

class FlyerCategory : Parcelable {

    /**
     * isNew and index start as null, so a JSON object without these keys leaves them null.
     */
    @SerializedName("isNew")
    @Expose
    var isNew: Boolean? = null

    @SerializedName("index")
    @Expose
    var index: Int? = null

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

    var isSubCategory: Boolean = false
    var isCatFree: Boolean = false
    var orderArray: IntArray? = null
    /**
     * Neither constructor sets tags, so it must be assigned before it is read, or access throws.
     */
    lateinit var tags: ArrayList<String>
   /**
    * This default is the literal text "null", so checks against a null reference will not match
    * it.
    */
   var parentcategory="null"
    constructor() {
    }

    override
    fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only this marker is written, and CREATOR reads exactly one int to match it.
        parcel.writeInt(1)
    }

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
     * Unlike the shorter form, this constructor also records whether the category is a subcategory
     * and the name of its parent.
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
        iconId: Int,
        isSubCategory: Boolean,
        parentcategory:String
    ) : this(newCat, title, iconId) {
        this.index = position
        // This write overrides the value just taken from position, so index keeps the index
        // argument.
        this.index = index
        this.count = count
        this.name = englishTitle
        this.isShuffle = isShuffle
        this.newAddedCount = newAddedCount
        this.isSubCategory = isSubCategory
        this.parentcategory=parentcategory

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlyerCategory> = object : Parcelable.Creator<FlyerCategory> {
            override fun createFromParcel(parcel: Parcel): FlyerCategory {

                parcel.readInt()
                // Returns a new default object; the marker read above carries no field data.
                return FlyerCategory()
            }

            override fun newArray(size: Int): Array<FlyerCategory?> {
                return arrayOfNulls(size)
            }
        }
    }


}
