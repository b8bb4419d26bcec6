/*
 * Receives each value RulerView derives from its scroll position.
 */
package org.solrelia.labelmaker.editor.view

interface RulerViewCallBacks {
    fun getHorizontalRulerValue(rulerValue: Int)
}
