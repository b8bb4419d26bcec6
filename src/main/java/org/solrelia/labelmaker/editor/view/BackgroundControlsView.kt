/*
 * Builds the editor's background panel: a bottom slider with image, color and gradient tabs, each
 * showing its own sub-panel, and every user choice is forwarded to BackgroundCallbacks. One custom
 * palette serves three uses. The opener that shows it sets bgColorFlags, startColorFlag or
 * endColorFlag, and onColorSelected reads those flags to decide whether a picked color becomes the
 * solid background, the gradient start or the gradient end. currentView tracks which sub-panel is
 * visible and is shared by the tab slider and the palette openers. The init block fixes the setup
 * order: the binding is inflated first because every later step reads rootLayout. Many handlers
 * cast context to EditingActivity, so this view only works when hosted by that activity.
 */
package org.solrelia.labelmaker.editor.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import java.io.File
import kotlin.math.roundToInt

import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.databinding.ViewBackgroundControlsBinding
import org.solrelia.labelmaker.editingModule.SolidColorBGAdapter
import org.solrelia.labelmaker.editor.EditingActivity
import org.solrelia.labelmaker.editor.ModelViewControl
import org.solrelia.labelmaker.editor.SliderLayoutManager
import org.solrelia.labelmaker.editor.adapter.BackgroundsAdapter
import org.solrelia.labelmaker.editor.adapter.ControlsAdapter
import org.solrelia.labelmaker.logomakerwith.BottomControlsAdapter
import org.solrelia.labelmaker.utils.EditActivityUtils
import org.solrelia.labelmaker.utils.S3Utils
import org.solrelia.labelmaker.utils.Util

/**
 * Implements SelectedColorCallBacks so that the custom palette, once callBacks() registers this
 * view, reports picks, done and add-color taps back here.
 */
class BackgroundControlsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), SelectedColorCallBacks {


    /**
     * Assigned in layoutInflating during init; every other member reads it, so nothing may touch
     * it before init has run.
     */
    lateinit var rootLayout: ViewBackgroundControlsBinding


    /**
     * Order fixes the slider positions: 0 is image, 1 is color, 2 is gradient. onItemSelected
     * indexes this list by layout position.
     */
    private lateinit var arrayListBottomControls: ArrayList<ModelViewControl>
    lateinit var arrayListColor: ArrayList<Int>

    /**
     * Each palette opener sets exactly one of these three flags and clears the other two. While
     * all are false, for example before any opener has run, onColorSelected and
     * onAddColorCodeClicked do nothing.
     */
    private var startColorFlag = false
    var endColorFlag = false
    var bgColorFlags = false
    internal lateinit var root: File
    /**
     * Gradient colors used until the user picks others; the swap arrow and every angle change send
     * the current pair.
     */
    var startColorCode = Color.parseColor("#004596")
    var endColorCode = Color.parseColor("#FF4A4A")
    /**
     * Holds an angle index from 0 to 8 in 45° steps, not degrees. The starting 7 matches the 315°
     * label that the seek bar uses for index 7.
     */
    var angleDegree = 7

    /**
     * Every event is forwarded with ?., so events are dropped silently while no callback is set.
     */
    var callBack: BackgroundCallbacks? = null

    /**
     * Set to the panel that was showing just before the palette opens.
     */
    var prevView: View? = null
    var currentView: View? = null
    /**
     * Passed as the second and third arguments of onBackgroundColor for palette picks. They are
     * set only in oncolorPicker and stay 0 until then.
     */
    var layoutPositionBgColor = 0
    var layoutPositionBgSize = 0

    // gradient
    private lateinit var arrayListGradientControls: ArrayList<ModelViewControl>

    /**
     * Replaced with a new instance on every bgImage() call.
     */
    var backgroundAdapter: BackgroundsAdapter? = null

    /**
     * applyColor and the gradient setup read widgets from rootLayout, so layoutInflating must run
     * first. bgImage then builds the initial image adapter.
     */
    init {
        layoutInflating()
        callBacks()
        bottomControls(context)
        applyGradient(context)
        applyImage(context)
        applyColor()
        bgImage()
        // All three sub-panels' done buttons lead to the same callback.
        rootLayout.gradientBgDone.setOnClickListener {
            callBack?.onDoneClick()
        }
        rootLayout.solidColorBgDone.setOnClickListener {
            callBack?.onDoneClick()
        }
        rootLayout.imageBgDone.setOnClickListener {
            callBack?.onDoneClick()
        }
    }

    /**
     * Called by the palette's done action. It only asks the activity to refresh its picker
     * controls and leaves the palette's visibility unchanged here.
     */
    override fun onDoneClicked() {
        (context as EditingActivity).updateControlsColorPicker()
    }


    /**
     * Routes the palette's add-color tap by whichever flag the last opener set. The checks run in
     * the order background, start, end.
     */
    override fun onAddColorCodeClicked() {
        if (bgColorFlags) {
            callBack?.onAddColorCodeForBackground()
        } else if (startColorFlag)
        {
            callBack?.onAddColorCodeForStartColor()
        } else if (endColorFlag)
        {
            callBack?.onAddColorCodeForEndColor()
        }
    }

    fun isCustomPaletteVisible() = rootLayout.customPaletteView.visibility == View.VISIBLE

    private fun layoutInflating() {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is true, so the inflated layout becomes a child of this ConstraintLayout.
        rootLayout = ViewBackgroundControlsBinding.inflate(layoutInflater, this, true)
        // The image sub-panel counts as the visible one from the start, which matches slider
        // position 0.
        currentView = rootLayout.backgroundImage
    }

    private fun applyColor() {
        // This adapter is created only so that oncolorPicker can read its totalImages.
        val solidColorBgAdapter = SolidColorBGAdapter(context)
        rootLayout.bgColorRecycler.setHasFixedSize(true)
        val colorsAdapter = ColorsAdapter()
        rootLayout.bgColorRecycler.adapter = colorsAdapter
        colorsAdapter.callBack = object : ColorsAdapter.ColorCallbacks {
            override fun onColor(fontColor: Int) {
                disableEyeDropper()
                // A swatch value of 0 is the "none" choice and clears the background. Any other
                // value is sent with fixed second and third arguments.
                if (fontColor == 0)
                    callBack?.onBgNone()
                else
                    callBack?.onBackgroundColor(fontColor, 2, 15)
            }

            // Opens the palette for the solid background. Only this path calls reset() on the
            // palette; the start and end swatch openers show it as it was left.
            override fun oncolorPicker() {
                TextControlsView.from_text_color = true
                disableEyeDropper()
                bgColorFlags = true
                endColorFlag = false
                startColorFlag = false
                prevView = currentView
                rootLayout.customPaletteView.visibility = View.VISIBLE
                rootLayout.customPaletteView.reset()
                currentView= rootLayout.customPaletteView
                // These two values are what onColorSelected later passes along with each palette
                // color.
                layoutPositionBgSize = solidColorBgAdapter.totalImages
                layoutPositionBgColor = 15
            }

            override fun onEyeDropperClicked() {
                callBack?.onEyeDropperBackgroundClicked()
            }
        }
    }

    /**
     * Leaves save mode and hides the activity's eye-dropper. The replacement touch listener
     * returns false, so touches are no longer consumed. It runs before every solid-color action
     * and every tab switch.
     */
    private fun disableEyeDropper() {
        (context as EditingActivity).setInSaveMode(false)
        ((context as EditingActivity).viewEyeDropper)?.setOnTouchListener { view, motionEvent -> false }
        (context as EditingActivity).viewEyeDropper?.setDrawingCacheEnabled(false)
        (context as EditingActivity).binding.colorWheelDropper.visibility = View.GONE

    }


    private fun bottomControls(context: Context) {
        arrayListBottomControls = ArrayList()
        arrayListColor = ArrayList()
        arrayListBottomControls.add(ModelViewControl(context.getString(R.string.image), R.drawable.background_image_icon_states, rootLayout.backgroundImage))
        arrayListBottomControls.add(ModelViewControl(context.getString(R.string.color), R.drawable.background_color_icon_states, rootLayout.backgroundColor))
        arrayListBottomControls.add(ModelViewControl(context.getString(R.string.gradient), R.drawable.background_gradient_icon_states, rootLayout.backgroundGradient))
        val bgBottomControlsAdapter = BottomControlsAdapter(context, arrayListBottomControls)
        rootLayout.bottomControlsBg.adapter = bgBottomControlsAdapter
        rootLayout.bottomControlsBg.layoutManager = SliderLayoutManager(context).apply {
            callback = object : SliderLayoutManager.OnItemSelectedListener {
                // Switching tabs turns off the eye-dropper, swaps the visible sub-panel and moves
                // the highlight to the selected item.
                override fun onItemSelected(layoutPosition: Int) {
                    disableEyeDropper()
                    updateControls(arrayListBottomControls[layoutPosition].view)
                    bgBottomControlsAdapter.index = layoutPosition
                    bgBottomControlsAdapter.notifyDataSetChanged()
                    // Selecting the image tab builds a new background adapter each time.
                    if (layoutPosition == 0)
                        bgImage()
                }
            }
        }
        bgBottomControlsAdapter.callbackBottomControlsAdapter = object : BottomControlsAdapter.CallbackBottomControlsAdapter {
            // A tap only scrolls the item toward the center; the panel switch itself happens in
            // onItemSelected.
            override fun onItemClicked(view: View) {
                rootLayout.bottomControlsBg.smoothScrollToPosition(rootLayout.bottomControlsBg.getChildLayoutPosition(view))
            }
        }
        rootLayout.bottomControlsBg.adapter = bgBottomControlsAdapter
        // Side padding lets the first and last items reach the center. For example, a 1080 px
        // screen with a 200 px item gives 540 - 100 = 440 px on each side; integer division drops
        // any half pixel.
        val minus = Util.getScreenWidth(getContext())/2 - bgBottomControlsAdapter.getWidth()/2
        rootLayout.bottomControlsBg.setPadding(minus, 0, minus, 0)
    }


    /**
     * Sets the full-screen button, makes sure both local folders exist and attaches a fresh
     * adapter. It is called from init, from the image tab and from resetBgControls.
     */
    fun bgImage() {
        rootLayout.goToFullScreen.setOnClickListener {
            (context as? EditingActivity)!!.addBackground()
        }
        val backgrounds = File(S3Utils.BASE_LOCAL_PATH + ".BACKGROUNDSNEW")
        val backgroundThumbs = File(S3Utils.BASE_LOCAL_PATH + ".BACKGROUNDSTHUMBS")
        // mkdirs runs only for a missing folder, and its boolean result is ignored.
        if (!backgrounds.exists())
            backgrounds.mkdirs()
        if (!backgroundThumbs.exists())
            backgroundThumbs.mkdirs()
         // The value from getLength is handed unchanged to BackgroundsAdapter along with the
         // folder name.
         val length = EditActivityUtils(context).getLength(context, "backgrounds", "categories_dynamic", false)

        backgroundAdapter = BackgroundsAdapter(context, length,"BACKGROUNDSNEW")
        rootLayout.recyclerViewBackgroundImage.setHasFixedSize(true)
        rootLayout.recyclerViewBackgroundImage.adapter = backgroundAdapter
        refreshBgAdapter()
    }


    private fun refreshBgAdapter() {
        backgroundAdapter?.notifyDataSetChanged()
        Log.e("bgAdapter","reset")
    }


    private fun callBacks() {
        rootLayout.customPaletteView.callBacks = this
    }

    private fun applyGradient(context: Context) {
        TextControlsView.from_text_color=true
        arrayListGradientControls = ArrayList()
        // Gradient sub-tabs: 0 turns the gradient off, 1 shows the color swatches, 2 shows the
        // angle bar.
        arrayListGradientControls.add(ModelViewControl(context.getString(R.string.off), R.drawable.background_image_icon_states, rootLayout.backgroundGradientOff))
        arrayListGradientControls.add(ModelViewControl(context.getString(R.string.gradient), R.drawable.background_image_icon_states, rootLayout.backgroundGradientColor))
        arrayListGradientControls.add(ModelViewControl(context.getString(R.string.gradient_angle), R.drawable.background_color_icon_states, rootLayout.backgroundGradientAngle))

        val adapter = ControlsAdapter(context, arrayListGradientControls, arrayListGradientControls.size)
        rootLayout.recyclerViewBackgroundGradient.adapter = adapter
        rootLayout.recyclerViewBackgroundGradient.layoutManager = SliderLayoutManager(context).apply {
            callback = object : SliderLayoutManager.OnItemSelectedListener {
                override fun onItemSelected(layoutPosition: Int) {
                    // Hides the previously shown gradient sub-panel before showing the selected
                    // one, so only one is visible at a time.
                    adapter.currentView?.visibility = View.GONE
                    adapter.currentView = arrayListGradientControls.get(layoutPosition).view
                    adapter.currentView?.visibility = View.VISIBLE
                    adapter.index = layoutPosition
                    adapter.notifyDataSetChanged()
                    when (layoutPosition) {
                        // The off tab clears the background through the same onBgNone path as the
                        // "none" color swatch.
                        0 -> callBack?.onBgNone()
                        // Only when the editor was opened from a draft are the swatch backgrounds
                        // filled from the activity's stored gradient colors. startColorCode and
                        // endColorCode are not changed here.
                        1 -> if ((context as EditingActivity).fromDraft)
                        {
                            rootLayout.startColor.setBackgroundColor((context as EditingActivity).startColorForGradient)
                            rootLayout.endColor.setBackgroundColor((context as EditingActivity).endColorForGradient)
                        }
                        // Setting the progress to 0 fires onProgressChanged, which applies 0°, but
                        // only if the progress was not already 0.
                        2 -> rootLayout.gradientDirectionSeekBar.setProgress(0)
                    }

                }
            }
        }
        adapter.callBackControlsAdapter = object : ControlsAdapter.CallBackControlsAdapter {
            override fun onItemClicked(view: View) {
                rootLayout.recyclerViewBackgroundGradient.smoothScrollToPosition(rootLayout.recyclerViewBackgroundGradient.getChildLayoutPosition(view))
            }
        }
        rootLayout.recyclerViewBackgroundGradient.adapter = adapter
        val minus = Util.getScreenWidth(getContext())/2 - adapter.getWidth()/2
        rootLayout.recyclerViewBackgroundGradient.setPadding(minus, 0, minus, 0)
        // Opens the palette for the gradient start color and records the current panel so the
        // palette replaces it.
        rootLayout.startColor.setOnClickListener {
            endColorFlag = false
            startColorFlag = true
            bgColorFlags = false
            prevView= currentView

            rootLayout.customPaletteView.visibility = View.VISIBLE
            currentView = rootLayout.customPaletteView
        }
        rootLayout.endColor.setOnClickListener {
            endColorFlag = true
            startColorFlag = false
            bgColorFlags = false
            prevView = currentView
            rootLayout.customPaletteView.visibility = View.VISIBLE
            currentView= rootLayout.customPaletteView
        }
        // Swaps the two colors, repaints both swatches and resends the gradient at the current
        // angle index.
        rootLayout.gradientArrows.setOnClickListener {
            Log.e("gradient",startColorCode.toString()+"="+endColorCode.toString())
            val tempStart = startColorCode
            startColorCode = endColorCode
            endColorCode = tempStart
            rootLayout.startColor.setBackgroundColor(startColorCode)
            rootLayout.endColor.setBackgroundColor(endColorCode)
            callBack?.onBackgroundGradient(startColorCode, endColorCode, angleDegree)

        }
        rootLayout.gradientDirectionSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress p maps to index p and a label of p × 45°. For example, progress 3 hits
                // case 4, sends index 3 and shows 135°. Any progress outside 0..8 falls back to
                // index 7 and 315°.
                when (progress + 1) {
                    1 -> {
                        callBack?.onBackgroundGradient(startColorCode, endColorCode, 0)
                        rootLayout.angleText.text = 0.toString() + "\u00B0"
                        angleDegree = 0
                    }
                    2 -> {
                        callBack?.onBackgroundGradient(startColorCode, endColorCode, 1)
                        rootLayout.angleText.text = 45.toString() + "\u00B0"
                        angleDegree = 1
                    }
                    3 -> {
                        callBack?.onBackgroundGradient(startColorCode, endColorCode, 2)
                        rootLayout.angleText.text = 90.toString() + "\u00B0"
                        angleDegree = 2
                    }
                    4 -> {
                        callBack?.onBackgroundGradient(startColorCode, endColorCode, 3)
                        rootLayout.angleText.text = 135.toString() + "\u00B0"
                        angleDegree = 3
                    }
                    5 -> {
                        callBack?.onBackgroundGradient(startColorCode, endColorCode, 4)
                        rootLayout.angleText.text = 180.toString() + "\u00B0"
                        angleDegree = 4
                    }
                    6 -> {
                        callBack?.onBackgroundGradient(startColorCode, endColorCode, 5)
                        rootLayout.angleText.text = 225.toString() + "\u00B0"
                        angleDegree = 5
                    }
                    7 -> {
                        callBack?.onBackgroundGradient(startColorCode, endColorCode, 6)
                        rootLayout.angleText.text = 270.toString() + "\u00B0"
                        angleDegree = 6
                    }
                    8 -> {
                        callBack?.onBackgroundGradient(startColorCode, endColorCode, 7)
                        rootLayout.angleText.text = 315.toString() + "\u00B0"
                        angleDegree = 7
                    }
                    9 -> {
                        callBack?.onBackgroundGradient(startColorCode, endColorCode, 8)
                        rootLayout.angleText.text = 360.toString() + "\u00B0"
                        angleDegree = 8
                    }
                    else -> {
                        callBack?.onBackgroundGradient(startColorCode, endColorCode, 7)
                        angleDegree = 7
                        rootLayout.angleText.text = 315.toString() + "\u00B0"
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })
    }

    /**
     * Does nothing when the target is already visible, or while the palette is current. In the
     * second case switching tabs leaves the palette on screen.
     */
    private fun updateControls(newControlsView: View?) {
        if (currentView === newControlsView)
            return
       if (currentView !== rootLayout.customPaletteView) {
            currentView?.visibility = View.GONE
            currentView = newControlsView
            newControlsView?.visibility = View.VISIBLE
        }
    }

    /**
     * The palette's pick is applied by flag, checked in the order end, start, background. A
     * gradient pick updates its swatch and stored color, then resends the gradient with the
     * current angle index.
     */
    override fun onColorSelected(color: Int) {
        if (endColorFlag) {
            rootLayout.endColor!!.setBackgroundColor(color)
            endColorCode = color
            callBack?.onBackgroundGradient(startColorCode, endColorCode, angleDegree)
        } else if (startColorFlag) {
            rootLayout.startColor!!.setBackgroundColor(color)
            startColorCode = color
            callBack?.onBackgroundGradient(startColorCode, endColorCode, angleDegree)
        } else if (bgColorFlags == true) {
            // Uses the values recorded in oncolorPicker, so they reflect the last time the
            // solid-color palette was opened.
            callBack?.onBackgroundColor(color, layoutPositionBgColor, layoutPositionBgSize)
        }

    }

    private fun applyGradient(view: View, colors: IntArray) {

        val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
        gradientDrawable.shape = GradientDrawable.OVAL
        gradientDrawable.setStroke(resources.getDimension(com.intuit.sdp.R.dimen._4sdp).roundToInt(), ContextCompat.getColor(context,R.color.greyColorLight))

        view.setBackgroundColor(Color.parseColor("#00000000"))
        view.background = gradientDrawable
    }
    /**
     * Scrolls the slider back to the image tab, whose selection also rebuilds the adapter, and
     * calls bgImage here as well.
     */
    fun resetBgControls()
    {
        rootLayout.bottomControlsBg.smoothScrollToPosition(0)
        bgImage()
    }

    private fun applyImage(context: Context) {

    }

    override fun onShadowColor(color: Int) {

    }

}
