package org.solrelia.labelmaker.widget.ext

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads a thumbnail, a URL or a local file path, into this view with Glide.
 */
fun ImageView.loadThumbnail(thumbnail: String) {
    Glide.with(this).load(thumbnail).into(this)
}

@JvmName("loadThumbnailInto")
fun loadThumbnail(imageView: ImageView, thumbnail: String) = imageView.loadThumbnail(thumbnail)
