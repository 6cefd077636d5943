/*
 * Holds a single non-null card number as the security data of a request.
 */
package com.p97.loyalty.data.network.request

data class PaymentCardUpdateBalanceSecurityData(
    val cardNumber: String
)
