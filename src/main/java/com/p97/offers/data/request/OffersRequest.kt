/*
 * Describes an offers search by position and radius, plus store, zone and viewed-interstitial data
 * set after construction; the Moshi @Json name gives interstitialZones its serialized key.
 */
package com.p97.offers.data.request

import com.squareup.moshi.Json

data class OffersRequest(
    val latitude: Double,
    val longitude: Double,
    val radius: Int,
    val storeId: String? = null
) {
    var storeIds: MutableList<String> = mutableListOf()
    var currentZoneId:String? = null
    @Json(name = "intersticeZoneViewed") var interstitialZones:List<IntersticeZone>?=null

    init {
        // A given storeId seeds storeIds, so OffersRequest(1.0, 2.0, 5, "A") starts with storeIds
        // = [A]; without one the list starts empty.
        storeId?.let { storeIds.add(it) }
    }

    override fun toString(): String {
        return "OffersRequest{\n" +
                " latitude=$latitude\n" +
                " longitude=$longitude\n" +
                " radius=$radius\n" +
                " storeIds=$storeIds\n" +
                " currentZoneId='$currentZoneId'\n" +
                " interstitialZones=$interstitialZones" +
                "}"
    }

    data class IntersticeZone(
        val zoneId:String? = null,
        val offerIds :List<String>? = null
    ){
        override fun toString(): String {
            return "InterstitialZones{\n" +
                    " zoneId='$zoneId'\n" +
                    " offerIds=$offerIds" +
                    "}\n"
        }
    }
}
