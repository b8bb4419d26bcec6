/*
 * Binds a list of image paths to grid cells loaded by Glide, and opens the matching file in an
 * outside image viewer when a cell is tapped. The item count and each image come from paths, while
 * the file to open comes from listFiles at the same position, so listFiles must hold at least as
 * many entries as paths.
 */
package org.solrelia.labelmaker.ui.mylogos

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.bumptech.glide.Glide

import java.io.File

import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.ui.activity.HomeActivity

class LogoGalleryAdapter(
    context: Context,
    paths: ArrayList<String>,
    listFiles: Array<File>,
    callRefresh: RefreshAdapter
) : RecyclerView.Adapter<LogoGalleryAdapter.ViewHolder>() {
    private val mInflater: LayoutInflater
    var paths = ArrayList<String>()
    private val mContext: Context
    var count: Int
    var listFiles: Array<File>? = arrayOf<File>()
    internal var callback: RefreshAdapter?

    init {
        mInflater = LayoutInflater.from(context)
        mContext = context
        count = 10
        this.paths = paths
        this.listFiles = listFiles
        // count keeps only the starting size; getItemCount reads paths.size on each call.
        count = paths.size
        callback = callRefresh
        Log.e("myLogos", paths.size.toString() + ", " + listFiles.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = mInflater.inflate(R.layout.finallistitem, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val circularProgressDrawable = CircularProgressDrawable(mContext)
        circularProgressDrawable.strokeWidth = 5f
        circularProgressDrawable.centerRadius = 10f
        circularProgressDrawable.start()
        // A fresh spinner is the placeholder while loading, Glide first shows a quarter-size
        // thumbnail, and a failed load shows the placeholder drawable.
        Glide.with(mContext).load(paths[position])
                .placeholder(circularProgressDrawable)
                .error(R.drawable.placeholder)
                .thumbnail(0.25f)
                .into(holder.imageView)

        holder.itemView.setOnClickListener {
            // Up to API 21 a plain file URI is used; above that, a content URI from the
            // FileProvider with this authority, which throws if no such provider covers the file.
            val bmURI: Uri = if (Build.VERSION.SDK_INT <= 21) {
                Uri.fromFile(listFiles!![position])
            } else {
                FileProvider.getUriForFile(
                    mContext,
                    "org.solrelia.labelmaker.provider",
                    listFiles!![position]
                )
            }
            // Throws if the context is not a HomeActivity.
            val builder: ShareCompat.IntentBuilder =
                ShareCompat.IntentBuilder.from(mContext as HomeActivity)
                    .setStream(bmURI)
                    .setType("image/*")

            // The share builder's intent becomes a view intent carrying the URI and a read grant,
            // so the viewer app can open a content URI.
            val intent: Intent = builder.intent
                .setAction(Intent.ACTION_VIEW)
                .setDataAndType(bmURI, "image/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            mContext.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        Log.e("myLogos", "" + paths.size)
        return paths.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView

        init {
            imageView = itemView.findViewById(R.id.logosaved)
        }
    }

    interface RefreshAdapter {
        fun reloadAdapter()
    }
}
