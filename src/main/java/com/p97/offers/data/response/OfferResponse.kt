package com.p97.offers.data.response

/**
 * OfferResponse is a wrapper for a list of Offer
 */
data class OfferResponse(
    val offers: List<Offer>? = null
) {
    /**
     * Prints the list with its default toString, so a null list shows as "offers=null".
     */
    override fun toString(): String {
        return "OfferResponse{\n offers=$offers}"
    }
}
