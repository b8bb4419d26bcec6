/*
 * A chat row that inflates its layout through the binding and adds the binding root to itself.
 * Messages from the API hide the loading indicator and fill the message text view, animated or
 * plain. A query message hides the left-side view and avatar and fills the query text. Taps on the
 * action button go to the callback when one is set.
 */
package org.solrelia.labelmaker.customView

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import org.solrelia.labelmaker.databinding.ChatViewBinding

class NewCustomChatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with no parent, so init must add the root itself.
     */
    var binding: ChatViewBinding = ChatViewBinding.inflate(
        getContext().getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
    )
    /**
     * While null, button taps are only logged.
     */
    var callback: ChatCallback? = null

    init {
        addView(binding.root)
        binding.actionButton.setOnClickListener { view: View? ->
            Log.d("chatcallback", "working " + callback)
            if (callback != null) callback!!.onClick()
        }
        binding.messageTextView.setDelay(20)
    }

    val leftChatView: LinearLayout
        get() = binding.leftChatView
    /**
     * Gives 0 before the text has a layout, because the NullPointerException from reading the line
     * count is swallowed.
     */
    val lineNumber: Int
        get() {
            var linesNumber = 0
            try {
                binding.messageTextView.layout.lineCount.also { linesNumber = it }
            } catch (ignored: NullPointerException) {
            }
            return linesNumber
        }

    fun setMessageApi(message: String) {
        binding.loadingView.visibility = GONE
        binding.messageTextView.animateText(message)
    }

    fun setMessageQuery(message: String) {
        binding.leftChatView.visibility = GONE
        binding.leftChatAvatar.visibility = GONE
        binding.queryTextView.text = message
    }

    fun setMessageWithoutAnimation(message: String) {
        binding.loadingView.visibility = GONE
        binding.messageTextView.text = message
    }

    interface ChatCallback {
        fun onClick()
    }

}
