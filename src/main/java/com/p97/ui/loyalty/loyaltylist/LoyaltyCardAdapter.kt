/*
 * Shows loyalty cards as clickable rows in a RecyclerView and diffs updates by card id. Rows are
 * bound from the items field. submitList replaces that field before handing the same list to
 * ListAdapter, and a null list becomes an empty one. Each ViewHolder binds one card through data
 * binding and passes taps on its container to the optional onItemClick callback.
 */
package com.p97.ui.loyalty.loyaltylist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.p97.i18n.utils.getLocalizedString
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.loyalty.utils.KickbackUtils
import com.p97.ui.loyalty.databinding.ListitemLoyaltyCardBinding

class LoyaltyCardAdapter(
    var items: List<LoyaltyCard>,
    var onItemClick: ((LoyaltyCard) -> Unit)? = null
) : ListAdapter<LoyaltyCard, LoyaltyCardAdapter.ViewHolder>(diffCallback) {
    companion object {
        /**
         * Two cards with the same loyaltyCardId count as the same row. That row is redrawn only
         * when the two cards are not equal by ==.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<LoyaltyCard>() {
            override fun areItemsTheSame(
                oldItem: LoyaltyCard,
                newItem: LoyaltyCard
            ): Boolean {
                return oldItem.loyaltyCardId == newItem.loyaltyCardId
            }

            override fun areContentsTheSame(
                oldItem: LoyaltyCard,
                newItem: LoyaltyCard
            ): Boolean {
                return oldItem == newItem
            }
        }
    }


    inner class ViewHolder(val binding : ListitemLoyaltyCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: LoyaltyCard) {
            binding.loyaltyCard = item
            binding.container.setOnClickListener {
                onItemClick?.invoke(item)
            }

            val isKickbackCard =
                KickbackUtils.isInKRSCardList(item.loyaltyProgramType) || KickbackUtils.isInPaytronixCardList(
                    item.loyaltyProgramType
                ) || KickbackUtils.isAllTownRange(item.secondaryDisplayText)
            val isFisCard = !isKickbackCard && item.loyaltyProgramType == "FIS"
            // Paytronix program types get a fixed localized card name instead of the card's own
            // main display text.
            if (KickbackUtils.isInPaytronixCardList(item.loyaltyProgramType)) {
                binding.textviewTitle.text = getLocalizedString("at_loyalty_card_name")
            } else {
                binding.textviewTitle.text = item.mainDisplayText
            }
            // Shows the localized dots label plus the last four characters, so "1234567890" gives
            // the label followed by "7890". Text shorter than four characters is shown whole, and
            // a null value leaves the subtitle unchanged.
            item.secondaryDisplayText?.let {
                binding.textviewSubtitle.text =
                    getLocalizedString("v4_four_dots_label") + it.takeLast(4)
            }
            // Applies the bound card to the views now rather than on the next frame, so a recycled
            // row does not briefly show its previous card.
            binding.executePendingBindings()
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ListitemLoyaltyCardBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun submitList(list: List<LoyaltyCard>?) {
        items = list ?: listOf()
        super.submitList(list)
    }

}
