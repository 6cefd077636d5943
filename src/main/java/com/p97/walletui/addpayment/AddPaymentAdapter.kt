/*
 * Shows the supported funding options as a list whose rows report taps together with their
 * container view. Every row can be switched between enabled and disabled, and a tap while disabled
 * does nothing.
 */
package com.p97.walletui.addpayment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.p97.wallets.data.response.SupportedFunding
import com.p97.walletui.databinding.ItemSupportedFundingBinding

class AddPaymentAdapter(
    var items: List<SupportedFunding>,
    var onItemClick: ((SupportedFunding, View) -> Unit)? = null
) : RecyclerView.Adapter<AddPaymentAdapter.ViewHolder>() {

    private var enabled = true

    /**
     * Rebinds all rows so each container picks up the new state.
     */
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemSupportedFundingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], enabled)
    }


    inner class ViewHolder(val binding: ItemSupportedFundingBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Only the container, not itemView, is disabled, so the listener checks the enabled
            // state itself.
            itemView.setOnClickListener {
                // NO_POSITION is returned while the row is being removed or adapter changes are
                // not yet laid out, and such clicks are dropped.
                val position = adapterPosition
                if (!enabled || position == RecyclerView.NO_POSITION) return@setOnClickListener
                onItemClick?.invoke(items[position], binding.container)
            }
        }

        fun bind(item: SupportedFunding, enabled: Boolean) {
            binding.funding = item
            // The container is named after the provider, so the view passed to onItemClick carries
            // a transition name.
            ViewCompat.setTransitionName(binding.container, item.fundingProviderName)
            // Applies the bindings now rather than on the next frame, so a recycled row does not
            // briefly show its old item.
            binding.executePendingBindings()
            binding.container.isEnabled = enabled
        }
    }
}
