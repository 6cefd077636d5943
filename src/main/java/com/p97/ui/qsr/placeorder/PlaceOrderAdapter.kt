/*
 * Shows checkout products in a RecyclerView list, one row per Product, and binds each row to that
 * product's first option. A tap on a row goes to onItemClick. The plus and minus buttons go to
 * productClickListener, and then that row is rebound. Lists submitted to the ListAdapter are
 * diffed by the first option's standard id and its quantity.
 */
package com.p97.ui.qsr.placeorder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.p97.qsr.network.response.Product
import com.p97.ui.qsr.databinding.ListitemCheckoutBinding

class PlaceOrderAdapter(
    var onItemClick: ((Product, View) -> Unit)? = null
) : ListAdapter<Product, PlaceOrderAdapter.ViewHolder>(diffCallback) {

    inner class ViewHolder(val binding: ListitemCheckoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // adapterPosition is read when the row is tapped rather than captured at bind, because
            // rows shift after inserts or removals. NO_POSITION means the holder is being removed
            // or is not laid out yet, so the tap is dropped.
            itemView.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) onItemClick?.invoke(getItem(position), itemView)
            }
        }

        fun bind(
            product: Product,
            productClickListener: ProductClickListener?,
            changeListener: () -> Unit
        ) {
            binding.product = product
            // Every product must have at least one option, because options[0] on an empty list
            // throws.
            binding.option = product.options[0]

            binding.textviewPlus.setOnClickListener {
                productClickListener?.onProductAddClick(product)
                // This runs after the listener, so the rebind it requests shows the product as the
                // listener left it.
                changeListener()
            }

            binding.textviewMinus.setOnClickListener {
                productClickListener?.onProductRemoveClick(product)
                changeListener()
            }

            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListitemCheckoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The listener is read once per bind. A listener set later reaches an already bound row
        // only after that row is rebound.
        val productClickListener = this@PlaceOrderAdapter.productClickListener
        holder.bind(
            product = getItem(position),
            productClickListener = productClickListener,
            changeListener = {
                val current = holder.adapterPosition
                if (current != RecyclerView.NO_POSITION) notifyItemChanged(current)
            }
        )
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Product>() {
            override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean {
                return oldItem.options[0].p97standardId == newItem.options[0].p97standardId
            }

            // Only quantity is compared. A product whose other fields change while its quantity
            // stays the same keeps its old row contents.
            override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean {
                return oldItem.options[0].quantity == newItem.options[0].quantity
            }
        }
    }

    interface ProductClickListener {
        fun onProductAddClick(item: Product)

        fun onProductRemoveClick(item: Product)
    }

    var productClickListener: ProductClickListener? = null
}
