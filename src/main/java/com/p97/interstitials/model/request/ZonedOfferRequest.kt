/*
 * Body for the zoned-offers POST. Coordinates and radius default to 0.0 and storeIds to an empty
 * mutable list. Moshi writes interstitialZones under the JSON key "intersticeZoneViewed".
 */
package com.p97.interstitials.model.request

import com.squareup.moshi.Json

data class ZonedOfferRequest(
    val latitude: Double? = 0.0,
    val longitude: Double? = 0.0,
    val radius: Double? = 0.0,
    val storeIds: MutableList<String> = mutableListOf(),
    val currentZoneId: String? = null,
    @Json(name = "intersticeZoneViewed")
    val interstitialZones: MutableList<IntersticeZone>? = null
) {
    /**
     * Gives one field per line for logging; currentZoneId is quoted, so null prints as 'null'.
     */
    override fun toString(): String {
        return "ZonedOfferRequest{\n latitude=$latitude\n longitude=$longitude\n radius=$radius" +
            "\n storeIds=$storeIds\n currentZoneId='$currentZoneId'\n interstitialZones=" +
            "$interstitialZones}"
    }

    /**
     * One viewed zone with the offer ids shown in it.
     */
    data class IntersticeZone(
        val zoneId: String? = null,
        val offerIds: List<String>? = null
    ) {
        /**
         * Ends with a newline so list entries print on separate lines.
         */
        override fun toString(): String {
            return "InterstitialZones{\n zoneId='$zoneId'\n offerIds=$offerIds}\n"
        }
    }
}
