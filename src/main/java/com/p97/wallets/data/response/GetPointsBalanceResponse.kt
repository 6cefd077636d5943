/*
 * Carries a loyalty card's points balance, defaulting to no card, unsupported, zero.
 */
package com.p97.wallets.data.response

data class GetPointsBalanceResponse(

    val loyaltyCardId: String? = null,

    val supportBalance : Boolean = false,

    val balance : Float = 0F
)
