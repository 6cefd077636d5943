/*
 * Moshi-serialized wallet funding: a payload plus its provider name, both required.
 */
package com.p97.payments.network.requests

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WalletRequest(
    val fundingPayload: FundingPayload,
    val fundingProviderName: String
)
