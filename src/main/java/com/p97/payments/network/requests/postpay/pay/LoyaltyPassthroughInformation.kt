/*
 * Wraps a list of LoyaltyInfo entries, and the list itself cannot be null.
 */
package com.p97.payments.network.requests.postpay.pay

data class LoyaltyPassthroughInformation(val loyaltyInfo: List<LoyaltyInfo>)
