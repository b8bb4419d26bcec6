/*
 * Collects shared helpers for the label editor in one singleton object: unit conversion, Gson
 * setup, SVG-to-bitmap rendering, duplicating and adding text and image stickers on
 * EditingActivity's layout, overlay masking, favourites stored with Paper, alarm-based
 * notifications, and the pro-screen flow. loadData runs on a background thread and fills
 * Constants.categories and Constants.categoriesFlyers from cached JSON. It builds each category's
 * display order through getCatLength and swapTemplates, then calls loadTemplates.onLoaded once the
 * template categories are done. saveInHighResolution, newMapping and remapInOriginalResolution
 * share one scheme: each text and sticker child has its position, size and text metrics multiplied
 * or divided by a width and a height factor. Many helpers cast their Context to EditingActivity
 * and change its counters and lists directly, so they need that activity. The callbacks fired here
 * use safe calls, so an unset field is skipped.
 */
package org.solrelia.labelmaker.utils

import android.app.Activity
import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.net.ConnectivityManager
import android.os.AsyncTask
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.android.billingclient.api.SkuDetails
import com.bumptech.glide.Glide
import com.caverock.androidsvg.RenderOptions
import com.caverock.androidsvg.SVG
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.llollox.androidtoggleswitch.widgets.ToggleSwitch
import com.marcoscg.dialogsheet.DialogSheet2

import io.paperdb.Paper

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Random

import kotlin.jvm.JvmStatic
import kotlin.math.ceil
import kotlin.math.roundToInt

import org.solrelia.labelmaker.App
import org.solrelia.labelmaker.Model.EditTextPropertiesModel
import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.billing.Billing
import org.solrelia.labelmaker.billing.SubscriptionActivity
import org.solrelia.labelmaker.common.Constants
import org.solrelia.labelmaker.common.PrefManager
import org.solrelia.labelmaker.editor.EditingActivity
import org.solrelia.labelmaker.editor.drafts.BaseClass
import org.solrelia.labelmaker.editor.models.EditingContainer
import org.solrelia.labelmaker.editor.view.TextControlsView
import org.solrelia.labelmaker.templates.models.Array as ArrayModel
import org.solrelia.labelmaker.templates.models.Categories
import org.solrelia.labelmaker.templates.models.FlyerCategory
import org.solrelia.labelmaker.templates.models.Image
import org.solrelia.labelmaker.templates.models.ImageView as ImageViewModel
import org.solrelia.labelmaker.templates.models.Label
import org.solrelia.labelmaker.templates.models.LayerModel
import org.solrelia.labelmaker.templates.models.TemplateCategory
import org.solrelia.labelmaker.templates.models.deserializers.BaseClassDeserilizer
import org.solrelia.labelmaker.templates.models.deserializers.CustomFontsDeserilizer
import org.solrelia.labelmaker.templates.models.deserializers.DeserializerResources
import org.solrelia.labelmaker.templates.models.deserializers.DeserilizerLabelArray
import org.solrelia.labelmaker.templates.models.deserializers.MyModelDeserializer
import org.solrelia.labelmaker.ui.activity.HomeActivity
import org.solrelia.labelmaker.ui.customviews.ImageStickerView
import org.solrelia.labelmaker.ui.favourites.model.FavouriteModel
import org.solrelia.labelmaker.utils.receiver.AlarmReceiver
import org.solrelia.labelmaker.views.BezierStickerView

/**
 * Because this is an object, each field below exists once for the whole process, which makes
 * handler, mContext and the callback fields global state. It also implements
 * ToggleSwitch.OnChangeListener so that saveBtnClickedNew can pass this as the toggle's listener.
 */
@Suppress("UNUSED")
object Util : ToggleSwitch.OnChangeListener {

    /**
     * Bound to the main looper, so runnables posted here run on the UI thread. finishFontDownload
     * uses it to touch dialogs from the background download thread, and getHandler hands it to
     * other callers.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * lateinit: reading it before a caller has assigned an Activity throws
     * UninitializedPropertyAccessException. Because it sits in a process-wide object, the assigned
     * Activity stays reachable until it is replaced.
     */
    lateinit var mContext: Activity
    /**
     * Receives onLoaded from loadData after the last template category has been processed; when
     * null the call is skipped.
     */
    var loadTemplates: LoadTemplates? = null
    /**
     * The premium callback fields are plain nullable slots that screens fill to receive
     * onPurchase. Each holds at most one listener, so assigning a new one replaces the previous
     * one.
     */
    var premiumCallbacksDetail: PremiumCallbacksDetail? = null
    var premiumCallbacksSocial: PremiumCallbacksSocial? = null
    var premiumCallbacks: PremiumCallbacks? = null
    var premiumCallbacksCreate: PremiumCallbacksCreate? = null
    var premiumDetailsEditing: PremiumCallbacksEditing? = null
    /**
     * Notified through favAdd after addTofavourites or removeFromFavourites changes
     * Constants.favouritesList.
     */
    var favouritesCallbacks: FavouritesCallbacks? = null
    var premiumCallbacksDrafts: PremiumCallbacksDrafts? = null
    @JvmStatic
    val BASE_LOCAL_PATH = Environment.getExternalStorageDirectory().absolutePath + "/LABELMAKER/"

    /**
     * Converts dp with the display density and truncates with toInt, so fractions are dropped. At
     * density 2.75, 16 dp gives 44.0 and so 44, while 15 dp gives 41.25 and so 41.
     */
    @JvmStatic
    fun dpToPx(context: Context, value: Int): Int {
        val pixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), context.resources.displayMetrics)
        return pixels.toInt()
    }

    /**
     * Fills a fresh DisplayMetrics from the default display through WindowManager and returns its
     * pixel width.
     */
    @JvmStatic
    fun getScreenWidth(context: Context): Int {
        val displayMetrics = DisplayMetrics()
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }


    /**
     * Builds a new Gson on each call, with the project's deserializers registered for four
     * template-model array types. Fields of those array types are then read by those deserializers
     * instead of Gson's default array handling. setLenient makes it accept some non-strict JSON.
     * loadData uses this instance to parse the category files.
     */
    @JvmStatic
    fun getGson(): Gson {

        val gsonBuilder = GsonBuilder()
        gsonBuilder.registerTypeAdapter(kotlin.Array<ArrayModel>::class.java, CustomFontsDeserilizer())
        gsonBuilder.registerTypeAdapter(kotlin.Array<ImageViewModel>::class.java, MyModelDeserializer())
        gsonBuilder.registerTypeAdapter(kotlin.Array<Image>::class.java, DeserializerResources())
        gsonBuilder.registerTypeAdapter(kotlin.Array<Label>::class.java, DeserilizerLabelArray())

        return gsonBuilder.setLenient().create()

    }

    /**
     * Separate builder for drafts: only arrays of BaseClass get a custom deserializer, and
     * setLenient is not called here.
     */
    @JvmStatic
    fun getGsonDraft(): Gson {
        val gsonBuilder = GsonBuilder()
        gsonBuilder.registerTypeAdapter(kotlin.Array<BaseClass>::class.java, BaseClassDeserilizer())
        return gsonBuilder.create()

    }

    /**
     * True only when ConnectivityManager reports an active network that is connected; with no
     * active network the info is null and the result is false.
     */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        return activeNetwork != null && activeNetwork.isConnected
    }

    /**
     * Builds a multi-line text of the form "Application Version: <versionName>", then "Brand:
     * <brand> (<model>)", "Android API: <level>" and "Country: <code>", each on its own line. If
     * the package lookup fails, the version line is left out. If the locale has no country, the
     * last line is left out.
     */
    fun getDeviceInfo(context: Context): String {
        val api = Build.VERSION.SDK_INT
        val device = Build.MODEL

        val brand: String = Build.BRAND

        var version = ""
        var country = ""
        // From Android N the configuration carries a locale list whose first entry is the primary
        // locale; older versions only have the single deprecated locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            country = context.resources.configuration.locales[0].country
        } else {
            country = context.resources.configuration.locale.country
        }
        // A NameNotFoundException is only printed; version stays empty and the text then starts at
        // Brand.
        try {
            version = "Application Version: ${context.packageManager.getPackageInfo(context.packageName, 0).versionName}\n"
        } catch (e1: PackageManager.NameNotFoundException) {
            e1.printStackTrace()
        }

        var deviceInfo = version + "Brand: $brand ($device)\nAndroid API: $api"
        if (country.isNotEmpty()) deviceInfo += "\nCountry: $country"

        return deviceInfo
    }


    /**
     * Maps a direction index to a GradientDrawable orientation over the given colors. For example,
     * 4 gives LEFT_RIGHT and 1 gives BL_TR (bottom-left to top-right). Indexes 0 and 7, and any
     * value outside 0..8, all give TOP_BOTTOM.
     */
    fun createGd(index: Int, colors: IntArray): GradientDrawable {
        var gradientDrawable: GradientDrawable
        when (index) {
            0 -> {
                gradientDrawable =
                    GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
            }

            1 -> {
                gradientDrawable =
                    GradientDrawable(GradientDrawable.Orientation.BL_TR, colors)
            }
            2 -> {
                gradientDrawable =
                    GradientDrawable(
                        GradientDrawable.Orientation.BOTTOM_TOP,
                        colors
                    )
            }
            3 -> {
                gradientDrawable =
                    GradientDrawable(GradientDrawable.Orientation.BR_TL, colors)
            }
            4 -> {
                gradientDrawable =
                    GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        colors
                    )
            }

            5 -> {
                gradientDrawable =
                    GradientDrawable(
                        GradientDrawable.Orientation.RIGHT_LEFT,
                        colors
                    )
            }
            6 -> {
                gradientDrawable =
                    GradientDrawable(GradientDrawable.Orientation.TL_BR, colors)
            }

            7 -> {
                gradientDrawable =
                    GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        colors
                    )
            }

            8 -> {
                gradientDrawable =
                    GradientDrawable(GradientDrawable.Orientation.TR_BL, colors)
            }

            else -> gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                colors
            )
        }

        return gradientDrawable
    }

    /**
     * Normalises the name by lower-casing it with the device locale and removing spaces, then
     * checks for substrings. "Business Cards" becomes "businesscards", which contains
     * businesscard, so the result is true. "Party Flyers" matches through flyer. Any other name
     * gives false.
     */
    fun isExtras(templateCatName: String): Boolean {
        if (templateCatName.toLowerCase(Locale.getDefault()).replace(" ", "")
                .contains("businesscard") || templateCatName.toLowerCase(
                Locale.getDefault()
            ).replace(" ", "")
                .contains("invitation") || templateCatName.toLowerCase(Locale.getDefault())
                .replace(
                    " ",
                    ""
                ).contains("flyer")
        ) {
            return true
        }
        return false
    }

    /**
     * Copies nine fields from the flyer category categoryF into the template category categoryT,
     * overwriting what categoryT held. Fields not listed, such as newAddedCount and isShuffle,
     * keep their values.
     */
    fun catFlyertoCatTemp(categoryT: TemplateCategory, categoryF: FlyerCategory) {
        categoryT?.let {
            it.count = categoryF.count
            it.displayName = categoryF.displayName
            it.iconId = categoryF.iconId
            it.index = categoryF.index
            it.name = categoryF.name
            it.orderArray = categoryF.orderArray
            it.parentcategory = categoryF.parentcategory
            it.isSubCategory = categoryF.isSubCategory
            it.isCatFree = categoryF.isCatFree
        }
    }

    /**
     * Reverse of catFlyertoCatTemp. Despite the parameter names, categoryT is the FlyerCategory
     * being written and categoryF is the TemplateCategory being read.
     */
    fun catTemptoCatFlyer(categoryT: FlyerCategory, categoryF: TemplateCategory) {
        categoryT?.let {
            it.count = categoryF.count
            it.displayName = categoryF.displayName
            it.iconId = categoryF.iconId
            it.index = categoryF.index
            it.name = categoryF.name
            it.orderArray = categoryF.orderArray
            it.parentcategory = categoryF.parentcategory
            it.isSubCategory = categoryF.isSubCategory
            it.isCatFree = categoryF.isCatFree
        }
    }

    /**
     * Uses the same normalisation as isExtras (device-locale lower case, spaces removed). Returns
     * true when the result contains invoice or thumbnail: "Video Thumbnail" becomes
     * "videothumbnail" and matches.
     */
    fun isAdvert(templateCatName: String): Boolean {
        if (templateCatName.toLowerCase(Locale.getDefault()).replace(" ", "")
                .contains("invoice") || templateCatName.toLowerCase(
                Locale.getDefault()
            ).replace(" ", "")
                .contains("thumbnail")
        ) {
            return true
        }
        return false
    }

    /**
     * Parses an SVG file into an SVG object, or returns null. The path is rewritten first: every
     * space is removed, then each & becomes and. So "/x/Bread & Jam.svg" is opened as
     * "/x/BreadandJam.svg", and the file must exist under that rewritten name.
     */
    fun pathsToSvg(path: String): SVG? {
        var svgPath = path.replace(" ", "").replace("&", "and")

        val file = File(svgPath)
        Log.e("svgPath", svgPath)
        // A missing file is only printed. It leaves the stream null instead of returning early.
        val fileInputStream = try {
            FileInputStream(file)
        } catch (e1: FileNotFoundException) {
            e1.printStackTrace()
            null
        }
        // Any Exception from parsing is printed and the method falls through to return null.
        try {
            val svg = SVG.getFromInputStream(fileInputStream)
            return svg


        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Chooses the render width from res. Only exactly 5000f goes to svgToBitmapHD (5000 px wide);
     * any other value, including the default 2500f, goes to svgToBitmap (2000 px wide). For a
     * 400×300 view box, the normal path yields 2000×1500 and the HD path 5000×3750. The newBM
     * argument is passed on and comes back when no new bitmap replaces it.
     */
    fun svgToBitmapNew(svg: SVG, newBM: Bitmap?, res: Float = 2500f, context: Context? = null): Bitmap? {
        val isHighRes = res == 5000f
        var newBM = newBM
        try {
            if (isHighRes) {
                Log.e("HighRes", "setting svg high res")
                newBM = svgToBitmapHD(svg, newBM)
            } else {
                newBM = svgToBitmap(
                    svg,
                    newBM
                )
            }
            return newBM
        } catch (e: Exception) {
            // The toast is posted through ThreadUtils.runOnUiThread, so it appears on the UI
            // thread whichever thread this runs on. With a context that is not an EditingActivity,
            // only the logs happen, and newBM is returned as it stood.
            e.printStackTrace()
            Log.e("jsonException", "" + e.localizedMessage)
            // On failure the editing screen that asked for the bitmap, if one was passed, is closed.
            ThreadUtils.runOnUiThread {
                (context as? EditingActivity)?.editActivityUtils?.showToast(
                    App.context.getString(
                        R.string.toast_template_not_available
                    ))
            }
            (context as? EditingActivity)?.finish()
            return newBM
        } catch (e: OutOfMemoryError) {
            // OutOfMemoryError is an Error, not an Exception, so it needs its own catch. It gets
            // the same toast-and-finish handling as above.
            e.printStackTrace()
            Log.e("jsonException", "" + e.localizedMessage)
            ThreadUtils.runOnUiThread {
                (context as? EditingActivity)?.editActivityUtils?.showToast(
                    App.context.getString(
                        R.string.toast_template_not_available
                    ))
            }
            (context as? EditingActivity)?.finish()
            return newBM
        }

    }

    /**
     * Renders at a fixed width of 2000 px, with the height scaled by the view box's aspect ratio.
     * A 400×300 view box gives 2000×1500; a 300×450 one gives 2000×3000. ARGB_4444 uses two bytes
     * per pixel, so 2000×1500 takes about 6 MB. Errors are only logged, and the incoming newBM
     * argument is returned, not a partly drawn bitmap.
     */
    fun svgToBitmap(svg: SVG, newBM: Bitmap?): Bitmap? {
        try {
            var newBM: Bitmap? = newBM
            Log.e("ImageStickerView", "svgToBitmap")

            Log.e("svg temp", "width=" + svg.documentViewBox.width())

            // When the view box width equals -1, no bitmap is made and newBM is returned as passed
            // in.
            if (svg.documentViewBox.width() != -1f) {

                // Get height/width from SVG document
                val widthOld: Float = svg.documentViewBox.width()
                val heightOld: Float = svg.documentViewBox.height()
                val newWidth = 2000f

                // Calculate height for respond according to the newWidth
                val newHeight =
                    ((heightOld) / widthOld) * (newWidth)

                Log.e("svg temp old", "w=$widthOld, h=$heightOld")
                Log.e("svg temp new", "w2=$newWidth, h2=$newHeight")

                // ceil rounds a fractional size up, so no partial row or column is cut off: a
                // computed height of 1499.2 becomes 1500.
                newBM = Bitmap.createBitmap(
                    ceil(newWidth).toInt(),
                    ceil(newHeight).toInt(),
                    Bitmap.Config.ARGB_4444
                )
                if (newBM == null) {
                    Log.e("svg temp", "svg failed")
                } else {

                    val canvas = Canvas(newBM!!)
                    // Filling with TRANSPARENT keeps every pixel the SVG does not paint
                    // see-through.
                    canvas.drawColor(Color.TRANSPARENT)
                    val renderOptions = RenderOptions()
                    // render svg to canvas

                    svg.renderDPI = 32f
                    svg.renderToCanvas(canvas)
                    Log.e("svg temp", "bitmap w=" + newBM.width)
                    Log.e("svg temp", "bitmap h=" + newBM.height)
                }

            }
            return newBM
        } catch (e: Exception) {
            Log.e("ImageStickerView", "svgToBitmap " + e.localizedMessage)
            return newBM
        } catch (e: OutOfMemoryError) {
            Log.e("ImageStickerView", "svgToBitmap " + e.localizedMessage)
            return newBM
        }
    }

    /**
     * Works like svgToBitmap but at 5000 px wide: a 400×300 view box gives 5000×3750, about 37.5
     * MB in ARGB_4444. If allocating that bitmap fails, the error is swallowed and rendering goes
     * into whatever newBM already held, or is skipped when that is null. An OutOfMemoryError
     * raised later, during rendering, falls back to svgToBitmap at 2000 px.
     */
    fun svgToBitmapHD(svg: SVG, newBM: Bitmap?): Bitmap? {
        try {
            var newBM: Bitmap? = newBM
            if (svg.documentViewBox.width() != -1f) {

                // Get height/width from SVG document
                val widthOld: Float = svg.documentViewBox.width()
                val heightOld: Float = svg.documentViewBox.height()
                val newWidth = 5000f

                // Calculate height for respond according to the newWidth
                val newHeight =
                    ((heightOld) / widthOld) * (newWidth)

                // Allocation has its own try, so an OutOfMemoryError here is swallowed and never
                // reaches the outer fallback; newBM keeps its incoming value.
                try {


                    Log.e("svg", "w=$widthOld, h=$heightOld")
                    Log.e("svg", "w2=$newWidth, h2=$newHeight")

                    newBM = Bitmap.createBitmap(
                        ceil(newWidth).toInt(),
                        ceil(newHeight).toInt(),
                        Bitmap.Config.ARGB_4444
                    )
                    Log.e("svgSizes3", "w=$newWidth, h=$newHeight")
                } catch (e: OutOfMemoryError) {
                } catch (e: Exception) {
                    Log.e("HighRes", e.localizedMessage.toString())
                }
                // Rendering runs only when a bitmap exists: the new one, or the caller's if
                // allocation failed.
                if (newBM != null) {

                    val canvas = Canvas(newBM!!)
                    canvas.drawColor(Color.TRANSPARENT)
                    val renderOptions = RenderOptions()
                    // render svg to canvas

                    svg.renderDPI = 32f
                    Log.e("StringPaths", "" + svg.viewList.size)


                    svg.renderToCanvas(canvas)


                }


            }
            return newBM
        } catch (e: Exception) {
            // The catch blocks see the parameter, not the local copy scoped to the try, so an
            // Exception returns newBM as it was passed in.
            return newBM
        } catch (e: OutOfMemoryError) {
            // Running out of memory while rendering retries at the smaller 2000 px width with the
            // caller's bitmap argument.
            return svgToBitmap(svg, newBM)
        }
    }

    /**
     * Clones a text element next to the original and registers the copy wherever EditingActivity
     * tracks text: the view tree, textViewsTemps, layerModelArray, editTextProperties_list and the
     * undo/redo history. The context must be an EditingActivity, or the cast throws
     * ClassCastException. The copy takes the current textTemps as its id, and the counter then
     * moves on by one: with textTemps at 7, the copy's id is 7 and the counter becomes 8.
     */
    fun duplicateText(editText: EditText, context: Context): EditText {
        val duplicateEditText = EditText(context)
        (context as EditingActivity).editingLayout.addView(duplicateEditText)
        // The id is set before the properties are copied, because applyDuplicatePropertiesText
        // records shadow settings under duplicateEditText.id.
        duplicateEditText.id = context.textTemps

        applyDuplicatePropertiesText(duplicateEditText, editText, context)
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(duplicateEditText, InputMethodManager.SHOW_IMPLICIT)

        context.hideKeyboard()
        // hide cursor after duplicating the text
        context.disableEditText()
        context.hideToolTips()
        duplicateEditText.setBackgroundResource(R.drawable.border_clipart)

        // The layer list gets one entry per text, flagged by the view's visibility at this moment.
        if (duplicateEditText.visibility == View.VISIBLE) {
            val model = LayerModel(true)
            context.layerModelArray.add(model)
        } else {
            val model = LayerModel(false)
            context.layerModelArray.add(model)
        }
        context.textViewsTemps.add(duplicateEditText)
        context.textTemps = context.textTemps + 1
        return duplicateEditText
    }

    /**
     * Copies text, font tags, size, transform, letter spacing, paint flags, shadow and colours
     * from editText to the copy. It also adds a properties entry for each matching entry of the
     * original and hooks a layout listener and undo/redo.
     */
    private fun applyDuplicatePropertiesText(
            duplicateEditText: EditText,
            editText: EditText,
            context: EditingActivity
    ) {

        duplicateEditText.background = null
        duplicateEditText.setText(editText.text)
        duplicateEditText.textAlignment = editText.textAlignment
        duplicateEditText.alpha = editText.alpha
        duplicateEditText.typeface = editText.typeface
        duplicateEditText.setTag(R.id.fontName, editText.getTag(R.id.fontName))
        duplicateEditText.setTag(R.id.fontLanguage, editText.getTag(R.id.fontLanguage))
        duplicateEditText.setTag(R.id.fontFolder, editText.getTag(R.id.fontFolder))
        duplicateEditText.setTag(R.id.fontIndex, editText.getTag(R.id.fontIndex))

        // Size is copied in raw pixels because textSize already holds pixels; passing it as the
        // default sp unit would scale it again by density and font scale.
        duplicateEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, editText.textSize.toFloat())
        // The 16 px shift right and down keeps the copy from sitting exactly on top of the
        // original, so both can be seen and picked.
        duplicateEditText.x = editText.x + 16f
        duplicateEditText.y = editText.y + 16f
        duplicateEditText.rotation = editText.rotation
        duplicateEditText.rotationX = editText.rotationX
        duplicateEditText.rotationY = editText.rotationY
        duplicateEditText.letterSpacing = editText.letterSpacing
        duplicateEditText.paintFlags = editText.paintFlags

        // The size is read once before the loop, so entries appended for the copy are not visited
        // again. Each entry whose editText_id matches the source adds one entry for the copy, with
        // the same shadow alpha and shadow flag. With no matching entry, nothing is added.
        val editTextPropertiesListSize = context.editTextProperties_list.size
        if (editTextPropertiesListSize > 0) {
            for (e in 0 until editTextPropertiesListSize) {
                val editTextId = editText.id
                val id = context.editTextProperties_list[e].editText_id
                if (editTextId == id) {
                    context.editTextProperties_list.add(
                            EditTextPropertiesModel(
                                    duplicateEditText.id,
                                    context.editTextProperties_list[e].shadowalpha,
                                    context.editTextProperties_list[e].isTextShadowApplied
                            )
                    )
                }
            }
        }
        duplicateEditText.setShadowLayer(
                editText.shadowRadius,
                editText.shadowDx,
                editText.shadowDy,
                editText.shadowColor
        )

        // Puts the caret after the last character of the copied text; the cursor itself is then
        // hidden.
        duplicateEditText.setSelection(editText.length())
        duplicateEditText.isCursorVisible = false

        duplicateEditText.setTextColor(editText.currentTextColor)
        duplicateEditText.setHintTextColor(Color.BLACK)



        // Later work on the duplicate goes to DuplicateTextGlobalLayoutListener, which receives
        // this observer, both views and the activity. A global layout listener runs when the view
        // tree's layout changes, so it sees measured sizes.
        val vto = duplicateEditText.viewTreeObserver
        vto.addOnGlobalLayoutListener(
                DuplicateTextGlobalLayoutListener(
                        vto,
                        editText,
                        duplicateEditText,
                        context
                )
        )
        // Registered for undo/redo last, after all properties are in place.
        context.addViewForUndoRedo(duplicateEditText, true)
    }

    /**
     * Builds a copy of an image sticker placed 20 px right and down from temp. For a path
     * containing .svg, or containing water in any case, size is set through the size constructor;
     * otherwise it is set through resizeSticker with previousPercent. Scale, rotation, flips,
     * opacity and overlay path are then copied. The picture is loaded by file type: SVG
     * asynchronously through mapSvg, PNG and JPEG synchronously from disk. This method itself does
     * not add the copy to a layout.
     */
    fun getDuplicateImageSticker(mContext: Context, temp: ImageStickerView): ImageStickerView {

        var clipArtTemplate: ImageStickerView? = null
        if (temp.imagePath
                .contains(".svg") || temp.imagePath.toLowerCase(Locale.ROOT).contains("water")
        ) {
            clipArtTemplate = ImageStickerView(mContext, temp.width, temp.height)
            Log.e("duplicateLogo", "svg or water " + temp.imagePath)

        } else {
            clipArtTemplate = ImageStickerView(mContext)
            clipArtTemplate.resizeSticker(
                    temp.width,
                    temp.height,
                    temp.previousPercent,
                    false
            )

        }
        Log.e("duplicate", temp.imagePath)
        clipArtTemplate.initialHeight = temp.initialHeight
        clipArtTemplate.initialWidth = temp.initialWidth
        clipArtTemplate.x = temp.x + 20
        clipArtTemplate.y = temp.y + 20
        clipArtTemplate.imagePath = temp.imagePath
        clipArtTemplate.overlayPath = temp.overlayPath
        clipArtTemplate.logo_width = temp.logo_width
        clipArtTemplate.logo_height = temp.logo_height
        clipArtTemplate.previousPercent = temp.previousPercent
        clipArtTemplate.mScaleFactor = temp.mScaleFactor
        clipArtTemplate.mPreviousScaleFactor = temp.mPreviousScaleFactor
        clipArtTemplate.rotationX = temp.rotationX
        clipArtTemplate.rotationY = temp.rotationY
        clipArtTemplate.rotation = temp.rotation
        clipArtTemplate.setOpacity(temp.image.imageAlpha)
        clipArtTemplate.overlayPath = temp.overlayPath
        clipArtTemplate.image.scaleType = ImageView.ScaleType.FIT_CENTER

        // Flips are replayed on the copy with one call per flip flag set on temp, rather than
        // copied as state.
        if (temp.isLogoFlipped) {
            clipArtTemplate.flip_logo()
        }
        if (temp.isLogoFlippedVertically) {
            clipArtTemplate.flip_logo_vertical()
        }
        // A missing tag becomes the string "null" through toString, which is why the check below
        // compares against "null" instead of testing for null. A set tag is passed to
        // Color.parseColor, so it has to be a colour string such as #FF0000.
        val colorAvailable = temp.image?.getTag(R.id.imageColorCode).toString()
        if (temp.imagePath.contains(".svg")) {

            // The task runs asynchronously, so the copy is returned before its SVG picture is
            // drawn; the colour code travels with the task.
            mapSvg(
                    mContext,
                    temp.imagePath,
                    clipArtTemplate.image,
                    clipArtTemplate,
                    colorAvailable
            )
            (mContext as EditingActivity).currentClipArtTempaletView = clipArtTemplate
            Log.e("duplicateLogo", "SVG: " + temp.imagePath)

        } else if (temp.imagePath
                .contains(".png") || temp.imagePath.contains(".jpg") || temp.imagePath
                .contains(".jpeg")
        ) {
            try {

                Log.e("duplicateLogo", "image " + temp.imagePath)

                (mContext as EditingActivity).imageBackUpForOverlay = clipArtTemplate.imagePath
                Log.e("imageBackUpForOverlay", (mContext as EditingActivity).imageBackUpForOverlay)


                // The raster is loaded from imagePath and shrunk with resizeBitmap. If
                // getBitmapFromPath returns null, the overlay and colour steps are skipped and the
                // copy stays without a picture.
                var bmp =
                        (mContext as EditingActivity).editActivityUtils.getBitmapFromPath(clipArtTemplate.imagePath)
                if (bmp != null) {
                    bmp =
                            (mContext as EditingActivity).editActivityUtils.resizeBitmap(bmp)

                    if (bmp != null) {
                        clipArtTemplate.setImageBitmap(bmp)
                    }
                    Log.e("duplicate", "colorAvailable " + colorAvailable)
                    // A non-empty overlayPath means the original was masked. The overlay file is
                    // decoded at ARGB_4444, resized and combined with the picture through
                    // overlayOnImage. An empty path just shows the plain bitmap.
                    if (clipArtTemplate.overlayPath != "") {
                        Log.e("duplicate", "overlay: " + clipArtTemplate.overlayPath)
                        val options = BitmapFactory.Options()
                        options.inPreferredConfig = Bitmap.Config.ARGB_4444
                        var overlayBitmap = BitmapFactory.decodeFile(
                                clipArtTemplate.overlayPath,
                                options
                        )

                        overlayBitmap =
                                (mContext as EditingActivity).editActivityUtils.resizeBitmap(
                                        overlayBitmap
                                )
                        if (overlayBitmap != null) {
                            overlayOnImage(
                                    mContext,
                                    bmp,
                                    overlayBitmap,
                                    clipArtTemplate.overlayPath,
                                    clipArtTemplate
                            )
                        }
                    } else {
                        clipArtTemplate.image.setImageBitmap(bmp)
                    }
                    // The tint is applied last so it covers the final image. An unparseable colour
                    // string throws IllegalArgumentException, which the Throwable catch below
                    // absorbs.
                    if (colorAvailable != "null") {
                        clipArtTemplate.setColor(Color.parseColor(colorAvailable))
                    }
                }
            } catch (e: Throwable) {

            }
        }
        return clipArtTemplate
    }

    /**
     * Starts MapSvgTask and returns at once. The SVG at name reaches iv and clipArtTemplate only
     * when the task completes.
     */
    fun mapSvg(
            mContext: Context,
            name: String,
            iv: ImageView,
            clipArtTemplate: ImageStickerView
    ) {
        Log.e("ImageStickerView", "InTry mapSvg")
        MapSvgTask(clipArtTemplate, mContext, name, iv).execute()

    }

    /**
     * Same as the overload above, but colorCode is handed to MapSvgWithColorTask.
     */
    fun mapSvg(
            mContext: Context,
            name: String,
            iv: ImageView,
            clipArtTemplate: ImageStickerView,
            colorCode: String
    ) {
        Log.e("duplicate", "svg")
        MapSvgWithColorTask(
                clipArtTemplate,
                name,
                mContext,
                iv,
                colorCode
        ).execute()

    }

    /**
     * Masks the overlay bitmap with the sticker's current picture, shows the result in its place
     * and records path as the sticker's overlay. The activity's overlay flag is set before any
     * check, so it stays set even when nothing gets drawn. The sticker's drawable must be a
     * BitmapDrawable; any other type throws ClassCastException, which is caught and logged.
     */
    fun overlayTemplates(
            mContext: Context,
            bitmap: Bitmap?,
            path: String,
            imageStickerView: ImageStickerView
    ) {
        (mContext as EditingActivity).setOverlayImageApplied(true)
        imageStickerView.overlayPath = path
        val options = BitmapFactory.Options()
        options.inScaled = false
        // Both a current drawable and an overlay bitmap are required; otherwise only a log line is
        // written.
        if (imageStickerView.image.drawable != null && bitmap != null) {
            try {
                val imageBitmap: Bitmap? = (imageStickerView.image.drawable as BitmapDrawable).bitmap
                if (imageBitmap != null) {
                    val bitmapHeight = imageBitmap.height
                    val bitmapWidth = imageBitmap.width
                    // The overlay is stretched to exactly the picture's size with filtering off. A
                    // 500×500 overlay on a 1000×800 picture becomes 1000×800, changing its aspect
                    // ratio.
                    val overlayBitmap =
                            Bitmap.createScaledBitmap(bitmap, bitmapWidth, bitmapHeight, false)


                    val resultBitmap = Bitmap.createBitmap(

                            bitmapWidth, bitmapHeight,
                            Bitmap.Config.ARGB_4444
                    )
                    val tempCanvas = Canvas(resultBitmap)
                    var imagePaint = Paint(Paint.ANTI_ALIAS_FLAG)
                    // DST_IN keeps what is already on the canvas, the overlay drawn first, only
                    // where the picture drawn second has alpha, scaled by that alpha. The result
                    // is the overlay's pixels cut to the picture's shape; swapping the draw order
                    // would give a different image.
                    imagePaint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.DST_IN))
                    tempCanvas.drawBitmap(overlayBitmap, 0f, 0f, null)
                    tempCanvas.drawBitmap(imageBitmap, 0f, 0f, imagePaint)
                    imagePaint.setXfermode(null)
                    imageStickerView.image.setImageBitmap(resultBitmap)
                    Log.e("overlay", "applied")
                }
            } catch (e: NullPointerException) {
                Log.e("overlay", "exception: " + e.localizedMessage)
            } catch (e: RuntimeException) {
                Log.e("overlay", "exception: " + e.localizedMessage)
            } catch (e: java.lang.Exception) {
                Log.e("overlay", "exception: " + e.localizedMessage)
            } catch (e: OutOfMemoryError) {
                // OutOfMemoryError and other Errors are caught too, so a failed allocation only
                // leaves the sticker showing its previous picture.
                Log.e("overlay", "exception: " + e.localizedMessage)
            } catch (e: Error) {
                Log.e("overlay", "exception: " + e.localizedMessage)
            }
        } else {
            Log.e("overlay", "something is null")
        }
    }

    /**
     * Same DST_IN masking as overlayTemplates, but the mask bitmap comes from the caller instead
     * of the sticker's drawable. The activity's overlay flag is set only after the result is
     * shown. Only NullPointerException, RuntimeException and Exception are caught here; in
     * getDuplicateImageSticker the surrounding Throwable catch covers errors.
     */
    private fun overlayOnImage(
            mContext: Context,
            maskImage: Bitmap?,
            overlay: Bitmap?,
            overlayPath: String,
            h: ImageStickerView
    ) {

        Log.e("overlay", "started")
        // Both bitmaps must be non-null; otherwise nothing changes and only a log line is written.
        if (maskImage != null && overlay != null) {

            val bitmapHeight = maskImage?.height
            val bitmapWidth = maskImage?.width
            try {

                val overlayBitmap =
                        Bitmap.createScaledBitmap(overlay!!, bitmapWidth!!, bitmapHeight!!, false)

                val resultBitmap = Bitmap.createBitmap(

                        bitmapWidth!!, bitmapHeight,
                        Bitmap.Config.ARGB_4444
                )
                val tempCanvas = Canvas(resultBitmap)
                var imagePaint = Paint(Paint.ANTI_ALIAS_FLAG)
                imagePaint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.DST_IN))
                tempCanvas.drawBitmap(overlayBitmap, 0f, 0f, null)
                tempCanvas.drawBitmap(maskImage, 0f, 0f, imagePaint)
                imagePaint.setXfermode(null)
                h.image.setImageBitmap(resultBitmap)
                Log.e("overlay", "applied")
                (mContext as EditingActivity).setOverlayImageApplied(true)


            } catch (e: NullPointerException) {
                Log.e("overlay", "exception: " + e.localizedMessage)
            } catch (e: RuntimeException) {
                Log.e("overlay", "exception: " + e.localizedMessage)
            } catch (e: java.lang.Exception) {
                Log.e("overlay", "exception: " + e.localizedMessage)
            }
        } else {
            Log.e("overlay", "something is null")
        }
    }

    /**
     * Creates a text at (x, y) in pixels and adds it to the editing layout. Later layout passes
     * are handled by AddTextGlobalLayoutListener, which gets size as its size.
     */
    fun addTextTemplates(
            context: Context, editActivityUtils: EditActivityUtils,
            fontName: String, typeface: Typeface, color: Int, text: String, size: Float,
            x: Float, y: Float, text_alignment: Int,
            gravity: Int, targetW1: Int, targetH1: Int, withRatio: Float = 1f, rotAngle: Double = 0.0
    ): EditText {

        Log.e("textview", "" + text_alignment)


        // Same registration pattern as duplicateText: the view is added to editingLayout first,
        // given textTemps as its id, listed in textViewsTemps, and the counter is advanced at the
        // end. The context must be an EditingActivity.
        val edittext = EditText(context)
        (context as EditingActivity).editingLayout.addView(edittext)
        edittext.visibility = View.VISIBLE
        edittext.background = null
        edittext.id = context.textTemps

        // Tags carry font metadata under resource ids: the folder is fixed to font, and isLock
        // starts as "0".
        edittext.setTag(R.id.fontName, fontName)
        edittext.setTag(R.id.fontFolder, "font")
        edittext.setTag(R.id.isLock, "0")
        edittext.setText(text)
        edittext.typeface = typeface
        // Raw pixel unit: a size of 48f is 48 px whatever the density or font scale.
        edittext.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        edittext.x = x
        edittext.y = y
        edittext.setSelection(edittext.length())
        edittext.isCursorVisible = false


        edittext.setTextColor(color)
        edittext.textAlignment = text_alignment
        edittext.setHintTextColor(Color.BLACK)
        // A radius of 0 removes the shadow layer, so the text starts without a shadow while its
        // shadow colour reads back as black.
        edittext.setShadowLayer(
                0f,
                0f,
                0f,
                Color.parseColor("#000000")
        )
        // Multi-line text without suggestions. With IME_FLAG_NO_ENTER_ACTION, the Enter key
        // inserts a line break instead of triggering the Done action.
        edittext.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
        edittext.imeOptions = EditorInfo.IME_ACTION_DONE or EditorInfo.IME_FLAG_NO_ENTER_ACTION;

        edittext.rotation = rotAngle.toFloat()


        // Each new text gets a properties entry keyed by its id, with shadow alpha 255 and the
        // shadow flag true.
        context.editTextProperties_list.add(
                EditTextPropertiesModel(
                        edittext.id,
                        255,
                        true
                )
        )
        // Text, size, position, alignment, gravity and target size go to
        // AddTextGlobalLayoutListener, which is attached to the view's tree observer and runs when
        // layout changes.
        val addTextLayoutListenerTemplates =
                AddTextGlobalLayoutListener(
                        ivTemp = edittext,
                        targetW1 = targetW1,
                        targetH1 = targetH1,
                        size = size,
                        text = text,
                        x = x,
                        y = y,
                        textAlignment = text_alignment,
                        gravity = gravity,
                        context = context,
                        editActivityUtils = editActivityUtils,
                        typeface = typeface

                )
        edittext.viewTreeObserver.addOnGlobalLayoutListener(addTextLayoutListenerTemplates)
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(edittext, InputMethodManager.SHOW_IMPLICIT)
        context.hideKeyboard()
        context.textViewsTemps.add(edittext)
        context.textTemps = context.textTemps + 1
        return edittext
    }
    /**
     * Removes the first favourite whose thumb_url equals thumbnail_url, then notifies
     * favouritesCallbacks and writes the whole list under the Paper key fav_list. The loop stops
     * at the first match, so the cached size stays valid and any later duplicates remain. With no
     * match, there is no callback and no write.
     */
    fun removeFromFavourites(thumbnail_url: String) {
        var i = 0
        val size = Constants.favouritesList.size
        if (size > 0) {
            while (i < size) {

                if (Constants.favouritesList[i].thumb_url == thumbnail_url) {
                    Constants.favouritesList.removeAt(i)
                    favouritesCallbacks?.favAdd()
                    Paper.book().write("fav_list", Constants.favouritesList)
                    break;
                }
                i++
            }
        }
    }
    /**
     * Appends a FavouriteModel and persists the list under fav_list before notifying. No duplicate
     * check is made, so adding the same thumbnail twice stores two entries, and
     * removeFromFavourites takes out one per call. category.index must be set; null throws
     * NullPointerException before anything is added.
     */
    fun addTofavourites(
            thumbnail_url: String,
            category: TemplateCategory,
            cat_position: Int,
            iconTag: Any
    ) {
        val temp = FavouriteModel(
                thumbnail_url,
                category,
                cat_position,
                category.index!!,
                iconTag
        )

        Log.e("addFavourites", "" + category.index)
        Constants.favouritesList.add(temp)
        Paper.book().write("fav_list", Constants.favouritesList)
        favouritesCallbacks?.favAdd()


    }

    /**
     * Sets a repeating RTC_WAKEUP alarm that broadcasts to AlarmReceiver every 48 hours
     * (1000·60·60·48 = 172,800,000 ms). The first time is today's date at 15:52:00 moved 48 hours
     * on: called at 09:00 on a Monday, it first fires on Wednesday at 15:52. The extras snapshot
     * Constants' draft, save and high-res flags at call time, plus the offer flag and counter.
     */
    fun scheduleNotification(
            delay: Long,
            offer: Boolean,
            counter: Int,
            baseContext: Context
    ) {

        val alarmStartTime = Calendar.getInstance()
        alarmStartTime.set(Calendar.SECOND, 0)
        alarmStartTime.set(Calendar.MILLISECOND, 0)
        val date = Date()
        val cur_cal = Calendar.getInstance()
        cur_cal.timeInMillis = System.currentTimeMillis()
        cur_cal[Calendar.HOUR_OF_DAY] = 15
        cur_cal[Calendar.MINUTE] = 52
        cur_cal[Calendar.SECOND] = 0
        cur_cal.add(Calendar.HOUR_OF_DAY, 48)
        // Another 48 hours are added when the computed time is still before the current minute.
        if (cur_cal.before(alarmStartTime))
            cur_cal.add(Calendar.HOUR_OF_DAY, 48)
        var timeInMillisTemp = cur_cal.timeInMillis

        //set alarm manager with entered timings.
        val alarmIntent = Intent(baseContext, AlarmReceiver::class.java)
        alarmIntent.putExtra("idr", "200")
        alarmIntent.putExtra("offer_completed", offer)
        alarmIntent.putExtra("daysCounter", counter)
        alarmIntent.putExtra("draft", Constants.draftSavedNoti)
        alarmIntent.putExtra("save", Constants.logoSavedNoti)
        alarmIntent.putExtra("highres", Constants.highResNoti)
        // Request code 200 with FLAG_UPDATE_CURRENT means a repeat call reuses the same
        // PendingIntent and updates its extras. The new setRepeating then replaces the earlier
        // alarm for it.
        val pendingIntent = PendingIntent.getBroadcast(
                baseContext,
                200,
                alarmIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
        val alarmManager =
                baseContext
                        .getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.setRepeating(
                AlarmManager.RTC_WAKEUP,
                timeInMillisTemp,
                1000L * 60L * 60L * 48L,
                pendingIntent
        )


    }

    /**
     * Sets a one-shot RTC_WAKEUP alarm 19 days ahead at 14:00:00 local time: called on the 3rd, it
     * fires on the 22nd at 14:00, and Calendar rolls into the next month when needed. Request code
     * 201 keeps it apart from scheduleNotification's 200. The extras mark it with proFree true and
     * the draft, save and high-res flags false.
     */
    fun scheduleNotificationProFree(
            delay: Long,
            offer: Boolean,
            counter: Int,
            baseContext: Context
    ) {
        val startTime = Calendar.getInstance()
        val date = Date()
        startTime.time = date
        startTime[Calendar.HOUR_OF_DAY] = 14
        startTime[Calendar.MINUTE] = 0
        startTime[Calendar.SECOND] = 0
        startTime.add(Calendar.DAY_OF_MONTH, 19)
        val time = startTime.timeInMillis
        val alarmIntent = Intent(baseContext, AlarmReceiver::class.java).apply {
            putExtra("idr", "201")
            putExtra("offer_completed", offer)
            putExtra("daysCounter", counter)
            putExtra("draft", false)
            putExtra("save", false)
            putExtra("highres", false)
            putExtra("proFree", true)
            // FLAG_INCLUDE_STOPPED_PACKAGES lets the broadcast reach the receiver even while the
            // app is in the stopped state.
            addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
        }
        val pendingIntent = PendingIntent.getBroadcast(
                baseContext,
                201,
                alarmIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
        val alarmManager =
                baseContext
                        .getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.set(AlarmManager.RTC_WAKEUP, time, pendingIntent)


    }

    /**
     * Cancels the pending pro-free alarm and then schedules a fresh one, which moves the alarm to
     * 19 days from now. The cancel matches on request code 201 and the intent's target component,
     * not on extras or intent flags, so the offer and counter values here need not equal those
     * used when scheduling.
     */
    fun cancelNotificationProFree(offer: Boolean = false, counter: Int = 0, baseContext: Context) {

        val alarmIntent = Intent(baseContext, AlarmReceiver::class.java).apply {
            putExtra("idr", "201")
            putExtra("offer_completed", offer)
            putExtra("daysCounter", counter)
            putExtra("draft", false)
            putExtra("save", false)
            putExtra("highres", false)
            putExtra("proFree", true)
            addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)

        }
        val pendingIntent = PendingIntent.getBroadcast(
                baseContext,
                201,
                alarmIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
        val alarmManager = baseContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(pendingIntent)
        // Re-arms right after cancelling. The new alarm carries offer false and counter 0,
        // whatever was passed in.
        scheduleNotificationProFree(12000, false, 0, baseContext)


    }

    /**
     * Each of the four branches ends by opening the pro screen; they differ only in how
     * PrefManager's counter and pro-free state change. While proCounter is at or below
     * Constants.counterCheck, the counter is only incremented. Once it is higher, an already
     * eligible user goes straight through. Otherwise the remote-config flag decides: true marks
     * the user eligible and schedules the pro-free alarm; false resets the counter to 0 and clears
     * pro-free. If counterCheck were 3, the calls seeing 0 to 3 would increment, and the call
     * seeing 4 would reach the config check.
     */
    @JvmStatic
    fun goToProMethod(context: Activity, prefManager: PrefManager) {
        Log.e("proScreenShow", "fromUtil-" + context.callingPackage)
        val utils = FirebaseRemoteConfigUtils(context, null)
        // Inside run, proCounter, isProFreeEligible and setProFree resolve against prefManager.
        prefManager.run {
            if (proCounter > Constants.counterCheck) {

                if (isProFreeEligible) {


                    proScreen(context)
                } else {
                    val proFreeConfig = utils.getBoolean(Constants.getProFreeKey)
                    // A null config value throws NullPointerException at this !!.
                    if (proFreeConfig!!) {
                        isProFreeEligible = true
                        scheduleNotificationProFree(12000, false, 0, context)
                        proScreen(context)
                    } else {
                        proCounter = 0
                        isProFreeEligible = false
                        setProFree(false)
                        proScreen(context)
                    }

                }

            } else {
                proCounter += 1
                proScreen(context)
            }
        }

    }

    private fun proScreen(context: Activity) {
        Log.e("proScreenShow", "fromUtil2 - " + context.callingActivity)

        // HomeActivity opens the pro screen itself. Any other activity goes through Billing.
        if (context is HomeActivity) {
            context.goToPro()
        } else {

            Billing.getInstance(context).startActivity(context)
        }
    }

    /**
     * Asks, in a non-cancelable dialog, whether to fetch the localized fonts for language folder
     * l. Yes shows the activity's customDialog as a progress dialog. It then lists the remote
     * objects under Localized Fonts/<l> on a background thread and downloads each file not yet on
     * disk into the matching local folder. No closes the question and resets the text controls.
     * The context must be an EditingActivity.
     */
    fun downloadLocalizedFonts(
            context: Context,
            l: String,
            localize_recycler: RecyclerView
    ) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogLayout = inflater.inflate(R.layout.custom_dialog_layout, null)
        lateinit var dialog: Dialog

        dialog = Dialog(context)
        // A transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogLayout)

        dialog.setCancelable(false)
        dialog.show()

        dialogLayout.findViewById<TextView>(R.id.txt).text =
            context.getString(R.string.do_you_want_localized_fonts)

        // downloadingDialog shows the progress dialog as soon as it is built, before the network
        // check below.
        dialogLayout.findViewById<TextView>(R.id.btnYes).setOnClickListener {


            (context as EditingActivity).customDialog = downloadingDialog(
                    context as Activity,
                    context.getString(R.string.downloading_fonts)
            )

            // Without a network, only the progress dialog is closed; the question dialog stays
            // open.
            if (isNetworkAvailable(context)) {
                try {
                    // The question dialog is swapped for the progress dialog. Exceptions from
                    // dismissing or showing are ignored.
                    if (dialog.isShowing) {
                        dialog.dismiss()
                        context.customDialog.show()
                    }
                } catch (e: Exception) {
                }

                // Listing and downloads are started from a background thread, so the listing call
                // runs off the UI thread.
                AsyncTask.execute {


                    val toBeDownloadedFonts = S3Utils.getObjectslistFromFolder(
                            context,
                            "ca-android-logomaker",
                            "Localized Fonts/" + l
                    )
                    if (toBeDownloadedFonts.isNotEmpty()) {

                        val custFolderToBeDownloadedFonts =
                            File(context.root + "Localized Fonts/" + l)
                        // mkdirs also creates missing parent folders, which mkdir alone does not
                        // do.
                        custFolderToBeDownloadedFonts.mkdir()
                        custFolderToBeDownloadedFonts.mkdirs()
                        for (i in toBeDownloadedFonts.indices) {
                            val toBeDownloaded = toBeDownloadedFonts[i]
                            Log.e("fonts", "toBedownloaded= " + toBeDownloaded)

                            // The file name is the last segment of the object key: Localized
                            // Fonts/xx/A.ttf gives A.ttf, which builds both the local path and the
                            // remote path.
                            val splitedTemp = toBeDownloaded.split("/")
                            val fileName = splitedTemp[splitedTemp.size - 1]
                            val newLocalPath =
                                S3Utils.localPath("Localized Fonts/" + l, fileName)
                            val s3 = S3Utils.s3path(
                                    context,
                                    "Localized Fonts/" + l,
                                    fileName
                            )
                            Log.e("fonts", "Filename= " + fileName)
                            Log.e("fonts", "localPath= " + newLocalPath)
                            Log.e("fonts", "s3Path= " + s3)
                            val nFontfile = File(newLocalPath)
                            // Files already on disk are not downloaded again.
                            if (!nFontfile.exists()) {
                                S3Utils.download(
                                        context,
                                        newLocalPath,
                                        s3,
                                        object : S3Utils.CompletionListener {
                                            override fun onCompleted(exception: Exception?) {
                                                // the last font closes the progress dialog and reloads the font list
                                                if (i == toBeDownloadedFonts.size - 1) {
                                                    try {
                                                        if (context.customDialog.isShowing) {
                                                            context.customDialog.dismiss()
                                                        }
                                                        context.reloadFonts()

                                                    } catch (e: Exception) {
                                                    }
                                                }
                                                // Only success is logged; a failed download leaves
                                                // no file and is not retried here.
                                                if (exception == null) {
                                                    Log.e("fonts", "downloaded= " + fileName)
                                                }
                                            }
                                        })
                            } else if (i == toBeDownloadedFonts.size - 1) {
                                // The last listed file already exists, so the finish step runs
                                // here. finishFontDownload posts to the main handler because this
                                // code runs on the background thread.
                                finishFontDownload(context)
                            }

                        }


                    } else {
                        finishFontDownload(context)
                    }

                }
            } else {
                context.customDialog.dismiss()
            }
        }


        // Declining sets TextControlsView.firstRun to true, scrolls the localized-font list back
        // to its first item and leaves text editing.
        dialogLayout.findViewById<TextView>(R.id.no_btn).setOnClickListener {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
            TextControlsView.firstRun = true
            localize_recycler.smoothScrollToPosition(0)
            (context as EditingActivity).disableEditText()
        }
    }

    /**
     * Returns the display order for a category's templates as a permutation of 0 until count. It
     * starts from 0, 1, …, count-1, then shuffleCategory moves newly added templates forward and
     * may shuffle everything for free users. count 0 with no new templates gives an empty array.
     */
    fun getCatLength(category: TemplateCategory, count: Int, mContext: Context): IntArray {

        var templateArray = IntArray(count)
        for (i in 0 until count) {
            templateArray[i] = i * 1
        }

        // The spread operator copies templateArray into a new array.
        var offlineTemplateArray = intArrayOf(*templateArray)

        val isTrueForCategory =
                EditActivityUtils(mContext).needToShuffle(
                        mContext,
                        category.displayName,
                        "categories_dynamic"
                )
        Log.e("SpecialNewCategory", "found: " + category.name)



        offlineTemplateArray = shuffleCategory(category, offlineTemplateArray, count)

        return offlineTemplateArray
    }

    /**
     * Runs two independent steps. If newAddedCount is positive, the new templates are placed right
     * after the first three. Then, when both Constants.isUserFree and Constants.freeCountryShuffle
     * are true, the whole result is shuffled in place, which discards the first step's placement.
     * newAddedCount must not be null, or !! throws.
     */
    private fun shuffleCategory(templateCategory: TemplateCategory, totalArray: IntArray, count: Int): IntArray {
        var totalArray = totalArray
        if (templateCategory.newAddedCount!! > 0) totalArray =
                newlyAddedTemplates(templateCategory, totalArray)

        if (Constants.isUserFree && Constants.freeCountryShuffle) totalArray.shuffle()

        return totalArray
    }

    /**
     * Splits the identity order into three runs and rejoins them: the first three entries
     * shuffled, then the last newAddedCount entries (shuffled only when isShuffle), then the
     * middle entries shuffled. With 10 templates and newAddedCount 2, [0,1,2] might become
     * [2,0,1], the new run is [8,9], and the result might be [2,0,1,8,9,6,3,7,5,4]. It needs at
     * least three entries and newAddedCount at most size minus 3, or subList throws.
     */
    private fun newlyAddedTemplates(
            templateCategory: TemplateCategory,
            totalArray: IntArray
    ): IntArray {
        val newAddedCount = templateCategory.newAddedCount
        val isShuffle = templateCategory.isShuffle
        Log.e("SpecialNewCategory", "new count " + newAddedCount)
        val first3NewAdded: List<Int> = totalArray.toMutableList()
        val count = totalArray.size
        val newAddedSubList = first3NewAdded.subList(
                totalArray.size.minus(
                        newAddedCount!!
                ),
                totalArray.size
        )
        val first3Shuffled = first3NewAdded.subList(0, 3).shuffled()
        val firstNoNewTemp =
                first3NewAdded.subList(3, count.minus(newAddedCount)).shuffled()
        var newAddedSubListShuffled: List<Int> = newAddedSubList
        if (isShuffle!!) {
            newAddedSubListShuffled = newAddedSubList.shuffled()
        }
        val newArray = first3Shuffled.toIntArray().plus(
                newAddedSubListShuffled.toIntArray()
        ).plus(firstNoNewTemp.toIntArray())
        return newArray

    }


    /**
     * Flyer version of getCatLength. It starts from the same identity order, but orders it through
     * shuffleCategoryFlyer, which shuffles whatever Constants.isUserFree holds.
     */
    fun getCatLengthFlyer(
            category: FlyerCategory,
            count: Int,
            mContext: Context
    ): IntArray {

        var templateArray = IntArray(count)
        for (i in 0 until count) {
            templateArray[i] = i * 1
        }

        var offlineTemplateArray = intArrayOf(*templateArray)

        val isTrueForCategory =
                EditActivityUtils(mContext).needToShuffle(
                        mContext,
                        category.displayName,
                        "categories_dynamic"
                )
        Log.e("SpecialNewCategory", "found: " + category.name)



        offlineTemplateArray = shuffleCategoryFlyer(category, offlineTemplateArray, count)

        return offlineTemplateArray
    }

    /**
     * With new templates, it defers to newlyAddedTemplatesFlyer. Otherwise it builds a fresh order
     * without reading totalArray: count 6 might give [1,2,0] followed by [5,3,4].
     */
    private fun shuffleCategoryFlyer(
            templateCategory: FlyerCategory,
            totalArray: IntArray,
            count: Int
    ): IntArray {
        // first three templates and the rest are shuffled separately
        return if (templateCategory.newAddedCount!! > 0) newlyAddedTemplatesFlyer(templateCategory, totalArray)
        else ((0..2).shuffled() + (3 until count).shuffled()).toIntArray()
    }

    /**
     * Same as newlyAddedTemplates, but for FlyerCategory; the same size limits apply.
     */
    private fun newlyAddedTemplatesFlyer(
            templateCategory: FlyerCategory,
            totalArray: IntArray
    ): IntArray {
        val newAddedCount = templateCategory.newAddedCount
        val isShuffle = templateCategory.isShuffle
        Log.e("SpecialNewCategory", "new count " + newAddedCount)
        val first3NewAdded: List<Int> = totalArray.toMutableList()
        val count = totalArray.size
        val newAddedSubList = first3NewAdded.subList(
                totalArray.size.minus(
                        newAddedCount!!
                ),
                totalArray.size
        )
        val first3Shuffled = first3NewAdded.subList(0, 3).shuffled()
        val firstNoNewTemp =
                first3NewAdded.subList(3, count.minus(newAddedCount)).shuffled()
        var newAddedSubListShuffled: List<Int> = newAddedSubList
        if (isShuffle!!) {
            newAddedSubListShuffled = newAddedSubList.shuffled()
        }
        val newArray = first3Shuffled.toIntArray().plus(
                newAddedSubListShuffled.toIntArray()
        ).plus(firstNoNewTemp.toIntArray())
        return newArray

    }


    /**
     * Rescales, in place, every ImageStickerView, EditText and BezierStickerView child of window
     * from a prevW×prevH layout to desiredW×desiredH. Positions, text size, padding, shadow,
     * camera distance, sticker margins and sticker sizes are multiplied by factorW or factorH;
     * other children stay untouched. Views remain in window, so stickers are resized through
     * resizeSticker. Example: prevW 1000 and desiredW 1500 give factorW 1.5, so a text at x 200
     * moves to 300 and its 40 px size becomes 60 px.
     */
    fun newMapping(
            desiredW: Float,
            desiredH: Float,
            prevW: Int,
            prevH: Int,
            window: RelativeLayout
    ) {
        Log.e("isBuyProClicked", "" + desiredW + " --- " + prevW)

        val factorW: Float
        val factorH: Float
        var oldY: Float
        var oldX: Float
        var newY: Float
        var newX: Float
        // Dividing a Float by the Int prevW gives float division: 1500/1000 is 1.5, not 1.
        factorW = desiredW / prevW
        factorH = desiredH / prevH


        val displayViews: MutableList<View> = ArrayList()
        // The range runs one past the last child. Indexes below childCount only collect views, and
        // the final index triggers the scaling pass over the collected list. With 3 children, i =
        // 0, 1 and 2 collect, and i = 3 rescales.
        for (i in 0..window.childCount) {
            if (i < window.childCount) {
                if (window.getChildAt(i) is ImageStickerView || window.getChildAt(
                                i
                        ) is EditText
                        || window.getChildAt(i) is BezierStickerView
                ) {
                    displayViews.add(window.getChildAt(i))
                }

            } else if (i == window.childCount) {
                for (j in displayViews.indices) {
                    oldX = displayViews[j].x
                    oldY = displayViews[j].y

                    newY = oldY * factorH
                    newX = oldX * factorW

                    if (displayViews[j] is EditText) {

                        val txt = displayViews[j] as EditText

                        // Text size, padding, camera distance, shadow radius and shadowDx scale by
                        // width only, so text keeps its size relative to the layout width even
                        // when the two factors differ. Only y and shadowDy use factorH.
                        val fontSizee = txt.textSize * factorW


                        txt.x = newX
                        txt.y = newY
                        txt.cameraDistance =
                            txt.cameraDistance * factorW
                        txt.setShadowLayer(
                            txt.shadowRadius * factorW,
                            txt.shadowDx * factorW,
                            txt.shadowDy * factorH,
                            txt.shadowColor
                        )

                        txt.setPadding(
                            (txt.paddingLeft * factorW).roundToInt(),
                            (txt.paddingTop * factorW).roundToInt(),
                            (txt.paddingRight * factorW).roundToInt(),
                            (txt.paddingBottom * factorW).roundToInt()
                        )
                        txt.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            fontSizee
                        )

                    } else {
                        if (displayViews[j] is ImageStickerView) {
                            // The inner image's offset inside the sticker is reapplied as equal
                            // margins on opposite sides, scaled per axis. The image's layout
                            // params must be RelativeLayout.LayoutParams, or the cast throws.
                            val oldPaddingX =
                                (displayViews[j] as ImageStickerView).image.x
                            val oldPaddingY =
                                (displayViews[j] as ImageStickerView).image.y

                            val newPaddingY = oldPaddingY * factorH
                            val newPaddingX = oldPaddingX * factorW

                            val h = displayViews[j] as ImageStickerView

                            val lp = h.image.layoutParams as RelativeLayout.LayoutParams
                            lp.setMargins(
                                newPaddingX.roundToInt(),
                                newPaddingY.roundToInt(),
                                newPaddingX.roundToInt(),
                                newPaddingY.roundToInt()
                            )

                            val StickerHeight = h.height
                            val StickerWidth = h.width

                            val newStickerWidth =
                                (StickerWidth * factorW)
                            val newStickerHeight =
                                (StickerHeight * factorH)

                            val rlParams = RelativeLayout.LayoutParams(
                                newStickerWidth.roundToInt(),
                                newStickerHeight.roundToInt()
                            )

                            h.x = (newX)


                            h.y = (newY)


                            // The stored initial size is scaled by the same factors, so it stays
                            // consistent with the resized sticker.
                            h.initialWidth =
                                (h.initialWidth * factorW).roundToInt()
                            h.initialHeight =
                                (h.initialHeight * factorH).roundToInt()

                            h.resizeSticker(
                                newStickerWidth.roundToInt(),
                                newStickerHeight.roundToInt(),
                                h.previousPercent,
                                false
                            )

                            Log.e("HighResN", "Old Y=$oldY")
                            Log.e("HighResN", "New Y=$newY")
                            Log.e("HighResN", "OLD h sticker=$StickerHeight")
                            Log.e("HighResN", "NEW h sticker=$newStickerHeight")

                        } else {


                            val bezierStickerView = displayViews[j] as BezierStickerView


                            // Bezier stickers are sized by a percentage, which scales by width
                            // only: previousPercent 50 with factorW 1.5 becomes 75.
                            val newSize = bezierStickerView.previousPercent * factorW


                            bezierStickerView.x = (newX)


                            bezierStickerView.y = newY


                            // Shadow radius and stroke width follow factorW, so strokes keep their
                            // thickness relative to the layout.
                            bezierStickerView.bezierView.shadowRadius =
                                bezierStickerView.bezierView.shadowRadius * factorW
                            bezierStickerView.bezierView.strokeWidth =
                                bezierStickerView.bezierView.strokeWidth * factorW


                            bezierStickerView.setWidthHeightByPercentage(
                                    newSize.roundToInt()
                            )


                        }
                    }
                }

            }
        }


    }


    /**
     * Exposes the shared main-looper handler; runnables posted to it run on the UI thread.
     */
    fun getHandler(): Handler {
        return handler
    }

    /**
     * Posts the end of a font download to the UI thread. There it closes the activity's
     * customDialog if it is showing and reloads the fonts. Exceptions inside are swallowed.
     */
    private fun finishFontDownload(context: EditingActivity) {
        handler.post {
            try {
                if (context.customDialog.isShowing) {
                    context.customDialog.dismiss()
                }
                context.reloadFonts()
            } catch (e: Exception) {
            }
        }
    }


    /**
     * Rebuilds the category lists on a background thread from cached JSON. Template categories (by
     * shape when fromShape is true) go into Constants.categories, each with a resource-based
     * display name and an orderArray. Flyer categories go into Constants.categoriesFlyers,
     * card-maker categories get an index, count, name and order, and favourites are reloaded last.
     * loadTemplates.onLoaded fires before the flyers are built. The outer try only guards starting
     * the task, not the work inside it.
     */
    public fun loadData(fromShape: Boolean) {
        try {


            AsyncTask.execute {

                // Both lists are cleared when the background work starts, so readers see them
                // empty or partly filled until the rebuild ends.
                Constants.categories.clear()
                Constants.categoriesFlyers.clear()

                val gson: Gson = getGson()


                val jsonToread = fromShape
                var json2: Categories? = null
                var json3: Categories? = null
                // First attempt: read and parse the template and flyer JSON. On any Exception, the
                // second block reads them again, this time passing true as the last argument for
                // the flyer file, and then calls downloadJsonFiles.
                try {
                    val json = if (jsonToread) EditActivityUtils(App.context).getCompleteJson(
                            App.context,
                            "TemplateCategoriesByShape",
                            "categories_dynamic",
                            false
                    ) else EditActivityUtils(App.context).getCompleteJson(
                            App.context,
                            "TemplateCategories",
                            "categories_dynamic",
                            false
                    )

                    if (jsonToread) Log.d(
                            "JSON",
                            "loadData: ******************************* from Shape $json"
                    ) else Log.d(
                            "JSON",
                            "loadData: ^^^^^^^^^^^^^^^^^^^^^^^^^^^^^ from Shape $json"
                    )

                    // A null template JSON leaves json2 null. json2!! then throws inside the
                    // GetTemplates block, whose catch skips both templates and flyers.
                    json2 = json?.let { gson.fromJson(it.toString(), Categories::class.java) }
                    val jsonFlyers = EditActivityUtils(App.context).getCompleteJson(
                            App.context,
                            "FlyerCategories",
                            "categories_dynamic",
                            false
                    )
                    // A null flyer JSON throws here and sends control into the fallback block.
                    json3 = gson.fromJson(jsonFlyers!!.toString(), Categories::class.java)

                } catch (e: Exception) {
                    try {
                    val json = if (jsonToread) EditActivityUtils(App.context).getCompleteJson(
                            App.context,
                            "TemplateCategoriesByShape",
                            "categories_dynamic",
                            false
                    ) else EditActivityUtils(App.context).getCompleteJson(
                            App.context,
                            "TemplateCategories",
                            "categories_dynamic",
                            false
                    )
                    json?.let { json2 = gson.fromJson(it.toString(), Categories::class.java) }

                    val jsonFlyers = EditActivityUtils(App.context).getCompleteJson(
                            App.context,
                            "FlyerCategories",
                            "categories_dynamic",
                            true
                    )
                    json3 = gson.fromJson(jsonFlyers!!.toString(), Categories::class.java)
                    } catch (e2: Exception) {
                        Log.e("loadData", "" + e2.localizedMessage)
                    }

                    downloadJsonFiles()
                }

                // The label lets return@GetTemplates leave just this block when there are no
                // template categories. The flyer step is skipped, but the card-maker loop and
                // getFavourites below still run.
                run GetTemplates@{
                    try {


                        if (jsonToread) {
                            Log.d("Extracting", "loadData: for shapes ")
                        }
                        val templateCategoriesbyShape =
                            if (jsonToread) json2!!.templateCategoriesbyShape
                            else json2!!.templateCategories
                        // categories was cleared above, so after addAll it holds exactly this
                        // list, and index i below refers to the same category in both.
                        if (templateCategoriesbyShape != null && templateCategoriesbyShape.size > 0) {
                            Constants.categories.addAll(
                                Constants.categories.size,
                                templateCategoriesbyShape
                            )
                            // If the first category's name contains trending, in any case, its
                            // count becomes the number of other categories: with 12 categories,
                            // its count is 11, one slot per other category.
                            val categoryName =
                                Constants.categories.get(0).name!!.lowercase(
                                    Locale.ROOT
                                )
                            var trendingCateg: TemplateCategory? = null
                            if (categoryName.contains("trending")) {
                                trendingCateg = Constants.categories.get(0)
                                trendingCateg.count =
                                    Constants.categories.size - 1
                            }
                            for (i in templateCategoriesbyShape.indices) {
                                val c = templateCategoriesbyShape[i]
                                // getStringByName swaps the JSON display name for a matching
                                // string resource, or keeps the raw name when none exists.
                                Constants.categories.get(i).displayName = getStringByName(c.displayName!!)

                                val templateCount =
                                    Constants.categories.get(i).count!!
                                val templateArray =
                                    getCatLength(
                                            Constants.categories.get(i),
                                        templateCount,
                                        App.context
                                    )
                                val orderArr =
                                Constants.categories.get(i).orderArray
                                val catProperties =
                                    Constants.categories.get(i).name

                                // On a first run (Constants.shuffled false), or when the category
                                // has no order, the fresh templateArray is used and the
                                // swapTemplates calls below apply. Once shuffled is set, a
                                // non-empty existing order is kept, and an empty one gets
                                // templateArray without swaps.
                                if (Constants.shuffled && orderArr != null) {
                                    if (orderArr.isNotEmpty()) {
                                        Constants.categories.get(i).orderArray = orderArr
                                        if (catProperties!!.contains("Water")) {
                                            Log.e("loadData", "yes water color shuffled")
                                        }
                                    } else {
                                        Constants.categories.get(i).orderArray = templateArray
                                        if (catProperties!!.contains("Water")) {
                                            Log.e("loadData", "yes water color")
                                        }
                                    }
                                } else {
                                    Constants.categories.get(i).orderArray = templateArray
                                    // Each call acts only on a category whose name contains the
                                    // given text, exchanging positions 0 to 2 with the listed
                                    // positions.
                                    swapTemplates(i, intArrayOf(0, 1, 2), intArrayOf(90, 91, 92), "Water")
                                    swapTemplates(i, intArrayOf(0, 1, 2), intArrayOf(101, 102, 103), "Business")
                                    swapTemplates(i, intArrayOf(0, 1, 2), intArrayOf(70, 71, 72), "Esports")
                                    swapTemplates(i, intArrayOf(0, 1, 2), intArrayOf(60, 61, 62), "Makeup")
                                    swapTemplates(i, intArrayOf(0, 1, 2), intArrayOf(68, 69, 70), "Food")
                                    swapTemplates(i, intArrayOf(0, 1, 2), intArrayOf(73, 74, 75), "Cars")
                                    swapTemplates(i, intArrayOf(0, 1, 2), intArrayOf(95, 96, 97), "Fashion")
                                }


                                // the trending category shows one random template of every other category
                                if (trendingCateg != null) {
                                    val random = Random()
                                    // Category i puts one of its own template indexes into slot
                                    // i-1 of the trending order. i = 0 is the trending category
                                    // itself and is skipped, and slots past the trending order's
                                    // length are left alone.
                                    val randomValue =
                                        templateArray[random.nextInt(templateArray.size)]
                                    if (i > 0) {
                                        if (i - 1 < trendingCateg.orderArray!!.size)
                                            trendingCateg.orderArray!!.set(
                                                    i - 1,
                                                randomValue
                                            )
                                    }

                                }

                                // On the last category, the first category is removed for users
                                // who are not free. shuffled is then set so later runs keep their
                                // orders, and the listener is told the templates are ready.
                                if (i == Constants.categories.size - 1) {
                                    if (!Constants.isUserFree) Constants.categories.removeAt(0)

                                    Constants.shuffled = true
                                    Log.e(
                                        "shimmer", "" + i + "------" +
                                                (Constants.categories.size - 1)
                                    )
                                    loadTemplates?.onLoaded()

                                }
                            }
                        } else {
                            return@GetTemplates
                        }
                        // Flyer categories are rebuilt from json3 in file order. Each one is given
                        // its loop index i along with its JSON index, then read back by i right
                        // after being added.
                        Constants.categoriesFlyers.clear()
                        for (i in json3!!.flyerCategories.indices) {

                            val category =
                                json3!!.flyerCategories.get(i)
                            // Every field read with !! must be present in the JSON. A single
                            // missing field stops the rest of the flyer list through the catch
                            // below.
                            val isNew = category.isNew!!
                            val displayName = getStringByName(category.displayName!!)
                            val index = category.index!!
                            val count2 = category.count!!
                            val name = category.name!!
                            val newAddedCount =
                                category.newAddedCount!!
                            val cat_flyer = FlyerCategory(
                                displayName,
                                count2,
                                name,
                                isNew,
                                index,
                                i,
                                true,
                                newAddedCount,
                                com.marcoscg.dialogsheet.R.drawable.material_ic_edit_black_24dp,
                                true,
                                "Flyers"
                            )
                            Constants.categoriesFlyers.add(cat_flyer)

                            val flyerCategory = Constants.categoriesFlyers.get(i)
                            val flyerCount =
                                Constants.categoriesFlyers.get(i).count!!
                            val templateArray = getCatLengthFlyer(flyerCategory, flyerCount, App.context)
                            val orderArr =
                            Constants.categoriesFlyers.get(i).orderArray
                            if (Constants.shuffled && orderArr != null) {
                                if (orderArr.size == 0) {
                                    Constants.categoriesFlyers.get(i).orderArray = templateArray
                                } else {
                                    Constants.categoriesFlyers.get(i).orderArray = orderArr
                                }

                            } else {
                                Constants.categoriesFlyers.get(i).orderArray = templateArray
                            }
                            if (i == Constants.categoriesFlyers.size - 1) {
                                Constants.shuffled = true
                            }


                        }
                    } catch (e: Exception) {
                        Log.d("Extracting", "loadData: $e")
                    }
                }

                // Each card-maker category takes its folder name from
                // categoriesCardMakersS3Folders at the same index, so that list must be at least
                // as long. Each category gets its count from getLength and its order from
                // getCatLength.
                for (i in Constants.categoriesCardMakersS3.indices) {
                    val count = EditActivityUtils(App.context).getLength(
                            App.context,
                        Constants.categoriesCardMakersS3Folders.get(i),
                        "categories_dynamic",
                        true
                    )
                    Constants.categoriesCardMakersS3.get(i).index = (i)
                    Constants.categoriesCardMakersS3.get(i).count = (count)
                    Constants.categoriesCardMakersS3.get(i).name = Constants.categoriesCardMakersS3Folders.get(i)
                    val cardMakerCategory = Constants.categoriesCardMakersS3.get(i)
                    val flyerCount = Constants.categoriesCardMakersS3.get(i).count!!
                    val templateArray = getCatLength(cardMakerCategory, flyerCount, App.context)
                    Constants.categoriesCardMakersS3.get(i).orderArray = templateArray


                }
                 // Favourites are reloaded last, still on this background thread.
                 getFavourites()

            }

        } catch (e: Throwable) {

        }

    }

    /**
     * Replaces Constants.favouritesList with the list stored under the Paper key fav_list. The
     * first read, with an empty-string default, only checks that a non-null value comes back. The
     * second read takes it as a FavouriteModel list, defaulting to an empty list.
     */
    fun getFavourites() {
        Constants.favouritesList.clear()
        if (Paper.book().read<Any>("fav_list", "") != null) {
            Constants.favouritesList.addAll(
                    Paper.book().read<ArrayList<FavouriteModel>>("fav_list", arrayListOf())!!
            )
            Log.e("fav_size", "" + Constants.favouritesList.size)
        }
    }

    /**
     * Acts only on a category whose name contains catName. For each pair, it writes newIndex at
     * the old position and oldIndex at the new position, which swaps them on the identity order.
     * For Water, position 0 then shows template 90 and position 90 shows template 0, and likewise
     * 1 with 91 and 2 with 92. An order too short for the largest new index throws after some
     * writes; the error is logged and those writes stay.
     */
    private fun swapTemplates(i: Int, oldIndex: IntArray, newIndex: IntArray, catName: String) {
        try {
            val name = Constants.categories.get(i).name
            if (name!!.contains(catName)) {
                for (index in oldIndex.indices) {
                    Constants.categories.get(i).orderArray!!.set(
                            oldIndex.get(index),
                            newIndex.get(index)
                    )
                    Constants.categories.get(i).orderArray!!.set(
                            newIndex.get(index),
                            oldIndex.get(index)
                    )

                }
            }
        } catch (e: java.lang.Exception) {
            Log.e("swapTemplates", "" + e.localizedMessage)

        }
    }

    /**
     * Takes one of two paths. When Constants.isFreeCountrySubscription is true and show is true,
     * it logs an analytics event, sets the inAppPurchased user property and opens
     * SubscriptionActivity; with show false, nothing happens. Otherwise a non-cancelable ads-free
     * dialog is built on each call and shown only when show is true, with its own event and
     * property value. Its upgrade button opens SubscriptionActivity.start, and the back arrow
     * closes the dialog.
     */
    @JvmStatic
    fun proPopup(show: Boolean,
                 context: Context,
                 mFirebaseAnalytics: FirebaseAnalytics,
                 editActivityUtils: EditActivityUtils) {

        if (Constants.isFreeCountrySubscription) {
            if (show) {
                mFirebaseAnalytics.logEvent(
                        "freeAdSubscription",
                        null
                )
                mFirebaseAnalytics.setUserProperty(
                        "inAppPurchased",
                        "freeAdSubscription"
                )
                context.startActivity(Intent(context, SubscriptionActivity::class.java))
            }
        } else {

            Billing.getInstance(context)
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialogLayout = inflater.inflate(R.layout.ads_free_layout, null)
            val dialog = Dialog(context)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setContentView(dialogLayout)
            dialog.setCancelable(false)
            if (show && !dialog.isShowing) {
                dialog.show()
                mFirebaseAnalytics.logEvent(
                        "bannerAdCross",
                        null
                )
                mFirebaseAnalytics.setUserProperty(
                        "inAppPurchased",
                        "fromBannerAdCross"
                )
            }
            dialogLayout.findViewById<Button>(R.id.upgrade_btn_Add_free).setOnClickListener {
                try {
                    dialog.dismiss()
                    SubscriptionActivity.start(context)
                } catch (e: java.lang.Exception) {
                    editActivityUtils.showToast(context.getString(R.string.something_went_wrong))
                }

            }
            dialogLayout.findViewById<ImageView>(R.id.btn_back_add_free)
                    .setOnClickListener {
                        if (dialog.isShowing) {
                            dialog.dismiss()
                        }
                    }
        }
    }

    /**
     * Asks billing for the monthly subscription's SkuDetails. When they arrive, the button shows
     * the price with its trailing digits, dots and commas removed, followed by " 1". "$4.99"
     * becomes "$ 1". A price ending in its currency sign, such as "4,99 €", keeps all its digits
     * and becomes "4,99 € 1".
     */
    private fun setPrice(context: Context, upgradeTextView: Button, billing: Billing) {

        var skuDetails: SkuDetails? = null
        val priceCallback: (SkuDetails) -> Unit = { details ->
            skuDetails = details
            upgradeTextView.text =
                    skuDetails?.price!!.dropLastWhile { it.isDigit() || it == '.' || it == ',' }
                            .plus(" 1")
            Log.e("amountDialog", "" + details.price)


        }
        getInAppPrice(
                billing,
                R.string.subscription_monthly,
                priceCallback
        )
    }

    /**
     * Looks up listing details for the product id held in the string resource inAppResId and hands
     * them to price. When that callback runs is decided by Billing.
     */
    private fun getInAppPrice(
            billing: Billing,
            inAppResId: Int,
            price: (SkuDetails) -> Unit
    ) {
        billing.getPurchaseListingDetails(App.context.getString(inAppResId), price)

    }

    /**
     * Turns a display name into a string resource name by lower-casing it and replacing spaces
     * with underscores: "Business Card" looks up R.string.business_card. getIdentifier returns 0
     * when nothing matches, getString(0) then throws, and the original name is returned unchanged.
     */
    private fun getStringByName(name: String): String {
        return try {
            val res: Resources = App.context.resources
            val mDrawableName: String =
                    name.lowercase(Locale.ROOT).replace(" ", "_")
            val resourceId: Int =
                    res.getIdentifier(mDrawableName, "string", App.context.packageName)
            App.context.resources.getString(resourceId)
        } catch (e: Exception) {
            name
        }

    }


    /**
     * Requests categories_dynamic.json through S3Utils, with JsonDownloadCompletionListener
     * handling the result.
     */
    fun downloadJsonFiles() {
        Log.e("jsonS3", "download req333")

        S3Utils.download(
                App.context,
                S3Utils.s3path(App.context, "categories_dynamic.json"), JsonDownloadCompletionListener()
        )

    }

    /**
     * Moves each child of previousWindow into targetWindow for saving at desiredW×desiredH, then
     * prepares the saved background. Non-content children move first and unchanged. Text, image
     * stickers and Bezier stickers are then scaled by factorW = desiredW/previousWindow.width and
     * factorH = desiredH/previousWindow.height. Example: a 1080 px window saved at 3240 gives
     * factor 3, so a sticker at x 100 with width 200 lands at x 300 with width 600. Afterwards
     * previousWindow is empty; remapInOriginalResolution applies the inverse scaling.
     */
    fun saveInHighResolution(
            context: Context, desiredW: Float, desiredH: Float,
            previousWindow: RelativeLayout,
            targetWindow: RelativeLayout,
            currentEditingContainer: EditingContainer?,
            isPng: Boolean,
            billing: Billing,
            fromShare: Boolean,
            istrans: Boolean,
            isBusinessBackSide: Boolean = false,

            ) {
        // remapping and resizing the views here;
        Log.e(
                "HighRes",
                "previousWindow childs=" + previousWindow.childCount
        )
        Log.e("HighRes", "targetWindow childs=" + targetWindow.childCount)
        val factorW: Float
        val factorH: Float
        var oldY: Float
        var oldX: Float
        var newY: Float
        var newX: Float
        // The factors use previousWindow's current size, so it must already be laid out with a
        // non-zero width and height.
        factorW = desiredW / previousWindow.width
        factorH = desiredH / previousWindow.height
        Log.e(
                "highresfactor", "saving factor     factorW : " + factorW.toString() + "  factorH:" + factorH
                .toString() + "   " +
                        "----- TW " + previousWindow.width + " -- TH " + previousWindow.height
        )
        Log.e("HighResN", "old height=" + previousWindow.height)
        Log.e("HighResN", "new height=$desiredH")
        Log.e("HighResN", "factor H=$factorH")
        Log.e(
                "HighRes",
                "share = " + fromShare + " === start === wwPrevious=" + previousWindow.width + " --- wwTarget=" + targetWindow.width
        )
        Log.e("HighRes", "ww=" + targetWindow.width)
        Log.e("HighRes", "hh=" + targetWindow.height)

        val displayViews1: MutableList<View> = ArrayList()
        val displayViews: MutableList<View> = ArrayList()
        try {
            // Same collect-then-act loop as newMapping: the extra final index moves and scales the
            // collected views.
            for (i in 0..previousWindow.childCount) {
                if (i < previousWindow.childCount) {
                    if (previousWindow.getChildAt(i) is ImageStickerView || previousWindow.getChildAt(
                                    i
                            ) is EditText
                            || previousWindow.getChildAt(i) is BezierStickerView
                    ) {
                        displayViews.add(previousWindow.getChildAt(i))
                    } else {
                        displayViews1.add(previousWindow.getChildAt(i))
                    }

                } else if (i == previousWindow.childCount) {
                    // Children are detached from previousWindow before addView, because Android
                    // refuses to add a view that still has a parent.
                    previousWindow.removeAllViews()
                    for (j in displayViews1.indices) {
                        // Non-content children go in first, so in targetWindow they are drawn
                        // beneath the scaled content added after them.
                        targetWindow.addView(displayViews1[j])
                    }
                    for (j in displayViews.indices) {
                        oldX = displayViews[j].x
                        oldY = displayViews[j].y

                        newY = oldY * factorH
                        newX = oldX * factorW

                        if (displayViews[j] is EditText) {

                            val txt = displayViews[j] as EditText

                            val fontSizee = txt.textSize * factorW


                            txt.x = (newX)
                            txt.y = (newY)
                            txt.cameraDistance =
                                txt.cameraDistance * factorW
                            txt.setShadowLayer(
                                txt.shadowRadius * factorW,
                                txt.shadowDx * factorW,
                                txt.shadowDy * factorH,
                                txt.shadowColor
                            )
                            txt.setPadding(
                                (txt.paddingLeft * factorW).roundToInt(),
                                (txt.paddingTop * factorW).roundToInt(),
                                (txt.paddingRight * factorW).roundToInt(),
                                (txt.paddingBottom * factorW).roundToInt()
                            )
                            txt.setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                fontSizee
                            )
                            targetWindow.addView(txt)

                        } else {
                            if (displayViews[j] is ImageStickerView) {


                                val oldPaddingX =
                                    (displayViews[j] as ImageStickerView).image.x
                                val oldPaddingY =
                                    (displayViews[j] as ImageStickerView).image.y

                                val newPaddingY = oldPaddingY * factorH
                                val newPaddingX = oldPaddingX * factorW

                                val h = displayViews[j] as ImageStickerView

                                val lparms =
                                        h.image.layoutParams

                                // A null params object fails here with IllegalArgumentException.
                                // The Throwable catch below swallows it, and the views after this
                                // one are not added to targetWindow.
                                requireNotNull(lparms) {
                                    "null cannot be cast to non-null type android.widget.RelativeLayout.LayoutParams"
                                }

                                val lp = lparms as RelativeLayout.LayoutParams
                                lp.setMargins(
                                    newPaddingX.roundToInt(),
                                    newPaddingY.roundToInt(),
                                    newPaddingX.roundToInt(),
                                    newPaddingY.roundToInt()
                                )

                                val StickerHeight = h.height
                                val StickerWidth = h.width

                                val newStickerWidth =
                                    (StickerWidth * factorW)
                                val newStickerHeight =
                                    (StickerHeight * factorH)

                                // These new layout params give the sticker its scaled size when it
                                // is added to targetWindow.
                                val rlParams = RelativeLayout.LayoutParams(
                                    newStickerWidth.roundToInt(),
                                    newStickerHeight.roundToInt()
                                )

                                h.x = (newX)


                                h.y = (newY)

                                targetWindow.addView(
                                    h,
                                    rlParams
                                )
                                Log.e("HighResN", "Old Y=$oldY")
                                Log.e("HighResN", "New Y=$newY")
                                Log.e("HighResN", "OLD h sticker=$StickerHeight")
                                Log.e("HighResN", "NEW h sticker=$newStickerHeight")

                            } else {


                                val bezierStickerView = displayViews[j] as BezierStickerView


                                val newSize = bezierStickerView.previousPercent * factorW


                                bezierStickerView.x = (newX)


                                bezierStickerView.y = newY


                                bezierStickerView.bezierView.shadowRadius =
                                    bezierStickerView.bezierView.shadowRadius * factorW
                                bezierStickerView.bezierView.strokeWidth =
                                    bezierStickerView.bezierView.strokeWidth * factorW


                                bezierStickerView.setWidthHeightByPercentage(
                                        newSize.roundToInt()
                                )
                                targetWindow.addView(displayViews[j])

                            }
                        }
                    }

                }
            }
        } catch (e: Throwable) {
        }
        // The background step runs even if moving the views failed, because the catch above
        // swallows any Throwable.
        try {


            // bgimg is looked up in targetWindow, where the moved children now are. If none is
            // found, assigning null to the non-null ImageView throws, and the catch below ends
            // this step.
            val backgroundImageForSaving: ImageView =
                    targetWindow.findViewById<ImageView>(R.id.bgimg)

            Log.e("HighRes", " child after map =" + targetWindow.childCount)
            Log.e("HighRes", isPng.toString())
            Log.e("HighRes", " bg =" + currentEditingContainer?.bgType)
            // A null container throws NullPointerException here; it is caught below and the
            // background is left as it was.
            currentEditingContainer!!
            Log.e("savingbg", "" + currentEditingContainer.bgType + " -----" + istrans)

            // istrans takes priority over bgType: both the activity's background and the saving
            // image are cleared to transparent.
            if (istrans) {
                Log.e("HighRes", " bg type =" + currentEditingContainer.bgType)

                (context as EditingActivity).clearBackGround()

                clearBackGround(backgroundImageForSaving)
            } else {
                Log.e("HighRes", " bg type =" + currentEditingContainer.bgType)
                // bgType picks the background: 3 is a gradient drawable, 2 an image file, 0 a
                // solid colour, and -1 transparent for PNG or white otherwise. Any other value is
                // transparent only with the in-app purchase, else white.
                when (currentEditingContainer.bgType) {
                    3 -> {


                        backgroundImageForSaving.background = currentEditingContainer.bgGradient

                    }
                    2 -> {
                        val hh = Build.MANUFACTURER


                        (context as EditingActivity).bgImagePath = currentEditingContainer.bgImagePath
                        Log.e("HighRes", " bg path save =" + currentEditingContainer.bgImagePath)

                        // The image path is copied to the activity first. A path containing svg,
                        // in any case, is rendered at 5000 px through svgToBitmapNew; other paths
                        // are decoded through drawBitmapFromStorage.
                        if ((context as EditingActivity).bgImagePath.lowercase(
                                        Locale.ROOT
                                ).contains("svg")
                        ) {
                            Log.e("HighRes", "highRes save SVG")

                            try {
                                Log.e(
                                        "HighRes",
                                        "highRes save: " + (context as EditingActivity).bgImagePath
                                )
                                var svg =
                                    pathsToSvg((context as EditingActivity).bgImagePath)
                                if (svg != null) {
                                    var svgBm = svg?.let {
                                        svgToBitmapNew(
                                                it,
                                           null,
                                            5000f,
                                            context
                                        )
                                    }
                                    Log.e("HighRes", "highRes save SVG - " + svgBm?.width)

                                    try {
                                        // When the manufacturer name contains mi, the bitmap is
                                        // loaded through Glide with fitCenter; otherwise it is set
                                        // on the view directly.
                                        if (hh.lowercase(Locale.ROOT).trim()
                                                        .contains("mi")) {
                                            Glide.with(context as FragmentActivity)
                                                    .load(svgBm)
                                                    .fitCenter()
                                                    .into(backgroundImageForSaving)
                                        } else backgroundImageForSaving.setImageBitmap(
                                                svgBm
                                        )

                                    } catch (e: Throwable) {
                                    }
                                }

                            } catch (e: Throwable) {

                            }


                        } else {
                            Log.e("HighRes", "highRes save PNG - " + currentEditingContainer.bgImagePath)
                            try {
                                if (hh.lowercase(Locale.ROOT).trim()
                                                .contains("mi")) {
                                    Glide.with(context as FragmentActivity)
                                            .load(
                                                    (context as EditingActivity).editActivityUtils
                                                            .drawBitmapFromStorage(
                                                                    currentEditingContainer.bgImagePath
                                                            )
                                            )
                                            .fitCenter()
                                            .into(backgroundImageForSaving)
                                } else backgroundImageForSaving.setImageBitmap(
                                        (context as EditingActivity).editActivityUtils
                                                .drawBitmapFromStorage(
                                                        currentEditingContainer.bgImagePath
                                                )
                                )

                            } catch (e: Throwable) {
                            }
                        }


                    }
                    0 -> {
                        val color = currentEditingContainer.bgColor
                        // The colour is applied both as the view background and as a colour filter
                        // over any image the view holds.
                        backgroundImageForSaving.setBackgroundColor(color)
                        backgroundImageForSaving.setColorFilter(color)
                    }
                    -1 -> if (isPng) {
                        (context as EditingActivity).clearBackGround()

                        backgroundImageForSaving.setBackgroundColor(Color.TRANSPARENT)
                    } else {
                        backgroundImageForSaving.setBackgroundColor(Color.WHITE)
                    }

                    else -> if (billing.isInAppPurchased) {
                        (context as EditingActivity).onBgNone()
                        backgroundImageForSaving.setBackgroundColor(Color.TRANSPARENT)
                    } else backgroundImageForSaving.setBackgroundColor(Color.WHITE)

                }
            }
        } catch (e: java.lang.Exception) {
            Log.e("HighRes", " exception  $e")
        } catch (e: Error) {
            Log.e("HighRes", " exception  $e")
        }
        Log.e(
                "HighRes",
                "end === wwPrevious=" + previousWindow.width + " --- wwTarget=" + targetWindow.width
        )

    }

    /**
     * Strips the saving image to transparent: it removes the background drawable and colour
     * filter, then clears the image with resource 0.
     */
    private fun clearBackGround(backgroundImageForSaving: ImageView) {
        backgroundImageForSaving.background = null
        backgroundImageForSaving.colorFilter = null
        backgroundImageForSaving.clearColorFilter()
        backgroundImageForSaving.setBackgroundColor(Color.TRANSPARENT)
        backgroundImageForSaving.setImageResource(0)

    }

    /**
     * Moves children from previousWindow to targetWindow like saveInHighResolution, but divides by
     * the factors instead of multiplying, and takes them from targetWindow's current size.
     * Example: desiredW 3240 with a targetWindow 1080 wide gives factorW 3, so a text at x 900
     * with 90 px size is placed at x 300 with 30 px. Nothing here catches failures, and the
     * background is not touched.
     */
    fun remapInOriginalResolution(
            context: Context, desiredW: Float, desiredH: Float,
            previousWindow: RelativeLayout,
            targetWindow: RelativeLayout,
            currentEditingContainer: EditingContainer?,
            isPng: Boolean,
            billing: Billing,
            istrans: Boolean
    ) {
        val factorW: Float
        val factorH: Float
        var oldY: Float
        var oldX: Float
        var newY: Float
        var newX: Float
        factorW = desiredW / targetWindow.width
        factorH = desiredH / targetWindow.height
        Log.e(
                "highresfactor", "resize factor     factorW : " + factorW.toString() + "  factorH:" + factorH
                .toString() + "   " +
                        "----- TW " + targetWindow.width + " -- TH " + targetWindow.height
        )

        val displayViews1: MutableList<View> = ArrayList()
        val displayViews: MutableList<View> = ArrayList()
        for (i in 0..previousWindow.childCount) {
            if (i < previousWindow.childCount) {
                if (previousWindow.getChildAt(i) is ImageStickerView || previousWindow.getChildAt(
                                i
                        ) is EditText
                        || previousWindow.getChildAt(i) is BezierStickerView
                ) {
                    displayViews.add(previousWindow.getChildAt(i))
                } else {
                    displayViews1.add(previousWindow.getChildAt(i))
                }

            } else if (i == previousWindow.childCount) {
                previousWindow.removeAllViews()
                for (j in displayViews1.indices) targetWindow.addView(displayViews1[j])
                for (j in displayViews.indices) {
                    oldX = displayViews[j].x
                    oldY = displayViews[j].y

                    // Dividing here mirrors the multiplication in saveInHighResolution.
                    newY = oldY / factorH
                    newX = oldX / factorW

                    if (displayViews[j] is EditText) {

                        val txt = displayViews[j] as EditText

                        val fontSizee = txt.textSize / factorW


                        txt.x = newX
                        txt.y = (newY)
                        txt.cameraDistance =
                            txt.cameraDistance / factorW
                        txt.setShadowLayer(
                            txt.shadowRadius / factorW,
                            txt.shadowDx / factorW,
                            txt.shadowDy / factorH,
                            txt.shadowColor
                        )
                        txt.setPadding(
                            (txt.paddingLeft / factorW).roundToInt(),
                            (txt.paddingTop / factorW).roundToInt(),
                            (txt.paddingRight / factorW).roundToInt(),
                            (txt.paddingBottom / factorW).roundToInt()
                        )
                        txt.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            fontSizee
                        )
                        targetWindow.addView(txt)

                    } else {
                        if (displayViews[j] is ImageStickerView) {

                            val oldPaddingX =
                                (displayViews[j] as ImageStickerView).image.x
                            val oldPaddingY =
                                (displayViews[j] as ImageStickerView).image.y

                            val newPaddingY = oldPaddingY / factorH
                            val newPaddingX = oldPaddingX / factorW

                            val h = displayViews[j] as ImageStickerView
                            val lp = h.image.layoutParams as RelativeLayout.LayoutParams
                            lp.setMargins(
                                newPaddingX.roundToInt(),
                                newPaddingY.roundToInt(),
                                newPaddingX.roundToInt(),
                                newPaddingY.roundToInt()
                            )

                            val StickerHeight = h.height
                            val StickerWidth = h.width

                            val newStickerWidth =
                                (StickerWidth / factorW)
                            val newStickerHeight =
                                (StickerHeight / factorH)

                            val rlParams = RelativeLayout.LayoutParams(
                                newStickerWidth.roundToInt(),
                                newStickerHeight.roundToInt()
                            )

                            h.x = newX


                            h.y = (newY)

                            targetWindow.addView(
                                h,
                                rlParams
                            )
                            Log.e("HighResN", "Old Y=$oldY")
                            Log.e("HighResN", "New Y=$newY")
                            Log.e("HighResN", "OLD h sticker=$StickerHeight")
                            Log.e("HighResN", "NEW h sticker=$newStickerHeight")

                        } else {


                            val bezierStickerView = displayViews[j] as BezierStickerView


                            val newSize = bezierStickerView.previousPercent / factorW


                            bezierStickerView.x = (newX)


                            bezierStickerView.y = newY


                            bezierStickerView.bezierView.shadowRadius =
                                bezierStickerView.bezierView.shadowRadius / factorW
                            bezierStickerView.bezierView.strokeWidth =
                                bezierStickerView.bezierView.strokeWidth / factorW


                            bezierStickerView.setWidthHeightByPercentage(
                                    newSize.roundToInt()
                            )
                            targetWindow.addView(displayViews[j])

                        }
                    }
                }

            }
        }

    }


    /**
     * Shows a non-cancelable, untitled progress dialog with mText as its heading and returns it.
     * The dialog is already visible on return, and only the caller's dismiss closes it. Like any
     * Dialog.show, this must run on the UI thread.
     */
    fun downloadingDialog(context: Activity, mText: String): Dialog {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view: View =
                context.getLayoutInflater().inflate(R.layout.clear_data_loader_layout, null)
        dialog.setContentView(view)
        val window = dialog.window
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCancelable(false)
        dialog.show()
        (view.findViewById<View>(R.id.textHeading) as TextView).text = mText
        return dialog
    }

    /**
     * Same as downloadingDialog, but with the migration layout and no text to set; it is showing
     * on return and the user cannot cancel it.
     */
    fun migrationDialog(context: Activity): Dialog {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view: View = context.getLayoutInflater().inflate(R.layout.migeration_popup, null)
        dialog.setContentView(view)
        val window = dialog.window
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * Shows the save options sheet and wires its paper-size toggle to this object. Checking
     * position 0 right after the listener is attached starts the toggle on its first option.
     */
    fun saveBtnClickedNew(context: Activity) {
        val dialogView: View =
                View.inflate(context, R.layout.new_save_layout, null)
        val dialog = DialogSheet2(context)
        dialog.setView(dialogView)
        dialog.show()

        dialogView.findViewById<ToggleSwitch>(R.id.papersizetoogle)
                .setOnChangeListener(this)
        dialogView.findViewById<ToggleSwitch>(R.id.papersizetoogle).setCheckedPosition(0)


    }

    override fun onToggleSwitchChanged(position: Int) {

    }

    /**
     * Each callback interface has one method and is held in the matching nullable field near the
     * top of this object.
     */
    interface PremiumCallbacks {
        fun onPurchase()
    }
    interface PremiumCallbacksEditing {
        fun onPurchase()
    }
    interface PremiumCallbacksCreate {
        fun onPurchase()
    }

    interface PremiumCallbacksDrafts {
        fun onPurchase()
    }

    interface PremiumCallbacksSocial {
        fun onPurchase()
    }

    interface PremiumCallbacksDetail {
        fun onPurchase()
    }

    /**
     * loadData calls onLoaded after the last template category has been processed.
     */
    interface LoadTemplates {
        fun onLoaded()
    }

    /**
     * favAdd is called both after adding and after removing a favourite.
     */
    interface FavouritesCallbacks {
        fun favAdd()
    }
    /**
     * Returns the app's working folder with a trailing slash, creating it if missing. On Android Q
     * and later, this is the app-specific external files folder LABELMAKER, which needs no storage
     * permission. Below Q it is the shared BASE_LOCAL_PATH.
     */
    @JvmStatic
    fun getRootPath(context: Context): String {
        val path: String
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            path = context.getExternalFilesDir("LABELMAKER")?.absolutePath + "/"
        } else {
            path = BASE_LOCAL_PATH
        }
        val printLabelFolder = File(path)
        if (!printLabelFolder.exists()) {
            printLabelFolder.mkdirs()
        }
        return path
    }

    /**
     * On Android Q and later, returns the public Documents folder; below Q, the same shared
     * BASE_LOCAL_PATH. The folder is created if missing.
     */
    @JvmStatic
    fun getPdfRootPath(context: Context): String {
        val path: String
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            path =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)?.absolutePath + "/"
        } else {
            path = BASE_LOCAL_PATH
        }
        val printLabelFolder = File(path)
        if (!printLabelFolder.exists()) {
            printLabelFolder.mkdirs()
        }
        return path
    }

    /**
     * On Android Q and later, rewrites paths under the old shared folder to the current root:
     * /storage/emulated/0/LabelMaker/logo.png becomes getRootPath() followed by logo.png. The
     * match is case-sensitive, replace changes every occurrence, and getRootPath also creates its
     * folder. Below Q, or with no match, the path is returned unchanged.
     */
    @JvmStatic
    fun changeOldPath(path: String): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                path.contains("/storage/emulated/0/LabelMaker/")
        ) {
            path.replace("/storage/emulated/0/LabelMaker/", getRootPath(App.context))
        } else {
            path
        }
    }

}
