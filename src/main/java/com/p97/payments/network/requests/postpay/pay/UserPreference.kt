/*
 * Records the receipt preference as a string plus a flag for email receipts.
 */
package com.p97.payments.network.requests.postpay.pay

data class UserPreference(
    val receiptPreference: String,
    val emailReceiptPreference: Boolean
)
