/*
 * Binds a list of RewardPrompt values into rows inflated from ListitemPromptBinding, handing each
 * row's prompt to data binding. Lists arrive through submitList, which records them in items
 * before ListAdapter diffs them with diffCallback. Rows are matched by rewardId and redrawn only
 * when the prompt objects differ by equality.
 */
package com.p97.walletui.rewards.promts.selection.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.p97.loyalty.data.network.response.RewardPrompt
import com.p97.walletui.databinding.ListitemPromptBinding

class PromptsAdapter(items: List<RewardPrompt>) :
    ListAdapter<RewardPrompt, PromptsAdapter.ViewHolder>(diffCallback) {

    var items: List<RewardPrompt> = items

    companion object {

        /**
         * Rows with the same rewardId count as the same item, so a changed prompt under one id is
         * updated in place rather than removed and reinserted.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<RewardPrompt>() {
            override fun areItemsTheSame(oldItem: RewardPrompt, newItem: RewardPrompt) =
                oldItem.rewardId == newItem.rewardId

            override fun areContentsTheSame(oldItem: RewardPrompt, newItem: RewardPrompt): Boolean =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ListitemPromptBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun submitList(list: List<RewardPrompt>?) {
        // A null list is stored as an empty list so that items always holds a non-null list for
        // onBindViewHolder to index.
        items = list ?: emptyList()
        super.submitList(list)
    }

    inner class ViewHolder(val binding: ListitemPromptBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: RewardPrompt) {
            binding.prompt = item
            binding.executePendingBindings()
        }
    }
}
