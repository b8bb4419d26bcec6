/*
 * Gson maps the JSON keys name, needToShuffle and newlyAddedCount; when a key is absent, the field
 * keeps null, false or 0.
 */
package org.solrelia.labelmaker.templates.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SpecialNewCategory {
    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("needToShuffle")
    @Expose
    var needToShuffle = false

    @SerializedName("newlyAddedCount")
    @Expose
    var newlyAddedCount = 0

}
