/*
 * Holds one template category with non-null defaults, built through a primary constructor that
 * fixes isNew, displayName and iconId, and three secondary constructors that chain into it and
 * then fill index, count, name and other fields. Only isNew, displayName and iconId survive
 * parceling: writeToParcel writes them as int, string, int, and createFromParcel reads them back
 * in that same order, so the two methods must change together. Every other field comes back at its
 * default, such as count 20 and isShuffle true.
 */
package org.solrelia.labelmaker.templates.models

import android.os.Parcel
import android.os.Parcelable
import kotlin.Array
import org.solrelia.labelmaker.R

class TemplateCategoryN(isNew: Boolean = false, displayName: String = "null" , iconId: Int = R.drawable.business_icon) : Parcelable {

    companion object CREATOR : Parcelable.Creator<TemplateCategoryN> {
        override fun createFromParcel(parcel: Parcel): TemplateCategoryN {
            // isNew travels as 1 or 0, so any non-zero int reads back as true.
            return TemplateCategoryN(parcel.readInt()!=0,parcel.readString()!!,parcel.readInt())
        }

        override fun newArray(size: Int): Array<TemplateCategoryN?> {
            return arrayOfNulls(size)
        }
    }


    var index : Int= 0
    var count = 20
    var name: String = "null"
    var isShuffle: Boolean = true
    var newAddedCount : Int = 0
    var isNew : Boolean = isNew
    var displayName: String = displayName
    var iconId: Int = iconId
    var parentcategory: String = "null"
    var isSubCategory:Boolean = false
    /**
     * Only the two constructors taking a tags list assign it; after the other constructor or a
     * parcel read, reading tags throws UninitializedPropertyAccessException.
     */
    lateinit  var tags: ArrayList<String>
    var orderArray: IntArray? = null
    var isCatFree: Boolean = false


    constructor(newCat : Boolean, title: String , iconId : Int , tags :  ArrayList<String> ,index : Int, orderArray : IntArray,count : Int) : this(newCat , title , iconId) {
        this.tags = tags
        this.index = index
        this.orderArray = orderArray
        this.count = count
    }
    constructor(newCat : Boolean, title: String , iconId : Int , tags :  ArrayList<String> ,index : Int, orderArray : IntArray,count : Int,name: String) : this(newCat , title , iconId) {
        this.tags = tags
        this.index = index
        this.orderArray = orderArray
        this.count = count
        this.name = name
    }
    constructor(title: String, count: Int, name: String, newCat : Boolean,
                index: Int, isShuffle: Boolean, newAddedCount: Int,iconId: Int) : this(newCat , title , iconId) {
        this.index = index
        this.count = count
        this.name = name
        this.isShuffle = isShuffle
        this.newAddedCount = newAddedCount

    }

    val s3Folder: String
        get() = ("" + displayName).replace("&", "and")

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeInt(if(isNew) 1 else 0)
            writeString(displayName)
            writeInt(iconId)
        }
    }
}
