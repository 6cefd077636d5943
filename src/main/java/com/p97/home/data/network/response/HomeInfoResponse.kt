/*
 * Groups an optional user profile, an optional Station, a required list of loyalty cards and
 * mutable coordinates that can be set after construction.
 */
package com.p97.home.data.network.response

import com.p97.stations.data.network.response.gasstation.Station

/**
 * loyaltyCards has no default, so every construction must pass a list, which may be empty.
 */
data class HomeInfoResponse(
    val userProfile: UserProfile? = null,
    val stationDetails: Station? = null,
    val loyaltyCards: List<LoyaltyCard>,
    var latitude: Double? = null,
    var longitude: Double? = null
) {
    /**
     * Every field except isActive may be null. isActive defaults to false, and both it and
     * mainDisplayText can be changed in place.
     */
    data class LoyaltyCard(
        val loyaltyCardId: String? = null,
        var mainDisplayText: String? = null,
        val secondaryDisplayText: String? = null,
        var isActive: Boolean = false,
        val loyaltyProgramId: String? = null,
        val barCode: String? = null,
        val loyaltyProgramName: String? = null,
        val loyaltyProgramType: String? = null
    )

    /**
     * Every field defaults to null, and only firstName can be reassigned.
     */
    data class UserProfile(
        val emailAddress: String? = null,
        var firstName: String? = null,
        val lastName: String? = null,
        val userId: String? = null,
        val barCodeImageUrl: String? = null,
        val barcodeNumbers: String? = null
    )
}
