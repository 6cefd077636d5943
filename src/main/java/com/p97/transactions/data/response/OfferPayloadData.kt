/*
 * Holds one offer's identifiers, title, amount and discount; unset numbers read 0.0, while
 * offerApplied may stay null.
 */
package com.p97.transactions.data.response

data class OfferPayloadData(
    val  priceAdjustmentId  : String? = null,
    val  programId  : String? = null,
    val  offerId  : String? = null,
    val  offerTitle  : String? = null,
    val  offerAmount  : Double = 0.0,
    val  offerDiscount  : Double = 0.0,
    val  offerApplied  : Boolean? = null,
)
