/*
 * Holds a loyalty profile as plain data; every field is nullable or defaulted, so a partial
 * response still builds.
 */
package com.p97.loyalty.data.network.response

data class LoyaltyProfileResponse(
    val cardNumber: String? = null,
    val loyaltyCardId: String? = null,
    val cpgDiscountAmount: Double? = null,
    val supportBalance: Boolean = false,
    val isSupportBalance: Boolean = false,
    val balance: Double? = null,
    val lifetimeSavings: Double? = null,
    val balanceDiscountAmount: Int? = null,
)
