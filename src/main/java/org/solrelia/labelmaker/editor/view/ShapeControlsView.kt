/*
 * Hosts the shape-editing toolbar: a bottom slider of seven top-level controls, plus nested
 * sliders for border and shadow options. Picking a slider position shows that entry's panel and
 * then wires the panel's buttons or seek bars. Choices go out through the ShapeCallbacks
 * `callBack`, and some actions call the host EditingActivity directly, so the view needs an
 * EditingActivity context. Swatch colors come from a Palette of callBack's bitmap and fall back to
 * red, blue and green; they are kept in per-panel lists that the click listeners read. Ruler and
 * palette callbacks arrive here too, and holding an arrow repeats nudges through a Handler.
 */
package org.solrelia.labelmaker.editor.view

import android.content.Context
import android.graphics.Bitmap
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
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import kotlin.math.roundToInt

import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.databinding.ViewShapeControlsBinding
import org.solrelia.labelmaker.editor.EditingActivity
import org.solrelia.labelmaker.editor.ModelViewControl
import org.solrelia.labelmaker.editor.SliderLayoutManager
import org.solrelia.labelmaker.editor.adapter.ControlsAdapter
import org.solrelia.labelmaker.logomakerwith.BottomControlsAdapter
import org.solrelia.labelmaker.utils.Util
import org.solrelia.labelmaker.views.BezierStickerView
import org.solrelia.labelmaker.widget.CircleRecyclerView

/**
 * Implements the ruler, circular ruler and palette callback interfaces; callBacks() registers this
 * instance as the listener on each of those views.
 */
class ShapeControlsView : ConstraintLayout, RulerViewCallBacks, CircularRulerViewCallBacks,
    SelectedColorCallBacks {
    /**
     * Binding inflated into this layout; every panel, slider and button in the class is reached
     * through it.
     */
    var rootLayout: ViewShapeControlsBinding
    /**
     * Holds the activity's current view as read by the latest seek-bar change; it gates every
     * seek-bar callback on being a BezierStickerView.
     */
    private var shapeView: View? = null
    /**
     * Top-level control entries; each list index is the slider position handled in bottomControls'
     * `when`.
     */
    private lateinit var arrayList: ArrayList<ModelViewControl>
    /**
     * Three palette colors for the shape fill, read by index 0..2 from the roundView2-4Shapes
     * click listeners.
     */
    lateinit var arrayListColor: ArrayList<Int>
    private lateinit var arrayListBordersControls: ArrayList<ModelViewControl>
    /**
     * Not lateinit, so the constructor creates it before shadowRecyclerView fills it.
     */
    private var arrayListShadowControls: ArrayList<ModelViewControl>
    lateinit var arrayListColorBorder: ArrayList<Int>
    /**
     * Shadow swatch colors; the shadow slider clears it on each selection, and shadowColorControls
     * appends to it.
     */
    var arrayListColorShadow: ArrayList<Int>
    /**
     * Stays null until the host assigns it; while it is null every `callBack?.` call is skipped
     * and palette swatches use their fallback colors.
     */
    var callBack: ShapeCallbacks? = null
    private var mCircleRecyclerView: CircleRecyclerView? = null
    /**
     * Nudge direction code passed to onNudge: 1 up, 2 left, 3 down, 4 right, as assigned in
     * nudgeMethod.
     */
    private var globalArrowHandler = 0
    /**
     * Counter that increment raises and decrement lowers; only increment also sends a nudge.
     */
    var mValue = 0
    /**
     * True while a long press is repeating; RptUpdater stops re-posting itself once this turns
     * false.
     */
    private var mAutoIncrement = false
    private var mAutoDecrement = false
    /**
     * Drives the repeat loop; assigned last in the constructor, but only a later long press uses
     * it.
     */
    private val repeatUpdateHandler: Handler

    /**
     * Panel currently shown; updateControls hides it before showing the next, and the custom
     * palette buttons also take it over.
     */
    var currentView: View? = null
    /**
     * Remembers which panel was current when a custom palette was opened.
     */
    var prevView: View?=null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToParent = true makes the inflated views children of this ConstraintLayout.
        rootLayout = ViewShapeControlsBinding.inflate(inflater, this, true)
        // Created here because shadowRecyclerView, two lines below, adds to these lists straight
        // away.
        arrayListShadowControls = ArrayList()
        arrayListColorShadow = ArrayList()
        borderRecyclerView(context)
        shadowRecyclerView(context)
        bottomControls()
        // Registers this view as listener for the rulers and all three custom palettes.
        callBacks()
        // Default nudge direction is up (1) until an arrow sets another.
        globalArrowHandler = 1
        // Handler() binds to the looper of the constructing thread, so RptUpdater runs there.
        repeatUpdateHandler = Handler()
    }

    /**
     * These three checks decide where onDoneClicked and onAddColorCodeClicked send palette
     * actions.
     */
    fun isCustomPaletteShapeVisible() = rootLayout.customPaletteViewShapes.visibility == View.VISIBLE

    fun isCustomPaletteBorderShapeVisible() = rootLayout.customPaletteViewShapesBorder.visibility == View.VISIBLE

    fun isCustomPaletteShadowShapeVisible() = rootLayout.customPaletteViewShapesShadow.visibility == View.VISIBLE

    /**
     * Builds the five-entry shadow slider (off, angle, blur, color, opacity); each entry pairs a
     * label and icon with the panel to show.
     */
    private fun shadowRecyclerView(context: Context) {
        arrayListShadowControls.add(
            ModelViewControl(
                context.getString(R.string.off),
                R.drawable.background_image_icon_states,
                rootLayout.ShadowShapeOff
            )
        )
        arrayListShadowControls.add(
            ModelViewControl(
                context.getString(R.string.angle),
                R.drawable.background_color_icon_states,
                rootLayout.ShadowShapeAngle
            )
        )
        arrayListShadowControls.add(
            ModelViewControl(
                context.getString(R.string.blur),
                R.drawable.background_image_icon_states,
                rootLayout.ShadowShapeBlur
            )
        )
        arrayListShadowControls.add(
            ModelViewControl(
                context.getString(R.string.color),
                R.drawable.background_image_icon_states,
                rootLayout.ShadowShapeColor
            )
        )

        arrayListShadowControls.add(
            ModelViewControl(
                context.getString(R.string.opacity),
                R.drawable.background_image_icon_states,
                rootLayout.ShadowShapeOpacity
            )
        )


        // The adapter gets the list plus its size, then is cast to the generic Adapter type the
        // RecyclerView field expects.
        val controlsAdapter =
            ControlsAdapter(context, arrayListShadowControls, arrayListShadowControls.size)
        val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder?> =
            controlsAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder?>
        rootLayout.recyclerViewShadowShape.adapter = adapter
        val sliderLayoutManager = SliderLayoutManager(context)
        // On a reported selection: hide the old panel, show the new one, mark the index, rebind
        // rows, then wire that position's controls.
        sliderLayoutManager.callback = object : SliderLayoutManager.OnItemSelectedListener {
            override fun onItemSelected(layoutPosition: Int) {
                // Clearing first means a later pick of position 3 refills indices 0, 1, 2, which
                // its click listeners read.
                arrayListColorShadow.clear()
                if (controlsAdapter.currentView != null) controlsAdapter.currentView!!.visibility =
                    GONE
                controlsAdapter.currentView = arrayListShadowControls[layoutPosition].view
                if (controlsAdapter.currentView != null) controlsAdapter.currentView!!.visibility =
                    VISIBLE
                // Stores the selected position in the adapter; notifyDataSetChanged then rebinds
                // every row so it can reflect the new index.
                controlsAdapter.index = layoutPosition
                controlsAdapter.notifyDataSetChanged()
                // Positions follow add order above: 0 off, 1 angle, 2 blur, 3 color, 4 opacity.
                when (layoutPosition) {
                    // The cast throws ClassCastException if the context is not an EditingActivity;
                    // shadow-off is sent only for a BezierStickerView.
                    0 -> if ((context as EditingActivity).currentView is BezierStickerView) {
                        callBack?.onShadowShapeOff()
                    }
                    // Angle arrows send 0 left, 1 right, 2 up, 3 down; these codes differ from the
                    // nudge codes 1..4.
                    1 -> {
                        rootLayout.arrowControlLeftShadow.setOnClickListener {
                            callBack?.onShadowShapeAngle(0)
                        }

                        rootLayout.arrowControlRightShadow.setOnClickListener {
                            callBack?.onShadowShapeAngle(1)
                        }
                        rootLayout.arrowControlUpShadow.setOnClickListener {
                            callBack?.onShadowShapeAngle(2)
                        }

                        rootLayout.arrowControlDownShadow.setOnClickListener {
                            callBack?.onShadowShapeAngle(3)
                        }
                    }


                    2 -> {
                        shapeShadowBlur()
                    }
                    3 -> {
                        shadowColorControls()
                    }

                    4 -> {
                        shapeShadowOpacity()
                    }


                }
            }
        }
        rootLayout.recyclerViewShadowShape.layoutManager = sliderLayoutManager
        // A tap only scrolls the tapped item into place; the panel change is left to the selection
        // callback above.
        controlsAdapter.callBackControlsAdapter = object :
            ControlsAdapter.CallBackControlsAdapter {
            override fun onItemClicked(view: View) {
                rootLayout.recyclerViewShadowShape.smoothScrollToPosition(
                    rootLayout.recyclerViewShadowShape.getChildLayoutPosition(
                        view
                    )
                )
            }
        }
        // Sets the same adapter instance again, after the layout manager is in place.
        rootLayout.recyclerViewShadowShape.adapter = adapter
        // Side padding lets the first and last items reach screen center: a 1080 px screen and a
        // 200 px item give 540 - 100 = 440 px on each side.
        val point = Util.getScreenWidth(context) / 2 - controlsAdapter.getWidth() / 2
        rootLayout.recyclerViewShadowShape.setPadding(point, 0, point, 0)
    }


    /**
     * Builds the four-entry border slider; both lateinit lists are created here before use.
     */
    private fun borderRecyclerView(context: Context) {
        arrayListBordersControls = ArrayList()
        arrayListColorBorder = ArrayList()
        arrayListBordersControls.add(
            ModelViewControl(
                context.getString(R.string.off),
                R.drawable.background_image_icon_states,
                rootLayout.BorderOff
            )
        )
        arrayListBordersControls.add(
            ModelViewControl(
                context.getString(R.string.style),
                R.drawable.background_color_icon_states,
                rootLayout.BorderStyle
            )
        )
        arrayListBordersControls.add(
            ModelViewControl(
                context.getString(R.string.size),
                R.drawable.background_image_icon_states,
                rootLayout.BorderSize
            )
        )
        arrayListBordersControls.add(
            ModelViewControl(
                context.getString(R.string.color),
                R.drawable.background_image_icon_states,
                rootLayout.BorderColor
            )
        )

        val controlsAdapter =
            ControlsAdapter(context, arrayListBordersControls, arrayListBordersControls.size)
        val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder?> =
            controlsAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder?>
        rootLayout.recyclerViewBorder.adapter = adapter
        val sliderLayoutManager = SliderLayoutManager(context)
        sliderLayoutManager.callback = object : SliderLayoutManager.OnItemSelectedListener {
            override fun onItemSelected(layoutPosition: Int) {
                // Cleared so that borderColorControls (position 3) refills indices 0..2 for its
                // listeners.
                arrayListColorBorder.clear()
                (context as EditingActivity).styleBorderClick()
                if (controlsAdapter.currentView != null) controlsAdapter.currentView!!.visibility =
                    GONE
                controlsAdapter.currentView = arrayListBordersControls[layoutPosition].view
                if (controlsAdapter.currentView != null) controlsAdapter.currentView!!.visibility =
                    VISIBLE
                controlsAdapter.index = layoutPosition
                controlsAdapter.notifyDataSetChanged()
                // Positions follow arrayListBordersControls: 0 off, 1 style, 2 size, 3 color.
                when (layoutPosition) {
                    0 -> shapeBorderOff()
                    1 -> callBack?.onBorderShapeStyle()
                    2 -> shapeBorderSize()
                    3 -> borderColorControls()
                }
            }
        }
        rootLayout.recyclerViewBorder.layoutManager = sliderLayoutManager
        controlsAdapter.callBackControlsAdapter = object :
            ControlsAdapter.CallBackControlsAdapter {
            override fun onItemClicked(view: View) {
                rootLayout.recyclerViewBorder.smoothScrollToPosition(
                    rootLayout.recyclerViewBorder.getChildLayoutPosition(
                        view
                    )
                )
            }
        }
        rootLayout.recyclerViewBorder.adapter = adapter
        val point = Util.getScreenWidth(context) / 2 - controlsAdapter.getWidth() / 2
        rootLayout.recyclerViewBorder.setPadding(point, 0, point, 0)
    }

    /**
     * Border-off is sent only when the activity's current view is a BezierStickerView.
     */
    private fun shapeBorderOff() {
        if ((context as EditingActivity).currentView is BezierStickerView) {
            callBack?.onBorderShapeOff()
        }
    }

    /**
     * Fills three border swatches from the dark vibrant, vibrant and dark muted swatches. Each one
     * runs its own synchronous Palette pass over callBack's bitmap on the calling thread.
     */
    private fun borderColorControls() {
        val dominant = callBack?.bitmapForShapesColors?.let {
            createPaletteSync(it).darkVibrantSwatch
        }
        // rgb is null when callBack, the bitmap or that swatch is absent, and Color.RED is used
        // then.
        val red = dominant?.rgb ?: Color.RED
        applyGradient(
            rootLayout.roundView2Border,
            intArrayOf(red, red)
        )
        // Index 0 here is what the roundView2Border listener reads; the blue and green adds follow
        // at 1 and 2.
        arrayListColorBorder.add(red)

        val dominant2 = callBack?.bitmapForShapesColors?.let {
            createPaletteSync(it).vibrantSwatch
        }
        val blue = dominant2?.rgb ?: Color.BLUE
        applyGradient(
            rootLayout.roundView3Border,
            intArrayOf(blue, blue)
        )
        arrayListColorBorder.add(blue)

        val dominant3 = callBack?.bitmapForShapesColors?.let {
            createPaletteSync(it).darkMutedSwatch
        }
        val green = dominant3?.rgb ?: Color.GREEN
        applyGradient(
            rootLayout.roundView4Border,
            intArrayOf(green, green)
        )
        arrayListColorBorder.add(green)

        // Listeners read the list when clicked, not when set, so they see whatever the last fill
        // left there.
        rootLayout.roundView2Border.setOnClickListener {
            callBack?.onBorderShapeColor(arrayListColorBorder[0])
        }

        rootLayout.roundView3Border.setOnClickListener {
            callBack?.onBorderShapeColor(arrayListColorBorder[1])
        }

        rootLayout.roundView4Border.setOnClickListener {
            callBack?.onBorderShapeColor(arrayListColorBorder[2])
        }

        // Eyedropper request for the border; picking the color happens outside this view.
        rootLayout.roundView5Border.setOnClickListener {
            callBack?.onEyeDropperShapeBorderClicked()
        }
        // Opens the border custom palette and makes it current, saving the previous panel in
        // prevView; onColorSelected then sends its colors to the border.
        rootLayout.roundView6Border.setOnClickListener {

            prevView = currentView
            rootLayout.customPaletteViewShapesBorder.visibility =
                VISIBLE
            rootLayout.customPaletteViewShapesBorder.reset()
            currentView = rootLayout.customPaletteViewShapesBorder

        }

    }

    /**
     * Same three-swatch scheme as borderColorControls, applied to the shadow circles and
     * arrayListColorShadow.
     */
    private fun shadowColorControls() {
        val dominant = callBack?.bitmapForShapesColors?.let {
            createPaletteSync(it).darkVibrantSwatch
        }
        val red = dominant?.rgb ?: Color.RED
        applyGradient(
            rootLayout.roundView2ShadowShape,
            intArrayOf(red, red)
        )
        arrayListColorShadow.add(red)

        val dominant2 = callBack?.bitmapForShapesColors?.let {
            createPaletteSync(it).vibrantSwatch
        }
        val blue = dominant2?.rgb ?: Color.BLUE
        applyGradient(
            rootLayout.roundView3ShadowShape,
            intArrayOf(blue, blue)
        )
        arrayListColorShadow.add(blue)

        val dominant3 = callBack?.bitmapForShapesColors?.let {
            createPaletteSync(it).darkMutedSwatch
        }
        val green = dominant3?.rgb ?: Color.GREEN
        applyGradient(
            rootLayout.roundView4ShadowShape,
            intArrayOf(green, green)
        )
        arrayListColorShadow.add(green)

        // Reads arrayListColorShadow[0] at click time, the slot the red fill above wrote after the
        // shadow slider cleared the list.
        rootLayout.roundView2ShadowShape.setOnClickListener {
            callBack?.onShadowShapeColor(arrayListColorShadow[0])
        }

        rootLayout.roundView3ShadowShape.setOnClickListener {
            callBack?.onShadowShapeColor(arrayListColorShadow[1])
        }

        rootLayout.roundView4ShadowShape.setOnClickListener {
            callBack?.onShadowShapeColor(arrayListColorShadow[2])
        }

        rootLayout.roundView5ShadowShape.setOnClickListener {
            callBack?.onEyeDropperShapeShadowClicked()
        }
        // Shows and resets the shadow palette; while it is the first visible palette,
        // onColorSelected routes picks to onShadowShapeColor.
        rootLayout.roundView6ShadowShape.setOnClickListener {

            prevView = currentView
            rootLayout.customPaletteViewShapesShadow.visibility =
                VISIBLE
            rootLayout.customPaletteViewShapesShadow.reset()
            currentView = rootLayout.customPaletteViewShapesShadow

        }

    }

    /**
     * All five views report back to this instance, so this class is their single listener.
     */
    private fun callBacks(){
        rootLayout.shapeRulerView.callBacks = this
        rootLayout.shapeCircularRulerView.callBacks = this
        rootLayout.customPaletteViewShapes.callBacks = this
        rootLayout.customPaletteViewShapesBorder.callBacks = this
        rootLayout.customPaletteViewShapesShadow.callBacks = this

    }

    /**
     * Goes to the first visible palette in the order shape, border, shadow; if none is visible the
     * color is dropped.
     */
    override fun onColorSelected(color: Int) {
        if (rootLayout.customPaletteViewShapes.visibility == View.VISIBLE) {
            callBack?.onShapeColor(color)
        } else if (rootLayout.customPaletteViewShapesBorder.visibility == View.VISIBLE) {
            callBack?.onBorderShapeColor(color)
        } else if (rootLayout.customPaletteViewShapesShadow.visibility == View.VISIBLE) {
            callBack?.onShadowShapeColor(color)
        }
    }



    /**
     * Builds the seven top-level entries: 0 controls, 1 border, 2 size, 3 color, 4 shadow, 5
     * opacity, 6 rotation.
     */
    private fun bottomControls() {
        arrayList = ArrayList()
        arrayListColor = ArrayList()
        arrayList.add(
            ModelViewControl(
                context.getString(R.string.controls),
                R.drawable.text_controls_icon_states,
                rootLayout.path
            )
        )
        arrayList.add(
            ModelViewControl(
                context.getString(R.string.border),
                R.drawable.border_icon_states,
                rootLayout.border
            )
        )
        arrayList.add(
            ModelViewControl(
                context.getString(R.string.size),
                R.drawable.text_size_icon_states,
                rootLayout.size
            )
        )

        arrayList.add(
            ModelViewControl(
                context.getString(R.string.color),
                R.drawable.text_color_icon_states,
                rootLayout.color
            )
        )
        arrayList.add(
            ModelViewControl(
                context.getString(R.string.shadow),
                R.drawable.text_shadow_icon_states,
                rootLayout.shadow
            )
        )
        arrayList.add(
            ModelViewControl(
                context.getString(R.string.opacity),
                R.drawable.text_opacity_icon_states,
                rootLayout.opacity
            )
        )
        arrayList.add(
            ModelViewControl(
                context.getString(R.string.rotation),
                R.drawable.text_rotation_icon_states, rootLayout.rotationLayout
            )
        )
        // Starts with the path panel as current, matching customize() showing it just below.
        currentView = rootLayout.path
        customize()
        nudgeMethod()
        val bottomControlsAdapter = BottomControlsAdapter(context, arrayList)
        // Looked up by id from the inflated hierarchy.
        mCircleRecyclerView = findViewById(R.id.circle_rv)

        val sliderLayoutManager = SliderLayoutManager(context)
        sliderLayoutManager.callback = object : SliderLayoutManager.OnItemSelectedListener {
            // updateControls swaps panels first, then the position's setup runs. Positions 4 and 6
            // fall to else, and any non-zero position leaves path hidden.
            override fun onItemSelected(layoutPosition: Int) {
                updateControls(arrayList[layoutPosition].view)
                bottomControlsAdapter.index = layoutPosition
                bottomControlsAdapter.notifyDataSetChanged()
                when (layoutPosition) {
                    0 -> {
                        // Re-wires the customize button and all arrow listeners each time position
                        // 0 is chosen.
                        customize()
                        nudgeMethod()
                    }
                    1 -> {
                        pathVisibility(false)
                    }
                    2 -> {
                        pathVisibility(false)

                    }
                    3 -> {
                        solidColors()
                    }

                    5 -> {
                        shapeOpacity()
                    }

                    else -> {
                        pathVisibility(false)

                    }
                }
            }
        }
        rootLayout.bottomControls.layoutManager = sliderLayoutManager
        bottomControlsAdapter.callbackBottomControlsAdapter = object :
            BottomControlsAdapter.CallbackBottomControlsAdapter {
            override fun onItemClicked(view: View) {
                rootLayout.bottomControls.smoothScrollToPosition(
                    rootLayout.bottomControls.getChildLayoutPosition(
                        view
                    )
                )
            }
        }
        rootLayout.bottomControls.adapter = bottomControlsAdapter
        // Same centering padding as the nested sliders, computed from this adapter's item width.
        val point = Util.getScreenWidth(context) / 2 - bottomControlsAdapter.getWidth() / 2
        rootLayout.bottomControls.setPadding(point, 0, point, 0)
        // Flip, vertical flip and delete go straight to the activity with no callBack involved.
        rootLayout.flip.setOnClickListener {
            (context as EditingActivity).flip()
        }

        rootLayout.flipV.setOnClickListener {
            (context as EditingActivity).flipV()
        }

        rootLayout.delete.setOnClickListener {
            (context as EditingActivity).deleteCurrentView()
        }
    }

    /**
     * true makes path VISIBLE; false makes it GONE, so it also takes no layout space.
     */
    private fun pathVisibility(boolean: Boolean) {
        if (boolean) {
            rootLayout.path.visibility = VISIBLE

        } else {
            rootLayout.path.visibility = GONE

        }
    }

    /**
     * Sets the customize button to start shape editing and shows the path panel.
     */
    private fun customize() {
        rootLayout.customizeShapeBtn.setOnClickListener {
            callBack?.onShapeStartEditing()
        }
        pathVisibility(true)
    }

    /**
     * Clears and refills the fill swatches so indices 0..2 match the three circles. roundView1
     * sends Color.TRANSPARENT, a fully transparent fill.
     */
    private fun solidColors() {
        pathVisibility(false)
        arrayListColor.clear()
        val dominant = callBack?.bitmapForShapesColors?.let {
            createPaletteSync(it).darkVibrantSwatch
        }
        val red = dominant?.rgb ?: Color.RED
        applyGradient(
            rootLayout.roundView2Shapes,
            intArrayOf(red, red)
        )
        arrayListColor.add(red)

        val dominant2 = callBack?.bitmapForShapesColors?.let {
            createPaletteSync(it).vibrantSwatch
        }
        val blue = dominant2?.rgb ?: Color.BLUE
        applyGradient(
            rootLayout.roundView3Shapes,
            intArrayOf(blue, blue)
        )
        arrayListColor.add(blue)

        val dominant3 = callBack?.bitmapForShapesColors?.let {
            createPaletteSync(it).darkMutedSwatch
        }
        val green = dominant3?.rgb ?: Color.GREEN
        applyGradient(
            rootLayout.roundView4Shapes,
            intArrayOf(green, green)
        )
        arrayListColor.add(green)

        rootLayout.roundView1Shapes.setOnClickListener {
            callBack?.onShapeColor(Color.TRANSPARENT)
        }
        rootLayout.roundView2Shapes.setOnClickListener {
            callBack?.onShapeColor(arrayListColor[0])
        }

        rootLayout.roundView3Shapes.setOnClickListener {
            callBack?.onShapeColor(arrayListColor[1])
        }

        rootLayout.roundView4Shapes.setOnClickListener {
            callBack?.onShapeColor(arrayListColor[2])
        }

        rootLayout.roundView5Shapes.setOnClickListener {
            callBack?.onEyeDropperShapeClicked()
        }
        // Same open-palette steps as the border and shadow variants, but for the shape fill
        // palette.
        rootLayout.roundView6Shapes.setOnClickListener {
            prevView = currentView
            rootLayout.customPaletteViewShapes.visibility =
                VISIBLE
            rootLayout.customPaletteViewShapes.reset()
            currentView = rootLayout.customPaletteViewShapes

        }
    }

    /**
     * Replaces the listener each time position 4 is chosen. Progress 0..255 (the alpha range) goes
     * out unchanged, but only for a BezierStickerView.
     */
    private fun shapeShadowOpacity() {
        rootLayout.shadowShapeOpacitySeekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // fromUser is not checked, so a programmatic setProgress is forwarded as well.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (progress in 0..255) {
                    shapeView =
                        (context as EditingActivity).currentView
                    if (null != shapeView)
                        if (shapeView is BezierStickerView)
                            callBack?.onShadowShapeOpacity(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {


            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }

        })
    }

    /**
     * Blur progress 0..45 is sent as a float; progress 30 becomes 30.0f.
     */
    private fun shapeShadowBlur() {
        rootLayout.shadowShapeBlurSeekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (progress in 0..45) {
                    shapeView =
                        (context as EditingActivity).currentView
                    if (null != shapeView)
                        if (shapeView is BezierStickerView)
                            callBack?.onShadowShapeBlur(progress.toFloat())
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {


            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }

        })
    }

    /**
     * Only progress 10..100 is forwarded; progress 5 makes no call, so the last size sent still
     * holds.
     */
    private fun shapeBorderSize() {
        rootLayout.seekBaBorderSize.setOnSeekBarChangeListener(object:SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if(progress in 10..100) {
                    shapeView =(context as EditingActivity).currentView
                    if (null != shapeView)
                        if (shapeView is BezierStickerView)
                            callBack?.onBorderShapeSize(progress.toFloat())
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }

        })
    }

    /**
     * Hides path, then forwards opacity 10..100 as a float; progress 50 becomes 50.0f, and values
     * under 10 send nothing.
     */
    private fun shapeOpacity() {
        pathVisibility(false)
        rootLayout.seekBarOpacity.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (progress in 10..100) {
                    shapeView =
                        (context as EditingActivity).currentView
                    if (null != shapeView)
                        if (shapeView is BezierStickerView)
                            callBack?.onShapeOpacity(progress.toFloat())
                }


            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {


            }

        })
    }


    /**
     * Does nothing when the view is already current; otherwise hides the old panel (GONE) and
     * shows the new one. A null is skipped on either side.
     */
    fun updateControls(newControlsView: View?) {
        if (currentView == newControlsView) {
            return
        }
        if (currentView != null) {
            currentView!!.visibility = View.GONE
        }
        currentView = newControlsView
        if (currentView != null) {
            currentView!!.visibility = View.VISIBLE
        }
    }

    /**
     * Sends the circular ruler's value straight on as the rotation.
     */
    override fun getCircularRulerValue(value: Int) {
        callBack?.onRotation(value)
    }

    /**
     * Logs at error level, then sends the value on as the shape size.
     */
    override fun getHorizontalRulerValue(value: Int) {
        Log.e("onSize",value.toString())
        changeShapeSize(value)

    }

    /**
     * Required by the interface; shadow colors come through onColorSelected instead.
     */
    override fun onShadowColor(color: Int) {
    }

    private fun changeShapeSize(value: Int) {
        callBack?.onShapeSize(value)
    }


    /**
     * Each arrow gets three listeners with the same direction code: a click for one nudge, a long
     * click to start repeating, a touch to stop. Calling again replaces all of them.
     */
    fun nudgeMethod() {
        arrowClickListener(rootLayout.arrowControlUp, 1)
        arrowClickListener(rootLayout.arrowControlLeft, 2)
        arrowClickListener(rootLayout.arrowControlDown, 3)
        arrowClickListener(rootLayout.arrowControlRight, 4)

        arrowLongClickListener(rootLayout.arrowControlUp, 1)
        arrowLongClickListener(rootLayout.arrowControlLeft, 2)
        arrowLongClickListener(rootLayout.arrowControlDown, 3)
        arrowLongClickListener(rootLayout.arrowControlRight, 4)
        arrowTouchListener(rootLayout.arrowControlUp, 1)
        arrowTouchListener(rootLayout.arrowControlLeft, 2)
        arrowTouchListener(rootLayout.arrowControlDown, 3)
        arrowTouchListener(rootLayout.arrowControlRight, 4)
    }

    /**
     * Changes only the counter; unlike increment it sends no nudge.
     */
    fun decrement() {
        mValue--
    }

    /**
     * Each repeat tick raises the counter and sends one nudge in the current direction.
     */
    fun increment() {
        mValue++
        callBack?.onNudge(globalArrowHandler)
    }

    /**
     * On UP or CANCEL during a repeat, clears the flag so the next RptUpdater run stops. Returning
     * false lets the event go on to click and long-click handling.
     */
    private fun arrowTouchListener(view: View, value: Int) {
        view.setOnTouchListener { v, event ->
            if ((event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) && mAutoIncrement) {
                globalArrowHandler = value
                mAutoIncrement = false
            }
            false
        }

    }

    /**
     * Sets the direction, raises the flag and posts the first repeat at once. Returning false
     * leaves the long press unconsumed, so on release the View also performs a click, which sends
     * one more nudge.
     */
    private fun arrowLongClickListener(view: View, value: Int) {
        view.setOnLongClickListener { v ->
            globalArrowHandler = value
            mAutoIncrement = true
            repeatUpdateHandler.post(RptUpdater())
            false
        }

    }

    /**
     * Scrolls the main slider to entry 0; any panel change then comes through the slider's
     * selection callback.
     */
    fun resetShapesControls() {
        rootLayout.bottomControls.smoothScrollToPosition(0)
    }

    // Keeps nudging every 50 ms while an arrow is held down.
    inner class RptUpdater : Runnable {
        /**
         * Each run posts a fresh instance 50 ms later while a flag holds; a one-second hold gives
         * the immediate run plus about 20 more.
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

    /**
     * A single tap sets the direction and sends exactly one nudge.
     */
    private fun arrowClickListener(view: View, value: Int) {
        view.setOnClickListener { v ->
            globalArrowHandler = value
            callBack?.onNudge(globalArrowHandler)
        }
    }

    /**
     * Runs the Palette analysis synchronously and returns the result, so it blocks until done.
     */
    private fun createPaletteSync(bitmap: Bitmap): Palette = Palette.from(bitmap).generate()

    /**
     * Draws a top-to-bottom gradient oval; passing the same color twice gives a solid circle. The
     * stroke is 4sdp rounded to pixels, in light grey, and the transparent color is replaced by
     * the drawable.
     */
    private fun applyGradient(view:View,colors:IntArray){
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            colors
        );
        gradientDrawable.shape=GradientDrawable.OVAL
        gradientDrawable.setStroke(
            resources.getDimension(
                com.intuit.sdp.R.dimen._4sdp
            ).roundToInt(), ContextCompat.getColor(context, R.color.greyColorLight))

        view.setBackgroundColor(Color.parseColor("#00000000"))
        view.background=gradientDrawable

    }

    /**
     * All three branches make the same activity call; nothing happens when no custom palette is
     * visible.
     */
    override fun onDoneClicked() {

        if (isCustomPaletteBorderShapeVisible()) {
            (context as EditingActivity).updateControlsColorPicker()
        } else if (isCustomPaletteShapeVisible()) {
            (context as EditingActivity).updateControlsColorPicker()
        } else if (isCustomPaletteShadowShapeVisible()) {
            (context as EditingActivity).updateControlsColorPicker()
        }

    }

    /**
     * Independent ifs, unlike onColorSelected's first-match chain, so each visible palette gets
     * its own add-color-code callback.
     */
    override fun onAddColorCodeClicked() {
        if (isCustomPaletteBorderShapeVisible()) {
            callBack?.onAddColorCodeShapeBorder()
        }

        if (isCustomPaletteShapeVisible()) {
            callBack?.onAddColorCodeShape()
        }

        if (isCustomPaletteShadowShapeVisible()) {
            callBack?.onAddColorCodeShadowShape()
        }

    }

}
