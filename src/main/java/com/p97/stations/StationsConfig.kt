/*
 * Holds a Google Maps API key together with default filter labels and flags that switch station
 * features such as fuel prices, grades and brand filters. Array fields would otherwise compare by
 * reference, so equals and hashCode are written by hand, letting two configs with equal array
 * contents match.
 */
package com.p97.stations

import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import org.koin.core.component.KoinComponent

data class StationsConfig(
    val googleMapApiKey: String,
    val DEFAULT_FILTER: Array<String>? = arrayOf(
        "Mobile Payment",
        "Truck Stop"
    ),
    val nearestLocationBias: Boolean? = false,

    val filtersFuelBrands: Array<String> = emptyArray(),

    val isFiltersLoadingFromServerSupported: Boolean = false,


    val isFeatureEnableCallButton: Boolean = true,

    val isFeatureHoursOfOperationEnabled: Boolean = false,


    val isFuelGradesEnabled: Boolean = false,
    val isFuelPricesEnabled: Boolean = true,
    val isExpandedFuelsEnabled: Boolean = true,
    val isFuelBrandFiltersCheckedByDefault: Boolean = true,

    val isGasFuelSupported: Boolean = true,
    val gasFuelCustomFilter: Array<FuelProduct.ProductKey>? = null,
    val isRenewableDieselSupported: Boolean = false,
    val isP66GeofenceFlow: Boolean = false,
) : KoinComponent{

    // Equality and hash only take the API key, the default filter contents and the location bias into account
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StationsConfig) return false

        if (googleMapApiKey != other.googleMapApiKey) return false
        // Two null filters match and a single null filter fails; otherwise the arrays are compared
        // element by element in order, so separately built arrays holding "Mobile Payment" and
        // "Truck Stop" count as equal.
        if (DEFAULT_FILTER != null) {
            if (other.DEFAULT_FILTER == null) return false
            if (!DEFAULT_FILTER.contentEquals(other.DEFAULT_FILTER)) return false
        } else if (other.DEFAULT_FILTER != null) return false
        if (nearestLocationBias != other.nearestLocationBias) return false

        return true
    }

    override fun hashCode(): Int {
        var result = googleMapApiKey.hashCode()
        // Null fields add 0, which keeps hashes consistent with equals.
        result = 31 * result + (DEFAULT_FILTER?.contentHashCode() ?: 0)
        result = 31 * result + (nearestLocationBias?.hashCode() ?: 0)
        return result
    }
}
