/*
 * Lists a folder's SVG stickers in a RecyclerView, drawing each one into a BezierView from the
 * asset path svgs/<folderName>/<n>.svg, where n runs from 1 to total_images. Binding decides per
 * row whether the lock overlay shows, and the click handler reads that overlay back. A locked row
 * sends the user to the pro screen, while an unlocked one inside SingleShapeCategoryActivity
 * returns the chosen shape to the caller through goToEditingWindow.
 */
package org.solrelia.labelmaker.myAdpaters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.talnoza.BezierView
import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.billing.Billing
import org.solrelia.labelmaker.common.Constants
import org.solrelia.labelmaker.common.PrefManager
import org.solrelia.labelmaker.editor.EditingActivity
import org.solrelia.labelmaker.editor.SingleShapeCategoryActivity
import org.solrelia.labelmaker.utils.Util

class StickerAdapter(context: Context, total_images: Int, folderName: String) :
    RecyclerView.Adapter<StickerAdapter.MyViewHolder>() {
    var context: Context
    var prefManager: PrefManager? = null
    internal var total_images = 0
    internal var folderName: String? = null
    private val billing: Billing
    private var globalPosition = 0

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: BezierView
        var plceHolder: ImageView
        var lockview: ImageView

        init {
            imageView = view.findViewById(R.id.bezierView)
            plceHolder = view.findViewById(R.id.placeHolder)
            lockview = view.findViewById(R.id.lock)
        }
    }

    init {
        this.context = context
        this.total_images = total_images
        prefManager = PrefManager.getInstance()
        this.folderName = folderName
        billing = Billing.getInstance(this.context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_sticker, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        globalPosition = position
        holder.imageView.visibility = View.VISIBLE

        // The first five stickers are free; the rest are locked for non-pro users
        if (position > 4) {
            // Rows from index 5 on are unlocked when Constants.isUserFree() is true or billing
            // reports the in-app purchase; otherwise the lock shows. For example, position 7 for a
            // user with neither shows the lock.
            if (Constants.isUserFree() || billing.isInAppPurchased) holder.lockview.visibility =
                View.GONE else holder.lockview.visibility = View.VISIBLE
        } else holder.lockview.visibility = View.GONE
        holder.plceHolder.visibility = View.GONE

        // Loading is posted, so it runs later on the UI thread once the view is attached; position
        // 0 loads svgs/<folderName>/1.svg.
        holder.imageView.post {
            holder.imageView.setSVG(
                "svgs/"
                        + folderName + "/" + (position + 1) + ".svg"
            )
        }
        holder.itemView.setOnClickListener {
            // The lock overlay's visibility set during binding is the only record of the locked
            // state here, so the click logic depends on binding having run first.
            if (holder.lockview.visibility == View.VISIBLE) {
                prefManager?.let { Util.goToProMethod(context as Activity, it) }
            } else if (context is SingleShapeCategoryActivity) {
                if (folderName != null) {
                    goToEditingWindow((position + 1), (folderName)!!)
                }
            }
        }
    }

    /**
     * Puts the 1-based shape number and the folder into the intent. Inside
     * SingleShapeCategoryActivity it is returned as result code 116 and that activity finishes;
     * otherwise EditingActivity is started directly.
     */
    private fun goToEditingWindow(i: Int, folderName: String) {
        val intent =
            Intent(context, EditingActivity::class.java)
        intent.putExtra("shape_position", i)
        intent.putExtra("shape_cat", folderName)

        if (context is SingleShapeCategoryActivity) {
            (context as SingleShapeCategoryActivity).setResult(116, intent)
            (context as SingleShapeCategoryActivity).finish()
        } else {
            context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        // The count is the given total, so each folder needs 1.svg through <total_images>.svg.
        return total_images
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
