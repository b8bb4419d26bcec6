/*
 * Scales values by the system display density: px divides and dp multiplies, so at density 2,
 * 10.dp is 20f. random gives a value in [0, this).
 */
package com.talnoza.extensions

import android.content.res.Resources
import kotlin.random.Random

val Int.px get() = (this / Resources.getSystem().displayMetrics.density)
val Int.dp: Float get() = (this * Resources.getSystem().displayMetrics.density)
val Float.px get() = (this / Resources.getSystem().displayMetrics.density)
val Float.dp: Float get() = (this * Resources.getSystem().displayMetrics.density)
val Int.random get() = Random.nextInt(this)
