/*
 * Builds navigation directions from the transactions history screen to the transaction detail
 * screen. The companion factory wraps a transaction id in a private NavDirections, so callers see
 * only the interface.
 */
package com.p97.uitransactions.history

import android.os.Bundle
import androidx.navigation.NavDirections
import com.p97.uitransactions.R

class TransactionsHistoryFragmentDirections private constructor() {
  private data class ActionTransactionsHistoryFragmentToTransactionDetailFragment(
    val transactionId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_transactionsHistoryFragment_to_transactionDetailFragment

    /**
     * A new Bundle is built on each read, carrying the id under the "transactionId" key, which the
     * detail destination must read by that same name.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("transactionId", this.transactionId)
      return result
    }
  }

  companion object {
    fun actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId: String):
        NavDirections = ActionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId)
  }
}
