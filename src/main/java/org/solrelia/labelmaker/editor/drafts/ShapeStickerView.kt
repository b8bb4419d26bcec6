/*
 * Mutable record of one shape sticker's draft state: placement, size and stacking order, path with
 * stroke and fill styling, opacity, hidden, flip, lock and rotation flags, and shadow settings,
 * each defaulting to zero, false or an empty string.
 */
package org.solrelia.labelmaker.editor.drafts

class ShapeStickerView {
  var id = ""
  var zIndex = 0
  var x = 0f
  var y = 0f
  var height = 0f
  var width = 0f
  var baseWidth = 0f
  var baseHeight = 0f
  var percentWidthHeight = 0
  var path = ""
  var pathStrokeColor = ""
  var pathStrokeDash = 0f
  var pathStrokeSpace = 0f
  var strokeWidth = 0f
  var pathFillColor = ""
  var lineDashPattern = ""
  var opacity = 0f
  var isLayerHidden = 0
  var isShapeFlipped = false
  var isShapeFlippedVertically = false
  var isLock = false
  var rotationAngle = 0
  var isShadowActive = false
  var shadowRadius = 0f
  var shadowWidth = 0f
  var shadowOpacity = 0f
  var shadowOffsetX = 0f
  var shadowOffsetY = 0f
  var pathShadowColor = ""
  var isBorderActive = false
}
