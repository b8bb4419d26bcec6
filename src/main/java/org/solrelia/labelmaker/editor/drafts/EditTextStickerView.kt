/*
 * Mutable record of one text sticker's saved look and placement: text, font, style flags, border,
 * shadow, spacing, 3D rotation, position, size and stacking order.
 */
package org.solrelia.labelmaker.editor.drafts

class EditTextStickerView {
    var text: String = ""
    var isVerticalText = false
    var textFontSize = 0f
    var textColor = ""
    var familyName = ""
    var fontIndex = 0
    var textAlign = 0

    var isClockwise = false
    var isUnderLine = false
    var isItalic = false
    var isBold = false

    var isAllCapitalAlphabet = false

    var isAllSmallAlphabet = false
    var borderWidth = 0f
    var borderColor: String = ""

    var isBorder = false

    /**
     * Stored as an Int rather than a Boolean, unlike the style flags.
     */
    var isLayerHidden: Int = 0
    var opacity = 0f
    var isShadow = false
    var shadowRadius = 0f
    var shadowOffsetX = 0f
    var shadowOffsetY = 0f
    var textShadowColor: String = ""
    var shadowAlpha = 255
    var spinDownValue = 0f
    var spacingValue = 0f

    var spinUpValue = 0f
    var is3dRotaitonApplied = false
    var rotationAngleX = 0
    var rotationAngleY = 0
    var textId: String = ""

    /**
     * Lock state is kept as a String, starting at "0".
     */
    var isLock: String = "0"
    var fontName: String = ""
    var fontFolder: String = ""
    var fontLanguage: String = ""

    var fontStyle: String = ""
    var fontPath: String = ""
    var height: Float = 0.0f
    var width: Float = 0.0f
    var x: Float = 0.0f
    var y: Float = 0.0f
    var rotationAngle = 0
    var m34Value = 0.0f
    /**
     * zIndex, like the rotation angles, is an Int, while position and size are Float.
     */
    var zIndex = 0
}
