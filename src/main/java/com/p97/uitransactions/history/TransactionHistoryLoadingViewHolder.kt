/*
 * Footer row for a paging LoadState. It shows a spinner while Loading, and a retry button and
 * message on Error. The retry callback is wired once in init, so bind only changes visibility and
 * text.
 */
package com.p97.uitransactions.history

import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.p97.i18n.utils.localized
import com.p97.uitransactions.R
import com.p97.uitransactions.databinding.ItemTransactionHistoryLoadingBinding

class TransactionHistoryLoadingViewHolder(
    val binding: ItemTransactionHistoryLoadingBinding,
    retry: () -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.btnRetry.setOnClickListener {
            retry()
        }
    }

    fun bind(loadState: LoadState) {
        binding.pbLoader.isVisible = loadState is LoadState.Loading
        binding.btnRetry.text = localized(R.string.pzv5_retry)
        binding.btnRetry.isVisible = loadState is LoadState.Error
        val errorMessage = (loadState as? LoadState.Error)?.error?.message
        // The message is visible only for an Error whose throwable has a non-blank message.
        binding.tvError.isVisible =
            errorMessage != null && errorMessage.isNotBlank()
        binding.tvError.text = errorMessage ?: localized(R.string.network_trouble_label)
    }
}
