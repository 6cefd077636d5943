/*
 * Pairs an Int user payment source id with a funding provider name.
 */
package com.p97.wallets.data.request

data class WalletPreferencesRequest(
    val userPaymentSourceId: Int,
    val fundingProviderName: String
)
