/*
 * Once the new EditText has been laid out, this listener sizes its text to the target width and
 * stores the target width and start position in view tags. It then centers the view over the
 * target box and makes it the current, draggable text view of EditingActivity. It removes itself
 * first, so the work runs once, on the first layout pass that gives real width and height values.
 * The context must be an EditingActivity, since it is cast to one and used as the touch listener's
 * callbacks.
 */
package org.solrelia.labelmaker.utils

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.InputType
import android.util.Log
import android.util.TypedValue
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RelativeLayout
import kotlin.math.roundToInt
import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.editingModule.MoveViewTouchListener
import org.solrelia.labelmaker.editor.EditingActivity

class AddTextGlobalLayoutListener(
    private val ivTemp: EditText,
    private val targetH1: Int,
    private val targetW1: Int,
    private val editActivityUtils: EditActivityUtils,
    private val size: Float,
    private val text: String,
    private val x: Float,
    private val y: Float,
    private val textAlignment: Int,
    private val gravity: Int,
    private val context: Context,
    private val typeface: Typeface
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removal comes before any changes to the view, because resizing and moving it would
        // otherwise trigger this callback again. Older APIs only offer the deprecated method name.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            ivTemp.viewTreeObserver.removeGlobalOnLayoutListener(this)
        } else {
            ivTemp.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }

        val th = ivTemp.height
        val tw = ivTemp.width

        val adjustedW = targetW1

        // Fit the text size to the target width
        var tSize = editActivityUtils.correctWidth(ivTemp, adjustedW, tw)
        Log.e("addtext", "previes tSize=$size --- new=$tSize")
        Log.e("textSize", tSize.toString())
        // The 4 px floor applies only to single-line text. A multi-line string keeps whatever
        // smaller size correctWidth returns.
        if (tSize < 4F && !text.contains("\n")) tSize = 4F
        // The size is set in raw pixels, because correctWidth works in view pixels rather than sp.
        ivTemp.setTextSize(TypedValue.COMPLEX_UNIT_PX, tSize)
        Log.e("addtext", "t w=${ivTemp.width} --- t x=${ivTemp.x}")

        // The tags store strings of the target width and of the x and y passed to the constructor,
        // not the view's current position.
        ivTemp.setTag(R.integer.tag1, "${targetW1.toFloat()}")
        ivTemp.setTag(R.integer.tag2, "$x")
        ivTemp.setTag(R.integer.tag3, "$y")

        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )

        ivTemp.layoutParams = layoutParams
        ivTemp.textAlignment = textAlignment
        ivTemp.gravity = gravity
        // A newly added text always starts with font index 0 and the language tag "English".
        ivTemp.setTag(R.id.fontIndex, 0)
        ivTemp.setTag(R.id.fontLanguage, "English")

        // Center the text view over the target area
        if (targetW1 < ivTemp.width) {
            // Both branches shift x by (targetW1 - width) / 2 using integer division. For example,
            // a target of 300 and a width of 401 gives resW = -101, and x moves by -50. The y
            // position is shifted the same way using the heights.
            val resW = targetW1 - ivTemp.width
            val resH = targetH1 - ivTemp.height
            Log.e("addtext", "previes x=${ivTemp.x} --- new x=${ivTemp.x + (resW / 2).toFloat().roundToInt()}")
            ivTemp.x = ivTemp.x + (resW / 2).toFloat().roundToInt()
            ivTemp.y = ivTemp.y + resH / 2
        } else {
            val resW = ivTemp.width - targetW1
            val resH = ivTemp.height - targetH1
            Log.e("addtext", "previes x=${ivTemp.x} --- new x=${ivTemp.x - (resW / 2).toFloat().roundToInt()}")
            ivTemp.x = ivTemp.x - (resW / 2).toFloat().roundToInt()
            ivTemp.y = ivTemp.y - resH / 2
        }
        (context as EditingActivity).currentEditText = ivTemp
        // ivTemp and currentEditText are the same view here, so the second setOnTouchListener call
        // installs the same listener again.
        val moveViewTouchListener = MoveViewTouchListener(
            context,
            ivTemp,
            context,
            context.prefManager
        )
        ivTemp.setOnTouchListener(moveViewTouchListener)
        context.currentEditText!!.setOnTouchListener(moveViewTouchListener)

        moveViewTouchListener.callBacks = context
        context.currentView = context.currentEditText
        context.currentEditText!!.layoutParams = layoutParams
        // The input allows multi-line text without suggestions, and the IME shows Done instead of
        // inserting a newline.
        context.currentEditText!!.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        context.currentEditText!!.imeOptions =
            EditorInfo.IME_FLAG_NO_ENTER_ACTION or EditorInfo.IME_ACTION_DONE

        context.currentEditText!!.textAlignment = textAlignment
        ivTemp.typeface = typeface
        // The post defers the preference write until the view's message queue runs. The double-tap
        // guide is flagged only if the user has not double-tapped yet.
        context.currentEditText!!.post {
            if (!context.prefManager.isDoubleTapped)
                context.prefManager.doubleTapGuide = true
        }

        Log.e(
            "addtext",
            "after mapped : text = ${ivTemp.text} - tw=${ivTemp.width} - th=${ivTemp.height} - tx=${ivTemp.x} - ty=${ivTemp.y}"
        )
    }
}
