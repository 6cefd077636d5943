/*
 * Shows station services as rows of icon-and-title slots, where each adapter position is one inner
 * list of the StationServiceGroup. Each row is bound into the six fixed text and image slot pairs
 * of item_station_services. The update method swaps in a whole new group and redraws every row.
 * The bind method first sets slot visibility, then clears unused slots, and only then fills the
 * used ones, so a recycled holder keeps nothing from its earlier row. A row must hold no more than
 * six items, because each item index is looked up directly in the six-entry slot lists.
 */
package com.p97.ui.stations.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

class StationServicesAdapter(private var items: StationServiceGroup) :
    RecyclerView.Adapter<StationServicesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_station_services, parent, false)
    )

    /**
     * One position is one inner list, so this counts rows, not services: services [[a,b,c],[d]]
     * gives 2.
     */
    override fun getItemCount() = items.services.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items.services[position])
    }

    /**
     * Swaps the whole group and redraws every row, because notifyDataSetChanged carries no finer
     * change information; like other adapter notifications it belongs on the main thread.
     */
    fun update(group: StationServiceGroup) {
        items = group
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: List<StationServiceItem>) {
            // arraySize matches the six slot ids looked up below.
            val arraySize = 6
            val textViews = listOf(
                itemView.findViewById<TextView>(R.id.tv1),
                itemView.findViewById<TextView>(R.id.tv2),
                itemView.findViewById<TextView>(R.id.tv3),
                itemView.findViewById<TextView>(R.id.tv4),
                itemView.findViewById<TextView>(R.id.tv5),
                itemView.findViewById<TextView>(R.id.tv6)
            )
            val imageViews = listOf(
                itemView.findViewById<ImageView>(R.id.iv1),
                itemView.findViewById<ImageView>(R.id.iv2),
                itemView.findViewById<ImageView>(R.id.iv3),
                itemView.findViewById<ImageView>(R.id.iv4),
                itemView.findViewById<ImageView>(R.id.iv5),
                itemView.findViewById<ImageView>(R.id.iv6)
            )
            // With fewer than four services only the first row of three slots is shown
            if (item.size < 4) {
                // Slots 4 to 6 are hidden for a short row and shown again for a longer one, so a
                // recycled holder always matches its row.
                for (i in 3 until arraySize) {
                    textViews[i].visibility = View.GONE
                    imageViews[i].visibility = View.GONE
                }
            } else {
                for (i in 3 until arraySize) {
                    textViews[i].visibility = View.VISIBLE
                    imageViews[i].visibility = View.VISIBLE
                }
            }
            // Slots past item.size are cleared, so a recycled holder shows no stale entries.
            for (i in item.size until arraySize) {
                textViews[i].text = ""
                imageViews[i].setImageDrawable(null)
            }
            // Example: a row of two items fills slots 1 and 2, leaves slot 3 cleared but visible,
            // and hides slots 4 to 6; a row of five fills slots 1 to 5, clears slot 6 and shows
            // all six.
            repeat(item.size) {
                textViews[it].text = item[it].title
                // The drawable value is a resource id, resolved against the item view's resources
                // with no theme.
                imageViews[it].setImageDrawable(
                    ResourcesCompat.getDrawable(
                        itemView.resources,
                        item[it].drawable,
                        null
                    )
                )
            }
        }
    }

    data class StationServiceItem(val title: String, @DrawableRes val drawable: Int)
    /**
     * The outer list holds the rows, and each inner list holds the services of one row.
     */
    data class StationServiceGroup(val services: List<List<StationServiceItem>>)
}
