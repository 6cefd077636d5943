/*
 * Holds a claim id together with a list of PostPayTransaction entries.
 */
package com.p97.payments.network.responses.postpay.claim

data class ClaimResponse(
    val claimId: String,
    val transactions: List<PostPayTransaction>
)
