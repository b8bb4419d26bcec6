@file:JvmName("RulerViewKt")

package org.solrelia.labelmaker.editor.view

// Delay in milliseconds between repeats while a button is held down
internal const val REP_DELAY = 50
internal const val INCREMENT_BUTTON = 1
internal const val DECREMENT_BUTTON = 2

/**
 * Top-level, so every RulerView shares these; type is the last button touched and picks which
 * visible edge increment() reads.
 */
var position: Int = 0
var type = 0
