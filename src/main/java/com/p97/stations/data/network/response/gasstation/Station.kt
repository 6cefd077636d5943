/*
 * Models a station from the station details response, with Parcelable code generated by the
 * Parcelize plugin. An extension turns its service names into display strings, keeping a name
 * unchanged when no translation for it is found.
 */
package com.p97.stations.data.network.response.gasstation

import android.os.Parcelable
import com.p97.i18n.utils.getLocalizedString
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes the primary constructor properties, so var fields changed after construction,
 * such as isFavorite or filterProduct, keep their current values when the station is parceled.
 */
@Parcelize
data class Station(val fuelService: FuelService,
                   val hoursOfOperation: OperationTime? = null,
                   val storeId: String,
                   val storeName: String? = null,
                   val phone: String? = null,
                   val geoLocation: GeoLocation,
                   val tenantId: String? = null,
                   val numberOfPumps: Int = 0,
                   val fuelBrand: String? = null,
                   var services: List<String>? = null,
                   val unavailablePumps: List<Int>? = null,
                   val address: Address? = null,
                   val mobilePaymentStatus: MobilePaymentStatus,
                   @Json(name = "sitePasscodeEnforced")
                   val isSitePasscodeEnforced: Boolean = false,
                   val isFullService: Boolean = false,
                   val stationImageUrl: String? = null,
                   var isFavorite: Boolean = false,
                   val carWashService: CarWashService? = null,
                   var geofenceDistanceMeters: Int = 0,
                   var hardGeofenceEnforced: Boolean = false,
                   var filterProduct: FuelProduct?,
                   var updatedOn: String? = null,
                   var isOnline: Boolean = false,
                   @Json(name = "customProperties")
                   val customProperties: List<CustomProperties?>,
                   var partnerStoreInfo: PartnerStoreInfo?,
                   val loyaltyService: LoyaltyServiceInfo? = null) : Parcelable

/**
 * Builds a new list and leaves services unchanged; a null services list gives an empty result.
 */
fun Station.localizedServices(): List<String> {
    // Copying the var property into a local value gives a stable reference for the null-safe loop
    // below.
    val services = this.services
    return mutableListOf<String>().apply {
        services?.forEach {
            // Entries that already carry the prefix are added as they are, without a lookup.
            if (it.startsWith("pzv5_services_")) {
                add(it)
            } else {
                // For example, "Car Wash" becomes the key pzv5_services_car_wash.
                val serviceId = "pzv5_services_$it".replace(' ', '_').lowercase()
                val translated = getLocalizedString(serviceId)
                // When the lookup returns the key itself, ignoring case, the original name is
                // added instead of the raw key.
                if (serviceId.equals(translated, true))
                    add(it)
                else
                    add(translated)
            }
        }
    }
}
