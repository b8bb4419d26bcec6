/*
 * Holds per-text-field shadow settings, keyed by an optional edit text id.
 */
package org.solrelia.labelmaker.Model

class EditTextPropertiesModel(val editText_id: Int?, val shadowalpha: Int = 255 ,
                              var isTextShadowApplied: Boolean = true)
