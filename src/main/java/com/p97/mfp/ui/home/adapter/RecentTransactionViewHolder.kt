package com.p97.mfp.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.p97.mfp.databinding.ItemRecentTransactionBinding
import com.p97.transactions.data.response.Transaction

/**
 * A ViewHolder of the [RecentTransactionAdapter] which contains the layout of each
 * transaction.
 *
 * @param binding A [ItemRecentTransactionBinding] which contains the view to display and
 * reference for [RecentTransactionAdapter]
 */
class RecentTransactionViewHolder private constructor(
  private val binding: ItemRecentTransactionBinding
) : RecyclerView.ViewHolder(binding.root) {

  companion object {

    /**
     * Static method to build a [RecentTransactionViewHolder].
     *
     * @param parent A [ViewGroup] which contains the view to be inflated
     * @see
     * [inflate()][LayoutInflater.inflate]
     */
    @JvmStatic
    fun build(parent: ViewGroup) = RecentTransactionViewHolder(
        ItemRecentTransactionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
  }

  /**
   * Bind a [Transaction] to be displayed in the view.
   *
   * @param clickListener Listener if a card is selected
   * @param item which is a [Transaction] to be displayed
   */
  fun bindTo(clickListener: OnItemSelectedListener?, item: Transaction) {
    // Rebinding replaces the previous listener on recycled holders, and a null listener is stored
    // as is.
    binding.clickListener = clickListener
    binding.transaction = item
    // Flushes bindings now so the visibility set next is not overwritten by a pending binding
    // pass.
    binding.executePendingBindings()
    binding.textviewAmount.visibility = View.VISIBLE
    // The transaction id must be unique among visible rows for shared-element transitions to match
    // the right view.
    ViewCompat.setTransitionName(binding.container, item.transactionId)
  }

  /**
   * A listener interface to notify when a card is selected
   */
  interface OnItemSelectedListener {
    /**
     * Method to be called once an item is selected.
     *
     * @param transactionId a [Transaction.transactionId] which is selected
     */
    fun onItemSelected(transactionId: String)
  }
}
