/*
 * Lets seek bar listeners implement only progress changes, since the touch start and stop
 * callbacks do nothing.
 */
package com.talnoza.listener

import android.widget.SeekBar

abstract class SimpleSeekbarListener : SeekBar.OnSeekBarChangeListener {
    override fun onStartTrackingTouch(seekBar: SeekBar?) {}
    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
