package com.p97.interstitials.model.response

import com.p97.interstitials.model.request.ZonedOfferRequest

/**
 * Zoned offers near a location. Interstitials to display are the offers' zone contents, matched
 * to a zone by zoneInfoId.
 */
data class ZonedOfferResponse(
    val offers: List<Offer>? = null,
    val intersticeZones: List<ZonedOfferRequest.IntersticeZone>? = null
) {

    data class Offer(
        val interstitialZoneContents: List<InterstitialZoneContent> = emptyList()
    )

    data class InterstitialZoneContent(
        val id: String,
        val zoneInfoId: String? = null,
        val cardDisplayType: String? = null,
        val imageUrl: String? = null,
        val headline: String? = null,
        val description: String? = null,
        val linkType: String? = null,
        val linkType2: String? = null,
        val ctaText: String? = null,
        val ctaText2: String? = null,
        val url: String? = null,
        val url2: String? = null
    )
}
