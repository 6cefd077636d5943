/*
 * Lists phone number choices in a RecyclerView and reports taps to the supplied listener. The
 * companion doubles as the DiffUtil callback passed to ListAdapter, so submitted lists are diffed
 * on a background thread. Each row is filled through data binding with its item and a click
 * handler.
 */
package com.p97.walletui.synchrony.add

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.p97.wallets.data.response.PhoneSelection
import com.p97.walletui.databinding.ListitemSynchronyPhoneNumberBinding

class SynchronyPhoneNumberAdapter(private val phoneListener: PhoneClickListener) :
    ListAdapter<PhoneSelection, SynchronyPhoneNumberAdapter.PhoneNumberViewHolder>(Companion) {

    interface PhoneClickListener {
        fun onPhoneClick(phoneNumber: PhoneSelection)
    }

    class PhoneNumberViewHolder(val binding: ListitemSynchronyPhoneNumberBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object : DiffUtil.ItemCallback<PhoneSelection>() {
        override fun areItemsTheSame(
            oldItem: PhoneSelection,
            newItem: PhoneSelection
        ): Boolean {
            // Identity, not equality: a rebuilt list holding new objects with the same data is
            // treated as all-new rows.
            return oldItem === newItem
        }

        override fun areContentsTheSame(
            oldItem: PhoneSelection,
            newItem: PhoneSelection
        ): Boolean {
            return oldItem.contact == newItem.contact
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhoneNumberViewHolder {
        return PhoneNumberViewHolder(
            ListitemSynchronyPhoneNumberBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: PhoneNumberViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.phoneNumber = item
        // The listener captures the item bound here, so a recycled row reports whichever item it
        // was last bound to.
        holder.binding.root.setOnClickListener { phoneListener.onPhoneClick(item) }
        holder.binding.executePendingBindings()
    }
}
