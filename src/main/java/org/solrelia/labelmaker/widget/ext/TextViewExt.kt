/*
 * Builds one SpannableString from both strings and bolds only the characters of the first.
 */
package org.solrelia.labelmaker.widget.ext

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.TextView

/**
 * Shows first followed by second, with first in bold.
 */
fun TextView.setTextFirstSpannableBold(first: String, second: String) {
    val text = SpannableString(first + second)
    // EXCLUSIVE_EXCLUSIVE keeps text later inserted at the span's edges out of the bold.
    text.setSpan(StyleSpan(Typeface.BOLD), 0, first.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    setText(text)
}
