/*
 * Carries one club-card offer, its reward, and progress toward its requirement.
 */
package com.p97.loyalty.data.network.response.pdi

data class LoyaltyClubCard(
    val OfferDescription: String?,
    val OfferRequirement: Double?,
    val RewardAmount: Double?,
    val RewardUnitType: String?,
    val CurrentProgress: Double?
)
