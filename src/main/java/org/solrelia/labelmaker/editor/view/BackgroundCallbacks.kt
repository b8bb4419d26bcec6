/*
 * Events the background editor sends its host: clearing or importing a background, choosing a
 * colour, gradient or image, entering colour codes, starting the eye dropper, and finishing. The
 * host also supplies a bitmap through getBitmapForBackgroundColors.
 */
package org.solrelia.labelmaker.editor.view

import android.graphics.Bitmap

interface BackgroundCallbacks
{
  fun onBgNone()

  fun onBgImport()

  fun onBackgroundColor(
      previousColor: Int,
      adapterPosition: Int,
      updateAdapter: Int
  )

  fun onAddColorCodeForBackground()

  fun getBitmapForBackgroundColors(): Bitmap

  fun onEyeDropperBackgroundClicked()

  fun onBackgroundGradient(
      previousStartColor: Int,
      previousEndColor: Int,
      previousAngle: Int
  )

  fun onDoneClick()

  fun onAddColorCodeForStartColor()

  fun onAddColorCodeForEndColor()

  fun onBackgroundImage(previousToUpdate: Int)
}
