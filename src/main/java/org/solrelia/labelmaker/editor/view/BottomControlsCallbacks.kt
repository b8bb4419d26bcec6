/*
 * Tap events for the logo, text, shape and background tools.
 */
package org.solrelia.labelmaker.editor.view

interface BottomControlsCallbacks
{
  fun onLogo()
  fun onText()
  fun onShape()
  fun onBackground()
}
