package com.p97.mfp.ui.home.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.p97.transactions.data.response.Transaction

/**
 * An Adapter which contains the list of recent transactions to be displayed
 * in home screen.
 *
 * @param listener the [RecentTransactionViewHolder.OnItemSelectedListener] interface
 *      to notify when an item is selected.
 */
class RecentTransactionAdapter(
  val listener: RecentTransactionViewHolder.OnItemSelectedListener
) : RecyclerView.Adapter<RecentTransactionViewHolder>() {

  private var transactions: List<Transaction> = emptyList()

  override fun getItemCount(): Int = transactions.size

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentTransactionViewHolder =
    RecentTransactionViewHolder.build(parent)

  override fun onBindViewHolder(holder: RecentTransactionViewHolder, position: Int) =
    holder.bindTo(listener, transactions[position])

  /**
   * A null list clears the adapter instead of keeping the previous rows.
   */
  fun update(trans: List<Transaction>?) {
    transactions = trans ?: emptyList()
    // Redraws every row with no diffing, so no per-item animation runs on update.
    notifyDataSetChanged()
  }
}
