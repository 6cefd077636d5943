package com.p97.ui.qsr.placeorder

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swipe-only touch callback for the cart list: rows swiped in swipeDirs are handed to onSwiped
 * with the direction and adapter position; rows are never moved.
 */
class RecyclerItemTouchHelper(
    dragDirs: Int,
    swipeDirs: Int,
    private val onSwiped: (viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int) -> Unit
) : ItemTouchHelper.SimpleCallback(dragDirs, swipeDirs) {

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        onSwiped(viewHolder, direction, viewHolder.bindingAdapterPosition)
    }
}
