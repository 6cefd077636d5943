/*
 * Holds one loyalty program's reward figures: redeemed rewards, burned and earned totals, and the
 * final balance and limit, along with the program and loyalty identifiers.
 */
package com.p97.transactions.data.response

/**
 * Every property has a default, so a summary can be built from any subset of values; numeric
 * totals fall back to 0.0 and all other fields to null.
 */
data class LoyaltyProgramSummary (
    val  RedeemedRewards : List<com.p97.transactions.data.response.RedeemedReward>? = null,
    val  associatedLoyaltyId  : String? = null,
    val  burnedRewardSummary  : Double = 0.0,
    val  earnedRewardSummary  : Double = 0.0,
    val  finalRewardsBalance  : Double = 0.0,
    val  finalRewardsLimit  : Double = 0.0,
    val  loyaltyInstrument  : String? = null,
    val  p97programId  : String? = null,
    val  programId  : String? = null,
    val  programName  : String? = null,
    val  unit  : String? = null,
)
