/*
 * After the source EditText is laid out, this listener copies the source's measured width and the
 * target's own position into the target's tags. It then gives the target the same drag, input and
 * IME setup used for added text, and makes it EditingActivity's current text view. It detaches
 * itself through the ViewTreeObserver it was given, so it runs once.
 */
package org.solrelia.labelmaker.utils

import android.os.Build
import android.text.InputType
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RelativeLayout
import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.editingModule.MoveViewTouchListener
import org.solrelia.labelmaker.editor.EditingActivity

class DuplicateTextGlobalLayoutListener(
    private val viewTreeObserver: ViewTreeObserver,
    private val editText: EditText,
    private val target: EditText,
    private val context: EditingActivity
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            viewTreeObserver.removeGlobalOnLayoutListener(this)
        } else {
            viewTreeObserver.removeOnGlobalLayoutListener(this)
        }

        val th = editText.height
        // The stored width comes from the source view, not the duplicate, and is written as a
        // float string.
        val tw = editText.width.toFloat()

        target.setTag(R.integer.tag1, "$tw")
        target.setTag(R.integer.tag2, "${target.x}")
        target.setTag(R.integer.tag3, "${target.y}")

        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )

        target.layoutParams = layoutParams
        // Only gravity is copied from the source here. The text size and alignment are left as the
        // caller set them.
        target.gravity = editText.gravity

        context.currentEditText = target
        val moveViewTouchListener = MoveViewTouchListener(
            context,
            target,
            context,
            context.prefManager
        )
        target.setOnTouchListener(moveViewTouchListener)
        context.currentEditText!!.setOnTouchListener(moveViewTouchListener)

        moveViewTouchListener.callBacks = context
        context.currentView = context.currentEditText
        context.currentEditText!!.layoutParams = layoutParams
        context.currentEditText!!.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        context.currentEditText!!.imeOptions =
            EditorInfo.IME_FLAG_NO_ENTER_ACTION or EditorInfo.IME_ACTION_DONE

        // The guide flag is set on a later pass of the message queue, and only while the user has
        // not double-tapped.
        context.currentEditText!!.post {
            if (!context.prefManager.isDoubleTapped)
                context.prefManager.doubleTapGuide = true
        }

    }
}
