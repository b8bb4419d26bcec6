/*
 * Pairs a tag string with a selection flag, which Gson maps from the JSON keys tag and resp. The
 * no-argument constructor leaves tag as a single space and isSelected as false.
 */
package org.solrelia.labelmaker.templates.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CustomTags {

    @SerializedName("tag")
    @Expose
    var tag:String=" "

    @SerializedName("resp")
    @Expose
    var  isSelected:Boolean=false

    constructor( tag:String,isSelected:Boolean){
        this.tag=tag
        this.isSelected=isSelected
    }
    constructor(){

        }


}
