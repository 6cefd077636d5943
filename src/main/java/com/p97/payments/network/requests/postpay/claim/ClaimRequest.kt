/*
 * Holds a store identifier and a pump number together as one immutable value.
 */
package com.p97.payments.network.requests.postpay.claim

data class ClaimRequest(
    val storeId: String,
    val pump: Int
)
