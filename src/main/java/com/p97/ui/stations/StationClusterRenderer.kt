/*
 * Draws each station cluster item as a custom marker. A layout is inflated per item, filled with
 * the brand logo, fuel price and mobile payment indicator, and turned into a bitmap. That bitmap
 * becomes the background of an IconGenerator, which makes the final icon. Selected items use their
 * own generator, their own layout and the highest z-index. The constructor turns animation off, so
 * markers appear without transitions.
 */
package com.p97.ui.stations

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator
import com.p97.ui.base.bindingadapter.setBrandImage
import com.p97.ui.stations.utils.getBitmapFromView

class StationClusterRenderer(
    val context: Context,
    map: GoogleMap,
    clusterManager: ClusterManager<StationClusterItem>
) : DefaultClusterRenderer<StationClusterItem>(context, map, clusterManager) {

    private val iconGenerator: IconGenerator = IconGenerator(context)
    /**
     * This is kept apart from iconGenerator so each state has its own generator. Every render
     * replaces the background set in init with a freshly drawn marker before makeIcon runs.
     */
    private val selectedIconGenerator: IconGenerator = IconGenerator(context)

    init {
        selectedIconGenerator.setBackground(
            ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.ic_map_pin_selected,
                null
            )
        )
        setAnimation(false)
    }

    override fun onBeforeClusterItemRendered(
        item: StationClusterItem,
        markerOptions: MarkerOptions
    ) {
        // Letting the default renderer fill the options first means the icon and title set below
        // override its values.
        super.onBeforeClusterItemRendered(item, markerOptions)
        val icon: Bitmap
        if (item.isSelected()) {
            selectedIconGenerator.setBackground(
                generateMarkerIcon(
                    R.layout.map_selected_marker_layout,
                    item
                )
            )
            icon = selectedIconGenerator.makeIcon()
        } else {
            iconGenerator.setBackground(generateMarkerIcon(R.layout.map_marker_layout, item))
            icon = iconGenerator.makeIcon()
        }
        // The title comes from getTitle, which is the station's store name.
        markerOptions
            .icon(BitmapDescriptorFactory.fromBitmap(icon))
            .title(item.title)

        if (item.isSelected()) {
            // Float.MAX_VALUE keeps the selected marker drawn above every other marker, including
            // overlapping ones.
            markerOptions.zIndex(Float.MAX_VALUE)
        }
    }

    private fun generateMarkerIcon(@LayoutRes resource: Int, item: StationClusterItem?): Drawable {
        // The item may be null. A null item gives no price, so the price text is hidden, and the
        // payment indicator is set to GONE.
        val fuelPrice = item?.getFuelPrice()
        val markerView: View = LayoutInflater.from(context).inflate(resource, null)
        val logoImage: ImageView = markerView.findViewById(R.id.logo_image)
        setBrandImage(logoImage, item?.station)
        val arrowDown: ImageView = markerView.findViewById(R.id.dot_image)
        val priceText: TextView = markerView.findViewById(R.id.fuel_price_text)
        // The payment indicator id is looked up by name at runtime. A layout may lack that view,
        // so the result is nullable and is only toggled when found.
        val mobilePaymentAvailable =
            markerView.findViewById<ImageView?>(
                context.resources.getIdentifier(
                    "is_mobile_payment_available",
                    "id",
                    context.packageName
                )
            )
        mobilePaymentAvailable?.let {
            if (item?.isMobilePaymentAvailable() == true) {
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }
        // A missing price, whether hidden or unavailable, removes the price text with GONE rather
        // than leaving an empty label.
        fuelPrice?.run {
            priceText.visibility = View.VISIBLE
            priceText.text = fuelPrice
        } ?: kotlin.run { priceText.visibility = View.GONE }

        // The inflated view is rendered to a bitmap and wrapped as a drawable so an IconGenerator
        // can use it as background.
        return BitmapDrawable(context.resources, markerView.getBitmapFromView())
    }

}
