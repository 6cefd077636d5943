/*
 * Holds a mutable loyalty profile whose numeric fields default to zero rather than null.
 */
package com.p97.loyalty.data.network.response

data class PaytronixLoyaltyProfileResponse (
    var loyaltyCardId: String? = null,
    var supportBalance: Boolean = false,
    var balance: Long = 0,
    var lifetimeSavings: Double = 0.0,
    var balanceDiscountAmount: Double = 0.0,
    var userName: String? = null,
)
