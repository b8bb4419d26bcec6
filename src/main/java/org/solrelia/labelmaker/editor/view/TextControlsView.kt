/*
 * Shows the bottom panel for editing a selected text item, with one sliding tab bar whose tabs
 * each show their own panel of controls. Picking a tab hides the panel that was showing, shows the
 * new one, and for some tabs sets up that panel's listeners right then. Most edits (font, size,
 * style, color, shadow, opacity, rotation, spacing, nudges) go out through the TextCallbacks held
 * in callBack. Flip, delete, duplicate, edit and eye-dropper actions cast the context to
 * EditingActivity, so the view must live inside that activity. The shadow values are kept in
 * fields so that each shadow slider can send the whole shadow set at once. Holding an arrow down
 * starts a Handler loop that nudges every 50 ms until the finger lifts.
 */
package org.solrelia.labelmaker.editor.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.SeekBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.LinearLayoutManager

import com.talnoza.extensions.alpha

import java.io.File

import kotlin.KotlinNullPointerException
import kotlin.math.roundToInt

import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.common.Constants
import org.solrelia.labelmaker.databinding.ViewTextControlsBinding
import org.solrelia.labelmaker.editingModule.adapter.FontsAdapter
import org.solrelia.labelmaker.editingModule.adapter.LocalizeFontAdapter
import org.solrelia.labelmaker.editingModule.model.FontModel
import org.solrelia.labelmaker.editor.EditingActivity
import org.solrelia.labelmaker.editor.ModelViewControl
import org.solrelia.labelmaker.editor.SliderLayoutManager
import org.solrelia.labelmaker.editor.adapter.ControlsAdapter
import org.solrelia.labelmaker.logomakerwith.BottomControlsAdapter
import org.solrelia.labelmaker.utils.EditActivityUtils
import org.solrelia.labelmaker.utils.MyLinearLayoutManager
import org.solrelia.labelmaker.utils.S3Utils
import org.solrelia.labelmaker.utils.Util

/**
 * Acts as the listener for both rulers, the custom color palette and the localized-language
 * adapter. In each case it turns their events into callBack calls or into changes of panel.
 */
class TextControlsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), RulerViewCallBacks,
    CircularRulerViewCallBacks, SelectedColorCallBacks, LocalizeFontAdapter.CallbackFontLangAdapter {

    /**
     * Raised by one on every tick of the long-press repeat loop. This class never reads it back.
     */
    var mValue = 0
    /**
     * Tab list built by bottomViews. Its index order must match the layoutPosition cases in
     * bottomControls: 2 is size, 3 style, 4 color, 5 shadow and 9 3D. It is lateinit, so
     * bottomViews has to run before bottomControls.
     */
    private lateinit var arrayList: ArrayList<ModelViewControl>
    /**
     * Holds the panel that was showing just before either color picker swapped in the custom
     * palette.
     */
    var prevView: View? = null
    /**
     * True while a long press on an arrow is repeating nudges. The arrow's touch listener clears
     * it on release, which ends the RptUpdater loop at its next run.
     */
    private var mAutoIncrement = false
    private var mAutoDecrement = false

    /**
     * The control panel now visible. updateControls hides it before showing the next one, and the
     * color pickers point it at the custom palette.
     */
    var currentView: View? = null
    /**
     * Folder, relative to appPath, from which non-English fonts are listed. It holds "font" until
     * a language switch sets it to "Localized Fonts/<code>".
     */
    var fontsFolder: String
    var proFontsFolder: String
    /**
     * Assigning a callback reloads the font list through textFonts, so the list is rebuilt both in
     * init and again once a listener is attached.
     */
    var callBack: TextCallbacks? = null
        set(value) {
            field = value
            textFonts()
        }
    /**
     * textFonts replaces this with a new adapter each time it finds fonts, and that new adapter is
     * then attached to fontsRecycler.
     */
    var textFontsAdapter: FontsAdapter? = null


    var rootLayout: ViewTextControlsBinding

    private lateinit var arrayListColor: ArrayList<Int>
    /**
     * Built at the end of init. The arrow listeners that nudgeMethod sets up earlier only touch it
     * on a long press, which comes later.
     */
    private val repeatUpdateHandler: Handler


    /**
     * Set only by getLocalizeLanguage. refreshAdapter reads it, so a language must have been
     * chosen before refreshAdapter runs, or the lateinit access throws.
     */
    lateinit var languageCode: String


    private lateinit var arrayListShadowControls: ArrayList<ModelViewControl>
    /**
     * Flipped each time the shadow panel opens while an EditText is selected.
     */
    private var shadowApplied = false
    /**
     * Shadow state sent with every shadow change. Each slider replaces only its own value and
     * resends the rest as stored.
     */
    internal var shadowColor = 0
    internal var shadowDx = 0
    internal var shadowDy = 0
    /**
     * Alpha from 0 to 255 laid onto every shadow color that leaves this view. Choosing the Off tab
     * sets it back to 255.
     */
    var shadow_Opacity = 255
    private var shadowRadiusText = 0f
    /**
     * Direction code (1 to 4, as listed above nudgeMethod) of the last arrow pressed. increment
     * nudges in this direction.
     */
    internal var globalArrowHandler: Int


    /**
     * Only the third entry is read, as the color passed when the shadow eye dropper is opened.
     */
    var colorList = arrayOf("#FF0000", "#0000FF", "#00FF00")
    val utils: EditActivityUtils
    /**
     * Base of every font folder path; fonts are listed from appPath plus fontsFolder.
     */
    val appPath = S3Utils.BASE_LOCAL_PATH


    var fontFileNames: ArrayList<String>? = null


    /**
     * "English" makes textFonts use the built-in constant list, and any other value lists files
     * from disk. The language slider sets it from Constants.localizeFontList, and it is passed
     * along with each picked font.
     */
    var fontLanguage = "English"


    var localizedFontsAdapter: LocalizeFontAdapter? = null


    var localizedLangs = arrayOf("he","ar","ja","th","ru")


    /**
     * Backing list for the font adapter. textFonts clears and refills this same instance instead
     * of building a new list.
     */
    var fontList = ArrayList<FontModel>()


    /**
     * Closes the eye-dropper mode: it shows the tab bar again and leaves save mode. It also swaps
     * in an eye-dropper touch listener that returns false, so touches pass through, hides the
     * color wheel dropper and asks the activity to refresh its color picker.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onDoneClicked() {

        rootLayout.bottomControlsText.visibility = View.VISIBLE
        (context as EditingActivity).inSaveMode = false
        (context as EditingActivity).viewEyeDropper?.setOnTouchListener { _, _ -> false }
        (context as EditingActivity).binding.colorWheelDropper.visibility = View.GONE
        (context as EditingActivity).updateControlsColorPicker()
    }

    /**
     * Passes the palette's "add color code" request straight on to callBack.
     */
    override fun onAddColorCodeClicked() {
        callBack?.onAddColorCodeForText()
    }

    /**
     * Reports whether the custom color palette panel is what is shown right now.
     */
    fun isCustomPaletteTextVisible(): Boolean {
        return rootLayout.customPaletteViewText.isVisible
    }


    /**
     * Order matters here. Every setup call touches rootLayout, so inflation comes first, and
     * bottomViews fills the lateinit tab list that bottomControls needs. textFonts runs here while
     * callBack is still null, so font clicks only reach a listener once one is assigned.
     */
    init {
        utils = EditActivityUtils(context)
        fontsFolder = "font"
        proFontsFolder = "proFonts"

        // Inflates the controls layout and attaches it to this view, which becomes the binding's
        // root parent.
        rootLayout = ViewTextControlsBinding.inflate((context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)) as LayoutInflater, this, true)

        arrayListColor = ArrayList()
        bottomViews()
        bottomControls()
        textSize()
        textColors()
        setUpLocalizeRecycler()
        textFonts()
        textOpacity()
        textSpacing()
        textRotationXY()
        textLayoutRotation()
        nudgeMethod()
        shadowControls(context)
        setShadowColor()

        // Set after setup; fontEffectsShadow later overwrites it from the selected EditText.
        shadowColor = Color.BLACK
        globalArrowHandler = 1
        repeatUpdateHandler = Handler()
    }



    /**
     * Maps a slider position to a language code: 0 is "en", 1 "ar", 2 "ja" and 3 "ko", and any
     * other position keeps the previous code. For a code other than "en", the fonts are reloaded
     * only if appPath + "Localized Fonts/<code>" already exists. For example, position 2 gives
     * "ja", and if that folder exists fontsFolder becomes "Localized Fonts/ja". Otherwise a
     * download is started at most once per firstRun arming. "en" goes back to the "font" folder.
     */
    fun getLocalizeLanguage(pos:Int){
        when(pos){
            0 ->{
                languageCode = "en"
            }
            1 ->{
                languageCode = "ar"
            }
            2 ->{
                languageCode = "ja"
            }
            3 ->{
                languageCode = "ko"
            }
        }

        if(languageCode != "en"){
            // The callback is told about the new folder before textFonts reloads, so both sides
            // agree on where fonts come from.
            val isFileExists = File(appPath + "Localized Fonts/" + languageCode).exists()
            if(isFileExists){
                Log.e("getLanguage", "font available")
                fontsFolder = "Localized Fonts/$languageCode"
                callBack?.changeFontsFolder("Localized Fonts/$languageCode")
                textFonts()
            }else{
                // firstRun lives in the companion and is shared by all instances. It is cleared
                // here and set again by onItemClicked, so each tap on a language can start at most
                // one download.
                if(firstRun){
                    Util.downloadLocalizedFonts(context,languageCode,rootLayout.localizeRecycler)
                    firstRun=false
                }

                languageCode = languageCode
                Log.e("getLanguage", "font not available")
            }
        }else{
            fontsFolder = "font"
            callBack?.changeFontsFolder("font")
            textFonts()
        }

    }

    /**
     * Points the font folder at the current language's localized folder and reloads it without
     * checking that the folder exists. It relies on languageCode having been set before.
     */
    fun refreshAdapter(){
        fontsFolder = "Localized Fonts/$languageCode"
        callBack?.changeFontsFolder("Localized Fonts/$languageCode")
        textFonts()
    }

    /**
     * Rebuilds the font strip. It clears the shared list, tells the old adapter so it stops
     * showing stale rows, then refills the list from the English constants or from the files in
     * appPath + fontsFolder. If the list ends up empty, the recycler keeps whatever adapter it had
     * before.
     */
    fun textFonts() {
        // Any failure while loading fonts is logged, leaving fontList partly filled and the
        // import button not set up.
        try {
            fontList.clear()
            textFontsAdapter?.notifyDataSetChanged()
            if (fontList.size == 0) {
                            val tempFonts: ArrayList<FontModel> = ArrayList()
                            if (fontLanguage == "English") {
                                val size = Constants.fontListEnglish.size
                                if (size > 0) {
                                    for (i in 0 until size) {
                                        tempFonts.add(Constants.fontListEnglish[i])
                                    }
                                }
                                fontList.addAll(tempFonts)
                                tempFonts.clear()
                            } else {

                                // Lists the font files found on disk under the current folder;
                                // fontsFolder is passed as well, along with the path.
                                fontList.addAll(utils.GetFilesNew(appPath + fontsFolder, fontsFolder))
                                Log.e("getLanguage", appPath+fontsFolder)
                            }

                Log.e("textFontsAdapter", fontList.toString())
                if (fontList.isNotEmpty()) {
                    textFontsAdapter = FontsAdapter(fontList, context)
                    // A font tap scrolls it to the center, sends its position, language, folder
                    // and file name to callBack, and marks it as selected in the adapter.
                    textFontsAdapter!!.callbackTextFontAdapter = object : FontsAdapter.CallbackTextFontAdapter {
                        override fun onFontItemClicked(position: Int, fontFolder: String, fontFileName: String) {
                            rootLayout.fontsRecycler.smoothScrollToPosition(position)
                            callBack?.onTextFont(position, fontLanguage, fontFolder, fontFileName)
                            Log.e("layoutPosition","font --- $position --------$fontLanguage")
                            textFontsAdapter?.setSelection(position)
                        }
                    }
                    // Side padding lets the first and last items scroll to the middle of the
                    // screen. For example, a 1080 px screen and an item size of 200 give 540 - 100
                    // = 440 px on each side.
                    var padding = Util.getScreenWidth(context) / 2 - textFontsAdapter!!.size / 2
                    rootLayout.fontsRecycler.setPadding(padding, 0, padding, 0)
                    rootLayout.fontsRecycler.layoutManager = MyLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    rootLayout.fontsRecycler.adapter = textFontsAdapter
                }
            }

            // The import button is hidden, but it keeps a listener that forwards to
            // onTextFontImport.
            rootLayout.importFont.visibility = View.GONE
            rootLayout.importFont.setOnClickListener {
                callBack?.onTextFontImport()
            }
        } catch (e: Exception) {
            Log.e("textFonts", "Failed to load fonts from $fontsFolder", e)
        }
    }




    /**
     * Builds the language slider from Constants.localizeFontList, with this as its click listener,
     * and pads it so items can sit in the center. Its selection handler keeps fontLanguage and
     * languageCode in step and turns on font shuffling in the activity.
     */
    private fun setUpLocalizeRecycler() {
                val localizeFontList = Constants.localizeFontList
                localizedFontsAdapter = LocalizeFontAdapter(context, localizeFontList, this)
                rootLayout.localizeRecycler.adapter = localizedFontsAdapter
                var padding = Util.getScreenWidth(context) / 2 - localizedFontsAdapter!!.getWidth() / 2
                rootLayout.localizeRecycler.setPadding(padding, 0, padding, 0)
        Log.e("layoutPosition", "yes")
                rootLayout.localizeRecycler.apply {
                    val sliderLayoutManager = SliderLayoutManager(context)
                    sliderLayoutManager.callback = object : SliderLayoutManager.OnItemSelectedListener {
                        override fun onItemSelected(layoutPosition: Int) {

                            // Position -1 means no item is centered, and it is ignored so that the
                            // list index stays in range.
                            if(layoutPosition != -1){
                                // fontLanguage has to be set before getLocalizeLanguage runs,
                                // because the textFonts call inside it reads fontLanguage to
                                // choose between the constant list and the disk.
                                fontLanguage = localizeFontList[layoutPosition]
                                getLocalizeLanguage(layoutPosition)
                                localizedFontsAdapter?.setSelection(layoutPosition)
                                (context as EditingActivity).setFontShuffle(true)
                                Log.e("layoutPosition","$layoutPosition ----- $fontLanguage")
                            }

                        }
                    }
                    layoutManager = sliderLayoutManager
                }


    }

    /**
     * Scrolls the tapped language to the center. Setting firstRun again lets the next selection
     * whose folder is missing start a download once more.
     */
    override fun onItemClicked(view: View?, lng: String?) {
        // The view must not be null, because the !! throws on null.
        rootLayout.localizeRecycler.smoothScrollToPosition(rootLayout.localizeRecycler.getChildLayoutPosition(view!!))
        firstRun = true

    }

    /**
     * Runs each time the style tab is picked; setOnClickListener replaces the earlier listeners,
     * so they do not pile up. Codes sent to the callback are 0 bold, 1 underline, 2 italic, 3
     * upper case and 4 lower case. A button's selected state flips even when no callback is set.
     */
    private fun styleControls() {
        rootLayout.bold.setOnClickListener {
            rootLayout.bold.isSelected = !rootLayout.bold.isSelected
            if (null != callBack) {
                callBack!!.onTextStyleChange(0)
            }
        }
        rootLayout.underline.setOnClickListener {
            rootLayout.underline.isSelected = !rootLayout.underline.isSelected
            if (null != callBack) {
                callBack!!.onTextStyleChange(1)
            }
        }
        rootLayout.italic.setOnClickListener {
            rootLayout.italic.isSelected = !rootLayout.italic.isSelected
            if (null != callBack) {
                callBack!!.onTextStyleChange(2)
            }
        }
        rootLayout.upperCase.setOnClickListener {
            // Upper and lower case are kept exclusive on screen: picking one clears the other's
            // highlight, but only the tapped code is sent.
            if (rootLayout.lowerCase.isSelected) rootLayout.lowerCase.isSelected = false
            rootLayout.upperCase.isSelected = !rootLayout.upperCase.isSelected
            if (null != callBack) {
                callBack!!.onTextStyleChange(3)
            }
        }
        rootLayout.lowerCase.setOnClickListener {
            if (rootLayout.upperCase.isSelected) rootLayout.upperCase.isSelected = false
            rootLayout.lowerCase.isSelected = !rootLayout.lowerCase.isSelected
            if (null != callBack) {
                callBack!!.onTextStyleChange(4)
            }
        }
    }

    /**
     * Runs each time the shadow tab is picked, and does nothing unless the selected view is an
     * EditText. It copies that view's shadow, rounded to ints, into the fields and sliders, and
     * then sets new slider listeners. Setting progress calls any listener still attached from an
     * earlier opening, so restored values can be forwarded before the listeners are replaced.
     */
    fun fontEffectsShadow() {
        // The listeners below keep this reference pointed at the currently selected text
        var currentEditText = getCurrentEditText()
        if (currentEditText is EditText) {
            shadowColor = (currentEditText as EditText).shadowColor
            // Rounds to the nearest integer, so 2.6 becomes 3, because SeekBar progress only takes
            // integers.
            val shadowDxInt = (currentEditText as EditText).shadowDx.roundToInt()
            val shadowDyInt = (currentEditText as EditText).shadowDy.roundToInt()
            val shadowBlurInt = (currentEditText as EditText).shadowRadius.roundToInt()
            shadowRadiusText = shadowBlurInt.toFloat()
            shadowDx = shadowDxInt
            shadowDy = shadowDyInt
            val seekbar_X = rootLayout.seekbarXShadow
            val seekbar_Y = rootLayout.seekbarYShadow
            seekbar_X.progress = shadowDx
            seekbar_X.progress = shadowDx
            seekbar_Y.progress = shadowDy
            rootLayout.seekBarShadowBlurText.progress = shadowBlurInt
            shadowApplied = !shadowApplied
            seekbar_X.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    shadowDx = progress
                    // A shadow radius of 0 removes the shadow layer on Android, so moving an
                    // offset with no blur sends a radius of 1 to keep the shadow visible.
                    if (shadowRadiusText == 0f) {
                        shadowRadiusText = 1f
                    }
                    // Each change looks the selection up again. If it is no longer an EditText,
                    // the last EditText found is used instead.
                    if (getCurrentEditText() is EditText) {
                        currentEditText = getCurrentEditText() as EditText
                    }
                    if (null != callBack) {
                        // The offset and blur sliders send the view's present shadow color
                        // unchanged, alpha included; only the opacity slider applies
                        // shadow_Opacity.
                        callBack!!.onTextShadow(shadowDx.toFloat(), shadowDy.toFloat(), shadowRadiusText, (currentEditText as EditText).shadowColor)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })
            seekbar_Y.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    shadowDy = progress
                    if (shadowRadiusText == 0f) {
                        shadowRadiusText = 1f
                    }
                    if (getCurrentEditText() is EditText) {
                        currentEditText = getCurrentEditText() as EditText
                    }
                    if (null != callBack) {
                        callBack!!.onTextShadow(shadowDx.toFloat(), shadowDy.toFloat(), shadowRadiusText, (currentEditText as EditText).shadowColor)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })
            rootLayout.seekBarShadowBlurText.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // Progress 0 is skipped, so this slider never brings the radius back to 0.
                    // Only the Off tab sends a zero shadow.
                    if (progress != 0) {
                        shadowRadiusText = progress.toFloat()
                        if (getCurrentEditText() is EditText) {
                            currentEditText = getCurrentEditText() as EditText
                        }
                        if (null != callBack) {
                            callBack!!.onTextShadow(shadowDx.toFloat(), shadowDy.toFloat(), shadowRadiusText, (currentEditText as EditText).shadowColor)
                        }
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })
            rootLayout.seekBarShadowOpacityText.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // Progress 0 is ignored; otherwise alpha is progress plus 20, e.g. 1 gives 21
                    // and 235, the bar's far end, gives 255; so the lowest alpha sent here is 21.
                    if (progress != 0) {
                        shadow_Opacity = progress + 20
                        if (getCurrentEditText() is EditText) {
                            currentEditText = getCurrentEditText() as EditText
                        }
                        if (null != callBack) {
                            callBack!!.onTextShadow(shadowDx.toFloat(), shadowDy.toFloat(), shadowRadiusText, (currentEditText as EditText).shadowColor.alpha(shadow_Opacity))
                        }
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    if (getCurrentEditText() is EditText) {
                        currentEditText = getCurrentEditText() as EditText
                    }
                }
            })
        }
    }


    /**
     * Builds the four shadow sub-tabs: Off, Angle, Blur and Color, each tied to its own panel.
     * Sliding to a sub-tab hides the previous panel, shows the new one and highlights it. Choosing
     * Off resets every slider and sends a black shadow with zero offset and radius.
     */
    private fun shadowControls(context: Context) {
        arrayListShadowControls = ArrayList()
        arrayListShadowControls.add(ModelViewControl(context.getString(R.string.off), R.drawable.background_image_icon_states, rootLayout.ShadowOff))
        arrayListShadowControls.add(ModelViewControl(context.getString(R.string.angle), R.drawable.background_color_icon_states, rootLayout.ShadowAngle))
        arrayListShadowControls.add(ModelViewControl(context.getString(R.string.blur), R.drawable.background_image_icon_states, rootLayout.ShadowBlur))
        arrayListShadowControls.add(ModelViewControl(context.getString(R.string.color), R.drawable.background_image_icon_states, rootLayout.ShadowColor))
        val controlsAdapter = ControlsAdapter(context, arrayListShadowControls, arrayListShadowControls.size)

        rootLayout.recyclerViewShadow.apply {
            adapter = controlsAdapter
            val sliderLayoutManager = SliderLayoutManager(context)
            sliderLayoutManager.callback = object : SliderLayoutManager.OnItemSelectedListener {
                override fun onItemSelected(layoutPosition: Int) {
                    controlsAdapter.currentView?.visibility = View.GONE
                    controlsAdapter.currentView = arrayListShadowControls[layoutPosition].view
                    controlsAdapter.currentView?.visibility = View.VISIBLE
                    controlsAdapter.index = layoutPosition
                    controlsAdapter.notifyDataSetChanged()
                    // The zero shadow is sent after the progress resets, so it overrides anything
                    // the slider listeners forwarded while being reset.
                    if (layoutPosition == 0) {
                        val seekbar_X = rootLayout.seekbarXShadow
                        val seekbar_Y = rootLayout.seekbarYShadow
                        seekbar_X.progress = 0
                        seekbar_Y.progress = 0
                        rootLayout.seekBarShadowBlurText.progress = 0
                        shadow_Opacity = 255
                        rootLayout.seekBarShadowOpacityText.progress = shadow_Opacity
                        if (null != callBack) {
                            callBack!!.onTextShadow(0f, 0f, 0f, Color.parseColor("#000000"))
                        }
                    }
                }
            }
            setLayoutManager(sliderLayoutManager)
        }

        // Same centering as the other strips: half the screen width minus half an item's width on
        // each side.
        val padding = Util.getScreenWidth(context) / 2 - controlsAdapter.getWidth() / 2
        rootLayout.recyclerViewShadow.setPadding(padding, 0, padding, 0)
        controlsAdapter.callBackControlsAdapter = object : ControlsAdapter.CallBackControlsAdapter {
            override fun onItemClicked(view: View) {
                rootLayout.recyclerViewShadow.smoothScrollToPosition(rootLayout.recyclerViewShadow.getChildLayoutPosition(view))
            }
        }
        rootLayout.recyclerViewShadow.adapter = controlsAdapter
    }

    /**
     * Sets up the shadow swatches. A swatch color of 0 means black. Every color is sent with
     * shadow_Opacity as its alpha, together with the stored offsets and radius.
     */
    private fun setShadowColor() {
        rootLayout.shadowColorRecycler.setHasFixedSize(true)
        val adapterColor = ColorsAdapter()
        rootLayout.shadowColorRecycler.adapter = adapterColor
        adapterColor.callBack = object : ColorsAdapter.ColorCallbacks {
            override fun onColor(fontColor: Int) {
                disableEyeDropper()
                if (fontColor == 0) {
                    if (null != callBack) {
                        callBack!!.onTextShadow(shadowDx.toFloat(), shadowDy.toFloat(), shadowRadiusText, Color.parseColor("#000000").alpha(shadow_Opacity))
                    }
                } else {
                    if (null != callBack) {
                        callBack!!.onTextShadow(shadowDx.toFloat(), shadowDy.toFloat(), shadowRadiusText, fontColor.alpha(shadow_Opacity))
                    }
                }
            }



            override fun onEyeDropperClicked() {
                if (null != callBack) {
                    callBack!!.onEyeDropperTextShadowClicked(shadowDx.toFloat(), shadowDy.toFloat(), shadowRadiusText, Color.parseColor(colorList[2]).alpha(shadow_Opacity))
                }
            }

            // Opens the custom palette for the shadow. from_text_color set to false marks it as
            // opened from the shadow panel, and unlike the text-color picker it also hides the tab
            // bar and pads the palette.
            override fun oncolorPicker() {
                disableEyeDropper()
                from_text_color = false
                prevView = currentView
                rootLayout.customPaletteViewText.isVisible = true
                rootLayout.customPaletteViewText.setPadding(20, 20, 20, 0)
                rootLayout.bottomControlsText.isVisible = false

                rootLayout.customPaletteViewText.reset()
                currentView = rootLayout.customPaletteViewText
            }
        }
    }

    /**
     * Both rotation sliders run from -360 to 360 and snap values strictly between -2 and 2 to
     * exactly 0. For example, 1.5 sends 0, and 2.0 sends 2.
     */
    private fun textRotationXY() {
        rootLayout.seekbarRotationText.progress = 0.00
        rootLayout.seekbarRotationText.setAbsoluteMinMaxValue(-360.0, 360.0)
        rootLayout.seekbarRotationText.setOnSeekBarChangeListener { _, value ->
            Log.d("rotate_text", "seekbar value:$value")
            if (value < 2 && value > -2) {
                rootLayout.seekbarRotationText.progress = 0.0
                if (null != callBack) {
                    callBack!!.onTextRotationHorizontal(0f)
                }
            } else {
                if (null != callBack) {
                    callBack!!.onTextRotationHorizontal(value.toFloat())
                }
            }
        }
        rootLayout.seekbarRotationTextVertical.progress = 0.0
        rootLayout.seekbarRotationTextVertical.setAbsoluteMinMaxValue(-360.0, 360.0)
        rootLayout.seekbarRotationTextVertical.setOnSeekBarChangeListener { _, value ->
            Log.d("rotate_text", "seekbar value:$value")
            if (value < 2 && value > -2) {
                rootLayout.seekbarRotationTextVertical.progress = 0.0
                if (null != callBack) {
                    callBack!!.onTextRotationVertical(0f)
                }
            } else {
                if (null != callBack) {
                    callBack!!.onTextRotationVertical(value.toFloat())
                }
            }
        }
    }

    /**
     * Runs only on API 21 and up, where TextView letter spacing exists. Values strictly between -3
     * and 3 snap to 0, and the rest are divided by 100: 10 sends 0.1 and -15 sends -0.15.
     */
    private fun textSpacing() {
        rootLayout.seekbarSpacingText.setAbsoluteMinMaxValue(-20.0, 20.0)
        rootLayout.seekbarSpacingText.setOnSeekBarChangeListener { _, value ->
            Log.d("spin_text", "seekbar value:$value")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (value < 3 && value > -3) {
                    rootLayout.seekbarSpacingText.progress = 0.0
                    if (null != callBack) {
                        callBack!!.onTextSpacing(0f)
                    }
                } else {
                    val fvalue = value / 100
                    if (null != callBack) {
                        callBack!!.onTextSpacing((fvalue).toFloat())
                    }
                }
            }
        }
    }

    /**
     * Forwards the circular ruler's angle as the text rotation.
     */
    override fun getCircularRulerValue(value: Int) {
        Log.e("textRotation", "$value TextControlView")
        try {
            if (null != callBack) {
                callBack!!.onRotation(value)
            }
        } catch (ignored: KotlinNullPointerException) {
        }
    }

    /**
     * Only positive sizes are forwarded; a ruler value of 0 or below is dropped.
     */
    override fun getHorizontalRulerValue(value: Int) {
        Log.e("textSize", "$value TextControlView")
        if (value > 0) {
            callBack?.onTextSize(value)
        }
    }

    private fun textLayoutRotation() {
        rootLayout.textCircularRulerView.callBacks = this
    }

    /**
     * Progress is divided by 10 to give opacity, so 7 sends 0.7 and 10 sends 1.0.
     */
    private fun textOpacity() {
        rootLayout.seekbarOpacityText.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                val o = progress.toFloat() / 10f
                if (null != callBack) {
                    callBack!!.onTextOpacity(o)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    /**
     * The ten tabs in display order, each paired with the panel it shows. Reordering them means
     * updating the position cases in bottomControls.
     */
    private fun bottomViews() {
        arrayList = ArrayList()
        arrayList.add(ModelViewControl(context.getString(R.string.controls), R.drawable.text_controls_icon_states, rootLayout.nudge))
        arrayList.add(ModelViewControl(context.getString(R.string.font), R.drawable.font_icon_states, rootLayout.font))
        arrayList.add(ModelViewControl(context.getString(R.string.size), R.drawable.text_size_icon_states, rootLayout.size))
        arrayList.add(ModelViewControl(context.getString(R.string.style), R.drawable.text_style_icon_states, rootLayout.style))
        arrayList.add(ModelViewControl(context.getString(R.string.color), R.drawable.text_color_icon_states, rootLayout.color))
        arrayList.add(ModelViewControl(context.getString(R.string.shadow), R.drawable.text_shadow_icon_states, rootLayout.shadow))
        arrayList.add(ModelViewControl(context.getString(R.string.opacity), R.drawable.text_opacity_icon_states, rootLayout.opacity))
        arrayList.add(ModelViewControl(context.getString(R.string.rotation), R.drawable.text_rotation_icon_states, rootLayout.rotationLayout))
        arrayList.add(ModelViewControl(context.getString(R.string.spacing), R.drawable.text_spacing_icon_states, rootLayout.spacing))
        arrayList.add(ModelViewControl(context.getString(R.string.three_d_text), R.drawable.text_3d_icon_spacing, rootLayout.threeD))
    }

    /**
     * Starts on the nudge panel. Each slider selection turns off the eye dropper, swaps panels,
     * highlights the tab and runs that tab's setup. Tab 9 logs an event and loads the 3D rotation
     * values of the activity's current EditText, if there is one. The tool buttons below go
     * straight to the activity.
     */
    private fun bottomControls() {
        currentView = rootLayout.nudge
        val textBottomControlsAdapter = BottomControlsAdapter(context, arrayList)
        rootLayout.bottomControlsText.apply {
            val sliderLayoutManager = SliderLayoutManager(context)
            sliderLayoutManager.callback = object : SliderLayoutManager.OnItemSelectedListener {
                override fun onItemSelected(layoutPosition: Int) {
                    Log.e("textSize", layoutPosition.toString())
                    disableEyeDropper()
                    updateControls(arrayList[layoutPosition].view)
                    textBottomControlsAdapter.index = layoutPosition
                    textBottomControlsAdapter.notifyDataSetChanged()
                    when (layoutPosition) {
                        2 -> textSize()
                        3 -> styleControls()
                        4 -> colorControlsText()
                        5 -> fontEffectsShadow()
                        9 -> {
                            (context as EditingActivity).logGeneralEvent("onTextControls","on3DText")
                            val currentEditText=(context as EditingActivity).currentEditText
                            if(currentEditText!=null) {
                                (context as EditingActivity).setText3dRotationValues(currentEditText)
                            }
                        }
                    }
                }
            }
            layoutManager = sliderLayoutManager
        }
        // A tapped tab is only scrolled to the center; the panel change happens in the slider's
        // onItemSelected.
        textBottomControlsAdapter.callbackBottomControlsAdapter = object : BottomControlsAdapter.CallbackBottomControlsAdapter {
            override fun onItemClicked(view: View) {
                rootLayout.bottomControlsText.smoothScrollToPosition(rootLayout.bottomControlsText.getChildLayoutPosition(view))
            }
        }
        rootLayout.bottomControlsText.adapter = textBottomControlsAdapter
        var padding = Util.getScreenWidth(context) / 2 - textBottomControlsAdapter.getWidth() / 2
        rootLayout.bottomControlsText.setPadding(padding, 0, padding, 0)

        rootLayout.flip.setOnClickListener {
            (context as EditingActivity).flip()
        }
        rootLayout.flipV.setOnClickListener {
            (context as EditingActivity).flipV()
        }
        rootLayout.delete.setOnClickListener {
            (context as EditingActivity).deleteCurrentView()
        }
        rootLayout.duplicate.setOnClickListener {
            (context as EditingActivity).duplicateTooltipText()
        }
        rootLayout.editText.setOnClickListener {
            (context as EditingActivity).editTextTooltip()
        }
    }

    /**
     * Asks callBack to prepare a bitmap for the color panel. If callBack is null the !! throws,
     * and the catch turns that, like any other failure, into doing nothing.
     */
    private fun colorControlsText() {
        try {
            callBack!!.getBitmapForTextColors()
        } catch (ignored: Exception) {
        }
    }

    /**
     * Registers this view for the size ruler's values; it is called in init and again whenever the
     * size tab is picked.
     */
    private fun textSize() {
        rootLayout.textRulerView.callBacks = this
    }

    /**
     * Makes this view the custom palette's listener, so its color, shadow-color and done events
     * come back to the overrides here. On the swatch strip, 0 means black and any other value is
     * sent as the text color.
     */
    private fun textColors() {
        rootLayout.customPaletteViewText.callBacks = this
        rootLayout.bgColorRecycler.setHasFixedSize(true)
        val adapterBgColor = ColorsAdapter()
        rootLayout.bgColorRecycler.adapter = adapterBgColor
        adapterBgColor.callBack = object : ColorsAdapter.ColorCallbacks {
            override fun onColor(fontColor: Int) {
                disableEyeDropper()
                if (fontColor == 0) {
                    if (null != callBack) {
                        callBack!!.onTextColor(Color.parseColor("#000000"))
                    }
                } else {
                    if (null != callBack) {
                        callBack!!.onTextColor(fontColor)
                    }
                }
            }


            override fun onEyeDropperClicked() {
                if (null != callBack) {
                    callBack!!.onEyeDropperTextClicked()
                }
            }

            // from_text_color set to true marks the palette as opened for the text color. The tab
            // bar stays visible, unlike in the shadow picker.
            override fun oncolorPicker() {
                from_text_color = true
                disableEyeDropper()
                prevView = currentView
                rootLayout.customPaletteViewText.isVisible = true

                rootLayout.customPaletteViewText.reset()
                currentView = rootLayout.customPaletteViewText
            }
        }
    }

    /**
     * Returns whatever view the activity has selected, which need not be an EditText. If the
     * context is not an EditingActivity, the !! throws.
     */
    private fun getCurrentEditText(): View? {
        var activity: EditingActivity? = null
        if (context is EditingActivity) {
            activity = context as EditingActivity
        }
        return activity!!.currentView
    }

    // Directions: 1 up, 2 left, 3 down, 4 right
    fun nudgeMethod() {
        // Each arrow gets three listeners: a tap sends one nudge, a long press starts the repeat
        // loop, and the touch listener stops it on release or cancel.
        arrow_click_listner(rootLayout.arrowControlUp, 1)
        arrow_click_listner(rootLayout.arrowControlLeft, 2)
        arrow_click_listner(rootLayout.arrowControlRight, 4)
        arrow_click_listner(rootLayout.arrowControlDown, 3)
        arrow_long_click_listner(rootLayout.arrowControlUp, 1)
        arrow_long_click_listner(rootLayout.arrowControlLeft, 2)
        arrow_long_click_listner(rootLayout.arrowControlRight, 4)
        arrow_long_click_listner(rootLayout.arrowControlDown, 3)
        arrow_touch_listner(rootLayout.arrowControlUp, 1)
        arrow_touch_listner(rootLayout.arrowControlLeft, 2)
        arrow_touch_listner(rootLayout.arrowControlRight, 4)
        arrow_touch_listner(rootLayout.arrowControlDown, 3)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun arrow_touch_listner(view: View, direction: Int) {
        view.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                if (mAutoIncrement) {
                    globalArrowHandler = direction
                    mAutoIncrement = false
                }
                false
            } else {
                false
            }
        }
    }

    /**
     * Records the direction, raises the repeat flag and posts the first RptUpdater at once.
     * Nudging then goes on until the touch listener clears the flag.
     */
    fun arrow_long_click_listner(view: View, direction: Int) {
        view.setOnLongClickListener {
            globalArrowHandler = direction
            mAutoIncrement = true
            repeatUpdateHandler.post(RptUpdater())
            false
        }
    }

    fun arrow_click_listner(view: View, direction: Int) {
        view.setOnClickListener {
            globalArrowHandler = direction
            callBack?.onNudge(direction)
        }
    }

    /**
     * Each run nudges once and then posts a new instance 50 ms later, about 20 nudges per second.
     * Once the flag is cleared, nothing is posted again and the loop ends.
     */
    inner class RptUpdater : Runnable {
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
     * Counts the tick and nudges in the direction of the last arrow pressed.
     */
    fun increment() {
        mValue++
        callBack?.onNudge(globalArrowHandler)
    }

    /**
     * Picking the panel already shown returns early. A null new panel just hides the current one
     * and leaves currentView null.
     */
    private fun updateControls(newControlsView: View?) {
        if (currentView === newControlsView) return
        currentView?.visibility = View.GONE
        currentView = newControlsView
        currentView?.visibility = View.VISIBLE
    }

    /**
     * Scrolls the tab bar back to the first tab and the font strip to its first font.
     */
    fun resetTextControls() {
        rootLayout.bottomControlsText.smoothScrollToPosition(0)
        rootLayout.fontsRecycler?.scrollToPosition(0)
    }


    /**
     * Palette.generate runs synchronously on the calling thread, so a large bitmap blocks that
     * thread while its colors are found.
     */
    @SuppressLint("NewApi")
    private fun createPaletteSync(bitmap: Bitmap): Palette {
        val p = Palette.from(bitmap).generate()
        return p
    }

    /**
     * Paints the view as an oval with a top-to-bottom gradient of the given colors and a light
     * grey stroke 4sdp wide, rounded to whole pixels. The transparent background color set first
     * is then replaced by the drawable.
     */
    private fun applyGradient(v: View, colors: IntArray) {
        val gd = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
        gd.shape = GradientDrawable.OVAL
        gd.setStroke(resources.getDimension(com.intuit.sdp.R.dimen._4sdp).roundToInt(), ContextCompat.getColor(context, R.color.greyColorLight))
        v.setBackgroundColor(Color.parseColor("#00000000"))
        v.background = gd
    }

    /**
     * A color from the custom palette becomes the text color.
     */
    override fun onColorSelected(color: Int) {
        if (null != callBack) {
            callBack!!.onTextColor(color)
        }
    }

    /**
     * A color from the custom palette becomes the shadow color, sent with the stored offsets and
     * radius and with shadow_Opacity as its alpha.
     */
    override fun onShadowColor(color: Int) {
        if (null != callBack) {
            callBack!!.onTextShadow(shadowDx.toFloat(), shadowDy.toFloat(), shadowRadiusText, color.alpha(shadow_Opacity))
        }
    }

    /**
     * Called before most color actions and on every tab change. It leaves save mode, makes the
     * eye-dropper view ignore touches with a listener that returns false, turns its drawing cache
     * off and hides the wheel dropper.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun disableEyeDropper() {
        (context as EditingActivity).inSaveMode = false
        (context as EditingActivity).viewEyeDropper?.setOnTouchListener { _, _ -> false }
        (context as EditingActivity).viewEyeDropper?.isDrawingCacheEnabled = false
        (context as EditingActivity).binding.colorWheelDropper.visibility = View.GONE
    }

    /**
     * Shared by all instances. from_text_color is exposed as a static for Java callers, and
     * firstRun gates localized-font downloads as described in getLocalizeLanguage.
     */
    companion object {
        @JvmStatic
        var from_text_color = false
        var fontShuffle = true
        var firstRun = true
    }
}
