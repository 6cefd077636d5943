/*
 * Card holder record serialized to JSON by a generated Moshi adapter; every field is nullable and
 * defaults to null.
 */
package com.p97.loyalty.businessobjects

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KrsCardHolderInfo(val lastName: String? = null,
                             var cardNumber: String? = null,
                             val pinCode: String? = null) {
    internal constructor(cardNumber: String?) : this(null, cardNumber, null)
}
