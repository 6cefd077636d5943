/*
 * Shows loyalty cards as list rows, each titled and subtitled from its card. submitList keeps the
 * adapter's own items list in step with the ListAdapter, rows bind from items, and the diff
 * callback decides which rows changed.
 */
package com.p97.mfp.ui.loyaltylist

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
) : ListAdapter<LoyaltyCard, LoyaltyCardAdapter.ViewHolder>(
    diffCallback
) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val binding = ListitemLoyaltyCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ViewHolder(binding)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.bind(items[position])
  }

  /**
   * Stores the new list before the diff starts, so that rows bind the new cards; a null list
   * becomes an empty items list.
   */
  override fun submitList(list: List<LoyaltyCard>?) {
    items = list.orEmpty()
    super.submitList(list)
  }

  inner class ViewHolder(val binding: ListitemLoyaltyCardBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: LoyaltyCard) {
      binding.loyaltyCard = item
      // onItemClick is read when the row is clicked, not when it is bound, so replacing it later
      // also changes rows already shown.
      binding.container.setOnClickListener { onItemClick?.invoke(item) }

      if (
        KickbackUtils.isInKRSCardList(item.loyaltyProgramType)
        || KickbackUtils.isInPaytronixCardList(item.loyaltyProgramType)
        || KickbackUtils.isAllTownRange(item.secondaryDisplayText)
        || item.loyaltyProgramType == "FIS"
      ) {
      }

      // Program types in the Paytronix list get a fixed localized name instead of the card's main
      // text.
      if (KickbackUtils.isInPaytronixCardList(item.loyaltyProgramType)) {
        binding.textviewTitle.text = "at_loyalty_card_name".getLocalizedString()
      } else {
        binding.textviewTitle.text = item.mainDisplayText
      }
      item.secondaryDisplayText?.let {
        // Keeps the last four characters, or the whole value when it is shorter than four.
        val substring = item.secondaryDisplayText?.substring(
            (it.length - 4).coerceAtLeast(0), it.length
        )
        // For example, ABCDEFGH becomes the prefix plus EFGH, and AB becomes the prefix plus AB.
        binding.textviewSubtitle.text = "v4_four_dots_label".getLocalizedString() + substring
      }

      binding.executePendingBindings()
    }
  }

  companion object {

    private val diffCallback = object : DiffUtil.ItemCallback<LoyaltyCard>() {
      // Rows match on loyaltyCardId, so a card whose other fields change is updated in place
      // rather than removed and added again.
      override fun areItemsTheSame(oldItem: LoyaltyCard, newItem: LoyaltyCard): Boolean =
        oldItem.loyaltyCardId == newItem.loyaltyCardId

      override fun areContentsTheSame(oldItem: LoyaltyCard, newItem: LoyaltyCard): Boolean =
        oldItem == newItem
    }
  }
}
