/*
 * Requests a change to a loyalty program balance by amount, with security data and wallet payment
 * details.
 */
package com.p97.loyalty.data.network.request

data class PaymentCardUpdateBalanceRequest(
    val loyaltyProgramId: String,
    val amount: Double,
    val securityData: PaymentCardUpdateBalanceSecurityData,
    val walletRequest: PaymentCardPaymentData
)
