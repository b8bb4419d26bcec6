/*
 * Immutable row data for sliderAdapter: imgpath is bound as an image resource, and main and main3
 * as texts.
 */
package org.solrelia.labelmaker.templates.models

data class SliderDataModel (
        val imgpath:Int,
        val main:String,
        val main3:String,

)
