/*
 * Holds a font file name, its folder and a pro flag.
 */
package org.solrelia.labelmaker.editingModule.model

class FontModel(val fontFileName: String, val fontFolder: String, val isPro: Boolean) {
}
