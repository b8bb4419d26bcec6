/*
 * Bottom-bar editing panel for a logo: a centered slider of six tabs, each showing its own control
 * panel, with user actions passed on to LogoCallbacks or straight to the hosting EditingActivity.
 * Picking a tab runs updateControls, which hides the panel held in currentView and shows the new
 * one. For some tabs it also rebinds that panel's listeners. Arrow buttons nudge once per click,
 * and a long press starts a runnable that repeats the nudge every 50 ms until the touch ends. The
 * init block must inflate the binding first, because every later step reads rootLayout.
 */
package org.solrelia.labelmaker.editor.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import java.util.ArrayList
import kotlin.math.roundToInt
import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.databinding.ViewLogoControlsBinding
import org.solrelia.labelmaker.editor.EditingActivity
import org.solrelia.labelmaker.editor.ModelViewControl
import org.solrelia.labelmaker.editor.SliderLayoutManager
import org.solrelia.labelmaker.editor.adapter.OverlaysAdapter
import org.solrelia.labelmaker.logomakerwith.BottomControlsAdapter
import org.solrelia.labelmaker.ui.customviews.ImageStickerView
import org.solrelia.labelmaker.utils.EditActivityUtils
import org.solrelia.labelmaker.utils.Util
import org.solrelia.labelmaker.widget.CircleRecyclerView

/**
 * Casts its context to EditingActivity in many handlers, so it works only when hosted by that
 * activity.
 */
class LogoControlsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), RulerViewCallBacks,
        CircularRulerViewCallBacks, SelectedColorCallBacks {
    private var arrayListColor: ArrayList<Int>? = null
    private var mCircleRecyclerView: CircleRecyclerView? = null
    /**
     * Tab models in slider order; a layout position reported by the slider indexes straight into
     * this list.
     */
    private lateinit var arrayList: java.util.ArrayList<ModelViewControl>

    lateinit var rootLayout: ViewLogoControlsBinding


    /**
     * Receiver of logo edits; while it is null, flip, size, rotation, opacity, nudge and
     * eye-dropper actions are dropped.
     */
    var callBack: LogoCallbacks? = null
        set(callBack) {
            field = callBack
        }

    /**
     * Panel now on screen; updateControls hides it before showing another, and the color picker
     * swaps the palette into it.
     */
    var currentView: View? = null
    /**
     * Direction of the last arrow used (1 up, 2 left, 3 down, 4 right); repeated nudges reuse it.
     */
    internal var global_arrow_handler = 1
    /**
     * True while a long press repeats nudges; RptUpdater stops re-posting once a touch release
     * clears it.
     */
    private var mAutoIncrement = false
    private var mAutoDecrement = false
    /**
     * No-argument Handler, bound to the looper of the constructing thread, so repeats run there.
     */
    private val repeatUpdateHandler = Handler()
    var mValue = 0
    /**
     * Panel that was showing before the custom palette opened.
     */
    var prevView: View? = null
    private var logoView: View? = null

    // Keeps nudging in the current direction while an arrow is held down.
    inner class RptUpdater : Runnable {
        /**
         * Each run posts a fresh instance 50 ms later while its flag holds, so a 1 second hold
         * gives about 20 nudges.
         */
        override fun run() {
            if (mAutoIncrement) {
                increment()
                repeatUpdateHandler.postDelayed(RptUpdater(), 50)
            } else if (mAutoDecrement) {
                decrement()
                repeatUpdateHandler.postDelayed(RptUpdater(), 50)
            }
        }
    }

    fun decrement() {
        mValue--
    }

    /**
     * Besides counting, sends a nudge in the stored direction; decrement only changes the counter.
     */
    fun increment() {
        mValue++
        callBack?.onNudge(global_arrow_handler)
    }

    override fun onDoneClicked() {
        (context as EditingActivity).updateControlsColorPicker()
    }

    override fun onAddColorCodeClicked() {
        if (callBack != null) {
            callBack!!.onAddLogoColor()
        }
    }

    override fun onColorSelected(color: Int) {
        (context as EditingActivity).onLogoColor(color)
    }

    fun isCustomPaletteLogoVisible(): Boolean = rootLayout.customPaletteViewLogo.visibility == View.VISIBLE


    init {
        layoutInflating()
        bottomControls(context)
        applyRotation()
        // Must follow layoutInflating; reading the lateinit rootLayout earlier would throw.
        rootLayout!!.customPaletteViewLogo.callBacks = this
        // Acts only if the activity already has a current view; otherwise it does nothing until
        // the overlay tab is chosen.
        overlayClick()
        global_arrow_handler = 1
    }

    private fun layoutInflating() {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        rootLayout = ViewLogoControlsBinding.inflate(layoutInflater, this, true)
    }

    private fun bottomControls(context: Context) {
        arrayList = ArrayList()
        arrayListColor = ArrayList()
        // Order matters: onItemSelected below maps positions 0 to 5 onto this list and switches on
        // the same indices.
        arrayList.add(ModelViewControl(context.getString(R.string.controls), R.drawable.text_controls_icon_states, rootLayout.nudge))
        arrayList.add(ModelViewControl(context.getString(R.string.size), R.drawable.text_size_icon_states, rootLayout.size))
        arrayList.add(ModelViewControl(context.getString(R.string.overlay), R.drawable.logo_overlay_icon_states, rootLayout.overlays))
        arrayList.add(ModelViewControl(context.getString(R.string.color), R.drawable.text_color_icon_states, rootLayout.color))
        arrayList.add(ModelViewControl(context.getString(R.string.opacity), R.drawable.text_opacity_icon_states, rootLayout.opacity))
        arrayList.add(ModelViewControl(context.getString(R.string.rotation), R.drawable.text_rotation_icon_states, rootLayout.rotationLayout))
        // Size and rotation rulers get their callbacks once here and in applyRotation, so tabs 1
        // and 5 only need their panel shown.
        rootLayout!!.logoRulerView.callBacks = this
        // Starts on the nudge panel, which matches position 0 and the nudgeMethod call at the end
        // of this method.
        currentView = rootLayout!!.nudge
        val logoBottomControlsAdapter = BottomControlsAdapter(context, arrayList)
        mCircleRecyclerView = findViewById(R.id.circle_rv)
        val sliderLayoutManager = SliderLayoutManager(context)
        sliderLayoutManager.callback = object : SliderLayoutManager.OnItemSelectedListener {

            override fun onItemSelected(layoutPosition: Int) {
                try {
                    updateControls(arrayList[layoutPosition].view)
                    logoBottomControlsAdapter.index = layoutPosition
                    logoBottomControlsAdapter.notifyDataSetChanged()
                    disableEyeDropper()
                    // Opacity and colors rebuild their listener or adapter on every visit to the
                    // tab.
                    when (layoutPosition) {
                        0 -> {
                            nudgeMethod()
                        }
                        2 -> {
                            overlayClick()
                        }
                        3 -> {
                            solidColors()
                        }
                        4 -> {
                            logoOpacity(context)
                        }
                    }
                } catch (e: ArrayIndexOutOfBoundsException) {
                }
            }
        }
        rootLayout!!.bottomControlsLogo.layoutManager = sliderLayoutManager
        logoBottomControlsAdapter.callbackBottomControlsAdapter = object : BottomControlsAdapter.CallbackBottomControlsAdapter {
            // A tap only scrolls the item to the center; this listener does not switch panels
            // itself.
            override fun onItemClicked(view: View) {
                rootLayout!!.bottomControlsLogo.smoothScrollToPosition(rootLayout!!.bottomControlsLogo.getChildLayoutPosition(view))
            }
        }
        rootLayout!!.bottomControlsLogo.setAdapter(logoBottomControlsAdapter)
        // Side padding lets the first and last tabs reach the center; for a 1080 px screen and 200
        // px items it is 540 - 100 = 440 px each side.
        val padding = Util.getScreenWidth(context) / 2 - logoBottomControlsAdapter.getWidth() / 2
        rootLayout!!.bottomControlsLogo.setPadding(padding, 0, padding, 0)
        // flip sends 1 and flipV sends 2 to onLogoFlip.
        rootLayout!!.flip.setOnClickListener(View.OnClickListener {
            if (callBack != null) {
                callBack!!.onLogoFlip(1)
            }
        })

        rootLayout!!.flipV.setOnClickListener {
            if (callBack != null) {
                callBack!!.onLogoFlip(2)
            }
        }

        rootLayout!!.delete.setOnClickListener {
            (context as EditingActivity).deleteCurrentView()
        }
        rootLayout!!.duplicate.setOnClickListener {
            (context as EditingActivity).duplicateToolTipLogo()
        }
        nudgeMethod()
    }

    private fun logoOpacity(context: Context?) {
        rootLayout!!.seekBarOpacity.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only progress from 10 to 255 is passed on: 5 sends nothing, while 128 calls
                // onLogoOpacity(128).
                if (progress >= 10 && progress <= 255) {
                    if (callBack != null) {
                        callBack!!.onLogoOpacity(progress)
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    private fun applyRotation() {
        rootLayout!!.logoCircularRulerView.callBacks = this
    }

    private fun changeLogoSize(size: Int) {
        if (callBack != null) {
            callBack!!.onLogoSize(size)
        }
    }

    private fun overlayClick() {
        Log.e("logo", "overlay")
        if ((context as? EditingActivity)?.currentView != null) {
            (context as? EditingActivity)?.apply {
                // Records the activity's selected view at the time the overlay panel is built.
                logoView = (context as? EditingActivity)?.currentView
                val categories = EditActivityUtils(context).getLength(context, "overlay", "categories_dynamic", false)
                val bitmap = (context as? EditingActivity)?.clipArtTemplateBitmap()
                // The overlay list and full-screen button are wired only when a template bitmap
                // exists; the none and import buttons are wired either way.
                if (bitmap != null) {
                    rootLayout!!.overlayRecycler.adapter = OverlaysAdapter(context, categories, "OVERLAYSNEWHD", bitmap, true)
                    rootLayout!!.goToFullScreen.setOnClickListener {
                        (context as? EditingActivity)?.goToOverlays()
                    }
                }
                rootLayout.noneOverlay.setOnClickListener {
                    // Inside apply this calls the activity's onOverlay, with 0 for none and 1 for
                    // import.
                    onOverlay(0)
                }
                rootLayout.importOverlay.setOnClickListener {
                    onOverlay(1)
                }

            }
        }
    }



    private fun solidColors() {
        // A fresh adapter and callback replace the old ones each time the color tab is selected.
        val adapter = ColorsAdapter()
        rootLayout!!.logoRecyclerView.adapter = adapter
        adapter.callBack = object : ColorsAdapter.ColorCallbacks {
            override fun onColor(fontColor: Int) {
                disableEyeDropper()
                // Color 0 means remove the color; only an ImageStickerView has it removed, and
                // other views are left as they are.
                if (fontColor == 0) {
                    val editingActivity = context as EditingActivity
                    if (editingActivity.currentView is ImageStickerView) {
                        (editingActivity.currentView as ImageStickerView).removeColor()
                    }
                } else {
                    (context as EditingActivity).onLogoColor(fontColor)
                }
            }

            override fun onEyeDropperClicked() {
                if (callBack != null) {
                    callBack!!.onEyeDropperLogoClicked()
                }
            }

            override fun oncolorPicker() {
                disableEyeDropper()
                // prevView keeps the panel that the palette covers, and making the palette
                // currentView means the next tab switch hides it.
                prevView = currentView
                rootLayout!!.customPaletteViewLogo.setVisibility(VISIBLE)
                // Opens the palette in its reset state each time.
                rootLayout!!.customPaletteViewLogo.reset()
                currentView = rootLayout!!.customPaletteViewLogo
            }
        }
    }

    override fun getCircularRulerValue(value: Int) {
        if (callBack != null) {
            callBack!!.onRotation(value)
        }
    }

    override fun getHorizontalRulerValue(value: Int) {
        changeLogoSize(value)
    }

    /**
     * Required by the callback interface; shadow color has no effect on logos.
     */
    override fun onShadowColor(color: Int) {}

    /**
     * Setting listeners replaces earlier ones, so calling this on every visit to tab 0 does not
     * stack handlers.
     */
    fun nudgeMethod() {
        Log.e("logo", "nudge")
        arrowClickListener(rootLayout!!.arrowControlUp, 1)
        arrowClickListener(rootLayout!!.arrowControlLeft, 2)
        arrowClickListener(rootLayout!!.arrowControlDown, 3)
        arrowClickListener(rootLayout!!.arrowControlRight, 4)
        arrowLongClickListener(rootLayout!!.arrowControlUp, 1)
        arrowLongClickListener(rootLayout!!.arrowControlLeft, 2)
        arrowLongClickListener(rootLayout!!.arrowControlDown, 3)
        arrowLongClickListener(rootLayout!!.arrowControlRight, 4)
        arrowTouchListener(rootLayout!!.arrowControlUp, 1)
        arrowTouchListener(rootLayout!!.arrowControlLeft, 2)
        arrowTouchListener(rootLayout!!.arrowControlDown, 3)
        arrowTouchListener(rootLayout!!.arrowControlRight, 4)
    }

    private fun arrowTouchListener(view: View, arrowIndex: Int) {
        view.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP || motionEvent.action == MotionEvent.ACTION_CANCEL) {
                if (mAutoIncrement) {
                    global_arrow_handler = arrowIndex
                    mAutoIncrement = false
                }
            }
            // Returning false lets the view's own click and long-click detection still see the
            // touch.
            return@setOnTouchListener false
        }
    }

    private fun arrowLongClickListener(view: View, arrowIndex: Int) {
        view.setOnLongClickListener {
            global_arrow_handler = arrowIndex
            // Set before posting so the first run already sees the flag and nudges.
            mAutoIncrement = true
            repeatUpdateHandler.post(RptUpdater())
            // Returning false leaves the long press unconsumed, so the click listener also fires
            // once on release.
            false
        }
    }

    private fun arrowClickListener(view: View, arrowIndex: Int) {
        view.setOnClickListener {
            global_arrow_handler = arrowIndex
            if (callBack != null) {
                // A single tap sends exactly one nudge for this arrow and stores it as the repeat
                // direction.
                callBack!!.onNudge(arrowIndex)
            }
        }
    }

    private fun updateControls(view: View?) {
        // Choosing the same panel again is a no-op; a null view hides the current panel and leaves
        // currentView null.
        if (currentView == view) return
        currentView?.setVisibility(GONE)
        currentView = view
        view?.setVisibility(VISIBLE)
    }

    private fun applyGradient(view: View, colors: IntArray) {
        val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
        gradientDrawable.shape = GradientDrawable.OVAL
        // Ring width is 4sdp converted to whole pixels, drawn in the light grey color.
        gradientDrawable.setStroke(
                resources.getDimension(com.intuit.sdp.R.dimen._4sdp).roundToInt(),
                ContextCompat.getColor(context, R.color.greyColorLight))
        // The transparent fill is then replaced by the oval gradient drawable on the next line.
        view.setBackgroundColor(Color.parseColor("#00000000"))
        view.background = gradientDrawable
    }

    fun resetLogoControls() {
        // Scrolls back to the first tab; the panel change follows from the slider's selection, not
        // from this call.
        rootLayout!!.bottomControlsLogo.smoothScrollToPosition(0)
    }

    /**
     * Run on each tab switch and color choice: leaves save mode, swaps in a touch listener that
     * consumes nothing, turns off the drawing cache and hides the dropper wheel.
     */
    private fun disableEyeDropper() {
        (context as EditingActivity).setInSaveMode(false)
        (context as EditingActivity).viewEyeDropper?.setOnTouchListener { v, event -> false }
        (context as EditingActivity).viewEyeDropper?.setDrawingCacheEnabled(false)
        (context as EditingActivity).binding.colorWheelDropper.setVisibility(GONE)
    }

}
