/*
 * Holds a preference flag with an optional provider name and source id.
 */
package com.p97.wallets.data.response

data class WalletPreferencesResponse(
    val isPreferenceSet: Boolean,
    val fundingProviderName: String?,
    val userPaymentSourceId: Int?,
)
