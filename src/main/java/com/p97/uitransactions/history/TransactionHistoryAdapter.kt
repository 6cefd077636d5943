/*
 * Binds paged Transaction items into TransactionHistoryViewHolder rows. The first row, and any row
 * whose date is in a different month from the row above, shows a group header. Each click goes to
 * the OnItemSelectedListener with the transaction id and the position the row had when it was
 * bound. Whether fuel prices are shown comes from a TransactionsConfig injected through Koin.
 */
package com.p97.uitransactions.history

import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.p97.common.utils.isSameMonth
import com.p97.transactions.TransactionsConfig
import com.p97.transactions.data.response.Transaction
import org.koin.java.KoinJavaComponent

open class TransactionHistoryAdapter(
    private val listener: OnItemSelectedListener,
) : PagingDataAdapter<Transaction, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Both checks compare only transactionId, so DiffUtil treats two items with the same id as
         * identical whatever their other fields hold.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Transaction> =
            object : DiffUtil.ItemCallback<Transaction>() {
                override fun areItemsTheSame(oldItem: Transaction, newItem: Transaction): Boolean {
                    return oldItem.transactionId == newItem.transactionId
                }

                override fun areContentsTheSame(oldItem: Transaction,
                                                newItem: Transaction): Boolean {
                    return oldItem.transactionId == newItem.transactionId
                }
            }
    }

    private val config by KoinJavaComponent.inject<TransactionsConfig>(TransactionsConfig::class.java)

    interface OnItemSelectedListener {
        fun onItemSelected(transactionId: String?, position: Int, view: View?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TransactionHistoryViewHolder.build(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem can return null for a placeholder; such a row is left unbound.
        val transaction = getItem(position)
        if (transaction != null) {
            // The header check needs the item above, so the first row gets its header without
            // calling it.
            val previousTransaction = if (position == 0) null else getItem(position - 1)
            val showGroupHeader = position == 0 || isNeedShowHeader(transaction, previousTransaction)
            (holder as TransactionHistoryViewHolder).bindTo(
                createOnClickListener(
                    transaction.transactionId,
                    position
                ),
                transaction,
                showGroupHeader,
                config.showFuelPrices
            )
        }
    }

    /**
     * The position is captured at bind time and is not updated if the item later moves without a
     * rebind.
     */
    open fun createOnClickListener(transactionId: String, position: Int): View.OnClickListener {
        return View.OnClickListener { view ->
            listener.onItemSelected(
                transactionId,
                position,
                view
            )
        }
    }

    /**
     * Rebinds the row 31 from the end. For example, with 75 items it rebinds position 44. With 30
     * items or fewer it does nothing.
     */
    fun updateLastItemFromPrevPage() {
        if (itemCount > 30) {
            notifyItemChanged(itemCount - 30 - 1)
        }
    }

    // A header is shown when the previous transaction falls in another month
    private fun isNeedShowHeader(currentTran: Transaction?,
                                 prevTran: Transaction?): Boolean {
        // A null item or null date throws inside the try and ends as false, so a row whose
        // previous item is a placeholder gets no header.
        try {
            val currentTranTime = currentTran!!.date!!
            val prevTranTime = prevTran!!.date!!
            return !currentTranTime.isSameMonth(prevTranTime)
        } catch (e: Exception) {
        }
        return false
    }
}
