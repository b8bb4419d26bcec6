/*
 * Backs the layers panel of the editing screen. Each row mirrors one view from viewsArray: a text
 * view is shown with its text, typeface, color and shadow, and an image view is shown as a bitmap.
 * Eye state is read from the activity's editing layout through the position-to-child mapping in
 * oldOrder, and lock flags come from layerArray. Taps, eye clicks and lock clicks are forwarded to
 * EditingActivity. Drags from ItemMoveCallback swap entries in viewsArray and newOrder, push the
 * new order to the activity and register an undo step. The context must be an EditingActivity,
 * because nearly every method casts it.
 */
package org.solrelia.labelmaker.editingModule.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.talnoza.extensions.toBitmap
import java.util.Collections
import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.common.ItemMoveCallback
import org.solrelia.labelmaker.editor.EditingActivity
import org.solrelia.labelmaker.templates.models.LayerModel

class LayersAdapter(    var layerArray: ArrayList<LayerModel>,
                        viewsArray: ArrayList<*>, var context: Context, count: Int, newOrder: MutableList<Int>, ) :
    RecyclerView.Adapter<LayersAdapter.MyViewHolder>(), ItemMoveCallback.ItemTouchHelperContract {
    /**
     * Holds the most recently bound row, which setSelection passes to highlight; if no row has
     * been bound yet, reading it throws because it is lateinit.
     */
    lateinit var holder: MyViewHolder
    /**
     * Row layout that setEnable last marked selected; it is deselected when another row is
     * enabled.
     */
    private var ivTemp: View? = null
    private var viewTemp: View? = null
    @Suppress("UNCHECKED_CAST")
    var viewsArray: ArrayList<View> = viewsArray as ArrayList<View>
    var count = 3
    var oldOrder = mutableListOf<Int>()
    var newOrder = mutableListOf<Int>()
    var interpolator = OvershootInterpolator()
    var translationx = -100F
    /**
     * Row position to highlight; -1 means none, since no adapter position equals it.
     */
    var selectionN = -1

    init {
        this.count = count
        this.newOrder = newOrder
        // oldOrder and newOrder are the same list object here, so swaps made through newOrder in
        // changeItemIndex also change what onBindViewHolder and getItemCount read.
        oldOrder = newOrder

        (context as EditingActivity).setNewOrderChosenAdapter(newOrder)
    }

    var layerscallbacks: LayersCallbacks? = null

    interface LayersCallbacks {
        fun onDelete(position: Int)
        fun onEye(position: Int, holder: MyViewHolder)
        fun onLock(position: Int, holder: MyViewHolder)
    }

    fun callback(layersCallback: LayersCallbacks) {
        layerscallbacks = layersCallback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layers_item, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        this.holder = holder
        val view = viewsArray[position]

        if (view is TextView) {
            holder.txt.visibility = View.VISIBLE
            holder.img.visibility = View.GONE
            holder.txt.text = view.text
            holder.txt.typeface = view.typeface
            holder.txt.setTextColor(view.currentTextColor)
            holder.txt.setShadowLayer(
                view.shadowRadius,
                view.shadowDx,
                view.shadowDy,
                view.shadowColor
            )
        } else if (view is ImageView) {
            holder.txt.visibility = View.GONE
            holder.img.visibility = View.VISIBLE
            // If the drawable cannot be turned into a bitmap, the exception is swallowed and the
            // row shows no image.
            try {
                val bitmap = view.drawable.toBitmap()
                holder.img.setImageBitmap(bitmap)
            } catch (e: Exception) {
                holder.img.setImageDrawable(null)
            }
        }

        // oldOrder maps the list position to the child index in the editing layout
        val absolute:Int? = oldOrder[position]
        // Looks up the layer's child in the editing layout; an index past the last child yields
        // null, and then the recycled row keeps its previous eye and lock state.
        val v = (context as EditingActivity).editingLayout.getChildAt(absolute!!)
        if (v != null) {
            // A visible child selects the eye and enables the lock button; a hidden child
            // deselects the eye.
            if (v.visibility == View.VISIBLE) {
                holder.item_eye.isSelected=true
                enableLockButton(holder.item_lock)
            } else{
                holder.item_eye.isSelected=false
                disableLockButton(holder.item_lock)
            }
        }


        // Lock state comes from layerArray, indexed by the same row position as viewsArray.
        holder.item_lock.isSelected=layerArray[position].isLock
        Log.e("layerArray",layerArray[position].isLock.toString())

        highlight(holder, position)

        // A row tap marks this row selected and asks the activity to highlight the child that the
        // activity's own order maps this position to.
        holder.itemView.setOnClickListener {
            setEnable(holder.layer,holder.icon_layout)
            ((context as EditingActivity).highLightViewFromLayers(((context as EditingActivity).getOldOrderChosenInActivity().get(position))))
        }
        holder.item_eye.setOnClickListener {
            // Converts the row position for setSelection, which converts it back. With 5 rows, row
            // 1 gives setSelection(3), and selectionN = 5 - 3 - 1 = 1 when viewsArray and oldOrder
            // have equal size.
            setSelection(oldOrder.size - position - 1)
            ((context as EditingActivity).changeVisibilityChildFromLayout(((context as EditingActivity).getOldOrderChosenInActivity().get(position)),holder.item_eye))
            // Leaves the activity's edit mode if it is active after the visibility change.
            backFromEditingMode()
        }
        holder.item_lock.setOnClickListener {
            setSelection(oldOrder.size - position - 1)
            (context as EditingActivity).lockView(position+1,holder.item_lock)
            backFromEditingMode()
        }

    }

    private fun backFromEditingMode() {
        if ((context as EditingActivity).isInEditMode()){
            (context as EditingActivity).editingDoneClick()
        }
    }


    /**
     * Only the row matching selectionN is selected through setEnable; every other bound row has
     * its layer deselected, so a recycled row drops a stale highlight.
     */
    private fun highlight(holder: MyViewHolder, position: Int) {
        if(position==selectionN){
           setEnable(holder.layer,holder.icon_layout)
        }else{
            holder.layer.isSelected=false
        }
    }

    override fun getItemCount(): Int {
        // Row count follows the order list, not viewsArray or layerArray.
        return oldOrder.size
    }

    /**
     * Called while dragging; changeItemIndex reorders the data before the adapter is told of the
     * move.
     */
    override fun onRowMoved(fromPosition: Int, toPosition: Int) {
        changeItemIndex(fromPosition,toPosition)
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun onRowSelected(myViewHolder: MyViewHolder?) {
        myViewHolder!!.layer.isSelected = true

    }

    /**
     * After a drag ends, the activity rebuilds its layers and hides tooltips, and selectionN
     * resets to -1 so no row stays highlighted.
     */
    override fun onRowClear(myViewHolder: MyViewHolder?) {
        myViewHolder!!.layer.isSelected = false
        (context as EditingActivity).refreshLayers()
        (context as EditingActivity).hideToolTips()


        selectionN=-1

    }

    /**
     * Moves one entry by adjacent swaps so the entries between shift by one: a move from 1 to 3
     * swaps (1,2) then (2,3), and a move from 3 to 1 swaps (3,2) then (2,1). viewsArray and
     * newOrder move together, and the activity receives newOrder after each swap. The undo block,
     * registered first, repeats the same move, notifies the adapter, and calls the activity's
     * backFromLayers and layersMethod(true).
     */
    fun changeItemIndex(fromPosition: Int, toPosition: Int) {
        (context as EditingActivity).undoManager.registerEvent {
            changeItemIndex(fromPosition, toPosition)
            notifyItemMoved(fromPosition, toPosition)
            (context as EditingActivity).backFromLayers()
            (context as EditingActivity).layersMethod(true)
        }
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(viewsArray, i, i + 1)
                Collections.swap(newOrder, i, i + 1)
                (context as EditingActivity).setNewOrderChosenAdapter(newOrder)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(viewsArray, i, i - 1)
                Collections.swap(newOrder, i, i - 1)
                (context as EditingActivity).setNewOrderChosenAdapter(newOrder)
            }
        }
    }


    /**
     * Keeps one selected row layout at a time: the previous one is deselected before the new one
     * is stored and selected.
     */
    private fun setEnable(view: View?, iconsView: ConstraintLayout) {

        ivTemp?.isSelected=false
        ivTemp = view
        ivTemp?.isSelected=true


    }

    /**
     * Turns the given position into a row index counted from the other end, highlights that row on
     * the last bound holder, refreshes the activity's top bar buttons and rebinds the row.
     */
    fun setSelection(position: Int) {
        selectionN=viewsArray.size  - position - 1
        Log.e("layerIndex",selectionN.toString())
        highlight(holder,selectionN)
        (context as EditingActivity).highlightTopBarButtons()

       notifyItemChanged(selectionN)

    }

    /**
     * Takes a 1-based position: position 1 updates layerArray[0] and rebinds row 0.
     */
    fun eyeVisibility(position: Int, visible: Boolean = true) {

       layerArray[position - 1].visibility = visible
        Log.e("POSITION", (position-1).toString())
        notifyItemChanged(position - 1)

    }

    /**
     * Uses the same 1-based indexing as eyeVisibility, here for the lock flag.
     */
    fun lockView(position: Int, isLock: Boolean = true) {
       layerArray[position - 1].isLock = isLock
        Log.e("POSITION", (position-1).toString())
        notifyItemChanged(position - 1)

    }

    inner class MyViewHolder(var rowView: View) :
        RecyclerView.ViewHolder(rowView) {
        var eye: ImageView = itemView.findViewById(R.id.eye)
        var item_eye: ImageView = itemView.findViewById(R.id.item_eye)
        var lock: ImageView = itemView.findViewById(R.id.lock)
        var item_lock: ImageView = itemView.findViewById(R.id.item_lock)
        var viewBg: ImageView = itemView.findViewById(R.id.view_bg)
        var layer: ConstraintLayout = itemView.findViewById(R.id.layer)
        var txt: TextView = itemView.findViewById(R.id.txtV)
        var img: ImageView = itemView.findViewById(R.id.imgV) as ImageView
        var icon_layout: ConstraintLayout = itemView.findViewById(R.id.icon_layout)
    }

    fun onEye(view: ImageView, tempEye: ImageView) {

        // The eye is marked selected exactly when the given view is GONE; INVISIBLE does not count
        // as gone.
        tempEye.isSelected = view.visibility == View.GONE
    }

    /**
     * Restores full opacity and clickability of the lock button for a visible layer.
     */
    fun enableLockButton(item_lock: ImageView) {
       item_lock.alpha=1f
        item_lock.isClickable=true
    }

    fun disableLockButton(item_lock: ImageView) {

    }


}
