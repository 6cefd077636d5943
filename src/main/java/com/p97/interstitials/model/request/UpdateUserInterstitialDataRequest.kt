/*
 * Body for the user interstitial POST; only the zone id is required.
 */
package com.p97.interstitials.model.request

data class UpdateUserInterstitialDataRequest(
    val interstitialZoneId: String,
    val userId: String? = null,
    val deviceId: String? = null,
    val userAction: String? = null,
    val clickedUrl: String? = null,
    val ctaClicked: String? = null,
)
