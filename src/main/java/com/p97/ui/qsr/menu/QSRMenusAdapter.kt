/*
 * Holds the list of available menus and binds each one to a QSRMenuHolder, passing the shared
 * click listener.
 */
package com.p97.ui.qsr.menu

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.p97.qsr.network.response.AvailableMenu

class QSRMenusAdapter : RecyclerView.Adapter<QSRMenuHolder>() {

    private var menus: List<AvailableMenu> = emptyList()
    var itemClickListener: ItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QSRMenuHolder {
        return QSRMenuHolder.generate(parent)
    }

    override fun getItemCount(): Int {
        return menus.size
    }

    override fun onBindViewHolder(holder: QSRMenuHolder, position: Int) {
        holder.bind(menus[position], itemClickListener)
    }

    fun update(menus: List<AvailableMenu>?) {
        // A null list is stored as empty, so the count becomes zero; every row is then rebound,
        // because no diff is computed.
        this.menus = if (menus == null) emptyList() else menus
        notifyDataSetChanged()
    }
}
