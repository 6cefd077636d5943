/*
 * Renders a receipt's line items in a list and picks one of three layouts for each item. Car wash
 * is checked first, then fuel, then everything else. Every layout fills a title and up to four
 * label/value rows in the same item view. Each row and the divider are explicitly shown or hidden,
 * so a recycled view does not carry over an earlier item's state. Prices are formatted with
 * currencyCode. The fuel layout also depends on the injected showFuelPrices setting. Plain
 * products read their neighbours in currentList to decide the group header and the divider.
 */
package com.p97.uitransactiondetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.p97.common.utils.formatDiscountPrice
import com.p97.common.utils.formatPrice
import com.p97.common.utils.formatPriceWithSuperScript
import com.p97.common.utils.hide
import com.p97.common.utils.show
import com.p97.i18n.utils.getLocalizedString
import com.p97.transactions.TransactionsConfig
import com.p97.transactions.data.response.LineItem
import com.p97.uitransactiondetails.databinding.ListitemLineItemBinding
import org.koin.java.KoinJavaComponent.inject

class ReceiptLineItemAdapter :
    ListAdapter<LineItem, ReceiptLineItemAdapter.LineItemViewHolder>(Companion) {
    /**
     * Resolved lazily from Koin on first access, which happens only when a fuel item is bound.
     */
    private val transactionsConfig: TransactionsConfig by inject(TransactionsConfig::class.java)

    /**
     * Read at bind time, so rows that were already bound keep the code that was set when they were
     * bound.
     */
    var currencyCode: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineItemViewHolder {
        val binding = ListitemLineItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LineItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LineItemViewHolder, position: Int) {
        // The position is passed on so the plain-product layout can compare this item with its
        // neighbours in currentList.
        holder.bind(getItem(position), position)
    }

    private fun isFuelItem(lineItem: LineItem): Boolean = lineItem.isFuelItem

    private fun isCarWashItem(lineItem: LineItem): Boolean = (lineItem.carWashDetail != null)

    inner class LineItemViewHolder(val binding: ListitemLineItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(lineItem: LineItem, position: Int) {
            // Bind data to views
            when {
                // An item that has a carWashDetail and is also flagged as fuel takes this branch,
                // because this case is tested first.
                isCarWashItem(lineItem) -> {
                    binding.isShowGroupHeader = true
                    binding.divider.show()
                    binding.title.text = getLocalizedString(R.string.p66_custom_receipt_carwash_title)
                    binding.tvTitle1.text = lineItem.itemDescription
                    binding.tvTitle1Value.text = formatPrice(lineItem.total, currencyCode)
                    binding.tvTitle2.text =
                        getLocalizedString(R.string.p66_custom_transaction_details_label_carwash_code)
                    if (!lineItem.carWashDetail?.carWashCode.isNullOrBlank()) {
                        binding.container2.show()
                        binding.tvTitle2Value.text = lineItem.carWashDetail?.carWashCode ?: ""
                    } else {
                        binding.container2.hide()
                    }
                    binding.tvTitle3.text =
                        getLocalizedString(R.string.p66_custom_transaction_details_label_expiration_date)

                    // The expiration row needs a non-blank date, and carWashExpires must not be
                    // false. A null carWashExpires counts as expiring, so a non-blank date with a
                    // null flag still shows the row.
                    if (lineItem.carWashDetail?.carWashCodeExpirationDate.isNullOrBlank()) {
                        binding.container3.hide()
                    } else {
                        if (lineItem.carWashDetail?.carWashExpires != false) {
                            binding.container3.show()
                            binding.tvTitle3Value.text = lineItem.carWashDetail?.carWashCodeExpirationDate ?: ""
                        } else {
                            binding.container3.hide()
                        }
                    }
                    // Car wash uses only three rows, so the fourth row is hidden to clear any
                    // discount left by a recycled fuel view.
                    binding.container4.hide()
                }

                isFuelItem(lineItem) -> {
                    binding.divider.show()
                    // When prices are shown, the rows are total, unit price, volume and an
                    // optional per-gallon discount. Otherwise only the description and the
                    // quantity appear.
                    if (transactionsConfig.showFuelPrices) {
                        binding.isShowGroupHeader = true
                        binding.container2.show()
                        binding.container3.show()
                        binding.title.text = getLocalizedString(R.string.p66_custom_transaction_details_label_fuel)
                        binding.tvTitle1.text = lineItem.itemDescription
                        binding.tvTitle1Value.text = formatPrice(lineItem.total, currencyCode)
                        binding.tvTitle2.text =
                            getLocalizedString(R.string.p66_custom_transaction_details_label_fuel_price)
                        binding.tvTitle2Value.text = formatPriceWithSuperScript(lineItem.unitPrice, currencyCode)
                        binding.tvTitle3.text = getLocalizedString(R.string.p66_custom_transaction_details_label_volume)
                        binding.tvTitle3Value.text = lineItem.quantity.toString()
                        // Container 4 is shown for a discount and hidden otherwise, so a recycled
                        // view does not keep an earlier discount.
                        if (lineItem.discountPerGallon > 0) {
                            binding.container4.show()
                            binding.tvTitle4.text = getLocalizedString(R.string.p66_custom_receipt_discount_gallon)
                            binding.tvTitle4Value.text = formatDiscountPrice(lineItem.discountPerGallon, currencyCode)
                        } else {
                            binding.container4.hide()
                        }
                    } else {
                        binding.isShowGroupHeader = true
                        binding.title.text = getLocalizedString(R.string.p66_custom_transaction_details_label_fuel)
                        binding.tvTitle1.text = lineItem.itemDescription
                        // The quantity is joined to the localized unit label with a space; for
                        // example, 10.5 shows as 10.5 followed by the label.
                        binding.tvTitle1Value.text =
                            lineItem.quantity.toString() + " " + getLocalizedString(R.string.p66_custom_fuel_unit_label)
                        binding.container2.hide()
                        binding.container3.hide()
                        binding.container4.hide()
                    }
                }

                else -> {
                    // Only the first plain product in the list shows the header, by position, so
                    // a rebound row keeps it.
                    binding.isShowGroupHeader =
                        position == currentList.indexOfFirst { !isCarWashItem(it) && !isFuelItem(it) }
                    // With the items fuel, soda, chips, indexOfFirst returns 1. Only soda at
                    // position 1 gets the header; chips at position 2 does not.
                    binding.title.text = getLocalizedString(R.string.p66_custom_product_section_header_title)
                    binding.tvTitle1.text = lineItem.itemDescription
                    binding.tvTitle1Value.text = formatPrice(lineItem.total, currencyCode)
                    binding.container2.hide()
                    binding.container3.hide()
                    binding.container4.hide()
                    // The divider is hidden when the next item is another plain product. It stays
                    // visible before a fuel or car wash item and after the last item. It is shown
                    // again otherwise, so a recycled view does not keep it hidden.
                    if ((position + 1 < itemCount) && (!isCarWashItem(currentList[position + 1]) && !isFuelItem(
                            currentList[position + 1]
                        ))
                    ) {
                        // With the items soda, chips, fuel, soda's divider is hidden because chips
                        // follows it. Chips' divider is shown because fuel follows it.
                        binding.divider.hide()
                    } else {
                        binding.divider.show()
                    }
                }
            }
            // Applies the data-bound values such as isShowGroupHeader right away, so the row is
            // laid out with this item's values and not the previous ones.
            binding.executePendingBindings()
        }
    }

    // DiffUtil for efficient RecyclerView updates
    companion object : DiffUtil.ItemCallback<LineItem>() {

        /**
         * Identity is full equality, so an item whose fields change counts as a removal plus an
         * insertion rather than an in-place change.
         */
        override fun areItemsTheSame(oldItem: LineItem, newItem: LineItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: LineItem, newItem: LineItem): Boolean {
            return oldItem == newItem
        }
    }
}
