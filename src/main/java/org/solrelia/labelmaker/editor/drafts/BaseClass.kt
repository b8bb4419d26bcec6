/*
 * Mutable holder for one draft's canvas: its size, background settings and the image, shape and
 * text sticker lists, each starting empty.
 */
package org.solrelia.labelmaker.editor.drafts

class BaseClass {
    /**
     * Defaults to the text "null", not to a Kotlin null value.
     */
    var category: String = "null"
    var imageStickerViewDrafts: MutableList<ImageStickerViewDrafts> = ArrayList()
    var shapeStickerView: MutableList<ShapeStickerView> = ArrayList()
    var editTextStickerView: MutableList<EditTextStickerView> = ArrayList()

    var isCompleted = false
    var imagePath: String = ""

    var height: Float = 0.0f
    var width: Float = 0.0f
    var fromColor: String = ""
    var toColor: String = ""
    var gradientAngle: Float = 0.0f
    var bgRatio: String? = null
    var draftId: String = ""
    var bgType: String = ""
    var isTransparent: Boolean = false
}
