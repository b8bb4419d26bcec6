/*
 * Lets rows of the layers list be dragged after a long press in any direction; swiping is never
 * enabled. Each move the helper reports goes to the contract as a pair of adapter positions. The
 * contract also hears when a row is picked up and again when it is dropped, in both cases only for
 * LayersAdapter.MyViewHolder rows.
 */
package org.solrelia.labelmaker.common

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import org.solrelia.labelmaker.editingModule.adapter.LayersAdapter

/**
 * Drag-reorder of the layers: a long press picks a row up, each slot it crosses is reported as a
 * move, and the contract hears when the row is picked up and when it is dropped. No swipe.
 */
class ItemMoveCallback(private val contract: ItemTouchHelperContract) : ItemTouchHelper.Callback() {

    interface ItemTouchHelperContract {
        fun onRowMoved(fromPosition: Int, toPosition: Int)
        fun onRowSelected(myViewHolder: LayersAdapter.MyViewHolder?)
        fun onRowClear(myViewHolder: LayersAdapter.MyViewHolder?)
    }

    override fun isLongPressDragEnabled(): Boolean = true

    override fun isItemViewSwipeEnabled(): Boolean = false

    /**
     * Drag flags cover all four directions, so a row can move sideways as well as up and down; the
     * swipe flags are 0.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0
        )

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Always returns true, so ItemTouchHelper treats every crossing as an accepted move.
        contract.onRowMoved(viewHolder.adapterPosition, target.adapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // On drop the helper reports the idle state with no holder, so this branch sees only the
        // pick-up; the drop reaches the contract through clearView.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder is LayersAdapter.MyViewHolder) {
            contract.onRowSelected(viewHolder)
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // super runs first, so the view's drag appearance is reset before the contract reacts.
        super.clearView(recyclerView, viewHolder)
        if (viewHolder is LayersAdapter.MyViewHolder) {
            contract.onRowClear(viewHolder)
        }
    }
}
