/*
 * Bundles the identifiers, currency and optional payment extras of one postpay request.
 */
package com.p97.payments.network.requests.postpay.pay

import com.p97.payments.network.requests.WalletRequest

data class PostPayRequest(
    val claimId: String,
    val walletRequests: List<WalletRequest>? = null,
    val fraudContext: FraudContext = FraudContext(),
    val promptAnswerList: PromptAnswerList?,
    val currencyCode: String,
    val trxId: String
)
