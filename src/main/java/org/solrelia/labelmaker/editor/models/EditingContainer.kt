/*
 * Ties an editing RelativeLayout to its background settings: a type code, a solid colour, an image
 * path and a gradient with start and end colours and an angle. The primary constructor sets only
 * the layout, back, bgType and id. The two secondary constructors delegate to it and then
 * overwrite the property defaults with their arguments.
 */
package org.solrelia.labelmaker.editor.models

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.RelativeLayout

class EditingContainer(
    var layout: RelativeLayout,
    var back: Boolean,
    var bgType: Int = -1,
    var id: Int
) {

    /**
     * Sets the colour, image path and gradient; the gradient start colour, end colour and angle
     * keep their property defaults.
     */
    constructor(
        layout: RelativeLayout,
        back: Boolean,
        bgType: Int,
        id: Int,
        bgColor: Int = Color.WHITE,
        bgImagePath: String = "null",
        bgGradient: GradientDrawable = GradientDrawable(),
    ) : this(layout, back, bgType, id) {
        // Property initializers run inside the delegated primary constructor, before this body, so
        // these assignments are what remain.
        this.bgColor = bgColor
        this.bgImagePath = bgImagePath
        this.bgGradient = bgGradient
    }

    constructor(
        layout: RelativeLayout,
        back: Boolean,
        bgType: Int,
        id: Int,
        bgColor: Int = Color.WHITE,
        bgImagePath: String = "null",
        bgGradient: GradientDrawable = GradientDrawable(),
        startColorForGradient: Int = Color.parseColor("#004596"),
        angleForGradient: Float = 0f,
        endColorForGradient: Int = Color.parseColor("#FF4A4A")
    ) : this(layout, back, bgType, id) {
        this.bgColor = bgColor
        this.bgImagePath = bgImagePath
        this.bgGradient = bgGradient
        this.startColorForGradient = startColorForGradient
        this.angleForGradient = angleForGradient
        this.endColorForGradient = endColorForGradient
    }

    var bgColor = Color.WHITE
    /**
     * The default is the literal text "null", not a Kotlin null, so the type stays a non-nullable
     * String.
     */
    var bgImagePath = "null"
    var bgGradient = GradientDrawable()

    var startColorForGradient: Int = Color.parseColor("#004596")
    var angleForGradient: Float = 0f
    var endColorForGradient: Int = Color.parseColor("#FF4A4A")

}
