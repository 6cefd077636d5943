/*
 * Wraps a Station as a map cluster item. The renderer reads its position, title, selection and
 * favorite flags, mobile payment status and an optional formatted fuel price to draw each marker.
 */
package com.p97.ui.stations

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import com.p97.common.utils.formatPriceWithSuperScript
import com.p97.stations.data.network.response.gasstation.Station

class StationClusterItem(
    val station: Station,
    private val selected: Boolean,
    private val showFuelPrices: Boolean = true
) : ClusterItem {

    fun getId(): String {
        return station.storeId
    }

    fun isSelected(): Boolean {
        return selected
    }

    fun isFavorite(): Boolean {
        return station.isFavorite
    }

    fun getFuelPrice(): String? {
        if (showFuelPrices) {
            // Returns null when prices are hidden or when the filter product or its credit price
            // is missing. Otherwise the credit price is formatted as a float with the product's
            // currency code.
            station.filterProduct?.creditPrice?.toFloat()?.run {
                return formatPriceWithSuperScript(this, station.filterProduct?.currencyCode)
            }
        }
        return null
    }

    override fun getPosition(): LatLng =
        LatLng(station.geoLocation.latitude, station.geoLocation.longitude)

    override fun getTitle(): String? = station.storeName

    override fun getZIndex(): Float? = null

    fun isMobilePaymentAvailable(): Boolean {
        return station.mobilePaymentStatus?.isMobilePaymentAvailable() == true
    }

    /**
     * The snippet carries the station's tenant id, not display text.
     */
    override fun getSnippet(): String? {
        return station.tenantId
    }
}
