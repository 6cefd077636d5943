/*
 * One loyalty entry in which every field is non-null and the rewards are held as strings.
 */
package com.p97.payments.network.requests.postpay.pay

data class LoyaltyInfo(
    val panType: String,
    val pan: String,
    val programID: String,
    val programName: String,
    val redemptionValue: String,
    val rewards: List<String>,
    val processAboveSite: Boolean
)
