/*
 * Carries a post-pay result as a status string and a transaction id.
 */
package com.p97.payments.network.responses.postpay.pay

data class PostPayResponse(
    val status: String,
    val transaction_id: String,
)
