/*
 * Shows a full-screen preview of a printable sheet that tiles one label bitmap in a grid, and
 * saves or shares that sheet as a PDF. setDialog must run first: it builds the dialog, binds the
 * views through init (which also builds the paper-size bottom sheet) and wires the buttons.
 * showDialog then shows the dialog, fits the seekbar range to the paper and renders. Every later
 * change of seekbar or paper size goes back through renderbitmap, which parses the label size, has
 * calculateSheetSize count how many labels fit, and has callsetView fill the GridLayout. The
 * seekbar value is the side of a square label in inches, and the bitmap, paper size and counts
 * live in fields shared by these steps.
 */
package com.example.lableprinting.Dialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.llollox.androidtoggleswitch.widgets.ToggleSwitch
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.roundToInt
import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.databinding.DialogPaperSizeBinding
import org.solrelia.labelmaker.editor.EditingActivity
import org.solrelia.labelmaker.utils.EditActivityUtils

/**
 * Listens to its own seekbar, so every progress change rerenders the sheet, whether it comes from
 * dragging, from the plus and minus buttons or from code.
 */
class SheetDialog(var activity: Activity) : SeekBar.OnSeekBarChangeListener {
    lateinit var customDialog: Dialog
    lateinit var tv_width: TextView
    lateinit var tv_height: TextView
    lateinit var tv_paperType: TextView
    lateinit var btnback: ImageView
    lateinit var save_pdf_iv: ImageView
    lateinit var save_share_iv: ImageView
    lateinit var home_iv: ImageView
    lateinit var btnPdfSetting: TextView

    var utils: EditActivityUtils? = null
    var gridLayout: GridLayout? = null

    lateinit var btnMinus: ImageView
    lateinit var btnPlus: ImageView
    lateinit var seekbar: SeekBar

    var width = 0
    var height = 0

    /**
     * Label width and height in inches, as parsed from the last label size string.
     */
    var labelWidth = 0.0
    var labelHight = 0.0

    /**
     * Whole number of labels that fit across and down the paper, set by calculateSheetSize.
     */
    var newW = 0
    var newH = 0
    /**
     * Paper size in inches; the defaults match the A4 case of setWidhtHeight.
     */
    var paperWidth = 8.27
    var paperHeight = 11.7
    lateinit var bottomSheetDialog: BottomSheetDialog
    /**
     * Product of the across and down counts, which is the number of cells callsetView adds.
     */
    var totalLabels = 0

    var labelSize: String? = "3x3"
    var paperSize: String? = "A4"
    var bitmap: Bitmap? = null
    /**
     * Last seekbar value, kept so the Done button of the bottom sheet can rerender with the same
     * label size.
     */
    var progress = 0

    /**
     * Pool for PDF saving; results come back through workerHandler, which runs on the main looper.
     */
    val workerThread: ExecutorService = Executors.newCachedThreadPool()
    val workerHandler: Handler = Handler(Looper.getMainLooper())

    fun setDialog() {


        // Must be called before any other method, since the lateinit view fields are only assigned
        // here through init.
        customDialog = Dialog(activity, R.style.full_screen_dialog)
        utils = EditActivityUtils(activity)


        val customDiallogView = View.inflate(activity, R.layout.sheet_dialog, null)
        customDialog!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        customDialog!!.window!!.statusBarColor =
            ContextCompat.getColor(activity, R.color.colorPrimaryDark)
        customDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)

        customDialog!!.setContentView(customDiallogView!!)

        // init has to run before the listeners below are attached, because it assigns every
        // lateinit view they use.
        init(customDiallogView)
        btnback.setOnClickListener {
            utils!!.logGeneralEvent(activity, "ls_back", "Printing sheet")
            customDialog.dismiss()
        }

        // The draft is saved right away on the main thread while the PDF is still being written on
        // the pool thread; both buttons require the activity to be an EditingActivity or the cast
        // throws.
        save_pdf_iv.setOnClickListener {
            sharePdf(false)
            (activity as EditingActivity).saveDrafts(true)


        }
        save_share_iv.setOnClickListener {
            sharePdf(true)
            (activity as EditingActivity).saveDrafts(true)

        }

        home_iv.setOnClickListener {
            utils!!.logGeneralEvent(activity, "Going Back", "ls_home")
            customDialog.dismiss()
            (activity as EditingActivity).onBackPressed()
        }

        btnPlus.setOnClickListener {
            // SeekBar clamps progress to min..max, so pressing past either end has no effect.
            seekbar.progress = seekbar.progress + 1
        }
        btnMinus.setOnClickListener {
            seekbar.progress = seekbar.progress - 1

        }

        seekbar.setOnSeekBarChangeListener(this)
        btnPdfSetting.setOnClickListener {
            showBottomDialog()


        }

    }


    /**
     * Writes the grid to a PDF through the activity off the main thread, then reports on the main
     * thread and shares the file when share is true. Nothing happens when gridLayout is null. A
     * null path, or a path whose file does not exist, gives the not-saved toast instead.
     */
    fun sharePdf(share: Boolean) {

        utils!!.logGeneralEvent(activity, "Saving Pdf","ls_pdf")
        gridLayout?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                workerThread.execute {
                    val sheetPath =
                        (activity as EditingActivity).savePdfFileToScopeStorage(it)

                    if (sheetPath != null && File(sheetPath!!).exists()) {

                        // Toast and share calls are posted to the main looper because this block
                        // runs on a pool thread.
                        workerHandler.post(Runnable {
                            utils!!.showToast(
                                "Label Sheet saved on your device..")
                            if (share) {
                                val shareImageUri = (activity as EditingActivity).getUriFromFile(
                                    File(sheetPath!!),
                                    activity
                                )
                                // A null URI skips sharing quietly, after the saved toast has
                                // already been shown.
                                if (shareImageUri != null) {
                                    (activity as EditingActivity).shareImage(shareImageUri, 1)
                                }
                            }
                        })

                    } else {
                        workerHandler.post(Runnable {
                            utils!!.showToast(
                                activity.getString(R.string.sheet_not_saved)
                            )
                        })
                    }
                }


            } else {

                workerThread.execute {
                    val sheetPath =
                        (activity as EditingActivity).savePdfFileToScopeStorage(it)

                    if (sheetPath != null && File(sheetPath!!).exists()) {

                        workerHandler.post(Runnable {
                            utils!!.showToast(
                               "Label Sheet saved on your device.."
                            )
                            if (share) {
                                val shareImageUri = (activity as EditingActivity).getUriFromFile(
                                    File(sheetPath!!),
                                    activity
                                )
                                if (shareImageUri != null) {
                                    (activity as EditingActivity).shareImage(shareImageUri, 1)
                                }
                            }
                        })
                    } else {
                        workerHandler.post(Runnable {
                            utils!!.showToast(
                                activity.getString(R.string.sheet_not_saved)
                            )
                        })
                    }


                }
            }
        }

    }

    /**
     * The parameter shadows the customDialog field, so every lookup searches the inflated layout
     * rather than the Dialog.
     */
    fun init(customDialog: View) {

        gridLayout = customDialog.findViewById(R.id.gridViewItem)
        btnback = customDialog.findViewById(R.id.back_btn)
        save_pdf_iv = customDialog.findViewById(R.id.imageView11)
        save_share_iv = customDialog.findViewById(R.id.imageView43)
        home_iv = customDialog.findViewById(R.id.home_btn)
        btnMinus = customDialog.findViewById(R.id.iv_btnMinus)
        btnPlus = customDialog.findViewById(R.id.iv_btnPlus)
        btnPdfSetting = customDialog.findViewById(R.id.btnsetting)
        tv_height = customDialog.findViewById(R.id.tv_height)
        tv_width = customDialog.findViewById(R.id.tv_width)
        tv_paperType = customDialog.findViewById(R.id.tv_paperType)


        seekbar = customDialog.findViewById(R.id.seekBar)
        // The bottom sheet is built once here and reused by showBottomDialog and hideBottomDialog.
        bottomSheetDialog()
    }

    /**
     * Setting progress to 3 fires onProgressChanged, which only rerenders if a bitmap is already
     * held from an earlier call. The render below then draws with label_size, which need not match
     * the seekbar value.
     */
    fun showDialog(label_size: String, labelBitmap: Bitmap, paperSize: String) {
        customDialog.show()

        seekbar.progress = 3
        setWidhtHeight(paperSize)
        renderbitmap(label_size, labelBitmap)
    }

    /**
     * Each known paper sets its size in inches and a seekbar max equal to the whole inches of its
     * width. For example, A4 at 8.27 gives 8, the largest square label that still fits once
     * across. Any other string only updates paperSize and the text, keeping the previous
     * dimensions and max.
     */
    fun setWidhtHeight(paperSize: String) {
        this.paperSize = paperSize
        tv_paperType.text = paperSize
        when (paperSize) {
            "A3" -> {
                seekbar.max = 11
                paperWidth = 11.7
                paperHeight = 16.5
            }
            "A4" -> {
                seekbar.max = 8
                paperWidth = 8.27
                paperHeight = 11.7
            }

            "A5" -> {
                seekbar.max = 5
                paperWidth = 5.8
                paperHeight = 8.3
            }
            "A6" -> {
                seekbar.max = 4
                paperWidth = 4.1
                paperHeight = 5.8
            }
            "Legal" -> {
                seekbar.max = 8
                paperWidth = 8.5
                paperHeight = 14.0
            }
        }
    }

    /**
     * label_size must look like "3x3", which parses to 3.0 and 3.0. Without an x, indexOf returns
     * -1 and substring(0, -1) throws.
     */
    fun renderbitmap(label_size: String, labelBitmap: Bitmap) {
        // The listener added here does nothing but remove itself on the next layout pass.
        val observer: ViewTreeObserver = gridLayout!!.viewTreeObserver
        if (observer.isAlive) {
            observer.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    gridLayout!!.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
        // Old cells are cleared first, so a render that adds no cells leaves the grid empty.
        gridLayout!!.removeAllViews()
        width = gridLayout!!.measuredWidth
        height = gridLayout!!.measuredHeight

        val label = label_size
        labelSize = label
        Log.d("RENDER", "$width -- ?$height")
        // label size is given as "<width>x<height>"
        var i = 0
        i = label.indexOf("x", i, false)
        labelWidth = label.substring(0, i).toDouble()
        labelHight = label.substring(i + 1).toDouble()
        bitmap = labelBitmap
        calculateSheetSize(labelWidth, labelHight)
        callsetView(width, height)
    }

    /**
     * Columns equal newW and rows are N divided by columns. For A4 with 3x3 that is 6 / 2 = 3
     * rows, and rowCount is set one higher, to 4. When newW is 0, because the label is wider than
     * the paper, no cells are added.
     */
    private fun callsetView(mWidth: Int, mHeight: Int) {
        val N = totalLabels
        var calculatedColumn = 0
        calculatedColumn = newW.toDouble().roundToInt()
        if (calculatedColumn != 0) {
            val calculatedRow = N / calculatedColumn

            //set columnCount
            Log.e("RENDER", "$calculatedColumn $calculatedRow")
            Log.e("RENDER", "after $calculatedColumn $calculatedRow")
            gridLayout!!.columnCount = calculatedColumn
            //set rowCount
            gridLayout!!.rowCount = calculatedRow + 1
            var j = 0
            var m = 0
            while (j < N) {
                if (m == calculatedColumn) {
                    m = 0
                }
                // Every cell shows the same bitmap instance, scaled down inside its cell.
                val child = ImageView(activity)
                child.scaleType = ImageView.ScaleType.CENTER_INSIDE
                child.minimumWidth = 1024
                child.minimumHeight = 1024
                child.setImageBitmap(bitmap)

                //add block into gridLayout
                val param = GridLayout.LayoutParams(
                    GridLayout.spec(
                        GridLayout.UNDEFINED,
                        1f
                    ),
                    GridLayout.spec(
                        GridLayout.UNDEFINED,
                        1f
                    )
                )
                // Zero size with weight 1 in both specs makes GridLayout share the width and
                // height equally among the cells, so cells shrink as the count grows.
                param.width = 0
                param.height = 0
                gridLayout!!.addView(child, param)
                j++
                m++
            }
        }

    }

    /**
     * toInt truncates, so only whole labels count. A4 with 3x3 gives 8.27 / 3 = 2.75, so 2 across,
     * and 11.7 / 3 = 3.9, so 3 down, for 6 in total. A zero label side divides to Infinity, which
     * toInt turns into Int.MAX_VALUE.
     */
    private fun calculateSheetSize(labelWidth: Double, labelHight: Double) {

        newW = ((paperWidth / labelWidth).toInt())
        newH = ((paperHeight / labelHight).toInt())
        // Both counts are already whole numbers, so roundToInt leaves them unchanged.
        totalLabels = newH.toDouble().roundToInt() * newW.toDouble().roundToInt()
        Log.d("RENDER:", "calculateSheetSize: " + totalLabels)
    }

    /**
     * A seekbar value n becomes the square label "nxn". For example, 4 on A4 gives 8.27 / 4, so 2
     * across, and 11.7 / 4, so 2 down, for 4 cells. Before a bitmap is stored, only the texts
     * change.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

        this.progress = progress

        tv_width.text = progress.toString() + " inch"
        tv_height.text = progress.toString() + " inch"
        val lbl = "" + progress + "x" + progress
        bitmap?.let { it1 -> renderbitmap(lbl, it1) }

    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {

    }

    /**
     * Two toggle switches act as one group of five paper sizes, and picking in one unchecks the
     * other. A pick only stores paperSize and shows its size, using the same inches as
     * setWidhtHeight. Applying it waits for Done.
     */
    fun bottomSheetDialog() {

        bottomSheetDialog = BottomSheetDialog(activity)

        val bindings = DialogPaperSizeBinding.inflate(activity.layoutInflater)
        bottomSheetDialog.setContentView(bindings.root)
        // Not cancelable, so only Done or hideBottomDialog close it.
        bottomSheetDialog.setCancelable(false)
        bindings.textwidth.text = "- inch"
        bindings.textheight.text = "- inch"
        bindings.papersizetoogle.setOnChangeListener(object : ToggleSwitch.OnChangeListener {
            override fun onToggleSwitchChanged(position: Int) {

                when (position) {
                    0 -> {
                        paperSize = "A4"
                        bindings.papersizetoogleTwo.setUnchecked()
                        bindings.textwidth.text = "8.27" + " inch"
                        bindings.textheight.text = "11.7" + " inch"

                    }
                    1 -> {
                        paperSize = "A3"
                        bindings.papersizetoogleTwo.setUnchecked()
                        bindings.textwidth.text = "11.7" + " inch"
                        bindings.textheight.text = "16.5" + " inch"

                    }
                    2 -> {
                        paperSize = "A5"
                        bindings.papersizetoogleTwo.setUnchecked()
                        bindings.textwidth.text = "5.8" + " inch"
                        bindings.textheight.text = "8.3" + " inch"

                    }
                    else -> {
                    }
                }
            }
        })

        bindings.papersizetoogleTwo.setOnChangeListener(object : ToggleSwitch.OnChangeListener {
            override fun onToggleSwitchChanged(position: Int) {

                when (position) {
                    0 -> {
                        paperSize = "A6"
                        bindings.papersizetoogle.setUnchecked()
                        bindings.textwidth.text = "4.1" + " inch"
                        bindings.textheight.text = "5.8" + " inch"
                    }
                    1 -> {
                        paperSize = "Legal"
                        bindings.papersizetoogle.setUnchecked()
                        bindings.textwidth.text = "8.5" + " inch"
                        bindings.textheight.text = "14" + " inch"

                    }
                    else -> {
                    }
                }
            }
        })

        // Done applies the chosen paper, giving a new seekbar max and paper size, then rerenders
        // with the last stored seekbar value. paperSize is never null here, because it starts as
        // "A4" and the toggles only assign literals.
        bindings.tvdone.setOnClickListener {
            bottomSheetDialog.dismiss()
            setWidhtHeight(paperSize!!)
            val lbl = "" + progress + "x" + progress
            bitmap?.let { it1 -> renderbitmap(lbl, it1) }

        }
    }

    fun showBottomDialog() {
        bottomSheetDialog.show()
    }

    fun hideBottomDialog() {
        bottomSheetDialog.dismiss()
    }





}
