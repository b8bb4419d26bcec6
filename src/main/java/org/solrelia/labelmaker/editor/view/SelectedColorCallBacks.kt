/*
 * Colour-picker events: a chosen fill or shadow colour, code entry, done.
 */
package org.solrelia.labelmaker.editor.view

interface SelectedColorCallBacks {
    fun onColorSelected(color: Int)
    fun onAddColorCodeClicked()
    fun onDoneClicked()
    fun onShadowColor(color: Int)
}
