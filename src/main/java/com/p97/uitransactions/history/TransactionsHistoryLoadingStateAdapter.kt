package com.p97.uitransactions.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import com.p97.uitransactions.databinding.ItemTransactionHistoryLoadingBinding

/** The history list's footer: a loader while a page loads, the error and retry when it fails. */
class TransactionsHistoryLoadingStateAdapter(
    private val retry: () -> Unit
) : LoadStateAdapter<TransactionHistoryLoadingViewHolder>() {

    override fun onBindViewHolder(holder: TransactionHistoryLoadingViewHolder, loadState: LoadState) =
        holder.bind(loadState)

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState) =
        TransactionHistoryLoadingViewHolder(
            ItemTransactionHistoryLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            retry
        )
}
