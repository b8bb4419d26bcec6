/*
 * Helpers for sizing views, setting margins, taking snapshots and running circular reveal
 * animations. The bitmap property renders a view into an ARGB_4444 bitmap and hands it to trim.
 * trim crops away fully transparent edges, recycles the rendered source, and substitutes a
 * placeholder drawable when no pixel is visible. The margin helpers only act when the view already
 * holds RelativeLayout params.
 */
package com.talnoza.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.widget.RelativeLayout
import org.solrelia.labelmaker.R

fun View.applySize(w: Int, h: Int) {
    var lp: ViewGroup.LayoutParams? = layoutParams
    // Creates params when the view has none yet.
    lp = lp ?: ViewGroup.LayoutParams(w, h)
    lp.width = w
    lp.height = h
    layoutParams = lp
}

fun View.applyMargin(left: Int, top: Int, right: Int, bottom: Int) {
    val params = layoutParams
    if (params is RelativeLayout.LayoutParams) {
        params.setMargins(left, top, right, bottom)
        // Reassigning layoutParams requests a new layout so the margins take effect.
        this.layoutParams = params
    }
}

fun View.applyMargin(margin: Int) {
    val params = layoutParams
    if (params is RelativeLayout.LayoutParams) {
        params.setMargins(margin, margin, margin, margin)
        this.layoutParams = params
    }
}

val View.bitmap: Bitmap
    get() {
        val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444)
        val canvas = Canvas(bmp)
        layout(left, top, right, bottom)
        draw(canvas)
        return bmp.trim(context)
    }

/**
 * Crops the transparent borders away and recycles the source bitmap.
 * Falls back to a placeholder image when nothing visible is left.
 */
fun Bitmap.trim(context: Context): Bitmap {
    val picw = width
    val pich = height
    // Starts with an inverted box (left at width, right at -1), so the first visible pixel sets
    // all four edges.
    var (left, right, top, bottom) = intArrayOf(picw, -1, pich, -1)

    for (x in 0 until picw) {
        for (y in 0 until pich) {
            // Reads one pixel per call, so the cost grows with width times height.
            if (getPixel(x, y) != Color.TRANSPARENT) {
                if (x < left) left = x
                if (x > right) right = x
                if (y < top) top = y
                if (y > bottom) bottom = y
            }
        }
    }

    // If nothing is visible, right stays -1 and left stays picw, so the width is below 1 and the
    // placeholder is used.
    val newWidth = right - left + 1
    val newHeight = bottom - top + 1
    val targetBitmap = if (newWidth < 1 || newHeight < 1) BitmapFactory.decodeResource(context.resources, R.drawable.ic_svg_place_holder)
    else Bitmap.createBitmap(this, left, top, newWidth, newHeight)
    // The receiver is recycled in both branches, so callers must not touch it after trim.
    recycle()
    return targetBitmap
}

fun View.animHide(cx: Float, cy: Float, radius: Float) {
    // Shrinks the reveal circle from radius to zero around (cx, cy), then hides the view when it
    // ends.
    val anim = ViewAnimationUtils.createCircularReveal(this, cx.toInt(), cy.toInt(), radius, 0f)
    anim.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            // INVISIBLE keeps the view's space in the layout.
            visibility = View.INVISIBLE
        }
    })
    anim.start()
}

fun View.animShow(cx: Float, cy: Float, radius: Float) {
    // Circular reveal requires API 21; on older devices the view just becomes visible.
    if (Build.VERSION.SDK_INT >= 21) {
        val anim = ViewAnimationUtils.createCircularReveal(this, cx.toInt(), cy.toInt(), 0f, radius)
        // The view is made visible before start so the growing circle can be seen.
        visibility = View.VISIBLE
        anim.duration = 1000.toLong()
        anim.start()
    } else visibility = View.VISIBLE
}
