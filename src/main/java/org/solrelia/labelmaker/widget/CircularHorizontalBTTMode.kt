package org.solrelia.labelmaker.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.asin
import kotlin.math.min
import kotlin.math.sqrt

/**
 * Lays the items of a horizontal list on the upper arc of a circle, rising from the bottom at the
 * sides to the top at the centre. The circle reaches circleOffset beyond each side of the list, so
 * every item lies on it; an item x from the centre drops by R - sqrt(R² - x²), at most maxOffsetY.
 * With useRotation each item also leans along the arc, towards the circle's centre.
 */
class CircularHorizontalBTTMode(
    private val circleOffset: Float,
    private val useRotation: Boolean,
    private val maxOffsetY: Int
) : ItemViewMode {

    override fun applyToView(view: View, parent: RecyclerView) {
        val halfWidth = parent.width / 2f
        val radius = halfWidth + circleOffset
        if (radius <= 0f) return
        val x = (view.left + view.width / 2f - halfWidth).coerceIn(-radius, radius)
        view.translationY = min(radius - sqrt(radius * radius - x * x), maxOffsetY.toFloat())
        view.rotation = if (useRotation) Math.toDegrees(asin(x / radius).toDouble()).toFloat() else 0f
    }
}
