package org.solrelia.labelmaker.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Places one child of a CircleRecyclerView (translation, rotation) for where it sits in the list;
 * the list calls it for every child after each layout and scroll.
 */
interface ItemViewMode {
    fun applyToView(view: View, parent: RecyclerView)
}
