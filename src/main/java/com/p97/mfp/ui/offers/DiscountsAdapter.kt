package com.p97.mfp.ui.offers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.p97.mfp.databinding.ListitemCouponBinding
import com.p97.mfp.databinding.ListitemDiscountBinding
import com.p97.offers.data.response.Offer

/**
 * The offers tab's list: coupons in their card with call-to-action buttons, every other offer as a
 * discount card. A tap on a card opens the offer, a tap on its action runs the call to action.
 */
class DiscountsAdapter(private val listener: ItemClickListener<Offer>) :
    ListAdapter<Offer, DiscountsAdapter.OfferViewHolder>(DIFF) {

    interface ItemClickListener<T> {
        fun onOfferClicked(item: T)
        fun onCouponClickListener(item: T)
    }

    class OfferViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int): Int =
        if (getItem(position).offerDisplayType == Offer.OfferDisplayType.coupon) TYPE_COUPON else TYPE_DISCOUNT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return OfferViewHolder(
            if (viewType == TYPE_COUPON) ListitemCouponBinding.inflate(inflater, parent, false)
            else ListitemDiscountBinding.inflate(inflater, parent, false)
        )
    }

    override fun onBindViewHolder(holder: OfferViewHolder, position: Int) {
        val offer = getItem(position)
        when (val binding = holder.binding) {
            is ListitemCouponBinding -> {
                binding.offer = offer
                binding.buttonCta1.setOnClickListener { listener.onCouponClickListener(offer) }
                binding.buttonCta2.setOnClickListener { listener.onCouponClickListener(offer) }
            }
            is ListitemDiscountBinding -> {
                binding.offer = offer
                binding.imageviewApplyCoupon.setOnClickListener { listener.onCouponClickListener(offer) }
            }
        }
        holder.binding.root.setOnClickListener { listener.onOfferClicked(offer) }
        holder.binding.executePendingBindings()
    }

    companion object {
        private const val TYPE_DISCOUNT = 0
        private const val TYPE_COUPON = 1

        private val DIFF = object : DiffUtil.ItemCallback<Offer>() {
            override fun areItemsTheSame(oldItem: Offer, newItem: Offer) = oldItem.offerId == newItem.offerId
            override fun areContentsTheSame(oldItem: Offer, newItem: Offer) = oldItem == newItem
        }
    }
}
