/*
 * Receives the degree value CircularRulerView computes on each scroll.
 */
package org.solrelia.labelmaker.editor.view

interface CircularRulerViewCallBacks {
    fun getCircularRulerValue(value: Int)
}
