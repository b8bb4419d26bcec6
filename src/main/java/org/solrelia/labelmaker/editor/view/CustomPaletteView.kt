/*
 * Inflates a palette layout whose ColorPickerView is linked to a brightness slider, then forwards
 * user-made colour changes, the done tap and the hex-text tap to callBacks. Which colour callback
 * fires depends on whether callBacks is a TextControlsView and on its shared from_text_color flag.
 * reset moves the brightness selector to the slider's measured width once layout has run.
 */
package org.solrelia.labelmaker.editor.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.skydoves.colorpickerview.ColorPickerView
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar
import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.databinding.CustomPaletteViewBinding

class CustomPaletteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private lateinit var colorPickerView: ColorPickerView
    /**
     * Null drops every event, since all calls go through safe calls.
     */
    var callBacks:SelectedColorCallBacks?=null
    lateinit var rootLayout: CustomPaletteViewBinding

    init {
        rootLayout = CustomPaletteViewBinding.inflate(LayoutInflater.from(context),this,true)
        colorPickerView = rootLayout.customColorPickerView
        val brightnessSlideBar = findViewById<BrightnessSlideBar>(R.id.brightnessSlideBar)
        colorPickerView.attachBrightnessSlider(brightnessSlideBar)

        // Only fromUser events are forwarded, so colour changes made in code produce no callbacks.
        colorPickerView.setColorListener(ColorEnvelopeListener { envelope, fromUser ->
            if (fromUser) {
                // A shared flag on TextControlsView routes the text panel's colour: false sends it
                // as shadow colour, true as text colour with its hex code shown. Other panels'
                // palettes always pick their colour.
                if (callBacks is TextControlsView && !TextControlsView.from_text_color) {
                    callBacks?.onShadowColor(envelope.color)
                } else {
                    callBacks?.onColorSelected(envelope.color)
                    // The hex code label updates only in this branch, so shadow picks leave it
                    // unchanged.
                    rootLayout.textView.text = envelope.hexCode
                }
            }

        })

        rootLayout.colorPicked.setOnClickListener {
            callBacks?.onDoneClicked()
        }

        rootLayout.textView.setOnClickListener {
            callBacks?.onAddColorCodeClicked()
        }
    }

    fun reset(){
        // Posting defers the update until after layout, when getMeasuredWidth returns the real
        // width rather than 0.
        rootLayout.brightnessSlideBar.post {
            rootLayout.brightnessSlideBar.updateSelectorX(rootLayout.brightnessSlideBar.getMeasuredWidth())
        }
    }
}
