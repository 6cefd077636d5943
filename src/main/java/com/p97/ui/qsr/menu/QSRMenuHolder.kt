/*
 * Inflates and binds one menu row: it shows the menu name and reports taps on the row container
 * along with the menu key.
 */
package com.p97.ui.qsr.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.p97.qsr.network.response.AvailableMenu
import com.p97.ui.qsr.databinding.ListitemQsrMenuBinding

class QSRMenuHolder(val binding: ListitemQsrMenuBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(menu: AvailableMenu, itemClickListner: ItemClickListener?) {
        with(binding) {
            textviewTitle.text = menu.name
            container.setOnClickListener {
                // The listener receives the menu key and the container view; with a null listener
                // the tap does nothing.
                itemClickListner?.onItemClick(menu.key, container)
            }
            ViewCompat.setTransitionName(container, menu.key)
        }
    }

    companion object {
        fun generate(parent: ViewGroup): QSRMenuHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding =
                ListitemQsrMenuBinding.inflate(layoutInflater, parent, false)
            return QSRMenuHolder(binding)
        }
    }
}
