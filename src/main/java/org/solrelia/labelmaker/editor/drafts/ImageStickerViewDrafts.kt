/*
 * Mutable record of one image sticker's saved state: source and overlay paths, placement, flips,
 * lock, visibility, opacity and color.
 */
package org.solrelia.labelmaker.editor.drafts

class ImageStickerViewDrafts {
    var imageId: String = ""

    var height: Float = 0.0f
    var width: Float = 0.0f
    var x: Float = 0.0f
    var y: Float = 0.0f
    var rotationAngle = 0
    var zIndex = 0
    var imagePath: String = ""
    var overlayImagePath: String = ""

    /**
     * Lock is a Boolean here, not the String used by EditTextStickerView.
     */
    var isLock: Boolean = false

    var isLogoFlippedVertically: Boolean = false

    var isLogoFlipped: Boolean = false

    var isLayerHidden: Int = 0
    var baseHeight = 0
    var baseWidth = 0
    var opacity = 0f
    var percentWidthHeight = 0
    var imageColor: String = ""
    var imageType = 0
    var overlayType = 0
}
