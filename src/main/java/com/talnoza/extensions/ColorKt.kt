/*
 * Color helpers for packed ARGB ints: hex formatting, a dark-colour test and alpha replacement.
 */
package com.talnoza.extensions

import android.graphics.Color

val Int.stringHex: String
    get() {
        val A = Color.alpha(this)
        val R = Color.red(this)
        val G = Color.green(this)
        val B = Color.blue(this)
        // Alpha comes first, so opaque red formats as #ffff0000.
        return String.format("#%02x%02x%02x%02x", A, R, G, B)
    }


val Int.isDarkColor: Boolean
    get() {
        // Weighted brightness, inverted: black gives 1 (dark) and white gives 0. Alpha is ignored.
        val luminance = 1 - (0.299 * Color.red(this) + 0.587 * Color.green(this) + 0.114 * Color.blue(this)) / 255
        return luminance >= 0.5
    }

fun Int.alpha(alpha: Int): Int {
    return Color.argb(alpha, Color.red(this), Color.green(this), Color.blue(this))
}
