/*
 * Pairs a required loyalty card id with optional, mutable security data and program id.
 */
package com.p97.loyalty.data.network.response

data class LoyaltyCardData(

        var loyaltyCardId: String,

        var securityData: SecurityData? = null,

        var loyaltyProgramId: String? = null)
