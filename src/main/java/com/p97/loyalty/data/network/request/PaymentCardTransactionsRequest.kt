/*
 * Requests a loyalty program's card transactions, with the card and date range carried in
 * securityData.
 */
package com.p97.loyalty.data.network.request

data class PaymentCardTransactionsRequest(
    val loyaltyProgramId: String,
    val securityData: PaymentCardTransactionsSecurityData
)
