package com.p97.transactions.data.response

/**
 * Plain holder for a loyalty program's ids, unit and reward totals, with the totals defaulting to
 * zero.
 */
class LoyaltyProgram(
    val associatedLoyaltyId: String? = null,
    val programId: String? = null,
    val unit: String? = null,
    val earnedRewardSummary: Double = 0.0,
    val burnedRewardSummary: Double = 0.0,
    val finalRewardsBalance: Double = 0.0,
    val finalRewardsLimit: Double = 0.0
)
