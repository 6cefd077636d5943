/*
 * Pairs a funding provider name with its payment source payload and an encryption block.
 */
package com.p97.loyalty.data.network.request

data class PaymentCardPaymentData(
    val fundingProviderName: String,
    val fundingPayload: PaymentCardFundingPayload,
    val fundingEncryptionBlock: String = ""
)
