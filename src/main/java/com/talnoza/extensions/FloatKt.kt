/*
 * Rounds a float by formatting it with a DecimalFormat pattern and parsing it back. The unrounded
 * value is kept if the result fails to parse.
 */
package com.talnoza.extensions

import java.math.RoundingMode
import java.text.DecimalFormat

fun Float.roundToDecimal(pattern: String,roundingMode: RoundingMode): Float {
    val decimalFormat = DecimalFormat(pattern)
    decimalFormat.roundingMode = roundingMode
    return decimalFormat.format(this).toFloatOrNull() ?: this
}
