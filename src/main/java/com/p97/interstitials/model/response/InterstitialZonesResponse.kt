/*
 * Response data pairing an interstitial zone's identifier with its name.
 */
package com.p97.interstitials.model.response

data class InterstitialZonesResponse(
    val zoneId: String,
    val zoneName: String
)
